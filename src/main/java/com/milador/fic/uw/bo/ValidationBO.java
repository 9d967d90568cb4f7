package com.milador.fic.uw.bo;

import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.setup.vo.RbMasterVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.mc.UnderWritingMC;

/**
 * Validation BO of the underwriting base layer: the checks a policy passes before it is saved;
 * the messages stay on the policy.
 */
public class ValidationBO {

	private transient FICLogger log = FICLogger.getLogger(ValidationBO.class, "UW");

	protected UnderWritingMC oUnderWritingMC;

	public ValidationBO(PolicyVO policyToValidate, UnderWritingMC underWritingMC) {
		policyVO = policyToValidate;
		oUnderWritingMC = underWritingMC;
	}

	/** Runs the policy's checks. */
	public void validatePolicy() {
		log.debug("-> validatePolicy()");
		riskBlockLimitCheck();
		log.debug("<- validatePolicy()");
	}

	/** The items' sums insured against their risk block limits; the country layer checks them against its setup. */
	protected void riskBlockLimitCheck() {
	}

	public ValidationBO() {
	}

	/** The value of property propertyName of the risk block row riskBlockMasterVO (read through its getter, e.g. "INAMT_SI45"). */
	public Object getInvokeMethod(RbMasterVO riskBlockMasterVO, String propertyName) {
		try {
			// Looks up the public getter named "get" plus propertyName exactly as given, so the
			// case after "get" must match the getter's; e.g. "INAMT_SI45" calls getINAMT_SI45().
			return riskBlockMasterVO.getClass().getMethod("get" + propertyName).invoke(riskBlockMasterVO);
		} catch (Exception e) {
			// A missing getter, or one that throws, comes back as IllegalArgumentException with
			// the original cause kept.
			throw new IllegalArgumentException("No property " + propertyName + " on the risk block row", e);
		}
	}

	protected PolicyVO policyVO;
}
