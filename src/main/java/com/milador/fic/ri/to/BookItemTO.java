/*
 * Holds one booked item with its code, description, a base and an original amount, and the
 * outwardPlus and inwardPlus flags that BookItemDefinitionTO also defines.
 */
package com.milador.fic.ri.to;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One booked item (premium, commission, brokerage) with its amounts.
 */
public class BookItemTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * BookItemTOList.getPremiumTO picks the first item whose code ends with "PREM": a code
	 * "RIPREM" matches, "PREMIUM" does not, and a null code is skipped.
	 */
	private String bookItemCode;
	private String bookItemDescription;
	/**
	 * Both amounts are null until set and are kept apart; nothing here converts one into the
	 * other.
	 */
	private BigDecimal baseAmount;
	private BigDecimal origAmount;
	private boolean outwardPlus;
	private boolean inwardPlus;

	public String getBookItemCode() {
		return bookItemCode;
	}

	public void setBookItemCode(String bookItemCode) {
		this.bookItemCode = bookItemCode;
	}

	public String getBookItemDescription() {
		return bookItemDescription;
	}

	public void setBookItemDescription(String bookItemDescription) {
		this.bookItemDescription = bookItemDescription;
	}

	public BigDecimal getBaseAmount() {
		return baseAmount;
	}

	public void setBaseAmount(BigDecimal baseAmount) {
		this.baseAmount = baseAmount;
	}

	public BigDecimal getOrigAmount() {
		return origAmount;
	}

	public void setOrigAmount(BigDecimal origAmount) {
		this.origAmount = origAmount;
	}

	public boolean isOutwardPlus() {
		return outwardPlus;
	}

	public void setOutwardPlus(boolean outwardPlus) {
		this.outwardPlus = outwardPlus;
	}

	public boolean isInwardPlus() {
		return inwardPlus;
	}

	public void setInwardPlus(boolean inwardPlus) {
		this.inwardPlus = inwardPlus;
	}
}
