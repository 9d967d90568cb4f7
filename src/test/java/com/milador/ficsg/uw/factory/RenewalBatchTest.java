package com.milador.ficsg.uw.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.aic.utils.cache.CacheManager;
import com.milador.aic.utils.configmanager.ConfigManager;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.action.SGBatchProcessAction;
import java.lang.reflect.Field;
import java.util.Properties;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Renewal: the on-line renewal of one policy through the action, and the renewal batch RE_SG of the
 * policies expiring in a date range started from its screen; each renewal is held in the work file.
 * Also the coverages a re-deriving product takes from setup, and the branch check of the on-line renewal.
 */
public class RenewalBatchTest {

	private static void policy(JdbcTemplate jdbc, String polNo, String expiry) {
		jdbc.update("INSERT INTO IUMPL1A (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_PRD_CD, IUWP1_CLI_CD, IUWP1_EFF_DT, IUWP1_EXP_DT, IUWP1_ICP_DT) "
				+ "VALUES (?, '001', 'RNX', 'C1', DATE '2031-07-01', DATE '" + expiry + "', DATE '2031-07-01')", polNo);
		jdbc.update("INSERT INTO IUMPL1H (IUWP1_POL_NO, IUWP1_LAST_ENDT_NO, IUWP1_PRD_CD, IUWP1_CLI_CD, IUWP1_CAT_CD, IUWP1_EXP_DT) "
				+ "VALUES (?, '001', 'RNX', 'C1', 'N', DATE '" + expiry + "')", polNo);
	}

