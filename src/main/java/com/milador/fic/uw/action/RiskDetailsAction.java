package com.milador.fic.uw.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.PaVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.fic.uw.vo.WcVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import com.milador.fic.auxmaster.vo.IaxmcldtVO;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.vo.SectionTermsVO;
import java.util.Collection;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.CoverNoteMarineVO;
import com.milador.fic.uw.vo.CoverNoteVO;
import com.milador.fic.uw.vo.CoverNoteVehicleVO;
import com.milador.fic.uw.vo.FireVO;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.setup.vo.CoverageSetUpVO;
import com.milador.fic.uw.setup.vo.SectionDefault;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.BeneficiaryDetailVO;
import com.milador.fic.uw.vo.CoverageLoadingVO;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.DriverVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.HealthVO;
import com.milador.fic.uw.vo.InsuredVO;
import com.milador.fic.uw.vo.RiskAdditionalElementDetVO;
import com.milador.fic.uw.vo.SubjMatterVO;
import java.math.BigDecimal;
import com.milador.fic.uw.exception.NoRateSetupException;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.ErrorVO;
import com.milador.fic.uw.vo.PolicyVO;

/**
 * Risk Details Action of the underwriting base layer.
 */
public class RiskDetailsAction extends ApexBaseAction {

	/**
	 * The premium conversion of the section: its coverages (taken from the screen) are shown with
	 * their amounts in their currency and the home currency.
	 */
	public String ShowConvert() {
		log.debug("-> ShowConvert()");
		// Only the risk matching the screen code is attached. The coverages are left as they are.
		setItemSection();
		log.debug("<- ShowConvert()");
		return SUCCESS;
	}

	/** A beneficiary is added to the insured person chosen on the screen (hdnInsuredNo). */
	public String addBeneficiaryDetails() {
		log.debug("-> addBeneficiaryDetails()");
		// insured() has already added the error when the place is out of range, so null needs no
		// message here.
		InsuredVO insuredVO = insured();
		if (insuredVO != null) {
			if (insuredVO.getBenfDetList() == null) {
				insuredVO.setBenfDetList(new ArrayList());
			}
			BeneficiaryDetailVO beneficiary = new BeneficiaryDetailVO();
			beneficiary.setPolNo(itemSectionVO.getPolNo());
			beneficiary.setEndtNo(itemSectionVO.getEndtNo());
			insuredVO.getBenfDetList().add(beneficiary);
		}
		log.debug("<- addBeneficiaryDetails()");
		return INPUT;
	}

	/**
	 * The coverage code on the screen (hdnCovgCode, a code of auxiliary table 10) becomes the
	 * section's next coverage; an unknown code or one the section already has is refused.
	 */
	public String addCoverage() {
		log.debug("-> addCoverage()");
		String covgCode = req.getParameter("hdnCovgCode");
		try {
			// An empty code is refused before the lookup. A description of a single blank is the
			// lookup's answer for an unknown code.
			if (Utils.isEmpty(covgCode) || " ".equals(AuxillaryDC.getAuxDesc("10", covgCode, getApexContext()))) {
				addActionError(getText("E_FICUW_COVG_CODE"));
				return INPUT;
			}
		} catch (RefreshException e) {
			handleException(e);
			return INPUT;
		}
		// Duplicates are found by coverage code among the screen's coverages.
		for (Iterator it = colCoverageVO.iterator(); it.hasNext();) {
			if (covgCode.equals(((CoverageVO) it.next()).getIUWP3_COVG_CD())) {
				addActionError(getText("E_FICUW_COVG_EXISTS"));
				return INPUT;
			}
		}
		CoverageVO coverageVO = uwFactory().getCoverageVO();
		coverageVO.setPolNo(itemSectionVO.getPolNo());
		coverageVO.setEndtNo(itemSectionVO.getEndtNo());
		coverageVO.setIUWP3_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
		coverageVO.setIUWP3_SECT_NO(itemSectionVO.getIUWP2_SECT_NO());
		// The new sequence is one past the count, so three coverages give 4. deleteCoverage
		// renumbers from 1, which keeps the sequences 1..n.
		coverageVO.setIUWP3_COVG_SEQ(new BigDecimal(colCoverageVO.size() + 1));
		coverageVO.setIUWP3_COVG_CD(covgCode);
		colCoverageVO.add(coverageVO);
		itemSectionVO.setCoverageVOList(colCoverageVO);
		log.debug("<- addCoverage()");
		return INPUT;
	}

