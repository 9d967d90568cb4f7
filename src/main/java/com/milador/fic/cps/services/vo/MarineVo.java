/*
 * Holds an arrival/departure date and a transport mode string.
 */
package com.milador.fic.cps.services.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object: Marine Vo.
 */
public class MarineVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date arvDptDate;

	public Date getArvDptDate() {
		return arvDptDate;
	}

	/**
	 * The setter keeps the caller's Date object itself, so changing that Date afterwards changes
	 * the value stored here.
	 */
	public void setArvDptDate(Date arvDptDate) {
		this.arvDptDate = arvDptDate;
	}

	private String transportMode;

	public String getTransportMode() {
		return transportMode;
	}

	public void setTransportMode(String transportMode) {
		this.transportMode = transportMode;
	}
}
