package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.df.server.DFServer;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.claims.servicecontroller.SGClaimsAction;
import com.milador.ficsg.claims.servicecontroller.SGClaimsGenericAction;
import com.milador.ficsg.claims.vo.SGClaimFilterVO;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/**
 * Job 9: the service-standard compliance of one claim: its activities with their dates and
 * remarks (the dispatched documents judged against the days allowed); an unknown claim gives no rows.
 */
public class SGComplianceTest {

	@Test
	public void complianceOfOneClaim() throws Exception {
		ActionRunner runner = new ActionRunner();
		SGClaimMovementTest.register(runner, "CP0001");
		SGReportSummaryTest.dispatched(runner, "CP0001", "25/03/2026");
		// the payment letter two days after all documents were received (Wednesday 25/03/2026): 3 of the 3 days allowed
		SGReportSummaryTest.dispatched(runner, "CP0001", "PAYL", "27/03/2026");
		assertEquals("success", runner.run("/claims", "getComplianceList", "claimNo", "CP0001"));
		List rows = ((SGClaimsAction) runner.getAction()).getClaimComplianceList();
		assertTrue(rows.size() > 0);
		boolean acknowledged = false;
		String judged = "";
		for (Iterator it = rows.iterator(); it.hasNext();) {
			SGClaimFilterVO row = (SGClaimFilterVO) it.next();
			if ("Request for documents".equals(row.getActivity())) {
				acknowledged = "POST".equals(row.getDispatchMode());
			}
			// the activities without document types show no dispatch
			if (row.getActivityDate() != null && !"Notification of claim".equals(row.getActivity())) {
				judged += row.getActivity() + " " + row.getRemarks() + "; ";
			}
		}
		assertTrue(acknowledged);
		assertEquals("Request for documents Non-Compliant; Payment dispatched Compliant; ", judged);
		assertEquals("success", runner.run("/claims", "getComplianceList", "claimNo", "NOCLAIM"));
		assertEquals(0, ((SGClaimsAction) runner.getAction()).getClaimComplianceList().size());
	}

	/**
	 * Jobs 5 and 7: a claim's acknowledgement letter through DocFlow, with the note of its payment, and its first print
	 * date in the compliance.
	 */
	@Test
	public void claimDocumentAndItsFirstPrintDateInTheCompliance() throws Exception {
		DFServer.start();
		ActionRunner runner = new ActionRunner();
		SGClaimMovementTest.register(runner, "CP0002");
		SGClaimMovementTest.jdbc().update("INSERT INTO FICC_M_CLM_DOC_SG (CLAIMNO, MVMTNO, DOCTYPE, TEMPLATEID) VALUES ('CP0002', '0000', 'ACKL', 'CLMACK')");
		SGClaimMovementTest.jdbc().update("INSERT INTO FICC_CLM_DFREQ (TBL, CLAIMNO, MVMTNO, DOCTYPE, TEMPLATEID) VALUES ('M', 'CP0002', '0000', 'ACKL', 'CLMACK')");
		assertEquals("success", runner.run("/claims", "dfRequest", "claimVo.claimNo", "CP0002", "claimVo.mvmtNo", "0000"));
		String doc = new String(Files.readAllBytes(new File("target/work/df/"
				+ ((SGClaimsGenericAction) runner.getAction()).getDfJobId() + "_0_CLMACK.txt").toPath()), "UTF-8");
		assertTrue(doc, doc.contains("document CP00020000NC") && doc.contains("claimNo=CP0002")
				&& doc.contains("claimPolicyVO.policyNo=WC26000001"));

		assertEquals("success", runner.run("/claims", "getComplianceList", "claimNo", "CP0002"));
		Date printed = null;
		for (Iterator it = ((SGClaimsAction) runner.getAction()).getClaimComplianceList().iterator(); it.hasNext();) {
			SGClaimFilterVO row = (SGClaimFilterVO) it.next();
			if ("Acknowledgement to policyholder".equals(row.getActivity())) {
				printed = row.getActivityDate();
			}
		}
		assertNotNull(printed);
		assertEquals(new DFClientProxy().getFirstPrintedDate("CP00020000NC", "CLMACK"), printed);

		// a posted payment's note is listed on the claim's documents
		assertEquals("success", SGPaymentTest.pay(runner, SGPaymentTest.payment("CP0002", "0001", "PY", "1000", "700", "300", "21")));
		SGClaimMovementTest.post(runner, "CP0002", "0001");
		assertEquals("success", runner.run("/claims", "dfRequest", "claimVo.claimNo", "CP0002", "claimVo.mvmtNo", "0000"));
		assertTrue(new String(Files.readAllBytes(new File("target/work/df/" + ((SGClaimsGenericAction) runner.getAction()).getDfJobId()
				+ "_0_CLMACK.txt").toPath()), "UTF-8").contains("DRCR_NO=CP0002-0001"));
	}
}
