/*
 * Carries one booked amount of an inward policy item: a booking reference, an item code, and two
 * amounts, a base one and an original one.
 */
package com.milador.fic.ri.services;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One booked amount of an inward policy item.
 */
public class InwardBookingItemTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bookingRefNo;
	private String bookItemCode;
	/**
	 * baseAmount and origAmount are separate values, and no link between them is kept here; both
	 * stay null until set.
	 */
	private BigDecimal baseAmount;
	private BigDecimal origAmount;

	public String getBookingRefNo() {
		return bookingRefNo;
	}

	public void setBookingRefNo(String bookingRefNo) {
		this.bookingRefNo = bookingRefNo;
	}

	public String getBookItemCode() {
		return bookItemCode;
	}

	public void setBookItemCode(String bookItemCode) {
		this.bookItemCode = bookItemCode;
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
}
