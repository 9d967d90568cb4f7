package com.milador.fic.uw.factory;

/**
 * Open Cover VOEndt Builder of the underwriting base layer.
 */
public class OpenCoverVOEndtBuilder extends AbstractVOBuilder {
}
