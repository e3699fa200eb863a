/*
 * Walks each field of the collection and replaces each text with its URL-decoded form, through
 * Sdtgxpl_URI. The fields are changed in place and the same collection goes back to the caller
 * through the holder. Decoding is not idempotent: "%2520" becomes "%20" on one pass and " " on a
 * second, so a collection must go through this only once.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

/**
 * URI-decodes in place every text member of each runtime field, its order type and order values
 * included.
 */
public final  class gxpl_decodefields extends GXProcedure
{
   public gxpl_decodefields( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_decodefields.class), "" );
   }

   public gxpl_decodefields( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the collection passed in, with its fields decoded in place.
    */
   public GxObjectCollection executeUdp( GxObjectCollection aP0 )
   {
      GxObjectCollection[] fieldsHolder = new GxObjectCollection[] {aP0};
      execute(fieldsHolder);
      return fieldsHolder[0];
   }

   public void execute( GxObjectCollection[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( GxObjectCollection[] aP0 )
   {
      fields = aP0[0];
      this.aP0 = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      fieldIndex = 1 ;
      while ( fieldIndex <= fields.size() )
      {
         // Each element must be a Sdtgxpl_Field, or the cast throws ClassCastException.
         field = (Sdtgxpl_Field)fields.elementAt(-1+fieldIndex);
         // URLDecoder throws on a null text and on a "%" not followed by two hex digits, and turns
         // "+" into a space, so "A+B" comes back as "A B".
         field.setgxTv_Sdtgxpl_Field_Name( uri.decode(field.getgxTv_Sdtgxpl_Field_Name()) );
         field.setgxTv_Sdtgxpl_Field_Caption( uri.decode(field.getgxTv_Sdtgxpl_Field_Caption()) );
         field.setgxTv_Sdtgxpl_Field_Picture( uri.decode(field.getgxTv_Sdtgxpl_Field_Picture()) );
         field.setgxTv_Sdtgxpl_Field_Gxtype( uri.decode(field.getgxTv_Sdtgxpl_Field_Gxtype()) );
         field.setgxTv_Sdtgxpl_Field_Datafield( uri.decode(field.getgxTv_Sdtgxpl_Field_Datafield()) );
         field.setgxTv_Sdtgxpl_Field_Axistype( uri.decode(field.getgxTv_Sdtgxpl_Field_Axistype()) );
         field.setgxTv_Sdtgxpl_Field_Color( uri.decode(field.getgxTv_Sdtgxpl_Field_Color()) );
         // The order object is reached through the field's getter, so the decoded type is written
         // into the field's own order.
         field.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( uri.decode(field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type()) );
         /* The values are read out, then added back decoded in the same order */
         values = field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values() ;
         // A new collection is built because the values are immutable strings, which cannot be
         // decoded where they sit.
         decodedValues = new GxObjectCollection(String.class, "internal", "");
         valueIndex = 1 ;
         while ( valueIndex <= values.size() )
         {
            decodedValues.add(uri.decode((String)values.elementAt(-1+valueIndex)), 0);
            valueIndex = valueIndex+1 ;
         }
         // Replaces the field's old values collection with the decoded one.
         field.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Values( decodedValues );
         fieldIndex = fieldIndex+1 ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP0[0] = fields;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      field = new Sdtgxpl_Field(remoteHandle, context);
      uri = new Sdtgxpl_URI(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int fieldIndex ;
   private int valueIndex ;
   private GxObjectCollection[] aP0 ;
   private GxObjectCollection fields ;
   private GxObjectCollection values ;
   private GxObjectCollection decodedValues ;
   private Sdtgxpl_Field field ;
   private Sdtgxpl_URI uri ;
}
