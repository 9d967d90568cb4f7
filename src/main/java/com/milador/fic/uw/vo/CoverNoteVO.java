/*
 * Serializable holder for one ICVNT record with its attached list and risk object. Besides the
 * flat ICVNT_ fields, it carries deductibleExcessVOList, a raw Collection, and an
 * ItemSectionRiskVO, which can be a CoverNoteVehicleVO because that class extends
 * ItemSectionRiskVO. Date handling is mixed: ICVNT_CVNT_EFF_DT, ICVNT_ENTRY_DT and ICVNT_ISS_DT
 * are Date objects, while ICVNT_CVNT_EXP_DT, ICVNT_PROP_RCV_DT and ICVNT_VOID_DT are strings.
 * Accessors pass references through without copying, so whoever set or read the collection, the
 * Dates or the risk object shares them. Serializing an instance succeeds only if the objects
 * placed in the Collection and Object fields are themselves serializable.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.math.BigDecimal;

/**
 * Value object: Cover Note VO.
 */
public class CoverNoteVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Raw Collection, so the element type is not checked at compile time and readers must cast
	 * each element. It is null until set, so check for that before iterating.
	 */
	private Collection deductibleExcessVOList;

	public Collection getDeductibleExcessVOList() {
		return deductibleExcessVOList;
	}

	public void setDeductibleExcessVOList(Collection deductibleExcessVOList) {
		this.deductibleExcessVOList = deductibleExcessVOList;
	}

	private String ICVNT_AGENT_CD;

	public String getICVNT_AGENT_CD() {
		return ICVNT_AGENT_CD;
	}

	public void setICVNT_AGENT_CD(String ICVNT_AGENT_CD) {
		this.ICVNT_AGENT_CD = ICVNT_AGENT_CD;
	}

	private String ICVNT_BK_NO;

	public String getICVNT_BK_NO() {
		return ICVNT_BK_NO;
	}

	public void setICVNT_BK_NO(String ICVNT_BK_NO) {
		this.ICVNT_BK_NO = ICVNT_BK_NO;
	}

	private String ICVNT_BR_CD;

	public String getICVNT_BR_CD() {
		return ICVNT_BR_CD;
	}

	public void setICVNT_BR_CD(String ICVNT_BR_CD) {
		this.ICVNT_BR_CD = ICVNT_BR_CD;
	}

	/**
	 * A Date, while the matching ICVNT_CVNT_EXP_DT below is a String; comparing the two needs the
	 * caller to convert one side.
	 */
	private Date ICVNT_CVNT_EFF_DT;

	public Date getICVNT_CVNT_EFF_DT() {
		return ICVNT_CVNT_EFF_DT;
	}

	public void setICVNT_CVNT_EFF_DT(Date ICVNT_CVNT_EFF_DT) {
		this.ICVNT_CVNT_EFF_DT = ICVNT_CVNT_EFF_DT;
	}

	private String ICVNT_CVNT_EXP_DT;

	public String getICVNT_CVNT_EXP_DT() {
		return ICVNT_CVNT_EXP_DT;
	}

	public void setICVNT_CVNT_EXP_DT(String ICVNT_CVNT_EXP_DT) {
		this.ICVNT_CVNT_EXP_DT = ICVNT_CVNT_EXP_DT;
	}

	private Date ICVNT_ENTRY_DT;

	public Date getICVNT_ENTRY_DT() {
		return ICVNT_ENTRY_DT;
	}

	public void setICVNT_ENTRY_DT(Date ICVNT_ENTRY_DT) {
		this.ICVNT_ENTRY_DT = ICVNT_ENTRY_DT;
	}

	private Date ICVNT_ISS_DT;

	public Date getICVNT_ISS_DT() {
		return ICVNT_ISS_DT;
	}

	public void setICVNT_ISS_DT(Date ICVNT_ISS_DT) {
		this.ICVNT_ISS_DT = ICVNT_ISS_DT;
	}

	/**
	 * Declared as Object, so any value fits; readers must test its runtime type before casting.
	 */
	private Object ICVNT_LOB;

	public Object getICVNT_LOB() {
		return ICVNT_LOB;
	}

	public void setICVNT_LOB(Object ICVNT_LOB) {
		this.ICVNT_LOB = ICVNT_LOB;
	}

	private String ICVNT_NO;

	public String getICVNT_NO() {
		return ICVNT_NO;
	}

	public void setICVNT_NO(String ICVNT_NO) {
		this.ICVNT_NO = ICVNT_NO;
	}

	private String ICVNT_PRD_CD;

	public String getICVNT_PRD_CD() {
		return ICVNT_PRD_CD;
	}

	public void setICVNT_PRD_CD(String ICVNT_PRD_CD) {
		this.ICVNT_PRD_CD = ICVNT_PRD_CD;
	}

	private String ICVNT_PRM_CUR;

	public String getICVNT_PRM_CUR() {
		return ICVNT_PRM_CUR;
	}

	public void setICVNT_PRM_CUR(String ICVNT_PRM_CUR) {
		this.ICVNT_PRM_CUR = ICVNT_PRM_CUR;
	}

	/**
	 * A BigDecimal set separately from ICVNT_PRM_CUR; nothing here checks that the rate belongs to
	 * that currency.
	 */
	private BigDecimal ICVNT_PRM_CUR_RT_HM;

	public BigDecimal getICVNT_PRM_CUR_RT_HM() {
		return ICVNT_PRM_CUR_RT_HM;
	}

	public void setICVNT_PRM_CUR_RT_HM(BigDecimal ICVNT_PRM_CUR_RT_HM) {
		this.ICVNT_PRM_CUR_RT_HM = ICVNT_PRM_CUR_RT_HM;
	}

	private String ICVNT_PROP_RCV_BY;

	public String getICVNT_PROP_RCV_BY() {
		return ICVNT_PROP_RCV_BY;
	}

	public void setICVNT_PROP_RCV_BY(String ICVNT_PROP_RCV_BY) {
		this.ICVNT_PROP_RCV_BY = ICVNT_PROP_RCV_BY;
	}

	/**
	 * Text, like ICVNT_CVNT_EXP_DT, whereas ICVNT_ENTRY_DT and ICVNT_ISS_DT are Dates.
	 */
	private String ICVNT_PROP_RCV_DT;

	public String getICVNT_PROP_RCV_DT() {
		return ICVNT_PROP_RCV_DT;
	}

	public void setICVNT_PROP_RCV_DT(String ICVNT_PROP_RCV_DT) {
		this.ICVNT_PROP_RCV_DT = ICVNT_PROP_RCV_DT;
	}

	private String ICVNT_REASON;

	public String getICVNT_REASON() {
		return ICVNT_REASON;
	}

	public void setICVNT_REASON(String ICVNT_REASON) {
		this.ICVNT_REASON = ICVNT_REASON;
	}

	private String ICVNT_REMARKS;

	public String getICVNT_REMARKS() {
		return ICVNT_REMARKS;
	}

	public void setICVNT_REMARKS(String ICVNT_REMARKS) {
		this.ICVNT_REMARKS = ICVNT_REMARKS;
	}

	private String ICVNT_SI_CUR;

	public String getICVNT_SI_CUR() {
		return ICVNT_SI_CUR;
	}

	public void setICVNT_SI_CUR(String ICVNT_SI_CUR) {
		this.ICVNT_SI_CUR = ICVNT_SI_CUR;
	}

	/**
	 * Paired by name with ICVNT_SI_CUR but set independently, the same way as the premium currency
	 * and its rate.
	 */
	private BigDecimal ICVNT_SI_CUR_RT_HM;

	public BigDecimal getICVNT_SI_CUR_RT_HM() {
		return ICVNT_SI_CUR_RT_HM;
	}

	public void setICVNT_SI_CUR_RT_HM(BigDecimal ICVNT_SI_CUR_RT_HM) {
		this.ICVNT_SI_CUR_RT_HM = ICVNT_SI_CUR_RT_HM;
	}

	/**
	 * Any string is accepted; no allowed values are enforced here.
	 */
	private String ICVNT_STATUS;

	public String getICVNT_STATUS() {
		return ICVNT_STATUS;
	}

	public void setICVNT_STATUS(String ICVNT_STATUS) {
		this.ICVNT_STATUS = ICVNT_STATUS;
	}

	/**
	 * Each ICVNT_TEXT field is an independent free-text string with no length limit applied in
	 * this class.
	 */
	private String ICVNT_TEXT1;

	public String getICVNT_TEXT1() {
		return ICVNT_TEXT1;
	}

	public void setICVNT_TEXT1(String ICVNT_TEXT1) {
		this.ICVNT_TEXT1 = ICVNT_TEXT1;
	}

	private String ICVNT_TEXT2;

	public String getICVNT_TEXT2() {
		return ICVNT_TEXT2;
	}

	public void setICVNT_TEXT2(String ICVNT_TEXT2) {
		this.ICVNT_TEXT2 = ICVNT_TEXT2;
	}

	private String ICVNT_TEXT5;

	public String getICVNT_TEXT5() {
		return ICVNT_TEXT5;
	}

	public void setICVNT_TEXT5(String ICVNT_TEXT5) {
		this.ICVNT_TEXT5 = ICVNT_TEXT5;
	}

	private String ICVNT_TEXT6;

	public String getICVNT_TEXT6() {
		return ICVNT_TEXT6;
	}

	public void setICVNT_TEXT6(String ICVNT_TEXT6) {
		this.ICVNT_TEXT6 = ICVNT_TEXT6;
	}

	private String ICVNT_VOID_DT;

	public String getICVNT_VOID_DT() {
		return ICVNT_VOID_DT;
	}

	public void setICVNT_VOID_DT(String ICVNT_VOID_DT) {
		this.ICVNT_VOID_DT = ICVNT_VOID_DT;
	}

	/**
	 * Holds a reference of type ItemSectionRiskVO, so a CoverNoteVehicleVO can be stored here;
	 * callers needing its EFF_DATE or EXP_DATE must check the runtime type and cast.
	 */
	private ItemSectionRiskVO itemSectionRiskVO;

	public ItemSectionRiskVO getItemSectionRiskVO() {
		return itemSectionRiskVO;
	}

	public void setItemSectionRiskVO(ItemSectionRiskVO itemSectionRiskVO) {
		this.itemSectionRiskVO = itemSectionRiskVO;
	}
}
