package com.milador.fic.uw.ren;

import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.ficsg.uw.mc.SGUnderWritingMC;
import com.milador.aic.common.APXCTXT;
import com.milador.ficsg.uw.vo.SGPolicyVO;
import com.milador.fic.uw.vo.FilterVO;
import java.util.HashMap;

/**
 * Renewal Helper of the underwriting base layer.
 */
public class RenewalHelper {

	public void doRenewalDefault(String p1, SGPolicyVO p2, APXCTXT p3) {
	}

	public void doRenewalSummary(SGPolicyVO p1, String p2) {
	}

	public FilterVO findLatestEndtNo(BatchHeaderVO p1) {
		return null;
	}

	public HashMap retrieveWorkFile(BatchDetailVO p1) {
		return null;
	}

	public void setUnderWritingMC(SGUnderWritingMC p1) {
	}
}
