package com.milador.ficsg.uw.service;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.uw.uwservice.UnderWritingService;
import com.milador.fic.uw.vo.CoverBookVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.uw.vo.RenDCSeriesSetupVO;
import com.milador.ficsg.uw.vo.SGFilterVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGRiskBlockVO;

import java.util.Collection;
import java.util.HashMap;

/**
 * This extends UnderWritingService, so an implementation must provide the inherited operations as
 * well as the SG-specific ones below. Callers holding the parent type cannot reach the methods
 * added here.
 */
public interface SGUnderWrittingService extends UnderWritingService {

	//------------------------ Start Of MOM Extraction --------------------------//
	public String validatePreviousBatch() throws Exception;
	/**
	 * Extraction returns an untyped HashMap. Caller and implementation must agree on its keys and
	 * value types.
	 */
	public HashMap startMOMExtraction(BatchHeaderVO batchHeaderVO, APXCTXT ctx) throws Exception;
	public Collection getMOMBtachPickList(BatchHeaderVO filterVO,int pageNo, int maxRows) throws Exception;
	/**
	 * The MOM, ISOS and LTA post and abandon starts all return a String. Its meaning is defined by
	 * the implementation.
	 */
	public String  startMOMPostBatch(BatchHeaderVO batchHeaderVO, APXCTXT ctx) throws Exception;
	public Collection getPolEnd(BatchHeaderVO batchHeaderVO) throws Exception;
	public String startMOMAbandonBatch(BatchHeaderVO batchHeaderVO, APXCTXT ctx) throws Exception;
	public Collection getBatchStatus(BatchHeaderVO batchHeaderVO) throws Exception;
	public void insertToMOMLog(Collection colDetails) throws Exception;
	public void updateMOMExtStatus(BatchDetailVO batchDetailVO) throws Exception;
	public void updateMOMPostStatus(BatchDetailVO batchDetailVO) throws Exception;
	public void updatePostStatusInLog(BatchDetailVO batchDetailVO) throws Exception;
	public void updateMOMAbandonStatus(BatchDetailVO batchDetailVO) throws Exception;
	public Collection getBatchDetailVoCollection(BatchDetailVO batchDetailVO) throws Exception;
	//------------------------ End of MOM Batch Extraction ----------------------//

	//------------------------ Start Of ISOS Extraction --------------------------//
	public Collection getISOSPolEnd(BatchHeaderVO batchHeaderVO) throws Exception;
	public String validateISOSPreviousBatch() throws Exception;
	/**
	 * Like startMOMExtraction, this returns an untyped HashMap whose contents are fixed only by
	 * the implementation.
	 */
	public HashMap startISOSExtraction(BatchHeaderVO batchHeaderVO, APXCTXT ctx) throws Exception;
	public Collection getISOSBatchDetailVoCollection(BatchDetailVO batchDetailVO) throws Exception;
	public void insertToISOSLog(Collection colDetails) throws Exception;
	public void updateISOSExtStatus(BatchDetailVO batchDetailVO) throws Exception;
	public String  startISOSPostBatch(BatchHeaderVO batchHeaderVO, APXCTXT ctx) throws Exception;
	public void updateISOSPostStatus(BatchDetailVO batchDetailVO) throws Exception;
	/**
	 * Unlike updatePostStatusInLog, which takes a BatchDetailVO, the ISOS variant takes only a
	 * batch number String.
	 */
	public void updateISOSPostStatusInLog(String batchNo) throws Exception;
	public String startISOSAbandonBatch(BatchHeaderVO batchHeaderVO, APXCTXT ctx) throws Exception;
	public void updateISOSAbandonStatus(BatchDetailVO batchDetailVO) throws Exception;
	public Collection getISOSBtachPickList(BatchHeaderVO filterVO,int pageNo, int maxRows) throws Exception;
	public Collection getISOSBatchStatus(BatchHeaderVO batchHeaderVO) throws Exception;
	//------------------------ End of ISOS Batch Extraction ----------------------//

