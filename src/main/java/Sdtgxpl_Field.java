/*
 * Describes one field as plain mutable members, with every string starting as "", the position at
 * 0, the percentage flag false and a new empty order, and offers Clone for a copy that does not
 * share its order with the original.
 */
import com.genexus.ModelContext;

/**
 * A field of a query or data provider: its caption, picture, type, data column, axis, colour and order.
 */
public final class Sdtgxpl_Field
{
   public Sdtgxpl_Field( )
   {
      this( -1, new ModelContext( Sdtgxpl_Field.class ) );
   }

   /**
    * Only the nested order receives the handle and the context, and neither is stored.
    */
   public Sdtgxpl_Field( int remoteHandle ,
                         ModelContext context )
   {
      gxTv_Sdtgxpl_Field_Name = "" ;
      gxTv_Sdtgxpl_Field_Caption = "" ;
      gxTv_Sdtgxpl_Field_Picture = "" ;
      gxTv_Sdtgxpl_Field_Gxtype = "" ;
      gxTv_Sdtgxpl_Field_Datafield = "" ;
      gxTv_Sdtgxpl_Field_Axistype = "" ;
      gxTv_Sdtgxpl_Field_Axisposition = 0 ;
      gxTv_Sdtgxpl_Field_Ispercentage = false ;
      gxTv_Sdtgxpl_Field_Color = "" ;
      gxTv_Sdtgxpl_Field_Order = new Sdtgxpl_Field_Order(remoteHandle, context) ;
   }

   /**
    * A deep copy: the copy's order and its values are its own, so changing them leaves this field
    * as it is.
    */
   public Sdtgxpl_Field Clone( )
   {
      // The copy comes from the no-argument constructor, so it has handle -1, its own new
      // ModelContext and an empty order of its own, whatever context built this field.
      Sdtgxpl_Field copy = new Sdtgxpl_Field();
      copy.gxTv_Sdtgxpl_Field_Name = gxTv_Sdtgxpl_Field_Name ;
      copy.gxTv_Sdtgxpl_Field_Caption = gxTv_Sdtgxpl_Field_Caption ;
      copy.gxTv_Sdtgxpl_Field_Picture = gxTv_Sdtgxpl_Field_Picture ;
      copy.gxTv_Sdtgxpl_Field_Gxtype = gxTv_Sdtgxpl_Field_Gxtype ;
      copy.gxTv_Sdtgxpl_Field_Datafield = gxTv_Sdtgxpl_Field_Datafield ;
      copy.gxTv_Sdtgxpl_Field_Axistype = gxTv_Sdtgxpl_Field_Axistype ;
      copy.gxTv_Sdtgxpl_Field_Axisposition = gxTv_Sdtgxpl_Field_Axisposition ;
      copy.gxTv_Sdtgxpl_Field_Ispercentage = gxTv_Sdtgxpl_Field_Ispercentage ;
      copy.gxTv_Sdtgxpl_Field_Color = gxTv_Sdtgxpl_Field_Color ;
      // The order of the copy is filled in place rather than assigned, so the two fields do not
      // share one Sdtgxpl_Field_Order object.
      copy.gxTv_Sdtgxpl_Field_Order.setgxTv_Sdtgxpl_Field_Order_Type( gxTv_Sdtgxpl_Field_Order.getgxTv_Sdtgxpl_Field_Order_Type() );
      GxObjectCollection values = gxTv_Sdtgxpl_Field_Order.getgxTv_Sdtgxpl_Field_Order_Values() ;
      for ( int i = 0; i < values.size(); i++ )
      {
         // Values are added one at a time to the copy's own collection; the elements are the same
         // String objects, and strings cannot change, so edits to either list stay separate.
         copy.gxTv_Sdtgxpl_Field_Order.getgxTv_Sdtgxpl_Field_Order_Values().add(values.elementAt(i), 0);
      }
      return copy ;
   }

