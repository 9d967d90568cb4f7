/*
 * Data access for claim diagnosis, compliance, document templates, event day limits, work injury
 * compensation and injured parties, run as named iBatis statements in the SGClaims map through the
 * inherited SqlMapClientTemplate. Many reads query one statement first and fall back to a second
 * statement only when the first returns no rows or null. Writes replace rows by running every
 * delete before any insert. Compensation dates flow through findNoOfClaimableDays, which counts
 * claimable days, and findExceedingDate, which compares running day totals with rate rows and
 * calls the private exceedingDate to walk the calendar back. Both ask the select_day_of_date
 * statement for weekday names, act only on "SAT" and "SUN", and get holidays from
 * FICAuxServerProxy.
 */
package com.milador.ficsg.claims.datacontroller.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.claims.datacontroller.ibatis.ClaimsDAO;
import com.milador.fic.claims.vo.ClaimPolicyVO;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.party.proxy.PartyProxy;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.claims.datacontroller.SGClaimDC;
import com.milador.ficsg.claims.factory.SGClaimFactory;
import com.milador.ficsg.claims.factory.SGClaimsSqlConstants;
import com.milador.ficsg.claims.utils.ClaimDateUtils;
import com.milador.ficsg.claims.vo.PADiagnosisVO;
import com.milador.ficsg.claims.vo.SGClaimFilterVO;
import com.milador.ficsg.claims.vo.SGPARiskDetailVO;
import com.milador.ficsg.claims.vo.SGPARiskHdrVO;
import com.milador.ficsg.claims.vo.SGWorkInjuryReportVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Extends ClaimsDAO, which supplies getSqlMapClientTemplate, the factory field and update used
 * below, and implements the SGClaimDC operations.
 */
public class SGClaimsDAO extends ClaimsDAO implements SGClaimDC {
	/**
	 * Logger named after the runtime class, so a subclass logs under its own name; transient keeps
	 * it out of serialized state.
	 */
	protected transient FICLogger log = FICLogger.getLogger(this.getClass().getName(), "CLMS");	
	
	/**
	 * The query's string result decides the answer: "0" gives false, and any other returned value
	 * gives true.
	 */
	public boolean isSuperUser(String userid) {
		log.debug("-->isSuperUser");
		String isUserId = (String)getSqlMapClientTemplate().queryForObject("SGClaims.getsuperuser" , userid );
		boolean flag;
		if ( isUserId.equals("0") ) flag= false;
		else flag= true;
		log.debug("<--isSuperUser");
		return flag;
	}
	
	/**
	 * The first statement is tried first; the second runs only when the first returns an empty
	 * list, so rows from the two sources are never merged.
	 */
	public Collection viewDiagnosis (PADiagnosisVO padiagnosisVO) {
		log.debug("-->viewDiagnosis");
		Collection col;
		col  = getSqlMapClientTemplate().queryForList("SGClaims.getviewdiagnosiswork" , padiagnosisVO);
		if(col.size() == 0 ) col =  getSqlMapClientTemplate().queryForList("SGClaims.getviewdiagnosis" , padiagnosisVO);
		log.debug("<--viewDiagnosis");
		return col;
	}
	/**
	 * Same first-then-fallback order as viewDiagnosis, using the statements that carry the
	 * other-movement filter.
	 */
	public Collection viewDiagnosisOtherMvmt (PADiagnosisVO padiagnosisVO) {
		log.debug("-->viewDiagnosisOtherMvmt");
		Collection col;
		col  = getSqlMapClientTemplate().queryForList("SGClaims.getviewdiagnosisworkothermvmt" , padiagnosisVO);
		if(col.size() == 0 ) col = getSqlMapClientTemplate().queryForList("SGClaims.getviewdiagnosismasterothermvmt" , padiagnosisVO);
		log.debug("<--viewDiagnosisOtherMvmt");
		return col;
	}
    
    
	
	/**
	 * Looks up the diagnosis code with the first statement and falls back to the master statement
	 * only when that finds nothing; an empty result from both means the code was not found in
	 * either.
	 */
	public Collection validateDiagnosis (PADiagnosisVO padiagnosisVO) {
		log.debug("-->validateDiagnosis");
		Collection col = (Collection) getSqlMapClientTemplate().queryForList("SGClaims.getDiagnosisCode", padiagnosisVO);
		if (col.size() == 0) col = (Collection)getSqlMapClientTemplate().queryForList("SGClaims.getMasterDiagnosisCode", padiagnosisVO);
		log.debug("<--validateDiagnosis");
		return col;
    }
	
	/**
	 * Replaces diagnosis rows: every VO's delete runs before the first insert, so the loop below
	 * never inserts a row that a later delete in the same collection would then remove.
	 */
	public void  confirmDiagnosis(Collection col) {
		log.debug("-->confirmDiagnosis");
		deleteDianosisDetails(col);
		Iterator it = col.iterator();
		while (it.hasNext()) {
		PADiagnosisVO padiagnosisVO1 = (PADiagnosisVO)it.next();
		// A null policy number becomes a single space before the insert, so the statement always
		// receives a non-null value.
		if ( padiagnosisVO1.getPolicyNo() == null) padiagnosisVO1.setPolicyNo(" ");
		getSqlMapClientTemplate().insert("SGClaims.insertDiagnisisDetails", padiagnosisVO1);
		}
		log.debug("<--confirmDiagnosis");
	}
	/**
	 * Runs the deleteworkfile statement once for each VO in the collection, keyed by that VO's own
	 * fields.
	 */
	private void deleteDianosisDetails(Collection col) {
		log.debug("--> deleteDianosisDetails");
		PADiagnosisVO padiagnosisVO = null;
		Iterator it = col.iterator();
		while (it.hasNext()) {
			padiagnosisVO  = (PADiagnosisVO)it.next();
			getSqlMapClientTemplate().delete("SGClaims.deleteworkfile" , padiagnosisVO);
		}
		log.debug("<-- deleteDianosisDetails");
	}
	
	/**
	 * Takes no parameter and returns every row the getdiagnosisrate statement yields.
	 */
	public Collection getDignosisrate() {
		log.debug("-->getDignosisrate");
		Collection col;
		col  = getSqlMapClientTemplate().queryForList("SGClaims.getdiagnosisrate");
		log.debug("<--getDignosisrate");
		return col;
	}


	 // queries for claim compliance

