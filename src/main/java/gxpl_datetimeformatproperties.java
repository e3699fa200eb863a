/*
 * Works out, from a type code and an edit picture, a date format string in the configured
 * day-month order plus whether hours, minutes and seconds are shown. An empty picture uses a
 * four-digit year and shows all time parts only for type "T". Otherwise the picture is split into
 * a date part, which sets the year length, and a time part, which sets the time flags. executeUdp
 * returns the seconds flag and writes the rest through arrays; execute writes all four in cleanup.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_datetimeformatproperties extends GXProcedure
{
   public gxpl_datetimeformatproperties( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_datetimeformatproperties.class), "" );
   }

   public gxpl_datetimeformatproperties( int remoteHandle ,
                                         ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public boolean executeUdp( String aP0 ,
                              String aP1 ,
                              String[] aP2 ,
                              boolean[] aP3 ,
                              boolean[] aP4 )
   {
      AV20GXType = aP0;
      AV8Picture = aP1;
      this.aP2 = aP2;
      this.aP3 = aP3;
      this.aP4 = aP4;
      this.aP5 = new boolean[] {false};
      // initialize must run first: it creates the configuration object both branches read the date
      // order from.
      initialize();
      privateExecute();
      return aP5[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String[] aP2 ,
                        boolean[] aP3 ,
                        boolean[] aP4 ,
                        boolean[] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String[] aP2 ,
                             boolean[] aP3 ,
                             boolean[] aP4 ,
                             boolean[] aP5 )
   {
      AV20GXType = aP0;
      AV8Picture = aP1;
      this.aP2 = aP2;
      this.aP3 = aP3;
      this.aP4 = aP4;
      this.aP5 = aP5;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      if ( GXutil.strcmp(AV8Picture, "") == 0 )
      {
         AV13DateFormat = AV19Config.getdatefmt() ;
         // Any configured order other than "DMY" yields month first.
         AV13DateFormat = ( GXutil.strcmp(AV13DateFormat, "DMY") == 0 ) ? "DD/MM/YYYY" : "MM/DD/YYYY" ;
         AV10IncludeHour = GXutil.strcmp(AV20GXType, "T") == 0 ;
         AV11IncludeMinute = GXutil.strcmp(AV20GXType, "T") == 0 ;
         AV12IncludeSecond = GXutil.strcmp(AV20GXType, "T") == 0 ;
      }
      else
      {
         AV16PosSeparator = GXutil.strSearch( AV8Picture, " ", 1) ;
         if ( AV16PosSeparator > 0 )
         {
            // With "99/99/9999 99:99" the space is at 11, so the date part is the first 10
            // characters and the time part the 5 after the space, "99:99".
            AV14DatePart = GXutil.substring( AV8Picture, 1, AV16PosSeparator-1) ;
            AV15TimePart = GXutil.substring( AV8Picture, AV16PosSeparator+1, GXutil.len( AV8Picture)-AV16PosSeparator) ;
         }
         else if ( GXutil.strSearch( AV8Picture, "/", 1) > 0 )
         {
            // Without a space, a slash marks the whole picture as a date; anything else, such as
            // "99:99", is taken as time only.
            AV14DatePart = AV8Picture ;
            AV15TimePart = "" ;
         }
         else
         {
            AV14DatePart = "" ;
            AV15TimePart = AV8Picture ;
         }
         if ( GXutil.strcmp(AV14DatePart, "") == 0 )
         {
            // A time-only picture yields an empty date format.
            AV13DateFormat = "" ;
         }
         else
         {
            // Only a "9999" run in the date part selects a four-digit year; "99/99/99" keeps "YY".
            AV9FourDigitsYear = GXutil.strSearch( AV14DatePart, "9999", 1) > 0 ;
            AV13DateFormat = AV19Config.getdatefmt() ;
            if ( GXutil.strcmp(AV13DateFormat, "DMY") == 0 )
            {
               AV13DateFormat = "DD/MM/YY" ;
            }
            else
            {
               AV13DateFormat = "MM/DD/YY" ;
            }
            if ( AV9FourDigitsYear )
            {
               // Replacing the single "YY" turns "DD/MM/YY" into "DD/MM/YYYY".
               AV13DateFormat = GXutil.strReplace( AV13DateFormat, "YY", "YYYY") ;
            }
         }
         // "99" shows hours, "99:99" adds minutes, and any other non-empty time part, including
         // "99:99:99", shows all three.
         if ( GXutil.strcmp(AV15TimePart, "") == 0 )
         {
            AV10IncludeHour = false ;
            AV11IncludeMinute = false ;
            AV12IncludeSecond = false ;
         }
         else if ( GXutil.strcmp(AV15TimePart, "99") == 0 )
         {
            AV10IncludeHour = true ;
            AV11IncludeMinute = false ;
            AV12IncludeSecond = false ;
         }
         else if ( GXutil.strcmp(AV15TimePart, "99:99") == 0 )
         {
            AV10IncludeHour = true ;
            AV11IncludeMinute = true ;
            AV12IncludeSecond = false ;
         }
         else
         {
            AV10IncludeHour = true ;
            AV11IncludeMinute = true ;
            AV12IncludeSecond = true ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Each branch sets every output before this point, so none keeps a value from an earlier
      // call.
      this.aP2[0] = AV13DateFormat;
      this.aP3[0] = AV10IncludeHour;
      this.aP4[0] = AV11IncludeMinute;
      this.aP5[0] = AV12IncludeSecond;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV13DateFormat = "" ;
      AV19Config = new Sdtgxpl_Config(remoteHandle, context);
      AV14DatePart = "" ;
      AV15TimePart = "" ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int AV16PosSeparator ;
   private String AV20GXType ;
   private String AV8Picture ;
   private String AV13DateFormat ;
   private String AV14DatePart ;
   private String AV15TimePart ;
   private boolean AV10IncludeHour ;
   private boolean AV11IncludeMinute ;
   private boolean AV12IncludeSecond ;
   private boolean AV9FourDigitsYear ;
   private String[] aP2 ;
   private boolean[] aP3 ;
   private boolean[] aP4 ;
   private boolean[] aP5 ;
   private Sdtgxpl_Config AV19Config ;
}
