package com.milador.ficsg.ri;

import com.milador.fic.utils.servicelocator.FICServiceLocator;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Test input of the RI tests: a policy with one fire risk block, its installment and a
 * facultative reinsurer with a mailing address, written straight into the database.
 */
public class RITestData {

	public static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICRI-SG.xml", "dataSource"));
	}

	/** Policy polNo / endorsement 0, risk block RB01 of RBG FIRE, sum insured 1,000,000. */
	public static void policy(String polNo, String facCode) {
		JdbcTemplate jdbc = jdbc();
		jdbc.update("INSERT INTO RI_INWARD_POLICY_ITEM (INWARD_KEY, RISK_BLOCK, INW_REF_NO, INW_ENDT_NO, RI_ENDT_NO, INWARD_TYPE,"
				+ " RBG_NO, PRODUCT_CODE, BRANCH_CODE, CLIENT_CODE, AGENT_CODE, PREMIUM_CURRENCY, PREMIUM_EXCH_RATE, SUM_INSURED,"
				+ " SUM_INSURED_ORIG, EFF_DATE, EXP_DATE) VALUES (?, 'RB01', ?, '0', '0', 'D', 'FIRE', 'FIR', 'SG01', ?, ?, 'SGD', 1,"
				+ " 1000000, 1000000, DATE '2026-03-01', DATE '2027-02-28')", polNo + "0", polNo, facCode, facCode);
		jdbc.update("INSERT INTO RI_INWARD_INSTALMENT (INW_REF_NO, INW_ENDT_NO, INSTAL_NO, INST_DATE) VALUES (?, '0', '01', DATE '2026-03-01')", polNo);
		jdbc.update("INSERT INTO PARTY (PARTY_ID, ROLE, FULL_NAME) VALUES (?, 'INSR', 'Fac Re ' || ?)", facCode, facCode);
		jdbc.update("INSERT INTO PARTY_ADDRESS (PARTY_ID, PURPOSE, LINE1, LINE2, CITY, COUNTRY) VALUES (?, 'M', '1 Raffles Place', '#20-01', 'Singapore', 'SG')", facCode);
	}

	/** A confirmed allocation of RB01: retention 30 %, treaty QS01 60 %, facultative facCode 10 %. */
	public static void confirmedAllocation(String polNo, String facCode) {
		JdbcTemplate jdbc = jdbc();
		Object[][] rows = {{1, "RET", "R", 30, 300000}, {2, "QS01", "T", 60, 600000}, {3, facCode, "F", 10, 100000}};
		for (Object[] r : rows) {
			jdbc.update("INSERT INTO RI_BLOCK_ALLOC_DETAIL (INWARD_KEY, RISK_BLOCK, ALLOC_SEQ_NO, INWARD_NO, INWARD_ENDT_NO, RI_ENDT_NO,"
					+ " RBG_NO, CESSION_NUMBER, CESSION_TYPE, RECORD_TYPE, COMM_BASIS, COMM_PERCENT, SHARE_PERCENT, SUM_INSURED,"
					+ " SUM_INSURED_ORIG, ACTUAL_AMT, ALLOCATION_DATE) VALUES (?, 'RB01', ?, ?, '0', '0', 'FIRE', ?, 'FQ', ?, 'TCM', 25,"
					+ " ?, ?, ?, 0, DATE '2026-03-02')", polNo + "0", r[0], polNo, r[1], r[2], r[3], r[4], r[4]);
			jdbc.update("INSERT INTO RI_BLOCK_ALLOC_DETAIL_SG (INWARD_KEY, RISK_BLOCK, ALLOC_SEQ_NO, CESSION_NUMBER, RECORD_TYPE)"
					+ " VALUES (?, 'RB01', ?, ?, ?)", polNo + "0", r[0], r[1], r[2]);
		}
		jdbc.update("INSERT INTO RI_BLOCK_ALLOC_PART (INWARD_KEY, CESSION_NUMBER, PARTICIPANT_SEQ_NO, PARTICIPANT_CODE, SHARE_PERCENT,"
				+ " COMM_BASIS, BROKER_PERCENT) VALUES (?, 'QS01', 1, 'REIN001', 100, 'TCM', NULL)", polNo + "0");
		jdbc.update("INSERT INTO RI_BLOCK_ALLOC_PART (INWARD_KEY, CESSION_NUMBER, PARTICIPANT_SEQ_NO, PARTICIPANT_CODE, SHARE_PERCENT,"
				+ " COMM_BASIS, BROKER_PERCENT) VALUES (?, ?, 1, ?, 100, 'TCM', 5)", polNo + "0", facCode, facCode);
		jdbc.update("INSERT INTO RI_FACULTATIVE (INWARD_KEY, FAC_CODE, RISK_BLOCK_CODE, COMM_BASIS, REMARKS1) VALUES (?, ?, 'RB01', 'TCM', 'Placed by broker')",
				polNo + "0", facCode);
	}
}
