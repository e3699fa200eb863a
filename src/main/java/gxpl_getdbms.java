/*
 * Reads the DBMS setting of the named data store through Sdtgxpl_Config and returns it unchanged.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

/**
 * Returns the DBMS of a data store (PostgreSQL, MySQL, SQLServer, Oracle, Informix, DB2UDB,
 * DB2iSeries or iSeriesNative), as its DBMS setting names it.
 */
public final  class gxpl_getdbms extends GXProcedure
{
   public gxpl_getdbms( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getdbms.class), "" );
   }

   public gxpl_getdbms( int remoteHandle ,
                        ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public String executeUdp( String aP0 )
   {
      datastore = aP0;
      this.aP1 = new String[] {""};
      initialize();
      privateExecute();
      return aP1[0];
   }

   public void execute( String aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String aP0 ,
                             String[] aP1 )
   {
      datastore = aP0;
      this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Whatever the setting holds goes back to the caller as it is; nothing here checks it
      // against the DBMS names.
      dbms = config.getdatastoresetting( datastore, "DBMS") ;
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP1[0] = dbms;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Stays empty only until the setting is read, so the caller receives whatever the setting
      // returns.
      dbms = "" ;
      config = new Sdtgxpl_Config(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String datastore ;
   private String dbms ;
   private String[] aP1 ;
   private Sdtgxpl_Config config ;
}
