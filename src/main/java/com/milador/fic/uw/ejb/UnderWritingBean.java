package com.milador.fic.uw.ejb;

import com.milador.fic.utils.UtilsProxy;
import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.uw.uwservice.UnderWritingService;
import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.NewBizDefaultVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.WorkFileVO;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.exception.PartyPostingException;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.post.PrePersistence;
import com.milador.fic.uw.ren.RenewalHelper;
import com.milador.ficsg.uw.mc.SGUnderWritingMC;

/**
 * Under Writing Bean of the underwriting base layer.
 */
public class UnderWritingBean extends ApexBaseSessionBean implements UnderWritingService {

	/**
	 * The status (ST, IP, CP, ER) of a batch's header.
	 */
	public String findBatchHeaderStatus(String batchId) {
		log.debug("-> findBatchHeaderStatus()", batchId);
		// The monitor's status passes through unchanged.
		String status = UtilsProxy.getBatchMonitorService().getBatchStatus(batchId);
		log.debug("<- findBatchHeaderStatus()", status);
		return status;
	}

	/**
	 * Posts the unearned premium reserve through the product's GL UPR helper.
	 */
	public void postGLUPR(APXCTXT apxCTXT, String currentOrReversalEntry) {
		log.debug("-> postGLUPR()", currentOrReversalEntry);
		((CommonUWFactory) FactoryProvider.getUWFactory()).getGLUPRHelper().createDrCrNot(apxCTXT, currentOrReversalEntry);
		log.debug("<- postGLUPR()");
	}

	/** One page of the held (work in progress) policies that match the filter. */
	public Collection doSearchWIP(WorkFileVO workFileVO, int start, int recordSize) {
		log.debug("-> doSearchWIP()", workFileVO.getPolicyNo());
		// start and recordSize select the page.
		Collection policies = UnderWritingProxy.getWorkFileDao().findAll("FICUW_Work.selectWIPPolicies", workFileVO, start, recordSize);
		log.debug("<- doSearchWIP()");
		return policies;
	}

	/** One page of the held and posted policies with all their endorsements. */
	public Collection doSearchBothPoliciesAllEndts(WorkFileVO workFileVO, APXCTXT apxCTXT, int start, int recordSize) {
		log.debug("-> doSearchBothPoliciesAllEndts()", workFileVO.getPolicyNo());
		Collection policies = UnderWritingProxy.getMasterFileDao().findAll("FICUW_Master.selectBothPoliciesAllEndts", workFileVO, start, recordSize);
		log.debug("<- doSearchBothPoliciesAllEndts()");
		return policies;
	}

	/** One page of the archived policies. */
	public Collection doSearchArchivePolicies(WorkFileVO workFileVO, APXCTXT apxCTXT, int start, int recordSize) {
		log.debug("-> doSearchArchivePolicies()", workFileVO.getPolicyNo());
		Collection policies = UnderWritingProxy.getMasterFileDao().findAll("FICUW_Master.selectArchivePolicies", workFileVO, start, recordSize);
		log.debug("<- doSearchArchivePolicies()");
		return policies;
	}

	/** One page of the posted (master) policies. */
	public Collection doSearchMasterPolicies(WorkFileVO workFileVO, APXCTXT apxCTXT, int start, int recordSize) {
		log.debug("-> doSearchMasterPolicies()", workFileVO.getPolicyNo());
		Collection policies = UnderWritingProxy.getMasterFileDao().findAll("FICUW_Master.selectMasterPolicies", workFileVO, start, recordSize);
		log.debug("<- doSearchMasterPolicies()");
		return policies;
	}

	public void deletePolicyTerms(FilterVO filterVO) {
		log.debug("-> deletePolicyTerms()");
		UnderWritingProxy.getWorkFileDao().delete("FICUW_Work.deletePolicyTerms", filterVO);
		log.debug("<- deletePolicyTerms()");
	}

