/*
 * Fetches a recordset, from either a query or a data provider, and serializes it as OLAP XML.
 * objectType "Query" selects gxpl_getrecordsetquery, and any other value selects
 * gxpl_getrecordsetdataprovider. Both receive the cache flag and the runtime parameters and return
 * the recordset through a one-element holder. If the recordset has no error description, each row
 * becomes a Record element with one child per field; otherwise the XML stays empty. cleanup
 * returns the XML through one array and the error description through another, and executeUdp
 * returns the error description.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

public final  class gxpl_getdataforpivottable_main extends GXProcedure
{
   
   public gxpl_getdataforpivottable_main( int remoteHandle )
   {
      super( remoteHandle, new ModelContext(gxpl_getdataforpivottable_main.class),"" );
   }

   public gxpl_getdataforpivottable_main( int remoteHandle ,
                                          ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * aP5 receives the XML, and the returned string is the error description, which is empty on
    * success.
    */
   public String executeUdp( String aP0 ,
                             Sdtgxpl_QueryInfo aP1 ,
                             Sdtgxpl_DataproviderInfo aP2 ,
                             GxObjectCollection aP3 ,
                             boolean aP4 ,
                             String[] aP5 )
   {
      execute(aP0, aP1, aP2, aP3, aP4, aP5, new String[] {""} );
      return errDscOut[0] ;
   }

   public void execute( String aP0 ,
                        Sdtgxpl_QueryInfo aP1 ,
                        Sdtgxpl_DataproviderInfo aP2 ,
                        GxObjectCollection aP3 ,
                        boolean aP4 ,
                        String[] aP5 ,
                        String[] aP6 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
   }

   private void execute_int( String objectType ,
                             Sdtgxpl_QueryInfo queryInfo ,
                             Sdtgxpl_DataproviderInfo dataproviderInfo ,
                             GxObjectCollection runtimeParameters ,
                             boolean useCache ,
                             String[] aP5 ,
                             String[] aP6 )
   {
      this.objectType = objectType;
      this.queryInfo = queryInfo;
      this.dataproviderInfo = dataproviderInfo;
      this.runtimeParameters = runtimeParameters;
      this.useCache = useCache;
      xmlOut = aP5;
      errDscOut = aP6;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The match is exact on "Query"; every other objectType, including an empty one, is treated
      // as a data provider.
      if ( GXutil.strcmp(objectType, "Query") == 0 )
      {
         recordsetHolder[0] = recordset;
         new gxpl_getrecordsetquery(remoteHandle, context).execute( useCache , queryInfo , runtimeParameters , recordsetHolder );
         recordset = recordsetHolder[0] ;
      }
      else
      {
         recordsetHolder[0] = recordset;
         new gxpl_getrecordsetdataprovider(remoteHandle, context).execute( useCache , dataproviderInfo , runtimeParameters , recordsetHolder );
         recordset = recordsetHolder[0] ;
      }
      // Only an empty error description produces output, so callers should check the returned
      // error before using the XML.
      if ( GXutil.strcmp(recordset.getgxTv_Sdtgxpl_Recordset_Errdsc(), "") == 0 )
      {
         xmlWriter.openToString();
         // The output nests Table inside OLAPData with format="adonet", and one Record per row
         // inside Table.
         xmlWriter.writeStartDocument("", 0);
         xmlWriter.writeStartElement("OLAPData");
         xmlWriter.writeAttribute("format", "adonet");
         xmlWriter.writeStartElement("Table");
         rowIndex = 1 ;
         while ( rowIndex <= recordset.getgxTv_Sdtgxpl_Recordset_Rows().size() )
         {
            row = (Sdtgxpl_Row)recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+rowIndex);
            xmlWriter.writeStartElement("Record");
            fieldNumber = 0 ;
            fieldIndex = 1 ;
            // The inner loop runs over the recordset's field list, so every Record gets as many
            // children as there are fields.
            while ( fieldIndex <= recordset.getgxTv_Sdtgxpl_Recordset_Fields().size() )
            {
               fieldName = (String)recordset.getgxTv_Sdtgxpl_Recordset_Fields().elementAt(-1+fieldIndex) ;
               fieldNumber = fieldNumber+1 ;
               // Columns are written as F1, F2, ... in field order
               dataField = "F" + GXutil.trim( GXutil.str( fieldNumber, 8, 0)) ;
               // The cell is taken by field position, not by name: with two fields, a row's first
               // column becomes F1 and its second becomes F2. GXutil.str pads the number to width
               // 8, and trim removes that padding.
               value = (String)row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+fieldNumber) ;
               xmlWriter.writeElement( dataField, value);
               fieldIndex = fieldIndex+1 ;
            }
            // This call closes Record; the two calls after the loop close Table and then OLAPData,
            // and the string is read before close.
            xmlWriter.writeEndElement();
            rowIndex = rowIndex+1 ;
         }
         xmlWriter.writeEndElement();
         xmlWriter.writeEndElement();
         xml = xmlWriter.getResultingString() ;
         xmlWriter.close();
      }
      // Copied on both paths, so a failed fetch still reports its message to the caller.
      errDsc = recordset.getgxTv_Sdtgxpl_Recordset_Errdsc() ;
      cleanup();
   }

   protected void cleanup( )
   {
      this.xmlOut[0] = xml;
      this.errDscOut[0] = errDsc;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      xml = "" ;
      errDsc = "" ;
      recordset = new Sdtgxpl_Recordset(remoteHandle, context);
      recordsetHolder = new Sdtgxpl_Recordset[1] ;
      xmlWriter = new XMLWriter();
      row = new Sdtgxpl_Row(remoteHandle, context);
      fieldName = "" ;
      dataField = "" ;
      value = "" ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int rowIndex ;
   private int fieldNumber ;
   private int fieldIndex ;
   private String objectType ;
   private String xml ;
   private String errDsc ;
   private String fieldName ;
   private String dataField ;
   private String value ;
   private boolean useCache ;
   private String[] xmlOut ;
   private String[] errDscOut ;
   private XMLWriter xmlWriter ;
   private GxObjectCollection runtimeParameters ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_Recordset[] recordsetHolder ;
   private Sdtgxpl_Row row ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_QueryInfo queryInfo ;
}
