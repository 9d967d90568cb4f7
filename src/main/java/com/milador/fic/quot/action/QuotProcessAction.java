/*
 * Handles the quotation screen's actions on quotationVO, which the form posts back each time. Its
 * three keys (quotation, endorsement and option number) form the filter that keyFilter gives the
 * controller and DAO, so they must be set first. Add and delete actions only edit the in-memory
 * header lists and redisplay with INPUT; writing happens in doProcess, saveQuotTerms, doCalculate,
 * doCopy and the status changes. Failures go through handleException, and most such methods then
 * return ERROR.
 */
package com.milador.fic.quot.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.df.vo.DFRequestVO;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.factory.QuotMovtController;
import com.milador.fic.quot.services.vo.QuotCoinsuranceVO;
import com.milador.fic.quot.services.vo.QuotCopyVO;
import com.milador.fic.quot.services.vo.QuotDocumentVO;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotHeaderVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotPolicyCoverageVO;
import com.milador.fic.quot.services.vo.QuotTermsnConditionsVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.utils.QuotRefreshUtil;
import com.milador.fic.quot.utils.QuotUtil;
import com.milador.fic.quot.vo.QuotDefaultVO;
import com.milador.fic.utils.FICDateUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Quotation screen: creates a quotation with its product's defaults, refreshes its descriptions,
 * saves it, enquires it, changes its status (abandon, hold, revoke, void, approve), copies and
 * rates it, and keeps its header lists (co-insurers, documents, policy coverages, terms). The
 * lists are posted back with the form; they are saved with the quotation (terms by
 * saveQuotTerms).
 */
public class QuotProcessAction extends ApexBaseAction {

	private static final long serialVersionUID = 1L;

	private transient FICLogger baseLog = FICLogger.getLogger(QuotProcessAction.class, "QUOT");

	/**
	 * Bound from the posted form; almost every action dereferences it, so it must be posted.
	 */
	protected QuotationVO quotationVO;

	/**
	 * Starts non-null so doCopy can read the new number even when the form posts no copy fields.
	 */
	protected QuotCopyVO quotCopyVO = new QuotCopyVO();

	public QuotationVO getQuotationVO() {
		return quotationVO;
	}

	public void setQuotationVO(QuotationVO quotationVO) {
		this.quotationVO = quotationVO;
	}

	public QuotCopyVO getQuotCopyVO() {
		return quotCopyVO;
	}

	public void setQuotCopyVO(QuotCopyVO quotCopyVO) {
		this.quotCopyVO = quotCopyVO;
	}

	protected QuotCommonFactory factory() {
		return (QuotCommonFactory) FactoryProvider.getQuoteFactory();
	}

	/**
	 * Asks the factory on each call, passing the current context.
	 */
	protected QuotMovtController controller() {
		return factory().getQuotMovtController(getApexContext());
	}

	/**
	 * Built from the keys quotationVO holds at call time, so doEnquiry sets the posted keys before
	 * calling it.
	 */
	protected QuotFilterVO keyFilter() {
		QuotFilterVO filter = factory().getQuotFilterVO();
		filter.setQuotNo(quotationVO.getQuotNo());
		filter.setQuotEndtNo(quotationVO.getQuotEndtNo());
		filter.setQuotOptNo(quotationVO.getQuotOptNo());
		return filter;
	}

	/** Turns the error keys recorded on the quotation into action errors. */
	private void quotationErrors() {
		// Each entry is a message key resolved through getText; the list is cleared afterwards so
		// the same errors are not reported twice.
		for (Iterator it = quotationVO.getErrorVOList().iterator(); it.hasNext();) {
			addActionError(getText((String) it.next()));
		}
		quotationVO.getErrorVOList().clear();
	}

