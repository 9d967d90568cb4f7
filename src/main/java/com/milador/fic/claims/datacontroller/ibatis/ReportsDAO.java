package com.milador.fic.claims.datacontroller.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.datacontroller.ReportsDC;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.framework.FactoryProvider;

/**
 * Claims DAO of the claim reports.
 */
public class ReportsDAO extends ApexBaseDAOImpl implements ReportsDC {

	protected CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider.getClaimsFactory();

	/**
	 * The name of the company (system file), shown on the reports.
	 */
	public String getCompanyName(APXCTXT ctx) {
		// The statement takes no parameter and the context is not used; null when no row is found.
		return (String) findRow("Claims.getCompanyName", null);
	}
}
