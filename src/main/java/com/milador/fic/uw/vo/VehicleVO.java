/*
 * Extends ItemSectionRiskVO with the vehicle fields of one item under polNo, endtNo, IUWP2_ITEM_NO
 * and IUWP2_SECT_NO, and keeps its drivers in two collections. IUWP2_MR_CAP_CC, IUWP2_MR_GVW_TON
 * and IUWP2_MR_SEAT_CAP start at zero and driverVOList starts as an empty list. Every other field
 * starts null. The accessors move values without checks or conversions, so the _FAC and _UOM codes
 * beside each figure are stored with it but never applied here.
 */
package com.milador.fic.uw.vo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.math.BigDecimal;

/**
 * Vehicle VO of the underwriting base layer. Its capacities and weight are zero until set (the
 * refresh fills a zero one from the model).
 */
public class VehicleVO extends ItemSectionRiskVO {

	/**
	 * driverVOItems is a second driver collection that starts null, unlike driverVOList, and the
	 * two are never kept in step. Both are raw Collections, so their element type is not checked.
	 */
	private Collection driverVOItems;

	public Collection getDriverVOItems() {
		return driverVOItems;
	}

	public void setDriverVOItems(Collection driverVOItems) {
		this.driverVOItems = driverVOItems;
	}

	// a vehicle without named drivers has an empty list
	private Collection driverVOList = new java.util.ArrayList();

	public Collection getDriverVOList() {
		return driverVOList;
	}

	/**
	 * Passing null here replaces the starting empty list, after which getDriverVOList returns
	 * null. The collection passed in is stored itself, so later changes to it show through.
	 */
	public void setDriverVOList(Collection driverVOList) {
		this.driverVOList = driverVOList;
	}

	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	private String IUWP2_ITEM_NO;

	public String getIUWP2_ITEM_NO() {
		return IUWP2_ITEM_NO;
	}

	public void setIUWP2_ITEM_NO(String IUWP2_ITEM_NO) {
		this.IUWP2_ITEM_NO = IUWP2_ITEM_NO;
	}

	private String IUWP2_MR_AOA_STAT_CD;

	public String getIUWP2_MR_AOA_STAT_CD() {
		return IUWP2_MR_AOA_STAT_CD;
	}

	public void setIUWP2_MR_AOA_STAT_CD(String IUWP2_MR_AOA_STAT_CD) {
		this.IUWP2_MR_AOA_STAT_CD = IUWP2_MR_AOA_STAT_CD;
	}

	private String IUWP2_MR_BODY_TP;

	public String getIUWP2_MR_BODY_TP() {
		return IUWP2_MR_BODY_TP;
	}

	public void setIUWP2_MR_BODY_TP(String IUWP2_MR_BODY_TP) {
		this.IUWP2_MR_BODY_TP = IUWP2_MR_BODY_TP;
	}

	/**
	 * The starting zero is new BigDecimal(0) with scale 0, so test it with compareTo, since equals
	 * treats 0 and 0.00 as different. The setter accepts null, and the zero is then lost.
	 */
	private BigDecimal IUWP2_MR_CAP_CC = new BigDecimal(0);

	public BigDecimal getIUWP2_MR_CAP_CC() {
		return IUWP2_MR_CAP_CC;
	}

	public void setIUWP2_MR_CAP_CC(BigDecimal IUWP2_MR_CAP_CC) {
		this.IUWP2_MR_CAP_CC = IUWP2_MR_CAP_CC;
	}

	/**
	 * IUWP2_MR_CAP_FAC and IUWP2_MR_CAP_UOM are text kept beside the number, and no method here
	 * combines them with IUWP2_MR_CAP_CC.
	 */
	private String IUWP2_MR_CAP_FAC;

	public String getIUWP2_MR_CAP_FAC() {
		return IUWP2_MR_CAP_FAC;
	}

	public void setIUWP2_MR_CAP_FAC(String IUWP2_MR_CAP_FAC) {
		this.IUWP2_MR_CAP_FAC = IUWP2_MR_CAP_FAC;
	}

	private String IUWP2_MR_CAP_UOM;

	public String getIUWP2_MR_CAP_UOM() {
		return IUWP2_MR_CAP_UOM;
	}

	public void setIUWP2_MR_CAP_UOM(String IUWP2_MR_CAP_UOM) {
		this.IUWP2_MR_CAP_UOM = IUWP2_MR_CAP_UOM;
	}

	private String IUWP2_MR_CAR_GP;

	public String getIUWP2_MR_CAR_GP() {
		return IUWP2_MR_CAR_GP;
	}

	public void setIUWP2_MR_CAR_GP(String IUWP2_MR_CAR_GP) {
		this.IUWP2_MR_CAR_GP = IUWP2_MR_CAR_GP;
	}

	private String IUWP2_MR_GVW_FAC;

	public String getIUWP2_MR_GVW_FAC() {
		return IUWP2_MR_GVW_FAC;
	}

	public void setIUWP2_MR_GVW_FAC(String IUWP2_MR_GVW_FAC) {
		this.IUWP2_MR_GVW_FAC = IUWP2_MR_GVW_FAC;
	}

	/**
	 * This field starts at zero like IUWP2_MR_CAP_CC. IUWP2_MR_GVW_FAC and IUWP2_MR_GVW_UOM sit
	 * beside it as text and are not applied to it.
	 */
	private BigDecimal IUWP2_MR_GVW_TON = new BigDecimal(0);

	public BigDecimal getIUWP2_MR_GVW_TON() {
		return IUWP2_MR_GVW_TON;
	}

	public void setIUWP2_MR_GVW_TON(BigDecimal IUWP2_MR_GVW_TON) {
		this.IUWP2_MR_GVW_TON = IUWP2_MR_GVW_TON;
	}

