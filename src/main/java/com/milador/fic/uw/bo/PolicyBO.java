package com.milador.fic.uw.bo;

import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.factory.RatingUWVisitor;
import java.util.Calendar;
import java.util.Collection;
import com.milador.fic.uw.vo.NewBizDefaultVO;
import com.milador.fic.uw.vo.PolicyCopyVO;
import com.milador.aic.common.exception.NumGenException;
import com.milador.fic.uw.exception.NoRateSetupException;
import java.util.HashMap;
import java.util.Iterator;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.CoverNoteVO;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.DriverVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyElement;
import com.milador.fic.uw.vo.SectionTermsVO;
import com.milador.fic.uw.vo.VehicleVO;
import java.util.LinkedHashMap;

/**
 * Policy BO of the underwriting base layer.
 */
public class PolicyBO {

	public PolicyBO(PolicyVO policyVO, UnderWritingMC underWritingMC) {
		this.policyVO = policyVO;
		this.oUnderWritingMC = underWritingMC;
		productCode = policyVO == null ? null : policyVO.getIUWP1_PRD_CD();
	}

	public PolicyBO(UnderWritingMC underWritingMC) {
		this.oUnderWritingMC = underWritingMC;
	}

	public PolicyBO() {
	}

	/** The rating visitor rates the policy (its policy-level coverages when its flag is "P"). */
	public void acceptVisitor(RatingUWVisitor visitor) throws NoRateSetupException {
		visitor.visit(this);
	}

	/**
	 * The policy takes the new policy number at endorsement 000, and so do its item sections, their
	 * risks (with a vehicle's drivers), coverages and section terms, and its policy-level coverages.
	 */
	public PolicyVO changePolicyNo(PolicyVO policyVO, String newPolicyNo) {
		// A renumbered policy always restarts at endorsement 000.
		String newEndtNo = "000";
		policyVO.setPolNo(newPolicyNo);
		policyVO.setEndtNo(newEndtNo);
		policyVO.setIUWP1_POL_NO(newPolicyNo);
		policyVO.setIUWP1_ENDT_NO(newEndtNo);
		policyVO.setIUWP1_POL_ENDT_NO(newEndtNo);
		renumber(policyVO.getPolicyCoverageVOItems(), newPolicyNo, newEndtNo);
		// A policy without an item list has no items to renumber.
		for (Iterator it = policyVO.getItemSectionVOList() == null ? null : policyVO.getItemSectionVOList().iterator(); it != null && it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			itemSectionVO.setPolNo(newPolicyNo);
			itemSectionVO.setEndtNo(newEndtNo);
			renumber(itemSectionVO.getCoverageVOList(), newPolicyNo, newEndtNo);
			renumber(itemSectionVO.getSectionTermsVOList(), newPolicyNo, newEndtNo);
			ItemSectionRiskVO riskVO = itemSectionVO.getItemSectionRiskVO();
			if (riskVO != null) {
				riskVO.setPolNo(newPolicyNo);
				riskVO.setEndtNo(newEndtNo);
			}
			// A null risk fails instanceof, so only a vehicle's drivers are renumbered.
			if (riskVO instanceof VehicleVO) {
				renumber(((VehicleVO) riskVO).getDriverVOList(), newPolicyNo, newEndtNo);
			}
		}
		return policyVO;
	}

	/** Each row of the list (a policy element or a VO with polNo and endtNo) takes the new policy number and endorsement. */
	private void renumber(Collection rows, String newPolicyNo, String newEndtNo) {
		for (Iterator it = rows == null ? null : rows.iterator(); it != null && it.hasNext();) {
			Object row = it.next();
			// Rows of any other type, and null rows, are left as they are.
			if (row instanceof PolicyElement) {
				((PolicyElement) row).setPolNo(newPolicyNo);
				((PolicyElement) row).setEndtNo(newEndtNo);
			} else if (row instanceof SectionTermsVO) {
				((SectionTermsVO) row).setPolNo(newPolicyNo);
				((SectionTermsVO) row).setEndtNo(newEndtNo);
			} else if (row instanceof DriverVO) {
				((DriverVO) row).setPolNo(newPolicyNo);
				((DriverVO) row).setEndtNo(newEndtNo);
			}
		}
	}

	/**
	 * The policy that the starter screen's entries default: its number at endorsement 000, the
	 * product, client, agent, category and whether it is co-insured.
	 */
	public PolicyVO createVO(NewBizDefaultVO newBizDefaultVO) throws NoRateSetupException {
		productCode = newBizDefaultVO.getProductCode();
		// The factory's policy is built from the defaults, and the fields set below override
		// whatever it put there.
		policyVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getPolicyVO(newBizDefaultVO);
		policyVO.setPolNo(newBizDefaultVO.getPolicyNo());
		policyVO.setEndtNo("000");
		policyVO.setIUWP1_POL_NO(newBizDefaultVO.getPolicyNo());
		policyVO.setIUWP1_ENDT_NO("000");
		policyVO.setIUWP1_PRD_CD(productCode);
		policyVO.setIUWP1_CLI_CD(newBizDefaultVO.getClientCode());
		policyVO.setIUWP1_ACC_CD(newBizDefaultVO.getAgentCode());
		policyVO.setIUWP1_CAT_CD(newBizDefaultVO.getCategory());
		// uf_ownshare reads this "Y" to apply the co-insurance share.
		policyVO.setIUWP1_COINS_DET(newBizDefaultVO.isCoinsurance() ? "Y" : "N");
		return policyVO;
	}

