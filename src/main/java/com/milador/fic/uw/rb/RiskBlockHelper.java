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
	 * Whether the parent of risk block p1 already holds more than its gross limit on day p4 of
	 * quarter p3 of year p2 (its accumulated gross sum insured, IBMEMSI); false for a block without a
	 * parent or a parent without a limit.
	 */
	public static boolean isParentLimitExceeded(String p1, int p2, long p3, long p4) {
		Map parent = (Map) UnderWritingProxy.getSetUpDao().findRow("FICUW_Setup.selectParentRiskBlockLimit", p1);
		if (parent == null || parent.get("grossLimit") == null || ((BigDecimal) parent.get("grossLimit")).signum() == 0) {
			return false;
		}
		RbMasterVO key = ((CommonUWFactory) FactoryProvider.getUWFactory()).getRbMasterVO();
		key.setIACOD_RSK((String) parent.get("riskBlockCode"));
		key.setINNOS_YEAR(String.valueOf(p2));
		key.setINNOS_QUARTER(String.valueOf(p3));
		RbMasterVO accumulated = (RbMasterVO) UnderWritingProxy.getSetUpDao().findRow(UnderWritingProxy.getUWSqlConstants().SELECTIBMEMSI, key);
		return accumulated != null && ((BigDecimal) new ValidationBO().getInvokeMethod(accumulated, "INAMT_SI" + p4)).compareTo((BigDecimal) parent.get("grossLimit")) > 0;
	}
}
