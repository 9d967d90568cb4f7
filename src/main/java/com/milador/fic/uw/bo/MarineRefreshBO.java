package com.milador.fic.uw.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.AuxillaryDC;
import java.util.HashMap;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.setup.vo.RbSetupVO;
import com.milador.fic.uw.vo.PolicyElement;

/**
 * Marine Refresh BO of the underwriting base layer.
 */
public class MarineRefreshBO extends ItemSectionRiskRefreshBO {

	private transient FICLogger log = FICLogger.getLogger(MarineRefreshBO.class, "UW");

	private HashMap dynamicMessages = new HashMap();

	public MarineRefreshBO(UnderWritingMC underWritingMC, boolean isEnqRefresh, ItemSectionVO oItemSectionVO) {
		oUnderWritingMC = underWritingMC;
		itemSectionVO = oItemSectionVO;
		// Messages raised by addError are kept on the item's risk, which is held here as a plain
		// policy element.
		policyElementVO = oItemSectionVO.getItemSectionRiskVO();
		apexContext = underWritingMC.getApxContext();
	}

	/**
	 * Leaves the context, the item and the risk unset, so addError and the lookups need the first
	 * constructor.
	 */
	public MarineRefreshBO() {
	}

	/** Keeps a value (paramValue) for the text of the next message under the name paramName. */
	public void addDynamicMessage(String paramName, String paramValue) {
		dynamicMessages.put(paramName, paramValue);
	}

	/** Records the message errorCode (fatal when so flagged) on the marine risk with the values kept so far. */
	public void addError(String errorCode, boolean fatal) {
		policyElementVO.addErrors(errorCode, fatal, dynamicMessages);
		// Replaced rather than cleared, so the map handed to the risk is not changed by later
		// messages.
		dynamicMessages = new HashMap();
	}

	protected APXCTXT apexContext;

	protected ItemSectionVO itemSectionVO;

	protected UnderWritingMC oUnderWritingMC;

	protected PolicyElement policyElementVO;

	/** Refreshes the marine risk: the vessel of its risk block. */
	public void refresh() {
		log.debug("-> refresh()");
		refreshIUWP2_RSK_BLK_CD();
		log.debug("<- refresh()");
	}

	/** The vessel details of the item's risk block; filled by the country layer. */
	protected void refreshIUWP2_RSK_BLK_CD() {
	}

	/** The description of code auxCode in numbered auxiliary table tableType (fieldName names the field); null without a code. */
	public String refreshAuxCode(String tableType, String auxCode, String fieldName) {
		// A blank or whitespace-only code skips the lookup and clears the description.
		if (auxCode == null || auxCode.trim().length() == 0) {
			return null;
		}
		try {
			return AuxillaryDC.getAuxDesc(tableType, auxCode, apexContext);
		} catch (RefreshException e) {
			// A failed lookup is only logged, with no user, and gives null, so one bad code does
			// not stop the refresh.
			log.error(null, "UW", "refresh of " + fieldName, e);
			return null;
		}
	}

	/** The description of code auxCode in miscellaneous code type auxType ("XXXX::"; fieldName names the field); null without a code. */
	public String refreshAuxMiscCode(String auxType, String auxCode, String fieldName) {
		if (auxCode == null || auxCode.trim().length() == 0) {
			return null;
		}
		try {
			return AuxillaryDC.getAuxMiscDesc(auxType, auxCode, apexContext);
		} catch (RefreshException e) {
			log.error(null, "UW", "refresh of " + fieldName, e);
			return null;
		}
	}

	protected RbSetupVO riskBlockSetupVO;
}
