import com.genexus.ModelContext;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * The mathematical functions the axis bounds are computed with.
 */
public final class Sdtgxpl_MathFunctions
{
   public Sdtgxpl_MathFunctions( int remoteHandle ,
                                 ModelContext context )
   {
   }

   /** The largest finite double. */
   public BigDecimal maxfloat( )
   {
      return BigDecimal.valueOf(Double.MAX_VALUE);
   }

   /** The negative of maxfloat. */
   public BigDecimal minfloat( )
   {
      return BigDecimal.valueOf(Double.MAX_VALUE).negate();
   }

   /** base to the power exponent; a negative exponent gives the reciprocal. */
   public BigDecimal pow( BigDecimal base ,
                          int exponent )
   {
      // Results are rounded to DECIMAL128, 34 significant digits. pow(10, -2) gives 0.01. A zero
      // base with a negative exponent throws ArithmeticException.
      return base.pow(exponent, MathContext.DECIMAL128);
   }

   public BigDecimal floor( BigDecimal value )
   {
      // FLOOR rounds toward negative infinity, so -2.5 gives -3 and 2.5 gives 2.
      return value.setScale(0, RoundingMode.FLOOR);
   }

   public BigDecimal ceiling( BigDecimal value )
   {
      // CEILING rounds toward positive infinity, so -2.5 gives -2 and 2.5 gives 3.
      return value.setScale(0, RoundingMode.CEILING);
   }

   public BigDecimal abs( BigDecimal value )
   {
      return value.abs();
   }

   /** The natural logarithm. */
   public BigDecimal log( BigDecimal value )
   {
      // This goes through double, so the result has double precision only. Zero or a negative
      // value gives an infinite or NaN double, which BigDecimal.valueOf rejects with
      // NumberFormatException.
      return BigDecimal.valueOf(Math.log(value.doubleValue()));
   }
}
