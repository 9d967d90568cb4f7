package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.milador.fic.claims.vo.ClaimCodeReserveVO;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.auth.action.SGAuthReqApprovalAction;
import com.milador.ficsg.claims.servicecontroller.SGClaimsGenericAction;
import com.milador.ficsg.claims.vo.SGClaimHeaderVO;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * A work-injury claim (LOB 4) is registered and posted, a second movement is held, opened
 * and posted with its reserves and PA work-injury rows; a movement whose opening balance does not
 * match the last closing balance is refused (E_FICC_0058), and an abandoned one leaves no work rows; two injured
 * parties' compensation is posted and abandoned with the movement.
 */
public class SGClaimMovementTest {

	static ApexBaseDAO dao() {
		return (ApexBaseDAO) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICC-SG.xml", "claimsLookupDAO");
	}

	public static org.springframework.jdbc.core.JdbcTemplate jdbc() {
		return new org.springframework.jdbc.core.JdbcTemplate((javax.sql.DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICC-SG.xml", "dataSource"));
	}

	static Map key(String claimNo, String mvmtNo) {
		Map key = new HashMap();
		key.put("claimNo", claimNo);
		key.put("mvmtNo", mvmtNo);
		return key;
	}

	public static String[] movement(String claimNo, String mvmtNo, String mvmtType, String ob, String cb) {
		return new String[] {"claimVo.claimNo", claimNo, "claimVo.mvmtNo", mvmtNo, "claimVo.mvmtType", mvmtType,
				"claimVo.movementDate_long", "20260320", "claimVo.claimPolicyVO.policyNo", "WC26000001",
				"claimVo.claimPolicyVO.endorsementNo", "000", "claimVo.claimPolicyVO.productCd", "WCI01",
				"claimVo.claimHeaderVO.LOB", "4", "claimVo.claimHeaderVO.lossDate_long", "20260310",
				"claimVo.claimHeaderVO.registrationDate_long", "20260320", "claimVo.claimHeaderVO.receiptOfAllDocDate", "25/03/2026",
				"claimVo.claimCodeReserveList[0].claimCode", "LOSS", "claimVo.claimCodeReserveList[0].OBOrg", ob,
				"claimVo.claimCodeReserveList[0].CBOrg", cb, "claimVo.claimHeaderVO.noticeDate_long", "20260312"};
	}

	/** The claim's movement on policy polNo instead of WC26000001, its dates day (yyyyMMdd) when given. */
	public static String[] on(String polNo, String day, String[] movement) {
		for (int i = 1; i < movement.length; i += 2) {
			if ("WC26000001".equals(movement[i])) {
				movement[i] = polNo;
			} else if (day != null && movement[i].matches("2026\\d{4}")) {
				movement[i] = day;
			}
		}
		return movement;
	}

	/**
	 * Posts the held movement; where it waits for authorisation, approves its request as the auth screen
	 * lists it and posts it again.
	 */
	public static void post(ActionRunner runner, String claimNo, String mvmtNo) throws Exception {
		assertEquals("success", runner.run("/claims", "postClaim", "claimVo.claimNo", claimNo, "claimVo.mvmtNo", mvmtNo));
		ClaimVO claim = ((SGClaimsGenericAction) runner.getAction()).getClaimVo();
		if ("PENDING".equals(claim.getAuthStatus())) {
			assertEquals("success", runner.run("/auth", "showAuthRequests"));
			for (Object row : ((SGAuthReqApprovalAction) runner.getAction()).getAuthRequests()) {
				Map request = (Map) row;
				if (claim.getAuthId().equals(request.get("reqId"))) {
					assertEquals("success", runner.run("/auth", "acceptAuthRequest", "markedReqs", request.get("reqId") + ":" + request.get("levelKey")
							+ ":" + request.get("bizProcess") + ":" + request.get("status") + ":" + request.get("bizProcess")));
				}
			}
			assertEquals("success", runner.run("/claims", "postClaim", "claimVo.claimNo", claimNo, "claimVo.mvmtNo", mvmtNo));
		}
		assertNotNull(dao().findRow("SGClaims.getClaimVO_SG", key(claimNo, mvmtNo)));
	}

	/** Registers and posts claim claimNo (movement 0000, closing balance 1000) on policy polNo, dated day when given. */
	public static void register(ActionRunner runner, String claimNo, String polNo, String day) throws Exception {
		assertEquals("success", runner.run("/claims", "holdClaim", on(polNo, day, movement(claimNo, "0000", "NC", "0", "1000"))));
		post(runner, claimNo, "0000");
	}

	public static void register(ActionRunner runner, String claimNo) throws Exception {
		register(runner, claimNo, "WC26000001", null);
	}

	@Test
	public void holdOpenPostAndAbandon() throws Exception {
		ActionRunner runner = new ActionRunner();
		register(runner, "CM0001");
		assertNotNull(dao().findRow("SGClaims.getMasterCHdr_SG", key("CM0001", "0000")));

		// a new movement is defaulted from the claim as last posted: header, policy, reserves opening at the last closing balance
		assertEquals("success", runner.run("/claims", "defaultClaimForGeneralChange", "mvmtType", "GC", "claimNo", "CM0001", "mvmtNo", "0001"));
		ClaimVO gc = ((SGClaimsGenericAction) runner.getAction()).getClaimVo();
		assertEquals("20260320 WC26000001 1000", gc.getClaimHeaderVO().getRegistrationDate_long() + " " + gc.getClaimPolicyVO().getPolicyNo()
				+ " " + ((ClaimCodeReserveVO) gc.getClaimCodeReserveList().get(0)).getOBOrg().intValue());
		assertEquals("success", runner.run("/claims", "holdClaim", movement("CM0001", "0001", "GC", "1000", "800")));
		// the compensation of the two injured parties confirmed on the held movement
		SGWorkInjuryTest.confirmed(runner, "CM0001", "0001", "IP001");
		SGWorkInjuryTest.confirmed(runner, "CM0001", "0001", "IP002");
		Map pa = key("CM0001", "0001");
		pa.put("injPartyId", "IP001");
		assertEquals("success", runner.run("/claims", "openHeldClaimForGeneralChange", "mvmtType", "GC", "claimNo", "CM0001", "mvmtNo", "0001"));
		ClaimVO held = ((SGClaimsGenericAction) runner.getAction()).getClaimVo();
		assertEquals("25/03/2026", ((SGClaimHeaderVO) held.getClaimHeaderVO()).getReceiptOfAllDocDate());
		assertEquals(1, held.getClaimCodeReserveList().size());

		post(runner, "CM0001", "0001");
		assertNull(dao().findRow("SGClaims.getWClaimVO_SG", key("CM0001", "0001")));
		assertNotNull(dao().findRow("SGClaims.select_ficc_m_risk_pa_hdr_sg_enquery", pa));
		pa.put("injPartyId", "IP002");
		assertEquals(1, dao().findAll("SGClaims.select_ficc_m_risk_pa_dtl_sg_enquery", pa).size());
		assertNull(dao().findRow("SGClaims.select_ficc_w_risk_pa_hdr_sg", key("CM0001", "0001")));

		// the opening balance 500 does not match the last closing balance 800
		assertEquals("input", runner.run("/claims", "holdClaim", movement("CM0001", "0002", "GC", "500", "500")));
		assertEquals("E_FICC_0058", ((Object[]) ((SGClaimsGenericAction) runner.getAction()).getClaimVo().getErrors().get(0))[0]);

		assertEquals("success", runner.run("/claims", "holdClaim", movement("CM0001", "0002", "GC", "800", "700")));
		SGWorkInjuryTest.confirmed(runner, "CM0001", "0002", "IP003");
		SGWorkInjuryTest.confirmed(runner, "CM0001", "0002", "IP004");
		assertEquals("success", runner.run("/claims", "abandonClaim", "claimVo.claimNo", "CM0001", "claimVo.mvmtNo", "0002"));
		assertNull(dao().findRow("SGClaims.getWClaimVO_SG", key("CM0001", "0002")));
		assertNull(dao().findRow("SGClaims.getWorkCHdr_SG", key("CM0001", "0002")));
		assertEquals(0, dao().findAll("SGClaims.select_ficc_w_risk_pa_hdr_sg", key("CM0001", "0002")).size());
	}
}
