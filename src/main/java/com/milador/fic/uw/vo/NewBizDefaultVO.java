/*
 * Collects the starting values for a new piece of business: agent, broker, client, product, cedant
 * and cession details, and generation and renewal numbers. These sit on top of the policy and
 * endorsement keys and the message list inherited from PolicyElement. Each accessor reads or
 * writes one field directly; nothing here defaults, validates or links one value to another.
 */
package com.milador.fic.uw.vo;

import java.util.Collection;
import java.util.HashMap;

/**
 * Value object: New Biz Default VO.
 */
public class NewBizDefaultVO extends PolicyElement {

	private String agentCode;

	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	private String brokerCode;

	public String getBrokerCode() {
		return brokerCode;
	}

	public void setBrokerCode(String brokerCode) {
		this.brokerCode = brokerCode;
	}

	/**
	 * A byte, so it reads 0 until set and can never be null, unlike the String fields around it.
	 */
	private byte builderIndicator;

	public byte getBuilderIndicator() {
		return builderIndicator;
	}

	public void setBuilderIndicator(byte builderIndicator) {
		this.builderIndicator = builderIndicator;
	}

	private String category;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	private String cedant;

	public String getCedant() {
		return cedant;
	}

	public void setCedant(String cedant) {
		this.cedant = cedant;
	}

	/**
	 * Kept as text; nothing here parses it into a number or checks it against cessionX.
	 */
	private String cedantsRetention;

	public String getCedantsRetention() {
		return cedantsRetention;
	}

	public void setCedantsRetention(String cedantsRetention) {
		this.cedantsRetention = cedantsRetention;
	}

	/**
	 * Kept as a String here, while PolicyVO holds IUWP1_CES_X as a BigDecimal; any conversion
	 * between the two is left to callers.
	 */
	private String cessionX;

	public String getCessionX() {
		return cessionX;
	}

	public void setCessionX(String cessionX) {
		this.cessionX = cessionX;
	}

	private String clientCode;

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	/**
	 * Starts false, and the getter uses the is prefix, so bean tools see a boolean property named
	 * coinsurance.
	 */
	private boolean coinsurance;

	public boolean isCoinsurance() {
		return coinsurance;
	}

	public void setCoinsurance(boolean coinsurance) {
		this.coinsurance = coinsurance;
	}

	private String generationNo;

	public String getGenerationNo() {
		return generationNo;
	}

	public void setGenerationNo(String generationNo) {
		this.generationNo = generationNo;
	}

	/**
	 * The lower-case m in the accessors makes the bean property name generationmethod, which any
	 * name-based binding has to match exactly.
	 */
	private String generationmethod;

	public String getGenerationmethod() {
		return generationmethod;
	}

	public void setGenerationmethod(String generationmethod) {
		this.generationmethod = generationmethod;
	}

	private String masterPolicyNo;

	public String getMasterPolicyNo() {
		return masterPolicyNo;
	}

	public void setMasterPolicyNo(String masterPolicyNo) {
		this.masterPolicyNo = masterPolicyNo;
	}

	private String oprId;

	public String getOprId() {
		return oprId;
	}

	public void setOprId(String oprId) {
		this.oprId = oprId;
	}

	/**
	 * A separate field from the polNo inherited from PolicyElement; setting one leaves the other
	 * unchanged.
	 */
	private String policyNo;

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	private String productCode;

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * As with generationmethod, the accessors spell the property renewalno in lower case, so a
	 * binding using renewalNo would not find it.
	 */
	private String renewalno;

	public String getRenewalno() {
		return renewalno;
	}

	public void setRenewalno(String renewalno) {
		this.renewalno = renewalno;
	}
}
