package com.milador.fic.claims.datacontroller;

/**
 * Claims data controller SetupDC.
 */
public interface SetupDC {
}
