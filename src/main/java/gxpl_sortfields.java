/*
 * Works out the order of a list of fields by their axis position and returns their 1-based indexes
 * in that order. Each field becomes a key/value pair: the key is its axis position as fixed-width
 * text and the value is its index. If the positions are not already nondecreasing, the pair list
 * goes through gxpl_bubblesort in ascending mode. The values are then read back in list order as
 * integers.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_sortfields extends GXProcedure
{
   public gxpl_sortfields( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_sortfields.class ), "" );
   }

   public gxpl_sortfields( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public GxObjectCollection executeUdp( GxObjectCollection aP0 )
   {
      AV12Fields = aP0;
      aP1 = new GxObjectCollection[] {new GxObjectCollection()} ;
      initialize();
      privateExecute();
      return aP1[0] ;
   }

   public void execute( GxObjectCollection aP0 ,
                        GxObjectCollection[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( GxObjectCollection aP0 ,
                             GxObjectCollection[] aP1 )
   {
      AV12Fields = aP0;
      this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // With no fields both loops are skipped, the sort is not run and an empty list is returned.
      AV17Sorted = true ;
      AV15KeyValuePairList.clear();
      AV10FieldNumber = 1 ;
      while ( ( AV10FieldNumber <= AV12Fields.size() ) )
      {
         AV9Field = (Sdtgxpl_Field)AV12Fields.elementAt(-1+AV10FieldNumber);
         AV14KeyValuePair = new Sdtgxpl_KeyValuePair(remoteHandle, context);
         // The fixed width keeps the text order of keys in line with the numeric order for
         // non-negative positions, so a text sort orders them correctly.
         AV14KeyValuePair.setgxTv_Sdtgxpl_KeyValuePair_Key( GXutil.padl( GXutil.str( AV9Field.getgxTv_Sdtgxpl_Field_Axisposition(), 8, 0), 10, "0") );
         // The value records where the field sat in the input, counting from 1.
         AV14KeyValuePair.setgxTv_Sdtgxpl_KeyValuePair_Value( GXutil.padl( GXutil.str( AV10FieldNumber, 8, 0), 10, "0") );
         AV15KeyValuePairList.add(AV14KeyValuePair, 0);
         // A single decrease anywhere marks the list unsorted, but equal positions do not; with
         // positions 1,2,2 the sort is skipped and the result is 1,2,3.
         if ( ( AV9Field.getgxTv_Sdtgxpl_Field_Axisposition() < AV16LastPosition ) )
         {
            AV17Sorted = false ;
         }
         AV16LastPosition = AV9Field.getgxTv_Sdtgxpl_Field_Axisposition() ;
         AV10FieldNumber = AV10FieldNumber+1 ;
      }
      if ( ! AV17Sorted )
      {
         AV8Ascending = true ;
         GXv_objcol_svchar1[0] = AV15KeyValuePairList ;
         // This runs only when needed, and the sorted list comes back through the one-slot array.
         // If the sort orders by key, positions 3,1,2 yield field numbers 2,3,1.
         new gxpl_bubblesort(remoteHandle, context).execute( AV8Ascending, "C", GXv_objcol_svchar1) ;
         AV15KeyValuePairList = GXv_objcol_svchar1[0] ;
      }
      AV11FieldNumbers.clear();
      AV13i = 1 ;
      while ( ( AV13i <= AV15KeyValuePairList.size() ) )
      {
         AV14KeyValuePair = (Sdtgxpl_KeyValuePair)AV15KeyValuePairList.elementAt(-1+AV13i);
         // val parses the index text back to a number; it fits in an int because it came from a
         // counter bounded by the collection size.
         AV11FieldNumbers.add((int)(GXutil.val( AV14KeyValuePair.getgxTv_Sdtgxpl_KeyValuePair_Value(), ".")), 0);
         AV13i = AV13i+1 ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The caller receives the index list through slot 0.
      this.aP1[0] = AV11FieldNumbers;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV11FieldNumbers = new GxObjectCollection(Integer.class, "internal", "");
      AV15KeyValuePairList = new GxObjectCollection(Sdtgxpl_KeyValuePair.class, "gxpl_KeyValuePair", "GXplorerServices", remoteHandle);
      AV9Field = new Sdtgxpl_Field(remoteHandle, context);
      AV14KeyValuePair = new Sdtgxpl_KeyValuePair(remoteHandle, context);
      GXv_objcol_svchar1 = new GxObjectCollection[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int AV10FieldNumber ;
   private int AV16LastPosition ;
   private int AV13i ;
   private boolean AV17Sorted ;
   private boolean AV8Ascending ;
   private GxObjectCollection[] aP1 ;
   private GxObjectCollection AV12Fields ;
   private GxObjectCollection AV11FieldNumbers ;
   private GxObjectCollection AV15KeyValuePairList ;
   private GxObjectCollection[] GXv_objcol_svchar1 ;
   private Sdtgxpl_Field AV9Field ;
   private Sdtgxpl_KeyValuePair AV14KeyValuePair ;
}
