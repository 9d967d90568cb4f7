/*
 * Carries the criteria for a batch search as a serializable bean: batch id, earliest start date,
 * status, type, stage and a starting row. The fields are independent, with no checks between them.
 */
package com.milador.fic.utils.batchframework.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object: Batch Filter VO.
 */
public class BatchFilterVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String batchId;

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	/**
	 * The setter keeps the Date it is given, so a later change to that Date object shows through
	 * this bean.
	 */
	private Date batchInitiatedFrom;

	public Date getBatchInitiatedFrom() {
		return batchInitiatedFrom;
	}

	public void setBatchInitiatedFrom(Date batchInitiatedFrom) {
		this.batchInitiatedFrom = batchInitiatedFrom;
	}

	private String batchStatus;

	public String getBatchStatus() {
		return batchStatus;
	}

	public void setBatchStatus(String batchStatus) {
		this.batchStatus = batchStatus;
	}

	private String batchType;

	public String getBatchType() {
		return batchType;
	}

	public void setBatchType(String batchType) {
		this.batchType = batchType;
	}

	/**
	 * stage and startRow are ints, so they read 0 until set.
	 */
	private int stage;

	public int getStage() {
		return stage;
	}

	public void setStage(int stage) {
		this.stage = stage;
	}

	private int startRow;

	public int getStartRow() {
		return startRow;
	}

	public void setStartRow(int startRow) {
		this.startRow = startRow;
	}
}
