package com.milador.fic.uw.action;

import com.milador.fic.common.action.ApexBaseAction;
import java.util.Collection;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.FilterVO;

/**
 * Enquiry Action of the underwriting base layer.
 */
public class EnquiryAction extends ApexBaseAction {

	/**
	 * Rows of the item list that showItemDetail reads, from the work or the master file depending
	 * on the status.
	 */
	protected Collection cItemFilterVO;

	/** The item section the risk detail screen shows. */
	protected ItemSectionVO itemSectionVO;

	public ItemSectionVO getItemSectionVO() {
		return itemSectionVO;
	}

	protected String itemClass;

	/**
	 * Names the risk object the screen shows from the first digit of the section's screen code:
	 * 1 vehicle, 2 marine, 3 PA, 4 WC, 5 fire.
	 */
	public void setItemSectionClass() {
		String[] classes = {"vehicleVO", "marineVO", "paVO", "wcVO", "fireVO"};
		// The first character of the screen code picks the name: '1' gives index 0 (vehicleVO) and
		// '5' gives 4 (fireVO). Any other character leaves itemClass as it was, and an empty code
		// throws.
		int scrCode = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0) - '1';
		if (scrCode >= 0 && scrCode < classes.length) {
			itemClass = classes[scrCode];
		}
	}

	/**
	 * The items and sections of the policy the request names (PolicyNo, EndtNo): from the work
	 * file for a held policy (status PN), else from the master file.
	 */
	public String showItemDetail() {
		log.debug("-> showItemDetail()");
		ItemFilterVO itemFilterVO = new ItemFilterVO();
		itemFilterVO.setPolNo(req.getParameter("PolicyNo"));
		itemFilterVO.setEndtNo(req.getParameter("EndtNo"));
		// Only the exact status PN reads the work file; a missing status reads the master file.
		if ("PN".equals(req.getParameter("hdnPolicyStatus"))) {
			cItemFilterVO = UnderWritingProxy.getWorkFileDao().findAll("FICUW_Work.selectItemList", itemFilterVO);
		} else {
			cItemFilterVO = UnderWritingProxy.getMasterFileDao().findAll("FICUW_Master.selectItemListMaster", itemFilterVO);
		}
		log.debug("<- showItemDetail()");
		return "success";
	}

	/** The policy header the policy enquiry shows. */
	protected PolicyVO enquiryPolicyVO;

	/**
	 * Reads the header of the policy the request names (PolicyNo, EndtNo): from the work file for
	 * a held policy (status PN), else the posted policy with its item sections from the master file.
	 */
	public String showPolicyDetails() {
		log.debug("-> showPolicyDetails()");
		ItemFilterVO itemFilterVO = new ItemFilterVO();
		itemFilterVO.setPolNo(req.getParameter("PolicyNo"));
		itemFilterVO.setEndtNo(req.getParameter("EndtNo"));
		if ("PN".equals(req.getParameter("hdnPolicyStatus"))) {
			enquiryPolicyVO = (PolicyVO) UnderWritingProxy.getWorkFileDao().findRow("FICUW_Work.selectPolicyHeader", itemFilterVO);
		} else {
			enquiryPolicyVO = UnderWritingProxy.getMasterFileDao().getPostedPolicyDetails(masterFilter());
		}
		log.debug("<- showPolicyDetails()");
		// Either source may find no row, and then the result is error.
		return enquiryPolicyVO == null ? "error" : "success";
	}

	public PolicyVO getEnquiryPolicyVO() {
		return enquiryPolicyVO;
	}

	/** The policy, endorsement, item and section the request names, as a master file filter. */
	private FilterVO masterFilter() {
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(req.getParameter("PolicyNo"));
		filterVO.setEndtNo(req.getParameter("EndtNo"));
		filterVO.setItemNo(req.getParameter("ItemNo"));
		filterVO.setSectNo(req.getParameter("SectNo"));
		return filterVO;
	}

	/**
	 * Reads the item section the request names (PolicyNo, EndtNo, ItemNo, SectNo) and its risk:
	 * from the work file for a held policy (status PN), else the posted section with its risk,
	 * coverages and the country's rows (trips, travellers, deductibles) from the master file.
	 */
	public void showRiskDetail() {
		log.debug("-> showRiskDetail()");
		// Any status but PN, including a missing one, reads the posted section from the master
		// file and returns early.
		if (!"PN".equals(req.getParameter("hdnPolicyStatus"))) {
			itemSectionVO = UnderWritingProxy.getMasterFileDao().findItemSectionVO(masterFilter());
			log.debug("<- showRiskDetail()");
			return;
		}
		ItemFilterVO itemFilterVO = new ItemFilterVO();
		itemFilterVO.setPolNo(req.getParameter("PolicyNo"));
		itemFilterVO.setEndtNo(req.getParameter("EndtNo"));
		// The request's ItemNo goes into the filter's old item number here, where the master
		// filter takes it as the item number.
		itemFilterVO.setOldItemNo(req.getParameter("ItemNo"));
		itemFilterVO.setSectNo(req.getParameter("SectNo"));
		ApexBaseDAO dao = (ApexBaseDAO) UnderWritingProxy.getWorkFileDao();
		itemSectionVO = (ItemSectionVO) dao.findRow("FICUW_Work.selectItemSection", itemFilterVO);
		String[] risks = {"Vehicle", "Marine", "PA", "WIC", "Fire"};
		// The screen code picks the risk statement: '3' gives FICUW_Work.selectPARisk. Outside 1
		// to 5 the section gets no risk.
		int scrCode = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0) - '1';
		if (scrCode >= 0 && scrCode < risks.length) {
			itemSectionVO.setItemSectionRiskVO((ItemSectionRiskVO) dao.findRow("FICUW_Work.select" + risks[scrCode] + "Risk", itemFilterVO));
		}
		log.debug("<- showRiskDetail()");
	}
}
