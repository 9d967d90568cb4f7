/*
 * Adds an item number and a section number to PolicyElement, both stored and returned as given;
 * MarineVO inherits both.
 */
package com.milador.fic.uw.vo;

/**
 * Item Section Risk VO of the underwriting base layer.
 */
public class ItemSectionRiskVO extends PolicyElement {

	private String IUWP2_ITEM_NO;

	public String getIUWP2_ITEM_NO() {
		return IUWP2_ITEM_NO;
	}

	public void setIUWP2_ITEM_NO(String IUWP2_ITEM_NO) {
		this.IUWP2_ITEM_NO = IUWP2_ITEM_NO;
	}

	private String IUWP2_SECT_NO;

	public String getIUWP2_SECT_NO() {
		return IUWP2_SECT_NO;
	}

	public void setIUWP2_SECT_NO(String IUWP2_SECT_NO) {
		this.IUWP2_SECT_NO = IUWP2_SECT_NO;
	}
}
