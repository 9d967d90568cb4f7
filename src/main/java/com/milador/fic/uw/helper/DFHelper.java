package com.milador.fic.uw.helper;


import com.milador.fic.uw.vo.PolicyVO;
/**
 * DFHelper of the underwriting base layer.
 */
public class DFHelper {

	// uwgen-begin
	public void formatTelephoneNumbers(PolicyVO p1) {
	}
	// uwgen-end
}
