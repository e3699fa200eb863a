/*
 * Builds the SQL for a query from its definition and runtime parameters, then returns the
 * resulting recordset, reading it from or writing it to the web session as a JSON string under a
 * key derived from the datastore and the SQL. Both entry points store their inputs in fields,
 * reset state in initialize and run privateExecute, whose cleanup writes the recordset into the
 * caller's one-element array; executeUdp creates that array itself and returns its element. When
 * substitution reports an error, the recordset carries only that error text; when a collection
 * parameter is empty, the fresh recordset from initialize is returned and no query runs.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.webpanels.WebSession;

@SuppressWarnings({"unchecked", "unused"})
public final  class gxpl_getrecordsetquery extends GXProcedure
{
	public gxpl_getrecordsetquery( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_getrecordsetquery.class), "" );
	}

	public gxpl_getrecordsetquery( int remoteHandle ,
						 ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public Sdtgxpl_Recordset executeUdp( boolean aP0 ,
		Sdtgxpl_QueryInfo aP1 ,
		GxObjectCollection aP2 )
	{
		UseCache = aP0;
		this.QueryInfo = aP1;
		this.RuntimeParameters = aP2;
		aP3 = new Sdtgxpl_Recordset[] {new Sdtgxpl_Recordset()};
		initialize();
		privateExecute();
		return aP3[0];
	}

	public void execute( boolean aP0 ,
		Sdtgxpl_QueryInfo aP1 ,
		GxObjectCollection aP2 ,
		Sdtgxpl_Recordset[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int( boolean aP0 ,
		Sdtgxpl_QueryInfo aP1 ,
		GxObjectCollection aP2 ,
		Sdtgxpl_Recordset[] aP3 )
	{
		UseCache = aP0;
		this.QueryInfo = aP1;
		this.RuntimeParameters = aP2;
		this.aP3 = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// One-element arrays act as out parameters: each is seeded with the current field value,
		// the callee may overwrite slot 0, and the result is copied back into the field right
		// after the call.
		sqlSentenceHolder[0] = SQLSentence;
		outputHolder[0] = ErrDsc;
		emptyHolder[0] = AnyEmptyCollectionParameter;
		new gxpl_sustituteselectparameters(remoteHandle, context).execute( QueryInfo ,  RuntimeParameters ,  sqlSentenceHolder ,  outputHolder ,  emptyHolder );
		SQLSentence = sqlSentenceHolder[0];
		ErrDsc = outputHolder[0];
		AnyEmptyCollectionParameter = emptyHolder[0];
		if ( ( GXutil.strcmp(ErrDsc, "") == 0 ) && ! AnyEmptyCollectionParameter )
		{
			FoundInCache = false ;
			outputHolder[0] = Key;
			// The cache key depends only on the datastore and the final substituted SQL text, so
			// two calls that end up with the same sentence share one session entry.
			new gxpl_recordsetquerykey(remoteHandle, context).execute(  QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Datastore() ,  SQLSentence ,  outputHolder );
			Key = outputHolder[0];
			if ( UseCache )
			{
				SerializedRecordset = WebSession.getValue(Key);
				// An empty session value counts as a miss; any other string is parsed as a
				// serialized recordset and the query is skipped.
				if ( ( GXutil.strcmp(SerializedRecordset, "") != 0 ) )
				{
					Recordset.fromJSonString(SerializedRecordset);
					FoundInCache = true ;
				}
			}
			if ( ! FoundInCache )
			{
				typeIndex = 1 ;
				// Fields is walked with a 1-based counter while elementAt is 0-based, hence the
				// -1; each field's Gxtype value is collected in field order and passed with the
				// SQL to executesql.
				while ( typeIndex <= QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().size() )
				{
					Field = ((Sdtgxpl_Field)QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().elementAt(-1+typeIndex));
					GXTypes.add( Field.getgxTv_Sdtgxpl_Field_Gxtype(), 0);
					typeIndex = typeIndex+1 ;
				}
				Recordset = DBAccess.executesql( QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Datastore() ,  QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Connectioninfo() ,  SQLSentence ,  GXTypes);
				dataFieldIndex = 1 ;
				// Data fields are added after the query because it returns a fresh recordset,
				// replacing the one built in initialize; readers look columns up by data field.
				while ( dataFieldIndex <= QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().size() )
				{
					Field = ((Sdtgxpl_Field)QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().elementAt(-1+dataFieldIndex));
					Recordset.getgxTv_Sdtgxpl_Recordset_Fields().add( Field.getgxTv_Sdtgxpl_Field_Datafield(), 0);
					dataFieldIndex = dataFieldIndex+1 ;
				}
				SerializedRecordset = Recordset.toJSonString();
				// The result is stored even when UseCache is false, so every miss refreshes the
				// session entry that a later cached call will read.
				WebSession.setValue( Key ,  SerializedRecordset );
			}
		}
		else if ( ( GXutil.strcmp(ErrDsc, "") != 0 ) )
		{
			Recordset.setgxTv_Sdtgxpl_Recordset_Errdsc( ErrDsc );
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP3[0] = Recordset;
		this.CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		Recordset = new Sdtgxpl_Recordset(remoteHandle, context);
		SQLSentence = "";
		sqlSentenceHolder = new String[1] ;
		ErrDsc = "";
		emptyHolder = new boolean[1] ;
		Key = "";
		outputHolder = new String[1] ;
		SerializedRecordset = "";
		WebSession = httpContext.getWebSession();
		Field = new Sdtgxpl_Field(remoteHandle, context);
		GXTypes = new GxObjectCollection(String.class, "internal", "");
		DBAccess = new Sdtgxpl_DBAccess(remoteHandle, context);
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private int typeIndex ;
	private int dataFieldIndex ;
	private String SQLSentence ;
	private String[] sqlSentenceHolder ;
	private String ErrDsc ;
	private String Key ;
	private String[] outputHolder ;
	private String SerializedRecordset ;
	private boolean UseCache ;
	private boolean AnyEmptyCollectionParameter ;
	private boolean[] emptyHolder ;
	private boolean FoundInCache ;
	private WebSession WebSession ;
	private Sdtgxpl_DBAccess DBAccess ;
	private Sdtgxpl_Recordset[] aP3 ;
	private GxObjectCollection RuntimeParameters ;
	private GxObjectCollection GXTypes ;
	private Sdtgxpl_Recordset Recordset ;
	private Sdtgxpl_Field Field ;
	private Sdtgxpl_QueryInfo QueryInfo ;
}
