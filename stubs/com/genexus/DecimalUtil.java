// Stand-in for the application runtime: conversions between double and BigDecimal.
package com.genexus;

import java.math.BigDecimal;

public final class DecimalUtil
{
   public static final BigDecimal ZERO = BigDecimal.ZERO;

   private DecimalUtil( )
   {
   }

   public static BigDecimal doubleToDec( double value )
   {
      return BigDecimal.valueOf(value);
   }

   public static double decToDouble( BigDecimal value )
   {
      return value.doubleValue();
   }
}
