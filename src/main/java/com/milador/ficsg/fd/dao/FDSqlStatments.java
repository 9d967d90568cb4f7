/*
 * Holds the statement identifiers that the fixed deposit data access code passes by name, with no
 * logic of its own. Each constant is a string in the form "Fixed_Deposit.<id>". The constant name
 * and the id after the dot often differ in wording or case, so when tracing a statement, search
 * for the string value rather than the constant name.
 */
package com.milador.ficsg.fd.dao;

public final class FDSqlStatments {

	/**
	 * Bank account header and detail rows each have a pair of statements, one checking for an
	 * existing entry and one deleting it, alongside the insert.
	 */
	public static final String INSERTFDBANKHEADER = 		"Fixed_Deposit.insertFDbankHeader";
	public static final String DELETEIFEXISTSBKHDRENTRY = 	"Fixed_Deposit.deleteIfExistsBkHdrEntry";
	public static final String IFEXISTSBKHDRENTRY =			"Fixed_Deposit.ifExistsBkHdrEntry";
	public static final String DELETEIFEXISTSBKDTLENTRY = 	"Fixed_Deposit.deleteIfExistsBkDtlEntry";
	public static final String INSERTFDBANKDETAILS = 		"Fixed_Deposit.insertFDbankDetails";
	public static final String IFEXISTSBKDTLENTRY = 		"Fixed_Deposit.ifExistsBkDtlEntry";

	
	/**
	 * SELECTBKRECORD points to the id "searchBkRecord", not a select-named id.
	 */
	public static final String DELETEBKRECORDSINHDR = 		"Fixed_Deposit.deleteBkRecordsInHdr";
	public static final String DELETEBKRECORDSINDTL = 		"Fixed_Deposit.deleteBkRecordsInDtl";
	public static final String INSERTFDENTRY = 				"Fixed_Deposit.insertFDEntry";
	public static final String INSERTFDINTEREST = 			"Fixed_Deposit.insertFDInterest";
	public static final String SELECTBKRECORD = 			"Fixed_Deposit.searchBkRecord";
	public static final String OPENHELDFDENTRY =			"Fixed_Deposit.openHeldFDEntry";
	public static final String IFEXISTSFDENTRY =			"Fixed_Deposit.ifExistsFDEntry";
	
	public static final String EDITBANKDETAILS =			"Fixed_Deposit.editbankDetails";
	public static final String REFCOMBINATIONCHECK =		"Fixed_Deposit.refCombinationCheck";
	public static final String LOCCOMBINATIONCHECK =		"Fixed_Deposit.locCombinationCheck";
	public static final String SELECTMAINTENANCELIST =		"Fixed_Deposit.selectMaintenanceList";
	public static final String DELETEFDDETAILS =			"Fixed_Deposit.deleteFDDetails";
	
	public static final String DELETEFDINTERESTDETAILS =	"Fixed_Deposit.deleteFDInterestDetails";
	
	public static final String SELECTUWSETUPACCYRMNTH =		"Fixed_Deposit.selectUWSetupAccYrMnth";

	/**
	 * The FD listing report uses three statements, for detail rows, subtotals and a grand total,
	 * plus the location and bank lists.
	 */
	public static final String Select_FD_ListingReport =	"Fixed_Deposit.selectFDListingReport";
	public static final String Select_FD_SumSubTotFDListingReport =	"Fixed_Deposit.Select_FD_SumSubTotFDListingReport";
	public static final String Select_FD_SumTotFDListingReport =	"Fixed_Deposit.Select_FD_SumTotFDListingReport";
	public static final String FDLocationList =				"Fixed_Deposit.FDLocationList";
	public static final String FDbankList =					"Fixed_Deposit.FDbankList";
	/**
	 * The id carries a "ListingReport" suffix that the constant name omits.
	 */
	public static final String Select_FD_InterestAmtEOM =           "Fixed_Deposit.Select_FD_InterestAmtEOMListingReport";
	public static final String Select_FD_InterestListingReport =	"Fixed_Deposit.selectFDInterestListingReport";
	
	/**
	 * The asset limit report has separate Singapore and offshore statements as well as a combined
	 * one.
	 */
	public static final String Select_FD_HOLimitReport =	"Fixed_Deposit.selectFDHOLimitReport";
	public static final String Select_FD_SingAssetLimitReport =	"Fixed_Deposit.selectFDSingAssetLimitReport";
	public static final String Select_FD_OffShoreAssetLimitReport =	"Fixed_Deposit.selectFDOffShoreAssetLimitReport";
	public static final String Select_FD_AssetLimitReport =	"Fixed_Deposit.selectFDAssetLimitReport";
	
	
	/**
	 * Currency, exchange rate and asset detail statements support the total-asset screen.
	 */
	public static final String getCurrencyList =	"Fixed_Deposit.getCurrencyList";
	public static final String findExchangeRt =	"Fixed_Deposit.findExchangeRt";
	public static final String Select_FD_AssetSingaporeFund =	"Fixed_Deposit.Select_FD_AssetSingaporeFund";
	public static final String insertAssetDetails =	"Fixed_Deposit.insertAssetDetails";
	public static final String deleteAssetDetails =	"Fixed_Deposit.deleteAssetDetails";
	public static final String Select_FD_SingTotalAsset =	"Fixed_Deposit.selectFDSingTotalAsset";
	public static final String Select_FD_OffShoreTotalAsset =	"Fixed_Deposit.SelectFDOffShoreTotalAsset";
	
	/**
	 * The interest listing follows the same layout as the FD listing: a sum, a grand total and a
	 * detail statement.
	 */
	public static final String Select_FD_SumInterestListingReport =	"Fixed_Deposit.Select_FD_SumInterestListingReport";
	public static final String Select_FD_TotalInterestListingReport = "Fixed_Deposit.Select_FD_TotalInterestListingReport";
	
	public static final String Select_FD_DetailInterestListingReport =	"Fixed_Deposit.Select_FD_DetailInterestListingReport";

}
