package com.milador.fic.claims.datacontroller;

/**
 * Claims data controller ClaimsGLDC.
 */
public interface ClaimsGLDC {
}
