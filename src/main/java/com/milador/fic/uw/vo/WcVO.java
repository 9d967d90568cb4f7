package com.milador.fic.uw.vo;

/**
 * Wc VO of the underwriting base layer.
 */
public class WcVO extends ItemSectionRiskVO {
}
