/*
 * Builds chart XML from a query or a data provider. It substitutes runtime values into the field
 * list, fetches a recordset, splits the fields into categories and series, and writes a graph
 * document with font, number-format and axis-range attributes. Both public entries store their
 * arguments in fields, reset working state through initialize, and run privateExecute. That method
 * picks the single-series writer when there is exactly one series and the multi-series writer
 * otherwise. The writers share the recordset, the category and series collections and one
 * XMLWriter. cleanup then hands the XML and the recordset's error text back through the output
 * arrays.
 */
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

import java.math.BigDecimal;

public final  class gxpl_getdataforchart_main extends GXProcedure
{
   public gxpl_getdataforchart_main( int remoteHandle )
   {
      // Builds its own ModelContext from this class, for callers that have none to pass.
      super( remoteHandle , new ModelContext( gxpl_getdataforchart_main.class ), "" );
   }

   /**
    * Runs inside the context the caller already holds.
    */
   public gxpl_getdataforchart_main( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Function-style entry that returns the error text and writes the chart XML into aP14[0]. The
    * returned text is empty when the recordset reported no error. aP14 must have at least one
    * element, because cleanup writes into it.
    */
   public String executeUdp( String aP0 ,
                             Sdtgxpl_QueryInfo aP1 ,
                             Sdtgxpl_DataproviderInfo aP2 ,
                             GxObjectCollection aP3 ,
                             GxObjectCollection aP4 ,
                             String aP5 ,
                             Sdtgxpl_ChartFormat aP6 ,
                             String aP7 ,
                             String aP8 ,
                             String aP9 ,
                             String aP10 ,
                             String aP11 ,
                             boolean aP12 ,
                             boolean aP13 ,
                             String[] aP14 )
   {
      AV51ObjectType = aP0;
      AV34QueryInfo = aP1;
      AV18DataproviderInfo = aP2;
      AV40RuntimeFields = aP3;
      AV41RuntimeParameters = aP4;
      AV14ChartType = aP5;
      AV13ChartFormat = aP6;
      AV24FontFamily = aP7;
      AV25FontSize = aP8;
      AV23FontColor = aP9;
      AV38RotateNames = aP10;
      AV45ShowValues = aP11;
      AV8AllowAxesOrderChange = aP12;
      AV47UseCache = aP13;
      this.aP14 = aP14;
      // cleanup writes the error text into aP15[0], so a one-element array must exist before
      // privateExecute runs.
      this.aP15 = new String[] {""};
      // Resets the XML, the error text and every working collection, so a reused instance does not
      // carry rows or series from an earlier call.
      initialize();
      privateExecute();
      return aP15[0];
   }

   /**
    * Procedure-style entry where the caller owns both output arrays: aP14[0] receives the XML and
    * aP15[0] the error text. Each array needs at least one element.
    */
   public void execute( String aP0 ,
                        Sdtgxpl_QueryInfo aP1 ,
                        Sdtgxpl_DataproviderInfo aP2 ,
                        GxObjectCollection aP3 ,
                        GxObjectCollection aP4 ,
                        String aP5 ,
                        Sdtgxpl_ChartFormat aP6 ,
                        String aP7 ,
                        String aP8 ,
                        String aP9 ,
                        String aP10 ,
                        String aP11 ,
                        boolean aP12 ,
                        boolean aP13 ,
                        String[] aP14 ,
                        String[] aP15 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, aP12, aP13, aP14, aP15);
   }

