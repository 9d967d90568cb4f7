package com.milador.fic.uw.factory;

import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.mc.UnderWritingMC;
import java.util.List;

/**
 * Installment Allocate Visitor of the underwriting base layer.
 */
public class InstallmentAllocateVisitor {

	public InstallmentAllocateVisitor(UnderWritingMC p1) {
	}

	public InstallmentAllocateVisitor() {
	}

	protected List alInstMiscVO;

	protected FICLogger log;

	protected PolicyVO objPolicyVO;
}
