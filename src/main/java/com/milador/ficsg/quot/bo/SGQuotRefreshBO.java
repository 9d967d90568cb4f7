/*
 * Extends QuotRefreshBO. Each override lets the parent do its refresh, then fills extra
 * description, default and derived fields on the quotation, coverage, insured, prospect,
 * item-section, marine, PA, vehicle and driver value objects. It does this by looking up codes
 * through QuotRefreshUtil, QuotBusinessLogicUtil, the quote set-up DAOs and FICAuxServerProxy.
 * quotationVO, quotItemSectionVO and apexContext are not declared here; the methods read and write
 * them as shared state from the parent. A failed lookup either leaves the description unset or
 * adds an error code to quotationVO or quotItemSectionVO. refreshItemSection fills the risk
 * category before the parent runs, refreshMarine ends by calling refreshCVDetails, and
 * refreshVehicle ends by calling refreshDriver.
 */
package com.milador.ficsg.quot.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AuxException;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.party.vo.CustomerVO;
import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.quot.bo.QuotRefreshBO;
import com.milador.fic.quot.dao.QuotSetUpDAO;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotDriverVO;
import com.milador.fic.quot.services.vo.QuotInsuredVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotMarineVO;
import com.milador.fic.quot.services.vo.QuotPAVO;
import com.milador.fic.quot.services.vo.QuotVehicleVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.utils.QuotBusinessLogicUtil;
import com.milador.fic.quot.utils.QuotRefreshUtil;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.ficsg.quot.dao.SGQuotSetUpDAO;
import com.milador.ficsg.quot.proxy.SGQuotProxy;
import com.milador.ficsg.quot.services.vo.SGQuotCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotDriverVO;
import com.milador.ficsg.quot.services.vo.SGQuotMarineVO;
import com.milador.ficsg.quot.services.vo.SGQuotPAVO;
import com.milador.ficsg.quot.services.vo.SGQuotVehicleVO;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;
import com.milador.ficsg.utils.Utils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class performs all the search operations and returns
 * the corresponding descriptions to the UI layer
 */
public class SGQuotRefreshBO extends QuotRefreshBO {

	/**
	 * Logger instance
	 */
	protected transient FICLogger log = FICLogger.getLogger(this.getClass().getName(), "QUOT");

        /**
	 * Constructor accepting the APXCTXT context.
	 * @param apexctx
	 */
	public SGQuotRefreshBO(APXCTXT apexctx) {
		super(apexctx);
	}

