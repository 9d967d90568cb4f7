package com.milador.fic.acnt.client;

/**
 * Base of the GL link reports screen.
 */
public class GLLinkReportAction extends AccountsBaseAction {
}
