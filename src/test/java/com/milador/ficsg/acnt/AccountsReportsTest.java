package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.client.SGAccountsReportsAction;
import com.milador.ficsg.acnt.dto.vo.SGAcntReportsVO;
import com.milador.ficsg.acnt.ejb.SGAccountsService;
import com.milador.ficsg.acnt.util.Constants;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The accounts reports on the debit notes of posted policies: a report with rows and its download,
 * one with none (the error result, whose view says so), one in detail, the statement of account (in detail too; its balance b/f), the premium
 * compliance lists, and the cheque print audit without its batch.
 */
public class AccountsReportsTest {

	/** The current month (MMyyyy), the period of the debit notes raised today. */
	private static final String MONTH = new java.text.SimpleDateFormat("MMyyyy").format(new java.util.Date());

	@BeforeClass
	public static void openItems() throws Exception {
		// Two debit notes of 150 each for RPTAGT1, shared by every test here: next month's balance
		// b/f is their 300. What a test allocates stays for the tests after it.
		AcntTestData.policy("RPTPOL0001", "RPTAGT1", "150");
		AcntTestData.policy("RPTPOL0002", "RPTAGT1", "150");
	}

	@Test
	public void reportWithRowsIsWrittenAndDownloadedAndOneWithNoneIsAnError() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/acnt", "generateAccountReport", "reportsVO.reportName", "OutstandingItems",
				"reportsVO.accountFrom", "RPTAGT1", "reportsVO.accountTo", "RPTAGT1"));
		String file = ((SGAccountsReportsAction) runner.getAction()).getGeneratedReportFileNameToInputStream();
		// Reports are written under target/work/temp with the name the action gives.
		assertTrue(new File("target/work/temp/" + file).length() > 0);
		ActionRunner download = new ActionRunner();
		// A fresh runner: only the file name carries over to the download.
		assertEquals("success", download.run("/acnt", "downLoadAccountReport", "generatedReportFileNameToInputStream", file));
		assertTrue(((SGAccountsReportsAction) download.getAction()).getFis() != null);
		// a report without a detail form is produced in detail from its own statement
		assertEquals("success", new ActionRunner().run("/acnt", "generateAccountReport", "reportsVO.reportName", "OutstandingItems",
				"reportsVO.accountFrom", "RPTAGT1", "reportsVO.accountTo", "RPTAGT1", "reportsVO.detailReport", "true"));

		// RPTNONE has no items, so the report is refused with the error result.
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
		// next month's statement brings forward this month's two debit notes
		assertEquals("success", runner.run("/acnt", "generateAccountReport", "reportsVO.reportName", "SOABalanceBF", "reportsVO.period",
				new java.text.SimpleDateFormat("MMyyyy").format(org.apache.commons.lang.time.DateUtils.addMonths(new java.util.Date(), 1)),
				"reportsVO.accountFrom", "RPTAGT1", "reportsVO.accountTo", "RPTAGT1"));
		// The text of page 1; label and amount come out joined, as "Balance b/f300.00". Neither
		// note is listed, both being before the period.
		String bf = new com.lowagie.text.pdf.parser.PdfTextExtractor(new com.lowagie.text.pdf.PdfReader("target/work/temp/"
				+ ((SGAccountsReportsAction) runner.getAction()).getGeneratedReportFileNameToInputStream())).getTextFromPage(1);
		assertTrue(bf, bf.contains("Balance b/f300.00") && !bf.contains("150.00"));
		// this month's statement lists them under a nil balance b/f; without a period it is refused as a wrong one is
		assertEquals("success", runner.run("/acnt", "generateAccountReport", "reportsVO.reportName", "SOABalanceBF", "reportsVO.period", MONTH,
				"reportsVO.accountFrom", "RPTAGT1", "reportsVO.accountTo", "RPTAGT1"));
		bf = new com.lowagie.text.pdf.parser.PdfTextExtractor(new com.lowagie.text.pdf.PdfReader("target/work/temp/"
				+ ((SGAccountsReportsAction) runner.getAction()).getGeneratedReportFileNameToInputStream())).getTextFromPage(1);
		// Nil brought forward, and "150.00" found at least twice (first index before last), once
		// per note.
		assertTrue(bf, bf.contains("Balance b/f0.00") && bf.indexOf("150.00") < bf.lastIndexOf("150.00"));
		// An empty period gives the input result with E_AC_0091.
		assertEquals("input", runner.run("/acnt", "generateAccountReport", "reportsVO.reportName", "SOABalanceBF", "reportsVO.period", ""));
		assertTrue(((SGAccountsReportsAction) runner.getAction()).getReportsVO().getErrorVOList().contains("E_AC_0091"));

		// in detail, a receipt of 50 that settled 30 of a debit note is its credit of 50 and the 30 taken off it (-20 open),
		// then, under the debit note, the 30 it took off that
		ActionRunner receipt = AcntTestData.receipt("RPTAGT1", "50", "50", "");
		// The first item found is settled by 30, the second by 0; the receipt's other 20 stays
		// open.
		assertEquals("success", AcntTestData.allocate(receipt, "30", "0"));
		String reference = ((com.milador.fic.acnt.client.Receipts) receipt.getAction()).getVoucher().getReference();
		com.milador.fic.acnt.dto.search.ReportsVO detail = new com.milador.fic.acnt.dto.search.ReportsVO();
		detail.setReportName("SOAOpenItem");
		detail.setPeriod(MONTH);
		detail.setAccountFrom("RPTAGT1");
		detail.setAccountTo("RPTAGT1");
		detail.setDetailReport(true);
		String shown = "";
		// The service is called directly because the action only writes the file; this gives the
		// rows it was written from.
		for (Object row : (List) ((com.milador.fic.acnt.service.facade.AcntReport) FICServiceLocator.getInstance().getSpringBean(Constants.SG_APP_CTX_WEB,
				"accountsReportService")).generateReport(new APXCTXT(), detail).get("REPORT_LIST")) {
			com.milador.fic.acnt.dto.search.ReportDataVO data = (com.milador.fic.acnt.dto.search.ReportDataVO) row;
			// Collects the receipt's rows only, in report order, each balance cut to an int and
			// followed by a space.
			shown += reference.equals(data.getReference()) ? data.getCurrentBalancePrime().intValue() + " " : "";
		}
		assertEquals("-50 30 -30 ", shown);
	}

	/**
	 * The premium compliance lists of an agent, from their form: the debit note (200) of a policy posted from the
	 * screens, received in full (its documents' date not given: not compliant); the refund (100) of its endorsement (8,000 insured lowered to 4,000),
	 * whose documents came three days before the payment voucher that paid 60 of it was dispatched (10 days allowed);
	 * the statement of account in detail shows the credit note and that payment; an agent with no notes has no list.
	 */
	@Test
	public void premiumComplianceListsAndStatementDetail() throws Exception {
		// A premium of 200 insures 8,000; lowering it by 4,000 below refunds half, 100.
		AcntTestData.policy("CMPPOL0001", "CMPAGT1", "200");
		String polNo = "CMPPOL0001000101";
		ActionRunner receipt = AcntTestData.receipt("CMPAGT1", "200", "200", "");
		assertEquals("success", AcntTestData.allocate(receipt));
		java.util.Calendar day = java.util.Calendar.getInstance();
		String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(day.getTime());
		// The endorsement's documents are dated three days before today, the dispatch date of the
		// payment.
		day.add(java.util.Calendar.DATE, -3);
		ActionRunner runner = new ActionRunner();
		String[] endt = {"policyVO.polNo", polNo, "policyVO.endtNo", "001"};
		// Endorsement 001, code 03, of endorsement 000.
		runner.run("/uw", "addEndtWork", "PolicyNo", polNo, "EndtNo", "000", "endtCode", "03");
		runner.run("/uw", "doSGUnderwriting", endt[0], endt[1], endt[2], endt[3], "hdnActionType", "V", "policyVO.IUWP1_DOM", "SIF",
				"policyVO.IUWP1_CAT_CD", "D", "policyVO.docReceivedDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(day.getTime()));
		runner.run("/uw", "sgSaveRiskDetail", "screenCd", "1", "itemSectionVO.IUWP2_CL_SCR_CD", "1", "itemSectionVO.polNo", polNo,
				"itemSectionVO.endtNo", "001", "itemSectionVO.IUWP2_ITEM_NO", "00001", "itemSectionVO.IUWP2_SECT_NO", "01",
				"itemSectionVO.IUWP2_SECT_CL", "PMO", "itemSectionVO.IUWP2_ENDT_CD", "03", "itemSectionVO.IUWP2_RSK_BLK_CD", "SNG0001",
				"vehicleVO.IUWP2_MR_MAKE", "TOY", "colCoverageVO[0].IUWP3_COVG_CD", "OD", "colCoverageVO[0].IUWP3_INCR_SI.primeAmount", "-4000");
		runner.run("/uw", "doSummaryRating", endt[0], endt[1], endt[2], endt[3], "policyVO.IUWP1_TERM", "01");
		assertEquals("success", runner.run("/uw", "doPosting", endt));
		ActionRunner payment = new ActionRunner();
		// A payment voucher (type P) of 60; AcntTestData.receipt sets no voucher type, so it is
		// entered here.
		payment.run("/acnt", "receiptRefreshFilter", "voucher.accountCode", "CMPAGT1", "voucher.source", "AC", "voucher.voucherType", "P",
				"voucher.currencyCode", "SGD", "voucher.openingBalance.primeAmount", "60", "voucher.openingBalance.baseAmount", "60",
				"voucher.action", "create", "voucher.selectPremium", "true", "voucher.selectDirect", "true", "voucher.fundTypeCode", "");
		// The refund's credit note is settled by a negative amount.
		assertEquals("success", AcntTestData.allocate(payment, "-60"));
		String voucher = ((com.milador.fic.acnt.client.Receipts) payment.getAction()).getVoucher().getReference();
		assertEquals("success", runner.run("/uwside", "confirmDocDisp", "sgDocDispatchVOList[0].category", "VO", "sgDocDispatchVOList[0].transactionNo",
				voucher, "sgDocDispatchVOList[0].dispatchDoc", "RFCHQ", "sgDocDispatchVOList[0].dispatchMode", "POST", "sgDocDispatchVOList[0].dispatchDate", today));

		// Pairs of list name and its first row as amount, cheque, days, then
		// compliant/non-compliant counts: the refund was paid by the voucher 3 days after its
		// documents, one compliant.
		String[] lists = {"refundPremiumList", "100.00 " + voucher + " 3 1/0", "cashReceiptList",
				"200.00 " + ((com.milador.fic.acnt.client.Receipts) receipt.getAction()).getVoucher().getReference() + " null null/null",
				"outStandingPremiumList", "200.00 null null 0/1"};
		SGAcntReportsVO criteria = new SGAcntReportsVO();
		criteria.setAgentCode("CMPAGT1");
		for (int i = 0; i < lists.length; i += 2) {
			ActionRunner list = new ActionRunner();
			assertEquals(lists[i], "success", list.run("/acnt", "generateComplianceReport", "sgAcntReportsVO.navigate", lists[i],
					"sgAcntReportsVO.agentCode", "CMPAGT1"));
			assertTrue(new File("target/work/temp/" + ((SGAccountsReportsAction) list.getAction()).getGeneratedReportFileNameToInputStream()).length() > 0);
			// the rows and counts the list was written from
			HashMap parameters = new HashMap();
			parameters.put("navigate", lists[i]);
			parameters.put("SGAcntReportsVO", criteria);
			SGAcntReportsVO row = (SGAcntReportsVO) ((List) ((SGAccountsService) FICServiceLocator.getInstance().getSpringBean(
					Constants.SG_APP_CTX_WEB, "sgAccountsService")).navigate(new APXCTXT(), parameters).get("REPORT_LIST")).get(0);
			assertEquals(lists[i + 1], row.getPremiumAmt() + " " + row.getChequeNumber() + " " + row.getNoOfDays() + " " + parameters.get("comp")
					+ "/" + parameters.get("nonComp"));
		}
		// CMPNONE has no notes, so its list is refused with the error result.
		assertEquals("error", new ActionRunner().run("/acnt", "generateComplianceReport", "sgAcntReportsVO.navigate", "refundPremiumList",
				"sgAcntReportsVO.agentCode", "CMPNONE"));
		assertEquals("success", new ActionRunner().run("/acnt", "generateAccountReport", "reportsVO.reportName", "SOAOpenItem",
				"reportsVO.period", MONTH, "reportsVO.accountFrom", "CMPAGT1", "reportsVO.accountTo", "CMPAGT1", "reportsVO.detailReport", "true"));
	}

	@Test
	public void chequePrintAuditNeedsItsBatch() throws Exception {
		ActionRunner runner = new ActionRunner();
		// the form offers the reports by name and keeps the one chosen
		String page = runner.page("/acnt", "generateAccountReport", "reportsVO.reportName", "ACNT_CHQPRINT_AUDIT");
		assertTrue(page, page.contains("<option value=\"SOABalanceBF\">") && page.contains("<option value=\"ACNT_CHQPRINT_AUDIT\" selected"));
		assertTrue(((SGAccountsReportsAction) runner.getAction()).getReportsVO().getErrorVOList().contains("E_AC_0145"));
	}
}