	public List getComplianceList(SGClaimFilterVO sgClaimFilterVO) {
		log.debug ("-->getComplianceList");
		List compliancedetails ;
		compliancedetails = getSqlMapClientTemplate().queryForList("SGClaims.getClaimCompliance" , sgClaimFilterVO);
		return compliancedetails ;

	}
	/**
	 * Returns the integer produced by select_holiday for the filter, unboxed from the Integer the
	 * query returns.
	 */
	public int holidayDetails(SGClaimFilterVO sgClaimFilterVO){
		log.debug ("-->holidayDetails");
		int count = 0;
		count = (Integer)getSqlMapClientTemplate().queryForObject("SGClaims.select_holiday" , sgClaimFilterVO);
		log.debug ("<--holidayDetails");
		return count;
	}
	/**
	 * Maps the given activity value to the string the selectActivityCompliance statement returns,
	 * or null when no row matches.
	 */
	public String selectActivityCompliance(String act){
		log.debug ("-->selectActivityCompliance");
		String act1=(String)getSqlMapClientTemplate().queryForObject("SGClaims.selectActivityCompliance" , act );
		log.debug ("<--selectActivityCompliance");
		return act1;
	}


	/**
	 * Checks the first count statement and reads the template from its matching statement when the
	 * count is above zero; otherwise checks the master count the same way. When both counts are
	 * zero the result stays null, and only that path reaches the closing debug line.
	 */
	public String getDocTemplate(SGClaimFilterVO sgClaimFilterVO) {
		log.debug ("-->getDocTemplate");
		String get=null;
		Integer count=(Integer)getSqlMapClientTemplate().queryForObject("SGClaims.getDocTemplateWorkCount"  , sgClaimFilterVO );
		if(count.intValue()>0) {
			get=(String)getSqlMapClientTemplate().queryForObject("SGClaims.getDocTemplateWork"  , sgClaimFilterVO );
			return get;
		} else {
			count = (Integer)getSqlMapClientTemplate().queryForObject("SGClaims.getDocTemplateMasterCount"  , sgClaimFilterVO);
			 if(count.intValue()>0) {
				get=(String)getSqlMapClientTemplate().queryForObject("SGClaims.getDocTemplateMaster"  , sgClaimFilterVO );
				return get;
			     }
		}
		log.debug ("<--getDocTemplate");
		return get;
	}/** for getting values based on docTempType**/
	/**
	 * Returns the document codes stored for the given template type.
	 */
	public List getDocTemplateType(String docTempType) {
		log.debug ("-->getDocTemplateType"+docTempType);
		List typeList = getSqlMapClientTemplate().queryForList("SGClaims.selectDocCode",docTempType );
		log.debug ("<--getDocTemplateType"+docTempType);
		return typeList;
	}
	/**
	 * 
	 *(non-Javadoc)
	 * @see com.milador.ficsg.claims.datacontroller.SGClaimDC#getEventsAllowedDays(String)
	 */		
	public HashMap getEventsAllowedDays(String partyType) { 
		// Runs the same statement once per event pair and stores each answer as a string under the
		// pair's key, which makes eleven keys in all.
		log.debug("-->getEventsAllowedDays");      
		HashMap EventsDays = new HashMap();
		String get = null;
		// The lookup key is two event ids and the party type joined by "|"; for party type "X" the
		// first key is "CMND|CMAP|X", stored in the map under "CMND_CMAP".
		String refEventIdmileStoneId ="CMND|CMAP|"+partyType;  //for calculating the allowed days between each pair of events
		get = (String) getSqlMapClientTemplate().queryForObject("SGClaims.getEventsAllowedDays" , refEventIdmileStoneId ); 
		if(get != null){
			EventsDays.put("CMND_CMAP",get);
		}
		else{			
			// A missing row stores "0" rather than null, so callers can read every one of the
			// eleven keys without a null check.
			EventsDays.put("CMND_CMAP","0");
		}
		refEventIdmileStoneId ="CMND|CMAD|"+partyType;
		get = (String) getSqlMapClientTemplate().queryForObject("SGClaims.getEventsAllowedDays" , refEventIdmileStoneId ); 
		if(get != null){
			EventsDays.put("CMND_CMAD",get);
		}
		else{			
			EventsDays.put("CMND_CMAD","0");
		}
		refEventIdmileStoneId ="CMAD|CMAR|"+partyType;
		get = (String) getSqlMapClientTemplate().queryForObject("SGClaims.getEventsAllowedDays" , refEventIdmileStoneId ); 
		if(get != null){
			EventsDays.put("CMAD_CMAR",get);
		}
		else{			
			EventsDays.put("CMAD_CMAR","0");
		}
		refEventIdmileStoneId ="CMAI|CMSU|"+partyType;
		get = (String) getSqlMapClientTemplate().queryForObject("SGClaims.getEventsAllowedDays" , refEventIdmileStoneId ); 
		if(get != null){
			EventsDays.put("CMAI_CMSU",get);
		}
		else{			
			EventsDays.put("CMAI_CMSU","0");
		}
		refEventIdmileStoneId ="CMCP|CMCD|"+partyType;
		get = (String) getSqlMapClientTemplate().queryForObject("SGClaims.getEventsAllowedDays" , refEventIdmileStoneId );
		if(get!=null){
			EventsDays.put("CMCP_CMCD",get);
		}
		else{
			EventsDays.put("CMCP_CMCD","0");
		}
		refEventIdmileStoneId ="CMPP|CMPD|"+partyType;
		get = (String) getSqlMapClientTemplate().queryForObject("SGClaims.getEventsAllowedDays" , refEventIdmileStoneId );
		if(get!=null){
			EventsDays.put("CMPP_CMPD",get);
		}
		else{
			EventsDays.put("CMPP_CMPD","0");
		}
		refEventIdmileStoneId ="CMRD|CMCD|"+partyType;
		get = (String) getSqlMapClientTemplate().queryForObject("SGClaims.getEventsAllowedDays" , refEventIdmileStoneId );
		if(get!=null){
			EventsDays.put("CMRD_CMCD",get);
		}
		else{
			EventsDays.put("CMRD_CMCD","0");
		}
		refEventIdmileStoneId ="CMRD|CMPD|"+partyType;
		get = (String) getSqlMapClientTemplate().queryForObject("SGClaims.getEventsAllowedDays" , refEventIdmileStoneId );
		if(get!=null){
			EventsDays.put("CMRD_CMPD",get);
		}
		else{
			EventsDays.put("CMRD_CMPD","0");
		}
		refEventIdmileStoneId ="CMND|CMAI|"+partyType;
		get = (String) getSqlMapClientTemplate().queryForObject("SGClaims.getEventsAllowedDays" , refEventIdmileStoneId ); 
		if(get != null){
			EventsDays.put("CMND_CMAI",get);
		}
		else{			
			EventsDays.put("CMND_CMAI","0");
		}
		refEventIdmileStoneId ="CMND|CMSD|"+partyType;
		get = (String) getSqlMapClientTemplate().queryForObject("SGClaims.getEventsAllowedDays" , refEventIdmileStoneId ); 
		if(get != null){
			EventsDays.put("CMND_CMSD",get);
		}
		else{			
			EventsDays.put("CMND_CMSD","0");
		}
		refEventIdmileStoneId ="CMSD|CMUD|"+partyType;
		get = (String) getSqlMapClientTemplate().queryForObject("SGClaims.getEventsAllowedDays" , refEventIdmileStoneId ); 
		if(get != null){
			EventsDays.put("CMSD_CMUD",get);
		}
		else{			
			EventsDays.put("CMSD_CMUD","0");
		}
		log.debug("<--getEventsAllowedDays");
		return EventsDays ;
	} 
	/**
	 * The argument is replaced by the query's result object, so the caller gets a new VO, or null
	 * when no row matches, rather than its own filter.
	 */
	public SGClaimFilterVO getDocDispatchDate(SGClaimFilterVO sgClaimFilterVO) {
		log.debug ("-->getDocDispatchDate");
		sgClaimFilterVO=(SGClaimFilterVO)getSqlMapClientTemplate().queryForObject("SGClaims.getDocDispatchDate" , sgClaimFilterVO );
		log.debug ("<--getDocDispatchDate");
		return sgClaimFilterVO;
	}
	/**
	 * Same replace-with-result behaviour as getDocDispatchDate, using the sub-status statement.
	 */
	public SGClaimFilterVO getDocSubStatusDispatchDate(SGClaimFilterVO sgClaimFilterVO) {
		log.debug ("-->getDocSubStatusDispatchDate");
		sgClaimFilterVO=(SGClaimFilterVO)getSqlMapClientTemplate().queryForObject("SGClaims.getDocSubStatusDispatchDate" , sgClaimFilterVO );
		log.debug ("<--getDocSubStatusDispatchDate");
		return sgClaimFilterVO;
	}
	/**
	 * Returns the sub-status dispatch date, or null when the query finds no row.
	 */
	public java.util.Date getSubStatusDate(SGClaimFilterVO sgClaimFilterVO) {
		log.debug ("-->getSubStatusDate");
		java.util.Date d=null;
		d=(java.util.Date)getSqlMapClientTemplate().queryForObject("SGClaims.getSubStatusDispatchDate" , sgClaimFilterVO );
		log.debug ("<--getSubStatusDate");
		return d;
	}/** for getting work injury diagnosis list**/
	/**
	 * Runs the getdiagnosis statement with no parameter and returns all its rows.
	 */
	public Collection getWorkDiagnosis(ClaimVO claimVo) {
		log.debug ("-->getWorkDiagnosis");
		Collection col;
		col  = getSqlMapClientTemplate().queryForList("SGClaims.getdiagnosis");
		log.debug ("<--getWorkDiagnosis");
		return col;
	}	
	
	

