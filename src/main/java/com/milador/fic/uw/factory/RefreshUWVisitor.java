package com.milador.fic.uw.factory;

import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.PolicyVO;

/**
 * Refresh UWVisitor of the underwriting base layer: refreshes a policy (its parties, dates and
 * items) through the country's policy refresh.
 */
public class RefreshUWVisitor {

	private transient FICLogger log = FICLogger.getLogger(RefreshUWVisitor.class, "UW");

	protected UnderWritingMC oUnderWritingMC;

	/** True for the refresh of an enquiry. */
	protected boolean enqRefresh;

	/**
	 * The enquiry flag is passed to the refresh helper on each visit.
	 */
	public RefreshUWVisitor(UnderWritingMC underWritingMC, boolean isEnqRefresh) {
		oUnderWritingMC = underWritingMC;
		enqRefresh = isEnqRefresh;
	}

	/**
	 * With this constructor the MC is null until set, and the enquiry flag stays false, since it
	 * has no setter.
	 */
	public RefreshUWVisitor() {
	}

	public void setOUnderWritingMC(UnderWritingMC underWritingMC) {
		oUnderWritingMC = underWritingMC;
	}

	/** Refreshes the policy; the messages stay on it. */
	public void visit(PolicyVO policyVO) {
		// Each visit fetches a new refresh helper from the factory, made with this visitor's MC
		// and enquiry flag.
		log.debug("-> visit()");
		((CommonUWFactory) FactoryProvider.getUWFactory()).getPolicyRefreshHelper(oUnderWritingMC, policyVO, enqRefresh).refreshPolicy();
		log.debug("<- visit()");
	}
}