	//------------------------ Start of Trip Details --------------------------//
	public Collection getTripDetails(FilterVO filterVO, APXCTXT ctx) throws Exception;
	public void saveTripDetails(Collection colTripDetails, APXCTXT ctx) throws Exception;
	public Collection getMOMBatchExtractionDates(BatchHeaderVO filterVO) throws Exception;
	public Collection getBatchExtractionDates(String policyNo) throws Exception;
	public Collection getEnqTripDetails(FilterVO filterVO, APXCTXT ctx) throws Exception;
	//------------------------ End of Trip Details ----------------------//

	//------------------------ Start Of LTA Batch Extraction --------------------------//
	public String validateLTAPreviousBatch() throws Exception;
	/**
	 * The result is an untyped HashMap, as in the MOM and ISOS extraction starts.
	 */
	public HashMap startLTAExtraction(BatchHeaderVO batchHeaderVO, APXCTXT ctx) throws Exception;
	public Collection getLTAPolEnd(BatchHeaderVO batchHeaderVO) throws Exception;
	public void insertToLTALog(Collection colDetails) throws Exception;
	public void updateLTAExtStatus(BatchDetailVO batchDetailVO) throws Exception;
	public Collection getMasterDetailVO(BatchDetailVO batchDetailVO) throws Exception;
	public String  startLTAPostBatch(BatchHeaderVO batchHeaderVO, APXCTXT ctx) throws Exception;
	public Collection getLTABatchStatus(BatchHeaderVO batchHeaderVO) throws Exception;
	public String startLTAAbandonBatch(BatchHeaderVO batchHeaderVO, APXCTXT ctx) throws Exception;
	public Collection getLTABtachPickList(BatchHeaderVO filterVO,int pageNo, int maxRows) throws Exception;
	//------------------------ End of LTA Batch Extraction ----------------------//

	//------------------------ Start Of COI Details ----------------------//
	public Collection getCOIDetails(SGFilterVO filterVO) throws Exception;
	public void insertToCOI(SGFilterVO filterVO) throws Exception;
	//------------------------ End of COI Details ----------------------//
	
	//------------------------ Start Of LTA Batch Import ----------------------//
	public boolean startLTAImport(BatchHeaderVO batchHeaderVO, APXCTXT ctx) throws Exception;
	public Collection getBatchDetailLTAVoCollection(BatchDetailVO batchDetailVO) throws Exception;
	public void insertToFICLTALogImport(Collection colDetails) throws Exception;
	public Collection getWorkLTAPolEnd(BatchHeaderVO batchHeaderVO) throws Exception;
	public Collection getWorkDetailVO(BatchDetailVO batchDetailVO) throws Exception;
	public Collection getLogImportDetailVO(BatchHeaderVO batchHeaderVO) throws Exception;
	public Collection getDriverMasterDetailVO(BatchDetailVO batchDetailVO) throws Exception;
	public Collection getDriverWorkDetailVO(BatchDetailVO batchDetailVO) throws Exception;
	public Collection getOwnerMasterDetailVO(BatchDetailVO batchDetailVO) throws Exception;
	public Collection getOwnerWorkDetailVO(BatchDetailVO batchDetailVO) throws Exception;
	public void confirmDispatch(Collection colRecords) throws Exception;
	//------------------------ End Of LTA Batch Import ----------------------//

	//------------------------ Start of UW Compliance Report --------------------------//
	public Collection findUWCompliance(FilterVO filterVO) throws Exception;
	/**
	 * findQUOTCompliance and findUWQUOTCompliance take identical parameters. They are separate
	 * operations, so keep them distinct when wiring callers.
	 */
	public Collection findQUOTCompliance(SGReportFilterVO filterVO,int pageNo, int maxRoes, APXCTXT ctx) throws Exception;
	/**
	 * Unlike the neighbouring quotation compliance queries, this has no paging or context
	 * arguments.
	 */
	public Collection findUWComplianceQuot(SGReportFilterVO filterVO) throws Exception;
	/**
	 * This is the paged overload of findUWCompliance. Its paging parameter is spelled maxRoes but
	 * has the same role as maxRows elsewhere.
	 */
	public Collection findUWCompliance(SGReportFilterVO filterVO,int pageNo, int maxRoes, APXCTXT ctx) throws Exception;
	public Collection findUWQUOTCompliance(SGReportFilterVO filterVO,int pageNo, int maxRoes, APXCTXT ctx) throws Exception;
	//------------------------ End of UW Compliance Report --------------------------//
	
