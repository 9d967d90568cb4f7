/*
 * Holds one accounts voucher: the header fields it inherits from AccountsHeaderVO, a voucher type
 * letter, string criteria, due-date and uwYr ranges, boolean select flags and two balances. Every
 * accessor only stores or returns its field, with no checks and no required call order. The
 * derived tests read those fields. The four type tests compare voucherType with one letter each,
 * and getDrCrFlag ORs seven string criteria through isNotNull.
 */
package com.milador.fic.acnt.dto.vo;

import com.milador.fic.currency.FinanceAmount;
import java.util.Date;
import java.util.List;

/**
 * An accounts voucher (receipt, payment, journal): its header, the criteria that select the open items it settles, and its balances.
 */
public class VoucherVO extends AccountsHeaderVO {

	/**
	 * Java serialization checks this value when reading an object back, so changing it makes
	 * copies written with the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String action;

	/**
	 * Compared case-sensitively by isReceipt, isPayment, isJournal and isDeposit. A null,
	 * lower-case or other value makes all four return false.
	 */
	private String voucherType;

	private String currencyCode;

	private String slipNo;

	/**
	 * searchBranchCode, searchProductCode and searchClientCode are three of the seven criteria
	 * that getDrCrFlag tests.
	 */
	private String searchBranchCode;

	private String searchProductCode;

	private String searchClientCode;

	private String policyNo;

	private String claimNo;

	/**
	 * receiptNo and transactionRefNo are not among the criteria getDrCrFlag tests, so setting only
	 * these leaves that flag false.
	 */
	private String receiptNo;

	private String transactionRefNo;

	private String linkReference;

	/**
	 * The setters keep the caller's Date object rather than a copy, so later changes to that Date
	 * show through here. Nothing in this class compares dueDateFrom with dueDateTo.
	 */
	private Date dueDateFrom;

	private Date dueDateTo;

	private String dateFilter;

	/**
	 * Kept as strings: this class neither parses nor range-checks uwYrFrom and uwYrTo.
	 */
	private String uwYrFrom;

	private String uwYrTo;

	private String voucherNoPrefix;

	/**
	 * An int, so it reads 0 until set.
	 */
	private int maxSettlementItems;

	private boolean hold;

	/**
	 * All select flags default to false, and nothing here requires any of them to be set.
	 */
	private boolean selectPremium;

	private boolean selectDirect;

	private boolean selectInward;

	private boolean selectOutward;

	private boolean selectClaims;

	private boolean selectReinsurance;

	private boolean selectCommission;

	private boolean selectCoinsurance;

	private boolean selectClaimsCoinsurance;

	private boolean selectJournal;

	private boolean selectUnallocated;

	/**
	 * Raw List with no declared element type. It is null until set, and the getter hands back the
	 * same list, so a caller's changes show up here.
	 */
	private List cbcList;

	private String suspenseBranchCode;

	private String suspenseProductCode;

	private String reason;

	/**
	 * Both balances start as fresh FinanceAmount objects, so their getters return null only after
	 * a setter passes null.
	 */
	private FinanceAmount openingBalance = new FinanceAmount();

