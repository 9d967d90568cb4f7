package com.milador.fic.uw.factory;

import com.milador.fic.quot.services.vo.QuotPolicyCoverageVO;
import com.milador.fic.uw.bo.PopulateSummaryBO;
import com.milador.fic.uw.setup.vo.CoverageSetUpVO;
import com.milador.fic.uw.setup.vo.MarineRbVO;
import com.milador.fic.uw.setup.vo.RbMasterVO;
import com.milador.fic.uw.setup.vo.RbSetupVO;
import com.milador.fic.uw.setup.vo.SectionDefault;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.DriverVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.InstCoverageVO;
import com.milador.fic.uw.vo.InstItemVO;
import com.milador.fic.uw.vo.OldPolicyVO;
import com.milador.fic.uw.vo.OtherDetailsVO;
import com.milador.fic.uw.vo.PolicyCoverageVO;
import com.milador.fic.uw.vo.PolicyTermsVO;
import com.milador.fic.uw.vo.SectionTermsVO;
import com.milador.fic.uw.vo.SubjMatterVO;
import com.milador.fic.uw.vo.UserTextVO;
import com.milador.fic.uw.vo.WcVO;
import com.milador.fic.uw.vo.WorkFileVO;
import com.milador.fic.uw.bo.SummaryBO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import java.math.BigDecimal;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.framework.SqlConstants;
import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.post.PrePersistence;
import com.milador.fic.uw.vo.NewBizDefaultVO;

/**
 * Common UWFactory of the underwriting base layer.
 */
public class CommonUWFactory {

	/** The GL UPR posting helper; each product's factory supplies its own. */
	public com.milador.fic.uw.helper.GLUPRHelper getGLUPRHelper() {
		// Any product whose factory does not override this fails here at run time.
		throw new UnsupportedOperationException("No GL UPR helper for this product");
	}

	/** The business object of the policy; each product's factory supplies its own. */
	public com.milador.fic.uw.bo.PolicyBO getPolicyBO(PolicyVO policyVO, UnderWritingMC oUnderWritingMC) {
		// This builds the same object as createPolicyBO, but the two are separate overrides, so a
		// product changing one must change the other.
		return new com.milador.fic.uw.bo.PolicyBO(policyVO, oUnderWritingMC);
	}

	/** The accounts helper of the policy, which raises its debit/credit notes when it is posted. */
	public com.milador.fic.uw.helper.UWAccntsHelper createUWAccntsHelper(com.milador.fic.uw.bo.PolicyBO policyBO) {
		return new com.milador.fic.uw.helper.UWAccntsHelper(policyBO);
	}

	/** The reinsurance helper, which hands a posted policy to reinsurance. */
	public com.milador.fic.uw.helper.RIHelper createRIHelper() {
		return new com.milador.fic.uw.helper.RIHelper();
	}

	/** The report generator of the underwriting reports. */
	public com.milador.fic.uw.report.FICUWReportController getReportGenerator() {
		return new com.milador.fic.uw.report.FICUWReportController();
	}

	public FinanceAmount createFinanceAmount(String currency, BigDecimal rate, BigDecimal amount) {
		return new FinanceAmount(currency, rate, amount);
	}

	/** The summary (own share, policy premium) of a rated policy. */
	public SummaryBO createSummaryBO(PolicyVO policyVO, UnderWritingMC oUnderWritingMC) {
		return new SummaryBO(policyVO, oUnderWritingMC);
	}

	/** The business object of a policy that a controller rates. */
	public com.milador.fic.uw.bo.PolicyBO createPolicyBO(PolicyVO policyVO, UnderWritingMC oUnderWritingMC) {
		return new com.milador.fic.uw.bo.PolicyBO(policyVO, oUnderWritingMC);
	}

	/** The business object of an item section of a policy that a controller rates. */
	public com.milador.fic.uw.bo.ItemSectionBO createItemSectionBO(ItemSectionVO itemSectionVO, com.milador.fic.uw.bo.PolicyBO policyBO,
			UnderWritingMC oUnderWritingMC) {
		return new com.milador.fic.uw.bo.ItemSectionBO(itemSectionVO, policyBO, oUnderWritingMC);
	}

