package com.milador.ficsg.uw.dao.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.MasterFileDAOImpl;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.vo.SGFilterVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGReportDetailVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGSingReReportRegisterVO;
import com.milador.ficsg.uw.vo.TripDetailsVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class SGMasterFileDAOImpl extends MasterFileDAOImpl implements SGMasterFileDAO {

	private transient FICLogger log=FICLogger.getLogger(SGMasterFileDAOImpl.class.getName(),"UW");
	/** findMiscAccidentOlb()
	 * This method is for Misc accident Outstanding LB Report
	 * 
	 * @param reportFilterVO
	 * @param start
	 * @param recordSize
	 * @param apxCtxt
	 * @return  list 
	 */
			 
	public List findMiscAccidentOlb(ReportFilterVO reportFilterVO, int start,                       
			 int recordSize, APXCTXT apxCtxt) {                   
		
	log.debug("-> findMiscAccidentOlb()");
	String businessCode="";
	// This presumably loads the cedent's name, address and contact fields onto the filter, since
	// the loops below copy those fields onto each row.
	cedentDetails(reportFilterVO);
	List  AccidentMiscOlbList = new ArrayList();
	List  AccidentMiscOlbSubList = new ArrayList();
	List  classificatiosgeyList = new ArrayList();
	SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
	// The business code and the outstanding amount base are each read once here and the same
	// values are given to every returned row.
	businessCode=(String)this.findRow("FICUW_SG_Master.select_singre_businesscode_misc", reportFilterVO);
	BigDecimal ValueA=(BigDecimal)this.findRow("FICUW_SG_Master.select_singRe_outstandinglb_a_misc", reportFilterVO);
	// Both list queries get the same start and recordSize, so paging applies to the main rows and
	// the subclass rows alike.
	AccidentMiscOlbList =  this.findAll("FICUW_SG_Master.select_singre_outstandinglb_miscc",
    			reportFilterVO, start, recordSize);
	AccidentMiscOlbSubList =  this.findAll("FICUW_SG_Master.select_singRe_miscaccdntolb_subclass",
			reportFilterVO, start, recordSize);	
		//to get the quarter
	if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1"))
		((SGReportFilterVO)reportFilterVO).setQuarter("1st");
	else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2"))
		((SGReportFilterVO)reportFilterVO).setQuarter("2nd");
	else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3"))
			((SGReportFilterVO)reportFilterVO).setQuarter("3rd");
	else 
			((SGReportFilterVO)reportFilterVO).setQuarter("4th");
	
	Iterator lt = AccidentMiscOlbList.iterator();	
	while(lt.hasNext()) { 
		singReVO = (SGSingReReportRegisterVO)lt.next();
		Iterator iter = AccidentMiscOlbSubList.iterator();
		// Every main row is matched against the whole subclass list, not only its own rows. If a
		// subclass code appears more than once, the last row wins, and codes not listed here are
		// ignored. A null subclass throws NullPointerException.
		while(iter.hasNext()) { 
			SGSingReReportRegisterVO subClassVO = new SGSingReReportRegisterVO();
			subClassVO = (SGSingReReportRegisterVO)iter.next();
				if(subClassVO.getSubClass().equals("AWC")) {
					singReVO.setValueAwcPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("BOND")) {
					singReVO.setValueBondPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("BURG")) {
					singReVO.setValueBurgPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("CEAR")) {
					singReVO.setValueCeaPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("ENG")) {
					singReVO.setValueEngPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("FG")) {
					singReVO.setValueFgPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("MED")) {
					singReVO.setValueMedPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("MON")) {
					singReVO.setValueMonPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("OTH")) {
					singReVO.setValueOthPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("PA")) {
					singReVO.setValuePaPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("PI")) {
					singReVO.setValuePiPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("PL")) {
					singReVO.setValuePlPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("TPA")) {
					singReVO.setValueTpaPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("WC")) {
					singReVO.setValueWcPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				}
		}
		// for setting business code
		singReVO.setBusinessCode(businessCode);
		// to settting the osamountbase
		singReVO.setOsAmountBase(ValueA);
		singReVO.setQuarter(((SGReportFilterVO)reportFilterVO).getQuarter());
		classificatiosgeyList = this.findAll("FICUW_SG_Master.select_classificatiosgey", singReVO);
		// The classification query must return at least one row for each main row. An empty result
		// throws IndexOutOfBoundsException, and only the first value is used.
		String classificatiosgey=(String) classificatiosgeyList.get(0);
		singReVO.setClassificatiosgey(classificatiosgey);
		singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
		singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
		singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
		singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
		singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
		singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
		singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
		singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
		singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
		singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
		singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
		singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
		
	}
	log.debug("<- findMiscAccidentOlb()");
	return AccidentMiscOlbList;
	
} //End of findMiscAccidentOlb()
	
	 /**
     * findPerfBondDeclaration()
     * This method is for Performance Bond Declaration report
     * 
     * @param reportFilterVO
     * @param start
     * @param recordSize
     * @param apxCtxt
     * @return  list 
     */
	
	public List findPerfBondDeclaration(ReportFilterVO reportFilterVO, int start,                       
			 int recordSize, APXCTXT apxCtxt) {                   
		
	log.debug("-> findPerfBondDeclaration()");
	List perfBondList =new ArrayList();
	//to get the details of cedent
	cedentDetails(reportFilterVO);
	perfBondList =  this.findAll("FICUW_SG_Master.select_singRe_perfbonddecln",
			reportFilterVO, start, recordSize);
	// The filter's year is replaced by the underwriting year before the quarter label is
	// rewritten. Callers that read the filter afterwards see both changes.
	reportFilterVO.setYear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
	// The quarter is rewritten in place, as in findMiscAccidentOlb: anything other than Q1, Q2 or
	// Q3 becomes "4th", and null throws NullPointerException.
	if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1"))
		((SGReportFilterVO)reportFilterVO).setQuarter("1st");
	else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2"))
		((SGReportFilterVO)reportFilterVO).setQuarter("2nd");
	else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3"))
		((SGReportFilterVO)reportFilterVO).setQuarter("3rd");
	else 
		((SGReportFilterVO)reportFilterVO).setQuarter("4th");
	
	Iterator iter = perfBondList.iterator();
    while(iter.hasNext()) { 
    	 SGSingReReportRegisterVO singReVO = (SGSingReReportRegisterVO)iter.next();
         singReVO.setQuarter(((SGReportFilterVO)reportFilterVO).getQuarter());
         singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
		 singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
		 singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
		 singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
		 singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
		 singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
		 singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
		 singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
		 singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
		 singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
		 singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
         singReVO.setGurantorFullName(((SGReportFilterVO)reportFilterVO).getGurantorFullName());
         singReVO.setGurantorCoRegNo(((SGReportFilterVO)reportFilterVO).getGurantorCoRegNo());
         singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
         
    }
    	
	log.debug("<- findPerfBondDeclaration()");
	return perfBondList;
	
} //End of findPerfBondDeclaration()
	
	
	 /**
     * findFireLopQtly()
     * This method is for fire lop quarterly report
     * 
     * @param reportFilterVO
     * @param start
     * @param recordSize
     * @param apxCtxt
     * @return  list 
     */
	public List findFireLopQtly(ReportFilterVO reportFilterVO, int start,                       
			 int recordSize, APXCTXT apxCtxt) {                   
		
	log.debug("-> findFireLopQtly()");
	List fireLopList =new ArrayList();
	cedentDetails(reportFilterVO);
	fireLopList =  this.findAll("FICUW_SG_Master.select_singRe_firelop_los",
			reportFilterVO, start, recordSize);
	 
	Iterator iter = fireLopList.iterator();
     while(iter.hasNext()) {
    	 SGSingReReportRegisterVO singReVO = (SGSingReReportRegisterVO)iter.next();
    	 singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
    	 // The period-to date is converted once for each row. Every row gets the same value, which
    	 // is then overwritten with the "Month,year" text.
    	 singReVO.setQuarterTo(DateUtils.proToJava(reportFilterVO.getExtractionPeriodTo()));
    	 // This assumes the converted date puts the two-digit month at positions 3 and 4 and the
    	 // year from position 6 onward. For example, "dd/03/yyyy" gives month "03" and year
    	 // "yyyy", which the next lines format as "March,yyyy". A shorter string throws
    	 // StringIndexOutOfBoundsException.
    	 String month = singReVO.getQuarterTo().substring(3,5);
    	 // Only quarter-end months are named. Any month other than 03, 06 or 09 is labelled
    	 // December.
    	 if("03".equals(month))
    		 month = "March";
    	 else if("06".equals(month))
    		 month = "June";
    	 else if("09".equals(month))
    		 month = "September";
    	 else
    		 month = "December";
    	 
    	 
    	 String year = singReVO.getQuarterTo().substring(6);
    	 String outPutFormat = month + "," + year;
    	 singReVO.setQuarterTo(outPutFormat);
    	 singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
    	 singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
    	 singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
    	 singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
    	 singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
    	 singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
    	 singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
    	 singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
    	 singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
    	 singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
    	 singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
     }
	log.debug("<- findFireLopQtly()");
	return fireLopList;
	
} //End of findFireLopQtly()
	
	 /**
     * findPerformancBond()
     * This method is for performance bond report
     * 
     * @param reportFilterVO
     * @param start
     * @param recordSize
     * @param apxCtxt
     * @return  list 
     */
	public List findPerformancBond(ReportFilterVO reportFilterVO, int start,                       
			 int recordSize, APXCTXT apxCtxt) {                   
		
	log.debug("-> findPerformancBond()");
	List performancBondList =new ArrayList();
	cedentDetails(reportFilterVO);
	performancBondList =  this.findAll("FICUW_SG_Master.select_singRe_performanc_bond",
			reportFilterVO, start, recordSize);
	
	Iterator iter = performancBondList.iterator();
    while(iter.hasNext()) { 
    	SGSingReReportRegisterVO singReVO = (SGSingReReportRegisterVO)iter.next();
		singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
		singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
		singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
		singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
		singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
		singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
		singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
		singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
		singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
		singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
		singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
		singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
		}
	log.debug("<- findPerformancBond()");
	return performancBondList;
	
} //End of findPerformancBond()
	


	 /**
     * findCarEarBcqb()
     * This method is for car/ear BCQB report
     * 
     * @param reportFilterVO
     * @param start
     * @param recordSize
     * @param apxCtxt
     * @return  list 
     */
	
	public List findCarEarBcqb(ReportFilterVO reportFilterVO, int start,                       
		 int recordSize, APXCTXT apxCtxt) {                   
	
		log.debug("-> findCarEarBcqb()");
		List  carEarList = new ArrayList();
		cedentDetails(reportFilterVO);
		SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
		carEarList =   this.findAll("FICUW_SG_Master.select_singRe_carear_bcqb",
		reportFilterVO, start, recordSize);
		Iterator lt = carEarList.iterator();
		while(lt.hasNext()) {
			singReVO = (SGSingReReportRegisterVO)lt.next();
			// The quarter check runs once for each row and rewrites the shared filter each time.
			// Each later pass therefore tests the label written by the previous pass, not the
			// original "Qn" code. With no rows, the filter keeps its "Qn" value.
			if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1"))
				((SGReportFilterVO)reportFilterVO).setQuarter("1st");
			else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2"))
				((SGReportFilterVO)reportFilterVO).setQuarter("2nd");
			else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3"))
				((SGReportFilterVO)reportFilterVO).setQuarter("3rd");
			else 
				((SGReportFilterVO)reportFilterVO).setQuarter("4th");
		
			// for setting cedent details
			singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
			singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
			singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
			singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
			singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
			singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
			singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
			singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
			singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
			singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
			singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
		}
		log.debug("<- findCarEarBcqb()");
		return carEarList;

	} //End of findCarEarBcqb()	
    
	/**
	 * This returns the mail/post transaction rows matched by the filter. The entry and exit debug
	 * lines are both written before the query runs.
	 */
	public Collection findMonthilyFrasgingDocket(SGFilterVO sgFilterVO) {
		log.debug("->findMonthilyFrasgingDocket()");
		log.debug("<-findMonthilyFrasgingDocket()");
		return  this.findAll("FICUW_SG_Master.select_ium_mail_post_tran_sg", sgFilterVO);
	}
	
	public int abandonLTABatch(String batchId){
		log.debug("abandonLTABatch()Batch Id ::"+batchId);
		// The query must return a numeric string. A null or non-numeric result throws
		// NumberFormatException instead of returning a count.
		return Integer.parseInt((String)this.findRow("FICUW_SG_Master.select_abandonltabatch",batchId))	;
	}	
	
	public int validLTABatch(String batchId){
		log.debug("abandonLTABatch()Batch Id ::"+batchId);
		// As with abandonLTABatch, a null or non-numeric result throws NumberFormatException.
		return Integer.parseInt((String)this.findRow("FICUW_SG_Master.select_validltabatch",batchId))	;
	}
	
	public void insertTripDetails(SGItemSectionVO itemSectionVO )
	{		
		Collection tripDetailsVOList=null;
		TripDetailsVO tripDetailsVO=null;
		tripDetailsVOList=itemSectionVO.getTripDetailsVOList();
			
		// A null or empty trip list leaves the stored trips untouched. Nothing is deleted or
		// inserted.
		if(tripDetailsVOList!=null && tripDetailsVOList.size()!=0)
		{
			Iterator it=tripDetailsVOList.iterator();
			while(it.hasNext())
			{
				tripDetailsVO=(TripDetailsVO)it.next();
				// Each trip's existing rows are deleted before the whole list is inserted in one
				// batch. Without the delete, saving the same trips again would duplicate them.
				this.delete("FICUW_SG_Work.delete_Pol_EndNo_iuwpl2i_trip_sg", tripDetailsVO);
				
			}
			this.insertAll("FICUW_SG_Master.insertToiumpl2i_trip_sg", tripDetailsVOList);
		}
		
	}

	
	public String getDocTemplate(FilterVO sgfilterVO) {
		// The cast happens before the try block. A FilterVO that is not an SGReportDetailVO throws
		// ClassCastException to the caller here instead of being logged below.
		log.debug("->getDocTemplate()Policy No."+((SGReportDetailVO)sgfilterVO).getPolNo()
				+"Endt. No."+((SGReportDetailVO)sgfilterVO).getEndtNo());
		
		String docTemplate = "";
		try
		{		
			// The activity code selects which document codes are tried, and the order of the
			// returned list is the order in which they are tried.
			String activity =((SGReportDetailVO)sgfilterVO).getDocIdType();
			log.debug("Activity Code "+activity);
			List docTemplateType=findAll("FICUW_SG_Master.selectDocCode",activity);
			// With no document codes, the method returns the initial empty string.
			if(docTemplateType!=null && docTemplateType.size()>0)
			{
				// each document code is looked up in the work table, then in the master table;
				// the loop stops at the first empty template
				Iterator it=docTemplateType.iterator();
				while(it.hasNext())
				{
					String docType=(String)it.next();
					
					((SGReportDetailVO)sgfilterVO).setDocIdCode(docType) ;
					docTemplate = (String) this.findRow("FICUW_SG_Work.getDocTemplateWork", (SGReportDetailVO)sgfilterVO);
					
					if(docTemplate != null && docTemplate.length()==0)	{
						break;
					}
					// The master lookup runs only when the work lookup did not yield an empty
					// string. Its result replaces the work result for this code.
					docTemplate = (String) this.findRow("FICUW_SG_Master.getDocTemplateMaster",(SGReportDetailVO) sgfilterVO);
					if(docTemplate != null && docTemplate.length()==0)	{
						break;
					}
					
				}
				if(docTemplate != null && docTemplate.length()==0)	{
					log.error("->getDocTemplate + Policy No:",sgfilterVO.getPolNo()+"Endt. No."+sgfilterVO.getEndtNo());
					return docTemplate;
				}
				
				
			}
		} catch(Exception e){
			log.error("->getDocTemplate + Policy No:",sgfilterVO.getPolNo(),e);
			
		}
		log.debug("<-getDocTemplate()"+docTemplate);
		// The result may be null when the last lookup found no row.
		return docTemplate;
	}
	
	public Collection findSearchSubMatter(ItemSectionVO itemSectionVO)

	{
		log.debug("->findSearchSubMatter()");
		return findAll("FICUW_SG_Master.select_iaxmgrpl_sg",itemSectionVO);
	}
	
	/**This method will bring in the item no list
	 * @param sgPaVO
	 * @param startRow
	 * @param recordSize
	 * @return
	 */
	public Collection getItemNoList(SGPaVO sgPaVO,int startRow, int recordSize){
		log.debug("->getItemNoList()");
		// Paging is passed straight to the query. startRow and recordSize follow the same
		// convention as the report finders above.
		return findAll("FICUW_SG_Master.selectitemno_all",sgPaVO,startRow,recordSize);
	}
        
       /**
        * Get the item details for the given filter
        * @param filterVO
        * @param apexCtx
        * @return
        */
	public Collection showSGHeldItems(FilterVO filterVO, APXCTXT apexCtx)
	{
		log.debug("->showSGHeldItems()");
		// This reads from the work tables, not the master tables, unlike the other finders here.
		Collection cItemFilterVO = findAll("FICUW_SG_Work.selectitemdetails",filterVO);
		log.debug("<-showSGHeldItems()");
		return cItemFilterVO;
	}
	

}
