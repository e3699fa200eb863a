/*
 * Maps an output format name to a content type with UTF-8 charset. HTML gives text/html, XML gives
 * text/xml, and any other value, including an empty one, gives text/plain. The result is returned
 * by executeUdp or through the one-element array that cleanup fills.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getcontenttype extends GXProcedure
{
   
   public gxpl_getcontenttype( int remoteHandle )
   {
      super( remoteHandle, new ModelContext(gxpl_getcontenttype.class),"" );
   }

   public gxpl_getcontenttype( int remoteHandle ,
                               ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public String executeUdp( String aP0 )
   {
      execute(aP0, new String[] {""} );
      return contentTypeOut[0] ;
   }

   public void execute( String aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String format ,
                             String[] aP1 )
   {
      this.format = format;
      contentTypeOut = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      language = config.getlanguage() ;
      // The comparison uses the upper-cased format, so "html" and "Html" both match.
      if ( GXutil.strcmp(GXutil.upper( format), "HTML") == 0 )
      {
         fmtAux = "html" ;
      }
      else if ( GXutil.strcmp(GXutil.upper( format), "XML") == 0 )
      {
         fmtAux = "xml" ;
      }
      else
      {
         fmtAux = "plain" ;
      }
      // Example: format "xml" yields "text/xml; charset=utf-8".
      contentType = "text/" + fmtAux + "; charset=utf-8" ;
      cleanup();
   }

   protected void cleanup( )
   {
      this.contentTypeOut[0] = contentType;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      contentType = "" ;
      language = "" ;
      config = new Sdtgxpl_Config(remoteHandle, context);
      fmtAux = "" ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String format ;
   private String contentType ;
   private String language ;
   private String fmtAux ;
   private Sdtgxpl_Config config ;
   private String[] contentTypeOut ;
}
