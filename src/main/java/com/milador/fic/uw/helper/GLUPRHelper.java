package com.milador.fic.uw.helper;

/**
 * GLUPRHelper of the underwriting base layer.
 */
public class GLUPRHelper {
}
