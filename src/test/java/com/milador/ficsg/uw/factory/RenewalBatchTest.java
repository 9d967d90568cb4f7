package com.milador.ficsg.uw.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.aic.utils.cache.CacheManager;
import com.milador.aic.utils.configmanager.ConfigManager;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.ficsg.uw.action.SGBatchProcessAction;
import java.lang.reflect.Field;
import java.util.Properties;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Renewal of policies posted from the screens: the on-line renewal of a motor policy with two vehicles (one's cover lowered
 * by an endorsement) through the action, and the renewal batch RE_SG of the policies expiring in a date range started
 * from its screen; each renewal is held in the work file with its vehicles and indexed sums insured; a
 * travel policy renews with its insured, trips and travellers.
 * Also the coverages a re-deriving product takes from setup beside the policy's own policy coverages and section terms, and the branch check of the on-line renewal.
 */
public class RenewalBatchTest {

	@Test
	public void onlineAndBatchRenewal() throws Exception {
		JdbcTemplate jdbc = BatchTestData.jdbc();
		ActionRunner runner = new ActionRunner();
		// Both vehicles start at 50,000: less a tenth, this gives the first vehicle's 45,000
		// below.
		String online = PostedPolicies.motor(runner, "RNTA000001", "NBCLIENT01", "SRN1001A", "SRN1002B");
		// endorsement 001 lowers the second vehicle's cover by 10,000 (to 40,000) and leaves the first as it is
		assertEquals("success", runner.run("/uw", "addEndtWork", "PolicyNo", online, "EndtNo", "000", "endtCode", "03"));
		// INCR_SI -10000 is the change made by the endorsement, not the new sum.
		assertEquals("success", runner.run("/uw", "sgSaveRiskDetail", "screenCd", "1", "itemSectionVO.IUWP2_CL_SCR_CD", "1", "itemSectionVO.polNo", online,
				"itemSectionVO.endtNo", "001", "itemSectionVO.IUWP2_ITEM_NO", "00002", "itemSectionVO.IUWP2_SECT_NO", "01", "itemSectionVO.IUWP2_ENDT_CD", "03",
				"itemSectionVO.IUWP2_RSK_BLK_CD", "RBMOT", "vehicleVO.IUWP2_MR_MAKE", "TOY", "vehicleVO.IUWP2_MR_MODEL", "COROLLA", "vehicleVO.IUWP2_MR_VEH_NO",
				"SRN1002B", "vehicleVO.IUWP2_MR_CHASSIS_NO", "CHSRN1002B", "colCoverageVO[0].IUWP3_COVG_CD", "OD", "colCoverageVO[0].IUWP3_INCR_SI.primeAmount", "-10000"));
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", online, "policyVO.endtNo", "001"));
		assertEquals("success", runner.run("/uw", "doRenOnlineExtraction", "batchHeaderVO.filter1", online));
		// The renewal number is the first 14 characters with 02 in place of the last two.
		String renewal = online.substring(0, 14) + "02";
		assertEquals(renewal, ((SGBatchProcessAction) runner.getAction()).getBatchHeaderVO().getFilter30());
		// the year after the old expiry (and booked on its inception), with both vehicles and their sums insured as endorsed indexed by the product (less a tenth), and the
		// product's section setup coverage TP that the old policy lacked (PMO re-derives its coverages on renewal)
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM IUWPL1A W JOIN IUMPL1A M ON M.IUWP1_POL_NO = ? AND M.IUWP1_ENDT_NO = '001' AND W.IUWP1_ICP_DT = DATEADD(DAY, 1, M.IUWP1_EXP_DT)"
				+ " AND W.IUWP1_EXP_DT = DATEADD(YEAR, 1, M.IUWP1_EXP_DT) AND W.IUWP1_ACC_DT = W.IUWP1_ICP_DT WHERE W.IUWP1_POL_NO = ? AND W.IUWP1_ENDT_NO = '000'", Integer.class, online, renewal).intValue());
		// Worked: 50,000 less a tenth is 45,000, and 40,000 less a tenth is 36,000. TP has no sum
		// insured, so its entry ends in a space.
		assertEquals("00001 SRN1001A OD 45000.00, 00001 SRN1001A TP , 00002 SRN1002B OD 36000.00, 00002 SRN1002B TP ", jdbc.queryForObject("SELECT LISTAGG(I.IUWP2_ITEM_NO || ' ' || V.IUWP2_MR_VEH_NO"
				+ " || ' ' || C.IUWP3_COVG_CD || ' ' || C.IUWP3_INCR_SI, ', ') WITHIN GROUP (ORDER BY I.IUWP2_ITEM_NO, C.IUWP3_COVG_CD) FROM IUWPL2I I JOIN IUWPL2V V"
				+ " ON V.IUWP2_POL_NO = I.IUWP2_POL_NO AND V.IUWP2_ITEM_NO = I.IUWP2_ITEM_NO JOIN IUWPL3 C ON C.IUWP3_POL_NO = I.IUWP2_POL_NO"
				+ " AND C.IUWP3_ITEM_NO = I.IUWP2_ITEM_NO WHERE I.IUWP2_POL_NO = ?", String.class, renewal));
		// the renewed policy is held now and the renewal exists: a second renewal is refused
		assertEquals("RENEW", runner.run("/uw", "doRenOnlineExtraction", "batchHeaderVO.filter1", renewal));
		assertEquals("RENEW", runner.run("/uw", "doRenOnlineExtraction", "batchHeaderVO.filter1", "RNTA000000009901"));

		// the batch renews the posted policies expiring in its range, one ending on the day of the policy's expiry
		String batch = PostedPolicies.motor(runner, "RNTA000002", "NBCLIENT01", "SRN2001A");
		// The range ends on the policy's own expiry, so a policy expiring on the range's last day
		// is taken.
		String expiry = jdbc.queryForObject("SELECT TO_CHAR(IUWP1_EXP_DT, 'DD/MM/YYYY') FROM IUMPL1A WHERE IUWP1_POL_NO = ?", String.class, batch);
		assertEquals("success", runner.run("/uw", "doRenExtraction", "batchHeaderVO.filter3", "01/01/2000", "batchHeaderVO.filter4", expiry));
		String batchId = ((SGBatchProcessAction) runner.getAction()).getBatchHeaderVO().getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		// The batch detail of a policy is keyed by its number in KEY1.
		assertEquals("CP", jdbc.queryForObject("SELECT STATUS FROM FIC_BATCH_DETAIL WHERE BATCH_ID = ? AND KEY1 = ?", String.class, batchId, batch));
		// The renewal in the work file has the one vehicle, under the same 14 characters plus 02.
		assertEquals("00001 SRN2001A", jdbc.queryForObject("SELECT I.IUWP2_ITEM_NO || ' ' || V.IUWP2_MR_VEH_NO FROM IUWPL2I I JOIN IUWPL2V V"
				+ " ON V.IUWP2_POL_NO = I.IUWP2_POL_NO AND V.IUWP2_ITEM_NO = I.IUWP2_ITEM_NO WHERE I.IUWP2_POL_NO = ?", String.class, batch.substring(0, 14) + "02"));
	}

	@Test
	public void aTravelPolicyRenewsWithItsInsuredTripsAndTravellers() throws Exception {
		ActionRunner runner = new ActionRunner();
		String polNo = PostedPolicies.post(runner, "OTA", "RNTD000000", "NBCLIENT01", new String[] {"3", "paVO.IUWP2_PA_BR_NAME", "TAN AH KOW",
				"colCoverageVO[0].IUWP3_COVG_CD", "TR01", "cTripDetails[0].tripNo", "1", "cTripDetails[0].destTo", "NRT", "travellerVOList[0].travellerNo", "01",
				"travellerVOList[0].travellerFirstName", "Ah Kow"});
		assertEquals("success", runner.run("/uw", "doRenOnlineExtraction", "batchHeaderVO.filter1", polNo));
		assertEquals("TAN AH KOW NRT Ah Kow", BatchTestData.jdbc().queryForObject("SELECT P.IUWP2_PA_NAME || ' ' || T.IUWP2_DEST_TO || ' ' || V.IUWP2_FIRST_NAME"
				+ " FROM IUWPL2P P JOIN IUWPL2I_TRIP_SG T ON T.IUWP2_POL_NO = P.IUWP2_POL_NO JOIN IUWPL2P_TRAVELLER_SG V ON V.IUWP2_POL_NO = P.IUWP2_POL_NO"
				+ " WHERE P.IUWP2_POL_NO = ?", String.class, polNo.substring(0, 14) + "02"));
	}

	@Test
	public void rederivesCoveragesFromSetup() throws Exception {
		// product RNY re-derives (flag N; R keeps the old coverages): its section setup is FIRE, EQ and its policy setup SRCC
		JdbcTemplate jdbc = BatchTestData.jdbc();
		jdbc.update("INSERT INTO IAXMPRODSETUP (IAXPS_PROD_CD, IAXPS_PRM_CUR, IAXPS_REN_REDERIVE_COVG) VALUES ('RNY', 'SGD', 'N')");
		jdbc.update("INSERT INTO IAXMCVSD VALUES ('RNY', 'S', 'FIRE', 1), ('RNY', 'S', 'EQ', 2), ('RNY', 'P', 'SRCC', 1)");
		ActionRunner runner = new ActionRunner();
		String old = PostedPolicies.defaulted(runner, "RNY", "RNTB000001", "NBCLIENT01");
		// The old item has RIOT, FIRE and FLD. FIRE is also in the section setup and is not
		// doubled on renewal.
		PostedPolicies.saveItems(runner, old, new String[] {"5", "colCoverageVO[0].IUWP3_COVG_CD", "RIOT",
				"colCoverageVO[1].IUWP3_COVG_CD", "FIRE", "colCoverageVO[2].IUWP3_COVG_CD", "FLD"});
		// its policy coverages GST and COMM and its item's section term CL002 renew with it
		runner.run("/uw", "addSGPolicyCoverage", "policyVO.polNo", old, "policyVO.endtNo", "000", "hdnCovgCode", "GST");
		runner.run("/uw", "addSGPolicyCoverage", "policyVO.polNo", old, "policyVO.endtNo", "000", "hdnCovgCode", "COMM");
		// The next two calls pass no policy and work on the item this call loads into the same
		// runner. None of their answers are checked.
		runner.run("/uw", "getSGRiskDetails", "polNo", old, "endtNo", "000", "itemNo", "00001", "sectNo", "01");
		runner.run("/uw", "addSGSectTerms", "hdnClauseCode", "CL002");
		runner.run("/uw", "sgSaveRiskDetail");
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", old, "policyVO.endtNo", "000"));
		assertEquals("success", runner.run("/uw", "doRenOnlineExtraction", "batchHeaderVO.filter1", old));
		// setup coverages first in setup order (EQ added), the old ones not in setup after them in their old order
		assertEquals("1FIRE 2EQ 3RIOT 4FLD", jdbc.queryForObject("SELECT LISTAGG(IUWP3_COVG_SEQ || IUWP3_COVG_CD, ' ') WITHIN GROUP (ORDER BY IUWP3_COVG_SEQ) "
				+ "FROM IUWPL3 WHERE IUWP3_POL_NO = ? AND IUWP3_ENDT_NO = '000'", String.class, old.substring(0, 14) + "02"));
		// SRCC comes from the policy setup. GST and COMM are kept though they are not in setup.
		assertEquals("COMM GST SRCC", jdbc.queryForObject("SELECT LISTAGG(IUWP4_COVG_CD, ' ') WITHIN GROUP (ORDER BY IUWP4_COVG_CD) FROM IUWPL4P_SG WHERE IUWP4_POL_NO = ?",
				String.class, old.substring(0, 14) + "02"));
		assertEquals("00001 CL002", jdbc.queryForObject("SELECT IUWST_ITEM_NO || ' ' || IUWST_CLS_CD FROM IUWSECTTERM WHERE IUWST_POL_NO = ?",
				String.class, old.substring(0, 14) + "02"));
	}

	@Test
	public void branchAccessOfOnlineRenewal() throws Exception {
		JdbcTemplate jdbc = BatchTestData.jdbc();
		String polNo = PostedPolicies.motor(new ActionRunner(), "RNTC000000", "NBCLIENT01", "SRN3001A");
		// the policy's branch is not taken on the entry screens
		jdbc.update("UPDATE IUMPL1A SET IUWP1_BRCH_CD = 'BR1' WHERE IUWP1_POL_NO = ?", polNo);
		jdbc.update("INSERT INTO IAXMUSRBR VALUES ('TESTER', 'BR2')");
		// Branch validation is read from the cached UTILS config, so it is switched on in the
		// cache's Properties by reflection.
		Field values = CacheManager.class.getDeclaredField("values");
		values.setAccessible(true);
		Properties config = (Properties) values.get(ConfigManager.locateConfig("UTILS"));
		config.setProperty("UTILS/BranchAccessValidation", "Y");
		try {
			// This runner is made after the switch, so the check is in force.
			ActionRunner runner = new ActionRunner();
			assertEquals("RENEW", runner.run("/uw", "doRenOnlineExtraction", "batchHeaderVO.filter1", polNo));
			assertTrue(((SGBatchProcessAction) runner.getAction()).getActionErrors().contains("You may not work on policies of this branch."));
			// Once the user also has BR1, the same renewal goes through.
			jdbc.update("INSERT INTO IAXMUSRBR VALUES ('TESTER', 'BR1')");
			assertEquals("success", runner.run("/uw", "doRenOnlineExtraction", "batchHeaderVO.filter1", polNo));
		} finally {
			// The cached config is shared with later tests, so it is put back even when an
			// assertion fails.
			config.setProperty("UTILS/BranchAccessValidation", "N");
		}
	}
}
