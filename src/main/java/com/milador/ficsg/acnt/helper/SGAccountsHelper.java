/*
 * Looks up one bank record by bank code and currency through a DAO fetched from a Spring context
 * and, when a party record is found for that bank, replaces the bank name with the party's alias.
 */
package com.milador.ficsg.acnt.helper;

import com.milador.fic.auxmaster.dao.AuxiliaryDAO;
import com.milador.fic.auxmaster.vo.BankResultVO;
import com.milador.fic.auxmaster.vo.BankSearchVO;
import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SGAccountsHelper {
	/**
	 * Looked up once when the class is initialised and shared by every call.
	 */
	public static AuxiliaryDAO miscCodeDAO = (AuxiliaryDAO) FICServiceLocator
			.getInstance().getSpringBean(
					"com/milador/fic/resource/applicationContext-AuxServer.xml",
					"miscCodeDAO");

	private static FICLogger log = FICLogger.getLogger(
			SGAccountsHelper.class, "Accounts");

	/**
	 * Returns null when either argument is empty, when the DAO returns null, or when it returns
	 * anything other than exactly one row. On an exception it returns the record already read,
	 * which may lack the alias.
	 */
	public static BankResultVO getBankCodeDomicle(String bankCode, String currency) {
		log.debug("--->getBankCodeDomicle()");
		BankResultVO resultVO = null;
		List bankResult = new ArrayList();
		PartyVO partyVO = null;
		BankSearchVO bankVO = new BankSearchVO();
		if (!Utils.isEmpty(bankCode) && !Utils.isEmpty(currency)) {
			bankVO.setBankCode(bankCode);
			bankVO.setCurrencyCode(currency);

			try {
				bankResult = miscCodeDAO.getBankResults(bankVO);

				if (bankResult != null) {
					if (bankResult.size() == 1) {
						resultVO = (BankResultVO) bankResult.get(0);

						partyVO = Utils.getPartyVO(resultVO.getBankNameCode());

						if (partyVO != null) {
							resultVO.setBankName(partyVO.getAlias());
							log.debug("Alias Name For BankCode " + resultVO.getBankNameCode() + "is " + partyVO.getAlias());
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return resultVO;
			}
			log.debug("<---getBankCodeDomicle()");
			return resultVO;
		} else
			return resultVO;
	}
}
