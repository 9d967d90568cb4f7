/*
 * Supplies the claims module's objects to its callers. Value objects, filters, helpers, business
 * objects and the enquiry movement controller are built here with new on every call. The GL
 * helper, the report builder, the DAO, proxy and reports helpers and every data controller are
 * abstract, so a concrete subclass must supply them. Callers such as DFCallBackHelper and
 * EnquiryMC get the factory from FactoryProvider, cast it to this type and then ask it for a
 * ClaimVO or a data controller. A subclass can therefore swap in its own type for any getter by
 * overriding it.
 */
package com.milador.fic.claims.factory;

import com.milador.fic.claims.bo.ClaimsValidationBO;
import com.milador.fic.claims.bo.FNOLBO;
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
import com.milador.fic.claims.helper.DFCallBackHelper;
import com.milador.fic.claims.movementcontroller.EnquiryMC;
import com.milador.fic.claims.proxy.AuthReqHelper;
import com.milador.fic.claims.proxy.ProxyHelper;
import com.milador.fic.claims.reports.ReportFilterVO;
import com.milador.fic.claims.utils.ClaimsGLHelper;
import com.milador.fic.claims.utils.ReportClaimReportVOBuilder;
import com.milador.fic.claims.vo.ClaimFilterVO;
import com.milador.fic.claims.vo.ClaimHeaderVO;
import com.milador.fic.claims.vo.ClaimPolicyItemVO;
import com.milador.fic.claims.vo.ClaimPolicyVO;
import com.milador.fic.claims.vo.ClaimProductDocChkListVO;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimantServiceProviderDetailsVO;
import com.milador.fic.claims.vo.ClaimsAddnVO;
import com.milador.fic.claims.vo.ClaimsTreatyPaidVO;
import com.milador.fic.claims.vo.FireRiskVO;
import com.milador.fic.claims.vo.PARiskDetailVO;
import com.milador.fic.claims.vo.PARiskHdrVO;
import com.milador.fic.claims.vo.PARiskMediclaimVO;
import com.milador.fic.claims.vo.WCRiskVO;
import com.milador.fic.utils.framework.SqlConstants;

/**
 * Factory of the claims module ("CLMS"): hands out value objects, helpers and data controllers. The
 * data controllers and DAO helpers are beans of a country layer's context, so their getters are
 * left to the country factory.
 */
public abstract class CommonClaimFactory {

	/**
	 * Each value-object getter from here to getReportFilterVO returns a new, empty object per
	 * call, so two callers never share one instance and each must fill in its own.
	 */
	public ClaimVO getClaimVO() {
		return new ClaimVO();
	}

	public ClaimHeaderVO getClaimHeaderVO() {
		return new ClaimHeaderVO();
	}

	public ClaimPolicyVO getClaimPolicyVO() {
		return new ClaimPolicyVO();
	}

	public ClaimPolicyItemVO getClaimPolicyItemVO() {
		return new ClaimPolicyItemVO();
	}

	public ClaimProductDocChkListVO getClaimProductDocChkListVO() {
		return new ClaimProductDocChkListVO();
	}

	public ClaimantServiceProviderDetailsVO getClaimantServiceProviderDetailsVO() {
		return new ClaimantServiceProviderDetailsVO();
	}

	public ClaimsAddnVO getClaimsAddnVO() {
		return new ClaimsAddnVO();
	}

	public FireRiskVO getFireRiskVO() {
		return new FireRiskVO();
	}

	public PARiskHdrVO getPARiskHdrVO() {
		return new PARiskHdrVO();
	}

	public PARiskDetailVO getPARiskDetailVO() {
		return new PARiskDetailVO();
	}

	public PARiskMediclaimVO getPARiskMediclaimVO() {
		return new PARiskMediclaimVO();
	}

	public WCRiskVO getWCRiskVO() {
		return new WCRiskVO();
	}

	public ClaimsTreatyPaidVO getClaimsTreatyPaidVO() {
		return new ClaimsTreatyPaidVO();
	}

	public ClaimFilterVO getClaimFilterVO() {
		return new ClaimFilterVO();
	}

	public ReportFilterVO getReportFilterVO() {
		return new ReportFilterVO();
	}

	/**
	 * Returns the claims module's ClaimsSqlConstants typed as the framework's SqlConstants, so a
	 * subclass can override this getter to hand back a different constants class.
	 */
	public SqlConstants getSqlConstants() {
		return new ClaimsSqlConstants();
	}

	/**
	 * No default is given here, so every concrete factory must supply the GL helper and the report
	 * builder below.
	 */
	public abstract ClaimsGLHelper getClaimsGLHelper();

	public abstract ReportClaimReportVOBuilder getReportClaimReportVOBuilder();

	/**
	 * Like the value objects, these helpers, business objects and the movement controller are
	 * built anew on each call; none of them is cached.
	 */
	public DFCallBackHelper getDFCallBackHelper() {
		return new DFCallBackHelper();
	}

	public AuthReqHelper getAuthReqHelper() {
		return new AuthReqHelper();
	}

	public ClaimsValidationBO getClaimsValidationBO() {
		return new ClaimsValidationBO();
	}

	public EnquiryMC getEnquiryMC() {
		return new EnquiryMC();
	}

	public FNOLBO getFnolBO() {
		return new FNOLBO();
	}

	/**
	 * Every data-access getter from here to the end is abstract. DFCallBackHelper casts the result
	 * of getFNOLDC to FNOLDAO, so a subclass used by that caller must return an object of that
	 * type.
	 */
	public abstract ReportsDC getReportsDC();

	/**
	 * ClaimsBaseAction and DFCallBackHelper use this helper for named queries and for reading held
	 * claims, so it must be usable without any setup by the caller.
	 */
	public abstract ClaimsDAOHelper getClaimsDAOHelper();

	public abstract ProxyHelper getProxyHelper();

	public abstract EnquiryDC getEnquiryDC();

	public abstract FNOLDC getFNOLDC();

	public abstract InterestCalculationDC getInterestCalculationDC();

	public abstract PaymentDC getPaymentDC();

	public abstract RegistrationDC getRegistrationDC();

	public abstract SetupDC getSetupDC();

	public abstract AdjustmentDC getAdjustmentDC();

	public abstract ClaimDC getClaimDC();

	public abstract ClaimsGLDC getClaimsGLDC();
}
