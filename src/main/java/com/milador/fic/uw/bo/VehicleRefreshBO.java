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

	public VehicleRefreshBO(UnderWritingMC underWritingMC, boolean isEnqRefresh, ItemSectionVO oItemSectionVO) {
		itemSectionVO = oItemSectionVO;
		// The same item is held twice: as the section being refreshed, and as the policy element
		// that errors are recorded on.
		policyElementVO = oItemSectionVO;
		polNo = oItemSectionVO.getPolNo();
		endtNo = oItemSectionVO.getEndtNo();
		apexContext = underWritingMC.getApxContext();
		// Without an APXCTXT the user id stays null, and a failed code lookup is then logged with
		// a null user.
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

	/** Keeps a value (paramValue) for the text of the next message under the name paramName. */
	public void addDynamicMessage(String paramName, String paramValue) {
		// Naming the same parameter twice before an error keeps only the later value.
		dynamicMessages.put(paramName, paramValue);
	}

	/** Records the message errorCode (fatal when so flagged) on the item with the values kept so far. */
	public void addError(String errorCode, boolean fatal) {
		policyElementVO.addErrors(errorCode, fatal, dynamicMessages);
		// A fresh map after each error means the map just handed over is never filled again here,
		// and values kept for one message never reach the next.
		dynamicMessages = new HashMap();
	}

	protected APXCTXT apexContext;

	protected String endtNo;

	protected ItemSectionVO itemSectionVO;

	protected String polNo;

	protected PolicyElement policyElementVO;

	/** The description of code miscCode in miscellaneous code type codeType (fieldName names the field). */
	public String refreshAuxMiscCode(String codeType, String miscCode, String fieldName) {
		try {
			// A failed lookup is logged and gives null so the refresh can go on; callers must read
			// null as no description.
			return AuxillaryDC.getAuxMiscDesc(codeType, miscCode, apexContext);
		} catch (RefreshException e) {
			log.error(userId, "UW", "refresh of " + fieldName, e);
			return null;
		}
	}

	protected RbSetupVO riskBlockSetupVO;

	protected String userId;

	protected VehicleVO vehicleVO;
}
