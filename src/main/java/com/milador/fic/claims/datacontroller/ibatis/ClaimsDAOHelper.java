package com.milador.fic.claims.datacontroller.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.factory.ClaimsSqlConstants;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.ClaimCodeReserveVO;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimantPaymentHdrVO;
import com.milador.fic.claims.vo.ClaimsAddnVO;
import com.milador.fic.claims.vo.WCRiskVO;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps a claim movement in the work tables while it is held and moves it to the master tables
 * when it is posted: the claim row, its policy and claimed item, its reserves, its payments, its work-compensation risks and the
 * documents it requests. The statement ids
 * come from the factory's ClaimsSqlConstants and the hook methods, which a country layer
 * overrides.
 */
public class ClaimsDAOHelper extends ApexBaseDAOImpl {

	private transient FICLogger baseLog = FICLogger.getLogger(ClaimsDAOHelper.class, "CLMS");

	protected CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider.getClaimsFactory();

	/**
	 * Reads factory, so it must stay declared after it, since field initialisers run in order.
	 */
	protected ClaimsSqlConstants sqlConstants = (ClaimsSqlConstants) factory.getSqlConstants();

	/**
	 * Writes the held movement to the work tables: the claim row (updated when it is already
	 * there), its policy, reserves and payments (replaced).
	 */
	public void holdClaims(APXCTXT ctx, ClaimVO claimVo) {
		baseLog.debug(ctx.getWebOprId(), "-> holdClaims()", claimVo.getClaimNo(), claimVo.getMvmtNo());
		// The header gets the claim's numbers, so the work row written below carries the same key.
		if (claimVo.getClaimHeaderVO() != null) {
			claimVo.getClaimHeaderVO().setClaimNo(claimVo.getClaimNo());
			claimVo.getClaimHeaderVO().setMvmtNo(claimVo.getMvmtNo());
		}
		// Insert or update depends on whether a work row exists for claimNo and mvmtNo, so holding
		// the same movement twice updates rather than duplicating.
		if (findRow(getWClaimVO(), key(claimVo)) == null) {
			insert(insertWClaimVO(), claimVo);
		} else {
			update(updateWClaimVO(), claimVo);
		}
		// Every child part is deleted and written afresh on each hold, so a hold replaces them
		// rather than merging. This includes document requests, work-compensation risks and policy
		// items.
		deleteWorkParts(claimVo);
		// Policy rows are written only when a policy number is set; otherwise the movement is held
		// without policy or claimed item.
		if (claimVo.getClaimPolicyVO() != null && claimVo.getClaimPolicyVO().getPolicyNo() != null) {
			claimVo.getClaimPolicyVO().setClaimNo(claimVo.getClaimNo());
			claimVo.getClaimPolicyVO().setMvmtNo(claimVo.getMvmtNo());
			insert("Claims.insertWorkHdrPolicyVo", claimVo.getClaimPolicyVO());
			insert("Claims.insertWClaimPolicyItemVO", claimVo.getClaimPolicyVO());
		}
		// the documents the movement requests, of the setup's document types: as the screen posts them, or as read
		for (Iterator it = claimVo.getClaimDFReqVO() == null ? new ArrayList().iterator() : claimVo.getClaimDFReqVO().iterator(); it.hasNext();) {
			Object request = it.next();
			// A fresh key map for each request, since DOCTYPE is put into it.
			Map row = key(claimVo);
			// A map without a DOCTYPE entry stores a null type.
			row.put("DOCTYPE", request instanceof Map ? ((Map) request).get("DOCTYPE") : request);
			insert("Claims.insertWorkDFReq", row);
		}
		// Reserves come first, then each payment header followed by its own lines.
		insertParts(claimVo, "Claims.insertWorkClaimCdReserve", "Claims.insertWPayHdr", "Claims.insertWPayDtl");
		// a work injury claim (class 4) keeps the work-compensation risk of each injured party named on it
		for (Iterator it = claimVo.getWcList() == null || claimVo.getClaimHeaderVO() == null || !"4".equals(claimVo.getClaimHeaderVO().getLOB())
				? new ArrayList().iterator() : claimVo.getWcList().iterator(); it.hasNext();) {
			WCRiskVO wc = (WCRiskVO) it.next();
			// Parties without an id, or with an id of spaces only, are skipped. The others are
			// stamped with the movement's numbers.
			if (wc != null && wc.getInjPartyID() != null && wc.getInjPartyID().trim().length() > 0) {
				wc.setClaimNo(claimVo.getClaimNo());
				wc.setMvmtNo(claimVo.getMvmtNo());
				insert("Claims.insertWWCRiskVO", wc);
			}
		}
		baseLog.debug(ctx.getWebOprId(), "<- holdClaims()");
	}

	/**
	 * The held movement from the work tables; null when it is not held.
	 */
	public ClaimVO retrieveHeldClaim(APXCTXT ctx, ClaimVO claimVo) {
		baseLog.debug(ctx.getWebOprId(), "-> retrieveHeldClaim()", claimVo.getClaimNo(), claimVo.getMvmtNo());
		ClaimVO held = (ClaimVO) findRow(getWClaimVO(), key(claimVo));
		baseLog.debug(ctx.getWebOprId(), "<- retrieveHeldClaim()", held != null);
		return held;
	}

