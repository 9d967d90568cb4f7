/*
 * Fetches the claims, enquiry and report service beans by bean name from one Spring context file
 * through FICServiceLocator. Each call goes back to the locator, and the cast throws
 * ClassCastException if the named bean does not implement the interface.
 */
package com.milador.fic.claims.proxy;

import com.milador.fic.claims.claimsservice.IClaimsBeanService;
import com.milador.fic.claims.claimsservice.IEnquiryBeanService;
import com.milador.fic.claims.claimsservice.IReportBeanService;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

/**
 * Serves the claims service beans (context applicationContext-FICC-web.xml) to callers.
 */
public class ClaimsProxy {

	/**
	 * All three getters read this path, so moving the context file breaks every lookup below.
	 */
	public static final String CLAIMS_WEB_CONTEXT = "com/milador/fic/resource/applicationContext-FICC-web.xml";

	public static IClaimsBeanService getIClaimsBeanService() {
		return (IClaimsBeanService) FICServiceLocator.getInstance().getSpringBean(CLAIMS_WEB_CONTEXT, "claimsBeanService");
	}

	public static IEnquiryBeanService getIEnquiryBeanService() {
		return (IEnquiryBeanService) FICServiceLocator.getInstance().getSpringBean(CLAIMS_WEB_CONTEXT, "enquiryBeanService");
	}

	public static IReportBeanService getIReportBeanService() {
		return (IReportBeanService) FICServiceLocator.getInstance().getSpringBean(CLAIMS_WEB_CONTEXT, "reportBeanService");
	}
}
