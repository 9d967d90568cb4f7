package com.milador.fic.uw.mc;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.uw.exception.RefreshException;
import java.util.HashMap;
import java.util.Map;

import com.milador.fic.uw.setup.vo.CoverageRateSetUpVO;
import com.milador.fic.uw.setup.vo.CoverageSetUpVO;
import com.milador.fic.uw.setup.vo.SectionDefault;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.setup.vo.FireRbVO;
import com.milador.fic.uw.setup.vo.MarineRbVO;
import java.util.Collection;
import com.milador.fic.uw.setup.vo.RbSetupVO;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import com.milador.fic.uw.utils.UnderWritingProxy;
/**
 * Reads auxiliary descriptions.
 */
public class AuxillaryDC {

	/**
	 * Description of a miscellaneous code of the given type (e.g. "DOMC::" locations, table IAXMMCCD);
	 * " " when there is none.
	 */
	public static String getAuxMiscDesc(String auxType, String code, APXCTXT apxCTXT) throws RefreshException {
		Map param = new HashMap();
		// A trailing "::" is dropped before the query; for example, "DOMC::" becomes "DOMC".
		param.put("auxType", auxType.endsWith("::") ? auxType.substring(0, auxType.length() - 2) : auxType);
		param.put("auxCode", code);
		try {
			String desc = (String) FinanceAmount.commonDAO().findRow("FIC_Common.selectAuxMiscDesc", param);
			// A single space rather than null, so callers can show it as it stands.
			return desc == null ? " " : desc;
		} catch (RuntimeException e) {
			// Read failures become the checked RefreshException, named with the code as passed.
			throw new RefreshException("Description of " + auxType + code + " could not be read", e);
		}
	}

	/** The risk block that riskBlockSetupVO's code names, with its description lines; null when it is not set up. */
	public RbSetupVO findIbmrkcd(RbSetupVO riskBlockSetupVO) {
		// riskBlockSetupVO must not be null; only its risk block code is sent.
		return (RbSetupVO) FinanceAmount.commonDAO().findRow("FICUW_Setup.selectIbmrkcd", riskBlockSetupVO.getRiskBlockCode());
	}

	/**
	 * Description of a code in a numbered auxiliary table; " " when there is none, and a
	 * RefreshException when the read fails.
	 */
	public static String getAuxDesc(String tableType, String code, APXCTXT apxCTXT) throws RefreshException {
		// description of a code in one of the numbered auxiliary code tables (IAXMAUXD)
		Map param = new HashMap();
		param.put("auxType", tableType);
		param.put("auxCode", code);
		try {
			String desc = (String) FinanceAmount.commonDAO().findRow("FICUW_Setup.selectAuxDesc", param);
			return desc == null ? " " : desc;
		} catch (RuntimeException e) {
			throw new RefreshException("Description of " + tableType + "/" + code + " could not be read", e);
		}
	}

	/** "Y" when the policies of product productCode end the day before the anniversary of their inception (IAXMPRODSETUP). */
	public String getBdiFlag(String productCode) {
		// Null when the product has no setup row.
		return (String) FinanceAmount.commonDAO().findRow("FICUW_Setup.selectBdiFlag", productCode);
	}

	/**
	 * The underwriting setup of the given VO's coverage code (IAXMCVCD_UW); the VO itself when the code has none.
	 */
	public CoverageSetUpVO getCoverageCodeSetupVO(CoverageSetUpVO coverageSetUpVO) {
		CoverageSetUpVO setup = getIaxmcvcd(coverageSetUpVO.getCoverageCode());
		// Falls back to the caller's VO, so a non-null argument never yields null.
		return setup == null ? coverageSetUpVO : setup;
	}

	/**
	 * The coverages that the product's setup defaults at the section default's level (IAXMCVSD).
	 */
	public Collection getCovgSetupListIaxmcvsd(SectionDefault sectionDefault) throws NoCoverageSetupException {
		Collection coverages = FinanceAmount.commonDAO().findAll("FICUW_Setup.selectIaxmcvsd", sectionDefault);
		// An empty setup is thrown, never returned; callers that accept none catch
		// NoCoverageSetupException.
		if (coverages.isEmpty()) {
			throw new NoCoverageSetupException("No coverage setup for product " + sectionDefault.getProdCode() + " at level " + sectionDefault.getCoverageLevel());
		}
		return coverages;
	}

	/**
	 * The posted endorsements of an item section up to the given one (policy polNo, endorsement endtNo,
	 * section sectNo, item itemNo): the one it was incepted in (incpEndtNo) and the last; null for an item
	 * never posted.
	 */
	public ItemFilterVO getEndtItemDetails(String polNo, String endtNo, String sectNo, String itemNo) {
		Map param = new HashMap();
		param.put("polNo", polNo);
		param.put("endtNo", endtNo);
		param.put("sectNo", sectNo);
		param.put("itemNo", itemNo);
		// The map keys are the parameter names of the selectEndtItemDetails statement.
		return (ItemFilterVO) FinanceAmount.commonDAO().findRow("FICUW_Setup.selectEndtItemDetails", param);
	}

	/** The codes the group holds for the module or code kind (see FICAuxServerProxy). */
	public static Collection getGroupedCodes(APXCTXT ctx, String group, String codeType) {
		// A new proxy is created on each call.
		return new com.milador.fic.auxserver.proxy.FICAuxServerProxy().getGroupedCodes(ctx, group, codeType);
	}

	/** The underwriting setup of a coverage code (IAXMCVCD_UW); null when it has none. */
	public CoverageSetUpVO getIaxmcvcd(String coverageCode) {
		return (CoverageSetUpVO) FinanceAmount.commonDAO().findRow("FICUW_Setup.selectIaxmcvcd", coverageCode);
	}

	/** The rate setup of a coverage for an endorsement reason (IAXMCVRT); null when it has none. */
	public CoverageRateSetUpVO getIaxmcvrt(String endtReason, String coverageCode) {
		Map param = new HashMap();
		param.put("endtReason", endtReason);
		param.put("coverageCode", coverageCode);
		return (CoverageRateSetUpVO) FinanceAmount.commonDAO().findRow("FICUW_Setup.selectIaxmcvrt", param);
	}

	/** The building of a fire risk block (IBMRKFR); null when it has none. */
	public FireRbVO getIbmrkfr(String riskBlockCode) {
		return (FireRbVO) FinanceAmount.commonDAO().findRow("FICUW_Setup.selectIbmrkfr", riskBlockCode);
	}

	/** The vessel of a marine risk block (IBMRKMR); null when it has none. */
	public MarineRbVO getIbmrkmr(String riskBlockCode) {
		// Uses the SQL constant of UnderWritingProxy rather than a statement name.
		return (MarineRbVO) FinanceAmount.commonDAO().findRow(UnderWritingProxy.getUWSqlConstants().SELECTIBMRKMR_RSK, riskBlockCode);
	}

	/** How product productCode is rated: "FICRuleEngine" by the rule engine, else by the rating visitor (IAXMPRODSETUP). */
	public String getRatingType(String productCode) {
		return (String) FinanceAmount.commonDAO().findRow("FICUW_Setup.selectRatingType", productCode);
	}
}
