package com.milador.ficsg.uw.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.ejb.FICUWReportBean;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.service.SGReportService;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGSingReReportRegisterVO;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * This class is responsible for handling the Report implementation
 *
 */
public class SGReportBean extends FICUWReportBean implements
		SGReportService {
	
	private List reportData;
	private List reportData1;
	private List reportData2;
	private List reportData3;
	private List reportData4;

	/**
	 * Delegates to the DAO and keeps the result in the instance field reportData. Every finder in
	 * this bean overwrites that field, so it holds only the most recent call's result.
	 */
	@Override
	public Collection findMarineHullPL(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMarineHullPL()");		
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();		
		reportData=sgMasterFileDAO.findMarineHullPL(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMarineHullPL()");
		return reportData;
	}

	@Override
	public Collection findMarineCargoSOA(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMarineCargoSOA()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		
		// This cast assumes callers always pass an SGReportFilterVO. Any other ReportFilterVO
		// subtype throws ClassCastException here, before any query is run.
		SGReportFilterVO sgReportFilterVO=(SGReportFilterVO)reportFilterVO;
		
		// The current-year query relies on whatever extraction period the caller already set. Only
		// year and cash loss are set for it, and they use the current-quarter value.
		sgReportFilterVO.setYear(String.valueOf(sgReportFilterVO.getUwYear()));
		
		sgReportFilterVO.setCashLossCA(sgReportFilterVO.getCashLossCACurrQtr());
		
		reportData=sgMasterFileDAO.findMarineCargoSOA(sgReportFilterVO, start, recordSize,apxCtxt);
		
		
		
		/////previous year calculation logic goes here 
		
	int uwyear=((SGReportFilterVO)reportFilterVO).getUwYear()-1;
	
	// Prior-year pass 1 reuses the same filter object, so the period, year and cash-loss values
	// set for the current-year query are overwritten here. Any later use of sgReportFilterVO sees
	// only the last pass's values.
	sgReportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter()))) ;
	sgReportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter())));
	
	// The year is set to getUwYear()-1 in every prior pass, not -1, -2, -3, -4. Only the
	// extraction period and the cash-loss value move back each pass. For uwYear 2012, the year
	// string is "2011" in all four passes.
	sgReportFilterVO.setYear(String.valueOf(sgReportFilterVO.getUwYear()-1));
	sgReportFilterVO.setCashLossCA(sgReportFilterVO.getCashLossCAPrevQtr1());
	reportData1=sgMasterFileDAO.findMarineCargoSOA(sgReportFilterVO, start, recordSize,apxCtxt);
	
	// The year offset comes from the underwriting year, which is never changed, so each pass
	// reaches one year further back. For uwYear 2012 the passes cover 2011, 2010, 2009 and 2008.
	uwyear=((SGReportFilterVO)reportFilterVO).getUwYear()-2;
	
	sgReportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter()))) ;
	sgReportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter())));
	
	
	sgReportFilterVO.setYear(String.valueOf(sgReportFilterVO.getUwYear()-1));
	sgReportFilterVO.setCashLossCA(sgReportFilterVO.getCashLossCAPrevQtr2());
	reportData2=sgMasterFileDAO.findMarineCargoSOA(sgReportFilterVO, start, recordSize,apxCtxt);
	
	uwyear=((SGReportFilterVO)reportFilterVO).getUwYear()-3;
	
	// reportFilterVO and sgReportFilterVO point to the same object, so setting the period through
	// the base type here has the same effect as in the earlier passes.
	reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter()))) ;
	reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter())));
	
	sgReportFilterVO.setYear(String.valueOf(sgReportFilterVO.getUwYear()-1));
	sgReportFilterVO.setCashLossCA(sgReportFilterVO.getCashLossCAPrevQtr3());
	reportData3=sgMasterFileDAO.findMarineCargoSOA(sgReportFilterVO, start, recordSize,apxCtxt);

	uwyear=((SGReportFilterVO)reportFilterVO).getUwYear()-4;
	
	reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter()))) ;
	reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter())));
	
	sgReportFilterVO.setYear(String.valueOf(sgReportFilterVO.getUwYear()-1));
	sgReportFilterVO.setCashLossCA(sgReportFilterVO.getCashLossCAPrevQtr4());
	reportData4=sgMasterFileDAO.findMarineCargoSOA(sgReportFilterVO, start, recordSize,apxCtxt);
	
	//////updation of the share percentage to the current year report data
	
	if(reportData.size()!=0){
		
	// Every current-year row gets the same year and quarter labels. The prior-year values come
	// from the prior-year lists as a whole, not from matching rows.
	Iterator iterCurrencyData=((Collection)reportData).iterator();
	
	while(iterCurrencyData.hasNext()){
		SGSingReReportRegisterVO sgVO=(SGSingReReportRegisterVO)iterCurrencyData.next();
		sgVO.setUWYear(sgReportFilterVO.getUwYear());
		sgVO.setUWYear1(sgReportFilterVO.getUwYear()-1);
		
		// Any quarter other than Q1 to Q3 falls through to "4th". A null quarter fails even
		// earlier, with a NullPointerException in getQuarterStartDate.
		if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")){
		    sgVO.setQuarter("1st");
		}else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")){
			sgVO.setQuarter("2nd");
		}else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")){
			sgVO.setQuarter("3rd");
		}else{
			sgVO.setQuarter("4th");
		}
	
		
		// Every prior-year row is copied onto the same current-year row, so the values of the last
		// row in iteration order win. With several prior-year rows, only the final one shows.
		if(((Collection)reportData1).size()!=0){
		Iterator iterPrevFirst=((Collection)reportData1).iterator();
		while(iterPrevFirst.hasNext()){
			SGSingReReportRegisterVO sgpvo=(SGSingReReportRegisterVO)iterPrevFirst.next();
			sgVO.setValueShareA1(sgpvo.getValueShareA1());
			
			sgVO.setValueCreditCashLoss1(sgpvo.getValueCreditCashLoss1());
			
			sgVO.setValueShareC1(sgpvo.getValueShareC1());
			sgVO.setValueReInsuranceComm1(sgpvo.getValueReInsuranceComm1());
			sgVO.setValuePaidLosses1(sgpvo.getValuePaidLosses1());
			
			
			sgVO.setBalanceDue1(sgpvo.getBalanceDue1());
			sgVO.setValueOutstandingLosses1(sgpvo.getValueOutstandingLosses1());
		}
	
	}else{
		sgVO.setValueCreditCashLoss1(sgReportFilterVO.getCashLossCAPrevQtr1());
		sgVO.setBalanceDue1(sgReportFilterVO.getCashLossCAPrevQtr1());
	}
}
	
	////for second year block 
	
	Iterator currVO=((Collection)reportData).iterator();
	
	while(currVO.hasNext()){
		SGSingReReportRegisterVO sgVO=(SGSingReReportRegisterVO)currVO.next();
		sgVO.setUWYear2(sgReportFilterVO.getUwYear()-2);
		
		if(((Collection)reportData2).size()!=0){
		Iterator iterPrevSecond=((Collection)reportData2).iterator();
		while(iterPrevSecond.hasNext()){
			SGSingReReportRegisterVO sgpvo=(SGSingReReportRegisterVO)iterPrevSecond.next();
			sgVO.setValueShareA2(sgpvo.getValueShareA2());
			sgVO.setValueCreditCashLoss2(sgpvo.getValueCreditCashLoss2());
			sgVO.setValueShareC2(sgpvo.getValueShareC2());
			sgVO.setValueReInsuranceComm2(sgpvo.getValueReInsuranceComm2());
			sgVO.setValuePaidLosses2(sgpvo.getValuePaidLosses2());
			sgVO.setBalanceDue2(sgpvo.getBalanceDue2());
			sgVO.setValueOutstandingLosses2(sgpvo.getValueOutstandingLosses2());
		}
	
	}else{
		sgVO.setValueCreditCashLoss2(sgReportFilterVO.getCashLossCAPrevQtr2());
		sgVO.setBalanceDue2(sgReportFilterVO.getCashLossCAPrevQtr2());
		
	}
}
	
	//for third year block
	
	currVO=((Collection)reportData).iterator();
	
	while(currVO.hasNext()){
		SGSingReReportRegisterVO sgVO=(SGSingReReportRegisterVO)currVO.next();
		sgVO.setUWYear3(sgReportFilterVO.getUwYear()-3);
		
		if(((Collection)reportData3).size()!=0){
		Iterator iterPrevThree=((Collection)reportData3).iterator();
		while(iterPrevThree.hasNext()){
			SGSingReReportRegisterVO sgpvo=(SGSingReReportRegisterVO)iterPrevThree.next();
			sgVO.setValueShareA3(sgpvo.getValueShareA3());
			sgVO.setValueCreditCashLoss3(sgpvo.getValueCreditCashLoss3());
			sgVO.setValueShareC3(sgpvo.getValueShareC3());
			sgVO.setValueReInsuranceComm3(sgpvo.getValueReInsuranceComm3());
			sgVO.setValuePaidLosses3(sgpvo.getValuePaidLosses3());
			sgVO.setBalanceDue3(sgpvo.getBalanceDue3());
			sgVO.setValueOutstandingLosses3(sgpvo.getValueOutstandingLosses3());
		}
	
	}else{
		sgVO.setValueCreditCashLoss3(sgReportFilterVO.getCashLossCAPrevQtr3());
		sgVO.setBalanceDue3(sgReportFilterVO.getCashLossCAPrevQtr3());
	}
}
	
	//fourth year block
	
