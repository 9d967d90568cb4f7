package com.milador.ficsg.fd.vo;

/**
 * Data Object is the Object that Controller gets returned from the ejb call
 * Usally that information when placed in collection object class is returned
 * And hence that collection object class becomes the data object.
 *
 *
 */
public interface FDReportData
{


}
