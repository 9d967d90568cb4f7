package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.milador.fic.claims.vo.ClaimCodeReserveVO;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimantPaymentDtlVO;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.auth.action.SGAuthReqApprovalAction;
import com.milador.ficsg.claims.servicecontroller.SGClaimFilterAction;
import com.milador.ficsg.claims.servicecontroller.SGClaimsGenericAction;
import com.milador.ficsg.claims.servicecontroller.SGPaymentAction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * With claims authorisation on (as shipped): a posted registration files its authorisation request
 * (AUTH_REQ, with its sub-process) and waits as PENDING; the claim filter routes the reopening of the held
 * movement to its screen, withdrawing the pending request first; posted again it files a new request, which
 * the auth screen lists and approves (the held movement then shows it approved), and the movement then posts. A general change has no authorisation
 * sub-process and posts at once; a request that is not pending cannot be withdrawn. The filter screen of a claim
 * opens a new movement of the claim and its held payment.
 */
public class SGClaimFilterTest {

	private static ClaimVO claim(ActionRunner runner) {
		return ((SGClaimsGenericAction) runner.getAction()).getClaimVo();
	}

	private static List requests(ActionRunner runner) throws Exception {
		assertEquals("success", runner.run("/auth", "showAuthRequests"));
		return ((SGAuthReqApprovalAction) runner.getAction()).getAuthRequests();
	}

	@Test
	public void authoriseRouteAndWithdraw() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/claims", "holdClaim", SGClaimMovementTest.movement("FL0001", "0000", "NC", "0", "1000")));
		assertEquals("success", runner.run("/claims", "postClaim", "claimVo.claimNo", "FL0001", "claimVo.mvmtNo", "0000"));
		assertEquals("PENDING", claim(runner).getAuthStatus());
		String authId = claim(runner).getAuthId();
		assertNull(SGClaimMovementTest.dao().findRow("SGClaims.getClaimVO_SG", SGClaimMovementTest.key("FL0001", "0000")));
		assertEquals("FL00010000:CLMREG", ((Map) requests(runner).get(0)).get("levelKey") + ":" + ((Map) requests(runner).get(0)).get("bizProcess"));

		String[] filter = {"actionOpenItem", "NC", "claimFilterVO.claimNo", "FL0001", "claimFilterVO.lastMvmt", "0000",
				"claimFilterVO.authId", authId, "claimFilterVO.authStatus", "PENDING", "claimFilterVO.subMvmtType", "",
				"claimFilterVO.mvmtdate", "20/03/2026"};
		assertEquals("none", runner.run("/claims", "validateMvmtDate", filter));
		assertEquals(0, requests(runner).size());
		assertEquals("success", runner.run("/claims", "SGOpenHeldClaimsRegistration", "actionOpenItem", "NC", "claimNo", "FL0001", "mvmtNo", "0000"));
		assertEquals(" ", claim(runner).getAuthStatus());
		assertEquals("error", runner.run("/claims", "validateMvmtDate", filter));
		assertEquals("The authorisation request is not pending and cannot be withdrawn.", ((SGClaimFilterAction) runner.getAction()).getMessage());

