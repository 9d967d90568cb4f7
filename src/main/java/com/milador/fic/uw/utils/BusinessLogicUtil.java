package com.milador.fic.uw.utils;

import com.milador.fic.uw.mc.AuxillaryDC;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.party.vo.CustomerVO;
import com.milador.fic.party.vo.PartyVO;
import com.milador.ficsg.uw.vo.SGFilterVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import com.milador.fic.party.vo.IndividualVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.NewBizDefaultVO;
import com.milador.aic.common.exception.FASystemException;
import com.milador.aic.common.exception.NumGenException;
import com.milador.aic.common.exception.PartyException;
import com.milador.fic.auxmaster.vo.IaxmcldtVO;
import com.milador.fic.party.proxy.PartyProxy;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.vo.PolicyTermsVO;
import com.milador.fic.uw.vo.SectionTermsVO;
import com.milador.fic.quot.utils.QuotRefreshUtil;
import java.util.Iterator;

/**
 * Business Logic Util of the underwriting base layer.
 */
public class BusinessLogicUtil {

	/**
	 * Splits the amount by percentages. Each element is read through its text form, so a null
	 * element becomes "null" and fails to parse.
	 */
	public static BigDecimal[] allocate(BigDecimal amount, ArrayList percents) {
		// the amount's share for each percentage (percentages as numbers or text)
		BigDecimal[] shares = new BigDecimal[percents.size()];
		for (int i = 0; i < shares.length; i++) {
			// Each share is rounded half-up to 2 places on its own, e.g. 1000 at 33.333 gives
			// 333.33. Three such shares sum to 999.99, not 1000.
			shares[i] = amount.multiply(new BigDecimal(String.valueOf(percents.get(i)).trim())).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
		}
		return shares;
	}

	/**
	 * "Y" when a clause of the group is among the policy terms' clause codes, else "N". The terms
	 * must be PolicyTermsVO.
	 */
	public static String checkClauseCodeExists(Collection groupClauses, Collection terms) {
		Collection codes = new ArrayList();
		for (Iterator t = terms.iterator(); t.hasNext();) {
			codes.add(((PolicyTermsVO) t.next()).getClauseCode());
		}
		return groupClauseIn(groupClauses, codes);
	}

	/** "Y" when a clause of the group (IaxmcldtVO) is one of the clause codes, else "N". */
	private static String groupClauseIn(Collection groupClauses, Collection clauseCodes) {
		for (Iterator g = groupClauses.iterator(); g.hasNext();) {
			String code = ((IaxmcldtVO) g.next()).getClsGrpData();
			// Null group data is skipped, so a term with a null clause code never counts as a
			// match.
			if (code != null && clauseCodes.contains(code)) {
				return "Y";
			}
		}
		return "N";
	}

	/**
	 * A null number is never a duplicate, and no query is run for it.
	 */
	public static boolean checkDuplicatePolicy(String polNo) {
		if (polNo == null) {
			return false;
		}
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(polNo);
		// The work file is checked first. The master is queried only when the work file has no
		// such policy.
		return isPolicyExistInWip(polNo) || isPolicyExistInMaster(filterVO);
	}

	/** "Y" when a clause of the group (IaxmcldtVO) is already among the section terms (SectionTermsVO), else "N". */
	public static String checkSectClauseCodeExists(Collection groupClauses, Collection sectionTerms) {
		Collection codes = new ArrayList();
		for (Iterator t = sectionTerms.iterator(); t.hasNext();) {
			codes.add(((SectionTermsVO) t.next()).getClauseCode());
		}
		return groupClauseIn(groupClauses, codes);
	}

	/** The line of business of the product (its setup): "1" motor, "2" non-motor, other values others. */
	public static String findLOB(String productCode) {
		return (String) UnderWritingProxy.getSetUpDao().findRow("FICUW_Setup.selectProductLOB", productCode);
	}

