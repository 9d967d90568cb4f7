/*
 * Declares a stand-alone data contract, not derived from another interface, for claim-side lookups
 * and updates. It covers super-user checks, diagnosis viewing, validation and confirmation with
 * rates, and compliance events and document dispatch dates. It also covers work-injury header and
 * detail records with rates, claimable days, holidays and exceeding dates. The remaining queries
 * return injured parties, tax organisations and outstanding premium. No method declares a checked
 * exception.
 */
package com.milador.ficsg.claims.datacontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.vo.ClaimPolicyVO;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.ficsg.claims.vo.PADiagnosisVO;
import com.milador.ficsg.claims.vo.SGClaimFilterVO;
import com.milador.ficsg.claims.vo.SGPARiskDetailVO;
import com.milador.ficsg.claims.vo.SGPARiskHdrVO;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public interface SGClaimDC 
{

	public boolean isSuperUser(String superUserID);

	public Collection viewDiagnosis(PADiagnosisVO pADiagnosisVO);

	public Collection viewDiagnosisOtherMvmt(PADiagnosisVO pADiagnosisVO);

	public Collection validateDiagnosis(PADiagnosisVO pADiagnosisVO);

	/**
	 * Takes a whole Collection of diagnosis VOs, unlike the view and validate methods, which take
	 * a single PADiagnosisVO.
	 */
	public void confirmDiagnosis(Collection pADiagnosisVO);

	public Collection getDignosisrate();

	/**
	 * These compliance and dispatch methods match those in ReportsDC by name and shape but take
	 * SGClaimFilterVO instead of SGReportFilterVO.
	 */
	public List getComplianceList(SGClaimFilterVO claimFilterVO);
		
	public HashMap getEventsAllowedDays(String activityCode);

	public int holidayDetails(SGClaimFilterVO claimFilterVO);

	public String getDocTemplate(SGClaimFilterVO sgFilterVO);

	public String selectActivityCompliance(String event);

	public List getDocTemplateType(String userName);

	public SGClaimFilterVO getDocDispatchDate(SGClaimFilterVO sgFilterVO);

	public SGClaimFilterVO getDocSubStatusDispatchDate(SGClaimFilterVO sgFilterVO);

	public Collection getWorkDiagnosis(ClaimVO claimVO);

	public void confirmCompensation(SGPARiskHdrVO pARiskHdrVO);

	/**
	 * Returns the claimable days as a String, whereas findNoHolidays returns a long.
	 */
	public String findNoOfClaimableDays(SGPARiskHdrVO pARiskHdrVO,SGPARiskDetailVO pARiskDetailVO);		
	
	public long findNoHolidays(SGPARiskDetailVO pARiskDetailVO);	

	public Date findExceedingDate(SGPARiskHdrVO pARiskHdrVO, SGPARiskDetailVO pARiskDetailVO);

	public Collection viewWorkInjuryDetailsRecord(SGPARiskHdrVO sgARiskHdrVO, APXCTXT apxCTXT);

	public SGPARiskHdrVO viewWorkInjuryHeaderRecord(SGPARiskHdrVO sgARiskHdrVO, APXCTXT apxCTXT);

	public Collection getWorkInjuryRate(SGPARiskHdrVO sgARiskHdrVO);

	public SGPARiskHdrVO viewWorkInjuryDetailsOtherMovmt(SGPARiskHdrVO sgARiskHdrVO, APXCTXT apxCTXT);

	public Date getSubStatusDate(SGClaimFilterVO sgFilterVO);

	/**
	 * Keyed by claim number together with the context, like getMvtrTaxOrg.
	 */
	public List getInjuredParty(APXCTXT apxCTXT, String claimNo);

	public List getMvtrTaxOrg(APXCTXT apxCTXT, String claimNo);
	
	public HashMap getClaimsOutstandingPremium(ClaimPolicyVO claimPolicyVO);
}
