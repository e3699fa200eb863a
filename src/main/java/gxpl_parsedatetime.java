/*
 * Splits a datetime string at its first space into a date part, which is handed to gxpl_parsedate,
 * and a time part whose hour, minute and second are read at positions 1, 4 and 7. Missing pieces
 * default to "00". The time is range-checked only when the date is valid, and a valid pair yields
 * the normalized date followed by HH:mm:ss.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class gxpl_parsedatetime extends GXProcedure {
	public gxpl_parsedatetime(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_parsedatetime.class), "");
	}

	public gxpl_parsedatetime(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public boolean executeUdp(String datetimeIn, String[] aP1) {
		this.AV8DatetimeIn = datetimeIn;
		this.aP1 = aP1;
		this.aP2 = new boolean[] { false };
		initialize();
		privateExecute();
		return aP2[0];
	}

	public void execute(String datetimeIn, String[] aP1, boolean[] aP2) {
		execute_int(datetimeIn, aP1, aP2);
	}

	private void execute_int(String datetimeIn, String[] aP1, boolean[] aP2) {
		this.AV8DatetimeIn = datetimeIn;
		this.aP1 = aP1;
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		AV10PosSep = GXutil.strSearch(AV8DatetimeIn, " ", 1);
		// Without a space the whole string is the date, and the time defaults to midnight.
		if (AV10PosSep > 0) {
			AV12DatePart = GXutil.substring(AV8DatetimeIn, 1, AV10PosSep - 1);
			AV11TimePart = GXutil.substring(AV8DatetimeIn, AV10PosSep + 1, GXutil.len(AV8DatetimeIn) - AV10PosSep);
		} else {
			AV12DatePart = GXutil.substring(AV8DatetimeIn, 1, GXutil.len(AV8DatetimeIn));
			AV11TimePart = "00:00:00";
		}
		if (GXutil.len(AV11TimePart) >= 2) {
			AV13HourPart = GXutil.substring(AV11TimePart, 1, 2);
			// Minutes are read only when the time has at least 5 characters and ':' as its third
			// character. Seconds likewise need 8 characters and ':' as the sixth.
			if (GXutil.len(AV11TimePart) >= 5 && GXutil.strcmp(GXutil.substring(AV11TimePart, 3, 1), ":") == 0) {
				AV14MinutePart = GXutil.substring(AV11TimePart, 4, 2);
				if (GXutil.len(AV11TimePart) >= 8 && GXutil.strcmp(GXutil.substring(AV11TimePart, 6, 1), ":") == 0) {
					AV15SecondPart = GXutil.substring(AV11TimePart, 7, 2);
				} else {
					AV15SecondPart = "00";
				}
			} else {
				AV14MinutePart = "00";
				AV15SecondPart = "00";
			}
		} else {
			AV13HourPart = "00";
			AV14MinutePart = "00";
			AV15SecondPart = "00";
		}
		GXv_char1[0] = AV9DatetimeOut;
		GXv_boolean2[0] = AV16IsValid;
		// The date result and its validity come back through one-element holders, so the output
		// already holds the parsed date before the time is checked.
		new gxpl_parsedate(remoteHandle, context).execute(AV12DatePart, GXv_char1, GXv_boolean2);
		AV9DatetimeOut = GXv_char1[0];
		AV16IsValid = GXv_boolean2[0];
		if (AV16IsValid) {
			// Example: "25/12/23 14:05" splits into "25/12/23" and "14:05", and the seconds
			// default to "00". When the date is accepted, the result is that date followed by "
			// 14:05:00". A bad time clears the flag but leaves the date-only text in the output.
			if (((GXutil.strcmp(AV13HourPart, "00") < 0) || (GXutil.strcmp(AV13HourPart, "23") > 0)) || ((GXutil.strcmp(AV14MinutePart, "00") < 0) || (GXutil.strcmp(AV14MinutePart, "59") > 0)) || ((GXutil.strcmp(AV15SecondPart, "00") < 0) || (GXutil.strcmp(AV15SecondPart, "59") > 0))) {
				AV16IsValid = false;
			} else {
				AV9DatetimeOut = ((AV9DatetimeOut + " " + AV13HourPart) + ":" + AV14MinutePart) + ":" + AV15SecondPart;
			}
		}
		cleanup();
	}

	protected void cleanup() {
		this.aP1[0] = AV9DatetimeOut;
		this.aP2[0] = AV16IsValid;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors() {
	}

	public void initialize() {
		AV9DatetimeOut = "";
		AV12DatePart = "";
		AV11TimePart = "";
		AV13HourPart = "";
		AV14MinutePart = "";
		AV15SecondPart = "";
		GXv_char1 = new String[1];
		GXv_boolean2 = new boolean[1];
		Gx_err = 0;
	}

	private short Gx_err;
	private int AV10PosSep;
	private String AV8DatetimeIn;
	private String AV9DatetimeOut;
	private String AV12DatePart;
	private String AV11TimePart;
	private String AV13HourPart;
	private String AV14MinutePart;
	private String AV15SecondPart;
	private String[] GXv_char1;
	private boolean AV16IsValid;
	private boolean[] GXv_boolean2;
	private String[] aP1;
	private boolean[] aP2;
}
