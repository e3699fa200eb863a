/*
 * Returns a default output post info unchanged: privateExecute goes straight to cleanup, which
 * puts the same object back into the caller's array. No field of the post info is read or
 * modified.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_decodedefaultoutputpostinfo extends GXProcedure
{
   public gxpl_decodedefaultoutputpostinfo( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_decodedefaultoutputpostinfo.class), "" );
   }

   public gxpl_decodedefaultoutputpostinfo( int remoteHandle ,
                                            ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns a newly created, unmodified post info.
    */
   public Sdtgxpl_DefaultOutputPostInfo executeUdp( )
   {
      this.aP0 = new Sdtgxpl_DefaultOutputPostInfo[] {new Sdtgxpl_DefaultOutputPostInfo()};
      AV8PostInfo = aP0[0];
      initialize();
      privateExecute();
      return aP0[0] ;
   }

   public void execute( Sdtgxpl_DefaultOutputPostInfo[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( Sdtgxpl_DefaultOutputPostInfo[] aP0 )
   {
      // The element is held in a field only so cleanup can store it back.
      AV8PostInfo = aP0[0];
      this.aP0 = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // No decoding step runs before cleanup, so the caller's element is written back as received.
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP0[0] = AV8PostInfo;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private Sdtgxpl_DefaultOutputPostInfo[] aP0 ;
   private Sdtgxpl_DefaultOutputPostInfo AV8PostInfo ;
}
