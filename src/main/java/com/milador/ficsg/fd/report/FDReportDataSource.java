/*
 * Feeds report rows to the large data-source base class in chunks, reading the controller's
 * current page and loading further pages from it when needed. The constructor takes the
 * controller's reportData, the report type and the chunk size. Each getNextSet call returns up to
 * that many rows. Once the page is used up, it moves the controller on to the next page.
 */
package com.milador.ficsg.fd.report;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.utils.report.interfaces.FaAbstractLargeDataSource;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.fd.vo.FDReportData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class FDReportDataSource extends FaAbstractLargeDataSource {
	
	private static transient FICLogger log = FICLogger.getLogger(FDReportDataSource.class,"FD");
	
	protected Collection        reportDataCollection = null;
	protected Iterator          prIterator = null;
	protected APXCTXT              apxctxt =null;
	protected int               size = 0;
	protected String reportType;
	protected Collection reportRecords = null;
	protected FDReportController oReportController = null;
	protected FDReportData reportData = null;
	
	
	/**
	 * Custom Constructor
	 * 
	 * @param oReportHelper
	 * @param chusgSize
	 * @param apxctxt
	 */
	public FDReportDataSource(FDReportController oReportHelper,int chusgSize,APXCTXT apxctxt)
	{
		log.debug("Initializing the FA Custom Report Data Source .....");
		reportDataCollection = oReportHelper.getReportData();
		// The controller must already hold a page of rows, since its collection is iterated here.
		prIterator  = reportDataCollection.iterator();
		oReportController = oReportHelper;
		reportType = oReportHelper.getFdReportVO().getReportType();
		this.apxctxt        = apxctxt;
		size             = chusgSize;
	}
	
	/**
	 * getNextSet
	 * Returns the set of records once where to fetch is sets by the Chunk size when initializing
	 * the report data source
	 */
	protected Collection getNextSet() 
	{
		reportRecords    = new ArrayList();
		log.debug("--> getNextSet() ....."+size);
		// Rows are cast to FDReportData, so the controller's collection must hold that type.
		for (int i=0; i < size && prIterator.hasNext(); i++) 
		{
			reportData = (FDReportData)prIterator.next();
			reportRecords.add(reportData);
		}
				
		log.debug("Report Records size is ::::::::::::::;;;====>> "+reportRecords.size());
		// With chunk size 10 and a 25-row page, calls return 10, 10 and 5 rows. After the fifth
		// row is taken, the controller's start moves from 0 to 25 and the same report query runs
		// again for the next page.
		if(!prIterator.hasNext())
		{
			int start = oReportController.getStart()+25;
					oReportController.setStart(start);
					oReportController.selectFDReportType();
					reportDataCollection = oReportController.getReportData();
					prIterator = reportDataCollection.iterator();
		}
		// An empty chunk returns null to mark the end; this happens when the new page has no rows
		// or the chunk size is zero or less.
		if(reportRecords.size()>0){
		 return reportRecords;}
		else
			return null;
	}

	
}
