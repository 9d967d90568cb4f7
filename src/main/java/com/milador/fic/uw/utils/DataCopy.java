package com.milador.fic.uw.utils;

import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.PolicyCoverageVO;

/**
 * Data Copy of the underwriting base layer.
 */
public class DataCopy {

	public Object dataCopy(Object p1, Object p2) {
		return null;
	}
}
