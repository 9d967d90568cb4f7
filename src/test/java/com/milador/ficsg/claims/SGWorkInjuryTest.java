/*
 * Drives the work-injury compensation actions of the claims module through an ActionRunner, in the
 * order the screen uses them: openWicCalculationDetails loads the injured party, addComplInjury
 * and deleteComplInjury change the list of hospital periods, calculateCompensation works out the
 * wages, and confirmCompensation writes them. One runner keeps the action between calls, and
 * getAction returns the last one, so each check reads the list or header that the previous call
 * left. Stored rows are then read back through SGClaimMovementTest's dao and key. The static
 * confirmed helper runs the same sequence for other tests, for example the report test, which
 * needs a confirmed party before it posts a payment.
 */
package com.milador.ficsg.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.claims.servicecontroller.SGClaimsAction;
import com.milador.ficsg.claims.vo.SGPARiskDetailVO;
import com.milador.ficsg.claims.vo.SGPARiskHdrVO;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Work-injury compensation of an injured party: a hospital period is added (claimable
 * days without weekends and holidays), the wages are calculated and confirmed into the work
 * tables; a period before the loss date is refused (E_FICC_SG_019), one ticked on the screen is deleted.
 */
public class SGWorkInjuryTest {

	/**
	 * Request parameters travel as alternating name and value strings. The base pairs fix claim
	 * WI0001, movement 0001, party IP100, loss date 10/03/2026, working-day flag Y, a monthly
	 * income of 2200 and zero other amounts. Any extra pairs are appended after them.
	 */
	private String[] party(String... more) {
		String[] base = {"claimNo", "WI0001", "mvmtNo", "0001", "injPartyId", "IP100", "injPartyDesc", "Tan Ah Kow",
				"lossDate", "10/03/2026", "sgPARiskHdrVO.claimNo", "WI0001", "sgPARiskHdrVO.mvmtNo", "0001",
				"sgPARiskHdrVO.injPartyId", "IP100", "sgPARiskHdrVO.lossDate", "10/03/2026", "sgPARiskHdrVO.workingDayFlag", "Y",
				"sgPARiskHdrVO.monthlyIncome", "2200", "sgPARiskHdrVO.medicalExpensesAmount", "0",
				"sgPARiskHdrVO.mediSaveShieldAmount", "0", "sgPARiskHdrVO.permanentIncapacityAmount", "0"};
		// The base pairs come first and the extras follow them, so an extra pair is sent in
		// addition to the base pairs.
		String[] all = new String[base.length + more.length];
		System.arraycopy(base, 0, all, 0, base.length);
		System.arraycopy(more, 0, all, base.length, more.length);
		return all;
	}

