/*
 * Runs the claims reports against statements in the SGReports SQL map through the inherited SQL
 * map client template. Most methods pass a filter object straight to one statement and return its
 * rows or its single value. GST data goes through two methods: one deletes temp data and then
 * calls the procedure, the other reads the temp table rows. getEventsAllowedDays gathers nine
 * allowed-day values into one map. generateWICReport sums amounts under several categories and
 * writes them into every work-injury row. Only the two GST methods turn a DataAccessException into
 * ClaimsException; the other methods let it propagate to the caller.
 */
package com.milador.ficsg.claims.datacontroller.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.aic.common.exception.PartyException;
import com.milador.fic.claims.reports.ReportFilterVO;
import com.milador.fic.party.proxy.PartyProxy;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.claims.datacontroller.ReportsDC;
import com.milador.ficsg.claims.vo.SGReportFilterVO;
import com.milador.ficsg.claims.vo.SGWorkInjuryReportVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.springframework.dao.DataAccessException;

public class ReportsDAO extends com.milador.fic.claims.datacontroller.ibatis.ReportsDAO implements ReportsDC {
	FICLogger log = FICLogger.getLogger(ReportsDAO.class);
	/**
	 * Statement ids for the GST methods, all in the SGReports namespace; the other methods pass
	 * their statement ids as string literals.
	 */
	private interface SQLMapConstants {
  		final String getGSTTempTableData = "SGReports.getGSTTempTableData";
  		final String deleteTempData = "SGReports.deleteTempData";
  		final String callGSTProcedure = "SGReports.callGSTProcedure";
	}
	
    /**
     * The delete and the procedure call both receive the same filter, and the delete runs first. A
     * DataAccessException from either is wrapped as ClaimsException E_FICC_CLMGL_0203, so a failed
     * delete means the procedure is not called.
     */
    public void callGSTProcedure(ReportFilterVO reportFilterVO) throws ClaimsException {
        try {
			log.debug("->ReportsDAO-callGSTProcedure()");
			getSqlMapClientTemplate().delete(SQLMapConstants.deleteTempData, reportFilterVO);
			getSqlMapClientTemplate().update(SQLMapConstants.callGSTProcedure, reportFilterVO);
			log.debug("<-ReportsDAO-callGSTProcedure()");
		} catch (DataAccessException e) {
			e.printStackTrace();
			throw new ClaimsException("E_FICC_CLMGL_0203", "procedure failed", e);
		}
    }
    
    /**
     * Returns the rows of the getGSTTempTableData statement for the filter. On a
     * DataAccessException it throws ClaimsException E_FICC_CLMGL_0203 with the message retrieval
     * failed instead of returning the empty starting list.
     */
    public List getGSTTempTableData(ReportFilterVO reportFilterVO) throws ClaimsException {
    	log.debug("->ReportsDAO-getGSTTempTableData()");
		String user = "";
		List list = new ArrayList();
		try {
			list = getSqlMapClientTemplate().queryForList(SQLMapConstants.getGSTTempTableData, reportFilterVO);
		} catch (DataAccessException e) {
			e.printStackTrace();
			throw new ClaimsException("E_FICC_CLMGL_0203", "retrieval failed", e);
		}
		log.debug("<-ReportsDAO-getGSTTempTableData()" + list.size());
		return list;
	}
    // THE BELOW CODING IS FOR COMPLAINCE REPORT
    public List getClaimComplianceReport(SGReportFilterVO sgReportFilterVO)
	{
		log.debug("->getClaimComplianceReport");
		List myCompliance = new ArrayList();
		// The empty list created above is replaced by the statement's result list, which is
		// returned as is.
		myCompliance = (List) getSqlMapClientTemplate().queryForList("SGReports.getClaimCompliance", sgReportFilterVO);
		log.debug("<-getClaimComplianceReport" + myCompliance.size());
		return myCompliance;
	}
    
    public int holidayDetails(SGReportFilterVO sgReportFilterVO){
		log.debug("->holidayDetails");
		// Expects select_holiday to yield a value, because the result is unboxed with intValue
		// before it is returned.
		Integer holidayId = (Integer) getSqlMapClientTemplate().queryForObject("SGReports.select_holiday",sgReportFilterVO);
		log.debug("<-holidayDetails"+holidayId);
		return holidayId.intValue();
	}
    
