/*
 * Copies a quotation, then re-applies product defaults to the copy. After the base copy, it loads
 * the keyword/value rows for collection IUMPL1A from the product's setup ("P_<product>", section
 * "defaults_IUMPL1A"). It maps them onto the quotation through QuotFieldMapCache, using the
 * sum-insured currency and a rate of 1. Every item section then gets the quotation's effective
 * from and to dates.
 */
package com.milador.ficsg.quot.bo;

import com.milador.fic.quot.bo.QuotCopyBO;
import com.milador.fic.quot.dao.QuotSetUpDAO;
import com.milador.fic.quot.exception.QuotSetupException;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.services.vo.QuotCopyVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.utils.QuotFieldMapCache;
import com.milador.fic.quot.vo.setup.QuotINISysVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.quot.services.vo.SGQuotItemSectionVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SGQuotCopyBO extends QuotCopyBO {
    private static transient FICLogger log = FICLogger.getLogger(SGQuotCopyBO.class, "QUOT");

    @Override
    public QuotationVO quotCopy(QuotationVO quotationVO, QuotCopyVO quotCopyVO) {
        log.debug("---->quotCopy()");
        quotationVO = super.quotCopy(quotationVO, quotCopyVO);
        //Add collections defaulting here
        String sCollName = "IUMPL1A";

        String homeCurr = quotationVO.getSiCurrency();

        HashMap collentryMap = readProductINI(("P_" + quotationVO.getProduct()), sCollName);

        QuotFieldMapCache oQuotFieldMapCache = null;
        // If getInstance throws, the stack trace is printed and the cache stays null, so the
        // setFieldMapToVo call below fails with NullPointerException.
        try {
            oQuotFieldMapCache = QuotFieldMapCache.getInstance();
        } catch (QuotSetupException e) {
            e.printStackTrace();
        }
        // The rate is fixed at 1 because the defaults are applied in the quotation's own
        // sum-insured currency.
        quotationVO = (QuotationVO) oQuotFieldMapCache.setFieldMapToVo(collentryMap, sCollName, homeCurr,
                new BigDecimal(1), quotationVO);
        if (quotationVO.getQuotItemSectionVOList() != null) {
            Iterator itr = quotationVO.getQuotItemSectionVOList().iterator();
            while (itr.hasNext()) {
                // The cast requires every section in the list to be an SGQuotItemSectionVO; any
                // other type throws ClassCastException.
                SGQuotItemSectionVO quotItemSectionVO = (SGQuotItemSectionVO) itr.next();
                //every section takes the effective dates of the quotation.
                quotItemSectionVO.setEffectiveFromDate(quotationVO.getEffectiveDate());
                quotItemSectionVO.setEffectiveToDate(quotationVO.getToDate());
            }
        }

        log.debug("<----quotCopy()");
        return quotationVO;
    }

    /**
     * Builds a keyword-to-value map from the setup rows for the given file and section. For
     * example, product "MTR" gives file "P_MTR" and section "defaults_IUMPL1A". A null or empty
     * result yields an empty map, and a repeated keyword keeps the value of its last row.
     */
    protected  HashMap readProductINI(String fileName, String strSectionName) {
        log.debug("->setProductINI()");
        Collection quotIniSysVOList = null;
        HashMap hmZaxminit = new HashMap();
        QuotINISysVO quotIniSysVO = ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotINISysVO();
        String sectionName = "defaults_" + strSectionName;
        quotIniSysVO.setFileName(fileName);
        quotIniSysVO.setSectName(sectionName);
        QuotSetUpDAO quotSetUpDAO = ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotSetUpDAO();
        quotIniSysVOList = quotSetUpDAO.findAllZaxminit(quotIniSysVO);
        if (quotIniSysVOList != null && quotIniSysVOList.size() > 0) {
            Iterator it = quotIniSysVOList.iterator();
            while (it.hasNext()) {
                quotIniSysVO = (QuotINISysVO) it.next();
                hmZaxminit.put(quotIniSysVO.getKeyWord(), quotIniSysVO.getValue());
            }
        }
        log.debug("<-setProductINI()");
        return hmZaxminit;
    }
}
