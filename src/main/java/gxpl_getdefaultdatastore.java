/*
 * Looks up the default data store name in a fixed XML file and falls back to the name Default when
 * the DataStore lookup returns 0. The result goes out through slot 0 of an array, either the
 * caller's array for execute or a fresh one that executeUdp returns. initialize must run before
 * privateExecute because it creates the XMLReader used there.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.xml.XMLReader;

public final  class gxpl_getdefaultdatastore extends GXProcedure
{
   public gxpl_getdefaultdatastore( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getdefaultdatastore.class), "" );
   }

   public gxpl_getdefaultdatastore( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public String executeUdp( )
   {
      this.aP0 = new String[] {""};
      initialize();
      privateExecute();
      return aP0[0];
   }

   public void execute( String[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( String[] aP0 )
   {
      this.aP0 = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      xmlName = "GXplorerConnectionInfoDefault.xml" ;
      xmlReader.open( xmlName );
      // readType is given the type of the current element and the name DataStore. On a zero result
      // the fixed name Default is used, and on any other result the reader's current value is
      // taken as the name.
      returnValue = xmlReader.readType(xmlReader.getElementType(), "DataStore");
      if ( returnValue == 0 )
      {
         datastoreName = "Default" ;
      }
      else
      {
         datastoreName = xmlReader.getValue() ;
      }
      xmlReader.close();
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP0[0] = datastoreName;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      datastoreName = "" ;
      xmlName = "" ;
      xmlReader = new XMLReader();
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int returnValue ;
   private String datastoreName ;
   private String xmlName ;
   private String aP0[] ;
   private XMLReader xmlReader ;
}
