/*
 * Checks the pivot-table metadata document built from design fields, the count of chart series,
 * and the overlay of runtime field settings on design fields. designFields supplies one field for
 * each axis type. metadata runs the metadata procedure for a table type and layout flag, and it
 * fails the test if any error text comes back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PivotMetadataAndSeriesTest
{
   private static GxObjectCollection designFields( )
   {
      // Positions 1 to 5 become data fields F1 to F5 in the metadata, and the Hidden field is
      // expected to be left out entirely.
      return Fixtures.fields(
         Fixtures.field("Region", "C", "Rows", 1),
         Fixtures.ordered(Fixtures.field("Product", "C", "Columns", 2), "Custom", "Bikes", "Lights"),
         Fixtures.field("Year", "I", "Pages", 3),
         Fixtures.field("Amount", "R", "Data", 4),
         Fixtures.field("Secret", "C", "Hidden", 5));
   }

   private static String metadata( String tableType , boolean rememberLayout )
   {
      String[] xml = {""};
      String[] error = {""};
      // The runtime field list is empty, so only design settings apply; xml and error are one-slot
      // outputs.
      new gxpl_getmetadataforpivottable_main(-1, Fixtures.CONTEXT).execute(designFields(), Fixtures.fields(), tableType, false, rememberLayout, xml, error);
      assertEquals("", error[0]);
      return xml[0];
   }

   @Test
   public void pivotTableMetadataHasMeasuresDimensionsAndCustomOrder( )
   {
      String xml = metadata("PivotTable", false);
      // For this call the root carries the configured separators and forceDefaultView=yes, while
      // the Table call with rememberLayout true leaves forceDefaultView out.
      assertTrue(xml, xml.startsWith("<?xml version=\"1.0\"?><OLAPCube format=\"compact\" decimalSeparator=\".\" thousandsSeparator=\",\" forceDefaultView=\"yes\">"));
      // Rows maps to rows, Columns to columns and Pages to filters, and each dimension may be
      // moved among filters, rows and columns.
      assertTrue(xml, xml.contains("<OLAPDimension name=\"Region\" displayName=\"Region\" description=\"Region\" dataField=\"F1\" defaultPosition=\"rows\" validPositions=\"filters;rows;columns\" summarize=\"yes\""));
      assertTrue(xml, xml.contains("dataField=\"F2\" defaultPosition=\"columns\""));
      // A custom order lists its values inside the dimension in the order they were given.
      assertTrue(xml, xml.contains("order=\"custom\"><customOrder><Value>Bikes</Value><Value>Lights</Value></customOrder></OLAPDimension>"));
      assertTrue(xml, xml.contains("dataField=\"F3\" defaultPosition=\"filters\""));
      // The numeric Data field becomes a measure that sums by default and has a two-decimal number
      // format.
      assertTrue(xml, xml.contains("<OLAPMeasure name=\"Amount\" displayName=\"Amount\" description=\"Amount\" dataField=\"F4\" defaultAggregator=\"sum\" validAggregators=\"sum;avg;count;min;max\" summarize=\"yes\" hidden=\"no\" align=\"right\" format=\"@N:2,false\"/>"));
      assertFalse(xml, xml.contains("Secret"));
   }

   @Test
   public void tableMetadataHasOnlyDimensionsAtRows( )
   {
      String xml = metadata("Table", true);
      assertFalse(xml, xml.contains("forceDefaultView"));
      assertFalse(xml, xml.contains("OLAPMeasure"));
      // In Table form even the numeric Data field becomes a dimension that is fixed at rows and
      // not summarised, and no dimension goes to columns.
      assertTrue(xml, xml.contains("<OLAPDimension name=\"Amount\" displayName=\"Amount\" description=\"Amount\" dataField=\"F4\" defaultPosition=\"rows\" validPositions=\"rows\" summarize=\"no\""));
      assertFalse(xml, xml.contains("defaultPosition=\"columns\""));
   }

   @Test
   public void seriesAreDataFieldsOrNumericFieldsWithoutAxes( )
   {
      GxObjectCollection withAxes = Fixtures.fields(Fixtures.field("Region", "C", "Rows", 1), Fixtures.field("Amount", "R", "Data", 2), Fixtures.field("Units", "I", "Hidden", 3));
      // With axes set, only the Data field counts, not the numeric Hidden one. With no axes at
      // all, both numeric fields count and the character field does not, giving 2.
      assertEquals(1, new gxpl_getseriescount_main(-1, Fixtures.CONTEXT).executeUdp(withAxes, Fixtures.fields()));
      GxObjectCollection withoutAxes = Fixtures.fields(Fixtures.field("Region", "C", "", 1), Fixtures.field("Amount", "R", "", 2), Fixtures.field("Units", "I", "", 3));
      assertEquals(2, new gxpl_getseriescount_main(-1, Fixtures.CONTEXT).executeUdp(withoutAxes, Fixtures.fields()));
   }

   @Test
   public void runtimeFieldOverlaysACopyAndLeavesTheDesignFieldAsItWas( )
   {
      Sdtgxpl_Field design = Fixtures.ordered(Fixtures.field("Product", "C", "Rows", 1), "Custom", "Bikes");
      Sdtgxpl_Field runtime = Fixtures.ordered(Fixtures.field("PRODUCT", "", "", 0), "Custom", "Lights", "Helmets");
      runtime.setgxTv_Sdtgxpl_Field_Caption("Item");
      // Runtime field PRODUCT matches design field Product despite the difference in case. Its
      // non-empty caption and order values replace the design ones, not merge with them, while its
      // empty axis type leaves Rows.
      GxObjectCollection result = new gxpl_substitutefieldvalues(-1, Fixtures.CONTEXT).executeUdp(Fixtures.fields(design), Fixtures.fields(runtime), false);
      Sdtgxpl_Field overlaid = (Sdtgxpl_Field)result.elementAt(0);
      assertEquals("Item", overlaid.getgxTv_Sdtgxpl_Field_Caption());
      assertEquals("Rows", overlaid.getgxTv_Sdtgxpl_Field_Axistype());
      assertEquals("[\"Lights\",\"Helmets\"]", Fixtures.items(overlaid.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values()));
      // The design field keeps its caption and order values, so the overlay was applied to a
      // separate copy.
      assertEquals("Product", design.getgxTv_Sdtgxpl_Field_Caption());
      assertEquals("[\"Bikes\"]", Fixtures.items(design.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values()));
   }
}
