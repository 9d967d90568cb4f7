/*
 * Runs the underwriting risk-details actions through ActionRunner and checks their results on the
 * actions, on value objects handed in, and in the work (IUWP…) and master (IUMP…) tables by
 * JdbcTemplate. A policy is first created by sgNBizDefaulting or PostedPolicies.defaulted, items
 * are added by section class with addItemDetails, and each item is then loaded, edited,
 * calculated, saved or posted. Requests on one runner share the screen's state, so drivers,
 * coverages, terms and insured persons added by earlier requests are saved by a later
 * sgSaveRiskDetail with no fields; a new ActionRunner starts afresh, so what it reads comes from
 * the database. withParameter hands objects straight to the action, which changes them in place,
 * so the tests assert on those same objects after the run.
 */
package com.milador.ficsg.uw.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.uw.vo.FireVO;
import com.milador.fic.uw.vo.ErrorVO;
import com.milador.ficsg.uw.vo.DedExcessVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGVehicleVO;
import com.milador.ficsg.uw.vo.SGTravellerVO;
import com.milador.ficsg.uw.vo.TripDetailsVO;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Risk details: the trips of a travel (PA) item are read from the work file, a trip, a
 * traveller and a section deductible are added;
 * saving a motor item whose coverage has a gap in the yearly sums insured (a zero year followed by
 * a non-zero one) is refused with the year's message; the refresh (doCalculate) fills the item's
 * descriptions and its vehicle's model details and warns of an item SI unlike its coverages' sum;
 * the refresh of a travel (PA) item with a traveller fills the insured's occupation descriptions
 * and the age on the item's effective date, that of a fire item its location and building, and that of a marine
 * item its vessel, from its risk block;
 * a travel item of a new PA policy is saved with its traveller and trip (after a refused save with a
 * gap in the yearly sums insured), read back from the work file and posted to the master file;
 * the motor, marine, fire and health items of a new policy are loaded from the work file, take
 * drivers, coverages, section terms, deductibles and insured persons kept between the screen's requests, and are
 * read back with them (and saved again as read back); a rated item is read back with its rates and premiums; a health
 * item is posted with its insured persons (which its endorsement keeps), and a posting that fails writes nothing; a motor
 * item is calculated in a risk block with limits; a PA policy with a marine item (calculated with its port's surveyor) is
 * rated by the rule engine and posted with its premiums.
 */
public class SGRiskDetailsActionTest {

	/**
	 * Builds one policy with a motor, marine, fire and health item, fills each through the screen
	 * actions, saves them, and then reads each back in a new session.
	 */
	@Test
	public void theItemsOfAPolicyAreLoadedFromTheWorkFileWithTheirDriversCoveragesTermsAndRisks() throws Exception {
		ActionRunner runner = new ActionRunner();
		// Manual generation with number RSITEM0001 and renewal 01 gives the policy number
		// RSITEM0001000101 used below.
		assertEquals("success", runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "M",
				"newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", "RSITEM0001", "newBizDefaultVO.renewalno", "01"));
		// Section classes 1, 2, 5 and 6 become items 00001 to 00004 in this order; the later loads
		// rely on that order, with 00001 the motor, 00002 the marine, 00003 the fire and 00004 the
		// health item.
		String[] classes = {"1", "2", "5", "6"};
		for (int i = 0; i < classes.length; i++) {
			runner.run("/uw", "addItemDetails", "PolicyNo", "RSITEM0001000101", "EndtNo", "000", "sectClass", classes[i]);
		}
		// Holds the key names and the first two values; item[4] is the itemNo key, and each load
		// appends its own item number.
		String[] item = {"polNo", "RSITEM0001000101", "endtNo", "000", "itemNo"};
		// Item 00009 was never added, so the load is refused with "item is not held".
		assertEquals("input", runner.run("/uw", "getSGRiskDetails", item[0], item[1], item[2], item[3], item[4], "00009"));
		assertTrue(action(runner).getActionErrors().toString().contains("item is not held"));
		runner.run("/uw", "getSGRiskDetails", item[0], item[1], item[2], item[3], item[4], "00001", "prodtCode", "PMO");
		// Two drivers are added between requests and named by index 0 and 1 in the save below.
		runner.run("/uw", "addDriver");
		runner.run("/uw", "addDriver");
		runner.run("/uw", "doDefautCoverage", "prodtCode", "PMO");
		// An unknown coverage code adds an action error and leaves the list as it was.
		runner.run("/uw", "addCoverage", "hdnCovgCode", "NOSUCH");
		assertTrue(action(runner).getActionErrors().toString().contains("coverage code does not exist"));
		// Removing TP leaves OD as the first coverage, as the read-back checks.
		runner.run("/uw", "deleteCoverage", "chkCoverage", "TP");
		// CL002 and CL003 are added and term 1 is then deleted, so CL003 is the first term read
		// back.
		runner.run("/uw", "addSGSectTerms", "hdnClauseCode", "CL002");
		runner.run("/uw", "addSGSectTerms", "hdnClauseCode", "CL003");
		runner.run("/uw", "deleteSGSectTerms", "chkSectTerms", "1");
		// The deductible's description is filled from its code when it is added.
		runner.run("/uw", "addDedCode", "hdnDedCode", "XS500");
		assertEquals("Excess of 500 each claim", ((DedExcessVO) action(runner).getDeductibleExcessVOList().iterator().next()).getDedCodeDesc());
		// The save posts only the vehicle fields and driver names; the drivers, coverages, terms
		// and deductible come from the earlier requests.
		assertEquals("success", runner.run("/uw", "sgSaveRiskDetail", "itemSectionVO.IUWP2_SECT_CL", "PMO", "vehicleVO.IUWP2_MR_MAKE", "TOY",
				"vehicleVO.IUWP2_MR_VEH_NO", "SVN3301X", "vehicleVO.IUWP2_MR_CHASSIS_NO", "CH3301", "vehicleVO.driverVOList[0].IUWP2_DRV_NM", "Tan Ah Kow",
				"vehicleVO.driverVOList[1].IUWP2_DRV_NM", "Lim Mei"));
		runner.run("/uw", "getSGRiskDetails", item[0], item[1], item[2], item[3], item[4], "00002", "prodtCode", "MC");
		runner.run("/uw", "sgSaveRiskDetail", "itemSectionVO.IUWP2_SECT_CL", "MC", "marineVO.IUWP2_MA_NAME1", "Straits Star");
		runner.run("/uw", "getSGRiskDetails", item[0], item[1], item[2], item[3], item[4], "00003", "prodtCode", "FIR");
		runner.run("/uw", "sgSaveRiskDetail", "itemSectionVO.IUWP2_SECT_CL", "FIR", "fireVO.IUWP2_FR_RSK_LOC1", "12 Orchard Road");
		// No product code is posted for the health item.
		runner.run("/uw", "getSGRiskDetails", item[0], item[1], item[2], item[3], item[4], "00004");
		// Two insured persons are added, the first is deleted and one more is added, then a
		// beneficiary is added to insured number 2.
		runner.run("/uw", "addInsured");
		runner.run("/uw", "addInsured");
		runner.run("/uw", "deleteInsured", "chkInsured", "1");
		runner.run("/uw", "addInsured");
		runner.run("/uw", "addBeneficiaryDetails", "hdnInsuredNo", "2");
		assertEquals("success", runner.run("/uw", "sgSaveRiskDetail"));

		// read back in a new session: the health item keeps its insured persons, the vehicle its number and chassis, and
		// saving the reloaded motor screen keeps them
		runner = new ActionRunner();
		// The health item reads back two insured persons, the first with no beneficiary and the
		// second with one, giving "2: 0 1".
		runner.run("/uw", "getSGRiskDetails", item[0], item[1], item[2], item[3], item[4], "00004");
		List insured = new ArrayList(((com.milador.fic.uw.vo.HealthVO) action(runner).getItemSectionVO().getItemSectionRiskVO()).getInsuredList());
		assertEquals("2: 0 1", insured.size() + ": " + ((com.milador.fic.uw.vo.InsuredVO) insured.get(0)).getBenfDetList().size() + " "
				+ ((com.milador.fic.uw.vo.InsuredVO) insured.get(1)).getBenfDetList().size());
		runner.run("/uw", "getSGRiskDetails", item[0], item[1], item[2], item[3], item[4], "00001", "prodtCode", "PMO");
		// Saving the reloaded motor screen with no fields must keep what was read, as the next
		// load checks.
		assertEquals("success", runner.run("/uw", "sgSaveRiskDetail"));
		runner.run("/uw", "getSGRiskDetails", item[0], item[1], item[2], item[3], item[4], "00001", "prodtCode", "PMO");
		SGVehicleVO vehicle = (SGVehicleVO) action(runner).getVehicleVO();
		assertEquals("PMO SVN3301X CH3301", action(runner).getItemSectionVO().getIUWP2_SECT_CL() + " " + vehicle.getIUWP2_MR_VEH_NO() + " " + vehicle.getIUWP2_MR_CHASSIS_NO());
		// Joins the make, the first driver's name and the second driver's number, which reads 02.
		assertEquals("TOY Tan Ah Kow 02", vehicle.getIUWP2_MR_MAKE() + " " + ((com.milador.fic.uw.vo.DriverVO) vehicle.getDriverVOList().iterator().next()).getIUWP2_DRV_NM()
				+ " " + ((com.milador.fic.uw.vo.DriverVO) new ArrayList(vehicle.getDriverVOList()).get(1)).getIUWP2_DRV_NO());
		assertEquals("OD", ((SGCoverageVO) action(runner).getColCoverageVO().iterator().next()).getIUWP3_COVG_CD());
		assertEquals("CL003", ((com.milador.fic.uw.vo.SectionTermsVO) action(runner).getItemSectionVO().getSectionTermsVOList().iterator().next()).getClauseCode());
		runner.run("/uw", "getSGRiskDetails", item[0], item[1], item[2], item[3], item[4], "00002", "prodtCode", "MC");
		assertEquals("Straits Star", action(runner).getMarineVO().getIUWP2_MA_NAME1());
		runner.run("/uw", "getSGRiskDetails", item[0], item[1], item[2], item[3], item[4], "00003", "prodtCode", "FIR");
		assertEquals("12 Orchard Road", action(runner).getFireVO().getIUWP2_FR_RSK_LOC1());
	}

	/**
	 * Casts the runner's last action; used only after requests that ran SGRiskDetailsAction.
	 */
	private static SGRiskDetailsAction action(ActionRunner runner) {
		return (SGRiskDetailsAction) runner.getAction();
	}

	@Test
	public void aGapInTheYearlySumsInsuredIsRefused() throws Exception {
		// The item is built in memory and passed as an object; no policy is created, since the
		// save is refused before anything is written.
		SGItemSectionVO item = new SGItemSectionVO();
		item.setIUWP2_CL_SCR_CD("1");
		item.setIUWP2_SECT_CL("MOT");
		SGCoverageVO coverage = new SGCoverageVO();
		// Year 2 is 100, year 3 is left unset and year 4 is 50, so year 3 is a zero year followed
		// by a non-zero one.
		coverage.setPrimeIUWP3_YR2_SI(new BigDecimal("100"));
		coverage.setPrimeIUWP3_YR4_SI(new BigDecimal("50"));
		List coverages = new ArrayList();
		coverages.add(coverage);

		ActionRunner runner = new ActionRunner();
		String result = runner.withParameter("itemSectionVO", item).withParameter("colCoverageVO", coverages)
				.run("/uw", "sgSaveRiskDetail");
		SGRiskDetailsAction action = (SGRiskDetailsAction) runner.getAction();
		assertEquals("input", result);
		// Exactly one action error is raised, and it names year 3.
		assertEquals(1, action.getActionErrors().size());
		assertTrue(action.getActionErrors().toString().contains("Year 3 sum insured is zero"));
	}

	@Test
	public void aMotorItemWithContiguousYearlySumsInsuredIsSaved() throws Exception {
		// The data source bean from the UW application context lets the test read the rows the
		// action wrote.
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		ActionRunner runner = new ActionRunner();
		String polNo = PostedPolicies.defaulted(runner, "PMO", "RSAVE00000", "NBCLIENT01");
		// Adds item 00001 in section class 1; the in-memory item below repeats its keys so that
		// the save targets that row.
		runner.run("/uw", "addItemDetails", "PolicyNo", polNo, "EndtNo", "000", "sectClass", "1");
		SGItemSectionVO item = new SGItemSectionVO();
		item.setPolNo(polNo);
		item.setEndtNo("000");
		item.setIUWP2_ITEM_NO("00001");
		item.setIUWP2_SECT_NO("01");
		item.setIUWP2_CL_SCR_CD("1");
		item.setIUWP2_SECT_CL("PMO");
		item.setIUWP2_RSK_BLK_CD("RBMOT");
		SGCoverageVO coverage = new SGCoverageVO();
		coverage.setIUWP3_COVG_CD("OD");
		coverage.setPrimeIUWP3_YR2_SI(new BigDecimal("100"));
		// Years 2 and 3 are both non-zero and no later year is set, so there is no gap and the
		// save is accepted.
		coverage.setPrimeIUWP3_YR3_SI(new BigDecimal("90"));
		List coverages = new ArrayList();
		coverages.add(coverage);
		VehicleVO vehicle = new VehicleVO();
		vehicle.setIUWP2_MR_MAKE("TOY");

		// The unknown clause code NOPE is refused with "input" and an action error.
		assertEquals("input", runner.withParameter("itemSectionVO", item).run("/uw", "addSGSectTerms", "hdnClauseCode", "NOPE"));
		assertTrue(((SGRiskDetailsAction) runner.getAction()).getActionErrors().toString().contains("clause code does not exist"));
		// CL001 is added, the terms of group GMOT are added after it, and term 2 is deleted; the
		// saved terms in sequence order read CL001 CL003.
		runner.withParameter("itemSectionVO", item).run("/uw", "addSGSectTerms", "hdnClauseCode", "CL001");
		runner.withParameter("itemSectionVO", item).run("/uw", "addGrpSGSectTerms", "hdnClauseGrpCode", "GMOT");
		runner.withParameter("itemSectionVO", item).run("/uw", "deleteSGSectTerms", "chkSectTerms", "2");
		// screenCd 1 selects the motor screen for the save of the item, coverages and vehicle
		// handed in as objects.
		assertEquals("success", runner.withParameter("itemSectionVO", item).withParameter("colCoverageVO", coverages)
				.withParameter("vehicleVO", vehicle).run("/uw", "sgSaveRiskDetail", "screenCd", "1"));
		// Joins the work item, vehicle and coverage rows on the policy number and concatenates
		// them into one string to check all three were written.
		assertEquals("RBMOT TOY OD", jdbc.queryForObject("SELECT I.IUWP2_RSK_BLK_CD || ' ' || V.IUWP2_MR_MAKE || ' ' || C.IUWP3_COVG_CD"
				+ " FROM IUWPL2I I JOIN IUWPL2V V ON V.IUWP2_POL_NO = I.IUWP2_POL_NO JOIN IUWPL3 C ON C.IUWP3_POL_NO = I.IUWP2_POL_NO"
				+ " WHERE I.IUWP2_POL_NO = ?", String.class, polNo));
		// LISTAGG joins the clause codes in sequence-number order, so the string also checks the
		// order of the terms.
		assertEquals("CL001 CL003", jdbc.queryForObject("SELECT LISTAGG(IUWST_CLS_CD, ' ') WITHIN GROUP (ORDER BY IUWST_SEQ_NO) FROM IUWSECTTERM"
				+ " WHERE IUWST_POL_NO = ?", String.class, polNo));
	}

	@Test
	public void aTravelItemWithItsTravellersAndTripsIsSavedAndPosted() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PA", "newBizDefaultVO.generationmethod", "M",
				"newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", "RSPA000001", "newBizDefaultVO.renewalno", "01",
				"newBizDefaultVO.clientCode", "NBCLIENT01", "newBizDefaultVO.agentCode", "NBAGENT01"));
		// Section class 3 is the travel (PA) item, added as item 00001 of section 01.
		assertEquals("success", runner.run("/uw", "addItemDetails", "PolicyNo", "RSPA000001000101", "EndtNo", "000", "sectClass", "3"));
		// the travel screen posts the section's keys with each trip and traveller
		String[] keys = {"polNo", "RSPA000001000101", "endtNo", "000", "itemNo", "00001", "sectNo", "01"};
		List fields = new ArrayList(Arrays.asList("screenCd", "3", "itemSectionVO.IUWP2_CL_SCR_CD", "3", "itemSectionVO.IUWP2_SECT_CL", "PA",
				"itemSectionVO.IUWP2_ITEM_NO", "00001", "itemSectionVO.IUWP2_SECT_NO", "01", "paVO.IUWP2_PA_BR_NAME", "Tan Mei",
				"paVO.IUWP2_PA_STAFFFAMILY", "S", "cTripDetails[0].tripNo", "1", "cTripDetails[0].destFrom", "SIN", "cTripDetails[0].destTo", "NRT",
				"travellerVOList[0].travellerNo", "01", "travellerVOList[0].travellerFirstName", "Mei", "colCoverageVO[0].IUWP3_COVG_CD", "PAD",
				"colCoverageVO[0].primeIUWP3_YR2_SI", "100", "colCoverageVO[0].primeIUWP3_YR4_SI", "50"));
		// Steps over key/value pairs two at a time and copies each key under the trip and the
		// traveller prefix, so both carry the section's keys.
		for (int i = 0; i < keys.length; i += 2) {
			fields.addAll(Arrays.asList("cTripDetails[0]." + keys[i], keys[i + 1], "travellerVOList[0]." + keys[i], keys[i + 1]));
		}
		// The year 3 sum insured is added last on purpose, so that fields.set(fields.size() - 1,
		// …) below replaces that value.
		fields.addAll(Arrays.asList("itemSectionVO.polNo", keys[1], "itemSectionVO.endtNo", keys[3], "colCoverageVO[0].primeIUWP3_YR3_SI", "0"));
		// the first save has a gap in the yearly sums insured (year 3) and is refused; the second fills it
		assertEquals("input", runner.run("/uw", "sgSaveRiskDetail", (String[]) fields.toArray(new String[0])));
		// Year 3 becomes 90, so years 2, 3 and 4 read 100, 90 and 50 with no gap.
		fields.set(fields.size() - 1, "90");
		assertEquals("success", runner.run("/uw", "sgSaveRiskDetail", (String[]) fields.toArray(new String[0])));
		// The trips are read back from the work file by policy, endorsement, item and section.
		assertEquals("success", runner.run("/uw", "showTripDetails", "polNo", "RSPA000001000101", "endtNo", "000", "itemNo", "00001", "sectionNo", "01"));
		assertEquals("NRT", ((TripDetailsVO) ((SGRiskDetailsAction) runner.getAction()).getcTripDetails().iterator().next()).getDestTo());

		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", "RSPA000001000101", "policyVO.endtNo", "000"));
		// Joins the posted master rows of the PA item, its trip, traveller and coverage into one
		// string to show each was posted.
		assertEquals("Tan Mei NRT Mei PAD", jdbc.queryForObject("SELECT P.IUWP2_PA_NAME || ' ' || T.IUWP2_DEST_TO || ' ' || R.IUWP2_FIRST_NAME || ' ' || C.IUWP3_COVG_CD"
				+ " FROM IUMPL2I I JOIN IUMPL2P P ON P.IUWP2_POL_NO = I.IUWP2_POL_NO JOIN IUMPL2I_TRIP_SG T ON T.IUWP2_POL_NO = I.IUWP2_POL_NO"
				+ " JOIN IUMPL2P_TRAVELLER_SG R ON R.IUWP2_POL_NO = I.IUWP2_POL_NO JOIN IUMPL3 C ON C.IUWP3_POL_NO = I.IUWP2_POL_NO"
				+ " WHERE I.IUWP2_POL_NO = 'RSPA000001000101' AND I.IUWP2_CL_SCR_CD = '3'", String.class));
		// After posting, the work traveller table holds no row for the policy.
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM IUWPL2P_TRAVELLER_SG WHERE IUWP2_POL_NO = 'RSPA000001000101'"));
	}

	@Test
	public void theRefreshFillsTheItemAndVehicleDetailsAndWarnsOfAnItemSIUnlikeItsCoverages() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		// A territory row and a model row are inserted so that the refresh has descriptions and
		// model details to fill in.
		jdbc.update("INSERT INTO IAXMMCCD (IAXMC_CD_TP, IAXMC_CD, IAXMC_CD_DC) VALUES ('TERR', 'RFASIA', 'Asia refresh territory')");
		jdbc.update("INSERT INTO IAXMMODL (IAXMD_MODEL_CD, IAXMD_MODEL_DC, IAXMD_VEH_CL, IAXMD_BODY_TP, IAXMD_MAKE, IAXMD_SEAT_CAP, IAXMD_CAP_CC,"
				+ " IAXMD_GVW_TON) VALUES ('RFMODEL', 'Refresh model', 'PC', 'SAL', 'RFMAKE', 5, 1598, 1.3)");
		SGVehicleVO vehicle = new SGVehicleVO();
		vehicle.setIUWP2_MR_MODEL("RFMODEL");
		// Seat capacity, engine capacity and weight start at zero; after the refresh the engine
		// capacity must read 1598 from the model row.
		vehicle.setIUWP2_MR_SEAT_CAP(BigDecimal.ZERO);
		vehicle.setIUWP2_MR_CAP_CC(BigDecimal.ZERO);
		vehicle.setIUWP2_MR_GVW_TON(BigDecimal.ZERO);
		vehicle.setDriverVOList(new ArrayList());
		SGItemSectionVO item = new SGItemSectionVO();
		item.setIUWP2_CL_SCR_CD("1");
		item.setIUWP2_TERR_CD("RFASIA");
		item.setItemSectionRiskVO(vehicle);
		// The item's incremental SI is 150 while its one coverage has 100, so the refresh must add
		// a warning.
		item.setPrimeIUWP2_INCR_SI(new BigDecimal("150"));
		SGCoverageVO coverage = new SGCoverageVO();
		coverage.setIUWP3_IN_EX_IND("E");
		coverage.setPrimeIUWP3_INCR_SI(new BigDecimal("100"));
		List coverages = new ArrayList();
		coverages.add(coverage);
		item.setCoverageVOItems(coverages);

		ActionRunner runner = new ActionRunner();
		// doCalculate answers "input" and changes the objects handed in, so the item and vehicle
		// are read directly afterwards.
		assertEquals("input", runner.withParameter("itemSectionVO", item).run("/uw", "doCalculate"));
		assertEquals("Asia refresh territory", item.getIUWP2_TERR_CD_DESC());
		// The first entry of the item's error list is the warning W_FICUW_001 for the SI of 150
		// against the coverage's 100.
		assertEquals("W_FICUW_001", ((ErrorVO) item.getErrorVOList().get(0)).getErrorCode());
		assertEquals("RFMAKE", vehicle.getIUWP2_MR_MAKE());
		assertEquals(0, new BigDecimal("1598").compareTo(vehicle.getIUWP2_MR_CAP_CC()));
	}

	@Test
	public void theRefreshOfATravelAndAFireItemFillsTheirRisks() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		// Two occupation-class rows give the insured and the spouse a description each.
		jdbc.update("INSERT INTO IAXMMCCD (IAXMC_CD_TP, IAXMC_CD, IAXMC_CD_DC) VALUES ('POCL', 'RFOF', 'Office work')");
		jdbc.update("INSERT INTO IAXMMCCD (IAXMC_CD_TP, IAXMC_CD, IAXMC_CD_DC) VALUES ('POCL', 'RFMN', 'Manual work')");
		SGPaVO pa = new SGPaVO();
		pa.setIUWP2_PA_OCCUP_CL("RFOF");
		pa.setIUWP2_PA_SPOUSE_OCCUP_CL("RFMN");
		pa.setIUWP2_PA_DOB_SG(java.sql.Date.valueOf("1990-07-01"));
		SGItemSectionVO item = new SGItemSectionVO();
		item.setIUWP2_CL_SCR_CD("3");
		// The effective date 2025-06-30 falls one day before the 35th birthday on 2025-07-01, so
		// the age is 34.
		item.setIUWP2_ITEM_EFF_DT(java.sql.Date.valueOf("2025-06-30"));
		item.setItemSectionRiskVO(pa);
		SGTravellerVO traveller = new SGTravellerVO();
		traveller.setTravellerNo("01");
		traveller.setTravellerFirstName("Mei");
		List travellers = new ArrayList();
		travellers.add(traveller);
		item.setTravellerVOList(travellers);

		ActionRunner runner = new ActionRunner();
		// Screen code 3 selects the travel refresh; a traveller is present, as the refresh of
		// occupations and age requires.
		assertEquals("input", runner.withParameter("itemSectionVO", item).run("/uw", "doCalculate"));
		assertEquals("Office work", pa.getIUWP2_PA_OCCUP_CL_DESC());
		assertEquals("Manual work", pa.getIUWP2_PA_SPOUSE_OCCUP_CL_DESC());
		assertEquals(0, new BigDecimal("34").compareTo(pa.getIUWP2_PA_AGE()));

		// The risk block row holds four descriptions; the fire location is filled from the second
		// to the fourth, and the fifth location line from the block code, as checked below.
		jdbc.update("INSERT INTO IBMRKCD (IBMRK_RSK_BLK_CD, IADES_RSK1, IADES_RSK2, IADES_RSK3, IADES_RSK4)"
				+ " VALUES ('RFBLK1', 'Block 1', '12 Orchard Road', 'Singapore 238800', 'Tower A')");
		jdbc.update("INSERT INTO IBMRKFR (IBMRK_RSK_BLK_CD, IACOD_COUNTRY, IACLS_CONST) VALUES ('RFBLK1', 'SG', 'C1')");
		FireVO fire = new FireVO();
		SGItemSectionVO fireItem = new SGItemSectionVO();
		fireItem.setIUWP2_CL_SCR_CD("5");
		fireItem.setIUWP2_RSK_BLK_CD("RFBLK1");
		fireItem.setIUWP2_ENDT_CD("00");
		// The fire and marine items are given empty cumulative and incremental SI amounts before
		// the refresh.
		fireItem.setIUWP2_CUM_SI(new FinanceAmount());
		fireItem.setIUWP2_INCR_SI(new FinanceAmount());
		fireItem.setItemSectionRiskVO(fire);
		assertEquals("input", runner.withParameter("itemSectionVO", fireItem).run("/uw", "doCalculate"));
		assertEquals("12 Orchard Road|Singapore 238800|Tower A|RFBLK1", fire.getIUWP2_FR_RSK_LOC1() + "|" + fire.getIUWP2_FR_RSK_LOC2()
				+ "|" + fire.getIUWP2_FR_RSK_LOC4() + "|" + fire.getIUWP2_FR_RSK_LOC5());
		// The country and construction class come from the fire row of the risk block.
		assertEquals("SG C1", fire.getIUWP2_FR_CTY_CD() + " " + fire.getIUWP2_FR_BLD_TP());

		// A vessel risk block with its marine row; the refresh fills the ship class and owner from
		// it.
		jdbc.update("INSERT INTO IBMRKCD (IBMRK_RSK_BLK_CD, IADES_RSK1) VALUES ('RFVSL1', 'Straits Star')");
		jdbc.update("INSERT INTO IBMRKMR (IBMRK_RSK_BLK_CD, IACLS_SHIP, IANAM_OWNER, IANAM_FLAG_COUNTRY) VALUES ('RFVSL1', 'A1', 'Straits Shipping', 'SG')");
		com.milador.ficsg.uw.vo.SGMarineVO marine = new com.milador.ficsg.uw.vo.SGMarineVO();
		SGItemSectionVO marineItem = new SGItemSectionVO();
		marineItem.setIUWP2_CL_SCR_CD("2");
		marineItem.setIUWP2_RSK_BLK_CD("RFVSL1");
		marineItem.setIUWP2_ENDT_CD("00");
		marineItem.setIUWP2_CUM_SI(new FinanceAmount());
		marineItem.setIUWP2_INCR_SI(new FinanceAmount());
		marineItem.setItemSectionRiskVO(marine);
		assertEquals("input", runner.withParameter("itemSectionVO", marineItem).run("/uw", "doCalculate"));
		assertEquals("A1 Straits Shipping", marine.getIUWP2_MA_SHIP_CL() + " " + marine.getIUWP2_MA_OWNER());
	}

	@Test
	public void aClauseTextIsAppendedToTheSectionAndTheStaffItemsArePicked() throws Exception {
		SGItemSectionVO item = new SGItemSectionVO();
		// The section already holds its own clause wording before a clause is shown.
		item.getSGItemSectionClauseVO().setClauseDtl("Own wording.");
		ActionRunner runner = new ActionRunner();
		// CL002's text is appended to the existing wording after a newline.
		assertEquals("input", runner.withParameter("itemSectionVO", item).run("/uw", "showTextClause", "screenCd", "1", "hdnClauseCode", "CL002"));
		assertEquals("Own wording.\nThe policy may be cancelled by seven days notice.",
				((SGRiskDetailsAction) runner.getAction()).getSGItemSectionClauseVO().getClauseDtl());

		String polNo = PostedPolicies.defaulted(runner, "PA", "STAFF00000", "NBCLIENT01");
		// Three PA items are saved with staff-family flags S, F and S, as items 00001 to 00003.
		PostedPolicies.saveItems(runner, polNo, new String[] {"3", "paVO.IUWP2_PA_STAFFFAMILY", "S"}, new String[] {"3", "paVO.IUWP2_PA_STAFFFAMILY", "F"},
				new String[] {"3", "paVO.IUWP2_PA_STAFFFAMILY", "S"});
		SGPaVO pa = new SGPaVO();
		pa.setPolNo(polNo);
		pa.setEndtNo("000");
		// Two items are picked, the ones flagged S, so the second is 00003.
		assertEquals("success", runner.withParameter("paVO", pa).run("/uw", "getStaffItemNoList"));
		List staff = new ArrayList(((SGRiskDetailsAction) runner.getAction()).getStaffNoPickList());
		assertEquals(2, staff.size());
		assertEquals("00003", ((SGPaVO) staff.get(1)).getIUWP2_ITEM_NO());
	}

	@Test
	public void theTripsOfATravelItemAreShownAndATripATravellerAndADeductibleAreAdded() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		ActionRunner runner = new ActionRunner();
		// An OTA policy whose only item is saved with two trips, SIN to BKK and BKK to SIN.
		String polNo = PostedPolicies.defaulted(runner, "OTA", "TRIPS00000", "NBCLIENT01");
		PostedPolicies.saveItems(runner, polNo, new String[] {"3", "cTripDetails[0].tripNo", "1", "cTripDetails[0].destFrom", "SIN", "cTripDetails[0].destTo", "BKK",
				"cTripDetails[1].tripNo", "2", "cTripDetails[1].destFrom", "BKK", "cTripDetails[1].destTo", "SIN"});
		assertEquals("success", runner.run("/uw", "showTripDetails", "polNo", polNo, "endtNo", "000", "itemNo", "00001", "sectionNo", "01"));
		List trips = new ArrayList(((SGRiskDetailsAction) runner.getAction()).getcTripDetails());
		assertEquals(2, trips.size());
		assertEquals("BKK", ((TripDetailsVO) trips.get(0)).getDestTo());

		// The two trips read back are handed in, so the added trip is numbered after them as 3.
		assertEquals("success", runner.withParameter("cTripDetails", trips).withParameter("itemSectionVO", new SGItemSectionVO()).run("/uw", "addTripDetails", "tripDetailsVO.destFrom", "SIN",
				"tripDetailsVO.destTo", "HKG", "screenCd", "3"));
		trips = new ArrayList(((SGRiskDetailsAction) runner.getAction()).getcTripDetails());
		assertEquals(3, trips.size());
		assertEquals("3", ((TripDetailsVO) trips.get(2)).getTripNo());

		// With no travellers handed in, the first traveller added is numbered 01.
		assertEquals("input", runner.withParameter("itemSectionVO", new SGItemSectionVO()).run("/uw", "addSGTraveller", "screenCd", "3"));
		List travellers = new ArrayList(((SGRiskDetailsAction) runner.getAction()).getTravellerVOList());
		assertEquals(1, travellers.size());
		assertEquals("01", ((SGTravellerVO) travellers.get(0)).getTravellerNo());

		// The deductible code is inserted with its description so that adding it fills the
		// description.
		jdbc.update("INSERT INTO IAXMMCCD (IAXMC_CD_TP, IAXMC_CD, IAXMC_CD_DC) VALUES ('DED', 'TRXS250', 'Travel excess 250')");
		assertEquals("input", runner.withParameter("itemSectionVO", new SGItemSectionVO()).run("/uw", "addDedCode", "screenCd", "3",
				"hdnDedCode", "TRXS250"));
		List deductibles = new ArrayList(((SGRiskDetailsAction) runner.getAction()).getDeductibleExcessVOList());
		assertEquals("Travel excess 250", ((DedExcessVO) deductibles.get(0)).getDedCodeDesc());
	}

	/** The calculation fields of an item of the held policy: screen class, section class, risk and two coverages. */
	private static String[] calculation(String polNo, String screenCd, String sectCl, String covg1, String si1, String covg2, String si2) {
		// Builds the calculation fields for item 00001, section 01, endorsement code 00, with an
		// item incremental SI of 0 and two coverages whose incremental SI is posted through
		// primeAmount.
		return new String[] {"itemSectionVO.polNo", polNo, "itemSectionVO.endtNo", "000", "itemSectionVO.IUWP2_ITEM_NO", "00001",
				"itemSectionVO.IUWP2_SECT_NO", "01", "screenCd", screenCd, "itemSectionVO.IUWP2_SECT_CL", sectCl, "itemSectionVO.IUWP2_ENDT_CD", "00",
				"itemSectionVO.primeIUWP2_INCR_SI", "0", "colCoverageVO[0].IUWP3_COVG_CD", covg1, "colCoverageVO[0].IUWP3_INCR_SI.primeAmount", si1,
				"colCoverageVO[1].IUWP3_COVG_CD", covg2, "colCoverageVO[1].IUWP3_INCR_SI.primeAmount", si2};
	}

	/**
	 * Joins each coverage's incremental premium in list order, then the item's gross premium,
	 * separated by spaces; with premiums of 1000.00 and 800.00 it gives "1000.00 800.00 1800.00".
	 */
	private static String premiums(SGRiskDetailsAction action) {
		StringBuffer premiums = new StringBuffer();
		for (java.util.Iterator it = action.getItemSectionVO().getCoverageVOList().iterator(); it.hasNext();) {
			premiums.append(((SGCoverageVO) it.next()).getIUWP3_INCR_PREM().getPrimeAmount()).append(' ');
		}
		return premiums.append(action.getItemSectionVO().getIUWP2_INCR_AC_GPREM().getPrimeAmount()).toString();
	}

	@Test
	public void anItemOfAHeldMotorPolicyIsCalculatedAtItsCoveragesSetupRates() throws Exception {
		ActionRunner runner = new ActionRunner();
		runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "M", "newBizDefaultVO.category", "D",
				"newBizDefaultVO.generationNo", "RSCALC0001", "newBizDefaultVO.renewalno", "01", "newBizDefaultVO.clientCode", "NBCLIENT01");
		// Adds item 00001 in motor section class 1 to the policy just defaulted, RSCALC0001000101.
		runner.run("/uw", "addItemDetails", "PolicyNo", "RSCALC0001000101", "EndtNo", "000", "sectClass", "1");
		// own damage at 2.5 and third party at 0.8 per cent of their sums insured
		assertEquals("input", runner.run("/uw", "doCalculate", calculation("RSCALC0001000101", "1", "PMO", "OD", "40000", "TP", "100000")));
		// 40000 × 2.5 / 100 = 1000.00 and 100000 × 0.8 / 100 = 800.00, and the item's gross
		// premium is their sum, 1800.00.
		assertEquals("1000.00 800.00 1800.00", premiums((SGRiskDetailsAction) runner.getAction()));
		// in a risk block with limits, checked on the item's dates as the screen read them
		runner.run("/uw", "getSGRiskDetails", "polNo", "RSCALC0001000101", "endtNo", "000", "itemNo", "00001", "sectNo", "01");
		List fields = new ArrayList(Arrays.asList(calculation("RSCALC0001000101", "1", "PMO", "OD", "40000", "TP", "100000")));
		// The risk block MOT0001 is added; the premiums must stay the same.
		fields.addAll(Arrays.asList("itemSectionVO.IUWP2_RSK_BLK_CD", "MOT0001"));
		assertEquals("input", runner.run("/uw", "doCalculate", (String[]) fields.toArray(new String[0])));
		assertEquals("1000.00 800.00 1800.00", premiums((SGRiskDetailsAction) runner.getAction()));
		assertEquals("input", runner.run("/uw", "doCalculate", calculation("RSCALC0001000101", "1", "PMO", "WS", "40000", "TP", "100000")));
		// Coverage WS has no rate, so the calculation gives exactly this one action error.
		assertEquals("[No rate is set up for coverage WS.]", ((SGRiskDetailsAction) runner.getAction()).getActionErrors().toString());
	}

	@Test
	public void aRatedItemIsReopenedWithItsRatesAndPremiumAndAHealthItemIsPostedWithItsInsuredInOneUnitOfWork() throws Exception {
		ActionRunner runner = new ActionRunner();
		// One motor item with an OD sum insured of 47000 is saved and summary rated for term 01.
		String polNo = PostedPolicies.defaulted(runner, "PMO", "RSREOP0001", "NBCLIENT01");
		PostedPolicies.saveItems(runner, polNo, new String[] {"1", "itemSectionVO.IUWP2_SECT_CL", "PMO", "itemSectionVO.IUWP2_RSK_BLK_CD", "SNG0001",
				"colCoverageVO[0].IUWP3_COVG_CD", "OD", "colCoverageVO[0].IUWP3_INCR_SI.primeAmount", "47000"});
		runner.run("/uw", "doSummaryRating", "policyVO.polNo", polNo, "policyVO.endtNo", "000", "policyVO.IUWP1_TERM", "01");
		String[] item = {"polNo", polNo, "endtNo", "000", "itemNo", "00001", "sectNo", "01"};
		// A new runner makes the read-back come from the work file and not from the screen's
		// state.
		runner = new ActionRunner();
		runner.run("/uw", "getSGRiskDetails", item);
		// Saving the item exactly as read must keep its rate and premiums, as the next load
		// checks.
		assertEquals("success", runner.run("/uw", "sgSaveRiskDetail"));
		runner.run("/uw", "getSGRiskDetails", item);
		SGCoverageVO od = (SGCoverageVO) action(runner).getColCoverageVO().iterator().next();
		// stripTrailingZeros makes the rate compare as 2.5; 47000 × 2.5 / 100 = 1175.00, which is
		// both the coverage and the item premium.
		assertEquals("2.5 1175.00 1175.00", od.getIUWP3_FINAL_RT_U().stripTrailingZeros().toPlainString() + " " + od.getIUWP3_INCR_PREM().getPrimeAmount() + " "
				+ action(runner).getItemSectionVO().getIUWP2_INCR_AC_GPREM().getPrimeAmount());

		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		String health = PostedPolicies.defaulted(runner, "PA", "RSHLTH0001", "NBCLIENT01");
		// Section class 6 is the health item, to which two insured persons are then added.
		runner.run("/uw", "addItemDetails", "PolicyNo", health, "EndtNo", "000", "sectClass", "6");
		runner.run("/uw", "getSGRiskDetails", "polNo", health, "endtNo", "000", "itemNo", "00001", "sectNo", "01");
		runner.run("/uw", "addInsured");
		runner.run("/uw", "addInsured");
		assertEquals("success", runner.run("/uw", "sgSaveRiskDetail"));
		// an item added and never saved has no risk: its posting fails and writes nothing, the policy stays held
		runner.run("/uw", "addItemDetails", "PolicyNo", health, "EndtNo", "000", "sectClass", "2");
		assertEquals("input", runner.run("/uw", "doPosting", "policyVO.polNo", health, "policyVO.endtNo", "000"));
		// Zero policy rows in the master table and one in the work table show that the failed
		// posting wrote nothing and the policy is still held.
		assertEquals("0 1", jdbc.queryForObject("SELECT (SELECT COUNT(*) FROM IUMPL1A WHERE IUWP1_POL_NO = ?) || ' ' || (SELECT COUNT(*) FROM IUWPL1A"
				+ " WHERE IUWP1_POL_NO = ?)", String.class, health, health));
		// Deleting the unsaved item 00002 lets the posting succeed with the health item alone.
		runner.run("/uw", "deleteItemDetails", "PolicyNo", health, "EndtNo", "000", "chkItem", "00002");
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", health, "policyVO.endtNo", "000"));
		// Both insured persons are posted to the master table.
		assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM IUMPL2HI WHERE IUWP2_POL_NO = ?", health));
		// and its endorsement keeps them
		assertEquals("success", runner.run("/uw", "addEndtWork", "PolicyNo", health, "EndtNo", "000", "endtCode", "03"));
		// Endorsement code 03 creates endorsement 001, whose work rows again hold both insured
		// persons.
		assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM IUWPL2HI WHERE IUWP2_POL_NO = ? AND IUWP2_ENDT_NO = '001'", health));
	}

	@Test
	public void aPersonalAccidentItemIsCalculatedByTheRuleEngine() throws Exception {
		ActionRunner runner = new ActionRunner();
		runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PA", "newBizDefaultVO.generationmethod", "M", "newBizDefaultVO.category", "D",
				"newBizDefaultVO.generationNo", "RSCALC0002", "newBizDefaultVO.renewalno", "01", "newBizDefaultVO.clientCode", "NBCLIENT01");
		runner.run("/uw", "addItemDetails", "PolicyNo", "RSCALC0002000101", "EndtNo", "000", "sectClass", "3");
		// 500.00 on 200000 is 0.25 per cent and 300.00 on 20000 is 1.5 per cent; the item's gross
		// premium is their sum, 800.00.
		assertEquals("input", runner.run("/uw", "doCalculate", calculation("RSCALC0002000101", "3", "PA", "PAD", "200000", "ME", "20000")));
		assertEquals("500.00 300.00 800.00", premiums((SGRiskDetailsAction) runner.getAction()));
		// the engine fails on a coverage it has no rate for
		assertEquals("input", runner.run("/uw", "doCalculate", calculation("RSCALC0002000101", "3", "PA", "PAD", "200000", "WS", "20000")));
		// The engine's failure on coverage WS is reported as an action error containing
		// "RuleEngine Error".
		assertTrue(((SGRiskDetailsAction) runner.getAction()).getActionErrors().toString().contains("RuleEngine Error"));
	}

	@Test
	public void aPersonalAccidentPolicyWithAMarineItemIsSummaryRatedAndPostedWithItsPremiums() throws Exception {
		ActionRunner runner = new ActionRunner();
		String polNo = PostedPolicies.defaulted(runner, "PA", "RSCALC0003", "NBCLIENT01");
		// Item 00001 is a PA item (class 3) with PAD on 300000 and item 00002 a marine item (class
		// 2) with ICCA on 64000.
		PostedPolicies.saveItems(runner, polNo, new String[] {"3", "paVO.IUWP2_PA_BR_NAME", "LIM", "colCoverageVO[0].IUWP3_COVG_CD", "PAD",
				"colCoverageVO[0].IUWP3_INCR_SI.primeAmount", "300000"}, new String[] {"2", "colCoverageVO[0].IUWP3_COVG_CD", "ICCA",
				"colCoverageVO[0].IUWP3_INCR_SI.primeAmount", "64000"});
		// the marine item bound for a port is calculated with the port's surveyor
		runner.run("/uw", "getSGRiskDetails", "polNo", polNo, "endtNo", "000", "itemNo", "00002", "sectNo", "01");
		// The destination SGSIN is posted with the calculation, and the surveyor SURV01 is filled
		// from it.
		assertEquals("input", runner.run("/uw", "doCalculate", "marineVO.IUWP2_MA_DEST_CD", "SGSIN"));
		assertEquals("SURV01", ((SGRiskDetailsAction) runner.getAction()).getMarineVO().getIUWP2_MA_SURV_CD());
		runner.run("/uw", "doSummaryRating", "policyVO.polNo", polNo, "policyVO.endtNo", "000", "policyVO.IUWP1_TERM", "01");
		// Summary rating runs SGNBizDefaultingAction, which must finish with no action errors
		// before the posting.
		assertEquals("[]", ((SGNBizDefaultingAction) runner.getAction()).getActionErrors().toString());
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", polNo, "policyVO.endtNo", "000"));
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		// 0.25 % of 300,000 and 0.2 % of 64,000
		assertEquals(Arrays.asList("PAD 750.00", "ICCA 128.00"), jdbc.queryForList("SELECT IUWP3_COVG_CD || ' ' || IUWP3_INCR_PREM FROM IUMPL3"
				+ " WHERE IUWP3_POL_NO = ? ORDER BY IUWP3_ITEM_NO", String.class, polNo));
	}

	@Test
	public void anItemWithoutAnAdditionalFlagTakesTheProductsConfiguredDefault() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		// A DEFT code-table row keyed by the product code posted below, with value Y.
		jdbc.update("INSERT INTO IAXMMCCD (IAXMC_CD_TP, IAXMC_CD, IAXMC_CD_DC) VALUES ('DEFT', 'RSDEFTY', 'Y')");
		ActionRunner runner = new ActionRunner();
		String polNo = PostedPolicies.defaulted(runner, "PMO", "RSDEFT0001", "NBCLIENT01");
		runner.run("/uw", "addItemDetails", "PolicyNo", polNo, "EndtNo", "000", "sectClass", "1");
		// prodtCode RSDEFTY makes the load find the DEFT row just inserted, so the item's
		// additional flag defaults to Y.
		runner.run("/uw", "getSGRiskDetails", "polNo", polNo, "endtNo", "000", "itemNo", "00001", "sectNo", "01", "prodtCode", "RSDEFTY");
		assertEquals("Y", ((SGItemSectionVO) action(runner).getItemSectionVO()).getIUWP2_ADDITIONAL_FLAG());
	}
}