   public String getgxTv_Sdtgxpl_Field_Name( )
   {
      return gxTv_Sdtgxpl_Field_Name ;
   }

   public void setgxTv_Sdtgxpl_Field_Name( String value )
   {
      gxTv_Sdtgxpl_Field_Name = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Caption( )
   {
      return gxTv_Sdtgxpl_Field_Caption ;
   }

   public void setgxTv_Sdtgxpl_Field_Caption( String value )
   {
      gxTv_Sdtgxpl_Field_Caption = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Picture( )
   {
      return gxTv_Sdtgxpl_Field_Picture ;
   }

   public void setgxTv_Sdtgxpl_Field_Picture( String value )
   {
      gxTv_Sdtgxpl_Field_Picture = value ;
   }

   /**
    * Sdtgxpl_DPAccess writes I, R, B, T or C here, chosen by the Java type of the property it
    * reads.
    */
   public String getgxTv_Sdtgxpl_Field_Gxtype( )
   {
      return gxTv_Sdtgxpl_Field_Gxtype ;
   }

   public void setgxTv_Sdtgxpl_Field_Gxtype( String value )
   {
      gxTv_Sdtgxpl_Field_Gxtype = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Datafield( )
   {
      return gxTv_Sdtgxpl_Field_Datafield ;
   }

   public void setgxTv_Sdtgxpl_Field_Datafield( String value )
   {
      gxTv_Sdtgxpl_Field_Datafield = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Axistype( )
   {
      return gxTv_Sdtgxpl_Field_Axistype ;
   }

   public void setgxTv_Sdtgxpl_Field_Axistype( String value )
   {
      gxTv_Sdtgxpl_Field_Axistype = value ;
   }

   /**
    * Sdtgxpl_DPAccess numbers fields from 1 in the order it lists them, across both axes.
    */
   public int getgxTv_Sdtgxpl_Field_Axisposition( )
   {
      return gxTv_Sdtgxpl_Field_Axisposition ;
   }

   public void setgxTv_Sdtgxpl_Field_Axisposition( int value )
   {
      gxTv_Sdtgxpl_Field_Axisposition = value ;
   }

   public boolean getgxTv_Sdtgxpl_Field_Ispercentage( )
   {
      return gxTv_Sdtgxpl_Field_Ispercentage ;
   }

   public void setgxTv_Sdtgxpl_Field_Ispercentage( boolean value )
   {
      gxTv_Sdtgxpl_Field_Ispercentage = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Color( )
   {
      return gxTv_Sdtgxpl_Field_Color ;
   }

   public void setgxTv_Sdtgxpl_Field_Color( String value )
   {
      gxTv_Sdtgxpl_Field_Color = value ;
   }

   /**
    * Returns the live order object, so changes made through it alter this field, and after a Clone
    * they do not reach the copy.
    */
   public Sdtgxpl_Field_Order getgxTv_Sdtgxpl_Field_Order( )
   {
      return gxTv_Sdtgxpl_Field_Order ;
   }

   /**
    * Stores the reference given, so two fields set from one order share it, unlike fields made by
    * Clone.
    */
   public void setgxTv_Sdtgxpl_Field_Order( Sdtgxpl_Field_Order value )
   {
      gxTv_Sdtgxpl_Field_Order = value ;
   }

   private String gxTv_Sdtgxpl_Field_Name ;
   private String gxTv_Sdtgxpl_Field_Caption ;
   private String gxTv_Sdtgxpl_Field_Picture ;
   private String gxTv_Sdtgxpl_Field_Gxtype ;
   private String gxTv_Sdtgxpl_Field_Datafield ;
   private String gxTv_Sdtgxpl_Field_Axistype ;
   private int gxTv_Sdtgxpl_Field_Axisposition ;
   private boolean gxTv_Sdtgxpl_Field_Ispercentage ;
   private String gxTv_Sdtgxpl_Field_Color ;
   private Sdtgxpl_Field_Order gxTv_Sdtgxpl_Field_Order ;
}
