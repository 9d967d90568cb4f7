package com.milador.ficsg.uw.quot;

import static org.junit.Assert.assertEquals;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;
import com.milador.ficsg.uw.factory.SGUWFactory;
import com.milador.ficsg.uw.vo.SGPolicyVO;

import java.util.Date;

import org.junit.Test;

/**
 * Quotation to policy: the SG quotation builder of the UW factory makes the policy header from an
 * accepted quotation, with the SG insured details.
 */
public class SGQuotToPolicyTest {

	@Test
	public void anAcceptedQuotationBecomesAPolicy() throws Exception {
		SGQuotationVO quotation = new SGQuotationVO();
		quotation.setPolicyNo("QCONV00001000101");
		quotation.setProduct("PMO");
		quotation.setInsured("QINSURED1");
		quotation.setInsuredName("Tan Ah Kow");
		quotation.setFromDate(new Date());
		quotation.setInsuredDomicleCode("SG");
		quotation.setInsuredNRICNo("S1234567D");
		APXCTXT ctx = new APXCTXT();
		ctx.setWebOprId("TESTER");

		PolicyVO policy = ((SGUWFactory) FactoryProvider.getUWFactory()).getQuotVOBuilder().buildVO(quotation, ctx);
		assertEquals("QCONV00001000101", policy.getIUWP1_POL_NO());
		assertEquals("PMO", policy.getIUWP1_PRD_CD());
		assertEquals("QINSURED1", policy.getIUWP1_CLI_CD());
		assertEquals("SG", ((SGPolicyVO) policy).getClientDomicleCode());
		assertEquals("S1234567D", ((SGPolicyVO) policy).getClientNRICNo());
		assertEquals(0, policy.getItemSectionVOList().size());
	}
}
