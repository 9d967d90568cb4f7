/*
 * Calls SGIntegrationProxy directly, as another module would, around one posted payment on claim
 * IN0001. The GIA settled-claims count is read before and after that payment, and the payees and a
 * policy lookup are checked. The outstanding premium pushed through SGClaimsProxy is then read
 * back from the claim header.
 */
package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.claims.proxy.SGClaimsProxy;
import com.milador.ficsg.claims.services.SGIntegrationProxy;
import com.milador.ficsg.claims.services.uw.vo.SGReportVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The services other modules call: the payees of a claim, the claim registered on a
 * policy, the GIA claims data of a class, and the outstanding premium that accounts puts on the
 * claim headers of a policy.
 */
public class SGIntegrationTest {

	@Test
	public void servicesForOtherModules() throws Exception {
		ActionRunner runner = new ActionRunner();
		APXCTXT ctx = new APXCTXT();
		ctx.setWebOprId("TESTER");
		SGIntegrationProxy proxy = new SGIntegrationProxy();
		Map period = new HashMap();
		period.put("claimcode", "WC");
		period.put("extractionPeriodFrom", "20260101");
		period.put("extractionPeriodTo", "20261231");
		// The count is taken before the payment as a baseline, so claims already settled in the
		// period do not affect the check.
		BigDecimal settledBefore = ((SGReportVO) proxy.getGIAClaimsData(period, ctx).get(0)).getNosettlclm();
		SGPaymentTest.paid(runner, "IN0001");

		HashMap filter = new HashMap();
		filter.put("CLAIM_NO", "IN0001");
		Collection payees = proxy.getPayees(filter, ctx);
		assertEquals("[CL001]", payees.toString());
		// A policy without a registered claim yields the string "false", not null.
		assertEquals("false", proxy.getClaimRegPolicyNumber("NOPOLICY", ctx));

		List gia = proxy.getGIAClaimsData(period, ctx);
		assertEquals(settledBefore.add(BigDecimal.ONE), ((SGReportVO) gia.get(0)).getNosettlclm());

		HashMap premium = new HashMap();
		premium.put("POLICYNO", "WC26000001");
		premium.put("ENDTNO", "000");
		premium.put("OSPREM", new BigDecimal("150.00"));
		SGClaimsProxy.doClaimPaymentoutstandingpremium(premium);
		// Both values carry scale 2, because BigDecimal.equals compares scale; 150.0 would not
		// match.
		assertEquals(new BigDecimal("150.00"), SGClaimMovementTest.jdbc().queryForObject(
				"SELECT OSPREM FROM FICC_M_CHDR_SG WHERE CLAIMNO = 'IN0001' AND MVMTNO = '0001'", BigDecimal.class));
	}
}
