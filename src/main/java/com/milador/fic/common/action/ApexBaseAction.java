package com.milador.fic.common.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;
import com.opensymphony.webwork.interceptor.ServletRequestAware;
import com.opensymphony.webwork.interceptor.SessionAware;
import com.opensymphony.xwork.ActionSupport;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Base class of the screens' actions: the request, the session with the user's context under
 * "wuiAPEXCTXT", and the message bundle through getText.
 */
public class ApexBaseAction extends ActionSupport implements ServletRequestAware, SessionAware {

	public static final String APEX_CONTEXT = "wuiAPEXCTXT";

	private transient FICLogger baseLog = FICLogger.getLogger(ApexBaseAction.class, "UTILS");

	protected HttpServletRequest req;

	protected Map session;

	protected String autoCompleteFlag;

	public void setServletRequest(HttpServletRequest req) {
		this.req = req;
	}

	/**
	 * Takes the session; an action that keeps the user's context in a field of its own (a public
	 * setApxCTXT) is handed the session's context here, before its method runs.
	 */
	public void setSession(Map session) {
		this.session = session;
		try {
			// getMethod sees only public methods; the session's context is read only once such a
			// setter is found, and a missing context is passed on as null.
			getClass().getMethod("setApxCTXT", new Class[] {APXCTXT.class}).invoke(this, new Object[] {getApexContext()});
		} catch (NoSuchMethodException noContextField) {
			// the action reads the context through getApexContext() when it needs it
		} catch (Exception e) {
			// An exception thrown by the setter arrives wrapped in InvocationTargetException; a
			// context of another type fails its cast here too.
			throw new IllegalStateException("The user's context could not be handed to " + getClass().getName(), e);
		}
	}

	public APXCTXT getApexContext() {
		// Null when the session holds nothing under that key; any other object there throws
		// ClassCastException.
		return (APXCTXT) session.get(APEX_CONTEXT);
	}

	/**
	 * Shows the exception's message on the screen: the text of its key where the bundle has one.
	 */
	public void handleException(Exception exception) {
		baseLog.error("handleException", exception.getMessage(), exception);
		// Falls back to the class name so getText is never given a null key.
		String message = exception.getMessage() == null ? exception.getClass().getName() : exception.getMessage();
		try {
			message = getText(message);
		} catch (RuntimeException notAKey) {
			// a message that is no key (a database error's text) is shown as it is
		}
		addActionError(message);
	}

	/** The logger of the action's class. */
	protected transient FICLogger log = FICLogger.getLogger(getClass(), "UW");

	/** The page size of the pick lists. */
	protected int recordSize = 25;
}
