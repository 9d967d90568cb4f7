/*
 * Supplies the Singapore-specific objects that claim code gets through the common claim factory.
 * Value objects and stateless helpers are created with new on every call, so no two callers share
 * an instance. Data controllers, the DAO helper, the proxy helper and the reports controller are
 * instead fetched by bean name from one Spring context file through FICServiceLocator, and cast to
 * the type the method returns. Methods marked @Override replace base-factory versions, so code
 * written against the base types receives the SG subclasses without knowing about them.
 */
package com.milador.ficsg.claims.factory;

import com.milador.fic.claims.bo.ClaimsValidationBO;
import com.milador.fic.claims.datacontroller.AdjustmentDC;
import com.milador.fic.claims.datacontroller.ClaimDC;
import com.milador.fic.claims.datacontroller.ClaimsGLDC;
import com.milador.fic.claims.datacontroller.EnquiryDC;
import com.milador.fic.claims.datacontroller.FNOLDC;
import com.milador.fic.claims.datacontroller.InterestCalculationDC;
import com.milador.fic.claims.datacontroller.PaymentDC;
import com.milador.fic.claims.datacontroller.RegistrationDC;
import com.milador.fic.claims.datacontroller.ReportsDC;
import com.milador.fic.claims.datacontroller.SetupDC;
import com.milador.fic.claims.datacontroller.ibatis.ClaimsDAOHelper;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.helper.DFCallBackHelper;
import com.milador.fic.claims.proxy.AuthReqHelper;
import com.milador.fic.claims.reports.ReportFilterVO;
import com.milador.fic.claims.utils.ClaimsGLHelper;
import com.milador.fic.claims.vo.ClaimFilterVO;
import com.milador.fic.claims.vo.ClaimHeaderVO;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.PARiskDetailVO;
import com.milador.fic.claims.vo.PARiskHdrVO;
import com.milador.fic.utils.framework.SqlConstants;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.claims.bo.SGClaimsValidationBO;
import com.milador.ficsg.claims.datacontroller.ibatis.SGClaimsHelper;
import com.milador.ficsg.claims.helper.SGDFCallBackHelper;
import com.milador.ficsg.claims.proxy.ProxyHelper;
import com.milador.ficsg.claims.proxy.SGAuthReqHelper;
import com.milador.ficsg.claims.utils.ReportClaimReportVOBuilder;
import com.milador.ficsg.claims.utils.SGClaimsGLHelper;
import com.milador.ficsg.claims.vo.PADiagnosisVO;
import com.milador.ficsg.claims.vo.SGClaimFilterVO;
import com.milador.ficsg.claims.vo.SGClaimHeaderVO;
import com.milador.ficsg.claims.vo.SGClaimVO;
import com.milador.ficsg.claims.vo.SGPARiskDetailVO;
import com.milador.ficsg.claims.vo.SGPARiskHdrVO;
import com.milador.ficsg.claims.vo.SGReportFilterVO;
import com.milador.ficsg.claims.vo.SGWorkInjuryReportVO;

public class SGClaimFactory extends CommonClaimFactory 
{

	public SGClaimFactory() 
	{
	}
	
	/**
	 * A new SGClaimsGLHelper is built on each call. No instance is cached, so each caller gets its
	 * own helper.
	 */
	public ClaimsGLHelper getClaimsGLHelper() 
	{
		return new SGClaimsGLHelper();
	}
	@Override
	public ClaimVO getClaimVO() 
	{
		// Returning SGClaimVO matters because SGDFCallBackHelper casts the populated ClaimVO to
		// SGClaimVO to store its filtered reinsurance list.
		return new SGClaimVO();
	}
	@Override
	public ReportFilterVO getReportFilterVO() 
	{
		return new SGReportFilterVO();
	}
	@Override
	public ClaimFilterVO getClaimFilterVO() 
	{
		return new SGClaimFilterVO();
	}
	@Override
	public PARiskHdrVO getPARiskHdrVO() 
	{
		return new SGPARiskHdrVO();
	}
	@Override
	public PARiskDetailVO getPARiskDetailVO() 
	{
		return new SGPARiskDetailVO();
	}
	/**
	 * Unlike its neighbours, this returns the plain PADiagnosisVO rather than an SG subclass, and
	 * it overrides nothing.
	 */
	public PADiagnosisVO getPADiagnosisVO() 
	{
		return new PADiagnosisVO();
	}
	public ClaimHeaderVO getClaimHeaderVO() 
	{
		return new SGClaimHeaderVO();
	}
	public SGWorkInjuryReportVO getSGWorkInjuryReportVO() 
	{
		return new SGWorkInjuryReportVO();
	}
	public SGClaimsHelper getSGClaimsHelper() {
		return new SGClaimsHelper();
	}
	
