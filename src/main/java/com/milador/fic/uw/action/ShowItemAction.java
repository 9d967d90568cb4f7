package com.milador.fic.uw.action;

import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.EndtVOBuilder;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.FilterVO;
import java.util.Collection;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.ItemFilterVO;
import java.util.ArrayList;
import com.milador.fic.uw.utils.Utils;
import java.util.Iterator;

/**
 * Show Item Action of the underwriting base layer.
 */
public class ShowItemAction extends ApexBaseAction {

	/**
	 * Lists the work-file items of PolicyNo and EndtNo exactly as the request gives them. An empty
	 * EndtNo is not turned into "000" here, unlike addItemDetails and deleteItemDetails.
	 */
	public String ShowItemDetails() {
		// the items and sections of the policy in the work file
		FICLogger.getLogger(getClass(), "UW").debug("-> ShowItemDetails()");
		ItemFilterVO filterVO = new ItemFilterVO();
		filterVO.setPolNo(req.getParameter("PolicyNo"));
		filterVO.setEndtNo(req.getParameter("EndtNo"));
		cItemFilterVO = UnderWritingProxy.getWorkFileDao().findAll("FICUW_Work.selectItemList", filterVO);
		FICLogger.getLogger(getClass(), "UW").debug("<- ShowItemDetails()");
		return SUCCESS;
	}

	/**
	 * A new item is added to the endorsement held in the work file (PolicyNo, EndtNo); it is covered
	 * from the endorsement's effective date to the policy's expiry.
	 */
	public String addEndtItemDetails() {
		FICLogger.getLogger(getClass(), "UW").debug("-> addEndtItemDetails()");
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(req.getParameter("PolicyNo"));
		filterVO.setEndtNo(req.getParameter("EndtNo"));
		// Only an endorsement the work file already holds may take a new item. addItemDetails
		// makes no such check of its own.
		if (UnderWritingProxy.getWorkFileDao().getWorkFile(filterVO) == null) {
			addActionError(getText("E_FICUW_NOT_HELD"));
			return INPUT;
		}
		// addItemDetails reads PolicyNo and EndtNo from the request again, so it works on the same
		// endorsement that was just checked.
		String result = addItemDetails();
		FICLogger.getLogger(getClass(), "UW").debug("<- addEndtItemDetails()");
		return result;
	}

	/** The number of the item that addItemDetails added last. */
	protected String newItemNo;

	/**
	 * Opens the next endorsement of a posted policy in the work file, its items with their vehicles and coverages, and lists its items;
	 * a policy that the work file already holds keeps the endorsement held there, and one not posted under that endorsement has none.
	 */
	public String addEndtWork() {
		FICLogger.getLogger(getClass(), "UW").debug("-> addEndtWork()");
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(req.getParameter("PolicyNo"));
		// The held check runs first and looks at the policy number only. While any work of the
		// policy is held, no further endorsement is opened.
		if (UnderWritingProxy.getUnderWritingService().isPolicyExistInWip(filterVO.getPolNo())) {
			addActionError(getText("E_FICUW_POLICY_HELD"));
			return INPUT;
		}
		// An empty EndtNo means "000", the same default itemFilter uses.
		filterVO.setEndtNo(Utils.isEmpty(req.getParameter("EndtNo")) ? "000" : req.getParameter("EndtNo"));
		filterVO.setEndtCode(req.getParameter("endtCode"));
		filterVO.setEndtReason(req.getParameter("endtReason"));
		filterVO.setUserId(getApexContext().getWebOprId());
		// The policy must be posted under this endorsement number. Otherwise nothing is built or
		// inserted.
		if (UnderWritingProxy.getMasterFileDao().getPostedPolicyDetails(filterVO) == null) {
			addActionError(getText("E_FICUW_224"));
			return INPUT;
		}
		// The cast assumes the factory returns an EndtVOBuilder for this argument. Any other
		// builder fails here with a ClassCastException.
		EndtVOBuilder builder = (EndtVOBuilder) ((CommonUWFactory) FactoryProvider.getUWFactory()).createVOBuilder((byte) 2);
		PolicyVO endorsement = builder.buildVO(filterVO);
		UnderWritingProxy.getWorkFileDao().insertBuiltPolicy(endorsement);
		ItemFilterVO itemFilterVO = new ItemFilterVO();
		// The list is read by the keys the builder gave the endorsement, not by the request's.
		itemFilterVO.setPolNo(endorsement.getPolNo());
		itemFilterVO.setEndtNo(endorsement.getEndtNo());
		cItemFilterVO = UnderWritingProxy.getWorkFileDao().findAll("FICUW_Work.selectItemList", itemFilterVO);
		FICLogger.getLogger(getClass(), "UW").debug("<- addEndtWork()");
		return SUCCESS;
	}

