/*
 * Fills a new quotation with its defaults, extending the base defaulting step. After the base
 * population, it records the portal operator id from the defaulting VO's user id. It then sets
 * fire protection and risk management to "MODERATE", overwriting any values the base step set.
 */
package com.milador.ficsg.quot.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.bo.QuotDefaultingBO;
import com.milador.fic.quot.exception.QuotCoverageSetupException;
import com.milador.fic.quot.exception.QuotCurrencySetupException;
import com.milador.fic.quot.exception.QuotInstallmentSetupException;
import com.milador.fic.quot.exception.QuotProductSetupException;
import com.milador.fic.quot.exception.QuotSectionClassSetupException;
import com.milador.fic.quot.exception.QuotSetupException;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.vo.QuotDefaultVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;

public class SGQuotDefaultingBO extends QuotDefaultingBO {
    private static transient FICLogger log = FICLogger.getLogger(SGQuotDefaultingBO.class, "QUOT");

    public SGQuotDefaultingBO(QuotDefaultVO quotDefaultVO, APXCTXT apexContext) {
        super(quotDefaultVO, apexContext);
    }

    /**
     * Unlike the other constructor, this one passes no defaulting VO or context to the base class.
     */
    public SGQuotDefaultingBO() { //Do nothing
    }

    /**
     * @param quotationVO
     * @return QuotationVO
     */
    @Override
    public QuotationVO populateQuotationVO(QuotationVO quotationVO)
            throws QuotProductSetupException, QuotCurrencySetupException, QuotInstallmentSetupException,
            QuotSectionClassSetupException, QuotCoverageSetupException, QuotSetupException {
        log.debug("-->SG : populateQuotationVO");

        // The base result is cast to SGQuotationVO on the next line, so it must be that subtype or
        // a ClassCastException follows.
        quotationVO = super.populateQuotationVO(quotationVO);
        ((SGQuotationVO) quotationVO).setPortalOprId(qoutDefaultVO.getUserId());

        // These fixed values are applied after the base population, so they take precedence over
        // whatever it assigned.
        quotationVO.setFireProtection("MODERATE");
        quotationVO.setRiskMangt("MODERATE");
        log.debug("<--SG : populateQuotationVO");
        return quotationVO;
    }
}
