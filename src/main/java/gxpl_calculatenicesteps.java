/*
 * Derives rounded axis edges for a numeric range. The step is the power of ten just below the span
 * between maximum and minimum, halved or doubled by the span's leading digit. The maximum is
 * rounded up to whole steps, and the minimum's magnitude is rounded up to whole steps and negated.
 * A maximum below zero or a minimum above zero gives an edge of zero instead. Both entry points
 * load the inputs into fields, call initialize, then privateExecute, whose cleanup writes the
 * lower and upper edges out.
 */
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import java.math.BigDecimal;

public final  class gxpl_calculatenicesteps extends GXProcedure
{
   public gxpl_calculatenicesteps( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_calculatenicesteps.class), "" );
   }

   public gxpl_calculatenicesteps( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the upper edge directly; the lower edge still goes to aP2[0].
    */
   public BigDecimal executeUdp( BigDecimal aP0 ,
                                 BigDecimal aP1 ,
                                 BigDecimal[] aP2 )
   {
      AV12MinValue = aP0;
      AV10MaxValue = aP1;
      this.aP2 = aP2;
      this.aP3 = new BigDecimal[] {DecimalUtil.ZERO};
      // Must precede privateExecute, since it creates the math helper that every calculation
      // calls.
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
      AV12MinValue = aP0;
      AV10MaxValue = aP1;
      this.aP2 = aP2;
      this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV13OrdenMagnitud=DecimalUtil.doubleToDec(0) ;
      AV15Unit=DecimalUtil.doubleToDec(0) ;
      AV8Diff=DecimalUtil.doubleToDec(0) ;
      AV14Step=DecimalUtil.doubleToDec(0) ;
      AV8Diff = AV10MaxValue.subtract(AV12MinValue) ;
      // Equal values have no range to take the logarithm of; they are stepped as a range of one.
      if ( AV8Diff.signum() == 0 )
      {
         AV8Diff = DecimalUtil.doubleToDec(1) ;
      }
      // 10 raised to the floored base-10 logarithm of the span: a span of 44 gives a log ratio of
      // about 1.64, floored to 1, so 10.
      AV13OrdenMagnitud = AV16MathFunctions.pow(DecimalUtil.doubleToDec(10), (int)DecimalUtil.decToDouble( AV16MathFunctions.floor(AV16MathFunctions.log(AV8Diff).divide(AV16MathFunctions.log(DecimalUtil.doubleToDec(10)), 18, java.math.RoundingMode.DOWN))));
      // Leading digit of the span at that magnitude: 44 / 10 truncates to 4.
      AV15Unit = AV16MathFunctions.floor(AV8Diff.divide(AV13OrdenMagnitud, 18, java.math.RoundingMode.DOWN)) ;
      AV14Step = AV13OrdenMagnitud ;
      // Digit 1 halves the step and 6 to 9 double it: a span of 15 steps by 5, a span of 80 by 20.
      if ( AV15Unit.doubleValue() < 2.0 )
      {
         AV14Step = AV14Step.divide(DecimalUtil.doubleToDec(2), 18, java.math.RoundingMode.DOWN) ;
      }
      else if ( AV15Unit.doubleValue() > 5.0 )
      {
         AV14Step = AV14Step.multiply(DecimalUtil.doubleToDec(2)) ;
      }
      AV9MaxEdge = AV16MathFunctions.ceiling(AV10MaxValue.divide(AV14Step, 18, java.math.RoundingMode.DOWN)).multiply(AV14Step) ;
      // Minimum -120 with step 100 gives -ceiling(1.2) * 100 = -200; on the line above, 47 at step
      // 10 gives 50.
      AV11MinEdge = AV16MathFunctions.ceiling(AV16MathFunctions.abs(AV12MinValue).divide(AV14Step, 18, java.math.RoundingMode.DOWN)).multiply(AV14Step).multiply(DecimalUtil.doubleToDec(-1)) ;
      if ( AV10MaxValue.doubleValue() < 0.0 )
      {
         AV9MaxEdge = DecimalUtil.doubleToDec(0) ;
      }
      // So inputs 3 and 47 end as 0 to 50 rather than -10 to 50.
      if ( AV12MinValue.doubleValue() > 0.0 )
      {
         AV11MinEdge = DecimalUtil.doubleToDec(0) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP2[0] = AV11MinEdge;
      this.aP3[0] = AV9MaxEdge;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV11MinEdge = DecimalUtil.ZERO ;
      AV9MaxEdge = DecimalUtil.ZERO ;
      AV13OrdenMagnitud = DecimalUtil.ZERO ;
      AV15Unit = DecimalUtil.ZERO ;
      AV8Diff = DecimalUtil.ZERO ;
      AV14Step = DecimalUtil.ZERO ;
      AV16MathFunctions = new Sdtgxpl_MathFunctions(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private BigDecimal AV12MinValue ;
   private BigDecimal AV10MaxValue ;
   private BigDecimal AV11MinEdge ;
   private BigDecimal AV9MaxEdge ;
   private BigDecimal AV13OrdenMagnitud ;
   private BigDecimal AV15Unit ;
   private BigDecimal AV8Diff ;
   private BigDecimal AV14Step ;
   private BigDecimal[] aP2 ;
   private Sdtgxpl_MathFunctions AV16MathFunctions ;
   private BigDecimal[] aP3 ;
}
