/*
 * Turns one query parameter value into SQL literal text for a given DBMS. A single value is
 * wrapped in a one-element list, while a collection value is parsed from JSON into a list; each
 * element is converted by the routine matching the parameter's type code, the outputs are
 * collected in order, and the result is either the single output or all outputs joined into a
 * parenthesized list. The conversion routines share the current element through ValueIn and leave
 * their result in ValueOut, and cleanup writes the final text into the caller's one-element array.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.math.BigDecimal;

@SuppressWarnings({"unchecked", "unused"})
public final  class gxpl_getvaluefordbms extends GXProcedure
{
	public gxpl_getvaluefordbms( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_getvaluefordbms.class), "" );
	}

	public gxpl_getvaluefordbms( int remoteHandle ,
						 ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public String executeUdp( String aP0 ,
		String aP1 ,
		Sdtgxpl_Parameter aP2 )
	{
		this.DBMS = aP0;
		this.DB2iSeriesDateDatatype = aP1;
		this.Parameter = aP2;
		aP3 = new String[] {""};
		initialize();
		privateExecute();
		return aP3[0];
	}

	public void execute( String aP0 ,
		String aP1 ,
		Sdtgxpl_Parameter aP2 ,
		String[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int( String aP0 ,
		String aP1 ,
		Sdtgxpl_Parameter aP2 ,
		String[] aP3 )
	{
		this.DBMS = aP0;
		this.DB2iSeriesDateDatatype = aP1;
		this.Parameter = aP2;
		this.aP3 = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		ValuesIn.clear();
		if ( Parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() )
		{
			ValuesIn.fromJSonString(Parameter.getgxTv_Sdtgxpl_Parameter_Value());
		}
		else
		{
			ValuesIn.add( Parameter.getgxTv_Sdtgxpl_Parameter_Value(), 0);
		}
		ValuesOut.clear();
		valueIndex = 1 ;
		while ( valueIndex <= ValuesIn.size() )
		{
			// Type codes I, R, B, C, D and T select a conversion routine; any other code yields an
			// empty string for that element.
			ValueIn = ((String)ValuesIn.elementAt(-1+valueIndex));
			if ( ( GXutil.strcmp(Parameter.getgxTv_Sdtgxpl_Parameter_Type(), "I") == 0 ) )
			{
				convertInteger ();
				if ( returnInSub )
				{
					returnInSub = true;
					cleanup();
					return;
				}
			}
			else if ( ( GXutil.strcmp(Parameter.getgxTv_Sdtgxpl_Parameter_Type(), "R") == 0 ) )
			{
				convertReal ();
				if ( returnInSub )
				{
					returnInSub = true;
					cleanup();
					return;
				}
			}
			else if ( ( GXutil.strcmp(Parameter.getgxTv_Sdtgxpl_Parameter_Type(), "B") == 0 ) )
			{
				convertBoolean ();
				if ( returnInSub )
				{
					returnInSub = true;
					cleanup();
					return;
				}
			}
			else if ( ( GXutil.strcmp(Parameter.getgxTv_Sdtgxpl_Parameter_Type(), "C") == 0 ) )
			{
				convertCharacter ();
				if ( returnInSub )
				{
					returnInSub = true;
					cleanup();
					return;
				}
			}
			else if ( ( GXutil.strcmp(Parameter.getgxTv_Sdtgxpl_Parameter_Type(), "D") == 0 ) )
			{
				convertDate ();
				if ( returnInSub )
				{
					returnInSub = true;
					cleanup();
					return;
				}
			}
			else if ( ( GXutil.strcmp(Parameter.getgxTv_Sdtgxpl_Parameter_Type(), "T") == 0 ) )
			{
				convertDatetime ();
				if ( returnInSub )
				{
					returnInSub = true;
					cleanup();
					return;
				}
			}
			else
			{
				ValueOut = "";
			}
			ValuesOut.add( ValueOut, 0);
			valueIndex = valueIndex+1 ;
		}
		if ( Parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() )
		{
			Value = "";
			outputIndex = 1 ;
			while ( outputIndex <= ValuesOut.size() )
			{
				ValueOut = ((String)ValuesOut.elementAt(-1+outputIndex));
				// The separator is added only once Value is non-empty; outputs 1, 2 and 3 give "1,
				// 2, 3" and then "(1, 2, 3)", and an empty collection gives "()".
				Value = Value + (GXutil.strcmp(Value, "") == 0 ? "" : ", ")+ValueOut;
				outputIndex = outputIndex+1 ;
			}
			Value = "("+Value+")";
		}
		else
		{
			// A non-collection parameter has exactly one element, added before the loop, so index
			// 0 holds its converted text.
			Value = ((String)ValuesOut.elementAt(0));
		}
		cleanup();
	}

	public void convertInteger( )
	{
		/* 'INTEGER' Routine */
		ValueOut = numericLiteral(ValueIn);
	}

	public void convertReal( )
	{
		/* 'REAL' Routine */
		ValueOut = numericLiteral(ValueIn);
	}

	// Validates by parsing the trimmed text as BigDecimal, which throws NumberFormatException on
	// non-numeric input, but returns the original string, so " 12.5" passes and is emitted with
	// its spaces.
	private static String numericLiteral( String value )
	{
		if ( value == null )
		{
			throw new IllegalArgumentException("Numeric parameter value is missing");
		}
		new BigDecimal(value.trim());
		return value;
	}

	private static String dateLiteral( String value )
	{
		if ( value == null )
		{
			throw new IllegalArgumentException("Date parameter value is missing");
		}
		// Only digits, '-', ':', ' ' and '.' are accepted, none of which is a quote, so the value
		// cannot end the quoted literals it is placed in; an empty string passes unchanged.
		for ( int i = 0; i < value.length(); i++ )
		{
			char c = value.charAt(i);
			if ( !( ( c >= '0' && c <= '9' ) || c == '-' || c == ':' || c == ' ' || c == '.' ) )
			{
				throw new IllegalArgumentException("Invalid date parameter value");
			}
		}
		return value;
	}

	// Wraps ValueIn in single quotes; for example it's becomes 'it''s'.
	public void convertCharacter( )
	{
		/* 'CHARACTER' Routine */
		/* Embedded single quotes are doubled so the literal stays closed */
		ValueOut = "'"+(ValueIn == null ? ValueIn : ValueIn.replace("'", "''"))+"'";
	}

	public void convertBoolean( )
	{
		/* 'BOOLEAN' Routine */
		if ( ( GXutil.strcmp(DBMS, "PostgreSQL") == 0 ) )
		{
			// Only text equal to "true" after trimming and lowercasing, such as " TRUE ", maps to
			// the true literal; anything else, including empty text, maps to false. PostgreSQL
			// gets TRUE/FALSE, Informix quoted 't'/'f', every other DBMS 1/0.
			ValueOut = (GXutil.strcmp(GXutil.trim( GXutil.lower( ValueIn)), "true") == 0 ? "TRUE" : "FALSE");
		}
		else if ( ( GXutil.strcmp(DBMS, "Informix") == 0 ) )
		{
			ValueOut = (GXutil.strcmp(GXutil.trim( GXutil.lower( ValueIn)), "true") == 0 ? "'t'" : "'f'");
		}
		else
		{
			ValueOut = (GXutil.strcmp(GXutil.trim( GXutil.lower( ValueIn)), "true") == 0 ? "1" : "0");
		}
	}

	public void convertDate( )
	{
		/* 'DATE' Routine */
		FechaConGuiones = dateLiteral(ValueIn);
		// Two forms are kept: the input as given, expected as YYYY-MM-DD by the format strings
		// below, and the same text without hyphens, YYYYMMDD, used where the compact form is
		// required such as SQL Server style 112.
		FechaSinGuiones = GXutil.strReplace( FechaConGuiones, "-", "");
		if ( ( GXutil.strcmp(DBMS, "SQLServer") == 0 ) )
		{
			ValueOut = "CONVERT(DATETIME, '"+FechaSinGuiones+"', 112)";
		}
		else if ( ( GXutil.strcmp(DBMS, "MySQL") == 0 ) )
		{
			ValueOut = "'"+FechaConGuiones+"'";
		}
		else if ( ( GXutil.strcmp(DBMS, "PostgreSQL") == 0 ) )
		{
			ValueOut = "TO_DATE('"+FechaConGuiones+"','YYYY-MM-DD')";
		}
		else if ( ( GXutil.strcmp(DBMS, "Oracle") == 0 ) )
		{
			ValueOut = "TO_DATE('"+FechaConGuiones+"','YYYY-MM-DD')";
		}
		else if ( ( GXutil.strcmp(DBMS, "Informix") == 0 ) )
		{
			ValueOut = "DATETIME("+FechaConGuiones+") YEAR TO DAY";
		}
		else if ( ( GXutil.strcmp(DBMS, "DB2UDB") == 0 ) )
		{
			ValueOut = "DATE('"+FechaConGuiones+"')";
		}
		else if ( ( GXutil.strcmp(DBMS, "DB2iSeries") == 0 ) )
		{
			if ( ( GXutil.strcmp(DB2iSeriesDateDatatype, "Character") == 0 ) )
			{
				ValueOut = "'"+FechaSinGuiones+"'";
			}
			else
			{
				// Six zeros are appended as a zero time part so TIMESTAMP receives a full
				// date-time string, and DATE then takes its date part.
				ValueOut = "DATE(TIMESTAMP('"+FechaSinGuiones+"000000'))";
			}
		}
		else if ( ( GXutil.strcmp(DBMS, "iSeriesNative") == 0 ) )
		{
			ValueOut = "'"+FechaSinGuiones+"'";
		}
	}

	public void convertDatetime( )
	{
		/* 'DATETIME' Routine */
		FechaConGuiones = dateLiteral(ValueIn);
		// Hyphens, spaces and colons are removed, so "YYYY-MM-DD HH:MM:SS" becomes
		// "YYYYMMDDHHMMSS"; periods are kept.
		FechaSinGuiones = GXutil.strReplace( GXutil.strReplace( GXutil.strReplace( FechaConGuiones, "-", ""), " ", ""), ":", "");
		if ( ( GXutil.strcmp(DBMS, "SQLServer") == 0 ) )
		{
			// Style 120 expects the hyphenated yyyy-mm-dd hh:mi:ss form, so the unstripped text is
			// used here.
			ValueOut = "CONVERT(DATETIME, '"+FechaConGuiones+"', 120)";
		}
		else if ( ( GXutil.strcmp(DBMS, "MySQL") == 0 ) )
		{
			ValueOut = "'"+FechaConGuiones+"'";
		}
		else if ( ( GXutil.strcmp(DBMS, "PostgreSQL") == 0 ) )
		{
			ValueOut = "TO_TIMESTAMP('"+FechaConGuiones+"','YYYY-MM-DD HH24:MI:SS')";
		}
		else if ( ( GXutil.strcmp(DBMS, "Oracle") == 0 ) )
		{
			ValueOut = "TO_DATE('"+FechaConGuiones+"','YYYY-MM-DD HH24:MI:SS')";
		}
		else if ( ( GXutil.strcmp(DBMS, "Informix") == 0 ) )
		{
			ValueOut = "DATETIME("+FechaConGuiones+") YEAR TO SECOND";
		}
		else if ( ( GXutil.strcmp(DBMS, "DB2UDB") == 0 ) )
		{
			ValueOut = "TIMESTAMP('"+FechaSinGuiones+"')";
		}
		else if ( ( GXutil.strcmp(DBMS, "DB2iSeries") == 0 ) )
		{
			ValueOut = "TIMESTAMP('"+FechaSinGuiones+"')";
		}
		else if ( ( GXutil.strcmp(DBMS, "iSeriesNative") == 0 ) )
		{
			ValueOut = "TIMESTAMP('"+FechaSinGuiones+"')";
		}
	}

	protected void cleanup( )
	{
		this.aP3[0] = Value;
		this.CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		Value = "";
		ValuesIn = new GxObjectCollection(String.class, "internal", "");
		ValuesOut = new GxObjectCollection(String.class, "internal", "");
		ValueIn = "";
		ValueOut = "";
		FechaConGuiones = "";
		FechaSinGuiones = "";
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private int valueIndex ;
	private int outputIndex ;
	private String DBMS ;
	private String DB2iSeriesDateDatatype ;
	private String Value ;
	private String ValueIn ;
	private String ValueOut ;
	private String FechaConGuiones ;
	private String FechaSinGuiones ;
	private boolean returnInSub ;
	private String[] aP3 ;
	private GxObjectCollection ValuesIn ;
	private GxObjectCollection ValuesOut ;
	private Sdtgxpl_Parameter Parameter ;
}
