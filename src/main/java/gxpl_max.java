/*
 * Returns the larger of two decimals; both entry points store them and run privateExecute, and
 * cleanup writes the result into the caller's one-element array, which executeUdp creates and
 * returns.
 */
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import java.math.BigDecimal;

@SuppressWarnings({"unchecked", "unused"})
public final  class gxpl_max extends GXProcedure
{
	public gxpl_max( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_max.class), "" );
	}

	public gxpl_max( int remoteHandle ,
						 ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public BigDecimal executeUdp( BigDecimal aP0 ,
		BigDecimal aP1 )
	{
		this.Value1 = aP0;
		this.Value2 = aP1;
		aP2 = new BigDecimal[] {DecimalUtil.ZERO};
		initialize();
		privateExecute();
		return aP2[0];
	}

	public void execute( BigDecimal aP0 ,
		BigDecimal aP1 ,
		BigDecimal[] aP2 )
	{
		execute_int(aP0, aP1, aP2);
	}

	private void execute_int( BigDecimal aP0 ,
		BigDecimal aP1 ,
		BigDecimal[] aP2 )
	{
		this.Value1 = aP0;
		this.Value2 = aP1;
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// compareTo ignores scale and >= keeps Value1 on ties, so comparing 1.0 with 1.00 returns
		// 1.0 with its own scale.
		if ( Value1.compareTo(Value2) >= 0 )
		{
			MaxValue = Value1;
		}
		else
		{
			MaxValue = Value2;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP2[0] = MaxValue;
		this.CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		// MaxValue starts at zero but privateExecute assigns it on both branches before cleanup
		// reads it.
		MaxValue = DecimalUtil.ZERO;
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private BigDecimal Value1 ;
	private BigDecimal Value2 ;
	private BigDecimal MaxValue ;
	private BigDecimal[] aP2 ;
}
