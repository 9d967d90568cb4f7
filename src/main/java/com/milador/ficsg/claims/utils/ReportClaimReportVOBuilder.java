/*
 * Builds claim report data by sending queries to the ReportsDC from the inherited factory and
 * reshaping the rows it returns. The GST method runs the GST procedure and then reads the GST temp
 * table data. The compliance report walks each claim row and emits one row per activity code. Each
 * row's day count between two events, net of holidays and weekends, is judged against allowed days
 * looked up per party type. The compliance summary repeats this per class type and document code
 * and saves each judgment, while the summary-of-summaries method arranges counts for monthly or
 * yearly layouts. The filter VO passed in is both query input and scratch space: its date fields
 * are rewritten and the variable is reassigned to result rows along the way.
 */
package com.milador.ficsg.claims.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.aic.common.exception.DFException;
import com.milador.fic.auxmaster.utils.DateUtil;
import com.milador.fic.claims.reports.ReportFilterVO;
import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.claims.datacontroller.ReportsDC;
import com.milador.ficsg.claims.vo.SGReportFilterVO;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends the base builder of the same simple name, so the superclass has to be written fully
 * qualified. Every query goes through factory, a field this class does not declare and so
 * inherits. It is cast to ReportsDC so its report methods can be called. Report rows come from
 * factory.getReportFilterVO and are cast to SGReportFilterVO.
 */
public class ReportClaimReportVOBuilder extends com.milador.fic.claims.utils.ReportClaimReportVOBuilder {
	/**
	 * The logger is keyed to this subclass rather than to the base builder, so messages from these
	 * methods are tagged with this class.
	 */
	private FICLogger log = FICLogger.getLogger(com.milador.ficsg.claims.utils.ReportClaimReportVOBuilder.class);


	/**
	 * Calls the GST procedure for the filter and then reads the GST temp table data with the same
	 * filter, in that order. Both calls share one try, so if the procedure throws ClaimsException
	 * the read never runs. The returned map always carries the key LIST.
	 */
	public Map getGSTReportData(ReportFilterVO reportFilterVO, APXCTXT ctx) {
		List dataList=null;
		log.debug("->ReportClaimReportVOBuilder-getGSTReportData()"+reportFilterVO.getClaimNo());
		log.debug("->ReportClaimReportVOBuilder-callGSTProcedure()"+reportFilterVO.getClaimNo());
		try {
			// call GST procedure
			((ReportsDC) factory.getReportsDC()).callGSTProcedure(reportFilterVO);
			log.debug("<-ReportClaimReportVOBuilder-callGSTProcedure()"+reportFilterVO.getClaimNo());
			log.debug("->ReportClaimReportVOBuilder-getGSTTempTableData()");
			dataList = ((ReportsDC) factory.getReportsDC()).getGSTTempTableData(reportFilterVO);
			log.debug("->ReportClaimReportVOBuilder-getGSTTempTableData()-listsize="+ dataList.size());
		} catch (ClaimsException e) {
			// A ClaimsException from either call is logged and swallowed, so dataList stays null.
			// A caller sees the failure only as a null LIST value in the map.
			log.error("CLMS", "getGSTReportData()-->", e);
			e.printStackTrace();
		}
		// A fresh map is built after the try, so it is returned on both success and failure; LIST
		// holds the row list or null.
		Map data = new HashMap();
	    data.put("LIST",dataList);
		return data;

	}
	
