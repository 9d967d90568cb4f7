package com.milador.fic.claims.datacontroller;

/**
 * Claims data controller ClaimDC.
 */
public interface ClaimDC {
}
