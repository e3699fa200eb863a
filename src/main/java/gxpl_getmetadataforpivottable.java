/*
 * Command-line and in-process entry point that accepts one string argument. main initializes the
 * application with GXcfg, registers the instance as the main program and passes the arguments on.
 * execute_int stores the argument in a field and runs initialize, which resets the error code, and
 * the run produces no output.
 */
import com.genexus.Application;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_getmetadataforpivottable extends GXProcedure
{
   public static void main( String args[] )
   {
      Application.init(GXcfg.class);
      gxpl_getmetadataforpivottable pgm = new gxpl_getmetadataforpivottable(-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
   }

   /**
    * A missing first argument is caught and leaves aP0 as the empty string, so running with no
    * arguments still calls execute.
    */
   public void executeCmdLine( String args[] )
   {
      String aP0 ;
      aP0 = "" ;
      try
      {
         aP0 = args[0] ;
      }
      catch ( ArrayIndexOutOfBoundsException e )
      {
      }
      execute(aP0);
   }

   public gxpl_getmetadataforpivottable( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getmetadataforpivottable.class), "" );
   }

   public gxpl_getmetadataforpivottable( int remoteHandle ,
                                         ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( String aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( String aP0 )
   {
      foolCache = aP0;
      initialize();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      Application.cleanup(context, this, remoteHandle);
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String foolCache ;
}
