// Stand-in for the application runtime: the collection the procedures use, with 1-based
// positions for add and indexof and 0-based ones for elementAt. Structured items are written to
// JSON as objects of their properties (their getgxTv_<Class>_<Property> getters).

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class GxObjectCollection<T>
{
   private static final Gson GSON = new Gson();

   private final List<T> items = new ArrayList<>();
   private final Class<T> itemClass;

   public GxObjectCollection( )
   {
      this(null, "", "");
   }

   public GxObjectCollection( Class<T> itemClass , String typeName , String nameSpace )
   {
      this.itemClass = itemClass;
   }

   public GxObjectCollection( Class<T> itemClass , String typeName , String nameSpace , int remoteHandle )
   {
      this(itemClass, typeName, nameSpace);
   }

   public int size( )
   {
      return items.size();
   }

   public T elementAt( int index )
   {
      return items.get(index);
   }

   /** Position 0 appends; position k inserts at 1-based position k. */
   public void add( T item , int position )
   {
      items.add(position == 0 ? items.size() : position - 1, item);
   }

   public void clear( )
   {
      items.clear();
   }

   /** 1-based position of the first item equal to item, 0 when absent. */
   public int indexof( T item )
   {
      return items.indexOf(item) + 1;
   }

   public String toJSonString( )
   {
      return toJson(this).toString();
   }

   private static JsonElement toJson( Object value )
   {
      if ( value instanceof GxObjectCollection )
      {
         JsonArray array = new JsonArray();
         for ( Object item : ((GxObjectCollection<?>)value).items )
         {
            array.add(toJson(item));
         }
         return array;
      }
      if ( value == null || value instanceof String || value instanceof Number || value instanceof Boolean )
      {
         return GSON.toJsonTree(value);
      }
      String prefix = "getgxTv_" + value.getClass().getSimpleName() + "_";
      TreeMap<String, Method> getters = new TreeMap<>();
      for ( Method method : value.getClass().getMethods() )
      {
         if ( method.getName().startsWith(prefix) && method.getParameterCount() == 0 )
         {
            getters.put(method.getName().substring(prefix.length()), method);
         }
      }
      JsonObject object = new JsonObject();
      try
      {
         for ( String property : getters.keySet() )
         {
            object.add(property, toJson(getters.get(property).invoke(value)));
         }
      }
      catch ( ReflectiveOperationException e )
      {
         throw new IllegalStateException(e);
      }
      return object;
   }

   /** Replaces the items with the elements of the JSON array; String items take each element's text. */
   public void fromJSonString( String text )
   {
      items.clear();
      JsonElement json = JsonParser.parseString(text);
      if ( json.isJsonArray() )
      {
         for ( JsonElement element : json.getAsJsonArray() )
         {
            items.add(itemClass == null || itemClass == String.class ? (T)element.getAsString() : GSON.fromJson(element, itemClass));
         }
      }
   }
}
