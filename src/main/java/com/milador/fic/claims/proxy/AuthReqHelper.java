package com.milador.fic.claims.proxy;

import com.milador.fic.claims.vo.ClaimVO;

/**
 * Gives the authorisation sub-process of a claim movement: "CLM" and the movement type.
 */
public class AuthReqHelper {

	public String getAuthSubProcess(ClaimVO claimVo) {
		// A null movement type yields "CLMnull" through string concatenation.
		return "CLM" + claimVo.getMvmtType();
	}
}
