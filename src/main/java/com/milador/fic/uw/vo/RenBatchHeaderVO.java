package com.milador.fic.uw.vo;

import java.io.Serializable;

/**
 * Value object: Ren Batch Header VO.
 */
public class RenBatchHeaderVO implements Serializable {

	/**
	 * Holds no fields; the fixed UID keeps its serialized form stable.
	 */
	private static final long serialVersionUID = 1L;
}
