/*
 * Counts the series among a set of fields: runtime field values are first merged into the design
 * fields, the merged list is split into categories and series, and the number of series is
 * returned. Both entry points store the two collections, rebuild the working collections in
 * initialize and run privateExecute; cleanup writes the count into the caller's one-element array,
 * which executeUdp creates and then returns.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

@SuppressWarnings({"unchecked","unused"})
public final  class gxpl_getseriescount_main extends GXProcedure
{
	public gxpl_getseriescount_main( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_getseriescount_main.class), "" );
	}

	public gxpl_getseriescount_main( int remoteHandle ,
						 ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public int executeUdp( GxObjectCollection aP0 ,
		GxObjectCollection aP1 )
	{
		this.DesignFields = aP0;
		this.RuntimeFields = aP1;
		aP2 = new int[] {0};
		initialize();
		privateExecute();
		return aP2[0];
	}

	public void execute( GxObjectCollection aP0 ,
		GxObjectCollection aP1 ,
		int[] aP2 )
	{
		execute_int(aP0, aP1, aP2);
	}

	private void execute_int( GxObjectCollection aP0 ,
		GxObjectCollection aP1 ,
		int[] aP2 )
	{
		this.DesignFields = aP0;
		this.RuntimeFields = aP1;
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// collectionHolder serves two out parameters in turn: it first carries Fields back from
		// substitution, then is reseeded with Categories for the split, so each copy back must
		// happen before the next reseed.
		collectionHolder[0] = Fields;
		new gxpl_substitutefieldvalues(remoteHandle, context).execute( DesignFields ,  RuntimeFields ,  false ,  collectionHolder );
		Fields = collectionHolder[0];
		collectionHolder[0] = Categories;
		seriesHolder[0] = Series;
		new gxpl_splitcategoriesandseries(remoteHandle, context).execute( Fields ,  collectionHolder ,  seriesHolder );
		Categories = collectionHolder[0];
		Series = seriesHolder[0];
		// Only the size of Series is kept; an empty Series yields 0.
		SeriesCount = Series.size();
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP2[0] = SeriesCount;
		this.CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		Fields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
		Categories = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
		collectionHolder = new GxObjectCollection [1] ;
		Series = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
		seriesHolder = new GxObjectCollection [1] ;
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private int SeriesCount ;
	private int[] aP2 ;
	private GxObjectCollection DesignFields ;
	private GxObjectCollection RuntimeFields ;
	private GxObjectCollection Fields ;
	private GxObjectCollection Categories ;
	private GxObjectCollection[] collectionHolder ;
	private GxObjectCollection Series ;
	private GxObjectCollection[] seriesHolder ;
}
