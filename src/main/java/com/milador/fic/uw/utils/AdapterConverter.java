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

	private transient FICLogger log = FICLogger.getLogger(AdapterConverter.class, "UW");

	/** The held policy of a CPS detail: its policy number and the policy with the detail's numbers. */
	public WorkFileVO convertDetailVOToWorkFileVO(CPSDetailVo p1, APXCTXT p2) {
		CommonUWFactory factory = (CommonUWFactory) FactoryProvider.getUWFactory();
		WorkFileVO workFileVO = factory.getWorkFileVO();
		workFileVO.setPolicyNo(p1.getPolicyNo());
		workFileVO.setPolicyVO(convertToPolicyVo(factory.getPolicyVO(), p1));
		return workFileVO;
	}

	/**
	 * The marine risk's fields for the adapter: the adapter's marine VO holds only the transport
	 * mode and the arrival or departure date, which the country layer sets; nothing is common.
	 */
	public void convertToAdapterMarineVo(MarineVo p1, MarineVO p2) {
	}

	/** The CPS detail of a policy: its numbers and its summary (worked out when the policy has none). */
	public CPSDetailVo convertToAdapterVo(PolicyVO p1) {
		log.debug("-> convertToAdapterVo() " + p1.getPolNo());
		CPSDetailVo detailVo = new CPSDetailVo();
		detailVo.setPolicyNo(p1.getPolNo());
		detailVo.setOpenCoverNo(p1.getIUWP1_POL_CREF_NO());
		detailVo.setPlanNo(p1.getIUWP1_PLAN_NO());
		detailVo.setDeclarationNo(p1.getIUWP1_DECLN_NO());
		if (p1.getSummaryVO() == null) {
			p1.setSummaryVO(((CommonUWFactory) FactoryProvider.getUWFactory()).getPopulateSummary().populateSummaryVO(p1));
		}
		SummaryVo summaryVo = new SummaryVo();
		summaryVo.setCommissionTax(p1.getSummaryVO().getPrimeIncrCommTax());
		summaryVo.setCharges(p1.getSummaryVO().getPrimeIncrChrgs());
		detailVo.setSummaryVo(summaryVo);
		return detailVo;
	}

	/** The marine risk from the adapter's: as for the other way, only the country's two fields exist. */
	public void convertToMarineVO(MarineVo p1, MarineVO p2) {
	}

	/** The policy takes the CPS detail's policy, open cover, plan and declaration numbers. */
	public PolicyVO convertToPolicyVo(PolicyVO p1, CPSDetailVo p2) {
		p1.setPolNo(p2.getPolicyNo());
		p1.setIUWP1_POL_NO(p2.getPolicyNo());
		p1.setIUWP1_POL_CREF_NO(p2.getOpenCoverNo());
		p1.setIUWP1_PLAN_NO(p2.getPlanNo());
		p1.setIUWP1_DECLN_NO(p2.getDeclarationNo());
		return p1;
	}

	/** The CPS details of held policies, one a policy. */
	public Collection convertWorkFileVOToDetailVO(Collection p1, APXCTXT p2) {
		Collection details = new ArrayList();
		for (Iterator it = p1.iterator(); it.hasNext();) {
			WorkFileVO workFileVO = (WorkFileVO) it.next();
			CPSDetailVo detailVo = convertToAdapterVo(workFileVO.getPolicyVO());
			detailVo.setPolicyNo(workFileVO.getPolicyNo());
			details.add(detailVo);
		}
		return details;
	}
}
