package com.milador.fic.acnt.adapter.proxy;

import com.milador.fic.acnt.dto.search.VoucherSearch;
import com.milador.fic.acnt.dto.vo.DrCrVO;
import java.util.List;
/**
 * Entry of other modules into accounts: GL entries and debit/credit notes.
 */
public class AccountsAdapter {

	/** The module the entries come from ("CL" claims, "UW" underwriting). */
	protected String moduleId;

	/** The caller's context. */
	protected com.milador.aic.common.APXCTXT apxCTXT;

	public AccountsAdapter() {
	}

	public AccountsAdapter(String moduleId, com.milador.aic.common.APXCTXT apxCTXT) throws com.milador.aic.common.exception.ObjectNotFoundException,
			com.milador.aic.common.exception.InvalidDataException, com.milador.aic.common.exception.AccAdapterException {
		this.moduleId = moduleId;
		this.apxCTXT = apxCTXT;
	}

	/**
	 * The debit/credit notes of the module raised for the claim's movement, referenced claim number "-"
	 * movement number (number and accounting date).
	 */
	public List findDrCrDetailsForClaimNumber(String claimNo, String mvmtNo) {
		java.util.Map param = new java.util.HashMap();
		param.put("source", moduleId);
		param.put("claimNo", claimNo);
		param.put("mvmtNo", mvmtNo);
		return ((com.milador.fic.utils.dao.ApexBaseDAO) com.milador.fic.utils.servicelocator.FICServiceLocator.getInstance()
				.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "claimsLookupDAO"))
				.findAll("Claims.findDrCrDetailsForClaimNumber", param);
	}

	/**
	 * Posts a GL journal entry of the debit/credit note under the transaction code and reference key:
	 * one activity, each coverage's amount debited to the transaction code's head of account and
	 * credited to the coverage's, then the activity's header. When the first argument is "DRCR" the
	 * note itself is raised too, as an open item of its account in the master file: a debit note,
	 * or a credit note when its coverages come to less than zero.
	 */
	public void createGLEntry(String strCreate, String transactionCode, String referenceKey, DrCrVO drCrVO)
			throws com.milador.aic.common.exception.InvalidDataException, com.milador.aic.common.exception.AccAdapterException {
		if (drCrVO == null || drCrVO.getCoverages() == null) {
			throw new com.milador.aic.common.exception.InvalidDataException("No coverages to post for " + referenceKey);
		}
		try {
			com.milador.fic.acnt.dao.GLLinkDao dao = ((com.milador.fic.acnt.factory.CommonFactory) com.milador.fic.utils.framework.FactoryProvider
					.getAccountsFactory()).getGLLinkDaoInstance();
			String activityNo = dao.generateGLActivityNumber();
			int seq = 1;
			for (java.util.Iterator it = drCrVO.getCoverages().iterator(); it.hasNext();) {
				Object coverage = it.next();
				java.util.HashMap row = new java.util.HashMap();
				row.put("ACTIVITY_NO", activityNo);
				row.put("ACC_CD", drCrVO.getAccountCode());
				row.put("SOURCE", moduleId);
				if (coverage instanceof com.milador.fic.acnt.adapter.dao.accnts.Iamtrld) {
					com.milador.fic.acnt.adapter.dao.accnts.Iamtrld detail = (com.milador.fic.acnt.adapter.dao.accnts.Iamtrld) coverage;
					row.put("REFERENCE", detail.getIAMRD_BACKWARD_REF());
					row.put("CURRENCY", detail.getIAMRD_ORG_CURR());
					row.put("EXCH_RATE", detail.getIAMRD_CURR_RT());
					row.put("AMT_PRIME", detail.getIAMRD_ORG_AMT());
					row.put("AMT_BASE", detail.getIAMRD_BASE_AMT());
					row.put("COVERAGE", detail.getIAMRD_COV_CD());
				} else {
					com.milador.fic.acnt.dto.vo.AccountsCoverageVO cover = (com.milador.fic.acnt.dto.vo.AccountsCoverageVO) coverage;
					row.put("REFERENCE", cover.getReference());
					row.put("CURRENCY", cover.getCoverageCurrentBalance().getPrimeCurrency());
					row.put("EXCH_RATE", cover.getCoverageCurrentBalance().getExchangeRate());
					row.put("AMT_PRIME", cover.getCoverageCurrentBalance().getPrimeAmount());
					row.put("AMT_BASE", cover.getCoverageCurrentBalance().getBaseAmount());
					row.put("COVERAGE", cover.getCoverageCode());
				}
				// the transaction's head of account is debited, the coverage's credited
				row.put("SEQ_NO", String.valueOf(seq++));
				row.put("HOA", transactionCode);
				row.put("DRCR", "D");
				dao.insertIamtrld(row);
				java.util.HashMap credit = new java.util.HashMap(row);
				credit.put("SEQ_NO", String.valueOf(seq++));
				credit.put("HOA", row.get("COVERAGE"));
				credit.put("DRCR", "C");
				dao.insertIamtrld(credit);
			}
			dao.insertIamtrlhForSettlement(activityNo, drCrVO.getAccountCode(), moduleId, referenceKey, apxCTXT,
					drCrVO.getAccountingDate() == null ? new java.util.Date() : drCrVO.getAccountingDate());
			if ("DRCR".equals(strCreate)) {
				com.milador.fic.currency.FinanceAmount amount = null;
				for (java.util.Iterator it = drCrVO.getCoverages().iterator(); it.hasNext();) {
					com.milador.fic.currency.FinanceAmount balance = ((com.milador.fic.acnt.dto.vo.AccountsCoverageVO) it.next())
							.getCoverageCurrentBalance();
					amount = amount == null ? (com.milador.fic.currency.FinanceAmount) balance.clone() : amount.add(balance);
				}
				java.util.HashMap note = new java.util.HashMap();
				note.put("drCr", drCrVO);
				note.put("reference", referenceKey);
				note.put("source", moduleId);
				note.put("amount", amount);
				note.put("debit", amount.isNegative() ? "N" : "Y");
				((com.milador.fic.acnt.factory.CommonFactory) com.milador.fic.utils.framework.FactoryProvider.getAccountsFactory())
						.getSettlementDaoInstance().insert("Acnt.insertDrCrNote", note);
			}
		} catch (RuntimeException e) {
			throw new com.milador.aic.common.exception.AccAdapterException("GL entry of " + referenceKey + " could not be posted", e);
		}
	}

	/**
	 * The vouchers (receipts, payments, journals) that the search names: voucher number, and account
	 * and source where given.
	 */
	public List findVoucherList(VoucherSearch voucherSearch) {
		return ((com.milador.fic.acnt.factory.CommonFactory) com.milador.fic.utils.framework.FactoryProvider.getAccountsFactory())
				.getSettlementDaoInstance().findAll("Acnt.findVoucherList", voucherSearch);
	}

	/**
	 * The voucher of the account with the reference (a receipt settling the document's policy) as the
	 * document prints it: reference, accounting date, currency and amount; null when there is none.
	 */
	public String populateDFVoucherVO(String accountCode, String reference) {
		VoucherSearch search = new VoucherSearch();
		search.setAccountCode(accountCode);
		search.setVoucherNumber(reference);
		List vouchers = findVoucherList(search);
		if (vouchers.isEmpty()) {
			return null;
		}
		com.milador.fic.acnt.dto.vo.VoucherVO voucherVO = (com.milador.fic.acnt.dto.vo.VoucherVO) vouchers.get(0);
		return voucherVO.getReference() + " " + new java.text.SimpleDateFormat("yyyy-MM-dd").format(voucherVO.getAccountingDate()) + " "
				+ voucherVO.getCurrencyCode() + " " + voucherVO.getOpeningBalance().getFormattedPrimeAmount();
	}
}
