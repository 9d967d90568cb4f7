package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.dto.vo.SGAcntReportsVO;
import com.milador.ficsg.acnt.ejb.SGAccountsService;
import com.milador.ficsg.acnt.scheduler.SOAScheduler;
import com.milador.ficsg.acnt.util.Constants;
import com.milador.ficsg.acnt.vo.SOAAgentVO;
import com.milador.ficsg.acnt.vo.SOAFilterVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The SOA scheduler's start, the SOA agent setup, enquiry and history, and the premium compliance
 * reports, through the sgAccountsService bean.
 */
public class SGAccountsServiceTest {

	private SGAccountsService service() {
		return (SGAccountsService) FICServiceLocator.getInstance().getSpringBean(Constants.SG_APP_CTX_WEB, "sgAccountsService");
	}

	private JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(Constants.SG_APP_CTX_WEB, "dataSource"));
	}

	@Test
	public void schedulerStartsAndSOAAgentsAreSetUpFoundAndReported() throws Exception {
		new SOAScheduler();
		SGAccountsService service = service();
		List agents = new ArrayList();
		for (int i = 1; i <= 2; i++) {
			SOAAgentVO agent = new SOAAgentVO();
			agent.setAccountCode("SOATST" + i);
			agent.setAgentName("Soa Test Agent " + i);
			agent.setReportInterval("M");
			agent.setStatus("A");
			agents.add(agent);
		}
		service.doUpdate(agents);
		SOAFilterVO filter = new SOAFilterVO();
		filter.setAgentName("Soa Test");
		assertEquals(2, service.getSOAAgentListCount(filter).intValue());
		List page = (List) service.doEnquiry(filter, 1, 1);
		assertEquals(1, page.size());
		assertEquals("SOATST2", ((SOAAgentVO) page.get(0)).getAccountCode());
		SOAAgentVO agent = service.getSOAReportVO("SOATST1");
		agent.setStatus("H");
		service.updateSOASetup(agent);
		filter.setStatus("H");
		assertEquals("SOATST1", service.getSOAReportVO(filter).getAccountCode());
		service.insertReportHist(agent);
		assertEquals(1, jdbc().queryForInt("SELECT COUNT(*) FROM SOA_REPORT_HIST WHERE SOAH_ACC_CD = 'SOATST1'"));
		assertEquals(2, service.getSOAReportInterval().size());
	}

	@Test
	public void refundPremiumRowsAreCountedCompliantOrNot() throws Exception {
		JdbcTemplate jdbc = jdbc();
		jdbc.update("INSERT INTO SG_PREM_COMPLIANCE (PCM_POLICY_NO, PCM_ENDT_NO, PCM_KIND, PCM_AGENT_CD, PCM_INSURED_CD, "
				+ "PCM_DOC_RECD_DATE, PCM_DISPATCH_DATE, PCM_ISSUE_DATE) VALUES ('RFTST-P1', '000', 'REFUND', 'RFAGT', 'RFINS', "
				+ "DATE '2026-03-01', DATE '2026-03-06', DATE '2026-03-01')");
		jdbc.update("INSERT INTO SG_PREM_COMPLIANCE (PCM_POLICY_NO, PCM_ENDT_NO, PCM_KIND, PCM_AGENT_CD, PCM_INSURED_CD, "
				+ "PCM_DOC_RECD_DATE, PCM_DISPATCH_DATE, PCM_ISSUE_DATE) VALUES ('RFTST-P2', '000', 'REFUND', 'RFAGT', 'RFINS', "
				+ "DATE '2026-03-01', DATE '2026-03-13', DATE '2026-03-01')");
		SGAcntReportsVO criteria = new SGAcntReportsVO();
		criteria.setAgentCode("RFAGT");
		HashMap parameters = new HashMap();
		parameters.put("navigate", "refundPremiumList");
		parameters.put("SGAcntReportsVO", criteria);
		HashMap result = service().navigate(new APXCTXT(), parameters);
		assertEquals(2, ((List) result.get("REPORT_LIST")).size());
		HashMap out = (HashMap) result.get("Parameters");
		assertEquals(1, out.get("comp"));
		assertEquals(1, out.get("nonComp"));
		assertNotNull(out.get("COMPANY_NAME"));
	}

	@Test
	public void cashReceiptsAreListedAndOutstandingPremiumCarriesItsRemittance() throws Exception {
		JdbcTemplate jdbc = jdbc();
		// the second policy is settled by a receipt made on the receipts screen, in its one remittance
		String receipt = ((com.milador.fic.acnt.client.Receipts) AcntTestData.receipt("CRAGT", "80", "80", "").getAction()).getVoucher().getReference();
		String insert = "INSERT INTO SG_PREM_COMPLIANCE (PCM_POLICY_NO, PCM_ENDT_NO, PCM_KIND, PCM_AGENT_CD, PCM_INSURED_CD, PCM_DOC_RECD_DATE,"
				+ " PCM_SETTLED_DATE, PCM_TRANS_REF, PCM_TRANS_SRC) VALUES (?, '000', ?, 'CRAGT', 'CRINS', DATE '2026-03-01', ?, ?, 'AC')";
		jdbc.update(insert, "CRTST-P1", "CASH", java.sql.Date.valueOf("2026-03-05"), "CRREF1");
		jdbc.update(insert, "CRTST-P2", "OUTSTANDING", java.sql.Date.valueOf("2026-03-20"), receipt);
		jdbc.update(insert, "CRTST-P3", "OUTSTANDING", java.sql.Date.valueOf("2026-05-20"), "CRREF3");
		SGAcntReportsVO criteria = new SGAcntReportsVO();
		criteria.setAgentCode("CRAGT");
		HashMap parameters = new HashMap();
		parameters.put("navigate", "cashReceiptList");
		parameters.put("SGAcntReportsVO", criteria);
		List cash = (List) service().navigate(new APXCTXT(), parameters).get("REPORT_LIST");
		assertEquals(1, cash.size());
		assertEquals("4", ((SGAcntReportsVO) cash.get(0)).getNoOfDays());
		parameters.put("navigate", "outStandingPremiumList");
		HashMap result = service().navigate(new APXCTXT(), parameters);
		List outstanding = (List) result.get("REPORT_LIST");
		assertEquals("00001", ((SGAcntReportsVO) outstanding.get(0)).getRemittance());
		assertEquals(1, ((HashMap) result.get("Parameters")).get("comp"));
		assertEquals(1, ((HashMap) result.get("Parameters")).get("nonComp"));
	}
}
