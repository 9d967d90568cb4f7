package com.milador.fic.uw.bo;

import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.factory.RatingUWVisitor;
import java.util.Collection;
import com.milador.fic.uw.vo.NewBizDefaultVO;
import com.milador.fic.uw.vo.PolicyCopyVO;
import com.milador.aic.common.exception.NumGenException;
import com.milador.fic.uw.exception.NoRateSetupException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.vo.ItemSectionVO;

/**
 * Policy BO of the underwriting base layer.
 */
public class PolicyBO {

	public PolicyBO(PolicyVO p1, UnderWritingMC p2) {
		policyVO = p1;
		oUnderWritingMC = p2;
		productCode = p1 == null ? null : p1.getIUWP1_PRD_CD();
	}

	public PolicyBO(UnderWritingMC p1) {
		oUnderWritingMC = p1;
	}

	public PolicyBO() {
	}

	/** The rating visitor rates the policy (its policy-level coverages when its flag is "P"). */
	public void acceptVisitor(RatingUWVisitor p1) throws NoRateSetupException {
		p1.visit(this);
	}

	public PolicyVO changePolicyNo(PolicyVO p1, String p2) {
		return null;
	}

	public PolicyVO createVO(NewBizDefaultVO p1) throws NoRateSetupException {
		return null;
	}

	public void doCoverNoteDefault(String p1) {
	}

	public void doINIDefault(PolicyVO p1, String p2, String p3) {
	}

	public PolicyVO doPolicyCopy(PolicyCopyVO p1, PolicyVO p2) throws NumGenException {
		return null;
	}

	public String getEndtNo() {
		return policyVO.getEndtNo();
	}

	/**
	 * The business objects of the policy's item sections, keyed by item and section number, in the
	 * order of the policy's items; made once, by the factory.
	 */
	public HashMap getHmItemSectionBO() {
		if (hmItemSectionBO == null) {
			hmItemSectionBO = new LinkedHashMap();
			CommonUWFactory factory = (CommonUWFactory) FactoryProvider.getUWFactory();
			for (Iterator it = policyVO.getItemSectionVOList() == null ? null : policyVO.getItemSectionVOList().iterator(); it != null && it.hasNext();) {
				ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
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

	public void setRatingVisitor(RatingUWVisitor p1) {
		ratingVisitor = p1;
	}
}
