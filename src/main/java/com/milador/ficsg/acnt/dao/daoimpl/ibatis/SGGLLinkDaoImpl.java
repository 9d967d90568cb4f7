/*
 * Reads and writes general-ledger extraction and posting data by passing named statements from
 * SGAcntSqlConstants, with a run number, map or single key, to the query helpers inherited from
 * GLLinkDaoImpl (findAll, findRow, update, delete). The methods share no state beyond the logger
 * and the constants object, and none depends on another being called first. Only
 * generateGLsummaryCustomized reshapes its results: it numbers the rows and splits each amount
 * into debit and credit columns.
 */
package com.milador.ficsg.acnt.dao.daoimpl.ibatis;

import com.milador.fic.acnt.dao.daoimpl.ibatis.GLLinkDaoImpl;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.ri.to.RIGLReportTO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.acnt.dao.SGGLLinkDao;
import com.milador.ficsg.acnt.factory.SGAcntSqlConstants;
import com.milador.ficsg.acnt.gl.SGGLPostingHelper;
import com.milador.ficsg.acnt.vo.SGGLSummaryCustomizedVO;
import com.milador.ficsg.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SGGLLinkDaoImpl extends GLLinkDaoImpl implements SGGLLinkDao {
	RIGLReportTO		riGLReportTO;
	private FICLogger	log			= FICLogger.getLogger(SGGLPostingHelper.class, "Accounts");

	/**
	 * Looked up once per instance from the accounts factory; the cast requires that factory's
	 * constants object to be an SGAcntSqlConstants, otherwise construction fails with a
	 * ClassCastException.
	 */
	protected SGAcntSqlConstants sqlConstants = (SGAcntSqlConstants)((CommonFactory)FactoryProvider.getAccountsFactory()).getSqlConstants();

	public List getGLExtractionHeaderDetails(HashMap obj)
	{
		log.debug("------>getGLExtractionHeaderDetails()");
		List<String> glExtractHeaderList = new ArrayList<String>();

		glExtractHeaderList = findAll(sqlConstants.RETRIEVE_GLEXTRACTIONHEADERINFO, obj);

		log.debug("<------getGLExtractionHeaderDetails()");

		return glExtractHeaderList;
	}

	public List getGLExtractionDetails(HashMap obj)
	{
		log.debug("------>getGLExtractionDetails()");
		List<String> glExtractDetailList= new ArrayList<String>();

		glExtractDetailList= findAll(sqlConstants.RETRIEVE_GLEXTRACTIONDETAILINFO, obj);

		log.debug("<------getGLExtractionDetails()");

		return glExtractDetailList;
	}

	/**
	 * Loads the summary rows for runNo, edits each row in place and returns the same list. Rows
	 * get lineNo 1, 2, 3 in query order. Indicator D (any case) copies baseAmt and originalAmt
	 * into the debit columns and zeroes the credit ones, and C does the reverse. For rows D, C, X,
	 * the third row keeps whatever debit and credit values it already had. A null indicator throws
	 * NullPointerException.
	 */
	public List generateGLsummaryCustomized(String runNo)
	{
		log.debug("<------generateGLsummaryCustomized()");
		List glsummarycustomizedList = new ArrayList();
		glsummarycustomizedList = findAll(sqlConstants.RETRIEVE_GLSUMMARYCUSTOMIZED,runNo);
		SGGLSummaryCustomizedVO sgglsummarycustomizedVO = new SGGLSummaryCustomizedVO();

		Iterator it = glsummarycustomizedList.iterator();
		int i=1;
		while(it.hasNext())
		{
			sgglsummarycustomizedVO = (SGGLSummaryCustomizedVO)it.next();
			sgglsummarycustomizedVO.setLineNo(i++);

			if(sgglsummarycustomizedVO.getDcIndicator().equalsIgnoreCase("D"))
			{
				sgglsummarycustomizedVO.setDrBaseAmt(sgglsummarycustomizedVO.getBaseAmt());
				sgglsummarycustomizedVO.setDrOriginalAmt(sgglsummarycustomizedVO.getOriginalAmt());
				sgglsummarycustomizedVO.setCrBaseAmt(Utils.ZERO_DECIMAL);
				sgglsummarycustomizedVO.setCrOriginalAmt(Utils.ZERO_DECIMAL);
			}
			else if(sgglsummarycustomizedVO.getDcIndicator().equalsIgnoreCase("C"))
			{
				sgglsummarycustomizedVO.setCrOriginalAmt(sgglsummarycustomizedVO.getOriginalAmt());
				sgglsummarycustomizedVO.setCrBaseAmt(sgglsummarycustomizedVO.getBaseAmt());
				sgglsummarycustomizedVO.setDrBaseAmt(Utils.ZERO_DECIMAL);
				sgglsummarycustomizedVO.setDrOriginalAmt(Utils.ZERO_DECIMAL);
			}

		}


		return glsummarycustomizedList;
	}

	/**
	 * Packs the five arguments under the keys the insert statement reads and returns whatever
	 * update reports; nothing is checked for null or blank here.
	 */
	public int insertIamtrldForRemt(String activityNo, String hoa, String accountCode, String source, String referenceNo)
	{
		log.debug("--> insertIamtrldForRemt()");
		int retCode;
		HashMap map = new HashMap();
		map.put("ACC_CD", accountCode);
		map.put("REFERENCE", referenceNo);
		map.put("SOURCE", source);
		map.put("ACTIVITY_NO", activityNo);
		map.put("HOA", hoa);	

		log.debug("<-- insertIamtrldForRemt()");
		retCode =update(sqlConstants.INSERTIAMTRLDFORREMTSG, map);
		return retCode;
	}

	public int insertIamtrldForRemtCharges(String activityNo, String hoa, String accountCode, String source, String referenceNo, String remtNo, int count)
	{
		log.debug("--> insertIamtrldForRemtCharges()");
		int retCode;
		HashMap map = new HashMap();
		map.put("ACC_CD", accountCode);
		map.put("REFERENCE", referenceNo);
		map.put("SOURCE", source);
		map.put("ACTIVITY_NO", activityNo);
		map.put("HOA", hoa);
		// count is stored as text, so 3 becomes "3"; remtNo travels as PAYMENT_SEQ_NO.
		map.put("SEQ_NO", count+"");
		map.put("PAYMENT_SEQ_NO", remtNo);

		log.debug("<-- insertIamtrldForRemtCharges()");
		retCode =update(sqlConstants.INSERTIAMTRLDFORREMTCHARGESSG, map);
		return retCode;
	}

	public void glPostingToFlatTable(String runNo)
	{
		log.debug("------>glPostingToFlatTable()");
		// findRow only runs the statement for this run; its result is discarded, so nothing is
		// reported back.
		findRow(sqlConstants.CALL_GLPOSTINGTTOFLATTABLE,runNo);
		log.debug("<------glPostingToFlatTable()");

	}

	public int getGLExtractionHeaderDetailsCount(String runNo)
	{
		log.debug("------>getGLExtractionHeaderDetailsCount()");
		// The statement must yield an Integer: another type throws ClassCastException, and a null
		// result throws NullPointerException on intValue.
		int count= ((Integer)findRow(sqlConstants.RETRIEVE_GLEXTRACTIONHEADERINFOCOUNT, runNo)).intValue();

		log.debug("<------getGLExtractionHeaderDetailsCount()");

		return count;
	}

	public void deleteIamtrlhForRounding(String glActivityNo)
	{
		log.debug("------>deleteIamtrlhForRounding()");
		delete(sqlConstants.DELETEIAMTRLHFORADAPTER,glActivityNo);

		log.debug("<------deleteIamtrlhForRounding()");

	}
}
