package com.milador.fic.quot.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.opensymphony.webwork.interceptor.ServletResponseAware;

import javax.servlet.http.HttpServletResponse;

/**
 * Answers the description of a code typed into a screen field (tab-out lookup); the answer is
 * written straight to the response.
 */
public class QuotTabOutRefreshAction extends ApexBaseAction implements ServletResponseAware {

	private static final long serialVersionUID = 1L;

	protected HttpServletResponse res;

	/**
	 * WebWork hands over the response through ServletResponseAware so the lookup answer can be
	 * written to it directly.
	 */
	public void setServletResponse(HttpServletResponse res) {
		this.res = res;
	}
}
