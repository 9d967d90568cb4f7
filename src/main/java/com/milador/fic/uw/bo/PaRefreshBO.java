package com.milador.fic.uw.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.ItemSectionVO;
import java.math.BigDecimal;
import com.milador.fic.uw.vo.PaVO;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.setup.vo.RbSetupVO;
import com.milador.fic.uw.vo.PolicyElement;

/**
 * Pa Refresh BO of the underwriting base layer.
 */
public class PaRefreshBO extends ItemSectionRiskRefreshBO {

	private transient FICLogger log = FICLogger.getLogger(PaRefreshBO.class, "UW");

	protected APXCTXT apexContext;

	public PaRefreshBO(UnderWritingMC underWritingMC, boolean isEnqRefresh, ItemSectionVO oItemSectionVO) {
		itemSectionVO = oItemSectionVO;
		// The item's risk must be a PaVO; any other risk fails the cast here.
		paVO = (PaVO) oItemSectionVO.getItemSectionRiskVO();
		policyElementVO = paVO;
		polNo = oItemSectionVO.getPolNo();
		endtNo = oItemSectionVO.getEndtNo();
		apexContext = underWritingMC.getApxContext();
		// Without a context, the log entries carry no user.
		userId = apexContext == null ? null : apexContext.getWebOprId();
	}

	public PaRefreshBO() {
	}

	protected String endtNo;

	protected ItemSectionVO itemSectionVO;

	protected PaVO paVO;

	protected String polNo;

	protected PolicyElement policyElementVO;

	/** Refreshes the insured person: the party of the PA code, the occupation class description and the age. */
	public void refresh() {
		log.debug("-> refresh()");
		if (Utils.isNotEmpty(paVO.getIUWP2_PA_CD())) {
			try {
				// A failed party lookup is only logged. The party set earlier stays, and the age
				// below is worked out from it.
				paVO.setUwPaVO(BusinessLogicUtil.getPartyVO(paVO.getIUWP2_PA_CD()));
			} catch (RefreshException e) {
				log.error(userId, "UW", "refresh of insured " + paVO.getIUWP2_PA_CD(), e);
			}
		}
		paVO.setIUWP2_PA_OCCUP_CL_DESC(refreshAuxMiscCode("POCL::", paVO.getIUWP2_PA_OCCUP_CL(), "PA_OCCUP_CL"));
		// Must follow the party lookup, because the age is read from the party's date of birth.
		refreshIUWP2_PA_AGE();
		log.debug("<- refresh()");
	}

	/** The description of code auxCode in miscellaneous code type auxType ("XXXX::"; fieldName names the field); null without a code. */
	public String refreshAuxMiscCode(String auxType, String auxCode, String fieldName) {
		if (auxCode == null || auxCode.trim().length() == 0) {
			return null;
		}
		try {
			return AuxillaryDC.getAuxMiscDesc(auxType, auxCode, apexContext);
		} catch (RefreshException e) {
			log.error(userId, "UW", "refresh of " + fieldName, e);
			return null;
		}
	}

	/** The age of an insured party, from the party's date of birth. */
	protected void refreshIUWP2_PA_AGE() {
		// Without a party or a date of birth, the age keeps its previous value rather than being
		// cleared.
		if (paVO.getUwPaVO() != null && paVO.getUwPaVO().getDOB() != null) {
			paVO.setIUWP2_PA_AGE(new BigDecimal(Utils.getAge(paVO.getUwPaVO().getDOB())));
		}
	}

	protected RbSetupVO riskBlockSetupVO;

	protected String userId;
}
