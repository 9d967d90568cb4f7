package com.milador.fic.uw.bo;

/**
 * Summary BO of the underwriting base layer.
 */
public class SummaryBO {

	public void ufSummary2i() {
	}

	public void uf_ownshare() {
	}
}
