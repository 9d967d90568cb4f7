/*
 * Handles the SG quotation screens on top of QuotProcessAction; the constructor puts an
 * SGQuotationVO in place so the casts to that type throughout the class can succeed. Most request
 * methods first hand quotationVO to the superclass with setQuotationVO and then delegate, and
 * doProcess adds status- and action-specific mandatory checks before that hand-off. Service calls
 * go through the "SGQuotation" bean from SGQuotProxy, keyed by quotation, endorsement and option
 * numbers. The deductible methods share sgQuotDeductibleList: showDeductibleCd loads it,
 * addDeductibleCd and deleteDeductibleCd edit and renumber it, and saveDeductibleCd checks
 * description lengths before inserting it.
 */
package com.milador.ficsg.quot.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.action.QuotProcessAction;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.utils.QuotBusinessLogicUtil;
import com.milador.fic.quot.utils.QuotRefreshUtil;
import com.milador.fic.quot.utils.QuotUtil;
import com.milador.fic.utils.FICDateUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.quot.proxy.SGQuotProxy;
import com.milador.ficsg.quot.service.SGQuotationService;
import com.milador.ficsg.quot.services.vo.SGQuotDeductibleVO;
import com.milador.ficsg.quot.services.vo.SGQuotReportDetailVO;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;
import com.milador.ficsg.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public class SGQuotProcessAction extends QuotProcessAction
{
	/**
	 * Serves first as the filter for the compliance query and is then reassigned to each returned
	 * row, so after showComplianceDetails it holds the last row.
	 */
	SGQuotReportDetailVO sgReportDetailVO = new SGQuotReportDetailVO();
	/**
	 * Carries the quotation, endorsement and option numbers that key the service lookups in
	 * doProcess, showCompHouseInfo, showDeductibleCd and saveDeductibleCd.
	 */
	QuotFilterVO quotFilterVO = new QuotFilterVO();
	/**
	 * Filled from getApexContext by showComplianceDetails and showCompHouseInfo and passed to the
	 * description lookups.
	 */
	APXCTXT apxCTXT;
	/* Q-App Non Compliance Details changes *** */
	ArrayList sgQuotComplianceDetailList = new ArrayList();
	private transient FICLogger log = FICLogger.getLogger( SGQuotProcessAction.class, "QUOT" );
	/* -----QApp Companies House Information changes--- */
	String companyHouseInfo;
	/** QApp Deductible Category*/
	protected Collection sgQuotDeductibleList;
	/**
	 * Left pointing at the last entry of the deductible list by showDeductibleCd and reused as the
	 * loop variable in saveDeductibleCd.
	 */
	SGQuotDeductibleVO sgQuotDeductibleVO;
	/**
	 * Number of deductible entries whose description is over 300 bytes, counted in
	 * saveDeductibleCd; any non-zero value stops the save.
	 */
	private int count = 0;
	/**
	 * Comma-joined codes of those over-long entries, for example two entries "A" and "C" give
	 * "A,C".
	 */
	String strDedCode;

	private static final long serialVersionUID = -6383852778888111848L;
	/**
	 * An SG value object is needed here because doProcess, doDefaulting and the company house
	 * methods cast quotationVO to SGQuotationVO.
	 */
	public SGQuotProcessAction(){
		quotationVO = new SGQuotationVO();
	}
	/**
	 * Errors accumulate across the checks, and only an empty error set reaches super.doProcess.
	 * Any exception, including a missing status or action type, ends in ERROR.
	 */
	public String doProcess() {
		try {
			// The superclass must see the same quotation object that the form populated before it
			// processes it.
			super.setQuotationVO(quotationVO);
			// Only the first character selects the extra behaviour, so an absent or empty
			// parameter throws and is caught as ERROR.
			String strActionType = req.getParameter("hdnActionType");
			quotFilterVO.setQuotNo(quotationVO.getQuotNo());
			quotFilterVO.setQuotEndtNo(quotationVO.getQuotEndtNo());
			quotFilterVO.setQuotOptNo(quotationVO.getQuotOptNo());
			quotFilterVO.setEndtCd(quotationVO.getEndtCd());
			
			SGQuotationService sgquotationService = (SGQuotationService) SGQuotProxy
			.getBean("SGQuotation");
			// PN & QN - Enquiry
			 if (quotationVO.getQuotStatus().equals("PN")
			|| quotationVO.getQuotStatus().equals("QN")) {
				// The enquiry received date is mandatory only for the PN and QN statuses; null and
				// "" both count as missing.
				if (((SGQuotationVO) quotationVO).getEnqReceivedDate() == null
						|| ((SGQuotationVO) quotationVO).getEnqReceivedDate().equals("")) {
					addActionError(getText("SGFIQUOT.EnqReceivedDateismandatory.msg"));
				}

			}
			/* Confirmation of cover and acceptance of quotation date are mandatory only for the AP and PA statuses */
			else if (quotationVO.getQuotStatus().equals("AP")
					|| quotationVO.getQuotStatus().equals("PA")) {
				
				// The two checks are independent, so a quotation lacking both values gets both
				// messages.
				if (((SGQuotationVO) quotationVO).getConfirmationOfCover() == null || ((SGQuotationVO) quotationVO).getConfirmationOfCover().equals("")) {
					addActionError(getText("SGFIQUOT.ConfirmationOfCoverismandatory.msg"));
				}
				if (((SGQuotationVO) quotationVO).getAcceptanceOfQuot() == null || ((SGQuotationVO) quotationVO).getAcceptanceOfQuot().equals("")) {
					addActionError(getText("SGFIQUOT.AcceptanceOfQuotDateismandatory.msg"));
				}  
			}  

			//Fund type is mandatory for the F action
			if (strActionType.charAt(0) == 'F') {
				// A missing fund type returns at once, skipping the 'M' lookup and the transfer of
				// VO error keys.
				if (Utils.isEmpty(quotationVO.getDomicile())) {
					addActionError(getText("SGFIQUOT.fundtypeismandatory.msg"));
					return INPUT;
				}
			}
			//The M action loads the company house information
			 if (strActionType.charAt(0) == 'M') {
				 ((SGQuotationVO) quotationVO).setCompanyHouseInfo(sgquotationService
							.findCompHouseInfo(quotFilterVO));
			} 
			
			 // Turns the message keys held on the quotation VO into action errors, so they block
			 // processing like the checks above.
			 addError();
	        if ( hasActionErrors()) {
	        	return INPUT;
	        }
			return super.doProcess();
		} catch (Exception e) {
			e.printStackTrace();
			return ERROR;
		}
	}
    /**
	  * Sets the to date to the from date plus 180 days
	  * when the term is '04'.
	 */
	public void termRefresh() {
			
			// For term "04" the from date is formatted to a string, shifted by "180" days through
			// FICDateUtils and parsed back into the to date; any other term leaves the to date
			// alone. getTerm() must be non-null, and neither caller catches a failure here.
			if(quotationVO.getTerm().equals("04")){
				String fromDate = FICDateUtils.formatDateToString(quotationVO.getFromDate());
				String strDate = FICDateUtils.addDaysToDate(fromDate, Integer.toString(180));
				Date todate = FICDateUtils.getUtilDate(strDate);
				quotationVO.setToDate(todate);
			}
		 
    }

	/**
	 * A failed superclass defaulting adds E_FICQ_COM_0001 rather than returning ERROR, and the
	 * term refresh still runs before the error check.
	 */
	public String doDefaulting() {
		try {
			super.doDefaulting();
			// The superclass may have replaced the VO, so it is read back and cast to the SG type.
			quotationVO = (SGQuotationVO)super.getQuotationVO();
		} catch (Exception e) {			
			e.printStackTrace();
			addActionError(getText("E_FICQ_COM_0001"));
		}
		termRefresh();
			
		if ( hasActionErrors()) {
			return INPUT;
		}
		return SUCCESS;
		
	}

	public String doAbandon() {
		try {
			// Only the hand-off of the VO is guarded; the delegated call's own result is returned
			// as is.
			super.setQuotationVO(quotationVO);
		} catch (Exception e) {			
			e.printStackTrace();
			return ERROR;
		}
		return super.doAbandon();
	}

	public String doRefresh() {
		super.setQuotationVO(quotationVO);
		String result = super.doRefresh();
		if (result == "Error") {
			return "Error";
		}
		// Running after the superclass refresh means that, for term "04", the computed to date
		// overrides whatever date the refresh set.
		termRefresh();
		return result;
	}

	public String doDefaultRefresh() {
		
		return super.doDefaultRefresh();
	}
	
	public String addCoinsuranceVO() {
		try {
			super.setQuotationVO(quotationVO);
		} catch (Exception e) {			
			e.printStackTrace();
			return ERROR;
		}
		return super.addCoinsuranceVO();
	}
	
	public String deleteCoinsuranceVO() {
		try {
			super.setQuotationVO(quotationVO);
		} catch (Exception e) {			
			e.printStackTrace();
			return ERROR;
		}
		return super.deleteCoinsuranceVO();
	}
	
	public String addDocument() {
		try {
			super.setQuotationVO(quotationVO);
		} catch (Exception e) {			
			e.printStackTrace();
			return ERROR;
		}
		return super.addDocument();
	}
	
	public String deleteDocument() {
		try {
			super.setQuotationVO(quotationVO);
		} catch (Exception e) {			
			e.printStackTrace();
			return ERROR;
		}
		return super.deleteDocument();
	}

	/**
	 * Unlike doAbandon, a failed hand-off here is only printed and the delegation still happens.
	 */
	public String doHold() {
		try {
			super.setQuotationVO(quotationVO);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.doHold();
	}

	public String doRevokeApplication() {
		try {
			super.setQuotationVO(quotationVO);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.doRevokeApplication();
	}

	/**
	 * actType is read before the try so the result page can still be chosen after a failure:
	 * "ENQUIRY" for enquiry mode, INPUT otherwise, even when an exception was caught.
	 */
	public String doEnquiry() {
		String actType = req.getParameter("actType");
		try {
			super.doEnquiry();
			// The superclass enquiry may load a new VO, so the field is refreshed from it.
			quotationVO = (SGQuotationVO)super.getQuotationVO();
			if(actType!=null && !actType.equals("ENQUIRY") && !actType.equals("CHANGE") && !actType.equals("CHANGEAPP")){

				
			}
		} catch (Exception e) {			
			e.printStackTrace();
		}
		if (actType!=null && actType.equals("ENQUIRY")) {
			return "ENQUIRY";
		}
		return INPUT;
	}

	public String doVoidQuotation() {
		return super.doVoidQuotation();
	}	

	/**
	 * Builds the compliance rows for the quotation named by the hidden request fields; the option
	 * number comes from hdnNOptNo.
	 */
	public String showComplianceDetails()
	{
		apxCTXT = getApexContext();
		String quotOptNo= req.getParameter("hdnNOptNo");
		String quotEndtNo = req.getParameter("hdnquotEndtNo");
		String quotNo = req.getParameter("hdnquotNo");
		String actType = req.getParameter("actType");
		String quotStatus =req.getParameter("hdnQuotStatus");
		
		try {
			sgReportDetailVO.setQuotNo(quotNo);
			sgReportDetailVO.setQuotEndtNo(quotEndtNo);
			sgReportDetailVO.setQuotOptNo(quotOptNo);
			sgReportDetailVO.setQuotStatus(quotStatus);
			
			SGQuotationService sgquotationService = (SGQuotationService) SGQuotProxy
			.getBean("SGQuotation");

			// The service result is kept as the list shown on the page, and each row is decorated
			// in place below.
			sgQuotComplianceDetailList = (ArrayList) sgquotationService.findQuotCompliance(sgReportDetailVO);
		
			if(sgQuotComplianceDetailList!=null && sgQuotComplianceDetailList.size()!=0) 
			{
						
				Iterator itr = sgQuotComplianceDetailList.iterator();
				while(itr.hasNext())
				{
					sgReportDetailVO = (SGQuotReportDetailVO)itr.next();
				log.debug(sgReportDetailVO.getConfirmationOfCover()+"");
				
			
				if(sgReportDetailVO.getProduct() != null ){
					// The product code is turned into a display description through the "Iaxmprod"
					// auxiliary table.
					sgReportDetailVO.setProductDesc(QuotRefreshUtil.getAuxillaryDesc("Iaxmprod", sgReportDetailVO.getProduct(), apxCTXT));
				}
				if(sgReportDetailVO.getInsuredName()!= null)
				{
					sgReportDetailVO.setinsuredDesc(QuotRefreshUtil.getPartyName(sgReportDetailVO.getInsuredName(),apxCTXT));
				}
				// The displayed quotation number is the three key parts joined, for example "Q1",
				// "0" and "2" give "Q102".
				sgReportDetailVO.setQuotNo(sgReportDetailVO.getQuotNo()+sgReportDetailVO.getQuotEndtNo()+sgReportDetailVO.getQuotOptNo());
				
				}
			}
			else
			{
				// A null or empty result shows an error and returns INPUT instead of an empty
				// screen.
				addActionError(getText("Compliance Details Screen is not available"));
				return INPUT;
			}
		} catch (Exception e) {			
			e.printStackTrace();
			return ERROR;
		}
		if (actType!=null && actType.equals("ENQUIRY")) {
			return "SUCCESS";
		}
		return SUCCESS;
	}
	
	public String backToSearch() {
		log.debug("<-- largeClmClear():: ");
		return "success";
	}

	public String dfRequest() {
		super.setQuotationVO(quotationVO);
		return super.dfRequest();
		}

	public APXCTXT getApxCTXT() {
			return apxCTXT;
		}

	public void setApxCTXT(APXCTXT apxCTXT) {
			this.apxCTXT = apxCTXT;
		}
	
	public String quotWorkFlowEnquiryApproval() {

		return super.quotWorkFlowEnquiryApproval();
	}	

	public String deletePolicyCoverage() {
		return super.deletePolicyCoverage();
	}
	
	public String addPolicyCoverage() {
		return super.addPolicyCoverage();
	}
	
	public String saveQuotTerms() {
		return super.saveQuotTerms();
	}
	
	public String showConfirmMessage() {
		return super.showConfirmMessage();
	}
	
	public String addGrpQuotTerms() {
		return super.addGrpQuotTerms();
	}
	
	public String deleteQuotTerms() {
		return super.deleteQuotTerms();
	}
	
	public String addQuotTerms() {
		return super.addQuotTerms();
	}
	
	public String showQuotTerms() {
		return super.showQuotTerms();
	}
	
	/*--QApp Companies House Information changes--- */
	public String showCompHouseInfo(){
		
		// The key numbers go both into the filter for the lookup and onto the VO so the page can
		// show them.
		apxCTXT = getApexContext();
		String quotOptNo= req.getParameter("hdnquotOptNo");
		String quotEndtNo = req.getParameter("hdnquotEndtNo");
		String quotNo = req.getParameter("hdnquotNo");
		String actType = req.getParameter("actType");
		try{
			quotFilterVO.setQuotNo(quotNo);
			quotFilterVO.setQuotEndtNo(quotEndtNo);
			quotFilterVO.setQuotOptNo(quotOptNo);
			quotationVO.setQuotOptNo(quotOptNo);
			quotationVO.setQuotEndtNo(quotEndtNo);
			quotationVO.setQuotNo(quotNo);
			SGQuotationService sgquotationService = (SGQuotationService) SGQuotProxy
			.getBean("SGQuotation");

		
			// The result is kept on the action field and also copied onto the SG value object.
			companyHouseInfo = sgquotationService
					.findCompHouseInfo(quotFilterVO);
			((SGQuotationVO) quotationVO).setCompanyHouseInfo(companyHouseInfo);
		
			}catch (Exception e) {
				e.printStackTrace();
			return ERROR;
		}
		// Enquiry mode gets its own result; other modes return INPUT to redisplay the page.
		if (actType!=null && actType.equals("ENQUIRY")) {
			return "ENQUIRY";
		}
		return INPUT;
	}
	
	public String getCompanyHouseInfo() {
		return companyHouseInfo;
	}

	public void setCompanyHouseInfo(String companyHouseInfo) {
		this.companyHouseInfo = companyHouseInfo;
	}
	public QuotFilterVO getQuotFilterVO() {
		return quotFilterVO;
	}
	public void setQuotFilterVO(QuotFilterVO quotFilterVO) {
		this.quotFilterVO = quotFilterVO;
	}
	/**
	 * The whole VO, including its company house text, is passed to the update; the bean lookup
	 * sits outside the try, so a lookup failure is not turned into ERROR.
	 */
	public String saveCompHouseInfo(){
		SGQuotationService sgquotationService = (SGQuotationService) SGQuotProxy
		.getBean("SGQuotation");
		try {
		sgquotationService
				.updateCompHouseInfo(quotationVO);
		} catch (Exception e) {			
			e.printStackTrace();
			return ERROR;
		}
		return SUCCESS;
	
	}
	/*-----QApp Companies House Information changes---- */
	
	

	
/*QApp Deductible Category and Pension Scheme*/	
	
	public String showDeductibleCd(){

		
		getApexContext();
		String quotOptNo= req.getParameter("hdnquotOptNo");
		String quotEndtNo = req.getParameter("hdnquotEndtNo");
		String quotNo = req.getParameter("hdnquotNo");
		String actType = req.getParameter("actType");	
		// Replaces the action's quotation with a new base QuotationVO carrying only the three key
		// numbers.
		quotationVO = new QuotationVO();
		try{
		quotFilterVO.setQuotNo(req.getParameter("hdnquotNo"));
		quotFilterVO.setQuotEndtNo(req.getParameter("hdnquotEndtNo"));
		quotFilterVO.setQuotOptNo(req.getParameter("hdnquotOptNo"));
		quotationVO.setQuotOptNo(quotOptNo);
		quotationVO.setQuotEndtNo(quotEndtNo);
		quotationVO.setQuotNo(quotNo);

		

		
		SGQuotationService sgquotationService = (SGQuotationService) SGQuotProxy
		.getBean("SGQuotation");

		// The loaded list is kept in the shared field that the add, delete and save methods later
		// edit; a null result throws and is caught as ERROR.
		sgQuotDeductibleList = sgquotationService.findAllQuotDeductibleCd(quotFilterVO);	
		Iterator itrSGQuotDeductibleList = sgQuotDeductibleList.iterator();
		while(itrSGQuotDeductibleList.hasNext()) {
			
			sgQuotDeductibleVO = (SGQuotDeductibleVO) itrSGQuotDeductibleList.next();
			}
			}
		catch(Exception e){
			e.printStackTrace();
			return ERROR;
		}
		if (actType!=null && actType.equals("ENQUIRY")) {
			return "ENQUIRY";
		}
		return INPUT;
	
	}
	
	/**
	 * The locals here hide the fields of the same names, so the apxCTXT, sgQuotDeductibleVO and
	 * strDedCode fields are left unchanged.
	 */
	public String addDeductibleCd() {
		

		
		APXCTXT apxCTXT = getApexContext();
		SGQuotDeductibleVO sgQuotDeductibleVO = new SGQuotDeductibleVO();
		String 	strDedCode = req.getParameter("hdnDedCode");
		String  strDedCodeDesc = req.getParameter("hdnDedCodeDesc");
		String validClauseCd = QuotBusinessLogicUtil.validateClauseCode(strDedCode,
				apxCTXT);
		// An entry is added only when the clause validator returns "Y"; otherwise E_FICQ_REF_0041
		// is shown and the list is untouched.
		if(validClauseCd == "Y"){
			// A missing list is created and its first entry gets sequence 1; otherwise list size
			// plus one, for example 5 after four entries, goes through QuotUtil.prefixZeros with
			// width 3 and is parsed back to an int.
			if (sgQuotDeductibleList == null) {
				sgQuotDeductibleList = new ArrayList();
				sgQuotDeductibleVO.setSeqNo(1);
			} else {
				sgQuotDeductibleVO.setSeqNo(Integer.parseInt(QuotUtil
						.prefixZeros(sgQuotDeductibleList.size() + 1, 3)));
			}
			sgQuotDeductibleVO
					.setDedCode(strDedCode);
			// Without a given description, take it from the auxiliary table
			if (strDedCodeDesc == null || (strDedCodeDesc).equals(" ")) {
				// The lookup also runs when the description is a single space, not only when it is
				// null.
				strDedCodeDesc = QuotRefreshUtil
						.getAuxillaryDesc(
								"IAXMCLAH", sgQuotDeductibleVO
										.getDedCode(), apxCTXT);
			}
			sgQuotDeductibleVO.setDedCodeDesc(strDedCodeDesc);
			// The entry takes its key numbers from the current quotation, so quotationVO must
			// already be set.
			sgQuotDeductibleVO.setQuotNo(quotationVO.getQuotNo());
			sgQuotDeductibleVO.setQuotEndtNo(quotationVO.getQuotEndtNo());
			sgQuotDeductibleVO
					.setQuotOptNo(quotationVO.getQuotOptNo());
			sgQuotDeductibleList.add(sgQuotDeductibleVO);
		}
		else {
			addActionError(getText("E_FICQ_REF_0041"));
		}
		

		// Always returns INPUT so the page redisplays the edited list.
		return INPUT;
	}
	
	public String deleteDeductibleCd() {
		
		SGQuotDeductibleVO sgQuotDeductibleVO = new SGQuotDeductibleVO();
	
		Collection newsgQuotDeductibleList = new ArrayList();
		// With no optTerm ticked or no list loaded there is nothing to remove.
		String[] DedCdList = req.getParameterValues("optTerm");
		if (DedCdList == null || sgQuotDeductibleList == null) {
			return INPUT;
		}
		
		// Matches are collected first and removed in a second pass, so the list is never changed
		// while its iterator is in use. Every entry whose code was ticked goes, including
		// duplicates of the same code.
		Iterator iterator = sgQuotDeductibleList.iterator();
		while (iterator.hasNext()) {
			sgQuotDeductibleVO = (SGQuotDeductibleVO) iterator.next();
			for (int i = 0; i < DedCdList.length; i++) {
				if (sgQuotDeductibleVO.getDedCode().equals(DedCdList[i])) {
					newsgQuotDeductibleList.add(sgQuotDeductibleVO);
				}
			}
		}
		Iterator itr = newsgQuotDeductibleList.iterator();
		while (itr.hasNext()) {
			SGQuotDeductibleVO nSGQuotDeductibleVO = (SGQuotDeductibleVO) itr
					.next();
			sgQuotDeductibleList.remove(nSGQuotDeductibleVO);
		}
		// The remaining entries are renumbered from 1 in list order, for example deleting the
		// second of three leaves sequences 1 and 2.
		int i = 1;
		Iterator iterator1 = sgQuotDeductibleList.iterator();
		while (iterator1.hasNext()) {
			sgQuotDeductibleVO = (SGQuotDeductibleVO) iterator1.next();
			sgQuotDeductibleVO.setSeqNo(Integer.parseInt(QuotUtil
					.prefixZeros(i, 3)));
			i++;
		}
		return INPUT;
	}
	
	/**
	 * Before saving, each description is measured in bytes of the platform default charset, so
	 * multi-byte characters count more than once. Any entry over 300 bytes blocks the save with a
	 * message naming its code.
	 */
	public String saveDeductibleCd() {
		
		try {
			// A null list skips the length check and is passed to the insert as null.
			if (sgQuotDeductibleList != null) {
				Iterator iterator = sgQuotDeductibleList.iterator();
				while (iterator.hasNext()) {
					sgQuotDeductibleVO = (SGQuotDeductibleVO) iterator.next();
					if(sgQuotDeductibleVO.getDedCodeDesc().getBytes().length>300){
						count=(count+1);
						if(count==1){
							strDedCode=sgQuotDeductibleVO.getDedCode();
						}
						else{
							strDedCode=strDedCode+","+sgQuotDeductibleVO.getDedCode();
						}
					}
				}
				if(count!=0)
				{
					// The codes sit between two message texts, for example detaildesc2.error, "
					// A,C ", then detaildesc1.error.
					addActionError(getText("detaildesc2.error") + " " +strDedCode  +" "+getText("detaildesc1.error"));
					return INPUT;
				}
			}
			
			SGQuotationService sgquotationService = (SGQuotationService) SGQuotProxy
			.getBean("SGQuotation");					
			// The insert is keyed by the current quotation's numbers, not by any numbers held on
			// the list entries.
			quotFilterVO.setQuotNo(quotationVO.getQuotNo());
			quotFilterVO.setQuotEndtNo(quotationVO.getQuotEndtNo());
			quotFilterVO.setQuotOptNo(quotationVO.getQuotOptNo());
			sgquotationService.insertDeductibleCd(sgQuotDeductibleList,
					quotFilterVO);

		} catch (Exception e) {
			e.printStackTrace();
			return ERROR;
		}

		return SUCCESS;
	}
	
	/**
	 * Each entry of the VO's error list is treated as a message key and added as an action error;
	 * a null VO or null or empty list adds nothing.
	 */
	private void addError(){

        if(quotationVO!=null){
               ArrayList errorList=quotationVO.getErrorVOList();
               if(errorList!=null && errorList.size()>0){ 
                      String key=null;        
                      for( Iterator iter = errorList.iterator(); iter.hasNext(); ) {
                             key = ( String ) iter.next();
                             addActionError(getText(key));                                
                      }
               }
        }

 }
	
	/*----End QApp Deductible Category and Pension Scheme----*/
	public SGQuotReportDetailVO getSgReportDetailVO() {
		return sgReportDetailVO;
	}
	public void setSgReportDetailVO(SGQuotReportDetailVO sgReportDetailVO) {
		this.sgReportDetailVO = sgReportDetailVO;
	}
	public ArrayList getSgQuotComplianceDetailList() {
		return sgQuotComplianceDetailList;
	}
	public void setSgQuotComplianceDetailList(ArrayList sgQuotComplianceDetailList) {
		this.sgQuotComplianceDetailList=sgQuotComplianceDetailList;
	}	
	/*QApp Deductible Category */
	public Collection getSgQuotDeductibleList() {
		return sgQuotDeductibleList;
	}
	public void setSgQuotDeductibleList(Collection sgQuotDeductibleList) {
		this.sgQuotDeductibleList = sgQuotDeductibleList;
	}
	
	public SGQuotDeductibleVO getSgQuotDeductibleVO() {
		return sgQuotDeductibleVO;
	}
	public void setSgQuotDeductibleVO(SGQuotDeductibleVO sgQuotDeductibleVO) {
		this.sgQuotDeductibleVO = sgQuotDeductibleVO;
	}

	/*----End QApp Deductible Category----*/
}
