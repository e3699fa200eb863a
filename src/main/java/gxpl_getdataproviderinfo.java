/*
 * Looks up the metadata of a named data provider through an Sdtgxpl_DPAccess object and returns it
 * through a one-element array, together with a found flag. The flag is set to true before the
 * lookup, and the lookup's result does not change it. executeUdp returns the flag and leaves the
 * metadata in the caller's array.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_getdataproviderinfo extends GXProcedure
{
   
   public gxpl_getdataproviderinfo( int remoteHandle )
   {
      super( remoteHandle, new ModelContext(gxpl_getdataproviderinfo.class),"" );
   }

   public gxpl_getdataproviderinfo( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public boolean executeUdp( String aP0 ,
                              Sdtgxpl_DataproviderInfo[] aP1 )
   {
      execute(aP0, aP1, new boolean[] {false} );
      return foundOut[0] ;
   }

   public void execute( String aP0 ,
                        Sdtgxpl_DataproviderInfo[] aP1 ,
                        boolean[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String dataproviderName ,
                             Sdtgxpl_DataproviderInfo[] aP1 ,
                             boolean[] aP2 )
   {
      this.dataproviderName = dataproviderName;
      dataproviderInfoOut = aP1;
      foundOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      found = true ;
      // Whatever getdataprovidermetadata returns replaces the empty Sdtgxpl_DataproviderInfo
      // created in initialize.
      dataproviderInfo = dpAccess.getdataprovidermetadata(dataproviderName) ;
      cleanup();
   }

   protected void cleanup( )
   {
      // Both outputs are written only here, after the lookup has finished.
      this.dataproviderInfoOut[0] = dataproviderInfo;
      this.foundOut[0] = found;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Must run before privateExecute, because dpAccess is created here and used there; the empty
    * info object is the value published if the lookup does not replace it.
    */
   public void initialize( )
   {
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      dpAccess = new Sdtgxpl_DPAccess(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String dataproviderName ;
   private boolean found ;
   private Sdtgxpl_DPAccess dpAccess ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoOut ;
   private boolean[] foundOut ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
}
