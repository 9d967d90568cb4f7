package com.milador.fic.uw.services;

/**
 * Integration Remote of the underwriting base layer.
 */
public interface IntegrationRemote {
}
