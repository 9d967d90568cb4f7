package com.milador.ficsg.uw.factory;

import static org.junit.Assert.assertEquals;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.action.SGISOSAction;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * ISOS batch: extraction (one log row a trip, or one row without trips), refresh, posting with its
 * Excel log, abandon and the pick list, run through the actions and the queued controllers.
 */
public class ISOSBatchTest {

	private static void travelItem(JdbcTemplate jdbc, String polNo, String name) {
		jdbc.update("INSERT INTO IUMPL1A (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_PRD_CD, IUWP1_EFF_DT, IUWP1_EXP_DT) VALUES (?, '000', 'OTA', DATE '2034-05-01', DATE '2035-04-30')", polNo);
		jdbc.update("INSERT INTO IUMPL2I_SG (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_ITEM_EFF_DT, IUWP2_ITEM_TO_DT, IUWP2_INSURED_NAME, IUWP2_INSURED_DOB, IUWP2_PASSPORT_NO) "
				+ "VALUES (?, '000', '00001', DATE '2034-05-10', DATE '2034-05-20', ?, DATE '1980-02-03', 'E1234567')", polNo, name);
	}

	@Test
	public void extractRefreshPostAbandon() throws Exception {
		JdbcTemplate jdbc = BatchTestData.jdbc();
		travelItem(jdbc, "ISOT000000000001", "TAN AH KOW");
		travelItem(jdbc, "ISOT000000000002", "LIM MEI LING");
		String trip = "INSERT INTO IUMPL2I_TRIP_SG (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_TRIP_NO, IUWP2_FROM_DATE, IUWP2_TO_DATE) VALUES ('ISOT000000000001', '000', '00001', ?, ?, ?)";
		jdbc.update(trip, "00001", java.sql.Date.valueOf("2034-05-10"), java.sql.Date.valueOf("2034-05-14"));
		jdbc.update(trip, "00002", java.sql.Date.valueOf("2034-05-16"), java.sql.Date.valueOf("2034-05-20"));
		ActionRunner runner = new ActionRunner();
		String[] range = {"batchHeaderVO.filter1", "01/05/2034", "batchHeaderVO.filter2", "31/05/2034"};
		assertEquals("success", runner.run("/uw", "startISOSExtraction", range));
		String batchId = ((SGISOSAction) runner.getAction()).getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		assertEquals(Arrays.asList("ISOT000000000001:00001:1", "ISOT000000000001:00002:1", "ISOT000000000002:0:0"), jdbc.queryForList(
				"SELECT POL_NO || ':' || TRIP_NO || ':' || NO_OF_USER FROM IUWISOSLOG_SG WHERE BATCH_ID = ? AND STATUS = 'E' ORDER BY 1", String.class, batchId));

		assertEquals("success", runner.run("/uw", "refreshISOSBatch", "batchHeaderVO.batchId", batchId));
		assertEquals("01/05/2034", ((SGISOSAction) runner.getAction()).getBatchHeaderVO().getFilter1());

		assertEquals("success", runner.run("/uw", "postISOSBatch", "batchHeaderVO.batchId", batchId));
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		assertEquals(3, jdbc.queryForObject("SELECT COUNT(*) FROM IUWISOSLOG_SG WHERE BATCH_ID = ? AND STATUS = 'P'", Integer.class, batchId).intValue());
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM IUMPL2I_TRIP_SG WHERE IUWP2_ISOS_BATCH_ID = ? AND IUWP2_ISOS_STATUS = 'P'", Integer.class, batchId).intValue());
		File xls = new File("target/work/Debugging/ISOSLog-" + batchId + ".xls");
		FileInputStream in = new FileInputStream(xls);
		HSSFSheet sheet = new HSSFWorkbook(in).getSheet("ISOS Log Details");
		in.close();
		assertEquals("TAN AH KOW", sheet.getRow(9).getCell(3).toString());
		assertEquals("ISOT000000000002", sheet.getRow(11).getCell(4).toString());

		// the next extraction takes a new item; abandoning it frees the item again
		travelItem(jdbc, "ISOT000000000003", "ONG BEE HUAT");
		assertEquals("success", runner.run("/uw", "startISOSExtraction", range));
		String second = ((SGISOSAction) runner.getAction()).getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(second));
		assertEquals("success", runner.run("/uw", "abandonISOSBatch", "batchHeaderVO.batchId", second));
		assertEquals("CP", BatchTestData.waitForBatch(second));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM IUWISOSLOG_SG WHERE BATCH_ID = ?", Integer.class, second).intValue());
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM IUMPL2I_SG WHERE IUWP2_POL_NO = 'ISOT000000000003' AND IUWP2_ISOS_STATUS IS NULL", Integer.class).intValue());
		assertEquals("ABANF", runner.run("/uw", "abandonISOSBatch", "batchHeaderVO.batchId", second));

		assertEquals("success", runner.run("/uw", "getISOSBatchPickList", "batchHeaderVO.batchId", batchId));
		assertEquals(1, ((SGISOSAction) runner.getAction()).getColBatchID().size());
	}
}
