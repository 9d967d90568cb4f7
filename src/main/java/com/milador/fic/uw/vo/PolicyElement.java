package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base of every value object in the policy tree: carries the policy and endorsement keys and the
 * messages raised while the element was defaulted, refreshed or validated.
 */
public class PolicyElement implements Serializable {

	private static final long serialVersionUID = 1L;

	private String polNo;
	private String endtNo;
	/**
	 * Starts as an empty list so addErrors works on a new element. After setErrorVOList(null),
	 * addErrors throws NullPointerException.
	 */
	private ArrayList errorVOList = new ArrayList();

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	/**
	 * Returns the live list, not a copy, so adding or clearing through it changes this element.
	 */
	public ArrayList getErrorVOList() {
		return errorVOList;
	}

	public void setErrorVOList(ArrayList errorVOList) {
		this.errorVOList = errorVOList;
	}

	/**
	 * Records a message on this element; a fatal one stops the work that raised it.
	 */
	public void addErrors(String errorCode, boolean fatal, HashMap params) {
		// Adds without checking for duplicates, so the same code raised twice gives two entries.
		errorVOList.add(new ErrorVO(errorCode, fatal, params));
	}

	private String docId;

	public String getDocId() {
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	private String docIdDesc;

	public String getDocIdDesc() {
		return docIdDesc;
	}

	public void setDocIdDesc(String docIdDesc) {
		this.docIdDesc = docIdDesc;
	}
}
