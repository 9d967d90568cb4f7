/*
 * Posts a policy, confirms its allocation with the facultative share, and runs the enquiry on it.
 * The enquiry should show four cession rows and two RI documents. A reference that matches no
 * policy returns input with a "No record" action error.
 */
package com.milador.ficsg.ri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.ri.to.owprocess.PolicyRIResultTO;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.ri.client.action.owprocess.SGOWProcessEnquiryAction;
import com.milador.ficsg.ri.common.to.owprocess.SGAllocationCessionTO;

import org.junit.Test;

/**
 * Enquiry of the confirmed outward RI of a posted policy, with the "RIFAC" collation documents.
 */
public class SGOWProcessEnquiryActionTest {

	@Test
	public void enquiryShowsTheAllocationWithTheFacultativeDocuments() throws Exception {
		RITestData.policy("QEQ0000001", "POLEQ1", null, "1000");
		RITestData.confirmedAllocation("POLEQ1");
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/ri", "enqRIFeedBack", "enquiryFilterTO.inwardReferenceNo", "POLEQ1",
				"enquiryFilterTO.inwardEndtNo", "000", "selectedIndex", "0"));
		SGOWProcessEnquiryAction action = (SGOWProcessEnquiryAction) runner.getAction();
		PolicyRIResultTO resultTO = (PolicyRIResultTO) action.getPolicyRIResultTOList().getTOList().get(0);
		assertEquals(4, resultTO.getAllocationCessionTOList().size());
		// Index 3 is the facultative row placed by confirmedAllocation. Its record type is F, and
		// its sum insured of 100000 is the 10 % facultative share of the 1,000,000 sum insured.
		SGAllocationCessionTO fac = (SGAllocationCessionTO) resultTO.getAllocationCessionTOList().getTOList().get(3);
		assertEquals(RITestData.FAC, fac.getCessionNumber());
		assertEquals('F', fac.getRecordType());
		assertEquals(100000, fac.getSumInsured().intValue());
		assertEquals(2, resultTO.getRiDocumentTOList().size());

		// An unknown reference gives input rather than error, and no selectedIndex is sent.
		assertEquals("input", runner.run("/ri", "enqRIFeedBack", "enquiryFilterTO.inwardReferenceNo", "NOSUCHPOL",
				"enquiryFilterTO.inwardEndtNo", "0"));
		assertTrue(((SGOWProcessEnquiryAction) runner.getAction()).getActionErrors().toString().contains("No record"));
	}
}
