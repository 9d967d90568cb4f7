/*
 * Posts overseas travel policies through the screens, runs an ISOS extraction over a date range
 * and waits on the queued batch before checking its log rows. It then refreshes, posts and reads
 * the Excel log, and runs a second extraction that is abandoned, ending with the pick list. The
 * single test shares one ActionRunner and one database, so the steps depend on their order. The
 * second extraction's single log row belongs to the policy posted after the first batch was
 * posted, and abandoning it must clear that row and free its item.
 */
package com.milador.ficsg.uw.factory;

import static org.junit.Assert.assertEquals;

import com.milador.fic.party.action.PartyAction;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.ficsg.uw.action.SGISOSAction;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * ISOS batch: extraction of overseas travel policies posted from the screens (one log row a trip, or
 * one row without trips), refresh, posting with its Excel log, abandon and the pick list, run through
 * the actions and the queued controllers.
 */
public class ISOSBatchTest {

	/** An overseas travel policy of the client posted from the screens: its insured, born (or blank), and the trips given (trip no, destination, from and to dates). */
	private static String travel(ActionRunner runner, String series, String client, String insured, String born, String... trips) throws Exception {
		// The leading value is passed on as given, followed by field/value pairs for the insured,
		// the birth date (blank when none) and one PAD coverage with an 80000 sum insured.
		String[] item = {"3", "paVO.IUWP2_PA_BR_NAME", insured, "paVO.IUWP2_PA_DOB_SG", born, "colCoverageVO[0].IUWP3_COVG_CD", "PAD",
				"colCoverageVO[0].IUWP3_INCR_SI.primeAmount", "80000"};
		// Trips come four strings at a time, and i / 4 is the trip index, so eight strings fill
		// cTripDetails[0] and cTripDetails[1]. With no trips the item stays as built, and a count
		// that is not a multiple of four fails on trips[i + 3].
		for (int i = 0; i < trips.length; i += 4) {
			item = concat(item, "cTripDetails[" + i / 4 + "].tripNo", trips[i], "cTripDetails[" + i / 4 + "].destTo", trips[i + 1],
					"cTripDetails[" + i / 4 + "].fromDate", trips[i + 2], "cTripDetails[" + i / 4 + "].toDate", trips[i + 3]);
		}
		return PostedPolicies.post(runner, "OTA", series, client, item);
	}

