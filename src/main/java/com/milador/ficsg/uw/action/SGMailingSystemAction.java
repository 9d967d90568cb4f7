/*
 * Serves the mailing-system screens: postage credit top-ups, day postage accounting, document
 * dispatch entry and amendment, postage enquiries and a monthly postage docket report. Each public
 * action reads and writes the shared sgFilterVO form bean, calls the "SGUnderwritting" service
 * bean and returns SUCCESS, or returns ERROR after adding a message key as an action error.
 * Confirming a dispatch runs per-category validation, then refreshDocDispatch to fill derived
 * fields, then saves through the service. Amendment starts with defaultDispatchForAmend, which
 * reloads a dispatch and splits its stored transaction number back into the per-category fields.
 * List screens fetch 25 rows per page and reformat dates and amounts in place on the returned
 * rows.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DFException;
import com.milador.fic.acnt.adapter.proxy.AccountsAdapter;
import com.milador.fic.acnt.dto.search.VoucherSearch;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.quot.services.IntegrationProxy;
import com.milador.fic.quot.services.IntegrationService;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.uwservice.CoverNoteService;
import com.milador.fic.uw.vo.CoverNoteVO;
import com.milador.ficsg.claims.services.SGIntegrationProxy;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.SGFilterVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * This is the class used by the Mailing System
 */

public class SGMailingSystemAction extends ApexBaseAction {
	
	/**
	 * Marked transient so the logger is not serialized with the action; it is also exposed through
	 * getLog and setLog.
	 */
	private transient FICLogger 	 		log  				= FICLogger.getLogger(SGMailingSystemAction.class, "UW");
	/**
	 * Most actions assign this from getApexContext at their start, and their catch blocks read the
	 * operator id from it, so it must be set before anything that can throw.
	 */
	private APXCTXT 				 		apxCTXT 			= null;
	/**
	 * Form bean shared by every screen action; topUpEnquiry, summaryEnquiry and
	 * defaultDispatchForAmend replace it with a different instance, so later reads see the
	 * replacement.
	 */
	private SGFilterVO					sgFilterVO          = new SGFilterVO();
	/**
	 * Page of top-up rows filled by topUpEnquiry, with display strings already formatted.
	 */
	private Collection 					enquiryList			= null;
	/**
	 * Page of postage usage summary rows filled by summaryEnquiry.
	 */
	private Collection 					summaryEnqList		= null;
	/**
	 * Page of dispatch numbers for the pick list, filled by getDocumentNoList.
	 */
	private Collection 					colDocumentNoList	= null;
	/**
	 * Page size for every paged query: the start offset is startRow * recordSize, so page index 2
	 * reads rows 50 to 74.
	 */
	private int 						recordSize       	= 25;
	/**
	 * Tells the dispatch pick list whether to show results: false when the pick list first opens,
	 * true once a search runs.
	 */
	private boolean 					display;
	/**
	 * Payee choices in the form "code-name", or just "code" when no name is found; appended by
	 * refreshDocDispatch and defaultDispatchForAmend and never cleared here, so it starts empty
	 * for each new action instance.
	 */
	private Collection 					payeeCodeCollection	= new ArrayList();
	/**
	 * Name returned by the report client for the generated docket, exposed to the view through
	 * getFileName.
	 */
	private String 						fileName      		= null;
	
	/**
	 * this method is used to show monthly reports for frasging docket
	 * @return
	 */
	public String showPostalDocketMonthlyReport() {
		// Only opens the month selection screen; the report itself is built by
		// generatedFrasgingDocket.
		log.debug("->showPostalDocketMonthlyReport()");
		log.debug("<-showPostalDocketMonthlyReport()");
		return SUCCESS;
	}
	
	/**
	 * this method is used show default vales while display mail dispatch document  
	 * @return
	 */
	public String showDocumentDispath(){
		log.debug("->showDocumentDispath()");
		apxCTXT = getApexContext();
		// The dispatch number is blanked so a new dispatch never shows a number left over from an
		// earlier one.
		sgFilterVO.setDispatchNo("");	
		sgFilterVO.setDispatchMode("POST");		  // Setting the dispatch mode as POST
		try{
			// Looks up the display text for the POST mode; a lookup failure is only logged, and
			// the screen still opens with the mode set but no description.
			sgFilterVO.setDispatchModeDesc(AuxillaryDC.getAuxDesc("76", sgFilterVO.getDispatchMode(), apxCTXT));
		} catch (RefreshException e) {
			e.printStackTrace();
			log.error("Error Occured while getting desc for Dispatch Code while Defaulting in showDocumentDispathPostage();","Dispatch Mode:" + sgFilterVO.getDispatchMode() , e);
		}
		log.debug("<-showDocumentDispath()");
		return SUCCESS;
	}
	
	/**
	 * this method is used to show the current entry date  and the  mail credit topup screen
	 * @return
	 */
	public String showMailingTopup() {
		log.debug("->showMailCreditTopup()");
		apxCTXT = getApexContext();
		// Records the signed-in operator as the one making the top-up.
		sgFilterVO.setUpdatedBy(apxCTXT.getWebOprId());  //Setting changed by
		// Description and status are cleared so the entry form starts empty; creditTopUp sets the
		// status later.
		sgFilterVO.setShortDesc("");
		sgFilterVO.setStatusflag("");  
		
		SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
		try {
			// The service derives the current entry date from the accounting period; a null result
			// leaves effDate as it was rather than failing.
			SGFilterVO oSGFilterVO = sgUnderWritingService.findCurrentEntryDate(sgFilterVO, apxCTXT);  //Finding Current Entry date from Acct Period
			if(oSGFilterVO != null) {
				log.debug("Current Entry Date (showMailCreditTopup():)" + oSGFilterVO.getEffDate()); 
				sgFilterVO.setEffDate(oSGFilterVO.getEffDate());	
			}
		} catch (Exception e) {
			// Any service failure, including a missing accounting period, shows E_FICUW_SG_002 and
			// returns ERROR.
			addActionError(getText("E_FICUW_SG_002"));
			log.error(apxCTXT.getWebOprId(), "SG", "accountingdate", e);			
			return ERROR;
		}
		log.debug("<-showMailCreditTopup()");
		return SUCCESS;
	}
	
