/*
 * Holds one item section and its three possible risk objects across the screen's requests.
 * getRiskItemDetails loads the section and puts its risk into the field of matching type. The add
 * and delete methods edit the driver, coverage and term lists in memory from request parameters.
 * saveRisk and doRefresh first call setItemSection, which puts the risk chosen by the screen code
 * and the term list back into the section, before it is refreshed and, for saveRisk, written
 * through the DAO.
 */
package com.milador.fic.quot.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.quot.dao.QuotationDAO;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.services.vo.QuotCoverageVO;
import com.milador.fic.quot.services.vo.QuotDriverVO;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;
import com.milador.fic.quot.services.vo.QuotMarineVO;
import com.milador.fic.quot.services.vo.QuotPAVO;
import com.milador.fic.quot.services.vo.QuotRiskVO;
import com.milador.fic.quot.services.vo.QuotTermsnConditionsVO;
import com.milador.fic.quot.services.vo.QuotVehicleVO;
import com.milador.fic.quot.utils.QuotRefreshUtil;
import com.milador.fic.quot.utils.QuotUtil;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Risk details screen of one quotation item section (screen code '1' vehicle, '2' marine, '3'
 * personal accident): loads the section, keeps its risk, drivers, coverages and terms as posted
 * with the form, refreshes their descriptions and saves the section.
 */
public class QuotRiskDetailsAction extends ApexBaseAction {

	private static final long serialVersionUID = 1L;

	private transient FICLogger baseLog = FICLogger.getLogger(QuotRiskDetailsAction.class, "QUOT");

	protected QuotItemSectionVO quotItemSectionVO;

	protected QuotVehicleVO quotVehicleVO;

	protected QuotMarineVO quotMarineVO;

	protected QuotPAVO quotPaVO;

	/**
	 * Terms of the section are edited through this field and only reach the section when
	 * setItemSection copies the field back; addTerm also numbers new terms from it.
	 */
	protected Collection quotsectionTermsVOList = new ArrayList();

	/**
	 * Factory-made instances mean every risk field is non-null before getRiskItemDetails runs or
	 * the form binds, so the add methods can write into them directly.
	 */
	public QuotRiskDetailsAction() {
		QuotCommonFactory factory = factory();
		quotItemSectionVO = factory.getQuotItemSectionVO();
		quotVehicleVO = factory.getQuotVehicleVO();
		quotMarineVO = factory.getQuotMarineVO();
		quotPaVO = factory.getQuotPAVO();
	}

	protected QuotCommonFactory factory() {
		return (QuotCommonFactory) FactoryProvider.getQuoteFactory();
	}

	public QuotItemSectionVO getQuotItemSectionVO() {
		return quotItemSectionVO;
	}

	public void setQuotItemSectionVO(QuotItemSectionVO quotItemSectionVO) {
		this.quotItemSectionVO = quotItemSectionVO;
	}

	public QuotVehicleVO getQuotVehicleVO() {
		return quotVehicleVO;
	}

	public void setQuotVehicleVO(QuotVehicleVO quotVehicleVO) {
		this.quotVehicleVO = quotVehicleVO;
	}

	public QuotMarineVO getQuotMarineVO() {
		return quotMarineVO;
	}

	public void setQuotMarineVO(QuotMarineVO quotMarineVO) {
		this.quotMarineVO = quotMarineVO;
	}

	public QuotPAVO getQuotPaVO() {
		return quotPaVO;
	}

	public void setQuotPaVO(QuotPAVO quotPaVO) {
		this.quotPaVO = quotPaVO;
	}

	public Collection getQuotsectionTermsVOList() {
		return quotsectionTermsVOList;
	}

	public void setQuotsectionTermsVOList(Collection quotsectionTermsVOList) {
		this.quotsectionTermsVOList = quotsectionTermsVOList;
	}

	/**
	 * Only the first character counts, so "12" gives '1'; a null or empty code gives ' ', which no
	 * case in setItemSection matches.
	 */
	private char screenCd() {
		String screenCd = quotItemSectionVO.getScreenCd();
		return screenCd == null || screenCd.length() == 0 ? ' ' : screenCd.charAt(0);
	}

