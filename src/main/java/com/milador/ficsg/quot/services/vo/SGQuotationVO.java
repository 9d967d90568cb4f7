/*
 * Carries SG quotation header data on top of what QuotationVO holds, as private fields read and
 * written only through paired getters and setters. No accessor validates, converts, defaults or
 * copies: each setter stores the reference it is given and each getter returns it, so a Date read
 * from the bean and then changed also changes the bean. Reference fields start as null and the two
 * boolean fields start as false until a setter runs.
 */
package com.milador.ficsg.quot.services.vo;

import com.milador.fic.quot.services.vo.QuotationVO;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The SG quotation header: the SG texts, numbers, maintenance period, delivery mode, enquiry and acceptance dates, insured identity and descriptions.
 */
public class SGQuotationVO extends QuotationVO {

	/**
	 * Java serialization compares this id when it reads a stream. While it stays 1L, data written
	 * before a compatible field change still reads back; changing it makes earlier streams
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Five free-text slots kept exactly as given. Nothing here limits their length or trims them,
	 * so a blank string stays distinct from null.
	 */
	private String userText1;
	private String userText2;
	private String userText3;
	private String userText4;
	private String userText5;
	/**
	 * A second group of five texts, independent of the userText fields. Setting one slot leaves
	 * every other slot unchanged.
	 */
	private String deductibleText1;
	private String deductibleText2;
	private String deductibleText3;
	private String deductibleText4;
	private String deductibleText5;
	/**
	 * Five numeric slots that are null until set, so callers adding them must test for null first.
	 * BigDecimal equals also compares scale, so 1.5 and 1.50 are not equal, while compareTo treats
	 * them as equal.
	 */
	private BigDecimal number1;
	private BigDecimal number2;
	private BigDecimal number3;
	private BigDecimal number4;
	private BigDecimal number5;
	/**
	 * Held as a String, not a boolean, so whoever reads it decides which values count. Null means
	 * it was never set.
	 */
	private String maintenanceFlag;
	/**
	 * Nothing ties the two maintenance dates together. The from date may fall after the to date,
	 * and any time of day passed in is kept.
	 */
	private Date maintenanceFromDate;
	private Date maintenanceToDate;
	/**
	 * Not derived from the two dates above. Changing either date leaves this text as it was.
	 */
	private String maintenancePeriod;
	/**
	 * Code and description are separate fields, so setting the code does not refresh the
	 * description; callers must keep the two matched.
	 */
	private String deliveryMode;
	private String deliveryModeDesc;
	private String checkerName;
	private Date enqReceivedDate;
	private String addlInsrd1;
	private String addlInsrd2;
	private String textInsur;
	/**
	 * The acceptance and cover dates are independent. Neither setter checks their order against
	 * the other or against the enquiry date.
	 */
	private Date acceptanceOfQuot;
	private Date confirmationOfCover;
	/**
	 * Bean introspection keeps a name whose first two letters are capitals, so these accessors
	 * expose the property ETA_OR_ETD as written, not eTA_OR_ETD.
	 */
	private String ETA_OR_ETD;
	/**
	 * A primitive, so it reads false both when unset and when cleared. Its getter uses the is
	 * prefix, which gives the bean property marketValueFlag.
	 */
	private boolean marketValueFlag;
	/**
	 * Identity numbers held as plain text with no format check. An empty string and null are kept
	 * apart.
	 */
	private String insuredNRICNo;
	private String insuredUENNo;
	/**
	 * A Date, while insuredGSTRegisteredFlag further down is a String. The bean does nothing to
	 * keep the two consistent.
	 */
	private Date insuredGSTRegDt;
	private String insuredNOB;
	private String portalOprId;
	private String companyHouseInfo;
	/**
	 * A primitive that defaults to false. Its getter uses the get prefix, which JavaBeans also
	 * accepts for booleans, so the property name is still calculateFlag.
	 */
	private boolean calculateFlag;
	/**
	 * Four description slots, one fewer than the userText and number groups, so a fifth value has
	 * no field to go in.
	 */
	private String otherPartyCodeDesc1;
	private String otherPartyCodeDesc2;
	private String otherPartyCodeDesc3;
	private String otherPartyCodeDesc4;
	private String insuredOccupationDesc;
	/**
	 * The Domicle code and desc pairs, for the insured here and for the cedant below, are separate
	 * strings. Nothing looks up a desc from its code.
	 */
	private String insuredDomicleCode;
	private String insuredDomicleDesc;
	private String insuredGSTRegisteredFlag;
	private String cedantDomicleCode;
	private String cedantDomicleDesc;
	/**
	 * A String flag like the others above, not a boolean, so its values are whatever callers write
	 * into it.
	 */
	private String prospectBrokerFlag;
	/**
	 * Stored as given, with no format check here.
	 */
	private String emailId;

