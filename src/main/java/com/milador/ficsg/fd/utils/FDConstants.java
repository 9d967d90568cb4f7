/*
 * Holds shared constants for the fixed deposit code: Spring context paths and bean names,
 * day-count bases, report identifiers and the configuration keys that the report writers read.
 */
package com.milador.ficsg.fd.utils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Contains variables related to FixedDeposit Module.
 *
 *
 */
public class FDConstants
{

	/**
	 * FixedDepositProxy looks up EJB_FIXEDDEPOSIT in this context and DAO_FIXEDDEPOSIT in
	 * APP_CTX_DAO.
	 */
	public static final String APP_CTX_WEB = "com/milador/fic/resource/applicationContext-FD-SG-web.xml";
	public static final String APP_CTX_DAO = "com/milador/fic/resource/applicationContext-FD-SG.xml";
	public static final String EJB_FIXEDDEPOSIT = "FixedDeposit";
	public static final String DAO_FIXEDDEPOSIT = "FixedDepositDAO";
	public static final BigDecimal HOME_CURRENCY_DAYS = new BigDecimal("365");
	public static final BigDecimal FGN_CURRENCY_DAYS = new BigDecimal("360");
	public static final String ModuleID = "FD";
	public static final String AReportGenerator = "AReportGenerator";
	public static final int REPORT_FD_LISTINGREPORT = 1;
	public static final int REPORT_FD_INTERESTLISTINGREPORT = 2;
	public static final int REPORT_FD_HOLIMITREPORT = 3;
	//Config driver under which the report settings are looked up
	public static final String CONFIG = "FICUW";
	//The full path used for Jasper Reports
	public static final String CONFIG_FILEPATH="FICUW/FilePath";
	//Report paging settings
	public static final String CONFIG_SIZE_REPORT_PAGE="FICUW/ReportPagesToCache";
	/**
	 * FDUtils parses this value with Integer.parseInt as the data-source chunk size, so it must
	 * hold a plain integer.
	 */
	public static final String CONFIG_SIZE_REPORT_CHUSG="FICUW/ReportChusgSize";
	public static final String TIME_FORMAT="HH:mm:ss";
	public static final String AReport="ReportExtraction";
	public static final int FDASSETLIMITREPORT = 4;
	/**
	 * GregorianCalendar months count from zero, so 11 is December: this is 31 December 1799 at
	 * midnight in the default time zone, built once at class load.
	 */
	public static final Date DEFAULT_ORACLE_DATE = new GregorianCalendar(1799, 11, 31).getTime();
	
}
