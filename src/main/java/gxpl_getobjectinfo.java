/*
 * Looks up an object by name in GXplorerObjects.xml under a base path and reports its name, its
 * kind and its default output. privateExecute scans the "Object" elements, comparing names without
 * regard to case, and stops at the first match or at the end of the file. readObjectInfo fills
 * objectInfo from the matched element. cleanup then hands objectInfo and the found flag to the
 * caller's arrays, and executeUdp returns found.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLReader;

public final class gxpl_getobjectinfo extends GXProcedure
{
   public gxpl_getobjectinfo( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getobjectinfo.class ), "" );
   }

   public gxpl_getobjectinfo( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle, context, "" );
   }

   public boolean executeUdp( String aP0 ,
                              String aP1 ,
                              Sdtgxpl_ObjectInfo[] aP2 )
   {
      execute(aP0, aP1, aP2, new boolean[] {false});
      return found ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        Sdtgxpl_ObjectInfo[] aP2 ,
                        boolean[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             Sdtgxpl_ObjectInfo[] aP2 ,
                             boolean[] aP3 )
   {
      basePath = aP0;
      objectName = aP1;
      this.aP2 = aP2;
      this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The base path is concatenated as-is, so it must end with a path separator; "/data/" gives
      // "/data/GXplorerObjects.xml".
      xmlName = basePath + "GXplorerObjects.xml";
      xmlReader.open(xmlName);
      finished = false;
      found = false;
      while ( ( ! finished ) && ( ! found ) )
      {
         // A result of 0 means there are no more "Object" elements, which ends the scan with found
         // still false.
         readResult = xmlReader.readType( xmlReader.getElementType(), "Object");
         if ( readResult == 0 )
         {
            finished = true;
         }
         else
         {
            // Both names are upper-cased, so "sales" matches "SALES".
            found = GXutil.strcmp(GXutil.upper( objectName), GXutil.upper( xmlReader.getAttributeByName("name"))) == 0;
            if ( found )
            {
               readObjectInfo();
               // returnInSub is never set anywhere, so this early exit does not run and the reader is
               // always closed below.
               if (returnInSub)
               {
                  returnInSub = true;
                  cleanup();
                  return;
               }
               finished = true;
            }
         }
      }
      xmlReader.close();
      cleanup();
   }

   /* Fills objectInfo from the current "Object" element and its "DefaultOutput" child. */
   public void readObjectInfo( )
   {
      objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Name(xmlReader.getAttributeByName("name"));
      // Any type other than exactly "Query" is recorded as "DataProvider".
      objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Type((GXutil.strcmp(xmlReader.getAttributeByName("type"), "Query")==0) ? "Query" : "DataProvider");
      // Moves the reader forward to the next "DefaultOutput" element, whose type attribute decides
      // the output kind.
      readResult = xmlReader.readType( xmlReader.getElementType(), "DefaultOutput");
      outputType = xmlReader.getAttributeByName("type");
      if ( GXutil.strcmp(outputType, "OutputTypeTable") == 0 )
      {
         objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Outputtype("Table");
      }
      else if ( GXutil.strcmp(outputType, "OutputTypePivotTable") == 0 )
      {
         objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Outputtype("PivotTable");
      }
      else
      {
         // Every value other than the two table types is treated as a chart, and the chart type is
         // the value without its prefix; "OutputTypeChartPie" gives "Pie".
         objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Outputtype("Chart");
         objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Charttype(GXutil.strReplace(outputType, "OutputTypeChart", ""));
      }
   }

   protected void cleanup( )
   {
      // When no object matches, the caller still gets the empty objectInfo created in initialize,
      // with found set to false.
      this.aP2[0] = objectInfo;
      this.aP3[0] = found;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // A new objectInfo on each run keeps fields from an earlier lookup out of the result.
      objectInfo = new Sdtgxpl_ObjectInfo(remoteHandle, context);
      xmlName = "";
      xmlReader = new XMLReader();
      outputType = "";
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int readResult ;
   private String basePath ;
   private String objectName ;
   private String xmlName ;
   private String outputType ;
   private boolean found ;
   private boolean finished ;
   private boolean returnInSub ;
   private Sdtgxpl_ObjectInfo[] aP2 ;
   private boolean[] aP3 ;
   private XMLReader xmlReader ;
   private Sdtgxpl_ObjectInfo objectInfo ;
}
