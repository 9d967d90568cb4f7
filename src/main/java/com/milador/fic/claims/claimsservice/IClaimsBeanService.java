/*
 * Declares the claim-screen operations; each takes the caller's APXCTXT context and reports
 * failure as ClaimsException. Five of them take and return a ClaimVO, abandonClaim, holdFNOL and
 * updateAuthStatus return nothing, and the two GL activity methods each take an extraction VO and
 * return a String.
 */
package com.milador.fic.claims.claimsservice;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimsOSResrvExtractionVO;
import com.milador.fic.claims.vo.ClaimsTreatyPaidVO;

/**
 * Claims service facade that the claim screens call: hold, post, retrieve and abandon claim
 * movements, first notices of loss, authorisation status and the GL activities.
 */
public interface IClaimsBeanService {

	ClaimVO holdClaim(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException;

	ClaimVO postClaim(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException;

	ClaimVO retrieveHeldClaim(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException;

	ClaimVO openClaimForMvmts(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException;

	void abandonClaim(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException;

	void holdFNOL(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException;

	ClaimVO postFNOL(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException;

	void updateAuthStatus(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException;

	/**
	 * The extraction is named by type, with month and year passed as separate strings rather than
	 * as a date.
	 */
	int createExtraction(APXCTXT ctx, String extrType, String month, String year) throws ClaimsException;

	String createActivityForTreatyClmPaid(APXCTXT ctx, ClaimsTreatyPaidVO claimsTreatyPaidVO) throws ClaimsException;

	String createActivityForOSReserve(APXCTXT ctx, ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException;
}