	public static void generatePolicyNumber(NewBizDefaultVO newBizDefaultVO) {
		// "G" takes the next number of the series; a manual series ("S") gets none here
		if (!"G".equals(newBizDefaultVO.getGenerationmethod())) {
			return;
		}
		// A null series becomes empty, and surrounding spaces are dropped.
		String series = newBizDefaultVO.getGenerationNo() == null ? "" : newBizDefaultVO.getGenerationNo().trim();
		try {
			String number = Utils.generateAppNumber("POL", series);
			// the running number fills the 14 places after the series, before the renewal number (00, new business): 16 characters
			int width = Math.max(0, 14 - series.length());
			// substring(3) drops the "POL" that generateAppNumber puts in front. E.g. series
			// "AB12" gives width 10, and "POL000123" becomes "0000000123", so the result is
			// "AB120000000123" + "00".
			String running = prefixZeros(Integer.parseInt(number.substring(3)), width);
			// When the running number is wider than its room, only its last width digits are kept.
			newBizDefaultVO.setPolicyNo(series + running.substring(running.length() - width) + "00");
			// A new policy starts at endorsement "000".
			newBizDefaultVO.setEndtNo("000");
		} catch (NumGenException e) {
			// The checked failure becomes an unchecked one. The VO keeps whatever policy number it
			// had before.
			throw new FASystemException("E_NUMGEN", "No policy number for series " + series, e);
		}
	}

	/** The description of the code in the aux table (e.g. "IAXMCLAH" clauses); null when not found. */
	public static String getAuxillaryDesc(String auxTable, String code, APXCTXT apxCTXT) {
		return QuotRefreshUtil.getAuxillaryDesc(auxTable, code, apxCTXT);
	}

	public static Collection getClauseCodes(String groupCode) {
		return UnderWritingProxy.getSetUpDao().findAll("FICUW_Setup.selectClauseGroupCodes", groupCode);
	}

	/**
	 * A missing customer becomes a RefreshException, so callers never get null back.
	 */
	public static CustomerVO getCustomerVO(String partyCode) throws RefreshException {
		CustomerVO customerVO = new PartyProxy().findCustomerVO(partyCode);
		if (customerVO == null) {
			throw new RefreshException("Customer " + partyCode + " not found");
		}
		return customerVO;
	}

	/** The documents that can be collated with a policy (auxiliary table 77), as "code=description" pairs. */
	public static String getDocumentDetail() {
		StringBuffer documents = new StringBuffer();
		for (Iterator it = UnderWritingProxy.getSetUpDao().findAll("FICUW_Setup.selectDocumentCodes", null).iterator(); it.hasNext();) {
			// The separator goes only between entries. Each entry is written through its toString.
			documents.append(documents.length() == 0 ? "" : ", ").append(it.next());
		}
		return documents.toString();
	}

	/**
	 * The description of a miscellaneous code of the type (table IAXMMCCD); "INVALID CODE" when the
	 * code is not set up.
	 */
	public static String getIaxmmccdDetails(String code, String codeType, APXCTXT apxCTXT) {
		try {
			String desc = AuxillaryDC.getAuxMiscDesc(codeType, code, apxCTXT);
			// A blank description and a failed lookup both give "INVALID CODE", never an
			// exception.
			return desc == null || desc.trim().length() == 0 ? "INVALID CODE" : desc;
		} catch (RefreshException e) {
			return "INVALID CODE";
		}
	}

	/**
	 * Always returns a new IndividualVO that holds only the date of birth. When the party is not
	 * found, it comes back empty rather than null.
	 */
	public static IndividualVO getIndividualVO(String partyCode) throws RefreshException {
		PartyVO partyVO = getPartyVO(partyCode);
		IndividualVO individualVO = new IndividualVO();
		if (partyVO != null) {
			individualVO.setDateOfBirth(partyVO.getDOB());
		}
		return individualVO;
	}

