/*
 * Drives the quotation screen's /quot actions. doDefaulting creates a quotation and fills its
 * defaults. doProcess saves it under the SG checks, refusing a missing enquiry received date or,
 * on an approved quotation, a missing confirmation of cover, and it writes instalments. The
 * refresh actions fill descriptions and flag an unknown product. db, newQuotation and concat are
 * shared with the other quotation tests. Results are checked both on the action and by reading the
 * tables directly.
 */
package com.milador.ficsg.quot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.quot.action.SGQuotProcessAction;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;

import java.text.SimpleDateFormat;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The quotation screen through XWork: create and default a quotation, save it with the SG
 * mandatory checks (and with an insured added on the party screen), change its status.
 */
public class SGQuotProcessTest {

	/**
	 * Asks for the SGQuotationDAO bean and discards it. It then wraps the dataSource bean of the
	 * same context file in a JdbcTemplate for direct SQL checks.
	 */
	static JdbcTemplate db() {
		FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICQUOT-SG.xml", "SGQuotationDAO");
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICQUOT-SG.xml", "dataSource"));
	}

	/** Defaults a quotation of the product through doDefaulting and answers its number. */
	static String newQuotation(ActionRunner runner, String product) throws Exception {
		// Term 04 and the from date are posted so the defaulting can derive the to date. A result
		// other than success fails the assert, with the action errors as its message.
		String result = runner.run("/quot", "doDefaulting", "quotationVO.product", product, "quotationVO.fromDate", "01/03/2026",
				"quotationVO.term", "04");
		assertEquals(((SGQuotProcessAction) runner.getAction()).getActionErrors().toString(), "success", result);
		return ((SGQuotProcessAction) runner.getAction()).getQuotationVO().getQuotNo();
	}

	@Test
	public void defaultsThenSavesAMotorQuotationAndRefusesAPendingOneWithoutItsEnquiryDate() throws Exception {
		ActionRunner runner = new ActionRunner();
		String quotNo = newQuotation(runner, "MT");
		SGQuotationVO vo = (SGQuotationVO) ((SGQuotProcessAction) runner.getAction()).getQuotationVO();
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		// The to date is derived from the posted from date and term 04. The operator id and risk
		// management value are defaults filled in by the action.
		assertEquals("28/08/2026", f.format(vo.getToDate()));
		assertEquals("TESTER", vo.getPortalOprId());
		assertEquals("MODERATE", vo.getRiskMangt());

		// Header fields as name and value pairs. Index 9 holds the PN status value, which the
		// approval case below replaces.
		String[] header = {"quotationVO.quotNo", quotNo, "quotationVO.quotEndtNo", "000", "quotationVO.quotOptNo", "001",
				"quotationVO.product", "MT", "quotationVO.quotStatus", "PN", "quotationVO.term", "04",
				"quotationVO.fromDate", "01/03/2026", "quotationVO.toDate", "28/08/2026"};
		// Without the enquiry received date, a PN save answers input with an error naming that
		// date.
		assertEquals("input", runner.run("/quot", "doProcess", concat(header, "hdnActionType", "S")));
		assertTrue(((SGQuotProcessAction) runner.getAction()).getActionErrors().toString().contains("enquiry received date"));

		String[] withDate = concat(header, "quotationVO.enqReceivedDate", "02/03/2026", "quotationVO.userText1", "motor fleet");
		// two instalments and the screen's blank row for another
		assertEquals("success", runner.run("/quot", "doProcess", concat(withDate, "hdnActionType", "S", "hdnInstDueDate", "01/03/2026",
				"hdnInstAmount", "600", "hdnInstDueDate", "01/06/2026", "hdnInstAmount", "400", "hdnInstDueDate", "", "hdnInstAmount", "")));
		// The blank third instalment row is not stored. LISTAGG joins the rows in INST_NO order,
		// giving exactly the two posted instalments, numbered 1 and 2, with their due dates and
		// whole amounts.
		assertEquals("1 2026-03-01 600, 2 2026-06-01 400", db().queryForObject("SELECT LISTAGG(INST_NO || ' ' || FORMATDATETIME(DUE_DATE, 'yyyy-MM-dd')"
				+ " || ' ' || CAST(AMOUNT AS INT), ', ')"
				+ " WITHIN GROUP (ORDER BY INST_NO) FROM FICQ_M_INSTALLMENT WHERE QUOT_NO = ?", String.class, quotNo));
		// Joins the main and SG quotation tables to check that the product, user text and enquiry
		// received date were written to them.
		Map row = db().queryForMap("SELECT Q.PRODUCT, Q.QUOT_STATUS, S.ENQ_RECEIVED_DATE, S.USER_TEXT1 FROM FICQ_M_QUOT Q "
				+ "JOIN FICQ_M_QUOT_SG S ON S.QUOT_NO = Q.QUOT_NO WHERE Q.QUOT_NO = ?", quotNo);
		assertEquals("MT", row.get("PRODUCT"));
		assertEquals("motor fleet", row.get("USER_TEXT1"));
		// Only the leading date part of the value's text is compared, so any time part does not
		// matter.
		assertTrue(row.get("ENQ_RECEIVED_DATE").toString().startsWith("2026-03-02"));

		// The same header with action type F instead of S comes back as input.
		assertEquals("input", runner.run("/quot", "doProcess", concat(withDate, "hdnActionType", "F")));
		// Copies the header and changes index 9, the status value, from PN to AP. With an
		// acceptance date but no confirmation of cover date, the save answers input with an error
		// naming confirmation of cover.
		String[] accepted = header.clone();
		accepted[9] = "AP";
		assertEquals("input", runner.run("/quot", "doProcess", concat(accepted, "quotationVO.acceptanceOfQuot", "20/03/2026",
				"hdnActionType", "S")));
		assertTrue(((SGQuotProcessAction) runner.getAction()).getActionErrors().toString().contains("confirmation of cover"));
	}

