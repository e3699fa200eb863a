/*
 * Accepts a string as an integer when every character is a decimal digit or '-', and returns it
 * unchanged; otherwise the output stays empty. executeUdp returns the validity flag, and execute
 * writes it into the second caller array.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class gxpl_parseinteger extends GXProcedure {
	public gxpl_parseinteger(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_parseinteger.class), "");
	}

	public gxpl_parseinteger(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public boolean executeUdp(String integerIn, String[] aP1) {
		this.AV9IntegerIn = integerIn;
		this.aP1 = aP1;
		this.aP2 = new boolean[] { false };
		initialize();
		privateExecute();
		return aP2[0];
	}

	public void execute(String integerIn, String[] aP1, boolean[] aP2) {
		execute_int(integerIn, aP1, aP2);
	}

	private void execute_int(String integerIn, String[] aP1, boolean[] aP2) {
		this.AV9IntegerIn = integerIn;
		this.aP1 = aP1;
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		AV8IsValid = true;
		AV12i = 1;
		// Positions are 1-based, and the scan stops at the first rejected character. An empty
		// input skips the loop and counts as valid.
		while (AV12i <= GXutil.len(AV9IntegerIn)) {
			AV11Char = GXutil.substring(AV9IntegerIn, AV12i, 1);
			// '-' is accepted at any position and any number of times, so "1-2" passes this check.
			if (((GXutil.strcmp(AV11Char, "0") != 0) && (GXutil.strcmp(AV11Char, "1") != 0) && (GXutil.strcmp(AV11Char, "2") != 0) && (GXutil.strcmp(AV11Char, "3") != 0) && (GXutil.strcmp(AV11Char, "4") != 0) && (GXutil.strcmp(AV11Char, "5") != 0) && (GXutil.strcmp(AV11Char, "6") != 0) && (GXutil.strcmp(AV11Char, "7") != 0) && (GXutil.strcmp(AV11Char, "8") != 0) && (GXutil.strcmp(AV11Char, "9") != 0) && (GXutil.strcmp(AV11Char, "-") != 0))) {
				AV8IsValid = false;
				break;
			}
			AV12i = AV12i + 1;
		}
		if (AV8IsValid) {
			// The input is copied as text, so no numeric conversion or range check is applied.
			AV10IntegerOut = AV9IntegerIn;
		}
		cleanup();
	}

	protected void cleanup() {
		this.aP1[0] = AV10IntegerOut;
		this.aP2[0] = AV8IsValid;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors() {
	}

	public void initialize() {
		AV10IntegerOut = "";
		AV11Char = "";
		Gx_err = 0;
	}

	private short Gx_err;
	private int AV12i;
	private String AV9IntegerIn;
	private String AV10IntegerOut;
	private String AV11Char;
	private boolean AV8IsValid;
	private String[] aP1;
	private boolean[] aP2;
}
