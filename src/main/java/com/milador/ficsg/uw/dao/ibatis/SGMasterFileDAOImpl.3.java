package com.milador.ficsg.uw.dao.ibatis;

import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.MasterFileDAOImpl;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.utils.SGBusinessLogicUtil;
import com.milador.ficsg.uw.vo.SGFilterVO;
import com.milador.ficsg.uw.vo.SGReportDetailVO;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class SGMasterFileDAOImpl extends MasterFileDAOImpl implements SGMasterFileDAO{
	private transient FICLogger log = FICLogger.getLogger(SGMasterFileDAOImpl.class.getName(),"UW");
	
	@Override
	public Collection findUWCompliance(FilterVO sgfilterVO) {
		log.debug("->findUWCompliance()"+sgfilterVO.getPolNo()+"/"+sgfilterVO.getEndtNo());
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		List compList = new ArrayList();
		List compDetails = new ArrayList();
		boolean isRenewalExistsforPol = false;
		int renNo=0;
		DFClientProxy fPrintServer = new DFClientProxy();
		String renPolicy = null;
		SGReportDetailVO tSGReportDetailVO = new SGReportDetailVO();
		new FilterVO();
		
		try {
			compList = findAll("FICUW_SG_Master.selectuwCompliance",sgfilterVO);
			// compList is dereferenced before the null test, so that test only matters if the
			// order is swapped; an empty result skips the whole report and returns an empty
			// collection.
			if(compList.size() != 0 && compList != null) {
				SGReportDetailVO listReportFilterVO = null;
				
				// Only the first matching record is reported; any further rows returned by the
				// query are ignored.
				for (int i = 0; i < 1; i ++) {
					listReportFilterVO = (SGReportDetailVO) compList.get(i);
					SGReportDetailVO nReportDetailVO = null;
					String activity="";
					int noOfEventDays = 0;
					int holidays=0;
					long noOfDays=0;
					long weekEndsCount=0;
					Date activityDate=null;
					String partyType="";
					String eventType="";
					Date expDate=null;
					Date docfirstORrenewalPrintDate=null;
					Date docfirstORrenewalDispatchDate=null;
					// The policy number carries the renewal count from position 15 on
					Integer lastDigit = Integer.parseInt(listReportFilterVO.getPolNo().substring(15));
					 // The policy number must be at least 16 characters with a numeric tail from
					 // index 15, or parsing throws and the catch below ends the report with
					 // whatever rows were already added.
					 renNo = Integer.parseInt(listReportFilterVO.getPolNo().substring(15));
					log.debug("Renewal No."+renNo);
					 renNo = renNo +1;
					  // The renewal number is rebuilt from the first 14 characters plus "0" and
					  // the incremented count, so a policy ending in 3 looks up the same prefix
					  // ending in 04; the character at index 14 is always replaced by "0".
					  renPolicy = listReportFilterVO.getPolNo().substring(0,14);
					
						renPolicy = renPolicy + "0"+String.valueOf(renNo);
						log.debug("Renewal Policy no is "+renPolicy);
						// This flag alone decides whether the fourth and fifth rows are computed,
						// so it must be set before those rows are built.
						isRenewalExistsforPol = BusinessLogicUtil.isPolicyExistInWip(renPolicy);
						log.debug("Is"+renPolicy+"exists in WIP ->"+isRenewalExistsforPol);
					
						// A renewal count of zero means a new policy and selects the first-print
						// document type; any other count selects the renewal-print type.
						if(lastDigit == 0)
						{
							listReportFilterVO.setDocIdType("UWDP");
						}
					 else{
						listReportFilterVO.setDocIdType("UWRP");
					 }
						
					 // The document type set just above feeds the template lookup, so these two
					 // steps must stay in this order.
					 String docTemplate = getDocTemplate(listReportFilterVO);
						if(docTemplate!=null)
						{
							// The print server is keyed by policy number and endorsement number
							// joined with no separator; without a template the print date stays
							// null.
							docfirstORrenewalPrintDate =  fPrintServer.getFirstPrintedDate(listReportFilterVO.getPolNo() +listReportFilterVO.getEndtNo(),docTemplate);
							log.debug("->docTemplate"+docTemplate+"Policy No. & EndtNo."+listReportFilterVO.getPolNo()+"::"+listReportFilterVO.getEndtNo());
						}
						expDate = listReportFilterVO.getExpiryDate();
						docfirstORrenewalDispatchDate = listReportFilterVO.getDocDispatchDate();
						
					nReportDetailVO = new SGReportDetailVO();
					// Parsed again from the same policy number, so it always equals the earlier
					// value.
					lastDigit = Integer.parseInt(listReportFilterVO.getPolNo().substring(15));
					//Docuemnt Receive Date
					nReportDetailVO.setActivityDate(listReportFilterVO.getDocReceivedDate());
					nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
					nReportDetailVO.setEventToDate(listReportFilterVO.getDocReceivedDate());
					
					//Get the partytype
					partyType= listReportFilterVO.getPersCorp();
					
					//first row
					activity="UWDR";
					String act = (String)findRow("FICUW_SG_Master.selectMasterActivityCompliance",activity);
				    nReportDetailVO.setActivity(act);
					nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
					nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
					nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
					nReportDetailVO.setNoOfDays("-");
					nReportDetailVO.setRemarks("-");
					nReportDetailVO.setDispatchMode("-");
					
					compDetails.add(nReportDetailVO);
					//2nd row
					nReportDetailVO = new SGReportDetailVO();
					//Time from "Document Received" till "Document First Print Date"
					 activity="UWDP";
					 String act1 = (String)findRow("FICUW_SG_Master.selectMasterActivityCompliance",activity);
					nReportDetailVO.setActivity(act1);
					nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
					nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
					nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
					//load the column-activity
					//for document first print
					if(lastDigit == 0)
					{
						nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
						nReportDetailVO.setEventToDate(docfirstORrenewalPrintDate);
						
						// The holiday count is taken over the event dates set just above, so those
						// dates must be set on this object before the query runs.
						holidays = ((Integer)sgMasterFileDAO.findRow("FICUW_SG_Master.select_holiday",nReportDetailVO)).intValue();
						noOfDays = SGBusinessLogicUtil.dateDiff(listReportFilterVO.getDocReceivedDate(), docfirstORrenewalPrintDate);
						
						weekEndsCount = SGBusinessLogicUtil.weekEndsCount(listReportFilterVO.getDocReceivedDate(), docfirstORrenewalPrintDate);
						// Working days are calendar days minus weekend days; for example 10 days
						// with 4 weekend days gives 6.
						noOfDays =noOfDays -weekEndsCount;
						nReportDetailVO.setNoOfDays(noOfDays+"");
						eventType="UWDR|UWDP|"+partyType;
						String eventDays = (String) sgMasterFileDAO.findRow("FICUW_SG_Master.iaxmcompliance",eventType);
						nReportDetailVO.setNoOfEventDaysallows(eventDays);
						noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
						// Here holidays are subtracted only in the comparisons, so the stored day
						// count still includes them, unlike the later rows which subtract them
						// before storing.
						if(noOfDays-holidays > noOfEventDays)
						{
							nReportDetailVO.setRemarks("Non-Compliant");
						}
							else if(noOfDays-holidays == 0)
							{
								nReportDetailVO.setRemarks("-");
								nReportDetailVO.setNoOfDays("-");
							}
							else
							{
								nReportDetailVO.setRemarks("Compliant");
							}
						nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
						nReportDetailVO.setDispatchMode("-");
						// The row is only listed when a first print date was found; a missing
						// print date drops the row silently.
						if(docfirstORrenewalPrintDate != null)
						{
							nReportDetailVO.setActivityDate(docfirstORrenewalPrintDate);
							compDetails.add(nReportDetailVO);
						}
					}
					else
					{
						nReportDetailVO.setActivityDate(activityDate);
						nReportDetailVO.setRemarks("-");
						nReportDetailVO.setNoOfDays("-");
						nReportDetailVO.setDispatchMode("-");
					}
					
					//3rd row
					//Time from "Document Received" to "Document Dispatch Date"
					nReportDetailVO = new SGReportDetailVO();
					activity="UWDD";
					String act2 = (String)findRow("FICUW_SG_Master.selectMasterActivityCompliance",activity);
					nReportDetailVO.setActivity(act2);
					nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
					nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
					nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
					//load the column-activity
					if(lastDigit == 0)
					{
					 nReportDetailVO.setActivityDate(listReportFilterVO.getDocDispatchDate());
					 nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
					 nReportDetailVO.setEventToDate(listReportFilterVO.getDocDispatchDate());
					 nReportDetailVO.setEventToDate(listReportFilterVO.getDocDispatchDate());
					 // Holidays are subtracted before weekends, so a public holiday falling on a
					 // weekend is counted twice.
					 holidays = ((Integer)sgMasterFileDAO.findRow("FICUW_SG_Master.select_holiday",nReportDetailVO)).intValue();
					 noOfDays = SGBusinessLogicUtil.dateDiff(listReportFilterVO.getDocReceivedDate(), listReportFilterVO.getDocDispatchDate());
					 noOfDays = noOfDays-holidays;
					 weekEndsCount = SGBusinessLogicUtil.weekEndsCount(listReportFilterVO.getDocReceivedDate(), listReportFilterVO.getDocDispatchDate());
					 noOfDays =noOfDays -weekEndsCount;
					 nReportDetailVO.setNoOfDays(noOfDays+"");
					
					 eventType="UWDR|UWDD|"+partyType;
					 String eventDays2 = (String) sgMasterFileDAO.findRow("FICUW_SG_Master.iaxmcompliance",eventType);
					 nReportDetailVO.setNoOfEventDaysallows(eventDays2);
						// The allowed-days lookup must return a numeric string; null or text
						// throws and ends the report early.
						noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
					 if(noOfDays > noOfEventDays)
						{
							nReportDetailVO.setRemarks("Non-Compliant");
						}
						else if(noOfDays == 0)
						{
							nReportDetailVO.setRemarks("-");
							nReportDetailVO.setNoOfDays("-");
						}
						else
						{
							nReportDetailVO.setRemarks("Compliant");
						}
					 	//get the dispatch Date
					 	nReportDetailVO.setEventFromDate(listReportFilterVO.getDocDispatchDate());
						nReportDetailVO.setDispatchMode(listReportFilterVO.getDispatchMode());
						// A null dispatch date leaves this row out of the result.
						if(nReportDetailVO.getActivityDate() != null)
						{
							compDetails.add(nReportDetailVO);
						}
					}
					else
					{
						nReportDetailVO.setActivityDate(activityDate);
						nReportDetailVO.setEventFromDate(activityDate);
						nReportDetailVO.setEventToDate(activityDate);
						nReportDetailVO.setRemarks("-");
						nReportDetailVO.setNoOfDays("-");
					 	nReportDetailVO.setDispatchMode("-");
					}
					
					//4th row
					//Time from expiry date to the renewal first print date, for renewal policies only
					
					nReportDetailVO = new SGReportDetailVO();
					activity = "UWRP";
					String act3 = (String)findRow("FICUW_SG_Master.selectMasterActivityCompliance",activity);
					nReportDetailVO.setActivity(act3);
					nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
					nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
					nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
					nReportDetailVO.setDispatchMode("-");
					if(isRenewalExistsforPol)
					{

					SGReportDetailVO objTmpSGReportDetailVO2 = new SGReportDetailVO();
					objTmpSGReportDetailVO2.setPolNo(renPolicy);
					objTmpSGReportDetailVO2.setDocIdType(activity);
					String docTempl = getDocTemplate(objTmpSGReportDetailVO2);
					log.debug("->docTemplate1"+docTempl+"Renewal Policy No."+renPolicy);
					if(docTempl!=null && docTempl.length()!=0)
					{
						// The renewal print is looked up under the renewal policy number with a
						// fixed "000" endorsement suffix; if no template is found, the first print
						// date of the original policy is reused here.
						docfirstORrenewalPrintDate = fPrintServer.getFirstPrintedDate(renPolicy + "000",docTempl);
						log.debug("->docTemplate1"+docTempl+"doc FirstORrenewalPrintDate."+docfirstORrenewalPrintDate);
					}
					log.debug("Renewal Notice 1st Print Date-> "+docfirstORrenewalPrintDate);
					nReportDetailVO.setActivityDate(docfirstORrenewalPrintDate);
					// Only the activity and end dates are set before the holiday query, so the
					// holiday count for this row is taken against the dispatch date rather than
					// the expiry and print dates used for the day count.
					nReportDetailVO.setEventToDate(listReportFilterVO.getDocDispatchDate());
					holidays = ((Integer)sgMasterFileDAO.findRow("FICUW_SG_Master.select_holiday",nReportDetailVO)).intValue();
					// Measured from the policy expiry date to the renewal first print date.
					noOfDays = SGBusinessLogicUtil.dateDiff(expDate,docfirstORrenewalPrintDate);
					noOfDays = noOfDays-holidays;
					weekEndsCount = SGBusinessLogicUtil.weekEndsCount(expDate, docfirstORrenewalPrintDate);
					 noOfDays =noOfDays -weekEndsCount;
					 nReportDetailVO.setNoOfDays(noOfDays+"");
					
					 eventType="UWDD|UWRC|"+partyType;
					 String eventDays3 = (String) sgMasterFileDAO.findRow("FICUW_SG_Master.iaxmcompliance",eventType);
					 nReportDetailVO.setNoOfEventDaysallows(eventDays3);
						noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
					 if(noOfDays > noOfEventDays)
						{
							nReportDetailVO.setRemarks("Non-Compliant");
						}
						else if(noOfDays == 0)
						{
							nReportDetailVO.setRemarks("-");
							nReportDetailVO.setNoOfDays("-");
						}
						else
						{
							nReportDetailVO.setRemarks("Compliant");
						}
						 nReportDetailVO.setEventFromDate(listReportFilterVO.getDocDispatchDate());
					
					if(nReportDetailVO.getActivityDate() != null)
					{
						compDetails.add(nReportDetailVO);
					}
					}
					else
					{
						nReportDetailVO.setActivityDate(activityDate);
						nReportDetailVO.setRemarks("-");
						nReportDetailVO.setNoOfDays("");
					}
					
					//5th row
					log.debug("Traversing through dispatch of renewal Notice eventUWRN");
					nReportDetailVO = new SGReportDetailVO();
					activity="UWRN";
					String act4 = (String)findRow("FICUW_SG_Master.selectMasterActivityCompliance",activity);
					nReportDetailVO.setActivity(act4);
					nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
					nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
					nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
					if(isRenewalExistsforPol)
					{
						//get the renewal status
						log.debug("Policy No."+sgfilterVO.getPolNo()+"Endt. No."+sgfilterVO.getEndtNo());
					// The query uses the caller's filter, not the first record, so policy and
					// endorsement come from the request.
					tSGReportDetailVO = (SGReportDetailVO)findRow("FICUW_SG_Master.selectuwCompliance_Renewal",sgfilterVO);
					if(tSGReportDetailVO != null)
					{
						log.debug("Renewal Dispatch exists for"+sgfilterVO.getPolNo()+"/"+sgfilterVO.getEndtNo());
						nReportDetailVO.setActivityDate(tSGReportDetailVO.getDocDispatchDate());
						nReportDetailVO.setDispatchMode(tSGReportDetailVO.getDispatchMode());
						nReportDetailVO.setEventFromDate(tSGReportDetailVO.getDocDispatchDate());
						Date expDateRN = null;
						
						eventType="UWRN|UWRN|"+partyType;
						String eventDays4 = (String) sgMasterFileDAO.findRow("FICUW_SG_Master.iaxmcompliance",eventType);
						nReportDetailVO.setNoOfEventDaysallows(eventDays4);
							noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
						// The deadline is derived from the expiry date and the allowed number of
						// days, and compliance is judged by date order alone, not by the computed
						// day count.
						expDateRN = SGBusinessLogicUtil.expDateDiff(expDate, noOfEventDays);
						nReportDetailVO.setEventToDate(expDateRN);
						holidays = ((Integer)sgMasterFileDAO.findRow("FICUW_SG_Master.select_holiday",nReportDetailVO)).intValue();
						noOfDays = SGBusinessLogicUtil.dateDiff(tSGReportDetailVO.getDocDispatchDate(),expDateRN);
						noOfDays = noOfDays-holidays;
						weekEndsCount = SGBusinessLogicUtil.weekEndsCount(tSGReportDetailVO.getDocDispatchDate(), expDateRN);
						noOfDays =noOfDays -weekEndsCount;
						nReportDetailVO.setNoOfDays(noOfDays+"");
						
						// A dispatch on the deadline itself counts as non-compliant because
						// after() is strictly later.
						if(expDateRN.after(tSGReportDetailVO.getDocDispatchDate()))
						{
							nReportDetailVO.setRemarks("Compliant"); 
						}else{
							
							nReportDetailVO.setRemarks("Non-Compliant");             
						}
						nReportDetailVO.setEventFromDate(tSGReportDetailVO.getDocDispatchDate());
						if(nReportDetailVO.getActivityDate() != null)
						{
							compDetails.add(nReportDetailVO);
						}
					}
					}
					else
					{
						nReportDetailVO.setActivityDate(activityDate);
						nReportDetailVO.setDispatchMode("-");
						nReportDetailVO.setNoOfDays("-");
						nReportDetailVO.setRemarks("-");
					}
					
					//6th row
					//Document Received to Renewal Confirmation
					nReportDetailVO = new SGReportDetailVO();
					activity="UWRC";
					String act5 = (String)findRow("FICUW_SG_Master.selectMasterActivityCompliance",activity);
					nReportDetailVO.setActivity(act5);
					nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
					nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
					nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
					//Date diff between renewal confirmation and dooc received
					nReportDetailVO.setEndtNo(listReportFilterVO.getEndtNo());
					
					SGReportDetailVO sgReportFilter = new SGReportDetailVO();
					// The endorsement number is set on the row first because the dispatch lookup
					// takes the row itself as its parameter.
					sgReportFilter = (SGReportDetailVO)sgMasterFileDAO.findRow("FICUW_SG_Master.selectDocDispDate",nReportDetailVO);
					if(sgReportFilter != null) {
						
						nReportDetailVO.setDispatchMode(sgReportFilter.getDispatchMode());
						nReportDetailVO.setActivityDate(sgReportFilter.getActivityDate());
						nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
						nReportDetailVO.setEventToDate(sgReportFilter.getActivityDate());
						
						// This row is only listed when a confirmation record exists; otherwise
						// nothing is added.
						holidays = ((Integer)sgMasterFileDAO.findRow("FICUW_SG_Master.select_holiday",nReportDetailVO)).intValue();
						noOfDays = SGBusinessLogicUtil.dateDiff(listReportFilterVO.getDocReceivedDate(), nReportDetailVO.getActivityDate());
						noOfDays = noOfDays-holidays;
						weekEndsCount = SGBusinessLogicUtil.weekEndsCount(listReportFilterVO.getDocReceivedDate(), nReportDetailVO.getActivityDate());
						 noOfDays =noOfDays -weekEndsCount;
						 nReportDetailVO.setNoOfDays(noOfDays+"");
						eventType="UWDR|UWRC|"+partyType;
						String eventDays4 = (String) sgMasterFileDAO.findRow("FICUW_SG_Master.iaxmcompliance",eventType);
						nReportDetailVO.setNoOfEventDaysallows(eventDays4);
						noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
						if(noOfDays > noOfEventDays)
						{
							nReportDetailVO.setRemarks("Non-Compliant");
						}
						else if(noOfDays == 0)
						{
							nReportDetailVO.setRemarks("-");
							nReportDetailVO.setNoOfDays("-");
						}
						else
						{
							nReportDetailVO.setRemarks("Compliant");
						}
						compDetails.add(nReportDetailVO);						
						
					} else {
						nReportDetailVO.setDispatchMode("-");
						nReportDetailVO.setActivityDate(activityDate);
						nReportDetailVO.setRemarks("-");
						nReportDetailVO.setNoOfDays("-");
					}
				}
			}
		} catch (Exception e) {
			log.error("Exception","Error Occured while generating the Report for refundPremiumList",e);
		}
		
		log.debug("<-findUWCompliance()"+sgfilterVO.getPolNo()+"/"+sgfilterVO.getEndtNo());
		return compDetails;
	}
	
	@Override
	public int getImportDateAndAppendix(BatchHeaderVO batchHeaderVO){
		log.debug("->getImportDateAndAppendix()");
		 // The query must return a numeric string; a null result or non-numeric text makes
		 // parseInt throw to the caller.
		 String paramVo=(String)(findRow("FICUW_SG_Master.select_logandimport_sg_errormsg",batchHeaderVO));
		return (Integer.parseInt(paramVo));
	}
	
	@Override
	public Collection getPreviousTopUp(SGFilterVO sgFilterVO){
		Collection compList = findAll("FICUW_SG_Master.select_ium_mail_topup_sg",sgFilterVO);
		return compList;
	}
	@Override
	public void updateInActiveStatus(SGFilterVO sgFilterVO){
		update("FICUW_SG_Master.update_iuw_mail_topup_sg",sgFilterVO);
	}
	@Override
	public void creditTopUp(SGFilterVO sgFilterVO){
		insert("FICUW_SG_Master.insert_ium_mail_topup_sg",sgFilterVO);
		}
	@Override
	public void updateToIum_Mail_Tran_SG(SGFilterVO sgFilterVO){
		update("FICUW_SG_Master.update_ium_mail_day_tran_sg",sgFilterVO);
		}
	
}
