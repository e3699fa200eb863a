/*
 * Holds the five properties of one parameter behind getter and setter pairs: four strings and one
 * collection flag. Clone returns a separate instance carrying the same five values. Nothing here
 * validates the type, or checks that a value suits that type.
 */
import com.genexus.ModelContext;

/**
 * A parameter of a query or data provider, or a value given for it at run time.
 */
public final class Sdtgxpl_Parameter
{
   public Sdtgxpl_Parameter( )
   {
      // Delegates with handle -1 and a context built for this class; the two-argument constructor
      // ignores both.
      this( -1, new ModelContext( Sdtgxpl_Parameter.class ) );
   }

   public Sdtgxpl_Parameter( int remoteHandle ,
                             ModelContext context )
   {
      // The strings start empty and the flag false, so a new parameter is a scalar with no name or
      // value.
      gxTv_Sdtgxpl_Parameter_Name = "" ;
      gxTv_Sdtgxpl_Parameter_Description = "" ;
      gxTv_Sdtgxpl_Parameter_Type = "" ;
      gxTv_Sdtgxpl_Parameter_Iscollection = false ;
      gxTv_Sdtgxpl_Parameter_Value = "" ;
   }

   /**
    * Builds the copy through the no-argument constructor, so it gets handle -1 and a fresh context
    * rather than this instance's. The five fields are then assigned directly. Strings are
    * immutable and the flag is primitive, so a later setter call on the copy leaves this instance
    * unchanged.
    */
   public Sdtgxpl_Parameter Clone( )
   {
      Sdtgxpl_Parameter copy = new Sdtgxpl_Parameter();
      copy.gxTv_Sdtgxpl_Parameter_Name = gxTv_Sdtgxpl_Parameter_Name ;
      copy.gxTv_Sdtgxpl_Parameter_Description = gxTv_Sdtgxpl_Parameter_Description ;
      copy.gxTv_Sdtgxpl_Parameter_Type = gxTv_Sdtgxpl_Parameter_Type ;
      copy.gxTv_Sdtgxpl_Parameter_Iscollection = gxTv_Sdtgxpl_Parameter_Iscollection ;
      copy.gxTv_Sdtgxpl_Parameter_Value = gxTv_Sdtgxpl_Parameter_Value ;
      return copy ;
   }

   public String getgxTv_Sdtgxpl_Parameter_Name( )
   {
      return gxTv_Sdtgxpl_Parameter_Name ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Name( String value )
   {
      gxTv_Sdtgxpl_Parameter_Name = value ;
   }

   public String getgxTv_Sdtgxpl_Parameter_Description( )
   {
      return gxTv_Sdtgxpl_Parameter_Description ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Description( String value )
   {
      gxTv_Sdtgxpl_Parameter_Description = value ;
   }

   public String getgxTv_Sdtgxpl_Parameter_Type( )
   {
      return gxTv_Sdtgxpl_Parameter_Type ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Type( String value )
   {
      gxTv_Sdtgxpl_Parameter_Type = value ;
   }

   public boolean getgxTv_Sdtgxpl_Parameter_Iscollection( )
   {
      return gxTv_Sdtgxpl_Parameter_Iscollection ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Iscollection( boolean value )
   {
      gxTv_Sdtgxpl_Parameter_Iscollection = value ;
   }

   public String getgxTv_Sdtgxpl_Parameter_Value( )
   {
      return gxTv_Sdtgxpl_Parameter_Value ;
   }

   /**
    * The value is kept as text whatever the declared type is.
    */
   public void setgxTv_Sdtgxpl_Parameter_Value( String value )
   {
      gxTv_Sdtgxpl_Parameter_Value = value ;
   }

   private String gxTv_Sdtgxpl_Parameter_Name ;
   private String gxTv_Sdtgxpl_Parameter_Description ;
   private String gxTv_Sdtgxpl_Parameter_Type ;
   private boolean gxTv_Sdtgxpl_Parameter_Iscollection ;
   private String gxTv_Sdtgxpl_Parameter_Value ;
}