    public String selectActivityCompliance(String refEventIdmileStoneId){
		log.debug("->selectActivityCompliance");
		// The argument is passed to the statement as a single raw string key.
		String actId = (String) getSqlMapClientTemplate().queryForObject("SGReports.selectActivityCompliance",refEventIdmileStoneId);
		log.debug("<-selectActivityCompliance"+actId);
		return actId;
	}
    
    // Work template first, master template as fallback
   public String getDocTemplate(SGReportFilterVO sgReportFilterVO)
    {
    	log.debug("->getDocTemplate");
    	String DocTemplate =  null;
    	
    	// Each source runs a count first and fetches its template only when the count is above
    	// zero. A work count of 2 therefore returns the work template without running either
    	// master statement, and when both counts are 0 the method returns null.
    	Integer countWork = (Integer) getSqlMapClientTemplate().queryForObject("SGReports.getDocTemplateWorkCount",sgReportFilterVO);
    	if(countWork.intValue()>0)
    	{
    		DocTemplate = (String) getSqlMapClientTemplate().queryForObject("SGReports.getDocTemplateWork",sgReportFilterVO);
    	return 	DocTemplate;
    	}
    	Integer countMaster = (Integer) getSqlMapClientTemplate().queryForObject("SGReports.getDocTemplateMasterCount",sgReportFilterVO);
    	if(countMaster.intValue()>0)
    	{
    		DocTemplate = (String) getSqlMapClientTemplate().queryForObject("SGReports.getDocTemplateMaster",sgReportFilterVO);
    		return 	DocTemplate;
    	}
    	log.debug("<-getDocTemplate");
    	return DocTemplate;
    }
    
 public List getDocTemplateType(String docTempType)
{
 log.debug("->getDocTemplateType"+docTempType);
 String DocTemplateType =  null;
 List DocTemplateTypeId = (List) getSqlMapClientTemplate().queryForList("SGReports.selectDocCode",docTempType);
 log.debug("<-getDocTemplateType"+docTempType);
 return DocTemplateTypeId;
}
   // Allowed days per event pair, "0" when none is configured
   public HashMap getEventsAllowedDays(String myMoc)
	{
    	log.debug("->getEventsAllowedDays");
    	HashMap EventsDays = new HashMap();
    	int NoOfdays=0;
    	// Each key joins two event codes and the moc value with pipes, and the result is stored
    	// under the two codes joined by an underscore. For example, myMoc "X" gives the key
    	// "CMND|CMAP|X", stored under "CMND_CMAP". The same steps repeat for nine pairs, so the
    	// map always holds exactly those nine keys with string values.
    	String  refEventIdmileStoneId="CMND|CMAP|"+myMoc;
    	String count = (String) getSqlMapClientTemplate().queryForObject("SGReports.getEventsAllowedDays",refEventIdmileStoneId);
    	if(count!=null)
    	EventsDays.put("CMND_CMAP", count);
    	else
    	EventsDays.put("CMND_CMAP", "0");
    	
    	refEventIdmileStoneId="CMND|CMAD|"+myMoc;
    	count = (String) getSqlMapClientTemplate().queryForObject("SGReports.getEventsAllowedDays",refEventIdmileStoneId);
    	if(count!=null)
    		EventsDays.put("CMND_CMAD", count);
    	else
    		EventsDays.put("CMND_CMAD", "0");
    	
    	refEventIdmileStoneId="CMAD|CMAR|"+myMoc;
    	count = (String) getSqlMapClientTemplate().queryForObject("SGReports.getEventsAllowedDays",refEventIdmileStoneId);
    	if(count!=null)
    		EventsDays.put("CMAD_CMAR", count);
    	else
    		EventsDays.put("CMAD_CMAR", "0");
    	
    	refEventIdmileStoneId="CMAI|CMSU|"+myMoc;
    	count = (String) getSqlMapClientTemplate().queryForObject("SGReports.getEventsAllowedDays",refEventIdmileStoneId);
    	if(count!=null)
    		EventsDays.put("CMAI_CMSU", count);
    	else
    		EventsDays.put("CMAI_CMSU", "0");
    	
    	 refEventIdmileStoneId="CMND|CMAI|"+myMoc;
    	count = (String) getSqlMapClientTemplate().queryForObject("SGReports.getEventsAllowedDays",refEventIdmileStoneId);
    	if(count!=null)
    		EventsDays.put("CMND_CMAI", count);
    	else
    		EventsDays.put("CMND_CMAI", "0");
    	
    	
    	refEventIdmileStoneId="CMND|CMSD|"+myMoc;
    	count = (String) getSqlMapClientTemplate().queryForObject("SGReports.getEventsAllowedDays",refEventIdmileStoneId);
    	if(count!=null)
    		EventsDays.put("CMND_CMSD", count);
    	else
    		EventsDays.put("CMND_CMSD", "0");
    	
    	refEventIdmileStoneId="CMRD|CMPD|"+myMoc;
    	count = (String) getSqlMapClientTemplate().queryForObject("SGReports.getEventsAllowedDays",refEventIdmileStoneId);
    	if(count!=null)
    		EventsDays.put("CMRD_CMPD", count);
    	else
    		EventsDays.put("CMRD_CMPD", "0");
    	
    	refEventIdmileStoneId="CMRD|CMCD|"+myMoc;
    	count = (String) getSqlMapClientTemplate().queryForObject("SGReports.getEventsAllowedDays",refEventIdmileStoneId);
    	if(count!=null)
    		EventsDays.put("CMRD_CMCD", count);
    	else
    		EventsDays.put("CMRD_CMCD", "0");
    	
    	refEventIdmileStoneId="CMSD|CMUD|"+myMoc;
    	count = (String) getSqlMapClientTemplate().queryForObject("SGReports.getEventsAllowedDays",refEventIdmileStoneId);
    	if(count!=null)
    		EventsDays.put("CMSD_CMUD", count);
    	else
    		EventsDays.put("CMSD_CMUD", "0");
    	    	
    	log.debug("<--getEventsAllowedDays");
    	return EventsDays;
    }
    

