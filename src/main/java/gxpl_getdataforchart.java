/*
 * Entry point, usable from the command line or by other code, that takes one string argument.
 * execute stores that argument in foolCache and runs initialize, which resets the error code. main
 * initializes the application with GXcfg, registers the new instance as the main program and hands
 * it the command-line arguments.
 */
import com.genexus.Application;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_getdataforchart extends GXProcedure
{

	public static void main( String args[] )
	{
		Application.init(GXcfg.class);
		gxpl_getdataforchart pgm = new gxpl_getdataforchart (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
   }

   /**
    * A missing first argument is caught and replaced by the empty string, so running with no
    * arguments does not fail.
    */
   public void executeCmdLine(String args[])
   {
	  String aP0 = "";
	   try
	   {
		   aP0 = args[0];
	   }
	   catch ( ArrayIndexOutOfBoundsException e ) {}

      execute(aP0);
   }

   public gxpl_getdataforchart( int remoteHandle )
   {
      super( remoteHandle, new ModelContext(gxpl_getdataforchart.class),"" );
   }

   public gxpl_getdataforchart( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle , context, "");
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

   /**
    * Runs the cursor hook first, then passes the context and remote handle to Application.cleanup.
    */
   protected void cleanup( )
   {
      CloseOpenCursors();
      Application.cleanup(context, this, this.remoteHandle);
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
