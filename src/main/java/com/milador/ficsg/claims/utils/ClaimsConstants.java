/*
 * Gathers the fixed values that the rest of the program shares: classpath paths of Spring context
 * files, bean names for data-access and EJB lookups, configuration keys, numeric operation,
 * transaction and report codes, principal and action labels, auxiliary table names and codes, and
 * short status and category codes. Callers read the fields directly; there are no methods and no
 * mutable fields of this class's own, so no call order applies. Most fields are primitives or
 * Strings set from literals, and Java copies such constant values into each class that reads them.
 * Code built against an old value keeps it until that code is rebuilt. The BigDecimal and Date
 * fields are different: they are objects created when this class is first initialized.
 */
package com.milador.ficsg.claims.utils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Every member is public static final and is read as ClaimsConstants.NAME. No field is computed
 * from another, so two fields that share a value only match because their literals were typed the
 * same.
 */
public class ClaimsConstants {

    /*Start Spring Apllication contexts*/
    public static final String APP_CTX_WEB = "com/milador/fic/resource/applicationContext-FICUW-web.xml";
    /**
     * This holds the same path text as APPCONTEXT_FICUW further down, so either name loads the
     * same context file. Both paths use '/' separators and have no leading slash, which is the
     * form a classpath resource lookup takes.
     */
    public static final String APP_CTX_DAO = "com/milador/fic/resource/applicationContext-FICUW.xml";
    /*End Spring Application contexts*/

    public static final int ITEM_RATING = 1;
    public static final int POLICY_RATING = 2;
    public static final int SUMMARY = 3;
    public static final int POLICY_POSTING = 4;
    public static final int VALIDATION = 5;
    /**
     * The value 10 leaves 8 and 9 unassigned, and 11 to 14 are also unused among these operation
     * codes.
     */
    public static final int MSIKCOINCALC = 10;
    public static final int EXECUTEDOCUMENT = 15;
    public static final int ABANDON = 16;
    /**
     * REFRESH and HELD (6 and 7) are declared after codes 10, 15 and 16. Only the value matters,
     * not where the field sits in the file.
     */
    public static final int REFRESH = 6;
    public static final int HELD = 7;
    /**
     * These transaction kinds are bytes from 1 to 5. They reuse the numbers 1 to 5 that the int
     * operation codes above also use, so an == test between a value from one set and a constant
     * from the other can match, for example NB == ITEM_RATING. Keep each set to its own variables.
     */
    public static final byte NB = 1;
    public static final byte ENDT = 2;
    public static final byte RENEWAL = 3;
    public static final byte OC = 4;
    public static final byte OC_ENDT = 5;
    /**
     * These data-access names are matched as exact, case-sensitive strings. The suffix is spelled
     * "Dao" in some names and "DAO" in others (ClaimsIntegrationDAO, GrpDAO, McWorkFileDAO), so
     * copy each one exactly as written.
     */
    public static final String DAO_BATCHMONITOR = "BatchMonitorDao";
    public static final String DAO_WORKFILE = "WorkFileDao";
    public static final String DAO_MASTERFILE = "MasterFileDao";
    public static final String DAO_COVERNOTE = "CoverNoteDao";
    public static final String DAO_OPENCOVER = "OpenCoverDao";
    public static final String DAO_SETUP = "SetUpDao";
    public static final String DAO_INTEGRATION = "IntegrationDao";
    public static final String DAO_CLAIMSINTEGRATION = "ClaimsIntegrationDAO";
    public static final String DAO_GRP = "GrpDAO";
    public static final String MC_DAO_WORKFILE = "McWorkFileDAO";
    /**
     * The EJB names follow no single pattern: some end in "Bean" and others (FICUWReport,
     * OpenCoverReport) do not. A lookup must use the literal exactly as it stands here.
     */
    public static final String EJB_BATCHMONITOR = "BatchMonitorBean";
    public static final String EJB_COVERNOTE = "FICUWCoverNoteBean";
    public static final String EJB_UNDERWRITING = "UnderWritingBean";
    public static final String EJB_OPENCOVER = "OpenCoverBean";
    public static final String EJB_INTEGRATION = "IntegrationBean";
    public static final String EJB_REPORT = "FICUWReport";
    public static final String EJB_OPENCOVER_REPORT = "OpenCoverReport";
    public static final String EJB_UWSETUP = "UwSetupBean";
    public static final String EJB_UWBATCHPROCESSBEAN = "UwBatchProcessBean";
    /**
     * The second context path, applicationContext-FICUW-Claims.xml, is the only one of these paths
     * that appears just once in this class.
     */
    public static final String APPCONTEXT_FICUW = "com/milador/fic/resource/applicationContext-FICUW.xml";
    public static final String APPCONTEXT_CLAIMS_INTEGRATION = "com/milador/fic/resource/applicationContext-FICUW-Claims.xml";
    /**
     * These class codes are chars, not ints, so VEHICLE_CLASS equals '1' (character code 49), not
     * the number 1. Compare them with a char, such as one from String.charAt, rather than with an
     * int parsed from text.
     */
    public static final char VEHICLE_CLASS = '1';
    public static final char MARINE_CLASS = '2';
    public static final char PA_CLASS = '3';
    public static final char WC_CLASS = '4';
    public static final char FIRE_CLASS = '5';
    /**
     * These policy statuses are two-letter strings. POLICY_STATUS_ARCHIVED ("AR") is declared
     * further down, and its text is the same as ADDINFOREQ, so a status column cannot tell those
     * two apart by value.
     */
    public static final String POLICY_STATUS_POSTED = "PT";
    public static final String POLICY_STATUS_HELD = "PN";
    public static final String POLICY_STATUS_CANCEL = "CN";
    /**
     * Every CONFIG_* key below is this prefix followed by '/' and a setting name, for example
     * "FICUW/DFFlag". A new key should keep that prefix so it sits in the same group of settings.
     */
    public static final String CONFIG = "FICUW";
    public static final String CONFIG_FILEPATH = "FICUW/FilePath";
    public static final String CONFIG_DB_USER = "FICUW/User";
    public static final String CONFIG_DB_PASSWORD = "FICUW/Password";
    public static final String CONFIG_DB_CONNECTION = "FICUW/ConnectionString";
    public static final String CONFIG_CONTEXT_URL = "FICUW/contextURL";
    public static final String CONFIG_INITAL_CONTEXT_FACTORY = "FICUW/InitialContextFactory";
    public static final String CONFIG_JMS_CON_FACTORY_JNDI = "FICUW/JMSConnectionFactoryJNDI";
    public static final String CONFIG_FACTORY = "FICUW/FICUWFactory";
    public static final String CONFIG_QUEUE_FICUWBATCH = "FICUW/FICUWBatchQueue";
    public static final String CONFIG_QUEUE_POLICY = "FICUW/FICUWPolicyQueue";
    public static final String CONFIG_SIZE_REPORT_PAGE = "FICUW/ReportPagesToCache";
    public static final String CONFIG_SIZE_REPORT_CHUSG = "FICUW/ReportChusgSize";
    public static final String CONFIG_FLAG_DF = "FICUW/DFFlag";
    public static final String CONFIG_FLAG_AUTH = "FICUW/AuthFlag";
    public static final String CONFIG_FLAG_TABOUT_REFRESH = "FICUW/TabOutRefresh";
    public static final String CONFIG_FLAG_QUOT_RATING = "FICUW/QuotRating";
    public static final String CONFIG_FLAG_DEBUG = "FICUW/debug";
    public static final String CONFIG_FLAG_CHECK_INTEGRITY = "FICUW/CheckIntegrityFlag";
    public static final String CONFIG_FLAG_ALERT_MESSAGE = "FICUW/UserAlert";
    public static final String CONFIG_FLAG_REN_RECAL = "FICUW/RenRecalcFlag";
    public static final String CONFIG_FLAG_REN_INST_REDERIVE = "FICUW/RenInsRederive";
    public static final String CONFIG_FLAG_SPLIT_TEXT_CLAUSE = "FICUW/SplitTextClause";
    public static final String CONFIG_FLAG_DEMO = "FICUW/DemoFlag";
    public static final String CONFIG_FLAG_TERM = "FICUW/TermFlag";
    public static final String CONFIG_FLAG_RULEENGINE = "FICUW/RuleFlag";
    public static final String CONFIG_AUTO_COMPLETE_SIZE = "FICUW/AutoCompleteSize";
    public static final String CONFIG_POLICY_TO_BACK_UPDATE_COVERNOTE = "FICUW/PolicyToBackUpdateCoverNote";
    public static final String CONFIG_BATCH_DF_COLLATION_FLAG = "FICUW/BatchUploadDFCollationFlag";
    /**
     * This entry only names the setting key; how the setting's value is read and applied happens
     * wherever the key is looked up.
     */
    public static final String CONFIG_ENCRYPT_CREDITCARD_NUMBER = "FICUW/EncryptCreditCardNo";


