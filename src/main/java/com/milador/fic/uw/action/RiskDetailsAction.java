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
import com.milador.fic.uw.exception.NoRateSetupException;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.ErrorVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.PolicyVO;

/**
 * Risk Details Action of the underwriting base layer.
 */
public class RiskDetailsAction extends ApexBaseAction {

	public String ShowConvert() {
		return null;
	}

	public String addBeneficiaryDetails() {
		return null;
	}

	public String addCoverage() {
		return null;
	}

	public String addCovgLoad() {
		return null;
	}

	public String addDriver() {
		return null;
	}

	public String addGrpSectTerms() {
		// every clause of the clause group (hdnClauseGrpCode) becomes a term of the section
		log.debug("-> addGrpSectTerms()");
		String groupCode = req.getParameter("hdnClauseGrpCode");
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
		term.setSeqNo(itemSectionVO.getSectionTermsVOList().size() + 1);
		term.setClauseCode(clauseCode);
		term.setDetailDesc(UnderWritingProxy.getUnderWritingService().showPolicyTextClause(clauseCode, getApexContext()));
		term.setApplied("Y");
		itemSectionVO.getSectionTermsVOList().add(term);
	}

	public String addInsured() {
		return null;
	}

	public String addRiskLocation() {
		return null;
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

	public String addSubjectMatter() {
		return null;
	}

	protected Collection colCoverageVO = new ArrayList();

	public String deleteBeneficiaryDetails() {
		return null;
	}

	public String deleteCoverage() {
		return null;
	}

	public String deleteDriver() {
		return null;
	}

	public String deleteInsured() {
		return null;
	}

	public String deleteLoadCode() {
		return null;
	}

	public String deleteRiskLocation() {
		return null;
	}

	public String deleteSectTerms() {
		// the terms ticked on the screen (chkSectTerms: sequence numbers) leave the section; the rest are renumbered
		log.debug("-> deleteSectTerms()");
		List ticked = req.getParameterValues("chkSectTerms") == null ? new ArrayList() : Arrays.asList(req.getParameterValues("chkSectTerms"));
		Collection kept = new ArrayList();
		for (Iterator it = itemSectionVO.getSectionTermsVOList() == null ? kept.iterator() : itemSectionVO.getSectionTermsVOList().iterator(); it.hasNext();) {
			SectionTermsVO term = (SectionTermsVO) it.next();
			if (!ticked.contains(String.valueOf(term.getSeqNo()))) {
				term.setSeqNo(kept.size() + 1);
				kept.add(term);
			}
		}
		itemSectionVO.setSectionTermsVOList(kept);
		log.debug("<- deleteSectTerms()");
		return INPUT;
	}

	public String deleteSubjectMatter() {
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
			screenCd = screenCd == null || screenCd.length() == 0 ? itemSectionVO.getIUWP2_CL_SCR_CD() : screenCd;
			if (screenCd != null && screenCd.length() > 0) {
				setItemSection();
				itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
			}
		}
		if (colCoverageVO != null && !colCoverageVO.isEmpty()) {
			itemSectionVO.setCoverageVOList(colCoverageVO);
			itemSectionVO.setCoverageVOItems(colCoverageVO);
		}
		CommonUWFactory factory = uwFactory();
		UnderWritingMC controller = factory.createUnderWritingMC(getApexContext());
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(itemSectionVO.getPolNo());
		filterVO.setEndtNo(itemSectionVO.getEndtNo());
		PolicyVO policyVO = itemSectionVO.getPolNo() == null ? null : UnderWritingProxy.getWorkFileDao().getWorkFile(filterVO);
		if (policyVO != null) {
			List items = new ArrayList();
			for (Iterator it = policyVO.getItemSectionVOList().iterator(); it.hasNext();) {
				ItemSectionVO heldVO = (ItemSectionVO) it.next();
				boolean same = heldVO.getIUWP2_ITEM_NO().equals(itemSectionVO.getIUWP2_ITEM_NO()) && heldVO.getIUWP2_SECT_NO().equals(itemSectionVO.getIUWP2_SECT_NO());
				items.add(same ? itemSectionVO : heldVO);
			}
			if (!items.contains(itemSectionVO)) {
				items.add(itemSectionVO);
			}
			policyVO.setItemSectionVOList(items);
			controller.setPolicyBO(factory.createPolicyBO(policyVO, controller));
		}
		factory.getItemSectionRefreshBO(controller, false).refreshItemSection(itemSectionVO);
		if (policyVO != null) {
			try {
				controller.ratePolicy();
			} catch (NoRateSetupException e) {
				addActionError(getText(e.getErrorCode(), new String[] {e.getMessage()}));
			} catch (Exception e) {
				handleException(e);
			}
			for (Iterator it = policyVO.getErrorVOList().iterator(); it.hasNext();) {
				addActionError(getText(((ErrorVO) it.next()).getErrorCode()));
			}
		}
		log.debug("<- doCalculate()");
		return INPUT;
	}

