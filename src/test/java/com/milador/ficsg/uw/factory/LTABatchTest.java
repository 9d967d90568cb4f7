/*
 * These tests drive the LTA actions end to end through ActionRunner, then check the tables and
 * posted files they leave with JdbcTemplate queries. Fixed-width input is built by line and
 * written by upload, and importFile sends it through the dispatcher's multipart parser before
 * running the import. Each batch action returns before its batch ends, so every test waits on the
 * batch id before querying. All tests share one database: an extraction also collects rows that
 * other tests left, so the extraction queries filter by the policies each test created.
 */
package com.milador.ficsg.uw.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.ficsg.uw.action.SGLTAAction;
import com.opensymphony.webwork.dispatcher.DispatcherUtils;
import com.opensymphony.webwork.dispatcher.multipart.MultiPartRequestWrapper;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

/**
 * LTA: import of appendix C, D, E and F files uploaded as the screen posts them against a vehicle
 * posted from the screens, the COI entry, and the extraction, posting and abandon of posted motor
 * policies (the file carries each vehicle, its cover, owner and policy).
 */
public class LTABatchTest {

	/** A line of the given width with the values placed at their columns. */
	public static String line(int width, Object... at) {
		// Arguments come in pairs of start column and string over a blank-filled array, so unset
		// columns stay spaces; line(10, 0, "D", 1, "AB") gives "DAB" and seven spaces.
		char[] c = new char[width];
		Arrays.fill(c, ' ');
		for (int i = 0; i < at.length; i += 2) {
			String v = (String) at[i + 1];
			// A value running past the width throws from getChars, and an odd-length argument list
			// throws on at[i + 1].
			v.getChars(0, v.length(), c, ((Integer) at[i]).intValue());
		}
		return new String(c);
	}

	public static File upload(String name, String... lines) throws Exception {
		// The same name always maps to the same path, so a second upload with that name overwrites
		// the first; target/work must already exist, as Files.write does not create directories.
		File f = new File("target/work/lta-" + name + ".txt");
		// Files.write ends every line, the last included, with the platform line separator.
		Files.write(f.toPath(), Arrays.asList(lines));
		return f;
	}

	/** Uploads the file as the screen's multipart form does, through the dispatcher's multipart parser. */
	private static MultiPartRequestWrapper upload;

