package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.acnt.client.SGAccountsReportsAction;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The accounts reports on the debit notes of posted policies: a report with rows and its download,
 * one with none (the error result, whose view says so), the statement of account, and the cheque
 * print audit without its batch.
 */
public class AccountsReportsTest {

	/** The current month (MMyyyy), the period of the debit notes raised today. */
	private static final String MONTH = new java.text.SimpleDateFormat("MMyyyy").format(new java.util.Date());

	@BeforeClass
	public static void openItems() throws Exception {
		AcntTestData.policy("RPTPOL0001", "RPTAGT1", "150");
		AcntTestData.policy("RPTPOL0002", "RPTAGT1", "150");
	}

	@Test
	public void reportWithRowsIsWrittenAndDownloadedAndOneWithNoneIsAnError() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/acnt", "generateAccountReport", "reportsVO.reportName", "OutstandingItems",
				"reportsVO.accountFrom", "RPTAGT1", "reportsVO.accountTo", "RPTAGT1"));
		String file = ((SGAccountsReportsAction) runner.getAction()).getGeneratedReportFileNameToInputStream();
		assertTrue(new File("target/work/temp/" + file).length() > 0);
		ActionRunner download = new ActionRunner();
		assertEquals("success", download.run("/acnt", "downLoadAccountReport", "generatedReportFileNameToInputStream", file));
		assertTrue(((SGAccountsReportsAction) download.getAction()).getFis() != null);

		assertEquals("error", new ActionRunner().run("/acnt", "generateAccountReport", "reportsVO.reportName", "OutstandingItems",
				"reportsVO.accountFrom", "RPTNONE", "reportsVO.accountTo", "RPTNONE"));
	}

	@Test
	public void statementOfAccountOpenItemAndBalanceBroughtForwardAreWritten() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/acnt", "generateAccountReport", "reportsVO.reportName", "SOAOpenItem",
				"reportsVO.period", MONTH, "reportsVO.accountFrom", "RPTAGT1", "reportsVO.accountTo", "RPTAGT1"));
		String file = ((SGAccountsReportsAction) runner.getAction()).getGeneratedReportFileNameToInputStream();
		assertTrue(new File("target/work/temp/" + file).length() > 0);
		assertEquals("success", new ActionRunner().run("/acnt", "generateAccountReport", "reportsVO.reportName", "SOABalanceBF",
				"reportsVO.period", MONTH, "reportsVO.accountFrom", "RPTAGT1", "reportsVO.accountTo", "RPTAGT1"));
	}

	@Test
	public void chequePrintAuditNeedsItsBatch() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("input", runner.run("/acnt", "generateAccountReport", "reportsVO.reportName", "ACNT_CHQPRINT_AUDIT"));
		assertTrue(((SGAccountsReportsAction) runner.getAction()).getReportsVO().getErrorVOList().contains("E_AC_0145"));
	}
}