	/**
	 * Method to return QuotationVO with all relevant static data description set.
	 * @return QuotationVO
	 */
	@Override
	public QuotationVO refreshQuotation() {
		log.debug("->refreshQuotation()");
		
		// The parent builds the base descriptions first. Every later step casts its result to
		// SGQuotationVO, so the parent must return that subtype or a ClassCastException follows.
		QuotationVO quotationVO = super.refreshQuotation();
		
		String code = null;
		String desc = null;
		
		// Each of the four other-party codes is turned into a customer name in the same way. A
		// blank code, an unknown customer or a customer with a null name leaves the existing
		// description as it is.
		code = quotationVO.getOtherPartyCd1();
		if(Utils.isNotEmpty(code)){
			CustomerVO customerVO = QuotBusinessLogicUtil.getCustomerVO(code, apexContext);
			if(customerVO != null && customerVO.getName() != null){
				((SGQuotationVO)quotationVO).setOtherPartyCodeDesc1(customerVO.getName());
		    }
		}
		
		code = quotationVO.getOtherPartyCd2();
		if(Utils.isNotEmpty(code)){
			CustomerVO customerVO = QuotBusinessLogicUtil.getCustomerVO(code, apexContext);
			if(customerVO != null && customerVO.getName() != null){
				((SGQuotationVO)quotationVO).setOtherPartyCodeDesc2(customerVO.getName());
		    }
		}
		
		code = quotationVO.getOtherPartyCd3();
		if(Utils.isNotEmpty(code)){
			CustomerVO customerVO = QuotBusinessLogicUtil.getCustomerVO(code, apexContext);
			if(customerVO != null && customerVO.getName() != null){
				((SGQuotationVO)quotationVO).setOtherPartyCodeDesc3(customerVO.getName());
		    }
		}
		
		code = quotationVO.getOtherPartyCd4();
		if(Utils.isNotEmpty(code)){
			CustomerVO customerVO = QuotBusinessLogicUtil.getCustomerVO(code, apexContext);
			if(customerVO != null && customerVO.getName() != null){
				((SGQuotationVO)quotationVO).setOtherPartyCodeDesc4(customerVO.getName());
		    }
		}
		
		code = ((SGQuotationVO)quotationVO).getDeliveryMode();
		if(Utils.isNotEmpty(code)){
			// Lookup keys are the prefix plus the code: a delivery mode "E" is looked up as
			// "DELY::E" in Iaxmmccd. A null result adds no error and leaves the description
			// unchanged.
			String pKey = "DELY::"+ code;
		    desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd",pKey, apexContext);
		    if(desc != null){
		    	log.debug("Delivery Mode "+code+" : "+desc);
		    	((SGQuotationVO)quotationVO).setDeliveryModeDesc(desc);
		    }
		} 
        
		 // When the insured is marked the same as the prospect, the prospect's customer and party
		 // records supply the insured's occupation, domicile and GST flag. This repeats what
		 // refreshInsured does with the insured code, and it also sets the broker flag as
		 // refreshProspect does.
		 if(quotationVO.isSameAsProspectFlag()){
			//Set Insured same as prospect fields in SGQuotationVO object
		      code = quotationVO.getProspect();
				  CustomerVO custVO = QuotBusinessLogicUtil.getCustomerVO(code,apexContext);
				  QuotInsuredVO quotInsuredVO = quotationVO.getQuotInsuredVO();
				  if(custVO!=null){
				      log.debug("-Trade Code"+custVO.getIndustryCode());
					 // The occupation starts as the industry code. For any customer type other
					 // than "I", a non-null nature of business replaces it. For example, type "C"
					 // with industry "X1" and nature "N2" ends with "N2", while type "I" keeps
					 // "X1". getCustomerType must not return null here.
					 quotInsuredVO.setClientOccupation(custVO.getIndustryCode());
				   if(!custVO.getCustomerType().equals("I")){
					   if(custVO.getNatureOfBusiness() !=null){
						   quotInsuredVO.setClientOccupation(custVO.getNatureOfBusiness());
					     }
					 }
					 ((SGQuotationVO)quotationVO).setInsuredOccupationDesc(
								QuotRefreshUtil.getAuxMiscDesc("IND::",quotInsuredVO.getClientOccupation(),apexContext));
					}
				  log.debug("->Trade Description"+((SGQuotationVO)quotationVO).getInsuredOccupationDesc());
			      
				  // The domicile description comes from getAuxMiscDesc with the "1013::" prefix.
				  // The GST registered flag is copied from the party's free text 22.
				  PartyVO partyVO = Utils.getPartyVO(code);
				  if(partyVO != null){
					  ((SGQuotationVO)quotationVO).setInsuredDomicleCode(partyVO.getDomicile());
					  log.debug("->DomicileCode"+((SGQuotationVO)quotationVO).getInsuredDomicleCode());
					  ((SGQuotationVO)quotationVO).setInsuredDomicleDesc(
								QuotRefreshUtil.getAuxMiscDesc("1013::",partyVO.getDomicile(),apexContext));
					  log.debug("->DomicileDesc"+((SGQuotationVO)quotationVO).getInsuredDomicleDesc());
					  ((SGQuotationVO)quotationVO).setInsuredGSTRegisteredFlag(partyVO.getFreeText22());		  
				  }
				  
				  ((SGQuotationVO) quotationVO).setProspectBrokerFlag(Utils.getBrokerFlag(code));
				  log.debug("->Broker Flag"+ ((SGQuotationVO) quotationVO).getProspectBrokerFlag());
		}
       log.debug("<-refreshQuotation()");
       
       // The enquiry received date defaults to the current time only when it is null, so a date
       // that was set earlier is kept on every later refresh.
       if (((SGQuotationVO)quotationVO).getEnqReceivedDate() == null)
			((SGQuotationVO)quotationVO).setEnqReceivedDate(Calendar.getInstance().getTime());
       
    //Check prospect is terminated or active
		if (Utils.isNotEmpty(quotationVO.getProspect()) && QuotBusinessLogicUtil.isPartyTerminated(quotationVO.getProspect(),apexContext)) {
			log.debug("Party is terminated for" + quotationVO.getProspect());	
			        // A terminated prospect adds E_FICQ_REF_0048 with the code under the "Agent
			        // Code" key, but the quotation is still returned. The same error is added a
			        // second time, with the insured code, when the insured is also terminated.
			        HashMap hmvalue= new HashMap();
			        hmvalue.put("Agent Code", quotationVO.getProspect());
			        quotationVO.addErrors("E_FICQ_REF_0048", true, hmvalue);				
		}
		
		//Check Insured is terminated or active
		if (Utils.isNotEmpty(quotationVO.getInsured()) && QuotBusinessLogicUtil.isPartyTerminated(quotationVO.getInsured(),apexContext)) {
			log.debug("Party is terminated for" + quotationVO.getInsured());	
			        HashMap hmvalue= new HashMap();
			        hmvalue.put("Agent Code", quotationVO.getInsured());
			        quotationVO.addErrors("E_FICQ_REF_0048", true, hmvalue);
					
		}

		return quotationVO;		
	}

