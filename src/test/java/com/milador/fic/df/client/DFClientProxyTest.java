package com.milador.fic.df.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DFException;
import com.milador.fic.df.server.DFServer;
import com.milador.fic.df.vo.DFRequestVO;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A DocFlow job from DFClientProxy through the DocFlow stand-in and back to a printing bean; the
 * first print date that the compliance enquiries read; a report generated from a VO.
 */
public class DFClientProxyTest {

	/** A printing bean of the test: the document's data is the key it was asked for. */
	public static class PrintingBean {
		public Map getHashMapData(String uniqueField, Map docSetupMap) {
			if (uniqueField.startsWith("BAD")) {
				return null;
			}
			HashMap data = new HashMap();
			data.put("POLICY", uniqueField);
			data.put("TEMPLATE", docSetupMap.get("TEMPLATE_ID"));
			return data;
		}
	}

	@BeforeClass
	public static void startServer() throws Exception {
		if (System.getProperty("fa.dfprimary") == null) {
			ServerSocket free = new ServerSocket(0);
			System.setProperty("fa.dfprimary", "localhost:" + free.getLocalPort());
			free.close();
		}
		System.setProperty("DF/PrintingBean/DFTEST", PrintingBean.class.getName());
		DFServer.start();
	}

	@Test
	public void jobPrintsTheBeansDataAndRecordsThePrintDate() throws Exception {
		DFClientProxy proxy = new DFClientProxy();
		String key = "DFT" + System.nanoTime();
		assertNull(proxy.getFirstPrintedDate(key, "TPL1"));
		DFRequestVO request = new DFRequestVO();
		request.setTemplateID("TPL1");
		request.setUniqueField(key);
		Collection requests = new ArrayList();
		requests.add(request);
		APXCTXT ctx = new APXCTXT();
		String jobId = proxy.executeJob(requests, key, new HashMap(), "DFTEST", "TESTER", ctx);
		assertTrue(jobId.startsWith("DF"));
		String doc = new String(Files.readAllBytes(new File("target/work/df/" + jobId + "_0_TPL1.txt").toPath()), "UTF-8");
		assertTrue(doc, doc.contains("POLICY=" + key) && doc.contains("TEMPLATE=TPL1"));
		assertNotNull(proxy.getFirstPrintedDate(key, "TPL1"));
	}

	@Test(expected = DFException.class)
	public void jobFailsWhenTheBeanHasNoData() throws Exception {
		DFRequestVO request = new DFRequestVO();
		request.setTemplateID("TPL1");
		request.setUniqueField("BAD1");
		Collection requests = new ArrayList();
		requests.add(request);
		new DFClientProxy().executeJob(requests, "BAD1", new HashMap(), "DFTEST", "TESTER", new APXCTXT());
	}

	@Test
	public void reportHoldsTheValuesOfTheVO() throws Exception {
		APXCTXT vo = new APXCTXT();
		vo.setWebOprId("OPR9");
		String fileName = new DFClientProxy(null, null).generateReport("DOC7", vo);
		String doc = new String(Files.readAllBytes(new File("target/work/df/" + fileName).toPath()), "UTF-8");
		assertTrue(doc, doc.contains("webOprId=OPR9"));
	}
}
