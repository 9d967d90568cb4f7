package com.milador.fic.uw.mc;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.bo.PolicyBO;
import com.milador.fic.uw.vo.WorkFileVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.dao.WorkFileDAO;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.utils.framework.FactoryProvider;

/**
 * Under Writing MC of the underwriting base layer.
 */
public class UnderWritingMC {

	protected APXCTXT apxContext;

	protected AuxillaryDC auxillaryDC = new AuxillaryDC();

	/** The policy and its items take the new policy number (its policy BO renumbers them). */
	public Object changePolicyNo(PolicyVO policyVO, String newPolicyNo) {
		return ((CommonUWFactory) FactoryProvider.getUWFactory()).createPolicyBO(policyVO, this).changePolicyNo(policyVO, newPolicyNo);
	}

	/** The policy on the screen is held: its header and items are saved to the work file. */
	public void doHoldPolicy(PolicyVO policyVO, WorkFileVO workFileVO) {
		UnderWritingProxy.getWorkFileDao().updateWorkFile(policyVO);
		UnderWritingProxy.getWorkFileDao().updateItemSection(policyVO.getItemSectionVOList());
	}

	/** The sections of the abandoned work policy are kept in the abandon file. */
	public void updateAbandonRiskDetails(PolicyVO policyVO) {
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(policyVO.getIUWP1_POL_NO());
		filterVO.setEndtNo(policyVO.getIUWP1_POL_ENDT_NO());
		WorkFileDAO workFileDAO = UnderWritingProxy.getWorkFileDao();
		workFileDAO.insertAll(UnderWritingProxy.getUWSqlConstants().INSERTTOADANDON2I, workFileDAO.findItemsectionVOList(filterVO));
	}

	public APXCTXT getApxContext() {
		return apxContext;
	}

	/** The code and setup tables of this MC. */
	public AuxillaryDC getAuxillaryDC() {
		return auxillaryDC;
	}

	public PolicyBO getPolicyBO() {
		return policyBO;
	}

	protected PolicyBO policyBO;

	protected PolicyVO policyVO;

	public void setProrataBasis(String p1) {
	}
}
