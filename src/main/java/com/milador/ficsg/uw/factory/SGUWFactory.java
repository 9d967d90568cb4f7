package com.milador.ficsg.uw.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotFireVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotMarineVO;
import com.milador.fic.quot.services.vo.QuotPAVO;
import com.milador.fic.quot.services.vo.QuotPolicyCoverageVO;
import com.milador.fic.quot.services.vo.QuotVehicleVO;
import com.milador.fic.quot.services.vo.QuotWCVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.utils.batchframework.BatchProcessController;
import com.milador.fic.utils.framework.SqlConstants;
import com.milador.fic.uw.bo.CoverageRefreshBO;
import com.milador.fic.uw.bo.DFBO;
import com.milador.fic.uw.bo.FireRefreshBO;
import com.milador.fic.uw.bo.HealthRefreshBO;
import com.milador.fic.uw.bo.InstallmentBO;
import com.milador.fic.uw.bo.ItemSectionBO;
import com.milador.fic.uw.bo.ItemSectionRefreshBO;
import com.milador.fic.uw.bo.ItemSectionRiskRefreshBO;
import com.milador.fic.uw.bo.PolicyBO;
import com.milador.fic.uw.bo.PolicyRefreshBO;
import com.milador.fic.uw.bo.PolicyUploadBO;
import com.milador.fic.uw.bo.ValidationBO;
import com.milador.fic.uw.bo.WcRefreshBO;
import com.milador.fic.uw.factory.AbstractVOBuilder;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.InstallmentAllocateVisitor;
import com.milador.fic.uw.factory.NBVOBuilder;
import com.milador.fic.uw.factory.OpenCoverVOEndtBuilder;
import com.milador.fic.uw.factory.QuotEndtDefaulting;
import com.milador.fic.uw.factory.QuotEndtVOBuilder;
import com.milador.fic.uw.factory.QuotVOBuilder;
import com.milador.fic.uw.helper.DFHelper;
import com.milador.fic.uw.helper.GLUPRHelper;
import com.milador.fic.uw.helper.RIHelper;
import com.milador.fic.uw.helper.UWAccntsHelper;
import com.milador.fic.uw.mc.GrpBatchController;
import com.milador.fic.uw.mc.ReportMC;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.post.PrePersistence;
import com.milador.fic.uw.quot.QuotItemRating;
import com.milador.fic.uw.report.FICUWReportController;
import com.milador.fic.uw.utils.AdapterConverter;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.DFPolicyVO;
import com.milador.fic.uw.vo.DriverVO;
import com.milador.fic.uw.vo.FireVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.NewBizDefaultVO;
import com.milador.fic.uw.vo.PaVO;
import com.milador.fic.uw.vo.PolicyCoverageVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.fic.uw.vo.WcVO;
import com.milador.ficsg.quot.services.vo.SGQuotCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotItemSectionVO;
import com.milador.ficsg.quot.services.vo.SGQuotMarineVO;
import com.milador.ficsg.quot.services.vo.SGQuotPAVO;
import com.milador.ficsg.quot.services.vo.SGQuotPolicyCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;
import com.milador.ficsg.uw.bo.SGInstallmentBO;
import com.milador.ficsg.uw.bo.SGItemSectionRefreshBO;
import com.milador.ficsg.uw.bo.SGMarineRefreshBO;
import com.milador.ficsg.uw.bo.SGPaRefreshBO;
import com.milador.ficsg.uw.bo.SGPolicyBO;
import com.milador.ficsg.uw.bo.SGPolicyRefreshBO;
import com.milador.ficsg.uw.bo.SGValidationBO;
import com.milador.ficsg.uw.bo.SGVehicleRefreshBO;
import com.milador.ficsg.uw.helper.SGDFHelper;
import com.milador.ficsg.uw.helper.SGGLUPRHelper;
import com.milador.ficsg.uw.helper.SGUWAccntsHelper;
import com.milador.ficsg.uw.mc.SGUnderWritingMC;
import com.milador.ficsg.uw.post.SGPrePersistence;
import com.milador.ficsg.uw.quot.SGQuotItemRating;
import com.milador.ficsg.uw.utils.SGAdapterConverter;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGDFPolicyVO;
import com.milador.ficsg.uw.vo.SGDriverVO;
import com.milador.ficsg.uw.vo.SGItemSectionClauseVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGMarineVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGPolicyCoverageVO;
import com.milador.ficsg.uw.vo.SGPolicyVO;
import com.milador.ficsg.uw.vo.SGVehicleVO;
import com.milador.ficsg.uw.vo.SGWcVO;
import com.milador.ficsg.uw.vo.TripDetailsVO;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Description: Extension layer specific for Singapore country, here country specific class
 *              has to be set for every business requirement
 *              XXXVO objects are created in this particular class that they create objects
 *              of the corresponding country specific VO's
 * 
 */

