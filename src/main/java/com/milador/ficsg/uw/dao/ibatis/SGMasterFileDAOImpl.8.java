package com.milador.ficsg.uw.dao.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.MasterFileDAOImpl;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGSingReReportRegisterVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each report method fills the filter's cedent fields through cedentDetails first, then copies
 * them onto every returned row as the letter heading.
 */
public class SGMasterFileDAOImpl extends MasterFileDAOImpl implements SGMasterFileDAO{
    private transient FICLogger log = FICLogger.getLogger(SGMasterFileDAOImpl.class.getName(), "UW");
    /**
     * This field is replaced by a fresh list on each findAnalysisSubClasses call, so one instance
     * holds only the most recent result and concurrent callers share it.
     */
    private List listAnalysisList;

   /** This method is used to generate records for CSV retort
     *for single reinsurance  
     * */
    @Override
    public List getAccounts(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT ctxt){
       
    
        log.debug("-> getAccounts()");
       // This must run before any row is built, because the address, phone, fax, company and name
       // copied below are read back from the filter.
       cedentDetails(reportFilterVO);
       
      
       List soaList =new ArrayList();
      
       BigDecimal singReValueA=Utils.ZERO_DECIMAL;
       BigDecimal singReValueC=Utils.ZERO_DECIMAL;
       SGSingReReportRegisterVO singReVO=new SGSingReReportRegisterVO();
       
       // The page is read with start and recordSize, but the percentages come from findRow on the
       // same statement, so every row in the page gets the same totals.
       soaList= findAll("FICUW_SG_Master.select_singRe_quarterly_soa_misc", reportFilterVO, start, recordSize);
       singReVO=(SGSingReReportRegisterVO) findRow("FICUW_SG_Master.select_singRe_quarterly_soa_misc", reportFilterVO);
       String businessCode=(String) findRow("FICUW_SG_Master.select_singre_businesscode_misc",reportFilterVO);
       
       //Finding ValueShareA
       BigDecimal ValueA =(BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_a_misc", reportFilterVO);
       if(ValueA==null){
           ValueA=Utils.ZERO_DECIMAL;
       	 } 
       else {
       	// Share A is the cedent's percentage of gross premiums applied to the query amount. With
       	// 40 and 1000 the result is 0.40 × 1000 = 400. Dividing by 100 always gives an exact
       	// BigDecimal, so divide without a scale cannot throw here. When the query finds nothing,
       	// share A stays zero.
       	singReValueA = singReVO.getPercShareGrssPrems().divide(new BigDecimal(100)).multiply(ValueA);
       }
       
       
       //Finding Value Share C
       BigDecimal initialValueC =(BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_c", reportFilterVO);
       if(initialValueC==null){  
    	  initialValueC=Utils.ZERO_DECIMAL;
       	}
               
       BigDecimal agentComm =(BigDecimal) findRow("FICUW_SG_Master.select_singRe_agentComm_quarterly_c", reportFilterVO);
       if(agentComm==null){
       	agentComm=Utils.ZERO_DECIMAL;
           }
       
       // Missing commission and C amounts both count as zero, so C is their plain sum. Unlike A,
       // no percentage is applied.
       BigDecimal ValueC=initialValueC.add(agentComm);
       if(ValueC==null){
      	 ValueC=Utils.ZERO_DECIMAL;
       	}
       else{
       	singReValueC=ValueC;
       }
       
       //finding Paid Losses
       BigDecimal  PaidLossesE =(BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_e_misc", reportFilterVO);
       if(PaidLossesE ==null){
       	PaidLossesE = Utils.ZERO_DECIMAL;
           }
       
       // Paid losses are taken as a positive amount whatever sign the query returns, because they
       // are subtracted in the balance below.
       PaidLossesE = PaidLossesE.abs();
       log.debug("->Paid Losses"+ PaidLossesE);
       
       //finding Outstanding Losses
       BigDecimal  OutstandingLosses =(BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_ol_misc",reportFilterVO);
       if(OutstandingLosses ==null){
       	OutstandingLosses =Utils.ZERO_DECIMAL;
           }
       
       // This same percentage is also the rate for value D. It is written to each row unchanged.
       BigDecimal reInsuranceComm=singReVO.getPercShareOrgnlAcqnCost();
       
       //Value Insurance Commision
       BigDecimal ValueD=reInsuranceComm.divide(new BigDecimal(100)).multiply(singReValueA.subtract(singReValueC));
       
       //Finding Value B
       BigDecimal ValueB=((SGReportFilterVO)reportFilterVO).getCashLossCACurrQtr();
       
       //Finding Balance Due
       BigDecimal BalanceDue=(singReValueA.add(ValueB)).subtract((singReValueC.add(ValueD)).add(PaidLossesE));
       
       //setting the values
       Iterator lt=soaList.iterator();
       while(lt.hasNext()){
       	 // The VO read by findRow above is replaced here. Its percentages have already been used,
       	 // so the loop only stamps the computed totals onto each page row.
       	 singReVO=(SGSingReReportRegisterVO)lt.next();
       	
		singReVO.setBusinessCode(businessCode);
		singReVO.setValueShareA(singReValueA);
		singReVO.setValueShareB(ValueB);
		singReVO.setValueShareC(singReValueC);
		singReVO.setBalanceDue(BalanceDue);
		singReVO.setValuePaidLosses(PaidLossesE);
		singReVO.setValueOutstandingLosses(OutstandingLosses);
		singReVO.setReInsuranceComm(reInsuranceComm);
		singReVO.setValueReInsuranceComm(ValueD);
		singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
		
		// Any quarter code other than Q1, Q2 or Q3 is labelled "4th".
		if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")){
		    singReVO.setQuarter("1st");
		} else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")) {
		    singReVO.setQuarter("2nd");
		} else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")) {
		    singReVO.setQuarter("3rd");
		} else {
		    singReVO.setQuarter("4th");
		}
		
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
		// This trace only echoes values already set on the row. It has no effect on the result.
		log.debug("A %"+singReVO.getPercShareGrssPrems()+"A. Gross Premiums"+singReVO.getValueShareA()+
				  "B Share->"+singReVO.getValueShareB()+
				  "C %"+singReVO.getPercShareGrssPrems()+"Original Acquision Cost"+singReVO.getValueShareB()+
				  "D  Reinsurance Commission.. % "+singReVO.getReInsuranceComm()+""+singReVO.getValueReInsuranceComm()+
				  "E  Paid Losses"+singReVO.getValuePaidLosses()+
				  "F  Balance Due To(From)SRC"+singReVO.getBalanceDue()+
		          "G  Outstanding Losses"+singReVO.getValueOutstandingLosses());
       }
      log.debug("<- getAccounts()");
      return soaList;
}
    
 /** This method is used to generate records for CSV retort for Marine cargo PLBL
     * */
    @Override
    public List findMarineCargoPLBLM(ReportFilterVO reportFilterVO,int start, int recordSize, APXCTXT ctxt){
        log.debug("-> findMarineCargoPLBLM()");
        SGSingReReportRegisterVO singReVO;
       
        // The filter is changed in place by this method. Once it returns, the extraction period
        // holds the quarter four years back.
        cedentDetails(reportFilterVO);
    	List marineList;
    	marineList=new ArrayList();
    	//finding valueShareA for the current year 
    	BigDecimal valueA=(BigDecimal)findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
    	if(valueA==null){
    		valueA=Utils.ZERO_DECIMAL;
    	}
    	
    	//finding valueShareA for the last previous year
    	int uwYear1=((SGReportFilterVO)reportFilterVO).getUwYear()-1;
    	String uwyear1S=String.valueOf(uwYear1);
    	String formDate=getQuarterStartDate(uwYear1,((SGReportFilterVO)reportFilterVO).getQuarter());
    	String toDate=getQuarterEndDate(uwYear1,((SGReportFilterVO)reportFilterVO).getQuarter());
    	// Dates are converted with DateUtils.javaToPro before they go on the filter, because the
    	// queries expect that form.
    	reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(formDate));
    	reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(toDate));
    	BigDecimal valueShareAuwYear1=(BigDecimal)findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
    	if(valueShareAuwYear1==null){
    	    valueShareAuwYear1=Utils.ZERO_DECIMAL;
    	}
     	
