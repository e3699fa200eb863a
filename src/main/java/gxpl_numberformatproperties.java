/*
 * Derives display settings for a number from a type code and a picture string. The decimal and
 * thousands separators come from gxpl_getcultureseparators, while the decimal count and whether to
 * group thousands are read from where '.' and ',' appear in the picture. executeUdp returns the
 * grouping flag and fills the three caller arrays, and execute fills all four. cleanup writes
 * every output, so each array needs at least one element.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class gxpl_numberformatproperties extends GXProcedure {
	public gxpl_numberformatproperties(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_numberformatproperties.class), "");
	}

	public gxpl_numberformatproperties(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public boolean executeUdp(String gxType, String picture, int[] aP2, String[] aP3, String[] aP4) {
		this.AV14GXType = gxType;
		this.AV11Picture = picture;
		this.aP2 = aP2;
		this.aP3 = aP3;
		this.aP4 = aP4;
		this.aP5 = new boolean[] { false };
		initialize();
		privateExecute();
		return aP5[0];
	}

	public void execute(String gxType, String picture, int[] aP2, String[] aP3, String[] aP4, boolean[] aP5) {
		execute_int(gxType, picture, aP2, aP3, aP4, aP5);
	}

	private void execute_int(String gxType, String picture, int[] aP2, String[] aP3, String[] aP4, boolean[] aP5) {
		this.AV14GXType = gxType;
		this.AV11Picture = picture;
		this.aP2 = aP2;
		this.aP3 = aP3;
		this.aP4 = aP4;
		this.aP5 = aP5;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		GXv_char1[0] = AV9DecimalSeparator;
		GXv_char2[0] = AV12ThousandsSeparator;
		// Separators travel through one-element holders that are seeded before the call and read
		// back after it.
		new gxpl_getcultureseparators(remoteHandle, context).execute(GXv_char1, GXv_char2);
		AV9DecimalSeparator = GXv_char1[0];
		AV12ThousandsSeparator = GXv_char2[0];
		// An empty picture means defaults: no grouping, 0 decimals for type "I" and 2 for any
		// other type.
		if (GXutil.strcmp(AV11Picture, "") == 0) {
			AV10Decimals = (GXutil.strcmp(AV14GXType, "I") == 0) ? 0 : 2;
			AV13UseThousandsSeparator = false;
		} else if (((GXutil.strSearch(AV11Picture, ".", 1) > 0) || (GXutil.strSearch(AV11Picture, ",", 1) > 0))) {
			if (((GXutil.strSearch(AV11Picture, ".", 1) > 0) && (GXutil.strSearch(AV11Picture, ",", 1) <= 0))) {
				// Decimals count the characters after the first '.': "ZZZ9.99" has length 7 and
				// '.' at 5, giving 2; type "I" forces 0.
				AV10Decimals = (GXutil.strcmp(AV14GXType, "I") == 0) ? 0 : GXutil.len(AV11Picture) - GXutil.strSearch(AV11Picture, ".", 1);
				AV13UseThousandsSeparator = false;
			} else if (((GXutil.strSearch(AV11Picture, ".", 1) <= 0) && (GXutil.strSearch(AV11Picture, ",", 1) > 0))) {
				// A picture with ',' but no '.' groups thousands and has no decimals.
				AV10Decimals = 0;
				AV13UseThousandsSeparator = true;
			} else {
				// With both marks, "Z,ZZ9.99" has length 8 and '.' at 6, so it gets 2 decimals
				// with grouping.
				AV10Decimals = (GXutil.strcmp(AV14GXType, "I") == 0) ? 0 : GXutil.len(AV11Picture) - GXutil.strSearch(AV11Picture, ".", 1);
				AV13UseThousandsSeparator = true;
			}
		} else {
			// With neither mark there are no decimals and no grouping, whatever the type.
			AV10Decimals = 0;
			AV13UseThousandsSeparator = false;
		}
		cleanup();
	}

	protected void cleanup() {
		this.aP2[0] = AV10Decimals;
		this.aP3[0] = AV9DecimalSeparator;
		this.aP4[0] = AV12ThousandsSeparator;
		this.aP5[0] = AV13UseThousandsSeparator;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors() {
	}

	public void initialize() {
		AV9DecimalSeparator = "";
		AV12ThousandsSeparator = "";
		GXv_char1 = new String[1];
		GXv_char2 = new String[1];
		Gx_err = 0;
	}

	private short Gx_err;
	private int AV10Decimals;
	private String AV14GXType;
	private String AV11Picture;
	private String AV9DecimalSeparator;
	private String AV12ThousandsSeparator;
	private String[] GXv_char1;
	private String[] GXv_char2;
	private boolean AV13UseThousandsSeparator;
	private int[] aP2;
	private String[] aP3;
	private String[] aP4;
	private boolean[] aP5;
}
