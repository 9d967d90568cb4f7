/*
 * Extends QuotPAVO with personal accident details: employment date, nickname and date of birth, a
 * group of beneficiary nominee fields with upper-case IUWP2_PA_ names, and a spouse occupancy
 * class code with its description. Every method reads or replaces one field with no checks or
 * conversion. Most string fields start as a single space and the int at zero, while the Dates and
 * both spouse fields start null.
 */
package com.milador.ficsg.quot.services.vo;

import com.milador.fic.common.catalogue.DataElement;
import com.milador.fic.common.catalogue.DataType;
import com.milador.fic.quot.services.vo.QuotPAVO;

/**
 * Value object holding the quotation personal accident details.
 * SGQuotPAVO extends the QuotPAVO.
 */
public class SGQuotPAVO extends QuotPAVO {
	
	
	/**
	 * Fixed so that serialized instances stay readable while the class changes compatibly;
	 * altering it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 119710404839791317L;
	/**
	 * employmentDate The employmentDate Variable.
	 */
	private java.util.Date employmentDate;
	/**
	 * nickName The nickName Variable.
	 */
	private java.lang.String nickName = " ";
	/**
	 * dateOfBirth The dateOfBirth Variable.
	 */
	private java.util.Date dateOfBirth;

	// Beneficiary Nominee Fields

	/**
	 * IUWP2_PA_RELT
	 */

	private java.lang.String IUWP2_PA_RELT = " ";
	/**
	 * IUWP2_PA_RELT_DESC
	 */
	private java.lang.String IUWP2_PA_RELT_DESC = " ";
	/**
	 * IUWP2_PA_REGN_NUM
	 */
	private java.lang.String IUWP2_PA_REGN_NUM = " ";
	/**
	 * IUWP2_PA_CAP_CC
	 */
	private int IUWP2_PA_CAP_CC = 0;
	/**
	 * IUWP2_PA_INS_NN
	 */
	private String IUWP2_PA_INS_NN = " ";
	/**
	 * IUWP2_PA_BEN_NN
	 */
	private String IUWP2_PA_BEN_NN = " ";
	/**
	 * IUWP2_PA_DOB
	 */
	private java.util.Date IUWP2_PA_DOB;

	/**
	 * spouseOccupancyClass The spouseOccupancyClass Variable.
	 */	
	@DataElement(dataType = DataType.MISCCODE, type = "POCL", reference = "spouseOccupancyClassDesc")
	private java.lang.String spouseOccupancyClass;
	/**
	 * spouseOccupancyClassDesc The spouseOccupancyClassDesc Variable.
	 */
	private java.lang.String spouseOccupancyClassDesc;

	/**
	 * GetterSetter method for employmentDate field.
	 * 
	 */
	public java.util.Date getEmploymentDate() {
		// Returns the stored Date object itself, so changes a caller makes to it show in this VO.
		return employmentDate;
	}

	/**
	 * @param employmentDate
	 *            employmentDate -
	 */
	public void setEmploymentDate(java.util.Date employmentDate) {
		this.employmentDate = employmentDate;
	}

	/**
	 * GetterSetter method for nickName field.
	 * 
	 */
	public java.lang.String getNickName() {
		return nickName;
	}

	/**
	 * @param nickName
	 *            nickName -
	 */
	public void setNickName(java.lang.String nickName) {
		this.nickName = nickName;
	}

	/**
	 * dateOfBirth
	 */
	public java.util.Date getDateOfBirth() {
		return dateOfBirth;
	}

	/**
	 * 
	 * @param dateOfBirth
	 *            dateOfBirth -
	 */
	public void setDateOfBirth(java.util.Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * Bean introspection keeps names whose first two letters are capitals, so this property is
	 * seen as IUWP2_PA_REGN_NUM, matching the field.
	 */
	public String getIUWP2_PA_REGN_NUM() {

		return IUWP2_PA_REGN_NUM;
	}

	public void setIUWP2_PA_REGN_NUM(String iUWP2_PA_REGN_NUM) {
		// No this. is needed here, because the parameter starts with a lower-case i, so the bare
		// upper-case name refers to the field.
		IUWP2_PA_REGN_NUM = iUWP2_PA_REGN_NUM;
	}

	public String getIUWP2_PA_INS_NN() {
		return IUWP2_PA_INS_NN;
	}

	public void setIUWP2_PA_INS_NN(String iUWP2_PA_INS_NN) {
		IUWP2_PA_INS_NN = iUWP2_PA_INS_NN;
	}

	public String getIUWP2_PA_BEN_NN() {
		return IUWP2_PA_BEN_NN;
	}

	public void setIUWP2_PA_BEN_NN(String iUWP2_PA_BEN_NN) {
		IUWP2_PA_BEN_NN = iUWP2_PA_BEN_NN;
	}

	/**
	 * @return Returns the iUWP2_PA_DOB.
	 */
	public java.util.Date getIUWP2_PA_DOB() {
		return IUWP2_PA_DOB;
	}

	/**
	 * @param iUWP2_PA_DOB
	 *            The iUWP2_PA_DOB to set.
	 */
	public void setIUWP2_PA_DOB(java.util.Date iUWP2_PA_DOB) {
		IUWP2_PA_DOB = iUWP2_PA_DOB;
	}

	public String getIUWP2_PA_RELT() {
		return IUWP2_PA_RELT;
	}

	public void setIUWP2_PA_RELT(String iUWP2_PA_RELT) {
		IUWP2_PA_RELT = iUWP2_PA_RELT;
	}

	public String getIUWP2_PA_RELT_DESC() {
		return IUWP2_PA_RELT_DESC;
	}

	public void setIUWP2_PA_RELT_DESC(String iUWP2_PA_RELT_DESC) {
		IUWP2_PA_RELT_DESC = iUWP2_PA_RELT_DESC;
	}

	/**
	 * Returns a primitive int, so an unset value reads as 0 rather than null.
	 */
	public int getIUWP2_PA_CAP_CC() {
		return IUWP2_PA_CAP_CC;
	}

	public void setIUWP2_PA_CAP_CC(int iUWP2_PA_CAP_CC) {
		IUWP2_PA_CAP_CC = iUWP2_PA_CAP_CC;
	}

	/**
	 * The annotation's reference names spouseOccupancyClassDesc by string; the code and
	 * description start null, unlike the single-space defaults above, and setting one does not set
	 * the other.
	 */
	public java.lang.String getSpouseOccupancyClass() {
		return spouseOccupancyClass;
	}

	public void setSpouseOccupancyClass(java.lang.String spouseOccupancyClass) {
		this.spouseOccupancyClass = spouseOccupancyClass;
	}

	public java.lang.String getSpouseOccupancyClassDesc() {
		return spouseOccupancyClassDesc;
	}

	public void setSpouseOccupancyClassDesc(java.lang.String spouseOccupancyClassDesc) {
		this.spouseOccupancyClassDesc = spouseOccupancyClassDesc;
	}
}
