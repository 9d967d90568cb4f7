package com.milador.fic.claims.datacontroller.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.datacontroller.PaymentDC;
import com.milador.fic.claims.factory.ClaimsSqlConstants;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.framework.FactoryProvider;

/**
 * Claim payments: the payment headers and lines of a movement.
 */
public class PaymentDAO extends ApexBaseDAOImpl implements PaymentDC {

	/**
	 * Taken once, at construction, from the default claims factory, not from the product of the
	 * call's context.
	 */
	protected CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider.getClaimsFactory();

	protected ClaimsSqlConstants sqlConstants = (ClaimsSqlConstants) factory.getSqlConstants();

	/**
	 * The held payment movement with its payments; null when it is not held.
	 */
	public ClaimVO retrieveHeldPayment(APXCTXT ctx, ClaimVO claimVo) {
		// A held payment is read like any held movement, through the factory's DAO helper.
		return factory.getClaimsDAOHelper().retrieveHeldClaim(ctx, claimVo);
	}
}
