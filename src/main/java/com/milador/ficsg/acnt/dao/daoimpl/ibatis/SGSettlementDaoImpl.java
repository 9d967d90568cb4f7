/*
 * Extends the base settlement data access so that each voucher also keeps an SG record, and so
 * that fund type can be used as a search criterion. Most overrides call the superclass first and
 * then write the SG row. They use queries from SGAcntSqlConstants, reached by casting the
 * inherited sqlConstants. Where SG held-voucher details are needed, they are read before the
 * superclass call and inserted after it. findAllSettlementItems updates the stored voucher; in the
 * filter case it then fills a list capped at a maximum size by running category queries in a fixed
 * order, and otherwise it reloads a held voucher's items and suspense codes. doAllocation zeroes
 * stray base amounts before allocation, then sends each note's outstanding premium to the claims
 * proxy.
 */
package com.milador.ficsg.acnt.dao.daoimpl.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dao.daoimpl.ibatis.SettlementDaoImpl;
import com.milador.fic.acnt.dto.settlement.SettlementItem;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.acnt.dao.SGSettlementDao;
import com.milador.ficsg.acnt.dto.vo.SGVoucherVO;
import com.milador.ficsg.acnt.factory.SGAcntSqlConstants;
import com.milador.ficsg.claims.proxy.SGClaimsProxy;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Every override that uses an SG query casts sqlConstants to SGAcntSqlConstants, so the inherited
 * constants object must be of that type or those calls throw ClassCastException.
 */
public class SGSettlementDaoImpl extends SettlementDaoImpl implements SGSettlementDao{
	/**
	 * Each instance has its own logger under the "Accounts" category; it is used only for entry
	 * and exit debug lines.
	 */
	private  FICLogger log = FICLogger.getLogger(SGSettlementDaoImpl.class, "Accounts");
	
	/**
	 * Runs the base receipt creation first, then inserts a separate SG row built from a few fields
	 * of the same voucher. The caller's voucher is returned unchanged by this override.
	 */
	@Override
	public VoucherVO createNewReceipt(APXCTXT apexContext, VoucherVO voucher) {
		log.debug("-->createNewReceipt()");
		// Stays null unless the voucher is an SGVoucherVO, so a plain VoucherVO produces an SG row
		// with no fund type set.
		String fundtype = null;
		super.createNewReceipt(apexContext, voucher);
		if(voucher instanceof SGVoucherVO){
			fundtype = ((SGVoucherVO)voucher).getFundTypeCode();
		}
		// A fresh SGVoucherVO carries only the fund type, account code, source and reference into
		// the SG insert; other fields of the voucher are not passed to that query.
		SGVoucherVO sgvoucherVO = new SGVoucherVO();
		if(fundtype!=null)
			sgvoucherVO.setFundTypeCode(fundtype);
		sgvoucherVO.setAccountCode(voucher.getAccountCode());
		sgvoucherVO.setSource(voucher.getSource());
		sgvoucherVO.setReference(voucher.getReference());
		// The SG insert goes through update() with the SG constant, after super.createNewReceipt
		// has run.
		this.update(((SGAcntSqlConstants)sqlConstants).INSERTVOUCHER_SG, sgvoucherVO);

		log.debug("<--createNewReceipt()");
		return voucher;
	}	
	
