/*
 * Adds to the base DF DAO a lookup that returns a DFVoucherVO for a voucher header and context.
 */
package com.milador.ficsg.acnt.dao;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dao.ACNTDFDao;
import com.milador.fic.acnt.dto.vo.DFVoucherVO;
import com.milador.fic.acnt.dto.vo.VoucherVO;

public interface SGACNTDFDao  extends ACNTDFDao{
    public DFVoucherVO getMasterHeaderVO(VoucherVO headerVO, APXCTXT apxctxt) ;
}