	/**
	 * this method is used to find to date for day posting account screen
	 * @return
	 */
	public String dayPostageStater() {
		log.debug("->DayPotageStater()");
		// Declared locally, so this action leaves the apxCTXT field untouched.
		APXCTXT 					 apxCTXT 			 = getApexContext();
		sgFilterVO.setUserId(apxCTXT.getWebOprId());  // Setting the UserId
		SGUnderWrittingService 		 sgUnderWritingService 	= (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
		try {
			Calendar c = Calendar.getInstance();
			// Used only for isHoliday, which decides whether a candidate to-date is a counter
			// holiday.
			FICAuxServerProxy fAuxServerProxy = new FICAuxServerProxy();
			SGFilterVO oSGFilterVO = sgUnderWritingService.findCurrentEntryDate(sgFilterVO, apxCTXT);  //Finding Current Entry date from Acct Period
			// A null result from the service throws here and ends in the catch block with
			// E_FICUW_SG_001.
			log.debug("Current Entry Date:" + oSGFilterVO.getEffDate()+ "");
			// The from-date is the current entry date itself; the loops below look only for the
			// to-date.
			sgFilterVO.setFromDate(oSGFilterVO.getEffDate()); // Setting the current entry date as from date
			
			// Date.getDay counts 0 for Sunday through 6 for Saturday, so 5 means Friday.
			int days = oSGFilterVO.getEffDate().getDay();    // getting the day of effective date
			
			if(days == 5) { // Checking for counter holiday if Friday
				c.setTime(oSGFilterVO.getEffDate());
				// Friday plus 3 days lands on Monday, skipping Saturday and Sunday.
				c.add(Calendar.DAY_OF_MONTH, 3);    // Adding 3 days to calculate next working day
				Date IsLeaveDay = c.getTime();
				boolean check = true;
				boolean noOfHolidays;
				// Each pass tests one candidate day; the first candidate that is not a holiday
				// becomes the to-date and ends the loop, and the candidate advanced after that is
				// not used.
				while(check) {	
					noOfHolidays = fAuxServerProxy.isHoliday(IsLeaveDay);    // checking whether next working day is holiday or not
					if(!noOfHolidays) {    // if it is not holiday setting the calculated day as to date
						sgFilterVO.setToDate(IsLeaveDay);
						check = false;
					}
					
					int checkDays = IsLeaveDay.getDay();    // again checking whether the calculated day is friday or not
					// A Friday candidate that is a holiday jumps to the following Monday. For
					// example, entry date Friday the 1st gives Monday the 4th; if the 4th is a
					// holiday the next candidate is Tuesday the 5th.
					if(checkDays == 5) {    
						c.setTime(IsLeaveDay);
						c.add(Calendar.DAY_OF_MONTH, 3);   // again calculating next working day
						IsLeaveDay = c.getTime();
					} else {
						c.setTime(IsLeaveDay);
						// The candidate moves forward by one day each pass, so every working day
						// up to the next Friday is checked in turn.
						c.add(Calendar.DAY_OF_MONTH, 1);
						IsLeaveDay = c.getTime();				
					}
				}
			} else if(days != 5) {
				c.setTime(oSGFilterVO.getEffDate());
				c.add(Calendar.DAY_OF_MONTH,1);   // Add 1 day to calculate next working day
				Date IsLeaveDay = c.getTime();
				boolean check = true;
				boolean noOfHolidays;
				while(check) {	
					noOfHolidays = fAuxServerProxy.isHoliday(IsLeaveDay);   // Checking whether the calculated day is a counter holiday or not
					if(!noOfHolidays) {    
						sgFilterVO.setToDate(IsLeaveDay); //Setting calculated working day as to date
						check = false;
					}
					
					int checkDays = IsLeaveDay.getDay();    // Checking whether the next working day is friday or not					
					if(checkDays == 5) {    
						c.setTime(IsLeaveDay);
						c.add(Calendar.DAY_OF_MONTH, 3);   // Add 3 days to skip the weekend
						IsLeaveDay = c.getTime();
					} else {                        // next belongs to another day of week
						c.setTime(IsLeaveDay);
						// This uses the same one-day step as the Friday branch, so each candidate
						// is the next calendar day after the previous one.
						c.add(Calendar.DAY_OF_MONTH, 1);
						IsLeaveDay = c.getTime();				
					}
				}
			} 	
		} catch (Exception e) {
			// Any failure in the date search, including a holiday lookup error, shows
			// E_FICUW_SG_001 and returns ERROR.
			addActionError(getText("E_FICUW_SG_001"));
			log.error(apxCTXT.getWebOprId(), "SG", "accountingdate", e);
			log.debug("<-DayPostageStater()");
			return ERROR;
		}
		log.debug("<-DayPotageStater()");
		return SUCCESS;
	}

	/**
	 * Defaults the dispatch mode to POST for the 'Mail Document Dispatch' screen
	 * @return
	 */
	public String showDocumentDispathPostage(){
		log.debug("->showDocumentDispathPostage()");
		apxCTXT = getApexContext();
		// Unlike showDocumentDispath, this keeps whatever dispatch number the bean already holds
		// and only defaults the mode.
		sgFilterVO.setDispatchMode("POST");  // setting 'POST' as Dispatch mode
		try{
			sgFilterVO.setDispatchModeDesc(AuxillaryDC.getAuxDesc("76", sgFilterVO.getDispatchMode(), apxCTXT));
		} catch (RefreshException e) {
			e.printStackTrace();
			log.error("Error Occured while getting desc for Dispatch Code while Defaulting in showDocumentDispathPostage();",  "" + e);
		}
		log.debug("<-showDocumentDispathPostage()");
		return SUCCESS;
	}
	
	/**
	 * this method is used to show postage usage enquiry screen
	 * @return
	 */
	public String showPostageUsageEnquiry(){
		// Only opens the enquiry screen; the query runs in summaryEnquiry.
		log.debug("->showPostageUsageEnquiry()");
		log.debug("<-showPostageUsageEnquiry()");
		return SUCCESS;
	}
	
	/**
	 * this method is used to doing credit top up
	 * @return
	 */
	public String creditTopUp(){
		log.debug("->creditTopUp()");
		SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
		try {		
			apxCTXT = getApexContext(); 
			// Status "A" is set on the bean just before it is handed to the service, so every
			// saved top-up carries that status.
			sgFilterVO.setStatusflag("A");
			// The service works from the fields bound from the top-up form, including updatedBy
			// set by showMailingTopup when it was carried through the form.
			sgUnderWritingService.creditTopUp(sgFilterVO);
		} catch (Exception e) {
			addActionError(getText("E_FICUW_SG_002"));
			log.error(apxCTXT.getWebOprId(), "SG", "MailCreditTopUp", e);
			log.debug("<-creditTopUp()");
			return ERROR;
		}
		log.debug("<-creditTopUp()");
		return SUCCESS;
	}
	
	/**
	 * this method is used to do start day posting account
	 * @return
	 */
	public String startDayPostingAccount() {
		log.debug("->startDayPostingAccount()");
		apxCTXT = getApexContext();
		
		SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
		try {			
			// The bean is passed as bound from the form with no fields set here; apxCTXT is used
			// only for the error log.
			sgUnderWritingService.startDayPostingAccount(sgFilterVO);
		} catch (Exception e) {
			addActionError(getText("E_FICUW_SG_003"));
			log.error(apxCTXT.getWebOprId(), "SG", "accountingdate", e);
			log.debug("<-startDayPostingAccount()");
			return ERROR;
		}
		log.debug("<-startDayPostingAccount()");
		return SUCCESS;
	}
	
	/**
	 * this method is used to show top up Enquiry 
	 * @return
	 */
	public String showTopUpEnquiry(){
		log.debug("->showTopUpEnquiry()");
		log.debug("<-showTopUpEnquiry()");
		return SUCCESS;
	}
	
	/**
	 * this method is used for top up enquiry screen to show TopUp Enquiry list
	 * @return
	 */
	public String topUpEnquiry() {
		log.debug("->topUpEnquiry()");
		apxCTXT = getApexContext();
		// startRow is a page index, not a row number; it is multiplied by recordSize for the query
		// offset.
		int startRow = sgFilterVO.getStartRow();		
		// The search dates are captured before the loop because the loop reassigns sgFilterVO to
		// each result row.
		String topUpFrom=sgFilterVO.getTopUpFromDate();
		String topUpTo=sgFilterVO.getTopUpToDate();
		SGUnderWrittingService  sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
		try {	
			// With startRow 1 the query starts at offset 25 and returns at most 25 rows.
			enquiryList = sgUnderWritingService.topUpEnquiry(sgFilterVO,apxCTXT,startRow*recordSize,recordSize);
			for (Iterator it=enquiryList.iterator();it.hasNext();)
			  {
				// Each pass points the shared field at a result row, so after the loop it refers
				// to the last row, or stays unchanged when the page is empty.
				sgFilterVO=(SGFilterVO)it.next(); 
        	    // The raw top-up date is replaced in place by its display form.
        	    sgFilterVO.setTopUpDate(DateUtils.getFormattedDateString(sgFilterVO.getTopUpDate()));
        	    sgFilterVO.setTopUpFromDate(topUpFrom);
        	    // Copying the search range into each row keeps the screen's date fields filled
        	    // whichever row the field ends on.
        	    sgFilterVO.setTopUpToDate(topUpTo);
        	    // formatting the amounts for display
        	    sgFilterVO.setAfterBalanceBFAmount(Utils.getNumberFormat(sgFilterVO.getAfterBalanceBF()));
        	    sgFilterVO.setAfterBalanceCFAmount(Utils.getNumberFormat(sgFilterVO.getAfterBalanceCF()));
        	    sgFilterVO.setBeforeBalanceBFAmount(Utils.getNumberFormat(sgFilterVO.getBeforeBalanceBF()));
        	    sgFilterVO.setBeforeBalanceCFAmount(Utils.getNumberFormat(sgFilterVO.getBeforeBalanceCF()));
        	    // Each numeric amount is written to a separate string property, so the raw values
        	    // stay available on the row.
        	    sgFilterVO.setTopUpEnqAmount(Utils.getNumberFormat(sgFilterVO.getTopUpAmount()));    		 
			 }	
		} catch (Exception e) {
			addActionError(getText("E_FICUW_SG_004"));
			log.error(apxCTXT.getWebOprId(), "UW", "Top Up Enquiry", e);
			log.debug("<-topUpEnquiry()");
			return ERROR;
		}
		log.debug("<-topUpEnquiry()");
		return SUCCESS;
	}
	
	/**
	 * this method is used to get summary enquiry of postage usage
	 * @return
	 */
	public String summaryEnquiry() {
		log.debug("->summaryEnquiry()");
		apxCTXT = getApexContext();
		// Page index, turned into a row offset with recordSize as in topUpEnquiry.
		int startRow = sgFilterVO.getStartRow();		
		// Kept before the loop because the loop below reassigns sgFilterVO to each result row.
		Date  entryDatefrom = sgFilterVO.getFromDate();
		Date  entryDateTo=sgFilterVO.getToDate();
		SGUnderWrittingService  sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
		
		try {						
			// Offset startRow * recordSize, at most recordSize rows.
			summaryEnqList =sgUnderWritingService.getPostageUsageSummary(sgFilterVO,apxCTXT, startRow*recordSize,recordSize);
			for (Iterator it=summaryEnqList.iterator();it.hasNext();)
			{
				// As in topUpEnquiry, the shared field ends on the last result row; the search
				// dates are written back into every row so they remain on screen.
				sgFilterVO=(SGFilterVO)it.next();
				sgFilterVO.setPostagDate(DateUtils.getFormattedDateString(sgFilterVO.getPostagDate()));
				sgFilterVO.setFromDate(entryDatefrom);
				sgFilterVO.setToDate(entryDateTo);
				// formatting the amounts for display
				sgFilterVO.setLocalPostageAmount(Utils.getNumberFormat(sgFilterVO.getLocalPostage()));
				sgFilterVO.setOverseasPostageAmount(Utils.getNumberFormat(sgFilterVO.getOverseasPostage()));
				sgFilterVO.setTotalPostageAmount(Utils.getNumberFormat(sgFilterVO.getTotalPostage()));
				sgFilterVO.setBalanceCFAmount(Utils.getNumberFormat(sgFilterVO.getBalanceCF()));
				sgFilterVO.setAccumulatedBFAmount(Utils.getNumberFormat(sgFilterVO.getAccumulatedBF()));
				sgFilterVO.setAccumulatedCFAmount(Utils.getNumberFormat(sgFilterVO.getAccumulatedCF()));
				sgFilterVO.setBalanceBFAmount(Utils.getNumberFormat(sgFilterVO.getBalanceBF()));
			}
		} catch (Exception e) {
			addActionError(getText("E_FICUW_SG_005"));
			log.error(apxCTXT.getWebOprId(), "UW", "summaryenquiry", e);
			log.debug("<-summaryEnquiry()");
			return ERROR;
		}
		log.debug("<-summaryEnquiry()");
		return SUCCESS;
	}
	
	/**
	 * Confirming document dispatch for new document 
	 * @return
	 */
	public  String confirmNewDocDispatch() {
		apxCTXT = getApexContext();
		log.debug("->documentDispacthConfirm()");
		String status = "";
		// Lookup services are created up front; each is used only by the category branch that
		// needs it.
		IntegrationService oIntegrationService = IntegrationProxy.getIntegrationService();
		com.milador.fic.claims.services.IntegrationProxy cIntegrationProxy = new com.milador.fic.claims.services.IntegrationProxy();
		VoucherSearch 				  voucherSearch	  	      		= new VoucherSearch();
		List vochList										  = null;
		CoverNoteVO coverNoteVO 							  = null;
		
		
		try {
			// Built inside the try so a construction failure is reported as E_FICUW_SG_006.
			AccountsAdapter accountsAdapter = new AccountsAdapter("UW",apxCTXT);
			CoverNoteService 			  oCoverNoteService 	  			= UnderWritingProxy.getCoverNoteService();			
			// Categories are compared with equals on the category value, so a null category throws
			// and ends with E_FICUW_SG_006; a category not listed here skips validation and goes
			// straight to refresh and save.
			if(sgFilterVO.getCategory().equals("P")) {         // checking if the categoy is policy category
				// Both numbers empty gives one combined message; otherwise the first missing
				// number gets its own message.
				if(Utils.isEmpty(sgFilterVO.getPolNo()) && Utils.isEmpty(sgFilterVO.getEndtNo())) {    // checking whether polcy number and endorsement number is empty
					addActionError(getText("E_FICUW_SG_0030"));
					return ERROR;
				}	
				if(Utils.isEmpty(sgFilterVO.getPolNo()))   {     // checking if plicy number is empty  
					addActionError(getText("E_FICUW_SG_0011"));  
					return ERROR;  
				}
				if(Utils.isEmpty(sgFilterVO.getEndtNo())) {   // checking for endorsement number
					addActionError(getText("E_FICUW_SG_0029")); 
					return ERROR;
				}
				// The policy passes if it is found in either the master or the work-in-progress
				// store; it fails only when neither has it.
				if( !BusinessLogicUtil.isPolicyExistInMaster(sgFilterVO) && !BusinessLogicUtil.isPolicyExistInWip(sgFilterVO.getPolNo()) ) { // checking whether policy is valid or not
					addActionError(getText("E_FICUW_224"));
					return ERROR;
				} 
			} else if(sgFilterVO.getCategory().equals("Q")) { // checking if the categoy is quotation category
				// All three quotation parts empty gives one combined message before the
				// single-part checks.
				if(Utils.isEmpty(sgFilterVO.getQuotNo()) && Utils.isEmpty(sgFilterVO.getQuotEndtNo()) && Utils.isEmpty(sgFilterVO.getQuotOptNo()) ) {
					addActionError(getText("E_FICUW_SG_0032"));
					return ERROR;
				} 
				if(Utils.isEmpty(sgFilterVO.getQuotNo()))   {      //checking if quotation number is empty or not
					addActionError(getText("E_FICUW_SG_0012"));
					return ERROR;  
				}
				if(Utils.isEmpty(sgFilterVO.getQuotEndtNo())) {      //checking wheter endorsement number of quotation is empty or not
					addActionError(getText("E_FICUW_SG_0029")); 
					return ERROR;
				}
				if(Utils.isEmpty(sgFilterVO.getQuotOptNo())) {      //checking wheter option number of quotation is empty or not
					addActionError(getText("E_FICUW_SG_0031")); 
					return ERROR;
				}
				// The quotation must exist for the exact number, endorsement and option
				// combination.
				if( !oIntegrationService.isValidQuotationNo(sgFilterVO.getQuotNo(), sgFilterVO.getQuotEndtNo(),sgFilterVO.getQuotOptNo())) {    // checking whether quotation is valid or not
					addActionError(getText("E_FICUW_SG_0025"));
					return ERROR;
				} 
			} else if(sgFilterVO.getCategory().equals("CV")) {               // checking if the categoy is cover note category   
				if(Utils.isEmpty(sgFilterVO.getCovNoteNo()))  {     // checking whether cover note no is empty or not
					addActionError(getText("E_FICUW_SG_0013")); 
					return ERROR; 				
				}
				// The cover note must exist; a null result means not found.
				coverNoteVO = oCoverNoteService.findCoverNote(sgFilterVO.getCovNoteNo());    
				if(coverNoteVO == null) {
					addActionError(getText("E_FICUW_SG_0028")); 
					return ERROR;
				}	
			} else if(sgFilterVO.getCategory().equals("CL")) {   // checking if the categoy is claim category   
				if(Utils.isEmpty(sgFilterVO.getClaimNo()))  {
					addActionError(getText("E_FICUW_SG_0014")); 
					return ERROR; 
				}
				// The claim number must pass the claims integration check in the current context.
				if(!cIntegrationProxy.isValidClaim(apxCTXT, sgFilterVO.getClaimNo())) {
					addActionError(getText("E_FICUW_SG_0026")); 
					return ERROR;
				}	
			} else if(sgFilterVO.getCategory().equals("V")) {       // checking if the categoy is vocher category
				if(Utils.isEmpty(sgFilterVO.getVochNo()))  {
					addActionError(getText("E_FICUW_SG_0015")); 
					return ERROR;
				}
				
				voucherSearch.setVoucherNumber(sgFilterVO.getVochNo());      // setting the voucher search bean 
				// A voucher is accepted when the accounts search returns at least one match for
				// its number.
				vochList = accountsAdapter.findVoucherList(voucherSearch);
				if(vochList.size() == 0) {
					addActionError(getText("E_FICUW_SG_0027")); 
					return ERROR;
				}
			} else if(sgFilterVO.getCategory().equals("O")) {       // checking if the categoy is others category
				// The others category only needs a non-empty free-text reference.
				if(Utils.isEmpty(sgFilterVO.getOthers()))  {
					addActionError(getText("E_FICUW_SG_0016")); 
					return ERROR;
				}
			}
			// Fills dispatch date, payees, agent, client and motor group on sgFilterVO before
			// saving; its return value is not read here, and any errors it adds remain on the
			// action.
			refreshDocDispatch();     // Calling refershDocDispatch Method form Action class
			SGUnderWrittingService 		 sgUnderWritingService 	= (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");			
			// Numbers are drawn with the mode code as both arguments, e.g. POST uses
			// "POST","POST"; a mode not listed keeps whatever dispatch number the bean already
			// holds.
			if(sgFilterVO.getDispatchMode().equals("POST")) {  // Generating the dispatch number for the selected dispatch mode
				sgFilterVO.setDispatchNo(Utils.generateAppNumber("POST","POST"));
			} else if(sgFilterVO.getDispatchMode().equals("COUR")) {
				sgFilterVO.setDispatchNo(Utils.generateAppNumber("COUR","COUR"));
			} else if(sgFilterVO.getDispatchMode().equals("HAND")) {
				sgFilterVO.setDispatchNo(Utils.generateAppNumber("HAND","HAND"));
			} else if(sgFilterVO.getDispatchMode().equals("EMAI")) {
				sgFilterVO.setDispatchNo(Utils.generateAppNumber("EMAI","EMAI"));
			} else if(sgFilterVO.getDispatchMode().equals("FAXC")) {
				sgFilterVO.setDispatchNo(Utils.generateAppNumber("FAXC","FAXC"));
			}
			log.debug("policy No " + sgFilterVO.getPolNo() + "End No: " + sgFilterVO.getEndtNo() + "Payee "+  sgFilterVO.getPayee() + "Postage Amt " + sgFilterVO.getPostageAmt() +
					"City Code :" + sgFilterVO.getCityCode() + "Dispatch No: " + sgFilterVO.getDispatchNo());
			
			// The saving operator is recorded on the bean just before the save.
			sgFilterVO.setUserId(apxCTXT.getWebOprId());
			// A status of "true" from the service signals that the dispatch was not accepted, so
			// the action reports E_FICUW_SG_000 instead of success.
			status = sgUnderWritingService.confirmNewDocDispatch(sgFilterVO); 
			if(Utils.isNotEmpty(status) && status.equals("true"))   {
				log.error(apxCTXT.getWebOprId(), "UW", "LTA Abandon Batch", "E_FICUW_SG_000");
				addActionError(getText("E_FICUW_SG_000"));
				return ERROR;
			}
		} catch (Exception e) {
			// Any thrown error during validation, refresh or save ends here with E_FICUW_SG_006.
			addActionError(getText("E_FICUW_SG_006"));
			log.error(apxCTXT.getWebOprId(), "SG", "Mail Doc Dispatch", e);
			return ERROR;
		}
		log.debug("<-documentDispacthConfirm()");
		return SUCCESS;
	}
	
	/**
	 * Confirming the document dispatch for ammendment
	 * @return
	 */
	public String confirmAmendDocDispatch() {	
		// Runs the same category checks as confirmNewDocDispatch but does not draw a dispatch
		// number; the bean keeps the number loaded by defaultDispatchForAmend.
		apxCTXT = getApexContext();
		log.debug("->confirmAmendDocDispatch()");
		IntegrationService oIntegrationService = IntegrationProxy.getIntegrationService();
		com.milador.fic.claims.services.IntegrationProxy cIntegrationProxy = new com.milador.fic.claims.services.IntegrationProxy();
		VoucherSearch 				  voucherSearch	  	      		= new VoucherSearch();
		List vochList										  = null;
		CoverNoteVO coverNoteVO 							  = null;		
		try {		
			AccountsAdapter accountsAdapter = new AccountsAdapter("UW",apxCTXT);
			CoverNoteService 			  oCoverNoteService 	  			= UnderWritingProxy.getCoverNoteService();
			
			if(sgFilterVO.getCategory().equals("P")) {         // checking if the categoy is policy category
				if(Utils.isEmpty(sgFilterVO.getPolNo()) && Utils.isEmpty(sgFilterVO.getEndtNo())) {    // checking whether polcy number and endorsement number is empty
					addActionError(getText("E_FICUW_SG_0030"));
					return ERROR;
				}		
							
				if(Utils.isEmpty(sgFilterVO.getPolNo()))   {     // checking if plicy number is empty  
					addActionError(getText("E_FICUW_SG_0011"));  
					return ERROR;  
				}
				if(Utils.isEmpty(sgFilterVO.getEndtNo())) {   // checking for endorsement number
					addActionError(getText("E_FICUW_SG_0029")); 
					return ERROR;
				}
				if( !BusinessLogicUtil.isPolicyExistInMaster(sgFilterVO) && !BusinessLogicUtil.isPolicyExistInWip(sgFilterVO.getPolNo())) { // checking whether policy is valid or not
					addActionError(getText("E_FICUW_224"));
					return ERROR;
				} 
			} else if(sgFilterVO.getCategory().equals("Q")) {  // checking if the categoy is quotation category
				if(Utils.isEmpty(sgFilterVO.getQuotNo()) && Utils.isEmpty(sgFilterVO.getQuotEndtNo()) && Utils.isEmpty(sgFilterVO.getQuotOptNo()) ) {
					addActionError(getText("E_FICUW_SG_0032"));
					return ERROR;
				} 
				
				if(Utils.isEmpty(sgFilterVO.getQuotNo())) {
					addActionError(getText("E_FICUW_SG_0012"));
					return ERROR;  
				}
				if(Utils.isEmpty(sgFilterVO.getQuotEndtNo())) {     
					addActionError(getText("E_FICUW_SG_0029")); 
					return ERROR;
				}
				if(Utils.isEmpty(sgFilterVO.getQuotOptNo())) {
					addActionError(getText("E_FICUW_SG_0031")); 
					return ERROR;
				}
				if( !oIntegrationService.isValidQuotationNo(sgFilterVO.getQuotNo(), sgFilterVO.getQuotEndtNo(),sgFilterVO.getQuotOptNo())) {
					addActionError(getText("E_FICUW_SG_0025"));
					return ERROR;
				} 
			} else if(sgFilterVO.getCategory().equals("CV")) {
				if(Utils.isEmpty(sgFilterVO.getCovNoteNo()))  {
					addActionError(getText("E_FICUW_SG_0013")); 
					return ERROR; 				
				}
				coverNoteVO = oCoverNoteService.findCoverNote(sgFilterVO.getCovNoteNo());
				if(coverNoteVO == null) {
					addActionError(getText("E_FICUW_SG_0028")); 
					return ERROR;
				}	
			} else if(sgFilterVO.getCategory().equals("CL")) {
				if(Utils.isEmpty(sgFilterVO.getClaimNo()))  {
					addActionError(getText("E_FICUW_SG_0014")); 
					return ERROR; 
				}
				if(!cIntegrationProxy.isValidClaim(apxCTXT, sgFilterVO.getClaimNo())) {
					addActionError(getText("E_FICUW_SG_0026")); 
					return ERROR;
				}	
			} else if(sgFilterVO.getCategory().equals("V")) {
				if(Utils.isEmpty(sgFilterVO.getVochNo()))  {
					addActionError(getText("E_FICUW_SG_0015")); 
					return ERROR;
				}
				voucherSearch.setVoucherNumber(sgFilterVO.getVochNo());
				vochList = accountsAdapter.findVoucherList(voucherSearch);
				if(vochList.size() == 0) {
					addActionError(getText("E_FICUW_SG_0027")); 
					return ERROR;
				}
			} else if(sgFilterVO.getCategory().equals("O")) {
				if(Utils.isEmpty(sgFilterVO.getOthers()))  {
					addActionError(getText("E_FICUW_SG_0016")); 
					return ERROR;
				}
			}			
						
			// Recomputes derived dispatch fields before saving the amendment; the return value is
			// not checked.
			refreshDocDispatch();   // Calling refershDocDispatch Method form Action class 			
			SGUnderWrittingService 		 sgUnderWritingService 	= (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
			log.debug(sgFilterVO.getPolNo()+ " " + sgFilterVO.getEndtNo() + " " + sgFilterVO.getPayee() + " "+ sgFilterVO.getPostageAmt());
			sgFilterVO.setUserId(apxCTXT.getWebOprId());
			// As with a new dispatch, a status of "true" means the service did not accept the
			// amendment.
			String status = sgUnderWritingService.confirmAmendDocDispatch(sgFilterVO);
			
			if(Utils.isNotEmpty(status) && status.equals("true"))   {
				log.error(apxCTXT.getWebOprId(), "UW", "Mail Amend Confirm","E_FICUW_SG_000");
				addActionError(getText("E_FICUW_SG_000"));				
				return ERROR;
			}
		} catch (Exception e) {
			// Thrown errors report E_FICUW_SG_0010, distinct from the new-dispatch message.
			addActionError(getText("E_FICUW_SG_0010"));
			log.error(apxCTXT.getWebOprId(), "SG","Mail Amend Confirm", e);
			return ERROR;
		}
		log.debug("<-documentDispacthConfirm()");
		return SUCCESS;
	}
	
	/**
	 * Validates the transaction of the selected category and refreshes the dispatch details
	 * such as dispatch date, payees, agent and client
	 * @return
	 */
	public String refreshDocDispatch() {
		// Can run alone from the screen's refresh button or inside the two confirm actions; in
		// both cases it validates again before loading data.
		apxCTXT = getApexContext();
		SGFilterVO sFilterVO = null;
		IntegrationService oIntegrationService = IntegrationProxy.getIntegrationService();
		com.milador.fic.claims.services.IntegrationProxy cIntegrationProxy = new com.milador.fic.claims.services.IntegrationProxy();
		VoucherSearch 				  voucherSearch	  	      		= new VoucherSearch();
		List vochList										  = null;
		CoverNoteVO coverNoteVO 							  = null;
		// Line of business code returned by findLOB for the chosen product; it stays empty for
		// package products.
		String lobFlag = "";

		HashMap hmFilerMap = new HashMap();
		Collection temppayCodeCollection = null;
		String payeeCode = "";
		String payeeDiscription = "";
		SGIntegrationProxy integrationProxy = new SGIntegrationProxy();
		log.debug("->refreshDocDispatch()");
		
		try {	
			AccountsAdapter accountsAdapter = new AccountsAdapter("UW",apxCTXT);
			CoverNoteService 			  oCoverNoteService 	  			= UnderWritingProxy.getCoverNoteService();
			// Checks here match the confirm actions except that the others category is not
			// validated and policy and cover note entries also set the motor group.
			if(sgFilterVO.getCategory().equals("Q")) {
				if(Utils.isEmpty(sgFilterVO.getQuotNo()) && Utils.isEmpty(sgFilterVO.getQuotEndtNo()) && Utils.isEmpty(sgFilterVO.getQuotOptNo()) ) {
					addActionError(getText("E_FICUW_SG_0032"));
					return ERROR;
				} 
				if(Utils.isEmpty(sgFilterVO.getQuotNo()))   {
					addActionError(getText("E_FICUW_SG_0012"));
					return ERROR;  
				}
				if(Utils.isEmpty(sgFilterVO.getQuotEndtNo())) {     
					addActionError(getText("E_FICUW_SG_0029")); 
					return ERROR;
				}
				if(Utils.isEmpty(sgFilterVO.getQuotOptNo())) {
					addActionError(getText("E_FICUW_SG_0031")); 
					return ERROR;
				}
				if( !oIntegrationService.isValidQuotationNo(sgFilterVO.getQuotNo(), sgFilterVO.getQuotEndtNo(),sgFilterVO.getQuotOptNo())) {
					addActionError(getText("E_FICUW_SG_0025"));
					return ERROR;
				} 
			} else if(sgFilterVO.getCategory().equals("P")) {
				if(Utils.isEmpty(sgFilterVO.getPolNo()) && Utils.isEmpty(sgFilterVO.getEndtNo())) {
					addActionError(getText("E_FICUW_SG_0030"));
					return ERROR;
				}				
				if(Utils.isEmpty(sgFilterVO.getPolNo()))   {
					addActionError(getText("E_FICUW_SG_0011"));
					return ERROR;  
				}
				if(Utils.isEmpty(sgFilterVO.getEndtNo())) {     
					addActionError(getText("E_FICUW_SG_0029")); 
					return ERROR;
				}		
				
				if( !BusinessLogicUtil.isPolicyExistInMaster(sgFilterVO) && !BusinessLogicUtil.isPolicyExistInWip(sgFilterVO.getPolNo())) {
					addActionError(getText("E_FICUW_224"));
					return ERROR;
				}
				// For a non-package product, LOB "1" sets motor group "Y" with item "00001", "2"
				// sets "N" and any other value sets "O"; package products and an empty product
				// code leave motor group unchanged.
				if(Utils.isNotEmpty(sgFilterVO.getPrdCode())) {
					boolean flag = BusinessLogicUtil.isPackageProduct(sgFilterVO.getPrdCode());
					if(!flag) { // Product is not package
						lobFlag = BusinessLogicUtil.findLOB(sgFilterVO.getPrdCode());					
						if(lobFlag.equals("1")) {  // Motor
							sgFilterVO.setMotorGroup("Y");
							sgFilterVO.setItemNo("00001");
						} else if(lobFlag.equals("2")) { // Non Motor
							sgFilterVO.setMotorGroup("N");
						} else { // Others
							sgFilterVO.setMotorGroup("O");
						}
					}
				}
			} else if(sgFilterVO.getCategory().equals("CL")) {
				if(Utils.isEmpty(sgFilterVO.getClaimNo()))  {
					addActionError(getText("E_FICUW_SG_0014")); 
					return ERROR; 
				}
				if(!cIntegrationProxy.isValidClaim(apxCTXT, sgFilterVO.getClaimNo())) {
					addActionError(getText("E_FICUW_SG_0026")); 
					return ERROR;
				}	
			} else if(sgFilterVO.getCategory().equals("V")) {
				if(Utils.isEmpty(sgFilterVO.getVochNo()))  {
					addActionError(getText("E_FICUW_SG_0015")); 
					return ERROR;
				}	
				voucherSearch.setVoucherNumber(sgFilterVO.getVochNo());
				vochList = accountsAdapter.findVoucherList(voucherSearch);
				if(vochList.size() == 0) {
					addActionError(getText("E_FICUW_SG_0027")); 
					return ERROR;
				}
			} else if(sgFilterVO.getCategory().equals("CV")) {
				if(Utils.isEmpty(sgFilterVO.getCovNoteNo()))  {
					addActionError(getText("E_FICUW_SG_0013")); 
					return ERROR; 				
				}
				coverNoteVO = oCoverNoteService.findCoverNote(sgFilterVO.getCovNoteNo());
				if(coverNoteVO == null) {
					addActionError(getText("E_FICUW_SG_0028")); 
					return ERROR;
				}	
				// Same grouping as for policies, but from the cover note product code and without
				// setting an item number.
				if(Utils.isNotEmpty(sgFilterVO.getCoverNoteProdCd())) {
					boolean flag = BusinessLogicUtil.isPackageProduct(sgFilterVO.getCoverNoteProdCd());
					if(!flag) { // Product is not package
						lobFlag = BusinessLogicUtil.findLOB(sgFilterVO.getCoverNoteProdCd());					
						if(lobFlag.equals("1")) {  // Motor
							sgFilterVO.setMotorGroup("Y");								
						} else if(lobFlag.equals("2")) { // Non Motor
							sgFilterVO.setMotorGroup("N");
						} else { // Others
							sgFilterVO.setMotorGroup("O");
						}
					}
				}
			} 
			SGUnderWrittingService 		 sgUnderWritingService 	= (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");  
			// The service result supplies agent, client and registration number for the chosen
			// transaction; it may be null, in which case those fields keep their current values.
			SGFilterVO oSGFilterVO = sgUnderWritingService.refreshDocDispatch(sgFilterVO);
			
			// Fetching the current entry date as dispatch date for POST
			if(sgFilterVO.getDispatchMode().equals("POST")) {    
				// The current date from the service becomes the dispatch date for POST only; other
				// modes keep the dispatch date as entered.
				sFilterVO = sgUnderWritingService.getCurrentEntryDate(sgFilterVO);
				if(sFilterVO !=null) {
					sgFilterVO.setDispatchDate(DateUtils.getFormattedDateString(sFilterVO.getCurrDate()));
				}
			}
			
			
			// Claim payees are added to the shared payee list; since the list is not cleared, a
			// second refresh on the same action instance appends the same payees again.
			if(sgFilterVO.getCategory().equals("CL")) {
				hmFilerMap.put("CLAIM_NO", sgFilterVO.getClaimNo());
				log.debug("Claim No:" + sgFilterVO.getClaimNo());
				temppayCodeCollection = integrationProxy.getPayees(hmFilerMap, apxCTXT);
				for (Iterator iter = temppayCodeCollection.iterator(); iter.hasNext();) {
					payeeCode = (String) iter.next();
					// An empty party name leaves the bare code as the entry, so a code with no
					// party record is still selectable.
					payeeDiscription = BusinessLogicUtil.getPartyName(payeeCode);
					if (Utils.isNotEmpty(payeeDiscription)) {
						payeeCodeCollection.add(payeeCode + "-" + payeeDiscription);
					} else {
						payeeCodeCollection.add(payeeCode);
					}
				}
			}			
			
			// Setting agent and client code
			if(oSGFilterVO != null) {
				log.debug(oSGFilterVO.getAgentCode() + " " + oSGFilterVO.getClientCode());
				// The registration number is copied only for policy entries, and only when the
				// service returned one.
				if(sgFilterVO.getCategory().equals("P")){
					if(Utils.isNotEmpty(oSGFilterVO.getRegdNo()))
						sgFilterVO.setRegdNo(oSGFilterVO.getRegdNo());
				}
				// Agent and client codes are overwritten from the service result, and their
				// display names are looked up as party names.
				sgFilterVO.setAgentCode(oSGFilterVO.getAgentCode());
				sgFilterVO.setAgentName(BusinessLogicUtil.getPartyName(oSGFilterVO.getAgentCode()));
				sgFilterVO.setClientCode(oSGFilterVO.getClientCode());
				sgFilterVO.setClientName(BusinessLogicUtil.getPartyName(oSGFilterVO.getClientCode()));				
			
				
			}			
		} catch (Exception e) {
			addActionError(getText("E_FICUW_SG_007"));  
			log.error(apxCTXT.getWebOprId(), "SG", "Refresh Dispatch Doc", e);
			return ERROR;
		}
		// Set only on success; every early ERROR return leaves the refresh flag as it was.
		sgFilterVO.setRefreshFlag("true");
		log.debug("<-refreshDocDispatch()");
		return SUCCESS;
	}
	
	/**
	 * Defualting method for "Document Dispatch Amend Screen",
	 * Fetching Data for all other field except payment field
	 * @return
	 */
	public String defaultDispatchForAmend() {
		apxCTXT = getApexContext();
		HashMap hmFilerMap = new HashMap();
		Collection temppayCodeCollection = null;
		String payeeCode = "";
		String payeeDiscription = "";
		SGIntegrationProxy integrationProxy = new SGIntegrationProxy();
		log.debug("->defaultDispatchForAmend()");
		// Checked before any service call, since the dispatch number is the key that loads the
		// record.
		if(Utils.isEmpty(sgFilterVO.getDispatchNo())) {
			addActionError(getText("E_FICUW_SG_0017"));
			return ERROR;
		}
		try {
			SGUnderWrittingService 		 sgUnderWritingService 	= (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
			// The bound bean is replaced by the stored dispatch; a null result means no dispatch
			// exists for that number.
			sgFilterVO = (SGFilterVO) sgUnderWritingService.defaultDispatchForAmend(sgFilterVO);
			if(sgFilterVO == null) {
				addActionError(getText("E_FICUW_SG_0021"));
				return ERROR;
			}
			// A null result means the dispatch is closed and cannot be amended.
			SGFilterVO filterVO = (SGFilterVO)sgUnderWritingService.isDispatchClosed(sgFilterVO); // Checking whether amendment of the dispatch is allowed or not
			
			if(filterVO == null) { // Dispatch has been closed, No amendment is possible.
				// The message wraps the dispatch number between the text of two message keys.
				addActionError(getText("E_FICUW_SG_0034")+ " " + sgFilterVO.getDispatchNo() + getText("E_FICUW_SG_0035"));
				return ERROR;
			}
			
			// The module id picks the category and which field receives the stored transaction
			// number.
			if(sgFilterVO.getModuleId().equals("UW")) {
				// A policy transaction of 19 or more characters is split as 16 for the policy
				// number and 3 for the endorsement; a shorter one becomes the policy number with
				// no endorsement set.
				if(sgFilterVO.getTransactionNo().length() >= 19) {
					sgFilterVO.setPolNo(sgFilterVO.getTransactionNo().substring(0,16));
					sgFilterVO.setEndtNo(sgFilterVO.getTransactionNo().substring(16,19));
				} else {
					sgFilterVO.setPolNo(sgFilterVO.getTransactionNo());
				}
				sgFilterVO.setCategory("P");	
			} else if(sgFilterVO.getModuleId().equals("QUOT")) {
				// A quotation transaction of 16 or more characters splits 10, 3 and 3 into
				// quotation, endorsement and option numbers; a shorter one fills only the
				// quotation number.
				if(sgFilterVO.getTransactionNo().length() >= 16) {
					sgFilterVO.setQuotNo(sgFilterVO.getTransactionNo().substring(0,10));
					sgFilterVO.setQuotEndtNo(sgFilterVO.getTransactionNo().substring(10,13));
					sgFilterVO.setQuotOptNo(sgFilterVO.getTransactionNo().substring(13,16));
				} else {
					sgFilterVO.setQuotNo(sgFilterVO.getTransactionNo());
				}
				sgFilterVO.setCategory("Q");
			} else if(sgFilterVO.getModuleId().equals("CVNT")) {
				// Cover note, claim, voucher and other module ids use the whole transaction number
				// unsplit.
				sgFilterVO.setCovNoteNo(sgFilterVO.getTransactionNo());
				sgFilterVO.setCategory("CV");
			} else if(sgFilterVO.getModuleId().equals("CLM")) {
				sgFilterVO.setClaimNo(sgFilterVO.getTransactionNo());
				sgFilterVO.setCategory("CL");
			} else if(sgFilterVO.getModuleId().equals("ACNT")) {
				sgFilterVO.setVochNo(sgFilterVO.getTransactionNo());
				sgFilterVO.setCategory("V");
			} else if(sgFilterVO.getModuleId().equals("OTHR")) {
				sgFilterVO.setOthers(sgFilterVO.getTransactionNo());
				sgFilterVO.setCategory("O");
			} 
			// The balance amount starts equal to the stored postage amount.
			sgFilterVO.setBalanceAmount(sgFilterVO.getPostageAmt());
			// Marks the bean as loaded for amendment.
			sgFilterVO.setFlag("true");
			log.debug(sgFilterVO.getAgentCode() + " " + sgFilterVO.getClientCode());
			// Party names are looked up only when the stored codes are not empty.
			if(Utils.isNotEmpty(sgFilterVO.getAgentCode())) {
				 sgFilterVO.setAgentCode(sgFilterVO.getAgentCode());
				 sgFilterVO.setAgentName(BusinessLogicUtil.getPartyName(sgFilterVO.getAgentCode()));
			}
			if(Utils.isNotEmpty(sgFilterVO.getClientCode())) {
				 sgFilterVO.setClientCode(sgFilterVO.getClientCode());
				 sgFilterVO.setClientName(BusinessLogicUtil.getPartyName(sgFilterVO.getClientCode()));
					
			}
			// Claim payees are appended to the shared payee list as "code-name", or as the bare
			// code when no name is found.
			if(sgFilterVO.getCategory().equals("CL")) {
				hmFilerMap.put("CLAIM_NO", sgFilterVO.getClaimNo());
				log.debug("Claim No:" + sgFilterVO.getClaimNo());
				temppayCodeCollection = integrationProxy.getPayees(hmFilerMap, apxCTXT);
				for (Iterator iter = temppayCodeCollection.iterator(); iter.hasNext();) {
					payeeCode = (String) iter.next();
					payeeDiscription = BusinessLogicUtil.getPartyName(payeeCode);
					if (Utils.isNotEmpty(payeeDiscription)) {
						payeeCodeCollection.add(payeeCode + "-" + payeeDiscription);
					} else {
						payeeCodeCollection.add(payeeCode);
					}
				}
			}
			// Descriptio Retriving For Dispatch Mode & Dispatch Document
			if(Utils.isNotEmpty(sgFilterVO.getDispatchMode())) {
				 // The dispatch mode description uses the same lookup code as the dispatch
				 // screens; the document type uses its own code.
				 log.debug("Dispatch Mode:" + sgFilterVO.getDispatchMode());
				 sgFilterVO.setDispatchModeDesc(AuxillaryDC.getAuxDesc("76", sgFilterVO.getDispatchMode(), apxCTXT));
				 log.debug("Dispatch Mode:" + sgFilterVO.getDispatchModeDesc());
			}
			if(Utils.isNotEmpty(sgFilterVO.getDispatchDoc())) {
				 log.debug("Dispatch Doc:" + sgFilterVO.getDispatchDoc());
				 sgFilterVO.setDispatchDocDesc(AuxillaryDC.getAuxDesc("77", sgFilterVO.getDispatchDoc(), apxCTXT));					 
				 log.debug("Dispatch Doc:" + sgFilterVO.getDispatchDocDesc());
			 }
		} catch (Exception e) {
			addActionError(getText("E_FICUW_SG_008"));
			log.error(apxCTXT.getWebOprId(), "SG", "Mail Default Dispatch", e);
			return ERROR;
		}
		log.debug("<-defaultDispatchForAmend()");
		return SUCCESS;
	}
	
	/**
	 * This method is used to display Dispatch No PickList For Mail Doc Dispatch Amend
	 * @return
	 */
	public String showMailDispatchNoPickList() {
		log.debug("->showMailDispatchNoPickList()");		
		// Hides the result list until a search has run.
		setDisplay(false);
		log.debug("<-showMailDispatchNoPickList()");
		return SUCCESS;		
	}
	
	/**
	 * method is used to getting picklist of  opean DocumentNo's while clicking pickList icon
	 * @return
	 */
    public String getDocumentNoList(){
    	log.debug("->getDocumentNoList()");	
    	apxCTXT = getApexContext();
	     try{	    
	    	// Set before the query, so the result area is shown even when the query then fails.
	    	setDisplay(true);	    	 
			SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
			// Offset startRow * recordSize, at most recordSize dispatch numbers per page.
			colDocumentNoList = sgUnderWritingService.getDocumentNoList(sgFilterVO, ((sgFilterVO.getStartRow())*recordSize), recordSize);
			for(Iterator iter = colDocumentNoList.iterator();iter.hasNext();) {
				// This local variable shadows the field, so the bound form bean is not replaced
				// while dates are reformatted in place.
				SGFilterVO sgFilterVO = (SGFilterVO)iter.next();
				sgFilterVO.setDispatchDate(DateUtils.getFormattedDateString(sgFilterVO.getDispatchDate()));
			}
			log.debug("colDocumentNoList"+colDocumentNoList.size());
	    } catch(Exception e) {
	    	log.error(apxCTXT.getWebOprId(), "SG", "Mail DispacthNo PickList", e);
	    	addActionError(getText("E_FICUW_SG_009"));
	    	log.debug("<-getMOMBatchPickList()");
	    	return ERROR;
	    }	
	    log.debug("<-getDocumentNoList()");
	    return SUCCESS;
	}
    
    /**
     * this method is used to generate monthly docket report after clicking the create report button
     * @return
     */
    public String generatedFrasgingDocket(){
    	log.debug("->generatedFrasgingDocket()");
    	apxCTXT = getApexContext();
    	
    	try {
    		
	    	// True while no stored row has matched the current day slot.
	    	boolean flag =  true;
	    	String j = "";
	    	Collection  sgFilterVoCollection = new ArrayList();
	        String month = "";
	        String year = "";
	        SGFilterVO oSGFilterVO = null;
	        GregorianCalendar cal = new GregorianCalendar();
	        // Report client built from the configured primary and secondary report servers.
	        DFClientProxy oDFClientProxy =  new DFClientProxy(Utils.getDfPrimaryServer(),Utils.getDfSecondaryServer());
		 	SGReportFilterVO	sgReportFilterVO = new SGReportFilterVO();	
			SGUnderWrittingService 		 sgUnderWritingService 	= (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");	
			
	        log.debug("Date :" + sgFilterVO.getFromdaterange());
			// The month input is required; an empty value stops with E_FICUW_SG_0023.
			if(Utils.isEmpty(sgFilterVO.getFromdaterange())) {  
				addActionError(getText("E_FICUW_SG_0023"));
				return ERROR;
			} else {
				// Expects "M/YYYY" or "MM/YYYY"; "3/2024" gives month "03" and year "2024". Any
				// other shape leaves month empty, which fails in parseInt below and ends with
				// E_FICUW_SG_0022.
				String dateArray[] = sgFilterVO.getFromdaterange().split("/");
				if (dateArray.length == 2) {
					month = dateArray[0].length() == 1 ? "0" + dateArray[0] : dateArray[0];
					year = dateArray[1];
				}
			}
			log.debug("Month : Year :" + month + year);
			 		
			// Months outside 1 to 12 stop with E_FICUW_SG_0024.
			if(Integer.parseInt(month) < 1 || Integer.parseInt(month) >12){
				addActionError(getText("E_FICUW_SG_0024"));// The entered month is not valid.
				return ERROR;
			} else if(month.equals("01") || month.equals("1") || month.equals("03") || month.equals("3") || month.equals("05") || month.equals("5") || month.equals("07") || month.equals("7") || month.equals("08") || month.equals("8") || month.equals("10") || month.equals("12")) {
				sgFilterVO.setFromDate(DateUtils.getUtilDate("01"+"/"+month+"/"+year));
				sgFilterVO.setToDate(DateUtils.getUtilDate("31"+"/"+month+"/"+year));
			} else if(month.equals("04") || month.equals("4") || month.equals("06") || month.equals("6") || month.equals("09") || month.equals("9") || month.equals("11")){
				sgFilterVO.setFromDate(DateUtils.getUtilDate("01"+"/"+month+"/"+year));
				sgFilterVO.setToDate(DateUtils.getUtilDate("30"+"/"+month+"/"+year));
			} else  if(month.equals("02") || month.equals("2")) {
				if(cal.isLeapYear(Integer.parseInt(year))) {
					sgFilterVO.setFromDate(DateUtils.getUtilDate("01"+"/"+month+"/"+year));
					sgFilterVO.setToDate(DateUtils.getUtilDate("29"+"/"+month+"/"+year));
				} else{
					sgFilterVO.setFromDate(DateUtils.getUtilDate("01"+"/"+month+"/"+year));
					sgFilterVO.setToDate(DateUtils.getUtilDate("28"+"/"+month+"/"+year));
				}
			}
				
			// Rows for the month's date range, each carrying its postage date in fromDate.
			Collection 	 tempsgFilterVoCollection = sgUnderWritingService.findMonthilyFrasgingDocket(sgFilterVO);
			log.debug("sgFilterVoCollection" + tempsgFilterVoCollection.size());
			// An empty month stops with NoRecordsFound.err instead of producing an empty report.
			if(tempsgFilterVoCollection.size()== 0) {
				addActionError(getText("NoRecordsFound.err"));
				return ERROR;
			} else {
				// Builds one slot per day from 1 to 31: every row dated that day is added, or one
				// empty bean if none, so the result has at least 31 entries and days past a short
				// month's end, such as 29 to 31 February 2023, are blank.
				for(int i=1; i<=31;i++) {
					for(Iterator iter = tempsgFilterVoCollection.iterator();iter.hasNext();) {
						oSGFilterVO = (SGFilterVO)iter.next();
						// Zero-pads the day so it matches the dd part of the row's formatted date,
						// e.g. 7 becomes "07".
						if(i<=9){
							j = "0"+ i;
						} else{
							j = String.valueOf(i);
						}
						// The slot key is a zero-padded day plus the zero-padded month and the year.
						// For example, input "3/2024" or "03/2024" gives keys "01/03/2024" through
						// "31/03/2024".
						if(DateUtils.convertDateToPattern(oSGFilterVO.getFromDate(), "dd/MM/yyyy").equals(j+"/"+month+"/"+year)) {
							sgFilterVoCollection.add(oSGFilterVO);
							flag = false;
						} 
					}
					if(flag) {
						//Adding Empty Object to the Collection
						sgFilterVoCollection.add(new SGFilterVO());
					}
					flag = true;					
				}
			}
			// Only logs each slot; the collection is not changed here.
			if(sgFilterVoCollection.size() != 0 && sgFilterVoCollection != null) {
				for(Iterator iter = sgFilterVoCollection.iterator();iter.hasNext();) {
					oSGFilterVO = (SGFilterVO)iter.next();
					log.debug("Dispatch Date " + oSGFilterVO.getFromDate() + " Local Postage :" + oSGFilterVO.getLocalPostage() +  " Overseas Postage " +  oSGFilterVO.getOverseasPostage() + " Total Postage "
							+ oSGFilterVO.getTotalPostage() + " Accumulated C/F "+ oSGFilterVO.getAccumulatedCF());
				}
			}
			
			sgReportFilterVO.setSGFilterVOCollection(sgFilterVoCollection); 		
			// Company name and address come from the configured ceding company; any failure inside
			// is only logged, so the report can still be generated without them.
			getCompanyDetails(sgReportFilterVO);
			sgReportFilterVO.setYear(year);
			
			if(month != null) {				
				// Turns month "03" into index 2 of the default-locale month names, e.g. "March" in
				// English.
				sgReportFilterVO.setMonth(new DateFormatSymbols().getMonths()[Integer.parseInt(month) - 1]);
				log.debug("Month :" + sgReportFilterVO.getMonth());
			}
			// The service returns the balance carried forward for the report month; a null result
			// leaves it unset on the report.
			SGReportFilterVO 	reportFilterVO = sgUnderWritingService.findbalanceCarriedForward(sgReportFilterVO);   // Finding Balance Carried Froward Amount
			if(reportFilterVO != null) {
				sgReportFilterVO.setBalCarriedForward(reportFilterVO.getBalCarriedForward());
			}
			
			 log.debug("year :" + sgReportFilterVO.getYear());
			 log.debug("month :" + sgReportFilterVO.getMonth());
			 log.debug("balCarriedForward :" + sgReportFilterVO.getBalCarriedForward());
		     log.debug("Company Name :" + sgReportFilterVO.getCompanyName());
			 log.debug("Doc Id :" + FICConfigUtils.getConfigProp("FICUW", "FICUW/Mailing_Sys_Doc_Id"));
			 // The report template id is read from configuration; the name returned by the report
			 // client is kept in fileName for the view.
			 fileName = oDFClientProxy.generateReport(FICConfigUtils.getConfigProp("FICUW", "FICUW/Mailing_Sys_Doc_Id"), sgReportFilterVO);   // Calling Report Lib to generating reports
			 log.debug("Generated Value" + fileName);
    	} catch (DFException e) {
    		// Report client and I/O failures show E_FICUW_SG_0043; every other error, including
    		// bad month input, shows E_FICUW_SG_0022.
    		log.error("Error While Generating Frasging Docket Report","" + fileName + "File Not Found", e);
			addActionError(getText("E_FICUW_SG_0043"));
			return ERROR;			
		}
		catch (IOException e) {
			log.error("Error While Generating Frasging Docket Report","" + fileName + "Error", e);
			addActionError(getText("E_FICUW_SG_0043"));			
			return ERROR;
		} catch(Exception e) {
			log.error(apxCTXT.getWebOprId(), "SG", "Mail Monthly Docket Report", e);
	    	addActionError(getText("E_FICUW_SG_0022"));
	    	log.debug("<-generatedFrasgingDocket()");
	    	return ERROR;
		}
    	log.debug("<-generatedFrasgingDocket()");
		return SUCCESS;
	}
	
	    
    /**
     * this method is used to get company details 
     * @param sgReportFilterVO
     */
    private void getCompanyDetails(SGReportFilterVO sgReportFilterVO) {
		log.debug("-> getCompanyDetails()");
		PartyVO 			partyVO = null;
		String 				fileName  = null;		
		String 				strValue = null;
		Properties 			properties = new Properties();		
		try {			
			// The properties file name is fixed and read from the configured file path directory.
			fileName = "FICUW_SINGRE_Reports.properties";
			log.debug("File Name ::" + fileName);
			String filePath = FICConfigUtils.getConfigProp("FICUW", "FICUW/FilePath") + fileName;
			log.debug("File Path ::" + filePath);			
			// Closed in finally so the stream is released even when load fails.
			FileInputStream fis = new FileInputStream(filePath);
			try {
				properties.load(fis);
			} finally {
				fis.close();
			}
			// An empty CEDING_COMPANY value leaves all company fields on the report unset.
			strValue = properties.getProperty("CEDING_COMPANY");
			log.debug("VALUE :: " + strValue);
			if(Utils.isNotEmpty(strValue)) {
				log.debug("Ceding Company Code ::" + strValue);
				// The company code is set even if no party is found, but name, address, phone and
				// fax are copied only from a found party.
				partyVO = BusinessLogicUtil.getPartyVO(strValue);
				sgReportFilterVO.setCompanyCode(strValue);
				if(partyVO != null) {
					sgReportFilterVO.setCompanyName(partyVO.getName()); // Displaying Company Name					
					sgReportFilterVO.setAddressLine1(partyVO.getAddressLine1()); // Displaying CompAddressName
					sgReportFilterVO.setAddressLine2(partyVO.getAddressLine2());
					sgReportFilterVO.setAddressLine3(partyVO.getAddressLine3());
					sgReportFilterVO.setAddressLine4(partyVO.getAddressLine4());
					sgReportFilterVO.setAddressCity(partyVO.getAddressCity());
					sgReportFilterVO.setAddressCountry(partyVO.getAddressCountry());
					sgReportFilterVO.setAddressZip(partyVO.getAddressZip());
					sgReportFilterVO.setPhone(partyVO.getPhone());
					sgReportFilterVO.setFax(partyVO.getOfficeFax());
				}				
			}
		} catch(RefreshException e) {
			// Each failure is only logged and the method returns normally, so report generation
			// continues.
			log.error("Error While Getting Company Detail","Invalid party code" + strValue, e);
		} catch (FileNotFoundException e) {
			log.error("Error While Getting Company Details","" + fileName + "File Not Found", e);
		} catch (IOException e) {
			log.error("Error While Getting Company Detail","" + fileName + "Error", e);
		} catch (Exception e) {
			log.error("Error While GGetting Company Detail","" + fileName + "Error", e);
		}
		log.debug("-> getCompanyDetails()");
	}
    
    /**
     * Returns SUCCESS with no processing.
     */
    public String doAmend() {
    	return SUCCESS;
    }

	/** Getting  for APXCTXT
	 * @return apxCTXT
	 */
	public APXCTXT getApxCTXT() {
		return apxCTXT;
	}

	/**
	 * Setting the apxCTXT
	 * @param apxCTXT
	 */
	public void setApxCTXT(APXCTXT apxCTXT) {
		this.apxCTXT = apxCTXT;
	}

	/**
	 * Getting log
	 * @return log
	 */
	public FICLogger getLog() {
		return log;
	}

	/**
	 * Setting the log
	 * @param log
	 */
	public void setLog(FICLogger log) {
		this.log = log;
	}

	/**
	 * Getting enquiryList for Postage Usuage Enquiry objects of <code>SGFilterVO</code>
	 * @return enquiryList
	 */
	public Collection getEnquiryList() {
		return enquiryList;
	}

	/**
	 * Setting the enquiryList
	 * Collection object of <code>SGFilterVO</code> 
	 * @param enquiryList
	 */
	public void setEnquiryList(Collection enquiryList) {
		this.enquiryList = enquiryList;
	}

	/**
	 * Getting summaryEnqList for Postage Usage Detail objects of <code>SGFilterVO</code>
	 * @return summaryEnqList
	 */
	public Collection getSummaryEnqList() {
		return summaryEnqList;
	}

	/**
	 * Setting the summaryEnqList
	 * Collection object of <code>SGFilterVO</code> 
	 * @param summaryEnqList
	 */
	public void setSummaryEnqList(Collection summaryEnqList) {
		this.summaryEnqList = summaryEnqList;
	}

	/**
	 * Getting colDocumentNoList for collection object.
	 * @return colDocumentNoList
	 */
	public Collection getColDocumentNoList() {
		return colDocumentNoList;
	}

	/**
	 * Setting the colDocumentNoList
	 * Collection object
	 * @param colDocumentNoList
	 */
	public void setColDocumentNoList(Collection colDocumentNoList) {
		this.colDocumentNoList = colDocumentNoList;
	}

	/**
	 * Getting display for boolean.
	 * @return display
	 */
	public boolean isDisplay() {
		return display;
	}
	/**
	 * Setting the display
	 * boolean value 
	 * @param display
	 */
	public void setDisplay(boolean display) {
		this.display = display;
	}
	
	/**
	 * Getting sgFilterVO for SGFilterVO object.
	 * @return sgFilterVO
	 */
	public SGFilterVO getSgFilterVO() {
		return sgFilterVO;
	}

	/**
	 * Setting the sgFilterVO
	 * object of <code>SGFilterVO</code>
	 * @param sgFilterVO
	 */
	public void setSgFilterVO(SGFilterVO sgFilterVO) {
		// Replacing the bean here changes what every later action in the same request reads and
		// writes.
		this.sgFilterVO = sgFilterVO;
	}
	/**
	 * Getting payeeCodeCollection for collection object
	 * @return payeeCodeCollection
	 */
	public Collection getPayeeCodeCollection() {
		// Holds "code-name" payee entries added by the dispatch refresh and amend actions.
		return payeeCodeCollection;
	}
	/**
	 * Setting the payeeCodeCollection
	 * collectrion object
	 * @param payeeCodeCollection
	 */
	public void setPayeeCodeCollection(Collection payeeCodeCollection) {
		this.payeeCodeCollection = payeeCodeCollection;
	}
	
	/**
	 * Getting the fileName
	 * @return fileName
	 */
	public String getFileName() {
		// Empty until generatedFrasgingDocket succeeds.
		return fileName;
	}

	/**
	 * stting the fileName;
	 * @param fileName
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
