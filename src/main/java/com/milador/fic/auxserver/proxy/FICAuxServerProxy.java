package com.milador.fic.auxserver.proxy;

import com.milador.aic.common.APXCTXT;
import java.util.Date;
import java.util.List;
import java.util.Collection;
import java.util.HashMap;
/**
 * Reads auxiliary master data: codes, products, holidays.
 */
public class FICAuxServerProxy {

	/**
	 * The aux DAO (bean miscCodeDAO of applicationContext-AuxServer.xml).
	 */
	protected com.milador.fic.auxmaster.dao.AuxiliaryDAO getAuxiliaryDAO() {
		// Fetched on each call; the lookups below that use the aux DAO share this bean of the
		// AuxServer context.
		return (com.milador.fic.auxmaster.dao.AuxiliaryDAO) com.milador.fic.utils.servicelocator.FICServiceLocator
				.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-AuxServer.xml", "miscCodeDAO");
	}

	/**
	 * The row of aux table auxCode (e.g. "Iaxmmccd") with key "TYPE::CODE", column name to value;
	 * null when there is none.
	 */
	public java.util.HashMap findByPrimaryKey(com.milador.aic.common.APXCTXT ctx, String auxCode, String key)
			throws com.milador.aic.common.exception.AuxException {
		// Only runtime failures are wrapped, keeping the cause, with the aux code and key in the
		// message; no row returns null.
		try {
			return getAuxiliaryDAO().findByPrimaryKey(auxCode, key);
		} catch (RuntimeException e) {
			throw new com.milador.aic.common.exception.AuxException("Aux lookup failed: " + auxCode + " " + key, e);
		}
	}

	/**
	 * The documents (CollationVO) of the collation code, e.g. "RIFAC".
	 */
	public java.util.Collection findCollationDoc(String collationCode) {
		// Unlike findByPrimaryKey, failures here are not wrapped and reach the caller unchanged.
		return getAuxiliaryDAO().findAll("AuxServer.findCollationDoc", collationCode);
	}

	/**
	 * The printers set up for documents (DFPrinterSetupVO; misc code type "PRTR").
	 */
	public List findPrinterList() {
		// The statement takes no parameter.
		return getAuxiliaryDAO().findAll("AuxServer.findPrinterList", null);
	}

	/**
	 * The holidays (table IAXMHOLI) from one date to another, both counted.
	 */
	public java.util.List findNoOfHolidaysList(java.util.Date fromDate, java.util.Date toDate) {
		// The dates are passed unchanged, time of day included, to the claims lookup DAO of the
		// FICC-SG context, not the aux DAO.
		java.util.Map param = new java.util.HashMap();
		param.put("fromDate", fromDate);
		param.put("toDate", toDate);
		return ((com.milador.fic.utils.dao.ApexBaseDAO) com.milador.fic.utils.servicelocator.FICServiceLocator.getInstance()
				.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "claimsLookupDAO"))
				.findAll("Claims.findHolidays", param);
	}

	/**
	 * The number of holidays from one date to another, both counted.
	 */
	public long findNoOfHolidays(java.util.Date fromDate, java.util.Date toDate) {
		// Counts by fetching every row in the range.
		return findNoOfHolidaysList(fromDate, toDate).size();
	}

	/**
	 * The codes of a misc code type (table IAXMMCCD).
	 */
	public java.util.List getMiscCodesList(String miscType) throws com.milador.aic.common.exception.AuxException {
		try {
			// Reads through the claims lookup DAO of the FICC-SG context, like the holiday lookup.
			return ((com.milador.fic.utils.dao.ApexBaseDAO) com.milador.fic.utils.servicelocator.FICServiceLocator
					.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "claimsLookupDAO"))
					.findAll("Claims.getMiscCodesList", miscType);
		} catch (RuntimeException e) {
			throw new com.milador.aic.common.exception.AuxException("Misc codes of " + miscType + " could not be read", e);
		}
	}

	/**
	 * The row of aux table auxCode whose key is kept per product: key "code::product".
	 */
	public HashMap findByPrimaryKey(APXCTXT ctx, String auxCode, String key, String productCode)
			throws com.milador.aic.common.exception.AuxException {
		// Example: key "ABC" with product "P1" is looked up as "ABC::P1", giving KEY1=ABC and
		// KEY2=P1. A null key becomes the text "null".
		return findByPrimaryKey(ctx, auxCode, key + "::" + productCode);
	}

	/**
	 * Whether the day is in the holiday table IAXMHOLI.
	 */
	public boolean isHoliday(Date date) {
		// The same date is both ends, so a single holiday row on that day is enough.
		return findNoOfHolidays(date, date) > 0;
	}

	/**
	 * The codes the group holds for the module or code kind (IAXMGRCD), in code order.
	 */
	public Collection getGroupedCodes(APXCTXT ctx, String group, String codeType) {
		HashMap param = new HashMap();
		param.put("group", group);
		param.put("codeType", codeType);
		return getAuxiliaryDAO().findAll("AuxServer.selectGroupedCodes", param);
	}
}