	@Test
	public void addCalculateAndConfirm() throws Exception {
		ActionRunner runner = new ActionRunner();
		// The party's calculation screen must be opened before periods can be added on the same
		// runner.
		assertEquals("success", runner.run("/claims", "openWicCalculationDetails", party()));
		// A period of 02-04/03/2026 ends before the 10/03/2026 loss date, so the add is refused.
		assertEquals("error", runner.run("/claims", "addComplInjury", party("sgPARiskDetailVO.fromDate", "02/03/2026",
				"sgPARiskDetailVO.toDate", "04/03/2026", "sgPARiskDetailVO.outPatientFlag", "N", "sgPARiskDetailVO.fullDaysFlag", "FULL")));
		// Mon 16 to Fri 20 March 2026: 5 working days
		assertEquals("success", runner.run("/claims", "addComplInjury", party("sgPARiskDetailVO.fromDate", "16/03/2026",
				"sgPARiskDetailVO.toDate", "22/03/2026", "sgPARiskDetailVO.outPatientFlag", "N", "sgPARiskDetailVO.fullDaysFlag", "FULL")));
		// The periods as the screen lists them; the raw List is cast row by row to
		// SGPARiskDetailVO.
		List rows = (List) ((SGClaimsAction) runner.getAction()).getCWorkInjuryDetails();
		assertEquals(1, rows.size());
		// Calendar days count every date from 16 to 22 March inclusive, which is 7, while
		// claimable days leave out the weekend.
		assertEquals("7", ((SGPARiskDetailVO) rows.get(0)).getCalenderDays());
		assertEquals("5", ((SGPARiskDetailVO) rows.get(0)).getCliamableDays());
		// a period enclosing the first one overlaps it
		assertEquals("error", runner.run("/claims", "addComplInjury", party("sgPARiskDetailVO.fromDate", "15/03/2026",
				"sgPARiskDetailVO.toDate", "23/03/2026", "sgPARiskDetailVO.outPatientFlag", "N", "sgPARiskDetailVO.fullDaysFlag", "FULL")));
		// a second period added, and deleted again with the Delete box that the screen shows for it
		String page = runner.page("/claims", "addComplInjury", party("sgPARiskDetailVO.fromDate", "23/03/2026",
				"sgPARiskDetailVO.toDate", "24/03/2026", "sgPARiskDetailVO.outPatientFlag", "Y", "sgPARiskDetailVO.fullDaysFlag", "FULL"));
		// The regular expression finds the checkbox whose name contains index [1], which is the
		// second period's Delete box. Group 1 captures the whole field name, so the name is taken
		// from the rendered page rather than written into the test.
		java.util.regex.Matcher box = java.util.regex.Pattern.compile("type=\"checkbox\" name=\"([^\"]*\\[1\\][^\"]*)\"").matcher(page);
		assertTrue(box.find());
		// Posting that field name with "true" ticks the box. The base pairs go along so the action
		// still knows which claim and party it is working on.
		assertEquals("success", runner.run("/claims", "deleteComplInjury", party(box.group(1), "true")));
		rows = (List) ((SGClaimsAction) runner.getAction()).getCWorkInjuryDetails();
		// Only the first period is left, which the 7 calendar days confirm.
		assertEquals(1, rows.size());
		assertEquals("7", ((SGPARiskDetailVO) rows.get(0)).getCalenderDays());

		// With a monthly income of 2200 and working-day flag Y, the daily rate comes out as 2200 /
		// 22 = 100.00.
		assertEquals("success", runner.run("/claims", "calculateCompensation", party("sgPARiskDetailVO.outPatientFlag", "N")));
		SGPARiskHdrVO header = ((SGClaimsAction) runner.getAction()).getSgPARiskHdrVO();
		assertEquals("100.00", header.getFullWagesRate().toString());
		// The first argument, "confirm", is only the assertion's message.
		assertEquals("confirm", "success", runner.run("/claims", "confirmCompensation", party("sgPARiskDetailVO.outPatientFlag", "N")));
		Map key = SGClaimMovementTest.key("WI0001", "0001");
		key.put("injPartyId", "IP100");
		// After the confirm, the work-table queries (the _w_ names) find the party's header and
		// exactly one detail row under claim, movement and injPartyId.
		assertNotNull(SGClaimMovementTest.dao().findRow("SGClaims.select_ficc_w_risk_pa_hdr_sg_enquery", key));
		assertEquals(1, SGClaimMovementTest.dao().findAll("SGClaims.select_ficc_w_risk_pa_dtl_sg_enquery", key).size());
	}