	@Test
	public void onlineAndBatchRenewal() throws Exception {
		JdbcTemplate jdbc = BatchTestData.jdbc();
		policy(jdbc, "RNTA000000000101", "2032-06-30");
		policy(jdbc, "RNTA000000000201", "2032-06-15");
		policy(jdbc, "RNTA000000000301", "2032-09-30");
		jdbc.update("INSERT INTO IUMPL2I (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_SECT_NO, IUWP2_CL_SCR_CD) VALUES ('RNTA000000000101', '001', '00001', '01', '5')");
		jdbc.update("INSERT INTO IUMPL2H VALUES ('RNTA000000000101', '00001', '01', '001')");
		jdbc.update("INSERT INTO IUMPL3 (IUWP3_POL_NO, IUWP3_ENDT_NO, IUWP3_ITEM_NO, IUWP3_SECT_NO, IUWP3_COVG_CD) VALUES ('RNTA000000000101', '001', '00001', '01', 'FIRE')");
		jdbc.update("UPDATE IUMPL1A SET IUWP1_COINS_TP = 'N' WHERE IUWP1_POL_NO = 'RNTA000000000101'");

		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/uw", "doRenOnlineExtraction", "batchHeaderVO.filter1", "RNTA000000000301"));
		assertEquals("RNTA000000000302", ((SGBatchProcessAction) runner.getAction()).getBatchHeaderVO().getFilter30());
		assertEquals("2032-10-01 2033-09-30", jdbc.queryForObject("SELECT FORMATDATETIME(IUWP1_ICP_DT, 'yyyy-MM-dd') || ' ' || "
				+ "FORMATDATETIME(IUWP1_EXP_DT, 'yyyy-MM-dd') FROM IUWPL1A WHERE IUWP1_POL_NO = 'RNTA000000000302' AND IUWP1_ENDT_NO = '000'", String.class));
		// the renewed policy is held now and the renewal exists: a second renewal is refused
		assertEquals("RENEW", runner.run("/uw", "doRenOnlineExtraction", "batchHeaderVO.filter1", "RNTA000000000302"));
		assertEquals("RENEW", runner.run("/uw", "doRenOnlineExtraction", "batchHeaderVO.filter1", "RNTA000000009901"));

		assertEquals("success", runner.run("/uw", "doRenExtraction", "batchHeaderVO.filter3", "01/06/2032", "batchHeaderVO.filter4", "30/06/2032"));
		String batchId = ((SGBatchProcessAction) runner.getAction()).getBatchHeaderVO().getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM FIC_BATCH_DETAIL WHERE BATCH_ID = ? AND STATUS = 'CP'", Integer.class, batchId).intValue());
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM IUWPL1A WHERE IUWP1_POL_NO IN ('RNTA000000000102', 'RNTA000000000202') "
				+ "AND IUWP1_ENDT_NO = '000' AND IUWP1_PRD_CD = 'RNX'", Integer.class).intValue());
		assertEquals("00001 01 5 FIRE", jdbc.queryForObject("SELECT IUWP2_ITEM_NO || ' ' || IUWP2_SECT_NO || ' ' || IUWP2_CL_SCR_CD || ' ' || IUWP3_COVG_CD FROM IUWPL2I "
				+ "LEFT JOIN IUWPL3 ON IUWP3_POL_NO = IUWP2_POL_NO AND IUWP3_ENDT_NO = IUWP2_ENDT_NO AND IUWP3_ITEM_NO = IUWP2_ITEM_NO AND IUWP3_SECT_NO = IUWP2_SECT_NO "
				+ "WHERE IUWP2_POL_NO = 'RNTA000000000102' AND IUWP2_ENDT_NO = '000'", String.class));
	}

	@Test
	public void rederivesCoveragesFromSetup() throws Exception {
		// product RNY re-derives (flag N; R keeps the old coverages): its section setup is FIRE, EQ and its policy setup SRCC
		JdbcTemplate jdbc = BatchTestData.jdbc();
		jdbc.update("INSERT INTO IAXMPRODSETUP (IAXPS_PROD_CD, IAXPS_PRM_CUR, IAXPS_REN_REDERIVE_COVG) VALUES ('RNY', 'SGD', 'N')");
		jdbc.update("INSERT INTO IAXMCVSD VALUES ('RNY', 'S', 'FIRE', 1), ('RNY', 'S', 'EQ', 2), ('RNY', 'P', 'SRCC', 1)");
		policy(jdbc, "RNTB000000000101", "2032-08-31");
		jdbc.update("UPDATE IUMPL1A SET IUWP1_PRD_CD = 'RNY', IUWP1_COINS_TP = 'N' WHERE IUWP1_POL_NO = 'RNTB000000000101'");
		jdbc.update("UPDATE IUMPL1H SET IUWP1_PRD_CD = 'RNY' WHERE IUWP1_POL_NO = 'RNTB000000000101'");
		jdbc.update("INSERT INTO IUMPL2I (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_SECT_NO, IUWP2_CL_SCR_CD) VALUES ('RNTB000000000101', '001', '00001', '01', '5')");
		jdbc.update("INSERT INTO IUMPL2H VALUES ('RNTB000000000101', '00001', '01', '001')");
		for (String code : new String[] {"RIOT", "FIRE", "FLD"}) {
			jdbc.update("INSERT INTO IUMPL3 (IUWP3_POL_NO, IUWP3_ENDT_NO, IUWP3_ITEM_NO, IUWP3_SECT_NO, IUWP3_COVG_CD) VALUES ('RNTB000000000101', '001', '00001', '01', ?)", code);
		}
		assertEquals("success", new ActionRunner().run("/uw", "doRenOnlineExtraction", "batchHeaderVO.filter1", "RNTB000000000101"));
		// setup coverages first in setup order (EQ added), the old ones not in setup after them
		assertEquals("1FIRE 2EQ 3FLD 4RIOT", jdbc.queryForObject("SELECT LISTAGG(IUWP3_COVG_SEQ || IUWP3_COVG_CD, ' ') WITHIN GROUP (ORDER BY IUWP3_COVG_SEQ) "
				+ "FROM IUWPL3 WHERE IUWP3_POL_NO = 'RNTB000000000102' AND IUWP3_ENDT_NO = '000'", String.class));
		assertEquals("SRCC", jdbc.queryForObject("SELECT IUWP4_COVG_CD FROM IUWPL4P_SG WHERE IUWP4_POL_NO = 'RNTB000000000102'", String.class));
	}

	@Test
	public void branchAccessOfOnlineRenewal() throws Exception {
		JdbcTemplate jdbc = BatchTestData.jdbc();
		policy(jdbc, "RNTC000000000101", "2032-07-31");
		jdbc.update("UPDATE IUMPL1A SET IUWP1_BRCH_CD = 'BR1' WHERE IUWP1_POL_NO = 'RNTC000000000101'");
		jdbc.update("INSERT INTO IAXMUSRBR VALUES ('TESTER', 'BR2')");
		Field values = CacheManager.class.getDeclaredField("values");
		values.setAccessible(true);
		Properties config = (Properties) values.get(ConfigManager.locateConfig("UTILS"));
		config.setProperty("UTILS/BranchAccessValidation", "Y");
		try {
			ActionRunner runner = new ActionRunner();
			assertEquals("RENEW", runner.run("/uw", "doRenOnlineExtraction", "batchHeaderVO.filter1", "RNTC000000000101"));
			assertTrue(((SGBatchProcessAction) runner.getAction()).getActionErrors().contains("You may not work on policies of this branch."));
			jdbc.update("INSERT INTO IAXMUSRBR VALUES ('TESTER', 'BR1')");
			assertEquals("success", runner.run("/uw", "doRenOnlineExtraction", "batchHeaderVO.filter1", "RNTC000000000101"));
		} finally {
			config.setProperty("UTILS/BranchAccessValidation", "N");
		}
	}
}
