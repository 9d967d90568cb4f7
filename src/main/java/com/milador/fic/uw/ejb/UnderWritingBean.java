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

	// uwgen-begin
	public void deletePolicyTerms(FilterVO filterVO) {
		log.debug("-> deletePolicyTerms()");
		UnderWritingProxy.getWorkFileDao().delete("FICUW_Work.deletePolicyTerms", filterVO);
		log.debug("<- deletePolicyTerms()");
	}

	public PolicyVO doDefaulting(NewBizDefaultVO p1, APXCTXT p2) {
		return null;
	}

	public BatchDetailVO doRenOnlineExtraction(BatchHeaderVO p1, APXCTXT p2) {
		return null;
	}

	public BatchDetailVO doRenewalExtraction(BatchHeaderVO p1, BatchDetailVO p2, APXCTXT p3) {
		return null;
	}

	public Collection doSearchArchivePolicies(WorkFileVO p1, APXCTXT p2, int p3, int p4) {
		return null;
	}

	public Collection doSearchBothPoliciesAllEndts(WorkFileVO p1, APXCTXT p2, int p3, int p4) {
		return null;
	}

	public Collection doSearchMasterPolicies(WorkFileVO p1, APXCTXT p2, int p3, int p4) {
		return null;
	}

	public Collection doSearchWIP(WorkFileVO p1, int p2, int p3) {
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
	// uwgen-end
}
