/*
 * Looks up code descriptions and definitions, each method being a single findRow call on the
 * RIRefresh map whose result is cast and returned as is.
 */
package com.milador.fic.ri.dao.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.ri.to.BookItemDefinitionTO;
import com.milador.fic.ri.to.CommBasisDefinitionTO;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.logger.FICLogger;

/**
 * Reads the descriptions of codes that RI screens and documents show: parties, branches,
 * products, book items and commission bases.
 */
public class RefreshDAOImpl extends ApexBaseDAOImpl {

	private FICLogger log = FICLogger.getLogger(RefreshDAOImpl.class, "RI");

	/**
	 * Only the three refresh methods log, and only their entry together with the code.
	 */
	public String refreshPartyCode(APXCTXT apxctxt, String partyCode) {
		log.debug("-> refreshPartyCode() " + partyCode);
		// The result is returned exactly as findRow gives it, with no substitute for an unknown
		// code.
		return (String) findRow("RIRefresh.refreshPartyCode", partyCode);
	}

	public String refreshBranchCode(APXCTXT apxctxt, String branchCode) {
		log.debug("-> refreshBranchCode() " + branchCode);
		return (String) findRow("RIRefresh.refreshBranchCode", branchCode);
	}

	public String refreshProduct(APXCTXT apxctxt, String productCode) {
		log.debug("-> refreshProduct() " + productCode);
		return (String) findRow("RIRefresh.refreshProduct", productCode);
	}

	public BookItemDefinitionTO findBookItemDef(String bookItemCode) {
		return (BookItemDefinitionTO) findRow("RIRefresh.findBookItemDef", bookItemCode);
	}

	/**
	 * Keyed by rbgNo, the value that OWProcessManager copies onto each allocation row.
	 */
	public String findPremCode(String rbgNo) {
		return (String) findRow("RIRefresh.findPremCode", rbgNo);
	}

	public CommBasisDefinitionTO findCommBasis(String shortCode) {
		return (CommBasisDefinitionTO) findRow("RIRefresh.findCommBasis", shortCode);
	}
}
