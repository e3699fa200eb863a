import com.genexus.ModelContext;

/** A test data provider whose one item counts the calls made to it, to tell a cached result. */
public final class countedsales
{
   /**
    * Static, so the count carries across instances; a cached result repeats an earlier Calls
    * value.
    */
   private static int calls;

   public countedsales( int remoteHandle , ModelContext context )
   {
   }

   public GxObjectCollection<Item> executeUdp( String Region )
   {
      GxObjectCollection<Item> items = new GxObjectCollection<>(Item.class, "CountedSales.Item", "");
      Item item = new Item();
      item.Region = Region;
      // Pre-increment, so the first call reports 1.
      item.Calls = ++calls;
      items.add(item, 0);
      return items;
   }

   public static final class Item
   {
      private String Region;
      private int Calls;
   }
}
