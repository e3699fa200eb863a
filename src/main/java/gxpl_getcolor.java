/*
 * Chooses the color string for one chart point or series. The chart counts as multicolored only
 * when it has a single series and either its type is Pie, Pie3D, Doughnut or Funnel or
 * value-to-color pairs were supplied. In that case the point's value is looked up in those pairs;
 * otherwise the series' own color is used. When no explicit color applies, gxpl_getdefaultcolor
 * supplies one from an index. The result leaves through the one-element array filled in cleanup,
 * and executeUdp returns it.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getcolor extends GXProcedure
{
   
   public gxpl_getcolor( int remoteHandle )
   {
      super( remoteHandle, new ModelContext(gxpl_getcolor.class),"" );
   }

   public gxpl_getcolor( int remoteHandle ,
                         ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * seriesIndex and valueIndex are 1-based positions, and value is compared against the Value of
    * each configured pair.
    */
   public String executeUdp( GxObjectCollection aP0 ,
                             int aP1 ,
                             String aP2 ,
                             GxObjectCollection aP3 ,
                             String aP4 ,
                             int aP5 )
   {
      execute(aP0, aP1, aP2, aP3, aP4, aP5, new String[] {""} );
      return colorOut[0] ;
   }

   public void execute( GxObjectCollection aP0 ,
                        int aP1 ,
                        String aP2 ,
                        GxObjectCollection aP3 ,
                        String aP4 ,
                        int aP5 ,
                        String[] aP6 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
   }

   private void execute_int( GxObjectCollection series ,
                             int seriesIndex ,
                             String chartType ,
                             GxObjectCollection chartValueColors ,
                             String value ,
                             int valueIndex ,
                             String[] aP6 )
   {
      this.series = series;
      this.seriesIndex = seriesIndex;
      this.chartType = chartType;
      this.chartValueColors = chartValueColors;
      this.value = value;
      this.valueIndex = valueIndex;
      colorOut = aP6;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // More than one series forces one color per series, even for Pie-style types or when value
      // colors exist.
      if ( series.size() > 1 )
      {
         multicoloredSeries = false ;
      }
      else if ( ( GXutil.strcmp(chartType, "Pie") == 0 ) || ( GXutil.strcmp(chartType, "Pie3D") == 0 ) || ( GXutil.strcmp(chartType, "Doughnut") == 0 ) || ( GXutil.strcmp(chartType, "Funnel") == 0 ) || ( chartValueColors.size() > 0 ) )
      {
         multicoloredSeries = true ;
      }
      else
      {
         multicoloredSeries = false ;
      }
      // The series is fetched by its 1-based index on both paths, although only the single-color
      // branch reads it.
      serie = (Sdtgxpl_Field)series.elementAt(-1+seriesIndex);
      if ( multicoloredSeries )
      {
         colorFound = false ;
         colorIndex = 1 ;
         // Scans the pairs in order and stops at the first whose Value equals the point's value,
         // so any later pair with the same Value is ignored.
         while ( colorIndex <= chartValueColors.size() )
         {
            valueColor = (Sdtgxpl_ChartFormat_ValueColorPair)chartValueColors.elementAt(-1+colorIndex);
            if ( GXutil.strcmp(valueColor.getgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value(), value) == 0 )
            {
               color = valueColor.getgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Color() ;
               colorFound = true ;
               break ;
            }
            colorIndex = colorIndex+1 ;
         }
         if ( ! colorFound )
         {
            stringHolder[0] = color;
            // The fallback is keyed by the point's position, so a point with no matching pair gets
            // its default color by valueIndex; color is still the empty string when passed in
            // here.
            new gxpl_getdefaultcolor(remoteHandle, context).execute( valueIndex , stringHolder );
            color = stringHolder[0] ;
         }
      }
      else
      {
         // Example: on a Bar chart with two series, series 2 with no Color set gets the default
         // color for index 2, while a series with Color set keeps that value unchanged.
         if ( GXutil.strcmp(serie.getgxTv_Sdtgxpl_Field_Color(), "") == 0 )
         {
            stringHolder[0] = color;
            new gxpl_getdefaultcolor(remoteHandle, context).execute( seriesIndex , stringHolder );
            color = stringHolder[0] ;
         }
         else
         {
            color = serie.getgxTv_Sdtgxpl_Field_Color() ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.colorOut[0] = color;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      color = "" ;
      serie = new Sdtgxpl_Field(remoteHandle, context);
      valueColor = new Sdtgxpl_ChartFormat_ValueColorPair(remoteHandle, context);
      stringHolder = new String[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int seriesIndex ;
   private int valueIndex ;
   private int colorIndex ;
   private String chartType ;
   private String value ;
   private String color ;
   private String[] stringHolder ;
   private boolean multicoloredSeries ;
   private boolean colorFound ;
   private String[] colorOut ;
   private GxObjectCollection series ;
   private GxObjectCollection chartValueColors ;
   private Sdtgxpl_ChartFormat_ValueColorPair valueColor ;
   private Sdtgxpl_Field serie ;
}