	/**
	 * Returns a new array of a followed by b and leaves both inputs as they are; for example, 9 +
	 * 8 strings give 17.
	 */
	private static String[] concat(String[] a, String... b) {
		String[] c = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, c, a.length, b.length);
		return c;
	}

	@Test
	public void extractRefreshPostAbandon() throws Exception {
		JdbcTemplate jdbc = BatchTestData.jdbc();
		ActionRunner runner = new ActionRunner();
		// The first policy has two trips, one of them a single day, and a blank birth date; the
		// second has no trips and has a birth date.
		String first = travel(runner, "ISOT000000", "NBCLIENT01", "TAN AH KOW", "", "1", "NRT", "03/05/2031", "10/05/2031", "2", "SIN", "11/05/2031", "11/05/2031");
		String second = travel(runner, "ISOT000001", "NBCLIENT01", "LIM MEI LING", "14/07/1985");
		String[] range = {"batchHeaderVO.filter1", "01/01/2000", "batchHeaderVO.filter2", "31/12/2099"};
		assertEquals("success", runner.run("/uw", "startISOSExtraction", range));
		String batchId = ((SGISOSAction) runner.getAction()).getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		// Rows read POL:TRIP:NO_OF_USER. A policy with trips gives one row per trip, each with 1
		// user; a policy without trips gives one row with trip 0 and 0 users.
		assertEquals(Arrays.asList(first + ":1:1", first + ":2:1", second + ":0:0"), jdbc.queryForList(
				"SELECT POL_NO || ':' || TRIP_NO || ':' || NO_OF_USER FROM IUWISOSLOG_SG WHERE BATCH_ID = ? AND STATUS = 'E' ORDER BY 1", String.class, batchId));

		// The insured period of each log row is copied from its trip, including the one-day trip
		// whose from and to dates are equal.
		assertEquals(Arrays.asList("03/05/2031-10/05/2031", "11/05/2031-11/05/2031"), jdbc.queryForList("SELECT FORMATDATETIME(INSURED_FROM_DT, 'dd/MM/yyyy') || '-' ||"
				+ " FORMATDATETIME(INSURED_TO_DT, 'dd/MM/yyyy') FROM IUWISOSLOG_SG WHERE BATCH_ID = ? AND POL_NO = ? ORDER BY TRIP_NO", String.class, batchId, first));

		// A refresh reloads the header, so the filter the extraction started with is expected
		// back.
		assertEquals("success", runner.run("/uw", "refreshISOSBatch", "batchHeaderVO.batchId", batchId));
		assertEquals("01/01/2000", ((SGISOSAction) runner.getAction()).getBatchHeaderVO().getFilter1());

		assertEquals("success", runner.run("/uw", "postISOSBatch", "batchHeaderVO.batchId", batchId));
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		// All three log rows are posted, but only two trip rows are marked, because the second
		// policy has no trips.
		assertEquals(3, jdbc.queryForObject("SELECT COUNT(*) FROM IUWISOSLOG_SG WHERE BATCH_ID = ? AND STATUS = 'P'", Integer.class, batchId).intValue());
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM IUMPL2I_TRIP_SG WHERE IUWP2_ISOS_BATCH_ID = ? AND IUWP2_ISOS_STATUS = 'P'", Integer.class, batchId).intValue());
		File xls = new File("target/work/Debugging/ISOSLog-" + batchId + ".xls");
		// The workbook is read in full when it is built, so the stream can be closed before the
		// sheet is used.
		FileInputStream in = new FileInputStream(xls);
		HSSFSheet sheet = new HSSFWorkbook(in).getSheet("ISOS Log Details");
		in.close();
		assertEquals("TAN AH KOW", sheet.getRow(9).getCell(3).toString());
		assertEquals("Personal accident death and disablement", sheet.getRow(8).getCell(5).toString()); // COVA: the item's PAD
		assertEquals(80000, sheet.getRow(9).getCell(5).getNumericCellValue(), 0);
		// Row 9 is the first policy's first trip; column 18 stays blank when no birth date was
		// given.
		assertEquals("", sheet.getRow(9).getCell(18).toString()); // no birth date given: blank
		assertEquals(second, sheet.getRow(11).getCell(4).toString());
		assertEquals("14/07/1985", sheet.getRow(11).getCell(18).toString());

		// the next extraction takes a new item (no birth date: its client's); abandoning it frees the item again
		assertEquals("success", runner.run("/party", "individualCustAdd", "party.name.fullName", "ONG BEE HUAT", "party.DOB", "02/03/1970"));
		String third = travel(runner, "ISOT000002", ((PartyAction) runner.getAction()).getParty().getPartyID(), "ONG BEE HUAT", "");
		assertEquals("success", runner.run("/uw", "startISOSExtraction", range));
		String next = ((SGISOSAction) runner.getAction()).getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(next));
		// queryForObject needs exactly one row, so the new batch holds only the third policy, and
		// its birth date comes from the client party.
		assertEquals("02/03/1970", jdbc.queryForObject("SELECT FORMATDATETIME(INSURED_DOB, 'dd/MM/yyyy') FROM IUWISOSLOG_SG WHERE BATCH_ID = ?", String.class, next));
		assertEquals("success", runner.run("/uw", "abandonISOSBatch", "batchHeaderVO.batchId", next));
		assertEquals("CP", BatchTestData.waitForBatch(next));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM IUWISOSLOG_SG WHERE BATCH_ID = ?", Integer.class, next).intValue());
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM IUMPL2I_SG WHERE IUWP2_POL_NO = ? AND IUWP2_ISOS_STATUS IS NULL", Integer.class, third).intValue());
		// Abandoning a batch that is already abandoned returns ABANF.
		assertEquals("ABANF", runner.run("/uw", "abandonISOSBatch", "batchHeaderVO.batchId", next));

		// The pick list is asked for with the first batch's id and holds one batch.
		assertEquals("success", runner.run("/uw", "getISOSBatchPickList", "batchHeaderVO.batchId", batchId));
		assertEquals(1, ((SGISOSAction) runner.getAction()).getColBatchID().size());
	}
}
