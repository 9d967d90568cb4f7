/*
 * Extends FilterVO with a long set of search and display values. Each value is a private field
 * declared just above its getter and setter, which store and return it unchanged. The types are
 * mixed: some amounts and dates are Strings and others are BigDecimal or Date, and fields with
 * similar names often have different types. Nothing here converts between them or keeps them in
 * step. Every reference field is null until set, and startRow starts at 0.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.vo.FilterVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Value object: SGFilter VO.
 */
public class SGFilterVO extends FilterVO {

	/**
	 * Both accumulated fields are Strings and independent of each other. Setting accumulatedBF
	 * does not touch accumulatedBFAmount, and no number parsing is done, so "1,000.00" is kept as
	 * text.
	 */
	private String accumulatedBF;

	public String getAccumulatedBF() {
		return accumulatedBF;
	}

	public void setAccumulatedBF(String accumulatedBF) {
		this.accumulatedBF = accumulatedBF;
	}

	private String accumulatedBFAmount;

	public String getAccumulatedBFAmount() {
		return accumulatedBFAmount;
	}

	public void setAccumulatedBFAmount(String accumulatedBFAmount) {
		this.accumulatedBFAmount = accumulatedBFAmount;
	}

	/**
	 * The CF pair mirrors the BF pair above and is just as independent of it.
	 */
	private String accumulatedCF;

	public String getAccumulatedCF() {
		return accumulatedCF;
	}

	public void setAccumulatedCF(String accumulatedCF) {
		this.accumulatedCF = accumulatedCF;
	}

	private String accumulatedCFAmount;

	public String getAccumulatedCFAmount() {
		return accumulatedCFAmount;
	}

	public void setAccumulatedCFAmount(String accumulatedCFAmount) {
		this.accumulatedCFAmount = accumulatedCFAmount;
	}

	/**
	 * These String balance fields are separate from the BigDecimal balAftBF, balAftCF, balBefBF
	 * and balBefCF further down. Filling one set leaves the other null.
	 */
	private String afterBalanceBF;

	public String getAfterBalanceBF() {
		return afterBalanceBF;
	}

	public void setAfterBalanceBF(String afterBalanceBF) {
		this.afterBalanceBF = afterBalanceBF;
	}

	private String afterBalanceBFAmount;

	public String getAfterBalanceBFAmount() {
		return afterBalanceBFAmount;
	}

	public void setAfterBalanceBFAmount(String afterBalanceBFAmount) {
		this.afterBalanceBFAmount = afterBalanceBFAmount;
	}

	private String afterBalanceCF;

	public String getAfterBalanceCF() {
		return afterBalanceCF;
	}

	public void setAfterBalanceCF(String afterBalanceCF) {
		this.afterBalanceCF = afterBalanceCF;
	}

	private String afterBalanceCFAmount;

	public String getAfterBalanceCFAmount() {
		return afterBalanceCFAmount;
	}

	public void setAfterBalanceCFAmount(String afterBalanceCFAmount) {
		this.afterBalanceCFAmount = afterBalanceCFAmount;
	}

	/**
	 * Agent code and name are stored apart. Setting the code does not look up or refresh the name.
	 */
	private String agentCode;

	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	private String agentName;

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	/**
	 * A BigDecimal that is null until set, so arithmetic on it needs a null check. equals compares
	 * scale, so 10.0 and 10.00 differ, while compareTo treats them as equal.
	 */
	private BigDecimal amount;

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * The current-day and previous-day balances are both plain stored values. No difference or
	 * movement between them is computed here.
	 */
	private BigDecimal asofCurrDayBal;

	public BigDecimal getAsofCurrDayBal() {
		return asofCurrDayBal;
	}

	public void setAsofCurrDayBal(BigDecimal asofCurrDayBal) {
		this.asofCurrDayBal = asofCurrDayBal;
	}

	private BigDecimal asofPrevDayBal;

	public BigDecimal getAsofPrevDayBal() {
		return asofPrevDayBal;
	}

