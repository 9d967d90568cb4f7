/*
 * Saves one renewal DC series, saves the same values again to get the duplicate message with
 * result input, then searches by category from row 0 and expects exactly that series back with its
 * prefix and its year.
 */
package com.milador.ficsg.uw.side;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.action.SGSetupAction;
import com.milador.ficsg.uw.vo.RenDCSeriesSetupVO;

import java.util.Iterator;

import org.junit.Test;

/**
 * Renewal DC series setup: save, the duplicate check, and the search.
 */
public class SGSetupActionTest {

	@Test
	public void savesRejectsDuplicateAndSearches() throws Exception {
		ActionRunner runner = new ActionRunner();
		String[] series = {"renDCSeriesSetupVO.category", "ZQ", "renDCSeriesSetupVO.prodGroupCd", "MOTZ",
				"renDCSeriesSetupVO.yearId", "2031", "renDCSeriesSetupVO.prefix", "RZ31"};
		assertEquals("success", runner.run("/uwside", "SaveRenDCSeries", series));
		// The same category, product group, year and prefix a second time are refused and the
		// screen stays on input.
		assertEquals("input", runner.run("/uwside", "SaveRenDCSeries", series));
		SGSetupAction action = (SGSetupAction) runner.getAction();
		assertEquals("This renewal DC series is already set up.", action.getActionErrors().iterator().next());

		assertEquals("success", runner.run("/uwside", "SearchRenewalDCSeries", "filterVO.category", "ZQ", "filterVO.startRow", "0"));
		action = (SGSetupAction) runner.getAction();
		assertEquals(1, action.getCRenDCSeriesSetupVO().size());
		RenDCSeriesSetupVO found = (RenDCSeriesSetupVO) action.getCRenDCSeriesSetupVO().iterator().next();
		assertEquals("RZ31", found.getPrefix());
		// The year sent as text comes back as an int.
		assertEquals(2031, found.getYearId());
	}
}
