package com.milador.fic.uw.mc;

/**
 * Report MC of the underwriting base layer.
 */
public class ReportMC {
}
