package com.milador.fic.uw.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.cps.services.vo.CPSDetailVo;
import com.milador.fic.cps.services.vo.MarineVo;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.WorkFileVO;
import java.util.Collection;

/**
 * Adapter Converter of the underwriting base layer.
 */
public class AdapterConverter {

	public WorkFileVO convertDetailVOToWorkFileVO(CPSDetailVo p1, APXCTXT p2) {
		return null;
	}

	public void convertToAdapterMarineVo(MarineVo p1, MarineVO p2) {
	}

	public CPSDetailVo convertToAdapterVo(PolicyVO p1) {
		return null;
	}

	public void convertToMarineVO(MarineVo p1, MarineVO p2) {
	}

	public PolicyVO convertToPolicyVo(PolicyVO p1, CPSDetailVo p2) {
		return null;
	}

	public Collection convertWorkFileVOToDetailVO(Collection p1, APXCTXT p2) {
		return null;
	}
}
