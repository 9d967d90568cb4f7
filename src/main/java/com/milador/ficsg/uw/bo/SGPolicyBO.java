/*
 * Specialises the underwriting business object for policy upkeep: renumbering a policy and its
 * child records, defaulting from a cover note, copying a policy, defaulting a new policy header
 * and creating the policy VO. The methods share the inherited policyVO and oUnderWritingMC fields
 * and change the same policy VO in place. doDefault fills header codes and currencies and takes
 * inception and expiry dates from a cover note when one is entered. It then calls setDefaultDates,
 * which stamps today on the entry fields and keeps those cover-note dates unless they are missing
 * or equal the zero-date sentinel. changePolicyNo, doPolicyCopy and createVO assume the VO and its
 * item sections are the SG subclasses.
 */
package com.milador.ficsg.uw.bo;

import com.milador.aic.common.exception.NumGenException;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.PolicyBO;
import com.milador.fic.uw.dao.CoverNoteDAO;
import com.milador.fic.uw.exception.NoRateSetupException;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.UWCacheManager;
import com.milador.fic.uw.utils.UWConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.CoverNoteVO;
import com.milador.fic.uw.vo.CoverNoteVehicleVO;
import com.milador.fic.uw.vo.DriverVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.NewBizDefaultVO;
import com.milador.fic.uw.vo.PolicyCopyVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.ficsg.uw.vo.DedExcessVO;
import com.milador.ficsg.uw.vo.SGItemSectionClauseVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGPolicyVO;
import com.milador.ficsg.uw.vo.SGTravellerVO;
import com.milador.ficsg.uw.vo.TripDetailsVO;

import java.math.BigDecimal;
import java.sql.Time;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;

public class SGPolicyBO extends PolicyBO {
	
	/**
	 * Transient, so Java serialisation skips this field.
	 */
	private transient FICLogger log = FICLogger.getLogger(
			SGPolicyBO.class, "UW");
	
	public SGPolicyBO(PolicyVO policyVO,UnderWritingMC oUnderWritingMC) {
		super(policyVO,oUnderWritingMC);
	}
	
	public SGPolicyBO(final UnderWritingMC underWritingMC) {
		super(underWritingMC);
	}
	
