/*
 * Holds the shared constants of the SG underwriting module as public static fields, so that
 * callers use a name instead of repeating a literal. The fields cover Spring context paths and
 * bean ids, service and action labels, integer report identifiers, transaction and workflow codes,
 * record flags, quarter labels and date prefixes, and configuration keys. No logic runs here.
 * SGUnderWritingProxy.getBean reads APP_CTX_WEB to pick the context it searches. Changing a value
 * changes what every comparison against it matches.
 */
package com.milador.ficsg.uw.utils;

/**
 * Every member is static, so an instance carries no state of its own.
 */
public class SGUWConstants {

	/**
	 * Classpath locations of two Spring XML contexts, one for the DAO layer and one for the web
	 * layer; SGUnderWritingProxy.getBean resolves any id it is given against the web one.
	 */
	public static final String APP_CTX_DAO = "com/milador/fic/resource/applicationContext-FICUW-SG.xml";
	public static final String APP_CTX_WEB = "com/milador/fic/resource/applicationContext-FICUW-SG-web.xml";
	
	/**
	 * Spring bean ids; each must match a bean id declared in whichever context it is looked up in.
	 */
	public static final String DAO_WORKFILE = "sgWorkFileDao";
	public static final String DAO_MASTERFILE = "sgMasterFileDao";
	public static final String DAO_OPENCOVER = "sgOpenCoverDao";
	public static final String DAO_SETUP = "sgSetUpDao";
	
	public static final String SGEJB_UNDERWRITTING = "SGUnderwritting";
	
	public static final String ModuleID="SG";
	public static final String MOM_BatchIdPickList="Batch Id PickList";
	//MOM Report
	public static final int REPORT_MOMFORMAT =104;

	//MOM Extraction
	
	public static final String EJB_UNDERWRITING = "SGUnderWritingBean";
	public static final String EJB_REPORT = "SGReport";
	public static final String MOMExtraction ="startExtraction";
	public static final String MOMPostBatch = "postMOMBatch";
	public static final String MOMAbanBatch = "MOMAbnBatch";

	//REPORT Quarterly...
	public static final int REPORT_QUARTERLY = 101;
	/**
	 * Report identifiers are plain ints scattered through this class out of numeric order; checked
	 * across the class, no two REPORT_ constants share a value, and within 101 to 150 the numbers
	 * 110, 113 to 119 and 149 are unused.
	 */
	public static final int REPORT_ANNUALYFORMATONE = 102;
	public static final int REPORT_ANNUALYFORMATTWO = 103;
	public static final int REPORT_LTAFORMAT = 105;
	public static final int REPORT_ISOSREPORT = 106;
	public static final int REPORT_ISOSANNUALREPORT = 107;

	/**
	 * ISOS action labels are spaced phrases, unlike the camel-case MOM action names above, so a
	 * lookup must match the exact spelling, including spaces and case.
	 */
	public static final String ISOSExtraction ="ISOS Batch Extraction";
	public static final String ISOSAbanBatch = "ISOS Abandon Batch";
	public static final String ISOSPostBatch = "ISOS Post Batch";

	public static final String ISOS_BatchIdPickList = "ISOS_BatchIdPickList";
	public static final String GeneISOSReport="Generate ISOS Report";
	/**
	 * Batch status words; String.equals is case-sensitive, so "posted" would not match POSTED.
	 */
	public static final String EXTRACTED ="Extracted";
	public static final String POSTED ="Posted";
	public static final String title ="ISOS Monthly Log Listing";
	public static final String Country ="Singapore";

	//ISOS trip details
	public static String showTripDetails = "Retrieving Trip Details";
	/**
	 * These trip-detail labels are static but not final, unlike the rest of the class, so an
	 * assignment anywhere changes the value seen by every reader.
	 */
	public static String sgSaveRiskDetail = "Save Risk Detail";
	public static String deleteCoverage = "Delete Coverage";
	public static String saveTripDetails = "Save Trip Details";
	//LTA batch and reports
	public static final String LTAExtraction ="LTA Batch Extraction";
	public static final String LTAAbanBatch ="LTA Abandon Batch";
	public static final int REPORT_LTAREPORT =108;
	public static final String LTA_BatchIdPickList = "LTA_BatchIdPickList";
	public static final String LTAPostBatch ="LTA Post Batch";
	public static final int REPORT_LTAPCREPORT =109;//LTA Reports Fixed and Perocess Control Report

	
	
	/**
	 * Four-letter UW transaction type codes; the pipe-joined workflow keys further down are built
	 * only from UWDR, UWDP, UWDD, UWRC, UWRP and UWRN.
	 */
	public static final String UWDR = "UWDR";
	public static final String UWDP = "UWDP";
	public static final String UWDD = "UWDD";
	public static final String UWRP = "UWRP";
	public static final String UWRN = "UWRN";
	public static final String UWRC = "UWRC";
	