	/** A loading is added to the coverage chosen on the screen (hdnCovgCode). */
	public String addCovgLoad() {
		log.debug("-> addCovgLoad()");
		// The coverage is looked up among the screen's coverages, not the section's own list.
		CoverageVO coverageVO = coverage(req.getParameter("hdnCovgCode"));
		if (coverageVO == null) {
			addActionError(getText("E_FICUW_COVG_CODE"));
			return INPUT;
		}
		if (coverageVO.getCoverageLoadingList() == null) {
			coverageVO.setCoverageLoadingList(new ArrayList());
		}
		CoverageLoadingVO loading = new CoverageLoadingVO();
		loading.setPolNo(itemSectionVO.getPolNo());
		loading.setEndtNo(itemSectionVO.getEndtNo());
		coverageVO.getCoverageLoadingList().add(loading);
		log.debug("<- addCovgLoad()");
		return INPUT;
	}

	/** The vehicle gets its next named driver (01, 02, ...), whose details the screen then fills in. */
	public String addDriver() {
		log.debug("-> addDriver()");
		if (vehicleVO.getDriverVOList() == null) {
			vehicleVO.setDriverVOList(new ArrayList());
		}
		DriverVO driverVO = uwFactory().getDriverVO();
		driverVO.setPolNo(itemSectionVO.getPolNo());
		driverVO.setEndtNo(itemSectionVO.getEndtNo());
		driverVO.setIUWP2_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
		driverVO.setIUWP2_SECT_NO(itemSectionVO.getIUWP2_SECT_NO());
		// Numbers have two digits, so two drivers give "03". deleteDriver renumbers, which keeps
		// them dense.
		driverVO.setIUWP2_DRV_NO(Utils.prefixZeros(vehicleVO.getDriverVOList().size() + 1, 2));
		vehicleVO.getDriverVOList().add(driverVO);
		log.debug("<- addDriver()");
		return INPUT;
	}

	public String addGrpSectTerms() {
		// every clause of the clause group (hdnClauseGrpCode) becomes a term of the section
		log.debug("-> addGrpSectTerms()");
		String groupCode = req.getParameter("hdnClauseGrpCode");
		// Only the answer "Y" passes. Any other answer, null included, is refused.
		if (!"Y".equals(BusinessLogicUtil.validategroupedClauseCode(groupCode, getApexContext()))) {
			addActionError(getText("E_FICUW_234"));
			return INPUT;
		}
		for (Iterator it = BusinessLogicUtil.getClauseCodes(groupCode).iterator(); it.hasNext();) {
			addSectTerm(((IaxmcldtVO) it.next()).getClsGrpData());
		}
		log.debug("<- addGrpSectTerms()");
		return INPUT;
	}

	private void addSectTerm(String clauseCode) {
		if (itemSectionVO.getSectionTermsVOList() == null) {
			itemSectionVO.setSectionTermsVOList(new ArrayList());
		}
		SectionTermsVO term = new SectionTermsVO();
		term.setPolNo(itemSectionVO.getPolNo());
		term.setEndtNo(itemSectionVO.getEndtNo());
		term.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
		term.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
		// The sequence is one past the count. deleteSectTerms renumbers from 1, and clause codes
		// are not checked for duplicates.
		term.setSeqNo(itemSectionVO.getSectionTermsVOList().size() + 1);
		term.setClauseCode(clauseCode);
		term.setDetailDesc(UnderWritingProxy.getUnderWritingService().showPolicyTextClause(clauseCode, getApexContext()));
		term.setApplied("Y");
		itemSectionVO.getSectionTermsVOList().add(term);
	}

	/** The health section gets its next insured person, whose details the screen then fills in. */
	public String addInsured() {
		log.debug("-> addInsured()");
		InsuredVO insuredVO = new InsuredVO();
		insuredVO.setPolNo(itemSectionVO.getPolNo());
		insuredVO.setEndtNo(itemSectionVO.getEndtNo());
		insuredList().add(insuredVO);
		log.debug("<- addInsured()");
		return INPUT;
	}

	/** The section gets its next additional risk location. */
	public String addRiskLocation() {
		log.debug("-> addRiskLocation()");
		if (itemSectionVO.getAdditionalRiskList() == null) {
			itemSectionVO.setAdditionalRiskList(new ArrayList());
		}
		RiskAdditionalElementDetVO location = new RiskAdditionalElementDetVO();
		location.setPolNo(itemSectionVO.getPolNo());
		location.setEndtNo(itemSectionVO.getEndtNo());
		itemSectionVO.getAdditionalRiskList().add(location);
		log.debug("<- addRiskLocation()");
		return INPUT;
	}