public class SGUWFactory extends CommonUWFactory {

  public SqlConstants getSqlConstants() {
    return new SGUWSqlConstants();
  }

  public CoverageVO getCoverageVO(String itemSectCode) {
    // The item section code is ignored, so every section gets the same SGCoverageVO type.
    return new SGCoverageVO();
  }

  @Override
  public PolicyCoverageVO getPolicyCoverageVO() {
    return new SGPolicyCoverageVO();
  }

  public QuotCoverageVO getQuotCoverageVO() {
    SGQuotCoverageVO quotCoverageVO = new SGQuotCoverageVO();
    return quotCoverageVO;
  }

  @Override
  public QuotPolicyCoverageVO getQuotPolicyCoverageVO() {
    SGQuotPolicyCoverageVO quotPolicyCoverageVO = new SGQuotPolicyCoverageVO();
    return quotPolicyCoverageVO;
  }

  /**
   * This method creates Item Section object based on the screen Id passed to it.
   * After creating the Item Section object, it takes the first digit of the screen id, the first
   * digit here defines the Item Section risk object as, e.g, 5 is for FireVO
   * This value is then set as the value for Item Section risk object in Item Section object which
   * is passed back to the caller.
   */
  public ItemSectionVO createItemSectionVO(String scrId) {
    // The same SGItemSectionVO type that getItemSectionVO returns is built here, and the risk
    // object inside it is country specific too.
    ItemSectionVO itemSecVO = new SGItemSectionVO();
    Object o = null;
    // Only the first character of the screen id is read, so "1" and "1X" give the same risk
    // object. A null id throws NullPointerException and an empty one throws
    // StringIndexOutOfBoundsException.
    switch (scrId.charAt(0)) {
    case '1':
      o = getVehicleVO();
      break;
    case '2':
      o = getMarineVO();
      break;
    case '3':
      o = getPaVO();
      break;
    case '4':
      o = getWcVO();
      break;
    case '5':
      o = getFireVO();
      break;
    }
    // A first digit outside 1 to 5 leaves o null, so the item section is returned with a null risk
    // object rather than failing. The null cast succeeds because a null reference can be cast to
    // any type.
    itemSecVO.setItemSectionRiskVO( (ItemSectionRiskVO) o);
    return itemSecVO;
  }

  /** 
     Returns instance of QuotEndtVOBuilder which will be used for builiding 
     endorsement Quotation & QuotPolicy
     @return QuotEndtVOBuilder instance of endorsement builder
   */
  public QuotEndtVOBuilder getQuotEndtVOBuilder() {
    SGQuotEndtVOBuilder quotEndtVOBuilder = new SGQuotEndtVOBuilder();
    return quotEndtVOBuilder;
  }

  /** 
    Returns instance of QuotEndtDefaulting which will be used for defaulting
    endorsement quotation & quotation item section fields.
    @return QuotEndtDefaulting instance of QuotEndtDefaulting
   */
  public QuotEndtDefaulting getQuotEndtDefaulting() {
    SGQuotEndtDefaulting objQuotEndtDefaulting = new SGQuotEndtDefaulting();
    return objQuotEndtDefaulting;
  }

  /** 
   * Returns instance of QuotEndtDefaulting which will be used for defaulting
   * endorsement quotation & quotation item section fields. QuotEndtDefaulting instance will 
   * be initialized with quote filter vo and apex context.
   * @param quotFilterVO : quote filter vo object
   * @param apxCtxt : apex context object
   * @return QuotEndtDefaulting instance of QuotEndtDefaulting
   */
  public QuotEndtDefaulting getQuotEndtDefaulting(QuotFilterVO quotFilterVO, APXCTXT apxCtxt) {
    // The filter and context are handed to the defaulting object at construction; the no-argument
    // overload leaves them unset.
    SGQuotEndtDefaulting objQuotEndtDefaulting = new SGQuotEndtDefaulting(quotFilterVO, apxCtxt);
    return objQuotEndtDefaulting;
  }

