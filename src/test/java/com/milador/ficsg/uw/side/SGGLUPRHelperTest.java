package com.milador.ficsg.uw.side;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.fic.test.PolicyPosting;
import com.milador.ficsg.uw.action.SGBatchProcessAction;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The month-end GL UPR posting from the batch screen: the unearned premium of a policy rated and
 * posted from the policy screens at the month's end is extracted and posted by the product's GL
 * UPR helper as the current entry and its reversal; a month not typed as MMYYYY is refused.
 */
public class SGGLUPRHelperTest {

	@Test
	public void theUnearnedPremiumOfAPostedPolicyIsPostedAndReversed() throws Exception {
		// a premium of 1200 (48000 own damage at 2.5 %), rated on the policy screens
		PolicyPosting.rated("UPRPOL0001", "UPRAGT1", "SNG0001", "48000");
		String month = new java.text.SimpleDateFormat("MMyyyy").format(new java.util.Date());
		ActionRunner runner = new ActionRunner();
		assertEquals("input", runner.run("/uw", "doGLUPRPosting", "batchHeaderVO.filter1", "13/2026"));
		assertTrue(((SGBatchProcessAction) runner.getAction()).getActionErrors().toString().contains("MMYYYY"));
		assertEquals("success", runner.run("/uw", "doGLUPRPosting", "batchHeaderVO.filter1", month));
		assertTrue(((SGBatchProcessAction) runner.getAction()).getActionMessages().toString().contains(": 1 policy"));

		JdbcTemplate jdbc = PolicyPosting.jdbc();
		assertEquals(month, jdbc.queryForObject("SELECT IAMUP_LAST_EXTRACTION FROM IAMUPPM WHERE IAMUP_KEY = '01'", String.class));
		BigDecimal upr = jdbc.queryForObject("SELECT IUMUP_PRIME_UPR FROM IUMGLUPR WHERE IUMUP_KEY = 'UPRPOL000100010100GPREM'", BigDecimal.class);
		assertTrue(upr.signum() > 0 && upr.compareTo(new BigDecimal("1200")) < 0);
		List rows = jdbc.queryForList("SELECT IAMRD_AMT_PRIME, IAMRD_HOA, FORMATDATETIME(IAMRH_ACC_DATE, 'yyyy-MM-dd HH:mm') AS ACC FROM IAMTRLD JOIN IAMTRLH ON IAMRH_ACTIVITY_NO = IAMRD_ACTIVITY_NO"
				+ " WHERE IAMRD_REFERENCE = 'DHOPMOSGDUPRPOL000100010100GPREM' AND IAMRD_DRCR = 'C' ORDER BY IAMRD_ACTIVITY_NO");
		assertEquals(2, rows.size());
		assertEquals(0, upr.compareTo((BigDecimal) ((Map) rows.get(0)).get("IAMRD_AMT_PRIME")));
		assertEquals(0, upr.negate().compareTo((BigDecimal) ((Map) rows.get(1)).get("IAMRD_AMT_PRIME")));
		assertEquals("GPREM", ((Map) rows.get(0)).get("IAMRD_HOA"));
		// booked on the month's last day, and reversed on the next month's (the days, which GL posting takes)
		java.util.Calendar day = java.util.Calendar.getInstance();
		day.set(java.util.Calendar.DATE, day.getActualMaximum(java.util.Calendar.DATE));
		assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " 00:00", ((Map) rows.get(0)).get("ACC"));
		day.set(java.util.Calendar.DATE, 1);
		day.add(java.util.Calendar.MONTH, 1);
		day.set(java.util.Calendar.DATE, day.getActualMaximum(java.util.Calendar.DATE));
		assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " 00:00", ((Map) rows.get(1)).get("ACC"));
	}
}
