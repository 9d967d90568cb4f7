/*
 * Looks up DAO beans by id through FICServiceLocator, in the Spring context file whose path the RI
 * factory from FactoryProvider supplies. The outward process DAO's bean id also comes from that
 * factory, so a subclass factory can replace it; the other three ids are fixed strings. Each call
 * repeats the lookup and casts the result, so a factory or bean of an unexpected type fails with a
 * ClassCastException.
 */
package com.milador.fic.ri.util;

import com.milador.fic.ri.dao.OWProcessDAO;
import com.milador.fic.ri.dao.ibatis.FICRIServiceDAOImpl;
import com.milador.fic.ri.dao.ibatis.GLLinkDAOImpl;
import com.milador.fic.ri.dao.ibatis.RefreshDAOImpl;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

/**
 * Serves the RI DAOs from the Spring context that the RI factory names.
 */
public class RIDAOFactory {

	public static Object getBean(String beanId) {
		CommonRIFactory factory = (CommonRIFactory) FactoryProvider.getRIFactory();
		return FICServiceLocator.getInstance().getSpringBean(factory.getSpringContext(), beanId);
	}

	public static OWProcessDAO getOWProcessDAO() {
		return (OWProcessDAO) getBean(((CommonRIFactory) FactoryProvider.getRIFactory()).getOWProcessDAO());
	}

	public static GLLinkDAOImpl getGLLinkDAO() {
		return (GLLinkDAOImpl) getBean("glLinkDAO");
	}

	public static FICRIServiceDAOImpl getFICRIServiceDAO() {
		return (FICRIServiceDAOImpl) getBean("ficRIServiceDAO");
	}

	public static RefreshDAOImpl getRefreshDAO() {
		return (RefreshDAOImpl) getBean("refreshDAO");
	}
}
