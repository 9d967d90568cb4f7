package com.milador.ficsg.uw.side;

import static org.junit.Assert.assertEquals;

import com.milador.fic.df.server.DFServer;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.uw.action.SGCOPAction;
import com.milador.ficsg.uw.vo.SGReportDetailVO;

import java.net.ServerSocket;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * UW compliance enquiry of a posted and of a held policy: documents received, then dispatched
 * within the working days allowed; an unknown policy has no records.
 */
public class SGUWComplianceTest {

	@BeforeClass
	public static void startDocFlow() throws Exception {
		if (System.getProperty("fa.dfprimary") == null) {
			ServerSocket free = new ServerSocket(0);
			System.setProperty("fa.dfprimary", "localhost:" + free.getLocalPort());
			free.close();
		}
		DFServer.start();
	}

	@Test
	public void reportsDispatchComplianceForMasterAndWorkPolicies() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW-SG.xml", "dataSource"));
		String[][] policies = {{"IUMPL1A", "ZCM0000000000010"}, {"IUWPL1A", "ZCW0000000000010"}};
		ActionRunner runner = new ActionRunner();
		for (String[] p : policies) {
			jdbc.update("INSERT INTO " + p[0] + " (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_PRD_CD, IUWP1_CLI_CD, IUWP1_EXP_DT) VALUES (?, '000', 'ZPR', 'CLZCM', DATE '2027-03-01')", p[1]);
			jdbc.update("INSERT INTO " + p[0] + "_SG (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_DOC_RCV_DT) VALUES (?, '000', DATE '2026-03-02')", p[1]);
			jdbc.update("INSERT INTO IUM_DOC_DISP_SG (CATEGORY, TRANSACTION_NO, DISPATCH_DOC, DISPATCH_MODE, DISPATCH_DATE) VALUES ('PC', ?, 'PSCH', 'POST', DATE '2026-03-04')", p[1]);

			assertEquals(p[0], "success", runner.run("/uwside", "getUWComplianceEnquiry", "hdnpolicy", p[1], "hdnendtNumber", "000"));
			List rows = ((SGCOPAction) runner.getAction()).getSgComplianceDetailList();
			assertEquals(p[0], "Documents received", ((SGReportDetailVO) rows.get(0)).getActivity());
			SGReportDetailVO dispatched = null;
			for (Iterator it = rows.iterator(); it.hasNext();) {
				SGReportDetailVO row = (SGReportDetailVO) it.next();
				if ("Documents dispatched".equals(row.getActivity())) {
					dispatched = row;
				}
			}
			assertEquals(p[0], "Compliant", dispatched.getRemarks());
			assertEquals(p[0], "POST", dispatched.getDispatchMode());
		}
		assertEquals("input", runner.run("/uwside", "getUWComplianceEnquiry", "hdnpolicy", "ZCX0000000000010", "hdnendtNumber", "000"));
	}
}
