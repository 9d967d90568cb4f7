package com.milador.fic.uw.bo;

import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.factory.RatingUWVisitor;
import java.util.Collection;
import com.milador.fic.uw.vo.NewBizDefaultVO;
import com.milador.fic.uw.vo.PolicyCopyVO;
import com.milador.aic.common.exception.NumGenException;
import com.milador.fic.uw.exception.NoRateSetupException;
import java.util.HashMap;

/**
 * Policy BO of the underwriting base layer.
 */
public class PolicyBO {

	public PolicyBO(PolicyVO p1, UnderWritingMC p2) {
		this.policyVO = p1;
		this.oUnderWritingMC = p2;
	}

	public PolicyBO(UnderWritingMC p1) {
	}

	public PolicyBO() {
	}

	public void acceptVisitor(RatingUWVisitor p1) {
	}

	public PolicyVO changePolicyNo(PolicyVO p1, String p2) {
		return null;
	}

	public PolicyVO createVO(NewBizDefaultVO p1) throws NoRateSetupException {
		return null;
	}

	public void doCoverNoteDefault(String p1) {
	}

	public void doINIDefault(PolicyVO p1, String p2, String p3) {
	}

	public PolicyVO doPolicyCopy(PolicyCopyVO p1, PolicyVO p2) throws NumGenException {
		return null;
	}

	public String getEndtNo() {
		return null;
	}

	public HashMap getHmItemSectionBO() {
		return null;
	}

	public String getPolicyNo() {
		return null;
	}

	public PolicyVO getPolicyVO() {
		return policyVO;
	}

	protected UnderWritingMC oUnderWritingMC;

	protected PolicyVO policyVO;

	protected String productCode;

	public void setRatingVisitor(RatingUWVisitor p1) {
	}
}
