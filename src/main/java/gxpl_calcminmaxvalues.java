/*
 * Computes value ranges for the primary and secondary Y axes of a chart from a record set. Each
 * row's series values are parsed from their columns and folded into a running minimum and maximum
 * per axis through gxpl_min and gxpl_max, with zeros ignored. Each range then passes through
 * gxpl_centervalues and then gxpl_calculatenicesteps. In cleanup, the four bounds and a flag
 * telling whether no nonzero value was found are written into the caller's one-element arrays.
 */
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.math.BigDecimal;

public final class gxpl_calcminmaxvalues extends GXProcedure
{
	public gxpl_calcminmaxvalues( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( gxpl_calcminmaxvalues.class ), "" );
	}

	public gxpl_calcminmaxvalues( int remoteHandle ,
	                              ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Only the secondary-axis maximum is returned; the other four results still arrive through the
	 * arrays the caller passes.
	 */
	public BigDecimal executeUdp( Sdtgxpl_Recordset aP0_RecordSet ,
	                              GxObjectCollection aP1_Categories ,
	                              GxObjectCollection aP2_Series ,
	                              String aP3_ChartType ,
	                              boolean[] aP4_AllValuesEqualZero ,
	                              BigDecimal[] aP5_MinValuePrim ,
	                              BigDecimal[] aP6_MaxValuePrim ,
	                              BigDecimal[] aP7_MinValueSec )
	{
		execute(aP0_RecordSet, aP1_Categories, aP2_Series, aP3_ChartType, aP4_AllValuesEqualZero, aP5_MinValuePrim, aP6_MaxValuePrim, aP7_MinValueSec, new BigDecimal[] {DecimalUtil.ZERO});
		return aP8_MaxValueSec[0] ;
	}

	public void execute( Sdtgxpl_Recordset aP0_RecordSet ,
	                     GxObjectCollection aP1_Categories ,
	                     GxObjectCollection aP2_Series ,
	                     String aP3_ChartType ,
	                     boolean[] aP4_AllValuesEqualZero ,
	                     BigDecimal[] aP5_MinValuePrim ,
	                     BigDecimal[] aP6_MaxValuePrim ,
	                     BigDecimal[] aP7_MinValueSec ,
	                     BigDecimal[] aP8_MaxValueSec )
	{
		execute_int(aP0_RecordSet, aP1_Categories, aP2_Series, aP3_ChartType, aP4_AllValuesEqualZero, aP5_MinValuePrim, aP6_MaxValuePrim, aP7_MinValueSec, aP8_MaxValueSec);
	}

	private void execute_int( Sdtgxpl_Recordset aP0_RecordSet ,
	                          GxObjectCollection aP1_Categories ,
	                          GxObjectCollection aP2_Series ,
	                          String aP3_ChartType ,
	                          boolean[] aP4_AllValuesEqualZero ,
	                          BigDecimal[] aP5_MinValuePrim ,
	                          BigDecimal[] aP6_MaxValuePrim ,
	                          BigDecimal[] aP7_MinValueSec ,
	                          BigDecimal[] aP8_MaxValueSec )
	{
		this.AV17RecordSet = aP0_RecordSet;
		this.AV20Categories = aP1_Categories;
		this.AV21Series = aP2_Series;
		this.AV9ChartType = aP3_ChartType;
		this.aP4_AllValuesEqualZero = aP4_AllValuesEqualZero;
		this.aP5_MinValuePrim = aP5_MinValuePrim;
		this.aP6_MaxValuePrim = aP6_MaxValuePrim;
		this.aP7_MinValueSec = aP7_MinValueSec;
		this.aP8_MaxValueSec = aP8_MaxValueSec;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// With no rows, all four bounds are zero and the flag is true.
		if ( AV17RecordSet.getgxTv_Sdtgxpl_Recordset_Rows().size() == 0 )
		{
			AV15MinValuePrim = DecimalUtil.doubleToDec(0) ;
			AV13MaxValuePrim = DecimalUtil.doubleToDec(0) ;
			AV16MinValueSec = DecimalUtil.doubleToDec(0) ;
			AV14MaxValueSec = DecimalUtil.doubleToDec(0) ;
			AV8AllValuesEqualZero = true ;
		}
		else
		{
			/* Calculating min and max values for the charts. */
			AV15MinValuePrim = AV12MathFunctions.maxfloat() ;
			AV13MaxValuePrim = AV12MathFunctions.minfloat() ;
			AV16MinValueSec = AV12MathFunctions.maxfloat() ;
			AV14MaxValueSec = AV12MathFunctions.minfloat() ;
			AV8AllValuesEqualZero = true ;
			for (rowIndex=1; rowIndex<=AV17RecordSet.getgxTv_Sdtgxpl_Recordset_Rows().size(); rowIndex++)
			{
				AV18Row = (Sdtgxpl_Row)AV17RecordSet.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+rowIndex);
				// The flag is reset on every row. On ColumnLine and Column3DLine charts the toggle
				// puts the first series on the primary axis, the second on the secondary, the
				// third on the primary again, and so on. Any other chart type puts every series on
				// the primary axis.
				AV11IsPrimaryYAxis = false ;
				for (seriesIndex=1; seriesIndex<=AV21Series.size(); seriesIndex++)
				{
					AV22Serie = (Sdtgxpl_Field)AV21Series.elementAt(-1+seriesIndex);
					AV11IsPrimaryYAxis = ((GXutil.strcmp(AV9ChartType, "ColumnLine")==0)||(GXutil.strcmp(AV9ChartType, "Column3DLine")==0))?!AV11IsPrimaryYAxis:true ;
					// The series' data field is looked up among the record set's field names. The
					// position is treated as one-based, and the -1 offset converts it for
					// elementAt.
					AV10ColumnIndex = AV17RecordSet.getgxTv_Sdtgxpl_Recordset_Fields().indexof(AV22Serie.getgxTv_Sdtgxpl_Field_Datafield()) ;
					AV19Value = DecimalUtil.doubleToDec(GXutil.val( (String)AV18Row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+AV10ColumnIndex), ".")) ;
					// Zero values are skipped entirely: they neither clear the all-zero flag nor
					// widen a range. Values 0, 3 and 7 on the primary axis give the range 3 to 7,
					// not 0 to 7.
					if ( AV19Value.doubleValue() != 0 )
					{
						AV8AllValuesEqualZero = false ;
						if ( AV11IsPrimaryYAxis )
						{
							// decimalHolder2 is the output slot of every gxpl_min and gxpl_max
							// call, and each result is copied out before the next call reuses the
							// slot.
							decimalHolder2[0] = AV15MinValuePrim;
							new gxpl_min(remoteHandle, context).execute( AV19Value, AV15MinValuePrim, decimalHolder2) ;
							AV15MinValuePrim = decimalHolder2[0] ;
							decimalHolder2[0] = AV13MaxValuePrim;
							new gxpl_max(remoteHandle, context).execute( AV19Value, AV13MaxValuePrim, decimalHolder2) ;
							AV13MaxValuePrim = decimalHolder2[0] ;
						}
						else
						{
							decimalHolder2[0] = AV16MinValueSec;
							new gxpl_min(remoteHandle, context).execute( AV19Value, AV16MinValueSec, decimalHolder2) ;
							AV16MinValueSec = decimalHolder2[0] ;
							decimalHolder2[0] = AV14MaxValueSec;
							new gxpl_max(remoteHandle, context).execute( AV19Value, AV14MaxValueSec, decimalHolder2) ;
							AV14MaxValueSec = decimalHolder2[0] ;
						}
					}
				}
			}
		}
		// Replaces an axis's untouched seed values with zero when no nonzero value was seen on it.
		if ( AV15MinValuePrim.compareTo(AV12MathFunctions.maxfloat()) == 0 )
		{
			AV15MinValuePrim = DecimalUtil.doubleToDec(0) ;
			AV13MaxValuePrim = DecimalUtil.doubleToDec(0) ;
		}
		if ( AV16MinValueSec.compareTo(AV12MathFunctions.maxfloat()) == 0 )
		{
			AV16MinValueSec = DecimalUtil.doubleToDec(0) ;
			AV14MaxValueSec = DecimalUtil.doubleToDec(0) ;
		}
		// Centering runs before step rounding, and each call's outputs replace both bounds before
		// the next call reads them.
		decimalHolder2[0] = AV15MinValuePrim;
		decimalHolder1[0] = AV13MaxValuePrim;
		new gxpl_centervalues(remoteHandle, context).execute( AV15MinValuePrim, AV13MaxValuePrim, decimalHolder2, decimalHolder1) ;
		AV15MinValuePrim = decimalHolder2[0];
		AV13MaxValuePrim = decimalHolder1[0];
		decimalHolder1[0] = AV15MinValuePrim;
		decimalHolder2[0] = AV13MaxValuePrim;
		new gxpl_calculatenicesteps(remoteHandle, context).execute( AV15MinValuePrim, AV13MaxValuePrim, decimalHolder1, decimalHolder2) ;
		AV15MinValuePrim = decimalHolder1[0];
		AV13MaxValuePrim = decimalHolder2[0];
		// Only combined column-line charts keep a secondary range. For other types it is forced to
		// zero, which matches the loop, since that loop never puts a value on the secondary axis
		// for them.
		if ( (GXutil.strcmp(AV9ChartType, "ColumnLine")==0) || (GXutil.strcmp(AV9ChartType, "Column3DLine")==0) )
		{
			decimalHolder1[0] = AV16MinValueSec;
			decimalHolder2[0] = AV14MaxValueSec;
			new gxpl_centervalues(remoteHandle, context).execute( AV16MinValueSec, AV14MaxValueSec, decimalHolder1, decimalHolder2) ;
			AV16MinValueSec = decimalHolder1[0];
			AV14MaxValueSec = decimalHolder2[0];
			decimalHolder1[0] = AV16MinValueSec;
			decimalHolder2[0] = AV14MaxValueSec;
			new gxpl_calculatenicesteps(remoteHandle, context).execute( AV16MinValueSec, AV14MaxValueSec, decimalHolder1, decimalHolder2) ;
			AV16MinValueSec = decimalHolder1[0];
			AV14MaxValueSec = decimalHolder2[0];
		}
		else
		{
			AV16MinValueSec = DecimalUtil.doubleToDec(0) ;
			AV14MaxValueSec = DecimalUtil.doubleToDec(0) ;
		}
		cleanup();
	}

	/**
	 * Copies all five results into the caller's arrays; each path through privateExecute ends
	 * here.
	 */
	protected void cleanup( )
	{
		this.aP4_AllValuesEqualZero[0] = AV8AllValuesEqualZero;
		this.aP5_MinValuePrim[0] = AV15MinValuePrim;
		this.aP6_MaxValuePrim[0] = AV13MaxValuePrim;
		this.aP7_MinValueSec[0] = AV16MinValueSec;
		this.aP8_MaxValueSec[0] = AV14MaxValueSec;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Fresh helper objects and holder arrays are created on every call. The math-function object
	 * must exist before privateExecute, because its maxfloat and minfloat are used both to seed
	 * the bounds and to detect untouched ones.
	 */
	public void initialize( )
	{
		AV15MinValuePrim = DecimalUtil.ZERO ;
		AV13MaxValuePrim = DecimalUtil.ZERO ;
		AV16MinValueSec = DecimalUtil.ZERO ;
		AV14MaxValueSec = DecimalUtil.ZERO ;
		AV12MathFunctions = new Sdtgxpl_MathFunctions(remoteHandle, context);
		AV18Row = new Sdtgxpl_Row(remoteHandle, context);
		AV22Serie = new Sdtgxpl_Field(remoteHandle, context);
		AV19Value = DecimalUtil.ZERO ;
		decimalHolder1 = new BigDecimal[1] ;
		decimalHolder2 = new BigDecimal[1] ;
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private int rowIndex ;
	private int seriesIndex ;
	private int AV10ColumnIndex ;
	private BigDecimal AV15MinValuePrim ;
	private BigDecimal AV13MaxValuePrim ;
	private BigDecimal AV16MinValueSec ;
	private BigDecimal AV14MaxValueSec ;
	private BigDecimal AV19Value ;
	private BigDecimal[] decimalHolder2 ;
	private BigDecimal[] decimalHolder1 ;
	private String AV9ChartType ;
	private boolean AV8AllValuesEqualZero ;
	private boolean AV11IsPrimaryYAxis ;
	private Sdtgxpl_MathFunctions AV12MathFunctions ;
	private boolean[] aP4_AllValuesEqualZero ;
	private BigDecimal[] aP5_MinValuePrim ;
	private BigDecimal[] aP6_MaxValuePrim ;
	private BigDecimal[] aP7_MinValueSec ;
	private BigDecimal[] aP8_MaxValueSec ;
	private GxObjectCollection AV20Categories ;
	private GxObjectCollection AV21Series ;
	private Sdtgxpl_Field AV22Serie ;
	private Sdtgxpl_Recordset AV17RecordSet ;
	private Sdtgxpl_Row AV18Row ;
}
