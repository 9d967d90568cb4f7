/*
 * Helper methods for quotation screens. One loads a properties file and keeps the labels whose key
 * suffix equals a product code. Two date helpers count weekend days and inclusive day spans. Two
 * clause methods check a code against the IAXMCLAH auxiliary table and read its text through a DAO
 * bean. The methods share no state and can be called in any order.
 */
package com.milador.ficsg.quot.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AuxException;
import com.milador.fic.auxmaster.dao.AuxiliaryDAO;
import com.milador.fic.auxmaster.vo.ClauseSearchVO;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.quot.utils.QuotCacheManager;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

public class SGQuotBusinessLogicUtil {
	
	/**
	 * Reading the text Files for rendering the labels 
	 */
	public HashMap ProductLabelMap(String prdCode){
		HashMap labelMap = new HashMap();
		try{
			Properties localProperties = new Properties();
			// The file is read from the configured QUOT/FilePath directory. An IOException is only
			// printed, and the method returns whatever the map holds by then, usually nothing.
			FileInputStream fis = new FileInputStream(QuotCacheManager.getInstance().getConfig("QUOT", "QUOT/FilePath")+"QuotRiskTextLabel.properties");
			try {
				localProperties.load(fis);
			} finally {
				fis.close();
			}
			String pcode=null;
			String strKey;
			String strValue;
			Enumeration enumration = localProperties.keys();
			while (enumration.hasMoreElements()) {
				strKey = (String)enumration.nextElement();
				strValue = (String) localProperties.getProperty(strKey);
				// Everything after the seventh character must equal prdCode, so a 10-character key
				// is matched on its last 3. A key shorter than seven characters makes substring
				// throw, and the IOException catch does not handle that.
				pcode=strKey.substring(7);
				if(pcode.equals(prdCode)){
					labelMap.put(strKey, strValue);
				}
			}
		} catch (IOException e){
			e.printStackTrace();
		}
		return labelMap;
	}

	

	public static long weekEndsCount(Date date1, Date date2) {
		Date d1, d2;
		long count = 0;
		if((date1!=null)&&(date2!=null))
		{
			SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
			// Rebuilding each date from year, month and day drops the time of day, so the loop
			// walks midnights and counts both end dates. For example, Friday to the following
			// Monday gives 2.
			d1 = new Date(date1.getYear(),date1.getMonth(),date1.getDate());
			d2 = new Date(date2.getYear(),date2.getMonth(),date2.getDate());
			while(d1.compareTo(d2)<=0){
				if(sdf.format(d1).equalsIgnoreCase("SATURDAY")||sdf
						.format(d1).equalsIgnoreCase("SUNDAY")){
					count++;
				}
				d1.setTime(d1.getTime()+86400000);
			}
			return count;
		}else
		{
			return 0;
		}

	}

	public String validateClauseCode(String strClauseCode,APXCTXT apxCTXT){
		String validateClsCode = "";
		FICAuxServerProxy proxy = new FICAuxServerProxy();
		HashMap hmClause = new HashMap();
		try {
			hmClause = proxy.findByPrimaryKey(apxCTXT, "IAXMCLAH", strClauseCode);
		} catch (AuxException e) {
			
			e.printStackTrace();
		}
		// An AuxException leaves the empty map in place, so a failed lookup and an unknown code
		// both return an empty string; only a non-empty result gives Y.
		if(hmClause!=null && hmClause.size()>0){
			validateClsCode ="Y"; 
		}
		return validateClsCode;
	}


	public String getClauseText(String strClauseCode){
		String strClauseText = "";
		AuxiliaryDAO auxDAOImpl=(AuxiliaryDAO)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-AuxServer.xml", "miscCodeDAO");

		ClauseSearchVO clauseSearchVO = new ClauseSearchVO();
		clauseSearchVO.setClauseCode(strClauseCode);

		// get the clause text based on clause code..
		clauseSearchVO = auxDAOImpl.getTextClauseModifiedResults(clauseSearchVO);

		strClauseText = clauseSearchVO.getClauseText();

		return strClauseText;
	}
	/**
	 * Returns the difference between two dates in days, counting both ends
	 */
	public static long dateDiff(Date date1,Date date2){
		if((date1!=null)&&(date2!=null)){
			// Integer division truncates and then 1 is added. With date1 on the 10th and date2 on
			// the 1st, both at midnight, the result is 9 + 1 = 10; the same day gives 1; date1 on
			// the 1st and date2 on the 10th gives -8.
			return  ((date1.getTime()-date2.getTime())/(1000*60*60*24))+1;	
		}
		return 0;
	}
	
}
