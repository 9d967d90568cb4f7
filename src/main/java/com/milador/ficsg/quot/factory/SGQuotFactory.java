/*
 * Supplies the SG variant of the quotation module's objects. Each create method builds a fresh
 * value object, business object or controller, or fetches a DAO from a proxy. Callers get SG
 * subclasses where one exists and the common classes otherwise. No state is kept between calls, so
 * every create method returns a new instance. The string methods return mapped statement ids, some
 * in the common "ficquot" namespace and some in the SG namespace, for use by DAO code running
 * term, PA and marine queries.
 */
package com.milador.ficsg.quot.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.Report.QuotReportHelper;
import com.milador.fic.quot.bo.QuotConfirmBO;
import com.milador.fic.quot.bo.QuotCopyBO;
import com.milador.fic.quot.bo.QuotDFBO;
import com.milador.fic.quot.bo.QuotDefaultingBO;
import com.milador.fic.quot.bo.QuotItemRatingBO;
import com.milador.fic.quot.bo.QuotRefreshBO;
import com.milador.fic.quot.dao.QuotReportDAO;
import com.milador.fic.quot.dao.QuotSetUpDAO;
import com.milador.fic.quot.dao.QuotationDAO;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.factory.QuotMovtController;
import com.milador.fic.quot.proxy.QuotProxy;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotDriverVO;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotFireVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotMarineVO;
import com.milador.fic.quot.services.vo.QuotPAVO;
import com.milador.fic.quot.services.vo.QuotPolicyCoverageVO;
import com.milador.fic.quot.services.vo.QuotVehicleVO;
import com.milador.fic.quot.services.vo.QuotWCVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.vo.QuotDefaultVO;
import com.milador.fic.utils.framework.SqlConstants;
import com.milador.ficsg.quot.bo.SGQuotCopyBO;
import com.milador.ficsg.quot.bo.SGQuotDefaultingBO;
import com.milador.ficsg.quot.bo.SGQuotRefreshBO;
import com.milador.ficsg.quot.dao.SGQuotSetUpDAO;
import com.milador.ficsg.quot.dao.SGQuotationDAO;
import com.milador.ficsg.quot.proxy.SGQuotProxy;
import com.milador.ficsg.quot.report.SGQuotReportHelper;
import com.milador.ficsg.quot.services.vo.SGQuotCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotDriverVO;
import com.milador.ficsg.quot.services.vo.SGQuotFilterVO;
import com.milador.ficsg.quot.services.vo.SGQuotItemSectionVO;
import com.milador.ficsg.quot.services.vo.SGQuotMarineVO;
import com.milador.ficsg.quot.services.vo.SGQuotPAVO;
import com.milador.ficsg.quot.services.vo.SGQuotPolicyCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotVehicleVO;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;

/**
 * Overrides the common factory's create methods but keeps the common return types, so callers need
 * no SG-specific types unless they cast.
 */
public class SGQuotFactory extends QuotCommonFactory {

	/**
	 * <b>Method Description	: </b> Method for create instance of QuotItemSectionVO
	 * 
	 * @return QuotItemSectionVO
	 */
	@Override
	public QuotItemSectionVO getQuotItemSectionVO() {
		SGQuotItemSectionVO itemsection = new SGQuotItemSectionVO();
		return itemsection;
	}

	public QuotationVO getQuotationVO() {

		SGQuotationVO quot = new SGQuotationVO();

		return quot;
	}

	public QuotVehicleVO getQuotVehicleVO() {
		SGQuotVehicleVO quotVehicleVO = new SGQuotVehicleVO();
		return quotVehicleVO;
	}
	
	public QuotMarineVO getQuotMarineVO() {
		// Declared as the common marine VO but instantiated as the SG subclass, so a caller's cast
		// to the SG type still succeeds.
		QuotMarineVO quotMarineVO = new SGQuotMarineVO();
		return quotMarineVO;
	}
	
	public QuotWCVO getQuotWCVO() {
		// No SG subclass is used here; the common WC VO is returned as is.
		QuotWCVO quotWCVO = new QuotWCVO();
		return quotWCVO;
		
	}
	
	public QuotPAVO getQuotPAVO() {

		SGQuotPAVO quotPAVO = new SGQuotPAVO();

		return quotPAVO;
	}

	public QuotFireVO getQuotFireVO() {

		// As with WC, the common fire VO is returned, with no SG subclass.
		QuotFireVO quotFireVO = new QuotFireVO();

		return quotFireVO;
	}

	public QuotCoverageVO getQuotCoverageVO() {
		SGQuotCoverageVO quotCoverageVO = new SGQuotCoverageVO();
		return quotCoverageVO;
	}

	public QuotDefaultingBO getQuotDefaultingBO(QuotDefaultVO quotDefaultVO,
			APXCTXT apxCtxt) {
		// Both overloads build the SG defaulting BO; this one hands it the default VO and context
		// at construction.
		SGQuotDefaultingBO sgQuotDefaultingBO = new SGQuotDefaultingBO(
				quotDefaultVO, apxCtxt);
		return sgQuotDefaultingBO;
	}

	public QuotDefaultingBO getQuotDefaultingBO() {
		SGQuotDefaultingBO sgQuotDefaultingBO = new SGQuotDefaultingBO();
		return sgQuotDefaultingBO;
	}
	


