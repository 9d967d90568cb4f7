/*
 * Adds an occupancy class code and its description to the section risk. The description is set
 * separately and is never looked up from the code here.
 */
package com.milador.fic.quot.services.vo;

/**
 * The personal accident risk of a quotation section.
 */
public class QuotPAVO extends QuotRiskVO {

	private static final long serialVersionUID = 1L;

	private String occupancyClass;
	private String occupancyClassDesc;

	public String getOccupancyClass() {
		return occupancyClass;
	}

	public void setOccupancyClass(String occupancyClass) {
		this.occupancyClass = occupancyClass;
	}

	public String getOccupancyClassDesc() {
		return occupancyClassDesc;
	}

	public void setOccupancyClassDesc(String occupancyClassDesc) {
		this.occupancyClassDesc = occupancyClassDesc;
	}
}