    /**
     * This is a single space character, not an empty string. Its length is 1, so trimming it or
     * testing it with isEmpty gives a different result than an empty value would.
     */
    public static final String SPACE_STRING = " ";
    /**
     * STRING_YES and STRING_NO hold the same text as YES and NO near the end of the class. Since
     * both pairs compare equal with equals, either pair works for the same flag.
     */
    public static final String STRING_YES = "Y";
    public static final String STRING_NO = "N";
    /**
     * Building the value from the string "0.00" gives it scale 2. BigDecimal.equals compares
     * scale, so new BigDecimal("0").equals(BIGDECIMAL_ZERO) is false while compareTo returns 0.
     * Use compareTo to test whether an amount is zero.
     */
    public static final BigDecimal BIGDECIMAL_ZERO = new BigDecimal("0.00");
    /**
     * This has the same value and scale as BIGDECIMAL_ZERO but is a separate object, so equals
     * between the two is true while == is false.
     */
    public static final BigDecimal BIGDECIMAL_FA_ZERO = new BigDecimal("0.00");
    public static final int INT_ZERO = 0;
    public static final long LONG_ZERO = 0;
    /**
     * GregorianCalendar months start at 0, so month 0 here is January and this date is 1 January
     * 1970 at local midnight. It is built in the JVM's default time zone, so getTime returns 0
     * milliseconds only when that zone is UTC.
     */
    public static final Date DEFAULT_JAVA_DATE = new GregorianCalendar(1970, 0, 1).getTime();
    /**
     * Month 0 is January, so this is 1 January 1900 at local midnight in the default time zone.
     */
    public static final Date DEFAULT_PB_DATE = new GregorianCalendar(1900, 0, 1).getTime();
    /**
     * Month 11 is December, so this date is 31 December 1799. Date objects can be changed through
     * setTime, and this one field is shared by every reader, so treat all three default dates as
     * read-only.
     */
    public static final Date DEFAULT_ORACLE_DATE = new GregorianCalendar(1799, 11, 31).getTime();
    public static final String RULE_MAPPING_XML = "FICUWRuleMapping.xml";
    /**
     * In this pattern MM is the month and yyyy the four-digit year. A lowercase mm would mean
     * minutes. Formatting DEFAULT_ORACLE_DATE with it gives "31/12/1799".
     */
    public static final String DATE_FORMAT = "dd/MM/yyyy";
    /**
     * HH is the hour from 0 to 23, so 2:05:09 in the afternoon formats as "14:05:09". A lowercase
     * hh would give a 12-hour value instead.
     */
    public static final String TIME_FORMAT = "HH:mm:ss";
    /**
     * The report codes run from 1 to 34. Numbers 12 and 15 are unassigned, and no two codes share
     * a value, so all of them can be case labels in one switch.
     */
    public static final int REPORT_POLICYREGISTER = 1;
    public static final int REPORT_POLICYDETAIL = 2;
    public static final int REPORT_HELDREGISTER = 3;
    public static final int REPORT_ABANDONED = 4;
    public static final int REPORT_RENEWALLIST = 5;
    public static final int REPORT_RENEWALDETAILLIST = 6;
    public static final int REPORT_RENEWACHECKLLIST = 7;
    public static final int REPORT_RENEWALREMAINDERLIST = 8;
    public static final int REPORT_POLICYDELETION = 9;
    /**
     * This code is 16 even though it is declared between 9 and 10. Order in the file does not
     * affect the value.
     */
    public static final int REPORT_HELDREGISTERDETAIL = 16;
    public static final int REPORT_PRODUCTIONREPORT = 10;
    public static final int REPORT_PERFORMANCEREPORT = 11;
    public static final int REPORT_PREMIUMGROSSTONETREPORT = 13;
    public static final int REPORT_CLAIMSGROSSTONETREPORT = 14;
    public static final int REPORT_SUMMARYONPREMCURR = 17;
    public static final int REPORT_SUMMARYONPROD = 18;
    public static final int REPORT_SUMMARYONBRNCH = 19;
    public static final int REPORT_RENSUMMARYONPREMCURR = 20;
    public static final int REPORT_RENSUMMARYONPROD = 21;
    public static final int REPORT_RENSUMMARYONBRNCH = 22;
    public static final int REPORT_GLUPRCONCISE = 23;
    public static final int REPORT_GLUPRSUMMARY = 24;
    public static final int REPORT_GLUPRDETAILS = 25;
    public static final int REPORT_OC_WORK_MONTHLY_CONCISE = 26;
    public static final int REPORT_OC_MASTER_MONTHLY_CONCISE = 27;
    public static final int REPORT_OC_WORK_MONTHLY_DETAIL = 28;
    public static final int REPORT_OC_MASTER_MONTHLY_DETAIL = 29;
    public static final int REPORT_OC_PERFORMANCEDETAILS = 30;
    public static final int REPORT_OC_PREMIUMEDETAILS = 31;
    public static final int REPORT_OC_LISTOFCLAIMSDETAILS = 32;
    public static final int REPORT_OC_DECLRATIONOVERDUE = 33;
    public static final int REPORT_OC_POLICYLIST = 34;
    /**
     * ModuleID holds "UW", the same text as SOURCE further down.
     */
    public static final String ModuleID = "UW";