	/**
	 * Method to set the relevant static data descriptions on each SGQuotCoverageVO of the list
	 * @param quotCoveageVOList
	 * @return the same coverage list
	 */
	@Override
	public Collection refreshCoverage(Collection quotCoveageVOList) {
		log.debug("->refreshCoverage()");
		// The parent's return value is discarded. The loop below changes the same elements, and
		// the method returns the argument collection itself.
		super.refreshCoverage(quotCoveageVOList);  
		 String code = null;
         String desc = null;
         QuotCoverageVO quotCoverageVO = null;
         // A null or empty collection skips all work. Any element must cast to QuotCoverageVO, and
         // only SGQuotCoverageVO elements get the extra descriptions.
         if (quotCoveageVOList != null && quotCoveageVOList.size() > 0) {
	            Iterator it = quotCoveageVOList.iterator();
	            while (it.hasNext()) {
	                quotCoverageVO = (QuotCoverageVO) it.next();
			if(quotCoverageVO instanceof SGQuotCoverageVO){
			    code = ((SGQuotCoverageVO)quotCoverageVO).getCatZone();
				if(Utils.isNotEmpty(code)){
				    // Cat zone, deduction and excess use the prefixes "CATZ::", "DED::" and
				    // "EXCS::". A missing description adds no error here, unlike the marine and
				    // vehicle lookups.
				    String pKey = "CATZ::"+ code;
				    desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd",pKey, apexContext);
				    if(desc != null){
				    	((SGQuotCoverageVO)quotCoverageVO).setCatZoneDesc(desc);
				      }
				  }
				code = ((SGQuotCoverageVO)quotCoverageVO).getDeductionCode();
				if(Utils.isNotEmpty(code)){
				    String pKey = "DED::"+ code;
				    desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd",pKey, apexContext);
				    if(desc != null){
				    	((SGQuotCoverageVO)quotCoverageVO).setDeductionCodeDesc(desc);
				      }
				  }
				code = ((SGQuotCoverageVO)quotCoverageVO).getExcessCode();
				if(Utils.isNotEmpty(code)){
				    String pKey = "EXCS::"+ code;
				    desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd",pKey, apexContext);
				    if(desc != null){
				    	((SGQuotCoverageVO)quotCoverageVO).setExcessCodeDesc(desc);
				      }
				   }
	            }
		 }
	   }
	  log.debug("<-refreshCoverage()");
		return quotCoveageVOList ;
		}
	
	 /**
	 * @DESC: Method that populates Trade, Domicile and GST registered flag of the Insured
	  * @RETURN_VALUE : void
	 **/
	@Override
	public void refreshInsured() {
		log.debug("->refreshInsured()");
		 super.refreshInsured();
		 // The parent runs first. The insured code is then passed to the customer and party
		 // lookups without a blank check, and the occupation rule matches the one in
		 // refreshQuotation.
		 String code = quotationVO.getInsured();
		
		 CustomerVO custVO = QuotBusinessLogicUtil.getCustomerVO(code,apexContext);
		 QuotInsuredVO quotInsuredVO = quotationVO.getQuotInsuredVO();
		 if(custVO!=null){
		  
		  quotInsuredVO.setClientOccupation(custVO.getIndustryCode());
		   if(!custVO.getCustomerType().equals("I")){
			   if(custVO.getNatureOfBusiness() !=null){
				   quotInsuredVO.setClientOccupation(custVO.getNatureOfBusiness());
			     }
			 }
		   ((SGQuotationVO)quotationVO).setInsuredOccupationDesc(
					QuotRefreshUtil.getAuxMiscDesc("IND::",quotInsuredVO.getClientOccupation(),apexContext));
		  }
		  log.debug("->Trade Description"+((SGQuotationVO)quotationVO).getInsuredOccupationDesc());
	      
		  // The party record supplies the domicile code, its "1013::" description and the GST flag
		  // from free text 22. When there is no party, those fields are left untouched.
		  PartyVO partyVO = Utils.getPartyVO(code);
		  if(partyVO != null){
			  ((SGQuotationVO)quotationVO).setInsuredDomicleCode(partyVO.getDomicile());
			  log.debug("->Domicile"+((SGQuotationVO)quotationVO).getInsuredDomicleCode());
			  ((SGQuotationVO)quotationVO).setInsuredDomicleDesc(
						QuotRefreshUtil.getAuxMiscDesc("1013::",partyVO.getDomicile(),apexContext));
			  log.debug("->DomicileDesc"+((SGQuotationVO)quotationVO).getInsuredDomicleDesc());
			  ((SGQuotationVO)quotationVO).setInsuredGSTRegisteredFlag(partyVO.getFreeText22());
			 
		  }
		  
	  log.debug("<-refreshInsured()");
	}

        /**
	 * @DESC : Method that populates Domicile and Broker flag of the Prospect
	 * @RETURN_VALUE :  void
	 **/
	@Override
	public void refreshProspect() {
		log.debug("->refreshProspect()");
		super.refreshProspect();
		 // The prospect's domicile fills the cedant domicile fields, not the insured ones. The
		 // broker flag is set even when no party record is found.
		 String code = quotationVO.getProspect();
		  PartyVO partyVO = Utils.getPartyVO(code);
		  if(partyVO != null){
			  ((SGQuotationVO)quotationVO).setCedantDomicleCode(partyVO.getDomicile());
			  log.debug("->CedantDomicile"+((SGQuotationVO)quotationVO).getCedantDomicleCode());
			  ((SGQuotationVO)quotationVO).setCedantDomicleDesc(
						QuotRefreshUtil.getAuxMiscDesc("1013::",partyVO.getDomicile(),apexContext));
			  log.debug("->CedantDomicileDesc"+((SGQuotationVO)quotationVO).getCedantDomicleDesc());
		  }
		  ((SGQuotationVO) quotationVO).setProspectBrokerFlag(Utils.getBrokerFlag(code));
		  log.debug("->Broker Flag"+ ((SGQuotationVO) quotationVO).getProspectBrokerFlag());
		  log.debug("<-refreshProspect()");

	}

