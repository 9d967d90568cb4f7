package com.milador.fic.uw.bo;

import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.setup.vo.RbMasterVO;
import com.milador.fic.uw.setup.vo.RbSetupVO;
import com.milador.fic.uw.vo.PolicyElement;

/**
 * Item Section Refresh BO of the underwriting base layer.
 */
public class ItemSectionRefreshBO {

	public ItemSectionRefreshBO(UnderWritingMC p1, boolean p2) {
		oUnderWritingMC = p1;
		enqRefresh = p2;
		if (p1 != null && p1.getApxContext() != null) {
			userId = p1.getApxContext().getWebOprId();
		}
	}

	private transient FICLogger log = FICLogger.getLogger(ItemSectionRefreshBO.class, "UW");

	/**
	 * Refreshes the descriptions and the risk of an item section.
	 */
	public void refreshItemSection(ItemSectionVO itemsectVO) {
		log.debug("-> refreshItemSection()");
		policyElementVO = itemsectVO;
		itemSecVo = itemsectVO;
		polNo = itemsectVO.getPolNo();
		endtNo = itemsectVO.getEndtNo();
		itemsectVO.setIUWP2_TERR_CD_DESC(refreshAuxMiscCode("TERR::", itemsectVO.getIUWP2_TERR_CD(), "TERR_CD"));
		refreshItemSectionRisk();
		log.debug("<- refreshItemSection()");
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

	/** The description of code p2 in numbered auxiliary table p1 (p3 names the field); null without a code. */
	public String refreshAuxCode(String p1, String p2, String p3) {
		if (p2 == null || p2.trim().length() == 0) {
			return null;
		}
		try {
			return AuxillaryDC.getAuxDesc(p1, p2, oUnderWritingMC.getApxContext());
		} catch (RefreshException e) {
			log.error(userId, "UW", "refresh of " + p3, e);
			return null;
		}
	}

	/** The description of code p2 in miscellaneous code type p1 ("XXXX::"; p3 names the field); null without a code. */
	public String refreshAuxMiscCode(String p1, String p2, String p3) {
		if (p2 == null || p2.trim().length() == 0) {
			return null;
		}
		try {
			return AuxillaryDC.getAuxMiscDesc(p1, p2, oUnderWritingMC.getApxContext());
		} catch (RefreshException e) {
			log.error(userId, "UW", "refresh of " + p3, e);
			return null;
		}
	}

	public void refreshCoverageList() {
	}

	public void refreshEmlPerc() {
	}

	public void refreshIUWP2_COVER_CD(ItemSectionVO p1) {
	}

	public void refreshIUWP2_RSK_BLK_CD() {
	}

	/** Refreshes the risk (vehicle, marine, PA, ...) of the item by its screen code. */
	public void refreshItemSectionRisk() {
		log.debug("-> refreshItemSectionRisk()");
		if (itemSecVo.getIUWP2_CL_SCR_CD() != null && itemSecVo.getIUWP2_CL_SCR_CD().length() > 0) {
			ItemSectionRiskRefreshBO riskRefreshBO = ((CommonUWFactory) FactoryProvider.getUWFactory())
					.createItemSectionRiskRefreshBO(oUnderWritingMC, enqRefresh, itemSecVo);
			if (riskRefreshBO != null) {
				riskRefreshBO.refresh();
			}
		}
		log.debug("<- refreshItemSectionRisk()");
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