	public PolicyVO doDefaulting(NewBizDefaultVO newBizDefaultVO, APXCTXT apxCTXT) {
		// the builder chosen by the starter screen defaults the policy, which is kept in the work file
		log.debug("-> doDefaulting()");
		CommonUWFactory factory = (CommonUWFactory) FactoryProvider.getUWFactory();
		PolicyVO policyVO;
		try {
			// Any builder failure, including an unknown builder indicator, surfaces as
			// E_FICUW_NB_SETUP, and then nothing is written.
			policyVO = factory.createVOBuilder(newBizDefaultVO.getBuilderIndicator()).buildPolicyVO(newBizDefaultVO, apxCTXT);
		} catch (Exception e) {
			throw new FASystemException("E_FICUW_NB_SETUP", "No setup for product " + newBizDefaultVO.getProductCode(), e);
		}
		// Only the header row is written here; items and coverages are not.
		UnderWritingProxy.getWorkFileDao().insertToWorkFile(policyVO);
		log.debug("<- doDefaulting()");
		return policyVO;
	}

	/**
	 * Renews the one policy in filter1 at once, under a new batch id of the renewal extraction type.
	 */
	public BatchDetailVO doRenOnlineExtraction(BatchHeaderVO batchHeaderVO, APXCTXT apxCTXT) {
		log.debug("-> doRenOnlineExtraction()", batchHeaderVO.getFilter1());
		CommonUWFactory factory = (CommonUWFactory) FactoryProvider.getUWFactory();
		try {
			// The batch id comes first; if it cannot be generated, the renewal stops before any
			// row is read.
			batchHeaderVO.setBatchId(Utils.generateAppNumber("FICB", "FICB"));
		} catch (Exception e) {
			throw new FASystemException("E_FICUW_SG_0033", "No batch id for the renewal", e);
		}
		batchHeaderVO.setBatchType(factory.getRenewalExtractionType());
		batchHeaderVO.setStage(1);
		batchHeaderVO.setComponentId("UW");
		batchHeaderVO.setUserId(apxCTXT.getWebOprId());
		batchHeaderVO.setApxCtxt(apxCTXT);
		// filter1 must name a policy this statement finds, since doRenewalExtraction reads the
		// row's key1 at once.
		BatchDetailVO batchDetailVO = (BatchDetailVO) UnderWritingProxy.getMasterFileDao().findRow(
				UnderWritingProxy.getUWSqlConstants().SELECTIUMPL1H_REN, batchHeaderVO);
		batchDetailVO = doRenewalExtraction(batchHeaderVO, batchDetailVO, apxCTXT);
		log.debug("<- doRenOnlineExtraction()", batchDetailVO.getKey3());
		return batchDetailVO;
	}

	/**
	 * Renews one policy of a renewal batch (key1 policy, key2 its latest endorsement): the product's
	 * controller defaults the renewal (new number in key3), which is then held in the work file.
	 */
	public BatchDetailVO doRenewalExtraction(BatchHeaderVO batchHeaderVO, BatchDetailVO batchDetailVO, APXCTXT apxCTXT) {
		log.debug("-> doRenewalExtraction()", batchHeaderVO.getBatchId(), batchDetailVO.getKey1());
		batchDetailVO.setBatchId(batchHeaderVO.getBatchId());
		batchDetailVO.setBatchType(batchHeaderVO.getBatchType());
		batchDetailVO.setStage(batchHeaderVO.getStage());
		batchDetailVO.setApxCtxt(apxCTXT);
		HashMap renExtMap;
		try {
			// The factory's controller must be the SG one for this cast to hold. Any failure is
			// reported with the policy number from key1.
			renExtMap = ((SGUnderWritingMC) ((CommonUWFactory) FactoryProvider.getUWFactory()).createUnderWritingMC(apxCTXT))
					.doRenewalDefault(batchDetailVO, apxCTXT);
		} catch (Exception e) {
			throw new FASystemException("E_FICUW_SG_0033", "Renewal of " + batchDetailVO.getKey1() + " failed", e);
		}
		// The controller's map must hold "policyvo" and "detailvo".
		PolicyVO policyVO = (PolicyVO) renExtMap.get("policyvo");
		policyVO.setIUWP1_ENTRY_OPR(apxCTXT.getWebOprId());
		// The header goes in before its item sections.
		UnderWritingProxy.getWorkFileDao().insertToWorkFile(policyVO);
		UnderWritingProxy.getWorkFileDao().insertToItemSection(policyVO.getItemSectionVOList());
		// From here the result is the controller's detail, not the argument. The batch fields set
		// above reach it only if the controller passes them on.
		batchDetailVO = (BatchDetailVO) renExtMap.get("detailvo");
		// CP is set only after both work-file writes have succeeded.
		batchDetailVO.setStatus("CP");
		log.debug("<- doRenewalExtraction()", batchDetailVO.getKey3());
		return batchDetailVO;
	}

