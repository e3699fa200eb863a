// The example driver: does for one request what the host application does. Given an object name
// and its runtime parameter values (Name=value), it looks the object up and prints the chart XML
// (of the chart type of the object's default output), the pivot-table metadata XML and the
// pivot-table data XML, or the error text the procedures return. Run it in example/.
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class example_driver
{
   public static void main( String[] args )
   {
      ModelContext context = new ModelContext(example_driver.class);
      // With no arguments the object name is empty.
      String name = args.length > 0 ? args[0] : "";
      // One-element arrays serve as out parameters: the lookup fills element 0 of each.
      String[] objectType = {""};
      Sdtgxpl_QueryInfo[] queryInfo = {null};
      Sdtgxpl_DataproviderInfo[] dataproviderInfo = {null};
      // A false result means the name was not found; %1 in the message is replaced by the name.
      if ( ! new gxpl_getqueryordataproviderinfo(-1, context).executeUdp("", name, objectType, queryInfo, dataproviderInfo) )
      {
         System.out.println(GXutil.strReplace(new gxpl_getmessage(-1, context).executeUdp("NotFound"), "%1", name));
         return;
      }
      Sdtgxpl_ObjectInfo[] objectInfo = {null};
      new gxpl_getobjectinfo(-1, context).executeUdp("", name, objectInfo);
      GxObjectCollection runtimeParameters = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices", -1);
      for ( int i = 1; i < args.length; i++ )
      {
         Sdtgxpl_Parameter parameter = new Sdtgxpl_Parameter(-1, context);
         // Without "=", indexOf gives -1, so the name becomes "" and the whole argument is the
         // value. "Months=6" gives name Months and value 6.
         int equals = args[i].indexOf('=');
         parameter.setgxTv_Sdtgxpl_Parameter_Name( args[i].substring(0, Math.max(equals, 0)) );
         parameter.setgxTv_Sdtgxpl_Parameter_Value( args[i].substring(equals + 1) );
         runtimeParameters.add(parameter, 0);
      }
      // Left empty; this one empty collection goes to both the chart and the pivot-table metadata.
      GxObjectCollection runtimeFields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", -1);
      // Any object type other than Query takes its fields from the data provider info.
      GxObjectCollection designFields = GXutil.strcmp(objectType[0], "Query") == 0 ? queryInfo[0].getgxTv_Sdtgxpl_QueryInfo_Fields() : dataproviderInfo[0].getgxTv_Sdtgxpl_DataproviderInfo_Fields();
      String[] xml = {""};
      // The same one-element array receives each call's XML, and each result is printed before the
      // next call reuses it.
      String error = new gxpl_getdataforchart_main(-1, context).executeUdp(objectType[0], queryInfo[0], dataproviderInfo[0], runtimeFields, runtimeParameters, objectInfo[0].getgxTv_Sdtgxpl_ObjectInfo_Charttype(), new Sdtgxpl_ChartFormat(-1, context), "Verdana", "10", "000000", "0", "1", false, true, xml);
      print("Chart", error, xml[0]);
      error = new gxpl_getmetadataforpivottable_main(-1, context).executeUdp(designFields, runtimeFields, "PivotTable", false, true, xml);
      print("Pivot-table metadata", error, xml[0]);
      error = new gxpl_getdataforpivottable_main(-1, context).executeUdp(objectType[0], queryInfo[0], dataproviderInfo[0], runtimeParameters, true, xml);
      print("Pivot-table data", error, xml[0]);
   }

   private static void print( String title ,
                              String error ,
                              String xml )
   {
      System.out.println(title + ":");
      // Only an empty error text prints the XML.
      System.out.println(GXutil.strcmp(error, "") == 0 ? xml : "Error: " + error);
   }
}
