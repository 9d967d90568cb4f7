package com.milador.ficsg.uw.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.action.SGLTAAction;
import com.opensymphony.webwork.dispatcher.DispatcherUtils;
import com.opensymphony.webwork.dispatcher.multipart.MultiPartRequestWrapper;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

/**
 * LTA: import of appendix C, D, E and F files uploaded as the screen posts them, and the COI entry.
 */
public class LTABatchTest {

	/** A line of the given width with the values placed at their columns. */
	private static String line(int width, Object... at) {
		char[] c = new char[width];
		Arrays.fill(c, ' ');
		for (int i = 0; i < at.length; i += 2) {
			String v = (String) at[i + 1];
			v.getChars(0, v.length(), c, ((Integer) at[i]).intValue());
		}
		return new String(c);
	}

	private static File upload(String name, String... lines) throws Exception {
		File f = new File("target/work/lta-" + name + ".txt");
		Files.write(f.toPath(), Arrays.asList(lines));
		return f;
	}

	/** Uploads the file as the screen's multipart form does, through the dispatcher's multipart parser. */
	private String importFile(ActionRunner runner, File file, String appendix, String date) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/uw/startLTAImport.action");
		request.setContentType("multipart/form-data; boundary=LTA");
		request.setContent(("--LTA\r\nContent-Disposition: form-data; name=\"batchHeaderVO.uploadFile\"; filename=\"" + file.getName()
				+ "\"\r\nContent-Type: text/plain\r\n\r\n" + new String(Files.readAllBytes(file.toPath())) + "\r\n--LTA--\r\n").getBytes());
		MockServletContext context = new MockServletContext();
		DispatcherUtils.initialize(context);
		File uploaded = ((MultiPartRequestWrapper) DispatcherUtils.getInstance().wrapRequest(request, context)).getFile("batchHeaderVO.uploadFile");
		return runner.withParameter("batchHeaderVO.uploadFile", uploaded).run("/uw", "startLTAImport", "batchHeaderVO.filter19", appendix, "batchHeaderVO.filter25", date);
	}

	@Test
	public void importAppendices() throws Exception {
		JdbcTemplate jdbc = BatchTestData.jdbc();
		jdbc.update("INSERT INTO IUMPL2I_SG (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_VEH_REG_NO, IUWP2_CHASSIS_NO, IUWP2_ITEM_EFF_DT, IUWP2_ITEM_TO_DT) "
				+ "VALUES ('LTAT000000000001', '000', '00001', 'SLT1234A', 'CH1', DATE '2032-01-01', DATE '2032-12-31')");
		ActionRunner runner = new ActionRunner();
		// C and F: one vehicle insured with us, one not
		for (String appendix : new String[] {"C", "F"}) {
			File f = upload(appendix, line(190, 0, "C00001"), line(190, 0, "D", 1, "SLT1234A", 26, "CH1", 58, "OWNER ONE"),
					line(190, 0, "D", 1, "SXX9999Z", 58, "OWNER TWO"), line(190, 0, "T000002"));
			String date = "C".equals(appendix) ? "02/01/2032" : "03/01/2032";
			assertEquals("success", importFile(runner, f, appendix, date));
			BatchTestData.waitForBatch(((SGLTAAction) runner.getAction()).getBatchHeaderVO().getBatchId());
			List statuses = jdbc.queryForList("SELECT STATUS || ':' || VEH_REG_NO || ':' || COALESCE(POL_NO, '') FROM FIC_IMPORTLOG_SG WHERE APPENDIX = ? ORDER BY VEH_REG_NO", String.class, appendix);
			assertEquals(Arrays.asList("N:SLT1234A:LTAT000000000001", "E:SXX9999Z:"), statuses);
			// the same appendix and date again
			assertEquals("input", importFile(runner, f, appendix, date));
		}
		// D: a valid entry for the vehicle
		File d = upload("D", line(100, 0, "C0000001"), line(100, 0, "DVAGT000000001", 26, "SLT1234A"), line(100, 0, "T000001"));
		assertEquals("success", importFile(runner, d, "D", "04/01/2032"));
		BatchTestData.waitForBatch(((SGLTAAction) runner.getAction()).getBatchHeaderVO().getBatchId());
		assertEquals(Arrays.asList("N:LTAT000000000001:V"), jdbc.queryForList("SELECT STATUS || ':' || POL_NO || ':' || D_TYPE FROM FIC_IMPORTLOG_SG WHERE APPENDIX = 'D'", String.class));
		// E: the vehicle under its policy
		File e = upload("E", line(205, 0, "CONTROL"), line(205, 0, "SLT1234A", 43, "OWNER ONE", 121, "LTAT000000000001", 156, "S1234567A", 178, "CH1"), line(205, 0, "T000001"));
		assertEquals("success", importFile(runner, e, "E", "05/01/2032"));
		BatchTestData.waitForBatch(((SGLTAAction) runner.getAction()).getBatchHeaderVO().getBatchId());
		assertEquals(Arrays.asList("N:SLT1234A:S1234567A"), jdbc.queryForList("SELECT STATUS || ':' || VEH_REG_NO || ':' || OWNER_ID FROM FIC_IMPORTLOG_SG WHERE APPENDIX = 'E'", String.class));
		// a line of the wrong width
		assertEquals("input", importFile(runner, upload("bad", line(189, 0, "C"), line(190, 0, "T")), "C", "06/01/2032"));
	}

	@Test
	public void certificateOfInsurance() throws Exception {
		ActionRunner runner = new ActionRunner();
		String[] coi = {"SGFilterVO.polNo", "LTAT000000000009", "SGFilterVO.itemNo", "00001", "SGFilterVO.vehicleRegNo", "SCOI1A",
				"SGFilterVO.coiLoanIssuedate", "01/02/2032", "SGFilterVO.coiLoanFromdate", "01/02/2032", "SGFilterVO.coiLoanTodate", "31/01/2033"};
		assertEquals("success", runner.run("/uw", "doCOIConfirm", coi));
		assertEquals(1, BatchTestData.jdbc().queryForObject("SELECT COUNT(*) FROM FIC_COI_SG WHERE POL_NO = 'LTAT000000000009' AND TO_DT = DATE '2033-01-31'", Integer.class).intValue());
		assertEquals("error", runner.run("/uw", "doCOIConfirm", coi));
		assertTrue(((SGLTAAction) runner.getAction()).getActionErrors().contains("A certificate of insurance already exists for this policy, vehicle and period."));
	}

	@Test
	public void extractPostAbandon() throws Exception {
		JdbcTemplate jdbc = BatchTestData.jdbc();
		String item = "INSERT INTO IUMPL2I_SG (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_VEH_REG_NO, IUWP2_CHASSIS_NO, IUWP2_VEH_TYPE, IUWP2_OWNER_NAME, "
				+ "IUWP2_OWNER_ID, IUWP2_ITEM_EFF_DT, IUWP2_ITEM_TO_DT) VALUES (?, '000', '00001', ?, ?, ?, ?, ?, DATE '2030-06-01', DATE '2031-05-31')";
		jdbc.update(item, "LTAX000000000001", "SLX1001A", "CHX1", "PC", "OWNER ONE", "S1111111A");
		jdbc.update(item, "LTAX000000000002", "SLX1002B", "CHX2", "MT", "MOTOR TRADER PTE LTD", "201012345K");
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/uw", "startLTAExtraction", "batchHeaderVO.filter9", "30/06/2030"));
		String batchId = ((SGLTAAction) runner.getAction()).getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		assertEquals(Arrays.asList("LTAX000000000001:N:I", "LTAX000000000002:N:M"), jdbc.queryForList(
				"SELECT POL_NO || ':' || TRANS_TYPE || ':' || INS_TYPE FROM FIC_EXPORTLOG_SG WHERE BATCH_ID = ? AND STATUS = 'E' ORDER BY 1", String.class, batchId));

		assertEquals("success", runner.run("/uw", "postLTABatch", "batchHeaderVO.batchId", batchId));
		assertEquals("CP", BatchTestData.waitForBatch(batchId));
		List lines = Files.readAllLines(new File("target/work/Debugging/LTA_LOG_" + batchId + ".txt").toPath());
		assertEquals(4, lines.size());
		for (Object l : lines) {
			assertEquals(190, ((String) l).length());
		}
		String batchNo = batchId.substring(batchId.length() - 3);
		assertTrue(((String) lines.get(0)).startsWith("C2030063020300630" + "01   " + batchNo));
		assertTrue(((String) lines.get(1)).startsWith("D000001SLX1001A    N01   2030060120310531OWNER ONE"));
		assertTrue(((String) lines.get(3)).startsWith("T2030063020300630" + "01   " + batchNo + "000002000000000000"));
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM IUMPL2I_SG WHERE IUWP2_LTA_BATCH_ID = ? AND IUWP2_LTA_STATUS = 'P'", Integer.class, batchId).intValue());

		// the next extraction takes a new vehicle; abandoning it frees the item again
		jdbc.update(item, "LTAX000000000003", "SLX1003C", "CHX3", "PC", "OWNER THREE", "S3333333C");
		assertEquals("success", runner.run("/uw", "startLTAExtraction", "batchHeaderVO.filter9", "30/06/2030"));
		String second = ((SGLTAAction) runner.getAction()).getBatchId();
		assertEquals("CP", BatchTestData.waitForBatch(second));
		assertEquals("success", runner.run("/uw", "abandonLTABatch", "batchHeaderVO.batchId", second));
		assertEquals("CP", BatchTestData.waitForBatch(second));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM FIC_EXPORTLOG_SG WHERE BATCH_ID = ?", Integer.class, second).intValue());
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM IUMPL2I_SG WHERE IUWP2_POL_NO = 'LTAX000000000003' AND IUWP2_LTA_STATUS IS NULL", Integer.class).intValue());
		assertEquals("POSTERR", runner.run("/uw", "postLTABatch", "batchHeaderVO.batchId", second));

		assertEquals("success", runner.run("/uw", "getLTABatchPickList", "batchHeaderVO.batchId", batchId));
		assertEquals(1, ((SGLTAAction) runner.getAction()).getColBatchID().size());
	}
}
