/*
 * Runs the SOA agent service end to end through the sgAccountsService bean and its data source. It
 * starts the scheduler, saves two monthly active agents, then counts and pages them by name. It
 * puts one agent on hold and finds it again by status, then writes one history row and checks it
 * with direct SQL. Each step reads rows that earlier steps wrote, so their order matters.
 */
package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;

import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.ejb.SGAccountsService;
import com.milador.ficsg.acnt.scheduler.SOAScheduler;
import com.milador.ficsg.acnt.util.Constants;
import com.milador.ficsg.acnt.vo.SOAAgentVO;
import com.milador.ficsg.acnt.vo.SOAFilterVO;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The SOA scheduler's start, the SOA agent setup, enquiry and history, through the sgAccountsService
 * bean (the premium compliance lists are AccountsReportsTest's).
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
		// Only construction is checked: the test fails if the constructor throws.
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
		// Both agent names begin with "Soa Test", so both count.
		assertEquals(2, service.getSOAAgentListCount(filter).intValue());
		// With page 1 and size 1 a single row comes back, and the next assertion expects it to be
		// SOATST2.
		List page = (List) service.doEnquiry(filter, 1, 1);
		assertEquals(1, page.size());
		assertEquals("SOATST2", ((SOAAgentVO) page.get(0)).getAccountCode());
		SOAAgentVO agent = service.getSOAReportVO("SOATST1");
		// Moving SOATST1 from status A to H is what lets the status filter below pick it out
		// alone.
		agent.setStatus("H");
		service.updateSOASetup(agent);
		filter.setStatus("H");
		assertEquals("SOATST1", service.getSOAReportVO(filter).getAccountCode());
		service.insertReportHist(agent);
		// Counted straight from SOA_REPORT_HIST through a template on the same dataSource bean.
		assertEquals(1, jdbc().queryForInt("SELECT COUNT(*) FROM SOA_REPORT_HIST WHERE SOAH_ACC_CD = 'SOATST1'"));
		assertEquals(2, service.getSOAReportInterval().size());
	}
}
