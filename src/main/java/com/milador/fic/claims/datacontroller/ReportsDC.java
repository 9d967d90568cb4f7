package com.milador.fic.claims.datacontroller;

/**
 * Claims data controller ReportsDC.
 */
public interface ReportsDC {
}
