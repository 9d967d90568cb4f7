/*
 * Extends the settlement DAO with creating a new receipt or payment from a voucher, and finding
 * settlement items for a voucher filter, returned as a HashMap.
 */
package com.milador.ficsg.acnt.dao;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dao.SettlementDao;
import com.milador.fic.acnt.dto.vo.VoucherVO;

import java.util.HashMap;

public interface SGSettlementDao extends SettlementDao {
    public VoucherVO createNewReceipt(APXCTXT installUser, VoucherVO voucher);
    
    public HashMap findAllSettlementItems(APXCTXT apxctxt, VoucherVO voucherFilterVO);
    
    public VoucherVO createNewPayment(APXCTXT installUser, VoucherVO voucher);
}
