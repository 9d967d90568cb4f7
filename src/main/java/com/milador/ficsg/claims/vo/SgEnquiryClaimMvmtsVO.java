/*
 * Extends the base claim-movement enquiry value object with a tax amount that starts at zero
 * rather than null.
 */
package com.milador.ficsg.claims.vo;

import com.milador.fic.claims.vo.EnquiryClaimMvmtsVO;

import java.math.BigDecimal;

public class SgEnquiryClaimMvmtsVO extends EnquiryClaimMvmtsVO {
	private BigDecimal taxAmount = new BigDecimal(0);

	public BigDecimal getTaxAmount() {
		return taxAmount;
	}

	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}
}
