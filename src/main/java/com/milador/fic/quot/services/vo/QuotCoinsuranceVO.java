/*
 * Holds one co-insurer's code, name and percentage share under the inherited quotation number,
 * endorsement and option. The inherited getKey ignores the co-insurer code, so every co-insurer of
 * one quotation option returns the same key.
 */
package com.milador.fic.quot.services.vo;

import java.math.BigDecimal;

/**
 * One co-insurer of a quotation and its share.
 */
public class QuotCoinsuranceVO extends QuotHeaderVO {

	private static final long serialVersionUID = 1L;

	private String coinsurerCd;
	private String coinsurerName;
	private BigDecimal sharePct;

	public String getCoinsurerCd() {
		return coinsurerCd;
	}

	public void setCoinsurerCd(String coinsurerCd) {
		this.coinsurerCd = coinsurerCd;
	}

	public String getCoinsurerName() {
		return coinsurerName;
	}

	public void setCoinsurerName(String coinsurerName) {
		this.coinsurerName = coinsurerName;
	}

	public BigDecimal getSharePct() {
		return sharePct;
	}

	public void setSharePct(BigDecimal sharePct) {
		this.sharePct = sharePct;
	}
}
