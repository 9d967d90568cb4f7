/*
 * Holds five string properties with one plain getter and setter each and no validation or
 * defaults, so any of them may be null until set. The aux proxy's findCollationDoc documents its
 * results as objects of this type, filled by the SQL map statement it runs.
 */
package com.milador.fic.auxmaster.vo;

import java.io.Serializable;

/**
 * One document of a collation (a set of documents produced together), with how it is dispatched.
 */
public class CollationVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each field is reached only through its bean property, so renaming a getter or setter changes
	 * the property name that callers set and read.
	 */
	private String collationCode;
	private String documentId;
	private String dispatchType;
	private String printer;
	private String requestType;

	public String getCollationCode() {
		return collationCode;
	}

	public void setCollationCode(String collationCode) {
		this.collationCode = collationCode;
	}

	public String getDocumentId() {
		return documentId;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public String getDispatchType() {
		return dispatchType;
	}

	public void setDispatchType(String dispatchType) {
		this.dispatchType = dispatchType;
	}

	public String getPrinter() {
		return printer;
	}

	public void setPrinter(String printer) {
		this.printer = printer;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}
}
