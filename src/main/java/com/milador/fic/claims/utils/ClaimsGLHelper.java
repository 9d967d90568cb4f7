/*
 * Builds accounts entries for claims through an AccountsAdapter of module "CL". Subclasses supply
 * the four entry builders for outstanding reserves and their reversals. createDrCrNoteForPayment
 * handles a payment movement: it walks each payee header, groups the payee's nonzero lines by
 * claim code into coverages, and posts one DRCR entry for each payee through a new adapter from
 * createAdapter.
 */
package com.milador.fic.claims.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AccAdapterException;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.aic.common.exception.InvalidDataException;
import com.milador.aic.common.exception.ObjectNotFoundException;
import com.milador.fic.acnt.adapter.proxy.AccountsAdapter;
import com.milador.fic.acnt.dto.vo.AccountsCoverageVO;
import com.milador.fic.acnt.dto.vo.DrCrVO;
import com.milador.fic.auxmaster.utils.DateUtil;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimantPaymentDtlVO;
import com.milador.fic.claims.vo.ClaimantPaymentHdrVO;
import com.milador.fic.claims.vo.ClaimsOSResrvExtractionVO;
import com.milador.fic.currency.FinanceAmount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the GL entries of the outstanding claim reserves (gross and RI) and of their reversals,
 * through the accounts adapter of module "CL". The entries' layout is the country layer's. A
 * posted claim payment raises its notes in accounts.
 */
public abstract class ClaimsGLHelper {

	/**
	 * A new adapter is built on every call, so each payee's note goes through its own adapter
	 * instance; a subclass can override this method to supply a different adapter.
	 */
	protected AccountsAdapter createAdapter(APXCTXT ctx) throws ObjectNotFoundException, InvalidDataException,
			AccAdapterException {
		return new AccountsAdapter("CL", ctx);
	}

	public abstract void createDrCrNotForOSReserve(APXCTXT ctx, List reservesHeaderVOList,
			ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException;

	public abstract void createDrCrNotForOSNetReserve(APXCTXT ctx, List netReserveHeaderVOList,
			ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException;

	public abstract void createDrCrNotForOSReserveReversal(APXCTXT ctx, List reservesHeaderVOList,
			ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException;

	public abstract void createDrCrNotForOSNetReserveReversal(APXCTXT ctx, List netReserveHeaderVOList,
			ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException;

	/**
	 * The credit note (claims payable) of each payee of a posted payment movement, on the payee's
	 * account: reference claim number, "-" and movement number, one coverage a claim code (its tax
	 * too) at the amount paid, negated, on the movement's date, with its GL entry against claims
	 * payable (CLMS). The notes raised are answered.
	 */
	public List createDrCrNoteForPayment(APXCTXT ctx, ClaimVO claimVO) throws ClaimsException {
		List notes = new ArrayList();
		// Every note of the movement shares this reference as note number, coverage reference and
		// GL reference; for example, claim "C100" and movement "3" give "C100-3".
		String reference = claimVO.getClaimNo() + "-" + claimVO.getMvmtNo();
		// The stored movement date is converted to text and then to a Date, which serves as both
		// the accounting date and the due date.
		java.util.Date paymentDate = DateUtil.getUtilDate(DateUtil.proToJava(claimVO.getMovementDate_long()));
		// Every amount is booked in the home currency at its exchange rate; the code never reads a
		// currency from the payment or its lines.
		String currency = FinanceAmount.HOME_CURRENCY;
		BigDecimal rate = FinanceAmount.getExchangeRateForCurrency(currency);
		// A null payment list, or a null line list, is treated as empty and raises no note.
		List payments = claimVO.getClaimantPaymentHdrList() == null ? new ArrayList() : claimVO.getClaimantPaymentHdrList();
		for (Iterator it = payments.iterator(); it.hasNext();) {
			ClaimantPaymentHdrVO payment = (ClaimantPaymentHdrVO) it.next();
			Map coverages = new LinkedHashMap();
			List lines = payment.getListClaimantPaymentDtlList() == null ? new ArrayList() : payment.getListClaimantPaymentDtlList();
			for (Iterator lineIt = lines.iterator(); lineIt.hasNext();) {
				ClaimantPaymentDtlVO line = (ClaimantPaymentDtlVO) lineIt.next();
				// Null and zero amounts are skipped, so a payee whose lines are all zero ends with
				// no coverages and is passed over at the isEmpty check.
				if (line.getTransactionAmtPay() == null || line.getTransactionAmtPay().signum() == 0) {
					continue;
				}
				// The amount is rounded half-up to 2 places and then negated; for example, 150.005
				// becomes -150.01, which leaves each coverage with a negative balance.
				FinanceAmount amount = new FinanceAmount(currency, rate, line.getTransactionAmtPay().setScale(2, BigDecimal.ROUND_HALF_UP).negate());
				// The LinkedHashMap keeps coverages in the order each claim code first appears.
				// Two lines of code "C1" at 100 and 50 merge into one coverage of -150.
				AccountsCoverageVO coverage = (AccountsCoverageVO) coverages.get(line.getClaimCode());
				if (coverage == null) {
					coverage = new AccountsCoverageVO();
					coverage.setCoverageCode(line.getClaimCode());
					coverage.setReference(reference);
					coverage.setSource("CL");
					coverage.setCoverageCurrentBalance(amount);
					coverages.put(line.getClaimCode(), coverage);
				} else {
					coverage.setCoverageCurrentBalance(coverage.getCoverageCurrentBalance().add(amount));
				}
			}
			if (coverages.isEmpty()) {
				continue;
			}
			DrCrVO drCrVO = new DrCrVO();
			drCrVO.setDrCrNumber(reference);
			drCrVO.setReference(reference);
			drCrVO.setAccountCode(payment.getPayeeCode());
			drCrVO.setClaimNo(claimVO.getClaimNo());
			if (claimVO.getClaimPolicyVO() != null) {
				drCrVO.setPolicyNo(claimVO.getClaimPolicyVO().getPolicyNo());
				drCrVO.setProductCode(claimVO.getClaimPolicyVO().getProductCd());
				drCrVO.setClientCode(claimVO.getClaimPolicyVO().getClientCd());
			}
			drCrVO.setModuleId("CL");
			drCrVO.setSource("CL");
			drCrVO.setAccountingDate(paymentDate);
			drCrVO.setDueDate(paymentDate);
			drCrVO.setEntryOperator(ctx.getWebOprId());
			drCrVO.setCoverages(new ArrayList(coverages.values()));
			// A failure for any payee ends the loop with a ClaimsException that wraps the cause.
			// Entries already posted for earlier payees are not undone here, and the list of them
			// is not returned.
			try {
				createAdapter(ctx).createGLEntry("DRCR", "CLMS", reference, drCrVO);
				notes.add(drCrVO);
			} catch (Exception e) {
				throw new ClaimsException("E_FICC_CLMGL_0115", "The note " + reference + " of payee " + payment.getPayeeCode()
						+ " could not be raised in accounts", e);
			}
		}
		// Notes come back in payee order, one for each payee that has at least one nonzero line.
		return notes;
	}
}
