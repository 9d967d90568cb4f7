/*
 * Produces the customised GL summary for a given run number by delegating to an SG GL link DAO.
 * The DAO is looked up from the SG Spring context when the bean instance is built. The lifecycle
 * callbacks are empty.
 */
package com.milador.ficsg.acnt.ejb;

import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.dao.SGGLLinkDao;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class SGGLLinkReportBean extends ApexBaseSessionBean implements
        SGGLLinkReportService, SessionBean {
	
	/**
	 * The field is set as part of building the instance, so a failed Spring lookup surfaces when
	 * the bean is created rather than on the first call.
	 */
	private SGGLLinkDao sgGLlink = (SGGLLinkDao)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-ACNT-SG.xml","sgGlLinkDao");

    public void ejbActivate() throws EJBException {
    }

    public void ejbPassivate() throws EJBException {
    }

    public void ejbRemove() throws EJBException {
    }

    public void setSessionContext(SessionContext arg0) {
    }

    /* (non-Javadoc)
     * @see com.milador.ficsg.acnt.ejb.SGGLLinkReportService#generateGLsummaryCustomized(java.lang.String)
     */
    public List generateGLsummaryCustomized(String runNo) {

        List glsummarycustomizedList = new ArrayList();
        log.debug("<--------generateGLSummaryCustomized()");
        // The empty list created above is replaced by whatever the DAO returns for the run number.
        glsummarycustomizedList = sgGLlink.generateGLsummaryCustomized(runNo);
        return glsummarycustomizedList;
    }
}
