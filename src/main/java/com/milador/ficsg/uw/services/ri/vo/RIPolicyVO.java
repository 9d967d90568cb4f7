/*
 * Holds RI policy details as a serializable value object on top of PolicyElement: five DED_TXT
 * strings, a delivery mode with its description, six dates, three times, user-text and
 * other-details sub-objects, and three collections. Every field starts non-null, so a fresh
 * instance can be read before any setter runs. Each date has a raw getter and a getStr variant
 * that formats through DateUtils.dateToString, while the times have raw getters only. Setters
 * store exactly what they are given, with no checks.
 */
package com.milador.ficsg.uw.services.ri.vo;

import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.OtherDetailsVO;
import com.milador.fic.uw.vo.PolicyElement;
import com.milador.fic.uw.vo.UserTextVO;

import java.io.Serializable;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class RIPolicyVO extends PolicyElement implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * The DED_TXT fields default to an empty string but the two delivery-mode fields below default
	 * to a single space, so an unset DED_TXT and an unset delivery mode are not equal strings.
	 */
	private String IUWP1_DED_TXT1 = "";
	private String IUWP1_DED_TXT2 = "";
	private String IUWP1_DED_TXT3 = "";
	private String IUWP1_DED_TXT4 = "";
	private String IUWP1_DED_TXT5 = "";
	private String IUWP1_DELIVERY_MODE = " ";
	private String IUWP1_DELIVERY_MODE_DESC = " ";
	/**
	 * Each instance starts with references to the shared Utils.ZERO_DATE and Utils.ZERO_TIME
	 * values, not its own copies.
	 */
	private Date IUWP1_ICP_DT = Utils.ZERO_DATE; 
	private Date IUWP1_EXP_DT = Utils.ZERO_DATE;
	private Date IUWP1_ISS_DT = Utils.ZERO_DATE;
	private Date IUWP1_ACC_DT = Utils.ZERO_DATE;
	private Date IUWP1_EFF_DT = Utils.ZERO_DATE;
	private Date IUWP1_PROPOSAL_DT = Utils.ZERO_DATE;
	private Time IUWP1_PROPOSAL_TM = Utils.ZERO_TIME;
	private Time IUWP1_ICP_TM = Utils.ZERO_TIME;
	private Time IUWP1_EXP_TM = Utils.ZERO_TIME;
	/**
	 * Every construction asks FactoryProvider for the UW factory and casts it to CommonUWFactory,
	 * so building an RIPolicyVO throws ClassCastException if the configured factory is of another
	 * type; the two sub-objects are whatever that factory returns.
	 */
	private UserTextVO userTextVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getUserTextVO();
	private OtherDetailsVO otherDetailsVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getOtherDetailsVO();
	/**
	 * The three collections start as empty raw ArrayLists; getters hand back the live collection,
	 * so adding to the result changes this object, and setters replace the reference outright,
	 * null included.
	 */
	private Collection itemSectionVOList = new ArrayList();
	private Collection installmentVOList=new ArrayList();
	private Collection instItemVOList=new ArrayList();
	
	public Collection getInstallmentVOList() {
		return installmentVOList;
	}
	public void setInstallmentVOList(Collection installmentVOList) {
		this.installmentVOList = installmentVOList;
	}
	
	public Collection getInstItemVOList() {
		return instItemVOList;
	}
	public void setInstItemVOList(Collection instItemVOList) {
		this.instItemVOList = instItemVOList;
	}
	public String getIUWP1_DED_TXT1() {
		return IUWP1_DED_TXT1;
	}
	public void setIUWP1_DED_TXT1(String iUWP1_DED_TXT1) {
		IUWP1_DED_TXT1 = iUWP1_DED_TXT1;
	}
	public String getIUWP1_DED_TXT2() {
		return IUWP1_DED_TXT2;
	}
	public void setIUWP1_DED_TXT2(String iUWP1_DED_TXT2) {
		IUWP1_DED_TXT2 = iUWP1_DED_TXT2;
	}
	public String getIUWP1_DED_TXT3() {
		return IUWP1_DED_TXT3;
	}
	public void setIUWP1_DED_TXT3(String iUWP1_DED_TXT3) {
		IUWP1_DED_TXT3 = iUWP1_DED_TXT3;
	}
	public String getIUWP1_DED_TXT4() {
		return IUWP1_DED_TXT4;
	}
	public void setIUWP1_DED_TXT4(String iUWP1_DED_TXT4) {
		IUWP1_DED_TXT4 = iUWP1_DED_TXT4;
	}
	public String getIUWP1_DED_TXT5() {
		return IUWP1_DED_TXT5;
	}
	public void setIUWP1_DED_TXT5(String iUWP1_DED_TXT5) {
		IUWP1_DED_TXT5 = iUWP1_DED_TXT5;
	}
	public String getIUWP1_DELIVERY_MODE() {
		return IUWP1_DELIVERY_MODE;
	}
	public void setIUWP1_DELIVERY_MODE(String iUWP1_DELIVERY_MODE) {
		IUWP1_DELIVERY_MODE = iUWP1_DELIVERY_MODE;
	}
	public String getIUWP1_DELIVERY_MODE_DESC() {
		return IUWP1_DELIVERY_MODE_DESC;
	}
	public void setIUWP1_DELIVERY_MODE_DESC(String iUWP1_DELIVERY_MODE_DESC) {
		IUWP1_DELIVERY_MODE_DESC = iUWP1_DELIVERY_MODE_DESC;
	}
	
	public UserTextVO getUserTextVO() {
		return userTextVO;
	}
	/**
	 * Replacing userTextVO drops the factory-made instance created at construction;
	 * setOtherDetailsVO below behaves the same way.
	 */
	public void setUserTextVO(UserTextVO userTextVO) {
		this.userTextVO = userTextVO;
	}
	public OtherDetailsVO getOtherDetailsVO() {
		return otherDetailsVO;
	}
	public void setOtherDetailsVO(OtherDetailsVO otherDetailsVO) {
		this.otherDetailsVO = otherDetailsVO;
	}
	public Collection getItemSectionVOList() {
		return itemSectionVOList;
	}
	public void setItemSectionVOList(Collection itemSectionVOList) {
		this.itemSectionVOList = itemSectionVOList;
	}
	public Date getIUWP1_ICP_DT() {
		return IUWP1_ICP_DT;
	}
	/**
	 * Returns IUWP1_ICP_DT as text via DateUtils.dateToString; the other getStr methods follow
	 * this pattern for their own dates, and a null stored through a setter is passed straight to
	 * the formatter.
	 */
	public String getStrIUWP1_ICP_DT() {
		return DateUtils.dateToString(IUWP1_ICP_DT);
	}
	public void setIUWP1_ICP_DT(Date iUWP1_ICP_DT) {
		IUWP1_ICP_DT = iUWP1_ICP_DT;
	}
	public Date getIUWP1_EXP_DT() {
		return IUWP1_EXP_DT;
	}
	public String getStrIUWP1_EXP_DT() {
		return DateUtils.dateToString(IUWP1_EXP_DT);
	}
	public void setIUWP1_EXP_DT(Date iUWP1_EXP_DT) {
		IUWP1_EXP_DT = iUWP1_EXP_DT;
	}
	public Date getIUWP1_ISS_DT() {
		return IUWP1_ISS_DT;
	}
	public String getStrIUWP1_ISS_DT() {
		return DateUtils.dateToString(IUWP1_ISS_DT);
	}
	public void setIUWP1_ISS_DT(Date iUWP1_ISS_DT) {
		IUWP1_ISS_DT = iUWP1_ISS_DT;
	}
	public Date getIUWP1_ACC_DT() {
		return IUWP1_ACC_DT;
	}
	public String getStrIUWP1_ACC_DT() {
		return DateUtils.dateToString(IUWP1_ACC_DT);
	}
	public void setIUWP1_ACC_DT(Date iUWP1_ACC_DT) {
		IUWP1_ACC_DT = iUWP1_ACC_DT;
	}
	public Date getIUWP1_EFF_DT() {
		return IUWP1_EFF_DT;
	}
	public String getStrIUWP1_EFF_DT() {
		return DateUtils.dateToString(IUWP1_EFF_DT);
	}
	public void setIUWP1_EFF_DT(Date iUWP1_EFF_DT) {
		IUWP1_EFF_DT = iUWP1_EFF_DT;
	}
	public Date getIUWP1_PROPOSAL_DT() {
		return IUWP1_PROPOSAL_DT;
	}
	public String getStrIUWP1_PROPOSAL_DT() {
		return DateUtils.dateToString(IUWP1_PROPOSAL_DT);
	}
	public void setIUWP1_PROPOSAL_DT(Date iUWP1_PROPOSAL_DT) {
		IUWP1_PROPOSAL_DT = iUWP1_PROPOSAL_DT;
	}
	/**
	 * The three Time fields have no getStr formatter, unlike the date fields above.
	 */
	public Time getIUWP1_PROPOSAL_TM() {
		return IUWP1_PROPOSAL_TM;
	}
	public void setIUWP1_PROPOSAL_TM(Time iUWP1_PROPOSAL_TM) {
		IUWP1_PROPOSAL_TM = iUWP1_PROPOSAL_TM;
	}
	public Time getIUWP1_ICP_TM() {
		return IUWP1_ICP_TM;
	}
	public void setIUWP1_ICP_TM(Time iUWP1_ICP_TM) {
		IUWP1_ICP_TM = iUWP1_ICP_TM;
	}
	public Time getIUWP1_EXP_TM() {
		return IUWP1_EXP_TM;
	}
	public void setIUWP1_EXP_TM(Time iUWP1_EXP_TM) {
		IUWP1_EXP_TM = iUWP1_EXP_TM;
	}
	
	
}
