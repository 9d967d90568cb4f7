package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.df.server.DFServer;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.claims.ejb.SGClaimBeanService;
import com.milador.ficsg.claims.servicecontroller.SGClaimsAction;
import com.milador.ficsg.claims.servicecontroller.SGClaimsGenericAction;
import com.milador.ficsg.claims.vo.SGClaimFilterVO;
import com.milador.ficsg.claims.vo.SGReportFilterVO;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The service-standard compliance of one claim: its activities with their dates and
 * remarks (the dispatched documents judged against the days allowed); an unknown claim gives no rows.
 */
public class SGComplianceTest {

	@Test
	public void complianceOfOneClaim() throws Exception {
		ActionRunner runner = new ActionRunner();
		// CP0001's documents are dispatched on 25/03/2026 before its payment letter.
		SGClaimMovementTest.register(runner, "CP0001");
		SGReportSummaryTest.dispatched(runner, "CP0001", "25/03/2026");
		// the payment letter two days after all documents were received (Wednesday 25/03/2026): 3 of the 3 days allowed
		SGReportSummaryTest.dispatched(runner, "CP0001", "PAYL", "27/03/2026");
		assertEquals("success", runner.run("/claims", "getComplianceList", "claimNo", "CP0001"));
		List rows = ((SGClaimsAction) runner.getAction()).getClaimComplianceList();
		assertTrue(rows.size() > 0);
		boolean acknowledged = false;
		String judged = "";
		// Rows are judged in the order the list returns them, and the expected string relies on
		// that order.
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
		// The request for documents is judged Non-Compliant, while the payment letter falls within
		// its 3 days.
		assertEquals("Request for documents Non-Compliant; Payment dispatched Compliant; ", judged);
		// An unknown claim still succeeds but gives an empty list.
		assertEquals("success", runner.run("/claims", "getComplianceList", "claimNo", "NOCLAIM"));
		assertEquals(0, ((SGClaimsAction) runner.getAction()).getClaimComplianceList().size());
	}

