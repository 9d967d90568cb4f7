package com.milador.fic.uw.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.setup.vo.RbSetupVO;
import com.milador.fic.uw.vo.PolicyElement;

/**
 * Vehicle Refresh BO of the underwriting base layer.
 */
public class VehicleRefreshBO {

	public VehicleRefreshBO(UnderWritingMC p1, boolean p2, ItemSectionVO p3) {
	}

	public VehicleRefreshBO() {
	}

	public void addDynamicMessage(String p1, String p2) {
	}

	public void addError(String p1, boolean p2) {
	}

	protected APXCTXT apexContext;

	protected String endtNo;

	protected ItemSectionVO itemSectionVO;

	protected String polNo;

	protected PolicyElement policyElementVO;

	public String refreshAuxMiscCode(String p1, String p2, String p3) {
		return null;
	}

	protected RbSetupVO riskBlockSetupVO;

	protected String userId;

	protected VehicleVO vehicleVO;
}
