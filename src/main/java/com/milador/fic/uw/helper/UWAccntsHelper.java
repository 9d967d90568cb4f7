package com.milador.fic.uw.helper;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.acnt.adapter.proxy.AccountsAdapter;
import com.milador.fic.acnt.dto.vo.AccountsCoverageVO;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.PolicyBO;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.InstItemVO;
import com.milador.fic.uw.vo.PolicyPremiumVO;
import com.milador.fic.uw.vo.PolicyVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import com.milador.fic.acnt.dto.vo.DrCrVO;

/**
 * UWAccnts Helper of the underwriting base layer: the accounts side of posting a policy, which
 * raises the debit note (or credit note) of each instalment of the posted policy in accounts.
 */
public class UWAccntsHelper {

	private transient FICLogger log = FICLogger.getLogger(UWAccntsHelper.class, "UW");

	protected PolicyBO policyBO;
	protected PolicyVO policyVO;

	/** The context of the posting that the notes are raised for. */
	protected APXCTXT apxCTXT;

	/**
	 * Leaves policyVO null; set it before calling createDrCrNotes.
	 */
	public UWAccntsHelper() {
	}

	public UWAccntsHelper(PolicyBO policyBO) {
		this.policyBO = policyBO;
		// The BO's policy VO is read once, here.
		this.policyVO = policyBO.getPolicyVO();
	}

	public UWAccntsHelper(PolicyVO policyVO) {
		this.policyVO = policyVO;
	}

	/**
	 * Raises in accounts the debit/credit note of each instalment item of the posted policy; a
	 * policy without instalment items is due at once, in one instalment of its premium summary on its
	 * effective date.
	 */
	public void createDrCrNotes(APXCTXT apxCTXT) {
		log.debug("-> createDrCrNotes()", policyVO.getPolNo());
		// Kept in the field because createDrCrNote takes the operator id from it.
		this.apxCTXT = apxCTXT;
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(policyVO.getPolNo());
		filterVO.setEndtNo(policyVO.getEndtNo());
		Collection instItems = UnderWritingProxy.getMasterFileDao().findAll("FICUW_Master.selectInstItemMaster", filterVO);
		// An empty result means the policy has no instalment rows, so one instalment, numbered
		// "01", is built.
		if (instItems.isEmpty()) {
			InstItemVO instItemVO = new InstItemVO();
			instItemVO.setIUWPI_INST_NO("01");
			instItemVO.setIUWPI_INST_DT(policyVO.getIUWP1_EFF_DT());
			// the one instalment is the policy's premium summary, item and policy level
			PolicyPremiumVO premiumVO = (PolicyPremiumVO) UnderWritingProxy.getMasterFileDao().findRow("FICUW_Master.selectIumpl5p_polno", filterVO);
			// Without a premium summary the instalment has no amounts, and only the gross premium
			// goes on the note, at zero.
			if (premiumVO != null) {
				// Item and policy parts are summed, with null taken as zero; for example, 100.00
				// and null give 100.00.
				instItemVO.setPrimeIUWPI_GPREM(add(premiumVO.getPrimeIUWP5_I_INCR_GPREM(), premiumVO.getPrimeIUWP5_P_INCR_GPREM()));
				instItemVO.setPrimeIUWPI_STDT(add(premiumVO.getPrimeIUWP5_I_INCR_STDT(), premiumVO.getPrimeIUWP5_P_INCR_STDT()));
				instItemVO.setPrimeIUWPI_TAX(add(premiumVO.getPrimeIUWP5_I_INCR_TAX(), premiumVO.getPrimeIUWP5_P_INCR_TAX()));
				instItemVO.setPrimeIUWPI_CHRGS(add(premiumVO.getPrimeIUWP5_I_INCR_CHRGS(), premiumVO.getPrimeIUWP5_P_INCR_CHRGS()));
				instItemVO.setPrimeIUWPI_DISC(add(premiumVO.getPrimeIUWP5_I_INCR_DISC(), premiumVO.getPrimeIUWP5_P_INCR_DISC()));
			}
			instItems = Collections.singletonList(instItemVO);
		}
		for (Iterator it = instItems.iterator(); it.hasNext();) {
			// Each instalment gets its own map, so no coverage carries over into the next note.
			createDrCrNote((InstItemVO) it.next(), new LinkedHashMap(), "DRCR");
		}
		log.debug("<- createDrCrNotes()");
	}

