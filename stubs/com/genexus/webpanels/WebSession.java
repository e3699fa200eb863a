// Stand-in for the application runtime: the web session, a map of text values by key.
package com.genexus.webpanels;

import java.util.HashMap;
import java.util.Map;

public final class WebSession
{
   private final Map<String, String> values = new HashMap<>();

   /** Returns "" when the key has no value. */
   public String getValue( String key )
   {
      return values.getOrDefault(key, "");
   }

   public void setValue( String key , String value )
   {
      values.put(key, value);
   }
}
