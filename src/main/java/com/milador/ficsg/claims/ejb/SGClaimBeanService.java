package com.milador.ficsg.claims.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.vo.ClaimPolicyVO;
import com.milador.ficsg.claims.vo.PADiagnosisVO;
import com.milador.ficsg.claims.vo.SGClaimFilterVO;
import com.milador.ficsg.claims.vo.SGPARiskDetailVO;
import com.milador.ficsg.claims.vo.SGPARiskHdrVO;
import com.milador.ficsg.claims.vo.SGReportFilterVO;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* Business methods of the SGClaimBean session bean
*/
public interface SGClaimBeanService 
{
    /**
     * This method calls SGClaimsMC viewDiagnosis method.
     * @param padiagnosisVO
     * @param apxCtxt
     * @return Collection 
     * @throws RemoteException
     */
    public Collection viewDiagnosis(PADiagnosisVO padiagnosisVO,APXCTXT apxCtxt)throws RemoteException;
    /**
     * This method calls SGClaimsMC validateDiagnosis method.
     * @param padiagnosisVO
     * @param apxCtxt
     * @return Collection 
     * @throws RemoteException
     */
    public Collection validateDiagnosis(PADiagnosisVO padiagnosisVO,APXCTXT apxCtxt)throws RemoteException;
	
    /**
     * Confirms the diagnosis collection.
     * @param tempCollection
     * @param apxCtxt
     * @throws RemoteException
     */
    public void confirmDiagnosis(Collection tempCollection,APXCTXT apxCtxt)throws RemoteException;
    
    /**
     * Returns the diagnosis rates.
     * @throws RemoteException
     */
    public Collection getDignosisrate()throws RemoteException;
    
    /**
     * @param sgClaimFilterVO
     * @return
     * @throws RemoteException
     */
    public List getComplianceList(SGClaimFilterVO sgClaimFilterVO) throws RemoteException;
    
	/**
	 * @param sgReportFilterVO
	 * @return Map
	 * @throws RemoteException
	 */
	public Map getClaimComplianceReport(SGReportFilterVO sgReportFilterVO)
	throws RemoteException;
	
    /**
     * @param sgReportFilterVO
     * @return Map
     * @throws RemoteException
     */
    public Map getClaimComplianceSummaryReport(SGReportFilterVO sgReportFilterVO)
    throws RemoteException;
    
    /**
     * This Method contains getClaimsComplainceSummary Report
     * 
     */
	public Collection getClaimsComplainceSummaryReport(SGReportFilterVO sgReportFilterVO)throws RemoteException;
    
	/**
	 * This Method is valid Injury Comp.
	 * 
	 */
	public HashMap isValidInjuryComp(SGPARiskHdrVO sgPARiskHdrVO,SGPARiskDetailVO sgPARiskDetailVO)throws RemoteException;
	
    /**
     * This Method is Confirm Compensation.
     * 
     */
	public void confirmCompensation(SGPARiskHdrVO sgPARiskHdrVO)throws RemoteException;
	
    /**
     * This Method is getNoOfClaimableDays to
     * @return String
     */
	public String getNoOfClaimableDays(SGPARiskHdrVO sgPARiskHdrVO,SGPARiskDetailVO sgPARiskDetailVO)throws RemoteException;
	
    /**
     * This Method is validate Claimable Peroids
     * @return HashMap
     */
	public HashMap validateClaimablePeroid(SGPARiskHdrVO sgPARiskHdrVO,SGPARiskDetailVO sgPARiskDetailVO,APXCTXT apxCtxt)throws RemoteException;
	
	/**
	 * This Method is Work Injury Details Record
	 * @return Collection
	 */
	public Collection viewWorkInjuryDetailsRecord(SGPARiskHdrVO sgPARiskHdrVO,APXCTXT apxCTXT)throws RemoteException; 
	
	/**
	 * This Method is Work Injury Header Record
	 * @return SGPARiskHdrVO
	 */
	public SGPARiskHdrVO viewWorkInjuryHeaderRecord(SGPARiskHdrVO sgPARiskHdrVO,APXCTXT apxCTXT)throws RemoteException; 
	
	/**
	 * This method generates the WIC report data
	 * @param sgReportFilterVO
	 * @return resultData the Collection
	 * @throws RemoteException
	 */
	public Collection generateWICReport(SGReportFilterVO sgReportFilterVO)throws RemoteException ;
	
	
	/**
	 * 
	 * @param sgReportFilterVO
	 * @return
	 * @throws RemoteException
	 */
	public Collection getMovementNo(SGReportFilterVO sgReportFilterVO) throws RemoteException;
	
	/**
	 * 
	 * @param sgReportFilterVO
	 * @param apxCtxt
	 * @return
	 * @throws RemoteException
	 */
	public Collection validateInjuredID(SGReportFilterVO sgReportFilterVO,APXCTXT apxCtxt)throws RemoteException;
	
	/**
	 * Returns the diagnosis collection for another movement of the claim; the bean implementation
	 * delegates to SGClaimsMC viewDiagnosisOtherMvmt with the same arguments.
	 */
	public Collection viewDiagnosisOtherMvmt(PADiagnosisVO padiagnosisVO,APXCTXT apxCtxt)throws RemoteException;
	
    /**
     * This Method Get WorkInjury Details by the Other Movement.
     * 
     */
	public SGPARiskHdrVO viewWorkInjuryDetailsOtherMovmt(SGPARiskHdrVO sgPARiskHdrVO,APXCTXT apxCTXT)throws RemoteException;
	
	/**
	 * This Method Get Injury Rates.
	 * 
	 */
	public Collection getComplInjuryRates(SGPARiskHdrVO spariskhdrvo)throws RemoteException;
	
	
	/**
	 * 
	 * @param ctx
	 * @param claimNO
	 * @return
	 * @throws RemoteException
	 */
	public List getInjuredParty(APXCTXT ctx, String claimNO)throws RemoteException;
	
	
	/**
	 * This Method Get Mvtr Tax Organization.
	 * 
	 */
	public List getMvtrTaxOrg(APXCTXT ctx,String claimNO)throws RemoteException;
	
	/**
	 * This method is to get Claim Outstanding Premium.
	 * @param claimPolicyVo
	 * @return HashMap
	 * @throws RemoteException
	 */
	public HashMap getClaimsOutstandingPremium(ClaimPolicyVO claimPolicyVo) throws RemoteException;
}//End of SGClaimBeanService Interface
