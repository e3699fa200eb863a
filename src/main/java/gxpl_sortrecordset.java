/*
 * Computes a sorted order of a recordset's rows without moving the rows, and returns it as a
 * collection of 1-based record numbers. It starts from the identity order 1..n. It then walks the
 * field list from last to first. For each field whose order type is Ascending, Descending or
 * Custom, it builds a key/value pair per record, hands the pairs to gxpl_bubblesort, and rebuilds
 * the record-number list from the pairs that come back. Fields are handled in reverse so the first
 * field's sort is the final pass applied to the order.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class gxpl_sortrecordset extends GXProcedure
{
   public gxpl_sortrecordset( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gxpl_sortrecordset.class), "");
   }

   public gxpl_sortrecordset( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Wraps the out parameter in a fresh one-element holder so the resulting record numbers can be
    * returned directly.
    */
   public GxObjectCollection executeUdp( Sdtgxpl_Recordset aP0 ,
                                         GxObjectCollection aP1 )
   {
      recordNumbersOut = new GxObjectCollection[] {new GxObjectCollection()};
      execute(aP0, aP1, recordNumbersOut);
      return recordNumbersOut[0] ;
   }

   public void execute( Sdtgxpl_Recordset aP0 ,
                        GxObjectCollection aP1 ,
                        GxObjectCollection[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   /**
    * Stores the arguments in fields because every later step reads shared instance state rather
    * than parameters; initialize must run before privateExecute.
    */
   private void execute_int( Sdtgxpl_Recordset aP0 ,
                             GxObjectCollection aP1 ,
                             GxObjectCollection[] aP2 )
   {
      recordset = aP0;
      fields = aP1;
      recordNumbersOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Seeds the identity order, so a recordset of 3 rows gives [1,2,3], and zero rows or no
      // sortable fields yield that list unchanged.
      recordNumber = 1 ;
      while ( ( recordNumber <= recordset.getgxTv_Sdtgxpl_Recordset_Rows().size() ) )
      {
         recordNumbers.add(recordNumber, 0);
         recordNumber = recordNumber+1 ;
      }
      if ( ( fields.size() > 0 ) )
      {
         // Iterates fields backwards, from the last one down to index 1.
         fieldIndex = fields.size() ;
         while ( ( fieldIndex >= 1 ) )
         {
            field = (Sdtgxpl_Field)fields.elementAt(-1+fieldIndex);
            // Fields with any other order type, including an empty one, leave the current order
            // untouched.
            if ( ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "Ascending") == 0 ) || ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "Descending") == 0 ) || ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "Custom") == 0 ) ) )
            {
               // The pair list is reused, so it is cleared before each field's pass.
               keyValuePairs.clear();
               recordIndex = 1 ;
               // Walks the current order, not the raw row order, so each pass re-sorts the result
               // of the previous one.
               while ( ( recordIndex <= recordNumbers.size() ) )
               {
                  recordNumber = ((Number) recordNumbers.elementAt(-1+recordIndex)).intValue() ;
                  row = (Sdtgxpl_Row)recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+recordNumber);
                  // Looks up the field's data column by name among the recordset's fields and uses
                  // the result as a 1-based column position.
                  columnIndex = recordset.getgxTv_Sdtgxpl_Recordset_Fields().indexof(field.getgxTv_Sdtgxpl_Field_Datafield()) ;
                  value = (String)row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+columnIndex);
                  if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "Custom") == 0 ) )
                  {
                     // For Custom order the key is the 1-based rank of the trimmed value in the
                     // field's value list; a result of zero or less means the value is not listed.
                     valueIndex = field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().indexof(GXutil.trim( value)) ;
                     if ( ( valueIndex <= 0 ) )
                     {
                        // Unlisted values get size+1: with three listed values, any other value
                        // gets rank 4 and so sorts after all of them.
                        valueIndex = field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().size()+1 ;
                     }
                     // Rank is zero-padded to ten characters, for example 3 becomes "0000000003",
                     // so the keys compare correctly as text.
                     key = GXutil.padl( GXutil.trim( GXutil.str( valueIndex, 8, 0)), 10, "0") ;
                  }
                  else
                  {
                     key = value ;
                  }
                  keyValuePair = new Sdtgxpl_KeyValuePair(remoteHandle, context);
                  keyValuePair.setgxTv_Sdtgxpl_KeyValuePair_Key( key );
                  // Carries the record number as the pair's value, padded the same way, so 12
                  // becomes "0000000012"; it is parsed back after sorting.
                  keyValuePair.setgxTv_Sdtgxpl_KeyValuePair_Value( GXutil.padl( GXutil.trim( GXutil.str( recordNumber, 8, 0)), 10, "0") );
                  keyValuePairs.add(keyValuePair, 0);
                  recordIndex = recordIndex+1 ;
               }
               // Only Descending sorts downward; Ascending and Custom both pass true.
               ascending = (!(GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "Descending") == 0)) ;
               // The sorter takes and gives back the pairs through a one-element holder, so the
               // reference is read back afterwards.
               keyValuePairsHolder[0] = keyValuePairs ;
               new gxpl_bubblesort(remoteHandle, context).execute( ascending, field.getgxTv_Sdtgxpl_Field_Gxtype(), keyValuePairsHolder );
               keyValuePairs = keyValuePairsHolder[0] ;
               // Replaces the order with the record numbers in the sequence of the sorted pairs.
               recordNumbers.clear();
               pairIndex = 1 ;
               while ( ( pairIndex <= keyValuePairs.size() ) )
               {
                  keyValuePair = (Sdtgxpl_KeyValuePair)keyValuePairs.elementAt(-1+pairIndex);
                  recordNumbers.add((int)(GXutil.val( keyValuePair.getgxTv_Sdtgxpl_KeyValuePair_Value(), ".")), 0);
                  pairIndex = pairIndex+1 ;
               }
            }
            fieldIndex = fieldIndex-1 ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Publishes the final order to the caller's holder before the procedure exits.
      this.recordNumbersOut[0] = recordNumbers;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      recordNumbers = new GxObjectCollection(Integer.class, "internal", "");
      field = new Sdtgxpl_Field(remoteHandle, context);
      keyValuePairs = new GxObjectCollection(Sdtgxpl_KeyValuePair.class, "gxpl_KeyValuePair", "GXplorerServices", remoteHandle);
      row = new Sdtgxpl_Row(remoteHandle, context);
      value = "" ;
      key = "" ;
      keyValuePair = new Sdtgxpl_KeyValuePair(remoteHandle, context);
      keyValuePairsHolder = new GxObjectCollection[1];
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int recordNumber ;
   private int fieldIndex ;
   private int recordIndex ;
   private int columnIndex ;
   private int valueIndex ;
   private int pairIndex ;
   private String value ;
   private String key ;
   private boolean ascending ;
   private GxObjectCollection[] recordNumbersOut ;
   private GxObjectCollection fields ;
   private GxObjectCollection recordNumbers ;
   private GxObjectCollection keyValuePairs;
   private GxObjectCollection [] keyValuePairsHolder ;
   private Sdtgxpl_Field field ;
   private Sdtgxpl_KeyValuePair keyValuePair ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_Row row ;
}
