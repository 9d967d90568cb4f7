/*
 * Holds one inward policy's process data as a serializable, cloneable bean with plain accessors.
 * The installment list and the structure list are created with each instance, so their getters
 * return non-null lists until a setter replaces them.
 */
package com.milador.fic.ri.to.owprocess;

import java.io.Serializable;
import java.util.Date;

/**
 * The outward process of one inward policy: one structure a risk block and the premium installments.
 */
public class OWProcessTO implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private String inwardNo;
	private String inwardEndtNo;
	private Date accDate;
	private OWProcessInstalTOList owProcessInstalTOList = new OWProcessInstalTOList();

	public String getInwardNo() {
		return inwardNo;
	}

	public void setInwardNo(String inwardNo) {
		this.inwardNo = inwardNo;
	}

	public String getInwardEndtNo() {
		return inwardEndtNo;
	}

	public void setInwardEndtNo(String inwardEndtNo) {
		this.inwardEndtNo = inwardEndtNo;
	}

	public Date getAccDate() {
		return accDate;
	}

	public void setAccDate(Date accDate) {
		this.accDate = accDate;
	}

	public OWProcessInstalTOList getOwProcessInstalTOList() {
		return owProcessInstalTOList;
	}

	public void setOwProcessInstalTOList(OWProcessInstalTOList owProcessInstalTOList) {
		this.owProcessInstalTOList = owProcessInstalTOList;
	}

	/**
	 * The field has the same simple name as its type, and where both could apply in an expression
	 * Java picks the variable. In this class, OWProcessStructTOList.x therefore refers to the
	 * field, not the class.
	 */
	private OWProcessStructTOList OWProcessStructTOList = new OWProcessStructTOList();

	public OWProcessStructTOList getOWProcessStructTOList() {
		return OWProcessStructTOList;
	}

	public void setOWProcessStructTOList(OWProcessStructTOList list) {
		this.OWProcessStructTOList = list;
	}

	/**
	 * A copy of the process that shares its structures and installments.
	 */
	public Object clone() {
		try {
			// The shallow copy holds the same list objects. Setting a new list on the copy through
			// a setter detaches only the copy, while changing a shared list's contents shows in
			// both.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
