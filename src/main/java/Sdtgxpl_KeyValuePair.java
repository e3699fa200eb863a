/*
 * Pairs a key string with a value string, both starting as "", and nothing here checks or compares
 * them.
 */
import com.genexus.ModelContext;

/**
 * A sort key and the value it carries.
 */
public final class Sdtgxpl_KeyValuePair
{
   public Sdtgxpl_KeyValuePair( )
   {
      this( -1, new ModelContext( Sdtgxpl_KeyValuePair.class ) );
   }

   /**
    * The no-argument constructor supplies -1 and a new ModelContext, and neither is kept.
    */
   public Sdtgxpl_KeyValuePair( int remoteHandle ,
                                ModelContext context )
   {
      gxTv_Sdtgxpl_KeyValuePair_Key = "" ;
      gxTv_Sdtgxpl_KeyValuePair_Value = "" ;
   }

   /**
    * The getters return the stored strings as they are, so null appears only after a setter has
    * stored it.
    */
   public String getgxTv_Sdtgxpl_KeyValuePair_Key( )
   {
      return gxTv_Sdtgxpl_KeyValuePair_Key ;
   }

   public void setgxTv_Sdtgxpl_KeyValuePair_Key( String value )
   {
      gxTv_Sdtgxpl_KeyValuePair_Key = value ;
   }

   public String getgxTv_Sdtgxpl_KeyValuePair_Value( )
   {
      return gxTv_Sdtgxpl_KeyValuePair_Value ;
   }

   public void setgxTv_Sdtgxpl_KeyValuePair_Value( String value )
   {
      gxTv_Sdtgxpl_KeyValuePair_Value = value ;
   }

   private String gxTv_Sdtgxpl_KeyValuePair_Key ;
   private String gxTv_Sdtgxpl_KeyValuePair_Value ;
}
