/*
 * Rewrites the keys of a quotation in place so it can be stored as a new one. The quotation, each
 * of its item sections and each section's risk all pass through rekey. The same object passed in
 * is returned.
 */
package com.milador.fic.quot.bo;

import com.milador.fic.quot.services.vo.QuotCopyVO;
import com.milador.fic.quot.services.vo.QuotHeaderVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Iterator;

/**
 * Copies a quotation with its item sections to the new quotation number of the copy request:
 * the copy starts as endorsement "000", option "001", status "PN".
 */
public class QuotCopyBO {

	private static transient FICLogger log = FICLogger.getLogger(QuotCopyBO.class, "QUOT");

	public QuotationVO quotCopy(QuotationVO quotationVO, QuotCopyVO quotCopyVO) {
		log.debug("-> quotCopy() " + quotationVO.getQuotNo() + " to " + quotCopyVO.getNewQuotNo());
		rekey(quotationVO, quotCopyVO.getNewQuotNo());
		quotationVO.setQuotStatus("PN");
		// A null section list is allowed; then only the quotation itself gets the new keys.
		if (quotationVO.getQuotItemSectionVOList() != null) {
			for (Iterator it = quotationVO.getQuotItemSectionVOList().iterator(); it.hasNext();) {
				QuotItemSectionVO section = (QuotItemSectionVO) it.next();
				rekey(section, quotCopyVO.getNewQuotNo());
				if (section.getQuotRiskVO() != null) {
					rekey(section.getQuotRiskVO(), quotCopyVO.getNewQuotNo());
				}
			}
		}
		log.debug("<- quotCopy()");
		return quotationVO;
	}

	/**
	 * Only the number, endorsement and option change, so item and section numbers stay as they
	 * were.
	 */
	private void rekey(QuotHeaderVO vo, String quotNo) {
		vo.setQuotNo(quotNo);
		vo.setQuotEndtNo("000");
		vo.setQuotOptNo("001");
	}
}
