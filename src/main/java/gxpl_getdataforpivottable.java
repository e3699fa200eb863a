/*
 * Command-line and callable entry point that takes a single string argument. main sets up the
 * application with GXcfg, records this instance as the main program and forwards the arguments.
 * execute keeps the argument in foolCache and calls initialize, which sets the error code to zero.
 */
import com.genexus.Application;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_getdataforpivottable extends GXProcedure
{

	public static void main( String args[] )
	{
		Application.init(GXcfg.class);
		gxpl_getdataforpivottable pgm = new gxpl_getdataforpivottable (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
   }

   /**
    * If no argument is given, the ArrayIndexOutOfBoundsException is swallowed and execute receives
    * the empty string.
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

   public gxpl_getdataforpivottable( int remoteHandle )
   {
      super( remoteHandle, new ModelContext(gxpl_getdataforpivottable.class),"" );
   }

   public gxpl_getdataforpivottable( int remoteHandle ,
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
    * Closes cursors through the hook before handing the context and remote handle to
    * Application.cleanup.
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
