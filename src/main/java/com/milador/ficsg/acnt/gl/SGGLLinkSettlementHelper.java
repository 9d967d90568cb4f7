/*
 * Builds the general-ledger detail rows and the header for one settlement voucher, then checks
 * that total debits equal total credits. glEntriesForSettlement first posts the voucher's own
 * opening legs: bank plus per-remittance charges for a first-movement receipt or payment, or one
 * suspense leg for a first-movement journal that is not a cross settlement. It then stamps the
 * voucher's next movement and walks each settlement item, adding knock-off, suspense, write-off,
 * exchange and rounding legs and stamping the item's movements. A running count is passed to each
 * insert as its sequence base and grows by what each insert returns. After the header is written,
 * a debit/credit gap within the configured tolerance is posted as a rounding leg and the header is
 * rebuilt; any gap that remains raises GLMismatchException.
 */
package com.milador.ficsg.acnt.gl;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dto.gl.Iamtrlh;
import com.milador.fic.acnt.dto.settlement.SettlementItem;
import com.milador.fic.acnt.dto.vo.AccountsMovementVO;
import com.milador.fic.acnt.dto.vo.DrCrVO;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.acnt.gl.GLLinkSettlementHelper;
import com.milador.fic.acnt.gl.GLMismatchException;
import com.milador.fic.acnt.util.ObjectUtil;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.FICDateUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.ficsg.acnt.dao.SGGLLinkDao;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SGGLLinkSettlementHelper extends GLLinkSettlementHelper {

	public SGGLLinkSettlementHelper(String moduleId, APXCTXT apxctxt) {
		super(moduleId, apxctxt);
	}

	/**
	 * Requires voucher.getLastMovementNo() to be a numeric string, because it is parsed below;
	 * "00000" marks a voucher with no earlier movement, and only then are the opening legs posted.
	 */
	public void glEntriesForSettlement(VoucherVO voucher, List settlementItems) throws GLMismatchException {
		log.debug("--> glEntriesForSettlement()");
		// Used only to delete the header during the rounding retry; all other inserts and updates
		// go through the inherited dao.
		SGGLLinkDao sgDao = ((SGGLLinkDao) ((CommonFactory) FactoryProvider
				.getAccountsFactory()).getGLLinkDaoInstance());
		// One activity number ties together every detail row, stamped movement and the header
		// written by this call.
		String glActivityNo = generateGLActivityNumber();
		int count = 0;
		String hoa = "";
		if ((voucher.isReceipt() || voucher.isPayment())
				&& voucher.getLastMovementNo().equals("00000")) {
			hoa = "BANK";
			// The bank insert's return value becomes the count, which is then advanced by one
			// before it is passed as the base for the charge rows.
			count = dao.insertIamtrldForRemt(glActivityNo, hoa, voucher.getAccountCode(), voucher.getSource(), voucher.getReference());
			count++;
			List remittancesWithCharges = dao.getRemittancesWithCharges(voucher.getAccountCode(), voucher.getSource(), voucher.getReference());
			hoa = "CHRG";
			// An empty list adds no charge rows, so count stays just past the bank rows.
			if (remittancesWithCharges.size() > 0) {
				for (int i = 0; i < remittancesWithCharges.size(); i++) {
					String remtNo = (String) remittancesWithCharges.get(i); 
					count += dao.insertIamtrldForRemtCharges(glActivityNo, hoa, voucher.getAccountCode(), 
															voucher.getSource(), voucher.getReference(), remtNo, count);
				}
			}
			
		} else if (voucher.isJournal() && voucher.getLastMovementNo().equals("00000") && !voucher.getCrossSettlementFlag()) {
			hoa = "SUSP";
			// Starting at 1 gives the single suspense leg a sequence base of 1; the insert's
			// return value is then added.
			count = 1;
			String drcrIndicator = "";
			// A negative opening balance is credited; zero or positive is debited.
			if (voucher.getOpeningBalance().isNegative()) {
				drcrIndicator = "C";
			} else {
				drcrIndicator = "D";
			}
			count += iamtrldEntry(dao, glActivityNo, count, voucher.getSource(), voucher
					.getAccountCode(), voucher.getReference(), voucher
					.getOpeningBalance(), "00001", drcrIndicator, hoa);
		}
		// Worked example: "00007" parses to 7 and formats to "00008"; from "00000" the voucher
		// movement stamped is "00001".
		int movtNo = Integer.parseInt(voucher.getLastMovementNo());
		String currentMovementNo = new DecimalFormat("00000")
				.format(movtNo + 1);
		dao.updateMovmWithGLActivityNo(voucher.getAccountCode(), voucher
				.getSource(), voucher.getReference(), currentMovementNo,
				glActivityNo);
		// These are declared outside the loop, so an item whose lookup is skipped or finds nothing
		// keeps the endorsement type and subtype from an earlier item.
		String itmSource = null;
		String endType   = null;
		String endSubType = null;
		DrCrVO drCrVO = null;
		Map criteriaMap = new HashMap();
		for (int i = 0; i < settlementItems.size(); i++) {
			SettlementItem item = (SettlementItem) settlementItems.get(i);			
			// Guarantees a base of at least 1 when no opening legs were posted, so count - 1 below
			// is never negative.
			if(count == 0) {
				count = 1;
			}
			if(item.isDrCr() && item.getCurrentMovement() != null) {
				itmSource = item.getSource();
				if(isValidSettlementEndTypeSource(itmSource)) {
					criteriaMap.put("reference",item.getReferenceNo());
					criteriaMap.put("source",itmSource);
					criteriaMap.put("accountCode",item.getAccountCode());
					drCrVO = dao.findEndTypeSubTypeForSettlement(criteriaMap);
					if(drCrVO != null) {
						endType = drCrVO.getEndorsementType();
						endSubType = drCrVO.getEndorsementSubType();
					}
				}
				// The knock-off head is chosen from the source, the endorsement type and subtype,
				// and the item's direction; the insert receives count - 1 as its base.
				hoa = getKnockOffHoaForSource(itmSource,endType,endSubType,item.isDebit());				
					count += dao.insertIamtrldForSettlementItem(glActivityNo,
							hoa, item.getAccountCode(), item
									.getSource(), item.getReferenceNo(), item
									.getCurrentMovementNo(), count - 1);				
				// For a cross settlement, a mirror leg in the opposite direction is posted on the
				// voucher's account against movement "00001".
				if(voucher.getCrossSettlementFlag()) {					
						hoa = getKnockOffHoaForSource(item.getSource(),endType,endSubType,!item.isDebit());						
						count += dao.insertIamtrldForAutoJrnlSettlementItem(
								glActivityNo,
								hoa, voucher.getAccountCode(), item.getSource(), item
								.getReferenceNo(), "00001" , count - 1);	
				}			
			} else if (item.isReceipt()) {
				hoa = "SUSP";	
				// Receipt items past their first movement get a debit suspense leg for settlement
				// plus write-off, e.g. 100 settled with 5 written off debits 105; a zero total
				// posts nothing.
				if(!item.getCurrentMovementNo().trim().equals("00001")) {					
					FinanceAmount amt = (FinanceAmount)item.getSettlementAmount().clone();
					if (item.getWriteOff().signum() != 0) {
						amt = amt.add(item.getWriteOff());
					}
					if(amt.signum() != 0) {
						count += iamtrldEntry(dao, glActivityNo, count, item
								.getSource(), item.getAccountCode(), item
								.getReferenceNo(), amt, item
								.getCurrentMovementNo(), "D", hoa);
					}
				}
				// The item equal to the voucher by toString, still at movement "00001" with a
				// non-zero closing balance, gets a credit suspense leg for that balance.
				if (item.toString().equals(voucher.toString()) && item.getClosingBalance().signum() != 0 && item.getCurrentMovementNo().trim().equals("00001")) {					
					String drcrIndicator = "C";					
					count += iamtrldEntry(dao, glActivityNo, count, item.getSource(), item
							.getAccountCode(), item.getReferenceNo(), 
							item.getClosingBalance(), item
							.getCurrentMovementNo(), drcrIndicator, hoa);
				}
			} else if(item.isJournal() && item.getSettlementAmount().signum() != 0 && !item.getCurrentMovementNo().trim().equals("00001")) {
				hoa="SUSP";
				String drcrIndicator = "";
				// When the voucher is a journal with zero opening balance, only a negative
				// booked-rate outstanding sets "D"; otherwise the indicator is left as an empty
				// string.
				if (voucher.isJournal() && voucher.getOpeningBalance().isZero()) {
					if (item.getOutstandingBalanceAtBookedRate().isNegative()) {
						drcrIndicator = "D";
					}					
				} else {
					if (item.getOutstandingBalanceAtBookedRate().isNegative()) {
						drcrIndicator = "D";
					} else {
						drcrIndicator = "C";						
					}
				}
				count += iamtrldEntry(dao, glActivityNo, count, item
								.getSource(), item.getAccountCode(), item
								.getReferenceNo(), item.getSettlementAmount(), item
								.getCurrentMovementNo(), drcrIndicator, hoa);
			}
			// Applies to every item type: the write-off is posted under the item's write-off type,
			// credited when the booked-rate outstanding is negative and debited otherwise.
			if (item.getWriteOff().signum() != 0) {
				String drcrIndicator = "";
				if (item.getOutstandingBalanceAtBookedRate().isNegative()) {
					drcrIndicator = "C";
				} else {
					drcrIndicator = "D";
				}
				hoa = item.getWriteOffType();
				count += iamtrldEntry(dao, glActivityNo, count, item
						.getSource(), item.getAccountCode(), item
						.getReferenceNo(), item.getWriteOff(), item
						.getCurrentMovementNo(), drcrIndicator, hoa); 
			}
			// A negative gain or loss is debited to EXCL; a positive one is credited to EXCG.
			if (item.getExchangeGainLoss().signum() != 0) {
				String drcrIndicator = "";
				if (item.getExchangeGainLoss().isNegative()) {
					drcrIndicator = "D";
				} else {
					drcrIndicator = "C";
				}
				//CR-EXCG,DR-EXCL
				count += iamtrldEntry(dao, glActivityNo, count, item
								.getSource(), item.getAccountCode(), item
								.getReferenceNo(),
								item.getExchangeGainLoss(),
								item.getCurrentMovementNo(), drcrIndicator, 
								(drcrIndicator.equals("C") ? "EXCG" : "EXCL"));				
				
			}
			
			// Only fully settled items with zero closing balance are checked, using the first
			// non-zero of write-offs 1, 2 and 3.
			if (item.getSettlementType().equals("FULL") && item.getClosingBalance().isZero()) {				
				BigDecimal wtfOrg = new BigDecimal("0");
				BigDecimal wtfBase = new BigDecimal("0");
				if(!item.getWriteOff1().isZero()) {
					wtfOrg = item.getWriteOff1().getPrimeAmount();
					wtfBase = item.getWriteOff1().getBaseAmount();
				} else if(!item.getWriteOff2().isZero()) {
					wtfOrg = item.getWriteOff2().getPrimeAmount();
					wtfBase = item.getWriteOff2().getBaseAmount();
				} else if(!item.getWriteOff3().isZero()) {
					wtfOrg = item.getWriteOff3().getPrimeAmount();
					wtfBase = item.getWriteOff3().getBaseAmount();
				}
				// Prime amounts balance but base amounts differ: post the base difference as rounding
				if((item.getOutstandingBalanceAtBookedRate().getPrimeAmount().abs().compareTo(
						(item.getSettlementAmount().getPrimeAmount().abs()).add(wtfOrg.abs())) == 0) &&
					(item.getOutstandingBalanceAtBookedRate().getBaseAmount().abs().compareTo(
						(item.getSettlementAmount().getBaseAmount().abs()).add(wtfBase.abs())) != 0)) {
					String drcrIndicator = "";
					BigDecimal rundDifference = new BigDecimal(0);
					// Worked example for a debit item: outstanding base 100.00, settlement base
					// 99.98, no write-off gives a difference of 0.02.
					if (!item.isDebit()) {
						rundDifference = (item.getOutstandingBalanceAtBookedRate().getBaseAmount()).
						                  add(((item.getSettlementAmount().getBaseAmount()).add(wtfBase.abs())));
						log.debug("Inside Credit : "+rundDifference);
					} else {
						rundDifference = (item.getOutstandingBalanceAtBookedRate().getBaseAmount()).
						                  subtract(((item.getSettlementAmount().getBaseAmount()).add(wtfBase.abs())));
						log.debug("Inside Debit : "+rundDifference);
					}
					// The tolerance is read from configuration and parsed as a BigDecimal; a
					// difference above it posts no rounding leg here.
					String toleranceLimit = FICConfigUtils.getConfigProp("Accounts", "/Accounts/ToleranceLimit");			
					log.debug("Round Difference : "+rundDifference);
					if(rundDifference.abs().compareTo(new BigDecimal(toleranceLimit))<=0) {
						FinanceAmount rundAmount = new FinanceAmount();
						rundAmount.setIsBaseOverwritten(true);
						rundAmount.setPrimeCurrency(FinanceAmount.HOME_CURRENCY );
						rundAmount.setExchangeRate(FinanceAmount.getExchangeRateForCurrency(FinanceAmount.HOME_CURRENCY ));
						rundAmount.setPrimeAmount(rundDifference);
						rundAmount.setBaseAmount(rundDifference);
						// A negative difference is credited and negated to a positive amount; a
						// positive one, such as the 0.02 above, is debited to RUND.
						if(rundDifference.compareTo(new BigDecimal("0"))<0) {
							drcrIndicator = "C";
							rundAmount.negate();
						} else {
							drcrIndicator = "D";
						}					
						hoa = "RUND";
						count += iamtrldEntry(dao, glActivityNo, count, item
									.getSource(), item.getAccountCode(), item
									.getReferenceNo(), rundAmount, item
									.getCurrentMovementNo(), drcrIndicator,
									hoa);				
					} 				
				}
			}
			
			// Every movement of the item is stamped; for a cross settlement, the voucher's
			// movement "00001" for the same source and reference is stamped once per movement.
			Collection movements = item.getMovements().values();
			Iterator it = movements.iterator();
			while (it.hasNext()) {
				AccountsMovementVO movement = (AccountsMovementVO) it.next();
				dao.updateMovmWithGLActivityNo(item.getAccountCode(), item
						.getSource(), item.getReferenceNo(), movement
						.getMovementNumber(), glActivityNo);
				if(voucher.getCrossSettlementFlag()) {
					dao.updateMovmWithGLActivityNo(voucher.getAccountCode(), item
							.getSource(), item.getReferenceNo(), "00001", glActivityNo);
				}
			}	
		}
		// First-movement vouchers keep their own accounting date; later settlements use the
		// current date.
		Date accountingDate = FICDateUtils.getCurrentDate();
		if(voucher.getLastMovementNo().trim().equals("00000")) {
			accountingDate = voucher.getAccountingDate();
		}
		dao.insertIamtrlhForSettlement(glActivityNo, voucher.getAccountCode(),
									   voucher.getSource(), voucher.getReference(), 
									   apxctxt, accountingDate);
		// The header is read back so that its debit and credit totals can be compared.
		Iamtrlh iamtrlh = dao.selectIamtrlhForActivity(glActivityNo);
		boolean isGLValid = iamtrlh.getIAMRH_AMT_DR().compareTo(iamtrlh.getIAMRH_AMT_CR()) == 0;

		if(!isGLValid) {
			 FinanceAmount roundingAmount = new FinanceAmount();
			 FinanceAmount tempDRAmount = (FinanceAmount)iamtrlh.getIAMRH_AMT_DR().clone();
			 FinanceAmount tempCRAmount = (FinanceAmount)iamtrlh.getIAMRH_AMT_CR().clone();
			 // DR minus CR: for example, 1000.01 minus 1000.00 gives 0.01, posted as a 0.01 RUND
			 // credit; a negative gap is negated and posted as a debit.
			 roundingAmount = tempDRAmount.subtract(tempCRAmount);
			if(!roundingAmount.isZero()) {
				String toleranceLimit = FICConfigUtils.getConfigProp("Accounts", "/Accounts/ToleranceLimit");
				if(roundingAmount.getBaseAmount().abs().compareTo(new BigDecimal(toleranceLimit))<=0) {
					String drcrIndicator = "";
					hoa = "RUND";
					if(roundingAmount.getBaseAmount().compareTo(new BigDecimal("0"))<0) {
						drcrIndicator = "D";
						roundingAmount.negate();
					} else {
						drcrIndicator = "C";
					}				
					
					count += iamtrldEntry(dao, glActivityNo, count, 
							voucher.getSource(), voucher.getAccountCode(), voucher.getReference(),
							roundingAmount, "00001", drcrIndicator, hoa);
				}
				// The header is deleted and re-inserted so that its totals include the rounding
				// row; this also happens when the gap exceeded tolerance and no row was added.
				sgDao.deleteIamtrlhForRounding(glActivityNo);
				dao.insertIamtrlhForSettlement(glActivityNo, voucher.getAccountCode(),
						voucher.getSource(), voucher.getReference(), 
						apxctxt, accountingDate);
				iamtrlh = dao.selectIamtrlhForActivity(glActivityNo);
				isGLValid = iamtrlh.getIAMRH_AMT_DR().compareTo(iamtrlh.getIAMRH_AMT_CR()) == 0;
			}
		}
		// Still unbalanced after any rounding: the detail rows are dumped to the log and the
		// activity number is thrown.
		if (!isGLValid) {
			log.error("GL Mismatch for the Activity : " + glActivityNo, "");
			List iamtrldList = dao.selectIamtrldForActivity(glActivityNo);
			log.debug("IAMRH_AMT_DR : " + iamtrlh.getIAMRH_AMT_DR());
			log.debug("IAMRH_AMT_CR : " + iamtrlh.getIAMRH_AMT_CR());
			log.debug("--> Printing IAMTRLD for mismatch");
			ObjectUtil.print(iamtrldList);
			log.debug("<-- Printing IAMTRLD for mismatch");
			throw new GLMismatchException(glActivityNo);
		}
		log.debug("<-- glEntriesForSettlement()");
	}

}
