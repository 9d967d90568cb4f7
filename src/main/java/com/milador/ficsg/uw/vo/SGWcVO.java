/*
 * Extends WcVO with one extra unannotated String field that defaults to a single space and has a
 * getter and a setter.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.vo.WcVO;

public class SGWcVO extends WcVO {
    private String IUWP2_Wc_UNION_SG=" ";

	public String getIUWP2_Wc_UNION_SG() {
		return IUWP2_Wc_UNION_SG;
	}

	public void setIUWP2_Wc_UNION_SG(String iuwp2_Wc_UNION_SG) {
		IUWP2_Wc_UNION_SG = iuwp2_Wc_UNION_SG;
	}
    

}
