/*
 * Builds a recordset cache key by joining a data store name and an SQL sentence. executeUdp
 * returns the key and execute writes it into slot 0 of the caller's array. Both reset the key in
 * initialize before privateExecute and publish it in cleanup.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_recordsetquerykey extends GXProcedure
{
   public gxpl_recordsetquerykey( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_recordsetquerykey.class ), "" );
   }

   public gxpl_recordsetquerykey( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public String executeUdp( String aP0 ,
                             String aP1 )
   {
      AV8DSName = aP0;
      AV9SQLSentence = aP1;
      aP2 = new String[] {""} ;
      initialize();
      privateExecute();
      return aP2[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String[] aP2 )
   {
      AV8DSName = aP0;
      AV9SQLSentence = aP1;
      this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // This is plain concatenation with no separator: data store "DS" and sentence "SELECT 1"
      // give "DSSELECT 1". A null argument appears as "null", as Java string concatenation does.
      AV10Key = AV8DSName + AV9SQLSentence;
      cleanup();
   }

   protected void cleanup( )
   {
      // Slot 0 of the holder receives the key before the procedure exits.
      this.aP2[0] = AV10Key;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV10Key = "" ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String AV8DSName ;
   private String AV9SQLSentence ;
   private String AV10Key ;
   private String[] aP2 ;
}