	@Test
	public void savesAQuotationInsuringACustomerAddedOnThePartyScreen() throws Exception {
		ActionRunner runner = new ActionRunner();
		// Creates a customer through the shared helper and uses the returned id as the quotation's
		// insured.
		String insured = com.milador.ficsg.uw.PostedPolicies.customer(runner, "Quoted Insured Person", "S7766554K");
		String quotNo = newQuotation(runner, "MT");
		assertEquals("success", runner.run("/quot", "doProcess", "quotationVO.quotNo", quotNo, "quotationVO.quotEndtNo", "000",
				"quotationVO.quotOptNo", "001", "quotationVO.product", "MT", "quotationVO.quotStatus", "PN", "quotationVO.term", "04",
				"quotationVO.fromDate", "01/03/2026", "quotationVO.toDate", "28/08/2026", "quotationVO.enqReceivedDate", "02/03/2026",
				"quotationVO.insured", insured, "hdnActionType", "S"));
		// After the save the action shows the insured's name, and FICQ_M_QUOT keeps the insured's
		// id.
		assertEquals("Quoted Insured Person", ((SGQuotProcessAction) runner.getAction()).getQuotationVO().getQuotInsuredVO().getInsuredName());
		assertEquals(insured, db().queryForObject("SELECT INSURED FROM FICQ_M_QUOT WHERE QUOT_NO = ?", String.class, quotNo));
	}

	@Test
	public void refreshesTheDescriptionsAndFlagsAnUnknownProduct() throws Exception {
		ActionRunner runner = new ActionRunner();
		// doDefaultRefresh answers input and fills the branch description from code HO.
		assertEquals("input", runner.run("/quot", "doDefaultRefresh", "quotationVO.product", "PA", "quotationVO.branch", "HO"));
		assertEquals("Head Office", ((SGQuotProcessAction) runner.getAction()).getQuotationVO().getBranchDesc());
		// With unknown product ZZ the refresh answers input with the invalid product error. It
		// still derives the to date from the from date and term 04, and fills the delivery mode
		// description.
		assertEquals("input", runner.run("/quot", "doRefresh", "quotationVO.product", "ZZ", "quotationVO.term", "04",
				"quotationVO.fromDate", "01/01/2027", "quotationVO.deliveryMode", "E"));
		SGQuotProcessAction action = (SGQuotProcessAction) runner.getAction();
		assertTrue(action.getActionErrors().toString().contains("product code is not valid"));
		assertEquals("30/06/2027", new SimpleDateFormat("dd/MM/yyyy").format(action.getQuotationVO().getToDate()));
		assertEquals("By e-mail", ((SGQuotationVO) action.getQuotationVO()).getDeliveryModeDesc());
	}

	/**
	 * Returns a new array holding a's elements followed by b's. a is left unchanged, so a base
	 * array such as header can be reused across calls.
	 */
	static String[] concat(String[] a, String... b) {
		String[] all = new String[a.length + b.length];
		System.arraycopy(a, 0, all, 0, a.length);
		System.arraycopy(b, 0, all, a.length, b.length);
		return all;
	}
}
