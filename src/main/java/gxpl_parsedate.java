/*
 * Validates a date string of length 8 or 10 and rewrites it as year-month-day, using the date
 * order and two-digit year limit read from a Sdtgxpl_Config created in initialize. Day and month
 * are taken from fixed positions 1 and 4 and the year from position 7, so the separator characters
 * are not examined. A failed check leaves the output empty and the flag false.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class gxpl_parsedate extends GXProcedure {
	public gxpl_parsedate(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_parsedate.class), "");
	}

	public gxpl_parsedate(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public boolean executeUdp(String dateIn, String[] aP1) {
		this.AV10DateIn = dateIn;
		this.aP1 = aP1;
		this.aP2 = new boolean[] { false };
		initialize();
		privateExecute();
		return aP2[0];
	}

	public void execute(String dateIn, String[] aP1, boolean[] aP2) {
		execute_int(dateIn, aP1, aP2);
	}

	private void execute_int(String dateIn, String[] aP1, boolean[] aP2) {
		this.AV10DateIn = dateIn;
		this.aP1 = aP1;
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		AV16IsValid = true;
		// Lengths other than 8 and 10 fail before the configuration is read.
		if (((GXutil.len(AV10DateIn) != 8) && (GXutil.len(AV10DateIn) != 10))) {
			AV16IsValid = false;
		} else {
			AV9DateFmt = AV8Config.getdatefmt();
			AV14Year_Limit = AV8Config.getyearlimit();
			// Any format other than "DMY" is read month first.
			if (GXutil.strcmp(AV9DateFmt, "DMY") == 0) {
				AV12DayPart = GXutil.substring(AV10DateIn, 1, 2);
				AV13MonthPart = GXutil.substring(AV10DateIn, 4, 2);
			} else {
				AV13MonthPart = GXutil.substring(AV10DateIn, 1, 2);
				AV12DayPart = GXutil.substring(AV10DateIn, 4, 2);
			}
			// Example with "DMY" and a limit of 40: "25/12/23" has length 8, so the year is the
			// two characters "23"; 23 is below 40 and becomes "2023", giving "2023-12-25".
			AV15YearPart = GXutil.substring(AV10DateIn, 7, GXutil.len(AV10DateIn) == 10 ? 4 : 2);
			// Two-digit years below the configured limit belong to the 2000s
			if (GXutil.len(AV15YearPart) == 2) {
				if (GXutil.val(AV15YearPart, ".") < AV14Year_Limit) {
					AV15YearPart = "20" + AV15YearPart;
				} else {
					AV15YearPart = "19" + AV15YearPart;
				}
			}
			// Checks are string comparisons on fixed-width parts, so "31" passes for any month; the
			// month is bounded by 12.
			if (((GXutil.strcmp(AV12DayPart, "01") < 0) || (GXutil.strcmp(AV12DayPart, "31") > 0)) || ((GXutil.strcmp(AV13MonthPart, "01") < 0) || (GXutil.strcmp(AV13MonthPart, "12") > 0)) || ((GXutil.strcmp(AV15YearPart, "0001") < 0) || (GXutil.strcmp(AV15YearPart, "9999") > 0))) {
				AV16IsValid = false;
			} else {
				// Parts are copied as read, so any zero padding in the input carries into the
				// output.
				AV11DateOut = (AV15YearPart + "-" + AV13MonthPart) + "-" + AV12DayPart;
			}
		}
		cleanup();
	}

	protected void cleanup() {
		this.aP1[0] = AV11DateOut;
		this.aP2[0] = AV16IsValid;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors() {
	}

	public void initialize() {
		AV11DateOut = "";
		AV9DateFmt = "";
		AV8Config = new Sdtgxpl_Config(remoteHandle, context);
		AV12DayPart = "";
		AV13MonthPart = "";
		AV15YearPart = "";
		Gx_err = 0;
	}

	private short Gx_err;
	private int AV14Year_Limit;
	private String AV10DateIn;
	private String AV11DateOut;
	private String AV9DateFmt;
	private String AV12DayPart;
	private String AV13MonthPart;
	private String AV15YearPart;
	private boolean AV16IsValid;
	private Sdtgxpl_Config AV8Config;
	private String[] aP1;
	private boolean[] aP2;
}
