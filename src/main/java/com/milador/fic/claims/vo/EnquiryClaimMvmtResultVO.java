/*
 * Wraps a raw collection of claim movement rows for the enquiry screen.
 */
package com.milador.fic.claims.vo;

import java.util.Collection;

/**
 * The movements of a claim, in pages.
 */
public class EnquiryClaimMvmtResultVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The collection is not typed or copied, so its elements must be cast when read.
	 */
	protected Collection enquiryClaimMvmtsVO;

	public Collection getEnquiryClaimMvmtsVO() {
		return enquiryClaimMvmtsVO;
	}

	public void setEnquiryClaimMvmtsVO(Collection enquiryClaimMvmtsVO) {
		this.enquiryClaimMvmtsVO = enquiryClaimMvmtsVO;
	}
}
