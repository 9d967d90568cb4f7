/*
 * Declares the remote business interface of an underwriting session component. Clients get an
 * instance from SGUnderwrittingHome.create() and call its methods over RMI, so every method
 * declares java.rmi.RemoteException for transport or container failures. Methods group by name
 * prefix: MOM, ISOS and LTA batches, trips, dispatch, compliance, billing, item lookups and
 * renewal series. In the batch groups, start* calls take a BatchHeaderVO with the APXCTXT context,
 * while update* and insert* calls take a BatchDetailVO or a raw Collection. The interface holds no
 * state and imposes no call order of its own.
 */
package com.milador.ficsg.uw.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.uw.vo.CoverBookVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.uw.vo.RenDCSeriesSetupVO;
import com.milador.ficsg.uw.vo.SGFilterVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGRiskBlockVO;

import java.util.Collection;
import java.util.HashMap;

import javax.ejb.EJBObject;

/**
 * Extending EJBObject makes this a remote component interface. The container matches each method
 * to a bean method with the same name and parameter types, and requires parameter and return types
 * that are legal for RMI-IIOP. Adding or changing a method here therefore needs a matching change
 * in the bean class. The fully qualified BatchHeaderVO and BatchDetailVO names used below refer to
 * the same classes as the imports.
 */
public interface SGUnderwritting extends EJBObject {

     
	
