/*
 * Posts work-permit guarantee policies through the screens and runs a MOM extraction over a date
 * range, waiting on each queued batch. It checks that a second extraction is refused while that
 * batch is open, then posts it, reads its text log and downloads the log. A later extraction takes
 * the newer policy, is abandoned, and can no longer be posted. A second test checks the answers to
 * an unknown batch id.
 */
package com.milador.ficsg.uw.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.ficsg.uw.action.SGMOMAction;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * MOM batch: extraction of the work-permit guarantees of policies posted from the screens, posting
 * with its log file, the log download, abandon, the pick list and the error answers, run through the
 * actions and the queued controllers.
 */
public class MOMBatchTest {

	@Test
	public void extractPostDownloadAbandon() throws Exception {
		JdbcTemplate jdbc = BatchTestData.jdbc();
		ActionRunner runner = new ActionRunner();
		// a policy with one guaranteed worker and one with two, posted from the screens
		String first = PostedPolicies.guaranteed(runner, "MOMT000000", "1234567A", "WORKER ONE", "WP00000001");
		// The second policy has two workers, so the extraction should see three workers across two
		// policies.
		PostedPolicies.guaranteed(runner, "MOMT000001", "7654321", "WORKER TWO", "WP00000002", "WORKER THREE", "WP00000003");
		String[] range = {"batchHeaderVO.filter3", "01/01/2000", "batchHeaderVO.filter4", "31/12/2099"};
		assertEquals("success", runner.run("/uw", "startMOMExtraction", range));
		String batchId = ((SGMOMAction) runner.getAction()).getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		// There is one log row per worker but one batch detail per policy, which gives 3 and 2.
		assertEquals(3, jdbc.queryForObject("SELECT COUNT(*) FROM IUWMOMLOG_SG WHERE BATCH_ID = ? AND STATUS = 'E'", Integer.class, batchId).intValue());
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM FIC_BATCH_DETAIL WHERE BATCH_ID = ? AND STATUS = 'CP'", Integer.class, batchId).intValue());

		// a second extraction while this batch is open
		String third = PostedPolicies.guaranteed(runner, "MOMT000002", "1111111", "WORKER FOUR", "WP00000004");
		// While the first batch is neither posted nor abandoned, a new extraction is refused with
		// a field error and the input result.
		assertEquals("input", runner.run("/uw", "startMOMExtraction", range));
		assertTrue(((SGMOMAction) runner.getAction()).getFieldErrors().toString().contains("posted or abandoned"));

		assertEquals("success", runner.run("/uw", "postMOMBatch", "batchHeaderVO.batchId", batchId));
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		File log = new File("target/work/Debugging/MOM_LOG_" + batchId + ".txt");
		List lines = Files.readAllLines(log.toPath());
		assertEquals(3, lines.size());
		// The first line should start with the policy number, its worker and permit, and today's
		// date as yyyyMMdd; only the first 49 characters are compared.
		String from = new SimpleDateFormat("yyyyMMdd").format(new Date());
		assertEquals("G001" + first + "000 1234567WP00000001" + from, ((String) lines.get(0)).substring(0, 49));
		assertEquals(3, jdbc.queryForObject("SELECT COUNT(*) FROM IUMPL2I_SG WHERE IUWP2_MOM_BATCH_ID = ? AND IUWP2_MOM_STATUS = 'P'", Integer.class, batchId).intValue());
		assertEquals("success", runner.run("/uw", "momKeepAlive", "txtBatchId", batchId));
		assertNotNull(((SGMOMAction) runner.getAction()).getFis());
		((SGMOMAction) runner.getAction()).getFis().close();
		// Once the download stream has been taken and closed, the log file is expected to be gone.
		assertFalse(log.exists());

		// the next extraction takes the new item; abandoning it frees the item again
		assertEquals("success", runner.run("/uw", "startMOMExtraction", range));
		String next = ((SGMOMAction) runner.getAction()).getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(next));
		assertEquals("success", runner.run("/uw", "abandonMOMBatch", "batchHeaderVO.batchId", next));
		assertEquals("CP", BatchTestData.waitForBatch(next));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM IUWMOMLOG_SG WHERE BATCH_ID = ?", Integer.class, next).intValue());
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM IUMPL2I_SG WHERE IUWP2_POL_NO = ? AND IUWP2_MOM_STATUS IS NULL", Integer.class, third).intValue());
		// Posting an abandoned batch answers POSTERR and adds an action error.
		assertEquals("POSTERR", runner.run("/uw", "postMOMBatch", "batchHeaderVO.batchId", next));
		assertTrue(((SGMOMAction) runner.getAction()).getActionErrors().contains("The batch has already been abandoned."));

		assertEquals("success", runner.run("/uw", "getMOMBatchPickList", "batchHeaderVO.batchId", batchId));
		assertEquals(1, ((SGMOMAction) runner.getAction()).getColBatchID().size());
	}

	@Test
	public void errorAnswers() throws Exception {
		ActionRunner runner = new ActionRunner();
		// An id with no batch answers ABANF and adds an action error.
		assertEquals("ABANF", runner.run("/uw", "abandonMOMBatch", "batchHeaderVO.batchId", "NOSUCHBATCH"));
		assertTrue(((SGMOMAction) runner.getAction()).getActionErrors().contains("The batch id is not valid."));
	}
}
