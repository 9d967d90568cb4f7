package com.milador.fic.claims.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.vo.ClaimVO;

/**
 * Validates a claim movement before it is saved: the claim number, movement number and movement
 * type must be given (fatal error E_FICC_0001).
 */
public class ClaimsValidationBO {

	public ClaimVO validateClaimVO(ClaimVO claimVo, APXCTXT claimCTXT) {
		// Text of spaces only counts as missing. The error is added, but the claim is still
		// returned, so the caller must check its errors.
		if (isBlank(claimVo.getClaimNo()) || isBlank(claimVo.getMvmtNo()) || isBlank(claimVo.getMvmtType())) {
			claimVo.addErrors("E_FICC_0001", true, null);
		}
		return claimVo;
	}

	private boolean isBlank(String value) {
		return value == null || value.trim().length() == 0;
	}
}