	/**
	 * No batch is passed in, so the caller cannot aim the check at a chosen batch; the outcome
	 * comes back as a String whose values this interface does not fix.
	 */
	public String validatePreviousBatch() throws java.rmi.RemoteException;
	/**
	 * Returns a raw HashMap, so key names and value types are an unchecked contract between caller
	 * and bean. The same holds for startISOSExtraction and startLTAExtraction.
	 */
	public HashMap startMOMExtraction(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO, APXCTXT apxctx) throws java.rmi.RemoteException; 
	/**
	 * Paged lookup taking aPageNo then aDirection. getItemNoList and SearchRenewalDCSeries take
	 * the same two ints in the opposite order, and swapping them compiles without error.
	 */
	public Collection getMOMBtachPickList(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO, int aPageNo, int aDirection) throws java.rmi.RemoteException;
	/**
	 * Post and abandon calls return a String, unlike extraction, which returns a HashMap.
	 */
	public String startMOMPostBatch(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO, APXCTXT apxctx) throws java.rmi.RemoteException;
	public Collection getPolEnd(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO) throws java.rmi.RemoteException;
	public String startMOMAbandonBatch(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO, APXCTXT apxctx) throws java.rmi.RemoteException;
	public Collection getBatchStatus(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO) throws java.rmi.RemoteException;
	/**
	 * The Collection is raw, so its element type is not declared and a wrong element is caught
	 * only at run time, if at all.
	 */
	public void insertToMOMLog(Collection lCollection) throws java.rmi.RemoteException;
	/**
	 * Each status update here takes one BatchDetailVO and returns void, so success shows only as
	 * the absence of an exception.
	 */
	public void updateMOMExtStatus(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;
	public void updateMOMPostStatus(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;
	public void updatePostStatusInLog(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;
	public void updateMOMAbandonStatus(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;	
	public Collection getBatchDetailVoCollection(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;
	
	//isos
	public Collection getISOSPolEnd(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO) throws java.rmi.RemoteException;
	/**
	 * The ISOS group mirrors the MOM methods with the same parameter shapes, apart from
	 * updateISOSPostStatusInLog.
	 */
	public String validateISOSPreviousBatch() throws java.rmi.RemoteException;
	public HashMap startISOSExtraction(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO, APXCTXT apxctx) throws java.rmi.RemoteException; 
	public Collection getISOSBatchDetailVoCollection(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;
	public void insertToISOSLog(Collection lCollection) throws java.rmi.RemoteException;
	public void updateISOSExtStatus(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;
	public String startISOSPostBatch(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO, APXCTXT apxctx) throws java.rmi.RemoteException;
	public void updateISOSPostStatus(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;
	/**
	 * Keyed by a policy String alone, whereas updatePostStatusInLog takes a whole BatchDetailVO.
	 */
	public void updateISOSPostStatusInLog(String policy) throws java.rmi.RemoteException;
	public String startISOSAbandonBatch(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO, APXCTXT apxctx) throws java.rmi.RemoteException;
	public void updateISOSAbandonStatus(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;	
	public Collection getISOSBtachPickList(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO, int aPageNo, int aDirection) throws java.rmi.RemoteException;
	public Collection getISOSBatchStatus(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO) throws java.rmi.RemoteException;   
    
	
	/**
	 * getTripDetails and getEnqTripDetails share the signature (FilterVO, APXCTXT) and differ only
	 * by name, so the caller must choose the right one explicitly.
	 */
	public Collection  getTripDetails(FilterVO filterVO,APXCTXT apxctx)throws java.rmi.RemoteException;
	public void saveTripDetails(Collection tripColl,APXCTXT apxctx)throws java.rmi.RemoteException;
	/**
	 * Takes a plain entity String, while getMOMBatchExtractionDates takes a BatchHeaderVO.
	 */
	public Collection getBatchExtractionDates(String entity) throws java.rmi.RemoteException;
	public Collection getMOMBatchExtractionDates(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO) throws java.rmi.RemoteException;
	public Collection  getEnqTripDetails(FilterVO filterVO,APXCTXT apxctx)throws java.rmi.RemoteException;
	
	
	////////////////////////////////////////////////////LTA
	public String validateLTAPreviousBatch() throws java.rmi.RemoteException;
	/**
	 * The LTA group repeats the extraction, post, status, abandon and pick-list shapes of the MOM
	 * group.
	 */
	public HashMap startLTAExtraction(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO, APXCTXT apxctx) throws java.rmi.RemoteException; 
	public Collection getLTAPolEnd(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO) throws java.rmi.RemoteException;
	public void insertToLTALog(Collection lCollection) throws java.rmi.RemoteException;
	public void updateLTAExtStatus(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;
	public Collection getMasterDetailVO(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;
	public String startLTAPostBatch(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO, APXCTXT apxctx) throws java.rmi.RemoteException;
	public Collection getLTABatchStatus(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO) throws java.rmi.RemoteException;
	public String startLTAAbandonBatch(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO, APXCTXT apxctx) throws java.rmi.RemoteException;
	public Collection getLTABtachPickList(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO, int aPageNo, int aDirection) throws java.rmi.RemoteException;

	/**
	 * getCOIDetails and insertToCOI both take an SGFilterVO rather than a batch header.
	 */
	public Collection getCOIDetails(SGFilterVO filterVO) throws java.rmi.RemoteException;
	public void insertToCOI(SGFilterVO filterVO)throws java.rmi.RemoteException;
	
   //import ltaFile 
	public boolean startLTAImport(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO, APXCTXT apxctx) throws java.rmi.RemoteException; 
	public void insertErrRecordsToLTALog(Collection lCollection) throws java.rmi.RemoteException;
	public void insertToFICLTALogImport(Collection lCollection) throws java.rmi.RemoteException;
	public Collection getBatchDetailLTAVoCollection(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;

	//new dispatch exchange
	public void confirmDispatch(Collection docColl)throws java.rmi.RemoteException;
	
	//UW COMPLIANCE,QUOTATION COMPLIANCE
	public Collection findUWCompliance(FilterVO filterVO) throws java.rmi.RemoteException; 
	/**
	 * The two int parameters are named only arg2 and arg3, so their meaning is not carried by this
	 * interface. findUWCompliance and findUWQUOTCompliance use the same shape.
	 */
	public Collection findQUOTCompliance(SGReportFilterVO reportFilterVO,int arg2, int arg3,APXCTXT ctx) throws java.rmi.RemoteException;  
	
	/**
	 * Overloads findUWCompliance(FilterVO) by arity: one argument picks the other overload, four
	 * pick this one.
	 */
	public Collection findUWCompliance(SGReportFilterVO reportFilterVO,int arg2, int arg3,APXCTXT ctx) throws java.rmi.RemoteException;  
	public Collection findUWComplianceQuot(SGReportFilterVO reportFilterVO) throws java.rmi.RemoteException;
	public Collection findUWQUOTCompliance(SGReportFilterVO reportFilterVO,int arg2, int arg3,APXCTXT ctx) throws java.rmi.RemoteException;  
	
	public Collection getWorkLTAPolEnd(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO) throws java.rmi.RemoteException;  
	public Collection getWorkDetailVO(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;	
	public Collection getLogImportDetailVO(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO) throws java.rmi.RemoteException;	
	public Collection getDriverMasterDetailVO(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;
	public Collection getDriverWorkDetailVO(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;
	public Collection getOwnerMasterDetailVO(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;
	public Collection getOwnerWorkDetailVO(com.milador.fic.utils.batchframework.vo.BatchDetailVO aBatchDetailVO) throws java.rmi.RemoteException;	

	/**
	 * Returns an int computed from the header.
	 */
	public int getImportDateAndAppendix(com.milador.fic.utils.batchframework.vo.BatchHeaderVO aBatchHeaderVO) throws java.rmi.RemoteException;  
	
	//MONTHLY BILLING
	public void creditTopUp(SGFilterVO filter) throws java.rmi.RemoteException;
	
	
	//OPERATION
	public SGFilterVO findCurrentEntryDate(SGFilterVO filter, APXCTXT apx_ctx) throws java.rmi.RemoteException;
	/**
	 * The paging ints come after the filter and context, in the order aPageNo, aDirection.
	 */
	public Collection topUpEnquiry(SGFilterVO filter, APXCTXT apx_ctx,int aPageNo, int aDirection) throws java.rmi.RemoteException;
	public Collection getPostageUsageSummary(SGFilterVO filter, APXCTXT apx_ctx,int aPageNo, int aDirection) throws java.rmi.RemoteException;
	
	
	//DOCUMENT POSTING ACCOUNT
	public void updateTopDateBalance(SGFilterVO filterVO) throws java.rmi.RemoteException;
	/**
	 * Returns void, so the caller must re-read any balance it needs after this call.
	 */
	public void updatePostalDayTransaction(SGFilterVO filterVO)throws java.rmi.RemoteException;
	/**
	 * Returns an SGFilterVO, and the caller should use that returned object, since remote
	 * arguments are not guaranteed to reflect changes made by the bean.
	 */
	public SGFilterVO refreshDocDispatch(SGFilterVO filterVO) throws java.rmi.RemoteException; 
	
	//DOCUMENT DISPATCH
	public SGFilterVO defaultDispatchForAmend(SGFilterVO filterVO) throws java.rmi.RemoteException; 
	/**
	 * Paged like the pick lists, with aPageNo before aDirection.
	 */
	public Collection getDocumentNoList(SGFilterVO filterVO,int aPageNo, int aDirection) throws java.rmi.RemoteException; 
	
	//DAY POSTING CHECKS
	public void updatePostingData(SGFilterVO filterVO) throws java.rmi.RemoteException; 
	public SGFilterVO getCurrentEntryDate(SGFilterVO filterVO) throws java.rmi.RemoteException; 
	
	//Over night batches
	public int abandonBatch(String batchNo) throws java.rmi.RemoteException;
	/**
	 * The overnight batch helpers take only a batch number String and return an int. The ISOS and
	 * LTA variants below have the same shape.
	 */
	public int validBatch(String batchNo) throws java.rmi.RemoteException;
	
	//ADMINISTRATION
	public String findCompHouseInfo(FilterVO aFilterVO) throws java.rmi.RemoteException;
	/**
	 * Takes a PolicyVO, while findCompHouseInfo takes a FilterVO and returns a String.
	 */
	public void updateCompHouseInfo(PolicyVO aPolicyVO) throws java.rmi.RemoteException;
	
	
	//report 
	public Collection findCOPSummaryReport(SGReportFilterVO reportFilter, int totalCount, int aPageNo, APXCTXT apxCtx)throws java.rmi.RemoteException; 
	
	//over night isos batches
	public int abandonISOSBatch(String batchNo) throws java.rmi.RemoteException;
	public int validISOSBatch(String batchNo) throws java.rmi.RemoteException;
	
	//dedExcess 	
	public Collection getDedExcessCodes(FilterVO filterVO)throws java.rmi.RemoteException;
	public void deleteDedCodesFromWork(FilterVO filterVO)throws java.rmi.RemoteException;
	/**
	 * Takes a raw Collection with no declared element type.
	 */
	public void insertDedCodesIntoWork(Collection aDedColl)throws java.rmi.RemoteException;
	
	//new doc dispatch
	public String confirmNewDocDispatch(SGFilterVO filterVO)throws java.rmi.RemoteException;
	/**
	 * The new and amend dispatch confirmations share a signature and each return a String.
	 */
	public String confirmAmendDocDispatch(SGFilterVO filterVO)throws java.rmi.RemoteException;
	/**
	 * Takes the clause codes as one String.
	 */
	public String showTextClause(String clauseCodes)throws java.rmi.RemoteException;
	
	
	public int abandonLTABatch(String batchNo) throws java.rmi.RemoteException;
	public int validLTABatch(String batchNo) throws java.rmi.RemoteException;
	
	/**
	 * Takes an SGFilterVO and returns a raw Collection.
	 */
	public Collection findMonthilyFrasgingDocket(SGFilterVO filterVO) throws java.rmi.RemoteException;
	
	public String findBatchOutFileName(BatchHeaderVO batchHeaderVO)throws java.rmi.RemoteException;
	public Collection getErrorRecords(BatchHeaderVO batchHeaderVO) throws java.rmi.RemoteException;
	//master policy
	public Collection getSearchSubMatter(com.milador.fic.uw.vo.ItemSectionVO aItemSectionVO ) throws java.rmi.RemoteException; 
	/**
	 * aDirection comes before aPageNo here, the reverse of the pick-list methods.
	 */
	public Collection getItemNoList(SGPaVO aSGPaVO, int aDirection, int aPageNo) throws java.rmi.RemoteException; 
	
	/**
	 * showSGHeldItems and showSGPostedItems share the signature (FilterVO, APXCTXT).
	 */
	public Collection showSGHeldItems(FilterVO filterVO,APXCTXT apxCtx) throws java.rmi.RemoteException;
	public Collection showSGPostedItems(FilterVO filterVO,APXCTXT apxCtx) throws java.rmi.RemoteException;

	/**
	 * Both the argument and the result are raw HashMaps, so no key is enforced by the compiler.
	 */
	public HashMap findData(HashMap hashMap) throws java.rmi.RemoteException; 
	
	public Collection getCOIExtractionDetails(BatchHeaderVO lBatchHeader) throws java.rmi.RemoteException;
	/**
	 * Returns a BatchHeaderVO.
	 */
	public BatchHeaderVO refreshISOSBatch(BatchHeaderVO lBatchHeader) throws java.rmi.RemoteException;
	public Collection getABNExtractionDetails(BatchHeaderVO lBatchHeader) throws java.rmi.RemoteException;
	public Collection getCOVExtractionDetails(BatchHeaderVO lBatchHeader) throws java.rmi.RemoteException;
	public Collection getLTAExtractionDetails(BatchHeaderVO lBatchHeader) throws java.rmi.RemoteException;
	/**
	 * All three parameters are raw Collections, so passing them in the wrong order still compiles.
	 */
	public void appendixAlogging(Collection cEnquiryDetailsHeaderVO,Collection batchHeaderVO,Collection polColl)throws java.rmi.RemoteException;
	/**
	 * insertErrorRecords and insertCoiRecords share the shape (Collection, Collection).
	 */
	public void insertErrorRecords(Collection errColl,Collection cEnquiry)throws java.rmi.RemoteException;
	public void insertCoiRecords(Collection coiColl,Collection cEnquiry)throws java.rmi.RemoteException;
	/**
	 * Needs both the batch header and a detail record.
	 */
	public void updateLTALog(BatchHeaderVO aBatchHeaderVO, BatchDetailVO aBatchDetailVO)throws java.rmi.RemoteException;
	public void updateLTAAbandon(BatchDetailVO aBatchDetailVO)throws java.rmi.RemoteException;
	public void insertAbnPolicyToLTALog(Collection logColl)throws java.rmi.RemoteException;
	
	/**
	 * The capitalised name must be used exactly as written.
	 */
	public void SaveRenDCSeries(RenDCSeriesSetupVO renewalDCVO, APXCTXT apxCtx) throws java.rmi.RemoteException;
	/**
	 * aDirection comes before aPageNo here.
	 */
	public Collection SearchRenewalDCSeries(FilterVO filterVO, int aDirection, int aPageNo) throws java.rmi.RemoteException; 
	
	
	//Monthly Billing Interest
	public void startDayPostingAccount( SGFilterVO vo ) throws java.rmi.RemoteException;
	
	/**
	 * Returns an SGReportFilterVO.
	 */
	public SGReportFilterVO findbalanceCarriedForward(SGReportFilterVO reportFilter)throws java.rmi.RemoteException; 
	
	/**
	 * Returns the result inside an SGFilterVO rather than as a boolean.
	 */
	public SGFilterVO isDispatchClosed(SGFilterVO vo)throws java.rmi.RemoteException; 
	//vehicle
	public ItemFilterVO findVehicleDetails(ItemFilterVO aItemFilterVO) throws java.rmi.RemoteException; 
	/**
	 * The find*Details and find*MasterDetails lookups all map an ItemFilterVO to an ItemFilterVO.
	 */
	public ItemFilterVO findMarineDetails(ItemFilterVO aItemFilterVO) throws java.rmi.RemoteException; 
	public ItemFilterVO findPaDetails(ItemFilterVO aItemFilterVO) throws java.rmi.RemoteException; 
	public ItemFilterVO findWicDetails(ItemFilterVO aItemFilterVO) throws java.rmi.RemoteException; 
	public ItemFilterVO findFireDetails(ItemFilterVO aItemFilterVO) throws java.rmi.RemoteException; 
	public ItemFilterVO findVehicleMasterDetails(ItemFilterVO aItemFilterVO) throws java.rmi.RemoteException;
	public ItemFilterVO findMarineMasterDetails(ItemFilterVO aItemFilterVO) throws java.rmi.RemoteException;
	public ItemFilterVO findPaMasterDetails(ItemFilterVO aItemFilterVO) throws java.rmi.RemoteException;
	public ItemFilterVO findWicMasterDetails(ItemFilterVO aItemFilterVO) throws java.rmi.RemoteException;
	public ItemFilterVO findFireMasterDetails(ItemFilterVO aItemFilterVO) throws java.rmi.RemoteException;
	/**
	 * Takes a product code String and returns an int.
	 */
	public int countMPCINVCProductCode(String prdctcode)throws java.rmi.RemoteException;
	/**
	 * Also declares checked Exception, so callers must handle it beyond RemoteException.
	 */
	public HashMap validateRenewalOnLine(BatchHeaderVO batchHeader,APXCTXT apxctx) throws java.rmi.RemoteException,Exception;
	/**
	 * Returns a boolean and, like validateRenewalOnLine, declares Exception.
	 */
	public boolean countRenDCSeries( RenDCSeriesSetupVO renewalDCVO ) throws java.rmi.RemoteException,Exception;
	/**
	 * Fully qualified SGPaVO, the same class as the import.
	 */
	public com.milador.ficsg.uw.vo.SGPaVO populateStaffItemSeqNo(com.milador.ficsg.uw.vo.SGPaVO aSGPaVO) throws java.rmi.RemoteException;
	public Collection findRelItemColl(ItemFilterVO aItemFilterVO) throws java.rmi.RemoteException;
	public boolean findPolCoverageTax(String policyNo) throws java.rmi.RemoteException;
	/**
	 * Returns a raw HashMap.
	 */
	public HashMap getRiskBlockItemWiseList(SGRiskBlockVO riskBlockVO, APXCTXT apxCtx)throws java.rmi.RemoteException;
	/**
	 * Returns void.
	 */
	public void addCoverBook(CoverBookVO coverBookVO) throws java.rmi.RemoteException;
}
