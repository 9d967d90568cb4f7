/*
 * Holds an RI company code and up to four address lines, all as strings with no checks, for
 * nesting under an RI company header.
 */
package com.milador.fic.claims.vo;

/**
 * Details of a claim's RI company.
 */
public class ClaimsRICompanyDetailVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The field starts with two capitals, so under the JavaBeans naming rule the property read
	 * through getRICo is named "RICo", not "rICo".
	 */
	protected String RICo;

	protected String addressLine1;

	protected String addressLine2;

	protected String addressLine3;

	protected String addressLine4;

	public String getRICo() {
		return RICo;
	}

	public void setRICo(String RICo) {
		this.RICo = RICo;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getAddressLine3() {
		return addressLine3;
	}

	public void setAddressLine3(String addressLine3) {
		this.addressLine3 = addressLine3;
	}

	public String getAddressLine4() {
		return addressLine4;
	}

	public void setAddressLine4(String addressLine4) {
		this.addressLine4 = addressLine4;
	}
}
