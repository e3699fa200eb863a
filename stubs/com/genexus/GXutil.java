// Stand-in for the application runtime: the text and number helpers the procedures call.
// Positions are 1-based, as in the procedures.
package com.genexus;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class GXutil
{
   private GXutil( )
   {
   }

   /** Sign of the comparison of a and b; null counts as "". */
   public static int strcmp( String a , String b )
   {
      return Integer.signum((a == null ? "" : a).compareTo(b == null ? "" : b));
   }

   public static String upper( String s )
   {
      return s.toUpperCase();
   }

   public static String lower( String s )
   {
      return s.toLowerCase();
   }

   public static String trim( String s )
   {
      return s.strip();
   }

   public static String ltrim( String s )
   {
      return s.stripLeading();
   }

   public static int len( String s )
   {
      return s.length();
   }

   /** The number rounded half up to the given decimals, right-aligned with blanks to length. */
   public static String str( BigDecimal value , int length , int decimals )
   {
      return padl(value.setScale(decimals, RoundingMode.HALF_UP).toPlainString(), length, " ");
   }

   public static String str( double value , int length , int decimals )
   {
      return str(BigDecimal.valueOf(value), length, decimals);
   }

   public static String str( long value , int length , int decimals )
   {
      return str(BigDecimal.valueOf(value), length, decimals);
   }

   /** The leading number of the text, blanks ignored; 0 when it starts with no number. */
   public static double val( String text , String decimalPoint )
   {
      String s = text.replace(" ", "");
      StringBuilder number = new StringBuilder();
      int i = 0;
      if ( i < s.length() && ( s.charAt(i) == '-' || s.charAt(i) == '+' ) )
      {
         number.append(s.charAt(i++));
      }
      boolean digits = false;
      boolean point = false;
      for ( ; i < s.length(); i++ )
      {
         char c = s.charAt(i);
         if ( Character.isDigit(c) )
         {
            digits = true;
            number.append(c);
         }
         else if ( !point && s.startsWith(decimalPoint, i) )
         {
            point = true;
            number.append('.');
            i += decimalPoint.length() - 1;
         }
         else
         {
            break;
         }
      }
      return digits ? Double.parseDouble(number.toString()) : 0;
   }

   /** Up to length characters from position from; clipped to the text, never throws. */
   public static String substring( String s , int from , int length )
   {
      int begin = Math.max(0, from - 1);
      int end = (int)Math.min((long)s.length(), (long)from - 1 + length);
      return end > begin ? s.substring(begin, end) : "";
   }

   /** Position of what in s from position from on, or 0. */
   public static int strSearch( String s , String what , int from )
   {
      return s.indexOf(what, Math.max(0, from - 1)) + 1;
   }

   /** Position of the last what in s at or before position from (-1: from the end), or 0. */
   public static int strSearchRev( String s , String what , int from )
   {
      return s.lastIndexOf(what, from == -1 ? s.length() : from - 1) + 1;
   }

   public static String strReplace( String s , String what , String with )
   {
      return s.replace(what, with);
   }

   public static String padl( String s , int length , String fill )
   {
      StringBuilder padded = new StringBuilder();
      while ( padded.length() + s.length() < length )
      {
         padded.append(fill);
      }
      return padded.append(s).toString();
   }

   public static String padr( String s , int length , String fill )
   {
      StringBuilder padded = new StringBuilder(s);
      while ( padded.length() < length )
      {
         padded.append(fill);
      }
      return padded.toString();
   }

   public static BigDecimal roundDecimal( BigDecimal value , int digits )
   {
      return value.setScale(digits, RoundingMode.HALF_UP);
   }

   public static double Int( double value )
   {
      return value < 0 ? Math.ceil(value) : Math.floor(value);
   }
}
