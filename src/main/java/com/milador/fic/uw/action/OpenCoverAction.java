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
import com.milador.fic.uw.utils.Utils;
import java.util.HashMap;
import java.util.Map;

/**
 * Open Cover Action of the underwriting base layer.
 */
public class OpenCoverAction extends ApexBaseAction {

	/** Adds an empty coverage row to the plan section. */
	public String addItemCoverage() {
		log.debug("-> addItemCoverage()");
		// The screen posts no rows when the list is empty, so the first added row starts a new
		// list.
		if (coverageVOList == null) {
			coverageVOList = new ArrayList();
		}
		// The row comes from the factory so that it is of the country's coverage type and the
		// screen's fields bind into it.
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
		// The rows are copied into a List so they can be removed by index.
		List coverages = new ArrayList(coverageVOList);
		// Rows are removed from the last ticked index down, so earlier removals do not shift
		// indexes still to be removed. For example, ticking 1 and 3 on [a,b,c,d] removes 3 and
		// then 1, which leaves [a,c]. This relies on the screen posting the ticked indexes in
		// ascending order.
		for (int i = rows == null ? -1 : rows.length - 1; i >= 0; i--) {
			// parseInt yields an int, so List.remove(int) removes by position. An Integer here
			// would remove by equality and match nothing.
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
		// Null means the master file has no posted open cover for this polNo.
		String lastAltNo = (String) UnderWritingProxy.getMasterFileDao().findRow("FICUW_Master.selectOpenCoverLastAltNo", param);
		if (lastAltNo == null || UnderWritingProxy.getUnderWritingService().isPolicyExistInWip((String) param.get("polNo"))) {
			addActionError(getText(lastAltNo == null ? "E_FICUW_OC_0001" : "E_FICUW_OC_0002"));
			log.debug("<- doOpenCoverEndt()");
			return ERROR;
		}
		param.put("lastAltNo", lastAltNo);
		// The next endorsement number is padded to three digits. For example, lastAltNo "004"
		// gives "005". A last alteration number that is not numeric makes parseInt throw.
		param.put("endtNo", BusinessLogicUtil.prefixZeros(Integer.parseInt(lastAltNo) + 1, 3));
		OpenCoverDAO dao = UnderWritingProxy.getOpenCoverDao();
		// The endorsement row is written before the plan sections, coverages and terms are copied
		// by polNo.
		dao.insert("FICUW_Work.insertOpenCoverEndt", param);
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo((String) param.get("polNo"));
		dao.copyToWorkFile(filterVO);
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
		// The endorsement number is taken as the request posts it. Only the last alteration number
		// comes from the held row.
		openCoverVO.setEndtNo(req.getParameter("endtNo"));
		openCoverVO.setIUWP1_POL_LAST_ALT_NO(heldEndtNo);
		log.debug("<- doOpenHeld()");
		return SUCCESS;
	}

	/** Whether the open cover shown is an endorsement (an endorsement number other than 000). */
	public boolean getEndtType() {
		// A missing number and "000" both count as the open cover itself, so only other numbers
		// are endorsements.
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
	 * Takes the posted coverages into the plan section and keys its section terms to the plan section;
	 * the product's action saves it.
	 */
	public String saveRiskDetail() {
		log.debug("-> saveRiskDetail()");
		// The posted list replaces the section's list, even when nothing was posted.
		itemSectionVO.setCoverageVOList(coverageVOList);
		if (itemSectionVO.getSectionTermsVOList() != null) {
			for (Iterator it = itemSectionVO.getSectionTermsVOList().iterator(); it.hasNext();) {
				SectionTermsVO sectionTermsVO = (SectionTermsVO) it.next();
				// Terms take the plan number as their item number.
				sectionTermsVO.setPolNo(itemSectionVO.getPolNo());
				sectionTermsVO.setItemNo(itemSectionVO.getPlanNo());
				sectionTermsVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
			}
		}
		log.debug("<- saveRiskDetail()");
		return "input";
	}

	/**
	 * Keeps the screen's coverage list and the plan section's in step: the coverages the screen
	 * posts go back into the plan section, else the plan section's are shown.
	 */
	public void setItemSection() {
		if (coverageVOList != null) {
			itemSectionVO.setCoverageVOList(coverageVOList);
		} else {
			coverageVOList = itemSectionVO.getCoverageVOList();
		}
	}

	/**
	 * Reads the plan section the request names (polNo, planNo, sectNo): from the work file for a
	 * held open cover (hdnPolicyStatus PN), else from the master file. A plan section that the
	 * held open cover does not have yet starts empty, of the section class asked (sectClass), for
	 * save to make. Without plan and section, for an open cover not held, or a posted plan section
	 * that is not there, the screen answers with its message.
	 */
	public String showPlanSection() {
		log.debug("-> showPlanSection()");
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(req.getParameter("polNo"));
		filterVO.setPlanNo(req.getParameter("planNo"));
		filterVO.setSectNo(req.getParameter("sectNo"));
		OpenCoverDAO dao = UnderWritingProxy.getOpenCoverDao();
		String error = null;
		if (Utils.isEmpty(filterVO.getPlanNo()) || Utils.isEmpty(filterVO.getSectNo())) {
			error = "E_FICUW_OC_0004";
		} else if (!"PN".equals(req.getParameter("hdnPolicyStatus"))) {
			if (dao.findRow("FICUW_Master.selectMasterPlanSection", filterVO) == null) {
				error = "E_FICUW_OC_0005";
			} else {
				itemSectionVO = (ItemSectionVO) dao.findMasterPlanSection(filterVO);
			}
		} else if (dao.findRow("FICUW_Work.selectWorkPlanSection", filterVO) != null) {
			itemSectionVO = (ItemSectionVO) dao.findWorkPlanSection(filterVO);
		} else if (UnderWritingProxy.getUnderWritingService().isPolicyExistInWip(filterVO.getPolNo())) {
			itemSectionVO.setPolNo(filterVO.getPolNo());
			itemSectionVO.setPlanNo(filterVO.getPlanNo());
			itemSectionVO.setIUWP2_PLAN_NO(filterVO.getPlanNo());
			itemSectionVO.setIUWP2_SECT_NO(filterVO.getSectNo());
			itemSectionVO.setIUWP2_CL_SCR_CD(req.getParameter("sectClass"));
		} else {
			error = "E_FICUW_OC_0003";
		}
		if (error != null) {
			addActionError(getText(error));
			log.debug("<- showPlanSection()");
			return INPUT;
		}
		// Coverages are synchronised only when a plan section was found or started.
		setItemSection();
		log.debug("<- showPlanSection()");
		return "success";
	}

	/** Removes the held open cover's plan section that the screen shows, with its coverages and terms. */
	public String deletePlanSection() {
		log.debug("-> deletePlanSection()", itemSectionVO.getPolNo(), itemSectionVO.getPlanNo());
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(itemSectionVO.getPolNo());
		filterVO.setPlanNo(itemSectionVO.getPlanNo());
		filterVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
		UnderWritingProxy.getOpenCoverDao().deleteWorkPlanSection(filterVO);
		addActionMessage(getText("FICUW.OC.PlanSectionDeleted.msg"));
		// From here getItemSectionVO answers null, so the screen shows no plan section.
		itemSectionVO = null;
		log.debug("<- deletePlanSection()");
		return SUCCESS;
	}
}
