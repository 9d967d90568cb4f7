package com.milador.fic.acnt.gl;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dao.GLLinkDao;
import com.milador.fic.acnt.dto.gl.Iamtrlh;
import com.milador.fic.acnt.dto.settlement.SettlementItem;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.FICDateUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.HashMap;
import java.util.List;

/**
 * Writes the GL entries of a settlement: one GL activity, a detail row (IAMTRLD) per amount
 * settled under its head of account, and the activity's header (IAMTRLH) with its totals.
 */
public class GLLinkSettlementHelper {

	protected FICLogger log = FICLogger.getLogger(GLLinkSettlementHelper.class, "Accounts");

	protected GLLinkDao dao;

	protected APXCTXT apxctxt;

	protected String moduleId;

	public GLLinkSettlementHelper(String moduleId, APXCTXT apxctxt) {
		this.moduleId = moduleId;
		this.apxctxt = apxctxt;
		this.dao = ((CommonFactory) FactoryProvider.getAccountsFactory()).getGLLinkDaoInstance();
	}

	public String generateGLActivityNumber() {
		return dao.generateGLActivityNumber();
	}

	/**
	 * Writes one detail row of the activity; returns the number of rows written (1, or 0 for a zero
	 * amount).
	 */
	public int iamtrldEntry(GLLinkDao glLinkDao, String activityNo, int count, String source, String accountCode,
			String referenceNo, FinanceAmount amount, String movementNo, String drcrIndicator, String hoa) {
		// A null or zero amount writes nothing and returns 0. The caller adds this return to its
		// sequence counter, so sequence numbers stay gapless.
		if (amount == null || amount.signum() == 0) {
			return 0;
		}
		HashMap row = new HashMap();
		row.put("ACTIVITY_NO", activityNo);
		row.put("SEQ_NO", String.valueOf(count));
		row.put("ACC_CD", accountCode);
		row.put("SOURCE", source);
		row.put("REFERENCE", referenceNo);
		row.put("MOV_NO", movementNo);
		row.put("HOA", hoa);
		row.put("DRCR", drcrIndicator);
		row.put("CURRENCY", amount.getPrimeCurrency());
		row.put("EXCH_RATE", amount.getExchangeRate());
		// Both amounts are stored unsigned; the side is carried by DRCR alone.
		row.put("AMT_PRIME", amount.getPrimeAmount().abs());
		row.put("AMT_BASE", amount.getBaseAmount().abs());
		return glLinkDao.insertIamtrld(row);
	}

	/**
	 * Whether the items of this source carry an endorsement type that chooses their head of account
	 * (underwriting debit/credit notes).
	 */
	public boolean isValidSettlementEndTypeSource(String source) {
		// Only UW and RI qualify; every other source, null included, gives false.
		return "UW".equals(source) || "RI".equals(source);
	}

	/**
	 * The head of account that knocks off an item of this source: premium (PREM), claims (CLMS),
	 * reinsurance (REIN), else the debtors (DEBT) or creditors (CRED) control.
	 */
	public String getKnockOffHoaForSource(String source, String endType, String endSubType, boolean debit) {
		if ("UW".equals(source)) {
			return "PREM";
		} else if ("CL".equals(source)) {
			return "CLMS";
		} else if ("RI".equals(source)) {
			return "REIN";
		}
		// The head depends on the source alone for UW, CL and RI; the endorsement arguments are
		// not read. For any other source it depends on the debit flag.
		return debit ? "DEBT" : "CRED";
	}

	/**
	 * A knock-off row per item settled, then the header; throws when debits and credits differ.
	 */
	public void glEntriesForSettlement(VoucherVO voucher, List settlementItems) throws GLMismatchException {
		log.debug("-> glEntriesForSettlement()");
		// One number ties every detail row and the header of this settlement together.
		String activityNo = generateGLActivityNumber();
		int count = 1;
		for (int i = 0; i < settlementItems.size(); i++) {
			SettlementItem item = (SettlementItem) settlementItems.get(i);
			// The knock-off goes on the side opposite the item, so a debit item is credited.
			// Sequence numbers advance only for rows actually written.
			count += iamtrldEntry(dao, activityNo, count, item.getSource(), item.getAccountCode(), item.getReferenceNo(),
					item.getSettlementAmount(), item.getCurrentMovementNo(), item.isDebit() ? "C" : "D",
					getKnockOffHoaForSource(item.getSource(), null, null, item.isDebit()));
		}
		dao.insertIamtrlhForSettlement(activityNo, voucher.getAccountCode(), voucher.getSource(), voucher.getReference(),
				apxctxt, FICDateUtils.getCurrentDate());
		Iamtrlh iamtrlh = dao.selectIamtrlhForActivity(activityNo);
		// compareTo ignores scale, so totals of 100.0 and 100.00 count as equal, where equals
		// would not.
		if (iamtrlh.getIAMRH_AMT_DR().compareTo(iamtrlh.getIAMRH_AMT_CR()) != 0) {
			// Rows already written for the activity are left in place; nothing here removes them.
			throw new GLMismatchException(activityNo);
		}
		log.debug("<- glEntriesForSettlement()");
	}
}