        /**
		 * @DESC : Method to set the risk category when missing and populate the static data description for the quotItemSectionVO
		 * @RETURN_VALUE : QuotItemSectionVO
		 **/
		@Override
		public QuotItemSectionVO refreshItemSection() {
			
			 // The risk category is read from findIbmrkcd by risk block code only when it is null;
			 // an empty string is kept. This must run before super.refreshItemSection so the
			 // parent sees the filled category. The factory's DAO must be an SGQuotSetUpDAO.
			 String riskBlockCode = quotItemSectionVO.getRiskBlockCd();
				SGQuotSetUpDAO quotSetUpDAO = (SGQuotSetUpDAO) ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotSetUpDAO();
			 if(quotItemSectionVO.getRiskCatCd() == null){
				   String riskCat =(String) quotSetUpDAO.findIbmrkcd(riskBlockCode);
				   quotItemSectionVO.setRiskCatCd(riskCat);
				   
			   }
			 
			super.refreshItemSection();
			return quotItemSectionVO;
		}
		
		/**
		 * @DESC: Method to populate the description for the voyage type, ship class,
		 * owner,port from,port to and static code support description
		 * @ARGUMENTS quotMarineVO
		 * @RETURN_VALUE void
		 **/

		public void refreshMarine(QuotMarineVO quotMarineVO) {
			String code = null;
			String desc = null;
			HashMap hash = null;
			// A fresh aux proxy is made for each call and is used only for the risk block record
			// lookup.
			FICAuxServerProxy proxy = new FICAuxServerProxy();
			String riskBlockCode =  quotItemSectionVO.getRiskBlockCd();
			try {
				// The aux record is fetched only for a non-blank risk block code. Otherwise hash
				// stays null and the ship names are not defaulted.
				if(riskBlockCode!=null && !riskBlockCode.trim().equals("") ){
					hash =  proxy.findByPrimaryKey(apexContext, "Ibmrkcd", riskBlockCode);
			   }
			   if(hash!=null){
				   
				 String temp ="";
				 // Each of the four ship names is kept when it is non-blank, and otherwise filled
				 // from IADES_RSK1 to IADES_RSK4 of the risk block record.
				 temp = quotMarineVO.getShipName1();
				 quotMarineVO.setShipName1(
						 (temp!= null && !temp.trim().equals(""))?temp:(String)hash.get("IADES_RSK1")
						);
				
				 temp = quotMarineVO.getShipName2();
				 quotMarineVO.setShipName2(
						 (temp!= null && !temp.trim().equals(""))?temp:(String)hash.get("IADES_RSK2")
						);
				 
				 temp = quotMarineVO.getShipName3();
				 quotMarineVO.setShipName3(
						 (temp!= null && !temp.trim().equals(""))?temp:(String)hash.get("IADES_RSK3")
						);
				 
				 temp = quotMarineVO.getShipName4();
				 quotMarineVO.setShipName4(
						 (temp!= null && !temp.trim().equals(""))?temp:(String)hash.get("IADES_RSK4")
						);
			   }
			   QuotSetUpDAO quotSetUpDAO = ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotSetUpDAO();
			   HashMap portMap = null;
			   // The port record for surveyor and ClmpCode is taken from PortTo if it is set, else
			   // from PortFrom. This happens before the ports are defaulted from findIbmrkmr
			   // below, so a port filled only by that default does not feed the surveyor lookup in
			   // this call.
			   if(quotMarineVO.getPortTo() != null && !quotMarineVO.getPortTo().trim().isEmpty()) {
				   portMap = ((SGQuotSetUpDAO) quotSetUpDAO).getIaxmPort(quotMarineVO.getPortTo());
			   } else if(quotMarineVO.getPortFrom() != null && !quotMarineVO.getPortFrom().trim().isEmpty())
			   {
				   portMap = ((SGQuotSetUpDAO) quotSetUpDAO).getIaxmPort(quotMarineVO.getPortFrom());
			   }	
			   if(portMap != null) {
				   String survCD = (String) portMap.get("iaxptSurvCD");
				   String clmCD = (String) portMap.get("iaxptClmpCD");
				   ((SGQuotMarineVO)quotMarineVO).setSurveyorCode(survCD);
				   ((SGQuotMarineVO)quotMarineVO).setClmpCode(clmCD);
			   }
			   
			   // This runs even when the risk block code is blank. Ship class, gwt, power, owner
			   // and both ports are filled only when blank, but the packing code is always
			   // overwritten from IANAM_FLAG_COUNTRY whenever the record exists.
			   hash = (HashMap) quotSetUpDAO.findIbmrkmr(riskBlockCode);
			   
			   if(hash!=null){
				   String temp ="";
					 temp = quotMarineVO.getShipClass();				   
					 quotMarineVO.setShipClass((temp!= null && !temp.trim().equals(""))?temp:(String)hash.get("IACLS_SHIP"));
					 
					 temp = quotMarineVO.getGwt();
					 quotMarineVO.setGwt((temp!= null && !temp.trim().equals(""))?temp:(String)hash.get("INMEA_GWT"));
					 
					 temp = quotMarineVO.getPower();
					 quotMarineVO.setPower((temp!= null && !temp.trim().equals(""))?temp:(String)hash.get("IACAP_ENGINE_UOM"));

					 temp = quotMarineVO.getOwner();
					 quotMarineVO.setOwner((temp!= null && !temp.trim().equals(""))?temp:(String)hash.get("IANAM_OWNER"));
					 
					 temp = quotMarineVO.getPortFrom();
					 quotMarineVO.setPortFrom((temp!= null && !temp.trim().equals(""))?temp:(String)hash.get("IACOD_PORT_ORG"));
					 
					 temp = quotMarineVO.getPortTo();
					 quotMarineVO.setPortTo((temp!= null && !temp.trim().equals(""))?temp:(String)hash.get("IACOD_PORT_DEST"));				 
					 				 
					 ((SGQuotMarineVO) quotMarineVO).setPackingCode((String)hash.get("IANAM_FLAG_COUNTRY"));
				   
			   }
			} catch (Exception e) {
				// Any exception in the block above is printed and swallowed. The description
				// lookups below still run on whatever values were set before the failure.
				e.printStackTrace();
			}
			// A missing voyage type, ship class, owner, port-from or port-to description adds
			// E_FICQ_REF_0012, 0013, 0027, 0028 or 0029 in that order to the item section. The
			// packing, surveyor and ClmpCode lookups further down are silent.
			code = quotMarineVO.getVoyageType();
			if (code != null && !code.trim().equals("")) {
				String pKey = "MSVT::" + code;
				desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apexContext);
				if (desc == null)
					quotItemSectionVO.addErrors("E_FICQ_REF_0012",true, null);
				else
					quotMarineVO.setVoyageTypeDesc(desc);
			}

