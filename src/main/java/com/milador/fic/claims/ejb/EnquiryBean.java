package com.milador.fic.claims.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AuthorizationException;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.aic.common.exception.InvalidDataException;
import com.milador.aic.common.exception.PartyException;
import com.milador.fic.auxmaster.utils.DateUtil;
import com.milador.fic.claims.claimsservice.IEnquiryBeanService;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.ClaimantPaymentDtlVO;
import com.milador.fic.claims.vo.ClaimsOSResrvExtractionVO;
import com.milador.fic.claims.vo.ClaimsTreatyPaidExtrStatusVO;
import com.milador.fic.claims.vo.EnquiryClaimMvmtResultVO;
import com.milador.fic.claims.vo.WCRiskVO;
import com.milador.fic.party.proxy.PartyProxy;
import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Claims enquiry bean (bean "enquiryBeanService"): look-ups for the claim screens and reports.
 */
public class EnquiryBean implements IEnquiryBeanService {

	private transient FICLogger log = FICLogger.getLogger(EnquiryBean.class, "CLMS");

	private CommonClaimFactory factory(APXCTXT ctx) {
		// A null context is allowed here and asks for the factory with no product name.
		return (CommonClaimFactory) FactoryProvider.getClaimsFactory(ctx == null ? null : ctx.getProductName());
	}

	private ApexBaseDAO dao(APXCTXT ctx) {
		return factory(ctx).getClaimsDAOHelper();
	}

	public EnquiryClaimMvmtResultVO getClaimMovements(APXCTXT ctx, String claimNo, String status) throws ClaimsException {
		return factory(ctx).getEnquiryMC().getClaimMovements(ctx, claimNo, status);
	}

	/**
	 * Withdraws the pending authorisation request.
	 */
	public void withDrawAuthRequest(APXCTXT ctx, String authId, String user) throws InvalidDataException, AuthorizationException {
		log.debug(user, "-> withDrawAuthRequest()", authId);
		Map param = new HashMap();
		param.put("authId", authId);
		param.put("user", user);
		// No row updated means no request was withdrawn, which is reported as invalid data.
		if (dao(ctx).update("Claims.withdrawAuthRequest", param) == 0) {
			throw new InvalidDataException("E_FICC_AUTH_0005", "No pending authorisation request " + authId);
		}
		log.debug(user, "<- withDrawAuthRequest()");
	}

	/**
	 * The work-compensation risk of the injured party on the movement (held first, then posted).
	 */
	public WCRiskVO openWCAdditionalInfo(APXCTXT ctx, HashMap param) throws ClaimsException {
		// The held (work) risk is preferred; the posted one is read only when none is held.
		WCRiskVO risk = (WCRiskVO) dao(ctx).findRow("Claims.getWWCRiskVO", param);
		if (risk == null) {
			risk = (WCRiskVO) dao(ctx).findRow("Claims.getWCRiskVO", param);
		}
		return risk;
	}

	/**
	 * What is paid to the payee on the claim code (thisPartyAmt) and the reserve still open on it
	 * (unAllocatedAmt).
	 */
	public Map openBalanceDetails(APXCTXT ctx, HashMap param) throws ClaimsException {
		return (Map) dao(ctx).findRow("Claims.openBalanceDetails", param);
	}

	/**
	 * Whether each recovery line stays within what was paid to its payee on its claim code.
	 */
	public boolean getPayeeTotalPaidAmount(APXCTXT ctx, List paymentLines) throws ClaimsException {
		for (Iterator it = paymentLines.iterator(); it.hasNext();) {
			ClaimantPaymentDtlVO line = (ClaimantPaymentDtlVO) it.next();
			// Null lines and lines without an amount are not checked.
			if (line == null || line.getTransactionAmtPay() == null) {
				continue;
			}
			Map param = new HashMap();
			param.put("claimNo", line.getClaimNo());
			param.put("payeeCode", line.getPayeeCode());
			param.put("claimCode", line.getClaimCode());
			BigDecimal paid = (BigDecimal) dao(ctx).findRow("Claims.getPayeeTotalPaid", param);
			// The absolute amount is compared, so the sign of a line does not matter: -150 against
			// 100 paid gives false, and 100 against 100 passes.
			if (line.getTransactionAmtPay().abs().compareTo(paid) > 0) {
				return false;
			}
		}
		return true;
	}

	public String getPayeeCodeDesc(APXCTXT ctx, String payeeCode) throws ClaimsException {
		try {
			// A null or blank payee code gives "" without calling the party service. Party errors
			// are rethrown as claims errors.
			return payeeCode == null || payeeCode.trim().length() == 0 ? "" : new PartyProxy(ctx).getPartyName(payeeCode);
		} catch (PartyException e) {
			throw new ClaimsException("E_FICC_MISC_0006", e.getMessage(), e);
		}
	}

	/**
	 * True when no claim has the number (an invalid claim number).
	 */
	public boolean validateClaimNumber(APXCTXT ctx, String claimNo) throws ClaimsException {
		// Inverted: true means the count is zero, i.e. the claim number is not valid.
		return ((Integer) dao(ctx).findRow("Claims.countClaim", claimNo)).intValue() == 0;
	}

	/**
	 * True when the code is a code of the aux table (IAXMBANK banks, IAXMCLCD classes, Iaxmprod
	 * products).
	 */
	public boolean validateAuxCodes(APXCTXT ctx, String code, String table) throws ClaimsException {
		Map param = new HashMap();
		param.put("code", code);
		param.put("table", table);
		return ((Integer) dao(ctx).findRow("Claims.countAuxCode", param)).intValue() > 0;
	}

	/**
	 * The status of the last treaty claims paid extraction ("" when none was extracted).
	 */
	public ClaimsTreatyPaidExtrStatusVO getClaimsTreatyPaidExtractionStatus(APXCTXT ctx) throws ClaimsException {
		ClaimsTreatyPaidExtrStatusVO status = new ClaimsTreatyPaidExtrStatusVO();
		Map extraction = (Map) dao(ctx).findRow("Claims.getLastExtraction", "TCP");
		status.setStatus(extraction == null ? "" : (String) extraction.get("STATUS"));
		return status;
	}

	/**
	 * The status of the last outstanding-reserve extraction ("" when none was extracted).
	 */
	public String getExtractionStatus(APXCTXT ctx) {
		Map extraction = (Map) dao(ctx).findRow("Claims.getLastExtraction", "OSR");
		return extraction == null ? "" : (String) extraction.get("STATUS");
	}

	public String getPaymentUptoDate(APXCTXT ctx) throws ClaimsException {
		Map extraction = (Map) dao(ctx).findRow("Claims.getLastExtraction", "TCP");
		// "" when there is no "TCP" extraction or it has no stored payment-up-to date.
		return extraction == null || extraction.get("PAYMENTUPTODATE_LONG") == null ? ""
				: DateUtil.proToJava(((Number) extraction.get("PAYMENTUPTODATE_LONG")).longValue());
	}

	public ClaimsOSResrvExtractionVO getLastExtrMonthYear(APXCTXT ctx) throws ClaimsException {
		ClaimsOSResrvExtractionVO vo = new ClaimsOSResrvExtractionVO();
		Map extraction = (Map) dao(ctx).findRow("Claims.getLastExtraction", "OSR");
		// The month and year stay unset when there is no "OSR" extraction.
		if (extraction != null) {
			vo.setLastExtrMonth((String) extraction.get("EXTRMONTH"));
			vo.setLastExtrYear((String) extraction.get("EXTRYEAR"));
		}
		return vo;
	}
}
