package com.milador.ficsg.ri.common.to.owprocess;

import com.milador.fic.ri.services.AllocationCessionTO;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * SG allocation row: the base row with the UW commission (original and base currency) kept in the SG allocation tables.
 */
public class SGAllocationCessionTO extends AllocationCessionTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The two commission amounts are set separately. Nothing here converts the original-currency
	 * amount into base currency, so whoever fills them must keep the two consistent.
	 */
	private BigDecimal uwCommissionOrg;
	private BigDecimal uwCommissionBase;

	public BigDecimal getUwCommissionOrg() {
		return uwCommissionOrg;
	}

	public void setUwCommissionOrg(BigDecimal uwCommissionOrg) {
		this.uwCommissionOrg = uwCommissionOrg;
	}

	public BigDecimal getUwCommissionBase() {
		return uwCommissionBase;
	}

	public void setUwCommissionBase(BigDecimal uwCommissionBase) {
		this.uwCommissionBase = uwCommissionBase;
	}
}
