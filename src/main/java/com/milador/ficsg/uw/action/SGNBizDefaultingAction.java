package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.FICDateUtils;
import com.milador.fic.utils.FICStringUtils;
import com.milador.fic.uw.action.NBizDefaultingAction;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.uwservice.OpenCoverService;
import com.milador.fic.uw.uwservice.UnderWritingService;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.ScreenPatternDetailVO;
import com.milador.fic.uw.vo.ScreenPatternFieldVO;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGBusinessLogicUtil;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.DedExcessVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGMarineVO;
import com.milador.ficsg.uw.vo.SGPolicyVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SGNBizDefaultingAction extends NBizDefaultingAction{
	/** Default Serial Version */
	private static final long serialVersionUID = 8134846037689770798L;
	FilterVO filterVO = new FilterVO();
	private Collection deductibleExcessVOList;
	DedExcessVO dedExcessVO ;

	private StringBuffer logBuffer = null;
	private String strUsrId=null;	
	private String manualPolLgthFlg;	//to check if manual policy no. generation allowed will full length or partial length

	public SGNBizDefaultingAction(){
		policyVO = new SGPolicyVO();
		// The manual-length flag defaults to "false" when the configuration entry is absent. That
		// default is the value exposed to the screen.
		if(FICConfigUtils.getConfigProp("FICUW", "FICUW/ManualPolLengthFlag")!=null)
			manualPolLgthFlg = FICConfigUtils.getConfigProp("FICUW", "FICUW/ManualPolLengthFlag");
		else
			manualPolLgthFlg="false";
	}

	public String ShowStarterScreen() {
		return super.ShowStarterScreen();	
	}
	public void termRefresh(){
		//For term code 04 the expiry date is set to 180 days after inception
		if(policyVO.getIUWP1_TERM().equals("04"))
		{
			String fromDate= FICDateUtils.formatDateToString(policyVO.getIUWP1_ICP_DT());
			// The expiry is the inception date plus 180 calendar days, computed on the formatted
			// string and parsed back into a date.
			String toDate=FICDateUtils.addDaysToDate(fromDate, Integer.toString(180));
			policyVO.setIUWP1_EXP_DT(FICDateUtils.getUtilDate(toDate));
		}
	}

	/**
	 * This method handles the default creation of new business page, checks
	 * the agent and client for termination and reverts to the input screen
	 * if errors exist.
	 *
	 * @return the target success or input of forward action
	 *
	 */
	public String NBizDefaulting() { 
		HashMap hmvalue = new HashMap();
		boolean isError=false;
		// The parent defaulting runs first. Its result is returned only if neither the agent nor
		// the client is terminated; otherwise the screen goes back to INPUT.
		String result = super.NBizDefaulting();	
		//For defaulting an NB, Checking termination on party
		if(Utils.isNotEmpty (newBizDefaultVO.getAgentCode()) && SGBusinessLogicUtil.isPartyTerminated (newBizDefaultVO.getAgentCode(), getApexContext())){
			log.debug("Party is terminated for"+ newBizDefaultVO.getAgentCode());
			hmvalue.put("Party Code", newBizDefaultVO.getAgentCode());
			newBizDefaultVO.addErrors ("E_FICUW_SG_0049", true, hmvalue);
		}
		if(Utils.isNotEmpty (newBizDefaultVO.getClientCode()) && SGBusinessLogicUtil.isPartyTerminated (newBizDefaultVO.getClientCode(), getApexContext())){
			log.debug("Party is terminated for"+ newBizDefaultVO.getClientCode());
			hmvalue.put("Party Code", newBizDefaultVO.getClientCode());
			newBizDefaultVO.addErrors ("E_FICUW_SG_0049", true, hmvalue);
		}
		isError = isErrorExists(newBizDefaultVO.getErrorVOList());
		if(isError || INPUT.equals(result)){
			return INPUT;
		}
		((SGPolicyVO)policyVO).setDocReceivedDate(DateUtils.getCurrentDate());
		termRefresh();
		return result;
	}

	/**
	 * This method handles the refresh of new business Default page.
	 *
	 * @return the target of forward action
	 *
	 */
	public String NBizRefersh() {		
		return  super.NBizRefersh();		
	}

	/**
	 * This method handles the underwriting of new business page.
	 *
	 * @return the target of forward action
	 *
	 */
	public String doUnderwriting() {			
		return super.doUnderwriting();
	}

	/**
	 * This method handles the Abandon of new business page.
	 *
	 * @return the target of forward action
	 *
	 */
	public String doAbandon() {
		return super.doAbandon();					
	}

	/**
	 * This method handles the Posting of new business page.
	 *
	 * @return the target of forward action
	 *
	 */
	public String doPosting() {
		return super.doPosting();
	}

	/**
	 * This method handles the Held/Open of new business page.
	 *
	 * @return the target of forward action
	 *
	 */
	public String doOpenHeld() {
		String result=	super.doOpenHeld();
		//Default the document received date if it is not set
		if(policyVO !=null && ((SGPolicyVO)policyVO).getDocReceivedDate() == null){
			((SGPolicyVO)policyVO).setDocReceivedDate(DateUtils.getCurrentDate());
		}
		return result;
	}

	/**
	 * This method handles the posting of the policy from WMS.
	 *
	 * @return the target of forward action
	 *
	 */
	public String postPolicyFromWMS(){
		return super.postPolicyFromWMS();
	}

	/**
	 * This method handles the default creation of new business page: validates
	 * the starter, builds the policy number, validates the parties and shares,
	 * and defaults the policy, or reverts to the input screen if defaulting fails.
	 *
	 * @return the target success or input of forward action
	 *
	 */
	public String sgNBizDefaulting(){
		log.debug("->SGNBizDefaulting()");
		APXCTXT apxCTXT = getApexContext();
		// This one map is reused for every validation error below. A later put with the same key,
		// such as "Agent Code" or "Policy No", overwrites the earlier value.
		HashMap hmvalue = new HashMap();
		boolean isPartyRoleExpired = false;
		boolean isPartyBlacked = false;
		try {
			UnderWritingService oUnderWritingService = UnderWritingProxy.getUnderWritingService();
			// Call to Common validate Starter method
			boolean isError = isErrorExists(oUnderWritingService.validateStarter(newBizDefaultVO));
			if(isError){
				return INPUT;
			}
			//Defaulting Started
			String genType =  newBizDefaultVO.getGenerationmethod();
			String sPolicyNo = null;
			// Only "M" builds the number here. Every other method, including "S" and "G", is
			// delegated to the shared generator, which may leave the policy number null for a
			// series.
			if(genType.equals("M"))
			{
				//Generate next the Policy No
				if((FICConfigUtils.getConfigProp ("FICUW","FICUW/ManualPolLengthFlag")!=null))
				{
					if((FICConfigUtils.getConfigProp("FICUW", "FICUW/ManualPolLengthFlag")).equals("true")){
						// With full-length manual numbering the generation number must be at least
						// 12 characters. Only "01" is inserted before the renewal number, so 12 +
						// 2 + a two-character renewal number gives 16.
						if(newBizDefaultVO.getGenerationNo().length() < 12){
							log.debug("ErrorE_FICUW_SG_0046");
							addActionError(getText("E_FICUW_SG_0046"));						
							return INPUT;
						}
						sPolicyNo = newBizDefaultVO.getGenerationNo()+"01"+newBizDefaultVO.getRenewalno();
						newBizDefaultVO.setPolicyNo(sPolicyNo);
						newBizDefaultVO.setEndtNo("000");
					}

					else{
						// With partial-length manual numbering the generation number needs only 10
						// characters, because "0001" is inserted. So 10 + 4 + a two-character
						// renewal number gives 16.
						if(newBizDefaultVO.getGenerationNo().length() < 10){
							log.debug("ErrorE_FICUW_SG_0047");
							addActionError(getText("E_FICUW_SG_0047"));						
							return INPUT;
						}
						sPolicyNo = newBizDefaultVO.getGenerationNo()+"0001"+newBizDefaultVO.getRenewalno();
						newBizDefaultVO.setPolicyNo(sPolicyNo);
						newBizDefaultVO.setEndtNo("000");
					}
				}
				else{
					// When the length flag is not configured, manual numbering behaves like the
					// partial-length case but skips the 10-character minimum. Any shortfall is
					// caught by the 16-character check below.
					sPolicyNo = newBizDefaultVO.getGenerationNo()+"0001"+newBizDefaultVO.getRenewalno();
					newBizDefaultVO.setPolicyNo(sPolicyNo);
					newBizDefaultVO.setEndtNo("000");
				}

			}else{
				BusinessLogicUtil.generatePolicyNumber(newBizDefaultVO);
			}
			log.debug("Policy No"+newBizDefaultVO.getPolicyNo());
			// Whatever the generation method, a policy number under 16 characters is rejected.
			// Each manual branch above reaches 16 when the renewal number has two characters: 12 +
			// 2 + 2, or 10 + 4 + 2.
			if(newBizDefaultVO.getPolicyNo() != null && (newBizDefaultVO.getPolicyNo()).length() < 16){
				log.debug("ErrorE_FICUW_364");
				hmvalue.put("Policy No", newBizDefaultVO.getPolicyNo());
				newBizDefaultVO.addErrors("E_FICUW_364", true, hmvalue);
			}
			//To capture no manual policy numbers are generated in case of manual series. they are not generated
			if(genType.equals("S") && newBizDefaultVO.getPolicyNo() == null){
				hmvalue.put("Series", newBizDefaultVO.getGenerationNo());
				newBizDefaultVO.addErrors ("E_FICUW_154", true, hmvalue);
			}			
			else if(genType.equals("G") && newBizDefaultVO.getPolicyNo() == null){
					hmvalue.put("Series", newBizDefaultVO.getGenerationNo());
					newBizDefaultVO.addErrors ("E_FICUW_154", true, hmvalue);
			}
			boolean isDublicate = BusinessLogicUtil.checkDuplicatePolicy(newBizDefaultVO.getPolicyNo());
			if(isDublicate){
				hmvalue.put("Policy No", newBizDefaultVO.getPolicyNo());
				newBizDefaultVO.addErrors("E_FICUW_155", true, hmvalue);
			}
			if(Utils.isNotEmpty (newBizDefaultVO.getAgentCode())){
				//Check Party Role Validation
				isPartyRoleExpired = BusinessLogicUtil.isPartyRoleExpired(newBizDefaultVO.getAgentCode());
				if(isPartyRoleExpired) {
					log.debug("Party Role Expired for"+ newBizDefaultVO.getAgentCode());
					hmvalue.put("Agent Code", newBizDefaultVO.getAgentCode());
					newBizDefaultVO.addErrors("E_FICUW_325", true, hmvalue);
				}
				//Checking Black listing on party
				isPartyBlacked = BusinessLogicUtil.isPartyBlacklisted(newBizDefaultVO.getAgentCode());
				if(isPartyBlacked){
					log.debug("Party is Black Listed :"+newBizDefaultVO.getAgentCode());
					hmvalue.put("Agent Code", newBizDefaultVO.getAgentCode());
					newBizDefaultVO.addErrors("E_FICUW_354", true, hmvalue);
				}
			}
			if(Utils.isNotEmpty (newBizDefaultVO.getClientCode())){
				//Check Party Role Validation
				isPartyRoleExpired = BusinessLogicUtil.isPartyRoleExpired(newBizDefaultVO.getClientCode());
				if(isPartyRoleExpired) {
					log.debug("Agent Role Expired for"+ newBizDefaultVO.getClientCode());
					hmvalue.put("Client Code", newBizDefaultVO.getClientCode());
					newBizDefaultVO.addErrors("E_FICUW_324", true, hmvalue);
				}
				//Checking Black listing on party
				isPartyBlacked = BusinessLogicUtil.isPartyBlacklisted(newBizDefaultVO.getClientCode());
				if(isPartyBlacked){
					log.debug("Client is Black Listed :"+newBizDefaultVO.getClientCode());
					hmvalue.put("Client Code", newBizDefaultVO.getClientCode());
					newBizDefaultVO.addErrors("E_FICUW_237", true, hmvalue);
				}
			}
			if(Utils.isNotEmpty (newBizDefaultVO.getBrokerCode())){
				//Check Party Role Validation
				isPartyRoleExpired = BusinessLogicUtil.isPartyRoleExpired(newBizDefaultVO.getBrokerCode());
				if(isPartyRoleExpired) {
					log.debug("Party Role Expired for"+ newBizDefaultVO.getBrokerCode());
					hmvalue.put("Broker Code", newBizDefaultVO.getBrokerCode());
					newBizDefaultVO.addErrors("E_FICUW_328", true, hmvalue);
				}
			}
			if(Utils.isNotEmpty (newBizDefaultVO.getCedant())){
				//Check Party Role Validation
				isPartyRoleExpired = BusinessLogicUtil.isPartyRoleExpired(newBizDefaultVO.getCedant());
				if(isPartyRoleExpired) {
					log.debug("Party Role Expired for"+ newBizDefaultVO.getCedant());
					hmvalue.put("Cedent Code", newBizDefaultVO.getCedant());
					newBizDefaultVO.addErrors("E_FICUW_329", true, hmvalue);
				}
			}
			String category =  newBizDefaultVO.getCategory();
			if(category.equals("I")){
				// For inward business both share fields must hold numeric text, or BigDecimal
				// throws. That exception is handled by the generic catch, which returns INPUT.
				BigDecimal ourShare = new BigDecimal(newBizDefaultVO.getCessionX());
				BigDecimal sedantShare = new BigDecimal(newBizDefaultVO.getCedantsRetention());
				BigDecimal totalShare = ourShare.add(sedantShare);
				// The two shares must sum to exactly 100. compareTo ignores scale, so 60.00 plus
				// 40 passes, while 60 plus 39.99 fails with the total in the message.
				if(totalShare.compareTo(new BigDecimal(100)) != 0){
					hmvalue.put("totalShare", totalShare);
					newBizDefaultVO.addErrors("E_FICUW_348", true, hmvalue);
				}
				//If Client Code and Cedent code are same. Then validation message need to be displayed
				if((newBizDefaultVO.getClientCode()).equals(newBizDefaultVO.getCedant())){
					hmvalue.put("Client Code", newBizDefaultVO.getClientCode());
					hmvalue.put("Cedent Code", newBizDefaultVO.getCedant());
					newBizDefaultVO.addErrors("E_FICUW_349", true, hmvalue);
				}
			}
			// All party, duplicate and share checks add errors without stopping, so the user sees
			// every problem at once. Defaulting runs only when none were raised.
			isError = isErrorExists(newBizDefaultVO.getErrorVOList());
			if(isError){
				return INPUT;
			}

			//End Validations
			//Call the Business Delegate
			strUsrId = apxCTXT.getWebOprId();
			// A master policy number selects builder indicator 4. Otherwise indicator 1 is used,
			// and it is set before doDefaulting so the service builds the policy accordingly.
			if(Utils.isNotEmpty(newBizDefaultVO.getMasterPolicyNo())){
				newBizDefaultVO.setBuilderIndicator( (byte)4 );
			}else {
				newBizDefaultVO.setBuilderIndicator( (byte)1 );
			}
			// doDefaulting replaces policyVO entirely. The lists and maps below are re-read from
			// the new object so the screen does not show data from a previous policy.
			policyVO = oUnderWritingService.doDefaulting(newBizDefaultVO, apxCTXT);
			setErrorVOList(policyVO.getErrorVOList());
			policyVO.setIUWP1_ENTRY_OPR(apxCTXT.getWebOprId());
			policyCoverageVOList = policyVO.getPolicyCoverageVOList();
			settlementVOCol = policyVO.getSettlementVOCol();
			documentMap = BusinessLogicUtil.getDocumentDetail();
			collationDocEntryVOList = policyVO.getCollationVOList();	
			boolean b = newBizDefaultVO.isCoinsurance();
			//Enabling co-insurance tab page
			policyVO.setNoTabPage(String.valueOf(b));
			logBuffer = new StringBuffer("New Business Defaulting Completed for User ");
			logBuffer.append(strUsrId);
			logBuffer.append(":: Policy No:-");
			logBuffer.append(newBizDefaultVO.getPolicyNo());
			logBuffer.append("::Product Code:-");
			logBuffer.append(policyVO.getIUWP1_PRD_CD());
			log.debug(strUsrId, "Policy Defaulting", logBuffer.toString());
			log.debug("<-NBizDefaulting()");
			return SUCCESS;
		} catch (FASystemException e) {
			handleException(e);
			log.error(apxCTXT.getWebOprId(), "UW", "NewBiz Defaulting", e.getErrorCode(), e);
			return INPUT;
		}catch (Exception e) {
			handleException(e);
			log.error(apxCTXT.getWebOprId(), "UW", "NewBiz Defaulting", e);
			return INPUT;
		}
	}

	/**
	 * This method handles the underwriting of new business page and validates
	 * the mandatory screen elements, or reverts to the same screen if
	 * mandatory fields are missing.
	 *
	 * @return the target success or input of forward action
	 *
	 */
	public String doSGUnderwriting(){
		log.debug("->doSGUnderwriting()");
		super.setPolicyVO(policyVO);
		// Get the value of the button clicked from the jsp

		//Fund Type Mandatory, if Underwriting screen is entered through V & M
		String strActionType =  req.getParameter("hdnActionType");			
		// The first character of the hidden action type decides whether fund type and cedant are
		// required. "V" and "M" both enforce them before the parent underwriting runs.
		if( strActionType.charAt(0) == 'V' || strActionType.charAt(0) == 'M'){
			if(Utils.isEmpty(policyVO.getIUWP1_DOM())){
				addActionError(getText("FICUW.fundtypeismandatory.msg"));
				return INPUT;
			}
			//Cedant Mandatory, if policy is Inward and the underwriting screen is entered through V & M
			if(policyVO.getIUWP1_CAT_CD().equalsIgnoreCase("I") && Utils.isEmpty(policyVO.getIUWP1_ORACC_CD())){
				addActionError(getText("FICUW.cedantismandatory.msg"));
				return INPUT;
			}
		}
		String strResult = super.doUnderwriting();	
		// The parent may replace the policy object during underwriting, so the local reference is
		// refreshed before the mandatory checks read it.
		policyVO = super.getPolicyVO();
		//UW Mandatory screen Element Validations
		if(FICStringUtils.isNotEmpty(policyVO.getIUWP1_POL_CREF_NO())){
			int errCount = getActionErrors().size();
			validateMandatoryScreenElements();
			if(getActionErrors().size() > errCount){
				return INPUT;
			}
		}
		log.debug("<-doSGUnderwriting()");
		return strResult;
	}

	/**
	 * This method refreshes the term dates and handles the summary rating of new business.
	 *
	 */
	public void doSummaryRating(){		
		// Term dates are refreshed before rating so the rating uses the 180-day expiry for term
		// "04".
		termRefresh();			
		super.doSummaryRating();
	}

	/**
	 * This method handles adding new coverages to the new business.
	 *
	 * @return the target of forward action
	 *
	 */
	public String addSGPolicyCoverage(){
		log.debug("->addSGPolicyCoverage()");
		// The parent works on its own policy reference. Pushing this class's policyVO in and
		// reading it back keeps both in step after the coverage change.
		super.setPolicyVO(policyVO);
		String strResult=super.addPolicyCoverage();
		policyVO=super.getPolicyVO();
		log.debug("<-addSGPolicyCoverage()");
		return strResult;
	}

	/**
	 * This method handles the deletion of coverages from the new business.
	 *
	 * @return the target of forward action
	 *
	 */
	public String deleteSGPolicyCoverage(){
		log.debug("->deleteSGPolicyCoverage()");
		super.setPolicyVO(policyVO);
		String strResult=super.deletePolicyCoverage();
		policyVO=super.getPolicyVO();
		log.debug("<-deleteSGPolicyCoverage()");
		return strResult;
	}

	/**
	 * This method handles the printing of DF in UW.
	 *
	 * @return the target of forward action
	 *
	 */
	public String doDFPrinting(){  
		log.debug("->doDFPrinting()");
		super.setPolicyVO(policyVO);
		String returnType = super.doDFPrinting();
		// Only the print job id is copied back from the parent. The rest of this class's policyVO
		// is left as it was.
		policyVO.setDFJobId(super.getPolicyVO().getDFJobId());
		log.debug("<-doDFPrinting()");
		return returnType;	
	}

	/**
	 * This method handles the addition of new document in the underwriting page.
	 *
	 * @return the target of forward action
	 *
	 */
	public String addDocument(){
		log.debug("->addDocument()");
		super.setPolicyVO(policyVO);
		String returnType = super.addDocument();
		log.debug("<-addDocument()");
		return returnType;	
	}

	/**
	 * This method handles the deletion of document in the underwriting page.
	 *
	 * @return the target of forward action
	 *
	 */
	public String deleteDocument(){
		log.debug("->deleteDocument()");
		super.setPolicyVO(policyVO);
		String returnType = super.deleteDocument();
		log.debug("<-deleteDocument()");
		return returnType;	
	}

	/**
	 * This method handles showing the policy text clause.
	 *
	 * @return the target of forward action
	 *
	 */
	public String showPolicyTextClause() {	
		return super.showPolicyTextClause();
	}

	/**
	 * This method handles converting the quotation to policy from the NB Defaulting page.
	 *
	 * @return the target of forward action
	 *
	 */
	public String doConvertQuotToPolicy(){
		return super.doConvertQuotToPolicy();
	}
	
	// addCoinsurances overridden to check the policy errors afterwards
	public String addCoinsurances() {
		String result = super.addCoinsurances();	
		isErrorExists(policyVO.getErrorVOList());
		return result;
	}
	public String deleteCoinsurances() {			
		return super.deleteCoinsurances();
	}



	/**
	 * Return policyVO
	 * 
	 * @return PolicyVO
	 */
	public PolicyVO getPolicyVO() {
		return policyVO;
	}

	/**
	 * Set policyVO
	 * 
	 * @param policyVO
	 *
	 */

	public void setPolicyVO(PolicyVO policyVO) {
		this.policyVO = policyVO;
	}

	/**
	 * @return the filterVO
	 */
	public FilterVO getFilterVO() {
		return filterVO;
	}

	/**
	 * @param filterVO the filterVO to set
	 */
	public void setFilterVO(FilterVO filterVO) {
		this.filterVO = filterVO;
	}

	/**
	 * This method handles the Show Company House Information Window of Underwriting page.
	 *
	 * @return the target ENQUIRY, input or error of Forward action
	 *
	 */
	public String showCompHouseInfo() {
		log.debug("->showCompHouseInfo()");
		APXCTXT apxCTXT = getApexContext();
		String actType = req.getParameter("actType");
		try {
			String polNO = req.getParameter("polno");
			String endtNO = req.getParameter("endtno");
			String policyStatus = req.getParameter("policyStatus");
			filterVO.setPolNo(polNO);
			filterVO.setEndtNo(endtNO);
			filterVO.setStatusflag(policyStatus);
			((SGPolicyVO)policyVO).setPolNo(polNO);
			((SGPolicyVO)policyVO).setEndtNo(endtNO);
			SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
			// Any failure while loading company house information returns ERROR before the ENQUIRY
			// check, so an enquiry caller gets the error page too.
			String companyHouseInfo = sgUnderWrittingService.findCompHouseInfo(filterVO);
			((SGPolicyVO)policyVO).setCompHouseInfo(companyHouseInfo);
		}catch (Exception e) {
			log.error(apxCTXT.getWebOprId(), "UW", "UnderWriting Validation", "Error While opening Company House Window", e);
			addActionError(getText("E_FICUW_SG_0018"));
			return ERROR;
		}
		// "ENQUIRY" routes to the read-only view. Every other action type, including none, returns
		// INPUT.
		if(actType != null && actType.equals("ENQUIRY")){
			return "ENQUIRY";
		}
		log.debug("<-showCompHouseInfo()");
		return INPUT;
	}

	public String saveCompHouseInfo() {	
		log.debug("->saveCompHouseInfo()");
		APXCTXT apxCTXT = getApexContext(); 
		SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
		try{
			sgUnderWritingService.updateCompHouseInfo(policyVO);
		}catch(Exception e){
			log.error(apxCTXT.getWebOprId(), "UW", "UnderWriting Validation", "error while saving company house window", e);
			addActionError(getText("E_FICUW_SG_0019"));
			return ERROR;
		}
		log.debug("<-saveCompHouseInfo()");
		return SUCCESS;
	}
	public String showDedExcessWindow() {
		log.debug("->showDedExcessWindow()");
		APXCTXT apxCTXT = getApexContext();
		String actType = req.getParameter("actType");
		String strPolNo=req.getParameter("hdnPolNo").trim();
		String strEndtNo=req.getParameter("hdnEndtNo").trim();
		try{
			filterVO.setPolNo(strPolNo);
			filterVO.setEndtNo(strEndtNo);
			SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
			deductibleExcessVOList = sgUnderWritingService.getDedExcessCodes(filterVO);
			Iterator itrDedExcessVOList=deductibleExcessVOList.iterator();
			while(itrDedExcessVOList.hasNext()){
				dedExcessVO=(DedExcessVO) itrDedExcessVOList.next();
				// Each deductible code's description comes from auxiliary table "74". The entries
				// in the list are updated in place.
				String dedCodeDesc = AuxillaryDC.getAuxDesc("74", dedExcessVO.getDedCode(), apxCTXT);
				dedExcessVO.setDedCodeDesc(dedCodeDesc);
			}
		}catch(RefreshException e){
			handleException(e);
		}catch (Exception e) {
			handleException(e);
			return ERROR;
		}
		if(actType != null && actType.equals("ENQUIRY")){
			return "ENQUIRY";
		}
		log.debug("<-showDedExcessWindow()");
		return INPUT;
	}
	public String addDedExcess(){
		log.debug("->addDedExcess()");
		APXCTXT apxCTXT = getApexContext();
		DedExcessVO dedExcessVO= new DedExcessVO();
		String strCode=req.getParameter("hdnCode");
		String strCodeDesc=req.getParameter("hdnCodeDesc");
		// The first added entry starts the list at serial 1. Otherwise the serial is the current
		// size plus one.
		if(deductibleExcessVOList==null){
			deductibleExcessVOList= new ArrayList();
			dedExcessVO.setSerialNo(1);
		}else{
			// The zero-padded text is parsed back to an int, so the stored number is unchanged.
			// For example, 4 entries become "005" and then 5.
			dedExcessVO.setSerialNo(Integer.parseInt(Utils.prefixZeros(deductibleExcessVOList.size()+1,3)));
		}
		dedExcessVO.setDedCode(strCode);
		// A null description or a single space counts as missing, and the description is looked up
		// from table "74" instead.
		if(strCodeDesc==null || strCodeDesc.equals(" ")){
			try {
				strCodeDesc = AuxillaryDC.getAuxDesc("74", dedExcessVO.getDedCode(), apxCTXT);
			} catch (RefreshException e) {
				handleException(e);
			}
		}
		dedExcessVO.setDedCodeDesc(strCodeDesc);
		// The new entry takes its policy and endorsement from the filter set when the window was
		// opened.
		dedExcessVO.setPolNo(filterVO.getPolNo());
		dedExcessVO.setEndtNo(filterVO.getEndtNo());
		deductibleExcessVOList.add(dedExcessVO);
		log.debug("<-addDedExcess()");
		return INPUT;
	}

	//Function to delete deductible excess codes from the list-start
	public String deleteDedCodes(){
		log.debug("->deleteDedCodes()");
		DedExcessVO dedExcessVO= new DedExcessVO();
		Collection newdeductibleExcessVOList=new ArrayList();
		String[] CdList = req.getParameterValues("optTerm");
		if (CdList == null) {
			addActionError(getText("FICUW.RecordsDeleteNotSelect.msg"));
			return INPUT;
		}
		// Matches are collected first and removed in a second pass, so the list is not modified
		// while it is being iterated. Every entry whose code is selected is removed, including
		// duplicates of the same code.
		Iterator iterator=deductibleExcessVOList.iterator();
		while(iterator.hasNext()){
			dedExcessVO=(DedExcessVO)iterator.next();
			for(int i=0;i<CdList.length;i++)
			{
				if(dedExcessVO.getDedCode().equals(CdList[i])){
					newdeductibleExcessVOList.add(dedExcessVO);
				}
			}
		} 
		Iterator itr=newdeductibleExcessVOList.iterator();
		while(itr.hasNext()){
			DedExcessVO nDedExcessVO = (DedExcessVO)itr.next();
			deductibleExcessVOList.remove(nDedExcessVO);
		}
		// Serials are renumbered from 1 so they stay contiguous. Deleting the middle of 1, 2, 3
		// leaves 1, 2.
		int i=1;
		Iterator iterator1=deductibleExcessVOList.iterator();
		while(iterator1.hasNext()){
			dedExcessVO=(DedExcessVO)iterator1.next();
			dedExcessVO.setSerialNo(Integer.parseInt(Utils.prefixZeros(i,3)));
			i++;
		}
		log.debug("<-deleteDedCodes()");
		return INPUT;
	}
	public String saveDedExcessCodes(){	
		log.debug("->saveDedExcessCodes()");
		APXCTXT apxCTXT = getApexContext(); 

		try{
			SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
			// Existing work rows for the filter's policy and endorsement are deleted before the
			// current list is inserted, so saving replaces the set instead of appending to it.
			sgUnderWritingService.deleteDedCodesFromWork(filterVO); 
			sgUnderWritingService.insertDedCodesIntoWork(deductibleExcessVOList);
		}catch(Exception e){
			log.error(apxCTXT.getWebOprId(), "UW", "Save Policy Terms", e);
			handleException(e);
			return ERROR;
		}
		log.debug("<-saveDedExcessCodes()");
		return SUCCESS;
	}

	/**
	 * @return the dedExcessVO
	 */
	public DedExcessVO getDedExcessVO() {
		return dedExcessVO;
	}

	/**
	 * @param dedExcessVO the dedExcessVO to set
	 */
	public void setDedExcessVO(DedExcessVO dedExcessVO) {
		this.dedExcessVO = dedExcessVO;
	}

	/**
	 * @return the deductibleExcessVOList
	 */
	public Collection getDeductibleExcessVOList() {
		return deductibleExcessVOList;
	}

	/**
	 * @param deductibleExcessVOList the deductibleExcessVOList to set
	 */
	public void setDeductibleExcessVOList(Collection deductibleExcessVOList) {
		this.deductibleExcessVOList = deductibleExcessVOList;
	}

	/**
	 * @return the manualPolLgthFlg
	 */
	public String getManualPolLgthFlg() {
		return manualPolLgthFlg;
	}

	/**
	 * @param manualPolLgthFlg the manualPolLgthFlg to set
	 */
	public void setManualPolLgthFlg(String manualPolLgthFlg) {
		this.manualPolLgthFlg = manualPolLgthFlg;
	}

	/**
	 * This method handles the refresh of underwriting page and refreshes the term dates.
	 *
	 */
	public void underWritingRefresh() {
		super.underWritingRefresh();
		// The term refresh runs after the parent refresh, so the parent cannot overwrite the
		// 180-day expiry for term "04".
		termRefresh();	
	}
	/**
	 * This method is to Validate Mandatory Screen Elements
	 */
	void validateMandatoryScreenElements(){
		/**
		 * Marine screen elements need to be validated
		 * Until this is a peculiar screen, handling it here
		 * When need arises, handle things at a generic level
		 */
		try {
			OpenCoverService oOpenCoverService = UnderWritingProxy.getOpenCoverService();
			ScreenPatternDetailVO screenPatternDetailVO = new ScreenPatternDetailVO(); 
			screenPatternDetailVO.setScreenCode(FICConfigUtils.getConfigProp("PRODUCT", "/UTILS/ScreenCode"));
			screenPatternDetailVO.setPatternCode(policyVO.getIUWP1_POL_CREF_NO());
			Collection screenPatternDetailVOList = null;					
			screenPatternDetailVOList = oOpenCoverService.getOCPatternCodeDetails(screenPatternDetailVO); 
			// Checks run only for item sections whose risk is marine. Each mandatory field left
			// empty adds its own error, and several errors can be raised together.
			if(screenPatternDetailVOList!=null){
				//Just validating item section level if it is a marine screen
				for (Iterator itemSectionitr = policyVO.getItemSectionVOList().iterator(); itemSectionitr.hasNext();) {
					SGItemSectionVO itemSectionVO = (SGItemSectionVO) itemSectionitr.next();
					if(itemSectionVO.getItemSectionRiskVO() instanceof SGMarineVO){
						SGMarineVO marineVO = (SGMarineVO)itemSectionVO.getItemSectionRiskVO() ;
						for (Iterator scrnElmItr = screenPatternDetailVOList.iterator(); scrnElmItr.hasNext();){
							ScreenPatternFieldVO screenPatternFieldVO = (ScreenPatternFieldVO) scrnElmItr.next();
							if(screenPatternFieldVO.getScreenField().equals("IUWP2_MA_ORG_CD") && screenPatternFieldVO.isMandatoryFlag() && Utils.isEmpty(marineVO.getIUWP2_MA_ORG_CD())){
								addActionError(getText("FICUW.PortFromMandatory.msg"));	
							}
							if(screenPatternFieldVO.getScreenField().equals("IUWP2_MA_DEST_CD") && screenPatternFieldVO.isMandatoryFlag() && Utils.isEmpty(marineVO.getIUWP2_MA_DEST_CD())){
								addActionError(getText("FICUW.PortToMandatory.msg"));	
							}
							if(screenPatternFieldVO.getScreenField().equals("IUWP2_TERR_CD") && screenPatternFieldVO.isMandatoryFlag() && Utils.isEmpty(itemSectionVO.getIUWP2_TERR_CD())){
								addActionError(getText("FICUW.CountryMandatory.msg"));	
							}
							if(screenPatternFieldVO.getScreenField().equals("IUWP2_MA_SHIP_CL") && screenPatternFieldVO.isMandatoryFlag() && Utils.isEmpty(marineVO.getIUWP2_MA_SHIP_CL())){
								addActionError(getText("FICUW.VesselTypeMandatory.msg"));	
							}
							if(screenPatternFieldVO.getScreenField().equals("IUWP2_RSK_CAT") && screenPatternFieldVO.isMandatoryFlag() && Utils.isEmpty(itemSectionVO.getIUWP2_BAS_RT())){
								addActionError(getText("FICUW.BaseRateMandatory.msg"));	
							}
							if(screenPatternFieldVO.getScreenField().equals("IUWP2_MA_YR_LNCH") && screenPatternFieldVO.isMandatoryFlag() && Utils.isEmpty(marineVO.getIUWP2_MA_YR_LNCH())){
								addActionError(getText("FICUW.YearBuiltMandatory.msg"));	
							}
							if(screenPatternFieldVO.getScreenField().equals("IUWP2_MA_AWB_NO") && screenPatternFieldVO.isMandatoryFlag() && Utils.isEmpty(marineVO.getIUWP2_MA_AWB_NO())){
								addActionError(getText("FICUW.BillofLadingNoMandatory.msg"));	
							}
							if(screenPatternFieldVO.getScreenField().equals("IUWP2_MA_VOY_TP") && screenPatternFieldVO.isMandatoryFlag() && Utils.isEmpty(marineVO.getIUWP2_MA_VOY_NO())){
								addActionError(getText("FICUW.VoyageMandatory.msg"));	
							}
							if(screenPatternFieldVO.getScreenField().equals("IUWP2_MA_VOY_NO") && screenPatternFieldVO.isMandatoryFlag() && Utils.isEmpty(marineVO.getIUWP2_MA_NAME1())
									&& Utils.isEmpty(marineVO.getIUWP2_MA_NAME2()) && Utils.isEmpty(marineVO.getIUWP2_MA_NAME3()) && Utils.isEmpty(marineVO.getIUWP2_MA_NAME4()) && Utils.isEmpty(marineVO.getIUWP2_MA_NAME5())){
								addActionError(getText("FICUW.ShipNameMandatory.msg"));	
							}
							if(screenPatternFieldVO.getScreenField().equals("IUWP2_MA_LC_NO") && screenPatternFieldVO.isMandatoryFlag() && Utils.isEmpty(marineVO.getIUWP2_MA_LC_NO())){
								addActionError(getText("FICUW.LetterofCreditMandatory.msg"));	
							}
							if(screenPatternFieldVO.getScreenField().equals("IUWP2_INT_CD") && screenPatternFieldVO.isMandatoryFlag() && Utils.isEmpty(itemSectionVO.getIUWP2_INT_CD())){
								addActionError(getText("FICUW.InterestMandatory.msg"));	
							}
							if(screenPatternFieldVO.getScreenField().equals("IUWP2_MA_PACK_CD") && screenPatternFieldVO.isMandatoryFlag() && Utils.isEmpty(marineVO.getIUWP2_MA_PACK_CD())){
								addActionError(getText("FICUW.PackingTypeMandatory.msg"));	
							}
							if(screenPatternFieldVO.getScreenField().equals("IUWP2_MA_CLMP_CD") && screenPatternFieldVO.isMandatoryFlag() && Utils.isEmpty(marineVO.getIUWP2_MA_CLMP_CD())){
								addActionError(getText("FICUW.ClaimhandlingMandatory.msg"));	
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
