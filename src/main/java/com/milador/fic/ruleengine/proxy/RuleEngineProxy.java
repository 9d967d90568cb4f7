package com.milador.fic.ruleengine.proxy;

import com.milador.fic.ruleengine.vo.RRRequestVO;
import com.milador.fic.ruleengine.RuleEngineException;

/**
 * Rule Engine Proxy of the underwriting base layer.
 */
public class RuleEngineProxy {

	public Object doRating(RRRequestVO p1) throws RuleEngineException {
		return null;
	}
}
