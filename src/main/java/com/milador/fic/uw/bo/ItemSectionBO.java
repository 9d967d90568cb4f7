package com.milador.fic.uw.bo;

import com.milador.fic.uw.factory.RatingUWVisitor;
import java.util.Collection;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.ItemSectionVO;

/**
 * Item Section BO of the underwriting base layer.
 */
public class ItemSectionBO {

	public ItemSectionBO(ItemSectionVO p1, PolicyBO p2, UnderWritingMC p3) {
	}

	public ItemSectionBO() {
	}

	public void acceptVisitor(RatingUWVisitor p1) {
	}

	public Collection getCoverageBoList() {
		return null;
	}

	public String getRateHash() {
		return null;
	}

	public Object getVO() {
		return null;
	}

	public void uf_get_modalfactor() {
	}

	public void uf_inverse_item_cal() {
	}
}
