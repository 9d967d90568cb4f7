package com.milador.ficsg.ri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.ri.to.owprocess.OWProcessStructTO;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.ri.client.action.owprocess.SGOWProcessAction;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Outward RI processing of a policy through the screen's actions: load, save the allocation,
 * feedback and confirm.
 */
public class SGOWProcessActionTest {

	private static final String ROW = "owProcessTO.OWProcessStructTOList.TOList[0].allocationCessionTOList.TOList";

	@Test
	public void sharesShortOf100AreRefusedAndFullSharesAreConfirmed() throws Exception {
		RITestData.policy("POLOW1", "FACOW1");
		JdbcTemplate jdbc = RITestData.jdbc();
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/ri", "loadOWProcess", "inwardNo", "POLOW1", "inwardEndtNo", "0"));
		// retention 20 + QS01 40 + SP01 20 + facultative 10 = 90 %
		assertEquals("success", runner.run("/ri", "saveAllocationInfo", "allocationIndex", "0", ROW + "[0].sharePercent", "20",
				ROW + "[3].cessionNumber", "FACOW1", ROW + "[3].cessionType", "FQ"));
		assertEquals(4, jdbc.queryForInt("SELECT COUNT(*) FROM RIW_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = 'POLOW10'"));
		assertEquals(4, jdbc.queryForInt("SELECT COUNT(*) FROM RIW_BLOCK_ALLOC_DETAIL_SG WHERE INWARD_KEY = 'POLOW10'"));
		assertEquals("input", runner.run("/ri", "showRIFeedBack"));
		SGOWProcessAction action = (SGOWProcessAction) runner.getAction();
		assertTrue(action.getFieldErrors().toString().contains("100 percent"));
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM RI_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = 'POLOW10'"));

		assertEquals("success", runner.run("/ri", "saveAllocationInfo", "allocationIndex", "0", ROW + "[0].sharePercent", "30"));
		assertEquals("success", runner.run("/ri", "showRIFeedBack"));
		action = (SGOWProcessAction) runner.getAction();
		assertEquals(4, jdbc.queryForInt("SELECT COUNT(*) FROM RI_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = 'POLOW10'"));
		assertEquals(4, jdbc.queryForInt("SELECT COUNT(*) FROM RI_BLOCK_ALLOC_DETAIL_SG WHERE INWARD_KEY = 'POLOW10'"));
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM RIW_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = 'POLOW10'"));
		assertEquals(100000, jdbc.queryForInt("SELECT SUM_INSURED FROM RI_BLOCK_ALLOC_DETAIL WHERE INWARD_KEY = 'POLOW10' AND RECORD_TYPE = 'F'"));
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM RI_FACULTATIVE WHERE INWARD_KEY = 'POLOW10' AND FAC_CODE = 'FACOW1'"));
		// QS01 has two reinsurers, SP01 one, the facultative cession its reinsurer
		assertEquals(4, jdbc.queryForInt("SELECT COUNT(*) FROM RI_BLOCK_ALLOC_PART WHERE INWARD_KEY = 'POLOW10'"));
		OWProcessStructTO structTO = (OWProcessStructTO) action.getOwProcessTO().getOWProcessStructTOList().getTOList().get(0);
		assertEquals(2, structTO.getRiDocumentList().size());
		assertEquals(1, action.getPrinters().size());
	}
}
