/*
 * Declares the underwriting operations: GL posting, policy-term maintenance, defaulting, renewal
 * extraction and validation, paged policy searches and lookups. About half take an APXCTXT beside
 * their input value object. Collection results are raw Collection, ArrayList or HashMap types, so
 * the implementation decides the element types and callers must cast.
 */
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

	void deletePolicyTerms(FilterVO filterVO);

	PolicyVO doDefaulting(NewBizDefaultVO newBizDefaultVO, APXCTXT apxCTXT);

	BatchDetailVO doRenOnlineExtraction(BatchHeaderVO batchHeaderVO, APXCTXT apxCTXT);

	/**
	 * Takes a BatchDetailVO as well as the header and returns a BatchDetailVO, whereas
	 * doRenOnlineExtraction builds its result from the header alone.
	 */
	BatchDetailVO doRenewalExtraction(BatchHeaderVO batchHeaderVO, BatchDetailVO batchDetailVO, APXCTXT apxCTXT);

	/**
	 * This search and the next two share one parameter list; start and recordSize are plain ints
	 * handed to the implementation, which decides how they bound the returned Collection.
	 */
	Collection doSearchArchivePolicies(WorkFileVO workFileVO, APXCTXT apxCTXT, int start, int recordSize);

	Collection doSearchBothPoliciesAllEndts(WorkFileVO workFileVO, APXCTXT apxCTXT, int start, int recordSize);

	Collection doSearchMasterPolicies(WorkFileVO workFileVO, APXCTXT apxCTXT, int start, int recordSize);

	/**
	 * Unlike the other searches, it takes no APXCTXT.
	 */
	Collection doSearchWIP(WorkFileVO workFileVO, int start, int recordSize);

	Collection findAllMasterPolicies(String polNo);

	String findBatchHeaderStatus(String batchId);

	ArrayList getPolicyTerms(FilterVO filterVO);

	void insertPolicyTerms(Collection policyTerms);

	boolean isPolicyExistInWip(String polNo);

	/**
	 * PartyPostingException is declared here, so every caller must catch it or declare it.
	 */
	void postPolicy(PolicyVO policyVO, APXCTXT apxCTXT) throws PartyPostingException;

	BatchHeaderVO showPolicyDetails(String polNo, APXCTXT apxCTXT);

	String showPolicyTextClause(String clauseCode, APXCTXT apxCTXT);

	Collection sortedPAItems(FilterVO filterVO);

	Collection sortedVehicleItems(FilterVO filterVO);

	/**
	 * Declares plain Exception, so callers must handle any checked exception; the returned HashMap
	 * is raw.
	 */
	HashMap validateRenewalOnLine(BatchHeaderVO batchHeaderVO, APXCTXT apxCTXT) throws Exception;

	Collection validateStarter(NewBizDefaultVO newBizDefaultVO);
}
