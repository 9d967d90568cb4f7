package com.milador.fic.auxiliary.service;

import com.milador.fic.auxmaster.dao.AuxiliaryDAO;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Date;

/**
 * The auxiliary service: the open accounting period of a module.
 */
public class FICAuxilliaryService {

	private transient FICLogger log = FICLogger.getLogger(FICAuxilliaryService.class, "AUX");

	private AuxiliaryDAO auxiliaryDAO;

	/**
	 * Must be set before getAccountingPeriod is called, since the lookup goes straight to this
	 * DAO.
	 */
	public void setAuxiliaryDAO(AuxiliaryDAO auxiliaryDAO) {
		this.auxiliaryDAO = auxiliaryDAO;
	}

	/**
	 * The first day of the module's open accounting period, or null when none is set up.
	 */
	public Date getAccountingPeriod(String module) {
		log.debug("-> getAccountingPeriod() " + module);
		// The row is cast straight to Date, so the statement must return one date value; no row
		// gives null.
		Date period = (Date) auxiliaryDAO.findRow("AuxServer.getAccountingPeriod", module);
		log.debug("<- getAccountingPeriod()");
		return period;
	}
}
