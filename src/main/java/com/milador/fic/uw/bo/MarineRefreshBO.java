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

	public MarineRefreshBO(UnderWritingMC p1, boolean p2, ItemSectionVO p3) {
		oUnderWritingMC = p1;
		itemSectionVO = p3;
		policyElementVO = p3.getItemSectionRiskVO();
		apexContext = p1.getApxContext();
	}

	public MarineRefreshBO() {
	}

	/** Keeps a value (p2) for the text of the next message under the name p1. */
	public void addDynamicMessage(String p1, String p2) {
		dynamicMessages.put(p1, p2);
	}

	/** Records message p1 (fatal when p2) on the marine risk with the values kept so far. */
	public void addError(String p1, boolean p2) {
		policyElementVO.addErrors(p1, p2, dynamicMessages);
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

	/** The description of code p2 in numbered auxiliary table p1 (p3 names the field); null without a code. */
	public String refreshAuxCode(String p1, String p2, String p3) {
		if (p2 == null || p2.trim().length() == 0) {
			return null;
		}
		try {
			return AuxillaryDC.getAuxDesc(p1, p2, apexContext);
		} catch (RefreshException e) {
			log.error(null, "UW", "refresh of " + p3, e);
			return null;
		}
	}

	/** The description of code p2 in miscellaneous code type p1 ("XXXX::"; p3 names the field); null without a code. */
	public String refreshAuxMiscCode(String p1, String p2, String p3) {
		if (p2 == null || p2.trim().length() == 0) {
			return null;
		}
		try {
			return AuxillaryDC.getAuxMiscDesc(p1, p2, apexContext);
		} catch (RefreshException e) {
			log.error(null, "UW", "refresh of " + p3, e);
			return null;
		}
	}

	protected RbSetupVO riskBlockSetupVO;
}
