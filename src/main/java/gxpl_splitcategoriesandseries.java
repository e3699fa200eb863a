import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class gxpl_splitcategoriesandseries extends GXProcedure
{
   public gxpl_splitcategoriesandseries( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gxpl_splitcategoriesandseries.class), "");
   }

   public gxpl_splitcategoriesandseries( int remoteHandle ,
                                         ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Creates its own series holder and returns its content; the categories still arrive through
    * the caller's one-element array.
    */
   public GxObjectCollection executeUdp( GxObjectCollection aP0 ,
                                         GxObjectCollection[] aP1 )
   {
      seriesOut = new GxObjectCollection[] {new GxObjectCollection()};
      execute(aP0, aP1, seriesOut);
      return seriesOut[0] ;
   }

   public void execute( GxObjectCollection aP0 ,
                        GxObjectCollection[] aP1 ,
                        GxObjectCollection[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( GxObjectCollection aP0 ,
                             GxObjectCollection[] aP1 ,
                             GxObjectCollection[] aP2 )
   {
      fields = aP0;
      categoriesOut = aP1;
      seriesOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Both flags are reset each run because the decision below needs both an axis field and a
      // data field.
      hasData = false ;
      hasAxes = false ;
      fieldIndex = 1 ;
      while ( ( fieldIndex <= fields.size() ) )
      {
         field = (Sdtgxpl_Field)fields.elementAt(-1+fieldIndex);
         if ( ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axistype(), "Rows") == 0 ) || ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axistype(), "Columns") == 0 ) ) )
         {
            hasAxes = true ;
         }
         if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axistype(), "Data") == 0 ) )
         {
            hasData = true ;
         }
         fieldIndex = fieldIndex+1 ;
      }
      fieldNumbersHolder[0] = fieldNumbers ;
      // gxpl_sortfields fills the holder with field numbers, which are used below as 1-based
      // positions into fields.
      new gxpl_sortfields(remoteHandle, context).execute( fields, fieldNumbersHolder );
      fieldNumbers = fieldNumbersHolder[0] ;
      // Axis-based split: Rows or Columns fields become categories and Data fields become series.
      // A field with any other axis type lands in neither list.
      if ( ( hasAxes && hasData ) )
      {
         orderedIndex = 1 ;
         while ( ( orderedIndex <= fieldNumbers.size() ) )
         {
            fieldNumber = ((Number) fieldNumbers.elementAt(-1+orderedIndex)).intValue() ;
            field = (Sdtgxpl_Field)fields.elementAt(-1+fieldNumber);
            if ( ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axistype(), "Rows") == 0 ) || ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axistype(), "Columns") == 0 ) ) )
            {
               categories.add(field, 0);
            }
            if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axistype(), "Data") == 0 ) )
            {
               series.add(field, 0);
            }
            orderedIndex = orderedIndex+1 ;
         }
      }
      else
      {
         orderedTypeIndex = 1 ;
         while ( ( orderedTypeIndex <= fieldNumbers.size() ) )
         {
            fieldNumber = ((Number) fieldNumbers.elementAt(-1+orderedTypeIndex)).intValue() ;
            field = (Sdtgxpl_Field)fields.elementAt(-1+fieldNumber);
            if ( ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Gxtype(), "I") == 0 ) || ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Gxtype(), "R") == 0 ) ) )
            {
               series.add(field, 0);
            }
            else
            {
               categories.add(field, 0);
            }
            orderedTypeIndex = orderedTypeIndex+1 ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Hands both lists back through the caller's holders; until this runs neither output is set.
      this.categoriesOut[0] = categories;
      this.seriesOut[0] = series;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      categories = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
      series = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
      field = new Sdtgxpl_Field(remoteHandle, context);
      fieldNumbers = new GxObjectCollection(Integer.class, "internal", "");
      fieldNumbersHolder = new GxObjectCollection[1];
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int fieldIndex ;
   private int orderedIndex ;
   private int fieldNumber ;
   private int orderedTypeIndex ;
   private boolean hasData ;
   private boolean hasAxes ;
   private GxObjectCollection[] categoriesOut ;
   private GxObjectCollection[] seriesOut ;
   private GxObjectCollection fields ;
   private GxObjectCollection categories ;
   private GxObjectCollection series ;
   private GxObjectCollection fieldNumbers;
   private GxObjectCollection [] fieldNumbersHolder ;
   private Sdtgxpl_Field field ;
}
