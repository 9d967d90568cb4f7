/*
 * Wraps a commons-logging Log named after a class, with an optional module tag put in front of
 * each message. debug, error and audit map to the debug, error and info levels. For example,
 * debug("a", "b", ex) on a SERVICE logger logs "[SERVICE] a | b", together with ex's stack trace.
 */
package com.milador.fic.utils.logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logger of the program. Each call takes the parts of one line (user, module, activity, message,
 * …); they are joined with " | ", and a trailing Throwable is logged with its stack trace.
 */
public class FICLogger {

	private final Log logger;

	private final String module;

	/**
	 * The module may be null, and then line() adds no prefix.
	 */
	private FICLogger(String className, String module) {
		this.logger = LogFactory.getLog(className);
		this.module = module;
	}

	public static FICLogger getLogger(Class clazz) {
		return new FICLogger(clazz.getName(), null);
	}

	public static FICLogger getLogger(Class clazz, String module) {
		return new FICLogger(clazz.getName(), module);
	}

	public static FICLogger getLogger(String className, String module) {
		return new FICLogger(className, module);
	}

	public boolean isDebugEnabled() {
		return logger.isDebugEnabled();
	}

	public boolean isWarnEnabled() {
		return logger.isWarnEnabled();
	}

	public void debug(Object... parts) {
		// The check comes first, so line() does not build the string when debug is off.
		if (logger.isDebugEnabled()) {
			logger.debug(line(parts), thrown(parts));
		}
	}

	public void error(Object... parts) {
		logger.error(line(parts), thrown(parts));
	}

	public void audit(Object... parts) {
		logger.info(line(parts), thrown(parts));
	}

	/**
	 * Only the last part counts as the Throwable. If there are no parts, the result is null, and
	 * the logged message is the prefix alone.
	 */
	private static Throwable thrown(Object[] parts) {
		Object last = parts.length == 0 ? null : parts[parts.length - 1];
		return last instanceof Throwable ? (Throwable) last : null;
	}

	private String line(Object[] parts) {
		StringBuilder line = new StringBuilder(module == null ? "" : "[" + module + "] ");
		// The trailing Throwable is left out of the joined text because the Log prints it
		// separately.
		int count = thrown(parts) == null ? parts.length : parts.length - 1;
		for (int i = 0; i < count; i++) {
			line.append(i == 0 ? "" : " | ").append(parts[i]);
		}
		return line.toString();
	}

	public static FICLogger getLogger(String className) {
		return new FICLogger(className, null);
	}
}
