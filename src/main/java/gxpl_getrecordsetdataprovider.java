/*
 * Builds the recordset for a data provider call and can reuse an earlier result kept in the web
 * session. gxpl_substituteparametervalues first merges the runtime values into the provider's
 * declared parameters. If that step returns an error text, all other work is skipped and the text
 * is returned on the recordset. Otherwise a session key is derived from the provider name and the
 * substituted parameters. The recordset is then either parsed from the JSON stored under that key
 * or produced by running the provider, flattening its structure and naming its columns, and
 * cleanup hands it back through index 0 of the output array.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.webpanels.WebSession;

public final  class gxpl_getrecordsetdataprovider extends GXProcedure
{
	public gxpl_getrecordsetdataprovider( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_getrecordsetdataprovider.class ), "" );
	}

	public gxpl_getrecordsetdataprovider( int remoteHandle ,
	                                      ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * The empty recordset created for the array here is overwritten by cleanup, so the value
	 * returned is the one built during the run.
	 */
	public Sdtgxpl_Recordset executeUdp( boolean aP0_UseCache ,
										 Sdtgxpl_DataproviderInfo aP1_DataProviderInfo ,
										 GxObjectCollection aP2_RuntimeParameters )
	{
		this.AV16UseCache = aP0_UseCache;
		this.AV8DataproviderInfo = aP1_DataProviderInfo;
		this.AV14RuntimeParameters = aP2_RuntimeParameters;
		this.outRecordsets = new Sdtgxpl_Recordset[] {new Sdtgxpl_Recordset()} ;
		initialize();
		privateExecute();
		return outRecordsets[0] ;
	}

	public void execute( boolean aP0_UseCache ,
						 Sdtgxpl_DataproviderInfo aP1_DataProviderInfo ,
						 GxObjectCollection aP2_RuntimeParameters ,
						 Sdtgxpl_Recordset[] aP3_Recordsets )
	{
		this.execute_int(aP0_UseCache, aP1_DataProviderInfo, aP2_RuntimeParameters, aP3_Recordsets);
	}

	private void execute_int( boolean aP0_UseCache ,
							  Sdtgxpl_DataproviderInfo aP1_DataProviderInfo ,
							  GxObjectCollection aP2_RuntimeParameters ,
							  Sdtgxpl_Recordset[] aP3_Recordsets )
	{
		this.AV16UseCache = aP0_UseCache;
		this.AV8DataproviderInfo = aP1_DataProviderInfo;
		this.AV14RuntimeParameters = aP2_RuntimeParameters;
		this.outRecordsets = aP3_Recordsets;
		initialize();
		privateExecute();
		return;
	}

	private void privateExecute( )
	{
		paramHolder[0] = AV18ParamSubstituted;
		stringHolder[0] = AV20ErrDsc;
		new gxpl_substituteparametervalues(remoteHandle, context).execute(AV8DataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Parameters(), AV14RuntimeParameters, true, paramHolder, stringHolder);
		AV18ParamSubstituted = paramHolder[0];
		AV20ErrDsc = stringHolder[0];
		// An empty error text means substitution succeeded. Any other text becomes the recordset's
		// error description, and the provider is not run.
		if ( GXutil.strcmp(AV20ErrDsc, "") == 0 )
		{
			AV11FoundInCache = false ;
			stringHolder[0] = AV12Key;
			// The key depends on both the provider name and the substituted values, so the same
			// provider with different parameter values is cached under different keys.
			new gxpl_recordsetdataproviderkey(remoteHandle, context).execute(AV8DataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Name(), AV18ParamSubstituted, stringHolder);
			AV12Key = stringHolder[0];
			if ( AV16UseCache )
			{
				AV15SerializedRecordset = AV17WebSession.getValue(AV12Key) ;
				// An empty session value counts as a miss, so a key that was never stored leads to
				// a fresh run.
				if ( GXutil.strcmp(AV15SerializedRecordset, "") != 0 )
				{
					AV13Recordset.fromJSonString(AV15SerializedRecordset);
					AV11FoundInCache = true ;
				}
			}
			// A miss runs the provider, and so does any call with caching off.
			if ( ! AV11FoundInCache )
			{
				AV19SDTStructCol = AV9DPAccess.executedataprovider( AV8DataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Name(), AV18ParamSubstituted);
				recordsetHolder[0] = AV13Recordset;
				new gxpl_flattengenericsdt(remoteHandle, context).execute(AV19SDTStructCol, recordsetHolder);
				AV13Recordset = recordsetHolder[0];
				AV23FieldIndex = 1 ;
				// Field data fields are appended in the provider's field order to name the
				// recordset's columns, which readers look up by data field; the index runs from
				// 1, so elementAt uses index minus 1.
				while ( AV23FieldIndex <= AV8DataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Fields().size() )
				{
					AV10Field = (Sdtgxpl_Field)AV8DataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Fields().elementAt(-1+AV23FieldIndex);
					AV13Recordset.getgxTv_Sdtgxpl_Recordset_Fields().add(AV10Field.getgxTv_Sdtgxpl_Field_Datafield(), 0);
					AV23FieldIndex = AV23FieldIndex+1 ;
				}
				// Serialized after the data fields are added, so cached copies come back with
				// their column names.
				AV15SerializedRecordset = AV13Recordset.toJSonString() ;
				// The result is written to the session even when AV16UseCache is false, so a later
				// call with caching on can reuse it. With caching off the stored value is
				// overwritten but never read.
				AV17WebSession.setValue(AV12Key, AV15SerializedRecordset);
			}
		}
		else
		{
			AV13Recordset.setgxTv_Sdtgxpl_Recordset_Errdsc( AV20ErrDsc );
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.outRecordsets[0] = AV13Recordset;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV13Recordset = new Sdtgxpl_Recordset(remoteHandle, context);
		AV18ParamSubstituted = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices", remoteHandle);
		paramHolder = new GxObjectCollection[1] ;
		AV20ErrDsc = "";
		AV12Key = "";
		stringHolder = new String[1] ;
		AV15SerializedRecordset = "";
		// The session comes from the current HTTP context, so cached recordsets are shared only by
		// calls made within that session.
		AV17WebSession = httpContext.getWebSession();
		AV19SDTStructCol = new Sdtgxpl_SDTStructCol(remoteHandle, context);
		AV9DPAccess = new Sdtgxpl_DPAccess(remoteHandle, context);
		recordsetHolder = new Sdtgxpl_Recordset[1] ;
		AV10Field = new Sdtgxpl_Field(remoteHandle, context);
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private int AV23FieldIndex ;
	private String AV20ErrDsc ;
	private String AV12Key ;
	private String AV15SerializedRecordset ;
	private boolean AV16UseCache ;
	private boolean AV11FoundInCache ;
	private Sdtgxpl_Recordset[] outRecordsets ;
	private GxObjectCollection AV18ParamSubstituted ;
	private GxObjectCollection[] paramHolder ;
	private Sdtgxpl_Recordset AV13Recordset ;
	private Sdtgxpl_DataproviderInfo AV8DataproviderInfo ;
	private GxObjectCollection AV14RuntimeParameters ;
	private String[] stringHolder ;
	private WebSession AV17WebSession ;
	private Sdtgxpl_SDTStructCol AV19SDTStructCol ;
	private Sdtgxpl_DPAccess AV9DPAccess ;
	private Sdtgxpl_Recordset[] recordsetHolder ;
	private Sdtgxpl_Field AV10Field ;
}