    ///////////////////////////////////////Principal to operations mapping//////////////////////////////////////////////

    // For batch Level Princpals
    public static final String PNewBusiness = "NewBusiness";
    /**
     * These principal names are compared as whole strings, spaces and hyphens included. For
     * example, "Renewal - Close a Batch" has a space on each side of the hyphen, and a name typed
     * without them will not match.
     */
    public static final String PEndrosement = "Endorsement";
    public static final String PRenewal = "Renewal";
    /**
     * PRenewalExtraction ("Renewal Extraction") is a different string from ARenExtraction
     * ("Renewal Extraction(OnLine / Batch)") below. A test for one does not match the other.
     */
    public static final String PRenewalExtraction = "Renewal Extraction";
    public static final String PRenewalMaintenance = "Renewal Policy Maintenance";
    public static final String PPolicyEnquiry = "Enquiry";
    public static final String PPolicyCopy = "Policy Copy";
    public static final String PRenewalClose = "Renewal - Close a Batch";
    public static final String PRenewalAbandon = "Renewal - Abandon a Batch";
    public static final String PPurgeBatch = "Renewal - Purge a Batch";
    public static final String PRefresh = "Refresh";
    public static final String PPolicyRegister = "Policy Register";
    public static final String PPolicyHeldRegister = "Policy Held Register";
    public static final String PSummaryonPremium = "Policy Register Summary - Premium Currency";
    public static final String PSummaryonProduct = "Policy Register Summary - Product";
    public static final String PSummaryBranch = "Policy Register Summary - Branch";
    public static final String PAbandonPolicy = "Abandon Policy Listing";
    public static final String PRenewalListing = "Renewal Listing";
    public static final String PRenSummaryPremium = "Renewal Summary - Premium Currency";
    public static final String PRenSummaryBranch = "Renewal Summary - Branch";
    public static final String PRenSummaryProduct = "Renewal Summary - Product";
    public static final String PRenewalCheckList = "Renewal Check List";
    public static final String PReminderListing = "Reminder Listing";
    public static final String PInstReportProduct = "Installment Report - Product";
    public static final String PInstReportBranch = "Installment Report - Branch";
    public static final String PInstReportPremium = "Installment Report - Premium Currency";
    public static final String PKIDIReport = "KIDI Report Extraction";
    public static final String PInstAuditTrail = "Installment Audit Trail Extraction";
    public static final String PUWDelAuditTrail = "UW Deletion Audit Trail Extraction";
    //     For Policy Level Principals
    public static final String ANBPosting = "Policy Posted";