			code = quotMarineVO.getShipClass();
			if (code != null && !code.trim().equals("")) {
				String pKey = "MSCL::" + code;
				desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apexContext);
				if (desc == null)
					quotItemSectionVO.addErrors("E_FICQ_REF_0013",true, null);
				else
					quotMarineVO.setShipClassDesc(desc);
			}

			code = quotMarineVO.getOwner();
			if (code != null && !code.trim().equals("")) {
				// The owner code is resolved as a party name, not from a code table.
				desc = QuotRefreshUtil.getPartyName(code, apexContext);
				if (desc == null) {
					quotItemSectionVO.addErrors("E_FICQ_REF_0027",true, null);
					desc = "";
				} else
					quotMarineVO.setOwnerDesc(desc);
			}

			code = quotMarineVO.getPortFrom();
			if (code != null && !code.trim().equals("")) {
				// Port codes are used directly as the Iaxmport key, with no prefix, unlike the
				// "MSVT::" and "MSCL::" keys above.
				desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmport", code, apexContext);
				if (desc == null)
					quotItemSectionVO.addErrors("E_FICQ_REF_0028",true, null);
				else
					quotMarineVO.setPortFromDesc(desc);
			}

			code = quotMarineVO.getPortTo();
			if (code != null && !code.trim().equals("")) {
				desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmport", code, apexContext);
				if (desc == null)
					quotItemSectionVO.addErrors("E_FICQ_REF_0029",true, null);
				else
					quotMarineVO.setPortToDesc(desc);
			}
			
			code = ((SGQuotMarineVO)quotMarineVO).getPackingCode();
			if(Utils.isNotEmpty(code)){
				String pKey = "MSPC::"+ code;
				desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd",pKey, apexContext);
				if(desc != null){
					((SGQuotMarineVO)quotMarineVO).setPackingCodeDesc(desc);
				}
			}
			
			code = ((SGQuotMarineVO)quotMarineVO).getSurveyorCode();
			if(Utils.isNotEmpty(code)){
				
				desc = QuotRefreshUtil.getPartyName(code, apexContext);
				if(desc != null){
					((SGQuotMarineVO)quotMarineVO).setSurveyorCodeDesc(desc);
				}
			}
			
			code = ((SGQuotMarineVO)quotMarineVO).getClmpCode();
			if(Utils.isNotEmpty(code)){
				
				desc = QuotRefreshUtil.getPartyName(code, apexContext);
				if(desc != null){
					((SGQuotMarineVO)quotMarineVO).setClmpCodeDesc(desc);
				}
			}
			// CV details are filled last. They use their own CV code rather than the risk block
			// code.
			refreshCVDetails(quotMarineVO);
			log.debug("->refreshMarine()");			
		}
		
		
		
		/**
		 * @DESC : Method to populate the description for CV Details
		 * @ARGUMENTS quotMarineVO
		 * @RETURN_VALUE void
		 **/
		
		protected void refreshCVDetails(QuotMarineVO quotMarineVO) {
			log.debug("--->refreshCVDetails()");
			HashMap hash = null;
			FICAuxServerProxy proxy = new FICAuxServerProxy();
			// The return value of this call is not used in this method.
			UnderWritingProxy.getUWSqlConstants();
			QuotSetUpDAO quotSetUpDAO = ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotSetUpDAO();
			
			String cvSearchCode = ((SGQuotMarineVO)quotMarineVO).getCvCode();  
			   // Nothing is filled unless the CV code is non-blank. An AuxException is logged and
			   // printed, which leaves hash null so the name and IMO number are skipped.
			   if(cvSearchCode!=null && !cvSearchCode.trim().equals("") ){

				   try {
					hash =  proxy.findByPrimaryKey(apexContext, "Ibmrkcd", cvSearchCode);
				} catch (AuxException e) {
					log.debug("Error While refreshing CV Details"+cvSearchCode);
					e.printStackTrace();
				}
			   if(hash!=null){
				      ((SGQuotMarineVO)quotMarineVO).setCvName((String)hash.get("IADES_RSK1"));
				      ((SGQuotMarineVO)quotMarineVO).setCvIMONo((String)hash.get("IADES_RSK3"));
			       }
			   }
			   
			   if(cvSearchCode!=null && !cvSearchCode.trim().equals("") ){
			    // The second record supplies vessel type, class society, launch year and flag
			    // country, overwriting any values already on the VO.
			    hash = (HashMap) quotSetUpDAO.findIbmrkmr(cvSearchCode);
			   if(hash!=null){
				      ((SGQuotMarineVO)quotMarineVO).setCvType((String)hash.get("IACOD_VESSELTYPE"));
				      ((SGQuotMarineVO)quotMarineVO).setCvSociety((String)hash.get("IACOD_CLASS_SOCIETY"));
				      ((SGQuotMarineVO)quotMarineVO).setCvBuiltYr((String)hash.get("IACOD_LAUNCH_YEAR"));
				      if(Utils.isNotEmpty((String)hash.get("IACOD_LAUNCH_YEAR"))){
				    	  int currentYear = Calendar.getInstance().get(Calendar.YEAR); 
				    	  // The age is the current calendar year minus the launch year, so a
				    	  // launch year 12 less than the current year stores "12". A non-numeric
				    	  // year throws NumberFormatException, which this method does not catch.
				    	  int vesselAge = currentYear - Integer.parseInt((String)hash.get("IACOD_LAUNCH_YEAR"));
				    	  ((SGQuotMarineVO)quotMarineVO).setCvAge(Integer.toString(vesselAge));
				      }				      
				      ((SGQuotMarineVO)quotMarineVO).setCvFlag((String)hash.get("IANAM_FLAG_COUNTRY"));				      
			      }
			   }													
			log.debug("<---refreshCVDetails()");			
		}

		/**
		 * @DESC: Method to populate the  static code support description of given quotPAVO
		 * @ARGUMENTS quotPAVO
		 * @RETURN_VALUE void
		 **/
		@Override
		public void refreshPA(QuotPAVO quotPAVO) {
			log.debug("->refreshPA()");
			
			// The parent's PA refresh runs first. The relation and spouse descriptions here add to
			// quotationVO's errors, not to the item section's.
			super.refreshPA(quotPAVO);
			String code = ((SGQuotPAVO) quotPAVO).getIUWP2_PA_RELT();
			log.debug("PA Relation Code From Screen::"+code);

			if (code != null && !code.trim().equals("")) {
				// A missing relation description adds the bare code E_FICQ_SG_REF_0001 straight to
				// the error list instead of going through addErrors.
				String desc = QuotRefreshUtil.getAuxMiscDesc("PART::",((SGQuotPAVO) quotPAVO).getIUWP2_PA_RELT(), apexContext);
				log.debug("PA Relation Code Desc::"+desc);
				if (desc == null)
					quotationVO.getErrorVOList().add("E_FICQ_SG_REF_0001");
				else 
					((SGQuotPAVO) quotPAVO).setIUWP2_PA_RELT_DESC(desc);
			}
			
			code = ((SGQuotPAVO)quotPAVO).getSpouseOccupancyClass();
			if (code != null && !code.trim().equals("")) {
				// The spouse occupancy class is looked up as "POCL::" plus the code. A miss adds
				// E_FICQ_SG_REF_0004 through addErrors.
				String desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd","POCL::"+ code, apexContext);
				if (desc == null)
					quotationVO.addErrors("E_FICQ_SG_REF_0004", true, null);
				else
					((SGQuotPAVO)quotPAVO).setSpouseOccupancyClassDesc(desc);
			}

			log.debug("<- refreshPA()");

		}
		
		/**
		 * @DESC: Method to populate the static data description for the fields of quotVehicleVO
		 * @ARGUMENTS : QuotVehicleVO
		 * @RETURN_VALUE : void
		 **/
		public void refreshVehicle(QuotVehicleVO quotVehicleVO) {
			HashMap hash = null;
			String riskBlockCode = quotItemSectionVO.getRiskBlockCd();
			// The DAO comes from SGQuotProxy by name, not from the factory used elsewhere. The
			// make is defaulted from IACOD_MAKE of the findIbmrkmt record only when it is blank.
			QuotSetUpDAO quotSetUpDAO = (QuotSetUpDAO) SGQuotProxy.getDAO("QuotSetUpDAO");
			hash = (HashMap) quotSetUpDAO.findIbmrkmt(riskBlockCode);

			if (hash != null) {
				String vehicleMake = quotVehicleVO.getMake();
				if (vehicleMake == null || vehicleMake.trim().equals(""))
					quotVehicleVO.setMake((String) hash.get("IACOD_MAKE"));
			}

			String code = quotVehicleVO.getModel();
			if (code != null && !code.trim().equals("")) {
				// Model descriptions use the raw model code as the Iaxmmodl key. Usage, colour and
				// territory below use the prefixes "MOUS::", "COL::" and "TERR::", each with its
				// own item-section error.
				String desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmodl", code, apexContext);
				if (desc == null)
					quotItemSectionVO.addErrors("E_FICQ_REF_0018",true, null);
				else
					quotVehicleVO.setModelDesc(desc);
			}

			code = quotVehicleVO.getUsageCd();
			if (code != null && !code.trim().equals("")) {
				String pKey = "MOUS::" + code;
				String desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apexContext);
				if (desc == null)
					quotItemSectionVO.addErrors("E_FICQ_REF_0019",true, null);
				else
					quotVehicleVO.setUsageDesc(desc);
			}
			        code = quotVehicleVO.getColor();
			        if (code != null && !code.trim().equals("")) {
						String pKey = "COL::" + code;
						String desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apexContext);
						if (desc == null)
							quotItemSectionVO.addErrors("E_FICQ_REF_0020",true, null);
						else
							quotVehicleVO.setColorDesc(desc);
					}
			        
			        code = quotVehicleVO.getTerritoryCd();
			        if (code != null && !code.trim().equals("")) {
						String pKey = "TERR::" + code;
						String desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apexContext);
						if (desc == null)
							quotItemSectionVO.addErrors("E_FICQ_REF_0008",true, null);
						else
							quotVehicleVO.setTerritoryDesc(desc);
					}
			        
					code = quotVehicleVO.getModel();
					log.debug("Model Code::"+code);
					if (code != null && !code.trim().equals("")) {
					       // Model details overwrite class, body type, make and AOA stat code
					       // whenever the stored value is non-null and not a single space. This
					       // includes a make the user already entered, which differs from the
					       // blank-only default above.
					       hash = QuotRefreshUtil.getModelDetail(apexContext, code);
					       if(hash != null){
					    	   log.debug("Setting Model Details::");
					    	   log.debug("Class::"+(String)hash.get("IAXMD_VEH_CL"));
					    	   String vehicleClass = (String)hash.get("IAXMD_VEH_CL");
					    	   if(vehicleClass != null && !vehicleClass.equals(" ")){
						       quotVehicleVO.setVehicleClass((String)hash.get("IAXMD_VEH_CL"));
					    	   }
					    	   log.debug("Body Type::"+(String)hash.get("IAXMD_BODY_TP"));
					    	   String bodyType = (String)hash.get("IAXMD_BODY_TP");
					    	   if(bodyType != null && !bodyType.equals(" ")){
						       quotVehicleVO.setBodyType((String)hash.get("IAXMD_BODY_TP"));
					    	   }
						       log.debug("Make::"+hash.get("IAXMD_MAKE"));
						       String make = (String)hash.get("IAXMD_MAKE");
						       if(make != null && !make.equals(" ")){
							       quotVehicleVO.setMake((String)hash.get("IAXMD_MAKE"));
						       }
						       log.debug("AOA STAT CODE::"+hash.get("IAXMD_AOA_STAT_CD"));
						       String aoaStatCode = (String)hash.get("IAXMD_AOA_STAT_CD");
						       if(aoaStatCode != null && !aoaStatCode.equals(" ")){
							       quotVehicleVO.setAoaStatCd((String)hash.get("IAXMD_AOA_STAT_CD"));
						       }
						       BigDecimal seatCap = (BigDecimal)hash.get("IAXMD_SEAT_CAP");
						       log.debug("SEAT CAP::"+hash.get("IAXMD_SEAT_CAP"));
						       // Seat capacity, engine capacity and tonnage are copied only when
						       // non-null and not equal to BigDecimal 0. BigDecimal.equals
						       // compares scale, so a stored 0.00 is not equal and is still
						       // copied.
						       if(seatCap != null && !seatCap.equals(new BigDecimal(0))){
							       quotVehicleVO.setSeatingCapacity((BigDecimal)hash.get("IAXMD_SEAT_CAP"));
						       }
						       
						       BigDecimal engineCap = (BigDecimal)hash.get("IAXMD_CAP_CC");
						       log.debug("ENGINE CAP::"+hash.get("IAXMD_CAP_CC"));
						       if(engineCap != null && !engineCap.equals(new BigDecimal(0))){
						       quotVehicleVO.setCapacity((BigDecimal)hash.get("IAXMD_CAP_CC"));
						       }

						       BigDecimal tonnage = (BigDecimal)hash.get("IAXMD_GVW_TON");
						       log.debug("TONNAGE::"+hash.get("IAXMD_GVW_TON"));
						       if(tonnage != null && !tonnage.equals(new BigDecimal(0))){
						       quotVehicleVO.setGvWeight((BigDecimal)hash.get("IAXMD_GVW_TON"));
						       }
						       
					       }
					}
					
					// Body type, make, class and AOA descriptions are looked up after the model
					// step, so they describe any values the model just overwrote.
					code = quotVehicleVO.getBodyType();
					if(code != null && !code.trim().equals("")){
						String pKey = "MOBT::" + code;
						String desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apexContext);
						if(desc == null){
							quotItemSectionVO.addErrors("E_FICQ_SG_REF_0002", true, null);
						}else{
							((SGQuotVehicleVO) quotVehicleVO).setBodyTypeDesc(desc);
						}
					}
					
					code = quotVehicleVO.getMake();
					if (code != null && !code.trim().equals("")) {
						String pKey = "MOMK::" + code;
						String desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apexContext);
						if (desc == null){
							quotItemSectionVO.addErrors("E_FICQ_SG_REF_0003",true, null);
						}else{
						    quotVehicleVO.setMakeDesc(desc);
						}
					}
					
					code = quotVehicleVO.getVehicleClass();
					if (code != null && !code.trim().equals("")) {
						String pKey = "MOCL::" + code;
						String desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apexContext);
						if (desc == null){
							quotItemSectionVO.addErrors("E_FICQ_REF_0021", true, null);
						}else {
						    quotVehicleVO.setVehicleClassDesc(desc);
						}
					}

					code = quotVehicleVO.getAoaStatCd();
					if (code != null && !code.trim().equals("")) {
						String pKey = "MOST::" + code;
						String desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apexContext);
						log.debug("For AOA Stat Code" + code,"desc is->" + desc);
						if (desc == null) {
							quotItemSectionVO.addErrors("E_FICQ_REF_0051",true, null);
						} else {
						    quotVehicleVO.setAoaStatCdDesc(desc);
						}
					}
					
				  
					// Drivers are refreshed only when the list is non-null. refreshDriver itself
					// does not check for null.
					if(quotVehicleVO.getQuotDriverVOList()!= null && !quotVehicleVO.getQuotDriverVOList().equals("")){
					  refreshDriver(quotVehicleVO);
					}
					
					
		}//end of refreshVehicle() method

			/**
			 * Sets name, NRIC number, date of birth and age of each driver of the vehicle
			 * @param quotVehicleVO
			 */
			protected void refreshDriver(QuotVehicleVO quotVehicleVO){
				Collection driverVOList = quotVehicleVO.getQuotDriverVOList();                     
                // This placeholder is replaced by each list element. Every element must be a
                // QuotDriverVO.
                QuotDriverVO quotDriverVO = new QuotDriverVO();
                try {
        				Iterator it = driverVOList.iterator();
                		while(it.hasNext()){
        			quotDriverVO = (QuotDriverVO)it.next();
        			 String DriverCode = quotDriverVO.getDriverCd();
        			 // Each driver's age is reset to 0 first. A coded driver whose customer record
        			 // has no DOB therefore ends with age 0.
        			 quotDriverVO.setDriverAge(new BigDecimal(0));
        			 if(Utils.isNotEmpty(DriverCode)){
        				CustomerVO customerVO = QuotBusinessLogicUtil.getCustomerVO(DriverCode, apexContext);
        				// The name is resolved from the driver code. The NRIC number comes from
        				// the customer's getPan value and needs the driver to be an
        				// SGQuotDriverVO.
        				quotDriverVO.setDriverName(QuotRefreshUtil.getPartyName(quotDriverVO.getDriverCd(), apexContext));
        				 if(customerVO != null){
        					 ((SGQuotDriverVO)quotDriverVO).setDriverNRICNo(customerVO.getPan());
        				 }
        		         if(customerVO != null && customerVO.getDOB() != null){
        		        	 quotDriverVO.setDriverDOB(customerVO.getDOB());
        		        	 int age = Utils.getAge(customerVO.getDOB());
                		     quotDriverVO.setDriverAge(new BigDecimal(age));
        		         }
        			 }if(!Utils.isNotEmpty(DriverCode) && quotDriverVO.getDriverDOB() != null){
        				 // Drivers without a code still get an age when a DOB was entered,
        				 // computed by Utils.getAge from that date.
        				 int age = Utils.getAge(quotDriverVO.getDriverDOB());
              		     quotDriverVO.setDriverAge(new BigDecimal(age));
        			 }
                		}
                
            }catch(Exception e){
            	
            	// Any exception stops the loop and is printed. Drivers after the failing one keep
            	// their earlier values.
            	e.printStackTrace();
            }
}
}
