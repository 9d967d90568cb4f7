package com.milador.fic.ri.helper;

/**
 * Accumulation engine of the RI module; the country factory hands it out.
 */
public class AccumulationEngine {
}
