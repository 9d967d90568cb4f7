package com.milador.fic.ri.ejb;

/**
 * Refresh manager of the RI module; the country factory hands it out.
 */
public class RefreshManager {
}
