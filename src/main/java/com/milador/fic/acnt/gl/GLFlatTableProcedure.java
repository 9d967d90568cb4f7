/*
 * Runs as a database procedure on one JDBC connection. It deletes the run's old IAMGLFLAT rows,
 * reads the run's IAMTRLD rows in activity and sequence order, and groups them by record type
 * while summing debits and credits. It then writes a header and numbered detail lines for each
 * type, and returns how many rows it inserted.
 */
package com.milador.fic.acnt.gl;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The database procedure GL_POSTING_TO_FLAT_TABLE (an H2 alias): fills the flat extraction table
 * IAMGLFLAT of a GL run from its GL rows (IAMTRLD of the activities whose header IAMTRLH carries
 * the run). Record type R holds the reinsurance rows, C the others; each type gets a header line
 * and one line per GL row, fields separated by "|".
 */
public class GLFlatTableProcedure {

	public static int glPostingToFlatTable(Connection con, String runNo) throws SQLException {
		// Clearing the run first means a rerun replaces its flat rows instead of adding
		// duplicates.
		exec(con, "DELETE FROM IAMGLFLAT WHERE IAMGF_RUN_NO = ?", new Object[] {runNo});
		PreparedStatement select = con.prepareStatement("SELECT D.IAMRD_ACTIVITY_NO, D.IAMRD_SOURCE, D.IAMRD_HOA, "
				+ "D.IAMRD_ACC_CD, D.IAMRD_REFERENCE, D.IAMRD_CURR, D.IAMRD_DRCR, D.IAMRD_AMT_PRIME, D.IAMRD_AMT_BASE "
				+ "FROM IAMTRLD D JOIN IAMTRLH H ON H.IAMRH_ACTIVITY_NO = D.IAMRD_ACTIVITY_NO WHERE H.IAMRH_RUN_NO = ? "
				+ "ORDER BY D.IAMRD_ACTIVITY_NO, D.IAMRD_SEQ_NO");
		select.setString(1, runNo);
		ResultSet rows = select.executeQuery();
		// LinkedHashMap keeps the types in order of first appearance. If the first row is not from
		// RI, the C block is written before the R block.
		Map lines = new LinkedHashMap();
		Map totals = new LinkedHashMap();
		while (rows.next()) {
			String type = "RI".equals(rows.getString(2)) ? "R" : "C";
			if (!lines.containsKey(type)) {
				lines.put(type, new ArrayList());
				// total[0] holds debits and total[1] holds credits, both in base amount.
				totals.put(type, new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
			}
			BigDecimal base = rows.getBigDecimal(9);
			BigDecimal[] total = (BigDecimal[]) totals.get(type);
			// Only the exact value "D" counts as a debit. Any other indicator, including null, is
			// added to credits.
			if ("D".equals(rows.getString(7))) {
				total[0] = total[0].add(base);
			} else {
				total[1] = total[1].add(base);
			}
			((List) lines.get(type)).add("D|" + rows.getString(1) + "|" + rows.getString(3) + "|" + (rows.getString(4) == null ? "" : rows.getString(4)) + "|"
					+ rows.getString(5) + "|" + rows.getString(6) + "|" + rows.getString(7) + "|" + rows.getBigDecimal(8)
					+ "|" + base);
		}
		rows.close();
		select.close();
		int count = 0;
		for (java.util.Iterator it = lines.keySet().iterator(); it.hasNext();) {
			String type = (String) it.next();
			List details = (List) lines.get(type);
			BigDecimal[] total = (BigDecimal[]) totals.get(type);
			// The header has sequence 0 and text "H|run|type|count|debits|credits". For example,
			// two C rows, D 100 and C 100, give "H|RUN1|C|2|100|100".
			exec(con, "INSERT INTO IAMGLFLAT VALUES (?, ?, 'H', 0, ?)", new Object[] {runNo, type,
					"H|" + runNo + "|" + type + "|" + details.size() + "|" + total[0] + "|" + total[1]});
			for (int i = 0; i < details.size(); i++) {
				exec(con, "INSERT INTO IAMGLFLAT VALUES (?, ?, 'D', ?, ?)", new Object[] {runNo, type,
						Integer.valueOf(i + 1), details.get(i)});
			}
			// Each type adds its detail lines plus one header. Three C rows and two R rows give 4
			// + 3 = 7, and a run with no GL rows returns 0 after the delete.
			count += details.size() + 1;
		}
		return count;
	}

	private static void exec(Connection con, String sql, Object[] values) throws SQLException {
		PreparedStatement statement = con.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			statement.setObject(i + 1, values[i]);
		}
		statement.executeUpdate();
		statement.close();
	}
}
