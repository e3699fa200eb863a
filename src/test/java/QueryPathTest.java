/*
 * Runs the query path end to end: it looks up a query definition by name, builds chart XML and
 * pivot-table data XML from it with runtime fields and parameters, reports parameter and SQL
 * errors, and caches recordsets. query resolves a name through the query-or-data-provider lookup
 * and requires the result to be a query. chart and pivotData pass that result to the main
 * procedures, which return an error text (empty on success) and write the document into a one-slot
 * array. The cache test changes one row directly over JDBC and restores it afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.genexus.ModelContext;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import org.junit.Test;

/** Runs on the sample database that example/db.sh sets up. */
public class QueryPathTest
{
   /**
    * Each test instance has its own context, separate from the fixture one, and the cache test
    * relies on repeated calls sharing it.
    */
   private final ModelContext context = new ModelContext(QueryPathTest.class);

   private Sdtgxpl_QueryInfo query( String name )
   {
      String[] type = {""};
      Sdtgxpl_QueryInfo[] queryInfo = {null};
      // The first argument is left empty, and the data provider holder is a fresh one-slot array
      // that the test never reads.
      assertTrue(new gxpl_getqueryordataproviderinfo(-1, context).executeUdp("", name, type, queryInfo, new Sdtgxpl_DataproviderInfo[1]));
      assertEquals("Query", type[0]);
      return queryInfo[0];
   }

   private String chart( Sdtgxpl_QueryInfo queryInfo , GxObjectCollection runtimeFields , String chartType , String[] xml , Sdtgxpl_Parameter... parameters )
   {
      // Passes the Query type with no data provider info, a new chart format, fixed font, colour
      // and display settings and two false flags; only the fields, parameters, chart type and xml
      // holder vary.
      return new gxpl_getdataforchart_main(-1, context).executeUdp("Query", queryInfo, null, runtimeFields, Fixtures.parameters(parameters), chartType, new Sdtgxpl_ChartFormat(-1, context), "Verdana", "10", "000000", "0", "1", false, false, xml);
   }

   private String pivotData( Sdtgxpl_QueryInfo queryInfo , boolean useCache , String[] xml , Sdtgxpl_Parameter... parameters )
   {
      return new gxpl_getdataforpivottable_main(-1, context).executeUdp("Query", queryInfo, null, Fixtures.parameters(parameters), useCache, xml);
   }

   private static Sdtgxpl_Parameter fromDate( String value )
   {
      // The lower-case name is expected to match the FromDate parameter, as the error message for
      // "abc" shows, and its type is left empty.
      return Fixtures.parameter("fromdate", "", false, value);
   }

   @Test
   public void queriesAreFoundByNameInAnyCaseAndDecrypted( )
   {
      // A lower-case name finds SalesByRegion, and the stored SQL is expected back in readable
      // form.
      Sdtgxpl_QueryInfo queryInfo = query("salesbyregion");
      assertEquals("SalesByRegion", queryInfo.getgxTv_Sdtgxpl_QueryInfo_Name());
      assertTrue(queryInfo.getgxTv_Sdtgxpl_QueryInfo_Sqlsentence(), queryInfo.getgxTv_Sdtgxpl_QueryInfo_Sqlsentence().startsWith("SELECT r.name AS region, SUM(s.amount) AS total FROM sales"));
      assertEquals("Default", queryInfo.getgxTv_Sdtgxpl_QueryInfo_Datastore());
      Sdtgxpl_Field total = (Sdtgxpl_Field)queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().elementAt(1);
      // Joins the field's name, caption, picture, type, data field, axis type and position with
      // bars, so one comparison checks them all.
      assertEquals("Total|Total sales|ZZZ,ZZ9.99|R|total|Data|2", total.getgxTv_Sdtgxpl_Field_Name() + "|" + total.getgxTv_Sdtgxpl_Field_Caption() + "|" + total.getgxTv_Sdtgxpl_Field_Picture() + "|" + total.getgxTv_Sdtgxpl_Field_Gxtype() + "|" + total.getgxTv_Sdtgxpl_Field_Datafield() + "|" + total.getgxTv_Sdtgxpl_Field_Axistype() + "|" + total.getgxTv_Sdtgxpl_Field_Axisposition());
      Sdtgxpl_Field region = (Sdtgxpl_Field)queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().elementAt(0);
      assertEquals("Rows", region.getgxTv_Sdtgxpl_Field_Axistype());
      Sdtgxpl_Parameter parameter = (Sdtgxpl_Parameter)queryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters().elementAt(0);
      assertEquals("FromDate|D|false|2024-01-01", parameter.getgxTv_Sdtgxpl_Parameter_Name() + "|" + parameter.getgxTv_Sdtgxpl_Parameter_Type() + "|" + parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() + "|" + parameter.getgxTv_Sdtgxpl_Parameter_Value());
      // The first parameter of ProductsByRegion is defined as a collection.
      assertTrue(((Sdtgxpl_Parameter)query("ProductsByRegion").getgxTv_Sdtgxpl_QueryInfo_Parameters().elementAt(0)).getgxTv_Sdtgxpl_Parameter_Iscollection());
      // An unknown name makes the lookup return false.
      assertFalse(new gxpl_getqueryordataproviderinfo(-1, context).executeUdp("", "NoSuchQuery", new String[1], new Sdtgxpl_QueryInfo[1], new Sdtgxpl_DataproviderInfo[1]));
   }

