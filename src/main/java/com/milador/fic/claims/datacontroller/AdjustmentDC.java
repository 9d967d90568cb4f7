package com.milador.fic.claims.datacontroller;

/**
 * Claims data controller AdjustmentDC.
 */
public interface AdjustmentDC {
}
