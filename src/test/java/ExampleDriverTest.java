/*
 * Checks the command-line driver by capturing what example_driver.main prints to standard output.
 * The output is matched against the expected chart, pivot-table metadata and pivot-table data
 * documents for a query and for a data provider, and against the message printed for an unknown
 * name.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class ExampleDriverTest
{
   private static String run( String... args )
   {
      // Keeps the real standard output so it can be put back after System.out is pointed at an
      // autoflushing stream over an in-memory buffer.
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      System.setOut(new PrintStream(printed, true));
      try
      {
         example_driver.main(args);
      }
      finally
      {
         // This runs in finally so a throwing main does not leave later tests printing into the
         // buffer.
         System.setOut(out);
      }
      return printed.toString();
   }

   private static void assertThreeDocuments( String printed )
   {
      // The (?s) flag lets .* cross the newlines inside each document, and the three labelled
      // documents must appear in exactly this order, each followed by one newline.
      assertTrue(printed, printed.matches("(?s)Chart:\n<\\?xml version=\"1.0\"\\?><graph .*</graph>\nPivot-table metadata:\n<\\?xml version=\"1.0\"\\?><OLAPCube .*</OLAPCube>\nPivot-table data:\n<\\?xml version=\"1.0\"\\?><OLAPData .*</OLAPData>\n"));
   }

   @Test
   public void theDriverPrintsTheThreeDocumentsOrNotFound( )
   {
      String query = run("SalesByRegion", "FromDate=03/01/2024");
      assertThreeDocuments(query);
      assertTrue(query, query.contains("<Record><F1>South</F1><F2>500.00</F2></Record>"));
      String dataprovider = run("SalesForecast", "Months=4");
      assertThreeDocuments(dataprovider);
      assertTrue(dataprovider, dataprovider.contains("<category name=\"M04\"/>"));
      // An unknown name prints only the one-line message, with none of the three documents.
      assertEquals("The query or dataprovider Nothing does not exist.\n", run("Nothing"));
   }
}
