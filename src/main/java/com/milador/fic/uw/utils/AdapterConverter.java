package com.milador.fic.uw.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.cps.services.vo.CPSDetailVo;
import com.milador.fic.cps.services.vo.MarineVo;
import com.milador.fic.cps.services.vo.SummaryVo;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.WorkFileVO;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Adapter Converter of the underwriting base layer: converts a policy to the CPS adapter's detail
 * (policy, open cover, plan and declaration numbers and its summary) and back.
 */
public class AdapterConverter {

	/**
	 * Transient, so the logger is not written out if this object is ever serialized.
	 */
	private transient FICLogger log = FICLogger.getLogger(AdapterConverter.class, "UW");

	/** The held policy of a CPS detail: its policy number and the policy with the detail's numbers. */
	public WorkFileVO convertDetailVOToWorkFileVO(CPSDetailVo detailVo, APXCTXT apxCtxt) {
		// The configured UW factory must be a CommonUWFactory, or this cast throws. The VOs come
		// from the factory rather than from new, so the factory decides their classes.
		CommonUWFactory factory = (CommonUWFactory) FactoryProvider.getUWFactory();
		WorkFileVO workFileVO = factory.getWorkFileVO();
		workFileVO.setPolicyNo(detailVo.getPolicyNo());
		workFileVO.setPolicyVO(convertToPolicyVo(factory.getPolicyVO(), detailVo));
		return workFileVO;
	}

	/**
	 * The marine risk's fields for the adapter: the adapter's marine VO holds only the transport
	 * mode and the arrival or departure date, which the country layer sets; nothing is common.
	 */
	public void convertToAdapterMarineVo(MarineVo marineVo, MarineVO marineVO) {
	}

	/** The CPS detail of a policy: its numbers and its summary (worked out when the policy has none). */
	public CPSDetailVo convertToAdapterVo(PolicyVO policyVO) {
		// The log line reads the policy number first, so a null policyVO fails here.
		log.debug("-> convertToAdapterVo() " + policyVO.getPolNo());
		CPSDetailVo detailVo = new CPSDetailVo();
		detailVo.setPolicyNo(policyVO.getPolNo());
		detailVo.setOpenCoverNo(policyVO.getIUWP1_POL_CREF_NO());
		detailVo.setPlanNo(policyVO.getIUWP1_PLAN_NO());
		detailVo.setDeclarationNo(policyVO.getIUWP1_DECLN_NO());
		// The worked-out summary is stored on the policy itself. The caller's policy changes, and
		// later calls reuse that summary.
		if (policyVO.getSummaryVO() == null) {
			policyVO.setSummaryVO(((CommonUWFactory) FactoryProvider.getUWFactory()).getPopulateSummary().populateSummaryVO(policyVO));
		}
		SummaryVo summaryVo = new SummaryVo();
		// Only the commission tax and the charges go into the adapter's summary.
		summaryVo.setCommissionTax(policyVO.getSummaryVO().getPrimeIncrCommTax());
		summaryVo.setCharges(policyVO.getSummaryVO().getPrimeIncrChrgs());
		detailVo.setSummaryVo(summaryVo);
		return detailVo;
	}

	/** The marine risk from the adapter's: as for the other way, only the country's two fields exist. */
	public void convertToMarineVO(MarineVo marineVo, MarineVO marineVO) {
	}

	/** The policy takes the CPS detail's policy, open cover, plan and declaration numbers. */
	public PolicyVO convertToPolicyVo(PolicyVO policyVO, CPSDetailVo detailVo) {
		// Both policy number fields take the same value, so they stay equal after conversion.
		policyVO.setPolNo(detailVo.getPolicyNo());
		policyVO.setIUWP1_POL_NO(detailVo.getPolicyNo());
		policyVO.setIUWP1_POL_CREF_NO(detailVo.getOpenCoverNo());
		policyVO.setIUWP1_PLAN_NO(detailVo.getPlanNo());
		policyVO.setIUWP1_DECLN_NO(detailVo.getDeclarationNo());
		return policyVO;
	}

	/** The CPS details of held policies, one a policy. */
	public Collection convertWorkFileVOToDetailVO(Collection workFileVOList, APXCTXT apxCtxt) {
		Collection details = new ArrayList();
		// Elements must be WorkFileVO or the cast throws. An empty list gives an empty collection.
		for (Iterator it = workFileVOList.iterator(); it.hasNext();) {
			WorkFileVO workFileVO = (WorkFileVO) it.next();
			CPSDetailVo detailVo = convertToAdapterVo(workFileVO.getPolicyVO());
			// The held policy's number overrides the number that convertToAdapterVo copied from
			// the policy.
			detailVo.setPolicyNo(workFileVO.getPolicyNo());
			details.add(detailVo);
		}
		return details;
	}
}
