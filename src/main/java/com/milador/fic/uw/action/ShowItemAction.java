package com.milador.fic.uw.action;

import com.milador.fic.common.action.ApexBaseAction;
import java.util.Collection;

/**
 * Show Item Action of the underwriting base layer.
 */
public class ShowItemAction extends ApexBaseAction {

	// uwgen-begin
	public String ShowItemDetails() {
		return null;
	}

	public String addEndtItemDetails() {
		return null;
	}

	public String addEndtWork() {
		return null;
	}

	public String addItemDetails() {
		return null;
	}

	protected Collection cItemFilterVO;

	public String deleteItemDetails() {
		return null;
	}
	// uwgen-end
}