	/**
	 * A separate family of four-letter QT codes; none of them appears in the workflow keys below.
	 */
	public static final String QTEQ = "QTEQ";
	public static final String QTPR = "QTPR";
	public static final String QTDP = "QTDP";
	public static final String QTAQ = "QTAQ";
	public static final String QTCC = "QTCC";
	//Policy Integration Reports
	public static final int REPORT_COMPSUMMARY =120;
	public static final int REPORT_COPCOMP =121;
	
	
	//report declaration for Mail
	public static final int REPORT_MSTopUpReport = 111;
	public static final String MIALCreditTopUp = "MailCreditTopUp";
	public static final String ACCOUNTINGDAY = "accountingdate";
	public static final String TopUpEnq = "Top Up Enquiry";

	public static final int REPORT_MAILDAILYUSAGE	= 122;
	public static final int REPORT_MAILPostalSummaryReport	= 112;
	public static final String SUMMAYRENQUIRY ="summaryenquiry";
	public static final String REFRESHDOCDISPATCH = "Refresh Dispatch Doc";
	public static final String MailDocDispath = "Mail Doc Dispatch";
	public static final String MailAmendConfirm = "Mail Amend Confirm";
	public static final String MailDefaultDispath = "Mail Default Dispatch";
	public static final String Mail_DispacthNoPickList = "Mail DispacthNo PickList";

	/**
	 * "P" is also the value of POLICY, so a bare "P" only means personal or policy by the field it
	 * is read from; the MOM party flags use different letters, "I" and "O".
	 */
	public static final String PERSONAL = "P";
	public static final String CORPORATE = "C";
	
	public static final String GeneMOMReport="Generate MOM Report";
	
	/**
	 * SINGRE report ids run from 123 to 135 here, continue at 140, 145 and 150, and 136 to 139 are
	 * declared further down.
	 */
	public static final int REPORT_SINGREQUARTERLYSOA		= 123;
	public static final int REPORT_SINGREPAIDLB 			= 124;
	public static final int REPORT_SINGREOUTSTANDINGLB 		= 125;
	public static final int REPORT_SINGREMHQUARTERLYSOA 	= 126;
	public static final int REPORT_SINGREMHPL 				= 127;
	public static final int REPORT_PAID_LOSSES_BORDEREAUX   = 128;
	public static final int REPORT_SINGREQUARTERLYMARINEHULL  = 129;
	public static final int REPORT_SINGREQUARTERLYMARINEHULLOLB  = 130;
	public static final int REPORT_SINGREMCSOA   = 131;
	public static final int REPORT_SINGREMPLB   = 132;
	public static final int REPORT_SINGREMCPLB   = 133;
	public static final int REPORT_SINGREMCOLB   = 134;
	public static final int REPORT_OUT_LOSSES_BORDEREAUX  = 135;
	public static final int REPORT_SINGRE_SUBCLASSTYPE  = 140;
	public static final int REPORT_ACCD_PAID_LOSSES_BORDEREAUX = 145;
	public static final int REPORT_STMT_OF_ACCNTS  = 150;
	
	/**
	 * Subclass type codes are matched as exact strings; CEA holds "C/EA" with a slash, while
	 * SINGRE_SUBCLASSTYPE_CEAR further down holds "CEAR", and the two never compare equal.
	 */
	public static final String SINGRE_SUBCLASSTYPE_AWC = "AWC";
	public static final String SINGRE_SUBCLASSTYPE_BOND = "BOND";
	public static final String SINGRE_SUBCLASSTYPE_BURG = "BURG";
	public static final String SINGRE_SUBCLASSTYPE_CEA = "C/EA";
	public static final String SINGRE_SUBCLASSTYPE_ENG = "ENG";
	public static final String SINGRE_SUBCLASSTYPE_FG = "FG";
	public static final String SINGRE_SUBCLASSTYPE_MED = "MED";
	public static final String SINGRE_SUBCLASSTYPE_MON = "MON";
	public static final String SINGRE_SUBCLASSTYPE_OTH  = "OTH";
	public static final String SINGRE_SUBCLASSTYPE_PA  = "PA";
	public static final String SINGRE_SUBCLASSTYPE_PI = "PI";
	public static final String SINGRE_SUBCLASSTYPE_PL = "PL";
	public static final String SINGRE_SUBCLASSTYPE_TPA = "TPA";
	public static final String SINGRE_SUBCLASSTYPE_WC = "WC";
	
	public static final String SINGREPROPERTIESFILE  = "FICUW_SINGRE_Reports.properties";
	
