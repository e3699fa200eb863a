/*
 * Carries the description of a data provider, which Sdtgxpl_DPAccess.getdataprovidermetadata
 * builds by setting the name and adding to both collections through their getters.
 */
import com.genexus.ModelContext;

/**
 * A data provider of the host application: its name, fields and parameters.
 */
public final class Sdtgxpl_DataproviderInfo
{
   public Sdtgxpl_DataproviderInfo( )
   {
      this( -1, new ModelContext( Sdtgxpl_DataproviderInfo.class ) );
   }

   /**
    * Both collections start empty and non-null so they can be added to at once, and the name
    * starts as "".
    */
   public Sdtgxpl_DataproviderInfo( int remoteHandle ,
                                    ModelContext context )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Name = "" ;
      gxTv_Sdtgxpl_DataproviderInfo_Fields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle) ;
      gxTv_Sdtgxpl_DataproviderInfo_Parameters = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices", remoteHandle) ;
   }

   public String getgxTv_Sdtgxpl_DataproviderInfo_Name( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Name ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Name( String value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Name = value ;
   }

   /**
    * Returns the live collection, which the example driver passes on as the design fields for the
    * pivot-table metadata.
    */
   public GxObjectCollection getgxTv_Sdtgxpl_DataproviderInfo_Fields( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Fields ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Fields( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Fields = value ;
   }

   /**
    * Holds one entry per executeUdp parameter; executedataprovider pairs posted values with the
    * arguments by position and does not consult these entries.
    */
   public GxObjectCollection getgxTv_Sdtgxpl_DataproviderInfo_Parameters( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Parameters ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Parameters( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Parameters = value ;
   }

   private String gxTv_Sdtgxpl_DataproviderInfo_Name ;
   private GxObjectCollection gxTv_Sdtgxpl_DataproviderInfo_Fields ;
   private GxObjectCollection gxTv_Sdtgxpl_DataproviderInfo_Parameters ;
}