	private String IUWP2_MR_GVW_UOM;

	public String getIUWP2_MR_GVW_UOM() {
		return IUWP2_MR_GVW_UOM;
	}

	public void setIUWP2_MR_GVW_UOM(String IUWP2_MR_GVW_UOM) {
		this.IUWP2_MR_GVW_UOM = IUWP2_MR_GVW_UOM;
	}

	private String IUWP2_MR_MAKE;

	public String getIUWP2_MR_MAKE() {
		return IUWP2_MR_MAKE;
	}

	public void setIUWP2_MR_MAKE(String IUWP2_MR_MAKE) {
		this.IUWP2_MR_MAKE = IUWP2_MR_MAKE;
	}

	private String IUWP2_MR_MODEL;

	public String getIUWP2_MR_MODEL() {
		return IUWP2_MR_MODEL;
	}

	public void setIUWP2_MR_MODEL(String IUWP2_MR_MODEL) {
		this.IUWP2_MR_MODEL = IUWP2_MR_MODEL;
	}

	/** The registration number of the vehicle. */
	private String IUWP2_MR_VEH_NO;

	public String getIUWP2_MR_VEH_NO() {
		return IUWP2_MR_VEH_NO;
	}

	public void setIUWP2_MR_VEH_NO(String IUWP2_MR_VEH_NO) {
		this.IUWP2_MR_VEH_NO = IUWP2_MR_VEH_NO;
	}

	private String IUWP2_MR_CHASSIS_NO;

	public String getIUWP2_MR_CHASSIS_NO() {
		return IUWP2_MR_CHASSIS_NO;
	}

	public void setIUWP2_MR_CHASSIS_NO(String IUWP2_MR_CHASSIS_NO) {
		this.IUWP2_MR_CHASSIS_NO = IUWP2_MR_CHASSIS_NO;
	}

	/**
	 * The model description is its own field, not derived from IUWP2_MR_MODEL or IUWP2_MR_MAKE.
	 * Setting either of those leaves it as it was.
	 */
	private String IUWP2_MR_MODEL_DESC;

	public String getIUWP2_MR_MODEL_DESC() {
		return IUWP2_MR_MODEL_DESC;
	}

	public void setIUWP2_MR_MODEL_DESC(String IUWP2_MR_MODEL_DESC) {
		this.IUWP2_MR_MODEL_DESC = IUWP2_MR_MODEL_DESC;
	}

	private String IUWP2_MR_NCD_LR_ISS;

	public String getIUWP2_MR_NCD_LR_ISS() {
		return IUWP2_MR_NCD_LR_ISS;
	}

	public void setIUWP2_MR_NCD_LR_ISS(String IUWP2_MR_NCD_LR_ISS) {
		this.IUWP2_MR_NCD_LR_ISS = IUWP2_MR_NCD_LR_ISS;
	}

	/**
	 * The Date is stored and returned as the same object, so changing it elsewhere changes this
	 * value.
	 */
	private Date IUWP2_MR_NEXT_INSP_DT;

	public Date getIUWP2_MR_NEXT_INSP_DT() {
		return IUWP2_MR_NEXT_INSP_DT;
	}

	public void setIUWP2_MR_NEXT_INSP_DT(Date IUWP2_MR_NEXT_INSP_DT) {
		this.IUWP2_MR_NEXT_INSP_DT = IUWP2_MR_NEXT_INSP_DT;
	}

	private String IUWP2_MR_PARALLEL_IMPORT;

	public String getIUWP2_MR_PARALLEL_IMPORT() {
		return IUWP2_MR_PARALLEL_IMPORT;
	}

	public void setIUWP2_MR_PARALLEL_IMPORT(String IUWP2_MR_PARALLEL_IMPORT) {
		this.IUWP2_MR_PARALLEL_IMPORT = IUWP2_MR_PARALLEL_IMPORT;
	}

	/**
	 * IUWP2_MR_SEAT_CAP is a BigDecimal starting at zero, so fractional or negative values are not
	 * rejected here.
	 */
	private BigDecimal IUWP2_MR_SEAT_CAP = new BigDecimal(0);

	public BigDecimal getIUWP2_MR_SEAT_CAP() {
		return IUWP2_MR_SEAT_CAP;
	}

	public void setIUWP2_MR_SEAT_CAP(BigDecimal IUWP2_MR_SEAT_CAP) {
		this.IUWP2_MR_SEAT_CAP = IUWP2_MR_SEAT_CAP;
	}

	private String IUWP2_MR_VEH_CL;

	public String getIUWP2_MR_VEH_CL() {
		return IUWP2_MR_VEH_CL;
	}

	public void setIUWP2_MR_VEH_CL(String IUWP2_MR_VEH_CL) {
		this.IUWP2_MR_VEH_CL = IUWP2_MR_VEH_CL;
	}

	private String IUWP2_SECT_NO;

	public String getIUWP2_SECT_NO() {
		return IUWP2_SECT_NO;
	}

	public void setIUWP2_SECT_NO(String IUWP2_SECT_NO) {
		this.IUWP2_SECT_NO = IUWP2_SECT_NO;
	}

	private String polNo;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}

	/**
	 * ZS_TDAV1 and ZS_TDAV2 are plain text slots, null until set and never checked.
	 */
	private String ZS_TDAV1;

	public String getZS_TDAV1() {
		return ZS_TDAV1;
	}

	public void setZS_TDAV1(String ZS_TDAV1) {
		this.ZS_TDAV1 = ZS_TDAV1;
	}

	private String ZS_TDAV2;

	public String getZS_TDAV2() {
		return ZS_TDAV2;
	}

	public void setZS_TDAV2(String ZS_TDAV2) {
		this.ZS_TDAV2 = ZS_TDAV2;
	}
}