	public String getUserText1() {
		return userText1;
	}

	public void setUserText1(String userText1) {
		this.userText1 = userText1;
	}

	public String getUserText2() {
		return userText2;
	}

	public void setUserText2(String userText2) {
		this.userText2 = userText2;
	}

	public String getUserText3() {
		return userText3;
	}

	public void setUserText3(String userText3) {
		this.userText3 = userText3;
	}

	public String getUserText4() {
		return userText4;
	}

	public void setUserText4(String userText4) {
		this.userText4 = userText4;
	}

	public String getUserText5() {
		return userText5;
	}

	public void setUserText5(String userText5) {
		this.userText5 = userText5;
	}

	public String getDeductibleText1() {
		return deductibleText1;
	}

	public void setDeductibleText1(String deductibleText1) {
		this.deductibleText1 = deductibleText1;
	}

	public String getDeductibleText2() {
		return deductibleText2;
	}

	public void setDeductibleText2(String deductibleText2) {
		this.deductibleText2 = deductibleText2;
	}

	public String getDeductibleText3() {
		return deductibleText3;
	}

	public void setDeductibleText3(String deductibleText3) {
		this.deductibleText3 = deductibleText3;
	}

	public String getDeductibleText4() {
		return deductibleText4;
	}

	public void setDeductibleText4(String deductibleText4) {
		this.deductibleText4 = deductibleText4;
	}

	public String getDeductibleText5() {
		return deductibleText5;
	}

	public void setDeductibleText5(String deductibleText5) {
		this.deductibleText5 = deductibleText5;
	}

	public BigDecimal getNumber1() {
		return number1;
	}

	public void setNumber1(BigDecimal number1) {
		this.number1 = number1;
	}

	public BigDecimal getNumber2() {
		return number2;
	}

	public void setNumber2(BigDecimal number2) {
		this.number2 = number2;
	}

	public BigDecimal getNumber3() {
		return number3;
	}

	public void setNumber3(BigDecimal number3) {
		this.number3 = number3;
	}

	public BigDecimal getNumber4() {
		return number4;
	}

	public void setNumber4(BigDecimal number4) {
		this.number4 = number4;
	}

	public BigDecimal getNumber5() {
		return number5;
	}

	public void setNumber5(BigDecimal number5) {
		this.number5 = number5;
	}

	public String getMaintenanceFlag() {
		return maintenanceFlag;
	}

	public void setMaintenanceFlag(String maintenanceFlag) {
		this.maintenanceFlag = maintenanceFlag;
	}

	public Date getMaintenanceFromDate() {
		return maintenanceFromDate;
	}

	public void setMaintenanceFromDate(Date maintenanceFromDate) {
		this.maintenanceFromDate = maintenanceFromDate;
	}

	public Date getMaintenanceToDate() {
		return maintenanceToDate;
	}

	public void setMaintenanceToDate(Date maintenanceToDate) {
		this.maintenanceToDate = maintenanceToDate;
	}

	public String getMaintenancePeriod() {
		return maintenancePeriod;
	}

	public void setMaintenancePeriod(String maintenancePeriod) {
		this.maintenancePeriod = maintenancePeriod;
	}

	public String getDeliveryMode() {
		return deliveryMode;
	}

	public void setDeliveryMode(String deliveryMode) {
		this.deliveryMode = deliveryMode;
	}

	public String getDeliveryModeDesc() {
		return deliveryModeDesc;
	}

	public void setDeliveryModeDesc(String deliveryModeDesc) {
		this.deliveryModeDesc = deliveryModeDesc;
	}

	public String getCheckerName() {
		return checkerName;
	}

	public void setCheckerName(String checkerName) {
		this.checkerName = checkerName;
	}

	public Date getEnqReceivedDate() {
		return enqReceivedDate;
	}

	public void setEnqReceivedDate(Date enqReceivedDate) {
		this.enqReceivedDate = enqReceivedDate;
	}

	public String getAddlInsrd1() {
		return addlInsrd1;
	}

	public void setAddlInsrd1(String addlInsrd1) {
		this.addlInsrd1 = addlInsrd1;
	}

	public String getAddlInsrd2() {
		return addlInsrd2;
	}

	public void setAddlInsrd2(String addlInsrd2) {
		this.addlInsrd2 = addlInsrd2;
	}

	public String getTextInsur() {
		return textInsur;
	}

	public void setTextInsur(String textInsur) {
		this.textInsur = textInsur;
	}

	public Date getAcceptanceOfQuot() {
		return acceptanceOfQuot;
	}

	public void setAcceptanceOfQuot(Date acceptanceOfQuot) {
		this.acceptanceOfQuot = acceptanceOfQuot;
	}

