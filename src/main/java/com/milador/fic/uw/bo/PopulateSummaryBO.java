package com.milador.fic.uw.bo;

import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.SummaryVO;

/**
 * Populate Summary BO of the underwriting base layer.
 */
public class PopulateSummaryBO {

	public SummaryVO populateSummaryVO(PolicyVO p1) {
		return null;
	}
}