   /**
    * The timeout makes the test fail rather than hang if reading the definition does not stop.
    */
   @Test(timeout = 10000)
   public void aQueryWithoutFieldsIsReadUpToItsEndTag( ) throws Exception
   {
      Path folder = Files.createTempDirectory("queries");
      // Copies the query definitions into a temporary folder with the first Fields block removed,
      // and the assertion below expects that block to be the one belonging to SalesByRegion.
      Files.writeString(folder.resolve("GXplorerQueries.xml"), Files.readString(Path.of("GXplorerQueries.xml")).replaceFirst("(?s)<Fields>.*?</Fields>", ""));
      Sdtgxpl_QueryInfo[] queryInfo = {null};
      assertTrue(new gxpl_getqueryinfo(-1, context).executeUdp(folder + "/", "SalesByRegion", queryInfo));
      // The datastore is still read, and the field list comes back empty.
      assertEquals("Default|0", queryInfo[0].getgxTv_Sdtgxpl_QueryInfo_Datastore() + "|" + queryInfo[0].getgxTv_Sdtgxpl_QueryInfo_Fields().size());
   }

   @Test
   public void singleSeriesChartHasOneSetPerCategoryInSortedOrder( )
   {
      String[] xml = {""};
      // A runtime field with empty type and axis only sets ascending order on Region, so the sets
      // come out East, North, South.
      GxObjectCollection byRegion = Fixtures.fields(Fixtures.ordered(Fixtures.field("Region", "", "", 0), "Ascending"));
      assertEquals("", chart(query("SalesByRegion"), byRegion, "Column", xml, fromDate("01/01/2024")));
      // Values are right-aligned in a fixed width, and the axis is expected to run from 0.00 to
      // 4000.00 around a largest value of 2300.00; every set uses the same single-series colour.
      assertEquals("<?xml version=\"1.0\"?><graph xAxisName=\"Region\" yAxisName=\"Total sales\" baseFont=\"Verdana\" baseFontSize=\"10\" baseFontColor=\"000000\" rotateNames=\"0\" showValues=\"1\" numberSuffix=\"\" decimalSeparator=\".\" thousandSeparator=\",\" decimalPrecision=\"2\" yAxisMinValue=\"0.00\" yAxisMaxValue=\"4000.00\" showNames=\"1\" formatNumberScale=\"0\">"
         + "<set name=\"East\" value=\"     1500.50\" color=\"AFD8F8\"/><set name=\"North\" value=\"     2300.00\" color=\"AFD8F8\"/><set name=\"South\" value=\"     1250.00\" color=\"AFD8F8\"/></graph>", xml[0]);
   }

   @Test
   public void twoSeriesOnColumnLineGoToPrimaryAndSecondaryAxes( )
   {
      String[] xml = {""};
      GxObjectCollection byProduct = Fixtures.fields(Fixtures.ordered(Fixtures.field("Product", "", "", 0), "Descending"));
      // Regions is passed as a list of codes, and Product sorted descending gives the categories
      // Lights, Helmets, Bikes.
      assertEquals("", chart(query("ProductsByRegion"), byProduct, "ColumnLine", xml, Fixtures.parameter("Regions", "", false, "[\"N\",\"E\"]")));
      // ColumnLine puts the first series on the primary axis and the second on the secondary axis,
      // each with its own range, and the series take successive default colours.
      assertTrue(xml[0], xml[0].contains("PYAxisMinValue=\"0.00\" PYAxisMaxValue=\"80.00\" SYAxisMinValue=\"0.00\" SYAxisMaxValue=\"4000.00\""));
      assertTrue(xml[0], xml[0].contains("<categories><category name=\"Lights\"/><category name=\"Helmets\"/><category name=\"Bikes\"/></categories>"));
      assertTrue(xml[0], xml[0].contains("<dataset seriesName=\"Units sold\" parentYAxis=\"P\" color=\"AFD8F8\"><set value=\"       60.00\"/><set value=\"       40.00\"/><set value=\"       18.00\"/></dataset>"));
      assertTrue(xml[0], xml[0].contains("<dataset seriesName=\"Amount\" parentYAxis=\"S\" color=\"F6BD0F\"><set value=\"      300.50\"/><set value=\"      800.00\"/><set value=\"     2700.00\"/></dataset>"));
   }

