import com.genexus.ModelContext;

/** A test data provider whose items hold a collection, which a recordset cannot take. */
public final class nestedsales
{
   public nestedsales( int remoteHandle , ModelContext context )
   {
   }

   public GxObjectCollection<Item> executeUdp( )
   {
      GxObjectCollection<Item> items = new GxObjectCollection<>(Item.class, "NestedSales.Item", "");
      Item item = new Item();
      // Position 0 appends, so Lines ends up holding one element.
      item.Lines.add("Bikes", 0);
      items.add(item, 0);
      return items;
   }

   public static final class Item
   {
      private String Region = "North";
      /**
       * This nested collection is what keeps the item out of a recordset.
       */
      private GxObjectCollection<String> Lines = new GxObjectCollection<>(String.class, "internal", "");
   }
}