    /**
     * Stores the work injury compensation header and its details; when the header has no details
     * it removes both header and detail rows for the claim instead.
     */
    public void confirmCompensation ( SGPARiskHdrVO sgPARiskHdrVO ) {
    	
        log.debug("->confirmCompensation");  
        // An empty detail VO from the factory, filled in only by the else branch to carry the keys
        // for the detail delete.
        SGPARiskDetailVO oSGPARiskDetailVO=(SGPARiskDetailVO)factory.getPARiskDetailVO();
        if(sgPARiskHdrVO.getDetailList()!=null && sgPARiskHdrVO.getDetailList().size() != 0)
        {
        	
        	// All detail deletes finish before the first insert, so an insert is never undone by a
        	// later delete in this loop.
        	for(Iterator iter=sgPARiskHdrVO.getDetailList().iterator();iter.hasNext();) 
        	{
        		SGPARiskDetailVO sgPARiskDetailVO=(SGPARiskDetailVO)iter.next();
                getSqlMapClientTemplate().delete("SGClaims.delete_ficc_w_risk_pa_dtl_sg" , sgPARiskDetailVO);
        	}

        	for(Iterator iter=sgPARiskHdrVO.getDetailList().iterator();iter.hasNext();) 
        	{
        		SGPARiskDetailVO sgPARiskDetailVO=(SGPARiskDetailVO)iter.next();
                getSqlMapClientTemplate().insert("SGClaims.insertinto_ficc_w_risk_pa_dtl_sg" , sgPARiskDetailVO);
        	}
        	// The header row is replaced after its details, by a delete followed by an insert.
        	getSqlMapClientTemplate().delete("SGClaims.delete_ficc_w_risk_pa_hdr_sg" , sgPARiskHdrVO);
        	getSqlMapClientTemplate().insert("SGClaims.insertinto_ficc_w_risk_pa_hdr_sg" , sgPARiskHdrVO);
        }

        else {
        	              
            // With no detail list, the claim number, movement number and injured party id are
            // copied from the header so the detail delete can match by those keys.
            oSGPARiskDetailVO.setClaimNo     ( sgPARiskHdrVO.getClaimNo ());
            oSGPARiskDetailVO.setMvmtNo   ( sgPARiskHdrVO.getMvmtNo ());
            oSGPARiskDetailVO.setInjPartyId  ( sgPARiskHdrVO.getInjPartyId ());
            getSqlMapClientTemplate().delete("SGClaims.delete_ficc_w_risk_pa_hdr_sg" , sgPARiskHdrVO);
            getSqlMapClientTemplate().delete("SGClaims.delete_ficc_w_risk_pa_dtl_sg" , oSGPARiskDetailVO);
            

        }
        
    	
    	log.debug("<-confirmCompensation");  
    }
  
