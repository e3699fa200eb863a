/*
 * Pairs a value with a colour, both held as plain strings, and checks the format of neither.
 */
import com.genexus.ModelContext;

/**
 * A value and the colour its chart element is drawn in.
 */
public final class Sdtgxpl_ChartFormat_ValueColorPair
{
   public Sdtgxpl_ChartFormat_ValueColorPair( )
   {
      this( -1, new ModelContext( Sdtgxpl_ChartFormat_ValueColorPair.class ) );
   }

   /**
    * Both strings start as "", so a getter returns null only after a setter has stored null; the
    * no-argument constructor passes -1 and a new ModelContext.
    */
   public Sdtgxpl_ChartFormat_ValueColorPair( int remoteHandle ,
                                              ModelContext context )
   {
      gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value = "" ;
      gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Color = "" ;
   }

   public String getgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value( )
   {
      return gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value ;
   }

   public void setgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value( String value )
   {
      gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value = value ;
   }

   public String getgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Color( )
   {
      return gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Color ;
   }

   /**
    * Keeps the colour text exactly as given.
    */
   public void setgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Color( String value )
   {
      gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Color = value ;
   }

   private String gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value ;
   private String gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Color ;
}