	/**
	 * The context is not passed on, so the controller starts without it.
	 */
	public UnderWritingMC createUnderWritingMC(APXCTXT apxContext) {
		return new UnderWritingMC();
	}

	/**
	 * Every builderType gives the new-business builder; only an overriding factory can tell the
	 * types apart.
	 */
	public AbstractVOBuilder createVOBuilder(byte builderType) {
		return new NBVOBuilder();
	}

	/**
	 * This returns a name, not a DAO. Whatever resolves it must use the same name.
	 */
	public String getCoverNoteDAO() {
		return "coverNoteDao";
	}

	/**
	 * Each VO getter returns a new instance per call, so callers never share one.
	 */
	public CoverageSetUpVO getCoverageSetUpVO() {
		return new CoverageSetUpVO();
	}

	public CoverageVO getCoverageVO() {
		return new CoverageVO();
	}

	/**
	 * Classpath resource path of the Spring context; moving or renaming the file breaks loading.
	 */
	public String getDAOSpringContext() {
		return "com/milador/fic/resource/applicationContext-FICUW.xml";
	}

	public DriverVO getDriverVO() {
		return new DriverVO();
	}

	public FilterVO getFilterVO() {
		return new FilterVO();
	}

	public InstCoverageVO getInstCoverageVO() {
		return new InstCoverageVO();
	}

	public InstItemVO getInstItemVO() {
		return new InstItemVO();
	}

	public ItemSectionVO getItemSectionVO() {
		return new ItemSectionVO();
	}

	public MarineRbVO getMarineRbVO() {
		return new MarineRbVO();
	}

	/**
	 * This returns a name, not a DAO.
	 */
	public String getMasterFileDAO() {
		return "masterFileDao";
	}

	public OldPolicyVO getOldPolicyVO() {
		return new OldPolicyVO();
	}

	public String getOpenCoverDAO() {
		return "openCoverDao";
	}

	public OtherDetailsVO getOtherDetailsVO() {
		return new OtherDetailsVO();
	}

	public PolicyCoverageVO getPolicyCoverageVO() {
		return new PolicyCoverageVO();
	}

	public PolicyTermsVO getPolicyTermsVO() {
		return new PolicyTermsVO();
	}

	/**
	 * The argument is not used; the result is an empty PolicyVO, just as getPolicyVO() gives.
	 */
	public PolicyVO getPolicyVO(NewBizDefaultVO newBizDefaultVO) {
		return new PolicyVO();
	}

	public PopulateSummaryBO getPopulateSummary() {
		return new PopulateSummaryBO();
	}

	public PrePersistence getPrePersistence(UnderWritingMC controller) {
		return new PrePersistence(controller);
	}

	public QuotPolicyCoverageVO getQuotPolicyCoverageVO() {
		return new QuotPolicyCoverageVO();
	}

	public RbMasterVO getRbMasterVO() {
		return new RbMasterVO();
	}

	public RbSetupVO getRbSetupVO() {
		return new RbSetupVO();
	}

	public SectionDefault getSectionDefault() {
		return new SectionDefault();
	}

	public SectionTermsVO getSectionTermsVO() {
		return new SectionTermsVO();
	}

	public String getSetUpDAO() {
		return "setUpDao";
	}

	/**
	 * This is the underwriting constants, typed as the framework's SqlConstants.
	 */
	public SqlConstants getSqlConstants() {
		return new UWSqlConstants();
	}

	public SubjMatterVO getSubjMatterVO() {
		return new SubjMatterVO();
	}

	public UserTextVO getUserTextVO() {
		return new UserTextVO();
	}

	public WcVO getWcVO() {
		return new WcVO();
	}

