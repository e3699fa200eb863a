// Stands in for the host application: one of its data providers, as the data provider bridge
// (Sdtgxpl_DPAccess) finds it by name. It forecasts the next Months months of bike sales, each
// month selling 10% more units than the one before.
import com.genexus.ModelContext;
import java.math.BigDecimal;
import java.math.RoundingMode;

public final class salesforecast
{
   public salesforecast( int remoteHandle ,
                         ModelContext context )
   {
   }

   public GxObjectCollection<Item> executeUdp( int Months )
   {
      GxObjectCollection<Item> items = new GxObjectCollection<>(Item.class, "SalesForecast.Item", "");
      BigDecimal units = BigDecimal.valueOf(100);
      // Months of zero or less give an empty collection.
      for ( int month = 1; month <= Months; month++ )
      {
         Item item = new Item();
         item.Month = String.format("M%02d", month);
         // Only the reported units are rounded, and the unrounded value keeps growing: 100, 110,
         // 121, 133.1 shown as 133, 146.41 as 146.
         item.Units = units.setScale(0, RoundingMode.HALF_UP).intValue();
         // Revenue uses the rounded units: 133 × 150.00 = 19950.00.
         item.Revenue = PRICE.multiply(BigDecimal.valueOf(item.Units));
         items.add(item, 0);
         units = units.multiply(GROWTH);
      }
      return items;
   }

   private static final BigDecimal PRICE = new BigDecimal("150.00");
   private static final BigDecimal GROWTH = new BigDecimal("1.10");

   public static final class Item
   {
      private String Month;
      private int Units;
      private BigDecimal Revenue;
   }
}
