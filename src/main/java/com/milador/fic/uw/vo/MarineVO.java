/*
 * Extends ItemSectionRiskVO, so on top of the inherited item and section numbers it carries
 * IUWP2_MA-prefixed text fields, codes paired with description texts, nine MARKS lines, five NAME
 * lines and a nested MarineClaimsHandlingVO. Every accessor stores or returns its value as given.
 * Two code fields start as empty strings, while every other field declared here starts null.
 * Nothing links a code to its description or checks any value, so callers fill each field they
 * need.
 */
package com.milador.fic.uw.vo;

import java.util.Date;

/**
 * Marine VO of the underwriting base layer.
 */
public class MarineVO extends ItemSectionRiskVO {

	/**
	 * A single free string; the setter accepts any text, including null.
	 */
	private String IUWP2_MA_ARR_DEP;

	public String getIUWP2_MA_ARR_DEP() {
		return IUWP2_MA_ARR_DEP;
	}

	public void setIUWP2_MA_ARR_DEP(String IUWP2_MA_ARR_DEP) {
		this.IUWP2_MA_ARR_DEP = IUWP2_MA_ARR_DEP;
	}

	/**
	 * IUWP2_MA_AWB_NO, IUWP2_MA_LC_NO and IUWP2_MA_VOY_NO are strings despite the _NO suffix, so
	 * any characters, including leading zeros, are kept as entered.
	 */
	private String IUWP2_MA_AWB_NO;

	public String getIUWP2_MA_AWB_NO() {
		return IUWP2_MA_AWB_NO;
	}

	public void setIUWP2_MA_AWB_NO(String IUWP2_MA_AWB_NO) {
		this.IUWP2_MA_AWB_NO = IUWP2_MA_AWB_NO;
	}

	/**
	 * Initialised to an empty string, unlike the null defaults elsewhere; the setter can still
	 * store null, so readers should not assume a non-null value.
	 */
	private String IUWP2_MA_CLMP_CD = "";

	public String getIUWP2_MA_CLMP_CD() {
		return IUWP2_MA_CLMP_CD;
	}

	public void setIUWP2_MA_CLMP_CD(String IUWP2_MA_CLMP_CD) {
		this.IUWP2_MA_CLMP_CD = IUWP2_MA_CLMP_CD;
	}

	/**
	 * The description starts null even though its code starts empty, and nothing updates it when
	 * the code changes.
	 */
	private String IUWP2_MA_CLMP_CD_DESC;

	public String getIUWP2_MA_CLMP_CD_DESC() {
		return IUWP2_MA_CLMP_CD_DESC;
	}

	public void setIUWP2_MA_CLMP_CD_DESC(String IUWP2_MA_CLMP_CD_DESC) {
		this.IUWP2_MA_CLMP_CD_DESC = IUWP2_MA_CLMP_CD_DESC;
	}

	private String IUWP2_MA_DEST_CD;

	public String getIUWP2_MA_DEST_CD() {
		return IUWP2_MA_DEST_CD;
	}

	public void setIUWP2_MA_DEST_CD(String IUWP2_MA_DEST_CD) {
		this.IUWP2_MA_DEST_CD = IUWP2_MA_DEST_CD;
	}

	/**
	 * IUWP2_MA_ENG_POWER, IUWP2_MA_TON and IUWP2_MA_YR_LNCH are held as text, so no numeric range
	 * or format is enforced.
	 */
	private String IUWP2_MA_ENG_POWER;

	public String getIUWP2_MA_ENG_POWER() {
		return IUWP2_MA_ENG_POWER;
	}

	public void setIUWP2_MA_ENG_POWER(String IUWP2_MA_ENG_POWER) {
		this.IUWP2_MA_ENG_POWER = IUWP2_MA_ENG_POWER;
	}

	/**
	 * A String, not a boolean, so it can hold any text or null.
	 */
	private String IUWP2_MA_FLAG;

	public String getIUWP2_MA_FLAG() {
		return IUWP2_MA_FLAG;
	}

	public void setIUWP2_MA_FLAG(String IUWP2_MA_FLAG) {
		this.IUWP2_MA_FLAG = IUWP2_MA_FLAG;
	}

	private String IUWP2_MA_LC_NO;

	public String getIUWP2_MA_LC_NO() {
		return IUWP2_MA_LC_NO;
	}

	public void setIUWP2_MA_LC_NO(String IUWP2_MA_LC_NO) {
		this.IUWP2_MA_LC_NO = IUWP2_MA_LC_NO;
	}

	private String IUWP2_MA_MANAGER;

	public String getIUWP2_MA_MANAGER() {
		return IUWP2_MA_MANAGER;
	}

	public void setIUWP2_MA_MANAGER(String IUWP2_MA_MANAGER) {
		this.IUWP2_MA_MANAGER = IUWP2_MA_MANAGER;
	}

