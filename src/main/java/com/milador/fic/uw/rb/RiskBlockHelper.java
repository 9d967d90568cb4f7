package com.milador.fic.uw.rb;

import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.bo.ValidationBO;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.setup.vo.RbMasterVO;
import com.milador.fic.uw.utils.UnderWritingProxy;
import java.math.BigDecimal;
import java.util.Map;

/**
 * Risk Block Helper of the underwriting base layer.
 */
public class RiskBlockHelper {

	/**
	 * Whether the parent of the risk block already holds more than its gross limit on the day bucket of
	 * the quarter of the year (its accumulated gross sum insured, IBMEMSI); false for a block without a
	 * parent or a parent without a limit.
	 */
	public static boolean isParentLimitExceeded(String riskBlockCode, int year, long quarter, long bucketNo) {
		// The parent's limit and code come back as a map under the keys "grossLimit" and
		// "riskBlockCode"; a block without a parent gives no row.
		Map parent = (Map) UnderWritingProxy.getSetUpDao().findRow("FICUW_Setup.selectParentRiskBlockLimit", riskBlockCode);
		// A missing or zero gross limit counts as no limit, so nothing can exceed it.
		if (parent == null || parent.get("grossLimit") == null || ((BigDecimal) parent.get("grossLimit")).signum() == 0) {
			return false;
		}
		RbMasterVO key = ((CommonUWFactory) FactoryProvider.getUWFactory()).getRbMasterVO();
		// The lookup key carries the parent's code, not the code passed in, because the
		// accumulation is checked against the parent's limit.
		key.setIACOD_RSK((String) parent.get("riskBlockCode"));
		// Year and quarter are held as text on the key, e.g. quarter 3 becomes "3".
		key.setINNOS_YEAR(String.valueOf(year));
		key.setINNOS_QUARTER(String.valueOf(quarter));
		RbMasterVO accumulated = (RbMasterVO) UnderWritingProxy.getSetUpDao().findRow(UnderWritingProxy.getUWSqlConstants().SELECTIBMEMSI, key);
		// The bucket is read by the name "INAMT_SI" + bucketNo, so bucketNo 5 reads INAMT_SI5 and
		// only 1 to 92 have fields. Only an amount strictly above the limit counts; equal to the
		// limit is not exceeded.
		return accumulated != null && ((BigDecimal) new ValidationBO().getInvokeMethod(accumulated, "INAMT_SI" + bucketNo)).compareTo((BigDecimal) parent.get("grossLimit")) > 0;
	}
}