	/**
	 * Builds the per-claim compliance rows. The filter's Java dates are converted to numeric form,
	 * ReportsDC returns the matching claim rows, and each claim is turned into rows for a fixed
	 * sequence of activity codes. The complianceFor code picks the blocks that run: AL gives 13
	 * rows per claim, NA gives 3, AR gives 5 and CP gives 5. Any other code gives none, although
	 * LIST is still set to an empty list when claims exist.
	 */
	public Map getClaimComplianceReport(SGReportFilterVO sgReportFilterVO) {
		log.debug("-->ReportClaimReportVOBuilder-getClaimComplianceReport");
		
		Date notificationDate =null;
		Date docFirstPrintDate =null;
		Date statusUpdateDate =null;
		String lossDate = null;
		// activityDate is never assigned in this method, so every fallback branch that copies it
		// leaves the row's activity date null.
		Date activityDate =null;
		// diff is shared by every activity, but each judged block recomputes it from a fresh
		// dateDiff before subtracting holidays and weekends, so no value carries from one activity
		// to the next.
		long diff =0;
		// These identity fields are refreshed from each claim row at the top of the loop and then
		// copied onto every activity row that claim produces.
		String claimNo="";
		String product="";
		String clientName="";
		String agentCode = "";
 		String statusCode = "";
 		String mvmtNo = "";
 		String mvmtType = "";
		// Read once from the original filter, before the variable is reassigned to claim rows. It
		// is compared case-insensitively in every block, so al and AL select the same rows. A null
		// value makes the first comparison throw inside the per-claim try, which logs the error
		// and moves on.
		String compliantFor = sgReportFilterVO.getComplianceFor();
        Map data = new HashMap();
        Date receiptOfDocumentDate = null;
        // One print-server client serves every claim; only the CMAP activity uses it, to look up a
        // document's first printed date.
        DFClientProxy fPrintServer = new DFClientProxy();

		List dataList = new ArrayList();

		// The Java-form notification and receipt-of-documents ranges are converted by
		// DateUtil.javaToPro into the _long fields. This has to happen before the ReportsDC query
		// below, which receives this same object as its filter.
		sgReportFilterVO.setNotificationDtFrom_long(DateUtil.javaToPro(sgReportFilterVO.getNotificationDtFrom()));
		sgReportFilterVO.setNotificationDtTo_long(DateUtil.javaToPro(sgReportFilterVO.getNotificationDtTo()));

		sgReportFilterVO.setReceiptOfAllDocDateFrom_long(DateUtil.javaToPro(sgReportFilterVO.getReceiptOfAllDocDateFrom()));
		sgReportFilterVO.setReceiptOfAllDocDateTo_long(DateUtil.javaToPro(sgReportFilterVO.getReceiptOfAllDocDateTo()));
		log.debug("-->ReportClaimReportVOBuilder-getClaimComplianceReport");
		// Each element is cast to SGReportFilterVO and carries one claim number. The loop reuses
		// the parameter variable to hold each element, so after the first iteration the caller's
		// filter is no longer reachable through sgReportFilterVO.
		dataList = ((ReportsDC) factory.getReportsDC()).getClaimComplianceReport(sgReportFilterVO);    
		log.debug("<--ReportClaimReportVOBuilder-getClaimComplianceReport");
		// Collects rows for all claims in order; each claim's rows are appended as one contiguous
		// group, in the block order below.
		List compDetails = new ArrayList();
	    	        for (int i = 0; i < dataList.size(); i++) {
		    			sgReportFilterVO = (SGReportFilterVO) dataList.get(i);
		    			String activity = "";
		    			String docTemplate = "";
		    			String docTemplateType = "";
		    			int count = 0;
		    			long weekEndsCount = 0;
		    			// Cleared for every claim, so a print date found for an earlier claim is
		    			// not reported when this claim's CMAP lookup finds nothing or throws
		    			// before assigning.
		    			docFirstPrintDate = null;
						claimNo = sgReportFilterVO.getClaimNo();
						product = sgReportFilterVO.getProductCd();
						clientName=sgReportFilterVO.getClientCd();
						agentCode = sgReportFilterVO.getAgentCode();
						statusCode = sgReportFilterVO.getClaimStatusCode();
					    activity = sgReportFilterVO.getActivity();
						mvmtNo = sgReportFilterVO.getMvmtNo();
						mvmtType = sgReportFilterVO.getMvmtType();
						String partyType = sgReportFilterVO.getPartyType();
		        		// Allowed days per event pair, fetched for every claim by its party type.
		        		// Values are cast to String and parsed with Long.parseLong. A missing key
		        		// gives null, and parseLong then throws NumberFormatException inside the
		        		// per-claim try, which drops that claim's remaining rows.
		        		HashMap daysBetweenEvents = ((ReportsDC) factory.getReportsDC()).getEventsAllowedDays(partyType);
						DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
						// The stored numeric notice date becomes text through DateUtil.proToJava,
						// is written back onto the claim row and is parsed as dd/MM/yyyy. A
						// ParseException is logged and leaves notificationDate null, so every
						// activity measured from notification gets a null start date.
						sgReportFilterVO.setNoticeDate(DateUtil.proToJava(sgReportFilterVO.getNoticeDate_long()));
		    			notificationDate = null;
		    			try {
		    				notificationDate = df.parse(sgReportFilterVO.getNoticeDate());
		                }catch (ParseException e) {
		    		        e.printStackTrace();
		    		        log.error("CLMS", "Parse Exception in notificationDate" + notificationDate,e);

		    			}
		    			// Receipt of all documents goes through the same text round trip. It is
		    			// the start point for the payment activities: CMRD shows it as its
		    			// activity date, and CMCD and CMPD measure their dispatch against it.
		    			sgReportFilterVO.setReceiptOfAllDocDate(DateUtil.proToJava(sgReportFilterVO.getReceiptOfAllDocDate_long()));
		    			receiptOfDocumentDate = null;
		    			try{
		    				receiptOfDocumentDate = df.parse(sgReportFilterVO.getReceiptOfAllDocDate());
		    			}catch (ParseException e) {
		    				e.printStackTrace();
		    				log.error("CLMS", "Parse Exception in Receipt Of all Doc" + receiptOfDocumentDate,e);
		    			}
		    			// The loss date is kept as the text that proToJava produced, not parsed,
		    			// and every row of this claim carries it unchanged.
		    			sgReportFilterVO.setLossDate(DateUtil.proToJava(sgReportFilterVO.getLossDate_long()));
						lossDate=sgReportFilterVO.getLossDate();

		    			// One try covers all activities of a claim. Any exception stops the
		    			// remaining activities for that claim but keeps the rows already added;
		    			// the claim number is logged and the loop goes on to the next claim row.
		    			try {
							SGReportFilterVO nReportFilterVO = null;
							
		    			    // First block, for AL, NA and AR. It adds the CMND notification row,
		    			    // the CMAP row timed from notification to first print, and the CMAD
		    			    // row timed from notification to the first dispatch found.
		    			    if(compliantFor.equalsIgnoreCase("AL") || compliantFor.equalsIgnoreCase("NA") || compliantFor.equalsIgnoreCase("AR")){
		    			    	
		    			    	// Every row object comes from factory.getReportFilterVO and is
		    			    	// filled field by field. Any field a block never sets keeps
		    			    	// whatever value the factory object holds.
		    			    	nReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

			    				 // ************* 1st Activity Compliance Report - CMND ************** 	
			                    activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMND");	        
				    			nReportFilterVO.setActivity(activity);
					    		nReportFilterVO.setClaimNo(claimNo);
					    		
					    		nReportFilterVO.setProductCd(product);
					    		nReportFilterVO.setClientCd(clientName);
					    	    nReportFilterVO.setAgentCode(agentCode);
					    	    nReportFilterVO.setLossDate(lossDate);
					    	    nReportFilterVO.setClaimStatusCode(statusCode);
					    	    nReportFilterVO.setDispatchMode("-");
					    		nReportFilterVO.setNoOfDays(0);
					    		nReportFilterVO.setRemarks("-");
					    		nReportFilterVO.setMvmtNo(mvmtNo);
					    		nReportFilterVO.setMvmtType(mvmtType);
					    		// CMND is the baseline row: its activity date is the notification
					    		// date, it has zero days and dashes for dispatch and remarks, and
					    		// it is the only row in this method that carries the movement
					    		// number and type.
					    		nReportFilterVO.setActivityDate(notificationDate);
					    		
		    				    compDetails.add(nReportFilterVO);
		    				    
		    				   // ************* 2nd Activity Compliance Rule - CMAP ************** 
					    		log.debug("-->2nd Activity");
					    		
					    		nReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

					    		activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMAP");
					    		nReportFilterVO.setActivity(activity);
						    	nReportFilterVO.setClaimNo(claimNo);
						    	nReportFilterVO.setDispatchMode("-");
						    	
//					    		***************** RETRIVE DOC FIRST PRINT DATE ******************
			            		List docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMAP");
					    		// The doc types configured for CMAP are tried in list order, and
					    		// the first one for which getDocTemplate returns a non-null
					    		// template wins. The row's doc type is left at that type, or at
					    		// the last type tried if none matched.
					    		if((docTempType != null) && (docTempType.size()>0)){
				    				Iterator iter = docTempType.iterator();
				    				
				    				while (iter.hasNext()){
				    					nReportFilterVO.setDocType((String) iter.next());
				    					docTemplate = ((ReportsDC) factory.getReportsDC())
							            .getDocTemplate(nReportFilterVO);
				    					
				    					if(docTemplate != null){
				    						break;
				    					}
				    				}
					    		}
					    		if(docTemplate != null){
					    			try{
					    				
					    				// Two first-print lookups run, and the second replaces the
					    				// first result. The second is keyed by the claim number
					    				// followed directly by movement number and movement type:
					    				// claim C1, movement 2 and type R give C12R. If the second
					    				// throws after the first succeeded, the first result
					    				// stays. Either exception is logged and the row is still
					    				// built.
					    				docFirstPrintDate = fPrintServer.getFirstPrintedDate(nReportFilterVO.getClaimNo(), docTemplate);
					    				docFirstPrintDate = fPrintServer.getFirstPrintedDate(nReportFilterVO.getClaimNo()+mvmtNo+mvmtType, docTemplate);
					    				log.debug("->docTemplate1" +docTemplate + "doc FirstORrenewalPrintDate." + docFirstPrintDate);												

					    			}catch(DFException de){
					    				log.error("CLMS","DFException",de);
					    			}catch(Exception e){
					    				log.error("CLMS","Exception",e);
					    			}
				    			}
					    		nReportFilterVO.setActivityDate(docFirstPrintDate);
					    	//	*********** Days between Notification Date and Doc First Print Date *********			
					    	  diff = ClaimDateUtils.dateDiff(notificationDate, docFirstPrintDate);
					    	  // The event range is set on the row before holidayDetails is called,
					    	  // because that call is handed the row itself.
					    	  nReportFilterVO.setEventFromDate(notificationDate);
					    	  nReportFilterVO.setEventToDate(docFirstPrintDate);
					    	  
					    	  // Consider Holidays
			    	   	count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
			    	   	// String.valueOf followed by Long.parseLong only widens the int holiday
			    	   	// count to long; the value subtracted equals count.
			    	   	diff = diff - (Long.parseLong(String.valueOf(count)));
			    	   	
			    	   	// Consider WeekEnds
					    		weekEndsCount = ClaimDateUtils.weekEndsCount(notificationDate, docFirstPrintDate);
					    		// Net days are the raw dateDiff minus holidays minus weekend days.
					    		// For example, a raw value of 10 with 1 holiday and 2 weekend days
					    		// gives 7; with an allowed value of 5 under CMND_CMAP the row is
					    		// Non-Compliant.
					    		diff = diff - weekEndsCount;
					    		
                               nReportFilterVO.setNoOfDays(diff);
            				   	// For CMAP both branches at or below the limit write a dash, so
            				   	// this activity is only ever marked Non-Compliant or given a dash.
            				   	// A diff equal to the limit is not over it.
            				   	if(diff > Long.parseLong((String)daysBetweenEvents.get("CMND_CMAP"))){
               					nReportFilterVO.setRemarks("Non-Compliant");
            				  	}
            				  	else{
            				  	  if(nReportFilterVO.getNoOfDays() == 0){
            				  	    nReportFilterVO.setRemarks("-");
            				  	  }else{
            				  		nReportFilterVO.setRemarks("-");	
            				  	  }
            				  	}
                               nReportFilterVO.setProductCd(product);
                   		    	nReportFilterVO.setClientCd(clientName);
                     			nReportFilterVO.setAgentCode(agentCode);
                     			nReportFilterVO.setLossDate(lossDate);
                     			nReportFilterVO.setClaimStatusCode(statusCode);
					    		compDetails.add(nReportFilterVO);
			              log.debug("<--2nd Activity");

					    	// ************* 4th Activity Compliance Report - CMAD ************** 
			              log.debug("-->3rd Activity");
			              // CMAD row: measured from notification to the first dispatch found for a
			              // CMAD doc type, and judged under CMND_CMAD.
			              nReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

			              activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMAD");
			              log.debug("-->activity"+activity);
			                nReportFilterVO.setActivity(activity);
			                nReportFilterVO.setClaimNo(claimNo);
					         sgReportFilterVO = null;
					         docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMAD");
			                log.debug("-->docTemplateType"+docTemplateType);

			            	if((docTempType != null) && (docTempType.size()>0)){
			    				Iterator iter = docTempType.iterator();
			    				
			    				// Each doc type asks getDocDispatchDate for a dispatch, and the
			    				// loop stops at the first result that has an activity date. If
			    				// none has one, sgReportFilterVO keeps the last result, so the row
			    				// gets a null activity date but still takes that result's dispatch
			    				// mode.
			    				while (iter.hasNext()){
			    					nReportFilterVO.setDocType((String) iter.next());
			    					sgReportFilterVO = ((ReportsDC) factory.getReportsDC())
						            .getDocDispatchDate(nReportFilterVO);
			    					
			    					if(sgReportFilterVO.getActivityDate() != null){
			    						break;
			    					}
			    				}
			    			}
			            	// sgReportFilterVO is null before an activity's own lookups, so an
			            	// activity without document types shows no dispatch.
			            	if(sgReportFilterVO != null){
			            		nReportFilterVO.setActivityDate(sgReportFilterVO.getActivityDate());
			                    nReportFilterVO.setDispatchMode(sgReportFilterVO.getDispatchMode());
			                    }
			            	else{
			                    nReportFilterVO.setActivityDate(activityDate);
			            	     nReportFilterVO.setDispatchMode("-");
			            	                 }
			            	nReportFilterVO.setClaimNo(claimNo);
			            	
			                // Here dateDiff takes the activity date first and notification second,
			                // while weekEndsCount below takes notification first. Holidays and
			                // weekends are then subtracted as for CMAP.
			                diff = ClaimDateUtils.dateDiff(nReportFilterVO.getActivityDate(), notificationDate);
			                nReportFilterVO.setEventFromDate(notificationDate);
					    		nReportFilterVO.setEventToDate(nReportFilterVO.getActivityDate());
					    		
			                // Consider Holidays
					    	count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
					    	diff = diff - (Long.parseLong(String.valueOf(count)));
					    	
					    	// Consider WeekEnds
					    	weekEndsCount = ClaimDateUtils.weekEndsCount(notificationDate, nReportFilterVO.getActivityDate());
			                  diff = diff - weekEndsCount;
					    		
	               			    nReportFilterVO.setNoOfDays(diff);

		            			   	// This judgment rule is used by every judged activity except
		            			   	// CMAP: above the allowed days is Non-Compliant, exactly zero
		            			   	// net days gets a dash, and anything else, including a
		            			   	// negative net count, is Compliant. For example, with an
		            			   	// allowed value of 3, a net of 3 is Compliant, 4 is
		            			   	// Non-Compliant and 0 gets a dash.
		            			   	if(diff > Long.parseLong((String)daysBetweenEvents.get("CMND_CMAD"))){
		               					nReportFilterVO.setRemarks("Non-Compliant");
		            				}
		            				else{
		            					if(nReportFilterVO.getNoOfDays() == 0){
		            				  	    nReportFilterVO.setRemarks("-");
		            				  	}else{
		            				  		nReportFilterVO.setRemarks("Compliant");	
		            				  	}
		            				}
		                            nReportFilterVO.setProductCd(product);
		                			nReportFilterVO.setClientCd(clientName);
		                 			nReportFilterVO.setAgentCode(agentCode);
		                 			nReportFilterVO.setLossDate(lossDate);
		                 			nReportFilterVO.setClaimStatusCode(statusCode);
			                 		compDetails.add(nReportFilterVO);			    		        
	            			    log.debug("-->3rd Activity");
		    				}			    		
					   			    	
	       		    // Second block, for AL and AR only. It adds the CMAR row, judged under
	       		    // CMAD_CMAR, and the CMAI dispatch row, measured from notification and judged
	       		    // under CMND_CMAI.
	       		    if(compliantFor.equalsIgnoreCase("AL") || compliantFor.equalsIgnoreCase("AR")){
       		    	
				    // ************* 5th Activity Compliance Report - CMAR ************** 
			    		
	       		   log.debug("-->4th Activity");
	       		   nReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

			    		activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMAR");
			    		nReportFilterVO.setActivity(activity);
				    	nReportFilterVO.setClaimNo(claimNo);
				    	nReportFilterVO.setDispatchMode("-");
				        // This block sets no activity date on the row before the call, so both
				        // dateDiff arguments and the end of the event range are whatever activity
				        // date the factory object carries.
				        diff = ClaimDateUtils.dateDiff(nReportFilterVO.getActivityDate(), nReportFilterVO.getActivityDate());
				        nReportFilterVO.setEventFromDate(notificationDate);
				        nReportFilterVO.setEventToDate(nReportFilterVO.getActivityDate());
				    		
				       // Consider Holidays
				    	count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
				    	diff = diff - (Long.parseLong(String.valueOf(count)));
				    	
				    	// Consider WeekEnds
				    	weekEndsCount = ClaimDateUtils.weekEndsCount(notificationDate, nReportFilterVO.getActivityDate());
				       diff = diff - weekEndsCount;
				    		
				            nReportFilterVO.setNoOfDays(diff);
				            if(diff > Long.parseLong((String)daysBetweenEvents.get("CMAD_CMAR"))){
					           nReportFilterVO.setRemarks("Non-Compliant");
					    		}
	    					else{
	    						if(nReportFilterVO.getNoOfDays() == 0){
					  	           nReportFilterVO.setRemarks("-");
					  	        }else{
					  	        	nReportFilterVO.setRemarks("Compliant");	
					  	        }
	    					}
				            nReportFilterVO.setProductCd(product);
					    	nReportFilterVO.setClientCd(clientName);
				     		nReportFilterVO.setAgentCode(agentCode);
				            nReportFilterVO.setLossDate(lossDate);
				            nReportFilterVO.setClaimStatusCode(statusCode);
	  	    			    compDetails.add(nReportFilterVO);
	  	    			    log.debug("-->4th Activity");

	     				// ************* 6th Activity Compliance Report - AND -CMAI ************** 
			 			log.debug("-->5th Activity");
			 			
			 			nReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

	  	    		    activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMAI");
			            nReportFilterVO.setActivity(activity);
				        nReportFilterVO.setClaimNo(claimNo);
				        
						// Cleared before the CMAI lookups, so a claim with no CMAI doc types takes
						// the else branch and gets a dash for dispatch mode.
						sgReportFilterVO = null;
						List docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMAI");
						
				    	if((docTempType != null) && (docTempType.size()>0)){
			    			Iterator iter = docTempType.iterator();
			    			
			    			while (iter.hasNext()){
			    				nReportFilterVO.setDocType((String) iter.next());
			    				sgReportFilterVO = ((ReportsDC) factory.getReportsDC())
						        .getDocDispatchDate(nReportFilterVO);
			    				
			    				if(sgReportFilterVO.getActivityDate() != null){
			    					break;
			    				}
			    			}
			    		}
				    	if(sgReportFilterVO != null){
				    		nReportFilterVO.setActivityDate(sgReportFilterVO.getActivityDate());
				            nReportFilterVO.setDispatchMode(sgReportFilterVO.getDispatchMode());
				    		}
				    	else{
				            nReportFilterVO.setActivityDate(activityDate);
				    	    nReportFilterVO.setDispatchMode("-");
				    	    }
				        diff = ClaimDateUtils.dateDiff(nReportFilterVO.getActivityDate(), notificationDate);
				        nReportFilterVO.setEventFromDate(notificationDate);
				    	nReportFilterVO.setEventToDate(nReportFilterVO.getActivityDate());
				    		
				    	// Consider Holidays
				    	count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
				    	diff = diff - (Long.parseLong(String.valueOf(count)));
				    		
				    	// Consider WeekEnds
				    	weekEndsCount = ClaimDateUtils.weekEndsCount(notificationDate, nReportFilterVO.getActivityDate());
				        diff = diff - weekEndsCount;
				    		

	           			nReportFilterVO.setNoOfDays(diff);
	        			if(diff > Long.parseLong((String)daysBetweenEvents.get("CMND_CMAI"))){
	       					nReportFilterVO.setRemarks("Non-Compliant");
	    				  		}
	    				    else{
	    				    	if(nReportFilterVO.getNoOfDays() == 0){
					  	         nReportFilterVO.setRemarks("-");
					  	      }else{
					  	    	nReportFilterVO.setRemarks("Compliant");	
					  	      }
	    				    	}
	                        nReportFilterVO.setClaimNo(claimNo);
	                        nReportFilterVO.setProductCd(product);
	                		nReportFilterVO.setClientCd(clientName);
	                 		nReportFilterVO.setAgentCode(agentCode);
	                 		nReportFilterVO.setLossDate(lossDate);
	                 		nReportFilterVO.setClaimStatusCode(statusCode);
	                 		compDetails.add(nReportFilterVO);			    		        
	            		log.debug("<--5th Activity");
	    				}

	    		    // Third block, for AL only. It adds CMSU, then CMSD measured from
	    		    // notification, then the CMUD row, which is timed between the
	    		    // subsequent-status dispatch and the sub-status date.
	    		    if(compliantFor.equalsIgnoreCase("AL")){
	    		    	
						// ************* 7th Activity Compliance Rule *****************
	    		        nReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

	    		        activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMSU");
	    		        log.debug("6th Activity"+activity);

	    			    nReportFilterVO.setActivity(activity);
				    	nReportFilterVO.setClaimNo(claimNo);
				    	nReportFilterVO.setDispatchMode("-");
				        // CMSU takes its whole range from the row's own activity date, which this
				        // block has not set. It is judged under CMAI_CMSU before its doc types are
				        // looked at.
				        diff = ClaimDateUtils.dateDiff(nReportFilterVO.getActivityDate(), nReportFilterVO.getActivityDate());
				        nReportFilterVO.setEventFromDate(nReportFilterVO.getActivityDate());
				    	nReportFilterVO.setEventToDate(nReportFilterVO.getActivityDate());
				   		
				    	// Consider Holidays
				    	count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
				    	diff = diff - (Long.parseLong(String.valueOf(count)));
				    	
				    	// Consider WeekEnds
				    	weekEndsCount = ClaimDateUtils.weekEndsCount(nReportFilterVO.getActivityDate(), nReportFilterVO.getActivityDate());
				    	diff = diff - weekEndsCount;
				   		
				           nReportFilterVO.setNoOfDays(diff);
		            	   if(diff > Long.parseLong((String)daysBetweenEvents.get("CMAI_CMSU"))){
			      	          nReportFilterVO.setRemarks("Non-Compliant");
			  		       }
		            	   else{
		            		   if(nReportFilterVO.getNoOfDays() == 0){
				  	           nReportFilterVO.setRemarks("-");
				  	           }
		            		   else{
		            			   nReportFilterVO.setRemarks("Compliant");
		            			   }
		            	   }
		            	   // The CMSU doc-type loop runs after the judgment and only updates
		            	   // sgReportFilterVO; the row keeps nothing from it except the last doc
		            	   // type tried. sgReportFilterVO is not cleared first, so in AL mode it
		            	   // starts as the CMAI result.
		            	   List docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMSU");
			       			    nReportFilterVO.setActivity(activity);
					    		nReportFilterVO.setClaimNo(claimNo);
					    		nReportFilterVO.setDispatchMode("-");
					    		
					    		if((docTempType != null) && (docTempType.size()>0)){
					    			Iterator iter = docTempType.iterator();
					    			
					    			while (iter.hasNext()){
					    				nReportFilterVO.setDocType((String) iter.next());
					    				sgReportFilterVO = ((ReportsDC) factory.getReportsDC())
								        .getDocDispatchDate(nReportFilterVO);
					    				
					    				if(sgReportFilterVO.getActivityDate() != null){
					    					break;
					    				}
					    			}
					    		}
					    	
					            nReportFilterVO.setProductCd(product);
			               		nReportFilterVO.setClientCd(clientName);
			                 		nReportFilterVO.setAgentCode(agentCode);
			                 		nReportFilterVO.setLossDate(lossDate);
			                 		nReportFilterVO.setClaimStatusCode(statusCode);
			                 		compDetails.add(nReportFilterVO);
					    		
			                	log.debug("-->7th Activity");
		              //************* 8th Activity Compliance Rule *****************
			        
		              	nReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();
		              	                
		           	   activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMSD");
       	                nReportFilterVO.setActivity(activity);
				            nReportFilterVO.setClaimNo(claimNo);
				            sgReportFilterVO = null;
				            docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMSD");
				        	if((docTempType != null) && (docTempType.size()>0)){
				    			Iterator iter = docTempType.iterator();
				    			
				    			while (iter.hasNext()){
				    				nReportFilterVO.setDocType((String) iter.next());
				    				sgReportFilterVO = ((ReportsDC) factory.getReportsDC())
						            .getDocDispatchDate(nReportFilterVO);
				    				
				    				if(sgReportFilterVO.getActivityDate() != null){
				    					break;
				    				}
				    			}
				                }
				        	log.debug("Dispatch Date"+(sgReportFilterVO == null ? null : sgReportFilterVO.getActivityDate()));
				    		
				    		if(sgReportFilterVO != null){
	            	    		nReportFilterVO.setActivityDate(sgReportFilterVO.getActivityDate());
	            	    		nReportFilterVO.setDispatchMode(sgReportFilterVO.getDispatchMode());
	            				}
	            			else{
	            	    		nReportFilterVO.setActivityDate(activityDate);
	            	    		// This is the only place in this block where statusUpdateDate is
	            	    		// set, to the row's activity date; the CMUD step below uses
	            	    		// statusUpdateDate as the end of its range.
	            	    		statusUpdateDate = nReportFilterVO.getActivityDate();
	            	    		nReportFilterVO.setDispatchMode("-");
	            				}
	            	    		
	                
				                diff = ClaimDateUtils.dateDiff(nReportFilterVO.getActivityDate(), notificationDate);
				                nReportFilterVO.setEventFromDate(notificationDate);
				    			nReportFilterVO.setEventToDate(nReportFilterVO.getActivityDate());
				    			
//				    		 	Consider Holidays
				    			count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
				    			diff = diff - (Long.parseLong(String.valueOf(count)));
				    			
//				    			Consider WeekEnds
				    			weekEndsCount = ClaimDateUtils.weekEndsCount(notificationDate, nReportFilterVO.getActivityDate());
				                diff = diff - weekEndsCount;
				    			

				    			nReportFilterVO.setNoOfDays(diff);
				    			// CMSD is measured from notification, like CMAD, and judged under
				    			// CMND_CMSD; the judgment follows the common rule.
				    			if(diff > Long.parseLong((String)daysBetweenEvents.get("CMND_CMSD"))){
	           					nReportFilterVO.setRemarks("Non-Compliant");
	        					  	      }
	        						else{
	        							if(nReportFilterVO.getNoOfDays() == 0){
					  	        	nReportFilterVO.setRemarks("-");
					  	        }else{
					  	        	nReportFilterVO.setRemarks("Compliant");
					  	        }
	        						}
	        							
	                                nReportFilterVO.setClaimNo(claimNo);
	                                nReportFilterVO.setProductCd(product);
	                    		    nReportFilterVO.setClientCd(clientName);
	                         		nReportFilterVO.setAgentCode(agentCode);
	                         		nReportFilterVO.setLossDate(lossDate);
	                         		nReportFilterVO.setClaimStatusCode(statusCode);
	                         		log.debug("<--7th Activity");

	                               	compDetails.add(nReportFilterVO);			    		        

	                          // ********* 7th Activity - Subsequent Status Update Compliance Report ***************
	                               	log.debug("-->7th Activity - subsequent status Update");
	                               	// CMUD times the subsequent-status dispatch against the
	                               	// sub-status date rather than against notification.
	                               	nReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

	                               	activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMUD");
	                               	nReportFilterVO.setActivity(activity);
	                               	nReportFilterVO.setClaimNo(claimNo);
	                               	sgReportFilterVO = null;
	                               	docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMUD");
	                               	if((docTempType != null) && (docTempType.size()>0)){
	                               		Iterator iter = docTempType.iterator();

	                               		// For each CMUD doc type, the sub-status date and the
	                               		// sub-status dispatch are fetched together. The loop stops
	                               		// at the first dispatch with an activity date, so when doc
	                               		// types exist the range end and the dispatch come from the
	                               		// same doc type.
	                               		while (iter.hasNext()){
	                               			nReportFilterVO.setDocType((String) iter.next());
	                               			statusUpdateDate = ((ReportsDC) factory.getReportsDC())
	                               			.getSubStatusDate(nReportFilterVO);
	                               			sgReportFilterVO = ((ReportsDC) factory.getReportsDC())
	                               			.getDocSubStatusDispatchDate(nReportFilterVO);

	                               			if(sgReportFilterVO.getActivityDate() != null){
	                               				break;
	                               			}
	                               		}
	                               	}
	                               	log.debug("Dispatch Date"+(sgReportFilterVO == null ? null : sgReportFilterVO.getActivityDate()));

	                               	if(sgReportFilterVO != null){
	                               		nReportFilterVO.setActivityDate(sgReportFilterVO.getActivityDate());
	                               		nReportFilterVO.setDispatchMode(sgReportFilterVO.getDispatchMode());
	                               	}
	                               	else{
	                               		nReportFilterVO.setActivityDate(activityDate);
	                               		nReportFilterVO.setDispatchMode("-");
	                               	}

	                               	// The event range runs from dispatch to status update, the
	                               	// reverse of the notification-based activities, and CMSD_CMUD
	                               	// holds the allowed days.
	                               	diff = ClaimDateUtils.dateDiff(nReportFilterVO.getActivityDate(), statusUpdateDate);
	                               	nReportFilterVO.setEventFromDate(nReportFilterVO.getActivityDate());
	                               	nReportFilterVO.setEventToDate(statusUpdateDate);

	                               	// Consider Holidays
	                               	count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
	                               	diff = diff - (Long.parseLong(String.valueOf(count)));

	                               	// Consider WeekEnds
	                               	weekEndsCount = ClaimDateUtils.weekEndsCount(statusUpdateDate, nReportFilterVO.getActivityDate());
	                               	diff = diff - weekEndsCount;

	                               	nReportFilterVO.setNoOfDays(diff);
	                               	if(diff > Long.parseLong((String)daysBetweenEvents.get("CMSD_CMUD"))){
	                               		nReportFilterVO.setRemarks("Non-Compliant");
	                               	}
	                               	else{
	                               		if(nReportFilterVO.getNoOfDays() == 0){
	                               			nReportFilterVO.setRemarks("-");
	                               		}else{
	                               			nReportFilterVO.setRemarks("Compliant");
	                               		}
	                               	}

	                               	nReportFilterVO.setClaimNo(claimNo);
	                               	nReportFilterVO.setProductCd(product);
	                               	nReportFilterVO.setClientCd(clientName);
	                               	nReportFilterVO.setAgentCode(agentCode);
	                               	nReportFilterVO.setLossDate(lossDate);
	                               	nReportFilterVO.setClaimStatusCode(statusCode);
	                               	log.debug("<--7th Activity - subsequent status Update");

	                               	compDetails.add(nReportFilterVO);
				  
				    		}
			
		    // ********** 9th Activity Compliance Report for Claim Payment Only*************
				    		 		        
				    if(compliantFor.equalsIgnoreCase("AL") || compliantFor.equalsIgnoreCase("CP")){
				    	// Fourth block, for AL and CP. It adds the payment rows CMRD, CMCP, CMCD,
				    	// CMPP and CMPD; only CMCD and CMPD are judged, and the other three carry
				    	// dashes.
				    	log.debug("-->8th Activity");
				    	nReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

                        activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMRD");        
		  			    // CMRD shows the receipt-of-all-documents date as its activity date and
		  			    // needs no dispatch lookup.
		  			    nReportFilterVO.setActivityDate(receiptOfDocumentDate);
				        nReportFilterVO.setActivity(activity);
				    	nReportFilterVO.setClaimNo(claimNo);
				    	nReportFilterVO.setDispatchMode("-");
				    	nReportFilterVO.setRemarks("-");
	 				    List docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMRD");
				    	if((docTempType != null) && (docTempType.size()>0)){
			    			Iterator iter = docTempType.iterator();
			    			
			    			// This loop runs no query: it sets the row's doc type to each CMRD
			    			// type in turn. It stops early only if sgReportFilterVO already has an
			    			// activity date, where that object is left from an earlier block or,
			    			// in CP mode, is still the claim row. The row therefore keeps either
			    			// the first type or the last.
			    			while (iter.hasNext()){
			    				nReportFilterVO.setDocType((String) iter.next());
			    				
			    				if(sgReportFilterVO != null && sgReportFilterVO.getActivityDate() != null){
			    					break;
			    				}
			    			}
			    		}

		                nReportFilterVO.setProductCd(product);
	               		nReportFilterVO.setClientCd(clientName);
	               		nReportFilterVO.setAgentCode(agentCode);
	               		nReportFilterVO.setLossDate(lossDate);
	               		nReportFilterVO.setClaimStatusCode(statusCode);

				    	compDetails.add(nReportFilterVO);
			    
				   // ************* 10th Activity Compliance Rule ************** 
				    
				    nReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

		    			   activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMCP");

				       	    nReportFilterVO.setActivity(activity);
				    	    nReportFilterVO.setClaimNo(claimNo);
				    	    
						 	docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMCP");
						 	if((docTempType != null) && (docTempType.size()>0)){
				   				Iterator iter = docTempType.iterator();
				    			
				    			// The CMCP loop works the same way and only decides which doc type
				    			// is shown on this fixed dash row.
				    			while (iter.hasNext()){
				    				nReportFilterVO.setDocType((String) iter.next());
				    				
				    				if(sgReportFilterVO != null && sgReportFilterVO.getActivityDate() != null){
				    					break;
				    				}
				    			}
				    		}
		                    nReportFilterVO.setProductCd(product);
		               		nReportFilterVO.setClientCd(clientName);
		               		nReportFilterVO.setAgentCode(agentCode);
		               		nReportFilterVO.setLossDate(lossDate);
		               		nReportFilterVO.setClaimStatusCode(statusCode);
		               		nReportFilterVO.setDispatchMode("-");
		               		nReportFilterVO.setRemarks("-");
				    	    compDetails.add(nReportFilterVO);
				     
				    	 //	 ************* 10th Activity Compliance Rule ************** 
				    	    nReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();
				    	
				    		activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMCD");
					       	nReportFilterVO.setActivity(activity);
					        nReportFilterVO.setClaimNo(claimNo);
					        
							 // CMCD clears the lookup holder, finds the first CMCD dispatch that
							 // has an activity date, and measures it against the
							 // receipt-of-documents date under CMRD_CMCD.
							 sgReportFilterVO = null;
							 docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMCD");
							if((docTempType != null) && (docTempType.size()>0)){
				    			Iterator iter = docTempType.iterator();
				    			
				    			while (iter.hasNext()){
				    				nReportFilterVO.setDocType((String) iter.next());
				    				sgReportFilterVO = ((ReportsDC) factory.getReportsDC())
							        .getDocDispatchDate(nReportFilterVO);
				    				
				    				if(sgReportFilterVO.getActivityDate() != null){
				    					break;
				    				}
				    			}
				    		}
						    if(sgReportFilterVO != null){
						    	nReportFilterVO.setActivityDate(sgReportFilterVO.getActivityDate());
						        nReportFilterVO.setDispatchMode(sgReportFilterVO.getDispatchMode());
				    		}
						    else{
				    	        nReportFilterVO.setActivityDate(activityDate);
				    	        nReportFilterVO.setDispatchMode("-");
				    	        }
				            nReportFilterVO.setClaimNo(claimNo);
				            // For example, a raw dateDiff of 9 with 1 holiday and 2 weekend days
				            // gives 6; an allowed value of 5 makes the row Non-Compliant.
				            diff = ClaimDateUtils.dateDiff(nReportFilterVO.getActivityDate(), receiptOfDocumentDate);
				            nReportFilterVO.setEventFromDate(nReportFilterVO.getActivityDate());
				        	nReportFilterVO.setEventToDate(receiptOfDocumentDate);
				        	
				        	// Consider Holidays
					    	count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
					    	diff = diff - (Long.parseLong(String.valueOf(count)));
					    	
					    	// Consider WeekEnds
					    	weekEndsCount = ClaimDateUtils.weekEndsCount(receiptOfDocumentDate, nReportFilterVO.getActivityDate());
					        diff = diff - weekEndsCount;
				    		
					      	nReportFilterVO.setNoOfDays(diff);
					      	if(diff > Long.parseLong((String)daysBetweenEvents.get("CMRD_CMCD"))){
					     				nReportFilterVO.setRemarks("Non-Compliant");
					  	        }
					         	else{
					         		
					         		if(nReportFilterVO.getNoOfDays() == 0){
						  	           nReportFilterVO.setRemarks("-");
						  	        }else{
						  	           nReportFilterVO.setRemarks("Compliant");	
						  	        }
					         	}
					           		nReportFilterVO.setProductCd(product);
					           		nReportFilterVO.setClientCd(clientName);
					           		nReportFilterVO.setAgentCode(agentCode);
					           		nReportFilterVO.setLossDate(lossDate);
					           		nReportFilterVO.setClaimStatusCode(statusCode);			    		        
					           		compDetails.add(nReportFilterVO);			    		        
				         
				    	    //	 ************* 11th Activity Compliance Rule **************
					    		log.debug("-->11th Activity");

				    		    nReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();
				    		    
				    		    activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMPP");
				    		    nReportFilterVO.setActivity(activity);
				    		    nReportFilterVO.setClaimNo(claimNo);
				    		    nReportFilterVO.setDispatchMode("-");
				    		    nReportFilterVO.setRemarks("-");
				    		  
								 // CMPP is a fixed row with dashes. Its loop, like the CMRD loop,
								 // only sets the doc type, and here the early stop reads the CMCD
								 // result.
								 docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMPP");
								if((docTempType != null) && (docTempType.size()>0)){
					    			Iterator iter = docTempType.iterator();
					    			
					    			while (iter.hasNext()){
					    				nReportFilterVO.setDocType((String) iter.next());
					    				
					    				if(sgReportFilterVO != null && sgReportFilterVO.getActivityDate() != null){
					    					break;
					    				}
					    			}
					    		}
					    		
				            	nReportFilterVO.setProductCd(product);
				           		nReportFilterVO.setClientCd(clientName);
				           		nReportFilterVO.setAgentCode(agentCode);
				           		nReportFilterVO.setLossDate(lossDate);
				           		nReportFilterVO.setClaimStatusCode(statusCode);			    		        

				           		log.debug("<--11th Activity");

				           		compDetails.add(nReportFilterVO);

				           		nReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

				           		log.debug("<--12th Activity");

				    		    activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMPD");
				    		    
						        nReportFilterVO.setActivity(activity);
						        nReportFilterVO.setClaimNo(claimNo);
						        
						         sgReportFilterVO = null;
						         docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMPD");
						        
						        if((docTempType != null) && (docTempType.size()>0)){
						        	Iterator iter = docTempType.iterator();
						        	while (iter.hasNext()){
						        		nReportFilterVO.setDocType((String) iter.next());
						        		// getDocDispatchDate is called twice per doc type with the
						        		// same row, and the second result is the one that is
						        		// tested and kept.
						        		sgReportFilterVO = ((ReportsDC) factory.getReportsDC())
						            	.getDocDispatchDate(nReportFilterVO);
					    				
						        		sgReportFilterVO = ((ReportsDC) factory.getReportsDC())
								        .getDocDispatchDate(nReportFilterVO);
						        		if(sgReportFilterVO.getActivityDate() != null){
						        			break;
						        		}
						        	}
						        }
						    		if(sgReportFilterVO != null){
					    				nReportFilterVO.setActivityDate(sgReportFilterVO.getActivityDate());
					    				nReportFilterVO.setDispatchMode(sgReportFilterVO.getDispatchMode());
						        }
					    		else{
					    			nReportFilterVO.setActivityDate(activityDate);
					    			nReportFilterVO.setDispatchMode("-");
					    	    	}

				    		    // CMPD is measured against the receipt-of-documents date and
				    		    // judged under CMRD_CMPD, in the same way as CMCD.
				    		    diff = ClaimDateUtils.dateDiff(nReportFilterVO.getActivityDate(), receiptOfDocumentDate);
				                nReportFilterVO.setEventFromDate(nReportFilterVO.getActivityDate());
				    			nReportFilterVO.setEventToDate(receiptOfDocumentDate);
				    	   		
				    			// Consider Holidays
				    	    	count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
				    	    	diff = diff - (Long.parseLong(String.valueOf(count)));
				    	    	
				    	    	// Consider WeekEnds
				    	    	weekEndsCount = ClaimDateUtils.weekEndsCount(receiptOfDocumentDate, nReportFilterVO.getActivityDate());
				                diff = diff - weekEndsCount;
				    	   		

					           nReportFilterVO.setNoOfDays(diff);
					           if(diff > Long.parseLong((String)daysBetweenEvents.get("CMRD_CMPD"))){
	           				   nReportFilterVO.setRemarks("Non-Compliant");
	        					  }
	        					else{
	        						
	        						if(nReportFilterVO.getNoOfDays() == 0){
				  	        	        nReportFilterVO.setRemarks("-");
				  	               }else{
				  	        	      nReportFilterVO.setRemarks("Compliant");	
				  	                } 
	        						}
	        					
				               nReportFilterVO.setClaimNo(claimNo);
		                       nReportFilterVO.setProductCd(product);
		            		   nReportFilterVO.setClientCd(clientName);
		            		   nReportFilterVO.setAgentCode(agentCode);
		            		   nReportFilterVO.setLossDate(lossDate);
		            		   nReportFilterVO.setClaimStatusCode(statusCode);			    		        
	                	       compDetails.add(nReportFilterVO);			    		        
				
				    		}	
				}	catch(Exception e){
						 // The claim number is logged with the exception. Rows this claim added
						 // before the failure stay in the list.
						 log.error("Error in getClaimComplianceReport- Claim No:",claimNo,e);
	     			  }
		log.debug("<--ReportClaimReportVOBuilder-getClaimComplianceReport");
	     // LIST is put once per claim row and is always the same list. If ReportsDC returns no
	     // claim rows, the map comes back with no LIST key at all rather than an empty list.
	     data.put("LIST",compDetails);
		      }
		return data;
	 }
	
