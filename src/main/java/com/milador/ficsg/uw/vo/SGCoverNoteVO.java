/*
 * Extends CoverNoteVO with one string flag that starts as an empty string rather than null.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.vo.CoverNoteVO;

public class SGCoverNoteVO extends CoverNoteVO {

	private String lta_Ext_Status_Flag = "";

	public String getLta_Ext_Status_Flag() {
		return lta_Ext_Status_Flag;
	}

	public void setLta_Ext_Status_Flag(String lta_Ext_Status_Flag) {
		this.lta_Ext_Status_Flag = lta_Ext_Status_Flag;
	}
	
	
	
}
