/*
 * Extends QuotHeaderVO with one deductible line: an item number, a section number, a seqNo, a
 * deduction code with its description, and an amount.
 */
package com.milador.ficsg.quot.services.vo;

import com.milador.fic.quot.services.IntegrationUtil;
import com.milador.fic.quot.services.vo.QuotHeaderVO;

import java.math.BigDecimal;

public class SGQuotDeductibleVO extends QuotHeaderVO {
	private String itemNo;
	private String sectionNo;
	/**
	 * seqNo defaults to 0 and the amount to the shared zero constant. The four strings start null
	 * until set.
	 */
	private int seqNo = 0;
	private String dedCode;
	private String dedCodeDesc;
	/**
	 * BigDecimal is immutable, so every new VO can share this constant without one VO affecting
	 * another.
	 */
	private BigDecimal amount = IntegrationUtil.ZERO_DECIMAL;
	
	public String getDedCode() {
		return dedCode;
	}
	public void setDedCode(String dedCode) {
		this.dedCode = dedCode;
	}
	public String getDedCodeDesc() {
		return dedCodeDesc;
	}
	public void setDedCodeDesc(String dedCodeDesc) {
		this.dedCodeDesc = dedCodeDesc;
	}
	public String getItemNo() {
		return itemNo;
	}
	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}
	public String getSectionNo() {
		return sectionNo;
	}
	public void setSectionNo(String sectionNo) {
		this.sectionNo = sectionNo;
	}
	public int getSeqNo() {
		return seqNo;
	}
	public void setSeqNo(int seqNo) {
		this.seqNo = seqNo;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
}