	public void setAsofPrevDayBal(BigDecimal asofPrevDayBal) {
		this.asofPrevDayBal = asofPrevDayBal;
	}

	/**
	 * The four balAft and balBef values are BigDecimal counterparts of the String balance fields
	 * above. Neither set is derived from the other.
	 */
	private BigDecimal balAftBF;

	public BigDecimal getBalAftBF() {
		return balAftBF;
	}

	public void setBalAftBF(BigDecimal balAftBF) {
		this.balAftBF = balAftBF;
	}

	private BigDecimal balAftCF;

	public BigDecimal getBalAftCF() {
		return balAftCF;
	}

	public void setBalAftCF(BigDecimal balAftCF) {
		this.balAftCF = balAftCF;
	}

	private BigDecimal balBefBF;

	public BigDecimal getBalBefBF() {
		return balBefBF;
	}

	public void setBalBefBF(BigDecimal balBefBF) {
		this.balBefBF = balBefBF;
	}

	private BigDecimal balBefCF;

	public BigDecimal getBalBefCF() {
		return balBefCF;
	}

	public void setBalBefCF(BigDecimal balBefCF) {
		this.balBefCF = balBefCF;
	}

	/**
	 * Another BigDecimal balance, kept apart from balAftCF. The bean does not require the two to
	 * agree.
	 */
	private BigDecimal balanceAfterCarForward;

	public BigDecimal getBalanceAfterCarForward() {
		return balanceAfterCarForward;
	}

	public void setBalanceAfterCarForward(BigDecimal balanceAfterCarForward) {
		this.balanceAfterCarForward = balanceAfterCarForward;
	}

	/**
	 * balanceAmount is a BigDecimal, while balanceBFAmount and balanceCFAmount below are Strings.
	 */
	private BigDecimal balanceAmount;

	public BigDecimal getBalanceAmount() {
		return balanceAmount;
	}

	public void setBalanceAmount(BigDecimal balanceAmount) {
		this.balanceAmount = balanceAmount;
	}

	/**
	 * The BF and CF balance texts and amounts are four independent Strings.
	 */
	private String balanceBF;

	public String getBalanceBF() {
		return balanceBF;
	}

	public void setBalanceBF(String balanceBF) {
		this.balanceBF = balanceBF;
	}

	private String balanceBFAmount;

	public String getBalanceBFAmount() {
		return balanceBFAmount;
	}

	public void setBalanceBFAmount(String balanceBFAmount) {
		this.balanceBFAmount = balanceBFAmount;
	}

	private String balanceCF;

	public String getBalanceCF() {
		return balanceCF;
	}

	public void setBalanceCF(String balanceCF) {
		this.balanceCF = balanceCF;
	}

	private String balanceCFAmount;

	public String getBalanceCFAmount() {
		return balanceCFAmount;
	}

	public void setBalanceCFAmount(String balanceCFAmount) {
		this.balanceCFAmount = balanceCFAmount;
	}

	/**
	 * The before-balance texts follow the same pattern. Nothing orders the before, after and
	 * accumulated values against one another.
	 */
	private String beforeBalanceBF;

	public String getBeforeBalanceBF() {
		return beforeBalanceBF;
	}

	public void setBeforeBalanceBF(String beforeBalanceBF) {
		this.beforeBalanceBF = beforeBalanceBF;
	}

	private String beforeBalanceBFAmount;

	public String getBeforeBalanceBFAmount() {
		return beforeBalanceBFAmount;
	}

	public void setBeforeBalanceBFAmount(String beforeBalanceBFAmount) {
		this.beforeBalanceBFAmount = beforeBalanceBFAmount;
	}

	private String beforeBalanceCF;

	public String getBeforeBalanceCF() {
		return beforeBalanceCF;
	}

	public void setBeforeBalanceCF(String beforeBalanceCF) {
		this.beforeBalanceCF = beforeBalanceCF;
	}

	private String beforeBalanceCFAmount;

	public String getBeforeBalanceCFAmount() {
		return beforeBalanceCFAmount;
	}

	public void setBeforeBalanceCFAmount(String beforeBalanceCFAmount) {
		this.beforeBalanceCFAmount = beforeBalanceCFAmount;
	}

