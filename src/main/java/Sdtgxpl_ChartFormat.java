/*
 * Wraps one collection of value and colour pairs, created empty at construction so callers can add
 * pairs through the getter at once.
 */
import com.genexus.ModelContext;

/**
 * The format of a chart: the colour to use for each value.
 */
public final class Sdtgxpl_ChartFormat
{
   public Sdtgxpl_ChartFormat( )
   {
      this( -1, new ModelContext( Sdtgxpl_ChartFormat.class ) );
   }

   /**
    * The handle reaches the pair collection, and the context is not kept.
    */
   public Sdtgxpl_ChartFormat( int remoteHandle ,
                               ModelContext context )
   {
      gxTv_Sdtgxpl_ChartFormat_Colors = new GxObjectCollection(Sdtgxpl_ChartFormat_ValueColorPair.class, "gxpl_ChartFormat_ValueColorPair", "GXplorerServices", remoteHandle) ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_ChartFormat_Colors( )
   {
      return gxTv_Sdtgxpl_ChartFormat_Colors ;
   }

   /**
    * Replaces the collection reference without copying its pairs.
    */
   public void setgxTv_Sdtgxpl_ChartFormat_Colors( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_ChartFormat_Colors = value ;
   }

   private GxObjectCollection gxTv_Sdtgxpl_ChartFormat_Colors ;
}