   @Test
   public void aPieWithNoValuesGivesTheEmptyGraph( )
   {
      String[] xml = {""};
      // A date after all the sales leaves no rows, which gives an empty graph element and no
      // error.
      assertEquals("", chart(query("SalesByRegion"), Fixtures.fields(), "Pie", xml, fromDate("01/01/2030")));
      assertEquals("<?xml version=\"1.0\"?><graph/>", xml[0]);
   }

   @Test
   public void pivotDataHasOneRecordPerRowAndTheDateParameterFilters( )
   {
      String[] xml = {""};
      assertEquals("", pivotData(query("SalesByRegion"), false, xml, fromDate("03/01/2024")));
      // Collapses each two-column record to name=value; so the checks read simply, while the count
      // below still uses the raw XML.
      String records = xml[0].replaceAll("<Record><F1>(\\w+)</F1><F2>([\\d.]+)</F2></Record>", "$1=$2;");
      assertTrue(xml[0], records.startsWith("<?xml version=\"1.0\"?><OLAPData format=\"adonet\"><Table>"));
      assertTrue(xml[0], records.contains("South=500.00;") && records.contains("East=300.50;"));
      // Splitting on <Record> yields one more piece than there are records, so this expects
      // exactly two.
      assertEquals(xml[0], 2, xml[0].split("<Record>").length - 1);
   }

   @Test
   public void badParametersAndFailingSqlReturnTheErrorAndNoXml( )
   {
      String[] xml = {""};
      // An invalid date returns the message and leaves xml empty.
      assertEquals("\"abc\" is not a valid value for parameter FromDate.", chart(query("SalesByRegion"), Fixtures.fields(), "Column", xml, fromDate("abc")));
      assertEquals("", xml[0]);
      // An empty collection is not an error, and the pivot data becomes an empty Table element.
      assertEquals("", pivotData(query("ProductsByRegion"), false, xml, Fixtures.parameter("Regions", "", false, "[]")));
      assertEquals("<?xml version=\"1.0\"?><OLAPData format=\"adonet\"><Table/></OLAPData>", xml[0]);
      Sdtgxpl_QueryInfo broken = query("SalesByRegion");
      // Only the SQL is replaced, so the query runs and fails; the error text carries the database
      // message naming the table, and no XML is written.
      broken.setgxTv_Sdtgxpl_QueryInfo_Sqlsentence("SELECT region FROM no_such_table");
      String error = pivotData(broken, false, xml);
      assertTrue(error, error.contains("no_such_table"));
      assertEquals("", xml[0]);
   }

   private static void setAmount( String amount ) throws Exception
   {
      Sdtgxpl_Config config = new Sdtgxpl_Config(-1, Fixtures.CONTEXT);
      // Connects with the URL, user and password of the Default datastore from the configuration,
      // and try-with-resources closes the statement and the connection.
      try ( Connection connection = DriverManager.getConnection(config.getdatastoresetting("Default", "URL"), config.getdatastoresetting("Default", "USER"), config.getdatastoresetting("Default", "PASSWORD"));
            PreparedStatement update = connection.prepareStatement("UPDATE sales SET amount = ? WHERE region = 'E' AND product = 'Lights'") )
      {
         update.setBigDecimal(1, new java.math.BigDecimal(amount));
         update.executeUpdate();
      }
   }

   @Test
   public void theCacheKeepsTheRecordsetForTheSameContext( ) throws Exception
   {
      Sdtgxpl_QueryInfo queryInfo = query("SalesByRegion");
      GxObjectCollection parameters = Fixtures.parameters(fromDate("03/10/2024"));
      // The first call, with caching allowed, fills the cache for this context, query and
      // parameters.
      Sdtgxpl_Recordset first = new gxpl_getrecordsetquery(-1, context).executeUdp(true, queryInfo, parameters);
      try
      {
         // Changing the row between calls shows whether a later call reads the database or the
         // cache.
         setAmount("999.00");
         // Same context, query and parameters, so this call is expected to return the earlier rows
         // rather than 999.00.
         Sdtgxpl_Recordset cached = new gxpl_getrecordsetquery(-1, context).executeUdp(true, queryInfo, parameters);
         assertEquals("{\"Errdsc\":\"\",\"Fields\":[\"region\",\"total\"],\"Rows\":[{\"Columns\":[\"East\",\"300.50\"]}]}", first.toJSonString());
         assertEquals(first.toJSonString(), cached.toJSonString());
         // With caching off, the query runs again and sees the new amount.
         Sdtgxpl_Recordset fresh = new gxpl_getrecordsetquery(-1, context).executeUdp(false, queryInfo, parameters);
         assertEquals("[\"East\",\"999.00\"]", Fixtures.items(((Sdtgxpl_Row)fresh.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(0)).getgxTv_Sdtgxpl_Row_Columns()));
      }
      finally
      {
         // Restores the original amount even when an assertion fails, so other tests see the seed
         // data.
         setAmount("300.50");
      }
   }
}
