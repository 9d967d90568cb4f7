package com.milador.ficsg.uw.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.ficsg.uw.action.SGLTAAction;
import com.milador.ficsg.uw.helper.LTAHelper;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * LTA extraction of the records beside the master items: a held (work-file) motor item saved on the
 * risk details screen, the import errors and the found vehicles of an appendix C, a loan COI entered
 * on its screen for a vehicle posted and sent before, an item abandoned with its vehicle (one abandoned
 * without a vehicle is left out) and two cover notes (status 3 is sent as a cancellation).
 */
public class LTAExtractionSourcesTest {

	@Test
	public void extractWorkErrorCoiAndAbandoned() throws Exception {
		JdbcTemplate jdbc = BatchTestData.jdbc();
		ActionRunner runner = new ActionRunner();
		// two motor policies posted and sent to LTA before
		// (the first without a model, so its vehicle has no class)
		String sent = PostedPolicies.post(runner, "PMO", "LTAM000000", "NBCLIENT01", new String[] {"1", "vehicleVO.IUWP2_MR_VEH_NO", "SLM0001A",
				"colCoverageVO[0].IUWP3_COVG_CD", "OD"});
		String loaned = PostedPolicies.motor(runner, "LTAC000000", "NBCLIENT01", "SLC0001A");
		assertEquals("success", runner.run("/uw", "startLTAExtraction", "batchHeaderVO.filter9", "31/12/2099"));
		String before = ((SGLTAAction) runner.getAction()).getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(before));
		assertEquals("success", runner.run("/uw", "postLTABatch", "batchHeaderVO.batchId", before));
		assertEquals("CP", BatchTestData.waitForBatch(before));
		// a motor policy posted since, whose vehicle appendix C also reports as ours
		String own = PostedPolicies.motor(runner, "LTAO000000", "NBCLIENT01", "SLO0001A");
		// a motor policy held in the work file with its vehicle
		String held = PostedPolicies.defaulted(runner, "PMO", "LTAW000000", "NBCLIENT01");
		assertEquals("success", runner.run("/uw", "addItemDetails", "PolicyNo", held, "EndtNo", "000", "sectClass", "1"));
		assertEquals("success", runner.run("/uw", "sgSaveRiskDetail", "screenCd", "1", "itemSectionVO.IUWP2_CL_SCR_CD", "1", "itemSectionVO.polNo",
				held, "itemSectionVO.endtNo", "000", "itemSectionVO.IUWP2_ITEM_NO", "00001", "itemSectionVO.IUWP2_SECT_NO", "01",
				"vehicleVO.IUWP2_MR_MODEL", "COROLLA", "vehicleVO.IUWP2_MR_VEH_NO", "SLW0001A", "colCoverageVO[0].IUWP3_COVG_CD", "OD"));
		// a motor policy held with its vehicle and abandoned, and one abandoned before its item had a vehicle
		String abandoned = PostedPolicies.defaulted(runner, "PMO", "LTAA000000", "NBCLIENT01");
		assertEquals("success", runner.run("/uw", "addItemDetails", "PolicyNo", abandoned, "EndtNo", "000", "sectClass", "1"));
		assertEquals("success", runner.run("/uw", "sgSaveRiskDetail", "screenCd", "1", "itemSectionVO.IUWP2_CL_SCR_CD", "1", "itemSectionVO.polNo",
				abandoned, "itemSectionVO.endtNo", "000", "itemSectionVO.IUWP2_ITEM_NO", "00001", "itemSectionVO.IUWP2_SECT_NO", "01",
				"vehicleVO.IUWP2_MR_VEH_NO", "SLA0001A", "colCoverageVO[0].IUWP3_COVG_CD", "OD"));
		String bare = PostedPolicies.defaulted(runner, "PMO", "LTAA000001", "NBCLIENT01");
		assertEquals("success", runner.run("/uw", "addItemDetails", "PolicyNo", bare, "EndtNo", "000", "sectClass", "1"));
		for (String polNo : new String[] {abandoned, bare}) {
			assertEquals("success", runner.run("/uw", "doAbandon", "policyVO.polNo", polNo, "policyVO.endtNo", "000"));
		}
		File c = LTABatchTest.upload("sources", LTABatchTest.line(190, 0, "C00001"), LTABatchTest.line(190, 0, "D", 1, "SXE0001A"),
				LTABatchTest.line(190, 0, "D", 1, "SLM0001A"), LTABatchTest.line(190, 0, "D", 1, "SLO0001A"), LTABatchTest.line(190, 0, "T000003"));
		assertEquals("success", LTABatchTest.importFile(runner, c, "C", "15/06/2030"));
		BatchTestData.waitForBatch(((SGLTAAction) runner.getAction()).getBatchHeaderVO().getBatchId());
		assertEquals("success", runner.run("/uw", "doCOIConfirm", "SGFilterVO.polNo", loaned, "SGFilterVO.itemNo", "00001", "SGFilterVO.vehicleRegNo", "SLC0001A",
				"SGFilterVO.coiLoanIssuedate", "10/06/2030", "SGFilterVO.coiLoanFromdate", "10/06/2030", "SGFilterVO.coiLoanTodate", "09/06/2031"));
		// a cover book's new note waits for the extraction; no step writes a cancelled cover note
		assertEquals("success", runner.run("/uwside", "addSGCoverBook", "coverBookVO.ICVBK_NO", "BKLTA", "coverBookVO.ICVBK_AGENT_CD", "AGLTA",
				"coverBookVO.ICVBK_NOTE_PRX", "CN", "coverBookVO.ICVBK_PRD_CD", "PMO", "coverBookVO.ICVBK_NOTE_STR", "2", "coverBookVO.ICVBK_NOTE_END", "2"));
		jdbc.update("INSERT INTO IUMNOTE (ICVNT_NO, ICVNT_STATUS, ICVNT_ISS_DT) VALUES ('CN0001', '3', DATE '2030-06-20')");
		jdbc.update("INSERT INTO IUMNOTE_SG (ICVNT_NO, LTA_EXT_STATUS_FLAG) VALUES ('CN0001', 'N')");

