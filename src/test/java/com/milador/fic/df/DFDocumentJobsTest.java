/*
 * Tests that each document job, run through the web actions with ActionRunner, leaves a text file
 * in target/work/df that carries the expected keys and fields. The server is started once for the
 * class. Tests then read the file either by job id and template via document, or by key and
 * modification time via documentOf when the action exposes no job id. Several tests also check
 * that a compliance enquiry reports the same first print date that DFClientProxy returns.
 */
package com.milador.fic.df;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.df.server.DFServer;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.ri.RITestData;
import com.milador.ficsg.ri.client.action.owprocess.SGOWProcessAction;
import com.milador.fic.acnt.client.Receipts;
import com.milador.ficsg.acnt.AcntTestData;
import com.milador.ficsg.acnt.action.SGAccountsEnquiry;
import com.milador.ficsg.quot.action.SGQuotProcessAction;
import com.milador.ficsg.quot.service.SGQuotationService;
import com.milador.ficsg.quot.services.vo.SGQuotReportDetailVO;
import com.milador.ficsg.uw.action.SGCOPAction;
import com.milador.ficsg.uw.action.SGMailingSystemAction;
import com.milador.ficsg.uw.action.SGNBizDefaultingAction;
import com.milador.ficsg.uw.action.SGRiskBlockAction;
import com.milador.ficsg.uw.vo.SGReportDetailVO;

import java.io.File;
import java.nio.file.Files;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The document jobs through their actions, the DocFlow client and the DocFlow stand-in, which
 * calls back the module's printing bean and writes the document into target/work/df/.
 */