	private FinanceAmount currentBalance = new FinanceAmount();

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(String voucherType) {
		this.voucherType = voucherType;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getSlipNo() {
		return slipNo;
	}

	public void setSlipNo(String slipNo) {
		this.slipNo = slipNo;
	}

	public String getSearchBranchCode() {
		return searchBranchCode;
	}

	public void setSearchBranchCode(String searchBranchCode) {
		this.searchBranchCode = searchBranchCode;
	}

	public String getSearchProductCode() {
		return searchProductCode;
	}

	public void setSearchProductCode(String searchProductCode) {
		this.searchProductCode = searchProductCode;
	}

	public String getSearchClientCode() {
		return searchClientCode;
	}

	public void setSearchClientCode(String searchClientCode) {
		this.searchClientCode = searchClientCode;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getClaimNo() {
		return claimNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	public String getReceiptNo() {
		return receiptNo;
	}

	public void setReceiptNo(String receiptNo) {
		this.receiptNo = receiptNo;
	}

	public String getTransactionRefNo() {
		return transactionRefNo;
	}

	public void setTransactionRefNo(String transactionRefNo) {
		this.transactionRefNo = transactionRefNo;
	}

	public String getLinkReference() {
		return linkReference;
	}

	public void setLinkReference(String linkReference) {
		this.linkReference = linkReference;
	}

	public Date getDueDateFrom() {
		return dueDateFrom;
	}

	public void setDueDateFrom(Date dueDateFrom) {
		this.dueDateFrom = dueDateFrom;
	}

	public Date getDueDateTo() {
		return dueDateTo;
	}

	public void setDueDateTo(Date dueDateTo) {
		this.dueDateTo = dueDateTo;
	}

	public String getDateFilter() {
		return dateFilter;
	}

	public void setDateFilter(String dateFilter) {
		this.dateFilter = dateFilter;
	}

	public String getUwYrFrom() {
		return uwYrFrom;
	}

	public void setUwYrFrom(String uwYrFrom) {
		this.uwYrFrom = uwYrFrom;
	}

	public String getUwYrTo() {
		return uwYrTo;
	}

	public void setUwYrTo(String uwYrTo) {
		this.uwYrTo = uwYrTo;
	}

	public String getVoucherNoPrefix() {
		return voucherNoPrefix;
	}

	public void setVoucherNoPrefix(String voucherNoPrefix) {
		this.voucherNoPrefix = voucherNoPrefix;
	}

	public int getMaxSettlementItems() {
		return maxSettlementItems;
	}

	public void setMaxSettlementItems(int maxSettlementItems) {
		this.maxSettlementItems = maxSettlementItems;
	}

	public boolean isHold() {
		return hold;
	}

	public void setHold(boolean hold) {
		this.hold = hold;
	}

	public boolean isSelectPremium() {
		return selectPremium;
	}

	public void setSelectPremium(boolean selectPremium) {
		this.selectPremium = selectPremium;
	}

	public boolean isSelectDirect() {
		return selectDirect;
	}

	public void setSelectDirect(boolean selectDirect) {
		this.selectDirect = selectDirect;
	}

	public boolean isSelectInward() {
		return selectInward;
	}

	public void setSelectInward(boolean selectInward) {
		this.selectInward = selectInward;
	}

	public boolean isSelectOutward() {
		return selectOutward;
	}

	public void setSelectOutward(boolean selectOutward) {
		this.selectOutward = selectOutward;
	}

	public boolean isSelectClaims() {
		return selectClaims;
	}

	public void setSelectClaims(boolean selectClaims) {
		this.selectClaims = selectClaims;
	}

	public boolean isSelectReinsurance() {
		return selectReinsurance;
	}

	public void setSelectReinsurance(boolean selectReinsurance) {
		this.selectReinsurance = selectReinsurance;
	}

	public boolean isSelectCommission() {
		return selectCommission;
	}

	public void setSelectCommission(boolean selectCommission) {
		this.selectCommission = selectCommission;
	}

	public boolean isSelectCoinsurance() {
		return selectCoinsurance;
	}

	public void setSelectCoinsurance(boolean selectCoinsurance) {
		this.selectCoinsurance = selectCoinsurance;
	}

	public boolean isSelectClaimsCoinsurance() {
		return selectClaimsCoinsurance;
	}

	public void setSelectClaimsCoinsurance(boolean selectClaimsCoinsurance) {
		this.selectClaimsCoinsurance = selectClaimsCoinsurance;
	}

	public boolean isSelectJournal() {
		return selectJournal;
	}

	public void setSelectJournal(boolean selectJournal) {
		this.selectJournal = selectJournal;
	}

	public boolean isSelectUnallocated() {
		return selectUnallocated;
	}

	public void setSelectUnallocated(boolean selectUnallocated) {
		this.selectUnallocated = selectUnallocated;
	}

	public List getCbcList() {
		return cbcList;
	}

	public void setCbcList(List cbcList) {
		this.cbcList = cbcList;
	}

	public String getSuspenseBranchCode() {
		return suspenseBranchCode;
	}

	public void setSuspenseBranchCode(String suspenseBranchCode) {
		this.suspenseBranchCode = suspenseBranchCode;
	}

	public String getSuspenseProductCode() {
		return suspenseProductCode;
	}

	public void setSuspenseProductCode(String suspenseProductCode) {
		this.suspenseProductCode = suspenseProductCode;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public FinanceAmount getOpeningBalance() {
		return openingBalance;
	}

	public void setOpeningBalance(FinanceAmount openingBalance) {
		this.openingBalance = openingBalance;
	}

	public FinanceAmount getCurrentBalance() {
		return currentBalance;
	}

	public void setCurrentBalance(FinanceAmount currentBalance) {
		this.currentBalance = currentBalance;
	}

	private boolean outwardDomestic;

	private boolean outwardForeign;

	private boolean crossSettlementFlag;

	/**
	 * The accessors are named getIsOutwardDomestic and setIsOutwardDomestic. JavaBeans
	 * introspection therefore sees a property called isOutwardDomestic, not outwardDomestic, and
	 * bindings must use that name.
	 */
	public boolean getIsOutwardDomestic() {
		return outwardDomestic;
	}

	public void setIsOutwardDomestic(boolean outwardDomestic) {
		this.outwardDomestic = outwardDomestic;
	}

	public boolean getIsOutwardForeign() {
		return outwardForeign;
	}

	public void setIsOutwardForeign(boolean outwardForeign) {
		this.outwardForeign = outwardForeign;
	}

	/**
	 * Uses a get prefix on a boolean, which JavaBeans accepts, giving the property name
	 * crossSettlementFlag.
	 */
	public boolean getCrossSettlementFlag() {
		return crossSettlementFlag;
	}

	public void setCrossSettlementFlag(boolean crossSettlementFlag) {
		this.crossSettlementFlag = crossSettlementFlag;
	}

	/** A receipt voucher (type "R"). */
	public boolean isReceipt() {
		// Calling equals on the literal makes a null voucherType return false instead of throwing.
		return "R".equals(voucherType);
	}

	/** A payment voucher (type "P"). */
	public boolean isPayment() {
		return "P".equals(voucherType);
	}

	/** A journal voucher (type "J"). */
	public boolean isJournal() {
		return "J".equals(voucherType);
	}

	/** A deposit voucher (type "D"). */
	public boolean isDeposit() {
		return "D".equals(voucherType);
	}

	/**
	 * True only for a non-null value that still has characters after trim removes leading and
	 * trailing spaces and control characters. For example, "  " gives false and " A" gives true.
	 */
	protected boolean isNotNull(String value) {
		return value != null && value.trim().length() > 0;
	}

	/**
	 * True when a debit/credit note criterion is set: the settlement items are then searched by it.
	 */
	public boolean getDrCrFlag() {
		// Stops at the first criterion that is set. For example, policyNo "  " with slipNo "S1"
		// gives true through slipNo. Dates, uwYr ranges and select flags play no part.
		return isNotNull(policyNo) || isNotNull(claimNo) || isNotNull(slipNo) || isNotNull(searchBranchCode)
				|| isNotNull(searchProductCode) || isNotNull(searchClientCode) || isNotNull(linkReference);
	}
}
