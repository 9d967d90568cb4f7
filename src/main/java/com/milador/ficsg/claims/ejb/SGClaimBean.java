/*
 * Exposes the SG claims operations as a stateless-style session bean: diagnosis view, validation
 * and confirmation, diagnosis and injury rates, compliance lists and reports, work injury
 * compensation checks, claimable days and periods, work injury records and the WIC report. Each
 * business method looks up its delegate from the SG Spring context through FICServiceLocator on
 * every call, passes its arguments through and returns the delegate's result. Most methods use the
 * "sgClaimsMC" bean; the outstanding premium query uses "sgClaimDC" instead. No state carries over
 * between calls apart from the logger and the session context. Only confirmDiagnosis and
 * isValidInjuryComp add logic of their own: confirmDiagnosis validates the last diagnosis before
 * confirming, and isValidInjuryComp turns an exceeding date into a flag map.
 */
package com.milador.ficsg.claims.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.vo.ClaimPolicyVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.claims.datacontroller.SGClaimDC;
import com.milador.ficsg.claims.movementcontroller.SGClaimsMC;
import com.milador.ficsg.claims.vo.PADiagnosisVO;
import com.milador.ficsg.claims.vo.SGClaimFilterVO;
import com.milador.ficsg.claims.vo.SGPARiskDetailVO;
import com.milador.ficsg.claims.vo.SGPARiskHdrVO;
import com.milador.ficsg.claims.vo.SGReportFilterVO;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean delegating the SG claims diagnosis, compliance and
 * work injury operations to the SGClaimsMC Spring bean
 */

public class SGClaimBean implements SGClaimBeanService,SessionBean
{
	/**
	 * Transient keeps the logger out of the bean's serialized state. The initializer builds it per
	 * instance from the runtime class name, so a subclass would log under its own name in the
	 * "CLMS" category.
	 */
	protected transient FICLogger log = FICLogger.getLogger(getClass()
			.getName(), "CLMS");	
    /**
     * Set by setSessionContext, which the EJB container calls before ejbCreate.
     */
    private SessionContext context;

    /**
    * No Arg Constructor for SGClaimBean ejb
    * @throws CreateException
    */    
    public void ejbCreate() throws CreateException
    {
    	// Nothing is looked up here. Each business method resolves its own delegate at call time,
    	// so no delegate reference lives in the bean between calls.
    	log.debug("-->ejbCreate");
    }
    
    /**
     * The bean holds no resources beyond the logger and the context. The activation, passivation
     * and removal callbacks therefore have nothing to restore or release.
     */
    public void ejbActivate() throws EJBException, RemoteException
    {
    	
    }

    public void ejbPassivate() throws EJBException, RemoteException
    {
    	
    }

    public void ejbRemove() throws EJBException, RemoteException
    {
    	
    }

    public void setSessionContext(SessionContext ctx) throws EJBException, RemoteException
    {
    	context = ctx;
    }  

    /**
     * This method calls SGClaimsMC viewDiagnosis method.
     * @param padiagnosisVO
     * @param apxCtxt
     * @return Collection 
     */
    public Collection viewDiagnosis(PADiagnosisVO padiagnosisVO,APXCTXT apxCtxt)
    {
    	log.debug("-->viewDiagnosis");
    	FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
        // The resource path and bean name must match the SG application context definition. The
        // cast throws ClassCastException if that bean is not an SGClaimsMC. The same lookup is
        // repeated in each method below.
        SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
        // The collection comes back exactly as SGClaimsMC produced it; this method does no
        // filtering or copying.
        Collection diagnosisCode=sgClaimsMC.viewDiagnosis(padiagnosisVO,apxCtxt);
        log.debug("<--viewDiagnosis");
        return diagnosisCode;
    }  
    
