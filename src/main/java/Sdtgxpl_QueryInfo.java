/*
 * Describes one query as text properties plus two typed collections, one of fields and one of
 * parameters. Both collections are created in the constructor, so they are never null on a new
 * instance. Getters hand out the live collections and setters replace them, so whoever holds the
 * object shares their contents.
 */
import com.genexus.ModelContext;

/**
 * A query as read from the queries file: its SQL sentence, data store, fields and parameters.
 */
public final class Sdtgxpl_QueryInfo
{
   public Sdtgxpl_QueryInfo( )
   {
      // Delegates with handle -1 and a context built for this class.
      this( -1, new ModelContext( Sdtgxpl_QueryInfo.class ) );
   }

   public Sdtgxpl_QueryInfo( int remoteHandle ,
                             ModelContext context )
   {
      // All texts start empty, so an unset query has an empty SQL sentence and data store rather
      // than null ones.
      gxTv_Sdtgxpl_QueryInfo_Name = "" ;
      gxTv_Sdtgxpl_QueryInfo_Errdsc = "" ;
      gxTv_Sdtgxpl_QueryInfo_Sqlsentence = "" ;
      gxTv_Sdtgxpl_QueryInfo_Datastore = "" ;
      gxTv_Sdtgxpl_QueryInfo_Connectioninfo = "" ;
      // Unlike the other constructors here, this one forwards its remoteHandle into both
      // collections; each collection is typed to its element class and named after it.
      gxTv_Sdtgxpl_QueryInfo_Fields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle) ;
      gxTv_Sdtgxpl_QueryInfo_Parameters = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices", remoteHandle) ;
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Name( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Name ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Name( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Name = value ;
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Errdsc( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Errdsc ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Errdsc( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Errdsc = value ;
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Sqlsentence( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Sqlsentence ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Sqlsentence( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Sqlsentence = value ;
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Datastore( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Datastore ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Datastore( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Datastore = value ;
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Connectioninfo( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Connectioninfo ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Connectioninfo( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Connectioninfo = value ;
   }

   /**
    * Returns the collection itself, not a copy, so a caller that adds, clears or reorders its
    * elements changes this query's fields.
    */
   public GxObjectCollection getgxTv_Sdtgxpl_QueryInfo_Fields( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Fields ;
   }

   /**
    * Replaces the reference outright; a null given here is stored, and the getter then returns
    * null.
    */
   public void setgxTv_Sdtgxpl_QueryInfo_Fields( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_QueryInfo_Fields = value ;
   }

   /**
    * Shared the same way as the fields: changes made through the returned collection are changes
    * to this query.
    */
   public GxObjectCollection getgxTv_Sdtgxpl_QueryInfo_Parameters( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Parameters ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Parameters( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_QueryInfo_Parameters = value ;
   }

   private String gxTv_Sdtgxpl_QueryInfo_Name ;
   private String gxTv_Sdtgxpl_QueryInfo_Errdsc ;
   private String gxTv_Sdtgxpl_QueryInfo_Sqlsentence ;
   private String gxTv_Sdtgxpl_QueryInfo_Datastore ;
   private String gxTv_Sdtgxpl_QueryInfo_Connectioninfo ;
   private GxObjectCollection gxTv_Sdtgxpl_QueryInfo_Fields ;
   private GxObjectCollection gxTv_Sdtgxpl_QueryInfo_Parameters ;
}
