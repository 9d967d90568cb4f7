/*
 * Names one report field and the order to sort it in, both as unvalidated strings.
 */
package com.milador.fic.claims.vo;

/**
 * A sort field of a report.
 */
public class ReportSortVO implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	protected String fieldName;

	protected String sortOrder;

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}
}