	/**
	 * MARKS1 to MARKS9 are nine separate fields, not an array; callers that walk them must call
	 * each getter by name, and a tenth line would need a new field and accessor pair.
	 */
	private String IUWP2_MA_MARKS1;

	public String getIUWP2_MA_MARKS1() {
		return IUWP2_MA_MARKS1;
	}

	public void setIUWP2_MA_MARKS1(String IUWP2_MA_MARKS1) {
		this.IUWP2_MA_MARKS1 = IUWP2_MA_MARKS1;
	}

	private String IUWP2_MA_MARKS2;

	public String getIUWP2_MA_MARKS2() {
		return IUWP2_MA_MARKS2;
	}

	public void setIUWP2_MA_MARKS2(String IUWP2_MA_MARKS2) {
		this.IUWP2_MA_MARKS2 = IUWP2_MA_MARKS2;
	}

	private String IUWP2_MA_MARKS3;

	public String getIUWP2_MA_MARKS3() {
		return IUWP2_MA_MARKS3;
	}

	public void setIUWP2_MA_MARKS3(String IUWP2_MA_MARKS3) {
		this.IUWP2_MA_MARKS3 = IUWP2_MA_MARKS3;
	}

	private String IUWP2_MA_MARKS4;

	public String getIUWP2_MA_MARKS4() {
		return IUWP2_MA_MARKS4;
	}

	public void setIUWP2_MA_MARKS4(String IUWP2_MA_MARKS4) {
		this.IUWP2_MA_MARKS4 = IUWP2_MA_MARKS4;
	}

	private String IUWP2_MA_MARKS5;

	public String getIUWP2_MA_MARKS5() {
		return IUWP2_MA_MARKS5;
	}

	public void setIUWP2_MA_MARKS5(String IUWP2_MA_MARKS5) {
		this.IUWP2_MA_MARKS5 = IUWP2_MA_MARKS5;
	}

	private String IUWP2_MA_MARKS6;

	public String getIUWP2_MA_MARKS6() {
		return IUWP2_MA_MARKS6;
	}

	public void setIUWP2_MA_MARKS6(String IUWP2_MA_MARKS6) {
		this.IUWP2_MA_MARKS6 = IUWP2_MA_MARKS6;
	}

	private String IUWP2_MA_MARKS7;

	public String getIUWP2_MA_MARKS7() {
		return IUWP2_MA_MARKS7;
	}

	public void setIUWP2_MA_MARKS7(String IUWP2_MA_MARKS7) {
		this.IUWP2_MA_MARKS7 = IUWP2_MA_MARKS7;
	}

	private String IUWP2_MA_MARKS8;

	public String getIUWP2_MA_MARKS8() {
		return IUWP2_MA_MARKS8;
	}

	public void setIUWP2_MA_MARKS8(String IUWP2_MA_MARKS8) {
		this.IUWP2_MA_MARKS8 = IUWP2_MA_MARKS8;
	}

	private String IUWP2_MA_MARKS9;

	public String getIUWP2_MA_MARKS9() {
		return IUWP2_MA_MARKS9;
	}

	public void setIUWP2_MA_MARKS9(String IUWP2_MA_MARKS9) {
		this.IUWP2_MA_MARKS9 = IUWP2_MA_MARKS9;
	}

	/**
	 * NAME1 to NAME5 follow the same pattern as the MARKS lines: five independent strings with no
	 * ordering or compaction.
	 */
	private String IUWP2_MA_NAME1;

	public String getIUWP2_MA_NAME1() {
		return IUWP2_MA_NAME1;
	}

	public void setIUWP2_MA_NAME1(String IUWP2_MA_NAME1) {
		this.IUWP2_MA_NAME1 = IUWP2_MA_NAME1;
	}

	private String IUWP2_MA_NAME2;

	public String getIUWP2_MA_NAME2() {
		return IUWP2_MA_NAME2;
	}

	public void setIUWP2_MA_NAME2(String IUWP2_MA_NAME2) {
		this.IUWP2_MA_NAME2 = IUWP2_MA_NAME2;
	}

	private String IUWP2_MA_NAME3;

	public String getIUWP2_MA_NAME3() {
		return IUWP2_MA_NAME3;
	}

	public void setIUWP2_MA_NAME3(String IUWP2_MA_NAME3) {
		this.IUWP2_MA_NAME3 = IUWP2_MA_NAME3;
	}

	private String IUWP2_MA_NAME4;

	public String getIUWP2_MA_NAME4() {
		return IUWP2_MA_NAME4;
	}

	public void setIUWP2_MA_NAME4(String IUWP2_MA_NAME4) {
		this.IUWP2_MA_NAME4 = IUWP2_MA_NAME4;
	}

	private String IUWP2_MA_NAME5;

	public String getIUWP2_MA_NAME5() {
		return IUWP2_MA_NAME5;
	}

	public void setIUWP2_MA_NAME5(String IUWP2_MA_NAME5) {
		this.IUWP2_MA_NAME5 = IUWP2_MA_NAME5;
	}

