/*
 * Writes the defaults from QuotDefaultVO onto the quotation passed in and returns that same
 * object. The product check runs first, so a refused product leaves the quotation untouched and
 * draws no number. populateQuotationVO reads both fields, so it needs the two-argument
 * constructor.
 */
package com.milador.fic.quot.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.exception.QuotCoverageSetupException;
import com.milador.fic.quot.exception.QuotCurrencySetupException;
import com.milador.fic.quot.exception.QuotInstallmentSetupException;
import com.milador.fic.quot.exception.QuotProductSetupException;
import com.milador.fic.quot.exception.QuotSectionClassSetupException;
import com.milador.fic.quot.exception.QuotSetupException;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.utils.QuotRefreshUtil;
import com.milador.fic.quot.vo.QuotDefaultVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Calendar;
import java.util.Date;

/**
 * Fills a new quotation with the defaults of its product: a new quotation number, endorsement
 * "000", option "001", status "PN" (pending enquiry), a one-year period from the start date,
 * term "01" and the currency "SGD". A product that is not in the product master is refused.
 */
public class QuotDefaultingBO {

	private static transient FICLogger log = FICLogger.getLogger(QuotDefaultingBO.class, "QUOT");

	protected QuotDefaultVO qoutDefaultVO;

	protected APXCTXT apexContext;

	public QuotDefaultingBO() {
	}

	public QuotDefaultingBO(QuotDefaultVO quotDefaultVO, APXCTXT apexContext) {
		this.qoutDefaultVO = quotDefaultVO;
		this.apexContext = apexContext;
	}

	public QuotationVO populateQuotationVO(QuotationVO quotationVO) throws QuotProductSetupException,
			QuotCurrencySetupException, QuotInstallmentSetupException, QuotSectionClassSetupException,
			QuotCoverageSetupException, QuotSetupException {
		log.debug("-> populateQuotationVO()");
		String product = qoutDefaultVO.getProduct();
		// A missing product, or one with no description in the "Iaxmprod" master, is refused with
		// the message key in the exception.
		if (product == null || QuotRefreshUtil.getAuxillaryDesc("Iaxmprod", product, apexContext) == null) {
			throw new QuotProductSetupException("E_FICQ_DEF_0001");
		}
		// The next sequence value comes from the "ficquot.nextQuotNo" query, which takes no
		// parameter.
		Long next = (Long) ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotationDAO()
				.findRow("ficquot.nextQuotNo", null);
		// Adding 1000000000 and dropping the leading digit zero-pads to nine digits: 42 gives
		// "1000000042", then "000000042", so the number is "Q000000042"; this holds while the
		// value is below 1000000000.
		quotationVO.setQuotNo("Q" + String.valueOf(1000000000L + next.longValue()).substring(1));
		quotationVO.setQuotEndtNo("000");
		quotationVO.setQuotOptNo("001");
		quotationVO.setQuotStatus("PN");
		quotationVO.setProduct(product);
		quotationVO.setBranch(qoutDefaultVO.getBranch());
		quotationVO.setProspect(qoutDefaultVO.getProspect());
		quotationVO.setSiCurrency("SGD");
		quotationVO.setTerm("01");
		// Without a start date the period starts at the current time.
		Date from = qoutDefaultVO.getFromDate() == null ? new Date() : qoutDefaultVO.getFromDate();
		Calendar to = Calendar.getInstance();
		to.setTime(from);
		// One year is added and then one day taken off, so the period ends the day before the
		// anniversary; a start on the 10th of a month ends on the 9th of that month a year later.
		to.add(Calendar.YEAR, 1);
		to.add(Calendar.DATE, -1);
		quotationVO.setFromDate(from);
		quotationVO.setEffectiveDate(from);
		quotationVO.setToDate(to.getTime());
		log.debug("<- populateQuotationVO() " + quotationVO.getQuotNo());
		return quotationVO;
	}
}
