/*
 * Serializable bean of a clause group's status, data text and sequence number, each with a plain
 * getter and setter; seqNo starts at 0 and the strings at null until set.
 */
package com.milador.fic.auxmaster.vo;

import java.io.Serializable;

/**
 * Value object: Iaxmcldt VO.
 */
public class IaxmcldtVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String clsGrpCodeStatus;

	public String getClsGrpCodeStatus() {
		return clsGrpCodeStatus;
	}

	public void setClsGrpCodeStatus(String clsGrpCodeStatus) {
		this.clsGrpCodeStatus = clsGrpCodeStatus;
	}

	private String clsGrpData;

	public String getClsGrpData() {
		return clsGrpData;
	}

	public void setClsGrpData(String clsGrpData) {
		this.clsGrpData = clsGrpData;
	}

	private int seqNo;

	public int getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(int seqNo) {
		this.seqNo = seqNo;
	}
}
