package com.milador.fic.df.client;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DFException;
import com.milador.aic.common.exception.InvalidDataException;
import com.milador.fic.df.vo.DFRequestVO;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Client of the DocFlow document server: submits document jobs, has reports generated and reads
 * the first-printed dates of documents. The servers are "host:port" names (fa.dfprimary,
 * fa.dfsecondary); a call goes to the primary and, when it cannot be reached, to the secondary.
 * Requests and answers are plain properties text over HTTP.
 */
public class DFClientProxy {

	/** Date format of the values sent to and read from the server. */
	public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	private static FICLogger log = FICLogger.getLogger(DFClientProxy.class, "DF");

	private String primaryServer;

	private String secondaryServer;

	/**
	 * A client of the configured servers.
	 */
	public DFClientProxy() {
		// Either name may be null here; a call to this client then ends in a DFException.
		primaryServer = serverName("fa.dfprimary", null);
		secondaryServer = serverName("fa.dfsecondary", null);
	}

	/**
	 * A client of the given servers; a null name means the configured one.
	 */
	public DFClientProxy(String primaryServer, String secondaryServer) throws InvalidDataException {
		this.primaryServer = serverName("fa.dfprimary", primaryServer);
		this.secondaryServer = serverName("fa.dfsecondary", secondaryServer);
		// Only the primary is required; without a secondary there is no fallback.
		if (this.primaryServer == null) {
			throw new InvalidDataException("DF", "No DocFlow server is set (fa.dfprimary)");
		}
	}

	/**
	 * Submits one job of document requests for a module; answers the job id.
	 */
	public String executeJob(Collection requestList, String uniqueFields, HashMap keys, String module, String userId,
			APXCTXT ctx) throws DFException {
		log.debug("-> executeJob()", module, uniqueFields);
		Properties job = new Properties();
		job.setProperty("module", module);
		// Properties rejects null values, so text() turns null into an empty string.
		job.setProperty("userId", text(userId));
		job.setProperty("uniqueFields", text(uniqueFields));
		if (keys != null) {
			for (Iterator it = keys.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				// Each key goes out as "key.<name>" with its value as text.
				job.setProperty("key." + entry.getKey(), text(entry.getValue()));
			}
		}
		int i = 0;
		for (Iterator it = requestList.iterator(); it.hasNext(); i++) {
			DFRequestVO request = (DFRequestVO) it.next();
			// Example: the third request writes request.2.templateID, request.2.uniqueField and so
			// on.
			String prefix = "request." + i + ".";
			job.setProperty(prefix + "templateID", text(request.getTemplateID()));
			job.setProperty(prefix + "uniqueField", text(request.getUniqueField()));
			job.setProperty(prefix + "copyTypeCd", text(request.getCopyTypeCd()));
			job.setProperty(prefix + "printerID", text(request.getPrinterID()));
			job.setProperty(prefix + "dispatchType", text(request.getDispatchType()));
			job.setProperty(prefix + "requestType", text(request.getRequestType()));
			job.setProperty(prefix + "effectiveDate", text(request.getEffectiveDate()));
		}
		// i counts the requests written, so an empty list sends requestCount 0.
		job.setProperty("requestCount", String.valueOf(i));
		String jobId = call("/df/job", job);
		log.debug("<- executeJob()", jobId);
		return jobId;
	}

	/**
	 * Has the server generate document docId from the values of the VO; answers the file name.
	 */
	public String generateReport(String docId, Object reportVO) throws DFException, IOException {
		log.debug("-> generateReport()", docId);
		Properties report = new Properties();
		report.setProperty("docId", text(docId));
		// Starts at depth 0 with no prefix; a bare simple value goes under "value".
		addValues(report, "", reportVO, 0);
		String fileName = call("/df/report", report);
		log.debug("<- generateReport()", fileName);
		return fileName;
	}

	/**
	 * The date the document of template docTemplate for the key was first printed, or null when it
	 * was never printed.
	 */
	public Date getFirstPrintedDate(String docKey, String docTemplate) throws DFException {
		log.debug("-> getFirstPrintedDate()", docKey, docTemplate);
		Properties query = new Properties();
		query.setProperty("key", text(docKey));
		query.setProperty("template", text(docTemplate));
		String answer = call("/df/printdate", query);
		Date printed = null;
		// An empty answer means the document was never printed.
		if (answer.length() > 0) {
			try {
				// A new formatter is made each time because SimpleDateFormat is not thread-safe.
				printed = new SimpleDateFormat(DATE_FORMAT).parse(answer);
			} catch (java.text.ParseException e) {
				throw new DFException("DF", "Bad print date from the DocFlow server: " + answer, e);
			}
		}
		log.debug("<- getFirstPrintedDate()", printed);
		return printed;
	}

