package com.milador.fic.uw.factory;

import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;
import java.util.Collection;

/**
 * Ren VOBuilder of the underwriting base layer.
 */
public class RenVOBuilder extends AbstractVOBuilder {

	public PolicyVO doDocumentDefault(PolicyVO p1) {
		return null;
	}

	public void doIndexation(PolicyVO p1, ItemSectionVO p2) {
	}

	public PolicyVO doPolicyLevelDefault(PolicyVO p1) {
		return null;
	}

	public Collection getCoverageDefaultForSection(String p1, String p2) {
		return null;
	}

	protected UnderWritingMC oUnderWritingMC;
}
