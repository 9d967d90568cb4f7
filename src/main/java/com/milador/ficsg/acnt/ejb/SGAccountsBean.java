/*
 * Serves SG accounts SOA agent maintenance and enquiry, plus three report builders and two static
 * day-count helpers. The SOA operations pass straight through to an SGAccountsDAO. The report
 * methods fetch rows from the same DAO, fill in agent and insured names through PartyProxy, and
 * return a map holding the rows under "REPORT_LIST" and the caller's own parameter map under
 * "Parameters", enriched with the company name and, for two reports, compliance counts. navigate
 * picks one report by a key in that parameter map. Both DAOs are looked up in ejbCreate, and every
 * business method depends on them.
 */
package com.milador.ficsg.acnt.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.common.ficinterface.PartyProxy;
import com.milador.fic.acnt.dao.AcntReportsDao;
import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.dao.SGAccountsDAO;
import com.milador.ficsg.acnt.dto.vo.SGAcntReportsVO;
import com.milador.ficsg.acnt.vo.SOAAgentVO;
import com.milador.ficsg.acnt.vo.SOAFilterVO;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class SGAccountsBean extends ApexBaseSessionBean implements
		SGAccountsService, SessionBean {

	/**
	 * Set in ejbCreate from the SG Spring context; used by every SOA method and by all three
	 * reports.
	 */
	private SGAccountsDAO sgAccountsDao;
	/**
	 * Used only to read the company name placed in the report parameters.
	 */
	private AcntReportsDao reportsDaoInterface;
	
	private FICLogger log  = FICLogger.getLogger(SGAccountsBean.class, "Accounts");

	public void ejbCreate() throws CreateException {
    	sgAccountsDao =(SGAccountsDAO)FICServiceLocator.getInstance().getSpringBean(
    			"com/milador/fic/resource/applicationContext-ACNT-SG.xml", "sgAccountsDao");
    	reportsDaoInterface = (AcntReportsDao)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-ACNT.xml","acntReportsDao");
	}

	/**
	 * The lifecycle callbacks are empty; the bean holds nothing beyond its two DAO references.
	 */
	public void ejbActivate() throws EJBException {
	}

	public void ejbPassivate() throws EJBException {
	}

	public void ejbRemove() throws EJBException {
	}

	public void setSessionContext(SessionContext arg0) {
	}

	/* (non-Javadoc)
	 * @see com.milador.ficsg.acnt.ejb.SGAccountsService#doUpdate(java.util.Collection)
	 */
	public void doUpdate(Collection soaAgentVoList) throws RemoteException {
		// This and the SOA methods below delegate unchanged to the DAO and add no checks of their
		// own.
		sgAccountsDao.doUpdate(soaAgentVoList);

	}

	/* (non-Javadoc)
	 * @see com.milador.ficsg.acnt.ejb.SGAccountsService#doEnquiry(com.milador.ficsg.acnt.vo.SOAFilterVO, int, int)
	 */
	public Collection doEnquiry(SOAFilterVO soaFilterVO, int startnum,
			int nofrec) throws RemoteException {

		return sgAccountsDao.doEnquiry(soaFilterVO, startnum, nofrec);

	}

	/* (non-Javadoc)
	 * @see com.milador.ficsg.acnt.ejb.SGAccountsService#getSOAAgentListCount(com.milador.ficsg.acnt.vo.SOAFilterVO)
	 */
	public BigDecimal getSOAAgentListCount(SOAFilterVO soaFilterVO)
			throws RemoteException {

		return sgAccountsDao.getSOAAgentListCount(soaFilterVO);

	}

	/* (non-Javadoc)
	 * @see com.milador.ficsg.acnt.ejb.SGAccountsService#getSOAReportInterval()
	 */
	public List getSOAReportInterval() throws RemoteException {

		return sgAccountsDao.getSOAReportInterval();

	}

	/* (non-Javadoc)
	 * @see com.milador.ficsg.acnt.ejb.SGAccountsService#insertReportHist(com.milador.ficsg.acnt.vo.SOAAgentVO)
	 */
	public void insertReportHist(SOAAgentVO agentVo) throws RemoteException {
		sgAccountsDao.insertReportHist(agentVo);

	}

	/* (non-Javadoc)
	 * @see com.milador.ficsg.acnt.ejb.SGAccountsService#getSOAAgentReportDetails(com.milador.ficsg.acnt.vo.SOAAgentVO)
	 */
	public Collection getSOAAgentReportDetails(SOAAgentVO filterVO)
			throws RemoteException {

		return sgAccountsDao.getSOAAgentReportDetails(filterVO);

	}

	/* (non-Javadoc)
	 * @see com.milador.ficsg.acnt.ejb.SGAccountsService#getSettledAmountForSOAAgent(com.milador.ficsg.acnt.vo.SOAAgentVO)
	 */
	public BigDecimal getSettledAmountForSOAAgent(SOAAgentVO filterVO)
			throws RemoteException {

		return sgAccountsDao.getSettledAmountForSOAAgent(filterVO);

	}

	/* (non-Javadoc)
	 * @see com.milador.ficsg.acnt.ejb.SGAccountsService#getSOAReportVO(java.lang.String)
	 */
	public SOAAgentVO getSOAReportVO(String accCode) throws RemoteException {
		return sgAccountsDao.getSOAReportVO(accCode);
	}

	/* (non-Javadoc)
	 * @see com.milador.ficsg.acnt.ejb.SGAccountsService#getSOAReportVO(com.milador.ficsg.acnt.vo.SOAFilterVO)
	 */
	public SOAAgentVO getSOAReportVO(SOAFilterVO soaFilterVO)
			throws RemoteException {
		return sgAccountsDao.getSOAReportVO(soaFilterVO);
	}

	/* (non-Javadoc)
	 * @see com.milador.ficsg.acnt.ejb.SGAccountsService#updateSOASetup(com.milador.ficsg.acnt.vo.SOAAgentVO)
	 */
	public void updateSOASetup(SOAAgentVO agentVo) throws RemoteException {

		sgAccountsDao.updateSOASetup(agentVo);

	}

	/* (non-Javadoc)
	 * @see com.milador.ficsg.acnt.ejb.SGAccountsService#navigate(com.milador.aic.common.APXCTXT, java.util.HashMap)
	 */
	public HashMap navigate(APXCTXT apxctxt, HashMap Parameters) {
		// The "navigate" entry must be present, since a null value fails on equals. An
		// unrecognised value returns an empty map. The same Parameters map is handed to the chosen
		// report, which adds entries to it.
		log.debug("-->navigate()");
		String select = (String) Parameters.get("navigate");
		HashMap resultMap = new HashMap();
		/*****************************************************************************************
		 * The if block is to go to generate the report
		 ****************************************************************************************/
		if (select.equals("refundPremiumList")) {
			resultMap = (HashMap) refundPremiumList(apxctxt, Parameters);
		}

		else if(select.equals("cashReceiptList")){
			resultMap = (HashMap) cashReceiptList(apxctxt,Parameters);
		}

		else if(select.equals("outStandingPremiumList")){
			resultMap = (HashMap) outStandingPremiumList(apxctxt,Parameters);
		}
		/****************************************************************************************/
		return resultMap;
	}

	/* (non-Javadoc)
	 * @see com.milador.ficsg.acnt.ejb.SGAccountsService#refundPremiumList(com.milador.aic.common.APXCTXT, java.util.HashMap)
	 */
	public HashMap refundPremiumList(APXCTXT apxctxt,
			HashMap refundPremiumParameters) {
		log.debug("-->refundPremiumList()");
		PartyProxy partyProxy = new PartyProxy();
		// A row is compliant when both the document received date and the dispatch date are
		// present and its day count does not exceed the allowance configured for event
		// "refundPremium". For example, a noOfDays of "12" against an allowance of "10" is
		// non-compliant, while "10" against "10" is compliant.
		List data = sgAccountsDao.refundPremiumList(refundPremiumParameters);
		HashMap reportDetails = new HashMap();
		int compNumber=0;
		int nonCompNumber=0;
		if (data != null) {
			try {
				for (int i = 0; i < data.size(); i++) {
					Date docRecdDate = null;
					Date docfirstORrenewalDispatchDate = null;
					int nonComp = 0;
					SGAcntReportsVO sgAcntReportsVO=(SGAcntReportsVO) data.get(i);
					sgAcntReportsVO.setAgentName(PartyProxy.getPartyName(sgAcntReportsVO.getAgentCode()));
					sgAcntReportsVO.setInsuredName(PartyProxy.getPartyName(sgAcntReportsVO.getInsuredCode()));
					docRecdDate=sgAcntReportsVO.getDocRecdDate();
					docfirstORrenewalDispatchDate=sgAcntReportsVO.getDispatchDate();
					// A parse failure, such as a null or non-numeric day count, marks only this
					// row non-compliant and the loop continues.
					try{
					if(docRecdDate!=null &&  docfirstORrenewalDispatchDate!=null){
						// The two dates are only checked for presence; the comparison uses the day
						// count already stored on the row, not a difference of those dates.
						long totalDays = Long.parseLong(sgAcntReportsVO.getNoOfDays());
						// The allowance is read from the DAO once for every row, not once per
						// report.
						long daysBetweenEvents = Long.parseLong(sgAccountsDao.getEventsAllowedDays("P","refundPremium"));
						if(totalDays > daysBetweenEvents){
							nonComp++;
						}
					}
					else{
						nonComp++;
					}
					}
					catch(Exception e){
						log.debug("Exception","Error Occured while generating the Report for refundPremiumList : "+sgAcntReportsVO.getPolicyNo());
						nonComp++;
					}
					// Each row adds exactly one to one of the two counters, so comp plus nonComp
					// equals the number of rows when the loop completes.
					if(nonComp>0){
						nonCompNumber++;
					}
					else{
						compNumber++;
					}
				}
				// Results are stored only after the whole loop succeeds, so a failure outside the
				// per-row try, such as a party lookup, returns an empty map. A null list also
				// returns an empty map.
				String companyName = reportsDaoInterface.getCompanyName();
				reportDetails.put("REPORT_LIST", data);
				refundPremiumParameters.put("comp",compNumber);
				refundPremiumParameters.put("nonComp",nonCompNumber);
				refundPremiumParameters.put("COMPANY_NAME",companyName);
				reportDetails.put("Parameters", refundPremiumParameters);
			} catch (Exception e) {
				log.error("Exception", "Error Occured while generating the Report for refundPremiumList", e);

			}
		}
		log.debug("<--refundPremiumList()");
		return reportDetails;
	}

	/* (non-Javadoc)
	 * @see com.milador.ficsg.acnt.ejb.SGAccountsService#cashReceiptList(com.milador.aic.common.APXCTXT, java.util.HashMap)
	 */
	public HashMap cashReceiptList(APXCTXT apxctxt, HashMap cashReceiptParameters) {
		log.debug("-->cashReceiptList()");
		List data = sgAccountsDao.cashReceiptList(cashReceiptParameters);
		HashMap reportDetails = new HashMap();

		PartyProxy partyProxy = new PartyProxy();

		try {
			// The list is not null-checked here; a null list fails inside the try and, like any
			// other error, yields an empty map instead of an exception. No compliance counts are
			// computed for this report.
			for (int i = 0; i < data.size(); i++) {
				SGAcntReportsVO sgAcntReportsVO=(SGAcntReportsVO) data.get(i);
				sgAcntReportsVO.setAgentName(PartyProxy.getPartyName(sgAcntReportsVO.getAgentCode()));
				sgAcntReportsVO.setInsuredName(PartyProxy.getPartyName(sgAcntReportsVO.getInsuredCode()));
			}
			reportDetails.put("REPORT_LIST", data);
			String companyName = reportsDaoInterface.getCompanyName();
			cashReceiptParameters.put("COMPANY_NAME",companyName);
			reportDetails.put("Parameters", cashReceiptParameters);
		} catch (Exception e) {
			log.error("Exception","Error Occured while generating the Report for cashReceiptList", e);
		}
		log.debug("<--cashReceiptList()");
		return reportDetails;
	}

	/* (non-Javadoc)
	 * @see com.milador.ficsg.acnt.ejb.SGAccountsService#outStandingPremiumList(com.milador.aic.common.APXCTXT, java.util.HashMap)
	 */
	public HashMap outStandingPremiumList(APXCTXT apxctxt,
			HashMap outStandingParameters) {
		log.debug("-->outStandingPremiumList()");
		PartyProxy partyProxy = new PartyProxy();
		List data = sgAccountsDao.outStandingPremiumList(outStandingParameters);
		HashMap reportDetails = new HashMap();
		int compNumber=0;
		int nonCompNumber=0;
		if (data != null) {
			try {
				for (int i = 0; i < data.size(); i++) {
					Date docRecdDate = null;
					Date settlementDate = null;
					int nonComp = 0;
					SGAcntReportsVO sgAcntReportsVO=(SGAcntReportsVO) data.get(i);
					// Each row also gets its remittance number from a separate DAO call before the
					// compliance check.
					String remtNo=sgAccountsDao.getRemNo(sgAcntReportsVO);
					sgAcntReportsVO.setRemittance(remtNo);
					sgAcntReportsVO.setAgentName(PartyProxy.getPartyName(sgAcntReportsVO.getAgentCode()));
					sgAcntReportsVO.setInsuredName(PartyProxy.getPartyName(sgAcntReportsVO.getInsuredCode()));
					docRecdDate=sgAcntReportsVO.getDocRecdDate();
					// Compliance here needs the document received date and the settlement-from
					// date, and compares against the allowance configured for event "outStanding";
					// otherwise the rule matches the refund report.
					settlementDate=sgAcntReportsVO.getSettlementFrom();
					try{
					if(docRecdDate!=null &&  settlementDate!=null){
						
						long totalDays = Long.parseLong(sgAcntReportsVO.getNoOfDays());
						long daysBetweenEvents = Long.parseLong(sgAccountsDao.getEventsAllowedDays("P","outStanding"));
						if(totalDays > daysBetweenEvents){
							nonComp++;
						}
					}
					else{
						nonComp++;
					}
					}
					catch(Exception e){
						log.debug("Exception","Error Occured while generating the Report for refundPremiumList : "+sgAcntReportsVO.getPolicyNo());
						nonComp++;
					}
					
					if(nonComp>0){
						nonCompNumber++;
					}
					else{
						compNumber++;
					}
				}
				String companyName = reportsDaoInterface.getCompanyName();
				reportDetails.put("REPORT_LIST", data);
				outStandingParameters.put("comp",compNumber);
				outStandingParameters.put("nonComp",nonCompNumber);
				outStandingParameters.put("COMPANY_NAME",companyName);
				reportDetails.put("Parameters", outStandingParameters);
			} catch (Exception e) {
				log.error("Exception","Error Occured while generating the Report for outStandingPremiumList", e);
			}
		}
		log.debug("<--outStandingPremiumList()");
		return reportDetails;
	}
	
	/**
	 * Returns whole days from firstDate to secondDate, truncated toward zero by integer division.
	 * For example, 36 hours later gives 1 and 36 hours earlier gives -1. Either date being null
	 * gives 0, and 86400*1000 is the number of milliseconds in a day.
	 */
	public static long dateDiff(Date firstDate, Date secondDate){
		if (firstDate !=null  && secondDate !=null){
			
			long elapsed = (secondDate.getTime() - firstDate.getTime())/(86400*1000); 
			return elapsed;
		}
		return 0;
	}

	/**
	 * Counts Saturdays and Sundays in the inclusive range from firstDate to secondDate. Both dates
	 * are first rebuilt at midnight so the time of day is ignored, and because new objects are
	 * built, the caller's dates are not changed by setTime. Friday to Monday visits four days and
	 * returns 2; a firstDate after secondDate returns 0, as does a null argument.
	 */
	public static long  weekEndsCount(Date firstDate, Date secondDate){
			long weekEnds = 0;
			if (firstDate !=null  && secondDate !=null){
				// The English locale keeps the formatted weekday names matching the literals
				// "SATURDAY" and "SUNDAY" whatever the default locale is.
				SimpleDateFormat sdf= new SimpleDateFormat("EEEE", Locale.ENGLISH);
				firstDate=new Date(firstDate.getYear(),firstDate.getMonth(),firstDate.getDate());
				secondDate=new Date(secondDate.getYear(),secondDate.getMonth(),secondDate.getDate());
				while(firstDate.compareTo(secondDate)<=0 ){
					if(sdf.format(firstDate).equalsIgnoreCase("SATURDAY")  || sdf.format(firstDate).equalsIgnoreCase("SUNDAY") )
						weekEnds++;
					firstDate.setTime(firstDate.getTime() +(86400*1000));
				}
		
				return weekEnds;
			}
			return 0;
		}
	
	}