	/**
	 * Purpose: To Change the Policy No of the child VO's of the policy
	 * 
	 * In this Function, In-Child VO's of Policy are:
	 * 		- ItemSectionVO
	 * 
	 * Descendant VO's of ItemSectionVO are:
	 * 		- SGItemSectionClauseVO
	 * 		- DedExcessVO
	 * 		- TripDetailsVO / SGTravellerVO
	 */ 
	@Override
	public PolicyVO changePolicyNo(PolicyVO policyVO, String newPolicyNo) {
		// Requires policyVO to be an SGPolicyVO whose item sections are all SGItemSectionVO with a
		// non-null clause VO and deductible list; otherwise the casts or calls below throw.
		log.debug("->changePolicyNo()" + "Old Policy No " + policyVO.getPolNo()+
				"-"+policyVO.getEndtNo() +"New Policy No"+ newPolicyNo);
		
		//Change the policy no at Policy Level
		super.changePolicyNo(policyVO, newPolicyNo);
		
		// Every child record below gets this value, whatever endorsement it held before, so the
		// renumbered policy and its children start again together.
		String newEndtNo = "000"; //ALWAYS Reset the Endorsement No to 000
		
		//If there is no ItemSectionVO exists then nothing to be done.
		Collection itemSectionVOList = ((SGPolicyVO)policyVO).getItemSectionVOList();
		
		SGItemSectionVO itemSectionVO = null;
		//set the New PolicyNo / EndtNo and its DSC VO's
		for(Iterator itItemSect = itemSectionVOList.iterator() ;itItemSect.hasNext();){
			itemSectionVO = (SGItemSectionVO)itItemSect.next();
			SGItemSectionClauseVO sgSectionClauseVO = null;
			sgSectionClauseVO = itemSectionVO.getSGItemSectionClauseVO();
			//    	Set the New Policy No to  SGItemSectionClausesVO
			sgSectionClauseVO.setPolNo(newPolicyNo);
			sgSectionClauseVO.setEndtNo(newEndtNo);
			
			//Change the Policy No to DeductibleExcessVO
			DedExcessVO dedExcessVO = null;
			for(Iterator itDedTerms = itemSectionVO.getDeductibleExcessVOList().iterator();				
			itDedTerms.hasNext();){
				dedExcessVO = (DedExcessVO)itDedTerms.next();
				dedExcessVO.setPolNo(newPolicyNo);
				dedExcessVO.setEndtNo(newEndtNo);
			}//end for(Iterator
			
			//Set New Policy No/EndrNo in TripDetails/Traveller Details
			char sectClass = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);
			// The first character of the section screen code picks the risk type, and the code
			// must be non-empty or charAt(0) throws; only codes starting with 1, 2 or 3 have their
			// trip and traveller rows renumbered, other classes only their clause and deductible
			// rows.
			switch(sectClass){
			case '1':
			case '2':
			// Case 3 falls through to default after its loops, and default only breaks, so classes
			// 1 to 3 all run the same two loops.
			case '3': Iterator it = itemSectionVO.getTripDetailsVOList().iterator();
			while(it.hasNext()){
				TripDetailsVO tripDetailsVO = (TripDetailsVO)it.next();
				tripDetailsVO.setPolNo(newPolicyNo);
				tripDetailsVO.setEndtNo(newEndtNo);
				log.debug("New Policy No ------> "+tripDetailsVO.getPolNo()+ "EndtNo -------> "+tripDetailsVO.getEndtNo());
			}
			Iterator it1 = itemSectionVO.getTravellerVOList().iterator();
			while(it1.hasNext()){
				SGTravellerVO sgTravellerVO = (SGTravellerVO)it1.next();
				sgTravellerVO.setPolNo(newPolicyNo);
				sgTravellerVO.setEndtNo(newEndtNo);
				log.debug("New Policy No ------> "+sgTravellerVO.getPolNo()+ "EndtNo -------> "+sgTravellerVO.getEndtNo());
			}
			default:
				break;
			}//end of switch
		}//end for(Iterator itItemSect)
		