	public String addSectTerms() {
		// the clause code (hdnClauseCode) becomes a term of the section when it is set up
		log.debug("-> addSectTerms()");
		String clauseCode = req.getParameter("hdnClauseCode");
		if (!"Y".equals(BusinessLogicUtil.validateClauseCode(clauseCode, getApexContext()))) {
			addActionError(getText("E_FICUW_230"));
			return INPUT;
		}
		addSectTerm(clauseCode);
		log.debug("<- addSectTerms()");
		return INPUT;
	}

	/**
	 * The subject matter code on the screen (hdnSubjCd, a code of auxiliary table 10) becomes the
	 * section's next subject matter.
	 */
	public String addSubjectMatter() {
		log.debug("-> addSubjectMatter()");
		String subjCode = req.getParameter("hdnSubjCd");
		String desc;
		try {
			// An empty code is treated as unknown without a lookup.
			desc = Utils.isEmpty(subjCode) ? " " : AuxillaryDC.getAuxDesc("10", subjCode, getApexContext());
		} catch (RefreshException e) {
			handleException(e);
			return INPUT;
		}
		if (" ".equals(desc)) {
			addActionError(getText("E_FICUW_SUBJ_CODE"));
			return INPUT;
		}
		// The list is taken from the section each time, so it follows a section loaded or changed
		// since.
		subjMatterVOList = itemSectionVO.getSubjMatterVOList() == null ? new ArrayList() : itemSectionVO.getSubjMatterVOList();
		SubjMatterVO subjMatterVO = uwFactory().getSubjMatterVO();
		subjMatterVO.setPolNo(itemSectionVO.getPolNo());
		subjMatterVO.setEndtNo(itemSectionVO.getEndtNo());
		subjMatterVO.setIUWP2_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
		subjMatterVO.setIUWP2_SECT_NO(itemSectionVO.getIUWP2_SECT_NO());
		// Sequence numbers have three digits, so two subject matters give "003".
		subjMatterVO.setIUWP2_SUBJ_SEQ_NO(Utils.prefixZeros(subjMatterVOList.size() + 1, 3));
		subjMatterVO.setIUWP2_SUBJ_CD(subjCode);
		subjMatterVO.setIUWP2_SUBJ_CD_DESC(desc);
		subjMatterVOList.add(subjMatterVO);
		itemSectionVO.setSubjMatterVOList(subjMatterVOList);
		log.debug("<- addSubjectMatter()");
		return INPUT;
	}

	protected Collection colCoverageVO = new ArrayList();

	/** The beneficiaries ticked on the screen (chkBeneficiary: their places, from 1) leave the chosen insured person. */
	public String deleteBeneficiaryDetails() {
		log.debug("-> deleteBeneficiaryDetails()");
		InsuredVO insuredVO = insured();
		if (insuredVO != null && insuredVO.getBenfDetList() != null) {
			insuredVO.setBenfDetList(withoutTicked(insuredVO.getBenfDetList(), "chkBeneficiary"));
		}
		log.debug("<- deleteBeneficiaryDetails()");
		return INPUT;
	}

	/** The coverages ticked on the screen (chkCoverage: their codes) leave the section; the rest are renumbered. */
	public String deleteCoverage() {
		log.debug("-> deleteCoverage()");
		List ticked = ticked("chkCoverage");
		Collection kept = new ArrayList();
		for (Iterator it = colCoverageVO.iterator(); it.hasNext();) {
			CoverageVO coverageVO = (CoverageVO) it.next();
			// Codes are compared as posted strings. The kept rows are renumbered in order: with A,
			// B, C and B ticked, A becomes 1 and C becomes 2.
			if (!ticked.contains(coverageVO.getIUWP3_COVG_CD())) {
				coverageVO.setIUWP3_COVG_SEQ(new BigDecimal(kept.size() + 1));
				kept.add(coverageVO);
			}
		}
		colCoverageVO = kept;
		itemSectionVO.setCoverageVOList(colCoverageVO);
		log.debug("<- deleteCoverage()");
		return INPUT;
	}

