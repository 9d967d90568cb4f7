package com.milador.fic.acnt.dto.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One document to print for a voucher: its template, request and dispatch type, printer and copy type; with the errors found on it.
 */
public class DocumentVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String documentId;

	private String requestType;

	private String dispatchType;

	private String printer;

	private String copyTypeCd;

	private List errorVOList;

	public String getDocumentId() {
		return documentId;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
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

	public String getCopyTypeCd() {
		return copyTypeCd;
	}

	public void setCopyTypeCd(String copyTypeCd) {
		this.copyTypeCd = copyTypeCd;
	}

	public List getErrorVOList() {
		return errorVOList;
	}

	public void setErrorVOList(List errorVOList) {
		this.errorVOList = errorVOList;
	}

	/**
	 * Records an error on a field of this document.
	 */
	public void addErrors(String field, String message, boolean isError, Object value) {
		// The list is created only on the first error, so getErrorVOList returns null for a
		// document that never had one.
		if (errorVOList == null) {
			errorVOList = new java.util.ArrayList();
		}
		// Only field and message are kept, as one string: field "printer" with message "required"
		// adds "printer: required". Duplicates are added again.
		errorVOList.add(field + ": " + message);
	}
}
