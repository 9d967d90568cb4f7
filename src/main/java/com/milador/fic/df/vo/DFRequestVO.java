/*
 * Serializable bean for one document request of a DocFlow job. DFClientProxy.executeJob reads the
 * requests in list order and writes each one's fields as request.N.name properties, N counting
 * from 0, turning any null field into empty text.
 */
package com.milador.fic.df.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object: one document request of a DocFlow job (template, copy type, printer, dispatch).
 */
public class DFRequestVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Sent as request.N.templateID; the property is written even when this is null, with empty
	 * text.
	 */
	private String templateID;
	private String dispatchType;
	private String printerID;
	private String requestType;
	private String copyTypeCd;
	/**
	 * executeJob writes no property for this field, so the server never receives it.
	 */
	private String copyTypeDesc;
	/**
	 * Sent per request, apart from the job-level uniqueFields that executeJob also takes.
	 */
	private String uniqueField;
	/**
	 * Sent as text in DFClientProxy.DATE_FORMAT, so any fraction of a second is dropped.
	 */
	private Date effectiveDate;

	public String getTemplateID() {
		return templateID;
	}

	public void setTemplateID(String templateID) {
		this.templateID = templateID;
	}

	public String getDispatchType() {
		return dispatchType;
	}

	public void setDispatchType(String dispatchType) {
		this.dispatchType = dispatchType;
	}

	public String getPrinterID() {
		return printerID;
	}

	public void setPrinterID(String printerID) {
		this.printerID = printerID;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getCopyTypeCd() {
		return copyTypeCd;
	}

	public void setCopyTypeCd(String copyTypeCd) {
		this.copyTypeCd = copyTypeCd;
	}

	public String getCopyTypeDesc() {
		return copyTypeDesc;
	}

	public void setCopyTypeDesc(String copyTypeDesc) {
		this.copyTypeDesc = copyTypeDesc;
	}

	public String getUniqueField() {
		return uniqueField;
	}

	public void setUniqueField(String uniqueField) {
		this.uniqueField = uniqueField;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
}
