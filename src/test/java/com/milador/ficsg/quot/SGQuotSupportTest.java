/*
 * Covers the /quot support actions. It tests tab-out code lookups read from the servlet response,
 * and the compliance timeline built from the quotation's activity dates and a dispatch row. It
 * also rates, endorses and copies a two-vehicle quotation, writes reports as an Excel stream or a
 * PDF file, and prints through a DF server started here. Quotations come from the helpers in
 * SGQuotRiskDetailsTest, SGQuotProcessTest and SGQuotHeaderTest. Results are checked on the
 * actions and in the tables.
 */
package com.milador.ficsg.quot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.quot.action.QuotTabOutRefreshAction;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.quot.action.SGQuotEndtAction;
import com.milador.ficsg.quot.action.SGQuotProcessAction;
import com.milador.ficsg.quot.action.SGQuotReportAction;
import com.milador.ficsg.quot.services.vo.SGQuotReportDetailVO;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * Tab-out lookups, the compliance timeline, endorsing, copying and rating a quotation, and the
 * quotation reports, all through XWork.
 */
public class SGQuotSupportTest {

	/**
	 * Runs TabOutRefresh for the lookup type and code, then reads the action's private res field
	 * by reflection. It returns what was written to the mock response: the type, the description
	 * or INVALID CODE, and the posted field and caller field names, joined by bars.
	 */
	static String tabOut(String actType, String data) throws Exception {
		ActionRunner runner = new ActionRunner();
		runner.run("/quot", "TabOutRefresh", "actType", actType, "data", data, "field", "prodDesc", "callerField", "prod");
		Field res = QuotTabOutRefreshAction.class.getDeclaredField("res");
		res.setAccessible(true);
		return ((MockHttpServletResponse) res.get(runner.getAction())).getContentAsString();
	}

	@Test
	public void tabOutAnswersTheDescriptionOrInvalidCode() throws Exception {
		// Type 1 gives MT's description and type 4 rejects ZZ. Type 33 gives a clause code's text,
		// and type 36 answers the quotation number itself once that quotation exists.
		assertEquals("1|Private Motor|prodDesc|prod", tabOut("1", "MT"));
		assertEquals("4|INVALID CODE|prodDesc|prod", tabOut("4", "ZZ"));
		assertEquals("33|Authorised driver clause|prodDesc|prod", tabOut("33", "C002"));
		String quotNo = SGQuotRiskDetailsTest.savedQuotation(new ActionRunner(), "PA");
		assertEquals("36|" + quotNo + "|prodDesc|prod", tabOut("36", quotNo));
	}

