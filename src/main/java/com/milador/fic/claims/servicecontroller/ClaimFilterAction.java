/*
 * Backs the claim filter screen: it holds the claim being picked and the claims and enquiry
 * services. The services come in through their setters and stay null until injected.
 */
package com.milador.fic.claims.servicecontroller;

import com.milador.fic.claims.claimsservice.IClaimsBeanService;
import com.milador.fic.claims.claimsservice.IEnquiryBeanService;
import com.milador.fic.claims.vo.ClaimVO;

/**
 * The claim filter screen, which routes the chosen claim to its movement screens.
 */
public class ClaimFilterAction extends ClaimsBaseAction {

	private static final long serialVersionUID = 1L;

	/**
	 * The claim starts as an empty ClaimVO rather than null, so request parameters bound to its
	 * nested properties have an object to fill.
	 */
	protected ClaimVO claimVo = new ClaimVO();

	/**
	 * The claims service is null until setClaimsBeanService is called; there is no getter.
	 */
	protected IClaimsBeanService claimsBeanService;

	protected IEnquiryBeanService enquiryBeanService;

	public ClaimVO getClaimVo() {
		return claimVo;
	}

	public void setClaimVo(ClaimVO claimVo) {
		this.claimVo = claimVo;
	}

	public void setClaimsBeanService(IClaimsBeanService claimsBeanService) {
		this.claimsBeanService = claimsBeanService;
	}

	public void setEnquiryBeanService(IEnquiryBeanService enquiryBeanService) {
		this.enquiryBeanService = enquiryBeanService;
	}
}