	/** Creates the quotation with its product's defaults; a term already chosen is kept. */
	public String doDefaulting() {
		baseLog.debug("-> doDefaulting()");
		try {
			QuotDefaultVO defaultVO = new QuotDefaultVO();
			defaultVO.setProduct(quotationVO.getProduct());
			defaultVO.setBranch(quotationVO.getBranch());
			defaultVO.setProspect(quotationVO.getProspect());
			defaultVO.setFromDate(quotationVO.getFromDate());
			defaultVO.setUserId(getApexContext().getWebOprId());
			// Read before quotationVO is replaced by the created quotation, then put back over its
			// term only when non-blank; a term of spaces is dropped.
			String term = quotationVO.getTerm();
			quotationVO = controller().createQuotationVO(defaultVO, getApexContext());
			if (term != null && term.trim().length() > 0) {
				quotationVO.setTerm(term);
			}
			// Refreshed after the term is restored, so the derived descriptions follow the kept
			// term.
			quotationVO = (QuotationVO) controller().quotRefresh(quotationVO, getApexContext());
		} catch (Exception e) {
			// The failure is reported but INPUT is still returned, so the form is shown again
			// either way.
			handleException(e);
		}
		baseLog.debug("<- doDefaulting()");
		return INPUT;
	}

	/** Re-derives the descriptions of the quotation's codes; "Error" when that fails. */
	public String doRefresh() {
		baseLog.debug("-> doRefresh()");
		try {
			quotationVO = (QuotationVO) controller().quotRefresh(quotationVO, getApexContext());
			quotationErrors();
		} catch (Exception e) {
			handleException(e);
			return "Error";
		}
		baseLog.debug("<- doRefresh()");
		return INPUT;
	}

	/** Re-derives the descriptions on the screen where a new quotation is defaulted. */
	public String doDefaultRefresh() {
		baseLog.debug("-> doDefaultRefresh()");
		// Looks up only these three descriptions from the posted codes, outside any try, so a
		// failing lookup escapes this method.
		quotationVO.setProductDesc(QuotRefreshUtil.getAuxillaryDesc("Iaxmprod", quotationVO.getProduct(), getApexContext()));
		quotationVO.setBranchDesc(QuotRefreshUtil.getAuxillaryDesc("Iaxmbrch", quotationVO.getBranch(), getApexContext()));
		quotationVO.setProspectName(QuotRefreshUtil.getPartyName(quotationVO.getProspect(), getApexContext()));
		baseLog.debug("<- doDefaultRefresh()");
		return INPUT;
	}

