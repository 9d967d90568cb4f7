package com.milador.fic.acnt.dao.daoimpl.ibatis;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * The database procedures of the accounts reports (H2 aliases): they fill the staging tables that
 * the report statements read. ACNT_SOA_STAGE fills AC_SOA_STG with the open items of the accounts
 * up to the end of the period (MMyyyy); ACNT_AGEING_STAGE fills AC_AGEING_STG with the open items
 * of an account and currency by age band (B1 up to 30 days, B2 to 60, B3 to 90, B4 beyond).
 */
public class AcntReportProcedures {

	public static int soaStage(Connection con, String period, String accountFrom, String accountTo) throws SQLException {
		// period is MMyyyy. Prefixing '01' gives the first day of that month, and items are taken
		// when dated before the first day of the next month. Null account bounds widen to ' ' and
		// 'ZZZZZZZZZZ'.
		PreparedStatement insert = con.prepareStatement("INSERT INTO AC_SOA_STG SELECT ACDC_ACC_CD, ACDC_CURR, ACDC_SOURCE, "
				+ "ACDC_REFERENCE, ACDC_CLIENT, ACDC_ACC_DATE, ACDC_BAL_PRIME, ACDC_BAL_BASE FROM ACDOC WHERE ACDC_STATUS = 'M' "
				+ "AND ACDC_BAL_PRIME <> 0 AND ACDC_ACC_DATE < DATEADD(MONTH, 1, PARSEDATETIME('01' || ?, 'ddMMyyyy')) "
				+ "AND ACDC_ACC_CD BETWEEN COALESCE(?, ' ') AND COALESCE(?, 'ZZZZZZZZZZ')");
		insert.setString(1, period);
		insert.setString(2, accountFrom);
		insert.setString(3, accountTo);
		int rows = insert.executeUpdate();
		insert.close();
		return rows;
	}

	public static int ageingStage(Connection con, String currency, String period, String account) throws SQLException {
		// END_DATE is the last day of the period. An item exactly 30 days old is B1 and one 31
		// days old is B2. Items dated after END_DATE are left out.
		PreparedStatement insert = con.prepareStatement("INSERT INTO AC_AGEING_STG SELECT ACDC_CURR, CASE "
				+ "WHEN DATEDIFF('DAY', ACDC_ACC_DATE, P.END_DATE) <= 30 THEN 'B1' WHEN DATEDIFF('DAY', ACDC_ACC_DATE, P.END_DATE) <= 60 THEN 'B2' "
				+ "WHEN DATEDIFF('DAY', ACDC_ACC_DATE, P.END_DATE) <= 90 THEN 'B3' ELSE 'B4' END, ACDC_BAL_PRIME "
				+ "FROM ACDOC, (SELECT DATEADD(MONTH, 1, PARSEDATETIME('01' || ?, 'ddMMyyyy')) - 1 AS END_DATE) P "
				+ "WHERE ACDC_STATUS = 'M' AND ACDC_BAL_PRIME <> 0 AND ACDC_ACC_CD = ? AND ACDC_CURR = ? AND ACDC_ACC_DATE <= P.END_DATE");
		// Parameters follow the placeholders (period, account, currency), not the order of the
		// method's arguments.
		insert.setString(1, period);
		insert.setString(2, account);
		insert.setString(3, currency);
		int rows = insert.executeUpdate();
		insert.close();
		return rows;
	}
}
