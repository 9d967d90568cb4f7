package com.milador.fic.quot.services.vo;

/**
 * The workmen's compensation risk of a quotation section.
 */
public class QuotWCVO extends QuotRiskVO {

	/**
	 * Adds no fields to QuotRiskVO; only the type differs.
	 */
	private static final long serialVersionUID = 1L;

}
