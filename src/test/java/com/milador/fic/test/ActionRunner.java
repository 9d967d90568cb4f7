package com.milador.fic.test;

import com.milador.aic.common.APXCTXT;
import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.webwork.dispatcher.SessionMap;
import com.opensymphony.xwork.ActionContext;
import com.opensymphony.xwork.ActionProxy;
import com.opensymphony.xwork.ActionProxyFactory;

import java.util.HashMap;
import java.util.Map;

import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

/**
 * Runs actions through XWork with xwork.xml, as the dispatcher does, in one signed-in session.
 */
public class ActionRunner {

	static {
		// as the dispatcher does at start: the object factory that webwork.properties names
		String factory = (String) com.opensymphony.webwork.config.Configuration.get("webwork.objectFactory");
		// Runs once per class load, before any proxy is made; a missing property makes the lookup
		// fail and surfaces as the IllegalStateException below.
		try {
			com.opensymphony.xwork.ObjectFactory.setObjectFactory((com.opensymphony.xwork.ObjectFactory) Class.forName(factory).newInstance());
		} catch (Exception e) {
			throw new IllegalStateException("webwork.objectFactory " + factory, e);
		}
	}

	/**
	 * One session for every run of this runner, so what an action keeps in the session is seen by
	 * the runs after it.
	 */
	private final MockHttpSession httpSession = new MockHttpSession();

	private Object action;

	private MockHttpServletResponse response;

	private final Map objectParameters = new HashMap();

	public ActionRunner() {
		// Every runner is signed in as TESTER of product FIC; actions read this context from the
		// session under "wuiAPEXCTXT".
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
		return execute(false, namespace, name, params);
	}

	/**
	 * Runs the action as {@link #run} does and renders its result page (the views under
	 * src/main/webapp) as the browser gets it; returns the page.
	 */
	public String page(String namespace, String name, String... params) throws Exception {
		execute(true, namespace, name, params);
		return response.getContentAsString();
	}

	private String execute(boolean render, String namespace, String name, String... params) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setSession(httpSession);
		Map parameters = new HashMap();
		// Read as name, value pairs: an odd count throws ArrayIndexOutOfBoundsException on the
		// last name. A name given twice goes twice into the request but only its last value into
		// the parameter map.
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
			parameters.put(params[i], new String[] {params[i + 1]});
		}
		Map extra = new HashMap();
		extra.put(ServletActionContext.HTTP_REQUEST, request);
		// A new response per run, so getResponse() and page() show the last run only.
		response = new MockHttpServletResponse();
		extra.put(ServletActionContext.HTTP_RESPONSE, response);
		// Only a rendered run needs the views, found under src/main/webapp relative to the working
		// directory.
		extra.put(ServletActionContext.SERVLET_CONTEXT, render ? new MockServletContext("src/main/webapp", new FileSystemResourceLoader()) : new MockServletContext());
		// Object parameters replace string ones of the same name, and are cleared before the
		// action runs, so they are gone after this run even when it throws.
		parameters.putAll(objectParameters);
		objectParameters.clear();
		extra.put(ActionContext.PARAMETERS, parameters);
		extra.put(ActionContext.SESSION, new SessionMap(request));
		extra.put("__devMode", Boolean.FALSE); // as the dispatcher does (DebuggingInterceptor reads it)
		// render is XWork's executeResult flag: without it the result (and its page) is never
		// produced, so run() leaves the response empty.
		ActionProxy proxy = ActionProxyFactory.getFactory().createActionProxy(namespace, name, extra, render, true);
		String result = proxy.execute();
		action = proxy.getAction();
		return result;
	}

	/**
	 * A parameter that is not a string (an uploaded java.io.File) for the next run only.
	 */
	public ActionRunner withParameter(String name, Object value) {
		objectParameters.put(name, value);
		return this;
	}

	public Object getAction() {
		return action;
	}

	/** The response of the last run (where a forward went: getForwardedUrl). */
	public MockHttpServletResponse getResponse() {
		return response;
	}

	public MockHttpSession getSession() {
		return httpSession;
	}
}
