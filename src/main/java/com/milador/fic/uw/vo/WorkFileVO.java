/*
 * Carries clientCode, clientName, a mode string, openCoverNo, policyNo, a PolicyVO, a start row
 * and a user branch list as a serializable bean. Every field starts null except startRow, which
 * starts at 0.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Value object: Work File VO.
 */
public class WorkFileVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String clientCode;

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	private String clientName;

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	private String mode;

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	private String openCoverNo;

	public String getOpenCoverNo() {
		return openCoverNo;
	}

	public void setOpenCoverNo(String openCoverNo) {
		this.openCoverNo = openCoverNo;
	}

	private String policyNo;

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	/**
	 * The setter keeps the PolicyVO object it is given, so changes made through either reference
	 * are seen by both.
	 */
	private PolicyVO policyVO;

	public PolicyVO getPolicyVO() {
		return policyVO;
	}

	public void setPolicyVO(PolicyVO policyVO) {
		this.policyVO = policyVO;
	}

	/**
	 * startRow is a primitive int, 0 until set, and nothing here rejects a negative value.
	 */
	private int startRow;

	public int getStartRow() {
		return startRow;
	}

	public void setStartRow(int startRow) {
		this.startRow = startRow;
	}

	/**
	 * This raw ArrayList starts null, so callers must check for null before iterating, and its
	 * element type is not checked.
	 */
	private ArrayList userBranchList;

	public ArrayList getUserBranchList() {
		return userBranchList;
	}

	public void setUserBranchList(ArrayList userBranchList) {
		this.userBranchList = userBranchList;
	}
}