    /**
     * These policy-level labels come in pairs with the batch-level ones. For example,
     * PPolicyEnquiry is "Enquiry" while APolicyEnquiry is "Policy Enquiry", so the two levels are
     * told apart by their text.
     */
    public static final String ANBHolding = "Policy Held";
    public static final String ANBAbandon = "Policy Abandoned";

    public static final String ARenExtraction = "Renewal Extraction(OnLine / Batch)";
    public static final String ARenBatchExtraction = "Renewal Batch Extraction";
    public static final String APolicyEnquiry = "Policy Enquiry";
    public static final String APolicyCopy = "Copy an old Policy to a New Policy";


    public static final String ARenClosingBatch = "Closing a Batch";
    public static final String ARenAbandonBatch = "Abandon a Batch";

    public static final String ARenPurgingBatch = "Purge a Batch";



   /**
    * AItemRating has the same value as PItemRatingRateSheet, and APolicyRating matches
    * PPolicyRatingRateSheet. Code that maps a name back to its constant cannot tell those pairs
    * apart.
    */
   public static final String AItemRating = "Item Rating";

    public static final String APolicyRating = "Policy Rating";

    public static final String ACoinsuranceCalculate = "Coinsurance Calculate";

    /**
     * APolicyRefresh and PRefresh both hold "Refresh", so a check against either constant accepts
     * the other.
     */
    public static final String APolicyRefresh = "Refresh";

    public static final String APolicySummary = "Summary Rating";

    public static final String SummaryInstall = "Summary Install";

    public static final String ABatchProcess = "Batch Process";

    public static final String ATextClause = "Text Clause";

    public static final String AEndtDefault = "Endorsement Defaulting";

    /**
     * TabOutRefresh ("TabOut Refresh") and ATabOut ("Tab Out Refresh") differ by one space and are
     * therefore distinct strings.
     */
    public static final String TabOutRefresh = "TabOut Refresh";

    public static final String PolicyReterive = "Policy Reterive";

    public static final String ANBOCAbandon = "OpenCover Abandoned";

    public static final String AReport = "ReportExtraction";


    //   For Other Action Principal

    public static final String AConfirm = "Confirm";
    /**
     * These generic action words are single capitalized words, and String.equals is
     * case-sensitive, so "add" would not match AAdd.
     */
    public static final String AAdd = "Add";
    public static final String AUpdate = "Update";

    public static final String ADelete = "Delete";
    public static final String PItemRatingRateSheet = "Item Rating";

    public static final String PPolicyRatingRateSheet = "Policy Rating";

    public static final String PUnregRatingSheet = "Unregistered Rating Sheet";

    public static final String PImportINI = "Import INI";

    public static final String PExportINI = "Export INI";

    public static final String PApplicatonNoCreateSeries = "Application Number - Create Series";
    public static final String PApplicatonNoListSeries = "Application Number - List Series";

    public static final String PMaintainModeCode = "Maintain Mode Code";

    public static final String PMaintainModeDetail = "Maintain Mode detail";
    public static final String PCollationID = "Collation ID";
    public static final String AMaintain = "Maintain";

    public static final String APolicyDeletion = "Policy Deletion";
    public static final String AAccountsUpdation = "Accounts D/C Notes";
    public static final String ACoverageRefresh = "Coverage Refresh";
    public static final String AItemRefresh = "Item Refresh";
    /**
     * These five refresh labels have the same values as ARefreshFire, ARefreshMarine,
     * ARefreshVehicle, ARefreshWC and ARefreshPA, so either name can be used in a comparison.
     */
    public static final String AFireRefresh = "Fire Refresh";
    public static final String AMarineRefresh = "Marine Refresh";
    public static final String AVehicleRefresh = "Vehicle Refresh";
    public static final String AWCRefresh = "WC Refresh";
    public static final String APARefresh = "PA Refresh";

