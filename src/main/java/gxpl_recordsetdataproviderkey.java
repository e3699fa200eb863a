/*
 * Builds a key for a recordset read through a data provider by joining the provider name and the
 * JSON text of its parameter collection. Both entry points store the inputs, reset the key in
 * initialize, compute it in privateExecute and hand it back through cleanup into a one-slot array.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_recordsetdataproviderkey extends GXProcedure
{
   public gxpl_recordsetdataproviderkey( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_recordsetdataproviderkey.class ), "" );
   }

   public gxpl_recordsetdataproviderkey( int remoteHandle ,
                                         ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public String executeUdp( String aP0 ,
                             GxObjectCollection aP1 )
   {
      AV8DPName = aP0;
      AV10Parameters = aP1;
      aP2 = new String[] {""} ;
      initialize();
      privateExecute();
      return aP2[0] ;
   }

   public void execute( String aP0 ,
                        GxObjectCollection aP1 ,
                        String[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             GxObjectCollection aP1 ,
                             String[] aP2 )
   {
      AV8DPName = aP0;
      AV10Parameters = aP1;
      this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // No separator is added, so the key is the name followed directly by the JSON. The key
      // depends only on these two texts, so two calls with the same name and identical JSON give
      // the same key; a null parameter collection throws here.
      AV9Key = AV8DPName + AV10Parameters.toJSonString();
      cleanup();
   }

   protected void cleanup( )
   {
      // The result reaches the caller only through this write, which is done before
      // exitApplication.
      this.aP2[0] = AV9Key;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV9Key = "" ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String AV8DPName ;
   private String AV9Key ;
   private String[] aP2 ;
   private GxObjectCollection AV10Parameters ;
}
