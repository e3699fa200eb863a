/*
 * Looks up one query by name in the queries XML file under a base path and returns its details
 * plus a found flag. Both entry points store their arguments in fields, call initialize to create
 * fresh working objects, then call privateExecute. privateExecute scans Query elements until one's
 * name attribute matches, then hands off to readQueryInfo while the reader is still on that
 * element. readQueryInfo fills AV16QueryInfo from the content that follows, and cleanup copies it
 * and AV13Found into the caller's one-element arrays. executeUdp creates its own flag array and
 * returns the flag, while execute writes the flag into the array the caller passes.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLReader;

public final  class gxpl_getqueryinfo extends GXProcedure
{
	public gxpl_getqueryinfo( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_getqueryinfo.class ), "" );
	}

	public gxpl_getqueryinfo( int remoteHandle ,
	                          ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Returns whether the query was found. The details still go out through aP2_QueryInfo[0], so
	 * the caller must pass an array with at least one element.
	 */
	public boolean executeUdp( String aP0_BasePath ,
							   String aP1_QueryName ,
							   Sdtgxpl_QueryInfo[] aP2_QueryInfo )
	{
		this.AV24BasePath = aP0_BasePath;
		this.AV17QueryName = aP1_QueryName;
		this.outQueryInfo = aP2_QueryInfo;
		this.outFound = new boolean[] {false} ;
		// initialize must run before privateExecute, because it creates the reader, the crypto
		// helper and the empty result that the later steps use.
		initialize();
		privateExecute();
		return outFound[0] ;
	}

	public void execute( String aP0_BasePath ,
						 String aP1_QueryName ,
						 Sdtgxpl_QueryInfo[] aP2_QueryInfo ,
						 boolean[] aP3_Found )
	{
		this.execute_int(aP0_BasePath, aP1_QueryName, aP2_QueryInfo, aP3_Found);
	}

	private void execute_int( String aP0_BasePath ,
							  String aP1_QueryName ,
							  Sdtgxpl_QueryInfo[] aP2_QueryInfo ,
							  boolean[] aP3_Found )
	{
		this.AV24BasePath = aP0_BasePath;
		this.AV17QueryName = aP1_QueryName;
		this.outQueryInfo = aP2_QueryInfo;
		this.outFound = aP3_Found;
		initialize();
		privateExecute();
		return;
	}

	private void privateExecute( )
	{
		// The file name is appended directly to the base path, so the path must end with its own
		// separator; a base path of "data" would give "dataGXplorerQueries.xml".
		AV18XMLName = AV24BasePath + "GXplorerQueries.xml" ;
		AV19XMLReader.open( AV18XMLName) ;
		AV11Fin = false ;
		AV13Found = false ;
		// The loop stops either at the first match or when no Query element is left. A later Query
		// with the same name is never read.
		while ( ( ! AV11Fin ) && ( ! AV13Found ) )
		{
			// A zero return means no further Query element was reached, which ends the search with
			// AV13Found still false.
			AV15nReturn = AV19XMLReader.readType( AV19XMLReader.getElementType(), "Query") ;
			if ( AV15nReturn != 0 )
			{
				// The comparison ignores case on both sides, so a requested name "orders" matches
				// name="Orders".
				AV13Found = GXutil.strcmp(GXutil.upper( AV17QueryName), GXutil.upper( AV19XMLReader.getAttributeByName( "name"))) == 0 ;
				if ( AV13Found )
				{
					/* Execute user subroutine: readQueryInfo */
					readQueryInfo ();
					if ( returnInSub )
					{
						returnInSub = true;
						cleanup();
						return;
					}
					AV11Fin = true ;
				}
			}
			else
			{
				AV11Fin = true ;
			}
		}
		// The reader is closed here, before cleanup, so cleanup itself does not touch the file.
		AV19XMLReader.close();
		cleanup();
	}

	/**
	 * Must be called with the reader on the matching Query start tag. The name comes from that
	 * tag's attribute and the sentence from the next CDATA section, and the method advances the
	 * reader up to that Query's end tag.
	 */
	public  void readQueryInfo( )
	{
		/* Reads the current Query element (sentence, data store, fields and parameters) into AV16QueryInfo */
		AV23Key = "YOUR_QUERY_DECRYPTION_KEY" ;
		AV16QueryInfo.setgxTv_Sdtgxpl_QueryInfo_Name( AV19XMLReader.getAttributeByName( "name") );
		AV16QueryInfo.setgxTv_Sdtgxpl_QueryInfo_Errdsc( "" );
		// The first CDATA after the start tag is taken as the encrypted SQL sentence. It is
		// decrypted with the same key as field names, captions and column names.
		AV15nReturn = AV19XMLReader.readType( AV19XMLReader.getCDataType(), "") ;
		AV16QueryInfo.setgxTv_Sdtgxpl_QueryInfo_Sqlsentence( AV22Crypto.decrypt( AV19XMLReader.getValue(), AV23Key) );
		AV12Fin2 = false ;
		// This first loop only picks up the data store. It stops at the Fields start tag, or, for a
		// Query without one, at the Query end tag or the end of the file.
		while ( ! ( AV12Fin2 ) )
		{
			AV15nReturn = AV19XMLReader.read() ;
			// An IsDefault element sets the data store to the one gxpl_getdefaultdatastore
			// reports, passed back through the one-element holder. If a DataStore element comes
			// later, its value wins, because the later setter call overwrites the earlier one.
			if ( ( GXutil.strcmp(AV19XMLReader.getName(), "IsDefault") == 0 ) && ( AV19XMLReader.getNodeType() == AV19XMLReader.getElementType() ) )
			{
				defaultDatastore = "" ;
				defaultDatastoreHolder[0] = defaultDatastore;
				(new gxpl_getdefaultdatastore(remoteHandle, context)).execute(defaultDatastoreHolder);
				defaultDatastore = defaultDatastoreHolder[0];
				AV16QueryInfo.setgxTv_Sdtgxpl_QueryInfo_Datastore( defaultDatastore );
			}
			if ( ( GXutil.strcmp(AV19XMLReader.getName(), "DataStore") == 0 ) && ( AV19XMLReader.getNodeType() == AV19XMLReader.getElementType() ) )
			{
				AV16QueryInfo.setgxTv_Sdtgxpl_QueryInfo_Datastore( AV19XMLReader.getValue() );
			}
			if ( ( ( GXutil.strcmp(AV19XMLReader.getName(), "Fields") == 0 ) && ( AV19XMLReader.getNodeType() == AV19XMLReader.getElementType() ) ) || ( ( GXutil.strcmp(AV19XMLReader.getName(), "Query") == 0 ) && ( AV19XMLReader.getNodeType() == AV19XMLReader.getEndTagType() ) ) || ( AV15nReturn == 0 ) )
			{
				AV12Fin2 = true ;
			}
		}
		// The second loop runs only when the first one stopped at Fields.
		AV12Fin2 = ( GXutil.strcmp(AV19XMLReader.getName(), "Fields") != 0 ) ;
		while ( ! ( AV12Fin2 ) )
		{
			AV15nReturn = AV19XMLReader.read() ;
			if ( ( GXutil.strcmp(AV19XMLReader.getName(), "Field") == 0 ) && ( AV19XMLReader.getNodeType() == AV19XMLReader.getElementType() ) )
			{
				AV8Field = new Sdtgxpl_Field(remoteHandle, context);
				// Only the exact lower-case string "true" marks a percentage, so "True" gives
				// false. IsCollection below is different, because it is lower-cased first.
				AV8Field.setgxTv_Sdtgxpl_Field_Ispercentage( GXutil.strcmp(AV19XMLReader.getAttributeByName( "ispercentage"), "true") == 0 );
				// The children are read by name in a fixed sequence: Name, Caption, Picture,
				// GXType, ColumnName, Format. The reader moves forward only, so the file must list
				// them in that order.
				AV15nReturn = AV19XMLReader.readType( AV19XMLReader.getElementType(), "Name") ;
				AV8Field.setgxTv_Sdtgxpl_Field_Name( AV22Crypto.decrypt( AV19XMLReader.getValue(), AV23Key) );
				AV15nReturn = AV19XMLReader.readType( AV19XMLReader.getElementType(), "Caption") ;
				AV8Field.setgxTv_Sdtgxpl_Field_Caption( AV22Crypto.decrypt( AV19XMLReader.getValue(), AV23Key) );
				AV15nReturn = AV19XMLReader.readType( AV19XMLReader.getElementType(), "Picture") ;
				AV8Field.setgxTv_Sdtgxpl_Field_Picture( AV19XMLReader.getValue() );
				AV15nReturn = AV19XMLReader.readType( AV19XMLReader.getElementType(), "GXType") ;
				AV25GXType = AV19XMLReader.getValue() ;
				// Type names map to one-letter codes, for example "DateTime" gives "T". Any other
				// value, including an empty one or "Character", becomes "C".
				if ( GXutil.strcmp(AV25GXType, "Boolean") == 0 )
				{
					AV8Field.setgxTv_Sdtgxpl_Field_Gxtype( "B" );
				}
				else if ( GXutil.strcmp(AV25GXType, "Date") == 0 )
				{
					AV8Field.setgxTv_Sdtgxpl_Field_Gxtype( "D" );
				}
				else if ( GXutil.strcmp(AV25GXType, "DateTime") == 0 )
				{
					AV8Field.setgxTv_Sdtgxpl_Field_Gxtype( "T" );
				}
				else if ( GXutil.strcmp(AV25GXType, "Real") == 0 )
				{
					AV8Field.setgxTv_Sdtgxpl_Field_Gxtype( "R" );
				}
				else if ( GXutil.strcmp(AV25GXType, "Integer") == 0 )
				{
					AV8Field.setgxTv_Sdtgxpl_Field_Gxtype( "I" );
				}
				else
				{
					AV8Field.setgxTv_Sdtgxpl_Field_Gxtype( "C" );
				}
				AV15nReturn = AV19XMLReader.readType( AV19XMLReader.getElementType(), "ColumnName") ;
				AV8Field.setgxTv_Sdtgxpl_Field_Datafield( AV22Crypto.decrypt( AV19XMLReader.getValue(), AV23Key) );
				AV15nReturn = AV19XMLReader.readType( AV19XMLReader.getElementType(), "Format") ;
				// The axis comes from the Axis attribute of the Format element and is mapped to a
				// plural name. A missing or unknown axis puts the field in "Data".
				AV9FieldAxis = AV19XMLReader.getAttributeByName( "Axis") ;
				if ( GXutil.strcmp(AV9FieldAxis, "Row") == 0 )
				{
					AV8Field.setgxTv_Sdtgxpl_Field_Axistype( "Rows" );
				}
				else if ( GXutil.strcmp(AV9FieldAxis, "Column") == 0 )
				{
					AV8Field.setgxTv_Sdtgxpl_Field_Axistype( "Columns" );
				}
				else if ( GXutil.strcmp(AV9FieldAxis, "Page") == 0 )
				{
					AV8Field.setgxTv_Sdtgxpl_Field_Axistype( "Pages" );
				}
				else
				{
					AV8Field.setgxTv_Sdtgxpl_Field_Axistype( "Data" );
				}
				// Positions count up across all fields of the query, whatever their axis. On a new
				// instance the first field gets 1 and the third gets 3, even if they sit on
				// different axes.
				AV14LastPosition = AV14LastPosition+1 ;
				AV8Field.setgxTv_Sdtgxpl_Field_Axisposition( AV14LastPosition );
				AV16QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().add(AV8Field, 0);
			}
			if ( ( GXutil.strcmp(AV19XMLReader.getName(), "Parameter") == 0 ) && ( AV19XMLReader.getNodeType() == AV19XMLReader.getElementType() ) )
			{
				AV20Parameter = new Sdtgxpl_Parameter(remoteHandle, context);
				AV15nReturn = AV19XMLReader.readType( AV19XMLReader.getElementType(), "Name") ;
				// Unlike field names and captions, the parameter's name, description and value are
				// stored as read, without decryption.
				AV20Parameter.setgxTv_Sdtgxpl_Parameter_Name( AV19XMLReader.getValue() );
				AV15nReturn = AV19XMLReader.readType( AV19XMLReader.getElementType(), "Description") ;
				AV20Parameter.setgxTv_Sdtgxpl_Parameter_Description( AV19XMLReader.getValue() );
				AV15nReturn = AV19XMLReader.readType( AV19XMLReader.getElementType(), "Type") ;
				AV25GXType = AV19XMLReader.getValue() ;
				// Parameter types use the same code table as field types, with "C" for any
				// unlisted value.
				if ( GXutil.strcmp(AV25GXType, "Boolean") == 0 )
				{
					AV20Parameter.setgxTv_Sdtgxpl_Parameter_Type( "B" );
				}
				else if ( GXutil.strcmp(AV25GXType, "Date") == 0 )
				{
					AV20Parameter.setgxTv_Sdtgxpl_Parameter_Type( "D" );
				}
				else if ( GXutil.strcmp(AV25GXType, "DateTime") == 0 )
				{
					AV20Parameter.setgxTv_Sdtgxpl_Parameter_Type( "T" );
				}
				else if ( GXutil.strcmp(AV25GXType, "Real") == 0 )
				{
					AV20Parameter.setgxTv_Sdtgxpl_Parameter_Type( "R" );
				}
				else if ( GXutil.strcmp(AV25GXType, "Integer") == 0 )
				{
					AV20Parameter.setgxTv_Sdtgxpl_Parameter_Type( "I" );
				}
				else
				{
					AV20Parameter.setgxTv_Sdtgxpl_Parameter_Type( "C" );
				}
				AV15nReturn = AV19XMLReader.readType( AV19XMLReader.getElementType(), "IsCollection") ;
				// The value is lower-cased before the comparison, so "True" and "TRUE" both mark a
				// collection.
				AV20Parameter.setgxTv_Sdtgxpl_Parameter_Iscollection( GXutil.strcmp(GXutil.lower( AV19XMLReader.getValue()), "true") == 0 );
				AV15nReturn = AV19XMLReader.readType( AV19XMLReader.getElementType(), "Value") ;
				AV20Parameter.setgxTv_Sdtgxpl_Parameter_Value( AV19XMLReader.getValue() );
				AV16QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters().add(AV20Parameter, 0);
			}
			// The end tag of Query stops this loop, or the end of the file when a Query element has
			// none.
			if ( ( ( GXutil.strcmp(AV19XMLReader.getName(), "Query") == 0 ) && ( AV19XMLReader.getNodeType() == AV19XMLReader.getEndTagType() ) ) || ( AV15nReturn == 0 ) )
			{
				AV12Fin2 = true ;
			}
		}
	}

	/**
	 * Runs on every exit from privateExecute and is the only place that writes the caller's
	 * arrays.
	 */
	protected void cleanup( )
	{
		this.outQueryInfo[0] = AV16QueryInfo;
		this.outFound[0] = AV13Found;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		// A fresh query info on each run keeps fields and parameters from an earlier lookup out of
		// the result.
		AV16QueryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
		AV18XMLName = "";
		AV19XMLReader = new XMLReader();
		AV23Key = "";
		AV22Crypto = new Sdtgxpl_Crypto(remoteHandle, context);
		defaultDatastore = "";
		defaultDatastoreHolder = new String[1] ;
		AV8Field = new Sdtgxpl_Field(remoteHandle, context);
		AV25GXType = "";
		AV9FieldAxis = "";
		AV20Parameter = new Sdtgxpl_Parameter(remoteHandle, context);
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private int AV15nReturn ;
	private int AV14LastPosition ;
	private String AV24BasePath ;
	private String AV17QueryName ;
	private String AV18XMLName ;
	private String AV23Key ;
	private String defaultDatastore ;
	private String AV25GXType ;
	private String AV9FieldAxis ;
	private boolean AV13Found ;
	private boolean AV11Fin ;
	private boolean returnInSub ;
	private boolean AV12Fin2 ;
	private String[] defaultDatastoreHolder ;
	private Sdtgxpl_QueryInfo[] outQueryInfo ;
	private boolean[] outFound ;
	private XMLReader AV19XMLReader ;
	private Sdtgxpl_Field AV8Field ;
	private Sdtgxpl_Parameter AV20Parameter ;
	private Sdtgxpl_Crypto AV22Crypto ;
	private Sdtgxpl_QueryInfo AV16QueryInfo ;
}
