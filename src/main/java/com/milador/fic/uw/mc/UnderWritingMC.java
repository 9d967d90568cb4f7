package com.milador.fic.uw.mc;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.bo.PolicyBO;
import com.milador.fic.uw.vo.WorkFileVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.dao.WorkFileDAO;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.bo.SummaryBO;
import com.milador.aic.common.exception.DataNotFoundException;
import com.milador.aic.common.exception.InvalidDataException;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import com.milador.fic.uw.exception.NoProductSetupException;
import com.milador.fic.uw.exception.NoRateSetupException;
import com.milador.fic.uw.exception.NoRatingSetupException;
import com.milador.fic.uw.exception.RatingException;

/**
 * Under Writing MC of the underwriting base layer.
 */
public class UnderWritingMC {

	protected APXCTXT apxContext;

	protected AuxillaryDC auxillaryDC = new AuxillaryDC();

	/** The policy and its items take the new policy number (its policy BO renumbers them). */
	public Object changePolicyNo(PolicyVO policyVO, String newPolicyNo) {
		// Each call gets a new policy BO from the country's factory, with this controller.
		return ((CommonUWFactory) FactoryProvider.getUWFactory()).createPolicyBO(policyVO, this).changePolicyNo(policyVO, newPolicyNo);
	}

	/** The policy on the screen is held: its header and items are saved to the work file. */
	public void doHoldPolicy(PolicyVO policyVO, WorkFileVO workFileVO) {
		// The header is written before the items.
		UnderWritingProxy.getWorkFileDao().updateWorkFile(policyVO);
		UnderWritingProxy.getWorkFileDao().updateItemSection(policyVO.getItemSectionVOList());
	}

	/** The sections of the abandoned work policy are kept in the abandon file. */
	public void updateAbandonRiskDetails(PolicyVO policyVO) {
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(policyVO.getIUWP1_POL_NO());
		filterVO.setEndtNo(policyVO.getIUWP1_POL_ENDT_NO());
		WorkFileDAO workFileDAO = UnderWritingProxy.getWorkFileDao();
		// The work file's sections of the policy and endorsement are read, then inserted with the
		// abandon statement.
		workFileDAO.insertAll(UnderWritingProxy.getUWSqlConstants().INSERTTOADANDON2I, workFileDAO.findItemsectionVOList(filterVO));
	}

	public APXCTXT getApxContext() {
		return apxContext;
	}

	/** The code and setup tables of this MC. */
	public AuxillaryDC getAuxillaryDC() {
		return auxillaryDC;
	}

	public PolicyBO getPolicyBO() {
		return policyBO;
	}

	/** The policy (with its items) that this controller rates; its VO becomes the controller's policy. */
	public void setPolicyBO(PolicyBO policyBO) {
		this.policyBO = policyBO;
		// Replaces the controller's policy VO; policyBO must not be null.
		this.policyVO = policyBO.getPolicyVO();
	}

	protected PolicyBO policyBO;

	protected PolicyVO policyVO;

	/** The prorata basis of the item being rated (IUWP2_PRORATA_BASIS). */
	protected String prorataBasis;

	public String getProrataBasis() {
		return prorataBasis;
	}

	/** The prorata basis of the item rated next: its coverages' premiums are prorated on it. */
	public void setProrataBasis(String prorataBasis) {
		this.prorataBasis = prorataBasis;
	}

	/**
	 * Rates the policy of {@link #setPolicyBO}: its items, then its policy-level coverages. Only the
	 * country's controller knows its products' rating (rule engine or rating visitor).
	 */
	public void doPolicyRating() throws RatingException, NoRatingSetupException, NoProductSetupException, NoRateSetupException,
			NoCoverageSetupException, DataNotFoundException, InvalidDataException {
		// Every call here fails; only a subclass that overrides this can rate, and ratePolicy
		// depends on it.
		throw new UnsupportedOperationException("No rating for this country's products");
	}

	/**
	 * Rates the policy of {@link #setPolicyBO} (doPolicyRating) and sums it up again where its
	 * policy-level coverages were rated after its items' summary.
	 */
	public void ratePolicy() throws RatingException, NoRatingSetupException, NoProductSetupException, NoRateSetupException,
			NoCoverageSetupException, DataNotFoundException, InvalidDataException {
		doPolicyRating();
		// The VO is read from the BO after rating, not from the policyVO field. This needs
		// setPolicyBO to have been called.
		PolicyVO ratedVO = policyBO.getPolicyVO();
		if (ratedVO.getRedoSummaryFlag()) {
			SummaryBO summaryBO = ((CommonUWFactory) FactoryProvider.getUWFactory()).createSummaryBO(ratedVO, this);
			// Own share is worked out before the summary is rebuilt.
			summaryBO.uf_ownshare();
			summaryBO.ufSummary2i();
			// Cleared so that a later call does not redo the summary unless rating sets the flag
			// again.
			ratedVO.setRedoSummaryFlag(false);
		}
	}
}
