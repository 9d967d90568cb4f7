package com.milador.fic.uw.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.AuxillaryDC;
import java.util.HashMap;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.setup.vo.RbSetupVO;
import com.milador.fic.uw.vo.PolicyElement;

/**
 * Vehicle Refresh BO of the underwriting base layer.
 */
public class VehicleRefreshBO extends ItemSectionRiskRefreshBO {

	public VehicleRefreshBO(UnderWritingMC p1, boolean p2, ItemSectionVO p3) {
		itemSectionVO = p3;
		policyElementVO = p3;
		polNo = p3.getPolNo();
		endtNo = p3.getEndtNo();
		apexContext = p1.getApxContext();
		userId = apexContext == null ? null : apexContext.getWebOprId();
	}

	private transient FICLogger log = FICLogger.getLogger(VehicleRefreshBO.class, "UW");

	private HashMap dynamicMessages = new HashMap();

	/** Refreshes the vehicle model details and the drivers of the item. */
	public void refresh() {
		log.debug("-> refresh()");
		refreshIUWP2_MR_MODEL();
		refreshDriver();
		log.debug("<- refresh()");
	}

	/** The model details of the vehicle; filled by the country layer. */
	protected void refreshIUWP2_MR_MODEL() {
	}

	/** The details of the vehicle's drivers; filled by the country layer. */
	protected void refreshDriver() {
	}

	public VehicleRefreshBO() {
	}

	/** Keeps a value (p2) for the text of the next message under the name p1. */
	public void addDynamicMessage(String p1, String p2) {
		dynamicMessages.put(p1, p2);
	}

	/** Records message p1 (fatal when p2) on the item with the values kept so far. */
	public void addError(String p1, boolean p2) {
		policyElementVO.addErrors(p1, p2, dynamicMessages);
		dynamicMessages = new HashMap();
	}

	protected APXCTXT apexContext;

	protected String endtNo;

	protected ItemSectionVO itemSectionVO;

	protected String polNo;

	protected PolicyElement policyElementVO;

	/** The description of code p2 in miscellaneous code type p1 (p3 names the field). */
	public String refreshAuxMiscCode(String p1, String p2, String p3) {
		try {
			return AuxillaryDC.getAuxMiscDesc(p1, p2, apexContext);
		} catch (RefreshException e) {
			log.error(userId, "UW", "refresh of " + p3, e);
			return null;
		}
	}

	protected RbSetupVO riskBlockSetupVO;

	protected String userId;

	protected VehicleVO vehicleVO;
}
