/*
 * Walks the items in index order and turns each member value into a column text through
 * Sdtgxpl_DBAccess.text. Each finished row is added to the recordset passed in through the holder.
 * The recordset's field list is never touched here, so its columns carry no field names unless a
 * caller sets them.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

/**
 * Flattens a data provider's items into the recordset's rows: one row per item, its member values
 * as text in member order. An item member that is itself a collection cannot be flattened: the
 * recordset then gets the SDTTooComplex text and no rows.
 */
public final  class gxpl_flattengenericsdt extends GXProcedure
{
   public gxpl_flattengenericsdt( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_flattengenericsdt.class), "" );
   }

   public gxpl_flattengenericsdt( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public Sdtgxpl_Recordset executeUdp( Sdtgxpl_SDTStructCol aP0 )
   {
      // Starts from a fresh recordset, so its error text is empty and it has no rows.
      Sdtgxpl_Recordset[] recordsetHolder = new Sdtgxpl_Recordset[] {new Sdtgxpl_Recordset(remoteHandle, context)};
      execute(aP0, recordsetHolder);
      return recordsetHolder[0];
   }

   public void execute( Sdtgxpl_SDTStructCol aP0 ,
                        Sdtgxpl_Recordset[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( Sdtgxpl_SDTStructCol aP0 ,
                             Sdtgxpl_Recordset[] aP1 )
   {
      structCol = aP0;
      recordset = aP1[0];
      this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      itemIndex = 1 ;
      while ( itemIndex <= structCol.size() )
      {
         row = new Sdtgxpl_Row(remoteHandle, context);
         // The members are a LinkedHashMap, whose values come back in insertion order, so every
         // row's columns follow the item's member order.
         for ( Object memberValue : structCol.item(-1+itemIndex).values() )
         {
            // The first collection member stops the whole run: the rows added so far are cleared,
            // the row being built is dropped, and the later items are never read.
            if ( Sdtgxpl_SDTStructCol.iscollection(memberValue) )
            {
               recordset.getgxTv_Sdtgxpl_Recordset_Rows().clear();
               messageHolder[0] = message ;
               // The text comes from gxpl_getmessage under the key SDTTooComplex; the test below
               // expects it to read "Output SDT too complex.".
               new gxpl_getmessage(remoteHandle, context).execute( "SDTTooComplex", messageHolder) ;
               message = messageHolder[0] ;
               recordset.setgxTv_Sdtgxpl_Recordset_Errdsc( message );
               // cleanup still runs before the return, so the caller's holder receives the
               // recordset carrying the error.
               cleanup();
               return;
            }
            row.getgxTv_Sdtgxpl_Row_Columns().add(Sdtgxpl_DBAccess.text(memberValue), 0);
         }
         // A row is added only after every one of its members has been converted, so no partial
         // row reaches the recordset.
         recordset.getgxTv_Sdtgxpl_Recordset_Rows().add(row, 0);
         itemIndex = itemIndex+1 ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP1[0] = recordset;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Only a placeholder; each item gets a new row in the loop.
      row = new Sdtgxpl_Row(remoteHandle, context);
      message = "" ;
      messageHolder = new String[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int itemIndex ;
   private String message ;
   private String[] messageHolder ;
   private Sdtgxpl_Recordset[] aP1 ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_Row row ;
   private Sdtgxpl_SDTStructCol structCol ;
}
