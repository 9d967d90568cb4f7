package com.milador.fic.ri.client.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.ri.to.RIGLReportTO;

/**
 * The RI GL link report screen; the filter is bound into riGLReportTO.
 */
public class RIGlLinkAction extends ApexBaseAction {

	/**
	 * Created up front, so request parameters under riGLReportTO have an object to bind into.
	 */
	private RIGLReportTO riGLReportTO = new RIGLReportTO();

	public RIGLReportTO getRiGLReportTO() {
		return riGLReportTO;
	}

	public void setRiGLReportTO(RIGLReportTO riGLReportTO) {
		this.riGLReportTO = riGLReportTO;
	}
}
