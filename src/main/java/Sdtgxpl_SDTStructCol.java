import com.genexus.ModelContext;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The items a data provider returned, each as its members' names and values in declaration
 * order. A member that is itself a collection holds a GxObjectCollection.
 */
public final class Sdtgxpl_SDTStructCol
{
   public Sdtgxpl_SDTStructCol( int remoteHandle ,
                                ModelContext context )
   {
   }

   public int size( )
   {
      return items.size();
   }

   /** The members of the item at 0-based index. */
   public Map<String, Object> item( int index )
   {
      // The index is 0-based, unlike the 1-based loops elsewhere. A value outside 0..size()-1
      // throws IndexOutOfBoundsException.
      return items.get(index);
   }

   public void add( LinkedHashMap<String, Object> members )
   {
      // The map is stored, not copied, so later changes to it show in the item.
      items.add(members);
   }

   public static boolean iscollection( Object memberValue )
   {
      // Only a GxObjectCollection counts; null gives false.
      return memberValue instanceof GxObjectCollection;
   }

   private final List<LinkedHashMap<String, Object>> items = new ArrayList<>() ;
}
