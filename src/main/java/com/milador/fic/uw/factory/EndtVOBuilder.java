package com.milador.fic.uw.factory;


import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import java.util.Collection;
/**
 * Endt VOBuilder of the underwriting base layer.
 */
public class EndtVOBuilder {

	// uwgen-begin
	public PolicyVO buildVO(FilterVO p1) {
		return null;
	}

	protected ItemSectionVO defaultItemSectionVO(ItemSectionVO p1, ItemFilterVO p2) {
		return null;
	}

	protected PolicyVO policyVO;

	public Collection populateItemSectionVo(Collection p1) {
		return null;
	}

	protected Object populatePolicyVO(String p1, String p2, String p3, String p4) {
		return null;
	}
	// uwgen-end
}
