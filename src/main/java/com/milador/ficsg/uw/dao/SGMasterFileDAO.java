/*
 * Declares the data-access contract that extends MasterFileDAO with batch handling, report
 * queries, postage and top-up bookkeeping, and master-file item lookups. Batch methods come in
 * three mostly parallel sets: unprefixed or MOM-named ones, ISOS ones and LTA ones. Each set has a
 * recent-status check, detail retrieval, log insertion, extraction, posting and abandon status
 * updates, and paged listings. Report methods share one shape: a filter, a paging pair and an
 * APXCTXT in, a List out. Most lookups return a raw Collection, so the element types are set by
 * the implementation, not by the signature.
 */
package com.milador.ficsg.uw.dao;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.uw.dao.MasterFileDAO;
import com.milador.fic.uw.exception.NoSetupException;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.services.ri.vo.RIPolicyVO;
import com.milador.ficsg.uw.vo.RenDCSeriesSetupVO;
import com.milador.ficsg.uw.vo.SGFilterVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGRiskBlockVO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Interfaces are implicitly abstract, and every member here is implicitly public and abstract, so
 * the mixed modifiers below change nothing. An implementor must supply all of these methods as
 * well as those MasterFileDAO declares.
 */
public abstract interface SGMasterFileDAO extends MasterFileDAO
{
  public abstract String recentBatchStatus();
  
  public abstract Collection  getBatchDetailVoCollection(BatchDetailVO vo);

  /**
   * The parameter is a raw Collection, so the compiler checks no element type. A wrong element
   * surfaces only when the implementation casts it at runtime.
   */
  public abstract void insertToMOMLog(Collection itemSectionVO);

  public abstract void updateMOMExtStatus(BatchDetailVO vo);

  public abstract Collection findAllExtractedPollItems(BatchHeaderVO vo);

  public abstract void updateMOMPostStatus(BatchDetailVO vo);

  /**
   * Unlike updateISOSPostStatusInLog and updateLTAPostStatusInLog, which take only a batch number
   * String, this one receives the whole BatchDetailVO.
   */
  public void updatePostStatusInLog(BatchDetailVO vo);

  /**
   * It is declared without public, but interface members are implicitly public, so callers in
   * other packages can still reach it.
   */
  abstract Collection getGurntNO(BatchHeaderVO vo);
  
  public void updateMOMAbandonStatus(BatchDetailVO vo);
  
  /**
   * The paging pair is passed straight to the implementation. The ISOS and LTA listings take the
   * same two ints under other names.
   */
  public Collection findAllBatch(BatchHeaderVO vo, int offSet, int limit);
  
  public Collection getBatchStatus(BatchHeaderVO tranHdrDO);
  
  public String recentISOSBatchStatus();

  public abstract Collection  getISOSBatchDetailVoCollection(BatchDetailVO vo);

  public abstract void insertToISOSLog(Collection vo);

  public abstract void updateISOSExtStatus(BatchDetailVO vo);
  
  /**
   * The batch is identified by its number alone, as in updateLTAPostStatusInLog but not the
   * unprefixed updatePostStatusInLog.
   */
  public abstract void updateISOSPostStatusInLog(String batchNo);

  public abstract void updateISOSPostStatus(BatchDetailVO vo);
  
  public abstract Collection findAllExtractedISOSPollItems(BatchHeaderVO vo);
  
  public abstract Collection findAllExtBatches(BatchHeaderVO vo);
  
  public void updateISOSAbandonStatus(BatchDetailVO vo);
  
  public Collection findAllISOSBatch(BatchHeaderVO vo, int offSet, int limit);
  
  public Collection getISOSBatchStatus(BatchHeaderVO tranHdrDO);
  
  /**
   * This variant is keyed by a batch number String, while getMOMBatchExtractioDates takes a full
   * BatchHeaderVO.
   */
  public abstract Collection getBatchExtractioDates(String batchNo);
  
  public abstract Collection getMOMBatchExtractioDates(BatchHeaderVO vo);
  
  /**
   * SGWorkFileDAO declares the identical signature, so a class implementing both interfaces
   * satisfies both with one method.
   */
  public abstract Collection getTripDetails(FilterVO filterVO);
  
  public abstract String recentLTABatchStatus();

  public abstract Collection getMasterDetailVO(BatchDetailVO batchDetailVO);
  public abstract void insertToLTALog(Collection itemSectionVO);
  public abstract void updateLTAExtStatus(BatchDetailVO batchDetailVO);

  public abstract void updateLTAPostStatusInLog(String batchNo);

  public abstract void updateLTAPostStatus(BatchDetailVO vo);

  public abstract void updateLTAAbandonStatus(BatchDetailVO vo);

  public abstract Collection getLTABatchStatus(BatchHeaderVO header);

  public abstract Collection findAllLTAExtBatches(BatchHeaderVO header);

