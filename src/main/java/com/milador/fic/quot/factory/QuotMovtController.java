/*
 * Runs quotation operations by fetching a DAO or business object from the factory on each call and
 * delegating to it. Loading is a two-step read, header and then sections. Copying reuses that
 * read, then inserts the header and the sections separately. Saving probes for the header row to
 * choose between insert and update.
 */
package com.milador.fic.quot.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.bo.QuotRefreshBO;
import com.milador.fic.quot.dao.QuotationDAO;
import com.milador.fic.quot.exception.QuotCoverageSetupException;
import com.milador.fic.quot.exception.QuotCurrencySetupException;
import com.milador.fic.quot.exception.QuotInstallmentSetupException;
import com.milador.fic.quot.exception.QuotProductSetupException;
import com.milador.fic.quot.exception.QuotSectionClassSetupException;
import com.milador.fic.quot.exception.QuotSetupException;
import com.milador.fic.quot.services.vo.QuotCopyVO;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.vo.QuotDefaultVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Collection;

/**
 * Moves a quotation through its life: creates it with its product's defaults, refreshes its
 * descriptions, loads, saves, copies and rates it, and changes its status. Every part it uses
 * comes from the module factory.
 */
public class QuotMovtController {

	protected transient FICLogger log = FICLogger.getLogger(QuotMovtController.class, "QUOT");

	/**
	 * Resolved once at construction, so a controller keeps the factory that was current when it
	 * was built.
	 */
	protected QuotCommonFactory mainFactory = (QuotCommonFactory) FactoryProvider.getQuoteFactory();

	/**
	 * Set only by the one-argument constructor; every method here takes its own context parameter
	 * instead of reading this field.
	 */
	protected APXCTXT apxContext;

	public QuotMovtController() {
	}

	public QuotMovtController(APXCTXT apxCtx) {
		this.apxContext = apxCtx;
	}

	public QuotationVO createQuotationVO(QuotDefaultVO quotDefaultVO, APXCTXT apxCtx) throws QuotProductSetupException,
			QuotCurrencySetupException, QuotInstallmentSetupException, QuotSectionClassSetupException,
			QuotCoverageSetupException, QuotSetupException {
		log.debug("-> createQuotationVO()");
		// The defaulting BO fills an empty VO from the factory. The declared setup exceptions are
		// not caught here, so they reach the caller.
		QuotationVO quotationVO = mainFactory.getQuotDefaultingBO(quotDefaultVO, apxCtx).populateQuotationVO(
				mainFactory.getQuotationVO());
		log.debug("<- createQuotationVO()");
		return quotationVO;
	}

	public Object quotRefresh(QuotationVO quotationVO, APXCTXT apxCtx) {
		log.debug("-> quotRefresh()");
		QuotRefreshBO refreshBO = mainFactory.getQuotRefreshBO(apxCtx);
		refreshBO.setQuotationVO(quotationVO);
		Object result = refreshBO.refreshQuotation();
		log.debug("<- quotRefresh()");
		return result;
	}

	public Object quotItemRefresh(QuotItemSectionVO quotItemSectionVO, APXCTXT apxCtx) {
		log.debug("-> quotItemRefresh()");
		QuotRefreshBO refreshBO = mainFactory.getQuotRefreshBO(apxCtx);
		refreshBO.setQuotItemSectionVO(quotItemSectionVO);
		Object result = refreshBO.refreshItemSection();
		log.debug("<- quotItemRefresh()");
		return result;
	}

	public QuotationVO findQuotationDetail(QuotFilterVO quotFilterVO, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findQuotationDetail()");
		QuotationDAO dao = mainFactory.getQuotationDAO();
		QuotationVO quotationVO = dao.findQuotation(quotFilterVO);
		// Sections are loaded only when the header exists; a missing quotation returns null
		// without querying the item tables.
		if (quotationVO != null) {
			quotationVO.setQuotItemSectionVOList(dao.findAllQuotItemSectionVO(quotFilterVO));
		}
		log.debug("<- findQuotationDetail()");
		return quotationVO;
	}

	/**
	 * Saves the quotation header: a new quotation is inserted, a known one updated.
	 */
	public void saveQuotation(QuotationVO quotationVO) {
		log.debug("-> saveQuotation() " + quotationVO.getQuotNo());
		QuotationDAO dao = mainFactory.getQuotationDAO();
		QuotFilterVO filter = mainFactory.getQuotFilterVO();
		filter.setQuotNo(quotationVO.getQuotNo());
		filter.setQuotEndtNo(quotationVO.getQuotEndtNo());
		filter.setQuotOptNo(quotationVO.getQuotOptNo());
		// Probes the header by primary key through the generic findRow. No row means insert, of
		// the header plus its lists. A row means update, which deletes and reinserts coverages,
		// coinsurance, documents and installments. Sections are not saved here.
		if (dao.findRow("ficquot.selectFICQ_M_QUOT_pkey", filter) == null) {
			dao.insertQuotation(quotationVO);
		} else {
			dao.updateQuotation(quotationVO);
		}
		log.debug("<- saveQuotation()");
	}

	/**
	 * Sets the status of the quotation of the filter.
	 */
	public void changeStatus(QuotFilterVO quotFilterVO, String status) {
		log.debug("-> changeStatus() " + quotFilterVO.getQuotNo() + " " + status);
		// The status is written into the caller's filter object, so the caller sees that object
		// changed after the call.
		quotFilterVO.setQuotStatus(status);
		mainFactory.getQuotationDAO().updateQuotStatus(quotFilterVO);
		log.debug("<- changeStatus()");
	}

	/**
	 * Copies the quotation of the filter with its sections to the new number and saves the copy.
	 */
	public QuotationVO copyQuotation(QuotFilterVO quotFilterVO, QuotCopyVO quotCopyVO, APXCTXT apxCtxt) throws Exception {
		log.debug("-> copyQuotation()");
		// The source quotation must exist; the loaded detail, sections included, is what the copy
		// BO works on.
		QuotationVO quotationVO = findQuotationDetail(quotFilterVO, apxCtxt);
		quotationVO = mainFactory.getQuotCopyBO().quotCopy(quotationVO, quotCopyVO);
		QuotationDAO dao = mainFactory.getQuotationDAO();
		// Always inserts; unlike saveQuotation, nothing checks whether the target keys already
		// exist.
		dao.insertQuotation(quotationVO);
		dao.insertQuotItemSection(quotationVO.getQuotItemSectionVOList());
		log.debug("<- copyQuotation()");
		return quotationVO;
	}

	/**
	 * Rates the quotation's sections (the rated sections are saved by the caller).
	 */
	public QuotationVO doCalcualte(QuotationVO quotationVO, QuotFilterVO quotFilterVO, APXCTXT apxCtxt) {
		log.debug("-> doCalcualte()");
		QuotationDAO dao = mainFactory.getQuotationDAO();
		// Sections are reread from storage by the filter, replacing any list the caller set on the
		// VO, so unsaved section edits are not rated.
		Collection sections = dao.findAllQuotItemSectionVO(quotFilterVO);
		quotationVO.setQuotItemSectionVOList(sections);
		// The rating BO returns the rated quotation; nothing is written back to storage here.
		quotationVO = (QuotationVO) mainFactory.getQuotItemRatingBO(quotationVO, apxCtxt).doCalculate();
		log.debug("<- doCalcualte()");
		return quotationVO;
	}
}
