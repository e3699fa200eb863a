/*
 * Three-way comparison of two values passed as strings, giving -1, 0 or 1. A type code of "I" or
 * "R" compares the values as numbers; any other code compares the strings themselves. executeUdp
 * returns the result directly, while execute has it written into the caller's one-element array by
 * cleanup.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_compare extends GXProcedure
{
   public gxpl_compare( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_compare.class), "" );
   }

   public gxpl_compare( int remoteHandle ,
                        ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Supplies its own holder so the result can be returned.
    */
   public int executeUdp( String aP0 ,
                          String aP1 ,
                          String aP2 )
   {
      AV8ValueA = aP0;
      AV11ValueB = aP1;
      AV9GXType = aP2;
      this.aP3 = new int[] {0};
      initialize();
      privateExecute();
      return aP3[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        int[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             int[] aP3 )
   {
      AV8ValueA = aP0;
      AV11ValueB = aP1;
      AV9GXType = aP2;
      this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Numeric order differs from text order: "10" against "9" gives 1 here but -1 as text.
      if ( ( GXutil.strcmp(AV9GXType, "I") == 0 ) || ( GXutil.strcmp(AV9GXType, "R") == 0 ) )
      {
         // Each string is parsed with "." as the decimal separator, so "2.50" and "2.5" compare
         // equal.
         if ( GXutil.val( AV8ValueA, ".") < GXutil.val( AV11ValueB, ".") )
         {
            AV10Result = -1 ;
         }
         else if ( GXutil.val( AV8ValueA, ".") == GXutil.val( AV11ValueB, ".") )
         {
            AV10Result = 0 ;
         }
         else
         {
            AV10Result = 1 ;
         }
      }
      else if ( GXutil.strcmp(AV8ValueA, AV11ValueB) < 0 )
      {
         AV10Result = -1 ;
      }
      else if ( GXutil.strcmp(AV8ValueA, AV11ValueB) == 0 )
      {
         AV10Result = 0 ;
      }
      else
      {
         AV10Result = 1 ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Every branch sets the result before it is written out.
      this.aP3[0] = AV10Result;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int AV10Result ;
   private String AV8ValueA ;
   private String AV11ValueB ;
   private String AV9GXType ;
   private int[] aP3 ;
}
