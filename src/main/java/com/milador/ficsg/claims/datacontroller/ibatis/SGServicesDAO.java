/*
 * Spring-backed iBATIS implementation of SGServicesDC: each method hands its filter map or key
 * straight to getSqlMapClientTemplate() with an id from SGSQLMapConstants. Results come back
 * unchanged, apart from the policy-number fallback.
 */
package com.milador.ficsg.claims.datacontroller.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.ficsg.claims.datacontroller.SGServicesDC;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SGServicesDAO extends SqlMapClientDaoSupport implements
		SGServicesDC {

	@SuppressWarnings("unchecked")
	@Override
	public List getGIAClaimsData(Map ficl_m_pay_dtl, APXCTXT ctx)
			throws ClaimsException, RemoteException {

		return getSqlMapClientTemplate().queryForList(SGSQLMapConstants.getClaimData,ficl_m_pay_dtl);

	}

	@Override
	public Collection getPayees(HashMap hmFilerMap, APXCTXT ctx)
			throws ClaimsException, RemoteException {
		List payeeDetailsVO = getSqlMapClientTemplate().queryForList(SGSQLMapConstants.getPayeeCode,hmFilerMap);
		
		return payeeDetailsVO;
	}

	@Override
	public String getClaimRegPolicyNumber(String claimNumber, APXCTXT ctx) throws ClaimsException, RemoteException {
       
		String policyNumber = (String) getSqlMapClientTemplate().queryForObject(SGSQLMapConstants.getClaimRegPolicyNumber_SG, claimNumber);
		// queryForObject yields null when no row matches, and callers then get the string "false",
		// so they must test for that value rather than for null.
		if (policyNumber == null)
		     policyNumber = "false";
		return policyNumber;
	}

	
	
	
	
}