    /**
     * Returns the claimable day count as a string, worked out according to the header's working
     * day flag: "Y", "N" or "O". Any other flag leaves the result null.
     */
    public String  findNoOfClaimableDays ( SGPARiskHdrVO sgPARiskHdrVO, SGPARiskDetailVO sgPARiskDetailVO  ) {
    	log.debug("->findNoOfClaimableDays");  
    	String  noOfClaimableDays =null;
    	List holodayList=null;
    	java.util.Date holiDay = null;
    	String date="";
    	String day="";
    	java.text.DateFormat sqlDateFormatter = new java.text.SimpleDateFormat("yyyy-MM-dd");
    	// Copies the detail's dates onto the header as yyyy-MM-dd strings; the stored procedure
    	// queries below read their range from the header.
    	sgPARiskHdrVO.setFromDate (sqlDateFormatter.format(sgPARiskDetailVO.getFromDate()));
    	sgPARiskHdrVO.setToDate (sqlDateFormatter.format(sgPARiskDetailVO.getToDate()));
    	
    	// Counts holidays in the detail's date range through the aux server proxy; the branches
    	// below lower this count before subtracting it.
    	long   noOfHolidays  = findNoHolidays (sgPARiskDetailVO );
    	
    	log.debug("Contoso Holidays "+noOfHolidays );
    	
    	
    	if ( sgPARiskHdrVO.getWorkingDayFlag().equals("Y")) {
    		// The stored procedure returns the number of working days in the header's range.
    		int claimDays = ((Integer)getSqlMapClientTemplate().queryForObject("SGClaims.callStoredProcedureForFicc_get_nof_work_days" , sgPARiskHdrVO )).intValue() ;
    		holodayList =  findNoOfHolidaysList (sgPARiskDetailVO );
	    	
    		// holidays falling on a weekend are already excluded from the working days
    		for(Iterator iter=holodayList.iterator();iter.hasNext();) {
    			holiDay = (java.util.Date)iter.next();
    			date= sqlDateFormatter.format(holiDay);
    			day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
    			if (day.equals("SAT") ) {
    				noOfHolidays=noOfHolidays-1;
    			}
    			else if (day.equals("SUN")) {
    				noOfHolidays=noOfHolidays-1;
    			}
    		}
    		
    		
    		// When both counts are zero the calendar days string is returned unchanged; otherwise,
    		// for example, 10 working days and 3 holidays with one of them on a Sunday gives 3 - 1
    		// = 2 and a result of "8".
    		if(claimDays == 0 &&  noOfHolidays== 0) {
    			noOfClaimableDays =sgPARiskDetailVO.getCalenderDays();
    		}
    		else {
    			noOfClaimableDays =String.valueOf(claimDays-noOfHolidays);
    		}
	    	
    	}
    	else if ( sgPARiskHdrVO.getWorkingDayFlag().equals("N")) {
    		// For flag "N" the procedure counts days with only Sundays excluded, so the holiday
    		// loop below removes only holidays that fall on "SUN".
    		int claimDays = ((Integer)getSqlMapClientTemplate().queryForObject("SGClaims.callStoredProcedureForFicc_get_nof_sund_days" , sgPARiskHdrVO )).intValue() ;
    		holodayList =  findNoOfHolidaysList (sgPARiskDetailVO );
    		for(Iterator iter=holodayList.iterator();iter.hasNext();) {
    			holiDay = (java.util.Date)iter.next();
    			date= sqlDateFormatter.format(holiDay);
    			day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
    			if (day.equals("SUN")) {
    				noOfHolidays=noOfHolidays-1;
    			}
    		}
    		if(claimDays == 0 &&  noOfHolidays== 0) {
    			noOfClaimableDays =sgPARiskDetailVO.getCalenderDays();
    		}
    		else {
    			noOfClaimableDays =String.valueOf(claimDays-noOfHolidays);
    		}
    	}
    	    	
    	else if ( sgPARiskHdrVO.getWorkingDayFlag().equals("O")) {
    		// The parse result is discarded; it only makes a non-numeric calendar day string throw
    		// NumberFormatException before the value is returned.
    		Integer.parseInt (sgPARiskDetailVO.getCalenderDays());
    		noOfClaimableDays =String.valueOf(sgPARiskDetailVO.getCalenderDays());
    	}
    	
    	log.debug("<-findNoOfClaimableDays"+noOfClaimableDays);  
    	return   noOfClaimableDays ;   
    	
    }
    /**
     * Creates a new FICAuxServerProxy on each call and returns the number of holidays it reports
     * between the detail's from and to dates.
     */
    public long    findNoHolidays ( SGPARiskDetailVO sgPARiskDetailVO ) {
    	log.debug("->findNoHolidays"); 
    	FICAuxServerProxy fAuxServerProxy = new FICAuxServerProxy();
    	long noOfHolidays = 0;
    	noOfHolidays = fAuxServerProxy.findNoOfHolidays(sgPARiskDetailVO.getFromDate(), sgPARiskDetailVO.getToDate());
    	log.debug("<-findNoHolidays"+noOfHolidays);
    	return noOfHolidays;   
    }