   public SGReportFilterVO getDocDispatchDate(SGReportFilterVO sgReportFilterVO)
	{
    	log.debug("->getDocDispatchDate");
    	// The argument is used only as query input. The returned object is whatever the
    	// getDocDispatchDate statement builds, not the caller's filter.
    	sgReportFilterVO = (SGReportFilterVO) getSqlMapClientTemplate().queryForObject("SGReports.getDocDispatchDate",sgReportFilterVO);
    	log.debug("<-getDocDispatchDate");
    	return  sgReportFilterVO;
    }
   public SGReportFilterVO getDocSubStatusDispatchDate(SGReportFilterVO sgReportFilterVO)
	{
    	log.debug("->getDocSubStatusDispatchDate");
    	// Same pattern as getDocDispatchDate, but through the getDocSubDispatchDate statement.
    	sgReportFilterVO = (SGReportFilterVO) getSqlMapClientTemplate().queryForObject("SGReports.getDocSubDispatchDate",sgReportFilterVO);
    	log.debug("<-getDocSubStatusDispatchDate");
    	return  sgReportFilterVO;
    }
   
   public Date getSubStatusDate(SGReportFilterVO sgReportFilterVO)
	{
    	log.debug("-->getSubStatusDate");
    	Date subStatusDate=null;
    	// Reads a single date through getSubStatusDispatchDate, a different statement from the one
    	// getDocSubStatusDispatchDate uses.
    	subStatusDate = (Date) getSqlMapClientTemplate().queryForObject("SGReports.getSubStatusDispatchDate",sgReportFilterVO);
    	log.debug("<--getSubStatusDate");
    	return  subStatusDate;
    }
   
    
    // Compliance Summary Report
    public List getClaimComplianceSummaryReport(SGReportFilterVO sgReportFilterVO)
	{
		log.debug("->getClaimComplianceSummaryReport");
		// Runs getClaimsComplianceSummary, which is separate from the copSummary and CURRENTMONTH
		// statements used by the two similarly named methods below.
		return getSqlMapClientTemplate().queryForList("SGReports.getClaimsComplianceSummary", sgReportFilterVO);
	}
    // Compliance order COP reports
     public Collection getClaimsComplainceSummaryReport(SGReportFilterVO sgReportFilterVO)
	 {
		 log.debug("->getClaimsComplainceSummaryReport");
		 // Same filter run through the copSummary statement, returned as a Collection.
		 return (Collection)getSqlMapClientTemplate().queryForList("SGReports.copSummary", sgReportFilterVO);
	 }
    
