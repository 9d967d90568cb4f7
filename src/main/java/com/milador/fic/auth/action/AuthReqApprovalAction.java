package com.milador.fic.auth.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

/**
 * The authorisation requests screen: lists the pending requests and approves the requests marked on it (request parameter
 * "markedReqs": rows separated by "$$", columns by "::", the request id first), with the held claim movement that filed one.
 */
public class AuthReqApprovalAction extends ApexBaseAction {

	private transient FICLogger log = FICLogger.getLogger(AuthReqApprovalAction.class, "AUTH");

	private ApexBaseDAO dao() {
		return (ApexBaseDAO) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-AUTH.xml", "authReqDao");
	}

	/**
	 * The pending requests that the screen lists for approval.
	 */
	public List getAuthRequests() {
		return dao().findAll("Auth.getPendingRequests", null);
	}

	public String acceptAuthRequest() {
		log.debug("-> acceptAuthRequest()");
		ApexBaseDAO dao = dao();
		// StringTokenizer treats "$$" as a set of delimiter characters: a single '$' also splits
		// rows, and empty rows are skipped. "R1::A$$R2::B" gives R1 and R2.
		StringTokenizer rows = new StringTokenizer(req.getParameter("markedReqs"), "$$");
		while (rows.hasMoreTokens()) {
			HashMap request = new HashMap();
			// Only the first "::" token (the request id) is used; the other columns are ignored.
			request.put("reqId", new StringTokenizer(rows.nextToken(), "::").nextToken());
			request.put("approver", getApexContext().getWebOprId());
			// The claim movement is released only when the request row was actually updated.
			if (dao.update("Auth.approveRequest", request) > 0) {
				dao.update("Auth.approveClaimMovement", request);
			}
		}
		log.debug("<- acceptAuthRequest()");
		return SUCCESS;
	}
}
