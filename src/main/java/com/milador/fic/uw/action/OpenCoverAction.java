package com.milador.fic.uw.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.uw.vo.ItemSectionVO;
import java.util.ArrayList;
import java.util.Iterator;
import com.milador.fic.uw.vo.SectionTermsVO;
import java.util.Collection;
import java.util.List;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.OpenCoverVO;
import com.milador.fic.uw.dao.OpenCoverDAO;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import java.util.HashMap;
import java.util.Map;

/**
 * Open Cover Action of the underwriting base layer.
 */
public class OpenCoverAction extends ApexBaseAction {

	/** Adds an empty coverage row to the plan section. */
	public String addItemCoverage() {
		log.debug("-> addItemCoverage()");
		if (coverageVOList == null) {
			coverageVOList = new ArrayList();
		}
		coverageVOList.add(((CommonUWFactory) FactoryProvider.getUWFactory()).getCoverageVO());
		itemSectionVO.setCoverageVOList(coverageVOList);
		log.debug("<- addItemCoverage()");
		return "input";
	}

	/** The coverages of the plan section, as the screen posts them. */
	protected Collection coverageVOList;

	public Collection getCoverageVOList() {
		return coverageVOList;
	}

	public void setCoverageVOList(Collection coverageVOList) {
		this.coverageVOList = coverageVOList;
	}

	/** Removes the coverage rows ticked on the screen (chkCoverage, row indexes). */
	public String deleteItemCoverage() {
		log.debug("-> deleteItemCoverage()");
		String[] rows = req.getParameterValues("chkCoverage");
		List coverages = new ArrayList(coverageVOList);
		for (int i = rows == null ? -1 : rows.length - 1; i >= 0; i--) {
			coverages.remove(Integer.parseInt(rows[i]));
		}
		coverageVOList = coverages;
		itemSectionVO.setCoverageVOList(coverageVOList);
		log.debug("<- deleteItemCoverage()");
		return "input";
	}

	/**
	 * Starts an endorsement of the posted open cover the request names (polNo): its latest master
	 * endorsement is the last alteration, the new endorsement takes the next number and is copied
	 * with the plan sections, their coverages and terms into the work file. An open cover that is
	 * not posted, or is already held, answers error.
	 */
	public String doOpenCoverEndt() {
		log.debug("-> doOpenCoverEndt()");
		Map param = new HashMap();
		param.put("polNo", req.getParameter("polNo"));
		String lastAltNo = (String) UnderWritingProxy.getMasterFileDao().findRow("FICUW_Master.selectOpenCoverLastAltNo", param);
		if (lastAltNo == null || UnderWritingProxy.getUnderWritingService().isPolicyExistInWip((String) param.get("polNo"))) {
			addActionError(getText(lastAltNo == null ? "E_FICUW_OC_0001" : "E_FICUW_OC_0002"));
			log.debug("<- doOpenCoverEndt()");
			return ERROR;
		}
		param.put("lastAltNo", lastAltNo);
		param.put("endtNo", BusinessLogicUtil.prefixZeros(Integer.parseInt(lastAltNo) + 1, 3));
		OpenCoverDAO dao = UnderWritingProxy.getOpenCoverDao();
		dao.insert("FICUW_Work.insertOpenCoverEndt", param);
		dao.insert("FICUW_Work.insertOpenCoverEndtPlanSections", param);
		dao.insert("FICUW_Work.insertOpenCoverEndtCoverages", param);
		dao.insert("FICUW_Work.insertOpenCoverEndtTerms", param);
		openCoverVO = new OpenCoverVO();
		openCoverVO.setIUWP1_POL_LAST_ALT_NO(lastAltNo);
		openCoverVO.setEndtNo((String) param.get("endtNo"));
		log.debug("<- doOpenCoverEndt()");
		return SUCCESS;
	}

	/**
	 * Opens the held open cover the request names (polNo, endtNo): its last alteration is the
	 * endorsement held in the work file. One that is not held answers error.
	 */
	public String doOpenHeld() {
		log.debug("-> doOpenHeld()");
		Map param = new HashMap();
		param.put("polNo", req.getParameter("polNo"));
		String heldEndtNo = (String) UnderWritingProxy.getWorkFileDao().findRow("FICUW_Work.selectOpenCoverHeldEndtNo", param);
		if (heldEndtNo == null) {
			addActionError(getText("E_FICUW_OC_0003"));
			log.debug("<- doOpenHeld()");
			return ERROR;
		}
		openCoverVO = new OpenCoverVO();
		openCoverVO.setEndtNo(req.getParameter("endtNo"));
		openCoverVO.setIUWP1_POL_LAST_ALT_NO(heldEndtNo);
		log.debug("<- doOpenHeld()");
		return SUCCESS;
	}

	/** Whether the open cover shown is an endorsement (an endorsement number other than 000). */
	public boolean getEndtType() {
		return openCoverVO != null && openCoverVO.getEndtNo() != null && !"000".equals(openCoverVO.getEndtNo());
	}

	/** The open cover the screen shows. */
	protected OpenCoverVO openCoverVO;

	public OpenCoverVO getOpenCoverVO() {
		return openCoverVO;
	}

	/** The plan section the screen shows and posts. */
	protected ItemSectionVO itemSectionVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getItemSectionVO();

	public ItemSectionVO getItemSectionVO() {
		return itemSectionVO;
	}

	/**
	 * Takes the posted coverages into the plan section and keys its section terms to the plan;
	 * the product's action saves it.
	 */
	public String saveRiskDetail() {
		log.debug("-> saveRiskDetail()");
		itemSectionVO.setCoverageVOList(coverageVOList);
		if (itemSectionVO.getSectionTermsVOList() != null) {
			for (Iterator it = itemSectionVO.getSectionTermsVOList().iterator(); it.hasNext();) {
				SectionTermsVO sectionTermsVO = (SectionTermsVO) it.next();
				sectionTermsVO.setPolNo(itemSectionVO.getPolNo());
				sectionTermsVO.setItemNo(itemSectionVO.getPlanNo());
			}
		}
		log.debug("<- saveRiskDetail()");
		return "input";
	}

	/** Keeps the screen's coverage list and the plan section's in step. */
	public void setItemSection() {
		coverageVOList = itemSectionVO.getCoverageVOList();
	}

	/**
	 * Reads the plan section the request names (polNo, planNo, sectNo): from the work file for a
	 * held open cover (hdnPolicyStatus PN), else from the master file.
	 */
	public String showPlanSection() {
		log.debug("-> showPlanSection()");
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(req.getParameter("polNo"));
		filterVO.setPlanNo(req.getParameter("planNo"));
		filterVO.setSectNo(req.getParameter("sectNo"));
		if ("PN".equals(req.getParameter("hdnPolicyStatus"))) {
			itemSectionVO = (ItemSectionVO) UnderWritingProxy.getOpenCoverDao().findWorkPlanSection(filterVO);
		} else {
			itemSectionVO = (ItemSectionVO) UnderWritingProxy.getOpenCoverDao().findMasterPlanSection(filterVO);
		}
		setItemSection();
		log.debug("<- showPlanSection()");
		return "success";
	}
}
