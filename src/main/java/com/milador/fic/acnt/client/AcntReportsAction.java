package com.milador.fic.acnt.client;

/**
 * Base of the accounts reports screen.
 */
public class AcntReportsAction extends AccountsBaseAction {
}
