/*
 * Builds the cache key for pivot-table metadata by prefixing a request id with "PTMetadata:".
 * executeUdp returns the key and execute writes it into the caller's one-slot array; both go
 * through cleanup.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_pivottablemetadatakey extends GXProcedure
{
   public gxpl_pivottablemetadatakey( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_pivottablemetadatakey.class ), "" );
   }

   public gxpl_pivottablemetadatakey( int remoteHandle ,
                                      ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public String executeUdp( String aP0 )
   {
      AV9RequestId = aP0;
      aP1 = new String[] {""} ;
      initialize();
      privateExecute();
      return aP1[0] ;
   }

   public void execute( String aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String aP0 ,
                             String[] aP1 )
   {
      AV9RequestId = aP0;
      this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // A request id "42" gives "PTMetadata:42", so the keys of two requests differ only as far as
      // their ids do.
      AV8Key = "PTMetadata:" + AV9RequestId;
      cleanup();
   }

   protected void cleanup( )
   {
      // The key reaches the caller only through this write into slot 0, which happens before the
      // procedure exits.
      this.aP1[0] = AV8Key;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV8Key = "" ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String AV9RequestId ;
   private String AV8Key ;
   private String[] aP1 ;
}
