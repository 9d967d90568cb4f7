package com.milador.ficsg.quot.utils;

import com.milador.fic.quot.utils.QuotConstants;

/**
 * SGQuotConstants
 * @description Useful for FICQUOTSG application.
 */
public class SGQuotConstants extends QuotConstants{
	//DAO naming
	public static final String DAO_QUOTATION_SG="SGQuotationDAO";
	// EJB naming
	public static final String EJB_QUOTATION_SG="SGQuotation";
	// Files
	public static final String APP_CTX_DAO="com/milador/fic/resource/applicationContext-FICQUOT-SG.xml";
	// DAO 
	public static final String SGDAO_QUOTATION="SGQuotationDAO";
	//QUOT Properties file
	public static final String PROPERTIESFILE="FICQuotMessages_SG.properties";
	/**
	 * Spring bean name used to look up the setup DAO.
	 */
	public static final String DAO_SETUP="SGQuotSetUpDAO";
	
	/**
	 * Config key whose "Y"/"N" value picks Excel rather than PDF output.
	 */
	public static final String CONFIG_IS_EXCEL_REPORT_GENERATION="QUOT/IsExcelReportGeneration";
}