    public static final String AAuthRequest = "Auth Request";
    public static final String AAuthClaimRequest = "Auth Claim Request";
    public static final String AAuthAccountRequest = "Auth Account Request";
    public static final String ABatchUpload = "Batch Upload Utility";
    public static final String ACoinsurance = "Coinsurance Defaulting";
    /**
     * The value ends with a space, "Coverage Defaulting ", and equals only matches text that
     * includes that trailing space. Calling trim on a stored value first would stop it matching.
     */
    public static final String ACoverage = "Coverage Defaulting ";
    public static final String AShowCoverage = "Show Coverage";
    public static final String AItemClass = "Item Defaulting";
    public static final String ASSBean = "SSBean";
    public static final String ARiskBlock = "Risk Block Update";
    public static final String AIDVMain = "IDV Maintenance";
    public static final String ARenDefault = "Renewal Defaulting";
    /**
     * This value also ends in a space, and it is compared exactly as written.
     */
    public static final String ACoinsDetails = "Coinsurance Detao ";
    public static final String ANBInstallment = "New Biz Installment";
    public static final String AOtherDetails = "Other Detail";
    public static final String ASubMoreDetails = "SubjMatter More Details";
    public static final String AInstallmentRederive = "InstallmentRederive";
    public static final String APolicyDefault = "Policy Defaulting";
    public static final String AValidation = "Validation";
    public static final String AKoreaCoinsCalc = "Korea Coinsurance Calc";
    public static final String APolicyWIP = "Work File";
    public static final String ANCDExtraction = "NCD Extraction";
    public static final String AInstUtil = "Korea Installment Utility";
    public static final String ACBCPost = "CBC Posting";
    public static final String AInstallAcc = "Installment Allocation";
    public static final String AModeCodeMaintain = "Mode Code Maintain";
    public static final String AAuxModeCodeDetail = "Aux Mode Code Detail";
    public static final String ADfRequest = "DF Request";
    public static final String ADgsDefault = "DGS Default";
    public static final String AEndtAction = "Endorsement Action";
    public static final String AEndtItemDefault = "Endorsement Item Default";
    public static final String AEndtItemDetail = "Endorsement Item Detail";
    public static final String AEndtPolDefault = "Endorsement Policy Default";
    public static final String AEndtReason = "Endorsement Reason";
    public static final String AEndtStarter = "Endorsement Starter";
    /**
     * AEnquiry and PPolicyEnquiry both hold "Enquiry".
     */
    public static final String AEnquiry = "Enquiry";
    public static final String AAuxillary = "Auxillary";
    public static final String ACBClink = "CBC link";
    public static final String ACoBroker = "CoBroker";
    public static final String ADriver = "Driver Detail";
    public static final String ACoverageDetail = "Coverage Detail";
    public static final String ARiskDetail = "Item Risk Detail";
    /**
     * AOpenCover has the same text, "Open Cover", as the OPENCOVER constant further down.
     */
    public static final String AOpenCover = "Open Cover";
    public static final String APaymentDetail = "Payment Detail";
    public static final String APolCovgDetail = "Policy Coverage Detail";
    public static final String ASubMatter = "Subject Matter";
    public static final String ATabOut = "Tab Out Refresh";
    public static final String ACoverNote = "Cover Note";
    public static final String ARefreshFire = "Fire Refresh";
    public static final String ARefreshMarine = "Marine Refresh";
    public static final String ARefreshVehicle = "Vehicle Refresh";
    public static final String ARefreshWC = "WC Refresh";
    public static final String ARefreshPA = "PA Refresh";
    public static final String ANBStarterScreenRefresh = "StarterScreen Refresh";
    public static final String ANBStatusFlags = "Status Flags";
    public static final String ANBClientRefresh = "Client Refresh";
    public static final String UWAction = "UWAction";


    public static final String ACatastropheReport = "CatastropheReport";
    public static final String AClaimGrossToNetReports = "ClaimGrossToNetReports";
    public static final String AHeldPolicyPremium = "HeldPolicyPremium";
    public static final String AHeldPolicyRegister = "HeldPolicyRegister";
    public static final String APerformanceReports = "PerformanceReports";
    public static final String APolicyRegister = "PolicyRegister";
    public static final String APremiumGrossToNetReports = "PremiumGrossToNetReports";
    public static final String AProductionReports = "ProductionReports";
    public static final String ARenewalList = "RenewalList";
    public static final String AReportDataSource = "ReportDataSource";
    /**
     * Unlike its neighbours, this value keeps the leading "A" of the field name: it is
     * "AReportGenerator", while APolicyRegister is "PolicyRegister".
     */
    public static final String AReportGenerator = "AReportGenerator";
    public static final String AReportRefresh = "ReportRefresh";
    public static final String GLUPR_EXTRACTION = "GLUPR Extraction";

    public static final String POSTEDITEM = "Posted Items";
    public static final String REFRESHGRPINSPA = "Refresh Grop Ins Pa";
    public static final String POLICYFORLOSSDATE = "Policy For Loss Date";
    public static final String CLAIMRISKDETAILS = "Claim Risk Details";
    public static final String POLICYTERMS = "Policy Terms";
    public static final String ADDPOLICYTERMS = "Add Policy Terms";
    public static final String SAVEPOLICYTERMS = "Save Policy Terms";
    public static final String ADDGRPPOLICYTERMS = "Add Grp Policy Terms";
    public static final String GeneDDAReport = "Generate DDA Repotr";
    public static final String GenebankDetails = "Generate bank File Details";
    public static final String GeneCommReport = "Generate Comm Report";
    /**
     * PolicyEnqMovmt and PolicySectItemEnq end in a space. Any stored label compared with them
     * must carry that space too.
     */
    public static final String PolicyEnqMovmt = "Policy Enquiry Movement ";
    public static final String PolicySectItemEnq = "Enquiry Item Details ";
    public static final String PolicyDetails = "Enquiry Policy Details";
    public static final String Riskdeatils = "Enquiry Risk details";
    public static final String InstalltemDet = "Installment Item Details";
    /**
     * InstalCovgDet has two spaces between "Coverage" and "Details", and an exact comparison needs
     * both.
     */
    public static final String InstalCovgDet = "Installment Coverage  Details";
    public static final String UPRExtraction = "UPR Extraction";
    public static final String UPRAbandon = "UPR Abandon";
    public static final String NewBizDefaulting = "NewBiz Defaulting";
    public static final String NewBizRefresh = "NewBiz Refresh";
    /**
     * UnderWritingRefresh also has two spaces between its words. NewBizValidation holds
     * "UnderWriting Validation", which is a different string from its field name.
     */
    public static final String UnderWritingRefresh = "UnderWriting  Refresh";
    public static final String NewBizValidation = "UnderWriting Validation";
    public static final String AddPolicyCoverage = "Add Policy Coverage";
    public static final String OpenHeldSearch = "Open Held Search";
    public static final String EndtSearch = "Open Endorsement Search";
    public static final String PRenewalDetail = "Renewal Policy Detail";
    public static final String ARenOnlineExtraction = "Renewal OnLine Extraction";

