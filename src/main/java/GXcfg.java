/**
 * The application's configuration class, handed to Application.init by each command-line entry.
 * The settings themselves are in the file it names, read by Sdtgxpl_Config.
 */
public final class GXcfg
{
   /** The settings file, relative to the working directory. */
   public static final String CONFIGURATION_FILE = "config.properties";

   /**
    * Not instantiable; the class only carries the file name.
    */
   private GXcfg( )
   {
   }
}
