/*
 * Builds a key string by prefixing a request id with "PTData:". executeUdp returns the key, and
 * execute writes it into element 0 of the caller's array.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class gxpl_pivottabledatakey extends GXProcedure {
	public gxpl_pivottabledatakey(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_pivottabledatakey.class), "");
	}

	public gxpl_pivottabledatakey(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public String executeUdp(String requestId) {
		this.AV9RequestId = requestId;
		this.aP1 = new String[] { "" };
		initialize();
		privateExecute();
		return aP1[0];
	}

	public void execute(String requestId, String[] aP1) {
		execute_int(requestId, aP1);
	}

	private void execute_int(String requestId, String[] aP1) {
		this.AV9RequestId = requestId;
		this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		// Example: request id "42" gives "PTData:42". The id is not validated, and a null id
		// becomes "PTData:null" under Java string concatenation.
		AV8Key = "PTData:" + AV9RequestId;
		cleanup();
	}

	protected void cleanup() {
		this.aP1[0] = AV8Key;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors() {
	}

	public void initialize() {
		AV8Key = "";
		Gx_err = 0;
	}

	private short Gx_err;
	private String AV9RequestId;
	private String AV8Key;
	private String[] aP1;
}