   private void execute_int( String aP0 ,
                             Sdtgxpl_QueryInfo aP1 ,
                             Sdtgxpl_DataproviderInfo aP2 ,
                             GxObjectCollection aP3 ,
                             GxObjectCollection aP4 ,
                             String aP5 ,
                             Sdtgxpl_ChartFormat aP6 ,
                             String aP7 ,
                             String aP8 ,
                             String aP9 ,
                             String aP10 ,
                             String aP11 ,
                             boolean aP12 ,
                             boolean aP13 ,
                             String[] aP14 ,
                             String[] aP15 )
   {
      AV51ObjectType = aP0;
      AV34QueryInfo = aP1;
      AV18DataproviderInfo = aP2;
      AV40RuntimeFields = aP3;
      AV41RuntimeParameters = aP4;
      AV14ChartType = aP5;
      AV13ChartFormat = aP6;
      AV24FontFamily = aP7;
      AV25FontSize = aP8;
      AV23FontColor = aP9;
      AV38RotateNames = aP10;
      AV45ShowValues = aP11;
      AV8AllowAxesOrderChange = aP12;
      AV47UseCache = aP13;
      this.aP14 = aP14;
      this.aP15 = aP15;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Only an object type equal to "Query" reads the query definition. Every other value,
      // including an empty one, takes the data-provider path.
      if ( GXutil.strcmp(AV51ObjectType, "Query") == 0 )
      {
         // The holder array passes the current collection in and receives the substituted field
         // list, which then replaces AV22Fields. The same pattern is used for every out parameter
         // below.
         GXv_objcol_Sdtgxpl_Field2[0] = AV22Fields ;
         new gxpl_substitutefieldvalues(remoteHandle, context).execute( AV34QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields(), AV40RuntimeFields, AV8AllowAxesOrderChange, GXv_objcol_Sdtgxpl_Field2) ;
         AV22Fields = GXv_objcol_Sdtgxpl_Field2[0] ;
         GXv_Sdtgxpl_Recordset4[0] = AV37Recordset ;
         // Fills the recordset from the query, passing the cache flag and the runtime parameters.
         // Failures come back as the recordset's error text rather than as an exception here.
         new gxpl_getrecordsetquery(remoteHandle, context).execute( AV47UseCache, AV34QueryInfo, AV41RuntimeParameters, GXv_Sdtgxpl_Recordset4) ;
         AV37Recordset = GXv_Sdtgxpl_Recordset4[0] ;
      }
      else
      {
         GXv_objcol_Sdtgxpl_Field2[0] = AV22Fields ;
         new gxpl_substitutefieldvalues(remoteHandle, context).execute( AV18DataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Fields(), AV40RuntimeFields, AV8AllowAxesOrderChange, GXv_objcol_Sdtgxpl_Field2) ;
         AV22Fields = GXv_objcol_Sdtgxpl_Field2[0] ;
         GXv_Sdtgxpl_Recordset4[0] = AV37Recordset ;
         new gxpl_getrecordsetdataprovider(remoteHandle, context).execute( AV47UseCache, AV18DataproviderInfo, AV41RuntimeParameters, GXv_Sdtgxpl_Recordset4) ;
         AV37Recordset = GXv_Sdtgxpl_Recordset4[0] ;
      }
      // A chart is written only when the error text is empty. Otherwise AV53XML keeps the empty
      // string set by initialize, and only the error text is returned.
      if ( GXutil.strcmp(AV37Recordset.getgxTv_Sdtgxpl_Recordset_Errdsc(), "") == 0 )
      {
         GXv_objcol_Sdtgxpl_Field2[0] = AV10Categories ;
         GXv_objcol_Sdtgxpl_Field5[0] = AV43Series ;
         // GXv_objcol_Sdtgxpl_Field2 was used for the field list just above and is reused here for
         // the categories. Its value is reloaded before the call, so nothing leaks between the two
         // uses.
         new gxpl_splitcategoriesandseries(remoteHandle, context).execute( AV22Fields, GXv_objcol_Sdtgxpl_Field2, GXv_objcol_Sdtgxpl_Field5) ;
         AV10Categories = GXv_objcol_Sdtgxpl_Field2[0] ;
         AV43Series = GXv_objcol_Sdtgxpl_Field5[0] ;
         // Only a count of exactly one uses the single-series layout. Zero series and two or more
         // series both go to the multi-series branch.
         if ( AV43Series.size() == 1 )
         {
            /* Single series chart */
            singleSeriesChart ();
            // Neither chart subroutine sets returnInSub, so this exit is not taken; it would still
            // run cleanup so the out parameters are filled.
            if ( returnInSub )
            {
               returnInSub = true;
               cleanup();
               return;
            }
         }
         else
         {
            /* Multi series chart */
            multiSeriesChart ();
            if ( returnInSub )
            {
               returnInSub = true;
               cleanup();
               return;
            }
         }
      }
      // Copied on both paths. After a successful chart this is the empty error text, and cleanup
      // then fills both outputs.
      AV52ErrDsc = AV37Recordset.getgxTv_Sdtgxpl_Recordset_Errdsc() ;
      cleanup();
   }

