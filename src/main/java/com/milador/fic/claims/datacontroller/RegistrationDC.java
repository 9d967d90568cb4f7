package com.milador.fic.claims.datacontroller;

/**
 * Claims data controller RegistrationDC.
 */
public interface RegistrationDC {
}
