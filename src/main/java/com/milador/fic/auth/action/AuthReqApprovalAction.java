package com.milador.fic.auth.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * The authorisation requests screen: approves the requests marked on it (request parameter
 * "markedReqs": rows separated by "$$", columns by "::", the request id first).
 */
public class AuthReqApprovalAction extends ApexBaseAction {

	private transient FICLogger log = FICLogger.getLogger(AuthReqApprovalAction.class, "AUTH");

	public String acceptAuthRequest() {
		log.debug("-> acceptAuthRequest()");
		ApexBaseDAO dao = (ApexBaseDAO) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-AUTH.xml", "authReqDao");
		StringTokenizer rows = new StringTokenizer(req.getParameter("markedReqs"), "$$");
		while (rows.hasMoreTokens()) {
			HashMap request = new HashMap();
			request.put("reqId", new StringTokenizer(rows.nextToken(), "::").nextToken());
			request.put("approver", getApexContext().getWebOprId());
			dao.update("Auth.approveRequest", request);
		}
		log.debug("<- acceptAuthRequest()");
		return SUCCESS;
	}
}
