/*
 * Holds five strings: field data, field id and field key, plus an open cover number and a plan
 * number. It is a serializable bean, and each setter stores its argument unchanged, null included,
 * with no getter deriving or checking anything.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Multi Select Pick List VO.
 */
public class MultiSelectPickListVO implements Serializable {

	/**
	 * An explicit serial version keeps the stream id fixed, so adding or removing a field does not
	 * by itself stop older serialized copies from being read.
	 */
	private static final long serialVersionUID = 1L;

	private String fieldData;

	public String getFieldData() {
		return fieldData;
	}

	public void setFieldData(String fieldData) {
		this.fieldData = fieldData;
	}

	private String fieldId;

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	private String fieldKey;

	public String getFieldKey() {
		return fieldKey;
	}

	public void setFieldKey(String fieldKey) {
		this.fieldKey = fieldKey;
	}

	private String openCoverNo;

	public String getOpenCoverNo() {
		return openCoverNo;
	}

	public void setOpenCoverNo(String openCoverNo) {
		this.openCoverNo = openCoverNo;
	}

	private String planNo;

	public String getPlanNo() {
		return planNo;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}
}
