package com.milador.ficsg.ri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.ri.services.AllocationCessionTO;
import com.milador.fic.ri.to.owprocess.OWProcessStructTO;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.test.PolicyPosting;
import com.milador.ficsg.ri.client.action.owprocess.SGOWProcessAction;

import java.util.Iterator;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A policy rated and posted from the policy screens, handed to reinsurance with its premium and
 * processed outward through the screen's actions: load, save the allocation (again, at other shares), feedback and
 * confirm, which books the cessions for the RI GL link from the premium (not from the commission booked beside it);
 * a second confirm books nothing again, and one after saving again replaces the block's confirmed rows; reopened, the
 * block shows the allocation confirmed, and a confirm that fails leaves it and its booking as they were.
 */
public class SGOWProcessActionTest {

	private static final String ROW = RITestData.ROW;

	@Test
	public void sharesShortOf100AreRefusedAndFullSharesAreConfirmedAndBooked() throws Exception {
		// rated and posted from the policy screens: 40000 own damage at 2.5 %, a premium of 1000 (its premium summary), with
		// a commission coverage (booked as RICOMM beside the premium)
		String polNo = PolicyPosting.rated("RIOWPOL001", "NBCLIENT01", "RIAGT1", "FIR0001", "40000", "COMM");
		JdbcTemplate jdbc = RITestData.jdbc();
		// One inward item whose book items are the premium and the commission, listed in book item
		// order, so the string does not depend on row order.
		assertEquals("FIR0001 FIRE 40000.00 RICOMM 100.00, RIPREM 1000.00", jdbc.queryForObject("SELECT P.RISK_BLOCK || ' ' || P.RBG_NO || ' '"
				+ " || P.SUM_INSURED || ' ' || LISTAGG(B.BOOK_ITEM || ' ' || B.ORIG_AMOUNT, ', ') WITHIN GROUP (ORDER BY B.BOOK_ITEM) FROM"
				+ " RI_INWARD_POLICY_ITEM P JOIN RI_INWARD_BOOK_ITEM B ON B.INWARD_KEY = P.INWARD_KEY WHERE P.INW_REF_NO = ? AND"
				+ " P.INW_ENDT_NO = '000' GROUP BY P.RISK_BLOCK, P.RBG_NO, P.SUM_INSURED", String.class, polNo));
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM RI_INWARD_INSTALMENT WHERE INW_REF_NO = ?", polNo));
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/ri", "loadOWProcess", "inwardNo", polNo, "inwardEndtNo", "000"));
		// retention 20 + QS01 40 + SP01 20 + facultative 10 = 90 %
		assertEquals("success", runner.run("/ri", "saveAllocationInfo", "allocationIndex", "0", ROW + "[0].sharePercent", "20",
				ROW + "[3].cessionNumber", RITestData.FAC, ROW + "[3].cessionType", "FQ"));
		// A save writes the four cession rows to the RIW tables only; nothing is confirmed yet.
		assertEquals(4, jdbc.queryForInt("SELECT COUNT(*) FROM RIW_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = 'RIOWPOL001000101000'"));
		assertEquals(4, jdbc.queryForInt("SELECT COUNT(*) FROM RIW_BLOCK_ALLOC_DETAIL_SG WHERE INWARD_KEY = 'RIOWPOL001000101000'"));
		// 90 % is short of 100, so the feedback returns input with a field error and the confirmed
		// table stays empty.
		assertEquals("input", runner.run("/ri", "showRIFeedBack"));
		SGOWProcessAction action = (SGOWProcessAction) runner.getAction();
		assertTrue(action.getFieldErrors().toString().contains("100 percent"));
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM RI_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = 'RIOWPOL001000101000'"));

		// The retention at 30 % brings the total to 100; the other rows keep what was saved.
		assertEquals("success", runner.run("/ri", "saveAllocationInfo", "allocationIndex", "0", ROW + "[0].sharePercent", "30"));
		assertEquals("success", runner.run("/ri", "showRIFeedBack"));
		action = (SGOWProcessAction) runner.getAction();
		// The confirm moves the four rows into the confirmed tables and clears the RIW rows.
		assertEquals(4, jdbc.queryForInt("SELECT COUNT(*) FROM RI_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = 'RIOWPOL001000101000'"));
		assertEquals(4, jdbc.queryForInt("SELECT COUNT(*) FROM RI_BLOCK_ALLOC_DETAIL_SG WHERE INWARD_KEY = 'RIOWPOL001000101000'"));
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM RIW_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = 'RIOWPOL001000101000'"));
		// The facultative 10 % of 40000.
		assertEquals(4000, jdbc.queryForInt("SELECT SUM_INSURED FROM RI_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = 'RIOWPOL001000101000' AND RECORD_TYPE = 'F'"));
		// the retention saved again at 30 % keeps 30 % of the sum insured, not the 20 % saved before
		assertEquals(12000, jdbc.queryForInt("SELECT SUM_INSURED FROM RI_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = 'RIOWPOL001000101000' AND RECORD_TYPE = 'R'"));
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM RI_FACULTATIVE WHERE INWARD_KEY = 'RIOWPOL001000101000' AND FAC_CODE = 'REIN003'"));
		// QS01 has two reinsurers, SP01 one, the facultative cession its reinsurer
		assertEquals(4, jdbc.queryForInt("SELECT COUNT(*) FROM RI_BLOCK_ALLOC_PART WHERE INWARD_KEY = 'RIOWPOL001000101000'"));
		OWProcessStructTO structTO = (OWProcessStructTO) action.getOwProcessTO().getOWProcessStructTOList().getTOList().get(0);
		// Two RI documents for the block and one printer to print them on.
		assertEquals(2, structTO.getRiDocumentList().size());
		assertEquals(1, action.getPrinters().size());
		// the treaty premium of each treaty reinsurer (QS01 40 % shared 60/40) on the premium without the booked commission,
		// the unearned premium of each cession's
		assertEquals("240.00 60.00", jdbc.queryForObject("SELECT PREMIUM || ' ' || COMMISSION FROM RI_GL_LINK WHERE POLICY_NO = 'RIOWPOL001000101'"
				+ " AND REPORT_CATEGORY = 'T' AND TREATY_CODE = 'QS01' AND PARTICIPANT_CODE = 'REIN001'", String.class));
		// The treaty row count, the unearned row count and REIN001's QS01 premium in one string,
		// so a booking made twice shows as doubled counts or premium.
		String booked = "SELECT SUM(CASE WHEN REPORT_CATEGORY = 'T' THEN 1 END) || ' ' || SUM(CASE WHEN REPORT_CATEGORY = 'U' THEN 1 END)"
				+ " || ' ' || SUM(CASE WHEN REPORT_CATEGORY = 'T' AND TREATY_CODE = 'QS01' AND PARTICIPANT_CODE = 'REIN001' THEN PREMIUM END)"
				+ " FROM RI_GL_LINK WHERE POLICY_NO = 'RIOWPOL001000101'";
		// Three treaty rows (two QS01 reinsurers, one SP01) and four unearned rows, one per
		// cession.
		assertEquals("3 4 240.00", jdbc.queryForObject(booked, String.class));

		// confirmed again as it stands: nothing is booked again; then saved again (retention 35 %, QS01 35 %) and
		// confirmed: the block's rows and booking are replaced, not added
		assertEquals("success", runner.run("/ri", "showRIFeedBack"));
		assertEquals("3 4 240.00", jdbc.queryForObject(booked, String.class));
		assertEquals("success", runner.run("/ri", "saveAllocationInfo", "allocationIndex", "0", ROW + "[0].sharePercent", "35",
				ROW + "[1].sharePercent", "35"));
		assertEquals("success", runner.run("/ri", "showRIFeedBack"));
		// The counts stay at 4, 4, 4 and 1 and the retention is 35 % of 40000, which is 14000:
		// rows replaced, not added.
		assertEquals("4 4 4 1 14000.00", jdbc.queryForObject("SELECT (SELECT COUNT(*) FROM RI_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = ?1) || ' ' ||"
				+ " (SELECT COUNT(*) FROM RI_BLOCK_ALLOC_DETAIL_SG WHERE INWARD_KEY = ?1) || ' ' || (SELECT COUNT(*) FROM RI_BLOCK_ALLOC_PART"
				+ " WHERE INWARD_KEY = ?1) || ' ' || (SELECT COUNT(*) FROM RI_FACULTATIVE WHERE INWARD_KEY = ?1) || ' ' || (SELECT SUM(SUM_INSURED)"
				+ " FROM RI_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = ?1 AND RECORD_TYPE = 'R')", String.class, "RIOWPOL001000101000"));
		// QS01 at 35 % takes 350, and REIN001's 60 % of that is 210.
		assertEquals("3 4 210.00", jdbc.queryForObject(booked, String.class));

		// reopened: the allocation confirmed (35 / 35 / 20 / REIN003), not the panel's; saved from there with the facultative
		// reinsurer left out, its confirm fails and leaves the confirmed rows and their booking as they were
		runner = new ActionRunner();
		assertEquals("success", runner.run("/ri", "loadOWProcess", "inwardNo", polNo, "inwardEndtNo", "000"));
		structTO = (OWProcessStructTO) ((SGOWProcessAction) runner.getAction()).getOwProcessTO().getOWProcessStructTOList().getTOList().get(0);
		String shown = "";
		for (Iterator rows = structTO.getAllocationCessionTOList().iterator(); rows.hasNext();) {
			AllocationCessionTO row = (AllocationCessionTO) rows.next();
			// intValue drops any fraction, so the shares compare as whole numbers.
			shown += row.getCessionNumber() + " " + row.getSharePercent().intValue() + ", ";
		}
		assertEquals("RET 35, QS01 35, SP01 20, REIN003 10, ", shown);
		assertEquals("success", runner.run("/ri", "saveAllocationInfo", "allocationIndex", "0", ROW + "[0].sharePercent", "30",
				ROW + "[1].sharePercent", "40", ROW + "[3].cessionNumber", ""));
		assertEquals("error", runner.run("/ri", "showRIFeedBack"));
		assertEquals("3 4 210.00", jdbc.queryForObject(booked, String.class));
		// Still four rows, a retention of 14000 and REIN003 as the facultative cession.
		assertEquals("4 14000.00 REIN003", jdbc.queryForObject("SELECT COUNT(*) || ' ' || SUM(CASE WHEN RECORD_TYPE = 'R' THEN SUM_INSURED END)"
				+ " || ' ' || MAX(CASE WHEN RECORD_TYPE = 'F' THEN CESSION_NUMBER END) FROM RI_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = ?",
				String.class, "RIOWPOL001000101000"));
	}
}
