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
		String FolCach = "" ;
		try
		{
			// A missing command-line argument leaves the value empty instead of failing.
			FolCach = args[0];
		}
		catch ( ArrayIndexOutOfBoundsException ouch ) {}
		this.execute(FolCach );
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

	// Only stores the argument and resets state; cleanup is never called here.
	private void execute_int( String aP0 )
	{
		this.FoolCache = aP0;
		initialize();
	}

	protected void cleanup( )
	{
		this.CloseOpenCursors();
		Application.cleanup(context, this, remoteHandle);
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		err = 0 ;
	}

	private short err ;
	private String FoolCache ;
}
