/*
 * Holds one booked item's reference, its item code and two amounts in a serializable bean, all set
 * and read through plain accessors.
 */
package com.milador.fic.ri.to.owprocess;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One inward booked amount read from the booking source.
 */
public class InwardBookItemTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bookingRefNo;
	private String bookItem;
	/**
	 * Both amounts start as null and are stored independently, with no conversion or consistency
	 * check between them.
	 */
	private BigDecimal bookAmountBase;
	private BigDecimal bookAmountOrig;

	public String getBookingRefNo() {
		return bookingRefNo;
	}

	public void setBookingRefNo(String bookingRefNo) {
		this.bookingRefNo = bookingRefNo;
	}

	public String getBookItem() {
		return bookItem;
	}

	public void setBookItem(String bookItem) {
		this.bookItem = bookItem;
	}

	public BigDecimal getBookAmountBase() {
		return bookAmountBase;
	}

	public void setBookAmountBase(BigDecimal bookAmountBase) {
		this.bookAmountBase = bookAmountBase;
	}

	public BigDecimal getBookAmountOrig() {
		return bookAmountOrig;
	}

	public void setBookAmountOrig(BigDecimal bookAmountOrig) {
		this.bookAmountOrig = bookAmountOrig;
	}
}