    public Collection getClaimsComplainceSummaryReportConcise(SGReportFilterVO sgReportFilterVO)
	 {
		 log.debug("->getClaimsComplainceSummaryReportConcise");
		 // The concise variant reads the CURRENTMONTH statement with the same filter.
		 return (Collection)getSqlMapClientTemplate().queryForList("SGReports.CURRENTMONTH", sgReportFilterVO);
	 
	}
	// WIC Claims Report
	public Collection generateWICReport(SGReportFilterVO sgReportFilterVO)
	{
		log.debug("-->generateWICReport");
		Collection resultData = null;
		PartyProxy partyProxy=new PartyProxy();
		SGWorkInjuryReportVO sgReportFilterpolicy=null;
		SGWorkInjuryReportVO sgReportFilter=null;
		SGReportFilterVO oSGReportFilterVO =null;
		// The caller's filter category is switched before each sum: MEAP for medical expenses,
		// PIAP for permanent incapacity, MMAP for the third sum. It stays MMAP for every later
		// query in this method and is left that way on the caller's object.
		sgReportFilterVO.setCategory("MEAP");
		BigDecimal sumMedicalExpense=(BigDecimal)getSqlMapClientTemplate().queryForObject("SGReports.sumOfAllExpences",sgReportFilterVO);
		sgReportFilterVO.setCategory("PIAP");
		log.debug("sumMedicalExpense="+sumMedicalExpense);
		BigDecimal sumPermanentInCap=(BigDecimal)getSqlMapClientTemplate().queryForObject("SGReports.sumOfPermanentIncapacityAmt",sgReportFilterVO);
		
		sgReportFilterVO.setCategory("MMAP");
		log.debug("sumPermanentInCap="+sumPermanentInCap);
		
		BigDecimal sumMediSave=(BigDecimal)getSqlMapClientTemplate().queryForObject("SGReports.sumOfMediShieldAmt",sgReportFilterVO);
		log.debug("sumMediSave="+sumMediSave);
		// loss date and insured party of the claim, appended to each report row
		oSGReportFilterVO =(SGReportFilterVO)getSqlMapClientTemplate().queryForObject("SGReports.getLossDate",sgReportFilterVO);
		// Fetched once for the whole report. Inside the row loop, each row ends up with the policy
		// number of the last element in this list.
		Collection policyNo=(Collection)getSqlMapClientTemplate().queryForList("SGReports.policy_no",sgReportFilterVO);
		// The 0.00 start value is replaced by the query result, which every row receives as its
		// total payments.
		BigDecimal sumAll=new BigDecimal("0.00");
	    sumAll=(BigDecimal)getSqlMapClientTemplate().queryForObject("SGReports.sumOfAllOtherPaymentAmt",sgReportFilterVO);
	    log.debug("sumAll="+sumAll);
	    
		// Every row below gets the same four sums, loss date and insured party, since those values
		// were queried once for the whole filter.
		resultData=getSqlMapClientTemplate().queryForList("SGReports.work_injury_list_master",sgReportFilterVO);
		
		Iterator ltclaim = resultData.iterator();
		while(ltclaim.hasNext()) 
			{		
			sgReportFilter = (SGWorkInjuryReportVO) ltclaim.next();
			sgReportFilter.setMedicaexpense(sumMedicalExpense);
			sgReportFilter.setPerincapcity(sumPermanentInCap);
			sgReportFilter.setMedisave(sumMediSave);
			sgReportFilter.setTotalpayments(sumAll);
			sgReportFilter.setLossDate(oSGReportFilterVO.getDate());
			sgReportFilter.setInsurpartyid(oSGReportFilterVO.getInsuredPartyId());
			try{
			// The party name is looked up once per row, and only for a non-blank insured party id.
			// A PartyException is logged, leaves the description unset, and the loop continues.
			if(oSGReportFilterVO.getInsuredPartyId()!=null && !"".equals(oSGReportFilterVO.getInsuredPartyId().trim()))
					sgReportFilter.setInsuredPartyidDesc(partyProxy.getPartyName(oSGReportFilterVO.getInsuredPartyId()));
			}catch(PartyException e)
			{
				log.error("", "Invalid PartyId", e);
			}
			// Y and N flags are replaced by display labels; any other value, including null, is
			// left unchanged.
			if(sgReportFilter.getHospitalout()!=null && sgReportFilter.getHospitalout().equals("Y"))
		     {
		    	 sgReportFilter.setHospitalout("Out Patient") ;
		     }
		     if(sgReportFilter.getHospitalout()!=null && sgReportFilter.getHospitalout().equals("N"))
		     {
		    	 sgReportFilter.setHospitalout("Hospitalisation") ;
		     }
		    	 // For full pay, the rate is the full wage and the amount is wage times claim
		    	 // days, e.g. 50.00 x 3 = 150.00. The amount is set only when both values are
		    	 // non-null. Because Y is replaced with FULL here, the N check below cannot also
		    	 // match.
		    	 if(sgReportFilter.getFulltwo()!=null && sgReportFilter.getFulltwo().equals("Y"))
		    	 {
				    	 sgReportFilter.setFulltwo("FULL") ; // REPLACE Y BY FULL
				    	 sgReportFilter.setRate(sgReportFilter.getFullwage());//RATE
				    	 if(sgReportFilter.getFullwage()!=null && sgReportFilter.getNoofclamdays()!=null)
				    	 sgReportFilter.setAmtpaid(sgReportFilter.getFullwage().multiply(sgReportFilter.getNoofclamdays()));//AMOUNT
		    	 }
		    		 
		    	  // Two-thirds pay follows the same rule using the two-thirds wage, e.g. 40.00 x 3
		    	  // = 120.00.
		    	  if(sgReportFilter.getFulltwo()!=null && sgReportFilter.getFulltwo().equals("N"))
		    	  {
		    	     sgReportFilter.setFulltwo("2/3 rd");
		    	     sgReportFilter.setRate(sgReportFilter.getTwothreewages());
		    	     if(sgReportFilter.getTwothreewages()!=null && sgReportFilter.getNoofclamdays()!=null)
		    	     sgReportFilter.setAmtpaid(sgReportFilter.getTwothreewages().multiply(sgReportFilter.getNoofclamdays()));
		    	  }
		    	  // A new iterator is built for each row; with an empty policy list, the row keeps
		    	  // the policy number it was queried with.
		    	  Iterator itpolicy = policyNo.iterator();
		    	  while(itpolicy.hasNext()) 
				  	{		
					  sgReportFilterpolicy = (SGWorkInjuryReportVO) itpolicy.next();
					  sgReportFilter.setPolicyno(sgReportFilterpolicy.getPolicyno());
				  	}
		          
			}//END OF WHILE LOOP FOR DATA UPDATE
			
				log.debug("<--generateWICReport");
				// Returns the same list the statement produced, with its rows modified in place.
				return resultData;

	}
	
	
	public Collection getMovementNo(SGReportFilterVO sgReportFilterVO){
		log.debug("-->getMovementNo");
		Collection moveMentno =(Collection)getSqlMapClientTemplate().queryForList("SGReports.movment_no",sgReportFilterVO);
		log.debug("<--getMovementNo");
		return moveMentno;
	}
	
	// Get the injured id
	 public Collection validateInjuredID(SGReportFilterVO sgReportFilterVO,APXCTXT ctx)
	 {
		log.debug("-->validateInjuredID");
		// Each returned row is stamped with the company name from the inherited getCompanyName,
		// which is called once per row with the same context.
		Collection injuryId =(Collection)getSqlMapClientTemplate().queryForList("SGReports.injured_id",sgReportFilterVO);
		Iterator iter=injuryId.iterator();
		while(iter.hasNext())
		{
			SGReportFilterVO oSGReportFilterVO=(SGReportFilterVO)iter.next();
			oSGReportFilterVO.setCompanyName(getCompanyName(ctx));
		}
		log.debug("<--validateInjuredID");
		return injuryId;
	}
	 
	
	
	
}