    public static final String ARenExtractedDetails = "Renewal Extracted Details";

    public static final String ARenBatchPosting = "Renewal Batch Posting";
    public static final String ARenHeldPolicy = "Renewal OpenHeld Policy";
    public static final String ARenNumPickList = "Renewal Number PickList";

    public static final String ARetrieveRenNumPickList = "Retrieve Renewal Number PickList";

    public static final String APrintRenewalNotice = "Print Renewal Notice";
    public static final String APrintRenewalPolicy = "Print Renewal Policy";
    public static final String ARenewRefresh = "Renewal Refresh";
    public static final String ARenSaveDetails = "Save Batch Details";

    public static final String AShowRenDet = "Show Renewal Details";
    public static final String AShowGrpPlan = "Show Grp Plan";
    public static final String ASaveGrpPlan = "Save Grp Plan";
    public static final String AAddCoverage = "Add Coverage";
    public static final String ADeleteCoverage = "Delete Coverage";
    public static final String ASaveRiskDetails = "Save Risk Details";
    public static final String AShowItemDetails = "Show Item Details";
    public static final String ADeleteItemDetails = "Delete Item Details";
    public static final String AAddItemDetails = "Add Item Details";
    public static final String AAddSectDetails = "Add Section Details";
    public static final String AShowSectItem = "Show Section Item";
    public static final String AAddEndtWork = "Add Endorsement Work";
    public static final String AAddEndtItem = "Add Endorsement Item";
    public static final String ACoverBook = "Cover Book";
    public static final String APolicyPosting = "Policy Posting";
    public static final String ALoadRuleMapping = "Load RuleEngine Mapping";
    public static final String ARuleEngineValidation = "Validate Bussiness Rule";
    /**
     * The value is a plain label with spaces, "Coverage Code Description", and it is compared
     * whole.
     */
    public static final String ECoverageCodeDescription = "Coverage Code Description";
    public static final String ARatingSheetSetup = "RatingSheet Setup";
    public static final String AConvertQutToPolicy = "Convert Quotation To Policy";
    public static final String AConvertQutEndtToPolicy = "Convert Quotation Endt To Policy";
    ///////////////////////////////////////Principal to operations mapping//////////////////////////////////////////////

