/*
 * Splits the document key into account, source and reference, loads the voucher's header through
 * the DF DAO, and returns that header's map for the given document setup, or null when no header
 * is found.
 */
package com.milador.fic.acnt.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dao.ACNTDFDao;
import com.milador.fic.acnt.dto.vo.DFVoucherVO;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.utils.framework.FactoryProvider;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The accounts printing bean that the document server calls back: the data of a voucher's
 * document, found by its key "account,source,reference".
 */
public class ACNTDFPrintingBean extends ApexBaseSessionBean {

	private static final long serialVersionUID = 1L;

	public Map getHashMapData(String uniqueField, Map docSetupMap, APXCTXT apxctxt) throws RemoteException {
		log.debug("-> getHashMapData()", uniqueField);
		// The key needs at least three comma-separated parts. "ACC1,SRC,REF9" sets account ACC1,
		// source SRC and reference REF9, and any later parts are ignored. Because split drops
		// trailing empty strings, "ACC1,SRC," yields only two parts and key[2] throws
		// ArrayIndexOutOfBoundsException.
		String[] key = uniqueField.split(",");
		VoucherVO voucher = ((CommonFactory) FactoryProvider.getAccountsFactory()).getVoucherVO();
		voucher.setAccountCode(key[0]);
		voucher.setSource(key[1]);
		voucher.setReference(key[2]);
		ACNTDFDao dao = ((CommonFactory) FactoryProvider.getAccountsFactory()).getACNTDFDaoInstance();
		DFVoucherVO dfVoucherVO = dao.getMasterHeaderVO(voucher, apxctxt);
		log.debug("<- getHashMapData()");
		return dfVoucherVO == null ? null : dfVoucherVO.getDocHashMapData(docSetupMap);
	}
}