	/** The master policies with this number (one entry if it exists). */
	public Collection findAllMasterPolicies(String polNo) {
		log.debug("-> findAllMasterPolicies()", polNo);
		Collection policies = UnderWritingProxy.getMasterFileDao().findAll("FICUW_Master.selectMasterPolicyNos", polNo);
		log.debug("<- findAllMasterPolicies()");
		return policies;
	}

	public ArrayList getPolicyTerms(FilterVO filterVO) {
		log.debug("-> getPolicyTerms()");
		// Copied into an ArrayList so master rows can be added.
		ArrayList terms = new ArrayList(UnderWritingProxy.getWorkFileDao().findAll("FICUW_Work.selectPolicyTerms", filterVO));
		// The master file is read only when the work file holds no terms for the filter.
		if (terms.isEmpty()) {
			// a posted policy's terms are on the master file
			terms.addAll(UnderWritingProxy.getMasterFileDao().findAll(UnderWritingProxy.getUWSqlConstants().SELECTIUMPOLTERM_pkey, filterVO));
		}
		log.debug("<- getPolicyTerms()");
		return terms;
	}

	public void insertPolicyTerms(Collection policyTerms) {
		log.debug("-> insertPolicyTerms()");
		// A null collection writes nothing.
		if (policyTerms != null) {
			UnderWritingProxy.getWorkFileDao().insertAll("FICUW_Work.insertPolicyTerms", policyTerms);
		}
		log.debug("<- insertPolicyTerms()");
	}

	/** Whether the policy is held in the work file. */
	public boolean isPolicyExistInWip(String polNo) {
		log.debug("-> isPolicyExistInWip()", polNo);
		// The count statement must return an Integer row.
		int count = ((Integer) UnderWritingProxy.getWorkFileDao().findRow("FICUW_Work.countPolicyWork", polNo)).intValue();
		log.debug("<- isPolicyExistInWip()", String.valueOf(count));
		return count > 0;
	}

	public void postPolicy(PolicyVO policyVO, APXCTXT apxCTXT) throws PartyPostingException {
		// the client is prepared for posting, the policy (an open cover with its plan sections) is written to the master file and leaves the work file
		log.debug("-> postPolicy()");
		CommonUWFactory factory = (CommonUWFactory) FactoryProvider.getUWFactory();
		// The client update uses its own controller; accounts below are given a second one from
		// the factory.
		PrePersistence prePersistence = factory.getPrePersistence(factory.createUnderWritingMC(apxCTXT));
		prePersistence.setPolicyVO(policyVO);
		prePersistence.clientUpdateSetVO();
		// The master rows are written before accounts and reinsurance read the policy.
		UnderWritingProxy.getMasterFileDao().insertToMasterFile(policyVO);
		UnderWritingProxy.getOpenCoverDao().postPlanSections(policyVO.getPolNo(), policyVO.getEndtNo());
		// the posted policy is handed to accounts (a debit/credit note an instalment) and to reinsurance
		factory.createUWAccntsHelper(factory.getPolicyBO(policyVO, factory.createUnderWritingMC(apxCTXT))).createDrCrNotes(apxCTXT);
		factory.createRIHelper().createRIInward(policyVO, apxCTXT);
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(policyVO.getPolNo());
		filterVO.setEndtNo(policyVO.getEndtNo());
		// The work copy is deleted last, so it stays until every earlier step has completed.
		UnderWritingProxy.getWorkFileDao().deleteWorkFile(filterVO);
		log.debug("<- postPolicy()");
	}

