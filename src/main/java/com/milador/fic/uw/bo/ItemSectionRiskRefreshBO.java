package com.milador.fic.uw.bo;

/**
 * Item Section Risk Refresh BO of the underwriting base layer.
 */
public class ItemSectionRiskRefreshBO {

	/**
	 * Refreshes the risk details of the item; each line of business fills its own (vehicle, marine,
	 * PA, fire); a WC or health risk has no descriptions to fill.
	 */
	public void refresh() {
	}
}
