package com.milador.fic.uw.bo;

import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.InstRederiveVO;
import java.util.Collection;

/**
 * Installment BO of the underwriting base layer.
 */
public class InstallmentBO {

	public InstallmentBO(UnderWritingMC p1) {
	}

	public InstallmentBO() {
	}

	public Collection getNewBusinessInstarray(InstRederiveVO p1) {
		return null;
	}
}
