/*
 * Checks whether a string spells true or false in any letter case and, if so, yields the lowercase
 * word. executeUdp returns the validity flag, and execute writes it into the second array.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class gxpl_parseboolean extends GXProcedure {
	public gxpl_parseboolean(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_parseboolean.class), "");
	}

	public gxpl_parseboolean(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public boolean executeUdp(String booleanIn, String[] aP1) {
		this.AV8BooleanIn = booleanIn;
		this.aP1 = aP1;
		this.aP2 = new boolean[] { false };
		initialize();
		privateExecute();
		return aP2[0];
	}

	public void execute(String booleanIn, String[] aP1, boolean[] aP2) {
		execute_int(booleanIn, aP1, aP2);
	}

	private void execute_int(String booleanIn, String[] aP1, boolean[] aP2) {
		this.AV8BooleanIn = booleanIn;
		this.aP1 = aP1;
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		AV10IsValid = true;
		// Matching on the lowered input accepts "TRUE" or "False". Anything else leaves the output
		// at the empty string set by initialize and sets the flag to false.
		if (GXutil.strcmp(GXutil.lower(AV8BooleanIn), "true") == 0) {
			AV9BooleanOut = "true";
		} else if (GXutil.strcmp(GXutil.lower(AV8BooleanIn), "false") == 0) {
			AV9BooleanOut = "false";
		} else {
			AV10IsValid = false;
		}
		cleanup();
	}

	protected void cleanup() {
		this.aP1[0] = AV9BooleanOut;
		this.aP2[0] = AV10IsValid;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors() {
	}

	/**
	 * Resetting the output on every run keeps a reused instance from returning the previous call's
	 * word.
	 */
	public void initialize() {
		AV9BooleanOut = "";
		Gx_err = 0;
	}

	private short Gx_err;
	private boolean AV10IsValid;
	private String AV8BooleanIn;
	private String AV9BooleanOut;
	private String[] aP1;
	private boolean[] aP2;
}
