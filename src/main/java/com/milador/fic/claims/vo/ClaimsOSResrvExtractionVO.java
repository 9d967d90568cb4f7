/*
 * Records the month and year of the last outstanding-reserve extraction as strings, together with
 * two integer counts from that run.
 */
package com.milador.fic.claims.vo;

/**
 * Month of an outstanding-reserve extraction and its counts.
 */
public class ClaimsOSResrvExtractionVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String lastExtrMonth;

	protected String lastExtrYear;

	/**
	 * The counts are primitive ints, so an unset count reads as 0 and cannot be told apart from a
	 * real zero.
	 */
	protected int noOfActs;

	protected int noOfDets;

	public String getLastExtrMonth() {
		return lastExtrMonth;
	}

	public void setLastExtrMonth(String lastExtrMonth) {
		this.lastExtrMonth = lastExtrMonth;
	}

	public String getLastExtrYear() {
		return lastExtrYear;
	}

	public void setLastExtrYear(String lastExtrYear) {
		this.lastExtrYear = lastExtrYear;
	}

	public int getNoOfActs() {
		return noOfActs;
	}

	public void setNoOfActs(int noOfActs) {
		this.noOfActs = noOfActs;
	}

	public int getNoOfDets() {
		return noOfDets;
	}

	public void setNoOfDets(int noOfDets) {
		this.noOfDets = noOfDets;
	}
}
