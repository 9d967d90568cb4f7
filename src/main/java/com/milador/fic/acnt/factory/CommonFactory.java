/*
 * Builds the accounts objects. Value objects, business objects and helpers are created with new on
 * each call, and DAOs are fetched by bean name from one Spring context file through
 * FICServiceLocator. Callers reach it through FactoryProvider.getAccountsFactory() cast to
 * CommonFactory, as the printing bean and GL helpers do. Every method is an overridable instance
 * method, so a subclass can return its own types.
 */
package com.milador.fic.acnt.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.bo.AccountsBO;
import com.milador.fic.acnt.dao.ACNTDFDao;
import com.milador.fic.acnt.dao.AcntReportsDao;
import com.milador.fic.acnt.dao.GLLinkDao;
import com.milador.fic.acnt.dao.SettlementDao;
import com.milador.fic.acnt.dao.ValidationDao;
import com.milador.fic.acnt.dto.vo.ChqPrintingHeaderVO;
import com.milador.fic.acnt.dto.vo.DocumentVO;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.acnt.gl.GLLinkSettlementHelper;
import com.milador.fic.acnt.gl.GLPostingHelper;
import com.milador.fic.acnt.service.AccountsAuxValidator;
import com.milador.fic.utils.framework.SqlConstants;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The accounts module's factory ("ACNTS"): its statement ids, DAOs (beans of
 * applicationContext-ACNT.xml), business objects, helpers and value objects. A country layer
 * extends it to put in its own.
 */
public class CommonFactory {

	/**
	 * Protected, so a subclass can fetch further beans from the same context file.
	 */
	protected static final String ACNT_CONTEXT = "com/milador/fic/resource/applicationContext-ACNT.xml";

	public SqlConstants getSqlConstants() {
		// Returns a new instance on each call, so changing a field on one returned object does not
		// affect later calls.
		return new AcntSqlConstants();
	}

	public GLPostingHelper createGLPostingHelper(Connection con) throws SQLException {
		// The GLPostingHelper constructor creates the GL flat-file directory, so calling this
		// touches the filesystem.
		return new GLPostingHelper(con);
	}

	public GLLinkDao getGLLinkDaoInstance() {
		// The bean name must match an id in the context file. If the bean is of another type, the
		// cast throws ClassCastException. Whether the same object comes back each time is decided
		// by the context, not here.
		return (GLLinkDao) FICServiceLocator.getInstance().getSpringBean(ACNT_CONTEXT, "glLinkDao");
	}

	public AccountsBO getAccountsBO() {
		return new AccountsBO();
	}

	public ACNTDFDao getACNTDFDaoInstance() {
		return (ACNTDFDao) FICServiceLocator.getInstance().getSpringBean(ACNT_CONTEXT, "dfSearchDao");
	}

	public AcntReportsDao getAcntReportsDaoInstance() {
		return (AcntReportsDao) FICServiceLocator.getInstance().getSpringBean(ACNT_CONTEXT, "acntReportsDao");
	}

	public GLLinkSettlementHelper getGLLinkSettlement(String moduleId, APXCTXT apxctxt) {
		// Each call returns a new helper, and its constructor calls back into this factory for the
		// GL DAO.
		return new GLLinkSettlementHelper(moduleId, apxctxt);
	}

	public SettlementDao getSettlementDaoInstance() {
		return (SettlementDao) FICServiceLocator.getInstance().getSpringBean(ACNT_CONTEXT, "settlementDao");
	}

	public ValidationDao getValidationDaoInstance() {
		return (ValidationDao) FICServiceLocator.getInstance().getSpringBean(ACNT_CONTEXT, "validationDao");
	}

	public VoucherVO getVoucherVO() {
		return new VoucherVO();
	}

	public DocumentVO getDocumentVO() {
		return new DocumentVO();
	}

	public ChqPrintingHeaderVO getChqPrintingHeaderVO() {
		return new ChqPrintingHeaderVO();
	}

	public AccountsAuxValidator getAccountsAuxValidator(APXCTXT apxctxt) {
		return new AccountsAuxValidator();
	}
}