	/** The drivers ticked on the screen (chkDriver: their numbers) leave the vehicle; the rest are renumbered. */
	public String deleteDriver() {
		log.debug("-> deleteDriver()");
		List ticked = ticked("chkDriver");
		Collection kept = new ArrayList();
		// A vehicle without a driver list iterates the empty kept list and ends with an empty
		// list.
		for (Iterator it = vehicleVO.getDriverVOList() == null ? kept.iterator() : vehicleVO.getDriverVOList().iterator(); it.hasNext();) {
			DriverVO driverVO = (DriverVO) it.next();
			// Ticked numbers must match the padded form exactly, such as "01".
			if (!ticked.contains(driverVO.getIUWP2_DRV_NO())) {
				driverVO.setIUWP2_DRV_NO(Utils.prefixZeros(kept.size() + 1, 2));
				kept.add(driverVO);
			}
		}
		vehicleVO.setDriverVOList(kept);
		log.debug("<- deleteDriver()");
		return INPUT;
	}

	/** The insured persons ticked on the screen (chkInsured: their places, from 1) leave the health section. */
	public String deleteInsured() {
		log.debug("-> deleteInsured()");
		healthVO().setInsuredList(withoutTicked(insuredList(), "chkInsured"));
		log.debug("<- deleteInsured()");
		return INPUT;
	}

	/** The loadings ticked on the screen (chkLoad: their places, from 1) leave the chosen coverage (hdnCovgCode). */
	public String deleteLoadCode() {
		log.debug("-> deleteLoadCode()");
		CoverageVO coverageVO = coverage(req.getParameter("hdnCovgCode"));
		if (coverageVO != null && coverageVO.getCoverageLoadingList() != null) {
			coverageVO.setCoverageLoadingList(withoutTicked(coverageVO.getCoverageLoadingList(), "chkLoad"));
		}
		log.debug("<- deleteLoadCode()");
		return INPUT;
	}

	/** The risk locations ticked on the screen (chkRiskLocation: their places, from 1) leave the section. */
	public String deleteRiskLocation() {
		log.debug("-> deleteRiskLocation()");
		if (itemSectionVO.getAdditionalRiskList() != null) {
			itemSectionVO.setAdditionalRiskList(withoutTicked(itemSectionVO.getAdditionalRiskList(), "chkRiskLocation"));
		}
		log.debug("<- deleteRiskLocation()");
		return INPUT;
	}

	public String deleteSectTerms() {
		// the terms ticked on the screen (chkSectTerms: sequence numbers) leave the section; the rest are renumbered
		log.debug("-> deleteSectTerms()");
		List ticked = req.getParameterValues("chkSectTerms") == null ? new ArrayList() : Arrays.asList(req.getParameterValues("chkSectTerms"));
		Collection kept = new ArrayList();
		for (Iterator it = itemSectionVO.getSectionTermsVOList() == null ? kept.iterator() : itemSectionVO.getSectionTermsVOList().iterator(); it.hasNext();) {
			SectionTermsVO term = (SectionTermsVO) it.next();
			// Sequence numbers are compared in their unpadded form, such as "2".
			if (!ticked.contains(String.valueOf(term.getSeqNo()))) {
				term.setSeqNo(kept.size() + 1);
				kept.add(term);
			}
		}
		itemSectionVO.setSectionTermsVOList(kept);
		log.debug("<- deleteSectTerms()");
		return INPUT;
	}

	/** The subject matters ticked on the screen (chkSubjMatter: their sequence numbers) leave the section; the rest are renumbered. */
	public String deleteSubjectMatter() {
		log.debug("-> deleteSubjectMatter()");
		List ticked = ticked("chkSubjMatter");
		Collection kept = new ArrayList();
		for (Iterator it = itemSectionVO.getSubjMatterVOList() == null ? kept.iterator() : itemSectionVO.getSubjMatterVOList().iterator(); it.hasNext();) {
			SubjMatterVO subjMatterVO = (SubjMatterVO) it.next();
			// Ticked numbers must match the three-digit form, such as "001".
			if (!ticked.contains(subjMatterVO.getIUWP2_SUBJ_SEQ_NO())) {
				subjMatterVO.setIUWP2_SUBJ_SEQ_NO(Utils.prefixZeros(kept.size() + 1, 3));
				kept.add(subjMatterVO);
			}
		}
		subjMatterVOList = kept;
		itemSectionVO.setSubjMatterVOList(kept);
		log.debug("<- deleteSubjectMatter()");
		return INPUT;
	}

