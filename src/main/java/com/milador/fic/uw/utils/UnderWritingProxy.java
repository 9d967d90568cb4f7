/*
 * Looks up underwriting DAOs and services as Spring beans on every call, with no caching here. The
 * DAO getters take both the context file and the bean name from the current underwriting factory,
 * so whichever factory FactoryProvider supplies decides which DAO beans are used. The service
 * getters use SERVICE_CONTEXT with fixed bean names.
 */
package com.milador.fic.uw.utils;

import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.uwservice.CoverNoteService;
import com.milador.fic.uw.uwservice.OpenCoverService;
import com.milador.fic.uw.uwservice.UnderWritingService;
import com.milador.fic.uw.dao.CoverNoteDAO;
import com.milador.fic.uw.dao.SetUpDAO;
import com.milador.fic.uw.dao.MasterFileDAO;
import com.milador.fic.uw.dao.WorkFileDAO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.fic.uw.dao.OpenCoverDAO;
import com.milador.fic.uw.factory.CommonUWFactory;

/**
 * Under Writing Proxy of the underwriting base layer.
 */
public class UnderWritingProxy {

	/**
	 * Shared by all three service getters; changing it moves every service lookup to another
	 * context.
	 */
	public static String SERVICE_CONTEXT = "com/milador/fic/resource/applicationContext-FICUW-web.xml";

	public static CoverNoteDAO getCoverNoteDao() {
		// The factory must be a CommonUWFactory; a factory of another type fails here with a
		// ClassCastException.
		CommonUWFactory factory = ((CommonUWFactory) FactoryProvider.getUWFactory());
		return (CoverNoteDAO) FICServiceLocator.getInstance().getSpringBean(factory.getDAOSpringContext(), factory.getCoverNoteDAO());
	}

	public static CoverNoteService getCoverNoteService() {
		// These bean names are literals and must match the bean ids in that context exactly as
		// written.
		return (CoverNoteService) FICServiceLocator.getInstance().getSpringBean(SERVICE_CONTEXT, "CoverNote");
	}

	public static MasterFileDAO getMasterFileDao() {
		CommonUWFactory factory = ((CommonUWFactory) FactoryProvider.getUWFactory());
		return (MasterFileDAO) FICServiceLocator.getInstance().getSpringBean(factory.getDAOSpringContext(), factory.getMasterFileDAO());
	}

	public static OpenCoverDAO getOpenCoverDao() {
		CommonUWFactory factory = ((CommonUWFactory) FactoryProvider.getUWFactory());
		return (OpenCoverDAO) FICServiceLocator.getInstance().getSpringBean(factory.getDAOSpringContext(), factory.getOpenCoverDAO());
	}

	public static OpenCoverService getOpenCoverService() {
		return (OpenCoverService) FICServiceLocator.getInstance().getSpringBean(SERVICE_CONTEXT, "OpenCover");
	}

	public static SetUpDAO getSetUpDao() {
		CommonUWFactory factory = ((CommonUWFactory) FactoryProvider.getUWFactory());
		return (SetUpDAO) FICServiceLocator.getInstance().getSpringBean(factory.getDAOSpringContext(), factory.getSetUpDAO());
	}

	public static UWSqlConstants getUWSqlConstants() {
		// This is not a Spring lookup: the SQL constants come straight from the factory.
		return (UWSqlConstants) ((CommonUWFactory) FactoryProvider.getUWFactory()).getSqlConstants();
	}

	public static UnderWritingService getUnderWritingService() {
		return (UnderWritingService) FICServiceLocator.getInstance().getSpringBean(SERVICE_CONTEXT, "UnderWritting");
	}

	public static WorkFileDAO getWorkFileDao() {
		CommonUWFactory factory = ((CommonUWFactory) FactoryProvider.getUWFactory());
		return (WorkFileDAO) FICServiceLocator.getInstance().getSpringBean(factory.getDAOSpringContext(), factory.getWorkFileDAO());
	}
}
