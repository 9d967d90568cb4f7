/*
 * Supplies SG versions of the accounting collaborators that CommonFactory hands out: SQL
 * constants, GL posting and settlement helpers, an accounts business object, a voucher value
 * object, several DAOs and an enquiry service. Helpers, constants and value objects are built with
 * new on every call. DAOs and the enquiry service are fetched by bean id from Spring context files
 * through FICServiceLocator. The factory holds no fields of its own.
 */
package com.milador.ficsg.acnt.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.bo.AccountsBO;
import com.milador.fic.acnt.dao.ACNTDFDao;
import com.milador.fic.acnt.dao.AcntReportsDao;
import com.milador.fic.acnt.dao.GLLinkDao;
import com.milador.fic.acnt.dao.SettlementDao;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.acnt.gl.GLLinkSettlementHelper;
import com.milador.fic.acnt.gl.GLPostingHelper;
import com.milador.fic.acnt.service.facade.Enquiry;
import com.milador.fic.utils.framework.SqlConstants;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.bo.SGAccountsBO;
import com.milador.ficsg.acnt.dto.vo.SGVoucherVO;
import com.milador.ficsg.acnt.gl.SGGLLinkSettlementHelper;
import com.milador.ficsg.acnt.gl.SGGLPostingHelper;

import java.sql.Connection;
import java.sql.SQLException;

public class SGAcntFactory extends CommonFactory {
	
    @Override
    public SqlConstants getSqlConstants() {
        return new SGAcntSqlConstants();
    }

    /**
     * Each call yields a new helper bound to the caller's connection.
     */
    public GLPostingHelper createGLPostingHelper(Connection con) throws SQLException
    {
        return new SGGLPostingHelper(con);
    }
    
    @Override
    public GLLinkDao getGLLinkDaoInstance() {
		// Bean sgGlLinkDao comes from the SG context file; the cast throws ClassCastException if
		// that bean is not a GLLinkDao.
		return ((GLLinkDao)FICServiceLocator.getInstance()
				.getSpringBean("com/milador/fic/resource/applicationContext-ACNT-SG.xml","sgGlLinkDao"));
    }
    public AccountsBO getAccountsBO(){
        return new SGAccountsBO();
    }  
	
    @Override
    public ACNTDFDao getACNTDFDaoInstance()
    {
		return ((ACNTDFDao)FICServiceLocator.getInstance()
				.getSpringBean("com/milador/fic/resource/applicationContext-ACNT-SG.xml","sgDfSearchDao"));
    }
	public AcntReportsDao getAcntReportsDaoInstance() {
		return ((AcntReportsDao)FICServiceLocator.getInstance()
				.getSpringBean("com/milador/fic/resource/applicationContext-ACNT-SG.xml","sgAcntReportsDao"));
	}
    public Enquiry getAcntEnquiryService() {
		// Reads the web context file, unlike the DAO lookups, which use the non-web one.
		return ((Enquiry)FICServiceLocator.getInstance()
				.getSpringBean("com/milador/fic/resource/applicationContext-ACNT-SG-web.xml","accountsEnquiryService"));
	}
	
	@Override
	public GLLinkSettlementHelper getGLLinkSettlement(String moduleId, APXCTXT ctx) {
		return new SGGLLinkSettlementHelper(moduleId, ctx);
	}
	
	public SettlementDao getSettlementDaoInstance() {
		return ((SettlementDao)FICServiceLocator.getInstance()
				.getSpringBean("com/milador/fic/resource/applicationContext-ACNT-SG.xml","sgSettlementDao"));
	}
	
	@Override
	public VoucherVO getVoucherVO()
	  {
	    // A new SGVoucherVO each call, typed as VoucherVO.
	    return new SGVoucherVO();
	  }
}
