/*
 * Loads item-wise risk block data for screen display and, separately, turns the same data into a
 * report file. Both handlers set the from-date to today when it is unset and call the underwriting
 * service's getRiskBlockItemWiseList. On a non-empty result they replace the shared oRiskBlockVO
 * and rikBlockList fields with the map's "VO" and "COLL" entries. The print handler then attaches
 * the list to the VO and sends it to a report client with a document id read from configuration,
 * keeping the returned name in fileName. Each returns "input" on success and "error" after
 * handleException.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.DFException;
import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.uw.utils.Utils;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.SGRiskBlockVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;

public class SGRiskBlockAction extends ApexBaseAction {
	/**
	 * Search criteria bound through getORiskBlockVO/setORiskBlockVO; after a non-empty lookup it
	 * is replaced by the VO the service returns.
	 */
	SGRiskBlockVO oRiskBlockVO = new SGRiskBlockVO();

	Collection rikBlockList = new ArrayList();
	/**
	 * Defaults to 25 and is only read and written through its accessors in this class.
	 */
	private int recordSize = 25;
	private String fileName = null;
	public String showEnqStarter(){
		return "input";
	}
	public String getRskBlkItemWiseData() {
		log.debug("->getRskBlkItemWiseData()");
		APXCTXT apxCTXT = getApexContext();
		HashMap resultMap = new HashMap();
		SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy
				.getBean("SGUnderwritting");
		// Without a from-date the lookup runs for the current date and time.
		if(oRiskBlockVO.getFromDate()==null){
			oRiskBlockVO.setFromDate(new Date());
		}
		try {
			resultMap = sgUnderWritingService.getRiskBlockItemWiseList(
					oRiskBlockVO, apxCTXT);
			// A null or empty map leaves both the VO and the list as they were, so on first use
			// the screen shows an empty list.
			if (resultMap != null && !resultMap.isEmpty()) {
				oRiskBlockVO = (SGRiskBlockVO) resultMap.get("VO");
				rikBlockList = (Collection) resultMap.get("COLL");

			}
		} catch (Exception e) {
			e.printStackTrace();
			log
					.error("Error while getting risk block item wise list",
							oRiskBlockVO.getRiskBlockCode(), e);
			handleException(e);
			return "error";
		}

		log.debug("<-getRskBlkItemWiseData()");
		return "input";
	}
	public String printRskBlkItemwiseData() {
		log.debug("->printRskBlkItemwiseData()");
		APXCTXT apxCTXT = getApexContext();
		HashMap resultMap = new HashMap();
		SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy
				.getBean("SGUnderwritting");
		if(oRiskBlockVO.getFromDate()==null){
			oRiskBlockVO.setFromDate(new Date());
		}
		try {
			// The report client is built from the primary and secondary servers before the lookup;
			// a failure here goes to the generic catch.
			DFClientProxy oDFClientProxy = new DFClientProxy(Utils
					.getDfPrimaryServer(), Utils.getDfSecondaryServer());
			resultMap = sgUnderWritingService.getRiskBlockItemWiseList(
					oRiskBlockVO, apxCTXT);
			if (resultMap != null && !resultMap.isEmpty()) {
				oRiskBlockVO = (SGRiskBlockVO) resultMap.get("VO");
				rikBlockList = (Collection) resultMap.get("COLL");
			}
			// The report reads the rows from the VO, so the list must be attached before
			// generateReport; after an empty lookup it is the list held from earlier.
			oRiskBlockVO.setSGRiskBlockVOList(rikBlockList);
			log.debug("Doc Id :"	+ FICConfigUtils.getConfigProp("FICUW", "FICUW/RISKBLOCK_DOC_ID"));
			
			fileName = oDFClientProxy.generateReport(FICConfigUtils.getConfigProp("FICUW", "FICUW/RISKBLOCK_DOC_ID"), oRiskBlockVO);
			log.debug("Generated Value" + fileName);
		} catch (DFException de) {
			de.printStackTrace();
			log
					.error("Error while getting risk block item wise list",
							oRiskBlockVO.getRiskBlockCode(), de);
			handleException(de);
			return "error";
		} catch (Exception e) {
			e.printStackTrace();
			log
					.error("Error while getting risk block item wise list",
							oRiskBlockVO.getRiskBlockCode(), e);
			handleException(e);
			return "error";
		}
		log.debug("<-printRskBlkItemwiseData()");
		return "input";
	}
	
	public SGRiskBlockVO getORiskBlockVO() {
		return oRiskBlockVO;
	}

	public void setORiskBlockVO(SGRiskBlockVO riskBlockVO) {
		oRiskBlockVO = riskBlockVO;
	}

	public Collection getRikBlockList() {
		return rikBlockList;
	}

	public void setRikBlockList(Collection rikBlockList) {
		this.rikBlockList = rikBlockList;
	}
	public int getRecordSize() {
		return recordSize;
	}
	public void setRecordSize(int recordSize) {
		this.recordSize = recordSize;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

}
