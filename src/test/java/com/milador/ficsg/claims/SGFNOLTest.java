/*
 * Holds and posts a first notice of loss, then holds a second notice on the same policy and loss
 * date and checks that it is kept but flagged. Both notices go through one runner and are read
 * back through the claims lookup DAO.
 */
package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.claims.servicecontroller.SGFNOLActions;

import java.util.List;

import org.junit.Test;

/**
 * A first notice of loss is held and posted with its SG header; a second notice on the
 * same policy and loss date is flagged as a possible duplicate (E_FICC_SG_026).
 */
public class SGFNOLTest {

	/**
	 * Builds the form pairs of a notice at movement 0000. Only the claim number varies, so any two
	 * calls share policy PA26000001 and loss date 15/03/2026.
	 */
	private String[] fnol(String claimNo) {
		return new String[] {"claimVo.claimNo", claimNo, "claimVo.mvmtNo", "0000", "claimVo.claimPolicyVO.policyNo", "PA26000001",
				"claimVo.claimPolicyVO.endorsementNo", "000", "claimVo.claimPolicyVO.productCd", "PAI01",
				"claimVo.claimHeaderVO.lossDate", "15/03/2026", "claimVo.claimHeaderVO.noticeDate", "16/03/2026",
				"claimVo.claimHeaderVO.LOB", "3", "claimVo.movementDate", "16/03/2026"};
	}

	@Test
	public void holdPostAndDuplicateNotice() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/claims", "holdFNOL", fnol("FN0001")));
		assertEquals("success", runner.run("/claims", "postFNOL", fnol("FN0001")));
		ApexBaseDAO dao = (ApexBaseDAO) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICC-SG.xml", "claimsLookupDAO");
		assertEquals(1, dao.findAll("SGClaims.getSummaryCHdr_SG", java.util.Collections.singletonMap("claimNo", "FN0001")).size());
		// Once posted, the notice has one summary header and no row left in the work table.
		assertEquals(0, dao.findAll("SGClaims.getWClaimVO_SG", key("FN0001")).size());

		assertEquals("success", runner.run("/claims", "holdFNOL", fnol("FN0002")));
		ClaimVO second = ((SGFNOLActions) runner.getAction()).getClaimVo();
		// Each error is an Object[] whose first element is the message code. The duplicate flag is
		// the only error, yet the hold still succeeds and leaves a work row.
		List errors = second.getErrors();
		assertEquals(1, errors.size());
		assertEquals("E_FICC_SG_026", ((Object[]) errors.get(0))[0]);
		assertTrue(dao.findRow("SGClaims.getWClaimVO_SG", key("FN0002")) != null);
	}

	private java.util.Map key(String claimNo) {
		java.util.Map key = new java.util.HashMap();
		key.put("claimNo", claimNo);
		key.put("mvmtNo", "0000");
		return key;
	}
}
