/*
 * Plugs SG-specific objects into the RI code by overriding factory methods of CommonRIFactory.
 * Every getter builds a new instance on each call, so the factory keeps no helper or TO and no two
 * callers share one. Four getters hand back SG subclasses (SGGenRIHelper, SGAllocationCessionTO,
 * SGRIDFHelper, SGDFProcessTO) where wider types are declared, while the engines and managers come
 * back as the common classes. Two methods return strings rather than objects: a classpath path to
 * a Spring XML context and a bean id.
 */
package com.milador.ficsg.ri.common;

import com.milador.fic.ri.ejb.OWProcessManager;
import com.milador.fic.ri.ejb.OWProcessPostingService;
import com.milador.fic.ri.ejb.RefreshManager;
import com.milador.fic.ri.helper.AccumulationEngine;
import com.milador.fic.ri.helper.AllocationEngine;
import com.milador.fic.ri.helper.GenRIHelper;
import com.milador.fic.ri.helper.RIDFHelper;
import com.milador.fic.ri.services.AllocationCessionTO;
import com.milador.fic.ri.util.CommonRIFactory;
import com.milador.ficsg.ri.common.to.owprocess.SGAllocationCessionTO;
import com.milador.ficsg.ri.common.to.owprocess.df.SGDFProcessTO;
import com.milador.ficsg.ri.helper.SGGenRIHelper;
import com.milador.ficsg.ri.helper.SGRIDFHelper;

public class SGRIFactory extends CommonRIFactory{

	@Override
	public GenRIHelper getGenRIHelper()
    {
    	GenRIHelper genRIHelper = new SGGenRIHelper();
    	return genRIHelper;
    }
	
	public AllocationEngine getAllocationEngine()
    {
    	AllocationEngine allocationEngine = new AllocationEngine();
    	return allocationEngine;
    }
	
	public AccumulationEngine getAccumulationEngine()
    {
    	AccumulationEngine accumulationEngine = new AccumulationEngine();
    	return accumulationEngine;
    }
	
	public OWProcessManager getOWProcessManager()
    {
    	OWProcessManager owManager = new OWProcessManager();
    	return owManager;
    }
	
	public RefreshManager getRefreshManager()
    {
    	RefreshManager owManager = new RefreshManager();
    	return owManager;
    }
	
	public OWProcessPostingService getOWProcessPostingService()
    {
		OWProcessPostingService owProcessPostingService = new OWProcessPostingService();
        return owProcessPostingService;
    }
	public String getSpringContext()
	{
		return "com/milador/fic/resource/applicationContext-FICRI-SG.xml";
	}
	/**
	 * Yields a bean id, not a DAO object, so whatever uses it must look the bean up itself.
	 */
	public String getOWProcessDAO()
	{
		String oWPProcesDAOBeanId = "sgOWProcessDAO";
		return oWPProcesDAOBeanId;
	}
	
	public AllocationCessionTO getAllocationCessionTO()
	{
		return new SGAllocationCessionTO();
	}
	
	public RIDFHelper getRIDFHelper()
	{
		RIDFHelper helper = new SGRIDFHelper();
		return helper;
	}
	
	@Override
	public SGDFProcessTO getDFProcessTO() {
		return new SGDFProcessTO();
	}
}
