/*
 * Decodes a chart data post info in place by running three decoding procedures on its chart
 * format, runtime fields and runtime parameters in turn. Each part is taken out of the post info
 * into a one-element holder array and passed to the procedure's execute, and the holder's element
 * is then set back on the post info. cleanup hands the same post info object back through the
 * caller's array.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_decodechartdatapostinfo extends GXProcedure
{
   public gxpl_decodechartdatapostinfo( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_decodechartdatapostinfo.class), "" );
   }

   public gxpl_decodechartdatapostinfo( int remoteHandle ,
                                        ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Works on a newly created post info rather than any caller value, and returns it after
    * decoding.
    */
   public Sdtgxpl_ChartDataPostInfo executeUdp( )
   {
      this.aP0 = new Sdtgxpl_ChartDataPostInfo[] {new Sdtgxpl_ChartDataPostInfo()};
      AV8PostInfo = aP0[0];
      initialize();
      privateExecute();
      return aP0[0] ;
   }

   public void execute( Sdtgxpl_ChartDataPostInfo[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( Sdtgxpl_ChartDataPostInfo[] aP0 )
   {
      AV8PostInfo = aP0[0];
      this.aP0 = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      GXv_Sdtgxpl_ChartFormat1[0] = AV8PostInfo.getgxTv_Sdtgxpl_ChartDataPostInfo_Chartformat() ;
      new gxpl_decodechartformat(remoteHandle, context).execute( GXv_Sdtgxpl_ChartFormat1) ;
      AV8PostInfo.setgxTv_Sdtgxpl_ChartDataPostInfo_Chartformat(GXv_Sdtgxpl_ChartFormat1[0]);
      // The field holder can be reused for the parameters because the decoded fields are set back
      // before the slot is loaded again.
      GXv_objcol_Sdtgxpl_Field2[0] = AV8PostInfo.getgxTv_Sdtgxpl_ChartDataPostInfo_Runtimefields() ;
      new gxpl_decodefields(remoteHandle, context).execute( GXv_objcol_Sdtgxpl_Field2) ;
      AV8PostInfo.setgxTv_Sdtgxpl_ChartDataPostInfo_Runtimefields(GXv_objcol_Sdtgxpl_Field2[0]);
      GXv_objcol_Sdtgxpl_Field2[0] = AV8PostInfo.getgxTv_Sdtgxpl_ChartDataPostInfo_Runtimeparameters() ;
      new gxpl_decodeparameters(remoteHandle, context).execute( GXv_objcol_Sdtgxpl_Field2) ;
      AV8PostInfo.setgxTv_Sdtgxpl_ChartDataPostInfo_Runtimeparameters(GXv_objcol_Sdtgxpl_Field2[0]);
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
      // These one-element holders must exist before privateExecute, which fills them for each
      // call.
      GXv_Sdtgxpl_ChartFormat1 = new Sdtgxpl_ChartFormat[1] ;
      GXv_objcol_Sdtgxpl_Field2 = new GxObjectCollection[1] ;
      Gx_err = 0 ;
   }

   private Sdtgxpl_ChartFormat[] GXv_Sdtgxpl_ChartFormat1 ;
   private GxObjectCollection[] GXv_objcol_Sdtgxpl_Field2 ;
   private short Gx_err ;
   private Sdtgxpl_ChartDataPostInfo[] aP0 ;
   private Sdtgxpl_ChartDataPostInfo AV8PostInfo ;
}
