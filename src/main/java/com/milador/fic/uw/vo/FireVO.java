/*
 * Adds String properties with the IUWP2_FR_ prefix to what FireVO inherits from ItemSectionRiskVO.
 * Every field added here is a String, including IUWP2_FR_NO_FLR and the four IUWP2_FR_DST_ fields,
 * so values are stored exactly as given, with no parsing, range or unit check in this class. Each
 * getter returns, and each setter replaces, only the field it names, and no method reads another
 * field. Property names match the field names, for example getIUWP2_FR_BLD_TP gives
 * "IUWP2_FR_BLD_TP", because a name whose first two characters are capitals keeps its case.
 */
package com.milador.fic.uw.vo;

import java.util.HashMap;
import java.util.Date;

/**
 * Fire VO of the underwriting base layer.
 */
public class FireVO extends ItemSectionRiskVO {

	private String IUWP2_FR_AREA_BLD;

	public String getIUWP2_FR_AREA_BLD() {
		return IUWP2_FR_AREA_BLD;
	}

	public void setIUWP2_FR_AREA_BLD(String IUWP2_FR_AREA_BLD) {
		this.IUWP2_FR_AREA_BLD = IUWP2_FR_AREA_BLD;
	}

	private String IUWP2_FR_BLD_TP;

	public String getIUWP2_FR_BLD_TP() {
		return IUWP2_FR_BLD_TP;
	}

	public void setIUWP2_FR_BLD_TP(String IUWP2_FR_BLD_TP) {
		this.IUWP2_FR_BLD_TP = IUWP2_FR_BLD_TP;
	}

	private String IUWP2_FR_CITY_CD;

	public String getIUWP2_FR_CITY_CD() {
		return IUWP2_FR_CITY_CD;
	}

	public void setIUWP2_FR_CITY_CD(String IUWP2_FR_CITY_CD) {
		this.IUWP2_FR_CITY_CD = IUWP2_FR_CITY_CD;
	}

	private String IUWP2_FR_CTY_CD;

	public String getIUWP2_FR_CTY_CD() {
		return IUWP2_FR_CTY_CD;
	}

	public void setIUWP2_FR_CTY_CD(String IUWP2_FR_CTY_CD) {
		this.IUWP2_FR_CTY_CD = IUWP2_FR_CTY_CD;
	}

	private String IUWP2_FR_DISTRICT;

	public String getIUWP2_FR_DISTRICT() {
		return IUWP2_FR_DISTRICT;
	}

	public void setIUWP2_FR_DISTRICT(String IUWP2_FR_DISTRICT) {
		this.IUWP2_FR_DISTRICT = IUWP2_FR_DISTRICT;
	}

	/**
	 * The four IUWP2_FR_DST_ values (FRNT, LFT, REAR, RGT) are separate Strings with no shared
	 * check, and comparing them with compareTo orders "100" before "20".
	 */
	private String IUWP2_FR_DST_FRNT;

	public String getIUWP2_FR_DST_FRNT() {
		return IUWP2_FR_DST_FRNT;
	}

	public void setIUWP2_FR_DST_FRNT(String IUWP2_FR_DST_FRNT) {
		this.IUWP2_FR_DST_FRNT = IUWP2_FR_DST_FRNT;
	}

	private String IUWP2_FR_DST_LFT;

	public String getIUWP2_FR_DST_LFT() {
		return IUWP2_FR_DST_LFT;
	}

	public void setIUWP2_FR_DST_LFT(String IUWP2_FR_DST_LFT) {
		this.IUWP2_FR_DST_LFT = IUWP2_FR_DST_LFT;
	}

	private String IUWP2_FR_DST_REAR;

	public String getIUWP2_FR_DST_REAR() {
		return IUWP2_FR_DST_REAR;
	}

	public void setIUWP2_FR_DST_REAR(String IUWP2_FR_DST_REAR) {
		this.IUWP2_FR_DST_REAR = IUWP2_FR_DST_REAR;
	}

	private String IUWP2_FR_DST_RGT;

	public String getIUWP2_FR_DST_RGT() {
		return IUWP2_FR_DST_RGT;
	}

