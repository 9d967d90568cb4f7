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

/**
 * Under Writing Bean of the underwriting base layer.
 */
public class UnderWritingBean extends ApexBaseSessionBean implements UnderWritingService {

	/**
	 * The status (ST, IP, CP, ER) of a batch's header.
	 */
	public String findBatchHeaderStatus(String batchId) {
		log.debug("-> findBatchHeaderStatus()", batchId);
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
			policyVO = factory.createVOBuilder(newBizDefaultVO.getBuilderIndicator()).buildPolicyVO(newBizDefaultVO, apxCTXT);
		} catch (Exception e) {
			throw new FASystemException("E_FICUW_NB_SETUP", "No setup for product " + newBizDefaultVO.getProductCode(), e);
		}
		UnderWritingProxy.getWorkFileDao().insertToWorkFile(policyVO);
		log.debug("<- doDefaulting()");
		return policyVO;
	}

	public BatchDetailVO doRenOnlineExtraction(BatchHeaderVO p1, APXCTXT p2) {
		return null;
	}

	public BatchDetailVO doRenewalExtraction(BatchHeaderVO p1, BatchDetailVO p2, APXCTXT p3) {
		return null;
	}

	public Collection findAllMasterPolicies(String p1) {
		return null;
	}

	public ArrayList getPolicyTerms(FilterVO filterVO) {
		log.debug("-> getPolicyTerms()");
		ArrayList terms = new ArrayList(UnderWritingProxy.getWorkFileDao().findAll("FICUW_Work.selectPolicyTerms", filterVO));
		log.debug("<- getPolicyTerms()");
		return terms;
	}

	public void insertPolicyTerms(Collection policyTerms) {
		log.debug("-> insertPolicyTerms()");
		if (policyTerms != null) {
			UnderWritingProxy.getWorkFileDao().insertAll("FICUW_Work.insertPolicyTerms", policyTerms);
		}
		log.debug("<- insertPolicyTerms()");
	}

	public boolean isPolicyExistInWip(String p1) {
		return false;
	}

	public void postPolicy(PolicyVO policyVO, APXCTXT apxCTXT) throws PartyPostingException {
		// the client is prepared for posting, the policy is written to the master file and leaves the work file
		log.debug("-> postPolicy()");
		CommonUWFactory factory = (CommonUWFactory) FactoryProvider.getUWFactory();
		PrePersistence prePersistence = factory.getPrePersistence(factory.createUnderWritingMC(apxCTXT));
		prePersistence.setPolicyVO(policyVO);
		prePersistence.clientUpdateSetVO();
		UnderWritingProxy.getMasterFileDao().insertToMasterFile(policyVO);
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(policyVO.getPolNo());
		filterVO.setEndtNo(policyVO.getEndtNo());
		UnderWritingProxy.getWorkFileDao().deleteWorkFile(filterVO);
		log.debug("<- postPolicy()");
	}

	public BatchHeaderVO showPolicyDetails(String p1, APXCTXT p2) {
		return null;
	}

	public String showPolicyTextClause(String p1, APXCTXT p2) {
		return null;
	}

	public Collection sortedPAItems(FilterVO p1) {
		return null;
	}

	public Collection sortedVehicleItems(FilterVO p1) {
		return null;
	}

	public HashMap validateRenewalOnLine(BatchHeaderVO p1, APXCTXT p2) throws Exception {
		return null;
	}

	public Collection validateStarter(NewBizDefaultVO newBizDefaultVO) {
		// product, generation method and category are required on the starter screen
		log.debug("-> validateStarter()");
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
		return newBizDefaultVO.getErrorVOList();
	}
}
