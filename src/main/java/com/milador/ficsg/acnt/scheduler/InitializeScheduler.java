/*
 * Servlet whose init creates one SOAScheduler when the container initialises it, printing and
 * swallowing any exception.
 */
package com.milador.ficsg.acnt.scheduler;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

public class InitializeScheduler extends HttpServlet {

	public void init() throws ServletException {
		try {
			new SOAScheduler();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
