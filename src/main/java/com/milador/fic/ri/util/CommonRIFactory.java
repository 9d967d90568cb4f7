package com.milador.fic.ri.util;

import com.milador.fic.ri.ejb.OWProcessManager;
import com.milador.fic.ri.ejb.OWProcessPostingService;
import com.milador.fic.ri.ejb.RefreshManager;
import com.milador.fic.ri.helper.AccumulationEngine;
import com.milador.fic.ri.helper.AllocationEngine;
import com.milador.fic.ri.helper.GenRIHelper;
import com.milador.fic.ri.helper.RIDFHelper;
import com.milador.fic.ri.services.AllocationCessionTO;
import com.milador.fic.ri.to.ErrorTO;
import com.milador.fic.ri.to.owprocess.OWProcessStructTOList;
import com.milador.fic.ri.to.owprocess.df.DFProcessTO;

/**
 * Factory of the RI module, served by FactoryProvider under the key "RI"; a country layer
 * extends it to hand out its own helpers, transfer objects and Spring context.
 */
public class CommonRIFactory {

	/**
	 * Each getter returns a fresh object per call, so nothing is shared between callers.
	 */
	public GenRIHelper getGenRIHelper() {
		return new GenRIHelper();
	}

	public AllocationEngine getAllocationEngine() {
		return new AllocationEngine();
	}

	public AccumulationEngine getAccumulationEngine() {
		return new AccumulationEngine();
	}

	public OWProcessManager getOWProcessManager() {
		return new OWProcessManager();
	}

	public RefreshManager getRefreshManager() {
		return new RefreshManager();
	}

	public OWProcessPostingService getOWProcessPostingService() {
		return new OWProcessPostingService();
	}

	/**
	 * Classpath location of the Spring context that holds the RI DAOs.
	 */
	public String getSpringContext() {
		// RIDAOFactory looks up every RI DAO in this context. An override must still define
		// glLinkDAO, ficRIServiceDAO and refreshDAO.
		return "com/milador/fic/resource/applicationContext-FICRI.xml";
	}

	/**
	 * Bean id of the outward process DAO in the context of getSpringContext().
	 */
	public String getOWProcessDAO() {
		// This is a bean id, not the DAO. RIDAOFactory casts the bean to OWProcessDAO, so an
		// overriding id must name one.
		return "owProcessDAO";
	}

	public AllocationCessionTO getAllocationCessionTO() {
		return new AllocationCessionTO();
	}

	public RIDFHelper getRIDFHelper() {
		return new RIDFHelper();
	}

	public DFProcessTO getDFProcessTO() {
		return new DFProcessTO();
	}

	public OWProcessStructTOList getOWProcessStructTOList() {
		return new OWProcessStructTOList();
	}

	public ErrorTO getErrorTO() {
		return new ErrorTO();
	}

	public RIDFProxy getRIDFProxy() {
		return new RIDFProxy();
	}
}