    /**
     * Finds the date on which claimed days reach or pass the rate limit for the detail's full days
     * flag ("FULL" or "2/3 rd") and outpatient flag ("H" or another value). Returns null when the
     * running total is below the limit, or when it equals the limit and no weekend adjustment
     * applies.
     */
    public java.util.Date    findExceedingDate( SGPARiskHdrVO oSGPARiskHdrVO, SGPARiskDetailVO sgPARiskDetailVO ) {
    	log.debug("->findExceedingDate"); 
    	// Both running totals start at this detail's own claimable days; other details are added
    	// to them below.
    	String    fullClaimDays         = sgPARiskDetailVO.getCliamableDays();  
    	String    twoByThirdClaimDays   = sgPARiskDetailVO.getCliamableDays();
    	java.text.DateFormat sqlDateFormatter = new java.text.SimpleDateFormat("yyyy-MM-dd");
    	java.util.Calendar c = java.util.Calendar.getInstance();
    	SGPARiskHdrVO                sSGPARiskHdrVO=null;
    	Collection            oSGPARiskHdrVOList=null;
    	String day="";
    	// A rate keeps its single-space starting value when the rates query returns no row with
    	// its code.
    	String  fullHRate=" ";
    	String twoByThirdHRate=" ";
    	String fullORate=" ";
    	String twoByThirdORate=" ";
    	String date="";
    	java.util.Date exceedingDate=null;
    	Collection workInjuryRate=null;
    	
    	workInjuryRate= getSqlMapClientTemplate().queryForList("SGClaims.getworkcompensationrates");
    	
    	oSGPARiskHdrVOList= oSGPARiskHdrVO.getDetailList();
    	
    	
    	
    	// Each rate row is matched by its outpatient code: "FULL", "TTRO", "FULO" and "TTRD" fill
    	// the four rate variables in that order.
    	for ( Iterator iter=workInjuryRate.iterator(); iter.hasNext(); ) {
    		sSGPARiskHdrVO =(SGPARiskHdrVO) iter.next();
    		log.debug("Patient Code " + sSGPARiskHdrVO.getOutPatientCode ());
    		if ( sSGPARiskHdrVO!= null ) {
    			
		    	if ( sSGPARiskHdrVO.getOutPatientCode().equals("FULL") ) {
		    		fullHRate = sSGPARiskHdrVO.getRate() ;
		    		
		    	}
		    	else if ( sSGPARiskHdrVO.getOutPatientCode().equals("TTRO")) {
		    		twoByThirdHRate = sSGPARiskHdrVO.getRate() ;
		    	}
		    	else if ( sSGPARiskHdrVO.getOutPatientCode().equals("FULO") ) {
		    		fullORate = sSGPARiskHdrVO.getRate() ;
		    	}
		    	else if  ( sSGPARiskHdrVO.getOutPatientCode().equals("TTRD") ) {
		       		twoByThirdORate = sSGPARiskHdrVO.getRate();
		    	}
    		}
    	
    	}
    	// Adds the claimable days of each detail on the header whose outpatient flag is the same
    	// as the current detail's ("H" or "O"), putting "FULL" details in the full total and "2/3
    	// rd" details in the two-thirds total.
    	for ( Iterator iter1=oSGPARiskHdrVOList.iterator(); iter1.hasNext(); ) {
    		SGPARiskDetailVO osgPARiskDetailVO=(SGPARiskDetailVO)iter1.next();
    		if ( sgPARiskDetailVO.getOutPatientFlag().equals("H") &&  osgPARiskDetailVO.getOutPatientFlag().equals("H")) {
    		    if ( osgPARiskDetailVO.getFullDaysFlag().equals("FULL") ) {
    		    	fullClaimDays =String.valueOf(Integer.parseInt(fullClaimDays) +   Integer.parseInt(osgPARiskDetailVO.getCliamableDays()));
    		    	
    		    }
    		    if ( osgPARiskDetailVO.getFullDaysFlag().equals("2/3 rd") ) {
        	    	twoByThirdClaimDays =String.valueOf ( Integer.parseInt(twoByThirdClaimDays) +Integer.parseInt(osgPARiskDetailVO.getCliamableDays()));
        	    	
        	    }
    		}
    	    else if ( sgPARiskDetailVO.getOutPatientFlag().equals("O") &&  osgPARiskDetailVO.getOutPatientFlag().equals("O")) {
    	    	if ( osgPARiskDetailVO.getFullDaysFlag().equals("FULL") ) {
    			    fullClaimDays =String.valueOf(Integer.parseInt(fullClaimDays) +   Integer.parseInt(osgPARiskDetailVO.getCliamableDays()));
    	    	}
    	    	if ( osgPARiskDetailVO.getFullDaysFlag().equals("2/3 rd") ) {
    			    twoByThirdClaimDays =String.valueOf ( Integer.parseInt(twoByThirdClaimDays) +Integer.parseInt(osgPARiskDetailVO.getCliamableDays()));
                }
    	    }

    	}
    	
    	if ( sgPARiskDetailVO.getFullDaysFlag().equals("FULL") ) {
    		
    		
    		if ( sgPARiskDetailVO.getOutPatientFlag().equals("H") ) {
    			
    			
    		    // The total exactly meets the limit, so the to date is used: with working day flag
    		    // "Y" a Saturday moves back 1 day and a Sunday 2 days to the Friday; with any
    		    // other flag only a Sunday moves back 1 day. A weekday to date leaves the result
    		    // null.
    		    if ( Integer.parseInt(fullClaimDays) == Integer.parseInt(fullHRate) ) {
    		       	if ( oSGPARiskHdrVO.getWorkingDayFlag().equals("Y") ) {
    		       		c.setTime(sgPARiskDetailVO.getToDate() );
    		       		date= sqlDateFormatter.format(c.getTime());
        	    		day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
        	    		if ( day.equals("SAT")) {
        	    			
        	    			c.add(java.util.Calendar.DATE, - 1);
        	    			exceedingDate= c.getTime();        	    			
        				}
        	    		else if ( day.equals("SUN")) {
        	    			c.add(java.util.Calendar.DATE, -2);
        	    			
        	    			exceedingDate= c.getTime();
        	    		}
        	    		
    		       	}
    		       	else {
    		       	  
    		       		c.setTime(sgPARiskDetailVO.getToDate() );
    		       		date= sqlDateFormatter.format(c.getTime());
        	    		day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
        	    		if ( day.equals("SUN")) {
    		       		    c.add(java.util.Calendar.DATE, -1);
                            exceedingDate= c.getTime();
        	    		}
    		       		
    		       	}    		    	
    		    }
    		    // The total passes the limit, so the excess is counted back from the to date; for
    		    // example, a total of 65 against a rate of 60 walks back 5 days through
    		    // exceedingDate.
    		    if  ( Integer.parseInt(fullClaimDays) > Integer.parseInt(fullHRate) ) {
    		    	c.setTime(sgPARiskDetailVO.getToDate()  );
    		    	int noOfDays= Integer.parseInt(fullClaimDays) -  Integer.parseInt(fullHRate);  
    		        exceedingDate =  exceedingDate ( sgPARiskDetailVO, noOfDays, oSGPARiskHdrVO );
	       		      	
    		    }
    		}
    		else {
    		    if ( Integer.parseInt(fullClaimDays) == Integer.parseInt(fullORate) ) {
    		    	
    		       	if ( oSGPARiskHdrVO.getWorkingDayFlag().equals("Y") ) {
    		       		c.setTime(sgPARiskDetailVO.getToDate());
    		       		date= sqlDateFormatter.format(c.getTime());
        	    		day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
        	    		if ( day.equals("SAT")) {
        	    			
        	    			c.add(java.util.Calendar.DATE, - 1);
        	    			exceedingDate= c.getTime();        	    			
        				}
        	    		else if ( day.equals("SUN")) {
        	    			c.add(java.util.Calendar.DATE, -2 );
        	    			exceedingDate= c.getTime();
        	    		}
        	    		
    		       	}
    		       	else {
    		       	   
    		       		c.setTime(sgPARiskDetailVO.getToDate());
    		       		date= sqlDateFormatter.format(c.getTime());
        	    		day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
        	    		if ( day.equals("SUN")) {
    		       		    c.add(java.util.Calendar.DATE, -1);
                            exceedingDate= c.getTime();
        	    		}
    		       		
    		       	}    		    	
    		    }
    		    if  ( Integer.parseInt(fullClaimDays) > Integer.parseInt(fullORate) ) {
    		    	c.setTime(sgPARiskDetailVO.getToDate() );
    		    	int noOfDays= Integer.parseInt(fullClaimDays) -  Integer.parseInt(fullORate);  
    		        exceedingDate =  exceedingDate ( sgPARiskDetailVO, noOfDays, oSGPARiskHdrVO );
	       		      	
    		    }
    		}
    	}
    	else if ( sgPARiskDetailVO.getFullDaysFlag().equals("2/3 rd") )
    	{      
    		// Two-thirds days follow the same equal and greater-than rules, compared with the
    		// "TTRO" rate for "H" and the "TTRD" rate otherwise.
    		if ( sgPARiskDetailVO.getOutPatientFlag().equals("H") ) 
    		{
    			if (Integer.parseInt(twoByThirdClaimDays) == Integer.parseInt(twoByThirdHRate) ) 
    			{
    				if (oSGPARiskHdrVO.getWorkingDayFlag().equals("Y") ) 
    				{
    					c.setTime( sgPARiskDetailVO.getToDate() );
    					date= sqlDateFormatter.format(c.getTime());
        	    		day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
        	    		if ( day.equals("SAT"))
        	    		{
        	    			
        	    			c.add(java.util.Calendar.DATE, -1);
        	    			exceedingDate = c.getTime();        	    			
        				}
        	    		else if ( day.equals("SUN") )
        	    			
        				{
        	    			c.add( java.util.Calendar.DATE, -2 );
        	    			exceedingDate = c.getTime();
        	    		}
    		       	}
    		       	else
    		       	{
    		       		c.setTime(sgPARiskDetailVO.getToDate() ); 
    		       		date= sqlDateFormatter.format(c.getTime());
        	    		day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
        	    		if ( day.equals("SUN")) 
        	    		{
    		       		    c.add(java.util.Calendar.DATE, -1);
                            exceedingDate = c.getTime();
        	    		}
    		       	}
    		    }
    		    if  (Integer.parseInt(twoByThirdClaimDays) > Integer.parseInt(twoByThirdHRate)) 
    		    {  
    		    	c.setTime(sgPARiskDetailVO.getToDate());
    		    	int noOfDays= Integer.parseInt(twoByThirdClaimDays) -  Integer.parseInt(twoByThirdHRate); 
    		        exceedingDate =  exceedingDate ( sgPARiskDetailVO, noOfDays, oSGPARiskHdrVO );
    		        
	       		      	
    		    }
    		}  
    		else             
    		{ 
    			// Equal to the "TTRD" limit: the same weekend shift of the to date as in the
    			// branches above.
    			if ( Integer.parseInt(twoByThirdClaimDays) == Integer.parseInt(twoByThirdORate) )
    			{
    				if ( oSGPARiskHdrVO.getWorkingDayFlag( ).equals("Y") ) 
    				{
    					c.setTime(sgPARiskDetailVO.getToDate());
    					date= sqlDateFormatter.format(c.getTime());
        	    		day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
        	    		if ( day.equals("SAT") ) 
        	    		{  
        	    			c.add(java.util.Calendar.DATE, -1);
        	    			exceedingDate =  c.getTime();        	    			
        				}
        	    		else if ( day.equals("SUN") )
        				{
        	    			c.add(java.util.Calendar.DATE, -2);
        	    			exceedingDate =  c.getTime();
        	    		}
    		       	}
    		       	else
    		       	{   
    		       		c.setTime(sgPARiskDetailVO.getToDate());
    		       		date= sqlDateFormatter.format(c.getTime());
        	    		day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
        	    		if ( day.equals("SUN"))
        	    		{
    		       		    c.add(java.util.Calendar.DATE, -1);
                            exceedingDate =  c.getTime();
        	    		}
    		       		
    		       	}    		    	
    		    }
    		    // Past the "TTRD" limit: the excess days are walked back from the to date through
    		    // exceedingDate.
    		    if  ( Integer.parseInt(twoByThirdClaimDays) > Integer.parseInt(twoByThirdORate)) 
    		    {
    		    	c.setTime(sgPARiskDetailVO.getToDate());
    		    	int noOfDays= Integer.parseInt(twoByThirdClaimDays) -  Integer.parseInt(twoByThirdORate);  
    		        exceedingDate =  exceedingDate ( sgPARiskDetailVO, noOfDays, oSGPARiskHdrVO );
    		        
	       		      	
    		    }
    		}
    		      	
    	
    	
    	}
  
    	log.debug("<-findExceedingDate"+ClaimDateUtils.convertDateToPattern(exceedingDate, "dd/MM/yyyy")); 

    	return exceedingDate;
    	

    }
    
