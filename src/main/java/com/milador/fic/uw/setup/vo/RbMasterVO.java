package com.milador.fic.uw.setup.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object: Rb Master VO.
 */
public class RbMasterVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String IACOD_RSK;

	public String getIACOD_RSK() {
		return IACOD_RSK;
	}

	public void setIACOD_RSK(String IACOD_RSK) {
		this.IACOD_RSK = IACOD_RSK;
	}

	private BigDecimal INAMT_SI1;

	public BigDecimal getINAMT_SI1() {
		return INAMT_SI1;
	}

	public void setINAMT_SI1(BigDecimal INAMT_SI1) {
		this.INAMT_SI1 = INAMT_SI1;
	}

	private String INNOS_QUARTER;

	public String getINNOS_QUARTER() {
		return INNOS_QUARTER;
	}

	public void setINNOS_QUARTER(String INNOS_QUARTER) {
		this.INNOS_QUARTER = INNOS_QUARTER;
	}

	private String INNOS_YEAR;

	public String getINNOS_YEAR() {
		return INNOS_YEAR;
	}

	public void setINNOS_YEAR(String INNOS_YEAR) {
		this.INNOS_YEAR = INNOS_YEAR;
	}
}
