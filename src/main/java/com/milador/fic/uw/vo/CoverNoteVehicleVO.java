/*
 * Extends ItemSectionRiskVO with the Date fields EFF_DATE and EXP_DATE and the string INCLUDING.
 * This lets it be stored wherever an ItemSectionRiskVO is expected, such as
 * CoverNoteVO.setItemSectionRiskVO.
 */
package com.milador.fic.uw.vo;

import java.util.Date;

/**
 * Cover Note Vehicle VO of the underwriting base layer.
 */
public class CoverNoteVehicleVO extends ItemSectionRiskVO {

	private Date EFF_DATE;

	public Date getEFF_DATE() {
		return EFF_DATE;
	}

	/**
	 * Stores the caller's Date reference; nothing checks that EFF_DATE comes before EXP_DATE.
	 */
	public void setEFF_DATE(Date EFF_DATE) {
		this.EFF_DATE = EFF_DATE;
	}

	private Date EXP_DATE;

	public Date getEXP_DATE() {
		return EXP_DATE;
	}

	public void setEXP_DATE(Date EXP_DATE) {
		this.EXP_DATE = EXP_DATE;
	}

	private String INCLUDING;

	public String getINCLUDING() {
		return INCLUDING;
	}

	public void setINCLUDING(String INCLUDING) {
		this.INCLUDING = INCLUDING;
	}
}
