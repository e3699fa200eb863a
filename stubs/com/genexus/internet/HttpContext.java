// Stand-in for the application runtime: the HTTP context of a request, holding its web session.
package com.genexus.internet;

import com.genexus.webpanels.WebSession;

public final class HttpContext
{
   private final WebSession webSession = new WebSession();

   public WebSession getWebSession( )
   {
      return webSession;
   }
}