		assertEquals("success", runner.run("/uw", "startLTAExtraction", "batchHeaderVO.filter9", "31/12/2099"));
		String batchId = ((SGLTAAction) runner.getAction()).getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertEquals(Arrays.asList(" :3:E:SXE0001A:2030-06-15", "CN000002:A:N::2099-12-31", "CN0001:A:C::2099-12-31", abandoned + ":A::SLA0001A:2099-12-31",
				loaned + ":A:N:SLC0001A:2030-06-10", sent + ":E:N:SLM0001A:2099-12-31", own + ":A:N:SLO0001A:2099-12-31", held + ":A:N:SLW0001A:2099-12-31"),
				jdbc.queryForList(
				"SELECT POL_NO || ':' || EXT_SOURCE || ':' || COALESCE(TRANS_TYPE, '') || ':' || VEH_REG_NO || ':' || TO_CHAR(LOG_DT, 'YYYY-MM-DD') "
						+ "FROM FIC_EXPORTLOG_SG WHERE BATCH_ID = ? ORDER BY 1", String.class, batchId));
		assertEquals("2031-06-09", jdbc.queryForObject("SELECT TO_CHAR(TO_DT, 'YYYY-MM-DD') FROM FIC_EXPORTLOG_SG WHERE POL_NO = ? AND BATCH_ID = ?",
				String.class, loaned, batchId));
		assertEquals(today, jdbc.queryForObject("SELECT TO_CHAR(FROM_DT, 'YYYY-MM-DD') FROM FIC_EXPORTLOG_SG WHERE POL_NO = ?", String.class, held));
		// the own vehicle that the master already gives is sent once, and its import is taken
		assertEquals(3, jdbc.queryForObject("SELECT COUNT(*) FROM FIC_IMPORTLOG_SG WHERE EXT_BATCH_ID = ?", Integer.class, batchId).intValue());
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM FIC_COI_SG WHERE EXT_BATCH_ID = ?", Integer.class, batchId).intValue());
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM IUMNOTE_SG WHERE LTA_EXT_STATUS_FLAG = 'E'", Integer.class).intValue());
		assertEquals("E:E", jdbc.queryForObject("SELECT W.IUWP2_LTA_STATUS || ':' || A.IUWP2_LTA_STATUS FROM IUWPL2I_SG W, IUAA2I_SG A "
				+ "WHERE W.IUWP2_LTA_BATCH_ID = ? AND A.IUWP2_LTA_BATCH_ID = ?", String.class, batchId, batchId));

		// the posted file: control line with the extraction's date, the 8 records (a cover note in place of the policy), trailer with 5 N, 1 C
		// and 1 E, every line 190 wide
		assertEquals("success", runner.run("/uw", "postLTABatch", "batchHeaderVO.batchId", batchId));
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		List lines = Files.readAllLines(new File("target/work/Debugging/LTA_LOG_" + batchId + ".txt").toPath());
		assertEquals(10, lines.size());
		for (Object l : lines) {
			assertEquals((String) l, 190, ((String) l).length());
		}
		assertTrue(((String) lines.get(0)).startsWith("C2099123120991231") && ((String) lines.get(9)).startsWith("T2099123120991231"));
		assertTrue(((String) lines.get(2)).startsWith("D000002            N01") && ((String) lines.get(2)).contains("20991231CN000002"));
		assertTrue(((String) lines.get(3)).startsWith("D000003            C01   20300620"));
		assertTrue(((String) lines.get(3)).contains("20991231CN0001 "));
		assertTrue(((String) lines.get(9)).substring(25).startsWith("000005000001000001"));
	}

	@Test
	public void aRowThatCannotBeTypedFailsItsExtraction() throws Exception {
		// an endorsement row that has no endorsement code to type it by
		BatchHeaderVO header = new BatchHeaderVO();
		header.setBatchId("LTATYPE01");
		header.setFilter9("31/12/2099");
		APXCTXT ctx = new APXCTXT();
		ctx.setWebOprId("TESTER");
		header.setApxCtxt(ctx);
		BatchDetailVO row = new BatchDetailVO();
		row.setKey1("LTATYPE000000101");
		row.setKey2("001");
		row.setKey3("00001");
		try {
			new LTAHelper().setTransType(new ArrayList(Arrays.asList(new Object[] {row})), header);
			fail("the row was returned untyped as if typed");
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof NullPointerException);
		}
	}
}
