/*
 * Converts SG quotations into policies and checks the outcome through the work tables (IUWP*) and
 * the master tables (IUMP*) with plain SQL. The first test calls the UW factory's quotation
 * builder directly and never touches the database. The other tests insert a quotation through
 * QuotationDAO, or default one from a posted policy, and then drive the "/uw" and "/quot" actions
 * with one ActionRunner. Each call acts on the state the previous call left, so the order of the
 * runs matters: convert, underwrite, summary-rate, then post. The results read back from a runner
 * (its action, policy and errors) always belong to its last run.
 */
package com.milador.ficsg.uw.quot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.vo.InstItemVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.acnt.AcntTestData;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;
import com.milador.ficsg.uw.factory.SGUWFactory;
import com.milador.ficsg.uw.vo.SGPolicyVO;

import com.milador.fic.acnt.client.Receipts;
import com.milador.fic.acnt.dto.settlement.SettlementItem;
import com.milador.fic.quot.dao.QuotationDAO;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.test.PolicyPosting;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.ficsg.quot.services.vo.SGQuotCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotDriverVO;
import com.milador.ficsg.quot.services.vo.SGQuotItemSectionVO;
import com.milador.ficsg.quot.services.vo.SGQuotVehicleVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.milador.ficsg.uw.action.SGNBizDefaultingAction;
import java.util.Date;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

import org.junit.Test;

/**
 * Quotation to policy: the SG quotation builder of the UW factory makes the policy header from an
 * accepted quotation, with the SG insured details; a policy so posted is copied into a new one.
 */
public class SGQuotToPolicyTest {

	/**
	 * Only the header is built here: the quotation's policy number, product, insured and the SG
	 * domicile and NRIC fields are mapped onto the PolicyVO.
	 */
	@Test
	public void anAcceptedQuotationBecomesAPolicy() throws Exception {
		SGQuotationVO quotation = new SGQuotationVO();
		quotation.setPolicyNo("QCONV00001000101");
		quotation.setProduct("PMO");
		quotation.setInsured("QINSURED1");
		quotation.setInsuredName("Tan Ah Kow");
		quotation.setFromDate(new Date());
		quotation.setInsuredDomicleCode("SG");
		quotation.setInsuredNRICNo("S1234567D");
		APXCTXT ctx = new APXCTXT();
		ctx.setWebOprId("TESTER");

		// The cast relies on FactoryProvider returning the SG factory in this configuration; any
		// other factory would throw a ClassCastException before buildVO runs.
		PolicyVO policy = ((SGUWFactory) FactoryProvider.getUWFactory()).getQuotVOBuilder().buildVO(quotation, ctx);
		assertEquals("QCONV00001000101", policy.getIUWP1_POL_NO());
		assertEquals("PMO", policy.getIUWP1_PRD_CD());
		assertEquals("QINSURED1", policy.getIUWP1_CLI_CD());
		// The domicile and NRIC getters exist only on SGPolicyVO, so this cast also checks that
		// the builder returned the SG subtype.
		assertEquals("SG", ((SGPolicyVO) policy).getClientDomicleCode());
		assertEquals("S1234567D", ((SGPolicyVO) policy).getClientNRICNo());
		// The quotation carries no item sections, so the policy built from it has none either.
		assertEquals(0, policy.getItemSectionVOList().size());
	}

