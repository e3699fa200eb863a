/*
 * Walks the field collection in order and joins the captions into one string held in caption,
 * which is reset on every call.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

/**
 * Returns the captions of the category fields joined with ", ", the name of a chart's x axis.
 */
public final  class gxpl_getcategorycaption extends GXProcedure
{
   public gxpl_getcategorycaption( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getcategorycaption.class), "" );
   }

   public gxpl_getcategorycaption( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Supplies its own one-element holder, so a caller gets the joined text as a plain return
    * value.
    */
   public String executeUdp( GxObjectCollection aP0 )
   {
      categories = aP0;
      this.aP1 = new String[] {""};
      initialize();
      privateExecute();
      return aP1[0];
   }

   public void execute( GxObjectCollection aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( GxObjectCollection aP0 ,
                             String[] aP1 )
   {
      categories = aP0;
      this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      categoryIndex = 1 ;
      while ( categoryIndex <= categories.size() )
      {
         category = (Sdtgxpl_Field)categories.elementAt(-1+categoryIndex);
         // The separator goes only before the second and later captions: "Year" and "Region" give
         // "Year, Region", one field gives its caption alone, and an empty collection gives "".
         caption = caption + ( categoryIndex == 1 ? "" : ", " ) + category.getgxTv_Sdtgxpl_Field_Caption() ;
         categoryIndex = categoryIndex+1 ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP1[0] = caption;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Resetting here keeps a reused instance from appending to the previous call's text.
      caption = "" ;
      category = new Sdtgxpl_Field(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int categoryIndex ;
   private String caption ;
   private String[] aP1 ;
   private GxObjectCollection categories ;
   private Sdtgxpl_Field category ;
}
