package com.milador.fic.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.claims.claimsservice.IClaimsBeanService;
import com.milador.fic.claims.claimsservice.IEnquiryBeanService;
import com.milador.fic.claims.datacontroller.ibatis.PaymentDAO;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimantPaymentDtlVO;
import com.milador.fic.claims.vo.ClaimantPaymentHdrVO;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.framework.FactoryProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Claim payment and recovery screens: the payment to one payee, validated and held with the
 * movement.
 */
public class PaymentAction extends ClaimsBaseAction {

	private static final long serialVersionUID = 1L;

	/**
	 * The VO comes from the claims factory rather than new ClaimVO(), so it is of the factory's VO
	 * class.
	 */
	protected ClaimVO claimVo = ((CommonClaimFactory) FactoryProvider.getClaimsFactory()).getClaimVO();

	protected ClaimantPaymentHdrVO claimantPaymentHdrVO = new ClaimantPaymentHdrVO();

	protected String responseFtlScreen;

	protected IClaimsBeanService claimsBeanService;

	protected IEnquiryBeanService enquiryBeanService;

	/**
	 * A new payment (PY) or recovery (RV) movement of the claim of the request, defaulted from the
	 * claim as last posted (header, policy, reserves).
	 */
	public String defaultClaimForPayment() {
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		claimVo.setMvmtType(req.getParameter("mvmtType"));
		claimVo.setSubMvmtType(req.getParameter("subMvmtType"));
		claimVo.setClaimNo4All(req.getParameter("claimNo"));
		claimVo.setMvmtNo(req.getParameter("mvmtNo"));
		try {
			claimVo = claimsBeanService.openClaimForMvmts(ctx, claimVo);
		} catch (ClaimsException e) {
			handleException(e);
			return ERROR;
		}
		// a new payment is dated today, as the other new movements are (ClaimsGenericAction.defaultClaims)
		claimVo.setMovementDate(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
		claimVo.setMovementDate_long(com.milador.fic.auxmaster.utils.DateUtil.javaToPro(claimVo.getMovementDate()));
		setResponseFTLName();
		return SUCCESS;
	}

	/**
	 * Opens the held payment movement of the request (claimNo, mvmtNo) with its payments.
	 */
	public String retrieveHeldPayment() {
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		try {
			claimVo.setClaimNo(req.getParameter("claimNo"));
			claimVo.setMvmtNo(req.getParameter("mvmtNo"));
			claimVo.setMvmtType(req.getParameter("mvmtType"));
			claimVo.setSubMvmtType(req.getParameter("subMvmtType"));
			// The held payment is read through the PaymentDAO of the context's product factory,
			// not through the bean service.
			ClaimVO held = ((PaymentDAO) ((CommonClaimFactory) FactoryProvider.getClaimsFactory(ctx.getProductName()))
					.getPaymentDC()).retrieveHeldPayment(ctx, claimVo);
			if (held == null) {
				message = getText("E_FICC_MISC_0006");
				return ERROR;
			}
			claimVo = held;
			// the screen shows the payment of its payee (the first payee's) with its lines
			if (held.getClaimantPaymentHdrList() != null && !held.getClaimantPaymentHdrList().isEmpty()) {
				// Any further payees of the held movement are not shown. A later hold replaces the
				// list with this one payment.
				claimantPaymentHdrVO = (ClaimantPaymentHdrVO) held.getClaimantPaymentHdrList().get(0);
			}
			setResponseFTLName();
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		return SUCCESS;
	}

	/**
	 * Validates and holds the payment of the movement (PY, or RV for a recovery).
	 */
	public String holdPayment() {
		debug(getUser(), "-> holdPayment()");
		APXCTXT ctx = getApexContext();
		if (ctx == null) {
			return "login";
		}
		try {
			// Blank reserve and payment rows go through dropBlankRows before validation and the
			// hold.
			dropBlankRows(claimVo.getClaimCodeReserveList());
			dropBlankRows(claimantPaymentHdrVO.getListClaimantPaymentDtlList());
			// At present validation covers only the bank code.
			if (!doValidate()) {
				return INPUT;
			}
			if (!savePayment(ctx, claimVo)) {
				setResponseFTLName();
				return INPUT;
			}
			message = getText("I_FICC_PAYMENT_HELD");
			setResponseFTLName();
		} catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		debug(getUser(), "<- holdPayment()");
		return SUCCESS;
	}

	/**
	 * Puts the payment on the movement and holds it.
	 */
	public boolean savePayment(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		// The list holds only the screen's payment, so each hold sends exactly one payee. It
		// replaces any list already on the movement.
		List payments = new ArrayList();
		payments.add(claimantPaymentHdrVO);
		claimVo.setClaimantPaymentHdrList(payments);
		// This assigns the field, not the parameter, so the caller sees the service's result
		// through claimVo.
		this.claimVo = claimsBeanService.holdClaim(ctx, claimVo);
		return !this.claimVo.hasFatalErrors();
	}

	public boolean doValidate() {
		return validateBankCode();
	}

	/**
	 * The exchange rate of the currency.
	 */
	public String getCurrencyRate(String currency) throws ClaimsException {
		BigDecimal rate = FinanceAmount.getExchangeRateForCurrency(currency);
		// A currency with no rate is rejected with E_FICC_PYMT_0010 instead of returning a null
		// rate.
		if (rate == null) {
			throw new ClaimsException("E_FICC_PYMT_0010", "No exchange rate for " + currency, null);
		}
		return rate.toString();
	}

	/**
	 * The payment's bank, when one is given, must be a bank of the bank master.
	 */
	public boolean validateBankCode() {
		String bankCode = claimantPaymentHdrVO.getBankCode();
		// A missing or blank bank code passes.
		if (bankCode == null || bankCode.trim().length() == 0) {
			return true;
		}
		try {
			// The code is checked against the IAXMBANK aux codes. A service failure also counts as
			// invalid.
			if (!enquiryBeanService.validateAuxCodes(getApexContext(), bankCode, "IAXMBANK")) {
				addFieldError("claimantPaymentHdrVO.bankCode", getText("E_FICC_PYMT_0011"));
				return false;
			}
		} catch (ClaimsException e) {
			handleException(e);
			return false;
		}
		return true;
	}

	/**
	 * A line's amount (in base currency) must not exceed what is left unallocated on its claim
	 * code; a failing line gets a field error.
	 */
	public boolean validatePaymentTransactionAmount(boolean isValid, int index, BigDecimal allocatedAmt,
			BigDecimal checkAmt, BigDecimal unAllocatedAmt, BigDecimal transactionAmt, ClaimantPaymentDtlVO line) {
		// A line fails when its amount is greater than unAllocatedAmt minus checkAmt. With 1000
		// unallocated and 300 checked, a line of 800 fails because 800 > 700. When the line
		// passes, the isValid passed in is returned, so one earlier failure keeps the chain false.
		if (transactionAmt.compareTo(unAllocatedAmt.subtract(checkAmt)) > 0) {
			addFieldError("claimantPaymentHdrVO.listClaimantPaymentDtlList[" + index + "].transactionAmtPay",
					getText("E_FICC_PYMT_0012"));
			return false;
		}
		return isValid;
	}

	protected void setResponseFTLName() {
		responseFtlScreen = "FICC_PAYMENT_PaymentScreen.ftl";
	}

	public ClaimVO getClaimVo() {
		return claimVo;
	}

	public void setClaimVo(ClaimVO claimVo) {
		this.claimVo = claimVo;
	}

	public ClaimantPaymentHdrVO getClaimantPaymentHdrVO() {
		return claimantPaymentHdrVO;
	}

	public void setClaimantPaymentHdrVO(ClaimantPaymentHdrVO claimantPaymentHdrVO) {
		this.claimantPaymentHdrVO = claimantPaymentHdrVO;
	}

	public String getResponseFtlScreen() {
		return responseFtlScreen;
	}

	public void setClaimsBeanService(IClaimsBeanService claimsBeanService) {
		this.claimsBeanService = claimsBeanService;
	}

	public void setEnquiryBeanService(IEnquiryBeanService enquiryBeanService) {
		this.enquiryBeanService = enquiryBeanService;
	}
}
