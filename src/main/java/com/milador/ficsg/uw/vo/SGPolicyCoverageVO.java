/*
 * Extends PolicyCoverageVO with one other-coverage code string that starts empty and is stored
 * unchanged by its setter.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.vo.PolicyCoverageVO;

public class SGPolicyCoverageVO extends PolicyCoverageVO{

	private static final long serialVersionUID = -5980529103548393012L;

	private String IUWP4_OTHER_COVG_CD = "";

	public String getIUWP4_OTHER_COVG_CD() {
		return IUWP4_OTHER_COVG_CD;
	}

	public void setIUWP4_OTHER_COVG_CD(String iUWP4_OTHER_COVG_CD) {
		IUWP4_OTHER_COVG_CD = iUWP4_OTHER_COVG_CD;
	}
	
}
