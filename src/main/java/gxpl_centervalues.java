/*
 * Picks whole-number lower and upper y-axis bounds from a minimum and maximum, choosing one of
 * four cases by the signs of the two values. When neither value is negative and the maximum is
 * positive, the lower bound is zero and the upper is their sum rounded up; the all-negative case
 * mirrors this. Both zero becomes 0 to 1. Values are tested as doubles, and cleanup writes the
 * lower bound to the first output array and the upper bound to the second.
 */
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import java.math.BigDecimal;

public final  class gxpl_centervalues extends GXProcedure
{
   public gxpl_centervalues( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_centervalues.class), "" );
   }

   public gxpl_centervalues( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the upper bound directly; the lower bound still goes to aP2[0].
    */
   public BigDecimal executeUdp( BigDecimal aP0 ,
                                 BigDecimal aP1 ,
                                 BigDecimal[] aP2 )
   {
      AV8MinValue = aP0;
      AV9MaxValue = aP1;
      this.aP2 = aP2;
      this.aP3 = new BigDecimal[] {DecimalUtil.ZERO};
      // Must precede privateExecute, which rounds with the math helper created here.
      initialize();
      privateExecute();
      return aP3[0] ;
   }

   public void execute( BigDecimal aP0 ,
                        BigDecimal aP1 ,
                        BigDecimal[] aP2 ,
                        BigDecimal[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( BigDecimal aP0 ,
                             BigDecimal aP1 ,
                             BigDecimal[] aP2 ,
                             BigDecimal[] aP3 )
   {
      AV8MinValue = aP0;
      AV9MaxValue = aP1;
      this.aP2 = aP2;
      this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Zero to zero would give an axis with no span, so it is widened to 0 to 1.
      if ( ( AV8MinValue.doubleValue() == 0 ) && ( AV9MaxValue.doubleValue() == 0 ) )
      {
         AV10YAxisMinValue = DecimalUtil.doubleToDec(0) ;
         AV11YAxisMaxValue = DecimalUtil.doubleToDec(1) ;
      }
      else if ( ( AV8MinValue.doubleValue() >= 0 ) && ( AV9MaxValue.doubleValue() > 0 ) )
      {
         // Needs a strictly positive maximum; zero with zero was handled above.
         AV10YAxisMinValue = DecimalUtil.doubleToDec(0) ;
         // The upper bound is the sum of both values, not just max. With min 2 and max 7.4, it
         // rounds up to 10.
         AV11YAxisMaxValue = AV8MinValue.add(AV9MaxValue) ;
         AV11YAxisMaxValue = AV12MathFunctions.ceiling(AV11YAxisMaxValue) ;
      }
      else if ( ( AV8MinValue.doubleValue() < 0 ) && ( AV9MaxValue.doubleValue() <= 0 ) )
      {
         // Mirror of the positive case: the lower bound is min+max rounded down, and the upper
         // bound is zero.
         AV10YAxisMinValue = AV8MinValue.add(AV9MaxValue) ;
         // With min -2 and max -7.4 the sum -9.4 floors to -10.
         AV10YAxisMinValue = AV12MathFunctions.floor(AV10YAxisMinValue) ;
         AV11YAxisMaxValue = DecimalUtil.doubleToDec(0) ;
      }
      else
      {
         // Mixed signs keep both values, each rounded outward to a whole number.
         AV10YAxisMinValue = AV12MathFunctions.floor(AV8MinValue) ;
         // Also reached when the minimum is above zero and the maximum is not, since neither sign
         // case matches; min 3 and max 0 give 3 and 0.
         AV11YAxisMaxValue = AV12MathFunctions.ceiling(AV9MaxValue) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Every branch sets both bounds before they are written out here.
      this.aP2[0] = AV10YAxisMinValue;
      this.aP3[0] = AV11YAxisMaxValue;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV10YAxisMinValue = DecimalUtil.ZERO ;
      AV11YAxisMaxValue = DecimalUtil.ZERO ;
      AV12MathFunctions = new Sdtgxpl_MathFunctions(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private BigDecimal AV8MinValue ;
   private BigDecimal AV9MaxValue ;
   private BigDecimal AV10YAxisMinValue ;
   private BigDecimal AV11YAxisMaxValue ;
   private BigDecimal[] aP2 ;
   private Sdtgxpl_MathFunctions AV12MathFunctions ;
   private BigDecimal[] aP3 ;
}
