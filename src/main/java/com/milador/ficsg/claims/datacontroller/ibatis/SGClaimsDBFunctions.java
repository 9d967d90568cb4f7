package com.milador.ficsg.claims.datacontroller.ibatis;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Calendar;

/**
 * The database functions and procedure that the SG claims SQL calls, registered in the embedded
 * database as aliases: FICC_GET_NOF_WORK_DAYS, FICC_GET_NOF_SUND_DAYS and FICC_GST_REPORT.
 */
public class SGClaimsDBFunctions {

	/**
	 * Monday-to-Friday days from one date to another (yyyy-MM-dd), both counted.
	 */
	public static int getNofWorkDays(String fromDate, String toDate) {
		return countDays(fromDate, toDate, true);
	}

	/**
	 * Days other than Sundays from one date to another (yyyy-MM-dd), both counted.
	 */
	public static int getNofSundDays(String fromDate, String toDate) {
		return countDays(fromDate, toDate, false);
	}

	/**
	 * Example: a Friday to the following Monday gives 2 work days and 3 non-Sunday days. A from
	 * date after the to date gives 0. A null or non-yyyy-MM-dd string throws from
	 * java.sql.Date.valueOf.
	 */
	private static int countDays(String fromDate, String toDate, boolean skipSaturday) {
		Calendar day = Calendar.getInstance();
		day.setTime(java.sql.Date.valueOf(fromDate));
		Calendar end = Calendar.getInstance();
		end.setTime(java.sql.Date.valueOf(toDate));
		int count = 0;
		// Both ends come from valueOf at local midnight, so the last day passes this test and is
		// counted.
		while (!day.after(end)) {
			int weekDay = day.get(Calendar.DAY_OF_WEEK);
			if (weekDay != Calendar.SUNDAY && !(skipSaturday && weekDay == Calendar.SATURDAY)) {
				count++;
			}
			day.add(Calendar.DATE, 1);
		}
		return count;
	}

	/**
	 * Fills FICC_GST_TEMP_SG with the GST input tax (claim codes of type "T") of the posted claim
	 * payments in the movement-date range (yyyyMMdd) and selection; a blank selection value takes
	 * all. Listing "DEEMED" takes only payees of type "DEEM", "INCURRED" the others. The class is that of the claim's
	 * item and section, or of the policy's first when the claim names none, so that a payment's tax is counted once
	 * whatever the number of items.
	 */
	public static void gstReport(Connection conn, long fromDate, long toDate, String claimNo, String policyNo,
			String payeeCode, String classCode, String productCd, String listingFor) throws SQLException {
		// Only groups with a non-zero GST sum are inserted. PAYMENTAMOUNT is the whole payment,
		// while GSTAMOUNT is only its type-T part. The policy row used is the one with the claim's
		// highest MVMTNO.
		PreparedStatement insert = conn.prepareStatement("INSERT INTO FICC_GST_TEMP_SG (CLAIMNO, MVMTNO, POLICYCLASS, PAYEECODE, CLASSCODE, PRODUCTCD, CHECKDATE, GSTAMOUNT, PAYMENTAMOUNT) "
				+ "SELECT D.CLAIMNO, D.MVMTNO, P.POLICYNO, D.PAYEECODE, U.IUWP2_CL_SCR_CD, P.PRODUCTCD, FORMATDATETIME(PARSEDATETIME(CAST(C.MOVEMENTDATE_LONG AS VARCHAR), 'yyyyMMdd'), 'dd/MM/yyyy'), "
				+ "SUM(CASE WHEN D.CLAIMCODETYPE = 'T' THEN D.TRANSACTIONAMTPAY ELSE 0 END), SUM(D.TRANSACTIONAMTPAY) "
				+ "FROM FICC_M_PAY_DTL D JOIN FICC_M_CLAIM C ON C.CLAIMNO = D.CLAIMNO AND C.MVMTNO = D.MVMTNO "
				+ "LEFT JOIN FICC_M_CLM_POLICY P ON P.CLAIMNO = D.CLAIMNO AND P.MVMTNO = (SELECT MAX(MVMTNO) FROM FICC_M_CLM_POLICY WHERE CLAIMNO = D.CLAIMNO) "
				+ "LEFT JOIN IUMPL2I U ON U.IUWP2_POL_NO = P.POLICYNO AND U.IUWP2_ENDT_NO = P.ENDORSEMENTNO AND U.IUWP2_ITEM_NO = COALESCE(P.ITEMNO, "
				+ "(SELECT MIN(IUWP2_ITEM_NO) FROM IUMPL2I WHERE IUWP2_POL_NO = P.POLICYNO AND IUWP2_ENDT_NO = P.ENDORSEMENTNO)) "
				+ "AND U.IUWP2_SECT_NO = COALESCE(P.SECTIONNO, (SELECT MIN(IUWP2_SECT_NO) FROM IUMPL2I WHERE IUWP2_POL_NO = P.POLICYNO "
				+ "AND IUWP2_ENDT_NO = P.ENDORSEMENTNO AND IUWP2_ITEM_NO = U.IUWP2_ITEM_NO)) "
				+ "WHERE C.MOVEMENTDATE_LONG BETWEEN ? AND ? AND (CAST(? AS VARCHAR) IS NULL OR D.CLAIMNO = ?) AND (CAST(? AS VARCHAR) IS NULL OR P.POLICYNO = ?) "
				+ "AND (CAST(? AS VARCHAR) IS NULL OR D.PAYEECODE = ?) AND (CAST(? AS VARCHAR) IS NULL OR U.IUWP2_CL_SCR_CD = ?) AND (CAST(? AS VARCHAR) IS NULL OR P.PRODUCTCD = ?) "
				+ "AND (COALESCE(CAST(? AS VARCHAR), '-') NOT IN ('DEEMED', 'INCURRED') OR (? = 'DEEMED' AND D.PAYEETYPE = 'DEEM') OR (? = 'INCURRED' AND D.PAYEETYPE <> 'DEEM')) "
				+ "GROUP BY D.CLAIMNO, D.MVMTNO, P.POLICYNO, D.PAYEECODE, U.IUWP2_CL_SCR_CD, P.PRODUCTCD, C.MOVEMENTDATE_LONG "
				+ "HAVING SUM(CASE WHEN D.CLAIMCODETYPE = 'T' THEN D.TRANSACTIONAMTPAY ELSE 0 END) <> 0");
		try {
			insert.setLong(1, fromDate);
			// A toDate of 0 means no upper bound, because 99991231 is the largest yyyyMMdd value.
			insert.setLong(2, toDate == 0 ? 99991231L : toDate);
			String[] values = {claimNo, policyNo, payeeCode, classCode, productCd};
			for (int i = 0; i < values.length; i++) {
				// Blank or null becomes SQL null, which the CAST(? AS VARCHAR) IS NULL test turns
				// into "take all". Each value is bound twice, at 3+2i and 4+2i, so policyNo goes
				// to 5 and 6.
				String value = values[i] == null || values[i].trim().length() == 0 ? null : values[i].trim();
				insert.setString(3 + 2 * i, value);
				insert.setString(4 + 2 * i, value);
			}
			// A null listing becomes empty text, which is neither DEEMED nor INCURRED, so no
			// payee-type filter applies. It is bound to all three listing placeholders.
			String listing = listingFor == null ? "" : listingFor;
			insert.setString(13, listing);
			insert.setString(14, listing);
			insert.setString(15, listing);
			insert.executeUpdate();
		} finally {
			// Closing in finally frees the statement even when the insert throws.
			insert.close();
		}
	}
}
