/*
 * Replaces the value of each value-color pair in a chart format's colors with the result of the
 * URI helper's decode, then hands the same format back through the caller's array. An empty colors
 * collection leaves the format unchanged.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_decodechartformat extends GXProcedure
{
   public gxpl_decodechartformat( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_decodechartformat.class), "" );
   }

   public gxpl_decodechartformat( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public Sdtgxpl_ChartFormat executeUdp( )
   {
      this.aP0 = new Sdtgxpl_ChartFormat[] {new Sdtgxpl_ChartFormat()};
      // executeUdp runs on a newly created format rather than a caller value.
      AV8ChartFormat = aP0[0];
      initialize();
      privateExecute();
      return aP0[0] ;
   }

   public void execute( Sdtgxpl_ChartFormat[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( Sdtgxpl_ChartFormat[] aP0 )
   {
      AV8ChartFormat = aP0[0];
      this.aP0 = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      /* Start For Each Line */
      nScanIndex_0 = 1 ;
      // The 1-based scan index is shifted by one for the 0-based elementAt, and the size is read
      // again on each pass.
      while ( nScanIndex_0 <= AV8ChartFormat.getgxTv_Sdtgxpl_ChartFormat_Colors().size() )
      {
         AV9ValueColorPair = (Sdtgxpl_ChartFormat_ValueColorPair)AV8ChartFormat.getgxTv_Sdtgxpl_ChartFormat_Colors().elementAt(-1+nScanIndex_0);
         AV9ValueColorPair.setgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value( AV10URI.decode(AV9ValueColorPair.getgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value()) );
         nScanIndex_0++;
      }
      /* End For Each Line */
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP0[0] = AV8ChartFormat;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // The pair created here is only a placeholder that the loop replaces with each element; the
      // URI helper must exist before privateExecute runs.
      AV9ValueColorPair = new Sdtgxpl_ChartFormat_ValueColorPair(remoteHandle, context);
      AV10URI = new Sdtgxpl_URI(remoteHandle, context);
      Gx_err = 0 ;
   }

   private int nScanIndex_0 ;
   private short Gx_err ;
   private Sdtgxpl_ChartFormat[] aP0 ;
   private Sdtgxpl_ChartFormat AV8ChartFormat ;
   private Sdtgxpl_ChartFormat_ValueColorPair AV9ValueColorPair ;
   private Sdtgxpl_URI AV10URI ;
}