   /**
    * Writes a flat graph with one set element per sorted row, all coloured per category, for the
    * single series at index 0. The caller guarantees that exactly one series exists.
    */
   public void singleSeriesChart( )
   {
      AV42Serie = ((Sdtgxpl_Field)AV43Series.elementAt(0)) ;
      // The percent suffix "%25" is used only when the series is flagged as a percentage.
      // Otherwise the suffix is empty.
      AV33NumberSuffix = ((AV42Serie.getgxTv_Sdtgxpl_Field_Ispercentage()) ? "%25" : "") ;
      GXv_int6[0] = AV19DecimalPrecision ;
      GXv_char7[0] = AV54DecimalSeparator ;
      GXv_char8[0] = AV55ThousandsSeparator ;
      GXv_boolean9[0] = AV56UseThousandsSeparator ;
      // Derives decimal precision, decimal and thousands separators, and whether to group
      // thousands, from the series' data type and picture.
      new gxpl_numberformatproperties(remoteHandle, context).execute( AV42Serie.getgxTv_Sdtgxpl_Field_Gxtype(), AV42Serie.getgxTv_Sdtgxpl_Field_Picture(), GXv_int6, GXv_char7, GXv_char8, GXv_boolean9) ;
      AV19DecimalPrecision = GXv_int6[0];
      AV54DecimalSeparator = GXv_char7[0];
      AV55ThousandsSeparator = GXv_char8[0];
      AV56UseThousandsSeparator = GXv_boolean9[0];
      GXv_boolean9[0] = AV9AllValuesEqualZero ;
      GXv_decimal10[0] = AV31MinValuePrim ;
      GXv_decimal11[0] = AV29MaxValuePrim ;
      // The secondary-axis range slots start at zero and are not read back, because a single
      // series has only one value axis.
      GXv_decimal12[0] = DecimalUtil.doubleToDec(0L) ;
      GXv_decimal13[0] = DecimalUtil.doubleToDec(0L) ;
      // Returns the primary axis range, plus a flag telling whether every value in the series is
      // zero.
      new gxpl_calcminmaxvalues(remoteHandle, context).execute( AV37Recordset, AV10Categories, AV43Series, AV14ChartType, GXv_boolean9, GXv_decimal10, GXv_decimal11, GXv_decimal12, GXv_decimal13) ;
      AV9AllValuesEqualZero = GXv_boolean9[0];
      AV31MinValuePrim = GXv_decimal10[0];
      AV29MaxValuePrim = GXv_decimal11[0];
      // The writer builds its output in memory, and getResultingString reads it back before close.
      AV50XMLWriter.openToString();
      AV50XMLWriter.writeStartDocument("", (short)0);
      /* Pie-like charts whose values are all zero get an empty graph */
      if ( ( (GXutil.strcmp(AV14ChartType, "Pie")!=0) && (GXutil.strcmp(AV14ChartType, "Pie3D")!=0) && (GXutil.strcmp(AV14ChartType, "Doughnut")!=0) && (GXutil.strcmp(AV14ChartType, "Funnel")!=0) ) || ! AV9AllValuesEqualZero )
      {
         // This block runs unless the chart type is Pie, Pie3D, Doughnut or Funnel and every value
         // is zero. For example, a Bar chart of zeros still gets its sets, while a Pie of zeros
         // falls to the empty graph below.
         GXv_char8[0] = AV11CategoryCaption ;
         new gxpl_getcategorycaption(remoteHandle, context).execute( AV10Categories, GXv_char8) ;
         AV11CategoryCaption = GXv_char8[0] ;
         AV50XMLWriter.writeStartElement("graph");
         AV50XMLWriter.writeAttribute("xAxisName", AV11CategoryCaption);
         AV50XMLWriter.writeAttribute("yAxisName", AV42Serie.getgxTv_Sdtgxpl_Field_Caption());
         AV50XMLWriter.writeAttribute("baseFont", AV24FontFamily);
         AV50XMLWriter.writeAttribute("baseFontSize", AV25FontSize);
         AV50XMLWriter.writeAttribute("baseFontColor", AV23FontColor);
         AV50XMLWriter.writeAttribute("rotateNames", AV38RotateNames);
         AV50XMLWriter.writeAttribute("showValues", AV45ShowValues);
         AV50XMLWriter.writeAttribute("numberSuffix", AV33NumberSuffix);
         AV50XMLWriter.writeAttribute("decimalSeparator", AV54DecimalSeparator);
         AV50XMLWriter.writeAttribute("thousandSeparator", AV55ThousandsSeparator);
         // formatNumber "0" is added only when thousands grouping is off and the precision is 0.
         // Any grouping or at least one decimal leaves it out.
         if ( ( AV56UseThousandsSeparator == false ) && ( AV19DecimalPrecision == 0 ) )
         {
            AV50XMLWriter.writeAttribute("formatNumber", "0");
         }
         // The precision is formatted as a whole number in an 8-wide field and left-trimmed, so 2
         // becomes "2".
         AV50XMLWriter.writeAttribute("decimalPrecision", GXutil.ltrim( GXutil.str( AV19DecimalPrecision, 8, 0)));
         // Axis bounds use two decimals in a 12-wide field, left-trimmed, so padding spaces do not
         // reach the attribute.
         AV50XMLWriter.writeAttribute("yAxisMinValue", GXutil.ltrim( GXutil.str( AV31MinValuePrim, 12, 2)));
         AV50XMLWriter.writeAttribute("yAxisMaxValue", GXutil.ltrim( GXutil.str( AV29MaxValuePrim, 12, 2)));
         AV50XMLWriter.writeAttribute("showNames", "1");
         AV50XMLWriter.writeAttribute("formatNumberScale", "0");
         GXv_objcol_Sdtgxpl_Field5[0] = AV36RecordNumbers ;
         // Returns 1-based row positions in category order. The loop walks these positions instead
         // of the raw row order.
         new gxpl_sortrecordset(remoteHandle, context).execute( AV37Recordset, AV10Categories, GXv_objcol_Sdtgxpl_Field5) ;
         AV36RecordNumbers = GXv_objcol_Sdtgxpl_Field5[0] ;
         // Reset before the loop, so the first row's colour is requested with index 1, the second
         // with 2, and so on.
         AV16ColorIndex = 0;
         recordLoopA = 1;
         while ( ( recordLoopA <= AV36RecordNumbers.size() ) )
         {
            // Each entry is a 1-based row number. Subtracting one turns it into the 0-based index
            // that elementAt expects.
            AV35RecordNumber = ((Number) AV36RecordNumbers.elementAt(-1+recordLoopA)).intValue() ;
            AV39Row = ((Sdtgxpl_Row)AV37Recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+AV35RecordNumber)) ;
            // The column is found by the series' data field name within the recordset's field
            // list. The result is used as a 1-based position in the next line.
            AV17ColumnIndex = AV37Recordset.getgxTv_Sdtgxpl_Recordset_Fields().indexof(AV42Serie.getgxTv_Sdtgxpl_Field_Datafield());
            // The cell text is parsed with "." as the decimal point and held as a decimal.
            AV48Value = DecimalUtil.doubleToDec(GXutil.val( (String)AV39Row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+AV17ColumnIndex), ".")) ;
            // Formatted to two decimals, with any comma replaced by a dot, so the value attribute
            // always uses a dot whatever the writer's separator attributes say.
            AV49ValueStr = GXutil.strReplace( GXutil.str( AV48Value, 12, 2), ",", ".") ;
            AV50XMLWriter.writeStartElement("set");
            GXv_char8[0] = AV12CategoryLabel ;
            new gxpl_getcategoryvalue(remoteHandle, context).execute( AV10Categories, AV37Recordset.getgxTv_Sdtgxpl_Recordset_Fields(), AV39Row, GXv_char8) ;
            AV12CategoryLabel = GXv_char8[0] ;
            AV16ColorIndex = AV16ColorIndex+1 ;
            GXv_char8[0] = AV15Color ;
            // Series index 1 is passed, together with the category label and the running row
            // index, so each slice or bar can receive its own colour.
            new gxpl_getcolor(remoteHandle, context).execute( AV43Series, 1, AV14ChartType, AV13ChartFormat.getgxTv_Sdtgxpl_ChartFormat_Colors(), AV12CategoryLabel, AV16ColorIndex, GXv_char8) ;
            AV15Color = GXv_char8[0] ;
            AV50XMLWriter.writeAttribute("name", AV12CategoryLabel);
            AV50XMLWriter.writeAttribute("value", AV49ValueStr);
            AV50XMLWriter.writeAttribute("color", AV15Color);
            AV50XMLWriter.writeEndElement();
            recordLoopA = recordLoopA+1 ;
         }
         AV50XMLWriter.writeEndElement();
      }
      else
      {
         // Writes an empty graph element, so the caller still receives a well-formed document with
         // no sets.
         AV50XMLWriter.writeElement("graph","");
      }
      AV53XML = AV50XMLWriter.getResultingString() ;
      AV50XMLWriter.close();
   }

   /**
    * Writes a graph with a categories block and one dataset per series. Every dataset has one set
    * per sorted row, in the same order as the category elements, so the n-th set of each dataset
    * belongs to the n-th category.
    */
   public void multiSeriesChart( )
   {
      // The suffix starts as "%25" and is cleared by the first series that is not a percentage, so
      // it survives only when every series is one. With zero series it stays "%25".
      AV33NumberSuffix = "%25";
      // Starts at zero so the max taken in the loop yields the largest precision of any series.
      AV19DecimalPrecision = 0;
      /* Merge the number formats of all series */
      seriesLoopA = 1;
      while ( ( seriesLoopA <= AV43Series.size() ) )
      {
         AV42Serie = ((Sdtgxpl_Field)AV43Series.elementAt(-1+seriesLoopA)) ;
         if ( ! AV42Serie.getgxTv_Sdtgxpl_Field_Ispercentage() )
         {
            AV33NumberSuffix = "";
         }
         GXv_int6[0] = AV20DecimalPrecisionSerie ;
         GXv_char8[0] = AV57DecimalSeparatorSerie ;
         GXv_char7[0] = AV58ThousandsSeparatorSerie ;
         GXv_boolean9[0] = AV59UseThousandsSeparatorSerie ;
         new gxpl_numberformatproperties(remoteHandle, context).execute( AV42Serie.getgxTv_Sdtgxpl_Field_Gxtype(), AV42Serie.getgxTv_Sdtgxpl_Field_Picture(), GXv_int6, GXv_char8, GXv_char7, GXv_boolean9) ;
         AV20DecimalPrecisionSerie = GXv_int6[0];
         AV57DecimalSeparatorSerie = GXv_char8[0];
         AV58ThousandsSeparatorSerie = GXv_char7[0];
         AV59UseThousandsSeparatorSerie = GXv_boolean9[0];
         GXv_decimal13[0] = DecimalUtil.doubleToDec(AV19DecimalPrecision) ;
         // Takes the larger of the running precision and this series' precision. For example,
         // series precisions 0, 2 and 1 leave 2 after the loop.
         new gxpl_max(remoteHandle, context).execute( DecimalUtil.doubleToDec(AV19DecimalPrecision), DecimalUtil.doubleToDec(AV20DecimalPrecisionSerie), GXv_decimal13) ;
         // gxpl_max works on decimals, so the result is converted back to an int after the call.
         AV19DecimalPrecision = (int)(DecimalUtil.decToDouble(GXv_decimal13[0])) ;
         // The first non-empty separator from any series is kept, and later series cannot override
         // it. initialize sets both separators to empty, which makes the first series' values win.
         AV54DecimalSeparator = ((GXutil.strcmp(AV54DecimalSeparator, "")==0) ? AV57DecimalSeparatorSerie : AV54DecimalSeparator) ;
         AV55ThousandsSeparator = ((GXutil.strcmp(AV55ThousandsSeparator, "")==0) ? AV58ThousandsSeparatorSerie : AV55ThousandsSeparator) ;
         // Thousands grouping is on if any series asks for it.
         AV56UseThousandsSeparator = (AV56UseThousandsSeparator||AV59UseThousandsSeparatorSerie) ;
         seriesLoopA = seriesLoopA+1 ;
      }
      GXv_boolean9[0] = AV9AllValuesEqualZero ;
      GXv_decimal13[0] = AV31MinValuePrim ;
      GXv_decimal12[0] = AV29MaxValuePrim ;
      GXv_decimal11[0] = AV32MinValueSec ;
      GXv_decimal10[0] = AV30MaxValueSec ;
      // Returns primary and secondary axis ranges over all series, plus the all-zero flag. Unlike
      // the single-series chart, that flag does not change the output here.
      new gxpl_calcminmaxvalues(remoteHandle, context).execute( AV37Recordset, AV10Categories, AV43Series, AV14ChartType, GXv_boolean9, GXv_decimal13, GXv_decimal12, GXv_decimal11, GXv_decimal10) ;
      AV9AllValuesEqualZero = GXv_boolean9[0];
      AV31MinValuePrim = GXv_decimal13[0];
      AV29MaxValuePrim = GXv_decimal12[0];
      AV32MinValueSec = GXv_decimal11[0];
      AV30MaxValueSec = GXv_decimal10[0];
      AV50XMLWriter.openToString();
      AV50XMLWriter.writeStartDocument("", (short)0);
      AV50XMLWriter.writeStartElement("graph");
      GXv_char8[0] = AV11CategoryCaption ;
      new gxpl_getcategorycaption(remoteHandle, context).execute( AV10Categories, GXv_char8) ;
      AV11CategoryCaption = GXv_char8[0] ;
      AV50XMLWriter.writeAttribute("xAxisName", AV11CategoryCaption);
      AV50XMLWriter.writeAttribute("baseFont", AV24FontFamily);
      AV50XMLWriter.writeAttribute("baseFontSize", AV25FontSize);
      AV50XMLWriter.writeAttribute("baseFontColor", AV23FontColor);
      AV50XMLWriter.writeAttribute("rotateNames", AV38RotateNames);
      AV50XMLWriter.writeAttribute("showValues", AV45ShowValues);
      AV50XMLWriter.writeAttribute("numberSuffix", AV33NumberSuffix);
      AV50XMLWriter.writeAttribute("decimalSeparator", AV54DecimalSeparator);
      AV50XMLWriter.writeAttribute("thousandSeparator", AV55ThousandsSeparator);
      if ( ( AV56UseThousandsSeparator == false ) && ( AV19DecimalPrecision == 0 ) )
      {
         AV50XMLWriter.writeAttribute("formatNumber", "0");
      }
      AV50XMLWriter.writeAttribute("decimalPrecision", GXutil.ltrim( GXutil.str( AV19DecimalPrecision, 8, 0)));
      // Only the combined column/line types get separate primary and secondary bounds. Every other
      // type writes one shared y-axis range.
      if ( (GXutil.strcmp(AV14ChartType, "ColumnLine")==0) || (GXutil.strcmp(AV14ChartType, "Column3DLine")==0) )
      {
         AV50XMLWriter.writeAttribute("PYAxisMinValue", GXutil.ltrim( GXutil.str( AV31MinValuePrim, 12, 2)));
         AV50XMLWriter.writeAttribute("PYAxisMaxValue", GXutil.ltrim( GXutil.str( AV29MaxValuePrim, 12, 2)));
         AV50XMLWriter.writeAttribute("SYAxisMinValue", GXutil.ltrim( GXutil.str( AV32MinValueSec, 12, 2)));
         AV50XMLWriter.writeAttribute("SYAxisMaxValue", GXutil.ltrim( GXutil.str( AV30MaxValueSec, 12, 2)));
      }
      else
      {
         AV50XMLWriter.writeAttribute("yAxisMinValue", GXutil.ltrim( GXutil.str( AV31MinValuePrim, 12, 2)));
         AV50XMLWriter.writeAttribute("yAxisMaxValue", GXutil.ltrim( GXutil.str( AV29MaxValuePrim, 12, 2)));
      }
      AV50XMLWriter.writeAttribute("formatNumberScale", "0");
      GXv_objcol_Sdtgxpl_Field5[0] = AV36RecordNumbers ;
      new gxpl_sortrecordset(remoteHandle, context).execute( AV37Recordset, AV10Categories, GXv_objcol_Sdtgxpl_Field5) ;
      AV36RecordNumbers = GXv_objcol_Sdtgxpl_Field5[0] ;
      // One category element per sorted row. Its order must match the set loop below, or values
      // would be drawn against the wrong labels.
      AV50XMLWriter.writeStartElement("categories");
      categoryLoop = 1;
      while ( ( categoryLoop <= AV36RecordNumbers.size() ) )
      {
         AV35RecordNumber = ((Number) AV36RecordNumbers.elementAt(-1+categoryLoop)).intValue() ;
         AV39Row = ((Sdtgxpl_Row)AV37Recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+AV35RecordNumber)) ;
         AV50XMLWriter.writeStartElement("category");
         GXv_char8[0] = AV12CategoryLabel ;
         new gxpl_getcategoryvalue(remoteHandle, context).execute( AV10Categories, AV37Recordset.getgxTv_Sdtgxpl_Recordset_Fields(), AV39Row, GXv_char8) ;
         AV12CategoryLabel = GXv_char8[0] ;
         AV50XMLWriter.writeAttribute("name", AV12CategoryLabel);
         AV50XMLWriter.writeEndElement();
         categoryLoop = categoryLoop+1 ;
      }
      AV50XMLWriter.writeEndElement();
      // Starts false so the first toggle of a combined chart puts series 1 on P, series 2 on S and
      // series 3 on P again. Other chart types set every series to P.
      AV28IsPrimaryYAxis = false ;
      AV44SeriesIndex = 0;
      seriesLoopB = 1;
      while ( ( seriesLoopB <= AV43Series.size() ) )
      {
         AV42Serie = ((Sdtgxpl_Field)AV43Series.elementAt(-1+seriesLoopB)) ;
         AV44SeriesIndex = AV44SeriesIndex+1 ;
         /* Combined column/line charts alternate between the primary and secondary axis */
         AV28IsPrimaryYAxis = ((GXutil.strcmp(AV14ChartType, "ColumnLine")==0)||(GXutil.strcmp(AV14ChartType, "Column3DLine")==0) ? !AV28IsPrimaryYAxis : true) ;
         AV50XMLWriter.writeStartElement("dataset");
         GXv_char8[0] = AV15Color ;
         // The colour is chosen per series from its 1-based position, with an empty label and an
         // index of 0, so all sets in a dataset share one colour.
         new gxpl_getcolor(remoteHandle, context).execute( AV43Series, AV44SeriesIndex, AV14ChartType, AV13ChartFormat.getgxTv_Sdtgxpl_ChartFormat_Colors(), "", 0, GXv_char8) ;
         AV15Color = GXv_char8[0] ;
         AV50XMLWriter.writeAttribute("seriesName", AV42Serie.getgxTv_Sdtgxpl_Field_Caption());
         AV50XMLWriter.writeAttribute("parentYAxis", (AV28IsPrimaryYAxis ? "P" : "S"));
         AV50XMLWriter.writeAttribute("color", AV15Color);
         recordLoopB = 1;
         while ( ( recordLoopB <= AV36RecordNumbers.size() ) )
         {
            AV35RecordNumber = ((Number) AV36RecordNumbers.elementAt(-1+recordLoopB)).intValue() ;
            AV39Row = ((Sdtgxpl_Row)AV37Recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+AV35RecordNumber)) ;
            AV50XMLWriter.writeStartElement("set");
            // Looked up inside the row loop but depends only on the current series, so every row
            // of a dataset reads the same column.
            AV17ColumnIndex = AV37Recordset.getgxTv_Sdtgxpl_Recordset_Fields().indexof(AV42Serie.getgxTv_Sdtgxpl_Field_Datafield());
            AV48Value = DecimalUtil.doubleToDec(GXutil.val( (String)AV39Row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+AV17ColumnIndex), ".")) ;
            AV49ValueStr = GXutil.strReplace( GXutil.str( AV48Value, 12, 2), ",", ".") ;
            AV50XMLWriter.writeAttribute("value", AV49ValueStr);
            AV50XMLWriter.writeEndElement();
            recordLoopB = recordLoopB+1 ;
         }
         AV50XMLWriter.writeEndElement();
         seriesLoopB = seriesLoopB+1 ;
      }
      AV50XMLWriter.writeEndElement();
      AV53XML = AV50XMLWriter.getResultingString() ;
      AV50XMLWriter.close();
   }

   /**
    * Publishes the results to the caller's output arrays before ending the procedure. Every path
    * through privateExecute reaches this method.
    */
   protected void cleanup( )
   {
      this.aP14[0] = AV53XML;
      this.aP15[0] = AV52ErrDsc;
      CloseOpenCursors();
      exitApplication();
   }

   /**
    * Has no body, so there are no cursors to release.
    */
   protected void CloseOpenCursors( )
   {
   }

   /**
    * Called at the start of every execution. It gives every one-element holder array its slot and
    * creates new collections, the recordset and the XML writer.
    */
   public void initialize( )
   {
      AV53XML = "" ;
      AV52ErrDsc = "" ;
      AV22Fields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
      AV37Recordset = new Sdtgxpl_Recordset(remoteHandle, context);
      GXv_Sdtgxpl_Recordset4 = new Sdtgxpl_Recordset [1] ;
      AV10Categories = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
      GXv_objcol_Sdtgxpl_Field2 = new GxObjectCollection [1] ;
      AV43Series = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
      AV42Serie = new Sdtgxpl_Field(remoteHandle, context);
      AV33NumberSuffix = "" ;
      AV54DecimalSeparator = "" ;
      AV55ThousandsSeparator = "" ;
      AV31MinValuePrim = DecimalUtil.ZERO ;
      AV29MaxValuePrim = DecimalUtil.ZERO ;
      AV50XMLWriter = new com.genexus.xml.XMLWriter();
      AV11CategoryCaption = "" ;
      // Holds Integer row positions produced by the sort and consumed with intValue in both
      // writers.
      AV36RecordNumbers = new GxObjectCollection(Integer.class, "internal", "");
      AV39Row = new Sdtgxpl_Row(remoteHandle, context);
      AV48Value = DecimalUtil.ZERO ;
      AV49ValueStr = "" ;
      AV12CategoryLabel = "" ;
      AV15Color = "" ;
      // Each holder array has exactly one slot, used to pass an out value to a callee and read it
      // back.
      GXv_int6 = new int [1] ;
      AV57DecimalSeparatorSerie = "" ;
      AV58ThousandsSeparatorSerie = "" ;
      GXv_char7 = new String [1] ;
      GXv_boolean9 = new boolean [1] ;
      GXv_decimal13 = new java.math.BigDecimal [1] ;
      GXv_decimal12 = new java.math.BigDecimal [1] ;
      AV32MinValueSec = DecimalUtil.ZERO ;
      GXv_decimal11 = new java.math.BigDecimal [1] ;
      AV30MaxValueSec = DecimalUtil.ZERO ;
      GXv_decimal10 = new java.math.BigDecimal [1] ;
      GXv_objcol_Sdtgxpl_Field5 = new GxObjectCollection [1] ;
      GXv_char8 = new String [1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int AV19DecimalPrecision ;
   private int AV16ColorIndex ;
   private int recordLoopA ;
   private int AV35RecordNumber ;
   private int AV17ColumnIndex ;
   private int seriesLoopA ;
   private int AV20DecimalPrecisionSerie ;
   /**
    * One-slot holder for an int out parameter, shared by both writers' number-format calls.
    */
   private int GXv_int6[] ;
   private int categoryLoop ;
   private int AV44SeriesIndex ;
   private int seriesLoopB ;
   private int recordLoopB ;
   private java.math.BigDecimal AV31MinValuePrim ;
   private java.math.BigDecimal AV29MaxValuePrim ;
   private java.math.BigDecimal AV48Value ;
   private java.math.BigDecimal GXv_decimal13[] ;
   private java.math.BigDecimal GXv_decimal12[] ;
   private java.math.BigDecimal AV32MinValueSec ;
   private java.math.BigDecimal GXv_decimal11[] ;
   private java.math.BigDecimal AV30MaxValueSec ;
   private java.math.BigDecimal GXv_decimal10[] ;
   private String AV51ObjectType ;
   private String AV14ChartType ;
   private String AV24FontFamily ;
   private String AV25FontSize ;
   private String AV23FontColor ;
   private String AV38RotateNames ;
   private String AV45ShowValues ;
   private String AV53XML ;
   private String AV52ErrDsc ;
   private String AV33NumberSuffix ;
   private String AV54DecimalSeparator ;
   private String AV55ThousandsSeparator ;
   private String AV11CategoryCaption ;
   private String AV49ValueStr ;
   private String AV12CategoryLabel ;
   private String AV15Color ;
   private String AV57DecimalSeparatorSerie ;
   private String AV58ThousandsSeparatorSerie ;
   private String GXv_char7[] ;
   private String GXv_char8[] ;
   private boolean AV8AllowAxesOrderChange ;
   private boolean AV47UseCache ;
   /**
    * Checked after each chart writer in privateExecute to leave early through cleanup.
    */
   private boolean returnInSub ;
   private boolean AV56UseThousandsSeparator ;
   private boolean AV9AllValuesEqualZero ;
   private boolean AV59UseThousandsSeparatorSerie ;
   private boolean GXv_boolean9[] ;
   private boolean AV28IsPrimaryYAxis ;
   /**
    * Caller's output array for the chart XML. Only index 0 is written.
    */
   private String[] aP14 ;
   /**
    * Output array for the error text. executeUdp creates it and returns its slot, while execute
    * takes it from the caller.
    */
   private String[] aP15 ;
   private com.genexus.xml.XMLWriter AV50XMLWriter ;
   private GxObjectCollection AV40RuntimeFields ;
   private GxObjectCollection AV41RuntimeParameters ;
   private GxObjectCollection AV22Fields ;
   private GxObjectCollection AV10Categories ;
   private GxObjectCollection GXv_objcol_Sdtgxpl_Field2[] ;
   private GxObjectCollection AV43Series ;
   /**
    * Sorted 1-based row positions shared by the category and value loops, so both walk the same
    * order.
    */
   private GxObjectCollection AV36RecordNumbers ;
   private GxObjectCollection GXv_objcol_Sdtgxpl_Field5[] ;
   private Sdtgxpl_Field AV42Serie ;
   private Sdtgxpl_ChartFormat AV13ChartFormat ;
   private Sdtgxpl_DataproviderInfo AV18DataproviderInfo ;
   private Sdtgxpl_QueryInfo AV34QueryInfo ;
   /**
    * Filled by the fetch in privateExecute and read by both writers for rows, fields and the error
    * text.
    */
   private Sdtgxpl_Recordset AV37Recordset ;
   private Sdtgxpl_Recordset GXv_Sdtgxpl_Recordset4[] ;
   private Sdtgxpl_Row AV39Row ;
}
