/*
 * Wraps an error message in a small XML result document. An empty message gives OK="True" with no
 * description, and any other text gives OK="False" with the escaped text in a Dsc element. The
 * document is returned from executeUdp and through aP1.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_testserviceresult extends GXProcedure
{
	public gxpl_testserviceresult( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( gxpl_testserviceresult.class ), "" );
	}

	public gxpl_testserviceresult( int remoteHandle ,
						  ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public String executeUdp( String aP0 )
	{
		execute(aP0, new String[] {""} );
		return xml ;
	}

	public void execute( String aP0 ,
						String[] aP1 )
	{
		execute_int(aP0, aP1);
	}

	private void execute_int( String aP0 ,
						String[] aP1 )
	{
		Gx_emsg = aP0;
		this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		xml = "" ;
		anyError = GXutil.strcmp(Gx_emsg, "") != 0 ;
		xml = xml + "<Result OK=\"" + ( anyError ? "False" : "True") + "\">" ;
		if ( anyError )
		{
			// Example: the message a<b yields <Result OK="False"><Dsc>a&lt;b</Dsc></Result>.
			xml = xml + "<Dsc>" + escapeXml( Gx_emsg ) + "</Dsc>" ;
		}
		xml = xml + "</Result>" ;
		cleanup();
	}

	// Escapes markup characters so the description cannot alter the XML structure
	private static String escapeXml( String text )
	{
		if ( text == null )
		{
			return text ;
		}
		// The ampersand is replaced first so that the entities added for < and > are not escaped a
		// second time; a null message is handed back as null.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") ;
	}

	protected void cleanup( )
	{
		this.aP1[0] = xml;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		xml = "" ;
		Gx_err = 0 ;
	}

	private short Gx_err ;
	private String Gx_emsg ;
	private String xml ;
	private boolean anyError ;
	private String aP1[] ;
}
