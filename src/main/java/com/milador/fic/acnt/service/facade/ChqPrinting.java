package com.milador.fic.acnt.service.facade;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dto.vo.ChqPrintingHeaderVO;

/**
 * The cheque printing service: the header of a cheque batch.
 */
public interface ChqPrinting {

	/**
	 * Returns null when the run has no batch.
	 */
	public ChqPrintingHeaderVO populateBatchHeaderInfo(ChqPrintingHeaderVO header, APXCTXT apxctxt);
}
