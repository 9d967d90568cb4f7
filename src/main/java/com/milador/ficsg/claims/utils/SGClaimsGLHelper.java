/*
 * Turns claim payments and outstanding-reserve extractions into debit/credit notes and GL postings
 * through the accounts adapter. The payment override takes the notes built by the parent helper
 * and adds each policy's fund type to them. The four reserve methods follow one pattern. Each
 * creates an adapter and builds a dated DrCrVO for every reserve header. It maps each detail row
 * to an Iamtrld coverage line and posts one GLTCLRES entry per header, keyed by header codes plus
 * the last row's concat key. Gross methods read claim-currency headers and net methods read
 * RI-currency headers; reversal methods date entries to the next month and negate the amounts.
 * Account and detail counts go back onto the extraction VO: the forward gross method overwrites
 * them and the other three add to them.
 */
package com.milador.ficsg.claims.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AccAdapterException;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.aic.common.exception.InvalidDataException;
import com.milador.aic.common.exception.ObjectNotFoundException;
import com.milador.fic.acnt.adapter.dao.accnts.Iamtrld;
import com.milador.fic.acnt.adapter.proxy.AccountsAdapter;
import com.milador.fic.acnt.dto.vo.DrCrVO;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.claims.utils.ClaimsGLHelper;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimsNetReservesHeaderVO;
import com.milador.fic.claims.vo.ClaimsOSResrvExtractionVO;
import com.milador.fic.claims.vo.ClaimsReservesDetailVO;
import com.milador.fic.claims.vo.ClaimsReservesHeaderVO;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.uw.helper.SGUWAccntsHelper;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SGClaimsGLHelper extends ClaimsGLHelper {

	/**
	 * Logger named after the runtime class, so a subclass logs under its own name; every call
	 * passes the web operator id as the user.
	 */
	protected FICLogger log = FICLogger.getLogger(getClass().getName());

	/**
	 * Each payee's note keeps the fund type of the claim's policy (its domicile), as a premium note does.
	 */
	public List createDrCrNoteForPayment(APXCTXT ctx, ClaimVO claimVO) throws ClaimsException {
		// The parent builds the payment notes; this override only changes each note in place and
		// returns that same list.
		List notes = super.createDrCrNoteForPayment(ctx, claimVO);
		for (Iterator it = notes.iterator(); it.hasNext();) {
			DrCrVO note = (DrCrVO) it.next();
			// Looks up the policy's fund type with the settlement DAO's named query and stores it
			// as the note's domicile code; the lookup runs once for every note in the list.
			note.setDomicileCode((String) ((CommonFactory) FactoryProvider.getAccountsFactory()).getSettlementDaoInstance()
					.findRow("SGAcnt.selectPolicyFundType", note.getPolicyNo()));
			// The note passed here already carries the domicile code just looked up.
			SGUWAccntsHelper.keepFundType(note);
		}
		return notes;
	}

	/*
	 * This method create the debit credit notification for O/S reserve Journal entry
	 * postings.
	 */
	public void createDrCrNotForOSReserve(APXCTXT ctx,
			List reservesHeaderVOList,
			ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException {
		String user = ctx.getWebOprId();
		log.debug(user, "->createDrCrNotForOSReserve().");
		Iamtrld oIamtrld = null;
		List accountsCoverageVOList = null;
		FinanceAmount osResvPaymentAmt = null;
		List DrCrVOList = new ArrayList();
		String referenceKey = null;
		AccountsAdapter adapter = null;
		try {
			// One adapter is created before the loop and reused for every header's GL entry; each
			// of its three failure types is logged and rethrown as a ClaimsException that carries
			// only the message, without the original cause.
			adapter = createAdapter(ctx);
		} catch (ObjectNotFoundException e) {
			log.error(user,"error occurred while createDrCrNotForOSReserve()");			
			throw new ClaimsException(e.getMessage());
		} catch (InvalidDataException e) {
			log.error(user,"error occurred while createDrCrNotForOSReserve()");
			throw new ClaimsException(e.getMessage());
		} catch (AccAdapterException e) {
			log.error(user,"error occurred while createDrCrNotForOSReserve()");
			throw new ClaimsException(e.getMessage());
			
		}
		// noOfActs counts headers with a non-empty detail list, noOfDtlTxns counts coverage lines
		// built; both are written to extractionVO at the end.
		int noOfActs = 0;
		int noOfDtlTxns = 0;
		// A null header list posts nothing, but zero counts are still written onto extractionVO.
		if (reservesHeaderVOList != null) {
			for (int i = 0; i < reservesHeaderVOList.size(); i++) {
				DrCrVO drCrVO = new DrCrVO();
				ClaimsReservesHeaderVO headerVO = null;
				// The account date is the first of the extraction month, e.g. month 11 gives the
				// 1st and, below, a due date of the 30th; it depends only on extractionVO, so
				// every header gets the same dates, and a parse failure aborts the run with
				// E_FICC_CLMGL_0114.
				String strDate = "01" + "-" + extractionVO.getLastExtrMonth()
						+ "-" + extractionVO.getLastExtrYear();
				SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
				Date accAndDueDate = null;
				try {
					accAndDueDate = dateFormat.parse(strDate);
				} catch (ParseException e1) {
					e1.printStackTrace();
					throw new ClaimsException("E_FICC_CLMGL_0114",
							"Failed to create account date and due date !", e1);
				}
				Calendar cal = Calendar.getInstance();
				cal.setTime(accAndDueDate);

				// due date is the last day of the account month
				cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));

				drCrVO.setAccountDate(accAndDueDate);
				drCrVO.setDueDate(cal.getTime());
				drCrVO.setEntryOperator(ctx.getWebOprId());
				drCrVO.setModuleId("CL");
				drCrVO.setModuleDesc("Gross Claim Reserve");
				// A fresh coverage list for each header keeps one header's lines out of the next
				// header's note.
				accountsCoverageVOList = new ArrayList();
				headerVO = (ClaimsReservesHeaderVO) reservesHeaderVOList.get(i);
				if (headerVO != null) {
					// Header key of GL category, branch, product and claim currency, e.g.
					// "G1"+"B1"+"P1"+"USD" gives "G1B1P1USD"; coverage lines store it as it
					// stands, and the last row's concat key is appended only after the loop.
					referenceKey = headerVO.getGlCatCode() + headerVO.getBranchCode()
							+ headerVO.getProductCode() + headerVO.getClaimCurrency();
					drCrVO.setProductCode(headerVO.getProductCode());
					drCrVO.setGlCategoryCode(headerVO.getGlCatCode());
					drCrVO.setBranchCode(headerVO.getBranchCode());
					StringBuffer backwardRefSB = new StringBuffer();
					backwardRefSB = backwardRefSB.append(headerVO.getGlCatCode()).append(
							headerVO.getBranchCode()).append(headerVO.getProductCode()).append(
							headerVO.getClaimCurrency());
					List detailVOList = headerVO.getReservesDetailVOList();
					ClaimsReservesDetailVO reservesDetailVO = null;
					boolean isError = false;
					// Only headers with at least one detail row reach posting; a null or empty
					// list skips the header without touching either count.
					if (detailVOList != null && detailVOList.size() != 0) {
						if (detailVOList != null && detailVOList.size() > 0) {
							for (int j = 0; j < detailVOList.size(); j++) {
								// Null rows are skipped and never overwrite reservesDetailVO, so
								// after the loop it holds the last non-null row.
								if (detailVOList.get(j) != null) {
									reservesDetailVO = ((ClaimsReservesDetailVO) detailVOList
											.get(j));

							if (reservesDetailVO != null) {
								oIamtrld = new Iamtrld();
								// Builds the amount in the header's claim currency from the row's
								// original-currency reserve. The row's stored base figure is then
								// set as the base amount and flagged as overwritten, and it feeds
								// both the base and GL columns.
								osResvPaymentAmt = new FinanceAmount(headerVO
										.getClaimCurrency(), reservesDetailVO
										.getClmToHome(), reservesDetailVO
										.getResvAmtInOrgCur());
								osResvPaymentAmt.setBaseAmount(reservesDetailVO
										.getResvAmtInBase());
								osResvPaymentAmt.setIsBaseOverwritten(true);
								oIamtrld.setIAMRD_ORG_CURR(osResvPaymentAmt
										.getPrimeCurrency());
								oIamtrld.setIAMRD_ORG_AMT(osResvPaymentAmt
										.getPrimeAmount());
								oIamtrld.setIAMRD_CURR_RT(osResvPaymentAmt
										.getExchangeRate());
								oIamtrld.setIAMRD_BASE_AMT(osResvPaymentAmt
										.getBaseAmount());
								oIamtrld.setIAMRD_GL_AMT(osResvPaymentAmt
										.getBaseAmount());
								// RI type, business type, domicile, year, coverage, loss year and
								// client type come from each row; product, branch and GL category
								// come from the header, so every line under one header shares
								// those three.
								oIamtrld.setIAMRD_RI_TP(reservesDetailVO
										.getRiType());
								oIamtrld.setIAMRD_BUS_TP(reservesDetailVO
										.getBusType());
								oIamtrld.setIAMRD_DOM(reservesDetailVO
										.getDomicileCode());
								oIamtrld.setIAMRD_UWYR(reservesDetailVO
										.getUwYear());
								oIamtrld.setIAMRD_PRD_CD(headerVO
										.getProductCode());
								oIamtrld.setIAMRD_COV_CD(reservesDetailVO
										.getCoverageCode());
								oIamtrld.setIAMRD_LOSS_YR(reservesDetailVO
										.getLossYear());
								oIamtrld.setIAMRD_BR_CD(headerVO.getBranchCode());
								oIamtrld.setIAMRD_GL_CAT_CD(headerVO.getGlCatCode());
								oIamtrld.setIAMRD_CLI_TYPE(reservesDetailVO.getClientType());
								// The backward reference is the header key before any concat key
								// is added, so all lines of one header carry the same value.
								oIamtrld.setIAMRD_BACKWARD_REF(referenceKey);
								accountsCoverageVOList.add(oIamtrld);
								noOfDtlTxns++;
							}
								}
							}
					
					if (isError) 
						continue;
					// Counted before the null check below, so a header whose rows are all null
					// still adds to noOfActs while posting no entry.
					noOfActs++;

					if (reservesDetailVO == null)
						continue;
					// Note-level attributes are copied only from the last non-null row; earlier
					// rows with other values appear only as coverage lines.
					drCrVO.setRiType(reservesDetailVO.getRiType());
					drCrVO.setBusinessType(reservesDetailVO.getBusType());
					drCrVO.setDomicileCode(reservesDetailVO.getDomicileCode());
					drCrVO.setUwYear(reservesDetailVO.getUwYear());
					drCrVO.setClientType(reservesDetailVO.getClientType());
					drCrVO.setLossYear(reservesDetailVO.getLossYear());
					drCrVO.setCoverages(accountsCoverageVOList);
					// Appends the last row's concat key, e.g. "G1B1P1USD" with key "K9" becomes
					// "G1B1P1USDK9", the reference given to createGLEntry.
					referenceKey += reservesDetailVO.getConcatKey();
						}
					log.debug(user, "-->before createGLEntry");
					try {
						// One GL entry of transaction type GLTCLRES per header, carrying all its
						// coverage lines; a failure stops the loop, so later headers are not
						// posted and the counts below are not written.
						adapter.createGLEntry("", "GLTCLRES", referenceKey, drCrVO);
					} catch (InvalidDataException e) {
						log.error(user,"error occurred while createDrCrNotForOSReserve()");
						throw new ClaimsException(e.getMessage());
					} catch (AccAdapterException e) {
						log.error(user,"error occurred while createDrCrNotForOSReserve()");
						throw new ClaimsException(e.getMessage());
					}
					log.debug(user, "<--after createGLEntry");
					DrCrVOList.add(drCrVO);
					}
				}
			}
		}
		// Overwrites the counts instead of adding to them, unlike the other three methods, so any
		// counts already on extractionVO are replaced.
		extractionVO.setNoOfActs(noOfActs);
		extractionVO.setNoOfDets(noOfDtlTxns);
		log.debug(user, "<-createDrCrNotForOSReserve().");
	}

	/*
	 * This method create the debit credit notification for O/S net (RI) reserve
	 * Journal entry postings.
	 */
	public void createDrCrNotForOSNetReserve(APXCTXT ctx,
			List netReserveHeaderVOList,
			ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException {
		String user = ctx.getWebOprId();
		log.debug(user, "------->createDrCrNotForOSNetReserve()");
		Iamtrld oIamtrld = null;
		List accountsCoverageVOList = null;
		FinanceAmount osResvPaymentAmt = null;
		String referenceKey = null;
		AccountsAdapter adapter = null;
		try {
			// Same adapter set-up as the gross method: any of its three failures becomes a
			// ClaimsException carrying only the message.
			adapter = createAdapter(ctx);
		} catch (ObjectNotFoundException e) {
			log.error(user,"error occurred while createDrCrNotForOSNetReserve()");
			throw new ClaimsException(e.getMessage());
		} catch (InvalidDataException e) {
			log.error(user,"error occurred while createDrCrNotForOSNetReserve()");
			throw new ClaimsException(e.getMessage());
		} catch (AccAdapterException e) {
			log.error(user,"error occurred while createDrCrNotForOSNetReserve()");
			throw new ClaimsException(e.getMessage());
		}
		int noOfActs = 0;
		int noOfDtlTxns = 0;
		if (netReserveHeaderVOList != null) {
			for (int i = 0; i < netReserveHeaderVOList.size(); i++) {
				DrCrVO drCrVO = new DrCrVO();
				ClaimsNetReservesHeaderVO headerVO = null;
				// Uses the extraction month as given; only the reversal methods move to the
				// following month.
				String strDate = "01" + "-" + extractionVO.getLastExtrMonth()
						+ "-" + extractionVO.getLastExtrYear();
				SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
				Date accAndDueDate = null;
				try {
					accAndDueDate = dateFormat.parse(strDate);
				} catch (ParseException e1) {
					e1.printStackTrace();
					throw new ClaimsException("E_FICC_CLMGL_0114",
							"Failed to create account date and due date !", e1);
				}
				Calendar cal = Calendar.getInstance();
				cal.setTime(accAndDueDate);
				cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
				drCrVO.setAccountDate(accAndDueDate);
				drCrVO.setDueDate(cal.getTime());
				drCrVO.setEntryOperator(ctx.getWebOprId());
				drCrVO.setModuleId("CL");
				// The module id stays the same as the gross posting; only the description marks
				// these as RI reserve entries.
				drCrVO.setModuleDesc("RI Claim Reserve");

				accountsCoverageVOList = new ArrayList();
				headerVO = (ClaimsNetReservesHeaderVO) netReserveHeaderVOList
						.get(i);
				if (headerVO != null) {
					// The GL reference key uses the RI currency in place of the claim currency and
					// is built from GL category, branch, product and currency only.
					referenceKey = headerVO.getGlCatCode() + headerVO.getBranchCode()
							+ headerVO.getProductCode() + headerVO.getRiCurrency();
					drCrVO.setProductCode(headerVO.getProductCode());
					drCrVO.setGlCategoryCode(headerVO.getGlCatCode());
					drCrVO.setBranchCode(headerVO.getBranchCode());
					StringBuffer backwardRefSB = new StringBuffer();
					backwardRefSB = backwardRefSB.append(headerVO.getRiComp()).append(
							headerVO.getTreatyCode()).append(headerVO.getGlCatCode()).append(
							headerVO.getBranchCode()).append(headerVO.getProductCode()).append(
							headerVO.getRiCurrency());
					List detailVOList = headerVO.getReservesDetailVOList();
					ClaimsReservesDetailVO reservesDetailVO = null;
					boolean isError = false;
					if (detailVOList != null && detailVOList.size() != 0) {
						if (detailVOList != null) {
							for (int j = 0; j < detailVOList.size(); j++) {
								// There is no second null check here. A non-null row is mapped at
								// once, and null rows are skipped without replacing
								// reservesDetailVO.
								if (detailVOList.get(j) != null) {
									reservesDetailVO = ((ClaimsReservesDetailVO) detailVOList.get(j));
							oIamtrld = new Iamtrld();
							// The amount is built in the header's RI currency; the base figure is
							// handled as in the gross method.
							osResvPaymentAmt = new FinanceAmount(headerVO
									.getRiCurrency(), reservesDetailVO
									.getClmToHome(), reservesDetailVO
									.getResvAmtInOrgCur());
							osResvPaymentAmt.setBaseAmount(reservesDetailVO
									.getResvAmtInBase());
							osResvPaymentAmt.setIsBaseOverwritten(true);
							oIamtrld.setIAMRD_ORG_CURR(osResvPaymentAmt
									.getPrimeCurrency());
							oIamtrld.setIAMRD_ORG_AMT(osResvPaymentAmt.getPrimeAmount());
							oIamtrld.setIAMRD_CURR_RT(osResvPaymentAmt.getExchangeRate());
							oIamtrld.setIAMRD_BASE_AMT(osResvPaymentAmt.getBaseAmount());
							oIamtrld.setIAMRD_GL_AMT(osResvPaymentAmt.getBaseAmount());
							oIamtrld.setIAMRD_RI_TP(reservesDetailVO.getRiType());
							oIamtrld.setIAMRD_BUS_TP(reservesDetailVO.getBusType());
							oIamtrld.setIAMRD_DOM(reservesDetailVO.getDomicileCode());
							oIamtrld.setIAMRD_UWYR(reservesDetailVO.getUwYear());
							oIamtrld.setIAMRD_PRD_CD(headerVO.getProductCode());
							oIamtrld.setIAMRD_COV_CD(reservesDetailVO.getCoverageCode());
							oIamtrld.setIAMRD_LOSS_YR(reservesDetailVO.getLossYear());
							oIamtrld.setIAMRD_BR_CD(headerVO.getBranchCode());
							oIamtrld.setIAMRD_GL_CAT_CD(headerVO.getGlCatCode());											
							oIamtrld.setIAMRD_CLI_TYPE(reservesDetailVO.getClientType());
							oIamtrld.setIAMRD_BACKWARD_REF(referenceKey);
							accountsCoverageVOList.add(oIamtrld);
							noOfDtlTxns++;
								}
							}
					// As in the gross method, a header is counted even if every row was null, and
					// such a header is then skipped before posting.
					if (isError) {continue;}
					noOfActs++;
					if (reservesDetailVO == null) {continue;}
					drCrVO.setRiType(reservesDetailVO.getRiType());
					drCrVO.setBusinessType(reservesDetailVO.getBusType());
					drCrVO.setDomicileCode(reservesDetailVO.getDomicileCode());
					drCrVO.setUwYear(reservesDetailVO.getUwYear());
					drCrVO.setClientType(reservesDetailVO.getClientType());
					drCrVO.setLossYear(reservesDetailVO.getLossYear());
					drCrVO.setCoverages(accountsCoverageVOList);
					referenceKey += reservesDetailVO.getConcatKey();
						}
					log.debug(user, "-->before createGLEntry");
					try {
						// Uses the same GLTCLRES transaction type as gross reserves, so net
						// entries differ from gross ones in module description and currency rather
						// than in type.
						adapter.createGLEntry("", "GLTCLRES", referenceKey, drCrVO);
					} catch (InvalidDataException e) {
						log.error(user,"error occurred while createDrCrNotForOSNetReserve()");
						throw new ClaimsException(e.getMessage());
					} catch (AccAdapterException e) {
						log.error(user,"error occurred while createDrCrNotForOSNetReserve()");
						throw new ClaimsException(e.getMessage());
					}
					log.debug(user, "<--after createGLEntry");
					}
				}
			}
		}
		// Adds to the counts already on extractionVO, so running this after the gross method gives
		// combined gross and net totals.
		extractionVO.setNoOfActs(extractionVO.getNoOfActs() + noOfActs);
		extractionVO.setNoOfDets(extractionVO.getNoOfDets() + noOfDtlTxns);
		log.debug(user, "<-------createDrCrNotForOSNetReserve()");
	}

	/*
	 * This method create the debit credit notification for the reversal of the
	 * O/S reserve Journal entry postings, dated in the month after the extraction.
	 */

	public void createDrCrNotForOSReserveReversal(APXCTXT ctx,
			List reservesHeaderVOList,
			ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException {
		String user = ctx.getWebOprId();
		log.debug(user, "------->createDrCrNotForOSReserveReversal()");
		Iamtrld oIamtrld = null;
		List accountsCoverageVOList = null;
		FinanceAmount osResvPaymentAmt = null;
		List DrCrVOList = new ArrayList();
		String referenceKey = null;
		int noOfActs = 0;
		int noOfDtlTxns = 0;
		// The adapter is created only when a header list exists, so a null list neither creates it
		// nor fails on it; zero counts are still added at the end.
		if (reservesHeaderVOList != null) {
			AccountsAdapter adapter = null;
			try {
				adapter = createAdapter(ctx);
			} catch (ObjectNotFoundException e) {
				log.error(user,"error occurred while createDrCrNotForOSReserveReversal()");
				throw new ClaimsException(e.getMessage());
			} catch (InvalidDataException e) {
				log.error(user,"error occurred while createDrCrNotForOSReserveReversal()");
				throw new ClaimsException(e.getMessage());
			} catch (AccAdapterException e) {
				log.error(user,"error occurred while createDrCrNotForOSReserveReversal()");
				throw new ClaimsException(e.getMessage());
			}
			for (int i = 0; i < reservesHeaderVOList.size(); i++) {
				DrCrVO drCrVO = new DrCrVO();
				ClaimsReservesHeaderVO headerVO = null;
				// Moves to the following month and rolls December into January of the next year,
				// e.g. month 12 of year Y becomes month 1 of Y+1 and month 3 becomes 4. A
				// non-numeric month or year throws NumberFormatException, which is not wrapped in
				// ClaimsException.
				int month = Integer.parseInt(extractionVO.getLastExtrMonth());
				int year = Integer.parseInt(extractionVO.getLastExtrYear());
				if(month==12){
					month=1;
					year=year+1;
				}else{
					month=month+1;
				}
				// Pads the month to two digits, e.g. 4 becomes "04", before it is placed in the
				// dd-MM-yyyy string.
				DecimalFormat format = new DecimalFormat("00");
				String nextMonth = format.format(month);
				String strDate = "01" + "-" + nextMonth
				+ "-" + year;
				SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
				Date accAndDueDate = null;
				try {
					accAndDueDate = dateFormat.parse(strDate);
				} catch (ParseException e1) {
					e1.printStackTrace();
					throw new ClaimsException("E_FICC_CLMGL_0114",
							"Failed to create account date and due date !", e1);
				}

				Calendar cal = Calendar.getInstance();
				cal.setTime(accAndDueDate);

				// The due date is the last day of that next month, e.g. month 2 gives the 28th or
				// 29th depending on the year.
				cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
				
				drCrVO.setAccountDate(accAndDueDate);
				drCrVO.setDueDate(cal.getTime());
				drCrVO.setEntryOperator(ctx.getWebOprId());
				drCrVO.setModuleId("CL");
				drCrVO.setModuleDesc("Gross Claim Reserve");
				accountsCoverageVOList = new ArrayList();
				headerVO = (ClaimsReservesHeaderVO) reservesHeaderVOList.get(i);
				if (headerVO != null) {
					// Built exactly as in the forward gross method, so the same headers and rows
					// give the same GL reference as the original posting.
					referenceKey = headerVO.getGlCatCode() + headerVO.getBranchCode()
							+ headerVO.getProductCode() + headerVO.getClaimCurrency();
					drCrVO.setProductCode(headerVO.getProductCode());
					drCrVO.setGlCategoryCode(headerVO.getGlCatCode());
					drCrVO.setBranchCode(headerVO.getBranchCode());
					StringBuffer backwardRefSB = new StringBuffer();
					backwardRefSB = backwardRefSB.append(headerVO.getGlCatCode()).append(
							headerVO.getBranchCode()).append(headerVO.getProductCode()).append(
							headerVO.getClaimCurrency());
					List detailVOList = headerVO.getReservesDetailVOList();
					ClaimsReservesDetailVO reservesDetailVO = null;
					boolean isError = false;
					if (detailVOList != null && detailVOList.size() != 0) {
						if (detailVOList != null) {
							for (int j = 0; j < detailVOList.size(); j++) {
								if (detailVOList.get(j) != null) {
									reservesDetailVO = ((ClaimsReservesDetailVO) detailVOList
											.get(j));

							oIamtrld = new Iamtrld();
							osResvPaymentAmt = new FinanceAmount(headerVO
									.getClaimCurrency(), reservesDetailVO
									.getClmToHome(), reservesDetailVO
									.getResvAmtInOrgCur());
							osResvPaymentAmt.setBaseAmount(reservesDetailVO
									.getResvAmtInBase());
							// negate() returns a new amount that replaces the one just built;
							// every column below is read from that returned object, and the
							// overwritten flag is set on it after negation.
							osResvPaymentAmt = osResvPaymentAmt.negate();
							osResvPaymentAmt.setIsBaseOverwritten(true);
							oIamtrld.setIAMRD_ORG_CURR(osResvPaymentAmt
									.getPrimeCurrency());
							oIamtrld.setIAMRD_ORG_AMT(osResvPaymentAmt
									.getPrimeAmount());
							oIamtrld.setIAMRD_CURR_RT(osResvPaymentAmt
									.getExchangeRate());
							oIamtrld.setIAMRD_BASE_AMT(osResvPaymentAmt
									.getBaseAmount());
							oIamtrld.setIAMRD_GL_AMT(osResvPaymentAmt
									.getBaseAmount());
							oIamtrld.setIAMRD_RI_TP(reservesDetailVO
									.getRiType());
							oIamtrld.setIAMRD_BUS_TP(reservesDetailVO
									.getBusType());
							oIamtrld
									.setIAMRD_DOM(reservesDetailVO
											.getDomicileCode());
							oIamtrld.setIAMRD_UWYR(reservesDetailVO
									.getUwYear());
							oIamtrld.setIAMRD_PRD_CD(headerVO
									.getProductCode());
							oIamtrld.setIAMRD_COV_CD(reservesDetailVO
									.getCoverageCode());
							oIamtrld.setIAMRD_LOSS_YR(reservesDetailVO
									.getLossYear());
							oIamtrld.setIAMRD_BR_CD(headerVO.getBranchCode());
							oIamtrld.setIAMRD_GL_CAT_CD(headerVO.getGlCatCode());											
							oIamtrld.setIAMRD_CLI_TYPE(reservesDetailVO.getClientType());
							oIamtrld.setIAMRD_BACKWARD_REF(referenceKey);
							accountsCoverageVOList.add(oIamtrld);
							noOfDtlTxns++;
								}
							}
					if (isError)
						continue;
					noOfActs++;
					if (reservesDetailVO == null)
						continue;
					drCrVO.setRiType(reservesDetailVO.getRiType());
					drCrVO.setBusinessType(reservesDetailVO.getBusType());
					drCrVO
							.setDomicileCode(reservesDetailVO
									.getDomicileCode());
					drCrVO.setUwYear(reservesDetailVO.getUwYear());
					drCrVO.setClientType(reservesDetailVO.getClientType());
					drCrVO.setLossYear(reservesDetailVO.getLossYear());
					drCrVO.setCoverages(accountsCoverageVOList);
					referenceKey += reservesDetailVO.getConcatKey();
						}
					try {
						log.debug(user, "-->before createGLEntry");
						adapter.createGLEntry("", "GLTCLRES",
								referenceKey, drCrVO);
						log.debug(user, "<--after createGLEntry");
					} catch (InvalidDataException e) {
						log.error(user,"error occurred while createDrCrNotForOSReserveReversal()");
						// Unlike the forward methods, GL failures here are wrapped with code
						// E_FICC_CLMGL_0108 and keep the original exception as the cause.
						throw new ClaimsException("E_FICC_CLMGL_0108",
								"Failed to create GL entry!", e);
					} catch (AccAdapterException e) {
						log.error(user,"error occurred while createDrCrNotForOSReserveReversal()");
						throw new ClaimsException("E_FICC_CLMGL_0108",
								"Failed to create GL entry!", e);
					}
					DrCrVOList.add(drCrVO);
					}
				}
			}
		}
		// Adds to the stored counts, as the net method does.
		extractionVO.setNoOfActs(extractionVO.getNoOfActs() + noOfActs);
		extractionVO.setNoOfDets(extractionVO.getNoOfDets() + noOfDtlTxns);
		log.debug(user, "<-------createDrCrNotForOSReserveReversal()");
	}

	/*
	 * This method create the debit credit notification for the reversal of the
	 * O/S net (RI) reserve Journal entry postings, dated in the month after the
	 * extraction.
	 */
	public void createDrCrNotForOSNetReserveReversal(APXCTXT ctx,
			List netReserveHeaderVOList,
			ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException {
		String user = ctx.getWebOprId();
		log.debug(user, "->createDrCrNotForOSNetReserveReversal().");
		Iamtrld oIamtrld = null;
		List accountsCoverageVOList = null;
		FinanceAmount osResvPaymentAmt = null;
		String referenceKey = null;
		AccountsAdapter adapter = null;
		try {
			// The adapter is created even when the header list is null.
			adapter = createAdapter(ctx);
		} catch (ObjectNotFoundException e) {
			log.error(user,"error occurred while createDrCrNotForOSNetReserve()");
			throw new ClaimsException(e.getMessage());
		} catch (InvalidDataException e) {
			log.error(user,"error occurred while createDrCrNotForOSNetReserve()");
			throw new ClaimsException(e.getMessage());
		} catch (AccAdapterException e) {
			log.error(user,"error occurred while createDrCrNotForOSNetReserve()");
			throw new ClaimsException(e.getMessage());
		}
		int noOfActs = 0;
		int noOfDtlTxns = 0;
		if (netReserveHeaderVOList != null) {
			for (int i = 0; i < netReserveHeaderVOList.size(); i++) {
				DrCrVO drCrVO = new DrCrVO();
				ClaimsNetReservesHeaderVO headerVO = null;
				// Same next-month rollover as the gross reversal: month 12 wraps to 1 and the year
				// goes up by one.
				int month = Integer.parseInt(extractionVO.getLastExtrMonth());
				int year = Integer.parseInt(extractionVO.getLastExtrYear());
				if(month==12){
					month=1;
					year=year+1;
				}else{
					month=month+1;
				}
				DecimalFormat format = new DecimalFormat("00");
				String nextMonth = format.format(month);
				String strDate = "01" + "-" + nextMonth
				+ "-" + year;
				SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
				Date accAndDueDate = null;
				try {
					accAndDueDate = dateFormat.parse(strDate);
				} catch (ParseException e1) {
					e1.printStackTrace();
					throw new ClaimsException("E_FICC_CLMGL_0114",
							"Failed to create account date and due date !", e1);
				}
				Calendar cal = Calendar.getInstance();
				cal.setTime(accAndDueDate);
				cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
				drCrVO.setAccountDate(accAndDueDate);
				drCrVO.setDueDate(cal.getTime());
				drCrVO.setEntryOperator(ctx.getWebOprId());
				drCrVO.setModuleId("CL");
				drCrVO.setModuleDesc("RI Claim Reserve");
				accountsCoverageVOList = new ArrayList();
				headerVO = (ClaimsNetReservesHeaderVO) netReserveHeaderVOList
					.get(i);
				if (headerVO != null) {
					referenceKey = headerVO.getGlCatCode() + headerVO.getBranchCode()
							+ headerVO.getProductCode() + headerVO.getRiCurrency();
					drCrVO.setProductCode(headerVO.getProductCode());
					drCrVO.setGlCategoryCode(headerVO.getGlCatCode());
					drCrVO.setBranchCode(headerVO.getBranchCode());
					StringBuffer backwardRefSB = new StringBuffer();
					backwardRefSB = backwardRefSB.append(headerVO
							.getRiComp()).append(headerVO.getTreatyCode())
							.append(headerVO.getGlCatCode()).append(
									headerVO.getBranchCode()).append(
									headerVO.getProductCode()).append(
									headerVO.getRiCurrency());
					List detailVOList = headerVO.getReservesDetailVOList();
					ClaimsReservesDetailVO reservesDetailVO = null;
					boolean isError = false;
					if (detailVOList != null && detailVOList.size() != 0) {
						if (detailVOList != null) {
							for (int j = 0; j < detailVOList.size(); j++) {
								if (detailVOList.get(j) != null) {
									reservesDetailVO = ((ClaimsReservesDetailVO) detailVOList
											.get(j));

							oIamtrld = new Iamtrld();
							// The RI-currency amount is built from the row's figures and negated
							// before the flag is set, so these lines carry the opposite sign of
							// the net posting.
							osResvPaymentAmt = new FinanceAmount(headerVO
									.getRiCurrency(), reservesDetailVO
									.getClmToHome(), reservesDetailVO
									.getResvAmtInOrgCur());
							osResvPaymentAmt.setBaseAmount(reservesDetailVO
									.getResvAmtInBase());
							osResvPaymentAmt = osResvPaymentAmt.negate();

							osResvPaymentAmt.setIsBaseOverwritten(true);
							oIamtrld.setIAMRD_ORG_CURR(osResvPaymentAmt
									.getPrimeCurrency());
							oIamtrld.setIAMRD_ORG_AMT(osResvPaymentAmt
									.getPrimeAmount());
							oIamtrld.setIAMRD_CURR_RT(osResvPaymentAmt
									.getExchangeRate());
							oIamtrld.setIAMRD_BASE_AMT(osResvPaymentAmt
									.getBaseAmount());
							oIamtrld.setIAMRD_GL_AMT(osResvPaymentAmt
									.getBaseAmount());
							oIamtrld.setIAMRD_RI_TP(reservesDetailVO
									.getRiType());
							oIamtrld.setIAMRD_BUS_TP(reservesDetailVO
									.getBusType());
							oIamtrld
									.setIAMRD_DOM(reservesDetailVO
											.getDomicileCode());
							oIamtrld.setIAMRD_UWYR(reservesDetailVO
									.getUwYear());
							oIamtrld.setIAMRD_PRD_CD(headerVO
									.getProductCode());
							oIamtrld.setIAMRD_COV_CD(reservesDetailVO
									.getCoverageCode());
							oIamtrld.setIAMRD_LOSS_YR(reservesDetailVO
									.getLossYear());
							oIamtrld.setIAMRD_BR_CD(headerVO.getBranchCode());
							oIamtrld.setIAMRD_GL_CAT_CD(headerVO.getGlCatCode());											
							oIamtrld.setIAMRD_CLI_TYPE(reservesDetailVO
									.getClientType());
							oIamtrld.setIAMRD_BACKWARD_REF(referenceKey);
							accountsCoverageVOList.add(oIamtrld);
							noOfDtlTxns++;
								}
							}
					if (isError)
						continue;
					noOfActs++;
					if (reservesDetailVO == null)
						continue;
					drCrVO.setRiType(reservesDetailVO.getRiType());
					drCrVO.setBusinessType(reservesDetailVO.getBusType());
					drCrVO
							.setDomicileCode(reservesDetailVO
									.getDomicileCode());
					drCrVO.setUwYear(reservesDetailVO.getUwYear());
					drCrVO.setClientType(reservesDetailVO.getClientType());
					drCrVO.setLossYear(reservesDetailVO.getLossYear());
					drCrVO.setCoverages(accountsCoverageVOList);
					referenceKey += reservesDetailVO.getConcatKey();
						}
					try {
						log.debug(user, "-->before createGLEntry");
						adapter.createGLEntry("", "GLTCLRES",
								referenceKey, drCrVO);
						log.debug(user, "<--after createGLEntry");
					} catch (InvalidDataException e) {
						// GL failures are printed to standard error rather than logged, then
						// wrapped with code E_FICC_CLMGL_0108 with the cause kept.
						e.printStackTrace();
						throw new ClaimsException("E_FICC_CLMGL_0108",
								"Failed to create GL entry!", e);
					} catch (AccAdapterException e) {
						e.printStackTrace();
						throw new ClaimsException("E_FICC_CLMGL_0108",
								"Failed to create GL entry!", e);
					}
					}
				}
			}
		}
		// Adds onto the stored counts, as the net and gross reversal methods do.
		extractionVO.setNoOfActs(extractionVO.getNoOfActs() + noOfActs);
		extractionVO.setNoOfDets(extractionVO.getNoOfDets() + noOfDtlTxns);
		log.debug(user, "<-------createDrCrNotForOSNetReserveReversal()");
	}

}
