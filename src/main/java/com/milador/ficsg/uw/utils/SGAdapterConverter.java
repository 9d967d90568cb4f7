/*
 * Extends the base AdapterConverter by running each super conversion first and then adjusting a
 * few fields, in both directions, between PolicyVO, MarineVO and WorkFileVO objects and the CPS
 * adapter VOs. Transport mode and open cover number are carried each way, commission tax and
 * charges are overwritten from the policy summary, and batch conversion enriches details by
 * matching policy numbers.
 */
package com.milador.ficsg.uw.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.cps.services.vo.CPSDetailVo;
import com.milador.fic.cps.services.vo.MarineVo;
import com.milador.fic.cps.services.vo.SummaryVo;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.utils.AdapterConverter;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.SummaryVO;
import com.milador.fic.uw.vo.WorkFileVO;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class SGAdapterConverter extends AdapterConverter {
	public SGAdapterConverter(){
	}
	/**
	 * Replaces the commission tax and charges set by super with the summary's PrimeIncr values;
	 * policyVO.getSummaryVO() and the converted detail's SummaryVo must both be non-null, or a
	 * NullPointerException follows.
	 */
	public CPSDetailVo convertToAdapterVo(PolicyVO policyVO) {
		CPSDetailVo detailVo = super.convertToAdapterVo(policyVO);
		SummaryVO summaryVO = policyVO.getSummaryVO();
		SummaryVo summaryVo = detailVo.getSummaryVo();
		summaryVo.setCommissionTax(summaryVO.getPrimeIncrCommTax());
		summaryVo.setCharges(summaryVO.getPrimeIncrChrgs());
		return detailVo;
	}
	@Override
	public void convertToAdapterMarineVo(MarineVo marineVo, MarineVO marineVO) {
		super.convertToAdapterMarineVo(marineVo, marineVO);
		// Transport mode comes from IUWP2_MA_ARR_DEP and is copied back by convertToMarineVO; the
		// arrival/departure date is the current time at conversion, not a value taken from
		// marineVO.
		marineVo.setTransportMode(marineVO.getIUWP2_MA_ARR_DEP());
		marineVo.setArvDptDate(new Date());
	}
	@Override
	public PolicyVO convertToPolicyVo(PolicyVO policyVO, CPSDetailVo detailVo) {
		// IUWP1_ORACC_CD is blanked after the base conversion, so whatever super copied into it is
		// dropped.
		policyVO = super.convertToPolicyVo(policyVO, detailVo);
		policyVO.setIUWP1_ORACC_CD("");
		return policyVO;
	}
	@Override
	public void convertToMarineVO(MarineVo marineVo, MarineVO marineVO) {

		super.convertToMarineVO(marineVo, marineVO);
		marineVO.setIUWP2_MA_ARR_DEP(marineVo.getTransportMode());
	}
	@Override
	public Collection convertWorkFileVOToDetailVO(Collection cWorkFileVO,
			APXCTXT apxCTXT) {
		
		Collection detailVoList = super.convertWorkFileVOToDetailVO(cWorkFileVO, apxCTXT);
		WorkFileVO oWorkFileVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getWorkFileVO();
		HashMap detailVoMap = new HashMap();
		
		// index the converted details by policy number
		if(detailVoList!=null && detailVoList.size()>0){
			Iterator itr = detailVoList.iterator();
			while(itr.hasNext()){
				CPSDetailVo tempDetailVo = (CPSDetailVo)itr.next();
				// If two details share a policy number, the later one wins the map slot, and only
				// it receives the enrichment below.
				detailVoMap.put(tempDetailVo.getPolicyNo(),tempDetailVo);
			}
		}
		
		Iterator it = cWorkFileVO.iterator();
		while(it.hasNext()) {
			oWorkFileVO = (WorkFileVO)it.next();
			
			// Every work file's policy number must match a converted detail, or get returns null
			// and the next line throws NullPointerException. Example: work files P1 and P2 with
			// details d1 and d2 put P2's open cover, plan and declaration numbers onto d2.
			CPSDetailVo oDetailVo = (CPSDetailVo) detailVoMap.get(oWorkFileVO.getPolicyNo());
			oDetailVo.setOpenCoverNo(oWorkFileVO.getOpenCoverNo());
			oDetailVo.setPlanNo(oWorkFileVO.getPolicyVO().getIUWP1_PLAN_NO());
			oDetailVo.setDeclarationNo(oWorkFileVO.getPolicyVO().getIUWP1_DECLN_NO());
		}
		
		// This is the same collection super returned, with its elements updated in place through
		// the map.
		return detailVoList;
	}
	@Override
	public WorkFileVO convertDetailVOToWorkFileVO(CPSDetailVo detailVo,
			APXCTXT apxCTXT) {
		
		WorkFileVO workFileVO = super.convertDetailVOToWorkFileVO(detailVo, apxCTXT);
		// Open cover number is the one field added beyond the base conversion, mirroring the batch
		// enrichment above.
		workFileVO.setOpenCoverNo(detailVo.getOpenCoverNo());
		return workFileVO;
	}
	
}
