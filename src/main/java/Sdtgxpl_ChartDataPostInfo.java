/*
 * Holds the three parts of a chart data request as mutable members, each constructor filling them
 * with an empty format and two empty collections, so a reader can call any getter and add to the
 * result without a null check unless a setter has put null there.
 */
import com.genexus.ModelContext;

/**
 * What a chart data request posts: the chart format, runtime fields and runtime parameters.
 */
public final class Sdtgxpl_ChartDataPostInfo
{
   /**
    * Builds a new ModelContext for this class on every call and passes -1 as the handle, which
    * then reaches the nested format and both collections.
    */
   public Sdtgxpl_ChartDataPostInfo( )
   {
      this( -1, new ModelContext( Sdtgxpl_ChartDataPostInfo.class ) );
   }

   public Sdtgxpl_ChartDataPostInfo( int remoteHandle ,
                                     ModelContext context )
   {
      gxTv_Sdtgxpl_ChartDataPostInfo_Chartformat = new Sdtgxpl_ChartFormat(remoteHandle, context) ;
      gxTv_Sdtgxpl_ChartDataPostInfo_Runtimefields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle) ;
      gxTv_Sdtgxpl_ChartDataPostInfo_Runtimeparameters = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices", remoteHandle) ;
   }

   public Sdtgxpl_ChartFormat getgxTv_Sdtgxpl_ChartDataPostInfo_Chartformat( )
   {
      return gxTv_Sdtgxpl_ChartDataPostInfo_Chartformat ;
   }

   public void setgxTv_Sdtgxpl_ChartDataPostInfo_Chartformat( Sdtgxpl_ChartFormat value )
   {
      gxTv_Sdtgxpl_ChartDataPostInfo_Chartformat = value ;
   }

   /**
    * Returns the live collection and not a copy, so fields added through it become part of this
    * post info.
    */
   public GxObjectCollection getgxTv_Sdtgxpl_ChartDataPostInfo_Runtimefields( )
   {
      return gxTv_Sdtgxpl_ChartDataPostInfo_Runtimefields ;
   }

   public void setgxTv_Sdtgxpl_ChartDataPostInfo_Runtimefields( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_ChartDataPostInfo_Runtimefields = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_ChartDataPostInfo_Runtimeparameters( )
   {
      return gxTv_Sdtgxpl_ChartDataPostInfo_Runtimeparameters ;
   }

   /**
    * Stores the reference it is given, so a later change to that collection shows here as well.
    */
   public void setgxTv_Sdtgxpl_ChartDataPostInfo_Runtimeparameters( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_ChartDataPostInfo_Runtimeparameters = value ;
   }

   private Sdtgxpl_ChartFormat gxTv_Sdtgxpl_ChartDataPostInfo_Chartformat ;
   private GxObjectCollection gxTv_Sdtgxpl_ChartDataPostInfo_Runtimefields ;
   private GxObjectCollection gxTv_Sdtgxpl_ChartDataPostInfo_Runtimeparameters ;
}