    public static final short PARTYEXIST = 1;
    /**
     * These party checks are short values from 1 to 4, with PARTYEXIST as 1. A short passed where
     * an int is expected widens without loss.
     */
    public static final short PARTYACTIVATESTATUS = 2;
    public static final short PARTYEFFECTIVESTATUS = 3;
    public static final short PARTYEBACKlISTSTATUS = 4;
    /* Auxillary Files*/
    public static final short AUXIAXMPROD = 1;
    /**
     * These auxiliary selectors are shorts from 1 to 3. AUXIAXMPROD is the short 1, whereas
     * IAXMPROD further down is the String "1". Neither equals nor == treats those two as the same
     * value.
     */
    public static final short AUXIAXMBRANCH = 2;
    public static final short AUXIAXMMCCD = 3;
    /**
     * These table names are matched case-sensitively and mix upper and lower case, for example
     * "Iaxmprod" and "IAXMGPCD". AUX_PRODUCT and AUX_IAXMPROD hold the same text.
     */
    public static final String AUX_PRODUCT = "Iaxmprod";
    public static final String AUX_BRANCH = "Iaxmbrch";
    public static final String AUX_COVERAGE = "Iaxmcvcd";
    public static final String AUX_MICPCODE = "Iaxmoccp";
    public static final String AUX_VEHICLE_MODAL = "Iaxmmodl";
    public static final String AUX_MICCCODE = "Iaxmmccd";
    public static final String AUX_ENDT_CODE = "Iaxmendt";
    public static final String AUX_RISKBLOCK_CODE = "Ibmrkcd";
    public static final String AUX_INST_MODE = "Iaxmmode";
    public static final String AUX_PORT = "Iaxmport";
    public static final String AUX_MGPCD = "IAXMGPCD";
    public static final String AUX_WUIUSERID = "WUIUSERID";
    public static final String AUX_FIC_CURRENCY_VIEW = "FIC_CURRENCY_VIEW";
    public static final String AUX_CURRENCY = "Iaxmcurr";
    public static final String AUX_RITYPE = "Iaxmritp";
    public static final String AUX_CBCNO_VIEW = "CBCNO_VIEW";
    public static final String AUX_APP_NUMBER_GEN = "APP_NUMBER_GEN";
    public static final String AUX_IAXMCLCD = "IAXMCLCD";
    public static final String AUX_CLSGROUPCODE = "Iaxmclgp";
    public static final String AUX_CLAUSECODE = "IAXMCLAH";
    /**
     * These codes are numeric text held as Strings, running from "1" to "74" with gaps at 5, 9,
     * 18, 43 to 50, 52 and 67, and no two repeat. Compare them with equals. When sorted as strings
     * "10" comes before "2", so convert them with Integer.parseInt to get numeric order.
     */
    public static final String IAXMPROD = "1";
    public static final String IAXMBRCH = "2";
    public static final String PARTYDESC = "3";
    public static final String IAXMMCCDTERR = "4";
    public static final String IAXMMCCDBUS = "6";
    public static final String IAXMMODE = "7";
    public static final String IBMRKCD = "8";
    /**
     * IAXMCVCD is "10", which starts with the same character as IAXMPROD ("1"). A startsWith or
     * prefix test would match both, so only a whole-string comparison tells them apart.
     */
    public static final String IAXMCVCD = "10";
    public static final String IAXMMCCDRSCT = "11";
    public static final String IAXMMCCDCTRY = "12";
    public static final String IAXMMCCDCIT = "13";
    public static final String IAXMMCCDIND = "14";
    public static final String IAXMMCCDPOCL = "15";
    public static final String IAXMMCCDPMST = "16";
    public static final String IAXMMCCDSEX = "17";
    public static final String IAXMMODL = "19";
    public static final String IAXMMCCDMOUS = "20";
    public static final String IAXMMCCDCOL = "21";
    public static final String IAXMMCCDMOCL = "22";
    public static final String IAXMMCCDMSVT = "23";
    public static final String IAXMMCCDMSCL = "24";
    public static final String IAXMPORT = "25";
    public static final String IAXMENDTREAS = "26";
    public static final String IAXMMCCDTERM = "27";
    public static final String IAXMMCCDPATP = "28";
    public static final String IAXMMCCDPOCT = "29";
    public static final String IAXMMCCDMTHD = "30";
    public static final String IAXMMCCDCAMP = "31";
    public static final String IAXMMCCDDEPT = "32";
    public static final String IAXMMCCDDOMC = "33";
    public static final String IAXMMCCDINTR = "34";
    public static final String IAXMMCCDRTBS = "35";
    public static final String IAXMMCCDFRTC = "36";
    public static final String IAXMMCCDFOWN = "37";
    public static final String IAXMMCCDFBTY = "38";
    public static final String IAXMMCCDPART = "39";
    public static final String IAXMMCCDMOST = "40";
    public static final String IAXMMCCDMSPC = "41";
    public static final String IAXMMCCDWOCT = "42";
    public static final String IAXMRITYPE = "51";
    public static final String IAXMCLAH = "53";
    public static final String IAXMMCCDDED = "54";
    public static final String IAXMMODEDELY = "55";
    public static final String IAXMMCCDSTAT = "56";
    public static final String IAXMMCCDHDRS = "57";
    public static final String IAXMMCCDPOET = "58";
    public static final String IAXMMCCDMDST = "59";
    public static final String IAXMMCCDMDTY = "60";
    public static final String IAXMMCCDMDRS = "61";
    public static final String IAXMMCCDMDAT = "62";
    public static final String IAXMMCCDMDBT = "63";
    public static final String IAXMENDTCODE = "64";
    public static final String IAXMMCCDWOCTRATE = "65";
    public static final String IAXMMCCDMOMK = "66";
    public static final String IAXMMCCDCATZ = "68";
    public static final String IAXMMCCDBAS = "69";
    public static final String IAXMMCCDCVRS = "70";
    public static final String IAXMMCCDCVCT = "71";
    public static final String CBCNO_VIEW = "72";
    public static final String APP_NUMBER_GEN = "73";
    public static final String IAXMCLCD = "74";
    /**
     * IAXMDF breaks the numeric pattern with the word "Dfmtemplate". Integer.parseInt on it throws
     * NumberFormatException, so it cannot go through numeric handling with its neighbours.
     */
    public static final String IAXMDF = "Dfmtemplate";
    /**
     * These coverage categories are two-letter strings. COVG_CAT_CM ("CM") has the same text as
     * COMPLIANT further down.
     */
    public static final String COVG_CAT_DC = "DC";
    public static final String COVG_CAT_TX = "TX";
    public static final String COVG_CAT_PR = "PR";
    public static final String COVG_CAT_SP = "SP";
    public static final String COVG_CAT_ST = "ST";
    public static final String COVG_CAT_CM = "CM";
    public static final String COVG_CAT_OR = "OR";
      /**
       * This search label stands alone between the coverage categories and the open cover labels,
       * and it is compared as whole text.
       */
      public static final String RatSheetSearch = "Rating Sheet Search";
 /* Exception messages**/
    public static final String EXTNOTAVAILABLE_POLICYENDT = "Policy is not available in the Renewal extraction table";

    //Start OpenCover
    public static final String OPENCOVER = "Open Cover";
	/**
	 * OPENCOVER_REFRESH has two spaces after the hyphen ("Open Cover -  Refresh"), while the other
	 * open cover labels have one. Each is matched exactly as written.
	 */
	public static final String OPENCOVER_REFRESH = "Open Cover -  Refresh";
	public static final String OPENCOVER_NB = "Open Cover - NewBusiness";
	public static final String OPENCOVER_HELD = "Open Cover Held";
	public static final String OPENCOVER_ENDT = "Open Cover - Endorsement";
	public static final String OPENCOVER_ENQ = "Open Cover - Enquiry";
	
    //End OpenCover

