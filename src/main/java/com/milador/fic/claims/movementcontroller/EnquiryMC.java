/*
 * Reads the movements of one claim through the enquiry data controller of the caller's product. It
 * then wraps the whole result as the single page of an enquiry result object.
 */
package com.milador.fic.claims.movementcontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.EnquiryClaimMvmtResultVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Claim enquiry: the movements of a claim.
 */
public class EnquiryMC {

	private transient FICLogger log = FICLogger.getLogger(EnquiryMC.class, "CLMS");

	/**
	 * The movements of the claim (all when status is blank), as one page.
	 */
	public EnquiryClaimMvmtResultVO getClaimMovements(APXCTXT ctx, String claimNo, String status) {
		log.debug(ctx.getWebOprId(), "-> getClaimMovements()", claimNo);
		// The factory is looked up by the context's product name, so each product's data
		// controller answers the query.
		CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider.getClaimsFactory(ctx.getProductName());
		Map param = new HashMap();
		param.put("claimNo", claimNo);
		// The status is passed through to the query unchanged, including null or blank.
		param.put("status", status);
		Collection pages = new ArrayList();
		// The data controller's whole result is added as one element, so the page collection
		// always holds exactly one entry.
		pages.add(factory.getEnquiryDC().getClaimMovements(param));
		EnquiryClaimMvmtResultVO result = new EnquiryClaimMvmtResultVO();
		result.setEnquiryClaimMvmtsVO(pages);
		log.debug(ctx.getWebOprId(), "<- getClaimMovements()");
		return result;
	}
}
