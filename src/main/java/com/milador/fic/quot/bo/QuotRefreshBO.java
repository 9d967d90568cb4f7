/*
 * Each method reads a code and writes its description, looked up through QuotRefreshUtil in a
 * named master ("Iaxmprod", "Iaxmbrch", "Iaxmcvcd", "Iaxmmodl", "Iaxmport", "Iaxmoccp"), or a
 * party's name. refreshQuotation works on the quotation given to setQuotationVO, and
 * refreshItemSection on the section given to setQuotItemSectionVO; the two targets are
 * independent. Unknown product or branch codes are recorded as errors on the quotation rather than
 * thrown, so callers inspect it afterwards.
 */
package com.milador.fic.quot.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotInsuredVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotMarineVO;
import com.milador.fic.quot.services.vo.QuotPAVO;
import com.milador.fic.quot.services.vo.QuotRiskVO;
import com.milador.fic.quot.services.vo.QuotVehicleVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.quot.utils.QuotRefreshUtil;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Collection;
import java.util.Iterator;

/**
 * Re-derives the descriptions of a quotation's codes (product, branch, parties, covers,
 * occupation classes, ports) and records an error for a product or branch that is not in its
 * master.
 */
public class QuotRefreshBO {

	private transient FICLogger baseLog = FICLogger.getLogger(QuotRefreshBO.class, "QUOT");

	protected APXCTXT apexContext;

	protected QuotationVO quotationVO;

	protected QuotItemSectionVO quotItemSectionVO;

	public QuotRefreshBO(APXCTXT apexContext) {
		this.apexContext = apexContext;
	}

	public void setQuotationVO(QuotationVO quotationVO) {
		this.quotationVO = quotationVO;
	}

	public void setQuotItemSectionVO(QuotItemSectionVO quotItemSectionVO) {
		this.quotItemSectionVO = quotItemSectionVO;
	}

	public QuotationVO refreshQuotation() {
		baseLog.debug("-> refreshQuotation()");
		quotationVO.setProductDesc(QuotRefreshUtil.getAuxillaryDesc("Iaxmprod", quotationVO.getProduct(), apexContext));
		// A null description counts as an unknown product; the error is recorded and the refresh
		// carries on.
		if (quotationVO.getProductDesc() == null) {
			quotationVO.addErrors("E_FICQ_REF_0001", true, null);
		}
		// A branch is optional: a null branch is skipped, and only a given branch without a
		// description records an error.
		if (quotationVO.getBranch() != null) {
			quotationVO.setBranchDesc(QuotRefreshUtil.getAuxillaryDesc("Iaxmbrch", quotationVO.getBranch(), apexContext));
			if (quotationVO.getBranchDesc() == null) {
				quotationVO.addErrors("E_FICQ_REF_0002", true, null);
			}
		}
		// Prospect and insured names are refreshed whether or not the product or branch errors
		// were recorded.
		refreshProspect();
		refreshInsured();
		baseLog.debug("<- refreshQuotation()");
		return quotationVO;
	}

	public void refreshProspect() {
		baseLog.debug("-> refreshProspect()");
		quotationVO.setProspectName(QuotRefreshUtil.getPartyName(quotationVO.getProspect(), apexContext));
		baseLog.debug("<- refreshProspect()");
	}

	public void refreshInsured() {
		baseLog.debug("-> refreshInsured()");
		quotationVO.setInsuredName(QuotRefreshUtil.getPartyName(quotationVO.getInsured(), apexContext));
		// The insured holder is created when absent so the name can be copied into it, keeping the
		// quotation's name and the holder's in step.
		if (quotationVO.getQuotInsuredVO() == null) {
			quotationVO.setQuotInsuredVO(new QuotInsuredVO());
		}
		quotationVO.getQuotInsuredVO().setInsuredName(quotationVO.getInsuredName());
		baseLog.debug("<- refreshInsured()");
	}

	public Collection refreshCoverage(Collection quotCoverageVOList) {
		baseLog.debug("-> refreshCoverage()");
		// A null list is returned as null; otherwise each description is overwritten, even by a
		// null lookup result.
		if (quotCoverageVOList != null) {
			for (Iterator it = quotCoverageVOList.iterator(); it.hasNext();) {
				QuotCoverageVO coverage = (QuotCoverageVO) it.next();
				coverage.setCoverageDesc(QuotRefreshUtil.getAuxillaryDesc("Iaxmcvcd", coverage.getCoverageCd(), apexContext));
			}
		}
		baseLog.debug("<- refreshCoverage()");
		return quotCoverageVOList;
	}

	public QuotItemSectionVO refreshItemSection() {
		baseLog.debug("-> refreshItemSection()");
		// The section's cover code uses the same coverage master as its coverages.
		quotItemSectionVO.setCoverDesc(QuotRefreshUtil.getAuxillaryDesc("Iaxmcvcd", quotItemSectionVO.getCover(), apexContext));
		// The risk is refreshed by its runtime type; a null or other risk gets only the cover and
		// coverage refresh.
		QuotRiskVO risk = quotItemSectionVO.getQuotRiskVO();
		if (risk instanceof QuotVehicleVO) {
			refreshVehicle((QuotVehicleVO) risk);
		} else if (risk instanceof QuotMarineVO) {
			refreshMarine((QuotMarineVO) risk);
		} else if (risk instanceof QuotPAVO) {
			refreshPA((QuotPAVO) risk);
		}
		refreshCoverage(quotItemSectionVO.getQuotCoveageVOList());
		baseLog.debug("<- refreshItemSection()");
		return quotItemSectionVO;
	}

	public void refreshVehicle(QuotVehicleVO quotVehicleVO) {
		baseLog.debug("-> refreshVehicle()");
		quotVehicleVO.setModelDesc(QuotRefreshUtil.getAuxillaryDesc("Iaxmmodl", quotVehicleVO.getModel(), apexContext));
		baseLog.debug("<- refreshVehicle()");
	}

	public void refreshMarine(QuotMarineVO quotMarineVO) {
		baseLog.debug("-> refreshMarine()");
		// Both ports are looked up in the same port master, each independently.
		quotMarineVO.setPortFromDesc(QuotRefreshUtil.getAuxillaryDesc("Iaxmport", quotMarineVO.getPortFrom(), apexContext));
		quotMarineVO.setPortToDesc(QuotRefreshUtil.getAuxillaryDesc("Iaxmport", quotMarineVO.getPortTo(), apexContext));
		baseLog.debug("<- refreshMarine()");
	}

	public void refreshPA(QuotPAVO quotPAVO) {
		baseLog.debug("-> refreshPA()");
		quotPAVO.setOccupancyClassDesc(QuotRefreshUtil.getAuxillaryDesc("Iaxmoccp", quotPAVO.getOccupancyClass(), apexContext));
		baseLog.debug("<- refreshPA()");
	}
}
