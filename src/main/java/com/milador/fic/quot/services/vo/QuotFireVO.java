package com.milador.fic.quot.services.vo;

/**
 * The fire risk of a quotation section.
 */
public class QuotFireVO extends QuotRiskVO {

	/**
	 * Adds no fields of its own. Every value comes from QuotRiskVO.
	 */
	private static final long serialVersionUID = 1L;

}