	/**
	 * A free String. No fixed set of values is enforced here.
	 */
	private String category;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	private String cityCode;

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	private String claimNo;

	public String getClaimNo() {
		return claimNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	/**
	 * Like the agent pair, client code and name are separate fields with no lookup between them.
	 */
	private String clientCode;

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	private String clientName;

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	/**
	 * The three coiLoan dates are Strings, so no parsing happens and an impossible date text such
	 * as "31/02" is stored unchanged. The from, issue and to dates are not checked against one
	 * another.
	 */
	private String coiLoanFromdate;

	public String getCoiLoanFromdate() {
		return coiLoanFromdate;
	}

	public void setCoiLoanFromdate(String coiLoanFromdate) {
		this.coiLoanFromdate = coiLoanFromdate;
	}

	private String coiLoanIssuedate;

	public String getCoiLoanIssuedate() {
		return coiLoanIssuedate;
	}

	public void setCoiLoanIssuedate(String coiLoanIssuedate) {
		this.coiLoanIssuedate = coiLoanIssuedate;
	}

	private String coiLoanTodate;

	public String getCoiLoanTodate() {
		return coiLoanTodate;
	}

	public void setCoiLoanTodate(String coiLoanTodate) {
		this.coiLoanTodate = coiLoanTodate;
	}

	private String covNoteNo;

	public String getCovNoteNo() {
		return covNoteNo;
	}

	public void setCovNoteNo(String covNoteNo) {
		this.covNoteNo = covNoteNo;
	}

	private String coverNoteProdCd;

	public String getCoverNoteProdCd() {
		return coverNoteProdCd;
	}

	public void setCoverNoteProdCd(String coverNoteProdCd) {
		this.coverNoteProdCd = coverNoteProdCd;
	}

	/**
	 * A BigDecimal like amount and openAmount; it is null, not zero, until set.
	 */
	private BigDecimal creditAmount;

	public BigDecimal getCreditAmount() {
		return creditAmount;
	}

	public void setCreditAmount(BigDecimal creditAmount) {
		this.creditAmount = creditAmount;
	}

	/**
	 * A String, so it holds whatever text the caller formats, not a value taken from the clock.
	 */
	private String currDate;

	public String getCurrDate() {
		return currDate;
	}

	public void setCurrDate(String currDate) {
		this.currDate = currDate;
	}

	/**
	 * dispatchDate is a String, unlike effDate, fromDate and toDate, which are Date objects.
	 */
	private String dispatchDate;

	public String getDispatchDate() {
		return dispatchDate;
	}

	public void setDispatchDate(String dispatchDate) {
		this.dispatchDate = dispatchDate;
	}

	/**
	 * Dispatch document and mode each keep a code and a description in separate fields. The
	 * description is not looked up from the code.
	 */
	private String dispatchDoc;

	public String getDispatchDoc() {
		return dispatchDoc;
	}

	public void setDispatchDoc(String dispatchDoc) {
		this.dispatchDoc = dispatchDoc;
	}

	private String dispatchDocDesc;

	public String getDispatchDocDesc() {
		return dispatchDocDesc;
	}

	public void setDispatchDocDesc(String dispatchDocDesc) {
		this.dispatchDocDesc = dispatchDocDesc;
	}

	private String dispatchMode;

	public String getDispatchMode() {
		return dispatchMode;
	}

	public void setDispatchMode(String dispatchMode) {
		this.dispatchMode = dispatchMode;
	}

	private String dispatchModeDesc;

	public String getDispatchModeDesc() {
		return dispatchModeDesc;
	}

	public void setDispatchModeDesc(String dispatchModeDesc) {
		this.dispatchModeDesc = dispatchModeDesc;
	}

	private String dispatchNo;

	public String getDispatchNo() {
		return dispatchNo;
	}

	public void setDispatchNo(String dispatchNo) {
		this.dispatchNo = dispatchNo;
	}

	/**
	 * Stored with its time part as passed, so two effDates on the same day can still differ.
	 */
	private Date effDate;

	public Date getEffDate() {
		return effDate;
	}

	public void setEffDate(Date effDate) {
		this.effDate = effDate;
	}

	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	/**
	 * A general text flag, separate from refreshFlag and statusflag. None of the three is a
	 * boolean.
	 */
	private String flag;

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * fromDate and toDate are Dates, while fromdaterange and todaterange are Strings. The bean
	 * neither checks fromDate against toDate nor keeps the Date and String forms in step.
	 */
	private Date fromDate;

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	private String fromdaterange;

	/**
	 * The accessor names keep the lower-case range, so the bean property is fromdaterange, not
	 * fromDateRange. Code that looks up properties by name must match it.
	 */
	public String getFromdaterange() {
		return fromdaterange;
	}

	public void setFromdaterange(String fromdaterange) {
		this.fromdaterange = fromdaterange;
	}

	private String itemNo;

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	/**
	 * The postage texts and amounts are Strings, and localPostageAmount, overseasPostageAmount and
	 * totalPostageAmount are never added together here. Setting "2.00" and "3.00" leaves the total
	 * null until it is set directly.
	 */
	private String localPostage;

	public String getLocalPostage() {
		return localPostage;
	}

	public void setLocalPostage(String localPostage) {
		this.localPostage = localPostage;
	}

	private String localPostageAmount;

	public String getLocalPostageAmount() {
		return localPostageAmount;
	}

	public void setLocalPostageAmount(String localPostageAmount) {
		this.localPostageAmount = localPostageAmount;
	}

	private String moduleId;

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	private String motorGroup;

	public String getMotorGroup() {
		return motorGroup;
	}

	public void setMotorGroup(String motorGroup) {
		this.motorGroup = motorGroup;
	}

	/**
	 * openAmount is a BigDecimal, independent of amount, creditAmount and the balances.
	 */
	private BigDecimal openAmount;

	public BigDecimal getOpenAmount() {
		return openAmount;
	}

	public void setOpenAmount(BigDecimal openAmount) {
		this.openAmount = openAmount;
	}

	private String others;

	public String getOthers() {
		return others;
	}

	public void setOthers(String others) {
		this.others = others;
	}

	private String overseasPostage;

	public String getOverseasPostage() {
		return overseasPostage;
	}

	public void setOverseasPostage(String overseasPostage) {
		this.overseasPostage = overseasPostage;
	}

	private String overseasPostageAmount;

	public String getOverseasPostageAmount() {
		return overseasPostageAmount;
	}

	public void setOverseasPostageAmount(String overseasPostageAmount) {
		this.overseasPostageAmount = overseasPostageAmount;
	}

	private String payee;

	public String getPayee() {
		return payee;
	}

	public void setPayee(String payee) {
		this.payee = payee;
	}

	private String polNo;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}