	/**
	 * A missing name and a party failure both give "", never null.
	 */
	public static String getPartyName(String partyCode) {
		try {
			String name = new PartyProxy().getPartyName(partyCode);
			return name == null ? "" : name;
		} catch (PartyException e) {
			return "";
		}
	}

	/**
	 * A read failure is wrapped in a RefreshException. A party that is not found comes back as
	 * null.
	 */
	public static PartyVO getPartyVO(String partyCode) throws RefreshException {
		try {
			return new PartyProxy().findPartyByKey(partyCode);
		} catch (PartyException e) {
			throw new RefreshException("Party " + partyCode + " could not be read", e);
		}
	}

	/** The description of the product (aux table IAXMPROD); null when not found. */
	public static String getProductCodeDesc(String productCode, APXCTXT apxCTXT) {
		return getAuxillaryDesc("Iaxmprod", productCode, apxCTXT);
	}

	/**
	 * Same answer as isPartyBlacklisted.
	 */
	public static boolean isBackListParty(String partyCode) throws RefreshException {
		return isPartyBlacklisted(partyCode);
	}

	/** Whether the product (its setup) is a package of several lines of business. */
	public static boolean isPackageProduct(String productCode) {
		return "Y".equals(UnderWritingProxy.getSetUpDao().findRow("FICUW_Setup.selectProductPackage", productCode));
	}

	public static boolean isPartyBlacklisted(String partyCode) {
		Object count = UnderWritingProxy.getSetUpDao().findRow("FICUW_Setup.countPartyBlacklisted", partyCode);
		// No row counts as zero, so the party is not blacklisted.
		return count != null && ((Number) count).intValue() > 0;
	}

	public static boolean isPartyRoleExpired(String partyCode) {
		Object count = UnderWritingProxy.getSetUpDao().findRow("FICUW_Setup.countPartyRoleExpired", partyCode);
		// No row counts as zero, so the role is not expired.
		return count != null && ((Number) count).intValue() > 0;
	}

	public static boolean isPolicyExistInMaster(FilterVO filterVO) {
		return ((Number) UnderWritingProxy.getMasterFileDao().findRow("FICUW_Master.countPolicyMaster", filterVO.getPolNo())).intValue() > 0;
	}

	public static boolean isPolicyExistInWip(String polNo) {
		return ((Number) UnderWritingProxy.getWorkFileDao().findRow("FICUW_Work.countPolicyWip", polNo)).intValue() > 0;
	}

	/**
	 * Whether product productCode is not rated on endorsement reason endtReason: the pair ("product::reason") is listed
	 * under miscellaneous code type NRAT.
	 */
	public static boolean isRatingNotAllowed(String productCode, String endtReason) {
		try {
			// Exact text match on "product::reason", so case and spacing must match the listed
			// entry. A lookup failure becomes an unchecked FASystemException.
			return new com.milador.fic.auxserver.proxy.FICAuxServerProxy().getMiscCodesList("NRAT").contains(productCode + "::" + endtReason);
		} catch (com.milador.aic.common.exception.AuxException e) {
			throw new FASystemException(e.getMessage(), e);
		}
	}

	public static String prefixZeros(int value, int width) {
		return Utils.prefixZeros(value, width);
	}

	public static String validateClauseCode(String clauseCode, APXCTXT apxCTXT) {
		Object count = UnderWritingProxy.getSetUpDao().findRow("FICUW_Setup.countClauseCode", clauseCode);
		// "Y" only for a count above zero; a null count gives "N".
		return count != null && ((Number) count).intValue() > 0 ? "Y" : "N";
	}

	public static String validategroupedClauseCode(String groupCode, APXCTXT apxCTXT) {
		Object count = UnderWritingProxy.getSetUpDao().findRow("FICUW_Setup.countClauseGroup", groupCode);
		// "Y" only for a count above zero; a null count gives "N".
		return count != null && ((Number) count).intValue() > 0 ? "Y" : "N";
	}
}
