package com.milador.ficsg.ri;

import static org.junit.Assert.assertEquals;

import com.milador.fic.test.ActionRunner;
import com.milador.fic.test.PolicyPosting;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import java.util.Date;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Input of the RI tests, made through the program's steps: a policy posted with one fire risk
 * block (sum insured 1,000,000, premium 1,000), which posting hands to reinsurance, and its
 * outward process confirmed on the RI screen with the fire panel and a facultative share placed
 * with reinsurer REIN003.
 */
public class RITestData {

	public static final String FAC = "REIN003";

	/**
	 * The cession rows of the first structure as the RI screen posts them: row 0 is the retention,
	 * row 1 QS01, row 2 SP01 and row 3 the facultative cession.
	 */
	static final String ROW = "owProcessTO.OWProcessStructTOList.TOList[0].allocationCessionTOList.TOList";

	public static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICRI-SG.xml", "dataSource"));
	}

	/**
	 * Posts policy polNo (endorsement 000) from quotation quotNo, effective from the date given (a
	 * month ago when null), with the instalments given (none: one on its effective date).
	 */
	public static void policy(String quotNo, String polNo, Date from, String... instalments) throws Exception {
		// The agent, block, sum insured and rate are fixed, so every test policy gives the same
		// shares and amounts.
		PolicyPosting.post(quotNo, polNo, "RIAGT1", "FIR0001", "1000000", "0.1", from, instalments);
	}

	/** Loads the outward process of the posted policy, places the facultative share with FAC and confirms it. */
	public static ActionRunner confirmedAllocation(String polNo) throws Exception {
		ActionRunner runner = new ActionRunner();
		// Only row 3 is changed; the panel's shares stand, so the confirm succeeds only while they
		// and FAC's 10 % reach 100 percent.
		assertEquals("success", runner.run("/ri", "loadOWProcess", "inwardNo", polNo, "inwardEndtNo", "000"));
		assertEquals("success", runner.run("/ri", "saveAllocationInfo", "allocationIndex", "0", ROW + "[3].cessionNumber", FAC,
				ROW + "[3].cessionType", "FQ"));
		assertEquals("success", runner.run("/ri", "showRIFeedBack"));
		return runner;
	}
}
