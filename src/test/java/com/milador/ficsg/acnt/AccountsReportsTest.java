package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.client.SGAccountsReportsAction;
import com.milador.ficsg.acnt.util.Constants;

import java.io.File;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The accounts reports: a report with rows and its download, one with none, the statement of
 * account, and the cheque print audit without its batch.
 */
public class AccountsReportsTest {

	@BeforeClass
	public static void openItems() {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(Constants.SG_APP_CTX_DAO, "dataSource"));
		jdbc.update("INSERT INTO PARTY (PARTY_ID, ROLE, FULL_NAME) VALUES ('RPTCLI1', 'CLIENT', 'Report Client One')");
		for (int i = 1; i <= 2; i++) {
			jdbc.update("INSERT INTO ACDOC (ACDC_ACC_CD, ACDC_SOURCE, ACDC_REFERENCE, ACDC_TYPE, ACDC_CURR, ACDC_CLIENT, ACDC_ACC_DATE, "
					+ "ACDC_BAL_PRIME, ACDC_BAL_BASE, ACDC_STATUS) VALUES ('RPTAGT1', 'UW', ?, 'DRCR', 'SGD', 'RPTCLI1', DATE '2026-04-0" + i
					+ "', 150, 150, 'M')", new Object[] {"RPTDN" + i});
		}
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
				"reportsVO.period", "042026", "reportsVO.accountFrom", "RPTAGT1", "reportsVO.accountTo", "RPTAGT1"));
		String file = ((SGAccountsReportsAction) runner.getAction()).getGeneratedReportFileNameToInputStream();
		assertTrue(new File("target/work/temp/" + file).length() > 0);
		assertEquals("success", new ActionRunner().run("/acnt", "generateAccountReport", "reportsVO.reportName", "SOABalanceBF",
				"reportsVO.period", "052026", "reportsVO.accountFrom", "RPTAGT1", "reportsVO.accountTo", "RPTAGT1"));
	}

	@Test
	public void chequePrintAuditNeedsItsBatch() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("input", runner.run("/acnt", "generateAccountReport", "reportsVO.reportName", "ACNT_CHQPRINT_AUDIT"));
		assertTrue(((SGAccountsReportsAction) runner.getAction()).getReportsVO().getErrorVOList().contains("E_AC_0145"));
	}
}