	/**
	 * The note of the instalment on its account (the instalment's, else the policy's agent, else its
	 * client): reference policy, "-", endorsement and the last digit of the instalment (accounts
	 * reads the policy and endorsement back from it), one coverage a premium field of the
	 * instalment (gross premium, stamp duty, tax and charges, less the discount) kept in the map by
	 * field, due on the instalment date. It is raised in accounts as the document strCreate names
	 * ("DRCR": the open item), with its GL entry: the premium receivable (PREM) against each field.
	 */
	protected DrCrVO createDrCrNote(InstItemVO instItemVO, HashMap accntsCovgMap, String strCreate) {
		String instNo = instItemVO.getIUWPI_INST_NO().trim();
		// For example, policy "P123", endorsement "001" and instalment "02" give "P123-0012".
		String reference = policyVO.getPolNo() + "-" + policyVO.getEndtNo() + instNo.substring(instNo.length() - 1);
		log.debug("-> createDrCrNote()", reference);
		// The currency is the instalment's, else the policy's premium currency, else the home
		// currency.
		String currency = instItemVO.getIUWPI_PREM_CURR() != null ? instItemVO.getIUWPI_PREM_CURR()
				: policyVO.getIUWP1_PRM_CUR() != null ? policyVO.getIUWP1_PRM_CUR() : FinanceAmount.HOME_CURRENCY;
		// Without a rate on the instalment, the currency's rate from FinanceAmount is used.
		BigDecimal rate = instItemVO.getIUWPI_PREM_CURR_RATE() == null ? FinanceAmount.getExchangeRateForCurrency(currency)
				: instItemVO.getIUWPI_PREM_CURR_RATE();
		addCoverage(accntsCovgMap, "GPREM", reference, currency, rate, instItemVO.getPrimeIUWPI_GPREM(), instItemVO.getBaseIUWPI_GPREM(), true);
		addCoverage(accntsCovgMap, "STDT", reference, currency, rate, instItemVO.getPrimeIUWPI_STDT(), instItemVO.getBaseIUWPI_STDT(), false);
		addCoverage(accntsCovgMap, "TAX", reference, currency, rate, instItemVO.getPrimeIUWPI_TAX(), instItemVO.getBaseIUWPI_TAX(), false);
		addCoverage(accntsCovgMap, "CHRGS", reference, currency, rate, instItemVO.getPrimeIUWPI_CHRGS(), instItemVO.getBaseIUWPI_CHRGS(), false);
		BigDecimal discount = instItemVO.getPrimeIUWPI_DISC();
		// The discount is negated so it reduces the note: 50.00 goes on as -50.00.
		addCoverage(accntsCovgMap, "DISC", reference, currency, rate, discount == null ? null : discount.negate(),
				instItemVO.getBaseIUWPI_DISC() == null ? null : instItemVO.getBaseIUWPI_DISC().negate(), false);
		DrCrVO drCrVO = new DrCrVO();
		drCrVO.setDrCrNumber(reference);
		drCrVO.setReference(reference);
		drCrVO.setAccountCode(instItemVO.getIUWPI_ACC_CD() != null ? instItemVO.getIUWPI_ACC_CD()
				: policyVO.getIUWP1_ACC_CD() != null ? policyVO.getIUWP1_ACC_CD() : policyVO.getIUWP1_CLI_CD());
		drCrVO.setPolicyNo(policyVO.getPolNo());
		drCrVO.setClientCode(policyVO.getIUWP1_CLI_CD());
		drCrVO.setProductCode(policyVO.getIUWP1_PRD_CD());
		drCrVO.setCategoryCode(policyVO.getIUWP1_CAT_CD());
		drCrVO.setDomicileCode(policyVO.getIUWP1_DOM());
		drCrVO.setModuleId("UW");
		drCrVO.setSource("UW");
		drCrVO.setAccountingDate(policyVO.getIUWP1_ACC_DT());
		drCrVO.setDueDate(instItemVO.getIUWPI_INST_DT());
		drCrVO.setEntryOperator(apxCTXT.getWebOprId());
		drCrVO.setCoverages(new ArrayList(accntsCovgMap.values()));
		try {
			// Any failure is rethrown as E_FICUW_DRCR with the reference. Notes already raised for
			// earlier instalments are not undone here.
			new AccountsAdapter("UW", apxCTXT).createGLEntry(strCreate, "PREM", reference, drCrVO);
		} catch (Exception e) {
			throw new FASystemException("E_FICUW_DRCR", "The note " + reference + " could not be raised in accounts", e);
		}
		log.debug("<- createDrCrNote()", reference);
		return drCrVO;
	}

	private static BigDecimal add(BigDecimal item, BigDecimal policy) {
		return (item == null ? BigDecimal.ZERO : item).add(policy == null ? BigDecimal.ZERO : policy);
	}

	/**
	 * Adds the premium field as a coverage of the note when it carries an amount (always when
	 * required, at zero when it has none); the base amount is the field's base, else prime at the rate.
	 */
	private void addCoverage(HashMap accntsCovgMap, String field, String reference, String currency, BigDecimal rate,
			BigDecimal prime, BigDecimal base, boolean required) {
		// Optional fields that are null or zero add no coverage; the gross premium is always
		// added.
		if (!required && (prime == null || prime.signum() == 0)) {
			return;
		}
		FinanceAmount amount = new FinanceAmount(currency, rate, prime == null ? BigDecimal.ZERO : prime);
		// A stored base amount is kept as is; otherwise the amount's base comes from prime and
		// rate.
		if (base != null) {
			amount.setBaseAmount(base);
		}
		AccountsCoverageVO coverage = new AccountsCoverageVO();
		coverage.setCoverageCode(field);
		coverage.setReference(reference);
		coverage.setSource("UW");
		coverage.setCoverageCurrentBalance(amount);
		// Keyed by field, so adding the same field again replaces the earlier coverage.
		accntsCovgMap.put(field, coverage);
	}
}
