package com.milador.ficsg.quot.services.vo;

import com.milador.fic.quot.services.vo.QuotPolicyCoverageVO;

/**
 * Value object holding the quotation policy coverage details.
 * SGQuotPolicyCoverageVO extends the QuotPolicyCoverageVO.
 */
public class SGQuotPolicyCoverageVO extends QuotPolicyCoverageVO {

	/**
	 * Fixed serial version UID for serialization compatibility.
	 */
	private static final long serialVersionUID = 3309206771452117994L;
	
	/**
	 * Defaults to an empty string, not a single space, so blank checks differ from the
	 * space-defaulted fields in sibling value objects.
	 */
	private String otherCoverageCode ="";

	/**
	 * @return Returns the otherCoverageCode.
	 */
	public String getOtherCoverageCode() {
		return otherCoverageCode;
	}

	/**
	 * @param otherCoverageCode The otherCoverageCode to set.
	 */
	public void setOtherCoverageCode(String otherCoverageCode) {
		this.otherCoverageCode = otherCoverageCode;
	}
	
}
