package com.milador.fic.party.registry;

import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Stand-in for the corporate registry REST service that SGCorporateBO posts a corporate customer
 * to, which is not part of this program. It listens at the address that FIC_PARTY/corporateRESTURL
 * names (on this machine): each POST body (the party as JSON) is kept, appended as one line to
 * target/work/corporate-registry.txt and answered with 200; a GET answers the bodies received so
 * far, one a line. Started by the web application (listener) or by a test through start().
 */
public class CorporateRegistryStub implements ServletContextListener {

	private static FICLogger log = FICLogger.getLogger(CorporateRegistryStub.class, "PARTY");

	private static final File RECEIVED_FILE = new File("target/work/corporate-registry.txt");

	private static HttpServer server;

	private static final List received = new ArrayList();

	public void contextInitialized(ServletContextEvent event) {
		start();
	}

	public void contextDestroyed(ServletContextEvent event) {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** Starts listening at the configured address, once. */
	public static synchronized void start() {
		if (server != null) {
			return;
		}
		URI url = URI.create(FICConfigUtils.getConfigProp("FIC_PARTY", "/FIC_PARTY/corporateRESTURL"));
		try {
			server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		} catch (IOException e) {
			throw new IllegalStateException("Corporate registry stand-in cannot listen at " + url, e);
		}
		server.createContext(url.getPath(), new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				answer(exchange);
			}
		});
		server.start();
		log.debug("Corporate registry stand-in listens at " + url);
	}

	/** The bodies received so far. */
	public static synchronized List received() {
		return new ArrayList(received);
	}

	private static void answer(HttpExchange exchange) throws IOException {
		StringBuilder answer = new StringBuilder();
		if ("POST".equals(exchange.getRequestMethod())) {
			String body = read(exchange.getRequestBody());
			synchronized (CorporateRegistryStub.class) {
				received.add(body);
				RECEIVED_FILE.getParentFile().mkdirs();
				OutputStream file = new FileOutputStream(RECEIVED_FILE, true);
				file.write((body + "\n").getBytes("UTF-8"));
				file.close();
			}
			log.debug("Corporate registry stand-in received " + body);
			answer.append("received");
		} else {
			for (Iterator it = received().iterator(); it.hasNext();) {
				answer.append(it.next()).append('\n');
			}
		}
		byte[] bytes = answer.toString().getBytes("UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toString("UTF-8");
	}
}