	/**
	 * A movement held while the registration waits for its authorisation keeps its header when the registration is
	 * posted; its compensation, confirmed without the calculated wages posted back, keeps the wages of the calculation
	 * (16-23/03/2026: 6 working days of 2,600 / 22 = 118.18) and its working-day option, and is posted with the movement.
	 */
	@Test
	public void confirmedWagesAreTheCalculationsAndArePostedWithTheMovement() throws Exception {
		ActionRunner runner = new ActionRunner();
		// The registration movement 0000 is held and sent on by postClaim, and movement 0001 is
		// held before the helper posts 0000, following the order the test's description sets out.
		assertEquals("success", runner.run("/claims", "holdClaim", SGClaimMovementTest.movement("WI0002", "0000", "NC", "0", "1000")));
		assertEquals("success", runner.run("/claims", "postClaim", "claimVo.claimNo", "WI0002", "claimVo.mvmtNo", "0000"));
		assertEquals("success", runner.run("/claims", "holdClaim", SGClaimMovementTest.movement("WI0002", "0001", "GC", "1000", "800")));
		SGClaimMovementTest.post(runner, "WI0002", "0000");
		// Both the header amounts and the period travel in one array. The medical expenses of 350
		// are later added to the wages in the total of other amounts.
		String[] party = {"claimNo", "WI0002", "mvmtNo", "0001", "injPartyId", "IP200", "lossDate", "10/03/2026",
				"sgPARiskHdrVO.claimNo", "WI0002", "sgPARiskHdrVO.mvmtNo", "0001", "sgPARiskHdrVO.injPartyId", "IP200",
				"sgPARiskHdrVO.lossDate", "10/03/2026", "sgPARiskHdrVO.workingDayFlag", "Y", "sgPARiskHdrVO.monthlyIncome", "2600",
				"sgPARiskHdrVO.medicalExpensesAmount", "350", "sgPARiskDetailVO.fromDate", "16/03/2026", "sgPARiskDetailVO.toDate", "23/03/2026",
				"sgPARiskDetailVO.outPatientFlag", "N", "sgPARiskDetailVO.fullDaysFlag", "FULL"};
		assertEquals("success", runner.run("/claims", "openWicCalculationDetails", party));
		assertEquals("success", runner.run("/claims", "addComplInjury", party));
		// Confirm is called straight after the add, with no calculate step and no wage fields, so
		// the stored wages can only come from the action's own calculation.
		assertEquals("success", runner.run("/claims", "confirmCompensation", party));

		// A separate runner opened with only the claim, movement and party pairs shows what
		// confirm stored, not what was posted.
		ActionRunner other = new ActionRunner();
		assertEquals("success", other.run("/claims", "openWicCalculationDetails", party[0], party[1], party[2], party[3], party[4], party[5]));
		SGPARiskHdrVO header = ((SGClaimsAction) other.getAction()).getSgPARiskHdrVO();
		// 16-20 March plus Monday 23 March give 6 days, 6 x 118.18 = 709.08, and 709.08 + 350
		// medical = 1059.08.
		assertEquals("Y 6 118.18 709.08 1059.08", header.getWorkingDayFlag() + " " + header.getFullWagesDays() + " "
				+ header.getFullWagesRate().stripTrailingZeros().toPlainString() + " " + header.getFullWagesAmount() + " " + header.getTotalOthersAmt());
		// Posting movement 0001 carries the 709.08 full wages into the table that the _m_ query
		// reads.
		SGClaimMovementTest.post(other, "WI0002", "0001");
		Map key = SGClaimMovementTest.key("WI0002", "0001");
		key.put("injPartyId", "IP200");
		assertEquals(0, new java.math.BigDecimal("709.08").compareTo(((SGPARiskHdrVO) SGClaimMovementTest.dao().findRow(
				"SGClaims.select_ficc_m_risk_pa_hdr_sg_enquery", key)).getFullWagesAmount()));
	}

