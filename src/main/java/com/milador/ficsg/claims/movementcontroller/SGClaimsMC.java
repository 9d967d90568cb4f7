/*
 * Delegates SG claim operations to three injected collaborators and adds debug logging around each
 * call. SGClaimsBuilder handles diagnosis, compliance-list and claimable-period validation.
 * SGClaimDC handles compensation, claimable days, holidays, work-injury records, injured parties
 * and tax organisations. ReportClaimReportVOBuilder handles compliance and WIC reports, movement
 * numbers and injured-ID checks. The collaborators are assigned only through the setters, so each
 * must be set before any method that uses it is called, or that call dereferences null.
 */
package com.milador.ficsg.claims.movementcontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.claims.datacontroller.SGClaimDC;
import com.milador.ficsg.claims.utils.ReportClaimReportVOBuilder;
import com.milador.ficsg.claims.utils.SGClaimsBuilder;
import com.milador.ficsg.claims.vo.PADiagnosisVO;
import com.milador.ficsg.claims.vo.SGClaimFilterVO;
import com.milador.ficsg.claims.vo.SGPARiskDetailVO;
import com.milador.ficsg.claims.vo.SGPARiskHdrVO;
import com.milador.ficsg.claims.vo.SGReportFilterVO;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused","unchecked"})
public class SGClaimsMC  {

	// The logger is named after the runtime class and tagged with the "CLMS" category. It is
	// transient, so it is skipped if this object is serialized.
	protected transient FICLogger log = FICLogger.getLogger(this.getClass().getName(),"CLMS");


	// Used by the diagnosis methods, getComplianceList and validateClaimablePeroid.
	private SGClaimsBuilder sgClaimsBuilder ;

	// Used by the compensation, claimable-day, holiday, work-injury, injured-party and
	// tax-organisation methods.
	private SGClaimDC sgClaimDC;

	// Used by the compliance report methods, generateWICReport, getMovementNo and
	// validateInjuredID.
	private ReportClaimReportVOBuilder claimReportVOBuilder ;



	public Collection viewDiagnosis(PADiagnosisVO padiagnosisVO,APXCTXT apxCtxt)
	{	
		this.log.debug("-->viewDiagnosis");
		Collection diagnosisCode= sgClaimsBuilder.viewDiagnosis(padiagnosisVO,apxCtxt);
		this.log.debug("<--viewDiagnosis");
		return diagnosisCode;

	}
	public Collection viewDiagnosisOtherMvmt(PADiagnosisVO padiagnosisVO,APXCTXT apxCtxt)
	{	
		this.log.debug("-->viewDiagnosis");
		// This method logs under the viewDiagnosis label, so its log lines look the same as those
		// from viewDiagnosis.
		Collection diagnosisCode= sgClaimsBuilder.viewDiagnosisOtherMvmt(padiagnosisVO,apxCtxt);
		this.log.debug("<--viewDiagnosis");
		return diagnosisCode;

	}
	public Collection validateDiagnosis(PADiagnosisVO padiagnosisVO,APXCTXT apxCtxt)
	{	
		this.log.debug("-->validateDiagnosis");
		Collection diagnosisCode= sgClaimsBuilder.validateDiagnosis(padiagnosisVO,apxCtxt);
		this.log.debug("<--validateDiagnosis");
		return diagnosisCode;

	}
	public void confirmDiagnosis(Collection tempCollection,APXCTXT apxCtxt)
	{	
		this.log.debug("-->confirmDiagnosis");
		// Nothing is returned here; whatever confirmation does happens inside the builder.
		sgClaimsBuilder.confirmDiagnosis(tempCollection,apxCtxt);
		this.log.debug("<--confirmDiagnosis");
	
	}	
	public Collection getDignosisrate()
	{
		this.log.debug("-->getDignosisrate");
		// This call takes no filter and no context, so whatever the builder returns is passed back
		// unfiltered.
		Collection diagnosisCode= sgClaimsBuilder.getDignosisrate();
		this.log.debug("<--getDignosisrate");
		return diagnosisCode;
	
	}
		
	
	public List getComplianceList(SGClaimFilterVO sgClaimFilterVO)
	{
		this.log.debug("-->getComplianceList");
		
		// Only the entry is logged; the builder's list is returned directly.
		return sgClaimsBuilder.getComplianceList(sgClaimFilterVO);
	}
	public Map getClaimComplianceReport(SGReportFilterVO sgReportFilterVO)
	{
		this.log.debug("-->getComplianceList");
	
		// Logs under the getComplianceList label although it builds the compliance report map.
		return claimReportVOBuilder.getClaimComplianceReport(sgReportFilterVO);
	}
	public Map getClaimComplianceSummaryReport(SGReportFilterVO sgReportFilterVO)
	{
		this.log.debug("-->getClaimComplianceSummaryReport");
	
		return claimReportVOBuilder.getClaimComplianceSummaryReport(sgReportFilterVO);
	}
	public Collection getClaimsComplainceSummaryReport(SGReportFilterVO sgReportFilterVO)
	{
		this.log.debug("-->getClaimsComplainceSummaryReport");
	
		// Same filter type as the Map-returning summary report above, but this one comes back as a
		// Collection from a separately named builder method.
		return claimReportVOBuilder.getClaimsComplainceSummaryReport(sgReportFilterVO);
	}
	public void confirmCompensation(SGPARiskHdrVO sgPARiskHdrVO)
	{
		this.log.debug("->confirmCompensation");
		// Compensation confirmation goes straight to the data controller, without passing through
		// the builder.
		sgClaimDC.confirmCompensation(sgPARiskHdrVO);
		this.log.debug("<-confirmCompensation");
		
	}
	
	
	
