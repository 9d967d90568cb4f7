/*
 * Holds the parameters and figures for a report, extending ReportRegisterVO with top-up, balance,
 * postage and compliance fields. Every member is a getter/setter pair over its own field, so
 * values pass in from whoever fills the object and out to whoever reads it, with no derived or
 * cross-checked fields. The one exception is setTopUpDate, which stores the output of
 * DateUtils.getFormattedDateString rather than its argument. No call order is enforced: object
 * fields that were never set read as null, and int fields read as 0.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.vo.ReportRegisterVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;

public class SGReportRegisterVO extends ReportRegisterVO {

    /**
     * Matters only when an instance is serialized: keeping this value fixed lets data written
     * earlier be read back, and changing it makes those earlier instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This is a raw Collection, so its element type is not checked here. The setter keeps the
     * caller's reference, so later changes to that collection show through this object.
     */
    private Collection activityList;
    private String moduleId;
    private String category;
    private String prefix;
    /**
     * yearId and issueDateInt are primitives, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int yearId;
    private String prodGroupCd;
    private int issueDateInt;

    /**
     * The top-up range is held as two strings that are never parsed. Unlike topUpDate, their
     * setters store them exactly as passed.
     */
    private String topUpFromDate = null;

    private String topUpToDate = null;

    /**
     * Holds the formatted form produced in setTopUpDate, never the raw argument.
     */
    private String topUpDate = null;

    /**
     * The explicit null initializers match the default for object fields, so each getter returns
     * null until its setter is called.
     */
    private BigDecimal topUpAmount = null;

    /**
     * The before and after amounts are independent fields; nothing here relates one BF or CF value
     * to another.
     */
    private BigDecimal beforeBalanceBF = null;

    private BigDecimal beforeBalanceCF = null;

    private BigDecimal afterBalanceBF = null;

    private BigDecimal afterBalanceCF = null;

    private String userId = null;
    private String vehRegNo;
    private Date postagEntryDateFrom;
    /**
     * The postage amounts are stored as given. totalPostage is not computed from localPostage and
     * overseasPostage, so whoever fills this object must keep the three consistent.
     */
    private BigDecimal balanceBF;
    private BigDecimal localPostage;
    private BigDecimal overseasPostage;
    private BigDecimal totalPostage;
    private BigDecimal balanceCF;
    private BigDecimal accumulatedBF;
    private BigDecimal accumulatedCF;

    private String personalCorporate;
    /**
     * compliance, nonCompliance and their Corporate counterparts are separate ints that default to
     * 0; no total or ratio of them is kept here.
     */
    private int complianceCorporate;
    private int nonComplianceCorporate;

    private String docType;
    private String complianceType;
    private String quotNo;
    private int compliance;
    private int nonCompliance;

    public String getQuotNo() {
        return quotNo;
    }

    public void setQuotNo(String quotNo) {
        this.quotNo = quotNo;
    }

    public int getCompliance() {
        return compliance;
    }

    public void setCompliance(int compliance) {
        this.compliance = compliance;
    }

    public int getComplianceCorporate() {
        return complianceCorporate;
    }

    public void setComplianceCorporate(int complianceCorporate) {
        this.complianceCorporate = complianceCorporate;
    }

    public String getComplianceType() {
        return complianceType;
    }

    public void setComplianceType(String complianceType) {
        this.complianceType = complianceType;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public int getNonCompliance() {
        return nonCompliance;
    }

    public void setNonCompliance(int nonCompliance) {
        this.nonCompliance = nonCompliance;
    }

    public int getNonComplianceCorporate() {
        return nonComplianceCorporate;
    }

    public void setNonComplianceCorporate(int nonComplianceCorporate) {
        this.nonComplianceCorporate = nonComplianceCorporate;
    }

    public String getPersonalCorporate() {
        return personalCorporate;
    }

    public void setPersonalCorporate(String personalCorporate) {
        this.personalCorporate = personalCorporate;
    }

    public Collection getActivityList() {
        return activityList;
    }

    /**
     * Stores the reference itself without copying it; passing null clears the list.
     */
    public void setActivityList(Collection activityList) {
        this.activityList = activityList;
    }

    public int getIssueDateInt() {
        return issueDateInt;
    }

    public void setIssueDateInt(int issueDateInt) {
        this.issueDateInt = issueDateInt;
    }

    public BigDecimal getAfterBalanceBF() {
        return afterBalanceBF;
    }

    public void setAfterBalanceBF(BigDecimal afterBalanceBF) {
        this.afterBalanceBF = afterBalanceBF;
    }

    public BigDecimal getAfterBalanceCF() {
        return afterBalanceCF;
    }

    public void setAfterBalanceCF(BigDecimal afterBalanceCF) {
        this.afterBalanceCF = afterBalanceCF;
    }

    public BigDecimal getBeforeBalanceBF() {
        return beforeBalanceBF;
    }

    public void setBeforeBalanceBF(BigDecimal beforeBalanceBF) {
        this.beforeBalanceBF = beforeBalanceBF;
    }

    public BigDecimal getBeforeBalanceCF() {
        return beforeBalanceCF;
    }

    public void setBeforeBalanceCF(BigDecimal beforeBalanceCF) {
        this.beforeBalanceCF = beforeBalanceCF;
    }

    public BigDecimal getTopUpAmount() {
        return topUpAmount;
    }

    public void setTopUpAmount(BigDecimal topUpAmount) {
        this.topUpAmount = topUpAmount;
    }

    public String getTopUpDate() {
        return topUpDate;
    }

    /**
     * Formats before storing: the argument goes through DateUtils.getFormattedDateString and only
     * its result is kept, so getTopUpDate returns the formatted string rather than what was passed
     * in. How null or unexpected input turns out depends entirely on that utility.
     */
    public void setTopUpDate(String topUpDate) {

        String fromDateFormatted = DateUtils.getFormattedDateString(topUpDate);
        this.topUpDate = fromDateFormatted;
    }

    public String getTopUpFromDate() {
        return topUpFromDate;
    }

    public void setTopUpFromDate(String topUpFromDate) {
        this.topUpFromDate = topUpFromDate;
    }

    public String getTopUpToDate() {
        return topUpToDate;
    }

    public void setTopUpToDate(String topUpToDate) {
        this.topUpToDate = topUpToDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVehRegNo() {
        return vehRegNo;
    }

    public void setVehRegNo(String vehRegNo) {
        this.vehRegNo = vehRegNo;
    }

    public BigDecimal getAccumulatedBF() {
        return accumulatedBF;
    }

    public void setAccumulatedBF(BigDecimal accumulatedBF) {
        this.accumulatedBF = accumulatedBF;
    }

    public BigDecimal getAccumulatedCF() {
        return accumulatedCF;
    }

    public void setAccumulatedCF(BigDecimal accumulatedCF) {
        this.accumulatedCF = accumulatedCF;
    }

    public BigDecimal getBalanceBF() {
        return balanceBF;
    }

    public void setBalanceBF(BigDecimal balanceBF) {
        this.balanceBF = balanceBF;
    }

    public BigDecimal getBalanceCF() {
        return balanceCF;
    }

    public void setBalanceCF(BigDecimal balanceCF) {
        this.balanceCF = balanceCF;
    }

    public BigDecimal getLocalPostage() {
        return localPostage;
    }

    public void setLocalPostage(BigDecimal localPostage) {
        this.localPostage = localPostage;
    }

    public BigDecimal getOverseasPostage() {
        return overseasPostage;
    }

    public void setOverseasPostage(BigDecimal overseasPostage) {
        this.overseasPostage = overseasPostage;
    }

    /**
     * Date is mutable and both accessors pass the same instance through, so changing a returned
     * Date changes the value held by this object.
     */
    public Date getPostagEntryDateFrom() {
        return postagEntryDateFrom;
    }

    public void setPostagEntryDateFrom(Date postagEntryDateFrom) {
        this.postagEntryDateFrom = postagEntryDateFrom;
    }

    public BigDecimal getTotalPostage() {
        return totalPostage;
    }

    public void setTotalPostage(BigDecimal totalPostage) {
        this.totalPostage = totalPostage;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getProdGroupCd() {
        return prodGroupCd;
    }

    public void setProdGroupCd(String prodGroupCd) {
        this.prodGroupCd = prodGroupCd;
    }

    public int getYearId() {
        return yearId;
    }

    public void setYearId(int yearId) {
        this.yearId = yearId;
    }

}