  /**
   * Create instance of apt object of ItemSectionRiskRefreshBO based on line of business
   * @param itemSectionVO ItemSectionVO
   * @param underWritingMC UnderWritingMC 
   * @param enqRefresh boolean true for refresh during enquiry call
   * @return ItemSectionRiskRefreshBO
   */
  public ItemSectionRiskRefreshBO createItemSectionRiskRefreshBO(
      UnderWritingMC underWritingMC, boolean enqRefresh, ItemSectionVO itemSectionVO) {
    Object o = null;
    // Dispatch uses the first character of the item section's screen code, with the same digits as
    // createItemSectionVO plus '6'. A null code throws NullPointerException and an empty one
    // throws StringIndexOutOfBoundsException.
    switch (itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0)) {
    case '1':
      o = new SGVehicleRefreshBO(underWritingMC, enqRefresh, itemSectionVO);
      break;
    case '2':
      o = new SGMarineRefreshBO(underWritingMC, enqRefresh, itemSectionVO);
      break;
    case '3':
      o = new SGPaRefreshBO(underWritingMC, enqRefresh, itemSectionVO);
      break;
    case '4':
      // Work compensation and health use the common refresh BOs, while vehicle, marine, PA and
      // fire use the SG subclasses.
      o = new WcRefreshBO(underWritingMC, enqRefresh, itemSectionVO);
      break;
    case '5':
      o = new com.milador.ficsg.uw.bo.SGFireRefreshBO(underWritingMC, enqRefresh, (SGItemSectionVO) itemSectionVO);
      break;

    case '6':
      o = new HealthRefreshBO(underWritingMC, enqRefresh, itemSectionVO);
      break;

    }
    // Any other first digit returns null, so callers must handle a missing refresh BO.
    return (ItemSectionRiskRefreshBO) o;

  }

  /**
   * Set policy bo object in UWAccntsHelper object
   * @param policyBO 
   */
  public UWAccntsHelper createUWAccntsHelper(PolicyBO policyBO) {
    SGUWAccntsHelper sgAccntsHelper = new SGUWAccntsHelper(policyBO);
    return sgAccntsHelper;
  }

  /** 
   * Creates Adapter Converter instance
   *
   * @return AdapterConverter specific instance
   */
  public AdapterConverter getAdapterConverter() {
    SGAdapterConverter sgAdapterConverter = new SGAdapterConverter();
    return sgAdapterConverter;
  }

  /**
   * Creates SGPolicyBO or equivalent of SGPolicyBO based on the country extn
   * @param policyVO 
   * @param oUnderWritingMC
   * @return PolicyBO objec for SG 
   */
  public PolicyBO getPolicyBO(PolicyVO policyVO, UnderWritingMC oUnderWritingMC) {
    // Same result as createPolicyBO(policyVO, oUnderWritingMC); both return a new SGPolicyBO.
    SGPolicyBO policyBO = new SGPolicyBO(policyVO, oUnderWritingMC);
    return policyBO;
  }

  public PolicyBO getPolicyBO(UnderWritingMC oUnderWritingMC) {
    // Same result as createPolicyBO(oUnderWritingMC).
    SGPolicyBO policyBO = new SGPolicyBO(oUnderWritingMC);
    return policyBO;
  }

  /**
   * Creates apt ItemRating obj & set it with given quotationVO & apexCtx
   * @param quotationVO QuotationVO
   * @param apxCtxt APXCTXT
   * @return QuotItemRating
   */
  public QuotItemRating getQuotItemRating(QuotationVO quotationVO, APXCTXT apxCtxt,
      Map voCollNameMap, Map voMap) {
    SGQuotItemRating quotItemRating = new SGQuotItemRating(quotationVO, apxCtxt, voCollNameMap,
        voMap);
    return quotItemRating;
  }

  public GLUPRHelper getGLUPRHelper() {
    return new SGGLUPRHelper();
  }

  public String getOpenCoverDAO() {
    // The DAO names are looked up by name, so they must match the bean ids in the SG Spring
    // context.
    return "sgOpenCoverDao";
  }

  public String getSetUpDAO() {
    return "sgSetUpDao";
  }

  public QuotMarineVO getQuotMarineVO() {
    SGQuotMarineVO quotMarineVO = new SGQuotMarineVO();
    return quotMarineVO;
  }

  public PolicyUploadBO getPolicyUploadBO() {
    return new PolicyUploadBO();
  }

  @Override
  public FinanceAmount createFinanceAmount(String amtCurr, BigDecimal conversionRate,
      BigDecimal amt) {
    // A new amount is built on every call from the currency, the rate and the amount exactly as
    // passed.
    return (new com.milador.fic.currency.FinanceAmount(amtCurr, conversionRate, amt));
  }

  public FinanceAmount createZeroFinanceAmount() {
    return FinanceAmount.getZeroFinanceAmount();
  }

  public FinanceAmount setPrimeCurrency(FinanceAmount faAmount, String sCurrency) {
    // This changes the passed amount in place and returns the same instance, not a copy.
    faAmount.setPrimeCurrency(sCurrency);
    return faAmount;
  }

  public FinanceAmount convertFinaceAmount(String newCurr, BigDecimal conversionRate,
      FinanceAmount fAmt) {
    // The result of convert is returned as it is, so whether fAmt itself is changed depends on
    // FinanceAmount.convert.
    return fAmt.convert(newCurr, conversionRate);
  }

  @Override
  public DriverVO getDriverVO() {
    SGDriverVO sgDriverVO = new SGDriverVO();
    return sgDriverVO;
  }

  public PolicyBO createPolicyBO(PolicyVO policyVO, UnderWritingMC oUnderWritingMC) {
    SGPolicyBO policybo = new SGPolicyBO(policyVO, oUnderWritingMC);
    return policybo;
  }

  public PolicyBO createPolicyBO(UnderWritingMC oUnderWritingMC) {
    SGPolicyBO policybo = new SGPolicyBO(oUnderWritingMC);
    return policybo;
  }

  public InstallmentBO createInstallmentBO(UnderWritingMC oUnderWritingMC) {
    SGInstallmentBO objInstallmentBO = new SGInstallmentBO(oUnderWritingMC);
    return objInstallmentBO;
  }

  /**
   * Returns an ItemSectionBO object
   * @param itemSectionVO ItemSectionVO
   * @param policyBO PolicyBO
   * @param oUnderWritingMC UnderWritingMC
   * @return ItemSectionBO
   */
  public ItemSectionBO createItemSectionBO(ItemSectionVO itemSectionVO, PolicyBO policyBO,
      UnderWritingMC oUnderWritingMC) {
    return new ItemSectionBO(itemSectionVO, policyBO, oUnderWritingMC);
  }

  public FireVO getFireVO() {
    FireVO fireVO = new FireVO();
    // Fire, vehicle quote, WC quote and fire quote objects use the common classes because these
    // methods build no SG subclass.
    return fireVO;
  }

  public VehicleVO getVehicleVO() {
    SGVehicleVO vehicleVO = new SGVehicleVO();
    return vehicleVO;
  }

  public MarineVO getMarineVO() {
    SGMarineVO marineVO = new SGMarineVO();
    return marineVO;
  }

  public PaVO getPaVO() {
    SGPaVO paVO = new SGPaVO();
    return paVO;
  }

  @Override
  public WcVO getWcVO() {
    SGWcVO wcVO = new SGWcVO();
    return wcVO;
  }

  public ReportMC getReportMC() {
    // A new report controller is returned on each call; nothing is cached in this factory.
    ReportMC reportMC = new ReportMC();
    return reportMC;
  }

  public BatchProcessController getGrpInsUploadController() {
    return new GrpBatchController();
  }

  public String getIuwpl2UdfDriver_Indr_delete() {
    // Returns null, so no driver UDF delete statement id is supplied for SG.
    return null;
  }

  public String getIuwpl2UdfVehicle_Indr_delete() {
    // Returns null, so no vehicle UDF delete statement id is supplied for SG.
    return null;
  }

  public DFBO getDFBO() {
    DFBO dFBO = new DFBO();
    return dFBO;
  }

  /**
   * Creates a CoverageRefreshBO object
   * @param mvmtCont
   * @param enqRefresh 
   * @return CoverageRefreshBO
   */
  public CoverageRefreshBO getCoverageRefreshHelper(UnderWritingMC mvmtCont, boolean enqRefresh) {
    CoverageRefreshBO covgRefershHelper = new CoverageRefreshBO(mvmtCont, enqRefresh);
    return covgRefershHelper;
  }

  /**
   * Create instance of apt object of ItemSectionRefreshBO based on country specification
   * @param mvmtCont UnderWritingMC 
   * @param enqRefresh boolean true for refresh during enquiry call
   * @return ItemSectionRefreshBO
   */
  public ItemSectionRefreshBO getItemSectionRefreshBO(UnderWritingMC mvmtCont, boolean enqRefresh) {
    ItemSectionRefreshBO oItemSectionRefreshBO = new SGItemSectionRefreshBO(mvmtCont, enqRefresh);
    return oItemSectionRefreshBO;
  }

  public String getIuwpl2iUdfInsert() {
    // The statement ids must match entries in the SG mapping files; a rename on either side breaks
    // the lookup at run time.
    return "FICUW_SG_Work.insertToiuwpl2i_sg";
  }

  public String getIuwpl2iUdfUpdate() {
    return "FICUW_SG_Work.updateToiuwpl2i_sg";
  }

  public String getIuwpl2iUdfQuery() {
    return "FICUW_SG_Work.selectIuwpl2i_pKey";
  }

  public String getWorkFileDAO() {
    return "sgWorkFileDao";
  }

  public String getMasterFileDAO() {
    return "sgMasterFileDao";
  }

  @Override
  public ItemSectionVO getItemSectionVO() {
    SGItemSectionVO sgItemSectionVO = new SGItemSectionVO();
    return sgItemSectionVO;
  }

  public ItemSectionVO getItemSectionVO(String sClassId) {
    // The class id is ignored, and the result is the same as getItemSectionVO().
    SGItemSectionVO sgItemSectionVO = new SGItemSectionVO();
    return sgItemSectionVO;
  }

  public RIHelper createRIHelper() {
    RIHelper oRIHelper = new RIHelper();
    return oRIHelper;
  }

  public QuotationVO getQuotationVO() {
    return new SGQuotationVO();
  }

  public FICUWReportController getReportGenerator() {

    return new SGReportController();

  }

  public BusinessLogicUtil getBusinessLogicUtil() {
    return new BusinessLogicUtil();
  }

  public PolicyVO getPolicyVO() {
    SGPolicyVO sgpolicyVO = new SGPolicyVO();
    return sgpolicyVO;
  }

  public PolicyVO getPolicyVO(NewBizDefaultVO newBizDef) {
    // The new business defaults are not applied here; an empty SGPolicyVO is returned.
    SGPolicyVO sgpolicyVO = new SGPolicyVO();
    return sgpolicyVO;
  }

  /** 
   * Creates voBuilder instance.
   * 1 - New business, 2 - Endorsement, 3 - Renewal, 4 - Open cover, 5 - Open cover endorsement
   * 
   * Here we are extending country specific builders for ENDT, renewal and open cover 
   * 
   * @param builderType byte             
   */
  public AbstractVOBuilder createVOBuilder(byte builderType) {

    Object o = null;

    // Builder types other than 1 to 5 leave o null, and null is returned. New business and open
    // cover endorsement use the common builders; types 2 to 4 use the SG builders.
    switch (builderType) {

    case 1:
      o = new NBVOBuilder();
      break;

    case 2:
      o = new SGEndtVOBuilder();
      break;

    case 3:
      o = new SGRenVOBuilder();
      break;

    case 4:
      o = new SGOpenCoverVOBuilder();
      break;

    case 5:
      o = new OpenCoverVOEndtBuilder();
      break;

    }

    return (AbstractVOBuilder) o;
  }

  public QuotVOBuilder getQuotVOBuilder() {
    QuotVOBuilder oQuotVOBuilder = new SGQuotVOBuilder();
    return oQuotVOBuilder;
  }

  /**
   * Creates SGPolicyRefreshBO or equivalent SG specfic PolicyRefreshBO
   * @param mvmtCont UnderWritingMC 
   * @param enqRefresh boolean true for refresh during enquiry call
   * @return PolicyRefreshBO
   */
  public PolicyRefreshBO getPolicyRefreshHelper(UnderWritingMC mvmtCont, PolicyVO policyVO,
      boolean enqRefresh) {
    SGPolicyRefreshBO oSGpolRefershHelper = new SGPolicyRefreshBO(mvmtCont, policyVO, enqRefresh);
    return oSGpolRefershHelper;
  }

  /** 
   * Create instance of SGUnderWritingMC
   * @param oAPXCTXT This object is use for initialize and used to set in BO
   *
   */
  public UnderWritingMC getUnderWritingMC(APXCTXT oAPXCTXT) {
    // Same as createUnderWritingMC(apexCtx); each call returns a new controller and never a shared
    // one.
    return new SGUnderWritingMC(oAPXCTXT);
  }

  /**
   * Returns SGQuotItemSectionVO object
   *
   */
  public QuotItemSectionVO getQuotItemSectionVO() {
    SGQuotItemSectionVO quotItemSectionVO = new SGQuotItemSectionVO();
    return quotItemSectionVO;
  }

  /** 
   *
   * Returns QuotVehicleVO object
   *
   */
  public QuotVehicleVO getQuotVehicleVO() {
    QuotVehicleVO quotVehicleVO = new QuotVehicleVO();
    return quotVehicleVO;
  }

  public QuotWCVO getQuotWCVO() {
    QuotWCVO quotWCVO = new QuotWCVO();
    return quotWCVO;
  }

  /** 
   * Returns SGQuotPAVO object
   *
   */
  public QuotPAVO getQuotPAVO() {
    SGQuotPAVO quotPAVO = new SGQuotPAVO();
    return quotPAVO;
  }

  public QuotFireVO getQuotFireVO() {
    QuotFireVO quotFireVO = new QuotFireVO();
    return quotFireVO;
  }

  /** 
   *
   * Returns SGCoverageVO object
   *
   */
  @Override
  public CoverageVO getCoverageVO() {
    SGCoverageVO coverageVO = new SGCoverageVO();
    return coverageVO;
  }

  /**
   * 
   * @return Returns the renewalExtractionType constant.
   */
  public String getRenewalExtractionType() {
    // The extraction type code is compared as a string, so the value must match exactly.
    return ("RE_SG");
  }

  /**
   * Creates a UnderWritingMC object.
   * @return UnderWritingMC
   */
  public UnderWritingMC getUnderWritingMC() {

    // Built without an apex context, so any context must be supplied later by the caller.
    return new SGUnderWritingMC();
  }

  /**
   * 
   * @return TripDetailsVO object.
   */
  public TripDetailsVO getTripDetailsVO() {
    return new TripDetailsVO();
  }

  /**
   * Retrieves full path of DAO Spring Context.
   * 
   * @return The Full path of DAO Spring Context.
   */
  public String getDAOSpringContext() {
    // This is a classpath resource path, and it must match the real file location.
    return ("com/milador/fic/resource/applicationContext-FICUW-SG.xml");
  }

  /** 
   * Returns instance of SGItemSectionClauseVO
   *
   */
  public SGItemSectionClauseVO getSGItemSectionClauseVO() {
    return new SGItemSectionClauseVO();
  }

  /** 
  * Returns instance of SGDFPolicyVO
  *
  */
  public DFPolicyVO getDFPolicyVO() {
    return new SGDFPolicyVO();
  }

  /**
   * Return a SGDFHelper object
   * @return SGDFHelper object.
   */
  public DFHelper getDFHelper() {
    return new SGDFHelper();
  }

  /**
   * get SGInstallmentAllocator object
   * @param movtController
   * @return an object of the type InstallmentAllocateVisitor, SGInstallmentAllocateVisitor in this case
   */
  public InstallmentAllocateVisitor getInstallmentAllocator(UnderWritingMC movtController) {
    InstallmentAllocateVisitor instAllocator = new SGInstallmentAllocateVisitor(movtController);
    return instAllocator;
  }

  /**
   * Create a country specific SG specfic ValidationBO instance
   * @param policyVO
   * @param underWritingMC 
   */
  public ValidationBO createValidationBO(PolicyVO policyVO, UnderWritingMC underWritingMC) {
    ValidationBO validationBO = new SGValidationBO(policyVO, underWritingMC);
    return validationBO;
  }

  /** 
   * Creates UnderWritingMC instance.
   *
   * Creates SGUnderWritingMC object using the given apex context
   *
   * @param apexCtx APXCTXT 
   *
   */
  public UnderWritingMC createUnderWritingMC(APXCTXT apexCtx) {
    UnderWritingMC oUnderWritingMC = new SGUnderWritingMC(apexCtx);
    return oUnderWritingMC;
  }

  public PrePersistence getPrePersistence(UnderWritingMC controller) {
    return new SGPrePersistence(controller);
  }

}