	/**
	 * Builds compliance rows for each class type 1 to 5 and each document code, querying ReportsDC
	 * once for each pair, and saves each judged row for the COP summary. Each returned row
	 * produces exactly one output row, built by the branch that matches the current document code.
	 * AL therefore runs 35 queries, 5 class types times 7 codes.
	 */
	public Map getClaimComplianceSummaryReport(SGReportFilterVO sgReportFilterVO) {
		log.debug("-->ReportClaimReportVOBuilder-getClaimComplianceSummaryReport");
		List compDetails = new ArrayList();
        Map data = new HashMap();
		List dataList = new ArrayList();
		// Party type and the converted date filters are captured before the loops because
		// sgReportFilterVO is reassigned to result rows inside them. Each pass writes these saved
		// values back onto whatever object the variable then holds and uses it as the next filter.
		String partyType = sgReportFilterVO.getPerCop();
		String compliantFor = sgReportFilterVO.getComplianceFor();
		
	try {
		String docTemplateType="";
		String activity="";
        Date activityDate = null;
        Date docFirstPrintDate = null;
        Date statusUpdateDate =null;
        String claimNo="";
        String classType = "";
        String product="";
		String clientName="";
        String perCop = "";
		long diff = 0;
		Date notificationDate =null;
        Date receiptOfDocumentDate = null;
        
        long notificationFromDate = 0;
		long notificationToDate = 0;
		long receiptOfAllDocFromDate = 0;
		long receiptOfAllDocToDate = 0;
		String dateType = "";
		String insuredCode="";
     
        
	    sgReportFilterVO.setNotificationDtFrom_long(DateUtil.javaToPro(sgReportFilterVO
	    		.getNotificationDtFrom()));
	    sgReportFilterVO.setNotificationDtTo_long(DateUtil.javaToPro(sgReportFilterVO
	    		.getNotificationDtTo()));
	    
	    sgReportFilterVO.setReceiptOfAllDocDateFrom_long(DateUtil.javaToPro(sgReportFilterVO
	    		.getReceiptOfAllDocDateFrom()));
	    sgReportFilterVO.setReceiptOfAllDocDateTo_long(DateUtil.javaToPro(sgReportFilterVO
	    		.getReceiptOfAllDocDateTo()));
	    
		notificationFromDate = sgReportFilterVO.getNotificationDtFrom_long();
		notificationToDate = sgReportFilterVO.getNotificationDtTo_long();
		receiptOfAllDocFromDate = sgReportFilterVO.getReceiptOfAllDocDateFrom_long();
		receiptOfAllDocToDate = sgReportFilterVO.getReceiptOfAllDocDateTo_long();
		dateType = sgReportFilterVO.getDateType();
		
		 // Filled according to compliantFor: AL gives 7 codes, NA only CMAD, AR CMAD and CMAI, and
		 // CP the three payment codes. With any other code the 12 entries stay null, and the first
		 // returned row makes docType.equalsIgnoreCase throw, which the outer catch rethrows.
		 String[] DOCTYPE = new String[12];
		 
          String[] AllDocType = {"CMAD","CMAI","CMSD","CMUD","CMRD","CMCD","CMPD"};
          if(compliantFor.equalsIgnoreCase("AL")){
        	  DOCTYPE = AllDocType;
          }
          
          String[] NotAckDocType = {"CMAD"};
          if(compliantFor.equalsIgnoreCase("NA")){
        	  DOCTYPE = NotAckDocType;
          }
          
          String[] AddReqDocType = {"CMAD","CMAI"};
          if(compliantFor.equalsIgnoreCase("AR")){
        	  DOCTYPE = AddReqDocType;
          }
          
          String[] ClaimPaymentDocType = {"CMRD","CMCD","CMPD"};
          if(compliantFor.equalsIgnoreCase("CP")){
        	  DOCTYPE = ClaimPaymentDocType;
          }
	// Class type runs from 1 to 5 inclusive and is passed to the query as text.
	for(int i=1; i<=5;++i){
		
		for(int j=0;j<DOCTYPE.length;j++){
			sgReportFilterVO.setClassType(i+"");
	        sgReportFilterVO.setPerCop(partyType);
	         String docType = DOCTYPE[j];
	        sgReportFilterVO.setDocType(DOCTYPE[j]);
			String docTemplate = "";
			int count = 0;
			int countDocTemplate = 0;
			long weekEndsCount = 0;
		log.debug(sgReportFilterVO.getPerCop());

	   	DFClientProxy fPrintServer = new DFClientProxy();
   	 	// Restoring the saved ranges and date type on every pass keeps each query's window equal
   	 	// to the caller's, even when the variable now points at a result row.
   	 	sgReportFilterVO.setNotificationDtFrom_long(notificationFromDate);
   	 	sgReportFilterVO.setNotificationDtTo_long(notificationToDate);
   	 	sgReportFilterVO.setReceiptOfAllDocDateFrom_long(receiptOfAllDocFromDate);
   	 	sgReportFilterVO.setReceiptOfAllDocDateTo_long(receiptOfAllDocToDate);
	   	sgReportFilterVO.setDateType(dateType);
		// The query uses the current class type and document code; a null or empty result goes
		// straight to the next pair.
		dataList = ((ReportsDC) factory.getReportsDC()).getClaimComplianceSummaryReport(sgReportFilterVO);   
		
		if(dataList != null && dataList.size()>0){
		    	        for (int k = 0; k < dataList.size(); k++) {
			    			sgReportFilterVO = (SGReportFilterVO) dataList.get(k);
			    			claimNo = sgReportFilterVO.getClaimNo();
							product = sgReportFilterVO.getProductCd();
							clientName=sgReportFilterVO.getClientCd();
							classType = sgReportFilterVO.getClassType();
							perCop = sgReportFilterVO.getPartyType();
							insuredCode = sgReportFilterVO.getInsuredCode();
			        		// Allowed days are looked up per row by its own party type, so rows
			        		// from one query can be judged against different limits.
			        		HashMap daysBetweenEvents = ((ReportsDC) factory.getReportsDC()).getEventsAllowedDays(perCop);
							DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
	
							// The stored numeric date is converted to text and parsed back as
							// dd/MM/yyyy. On a parse failure the row has no notification date.
							sgReportFilterVO.setNoticeDate(DateUtil.proToJava(sgReportFilterVO.getNoticeDate_long()));
			    			notificationDate = null;
			    			try {
			    				notificationDate = df.parse(sgReportFilterVO.getNoticeDate());
			                }catch (ParseException e) {
			    		        e.printStackTrace();
			    		        log.error("CLMS", "Parse Exception",e);

			    			}
			    			sgReportFilterVO.setReceiptOfAllDocDate(DateUtil.proToJava(sgReportFilterVO.getReceiptOfAllDocDate_long()));
			    			receiptOfDocumentDate = null;
			    			try{
			    				receiptOfDocumentDate = df.parse(sgReportFilterVO.getReceiptOfAllDocDate());
			    			}catch (ParseException e) {
			    				e.printStackTrace();
			    				log.error("CLMS", "Parse Exception in Receipt Of all Doc",e);
			    			}
			    			
			    			// One new row per returned claim row; the branch matching docType
			    			// fills it and appends it.
			    			SGReportFilterVO nReportFilterVO = null;
		                    nReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();
					        
		                    if(docType.equalsIgnoreCase("CMND")){
                    		// ************* 1st Activity Compliance Report - CMND ************** 	
		                    activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMND");	        
			    			nReportFilterVO.setActivity(activity);
				    		nReportFilterVO.setClaimNo(claimNo);
				    		nReportFilterVO.setProductCd(product);
				    		nReportFilterVO.setClientCd(clientName);
				    	    nReportFilterVO.setDispatchMode("-");
				    		nReportFilterVO.setNoOfDays(0);
				    		nReportFilterVO.setRemarks("-");
				    		nReportFilterVO.setClassType(classType);
				    		nReportFilterVO.setInsuredCode(insuredCode);
				    		nReportFilterVO.setDispatchDate(notificationDate);
				    		
	    				    compDetails.add(nReportFilterVO);
	    				    
			              //End of 1st Activity
		                    }
		                    else if(docType.equalsIgnoreCase("CMAD")){
					    		// ************* 4th Activity Compliance Report - CMAD ************** 
			              log.debug("-->3rd Activity");

			              // CMAD here does not clear sgReportFilterVO before its lookups, so the
			              // variable still holds the claim row. With no CMAD doc types the row
			              // takes the claim row's activity date and dispatch mode, and a lookup
			              // with no match leaves the last dispatch result in place.
			              activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMAD");
			              log.debug("-->activity"+activity);
			                nReportFilterVO.setActivity(activity);
			                nReportFilterVO.setClaimNo(claimNo);					    		
			                
					         List docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMAD");

			            	if((docTempType != null) && (docTempType.size()>0)){
			    				Iterator iter = docTempType.iterator();
			    				
			    				while (iter.hasNext()){
			    					nReportFilterVO.setDocType((String) iter.next());
			    					sgReportFilterVO = ((ReportsDC) factory.getReportsDC())
						            .getDocDispatchDate(nReportFilterVO);
			    					
			    					if(sgReportFilterVO.getActivityDate() != null){
			    						break;
			    					}
			    				}
			    			}
			                log.debug("-->docTemplateType"+docTemplateType);
			            	if(sgReportFilterVO != null){
			            		nReportFilterVO.setActivityDate(sgReportFilterVO.getActivityDate());
			                    nReportFilterVO.setDispatchMode(sgReportFilterVO.getDispatchMode());
			                    }
			            	else{
			            		
			                    sgReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

			                    nReportFilterVO.setActivityDate(activityDate);
			            	     nReportFilterVO.setDispatchMode("-");
			            	                 }
			            	nReportFilterVO.setClaimNo(claimNo);
			            	nReportFilterVO.setProductCd(product);
				    		nReportFilterVO.setClientCd(clientName);
				    		nReportFilterVO.setClassType(classType);
				    		nReportFilterVO.setInsuredCode(insuredCode);
					    	nReportFilterVO.setActivity(activity);
				    	    // Summary rows carry the notification date in their dispatch date
				    	    // field; every branch used by the document codes above sets it.
				    	    nReportFilterVO.setDispatchDate(notificationDate);
					    	

				            diff = ClaimDateUtils.dateDiff(nReportFilterVO.getActivityDate(), notificationDate);
				            nReportFilterVO.setEventFromDate(notificationDate);
				    		nReportFilterVO.setEventToDate(nReportFilterVO.getActivityDate());
				    		
				    		// Consider Holidays
				    		count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
				    		diff = diff - (Long.parseLong(String.valueOf(count)));
				    		
				    		// Consider WeekEnds
				    		weekEndsCount = ClaimDateUtils.weekEndsCount(notificationDate, nReportFilterVO.getActivityDate());
                          diff = diff - weekEndsCount;
				    		

		            			    nReportFilterVO.setNoOfDays(diff);

			            			   	// Same judgment as the per-claim report: over the allowed
			            			   	// days is Non-Compliant, zero gets a dash, and anything
			            			   	// else is Compliant.
			            			   	if(diff > Long.parseLong((String)daysBetweenEvents.get("CMND_CMAD"))){
			               					nReportFilterVO.setRemarks("Non-Compliant");
			            				}
			            				else{
			            					if(nReportFilterVO.getNoOfDays() == 0){
			            				  	    nReportFilterVO.setRemarks("-");
			            				  	}else{
			            				  		nReportFilterVO.setRemarks("Compliant");	
			            				  	}
			            				}
			                 		compDetails.add(nReportFilterVO);			    		        
		            			    log.debug("-->3rd Activity");
		                    }
		                    else if(docType.equalsIgnoreCase("CMAI")){
	     				// ************* 6th Activity Compliance Report - AND -CMAI ************** 
			 			log.debug("-->5th Activity");
			 			
	  	    		    activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMAI");
			            nReportFilterVO.setActivity(activity);
				        nReportFilterVO.setClaimNo(claimNo);
				        nReportFilterVO.setClassType(classType);
						// CMAI follows the CMAD pattern here, including starting from the claim
						// row when there are no doc types, and is judged under CMND_CMAI.
						List docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMAI");
						
				    	if((docTempType != null) && (docTempType.size()>0)){
			    			Iterator iter = docTempType.iterator();
			    			
			    			while (iter.hasNext()){
			    				nReportFilterVO.setDocType((String) iter.next());
			    				sgReportFilterVO = ((ReportsDC) factory.getReportsDC())
						        .getDocDispatchDate(nReportFilterVO);
			    				
			    				if(sgReportFilterVO.getActivityDate() != null){
			    					break;
			    				}
			    			}
			    		}
				    	if(sgReportFilterVO != null){
				    		nReportFilterVO.setActivityDate(sgReportFilterVO.getActivityDate());
				            nReportFilterVO.setDispatchMode(sgReportFilterVO.getDispatchMode());
				    		}
				    	else{
				            sgReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

				            nReportFilterVO.setActivityDate(activityDate);
				    	    nReportFilterVO.setDispatchMode("-");
				    	    }
				        diff = ClaimDateUtils.dateDiff(nReportFilterVO.getActivityDate(), notificationDate);
				        nReportFilterVO.setEventFromDate(notificationDate);
				    	nReportFilterVO.setEventToDate(nReportFilterVO.getActivityDate());
				    		
				    	// Consider Holidays
				    	count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
				    	diff = diff - (Long.parseLong(String.valueOf(count)));
				    		
				    	// Consider WeekEnds
				    	weekEndsCount = ClaimDateUtils.weekEndsCount(notificationDate, nReportFilterVO.getActivityDate());
				        diff = diff - weekEndsCount;
				    		

	           			nReportFilterVO.setNoOfDays(diff);
	        			if(diff > Long.parseLong((String)daysBetweenEvents.get("CMND_CMAI"))){
	       					nReportFilterVO.setRemarks("Non-Compliant");
	    				  		}
	    				    else{
	    				    	if(nReportFilterVO.getNoOfDays() == 0){
					  	         nReportFilterVO.setRemarks("-");
					  	      }else{
					  	    	nReportFilterVO.setRemarks("Compliant");	
					  	      }
	    				    	}
	                        nReportFilterVO.setClaimNo(claimNo);
	                        nReportFilterVO.setProductCd(product);
	                		nReportFilterVO.setClientCd(clientName);
	                 		nReportFilterVO.setInsuredCode(insuredCode);
	                 		nReportFilterVO.setDispatchDate(notificationDate);
	                 		compDetails.add(nReportFilterVO);			    		        
	            		log.debug("<--5th Activity");
		                    }
		    			else if(docType.equalsIgnoreCase("CMSD")){
	    		       log.debug("-->7th Activity");
			        
		              	activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMSD");
		              	nReportFilterVO.setActivity(activity);
	       	                nReportFilterVO.setClaimNo(claimNo);
	       	                nReportFilterVO.setClassType(classType);
	       	                nReportFilterVO.setInsuredCode(insuredCode);
					        // CMSD uses the same pattern, measured from notification and judged
					        // under CMND_CMSD.
					        List docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMSD");
					        
				        	if((docTempType != null) && (docTempType.size()>0)){
				    			Iterator iter = docTempType.iterator();
				    			
				    			while (iter.hasNext()){
				    				nReportFilterVO.setDocType((String) iter.next());
				    				sgReportFilterVO = ((ReportsDC) factory.getReportsDC())
						            .getDocDispatchDate(nReportFilterVO);
				    				
				    				if(sgReportFilterVO.getActivityDate() != null){
				    					break;
				    				}
				    			}
				    		}
				    		
				    		if(sgReportFilterVO != null){
	            	    		nReportFilterVO.setActivityDate(sgReportFilterVO.getActivityDate());
	            	    		nReportFilterVO.setDispatchMode(sgReportFilterVO.getDispatchMode());
	            				}
	            		else{
	                            sgReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

	            	    		nReportFilterVO.setActivityDate(activityDate);
	            	    		nReportFilterVO.setDispatchMode("-");
	            				}
				                diff = ClaimDateUtils.dateDiff(nReportFilterVO.getActivityDate(), notificationDate);
				                nReportFilterVO.setEventFromDate(notificationDate);
				    			nReportFilterVO.setEventToDate(nReportFilterVO.getActivityDate());
				    			
//				    		 	Consider Holidays
				    			count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
				    			diff = diff - (Long.parseLong(String.valueOf(count)));
				    			
//				    				Consider WeekEnds
				    			weekEndsCount = ClaimDateUtils.weekEndsCount(notificationDate, nReportFilterVO.getActivityDate());
				                diff = diff - weekEndsCount;
				    			

				    			nReportFilterVO.setNoOfDays(diff);
				    			if(diff > Long.parseLong((String)daysBetweenEvents.get("CMND_CMSD"))){
	           					nReportFilterVO.setRemarks("Non-Compliant");
	        					  	      }
	        						else{
	        							   if(nReportFilterVO.getNoOfDays() == 0){
					  	        	         nReportFilterVO.setRemarks("-");
					  	                    }
	        							   else{
	        								   nReportFilterVO.setRemarks("Compliant");
	        								   }
	        								}
	        							
	                                nReportFilterVO.setClaimNo(claimNo);
	                                nReportFilterVO.setProductCd(product);
	                    		    nReportFilterVO.setClientCd(clientName);
	                         		nReportFilterVO.setInsuredCode(insuredCode);
	                         		nReportFilterVO.setDispatchDate(notificationDate);
	                         		log.debug("<--7th Activity");

	                               	compDetails.add(nReportFilterVO);			    		        
	                             
	                				}
                          // ********* 7th Activity - Subsequent Status Update Compliance Report ***************
		    				else if(docType.equalsIgnoreCase("CMUD")){
			              log.debug("-->7th Activity - subsequent status Update");

		    		      activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMUD");
	            		  nReportFilterVO.setActivity(activity);
					      nReportFilterVO.setClaimNo(claimNo);
 				          nReportFilterVO.setClassType(classType);
	
						  List docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMUD");
	    				    				
						  if((docTempType != null) && (docTempType.size()>0)){
			    				Iterator iter = docTempType.iterator();
			    				
			    				// For each CMUD doc type the sub-status date and the sub-status
			    				// dispatch are fetched, and the loop stops at the first dispatch
			    				// with an activity date.
			    				while (iter.hasNext()){
			    					nReportFilterVO.setDocType((String) iter.next());
			    					
			    					statusUpdateDate = ((ReportsDC) factory.getReportsDC())
						            .getSubStatusDate(nReportFilterVO);

			    					sgReportFilterVO = ((ReportsDC) factory.getReportsDC()).getDocSubStatusDispatchDate(nReportFilterVO);
			    					if(sgReportFilterVO.getActivityDate() != null){
			    						break;
			    					}
			    				}
						    }
			            	if(sgReportFilterVO != null){
			            		nReportFilterVO.setActivityDate(sgReportFilterVO.getActivityDate());
			                    nReportFilterVO.setDispatchMode(sgReportFilterVO.getDispatchMode());
			                    }
			            	else{
			            		sgReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

			                    nReportFilterVO.setActivityDate(activityDate);
			            	     nReportFilterVO.setDispatchMode("-");

			            	                 }
		                    // The range runs from dispatch to status update and is judged under
		                    // CMSD_CMUD, as in the per-claim report.
		                    diff = ClaimDateUtils.dateDiff(nReportFilterVO.getActivityDate(), statusUpdateDate);
			                nReportFilterVO.setEventFromDate(nReportFilterVO.getActivityDate());
			    			nReportFilterVO.setEventToDate(statusUpdateDate);
			    			
//			    			 Consider Holidays
			    			count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
			    			diff = diff - (Long.parseLong(String.valueOf(count)));
			    			
//			    				Consider WeekEnds
			    			weekEndsCount = ClaimDateUtils.weekEndsCount(statusUpdateDate,nReportFilterVO.getActivityDate());
			                diff = diff - weekEndsCount;
			    			

			    			nReportFilterVO.setNoOfDays(diff);
			    			if(diff > Long.parseLong((String)daysBetweenEvents.get("CMSD_CMUD"))){
           					nReportFilterVO.setRemarks("Non-Compliant");
        					  	      }
        						else{
        							if(nReportFilterVO.getNoOfDays() == 0){
				  	        	nReportFilterVO.setRemarks("-");
				  	        }else{
				  	        	nReportFilterVO.setRemarks("Compliant");
				  	        }
        							
        					}
        							
                                nReportFilterVO.setClaimNo(claimNo);
                                nReportFilterVO.setProductCd(product);
                    		    nReportFilterVO.setClientCd(clientName);
                         		nReportFilterVO.setInsuredCode(insuredCode);
                         		nReportFilterVO.setDispatchDate(notificationDate);
                         		log.debug("<--7th Activity - subsequent status Update.");

                               	compDetails.add(nReportFilterVO);			    		        

	    				
                          // ********** 9th Activity Compliance Report for Claim Payment Only*************
			    		}else if(docType.equalsIgnoreCase("CMRD")){ 		        
	
			    				    	log.debug("-->8th Activity");
			
	                        // CMRD is a fixed row: its activity date is the receipt-of-documents
	                        // date and its remarks are a dash, so the save step below never stores
	                        // it.
	                        activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMRD");        
			  			    nReportFilterVO.setActivityDate(receiptOfDocumentDate);
					        nReportFilterVO.setActivity(activity);
					    	nReportFilterVO.setClaimNo(claimNo);
					    	nReportFilterVO.setProductCd(product);
	    			    	nReportFilterVO.setClientCd(clientName);
	    			    	nReportFilterVO.setDispatchMode("-");
	    			    	nReportFilterVO.setClassType(classType);
		 				    List docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMRD");
					    	if((docTempType != null) && (docTempType.size()>0)){
				    			Iterator iter = docTempType.iterator();
				    			
				    			while (iter.hasNext()){
				    				nReportFilterVO.setDocType((String) iter.next());
				    				
				    				// No query runs in this loop. The test reads sgReportFilterVO,
				    				// which is still the claim row or an earlier dispatch result,
				    				// to decide where the doc type stops.
				    				if(sgReportFilterVO.getActivityDate() != null){
				    					break;
				    				}
				    			}
				    		}
					    	nReportFilterVO.setDispatchDate(notificationDate);
					    	nReportFilterVO.setRemarks("-");
					    	compDetails.add(nReportFilterVO);			    				
	    				
	    	    	 // ************* 10th Activity Compliance Rule ****************** 
		    				
						}else if(docType.equalsIgnoreCase("CMCD")){  
	    	    	 			
							activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMCD");
						       nReportFilterVO.setActivity(activity);
						        nReportFilterVO.setClaimNo(claimNo);
						        
								 List docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMCD");
							    if((docTempType != null) && (docTempType.size()>0)){
			    				Iterator iter = docTempType.iterator();
			    				
			    				while (iter.hasNext()){
			    					nReportFilterVO.setDocType((String) iter.next());
			    					sgReportFilterVO = ((ReportsDC) factory.getReportsDC())
						            .getDocDispatchDate(nReportFilterVO);
			    					
			    					if(sgReportFilterVO.getActivityDate() != null){
			    						break;
			    					}
			    				}
						    }
							if(sgReportFilterVO != null){
				            	nReportFilterVO.setActivityDate(sgReportFilterVO.getActivityDate());
						        nReportFilterVO.setDispatchMode(sgReportFilterVO.getDispatchMode());
							}else{
								      sgReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

						    	      nReportFilterVO.setActivityDate(activityDate);
								      nReportFilterVO.setDispatchMode("-");
							}
							nReportFilterVO.setClaimNo(claimNo);
							nReportFilterVO.setProductCd(product);
							nReportFilterVO.setClientCd(clientName);
							nReportFilterVO.setClassType(classType);
							nReportFilterVO.setInsuredCode(insuredCode);
							nReportFilterVO.setDispatchDate(notificationDate);
							
				        	// CMCD and CMPD are measured against receipt of all documents; a
				        	// receipt date that failed to parse is passed on as null.
				        	diff = ClaimDateUtils.dateDiff(nReportFilterVO.getActivityDate(), receiptOfDocumentDate);
				            nReportFilterVO.setEventFromDate(nReportFilterVO.getActivityDate());
							nReportFilterVO.setEventToDate(receiptOfDocumentDate);
						         
//						 Consider Holidays
							count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
							diff = diff - (Long.parseLong(String.valueOf(count)));
					    	
//						Consider WeekEnds
							weekEndsCount = ClaimDateUtils.weekEndsCount(receiptOfDocumentDate, nReportFilterVO.getActivityDate());
	     					diff = diff - weekEndsCount;
				    		
	        				   nReportFilterVO.setNoOfDays(diff);
	        				if(diff > Long.parseLong((String)daysBetweenEvents.get("CMRD_CMCD"))){
				     				nReportFilterVO.setRemarks("Non-Compliant");
				  	        }
				         	else{
				         		if(nReportFilterVO.getNoOfDays() == 0){
					  	           nReportFilterVO.setRemarks("-");
					  	        }else{
					  	           nReportFilterVO.setRemarks("Compliant");	
					  	        }
				         	}
				           			    		        
				           		compDetails.add(nReportFilterVO);			    		        
				         
	    	    	 //	 ************* 11th Activity Compliance Rule **************
						}
		    		    else if(docType.equalsIgnoreCase("CMPD")){ 		 
	
	    		    	log.debug("<--12th Activity");
			
				    	activity=((ReportsDC) factory.getReportsDC()).selectActivityCompliance("CMPD");
	    		    	nReportFilterVO.setActivity(activity);
					    nReportFilterVO.setClaimNo(claimNo);
	        
	      				List docTempType = ((ReportsDC) factory.getReportsDC()).getDocTemplateType("CMPD");
					        
				    		if((docTempType != null) && (docTempType.size()>0)){
				    			Iterator iter = docTempType.iterator();
				    			
				    			while (iter.hasNext()){
				    				nReportFilterVO.setDocType((String) iter.next());
				    				sgReportFilterVO = ((ReportsDC) factory.getReportsDC())
							        .getDocDispatchDate(nReportFilterVO);
				    				
				    				if(sgReportFilterVO.getActivityDate() != null){
				    					break;
				    				}
				    			}
				    		}
				    		if(sgReportFilterVO != null){
				    			nReportFilterVO.setActivityDate(sgReportFilterVO.getActivityDate());
				    			nReportFilterVO.setDispatchMode(sgReportFilterVO.getDispatchMode());
					        }
				    		else{
                                sgReportFilterVO = (SGReportFilterVO) factory.getReportFilterVO();

				    			nReportFilterVO.setActivityDate(activityDate);
				    			nReportFilterVO.setDispatchMode("-");
				    	    	}
					          nReportFilterVO.setClaimNo(claimNo);
	        				   nReportFilterVO.setProductCd(product);
			    		       nReportFilterVO.setClientCd(clientName);
			    		       nReportFilterVO.setClassType(classType);
			    		       nReportFilterVO.setInsuredCode(insuredCode);
			    		       nReportFilterVO.setDispatchDate(notificationDate);

				    		    diff = ClaimDateUtils.dateDiff(nReportFilterVO.getActivityDate(), receiptOfDocumentDate);
				                nReportFilterVO.setEventFromDate(nReportFilterVO.getActivityDate());
				    			nReportFilterVO.setEventToDate(receiptOfDocumentDate);
				    			
				    			// Consider Holidays
				    	    	count = ((ReportsDC) factory.getReportsDC()).holidayDetails(nReportFilterVO);
				    	    	diff = diff - (Long.parseLong(String.valueOf(count)));
				    	   		
				    	    	// Consider WeekEnds
				    	    	weekEndsCount = ClaimDateUtils.weekEndsCount(receiptOfDocumentDate, nReportFilterVO.getActivityDate());
				                diff = diff - weekEndsCount;
				                

					           nReportFilterVO.setNoOfDays(diff);
					           if(diff > Long.parseLong((String)daysBetweenEvents.get("CMRD_CMPD"))){
	           				        nReportFilterVO.setRemarks("Non-Compliant");
	        					  }
	        					else{
	        					  if(nReportFilterVO.getNoOfDays() == 0){
				  	        	    nReportFilterVO.setRemarks("-");
				  	                }else{
				  	        	    nReportFilterVO.setRemarks("Compliant");	
				  	                } 
	        					    }
	        					
		            	       compDetails.add(nReportFilterVO);	
		            	       
	    		        }
							// The document's judgment is kept for the COP compliance summary of the month
							// the claim was notified in; a rerun replaces it.
							SGReportFilterVO judged = (SGReportFilterVO) compDetails.get(compDetails.size() - 1);
							if (judged.getRemarks().endsWith("Compliant") && notificationDate != null) {
								HashMap result = new HashMap();
								result.put("claimNo", claimNo);
								// monthYear is the notification date formatted as MM/yyyy, so a
								// March notification is stored under 03/ followed by its
								// four-digit year.
								result.put("monthYear", new SimpleDateFormat("MM/yyyy").format(notificationDate));
								result.put("docType", docType);
								result.put("partyType", "I".equals(perCop) ? "I" : "O");
								result.put("compliant", "Compliant".equals(judged.getRemarks()) ? "Y" : "N");
								result.put("classType", classType);
								factory.getClaimsDAOHelper().update("SGReports.saveCopResult", result);
							}
							
							log.debug("<--ReportClaimReportVOBuilder-getClaimComplianceReport");
						     // LIST is put for every row handled and is always the same list; if
						     // no pass returns rows, the map has no LIST key.
						     data.put("LIST",compDetails);
		    	        }
		}
	    }
	}	
		// These writes go to whatever object sgReportFilterVO last referred to. That is the
		// caller's filter only if no query returned rows; otherwise it is the last result or
		// dispatch object. They copy the last claim's identity fields, with class type used for
		// class code as well.
		sgReportFilterVO.setClaimNo(claimNo);
		sgReportFilterVO.setProductCd(product);
		sgReportFilterVO.setClientCd(clientName);
		sgReportFilterVO.setClassType(classType);
		sgReportFilterVO.setClassCode(classType);
		sgReportFilterVO.setInsuredCode(insuredCode);
	}
	  catch(Exception e){
		 // Any failure ends the whole summary and is rethrown, so the caller reports an error
		 // instead of printing the rows built so far.
		 log.debug("Error in getClaimComplianceReport" +e);
		 throw new RuntimeException(e);
	    }
	    return data;
	}
	
	
	public Collection getClaimsComplainceSummaryReport(SGReportFilterVO sgReportFilterVO) {
		log.debug("->ReportClaimReportVOBuilder-getClaimsComplainceSummaryReport()");
		String reportType = sgReportFilterVO.getReportType();
		String[] PC = {"I","O"};
		String[] DOCTYPE = {"CMAD","CMAI","CMSD","CMUD","CMCD","CMPD"};
		// Compliance types are queried in this fixed order, which becomes the row order within
		// each party and doc code group.
		String[] COMPTYPE = {"2","1","5","4","3"};
		String[] Month = {"00","01","02","03","04","05","06","07","08","09","10","11","12"};
		
		List arrangeData = new ArrayList();
		 	
		
		if(reportType.equals("M")){
			for(int i=0; i < PC.length; i++){
				
				for(int j=0; j < DOCTYPE.length; j++){
						
					for(int k=0; k< COMPTYPE.length; k++){
							
						List data = new ArrayList();
						
						sgReportFilterVO.setPersonalCorporate(PC[i]); 
						sgReportFilterVO.setDocType(DOCTYPE[j]);
						sgReportFilterVO.setComplianceType(COMPTYPE[k]);
					
						data = (List)((ReportsDC) factory.getReportsDC()).getClaimsComplainceSummaryReport(sgReportFilterVO);
							// Only the first row of each result is kept; an empty result throws
							// IndexOutOfBoundsException, which this method does not catch.
							arrangeData.add(data.get(0));
					}
						// The concise totals use the filter as the last compliance-type pass left
						// it, so complianceType is still 3 when they run.
						List dataConcise = new ArrayList();
						dataConcise = (List)((ReportsDC) factory.getReportsDC()).getClaimsComplainceSummaryReportConcise(sgReportFilterVO);
						SGReportFilterVO sgreportFilterVO1 = (SGReportFilterVO)dataConcise.get(0);
						sgreportFilterVO1.setComplianceType("Total-Current Month");
						arrangeData.add(sgreportFilterVO1);
						
						String date = sgReportFilterVO.getMonthYear();
						
							String[] currMonthYear = sgReportFilterVO.getMonthYear().split("/");
							// The month is parsed from the text before the slash; text that is not
							// a number throws NumberFormatException.
							Integer currMonth = Integer.parseInt(currMonthYear[0]);
							// Builds the previous month's key from the "MM/yyyy" text. For input
							// "03/" plus a year, Month[2] gives "02" with the same year; an input
							// month of "01" gives December of the year before.
							String prevMth = currMonth == 1 ? "12/" + (Integer.parseInt(currMonthYear[1]) - 1) : Month[currMonth-1]+"/"+currMonthYear[1];
							
							sgReportFilterVO.setMonthYear(prevMth);
							dataConcise = (List)((ReportsDC) factory.getReportsDC()).getClaimsComplainceSummaryReportConcise(sgReportFilterVO);
							SGReportFilterVO sgreportFilterVO2 = (SGReportFilterVO)dataConcise.get(0);
							sgreportFilterVO2.setComplianceType("Total-Last Month");
							arrangeData.add(sgreportFilterVO2);
							
							Integer currYear = Integer.parseInt(currMonthYear[1]);
							// Same month of the previous year: Month is indexed by month number,
							// so input 03 with year Y gives 03 followed by Y minus 1. The 00 entry
							// is never produced here, because month 1 indexes 01.
							String prevYear = Month[currMonth]+"/"+(currYear-1);

							sgReportFilterVO.setMonthYear(prevYear);
							dataConcise = (List)((ReportsDC) factory.getReportsDC()).getClaimsComplainceSummaryReportConcise(sgReportFilterVO);
							SGReportFilterVO sgreportFilterVO3 = (SGReportFilterVO)dataConcise.get(0);
							sgreportFilterVO3.setComplianceType("Total-Same Month Last Year");
							arrangeData.add(sgreportFilterVO3);
							// The original MM/yyyy text is restored so the next party and doc code
							// pass computes the same three periods.
							sgReportFilterVO.setMonthYear(date);
					
			
				}
				
			}
		}else{
			
			String[] PC1 = {"I","O"};
			String[] DOCTYPE1 = {"CMAD","CMAI","CMSD","CMUD","CMCD","CMPD"};
			// Month1 and Mth are parallel arrays: index 0 is 01 and JAN, through index 11, which
			// is 12 and DEC.
			String[] Month1 = {"01","02","03","04","05","06","07","08","09","10","11","12"};
			String[] Mth = {"JAN","FEB","MAR","APR","MAY","JUN","JUL","AUG","SEP","OCT","NOV","DEC"};
			
			
			
			String year = sgReportFilterVO.getYear();
			
			for(int j=0;j<DOCTYPE1.length;j++){
				
				for(int mth=0; mth<Month1.length;mth++){
					
					String mmyyyy = Month1[mth]+"/"+year;
					List data = new ArrayList();
					List data1 = new ArrayList();
					// Personal (I) and corporate (O) concise rows are fetched for the same month
					// and doc code. The corporate compliance and non-compliance counts are copied
					// onto the personal row, which is the only one kept.
					sgReportFilterVO.setMonthYear(mmyyyy);
					sgReportFilterVO.setPersonalCorporate(PC1[0]);
					
					sgReportFilterVO.setDocType(DOCTYPE1[j]);
					data = (List)((ReportsDC) factory.getReportsDC()).getClaimsComplainceSummaryReportConcise(sgReportFilterVO);
					data1.add(data.get(0));
					
					data = new ArrayList();
					sgReportFilterVO.setPersonalCorporate(PC1[1]);
					data = (List)((ReportsDC) factory.getReportsDC()).getClaimsComplainceSummaryReportConcise(sgReportFilterVO);
					SGReportFilterVO sgreportFilterVOCorporate = (SGReportFilterVO)data.get(0);
					
					SGReportFilterVO sgreportFilterVOPersonal = (SGReportFilterVO)data1.get(0);
					sgreportFilterVOPersonal.setComplianceCorporate(sgreportFilterVOCorporate.getCompliance());
					sgreportFilterVOPersonal.setNonComplianceCorporate(sgreportFilterVOCorporate.getNonCompliance());
					// The label is the month abbreviation, a dash and the year from its third
					// character on, so a four-digit year shows as its last two digits after, for
					// example, MAR-.
					sgreportFilterVOPersonal.setMonthYear(Mth[mth]+"-"+year.substring(2));
					arrangeData.add(sgreportFilterVOPersonal);
				}
				
			}
			
		}
		
		log.debug("->ReportClaimReportVOBuilder-getClaimsComplainceSummaryReport()");

		return arrangeData;
	}
	
