/*
 * Adds regional lookups on top of the base claims proxy helper for claim registration and payment.
 * getPolicyDetails wraps the inherited policy load with a duplicate-FNOL check for portal callers
 * and sets an OTAI flag afterwards. Other methods reduce debit/credit notes to small maps, copy
 * party addresses or passport numbers onto claim VOs, and map misc codes to descriptions. The
 * SGClaimsBuilder and FNOLDC collaborators sit in fields filled through setters and must be set
 * before isSuperUser and getPolicyDetails run. Each method that catches an exception prints it and
 * returns the result it holds at that point.
 */
package com.milador.ficsg.claims.proxy;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AuxException;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.aic.common.exception.FABusinessException;
import com.milador.aic.common.exception.InvalidDataException;
import com.milador.aic.common.exception.PartyException;
import com.milador.fic.acnt.adapter.proxy.AccountsAdapter;
import com.milador.fic.acnt.dto.vo.DrCrVO;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.claims.datacontroller.FNOLDC;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.ClaimPolicyVO;
import com.milador.fic.claims.vo.ClaimantPaymentHdrVO;
import com.milador.fic.claims.vo.ClaimsRICompanyDetailVO;
import com.milador.fic.claims.vo.ClaimsRIParticipantDetailVO;
import com.milador.fic.party.proxy.PartyProxy;
import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.claims.datacontroller.SGFNOLDC;
import com.milador.ficsg.claims.utils.SGClaimsBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ProxyHelper extends com.milador.fic.claims.proxy.ProxyHelper{

	/**
	 * Named from getClass() rather than a class literal, so an instance of a subclass logs under
	 * the subclass name.
	 */
	protected transient FICLogger log = FICLogger.getLogger(this.getClass().getName(),
			"CLMS");
	/**
	 * Answers isSuperUser; injected through setSgClaimsBuilder.
	 */
	SGClaimsBuilder sgClaimsBuilder;
	/**
	 * Checks the OTAI product group in getPolicyDetails; injected through setFnolDC and separate
	 * from the FNOL data controller the factory hands out.
	 */
	private FNOLDC fnolDC;
	@Override
	public ClaimPolicyVO getPolicyDetails(APXCTXT ctx, String policyno,
			String lossDate, String claimNo, String mvmtNo,boolean ajax){
		log.debug("-->getPolicyDetails");
		ClaimPolicyVO claimPolicyVo = new ClaimPolicyVO();
		try{
			CommonClaimFactory mainFactory = (CommonClaimFactory)FactoryProvider.getClaimsFactory(ctx.getProductName());
			// Criteria for getPolicyCount; read only on the portal path below.
			HashMap map = new HashMap();
			map.put("policyno", policyno);
			map.put("lossDate", lossDate);
			map.put("mvmtNo", mvmtNo);
			int count = 0;
			// portal users may not post a second FNOL for the same policy and loss date
			if(ctx.getPortalid() == 1){
				// The factory's FNOL data controller is cast to SGFNOLDC to reach getPolicyCount,
				// which returns the count as a string that is parsed next.
				String count_str = ((SGFNOLDC)mainFactory.getFnolBO().getFnolDC()).getPolicyCount(map);
				count = Integer.parseInt(count_str);
				// Example: a count of 1 for this policy and loss date throws here and the catch
				// below takes it, so the caller gets the blank ClaimPolicyVO created above, with
				// no inherited details and no OTAI flag.
				if(count > 0){
					throw new FABusinessException("E_FICUW_SG_0057","FNOL posted for the Policy on the same Loss Date");
				}
			}
			// Reached only when the caller is not a portal user or no earlier FNOL exists; the
			// inherited result replaces the blank VO.
			claimPolicyVo = super.getPolicyDetails(ctx,policyno,lossDate,claimNo,mvmtNo,ajax);
			boolean checkOTAIFlag = false;
			String productid = claimPolicyVo.getProductCd();
			// The product code decides the flag: Y when it belongs to the OTAI group, otherwise N.
			checkOTAIFlag = fnolDC.isOTAIProductGroup(productid);
			if(checkOTAIFlag)
				claimPolicyVo.setOTAIFlag("Y");
			else
				claimPolicyVo.setOTAIFlag("N");
		}catch (FABusinessException e) {
			e.printStackTrace();
		}
		
		log.debug("<--getPolicyDetails");
		return claimPolicyVo;
	}
	/**
	 * Delegates to sgClaimsBuilder, which must be set first, and returns its answer.
	 */
	public boolean isSuperUser(String userName){
		log.debug("-->isSuperUser");
		boolean isSupuser = false;
		isSupuser = sgClaimsBuilder.isSuperUser(userName);
		log.debug("<--isSuperUser");
		if(isSupuser)
			return true;
		else 
			return false;
	}
	/**
	 * Fetches debit/credit notes for a claim movement through an AccountsAdapter built with "CL"
	 * and the context, and reduces each to a map with keys DRCR_NO and DRCR_DATE (the accounting
	 * date). A null list and null entries are skipped; on any exception the maps built so far are
	 * returned, so callers get a list, possibly empty, never null.
	 */
	public List getDrCrNotesDetailsForClaimNumber(APXCTXT ctx, String claimNo, String mvmtNo){
		AccountsAdapter accountsAdapter = null;
		List drCrNoteDetailList = new ArrayList();
		List drCrNoteDtlList = new ArrayList();
		log.debug("", "-->getDrCrNotesDetailsForClaimNumber()");
		try {
			accountsAdapter = new AccountsAdapter("CL",ctx);
			drCrNoteDetailList = accountsAdapter.findDrCrDetailsForClaimNumber(claimNo, mvmtNo);
			if (drCrNoteDetailList != null) {
			    Iterator iterator = drCrNoteDetailList.iterator();
			    while (iterator.hasNext()) {			   
			    	DrCrVO drCrVO = (DrCrVO) iterator.next();
			    	if (drCrVO != null) {
			    		HashMap hm = new HashMap();
			    		hm.put("DRCR_NO", drCrVO.getDrCrNumber() );
			    		hm.put("DRCR_DATE", drCrVO.getAccountingDate() );
			    		drCrNoteDtlList.add(hm);
			    		}
			    	}			    
			    }
		}catch(Exception e){
			e.printStackTrace();
		}
		log.debug("", "<--getDrCrNotesDetailsForClaimNumber()-"+drCrNoteDetailList);
		return drCrNoteDtlList;
	}
	/**
	 * Looks up the party whose code is the VO's RI company code and copies its four address lines
	 * onto the same VO, which is returned. When no party is found or the lookup throws
	 * PartyException, the address fields stay as they were.
	 */
	public ClaimsRICompanyDetailVO getFacCoinAddress(APXCTXT ctx,ClaimsRICompanyDetailVO claimsRICompanyDetailVO) throws ClaimsException,
	 InvalidDataException{
		String user = "";
		// ctx may be null here; the user id in the debug lines then stays empty.
		if (ctx != null)
			user = ctx.getWebOprId();
		String partyCd ="";
		try {
			debug(user, "-->getReinsurerAddress()");
			partyCd = claimsRICompanyDetailVO.getRICo();
			PartyProxy partyProxy = new PartyProxy(ctx);
			debug(user, "partyCd - "+partyCd);
			PartyVO partyVo = partyProxy.findPartyByKey(partyCd);
			if(partyVo != null){
			claimsRICompanyDetailVO.setAddressLine1(partyVo.getAddressLine1());
			claimsRICompanyDetailVO.setAddressLine2(partyVo.getAddressLine2());
			claimsRICompanyDetailVO.setAddressLine3(partyVo.getAddressLine3());
			claimsRICompanyDetailVO.setAddressLine4(partyVo.getAddressLine4());
			debug(user, "<--getReinsurerAddress()");
			}
		} catch (PartyException e) {
			e.printStackTrace();
		}
		return claimsRICompanyDetailVO;
	}
	/**
	 * Same steps as getFacCoinAddress, keyed by the participant code instead of the RI company
	 * code.
	 */
	public ClaimsRIParticipantDetailVO getRIParticipantAddress(APXCTXT ctx,
			ClaimsRIParticipantDetailVO participantDetailVO) throws ClaimsException,
	 InvalidDataException{
		String user = "";
		if (ctx != null)
			user = ctx.getWebOprId();
		String partyCd ="";
		try {
			debug(user, "-->getRIParticipantAddress()");
			partyCd = participantDetailVO.getPartCd();
			PartyProxy partyProxy = new PartyProxy(ctx);
			debug(user, "partyCd - "+partyCd);
			PartyVO partyVo = partyProxy.findPartyByKey(partyCd);
			if(partyVo != null){
			participantDetailVO.setAddressLine1(partyVo.getAddressLine1());
			participantDetailVO.setAddressLine2(partyVo.getAddressLine2());
			participantDetailVO.setAddressLine3(partyVo.getAddressLine3());
			participantDetailVO.setAddressLine4(partyVo.getAddressLine4());
			debug(user, "<--getRIParticipantAddress()");
			}
		} catch (PartyException e) {
			e.printStackTrace();
		}
		return participantDetailVO;
	}
	/**
	 * Copies the payee party's passport number onto the payment header, keyed by the payee code;
	 * the header comes back unchanged when the party is missing or the lookup throws
	 * PartyException.
	 */
	public ClaimantPaymentHdrVO setPayeeAdditionalFields(APXCTXT ctx, ClaimantPaymentHdrVO paymentHdrVO){
		String user = "";
		if (ctx != null)
			user = ctx.getWebOprId();
		String partyCd ="";
		try {
			debug(user, "-->setPayeeAdditionalFields()");
			partyCd = paymentHdrVO.getPayeeCode();
			PartyProxy partyProxy = new PartyProxy(ctx);
			debug(user, "partyCd - "+partyCd);
			PartyVO partyVo = partyProxy.findPartyByKey(partyCd);
			if(partyVo != null){
			paymentHdrVO.setPassportNo(partyVo.getPassportNo());			
			debug(user, "<--setPayeeAdditionalFields()"+paymentHdrVO);
			}
		} catch (PartyException e) {
			e.printStackTrace();
		}
		return paymentHdrVO;
		
	}
	/**
	 * Maps each misc code of the given type to its description from Iaxmmccd. Null or blank codes
	 * still become keys, with an empty description. If fetching the code list fails the result is
	 * null, since the map is created only after the fetch; a failure inside the loop returns the
	 * entries added so far.
	 */
	public HashMap getClaimProcessStatusMap(APXCTXT ctx, String msicType) {
		HashMap statusMap = null;
		FICAuxServerProxy auxServerProxy = new FICAuxServerProxy();
		List miscList = new ArrayList();
		  try {
			  miscList = auxServerProxy.getMiscCodesList(msicType);
			  debug("", "miscList size = "+miscList.size());
			  debug("", "miscList = "+miscList);
			  statusMap = new HashMap();
			  String miscCode;
			  for(int i=0;i<miscList.size();i++){
				  miscCode = (String)miscList.get(i);
				  String desc = "";
				  if(miscCode != null && !"".equals(miscCode.trim())){
					  desc = getMiscCodeDescription(ctx,"Iaxmmccd",msicType,miscCode);
				  }
				  statusMap.put(miscCode, desc);
			  }
			  
		} catch (AuxException e) {
			e.printStackTrace();
		} catch(Exception e){
			e.printStackTrace();
		}
		return statusMap;
	}
	
	public SGClaimsBuilder getSgClaimsBuilder() {
		return sgClaimsBuilder;
	}
	
	public void setSgClaimsBuilder(SGClaimsBuilder sgClaimsBuilder) {
		this.sgClaimsBuilder = sgClaimsBuilder;
	}
	
	/**
	 * Writes only when debug logging is on; the message string is still built by the caller before
	 * this check.
	 */
	void debug(String userId, String s){
		if (log.isDebugEnabled())log.debug(userId,s);
	}
	public FNOLDC getFnolDC() {
		return fnolDC;
	}
	public void setFnolDC(FNOLDC fnolDC) {
		this.fnolDC = fnolDC;
	}
}