	//------------------------ Start of LTA -Reload Batch Import --------------------------//
	public void insertErrRecordsToLTALog(Collection colDetails) throws Exception;
	/**
	 * This returns an int computed from the batch header. Its meaning is fixed by the
	 * implementation.
	 */
	public int getImportDateAndAppendix(BatchHeaderVO batchHeaderVO) throws Exception;
	//------------------------ End of LTA -Reload Batch Import --------------------------//
	
	//------------------------ Start of Posting Module --------------------------//
	public void creditTopUp(SGFilterVO filterVO) throws Exception;
	/**
	 * findCurrentEntryDate takes a context, whereas getCurrentEntryDate takes only the filter.
	 * They are separate operations, not overloads.
	 */
	public SGFilterVO findCurrentEntryDate(SGFilterVO filterVO, APXCTXT ctx) throws Exception;
	/**
	 * The parameter order here is filter, context, pageNo, maxRows. That differs from
	 * SGReportService, where the paging arguments come before the context. Because of the int
	 * types, a misordered call only compiles if the context is in the right place.
	 */
	public Collection topUpEnquiry(SGFilterVO filterVO, APXCTXT ctx, int pageNo, int maxRows) throws Exception;
	/**
	 * This follows the same filter, context, page, rows order as topUpEnquiry in this interface.
	 */
	public Collection getPostageUsageSummary(SGFilterVO filterVO, APXCTXT ctx, int pageNo, int maxRows) throws Exception;
	public void updateTopDateBalance(SGFilterVO filterVO) throws Exception;
	public void updatePostalDayTransaction(SGFilterVO filterVO) throws Exception;
	/**
	 * This and defaultDispatchForAmend return an SGFilterVO. Callers should use the returned
	 * object rather than assume the argument was updated in place.
	 */
	public SGFilterVO refreshDocDispatch(SGFilterVO filterVO) throws Exception;
	public SGFilterVO defaultDispatchForAmend(SGFilterVO filterVO) throws Exception;
	public Collection getDocumentNoList(SGFilterVO filterVO,int pageNo, int maxRoes) throws Exception;
	public void updatePostingData(SGFilterVO filterVO) throws Exception;
	public SGFilterVO getCurrentEntryDate(SGFilterVO filterVO) throws Exception;
	//------------------------ End of Posting Module --------------------------//

	//------------------------ Start of Batch Abandon --------------------------//
	public int abandonBatch(String batchNo) throws Exception;
	public int validBatch(String batchNo) throws Exception;
	//------------------------ End of Batch Abandon --------------------------//
	
	//------------------------ Start of Company House Search --------------------------//
	public String findCompHouseInfo(FilterVO filterVO) throws Exception;
	public void updateCompHouseInfo(PolicyVO policyVO) throws Exception;
	//------------------------ End of Company House Search --------------------------//

	//------------------------ Start of Report --------------------------//
	public Collection findCOPSummaryReport(SGReportFilterVO filterVO,int pageNo, int maxRoes, APXCTXT ctx) throws Exception;
	//------------------------ End of Report --------------------------//

	//------------------------ Start of ISOS Batch Abandon --------------------------//
	public int abandonISOSBatch(String batchNo) throws Exception;
	/**
	 * The ISOS counterpart of abandonBatch and validBatch, with the same String-in, int-out
	 * contract.
	 */
	public int validISOSBatch(String batchNo) throws Exception;
	//------------------------ End of ISOS Batch Abandon --------------------------//

	//------------------------ Start of Dedcution/Excess Codes --------------------------//
	public Collection getDedExcessCodes(FilterVO filterVO) throws Exception;
	public void deleteDedCodesFromWork(FilterVO filterVO) throws Exception;
	public void insertDedCodesIntoWork(Collection colrecords) throws Exception;
	//------------------------ End of Dedcution/Excess Codes --------------------------//

	//------------------------ Start of Document Dispatch --------------------------//
	public String confirmNewDocDispatch(SGFilterVO filterVO) throws Exception;
	public String confirmAmendDocDispatch(SGFilterVO filterVO) throws Exception;
	//------------------------ End of Document Dispatch --------------------------//

