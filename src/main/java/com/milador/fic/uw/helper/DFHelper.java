package com.milador.fic.uw.helper;

import com.milador.fic.uw.vo.PolicyVO;

/**
 * DFHelper of the underwriting base layer.
 */
public class DFHelper {

	public void formatTelephoneNumbers(PolicyVO p1) {
	}
}