 /**
  * Returns the WIC report rows from ReportsDC for the filter unchanged; only the row count is
  * logged here.
  */
 public Collection generateWICReport(SGReportFilterVO sgReportFilterVO) {
		log.debug("->generateWICReport)"+sgReportFilterVO.getClaimNo());

		Collection dataList = ((ReportsDC) factory.getReportsDC()).generateWICReport(sgReportFilterVO);
		log.debug("->ReportClaimReportVOBuilder-generateWICReport()-listsize="+ dataList.size());

		return dataList;
	}

 
  /**
   * Returns the movement numbers that ReportsDC finds for the filter, as given, after logging
   * their count.
   */
  public Collection getMovementNo(SGReportFilterVO sgReportFilterVO) {
	log.debug("->generateWICReport)"+sgReportFilterVO.getClaimNo());

	Collection dataList = ((ReportsDC) factory.getReportsDC()).getMovementNo(sgReportFilterVO);
	log.debug("->ReportClaimReportVOBuilder-generateWICReport()-listsize="+ dataList.size());

	return dataList;
	}
  
  /**
   * Passes the filter and context to ReportsDC.validateInjuredID and returns its collection
   * unchanged after logging its size.
   */
  public Collection validateInjuredID(SGReportFilterVO sgReportFilterVO,
			APXCTXT ctx) {
		log.debug("->generateWICReport)"+sgReportFilterVO.getClaimNo());

		Collection dataList = ((ReportsDC) factory.getReportsDC()).validateInjuredID(sgReportFilterVO,ctx);
		log.debug("->ReportClaimReportVOBuilder-generateWICReport()-listsize="+ dataList.size());


		return dataList;
	}

}
