package com.milador.ficsg.uw.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Saving the risk details of a motor item: the yearly sums insured of a coverage must not have a
 * gap (a zero year followed by a non-zero one), and the save is refused with the year's message.
 */
public class SGRiskDetailsActionTest {

	@Test
	public void aGapInTheYearlySumsInsuredIsRefused() throws Exception {
		SGItemSectionVO item = new SGItemSectionVO();
		item.setIUWP2_CL_SCR_CD("1");
		item.setIUWP2_SECT_CL("MOT");
		SGCoverageVO coverage = new SGCoverageVO();
		coverage.setPrimeIUWP3_YR2_SI(new BigDecimal("100"));
		coverage.setPrimeIUWP3_YR4_SI(new BigDecimal("50"));
		List coverages = new ArrayList();
		coverages.add(coverage);

		ActionRunner runner = new ActionRunner();
		String result = runner.withParameter("itemSectionVO", item).withParameter("colCoverageVO", coverages)
				.run("/uw", "sgSaveRiskDetail");
		SGRiskDetailsAction action = (SGRiskDetailsAction) runner.getAction();
		assertEquals("input", result);
		assertEquals(1, action.getActionErrors().size());
		assertTrue(action.getActionErrors().toString().contains("Year 3 sum insured is zero"));
	}
}