    public static final String SOURCE = "UW";
    public static final String OCSOURCE = "OC";

    public static final String CBC = "CBC";
    /**
     * EXISTING_RECEIPT and NEW_RECEIPT are single uppercase words with no separators, unlike the
     * labels above.
     */
    public static final String EXISTING_RECEIPT = "EXISTINGRECT";
    public static final String CD = "CD";
    public static final String NEW_RECEIPT = "NEWRECT";
    public static final String POLICY_ARCHIVAL = "Policy Archival";
    /**
     * "AR" here is the same text as ADDINFOREQ below, so a status value of "AR" matches both
     * constants.
     */
    public static final String POLICY_STATUS_ARCHIVED = "AR";
    public static final String ITEM_SEARCH = "Policy Item Search";
    
    /**
     * Each of these four-letter codes holds its own field name as its value, so CMND equals
     * "CMND".
     */
    public static final String CMND ="CMND";
	public static final String CMAP ="CMAP";
	public static final String CMAD ="CMAD";
	public static final String CMAR ="CMAR";
	public static final String CMAI ="CMAI";
	public static final String CMSU ="CMSU";
	public static final String CMSD ="CMSD";
	public static final String CMRD ="CMRD";
	public static final String CMPP ="CMPP";
	public static final String CMPD ="CMPD";
	public static final String CMCP ="CMCP";
	public static final String CMCD ="CMCD";
	public static final String CMUD ="CMUD";
	/**
	 * PERSONAL is "I" and CORPORATE is "C". CORPORATE_PARTY's "O" is the same one letter that
	 * OUTPATIENT and OTHERS use.
	 */
	public static final String PERSONAL ="I";
	public static final String CORPORATE ="C";
	public static final String CORPORATE_PARTY ="O";
	/**
	 * Each composite is two of the four-letter codes joined by an underscore, so CMND_CMAP equals
	 * CMND + "_" + CMAP. Every code used in a composite is declared above, which means a composite
	 * can be split on "_" back into known codes.
	 */
	public static final String CMND_CMAP = "CMND_CMAP";
	public static final String CMND_CMAD = "CMND_CMAD";
	public static final String CMAD_CMAR = "CMAD_CMAR";
	public static final String CMND_CMAI = "CMND_CMAI";
	public static final String CMAI_CMSU = "CMAI_CMSU";
	public static final String CMCP_CMCD = "CMCP_CMCD";
	public static final String CMPP_CMPD = "CMPP_CMPD";
	public static final String CMND_CMSD = "CMND_CMSD";
	public static final String CMRD_CMCD = "CMRD_CMCD";
	public static final String CMRD_CMPD = "CMRD_CMPD";
	public static final String CMSD_CMUD = "CMSD_CMUD";
	/**
	 * These four-letter values are each identical to their field name.
	 */
	public static final String FULL = "FULL";
	public static final String FULO = "FULO";
	public static final String TTRD = "TTRD";
	public static final String TTRO = "TTRO";
	/**
	 * These hold the same text as STRING_YES and STRING_NO.
	 */
	public static final String YES = "Y";
	public static final String NO = "N";
	
	/**
	 * HOSPITALISATION is "H" and OUTPATIENT is "O". OUTPATIENTF and HOSPITALISATIONF further down
	 * hold the spelled-out labels for the same pair.
	 */
	public static final String HOSPITALISATION="H";
	public static final String OUTPATIENT = "O";
	public static final String WORKINGDAYS="W";
	/**
	 * OTHERS and OUTPATIENT both hold "O", so a stored "O" cannot show which of the two was meant.
	 */
	public static final String OTHERS="O";
	/**
	 * These are strings, not ints. Integer.parseInt(WORKINGDAYS22) gives 22. Calling parseInt on
	 * TWOBYTHIRD would throw NumberFormatException, because "2/3 rd" is descriptive text.
	 */
	public static final String WORKINGDAYS22="22";
	public static final String WORKINGDAYS26="26";
	public static final String TWOBYTHIRD="2/3 rd";
	
	/**
	 * These filter codes are two-letter strings. ADDINFOREQ's "AR" is also POLICY_STATUS_ARCHIVED,
	 * and COMPLIANT's "CM" is also COVG_CAT_CM.
	 */
	public static final String ALL = "AL";
	public static final String NOTIACK = "NA";
	public static final String ADDINFOREQ = "AR";
	public static final String CLAIMPAY = "CP";
	public static final String COMPLIANT = "CM";
	public static final String NONCOMPLIANT  = "NC";
	public static final String BOTH = "BT";
	
	/**
	 * These full labels pair with the one-letter codes OUTPATIENT and HOSPITALISATION. "Out
	 * Patient" contains a space and is compared exactly.
	 */
	public static final String OUTPATIENTF = "Out Patient";
	public static final String HOSPITALISATIONF = "Hospitalisation";
	
	/**
	 * AUX_IAXMPROD holds the same "Iaxmprod" as AUX_PRODUCT, so both names refer to one table
	 * name.
	 */
	public static final String AUX_IAXMPROD = "Iaxmprod";
	
	public static final String MEAP = "MEAP";
	public static final String PIAP = "PIAP";
	public static final String MMAP = "MMAP";
	
	/**
	 * These are three-letter, upper-case strings. A case-sensitive equals will not match "Sat",
	 * "sat" or a full day name.
	 */
	public static final String SAT = "SAT";
	public static final String SUN = "SUN";

}