	/**
	 * Loads the section of the posted keys (hdnquotNo, hdnquotEndtNo, hdnquotOptNo, hdnquotItemNo,
	 * hdnquotSectionNo); a section not saved yet starts empty with the posted screen code
	 * (hdnScreenCd). "error" when the section cannot be read.
	 */
	public String getRiskItemDetails() {
		baseLog.debug("-> getRiskItemDetails()");
		try {
			QuotFilterVO filter = factory().getQuotFilterVO();
			filter.setQuotNo(req.getParameter("hdnquotNo"));
			filter.setQuotEndtNo(req.getParameter("hdnquotEndtNo"));
			filter.setQuotOptNo(req.getParameter("hdnquotOptNo"));
			filter.setItemNo(req.getParameter("hdnquotItemNo"));
			filter.setSectionNo(req.getParameter("hdnquotSectionNo"));
			// The five posted keys select the section; a null result means it has not been saved
			// yet.
			QuotItemSectionVO found = factory().getQuotationDAO().findQuotItemSection(filter);
			if (found != null) {
				quotItemSectionVO = found;
			} else {
				// The factory-made section is kept and given the posted keys, so saveRisk's exists
				// check and insert later run with these keys.
				quotItemSectionVO.setQuotNo(filter.getQuotNo());
				quotItemSectionVO.setQuotEndtNo(filter.getQuotEndtNo());
				quotItemSectionVO.setQuotOptNo(filter.getQuotOptNo());
				quotItemSectionVO.setItemNo(filter.getItemNo());
				quotItemSectionVO.setSectionNo(filter.getSectionNo());
				quotItemSectionVO.setScreenCd(req.getParameter("hdnScreenCd"));
			}
			// The risk goes to the field of its runtime type; the other two fields keep their
			// earlier objects, and a null risk matches no branch.
			QuotRiskVO risk = quotItemSectionVO.getQuotRiskVO();
			if (risk instanceof QuotVehicleVO) {
				quotVehicleVO = (QuotVehicleVO) risk;
			} else if (risk instanceof QuotMarineVO) {
				quotMarineVO = (QuotMarineVO) risk;
			} else if (risk instanceof QuotPAVO) {
				quotPaVO = (QuotPAVO) risk;
			}
			quotsectionTermsVOList = quotItemSectionVO.getQuotSectionTermsVOList();
		} catch (Exception e) {
			handleException(e);
			return "error";
		}
		baseLog.debug("<- getRiskItemDetails()");
		return INPUT;
	}

	/** Puts the posted risk of the section's screen code and the section terms into the section. */
	public void setItemSection() {
		// Only codes '1', '2' and '3' set a risk; with any other code the section keeps the risk
		// it had, while the terms below are replaced in every case.
		switch (screenCd()) {
		case '1':
			quotItemSectionVO.setQuotRiskVO(quotVehicleVO);
			break;
		case '2':
			quotItemSectionVO.setQuotRiskVO(quotMarineVO);
			break;
		case '3':
			quotItemSectionVO.setQuotRiskVO(quotPaVO);
			break;
		default:
			break;
		}
		quotItemSectionVO.setQuotSectionTermsVOList(quotsectionTermsVOList);
	}

	/**
	 * Refreshes and saves the section: a new section is created first; then the section is updated
	 * with all that the screen holds.
	 */
	public String saveRisk() {
		baseLog.debug("-> saveRisk()");
		try {
			// setItemSection must come first so that the refresh and the save see the posted risk
			// and terms rather than those loaded earlier.
			setItemSection();
			factory().getQuotMovtController(getApexContext()).quotItemRefresh(quotItemSectionVO, getApexContext());
			QuotationDAO dao = factory().getQuotationDAO();
			// A null row means no section exists for these keys: a new section is inserted and
			// then updated with the same object, an existing one is only updated.
			if (dao.findRow("ficquot.selectFICQ_M_ITEM_exists", quotItemSectionVO) == null) {
				// The insert takes a collection, so the single section is wrapped in a one-element
				// list.
				dao.insertQuotItemSection(Collections.singletonList(quotItemSectionVO));
			}
			dao.updateQuotItemSection(quotItemSectionVO);
		} catch (Exception e) {
			handleException(e);
			return "error";
		}
		baseLog.debug("<- saveRisk()");
		return SUCCESS;
	}

	/** Re-derives the descriptions of the section's codes. */
	public String doRefresh() {
		baseLog.debug("-> doRefresh()");
		// Unlike saveRisk there is no try block, so an exception from the refresh propagates to
		// the caller instead of giving "error".
		setItemSection();
		factory().getQuotMovtController(getApexContext()).quotItemRefresh(quotItemSectionVO, getApexContext());
		baseLog.debug("<- doRefresh()");
		return INPUT;
	}

	/**
	 * A missing parameter yields an empty list, so callers can iterate and call contains without a
	 * null check.
	 */
	private List checked(String parameter) {
		String[] values = req.getParameterValues(parameter);
		return values == null ? new ArrayList() : Arrays.asList(values);
	}