	/**
	 * Starts empty, so the getter never returns null before an action has run.
	 */
	protected Collection cItemFilterVO = new ArrayList();

	public Collection getCItemFilterVO() {
		return cItemFilterVO;
	}

	/**
	 * This field's name obscures the class Utils, so every Utils.x call in this class is made
	 * through this field.
	 */
	protected Utils Utils;

	/**
	 * A new item with one section of the requested screen class is added to the work policy; it is
	 * covered from the policy's (endorsement's) effective date to its expiry, under its endorsement
	 * code ("00" for a new business, which holds none).
	 */
	public String addItemDetails() {
		ItemFilterVO filterVO = itemFilter();
		int last = 0;
		// The new number is one past the highest existing number, so a number freed by a delete is
		// not reused. For example, items 00001 and 00003 give 4, and an empty list gives 1. An
		// item number that is not numeric throws NumberFormatException.
		for (Iterator it = UnderWritingProxy.getWorkFileDao().findAll("FICUW_Work.selectItemList", filterVO).iterator(); it.hasNext();) {
			last = Math.max(last, Integer.parseInt(((ItemFilterVO) it.next()).getOldItemNo()));
		}
		newItemNo = Utils.prefixZeros(last + 1, 5);
		filterVO.setNewItemNo(newItemNo);
		// A new item always starts with the single section "01"; its class defaults to "1".
		filterVO.setSectNo("01");
		filterVO.setSectClass(Utils.isEmpty(req.getParameter("sectClass")) ? "1" : req.getParameter("sectClass"));
		// The item row goes in before the policy row is read. If that read finds nothing, the item
		// stays without its section row.
		UnderWritingProxy.getWorkFileDao().insert("FICUW_Work.insertItem", filterVO);
		FilterVO policyFilter = new FilterVO();
		policyFilter.setPolNo(filterVO.getPolNo());
		policyFilter.setEndtNo(filterVO.getEndtNo());
		PolicyVO policyVO = (PolicyVO) UnderWritingProxy.getWorkFileDao().findRow(UnderWritingProxy.getUWSqlConstants().SELECTIUWPL1A_PKEY, policyFilter);
		if (policyVO != null) {
			ItemSectionVO itemSectionVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getItemSectionVO();
			itemSectionVO.setPolNo(filterVO.getPolNo());
			itemSectionVO.setEndtNo(filterVO.getEndtNo());
			itemSectionVO.setIUWP2_ITEM_NO(newItemNo);
			itemSectionVO.setIUWP2_ITEM_EFF_DT(policyVO.getIUWP1_EFF_DT());
			itemSectionVO.setIUWP2_ITEM_TO_DT(policyVO.getIUWP1_EXP_DT());
			itemSectionVO.setIUWP2_ENDT_CD(Utils.isEmpty(policyVO.getIUWP1_ENDT_CD()) ? "00" : policyVO.getIUWP1_ENDT_CD());
			UnderWritingProxy.getWorkFileDao().insert("FICUW_SG_Work.insertToiuwpl2i_sg", itemSectionVO);
		}
		cItemFilterVO = UnderWritingProxy.getWorkFileDao().findAll("FICUW_Work.selectItemList", filterVO);
		return SUCCESS;
	}

	public String deleteItemDetails() {
		// the checked items leave the work policy with their sections and vehicle risks
		ItemFilterVO filterVO = itemFilter();
		String[] items = req.getParameterValues("chkItem");
		// With no box checked, nothing is deleted and the list is still read again.
		for (int i = 0; items != null && i < items.length; i++) {
			filterVO.setOldItemNo(items[i]);
			// The item and its vehicle risk are removed together, both keyed by OldItemNo.
			UnderWritingProxy.getWorkFileDao().delete("FICUW_Work.deleteItem", filterVO);
			UnderWritingProxy.getWorkFileDao().delete("FICUW_Work.deleteItemVehicle", filterVO);
		}
		cItemFilterVO = UnderWritingProxy.getWorkFileDao().findAll("FICUW_Work.selectItemList", filterVO);
		return SUCCESS;
	}

	private ItemFilterVO itemFilter() {
		ItemFilterVO filterVO = new ItemFilterVO();
		filterVO.setPolNo(req.getParameter("PolicyNo"));
		filterVO.setEndtNo(Utils.isEmpty(req.getParameter("EndtNo")) ? "000" : req.getParameter("EndtNo"));
		return filterVO;
	}
}
