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
import java.util.Iterator;
import java.math.BigDecimal;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.uw.setup.vo.ProductSetupVO;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.CoverageVO;

/**
 * Ren VOBuilder of the underwriting base layer.
 */
public class RenVOBuilder extends AbstractVOBuilder {

	/**
	 * Builds the renewal policy from the old policy already renumbered: policy level, then documents.
	 */
	public PolicyVO buildVO(PolicyVO policyVO, String batchId, APXCTXT apxCTXT) {
		// Policy-level defaults run first, so the document step already sees the renewal's
		// endorsement reason.
		return doDocumentDefault(doPolicyLevelDefault(policyVO));
	}

	/** The renewal keeps the old policy's documents. */
	public PolicyVO doDocumentDefault(PolicyVO policyVO) {
		return policyVO;
	}

	/**
	 * Indexes the renewal section's incremental sums insured, its own and those of its coverages, by the
	 * product's index percentage (product setup); a product without one keeps them.
	 */
	public void doIndexation(PolicyVO policyVO, ItemSectionVO itemSectionVO) {
		ProductSetupVO productSetupVO = (ProductSetupVO) UnderWritingProxy.getSetUpDao().findRow(
				UnderWritingProxy.getUWSqlConstants().SELECTIAXMPRODSETUP, policyVO.getIUWP1_PRD_CD());
		// With no product setup row, or no index percentage on it, the sums insured stay as they
		// are.
		if (productSetupVO == null || productSetupVO.getIndexPercentage() == null) {
			return;
		}
		// The percentage is in per cent; for example, 5 gives a factor of 1.05, and a negative
		// percentage lowers the sums.
		BigDecimal factor = BigDecimal.ONE.add(productSetupVO.getIndexPercentage().movePointLeft(2));
		itemSectionVO.setIUWP2_INCR_SI(index(itemSectionVO.getIUWP2_INCR_SI(), factor));
		itemSectionVO.setIUWP2_OWN_INCR_SI(index(itemSectionVO.getIUWP2_OWN_INCR_SI(), factor));
		for (Iterator it = itemSectionVO.getCoverageVOList().iterator(); it.hasNext();) {
			CoverageVO coverageVO = (CoverageVO) it.next();
			coverageVO.setIUWP3_INCR_SI(index(coverageVO.getIUWP3_INCR_SI(), factor));
			coverageVO.setIUWP3_OWN_INCR_SI(index(coverageVO.getIUWP3_OWN_INCR_SI(), factor));
		}
	}

	private FinanceAmount index(FinanceAmount amount, BigDecimal factor) {
		// A null amount stays null. Otherwise the new amount keeps the currency and exchange rate,
		// and its prime is rounded half-up to 2 places: 1,000.00 at 1.05 gives 1,050.00.
		return amount == null ? null : new FinanceAmount(amount.getPrimeCurrency(), amount.getExchangeRate(),
				amount.getPrimeAmount().multiply(factor).setScale(2, BigDecimal.ROUND_HALF_UP));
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
		// "S" asks for the section-level coverage setup.
		sectionDefault.setCoverageLevel("S");
		try {
			return new AuxillaryDC().getCovgSetupListIaxmcvsd(sectionDefault);
		} catch (NoCoverageSetupException e) {
			// A product without section coverage setup is not an error here; the caller gets an
			// empty list.
			return new ArrayList();
		}
	}

	protected UnderWritingMC oUnderWritingMC;

	public void setUnderWritingMC(UnderWritingMC underWritingMC) {
		this.oUnderWritingMC = underWritingMC;
	}
}