     	//finding valueShareA for the 2 previous year
    	int uwYear2=((SGReportFilterVO)reportFilterVO).getUwYear()-2;
    	String uwyear2=String.valueOf(uwYear2);
    	formDate=getQuarterStartDate(uwYear2,((SGReportFilterVO)reportFilterVO).getQuarter());
    	toDate=getQuarterEndDate(uwYear2,((SGReportFilterVO)reportFilterVO).getQuarter());
    	
    	reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(formDate));
    	reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(toDate));
    	BigDecimal valueShareAuwYear2=(BigDecimal)findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
    	if(valueShareAuwYear2==null){
    	    valueShareAuwYear2=Utils.ZERO_DECIMAL;
    	}
     	
     	//finding valueShareA for the 3 previous year
    	int uwYear3=((SGReportFilterVO)reportFilterVO).getUwYear()-3;
    	String uwyear3 = String.valueOf(uwYear3);
    	formDate=getQuarterStartDate(uwYear3,((SGReportFilterVO)reportFilterVO).getQuarter());
    	toDate=getQuarterEndDate(uwYear3,((SGReportFilterVO)reportFilterVO).getQuarter());
    	
    	reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(formDate));
    	reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(toDate));
    	BigDecimal valueShareAuwYear3=(BigDecimal)findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
    	if(valueShareAuwYear3==null){
    	    valueShareAuwYear3=Utils.ZERO_DECIMAL;
    	}
     	
     	//finding valueShareA for the 4 previous year
    	int uwYear4=((SGReportFilterVO)reportFilterVO).getUwYear()-4;
    	String uwyear4=String.valueOf(uwYear4);
    	formDate=getQuarterStartDate(uwYear4,((SGReportFilterVO)reportFilterVO).getQuarter());
    	toDate=getQuarterEndDate(uwYear4,((SGReportFilterVO)reportFilterVO).getQuarter());
    	
    	reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(formDate));
    	reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(toDate));
        
    	
    	BigDecimal valueShareAuwYear4=(BigDecimal)findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
    	if(valueShareAuwYear4==null){
    	    valueShareAuwYear4=Utils.ZERO_DECIMAL;
    	}
     	// The row list is read after the last period change. It therefore runs against the quarter
     	// four years back, not the current quarter.
     	marineList=findAll("FICUW_SG_Master.select_marinecargo_plb", reportFilterVO,start,recordSize);
     	Iterator iter=marineList.iterator();
     	while(iter.hasNext()){

    	        singReVO=(SGSingReReportRegisterVO)iter.next();
    	       
    	        
    	        if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")){
    			    singReVO.setQuarter("1st");
		}else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")) {
			    singReVO.setQuarter("2nd");
			} else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")) {
			    singReVO.setQuarter("3rd");
			} else {
			    singReVO.setQuarter("4th");
			}
    	        // Every row gets the same five yearly amounts and year labels, since they are
    	        // computed once, outside the loop.
    	        singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));

				singReVO.setValueShareA(valueA);
				singReVO.setValueShareAuwYear1(valueShareAuwYear1);
				singReVO.setValueShareAuwYear2(valueShareAuwYear2);
				singReVO.setValueShareAuwYear3(valueShareAuwYear3);
				singReVO.setValueShareAuwYear4(valueShareAuwYear4);
				singReVO.setUwYear1(uwyear1S);
				singReVO.setUwYear2(uwyear2);
				singReVO.setUwYear3(uwyear3);
				singReVO.setUwYear4(uwyear4);
				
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
    	log.debug("<- findMarineCargoPLBLM()");
    	return marineList;
    	}
    
    
  
    
  
 /** This method is used to generate records for CSV retort
   *for analysis subclasses  
   * */
    @Override
    public List findAnalysisSubClasses(ReportFilterVO reportFilterVO,int start, int recordSize,APXCTXT ctxt){
           log.debug("-> findAnalysisSubClasses()");
           cedentDetails(reportFilterVO);
           // A new list per call, though the field itself is shared by the instance.
           listAnalysisList=new ArrayList();
           SGSingReReportRegisterVO singReVO=new SGSingReReportRegisterVO();
           // The year on the filter is set from the underwriting year, so the queries below select
           // on it.
           reportFilterVO.setYear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
           //getting the percentage value
                 singReVO=(SGSingReReportRegisterVO) findRow("FICUW_SG_Master.select_singRe_quarterly_soa_misc", reportFilterVO);
                  // One gross premium percentage is applied to both gross premiums and acquisition
                  // cost for every sub class.
                  BigDecimal grossPremiumsPerc=singReVO.getPercShareGrssPrems();
        
           //selecting all the sub classes 
           List subList=null;
           subList=findAll("FICUW_SG_Master.select_subclassanalysis", reportFilterVO,start,recordSize);
                  
           Iterator iter=subList.iterator();
           while(iter.hasNext()){
                SGSingReReportRegisterVO element=(SGSingReReportRegisterVO)iter.next();
                // Setting the category on the shared filter selects the sub class for the four
                // queries below. After the loop the filter keeps the last sub class.
                reportFilterVO.setCategory(element.getSubClass());
                
                //finding gross premeiums,acquisition cost,paid losses, outstanding losses
                BigDecimal grossPremiums=(BigDecimal) findRow("FICUW_SG_Master.select_grosspremium", reportFilterVO);
                if(grossPremiums==null){
                    grossPremiums=Utils.ZERO_DECIMAL;
                 } else {
                    // With 40 and 500 the scaled premium is 0.40 × 500 = 200. Paid and outstanding
                    // losses are used as returned, without scaling.
                    grossPremiums=grossPremiumsPerc.divide(new BigDecimal(100)).multiply(grossPremiums);
                 }
                
                BigDecimal originalAcqCost=(BigDecimal) findRow("FICUW_SG_Master.select_origacqcost", reportFilterVO);
                if(originalAcqCost==null){
                    originalAcqCost=Utils.ZERO_DECIMAL;
                 } else {
                    originalAcqCost=grossPremiumsPerc.divide(new BigDecimal(100)).multiply(originalAcqCost);
                 }
                 
                BigDecimal paidLosses=(BigDecimal) findRow("FICUW_SG_Master.select_paidlosses", reportFilterVO);
                if(paidLosses==null){
                    paidLosses=Utils.ZERO_DECIMAL;
                } 
                BigDecimal outstandingLosses=(BigDecimal) findRow("FICUW_SG_Master.select_outstandlosses", reportFilterVO);
                if(outstandingLosses==null){
                    outstandingLosses=Utils.ZERO_DECIMAL;
                }     
                
               //Setting the sub class values on the register VO
                if(reportFilterVO.getCategory().equals("AWC")){
                    singReVO.setValueAwcGrossPremiums(grossPremiums);
                    singReVO.setValueAwcAcquisitionCost(originalAcqCost);
                    singReVO.setValueAwcPaidLosses(paidLosses);
                    singReVO.setValueAwcOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("BOND")){
                    singReVO.setValueBondGrossPremiums(grossPremiums);
                    singReVO.setValueBondAcquisitionCost(originalAcqCost);
                    singReVO.setValueBondPaidLosses(paidLosses);
                    singReVO.setValueBondOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("BURG")){
                    singReVO.setValueBurgGrossPremiums(grossPremiums);
                    singReVO.setValueBurgAcquisitionCost(originalAcqCost);
                    singReVO.setValueBurgPaidLosses(paidLosses);
                    singReVO.setValueBurgOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("C/EA")){
                    singReVO.setValueCeaGrossPremiums(grossPremiums);
                    singReVO.setValueCeaAcquisitionCost(originalAcqCost);
                    singReVO.setValueCeaPaidLosses(paidLosses);
                    singReVO.setValueCeaOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("ENG")){
                    singReVO.setValueEngGrossPremiums(grossPremiums);
                    singReVO.setValueEngAcquisitionCost(originalAcqCost);
                    singReVO.setValueEngPaidLosses(paidLosses);
                    singReVO.setValueEngOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("FG")){
                    singReVO.setValueFgGrossPremiums(grossPremiums);
                    singReVO.setValueFgAcquisitionCost(originalAcqCost);
                    singReVO.setValueFgPaidLosses(paidLosses);
                    singReVO.setValueFgOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("MED")){
                    singReVO.setValueMedGrossPremiums(grossPremiums);
                    singReVO.setValueMedAcquisitionCost(originalAcqCost);
                    singReVO.setValueMedPaidLosses(paidLosses);
                    singReVO.setValueMedOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("MON")){
                    singReVO.setValueMonGrossPremiums(grossPremiums);
                    singReVO.setValueMonAcquisitionCost(originalAcqCost);
                    singReVO.setValueMonPaidLosses(paidLosses);
                    singReVO.setValueMonOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("OTH")){
                    singReVO.setValueOthGrossPremiums(grossPremiums);
                    singReVO.setValueOthAcquisitionCost(originalAcqCost);
                    singReVO.setValueOthPaidLosses(paidLosses);
                    singReVO.setValueOthOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("PA")){
                    singReVO.setValuePaGrossPremiums(grossPremiums);
                    singReVO.setValuePaAcquisitionCost(originalAcqCost);
                    singReVO.setValuePaPaidLosses(paidLosses);
                    singReVO.setValuePaOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("PI")){
                    singReVO.setValuePiGrossPremiums(grossPremiums);
                    singReVO.setValuePiAcquisitionCost(originalAcqCost);
                    singReVO.setValuePiPaidLosses(paidLosses);
                    singReVO.setValuePiOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("PL")){
                    singReVO.setValuePlGrossPremiums(grossPremiums);
                    singReVO.setValuePlAcquisitionCost(originalAcqCost);
                    singReVO.setValuePlPaidLosses(paidLosses);
                    singReVO.setValuePlOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("TPA")){
                    singReVO.setValueTpaGrossPremiums(grossPremiums);
                    singReVO.setValueTpaAcquisitionCost(originalAcqCost);
                    singReVO.setValueTpaPaidLosses(paidLosses);
                    singReVO.setValueTpaOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("WC")){
                    singReVO.setValueWcGrossPremiums(grossPremiums);
                    singReVO.setValueWcAcquisitionCost(originalAcqCost);
                    singReVO.setValueWcPaidLosses(paidLosses);
                    singReVO.setValueWcOutStandLosses(outstandingLosses);
                }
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
                // The same VO instance is added on every pass. The list therefore holds one shared
                // object once per sub class, and that object gathers the values of all sub classes
                // read.
                listAnalysisList.add(singReVO);
           }
            log.debug("<- findAnalysisSubClasses()");
            return listAnalysisList;
         }
    
}
