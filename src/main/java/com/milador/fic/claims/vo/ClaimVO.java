/*
 * Holds one claim movement with all its parts: header, policy, reserves, payments, service
 * providers, risks, reinsurance, surveyors and error records. Most parts are plain references that
 * stay null until set. The header, the policy, four BigDecimal totals and the error list are
 * created when the object is built. setClaimNo4All writes one claim number to the claim, its
 * header and its policy. addErrors and hasFatalErrors share the errors list, which records errors
 * and reports whether any of them is fatal.
 */
package com.milador.fic.claims.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * A claim movement with all its parts.
 */
public class ClaimVO implements java.io.Serializable {

	/**
	 * Serializing a claim also serializes every object its fields reference, so each referenced
	 * part must be Serializable or writeObject throws NotSerializableException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The header and policy are created when the claim is built, so getters return a usable object
	 * at once. A setter can still replace either one with null, and setClaimNo4All skips a null
	 * one.
	 */
	protected ClaimHeaderVO claimHeaderVO = new ClaimHeaderVO();

	protected ClaimPolicyVO claimPolicyVO = new ClaimPolicyVO();

	/**
	 * The claim number and movement number here are separate from the copies in the header, policy
	 * and other parts. Only setClaimNo4All writes the claim number to more than one place, and
	 * nothing writes the movement number anywhere but here.
	 */
	protected String claimNo;

	protected String mvmtNo;

	protected String mvmtType;

	protected String subMvmtType;

	protected String nextAction;

	protected String tableStatus;

	/**
	 * The movement date is kept as text and as a long that defaults to 0, and the two setters are
	 * independent of each other.
	 */
	protected String movementDate;

	protected long movementDate_long;

	protected String registrationDate;

	protected String authId;

	protected String authStatus;

	/**
	 * Every list of parts is raw and null until set, so a reader must check for null before
	 * iterating.
	 */
	protected List claimCodeReserveList;

	protected List claimCodeReserveSummaryList;

	protected List claimDFReqVO;

	protected List claimDocChkListVO;

	protected ClaimProductDocChkListVO claimProductDocChkListVO;

	protected ClaimAmtVO claimAmtVO;

	protected List claimantPaymentHdrList;

	protected List claimantServiceProviderVOList;

	protected ClaimsAddnVO claimsAddnVO;

	protected ClaimsGenericRiskVO claimsGenericRiskVO;

	protected List claimsRICompanyHeaderVOList;

	protected List drCrNoteDetailMapList;

	protected FireRiskVO fireRiskVO;

	protected MarineRiskVO marineRiskVo;

	protected MotorRiskHdrVO motorRiskHdrVO;

	protected List paRiskHdrList;

	protected String siInWords;

	protected List surveyorDetailsVOList;

	protected List wcList;

	/**
	 * These four totals start at zero rather than null, so a reader gets 0 until a setter runs. A
	 * setter can still put null in.
	 */
	protected BigDecimal MVOBLossBase = new BigDecimal(0);

	protected BigDecimal MVOBExpenseBase = new BigDecimal(0);

	protected BigDecimal MVTRLossBase = new BigDecimal(0);

	protected BigDecimal MVTRExpenseBase = new BigDecimal(0);

	/**
	 * The error list starts empty. Each entry that addErrors writes is an Object[3] of {error
	 * code, Boolean fatal flag, value}, and hasFatalErrors depends on that shape.
	 */
	protected List errors = new java.util.ArrayList();

	public ClaimHeaderVO getClaimHeaderVO() {
		return claimHeaderVO;
	}

	public void setClaimHeaderVO(ClaimHeaderVO claimHeaderVO) {
		this.claimHeaderVO = claimHeaderVO;
	}

	public ClaimPolicyVO getClaimPolicyVO() {
		return claimPolicyVO;
	}

	public void setClaimPolicyVO(ClaimPolicyVO claimPolicyVO) {
		this.claimPolicyVO = claimPolicyVO;
	}