	/** The values ticked on the screen under the parameter's name. */
	private List ticked(String parameter) {
		// A parameter not posted means nothing is ticked. The fixed-size list returned here is
		// only read.
		return req.getParameterValues(parameter) == null ? new ArrayList() : Arrays.asList(req.getParameterValues(parameter));
	}

	/** The rows of the list whose places (from 1) are not ticked under the parameter's name. */
	private Collection withoutTicked(Collection rows, String parameter) {
		List ticked = ticked(parameter);
		Collection kept = new ArrayList();
		int place = 0;
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Object row = it.next();
			// Places count every row from 1, removed or not, so they match the rows as the screen
			// showed them. With a, b, c and "2" ticked, a and c are kept.
			if (!ticked.contains(String.valueOf(++place))) {
				kept.add(row);
			}
		}
		return kept;
	}

	/** The section's coverage of the code; null when it has none. */
	private CoverageVO coverage(String covgCode) {
		for (Iterator it = colCoverageVO.iterator(); it.hasNext();) {
			CoverageVO coverageVO = (CoverageVO) it.next();
			// Coverages without a code never match, and a null code finds nothing.
			if (coverageVO.getIUWP3_COVG_CD() != null && coverageVO.getIUWP3_COVG_CD().equals(covgCode)) {
				return coverageVO;
			}
		}
		return null;
	}

	/**
	 * Calculates the screen's item section: the posted risk (by screen code) and coverages are
	 * attached to it and it is refreshed (descriptions, risk) through the factory's item section
	 * refresh; an item of a held policy is then rated, in its policy's place of it, by the country's
	 * controller. Warnings the refresh finds stay on the item; a rating that fails shows its message.
	 */
	public String doCalculate() {
		log.debug("-> doCalculate()");
		if (itemSectionVO.getItemSectionRiskVO() == null) {
			// A screen that posts no code falls back to the section's class code.
			screenCd = screenCd == null || screenCd.length() == 0 ? itemSectionVO.getIUWP2_CL_SCR_CD() : screenCd;
			if (screenCd != null && screenCd.length() > 0) {
				setItemSection();
				// The attached risk is null when the code starts with none of 1, 5 or 6.
				itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
			}
		}
		// An empty posted list leaves the section's own coverages in place.
		if (colCoverageVO != null && !colCoverageVO.isEmpty()) {
			itemSectionVO.setCoverageVOList(colCoverageVO);
			itemSectionVO.setCoverageVOItems(colCoverageVO);
		}
		CommonUWFactory factory = uwFactory();
		UnderWritingMC controller = factory.createUnderWritingMC(getApexContext());
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(itemSectionVO.getPolNo());
		filterVO.setEndtNo(itemSectionVO.getEndtNo());
		// A section without a policy number is only refreshed, not rated.
		PolicyVO policyVO = itemSectionVO.getPolNo() == null ? null : UnderWritingProxy.getWorkFileDao().getWorkFile(filterVO);
		if (policyVO != null) {
			List items = new ArrayList();
			for (Iterator it = policyVO.getItemSectionVOList().iterator(); it.hasNext();) {
				ItemSectionVO heldVO = (ItemSectionVO) it.next();
				// The held copy is matched by item and section number and replaced by the
				// screen's, so rating sees the unsaved edits.
				boolean same = heldVO.getIUWP2_ITEM_NO().equals(itemSectionVO.getIUWP2_ITEM_NO()) && heldVO.getIUWP2_SECT_NO().equals(itemSectionVO.getIUWP2_SECT_NO());
				items.add(same ? itemSectionVO : heldVO);
			}
			// A section the work file does not yet hold is added at the end.
			if (!items.contains(itemSectionVO)) {
				items.add(itemSectionVO);
			}
			policyVO.setItemSectionVOList(items);
			// The policy is given to the controller before the refresh, and rating follows the
			// refresh, so it uses the refreshed section.
			controller.setPolicyBO(factory.createPolicyBO(policyVO, controller));
		}
		factory.getItemSectionRefreshBO(controller, false).refreshItemSection(itemSectionVO);
		if (policyVO != null) {
			try {
				controller.ratePolicy();
			} catch (NoRateSetupException e) {
				// The exception's message fills the message text's placeholder.
				addActionError(getText(e.getErrorCode(), new String[] {e.getMessage()}));
			} catch (Exception e) {
				handleException(e);
			}
			// Errors recorded on the policy are shown even when rating threw.
			for (Iterator it = policyVO.getErrorVOList().iterator(); it.hasNext();) {
				addActionError(getText(((ErrorVO) it.next()).getErrorCode()));
			}
		}
		log.debug("<- doCalculate()");
		return INPUT;
	}

	/**
	 * The section takes the coverages that its product's setup defaults at section level (IAXMCVSD);
	 * a product without such a setup is refused with its message.
	 */
	public String doDefautCoverage() {
		log.debug("-> doDefautCoverage()");
		SectionDefault sectionDefault = uwFactory().getSectionDefault();
		// The posted product code wins, and the section's product is used otherwise.
		sectionDefault.setProdCode(Utils.isEmpty(req.getParameter("prodtCode")) ? itemSectionVO.getIUWP1_PRD_CD() : req.getParameter("prodtCode"));
		sectionDefault.setCoverageLevel("S");
		Collection coverages = new ArrayList();
		try {
			// The list is assigned only after the loop, so a missing setup leaves the screen's
			// coverages unchanged.
			for (Iterator it = new AuxillaryDC().getCovgSetupListIaxmcvsd(sectionDefault).iterator(); it.hasNext();) {
				CoverageVO coverageVO = uwFactory().getCoverageVO();
				coverageVO.setPolNo(itemSectionVO.getPolNo());
				coverageVO.setEndtNo(itemSectionVO.getEndtNo());
				coverageVO.setIUWP3_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
				coverageVO.setIUWP3_SECT_NO(itemSectionVO.getIUWP2_SECT_NO());
				coverageVO.setIUWP3_COVG_SEQ(new BigDecimal(coverages.size() + 1));
				coverageVO.setIUWP3_COVG_CD(((CoverageSetUpVO) it.next()).getCoverageCode());
				coverages.add(coverageVO);
			}
		} catch (NoCoverageSetupException e) {
			handleException(e);
			return INPUT;
		}
		// The defaults replace every coverage the section had.
		colCoverageVO = coverages;
		itemSectionVO.setCoverageVOList(colCoverageVO);
		log.debug("<- doDefautCoverage()");
		return INPUT;
	}

	/** The insured person chosen on the screen (hdnInsuredNo) is opened for editing. */
	public String editInsured() {
		log.debug("-> editInsured()");
		insuredVO = insured();
		log.debug("<- editInsured()");
		return INPUT;
	}

	public Collection getColCoverageVO() {
		return colCoverageVO;
	}

	/**
	 * The marine details of the cover note that the screen names: a cover note (IUMNOTE) holds no
	 * marine part, so there are none to copy.
	 */
	public CoverNoteMarineVO getCoverNoteMarineVO() {
		return null;
	}

	/** The cover note that the screen names (covernoteno), read once; null when there is none. */
	public CoverNoteVO getCoverNoteVO() {
		String coverNoteNo = req == null ? null : req.getParameter("covernoteno");
		// The cover note is read once per action. A later call with another number still returns
		// the first one.
		if (coverNoteVO == null && !Utils.isEmpty(coverNoteNo)) {
			coverNoteVO = UnderWritingProxy.getCoverNoteDao().findCoverNote(coverNoteNo);
		}
		return coverNoteVO;
	}

	protected CoverNoteVO coverNoteVO;

	/** The vehicle of the cover note that the screen names; null when it has none. */
	public CoverNoteVehicleVO getCoverNoteVehicleVO() {
		// getCoverNoteVO() runs first so that the field is loaded before it is read.
		return getCoverNoteVO() != null && coverNoteVO.getItemSectionRiskVO() instanceof CoverNoteVehicleVO
				? (CoverNoteVehicleVO) coverNoteVO.getItemSectionRiskVO() : null;
	}

	/** The insured persons of the health section are shown with the one chosen (hdnInsuredNo). */
	public String getInsured() {
		log.debug("-> getInsured()");
		insuredVO = insured();
		log.debug("<- getInsured()");
		return SUCCESS;
	}

	protected InsuredVO insuredVO;

	public InsuredVO getInsuredVO() {
		return insuredVO;
	}

	/** The insured person at the place (from 1) that the screen names (hdnInsuredNo); null when there is none. */
	private InsuredVO insured() {
		List insured = new ArrayList(insuredList());
		String place = req.getParameter("hdnInsuredNo");
		// An empty place becomes 0 and is refused as out of range. A place that is not numeric
		// makes parseInt throw.
		int index = Utils.isEmpty(place) ? 0 : Integer.parseInt(place.trim());
		if (index < 1 || index > insured.size()) {
			addActionError(getText("E_FICUW_INSURED_NO"));
			return null;
		}
		return (InsuredVO) insured.get(index - 1);
	}

	/** The health risk of the section (screen 6), created on first use. */
	private HealthVO healthVO() {
		// Any other risk on the section is replaced by a new health risk keyed to the section.
		if (!(itemSectionVO.getItemSectionRiskVO() instanceof HealthVO)) {
			HealthVO healthVO = new HealthVO();
			healthVO.setPolNo(itemSectionVO.getPolNo());
			healthVO.setEndtNo(itemSectionVO.getEndtNo());
			healthVO.setIUWP2_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
			healthVO.setIUWP2_SECT_NO(itemSectionVO.getIUWP2_SECT_NO());
			itemSectionVO.setItemSectionRiskVO(healthVO);
		}
		return (HealthVO) itemSectionVO.getItemSectionRiskVO();
	}

	/** The insured persons of the section's health risk. */
	private Collection insuredList() {
		if (healthVO().getInsuredList() == null) {
			healthVO().setInsuredList(new ArrayList());
		}
		return healthVO().getInsuredList();
	}

	public ItemSectionVO getItemSectionVO() {
		return itemSectionVO;
	}

	/**
	 * Loads the item section of the screen (request polNo, endtNo, itemNo and sectNo, else the item's
	 * first section) from the work file with its risk, coverages and section terms; the screen code
	 * follows the section's class, and a section without a risk row takes the screen's empty risk.
	 */
	public String getRiskDetails() {
		log.debug("-> getRiskDetails()");
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(req.getParameter("polNo"));
		filterVO.setEndtNo(req.getParameter("endtNo"));
		filterVO.setItemNo(req.getParameter("itemNo"));
		filterVO.setSectNo(req.getParameter("sectNo"));
		List sections = new ArrayList(UnderWritingProxy.getWorkFileDao().getItemDetail(filterVO));
		if (sections.isEmpty()) {
			addActionError(getText("E_FICUW_ITEM_NOT_HELD"));
			return INPUT;
		}
		// Only the first section that the work file returns is shown.
		itemSectionVO = (ItemSectionVO) sections.get(0);
		screenCd = itemSectionVO.getIUWP2_CL_SCR_CD();
		// The screen's lists are the section's own lists, not copies.
		colCoverageVO = itemSectionVO.getCoverageVOList();
		subjMatterVOList = itemSectionVO.getSubjMatterVOList();
		if (itemSectionVO.getItemSectionRiskVO() == null) {
			// the item has no risk row yet: the screen starts from an empty risk of its kind
			vehicleVO = uwFactory().getVehicleVO();
			marineVO = uwFactory().getMarineVO();
			paVO = uwFactory().getPaVO();
			wcVO = uwFactory().getWcVO();
			fireVO = uwFactory().getFireVO();
			// The risk is reset so that a screen code outside 1, 5 and 6 leaves it null.
			itemSectionRiskVO = null;
			setItemSection();
			if (itemSectionRiskVO != null) {
				itemSectionRiskVO.setPolNo(itemSectionVO.getPolNo());
				itemSectionRiskVO.setEndtNo(itemSectionVO.getEndtNo());
				itemSectionRiskVO.setIUWP2_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
				itemSectionRiskVO.setIUWP2_SECT_NO(itemSectionVO.getIUWP2_SECT_NO());
			}
		} else {
			// setItemClass moves the risk into the screen's fields only for vehicle and fire.
			setItemClass(itemSectionVO.getItemSectionRiskVO());
		}
		log.debug("<- getRiskDetails()");
		return INPUT;
	}

	protected String itemClass;

	protected ItemSectionRiskVO itemSectionRiskVO;

	// the screen's section and risks are of the country's types, so that its fields post into them
	protected ItemSectionVO itemSectionVO = uwFactory().getItemSectionVO();

	protected MarineVO marineVO = uwFactory().getMarineVO();

	public MarineVO getMarineVO() {
		return marineVO;
	}

	public void setMarineVO(MarineVO marineVO) {
		this.marineVO = marineVO;
	}

	protected PaVO paVO = uwFactory().getPaVO();

	public PaVO getPaVO() {
		return paVO;
	}

	public void setPaVO(PaVO paVO) {
		this.paVO = paVO;
	}

	public String saveRiskDetail() {
		// the section, its risk (by screen code) and its coverages are written to the work file
		log.debug("-> saveRiskDetail()");
		try {
			if (screenCd == null || screenCd.length() == 0) {
				screenCd = itemSectionVO.getIUWP2_CL_SCR_CD();
			}
			setItemSection();
			itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
			// The section is marked dirty only when a risk matched the screen code.
			itemSectionVO.setDirty(itemSectionRiskVO != null);
			if (itemSectionRiskVO == null) {
				// A base risk stands in so that the keys below can be set and the save always
				// receives a risk.
				itemSectionVO.setItemSectionRiskVO(new ItemSectionRiskVO());
			}
			itemSectionVO.getItemSectionRiskVO().setPolNo(itemSectionVO.getPolNo());
			itemSectionVO.getItemSectionRiskVO().setEndtNo(itemSectionVO.getEndtNo());
			itemSectionVO.getItemSectionRiskVO().setIUWP2_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
			itemSectionVO.getItemSectionRiskVO().setIUWP2_SECT_NO(itemSectionVO.getIUWP2_SECT_NO());
			itemSectionVO.setCoverageVOList(colCoverageVO);
			// The coverage items are never null, although the coverage list may be.
			itemSectionVO.setCoverageVOItems(colCoverageVO == null ? new ArrayList() : colCoverageVO);
			UnderWritingProxy.getWorkFileDao().saveRiskDetails(itemSectionVO);
		} catch (Exception e) {
			// Any failure in the save shows its message and keeps the screen on input.
			handleException(e);
			return INPUT;
		}
		log.debug("<- saveRiskDetail()");
		return SUCCESS;
	}

	protected String screenCd;

	protected String selectedTab;

	public void setColCoverageVO(Collection colCoverageVO) {
		this.colCoverageVO = colCoverageVO;
	}

	/** The risk read for the section becomes the screen's risk of its kind (screen 1 vehicle, 5 fire). */
	public void setItemClass(ItemSectionRiskVO itemSectionRiskVO) {
		this.itemSectionRiskVO = itemSectionRiskVO;
		// The screen code and the risk's type must agree. Otherwise only itemSectionRiskVO
		// changes.
		if (screenCd != null && screenCd.startsWith("1") && itemSectionRiskVO instanceof VehicleVO) {
			vehicleVO = (VehicleVO) itemSectionRiskVO;
		} else if (screenCd != null && screenCd.startsWith("5") && itemSectionRiskVO instanceof FireVO) {
			fireVO = (FireVO) itemSectionRiskVO;
		}
	}

	public void setItemSectionVO(ItemSectionVO itemSectionVO) {
		this.itemSectionVO = itemSectionVO;
	}

	/** The insured persons of the health section. */
	public String showHealthInsured() {
		log.debug("-> showHealthInsured()");
		insuredList();
		log.debug("<- showHealthInsured()");
		return SUCCESS;
	}

	protected Collection subjMatterVOList;

	protected VehicleVO vehicleVO = uwFactory().getVehicleVO();

	public VehicleVO getVehicleVO() {
		return vehicleVO;
	}

	public void setVehicleVO(VehicleVO vehicleVO) {
		this.vehicleVO = vehicleVO;
	}

	protected WcVO wcVO = uwFactory().getWcVO();

	protected FireVO fireVO = uwFactory().getFireVO();

	public FireVO getFireVO() {
		return fireVO;
	}

	public void setFireVO(FireVO fireVO) {
		this.fireVO = fireVO;
	}

	private static CommonUWFactory uwFactory() {
		return (CommonUWFactory) FactoryProvider.getUWFactory();
	}

	public String getScreenCd() {
		return screenCd;
	}

	protected void setItemSection() {
		// the risk of the section follows its screen code: 1 vehicle, 5 fire, 6 the insured persons of the health
		// section that the screen keeps on it (the country layer adds the others)
		if (screenCd != null && screenCd.startsWith("1")) {
			// The risk is the field that the screen posts into, so the posted vehicle details are
			// the ones saved.
			itemSectionRiskVO = vehicleVO;
			itemClass = "vehicleVO";
		} else if (screenCd != null && screenCd.startsWith("5")) {
			itemSectionRiskVO = fireVO;
			itemClass = "fireVO";
		} else if (screenCd != null && screenCd.startsWith("6")) {
			// healthVO() also puts the health risk on the section.
			itemSectionRiskVO = healthVO();
			itemClass = "healthVO";
		}
	}

	public void setScreenCd(String screenCd) {
		this.screenCd = screenCd;
	}
}