	/**
	 * This Api is used to find the list of Settlement Items based on the search criteria that is selected.
	 * 
	 * @param apexContext - Context Information
	 * @param voucher - VoucherVO.
	 * 
	 * @return HashMap - HashMap containing List of Settlement Items and VoucherVO
	 */	
	@Override
	@SuppressWarnings("unchecked")
	public HashMap findAllSettlementItems(APXCTXT apexContext, VoucherVO voucher) 
	{		
		log.debug("->findAllSettlementItems()");
		
		// Every category query below is limited by this cap. For example, with a cap of 50, if the
		// direct premium query adds 20 items, the next query asks for at most 30.
		int maxSettlementItems = voucher.getMaxSettlementItems();
		int requiredSettlementItems = 0;
		
		ArrayList settlementItems = new ArrayList();
		List tmpList = null;
		boolean isAnySpecificCriteria = false;
		// Stays 0 throughout, so every paged query starts from the first row and the cap alone
		// limits the result.
		int listStartIndex = 0;
		
		//Based on the previous status of the voucher in DB, update the records.
		if(voucher.isHold()) {
			// Updating Master
			if(!voucher.getLastMovementNo().trim().equals("00000")) {
				// Each update pairs the base query with its SG counterpart on the same voucher, so
				// the base and SG rows change together.
				this.update(sqlConstants.UPDATE_MASTER_VOUC,voucher);
				this.update(((SGAcntSqlConstants)sqlConstants).UPDATE_MASTER_VOUC_SG,voucher);
			}
			// Updating work
			if(voucher.getLastMovementNo().trim().equals("00000")) {
				this.update(sqlConstants.UPDATE_VOUCHER, voucher);
				this.update(((SGAcntSqlConstants)sqlConstants).UPDATE_VOUCHERSG, voucher);
			}	
		}
		// If it (voucherVO) is from filter screen
		else if(!voucher.getAction().trim().equals("openHeld")) {
			if(!voucher.getLastMovementNo().trim().equals("00000")) {
				this.update(sqlConstants.UPDATE_MASTER_VOUC,voucher);
				this.update(((SGAcntSqlConstants)sqlConstants).UPDATE_MASTER_VOUC_SG,voucher);
			}
			else if(voucher.getLastMovementNo().trim().equals("00000") && !voucher.getAction().trim().equals("EditRemiitance")) {
				this.update(sqlConstants.UPDATE_VOUCHER, voucher);
				this.update(((SGAcntSqlConstants)sqlConstants).UPDATE_VOUCHERSG, voucher);
			} 
		
			// The criteria flag turns on if isNull rejects any one of the six fields. The cast
			// requires the voucher to be an SGVoucherVO in this branch. Once the flag is set, the
			// generic no-criteria queries below are skipped; while it is clear, only they run.
			if(!isNull(voucher.getPolicyNo()) || 
				!isNull(voucher.getClaimNo()) ||
				!isNull(voucher.getSlipNo()) ||
				!isNull(voucher.getReceiptNo()) ||
				!isNull(voucher.getTransactionRefNo())||!isNull(((SGVoucherVO)voucher).getFundTypeCode()))
			{
				isAnySpecificCriteria = true;
			}
			
			// Select Premium
			requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
			if(requiredSettlementItems > 0) {
				// To fetch PREMIUM DETAILS //
				if(voucher.isSelectPremium()) {
					//Direct
					if(voucher.isSelectDirect()) {
						// When both a policy number and a fund type are given, the combined SG
						// query is chosen; a non-blank fund type alone uses the SG query.
						if (isAnySpecificCriteria && (voucher.getPolicyNo()!=null  &&  !voucher.getPolicyNo().trim().equals("")) && 
								(((SGVoucherVO)voucher).getFundTypeCode()!=null  &&  !((SGVoucherVO)voucher).getFundTypeCode().trim().equals("")))
						{
							// Example: a policy number and a fund type are both non-blank, so this
							// combined SG query runs and the branches below do not.
							tmpList = findAll(((SGAcntSqlConstants)sqlConstants).SELECTPREMDIRECTPOLICYNO_SG,voucher,listStartIndex,requiredSettlementItems);
							accumulateResults(maxSettlementItems, settlementItems, tmpList);
						}
						else if (isAnySpecificCriteria && ((SGVoucherVO)voucher).getFundTypeCode()!=null && !((SGVoucherVO)voucher).getFundTypeCode().trim().equals(""))
						{
							tmpList = findAll(((SGAcntSqlConstants)sqlConstants).SELECTPREMDIRECT_SG,voucher,listStartIndex,requiredSettlementItems);
							accumulateResults(maxSettlementItems, settlementItems, tmpList);
						}
						else if (isAnySpecificCriteria && voucher.getPolicyNo()!= null && !voucher.getPolicyNo().trim().equals(""))
						{
							tmpList = findAll( sqlConstants.SELECTPREMDIRECTPOLICYNO,voucher,listStartIndex,requiredSettlementItems);
							accumulateResults(maxSettlementItems, settlementItems, tmpList);
						}
						else {
							// When criteria exist but neither a policy number nor a fund type is
							// non-blank (for instance only a claim number), no direct premium
							// query runs.
							if(!isAnySpecificCriteria) {
								tmpList = findAll(sqlConstants.SELECTPREMDIRECT, voucher,listStartIndex,requiredSettlementItems);
								accumulateResults(maxSettlementItems, settlementItems, tmpList);
							}
							
						}
					}
					
					requiredSettlementItems = maxSettlementItems - settlementItems.size();
					//Inward
					if(voucher.isSelectInward() && requiredSettlementItems > 0) {
						if (isAnySpecificCriteria && (voucher.getPolicyNo()!=null && !voucher.getPolicyNo().trim().equals(""))&& 
							(((SGVoucherVO)voucher).getFundTypeCode()!=null  &&  !((SGVoucherVO)voucher).getFundTypeCode().trim().equals("")))
						{
							tmpList = findAll(((SGAcntSqlConstants)sqlConstants).SELECTPREMINWARDPOLICYNO_SG,voucher,listStartIndex,requiredSettlementItems);
							accumulateResults(maxSettlementItems, settlementItems, tmpList);
						}	
						else if (isAnySpecificCriteria && ((SGVoucherVO)voucher).getFundTypeCode()!=null && !((SGVoucherVO)voucher).getFundTypeCode().trim().equals(""))
						{
							tmpList = findAll(((SGAcntSqlConstants)sqlConstants).SELECTPREMINWARD_SG,voucher,listStartIndex,requiredSettlementItems);
							accumulateResults(maxSettlementItems, settlementItems, tmpList);
						}
						else if (isAnySpecificCriteria && voucher.getPolicyNo()!= null && !voucher.getPolicyNo().trim().equals(""))
						{
							tmpList = findAll( sqlConstants.SELECTPREMINWARDPOLICYNO,voucher,listStartIndex,requiredSettlementItems);
							accumulateResults(maxSettlementItems, settlementItems, tmpList);
						}
						else {
							if(!isAnySpecificCriteria) {
								tmpList = findAll( sqlConstants.SELECTPREMINWARD,voucher,listStartIndex,requiredSettlementItems);
								accumulateResults(maxSettlementItems, settlementItems, tmpList);
							}
							
						}							
					}

					requiredSettlementItems = maxSettlementItems - settlementItems.size();
					// Settling both Direct and Inward Premiums based on POLICYNO as search criteria
					if(!voucher.isSelectDirect() && !voucher.isSelectInward() && isAnySpecificCriteria && requiredSettlementItems > 0 &&
							voucher.getPolicyNo()!= null && !voucher.getPolicyNo().trim().equals("")) {
						tmpList = findAll( sqlConstants.SELECTPREMPOLICYNO,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
				}
			}
			
			requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
			//Claims Payable		
			if(voucher.isSelectClaims() && requiredSettlementItems > 0) {
				//Direct
				if(voucher.isSelectDirect()) {
					// The claim number plus fund type query takes priority. Unlike premium, a
					// claim number alone is checked before fund type alone.
					if (isAnySpecificCriteria && voucher.getClaimNo()!=null && !voucher.getClaimNo().trim().equals("") && 
							((SGVoucherVO)voucher).getFundTypeCode()!=null &&  !((SGVoucherVO)voucher).getFundTypeCode().trim().equals(""))
					{
						tmpList = findAll( ((SGAcntSqlConstants)sqlConstants).SELECTCLAIMDIRECTCLAIMNO_SG,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else if (isAnySpecificCriteria && voucher.getClaimNo()!=null && !voucher.getClaimNo().trim().equals(""))
					{
						tmpList = findAll( sqlConstants.SELECTCLAIMDIRECTCLAIMNO,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else if (isAnySpecificCriteria &&  ((SGVoucherVO)voucher).getFundTypeCode()!=null &&  !((SGVoucherVO)voucher).getFundTypeCode().trim().equals(""))
					{
						tmpList = findAll( ((SGAcntSqlConstants)sqlConstants).SELECTCLAIMDIRECT_SG,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else {
						if(!isAnySpecificCriteria) {
							tmpList = findAll( sqlConstants.SELECTCLAIMDIRECT, voucher,listStartIndex,requiredSettlementItems);
							accumulateResults(maxSettlementItems, settlementItems, tmpList);
						}
						
					}			
				}
				
				requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
				//Inward
				if(voucher.isSelectInward() && requiredSettlementItems > 0) {
					if (isAnySpecificCriteria && voucher.getClaimNo()!=null && !voucher.getClaimNo().trim().equals("") && 
							((SGVoucherVO)voucher).getFundTypeCode()!=null &&  !((SGVoucherVO)voucher).getFundTypeCode().trim().equals(""))
					{
						tmpList = findAll( ((SGAcntSqlConstants)sqlConstants).SELECTCLAIMINWARDCLAIMNO_SG,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else if (isAnySpecificCriteria && voucher.getClaimNo()!=null && !voucher.getClaimNo().trim().equals(""))
					{
						tmpList = findAll( sqlConstants.SELECTCLAIMINWARDCLAIMNO,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else if (isAnySpecificCriteria &&  ((SGVoucherVO)voucher).getFundTypeCode()!=null &&  !((SGVoucherVO)voucher).getFundTypeCode().trim().equals(""))
					{
						tmpList = findAll( ((SGAcntSqlConstants)sqlConstants).SELECTCLAIMINWARD_SG,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else {
						if(!isAnySpecificCriteria) {
							tmpList = findAll(sqlConstants.SELECTCLAIMINWARD, voucher,listStartIndex,requiredSettlementItems);
							accumulateResults(maxSettlementItems, settlementItems, tmpList);
						}
						
					}					
				}
				
				requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
				//Outward
				if(voucher.isSelectOutward() && requiredSettlementItems > 0) {
					if (isAnySpecificCriteria && voucher.getClaimNo()!=null && !voucher.getClaimNo().trim().equals("") && 
							((SGVoucherVO)voucher).getFundTypeCode()!=null &&  !((SGVoucherVO)voucher).getFundTypeCode().trim().equals(""))
					{
						tmpList = findAll( ((SGAcntSqlConstants)sqlConstants).SELECTCLAIMOUTWARDCLAIMNO_SG,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else if (isAnySpecificCriteria && voucher.getClaimNo()!=null && !voucher.getClaimNo().trim().equals(""))
					{
						tmpList = findAll( sqlConstants.SELECTCLAIMOUTWARDCLAIMNO,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else if (isAnySpecificCriteria &&  ((SGVoucherVO)voucher).getFundTypeCode()!=null &&  !((SGVoucherVO)voucher).getFundTypeCode().trim().equals(""))
					{
						tmpList = findAll( ((SGAcntSqlConstants)sqlConstants).SELECTCLAIMOUTWARD_SG,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else {
						if(!isAnySpecificCriteria) {
							tmpList = findAll(sqlConstants.SELECTCLAIMOUTWARD, voucher,listStartIndex,requiredSettlementItems);
							accumulateResults(maxSettlementItems, settlementItems, tmpList);
						}
						
					}					
				}
				
				requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
				// Settling both Direct, Inward and Outward claims based on CLAIMNO as search criteria	
				if(!voucher.isSelectDirect() && !voucher.isSelectInward() && !voucher.isSelectOutward() && isAnySpecificCriteria && requiredSettlementItems > 0) {
					tmpList = findAll(sqlConstants.SELECTCLAIMSCLAIMNO, voucher,listStartIndex,requiredSettlementItems);
					accumulateResults(maxSettlementItems, settlementItems, tmpList);
				}				
			}
			
			requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
			
			// Reinsurance Premium
			if(voucher.isSelectReinsurance() && voucher.isSelectPremium() && requiredSettlementItems > 0) {
				//Outward
				if(voucher.isSelectOutward()) {
					// A non-blank slip number wins over fund type. Fund type alone picks the SG
					// outward query.
					if (isAnySpecificCriteria && voucher.getSlipNo()!=null && !voucher.getSlipNo().trim().equals(""))
					{
						tmpList = findAll( sqlConstants.SELECTREINSURNCEOUTWARDSLIPNO,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else if (isAnySpecificCriteria &&  ((SGVoucherVO)voucher).getFundTypeCode()!=null &&  !((SGVoucherVO)voucher).getFundTypeCode().trim().equals(""))
					{
						tmpList = findAll( ((SGAcntSqlConstants)sqlConstants).SELECTREINSURNCEOUTWARD_SG,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else {
						if(!isAnySpecificCriteria) {
							tmpList = findAll(sqlConstants.SELECTREINSURNCEOUTWARD, voucher,listStartIndex,requiredSettlementItems); 
							accumulateResults(maxSettlementItems, settlementItems, tmpList);
						}
						
					}
					
				}
				else {
					// Outward settlement by SlipNo only
					if(isAnySpecificCriteria && voucher.getSlipNo()!=null && !voucher.getSlipNo().trim().equals(""))
					{
						tmpList = findAll( sqlConstants.SELECTREINSURNCEOUTWARDSLIPNO,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}	
				}
			}
			
			requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
			
			// Commission
			if(voucher.isSelectCommission() && requiredSettlementItems > 0) {
				//Direct
				if(voucher.isSelectDirect() || voucher.isSelectInward()) {
					// A null or blank policy number skips the policy-number queries.
					if (isAnySpecificCriteria && voucher.getPolicyNo()!=null && (!(voucher.getPolicyNo().trim().equals(""))) && (((SGVoucherVO)voucher).getFundTypeCode()!=null && !((SGVoucherVO)voucher).getFundTypeCode().trim().equals("")))
					{
						tmpList = findAll(((SGAcntSqlConstants)sqlConstants).SELECTCOMMISSIONDIRECTPOLICYNO_SG,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else if (isAnySpecificCriteria && ((SGVoucherVO)voucher).getFundTypeCode()!=null && !((SGVoucherVO)voucher).getFundTypeCode().trim().equals(""))
					{
						tmpList = findAll(((SGAcntSqlConstants)sqlConstants).SELECTCOMMISSIONDIRECT_SG,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else if (isAnySpecificCriteria && voucher.getPolicyNo()!=null && (!(voucher.getPolicyNo().trim().equals(""))))
					{
						tmpList = findAll(sqlConstants.SELECTCOMMISSIONDIRECTPOLICYNO,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else {
						if(!isAnySpecificCriteria) {
							// The policy number is set to "true" only for the duration of this
							// query and is then set to an empty string, not to its earlier value,
							// so callers see "" afterwards.
							voucher.setPolicyNo("true");
							voucher.getDrCrFlag();	
							tmpList = findAll( sqlConstants.SELECTCOMMISSIONDIRECT,voucher,listStartIndex,requiredSettlementItems);		
							accumulateResults(maxSettlementItems, settlementItems, tmpList);
							voucher.setPolicyNo("");
							voucher.getDrCrFlag();	
						}
						
					}
				}
				requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
				// Reinsurance Commission 
				if(voucher.isSelectReinsurance() && requiredSettlementItems > 0) {				
					//Outward
					if(voucher.isSelectOutward()) {
						if (isAnySpecificCriteria &&voucher.getSlipNo()!=null && !voucher.getSlipNo().trim().equals(""))
						{
							tmpList = findAll( sqlConstants.SELECTCOMMISSIONOUTWARDSLIPNO,voucher,listStartIndex,requiredSettlementItems);
							accumulateResults(maxSettlementItems, settlementItems, tmpList);
						}
						else if (isAnySpecificCriteria && (((SGVoucherVO)voucher).getFundTypeCode()!=null && !((SGVoucherVO)voucher).getFundTypeCode().trim().equals("")))
						{
							// The slip number is set to "true" for the SG fund-type query and
							// cleared to "" afterwards, the same pattern as the generic outward
							// query below.
							voucher.setSlipNo("true");
							voucher.getDrCrFlag();	
							tmpList = findAll( ((SGAcntSqlConstants)sqlConstants).SELECTCOMMISSIONOUTWARD_SG,voucher,listStartIndex,requiredSettlementItems);
							accumulateResults(maxSettlementItems, settlementItems, tmpList);	
							voucher.setSlipNo("");
							voucher.getDrCrFlag();	
						}
						else {
							if(!isAnySpecificCriteria) {
								voucher.setSlipNo("true");
								voucher.getDrCrFlag();	
								tmpList = findAll( sqlConstants.SELECTCOMMISSIONOUTWARD,voucher,listStartIndex,requiredSettlementItems);	
								accumulateResults(maxSettlementItems, settlementItems, tmpList);
								voucher.setSlipNo("");
								voucher.getDrCrFlag();	

							}							
						}
					}
					else if (voucher.getSlipNo() != null && !voucher.getSlipNo().trim().equals("") && isAnySpecificCriteria) {
						tmpList = findAll( sqlConstants.SELECTCOMMISSIONOUTWARDSLIPNO,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
				}
			
			}
			
			requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
			// Coinsurence (Premium)
			if(voucher.isSelectCoinsurance() && requiredSettlementItems > 0) {
				//Direct
				if(voucher.isSelectDirect()) {
					// For coinsurance the fund-type test comes before the policy-number test. A
					// voucher with both therefore uses only the SG query, unlike the premium
					// sections.
					if (isAnySpecificCriteria&&((SGVoucherVO)voucher).getFundTypeCode()!=null && !((SGVoucherVO)voucher).getFundTypeCode().trim().equals(""))
					{
						tmpList = findAll( ((SGAcntSqlConstants)sqlConstants).SELECTCOINSURENCEDIRECT_SG,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else if (isAnySpecificCriteria && voucher.getPolicyNo() !=null && !voucher.getPolicyNo().trim().equals(""))
					{
						tmpList = findAll( sqlConstants.SELECTCOINSURENCEDIRECTPOLICYNO,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else {
						if(!isAnySpecificCriteria) {
							tmpList = findAll(sqlConstants.SELECTCOINSURENCEDIRECT, voucher,listStartIndex,requiredSettlementItems);
							accumulateResults(maxSettlementItems, settlementItems, tmpList);
						}
						
					}
				}
				
				requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
				//Inward
				if(voucher.isSelectInward() && requiredSettlementItems > 0) {
					if (isAnySpecificCriteria && ((SGVoucherVO)voucher).getFundTypeCode()!=null &&  !((SGVoucherVO)voucher).getFundTypeCode().trim().equals(""))
					{
						// With the inward selection, fund type picks the SG inward query even
						// though its constant name mentions the policy number.
						tmpList = findAll( ((SGAcntSqlConstants)sqlConstants).SELECTCOINSURENCEINWARDPOLICYNO_SG,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else if (isAnySpecificCriteria && voucher.getPolicyNo()!=null && !voucher.getPolicyNo().trim().equals(""))
					{
						tmpList = findAll( sqlConstants.SELECTCOINSURENCEINWARDPOLICYNO,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					else {
						if(!isAnySpecificCriteria) {
							tmpList = findAll(sqlConstants.SELECTCOINSURENCEINWARD, voucher,listStartIndex,requiredSettlementItems);
							accumulateResults(maxSettlementItems, settlementItems, tmpList);
						}
						
					}
										
				}
				
				requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
				// Settling both Direct and Inward Coinsurance based on POLICYNO as search criteria	
				if(!voucher.isSelectDirect() && !voucher.isSelectInward() && isAnySpecificCriteria && requiredSettlementItems > 0) {
					if(voucher.getPolicyNo()!=null && !voucher.getPolicyNo().trim().equals(""))
					{
						tmpList = findAll( sqlConstants.SELECTCOINSURENCEPOLICYNO,voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
				}
							
			}
						
				
			requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
			// Coinsurence (Claims)
			if(voucher.isSelectClaimsCoinsurance() && requiredSettlementItems > 0) {
				// A non-blank claim number takes priority over fund type for claims coinsurance.
				if (isAnySpecificCriteria && voucher.getClaimNo()!=null && !voucher.getClaimNo().trim().equals(""))
				{
					tmpList = findAll( sqlConstants.SELECTCLAIMCOINSURENCECLAIMNO,voucher,listStartIndex,requiredSettlementItems);
					accumulateResults(maxSettlementItems, settlementItems, tmpList);
				}
				else if(isAnySpecificCriteria && ((SGVoucherVO)voucher).getFundTypeCode()!=null && !((SGVoucherVO)voucher).getFundTypeCode().trim().equals(""))
				{
					tmpList = findAll( ((SGAcntSqlConstants)sqlConstants).SELECTCLAIMCOINSURENCE_SG,voucher,listStartIndex,requiredSettlementItems);
					accumulateResults(maxSettlementItems, settlementItems, tmpList);
				}
				else {
					if(!isAnySpecificCriteria) {
						tmpList = findAll(sqlConstants.SELECTCLAIMCOINSURENCE, voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					
				}					
			}
						
				
			requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
			// Journals 		
			if(voucher.isSelectJournal() && requiredSettlementItems > 0 && !isAnySpecificCriteria) {
				tmpList = findAll( sqlConstants.SELECTJOURNAL, voucher,listStartIndex,requiredSettlementItems);
				accumulateResults(maxSettlementItems, settlementItems, tmpList);
			}
			else if(voucher.isSelectJournal() && requiredSettlementItems > 0 && ((SGVoucherVO)voucher).getFundTypeCode()!=null && 
				!((SGVoucherVO)voucher).getFundTypeCode().trim().equals(""))
			{
				tmpList = findAll( ((SGAcntSqlConstants)sqlConstants).SELECTJOURNAL_SG, voucher,listStartIndex,requiredSettlementItems);
				accumulateResults(maxSettlementItems, settlementItems, tmpList);
			}
				
				
			requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
			// Journal using Transaction Ref. No. as search criteria
			if(requiredSettlementItems > 0 && isAnySpecificCriteria && voucher.getTransactionRefNo()!=null && !voucher.getTransactionRefNo().trim().equals(""))
			{
				tmpList = findAll(sqlConstants.SELECTJOURNALTRANSACTIONNO, voucher,listStartIndex,requiredSettlementItems); 
				accumulateResults(maxSettlementItems, settlementItems, tmpList);
			}
			
			requiredSettlementItems = maxSettlementItems - settlementItems.size(); 
			// Unallocated
			if(voucher.isSelectUnallocated() && requiredSettlementItems > 0) {
				// UnAllocated using Receipt Number as search criteria
				if(isAnySpecificCriteria && voucher.getReceiptNo()!=null && !voucher.getReceiptNo().trim().equals("")) {
					tmpList = findAll( sqlConstants.SELECTUNALLOCATEDRECEIPT, voucher,listStartIndex,requiredSettlementItems);
					accumulateResults(maxSettlementItems, settlementItems, tmpList);
				}
				else
				{
					if(!isAnySpecificCriteria) {
						tmpList = findAll(sqlConstants.SELECTUNALLOCATED, voucher,listStartIndex,requiredSettlementItems);
						accumulateResults(maxSettlementItems, settlementItems, tmpList);
					}
					
				}					
			}
		
			
		//Based on the record in work or master voucher, collect summary records.
		}
		else{
			// Reached for the "openHeld" action. A deposit receipt with a null link reference
			// loads only CBC link details from work and keeps no settlement items.
			if(voucher.isReceipt() && voucher.isDeposit() && voucher.getLinkReference() == null){
				// The CBC list is set on the voucher only when it holds at least one entry, so an
				// empty result leaves any existing list in place.
				List tmpCBCList  = (List)findAll(sqlConstants.FINDCBCLINKDETAILSFROMWORK,voucher);
				if(tmpCBCList != null && tmpCBCList.size() > 0) {
					voucher.setCbcList(tmpCBCList);
				}				
			} else {
				// This replaces the empty list with all held items from one query, with no cap
				// applied.
				settlementItems = (ArrayList)findAll( sqlConstants.FINDHELDSETTLEMENTITEMS,voucher);
				HashMap suspenseCode = (HashMap)findRow(sqlConstants.FINDSUSPENSECODEFROMWORK,voucher);
				// Summary details are gathered when the link reference is null or blank.
				if((voucher.getLinkReference() == null || voucher.getLinkReference().trim().equals(""))) {
					//Only when LinkReference is empty.
					getSummaryDetials(voucher);					
				}
				// Each suspense value is copied only when it is non-blank, so blank database
				// values do not overwrite the voucher's own fields.
				if(suspenseCode!=null && suspenseCode.size() >0){
					String suspenseBranchCode = (String)suspenseCode.get("ACMV_BR_SUSP");
					if(suspenseBranchCode!=null && !suspenseBranchCode.trim().equals("")) {
						voucher.setSuspenseBranchCode(suspenseBranchCode);
					}
					
					String suspenseProductCode = (String)suspenseCode.get("ACMV_PRD_SUSP");
					if(suspenseProductCode!=null && !suspenseProductCode.trim().equals("")) {
						voucher.setSuspenseProductCode(suspenseProductCode);
					}
					
					String reason = (String)suspenseCode.get("ACMV_REASON");
					if(reason!=null && !reason.trim().equals("")) {
						voucher.setReason(reason);
					}					
					// The work movement rows for authorisation are deleted only when a suspense
					// row was found.
					this.delete(sqlConstants.DELETEWORKVOUCHERMOVEMENTFORAUTH, voucher);
				}				
			}
		}
		
				
		// The cap is reset to the full maximum, so BG items are not limited by what the earlier
		// sections collected. For example, with a cap of 50 and 30 items already gathered, BG may
		// still add up to 50.
		requiredSettlementItems = maxSettlementItems;
		// BG Settlement 
		// Performing BG Settlement only in the case when Linkreference exists.
		if (!voucher.isDeposit() && !isNull(voucher.getLinkReference())) {
			tmpList = findAll( sqlConstants.SELECTBGSETTLEMENTITEMS, voucher,listStartIndex,requiredSettlementItems);
			accumulateResults(maxSettlementItems, settlementItems, tmpList);
		}
			
			
		// For "openPending", branch and product codes are copied whenever they are non-null. The
		// reason is copied only when it is non-blank.
		if(voucher.getAction().trim().equals("openPending")){
			// get is called on the returned row directly, so this action expects the query to find
			// a row.
			HashMap suspenseBranchOrProduct = (HashMap)findRow(sqlConstants.FINDSUSPENSEBRANCHANDPRODUCT,voucher);
			String tmpSuspenseBranchCode = (String)suspenseBranchOrProduct.get("ACMV_BR_SUSP");
			if(tmpSuspenseBranchCode!=null){
				voucher.setSuspenseBranchCode(tmpSuspenseBranchCode);
			}
			
			String tmpSuspenseProductCode = (String)suspenseBranchOrProduct.get("ACMV_PRD_SUSP");
			if(tmpSuspenseProductCode!=null){
				voucher.setSuspenseProductCode(tmpSuspenseProductCode);
			}
			
			String reason = (String)suspenseBranchOrProduct.get("ACMV_REASON");
			if(reason!=null && !reason.trim().equals("")) {
				voucher.setReason(reason);
			}	
		}
		
		// Callers read the voucher and the item list back from this map under these two keys.
		HashMap returnMap = new HashMap();
		returnMap.put("VOUCHER_KEY",voucher);
		returnMap.put("STL_ITMS_KEY",settlementItems);

		log.debug("<--findAllSettlementItems()");
		return returnMap;
	}
	/**
	 * This Api is used to Create new Payment voucher.
	 * 
	 * @param apexContext - Context Information
	 * @param voucher - voucherVO 
	 * 
	 * @return VoucherVO 
	 */	
	@Override
	public VoucherVO createNewPayment(APXCTXT apexContext,VoucherVO voucher) 
	{ 
		log.debug("-->createNewPayment()");
		// The SG work payment row is written after the base payment exists, using the same voucher
		// object.
		super.createNewPayment(apexContext,voucher);
		update(((SGAcntSqlConstants)sqlConstants).INSERTWORKPAYMENTVOUCHER_SG, voucher);
		log.debug("<--createNewPayment()");
		return voucher;
	}

	/**
	 * This Api is used to perform settlement which involves allocating the amount to selected items.
	 * 
	 * @param apexContext Context information
	 * @param settlementItems SettlementItems list of SettlementItem VO. 
	 * @param voucher VoucherVO  
	 * 
	 * @return SettlementItem - current receipt 
	 */	
	@Override
	@SuppressWarnings("unchecked")
	public SettlementItem doAllocation(APXCTXT apexContext, List settlementItems, VoucherVO voucher) 
	{
		log.debug("SGSettlementDaoImpl -->doAllocation()");
		// The SG held details are captured before the base allocation runs and are written to
		// master afterwards only if a row was found.
		VoucherVO tempVoucher = (SGVoucherVO)findRow(((SGAcntSqlConstants)sqlConstants).SELECTHELDVOUCHERDETAILS_SG,voucher);
		for(int i=0;i<settlementItems.size(); i++){
			SettlementItem item =  (SettlementItem)settlementItems.get(i);	
			// An item whose string form equals the voucher's is treated as the receipt itself and
			// is left alone. Using compareTo means 0.00 counts as zero. For example, prime 0 with
			// base 0.37 has its base set to 0 before allocation.
			if(!item.toString().equals(voucher.toString()) && item.getClosingBalance().getPrimeAmount().compareTo(new BigDecimal("0"))==0 && item.getClosingBalance().getBaseAmount().compareTo(new BigDecimal("0"))!=0){
				item.getClosingBalance().setBaseAmount(new BigDecimal("0"));
			}
		}
		SettlementItem currentReceipt = super.doAllocation(apexContext,settlementItems,voucher);
		if(tempVoucher!=null){
			update(((SGAcntSqlConstants)sqlConstants).INSERTMASTERVOUCHER_SG, tempVoucher);
		}
		
		// Pass outstanding premium details to claim payment
		Iterator it = settlementItems.iterator();
		while(it.hasNext()){
			
			BigDecimal outstandingPremium = BigDecimal.ZERO;
			// Each note gets a new parameter map, so values from one note never carry over to the
			// next.
			HashMap paramMap=new HashMap();
			SettlementItem item =  (SettlementItem)it.next();
			if(!item.toString().equals(voucher.toString())){
				// Each note passes what the notes of its own policy and endorsement (its reference
				// less the instalment digit) still owe, wherever the receipt stands in the list.
				String policyEndt = item.getReferenceNo().substring(0, item.getReferenceNo().length()-1);
				Iterator items = settlementItems.iterator();
				while(items.hasNext()){
					SettlementItem settlementItem =  (SettlementItem)items.next();
					// The note itself always passes this prefix test, so its own balance is part
					// of the total.
					if(!settlementItem.getReferenceNo().startsWith(policyEndt)){
						continue;
					}
					BigDecimal closingBalance = settlementItem.getClosingBalance().getPrimeAmount();
					// OSPREM is a running total of prime closing amounts over those notes.
					// For example, instalments left at 100 and 250 give 350.
					outstandingPremium = outstandingPremium.add(closingBalance);
					paramMap.put("OSPREM", outstandingPremium);
					
					String referenceNo=settlementItem.getReferenceNo();
					// Example: the reference "POL1234X0021" gives the policy "POL1234", the last
					// four characters "0021", and the endorsement "002". The character five from
					// the end is dropped.
					String policyNo = referenceNo.substring(0, referenceNo.length()-5);
					String split = referenceNo.substring(referenceNo.length()-4);
					String endNo = split.substring(0, split.length()-1);
				// POLICYNO and ENDTNO are overwritten on each matching note, so they hold the
				// values of the last match in list order.
				paramMap.put("POLICYNO",policyNo);
					paramMap.put("ENDTNO",endNo);
				}
			
			

			// A RemoteException is printed and the loop goes on to the next note, so one failed
			// call does not stop the rest or the return.
			try { 
				SGClaimsProxy.doClaimPaymentoutstandingpremium(paramMap);
			} catch (RemoteException e) {
				e.printStackTrace();								}
			}
		}
		return currentReceipt;
	}
	
	/**
	 * This method is used to perform CBC and Cash Equivalent functions.
	 * 
	 * @param apxctxt Context Information
	 * @param voucher VoucherVO
	 * @param item SettlementItem
	 */	
	@Override
	public void doCBCSubmit(APXCTXT apxctxt,VoucherVO voucher,SettlementItem item){		
		// The SG held details are read before the base CBC submit and inserted into master after
		// it, only when a row was found.
		VoucherVO tempVoucher = (SGVoucherVO)findRow(((SGAcntSqlConstants)sqlConstants).SELECTHELDVOUCHERDETAILS_SG,voucher);
		super.doCBCSubmit(apxctxt,voucher,item);
		if(tempVoucher!=null){
			insert(((SGAcntSqlConstants)sqlConstants).INSERTMASTERVOUCHER_SG, tempVoucher);
		}
	}
	
	/**
	 * This method is used to transfer voucher from work to master
	 * @param voucher VoucherVO
	 */	
	@Override
	public void transferVoucherFromWorkToMaster(VoucherVO voucher) 
	{	  
		// The same capture-then-insert order is used as in doCBCSubmit, around the base
		// work-to-master transfer.
		VoucherVO tempVoucher = (SGVoucherVO)findRow(((SGAcntSqlConstants)sqlConstants).SELECTHELDVOUCHERDETAILS_SG,voucher);
		super.transferVoucherFromWorkToMaster(voucher);
		if(tempVoucher!=null){
			insert(((SGAcntSqlConstants)sqlConstants).INSERTMASTERVOUCHER_SG, tempVoucher);
		}
	}
	
	/** This method is used to perform DebitNote Reversal functions
	 * @param debitNoteList debitList
	 * @param voucherVO voucherVO
	 * @param moduleId moduleId
	 * @param apexContext apexContext
	 */
	@Override
	public void doDebitNoteReversal(List debitNoteList, VoucherVO voucherVO, String moduleId, APXCTXT apexContext)
	{
		// The SG row is taken from the held voucher details before the base reversal and inserted
		// after it when present.
		VoucherVO tempVoucher = (SGVoucherVO)findRow(((SGAcntSqlConstants)sqlConstants).SELECTHELDVOUCHERDETAILS_SG,voucherVO);
		super.doDebitNoteReversal(debitNoteList, voucherVO,moduleId, apexContext);
		if(tempVoucher!=null){
			insert(((SGAcntSqlConstants)sqlConstants).INSERTMASTERVOUCHER_SG, tempVoucher);
		}
	}
	
	/**
	 * This method is call to go to filter screen
	 * @param voucher voucherVO
	 * @return voucher voucherVO
	 */
	public VoucherVO backToFilterScreen(VoucherVO voucher){  
		log.debug("-> backToFilterScreen()");
		
		delete(sqlConstants.DELETEMVIXBASEDONVOUCHER,voucher);
			
		// A last movement number other than "00000" reloads from the master-details query; "00000"
		// reloads from the work-details query. The argument is replaced by what findRow returns.
		if(!voucher.getLastMovementNo().trim().equals("00000")){			
			voucher = (VoucherVO)findRow(((SGAcntSqlConstants)sqlConstants).VOUCHERDETAILSFROMMASTER, voucher);
		} else {
			voucher = (VoucherVO)findRow(((SGAcntSqlConstants)sqlConstants).VOUCHERDETAILSFROMWORK, voucher);
		}	
		
		log.debug("<- backToFilterScreen()");	
		
		return voucher;
	}
	
	/**
	 * This method is used to create Journal Entry
	 * @param apexContext ApexContext
	 * @param voucher Voucher
	 * @return HashMap Journal Entry details
	 */	
	@Override
	public HashMap createJournalEntry(APXCTXT apexContext, VoucherVO voucher) 
	{
		// The SG voucher row is written with the same voucher after the base journal entry is
		// created. The map from the superclass is returned as is.
		HashMap map = super.createJournalEntry(apexContext, voucher);
		update(((SGAcntSqlConstants)sqlConstants).INSERTVOUCHER_SG, voucher);
		return map;
	}

	
	
}
