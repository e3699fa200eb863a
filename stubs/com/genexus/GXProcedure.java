// Stand-in for the application runtime: the base class of every procedure. Only the members the
// procedures use are here.
package com.genexus;

import com.genexus.internet.HttpContext;

public abstract class GXProcedure
{
   protected int remoteHandle;
   protected ModelContext context;
   protected HttpContext httpContext;

   public GXProcedure( int remoteHandle , ModelContext context , String location )
   {
      this.remoteHandle = remoteHandle;
      this.context = context;
      this.httpContext = context.getHttpContext();
   }

   /**
    * Ends the application when this procedure is the program started from the command line;
    * procedures called by another one return to their caller.
    */
   protected void exitApplication( )
   {
      if ( Application.realMainProgram == this )
      {
         Application.cleanup(context, this, remoteHandle);
      }
   }
}
