package com.milador.fic.uw.vo;

/**
 * Report Data of the underwriting base layer.
 */
public interface ReportData {
}