	@Test
	public void complianceCountsBusinessDaysBetweenTheActivities() throws Exception {
		ActionRunner runner = new ActionRunner();
		String quotNo = SGQuotProcessTest.newQuotation(runner, "MT");
		// Status AP with enquiry, acceptance and confirmation dates gives the compliance screen
		// the activities it measures.
		assertEquals("success", runner.run("/quot", "doProcess", SGQuotHeaderTest.keys(quotNo, "quotationVO.product", "MT",
				"quotationVO.quotStatus", "AP", "quotationVO.term", "01", "quotationVO.fromDate", "01/03/2026",
				"quotationVO.enqReceivedDate", "02/03/2026", "quotationVO.acceptanceOfQuot", "20/03/2026",
				"quotationVO.confirmationOfCover", "23/03/2026", "hdnActionType", "S")));
		// The dispatch row is keyed by the quotation number followed by endorsement 000 and option
		// 001. The rows report this same key back as their quotation number.
		SGQuotProcessTest.db().update("INSERT INTO FICQ_M_DISPATCH_SG VALUES (?, DATE '2026-03-06', 'MAIL')", quotNo + "000001");
		assertEquals("success", runner.run("/quot", "showComplianceDetails", "hdnquotNo", quotNo, "hdnquotEndtNo", "000",
				"hdnNOptNo", "001", "hdnQuotStatus", "AP"));
		List rows = ((SGQuotProcessAction) runner.getAction()).getSgQuotComplianceDetailList();
		StringBuffer timeline = new StringBuffer();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			SGQuotReportDetailVO row = (SGQuotReportDetailVO) it.next();
			timeline.append(row.getActivity()).append(':').append(row.getNoOfDays()).append(':').append(row.getRemarks()).append(';');
		}
		// Each row shows its activity, day count and remark, with "-" where it has none. Only the
		// dispatch and cover confirmation rows carry a count and a compliance remark.
		assertEquals("Enquiry received:-:-;Quotation dispatched:5:Non-Compliant;Quotation accepted:-:-;"
				+ "Cover confirmed:2:Compliant;", timeline.toString());
		assertEquals("Private Motor", ((SGQuotReportDetailVO) rows.get(0)).getProductDesc());
		assertEquals(quotNo + "000001", ((SGQuotReportDetailVO) rows.get(0)).getQuotNo());
	}

	@Test
	public void endorsesCopiesAndRatesAQuotation() throws Exception {
		ActionRunner runner = new ActionRunner();
		String quotNo = SGQuotRiskDetailsTest.savedQuotation(runner, "MT");
		// The two vehicles, saved as items 0001 and 0002, are what the calculation prices.
		assertEquals("success", runner.run("/quot", "saveRisk", SGQuotRiskDetailsTest.vehicle(quotNo, "0001", "P")));
		assertEquals("success", runner.run("/quot", "saveRisk", SGQuotRiskDetailsTest.vehicle(quotNo, "0002", "P")));
		JdbcTemplate db = SGQuotProcessTest.db();

		// The calculation totals 4000 over the two vehicles, 2000 each. It writes item 0002's
		// premium to both FICQ_M_ITEM and FICQ_M_COVERAGE.
		assertEquals("success", runner.run("/quot", "doCalculate", SGQuotHeaderTest.keys(quotNo)));
		assertEquals(0, new BigDecimal("4000").compareTo(((SGQuotProcessAction) runner.getAction()).getQuotationVO().getTotalPremium()));
		assertEquals(0, new BigDecimal("2000").compareTo(db.queryForObject(
				"SELECT PREMIUM FROM FICQ_M_ITEM WHERE QUOT_NO = ? AND ITEM_NO = '0002'", BigDecimal.class, quotNo)));
		assertEquals(0, new BigDecimal("2000").compareTo(db.queryForObject(
				"SELECT PREMIUM FROM FICQ_M_COVERAGE WHERE QUOT_NO = ? AND ITEM_NO = '0002'", BigDecimal.class, quotNo)));
		// the quotation read back shows the total that the calculation saved
		ActionRunner enquiry = new ActionRunner();
		// A fresh runner holds no action state from the calculation, so the total it shows is the
		// one read back from the database.
		assertEquals("ENQUIRY", enquiry.run("/quot", "doEnquiry", SGQuotHeaderTest.keys(quotNo, "actType", "ENQUIRY")));
		assertEquals(0, new BigDecimal("4000").compareTo(((SGQuotProcessAction) enquiry.getAction()).getQuotationVO().getTotalPremium()));

		// Endorsement code 01 makes endorsement 001 and carries both vehicle rows over to it.
		assertEquals("success", runner.run("/quot", "quotEndtDefault", SGQuotHeaderTest.keys(quotNo, "quotationVO.endtCd", "01")));
		assertEquals("001", ((SGQuotEndtAction) runner.getAction()).getQuotationVO().getQuotEndtNo());
		assertEquals(2, db.queryForObject("SELECT COUNT(*) FROM FICQ_M_VEHICLE_SG WHERE QUOT_NO = ? AND QUOT_ENDT_NO = '001'",
				Integer.class, quotNo).intValue());

		// The copy answers a new number, with domicile SG and both items given an effective from
		// date.
		assertEquals("success", runner.run("/quot", "doCopy", SGQuotHeaderTest.keys(quotNo)));
		String copy = ((SGQuotProcessAction) runner.getAction()).getQuotationVO().getQuotNo();
		assertTrue(!copy.equals(quotNo));
		assertEquals("SG", db.queryForObject("SELECT DOMICILE FROM FICQ_M_QUOT WHERE QUOT_NO = ?", String.class, copy));
		assertEquals(2, db.queryForObject("SELECT COUNT(*) FROM FICQ_M_ITEM_SG WHERE QUOT_NO = ? AND EFFECTIVE_FROM_DATE IS NOT NULL",
				Integer.class, copy).intValue());
	}

	@Test
	public void writesTheConciseReportAsExcelAndStreamsIt() throws Exception {
		ActionRunner runner = new ActionRunner();
		SGQuotRiskDetailsTest.savedQuotation(runner, "MC");
		// The report screen answers input when shown; the report itself is made by the keepAlive
		// action.
		assertEquals("input", runner.run("/quot", "showReports"));
		assertEquals("success", runner.run("/quot", "keepAlive", "quotReportFilterVO.reportType", "Concise",
				"quotReportFilterVO.product", "MC"));
		SGQuotReportAction action = (SGQuotReportAction) runner.getAction();
		assertEquals("Concise.xls", action.getFileName());
		assertEquals("application/vnd.ms-excel", action.getContentType());
		// Reads the first four bytes of the stream, checking that four are available and that the
		// leading one matches the expected value.
		InputStream in = action.getInputStream();
		byte[] head = new byte[4];
		assertEquals(4, in.read(head));
		in.close();
		assertEquals((byte) 0xD0, head[0]);
		// An Abandon report for unknown product ZZ answers input.
		assertEquals("input", runner.run("/quot", "keepAlive", "quotReportFilterVO.reportType", "Abandon",
				"quotReportFilterVO.product", "ZZ"));
	}

	@Test
	public void printsTheQuotationAndTheComplianceShowsTheFirstPrint() throws Exception {
		// When no address is set, opens a socket on port 0 so the system picks a free port. It
		// records localhost and that port, then closes the socket so DFServer.start can bind the
		// port.
		if (System.getProperty("fa.dfprimary") == null) {
			java.net.ServerSocket free = new java.net.ServerSocket(0);
			System.setProperty("fa.dfprimary", "localhost:" + free.getLocalPort());
			free.close();
		}
		com.milador.fic.df.server.DFServer.start();
		ActionRunner runner = new ActionRunner();
		String quotNo = SGQuotRiskDetailsTest.savedQuotation(runner, "PA");
		assertEquals("success", runner.run("/quot", "saveRisk", SGQuotRiskDetailsTest.section(quotNo, "0001", "3",
				"quotItemSectionVO.cover", "AD", "quotPaVO.occupancyClass", "2",
				"quotItemSectionVO.quotCoveageVOList[0].coverageCd", "AD")));
		// dfRequest prints the quotation, and the compliance timeline's second row then records
		// the print.
		assertEquals("success", runner.run("/quot", "dfRequest", SGQuotHeaderTest.keys(quotNo)));
		assertEquals("success", runner.run("/quot", "showComplianceDetails", "hdnquotNo", quotNo, "hdnquotEndtNo", "000",
				"hdnNOptNo", "001"));
		List rows = ((SGQuotProcessAction) runner.getAction()).getSgQuotComplianceDetailList();
		assertEquals("Quotation printed", ((SGQuotReportDetailVO) rows.get(1)).getActivity());
	}

	@Test
	public void writesADetailReportAsPdfWhenExcelIsNotChosen() throws Exception {
		ActionRunner runner = new ActionRunner();
		SGQuotRiskDetailsTest.savedQuotation(runner, "MC");
		// Calls QuotReportHelper directly with a filter and a new APXCTXT, writing the Detail
		// report to the path set on the filter. The written file's first four bytes must read
		// %PDF.
		com.milador.fic.quot.services.vo.QuotReportFilterVO filter = new com.milador.fic.quot.services.vo.QuotReportFilterVO();
		filter.setReportType("Detail");
		filter.setProduct("MC");
		java.io.File pdf = new java.io.File("target/work/Debugging/QuotDetailTest.pdf");
		filter.setReportFileName(pdf.getPath());
		assertTrue(new com.milador.fic.quot.Report.QuotReportHelper().generateReport(filter, new com.milador.aic.common.APXCTXT()));
		byte[] head = new byte[4];
		java.io.FileInputStream in = new java.io.FileInputStream(pdf);
		in.read(head);
		in.close();
		assertEquals("%PDF", new String(head, "ISO-8859-1"));
	}
}
