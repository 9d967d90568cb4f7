package com.milador.fic.uw.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.vo.PolicyVO;
import java.util.Collection;
import com.milador.fic.uw.vo.NewBizDefaultVO;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.ErrorVO;
import java.util.Iterator;
import com.milador.fic.uw.vo.FilterVO;

/**
 * NBiz Defaulting Action of the underwriting base layer.
 */
public class NBizDefaultingAction extends ApexBaseAction {

	public String NBizDefaulting() {
		// the starter screen's entries are checked before the defaulting screen is shown
		log.debug("-> NBizDefaulting()");
		if (isErrorExists(UnderWritingProxy.getUnderWritingService().validateStarter(newBizDefaultVO))) {
			return INPUT;
		}
		log.debug("<- NBizDefaulting()");
		return SUCCESS;
	}

	public String NBizRefersh() {
		return null;
	}

	public String ShowStarterScreen() {
		// the starter screen of a new policy
		return SUCCESS;
	}

	public String addCoinsurances() {
		return null;
	}

	public String addDocument() {
		return null;
	}

	public String addPolicyCoverage() {
		return null;
	}

	protected Collection collationDocEntryVOList;

	public String deleteCoinsurances() {
		return null;
	}

	public String deleteDocument() {
		return null;
	}

	public String deletePolicyCoverage() {
		return null;
	}

	public String doAbandon() {
		return null;
	}

	public String doConvertQuotToPolicy() {
		return null;
	}

	public String doDFPrinting() {
		return null;
	}

	public String doOpenHeld() {
		return null;
	}

	public String doPosting() {
		// the policy on the screen is read back from the work file and posted to the master file
		log.debug("-> doPosting()");
		try {
			FilterVO filterVO = new FilterVO();
			filterVO.setPolNo(policyVO.getPolNo());
			filterVO.setEndtNo(policyVO.getEndtNo());
			policyVO = UnderWritingProxy.getWorkFileDao().getWorkFile(filterVO);
			UnderWritingProxy.getUnderWritingService().postPolicy(policyVO, getApexContext());
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		log.debug("<- doPosting()");
		return SUCCESS;
	}

	public void doSummaryRating() {
	}

	/**
	 * Saves the underwriting screen's entries to the work policy.
	 */
	public String doUnderwriting() {
		log.debug("-> doUnderwriting()");
		try {
			UnderWritingProxy.getWorkFileDao().updateWorkFile(policyVO);
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		log.debug("<- doUnderwriting()");
		return SUCCESS;
	}

	protected String documentMap;

	public NewBizDefaultVO getNewBizDefaultVO() {
		return newBizDefaultVO;
	}

	public PolicyVO getPolicyVO() {
		return policyVO;
	}

	public boolean isErrorExists(Collection errors) {
		// each message is shown on the screen; a fatal one sends the user back to the input
		boolean fatal = false;
		if (errors != null) {
			for (Iterator it = errors.iterator(); it.hasNext();) {
				ErrorVO error = (ErrorVO) it.next();
				addActionError(getText(error.getErrorCode()));
				fatal = fatal || error.isFatal();
			}
		}
		return fatal;
	}

	protected FICLogger log = FICLogger.getLogger(getClass(), "UW");

	protected NewBizDefaultVO newBizDefaultVO = new NewBizDefaultVO();

	protected Collection policyCoverageVOList;

	protected PolicyVO policyVO;

	public String postPolicyFromWMS() {
		return null;
	}

	public void setErrorVOList(Collection errors) {
		if (errors != null) {
			for (Iterator it = errors.iterator(); it.hasNext();) {
				addActionMessage(getText(((ErrorVO) it.next()).getErrorCode()));
			}
		}
	}

	public void setNewBizDefaultVO(NewBizDefaultVO newBizDefaultVO) {
		this.newBizDefaultVO = newBizDefaultVO;
	}

	public void setPolicyVO(PolicyVO policyVO) {
		this.policyVO = policyVO;
	}

	protected Collection settlementVOCol;

	public String showPolicyTextClause() {
		return null;
	}

	public void underWritingRefresh() {
	}
}
