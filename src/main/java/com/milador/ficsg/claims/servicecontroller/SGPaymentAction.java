/*
 * Adds country-specific steps to the base payment action for saving, holding, validating and
 * displaying claim payments and recoveries. Before a save or a hold, the header's
 * receipt-of-all-documents date is copied into its long form with DateUtil.javaToPro, and then the
 * base class does the work. Validation reads currency codes and rates from the request and fills
 * zero rates from getCurrencyRate. It then converts each payment line's open allocated,
 * unallocated and transaction amounts to the base currency and checks them row by row, and
 * recoveries can also be checked against the total already paid. setResponseFTLName afterwards
 * replaces the base screen with a settlement or recovery starter template.
 */
package com.milador.ficsg.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.auxmaster.utils.DateUtil;
import com.milador.fic.claims.servicecontroller.PaymentAction;
import com.milador.fic.claims.utils.ClaimFICCurrencyUtil;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimantPaymentDtlVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.claims.utils.SGConfigurationReader;
import com.milador.ficsg.claims.vo.SGClaimHeaderVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SGPaymentAction extends PaymentAction {
	/**
	 * Marked transient so the logger is left out when the action is serialized.
	 */
	protected transient FICLogger log = FICLogger.getLogger(this.getClass().getName(),"CLMS");
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the open balance figures returned by openBalanceDetails. doValidate overwrites it for
	 * each payment line, so after the loop it holds the last line's values.
	 */
	private Map amountDetails ;
	
	/**
	 * Fills the long form of the receipt-of-all-documents date before the base save, so the saved
	 * header carries both forms. The header must be an SGClaimHeaderVO, or the cast throws
	 * ClassCastException.
	 */
	public boolean savePayment(APXCTXT ctx,ClaimVO claimVo) throws ClaimsException {
		log.debug("--->savePayment()");
		
		SGClaimHeaderVO clmHdr=(SGClaimHeaderVO)claimVo.getClaimHeaderVO();
		clmHdr.setReceiptOfAllDocDate_long(DateUtil.javaToPro(clmHdr.getReceiptOfAllDocDate()));		
		log.debug("Recipt of All Doc-->"+clmHdr.getReceiptOfAllDocDate_long());		
		
		Boolean flag =super.savePayment(ctx, claimVo);
		
		
		log.debug("<---savePayment()");
		return flag;

	
	}

	/**
	 * Does the same date conversion as savePayment, but takes the claim from the action's claimVo
	 * field rather than a parameter, and returns the base hold result string.
	 */
	public String holdPayment(){
		log.debug("--> holdPayment()");
		SGClaimHeaderVO clmHdr=(SGClaimHeaderVO)claimVo.getClaimHeaderVO();
				clmHdr.setReceiptOfAllDocDate_long(DateUtil.javaToPro(clmHdr.getReceiptOfAllDocDate()));
				log.debug("Recipt of All Doc-->"+clmHdr.getReceiptOfAllDocDate_long());
				
		return super.holdPayment();
	}
	
	/**
	 * Collects field errors instead of stopping at the first failure: isValid is cleared on each
	 * problem and the method carries on, so one pass reports rate, payment-line, recovery and bank
	 * code errors together. Orphan claims (orphanClaims "Y") skip all premium currency handling.
	 */
	public boolean doValidate(){
		
		
		debug(getUser(),"doValidate()-in side-->");
		APXCTXT ctx = getApexContext();
		HashMap hm = new HashMap();
		boolean isValid = true;
		String orphanClaims  = "";
		if(claimVo.getClaimHeaderVO() != null){
		orphanClaims = claimVo.getClaimHeaderVO().getOrphanClaims();
		}
		
		debug(getUser(),"doValidate orphanClaims " + orphanClaims);
		
		String premCurr = "";
		String premCurrRate = "";
		
		if(!"Y".equals(orphanClaims)){
			premCurr = req.getParameter("premCurr");	
		}
		
		debug(getUser(),"premCurr...............>"+premCurr);
		
		

		if(!"Y".equals(orphanClaims)){
			premCurrRate = req.getParameter("premCurrRate");
		debug(getUser(),"premCurrRate...............>"+premCurrRate);
		// A rate of "0" is replaced by the rate looked up for premCurr. If the lookup throws, a
		// field error is added and premCurrRate stays "0".
		if (premCurrRate.equals("0")){
			BigDecimal bd= null;
			try {
				bd = new BigDecimal(getCurrencyRate(premCurr));
			} catch (ClaimsException e) {
				this.addFieldError("claimVo.claimPolicyVO.premCurrRate","premium currency rate is not defined");				
				isValid = false;
				e.printStackTrace();
			}			
			
			if (bd != null) {
				premCurrRate = bd.toString();	
			}
		}
		}
		debug(getUser(),"premCurrRate...............>"+premCurrRate);
		
		String claimCurrencyCd = req.getParameter("claimCurrencyCd");
		
		debug(getUser(),"claimCurrencyCd...............>"+claimCurrencyCd);
		
		
		String claimCurrencyRate = req.getParameter("claimCurrencyRate");
		debug(getUser(),"claimCurrencyRate...............>"+claimCurrencyRate);

		String txtClaimCurrency = req.getParameter("txtClaimCurrency");
		debug(getUser(),"txtClaimCurrency...............>"+txtClaimCurrency);
		
		String rateHdr = req.getParameter("rateHdr");
		debug(getUser(),"rateHdr...............>"+rateHdr);
		
		// Maps currency codes to rates and is passed to every getMultiCurMap call. The premium
		// currency is entered with a null rate, and the claim currency with claimCurrencyRate as
		// read from the request.
		HashMap paramMap = new HashMap();
		
		if(!"Y".equals(orphanClaims)){
			paramMap.put(premCurr, null);
		}
		paramMap.put(claimCurrencyCd, claimCurrencyRate);
		
		debug(getUser(),"paramMap...............>"+paramMap);
		
		
		// Uses the same zero-rate lookup as the premium rate. On failure claimCurrencyRate stays
		// "0" and is still used in the conversions below.
		if (claimCurrencyRate.equals("0")){
			BigDecimal bd= null;
			try {
				bd = new BigDecimal(getCurrencyRate(claimCurrencyCd));
			} catch (ClaimsException e) {
				this.addFieldError("claimVo.claimHeaderVO.claimCurrRate","claim currency rate is not defined");				
				isValid = false;
				e.printStackTrace();
			}			
			
			if (bd != null) {
				claimCurrencyRate = bd.toString();	
			}
		}
		debug(getUser(),"claimCurrencyRate....2222222222...........>"+claimCurrencyRate);
	
		
		
		debug(getUser(),"session........Before...........>"+session);
		debug(getUser(),"claimantPaymentHdrVO........Before...........>"+claimantPaymentHdrVO);
		// The detail list comes from claimantPaymentHdrVO. When it is null, the per-line checks
		// and the recovery check are both skipped, but the bank code check still runs.
		List claimantPaymentDtlList = ((ArrayList)claimantPaymentHdrVO.getListClaimantPaymentDtlList());
		debug(getUser(),"claimantPaymentDtlList........Before...........>"+claimantPaymentDtlList);
		ClaimantPaymentDtlVO claimantPaymentDtlVO = null;
		ClaimantPaymentDtlVO claimantPaymentDtlVo = null;
		
		ClaimFICCurrencyUtil ccUtil = new ClaimFICCurrencyUtil();
		if (claimantPaymentDtlList != null) {
			BigDecimal totalPaymentAmount = new BigDecimal(0);
			BigDecimal totalLossExpAmount = new BigDecimal(0);
			BigDecimal transactionAmt = new BigDecimal(0);
			
			// The first pass stamps each line with the claim number and adds the payment amounts
			// of lines whose code type is R, E or T into totalLossExpAmount.
			for (int h = 0; h < claimantPaymentDtlList.size(); h++) {
				claimantPaymentDtlVo = (ClaimantPaymentDtlVO) claimantPaymentDtlList
						.get(h);												
		
				if (claimantPaymentDtlVo != null) {
					claimantPaymentDtlVo.setClaimNo(claimVo.getClaimNo());
					
					if(("R".equals(claimantPaymentDtlVo.getClaimCodeType()))||("E".equals(claimantPaymentDtlVo.getClaimCodeType()))||("T".equals(claimantPaymentDtlVo.getClaimCodeType()))){					
						
					totalLossExpAmount = totalLossExpAmount.add(claimantPaymentDtlVo.getTransactionAmtPay());
							
					}
				}
			}

		BigDecimal alloCatedAmt = null;
		
		// The second pass checks each line against its open balance. For example, an R line with a
		// positive amount is converted and checked. A T line is summed above, but its
		// transactionAmt stays 0 here, so it is not checked, and W or C lines are skipped the same
		// way.
		for (int i = 0; i < claimantPaymentDtlList.size(); i++) {
			claimantPaymentDtlVO = (ClaimantPaymentDtlVO) claimantPaymentDtlList
					.get(i);
			if (claimantPaymentDtlVO != null) {
				// Copies the header's payee onto each line, so every line carries the payee used
				// in the balance query.
				claimantPaymentDtlVO.setPayeeCode(claimantPaymentHdrVO.getPayeeCode());
				claimantPaymentDtlVO.setPayeeType(claimantPaymentHdrVO.getPayeeType());
				
				// hm is reused across lines: its four keys are overwritten each time, and the same
				// map goes to handleException on failure.
				hm.put("claimNo", claimVo.getClaimNo());
				hm.put("mvmtNo", claimVo.getMvmtNo());
				hm.put("claimCode", claimantPaymentDtlVO.getClaimCode());
				hm.put("payeeCode", claimantPaymentHdrVO.getPayeeCode());
				try {
					debug(getUser(),"hm........Before...........>"+hm);
					amountDetails = enquiryBeanService.openBalanceDetails(ctx, hm);	
					debug(getUser(),"amountDetails........After...........>"+amountDetails);
					BigDecimal bdCheck = new BigDecimal(0);
					HashMap multiAllocatedCurrMap = new HashMap();
					HashMap multiUnAllocatedCurrMap = new HashMap();
					HashMap multiTransactionCurrMap = new HashMap();
					
					// A missing thisPartyAmt or unAllocatedAmt in the balance map is treated as
					// zero before conversion.
					BigDecimal allocatedAmonunt = (BigDecimal)amountDetails.get("thisPartyAmt");
					if(allocatedAmonunt == null){
						allocatedAmonunt = new BigDecimal(0);
					}
					
					debug(getUser(),"allocatedAmonunt........After...........>"+allocatedAmonunt);
					

					// Converts the amount using the claim currency code and rate. Only the BASE
					// entry of the result is used, and a missing BASE entry becomes zero.
					multiAllocatedCurrMap= ccUtil.getMultiCurMap(allocatedAmonunt,claimCurrencyCd,claimCurrencyRate,paramMap);
					debug(getUser(),"allocatedAmonunt........After...........>"+allocatedAmonunt);
					debug(getUser(),"multiAllocatedCurrMap........After...........>"+multiAllocatedCurrMap);
					alloCatedAmt  = (BigDecimal)multiAllocatedCurrMap.get("BASE");
						
						debug(getUser(),"alloCatedAmt........Before...........>"+alloCatedAmt);
						
						if(alloCatedAmt == null){
								alloCatedAmt = new BigDecimal(0);
							}
						debug(getUser(),"alloCatedAmt........After...........>"+alloCatedAmt);

						BigDecimal unAllocatedAmonunt = (BigDecimal)amountDetails.get("unAllocatedAmt");
						if(unAllocatedAmonunt == null){
							unAllocatedAmonunt = new BigDecimal(0);
						}
						
						debug(getUser(),"unAllocatedAmonunt........After...........>"+unAllocatedAmonunt);
						
						multiUnAllocatedCurrMap= ccUtil.getMultiCurMap(unAllocatedAmonunt,claimCurrencyCd,claimCurrencyRate,paramMap);
						
						BigDecimal unAlloCatedAmt  = (BigDecimal)multiUnAllocatedCurrMap.get("BASE");
						
						debug(getUser(),"unAlloCatedAmt........Before...........>"+unAlloCatedAmt);
						
						if(unAlloCatedAmt == null){
							unAlloCatedAmt = new BigDecimal(0);
						}
						debug(getUser(),"unAlloCatedAmt........After...........>"+unAlloCatedAmt);
						
						
						debug(getUser(),"unAllocatedAmonunt........After...........>"+unAllocatedAmonunt);
						debug(getUser(),"multiUnAllocatedCurrMap........After...........>"+multiUnAllocatedCurrMap);
						
						debug(getUser(),"Transaction Amount........After...........>"+claimantPaymentDtlVO.getTransactionAmtPay());
						
				 	    transactionAmt = new BigDecimal(0);
						
					 	  // Only lines whose code type is not W, C or T get a transaction amount.
					 	  // That amount is converted from txtClaimCurrency at rateHdr, not from
					 	  // the claim currency used for the balances.
					 	  if((!"W".equals( claimantPaymentDtlVO.getClaimCodeType()))&&(!"C".equals( claimantPaymentDtlVO.getClaimCodeType()))&&(!"T".equals( claimantPaymentDtlVO.getClaimCodeType()))){
							
					 		  multiTransactionCurrMap= ccUtil.getMultiCurMap(claimantPaymentDtlVO.getTransactionAmtPay(),txtClaimCurrency,rateHdr,paramMap);
							
							 transactionAmt = (BigDecimal)multiTransactionCurrMap.get("BASE");
						}
						

							debug(getUser(),"transactionAmt........Before...........>"+transactionAmt);
							
							if(transactionAmt == null){
								transactionAmt = new BigDecimal(0);
							}
							debug(getUser(),"transactionAmt........After...........>"+transactionAmt);

							debug(getUser(),"claimantPaymentDtlVO.getTransactionAmtPay()........After...........>"+claimantPaymentDtlVO.getTransactionAmtPay());
							
							debug(getUser(),"multiTransactionCurrMap........After...........>"+multiTransactionCurrMap);
							
						
						
						// Only positive amounts on non-recovery movements reach
						// validatePaymentTransactionAmount. It receives the current isValid and
						// returns the updated value, and bdCheck is always zero here.
						if((transactionAmt != null)&&(transactionAmt.compareTo(new BigDecimal(0)) > 0)&&(!"RV".equals( claimVo.getMvmtType()))){
							
							isValid = validatePaymentTransactionAmount(isValid,
										i,alloCatedAmt,bdCheck,unAlloCatedAmt,
										transactionAmt, claimantPaymentDtlVO);
							
							}
						}
				 catch (Exception e) {
					  this.handleException(e, hm);
					  this.logError("E_FICC_PYMT_0005", e);
					}
			}
			
			}
		
		// For recoveries, the lines are checked against the payee's total paid amount unless
		// allowRecoveryMoreThanPayment is "Y" in any case. If that check throws, valid stays true
		// and no field error is added.
		if(("RV").equals(claimVo.getMvmtType())){ 			
			if(!SGConfigurationReader.allowRecoveryMoreThanPayment.equalsIgnoreCase("Y"))
			{
				boolean valid = true;
				try 
				{
					valid =enquiryBeanService.getPayeeTotalPaidAmount(ctx,claimantPaymentDtlList);
				} catch (Exception e) 
				{
					this.handleException(e, hm);
					log.error(getUser(), "CLMS", e);
				}
				if(!valid)
				{
					this.addFieldError("",getText("FICC_CanNotRecoverMoreThanPaid.msg"));
					isValid = false;	
				}
			}
		}
}
		debug(getUser(),"isValid = "+isValid);
		
		debug(getUser(),"validating BankCode");
		// validateBankCode is called first, so it runs and records its errors even when isValid is
		// already false.
		isValid = validateBankCode() && isValid;
		
		debug(getUser(),"<---doValidate()"+isValid);
		return isValid;
	}
	
	
	
	/**
	 * Other movement types keep the base screen. A recovery whose sub movement type is null rather
	 * than empty fails the first test and gets the recovery starter screen.
	 */
	protected void setResponseFTLName() {
			super.setResponseFTLName();
			
			// Payments and recoveries without a sub movement type use the settlement screen
		    if(("PY").equals(claimVo.getMvmtType())||(("RV").equals(claimVo.getMvmtType())
						&& (("").equals(claimVo.getSubMvmtType())))){
		    	responseFtlScreen = "FICC_SG_PAYMENT_PaymentSettlementScreen.ftl";	
				
			}
			else if(("RV").equals(claimVo.getMvmtType())){
				responseFtlScreen = "FICC_SG_RCVR_RecoveryStarterScreen.ftl";	
			}
			
		
		}

}