public class DFDocumentJobsTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// Every test prints through this server, so it must be running before the first action; it
		// is started once, not per test.
		DFServer.start();
	}

	private static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-ACNT-SG.xml", "dataSource"));
	}

	private static String document(String jobId, String template) throws Exception {
		// The file name is the job id, "_0_", the template and ".txt"; job J1 with VCHRCT reads
		// target/work/df/J1_0_VCHRCT.txt. A missing file throws, which fails the test.
		return new String(Files.readAllBytes(new File("target/work/df/" + jobId + "_0_" + template + ".txt").toPath()), "UTF-8");
	}

	/** The document printed since the time for the key (the stand-in names it in its first line). */
	private static String documentOf(String key, long since) throws Exception {
		// Used when the action exposes no job id: every file in the directory is read, and the
		// first match in listing order is returned.
		File[] files = new File("target/work/df").listFiles();
		for (int i = 0; i < files.length; i++) {
			String doc = new String(Files.readAllBytes(files[i].toPath()), "UTF-8");
			// A file matches only if it was modified at or after since, starts with "Job ", and
			// its first line ends with "document " plus the key, so files from earlier runs with
			// the same key are skipped.
			if (files[i].lastModified() >= since && doc.startsWith("Job ")
					&& doc.substring(0, doc.indexOf('\n')).endsWith("document " + key)) {
				return doc;
			}
		}
		// Null when nothing matches; callers assert it is not null.
		return null;
	}

	@Test
	public void voucherDocumentFromTheAccountsEnquiry() throws Exception {
		// a receipt made and allocated on the receipts screen
		ActionRunner runner = AcntTestData.receipt("DFAGT1", "150", "150", "");
		// The voucher reference is taken from the receipt action, because the enquiry below finds
		// the voucher by this number.
		String reference = ((Receipts) runner.getAction()).getVoucher().getReference();
		assertEquals("success", AcntTestData.allocate(runner));
		runner = new ActionRunner();
		// One document is requested: VCHRCT, online, original copy, for the voucher with movement
		// number 00000.
		String result = runner.run("/acnt", "executeDFEnquiry", "hdnAccountingDate", "01/03/2026",
				"voucherSearch.accountCode", "DFAGT1", "voucherSearch.source", "AC", "voucherSearch.voucherNumber", reference,
				"voucherSearch.movementNumber", "00000", "voucher.documentVOList[0].documentId", "VCHRCT",
				"voucher.documentVOList[0].requestType", "online", "voucher.documentVOList[0].copyTypeCd", "ORG");
		assertEquals("success", result);
		// The enquiry stores the job id on the voucher; without it the printed file cannot be
		// located.
		String jobId = ((SGAccountsEnquiry) runner.getAction()).getVoucher().getDFJobID();
		assertNotNull(jobId);
		String doc = document(jobId, "VCHRCT");
		assertTrue(doc, doc.contains("ACCOUNTCODE=DFAGT1") && doc.contains("REFERENCE=" + reference));
	}

	@Test
	public void quotationDocumentAndItsFirstPrintDateInTheComplianceEnquiry() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/quot", "doDefaulting", "quotationVO.product", "MT", "quotationVO.fromDate", "01/03/2026",
				"quotationVO.term", "04"));
		// The quotation number is generated by defaulting and reused for processing and printing.
		String quotNo = ((SGQuotProcessAction) runner.getAction()).getQuotationVO().getQuotNo();
		// Quotation number, endorsement 000 and option 001. Joined, they form the document key,
		// quotNo + "000001".
		String[] keys = {"quotationVO.quotNo", quotNo, "quotationVO.quotEndtNo", "000", "quotationVO.quotOptNo", "001"};
		assertEquals("success", runner.run("/quot", "doProcess", "quotationVO.quotNo", quotNo, "quotationVO.quotEndtNo", "000",
				"quotationVO.quotOptNo", "001", "quotationVO.product", "MT", "quotationVO.quotStatus", "PN", "quotationVO.term", "01",
				"quotationVO.fromDate", "01/03/2026", "quotationVO.toDate", "28/02/2027", "quotationVO.effectiveDate", "01/03/2026",
				"quotationVO.enqReceivedDate", "02/03/2026", "hdnActionType", "S"));
		// Rounded down to the whole second, so a file time kept only to the second still passes
		// the >= check; 1234567 ms becomes 1234000.
		long since = System.currentTimeMillis() / 1000 * 1000;
		assertEquals("success", runner.run("/quot", "dfRequest", keys));
		String doc = documentOf(quotNo + "000001", since);
		assertNotNull(doc);
		// The quotation number must appear after the first line that begins "Printed", not only in
		// the header line.
		assertTrue(doc, doc.substring(doc.indexOf("\nPrinted")).contains(quotNo));

		// the quotation compliance enquiry reads the first print date back from DocFlow
		SGQuotReportDetailVO filter = new SGQuotReportDetailVO();
		filter.setQuotNo(quotNo);
		// The compliance finder is called on the Spring bean directly, without going through an
		// action.
		Collection rows = ((SGQuotationService) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICQUOT-SG-web.xml", "SGQuotation")).findQuotCompliance(filter);
		Date printed = null;
		// Keeps the date of the last "Quotation printed" row; printed stays null if there is no
		// such row.
		for (Iterator it = rows.iterator(); it.hasNext();) {
			SGQuotReportDetailVO row = (SGQuotReportDetailVO) it.next();
			if ("Quotation printed".equals(row.getActivity())) {
				printed = row.getActivitydate();
			}
		}
		// The enquiry must report the same date that the proxy gives for the full key and document
		// type QUOTATION.
		assertEquals(new DFClientProxy().getFirstPrintedDate(quotNo + "000001", "QUOTATION"), printed);
		assertNotNull(printed);
		// the underwriting COP compliance asks by the quotation number alone
		assertEquals(printed, new DFClientProxy().getFirstPrintedDate(quotNo, "QUOTATION"));
	}

	@Test
	public void policyDocumentOfANewBusinessPolicy() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO",
				"newBizDefaultVO.generationmethod", "M", "newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", "DFPOL00001",
				"newBizDefaultVO.renewalno", "01", "newBizDefaultVO.clientCode", "DFCLIENT01", "newBizDefaultVO.agentCode", "DFAGENT01"));
		// The number of the policy created by the defaulting above, at endorsement 000.
		String[] policy = {"policyVO.polNo", "DFPOL00001000101", "policyVO.endtNo", "000"};
		// The PSCH document is attached first, because doDFPrinting prints the documents already
		// attached to the policy.
		assertEquals("success", runner.run("/uw", "addDocument", policy[0], policy[1], policy[2], policy[3], "hdnDocCode", "PSCH"));
		assertEquals("success", runner.run("/uw", "doDFPrinting", policy));
		// The printing action stores the job id on the policy, which names the output file.
		String jobId = ((SGNBizDefaultingAction) runner.getAction()).getPolicyVO().getDFJobId();
		assertNotNull(jobId);
		String doc = document(jobId, "PSCH");
		// The header names the policy number followed by endorsement 000, and the fields carry the
		// client and product codes from defaulting.
		assertTrue(doc, doc.contains("document DFPOL00001000101000") && doc.contains("IUWP1_CLI_CD=DFCLIENT01")
				&& doc.contains("IUWP1_PRD_CD=PMO"));
	}

	@Test
	public void policyFirstPrintDateInTheUWComplianceEnquiry() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO",
				"newBizDefaultVO.generationmethod", "M", "newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", "DFPOL00002",
				"newBizDefaultVO.renewalno", "00", "newBizDefaultVO.clientCode", "DFCLIENT02", "newBizDefaultVO.agentCode", "DFAGENT01"));
		String[] policy = {"policyVO.polNo", "DFPOL00002000100", "policyVO.endtNo", "000"};
		assertEquals("success", runner.run("/uw", "addDocument", policy[0], policy[1], policy[2], policy[3], "hdnDocCode", "PSCH"));
		assertEquals("success", runner.run("/uw", "doDFPrinting", policy));

		// Reads the row from the same runner's session, after printing, so the first print date is
		// already recorded.
		Date printed = complianceRow(runner, policy[1], "Documents first printed").getActivityDate();
		assertNotNull(printed);
		// The proxy is asked with the policy number plus endorsement 000 and document type PSCH.
		assertEquals(new DFClientProxy().getFirstPrintedDate(policy[1] + "000", "PSCH"), printed);
	}

	/**
	 * A renewal's schedule printed while it is held is the renewal notice of the compliance enquiry of the expiring policy
	 * and of the held renewal, each judged by its allowed days.
	 */
	@Test
	public void renewalPrintDateInTheUWComplianceEnquiriesOfTheExpiringPolicyAndItsHeldRenewal() throws Exception {
		ActionRunner runner = new ActionRunner();
		String expiring = com.milador.fic.test.PolicyPosting.rated("DFPOL00003", "DFAGENT01", "SNG0001", "20000");
		assertEquals("success", runner.run("/uw", "doRenOnlineExtraction", "batchHeaderVO.filter1", expiring));
		// The renewal number keeps the first 14 characters of the expiring number and ends in
		// "02"; "ABCDEFGHIJKLMN01" gives "ABCDEFGHIJKLMN02".
		String[] renewal = {"policyVO.polNo", expiring.substring(0, 14) + "02", "policyVO.endtNo", "000"};
		assertEquals("success", runner.run("/uw", "addDocument", renewal[0], renewal[1], renewal[2], renewal[3], "hdnDocCode", "PSCH"));
		// The renewal's schedule is printed while it is held; the date read next is what both
		// enquiries must show.
		assertEquals("success", runner.run("/uw", "doDFPrinting", renewal));
		Date printed = new DFClientProxy().getFirstPrintedDate(renewal[1] + "000", "PSCH");
		assertNotNull(printed);
		// Both the expiring policy and its renewal must show the same print date and the remark
		// "Compliant".
		for (String polNo : new String[] {expiring, renewal[1]}) {
			SGReportDetailVO row = complianceRow(runner, polNo, "Renewal notice printed");
			// Date and remark are compared as one string, so a failure shows both values; the
			// policy number is the failure message.
			assertEquals(polNo, printed + " Compliant", row.getActivityDate() + " " + row.getRemarks());
		}
	}

	/** The row of the activity in the policy's UW compliance enquiry (its policy enquiry's "compliance" link); null when none. */
	private static SGReportDetailVO complianceRow(ActionRunner runner, String polNo, String activity) throws Exception {
		// Endorsement 000 is always asked for; the result list is read from the action the runner
		// keeps.
		assertEquals("success", runner.run("/uwside", "getUWComplianceEnquiry", "hdnpolicy", polNo, "hdnendtNumber", "000"));
		for (Iterator it = ((SGCOPAction) runner.getAction()).getSgComplianceDetailList().iterator(); it.hasNext();) {
			SGReportDetailVO row = (SGReportDetailVO) it.next();
			if (activity.equals(row.getActivity())) {
				// The first row with a matching activity wins.
				return row;
			}
		}
		return null;
	}

	@Test
	public void riDocumentsOfAConfirmedOutwardProcess() throws Exception {
		// Creates the policy POLDFR that the outward process below allocates.
		RITestData.policy("QDFR000001", "POLDFR", null, "1000");
		ActionRunner runner = RITestData.confirmedAllocation("POLDFR");
		// Index 0 prints the documents of the first allocation of the confirmed process.
		assertEquals("success", runner.run("/ri", "printRIDocuments", "allocationIndex", "0"));
		String doc = document(((SGOWProcessAction) runner.getAction()).getDfJobId(), "RIFACCONF");
		// The header key joins policy, endorsement and allocation index with commas.
		assertTrue(doc, doc.contains("document POLDFR,000,0") && doc.contains("inwRefNo=POLDFR") && doc.contains(RITestData.FAC));
	}

	@Test
	public void riskBlockPrintAndFrankingDocketThroughGenerateReport() throws Exception {
		// The same runner keeps the session across the mailing steps, so the credit topped up here
		// is available to the dispatch.
		ActionRunner runner = new ActionRunner();
		// a letter posted on the mailing account date 08/08/2030 (data.sql)
		assertEquals("success", runner.run("/uwmailing", "creditTopUp", "sgFilterVO.creditAmount", "50", "sgFilterVO.shortDesc", "Docket"));
		// The dispatched letter's postage, 12.34, is the amount the docket must total.
		assertEquals("success", runner.run("/uwmailing", "confirmNewDocDispatch", "sgFilterVO.category", "O", "sgFilterVO.others", "LETTER-DF",
				"sgFilterVO.cityCode", "SG", "sgFilterVO.dispatchMode", "POST", "sgFilterVO.dispatchDoc", "LETR", "sgFilterVO.postageAmt", "12.34"));
		// The docket is generated for the month of the mailing account date in the test data.
		String result = runner.run("/uwmailing", "generatedFrasgingDocket", "sgFilterVO.fromdaterange", "8/2030");
		// On failure the message lists the action's errors.
		assertEquals(((SGMailingSystemAction) runner.getAction()).getActionErrors().toString(), "success", result);
		String doc = new String(Files.readAllBytes(new File("target/work/df/"
				+ ((SGMailingSystemAction) runner.getAction()).getFileName()).toPath()), "UTF-8");
		// The docket report names the month in words and puts the letter's postage at entry [7].
		assertTrue(doc, doc.startsWith("Report FICUW_MAIL_FRANKING_DOCKET") && doc.contains("month=August")
				&& doc.contains("[7].totalPostage=12.34"));

		// The risk block print returns "input", yet its file name is set and the file is read
		// below.
		assertEquals("input", runner.run("/uwside", "printRskBlkItemwiseData", "ORiskBlockVO.riskBlockCode", "DFRB1",
				"ORiskBlockVO.fromDate", "01/03/2026"));
		doc = new String(Files.readAllBytes(new File("target/work/df/"
				+ ((SGRiskBlockAction) runner.getAction()).getFileName()).toPath()), "UTF-8");
		// The report must carry the risk block code that was requested.
		assertTrue(doc, doc.contains("riskBlockCode=DFRB1"));
	}
}
