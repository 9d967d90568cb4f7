package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Policy Copy VO.
 */
public class PolicyCopyVO implements Serializable {

	private static final long serialVersionUID = 1L;
}