	//------------------------ Start of Text Clause --------------------------//
	public String showTextClause(String text) throws Exception;
	//------------------------ End of Text Clause --------------------------//

	//------------------------ Start of Finance Docket --------------------------//
	public Collection findMonthilyFrasgingDocket(SGFilterVO filterVO) throws Exception;
	//------------------------ End of Finance Docket --------------------------//

	//------------------------ Start of Batch Abandon --------------------------//
	public int abandonLTABatch(String batchNo) throws Exception;
	/**
	 * The LTA counterpart of abandonBatch and validBatch, with the same String-in, int-out
	 * contract.
	 */
	public int validLTABatch(String batchNo) throws Exception;
	//------------------------ End of Batch Abandon --------------------------//

	//------------------------ Start of Extract ABN refNo --------------------------//
	public String findBatchOutFileName(BatchHeaderVO batchHeaderVO) throws Exception;
	//------------------------ End of Extract ABN refNo --------------------------//
	
	//------------------------ Start of Search Specific Sub Matter --------------------------//
	public Collection getSearchSubMatter(ItemSectionVO itemSectionVO) throws Exception;
	//------------------------ End of Search Specific Sub Matter --------------------------//
	
	//------------------------ Start of Search Pa ItemNo --------------------------//
	public Collection getItemNoList(SGPaVO paVO,int pageNo, int maxRoes) throws Exception;
	//------------------------ End of Search Pa ItemNo --------------------------//

	//------------------------ Start of Policy HELD-ITEMS --------------------------//
	public Collection showSGHeldItems(FilterVO filterVO, APXCTXT ctx) throws Exception;
	//------------------------ End of Policy HELD-ITEMS --------------------------//

	//------------------------ Start of Policy POSTED-ITEMS --------------------------//
	public Collection showSGPostedItems(FilterVO filterVO, APXCTXT ctx) throws Exception;
	//------------------------ End of Policy POSTED-ITEMS --------------------------//
	
	//------------------------ Start of NONMOTORCOI Batch Import ----------------------//
	public Collection getErrorRecords(BatchHeaderVO batchHeaderVO) throws Exception;	
	/**
	 * Both argument and result are untyped HashMaps, so the filter keys and result keys form an
	 * unchecked contract with callers.
	 */
	public HashMap findData(HashMap filterVO) throws Exception;
	public Collection getCOIExtractionDetails(BatchHeaderVO batchHeaderVO) throws Exception;	
	public BatchHeaderVO refreshISOSBatch(BatchHeaderVO batchHeaderVO) throws Exception;	
	public Collection getABNExtractionDetails(BatchHeaderVO batchHeaderVO) throws Exception;
	public Collection getCOVExtractionDetails(BatchHeaderVO batchHeaderVO) throws Exception;
	public Collection getLTAExtractionDetails(BatchHeaderVO filterVO) throws Exception;
	//------------------------ End Of NONMOTORCOI Batch Import ----------------------//

	//------------------------ Start of LTA Batch Error Logging ----------------------//
	public void appendixAlogging(Collection colRecords1,Collection colRecords2,Collection colRecords3) throws Exception;
	/**
	 * The two collections are positional and untyped, so their order matters to the
	 * implementation.
	 */
	public void insertErrorRecords(Collection colRecords1,Collection colRecords2) throws Exception;
	/**
	 * The two collections are positional and untyped, so swapping them is not caught at compile
	 * time.
	 */
	public void insertCoiRecords(Collection colRecords1,Collection colRecords2) throws Exception;
	/**
	 * This takes both the header and a detail, so callers must supply a matching pair for the same
	 * batch.
	 */
	public void updateLTALog(BatchHeaderVO batchHeaderVO, BatchDetailVO batchDetailVO) throws Exception;
	public void updateLTAAbandon(BatchDetailVO batchDetailVO) throws Exception;
	public void insertAbnPolicyToLTALog(Collection colRecords) throws Exception;
	//------------------------ End Of LTA Batch Error Logging ----------------------//