	/**
	 * <b>Method Description	: </b> Method for create instance of QuotationDAO
	 * 
	 * @return QuotationDAO
	 */
	@Override
	public QuotationDAO getQuotationDAO() {
		// The proxy's result is cast to the SG DAO, so a different DAO type from the proxy ends in
		// a ClassCastException here rather than in a caller.
		SGQuotationDAO quotationDAO = (SGQuotationDAO) SGQuotProxy.getSGQuotationDAO();

		return quotationDAO;
	}

	/**
	 * <b>Method Description	: </b> Method for create instance of
	 * QuotMovtController
	 * 
	 * @return QuotMovtController
	 */
	public QuotMovtController getQuotMovtController() {
		// This controller is built without a context; the overload below passes the context to the
		// SG controller, which keeps it in a field.
		QuotMovtController quotMovtController = new SGQuotMovtController();
		return quotMovtController;
	}
	
	public QuotMovtController getQuotMovtController(APXCTXT apxCtx) {
		QuotMovtController quotMovtController = new SGQuotMovtController(apxCtx);
		return quotMovtController;
		
	}

	/**
	 * <b>Method Description : </b> Method for create instance of
	 * QuotReportDAO
	 * 
	 * @return QuotReportDAO
	 */
	public QuotReportDAO getQuotReportDAO() {
		// Unlike the quotation and setup DAOs, the report DAO is looked up by name through the
		// common proxy and cast only to the common report DAO type.
		QuotReportDAO quotationDAO = (QuotReportDAO) QuotProxy
				.getDAO("QuotReportDAO");

		return quotationDAO;
	}

	public SqlConstants getSqlConstants() {
		// Each call builds a new SG constants object, whose constructor repoints several inherited
		// statement ids to SG queries.
		return new SGQuotSqlConstants();
	}
	
	
	public QuotRefreshBO getQuotRefreshBO(APXCTXT apxCtxt) {
		SGQuotRefreshBO quotRefreshBO = new SGQuotRefreshBO(apxCtxt);
		return quotRefreshBO;
	}
	
	
	public QuotConfirmBO getQuotConfirmBO(APXCTXT apxCtx){
		// The confirmation, item rating and DF BOs come from the common classes; only the context,
		// and for rating the quotation, is passed in.
		QuotConfirmBO quotConfirmBO = new QuotConfirmBO(apxCtx);
		return quotConfirmBO;
	}
	
	@Override
	public QuotItemRatingBO getQuotItemRatingBO(QuotationVO quotationVO,
			APXCTXT apxCtxt) {
		QuotItemRatingBO quotItemRatingBO = new QuotItemRatingBO(quotationVO,
				apxCtxt);
		return quotItemRatingBO;
	}
	
	public QuotDFBO getQuotDFBO() {
		QuotDFBO quotDFBO = new QuotDFBO();
		return quotDFBO;
	}
	
	public QuotCopyBO getQuotCopyBO() {
		 // The local is typed as the SG copy BO but is returned as the common type.
		 SGQuotCopyBO quotCopyBO =  new SGQuotCopyBO();
		return quotCopyBO;
	}		

	
	public String getQuotTermInsert(){		
		// The term statements use the common "ficquot" namespace, while the PA and marine risk
		// selects below use the SG namespace.
		return "ficquot.insertToFICQ_M_QUOTTERM";
	}
	
	public String getQuotSectTermInsert(){		
		return "ficquot.insertToFICQ_M_SECTTERM";
	}
	
	public String getQuotTermDelete(){		
		return "ficquot.deleteFICQ_M_QUOTTERM";
	}
	
	public String getQuotSectTermDelete(){		
		return "ficquot.deleteFICQ_M_SECTTERM";
	}
	
	public String getQuotSectTermUpdate(){		
		return "ficquot.updateFICQ_M_SECTTERM_itemno";
	}
	
	public String getQuotTermSelect(){		
		return "ficquot.selectFICQ_M_QUOTTERM_pkey";
	}
	public String getQuotSectTermSelect(){		
		return "ficquot.selectFICQ_M_SECTTERM_pkey";
	}
	public String getQuotPaRiskSelect(){		
		return "FICQUOT_SG.SELECTFICQ_M_PA_PKEY_SG";
	}
	@Override
	public QuotFilterVO getQuotFilterVO(){
		return  new SGQuotFilterVO();
	}

	public String getQuotMarineVORiskSelect() {
		return "FICQUOT_SG.selectFICQ_M_MARINE_SG";
	}
	
	public QuotPolicyCoverageVO getQuotPolicyCoverageVO() {
		return new SGQuotPolicyCoverageVO();
	}

	public QuotReportHelper getQuotReportHelper() {
		return new SGQuotReportHelper();
	}


	@Override
	public QuotSetUpDAO getQuotSetUpDAO() {
		// As with the quotation DAO, the setup DAO is fetched by name and cast to the SG type.
		SGQuotSetUpDAO quotationDAO = (SGQuotSetUpDAO) SGQuotProxy.getDAO("SGQuotSetUpDAO");
		return quotationDAO;
	}
	
	public QuotDriverVO getQuotDriverVO(){
		return new SGQuotDriverVO();
	}
}