	public String noOfClaimableDays(SGPARiskHdrVO sgPARiskHdrVO,SGPARiskDetailVO sgPARiskDetailVO)
	{ 
		this.log.debug("->noOfClaimableDays");
	
		
		// The exit message is written before the data controller runs, so it does not show that
		// the call completed.
		this.log.debug("<-noOfClaimableDays");
		
		return sgClaimDC.findNoOfClaimableDays(sgPARiskHdrVO,sgPARiskDetailVO);
		
	}
	
	
	public long findNoHolidays(SGPARiskDetailVO sgPARiskDetailVO)
	{ 
		this.log.debug("->findHolidays");
		
		this.log.debug("<-findHolidays");
		
		// The data controller works out the holiday count from the detail VO alone; no header is
		// passed.
		return sgClaimDC.findNoHolidays(sgPARiskDetailVO);
		
	}
	
	
	public Date findExceedingDate(SGPARiskHdrVO sgPARiskHdrVO,SGPARiskDetailVO sgPARiskDetailVO)
	{ 
		this.log.debug("->findExceedingDate");	
		
		this.log.debug("<-findExceedingDate");
		
		return sgClaimDC.findExceedingDate(sgPARiskHdrVO,sgPARiskDetailVO);
		
	}
	
	
	public HashMap validateClaimablePeroid(SGPARiskHdrVO sgPARiskHdrVO,SGPARiskDetailVO sgPARiskDetailVO,APXCTXT apxCtxt)
	{ 
		this.log.debug("->validateClaimablePeroid");	
		
		this.log.debug("<-validateClaimablePeroid");
		
		// Unlike the neighbouring date methods, this goes through the builder and also receives
		// the context. Results come back as a HashMap.
		return sgClaimsBuilder.validateClaimablePeroid(sgPARiskHdrVO,sgPARiskDetailVO,apxCtxt);
		
	}
	