	/**
	 * Quarter labels and the ordinal words below are in the same order, so index 0 pairs "Q1" with
	 * "1st" and index 3 pairs "Q4" with "4th".
	 */
	public static final String REP_CONSTANT_QUARTER1  = "Q1";
	public static final String REP_CONSTANT_QUARTER2  = "Q2";
	public static final String REP_CONSTANT_QUARTER3  = "Q3";
	public static final String REP_CONSTANT_QUARTER4  = "Q4";
	
	
	public static final String REP_CONSTANT_FIRST  = "1st";
	public static final String REP_CONSTANT_SECOND  = "2nd";
	public static final String REP_CONSTANT_THIRD  = "3rd";
	public static final String REP_CONSTANT_FOURTH  = "4th";

	/**
	 * Quarter start dates as dd/MM/ prefixes ending in a slash, completed by appending a
	 * four-digit year; the second quarter, for example, runs from "01/04/" plus the year to
	 * "30/06/" plus the year.
	 */
	public static final String REP_CONSTANT_FIRSTQUARTERSTARTDATE  = "01/01/";
	public static final String REP_CONSTANT_SECONDQUARTERSTARTDATE  = "01/04/";
	public static final String REP_CONSTANT_THIRDQUARTERSTARTDATE  = "01/07/";
	public static final String REP_CONSTANT_FOURTHQUARTERSTARTDATE  = "01/10/";

	/**
	 * End days follow each month's length, 31 March, 30 June, 30 September and 31 December; no
	 * quarter ends in February, so leap years never change these strings.
	 */
	public static final String REP_CONSTANT_FIRSTQUARTERENDDATE   = "31/03/";
	public static final String REP_CONSTANT_SECONDQUARTERENDDATE  = "30/06/";
	public static final String REP_CONSTANT_THIRDQUARTERENDDATE   = "30/09/";
	public static final String REP_CONSTANT_FOURTHQUARTERENDDATE  = "31/12/";

	public static final String SINGRE_TREATY  = "SINGRE_TREATY";
	public static final String CEDING_COMPANY  = "CEDING_COMPANY";

	public static final String Mail_flagyes	= "Y";
	public static final String Mail_flagNo	= "N";
	public static final String Mail_flagSGi	= "SGI";
	public static final String Mail_flagSGms	= "SGMS";
	public static final String Mail_flagIphen	= "-";
	public static final String Mail_flagMotor	= "Motor";
	public static final String Mail_flagMarine	= "Marine";

	public static final int REPORT_SINGREMOTORVEHICLEQUARSOA		= 136;
	public static final int REPORT_SINGREMOTORVEHICLEPLB		= 137;
	public static final int REPORT_SINGREMOTORVEHICLEOLB		= 138;
	public static final int REPORT_MISC_ACCDNT_OLB		= 139;
	public static final int REPORT_PERF_BOND_DECLRN	= 141;
	
	/**
	 * GURANTOR
	 */
	public static final String GURANTOR_FULLNAME = "GURANTOR_FULLNAME";
	public static final String GURANTOR_COREGISTRATIONNUMBER = "GURANTOR_COREGISTRATIONNUMBER";
	
	
	public static final int REPORT_FIRE_LOP_MJRSK	= 142;
	public static final int REPORT_PERFMNC_BOND		= 143;
	public static final int REPORT_SING_CAR_EAR_BCQB	= 144;
	
	/**
	 * These keys contain a slash, as in "CAR/EAR", so they must be used whole and not treated as
	 * path segments.
	 */
	public static final String CAR_EAR_IUWP1_INCR_SI_BASE	= "CAR/EAR_IUWP1_INCR_SI_BASE";
	public static final String FIRE_LOP_MAJOR_RISK_ADVICE_IUWP1_INCR_SI_BASE	= "FIRE_LOP_MAJOR_RISK_ADVICE_IUWP1_INCR_SI_BASE";
	public static final String PARTICIPANT_CODE	= "PARTICIPANT_CODE";
	
	//Transaction type Workflow
	
	//Start First stage of Work flow from Enquiry To Proposal
	public static final String UWDR_UWDP = "UWDR|UWDP";
	/**
	 * Each workflow key joins a from code and a to code with a pipe; UWDR_UWDD is "UWDR" + "|" +
	 * "UWDD". String.split takes a regular expression, so splitting a key needs an escaped pipe,
	 * otherwise it splits between every character.
	 */
	public static final String UWDR_UWDD = "UWDR|UWDD";
	public static final String UWDD_UWRC = "UWDD|UWRC";
	
