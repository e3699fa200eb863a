/*
 * Checks several smaller procedures: in-place decoding of percent-encoded post info, the colour
 * chosen for a chart value or series, and hexadecimal colour text. It also covers response content
 * types, the XML result of a service test, and the cache keys built for recordsets and pivot-table
 * documents. The decode procedures take a one-slot holder and rewrite the object it holds, while
 * their executeUdp forms take no argument and return an object with empty collections.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PostInfoColoursAndKeysTest
{
   @Test
   public void chartDataPostInfoIsDecodedInPlace( )
   {
      Sdtgxpl_ChartDataPostInfo postInfo = new Sdtgxpl_ChartDataPostInfo(-1, Fixtures.CONTEXT);
      Sdtgxpl_ChartFormat_ValueColorPair pair = new Sdtgxpl_ChartFormat_ValueColorPair(-1, Fixtures.CONTEXT);
      // Percent escapes are decoded in colour values, field captions, field order values,
      // parameter names and parameter values alike: %20 is a space, %26 an ampersand and %2F a
      // slash.
      pair.setgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value("Sales%20%26%20Costs");
      postInfo.getgxTv_Sdtgxpl_ChartDataPostInfo_Chartformat().getgxTv_Sdtgxpl_ChartFormat_Colors().add(pair, 0);
      Sdtgxpl_Field field = Fixtures.ordered(Fixtures.field("Region", "C", "Rows", 1), "Custom", "North%20East");
      field.setgxTv_Sdtgxpl_Field_Caption("Sales%20region");
      postInfo.getgxTv_Sdtgxpl_ChartDataPostInfo_Runtimefields().add(field, 0);
      postInfo.getgxTv_Sdtgxpl_ChartDataPostInfo_Runtimeparameters().add(Fixtures.parameter("From%20Date", "D", false, "01%2F31%2F2024"), 0);
      Sdtgxpl_ChartDataPostInfo[] holder = {postInfo};
      new gxpl_decodechartdatapostinfo(-1, Fixtures.CONTEXT).execute(holder);
      // The pair object itself is changed, so the test's own reference sees the decoded text.
      assertEquals("Sales & Costs", pair.getgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value());
      Sdtgxpl_Field decoded = (Sdtgxpl_Field)holder[0].getgxTv_Sdtgxpl_ChartDataPostInfo_Runtimefields().elementAt(0);
      assertEquals("Sales region", decoded.getgxTv_Sdtgxpl_Field_Caption());
      assertEquals("[\"North East\"]", Fixtures.items(decoded.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values()));
      Sdtgxpl_Parameter parameter = (Sdtgxpl_Parameter)holder[0].getgxTv_Sdtgxpl_ChartDataPostInfo_Runtimeparameters().elementAt(0);
      assertEquals("From Date", parameter.getgxTv_Sdtgxpl_Parameter_Name());
      assertEquals("01/31/2024", parameter.getgxTv_Sdtgxpl_Parameter_Value());
   }

   @Test
   public void defaultOutputPostInfoComesBackAsItWas( )
   {
      Sdtgxpl_DefaultOutputPostInfo postInfo = new Sdtgxpl_DefaultOutputPostInfo(-1, Fixtures.CONTEXT);
      Sdtgxpl_DefaultOutputPostInfo[] holder = {postInfo};
      new gxpl_decodedefaultoutputpostinfo(-1, Fixtures.CONTEXT).execute(holder);
      // With nothing to decode, the holder still holds the very same object.
      assertSame(postInfo, holder[0]);
   }

   @Test
   public void theFunctionFormsDecodeANewPostInfo( )
   {
      assertEquals(0, new gxpl_decodechartformat(-1, Fixtures.CONTEXT).executeUdp().getgxTv_Sdtgxpl_ChartFormat_Colors().size());
      assertEquals(0, new gxpl_decodechartdatapostinfo(-1, Fixtures.CONTEXT).executeUdp().getgxTv_Sdtgxpl_ChartDataPostInfo_Runtimefields().size());
      assertNotNull(new gxpl_decodedefaultoutputpostinfo(-1, Fixtures.CONTEXT).executeUdp());
   }

   private static String color( GxObjectCollection series , int seriesIndex , String chartType , String value , int valueIndex )
   {
      // Only a Pie receives this one-entry list mapping a value to a colour; other chart types get
      // an empty field list in its place.
      GxObjectCollection colors = new GxObjectCollection(Sdtgxpl_ChartFormat_ValueColorPair.class, "gxpl_ChartFormat.ValueColorPair", "GXplorerServices", -1);
      Sdtgxpl_ChartFormat_ValueColorPair north = new Sdtgxpl_ChartFormat_ValueColorPair(-1, Fixtures.CONTEXT);
      north.setgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value("North");
      north.setgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Color("FF0000");
      colors.add(north, 0);
      return new gxpl_getcolor(-1, Fixtures.CONTEXT).executeUdp(series, seriesIndex, chartType, chartType.equals("Pie") ? colors : Fixtures.fields(), value, valueIndex);
   }

   @Test
   public void coloursGoPerValueOnAPieAndPerSeriesOtherwise( )
   {
      GxObjectCollection one = Fixtures.fields(Fixtures.field("Amount", "R", "Data", 1));
      // On a pie, a value found in the list takes its colour, and other values take a default
      // chosen by value index; index 37 is expected to give AFD8F8, the same colour that column
      // series 1 gets.
      assertEquals("FF0000", color(one, 1, "Pie", "North", 1));
      assertEquals("F6BD0F", color(one, 1, "Pie", "South", 2));
      assertEquals("AFD8F8", color(one, 1, "Pie", "East", 37));
      Sdtgxpl_Field coloured = Fixtures.field("Units", "I", "Data", 2);
      coloured.setgxTv_Sdtgxpl_Field_Color("123456");
      GxObjectCollection two = Fixtures.fields(Fixtures.field("Amount", "R", "Data", 1), coloured);
      // On other charts the colour goes by series index: a series without a colour of its own gets
      // a default, and series 2 uses the colour set on its field.
      assertEquals("AFD8F8", color(two, 1, "Column", "", 0));
      assertEquals("123456", color(two, 2, "Column", "", 0));
      // The integer becomes six uppercase hex digits padded with leading zeros, so 255 gives
      // 0000FF.
      assertEquals("FF0000", new gxpl_tohexcolor(-1, Fixtures.CONTEXT).executeUdp(16711680));
      assertEquals("0000FF", new gxpl_tohexcolor(-1, Fixtures.CONTEXT).executeUdp(255));
   }

   @Test
   public void contentTypesServiceResultsAndKeys( )
   {
      // The format name is matched regardless of case, and json is served as text/plain.
      assertEquals("text/xml; charset=utf-8", new gxpl_getcontenttype(-1, Fixtures.CONTEXT).executeUdp("Xml"));
      assertEquals("text/html; charset=utf-8", new gxpl_getcontenttype(-1, Fixtures.CONTEXT).executeUdp("HTML"));
      assertEquals("text/plain; charset=utf-8", new gxpl_getcontenttype(-1, Fixtures.CONTEXT).executeUdp("json"));
      // An empty message means success; any other text is XML-escaped into a Dsc element under
      // OK="False".
      assertEquals("<Result OK=\"True\"></Result>", new gxpl_testserviceresult(-1, Fixtures.CONTEXT).executeUdp(""));
      assertEquals("<Result OK=\"False\"><Dsc>a&lt;b &amp; c</Dsc></Result>", new gxpl_testserviceresult(-1, Fixtures.CONTEXT).executeUdp("a<b & c"));
      // The query key is the datastore name followed directly by the SQL text, with no separator.
      assertEquals("DefaultSELECT 1", new gxpl_recordsetquerykey(-1, Fixtures.CONTEXT).executeUdp("Default", "SELECT 1"));
      // The data provider key appends the parameters' JSON, with properties in name order, to the
      // provider name.
      assertEquals("SalesForecast[{\"Description\":\"\",\"Iscollection\":false,\"Name\":\"Months\",\"Type\":\"I\",\"Value\":\"3\"}]",
         new gxpl_recordsetdataproviderkey(-1, Fixtures.CONTEXT).executeUdp("SalesForecast", Fixtures.parameters(Fixtures.parameter("Months", "I", false, "3"))));
      // The pivot keys put PTData: or PTMetadata: in front of the given identifier.
      assertEquals("PTData:42", new gxpl_pivottabledatakey(-1, Fixtures.CONTEXT).executeUdp("42"));
      assertEquals("PTMetadata:42", new gxpl_pivottablemetadatakey(-1, Fixtures.CONTEXT).executeUdp("42"));
   }
}
