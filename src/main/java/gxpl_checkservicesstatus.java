/*
 * Command-line procedure whose run performs no check: execute goes through execute_int to
 * initialize, which only resets the error code, and nothing is output.
 */
import com.genexus.Application;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_checkservicesstatus extends GXProcedure
{
   public static void main( String args[] )
   {
      // The application is initialized with its configuration class before the program object is
      // built and registered as the main program.
      Application.init(GXcfg.class);
      gxpl_checkservicesstatus pgm = new gxpl_checkservicesstatus (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
   }

   public void executeCmdLine( String args[] )
   {

      execute();
   }

   public gxpl_checkservicesstatus( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_checkservicesstatus.class), "" );
   }

   public gxpl_checkservicesstatus( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( )
   {
      execute_int();
   }

   private void execute_int( )
   {
      initialize();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      // Releases through Application.cleanup with the handle rather than exitApplication.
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
}