	@Test
	public void aQuotationWithAVehicleIsConvertedIntoAHeldPolicy() throws Exception {
		SGQuotationVO quotation = new SGQuotationVO();
		// The quotation number, endorsement number and option number together key the quotation;
		// the item below repeats all three so the DAO files it under this quotation.
		quotation.setQuotNo("QC00000001");
		quotation.setQuotEndtNo("000");
		quotation.setQuotOptNo("001");
		quotation.setProduct("MT");
		quotation.setFromDate(new Date());
		QuotationDAO dao = ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotationDAO();
		// the quotation is paid in two instalments, kept with it
		for (int i = 0; i < 2; i++) {
			java.util.HashMap instalment = new java.util.HashMap();
			// The due dates are today and 90 days on; the long factors keep 90 × 86,400,000 =
			// 7,776,000,000 ms from overflowing an int.
			instalment.put("dueDate", new Date(System.currentTimeMillis() + i * 90L * 86400000L));
			// The quotation's instalments split 600 : 400, that is 60 % : 40 %. Applied to the
			// rated 1,200 they give 720 and 480, not these amounts.
			instalment.put("amount", new BigDecimal(i == 0 ? "600" : "400"));
			quotation.getQuotInstallmentVOList().add(instalment);
		}
		// The quotation row goes in before its item section is inserted.
		dao.insertQuotation(quotation);
		SGQuotItemSectionVO item = new SGQuotItemSectionVO();
		item.setQuotNo("QC00000001");
		item.setQuotEndtNo("000");
		item.setQuotOptNo("001");
		item.setItemNo("0001");
		item.setSectionNo("001");
		item.setScreenCd("1");
		SGQuotVehicleVO vehicle = new SGQuotVehicleVO();
		vehicle.setMake("HON");
		// a coded driver and one with only a birth date
		SGQuotDriverVO driver = new SGQuotDriverVO();
		driver.setDriverCd("QDRIVER1");
		vehicle.getQuotDriverVOList().add(driver);
		driver = new SGQuotDriverVO();
		driver.setDriverDOB(java.sql.Date.valueOf("1985-11-09"));
		vehicle.getQuotDriverVOList().add(driver);
		item.setQuotRiskVO(vehicle);
		SGQuotCoverageVO coverage = new SGQuotCoverageVO();
		coverage.setCoverageCd("OD");
		coverage.setSumInsured(new BigDecimal("40000"));
		coverage.setRate(new BigDecimal("3"));
		// This premium of 900 is not what the policy ends up charging: conversion rates 40,000 at
		// 3 %, which gives 1,200.
		coverage.setPremium(new BigDecimal("900"));
		item.getQuotCoveageVOList().add(coverage);
		dao.insertQuotItemSection(Collections.singletonList(item));

		// The JdbcTemplate uses the UW context's own dataSource, so these queries read the same
		// database the actions write to.
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));

		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/uw", "doConvertQuotToPolicy", "quotNo", "QC00000001", "newBizDefaultVO.policyNo", "QCONV00002000101",
				"newBizDefaultVO.agentCode", "QAGENT1"));
		// The instalments are copied now because later runs replace the runner's action and, with
		// it, this policy.
		List instalments = new ArrayList(((SGNBizDefaultingAction) runner.getAction()).getPolicyVO().getInstItemVOItems());
		// the quotation names no insured: the policy screen gives the policy its client
		assertEquals("success", runner.run("/uw", "doSGUnderwriting", "policyVO.polNo", "QCONV00002000101", "policyVO.endtNo", "000", "hdnActionType", "V",
				"policyVO.IUWP1_CLI_CD", "QINSURED2", "policyVO.IUWP1_DOM", "SIF", "policyVO.IUWP1_CAT_CD", "D"));
		// queryForObject expects exactly one row, so this also proves the work file holds one
		// vehicle and one coverage for the policy.
		assertEquals("MT QINSURED2 HON OD 40000 3", jdbc.queryForObject("SELECT P.IUWP1_PRD_CD || ' ' || P.IUWP1_CLI_CD || ' ' || V.IUWP2_MR_MAKE"
				+ " || ' ' || C.IUWP3_COVG_CD || ' ' || C.IUWP3_INCR_SI || ' ' || C.IUWP3_RT FROM IUWPL1A P JOIN IUWPL2V V ON V.IUWP2_POL_NO = P.IUWP1_POL_NO"
				+ " JOIN IUWPL3 C ON C.IUWP3_POL_NO = P.IUWP1_POL_NO WHERE P.IUWP1_POL_NO = 'QCONV00002000101'", String.class));
		assertEquals(2, instalments.size());
		BigDecimal first = ((InstItemVO) instalments.get(0)).getPrimeIUWPI_GPREM();
		BigDecimal second = ((InstItemVO) instalments.get(1)).getPrimeIUWPI_GPREM();
		// min and max make the check independent of the list's order; setScale(2) turns 480 into
		// "480.00" for the string match.
		assertEquals("480.00 720.00", first.min(second).setScale(2) + " " + first.max(second).setScale(2));
		// the premium is rated at the quotation's rate (40000 at 3%, not the setup's 2.5%), also by the summary rating,
		// and the instalment items go with the policy to the master file
		assertEquals(0, new BigDecimal("1200").compareTo(jdbc.queryForObject("SELECT SUM(IUWPI_GPREM_PRIME) FROM IUWPL1I"
				+ " WHERE IUWPI_POL_NO = 'QCONV00002000101'", BigDecimal.class)));
		// The run's result is ignored; the IUWPL5P total it writes is what gets checked: 40,000 ×
		// 3 % = 1,200.
		runner.run("/uw", "doSummaryRating", "policyVO.polNo", "QCONV00002000101", "policyVO.endtNo", "000", "policyVO.IUWP1_TERM", "01");
		assertEquals(1200, jdbc.queryForInt("SELECT IUWP5_I_INCR_GPREM FROM IUWPL5P WHERE IUWP5_POL_NO = 'QCONV00002000101'"));
		// The PSCH document is attached so that the printing below has a schedule to produce, read
		// from the file ending "_0_PSCH.txt".
		runner.run("/uw", "addDocument", "policyVO.polNo", "QCONV00002000101", "policyVO.endtNo", "000", "hdnDocCode", "PSCH");
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", "QCONV00002000101", "policyVO.endtNo", "000"));
		// Once posted, the instalments sit in the master file, numbered with the 720 first; the
		// line after checks that the work file no longer holds them.
		assertEquals("01 720.00, 02 480.00", jdbc.queryForObject("SELECT LISTAGG(IUWPI_INST_NO || ' ' || IUWPI_GPREM_PRIME, ', ')"
				+ " WITHIN GROUP (ORDER BY IUWPI_INST_NO) FROM IUMPL1I WHERE IUWPI_POL_NO = 'QCONV00002000101'", String.class));
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM IUWPL1I WHERE IUWPI_POL_NO = 'QCONV00002000101'"));
		// the quotation's drivers are the posted vehicle's, numbered
		assertEquals("01 1985-11-09, 02 QDRIVER1", jdbc.queryForObject("SELECT LISTAGG(IUWP2_DRV_NO || ' ' || COALESCE(IUWP2_DRV_CD, TO_CHAR(IUWP2_DRV_DOB, 'YYYY-MM-DD')), ', ')"
				+ " WITHIN GROUP (ORDER BY IUWP2_DRV_NO) FROM IUMPLDR_SG WHERE IUWP2_POL_NO = 'QCONV00002000101'", String.class));
		// the posted policy's schedule shows the quotation's rated premium and its instalments
		com.milador.fic.df.server.DFServer.start();
		// Printing needs the document server started on the line above.
		assertEquals("success", runner.run("/uw", "doDFPrinting", "policyVO.polNo", "QCONV00002000101", "policyVO.endtNo", "000"));
		String schedule = new String(java.nio.file.Files.readAllBytes(new java.io.File("target/work/df/"
				+ ((SGNBizDefaultingAction) runner.getAction()).getPolicyVO().getDFJobId() + "_0_PSCH.txt").toPath()), "UTF-8");
		// (?s) lets "." match across line breaks, and each \S+ skips a due date that depends on
		// today's date.
		assertTrue(schedule, schedule.contains("IUWP1_CUM_POL_PREMIUM=1200.00") && schedule.matches("(?s).*instalments=01 \\S+ 720.00; 02 \\S+ 480.00.*"));
	}

	@Test
	public void aQuotationOnAPostedPolicyBecomesItsNextEndorsement() throws Exception {
		JdbcTemplate jdbc = PolicyPosting.jdbc();
		// Posts and rates a policy with one vehicle insured for 40,000; that vehicle becomes item
		// 00001 of the endorsement below.
		String polNo = PolicyPosting.rated("QENDT00001", "AGT001", "SNG0001", "40000");
		SGQuotationVO quotation = new SGQuotationVO();
		quotation.setQuotNo("QE00000001");
		quotation.setQuotEndtNo("000");
		quotation.setQuotOptNo("001");
		quotation.setProduct("PMO");
		quotation.setInsured("QINSURED3");
		// The endorsement code and user text 1 carry over to the endorsement as its code and first
		// text, as checked further down.
		quotation.setEndtCd("03");
		quotation.setFromDate(new Date());
		quotation.setUserText1("Change of vehicle");
		QuotationDAO dao = ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotationDAO();
		dao.insertQuotation(quotation);
		SGQuotItemSectionVO item = new SGQuotItemSectionVO();
		item.setQuotNo("QE00000001");
		item.setQuotEndtNo("000");
		item.setQuotOptNo("001");
		// The item number 00002 places the quoted vehicle beside the posted item 00001 rather than
		// over it.
		item.setItemNo("00002");
		item.setSectionNo("01");
		item.setScreenCd("1");
		SGQuotVehicleVO vehicle = new SGQuotVehicleVO();
		vehicle.setMake("HON");
		item.setQuotRiskVO(vehicle);
		SGQuotCoverageVO coverage = new SGQuotCoverageVO();
		coverage.setCoverageCd("OD");
		coverage.setSumInsured(new BigDecimal("30000"));
		coverage.setRate(new BigDecimal("3"));
		item.getQuotCoveageVOList().add(coverage);
		dao.insertQuotItemSection(Collections.singletonList(item));

		// the posted vehicle stays with its coverage (its sum insured unchanged), the quotation's comes in beside it; no agent is typed on the convert screen
		ActionRunner runner = new ActionRunner();
		// Giving the number of a posted policy makes the conversion produce that policy's next
		// endorsement, 001, instead of a new policy.
		assertEquals("success", runner.run("/uw", "doConvertQuotToPolicy", "quotNo", "QE00000001", "newBizDefaultVO.policyNo", polNo));
		PolicyVO endorsement = ((SGNBizDefaultingAction) runner.getAction()).getPolicyVO();
		assertEquals("001 03 Change of vehicle", endorsement.getEndtNo() + " " + endorsement.getIUWP1_ENDT_CD() + " "
				+ endorsement.getUserTextVO().getIUWP1_ATEXT1());
		// For the posted item the sum insured shown is the increase, 0, at its old rate of 2.5 %;
		// the quoted item adds 30,000 at 3 %.
		assertEquals("[QINSURED3 00001 TOY OD 0 2.5000, QINSURED3 00002 HON OD 30000 3]", jdbc.queryForList("SELECT P.IUWP1_CLI_CD || ' '"
				+ " || V.IUWP2_ITEM_NO || ' ' || V.IUWP2_MR_MAKE || ' ' || C.IUWP3_COVG_CD || ' ' || C.IUWP3_INCR_SI || ' ' || C.IUWP3_RT"
				+ " FROM IUWPL1A P JOIN IUWPL2V V ON V.IUWP2_POL_NO = P.IUWP1_POL_NO AND V.IUWP2_ENDT_NO = P.IUWP1_ENDT_NO"
				+ " JOIN IUWPL3 C ON C.IUWP3_POL_NO = P.IUWP1_POL_NO AND C.IUWP3_ENDT_NO = P.IUWP1_ENDT_NO AND C.IUWP3_ITEM_NO = V.IUWP2_ITEM_NO"
				+ " WHERE P.IUWP1_POL_NO = ? AND P.IUWP1_ENDT_NO = '001' ORDER BY V.IUWP2_ITEM_NO", String.class, polNo).toString());
		// the endorsement's items carry their dates and endorsement code, so it is summary-rated as a whole, the quoted item at its 3%;
		// the posted vehicle, unchanged, charges nothing again
		runner.run("/uw", "doSummaryRating", "policyVO.polNo", polNo, "policyVO.endtNo", "001", "policyVO.IUWP1_TERM", "01");
		// 30,000 × 3 % = 900; the unchanged item, with no increase, adds nothing.
		assertEquals(900, jdbc.queryForInt("SELECT IUWP5_I_INCR_GPREM FROM IUWPL5P WHERE IUWP5_POL_NO = ? AND IUWP5_ENDT_NO = '001'", polNo));
		// posted, it raises its debit note on the policy's agent
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", polNo, "policyVO.endtNo", "001"));
		List notes = new ArrayList();
		// Every settlement item offered on a receipt for agent AGT001 becomes "reference amount",
		// so the endorsement's debit note can be found among them.
		for (Object note : ((Receipts) AcntTestData.receipt("AGT001", "100", "100", "SIF").getAction()).getSettlementItems()) {
			notes.add(((SettlementItem) note).getReferenceNo() + " " + ((SettlementItem) note).getOutstandingBalanceAtBookedRate().getPrimeAmount().intValue());
		}
		assertTrue(notes.toString(), notes.contains(polNo + "-0011 900"));

		// the posted policy copied into a new one covered from (and booked on) 14/06/2031 (day first) for the policy's year (to 13/06/2032, past
		// 29/02/2032), though copied from the endorsement: its items (and their dates) follow the copy's period,
		// each insured for its sum insured posted (the first vehicle's 40,000 from 000), the quoted item keeps its rate; summary-rated and posted
		String copy = "QCOPY00001000101";
		// The effective date is given day first; the copy's period and its items' dates start from
		// it.
		assertEquals("success", runner.run("/uw", "doPolicyCopy", "policyCopyVO.polNo", polNo, "policyCopyVO.newPolicyNo", copy,
				"policyCopyVO.effectiveDate", "14/06/2031"));
		// A second copy to the same new number, and without a date, is refused with "input"
		// because the first copy already created that number.
		assertEquals("input", runner.run("/uw", "doPolicyCopy", "policyCopyVO.polNo", polNo, "policyCopyVO.newPolicyNo", copy));
		assertEquals("The policy number already exists.", ((SGNBizDefaultingAction) runner.getAction()).getActionErrors().iterator().next());
		runner.run("/uw", "doSummaryRating", "policyVO.polNo", copy, "policyVO.endtNo", "000", "policyVO.IUWP1_TERM", "01");
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", copy, "policyVO.endtNo", "000"));
		// ORDER BY 1 sorts by the joined string, which means by item number. The premiums are
		// 40,000 × 2.5 % = 1,000 for item 00001 and 30,000 × 3 % = 900 for item 00002.
		assertEquals("[00001 2031-06-14 1000, 00002 2031-06-14 900]", jdbc.queryForList("SELECT I.IUWP2_ITEM_NO || ' ' || TO_CHAR(I.IUWP2_ITEM_EFF_DT, 'YYYY-MM-DD')"
				+ " || ' ' || CAST(C.IUWP3_INCR_PREM AS INT) FROM IUMPL2I I JOIN IUMPL3 C ON C.IUWP3_POL_NO = I.IUWP2_POL_NO AND C.IUWP3_ENDT_NO = I.IUWP2_ENDT_NO"
				+ " AND C.IUWP3_ITEM_NO = I.IUWP2_ITEM_NO WHERE I.IUWP2_POL_NO = ? ORDER BY 1", String.class, copy).toString());
		// The copy ends one day short of a year after it starts, a span of 366 days because the
		// year includes 29/02/2032.
		assertEquals("2031-06-14 2032-06-13", jdbc.queryForObject("SELECT TO_CHAR(IUWP1_ACC_DT, 'YYYY-MM-DD') || ' ' || TO_CHAR(IUWP1_EXP_DT, 'YYYY-MM-DD')"
				+ " FROM IUMPL1A WHERE IUWP1_POL_NO = ?", String.class, copy));
	}

	@Test
	public void aQuotationNamingAPostedPolicyIsDefaultedFromItAndBecomesItsEndorsement() throws Exception {
		// posted: a vehicle insured for 40,000 with its own deductible and section term, the policy charged its GST
		String polNo = "QENDT00002000101";
		// The four key parameters are kept in one array: its elements are spread over the runs
		// below, and at posting the whole array is passed as the varargs.
		String[] policy = {"policyVO.polNo", polNo, "policyVO.endtNo", "000"};
		ActionRunner runner = new ActionRunner();
		runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "M", "newBizDefaultVO.category", "D",
				"newBizDefaultVO.generationNo", "QENDT00002", "newBizDefaultVO.renewalno", "01", "newBizDefaultVO.clientCode", "NBCLIENT01", "newBizDefaultVO.agentCode", "AGT001");
		runner.run("/uw", "doSGUnderwriting", policy[0], policy[1], policy[2], policy[3], "hdnActionType", "V", "policyVO.IUWP1_DOM", "SIF", "policyVO.IUWP1_CAT_CD", "D");
		// The item is added and saved first. getSGRiskDetails then reloads it so that the
		// deductible and the section term attach to that item, and the bare sgSaveRiskDetail
		// stores them. Only the posting result is asserted.
		runner.run("/uw", "addItemDetails", "PolicyNo", polNo, "EndtNo", "000", "sectClass", "1");
		runner.run("/uw", "sgSaveRiskDetail", "screenCd", "1", "itemSectionVO.IUWP2_CL_SCR_CD", "1", "itemSectionVO.polNo", polNo, "itemSectionVO.endtNo", "000",
				"itemSectionVO.IUWP2_ITEM_NO", "00001", "itemSectionVO.IUWP2_SECT_NO", "01", "itemSectionVO.IUWP2_SECT_CL", "PMO", "itemSectionVO.IUWP2_ENDT_CD", "00",
				"itemSectionVO.IUWP2_RSK_BLK_CD", "SNG0001", "vehicleVO.IUWP2_MR_MAKE", "TOY", "colCoverageVO[0].IUWP3_COVG_CD", "OD", "colCoverageVO[0].IUWP3_INCR_SI.primeAmount", "40000");
		runner.run("/uw", "getSGRiskDetails", "polNo", polNo, "endtNo", "000", "itemNo", "00001", "sectNo", "01");
		runner.run("/uw", "addDedCode", "hdnDedCode", "YD100");
		runner.run("/uw", "addSGSectTerms", "hdnClauseCode", "CL002");
		runner.run("/uw", "sgSaveRiskDetail");
		runner.run("/uw", "addSGPolicyCoverage", policy[0], policy[1], policy[2], policy[3], "hdnCovgCode", "GST");
		runner.run("/uw", "doSummaryRating", policy[0], policy[1], policy[2], policy[3], "policyVO.IUWP1_TERM", "01");
		assertEquals("success", runner.run("/uw", "doPosting", policy));

		// a quotation naming it is defaulted from it: the vehicle with its cover, deductible and term, the GST
		assertEquals("success", runner.run("/quot", "quotEndtDefault", "quotationVO.quotNo", "QE00000002", "quotationVO.quotEndtNo", "000",
				"quotationVO.quotOptNo", "001", "quotationVO.endtCd", "03", "quotationVO.policyNo", polNo));
		JdbcTemplate jdbc = PolicyPosting.jdbc();
		// queryForObject needs the joins to yield exactly one row, so the quotation holds one each
		// of item, vehicle, coverage, deductible, term and policy coverage.
		assertEquals("PMO 00001 TOY OD 40000 YD100 CL002 GST", jdbc.queryForObject("SELECT Q.PRODUCT || ' ' || I.ITEM_NO || ' ' || V.MAKE || ' ' || C.COVERAGE_CD"
				+ " || ' ' || C.SUM_INSURED || ' ' || D.DED_CODE || ' ' || T.TERM_CD || ' ' || P.COVERAGE_CD FROM FICQ_M_QUOT Q JOIN FICQ_M_ITEM I ON I.QUOT_NO = Q.QUOT_NO"
				+ " JOIN FICQ_M_VEHICLE V ON V.QUOT_NO = Q.QUOT_NO JOIN FICQ_M_COVERAGE C ON C.QUOT_NO = Q.QUOT_NO JOIN FICQ_M_SECTDEDUCTIBLE_SG D ON D.QUOT_NO = Q.QUOT_NO"
				+ " JOIN FICQ_M_SECTTERM T ON T.QUOT_NO = Q.QUOT_NO JOIN FICQ_M_POLICYCOVERAGE P ON P.QUOT_NO = Q.QUOT_NO WHERE Q.QUOT_NO = 'QE00000002'", String.class));

		// the vehicle quoted for 50,000, calculated and converted: the endorsement charges the 10,000 more only (250 at 2.5 %, GST 17.50), posted
		QuotFilterVO filter = new QuotFilterVO();
		filter.setQuotNo("QE00000002");
		filter.setQuotEndtNo("000");
		filter.setQuotOptNo("001");
		QuotationDAO dao = ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotationDAO();
		// The defaulted quotation has a single item section; its first coverage is the vehicle's
		// OD.
		QuotItemSectionVO item = (QuotItemSectionVO) dao.findAllQuotItemSectionVO(filter).iterator().next();
		((SGQuotCoverageVO) item.getQuotCoveageVOList().iterator().next()).setSumInsured(new BigDecimal("50000"));
		// The raised sum insured is stored before doCalculate, so the calculation works from
		// 50,000.
		dao.updateQuotItemSection(item);
		assertEquals("success", runner.run("/quot", "doCalculate", "quotationVO.quotNo", "QE00000002", "quotationVO.quotEndtNo", "000", "quotationVO.quotOptNo", "001"));
		assertEquals("success", runner.run("/uw", "doConvertQuotToPolicy", "quotNo", "QE00000002", "newBizDefaultVO.policyNo", polNo));
		runner.run("/uw", "doSummaryRating", "policyVO.polNo", polNo, "policyVO.endtNo", "001", "policyVO.IUWP1_TERM", "01");
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", polNo, "policyVO.endtNo", "001"));
		// Only the increase of 10,000 is charged, at 2.5 %: 250. The GST of 17.50 works out to 7 %
		// of 250.
		assertEquals("10000 250.00 GST 17.50", jdbc.queryForObject("SELECT C.IUWP3_INCR_SI || ' ' || C.IUWP3_INCR_PREM || ' ' || P.IUWP4_COVG_CD || ' '"
				+ " || P.IUWP4_NEW_INCR_PREM FROM IUMPL3 C JOIN IUMPL4P P ON P.IUWP4_POL_NO = C.IUWP3_POL_NO AND P.IUWP4_ENDT_NO = C.IUWP3_ENDT_NO"
				+ " WHERE C.IUWP3_POL_NO = ? AND C.IUWP3_ENDT_NO = '001'", String.class, polNo));
	}
}