		((SGPolicyVO)policyVO).setItemSectionVOList(itemSectionVOList);
		log.debug("->changePolicyNo()" );
		return policyVO;
	}
	
	
	/**
	 * Defaults the policy inception date and the driver details from the cover note.
	 */
	@Override
	public void doCoverNoteDefault(String sCvrNoteNo) {
		
		log.debug("-> doCoverNoteDefault()");
		log.debug("sCvrNoteNo::"+sCvrNoteNo);
		// The base default runs first, so the inception date and driver details set below override
		// whatever it put on the same fields.
		super.doCoverNoteDefault(sCvrNoteNo);
		// Month 11 is December because Calendar months count from zero; a cover-note date equal to
		// this local-midnight value is treated as not entered.
		Calendar calZero = new GregorianCalendar(1799, 11, 31);
		//Find CoverNote Details
		CoverNoteDAO iCoverNoteDAO = UnderWritingProxy.getCoverNoteDao();
		
		CoverNoteVO oCoverNoteVO = iCoverNoteDAO.findCoverNote(sCvrNoteNo);
		// With no cover note found, the policy stays as the base default left it.
		if(oCoverNoteVO != null)
		{
			ItemSectionRiskVO itemSectionRiskVO = oCoverNoteVO.getItemSectionRiskVO();
			if( itemSectionRiskVO != null && itemSectionRiskVO instanceof CoverNoteVehicleVO )
			{
				CoverNoteVehicleVO cnVehicleVO = (CoverNoteVehicleVO)itemSectionRiskVO;
				
				Date dFromDate = cnVehicleVO.getEFF_DATE();					
				Date dIssueDate = oCoverNoteVO.getICVNT_ISS_DT();
				
				// Inception comes from the vehicle effective date unless it is null, the zero date
				// or the default Oracle date, in which case the cover note issue date is used
				// instead.
				if (dFromDate != null && (!calZero.getTime().equals(dFromDate)) 
						&& (!dFromDate.equals(UWConstants.DEFAULT_ORACLE_DATE)))
				{
					policyVO.setIUWP1_ICP_DT(dFromDate);
				}
				else
				{
					policyVO.setIUWP1_ICP_DT(dIssueDate);
				}
			}
			
			// Driver details are built only when TEXT5 or TEXT6 holds something other than null or
			// a single space; a value of two spaces still counts as present.
			if( (oCoverNoteVO.getICVNT_TEXT5() != null && !oCoverNoteVO.getICVNT_TEXT5().equals(" "))
					|| (oCoverNoteVO.getICVNT_TEXT6() != null && !oCoverNoteVO.getICVNT_TEXT6().equals(" ") ) )
			{
				// Each section that starts with '1' gets its own VehicleVO instance, carrying
				// that section's keys.
				VehicleVO vehicleVO = new VehicleVO();
				Collection colItemSectionVO = policyVO.getItemSectionVOItems();
				
				log.debug("Size Of colItemSectionVO::"+colItemSectionVO.size());
				if( colItemSectionVO.size() > 0 )
				{
					Iterator itItemSectionVO = colItemSectionVO.iterator();
					while(itItemSectionVO.hasNext())
					{
						ItemSectionVO itemSectionVO = (ItemSectionVO)itItemSectionVO.next();
						// Only sections whose screen code begins with 1 receive a vehicle risk;
						// any other character leaves the switch with the section untouched.
						char screenId = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);
						log.debug("Screen ID For Cover Note Default::"+screenId);
						switch(screenId)
						{
						case '1':
							vehicleVO = new VehicleVO();
							CommonUWFactory uwFactory = (CommonUWFactory) FactoryProvider.getUWFactory();
							DriverVO driverVO = uwFactory.getDriverVO();
							ArrayList driverVOList = new ArrayList();
							// The single driver is always numbered 01 and carries the section's
							// policy, endorsement, item and section keys, with TEXT5 copied to
							// IUWP2_DRV_NEW_IC and TEXT6 to the driver name.
							driverVO.setIUWP2_DRV_NO("01");
							driverVO.setPolNo(itemSectionVO.getPolNo());
							driverVO.setEndtNo(itemSectionVO.getEndtNo());
							driverVO.setIUWP2_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
							driverVO.setIUWP2_SECT_NO(itemSectionVO.getIUWP2_SECT_NO());
							driverVO.setIUWP2_DRV_NEW_IC(oCoverNoteVO.getICVNT_TEXT5());
							driverVO.setIUWP2_DRV_NM(oCoverNoteVO.getICVNT_TEXT6());
							driverVOList.add(driverVO);
							vehicleVO.setDriverVOList(driverVOList);
							
							vehicleVO.setPolNo(itemSectionVO.getPolNo());
							vehicleVO.setEndtNo(itemSectionVO.getEndtNo());
							vehicleVO.setIUWP2_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
							vehicleVO.setIUWP2_SECT_NO(itemSectionVO.getIUWP2_SECT_NO());
							// Attaches the new vehicle, with its one-driver list, as the section's
							// risk VO.
							itemSectionVO.setItemSectionRiskVO(vehicleVO);
							break;
						}
					}
				}
			}
		}
		log.debug("<- doCoverNoteDefault()");
	}
	
	/**
	 * Destination portal Defaulting Algorithm:
	 *
	 * @param policyCopyVO
	 * @param policyVO
	 * @throws NumGenException
	 * @return policyVO
	 */
	@Override
	public PolicyVO doPolicyCopy(PolicyCopyVO policyCopyVO, PolicyVO policyVO)
	throws NumGenException {
		// The base copy runs first and its result replaces the passed VO, so the defaults and
		// dates below apply to the copy.
		policyVO = super.doPolicyCopy( policyCopyVO, policyVO);
		String collectionName = "IUMPL1A";
		// INI defaults are looked up in collection IUMPL1A under a file named P_ plus the copy's
		// product code, so product code X gives file P_X.
		String fileName = "P_" + policyVO.getIUWP1_PRD_CD();
		doINIDefault(policyVO, collectionName, fileName);
		
		//Reset the Item section Effective Date and To Date to Policy effective
		Collection itemSectionVOList = ((SGPolicyVO)policyVO).getItemSectionVOList();
		
		SGItemSectionVO itemSectionVO = null;
		//set the Item section dates from the policy dates
		for(Iterator itItemSect = itemSectionVOList.iterator() ;itItemSect.hasNext();){
			itemSectionVO = (SGItemSectionVO)itItemSect.next();
			itemSectionVO.setIUWP2_ITEM_EFF_DT(policyVO.getIUWP1_EFF_DT());
			itemSectionVO.setIUWP2_ITEM_TO_DT(policyVO.getIUWP1_EXP_DT());
		}
		return policyVO;
	}
	
	//Policy Header Default
	public void doDefault() throws NoRateSetupException
    {
        // Works on the inherited policyVO; the policy and endorsement numbers are read only for
        // the entry and exit log lines.
        final String strPolicyNo = policyVO.getPolNo();
        final String strEndtNo = policyVO.getEndtNo();
        Calendar calZero = new GregorianCalendar(1799, 11, 31);
        log.debug("Policy Defaulting", Utils.getLogMessage("->doDefault()",
                       strPolicyNo, strEndtNo));
		// Both the entry id and the entry operator come from the web operator of the current
		// context.
		policyVO.setIUWP1_ENT_ID(oUnderWritingMC.getApxContext()
				.getWebOprId());
		policyVO.setIUWP1_ENTRY_OPR(oUnderWritingMC.getApxContext()
                .getWebOprId());
        policyVO.setIUWP1_TERM("01");
        policyVO.setIUWP1_DR_TXT("0");
        policyVO.setIUWP1_INSTL_MODE("A");

        policyVO.setIUWP1_NEW_RN_IND("N");
        String categoryCode = policyVO.getIUWP1_CAT_CD();
        if (!categoryCode.equals("I")) {
            policyVO.setIUWP1_CAT_CD("D");
        }

        policyVO.setIUWP1_DR_NOTE_ISS("Y");
        policyVO.setIUWP1_RN_CD("Y");
        policyVO.setIUWP1_ENT_MOD("A");

        policyVO.setIUWP1_POL_ST("PN");
        policyVO.setIUWP1_POL_LAST_ALT_NO("00");
        policyVO.setIUWP1_FILLER_2("N");
        policyVO.setIUWP1_FILLER_1("1");
        policyVO.setIUWP1_FILLER_3("N");
        policyVO.setIUWP1_FILLER_4("N");
        policyVO.setIUWP1_FILLER_5("N");
        policyVO.setIUWP1_FILLER_6("N");
        policyVO.setIUWP1_FILLER_7("N");
        policyVO.setIUWP1_FILLER_8("N");
        policyVO.setIUWP1_NO_INST(new BigDecimal(1));
        policyVO.setIUWP1_ENDT_CD("00");
        policyVO.setIUWP1_ENDT_REAS("00");
        policyVO.setIUWP1_METH_PAY("CASH");
        policyVO.setIUWP1_RI_LVL("I");
        policyVO.setIUWP1_COINS_SHARE(new BigDecimal(100.000));
		policyVO.setIUWP1_ENTRY_SERV("A");
		policyVO.setIUWP1_PREM_BOOKING_ON("A");
		// Default IUWP1_SI_CUR_RT_HM,IUWP1_PRM_CUR_RT_HM to
		// FinanceAmount.getExchangeRateForCurrency(FinanceAmount.HOME_CURRENCY);
		String homeCurr = FinanceAmount.HOME_CURRENCY;
        // The home currency and its rate are read once and reused by every branch below: a blank
        // home currency raises E_FICUW_140 and a null or zero rate raises E_FICUW_141 wherever one
        // is needed.
        BigDecimal homeCurrRate = FinanceAmount.getExchangeRateForCurrency(homeCurr);

        // A non-blank cover note number switches to cover-note defaulting (the field must be
        // non-null, since it is trimmed); with no cover note, both currencies take the home
        // values.
        if (!policyVO.getIUWP1_COV_NOTE_NO().trim().equals("")) {
            final java.util.Date today = new java.util.Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(today);

            CoverNoteDAO iCoverNoteDAO = UnderWritingProxy.getCoverNoteDao();

            // The cover note must exist here, because its currency fields are trimmed straight
            // away.
            CoverNoteVO oCoverNoteVO = iCoverNoteDAO.findCoverNote(policyVO
                    .getIUWP1_COV_NOTE_NO());

            // The sum-insured currency and its rate to home are copied together from the cover
            // note when set; otherwise the home currency and home rate are used.
            if (!oCoverNoteVO.getICVNT_SI_CUR().trim().equals("")) {
                policyVO.setIUWP1_SI_CUR(oCoverNoteVO.getICVNT_SI_CUR());
                policyVO.setIUWP1_SI_CUR_RT_HM(oCoverNoteVO.getICVNT_SI_CUR_RT_HM());
            } 
            else {
                if (homeCurr == null
                        || homeCurr.trim().equals("")) {
                    throw new NoRateSetupException("E_FICUW_140", homeCurr);
                } else {
                    policyVO.setIUWP1_SI_CUR(homeCurr);
                    if (homeCurrRate == null
                    		|| homeCurrRate.compareTo(UWConstants.BIGDECIMAL_ZERO) == 0) {
                        throw new NoRateSetupException("E_FICUW_141", homeCurr);
                    } else {
                        policyVO.setIUWP1_SI_CUR_RT_HM(homeCurrRate);
                    }
                }
			}

            Calendar calendar = Calendar.getInstance();
            // Fallback expiry one year from now, used when the vehicle has no usable expiry date
            // or the cover note has no vehicle risk.
            calendar.add(Calendar.YEAR, 1);
            ItemSectionRiskVO itemSectionRiskVO = oCoverNoteVO.getItemSectionRiskVO();
            if (itemSectionRiskVO != null && itemSectionRiskVO instanceof CoverNoteVehicleVO) {
                CoverNoteVehicleVO vehicleVO = 
                    (CoverNoteVehicleVO)itemSectionRiskVO;
                
                
                // Here only null and the zero-date sentinel fall back to today.
                if (vehicleVO.getEFF_DATE() != null && !vehicleVO.getEFF_DATE().equals(calZero.getTime()))
                {
                	policyVO.setIUWP1_ICP_DT(vehicleVO.getEFF_DATE());
                }
                else
                {
                	policyVO.setIUWP1_ICP_DT(today);
                }

                if (vehicleVO.getEXP_DATE() != null && !vehicleVO.getEXP_DATE().equals(calZero.getTime()))
                {
                	policyVO.setIUWP1_EXP_DT(vehicleVO.getEXP_DATE());
                }
                else
                {
                	policyVO.setIUWP1_EXP_DT(calendar.getTime());
                }
                // The term is worked out from the cover note's own dates, not from the fallbacks
                // set above: a span up to 366 days, for example 365, gives 01, and a longer one,
                // for example 730, gives 03.
                long numOfDays = Utils.getDaysBetween(vehicleVO.getEFF_DATE(), vehicleVO.getEXP_DATE());                
                if(numOfDays <= 366)
                {
                	policyVO.setIUWP1_TERM("01");
                }
                else
                {
                	policyVO.setIUWP1_TERM("03");
                }
            } 
            else 
            {
            	// Without a vehicle risk the cover note gives no dates: inception is today, expiry
            	// one year ahead, and the term stays 01 from the start of the method.
            	policyVO.setIUWP1_ICP_DT(today);
            	policyVO.setIUWP1_EXP_DT(calendar.getTime());
            }

            // Premium currency follows the same rule as the sum-insured currency but is decided on
            // its own, so the two can differ.
            if (!oCoverNoteVO.getICVNT_PRM_CUR().trim().equals("")) {
                policyVO.setIUWP1_PRM_CUR(oCoverNoteVO.getICVNT_PRM_CUR());
                policyVO.setIUWP1_PRM_CUR_RT_HM(oCoverNoteVO.getICVNT_PRM_CUR_RT_HM());
            }
            else {
                if (homeCurr == null
                        || homeCurr.trim().equals("")) {
                    throw new NoRateSetupException("E_FICUW_140", homeCurr);
                } else {
                    policyVO.setIUWP1_PRM_CUR(homeCurr);
                    if (homeCurrRate == null
                    		|| homeCurrRate.compareTo(UWConstants.BIGDECIMAL_ZERO) == 0) {
                        throw new NoRateSetupException("E_FICUW_141", homeCurr);
                    } else {
                        policyVO.setIUWP1_PRM_CUR_RT_HM(homeCurrRate);
                    }
                }
			}
        } else {
            // No cover note: term is set again to 01 and both currencies and rates take the home
            // values, while the dates are left to setDefaultDates.
            if (homeCurr == null
                    || homeCurr.trim().equals("")) {
                throw new NoRateSetupException("E_FICUW_140", homeCurr);
            } else {
                policyVO.setIUWP1_TERM("01");
                policyVO.setIUWP1_SI_CUR(homeCurr);
                policyVO.setIUWP1_PRM_CUR(homeCurr);
                if (homeCurrRate == null
                		|| homeCurrRate.compareTo(UWConstants.BIGDECIMAL_ZERO) == 0) {
                    throw new NoRateSetupException("E_FICUW_141", homeCurr);
                } else {
                    policyVO.setIUWP1_SI_CUR_RT_HM(homeCurrRate);
                    policyVO.setIUWP1_PRM_CUR_RT_HM(homeCurrRate);
                }
			}
		}

        //Default the policy dates and times
        setDefaultDates();
        // setDefaultDates, just called, keeps the cover-note dates set above unless they equal the
        // zero date; CES_X becomes 100 only when the category first read was not I.
        if (!categoryCode.equals("I")) {
            policyVO.setIUWP1_CES_X(new BigDecimal(100.0));
        }

        //Retain the reinsurance type across the INI defaulting
        String riType = null;
        // Only a non-blank reinsurance type is saved and put back after the INI defaults; a blank
        // one leaves whatever doINIDefault set.
        if (policyVO.getIUWP1_RI_TP() != null && !policyVO.getIUWP1_RI_TP().trim().equals(""))
        {
        	riType = policyVO.getIUWP1_RI_TP();
        }
        String collectionName = "IUMPL1A";
        // productCode is not declared in this class; it comes from PolicyBO, whereas doPolicyCopy
        // reads the product code from the policy VO.
        String fileName = "P_" + productCode;
        doINIDefault(policyVO, collectionName, fileName);
        
        if (riType != null)
        {
        	policyVO.setIUWP1_RI_TP(riType);
        }

        /*Get the Domicile of Account Party code has been entered */
        String strVal = policyVO.getIUWP1_DOM();

        // The domicile is refreshed only when one is already present, and the account party's
        // domicile replaces it only when non-empty; a RefreshException is recorded through
        // addErrors instead of being thrown, so defaulting goes on.
        if (Utils.isNotEmpty(strVal)) {
            try {
                PartyVO partyVO = BusinessLogicUtil.getPartyVO(policyVO
                        .getIUWP1_ACC_CD());

                if ((partyVO != null) && Utils.isNotEmpty(partyVO.getDomicile())) {
                    policyVO.setIUWP1_DOM(partyVO.getDomicile());
                }
            } catch (final RefreshException e) {
                policyVO.addErrors(e.getMsgid(), false, null);
            }
        }

        // The coinsurance detail flag must be non-null; Y sets coinsurance type L and the PREM100X
        // and CLAIM100X flags to Y.
        if (policyVO.getIUWP1_COINS_DET().equals("Y")) {
            policyVO.setIUWP1_COINS_TP("L");
            policyVO.setIUWP1_COINS_PREM100X("Y");
            policyVO.setIUWP1_COINS_CLAIM100X("Y");
        }
        policyVO.setBUSINESSTYPE("NB");
        log.debug("Policy Defaulting", Utils.getLogMessage("<-doDefault()",
                strPolicyNo, strEndtNo));
    }
	
    /**
     * Stamps the current date and time on the policy, derives the underwriting year and sets
     * inception, expiry and expiry time, all taken from one instant so the fields agree.
     */
    protected void setDefaultDates() {
        String finMonthFlg = "";
        String finMonth = "";
        String bdiFlag = "";
        int currYear = 0;
        int currMonth = 0;
        int uwYear = 0;
        Calendar calZero = new GregorianCalendar(1799, 11, 31);

        final java.util.Date today = new java.util.Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);

        // Built from the full millisecond value of the same instant as today.
        Time time = new Time(cal.getTimeInMillis());

        DateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(today);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);

        policyVO.setIUWP1_EFF_DT(today);
        policyVO.setIUWP1_ICP_TM(time);
        policyVO.setIUWP1_ENTRY_TM(time);
        policyVO.setIUWP1_ISS_DT(today);
        policyVO.setIUWP1_PROPOSAL_DT(today);
        policyVO.setIUWP1_PROPOSAL_TM(time);
        policyVO.setIUWP1_ACC_DT(today);
        policyVO.setIUWP1_EFF_DT(today);
        policyVO.setIUWP1_ENT_DT(today);
        policyVO.setIUWP1_ENT_TM(time);
        policyVO.setIUWP1_ENTRY_DT(today);
        policyVO.setIUWP1_EVAL_DT(today);

        finMonthFlg = UWCacheManager.getInstance()
                                    .getApplicationParam("@$ZISFISPR");
        finMonth = UWCacheManager.getInstance()
                                 .getApplicationParam("&#ZFISPR");
        currYear = calendar.get(Calendar.YEAR);
        // Calendar months count from zero, so one is added to give 1 for January through 12 for
        // December.
        currMonth = calendar.get(Calendar.MONTH) + 1;
        policyVO.setIUWP1_UWYR(Integer.toString(currYear));

        // When the flag parameter is non-empty, months before the month parameter belong to the
        // previous underwriting year: with month parameter 4, March (3) gives the current year
        // minus one, while April onwards keeps the current year. The month parameter must then
        // parse as an integer.
        if (!finMonthFlg.equals("")) {
            if (currMonth < (Integer.parseInt(finMonth))) {
                uwYear = currYear - 1;
                policyVO.setIUWP1_UWYR(Integer.toString(uwYear));
            }
        }

        /* BDI Flag of the product */
        bdiFlag = oUnderWritingMC.getAuxillaryDC()
                                   .getBdiFlag(policyVO.getIUWP1_PRD_CD());

        // Default expiry is one year after today, one day shorter when the product's BDI flag is
        // Y.
        calendar.add(Calendar.YEAR, 1);

        if ((bdiFlag != null) && bdiFlag.equals("Y")) {
            // add carries into the month, so a date that falls on the 1st moves back to the last
            // day of the previous month.
            calendar.add(Calendar.DATE, -1);
        }

        // Inception and expiry are set to today and the expiry above only when there is no cover
        // note or either date still equals the zero date; otherwise doDefault's cover-note dates
        // stay. The cover note number must be non-null.
        if(policyVO.getIUWP1_COV_NOTE_NO().trim().equals("") || calZero.getTime().equals(policyVO.getIUWP1_ICP_DT()) || calZero.getTime().equals(policyVO.getIUWP1_EXP_DT())){
	        policyVO.setIUWP1_ICP_DT(today);
	        policyVO.setIUWP1_EXP_DT(calendar.getTime());
        }

        // The expiry time is set even when a cover-note expiry date was kept, and carries the
        // current time of day from the calendar.
        policyVO.setIUWP1_EXP_TM(new Time(calendar.getTimeInMillis()));
    }
    
    @Override
    public PolicyVO createVO(NewBizDefaultVO newBizDefaultObj) throws NoRateSetupException
    {
    	// The base createVO's return value is not used; the inherited policyVO field is cast to
    	// SGPolicyVO, so it must be that subclass, and it gets the portal operator id from the
    	// defaults object before being returned.
    	super.createVO(newBizDefaultObj);
    	((SGPolicyVO)policyVO).setPortalOprId(newBizDefaultObj.getOprId());
    	return policyVO;
    }
}