currVO=((Collection)reportData).iterator();
	
	while(currVO.hasNext()){
		SGSingReReportRegisterVO sgVO=(SGSingReReportRegisterVO)currVO.next();
		sgVO.setUWYear4(sgReportFilterVO.getUwYear()-4);
		
		
		
		if(((Collection)reportData4).size()!=0){
		Iterator iterPrevFour=((Collection)reportData4).iterator();
		while(iterPrevFour.hasNext()){
			SGSingReReportRegisterVO sgpvo=(SGSingReReportRegisterVO)iterPrevFour.next();
			sgVO.setValueShareA4(sgpvo.getValueShareA4());
			sgVO.setValueCreditCashLoss4(sgpvo.getValueCreditCashLoss4());
			sgVO.setValueShareC4(sgpvo.getValueShareC4());
			sgVO.setValueReInsuranceComm4(sgpvo.getValueReInsuranceComm4());
			sgVO.setValuePaidLosses4(sgpvo.getValuePaidLosses4());
			sgVO.setBalanceDue4(sgpvo.getBalanceDue4());
			sgVO.setValueOutstandingLosses4(sgpvo.getValueOutstandingLosses4());
		}
	
	}else{
		sgVO.setValueCreditCashLoss4(sgReportFilterVO.getCashLossCAPrevQtr4());
		sgVO.setBalanceDue4(sgReportFilterVO.getCashLossCAPrevQtr4());
	}
  }
	}
	log.debug("<- findMarineCargoSOA()");
		// The returned collection is the current-year list with the prior-year columns filled in.
		// The four prior-year lists are not returned.
		return reportData;
	}

	@Override
	public Collection findMarineCargoOLB(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMarineCargoOLB()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		reportData=sgMasterFileDAO.findMarineCargoOLB(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMarineCargoOLB()");
		return reportData;
	}

	@Override
	public Collection findMarineCargoPLB(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		
		log.debug("-> findMarineCargoPLB()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		reportData=sgMasterFileDAO.findMarineCargoPLB(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMarineCargoPLB()");
		return reportData;	}

	@Override
	public Collection getPaidLosses(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> getPaidLosses()");	
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		reportData=sgMasterFileDAO.getPaidLosses(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- getPaidLosses()");
		return reportData;
	}

	@Override
	public Collection getOutLosses(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> getOutLosses()");	
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		reportData=sgMasterFileDAO.getOutLosses(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- getOutLosses()");
		return reportData;
	}

	@Override
	public Collection getAccdLosses(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> getAccdLosses()");	
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		reportData=sgMasterFileDAO.getAccdLosses(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- getAccdLosses()");
		return reportData;
	}

	@Override
	public Collection getAccounts(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> getAccounts()");	
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		
		// Sets year from the underwriting year before querying. Like the other methods, this
		// changes the caller's filter object in place.
		SGReportFilterVO sgReportFilterVO=(SGReportFilterVO)reportFilterVO;
		sgReportFilterVO.setYear(String.valueOf(sgReportFilterVO.getUwYear()));
		reportData=sgMasterFileDAO.getAccounts(sgReportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- getAccounts()");
		return reportData;
	}

	@Override
	public Collection findMarineCargoPLBLM(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMarineCargoPLBLM()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		reportData=sgMasterFileDAO.findMarineCargoPLBLM(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMarineCargoPLBLM()");
		return reportData;
	}

	@Override
	public Collection findAnalysisSubClasses(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findAnalysisSubClasses()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		
		reportData=sgMasterFileDAO.findAnalysisSubClasses(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findAnalysisSubClasses()");
		return reportData;
	}
	
	/**
	 * Returns the last day of the quarter as a dd/MM/yyyy string. For ("Q3", 2011) this gives
	 * "30/09/2011". An unrecognised quarter returns null, and a null quarter throws
	 * NullPointerException.
	 */
	private String getQuarterEndDate(int uwYear, String quarter){
		log.debug("->getQuarterEndDate()"+"Year"+uwYear+"quarter"+quarter);

		String quarterEndDate=null;
		if(quarter.equals("Q1")) {
			quarterEndDate="31/03/"+uwYear;
		} else if(quarter.equals("Q2")) {
			quarterEndDate="30/06/"+uwYear;
		} else if(quarter.equals("Q3")) {
			quarterEndDate="30/09/"+uwYear;
		} else if(quarter.equals("Q4")) {
			quarterEndDate="31/12/"+uwYear;
		}				
		log.debug("<-getQuarterStartDate()");
		
		return quarterEndDate;
	}	

	/**
	 * Returns the first day of the quarter as a dd/MM/yyyy string. For ("Q2", 2011) this gives
	 * "01/04/2011". An unrecognised quarter returns null, which is then handed to
	 * DateUtils.javaToPro.
	 */
	private String getQuarterStartDate(int uwYear, String quarter){
		log.debug("->getQuarterStartDate()"+"Year"+uwYear+"quarter"+quarter);

		String quarterStartDate=null;
		if(quarter.equals("Q1")) {
			quarterStartDate="01/01/"+uwYear;
		} else if(quarter.equals("Q2")) {
			quarterStartDate="01/04/"+uwYear;
		} else if(quarter.equals("Q3")) {
			quarterStartDate="01/07/"+uwYear;
		} else if(quarter.equals("Q4")) {
			quarterStartDate="01/10/"+uwYear;
		}				
		log.debug("<-getQuarterStartDate()");
		
		return quarterStartDate;
	}
	@Override
	public Collection findMotorVechileQuarSOA(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMotorVechileQuarSOA()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();		
		reportData=sgMasterFileDAO.findMotorVechileQuarSOA(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMotorVechileQuarSOA()");
		return reportData;
	
	}

	@Override
	public Collection findMotorVechilePLB(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMotorVechilePLB()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();		
		reportData=sgMasterFileDAO.findMotorVechilePLB(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMotorVechilePLB()");
		return reportData;
	}

	@Override
	public Collection findMotorVechileOLB(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMotorVechileOLB()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();		
		reportData=sgMasterFileDAO.findMotorVechileOLB(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMotorVechileOLB()");
		return reportData;
	}

	@Override
	public Collection findMiscAccidentOlb(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMiscAccidentOlb()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();		
		reportData=sgMasterFileDAO.findMiscAccidentOlb(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMiscAccidentOlb()");
		return reportData;
	}

}
