package com.milador.fic.df.server;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Stand-in for the DocFlow document server, which is not part of this program. It listens on the
 * "host:port" that fa.dfprimary names and answers DFClientProxy. A job asks the printing bean
 * configured for the module (DF/PrintingBean/module) for each document's data through
 * getHashMapData, writes the document as plain text into the work folder (DF/WorkFolder),
 * records its first print date (under the request's key, the job's key and the job's Key1, Key2
 * ... values) and answers the job id. A report request writes the values it carries as the
 * document and answers the file name. A print-date request answers the recorded first print date.
 * Each setting is a system property, else the value in fic-config.properties. Started by the web
 * application (listener) or by a test through start().
 */
public class DFServer implements ServletContextListener {

	private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	private static FICLogger log = FICLogger.getLogger(DFServer.class, "DF");

	private static HttpServer server;

	private static final AtomicLong sequence = new AtomicLong(System.currentTimeMillis());

	/** First print dates by document key and template. */
	private static final Map printDates = new HashMap();

	public void contextInitialized(ServletContextEvent event) {
		start();
	}

	public void contextDestroyed(ServletContextEvent event) {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/**
	 * Starts listening at the address that fa.dfprimary names, once.
	 */
	public static synchronized void start() {
		if (server != null) {
			return;
		}
		String address = setting("fa.dfprimary");
		int colon = address.lastIndexOf(':');
		try {
			server = HttpServer.create(
					new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))), 0);
		} catch (IOException e) {
			throw new IllegalStateException("DocFlow stand-in cannot listen at " + address, e);
		}
		server.createContext("/df/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				answer(exchange);
			}
		});
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread thread = new Thread(r, "DocFlow stand-in");
			thread.setDaemon(true);
			return thread;
		}));
		server.start();
		log.debug("DocFlow stand-in listens at " + address);
	}

	private static void answer(HttpExchange exchange) throws IOException {
		Properties request = new Properties();
		request.load(exchange.getRequestBody());
		String path = exchange.getRequestURI().getPath();
		int status = 200;
		String answer;
		try {
			if (path.endsWith("/job")) {
				answer = job(request);
			} else if (path.endsWith("/report")) {
				answer = report(request);
			} else {
				answer = printDate(request.getProperty("key"), request.getProperty("template"));
			}
		} catch (Exception e) {
			log.error("DF", "DocFlow stand-in failed on " + path, e);
			status = 500;
			answer = String.valueOf(e instanceof InvocationTargetException ? e.getCause() : e);
		}
		byte[] body = answer.getBytes("UTF-8");
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/** Prints each request of the job with the data of the module's printing bean. */
	private static String job(Properties job) throws Exception {
		String jobId = "DF" + sequence.incrementAndGet();
		String module = job.getProperty("module");
		log.debug("-> job()", jobId, module);
		String beanClass = setting("DF/PrintingBean/" + module);
		if (beanClass == null) {
			throw new IllegalArgumentException("No printing bean for module " + module);
		}
		Object bean = Class.forName(beanClass).newInstance();
		APXCTXT ctx = new APXCTXT();
		ctx.setWebOprId(job.getProperty("userId"));
		Map keys = new HashMap();
		for (Enumeration names = job.propertyNames(); names.hasMoreElements();) {
			String name = (String) names.nextElement();
			if (name.startsWith("key.")) {
				keys.put(name.substring(4), job.getProperty(name));
			}
		}
		int count = Integer.parseInt(job.getProperty("requestCount"));
		for (int i = 0; i < count; i++) {
			String prefix = "request." + i + ".";
			String uniqueField = job.getProperty(prefix + "uniqueField");
			String template = job.getProperty(prefix + "templateID");
			Map docSetup = new HashMap(keys);
			docSetup.put("TEMPLATE_ID", template);
			docSetup.put("COPY_TYPE_CD", job.getProperty(prefix + "copyTypeCd"));
			docSetup.put("PRINTER_ID", job.getProperty(prefix + "printerID"));
			docSetup.put("DISPATCH_TYPE", job.getProperty(prefix + "dispatchType"));
			Map data = hashMapData(bean, uniqueField, docSetup, ctx);
			if (data == null) {
				throw new IllegalArgumentException(beanClass + " gave no data for " + uniqueField);
			}
			Map document = new TreeMap();
			for (Iterator it = data.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				document.put(String.valueOf(entry.getKey()), entry.getValue());
			}
			String name = jobId + "_" + i + "_" + template + ".txt";
			write(name, "Job " + jobId + ", module " + module + ", template " + template + ", copy "
					+ job.getProperty(prefix + "copyTypeCd") + ", document " + uniqueField, document);
			recordPrinted(uniqueField, template);
			recordPrinted(job.getProperty("uniqueFields"), template);
			for (Iterator it = keys.keySet().iterator(); it.hasNext();) {
				String key = (String) it.next();
				if (key.startsWith("Key")) {
					recordPrinted((String) keys.get(key), template);
				}
			}
		}
		log.debug("<- job()", jobId);
		return jobId;
	}

	/** Records the first print date of the document of the template for the key. */
	private static void recordPrinted(String key, String template) {
		synchronized (printDates) {
			if (key != null && key.length() > 0 && !printDates.containsKey(key + "|" + template)) {
				printDates.put(key + "|" + template, new Date());
			}
		}
	}

	/** Calls the bean's getHashMapData(uniqueField, docSetup) or (uniqueField, docSetup, context). */
	private static Map hashMapData(Object bean, String uniqueField, Map docSetup, APXCTXT ctx) throws Exception {
		Method[] methods = bean.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equals("getHashMapData")) {
				if (methods[i].getParameterTypes().length == 3) {
					return (Map) methods[i].invoke(bean, new Object[] { uniqueField, docSetup, ctx });
				}
				return (Map) methods[i].invoke(bean, new Object[] { uniqueField, docSetup });
			}
		}
		throw new IllegalArgumentException(bean.getClass().getName() + " has no getHashMapData");
	}

	/** Writes the report's values as the document; answers the file name. */
	private static String report(Properties report) throws IOException {
		log.debug("-> report()", report.getProperty("docId"));
		String name = report.getProperty("docId") + "_" + sequence.incrementAndGet() + ".txt";
		write(name, "Report " + report.getProperty("docId"), new TreeMap(report));
		log.debug("<- report()", name);
		return name;
	}

	private static String printDate(String key, String template) {
		Date printed;
		synchronized (printDates) {
			printed = (Date) printDates.get(key + "|" + template);
		}
		return printed == null ? "" : new SimpleDateFormat(DATE_FORMAT).format(printed);
	}

	/** A setting: the system property of that name, else the configured value. */
	private static String setting(String key) {
		return System.getProperty(key, FICConfigUtils.getConfigProp("DF", key));
	}

	private static void write(String name, String title, Map values) throws IOException {
		File folder = new File(setting("DF/WorkFolder"));
		folder.mkdirs();
		PrintWriter out = new PrintWriter(new FileOutputStream(new File(folder, name)));
		try {
			out.println(title);
			out.println("Printed " + new SimpleDateFormat(DATE_FORMAT).format(new Date()));
			for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				out.println(entry.getKey() + "=" + entry.getValue());
			}
		} finally {
			out.close();
		}
	}
}
