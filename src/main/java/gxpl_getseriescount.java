/*
 * Command-line wrapper for a procedure that takes one optional string argument: main initializes
 * the application, registers the instance as the main program and passes the first argument, or an
 * empty string when none is given, to execute, which stores it and resets the error code.
 */
import com.genexus.Application;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

@SuppressWarnings({"unchecked","unused"})
public final  class gxpl_getseriescount extends GXProcedure
{
	public static void main( String args[] )
	{
		Application.init(GXcfg.class);
		gxpl_getseriescount pgm = new gxpl_getseriescount(-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	public void executeCmdLine( String args[] )
	{
		String foolCache = "" ;
		try
		{
			// With no arguments this raises ArrayIndexOutOfBoundsException, which is swallowed so
			// the empty default is used.
			foolCache = args[0];
		}
		catch ( ArrayIndexOutOfBoundsException e ) {}
		this.execute(foolCache );
	}

	public gxpl_getseriescount( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_getseriescount.class), "" );
	}

	public gxpl_getseriescount( int remoteHandle ,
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
		this.foolCache = aP0;
		initialize();
	}

	protected void cleanup( )
	{
		this.CloseOpenCursors();
		// Releases the context through Application.cleanup after the empty cursor-closing step.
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