	/**
	 * postagDate is a String, like the other text dates in this bean.
	 */
	private String postagDate;

	public String getPostagDate() {
		return postagDate;
	}

	public void setPostagDate(String postagDate) {
		this.postagDate = postagDate;
	}

	/**
	 * postageAmt is a BigDecimal alongside the String postage amounts, and none of them is derived
	 * from another.
	 */
	private BigDecimal postageAmt;

	public BigDecimal getPostageAmt() {
		return postageAmt;
	}

	public void setPostageAmt(BigDecimal postageAmt) {
		this.postageAmt = postageAmt;
	}

	private String prdCode;

	public String getPrdCode() {
		return prdCode;
	}

	public void setPrdCode(String prdCode) {
		this.prdCode = prdCode;
	}

	/**
	 * quotEndtNo, quotNo and quotOptNo are three separate Strings, and no combined key is built
	 * from them here. endtNo above is a fourth field, unrelated to them.
	 */
	private String quotEndtNo;

	public String getQuotEndtNo() {
		return quotEndtNo;
	}

	public void setQuotEndtNo(String quotEndtNo) {
		this.quotEndtNo = quotEndtNo;
	}

	private String quotNo;

	public String getQuotNo() {
		return quotNo;
	}

	public void setQuotNo(String quotNo) {
		this.quotNo = quotNo;
	}

