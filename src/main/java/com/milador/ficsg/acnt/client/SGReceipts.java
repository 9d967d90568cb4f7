/*
 * Extends the base receipts screen so that, after four parent actions (refilter, back to the
 * filter screen, refresh payment, and finding held or pending settlement items), the voucher's
 * fund type code is turned into a description. Each override runs the parent method first. Then,
 * if the voucher holds a non-empty fund type code, it asks AuxProxy for the miscellaneous
 * description under "DOMC::" plus that code and stores it on the voucher. The parent's result is
 * returned unchanged. The casts need the voucher to be an SGVoucherVO, which the constructor sets
 * up.
 */
package com.milador.ficsg.acnt.client;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.client.Receipts;
import com.milador.fic.acnt.common.ficinterface.AuxProxy;
import com.milador.fic.utils.FICStringUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.acnt.dto.vo.SGVoucherVO;

import java.util.List;

public class SGReceipts extends Receipts {
    /**
     * Replaces the inherited settlementItems reference with the given list itself; no copy is
     * made.
     */
    public void setSettlementItems(List settlementItems) {
        this.settlementItems=settlementItems;
    }
    
 
    public SGReceipts() {
        super();
        // Sets voucher to an SGVoucherVO after super(), so the casts in the overrides below find
        // that type.
        voucher= new SGVoucherVO();
    }
    private FICLogger log = FICLogger.getLogger(SGReceipts.class,"Accounts");

    public String RefreshFilter() {
        log.debug("SGReceipts -->RefreshFilter()");
        String fundTp = null;
        String fundTpDesc = null;
        APXCTXT apexContext = getApexContext();
        // The lookup runs after the parent call so it sees the voucher as the parent leaves it;
        // the parent's navigation result is passed back unchanged.
        String result =super.RefreshFilter();
        if( (voucher != null) && (FICStringUtils.isNotEmpty(((SGVoucherVO)voucher).getFundTypeCode())) ) {
            fundTp = ((SGVoucherVO)voucher).getFundTypeCode();
            // The key is a fixed prefix plus the code, e.g. fund type code "X" gives "DOMC::X".
            fundTpDesc =  AuxProxy.getMiscellaneousDescription("DOMC::"+fundTp, apexContext);
            ((SGVoucherVO)voucher).setFundTypeCdDesc(fundTpDesc);
        }

        log.debug("SGReceipts <--RefreshFilter()");
        return result;
    }

    public String backToFilterScreen() {
        log.debug("SGReceipts -->backToFilterScreen()");
        String fundTp = null;
        String fundTpDesc = null;
        APXCTXT apexContext = getApexContext();

        String result =super.backToFilterScreen();
        // Skipped when voucher is null or its fund type code is empty, so any description already
        // on the voucher stays as it was.
        if( (voucher != null) && (FICStringUtils.isNotEmpty(((SGVoucherVO)voucher).getFundTypeCode())) ) {
            fundTp = ((SGVoucherVO)voucher).getFundTypeCode();
            fundTpDesc =  AuxProxy.getMiscellaneousDescription("DOMC::"+fundTp, apexContext);
            ((SGVoucherVO)voucher).setFundTypeCdDesc(fundTpDesc);
        }

        log.debug("SGReceipts <--backToFilterScreen()");
        return result;
    }
    
    public String refreshPayment() {
        log.debug("SGReceipts -->refreshPayment()");
        String fundTp = null;
        String fundTpDesc = null;
        APXCTXT apexContext = getApexContext();

        // This calls the parent's refreshPayment, so the result and navigation are those of
        // refreshPayment.
        String result =super.refreshPayment();
        if( (voucher != null) && (FICStringUtils.isNotEmpty(((SGVoucherVO)voucher).getFundTypeCode())) ) {
            fundTp = ((SGVoucherVO)voucher).getFundTypeCode();
            fundTpDesc =  AuxProxy.getMiscellaneousDescription("DOMC::"+fundTp, apexContext);
            ((SGVoucherVO)voucher).setFundTypeCdDesc(fundTpDesc);
        }

        log.debug("SGReceipts <--refreshPayment()");
        return result;
    }

    
    public String findHeldPendingSettlementItems() {
        log.debug("SGReceipts -->findHeldPendingSettlementItems()");
        String fundTp = null;
        String fundTpDesc = null;
        APXCTXT apexContext = getApexContext();

        // As in the other overrides, the fund type description is refreshed after the parent
        // search.
        String result =super.findHeldPendingSettlementItems();
        if( (voucher != null) && (FICStringUtils.isNotEmpty(((SGVoucherVO)voucher).getFundTypeCode())) ) {
            fundTp = ((SGVoucherVO)voucher).getFundTypeCode();
            fundTpDesc =  AuxProxy.getMiscellaneousDescription("DOMC::"+fundTp, apexContext);
            ((SGVoucherVO)voucher).setFundTypeCdDesc(fundTpDesc);
        }
        log.debug("SGReceipts <--findHeldPendingSettlementItems()");
        return result;
    }
}
