package com.milador.fic.uw.helper;

/**
 * RIHelper of the underwriting base layer.
 */
public class RIHelper {
}
