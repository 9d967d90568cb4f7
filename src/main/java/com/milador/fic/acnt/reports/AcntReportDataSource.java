package com.milador.fic.acnt.reports;

import java.util.List;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * The rows of an accounts report as a JasperReports data source (fields are the rows' properties).
 */
public class AcntReportDataSource extends JRBeanCollectionDataSource {

	/**
	 * The rows must be beans; each report field reads the row property of the same name.
	 */
	public AcntReportDataSource(List rows) {
		super(rows);
	}
}