    /**
     * This method calls SGClaimsMC viewDiagnosisOtherMvmt method.
     * @param padiagnosisVO
     * @param apxCtxt
     * @return Collection
     */
    public Collection viewDiagnosisOtherMvmt(PADiagnosisVO padiagnosisVO,APXCTXT apxCtxt)
    {
    	log.debug("-->viewDiagnosisOtherMvmt");
    	FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
        // Same flow as viewDiagnosis, but it reads the diagnosis through the other-movement
        // variant on SGClaimsMC.
        SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
        Collection diagnosisCode=sgClaimsMC.viewDiagnosisOtherMvmt(padiagnosisVO,apxCtxt);
        log.debug("<--viewDiagnosisOtherMvmt");
        return diagnosisCode;
    }  
    
    /**
     * This method calls SGClaimsMC validateDiagnosis method.
     * @param padiagnosisVO
     * @param apxCtxt
     * @return Collection
     */
    public Collection validateDiagnosis(PADiagnosisVO padiagnosisVO,APXCTXT apxCtxt)
    {
    	log.debug("-->validateDiagnosis");
    	FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
        // This is also called internally by confirmDiagnosis, so a change here affects
        // confirmation too.
        SGClaimsMC sgClaimsMC= (SGClaimsMC)ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
        Collection diagnosisCode=sgClaimsMC.validateDiagnosis(padiagnosisVO,apxCtxt);
        log.debug("<--validateDiagnosis");
        return diagnosisCode;
    } 
    
    /**
     * Validates the last diagnosis of the collection and confirms the collection.
     * @param tempCollection
     * @param apxCtxt
     */
    public void confirmDiagnosis(Collection tempCollection,APXCTXT apxCtxt)
    {
    	// Stays null when the collection is null or empty, and that null is what validateDiagnosis
    	// then receives.
    	PADiagnosisVO pADiagnosisVO=null;
    	log.debug("-->confirmDiagnosis");
		if(tempCollection!=null && tempCollection.size()!=0)
		{

			// The loop body only reassigns, so after the loop the variable holds the last element
			// in iteration order. For a collection of A, B and C, only C is validated. An element
			// that is not a PADiagnosisVO makes the cast throw ClassCastException.
			for(Iterator itr=tempCollection.iterator(); itr.hasNext();)
			{
				pADiagnosisVO=(PADiagnosisVO)itr.next();
			}
		}

		// This is a direct call on this instance, not through the remote interface, and its
		// returned collection is ignored. Because it runs first, any exception it throws ends
		// confirmDiagnosis before anything is confirmed.
		validateDiagnosis(pADiagnosisVO,apxCtxt);

    	FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
        SGClaimsMC sgClaimsMC= (SGClaimsMC)ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
        // The whole collection goes to SGClaimsMC, including the elements the loop skipped over,
        // not just the validated last one.
        sgClaimsMC.confirmDiagnosis(tempCollection,apxCtxt);
        log.debug("<--confirmDiagnosis");
    }
    
    /**
     * Returns the diagnosis rates from SGClaimsMC.
     * @return Collection
     */
    public Collection getDignosisrate()
    {
    	log.debug("-->getDignosisrate");
		FICServiceLocator locator = FICServiceLocator.getInstance();
		SGClaimsMC sgClaimsMC= (SGClaimsMC)locator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
        // This takes no filter or context argument, so the rates depend only on what SGClaimsMC
        // returns.
        Collection rate=sgClaimsMC.getDignosisrate();
		log.debug("<--getDignosisrate");
		return rate;
    }
    
    /**
     * @param sgClaimFilterVO
     * @return
     */
    public List getComplianceList(SGClaimFilterVO sgClaimFilterVO)
    {
    	log.debug("-->getComplianceList inside Bean");
    	List complianceClaimList = new ArrayList();
    	FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
        SGClaimsMC sgClaimsMC= (SGClaimsMC)ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
        // The caller receives whatever list reference SGClaimsMC returns.
        complianceClaimList=sgClaimsMC.getComplianceList(sgClaimFilterVO);
        log.debug("<--getComplianceList inside Bean");
    	return complianceClaimList;
    }
    
