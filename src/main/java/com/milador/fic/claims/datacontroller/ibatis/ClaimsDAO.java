package com.milador.fic.claims.datacontroller.ibatis;

import com.milador.fic.claims.datacontroller.ClaimDC;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.framework.FactoryProvider;

/**
 * Claims DAO of the claim data controller: runs the claims SQL map statements.
 */
public class ClaimsDAO extends ApexBaseDAOImpl implements ClaimDC {

	/**
	 * Set once per instance when the DAO is created; the claims factory must be a
	 * CommonClaimFactory.
	 */
	protected CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider.getClaimsFactory();
}
