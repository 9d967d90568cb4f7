package com.milador.fic.uw.bo;

/**
 * Coverage BO of the underwriting base layer.
 */
public class CoverageBO {

	public void inverse_prem_calc() {
	}

	public void populateRateHash() {
	}

	public void setRateHash(String p1) {
	}
}