	/** The policy takes the cover note's number and its agent. */
	public void doCoverNoteDefault(String coverNoteNo) {
		// The number is kept even when no cover note is found. The agent changes only for a found
		// note that has an agent.
		policyVO.setIUWP1_COV_NOTE_NO(coverNoteNo);
		CoverNoteVO coverNoteVO = UnderWritingProxy.getCoverNoteDao().findCoverNote(coverNoteNo);
		if (coverNoteVO != null && coverNoteVO.getICVNT_AGENT_CD() != null) {
			policyVO.setIUWP1_ACC_CD(coverNoteVO.getICVNT_AGENT_CD());
		}
	}

	/** The policy's defaults from its product's settings file: this program keeps no such file for a product, so there are none to set. */
	public void doINIDefault(PolicyVO policyVO, String collectionName, String fileName) {
	}

	/**
	 * The posted policy (as last posted, with its items) becomes the copy: new business under the
	 * copy's policy number at endorsement 000 (through the MC, with its terms and deductibles), covered from (and booked on) the copy's effective date for the copied
	 * policy's term, inception to expiry (its own period when the copy gives no date); each coverage is insured for
	 * the sum insured posted on it (the old cumulative one, its endorsements' changes added up).
	 */
	public PolicyVO doPolicyCopy(PolicyCopyVO policyCopyVO, PolicyVO policyVO) throws NumGenException {
		// The MC renumbers the policy, but the steps below still work on the policyVO passed in.
		this.policyVO = (PolicyVO) oUnderWritingMC.changePolicyNo(policyVO, policyCopyVO.getNewPolicyNo());
		policyVO.setIUWP1_ENDT_CD("00");
		policyVO.setIUWP1_ENDT_REAS("00");
		// Without an effective date, an inception date or an expiry date, the copy keeps its own
		// dates.
		if (policyCopyVO.getEffectiveDate() != null && policyVO.getIUWP1_ICP_DT() != null && policyVO.getIUWP1_EXP_DT() != null) {
			// the copied policy's term, inception to the day after expiry, in whole months and the days left
			Calendar end = Calendar.getInstance();
			end.setTime(policyVO.getIUWP1_EXP_DT());
			// For example, with inception on 1 Jan and expiry on 31 Dec, the end is 1 Jan of the
			// next year. The loop stops at 13 months, which leaves 12 whole months and the
			// leftover days counted from 1 Jan of the next year.
			end.add(Calendar.DAY_OF_MONTH, 1);
			Calendar cal = Calendar.getInstance();
			int months = 0;
			do {
				// Each pass adds the months to the inception date afresh rather than one month at
				// a time, so a 31st is not cut to a shorter month and then kept there.
				cal.setTime(policyVO.getIUWP1_ICP_DT());
				cal.add(Calendar.MONTH, ++months);
			} while (!cal.after(end));
			cal.setTime(policyVO.getIUWP1_ICP_DT());
			cal.add(Calendar.MONTH, --months);
			long days = Utils.getDaysBetween(cal.getTime(), end.getTime());
			cal.setTime(policyCopyVO.getEffectiveDate());
			cal.add(Calendar.MONTH, months);
			// The new expiry is the effective date plus the same months and leftover days, less
			// one day, so it falls on the day before the copied span ends.
			cal.add(Calendar.DAY_OF_MONTH, (int) days - 1);
			policyVO.setIUWP1_ICP_DT(policyCopyVO.getEffectiveDate());
			policyVO.setIUWP1_EFF_DT(policyCopyVO.getEffectiveDate());
			policyVO.setIUWP1_ACC_DT(policyCopyVO.getEffectiveDate());
			policyVO.setIUWP1_EXP_DT(cal.getTime());
		}
		// The copied policy must have an item list, and each item must have a coverage list;
		// neither is checked for null.
		for (Iterator it = policyVO.getItemSectionVOList().iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			itemSectionVO.setIUWP2_ENDT_CD("00");
			for (Iterator covg = itemSectionVO.getCoverageVOList().iterator(); covg.hasNext();) {
				CoverageVO coverageVO = (CoverageVO) covg.next();
				coverageVO.setIUWP3_INCR_SI(coverageVO.getIUWP3_OLD_CUM_SI());
				coverageVO.setIUWP3_OLD_CUM_SI(null);
			}
		}
		return policyVO;
	}

	public String getEndtNo() {
		return policyVO.getEndtNo();
	}

	/**
	 * The business objects of the policy's item sections, keyed by item and section number, in the
	 * order of the policy's items; made once, by the factory.
	 */
	public HashMap getHmItemSectionBO() {
		// Built once, so items added to or removed from the policy later are not reflected in the
		// map.
		if (hmItemSectionBO == null) {
			// A linked map, so iteration follows the order of the policy's items.
			hmItemSectionBO = new LinkedHashMap();
			CommonUWFactory factory = (CommonUWFactory) FactoryProvider.getUWFactory();
			for (Iterator it = policyVO.getItemSectionVOList() == null ? null : policyVO.getItemSectionVOList().iterator(); it != null && it.hasNext();) {
				ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
				// The key is, for example, "1/2" for item 1, section 2. A second item section with
				// the same numbers replaces the first.
				hmItemSectionBO.put(itemSectionVO.getIUWP2_ITEM_NO() + "/" + itemSectionVO.getIUWP2_SECT_NO(),
						factory.createItemSectionBO(itemSectionVO, this, oUnderWritingMC));
			}
		}
		return hmItemSectionBO;
	}

	protected HashMap hmItemSectionBO;

	public String getPolicyNo() {
		return policyVO.getPolNo();
	}

	public PolicyVO getPolicyVO() {
		return policyVO;
	}

	/** The visitor that rates the policy's items. */
	protected RatingUWVisitor ratingVisitor;

	protected UnderWritingMC oUnderWritingMC;

	protected PolicyVO policyVO;

	protected String productCode;

	public void setRatingVisitor(RatingUWVisitor visitor) {
		ratingVisitor = visitor;
	}
}
