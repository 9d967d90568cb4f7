package com.milador.fic.test;

import com.milador.aic.common.APXCTXT;
import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.webwork.dispatcher.SessionMap;
import com.opensymphony.xwork.ActionContext;
import com.opensymphony.xwork.ActionProxy;
import com.opensymphony.xwork.ActionProxyFactory;

import java.util.HashMap;
import java.util.Map;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

/**
 * Runs actions through XWork with xwork.xml, as the dispatcher does, in one signed-in session.
 */
public class ActionRunner {

	private final MockHttpSession httpSession = new MockHttpSession();

	private Object action;

	public ActionRunner() {
		APXCTXT context = new APXCTXT();
		context.setWebOprId("TESTER");
		context.setProductName("FIC");
		httpSession.setAttribute("wuiAPEXCTXT", context);
	}

	/**
	 * Runs the action mapped as namespace/name with the request parameters given as name, value
	 * pairs; returns the result name, and keeps the action for {@link #getAction()}.
	 */
	public String run(String namespace, String name, String... params) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setSession(httpSession);
		Map parameters = new HashMap();
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
			parameters.put(params[i], new String[] {params[i + 1]});
		}
		Map extra = new HashMap();
		extra.put(ServletActionContext.HTTP_REQUEST, request);
		extra.put(ServletActionContext.HTTP_RESPONSE, new MockHttpServletResponse());
		extra.put(ServletActionContext.SERVLET_CONTEXT, new MockServletContext());
		extra.put(ActionContext.PARAMETERS, parameters);
		extra.put(ActionContext.SESSION, new SessionMap(request));
		ActionProxy proxy = ActionProxyFactory.getFactory().createActionProxy(namespace, name, extra, false, true);
		String result = proxy.execute();
		action = proxy.getAction();
		return result;
	}

	public Object getAction() {
		return action;
	}

	public MockHttpSession getSession() {
		return httpSession;
	}
}
