/*
 * Converts an integer color value to uppercase hexadecimal digits, left-padded with zeros to six
 * characters, and returns it from executeUdp and through aP1.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_tohexcolor extends GXProcedure
{
	public gxpl_tohexcolor( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( gxpl_tohexcolor.class ), "" );
	}

	public gxpl_tohexcolor( int remoteHandle ,
					 ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public String executeUdp( int aP0 )
	{
		execute(aP0, new String[] {""} );
		return hexColor ;
	}

	public void execute( int aP0 ,
						String[] aP1 )
	{
		execute_int(aP0, aP1);
	}

	private void execute_int( int aP0 ,
						String[] aP1 )
	{
		base10Value = aP0;
		this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		dividend = base10Value ;
		hexNumbers = "0123456789ABCDEF" ;
		// Digits are produced least significant first by repeated division by 16 and are
		// prepended; GXutil.substring is 1-based, hence remainder+1. For 255, remainder 15 gives F
		// and dividend becomes 15, which ends the loop; the final F gives FF, and padding gives
		// 0000FF.
		while ( ( dividend >= 16 ) )
		{
			remainder = dividend%16 ;
			hexColor = GXutil.substring( hexNumbers, remainder+1, 1) + hexColor ;
			dividend = (int)(GXutil.Int( dividend/ (double) ( 16 ))) ;
		}
		// The quotient left after the loop supplies the leading digit, so an input of 0 yields "0"
		// and then "000000".
		hexColor = GXutil.substring( hexNumbers, dividend+1, 1) + hexColor ;
		hexColor = GXutil.padl( hexColor, 6, "0") ;
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP1[0] = hexColor;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		hexColor = "" ;
		hexNumbers = "" ;
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private int base10Value ;
	private int dividend ;
	private int remainder ;
	private String hexColor ;
	private String hexNumbers ;
	private String aP1[] ;
}
