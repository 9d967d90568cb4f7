package com.milador.fic.uw.bo;

import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.InstRederiveVO;
import com.milador.fic.uw.vo.InstallmentVO;
import com.milador.fic.uw.vo.PolicyVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

/**
 * Installment BO of the underwriting base layer: the instalment plan of the controller's policy.
 */
public class InstallmentBO {

	private transient FICLogger log = FICLogger.getLogger(InstallmentBO.class, "UW");

	protected UnderWritingMC oUnderWritingMC;

	public InstallmentBO(UnderWritingMC underWritingMC) {
		oUnderWritingMC = underWritingMC;
	}

	public InstallmentBO() {
	}

	/**
	 * The new business instalment plan of the controller's policy: its number of instalments
	 * (IUWP1_NO_INST, one where unset) due from its effective date a period of its instalment mode
	 * apart (A yearly, S half-yearly, Q quarterly, M monthly), each an equal share per cent of the
	 * premium, the last taking what the rounding leaves.
	 */
	public Collection getNewBusinessInstarray(InstRederiveVO instRederiveVO) {
		PolicyVO policyVO = oUnderWritingMC.getPolicyBO().getPolicyVO();
		log.debug("-> getNewBusinessInstarray() " + policyVO.getPolNo());
		// A missing, zero or negative number of instalments means one.
		int count = policyVO.getIUWP1_NO_INST() == null || policyVO.getIUWP1_NO_INST().signum() <= 0 ? 1 : policyVO.getIUWP1_NO_INST().intValue();
		String mode = policyVO.getIUWP1_INSTL_MODE();
		// A missing or unknown mode is taken as yearly.
		int months = "S".equals(mode) ? 6 : "Q".equals(mode) ? 3 : "M".equals(mode) ? 1 : 12;
		// Example with 3 instalments: the share rounds down to 33.33, and the last instalment
		// takes 100 − 66.66 = 33.34, so the shares always add up to 100.
		BigDecimal share = new BigDecimal(100).divide(new BigDecimal(count), 2, BigDecimal.ROUND_DOWN);
		Collection plan = new ArrayList();
		Calendar due = Calendar.getInstance();
		for (int i = 1; i <= count; i++) {
			// Each due date is counted afresh from the effective date, so a month-end clamp does
			// not carry over. For example, 31 Jan, then 28 or 29 Feb, then 31 Mar.
			due.setTime(policyVO.getIUWP1_EFF_DT());
			due.add(Calendar.MONTH, months * (i - 1));
			InstallmentVO installmentVO = new InstallmentVO();
			installmentVO.setIUWP1_INST_DT(due.getTime());
			installmentVO.setIUWP1_INST_PER((i < count ? share : new BigDecimal(100).subtract(share.multiply(new BigDecimal(count - 1)))).toString());
			plan.add(installmentVO);
		}
		log.debug("<- getNewBusinessInstarray() " + count);
		return plan;
	}
}
