/*
 * Holds four text properties of one object, each read and written through a plain getter and
 * setter pair with no checks or conversions.
 */
import com.genexus.ModelContext;

/**
 * An object of the objects file: its name, type (Query or DataProvider) and default output.
 */
public final class Sdtgxpl_ObjectInfo
{
   public Sdtgxpl_ObjectInfo( )
   {
      // Delegates with handle -1 and a context built for this class; the two-argument constructor
      // then ignores both values.
      this( -1, new ModelContext( Sdtgxpl_ObjectInfo.class ) );
   }

   public Sdtgxpl_ObjectInfo( int remoteHandle ,
                              ModelContext context )
   {
      // Every property starts as the empty string, so a getter returns null only after its setter
      // was passed null.
      gxTv_Sdtgxpl_ObjectInfo_Name = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Type = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Outputtype = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Charttype = "" ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Name( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Name ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Name( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Name = value ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Type( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Type ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Type( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Type = value ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Outputtype( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Outputtype ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Outputtype( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Outputtype = value ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Charttype( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Charttype ;
   }

   /**
    * Stores the value as given; nothing here checks it against any set of chart types.
    */
   public void setgxTv_Sdtgxpl_ObjectInfo_Charttype( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Charttype = value ;
   }

   private String gxTv_Sdtgxpl_ObjectInfo_Name ;
   private String gxTv_Sdtgxpl_ObjectInfo_Type ;
   private String gxTv_Sdtgxpl_ObjectInfo_Outputtype ;
   private String gxTv_Sdtgxpl_ObjectInfo_Charttype ;
}
