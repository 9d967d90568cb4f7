package com.milador.fic.uw.ejb;

/**
 * FICUWDf Printing Bean of the underwriting base layer.
 */
public class FICUWDfPrintingBean {
}