    /**
     * @param sgReportFilterVO
     * @return Map
     */
    public Map getClaimComplianceReport(SGReportFilterVO sgReportFilterVO)
    {
    	log.debug("-->getClaimComplianceReport inside Bean");
    	Map complianceClaimReportList = new HashMap();
    	FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
        SGClaimsMC sgClaimsMC= (SGClaimsMC)ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
        // The map's keys and values are decided entirely by SGClaimsMC; this bean does not read
        // them.
        complianceClaimReportList=sgClaimsMC.getClaimComplianceReport(sgReportFilterVO);
        log.debug("<--getClaimComplianceReport inside Bean");
    	return complianceClaimReportList;
    }
    
    /**
     * @param sgReportFilterVO
     * @return Map
     */
    public Map getClaimComplianceSummaryReport(SGReportFilterVO sgReportFilterVO)
    {
    	log.debug("-->getClaimComplianceSummaryReport inside Bean");
    	Map complianceClaimReportList = new HashMap();
    	FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
        SGClaimsMC sgClaimsMC= (SGClaimsMC)ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
        // Returns a Map, unlike getClaimsComplainceSummaryReport below, which returns a
        // Collection. The two call different SGClaimsMC methods, so keep the names distinct when
        // changing either.
        complianceClaimReportList=sgClaimsMC.getClaimComplianceSummaryReport(sgReportFilterVO);
        log.debug("<--getClaimComplianceSummaryReport inside Bean");
    	return complianceClaimReportList;
    }
    
    /**
     * This Method contains getClaimsComplainceSummaryReport 
     * to integrate with  SGClaimsMC
     */
    public Collection getClaimsComplainceSummaryReport(SGReportFilterVO sgReportFilterVO) {
		
		log.debug("-->getClaimsComplainceSummaryReport inside Bean");
		Collection complianceClaimReportList=null;
		FICServiceLocator ficServiceLocator=FICServiceLocator.getInstance();
		SGClaimsMC sgClaimsMC=(SGClaimsMC)ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
		// The local starts as null and is replaced by the SGClaimsMC result, which is returned
		// unchanged.
		complianceClaimReportList=sgClaimsMC.getClaimsComplainceSummaryReport(sgReportFilterVO);
		log.debug("<--getClaimsComplainceSummaryReport inside Bean");
		return complianceClaimReportList;
	}
    
    
    /**
     * This Method is valid Injury Comp.
     * function to integrate with  SGClaimsMC
     */
    public HashMap isValidInjuryComp(SGPARiskHdrVO sgPARiskHdrVO,SGPARiskDetailVO sgPARiskDetailVO)
    {
    	log.debug("->isValidInjuryComp");
    	HashMap workInjuryMap = new HashMap();
    	FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
        SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
        // A non-null date is read as the point where the compensation exceeds its limit; null
        // means no limit was exceeded.
        Date findExceedingDate=sgClaimsMC.findExceedingDate(sgPARiskHdrVO,sgPARiskDetailVO);
        // The flag is stored as the String "false" or "true", not a Boolean, so callers must
        // compare strings. For example, a returned date gives {VALIDATIONFLAG="false",
        // EXCEEDINGDATE=that date}, while null gives only {VALIDATIONFLAG="true"}, with no
        // EXCEEDINGDATE key.
        if(findExceedingDate!=null)
		{
        	workInjuryMap.put("VALIDATIONFLAG", "false");
        	workInjuryMap.put("EXCEEDINGDATE",findExceedingDate);
		}
		else
		{
			workInjuryMap.put("VALIDATIONFLAG","true");
		}
        log.debug("<-isValidInjuryComp");
        return workInjuryMap;
    }
    
    /**
     * This Method is Confirm Compensation to integrate with  SGClaimsMC
     */
    public void confirmCompensation(SGPARiskHdrVO sgPARiskHdrVO){
    	log.debug("->confirmCompensation");
    	FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
        SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
        // Confirmation only takes the header VO. Any detail data has to be reachable through it,
        // because nothing else is passed.
        sgClaimsMC.confirmCompensation(sgPARiskHdrVO);
        log.debug("<-confirmCompensation");
    }
    