	/** The given server name, else the system property, else the configured value. */
	private static String serverName(String key, String given) {
		// Order of lookup: the given name, then the system property, then the DF configuration.
		String name = given != null ? given : System.getProperty(key);
		if (name == null) {
			name = FICConfigUtils.getConfigProp("DF", key);
		}
		// A blank name counts as unset; any other name is trimmed.
		return name == null || name.trim().length() == 0 ? null : name.trim();
	}

	/** Posts the request to the primary server, or to the secondary when the primary fails. */
	private String call(String path, Properties request) throws DFException {
		// Any IOException moves on to the secondary, a non-200 answer included, and the same
		// request is posted again.
		try {
			return post(primaryServer, path, request);
		} catch (IOException e) {
			log.error("DF", "DocFlow server " + primaryServer + " failed", e);
			if (secondaryServer == null) {
				throw new DFException("DF", "DocFlow server " + primaryServer + " failed", e);
			}
		}
		try {
			return post(secondaryServer, path, request);
		} catch (IOException e) {
			throw new DFException("DF", "DocFlow server " + secondaryServer + " failed", e);
		}
	}

	private String post(String server, String path, Properties request) throws IOException {
		// A null server becomes an IOException, so call() treats it like an unreachable one.
		if (server == null) {
			throw new IOException("No DocFlow server is set");
		}
		HttpURLConnection con = (HttpURLConnection) new URL("http://" + server + path).openConnection();
		con.setDoOutput(true);
		con.setRequestMethod("POST");
		OutputStream out = con.getOutputStream();
		// Properties.store writes ISO 8859-1 text and escapes other characters.
		request.store(out, null);
		out.close();
		int status = con.getResponseCode();
		// On an error status the body comes from the error stream, which may be null.
		InputStream in = status == 200 ? con.getInputStream() : con.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		// The loop ends when read returns -1 at the end of the stream, or when there is no stream.
		for (int n; in != null && (n = in.read(buf)) > 0;) {
			body.write(buf, 0, n);
		}
		// Read as UTF-8 and trimmed, so trailing newlines never reach the callers.
		String answer = body.toString("UTF-8").trim();
		if (status != 200) {
			// The body goes into the message so the server's reason shows in the log.
			throw new IOException("DocFlow server answered " + status + ": " + answer);
		}
		return answer;
	}

	/** Adds the readable properties of a VO (with its lists and nested VOs) as name=value. */
	private void addValues(Properties values, String prefix, Object value, int depth) {
		if (value == null) {
			return;
		}
		// Beyond depth 3 an object is written with toString instead of being opened, which also
		// ends cycles between VOs.
		if (value instanceof String || value instanceof Number || value instanceof Date || value instanceof Boolean
				|| value instanceof Character || value.getClass().isEnum() || depth > 3) {
			values.setProperty(prefix.length() == 0 ? "value" : prefix, text(value));
		} else if (value instanceof Collection) {
			int i = 0;
			for (Iterator it = ((Collection) value).iterator(); it.hasNext(); i++) {
				// Example: the second element of a list "items" is written as items[1], or as
				// items[1].name for a field of a VO.
				addValues(values, prefix + "[" + i + "]", it.next(), depth + 1);
			}
		} else if (value instanceof Map) {
			for (Iterator it = ((Map) value).entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				addValues(values, prefix + "[" + entry.getKey() + "]", entry.getValue(), depth + 1);
			}
		} else {
			try {
				// Stopping at Object.class leaves out getClass.
				PropertyDescriptor[] props = Introspector.getBeanInfo(value.getClass(), Object.class).getPropertyDescriptors();
				for (int i = 0; i < props.length; i++) {
					// Only getters without parameters are read.
					if (props[i].getReadMethod() != null && props[i].getReadMethod().getParameterTypes().length == 0) {
						String name = prefix.length() == 0 ? props[i].getName() : prefix + "." + props[i].getName();
						addValues(values, name, props[i].getReadMethod().invoke(value), depth + 1);
					}
				}
			} catch (Exception e) {
				// A VO that cannot be read is logged and skipped; values read before the failure
				// stay in the request.
				log.error("DF", "Cannot read the values of " + value.getClass().getName(), e);
			}
		}
	}

	private static String text(Object value) {
		if (value == null) {
			return "";
		}
		// Dates use DATE_FORMAT; every other value uses its toString.
		return value instanceof Date ? new SimpleDateFormat(DATE_FORMAT).format((Date) value) : value.toString();
	}
}
