/*
 * Loads and recalculates SG quotations. The detail lookup reads the quotation header and its item
 * sections through the SG DAO and joins them. Calculation reloads item sections and installments
 * through the factory's quotation DAO and aligns section dates with the quotation. It then hands
 * the assembled quotation to the item rating BO and returns that BO's result. Quotation creation
 * is left to the parent class.
 */
package com.milador.ficsg.quot.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.bo.QuotItemRatingBO;
import com.milador.fic.quot.dao.QuotationDAO;
import com.milador.fic.quot.exception.QuotCoverageSetupException;
import com.milador.fic.quot.exception.QuotCurrencySetupException;
import com.milador.fic.quot.exception.QuotInstallmentSetupException;
import com.milador.fic.quot.exception.QuotProductSetupException;
import com.milador.fic.quot.exception.QuotSectionClassSetupException;
import com.milador.fic.quot.exception.QuotSetupException;
import com.milador.fic.quot.factory.QuotMovtController;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.vo.QuotDefaultVO;
import com.milador.ficsg.quot.dao.SGQuotationDAO;
import com.milador.ficsg.quot.proxy.SGQuotProxy;
import com.milador.ficsg.quot.services.vo.SGQuotItemSectionVO;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;

import java.util.Collection;

public class SGQuotMovtController extends QuotMovtController {
	private APXCTXT apxCtx = null;

	public SGQuotMovtController() {

	}

	public SGQuotMovtController(APXCTXT apxCtx) {
		this.apxCtx = apxCtx;
	}

	@Override
	public QuotationVO createQuotationVO(QuotDefaultVO quotDefaultVO,
			APXCTXT apxCtx) throws QuotProductSetupException,
			QuotCurrencySetupException, QuotInstallmentSetupException,
			QuotSectionClassSetupException, QuotCoverageSetupException,
			QuotSetupException {
		// Delegates wholly to the parent; this override adds no SG behaviour.
		QuotationVO sgquotationVO = super.createQuotationVO(quotDefaultVO,
				apxCtx);

		return sgquotationVO;
	}

	public QuotationVO findQuotationDetail(QuotFilterVO quotFilterVO,
			APXCTXT apxCtxt) throws Exception {
		log.debug("->findQuotationDetail()");

		SGQuotationDAO sgquotationDAO = (SGQuotationDAO) SGQuotProxy
				.getDAO("SGQuotationDAO");
		// The header is fetched first; a null result here would make the list assignment below
		// throw NullPointerException.
		QuotationVO quotationVO = sgquotationDAO.findQuotation(quotFilterVO);
		Collection quotItemSectionVOList = sgquotationDAO
				.findAllQuotItemSectionVO(quotFilterVO);

		quotationVO.setQuotItemSectionVOList(quotItemSectionVOList);

		log.debug("<-findQuotationDetail()");
		return quotationVO;
	}

	public QuotationVO doCalcualte(QuotationVO quotationVO,
			QuotFilterVO quotFilterVO, APXCTXT apxCtxt) {

		QuotationDAO quotationDAO = mainFactory.getQuotationDAO();
		SGQuotationDAO sgquotationDAO = (SGQuotationDAO) SGQuotProxy
				.getDAO("SGQuotationDAO");

		Collection quotItemSectionVOList = quotationDAO
				.findAllQuotItemSectionVO(quotFilterVO);
		// Each section must be an SG item section; any other type stops the loop with a
		// ClassCastException. The from date is copied only while the calculate flag is set, but
		// the to date always follows the quotation.
		for (Object obj : quotItemSectionVOList) {
			SGQuotItemSectionVO itemSectionVO = (SGQuotItemSectionVO) obj;
			if (((SGQuotationVO)quotationVO).getCalculateFlag()) {
				itemSectionVO.setEffectiveFromDate(quotationVO
						.getEffectiveDate());
			}
			itemSectionVO.setEffectiveToDate(quotationVO.getToDate());
		}
		((SGQuotationVO)quotationVO).setCalculateFlag(false);
		// The flag is cleared only after the loop, so every section in this call gets the
		// effective date. A later call with the flag false keeps those from dates; for example,
		// three sections set on the first run keep them on the second.
		quotationVO.setQuotItemSectionVOList(quotItemSectionVOList);

		Collection quotInstVOList = quotationDAO
				.findAllQuotInstallments(quotFilterVO);
		quotationVO.setQuotInstallmentVOList(quotInstVOList);
		// Sections and installments are attached before the rating BO is built, so the BO is
		// handed the quotation with both lists. The value returned is the result of its
		// calculation, cast back to a quotation.
		QuotItemRatingBO quotItemRatingBO = mainFactory.getQuotItemRatingBO(
				quotationVO, apxCtxt);
		quotationVO = (QuotationVO) quotItemRatingBO.doCalculate();
		return quotationVO;

	}
}
