package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Inst Rederive VO.
 */
public class InstRederiveVO implements Serializable {

	/**
	 * Changing this value makes instances serialized under the current value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
}
