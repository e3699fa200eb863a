import com.genexus.ModelContext;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * URI decoding of the values a request posts.
 */
public final class Sdtgxpl_URI
{
   public Sdtgxpl_URI( int remoteHandle ,
                       ModelContext context )
   {
   }

   /** URL decoding, UTF-8: "Sales%20%26%20Costs" gives "Sales & Costs". */
   public String decode( String text )
   {
      // "+" decodes to a space. A malformed "%" escape throws IllegalArgumentException.
      return URLDecoder.decode(text, StandardCharsets.UTF_8);
   }
}
