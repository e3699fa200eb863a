/*
 * Checks that a text is a flat JSON array of strings, numbers or booleans, and only then parses it
 * into a collection of strings. privateExecute strips the brackets and scans the content once,
 * replacing each quoted string with "0" and dropping its text. It then turns true and false into
 * "0" and requires that only digits, dots and commas remain. cleanup returns the collection, left
 * empty when the check fails, together with the validity flag; executeUdp returns the flag and
 * fills the caller's collection holder.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_safefromjson extends GXProcedure
{
   public gxpl_safefromjson( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_safefromjson.class ), "" );
   }

   public gxpl_safefromjson( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * aP1 is an out holder whose slot 0 receives the parsed or empty collection.
    */
   public boolean executeUdp( String aP0 ,
                              GxObjectCollection[] aP1 )
   {
      AV10ColStr = aP0;
      this.aP1 = aP1;
      aP2 = new boolean[] {false} ;
      initialize();
      privateExecute();
      return aP2[0] ;
   }

   public void execute( String aP0 ,
                        GxObjectCollection[] aP1 ,
                        boolean[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             GxObjectCollection[] aP1 ,
                             boolean[] aP2 )
   {
      AV10ColStr = aP0;
      this.aP1 = aP1;
      this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Only the copy used for checking is trimmed; the untrimmed original is what gets parsed at
      // the end.
      AV11ColStrAuxIn = GXutil.trim( AV10ColStr) ;
      AV12ColStrAuxOut = "" ;
      AV15ValidJSON = true ;
      // Text that does not start with "[" and end with "]" fails at once, e.g. "{}" or a bare "1".
      if ( (GXutil.strcmp(GXutil.substring( AV11ColStrAuxIn, 1, 1), "[")==0) && (GXutil.strcmp(GXutil.substring( AV11ColStrAuxIn, GXutil.len( AV11ColStrAuxIn), 1), "]")==0) )
      {
         // Keeps characters 2 through len-1, dropping the outer brackets, so "[1,2]" becomes
         // "1,2".
         AV11ColStrAuxIn = GXutil.substring( AV11ColStrAuxIn, 2, GXutil.len( AV11ColStrAuxIn)-2) ;
         AV17Len = GXutil.len( AV11ColStrAuxIn) ;
         AV13i = 1 ;
         while ( AV13i <= AV17Len )
         {
            AV8Char = GXutil.substring( AV11ColStrAuxIn, AV13i, 1) ;
            // A backslash makes the next character be ignored, inside or outside a string, so an
            // escaped quote does not close a string.
            if ( AV14SkipNextChar )
            {
               AV14SkipNextChar = false ;
            }
            else if ( ( GXutil.strcmp(AV8Char, "\\") == 0 ) )
            {
               AV14SkipNextChar = true ;
            }
            else if ( AV16WithinValue && ( GXutil.strcmp(AV8Char, "\"") == 0 ) )
            {
               AV16WithinValue = false ;
               // A whole string collapses to a single "0" in the output, so later checks treat it
               // like a number.
               AV12ColStrAuxOut = AV12ColStrAuxOut + "0";
               // A string is followed by a comma or the end of the array.
               if ( ( AV13i < AV17Len ) && ( GXutil.strcmp(GXutil.substring( AV11ColStrAuxIn, AV13i+1, 1), ",") != 0 ) )
               {
                  AV15ValidJSON = false ;
               }
            }
            else if ( ! AV16WithinValue && ( GXutil.strcmp(AV8Char, "\"") == 0 ) )
            {
               AV16WithinValue = true ;
               // A string is preceded by a comma or the start of the array.
               if ( ( GXutil.len( AV12ColStrAuxOut) > 0 ) && ( GXutil.strcmp(GXutil.substring( AV12ColStrAuxOut, GXutil.len( AV12ColStrAuxOut), 1), ",") != 0 ) )
               {
                  AV15ValidJSON = false ;
               }
            }
            else if ( ! AV16WithinValue )
            {
               // Outside strings each character is copied as is; characters inside a string never
               // reach the output.
               AV12ColStrAuxOut = AV12ColStrAuxOut + AV8Char;
            }
            AV13i = AV13i+1 ;
         }
         // A string left open at the end makes the array malformed.
         if ( AV16WithinValue )
         {
            AV15ValidJSON = false ;
         }
         // After these replacements booleans look like numbers too: for example ["ab",1.5,true]
         // ends as "0,1.5,0", which passes.
         AV12ColStrAuxOut = GXutil.strReplace( AV12ColStrAuxOut, "true", "0") ;
         AV12ColStrAuxOut = GXutil.strReplace( AV12ColStrAuxOut, "false", "0") ;
         // A leading or trailing comma, or two in a row, means an empty element.
         if ( (GXutil.strcmp(GXutil.substring( AV12ColStrAuxOut, 1, 1), ",")==0) || (GXutil.strcmp(GXutil.substring( AV12ColStrAuxOut, GXutil.len( AV12ColStrAuxOut), 1), ",")==0) || (GXutil.strSearch( AV12ColStrAuxOut, ",,", 1) > 0) )
         {
            AV15ValidJSON = false ;
         }
         else
         {
            AV17Len = GXutil.len( AV12ColStrAuxOut) ;
            AV13i = 1 ;
            while ( AV13i <= AV17Len )
            {
               AV8Char = GXutil.substring( AV12ColStrAuxOut, AV13i, 1) ;
               // Any other character fails the check and stops the scan. This rejects blanks
               // between elements, nested arrays or objects, and words such as null, so "[1, 2]"
               // is invalid.
               if ( (GXutil.strcmp(AV8Char, "0")!=0) && (GXutil.strcmp(AV8Char, "1")!=0) && (GXutil.strcmp(AV8Char, "2")!=0) && (GXutil.strcmp(AV8Char, "3")!=0) && (GXutil.strcmp(AV8Char, "4")!=0) && (GXutil.strcmp(AV8Char, "5")!=0) && (GXutil.strcmp(AV8Char, "6")!=0) && (GXutil.strcmp(AV8Char, "7")!=0) && (GXutil.strcmp(AV8Char, "8")!=0) && (GXutil.strcmp(AV8Char, "9")!=0) && (GXutil.strcmp(AV8Char, ".")!=0) && (GXutil.strcmp(AV8Char, ",")!=0) )
               {
                  AV15ValidJSON = false ;
                  if (true) break;
               }
               AV13i = AV13i+1 ;
            }
         }
      }
      else
      {
         AV15ValidJSON = false ;
      }
      if ( AV15ValidJSON )
      {
         // Parsing runs only after the check passes; otherwise the collection created in
         // initialize stays empty.
         AV9Col.fromJSonString(AV10ColStr);
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP1[0] = AV9Col;
      // The flag is written alongside the collection so the caller can tell rejected text from
      // parsed text.
      this.aP2[0] = AV15ValidJSON;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // A new empty string collection is made on each call, so a failed check never returns
      // elements from an earlier call.
      AV9Col = new GxObjectCollection(String.class, "internal", "");
      AV11ColStrAuxIn = "" ;
      AV12ColStrAuxOut = "" ;
      AV8Char = "" ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int AV17Len ;
   private int AV13i ;
   private String AV10ColStr ;
   private String AV11ColStrAuxIn ;
   private String AV12ColStrAuxOut ;
   private String AV8Char ;
   private boolean AV15ValidJSON ;
   private boolean AV14SkipNextChar ;
   private boolean AV16WithinValue ;
   private GxObjectCollection[] aP1 ;
   private boolean[] aP2 ;
   private GxObjectCollection AV9Col ;
}
