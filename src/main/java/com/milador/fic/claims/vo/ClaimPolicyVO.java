/*
 * Holds the policy a claim movement is made on: policy, endorsement, product, agent, client and
 * section keys, outstanding premium amounts, the period dates in text and long form, the insured
 * item, and a list of installments. ClaimVO creates one of these up front, and
 * ClaimVO.setClaimNo4All writes its claimNo. All other fields change only through their own
 * setters.
 */
package com.milador.fic.claims.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * The policy a claim is made on.
 */
public class ClaimPolicyVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String claimNo;

	protected String mvmtNo;

	protected String policyNo;

	protected String endorsementNo;

	protected String productCd;

	protected String agentCd;

	protected String itemNo;

	protected String sectionNo;

	protected String OTAIFlag;

	protected String clientCd;

	protected String clientName;

	/**
	 * Both premium amounts start as null, and nothing here works out one from the other.
	 */
	protected BigDecimal osPrem;

	protected BigDecimal osPremBase;

	/**
	 * The policy period is stored as text in these fields and separately as longs in
	 * polFromDate_long and polToDate_long. Nothing here keeps the two forms in step or checks that
	 * the from date comes before the to date.
	 */
	protected String polFromDate;

	protected String polToDate;

	/**
	 * Primitive longs, so they read 0 until set.
	 */
	protected long polFromDate_long;

	protected long polToDate_long;

	/**
	 * The nested item keeps its own claimNo. ClaimVO.setClaimNo4All updates this policy's claim
	 * number but not the item's, so the item needs its own setClaimNo call.
	 */
	protected ClaimPolicyItemVO claimPolicyItemVO;

	/**
	 * A raw list that is null until set. Serializing the policy also serializes each of its
	 * elements.
	 */
	protected List claimPInstallmentsVO;

	public String getClaimNo() {
		return claimNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	public String getMvmtNo() {
		return mvmtNo;
	}

	public void setMvmtNo(String mvmtNo) {
		this.mvmtNo = mvmtNo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getEndorsementNo() {
		return endorsementNo;
	}

	public void setEndorsementNo(String endorsementNo) {
		this.endorsementNo = endorsementNo;
	}

	public String getProductCd() {
		return productCd;
	}

	public void setProductCd(String productCd) {
		this.productCd = productCd;
	}

	public String getAgentCd() {
		return agentCd;
	}

	public void setAgentCd(String agentCd) {
		this.agentCd = agentCd;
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

	public String getOTAIFlag() {
		return OTAIFlag;
	}

	public void setOTAIFlag(String OTAIFlag) {
		this.OTAIFlag = OTAIFlag;
	}

	public String getClientCd() {
		return clientCd;
	}

	public void setClientCd(String clientCd) {
		this.clientCd = clientCd;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public BigDecimal getOsPrem() {
		return osPrem;
	}

	public void setOsPrem(BigDecimal osPrem) {
		this.osPrem = osPrem;
	}

	public BigDecimal getOsPremBase() {
		return osPremBase;
	}

	public void setOsPremBase(BigDecimal osPremBase) {
		this.osPremBase = osPremBase;
	}

	public String getPolFromDate() {
		return polFromDate;
	}

	public void setPolFromDate(String polFromDate) {
		this.polFromDate = polFromDate;
	}

	public String getPolToDate() {
		return polToDate;
	}

	public void setPolToDate(String polToDate) {
		this.polToDate = polToDate;
	}

	public long getPolFromDate_long() {
		return polFromDate_long;
	}

	public void setPolFromDate_long(long polFromDate_long) {
		this.polFromDate_long = polFromDate_long;
	}

	public long getPolToDate_long() {
		return polToDate_long;
	}

	public void setPolToDate_long(long polToDate_long) {
		this.polToDate_long = polToDate_long;
	}

	public ClaimPolicyItemVO getClaimPolicyItemVO() {
		return claimPolicyItemVO;
	}

	public void setClaimPolicyItemVO(ClaimPolicyItemVO claimPolicyItemVO) {
		this.claimPolicyItemVO = claimPolicyItemVO;
	}

	public List getClaimPInstallmentsVO() {
		return claimPInstallmentsVO;
	}

	public void setClaimPInstallmentsVO(List claimPInstallmentsVO) {
		this.claimPInstallmentsVO = claimPInstallmentsVO;
	}
}
