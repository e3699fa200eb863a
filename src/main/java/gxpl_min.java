/*
 * Returns the smaller of two decimals, either as the result of executeUdp or by writing it into
 * element 0 of a caller-supplied array through execute. Both paths store the inputs in fields,
 * reset state with initialize, then run privateExecute, whose cleanup copies the result out.
 */
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import java.math.BigDecimal;

public final class gxpl_min extends GXProcedure {
	public gxpl_min(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_min.class), "");
	}

	public gxpl_min(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public BigDecimal executeUdp(BigDecimal value1, BigDecimal value2) {
		this.AV9Value1 = value1;
		this.AV10Value2 = value2;
		this.aP2 = new BigDecimal[] { DecimalUtil.ZERO };
		initialize();
		privateExecute();
		return aP2[0];
	}

	public void execute(BigDecimal value1, BigDecimal value2, BigDecimal[] aP2) {
		execute_int(value1, value2, aP2);
	}

	private void execute_int(BigDecimal value1, BigDecimal value2, BigDecimal[] aP2) {
		this.AV9Value1 = value1;
		this.AV10Value2 = value2;
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		// Ties keep the first value: 1.0 against 1.00 compares equal, so 1.0 is returned with its
		// own scale.
		if (AV9Value1.compareTo(AV10Value2) <= 0) {
			AV8MinValue = AV9Value1;
		} else {
			AV8MinValue = AV10Value2;
		}
		cleanup();
	}

	protected void cleanup() {
		this.aP2[0] = AV8MinValue;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors() {
	}

	public void initialize() {
		AV8MinValue = DecimalUtil.ZERO;
		Gx_err = 0;
	}

	private short Gx_err;
	private BigDecimal AV9Value1;
	private BigDecimal AV10Value2;
	private BigDecimal AV8MinValue;
	private BigDecimal[] aP2;
}