	public Collection viewWorkInjuryDetailsRecord(SGPARiskHdrVO sgPARiskHdrVO,APXCTXT apxCTXT)
	{ 
		this.log.debug("->viewWorkInjuryDetailsRecord");	
		
		this.log.debug("<-viewWorkInjuryDetailsRecord");
		
		// Returns the detail records for the header, while viewWorkInjuryHeaderRecord below
		// returns the header VO itself.
		return sgClaimDC.viewWorkInjuryDetailsRecord(sgPARiskHdrVO,apxCTXT);
		
	}
	public SGPARiskHdrVO viewWorkInjuryHeaderRecord(SGPARiskHdrVO sgPARiskHdrVO,APXCTXT apxCTXT)
	{ 
		this.log.debug("->viewWorkInjuryHeaderRecord");	
		
		this.log.debug("<-viewWorkInjuryHeaderRecord");
		
		return sgClaimDC.viewWorkInjuryHeaderRecord(sgPARiskHdrVO,apxCTXT);
		
	}
	public Collection getWorkInjuryRate(SGPARiskHdrVO sgPARiskHdrVO)
	{ 
		this.log.debug("->getWorkInjuryRate");	
		
		this.log.debug("<-getWorkInjuryRate");
		
		return sgClaimDC.getWorkInjuryRate(sgPARiskHdrVO);
		
	}
	
	
	public Collection generateWICReport(SGReportFilterVO sgReportFilterVO)
	{
		this.log.debug("-->generateWICReport");
		Collection  resultData=claimReportVOBuilder.generateWICReport(sgReportFilterVO);
		this.log.debug("<--generateWICReport");
		return resultData;
		}
	
		// The context comes first here, unlike most methods in this class, and the claim number is
		// passed on unchanged.
		public List getInjuredParty(APXCTXT ctx,String claimNO)
	{ 
		this.log.debug("->getInjuredParty");	
		
		this.log.debug("<-getInjuredParty");
		
		return sgClaimDC.getInjuredParty(ctx,claimNO);
		
	}
	public Collection getMovementNo(SGReportFilterVO sgReportFilterVO){
		this.log.debug("-->getMovementNo");
		Collection resultData=claimReportVOBuilder.getMovementNo(sgReportFilterVO);
		this.log.debug("<--getMovementNo");
		return resultData;
	}
	
	public Collection validateInjuredID(SGReportFilterVO sgReportFilterVO, APXCTXT ctx){
		this.log.debug("-->validateInjuredID");
		Collection  resultData=claimReportVOBuilder.validateInjuredID(sgReportFilterVO,ctx);
		this.log.debug("<--validateInjuredID");
		return resultData;
	}
	
	public SGPARiskHdrVO viewWorkInjuryDetailsOtherMovmt(SGPARiskHdrVO sgPARiskHdrVO,APXCTXT apxCTXT)
	{ 
		this.log.debug("-->viewWorkInjuryDetailsOtherMovmt");	
		this.log.debug("<--viewWorkInjuryDetailsOtherMovmt");	
	
			return sgClaimDC.viewWorkInjuryDetailsOtherMovmt(sgPARiskHdrVO, apxCTXT);
	}
	public List getMvtrTaxOrg(APXCTXT ctx,String claimNO)
	{ 
		// Logs under the getWorkInjuryRate label while it fetches tax organisations for the claim
		// number.
		this.log.debug("->getWorkInjuryRate");	
		this.log.debug("<-getWorkInjuryRate");
		return sgClaimDC.getMvtrTaxOrg(ctx,claimNO);
	}
	/**
	 * @return the claimReportVOBuilder
	 */
	public ReportClaimReportVOBuilder getClaimReportVOBuilder() {
		return claimReportVOBuilder;
	}
	/**
	 * @param claimReportVOBuilder the claimReportVOBuilder to set
	 */
	public void setClaimReportVOBuilder(
			ReportClaimReportVOBuilder claimReportVOBuilder) {
		// The setters are the only place the collaborator fields get assigned in this class.
		this.claimReportVOBuilder = claimReportVOBuilder;
	}
	/**
	 * @return the sgClaimsBuilder
	 */
	public SGClaimsBuilder getSgClaimsBuilder() {
		return sgClaimsBuilder;
	}
	/**
	 * @param sgClaimsBuilder the sgClaimsBuilder to set
	 */
	public void setSgClaimsBuilder(SGClaimsBuilder sgClaimsBuilder) {
		this.sgClaimsBuilder = sgClaimsBuilder;
	}
	/**
	 * @return the sgClaimDC
	 */
	public SGClaimDC getSgClaimDC() {
		return sgClaimDC;
	}
	/**
	 * @param sgClaimDC the sgClaimDC to set
	 */
	public void setSgClaimDC(SGClaimDC sgClaimDC) {
		this.sgClaimDC = sgClaimDC;
	}

	
	
	
}
