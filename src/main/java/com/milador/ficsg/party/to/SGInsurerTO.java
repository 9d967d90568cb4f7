/*
 * Transfer object that extends InsurerTO with three strings: insurer status, credit rate code and
 * credit rate description. Plain accessors store and return each one unchanged, and each stays
 * null until set. SGCommonPartyFactory hands out new instances of it.
 */
package com.milador.ficsg.party.to;

import com.milador.fic.party.to.InsurerTO;

public class SGInsurerTO extends InsurerTO {
	private String statusOfInsurer;
	private String creditRateCode;
	private String creditRateDesc;
	public String getStatusOfInsurer() {
		return statusOfInsurer;
	}

	public void setStatusOfInsurer(String statusOfInsurer) {
		this.statusOfInsurer = statusOfInsurer;
	}
	public String getCreditRateCode() {
		return creditRateCode;
	}

	public void setcreditRateCode(String creditRateCode) {
		this.creditRateCode = creditRateCode;
	}
	public String getcreditRateDesc() {
		return creditRateDesc;
	}

	public void setCreditRateDesc(String creditRateDesc) {
		this.creditRateDesc = creditRateDesc;
	}
}
