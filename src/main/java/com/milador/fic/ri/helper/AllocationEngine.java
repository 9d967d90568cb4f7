package com.milador.fic.ri.helper;

/**
 * Allocation engine of the RI module; the country factory hands it out.
 */
public class AllocationEngine {
}
