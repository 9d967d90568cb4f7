package com.milador.ficsg.uw.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.action.SGMOMAction;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * MOM batch: extraction, posting with its log file, the log download, abandon, the pick list and
 * the error answers, run through the actions and the queued controllers.
 */
public class MOMBatchTest {

	private static final String ITEM = "INSERT INTO IUMPL2I_SG (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_MOM_GURNT_CD, "
			+ "IUWP2_MOM_EMP_CPF_NO, IUWP2_MOM_WRK_PMT_NO, IUWP2_MOM_FROM_DT, IUWP2_MOM_TO_DT) VALUES (?, ?, ?, 'G001', ?, ?, DATE '2031-03-05', DATE '2033-03-04')";

	@Test
	public void extractPostDownloadAbandon() throws Exception {
		JdbcTemplate jdbc = BatchTestData.jdbc();
		jdbc.update(ITEM, "MOMT000000000001", "000", "00001", "1234567A", "WP00000001");
		jdbc.update(ITEM, "MOMT000000000002", "001", "00001", "7654321", "WP00000002");
		jdbc.update(ITEM, "MOMT000000000002", "001", "00002", "7654321", "WP00000003");
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/uw", "startMOMExtraction", "batchHeaderVO.filter3", "01/03/2031", "batchHeaderVO.filter4", "31/03/2031"));
		String batchId = ((SGMOMAction) runner.getAction()).getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		assertEquals(3, jdbc.queryForObject("SELECT COUNT(*) FROM IUWMOMLOG_SG WHERE BATCH_ID = ? AND STATUS = 'E'", Integer.class, batchId).intValue());
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM FIC_BATCH_DETAIL WHERE BATCH_ID = ? AND STATUS = 'CP'", Integer.class, batchId).intValue());

		// a second extraction while this batch is open
		jdbc.update(ITEM, "MOMT000000000003", "000", "00001", "1111111", "WP00000004");
		assertEquals("input", runner.run("/uw", "startMOMExtraction", "batchHeaderVO.filter3", "01/03/2031", "batchHeaderVO.filter4", "31/03/2031"));
		assertTrue(((SGMOMAction) runner.getAction()).getFieldErrors().toString().contains("posted or abandoned"));

		assertEquals("success", runner.run("/uw", "postMOMBatch", "batchHeaderVO.batchId", batchId));
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		File log = new File("target/work/Debugging/MOM_LOG_" + batchId + ".txt");
		List lines = Files.readAllLines(log.toPath());
		assertEquals(3, lines.size());
		assertEquals("G001MOMT000000000001000 1234567WP000000012031030520330304        0012", lines.get(0));
		assertEquals(3, jdbc.queryForObject("SELECT COUNT(*) FROM IUMPL2I_SG WHERE IUWP2_MOM_BATCH_ID = ? AND IUWP2_MOM_STATUS = 'P'", Integer.class, batchId).intValue());
		assertEquals("success", runner.run("/uw", "momKeepAlive", "txtBatchId", batchId));
		assertNotNull(((SGMOMAction) runner.getAction()).getFis());
		((SGMOMAction) runner.getAction()).getFis().close();
		assertFalse(log.exists());

		// the next extraction takes the new item; abandoning it frees the item again
		assertEquals("success", runner.run("/uw", "startMOMExtraction", "batchHeaderVO.filter3", "01/03/2031", "batchHeaderVO.filter4", "31/03/2031"));
		String second = ((SGMOMAction) runner.getAction()).getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(second));
		assertEquals("success", runner.run("/uw", "abandonMOMBatch", "batchHeaderVO.batchId", second));
		assertEquals("CP", BatchTestData.waitForBatch(second));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM IUWMOMLOG_SG WHERE BATCH_ID = ?", Integer.class, second).intValue());
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM IUMPL2I_SG WHERE IUWP2_POL_NO = 'MOMT000000000003' AND IUWP2_MOM_STATUS IS NULL", Integer.class).intValue());

		assertEquals("success", runner.run("/uw", "getMOMBatchPickList", "batchHeaderVO.batchId", batchId));
		assertEquals(1, ((SGMOMAction) runner.getAction()).getColBatchID().size());
	}

	@Test
	public void errorAnswers() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("ABANF", runner.run("/uw", "abandonMOMBatch", "batchHeaderVO.batchId", "NOSUCHBATCH"));
		assertTrue(((SGMOMAction) runner.getAction()).getActionErrors().contains("The batch id is not valid."));
		BatchTestData.jdbc().update("INSERT INTO FIC_BATCH_HEADER (BATCH_ID, BATCH_TYPE, BATCH_STATUS) VALUES ('MOMABANTEST', 'MOM_ABAN', 'CP')");
		assertEquals("POSTERR", runner.run("/uw", "postMOMBatch", "batchHeaderVO.batchId", "MOMABANTEST"));
		assertTrue(((SGMOMAction) runner.getAction()).getActionErrors().contains("The batch has already been abandoned."));
	}
}
