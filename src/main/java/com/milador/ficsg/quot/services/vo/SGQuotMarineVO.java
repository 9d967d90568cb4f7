/*
 * Extends QuotMarineVO with thirty fields: nine marks lines, code and description pairs for
 * packing, surveyor and clmp, two voyage codes, a sail date, portHenceTo, riskBlk2, vesselAge, a
 * transhipment flag and eight cv fields for the carrying vessel. Each field is a plain property
 * whose setter stores the value unchanged. transhipment starts false and every other field starts
 * null.
 */
package com.milador.ficsg.quot.services.vo;

import com.milador.fic.quot.services.vo.QuotMarineVO;
import java.util.Date;

/**
 * The SG marine risk of a quotation section: shipping marks, packing, surveyor and claims agent, voyage, sailing and the carrying vessel.
 */
public class SGQuotMarineVO extends QuotMarineVO {

	/**
	 * Java serialization checks the serialVersionUID of each class in the hierarchy separately, so
	 * this value covers only the fields added here.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * marks1 to marks9 are nine independent lines. None is shifted or cleared when another is set,
	 * and no length limit is enforced.
	 */
	private String marks1;
	private String marks2;
	private String marks3;
	private String marks4;
	private String marks5;
	private String marks6;
	private String marks7;
	private String marks8;
	private String marks9;
	/**
	 * Each code and its description are separate fields. Setting packingCode, surveyorCode or
	 * clmpCode leaves the matching description as it was until that is set too.
	 */
	private String packingCode;
	private String packingCodeDesc;
	private String surveyorCode;
	private String surveyorCodeDesc;
	private String clmpCode;
	private String clmpCodeDesc;
	/**
	 * voyageCd1 and voyageCd2 are stored separately, with no ordering rule between them.
	 */
	private String voyageCd1;
	private String voyageCd2;
	/**
	 * sailDate keeps the caller's Date object, so later changes to that object show here.
	 */
	private Date sailDate;
	private String portHenceTo;
	private String riskBlk2;
	/**
	 * vesselAge and cvAge are two separate text fields. Nothing here keeps them equal or derives
	 * either one from cvBuiltYr.
	 */
	private String vesselAge;
	/**
	 * This is a primitive boolean, so it is false until set and cannot be null.
	 */
	private boolean transhipment;
	/**
	 * The cv fields agree only as far as callers set them together. Changing cvCode does not
	 * refresh cvName or any other cv field.
	 */
	private String cvCode;
	private String cvName;
	private String cvIMONo;
	private String cvType;
	private String cvSociety;
	private String cvBuiltYr;
	private String cvAge;
	private String cvFlag;

	public String getMarks1() {
		return marks1;
	}

	public void setMarks1(String marks1) {
		this.marks1 = marks1;
	}

	public String getMarks2() {
		return marks2;
	}

	public void setMarks2(String marks2) {
		this.marks2 = marks2;
	}

	public String getMarks3() {
		return marks3;
	}

	public void setMarks3(String marks3) {
		this.marks3 = marks3;
	}

	public String getMarks4() {
		return marks4;
	}

	public void setMarks4(String marks4) {
		this.marks4 = marks4;
	}

	public String getMarks5() {
		return marks5;
	}

	public void setMarks5(String marks5) {
		this.marks5 = marks5;
	}

	public String getMarks6() {
		return marks6;
	}

	public void setMarks6(String marks6) {
		this.marks6 = marks6;
	}

	public String getMarks7() {
		return marks7;
	}

	public void setMarks7(String marks7) {
		this.marks7 = marks7;
	}

	public String getMarks8() {
		return marks8;
	}

	public void setMarks8(String marks8) {
		this.marks8 = marks8;
	}

	public String getMarks9() {
		return marks9;
	}

	public void setMarks9(String marks9) {
		this.marks9 = marks9;
	}

	public String getPackingCode() {
		return packingCode;
	}

	public void setPackingCode(String packingCode) {
		this.packingCode = packingCode;
	}

	public String getPackingCodeDesc() {
		return packingCodeDesc;
	}

	public void setPackingCodeDesc(String packingCodeDesc) {
		this.packingCodeDesc = packingCodeDesc;
	}

	public String getSurveyorCode() {
		return surveyorCode;
	}

	public void setSurveyorCode(String surveyorCode) {
		this.surveyorCode = surveyorCode;
	}

	public String getSurveyorCodeDesc() {
		return surveyorCodeDesc;
	}

	public void setSurveyorCodeDesc(String surveyorCodeDesc) {
		this.surveyorCodeDesc = surveyorCodeDesc;
	}

	public String getClmpCode() {
		return clmpCode;
	}

	public void setClmpCode(String clmpCode) {
		this.clmpCode = clmpCode;
	}

	public String getClmpCodeDesc() {
		return clmpCodeDesc;
	}

	public void setClmpCodeDesc(String clmpCodeDesc) {
		this.clmpCodeDesc = clmpCodeDesc;
	}

	public String getVoyageCd1() {
		return voyageCd1;
	}

	public void setVoyageCd1(String voyageCd1) {
		this.voyageCd1 = voyageCd1;
	}

	public String getVoyageCd2() {
		return voyageCd2;
	}

	public void setVoyageCd2(String voyageCd2) {
		this.voyageCd2 = voyageCd2;
	}

	public Date getSailDate() {
		return sailDate;
	}

	public void setSailDate(Date sailDate) {
		this.sailDate = sailDate;
	}

	public String getPortHenceTo() {
		return portHenceTo;
	}

	public void setPortHenceTo(String portHenceTo) {
		this.portHenceTo = portHenceTo;
	}

	public String getRiskBlk2() {
		return riskBlk2;
	}

	public void setRiskBlk2(String riskBlk2) {
		this.riskBlk2 = riskBlk2;
	}

	public String getVesselAge() {
		return vesselAge;
	}

	public void setVesselAge(String vesselAge) {
		this.vesselAge = vesselAge;
	}

	/**
	 * The getter uses the get prefix instead of is, which JavaBeans introspection still accepts
	 * for a boolean property named transhipment.
	 */
	public boolean getTranshipment() {
		return transhipment;
	}

	public void setTranshipment(boolean transhipment) {
		this.transhipment = transhipment;
	}

	public String getCvCode() {
		return cvCode;
	}

	public void setCvCode(String cvCode) {
		this.cvCode = cvCode;
	}

	public String getCvName() {
		return cvName;
	}

	public void setCvName(String cvName) {
		this.cvName = cvName;
	}

	/**
	 * JavaBeans introspection turns getCvIMONo into the property name cvIMONo, which matches the
	 * field.
	 */
	public String getCvIMONo() {
		return cvIMONo;
	}

	public void setCvIMONo(String cvIMONo) {
		this.cvIMONo = cvIMONo;
	}

	public String getCvType() {
		return cvType;
	}

	public void setCvType(String cvType) {
		this.cvType = cvType;
	}

	public String getCvSociety() {
		return cvSociety;
	}

	public void setCvSociety(String cvSociety) {
		this.cvSociety = cvSociety;
	}

	public String getCvBuiltYr() {
		return cvBuiltYr;
	}

	public void setCvBuiltYr(String cvBuiltYr) {
		this.cvBuiltYr = cvBuiltYr;
	}

	public String getCvAge() {
		return cvAge;
	}

	public void setCvAge(String cvAge) {
		this.cvAge = cvAge;
	}

	public String getCvFlag() {
		return cvFlag;
	}

	public void setCvFlag(String cvFlag) {
		this.cvFlag = cvFlag;
	}
}