	/**
	 * Jobs 5 and 7: the documents a movement requests on the claim and payment screens, printed through DocFlow (the
	 * claim, its policy, the sum insured in words and the payment's note), the acknowledgement's first print date in the
	 * compliance and in the compliance report after later payments; a movement with no document requested says so, and its
	 * claim's acknowledgement has no date in the report.
	 */
	@Test
	public void claimDocumentAndItsFirstPrintDateInTheCompliance() throws Exception {
		// DFServer.start() runs the DocFlow server that prints the requested documents; document()
		// reads its output files.
		DFServer.start();
		ActionRunner runner = new ActionRunner();
		String polNo = com.milador.fic.test.PolicyPosting.rated("CPPOL00002", "CPAGT2", "SNG0001", "18000");
		List<String> hold = new ArrayList<String>(Arrays.asList(SGClaimMovementTest.on(polNo, null, SGClaimMovementTest.movement("CP0002", "0000", "NC", "0", "1000"))));
		// claimDFReqVO names the document a movement requests, here the acknowledgement.
		hold.addAll(Arrays.asList("claimVo.claimDFReqVO", "ACKL"));
		assertTrue(runner.page("/claims", "holdClaim", hold.toArray(new String[0])).contains("value=\"ACKL\" checked=\"checked\""));
		// The held claim opened again keeps ACKL checked.
		assertTrue(runner.page("/claims", "SGOpenHeldClaimsRegistration", "actionOpenItem", "NC", "claimNo", "CP0002", "mvmtNo", "0000")
				.contains("value=\"ACKL\" checked=\"checked\""));
		SGClaimMovementTest.post(runner, "CP0002", "0000");
		String[] payment = SGPaymentTest.payment("CP0002", "0001", "PY", "1000", "700", "300", "21");
		List<String> pay = new ArrayList<String>(Arrays.asList(payment));
		pay.addAll(Arrays.asList("claimVo.claimDFReqVO", "PAYL"));
		assertEquals("success", SGPaymentTest.pay(runner, pay.toArray(new String[0])));
		SGClaimMovementTest.post(runner, "CP0002", "0001");
		// This second payment requests no document. It is there to show that payment 0001's letter
		// names only its own movement.
		assertEquals("success", SGPaymentTest.pay(runner, SGPaymentTest.payment("CP0002", "0002", "PY", "700", "600", "100", "7")));
		SGClaimMovementTest.post(runner, "CP0002", "0002");

		assertEquals("success", runner.run("/claims", "dfRequest", "claimVo.claimNo", "CP0002", "claimVo.mvmtNo", "0000"));
		// The document id is claim number, movement number and movement type joined, so here
		// CP00020000NC.
		String doc = document(runner, "CLMACK");
		assertTrue(doc, doc.contains("document CP00020000NC") && doc.contains("claimNo=CP0002") && doc.contains("claimPolicyVO.policyNo=" + polNo));
		assertEquals("success", runner.run("/claims", "getComplianceList", "claimNo", "CP0002"));
		Date printed = null;
		for (Iterator it = ((SGClaimsAction) runner.getAction()).getClaimComplianceList().iterator(); it.hasNext();) {
			SGClaimFilterVO row = (SGClaimFilterVO) it.next();
			if ("Acknowledgement to policyholder".equals(row.getActivity())) {
				printed = row.getActivityDate();
			}
		}
		assertNotNull(printed);
		// The compliance date is DocFlow's first print date of the acknowledgement.
		assertEquals(new DFClientProxy().getFirstPrintedDate("CP00020000NC", "CLMACK"), printed);

		assertEquals("success", runner.run("/claims", "dfRequest", "claimVo.claimNo", "CP0002", "claimVo.mvmtNo", "0001"));
		doc = document(runner, "CLMPAYL");
		// The sum insured of 18000 given to PolicyPosting.rated is printed in words.
		assertTrue(doc, doc.contains("DRCR_NO=CP0002-0001") && !doc.contains("CP0002-0002") && doc.contains("siInWords=Singapore Dollars Eighteen Thousand Only"));

		SGClaimMovementTest.register(runner, "CP0003");
		// A movement with no requested document fails with "error" and this message.
		assertEquals("error", runner.run("/claims", "dfRequest", "claimVo.claimNo", "CP0003", "claimVo.mvmtNo", "0000"));
		assertEquals("No document is requested for this movement.", ((SGClaimsGenericAction) runner.getAction()).getMessage());
		// the compliance report dates the acknowledgement of the claim, paid twice since, as the screen does; CP0003 requested none
		SGReportFilterVO filter = new SGReportFilterVO();
		// Only claims notified in March 2026 are reported.
		filter.setDateType("N");
		filter.setNotificationDtFrom("01/03/2026");
		filter.setNotificationDtTo("31/03/2026");
		filter.setComplianceFor("AL");
		// The map is keyed by claim number, and a claim missing from the report also gives null at
		// get.
		Map reported = new HashMap();
		for (Object row : (List) ((SGClaimBeanService) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICC-SG-web.xml", "sgClaimBeanService")).getClaimComplianceReport(filter).get("LIST")) {
			SGReportFilterVO activity = (SGReportFilterVO) row;
			if ("Acknowledgement to policyholder".equals(activity.getActivity())) {
				reported.put(activity.getClaimNo(), activity.getActivityDate());
			}
		}
		assertEquals(printed, reported.get("CP0002"));
		assertNull(reported.get("CP0003"));
	}

	private static String document(ActionRunner runner, String template) throws Exception {
		// The file name is the job id, "_0_", the template and ".txt"; if no such file was
		// written, Files.readAllBytes throws NoSuchFileException.
		return new String(Files.readAllBytes(new File("target/work/df/" + ((SGClaimsGenericAction) runner.getAction()).getDfJobId()
				+ "_0_" + template + ".txt").toPath()), "UTF-8");
	}
}
