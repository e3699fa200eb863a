/*
 * Resolves the declared parameters of a call against the values supplied at run time, and
 * validates and converts each matched value by its declared type. execute hands the inputs to
 * execute_int, which stores them in fields, builds fresh working collections in initialize and
 * runs privateExecute; cleanup then copies the resolved list and the error text into the caller's
 * holder arrays aP3 and aP4. Matching is by position or by name. The first failing value ends the
 * whole run with a message, and the returned list holds only the parameters resolved before it.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_substituteparametervalues extends GXProcedure
{
	public gxpl_substituteparametervalues( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( gxpl_substituteparametervalues.class ), "" );
	}

	public gxpl_substituteparametervalues( int remoteHandle ,
						  ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Passes a throwaway holder for the error and returns the errorDescription field instead, so
	 * an empty string means success; the resolved list still arrives through aP3.
	 */
	public String executeUdp( GxObjectCollection aP0 ,
							 GxObjectCollection aP1 ,
							 boolean aP2 ,
							 GxObjectCollection[] aP3 )
	{
		execute(aP0, aP1, aP2, aP3, new String[] {""} );
		return errorDescription ;
	}

	public void execute( GxObjectCollection aP0 ,
						GxObjectCollection aP1 ,
						boolean aP2 ,
						GxObjectCollection[] aP3 ,
						String[] aP4 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4);
	}

	private void execute_int( GxObjectCollection aP0 ,
						GxObjectCollection aP1 ,
						boolean aP2 ,
						GxObjectCollection[] aP3 ,
						String[] aP4 )
	{
		parametersIn = aP0;
		runtimeParameters = aP1;
		positional = aP2;
		this.aP3 = aP3;
		this.aP4 = aP4;
		// initialize has to run after the inputs are stored and before privateExecute, because it
		// allocates parametersOut and the value collections that the loop fills.
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		errorDescription = "";
		index = 1 ;
		while ( ( index <= parametersIn.size() ) )
		{
			// Works on a Clone of the declared parameter; when no runtime parameter matches, the
			// clone is added with its declared value as it stands.
			parameter = ((Sdtgxpl_Parameter)parametersIn.elementAt(index-1)).Clone();
			// positionalIndex restarts for each declared parameter and advances with every runtime
			// parameter, so in positional mode the declared parameter at index 2 pairs with the
			// second runtime parameter, and a declared parameter beyond the runtime count matches
			// nothing.
			positionalIndex = 0;
			runtimeIndex = 1;
			while ( ( runtimeIndex <= runtimeParameters.size() ) )
			{
				runtimeParameter = (Sdtgxpl_Parameter)runtimeParameters.elementAt(runtimeIndex-1);
				positionalIndex = positionalIndex+1 ;
				// Positional mode pairs runtime values by order, otherwise by case-insensitive name
				if ( positional )
				{
					substitute = (positionalIndex==index) ;
				}
				else
				{
					substitute = GXutil.strcmp(GXutil.upper( runtimeParameter.getgxTv_Sdtgxpl_Parameter_Name()), GXutil.upper( parameter.getgxTv_Sdtgxpl_Parameter_Name()))==0 ;
				}
				if ( substitute )
				{
					// A collection value is a JSON array parsed into valuesIn, with validJson
					// reporting whether it parsed; a scalar becomes a one-element list, so both
					// kinds share the validation loop below.
					valuesIn.clear();
					if ( parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() )
					{
						GXt_objcol_char4[0] = valuesIn ;
						GXt_boolean5[0] = validJson ;
						new gxpl_safefromjson(remoteHandle, context).execute( runtimeParameter.getgxTv_Sdtgxpl_Parameter_Value(), GXt_objcol_char4, GXt_boolean5) ;
						valuesIn = GXt_objcol_char4[0] ;
						validJson = GXt_boolean5[0] ;
					}
					else
					{
						valuesIn.add(runtimeParameter.getgxTv_Sdtgxpl_Parameter_Value(), 0);
						validJson = true ;
					}
					if ( validJson )
					{
						valuesOut.clear();
						valueIndex = 1 ;
						while ( ( valueIndex <= valuesIn.size() ) )
						{
							valueIn = (String)valuesIn.elementAt(valueIndex-1) ;
							// Type codes I, R, B, D and T each go to their own parser, which
							// returns the converted text in valueOut and a success flag; any other
							// type code is accepted unchanged.
							if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "I") == 0 )
							{
								GXv_svchar1[0] = valueOut ;
								GXt_boolean5[0] = isValid ;
								new gxpl_parseinteger(remoteHandle, context).execute( valueIn, GXv_svchar1, GXt_boolean5) ;
								valueOut = GXv_svchar1[0] ;
								isValid = GXt_boolean5[0] ;
							}
							else if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "R") == 0 )
							{
								GXv_svchar1[0] = valueOut ;
								GXt_boolean5[0] = isValid ;
								new gxpl_parsereal(remoteHandle, context).execute( valueIn, GXv_svchar1, GXt_boolean5) ;
								valueOut = GXv_svchar1[0] ;
								isValid = GXt_boolean5[0] ;
							}
							else if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "B") == 0 )
							{
								GXv_svchar1[0] = valueOut ;
								GXt_boolean5[0] = isValid ;
								new gxpl_parseboolean(remoteHandle, context).execute( valueIn, GXv_svchar1, GXt_boolean5) ;
								valueOut = GXv_svchar1[0] ;
								isValid = GXt_boolean5[0] ;
							}
							else if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "D") == 0 )
							{
								GXv_svchar1[0] = valueOut ;
								GXt_boolean5[0] = isValid ;
								new gxpl_parsedate(remoteHandle, context).execute( valueIn, GXv_svchar1, GXt_boolean5) ;
								valueOut = GXv_svchar1[0] ;
								isValid = GXt_boolean5[0] ;
							}
							else if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "T") == 0 )
							{
								GXv_svchar1[0] = valueOut ;
								GXt_boolean5[0] = isValid ;
								new gxpl_parsedatetime(remoteHandle, context).execute( valueIn, GXv_svchar1, GXt_boolean5) ;
								valueOut = GXv_svchar1[0] ;
								isValid = GXt_boolean5[0] ;
							}
							else
							{
								isValid = true ;
								valueOut = valueIn ;
							}
							if ( isValid )
							{
								valuesOut.add(valueOut, 0);
							}
							else
							{
								collectionMessage = errorDescription ;
								GXv_svchar1[0] = collectionMessage ;
								new gxpl_getmessage(remoteHandle, context).execute( "CollectionValueNotValid", GXv_svchar1) ;
								collectionMessage = GXv_svchar1[0] ;
								valueMessage = errorDescription ;
								GXv_svchar2[0] = valueMessage ;
								new gxpl_getmessage(remoteHandle, context).execute( "ValueNotValid", GXv_svchar2) ;
								valueMessage = GXv_svchar2[0] ;
								errorDescription = (parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() ? collectionMessage : valueMessage) ;
								errorDescription = GXutil.strReplace( errorDescription, "%2", parameter.getgxTv_Sdtgxpl_Parameter_Name()) ;
								errorDescription = GXutil.strReplace( errorDescription, "%1", valueIn) ;
								break;
							}
							valueIndex = valueIndex+1 ;
						}
						// errorDescription starts empty and is written only on a failure, so an
						// empty string here means every value converted. Every branch below breaks
						// out of the runtime loop, so only the first matching runtime parameter is
						// used.
						if ( ( GXutil.strcmp(errorDescription, "") == 0 ) )
						{
							// A collection is stored back as the JSON of its converted values; a
							// scalar takes the single converted element.
							if ( parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() )
							{
								parameter.setgxTv_Sdtgxpl_Parameter_Value( valuesOut.toJSonString()) ;
								break;
							}
							else
							{
								parameter.setgxTv_Sdtgxpl_Parameter_Value( ((String)valuesOut.elementAt(0))) ;
								break;
							}
						}
						else
						{
							break;
						}
					}
					else
					{
						// The JSON error fills %1 with the whole raw runtime value, not with a
						// single element.
						GXv_svchar1[0] = errorDescription;
						new gxpl_getmessage(remoteHandle, context).execute( "JSONCollectionNotValid", GXv_svchar1) ;
						errorDescription = GXv_svchar1[0] ;
						errorDescription = GXutil.strReplace( errorDescription, "%2", parameter.getgxTv_Sdtgxpl_Parameter_Name()) ;
						errorDescription = GXutil.strReplace( errorDescription, "%1", runtimeParameter.getgxTv_Sdtgxpl_Parameter_Value()) ;
						break;
					}
				}
				runtimeIndex = runtimeIndex+1 ;
			}
			// A failed parameter is not added and stops the outer loop, so later declared
			// parameters are neither checked nor returned.
			if ( ( GXutil.strcmp(errorDescription, "") == 0 ) )
			{
				parametersOut.add(parameter, 0);
			}
			else
			{
				break;
			}
			index = index+1 ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// Results reach the caller only here, through the first slot of each holder array.
		this.aP3[0] = parametersOut;
		this.aP4[0] = errorDescription;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		// The one-element arrays allocated here are the holders used to pass values into and out
		// of the called procedures.
		parametersOut = new GxObjectCollection( Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices", remoteHandle);
		errorDescription = "" ;
		parameter = new Sdtgxpl_Parameter(remoteHandle, context);
		runtimeParameter = new Sdtgxpl_Parameter(remoteHandle, context);
		valuesIn = new GxObjectCollection( String.class, "internal", "");
		GXt_objcol_char4 = new GxObjectCollection[1];
		valuesOut = new GxObjectCollection( String.class, "internal", "");
		valueIn = "" ;
		valueOut = "" ;
		GXt_boolean5 = new boolean[1];
		collectionMessage = "" ;
		GXv_svchar1 = new String[1];
		valueMessage = "" ;
		GXv_svchar2 = new String[1];
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private int index ;
	private int positionalIndex ;
	private int runtimeIndex ;
	private int valueIndex ;
	private String errorDescription ;
	private String valueIn ;
	private String valueOut ;
	private String collectionMessage ;
	private String GXv_svchar1[] ;
	private String valueMessage ;
	private String GXv_svchar2[] ;
	private boolean positional ;
	private boolean substitute ;
	private boolean validJson ;
	private boolean isValid ;
	private boolean GXt_boolean5[] ;
	private GxObjectCollection aP3[] ;
	private String aP4[] ;
	private GxObjectCollection parametersIn ;
	private GxObjectCollection runtimeParameters ;
	private GxObjectCollection parametersOut ;
	private GxObjectCollection valuesIn ;
	private GxObjectCollection GXt_objcol_char4[] ;
	private GxObjectCollection valuesOut ;
	private Sdtgxpl_Parameter parameter ;
	private Sdtgxpl_Parameter runtimeParameter ;
}
