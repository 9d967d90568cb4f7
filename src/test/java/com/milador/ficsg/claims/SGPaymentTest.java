package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.claims.servicecontroller.SGEnquiryActions;
import com.milador.ficsg.claims.servicecontroller.SGPaymentAction;
import com.milador.ficsg.claims.vo.SgEnquiryClaimMvmtsVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Jobs 5 and 6: a payment with GST is held and posted on a claim; a held payment is shown again with its payee and
 * lines and can be held again unchanged; a recovery above what the payee was paid is refused; the claim's movements are
 * enquired with their dates, balances and tax.
 */
public class SGPaymentTest {

	/**
	 * What the user enters on the payment screen of the claim's movement (its first three pairs name the movement):
	 * the movement date, the reserve's balances, the payee and its lines (the loss and its GST).
	 */
	public static String[] payment(String claimNo, String mvmtNo, String mvmtType, String ob, String cb, String amount, String gst) {
		// The movement date is fixed at 01/04/2026. pay() reads entries[1], [3] and [5] as claim,
		// movement and type, so those first three pairs must stay in this order.
		return new String[] {"claimVo.claimNo", claimNo, "claimVo.mvmtNo", mvmtNo, "claimVo.mvmtType", mvmtType, "claimVo.movementDate_long", "20260401",
				"claimVo.claimCodeReserveList[0].claimCode", "LOSS", "claimVo.claimCodeReserveList[0].OBOrg", ob,
				"claimVo.claimCodeReserveList[0].CBOrg", cb, "claimantPaymentHdrVO.payeeCode", "CL001", "claimantPaymentHdrVO.payeeType", "CLNT",
				"claimantPaymentHdrVO.listClaimantPaymentDtlList[0].claimCode", "LOSS",
				"claimantPaymentHdrVO.listClaimantPaymentDtlList[0].claimCodeType", "R",
				"claimantPaymentHdrVO.listClaimantPaymentDtlList[0].transactionAmtPay", amount,
				"claimantPaymentHdrVO.listClaimantPaymentDtlList[1].claimCode", "GST",
				"claimantPaymentHdrVO.listClaimantPaymentDtlList[1].claimCodeType", "T",
				"claimantPaymentHdrVO.listClaimantPaymentDtlList[1].transactionAmtPay", gst};
	}

	/**
	 * Holds the payment as a browser does: fetches the payment screen of the movement (defaultClaimForPayment) and
	 * posts its fields with the user's entries over them; returns holdPayment's result.
	 */
	public static String pay(ActionRunner runner, String[] entries) throws Exception {
		// LinkedHashMap keeps the page's field order, and a user entry with the same name replaces
		// the page's value in place.
		Map<String, String> fields = new LinkedHashMap<String, String>();
		// Only inputs whose name comes right after "<input " or type="hidden" are taken. A missing
		// value is posted as "".
		Matcher input = Pattern.compile("<input (?:type=\"hidden\" )?name=\"([^\"]+)\"(?: value=\"([^\"]*)\")?").matcher(
				runner.page("/claims", "defaultClaimForPayment", "claimNo", entries[1], "mvmtNo", entries[3], "mvmtType", entries[5]));
		while (input.find()) {
			fields.put(input.group(1), input.group(2) == null ? "" : input.group(2));
		}
		// entries must come in name/value pairs, or entries[i + 1] runs past the end.
		for (int i = 0; i < entries.length; i += 2) {
			fields.put(entries[i], entries[i + 1]);
		}
		List<String> post = new ArrayList<String>();
		for (Map.Entry<String, String> field : fields.entrySet()) {
			post.add(field.getKey());
			post.add(field.getValue());
		}
		return runner.run("/claims", "holdPayment", post.toArray(new String[0]));
	}

	/** Registers claimNo on policy polNo and posts a payment of 300 with GST 21 as movement 0001. */
	public static void paid(ActionRunner runner, String claimNo, String polNo) throws Exception {
		SGClaimMovementTest.register(runner, claimNo, polNo, null);
		// The opening balance is 1000, 300 is paid and 700 is left as the closing balance, with
		// GST 21.
		assertEquals("success", pay(runner, payment(claimNo, "0001", "PY", "1000", "700", "300", "21")));
		SGClaimMovementTest.post(runner, claimNo, "0001");
	}

	public static void paid(ActionRunner runner, String claimNo) throws Exception {
		// Without a policy number, claims go on WC26000001.
		paid(runner, claimNo, "WC26000001");
	}