	@Override
	public ReportClaimReportVOBuilder getReportClaimReportVOBuilder() 
	{
		return new ReportClaimReportVOBuilder();
	}
	
	@Override
	public ReportsDC getReportsDC() 
	{
		// The lookup goes through the FICServiceLocator singleton using a context path and bean
		// id. If the bean registered as "reportsDC" is not a ReportsDC, the cast throws
		// ClassCastException at this line.
		ReportsDC reportsDC = (ReportsDC)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "reportsDC");
		return reportsDC;
	}
	
	@Override
	public ClaimsDAOHelper getClaimsDAOHelper()
	{
		// The SG DAO helper is registered under the id "sgClaimsDAOHelper". That id, not
		// "claimsDAOHelper", must exist in the context file for this lookup to succeed.
		ClaimsDAOHelper claimsDAOHelper = (ClaimsDAOHelper)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "sgClaimsDAOHelper");
		return claimsDAOHelper;
	}
	
	@Override
	public ProxyHelper getProxyHelper()
	{
		// The return type is narrowed to the SG ProxyHelper (a covariant override), so callers of
		// this factory can use SG proxy methods without casting.
		ProxyHelper proxyHelper = (ProxyHelper)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "proxyHelper");
		return proxyHelper;
	}
	
	@Override
	public SqlConstants getSqlConstants() 
	{
		// Each call builds a fresh SGClaimsSqlConstants, whose constructor swaps the inherited
		// statement ids for the SGClaims ones before the object is handed out.
		return new SGClaimsSqlConstants();
	}
	
	public EnquiryDC getEnquiryDC(){
		
		// Although the variable is named enquiryDAO, it holds the EnquiryDC bean looked up under
		// the id "enquiryDC".
		EnquiryDC enquiryDAO=(EnquiryDC)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "enquiryDC");

		return enquiryDAO;

	}
	public FNOLDC getFNOLDC(){

		// This method and the data-controller getters after it share one pattern: each looks up
		// the bean whose id is the class name with a lower-case first letter, all from the same SG
		// context file.
		FNOLDC fnolDC=(FNOLDC)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "fnolDC");
		return fnolDC;

	}
	public InterestCalculationDC getInterestCalculationDC(){

		InterestCalculationDC interestCalculationDC=(InterestCalculationDC)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "interestCalculationDC");
		return interestCalculationDC;

	}
	public PaymentDC getPaymentDC(){

		PaymentDC paymentDC=(PaymentDC)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "paymentDC");
		return paymentDC;

	}
	public RegistrationDC getRegistrationDC(){

		RegistrationDC registrationDC=(RegistrationDC)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "registrationDC");
		return registrationDC;

	}
	public SetupDC getSetupDC(){

		SetupDC setupDC=(SetupDC)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "setupDC");
		return setupDC;

	}
	public AdjustmentDC getAdjustmentDC(){

		AdjustmentDC adjustmentDC=(AdjustmentDC)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "adjustmentDC");
		return adjustmentDC;

	}
	public ClaimDC getClaimDC(){

		ClaimDC claimDC=(ClaimDC)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "claimDC");
		return claimDC;

	}
	public ClaimsGLDC getClaimsGLDC(){

		ClaimsGLDC claimsGLDC=(ClaimsGLDC)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICC-SG.xml", "claimsGLDC");
		return claimsGLDC;

	}

	public DFCallBackHelper getDFCallBackHelper() {
		// Returning SGDFCallBackHelper makes populateClaimVO also fill the SG claim's filtered
		// facultative reinsurance header list.
		DFCallBackHelper dfCallBackHelper=new SGDFCallBackHelper();
		return dfCallBackHelper;
	}
    public AuthReqHelper getAuthReqHelper() {
        return new SGAuthReqHelper();
    }

    @Override
    public ClaimsValidationBO getClaimsValidationBO() {
        // Each call creates a new SGClaimsValidationBO, so callers holding the base
        // ClaimsValidationBO type run the SG validation rules.
        return new SGClaimsValidationBO();
    }
}
