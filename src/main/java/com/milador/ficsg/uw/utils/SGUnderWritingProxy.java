package com.milador.ficsg.uw.utils;

import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.fic.uw.dao.MasterFileDAO;
import com.milador.fic.uw.dao.OpenCoverDAO;
import com.milador.fic.uw.dao.SetUpDAO;
import com.milador.fic.uw.dao.WorkFileDAO;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.ficsg.uw.factory.SGUWFactory;

/**
 * Static access to the SG underwriting DAOs and web-context beans. Every call resolves the factory
 * and the bean again, and nothing is cached here.
 */
public class SGUnderWritingProxy extends UnderWritingProxy{
	/**
	 * Instanse of MasterFileDAO 
	 * DAO for MasterFile
	 * @return MasterFileDAO returns a specific instance of MasterFileDAO 
	 */
	public static MasterFileDAO getMasterFileDao() {
        // The cast throws ClassCastException when the factory provider returns any factory that is
        // not an SGUWFactory.
        SGUWFactory oSGUWFactory = (SGUWFactory)FactoryProvider.getUWFactory();
        // The factory supplies both the context and the bean id, so changing the factory changes
        // which DAO comes back.
        MasterFileDAO iMasterFileDAO = (MasterFileDAO) FICServiceLocator.getInstance().getSpringBean(oSGUWFactory.getDAOSpringContext(),oSGUWFactory.getMasterFileDAO());
        return iMasterFileDAO;
	}
	/**
	 * Instanse of WorkFileDAO
	 * DAO For WorkFile
	 * @return WorkFileDAO returns a specific instance of WorkFileDAO
	 */
	public static WorkFileDAO getWorkFileDao() {
		SGUWFactory oSGUWFactory = (SGUWFactory)FactoryProvider.getUWFactory();
        WorkFileDAO iWorkFileDAO = (WorkFileDAO) FICServiceLocator.getInstance().getSpringBean(oSGUWFactory.getDAOSpringContext(),oSGUWFactory.getWorkFileDAO());
        return iWorkFileDAO;
  	}
	/**
	 * Instanse of OpenCoverDAO
	 * DAO For OpenCover
	 * @return OpenCoverDAO returns a specific instance of OpenCoverDAO
	 */
    public static OpenCoverDAO getOpenCoverDao() {
        SGUWFactory oSGUWFactory = (SGUWFactory)FactoryProvider.getUWFactory();
        OpenCoverDAO iOpenCoverDAO = (OpenCoverDAO)FICServiceLocator.getInstance().getSpringBean(oSGUWFactory.getDAOSpringContext(),oSGUWFactory.getOpenCoverDAO()) ;
        return iOpenCoverDAO;
    }
	/**
	 * Instanse of SetUpDAO
	 * DAO For SetUp
	 * @return SetUpDAO returns a specific instance of SetUpDAO
	 */
    public static SetUpDAO getSetUpDao() {
        SGUWFactory oSGUWFactory = (SGUWFactory)FactoryProvider.getUWFactory();
        // A failure in the service locator lookup propagates to the caller. This method returns
        // whatever the locator gives back, and does not check it.
        SetUpDAO iSetUpDAO = (SetUpDAO)FICServiceLocator.getInstance().getSpringBean(oSGUWFactory.getDAOSpringContext(),oSGUWFactory.getSetUpDAO()) ;
        return iSetUpDAO;
    }
    
    /**
     * Looks up beanId in the web context only. DAO beans live in the DAO context, so this method
     * does not reach them.
     */
    public static Object getBean(String beanId) {
        Object object = (Object) FICServiceLocator.getInstance().getSpringBean(SGUWConstants.APP_CTX_WEB,beanId);
        return object;
    }
}