	@Test
	public void paymentAndRecovery() throws Exception {
		ActionRunner runner = new ActionRunner();
		paid(runner, "PY0001");
		// a new payment is dated today
		assertTrue(runner.page("/claims", "defaultClaimForPayment", "claimNo", "PY0001", "mvmtNo", "0002", "mvmtType", "PY").contains(
				"name=\"claimVo.movementDate_long\" value=\"" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + "\""));
		// The posted payment has two detail lines, LOSS and GST.
		assertEquals(2, SGClaimMovementTest.dao().findAll("Claims.getMPaymentDtl", payee("PY0001", "0001")).size());
		// the payment movement keeps the claim's registration date and policy, as the claim register reads them
		assertEquals("20260320 WC26000001", SGClaimMovementTest.jdbc().queryForObject("SELECT H.REGISTRATIONDATE_LONG || ' ' || P.POLICYNO"
				+ " FROM FICC_S_CHDR_SG H JOIN FICC_M_CLM_POLICY P ON P.CLAIMNO = H.CLAIMNO AND P.MVMTNO = H.MVMTNO WHERE H.CLAIMNO = 'PY0001'", String.class));
		// A recovery of 500 above the 300 paid to CL001 is refused with field errors, and nothing
		// is held.
		assertEquals("input", pay(runner, payment("PY0001", "0002", "RV", "700", "700", "-500", "0")));
		assertTrue(((SGPaymentAction) runner.getAction()).getFieldErrors().size() > 0);
		assertEquals(0, SGClaimMovementTest.dao().findAll("Claims.getWPayHdr", SGClaimMovementTest.key("PY0001", "0002")).size());
		// an opening balance of 500 that the last closing balance 700 refuses holds nothing and says so
		assertEquals("input", pay(runner, payment("PY0001", "0002", "PY", "500", "200", "300", "21")));
		assertEquals(0, SGClaimMovementTest.dao().findAll("Claims.getWPayHdr", SGClaimMovementTest.key("PY0001", "0002")).size());
	}

	@Test
	public void heldPaymentIsShownWithItsPayeeAndLines() throws Exception {
		ActionRunner runner = new ActionRunner();
		SGClaimMovementTest.register(runner, "PY0002");
		assertEquals("success", pay(runner, payment("PY0002", "0001", "PY", "1000", "700", "300", "21")));
		// A runner other than the one that held the payment retrieves it.
		ActionRunner other = new ActionRunner();
		assertEquals("success", other.run("/claims", "retrieveHeldPayment", "claimNo", "PY0002", "mvmtNo", "0001", "mvmtType", "PY"));
		com.milador.fic.claims.vo.ClaimantPaymentHdrVO held = ((SGPaymentAction) other.getAction()).getClaimantPaymentHdrVO();
		StringBuilder lines = new StringBuilder(held.getPayeeCode() + " " + held.getPayeeType());
		for (Object line : held.getListClaimantPaymentDtlList()) {
			com.milador.fic.claims.vo.ClaimantPaymentDtlVO dtl = (com.milador.fic.claims.vo.ClaimantPaymentDtlVO) line;
			lines.append(", ").append(dtl.getClaimCode()).append(' ').append(dtl.getClaimCodeType()).append(' ').append(dtl.getTransactionAmtPay().intValue());
		}
		// The lines come back GST first, then LOSS.
		assertEquals("CL001 CLNT, GST T 21, LOSS R 300", lines.toString());
		// held again paying 700 (closing 300), and once more unchanged: what is left on the claim code is the movement's
		// opening balance 1000, not its closing balance 300
		assertEquals("success", pay(other, payment("PY0002", "0001", "PY", "1000", "300", "700", "21")));
		assertEquals("success", pay(other, payment("PY0002", "0001", "PY", "1000", "300", "700", "21")));
	}

	@Test
	public void enquiryWithTax() throws Exception {
		ActionRunner runner = new ActionRunner();
		paid(runner, "EQ0001");
		assertEquals("success", runner.run("/claims", "sgGetClaimMovements", "claimNo", "EQ0001"));
		List taxes = ((SGEnquiryActions) runner.getAction()).getTaxList();
		assertEquals(2, taxes.size());
		// compareTo ignores scale, so a tax stored as 21.00 still matches.
		assertEquals(0, new java.math.BigDecimal("21").compareTo(((SgEnquiryClaimMvmtsVO) taxes.get(1)).getTaxAmount()));
		// the enquiry screen shows the payment's date and its reserve's opening and closing balances beside its tax
		assertTrue(runner.page("/claims", "sgGetClaimMovements", "claimNo", "EQ0001").contains("<td>01/04/2026</td><td>1,000</td><td>700</td><td>21</td>"));
	}

	private java.util.Map payee(String claimNo, String mvmtNo) {
		java.util.Map key = SGClaimMovementTest.key(claimNo, mvmtNo);
		key.put("payeeCode", "CL001");
		return key;
	}
}
