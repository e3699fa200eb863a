import com.genexus.ModelContext;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The application's settings, read from the configuration file in the working directory: the
 * language, the culture's decimal point and date order, and the settings of each data store
 * (prefixed with its name and a dot). A missing file or setting gives the default.
 */
public final class Sdtgxpl_Config
{
   /**
    * Reads the file anew on each construction, so every new instance sees the file's current
    * contents.
    */
   public Sdtgxpl_Config( int remoteHandle ,
                          ModelContext context )
   {
      try ( InputStream in = new FileInputStream(GXcfg.CONFIGURATION_FILE) )
      {
         settings.load(in);
      }
      catch ( java.io.FileNotFoundException e )
      {
         // No file: every setting takes its default.
      }
      catch ( IOException e )
      {
         // Any other read failure stops construction.
         throw new IllegalStateException("Cannot read " + GXcfg.CONFIGURATION_FILE + ": " + e.getMessage(), e);
      }
   }

   public String getlanguage( )
   {
      return settings.getProperty("LANGUAGE", "ENG");
   }

   public String getdecimalseparator( )
   {
      return settings.getProperty("DECIMAL_POINT", ".");
   }

   /** DMY, MDY or YMD. */
   public String getdatefmt( )
   {
      return settings.getProperty("DATE_FMT", "MDY");
   }

   /** Two-digit years below this belong to the 2000s. */
   public int getyearlimit( )
   {
      // A value that is not an integer after trimming throws NumberFormatException.
      return Integer.parseInt(settings.getProperty("YEAR_LIMIT", "40").trim());
   }

   public String getdb2iseriesdatedatatype( String datastore )
   {
      return getdatastoresetting(datastore, "DB2ISERIES_DATE_DATATYPE");
   }

   /** A data store's setting (DBMS, URL, USER, PASSWORD, ...), "" when absent. */
   public String getdatastoresetting( String datastore ,
                                      String setting )
   {
      // The key is the data store name, a dot and the setting: data store Default with URL reads
      // Default.URL.
      return settings.getProperty(datastore + "." + setting, "");
   }

   private final Properties settings = new Properties() ;
}
