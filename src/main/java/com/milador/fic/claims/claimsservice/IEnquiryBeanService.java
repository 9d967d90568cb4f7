/*
 * Declares the look-ups used by the claim screens and reports; every method takes an APXCTXT. All
 * but getExtractionStatus declare ClaimsException, except withDrawAuthRequest, which declares
 * InvalidDataException and AuthorizationException instead. Some parameters are loosely typed:
 * openWCAdditionalInfo and openBalanceDetails take a HashMap of criteria, and
 * getPayeeTotalPaidAmount takes a raw List of payment lines yet returns a boolean.
 */
package com.milador.fic.claims.claimsservice;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AuthorizationException;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.aic.common.exception.InvalidDataException;
import com.milador.fic.claims.vo.ClaimsOSResrvExtractionVO;
import com.milador.fic.claims.vo.ClaimsTreatyPaidExtrStatusVO;
import com.milador.fic.claims.vo.EnquiryClaimMvmtResultVO;
import com.milador.fic.claims.vo.WCRiskVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Claims enquiry facade: look-ups for the claim screens and reports.
 */
public interface IEnquiryBeanService {

	EnquiryClaimMvmtResultVO getClaimMovements(APXCTXT ctx, String claimNo, String status) throws ClaimsException;

	void withDrawAuthRequest(APXCTXT ctx, String authId, String user) throws InvalidDataException, AuthorizationException;

	WCRiskVO openWCAdditionalInfo(APXCTXT ctx, HashMap param) throws ClaimsException;

	Map openBalanceDetails(APXCTXT ctx, HashMap param) throws ClaimsException;

	boolean getPayeeTotalPaidAmount(APXCTXT ctx, List paymentLines) throws ClaimsException;

	String getPayeeCodeDesc(APXCTXT ctx, String payeeCode) throws ClaimsException;

	/**
	 * Both validate methods answer with a boolean, and each can still throw ClaimsException, so
	 * callers must handle both outcomes.
	 */
	boolean validateClaimNumber(APXCTXT ctx, String claimNo) throws ClaimsException;

	boolean validateAuxCodes(APXCTXT ctx, String code, String table) throws ClaimsException;

	ClaimsTreatyPaidExtrStatusVO getClaimsTreatyPaidExtractionStatus(APXCTXT ctx) throws ClaimsException;

	String getExtractionStatus(APXCTXT ctx);

	String getPaymentUptoDate(APXCTXT ctx) throws ClaimsException;

	ClaimsOSResrvExtractionVO getLastExtrMonthYear(APXCTXT ctx) throws ClaimsException;
}