	public String doDefautCoverage() {
		return null;
	}

	public String editInsured() {
		return null;
	}

	public Collection getColCoverageVO() {
		return colCoverageVO;
	}

	public CoverNoteMarineVO getCoverNoteMarineVO() {
		return null;
	}

	public CoverNoteVO getCoverNoteVO() {
		return null;
	}

	public CoverNoteVehicleVO getCoverNoteVehicleVO() {
		return null;
	}

	public String getInsured() {
		return null;
	}

	public ItemSectionVO getItemSectionVO() {
		return itemSectionVO;
	}

	public String getRiskDetails() {
		return null;
	}

	protected String itemClass;

	protected ItemSectionRiskVO itemSectionRiskVO;

	// the screen's section and risks are of the country's types, so that its fields post into them
	protected ItemSectionVO itemSectionVO = uwFactory().getItemSectionVO();

	protected MarineVO marineVO = uwFactory().getMarineVO();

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
			itemSectionVO.setDirty(itemSectionRiskVO != null);
			if (itemSectionRiskVO == null) {
				itemSectionVO.setItemSectionRiskVO(new ItemSectionRiskVO());
			}
			itemSectionVO.getItemSectionRiskVO().setPolNo(itemSectionVO.getPolNo());
			itemSectionVO.getItemSectionRiskVO().setEndtNo(itemSectionVO.getEndtNo());
			itemSectionVO.getItemSectionRiskVO().setIUWP2_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
			itemSectionVO.getItemSectionRiskVO().setIUWP2_SECT_NO(itemSectionVO.getIUWP2_SECT_NO());
			itemSectionVO.setCoverageVOList(colCoverageVO);
			itemSectionVO.setCoverageVOItems(colCoverageVO == null ? new ArrayList() : colCoverageVO);
			UnderWritingProxy.getWorkFileDao().saveRiskDetails(itemSectionVO);
		} catch (Exception e) {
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

	public void setItemClass(ItemSectionRiskVO p1) {
	}

	public void setItemSectionVO(ItemSectionVO itemSectionVO) {
		this.itemSectionVO = itemSectionVO;
	}

	public String showHealthInsured() {
		return null;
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

	private static CommonUWFactory uwFactory() {
		return (CommonUWFactory) FactoryProvider.getUWFactory();
	}

	public String getScreenCd() {
		return screenCd;
	}

	protected void setItemSection() {
		// the risk of the section follows its screen code: 1 vehicle, 5 fire (the country layer adds the others)
		if (screenCd != null && screenCd.startsWith("1")) {
			itemSectionRiskVO = vehicleVO;
			itemClass = "vehicleVO";
		} else if (screenCd != null && screenCd.startsWith("5")) {
			itemSectionRiskVO = fireVO;
			itemClass = "fireVO";
		}
	}

	public void setScreenCd(String screenCd) {
		this.screenCd = screenCd;
	}
}
