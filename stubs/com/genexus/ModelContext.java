// Stand-in for the application runtime: the context that procedures built for one request share.
package com.genexus;

import com.genexus.internet.HttpContext;

public final class ModelContext
{
   private final HttpContext httpContext = new HttpContext();

   public ModelContext( Class<?> programClass )
   {
   }

   public HttpContext getHttpContext( )
   {
      return httpContext;
   }
}