	//Start First stage of Work flow from Enquiry To Q/Cover Note
	public static final String UWDR_UWRP = "UWDR|UWRP";
	/**
	 * UWRN_UWRN has the same code on both sides of the pipe.
	 */
	public static final String UWRP_UWRN = "UWRP|UWRN";
	public static final String UWRN_UWRC = "UWRN|UWRC";
	
	//Start 2nd  stage of Work flow for direct cover note
	public static final String UWDR_UWRC = "UWDR|UWRC";
	
	//Start 3rd  stage of Work flow from Q/Cover Note to Cover Note
	public static final String UWRN_UWRN = "UWRN|UWRN";
	//End 3rd workflow

	//For importing quotatino
	public static final String POLICY= "P";
	/**
	 * Document prefixes listed in the same order as the module codes that follow, so P sits beside
	 * UW, CV beside CVNT, CL beside CLM, V beside ACNT, Q beside QUOT and O beside OTHR.
	 */
	public static final String COVERNOTE= "CV";
	public static final String CLAIM= "CL";
	public static final String VOUCHERNO= "V";
	public static final String QUOTATION= "Q";
	public static final String OTHERS= "O";
	//For importing quotatino
	public static final String POLICYMODULE= "UW";
	public static final String COVERNOTEMODULE= "CVNT";
	public static final String CLAIMMODULE= "CLM";
	public static final String VOUCHERNOMODULE= "ACNT";
	public static final String QUOTATIONMODULE= "QUOT";
	public static final String OTHERSMODULE= "OTHR";
	/**
	 * Four-letter dispatch mode codes.
	 */
	public static final String POST = "POST";
	public static final String COUR = "COUR";
	public static final String HAND = "HAND";
	public static final String EMAI = "EMAI";
	public static final String FAXC = "FAXC";
	public static final String PROPERTIESFILE  = "FICUWmessages_SG.properties";

	public static final String Mail_Monthly_Docket_Report  = "Mail Monthly Docket Report";
	/**
	 * Configuration keys in this class mostly take the form "FICUW/name".
	 */
	public static final String MAILING_SYS_DOC_ID ="FICUW/Mailing_Sys_Doc_Id";
	
	//MOM Flags
	public static final String PERSONAL_PARTY = "I";
	public static final String Group_staffPickList = "Staff No PickList";
	public static final String CORPORATE_PARTY = "O";
	
	//ISOS and LTA Flags
	public static final String MASTERRECORDS="1";
	/**
	 * One-digit string record flags; the LTA char flags below use the same digits 1 to 6 in the
	 * same order. String.equals never matches a Character, so "1".equals('1') is false, and each
	 * flag must be compared with a value of its own type.
	 */
	public static final String WORKRECORDS="2";
	public static final String ERRORRECORDS="3";
	public static final String COIRECORDS="4";
	public static final String ABANDONRECORDS="5";
	public static final String COVERNOTERECORDS="6";
	
	public static final char MASTER_LTA_EXT='1';
	public static final char WORK_LTA_EXT='2';
	public static final char ERROR_LTA_EXT='3';
	public static final char COI_LTA_EXT='4';
	public static final char ABN_LTA_EXT='5';
	public static final char CVNT_LTA_EXT='6';
	public static final String SINGRE_SUBCLASSTYPE_CEAR = "CEAR";
	public static final String FI_CO = "FI_CO";
	
	public static final int REPORT_RENEWAL_DC_SERIES_LIST  = 146;
	/**
	 * Label for the renewal DC series setup action, alongside report id 146 for its listing.
	 */
	public static final String RenDCSeriesSetup = "Renewal DC Series Setup";
	
	//Tax Invoice Report
	public static final int REPORT_TAX_INVOICE = 147;
	
	//RI Tax Invoice Report
	public static final int REPORT_RI_TAX_INVOICE = 148;
	
	public static final String MANUAL_POL_LGTH_FLAG ="FICUW/ManualPolLengthFlag";
	
	public static final String POLICYMODULE_RI = "RI";
	
	
	
	/**
	 * Two-letter rating codes, "ZR" and "SR", compared as exact strings.
	 */
	public static final String ZERO_RATED = "ZR";
	public static final String STANDARD_RATED ="SR";
	
	//Risk Block Mailing Doc
	public static final String RISKBLOCK_DOC_ID	= "FICUW/RISKBLOCK_DOC_ID";

	/**
	 * Keys for configuration flags, looked up by name; the key text must match the configured
	 * entry character for character, including any leading slash.
	 */
	public static final String CONFIG_IS_EXCEL_REPORT_GENERATION	= "FICUW/IsExcelReportGeneration";
	public static final String CONFIG_ACC_PERIOD_VALIDATION	= "/FICUW/ValidateAccPeriodAgainstBookDt";
}
