package com.milador.fic.ri.helper;

import com.milador.fic.auxiliary.proxy.FICAuxilliaryProxy;
import com.milador.fic.ri.services.AllocationCessionTO;
import com.milador.fic.ri.to.CommBasisDefinitionTO;
import com.milador.fic.ri.to.owprocess.OWProcessInstallmentTO;
import com.milador.fic.ri.to.owprocess.OWProcessStructTO;
import com.milador.fic.ri.to.owprocess.OWProcessTO;
import com.milador.fic.ri.util.CommBasisUtil;
import com.milador.fic.ri.util.FinanceUtil;
import com.milador.fic.utils.logger.FICLogger;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;

/**
 * General helper of the outward RI process: the allocation totals of each risk block, the
 * commission percentage of a basis and the check of an installment against the open RI period.
 */
public class GenRIHelper {

	private FICLogger log = FICLogger.getLogger(GenRIHelper.class, "RI");

	/**
	 * "noError" when the installment date is not before the open RI accounting period, else the
	 * key of the error.
	 */
	public String validateAcntOpenPeriod(OWProcessInstallmentTO installmentTO) {
		log.debug("-> validateAcntOpenPeriod()");
		// The open period is read again on every call, always for the "RI" module.
		Date openPeriod = FICAuxilliaryProxy.getFICAuxilliaryService().getAccountingPeriod("RI");
		String result = "noError";
		// A missing open period or installment date passes. A date equal to the open period also
		// passes, because only a date strictly before it is an error.
		if (openPeriod != null && installmentTO.getInstDate() != null && installmentTO.getInstDate().before(openPeriod)) {
			result = "effDateLessThanAccdate.msg";
		}
		log.debug("<- validateAcntOpenPeriod() " + result);
		return result;
	}

	/**
	 * Works out for every structure the shares placed, the outward sum insured and the balance
	 * left: rows with an actual amount place that amount, the others their share of the sum
	 * insured.
	 */
	public void setFeedBackDetails(OWProcessTO owProcessTO) {
		log.debug("-> setFeedBackDetails()");
		// Every structure's totals start again from zero, so calling this twice gives the same
		// result.
		for (Iterator it = owProcessTO.getOWProcessStructTOList().iterator(); it.hasNext();) {
			OWProcessStructTO structTO = (OWProcessStructTO) it.next();
			BigDecimal totalPercent = BigDecimal.ZERO;
			BigDecimal totalOutward = BigDecimal.ZERO;
			BigDecimal totalOutwardOrig = BigDecimal.ZERO;
			for (Iterator rows = structTO.getAllocationCessionTOList().iterator(); rows.hasNext();) {
				AllocationCessionTO row = (AllocationCessionTO) rows.next();
				// A null share counts as zero, so the row still gets a share value and is added to
				// the totals.
				BigDecimal share = row.getSharePercent() == null ? BigDecimal.ZERO : row.getSharePercent();
				// An actual amount of exactly 0 means no fixed amount, and the row is placed by
				// its share. Only these rows add to totalPercent.
				if (row.getActualAmt() == 0) {
					totalPercent = totalPercent.add(share);
					row.setSumInsured(FinanceUtil.computeShareValue(structTO.getSumInsured(), share));
					row.setSumInsuredOrig(FinanceUtil.computeShareValue(structTO.getSumInsuredOrig(), share));
				} else {
					// A fixed amount is used unchanged for both the base and the original sums; no
					// exchange rate is applied.
					row.setSumInsured(new BigDecimal(row.getActualAmt()));
					row.setSumInsuredOrig(new BigDecimal(row.getActualAmt()));
				}
				totalOutward = totalOutward.add(row.getSumInsured());
				totalOutwardOrig = totalOutwardOrig.add(row.getSumInsuredOrig());
			}
			structTO.setTotalPercent(totalPercent);
			structTO.setTotalOutward(totalOutward);
			structTO.setTotalOutwardOrig(totalOutwardOrig);
			// For example, sum insured 1000 with a 40% row worth 400 and a fixed row of 200 gives
			// outward 600 and balance 400. The balance can go negative when the block is
			// over-placed.
			structTO.setBalance(structTO.getSumInsured().subtract(totalOutward));
			structTO.setBalanceOrig(structTO.getSumInsuredOrig().subtract(totalOutwardOrig));
			// Only percentage rows count here, so the example above gives 100 - 40 = 60, even
			// though the fixed row also took part of the sum.
			structTO.setSharePerBalance(new BigDecimal(100).subtract(totalPercent));
			// signum ignores scale, so 0.00 counts as complete. Any other balance, negative
			// included, gives 'N'.
			structTO.setAllocComplete(structTO.getBalance().signum() == 0 ? 'Y' : 'N');
		}
		log.debug("<- setFeedBackDetails()");
	}

	/**
	 * Sets the commission percentage of the allocation from its commission basis.
	 */
	public void setAllocommissionPercent(AllocationCessionTO allocationCessionTO, String commBasis) {
		// An unknown basis leaves the commission percentage as it was.
		CommBasisDefinitionTO definition = CommBasisUtil.getInstance().getCommBasisDefByShortCode(commBasis);
		if (definition != null) {
			allocationCessionTO.setCommPercent(definition.getCommPercent());
		}
	}
}
