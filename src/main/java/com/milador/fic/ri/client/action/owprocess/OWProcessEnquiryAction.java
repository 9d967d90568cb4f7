/*
 * Builds the enquiry result for a policy within one request, keeping nothing in the session.
 * enqRIFeedBack lists the policy's items and, for each one, narrows enquiryFilterTO to that item's
 * key and risk block before reading its allocation rows. Items without rows are left out, and if
 * no item has rows the method returns INPUT with an error. The filter and result list stay bound
 * to the screen.
 */
package com.milador.fic.ri.client.action.owprocess;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.ri.dao.OWProcessDAO;
import com.milador.fic.ri.services.InwardPolicyItemTO;
import com.milador.fic.ri.to.owprocess.EnquiryFilterTO;
import com.milador.fic.ri.to.owprocess.OWProcessFilterTO;
import com.milador.fic.ri.to.owprocess.PolicyRIResultTO;
import com.milador.fic.ri.to.owprocess.PolicyRIResultTOList;
import com.milador.fic.ri.util.RIDAOFactory;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Iterator;

/**
 * Enquiry of the confirmed outward RI of a policy: one result a risk block with its allocation.
 */
public class OWProcessEnquiryAction extends ApexBaseAction {

	private FICLogger log = FICLogger.getLogger(OWProcessEnquiryAction.class, "RI");

	protected EnquiryFilterTO enquiryFilterTO = new EnquiryFilterTO();

	/**
	 * Starts empty on each new action instance; enqRIFeedBack appends to it and never clears it.
	 */
	protected PolicyRIResultTOList policyRIResultTOList = new PolicyRIResultTOList();

	protected int selectedIndex;

	/**
	 * Reads the master allocation of each risk block of the policy enquiryFilterTO
	 * .inwardReferenceNo / .inwardEndtNo.
	 */
	public String enqRIFeedBack() {
		log.debug("-> enqRIFeedBack() " + enquiryFilterTO.getInwardReferenceNo());
		OWProcessDAO dao = RIDAOFactory.getOWProcessDAO();
		OWProcessFilterTO filterTO = new OWProcessFilterTO();
		filterTO.setInwardNo(enquiryFilterTO.getInwardReferenceNo());
		filterTO.setInwardEndtNo(enquiryFilterTO.getInwardEndtNo());
		// Set once before the loop, so every allocation read below uses the same status.
		enquiryFilterTO.setTransactionStatus('M');
		for (Iterator it = dao.findInwardPolicyItemList(filterTO).iterator(); it.hasNext();) {
			InwardPolicyItemTO itemTO = (InwardPolicyItemTO) it.next();
			// The screen's own filter is changed in place; after the loop it holds the last item's
			// key and risk block.
			enquiryFilterTO.setInwardKey(itemTO.getInwardKey());
			enquiryFilterTO.setRiskBlockCode(itemTO.getRiskBlock());
			PolicyRIResultTO resultTO = new PolicyRIResultTO();
			resultTO.setInwardKey(itemTO.getInwardKey());
			resultTO.setRiskBlock(itemTO.getRiskBlock());
			resultTO.setRbgNo(itemTO.getRbgNo());
			resultTO.setSumInsured(itemTO.getSumInsured());
			resultTO.setAllocationCessionTOList(dao.findAllocationDetailsEnquiry(enquiryFilterTO));
			// Blocks with no rows are skipped; a policy with three blocks of which one has rows
			// gives one result.
			if (resultTO.getAllocationCessionTOList().size() > 0) {
				policyRIResultTOList.add(resultTO);
			}
		}
		log.debug("<- enqRIFeedBack() " + policyRIResultTOList.size());
		// Only an enquiry where every block lacked rows, or the policy had no items, reaches this
		// error.
		if (policyRIResultTOList.size() == 0) {
			addActionError(getText("noRecordFound.msg"));
			return INPUT;
		}
		return SUCCESS;
	}

	public EnquiryFilterTO getEnquiryFilterTO() {
		return enquiryFilterTO;
	}

	public PolicyRIResultTOList getPolicyRIResultTOList() {
		return policyRIResultTOList;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
}