	/**
	 * A new movement of the claim defaulted from the claim as last posted (its last master movement,
	 * getOpenClaimsForMvmts, read as retrieveHeldClaim reads it): its header, policy and reserves,
	 * each reserve opening at its last closing balance. Unchanged when nothing of the claim is posted.
	 */
	public ClaimVO openClaimForMvmts(APXCTXT ctx, ClaimVO claimVo) {
		baseLog.debug(ctx.getWebOprId(), "-> openClaimForMvmts()", claimVo.getClaimNo(), claimVo.getMvmtNo());
		// The first row is taken as the last posted movement, so the statement must list it first.
		List posted = findAll(getOpenClaimsForMvmts(), key(claimVo));
		if (!posted.isEmpty()) {
			// The movement found is read back with getWClaimVO, the statement retrieveHeldClaim
			// uses.
			ClaimVO last = retrieveHeldClaim(ctx, (ClaimVO) posted.get(0));
			claimVo.setClaimHeaderVO(last.getClaimHeaderVO());
			claimVo.setClaimPolicyVO(last.getClaimPolicyVO());
			claimVo.setClaimCodeReserveList(last.getClaimCodeReserveList());
			claimVo.setWcList(last.getWcList());
			// The list is the one now set on claimVo, so this changes the new movement's reserves:
			// a reserve that closed at 500 opens at 500.
			for (Iterator it = last.getClaimCodeReserveList().iterator(); it.hasNext();) {
				ClaimCodeReserveVO reserve = (ClaimCodeReserveVO) it.next();
				reserve.setOBOrg(reserve.getCBOrg());
			}
		}
		baseLog.debug(ctx.getWebOprId(), "<- openClaimForMvmts()", posted.size());
		return claimVo;
	}

	/**
	 * Posts the held movement: copies it to the master tables and deletes the work rows.
	 */
	public ClaimVO postClaims(APXCTXT ctx, ClaimVO claimVo) {
		baseLog.debug(ctx.getWebOprId(), "-> postClaims()");
		// Master first, then deletion: insertToMaster copies the parts from the work rows, so they
		// must still exist when it runs.
		insertToMaster(ctx, claimVo);
		deleteHeldClaims(ctx, claimVo);
		baseLog.debug(ctx.getWebOprId(), "<- postClaims()");
		return claimVo;
	}

	/**
	 * Writes the movement to the master tables: the claim row, and its policy, reserves and
	 * payments as held in the work tables.
	 */
	public void insertToMaster(APXCTXT ctx, ClaimVO claimVo) {
		baseLog.debug(ctx.getWebOprId(), "-> insertToMaster()", claimVo.getClaimNo(), claimVo.getMvmtNo());
		// The claim row comes from claimVo itself. The parts are copied from the work rows by key,
		// so the movement must have been held first.
		insert(insertMClaimVO(), claimVo);
		Map key = key(claimVo);
		insert("Claims.postWorkHdrPolicyVo", key);
		insert("Claims.postWorkClaimCdReserve", key);
		insert("Claims.postWPayHdr", key);
		insert("Claims.postWPayDtl", key);
		insert("Claims.postWWCRiskVO", key);
		insert("Claims.postWorkDFReq", key);
		insert("Claims.postWClaimPolicyItemVO", key);
		baseLog.debug(ctx.getWebOprId(), "<- insertToMaster()");
	}

	/**
	 * Deletes the work rows of the movement.
	 */
	public void deleteHeldClaims(APXCTXT ctx, ClaimVO claimVo) {
		baseLog.debug(ctx.getWebOprId(), "-> deleteHeldClaims()", claimVo.getClaimNo(), claimVo.getMvmtNo());
		delete("Claims.deleteWClaimVO", key(claimVo));
		deleteWorkParts(claimVo);
		baseLog.debug(ctx.getWebOprId(), "<- deleteHeldClaims()");
	}

	/**
	 * Abandons the held movement: its work rows go.
	 */
	public void abandonClaims(APXCTXT ctx, ClaimVO claimVo) {
		baseLog.debug(ctx.getWebOprId(), "-> abandonClaims()", claimVo.getClaimNo(), claimVo.getMvmtNo());
		// Only the work rows go; nothing of the movement reaches the master tables.
		deleteHeldClaims(ctx, claimVo);
		baseLog.debug(ctx.getWebOprId(), "<- abandonClaims()");
	}

	/**
	 * The work RI/co-insurance companies of the movement of the type ("C" co-insurance, "R" RI).
	 */
	public List retrieveWRIVODetails(APXCTXT ctx, ClaimVO claimVo, String riType) {
		Map param = key(claimVo);
		// The type is "C" or "R". The result is copied into a new list the caller may change.
		param.put("coinsRI", riType);
		return new ArrayList(findAll(sqlConstants.getWClaimsRICompanyHeaderVO, param));
	}