	public void setIUWP2_FR_DST_RGT(String IUWP2_FR_DST_RGT) {
		this.IUWP2_FR_DST_RGT = IUWP2_FR_DST_RGT;
	}

	/**
	 * IUWP2_FR_NO_FLR is a String as well; Integer.parseInt on it throws NumberFormatException for
	 * an empty or non-digit value, so a caller needing a number must handle that case.
	 */
	private String IUWP2_FR_NO_FLR;

	public String getIUWP2_FR_NO_FLR() {
		return IUWP2_FR_NO_FLR;
	}

	public void setIUWP2_FR_NO_FLR(String IUWP2_FR_NO_FLR) {
		this.IUWP2_FR_NO_FLR = IUWP2_FR_NO_FLR;
	}

	private String IUWP2_FR_OCCUP_CD;

	public String getIUWP2_FR_OCCUP_CD() {
		return IUWP2_FR_OCCUP_CD;
	}

	public void setIUWP2_FR_OCCUP_CD(String IUWP2_FR_OCCUP_CD) {
		this.IUWP2_FR_OCCUP_CD = IUWP2_FR_OCCUP_CD;
	}

	private String IUWP2_FR_OWN_CD;

	public String getIUWP2_FR_OWN_CD() {
		return IUWP2_FR_OWN_CD;
	}

	public void setIUWP2_FR_OWN_CD(String IUWP2_FR_OWN_CD) {
		this.IUWP2_FR_OWN_CD = IUWP2_FR_OWN_CD;
	}

	/**
	 * The five IUWP2_FR_RSK_LOC fields are independent; nothing joins them or makes them fill in
	 * order, so LOC3 may be set while LOC2 is null.
	 */
	private String IUWP2_FR_RSK_LOC1;

	public String getIUWP2_FR_RSK_LOC1() {
		return IUWP2_FR_RSK_LOC1;
	}

	public void setIUWP2_FR_RSK_LOC1(String IUWP2_FR_RSK_LOC1) {
		this.IUWP2_FR_RSK_LOC1 = IUWP2_FR_RSK_LOC1;
	}

	private String IUWP2_FR_RSK_LOC2;

	public String getIUWP2_FR_RSK_LOC2() {
		return IUWP2_FR_RSK_LOC2;
	}

	public void setIUWP2_FR_RSK_LOC2(String IUWP2_FR_RSK_LOC2) {
		this.IUWP2_FR_RSK_LOC2 = IUWP2_FR_RSK_LOC2;
	}

	private String IUWP2_FR_RSK_LOC3;

	public String getIUWP2_FR_RSK_LOC3() {
		return IUWP2_FR_RSK_LOC3;
	}

	public void setIUWP2_FR_RSK_LOC3(String IUWP2_FR_RSK_LOC3) {
		this.IUWP2_FR_RSK_LOC3 = IUWP2_FR_RSK_LOC3;
	}

	private String IUWP2_FR_RSK_LOC4;

	public String getIUWP2_FR_RSK_LOC4() {
		return IUWP2_FR_RSK_LOC4;
	}

	public void setIUWP2_FR_RSK_LOC4(String IUWP2_FR_RSK_LOC4) {
		this.IUWP2_FR_RSK_LOC4 = IUWP2_FR_RSK_LOC4;
	}

	private String IUWP2_FR_RSK_LOC5;

	public String getIUWP2_FR_RSK_LOC5() {
		return IUWP2_FR_RSK_LOC5;
	}

	public void setIUWP2_FR_RSK_LOC5(String IUWP2_FR_RSK_LOC5) {
		this.IUWP2_FR_RSK_LOC5 = IUWP2_FR_RSK_LOC5;
	}

	private String IUWP2_FR_TOWN_CL_CD;

	public String getIUWP2_FR_TOWN_CL_CD() {
		return IUWP2_FR_TOWN_CL_CD;
	}

	public void setIUWP2_FR_TOWN_CL_CD(String IUWP2_FR_TOWN_CL_CD) {
		this.IUWP2_FR_TOWN_CL_CD = IUWP2_FR_TOWN_CL_CD;
	}
}
