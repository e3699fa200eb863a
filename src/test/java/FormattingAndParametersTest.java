/*
 * Exercises the single-value helper procedures. These apply an edit picture to date, datetime and
 * numeric text, build pivot-table format strings from a field, check and normalise runtime
 * parameter values against their design definition, write parameter values as SQL literals for a
 * named database system, and read the configured separators. Each test builds a fresh procedure
 * object on the shared fixture context and calls executeUdp.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormattingAndParametersTest
{
   private static String picture( String value , String gxType , String picture )
   {
      return new gxpl_applypicture(-1, Fixtures.CONTEXT).executeUdp(value, gxType, picture);
   }

   @Test
   public void picturesFormatDatesTimesAndNumbers( )
   {
      // Dates arrive as year-month-day text, and a picture with a two-digit year keeps only the
      // last two digits, here 24.
      assertEquals("03/15/2024", picture("2024-03-15", "D", "99/99/9999"));
      assertEquals("03/15/24", picture("2024-03-15", "D", "99/99/99"));
      // A datetime picture with only two time groups drops the seconds, so 13:45:30 becomes 13:45.
      assertEquals("03/15/2024 13:45", picture("2024-03-15 13:45:30", "T", "99/99/9999 99:99"));
      assertEquals("03/15/2024 13:45:30", picture("2024-03-15 13:45:30", "T", "99/99/9999 99:99:99"));
      // Integer pictures group thousands with commas and keep the minus sign.
      assertEquals("1,234,567", picture("1234567", "I", "Z,ZZZ,ZZ9"));
      assertEquals("-123,456", picture("-123456", "I", "Z,ZZZ,ZZ9"));
      // With two decimals, 1234.567 is expected as 1234.56, so the third decimal is dropped rather
      // than rounded up to .57.
      assertEquals("1234.56", picture("1234.567", "R", "ZZZ9.99"));
      assertEquals("1,234.50", picture("1234.5", "R", "Z,ZZ9.99"));
   }

   @Test
   public void pivotTableFormatsForDateTimeAndPercentage( )
   {
      Sdtgxpl_Field when = Fixtures.field("When", "T", "Rows", 1);
      when.setgxTv_Sdtgxpl_Field_Picture("99/99/9999 99:99");
      // The date picture becomes month, day, year, hour and minute tokens after an @D: prefix.
      assertEquals("@D:MM/DD/YYYY JJ:NN", new gxpl_pivottablefieldformat(-1, Fixtures.CONTEXT).executeUdp(when));
      Sdtgxpl_Field share = Fixtures.field("Share", "R", "Data", 2);
      share.setgxTv_Sdtgxpl_Field_Picture("ZZ9.9");
      share.setgxTv_Sdtgxpl_Field_Ispercentage(true);
      // A percentage field gets an @N: format whose trailing parts add a % sign and right
      // alignment, and the 1 matches the single decimal in ZZ9.9.
      assertEquals("@N:1,false,%,right", new gxpl_pivottablefieldformat(-1, Fixtures.CONTEXT).executeUdp(share));
   }

   private static String substitute( Sdtgxpl_Parameter design , String runtimeValue , GxObjectCollection[] out )
   {
      // Pairs the design parameter with a runtime parameter of the same name that carries only the
      // value. The returned text is the error message, empty on success, and out[0] receives the
      // substituted parameter collection.
      return new gxpl_substituteparametervalues(-1, Fixtures.CONTEXT).executeUdp(Fixtures.parameters(design), Fixtures.parameters(Fixtures.parameter(design.getgxTv_Sdtgxpl_Parameter_Name(), "", false, runtimeValue)), false, out);
   }

   @Test
   public void runtimeValuesAreCheckedByType( )
   {
      // A one-slot holder reused by every call, and only read after the calls that return no
      // error.
      GxObjectCollection[] out = {null};
      assertEquals("\"12a\" is not a valid value for parameter Count.", substitute(Fixtures.parameter("Count", "I", false, ""), "12a", out));
      // Collection values must be a bracketed list: an unclosed bracket or items with no comma
      // between them fail as a whole value, while a well-formed list with an item of the wrong
      // type names that item.
      assertEquals("\"[1,2\" is not a valid value for collection type parameter Ids.", substitute(Fixtures.parameter("Ids", "I", true, "[]"), "[1,2", out));
      assertEquals("\"[\"1\"\"2\"]\" is not a valid value for collection type parameter Ids.", substitute(Fixtures.parameter("Ids", "I", true, "[]"), "[\"1\"\"2\"]", out));
      assertEquals("\"x\" is not a valid item for collection type parameter Ids.", substitute(Fixtures.parameter("Ids", "I", true, "[]"), "[1,\"x\"]", out));
      assertEquals("", substitute(Fixtures.parameter("Ids", "I", true, "[]"), "[1,2]", out));
      // Accepted collection items are stored as a list of quoted strings, so [1,2] becomes
      // ["1","2"].
      assertEquals("[\"1\",\"2\"]", ((Sdtgxpl_Parameter)out[0].elementAt(0)).getgxTv_Sdtgxpl_Parameter_Value());
      assertEquals("", substitute(Fixtures.parameter("From", "D", false, ""), "01/31/2024", out));
      // A month/day/year date is stored in year-month-day form, and 13/01/2024 fails because 13 is
      // not a month.
      assertEquals("2024-01-31", ((Sdtgxpl_Parameter)out[0].elementAt(0)).getgxTv_Sdtgxpl_Parameter_Value());
      assertEquals("\"13/01/2024\" is not a valid value for parameter From.", substitute(Fixtures.parameter("From", "D", false, ""), "13/01/2024", out));
   }

   private static String literal( String dbms , String type , boolean isCollection , String value )
   {
      // The second argument is left empty; only the database name and the parameter's type,
      // collection flag and value vary.
      return new gxpl_getvaluefordbms(-1, Fixtures.CONTEXT).executeUdp(dbms, "", Fixtures.parameter("P", type, isCollection, value));
   }

   @Test
   public void literalsAreWrittenForEachDbms( )
   {
      // A date becomes a conversion call on the stored year-month-day text, and the format is
      // spelled differently for each database.
      assertEquals("TO_DATE('2024-01-31','YYYY-MM-DD')", literal("PostgreSQL", "D", false, "2024-01-31"));
      assertEquals("CONVERT(DATETIME, '20240131', 112)", literal("SQLServer", "D", false, "2024-01-31"));
      // Boolean text is trimmed and read without regard to case, so " True " is true and "no" is
      // false; the literal written for true or false depends on the database.
      assertEquals("TRUE", literal("PostgreSQL", "B", false, " True "));
      assertEquals("'t'", literal("Informix", "B", false, "true"));
      assertEquals("0", literal("MySQL", "B", false, "no"));
      // Single quotes inside text are doubled, and a collection value becomes a parenthesised,
      // comma-separated list.
      assertEquals("'O''Brien'", literal("PostgreSQL", "C", false, "O'Brien"));
      assertEquals("(1, 2)", literal("PostgreSQL", "I", true, "[\"1\",\"2\"]"));
   }

   @Test
   public void separatorsFollowTheConfiguredDecimalPoint( )
   {
      String[] decimalSeparator = {""};
      // The thousands separator is the return value, and the decimal separator comes back through
      // the one-slot array.
      assertEquals(",", new gxpl_getcultureseparators(-1, Fixtures.CONTEXT).executeUdp(decimalSeparator));
      assertEquals(".", decimalSeparator[0]);
   }
}
