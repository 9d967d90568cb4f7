package com.milador.fic.claims.datacontroller;

/**
 * Claims data controller InterestCalculationDC.
 */
public interface InterestCalculationDC {
}
