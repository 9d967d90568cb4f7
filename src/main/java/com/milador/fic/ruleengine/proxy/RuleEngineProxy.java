package com.milador.fic.ruleengine.proxy;

import com.milador.fic.ruleengine.vo.RRRequestVO;
import com.milador.fic.ruleengine.RuleEngineException;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;
import java.lang.reflect.InvocationTargetException;

/**
 * Rule Engine Proxy of the underwriting base layer: hands a rating request to the rule engine that
 * the setting RULEENGINE/Engine names (a class with execute(RRRequestVO)) and answers what it
 * rated.
 */
public class RuleEngineProxy {

	private transient FICLogger log = FICLogger.getLogger(RuleEngineProxy.class, "UW");

	/** The rated object (the request's policy) of the request's project; the engine's failure as a RuleEngineException. */
	public Object doRating(RRRequestVO reqVO) throws RuleEngineException {
		log.debug("-> doRating() " + reqVO.getProjectId());
		// The engine class is looked up on every call. A null setting makes Class.forName throw,
		// which is reported as "cannot be reached".
		String engine = FICConfigUtils.getConfigProp("RULEENGINE", "RULEENGINE/Engine");
		Object rated;
		try {
			// The engine needs a public no-argument constructor; each request gets a new instance.
			Object server = Class.forName(engine).newInstance();
			rated = server.getClass().getMethod("execute", RRRequestVO.class).invoke(server, reqVO);
		} catch (InvocationTargetException e) {
			throw new RuleEngineException("The rule engine failed on " + reqVO.getProjectId(), e.getCause());
		} catch (Exception e) {
			throw new RuleEngineException("The rule engine " + engine + " cannot be reached", e);
		}
		log.debug("<- doRating()");
		return rated;
	}
}
