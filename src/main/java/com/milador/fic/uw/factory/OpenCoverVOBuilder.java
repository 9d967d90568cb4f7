package com.milador.fic.uw.factory;


import com.milador.aic.common.APXCTXT;
import java.util.ArrayList;
import com.milador.fic.uw.vo.NewBizDefaultVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import com.milador.fic.uw.exception.NoProductSetupException;
/**
 * Open Cover VOBuilder of the underwriting base layer.
 */
public class OpenCoverVOBuilder extends AbstractVOBuilder {

	/**
	 * The open cover header defaulted from the starter screen; an open cover starts without plan
	 * sections or policy coverages, which the plan section screen adds.
	 */
	public PolicyVO buildPolicyVO(NewBizDefaultVO newBizDefaultVO, APXCTXT apxContext) throws NoProductSetupException, NoCoverageSetupException {
		PolicyVO policyVO = super.buildPolicyVO(newBizDefaultVO, apxContext);
		// Both lists are replaced after the parent builds them, dropping whatever it defaulted
		// there. They are left empty, not null, so the plan section screen can add to them.
		policyVO.setItemSectionVOList(new ArrayList());
		policyVO.setPolicyCoverageVOList(new ArrayList());
		return policyVO;
	}
}