  public abstract Collection findAllLTABatch(BatchHeaderVO header, int start, int recordsPerPage);

  public abstract Collection findAllExtractedLTAPolItems(BatchHeaderVO header);

  /**
   * insertToCOI and getCOIDetails take the same SGFilterVO type, so a filter built for the insert
   * can be reused for the read.
   */
  public abstract void insertToCOI(SGFilterVO filterVO);

  public abstract Collection getCOIDetails(SGFilterVO filterVO);

  public abstract void insertToFICLTALogImport(Collection list);

  public abstract Collection getBatchDetailLTAVoCollection(BatchDetailVO mhODVo);

  public abstract void confirmDispatch(Collection itemSectionVO);

  /**
   * This signature is also in SGWorkFileDAO, so one implementation can serve both interfaces.
   */
  public abstract Collection findUWCompliance(FilterVO filterVO);

  public abstract Collection getWorkDetailVO(BatchDetailVO batchDetailVO);

  public abstract Collection getLogImportDetailVO(BatchHeaderVO batchHeaderVO);

  public abstract Collection getDriverMasterDetailVO(BatchDetailVO batchDetailVO);

  public abstract Collection getDriverWorkDetailVO(BatchDetailVO batchDetailVO);

  public abstract Collection getOwnerMasterDetailVO(BatchDetailVO batchDetailVO);

  public abstract Collection getOwnerWorkDetailVO(BatchDetailVO batchDetailVO);

  public abstract Collection findAllExtractedWorkLTAPolItems(BatchHeaderVO header);

  public abstract Collection findAllErrorImportPolItems(BatchHeaderVO header);

  public abstract void insertErrRecordsToLTALog(Collection vo);

  /**
   * It returns a primitive int, so the implementation must encode any absent result as a number,
   * never null.
   */
  public abstract int getImportDateAndAppendix(BatchHeaderVO header);

  /**
   * The postage and top-up methods from here on pass every input inside one SGFilterVO. Those that
   * return an SGFilterVO may hand back the same instance or a new one, as the implementation
   * chooses.
   */
  public abstract Collection getPreviousTopUp(SGFilterVO vo);

  public abstract void updateInActiveStatus(SGFilterVO vo);

  public abstract void creditTopUp(SGFilterVO vo);

  public abstract void updateToIum_Mail_Tran_SG(SGFilterVO vo);

  public abstract SGFilterVO findCurrentEntryDate(SGFilterVO filterVO);

  public abstract void updateAccountDate(SGFilterVO vo);

  public abstract void insertDayPostate(SGFilterVO vo);

  /**
   * The paging pair here, and in getPostageUsageSummary and getDocumentNoList, uses the start and
   * recordsPerPage names.
   */
  public abstract Collection topUpEnquiry(SGFilterVO vo, int start, int recordsPerPage);

  public abstract Collection getPostageUsageSummary(SGFilterVO vo, int start, int recordsPerPage);

  /**
   * The outcome comes back inside an SGFilterVO rather than as a boolean, so callers read the
   * result from the returned object's fields.
   */
  public abstract SGFilterVO validatePostingAmount(SGFilterVO vo);

  public abstract void updateTopDateBalance(SGFilterVO vo);

  public abstract SGFilterVO selectPostalDayTransaction(SGFilterVO vo);

  public abstract void updatePostalDayTransaction(SGFilterVO vo);

  public abstract void insertPostalDayTransaction(SGFilterVO vo);

  public abstract void insertPostingData(SGFilterVO vo);

  public abstract SGFilterVO refreshDocDispatch(SGFilterVO refreshVO);

  public abstract SGFilterVO defaultDispatchForAmend(SGFilterVO refreshVO);

  public abstract Collection getDocumentNoList(SGFilterVO vo, int start, int recordsPerPage);

  public abstract void updatePostingData(SGFilterVO vo);

  public abstract SGFilterVO getCurrentEntryDate(SGFilterVO filterVO);

  /**
   * The result is an int rather than a boolean, so callers must know what each value means in the
   * implementation. validBatch and the ISOS and LTA counterparts follow the same pattern.
   */
  public int abandonBatch(String batchNo);
  
  public int validBatch(String batchNo);
  
  /**
   * SGWorkFileDAO repeats this exact signature, so one method can serve both interfaces.
   */
  public abstract String findCompHouseInfo(FilterVO vo);  
  
  public int abandonISOSBatch(String batchNo);
  
  public int validISOSBatch(String batchNo);

  /**
   * Every report query through findCarEarBcqb shares this parameter list: a ReportFilterVO, start,
   * recordsPerPage and an APXCTXT.
   */
  public List findQuarterlySOA(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);

