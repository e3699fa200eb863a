import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class gxpl_applypicture extends GXProcedure
{
	public gxpl_applypicture( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( gxpl_applypicture.class ), "" );
	}

	public gxpl_applypicture( int remoteHandle ,
	                          ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * A fresh one-element array is passed down and kept in aP3_ValueOut, so the result is read
	 * back from that same slot after cleanup has filled it.
	 */
	public String executeUdp( String aP0_ValueIn ,
	                          String aP1_GXType ,
	                          String aP2_Picture )
	{
		execute(aP0_ValueIn, aP1_GXType, aP2_Picture, new String[] {""});
		return aP3_ValueOut[0] ;
	}

	public void execute( String aP0_ValueIn ,
	                     String aP1_GXType ,
	                     String aP2_Picture ,
	                     String[] aP3_ValueOut )
	{
		execute_int(aP0_ValueIn, aP1_GXType, aP2_Picture, aP3_ValueOut);
	}

	private void execute_int( String aP0_ValueIn ,
	                          String aP1_GXType ,
	                          String aP2_Picture ,
	                          String[] aP3_ValueOut )
	{
		// Arguments are copied into fields because privateExecute and addThousandsSeparators take
		// no parameters; initialize must run before privateExecute because it allocates the holder
		// arrays the branches use.
		this.AV10ValueIn = aP0_ValueIn;
		this.AV8GXType = aP1_GXType;
		this.AV9Picture = aP2_Picture;
		this.aP3_ValueOut = aP3_ValueOut;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The empty check comes before the type, so an empty value comes back empty whatever the
		// type; a type matching no branch leaves the result as the empty string set by initialize.
		if ( GXutil.strcmp(AV10ValueIn, "") == 0 )
		{
										AV11ValueOut = AV10ValueIn ;
		}
		else if ( GXutil.strcmp(AV8GXType, "B") == 0 )
		{
									AV11ValueOut = AV10ValueIn ;
		}
		else if ( GXutil.strcmp(AV8GXType, "C") == 0 )
		{
									AV11ValueOut = AV10ValueIn ;
		}
		else if ( GXutil.strcmp(AV8GXType, "D") == 0 )
		{
			// The holders carry values in and out of gxpl_datetimeformatproperties; only the
			// returned pattern is used for this type, and the three flags are ignored.
			charHolder1[0] = AV12DateFormat ;
			booleanHolder1[0] = AV14IncludeHour ;
			booleanHolder2[0] = AV15IncludeMinute ;
			booleanHolder3[0] = AV16IncludeSecond ;
			new gxpl_datetimeformatproperties(remoteHandle, context).execute( AV8GXType,  AV9Picture, charHolder1, booleanHolder1, booleanHolder2, booleanHolder3 );
			AV12DateFormat = charHolder1[0] ;
			AV14IncludeHour = booleanHolder1[0] ;
			AV15IncludeMinute = booleanHolder2[0] ;
			AV16IncludeSecond = booleanHolder3[0] ;
			// The input is read at fixed one-based positions: characters 1 to 4 are the year, 6
			// and 7 the month, and 9 and 10 the day, each field separated by one character.
			AV19YearPart = GXutil.substring( AV10ValueIn, 1, 4) ;
			AV20MonthPart = GXutil.substring( AV10ValueIn, 6, 2) ;
			AV17DayPart = GXutil.substring( AV10ValueIn, 9, 2) ;
			AV11ValueOut = AV12DateFormat ;
			// YYYY is replaced before YY; in the other order a four-letter token would become two
			// copies of the short year. The short year is characters 3 and 4 of the year part.
			AV11ValueOut = GXutil.strReplace( AV11ValueOut, "YYYY", AV19YearPart) ;
			AV11ValueOut = GXutil.strReplace( AV11ValueOut, "YY", GXutil.substring( AV19YearPart, 3, 2)) ;
			AV11ValueOut = GXutil.strReplace( AV11ValueOut, "MM", AV20MonthPart) ;
			AV11ValueOut = GXutil.strReplace( AV11ValueOut, "DD", AV17DayPart) ;
		}
		else if ( GXutil.strcmp(AV8GXType, "T") == 0 )
		{
			// The holders are wired in a different order than in the D branch, but each flag comes
			// back from the same argument position, so hour, minute and second still map the same
			// way.
			charHolder1[0] = AV12DateFormat ;
			booleanHolder3[0] = AV14IncludeHour ;
			booleanHolder2[0] = AV15IncludeMinute ;
			booleanHolder1[0] = AV16IncludeSecond ;
			new gxpl_datetimeformatproperties(remoteHandle, context).execute( AV8GXType,  AV9Picture, charHolder1, booleanHolder3, booleanHolder2, booleanHolder1 );
			AV12DateFormat = charHolder1[0] ;
			AV14IncludeHour = booleanHolder3[0] ;
			AV15IncludeMinute = booleanHolder2[0] ;
			AV16IncludeSecond = booleanHolder1[0] ;
			AV19YearPart = GXutil.substring( AV10ValueIn, 1, 4) ;
			AV20MonthPart = GXutil.substring( AV10ValueIn, 6, 2) ;
			AV17DayPart = GXutil.substring( AV10ValueIn, 9, 2) ;
			AV18HourPart = GXutil.substring( AV10ValueIn, 12, 2) ;
			AV21MinutePart = GXutil.substring( AV10ValueIn, 15, 2) ;
			AV22SecondPart = GXutil.substring( AV10ValueIn, 18, 2) ;
			AV11ValueOut = AV12DateFormat ;
			AV11ValueOut = GXutil.strReplace( AV11ValueOut, "YYYY", AV19YearPart) ;
			AV11ValueOut = GXutil.strReplace( AV11ValueOut, "YY", GXutil.substring( AV19YearPart, 3, 2)) ;
			AV11ValueOut = GXutil.strReplace( AV11ValueOut, "MM", AV20MonthPart) ;
			AV11ValueOut = GXutil.strReplace( AV11ValueOut, "DD", AV17DayPart) ;
			// Each time part is appended only if the one before it was, so seconds need minutes
			// and minutes need hours. The space before the hour is added only when the date
			// pattern is not empty, so a time-only pattern gives 14:05 with no leading space.
			if ( AV14IncludeHour )
			{
				AV11ValueOut = AV11ValueOut + (GXutil.strcmp(AV12DateFormat, "")!=0 ? " " : "") + AV18HourPart ;
				if ( AV15IncludeMinute )
				{
					AV11ValueOut = AV11ValueOut + ":" + AV21MinutePart ;
					if ( AV16IncludeSecond )
					{
						AV11ValueOut = AV11ValueOut + ":" + AV22SecondPart ;
					}
				}
			}
		}
		else if ( GXutil.strcmp(AV8GXType, "I") == 0 )
		{
			// Only the thousands flag and separator are used for this type, so the whole value
			// string is grouped, including any sign, and no decimal precision is applied.
			intHolder[0] = AV13DecimalPrecision ;
			charHolder1[0] = AV24DecimalSeparator ;
			charHolder2[0] = AV30ThousandsSeparator ;
			booleanHolder3[0] = AV31UseThousandsSeparator ;
			new gxpl_numberformatproperties(remoteHandle, context).execute( AV8GXType,  AV9Picture, intHolder, charHolder1, charHolder2, booleanHolder3 );
			AV13DecimalPrecision = intHolder[0] ;
			AV24DecimalSeparator = charHolder1[0] ;
			AV30ThousandsSeparator = charHolder2[0] ;
			AV31UseThousandsSeparator = booleanHolder3[0] ;
			AV11ValueOut = AV10ValueIn ;
			if ( AV31UseThousandsSeparator )
			{
				AV28StrIn = AV11ValueOut ;
				addThousandsSeparators();
				if ( returnInSub )
				{
					returnInSub = true;
					cleanup();
					return;
				}
				AV11ValueOut = AV29StrOut ;
			}
		}
		else if ( GXutil.strcmp(AV8GXType, "R") == 0 )
		{
			intHolder[0] = AV13DecimalPrecision ;
			charHolder2[0] = AV24DecimalSeparator ;
			charHolder1[0] = AV30ThousandsSeparator ;
			booleanHolder3[0] = AV31UseThousandsSeparator ;
			new gxpl_numberformatproperties(remoteHandle, context).execute( AV8GXType,  AV9Picture, intHolder, charHolder2, charHolder1, booleanHolder3 );
			AV13DecimalPrecision = intHolder[0] ;
			AV24DecimalSeparator = charHolder2[0] ;
			AV30ThousandsSeparator = charHolder1[0] ;
			AV31UseThousandsSeparator = booleanHolder3[0] ;
			// The split is at the first point. An input such as 12. gets an empty decimal part,
			// and an input with no point is all integer part.
			AV26PosPoint = GXutil.strSearch( AV10ValueIn, ".", 1) ;
			if ( AV26PosPoint > 0 )
			{
				AV25IntegerPart = GXutil.substring( AV10ValueIn, 1, AV26PosPoint-1) ;
				if ( AV26PosPoint == GXutil.len( AV10ValueIn) )
				{
					AV23DecimalPart = "" ;
				}
				else
				{
					AV23DecimalPart = GXutil.substring( AV10ValueIn, AV26PosPoint+1, GXutil.len( AV10ValueIn)-AV26PosPoint) ;
				}
			}
			else
			{
				AV25IntegerPart = AV10ValueIn ;
				AV23DecimalPart = "" ;
			}
			if ( AV31UseThousandsSeparator )
			{
				AV28StrIn = AV25IntegerPart ;
				addThousandsSeparators();
				if ( returnInSub )
				{
					returnInSub = true;
					cleanup();
					return;
				}
				AV25IntegerPart = AV29StrOut ;
			}
			// Decimals are cut without rounding, or right-padded with zeros. With precision 2,
			// point as the decimal separator and comma grouping, 1234.567 gives 1,234.56 and
			// 1234.5 gives 1,234.50.
			if ( GXutil.len( AV23DecimalPart) > AV13DecimalPrecision )
			{
				AV11ValueOut = AV25IntegerPart + AV24DecimalSeparator + GXutil.substring( AV23DecimalPart, 1, AV13DecimalPrecision) ;
			}
			else
			{
				AV11ValueOut = AV25IntegerPart + AV24DecimalSeparator + GXutil.padr( AV23DecimalPart, AV13DecimalPrecision, "0") ;
			}
		}
		cleanup();
	}

	public void addThousandsSeparators( )
	{
		/* Groups AV28StrIn in threes from the right, joined by the thousands separator, into AV29StrOut */
		AV29StrOut = "" ;
		// AV28StrIn is consumed down to empty, so it must be loaded before each call. Each pass
		// takes the last three characters. Tracing -1234567 with a comma gives 567, then 234, then
		// -1, for -1,234,567. For -123456 the last group is a lone minus, which joins with no
		// separator, giving -123,456.
		while ( GXutil.strcmp(AV28StrIn, "") != 0 )
		{
			if ( GXutil.len( AV28StrIn) >= 3 )
			{
				AV27StrAux = GXutil.substring( AV28StrIn, GXutil.len( AV28StrIn)-2, 3) ;
				AV28StrIn = GXutil.substring( AV28StrIn, 1, GXutil.len( AV28StrIn)-3) ;
			}
			else
			{
				AV27StrAux = AV28StrIn ;
				AV28StrIn = "" ;
			}
			// The separator goes only between groups, never after the rightmost one nor after a
			// lone minus sign.
			AV29StrOut = AV27StrAux + ((GXutil.strcmp(AV29StrOut, "")==0)||(GXutil.strcmp(AV27StrAux, "-")==0) ? "" : AV30ThousandsSeparator) + AV29StrOut ;
		}
	}

	/**
	 * Every finished branch reaches this method, so the caller's array always receives the result
	 * before exitApplication.
	 */
	protected void cleanup( )
	{
		aP3_ValueOut[0] = AV11ValueOut;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * The string fields and holder arrays are reset on each call so that a previous execute on the
	 * same instance cannot leak into the result.
	 */
	public void initialize( )
	{
		AV11ValueOut = "" ;
		AV12DateFormat = "" ;
		AV19YearPart = "" ;
		AV20MonthPart = "" ;
		AV17DayPart = "" ;
		booleanHolder2 = new boolean[1] ;
		booleanHolder1 = new boolean[1] ;
		AV18HourPart = "" ;
		AV21MinutePart = "" ;
		AV22SecondPart = "" ;
		AV24DecimalSeparator = "" ;
		AV30ThousandsSeparator = "" ;
		AV28StrIn = "" ;
		AV29StrOut = "" ;
		intHolder = new int[1] ;
		charHolder2 = new String[1] ;
		charHolder1 = new String[1] ;
		booleanHolder3 = new boolean[1] ;
		AV25IntegerPart = "" ;
		AV23DecimalPart = "" ;
		AV27StrAux = "" ;
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private int AV13DecimalPrecision ;
	private int[] intHolder ;
	private int AV26PosPoint ;
	private String AV10ValueIn ;
	private String AV8GXType ;
	private String AV9Picture ;
	private String[] aP3_ValueOut ;
	private String AV11ValueOut ;
	private String AV12DateFormat ;
	private String AV19YearPart ;
	private String AV20MonthPart ;
	private String AV17DayPart ;
	private String AV18HourPart ;
	private String AV21MinutePart ;
	private String AV22SecondPart ;
	private String AV24DecimalSeparator ;
	private String AV30ThousandsSeparator ;
	private String AV28StrIn ;
	private String AV29StrOut ;
	private String[] charHolder2 ;
	private String[] charHolder1 ;
	private String AV25IntegerPart ;
	private String AV23DecimalPart ;
	private String AV27StrAux ;
	private boolean AV14IncludeHour ;
	private boolean AV15IncludeMinute ;
	private boolean AV16IncludeSecond ;
	private boolean[] booleanHolder2 ;
	private boolean[] booleanHolder1 ;
	private boolean AV31UseThousandsSeparator ;
	private boolean returnInSub ;
	private boolean[] booleanHolder3 ;
}
