package com.milador.ficsg.uw.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * New business: the starter screen refuses an agent whose role is terminated, and defaulting
 * refuses a manual policy number that is already posted.
 */
public class SGNBizDefaultingActionTest {

	@Test
	public void aTerminatedAgentIsRefused() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		jdbc.update("INSERT INTO IAXMPROLE (PARTY_ID, ROLE_STATUS) VALUES ('NBTERMAGT1', 'T')");

		ActionRunner runner = new ActionRunner();
		String result = runner.run("/uw", "NBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "G",
				"newBizDefaultVO.category", "D", "newBizDefaultVO.agentCode", "NBTERMAGT1");
		SGNBizDefaultingAction action = (SGNBizDefaultingAction) runner.getAction();
		assertEquals("input", result);
		assertTrue(action.getActionErrors().toString().contains("terminated"));
	}

	@Test
	public void aManualPolicyNumberAlreadyPostedIsRefused() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		jdbc.update("INSERT INTO IUMPL1A (IUWP1_POL_NO, IUWP1_ENDT_NO) VALUES ('NBDUP00001000101', '000')");

		ActionRunner runner = new ActionRunner();
		String result = runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "M",
				"newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", "NBDUP00001", "newBizDefaultVO.renewalno", "01");
		SGNBizDefaultingAction action = (SGNBizDefaultingAction) runner.getAction();
		assertEquals("input", result);
		assertEquals("NBDUP00001000101", action.getNewBizDefaultVO().getPolicyNo());
		assertTrue(action.getActionErrors().toString().contains("already exists"));
	}
}
