/*
 * Turns a stored query into executable SQL by replacing the &Name& placeholders in its sentence
 * with the formatted values of the matching runtime parameters. The parameters are first resolved
 * and validated by name through gxpl_substituteparametervalues. Each resolved value is then
 * rendered for the datastore's DBMS and spliced into the text. cleanup fills the holder arrays
 * with the sentence, any error text, and a flag that tells whether a collection parameter came out
 * empty.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_sustituteselectparameters extends GXProcedure
{
	public gxpl_sustituteselectparameters( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( gxpl_sustituteselectparameters.class ), "" );
	}

	public gxpl_sustituteselectparameters( int remoteHandle ,
								   ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Returns only the empty-collection flag; the sentence and the error still arrive through aP2
	 * and aP3.
	 */
	public boolean executeUdp( Sdtgxpl_QueryInfo aP0 ,
						GxObjectCollection aP1 ,
						String[] aP2 ,
						String[] aP3 )
	{
		execute(aP0, aP1, aP2, aP3, new boolean[] {false} );
		return anyEmptyCollectionParameter ;
	}

	public void execute( Sdtgxpl_QueryInfo aP0 ,
			 GxObjectCollection aP1 ,
			 String[] aP2 ,
			 String[] aP3 ,
			 boolean[] aP4 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4);
	}

	private void execute_int( Sdtgxpl_QueryInfo aP0 ,
			 GxObjectCollection aP1 ,
			 String[] aP2 ,
			 String[] aP3 ,
			 boolean[] aP4 )
	{
		queryInfo = aP0;
		runtimeParameters = aP1;
		this.aP2 = aP2;
		this.aP3 = aP3;
		this.aP4 = aP4;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		anyEmptyCollectionParameter = false ;
		sqlSentence = queryInfo.getgxTv_Sdtgxpl_QueryInfo_Sqlsentence() ;
		// A query without declared parameters skips every lookup and returns its stored sentence
		// with an empty error.
		if ( ( queryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters().size() > 0 ) )
		{
			GXv_svchar1[0] = dbms ;
			new gxpl_getdbms(remoteHandle, context).execute( queryInfo.getgxTv_Sdtgxpl_QueryInfo_Datastore(), GXv_svchar1) ;
			dbms = GXv_svchar1[0] ;
			// The DBMS name and the DB2 iSeries date datatype setting are looked up once per run
			// and reused for every parameter value.
			db2iSeriesDateDatatype = config.getdb2iseriesdatedatatype( queryInfo.getgxTv_Sdtgxpl_QueryInfo_Datastore()) ;
			GXt_objcol_SdtGxObjectCollection_I0[0] = paramSubstituted ;
			GXv_svchar1[0] = errorDescription ;
			// Passing false selects name matching, so runtime parameters may arrive in any order;
			// on an error the sentence stays exactly as stored in the query.
			new gxpl_substituteparametervalues(remoteHandle, context).execute( queryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters(), runtimeParameters, false, GXt_objcol_SdtGxObjectCollection_I0, GXv_svchar1) ;
			paramSubstituted = GXt_objcol_SdtGxObjectCollection_I0[0] ;
			errorDescription = GXv_svchar1[0] ;
			if ( ( GXutil.strcmp(errorDescription, "") == 0 ) && !anyEmptyCollectionParameter )
			{
				pos = 1 ;
				while ( ( pos <= paramSubstituted.size() ) )
				{
					parameter = (Sdtgxpl_Parameter)paramSubstituted.elementAt(pos-1);
					// A collection that resolved to the empty JSON array "[]" sets the flag and
					// stops substitution, leaving the placeholders of the remaining parameters in
					// the sentence as they are.
					if ( parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() && ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Value(), "[]") == 0 ) )
					{
						anyEmptyCollectionParameter = true ;
						break;
					}
					else
					{
						// Replace the &Name& placeholder with the value formatted for the DBMS
						GXv_svchar1[0] = sqlSentence ;
						new gxpl_getvaluefordbms(remoteHandle, context).execute( dbms, db2iSeriesDateDatatype, parameter, GXv_svchar1) ;
						// For a parameter named Id, the &Id& in "WHERE x = &Id&" is swapped for
						// the text that gxpl_getvaluefordbms returned in GXv_svchar1[0].
						sqlSentence = GXutil.strReplace( sqlSentence, "&"+parameter.getgxTv_Sdtgxpl_Parameter_Name()+"&", GXv_svchar1[0]) ;
					}
					pos = pos+1 ;
				}
			}
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP2[0] = sqlSentence;
		this.aP3[0] = errorDescription;
		this.aP4[0] = anyEmptyCollectionParameter;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		sqlSentence = "" ;
		errorDescription = "" ;
		dbms = "" ;
		db2iSeriesDateDatatype = "" ;
		config = new Sdtgxpl_Config(remoteHandle, context);
		paramSubstituted = new GxObjectCollection( Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices", remoteHandle);
		GXt_objcol_SdtGxObjectCollection_I0 = new GxObjectCollection[1];
		parameter = new Sdtgxpl_Parameter(remoteHandle, context);
		GXv_svchar1 = new String[1];
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private int pos ;
	private String sqlSentence ;
	private String errorDescription ;
	private String dbms ;
	private String db2iSeriesDateDatatype ;
	private String GXv_svchar1[] ;
	private boolean anyEmptyCollectionParameter ;
	private Sdtgxpl_Config config ;
	private String aP2[] ;
	private String aP3[] ;
	private boolean aP4[] ;
	private GxObjectCollection runtimeParameters ;
	private GxObjectCollection paramSubstituted ;
	private GxObjectCollection GXt_objcol_SdtGxObjectCollection_I0[] ;
	private Sdtgxpl_Parameter parameter ;
	private Sdtgxpl_QueryInfo queryInfo ;
}