	public Date getConfirmationOfCover() {
		return confirmationOfCover;
	}

	public void setConfirmationOfCover(Date confirmationOfCover) {
		this.confirmationOfCover = confirmationOfCover;
	}

	public String getETA_OR_ETD() {
		return ETA_OR_ETD;
	}

	public void setETA_OR_ETD(String ETA_OR_ETD) {
		this.ETA_OR_ETD = ETA_OR_ETD;
	}

	public boolean isMarketValueFlag() {
		return marketValueFlag;
	}

	public void setMarketValueFlag(boolean marketValueFlag) {
		this.marketValueFlag = marketValueFlag;
	}

	public String getInsuredNRICNo() {
		return insuredNRICNo;
	}

	public void setInsuredNRICNo(String insuredNRICNo) {
		this.insuredNRICNo = insuredNRICNo;
	}

	public String getInsuredUENNo() {
		return insuredUENNo;
	}

	public void setInsuredUENNo(String insuredUENNo) {
		this.insuredUENNo = insuredUENNo;
	}

	public Date getInsuredGSTRegDt() {
		return insuredGSTRegDt;
	}

	public void setInsuredGSTRegDt(Date insuredGSTRegDt) {
		this.insuredGSTRegDt = insuredGSTRegDt;
	}

	public String getInsuredNOB() {
		return insuredNOB;
	}

	public void setInsuredNOB(String insuredNOB) {
		this.insuredNOB = insuredNOB;
	}

	public String getPortalOprId() {
		return portalOprId;
	}

	public void setPortalOprId(String portalOprId) {
		this.portalOprId = portalOprId;
	}

	public String getCompanyHouseInfo() {
		return companyHouseInfo;
	}

	public void setCompanyHouseInfo(String companyHouseInfo) {
		this.companyHouseInfo = companyHouseInfo;
	}

	public boolean getCalculateFlag() {
		return calculateFlag;
	}

	public void setCalculateFlag(boolean calculateFlag) {
		this.calculateFlag = calculateFlag;
	}

	public String getOtherPartyCodeDesc1() {
		return otherPartyCodeDesc1;
	}

	public void setOtherPartyCodeDesc1(String otherPartyCodeDesc1) {
		this.otherPartyCodeDesc1 = otherPartyCodeDesc1;
	}

	public String getOtherPartyCodeDesc2() {
		return otherPartyCodeDesc2;
	}

	public void setOtherPartyCodeDesc2(String otherPartyCodeDesc2) {
		this.otherPartyCodeDesc2 = otherPartyCodeDesc2;
	}

	public String getOtherPartyCodeDesc3() {
		return otherPartyCodeDesc3;
	}

	public void setOtherPartyCodeDesc3(String otherPartyCodeDesc3) {
		this.otherPartyCodeDesc3 = otherPartyCodeDesc3;
	}

	public String getOtherPartyCodeDesc4() {
		return otherPartyCodeDesc4;
	}

	public void setOtherPartyCodeDesc4(String otherPartyCodeDesc4) {
		this.otherPartyCodeDesc4 = otherPartyCodeDesc4;
	}

	public String getInsuredOccupationDesc() {
		return insuredOccupationDesc;
	}

	public void setInsuredOccupationDesc(String insuredOccupationDesc) {
		this.insuredOccupationDesc = insuredOccupationDesc;
	}

	public String getInsuredDomicleCode() {
		return insuredDomicleCode;
	}

	public void setInsuredDomicleCode(String insuredDomicleCode) {
		this.insuredDomicleCode = insuredDomicleCode;
	}

	public String getInsuredDomicleDesc() {
		return insuredDomicleDesc;
	}

	public void setInsuredDomicleDesc(String insuredDomicleDesc) {
		this.insuredDomicleDesc = insuredDomicleDesc;
	}

	public String getInsuredGSTRegisteredFlag() {
		return insuredGSTRegisteredFlag;
	}

	public void setInsuredGSTRegisteredFlag(String insuredGSTRegisteredFlag) {
		this.insuredGSTRegisteredFlag = insuredGSTRegisteredFlag;
	}

	public String getCedantDomicleCode() {
		return cedantDomicleCode;
	}

	public void setCedantDomicleCode(String cedantDomicleCode) {
		this.cedantDomicleCode = cedantDomicleCode;
	}

	public String getCedantDomicleDesc() {
		return cedantDomicleDesc;
	}

	public void setCedantDomicleDesc(String cedantDomicleDesc) {
		this.cedantDomicleDesc = cedantDomicleDesc;
	}

	public String getProspectBrokerFlag() {
		return prospectBrokerFlag;
	}

	public void setProspectBrokerFlag(String prospectBrokerFlag) {
		this.prospectBrokerFlag = prospectBrokerFlag;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}
}
