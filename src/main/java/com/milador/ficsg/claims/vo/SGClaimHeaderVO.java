package com.milador.ficsg.claims.vo;

import com.milador.fic.claims.vo.ClaimHeaderVO;

/**
 * Claims header VO with SG-specific fields.
 */
public class SGClaimHeaderVO extends ClaimHeaderVO {
	/**
	 * These fields add to the inherited ClaimHeaderVO. The String fields start as "" and the date
	 * long starts at 0.
	 */
	private static final long serialVersionUID = 1L;
	 private String attention = "";
	 /**
	  * This is set independently of receiptOfAllDocDate; neither setter converts the other.
	  */
	 private long receiptOfAllDocDate_long = 0l; 
	 private String receiptOfAllDocDate = "";

	public SGClaimHeaderVO() {
		super();
	}
	/**
	 * @return Returns the receiptOfAllDocDate.
	 */
	public String getReceiptOfAllDocDate() {
		return receiptOfAllDocDate;
	}
	/**
	 * @param receiptOfAllDocDate The receiptOfAllDocDate to set.
	 */
	public void setReceiptOfAllDocDate(String receiptOfAllDocDate) {
		this.receiptOfAllDocDate = receiptOfAllDocDate;
	}
	/**
	 * @return Returns the receiptOfAllDocDate_long.
	 */
	public long getReceiptOfAllDocDate_long() {
		return receiptOfAllDocDate_long;
	}
	/**
	 * @param receiptOfAllDocDate_long The receiptOfAllDocDate_long to set.
	 */
	public void setReceiptOfAllDocDate_long(long receiptOfAllDocDate_long) {
		this.receiptOfAllDocDate_long = receiptOfAllDocDate_long;
	}
	/**
	 * @return the attention
	 */
	public String getAttention() {
		return attention;
	}
	/**
	 * @param attention the attention to set
	 */
	public void setAttention(String attention) {
		this.attention = attention;
	}
	 
	 
}
