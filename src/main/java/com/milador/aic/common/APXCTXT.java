package com.milador.aic.common;

import java.io.Serializable;

/**
 * The application context of one user: the operator, the product and the channel that every
 * service call carries. It is kept in the HTTP session under key "wuiAPEXCTXT".
 */
public class APXCTXT implements Serializable {

	/**
	 * Kept at 1 so a context stored in the session can be read back after compatible changes to
	 * this class.
	 */
	private static final long serialVersionUID = 1L;

	private String webOprId;

	private String productName;

	/**
	 * Primitive, so a context whose portal id is never set reads 0, not null.
	 */
	private int portalid;

	public String getWebOprId() {
		return webOprId;
	}

	public void setWebOprId(String webOprId) {
		this.webOprId = webOprId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public int getPortalid() {
		return portalid;
	}

	public void setPortalid(int portalid) {
		this.portalid = portalid;
	}
}
