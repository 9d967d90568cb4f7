package com.milador.fic.uw.factory;

/**
 * NBVOBuilder of the underwriting base layer.
 */
public class NBVOBuilder extends AbstractVOBuilder {
}
