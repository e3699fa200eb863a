/*
 * Finds a host data provider by reflection and serves two calls on it. getdataprovidermetadata
 * reads the signature of executeUdp and the instance fields of the item class. executedataprovider
 * converts posted text to the declared argument types, invokes executeUdp on a new provider and
 * turns each returned item into a map from name to value. Both calls use the same lookup and the
 * same field helper, so field names and map keys follow one rule. Nothing is cached, and each call
 * repeats the class lookup.
 */
import com.genexus.GXutil;
import com.genexus.ModelContext;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The bridge to the host application's data providers. A data provider named N is the host's
 * class lower(N), built with (remoteHandle, context); its executeUdp method takes the parameters
 * and returns a GxObjectCollection of items, whose properties are the item class's fields.
 */
public final class Sdtgxpl_DPAccess
{
   public Sdtgxpl_DPAccess( int remoteHandle ,
                            ModelContext context )
   {
      this.remoteHandle = remoteHandle ;
      this.context = context ;
   }

   /**
    * Name, parameters (from executeUdp's parameters, in order) and fields (from the item's
    * properties, in declaration order: numbers are Data, the rest Rows).
    */
   public Sdtgxpl_DataproviderInfo getdataprovidermetadata( String name )
   {
      Sdtgxpl_DataproviderInfo info = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      info.setgxTv_Sdtgxpl_DataproviderInfo_Name( name );
      Method method = executeUdp(name);
      for ( Parameter methodParameter : method.getParameters() )
      {
         Sdtgxpl_Parameter parameter = new Sdtgxpl_Parameter(remoteHandle, context);
         // Parameter names come from reflection, so they are the source names only when the host
         // class was compiled with -parameters; otherwise they read arg0, arg1 and so on.
         parameter.setgxTv_Sdtgxpl_Parameter_Name( methodParameter.getName() );
         parameter.setgxTv_Sdtgxpl_Parameter_Type( gxType(methodParameter.getType()) );
         parameter.setgxTv_Sdtgxpl_Parameter_Iscollection( methodParameter.getType() == GxObjectCollection.class );
         info.getgxTv_Sdtgxpl_DataproviderInfo_Parameters().add(parameter, 0);
      }
      // The item class is the first type argument of the declared return type, so executeUdp must
      // be declared as, say, GxObjectCollection<Item>; a raw return type fails this cast.
      Class<?> itemClass = (Class<?>)((ParameterizedType)method.getGenericReturnType()).getActualTypeArguments()[0];
      int position = 0;
      for ( Field property : properties(itemClass) )
      {
         Sdtgxpl_Field field = new Sdtgxpl_Field(remoteHandle, context);
         String gxType = gxType(property.getType());
         field.setgxTv_Sdtgxpl_Field_Name( property.getName() );
         field.setgxTv_Sdtgxpl_Field_Caption( property.getName() );
         field.setgxTv_Sdtgxpl_Field_Datafield( property.getName() );
         field.setgxTv_Sdtgxpl_Field_Gxtype( gxType );
         field.setgxTv_Sdtgxpl_Field_Axistype( gxType.equals("I") || gxType.equals("R") ? "Data" : "Rows" );
         // One counter runs over all fields and not per axis, so in that example the positions are
         // 1, 2 and 3 although Units and Revenue share the Data axis.
         position = position + 1;
         field.setgxTv_Sdtgxpl_Field_Axisposition( position );
         info.getgxTv_Sdtgxpl_DataproviderInfo_Fields().add(field, 0);
      }
      return info ;
   }

