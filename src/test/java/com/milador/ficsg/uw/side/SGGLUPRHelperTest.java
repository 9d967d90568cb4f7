package com.milador.ficsg.uw.side;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.milador.aic.common.APXCTXT;

import com.milador.fic.test.ActionRunner;
import com.milador.fic.test.PolicyPosting;
import com.milador.ficsg.uw.action.SGBatchProcessAction;
import com.milador.ficsg.uw.helper.SGGLUPRHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The month-end GL UPR posting from the batch screen: the unearned premium (its premium, not its tax) of a
 * policy rated and posted from the policy screens at the month's end is extracted and posted by the product's GL
 * UPR helper as the current entry and its reversal; a month not typed as MMYYYY is refused.
 */
public class SGGLUPRHelperTest {

	@Test
	public void theUnearnedPremiumOfAPostedPolicyIsPostedAndReversed() throws Exception {
		// a premium of 1200 (48000 own damage at 2.5 %) with GST 7 % and commission 10 %, rated on the policy screens:
		// the note is the premium and its tax, without commission
		PolicyPosting.rated("UPRPOL0001", "NBCLIENT01", "UPRAGT1", "SNG0001", "48000", "GST", "COMM");
		String month = new java.text.SimpleDateFormat("MMyyyy").format(new java.util.Date());
		ActionRunner runner = new ActionRunner();
		assertEquals("input", runner.run("/uw", "doGLUPRPosting", "batchHeaderVO.filter1", "13/2026"));
		assertTrue(((SGBatchProcessAction) runner.getAction()).getActionErrors().toString().contains("MMYYYY"));
		assertEquals("success", runner.run("/uw", "doGLUPRPosting", "batchHeaderVO.filter1", month));
		assertTrue(((SGBatchProcessAction) runner.getAction()).getActionMessages().toString().contains(": 1 policy"));

		JdbcTemplate jdbc = PolicyPosting.jdbc();
		assertEquals(0, new BigDecimal("1284").compareTo(jdbc.queryForObject("SELECT ACDC_ORIG_PRIME FROM ACDOC WHERE ACDC_REFERENCE = 'UPRPOL0001000101-0001'", BigDecimal.class)));
		assertEquals(month, jdbc.queryForObject("SELECT IAMUP_LAST_EXTRACTION FROM IAMUPPM WHERE IAMUP_KEY = '01'", String.class));
		BigDecimal upr = jdbc.queryForObject("SELECT IUMUP_PRIME_UPR FROM IUMGLUPR WHERE IUMUP_KEY = 'UPRPOL000100010100GPREM'", BigDecimal.class);
		// the premium alone, for the days left after the month's end of the term's days, both counted to the expiry day
		Map dates = jdbc.queryForMap("SELECT IUWP1_EFF_DT, IUWP1_EXP_DT FROM IUMPL1A WHERE IUWP1_POL_NO = 'UPRPOL0001000101'");
		java.time.LocalDate expiry = new java.sql.Date(((java.util.Date) dates.get("IUWP1_EXP_DT")).getTime()).toLocalDate();
		java.time.LocalDate effective = new java.sql.Date(((java.util.Date) dates.get("IUWP1_EFF_DT")).getTime()).toLocalDate();
		java.time.LocalDate monthEnd = java.time.LocalDate.now().withDayOfMonth(java.time.LocalDate.now().lengthOfMonth());
		assertEquals(0, new BigDecimal(1200 * java.time.temporal.ChronoUnit.DAYS.between(monthEnd, expiry)).divide(
				new BigDecimal(java.time.temporal.ChronoUnit.DAYS.between(effective, expiry) + 1), 2, BigDecimal.ROUND_HALF_UP).compareTo(upr));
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

	@Test
	public void aGroupThatTheAccountsRejectIsReportedAsFailed() throws Exception {
		// a UPR row whose premium field is longer than a GL head of account: the accounts reject its group's entry
		JdbcTemplate jdbc = PolicyPosting.jdbc();
		jdbc.update("DELETE FROM IUMGLUPR");
		jdbc.update("INSERT INTO IUMGLUPR VALUES ('UPRREJ0001000101' || '00' || 'GPREMRESERV', 'D', 'HO', 'PMO', 'SGD', 1, 100, 100)");
		APXCTXT ctx = new APXCTXT();
		ctx.setWebOprId("TESTER");
		try {
			new SGGLUPRHelper().createDrCrNot(ctx, "C");
			fail("the rejected GL entry was reported as posted");
		} catch (IllegalStateException e) {
			assertTrue(e.getMessage().contains("DHOPMOSGD"));
		} finally {
			jdbc.update("DELETE FROM IUMGLUPR");
		}
	}
}