	/**
	 * The master RI/co-insurance companies of the movement.
	 */
	public List retrieveMRIVODetails(APXCTXT ctx, ClaimVO claimVo) {
		return new ArrayList(findAll("Claims.getMClaimsRICompanyHeaderVO", key(claimVo)));
	}

	/**
	 * Deletes the work RI/co-insurance rows of every movement of the claim.
	 */
	public void deleteRICIDetails4Claim(APXCTXT ctx, String claimNo) {
		delete("Claims.deleteWClaimsRICompanyHeaderVO", claimNo);
	}

	/**
	 * Whether the product is in the OTAI product group (misc codes of type "OTAI").
	 */
	public boolean isOTAIProductGroup(String productCd) {
		// A null product gives false without a query; otherwise the statement must return an
		// Integer count.
		return productCd != null && ((Integer) findRow("Claims.isOTAIProductGroup", productCd)).intValue() > 0;
	}

	/**
	 * Hooks a country layer overrides to use its own statement ids; the defaults read
	 * sqlConstants.
	 */
	protected ClaimsAddnVO getMasterClaimsAddnVO(ClaimVO selectedVo) {
		return (ClaimsAddnVO) findRow(sqlConstants.getMasterClaimsAddnVO, key(selectedVo));
	}

	protected String getOpenClaimsForMvmts() {
		return sqlConstants.getOpenClaimsForMvmts;
	}

	protected String insertMClaimVO() {
		return sqlConstants.insertMClaimVO;
	}

	protected String getMClaimVO() {
		return sqlConstants.getMClaimVO;
	}

	protected String insertWClaimVO() {
		return sqlConstants.insertWClaimVO;
	}

	protected String updateWClaimVO() {
		return sqlConstants.updateWClaimVO;
	}

	protected String getWClaimVO() {
		return sqlConstants.getWClaimVO;
	}

	protected String getHeldClaimsEnquiry() {
		return sqlConstants.getHeldClaimsEnquiry;
	}

	protected String getWorkHdrPolicyVO() {
		return sqlConstants.getWorkHdrPolicyVo;
	}

	/**
	 * A new map on each call, so callers may add entries such as DOCTYPE or coinsRI without
	 * affecting one another.
	 */
	private Map key(ClaimVO claimVo) {
		Map key = new HashMap();
		key.put("claimNo", claimVo.getClaimNo());
		key.put("mvmtNo", claimVo.getMvmtNo());
		return key;
	}

	/**
	 * Must cover every part posted by insertToMaster, or work rows stay behind after a post.
	 */
	private void deleteWorkParts(ClaimVO claimVo) {
		Map key = key(claimVo);
		delete("Claims.deleteWorkHdrPolicyVo", key);
		delete("Claims.deleteWorkClaimCdReserve", key);
		delete("Claims.deleteWPayHdr", key);
		delete("Claims.deleteWPayDtl", key);
		delete("Claims.deleteWWCRiskVO", key);
		delete("Claims.deleteWorkDFReq", key);
		delete("Claims.deleteWClaimPolicyItemVO", key);
	}

	private void insertParts(ClaimVO claimVo, String reserveStmt, String payHdrStmt, String payDtlStmt) {
		// A null list writes nothing.
		List reserves = claimVo.getClaimCodeReserveList() == null ? new ArrayList() : claimVo.getClaimCodeReserveList();
		for (Iterator it = reserves.iterator(); it.hasNext();) {
			ClaimCodeReserveVO reserve = (ClaimCodeReserveVO) it.next();
			// The reserve objects in claimVo are changed in place to carry the movement's numbers.
			reserve.setClaimNo(claimVo.getClaimNo());
			reserve.setMvmtNo(claimVo.getMvmtNo());
			insert(reserveStmt, reserve);
		}
		List payments = claimVo.getClaimantPaymentHdrList() == null ? new ArrayList() : claimVo.getClaimantPaymentHdrList();
		for (Iterator it = payments.iterator(); it.hasNext();) {
			ClaimantPaymentHdrVO payment = (ClaimantPaymentHdrVO) it.next();
			payment.setClaimNo(claimVo.getClaimNo());
			payment.setMvmtNo(claimVo.getMvmtNo());
			insert(payHdrStmt, payment);
			// A header without lines writes only the header.
			List lines = payment.getListClaimantPaymentDtlList() == null ? new ArrayList() : payment.getListClaimantPaymentDtlList();
			for (Iterator lineIt = lines.iterator(); lineIt.hasNext();) {
				com.milador.fic.claims.vo.ClaimantPaymentDtlVO line = (com.milador.fic.claims.vo.ClaimantPaymentDtlVO) lineIt.next();
				line.setClaimNo(claimVo.getClaimNo());
				line.setMvmtNo(claimVo.getMvmtNo());
				// Lines take the payee code and type from their header, replacing whatever they
				// carried.
				line.setPayeeCode(payment.getPayeeCode());
				line.setPayeeType(payment.getPayeeType());
				insert(payDtlStmt, line);
			}
		}
	}
}
