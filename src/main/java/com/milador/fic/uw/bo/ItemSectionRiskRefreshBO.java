package com.milador.fic.uw.bo;

/**
 * Item Section Risk Refresh BO of the underwriting base layer.
 */
public class ItemSectionRiskRefreshBO {
}
