/*
 * Builds a pivot-table format string for one field from its type code and picture. Both entry
 * points store the field, call initialize to reset the result and allocate the one-slot arrays,
 * and run privateExecute. privateExecute picks a branch on the type code, and cleanup copies the
 * result into the caller's holder. Date and datetime fields ask gxpl_datetimeformatproperties to
 * read the picture, and the two number types ask gxpl_numberformatproperties. Types "B" and "C",
 * and any code not tested, leave the empty string set by initialize.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_pivottablefieldformat extends GXProcedure
{
   public gxpl_pivottablefieldformat( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_pivottablefieldformat.class ), "" );
   }

   public gxpl_pivottablefieldformat( int remoteHandle ,
                                      ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Returns the format directly by giving privateExecute a fresh one-slot holder, whereas execute
    * writes into the array the caller passes.
    */
   public String executeUdp( Sdtgxpl_Field aP0 )
   {
      AV8Field = aP0;
      aP1 = new String[] {""} ;
      // initialize must run before privateExecute because it creates the one-slot arrays that the
      // branches fill; without it they would be null on a first call.
      initialize();
      privateExecute();
      return aP1[0] ;
   }

   public void execute( Sdtgxpl_Field aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( Sdtgxpl_Field aP0 ,
                             String[] aP1 )
   {
      AV8Field = aP0;
      this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Each branch compares the whole type code with GXutil.strcmp, so only an exact one-letter
      // code selects it.
      if ( ( GXutil.strcmp(AV8Field.getgxTv_Sdtgxpl_Field_Gxtype(), "B") == 0 ) )
      {
         AV9Format = "" ;
      }
      else if ( ( GXutil.strcmp(AV8Field.getgxTv_Sdtgxpl_Field_Gxtype(), "C") == 0 ) )
      {
         AV9Format = "" ;
      }
      else if ( ( GXutil.strcmp(AV8Field.getgxTv_Sdtgxpl_Field_Gxtype(), "D") == 0 ) )
      {
         /* Date format and time parts taken from the field's picture */
         GXv_char1[0] = AV14DateFormat ;
         GXv_boolean2[0] = AV11IncludeHour ;
         GXv_boolean3[0] = AV12IncludeMinute ;
         GXv_boolean4[0] = AV13IncludeSecond ;
         // The one-element arrays act as out parameters: the callee writes its results into slot
         // 0, and the next four lines copy them back into the fields.
         new gxpl_datetimeformatproperties(remoteHandle, context).execute( AV8Field.getgxTv_Sdtgxpl_Field_Gxtype(), AV8Field.getgxTv_Sdtgxpl_Field_Picture(), GXv_char1, GXv_boolean2, GXv_boolean3, GXv_boolean4) ;
         AV14DateFormat = GXv_char1[0] ;
         AV11IncludeHour = GXv_boolean2[0] ;
         AV12IncludeMinute = GXv_boolean3[0] ;
         AV13IncludeSecond = GXv_boolean4[0] ;
         // For a date the result is "@D:" followed by the returned date format; the hour, minute
         // and second flags play no part in this result.
         AV9Format = "@D:" + AV14DateFormat;
      }
      else if ( ( GXutil.strcmp(AV8Field.getgxTv_Sdtgxpl_Field_Gxtype(), "T") == 0 ) )
      {
         /* Date format and time parts taken from the field's picture */
         GXv_char1[0] = AV14DateFormat ;
         // This is the same call as the date branch, with the scratch boolean arrays bound to the
         // flags in a different order; each flag still goes out and comes back through the same
         // slot.
         GXv_boolean4[0] = AV11IncludeHour ;
         GXv_boolean3[0] = AV12IncludeMinute ;
         GXv_boolean2[0] = AV13IncludeSecond ;
         new gxpl_datetimeformatproperties(remoteHandle, context).execute( AV8Field.getgxTv_Sdtgxpl_Field_Gxtype(), AV8Field.getgxTv_Sdtgxpl_Field_Picture(), GXv_char1, GXv_boolean4, GXv_boolean3, GXv_boolean2) ;
         AV14DateFormat = GXv_char1[0] ;
         AV11IncludeHour = GXv_boolean4[0] ;
         AV12IncludeMinute = GXv_boolean3[0] ;
         AV13IncludeSecond = GXv_boolean2[0] ;
         AV9Format = "@D:" + AV14DateFormat;
         // Time parts nest: minutes are added only after an hour, and seconds only after minutes.
         // With date format "X", hour and minute true and second false, the result is "@D:X
         // JJ:NN".
         if ( AV11IncludeHour )
         {
            // The separating space is added only when a date format came back, so an empty one
            // gives "@D:JJ".
            AV9Format = AV9Format + (GXutil.strcmp(AV14DateFormat, "")!=0 ? " " : "") + "JJ";
            if ( AV12IncludeMinute )
            {
               AV9Format = AV9Format + ":NN";
               if ( AV13IncludeSecond )
               {
                  AV9Format = AV9Format + ":SS";
               }
            }
         }
      }
      else if ( ( GXutil.strcmp(AV8Field.getgxTv_Sdtgxpl_Field_Gxtype(), "I") == 0 ) )
      {
         /* Number format properties taken from the field's picture */
         GXv_int5[0] = AV10DecimalPrecision ;
         GXv_char1[0] = AV16DecimalSeparator ;
         GXv_char6[0] = AV17ThousandsSeparator ;
         GXv_boolean4[0] = AV15UseThousandsSeparator ;
         new gxpl_numberformatproperties(remoteHandle, context).execute( AV8Field.getgxTv_Sdtgxpl_Field_Gxtype(), AV8Field.getgxTv_Sdtgxpl_Field_Picture(), GXv_int5, GXv_char1, GXv_char6, GXv_boolean4) ;
         AV10DecimalPrecision = GXv_int5[0] ;
         AV16DecimalSeparator = GXv_char1[0] ;
         AV17ThousandsSeparator = GXv_char6[0] ;
         AV15UseThousandsSeparator = GXv_boolean4[0] ;
         // Integer fields always get 0 decimals whatever precision came back; only the thousands
         // flag is used, e.g. "@N:0,true".
         AV9Format = "@N:0," + ((AV15UseThousandsSeparator) ? "true" : "false");
         // Percentage fields of either number type get ",%,right" appended.
         if ( AV8Field.getgxTv_Sdtgxpl_Field_Ispercentage() )
         {
            AV9Format = AV9Format + ",%,right";
         }
      }
      else if ( ( GXutil.strcmp(AV8Field.getgxTv_Sdtgxpl_Field_Gxtype(), "R") == 0 ) )
      {
         /* Number format properties taken from the field's picture */
         GXv_int5[0] = AV10DecimalPrecision ;
         GXv_char6[0] = AV16DecimalSeparator ;
         GXv_char1[0] = AV17ThousandsSeparator ;
         GXv_boolean4[0] = AV15UseThousandsSeparator ;
         new gxpl_numberformatproperties(remoteHandle, context).execute( AV8Field.getgxTv_Sdtgxpl_Field_Gxtype(), AV8Field.getgxTv_Sdtgxpl_Field_Picture(), GXv_int5, GXv_char6, GXv_char1, GXv_boolean4) ;
         AV10DecimalPrecision = GXv_int5[0] ;
         AV16DecimalSeparator = GXv_char6[0] ;
         AV17ThousandsSeparator = GXv_char1[0] ;
         AV15UseThousandsSeparator = GXv_boolean4[0] ;
         // str with width 8 and 0 decimals, then trim, gives the precision as plain digits. For
         // example, precision 2 with thousands separators on and the percentage flag set gives
         // "@N:2,true,%,right".
         AV9Format = "@N:" + GXutil.trim( GXutil.str( AV10DecimalPrecision, 8, 0)) + "," + ((AV15UseThousandsSeparator) ? "true" : "false");
         if ( AV8Field.getgxTv_Sdtgxpl_Field_Ispercentage() )
         {
            AV9Format = AV9Format + ",%,right";
         }
      }
      // cleanup publishes AV9Format and ends the procedure, so it has to stay the last step.
      cleanup();
   }

   protected void cleanup( )
   {
      // Writes into slot 0 of whichever holder executeUdp or execute set up.
      this.aP1[0] = AV9Format;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV9Format = "" ;
      AV14DateFormat = "" ;
      GXv_boolean3 = new boolean[1] ;
      GXv_boolean2 = new boolean[1] ;
      AV16DecimalSeparator = "" ;
      AV17ThousandsSeparator = "" ;
      GXv_int5 = new int[1] ;
      GXv_char6 = new String[1] ;
      GXv_char1 = new String[1] ;
      GXv_boolean4 = new boolean[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int AV10DecimalPrecision ;
   private int[] GXv_int5 ;
   private String AV9Format ;
   private String AV14DateFormat ;
   private String AV16DecimalSeparator ;
   private String AV17ThousandsSeparator ;
   private String[] GXv_char6 ;
   private String[] GXv_char1 ;
   private boolean AV11IncludeHour ;
   private boolean AV12IncludeMinute ;
   private boolean AV13IncludeSecond ;
   private boolean[] GXv_boolean3 ;
   private boolean[] GXv_boolean2 ;
   private boolean AV15UseThousandsSeparator ;
   private boolean[] GXv_boolean4 ;
   private String[] aP1 ;
   private Sdtgxpl_Field AV8Field ;
}
