/*
 * Serializable record of seven strings (a name, four address lines, a phone and a fax), each
 * stored and returned as given with no format checks; MarineVO holds one through
 * marineClaimsHandlingVO.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Marine Claims Handling VO.
 */
public class MarineClaimsHandlingVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The four address lines are separate fields rather than a list, so blank middle lines are
	 * kept as set and nothing compacts them.
	 */
	private String addrLine1;

	public String getAddrLine1() {
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1) {
		this.addrLine1 = addrLine1;
	}

	private String addrLine2;

	public String getAddrLine2() {
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2) {
		this.addrLine2 = addrLine2;
	}

	private String addrLine3;

	public String getAddrLine3() {
		return addrLine3;
	}

	public void setAddrLine3(String addrLine3) {
		this.addrLine3 = addrLine3;
	}

	private String addrLine4;

	public String getAddrLine4() {
		return addrLine4;
	}

	public void setAddrLine4(String addrLine4) {
		this.addrLine4 = addrLine4;
	}

	private String fax;

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	private String phone;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