	/** Refreshes and saves the quotation; INPUT with the errors when a code is not valid. */
	public String doProcess() {
		baseLog.debug("-> doProcess()");
		try {
			quotationVO = (QuotationVO) controller().quotRefresh(quotationVO, getApexContext());
			quotationErrors();
			// Refresh errors stop the save: nothing is written and the form comes back with them.
			if (hasActionErrors()) {
				return INPUT;
			}
			// the instalments on the screen: a due date (dd/MM/yyyy) and an amount a row; a blank row is none
			String[] dueDates = req.getParameterValues("hdnInstDueDate");
			String[] amounts = req.getParameterValues("hdnInstAmount");
			// Only as many pairs as the shorter array are read, so three due dates and two amounts
			// give two pairs; an amount such as "12a" throws NumberFormatException, caught below,
			// and nothing is saved.
			if (dueDates != null && amounts != null) {
				List instalments = new ArrayList();
				for (int i = 0; i < dueDates.length && i < amounts.length; i++) {
					if (dueDates[i].trim().length() > 0 && amounts[i].trim().length() > 0) {
						HashMap instalment = new HashMap();
						instalment.put("dueDate", FICDateUtils.getUtilDate(dueDates[i].trim()));
						instalment.put("amount", new BigDecimal(amounts[i].trim()));
						instalments.add(instalment);
					}
				}
				// The list is replaced only when both arrays are posted; otherwise the instalments
				// bound from the form stay as they are.
				quotationVO.setQuotInstallmentVOList(instalments);
			}
			controller().saveQuotation(quotationVO);
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		baseLog.debug("<- doProcess() " + quotationVO.getQuotNo());
		return SUCCESS;
	}

	/** Loads the quotation of the posted keys with its item sections. */
	public String doEnquiry() {
		baseLog.debug("-> doEnquiry()");
		try {
			// Posted hidden keys override the form's only when hdnquotNo is present; the
			// endorsement and option numbers are then taken as posted, even if absent.
			if (req.getParameter("hdnquotNo") != null) {
				quotationVO.setQuotNo(req.getParameter("hdnquotNo"));
				quotationVO.setQuotEndtNo(req.getParameter("hdnquotEndtNo"));
				quotationVO.setQuotOptNo(req.getParameter("hdnquotOptNo"));
			}
			QuotationVO found = controller().findQuotationDetail(keyFilter(), getApexContext());
			if (found == null) {
				addActionError(getText("E_FICQ_ENQ_0001"));
				return INPUT;
			}
			quotationVO = (QuotationVO) controller().quotRefresh(found, getApexContext());
			// Cleared so the enquiry shows the quotation without refresh validation errors.
			quotationVO.getErrorVOList().clear();
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		baseLog.debug("<- doEnquiry()");
		return INPUT;
	}

	private String changeStatus(String status) {
		baseLog.debug("-> changeStatus() " + status);
		try {
			// The stored status changes first; the screen's copy is updated only if that call
			// succeeds.
			controller().changeStatus(keyFilter(), status);
			quotationVO.setQuotStatus(status);
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		baseLog.debug("<- changeStatus()");
		return SUCCESS;
	}

	public String doAbandon() {
		return changeStatus("AB");
	}

	public String doHold() {
		return changeStatus("HD");
	}

	public String doRevokeApplication() {
		return changeStatus("RV");
	}

	public String doVoidQuotation() {
		return changeStatus("VD");
	}

	/** Approves the quotation in the approval workflow. */
	public String quotWorkFlowEnquiryApproval() {
		return changeStatus("AP");
	}

	/** Copies the quotation to the number of quotCopyVO (a new number when none is given). */
	public String doCopy() {
		baseLog.debug("-> doCopy()");
		try {
			// A blank new number draws the next sequence value: 42 becomes 1000000042, minus its
			// first digit "000000042", so "Q000000042".
			if (quotCopyVO.getNewQuotNo() == null || quotCopyVO.getNewQuotNo().trim().length() == 0) {
				Long next = (Long) factory().getQuotationDAO().findRow("ficquot.nextQuotNo", null);
				quotCopyVO.setNewQuotNo("Q" + String.valueOf(1000000000L + next.longValue()).substring(1));
			}
			// The copy comes back from the controller and replaces the screen's quotation.
			quotationVO = controller().copyQuotation(keyFilter(), quotCopyVO, getApexContext());
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		baseLog.debug("<- doCopy() " + quotationVO.getQuotNo());
		return SUCCESS;
	}

	/** Rates the quotation's sections and saves their coverages' premiums, their sums insured and premiums, and the quotation's total premium. */
	public String doCalculate() {
		baseLog.debug("-> doCalculate()");
		try {
			// Order matters: the controller rates first, then the sections, the coverages of all
			// sections gathered into one collection, and finally the header total are written from
			// the rated values.
			quotationVO = controller().doCalcualte(quotationVO, keyFilter(), getApexContext());
			factory().getQuotationDAO().updateAllQuotItemSection(quotationVO.getQuotItemSectionVOList());
			Collection coverages = new ArrayList();
			for (Iterator it = quotationVO.getQuotItemSectionVOList().iterator(); it.hasNext();) {
				coverages.addAll(((QuotItemSectionVO) it.next()).getQuotCoveageVOList());
			}
			factory().getQuotationDAO().updateAllQuotCoverages(coverages, keyFilter());
			factory().getQuotationDAO().update("ficquot.updateFICQ_M_QUOT_totalPremium", quotationVO);
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		baseLog.debug("<- doCalculate() " + quotationVO.getTotalPremium());
		return SUCCESS;
	}

	/** Sends the quotation's document to the document server. */
	public String dfRequest() {
		baseLog.debug("-> dfRequest()");
		try {
			// Keys are joined without separators, so "Q000000042", "000" and "001" give
			// "Q000000042000001"; a null key adds the text "null".
			String uniqueField = quotationVO.getQuotNo() + quotationVO.getQuotEndtNo() + quotationVO.getQuotOptNo();
			DFRequestVO request = new DFRequestVO();
			request.setTemplateID("QUOTATION");
			request.setRequestType("PRINT");
			request.setUniqueField(uniqueField);
			List requests = new ArrayList();
			requests.add(request);
			// the quotation number alone is a search key too (the underwriting COP compliance asks by it)
			HashMap keys = new HashMap();
			keys.put("Key1", quotationVO.getQuotNo());
			new DFClientProxy().executeJob(requests, uniqueField, keys, "QUOT", getApexContext().getWebOprId(),
					getApexContext());
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		baseLog.debug("<- dfRequest()");
		return SUCCESS;
	}

	/**
	 * A missing parameter gives an empty list; otherwise a fixed-size view of the array, which
	 * callers only read.
	 */
	private static List checked(String[] values) {
		return values == null ? new ArrayList() : Arrays.asList(values);
	}

	/** Removes the rows of the list whose property value is among the checked values. */
	private void removeChecked(Collection rows, String parameter, String property) {
		List values = checked(req.getParameterValues(parameter));
		// Each row's property is read by name through Spring's BeanWrapper and matched with equals
		// against the posted strings, so only rows whose value is an equal String are removed;
		// removal goes through the iterator, and every row with a checked code goes.
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Object value = new org.springframework.beans.BeanWrapperImpl(it.next()).getPropertyValue(property);
			if (values.contains(value)) {
				it.remove();
			}
		}
	}

	/**
	 * Stamps the quotation's three keys on the row and returns the same row, so callers can cast
	 * it back.
	 */
	private QuotHeaderVO keyed(QuotHeaderVO row) {
		row.setQuotNo(quotationVO.getQuotNo());
		row.setQuotEndtNo(quotationVO.getQuotEndtNo());
		row.setQuotOptNo(quotationVO.getQuotOptNo());
		return row;
	}

	public String addCoinsuranceVO() {
		QuotCoinsuranceVO row = (QuotCoinsuranceVO) keyed(new QuotCoinsuranceVO());
		row.setCoinsurerCd(req.getParameter("hdnCoinsurerCd"));
		row.setCoinsurerName(QuotRefreshUtil.getPartyName(row.getCoinsurerCd(), getApexContext()));
		String share = req.getParameter("hdnSharePct");
		// A blank or missing share becomes zero; a non-numeric share throws NumberFormatException
		// out of this method, which has no try.
		row.setSharePct(share == null || share.trim().length() == 0 ? BigDecimal.ZERO : new BigDecimal(share.trim()));
		quotationVO.getQuotCoinsuranceVOList().add(row);
		return INPUT;
	}

	public String deleteCoinsuranceVO() {
		removeChecked(quotationVO.getQuotCoinsuranceVOList(), "chkCoinsurer", "coinsurerCd");
		return INPUT;
	}

	public String addDocument() {
		QuotDocumentVO row = (QuotDocumentVO) keyed(new QuotDocumentVO());
		row.setDocCd(req.getParameter("hdnDocCd"));
		row.setDocDesc(req.getParameter("hdnDocDesc"));
		quotationVO.getQuotDocumentVOList().add(row);
		return INPUT;
	}

	public String deleteDocument() {
		removeChecked(quotationVO.getQuotDocumentVOList(), "chkDocument", "docCd");
		return INPUT;
	}

	public String addPolicyCoverage() {
		QuotPolicyCoverageVO row = (QuotPolicyCoverageVO) keyed(factory().getQuotPolicyCoverageVO());
		// The sequence number comes from QuotUtil.nextSeqNo over the current list, padded by
		// prefixZeros to width 3.
		row.setSeqNo(QuotUtil.prefixZeros(QuotUtil.nextSeqNo(quotationVO.getQuotPolicyCoverageVOList()), 3));
		row.setCoverageCd(req.getParameter("hdnCoverageCd"));
		row.setCoverageDesc(QuotRefreshUtil.getAuxillaryDesc("Iaxmcvcd", row.getCoverageCd(), getApexContext()));
		quotationVO.getQuotPolicyCoverageVOList().add(row);
		return INPUT;
	}

	public String deletePolicyCoverage() {
		removeChecked(quotationVO.getQuotPolicyCoverageVOList(), "chkPolicyCoverage", "coverageCd");
		return INPUT;
	}

	/** Loads the quotation's terms. */
	public String showQuotTerms() {
		// Replaces the in-memory list with the saved terms, so unsaved additions on the screen are
		// dropped.
		quotationVO.setQuotTermsVOList(factory().getQuotationDAO().findAll(factory().getQuotTermSelect(), keyFilter()));
		return INPUT;
	}

	private void addTerm(String termCd, String termDesc) {
		QuotTermsnConditionsVO row = (QuotTermsnConditionsVO) keyed(new QuotTermsnConditionsVO());
		row.setSeqNo(QuotUtil.prefixZeros(QuotUtil.nextSeqNo(quotationVO.getQuotTermsVOList()), 3));
		row.setTermCd(termCd);
		// A posted description wins; otherwise it is looked up under "TERM::" plus the code, such
		// as "TERM::T01" for code "T01".
		row.setTermDesc(termDesc != null && termDesc.trim().length() > 0 ? termDesc
				: QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", "TERM::" + termCd, getApexContext()));
		quotationVO.getQuotTermsVOList().add(row);
	}

	public String addQuotTerms() {
		addTerm(req.getParameter("hdnTermCd"), req.getParameter("hdnTermDesc"));
		return INPUT;
	}

	/** Adds every term code checked in the term group. */
	public String addGrpQuotTerms() {
		// Every posted hdnTermCd value gets its own row, with its description always looked up.
		for (Iterator it = checked(req.getParameterValues("hdnTermCd")).iterator(); it.hasNext();) {
			addTerm((String) it.next(), null);
		}
		return INPUT;
	}

	public String deleteQuotTerms() {
		// Terms are checked through the "optTerm" parameter, unlike the "chk" names of the other
		// lists.
		removeChecked(quotationVO.getQuotTermsVOList(), "optTerm", "termCd");
		return INPUT;
	}

	/** Replaces the saved terms of the quotation with the posted ones. */
	public String saveQuotTerms() {
		baseLog.debug("-> saveQuotTerms()");
		try {
			// Delete then insert: every saved term of these keys is removed first, each posted row
			// is re-keyed to this quotation, and an empty list leaves the quotation with no terms.
			factory().getQuotationDAO().delete(factory().getQuotTermDelete(), keyFilter());
			for (Iterator it = quotationVO.getQuotTermsVOList().iterator(); it.hasNext();) {
				keyed((QuotHeaderVO) it.next());
			}
			factory().getQuotationDAO().insertAll(factory().getQuotTermInsert(), quotationVO.getQuotTermsVOList());
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		baseLog.debug("<- saveQuotTerms()");
		return SUCCESS;
	}

	/** Asks the user to confirm before the terms are replaced. */
	public String showConfirmMessage() {
		// Only adds the confirmation message; nothing is changed or saved.
		addActionMessage(getText("I_FICQ_TRM_0001"));
		return INPUT;
	}
}