	//------------------------ Start Of Renewal DC Series Setup ----------------------//
	public String getRenewalDCPrefix(RenDCSeriesSetupVO renDCSeriesSetupVO) throws Exception;
	/**
	 * This method name starts with an uppercase letter, as does SearchRenewalDCSeries. Callers and
	 * reflective lookups must use the exact casing.
	 */
	public void SaveRenDCSeries(RenDCSeriesSetupVO renDCSeriesSetupVO, APXCTXT ctx) throws Exception;
	/**
	 * The paging parameter is spelled maxRoes and plays the same role as maxRows.
	 */
	public Collection SearchRenewalDCSeries(FilterVO filterVO,int pageNo, int maxRoes) throws Exception;
	//------------------------ End Of Renewal DC Series Setup ----------------------//

	//------------------------ Start of Start Day Posting --------------------------//
	public void startDayPostingAccount(SGFilterVO filterVO) throws Exception;
	/**
	 * The balance carried forward is returned inside an SGReportFilterVO.
	 */
	public SGReportFilterVO findbalanceCarriedForward(SGReportFilterVO filterVO) throws Exception;
	//------------------------ End of Start Day Posting --------------------------//

	//------------------------ Start of Posting --------------------------//
	public SGFilterVO isDispatchClosed(SGFilterVO filterVO) throws Exception;
	//------------------------ End of Posting --------------------------//

	//------------------------ Start of Vehicle Details --------------------------//
	public ItemFilterVO findVehicleDetails(ItemFilterVO filterVO) throws Exception;
	public ItemFilterVO findMarineDetails(ItemFilterVO filterVO) throws Exception;
	public ItemFilterVO findPaDetails(ItemFilterVO filterVO) throws Exception;
	public ItemFilterVO findWicDetails(ItemFilterVO filterVO) throws Exception;
	public ItemFilterVO findFireDetails(ItemFilterVO filterVO) throws Exception;
	public ItemFilterVO findVehicleMasterDetails(ItemFilterVO filterVO) throws Exception;
	public ItemFilterVO findMarineMasterDetails(ItemFilterVO filterVO) throws Exception;
	public ItemFilterVO findPaMasterDetails(ItemFilterVO filterVO) throws Exception;
	public ItemFilterVO findWicMasterDetails(ItemFilterVO filterVO) throws Exception;
	public ItemFilterVO findFireMasterDetails(ItemFilterVO filterVO) throws Exception;
	/**
	 * Unlike the other vehicle-detail lookups, this takes a bare policy number and returns an int
	 * count.
	 */
	public int countMPCINVCProductCode(String policyNo) throws Exception;
	//------------------------ End of Vehicle Details --------------------------//

	//------------------------ Start of Renewal DC Series Setup ----------------------//
	@Override
	public HashMap validateRenewalOnLine(BatchHeaderVO batchHeaderVO, APXCTXT ctx) throws Exception;
	/**
	 * This returns a boolean rather than a count, so callers learn only a yes or no result.
	 */
	public boolean countRenDCSeries(RenDCSeriesSetupVO renDCSeriesSetupVO) throws Exception;
	//------------------------ End Of Renewal DC Series Setup ----------------------//
	
	//------------------------ Start of Pi Staff Item Seq No ----------------------//
	public SGPaVO populateStaffItemSeqNo(SGPaVO sgPaVO) throws Exception;
	//------------------------ End of Pi Staff Item Seq No ----------------------//

	//------------------------ Start of Item Related Setion ----------------------//
	public Collection findRelItemColl(ItemFilterVO filterVO) throws Exception;
	//------------------------ End of Item Related Setion ----------------------//
	
	//------------------------ Start of Policy Coverage Tax Count ----------------------//
	public boolean findPolCoverageTax(String policyNo) throws Exception;
	//------------------------ End of Policy Coverage Tax Count ----------------------//

	//------------------------ Start of Risk Block Item Wise Ven Total ----------------------//
	public HashMap getRiskBlockItemWiseList(SGRiskBlockVO sGRiskBlockVO, APXCTXT ctx) throws Exception;
	//------------------------ End of Risk Block Item Wise Ven Total ----------------------//
	
	//------------------------ Start of CoverBook ----------------------//
	public void addCoverBook(CoverBookVO coverBookVO) throws Exception;
	//------------------------ End of CoverBook ----------------------//
}
