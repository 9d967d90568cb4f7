/*
 * Adds one untyped list, drCrVoList, to SettlementItem; the setter stores the given list and the
 * getter returns that same list.
 */
package com.milador.ficsg.acnt.dto.vo;

import com.milador.fic.acnt.dto.settlement.SettlementItem;

import java.util.List;

public class SGSettlementItem extends SettlementItem {
	
	List drCrVoList;
	
	public List getDrCrVoList() {
		return drCrVoList;
	}
	
	public void setDrCrVoList(List drCrVoList) {
		this.drCrVoList = drCrVoList;
	}

}
