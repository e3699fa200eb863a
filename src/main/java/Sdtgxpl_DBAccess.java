import com.genexus.ModelContext;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;

/**
 * Runs a query's SQL on a data store through JDBC, with the data store's URL, USER and PASSWORD
 * settings, and returns its rows with every column as text.
 */
public final class Sdtgxpl_DBAccess
{
   public Sdtgxpl_DBAccess( int remoteHandle ,
                            ModelContext context )
   {
      this.remoteHandle = remoteHandle ;
      this.context = context ;
   }

   /**
    * One row per result row; column k is read by the k-th type code. The recordset's Fields stay
    * empty. A database error gives no rows and its message as the error text.
    */
   public Sdtgxpl_Recordset executesql( String datastore ,
                                        String connectionInfo ,
                                        String sql ,
                                        GxObjectCollection gxTypes )
   {
      Sdtgxpl_Recordset recordset = new Sdtgxpl_Recordset(remoteHandle, context);
      // A new config on each call rereads the settings file.
      Sdtgxpl_Config config = new Sdtgxpl_Config(remoteHandle, context);
      // Result set, statement and connection are closed in reverse order, including when an error
      // is thrown.
      try ( Connection connection = DriverManager.getConnection(config.getdatastoresetting(datastore, "URL"), config.getdatastoresetting(datastore, "USER"), config.getdatastoresetting(datastore, "PASSWORD"));
            Statement statement = connection.createStatement();
            ResultSet resultSet = statement.executeQuery(sql) )
      {
         int columns = resultSet.getMetaData().getColumnCount();
         while ( resultSet.next() )
         {
            Sdtgxpl_Row row = new Sdtgxpl_Row(remoteHandle, context);
            for ( int k = 1; k <= columns; k++ )
            {
               // Columns beyond the type codes are read as text ("C").
               String gxType = k <= gxTypes.size() ? (String)gxTypes.elementAt(k - 1) : "C";
               row.getgxTv_Sdtgxpl_Row_Columns().add(text(column(resultSet, k, gxType)), 0);
            }
            recordset.getgxTv_Sdtgxpl_Recordset_Rows().add(row, 0);
         }
      }
      catch ( SQLException e )
      {
         // Drops rows read before the error, so a failure never returns a partial result.
         recordset.getgxTv_Sdtgxpl_Recordset_Rows().clear();
         recordset.setgxTv_Sdtgxpl_Recordset_Errdsc( e.getMessage() );
      }
      return recordset ;
   }

   /**
    * Reads column k with the getter for its type code; an unknown code reads text.
    */
   private static Object column( ResultSet resultSet ,
                                 int k ,
                                 String gxType ) throws SQLException
   {
      Object value;
      switch ( gxType )
      {
         case "I": value = resultSet.getLong(k); break;
         case "R": value = resultSet.getBigDecimal(k); break;
         case "D": value = resultSet.getDate(k); break;
         case "T": value = resultSet.getTimestamp(k); break;
         case "B": value = resultSet.getBoolean(k); break;
         default: value = resultSet.getString(k); break;
      }
      // wasNull must follow the get directly: getLong and getBoolean give 0 and false for SQL
      // NULL, and without this check those would be returned as real values.
      return resultSet.wasNull() ? null : value;
   }

   /**
    * The text form of a value: integers as digits, decimals plain with ".", a date as YYYY-MM-DD,
    * a date and time as YYYY-MM-DD HH:MM:SS, a flag as true or false, null as "".
    */
   static String text( Object value )
   {
      if ( value == null )
      {
         return "";
      }
      if ( value instanceof BigDecimal )
      {
         return ((BigDecimal)value).toPlainString();
      }
      if ( value instanceof Double || value instanceof Float )
      {
         // valueOf goes through Double.toString, so 0.1 becomes "0.1" rather than its full binary
         // expansion; toPlainString avoids exponents, so 1.0E10 becomes "10000000000".
         return BigDecimal.valueOf(((Number)value).doubleValue()).toPlainString();
      }
      // java.sql.Date must be tested before its superclass java.util.Date. A Timestamp falls to
      // the next branch. Both formats use the default time zone.
      if ( value instanceof java.sql.Date )
      {
         return new SimpleDateFormat("yyyy-MM-dd").format(value);
      }
      if ( value instanceof java.util.Date )
      {
         return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value);
      }
      return value.toString();
   }

   private final int remoteHandle ;
   private final ModelContext context ;
}
