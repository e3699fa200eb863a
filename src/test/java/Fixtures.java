/*
 * Builds the field, parameter and recordset objects that the procedure tests pass in, all created
 * against one shared ModelContext. The field and parameter helpers set each property through its
 * setter and return that same object. This lets ordered wrap a field call to add sort settings in
 * one expression, and lets fields and parameters gather the results into typed collections.
 */
import com.genexus.ModelContext;

/** Builds the fields, recordsets and parameters the tests hand to the procedures. */
final class Fixtures
{
   /**
    * One context shared by every object these helpers create and by the tests that construct
    * procedures with it.
    */
   static final ModelContext CONTEXT = new ModelContext(Fixtures.class);

   private Fixtures( )
   {
   }

   private static GxObjectCollection collection( Class itemClass , String typeName , Object[] items )
   {
      // The item class and type name fix what the collection holds, and fields and parameters each
      // pass their matching pair.
      GxObjectCollection collection = new GxObjectCollection(itemClass, typeName, "GXplorerServices", -1);
      for ( Object item : items )
      {
         // The tests expect items to keep argument order, so the first argument is item 1 of the
         // collection.
         collection.add(item, 0);
      }
      return collection;
   }

   static GxObjectCollection fields( Sdtgxpl_Field... fields )
   {
      return collection(Sdtgxpl_Field.class, "gxpl_Field", fields);
   }

   /** A field whose name and data field are both name. */
   static Sdtgxpl_Field field( String name , String gxType , String axisType , int position )
   {
      Sdtgxpl_Field field = new Sdtgxpl_Field(-1, CONTEXT);
      field.setgxTv_Sdtgxpl_Field_Name(name);
      field.setgxTv_Sdtgxpl_Field_Caption(name);
      field.setgxTv_Sdtgxpl_Field_Datafield(name);
      field.setgxTv_Sdtgxpl_Field_Gxtype(gxType);
      field.setgxTv_Sdtgxpl_Field_Axistype(axisType);
      field.setgxTv_Sdtgxpl_Field_Axisposition(position);
      return field;
   }

   /**
    * Changes and returns the given field. Order values are added after any already present, so two
    * calls on one field accumulate values.
    */
   static Sdtgxpl_Field ordered( Sdtgxpl_Field field , String orderType , String... values )
   {
      field.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type(orderType);
      for ( String value : values )
      {
         field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(value, 0);
      }
      return field;
   }

   /** A recordset with the given column names and rows. */
   static Sdtgxpl_Recordset recordset( String[] columns , String[]... rows )
   {
      // Each row holds its values in the same positions as the column names, but nothing checks
      // that a row has as many values as there are columns.
      Sdtgxpl_Recordset recordset = new Sdtgxpl_Recordset(-1, CONTEXT);
      for ( String column : columns )
      {
         recordset.getgxTv_Sdtgxpl_Recordset_Fields().add(column, 0);
      }
      for ( String[] values : rows )
      {
         // A new row object is made per values array and added to the recordset once its columns
         // are filled.
         Sdtgxpl_Row row = new Sdtgxpl_Row(-1, CONTEXT);
         for ( String value : values )
         {
            row.getgxTv_Sdtgxpl_Row_Columns().add(value, 0);
         }
         recordset.getgxTv_Sdtgxpl_Recordset_Rows().add(row, 0);
      }
      return recordset;
   }

   static Sdtgxpl_Parameter parameter( String name , String type , boolean isCollection , String value )
   {
      Sdtgxpl_Parameter parameter = new Sdtgxpl_Parameter(-1, CONTEXT);
      parameter.setgxTv_Sdtgxpl_Parameter_Name(name);
      parameter.setgxTv_Sdtgxpl_Parameter_Type(type);
      parameter.setgxTv_Sdtgxpl_Parameter_Iscollection(isCollection);
      parameter.setgxTv_Sdtgxpl_Parameter_Value(value);
      return parameter;
   }

   static GxObjectCollection parameters( Sdtgxpl_Parameter... parameters )
   {
      return collection(Sdtgxpl_Parameter.class, "gxpl_Parameter", parameters);
   }

   /** The items of a collection, as text, for comparing with an expected list. */
   static String items( GxObjectCollection collection )
   {
      // Compared as JSON text: a collection of Lights and Helmets reads ["Lights","Helmets"], and
      // a collection of integers reads [2,3,1].
      return collection.toJSonString();
   }
}