	private String quotOptNo;

	public String getQuotOptNo() {
		return quotOptNo;
	}

	public void setQuotOptNo(String quotOptNo) {
		this.quotOptNo = quotOptNo;
	}

	private String refreshFlag;

	public String getRefreshFlag() {
		return refreshFlag;
	}

	public void setRefreshFlag(String refreshFlag) {
		this.refreshFlag = refreshFlag;
	}

	private String regdNo;

	public String getRegdNo() {
		return regdNo;
	}

	public void setRegdNo(String regdNo) {
		this.regdNo = regdNo;
	}

	private String shortDesc;

	public String getShortDesc() {
		return shortDesc;
	}

	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}

	/**
	 * A primitive int, so it starts at 0 and can never be null; an unset value and an explicit 0
	 * are the same.
	 */
	private int startRow;

	public int getStartRow() {
		return startRow;
	}

	public void setStartRow(int startRow) {
		this.startRow = startRow;
	}

	private String statusflag;

	/**
	 * The accessors keep the lower-case flag, which gives the bean property statusflag.
	 */
	public String getStatusflag() {
		return statusflag;
	}

	public void setStatusflag(String statusflag) {
		this.statusflag = statusflag;
	}

	private Date toDate;

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	private String todaterange;

	public String getTodaterange() {
		return todaterange;
	}

	public void setTodaterange(String todaterange) {
		this.todaterange = todaterange;
	}

	/**
	 * All five topUp values are Strings. topUpFromDate is not checked against topUpToDate, and
	 * topUpAmount and topUpEnqAmount are neither parsed nor compared.
	 */
	private String topUpAmount;

	public String getTopUpAmount() {
		return topUpAmount;
	}

	public void setTopUpAmount(String topUpAmount) {
		this.topUpAmount = topUpAmount;
	}

	private String topUpDate;

	public String getTopUpDate() {
		return topUpDate;
	}

	public void setTopUpDate(String topUpDate) {
		this.topUpDate = topUpDate;
	}

	private String topUpEnqAmount;

	public String getTopUpEnqAmount() {
		return topUpEnqAmount;
	}

	public void setTopUpEnqAmount(String topUpEnqAmount) {
		this.topUpEnqAmount = topUpEnqAmount;
	}

	private String topUpFromDate;

	public String getTopUpFromDate() {
		return topUpFromDate;
	}

	public void setTopUpFromDate(String topUpFromDate) {
		this.topUpFromDate = topUpFromDate;
	}

	private String topUpToDate;

	public String getTopUpToDate() {
		return topUpToDate;
	}

	public void setTopUpToDate(String topUpToDate) {
		this.topUpToDate = topUpToDate;
	}

	private String totalPostage;

	public String getTotalPostage() {
		return totalPostage;
	}

	public void setTotalPostage(String totalPostage) {
		this.totalPostage = totalPostage;
	}

	private String totalPostageAmount;

	public String getTotalPostageAmount() {
		return totalPostageAmount;
	}

	public void setTotalPostageAmount(String totalPostageAmount) {
		this.totalPostageAmount = totalPostageAmount;
	}

	/**
	 * transactionNo, vehicleRegNo and vochNo are plain Strings stored as given, with no format or
	 * length check.
	 */
	private String transactionNo;

	public String getTransactionNo() {
		return transactionNo;
	}

	public void setTransactionNo(String transactionNo) {
		this.transactionNo = transactionNo;
	}

	private String updatedBy;

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	/**
	 * userId and updatedBy are separate fields; setting one does not fill the other.
	 */
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	private String vehicleRegNo;

	public String getVehicleRegNo() {
		return vehicleRegNo;
	}

	public void setVehicleRegNo(String vehicleRegNo) {
		this.vehicleRegNo = vehicleRegNo;
	}

	private String vochNo;

	public String getVochNo() {
		return vochNo;
	}

	public void setVochNo(String vochNo) {
		this.vochNo = vochNo;
	}
}