	/**
	 * A confirm that fails (other working days 25.50, longer than the stored column) leaves the periods as the screen shows
	 * them, so the confirm after the days are mended stores the hospital period at full wages (Y, N), not flipped.
	 */
	@Test
	public void aFailedConfirmKeepsTheFlags() throws Exception {
		ActionRunner runner = new ActionRunner();
		// party[17] is the working-day flag O and party[19] is the typed working days, 25.50.
		String[] party = {"claimNo", "WI0003", "mvmtNo", "0000", "injPartyId", "IP300", "lossDate", "10/03/2026",
				"sgPARiskHdrVO.claimNo", "WI0003", "sgPARiskHdrVO.mvmtNo", "0000", "sgPARiskHdrVO.injPartyId", "IP300",
				"sgPARiskHdrVO.lossDate", "10/03/2026", "sgPARiskHdrVO.workingDayFlag", "O", "sgPARiskHdrVO.workingDays", "25.50",
				"sgPARiskHdrVO.monthlyIncome", "2550", "sgPARiskDetailVO.fromDate", "16/03/2026", "sgPARiskDetailVO.toDate", "20/03/2026",
				"sgPARiskDetailVO.outPatientFlag", "N", "sgPARiskDetailVO.fullDaysFlag", "FULL"};
		assertEquals("success", runner.run("/claims", "openWicCalculationDetails", party));
		assertEquals("success", runner.run("/claims", "addComplInjury", party));
		// The confirm is refused because 25.50 is too long for its stored column.
		assertEquals("error", runner.run("/claims", "confirmCompensation", party));
		SGPARiskDetailVO shown = (SGPARiskDetailVO) ((SGClaimsAction) runner.getAction()).getCWorkInjuryDetails().iterator().next();
		// The refused confirm leaves the period in its on-screen form, FULL and H, rather than the
		// stored Y and N.
		assertEquals("FULL H", shown.getFullDaysFlag() + " " + shown.getOutPatientFlag());
		// Replacing party[19] with 25.5 mends the working days to a value that fits the column.
		party[19] = "25.5";
		assertEquals("success", runner.run("/claims", "confirmCompensation", party));
		Map key = SGClaimMovementTest.key("WI0003", "0000");
		key.put("injPartyId", "IP300");
		SGPARiskDetailVO stored = (SGPARiskDetailVO) SGClaimMovementTest.dao().findRow("SGClaims.select_ficc_w_risk_pa_dtl_sg_enquery", key);
		// The stored flags are Y and N, the same as an untouched confirm would write.
		assertEquals("Y N", stored.getFullDaysFlag() + " " + stored.getOutPatientFlag());
	}

	/** The injured party's compensation on the held movement, through the screen: 16-22/03/2026 in hospital at full wages (5 days of 100.00). */
	static void confirmed(ActionRunner runner, String claimNo, String mvmtNo, String injPartyId) throws Exception {
		// The period 16-22/03/2026 at an income of 2200 gives the 5 days at 100.00 described
		// above.
		String[] party = {"claimNo", claimNo, "mvmtNo", mvmtNo, "injPartyId", injPartyId, "lossDate", "10/03/2026",
				"sgPARiskHdrVO.claimNo", claimNo, "sgPARiskHdrVO.mvmtNo", mvmtNo, "sgPARiskHdrVO.injPartyId", injPartyId, "sgPARiskHdrVO.lossDate", "10/03/2026",
				"sgPARiskHdrVO.workingDayFlag", "Y", "sgPARiskHdrVO.monthlyIncome", "2200", "sgPARiskDetailVO.fromDate", "16/03/2026",
				"sgPARiskDetailVO.toDate", "22/03/2026", "sgPARiskDetailVO.outPatientFlag", "N", "sgPARiskDetailVO.fullDaysFlag", "FULL"};
		assertEquals("success", runner.run("/claims", "openWicCalculationDetails", party));
		assertEquals("success", runner.run("/claims", "addComplInjury", party));
		assertEquals("success", runner.run("/claims", "calculateCompensation", party));
		// The header holds the wages that the calculation just produced.
		SGPARiskHdrVO wages = ((SGClaimsAction) runner.getAction()).getSgPARiskHdrVO();
		// The confirm array is six entries longer than party, leaving room for three name/value
		// pairs that post the calculated days, rate and amount back as the screen would.
		String[] confirm = new String[party.length + 6];
		System.arraycopy(party, 0, confirm, 0, party.length);
		System.arraycopy(new String[] {"sgPARiskHdrVO.fullWagesDays", wages.getFullWagesDays(), "sgPARiskHdrVO.fullWagesRate",
				wages.getFullWagesRate().toString(), "sgPARiskHdrVO.fullWagesAmount", wages.getFullWagesAmount().toString()}, 0, confirm, party.length, 6);
		assertEquals("success", runner.run("/claims", "confirmCompensation", confirm));
	}
}