		// posted again it files a new request; once that is approved, the held movement shows it approved and the filter,
		// given the status as the claim screen's link gives it, opens the movement
		assertEquals("success", runner.run("/claims", "postClaim", "claimVo.claimNo", "FL0001", "claimVo.mvmtNo", "0000"));
		filter[7] = claim(runner).getAuthId();
		assertEquals("success", runner.run("/auth", "acceptAuthRequest", "markedReqs", filter[7] + ":FL00010000:CLMREG:P:CLMREG"));
		assertEquals("success", runner.run("/claims", "SGOpenHeldClaimsRegistration", "actionOpenItem", "NC", "claimNo", "FL0001", "mvmtNo", "0000"));
		filter[9] = claim(runner).getAuthStatus();
		assertEquals("APPROVED", filter[9]);
		assertEquals("none", runner.run("/claims", "validateMvmtDate", filter));
		SGClaimMovementTest.post(runner, "FL0001", "0000");
		assertEquals("success", runner.run("/claims", "holdClaim", SGClaimMovementTest.movement("FL0001", "0001", "GC", "1000", "800")));
		assertEquals("success", runner.run("/claims", "postClaim", "claimVo.claimNo", "FL0001", "claimVo.mvmtNo", "0001"));
		assertNotNull(SGClaimMovementTest.dao().findRow("SGClaims.getClaimVO_SG", SGClaimMovementTest.key("FL0001", "0001")));
		assertEquals(0, requests(runner).size());
	}

	/** The fields of the n-th form of the page, as the browser posts them, with the button pressed. */
	private static Map<String, String> form(String page, int n, String button, String value) {
		Matcher form = Pattern.compile("<form .*?</form>", Pattern.DOTALL).matcher(page);
		for (int i = 0; i <= n; i++) {
			form.find();
		}
		Map<String, String> fields = new LinkedHashMap<String, String>();
		Matcher input = Pattern.compile("<input (?:type=\"hidden\" )?name=\"([^\"]+)\" value=\"([^\"]*)\"|<select name=\"([^\"]+)\"><option value=\"([^\"]*)\"")
				.matcher(form.group());
		while (input.find()) {
			fields.put(input.group(1) != null ? input.group(1) : input.group(3), input.group(1) != null ? input.group(2) : input.group(4));
		}
		fields.put(button, value);
		return fields;
	}

	/**
	 * Posts the fields to the filter and runs the action that it forwards to, with the request as forwarded (the posted
	 * fields and the forward's own parameters); answers that action.
	 */
	private static Object forwarded(ActionRunner runner, Map<String, String> fields) throws Exception {
		List<String> post = new ArrayList<String>();
		for (Map.Entry<String, String> field : fields.entrySet()) {
			post.add(field.getKey());
			post.add(field.getValue());
		}
		assertEquals("none", runner.run("/claims", "validateMvmtDate", post.toArray(new String[0])));
		String[] url = runner.getResponse().getForwardedUrl().split("\\?");
		for (String pair : url[1].split("&")) {
			if (pair.length() > 0) {
				fields.put(pair.split("=", 2)[0], pair.split("=", 2)[1]);
			}
		}
		post.clear();
		for (Map.Entry<String, String> field : fields.entrySet()) {
			post.add(field.getKey());
			post.add(field.getValue());
		}
		assertEquals(url[0], "success", runner.run("/claims", url[0].replace(".action", ""), post.toArray(new String[0])));
		return runner.getAction();
	}

	@Test
	public void filterOpensTheClaimAndItsHeldPayment() throws Exception {
		ActionRunner runner = new ActionRunner();
		SGClaimMovementTest.register(runner, "FL0002");
		String page = runner.page("/claims", "validateMvmtDate", "claimFilterVO.claimNo", "FL0002", "claimFilterVO.lastMvmt", "0000");
		ClaimVO gc = ((SGClaimsGenericAction) forwarded(runner, form(page, 2, "actionAddItem", "GC"))).getClaimVo();
		assertEquals("FL0002 0001 GC WC26000001 1000", gc.getClaimNo() + " " + gc.getMvmtNo() + " " + gc.getMvmtType() + " "
				+ gc.getClaimPolicyVO().getPolicyNo() + " " + ((ClaimCodeReserveVO) gc.getClaimCodeReserveList().get(0)).getOBOrg().intValue());

		assertEquals("success", SGPaymentTest.pay(runner, SGPaymentTest.payment("FL0002", "0001", "PY", "1000", "640", "360", "25")));
		page = new ActionRunner().page("/claims", "validateMvmtDate", "claimFilterVO.claimNo", "FL0002", "claimFilterVO.lastMvmt", "0001");
		SGPaymentAction held = (SGPaymentAction) forwarded(new ActionRunner(), form(page, 1, "actionOpenItem", "PY"));
		StringBuilder lines = new StringBuilder(held.getClaimVo().getClaimNo() + "/" + held.getClaimVo().getMvmtNo() + " "
				+ held.getClaimantPaymentHdrVO().getPayeeCode());
		for (Object line : held.getClaimantPaymentHdrVO().getListClaimantPaymentDtlList()) {
			lines.append(", ").append(((ClaimantPaymentDtlVO) line).getClaimCode()).append(' ')
					.append(((ClaimantPaymentDtlVO) line).getTransactionAmtPay().intValue());
		}
		assertEquals("FL0002/0001 CL001, GST 25, LOSS 360", lines.toString());
	}
}
