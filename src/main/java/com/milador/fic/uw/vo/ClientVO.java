/*
 * Serializable holder of client attributes as plain strings. Most of them come as a code paired
 * with a description, such as cityCode/cityCodeDesc or IUWPC_TRADE/IUWPC_TRADE_DESC. Each setter
 * only stores its argument, so setting a code never fills or clears its description, and whoever
 * loads a code must also set the matching description or the two can disagree. Every field starts
 * null, and no value is checked for format or length.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Client VO.
 */
public class ClientVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cityCode;

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * Stored apart from cityCode; updating one leaves the other as it was.
	 */
	private String cityCodeDesc;

	public String getCityCodeDesc() {
		return cityCodeDesc;
	}

	public void setCityCodeDesc(String cityCodeDesc) {
		this.cityCodeDesc = cityCodeDesc;
	}

	private String IUWPC_CAMPAIGN;

	public String getIUWPC_CAMPAIGN() {
		return IUWPC_CAMPAIGN;
	}

	public void setIUWPC_CAMPAIGN(String IUWPC_CAMPAIGN) {
		this.IUWPC_CAMPAIGN = IUWPC_CAMPAIGN;
	}

	/**
	 * Set independently of IUWPC_CAMPAIGN, so a screen showing both needs both setters called.
	 */
	private String IUWPC_CAMPAIGN_DESC;

	public String getIUWPC_CAMPAIGN_DESC() {
		return IUWPC_CAMPAIGN_DESC;
	}

	public void setIUWPC_CAMPAIGN_DESC(String IUWPC_CAMPAIGN_DESC) {
		this.IUWPC_CAMPAIGN_DESC = IUWPC_CAMPAIGN_DESC;
	}

	/**
	 * Stored exactly as given; no address format is checked here, and an empty string is kept as
	 * it is rather than turned into null.
	 */
	private String IUWPC_CLI_EMAIL1;

	public String getIUWPC_CLI_EMAIL1() {
		return IUWPC_CLI_EMAIL1;
	}

	public void setIUWPC_CLI_EMAIL1(String IUWPC_CLI_EMAIL1) {
		this.IUWPC_CLI_EMAIL1 = IUWPC_CLI_EMAIL1;
	}

	private String IUWPC_CLI_TP;

	public String getIUWPC_CLI_TP() {
		return IUWPC_CLI_TP;
	}

	public void setIUWPC_CLI_TP(String IUWPC_CLI_TP) {
		this.IUWPC_CLI_TP = IUWPC_CLI_TP;
	}

	private String IUWPC_CON_CD;

	public String getIUWPC_CON_CD() {
		return IUWPC_CON_CD;
	}

	public void setIUWPC_CON_CD(String IUWPC_CON_CD) {
		this.IUWPC_CON_CD = IUWPC_CON_CD;
	}

	/**
	 * Descriptions like this one are never derived from their code inside this class.
	 */
	private String IUWPC_CON_CD_DESC;

	public String getIUWPC_CON_CD_DESC() {
		return IUWPC_CON_CD_DESC;
	}

	public void setIUWPC_CON_CD_DESC(String IUWPC_CON_CD_DESC) {
		this.IUWPC_CON_CD_DESC = IUWPC_CON_CD_DESC;
	}

	/**
	 * IUWPC_DEPT_ID pairs with IUWPC_DEPT_NM below rather than with a _DESC field, but as with the
	 * other pairs nothing keeps the name in step with the id.
	 */
	private String IUWPC_DEPT_ID;

	public String getIUWPC_DEPT_ID() {
		return IUWPC_DEPT_ID;
	}

	public void setIUWPC_DEPT_ID(String IUWPC_DEPT_ID) {
		this.IUWPC_DEPT_ID = IUWPC_DEPT_ID;
	}

	private String IUWPC_DEPT_NM;

	public String getIUWPC_DEPT_NM() {
		return IUWPC_DEPT_NM;
	}

	public void setIUWPC_DEPT_NM(String IUWPC_DEPT_NM) {
		this.IUWPC_DEPT_NM = IUWPC_DEPT_NM;
	}

	private String IUWPC_EMPLOYER_CD;

	public String getIUWPC_EMPLOYER_CD() {
		return IUWPC_EMPLOYER_CD;
	}

	public void setIUWPC_EMPLOYER_CD(String IUWPC_EMPLOYER_CD) {
		this.IUWPC_EMPLOYER_CD = IUWPC_EMPLOYER_CD;
	}

	/**
	 * Set on its own; changing IUWPC_EMPLOYER_CD leaves this value stale until it is set again.
	 */
	private String IUWPC_EMPLOYER_CD_DESC;

	public String getIUWPC_EMPLOYER_CD_DESC() {
		return IUWPC_EMPLOYER_CD_DESC;
	}

	public void setIUWPC_EMPLOYER_CD_DESC(String IUWPC_EMPLOYER_CD_DESC) {
		this.IUWPC_EMPLOYER_CD_DESC = IUWPC_EMPLOYER_CD_DESC;
	}

	/**
	 * Has no companion description field, like IUWPC_CLI_EMAIL1 and IUWPC_CLI_TP.
	 */
	private String IUWPC_GST_NO;

	public String getIUWPC_GST_NO() {
		return IUWPC_GST_NO;
	}

	public void setIUWPC_GST_NO(String IUWPC_GST_NO) {
		this.IUWPC_GST_NO = IUWPC_GST_NO;
	}

	private String IUWPC_HOUSEHOLD;

	public String getIUWPC_HOUSEHOLD() {
		return IUWPC_HOUSEHOLD;
	}

	public void setIUWPC_HOUSEHOLD(String IUWPC_HOUSEHOLD) {
		this.IUWPC_HOUSEHOLD = IUWPC_HOUSEHOLD;
	}

	/**
	 * A null here is indistinguishable from a description that was never loaded.
	 */
	private String IUWPC_HOUSEHOLD_DESC;

	public String getIUWPC_HOUSEHOLD_DESC() {
		return IUWPC_HOUSEHOLD_DESC;
	}

	public void setIUWPC_HOUSEHOLD_DESC(String IUWPC_HOUSEHOLD_DESC) {
		this.IUWPC_HOUSEHOLD_DESC = IUWPC_HOUSEHOLD_DESC;
	}

	private String IUWPC_TRADE;

	public String getIUWPC_TRADE() {
		return IUWPC_TRADE;
	}

	public void setIUWPC_TRADE(String IUWPC_TRADE) {
		this.IUWPC_TRADE = IUWPC_TRADE;
	}

	/**
	 * Last of the code/description pairs; the same independent-setter rule applies.
	 */
	private String IUWPC_TRADE_DESC;

	public String getIUWPC_TRADE_DESC() {
		return IUWPC_TRADE_DESC;
	}

	public void setIUWPC_TRADE_DESC(String IUWPC_TRADE_DESC) {
		this.IUWPC_TRADE_DESC = IUWPC_TRADE_DESC;
	}
}
