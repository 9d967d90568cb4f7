package com.milador.fic.uw.bo;

/**
 * Summary BO of the underwriting base layer.
 */
public class SummaryBO {

	// uwgen-begin
	public void ufSummary2i() {
	}

	public void uf_ownshare() {
	}
	// uwgen-end
}
