/*
 * Builds one display string from a row's category values. For each category field it finds that
 * field's column among all field names, reads the row's cell, and formats the cell through
 * gxpl_applypicture using the field's type and picture. Each formatted value is trimmed and the
 * results are joined with ", ". execute_int stores the inputs and calls initialize before
 * privateExecute, because initialize resets the string that accumulates the result.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getcategoryvalue extends GXProcedure
{
   
   public gxpl_getcategoryvalue( int remoteHandle )
   {
      super( remoteHandle, new ModelContext(gxpl_getcategoryvalue.class),"" );
   }

   public gxpl_getcategoryvalue( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Wraps execute with a fresh one-element holder and returns whatever cleanup stored in it.
    */
   public String executeUdp( GxObjectCollection aP0 ,
                             GxObjectCollection aP1 ,
                             Sdtgxpl_Row aP2 )
   {
      execute(aP0, aP1, aP2, new String[] {""} );
      return valueOut[0] ;
   }

   public void execute( GxObjectCollection aP0 ,
                        GxObjectCollection aP1 ,
                        Sdtgxpl_Row aP2 ,
                        String[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( GxObjectCollection categories ,
                             GxObjectCollection allFieldNames ,
                             Sdtgxpl_Row row ,
                             String[] aP3 )
   {
      this.categories = categories;
      this.allFieldNames = allFieldNames;
      this.row = row;
      valueOut = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      categoryIndex = 1 ;
      while ( categoryIndex <= categories.size() )
      {
         category = (Sdtgxpl_Field)categories.elementAt(-1+categoryIndex);
         // indexof yields a 1-based position, which the -1 offset on the next line expects, so a
         // category whose Datafield is third in allFieldNames reads the row's third column.
         columnIndex = allFieldNames.indexof(category.getgxTv_Sdtgxpl_Field_Datafield()) ;
         valueAux = (String)row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+columnIndex) ;
         stringHolder[0] = valueAux;
         // The formatter writes its result back through stringHolder, which is seeded with the raw
         // cell text first.
         new gxpl_applypicture(remoteHandle, context).execute( valueAux ,  category.getgxTv_Sdtgxpl_Field_Gxtype() ,  category.getgxTv_Sdtgxpl_Field_Picture() , stringHolder );
         valueAux = stringHolder[0] ;
         // The separator depends on the text gathered so far, not on the loop index: values "A"
         // and "B" give "A, B", but if the first value trims to empty the second is appended with
         // no leading comma.
         if ( GXutil.strcmp(value, "") == 0 )
         {
            value = value + GXutil.trim( valueAux) ;
         }
         else
         {
            value = value + ", " + GXutil.trim( valueAux) ;
         }
         categoryIndex = categoryIndex+1 ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The joined string is published only here; with no categories it stays the empty string set
      // in initialize.
      this.valueOut[0] = value;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      value = "" ;
      category = new Sdtgxpl_Field(remoteHandle, context);
      valueAux = "" ;
      stringHolder = new String[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int categoryIndex ;
   private int columnIndex ;
   private String value ;
   private String valueAux ;
   private String[] stringHolder ;
   private String[] valueOut ;
   private GxObjectCollection categories ;
   private GxObjectCollection allFieldNames ;
   private Sdtgxpl_Row row ;
   private Sdtgxpl_Field category ;
}
