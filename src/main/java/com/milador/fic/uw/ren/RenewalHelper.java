package com.milador.fic.uw.ren;

import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.ficsg.uw.mc.SGUnderWritingMC;
import com.milador.aic.common.APXCTXT;
import com.milador.ficsg.uw.vo.SGPolicyVO;
import com.milador.fic.uw.vo.FilterVO;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.math.BigDecimal;
import com.milador.fic.currency.FinanceAmount;
import java.util.Calendar;
import java.util.Date;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.RenVOBuilder;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.PolicyCoverageVO;
import com.milador.fic.uw.vo.PolicyVO;

/**
 * Renewal Helper of the underwriting base layer.
 */
public class RenewalHelper {

	private static transient FICLogger log = FICLogger.getLogger(RenewalHelper.class, "UW");

	/**
	 * This must be set through setUnderWritingMC before doRenewalDefault runs, or the builder
	 * receives null.
	 */
	private SGUnderWritingMC underWritingMC;

	/**
	 * Defaults the renewal policy through the product's renewal VO builder.
	 */
	public void doRenewalDefault(String batchId, SGPolicyVO policyVO, APXCTXT apxCTXT) {
		log.debug("-> doRenewalDefault()", batchId, policyVO.getPolNo());
		// Type code 3 must produce a RenVOBuilder from the factory, or this cast fails.
		RenVOBuilder builder = (RenVOBuilder) ((CommonUWFactory) FactoryProvider.getUWFactory()).createVOBuilder((byte) 3);
		builder.setUnderWritingMC(underWritingMC);
		builder.buildVO(policyVO, batchId, apxCTXT);
		log.debug("<- doRenewalDefault()");
	}

	/** Logs the renewal: old and new policy, term and item count. */
	public void doRenewalSummary(SGPolicyVO policyVO, String batchId) {
		log.debug("-> doRenewalSummary()", batchId);
		// The item count needs a non-null item section list, which retrieveWorkFile sets to an
		// empty list.
		log.audit("Renewal", batchId, policyVO.getIUWP1_OLD_POL_NO() + " renewed as " + policyVO.getPolNo() + " from "
				+ policyVO.getIUWP1_ICP_DT() + " to " + policyVO.getIUWP1_EXP_DT() + ", items: " + policyVO.getItemSectionVOList().size());
		log.debug("<- doRenewalSummary()");
	}

	/**
	 * The policy in filter1 at its latest endorsement (policy history IUMPL1H), with its product; null if
	 * it has none.
	 */
	public FilterVO findLatestEndtNo(BatchHeaderVO batchHeaderVO) {
		log.debug("-> findLatestEndtNo()", batchHeaderVO.getFilter1());
		FilterVO filterVO = (FilterVO) UnderWritingProxy.getMasterFileDao().findRow("FICUW_Master.selectLatestEndtNo", batchHeaderVO.getFilter1());
		log.debug("<- findLatestEndtNo()");
		return filterVO;
	}

	/**
	 * The old master policy (key1, endorsement key2) renumbered as the renewal key3 at endorsement 000,
	 * covering the year after the old expiry and booked on its inception; map key "policyvo".
	 */
	public HashMap retrieveWorkFile(BatchDetailVO batchDetailVO) {
		log.debug("-> retrieveWorkFile()", batchDetailVO.getKey1(), batchDetailVO.getKey2());
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(batchDetailVO.getKey1());
		filterVO.setEndtNo(batchDetailVO.getKey2());
		// The policy is looked up by key1 as policy number and key2 as endorsement number.
		PolicyVO policyVO = UnderWritingProxy.getMasterFileDao().getMasterPolicyDetails(filterVO);
		// A missing master policy stops the renewal with system error E_FICUW_224 rather than
		// returning an empty map.
		if (policyVO == null) {
			throw new FASystemException("E_FICUW_224", "No master policy " + batchDetailVO.getKey1() + "/" + batchDetailVO.getKey2());
		}
		// The old expiry date must be set, or setTime fails here.
		Calendar cal = Calendar.getInstance();
		cal.setTime(policyVO.getIUWP1_EXP_DT());
		// The new term starts the day after the old expiry and ends the day before the same date a
		// year on. For example, expiry 31 March gives 1 April to 31 March. The year is added
		// before the day is taken off so month ends and leap years come out right: expiry 28
		// February gives inception 1 March and expiry 28 or 29 February.
		cal.add(Calendar.DAY_OF_MONTH, 1);
		Date inception = cal.getTime();
		cal.add(Calendar.YEAR, 1);
		cal.add(Calendar.DAY_OF_MONTH, -1);
		// The old number is kept before the policy number is overwritten with key3.
		policyVO.setIUWP1_OLD_POL_NO(batchDetailVO.getKey1());
		policyVO.setPolNo(batchDetailVO.getKey3());
		policyVO.setIUWP1_POL_NO(batchDetailVO.getKey3());
		// Endorsement numbers are three-character text, and a renewal always starts at "000".
		policyVO.setEndtNo("000");
		policyVO.setIUWP1_ENDT_NO("000");
		// Inception, effective and accounting dates all take the new start date.
		policyVO.setIUWP1_ICP_DT(inception);
		policyVO.setIUWP1_EFF_DT(inception);
		policyVO.setIUWP1_ACC_DT(inception);
		policyVO.setIUWP1_EXP_DT(cal.getTime());
		// Only the sum insured currency is tested. If it is null, any premium currency already set
		// is overwritten with the home currency at rate 1 as well.
		if (policyVO.getIUWP1_SI_CUR() == null) {
			// a header without currencies is in the home currency
			policyVO.setIUWP1_SI_CUR(FinanceAmount.HOME_CURRENCY);
			policyVO.setIUWP1_SI_CUR_RT_HM(BigDecimal.ONE);
			policyVO.setIUWP1_PRM_CUR(FinanceAmount.HOME_CURRENCY);
			policyVO.setIUWP1_PRM_CUR_RT_HM(BigDecimal.ONE);
		}
		if (policyVO.getIUWP1_COINS_TP() == null) {
			// a policy that is not co-insured renews as such
			policyVO.setIUWP1_COINS_TP("N");
		}
		// The renewal starts with no item sections; the coverages below are kept.
		policyVO.setItemSectionVOItems(new ArrayList());
		policyVO.setItemSectionVOList(new ArrayList());
		HashMap policyCoverageVOMap = new HashMap();
		// If two coverages share a code, the later one wins in the map, while both stay in the
		// coverage items.
		for (Iterator it = policyVO.getPolicyCoverageVOItems().iterator(); it.hasNext();) {
			// the policy coverages (its tax) renew with it, by their code for the product's setup
			PolicyCoverageVO policyCoverageVO = (PolicyCoverageVO) it.next();
			policyCoverageVO.setPolNo(batchDetailVO.getKey3());
			policyCoverageVO.setEndtNo("000");
			policyCoverageVOMap.put(policyCoverageVO.getIUWP4_COVG_CD(), policyCoverageVO);
		}
		policyVO.setPolicyCoverageVOMap(policyCoverageVOMap);
		// Callers read the renewed policy under the key "policyvo".
		HashMap map = new HashMap();
		map.put("policyvo", policyVO);
		log.debug("<- retrieveWorkFile()");
		return map;
	}

	public void setUnderWritingMC(SGUnderWritingMC underWritingMC) {
		this.underWritingMC = underWritingMC;
	}
}
