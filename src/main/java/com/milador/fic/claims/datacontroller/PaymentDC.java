package com.milador.fic.claims.datacontroller;

/**
 * Claims data controller PaymentDC.
 */
public interface PaymentDC {
}
