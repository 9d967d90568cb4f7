/*
 * Adds region-specific risk lookups to the base enquiry action for policy items. sgShowRiskDetail
 * runs the inherited risk-detail load and reads deductibles, trip details and travellers from the
 * loaded section. It then calls setItemSectionClass, which uses the screen code to cast the
 * section's risk object into the marine, PA or WC field and sets itemClass. showItemDetail runs
 * the inherited item load and then, depending on the policy status request parameter, fills each
 * entry of the inherited cItemFilterVO collection from either work or master lookups. The view
 * reads the results through the getters, which return only the field defaults until a show method
 * has run.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.action.EnquiryAction;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGMarineVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGPolicyVO;
import com.milador.ficsg.uw.vo.SGWcVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SGEnquiryAction extends EnquiryAction {
	 PolicyVO policyVO = new SGPolicyVO();

	 ItemSectionVO itemSectionVO = new SGItemSectionVO();

	 ItemSectionRiskVO itemSectionRiskVO = new ItemSectionRiskVO();

	 SGMarineVO sgMarineVO;

	 SGPaVO sgPaVO;

	 SGWcVO sgWcVO;
	 
	 /**
	  * Count returned by the service for the requested product code, refreshed on each
	  * sgShowRiskDetail call.
	  */
	 int showCovSI;

	 /**
	  * Stays null until a loaded section carries a deductible list; a section without one leaves
	  * the earlier value in place.
	  */
	 private Collection deductibleExcessVOList ;
	 
	 /**
	  * Start as empty lists so the view gets an empty collection rather than null when the section
	  * has no trips or travellers.
	  */
	 Collection cTripDetails = new ArrayList();
	 Collection travellerVOList= new ArrayList();
	 
	 FICLogger log = FICLogger.getLogger(SGEnquiryAction.class);
	 
	 public String sgShowRiskDetail() {
	  APXCTXT apxCTXT = getApexContext();
	  try {
	   String prdCode =req.getParameter("prodtCode");
	   
	   SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
	   // The service bean is looked up by name on every call instead of being kept in a field.
	   showCovSI = sgUnderWritingService.countMPCINVCProductCode(prdCode);
	   
	   // The inherited load must run before getItemSectionVO reads the section it loaded; the cast
	   // needs that section to be an SGItemSectionVO, otherwise the ClassCastException is caught
	   // below and "error" is returned.
	   super.showRiskDetail();
	   itemSectionVO = (SGItemSectionVO) super.getItemSectionVO();
	   itemSectionRiskVO = itemSectionVO.getItemSectionRiskVO();

	   
	   SGItemSectionVO sgItemSectionVO=(SGItemSectionVO)itemSectionVO;
	   if(sgItemSectionVO.getDeductibleExcessVOList()!=null)
		   setDeductibleExcessVOList(sgItemSectionVO.getDeductibleExcessVOList());
	   
	   if(sgItemSectionVO.getTripDetailsVOList()!=null){
		   log.debug("sgItemSectionVO.getTripDetailsVOList() size ::"+sgItemSectionVO.getTripDetailsVOList().size());
		   cTripDetails = sgItemSectionVO.getTripDetailsVOList();
	   }
	   
	   // Travellers replace the default only when the list is non-empty, whereas trip details
	   // above are taken even when empty.
	   if(sgItemSectionVO.getTravellerVOList()!=null&& sgItemSectionVO.getTravellerVOList().size()>0){
		   travellerVOList=sgItemSectionVO.getTravellerVOList();
	   }
		
	   // Must come after itemSectionVO is reassigned, because it reads the screen code from that
	   // object.
	   setItemSectionClass();

	   return "success";
	  } catch (Exception e) {
	   handleException(e);
	   log.error(apxCTXT.getWebOprId(),"UW", "Enquiry Item Details ",e);
	   log.debug("<-showItemDetail()");
	   return "error";
	  }
	 }
	 

	public String showItemDetail(){
		  log.debug("->showItemDetail()");
		  APXCTXT apxCTXT = null;	
		  ItemFilterVO itemVo=null; 
		  String secClass=null;
		  ItemFilterVO oItemFilterVO = null;
		  // The base load runs outside the try, so its exceptions go to the caller instead of
		  // producing "error".
		  super.showItemDetail();
		  try{
				String policyStatus=req.getParameter("hdnPolicyStatus");
				String enqType=(String)session.get("enqType");
				String sPolicyNo=req.getParameter("PolicyNo");
				String sEndNo=req.getParameter("EndtNo");
		
				log.debug("Policy Status"+policyStatus,"Enq Type"+enqType,"Policy No"+sPolicyNo,"Endt No"+sEndNo);	
				apxCTXT = getApexContext();	
								
				// Status "PN" uses the work lookups, and any other non-null value except "AR" uses
				// the master lookups. With "AR" or no parameter, the entries keep only what the
				// base load put there.
				if(policyStatus != null && policyStatus.equals("PN")){
					log.debug("Held Policies");
					 Iterator iter = cItemFilterVO.iterator();
					  while(iter.hasNext()){
					   oItemFilterVO = (ItemFilterVO)iter.next();
					   populateWorkRiskDetails(oItemFilterVO);
					  }					
				}else if(policyStatus != null && !"AR".equals(policyStatus)){
					log.debug("Posted Policies");	
					 Iterator iter = cItemFilterVO.iterator();
					  while(iter.hasNext()){
					   oItemFilterVO = (ItemFilterVO)iter.next();
					   populateMasterRiskDetails(oItemFilterVO);
					  }
				}
		  }catch (Exception e){
				handleException(e);
				log.error(apxCTXT.getWebOprId(),"UW", "Enquiry Item Details ",e);
				log.debug("<-showItemDetail()");
				return "error";
			  }
			  log.debug("<-showItemDetail()");			
			  return "success";	
	  }
	
	 
	 /**
	  * Looks up extra data for one entry using the first character of its section class, copies
	  * ItemDesc1 to ItemDesc4 from the finder's result, and decodes some class-specific
	  * descriptions. The entry is changed in place, so the caller's collection holds the results.
	  * Exceptions inside the try are printed and swallowed, so one failing entry does not stop the
	  * loop over the rest.
	  */
	 private  void populateWorkRiskDetails(ItemFilterVO oItemFilterVO){
	  log.debug("->populateWorkRiskDetails()"+ "Policy No."+oItemFilterVO.getPolNo() +"Endt. No"+oItemFilterVO.getEndtNo()+"Item No."+oItemFilterVO.getOldItemNo()+"Section No."+oItemFilterVO.getSectNo());
	  ItemFilterVO tItemFilterVO = null;
	  String screenCd = null;
	  APXCTXT aPXCTXT = getApexContext();
	  SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
	  screenCd = oItemFilterVO.getSectClass();
	  // Runs before the try, so an empty section class throws out to showItemDetail, which returns
	  // "error".
	  char sectClass = oItemFilterVO.getSectClass().charAt(0);
	  log.debug("Screen Code "+sectClass);
	  try{
	   // Marine ('2') sets no ItemDesc5, and Fire ('5') is the only class that also fills
	   // ItemDesc6.
	   switch (sectClass){
		case '1':	//Motor Policy
			 tItemFilterVO = sgUnderWritingService.findVehicleDetails(oItemFilterVO);
			 oItemFilterVO.setItemDesc5(AuxillaryDC.getAuxDesc("19", tItemFilterVO.getItemDesc2() ,aPXCTXT));
			 break;
		case '2':	//Marine Policy 
			 tItemFilterVO = sgUnderWritingService.findMarineDetails(oItemFilterVO);
			 break;
		case '3':	// PA Polcies	
			 tItemFilterVO = sgUnderWritingService.findPaDetails(oItemFilterVO);
			 oItemFilterVO.setItemDesc5(BusinessLogicUtil.getPartyName(tItemFilterVO.getItemDesc1()));
			 break;
		case '4':	// WC Polcies
			 tItemFilterVO = sgUnderWritingService.findWicDetails(oItemFilterVO);
			 oItemFilterVO.setItemDesc5(AuxillaryDC.getAuxMiscDesc("IND::",tItemFilterVO.getItemDesc1(),aPXCTXT));
			 break;
			 
		 case '5':	// Fire Polcies
			 tItemFilterVO = sgUnderWritingService.findFireDetails(oItemFilterVO);
			 oItemFilterVO.setItemDesc5(AuxillaryDC.getAuxDesc("Iaxmoccp", tItemFilterVO.getItemDesc1() ,aPXCTXT));
			 oItemFilterVO.setItemDesc6(AuxillaryDC.getAuxMiscDesc("FBTY::",tItemFilterVO.getItemDesc2(),aPXCTXT));
			 break;
		 }
	
	   // These two descriptions decode codes already on the entry, so they do not use the finder's
	   // result.
	   oItemFilterVO.setRiskBlkDesc(AuxillaryDC.getAuxDesc("8",  oItemFilterVO.getRiskBlkCd() ,aPXCTXT ));
	   oItemFilterVO.setRiskCategoryDesc(AuxillaryDC.getAuxMiscDesc("RSCT::", oItemFilterVO.getRiskCategory() ,aPXCTXT));
	   oItemFilterVO.setItemDesc1(tItemFilterVO.getItemDesc1());
	   oItemFilterVO.setItemDesc2(tItemFilterVO.getItemDesc2());
	   oItemFilterVO.setItemDesc3(tItemFilterVO.getItemDesc3());
	   oItemFilterVO.setItemDesc4(tItemFilterVO.getItemDesc4());
	  }catch(Exception e){
	   e.printStackTrace();
	  }
	  log.debug("<-populateWorkRiskDetails()"+ "Policy No."+oItemFilterVO.getPolNo() +"Endt. No"+oItemFilterVO.getEndtNo()+"Item No."+oItemFilterVO.getOldItemNo()+"Section No."+oItemFilterVO.getSectNo());
	 }
	 
	 /**
	  * Mirrors populateWorkRiskDetails but calls the master finders; a new section class has to be
	  * added to both switches.
	  */
	 private void populateMasterRiskDetails (ItemFilterVO oItemFilterVO)
	 {
	  log.debug("->populateMasterRiskDetails()" + "Policy No."+oItemFilterVO.getPolNo() +"Endt. No"+oItemFilterVO.getEndtNo()+"Item No."+oItemFilterVO.getOldItemNo()+"Section No."+oItemFilterVO.getSectNo());
	  ItemFilterVO tItemFilterVO = null;
	  String screenCd = null;
	  APXCTXT aPXCTXT = getApexContext();
	  SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
	  screenCd = oItemFilterVO.getSectClass();
	  // As in the work version, an empty section class throws here, outside the try.
	  char sectClass = oItemFilterVO.getSectClass().charAt(0);
	  log.debug("Screen Code "+sectClass);
	  try
	  {
	   switch (sectClass)
	   {
	    case '1':	//Motor Policy
	     tItemFilterVO = sgUnderWritingService.findVehicleMasterDetails(oItemFilterVO);
	     oItemFilterVO.setItemDesc5(AuxillaryDC.getAuxDesc("19",tItemFilterVO.getItemDesc2(),aPXCTXT)); 
	     break;
	    case '2':	//Marine Policy 
	     tItemFilterVO = sgUnderWritingService.findMarineMasterDetails(oItemFilterVO);
	     break;
	    case '3':	// PA Polcies	
	     tItemFilterVO = sgUnderWritingService.findPaMasterDetails(oItemFilterVO);
	     oItemFilterVO.setItemDesc5(BusinessLogicUtil.getPartyName(tItemFilterVO.getItemDesc1()));
	     break;
	    case '4':	// WC Polcies
	     tItemFilterVO = sgUnderWritingService.findWicMasterDetails(oItemFilterVO);
	     oItemFilterVO.setItemDesc5(AuxillaryDC.getAuxMiscDesc("IND::",tItemFilterVO.getItemDesc1(),aPXCTXT));
	     break;
	    case '5':	// Fire Polcies
		     tItemFilterVO = sgUnderWritingService.findFireMasterDetails(oItemFilterVO);
		     oItemFilterVO.setItemDesc5(AuxillaryDC.getAuxDesc("Iaxmoccp", tItemFilterVO.getItemDesc1() ,aPXCTXT));
		     oItemFilterVO.setItemDesc6(AuxillaryDC.getAuxMiscDesc("FBTY::",tItemFilterVO.getItemDesc2(),aPXCTXT));
		     break;
	   }

	   oItemFilterVO.setRiskBlkDesc(AuxillaryDC.getAuxDesc("8",  oItemFilterVO.getRiskBlkCd() ,aPXCTXT ));
	   oItemFilterVO.setRiskCategoryDesc(AuxillaryDC.getAuxMiscDesc("RSCT::", oItemFilterVO.getRiskCategory() ,aPXCTXT));
	   oItemFilterVO.setItemDesc1(tItemFilterVO.getItemDesc1());
	   oItemFilterVO.setItemDesc2(tItemFilterVO.getItemDesc2());
	   oItemFilterVO.setItemDesc3(tItemFilterVO.getItemDesc3());
	   oItemFilterVO.setItemDesc4(tItemFilterVO.getItemDesc4());
	  }catch(Exception e){
	   e.printStackTrace();
	  }
	  log.debug("<-populateMasterRiskDetails()" + "Policy No."+oItemFilterVO.getPolNo() +"Endt. No"+oItemFilterVO.getEndtNo()+"Item No."+oItemFilterVO.getOldItemNo()+"Section No."+oItemFilterVO.getSectNo());
	 }

	 public ItemSectionVO getItemSectionVO() {
	  return itemSectionVO;
	 }

	 public void setItemSectionVO(ItemSectionVO itemSectionVO) {
	  this.itemSectionVO = itemSectionVO;
	 }

	 public ItemSectionRiskVO getItemSectionRiskVO() {
	  return itemSectionRiskVO;
	 }

	 public void setItemSectionRiskVO(ItemSectionRiskVO itemSectionRiskVO) {
	  this.itemSectionRiskVO = itemSectionRiskVO;
	 }

	public Collection getDeductibleExcessVOList() {
		return deductibleExcessVOList;
	}

	public void setDeductibleExcessVOList(Collection deductibleExcessVOList) {
		this.deductibleExcessVOList = deductibleExcessVOList;
	}
	
	public void setItemSectionClass(){
		
		super.setItemSectionClass();
		// Only the first character is used, so a screen code beginning with '2' selects marine.
		// The base class runs first, so codes other than 2 to 4 keep whatever itemClass it set.
		char scrCode = itemSectionVO.getIUWP2_CL_SCR_CD().toCharArray()[0];
		ItemSectionRiskVO itemSectionRiskVO = itemSectionVO.getItemSectionRiskVO();
		switch (scrCode) {
		case '2':
			// The cast needs the risk object to be an SGMarineVO for this code; a mismatch throws
			// ClassCastException, which sgShowRiskDetail catches.
			this.sgMarineVO = (SGMarineVO) itemSectionRiskVO;
			// itemClass is set to the name of the field just filled.
			itemClass = "sgMarineVO";
			// Only the marine case refreshes auxiliary descriptions, after the field has been
			// assigned.
			refreshMAAuxDesc(sgMarineVO);
			break;
		case '3':
			this.sgPaVO = (SGPaVO) itemSectionRiskVO;
			itemClass = "sgPaVO";
			break;
		case '4':
			this.sgWcVO = (SGWcVO) itemSectionRiskVO;
			itemClass = "sgWcVO";
			break;

	}
		
	}
    public SGMarineVO getSGMarineVO() {
		return this.sgMarineVO;
	}

	public void setSGMarineVO(SGMarineVO marineVO) {
		this.sgMarineVO = marineVO;
	}
	
	public SGPaVO getSGPaVO() {
		return this.sgPaVO;
	}

	public void setSGPaVO(SGPaVO paVO) {
		this.sgPaVO = paVO;
	}
	
	public SGWcVO getSGWcVO() {
		return this.sgWcVO;
	}

	public void setSGWcVO(SGWcVO wcVO) {
		this.sgWcVO = wcVO;
	}
	/**
	 * Ignores the base method's result and always reports "success".
	 */
	public String showPolicyDetails() {
		super.showPolicyDetails();
		return "success";
	}

	public Collection getCTripDetails() {
		return cTripDetails;
	}

	public void setCTripDetails(Collection tripDetails) {
		cTripDetails = tripDetails;
	}
	/**
	 * Exposes the inherited collection that showItemDetail fills in place.
	 */
	public Collection getCItemFilterVO() {
		return cItemFilterVO;
	}

	public void setCItemFilterVO(Collection itemFilterVO) {
		cItemFilterVO = itemFilterVO;
	}
	public int getShowCovSI() {
		return showCovSI;
	}

	public void setShowCovSI(int showCovSI) {
		this.showCovSI = showCovSI;
	}
	
	/**
	 * Fills the two marine description fields in place from auxiliary lookups. A code that is null
	 * or a single space is skipped, so its description keeps its earlier value. Table "8" is the
	 * same one the populate methods use for risk block descriptions. Failures are logged and not
	 * rethrown, so setItemSectionClass still completes.
	 */
	public void refreshMAAuxDesc(SGMarineVO sgMarineVO)
	{
		APXCTXT apxCTXT = getApexContext();
		try
		{
		String desc =null;
		if(sgMarineVO.getIUWP2_MA_RSK_BLK_CD2_SG()!=null && !sgMarineVO.getIUWP2_MA_RSK_BLK_CD2_SG().equals(" "))
			{		
				 desc = AuxillaryDC.getAuxDesc("8", sgMarineVO.getIUWP2_MA_RSK_BLK_CD2_SG(),apxCTXT);
				 sgMarineVO.setIUWP2_MA_RSK_BLK_CD2_DESC_SG(desc);
			}
			if(sgMarineVO.getIUWP2_MA_PORTHENCE_SG()!=null && !sgMarineVO.getIUWP2_MA_PORTHENCE_SG().equals(" "))
			{
				desc = AuxillaryDC.getAuxDesc("25", sgMarineVO.getIUWP2_MA_PORTHENCE_SG(),apxCTXT);
				sgMarineVO.setIUWP2_MA_PORTHENCE_DESC_SG(desc);
			}
		}catch(Exception e)
		{
			log.error(apxCTXT.getWebOprId(),"UW","refreshMAAuxDesc",e);
		}
	}
	/**
	 * Holds the default empty list unless the last loaded section had at least one traveller.
	 */
	public Collection getTravellerVOList() {
		return travellerVOList;
	}

	public void setTravellerVOList(Collection travellerVOList) {
		this.travellerVOList = travellerVOList;
	}
	
	
}
