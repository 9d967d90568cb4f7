package com.milador.fic.claims.datacontroller;

/**
 * Claims data controller of the first notice of loss.
 */
public interface FNOLDC {

	/**
	 * Whether the product belongs to the OTAI product group.
	 */
	boolean isOTAIProductGroup(String productCd);
}
