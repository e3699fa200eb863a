/*
 * Builds a new field list by applying runtime overrides to each input field. Each input field is
 * copied by calling Clone() on it and matched to the first runtime field with the same name,
 * ignoring case. Non-empty runtime caption, axis type, color, picture and order type replace the
 * copy's values, and custom order values are reconciled with the resulting order type. When
 * allowAxesOrderChange is set, matched runtime fields take over axis positions. The list is then
 * passed through gxpl_sortfields and renumbered from 1. The output keeps the input order, and
 * fields with no runtime match pass through unchanged apart from that renumbering.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class gxpl_substitutefieldvalues extends GXProcedure
{
   public gxpl_substitutefieldvalues( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gxpl_substitutefieldvalues.class), "");
   }

   public gxpl_substitutefieldvalues( int remoteHandle ,
                                      ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Creates a fresh holder for the output list and returns what cleanup stores into it.
    */
   public GxObjectCollection executeUdp( GxObjectCollection aP0 ,
                                         GxObjectCollection aP1 ,
                                         boolean aP2 )
   {
      fieldsOutHolder = new GxObjectCollection[] {new GxObjectCollection()};
      execute(aP0, aP1, aP2, fieldsOutHolder);
      return fieldsOutHolder[0] ;
   }

   public void execute( GxObjectCollection aP0 ,
                        GxObjectCollection aP1 ,
                        boolean aP2 ,
                        GxObjectCollection[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( GxObjectCollection aP0 ,
                             GxObjectCollection aP1 ,
                             boolean aP2 ,
                             GxObjectCollection[] aP3 )
   {
      fieldsIn = aP0;
      runtimeFields = aP1;
      allowAxesOrderChange = aP2;
      fieldsOutHolder = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      fieldIndex = 1 ;
      while ( ( fieldIndex <= fieldsIn.size() ) )
      {
         // Works on the object returned by Clone() rather than the input element, and that copy is
         // what goes into the output list.
         field = ((Sdtgxpl_Field)fieldsIn.elementAt(-1+fieldIndex)).Clone() ;
         runtimeIndex = 1 ;
         while ( ( runtimeIndex <= runtimeFields.size() ) )
         {
            runtimeField = (Sdtgxpl_Field)runtimeFields.elementAt(-1+runtimeIndex);
            // Names are compared after upper-casing, so "Amount" matches "AMOUNT".
            if ( ( GXutil.strcmp(GXutil.upper( runtimeField.getgxTv_Sdtgxpl_Field_Name()), GXutil.upper( field.getgxTv_Sdtgxpl_Field_Name())) == 0 ) )
            {
               // An empty runtime value means "no override", so blank captions cannot be used to
               // erase a caption.
               if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Caption(), "") != 0 ) )
               {
                  field.setgxTv_Sdtgxpl_Field_Caption( runtimeField.getgxTv_Sdtgxpl_Field_Caption() );
               }
               if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Axistype(), "") != 0 ) )
               {
                  field.setgxTv_Sdtgxpl_Field_Axistype( runtimeField.getgxTv_Sdtgxpl_Field_Axistype() );
               }
               if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Color(), "") != 0 ) )
               {
                  field.setgxTv_Sdtgxpl_Field_Color( runtimeField.getgxTv_Sdtgxpl_Field_Color() );
               }
               if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Picture(), "") != 0 ) )
               {
                  field.setgxTv_Sdtgxpl_Field_Picture( runtimeField.getgxTv_Sdtgxpl_Field_Picture() );
               }
               // The order type is copied before the Custom check, so the check sees the
               // overridden type.
               if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "") != 0 ) )
               {
                  field.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type() );
               }
               if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "Custom") == 0 ) )
               {
                  // A Custom order keeps its cloned values unless the runtime field supplies at
                  // least one value, in which case the whole list is replaced in order.
                  if ( ( runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().size() > 0 ) )
                  {
                     field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().clear();
                     valueIndex = 1 ;
                     while ( ( valueIndex <= runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().size() ) )
                     {
                        value = (String)runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().elementAt(-1+valueIndex);
                        field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(value, 0);
                        valueIndex = valueIndex+1 ;
                     }
                  }
               }
               else
               {
                  // Any non-Custom order type drops the value list, since only Custom order uses
                  // it.
                  field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().clear();
               }
               // Only the first runtime field with a matching name is applied; later duplicates
               // are ignored.
               break ;
            }
            runtimeIndex = runtimeIndex+1 ;
         }
         fieldsOut.add(field, 0);
         fieldIndex = fieldIndex+1 ;
      }
      // Axis position handling runs only when the caller allows reordering; otherwise positions
      // stay as they were in the input.
      if ( allowAxesOrderChange )
      {
         axisIndex = 1 ;
         while ( ( axisIndex <= fieldsOut.size() ) )
         {
            field = (Sdtgxpl_Field)fieldsOut.elementAt(-1+axisIndex);
            // Shifts every position up by the number of runtime fields. With 2 runtime fields,
            // positions 1, 2, 3 become 3, 4, 5, so runtime positions 1 or 2 sit below every
            // shifted one.
            field.setgxTv_Sdtgxpl_Field_Axisposition( field.getgxTv_Sdtgxpl_Field_Axisposition()+runtimeFields.size() );
            axisIndex = axisIndex+1 ;
         }
         axisRuntimeIndex = 1 ;
         // Each runtime field writes its own axis position onto the first output field with the
         // same name, ignoring case. Runtime fields with no matching name change nothing.
         while ( ( axisRuntimeIndex <= runtimeFields.size() ) )
         {
            runtimeField = (Sdtgxpl_Field)runtimeFields.elementAt(-1+axisRuntimeIndex);
            outIndex = 1 ;
            while ( ( outIndex <= fieldsOut.size() ) )
            {
               field = (Sdtgxpl_Field)fieldsOut.elementAt(-1+outIndex);
               if ( ( GXutil.strcmp(GXutil.upper( runtimeField.getgxTv_Sdtgxpl_Field_Name()), GXutil.upper( field.getgxTv_Sdtgxpl_Field_Name())) == 0 ) )
               {
                  field.setgxTv_Sdtgxpl_Field_Axisposition( runtimeField.getgxTv_Sdtgxpl_Field_Axisposition() );
                  break ;
               }
               outIndex = outIndex+1 ;
            }
            axisRuntimeIndex = axisRuntimeIndex+1 ;
         }
         fieldNumbersHolder[0] = fieldNumbers ;
         // gxpl_sortfields returns 1-based positions into fieldsOut in the order it chooses.
         new gxpl_sortfields(remoteHandle, context).execute( fieldsOut, fieldNumbersHolder );
         fieldNumbers = fieldNumbersHolder[0] ;
         // Replaces the shifted and overridden values with consecutive positions 1, 2, 3 in the
         // returned order. For example, returned numbers [3, 1, 2] give field 3 position 1, field
         // 1 position 2 and field 2 position 3.
         newPosition = 0 ;
         orderIndex = 1 ;
         while ( ( orderIndex <= fieldNumbers.size() ) )
         {
            fieldNumber = ((Number) fieldNumbers.elementAt(-1+orderIndex)).intValue() ;
            newPosition = newPosition+1 ;
            field = (Sdtgxpl_Field)fieldsOut.elementAt(-1+fieldNumber);
            field.setgxTv_Sdtgxpl_Field_Axisposition( newPosition );
            orderIndex = orderIndex+1 ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Hands the built list back through the caller's holder just before exiting.
      this.fieldsOutHolder[0] = fieldsOut;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      fieldsOut = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
      field = new Sdtgxpl_Field(remoteHandle, context);
      runtimeField = new Sdtgxpl_Field(remoteHandle, context);
      value = "" ;
      fieldNumbers = new GxObjectCollection(Integer.class, "internal", "");
      fieldNumbersHolder = new GxObjectCollection[1];
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int fieldIndex ;
   private int runtimeIndex ;
   private int valueIndex ;
   private int axisIndex ;
   private int axisRuntimeIndex ;
   private int outIndex ;
   private int newPosition ;
   private int orderIndex ;
   private int fieldNumber ;
   private String value ;
   private boolean allowAxesOrderChange ;
   private GxObjectCollection[] fieldsOutHolder ;
   private GxObjectCollection fieldsIn ;
   private GxObjectCollection runtimeFields ;
   private GxObjectCollection fieldsOut ;
   private GxObjectCollection fieldNumbers;
   private GxObjectCollection [] fieldNumbersHolder ;
   private Sdtgxpl_Field field ;
   private Sdtgxpl_Field runtimeField ;
}