	/**
	 * The base visitor's constructor does not keep the controller.
	 */
	public InstallmentAllocateVisitor getInstallmentAllocator(UnderWritingMC underWritingMC) {
		return new InstallmentAllocateVisitor(underWritingMC);
	}

	public QuotVOBuilder getQuotVOBuilder() {
		return new QuotVOBuilder();
	}

	/** The builder of a policy endorsement from a quotation made on the posted policy. */
	public QuotEndtVOBuilder getQuotEndtVOBuilder() {
		return new QuotEndtVOBuilder();
	}

	/** The defaulting of a quotation (of the filter's keys) from the posted policy it names. */
	public QuotEndtDefaulting getQuotEndtDefaulting(com.milador.fic.quot.services.vo.QuotFilterVO quotFilterVO, APXCTXT apxCtxt) {
		return new QuotEndtDefaulting(quotFilterVO, apxCtxt);
	}

	/** The rating of the policy built from a quotation, whose results go back to the quotation. */
	public com.milador.fic.uw.quot.QuotItemRating getQuotItemRating(com.milador.fic.quot.services.vo.QuotationVO quotationVO,
			APXCTXT apxCtxt, java.util.Map voCollNameMap, java.util.Map voMap) {
		return new com.milador.fic.uw.quot.QuotItemRating(quotationVO, apxCtxt, voCollNameMap, voMap);
	}

	public com.milador.fic.uw.vo.VehicleVO getVehicleVO() {
		return new com.milador.fic.uw.vo.VehicleVO();
	}

	public com.milador.fic.uw.vo.MarineVO getMarineVO() {
		return new com.milador.fic.uw.vo.MarineVO();
	}

	public com.milador.fic.uw.vo.PaVO getPaVO() {
		return new com.milador.fic.uw.vo.PaVO();
	}

	public com.milador.fic.uw.vo.FireVO getFireVO() {
		return new com.milador.fic.uw.vo.FireVO();
	}

	public String getWorkFileDAO() {
		return "workFileDao";
	}

	public WorkFileVO getWorkFileVO() {
		return new WorkFileVO();
	}

	public PolicyVO getPolicyVO() {
		return new PolicyVO();
	}

	/** The batch type of the renewal extraction. */
	public String getRenewalExtractionType() {
		// Callers compare batch types against this code, so it must not change alone.
		return "RE";
	}

	/** The document data VO of a policy print. */
	public com.milador.fic.uw.vo.DFPolicyVO getDFPolicyVO() {
		return new com.milador.fic.uw.vo.DFPolicyVO();
	}

	/** The helper that fills the document data of a policy print. */
	public com.milador.fic.uw.helper.DFHelper getDFHelper() {
		return new com.milador.fic.uw.helper.DFHelper();
	}

	/** The refresh of an item section's descriptions and risk. */
	public com.milador.fic.uw.bo.ItemSectionRefreshBO getItemSectionRefreshBO(UnderWritingMC controller, boolean enqRefresh) {
		return new com.milador.fic.uw.bo.ItemSectionRefreshBO(controller, enqRefresh);
	}

	/** The refresh of an item's risk; the base layer has none, the country factory picks one per line of business. */
	public com.milador.fic.uw.bo.ItemSectionRiskRefreshBO createItemSectionRiskRefreshBO(UnderWritingMC controller,
			boolean enqRefresh, ItemSectionVO itemSectionVO) {
		// Callers must handle null, since only a country factory returns a real one.
		return null;
	}

	/** The refresh of a policy (parties, dates, its items). */
	public com.milador.fic.uw.bo.PolicyRefreshBO getPolicyRefreshHelper(UnderWritingMC controller, PolicyVO policyVO, boolean enqRefresh) {
		return new com.milador.fic.uw.bo.PolicyRefreshBO(controller, policyVO, enqRefresh);
	}

	/** The checks of a policy before it is saved. */
	public com.milador.fic.uw.bo.ValidationBO createValidationBO(PolicyVO policyVO, UnderWritingMC controller) {
		return new com.milador.fic.uw.bo.ValidationBO(policyVO, controller);
	}
}
