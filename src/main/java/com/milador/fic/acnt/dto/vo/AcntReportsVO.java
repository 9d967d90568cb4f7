/*
 * Carries accounts report criteria: a client code, a product code and a settlement date range. All
 * of them are stored and returned as set.
 */
package com.milador.fic.acnt.dto.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * The criteria and row of an accounts report.
 */
public class AcntReportsVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String clientCode;

	private String productCode;

	/**
	 * The two dates are kept as separate fields. This class does not check that settlementFrom
	 * comes before settlementTo, and does not fill in either date when it is missing.
	 */
	private Date settlementFrom;

	private Date settlementTo;

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public Date getSettlementFrom() {
		return settlementFrom;
	}

	public void setSettlementFrom(Date settlementFrom) {
		this.settlementFrom = settlementFrom;
	}

	public Date getSettlementTo() {
		return settlementTo;
	}

	public void setSettlementTo(Date settlementTo) {
		this.settlementTo = settlementTo;
	}
}
