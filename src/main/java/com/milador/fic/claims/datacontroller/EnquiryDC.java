package com.milador.fic.claims.datacontroller;

import java.util.List;
import java.util.Map;

/**
 * Claims data controller of the enquiries.
 */
public interface EnquiryDC {

	/**
	 * The movements of a claim (map keys claimNo, status), oldest first.
	 */
	List getClaimMovements(Map param);
}
