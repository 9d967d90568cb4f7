package com.milador.fic.uw.action;

import com.milador.fic.common.action.ApexBaseAction;
import java.util.Collection;
import com.milador.fic.uw.vo.ItemSectionVO;

/**
 * Enquiry Action of the underwriting base layer.
 */
public class EnquiryAction extends ApexBaseAction {

	// uwgen-begin
	protected Collection cItemFilterVO;

	public ItemSectionVO getItemSectionVO() {
		return null;
	}

	protected String itemClass;

	public void setItemSectionClass() {
	}

	public String showItemDetail() {
		return null;
	}

	public String showPolicyDetails() {
		return null;
	}

	public void showRiskDetail() {
	}
	// uwgen-end
}
