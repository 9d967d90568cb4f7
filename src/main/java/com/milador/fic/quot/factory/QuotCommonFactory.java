/*
 * Module-wide construction point. Value and business objects are created new on every call, DAOs
 * are looked up by name through QuotProxy, and term and risk statement ids are returned as
 * strings. QuotationDAOImpl and QuotMovtController obtain it through
 * FactoryProvider.getQuoteFactory() and a cast, so a subclass that returns subtypes changes which
 * classes the DAO fills and hands out.
 */
package com.milador.fic.quot.factory;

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
import com.milador.fic.quot.vo.setup.QuotINISysVO;
import com.milador.fic.utils.framework.SqlConstants;

/**
 * Hands out the quotation value objects, business objects, DAOs and statement ids; a country
 * layer's factory (module key "QUOT") overrides it to hand out its own classes.
 */
public class QuotCommonFactory {

	/**
	 * Returns a new instance on every call. QuotationDAOImpl copies the loaded header row onto it,
	 * so an override decides the class callers receive.
	 */
	public QuotationVO getQuotationVO() {
		return new QuotationVO();
	}

	public QuotItemSectionVO getQuotItemSectionVO() {
		return new QuotItemSectionVO();
	}

	public QuotVehicleVO getQuotVehicleVO() {
		return new QuotVehicleVO();
	}

	public QuotMarineVO getQuotMarineVO() {
		return new QuotMarineVO();
	}

	public QuotWCVO getQuotWCVO() {
		return new QuotWCVO();
	}

	public QuotPAVO getQuotPAVO() {
		return new QuotPAVO();
	}

	public QuotFireVO getQuotFireVO() {
		return new QuotFireVO();
	}

	public QuotCoverageVO getQuotCoverageVO() {
		return new QuotCoverageVO();
	}

	public QuotDriverVO getQuotDriverVO() {
		return new QuotDriverVO();
	}

	public QuotPolicyCoverageVO getQuotPolicyCoverageVO() {
		return new QuotPolicyCoverageVO();
	}

	/**
	 * Callers change the filter they receive (keys, screen code, status), so a fresh object per
	 * call keeps them from sharing state.
	 */
	public QuotFilterVO getQuotFilterVO() {
		return new QuotFilterVO();
	}

	public QuotINISysVO getQuotINISysVO() {
		return new QuotINISysVO();
	}

	/**
	 * QuotMovtController.createQuotationVO uses the variant that takes a default VO and a context
	 * to fill a new quotation.
	 */
	public QuotDefaultingBO getQuotDefaultingBO(QuotDefaultVO quotDefaultVO, APXCTXT apxCtxt) {
		return new QuotDefaultingBO(quotDefaultVO, apxCtxt);
	}

	public QuotDefaultingBO getQuotDefaultingBO() {
		return new QuotDefaultingBO();
	}

	/**
	 * Fetched by name from QuotProxy on every call rather than kept in a field; the cast requires
	 * the object registered under that name to implement QuotationDAO.
	 */
	public QuotationDAO getQuotationDAO() {
		return (QuotationDAO) QuotProxy.getDAO("QuotationDAO");
	}

	public QuotSetUpDAO getQuotSetUpDAO() {
		return (QuotSetUpDAO) QuotProxy.getDAO("QuotSetUpDAO");
	}

	public QuotReportDAO getQuotReportDAO() {
		return (QuotReportDAO) QuotProxy.getDAO("QuotReportDAO");
	}

	public QuotMovtController getQuotMovtController() {
		return new QuotMovtController();
	}

	public QuotMovtController getQuotMovtController(APXCTXT apxCtx) {
		return new QuotMovtController(apxCtx);
	}

	/**
	 * Declared as the base SqlConstants type, but the DAOs cast the result to QuotSqlConstants, so
	 * an override must still return that class or a subclass of it.
	 */
	public SqlConstants getSqlConstants() {
		return new QuotSqlConstants();
	}

	public QuotRefreshBO getQuotRefreshBO(APXCTXT apxCtxt) {
		return new QuotRefreshBO(apxCtxt);
	}

	public QuotConfirmBO getQuotConfirmBO(APXCTXT apxCtx) {
		return new QuotConfirmBO(apxCtx);
	}

	public QuotItemRatingBO getQuotItemRatingBO(QuotationVO quotationVO, APXCTXT apxCtxt) {
		return new QuotItemRatingBO(quotationVO, apxCtxt);
	}

	public QuotDFBO getQuotDFBO() {
		return new QuotDFBO();
	}

	public QuotCopyBO getQuotCopyBO() {
		return new QuotCopyBO();
	}

	public QuotReportHelper getQuotReportHelper() {
		return new QuotReportHelper();
	}

	/**
	 * QuotationDAOImpl reads a quotation's terms list through getQuotTermSelect.
	 */
	public String getQuotTermInsert() {
		return "ficquot.insertToFICQ_M_QUOTTERM";
	}

	public String getQuotTermDelete() {
		return "ficquot.deleteFICQ_M_QUOTTERM";
	}

	public String getQuotTermSelect() {
		return "ficquot.selectFICQ_M_QUOTTERM_pkey";
	}

	/**
	 * QuotationDAOImpl uses these ids when it inserts, replaces, renumbers and loads a section's
	 * terms, so overriding them redirects those steps.
	 */
	public String getQuotSectTermInsert() {
		return "ficquot.insertToFICQ_M_SECTTERM";
	}

	public String getQuotSectTermDelete() {
		return "ficquot.deleteFICQ_M_SECTTERM";
	}

	public String getQuotSectTermUpdate() {
		return "ficquot.updateFICQ_M_SECTTERM_itemno";
	}

	public String getQuotSectTermSelect() {
		return "ficquot.selectFICQ_M_SECTTERM_pkey";
	}

	/**
	 * findQuotRiskVO uses these selects for screen codes '3' and '2'; the vehicle select comes
	 * from QuotSqlConstants instead.
	 */
	public String getQuotPaRiskSelect() {
		return "ficquot.selectFICQ_M_PA_pkey";
	}

	public String getQuotMarineVORiskSelect() {
		return "ficquot.selectFICQ_M_MARINE_pkey";
	}
}
