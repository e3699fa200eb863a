/*
 * Wraps one collection of column texts, created empty; the constructor ignores both of its
 * arguments.
 */
import com.genexus.ModelContext;

/**
 * A row of a recordset: its column values as text.
 */
public final class Sdtgxpl_Row
{
   public Sdtgxpl_Row( )
   {
      this( -1, new ModelContext( Sdtgxpl_Row.class ) );
   }

   public Sdtgxpl_Row( int remoteHandle ,
                       ModelContext context )
   {
      gxTv_Sdtgxpl_Row_Columns = new GxObjectCollection(String.class, "internal", "") ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_Row_Columns( )
   {
      return gxTv_Sdtgxpl_Row_Columns ;
   }

   public void setgxTv_Sdtgxpl_Row_Columns( GxObjectCollection value )
   {
      // Replaces the column list; a recordset holding this row sees the new list.
      gxTv_Sdtgxpl_Row_Columns = value ;
   }

   private GxObjectCollection gxTv_Sdtgxpl_Row_Columns ;
}
