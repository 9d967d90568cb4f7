/*
 * Gathers the state of one allocation run as a serializable, cloneable bean. It holds identifiers,
 * currency and sums insured, status flags, totals and balances, several nested lists and a process
 * object. The allocation, policy booking, error and document lists are created with each instance.
 * The policy item list, the booking cession list and the process object stay null until set. No
 * total or balance is derived here; each holds whatever its setter last received, and clone gives
 * a copy that shares every field value with the original except the allocation list.
 */
package com.milador.fic.ri.to.owprocess;

import com.milador.fic.ri.to.owprocess.df.RIDocumentTOList;
import com.milador.fic.ri.to.ErrorTOList;
import com.milador.fic.ri.to.ErrorTO;
import com.milador.fic.ri.services.AllocationCessionTOList;
import com.milador.fic.ri.to.owprocess.df.DFProcessTO;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The outward process of one risk block: its allocation, totals, bookings, errors and documents.
 */
public class OWProcessStructTO implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private String inwardKey;
	private String inwRefNo;
	private String inwEndtNo;
	private String riEndtNo;
	private String riskBlock;
	private String rbgNo;
	private String branchCode;
	private String premiumCurrency;
	/**
	 * Null until set, like every BigDecimal here; nothing converts sumInsured to sumInsuredOrig
	 * with this rate, so each has to be set on its own.
	 */
	private BigDecimal premiumExchRate;
	private BigDecimal sumInsured;
	private BigDecimal sumInsuredOrig;
	private char panelType;
	private char allocComplete;
	private char transactionStatus;
	private Date allocationDate;
	/**
	 * These totals and balances are plain stored values. Setting sumInsured or totalOutward leaves
	 * balance unchanged, so whoever changes one has to set the others to keep them consistent.
	 */
	private BigDecimal totalPercent;
	private BigDecimal totalOutward;
	private BigDecimal totalOutwardOrig;
	private BigDecimal balance;
	private BigDecimal balanceOrig;
	private BigDecimal sharePerBalance;
	/**
	 * Created per instance, and clone relies on it being non-null because it calls getTOList on
	 * it. Passing null to the setter makes a later clone throw NullPointerException.
	 */
	private AllocationCessionTOList allocationCessionTOList = new AllocationCessionTOList();
	private InwardPolicyItemTOList inwardPolicyItemTOList;
	/**
	 * A raw ArrayList, so any element type can be added.
	 */
	private List policyBookingList = new ArrayList();
	private BookingCessionTOList bookingCessionTOList;
	private DFProcessTO processTO;

	public String getInwardKey() {
		return inwardKey;
	}

	public void setInwardKey(String inwardKey) {
		this.inwardKey = inwardKey;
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

	public String getRiEndtNo() {
		return riEndtNo;
	}

	public void setRiEndtNo(String riEndtNo) {
		this.riEndtNo = riEndtNo;
	}

	public String getRiskBlock() {
		return riskBlock;
	}

	public void setRiskBlock(String riskBlock) {
		this.riskBlock = riskBlock;
	}

	public String getRbgNo() {
		return rbgNo;
	}

	public void setRbgNo(String rbgNo) {
		this.rbgNo = rbgNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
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

	public BigDecimal getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(BigDecimal sumInsured) {
		this.sumInsured = sumInsured;
	}

	public BigDecimal getSumInsuredOrig() {
		return sumInsuredOrig;
	}

	public void setSumInsuredOrig(BigDecimal sumInsuredOrig) {
		this.sumInsuredOrig = sumInsuredOrig;
	}

	public char getPanelType() {
		return panelType;
	}

	public void setPanelType(char panelType) {
		this.panelType = panelType;
	}

	public char getAllocComplete() {
		return allocComplete;
	}

	public void setAllocComplete(char allocComplete) {
		this.allocComplete = allocComplete;
	}

	public char getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(char transactionStatus) {
		this.transactionStatus = transactionStatus;
	}

	public Date getAllocationDate() {
		return allocationDate;
	}

	public void setAllocationDate(Date allocationDate) {
		this.allocationDate = allocationDate;
	}

	public BigDecimal getTotalPercent() {
		return totalPercent;
	}

	public void setTotalPercent(BigDecimal totalPercent) {
		this.totalPercent = totalPercent;
	}

	public BigDecimal getTotalOutward() {
		return totalOutward;
	}

	public void setTotalOutward(BigDecimal totalOutward) {
		this.totalOutward = totalOutward;
	}

	public BigDecimal getTotalOutwardOrig() {
		return totalOutwardOrig;
	}

	public void setTotalOutwardOrig(BigDecimal totalOutwardOrig) {
		this.totalOutwardOrig = totalOutwardOrig;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public BigDecimal getBalanceOrig() {
		return balanceOrig;
	}

	public void setBalanceOrig(BigDecimal balanceOrig) {
		this.balanceOrig = balanceOrig;
	}

	public BigDecimal getSharePerBalance() {
		return sharePerBalance;
	}

	public void setSharePerBalance(BigDecimal sharePerBalance) {
		this.sharePerBalance = sharePerBalance;
	}

	public AllocationCessionTOList getAllocationCessionTOList() {
		return allocationCessionTOList;
	}

	public void setAllocationCessionTOList(AllocationCessionTOList allocationCessionTOList) {
		this.allocationCessionTOList = allocationCessionTOList;
	}

	public InwardPolicyItemTOList getInwardPolicyItemTOList() {
		return inwardPolicyItemTOList;
	}

	public void setInwardPolicyItemTOList(InwardPolicyItemTOList inwardPolicyItemTOList) {
		this.inwardPolicyItemTOList = inwardPolicyItemTOList;
	}

	public List getPolicyBookingList() {
		return policyBookingList;
	}

	public void setPolicyBookingList(List policyBookingList) {
		this.policyBookingList = policyBookingList;
	}

	public BookingCessionTOList getBookingCessionTOList() {
		return bookingCessionTOList;
	}

	public void setBookingCessionTOList(BookingCessionTOList bookingCessionTOList) {
		this.bookingCessionTOList = bookingCessionTOList;
	}

	public DFProcessTO getProcessTO() {
		return processTO;
	}

	public void setProcessTO(DFProcessTO processTO) {
		this.processTO = processTO;
	}

	/**
	 * Declared after the accessors, but still initialized before any constructor body runs;
	 * deserialization skips this initializer and takes the stream's value.
	 */
	private ErrorTOList errorTOList = new ErrorTOList();

	private RIDocumentTOList riDocumentList = new RIDocumentTOList();

	public ErrorTOList getErrorTOList() {
		return errorTOList;
	}

	/**
	 * Adds one error to the list of the structure.
	 */
	public void setErrorTOList(ErrorTO errorTO) {
		// The given ErrorTO goes to the list's add, so the list held by this structure keeps
		// growing rather than being replaced. Because the method takes an ErrorTO rather than an
		// ErrorTOList, JavaBeans introspection does not pair it with getErrorTOList as one
		// writable property.
		errorTOList.add(errorTO);
	}

	public RIDocumentTOList getRiDocumentList() {
		return riDocumentList;
	}

	/**
	 * The setter's name ends in TOList while the getter's does not, so bean introspection sees a
	 * read-only riDocumentList and a separate write-only riDocumentTOList.
	 */
	public void setRiDocumentTOList(RIDocumentTOList riDocumentList) {
		this.riDocumentList = riDocumentList;
	}

	/**
	 * A copy of the structure with its own allocation list (the rows themselves are shared).
	 */
	public Object clone() {
		try {
			// Object.clone copies every field by reference, so after this line the copy and the
			// original share all lists, dates, amounts and the process object.
			OWProcessStructTO copy = (OWProcessStructTO) super.clone();
			// Only the allocation list is replaced. A new ArrayList snapshot of the original's
			// rows, taken at this moment, backs a new AllocationCessionTOList for the copy. Every
			// other list stays shared: an error added to the copy through setErrorTOList also
			// appears in the original, because errorTOList is the same object in both.
			copy.setAllocationCessionTOList(new AllocationCessionTOList(new ArrayList(allocationCessionTOList.getTOList())));
			return copy;
		} catch (CloneNotSupportedException e) {
			// Cannot happen while the class implements Cloneable; the checked exception is turned
			// into an unchecked one, so callers need no try block.
			throw new IllegalStateException(e);
		}
	}
}
