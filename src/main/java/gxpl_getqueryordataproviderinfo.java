/*
 * Resolves an object name to either query details or data provider details. It first asks
 * gxpl_getobjectinfo for the object's record under the base path. When that record is found, a
 * type of "Query" leads to gxpl_getqueryinfo and any other type leads to gxpl_getdataproviderinfo.
 * Each call's out-values pass through one-element holder arrays. cleanup then copies the type,
 * both info objects and the final found flag into the caller's arrays, so the info that was not
 * chosen comes back as a new empty object.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getqueryordataproviderinfo extends GXProcedure
{
	public gxpl_getqueryordataproviderinfo( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_getqueryordataproviderinfo.class ), "" );
	}

	public gxpl_getqueryordataproviderinfo( int remoteHandle ,
	                                        ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Returns the found flag. aP2, aP3 and aP4 must each have at least one element, because
	 * cleanup writes index 0 of all three.
	 */
	public boolean executeUdp( String aP0_BasePath ,
							   String aP1_ObjectName ,
							   String[] aP2_ObjectType ,
							   Sdtgxpl_QueryInfo[] aP3_QueryInfo ,
							   Sdtgxpl_DataproviderInfo[] aP4_DataproviderInfo )
	{
		this.AV14BasePath = aP0_BasePath;
		this.AV10ObjectName = aP1_ObjectName;
		this.outObjectType = aP2_ObjectType;
		this.outQueryInfo = aP3_QueryInfo;
		this.outDataproviderInfo = aP4_DataproviderInfo;
		this.outFound = new boolean[] {false} ;
		initialize();
		privateExecute();
		return outFound[0] ;
	}

	public void execute( String aP0_BasePath ,
						 String aP1_ObjectName ,
						 String[] aP2_ObjectType ,
						 Sdtgxpl_QueryInfo[] aP3_QueryInfo ,
						 Sdtgxpl_DataproviderInfo[] aP4_DataproviderInfo ,
						 boolean[] aP5_Found )
	{
		this.execute_int(aP0_BasePath, aP1_ObjectName, aP2_ObjectType, aP3_QueryInfo, aP4_DataproviderInfo, aP5_Found);
	}

	private void execute_int( String aP0_BasePath ,
							  String aP1_ObjectName ,
							  String[] aP2_ObjectType ,
							  Sdtgxpl_QueryInfo[] aP3_QueryInfo ,
							  Sdtgxpl_DataproviderInfo[] aP4_DataproviderInfo ,
							  boolean[] aP5_Found )
	{
		this.AV14BasePath = aP0_BasePath;
		this.AV10ObjectName = aP1_ObjectName;
		this.outObjectType = aP2_ObjectType;
		this.outQueryInfo = aP3_QueryInfo;
		this.outDataproviderInfo = aP4_DataproviderInfo;
		this.outFound = aP5_Found;
		initialize();
		privateExecute();
		return;
	}

	private void privateExecute( )
	{
		objectInfoHolder[0] = AV9ObjectInfo;
		// The shared foundHolder is reloaded before each call, so each callee starts from the
		// current flag and not from a value left by the previous call.
		foundHolder[0] = AV12Found;
		(new gxpl_getobjectinfo(remoteHandle, context)).execute(AV14BasePath, AV10ObjectName, objectInfoHolder, foundHolder);
		AV9ObjectInfo = objectInfoHolder[0];
		AV12Found = foundHolder[0];
		if ( AV12Found )
		{
			// The type is recorded before the second lookup, so it is returned even when that
			// lookup reports not found. When the first lookup fails, the type stays empty.
			AV13ObjectType = AV9ObjectInfo.getgxTv_Sdtgxpl_ObjectInfo_Type() ;
			if ( GXutil.strcmp(AV9ObjectInfo.getgxTv_Sdtgxpl_ObjectInfo_Type(), "Query") == 0 )
			{
				queryInfoHolder[0] = AV11QueryInfo;
				foundHolder[0] = AV12Found;
				(new gxpl_getqueryinfo(remoteHandle, context)).execute(AV14BasePath, AV10ObjectName, queryInfoHolder, foundHolder);
				AV11QueryInfo = queryInfoHolder[0];
				// The second lookup's flag replaces the first. The result is true only when both
				// the object record and its query entry are found.
				AV12Found = foundHolder[0];
			}
			else
			{
				dataproviderInfoHolder[0] = AV8DataproviderInfo;
				foundHolder[0] = AV12Found;
				(new gxpl_getdataproviderinfo(remoteHandle, context)).execute(AV10ObjectName, dataproviderInfoHolder, foundHolder);
				AV8DataproviderInfo = dataproviderInfoHolder[0];
				AV12Found = foundHolder[0];
			}
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.outObjectType[0] = AV13ObjectType;
		this.outQueryInfo[0] = AV11QueryInfo;
		this.outDataproviderInfo[0] = AV8DataproviderInfo;
		this.outFound[0] = AV12Found;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV13ObjectType = "";
		AV11QueryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
		AV8DataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
		AV9ObjectInfo = new Sdtgxpl_ObjectInfo(remoteHandle, context);
		objectInfoHolder = new Sdtgxpl_ObjectInfo[1] ;
		queryInfoHolder = new Sdtgxpl_QueryInfo[1] ;
		dataproviderInfoHolder = new Sdtgxpl_DataproviderInfo[1] ;
		foundHolder = new boolean[1] ;
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private String AV14BasePath ;
	private String AV10ObjectName ;
	private String AV13ObjectType ;
	private boolean AV12Found ;
	private String[] outObjectType ;
	private Sdtgxpl_QueryInfo[] outQueryInfo ;
	private Sdtgxpl_DataproviderInfo[] outDataproviderInfo ;
	private boolean[] outFound ;
	private boolean[] foundHolder ;
	private Sdtgxpl_DataproviderInfo AV8DataproviderInfo ;
	private Sdtgxpl_ObjectInfo AV9ObjectInfo ;
	private Sdtgxpl_QueryInfo AV11QueryInfo ;
	private Sdtgxpl_DataproviderInfo[] dataproviderInfoHolder ;
	private Sdtgxpl_ObjectInfo[] objectInfoHolder ;
	private Sdtgxpl_QueryInfo[] queryInfoHolder ;
}
