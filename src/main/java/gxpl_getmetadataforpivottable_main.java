/*
 * Builds an XML string that describes a pivot or plain table's fields as an "OLAPCube" document.
 * The design and runtime field lists are first merged by gxpl_substitutefieldvalues. Culture
 * separators come from gxpl_getcultureseparators, and the field order from gxpl_sortfields. Each
 * field that is not hidden then becomes an OLAPMeasure or an OLAPDimension child. execute stores
 * the arguments in fields, initialize creates the working objects, privateExecute writes the
 * document, and cleanup copies the xml and errDsc results into the caller's one-element arrays.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

public final class gxpl_getmetadataforpivottable_main extends GXProcedure
{
   public gxpl_getmetadataforpivottable_main( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getmetadataforpivottable_main.class ), "" );
   }

   public gxpl_getmetadataforpivottable_main( int remoteHandle ,
                                              ModelContext context )
   {
      super( remoteHandle, context, "" );
   }

   public String executeUdp( GxObjectCollection aP0 ,
                             GxObjectCollection aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 ,
                             String[] aP5 )
   {
      // The XML goes into the caller's aP5 array, while the error text goes into a throwaway array
      // and is returned from the errDsc field once the run ends.
      execute(aP0, aP1, aP2, aP3, aP4, aP5, new String[] {""});
      return errDsc ;
   }

   public void execute( GxObjectCollection aP0 ,
                        GxObjectCollection aP1 ,
                        String aP2 ,
                        boolean aP3 ,
                        boolean aP4 ,
                        String[] aP5 ,
                        String[] aP6 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
   }

   private void execute_int( GxObjectCollection aP0 ,
                             GxObjectCollection aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 ,
                             String[] aP5 ,
                             String[] aP6 )
   {
      designFields = aP0;
      runtimeFields = aP1;
      tableType = aP2;
      allowAxesOrderChange = aP3;
      rememberLayout = aP4;
      this.aP5 = aP5;
      this.aP6 = aP6;
      // initialize must run before privateExecute because it creates xmlWriter, the collections
      // and the one-element holder arrays; without it, the first write to fieldsRef[0] would throw
      // a NullPointerException.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      errDsc = "";
      // fieldsRef is a one-element holder used as an out parameter: the current fields go in, and
      // the merged collection is read back after the call.
      fieldsRef[0] = fields;
      new gxpl_substitutefieldvalues(remoteHandle, context).execute( designFields, runtimeFields, allowAxesOrderChange, fieldsRef);
      fields = fieldsRef[0];
      decimalSeparatorRef[0] = decimalSeparator;
      thousandsSeparatorRef[0] = thousandsSeparator;
      // The separators come back through one-element arrays and are written as cube attributes, so
      // the reader of the XML formats numbers with the same culture.
      new gxpl_getcultureseparators(remoteHandle, context).execute( decimalSeparatorRef, thousandsSeparatorRef );
      decimalSeparator = decimalSeparatorRef[0];
      thousandsSeparator = thousandsSeparatorRef[0];
      xmlWriter.openToString();
      xmlWriter.writeStartDocument("", 0);
      xmlWriter.writeStartElement("OLAPCube");
      xmlWriter.writeAttribute("format", "compact");
      xmlWriter.writeAttribute("decimalSeparator", decimalSeparator);
      xmlWriter.writeAttribute("thousandsSeparator", thousandsSeparator);
      if ( ! rememberLayout )
      {
         xmlWriter.writeAttribute("forceDefaultView", "yes");
      }
      // The same holder array is reused here to receive the sorted list of field numbers.
      fieldsRef[0] = fieldNumbers;
      new gxpl_sortfields(remoteHandle, context).execute( fields, fieldsRef );
      fieldNumbers = fieldsRef[0];
      /* Walk the fields in sorted order; fieldNumbers holds 1-based indexes into fields. */
      fieldIndex = 1;
      while ( fieldIndex <= fieldNumbers.size() )
      {
         // Field numbers are 1-based, hence the -1; for example, sorted numbers [3, 1] handle
         // fields element 2 first and then element 0.
         fieldNumber = ((Number)fieldNumbers.elementAt(-1+fieldIndex)).intValue();
         field = (Sdtgxpl_Field)fields.elementAt(-1+fieldNumber);
         if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axistype(), "Hidden") != 0 )
         {
            // dataField names the field's position in fields, not its sorted position; fieldNumber
            // 3 is formatted to width 8 with 0 decimals, then trimmed, giving "F3".
            dataField = "F" + GXutil.trim( GXutil.str( fieldNumber, 8, 0));
            // Totals are requested only for the "PivotTable" table type; any other type gets "no".
            summarize = GXutil.strcmp(tableType, "PivotTable")==0 ? "yes" : "no";
            hidden = "no";
            // Fields of type "I" or "R" are right-aligned, and every other type is left-aligned.
            align = (GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Gxtype(), "I")==0||GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Gxtype(), "R")==0) ? "right" : "left";
            // thousandsSeparatorRef is reused as the out holder for the format string;
            // thousandsSeparator was already copied out and written, so this reuse does not change
            // it.
            thousandsSeparatorRef[0] = format;
            new gxpl_pivottablefieldformat(remoteHandle, context).execute( field, thousandsSeparatorRef);
            format = thousandsSeparatorRef[0];
            // Data fields become measures only in a pivot table; in any other table type they fall
            // through to the dimension branch and get position "rows".
            if ( (GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axistype(), "Data")==0) && (GXutil.strcmp(tableType, "PivotTable")==0) )
            {
               defaultAggregation = "sum";
               validAggregations = "sum;avg;count;min;max";
               xmlWriter.writeStartElement("OLAPMeasure");
               xmlWriter.writeAttribute("name", field.getgxTv_Sdtgxpl_Field_Name());
               xmlWriter.writeAttribute("displayName", field.getgxTv_Sdtgxpl_Field_Caption());
               xmlWriter.writeAttribute("description", field.getgxTv_Sdtgxpl_Field_Caption());
               xmlWriter.writeAttribute("dataField", dataField);
               xmlWriter.writeAttribute("defaultAggregator", defaultAggregation);
               xmlWriter.writeAttribute("validAggregators", validAggregations);
               xmlWriter.writeAttribute("summarize", summarize);
               xmlWriter.writeAttribute("hidden", hidden);
               xmlWriter.writeAttribute("align", align);
               xmlWriter.writeAttribute("format", format);
               xmlWriter.writeEndElement();
            }
            else
            {
               // In a pivot table, an axis type other than Rows, Columns or Pages leaves
               // defaultPosition as it was for the previous field, or empty for the first field.
               if ( GXutil.strcmp(tableType, "PivotTable") == 0 )
               {
                  validPositions = "filters;rows;columns";
                  if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axistype(), "Rows") == 0 )
                  {
                     defaultPosition = "rows";
                  }
                  else if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axistype(), "Columns") == 0 )
                  {
                     defaultPosition = "columns";
                  }
                  else if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axistype(), "Pages") == 0 )
                  {
                     defaultPosition = "filters";
                  }
               }
               else
               {
                  defaultPosition = "rows";
                  validPositions = "rows";
               }
               // The order attribute is the lower-cased order type, so "Custom" is written as
               // "custom".
               order = GXutil.lower( field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type());
               xmlWriter.writeStartElement("OLAPDimension");
               xmlWriter.writeAttribute("name", field.getgxTv_Sdtgxpl_Field_Name());
               xmlWriter.writeAttribute("displayName", field.getgxTv_Sdtgxpl_Field_Caption());
               xmlWriter.writeAttribute("description", field.getgxTv_Sdtgxpl_Field_Caption());
               xmlWriter.writeAttribute("dataField", dataField);
               xmlWriter.writeAttribute("defaultPosition", defaultPosition);
               xmlWriter.writeAttribute("validPositions", validPositions);
               xmlWriter.writeAttribute("summarize", summarize);
               xmlWriter.writeAttribute("hidden", hidden);
               xmlWriter.writeAttribute("align", align);
               xmlWriter.writeAttribute("format", format);
               xmlWriter.writeAttribute("order", order);
               // This check is case-sensitive and uses the original order type, not the
               // lower-cased copy.
               if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "Custom") == 0 )
               {
                  // Writes one Value element per stored value, in collection order, inside
                  // customOrder.
                  xmlWriter.writeStartElement("customOrder");
                  valueIndex = 1;
                  while ( valueIndex <= field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().size() )
                  {
                     value = (String)field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().elementAt(-1+valueIndex);
                     xmlWriter.writeElement("Value", value);
                     valueIndex = valueIndex+1;
                  }
                  xmlWriter.writeEndElement();
               }
               // Closes the OLAPDimension only after customOrder, so customOrder stays nested
               // inside it.
               xmlWriter.writeEndElement();
            }
         }
         fieldIndex = fieldIndex+1 ;
      }
      // Closes the OLAPCube root, which must happen before the string is taken.
      xmlWriter.writeEndElement();
      // The result string is read before close is called.
      xml = xmlWriter.getResultingString();
      xmlWriter.close();
      cleanup();
   }

   protected void cleanup( )
   {
      // Hands back the results through the caller's arrays before the procedure exits.
      this.aP5[0] = xml;
      this.aP6[0] = errDsc;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Resets all working state, so each run starts with empty strings and new collections, a new
    * writer and new holder arrays.
    */
   public void initialize( )
   {
      xml = "";
      errDsc = "";
      fields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
      decimalSeparator = "";
      decimalSeparatorRef = new String[1] ;
      thousandsSeparator = "";
      xmlWriter = new XMLWriter();
      fieldNumbers = new GxObjectCollection(Integer.class, "internal", "");
      fieldsRef = new GxObjectCollection[1] ;
      field = new Sdtgxpl_Field(remoteHandle, context);
      dataField = "";
      summarize = "";
      hidden = "";
      align = "";
      format = "";
      thousandsSeparatorRef = new String[1] ;
      defaultAggregation = "";
      validAggregations = "";
      validPositions = "";
      defaultPosition = "";
      order = "";
      value = "";
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int fieldIndex ;
   private int fieldNumber ;
   private int valueIndex ;
   private String tableType ;
   private String xml ;
   private String errDsc ;
   private String decimalSeparator ;
   private String[] decimalSeparatorRef ;
   private String thousandsSeparator ;
   private String dataField ;
   private String summarize ;
   private String hidden ;
   private String align ;
   private String format ;
   private String[] thousandsSeparatorRef ;
   private String defaultAggregation ;
   private String validAggregations ;
   private String validPositions ;
   private String defaultPosition ;
   private String order ;
   private String value ;
   private boolean allowAxesOrderChange ;
   private boolean rememberLayout ;
   private String[] aP5 ;
   private String[] aP6 ;
   private XMLWriter xmlWriter ;
   private GxObjectCollection designFields ;
   private GxObjectCollection runtimeFields ;
   private GxObjectCollection fields ;
   private GxObjectCollection fieldNumbers ;
   private GxObjectCollection[] fieldsRef ;
   private Sdtgxpl_Field field ;
}
