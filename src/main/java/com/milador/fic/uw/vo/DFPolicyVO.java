package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.Map;

/**
 * Value object: DFPolicy VO.
 */
public class DFPolicyVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private PolicyVO policy;

	public PolicyVO getPolicy() {
		return policy;
	}

	public void setPolicy(PolicyVO policy) {
		this.policy = policy;
	}

	private String voucher;

	public String getVoucher() {
		return voucher;
	}

	public void setVoucher(String voucher) {
		this.voucher = voucher;
	}

	public Object getDocHashMapData(Map p1) {
		return null;
	}
}
