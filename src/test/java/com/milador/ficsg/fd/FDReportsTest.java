/*
 * Seeds one bank, January 2026 fund assets and two deposits once for the whole class, then drives
 * each fixed-deposit report through the web actions. getReportDetails starts a report and assigns
 * its file name; keepAlive is then polled with that name until it returns the download stream or
 * an action error. The report helper reads the stream as text, or returns null for the no-record
 * message. The failure test polls the status itself, because it expects neither a file nor that
 * message.
 */
package com.milador.ficsg.fd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.fd.client.action.FDReportsAction;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 5 to 8: each report is generated on its thread from deposits that cross the January month
 * end, polled with keepAlive and downloaded; a report without rows shows its message.
 */
public class FDReportsTest {

	/**
	 * Runs once before all tests, so every test reads the same bank, assets and two deposits.
	 */
	@BeforeClass
	public static void deposits() throws Exception {
		FDTestSupport.bank("T5BK", "Report Bank", "AA", "100000", "SIF", "SGD", "OIF", "USD");
		ActionRunner runner = new ActionRunner();
		// These January fund totals are the denominators of the asset-limit shares: SIF 1,000,000
		// and OIF 400,000.
		assertEquals("success", runner.run("/fd", "updateAssetDetails", "fdEntryVO.assetYear", "2026", "fdEntryVO.assetMonth", "1",
				"assetMaintainList[0].assetYear", "2026", "assetMaintainList[0].assetMonth", "1",
				"assetMaintainList[0].assetSingaporeFund", "1000000", "assetMaintainList[0].assetOffShoreFund", "400000"));
		// Deposited 20/01 and maturing in March, so the deposit is still held at the 31/01/2026
		// cut-off used by the listing and asset reports.
		assertEquals("success", runner.run("/fd", "confirmFDEntry", "fdEntryVO.refNo", "T5REF1", "fdEntryVO.location", "SIF",
				"fdEntryVO.bankCode", "T5BK", "fdEntryVO.currency", "SGD", "fdEntryVO.interestRt", "3",
				"fdEntryVO.principalPrimeAmt.primeAmount", "100000", "fdEntryVO.DOD", "20/01/2026", "fdEntryVO.DOM", "20/03/2026",
				"fdEntryVO.accYrMnth", "01/2026"));
		// The USD deposit sits at the OIF location, so the base-currency totals must convert it
		// while the SGD deposit counts as is.
		assertEquals("success", runner.run("/fd", "confirmFDEntry", "fdEntryVO.refNo", "T5REF2", "fdEntryVO.location", "OIF",
				"fdEntryVO.bankCode", "T5BK", "fdEntryVO.currency", "USD", "fdEntryVO.interestRt", "4",
				"fdEntryVO.principalPrimeAmt.primeAmount", "50000", "fdEntryVO.DOD", "25/01/2026", "fdEntryVO.DOM", "25/04/2026",
				"fdEntryVO.accYrMnth", "01/2026"));
	}