	/**
	 * The master policy at its latest endorsement: filter1 policy, filter2 endorsement, filter8 its
	 * branch, filter12 its product; null when it is not posted.
	 */
	public BatchHeaderVO showPolicyDetails(String polNo, APXCTXT apxCTXT) {
		log.debug("-> showPolicyDetails()", polNo);
		BatchHeaderVO policyDetails = (BatchHeaderVO) UnderWritingProxy.getMasterFileDao().findRow("FICUW_Master.selectPolicyBranchDetails", polNo);
		log.debug("<- showPolicyDetails()");
		return policyDetails;
	}

	public String showPolicyTextClause(String clauseCode, APXCTXT apxCTXT) {
		// the text of a clause code (IAXMCLAH); a code that is not set up has no text
		log.debug("-> showPolicyTextClause()", clauseCode);
		String text = (String) UnderWritingProxy.getSetUpDao().findRow("FICUW_Setup.SELECTIAXMCLAH_DT", clauseCode);
		log.debug("<- showPolicyTextClause()");
		// A clause code that is not set up gives an empty string, never null.
		return text == null ? "" : text;
	}

	/** The item sections of the held policy in item order, with their risks (the documents keep the PA ones). */
	public Collection sortedPAItems(FilterVO filterVO) {
		log.debug("-> sortedPAItems()", filterVO.getPolNo());
		// The full section list of the work policy; nothing is filtered or sorted here.
		return UnderWritingProxy.getWorkFileDao().getItemSectionVOList(filterVO);
	}

	/** The item sections of the held policy in item order, with their risks (the documents keep the vehicle ones). */
	public Collection sortedVehicleItems(FilterVO filterVO) {
		log.debug("-> sortedVehicleItems()", filterVO.getPolNo());
		return UnderWritingProxy.getWorkFileDao().getItemSectionVOList(filterVO);
	}

	/**
	 * The policy in filter1 must be posted: STATUS Success with its latest endorsement (EndtNo; its
	 * product goes to filter12), else STATUS Error with ERRORCD.
	 */
	public HashMap validateRenewalOnLine(BatchHeaderVO batchHeaderVO, APXCTXT apxCTXT) throws Exception {
		log.debug("-> validateRenewalOnLine()", batchHeaderVO.getFilter1());
		HashMap validationMap = new HashMap();
		FilterVO filterVO = new RenewalHelper().findLatestEndtNo(batchHeaderVO);
		// No latest endorsement means the policy is not posted; the header's filter12 is then left
		// as it was.
		if (filterVO == null) {
			validationMap.put("STATUS", "Error");
			validationMap.put("ERRORCD", "E_FICUW_224");
		} else {
			validationMap.put("STATUS", "Success");
			validationMap.put("EndtNo", filterVO.getEndtNo());
			// Side effect: the batch header carries the product for the later extraction.
			batchHeaderVO.setFilter12(filterVO.getProdCode());
		}
		log.debug("<- validateRenewalOnLine()", validationMap.get("STATUS"));
		return validationMap;
	}

	public Collection validateStarter(NewBizDefaultVO newBizDefaultVO) {
		// product, generation method and category are required on the starter screen
		log.debug("-> validateStarter()");
		// Every missing field adds its own error; the checks do not stop at the first.
		if (Utils.isEmpty(newBizDefaultVO.getProductCode())) {
			newBizDefaultVO.addErrors("E_FICUW_NB_001", true, new HashMap());
		}
		if (Utils.isEmpty(newBizDefaultVO.getGenerationmethod())) {
			newBizDefaultVO.addErrors("E_FICUW_NB_002", true, new HashMap());
		}
		if (Utils.isEmpty(newBizDefaultVO.getCategory())) {
			newBizDefaultVO.addErrors("E_FICUW_NB_003", true, new HashMap());
		}
		log.debug("<- validateStarter()");
		// The VO's error list is returned, so errors added to it before this call are returned
		// too.
		return newBizDefaultVO.getErrorVOList();
	}
}
