/*
 * Builds claim-screen results on top of a data controller (sgClaimDC) and a proxy helper; both are
 * set only through their setters and must be set before any method runs. The diagnosis methods
 * load diagnosis rows, copy descriptions in from the diagnosis rate list, and flag entries whose
 * consult dates for the same code lie further apart than that code's rate. The compliance method
 * takes the first record for a claim and walks a fixed sequence of activities, adding one row per
 * activity that has a date. Each row's day count is the gap from a reference date, minus holidays
 * and weekends, checked against an allowed-days map keyed by activity pairs. The claimable-period
 * check compares a risk detail's dates with the last day of the year that follows the loss date.
 */
package com.milador.ficsg.claims.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DFException;
import com.milador.fic.auxmaster.utils.DateUtil;
import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.claims.datacontroller.SGClaimDC;
import com.milador.ficsg.claims.proxy.ProxyHelper;
import com.milador.ficsg.claims.vo.PADiagnosisVO;
import com.milador.ficsg.claims.vo.SGClaimFilterVO;
import com.milador.ficsg.claims.vo.SGPARiskDetailVO;
import com.milador.ficsg.claims.vo.SGPARiskHdrVO;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SGClaimsBuilder {

	/**
	 * The logger takes the runtime class name and the "CLMS" tag; it is transient, so it is not
	 * carried through Java serialization.
	 */
	protected transient FICLogger log = FICLogger.getLogger(getClass()
			.getName(), "CLMS");
	/**
	 * Every lookup and update in this class goes through this controller, so it has to be injected
	 * before any business method is called.
	 */
	private SGClaimDC sgClaimDC;
	private ProxyHelper proxyHelper;

	/**
	 * This Method is to check whether User is Super User or not.
	 * @param userid the user id to check
	 * @return true if the user is a super user
	 */
	public boolean isSuperUser(String userid) {
		log.debug("-->isSuperUser");
		// The check goes to the data controller, not to proxyHelper; validateDiagnosis and
		// validateClaimablePeroid use proxyHelper for the same question.
		boolean isSuperUser =  sgClaimDC.isSuperUser(userid);
		log.debug("<--isSuperUser");
		// The if/else just returns the boolean from the controller.
		if(isSuperUser){
		return true;
		}
		return false;
	}

	public void confirmDiagnosis(Collection tempCollection,APXCTXT apxCtxt){
		log.debug("-->confirmDiagnosis");
		// The collection goes straight to the controller with no filtering or checks.
		sgClaimDC.confirmDiagnosis(tempCollection);
		log.debug("<--confirmDiagnosis");
	}

	public Collection getDignosisrate(){
		log.debug("-->getDignosisrate");

		// The rate list is returned as the controller gives it; viewDiagnosisDesc and getRate
		// query the controller again themselves rather than calling this method.
		Collection diagnosisrate= sgClaimDC.getDignosisrate();
		log.debug("<--getDignosisrate");
		return diagnosisrate;
	}
	public Collection viewDiagnosis(PADiagnosisVO padiagnosisVO,APXCTXT apxCtxt)
	{
		log.debug("-->viewDiagnosis");
		// The rows come back from the controller without descriptions, and the next step fills
		// them in.
		Collection cPADiagnosisDB = sgClaimDC.viewDiagnosis(padiagnosisVO);

		// Descriptions are written into the same row objects, and the collection that comes back
		// is the one passed in.
		cPADiagnosisDB= viewDiagnosisDesc(cPADiagnosisDB);
		log.debug("<--viewDiagnosis");
		return cPADiagnosisDB;
	}



	public Collection viewDiagnosisOtherMvmt(
			PADiagnosisVO padiagnosisVO, APXCTXT apxCtxt) {
		log.debug("-->viewDiagnosisOtherMvmt");

		// This differs from viewDiagnosis only in the controller query; descriptions are added the
		// same way.
		Collection cPADiagnosisDB = sgClaimDC.viewDiagnosisOtherMvmt(padiagnosisVO);
		cPADiagnosisDB=viewDiagnosisDesc(cPADiagnosisDB);
		log.debug("<--viewDiagnosisOtherMvmt");
		return cPADiagnosisDB;
	}



	public Collection viewDiagnosisDesc(Collection cPADiagnosisDesc)
	{
		log.debug("-->viewDiagnosisDesc");
		// The rate list is loaded once per call and then scanned in full for every row, so the
		// cost grows with rows times rate entries.
		Collection rateList= sgClaimDC.getDignosisrate();
		// A null or empty collection is returned unchanged, with no lookups made against it.
		if(cPADiagnosisDesc!=null && cPADiagnosisDesc.size()!=0)
		{
			Iterator itrDesc = cPADiagnosisDesc.iterator();
			while(itrDesc.hasNext())
			{
				PADiagnosisVO pADiagnosisFScn = (PADiagnosisVO)itrDesc.next();
				if(rateList!=null && rateList.size()!=0)
				{
					Iterator itr = rateList.iterator();
					while(itr.hasNext())
					{
						PADiagnosisVO pADiagnosisVODesc = (PADiagnosisVO)itr.next();
						// The row's code is the receiver of equals, so a row with a null code
						// throws; there is no break, so when the rate list repeats a code the last
						// entry's description is the one kept.
						if(pADiagnosisFScn.getDiagnosisCd().equals(pADiagnosisVODesc.getDiagnosisCd()))
						{
							pADiagnosisFScn.setDiagnosisDesc(pADiagnosisVODesc.getDiagnosisDesc());
						}
					}
				}
			}
		}
		log.debug("<--viewDiagnosisDesc");
		return cPADiagnosisDesc;
	}


	public Collection validateDiagnosis(PADiagnosisVO padiagnosisVO,APXCTXT apxCtxt)
	{

		log.debug("-->validateDiagnosis");
		// apxCtxt must be non-null; its web operator id decides whether flagged entries are marked
		// valid or invalid.
		String userName =  apxCtxt.getWebOprId();
		boolean supUser = proxyHelper.isSuperUser(userName);
		// The DB rows only serve as comparison partners; the method returns the screen list from
		// padiagnosisVO, not these rows.
		Collection cPADiagnosisDB = sgClaimDC.validateDiagnosis(padiagnosisVO);

		long noofdays=0;
		PADiagnosisVO pADiagnosisVONext =null;
		PADiagnosisVO pADiagnosisVOScreen= null;
		// A null or empty screen list is returned as is, so the caller may get null back.
		if(padiagnosisVO.getTotalDiagList()!=null && padiagnosisVO.getTotalDiagList().size()!=0)
		{

			Iterator itr = padiagnosisVO.getTotalDiagList().iterator();
			while(itr.hasNext())
			{

				pADiagnosisVOScreen = (PADiagnosisVO)itr.next();
				String diagonsisCode = pADiagnosisVOScreen.getDiagnosisCd();

				// A second iterator walks the same list, so each screen entry is compared with
				// every entry, itself included; comparing an entry with itself gives no gap, which
				// never exceeds a positive rate.
				Iterator itrNext = padiagnosisVO.getTotalDiagList().iterator();
				while(itrNext.hasNext())
				{
					pADiagnosisVONext = (PADiagnosisVO)itrNext.next();

					if(pADiagnosisVONext.getDiagnosisCd().equals(diagonsisCode) )
					{

						// Math.abs is applied below, so the order of the two consult dates does
						// not matter; for example, with a rate of 30 a difference of 44 or -44
						// flags the entry.
						noofdays = ClaimDateUtils.dateDiff(ClaimDateUtils.getUtilDate(pADiagnosisVOScreen.getConsultDate())
								,ClaimDateUtils.getUtilDate(pADiagnosisVONext.getConsultDate()));
						// getRate reloads the rate list from the controller on every call, so each
						// matching pair costs a full rate-list query.
						long rate = getRate(pADiagnosisVOScreen.getDiagnosisCd());
						// A rate of 0, which getRate also returns for a code missing from the
						// list, turns off the check for that code.
						if(rate>0)
						if (Math.abs(noofdays)>rate)
						{
							Long days =  new Long(rate);
							// noOfDays holds the rate limit as a string, not the actual gap; with
							// rate 30 it becomes "30".
							pADiagnosisVOScreen.setNoOfDays(days+"");
							// In the screen-to-screen comparison, the claim number recorded is the
							// entry's own claimNo.
							pADiagnosisVOScreen.setDbClaimNo(pADiagnosisVOScreen.getClaimNo());
							// Super users are flagged "true" and others "false"; entries that
							// never exceed the rate keep whatever validEntry they came in with.
							if( supUser )
							{
							pADiagnosisVOScreen.setValidEntry("true");
							}else{
							pADiagnosisVOScreen.setValidEntry("false");
							}
						}
					}
				}
				// After the screen-to-screen pass, the same entry is compared with every DB row of
				// the same code; a later match overwrites the dbClaimNo and validEntry set by an
				// earlier one.
				if(pADiagnosisVOScreen!=null && cPADiagnosisDB!=null && cPADiagnosisDB.size()!=0)
				{
					Iterator itrDB = cPADiagnosisDB.iterator();

					while(itrDB.hasNext())
					{

						PADiagnosisVO pADiagnosisVODB = (PADiagnosisVO)itrDB.next();

						if(pADiagnosisVODB!=null)
							if(pADiagnosisVOScreen.getDiagnosisCd().equals(pADiagnosisVODB.getDiagnosisCd()))
							{
								noofdays = ClaimDateUtils.dateDiff(ClaimDateUtils.getUtilDate(pADiagnosisVOScreen.getConsultDate())
										,ClaimDateUtils.getUtilDate(pADiagnosisVODB.getConsultDate()));

								log.debug("noofdays :"+noofdays);
								long rate = getRate(pADiagnosisVOScreen.getDiagnosisCd());
								
								if(rate>0)
								if (Math.abs(noofdays)>rate)
								{
									Long days =  new Long(rate);
									pADiagnosisVOScreen.setNoOfDays(days+"");
									// Here dbClaimNo comes from the matching DB row rather than
									// from the screen entry.
									pADiagnosisVOScreen.setDbClaimNo(pADiagnosisVODB.getDbClaimNo());

									if( supUser )
									{
										log.debug("supUser :"+supUser);
											pADiagnosisVOScreen.setValidEntry("true");
									}else{
										pADiagnosisVOScreen.setValidEntry("false");
									}

								}
							}
					}
				}
			}
		}

		log.debug("<--validateDiagnosis");
		return padiagnosisVO.getTotalDiagList();
	}




	/**
	 * Scans the whole rate list for the code, with no early exit, so the last matching entry wins;
	 * a code that is not found, or an empty or null list, gives 0.
	 */
	public long getRate(String code)
	{
		log.debug("-->getRate");

		long rate = 0;
		Collection rateList= sgClaimDC.getDignosisrate();
		if(rateList!=null && rateList.size()!=0)
		{
			Iterator itr = rateList.iterator();
			while(itr.hasNext())
			{
				PADiagnosisVO pADiagnosisVOrate = (PADiagnosisVO)itr.next();
				// The rate entry's code is the receiver of equals, so a null code argument simply
				// never matches, while a rate entry with a null code throws.
				if(pADiagnosisVOrate.getDiagnosisCd().equals(code))
				{
					rate=Long.valueOf(pADiagnosisVOrate.getRate());
				}
			}
		}
		log.debug("<--getRate");
		return rate;

	}	
	/**
	 * This method is to get the date and number of days between two events
	 * @param sgClaimFilterVO
	 * @return complianceList
	 */
	public List getComplianceList(SGClaimFilterVO sgClaimFilterVO) {

		// Returns the compliance rows built up to the point of any exception, since the outer
		// catch only logs; if the controller finds no record, the list comes back empty.
		log.debug("->getComplianceList");
		Date notificationDate = null; 
		Date docFirstPrintDate = null;
		Date statusUpdateDate = null;
		Date activityDate = null;
		long diff = 0;
		int count = 0;
		long weekEndsCount = 0;
		Date receiptOfDocumentDate = null;
		// The print-server client is used only for the first print date of the CMAP activity.
		DFClientProxy fPrintServer = new DFClientProxy();
		ArrayList cmplaintList = new ArrayList();
		SGClaimFilterVO nClaimFilterVO = null;
		HashMap daysBetweenEvents =null; 

		List compDetails = new ArrayList();
		try {
			// The cast requires the controller to return an ArrayList; any other type throws, and
			// the catch below then returns an empty list.
			cmplaintList =(ArrayList) sgClaimDC.getComplianceList(sgClaimFilterVO);
			if (cmplaintList != null && cmplaintList.size()>0) {
				// Only the first record is used, and the parameter is reassigned to it, so later
				// steps and the catch block read this record or whatever replaces it.
				sgClaimFilterVO = (SGClaimFilterVO) cmplaintList.get(0);

				String activity = "";
				String docTemplate = "";
				String docTemplateType = "";
				String claimNo = sgClaimFilterVO.getClaimNo();
				String product = sgClaimFilterVO.getProduct();
				String lastMvmtNo = sgClaimFilterVO.getLastMvmt();
				String mvmtType = sgClaimFilterVO.getMvmtType();
				String clientName = sgClaimFilterVO.getClientName();
				String partyType = sgClaimFilterVO.getPartyType();
				// The map is keyed by pairs of activity codes such as "CMND_CMAP", with string
				// values; a missing key makes Long.parseLong throw NumberFormatException, which
				// ends the method at that activity.
				daysBetweenEvents = sgClaimDC.getEventsAllowedDays(partyType);
				// The strings set from DateUtil.proToJava are parsed with this pattern; a
				// ParseException only logs and leaves the date null.
				DateFormat df = new SimpleDateFormat("dd/MM/yyyy");

				// Notification to Manual Acknowledgement
				sgClaimFilterVO.setClReportToNoticeDate(DateUtil
						.proToJava(sgClaimFilterVO.getNoticeDate_long()));
				try {
					notificationDate = df.parse(sgClaimFilterVO
							.getClReportToNoticeDate());
				} catch (ParseException e) {
					e.printStackTrace();
					log.error("CLMS", "Parse Exception",e);
				}

				sgClaimFilterVO.setReceiptOfAllDocDate(DateUtil
						.proToJava(sgClaimFilterVO
								.getReceiptOfAllDocDate_long()));
				try {
					receiptOfDocumentDate = df.parse(sgClaimFilterVO
							.getReceiptOfAllDocDate());
				} catch (ParseException e) {
					e.printStackTrace();
					log.error("CLMS", "Parse Exception in Receipt Of all Doc",e);
				}

				// notification details
				nClaimFilterVO = null;
				nClaimFilterVO = new SGClaimFilterVO();
				// The notification row is always added, with 0 days, no remark, and
				// notificationDate as its date even when that date is null.
				activity = sgClaimDC.selectActivityCompliance("CMND");
				nClaimFilterVO.setActivity(activity);
				nClaimFilterVO.setClaimNo(claimNo);
				nClaimFilterVO.setProduct(product);
				nClaimFilterVO.setLastMvmt(lastMvmtNo);
				nClaimFilterVO.setMvmtType(mvmtType);
				nClaimFilterVO.setClientName(clientName);
				nClaimFilterVO.setDispatchMode("-");
				nClaimFilterVO.setNoOfDays(0);
				nClaimFilterVO.setRemarks("-");
				nClaimFilterVO.setActivityDate(notificationDate);
				compDetails.add(nClaimFilterVO);

				log.debug("-->2nd Activity");

				// Manual Acknowledgement Letter Details
				nClaimFilterVO = new SGClaimFilterVO();
				activity = sgClaimDC.selectActivityCompliance("CMAP");
				nClaimFilterVO.setActivity(activity);
				nClaimFilterVO.setClaimNo(claimNo);
				nClaimFilterVO.setProduct(product);
				nClaimFilterVO.setClientName(clientName);
				nClaimFilterVO.setDispatchMode("-");

				// Each CMAP document type is tried in order until the controller returns a
				// template; if there are no types, docTemplate keeps its initial value.
				List docTempType = sgClaimDC
						.getDocTemplateType("CMAP");
				if (docTempType != null && docTempType.size() > 0) {
					Iterator it = docTempType.iterator();
					while (it.hasNext()) {
						nClaimFilterVO.setDocType((String) it.next());
						docTemplate = sgClaimDC.getDocTemplate(nClaimFilterVO);
						if (docTemplate != null)
							break;
					}
				}

				if (docTemplate != null) {
					try {
						// The print-server key is claim number, last movement number and movement
						// type joined with no separator; for example, "C1", "2" and "N" give
						// "C12N".
						docFirstPrintDate = fPrintServer.getFirstPrintedDate(nClaimFilterVO
								.getClaimNo()
								+ lastMvmtNo + mvmtType, docTemplate);
						nClaimFilterVO.setActivityDate(docFirstPrintDate);
						log.debug("->docTemplate1" + docTemplate
								+ "doc FirstORrenewalPrintDate."
								+ docFirstPrintDate);
					} catch (DFException de) {
						log.error("CLMS", "DFException",de);
					} catch (Exception e) {
						log.error("CLMS", "Exception" ,e);
					}
				}
				// The row is added only when a first print date was actually set.
				if (nClaimFilterVO.getActivityDate() != null) {
					nClaimFilterVO.setActivityDate(docFirstPrintDate);
					// The notification date comes first here, the reverse of the argument order
					// used for the dispatch rows below.
					diff = ClaimDateUtils.dateDiff(notificationDate,
							docFirstPrintDate);
					nClaimFilterVO.setEventFromDate(notificationDate);
					nClaimFilterVO.setEventToDate(docFirstPrintDate);
					count = sgClaimDC.holidayDetails(nClaimFilterVO);
					// This subtracts holidays and weekend days from the raw gap; for example, 10
					// days with 1 holiday and 4 weekend days gives 5, which is "Non-Compliant" if
					// the CMND_CMAP value is 3.
					diff = diff - (Long.parseLong(String.valueOf(count)));
					weekEndsCount = ClaimDateUtils.weekEndsCount(notificationDate,
							docFirstPrintDate);
					diff = diff - weekEndsCount;
					nClaimFilterVO.setNoOfDays(diff);
					// For this activity both non-exceeding branches write "-", so this row never
					// reads "Compliant".
					if (diff > Long.parseLong((String) daysBetweenEvents
							.get("CMND_CMAP"))) {
						nClaimFilterVO.setRemarks("Non-Compliant");
					} else if (nClaimFilterVO.getNoOfDays() == 0) {
						nClaimFilterVO.setRemarks("-");
					} else {
						nClaimFilterVO.setRemarks("-");
					}
					compDetails.add(nClaimFilterVO);
				}

				log.debug("<--2nd Activity");

				// Manual Acknowledgement Dispatch Detail
				log.debug("-->3rd Activity");

				nClaimFilterVO = new SGClaimFilterVO();
				activity = sgClaimDC.selectActivityCompliance("CMAD");
				log.debug("-->activity" + activity);
				nClaimFilterVO.setActivity(activity);
				nClaimFilterVO.setClaimNo(claimNo);
				sgClaimFilterVO = null;
				docTempType = sgClaimDC.getDocTemplateType("CMAD");
				log.debug("-->docTemplateType" + docTemplateType);
				if (docTempType != null && docTempType.size() > 0) {
					Iterator it = docTempType.iterator();
					while (it.hasNext()) {
						nClaimFilterVO.setDocType((String) it.next());
						// Each dispatch lookup replaces sgClaimFilterVO; it is null before an
						// activity's own lookups, so an activity without document types shows no dispatch.
						sgClaimFilterVO = sgClaimDC
								.getDocDispatchDate(nClaimFilterVO);
						// The controller's result is dereferenced without a null check, so
						// getDocDispatchDate must return an object; if no type yields a date, the
						// last type's result, with a null date, is used.
						if (sgClaimFilterVO.getActivityDate() != null)
							break;
					}
				}

				if (sgClaimFilterVO != null) {
					nClaimFilterVO
							.setActivityDate(sgClaimFilterVO.getActivityDate());
					nClaimFilterVO
							.setDispatchMode(sgClaimFilterVO.getDispatchMode());
				} else {
					// activityDate is never assigned in this method, so this fallback always gives
					// a null date and the row is then skipped.
					nClaimFilterVO.setActivityDate(activityDate);
					nClaimFilterVO.setDispatchMode("-");
				}
				if (nClaimFilterVO.getActivityDate() != null) {
					

					nClaimFilterVO.setClaimNo(claimNo);
					nClaimFilterVO.setProduct(product);
					nClaimFilterVO.setClientName(clientName);

					// The dispatch gap runs from notification to dispatch and is checked against
					// the CMND_CMAD allowance.
					diff = ClaimDateUtils.dateDiff(
							nClaimFilterVO.getActivityDate(), notificationDate);
					nClaimFilterVO.setEventFromDate(notificationDate);
					nClaimFilterVO.setEventToDate(nClaimFilterVO
							.getActivityDate());
					count = sgClaimDC.holidayDetails(nClaimFilterVO);
					diff = diff - (Long.parseLong(String.valueOf(count)));
					weekEndsCount = ClaimDateUtils.weekEndsCount(notificationDate,
							nClaimFilterVO.getActivityDate());
					diff = diff - weekEndsCount;
					nClaimFilterVO.setNoOfDays(diff);
					if (diff > Long.parseLong((String) daysBetweenEvents
							.get("CMND_CMAD"))) {
						nClaimFilterVO.setRemarks("Non-Compliant");
					} else if (nClaimFilterVO.getNoOfDays() == 0) {
						nClaimFilterVO.setRemarks("-");
					} else {
						nClaimFilterVO.setRemarks("Compliant");
					}
					compDetails.add(nClaimFilterVO);
				}
				log.debug("-->3rd Activity");

				// Manual Acknowledgement Receipt Date
				log.debug("-->4th Activity");
				nClaimFilterVO = new SGClaimFilterVO();
				activity = sgClaimDC.selectActivityCompliance("CMAR");
				nClaimFilterVO.setActivity(activity);
				nClaimFilterVO.setClaimNo(claimNo);
				nClaimFilterVO.setProduct(product);
				nClaimFilterVO.setClientName(clientName);
				nClaimFilterVO.setDispatchMode("-");
				// No lookup fills an activity date on this fresh VO, so whether this block runs
				// depends only on the date the new object already carries; the allowance key is
				// CMAD_CMAR.
				if (nClaimFilterVO.getActivityDate() != null) {
					diff = ClaimDateUtils.dateDiff(
							nClaimFilterVO.getActivityDate(), nClaimFilterVO
									.getActivityDate());
					nClaimFilterVO.setEventFromDate(notificationDate);
					nClaimFilterVO.setEventToDate(nClaimFilterVO
							.getActivityDate());
					count = sgClaimDC.holidayDetails(nClaimFilterVO);
					diff = diff - (Long.parseLong(String.valueOf(count)));

					weekEndsCount = ClaimDateUtils.weekEndsCount(notificationDate,
							nClaimFilterVO.getActivityDate());
					diff = diff - weekEndsCount;
					nClaimFilterVO.setNoOfDays(diff);
					if (diff > Long.parseLong((String) daysBetweenEvents
							.get("CMAD_CMAR"))) {
						nClaimFilterVO.setRemarks("Nom-Compliant");
					} else if (nClaimFilterVO.getNoOfDays() == 0) {
						nClaimFilterVO.setRemarks("-");
					} else {
						nClaimFilterVO.setRemarks("Compliant");
					}
					compDetails.add(nClaimFilterVO);
				}
				log.debug("-->4th Activity");

				// First Acknowledgement Letter Dispatch Detail
				log.debug("-->5th Activity");
				nClaimFilterVO = new SGClaimFilterVO();
				activity = sgClaimDC.selectActivityCompliance("CMAI");
				nClaimFilterVO.setActivity(activity);
				nClaimFilterVO.setClaimNo(claimNo);
				sgClaimFilterVO = null;
				// This uses the same dispatch lookup and fallback as CMAD, with the gap from
				// notification checked against CMND_CMAI.
				docTempType = sgClaimDC.getDocTemplateType("CMAI");
				if (docTempType != null && docTempType.size() > 0) {
					Iterator it = docTempType.iterator();
					while (it.hasNext()) {
						nClaimFilterVO.setDocType((String) it.next());
						sgClaimFilterVO = sgClaimDC
								.getDocDispatchDate(nClaimFilterVO);
						if (sgClaimFilterVO.getActivityDate() != null)
							break;
					}
				}

				if (sgClaimFilterVO != null) {
					nClaimFilterVO
							.setActivityDate(sgClaimFilterVO.getActivityDate());
					nClaimFilterVO
							.setDispatchMode(sgClaimFilterVO.getDispatchMode());
				} else {
					nClaimFilterVO.setActivityDate(activityDate);
					nClaimFilterVO.setDispatchMode("-");
				}
				if (nClaimFilterVO.getActivityDate() != null) {
					diff = ClaimDateUtils.dateDiff(
							nClaimFilterVO.getActivityDate(), notificationDate);
					nClaimFilterVO.setEventFromDate(notificationDate);
					nClaimFilterVO.setEventToDate(nClaimFilterVO
							.getActivityDate());
					count = sgClaimDC.holidayDetails(nClaimFilterVO);
					diff = diff - (Long.parseLong(String.valueOf(count)));
					weekEndsCount = ClaimDateUtils.weekEndsCount(notificationDate,
							nClaimFilterVO.getActivityDate());
					diff = diff - weekEndsCount;
					nClaimFilterVO.setNoOfDays(diff);
					if (diff > Long.parseLong((String) daysBetweenEvents
							.get("CMND_CMAI"))) {
						nClaimFilterVO.setRemarks("Non-Compliant");
					} else if (nClaimFilterVO.getNoOfDays() == 0) {
						nClaimFilterVO.setRemarks("-");
					} else {
						nClaimFilterVO.setRemarks("Compliant");
					}
					nClaimFilterVO.setClaimNo(claimNo);
					nClaimFilterVO.setProduct(product);
					nClaimFilterVO.setClientName(clientName);

					compDetails.add(nClaimFilterVO);
				}
				log.debug("<--5th Activity");

				// Status Update Details
				nClaimFilterVO = new SGClaimFilterVO();
				activity = sgClaimDC.selectActivityCompliance("CMSU");
				log.debug("6th Activity" + activity);
				nClaimFilterVO.setActivity(activity);
				nClaimFilterVO.setClaimNo(claimNo);
				nClaimFilterVO.setProduct(product);
				nClaimFilterVO.setClientName(clientName);
				nClaimFilterVO.setDispatchMode("-");
				if (nClaimFilterVO.getActivityDate() != null) {
					diff = ClaimDateUtils.dateDiff(
							nClaimFilterVO.getActivityDate(), nClaimFilterVO
									.getActivityDate());
					nClaimFilterVO.setEventFromDate(nClaimFilterVO
							.getActivityDate());
					nClaimFilterVO.setEventToDate(nClaimFilterVO
							.getActivityDate());
					count = sgClaimDC.holidayDetails(nClaimFilterVO);
					diff = diff - (Long.parseLong(String.valueOf(count)));
					weekEndsCount = ClaimDateUtils.weekEndsCount(
							nClaimFilterVO.getActivityDate(), nClaimFilterVO
									.getActivityDate());
					diff = diff - weekEndsCount;
					nClaimFilterVO.setNoOfDays(diff);
					if (diff > Long.parseLong((String) daysBetweenEvents
							.get("CMAI_CMSU"))) {
						nClaimFilterVO.setRemarks("Non-Compliant");
					} else if (nClaimFilterVO.getNoOfDays() == 0) {
						nClaimFilterVO.setRemarks("-");
					} else {
						nClaimFilterVO.setRemarks("Compliant");
					}
					// The row is added with the first CMSU document type, and the loop stops there
					// when docTemplate, left over from the CMAP lookup, is non-null; otherwise the
					// same VO is added again for each type.
					docTempType = sgClaimDC.getDocTemplateType("CMSU");
					if (docTempType != null && docTempType.size() > 0) {
						Iterator it = docTempType.iterator();
						while (it.hasNext()) {
							nClaimFilterVO.setDocType((String) it.next());
							compDetails.add(nClaimFilterVO);
							if (docTemplate != null)
								break;
						}
					}
				}
				log.debug("-->7th Activity");

				// Status Update Dispatch Details
				nClaimFilterVO = new SGClaimFilterVO();
				activity = sgClaimDC.selectActivityCompliance("CMSD");
				nClaimFilterVO.setActivity(activity);
				nClaimFilterVO.setClaimNo(claimNo);
				sgClaimFilterVO = null;
				// This uses the same dispatch lookup as the other dispatch rows; the gap from
				// notification is checked against CMND_CMSD.
				docTempType = sgClaimDC.getDocTemplateType("CMSD");
				if (docTempType != null && docTempType.size() > 0) {
					Iterator it = docTempType.iterator();
					while (it.hasNext()) {
						nClaimFilterVO.setDocType((String) it.next());
						nClaimFilterVO.setClaimNo(claimNo);
						sgClaimFilterVO = sgClaimDC
								.getDocDispatchDate(nClaimFilterVO);
						if (sgClaimFilterVO.getActivityDate() != null)
							break;
					}
				}
				log.debug("Dispatch Date" + nClaimFilterVO.getActivityDate());

				if (sgClaimFilterVO != null) {
					nClaimFilterVO
							.setActivityDate(sgClaimFilterVO.getActivityDate());
					nClaimFilterVO
							.setDispatchMode(sgClaimFilterVO.getDispatchMode());
				} else {
					nClaimFilterVO.setActivityDate(activityDate);
					nClaimFilterVO.setDispatchMode("-");
				}
				if (nClaimFilterVO.getActivityDate() != null) {
					
					diff = ClaimDateUtils.dateDiff(
							nClaimFilterVO.getActivityDate(), notificationDate);
					nClaimFilterVO.setEventFromDate(notificationDate);
					nClaimFilterVO.setEventToDate(nClaimFilterVO
							.getActivityDate());
					count = sgClaimDC.holidayDetails(nClaimFilterVO);
					diff = diff - (Long.parseLong(String.valueOf(count)));

					weekEndsCount = ClaimDateUtils.weekEndsCount(notificationDate,
							nClaimFilterVO.getActivityDate());
					diff = diff - weekEndsCount;
					nClaimFilterVO.setNoOfDays(diff);
					if (diff > Long.parseLong((String) daysBetweenEvents
							.get("CMND_CMSD"))) {
						nClaimFilterVO.setRemarks("Non-Compliant");
					} else if (nClaimFilterVO.getNoOfDays() == 0) {
						nClaimFilterVO.setRemarks("-");
					} else {
						nClaimFilterVO.setRemarks("Compliant");
					}
					nClaimFilterVO.setClaimNo(claimNo);
					nClaimFilterVO.setProduct(product);
					nClaimFilterVO.setClientName(clientName);
					log.debug("<--7th Activity");
					compDetails.add(nClaimFilterVO);
				}
				log.debug("-->7th Activity");

				// Subsequent Status Update Details
				nClaimFilterVO = new SGClaimFilterVO();
				activity = sgClaimDC.selectActivityCompliance("CMUD");
				nClaimFilterVO.setActivity(activity);
				nClaimFilterVO.setClaimNo(claimNo);
				sgClaimFilterVO = null;
				docTempType = sgClaimDC.getDocTemplateType("CMUD");
				if (docTempType != null && docTempType.size() > 0) {
					Iterator it = docTempType.iterator();
					while (it.hasNext()) {
						nClaimFilterVO.setDocType((String) it.next());
						// The status update date is read for each type tried, so the one kept
						// belongs to the type at which the loop stopped, or to the last type.
						statusUpdateDate = sgClaimDC
								.getSubStatusDate(nClaimFilterVO);
						sgClaimFilterVO = sgClaimDC
								.getDocSubStatusDispatchDate(nClaimFilterVO);
						if (sgClaimFilterVO.getActivityDate() != null)
							break;
					}
				}
				log.debug("Dispatch Date" + nClaimFilterVO.getActivityDate());

				if (sgClaimFilterVO != null) {
					nClaimFilterVO
							.setActivityDate(sgClaimFilterVO.getActivityDate());
					nClaimFilterVO
							.setDispatchMode(sgClaimFilterVO.getDispatchMode());
				} else {
					nClaimFilterVO.setActivityDate(activityDate);
					nClaimFilterVO.setDispatchMode("-");
				}
				if (nClaimFilterVO.getActivityDate() != null) {
					// Here the gap runs from the status update date to the sub-status dispatch
					// date and is checked against CMSD_CMUD.
					diff = ClaimDateUtils.dateDiff(
							nClaimFilterVO.getActivityDate(),
							statusUpdateDate);
					nClaimFilterVO.setEventFromDate(nClaimFilterVO
							.getActivityDate());
					nClaimFilterVO.setEventToDate(statusUpdateDate);
					count = sgClaimDC.holidayDetails(nClaimFilterVO);
					diff = diff - (Long.parseLong(String.valueOf(count)));
					weekEndsCount = ClaimDateUtils.weekEndsCount(statusUpdateDate,
							nClaimFilterVO.getActivityDate());
					diff = diff - weekEndsCount;
					nClaimFilterVO.setNoOfDays(diff);
					if (diff > Long.parseLong((String) daysBetweenEvents
							.get("CMSD_CMUD"))) {
						nClaimFilterVO.setRemarks("Non-Compliant");
					} else if (nClaimFilterVO.getNoOfDays() == 0) {
						nClaimFilterVO.setRemarks("-");
					} else {
						nClaimFilterVO.setRemarks("Compliant");
					}

					nClaimFilterVO.setClaimNo(claimNo);
					nClaimFilterVO.setProduct(product);
					nClaimFilterVO.setClientName(clientName);

					log.debug("<--7th Activity-subsequent status Update");
					compDetails.add(nClaimFilterVO);
				}
				log.debug("-->8th Activity");
				nClaimFilterVO = new SGClaimFilterVO();
				activity = sgClaimDC.selectActivityCompliance("CMRD");

				// As with CMAR, no lookup sets a date on this new VO before the check, and the
				// docTemplate left over from earlier lookups controls how many times the row is
				// added.
				if (nClaimFilterVO.getActivityDate() != null) {

					nClaimFilterVO.setActivity(activity);
					nClaimFilterVO.setClaimNo(claimNo);
					nClaimFilterVO.setProduct(product);
					nClaimFilterVO.setClientName(clientName);
					nClaimFilterVO.setDispatchMode("-");
					docTempType = sgClaimDC.getDocTemplateType("CMRD");
					if (docTempType != null && docTempType.size() > 0) {
						Iterator it = docTempType.iterator();
						while (it.hasNext()) {
							nClaimFilterVO.setDocType((String) it.next());
							compDetails.add(nClaimFilterVO);
							if (docTemplate != null)
								break;
						}
					}

				}
				// Completion Of Document

				nClaimFilterVO = new SGClaimFilterVO();
				activity = sgClaimDC.selectActivityCompliance("CMCP");
				nClaimFilterVO.setActivity(activity);
				nClaimFilterVO.setClaimNo(claimNo);
				nClaimFilterVO.setClaimNo(claimNo);
				nClaimFilterVO.setProduct(product);
				nClaimFilterVO.setClientName(clientName);
				// This list is iterated without a null check, so a null result throws, and the
				// outer catch returns only the rows built so far.
				docTempType = sgClaimDC.getDocTemplateType("CMCP");
				Iterator it = docTempType.iterator();
				while (it.hasNext()) {
					nClaimFilterVO.setDocType((String) it.next());
					docTemplate = sgClaimDC.getDocTemplate(nClaimFilterVO);
					if (docTemplate != null)
						break;
				}
				// The completion row is added whenever the receipt-of-all-documents date parsed;
				// it carries no activity date, day count or remark.
				if (receiptOfDocumentDate != null) {
					compDetails.add(nClaimFilterVO);
				}

				// Completion of Document Dispatch Detail

				nClaimFilterVO = new SGClaimFilterVO();
				activity = sgClaimDC.selectActivityCompliance("CMCD");
				nClaimFilterVO.setActivity(activity);
				nClaimFilterVO.setClaimNo(claimNo);
				sgClaimFilterVO = null;
				docTempType = sgClaimDC.getDocTemplateType("CMCD");
				if (docTempType != null && docTempType.size() > 0) {
					Iterator it1 = docTempType.iterator();
					while (it1.hasNext()) {
						nClaimFilterVO.setDocType((String) it1.next());

						sgClaimFilterVO = sgClaimDC
								.getDocDispatchDate(nClaimFilterVO);
						if (sgClaimFilterVO.getActivityDate() != null)
							break;
					}
				}

				if (sgClaimFilterVO != null) {
					nClaimFilterVO
							.setActivityDate(sgClaimFilterVO.getActivityDate());
					nClaimFilterVO
							.setDispatchMode(sgClaimFilterVO.getDispatchMode());
				} else {
					nClaimFilterVO.setActivityDate(activityDate);
					nClaimFilterVO.setDispatchMode("-");
				}
				nClaimFilterVO.setClaimNo(claimNo);
				nClaimFilterVO.setProduct(product);
				nClaimFilterVO.setClientName(clientName);
				// The gap runs from document dispatch to receipt of all documents and is checked
				// against CMRD_CMCD.
				if (nClaimFilterVO.getActivityDate() != null) {
					diff = ClaimDateUtils.dateDiff(
							nClaimFilterVO.getActivityDate(),
							receiptOfDocumentDate);
					nClaimFilterVO.setEventFromDate(nClaimFilterVO
							.getActivityDate());
					nClaimFilterVO.setEventToDate(receiptOfDocumentDate);
					count = sgClaimDC.holidayDetails(nClaimFilterVO);
					diff = diff - (Long.parseLong(String.valueOf(count)));
					weekEndsCount = ClaimDateUtils.weekEndsCount(
							receiptOfDocumentDate, nClaimFilterVO
									.getActivityDate());
					diff = diff - weekEndsCount;
					nClaimFilterVO.setNoOfDays(diff);
					if (diff > Long.parseLong((String) daysBetweenEvents
							.get("CMRD_CMCD"))) {
						nClaimFilterVO.setRemarks("Non-Compliant");
					} else if (nClaimFilterVO.getNoOfDays() == 0) {
						nClaimFilterVO.setRemarks("-");
					} else {
						nClaimFilterVO.setRemarks("Compliant");
					}
					compDetails.add(nClaimFilterVO);
				}
				log.debug("-->11th Activity");

				// Payment Printing Acknowledgement Details
				nClaimFilterVO = new SGClaimFilterVO();
				activity = sgClaimDC.selectActivityCompliance("CMPP");
				nClaimFilterVO.setActivity(activity);
				nClaimFilterVO.setClaimNo(claimNo);
				nClaimFilterVO.setProduct(product);
				nClaimFilterVO.setClientName(clientName);
				nClaimFilterVO.setDispatchMode("-");

				docTempType = sgClaimDC.getDocTemplateType("CMPP");
				if (docTempType != null && docTempType.size() > 0) {
					Iterator itr = docTempType.iterator();
					while (itr.hasNext()) {
						nClaimFilterVO.setDocType((String) itr.next());
						// The template found here decides nothing else in the method; the row
						// depends only on the receipt date below.
						docTemplate = sgClaimDC.getDocTemplate(nClaimFilterVO);
						if (docTemplate != null)
							break;
					}
				}
				if (receiptOfDocumentDate != null) {
					log.debug("<--11th Activity");
					compDetails.add(nClaimFilterVO);
				}

				// Payment Document Dispatch details
				nClaimFilterVO = new SGClaimFilterVO();
				log.debug("<--12th Activity");

				activity = sgClaimDC.selectActivityCompliance("CMPD");
				nClaimFilterVO.setActivity(activity);
				sgClaimFilterVO = null;
				docTempType = sgClaimDC.getDocTemplateType("CMPD");
				if (docTempType != null && docTempType.size() > 0) {
					Iterator iter = docTempType.iterator();
					while (iter.hasNext()) {
						nClaimFilterVO.setDocType((String) iter.next());
						// The claim number is set inside the loop because the dispatch lookup
						// needs it; it is set again after the loop for the row itself.
						nClaimFilterVO.setClaimNo(claimNo);
						sgClaimFilterVO = sgClaimDC
								.getDocDispatchDate(nClaimFilterVO);
						if (sgClaimFilterVO.getActivityDate() != null)
							break;
					}
				}
				if (sgClaimFilterVO != null) {
					nClaimFilterVO
							.setActivityDate(sgClaimFilterVO.getActivityDate());
					nClaimFilterVO
							.setDispatchMode(sgClaimFilterVO.getDispatchMode());
				} else {
					nClaimFilterVO.setActivityDate(activityDate);
					nClaimFilterVO.setDispatchMode("-");
				}
				nClaimFilterVO.setClaimNo(claimNo);
				nClaimFilterVO.setProduct(product);
				nClaimFilterVO.setClientName(clientName);

				if (nClaimFilterVO.getActivityDate() != null) {
					// The payment dispatch gap is also measured against the receipt-of-documents
					// date, with the CMRD_CMPD allowance.
					diff = ClaimDateUtils.dateDiff(
							nClaimFilterVO.getActivityDate(),
							receiptOfDocumentDate);
					nClaimFilterVO.setEventFromDate(nClaimFilterVO
							.getActivityDate());
					nClaimFilterVO.setEventToDate(receiptOfDocumentDate);
					count = sgClaimDC.holidayDetails(nClaimFilterVO);
					diff = diff - (Long.parseLong(String.valueOf(count)));
					weekEndsCount = ClaimDateUtils.weekEndsCount(
							receiptOfDocumentDate, nClaimFilterVO
									.getActivityDate());
					diff = diff - weekEndsCount;
					nClaimFilterVO.setNoOfDays(diff);
					if (diff > Long.parseLong((String) daysBetweenEvents
							.get("CMRD_CMPD"))) {
						nClaimFilterVO.setRemarks("Non-Compliant");
					} else if (nClaimFilterVO.getNoOfDays() == 0) {
						nClaimFilterVO.setRemarks("-");
					} else {
						nClaimFilterVO.setRemarks("Compliant");
					}
					compDetails.add(nClaimFilterVO);
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
			// Any exception thrown while building rows ends up here; it is logged, and the rows
			// already in compDetails are still returned.
			log.error("Error Occured in getComplianceList() Method","claimNo:"+sgClaimFilterVO.getClaimNo(),e);
			log.debug("Error Occured in getComplianceList() Method" + e);

		}
		log.debug("<-getComplianceList");
		return compDetails;
	}

	public HashMap validateClaimablePeroid(
			SGPARiskHdrVO sgPARiskHdrVO, SGPARiskDetailVO sgPARiskDetailVO,
			APXCTXT apxCtxt) {

		// Returns a map whose "user" value is the header's validEntry and whose "status" value is
		// a message that stays empty when both detail dates fall inside the period.
		log.debug("-->validateClaimablePeroid");
		HashMap claimPeriodMap = new HashMap();
		String claimStatus = ""; 
		Date lossDate = null;
		String userName =  apxCtxt.getWebOprId();
		// apxCtxt must be non-null; the super-user answer decides whether an out-of-range period
		// is allowed with a warning or refused.
		boolean supUser = proxyHelper.isSuperUser(userName);
		// last claimable day: one year after the loss date, less one day
		 Calendar c = Calendar.getInstance();
		    // The loss date must be non-null, or Calendar.setTime throws.
		    c.setTime(sgPARiskHdrVO.getLossDate());
		    c.add( Calendar.YEAR, 1 );
		    c.add( Calendar.DATE, -1 );
		    // The time of day from the loss date is kept, and compareTo checks full instants, so a
		    // date on the last allowed day but at a later time counts as beyond.
		    lossDate = c.getTime();
		// Only a strictly later from-date or to-date triggers the check; otherwise validEntry is
		// left as it came in.
		if( sgPARiskDetailVO.getFromDate().compareTo(lossDate)> 0 || 
				sgPARiskDetailVO.getToDate().compareTo(lossDate)> 0 )
		{

			log.debug("->validateClaimablePeroid");


				if( supUser )
				{
					log.debug("if Super User:"+supUser);
					sgPARiskHdrVO.setValidEntry("true");
					// The three ifs run in order, each overwriting the last, so when both dates
					// are beyond, the combined message is the one kept.
					if( sgPARiskDetailVO.getFromDate().compareTo(lossDate)> 0 )
					claimStatus = "From Date is beyond one year";
					if( sgPARiskDetailVO.getToDate().compareTo(lossDate)> 0 )
					claimStatus = "To Date is beyond one year";
					if( (sgPARiskDetailVO.getFromDate().compareTo(lossDate)> 0) &&  (sgPARiskDetailVO.getToDate().compareTo(lossDate)> 0))
					claimStatus = "Both From Date & To Date is beyond one year";
						
				}else{
					log.debug("else User:"+supUser);
					sgPARiskHdrVO.setValidEntry("false");
					// Non-super users get one message naming the last allowed day, formatted by
					// ClaimDateUtils.dateToString, whichever date crossed it.
					claimStatus = "Not Allowed From "+ClaimDateUtils.dateToString(lossDate) +" on wards as it crosses one year from the loss date.";
				}
		
		}
		// When the period is within the limit, the "user" value is whatever validEntry the header
		// already held, which may be null.
		claimPeriodMap.put("user",sgPARiskHdrVO.getValidEntry());
		claimPeriodMap.put("status",claimStatus);
		log.debug("<--validateClaimablePeroid Status "+claimStatus+" validate "+sgPARiskHdrVO.getValidEntry());

		return claimPeriodMap;
	}
	/**
	 * @return proxyHelper
	 */
	public ProxyHelper getProxyHelper() {
		return proxyHelper;
	}
	/**
	 * @param proxyHelper proxyHelper to set
	 */
	public void setProxyHelper(ProxyHelper proxyHelper) {
		// proxyHelper is read only by validateDiagnosis and validateClaimablePeroid.
		this.proxyHelper = proxyHelper;
	}
	/**
	* @return Returns the sgClaimDC.
	*/
	public SGClaimDC getSgClaimDC() {
		return sgClaimDC;
	}
	/**
	* @param sgClaimDC The sgClaimDC to set.
	*/
	public void setSgClaimDC(SGClaimDC sgClaimDC) {
		// Every business method dereferences this field, so it must be set before any of them is
		// called.
		this.sgClaimDC = sgClaimDC;
	}

}
