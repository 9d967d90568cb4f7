package com.milador.aic.signin;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.FICConfigUtils;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Stand-in for the sign-in service, which is not part of this program: every session is signed
 * in as the operator that configuration names (UTILS/Operator), with the configured product.
 */
public class SignInFilter implements Filter {

	public void init(FilterConfig config) {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		HttpSession session = ((HttpServletRequest) request).getSession();
		if (session.getAttribute("wuiAPEXCTXT") == null) {
			APXCTXT context = new APXCTXT();
			context.setWebOprId(FICConfigUtils.getConfigProp("PRODUCT", "UTILS/Operator"));
			context.setProductName(FICConfigUtils.getConfigProp("PRODUCT", "UTILS/ProductName"));
			session.setAttribute("wuiAPEXCTXT", context);
		}
		chain.doFilter(request, response);
	}

	public void destroy() {
	}
}
