package com.milador.fic.uw.ejb;

/**
 * Integration Bean of the underwriting base layer.
 */
public class IntegrationBean {
}
