package com.milador.fic.uw.bo;

/**
 * DFBO of the underwriting base layer.
 */
public class DFBO {
}
