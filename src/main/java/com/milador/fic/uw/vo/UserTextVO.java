/*
 * Holds five text slots, IUWP1_ATEXT1 to IUWP1_ATEXT5, and five BigDecimal slots, IUWP1_NTEXT1 to
 * IUWP1_NTEXT5, for one polNo and endtNo as a serializable bean. Every slot starts null and is
 * independent: setting one never fills or clears another. Nothing checks lengths or ranges.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object: User Text VO.
 */
public class UserTextVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	/**
	 * The ATEXT slots accept any string, and an empty string and null are kept as different
	 * values.
	 */
	private String IUWP1_ATEXT1;

	public String getIUWP1_ATEXT1() {
		return IUWP1_ATEXT1;
	}

	public void setIUWP1_ATEXT1(String IUWP1_ATEXT1) {
		this.IUWP1_ATEXT1 = IUWP1_ATEXT1;
	}

	private String IUWP1_ATEXT2;

	public String getIUWP1_ATEXT2() {
		return IUWP1_ATEXT2;
	}

	public void setIUWP1_ATEXT2(String IUWP1_ATEXT2) {
		this.IUWP1_ATEXT2 = IUWP1_ATEXT2;
	}

	private String IUWP1_ATEXT3;

	public String getIUWP1_ATEXT3() {
		return IUWP1_ATEXT3;
	}

	public void setIUWP1_ATEXT3(String IUWP1_ATEXT3) {
		this.IUWP1_ATEXT3 = IUWP1_ATEXT3;
	}

	private String IUWP1_ATEXT4;

	public String getIUWP1_ATEXT4() {
		return IUWP1_ATEXT4;
	}

	public void setIUWP1_ATEXT4(String IUWP1_ATEXT4) {
		this.IUWP1_ATEXT4 = IUWP1_ATEXT4;
	}

	private String IUWP1_ATEXT5;

	public String getIUWP1_ATEXT5() {
		return IUWP1_ATEXT5;
	}

	public void setIUWP1_ATEXT5(String IUWP1_ATEXT5) {
		this.IUWP1_ATEXT5 = IUWP1_ATEXT5;
	}

	/**
	 * The NTEXT slots keep the scale they are given. For example, 1.50 and 1.5 compare equal with
	 * compareTo but are not equal under equals.
	 */
	private BigDecimal IUWP1_NTEXT1;

	public BigDecimal getIUWP1_NTEXT1() {
		return IUWP1_NTEXT1;
	}

	public void setIUWP1_NTEXT1(BigDecimal IUWP1_NTEXT1) {
		this.IUWP1_NTEXT1 = IUWP1_NTEXT1;
	}

	private BigDecimal IUWP1_NTEXT2;

	public BigDecimal getIUWP1_NTEXT2() {
		return IUWP1_NTEXT2;
	}

	public void setIUWP1_NTEXT2(BigDecimal IUWP1_NTEXT2) {
		this.IUWP1_NTEXT2 = IUWP1_NTEXT2;
	}

	private BigDecimal IUWP1_NTEXT3;

	public BigDecimal getIUWP1_NTEXT3() {
		return IUWP1_NTEXT3;
	}

	public void setIUWP1_NTEXT3(BigDecimal IUWP1_NTEXT3) {
		this.IUWP1_NTEXT3 = IUWP1_NTEXT3;
	}

	private BigDecimal IUWP1_NTEXT4;

	public BigDecimal getIUWP1_NTEXT4() {
		return IUWP1_NTEXT4;
	}

	public void setIUWP1_NTEXT4(BigDecimal IUWP1_NTEXT4) {
		this.IUWP1_NTEXT4 = IUWP1_NTEXT4;
	}

	private BigDecimal IUWP1_NTEXT5;

	public BigDecimal getIUWP1_NTEXT5() {
		return IUWP1_NTEXT5;
	}

	public void setIUWP1_NTEXT5(BigDecimal IUWP1_NTEXT5) {
		this.IUWP1_NTEXT5 = IUWP1_NTEXT5;
	}

	/**
	 * polNo, like endtNo, is stored exactly as passed, without trimming.
	 */
	private String polNo;

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}
}
