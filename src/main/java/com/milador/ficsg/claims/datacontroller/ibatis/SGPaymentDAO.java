/*
 * Loads a held claim's payment headers and fills in their payee addresses and payment details.
 * retrieveHeldPayment first reloads the held claim through the DAO helper, then attaches the
 * header list built by getPaymentList. That method reads headers from the work tables, or from
 * masters when the work query yields an empty list. For each header it looks up the payee party
 * and reads detail rows, again work first and master second. The caller's claimMap is shared
 * across these queries and gains a payeeCode entry along the way.
 */
package com.milador.ficsg.claims.datacontroller.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.claims.datacontroller.ibatis.PaymentDAO;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimantPaymentHdrVO;
import com.milador.fic.party.proxy.PartyProxy;
import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.utils.logger.FICLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SGPaymentDAO extends PaymentDAO {

	protected transient FICLogger log = FICLogger.getLogger(this.getClass()
			.getName(), "CLMS");

	/**
	 * Retrieves the held claim together with its payment headers.
	 *
	 * @param   ctx
	 * @param   claimVo   ClaimVO
	 *
	 * @return  claimVo   ClaimVO
	 */
	public ClaimVO retrieveHeldPayment(APXCTXT ctx, ClaimVO claimVo) {

		String user = ctx.getWebOprId();
		String migrationFlag = "N";
		// The map is built from the caller's object before claimVo is reassigned, so the payment
		// queries use the claim and movement numbers that were passed in.
		Map claimMap = new HashMap();
		claimMap.put("claimNo",claimVo.getClaimNo());
		claimMap.put("mvmtNo",claimVo.getMvmtNo());
		claimVo = factory.getClaimsDAOHelper().retrieveHeldClaim(ctx,
				claimVo);

		// With no held claim, the payment lookup is skipped and null is returned.
		if (claimVo == null) {
			return claimVo;
		}
		List selectedClaimantPaymentHdrList = new ArrayList();

		// Invoke the getPaymentList support method with specified
		// parameters for payment info
		selectedClaimantPaymentHdrList = getPaymentList(ctx, claimMap);
		claimVo.setClaimantPaymentHdrList(selectedClaimantPaymentHdrList);
		return claimVo;
	}


	/**
	 * Reads payment headers from work tables, falling back to masters, and
	 * fills in the payee address and payment details of each header.
	 */
	public List getPaymentList(APXCTXT ctx, Map claimMap){
		String user = "";
		if(ctx != null){
			 user = ctx.getWebOprId();
		}
		log.debug(user, "--> retrieveHeldPayment" );
		List selectedClaimantPaymentHdrList = null;
		PartyProxy partyProxy = new PartyProxy(ctx);
		try {
			selectedClaimantPaymentHdrList = (ArrayList) factory.getClaimsDAOHelper().findAll(getWorkPayHdr(),
					claimMap);
			// The master query runs only for a non-null empty result; a null result skips both the
			// fallback and the loop below, and null is returned.
			if (selectedClaimantPaymentHdrList != null && selectedClaimantPaymentHdrList.size() <= 0) {
				selectedClaimantPaymentHdrList = (ArrayList) factory.getClaimsDAOHelper().findAll(getMasterPayHdr(),
						claimMap);
			}
			log.debug(user, "--> selectedClaimantPaymentHdrList"+selectedClaimantPaymentHdrList);
			if (selectedClaimantPaymentHdrList != null) {
				for(int i=0;i<selectedClaimantPaymentHdrList.size();i++){
					ClaimantPaymentHdrVO selectedClaimantPaymentHdrVO = (ClaimantPaymentHdrVO)selectedClaimantPaymentHdrList.get(i);
					log.debug(user, "--> selectedClaimantPaymentHdrVO"+selectedClaimantPaymentHdrVO);
					if(selectedClaimantPaymentHdrVO!=null){
						// This entry narrows the detail queries to the current header's payee and
						// is overwritten on each pass, so the caller's map keeps the last payee
						// after return.
						claimMap.put("payeeCode", selectedClaimantPaymentHdrVO.getPayeeCode());
						try {
							PartyVO partyVo = partyProxy.findPartyByKey(selectedClaimantPaymentHdrVO.getPayeeCode());
								if(partyVo != null){
									// Each address field becomes a single space when it is null or
									// the text "null" in any case, so "NULL" gives " " and "12
									// Main Rd" is kept.
									selectedClaimantPaymentHdrVO.setAddressLine1(partyVo.getAddressLine1()== null?" ":partyVo.getAddressLine1().equalsIgnoreCase("null")?" ":partyVo.getAddressLine1());
									selectedClaimantPaymentHdrVO.setAddressLine2(partyVo.getAddressLine2()== null?" ":partyVo.getAddressLine2().equalsIgnoreCase("null")?" ":partyVo.getAddressLine2());
									selectedClaimantPaymentHdrVO.setAddressLine3(partyVo.getAddressLine3()== null?" ":partyVo.getAddressLine3().equalsIgnoreCase("null")?" ":partyVo.getAddressLine3());
									selectedClaimantPaymentHdrVO.setAddressLine4(partyVo.getAddressLine4()== null?" ":partyVo.getAddressLine4().equalsIgnoreCase("null")?" ":partyVo.getAddressLine4());
									selectedClaimantPaymentHdrVO.setCountryCode(partyVo.getAddressCountry()== null?" ":partyVo.getAddressCountry().equalsIgnoreCase("null")?" ":partyVo.getAddressCountry());
								}
							 // Details use the same fallback: master rows are read only when the
							 // work query returns no rows.
							 List selectedClaimantPaymentDtlList = (ArrayList) factory.getClaimsDAOHelper().findAll(sqlConstants.getWPayDtl, claimMap);
							 if (selectedClaimantPaymentDtlList.size() <= 0) {
								 selectedClaimantPaymentDtlList = (ArrayList) factory.getClaimsDAOHelper().findAll(sqlConstants.getMPaymentDtl, claimMap);
							 }
							 log.debug(user, "--> selectedClaimantPaymentDtlList"+selectedClaimantPaymentDtlList);
							 if (selectedClaimantPaymentDtlList != null) {
								 selectedClaimantPaymentHdrVO.setListClaimantPaymentDtlList(selectedClaimantPaymentDtlList);
							 }

						} catch (Exception e) {
								log.error(user,
								"CLMS","Claims Payment","E_FICC_PYMT_0009");
								// The ClaimsException thrown inside the loop is logged by the
								// outer catch and passed on to the caller.
								throw new ClaimsException(
								"E_FICC_PYMT_0009",
								"Exception while Retrieval",
								e);
						}
				   }
				}
		    }
		} catch (Exception e) {
			log.error(user,
					"CLMS","Claims Payment","E_FICC_PYMT_0009");
			// A per-header failure reaches the caller wrapped in a RuntimeException; other
			// exceptions are only logged, and the list as read so far is returned.
			if (e instanceof ClaimsException) {
				throw new RuntimeException(e);
			}
		}
		return selectedClaimantPaymentHdrList;
	}

	/**
	 * Subclasses can override this and getWorkPayHdr to point the header reads at other mapped
	 * statements.
	 */
	protected String getMasterPayHdr(){
		return sqlConstants.getMPaymentHdr;
	}

	protected String getWorkPayHdr(){
		return sqlConstants.getWPayHdr;
	}


}
