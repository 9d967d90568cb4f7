/*
 * Installment BO whose rederivation returns the base class's new-business installment collection
 * unchanged.
 */
package com.milador.ficsg.uw.bo;

import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.InstallmentBO;
import com.milador.fic.uw.exception.InstallmentRederivationException;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.InstRederiveVO;

import java.util.Collection;

public class SGInstallmentBO extends InstallmentBO {

	/**
	 * The logger is registered under InstallmentBO, so these lines log under the base class's
	 * name.
	 */
	private transient FICLogger log = FICLogger.getLogger(InstallmentBO.class,
			"UW");

	
	public SGInstallmentBO(UnderWritingMC oUnderWritingMC) {
		super(oUnderWritingMC);
	}
	
	
	/**
	 * Rederives installments using the new business installment array.
	 */
	public Object installmentRederive(InstRederiveVO objInstRederive) throws InstallmentRederivationException {
		log.debug("->installmentRederive");
		Collection collInstVo = null;
		// The collection is returned typed as Object; a failure in the base call escapes as the
		// declared InstallmentRederivationException.
		collInstVo = super.getNewBusinessInstarray(objInstRederive);
		log.debug("<-installmentRederive");
		return collInstVo;
	}
}
