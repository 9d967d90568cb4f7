package com.milador.fic.uw.ejb;


import com.milador.fic.utils.logger.FICLogger;
/**
 * Base of the underwriting report service beans: their logger.
 */
public class FICUWReportBean {

	/**
	 * Built with getClass(), so each subclass logs under its own class name in the UW component.
	 */
	protected FICLogger log = FICLogger.getLogger(getClass(), "UW");
}
