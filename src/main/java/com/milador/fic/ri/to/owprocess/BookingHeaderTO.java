/*
 * Holds the header values of one booking as a serializable bean with plain getters and setters and
 * no validation. Object fields start as null, and the two int sequence numbers start at 0 until
 * set.
 */
package com.milador.fic.ri.to.owprocess;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Header of one RI booking of an inward policy item.
 */
public class BookingHeaderTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String inwKey;
	private String inwEndtNo;
	/**
	 * An unset sequence number reads as 0, the same as a real value of 0, so this field cannot
	 * show whether it was ever set.
	 */
	private int bookingSeqNo;
	private int allocSeqNo;
	private String bookRefNo;
	private String bookMode;
	/**
	 * Start and end dates are stored as the caller's own Date objects with no check on their
	 * order, and later changes to those objects show here.
	 */
	private Date bookStartDate;
	private Date bookEndDate;
	/**
	 * Null until set; BigDecimal arithmetic on an unset instPer or premiumExchRate throws
	 * NullPointerException.
	 */
	private BigDecimal instPer;
	private String premiumCurrency;
	private BigDecimal premiumExchRate;
	/**
	 * The two authorisation strings are independent: setting one does not clear or change the
	 * other.
	 */
	private String authID;
	private String authStatus;

	public String getInwKey() {
		return inwKey;
	}

	public void setInwKey(String inwKey) {
		this.inwKey = inwKey;
	}

	public String getInwEndtNo() {
		return inwEndtNo;
	}

	public void setInwEndtNo(String inwEndtNo) {
		this.inwEndtNo = inwEndtNo;
	}

	public int getBookingSeqNo() {
		return bookingSeqNo;
	}

	public void setBookingSeqNo(int bookingSeqNo) {
		this.bookingSeqNo = bookingSeqNo;
	}

	public int getAllocSeqNo() {
		return allocSeqNo;
	}

	public void setAllocSeqNo(int allocSeqNo) {
		this.allocSeqNo = allocSeqNo;
	}

	public String getBookRefNo() {
		return bookRefNo;
	}

	public void setBookRefNo(String bookRefNo) {
		this.bookRefNo = bookRefNo;
	}

	public String getBookMode() {
		return bookMode;
	}

	public void setBookMode(String bookMode) {
		this.bookMode = bookMode;
	}

	public Date getBookStartDate() {
		return bookStartDate;
	}

	public void setBookStartDate(Date bookStartDate) {
		this.bookStartDate = bookStartDate;
	}

	public Date getBookEndDate() {
		return bookEndDate;
	}

	public void setBookEndDate(Date bookEndDate) {
		this.bookEndDate = bookEndDate;
	}

	public BigDecimal getInstPer() {
		return instPer;
	}

	public void setInstPer(BigDecimal instPer) {
		this.instPer = instPer;
	}

	public String getPremiumCurrency() {
		return premiumCurrency;
	}

	public void setPremiumCurrency(String premiumCurrency) {
		this.premiumCurrency = premiumCurrency;
	}

	public BigDecimal getPremiumExchRate() {
		return premiumExchRate;
	}

	public void setPremiumExchRate(BigDecimal premiumExchRate) {
		this.premiumExchRate = premiumExchRate;
	}

	public String getAuthID() {
		return authID;
	}

	public void setAuthID(String authID) {
		this.authID = authID;
	}

	public String getAuthStatus() {
		return authStatus;
	}

	public void setAuthStatus(String authStatus) {
		this.authStatus = authStatus;
	}
}
