/*
 * Holds the sort type of a field as text and an ordered list of values, created empty so the list
 * can be added to through the getter at once.
 */
import com.genexus.ModelContext;

/**
 * The order of a field's values: its type (Ascending, Descending, Custom) and, for Custom, the values in order.
 */
public final class Sdtgxpl_Field_Order
{
   public Sdtgxpl_Field_Order( )
   {
      this( -1, new ModelContext( Sdtgxpl_Field_Order.class ) );
   }

   public Sdtgxpl_Field_Order( int remoteHandle ,
                               ModelContext context )
   {
      gxTv_Sdtgxpl_Field_Order_Type = "" ;
      // The value list holds strings and, unlike the other collections in these types, is given no
      // handle.
      gxTv_Sdtgxpl_Field_Order_Values = new GxObjectCollection(String.class, "internal", "") ;
   }

   public String getgxTv_Sdtgxpl_Field_Order_Type( )
   {
      return gxTv_Sdtgxpl_Field_Order_Type ;
   }

   public void setgxTv_Sdtgxpl_Field_Order_Type( String value )
   {
      gxTv_Sdtgxpl_Field_Order_Type = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_Field_Order_Values( )
   {
      return gxTv_Sdtgxpl_Field_Order_Values ;
   }

   /**
    * Stores the reference given rather than copying it.
    */
   public void setgxTv_Sdtgxpl_Field_Order_Values( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_Field_Order_Values = value ;
   }

   private String gxTv_Sdtgxpl_Field_Order_Type ;
   private GxObjectCollection gxTv_Sdtgxpl_Field_Order_Values ;
}
