// Stand-in for the application runtime: start and end of a command-line program.
package com.genexus;

public final class Application
{
   /** The procedure started from the command line; null when none is running. */
   public static GXProcedure realMainProgram;

   private Application( )
   {
   }

   /** The stand-in reads nothing from the configuration class; procedures read their settings. */
   public static void init( Class<?> configurationClass )
   {
   }

   public static void cleanup( ModelContext context , GXProcedure procedure , int remoteHandle )
   {
      if ( realMainProgram == procedure )
      {
         realMainProgram = null;
      }
   }
}
