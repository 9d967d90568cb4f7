/*
 * Serializable result row that pairs an inward key, risk block and RBG number with a sum insured
 * and two nested lists, one of allocation cessions and one of RI documents. Each setter keeps the
 * reference it is given without copying, so a list changed by a caller after setting is changed
 * here as well.
 */
package com.milador.fic.ri.to.owprocess;

import com.milador.fic.ri.services.AllocationCessionTOList;
import com.milador.fic.ri.to.owprocess.df.RIDocumentTOList;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The RI result of one risk block shown by the enquiry.
 */
public class PolicyRIResultTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String inwardKey;
	private String riskBlock;
	private String rbgNo;
	/**
	 * Null until set; no scale or rounding is applied here.
	 */
	private BigDecimal sumInsured;
	/**
	 * Both lists start null, so readers must check them before iterating.
	 */
	private AllocationCessionTOList allocationCessionTOList;
	private RIDocumentTOList riDocumentTOList;

	public String getInwardKey() {
		return inwardKey;
	}

	public void setInwardKey(String inwardKey) {
		this.inwardKey = inwardKey;
	}

	public String getRiskBlock() {
		return riskBlock;
	}

	public void setRiskBlock(String riskBlock) {
		this.riskBlock = riskBlock;
	}

	public String getRbgNo() {
		return rbgNo;
	}

	public void setRbgNo(String rbgNo) {
		this.rbgNo = rbgNo;
	}

	public BigDecimal getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(BigDecimal sumInsured) {
		this.sumInsured = sumInsured;
	}

	public AllocationCessionTOList getAllocationCessionTOList() {
		return allocationCessionTOList;
	}

	public void setAllocationCessionTOList(AllocationCessionTOList allocationCessionTOList) {
		this.allocationCessionTOList = allocationCessionTOList;
	}

	public RIDocumentTOList getRiDocumentTOList() {
		return riDocumentTOList;
	}

	public void setRiDocumentTOList(RIDocumentTOList riDocumentTOList) {
		this.riDocumentTOList = riDocumentTOList;
	}
}
