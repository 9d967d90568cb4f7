/*
 * Serializable holder of copyTypeCd and copyTypeDesc. The two are set independently, so a changed
 * code keeps the old description until setCopyTypeDesc is also called.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Collation VO.
 */
public class CollationVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String copyTypeCd;

	public String getCopyTypeCd() {
		return copyTypeCd;
	}

	public void setCopyTypeCd(String copyTypeCd) {
		this.copyTypeCd = copyTypeCd;
	}

	private String copyTypeDesc;

	public String getCopyTypeDesc() {
		return copyTypeDesc;
	}

	public void setCopyTypeDesc(String copyTypeDesc) {
		this.copyTypeDesc = copyTypeDesc;
	}
}