	public static String importFile(ActionRunner runner, File file, String appendix, String date) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/uw/startLTAImport.action");
		request.setContentType("multipart/form-data; boundary=LTA");
		// The body is one part named batchHeaderVO.uploadFile between the LTA boundaries that the
		// content type declares; the file text is decoded with the platform charset.
		request.setContent(("--LTA\r\nContent-Disposition: form-data; name=\"batchHeaderVO.uploadFile\"; filename=\"" + file.getName()
				+ "\"\r\nContent-Type: text/plain\r\n\r\n" + new String(Files.readAllBytes(file.toPath())) + "\r\n--LTA--\r\n").getBytes());
		MockServletContext context = new MockServletContext();
		// A fresh mock context is initialized on each call before wrapRequest parses the multipart
		// body.
		DispatcherUtils.initialize(context);
		// the parsed request is kept: its upload's temporary file is deleted once the request is collected
		upload = (MultiPartRequestWrapper) DispatcherUtils.getInstance().wrapRequest(request, context);
		File uploaded = upload.getFile("batchHeaderVO.uploadFile");
		// filter19 carries the appendix letter and filter25 the run date; the action's result
		// string is returned for the caller to assert.
		return runner.withParameter("batchHeaderVO.uploadFile", uploaded).run("/uw", "startLTAImport", "batchHeaderVO.filter19", appendix, "batchHeaderVO.filter25", date);
	}

	@Test
	public void importAppendices() throws Exception {
		JdbcTemplate jdbc = BatchTestData.jdbc();
		ActionRunner runner = new ActionRunner();
		// The policy posted on SLT1234A is the one vehicle that the appendix files report as
		// insured with us.
		String polNo = PostedPolicies.motor(runner, "LTAT000000", "NBCLIENT01", "SLT1234A");
		// C and F: one vehicle insured with us, one not
		for (String appendix : new String[] {"C", "F"}) {
			// C and F use one layout: a C control line, then D lines with the registration at
			// column 1, chassis at 26 and owner at 58, then a T trailer, all 190 wide.
			File f = upload(appendix, line(190, 0, "C00001"), line(190, 0, "D", 1, "SLT1234A", 26, "CH1", 58, "OWNER ONE"),
					line(190, 0, "D", 1, "SXX9999Z", 58, "OWNER TWO"), line(190, 0, "T000002"));
			String date = "C".equals(appendix) ? "02/01/2032" : "03/01/2032";
			assertEquals("success", importFile(runner, f, appendix, date));
			// The import's batch id is read from the action's header, and the log is queried only
			// after that batch ends.
			BatchTestData.waitForBatch(((SGLTAAction) runner.getAction()).getBatchHeaderVO().getBatchId());
			// Ordering by registration puts the matched SLT1234A, logged N with its policy, before
			// SXX9999Z, logged E with an empty policy.
			List statuses = jdbc.queryForList("SELECT STATUS || ':' || VEH_REG_NO || ':' || COALESCE(POL_NO, '') FROM FIC_IMPORTLOG_SG WHERE APPENDIX = ? ORDER BY VEH_REG_NO", String.class, appendix);
			assertEquals(Arrays.asList("N:SLT1234A:" + polNo, "E:SXX9999Z:"), statuses);
			// the same appendix and date again
			assertEquals("input", importFile(runner, f, appendix, date));
		}
		// D: a valid entry for the vehicle
		File d = upload("D", line(100, 0, "C0000001"), line(100, 0, "DVAGT000000001", 26, "SLT1234A"), line(100, 0, "T000001"));
		// D lines are 100 wide; the log row holds the policy found for SLT1234A, type V and no
		// chassis.
		assertEquals("success", importFile(runner, d, "D", "04/01/2032"));
		BatchTestData.waitForBatch(((SGLTAAction) runner.getAction()).getBatchHeaderVO().getBatchId());
		assertEquals(Arrays.asList("N:" + polNo + ":V:"), jdbc.queryForList("SELECT STATUS || ':' || POL_NO || ':' || D_TYPE || ':' || COALESCE(CHASSIS_NO, '') FROM FIC_IMPORTLOG_SG WHERE APPENDIX = 'D'", String.class));
		// E: the vehicle under its policy
		File e = upload("E", line(205, 0, "CONTROL"), line(205, 0, "SLT1234A", 43, "OWNER ONE", 121, polNo, 156, "S1234567A", 178, "CH1"), line(205, 0, "T000001"));
		// E lines are 205 wide, with the registration at 0, owner at 43, policy at 121, owner id
		// at 156 and chassis at 178.
		assertEquals("success", importFile(runner, e, "E", "05/01/2032"));
		BatchTestData.waitForBatch(((SGLTAAction) runner.getAction()).getBatchHeaderVO().getBatchId());
		assertEquals(Arrays.asList("N:SLT1234A:S1234567A"), jdbc.queryForList("SELECT STATUS || ':' || VEH_REG_NO || ':' || OWNER_ID FROM FIC_IMPORTLOG_SG WHERE APPENDIX = 'E'", String.class));
		// a line of the wrong width
		assertEquals("input", importFile(runner, upload("bad", line(189, 0, "C"), line(190, 0, "T")), "C", "06/01/2032"));
	}

	@Test
	public void certificateOfInsurance() throws Exception {
		ActionRunner runner = new ActionRunner();
		// The same field array is sent twice, so the second confirm repeats the first exactly.
		String[] coi = {"SGFilterVO.polNo", "LTAT000000000009", "SGFilterVO.itemNo", "00001", "SGFilterVO.vehicleRegNo", "SCOI1A",
				"SGFilterVO.coiLoanIssuedate", "01/02/2032", "SGFilterVO.coiLoanFromdate", "01/02/2032", "SGFilterVO.coiLoanTodate", "31/01/2033"};
		assertEquals("success", runner.run("/uw", "doCOIConfirm", coi));
		// The row is found by policy and the period end entered as 31/01/2033 in day/month/year
		// form.
		assertEquals(1, BatchTestData.jdbc().queryForObject("SELECT COUNT(*) FROM FIC_COI_SG WHERE POL_NO = 'LTAT000000000009' AND TO_DT = DATE '2033-01-31'", Integer.class).intValue());
		// The identical second confirm returns error with the duplicate message instead of storing
		// a second row.
		assertEquals("error", runner.run("/uw", "doCOIConfirm", coi));
		assertTrue(((SGLTAAction) runner.getAction()).getActionErrors().contains("A certificate of insurance already exists for this policy, vehicle and period."));
	}

	@Test
	public void extractPostAbandon() throws Exception {
		JdbcTemplate jdbc = BatchTestData.jdbc();
		ActionRunner runner = new ActionRunner();
		// Each policy gets its own customer, created with a name and id that the posted line must
		// later carry.
		String first = PostedPolicies.motor(runner, "LTAX000000", PostedPolicies.customer(runner, "OWNER ONE", "S1111111A"), "SLX1001A");
		String second = PostedPolicies.motor(runner, "LTAX000001", PostedPolicies.customer(runner, "MOTOR TRADER PTE LTD", "201012345K"), "SLX1002B");
		assertEquals("success", runner.run("/uw", "startLTAExtraction", "batchHeaderVO.filter9", "31/12/2099"));
		String batchId = ((SGLTAAction) runner.getAction()).getBatchId();
		// waitForBatch returns the batch's final status, expected as CP.
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		// the batch also takes what the other tests of this class posted and imported
		assertEquals(Arrays.asList(first + ":N:I", second + ":N:I"), jdbc.queryForList("SELECT POL_NO || ':' || TRANS_TYPE || ':' || INS_TYPE"
				+ " FROM FIC_EXPORTLOG_SG WHERE BATCH_ID = ? AND STATUS = 'E' AND POL_NO IN (?, ?) ORDER BY 1", String.class, batchId, first, second));

		assertEquals("success", runner.run("/uw", "postLTABatch", "batchHeaderVO.batchId", batchId));
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		List lines = Files.readAllLines(new File("target/work/Debugging/LTA_LOG_" + batchId + ".txt").toPath());
		// The batch number is the id's last three characters; control and trailer lines both carry
		// 01, three spaces and this number from column 17.
		String batchNo = batchId.substring(batchId.length() - 3);
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		assertTrue(((String) lines.get(0)).startsWith("C") && ((String) lines.get(0)).startsWith("01   " + batchNo, 17));
		String vehicle = null;
		for (Object l : lines) {
			assertEquals(190, ((String) l).length());
			// Each line must be 190 wide; the last one containing SLX1001A is kept as the vehicle
			// line.
			vehicle = ((String) l).contains("SLX1001A") ? (String) l : vehicle;
		}
		assertTrue(vehicle, vehicle.startsWith("SLX1001A    N01   " + today, 7) && vehicle.contains("OWNER ONE") && vehicle.contains(first)
				&& vehicle.contains("IS1111111A") && vehicle.contains("CHSLX1001A"));
		String trailer = (String) lines.get(lines.size() - 1);
		assertTrue(trailer.startsWith("T") && trailer.startsWith("01   " + batchNo, 17));
		// the trailer counts the new, cancelled and error records
		assertEquals(lines.size() - 2, Integer.parseInt(trailer.substring(25, 31)) + Integer.parseInt(trailer.substring(31, 37))
				+ Integer.parseInt(trailer.substring(37, 43)));
		// After posting, both items carry this batch id with status P.
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM IUMPL2I_SG WHERE IUWP2_LTA_BATCH_ID = ? AND IUWP2_LTA_STATUS = 'P' AND IUWP2_POL_NO IN (?, ?)",
				Integer.class, batchId, first, second).intValue());

		// the next extraction takes a new vehicle, not the one sent before that an endorsement carries unchanged; abandoning it
		// frees the item again
		String third = PostedPolicies.motor(runner, "LTAX000002", "NBCLIENT01", "SLX1003C");
		// endtCode 03 opens endorsement 001 on the first policy, which is then rated and posted;
		// the rating result is not checked.
		assertEquals("success", runner.run("/uw", "addEndtWork", "PolicyNo", first, "EndtNo", "000", "endtCode", "03"));
		runner.run("/uw", "doSummaryRating", "policyVO.polNo", first, "policyVO.endtNo", "001", "policyVO.IUWP1_TERM", "01");
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", first, "policyVO.endtNo", "001"));
		assertEquals("success", runner.run("/uw", "startLTAExtraction", "batchHeaderVO.filter9", "31/12/2099"));
		String next = ((SGLTAAction) runner.getAction()).getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(next));
		// Only the third policy may appear of the two queried, which shows the endorsed first
		// policy is left out.
		assertEquals(Arrays.asList(third), jdbc.queryForList("SELECT POL_NO FROM FIC_EXPORTLOG_SG WHERE BATCH_ID = ? AND POL_NO IN (?, ?)",
				String.class, next, first, third));
		assertEquals("success", runner.run("/uw", "abandonLTABatch", "batchHeaderVO.batchId", next));
		assertEquals("CP", BatchTestData.waitForBatch(next));
		// Abandon deletes every export row of the batch and clears the third item's LTA status.
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM FIC_EXPORTLOG_SG WHERE BATCH_ID = ?", Integer.class, next).intValue());
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM IUMPL2I_SG WHERE IUWP2_POL_NO = ? AND IUWP2_LTA_STATUS IS NULL", Integer.class, third).intValue());
		// A batch that has been abandoned can no longer be posted and returns POSTERR.
		assertEquals("POSTERR", runner.run("/uw", "postLTABatch", "batchHeaderVO.batchId", next));

		assertEquals("success", runner.run("/uw", "getLTABatchPickList", "batchHeaderVO.batchId", batchId));
		// Asking the pick list for the first batch's id yields exactly one batch.
		assertEquals(1, ((SGLTAAction) runner.getAction()).getColBatchID().size());
	}

	@Test
	public void abandonFailedRow() throws Exception {
		JdbcTemplate jdbc = BatchTestData.jdbc();
		ActionRunner runner = new ActionRunner();
		PostedPolicies.motor(runner, "LTAX000003", "NBCLIENT01", "SLX1004D");
		assertEquals("success", runner.run("/uw", "startLTAExtraction", "batchHeaderVO.filter9", "31/12/2099"));
		String batchId = ((SGLTAAction) runner.getAction()).getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		// rows without their extraction source make the abandon update throw: each row is recorded in error
		jdbc.update("UPDATE FIC_EXPORTLOG_SG SET EXT_SOURCE = NULL WHERE BATCH_ID = ?", batchId);
		// The abandon still reports success and the batch still ends CP; the failures show only in
		// its detail rows.
		assertEquals("success", runner.run("/uw", "abandonLTABatch", "batchHeaderVO.batchId", batchId));
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		// DISTINCT yields the single value ER only when every LTA_ABAN detail row of the batch is
		// ER.
		assertEquals(Arrays.asList("ER"), jdbc.queryForList("SELECT DISTINCT STATUS FROM FIC_BATCH_DETAIL WHERE BATCH_ID = ? AND BATCH_TYPE = 'LTA_ABAN'", String.class, batchId));
	}
}
