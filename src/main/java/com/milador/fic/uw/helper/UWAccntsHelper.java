package com.milador.fic.uw.helper;

import com.milador.fic.uw.bo.PolicyBO;
import com.milador.fic.uw.vo.InstItemVO;
import com.milador.fic.uw.vo.PolicyVO;
import java.util.HashMap;
import com.milador.fic.acnt.dto.vo.DrCrVO;

/**
 * UWAccnts Helper of the underwriting base layer.
 */
public class UWAccntsHelper {

	protected PolicyBO policyBO;
	protected PolicyVO policyVO;

	public UWAccntsHelper() {
	}

	public UWAccntsHelper(PolicyBO policyBO) {
		this.policyBO = policyBO;
		this.policyVO = policyBO.getPolicyVO();
	}

	public UWAccntsHelper(PolicyVO policyVO) {
		this.policyVO = policyVO;
	}

	protected DrCrVO createDrCrNote(InstItemVO p1, HashMap p2, String p3) {
		return null;
	}
}
