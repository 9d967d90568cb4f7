/*
 * Holds one booking's keys, codes, dates, rate values, statuses and two nested lists as a
 * serializable bean. All fields start at Java defaults, so strings, dates, amounts and both lists
 * are null and the two sequence numbers are 0 until set. The accessors store and return the
 * objects they receive without copying or checking. A list obtained from a getter is therefore the
 * live list of this booking.
 */
package com.milador.fic.ri.to.owprocess;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One RI booking of an inward policy item with its cessions.
 */
public class PolicyBookingTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String inwKey;
	private String inwRefNo;
	private String inwEndtNo;
	private String inwType;
	private String itemNo;
	private String sectionNo;
	private String riskBlockCode;
	/**
	 * An unset sequence number reads as 0, which cannot be told apart from a real 0.
	 */
	private int bookingSeqNo;
	private int allocSeqNo;
	private String bookRefNo;
	/**
	 * Dates are kept as the caller's own Date objects, and nothing checks that the start comes
	 * before the end.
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
	private String authID;
	private String authStatus;
	private String policyStatus;
	/**
	 * Neither nested list is created up front, unlike the lists of OWProcessStructTO, so both
	 * getters return null until their setters run.
	 */
	private InwardBookingItemTOList inwardBookingItemTOList;
	/**
	 * The accessors use the name bookCessTOList rather than the list type's name, and that is the
	 * property name bean-based binding will see.
	 */
	private BookingCessionTOList bookCessTOList;

	public String getInwKey() {
		return inwKey;
	}

	public void setInwKey(String inwKey) {
		this.inwKey = inwKey;
	}

	public String getInwRefNo() {
		return inwRefNo;
	}

	public void setInwRefNo(String inwRefNo) {
		this.inwRefNo = inwRefNo;
	}

	public String getInwEndtNo() {
		return inwEndtNo;
	}

	public void setInwEndtNo(String inwEndtNo) {
		this.inwEndtNo = inwEndtNo;
	}

	public String getInwType() {
		return inwType;
	}

	public void setInwType(String inwType) {
		this.inwType = inwType;
	}

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public String getSectionNo() {
		return sectionNo;
	}

	public void setSectionNo(String sectionNo) {
		this.sectionNo = sectionNo;
	}

	public String getRiskBlockCode() {
		return riskBlockCode;
	}

	public void setRiskBlockCode(String riskBlockCode) {
		this.riskBlockCode = riskBlockCode;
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

	public String getPolicyStatus() {
		return policyStatus;
	}

	public void setPolicyStatus(String policyStatus) {
		this.policyStatus = policyStatus;
	}

	public InwardBookingItemTOList getInwardBookingItemTOList() {
		return inwardBookingItemTOList;
	}

	public void setInwardBookingItemTOList(InwardBookingItemTOList inwardBookingItemTOList) {
		this.inwardBookingItemTOList = inwardBookingItemTOList;
	}

	public BookingCessionTOList getBookCessTOList() {
		return bookCessTOList;
	}

	public void setBookCessTOList(BookingCessionTOList bookCessTOList) {
		this.bookCessTOList = bookCessTOList;
	}
}
