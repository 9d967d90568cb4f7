package com.milador.fic.uw.factory;


import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.vo.NewBizDefaultVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import com.milador.fic.uw.exception.NoProductSetupException;
/**
 * Open Cover VOBuilder of the underwriting base layer.
 */
public class OpenCoverVOBuilder {

	// uwgen-begin
	public PolicyVO buildPolicyVO(NewBizDefaultVO p1, APXCTXT p2) throws NoCoverageSetupException, NoProductSetupException {
		return null;
	}
	// uwgen-end
}
