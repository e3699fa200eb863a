/*
 * Accepts a string as a decimal number when it contains only digits, '-' and '.', with at most one
 * '.', and passes it through unchanged; otherwise the output stays empty and the flag is false.
 * The character scan runs first, and the point count runs only when the scan passed.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class gxpl_parsereal extends GXProcedure {
	public gxpl_parsereal(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_parsereal.class), "");
	}

	public gxpl_parsereal(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public boolean executeUdp(String realIn, String[] aP1) {
		this.AV10RealIn = realIn;
		this.aP1 = aP1;
		this.aP2 = new boolean[] { false };
		initialize();
		privateExecute();
		return aP2[0];
	}

	public void execute(String realIn, String[] aP1, boolean[] aP2) {
		execute_int(realIn, aP1, aP2);
	}

	private void execute_int(String realIn, String[] aP1, boolean[] aP2) {
		this.AV10RealIn = realIn;
		this.aP1 = aP1;
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		AV12IsValid = true;
		AV9i = 1;
		// The scan is 1-based over the string and breaks on the first character outside the
		// allowed set, such as ',' in "1,5".
		while (AV9i <= GXutil.len(AV10RealIn)) {
			AV8Char = GXutil.substring(AV10RealIn, AV9i, 1);
			if (((GXutil.strcmp(AV8Char, "0") != 0) && (GXutil.strcmp(AV8Char, "1") != 0) && (GXutil.strcmp(AV8Char, "2") != 0) && (GXutil.strcmp(AV8Char, "3") != 0) && (GXutil.strcmp(AV8Char, "4") != 0) && (GXutil.strcmp(AV8Char, "5") != 0) && (GXutil.strcmp(AV8Char, "6") != 0) && (GXutil.strcmp(AV8Char, "7") != 0) && (GXutil.strcmp(AV8Char, "8") != 0) && (GXutil.strcmp(AV8Char, "9") != 0) && (GXutil.strcmp(AV8Char, "-") != 0) && (GXutil.strcmp(AV8Char, ".") != 0))) {
				AV12IsValid = false;
				break;
			}
			++AV9i;
		}
		if (AV12IsValid) {
			// At most one decimal point: first and last occurrence must coincide
			if (GXutil.strSearch(AV10RealIn, ".", 1) == GXutil.strSearchRev(AV10RealIn, ".", -1)) {
				// Example: "12.5" finds '.' at position 3 from both ends and is accepted, while
				// "1.2.3" finds positions 2 and 4 and is rejected.
				AV11RealOut = AV10RealIn;
			} else {
				AV12IsValid = false;
			}
		}
		cleanup();
	}

	protected void cleanup() {
		this.aP1[0] = AV11RealOut;
		this.aP2[0] = AV12IsValid;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors() {
	}

	/**
	 * Resetting the output before each run keeps a rejected call from returning an earlier result.
	 */
	public void initialize() {
		AV11RealOut = "";
		AV8Char = "";
		Gx_err = 0;
	}

	private short Gx_err;
	private int AV9i;
	private String AV10RealIn;
	private String AV11RealOut;
	private String AV8Char;
	private boolean AV12IsValid;
	private String[] aP1;
	private boolean[] aP2;
}
