/*
 * Holds an error text, a list of field texts and a list of rows, and converts them to and from one
 * JSON object. toJSonString embeds each collection's own JSON as a nested array. fromJSonString
 * reads it back and rebuilds each row with the handle and context kept at construction.
 */
import com.genexus.ModelContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The result of a query or data provider: the error text (empty on success), the data field of
 * each column and the rows. Its JSON form is the one kept in the web session.
 */
public final class Sdtgxpl_Recordset
{
   public Sdtgxpl_Recordset( )
   {
      // Delegates with handle -1 and a context built for this class.
      this( -1, new ModelContext( Sdtgxpl_Recordset.class ) );
   }

   public Sdtgxpl_Recordset( int remoteHandle ,
                             ModelContext context )
   {
      // Kept because fromJSonString needs them to build each Sdtgxpl_Row it reads back.
      this.remoteHandle = remoteHandle ;
      this.context = context ;
      gxTv_Sdtgxpl_Recordset_Errdsc = "" ;
      // The field list holds plain strings, not field objects, so only the names survive a round
      // trip.
      gxTv_Sdtgxpl_Recordset_Fields = new GxObjectCollection(String.class, "internal", "") ;
      gxTv_Sdtgxpl_Recordset_Rows = new GxObjectCollection(Sdtgxpl_Row.class, "gxpl_Row", "GXplorerServices", remoteHandle) ;
   }

   /** {"Errdsc": text, "Fields": [text], "Rows": [{"Columns": [text]}]} */
   public String toJSonString( )
   {
      JsonObject json = new JsonObject();
      json.addProperty("Errdsc", gxTv_Sdtgxpl_Recordset_Errdsc);
      // The collection's JSON text is parsed back into a tree so that it nests as an array; added
      // as a string, it would be written out quoted.
      json.add("Fields", JsonParser.parseString(gxTv_Sdtgxpl_Recordset_Fields.toJSonString()));
      json.add("Rows", JsonParser.parseString(gxTv_Sdtgxpl_Recordset_Rows.toJSonString()));
      return json.toString();
   }

   /** Reads back what toJSonString wrote. */
   public void fromJSonString( String text )
   {
      // Expects the Errdsc, Fields and Rows keys, with Columns in every row; Gson returns null for
      // a missing key, so a missing one ends in a NullPointerException.
      JsonObject json = JsonParser.parseString(text).getAsJsonObject();
      gxTv_Sdtgxpl_Recordset_Errdsc = json.get("Errdsc").getAsString() ;
      gxTv_Sdtgxpl_Recordset_Fields.fromJSonString(json.get("Fields").toString());
      // Clearing first means that reading into a recordset that already has rows replaces them
      // rather than adding to them.
      gxTv_Sdtgxpl_Recordset_Rows.clear();
      for ( JsonElement rowJson : json.getAsJsonArray("Rows") )
      {
         Sdtgxpl_Row row = new Sdtgxpl_Row(remoteHandle, context);
         // Only the Columns array of each row object is read; any other key in it is ignored.
         row.getgxTv_Sdtgxpl_Row_Columns().fromJSonString(rowJson.getAsJsonObject().get("Columns").toString());
         gxTv_Sdtgxpl_Recordset_Rows.add(row, 0);
      }
   }

   public String getgxTv_Sdtgxpl_Recordset_Errdsc( )
   {
      return gxTv_Sdtgxpl_Recordset_Errdsc ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Errdsc( String value )
   {
      gxTv_Sdtgxpl_Recordset_Errdsc = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_Recordset_Fields( )
   {
      return gxTv_Sdtgxpl_Recordset_Fields ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Fields( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_Recordset_Fields = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_Recordset_Rows( )
   {
      return gxTv_Sdtgxpl_Recordset_Rows ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Rows( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_Recordset_Rows = value ;
   }

   private final int remoteHandle ;
   private final ModelContext context ;
   private String gxTv_Sdtgxpl_Recordset_Errdsc ;
   private GxObjectCollection gxTv_Sdtgxpl_Recordset_Fields ;
   private GxObjectCollection gxTv_Sdtgxpl_Recordset_Rows ;
}