    /**
     * This Method is getNoOfClaimableDays to integrate with  SGClaimsMC 
     * @return String
     */
    public String getNoOfClaimableDays(SGPARiskHdrVO sgPARiskHdrVO,SGPARiskDetailVO sgPARiskDetailVO){
    	log.debug("->getNoOfClaimableDays");
    	log.debug("<-getNoOfClaimableDays");
    	FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
        SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
    	// This delegates to noOfClaimableDays, whose name differs from this method's. The count
    	// comes back as a String, exactly as SGClaimsMC gives it.
    	return sgClaimsMC.noOfClaimableDays(sgPARiskHdrVO,sgPARiskDetailVO);
    } 
    
    /**
     * This Method is validate Claimable Peroids to integrate with  SGClaimsMC
     * @return HashMap
     */
    public HashMap validateClaimablePeroid(SGPARiskHdrVO sgPARiskHdrVO,SGPARiskDetailVO sgPARiskDetailVO,APXCTXT apxCtxt){
    	log.debug("->validateClaimablePeroid");
    	log.debug("<-validateClaimablePeroid");
    	FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
        SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
        // Unlike isValidInjuryComp, this builds no keys itself. The returned HashMap and its keys
        // come straight from SGClaimsMC.
        return sgClaimsMC.validateClaimablePeroid(sgPARiskHdrVO,sgPARiskDetailVO,apxCtxt);
    } 


	/**
	 * This Method is Work Injury Details Record
	 * @return Collection
	 */
	public Collection viewWorkInjuryDetailsRecord(SGPARiskHdrVO sgPARiskHdrVO,APXCTXT apxCTXT) throws RemoteException
	{
		log.debug("->viewWorkInjuryDetailsRecord");
		log.debug("<-viewWorkInjuryDetailsRecord");
    	FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
        SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
        // The detail rows are selected by the header VO and the context; the bean adds nothing.
        return sgClaimsMC.viewWorkInjuryDetailsRecord(sgPARiskHdrVO,apxCTXT);
	} 
	
	/**
	 * This Method is Work Injury Header Record
	 * @return SGPARiskHdrVO
	 */
	public SGPARiskHdrVO viewWorkInjuryHeaderRecord(SGPARiskHdrVO sgPARiskHdrVO,APXCTXT apxCTXT) throws RemoteException 
	{
		log.debug("->viewWorkInjuryHeaderRecord");
		log.debug("<-viewWorkInjuryHeaderRecord");
		FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
		SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
        // Returns the header VO that SGClaimsMC produces for the given header and context.
        return sgClaimsMC.viewWorkInjuryHeaderRecord(sgPARiskHdrVO,apxCTXT);
	}
	
	/**
	 * This method store value to getting form bean by calling SGClaimsMC generateWICReport method.
	 * @param SGReportFilterVO sgReportFilterVO
	 * @return resultData the Collection
	 */
	public Collection generateWICReport(SGReportFilterVO sgReportFilterVO) {		
		log.debug("-->generateWICReport");		
		FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
		SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
		// Passes the report filter straight through and returns the report rows unchanged.
		Collection resultData = sgClaimsMC.generateWICReport(sgReportFilterVO);
		log.debug("<--generateWICReport");
		return resultData;
	}	
	
	/**
	 * Returns the injured parties of the claim from SGClaimsMC.
	 * @param ctx
	 * @param claimNO
	 * @return List
	 */
	
