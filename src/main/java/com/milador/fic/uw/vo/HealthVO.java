/*
 * Adds an untyped insuredList; the setter keeps the caller's own Collection, not a copy.
 */
package com.milador.fic.uw.vo;

import java.util.Collection;

/**
 * Value object: Health VO.
 */
public class HealthVO extends ItemSectionRiskVO {

	private Collection insuredList;

	public Collection getInsuredList() {
		return insuredList;
	}

	public void setInsuredList(Collection insuredList) {
		this.insuredList = insuredList;
	}
}