	/**
	 * Each row's named property is read through Spring's BeanWrapperImpl and compared with equals
	 * against the checked values; e.g. chkDriver = D1 and D3 removes every driver whose driverCd
	 * is D1 or D3, duplicates included.
	 */
	private void removeChecked(Collection rows, String parameter, String property) {
		List values = checked(parameter);
		for (Iterator it = rows.iterator(); it.hasNext();) {
			if (values.contains(new org.springframework.beans.BeanWrapperImpl(it.next()).getPropertyValue(property))) {
				it.remove();
			}
		}
	}

	/**
	 * A missing or blank parameter gives zero, and surrounding spaces are trimmed, so " 12.50 "
	 * becomes 12.50; other non-numeric text makes the BigDecimal constructor throw
	 * NumberFormatException.
	 */
	private BigDecimal amount(String parameter) {
		String value = req.getParameter(parameter);
		return value == null || value.trim().length() == 0 ? BigDecimal.ZERO : new BigDecimal(value.trim());
	}

	/** Adds a named driver (hdnDriverCd) to the vehicle. */
	public String addDriver() {
		// The driver's name comes from the party lookup by code; the same code posted twice adds
		// two rows.
		QuotDriverVO driver = factory().getQuotDriverVO();
		driver.setDriverCd(req.getParameter("hdnDriverCd"));
		driver.setDriverName(QuotRefreshUtil.getPartyName(driver.getDriverCd(), getApexContext()));
		quotVehicleVO.getQuotDriverVOList().add(driver);
		return INPUT;
	}

	public String deleteDriver() {
		removeChecked(quotVehicleVO.getQuotDriverVOList(), "chkDriver", "driverCd");
		return INPUT;
	}

	/** Adds a coverage (hdnCoverageCd, hdnSumInsured, hdnRate) to the section. */
	public String addCoverage() {
		// The description comes from the "Iaxmcvcd" master; sum insured and rate default to zero
		// when not posted.
		QuotCoverageVO coverage = factory().getQuotCoverageVO();
		coverage.setCoverageCd(req.getParameter("hdnCoverageCd"));
		coverage.setCoverageDesc(QuotRefreshUtil.getAuxillaryDesc("Iaxmcvcd", coverage.getCoverageCd(), getApexContext()));
		coverage.setSumInsured(amount("hdnSumInsured"));
		coverage.setRate(amount("hdnRate"));
		quotItemSectionVO.getQuotCoveageVOList().add(coverage);
		return INPUT;
	}

	public String deleteCoverage() {
		removeChecked(quotItemSectionVO.getQuotCoveageVOList(), "chkCoverage", "coverageCd");
		return INPUT;
	}

	/** Adds the trip of a travel section as a coverage of its destination (hdnTripCd). */
	public String addTripDetails() {
		// The destination code is looked up with the prefix "CTRY::" in "Iaxmmccd"; the trip
		// shares the coverage list, so deleteTripDetails removes it by coverageCd.
		QuotCoverageVO trip = factory().getQuotCoverageVO();
		trip.setCoverageCd(req.getParameter("hdnTripCd"));
		trip.setCoverageDesc(QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", "CTRY::" + trip.getCoverageCd(), getApexContext()));
		trip.setSumInsured(amount("hdnSumInsured"));
		trip.setRate(amount("hdnRate"));
		quotItemSectionVO.getQuotCoveageVOList().add(trip);
		return INPUT;
	}

	public String deleteTripDetails() {
		removeChecked(quotItemSectionVO.getQuotCoveageVOList(), "chkTrip", "coverageCd");
		return INPUT;
	}

	private void addTerm(String termCd, String termDesc) {
		QuotTermsnConditionsVO term = new QuotTermsnConditionsVO();
		// The sequence number is derived by QuotUtil.nextSeqNo from the current terms and passed
		// to prefixZeros with width 3.
		term.setSeqNo(QuotUtil.prefixZeros(QuotUtil.nextSeqNo(quotsectionTermsVOList), 3));
		term.setTermCd(termCd);
		// A non-blank posted description wins; otherwise it is looked up with the prefix "TERM::"
		// in "Iaxmmccd".
		term.setTermDesc(termDesc != null && termDesc.trim().length() > 0 ? termDesc
				: QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", "TERM::" + termCd, getApexContext()));
		quotsectionTermsVOList.add(term);
	}

	public String addQuotSectionTerms() {
		addTerm(req.getParameter("hdnTermCd"), req.getParameter("hdnTermDesc"));
		return INPUT;
	}

	public String addGrpQuotSectionTerms() {
		// Each value of hdnTermCd becomes one term with a looked-up description; with no values
		// nothing is added.
		for (Iterator it = checked("hdnTermCd").iterator(); it.hasNext();) {
			addTerm((String) it.next(), null);
		}
		return INPUT;
	}

	public String deleteQuotSectionTerms() {
		removeChecked(quotsectionTermsVOList, "optTerm", "termCd");
		return INPUT;
	}
}
