package com.milador.fic.uw.uwservice;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.uw.vo.FilterVO;
import java.util.Collection;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.uw.vo.PolicyVO;
import java.util.ArrayList;
import java.util.HashMap;
import com.milador.fic.uw.vo.WorkFileVO;
import com.milador.fic.uw.vo.NewBizDefaultVO;
import com.milador.fic.uw.exception.PartyPostingException;

/**
 * Under Writing Service of the underwriting base layer.
 */
public interface UnderWritingService {

	/** Posts the unearned premium reserve to the GL: "C" the current entry, "R" its reversal. */
	void postGLUPR(APXCTXT apxCTXT, String currentOrReversalEntry);

	void deletePolicyTerms(FilterVO p1);

	PolicyVO doDefaulting(NewBizDefaultVO p1, APXCTXT p2);

	BatchDetailVO doRenOnlineExtraction(BatchHeaderVO p1, APXCTXT p2);

	BatchDetailVO doRenewalExtraction(BatchHeaderVO p1, BatchDetailVO p2, APXCTXT p3);

	Collection doSearchArchivePolicies(WorkFileVO p1, APXCTXT p2, int p3, int p4);

	Collection doSearchBothPoliciesAllEndts(WorkFileVO p1, APXCTXT p2, int p3, int p4);

	Collection doSearchMasterPolicies(WorkFileVO p1, APXCTXT p2, int p3, int p4);

	Collection doSearchWIP(WorkFileVO p1, int p2, int p3);

	Collection findAllMasterPolicies(String p1);

	String findBatchHeaderStatus(String p1);

	ArrayList getPolicyTerms(FilterVO p1);

	void insertPolicyTerms(Collection p1);

	boolean isPolicyExistInWip(String p1);

	void postPolicy(PolicyVO p1, APXCTXT p2) throws PartyPostingException;

	BatchHeaderVO showPolicyDetails(String p1, APXCTXT p2);

	String showPolicyTextClause(String p1, APXCTXT p2);

	Collection sortedPAItems(FilterVO p1);

	Collection sortedVehicleItems(FilterVO p1);

	HashMap validateRenewalOnLine(BatchHeaderVO p1, APXCTXT p2) throws Exception;

	Collection validateStarter(NewBizDefaultVO p1);
}
