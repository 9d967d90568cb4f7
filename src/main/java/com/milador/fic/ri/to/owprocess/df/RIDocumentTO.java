/*
 * Serializable record of a document's id, description, dispatch type, printer and request type,
 * each a string stored and returned as given, with no checks and no defaults, so any field not set
 * reads null.
 */
package com.milador.fic.ri.to.owprocess.df;

import java.io.Serializable;

/**
 * One RI document that can be produced for a policy.
 */
public class RIDocumentTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String documentId;
	private String documentDesc;
	private String dispatchType;
	/**
	 * Free text; nothing here checks it against a list of known printers.
	 */
	private String printer;
	private String requestType;

	public String getDocumentId() {
		return documentId;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public String getDocumentDesc() {
		return documentDesc;
	}

	public void setDocumentDesc(String documentDesc) {
		this.documentDesc = documentDesc;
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
