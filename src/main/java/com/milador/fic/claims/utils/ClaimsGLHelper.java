package com.milador.fic.claims.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AccAdapterException;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.aic.common.exception.InvalidDataException;
import com.milador.aic.common.exception.ObjectNotFoundException;
import com.milador.fic.acnt.adapter.proxy.AccountsAdapter;
import com.milador.fic.claims.vo.ClaimsOSResrvExtractionVO;

import java.util.List;

/**
 * Builds the GL entries of the outstanding claim reserves (gross and RI) and of their reversals,
 * through the accounts adapter of module "CL". The entries' layout is the country layer's.
 */
public abstract class ClaimsGLHelper {

	protected AccountsAdapter createAdapter(APXCTXT ctx) throws ObjectNotFoundException, InvalidDataException,
			AccAdapterException {
		return new AccountsAdapter("CL", ctx);
	}

	public abstract void createDrCrNotForOSReserve(APXCTXT ctx, List reservesHeaderVOList,
			ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException;

	public abstract void createDrCrNotForOSNetReserve(APXCTXT ctx, List netReserveHeaderVOList,
			ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException;

	public abstract void createDrCrNotForOSReserveReversal(APXCTXT ctx, List reservesHeaderVOList,
			ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException;

	public abstract void createDrCrNotForOSNetReserveReversal(APXCTXT ctx, List netReserveHeaderVOList,
			ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException;
}
