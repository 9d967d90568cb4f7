package com.milador.fic.acnt.service;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dto.vo.ChqPrintingHeaderVO;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.acnt.service.facade.ChqPrinting;
import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.utils.framework.FactoryProvider;

/**
 * The cheque printing service bean: reads a cheque batch's header (AC_CHQ_BATCH).
 */
public class ChqPrintingBean extends ApexBaseSessionBean implements ChqPrinting {

	private static final long serialVersionUID = 1L;

	/** The batch of the header's run number; null when there is none. */
	public ChqPrintingHeaderVO populateBatchHeaderInfo(ChqPrintingHeaderVO header, APXCTXT apxctxt) {
		log.debug("-> populateBatchHeaderInfo()", header.getRunNo());
		// findRow gives null when AC_CHQ_BATCH has no batch for the run, and that null is returned
		// as is.
		ChqPrintingHeaderVO batch = (ChqPrintingHeaderVO) ((CommonFactory) FactoryProvider.getAccountsFactory())
				.getAcntReportsDaoInstance().findRow("Acnt.selectChequeBatch", header.getRunNo());
		log.debug("<- populateBatchHeaderInfo()");
		return batch;
	}
}
