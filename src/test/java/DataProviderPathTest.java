/*
 * Tests the data provider path end to end: lookup by name, chart and pivot-table XML built from a
 * parameter value, errors for a bad value and for nested items, and reuse of a recordset. Fixed
 * names such as salesforecast, NestedSales and CountedSales must exist for these lookups to
 * succeed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.genexus.ModelContext;
import org.junit.Test;

public class DataProviderPathTest
{
   private final ModelContext context = new ModelContext(DataProviderPathTest.class);

   /**
    * Looks the name up with an empty first argument, and fails the test unless it is found and
    * reported as a DataProvider.
    */
   private Sdtgxpl_DataproviderInfo dataprovider( String name )
   {
      String[] type = {""};
      Sdtgxpl_DataproviderInfo[] info = {null};
      assertTrue(new gxpl_getqueryordataproviderinfo(-1, context).executeUdp("", name, type, new Sdtgxpl_QueryInfo[1], info));
      assertEquals("DataProvider", type[0]);
      return info[0];
   }

   /**
    * Builds the single scalar parameter Months with an empty type and the given text value.
    */
   private static Sdtgxpl_Parameter months( String value )
   {
      return Fixtures.parameter("Months", "", false, value);
   }

   @Test
   public void theDataProviderIsFoundWithItsFieldsAndParameters( )
   {
      // Lower case here and mixed case in the next tests, so both spellings must find the data
      // provider.
      Sdtgxpl_DataproviderInfo info = dataprovider("salesforecast");
      assertEquals("salesforecast", info.getgxTv_Sdtgxpl_DataproviderInfo_Name());
      String fields = "";
      for ( int i = 0; i < info.getgxTv_Sdtgxpl_DataproviderInfo_Fields().size(); i++ )
      {
         Sdtgxpl_Field field = (Sdtgxpl_Field)info.getgxTv_Sdtgxpl_DataproviderInfo_Fields().elementAt(i);
         // Each field is written as datafield:gxtype:axistype:axisposition followed by a space, so
         // the expected string ends in a space.
         fields += field.getgxTv_Sdtgxpl_Field_Datafield() + ":" + field.getgxTv_Sdtgxpl_Field_Gxtype() + ":" + field.getgxTv_Sdtgxpl_Field_Axistype() + ":" + field.getgxTv_Sdtgxpl_Field_Axisposition() + " ";
      }
      assertEquals("Month:C:Rows:1 Units:I:Data:2 Revenue:R:Data:3 ", fields);
      Sdtgxpl_Parameter parameter = (Sdtgxpl_Parameter)info.getgxTv_Sdtgxpl_DataproviderInfo_Parameters().elementAt(0);
      assertEquals("Months:I:false", parameter.getgxTv_Sdtgxpl_Parameter_Name() + ":" + parameter.getgxTv_Sdtgxpl_Parameter_Type() + ":" + parameter.getgxTv_Sdtgxpl_Parameter_Iscollection());
   }

   @Test
   public void chartAndPivotDataFollowTheParameter( )
   {
      Sdtgxpl_DataproviderInfo info = dataprovider("SalesForecast");
      String[] xml = {""};
      // With Months set to 2 the chart gets two categories, M01 and M02, and two Units values; the
      // values appear padded, as the data formats them.
      assertEquals("", new gxpl_getdataforchart_main(-1, context).executeUdp("DataProvider", null, info, Fixtures.fields(), Fixtures.parameters(months("2")), "Line", new Sdtgxpl_ChartFormat(-1, context), "Verdana", "10", "000000", "0", "1", false, false, xml));
      assertTrue(xml[0], xml[0].contains("<categories><category name=\"M01\"/><category name=\"M02\"/></categories><dataset seriesName=\"Units\" parentYAxis=\"P\" color=\"AFD8F8\"><set value=\"      100.00\"/><set value=\"      110.00\"/></dataset>"));
      assertEquals("", new gxpl_getdataforpivottable_main(-1, context).executeUdp("DataProvider", null, info, Fixtures.parameters(months("3")), false, xml));
      assertTrue(xml[0], xml[0].endsWith("<Record><F1>M03</F1><F2>121</F2><F3>18150.00</F3></Record></Table></OLAPData>"));
      // Splitting on "<Record>" gives one piece more than it has occurrences, so the minus one
      // counts the records: three for Months 3.
      assertEquals(3, xml[0].split("<Record>").length - 1);
   }

   @Test
   public void badValuesAndNestedItemsReturnTheirErrors( )
   {
      String[] xml = {""};
      // The bad value comes back as the returned error, and the XML holder is left empty.
      assertEquals("\"abc\" is not a valid value for parameter Months.", new gxpl_getdataforpivottable_main(-1, context).executeUdp("DataProvider", null, dataprovider("SalesForecast"), Fixtures.parameters(months("abc")), false, xml));
      assertEquals("", xml[0]);
      Sdtgxpl_DataproviderInfo[] nestedInfo = {null};
      new gxpl_getdataproviderinfo(-1, context).executeUdp("NestedSales", nestedInfo);
      Sdtgxpl_Recordset recordset = new gxpl_getrecordsetdataprovider(-1, context).executeUdp(false, nestedInfo[0], Fixtures.parameters());
      // A nested member yields the SDTTooComplex text and no rows, as gxpl_flattengenericsdt does.
      assertEquals("Output SDT too complex.", recordset.getgxTv_Sdtgxpl_Recordset_Errdsc());
      assertEquals(0, recordset.getgxTv_Sdtgxpl_Recordset_Rows().size());
   }

   @Test
   public void theCacheKeepsTheRecordsetForTheSameContext( )
   {
      Sdtgxpl_DataproviderInfo[] info = {null};
      new gxpl_getdataproviderinfo(-1, context).executeUdp("CountedSales", info);
      GxObjectCollection parameters = Fixtures.parameters(Fixtures.parameter("Region", "", false, "North"));
      // true on the first two calls and false on the third; the same parameters go to all three.
      String first = new gxpl_getrecordsetdataprovider(-1, context).executeUdp(true, info[0], parameters).toJSonString();
      assertTrue(first, first.startsWith("{\"Errdsc\":\"\",\"Fields\":[\"Region\",\"Calls\"],\"Rows\":[{\"Columns\":[\"North\","));
      assertEquals(first, new gxpl_getrecordsetdataprovider(-1, context).executeUdp(true, info[0], parameters).toJSonString());
      // Since the call with false differs, the output changes between runs, and only the calls
      // with true return the earlier result.
      assertNotEquals(first, new gxpl_getrecordsetdataprovider(-1, context).executeUdp(false, info[0], parameters).toJSonString());
   }
}
