package com.milador.fic.uw.bo;

import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.setup.vo.RbMasterVO;
import com.milador.fic.uw.setup.vo.RbSetupVO;
import com.milador.fic.uw.vo.PolicyElement;

/**
 * Item Section Refresh BO of the underwriting base layer.
 */
public class ItemSectionRefreshBO {

	public ItemSectionRefreshBO(UnderWritingMC p1, boolean p2) {
	}

	public ItemSectionRefreshBO() {
	}

	protected String endtNo;

	protected boolean enqRefresh;

	public Object getInvokeMethod(RbMasterVO p1, String p2) {
		return null;
	}

	protected ItemSectionVO itemSecVo;

	protected UnderWritingMC oUnderWritingMC;

	protected String polNo;

	protected PolicyElement policyElementVO;

	public String refreshAuxCode(String p1, String p2, String p3) {
		return null;
	}

	public String refreshAuxMiscCode(String p1, String p2, String p3) {
		return null;
	}

	public void refreshCoverageList() {
	}

	public void refreshEmlPerc() {
	}

	public void refreshIUWP2_COVER_CD(ItemSectionVO p1) {
	}

	public void refreshIUWP2_RSK_BLK_CD() {
	}

	public void refreshItemSectionRisk() {
	}

	public void refreshOldPolicyDetails() {
	}

	protected void refreshSubjectMatter() {
	}

	public void refreshTermsDesc() {
	}

	protected RbSetupVO riskBlockSetupVO;

	protected String userId;
}
