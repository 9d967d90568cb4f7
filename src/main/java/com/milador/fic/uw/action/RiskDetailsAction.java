package com.milador.fic.uw.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.PaVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.fic.uw.vo.WcVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import java.util.Collection;
import com.milador.fic.uw.vo.CoverNoteMarineVO;
import com.milador.fic.uw.vo.CoverNoteVO;
import com.milador.fic.uw.vo.CoverNoteVehicleVO;
import com.milador.fic.uw.vo.FireVO;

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
		return null;
	}

	public String addInsured() {
		return null;
	}

	public String addRiskLocation() {
		return null;
	}

	public String addSectTerms() {
		return null;
	}

	public String addSubjectMatter() {
		return null;
	}

	protected Collection colCoverageVO;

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
		return null;
	}

	public String deleteSubjectMatter() {
		return null;
	}

	public String doCalculate() {
		return null;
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

	protected ItemSectionVO itemSectionVO;

	protected MarineVO marineVO;

	protected PaVO paVO;

	public String saveRiskDetail() {
		return null;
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

	protected VehicleVO vehicleVO;

	protected WcVO wcVO;

	protected FireVO fireVO;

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
