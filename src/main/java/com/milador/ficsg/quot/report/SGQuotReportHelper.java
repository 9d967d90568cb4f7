/*
 * Overrides report generation so that, when the QUOT/IsExcelReportGeneration config is Y, the
 * report is built by the inherited method matching the filter's report type and then written to an
 * Excel file through XLSUtils. Otherwise the inherited generateReport runs. Each report type pairs
 * a data method with a criteria method, and the criteria result is stored in the inherited
 * criteria field. The Concise type also fetches totals from the Quotation service bean and gathers
 * them into contotal.
 */
package com.milador.ficsg.quot.report;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.Report.QuotReportHelper;
import com.milador.fic.quot.proxy.QuotProxy;
import com.milador.fic.quot.service.QuotationService;
import com.milador.fic.quot.services.vo.QuotReportFilterVO;
import com.milador.fic.quot.utils.QuotCacheManager;
import com.milador.ficsg.utils.XLSUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SGQuotReportHelper extends QuotReportHelper{
	Map<String, Collection> datas = new LinkedHashMap<String, Collection>();// Store Criteria and Result Map
	Map<String, String[]> headerMap = new LinkedHashMap<String, String[]>();// Store header Map
	Map<String, String[]> fieldMap = new LinkedHashMap<String, String[]>();
	Map<String, Collection> classDataMap = new LinkedHashMap<String, Collection>();
	
	@Override
	public boolean generateReport(QuotReportFilterVO qrf,APXCTXT apxCtxt){
		// check is Excel Report Generation is needed or not 
	    String isExcel = QuotCacheManager.getInstance().getConfig("QUOT", 
	    		"QUOT/IsExcelReportGeneration");
	    System.out.println(isExcel);
	    // The filter is kept in the inherited field because the report methods called below take
	    // no filter argument, and the Concise branch reads it from there.
	    quotReportFilterVO =qrf;
   
	    // Only Y in either letter case, such as "y", takes the Excel path; a null or any other
	    // value delegates to the parent.
	    if(isExcel != null && isExcel.toUpperCase().equals("Y")){
	    	
	    	String strReportType= quotReportFilterVO.getReportType();

			if(strReportType.equals("Concise")){
				HashMap hMap = null;
				conciseReport();

				QuotationService quotationService = (QuotationService) QuotProxy.getBean("Quotation");
			    try {
			    	// If the lookup throws, the exception is only printed, and the loop below
			    	// iterates whatever conciseTotal already held.
			    	conciseTotal = quotationService.findConciseTotal(quotReportFilterVO);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				this.contotal = new StringBuffer();
				Iterator iter= conciseTotal.iterator();
					
				while (iter.hasNext()) {
					hMap = (HashMap) iter.next();
				
					// Rows without a premCurrency entry are skipped. A kept row appends the string
					// form of its whole values collection, in the HashMap's own iteration order.
					if (hMap.get("premCurrency") != null) {
						this.contotal.append(hMap.values());
					}

				}
				
				this.criteria=registerCriteria();
			} 
			else if (strReportType.equals("Detail")){
				detailReport();
				this.criteria=registerCriteria();
			}
		
            // These are separate ifs rather than else-ifs, but the type is a single string, so at
            // most one branch of the whole chain runs.
            if(strReportType.equals("Abandon")){
            	abandonReport();
                this.criteria=abandonCriteria();
            }
            
            if(strReportType.equals("Receipt")){
            	receiptReport();
                this.criteria=receiptCriteria();
            }
            
            if(strReportType.equals("Prospect")){
            	prospectReport();
                this.criteria=prospectCriteria();
            }
            
            if(strReportType.equals("QuotCompare")){
            	quotCompareReport(apxCtxt);
                this.criteria=quotCompareCriteria();
            }

            // Returns true only after write2Xls is called with non-empty reportData. A null or
            // empty reportData returns false without writing, and so does a type that none of the
            // branches above matches.
            if (this.reportData != null && this.reportData.size() > 0) {
            	XLSUtils.write2Xls(
            			quotReportFilterVO.getReportFileName(),strReportType,reportData,null);
				return true;
			}
			else{
			    return false;
			}
	    }
	    else{
            return super.generateReport(qrf,apxCtxt);
	    }
	}   

	
}
