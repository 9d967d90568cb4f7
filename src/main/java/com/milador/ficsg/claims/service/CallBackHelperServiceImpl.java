/*
 * Fills extra display fields on a claim VO by calling a ProxyHelper for each reinsurance header,
 * each claimant payment header and the policy, then writes the sum insured in words. The helper
 * must be injected through setProxyHelper first. All steps run inside one try block, so a failure
 * at any step stops the filling there and the claim is still returned, holding whatever was set
 * before it.
 */
package com.milador.ficsg.claims.service;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.utils.ClaimFICCurrencyUtil;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimantPaymentHdrVO;
import com.milador.fic.claims.vo.ClaimsRICompanyDetailVO;
import com.milador.fic.claims.vo.ClaimsRICompanyHeaderVO;
import com.milador.fic.claims.vo.ClaimsRIParticipantDetailVO;
import com.milador.fic.claims.vo.ClaimsRIParticipantHeaderVO;
import com.milador.fic.currency.Currency;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.claims.proxy.ProxyHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class CallBackHelperServiceImpl {

	/**
	 * Null until setProxyHelper is called; with no helper the first lookup fails and the claim
	 * comes back without any of the extra fields.
	 */
	private ProxyHelper proxyHelper;
	
	
	/**
	 * Works in place on the given claimVO and returns that same object, so callers may use either
	 * reference.
	 */
	public ClaimVO populateDFAdditionalFields(APXCTXT apCtx,ClaimVO claimVO) {
		try {
			debug("","-->populateDFAdditionalFields()");
			// The DrCr note list is looked up by claim and movement number and stored on the claim
			// as returned, even when empty.
			List drCrNoteDetailList = proxyHelper.getDrCrNotesDetailsForClaimNumber(apCtx,
					claimVO.getClaimNo(), claimVO.getMvmtNo());
			
			claimVO.setDrCrNoteDetailMapList(drCrNoteDetailList);
			
			List claimsRIHdrList = claimVO.getClaimsRICompanyHeaderVOList();
			if (claimsRIHdrList != null) {
				for (int i = 0; i < claimsRIHdrList.size(); i++) {
					ClaimsRICompanyHeaderVO companyHeaderVO = (ClaimsRICompanyHeaderVO) claimsRIHdrList
							.get(i);
	
					if (companyHeaderVO != null) {
						// Codes are compared without regard to case: 'T' in the treaty/fac field
						// leads to participant lookups, else 'F' there or 'C' in the coins field
						// leads to the company lookup, and any other header is skipped.
						if ("T".equalsIgnoreCase(companyHeaderVO
								.getTreatyFac())) {
							List partHdrList = companyHeaderVO.getClaimsRIParticipantHeaderVOList();
	
							if (partHdrList != null) {
								for (int j = 0; j < partHdrList.size(); j++) {
	
									ClaimsRIParticipantHeaderVO participantHeaderVO = (ClaimsRIParticipantHeaderVO) partHdrList
											.get(j);
									if (participantHeaderVO != null) {
										// Only the participant detail of each participant header
										// is passed to the address lookup; null headers and null
										// details are skipped.
										ClaimsRIParticipantDetailVO participantDetailVO = participantHeaderVO.getClaimsRIParticipantDetailVO();
	
										if (participantDetailVO != null) {
											participantDetailVO = proxyHelper.getRIParticipantAddress(apCtx,
													participantDetailVO);
											debug("","participantDetailVO-"+participantDetailVO);
										}
									}
								}
							}
						} else if ("F".equalsIgnoreCase(companyHeaderVO.getTreatyFac()) || "C".equalsIgnoreCase(companyHeaderVO.getCoinsRI())) {
							
								ClaimsRICompanyDetailVO companyDetailVO = companyHeaderVO.getClaimsRICompanyDetailVO();
	
								if (companyDetailVO != null) {
									companyDetailVO = proxyHelper.getFacCoinAddress(apCtx,
											companyDetailVO);
									debug("","companyDetailVO-"+companyDetailVO);
								}
							
						}
					}
				}
			}
			// Setting additional fields in Claim Payee Header list VO.
			List payHdrList = claimVO.getClaimantPaymentHdrList();

			if (payHdrList != null) {
				for (int j = 0; j < payHdrList.size(); j++) {
					ClaimantPaymentHdrVO paymentHdrVO = (ClaimantPaymentHdrVO) payHdrList
							.get(j);
					
					if (paymentHdrVO != null) {
						// Each non-null payment header is passed to the helper; null entries in
						// the list are skipped.
						paymentHdrVO = proxyHelper.setPayeeAdditionalFields(
								apCtx, paymentHdrVO);
						debug("","paymentHdrVO-"+paymentHdrVO);
					
					}
				}
			}
			if(claimVO.getClaimPolicyVO()!=null){
				proxyHelper.getPolicyHolderDetails(apCtx,claimVO.getClaimPolicyVO());
			}

			// For calculating amountInWords
			if(claimVO.getClaimPolicyVO().getClaimPolicyItemVO()!=null){
	    	// Sum insured base value; when it is null no words are set. Example: 1234.565 is
	    	// rounded half up to 1234.57 before conversion.
	    	BigDecimal siBd=  claimVO.getClaimPolicyVO().getClaimPolicyItemVO().getSIBaseValue();
	    	if(siBd!=null){
	    		// The words format for the currency code SGD supplies the 'major' and 'minor' unit
	    		// labels passed to the converter.
	    		Map amountWordFormatMap = Currency.getAmountInWordsFormat("SGD");
	    	    claimVO.setSiInWords(ClaimFICCurrencyUtil.getAmountInWords("SGD",siBd.setScale(2,BigDecimal.ROUND_HALF_UP),
	                (String) amountWordFormatMap.get("major"),
	                (String) amountWordFormatMap.get("minor")));
	    	}
		} 
		}catch (Exception e) {
		}
		// Logged after the try, so the exit message appears whether or not a step failed.
		debug("","<--populateDFAdditionalFields()"+claimVO);

		return claimVO;
	}	


	/**
	 * @return the proxyHelper
	 */
	public ProxyHelper getProxyHelper() {
		return proxyHelper;
	}

	/**
	 * @param proxyHelper
	 *            the proxyHelper to set
	 */
	public void setProxyHelper(ProxyHelper proxyHelper) {
		this.proxyHelper = proxyHelper;
	}

	void debug(String userId, String message) {
		if (log.isDebugEnabled()) {
			log.debug(userId, message);
		}
	}

	FICLogger log = FICLogger.getLogger(CallBackHelperServiceImpl.class);

}
