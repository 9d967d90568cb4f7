package com.milador.fic.uw.bo;

/**
 * Policy Upload BO of the underwriting base layer.
 */
public class PolicyUploadBO {
}