   /** Calls the data provider with each parameter's Value converted to its declared type. */
   public Sdtgxpl_SDTStructCol executedataprovider( String name ,
                                                    GxObjectCollection parameters )
   {
      Method method = executeUdp(name);
      Class<?>[] types = method.getParameterTypes();
      Object[] arguments = new Object[types.length];
      // Arguments are matched by position: the i-th posted parameter feeds the i-th declared
      // argument, names are not compared, and posted parameters beyond the method's count are
      // ignored.
      for ( int i = 0; i < types.length; i++ )
      {
         // Conversion runs before the try block, so a bad date raises its own
         // IllegalArgumentException rather than the IllegalStateException below.
         arguments[i] = convert(((Sdtgxpl_Parameter)parameters.elementAt(i)).getgxTv_Sdtgxpl_Parameter_Value(), types[i]);
      }
      Sdtgxpl_SDTStructCol structCol = new Sdtgxpl_SDTStructCol(remoteHandle, context);
      try
      {
         Object provider = method.getDeclaringClass().getConstructor(int.class, ModelContext.class).newInstance(remoteHandle, context);
         GxObjectCollection items = (GxObjectCollection)method.invoke(provider, arguments);
         for ( int i = 0; i < items.size(); i++ )
         {
            Object item = items.elementAt(i);
            LinkedHashMap<String, Object> members = new LinkedHashMap<>();
            // Each map is keyed by field name in the helper's order; for salesforecast with Months
            // 2 the maps are {Month=M01, Units=100, Revenue=15000.00} and {Month=M02, Units=110,
            // Revenue=16500.00}, and the values stay Java objects rather than text.
            for ( Field property : properties(item.getClass()) )
            {
               members.put(property.getName(), property.get(item));
            }
            structCol.add(members);
         }
      }
      catch ( ReflectiveOperationException e )
      {
         throw new IllegalStateException("Cannot run data provider " + name + ": " + e, e);
      }
      return structCol ;
   }

   private static Method executeUdp( String name )
   {
      try
      {
         // The class name is the lower-cased name with no package, so SalesForecast finds
         // salesforecast; getMethods lists public methods, inherited ones included, in no
         // specified order, so with overloads the method chosen is not fixed.
         for ( Method method : Class.forName(GXutil.lower(name)).getMethods() )
         {
            if ( method.getName().equals("executeUdp") )
            {
               return method;
            }
         }
         throw new IllegalStateException("Data provider " + name + " has no executeUdp method");
      }
      catch ( ClassNotFoundException e )
      {
         throw new IllegalStateException("Data provider " + name + " does not exist", e);
      }
   }

   private static List<Field> properties( Class<?> itemClass )
   {
      List<Field> properties = new ArrayList<>();
      for ( Field field : itemClass.getDeclaredFields() )
      {
         // Static constants and compiler-made synthetic fields are not item properties;
         // setAccessible is needed because item fields may be private, as in salesforecast.Item.
         if ( !Modifier.isStatic(field.getModifiers()) && !field.isSynthetic() )
         {
            field.setAccessible(true);
            properties.add(field);
         }
      }
      return properties;
   }

   private static String gxType( Class<?> type )
   {
      // The mapping compares exact classes, so float, short and java.sql.Date, for instance, fall
      // through to C.
      if ( type == int.class || type == long.class || type == Integer.class || type == Long.class )
      {
         return "I";
      }
      if ( type == BigDecimal.class || type == double.class || type == Double.class )
      {
         return "R";
      }
      if ( type == boolean.class || type == Boolean.class )
      {
         return "B";
      }
      if ( type == java.util.Date.class )
      {
         return "T";
      }
      return "C";
   }

   private static Object convert( String value ,
                                  Class<?> type )
   {
      if ( type == int.class || type == Integer.class )
      {
         // Numbers are parsed with "." as the decimal point whatever the configured culture, and
         // the cast drops any fraction, so a parsed 12.7 becomes 12.
         return (int)GXutil.val(value, ".");
      }
      if ( type == long.class || type == Long.class )
      {
         return (long)GXutil.val(value, ".");
      }
      if ( type == BigDecimal.class )
      {
         return BigDecimal.valueOf(GXutil.val(value, "."));
      }
      if ( type == double.class || type == Double.class )
      {
         return GXutil.val(value, ".");
      }
      if ( type == boolean.class || type == Boolean.class )
      {
         // Only text that trims and lower-cases to "true" gives true; "1", "yes" and "" give
         // false.
         return GXutil.strcmp(GXutil.lower(GXutil.trim(value)), "true") == 0;
      }
      if ( type == java.util.Date.class )
      {
         try
         {
            // An empty value passes null, and any other value must hold both date and time, so a
            // date alone fails to parse.
            return GXutil.strcmp(value, "") == 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value);
         }
         catch ( ParseException e )
         {
            throw new IllegalArgumentException("Not a date and time: " + value, e);
         }
      }
      if ( type == GxObjectCollection.class )
      {
         GxObjectCollection values = new GxObjectCollection(String.class, "internal", "");
         values.fromJSonString(value);
         return values;
      }
      return value;
   }

   private final int remoteHandle ;
   private final ModelContext context ;
}