	public List getInjuredParty(APXCTXT ctx, String claimNO){
		log.debug("-->generateWICReport");		
		FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
				SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
				// The claim number and context go to SGClaimsMC as given; the list it returns is
				// passed back unchanged.
				List resultData = sgClaimsMC.getInjuredParty(ctx,claimNO);
				log.debug("<--generateWICReport");
		return resultData;
		
	}
	
	
	/**
	 * Calls the methods in SGClaimsMC In order to get the Movement No 
	 * @param sgReportFilterVO
	 * @return
	 */
	public Collection getMovementNo(SGReportFilterVO sgReportFilterVO){
		log.debug("-->getMovementNo");		
		FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
		SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
		// The movement numbers are chosen by SGClaimsMC from the report filter.
		Collection resultData = sgClaimsMC.getMovementNo(sgReportFilterVO);
		log.debug("<--getMovementNo");
		return resultData;
		
	}
	
	
	/**
	 * This method store value to getting form bean by calling SGClaimsMC validateInjuredID method.
	 * @param SGReportFilterVO sgReportFilterVO
	 * @param ctx
	 * @return resultData the Collection
	 */
	public Collection validateInjuredID(SGReportFilterVO sgReportFilterVO,APXCTXT ctx) {		
		log.debug("-->validateInjuredID");		
		FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
		SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
		// Whatever SGClaimsMC returns for the filter and context is passed back as the validation
		// result, with no interpretation here.
		Collection resultData = sgClaimsMC.validateInjuredID(sgReportFilterVO,ctx);
		log.debug("<--validateInjuredID");
		return resultData;
	}
	
	/**
	 * This Method is Work Injury Other Movement Details Record
	 * @param spariskhdrvo
	 * @param apxCTXT
	 * @return SGPARiskHdrVO
	 */
	public SGPARiskHdrVO viewWorkInjuryDetailsOtherMovmt(SGPARiskHdrVO spariskhdrvo,APXCTXT apxCTXT) throws RemoteException
	{
		log.debug("-->viewWorkInjuryDetailsOtherMovmt");
		FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
		SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");	
		log.debug("<--viewWorkInjuryDetailsOtherMovmt");
		// The lookup finishes before the exit log line, but the delegate call itself runs after
		// it, inside the return.
		return sgClaimsMC.viewWorkInjuryDetailsOtherMovmt(spariskhdrvo,apxCTXT);
	} 
	
	/**
	 * This Method Get Confirm Injury Details
	 * @param spariskhdrvo
	 * @return Collection
	 */
	public Collection getComplInjuryRates(SGPARiskHdrVO spariskhdrvo) throws RemoteException
	{
		log.debug("->getComplInjuryRates");
		FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
		SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");	
		// Delegates to getWorkInjuryRate, whose name differs from this method's; the rates
		// collection is returned as is.
		Collection workInjuryRates= sgClaimsMC.getWorkInjuryRate(spariskhdrvo);
		log.debug("<-getComplInjuryRates");
		return workInjuryRates;
	} 

	
	/**
	 * This Method Get Mvtr Tax Organization of the claim.
	 * @param ctx
	 * @param claimNO
	 * @return List
	 */
	public List getMvtrTaxOrg(APXCTXT ctx,String claimNO) throws RemoteException
	{
		log.debug("->getComplInjuryRates");
		List taxList = new ArrayList();
		FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
		SGClaimsMC sgClaimsMC= (SGClaimsMC) ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimsMC");
		// The list from SGClaimsMC replaces the one created above and is returned as is.
		taxList = sgClaimsMC.getMvtrTaxOrg(ctx,claimNO);
		return taxList;
	}
	/**
	 * This method is to get Claim Outstanding Premium.
	 * @param claimPolicyVo
	 * @return HashMap
	 */
	public HashMap getClaimsOutstandingPremium(ClaimPolicyVO claimPolicyVo) throws RemoteException{
		log.debug("-->getClaimsOutstandingPremium");
    	FICServiceLocator ficServiceLocator= FICServiceLocator.getInstance();
		// This looks up "sgClaimDC" from the same context file, not "sgClaimsMC", so it needs that
		// bean defined there and castable to SGClaimDC.
		SGClaimDC sgClaimDC=(SGClaimDC)ficServiceLocator.getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml","sgClaimDC");
		log.debug("<--getClaimsOutstandingPremium");
		return sgClaimDC.getClaimsOutstandingPremium(claimPolicyVo);
	}
	
}//End of SGClaimBean Class
