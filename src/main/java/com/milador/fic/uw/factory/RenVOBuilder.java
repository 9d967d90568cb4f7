package com.milador.fic.uw.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.setup.vo.SectionDefault;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Ren VOBuilder of the underwriting base layer.
 */
public class RenVOBuilder extends AbstractVOBuilder {

	/**
	 * Builds the renewal policy from the old policy already renumbered: policy level, then documents.
	 */
	public PolicyVO buildVO(PolicyVO policyVO, String batchId, APXCTXT apxCTXT) {
		return doDocumentDefault(doPolicyLevelDefault(policyVO));
	}

	/** The renewal keeps the old policy's documents. */
	public PolicyVO doDocumentDefault(PolicyVO policyVO) {
		return policyVO;
	}

	/**
	 * Indexes nothing: no index setup exists, and a section's yearly sums insured move on a year when
	 * the renewal is held (SGWorkFileDAOImpl.insertToItemSection).
	 */
	public void doIndexation(PolicyVO policyVO, ItemSectionVO itemSectionVO) {
	}

	/** The renewal is a new policy at endorsement 000 with endorsement reason 12 (renewal). */
	public PolicyVO doPolicyLevelDefault(PolicyVO policyVO) {
		policyVO.setIUWP1_ENDT_REAS("12");
		return policyVO;
	}

	/** The product's section-level coverage setup (empty when the product has none). */
	public Collection getCoverageDefaultForSection(String prodCode, String sectionClass) {
		SectionDefault sectionDefault = new SectionDefault();
		sectionDefault.setProdCode(prodCode);
		sectionDefault.setCoverageLevel("S");
		try {
			return new AuxillaryDC().getCovgSetupListIaxmcvsd(sectionDefault);
		} catch (NoCoverageSetupException e) {
			return new ArrayList();
		}
	}

	protected UnderWritingMC oUnderWritingMC;

	public void setUnderWritingMC(UnderWritingMC underWritingMC) {
		this.oUnderWritingMC = underWritingMC;
	}
}