	/**
	 * Reads details with the first enquiry statement and falls back to the second only when the
	 * first returns an empty list.
	 */
	public Collection  viewWorkInjuryDetailsRecord ( SGPARiskHdrVO sgPARiskHdrVO, APXCTXT ctx) {
		java.util.Collection wkInjDetailsRecord = null;
		log.debug("->viewWorkInjuryDetailsRecord");
		
		wkInjDetailsRecord =  getSqlMapClientTemplate().queryForList("SGClaims.select_ficc_w_risk_pa_dtl_sg_enquery" , sgPARiskHdrVO);
		if(wkInjDetailsRecord.size()==0){
			wkInjDetailsRecord =  getSqlMapClientTemplate().queryForList("SGClaims.select_ficc_m_risk_pa_dtl_sg_enquery" , sgPARiskHdrVO);
		}
		log.debug("<-viewWorkInjuryDetailsRecord");
		return wkInjDetailsRecord;
    }
	/**
	 * Reads the header with the first enquiry statement and falls back to the second only when the
	 * first returns null.
	 */
	public SGPARiskHdrVO viewWorkInjuryHeaderRecord(SGPARiskHdrVO sgPARiskHdrVO, APXCTXT ctx){
		SGPARiskHdrVO wkInjSGPARiskHdrVO = null;
		log.debug("->viewWorkInjuryHeaderRecord");
		wkInjSGPARiskHdrVO =  (SGPARiskHdrVO) getSqlMapClientTemplate().queryForObject("SGClaims.select_ficc_w_risk_pa_hdr_sg_enquery" , sgPARiskHdrVO);
		if(wkInjSGPARiskHdrVO == null){
			wkInjSGPARiskHdrVO =  (SGPARiskHdrVO) getSqlMapClientTemplate().queryForObject("SGClaims.select_ficc_m_risk_pa_hdr_sg_enquery" , sgPARiskHdrVO);
		}
		log.debug("<-viewWorkInjuryHeaderRecord");
		return wkInjSGPARiskHdrVO;
	}
	
	/**
	 * Returns every row of the getworkcompensationrates statement, the same rate rows that
	 * findExceedingDate reads by outpatient code.
	 */
	public Collection  getWorkInjuryRate(SGPARiskHdrVO sgPARiskHdrVO) {

		java.util.Collection workinjuryrate = null;
		log.debug("->getWorkInjuryRate");
		log.debug("<-getWorkInjuryRate");
		workinjuryrate =  getSqlMapClientTemplate().queryForList("SGClaims.getworkcompensationrates");
		return workinjuryrate;
		

	
	}
	/**
	 * The factory header is overwritten by the query result, so the method returns null when no
	 * header row exists; details are attached only to a found header.
	 */
	public SGPARiskHdrVO viewWorkInjuryDetailsOtherMovmt (SGPARiskHdrVO sgPARiskHdrVO, APXCTXT ctx) {
		log.debug("->viewWorkInjuryDetailsOtherMovmt");
		log.debug("<-viewWorkInjuryDetailsOtherMovmt");
		SGPARiskHdrVO oSGPARiskHdrVO=(SGPARiskHdrVO)factory.getPARiskHdrVO();
		oSGPARiskHdrVO = (SGPARiskHdrVO)getSqlMapClientTemplate().queryForObject("SGClaims.select_ficc_w_risk_pa_hdr_sg_other_mvmt" , sgPARiskHdrVO);
        log.debug("oSGPARiskHdrVO "+oSGPARiskHdrVO);
        if(oSGPARiskHdrVO!=null){
            oSGPARiskHdrVO.setDetailList((ArrayList)getSqlMapClientTemplate().queryForList("SGClaims.select_ficc_w_risk_pa_dtl_sg_other_mvmt" , sgPARiskHdrVO)); 
        }
		return oSGPARiskHdrVO;
	}
		
		
	
	

