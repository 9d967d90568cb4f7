/*
 * Moves a first notice of loss between the work tables, where it sits while held, and the master
 * tables, keying every read and delete on a map of claimNo and mvmtNo. holdFNOL inserts or updates
 * the work claim row and replaces its policy row. postFNOL inserts the claim and its policy into
 * the masters but leaves the work rows, which stay until deleteHeldFNOL removes them. Each read
 * loads the claim row and then attaches its policy from the matching table. Statement ids come
 * partly from the factory's ClaimsSqlConstants and partly from fixed Claims.* names.
 */
package com.milador.fic.claims.datacontroller.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.datacontroller.FNOLDC;
import com.milador.fic.claims.factory.ClaimsSqlConstants;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.ClaimPolicyVO;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * First notice of loss: keeps the notified claim (claim row and policy) in the work tables while it
 * is held and writes it to the master tables when it is posted.
 */
public class FNOLDAO extends ApexBaseDAOImpl implements FNOLDC {

	private transient FICLogger baseLog = FICLogger.getLogger(FNOLDAO.class, "CLMS");

	/**
	 * Initializers run in declaration order, so factory must stay above sqlConstants, which reads
	 * from it.
	 */
	protected CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider.getClaimsFactory();

	protected ClaimsSqlConstants sqlConstants = (ClaimsSqlConstants) factory.getSqlConstants();

	public void holdFNOL(APXCTXT ctx, ClaimVO claimVO) {
		baseLog.debug(ctx.getWebOprId(), "-> holdFNOL()", claimVO.getClaimNo());
		// An existing work row for this claim and movement is updated, so holding the same notice
		// twice keeps a single claim row.
		if (findRow(sqlConstants.getWClaimVO, key(claimVO)) == null) {
			insert(sqlConstants.insertWClaimVO, claimVO);
		} else {
			update(sqlConstants.updateWClaimVO, claimVO);
		}
		// The old work policy row goes first, so repeated holds replace it rather than add one;
		// the ClaimVO must carry a policy, since policy() stamps it.
		delete("Claims.deleteWorkHdrPolicyVo", key(claimVO));
		insert("Claims.insertWorkHdrPolicyVo", policy(claimVO));
		baseLog.debug(ctx.getWebOprId(), "<- holdFNOL()");
	}

	public ClaimVO postFNOL(APXCTXT ctx, ClaimVO claimVO) {
		baseLog.debug(ctx.getWebOprId(), "-> postFNOL()", claimVO.getClaimNo());
		insert(sqlConstants.insertMClaimVO, claimVO);
		insert("Claims.insertMasterHdrPolicyVo", policy(claimVO));
		baseLog.debug(ctx.getWebOprId(), "<- postFNOL()");
		return claimVO;
	}

	public void deleteHeldFNOL(APXCTXT ctx, ClaimVO claimVO) {
		baseLog.debug(ctx.getWebOprId(), "-> deleteHeldFNOL()", claimVO.getClaimNo());
		// Only the claim row and its policy row are removed, both by the same claimNo and mvmtNo
		// key.
		delete("Claims.deleteWClaimVO", key(claimVO));
		delete("Claims.deleteWorkHdrPolicyVo", key(claimVO));
		baseLog.debug(ctx.getWebOprId(), "<- deleteHeldFNOL()");
	}

	public ClaimVO retrieveFromMasters(APXCTXT ctx, ClaimVO claimVO) {
		baseLog.debug(ctx.getWebOprId(), "-> retrieveFromMasters()", claimVO.getClaimNo());
		// Null when no master row matches; the policy is read only for an existing claim and stays
		// null when it has no master policy row.
		ClaimVO master = (ClaimVO) findRow(sqlConstants.getMClaimVO, key(claimVO));
		if (master != null) {
			master.setClaimPolicyVO((ClaimPolicyVO) findRow(sqlConstants.getMasterHdrPolicyVo, key(claimVO)));
		}
		baseLog.debug(ctx.getWebOprId(), "<- retrieveFromMasters()");
		return master;
	}

	public ClaimVO retrieveHeldFNOLClaim(APXCTXT ctx, ClaimVO claimVO) {
		baseLog.debug(ctx.getWebOprId(), "-> retrieveHeldFNOLClaim()", claimVO.getClaimNo());
		// Same steps as retrieveFromMasters, but over the work claim and work policy statements.
		ClaimVO held = (ClaimVO) findRow(sqlConstants.getWClaimVO, key(claimVO));
		if (held != null) {
			held.setClaimPolicyVO((ClaimPolicyVO) findRow(sqlConstants.getWorkHdrPolicyVo, key(claimVO)));
		}
		baseLog.debug(ctx.getWebOprId(), "<- retrieveHeldFNOLClaim()");
		return held;
	}

	public boolean isOTAIProductGroup(String productCd) {
		// A null product gives false without a query; otherwise the statement's count must come
		// back as an Integer, and any count above 0 means true, e.g. 2 gives true and 0 gives
		// false.
		return productCd != null && ((Integer) findRow("Claims.isOTAIProductGroup", productCd)).intValue() > 0;
	}

	/**
	 * Builds a fresh map on each call, so callers can reuse or alter it; a null claim or movement
	 * number goes in as null.
	 */
	private Map key(ClaimVO claimVO) {
		Map key = new HashMap();
		key.put("claimNo", claimVO.getClaimNo());
		key.put("mvmtNo", claimVO.getMvmtNo());
		return key;
	}

	/**
	 * Stamps the claim's numbers onto its own policy object in place and returns that same object,
	 * so the written policy always carries the claim's key.
	 */
	private ClaimPolicyVO policy(ClaimVO claimVO) {
		ClaimPolicyVO policy = claimVO.getClaimPolicyVO();
		policy.setClaimNo(claimVO.getClaimNo());
		policy.setMvmtNo(claimVO.getMvmtNo());
		return policy;
	}
}
