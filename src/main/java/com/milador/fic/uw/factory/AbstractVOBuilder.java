package com.milador.fic.uw.factory;

/**
 * Abstract VOBuilder of the underwriting base layer.
 */
public class AbstractVOBuilder {
}