	/**
	 * Asks a new aux server proxy for the holiday dates between the detail's from and to dates;
	 * callers compare these Date values with the weekday query and calendar positions.
	 */
	public List  findNoOfHolidaysList ( SGPARiskDetailVO sgPARiskDetailVO ) {
		log.debug("->findNoHolidaysList"+sgPARiskDetailVO.getFromDate() +" "+sgPARiskDetailVO.getToDate());
		java.util.List  holidayList = null;
		FICAuxServerProxy             fAuxServerProxy = new FICAuxServerProxy();
		holidayList =  fAuxServerProxy.findNoOfHolidaysList(sgPARiskDetailVO.getFromDate(), sgPARiskDetailVO.getToDate());
    	
    	log.debug("<-findNoHolidaysList"+holidayList.size());
    	return   holidayList;
    }
	
    /**
     * Counts noOfDays days back from the detail's to date, skipping holidays and, depending on the
     * working day flag, weekends or Sundays. With flag "O" it subtracts plain calendar days, and
     * with any other flag it returns the to date unchanged.
     */
    private Date    exceedingDate (SGPARiskDetailVO sgPARiskDetailVO , int noOfDays, SGPARiskHdrVO oSGPARiskHdrVO ){
    	
    	log.debug("->exceedingDate" + sgPARiskDetailVO.getToDate() +" " + sgPARiskDetailVO.getFromDate()+" "+oSGPARiskHdrVO.getWorkingDayFlag());
    	java.util.Date exceedingDate =null;
    	java.text.DateFormat sqlDateFormatter = new java.text.SimpleDateFormat("yyyy-MM-dd");
    	 String                day="";
          String                date ="";
          // Scratch VO reused on the last iteration to ask for the holiday count of a single day.
          SGPARiskDetailVO      ssgPARiskDetailVO=(SGPARiskDetailVO)factory.getPARiskDetailVO();
          java.util.List holidayList=findNoOfHolidaysList (sgPARiskDetailVO );
          java.util.Date holiDay=null;
          
          java.util.Calendar c = java.util.Calendar.getInstance();
          log.debug("->exceedingDate");
          c.setTime( sgPARiskDetailVO.getToDate() );
      	  // For flag "Y" a Saturday start moves back to Friday (1 day) and a Sunday start to
      	  // Friday (2 days) before counting begins.
      	  if (oSGPARiskHdrVO.getWorkingDayFlag().equals("Y") ) {
      	  	 date= sqlDateFormatter.format(c.getTime());
      	  	 day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
      	  	 if ( day.equals("SAT")) {
      	  	 	c.add(java.util.Calendar.DATE, -1);
      	  		   
      	  	 }
      	  	 else if ( day.equals("SUN")) {
      	  	 	c.add(java.util.Calendar.DATE, -2);
      	  	 }
      	  	 
      	  	 // Each pass moves at least one day back. For example, starting on a Wednesday with no
      	  	 // holidays, noOfDays 1 ends on Tuesday and noOfDays 2 ends on Monday; a Saturday
      	  	 // start with noOfDays 1 becomes Friday and then ends on Thursday.
      	  	 for (int i=0;i<noOfDays;i++) {
      	  	 	date= sqlDateFormatter.format(c.getTime());
      	  	 	// The holiday list is scanned once per pass in list order, and each holiday whose
      	  	 	// time value exactly equals the calendar's steps it back one day; compareTo
      	  	 	// matches only identical millisecond values.
      	  	 	for(Iterator iter=holidayList.iterator();iter.hasNext();) {
      	  	 		holiDay = (java.util.Date)iter.next();
      	  	 		if ( c.getTime().compareTo(holiDay) == 0) {
      	  			c.add(java.util.Calendar.DATE, -1);
      	  	 		}
      	  		
      	  		
      	  	 	}
      	  	 	date= sqlDateFormatter.format(c.getTime());
      	  	 	day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
      	  	 	if ( day.equals("SAT")) {
      	  	 		c.add(java.util.Calendar.DATE, -1);
      	  	 	}
      	  	 	else if ( day.equals("SUN")) {
      	  	 		c.add(java.util.Calendar.DATE, -2);
      	  	 	}
      	  	 	
      	  	 	// The step of one counted day, followed by the same holiday scan and weekend shift
      	  	 	// applied before it.
      	  	 	c.add(java.util.Calendar.DATE, -1);
      	  	 	for(Iterator iter=holidayList.iterator();iter.hasNext();) {
      	  		holiDay = (java.util.Date)iter.next();
      	  		if ( c.getTime().compareTo(holiDay) == 0) {
      	  		    c.add(java.util.Calendar.DATE, -1);
      	  	 	}
      	  		
      	  		
      	  	 	}
      	  	 	date= sqlDateFormatter.format(c.getTime());
      	  	 	day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
      	  	 	if ( day.equals("SAT")) {
      	  	 		c.add(java.util.Calendar.DATE, -1);
      	  	 	}
      	  	 	else if ( day.equals("SUN")) {
      	  	 		c.add(java.util.Calendar.DATE, -2);
      	  	 	}
      	  	// last date falling on a weekend or holiday is moved back
      	  	if(i==noOfDays-1) {
      	   	 	ssgPARiskDetailVO.setFromDate(c.getTime());
      	  	 	ssgPARiskDetailVO.setToDate(c.getTime());
      	  	 	long count = findNoHolidays (ssgPARiskDetailVO );
      	  	 	
      	  	 	if (count == 1){
      	  	 		date= sqlDateFormatter.format(c.getTime());
      	  	 		c.add(java.util.Calendar.DATE, -1);
      	  	 	}
      	  	 	date= sqlDateFormatter.format(c.getTime());
      	  	 	day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
      	  	 	if ( day.equals("SAT")) {
      	  	 		c.add(java.util.Calendar.DATE, -1);
      	  	 	}
      	  	 	else if ( day.equals("SUN")) {
      	  	 		c.add(java.util.Calendar.DATE, -2);
      	  	 	}
      	   	 
      	  	}
      	   
      	 }
          	  	 
      	 
      }
      else if ( oSGPARiskHdrVO.getWorkingDayFlag().equals("N")  ) {
          
   	  	 // For flag "N" only "SUN" is skipped, moving back one day to Saturday, both at the start
   	  	 // and after each step.
   	  	 date= sqlDateFormatter.format(c.getTime());
   	  	 day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
   	  	 if ( day.equals("SUN")) { 
   	  	   c.add(java.util.Calendar.DATE, -1);
   	  	    
   	  	 }
   	  	 // Same pass structure as the "Y" loop: holiday scan, Sunday shift, one-day step, a second
   	  	 // holiday scan and a second Sunday shift.
   	  	 for (int i=0;i<noOfDays;i++) {
   	  	 	date= sqlDateFormatter.format(c.getTime());
   	  	 	for(Iterator iter=holidayList.iterator();iter.hasNext();) {
   	  	 		holiDay = (java.util.Date)iter.next();
   	  	 		if ( c.getTime().compareTo(holiDay) == 0) {
   	  		    c.add(java.util.Calendar.DATE, -1);
   	  	 		}
   	  		
   	  		
   	  	 	}
   	  	 	date= sqlDateFormatter.format(c.getTime());
   	  	 	day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
   	  	 	if ( day.equals("SUN")) { 
   	  	 		c.add(java.util.Calendar.DATE, -1);
   	  	 	}
   	  	 		c.add(java.util.Calendar.DATE, -1);
   	  	 	for(Iterator iter=holidayList.iterator();iter.hasNext();) {
   	  		holiDay = (java.util.Date)iter.next();
   	  		if ( c.getTime().compareTo(holiDay) == 0) {
   	  		    c.add(java.util.Calendar.DATE, -1);
   	  	 	}
   	  	 	}
   	  	 	date= sqlDateFormatter.format(c.getTime());
   	  	 	day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
   	  	 	if ( day.equals("SUN")) {
   	  	 		c.add(java.util.Calendar.DATE, -1);
   	  	 	}
  	  		log.debug(" "+c.getTime());
   	  	// last date falling on a Sunday or holiday is moved back
   	  	if(i==noOfDays-1) 
   	  	{
   	   	 	ssgPARiskDetailVO.setFromDate(c.getTime());
   	  	 	ssgPARiskDetailVO.setToDate(c.getTime());
   	  	 	long count = findNoHolidays (ssgPARiskDetailVO );
   	  	 	
   	  	 	// A holiday on the final date moves it back one day, then a Sunday moves it back once
   	  	 	// more.
   	  	 	if (count == 1){
   	  	 		date= sqlDateFormatter.format(c.getTime());
   	  	 		c.add(java.util.Calendar.DATE, -1);
   	  	 	}
   	  	 	date= sqlDateFormatter.format(c.getTime());
   	  	 	day = (String)getSqlMapClientTemplate().queryForObject("SGClaims.select_day_of_date" , date );
   	  	 	if ( day.equals("SUN")) 
   	  	 	{
   	  	 		c.add(java.util.Calendar.DATE, -1);
   	  	 	}
   	  	}
   	   
      	 } 
   	  	 	
   	  	 
      }
          	  	else if ( oSGPARiskHdrVO.getWorkingDayFlag().equals("O") ) {
          	  		// For flag "O" every calendar day counts, so the date moves back exactly
          	  		// noOfDays days with no holiday or weekend checks.
          	  		for (int i=0;i<noOfDays;i++) {
          	  			c.add(java.util.Calendar.DATE, -1);
          	  		}
          	  		
          	  	}
          exceedingDate   = c.getTime();
          log.debug("<-exceedingDate"+exceedingDate);
          return   exceedingDate;          
	
    	
    }
	/**
	 * @param ctx
	 * @param claimNO
	 * @return
	 * @desc : For getting the No of Injured Party List who were involved in the accident
	 */
	public List getInjuredParty(APXCTXT ctx,String claimNO) {
		// Both lists start empty and the method returns injurdPartyList on every path, so the
		// caller gets an empty list rather than null when no party ids are found.
		List partyDetailsList = new ArrayList();
		List injurdPartyList = new ArrayList();
  		
		String     partyDesc                  = null;
		String partyId ="";
		PartyProxy partyProxy = null;
		partyDetailsList   = (ArrayList) getSqlMapClientTemplate().queryForList("SGClaims.retrieveNoOfInjuredParty",claimNO);
		
		if ( partyDetailsList != null && partyDetailsList.size() > 0  )
		{
			for(int i=0 ; i < partyDetailsList.size() ; i++)
			{
				// A new PartyProxy is built with the caller's context for each party id.
				partyProxy = new PartyProxy(ctx);
				partyId = (String)partyDetailsList.get(i);
				try {
					// Null or blank ids are skipped, so the result can be shorter than the id
					// list.
					if ( partyId != null && !partyId.trim().equals("") )
					{
					    	partyDesc             = partyProxy.getPartyName(partyId);
					    	SGWorkInjuryReportVO sgWorkInjuryReportVO = ((SGClaimFactory)factory).getSGWorkInjuryReportVO();
					    	sgWorkInjuryReportVO.setInjpartyid(partyId);
					    	sgWorkInjuryReportVO.setInjuredPartyidDesc(partyDesc);
					    	injurdPartyList.add(sgWorkInjuryReportVO);
					    

					} 
					
				} catch (Exception e) {					
					e.printStackTrace();
				}
			}
			
			return injurdPartyList;
		}
		else
		{
			return injurdPartyList;
		}
	}
	/**
	 * Returns the rows of the mvtrTaxOrg statement for the claim number.
	 */
	public List getMvtrTaxOrg(APXCTXT ctx,String claimNO) {
		List mvtrTaxList = new ArrayList();
		mvtrTaxList   = (ArrayList) getSqlMapClientTemplate().queryForList("SGClaims.mvtrTaxOrg",claimNO);
		return mvtrTaxList;
	}
	/**
	 * Runs both update statements named by the factory's SQL constants against the claim policy
	 * VO, in the order shown, and always returns null.
	 */
	public HashMap getClaimsOutstandingPremium(ClaimPolicyVO claimPolicyVo){
		SGClaimsSqlConstants sgClaimsSqlConstants = (SGClaimsSqlConstants) factory.getSqlConstants();
		update(sgClaimsSqlConstants.getupdateMClaimVO,claimPolicyVo);
		update(sgClaimsSqlConstants.getupdateWClaimVO,claimPolicyVo);
		return null;
	}
}