	/**
	 * IUWP2_MA_ORG_CD, IUWP2_MA_DEST_CD and IUWP2_MA_PACK_CD are plain codes; only ORG and PACK
	 * have a _DESC field here, and each description is set separately.
	 */
	private String IUWP2_MA_ORG_CD;

	public String getIUWP2_MA_ORG_CD() {
		return IUWP2_MA_ORG_CD;
	}

	public void setIUWP2_MA_ORG_CD(String IUWP2_MA_ORG_CD) {
		this.IUWP2_MA_ORG_CD = IUWP2_MA_ORG_CD;
	}

	private String IUWP2_MA_ORG_CD_DESC;

	public String getIUWP2_MA_ORG_CD_DESC() {
		return IUWP2_MA_ORG_CD_DESC;
	}

	public void setIUWP2_MA_ORG_CD_DESC(String IUWP2_MA_ORG_CD_DESC) {
		this.IUWP2_MA_ORG_CD_DESC = IUWP2_MA_ORG_CD_DESC;
	}

	private String IUWP2_MA_OWNER;

	public String getIUWP2_MA_OWNER() {
		return IUWP2_MA_OWNER;
	}

	public void setIUWP2_MA_OWNER(String IUWP2_MA_OWNER) {
		this.IUWP2_MA_OWNER = IUWP2_MA_OWNER;
	}

	private String IUWP2_MA_PACK_CD;

	public String getIUWP2_MA_PACK_CD() {
		return IUWP2_MA_PACK_CD;
	}

	public void setIUWP2_MA_PACK_CD(String IUWP2_MA_PACK_CD) {
		this.IUWP2_MA_PACK_CD = IUWP2_MA_PACK_CD;
	}

	private String IUWP2_MA_PACK_CD_DESC;

	public String getIUWP2_MA_PACK_CD_DESC() {
		return IUWP2_MA_PACK_CD_DESC;
	}

	public void setIUWP2_MA_PACK_CD_DESC(String IUWP2_MA_PACK_CD_DESC) {
		this.IUWP2_MA_PACK_CD_DESC = IUWP2_MA_PACK_CD_DESC;
	}

	private String IUWP2_MA_SHIP_CL;

	public String getIUWP2_MA_SHIP_CL() {
		return IUWP2_MA_SHIP_CL;
	}

	public void setIUWP2_MA_SHIP_CL(String IUWP2_MA_SHIP_CL) {
		this.IUWP2_MA_SHIP_CL = IUWP2_MA_SHIP_CL;
	}

	/**
	 * Same empty-string default as IUWP2_MA_CLMP_CD; these are the only two fields declared in
	 * this class that do not start null.
	 */
	private String IUWP2_MA_SURV_CD = "";

	public String getIUWP2_MA_SURV_CD() {
		return IUWP2_MA_SURV_CD;
	}

	public void setIUWP2_MA_SURV_CD(String IUWP2_MA_SURV_CD) {
		this.IUWP2_MA_SURV_CD = IUWP2_MA_SURV_CD;
	}

	private String IUWP2_MA_SURV_CD_DESC;

	public String getIUWP2_MA_SURV_CD_DESC() {
		return IUWP2_MA_SURV_CD_DESC;
	}

	public void setIUWP2_MA_SURV_CD_DESC(String IUWP2_MA_SURV_CD_DESC) {
		this.IUWP2_MA_SURV_CD_DESC = IUWP2_MA_SURV_CD_DESC;
	}

	private String IUWP2_MA_TON;

	public String getIUWP2_MA_TON() {
		return IUWP2_MA_TON;
	}

	public void setIUWP2_MA_TON(String IUWP2_MA_TON) {
		this.IUWP2_MA_TON = IUWP2_MA_TON;
	}

	private String IUWP2_MA_VOY_NO;

	public String getIUWP2_MA_VOY_NO() {
		return IUWP2_MA_VOY_NO;
	}

	public void setIUWP2_MA_VOY_NO(String IUWP2_MA_VOY_NO) {
		this.IUWP2_MA_VOY_NO = IUWP2_MA_VOY_NO;
	}

	private String IUWP2_MA_YR_LNCH;

	public String getIUWP2_MA_YR_LNCH() {
		return IUWP2_MA_YR_LNCH;
	}

	public void setIUWP2_MA_YR_LNCH(String IUWP2_MA_YR_LNCH) {
		this.IUWP2_MA_YR_LNCH = IUWP2_MA_YR_LNCH;
	}

	/**
	 * Nested MarineClaimsHandlingVO, null until set and held by reference, so changes made through
	 * the returned object show up here.
	 */
	private MarineClaimsHandlingVO marineClaimsHandlingVO;

	public MarineClaimsHandlingVO getMarineClaimsHandlingVO() {
		return marineClaimsHandlingVO;
	}

	public void setMarineClaimsHandlingVO(MarineClaimsHandlingVO marineClaimsHandlingVO) {
		this.marineClaimsHandlingVO = marineClaimsHandlingVO;
	}
}
