/*
 * Checks recordset sorting by field order settings, field sorting by axis position, and the chart
 * axis bounds and nice-step rounding. Sort results are read as the list of 1-based original
 * positions in their new order, all taken from one five-row sales recordset.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import org.junit.Test;

public class SortingAndBoundsTest
{
   /**
    * The fields in the sort tests refer to these column names through their data field.
    */
   private static final String[] COLUMNS = {"region", "product", "amount"};

   private static Sdtgxpl_Recordset sales( )
   {
      return Fixtures.recordset(COLUMNS,
         new String[] {"N", "Bikes", "10"},
         new String[] {"S", "Helmets", "5"},
         new String[] {"N", "Helmets", "7"},
         new String[] {"S", "Bikes", "3"},
         new String[] {"N", "Bikes", "2"});
   }

   private static String sort( Sdtgxpl_Field... fields )
   {
      return Fixtures.items(new gxpl_sortrecordset(-1, Fixtures.CONTEXT).executeUdp(sales(), Fixtures.fields(fields)));
   }

   @Test
   public void theFirstFieldWinsAndEqualKeysKeepTheirOrder( )
   {
      // Rows 1 to 5 are N Bikes, S Helmets, N Helmets, S Bikes, N Bikes. Region ascending puts the
      // N rows first, and product descending puts Helmets (3) before the two Bikes, which keep
      // their order 1 then 5; then come S Helmets (2) and S Bikes (4).
      assertEquals("[3,1,5,2,4]", sort(Fixtures.ordered(Fixtures.field("region", "C", "Rows", 1), "Ascending"), Fixtures.ordered(Fixtures.field("product", "C", "Rows", 2), "Descending")));
   }

   @Test
   public void customOrderPutsUnlistedValuesLast( )
   {
      // Only Helmets is listed, so rows 2 and 3 come first and the others keep their original
      // order.
      assertEquals("[2,3,1,4,5]", sort(Fixtures.ordered(Fixtures.field("product", "C", "Rows", 1), "Custom", "Helmets")));
   }

   @Test
   public void numericFieldsCompareAsNumbers( )
   {
      // Amounts 10, 5, 7, 3, 2 compare as numbers, so ascending order 2, 3, 5, 7, 10 gives rows 5,
      // 4, 2, 3, 1; compared as text, 10 would come first.
      assertEquals("[5,4,2,3,1]", sort(Fixtures.ordered(Fixtures.field("amount", "I", "Data", 1), "Ascending")));
   }

   @Test
   public void fieldsSortByAxisPosition( )
   {
      GxObjectCollection fields = Fixtures.fields(Fixtures.field("A", "C", "Rows", 3), Fixtures.field("B", "C", "Rows", 1), Fixtures.field("C", "C", "Rows", 2));
      // Positions 3, 1, 2 put B (item 2) first, then C (item 3), then A (item 1).
      assertEquals("[2,3,1]", Fixtures.items(new gxpl_sortfields(-1, Fixtures.CONTEXT).executeUdp(fields)));
   }

   private static BigDecimal[][] bounds( Sdtgxpl_Recordset recordset , GxObjectCollection series , String chartType , boolean[] allZero )
   {
      // Four one-slot holders, filled in order with the primary minimum and maximum and then the
      // secondary minimum and maximum.
      BigDecimal[][] bounds = {{null}, {null}, {null}, {null}};
      new gxpl_calcminmaxvalues(-1, Fixtures.CONTEXT).execute(recordset, Fixtures.fields(), series, chartType, allZero, bounds[0], bounds[1], bounds[2], bounds[3]);
      return bounds;
   }

   private static void assertBounds( String expected , BigDecimal[][] bounds )
   {
      String actual = "";
      for ( BigDecimal[] bound : bounds )
      {
         // stripTrailingZeros makes 0.00 and 0 print alike.
         actual += bound[0].stripTrailingZeros().toPlainString() + " ";
      }
      assertEquals(expected, actual.trim());
   }

   @Test
   public void columnLineAlternatesSeriesBetweenPrimaryAndSecondaryAxes( )
   {
      Sdtgxpl_Recordset recordset = Fixtures.recordset(new String[] {"units", "amount"}, new String[] {"10", "1500"}, new String[] {"40", "800"});
      GxObjectCollection series = Fixtures.fields(Fixtures.field("units", "I", "Data", 1), Fixtures.field("amount", "R", "Data", 2));
      boolean[] allZero = {true};
      // Units up to 40 give 0 to 50 on the primary axis, and amounts up to 1500 give 0 to 3000 on
      // the secondary axis.
      assertBounds("0 50 0 3000", bounds(recordset, series, "ColumnLine", allZero));
      assertFalse(allZero[0]);
      // With only one series, the secondary axis has no data and comes back as 0 to 1.
      assertBounds("0 50 0 1", bounds(recordset, Fixtures.fields(Fixtures.field("units", "I", "Data", 1)), "ColumnLine", allZero));
   }

   @Test
   public void allZeroValuesGiveTheAxisZeroToOne( )
   {
      Sdtgxpl_Recordset recordset = Fixtures.recordset(new String[] {"units"}, new String[] {"0"}, new String[] {"0"});
      boolean[] allZero = {false};
      // All-zero values give 0 to 1 on the primary axis and set allZero, while the secondary axis
      // of a Column chart stays at 0 to 0.
      assertBounds("0 1 0 0", bounds(recordset, Fixtures.fields(Fixtures.field("units", "I", "Data", 1)), "Column", allZero));
      assertTrue(allZero[0]);
   }

   @Test
   public void valuesBelowOneGetAnAxisThatHoldsThem( )
   {
      Sdtgxpl_Recordset recordset = Fixtures.recordset(new String[] {"rate"}, new String[] {"0.1"}, new String[] {"0.3"});
      // Values 0.1 and 0.3 give an axis from 0 to 1.
      assertBounds("0 1 0 0", bounds(recordset, Fixtures.fields(Fixtures.field("rate", "R", "Data", 1)), "Column", new boolean[1]));
   }

   @Test
   public void niceStepsRoundTheRangeOutToWholeSteps( )
   {
      BigDecimal[] min = {null};
      // The range 3 to 847 rounds out to 0 and 1000.
      BigDecimal max = new gxpl_calculatenicesteps(-1, Fixtures.CONTEXT).executeUdp(new BigDecimal(3), new BigDecimal(847), min);
      assertEquals(0, min[0].signum());
      assertEquals(0, max.compareTo(new BigDecimal(1000)));
      // Equal bounds of 5 give a minimum of 0 and keep 5 as the maximum.
      max = new gxpl_calculatenicesteps(-1, Fixtures.CONTEXT).executeUdp(new BigDecimal(5), new BigDecimal(5), min);
      assertEquals(0, min[0].signum());
      assertEquals(0, max.compareTo(new BigDecimal(5)));
   }
}