	/** Starts the report, polls keepAlive until the download (or the no-record message), returns the file's text. */
	private static String report(String no, String type, String... params) throws Exception {
		ActionRunner runner = new ActionRunner();
		// The report type doubles as the jasper name; only FDASSETLIMITREPORT is respelled, so
		// "FDASSETLIMITREPORT" becomes FDAssetLimitReport.jasper, while "FDListingReport" gives
		// FDListingReport.jasper.
		List args = new ArrayList(Arrays.asList(new String[] {"reportNo", no, "reportTitile", "Test " + type,
				"jasperFileName", type.replace("FDASSETLIMITREPORT", "FDAssetLimitReport") + ".jasper", "fdReportVO.reportType", type}));
		args.addAll(Arrays.asList(params));
		runner.run("/fd", "getReportDetails", (String[]) args.toArray(new String[0]));
		FDReportsAction action = (FDReportsAction) runner.getAction();
		// keepAlive finds the running job by this file name and type, so both are passed back on
		// every poll.
		String fileName = action.getFdReportVO().getReportFileName();
		// At most 300 polls 100 ms apart bound the wait to about 30 seconds before failing with
		// the last status seen.
		for (int i = 0; i < 300; i++) {
			String result = runner.run("/fd", "keepAlive", "fdReportVO.reportType", type, "fdReportVO.reportFileName", fileName);
			action = (FDReportsAction) runner.getAction();
			if ("success".equals(result)) {
				InputStream in = action.getFis();
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				// ISO-8859-1 maps each byte to one character, so the "%PDF" header and the CSV
				// text come through unchanged.
				for (int b = in.read(); b != -1; b = in.read()) {
					bytes.write(b);
				}
				in.close();
				return bytes.toString("ISO-8859-1");
			}
			// Any error ends polling; only the exact no-record message passes, and any other error
			// text fails here instead of looping.
			if (!action.getActionErrors().isEmpty()) {
				assertEquals("[No records found for the report.]", action.getActionErrors().toString());
				return null;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("report not generated: " + action.getStrReportStatus());
	}

	@Test
	public void listingReportGivesPdfAndCsvOrNoRecordMessage() throws Exception {
		// With no format given the same report comes back as a PDF; the XLS format with a jrxml
		// name yields CSV text.
		assertTrue(report("1", "FDListingReport", "fdReportVO.strDepositDate", "31/01/2026").startsWith("%PDF"));
		String csv = report("1", "FDListingReport", "fdReportVO.strDepositDate", "31/01/2026", "fdReportVO.reportFormat", "XLS",
				"fdReportVO.xmlFileName", "FDListingReport.jrxml", "fdReportVO.reportFileName", "T5listing.csv");
		assertTrue(csv, csv.contains("T5REF1") && csv.contains("T5REF2") && csv.contains("100,000.00"));
		// 01/01/1990 precedes both deposit dates, so the report has no rows and the helper returns
		// null.
		assertNull(report("1", "FDListingReport", "fdReportVO.strDepositDate", "01/01/1990"));
	}

	@Test
	public void interestListingReportShowsTheMonthsInterest() throws Exception {
		String csv = report("2", "FDInterestListingReport", "fdReportVO.accMonthYear", "01/2026", "fdReportVO.reportFormat", "XLS",
				"fdReportVO.xmlFileName", "FDInterestListingReport.jrxml", "fdReportVO.reportFileName", "T5interest.csv");
		assertTrue(csv, csv.contains("T5REF1") && csv.contains("Location SIF"));
	}

	@Test
	public void hoLimitReportTotalsTheBankInBaseCurrency() throws Exception {
		String csv = report("3", "FDHOLimitReport", "fdReportVO.accMonthYear", "01/2026", "fdReportVO.reportFormat", "XLS",
				"fdReportVO.xmlFileName", "FDHOLimitReport.jrxml", "fdReportVO.reportFileName", "T5holimit.csv");
		// 100,000 SGD + 50,000 USD at 1.32 as of 31/01/2026
		assertTrue(csv, csv.contains("Report Bank") && csv.contains("166,000.00"));
	}

	@Test
	public void assetLimitReportSharesTheFunds() throws Exception {
		assertTrue(report("4", "FDASSETLIMITREPORT", "fdReportVO.strDepositDate", "31/01/2026").startsWith("%PDF"));
		String csv = report("4", "FDASSETLIMITREPORT", "fdReportVO.strDepositDate", "31/01/2026", "fdReportVO.reportFormat", "XLS",
				"fdReportVO.xmlFileName", "FDAssetLimitReport.jrxml", "fdReportVO.reportFileName", "T5asset.csv");
		// SIF: 100,000 of 1,000,000 = 10 %; OIF: 66,000 of 400,000 = 16.5 %
		assertTrue(csv, csv.contains("10.00") && csv.contains("66,000.00") && csv.contains("16.50"));
	}

	@Test
	public void aFailedQueryIsReportedAsAnErrorNotAsNoRecords() throws Exception {
		// the deposits cannot be read, as when the database is down
		FDTestSupport.jdbc().execute("ALTER TABLE FD_DEPOSIT RENAME TO FD_DEPOSIT_DOWN");
		try {
			ActionRunner runner = new ActionRunner();
			runner.run("/fd", "getReportDetails", "reportNo", "1", "reportTitile", "Test FDListingReport", "jasperFileName",
					"FDListingReport.jasper", "fdReportVO.reportType", "FDListingReport", "fdReportVO.strDepositDate", "31/01/2026");
			String fileName = ((FDReportsAction) runner.getAction()).getFdReportVO().getReportFileName();
			String status = "Start";
			// Polling stops once the status leaves "Start"; the test expects "Error" rather than a
			// file or the no-record message.
			for (int i = 0; i < 300 && "Start".equals(status); i++) {
				Thread.sleep(100);
				runner.run("/fd", "keepAlive", "fdReportVO.reportType", "FDListingReport", "fdReportVO.reportFileName", fileName);
				status = ((FDReportsAction) runner.getAction()).getStrReportStatus();
			}
			assertEquals("Error", status);
		} finally {
			// Restores the table even when an assertion fails, since the other tests read the same
			// deposits.
			FDTestSupport.jdbc().execute("ALTER TABLE FD_DEPOSIT_DOWN RENAME TO FD_DEPOSIT");
		}
	}
}
