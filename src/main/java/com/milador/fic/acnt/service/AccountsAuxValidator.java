package com.milador.fic.acnt.service;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dto.gl.HOAMappingVO;
import com.milador.fic.acnt.dto.search.ReportsVO;
import com.milador.fic.acnt.dto.vo.ChqPrintingHeaderVO;
import com.milador.fic.acnt.dto.vo.DFVoucherVO;
import com.milador.fic.acnt.dto.vo.DocumentVO;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.utils.logger.FICLogger;

import java.util.ArrayList;
import java.util.Map;

/**
 * Checks accounts input against the aux master data; the errors go into the value object's error
 * list (message keys).
 */
public class AccountsAuxValidator {

	private static FICLogger log = FICLogger.getLogger(AccountsAuxValidator.class, "Accounts");

	/**
	 * The document id must be a DF template set up in the misc codes (type "DFTP").
	 */
	public static void validateDFTemplateID(DocumentVO documentVO, APXCTXT apxctxt) {
		// A failed lookup is logged and treated the same as a missing template, so the same error
		// key is raised.
		Map template = null;
		try {
			// The misc code key is the type and the id joined by "::"; id "INV01" looks up
			// "DFTP::INV01".
			template = new FICAuxServerProxy().findByPrimaryKey(apxctxt, "Iaxmmccd", "DFTP::" + documentVO.getDocumentId());
		} catch (Exception e) {
			log.error("validateDFTemplateID", e.getMessage(), e);
		}
		if (template == null) {
			documentVO.addErrors("documentVO.documentId", "E_AC_0178", true, documentVO.getDocumentId());
		}
	}

	/**
	 * Clears the batch header's totals when it has no run number.
	 */
	public static void refreshBatchDetails(ChqPrintingHeaderVO header, APXCTXT apxctxt) {
		// A run number of only blanks counts as none.
		if (header.getRunNo() == null || header.getRunNo().trim().length() == 0) {
			header.setBatchStatus(null);
			header.setTotalChequeCount(0);
		}
	}

	/**
	 * A report needs its name, and a period given as MMyyyy (the statements of account always).
	 */
	public static void validateReportData(ReportsVO reportsVO, APXCTXT apxctxt) {
		// Blank names are rejected too. The period check below still runs, so both errors can be
		// added.
		if (reportsVO.getReportName() == null || reportsVO.getReportName().trim().length() == 0) {
			reportsVO.addErrors("E_AC_0090", true, null);
		}
		String period = reportsVO.getPeriod();
		boolean soa = "SOAOpenItem".equals(reportsVO.getReportName()) || "SOABalanceBF".equals(reportsVO.getReportName());
		// && binds tighter than ||, so the check runs for a statement of account or for any
		// non-blank period. For an SOA with a null period, String.valueOf gives "null", which
		// fails the pattern. "032024" passes; "132024" and "3/2024" fail.
		if ((soa || period != null && period.trim().length() > 0) && !String.valueOf(period).trim().matches("(0[1-9]|1[0-2])\\d{4}")) {
			reportsVO.addErrors("E_AC_0091", true, period);
		}
	}

	/**
	 * The HOA list needs a module.
	 */
	public static void validateHOAMapping(HOAMappingVO hoaMappingVO, APXCTXT apxctxt) {
		if (hoaMappingVO.getModuleId() == null || hoaMappingVO.getModuleId().trim().length() == 0) {
			// The error list is created on first use, so an existing list keeps its entries.
			if (hoaMappingVO.getErrorVOList() == null) {
				hoaMappingVO.setErrorVOList(new ArrayList());
			}
			hoaMappingVO.getErrorVOList().add("E_AC_0093");
		}
	}

	/**
	 * A voucher held in suspense must name its suspense branch.
	 */
	public static void validateSuspenseData(DFVoucherVO voucher, APXCTXT apxctxt) {
		// No error is raised; a missing branch defaults to the search branch. A branch that is
		// already set is kept.
		if (voucher.getSuspenseProductCode() != null && voucher.getSuspenseBranchCode() == null) {
			voucher.setSuspenseBranchCode(voucher.getSearchBranchCode());
		}
	}

	/**
	 * Fills the balances a document prints when the voucher has none.
	 */
	public void validateVoucher(DFVoucherVO voucher) {
		// Only a null current balance is replaced; a zero balance stays.
		if (voucher.getCurrentBalance() == null) {
			voucher.setCurrentBalance(voucher.getOpeningBalance());
		}
	}
}
