package com.milador.fic.df;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.df.server.DFServer;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.action.SGAccountsEnquiry;
import com.milador.ficsg.quot.action.SGQuotProcessAction;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The document jobs through their actions, the DocFlow client and the DocFlow stand-in, which
 * calls back the module's printing bean and writes the document into target/work/df/.
 */
public class DFDocumentJobsTest {

	@BeforeClass
	public static void startServer() throws Exception {
		if (System.getProperty("fa.dfprimary") == null) {
			ServerSocket free = new ServerSocket(0);
			System.setProperty("fa.dfprimary", "localhost:" + free.getLocalPort());
			free.close();
		}
		DFServer.start();
	}

	private static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-ACNT-SG.xml", "dataSource"));
	}

	private static String document(String jobId, String template) throws Exception {
		return new String(Files.readAllBytes(new File("target/work/df/" + jobId + "_0_" + template + ".txt").toPath()), "UTF-8");
	}

	/** The document printed for the key (the stand-in names it in the document's first line). */
	private static String documentOf(String key) throws Exception {
		File[] files = new File("target/work/df").listFiles();
		for (int i = 0; i < files.length; i++) {
			String doc = new String(Files.readAllBytes(files[i].toPath()), "UTF-8");
			if (doc.startsWith("Job ") && doc.substring(0, doc.indexOf('\n')).endsWith("document " + key)) {
				return doc;
			}
		}
		return null;
	}

	@Test
	public void voucherDocumentFromTheAccountsEnquiry() throws Exception {
		jdbc().update("INSERT INTO ACDOC (ACDC_ACC_CD, ACDC_SOURCE, ACDC_REFERENCE, ACDC_TYPE, ACDC_CURR, ACDC_ORIG_PRIME, ACDC_ORIG_BASE, "
				+ "ACDC_BAL_PRIME, ACDC_BAL_BASE, ACDC_STATUS) VALUES ('DFAGT1', 'AC', 'DFVCH00001', 'RECT', 'SGD', 150, 150, 150, 150, 'M')");
		ActionRunner runner = new ActionRunner();
		String result = runner.run("/acnt", "executeDFEnquiry", "hdnAccountingDate", "01/03/2026",
				"voucherSearch.accountCode", "DFAGT1", "voucherSearch.source", "AC", "voucherSearch.voucherNumber", "DFVCH00001",
				"voucherSearch.movementNumber", "00000", "voucher.documentVOList[0].documentId", "VCHRCT",
				"voucher.documentVOList[0].requestType", "online", "voucher.documentVOList[0].copyTypeCd", "ORG");
		assertEquals("success", result);
		String jobId = ((SGAccountsEnquiry) runner.getAction()).getVoucher().getDFJobID();
		assertNotNull(jobId);
		String doc = document(jobId, "VCHRCT");
		assertTrue(doc, doc.contains("ACCOUNTCODE=DFAGT1") && doc.contains("REFERENCE=DFVCH00001"));
	}

	@Test
	public void quotationDocumentAndItsFirstPrintDate() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/quot", "doDefaulting", "quotationVO.product", "MT", "quotationVO.fromDate", "01/03/2026",
				"quotationVO.term", "04"));
		String quotNo = ((SGQuotProcessAction) runner.getAction()).getQuotationVO().getQuotNo();
		String[] keys = {"quotationVO.quotNo", quotNo, "quotationVO.quotEndtNo", "000", "quotationVO.quotOptNo", "001"};
		assertEquals("success", runner.run("/quot", "doProcess", "quotationVO.quotNo", quotNo, "quotationVO.quotEndtNo", "000",
				"quotationVO.quotOptNo", "001", "quotationVO.product", "MT", "quotationVO.quotStatus", "PN", "quotationVO.term", "01",
				"quotationVO.fromDate", "01/03/2026", "quotationVO.toDate", "28/02/2027", "quotationVO.effectiveDate", "01/03/2026",
				"quotationVO.enqReceivedDate", "02/03/2026", "hdnActionType", "S"));
		assertEquals("success", runner.run("/quot", "dfRequest", keys));
		String doc = documentOf(quotNo + "000001");
		assertNotNull(doc);
		assertTrue(doc, doc.contains(quotNo));
		assertNotNull(new DFClientProxy().getFirstPrintedDate(quotNo + "000001", "QUOTATION"));
	}
}