	public String getClaimNo() {
		return claimNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	public String getMvmtNo() {
		return mvmtNo;
	}

	public void setMvmtNo(String mvmtNo) {
		this.mvmtNo = mvmtNo;
	}

	public String getMvmtType() {
		return mvmtType;
	}

	public void setMvmtType(String mvmtType) {
		this.mvmtType = mvmtType;
	}

	public String getSubMvmtType() {
		return subMvmtType;
	}

	public void setSubMvmtType(String subMvmtType) {
		this.subMvmtType = subMvmtType;
	}

	public String getNextAction() {
		return nextAction;
	}

	public void setNextAction(String nextAction) {
		this.nextAction = nextAction;
	}

	public String getTableStatus() {
		return tableStatus;
	}

	public void setTableStatus(String tableStatus) {
		this.tableStatus = tableStatus;
	}

	public String getMovementDate() {
		return movementDate;
	}

	public void setMovementDate(String movementDate) {
		this.movementDate = movementDate;
	}

	public long getMovementDate_long() {
		return movementDate_long;
	}

	public void setMovementDate_long(long movementDate_long) {
		this.movementDate_long = movementDate_long;
	}

	public String getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(String registrationDate) {
		this.registrationDate = registrationDate;
	}

	public String getAuthId() {
		return authId;
	}

	public void setAuthId(String authId) {
		this.authId = authId;
	}

	public String getAuthStatus() {
		return authStatus;
	}

	public void setAuthStatus(String authStatus) {
		this.authStatus = authStatus;
	}

	public List getClaimCodeReserveList() {
		return claimCodeReserveList;
	}

	public void setClaimCodeReserveList(List claimCodeReserveList) {
		this.claimCodeReserveList = claimCodeReserveList;
	}

	public List getClaimCodeReserveSummaryList() {
		return claimCodeReserveSummaryList;
	}

	public void setClaimCodeReserveSummaryList(List claimCodeReserveSummaryList) {
		this.claimCodeReserveSummaryList = claimCodeReserveSummaryList;
	}

	public List getClaimDFReqVO() {
		return claimDFReqVO;
	}

	public void setClaimDFReqVO(List claimDFReqVO) {
		this.claimDFReqVO = claimDFReqVO;
	}

	public List getClaimDocChkListVO() {
		return claimDocChkListVO;
	}

	public void setClaimDocChkListVO(List claimDocChkListVO) {
		this.claimDocChkListVO = claimDocChkListVO;
	}

	public ClaimProductDocChkListVO getClaimProductDocChkListVO() {
		return claimProductDocChkListVO;
	}

	public void setClaimProductDocChkListVO(ClaimProductDocChkListVO claimProductDocChkListVO) {
		this.claimProductDocChkListVO = claimProductDocChkListVO;
	}

	public ClaimAmtVO getClaimAmtVO() {
		return claimAmtVO;
	}

	public void setClaimAmtVO(ClaimAmtVO claimAmtVO) {
		this.claimAmtVO = claimAmtVO;
	}

	public List getClaimantPaymentHdrList() {
		return claimantPaymentHdrList;
	}

	public void setClaimantPaymentHdrList(List claimantPaymentHdrList) {
		this.claimantPaymentHdrList = claimantPaymentHdrList;
	}

	public List getClaimantServiceProviderVOList() {
		return claimantServiceProviderVOList;
	}

	public void setClaimantServiceProviderVOList(List claimantServiceProviderVOList) {
		this.claimantServiceProviderVOList = claimantServiceProviderVOList;
	}

	public ClaimsAddnVO getClaimsAddnVO() {
		return claimsAddnVO;
	}

	public void setClaimsAddnVO(ClaimsAddnVO claimsAddnVO) {
		this.claimsAddnVO = claimsAddnVO;
	}

	public ClaimsGenericRiskVO getClaimsGenericRiskVO() {
		return claimsGenericRiskVO;
	}

	public void setClaimsGenericRiskVO(ClaimsGenericRiskVO claimsGenericRiskVO) {
		this.claimsGenericRiskVO = claimsGenericRiskVO;
	}

	public List getClaimsRICompanyHeaderVOList() {
		return claimsRICompanyHeaderVOList;
	}

	public void setClaimsRICompanyHeaderVOList(List claimsRICompanyHeaderVOList) {
		this.claimsRICompanyHeaderVOList = claimsRICompanyHeaderVOList;
	}

	public List getDrCrNoteDetailMapList() {
		return drCrNoteDetailMapList;
	}

	public void setDrCrNoteDetailMapList(List drCrNoteDetailMapList) {
		this.drCrNoteDetailMapList = drCrNoteDetailMapList;
	}

	public FireRiskVO getFireRiskVO() {
		return fireRiskVO;
	}

	public void setFireRiskVO(FireRiskVO fireRiskVO) {
		this.fireRiskVO = fireRiskVO;
	}

	public MarineRiskVO getMarineRiskVo() {
		return marineRiskVo;
	}

	public void setMarineRiskVo(MarineRiskVO marineRiskVo) {
		this.marineRiskVo = marineRiskVo;
	}

	public MotorRiskHdrVO getMotorRiskHdrVO() {
		return motorRiskHdrVO;
	}

	public void setMotorRiskHdrVO(MotorRiskHdrVO motorRiskHdrVO) {
		this.motorRiskHdrVO = motorRiskHdrVO;
	}

	public List getPaRiskHdrList() {
		return paRiskHdrList;
	}

	public void setPaRiskHdrList(List paRiskHdrList) {
		this.paRiskHdrList = paRiskHdrList;
	}

	public String getSiInWords() {
		return siInWords;
	}

	public void setSiInWords(String siInWords) {
		this.siInWords = siInWords;
	}

	public List getSurveyorDetailsVOList() {
		return surveyorDetailsVOList;
	}

	public void setSurveyorDetailsVOList(List surveyorDetailsVOList) {
		this.surveyorDetailsVOList = surveyorDetailsVOList;
	}

	public List getWcList() {
		return wcList;
	}

	public void setWcList(List wcList) {
		this.wcList = wcList;
	}

	public BigDecimal getMVOBLossBase() {
		return MVOBLossBase;
	}

	public void setMVOBLossBase(BigDecimal MVOBLossBase) {
		this.MVOBLossBase = MVOBLossBase;
	}

	public BigDecimal getMVOBExpenseBase() {
		return MVOBExpenseBase;
	}

	public void setMVOBExpenseBase(BigDecimal MVOBExpenseBase) {
		this.MVOBExpenseBase = MVOBExpenseBase;
	}

	public BigDecimal getMVTRLossBase() {
		return MVTRLossBase;
	}

	public void setMVTRLossBase(BigDecimal MVTRLossBase) {
		this.MVTRLossBase = MVTRLossBase;
	}

	public BigDecimal getMVTRExpenseBase() {
		return MVTRExpenseBase;
	}

	public void setMVTRExpenseBase(BigDecimal MVTRExpenseBase) {
		this.MVTRExpenseBase = MVTRExpenseBase;
	}

	public List getErrors() {
		return errors;
	}

	/**
	 * Replacing the list with null makes addErrors and hasFatalErrors throw NullPointerException.
	 * An entry that is not an Object[] with a Boolean at index 1 makes hasFatalErrors throw
	 * ClassCastException.
	 */
	public void setErrors(List errors) {
		this.errors = errors;
	}

	/**
	 * Sets the claim number on the claim and on its header and policy.
	 */
	public void setClaimNo4All(String claimNo) {
		// The claim number is written here and on the header and policy, but not on the policy's
		// item or any other part, and the movement number is left unchanged.
		this.claimNo = claimNo;
		// The header and policy are only non-null by default, since their setters can clear them,
		// so each one is checked before its claim number is set.
		if (claimHeaderVO != null) {
			claimHeaderVO.setClaimNo(claimNo);
		}
		if (claimPolicyVO != null) {
			claimPolicyVO.setClaimNo(claimNo);
		}
	}

	/**
	 * Records an error (a message key) found on the claim; a fatal one stops the save.
	 */
	public void addErrors(String errorCode, boolean fatal, Object value) {
		// The entry is appended, so the same code can be added twice and both copies count. The
		// fatal flag is boxed, so hasFatalErrors can read it as index 1.
		errors.add(new Object[] {errorCode, Boolean.valueOf(fatal), value});
	}

	/**
	 * Returns true at the first entry whose flag at index 1 is true. For example, after
	 * addErrors("A", false, x) and addErrors("B", true, y), the loop returns true at index 1. An
	 * empty list, or one with only non-fatal entries, returns false.
	 */
	public boolean hasFatalErrors() {
		for (int i = 0; i < errors.size(); i++) {
			if (((Boolean) ((Object[]) errors.get(i))[1]).booleanValue()) {
				return true;
			}
		}
		return false;
	}
}
