package com.milador.ficsg.uw.side;

import static org.junit.Assert.assertEquals;

import com.milador.fic.df.server.DFServer;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.ficsg.uw.action.SGCOPAction;
import com.milador.ficsg.uw.vo.SGReportDetailVO;

import java.net.ServerSocket;
import java.util.Iterator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * UW compliance enquiry of a posted and of a held policy: documents received (the date the
 * underwriting screen posts), then dispatched (the dispatch screen) within the working days allowed, the
 * first dispatch shown with its own mode;
 * an unknown policy has no records.
 */
public class SGUWComplianceTest {

	@BeforeClass
	public static void startDocFlow() throws Exception {
		// A configured address is kept. Otherwise port 0 lets the system pick a free port, and the
		// socket is closed so that the DocFlow server can bind that port.
		if (System.getProperty("fa.dfprimary") == null) {
			ServerSocket free = new ServerSocket(0);
			System.setProperty("fa.dfprimary", "localhost:" + free.getLocalPort());
			free.close();
		}
		// start() returns at once if the server is already listening.
		DFServer.start();
	}

	@Test
	public void reportsDispatchComplianceForMasterAndWorkPolicies() throws Exception {
		ActionRunner runner = new ActionRunner();
		// two new policies (renewal number 00) whose documents were received on 2 March 2026, as the underwriting screen
		// posts it, and dispatched on 4 March: the first posted, the second held
		for (int i = 0; i < 2; i++) {
			// For i = 0 this gives "ZCM0000000000100", 16 characters, and its first 10,
			// "ZCM0000000", are the generation number; i = 1 gives "ZCM0000001000100".
			String polNo = "ZCM000000" + i + "000100";
			assertEquals("success", runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "M",
					"newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", polNo.substring(0, 10), "newBizDefaultVO.renewalno", "00",
					"newBizDefaultVO.clientCode", "NBCLIENT01"));
			assertEquals("success", runner.run("/uw", "doSGUnderwriting", "policyVO.polNo", polNo, "policyVO.endtNo", "000", "hdnActionType", "V",
					"policyVO.IUWP1_DOM", "SIF", "policyVO.IUWP1_CAT_CD", "D", "policyVO.docReceivedDate", "02/03/2026"));
			// Only the first policy has its items posted, so the second stays held and must report
			// the same way.
			if (i == 0) {
				PostedPolicies.postItems(runner, polNo, new String[] {"1", "colCoverageVO[0].IUWP3_COVG_CD", "OD"});
			}
			assertEquals("success", runner.run("/uwside", "confirmDocDisp", "sgDocDispatchVOList[0].category", "PC", "sgDocDispatchVOList[0].transactionNo", polNo,
					"sgDocDispatchVOList[0].dispatchDoc", "PSCH", "sgDocDispatchVOList[0].dispatchMode", "POST", "sgDocDispatchVOList[0].dispatchDate", "04/03/2026",
					"sgDocDispatchVOList[1].category", "PC", "sgDocDispatchVOList[1].transactionNo", polNo, "sgDocDispatchVOList[1].dispatchDoc", "DNOTE",
					"sgDocDispatchVOList[1].dispatchMode", "E", "sgDocDispatchVOList[1].dispatchDate", "11/03/2026"));

			// The policy number as the message names which of the two policies failed.
			assertEquals(polNo, "success", runner.run("/uwside", "getUWComplianceEnquiry", "hdnpolicy", polNo, "hdnendtNumber", "000"));
			List rows = ((SGCOPAction) runner.getAction()).getSgComplianceDetailList();
			// The first row must be the receipt. java.sql.Date prints yyyy-mm-dd, so the posted
			// 02/03/2026 (day/month/year) reads back as 2026-03-02.
			assertEquals(polNo, "Documents received 2026-03-02", ((SGReportDetailVO) rows.get(0)).getActivity() + " "
					+ new java.sql.Date(((SGReportDetailVO) rows.get(0)).getActivityDate().getTime()));
			// If no row is a dispatch, this stays null and the check below throws
			// NullPointerException.
			SGReportDetailVO dispatched = null;
			for (Iterator it = rows.iterator(); it.hasNext();) {
				SGReportDetailVO row = (SGReportDetailVO) it.next();
				if ("Documents dispatched".equals(row.getActivity())) {
					dispatched = row;
				}
			}
			assertEquals(polNo, "Compliant POST", dispatched.getRemarks() + " " + dispatched.getDispatchMode());
		}
		// A policy that was never set up answers "input", not an empty report.
		assertEquals("input", runner.run("/uwside", "getUWComplianceEnquiry", "hdnpolicy", "ZCX0000000000010", "hdnendtNumber", "000"));
	}
}