  public abstract List findPaidLB(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findOutstandingLB(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findQuarterlyMarineHull(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findQuarterlyMarineHullList(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findMhQuarterlySOA(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findMarineCargoSOA(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findMarineHullPL(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findMarineCargoPLB(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findMarineCargoOLB(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List getPaidLosses(ReportFilterVO reportFilterVO, int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List getOutLosses(ReportFilterVO reportFilterVO, int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List getAccdLosses(ReportFilterVO reportFilterVO, int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List getAccounts(ReportFilterVO reportFilterVO, int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findAnalysisSubClasses(ReportFilterVO reportFilterVO, int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findMarineCargoPLBLM(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findMotorVechileQuarSOA(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findMotorVechilePLB(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findMotorVechileOLB(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findMiscAccidentOlb(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findPerfBondDeclaration(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);
  public abstract List findFireLopQtly(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);	
  public abstract List findPerformancBond(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);	
  public abstract List findCarEarBcqb(ReportFilterVO reportFilterVO,int start, int recordsPerPage, APXCTXT ctxt);	
  
  /**
   * Unlike the report queries above, this one takes an SGFilterVO with no paging pair and returns
   * a Collection.
   */
  public abstract Collection  findMonthilyFrasgingDocket(SGFilterVO filterVO);

  public void   updateLTAItemAbandonStatus(BatchDetailVO batchDetailVO);
  
  public int abandonLTABatch(String batchNo);

  public int validLTABatch(String batchNo);
  
  public abstract Collection findSearchSubMatter(ItemSectionVO vo);
  
  /**
   * This call pages with pageNo rather than start.
   */
  public abstract Collection getItemNoList(SGPaVO vo, int pageNo, int recordsPerPage);
  
  /**
   * showSGHeldItems and showSGPostedItems take an APXCTXT but no paging pair, so they return
   * whatever the whole filter matches.
   */
  public abstract Collection showSGHeldItems(FilterVO vo,APXCTXT apxctxt);

  public abstract Collection showSGPostedItems(FilterVO vo,APXCTXT apxctxt);

  /**
   * It takes and returns a BatchHeaderVO, and the returned header may or may not be the same
   * object that was passed in.
   */
  public BatchHeaderVO refreshISOSBatch(BatchHeaderVO batchHeaderVO);

  public abstract Collection getMasterCoverCodes(FilterVO refreshVO);

  /**
   * The HashMap parameters in these master lookups carry untyped criteria. Their keys and value
   * types must match what the implementation reads, because the signature enforces none.
   */
  public abstract Collection getMasterItemsForCoverCode(HashMap hm);

  public abstract Collection getMasterSortItemsForCoverCode(HashMap hm);

  public abstract Collection getMasterSortRegNoItemsForCoverCode(HashMap hm);

  public abstract Collection getMasterSortRegNoItemsForOccClassCode(HashMap hmTemp);

  public abstract Collection getMasterOccClassCodes(FilterVO refreshVO);

  public abstract Collection getMasterItemsForOccClassCode(HashMap hm);

  public abstract Collection getMasterSortItemsForOccClassCode(HashMap hm);

  public String getRenewalDCProductGp(String productCode);

	/**
	 * NoSetupException is part of the declared contract here, and it is the only checked-style
	 * throws clause in this interface.
	 */
	public String getRenewalDCPrefix(RenDCSeriesSetupVO renDCSeriesSetupVO) throws NoSetupException;

	public void SaveRenDCSeries(RenDCSeriesSetupVO vo, APXCTXT ctx);

	public List findRenewalDCSeriesSetup(ReportFilterVO vo, int start,int recordsPerPage, APXCTXT ctx);

	/**
	 * The status comes back as a String, so its possible values are defined by the implementation.
	 */
	public String checkMigratedPolicyStatus(BatchDetailVO mhMDVO);

	public abstract SGReportFilterVO findbalanceCarriedForward(SGReportFilterVO vo);
	
	/**
	 * Despite returning SGFilterVO rather than a boolean, the answer is carried in the returned
	 * object's fields.
	 */
	public abstract SGFilterVO isDispatchClosed(SGFilterVO sgfVO);

	public abstract void updateNumberGenSetUp(SGFilterVO sgfVO);
	
	public List findTaxInvoiceReport(ReportFilterVO vo, int start, int recordsPerPage, APXCTXT ctx);

	/**
	 * All product codes arrive as one String, so the list format must be agreed between caller and
	 * implementation.
	 */
	public int countMPCINVCProductCode(String productCodes);
	
	public List findRITaxInvoiceReport(ReportFilterVO vo, int start, int recordsPerPage, APXCTXT ctx);

	public ReportFilterVO cedentDetails(ReportFilterVO vo);

	/**
	 * It returns a primitive boolean, so there is no third value for "not found".
	 */
	public boolean findPolCoverageTax(String policyNo);

	/**
	 * These are the only methods here that take an SGRiskBlockVO or return an RIPolicyVO.
	 */
	public Collection getRiskBlockItemWiseList(SGRiskBlockVO filterVO);
        
        public RIPolicyVO getRIPolicyDetails(FilterVO filterVO);
}
