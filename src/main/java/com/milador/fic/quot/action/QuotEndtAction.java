package com.milador.fic.quot.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.quot.dao.QuotationDAO;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotHeaderVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.utils.QuotUtil;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.factory.CommonUWFactory;

import java.util.Date;
import java.util.Iterator;

/**
 * Quotation endorsement screen: defaults an endorsement of the quotation of the posted keys - a
 * copy of it, with its item sections, under the next endorsement number, with the posted
 * endorsement code, status "PN" and the endorsement taking effect today - and saves it; a
 * quotation that names a posted policy is defaulted from that policy under its own keys instead.
 */
public class QuotEndtAction extends ApexBaseAction {

	private static final long serialVersionUID = 1L;

	private transient FICLogger baseLog = FICLogger.getLogger(QuotEndtAction.class, "QUOT");

	protected QuotationVO quotationVO;

	public QuotationVO getQuotationVO() {
		return quotationVO;
	}

	public void setQuotationVO(QuotationVO quotationVO) {
		this.quotationVO = quotationVO;
	}

	public String quotEndtDefault() {
		baseLog.debug("-> quotEndtDefault()");
		try {
			QuotCommonFactory factory = (QuotCommonFactory) FactoryProvider.getQuoteFactory();
			QuotFilterVO filter = factory.getQuotFilterVO();
			filter.setQuotNo(quotationVO.getQuotNo());
			filter.setQuotEndtNo(quotationVO.getQuotEndtNo());
			filter.setQuotOptNo(quotationVO.getQuotOptNo());
			// Kept from the form, because the copy read below carries the stored code and is then
			// given this one.
			String endtCd = quotationVO.getEndtCd();
			QuotationDAO dao = factory.getQuotationDAO();
			// A policy number of blanks only counts as none.
			if (quotationVO.getPolicyNo() != null && quotationVO.getPolicyNo().trim().length() > 0) {
				// a quotation that names a posted policy is made for its endorsement: defaulted from the policy as last posted, and saved
				((CommonUWFactory) FactoryProvider.getUWFactory()).getQuotEndtDefaulting(filter, getApexContext()).defaultQuotation(quotationVO);
				dao.insertQuotation(quotationVO);
				dao.insertQuotItemSection(quotationVO.getQuotItemSectionVOList());
				// Only this path inserts terms. It returns before the closing log line.
				dao.insertAll(factory.getQuotTermInsert(), quotationVO.getQuotTermsVOList());
				return SUCCESS;
			}
			QuotationVO endorsed = factory.getQuotMovtController(getApexContext()).findQuotationDetail(filter, getApexContext());
			if (endorsed == null) {
				addActionError(getText("E_FICQ_ENQ_0001"));
				return INPUT;
			}
			// The highest endorsement number saved for these keys. The next one is passed to
			// prefixZeros with width 3.
			Integer last = (Integer) dao.findRow("ficquot.selectMaxEndtNo", filter);
			String endtNo = QuotUtil.prefixZeros(last.intValue() + 1, 3);
			// The header, each section and each section's risk take the new number, so the
			// inserted rows carry it rather than the copied one.
			rekey(endorsed, endtNo);
			for (Iterator it = endorsed.getQuotItemSectionVOList().iterator(); it.hasNext();) {
				QuotItemSectionVO section = (QuotItemSectionVO) it.next();
				rekey(section, endtNo);
				// A section without a risk is renumbered alone.
				if (section.getQuotRiskVO() != null) {
					rekey(section.getQuotRiskVO(), endtNo);
				}
			}
			endorsed.setEndtCd(endtCd);
			endorsed.setQuotStatus("PN");
			endorsed.setEffectiveDate(new Date());
			dao.insertQuotation(endorsed);
			dao.insertQuotItemSection(endorsed.getQuotItemSectionVOList());
			// The screen then shows the new endorsement.
			quotationVO = endorsed;
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		baseLog.debug("<- quotEndtDefault() " + quotationVO.getQuotEndtNo());
		return SUCCESS;
	}

	private void rekey(QuotHeaderVO vo, String endtNo) {
		vo.setQuotEndtNo(endtNo);
	}
}
