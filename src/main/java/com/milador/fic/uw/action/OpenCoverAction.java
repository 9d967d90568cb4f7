package com.milador.fic.uw.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.uw.vo.ItemSectionVO;
import java.util.Collection;
import com.milador.fic.uw.vo.OpenCoverVO;

/**
 * Open Cover Action of the underwriting base layer.
 */
public class OpenCoverAction extends ApexBaseAction {

	// uwgen-begin
	public String addItemCoverage() {
		return null;
	}

	protected Collection coverageVOList;

	public String deleteItemCoverage() {
		return null;
	}

	public String doOpenCoverEndt() {
		return null;
	}

	public String doOpenHeld() {
		return null;
	}

	public boolean getEndtType() {
		return false;
	}

	public OpenCoverVO getOpenCoverVO() {
		return null;
	}

	protected ItemSectionVO itemSectionVO;

	public String saveRiskDetail() {
		return null;
	}

	public void setItemSection() {
	}

	public String showPlanSection() {
		return null;
	}
	// uwgen-end
}
