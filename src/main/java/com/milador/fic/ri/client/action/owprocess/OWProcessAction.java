/*
 * Drives the outward RI screen of an inward policy across requests through the session map.
 * setSession reloads owProcessTO and owProcessStructTO from the session on every request,
 * loadOWProcess builds them from the DAO and stores them back, and saveAllocationInfo,
 * confirmOWProcess and printRIDocuments then work on the structure list it left. loadOWProcess
 * must therefore run first in a session, because the other actions read owProcessTO, which is null
 * until it has. allocationIndex, bound from the request, picks the structure that saving and
 * printing act on.
 */
package com.milador.fic.ri.client.action.owprocess;

import com.milador.aic.common.exception.DFException;
import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.df.vo.DFRequestVO;
import com.milador.fic.ri.dao.OWProcessDAO;
import com.milador.fic.ri.services.AllocationCessionTO;
import com.milador.fic.ri.services.AllocationCessionTOList;
import com.milador.fic.ri.services.InwardPolicyItemTO;
import com.milador.fic.ri.services.OWProcessRequestTO;
import com.milador.fic.ri.to.owprocess.InwardPolicyItemTOList;
import com.milador.fic.ri.to.owprocess.OWProcessFilterTO;
import com.milador.fic.ri.to.owprocess.OWProcessStructTO;
import com.milador.fic.ri.to.owprocess.OWProcessTO;
import com.milador.fic.ri.to.owprocess.df.RIDocumentTO;
import com.milador.fic.ri.to.owprocess.setup.PatternPanelTO;
import com.milador.fic.ri.util.CommonRIFactory;
import com.milador.fic.ri.util.RIDAOFactory;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The outward RI process screen of an inward policy: loads one structure a risk block with its
 * allocation (the saved work rows, else the allocation last confirmed, else the treaty panel of its RBG), saves the allocation of the
 * selected structure and confirms the process. The process being worked on stays in the session
 * between requests.
 */
public class OWProcessAction extends ApexBaseAction {

	private FICLogger log = FICLogger.getLogger(OWProcessAction.class, "RI");

	protected OWProcessTO owProcessTO;

	protected OWProcessTO tempOWProcessTO;

	protected OWProcessStructTO owProcessStructTO;

	/**
	 * Zero-based position in the structure list of owProcessTO; a value outside the list makes the
	 * get call in saving or printing throw.
	 */
	protected int allocationIndex;

	protected List printers = new ArrayList();

	protected RIDocumentTO documentTO;

	protected OWProcessRequestTO processRequestTO = new OWProcessRequestTO();

	protected String inwardNo;

	protected String inwardEndtNo;

	protected String dfJobId;

	/**
	 * Runs before the action methods; Map.get gives null for a missing key, so both fields are
	 * null until loadOWProcess has stored them.
	 */
	public void setSession(Map session) {
		super.setSession(session);
		owProcessTO = (OWProcessTO) session.get("owProcessTO");
		owProcessStructTO = (OWProcessStructTO) session.get("owProcessStructTO");
	}

	public Map getSession() {
		return session;
	}

	/**
	 * Loads the outward process of the policy inwardNo / inwardEndtNo.
	 */
	public String loadOWProcess() {
		log.debug("-> loadOWProcess() " + inwardNo + " " + inwardEndtNo);
		OWProcessDAO dao = RIDAOFactory.getOWProcessDAO();
		OWProcessFilterTO filterTO = new OWProcessFilterTO();
		filterTO.setInwardNo(inwardNo);
		filterTO.setInwardEndtNo(inwardEndtNo);
		// One item per risk block of the policy; each becomes one structure below, in the DAO's
		// order.
		InwardPolicyItemTOList itemList = dao.findInwardPolicyItemList(filterTO);
		// Returns before anything is built, so the session keeps whatever process was stored
		// before.
		if (itemList.size() == 0) {
			addActionError(getText("noRecordFound.msg"));
			return INPUT;
		}
		// A fresh process replaces the one read from the session; keepInSession writes it back at
		// the end.
		owProcessTO = new OWProcessTO();
		owProcessTO.setInwardNo(inwardNo);
		owProcessTO.setInwardEndtNo(inwardEndtNo);
		// Installments are read once with the policy-level filter, before the loop narrows it to
		// one item.
		owProcessTO.setOwProcessInstalTOList(dao.findDFInstDetailEnquiry(filterTO));
		for (Iterator it = itemList.iterator(); it.hasNext();) {
			InwardPolicyItemTO itemTO = (InwardPolicyItemTO) it.next();
			OWProcessStructTO structTO = new OWProcessStructTO();
			structTO.setInwardKey(itemTO.getInwardKey());
			structTO.setInwRefNo(itemTO.getInwRefNo());
			structTO.setInwEndtNo(itemTO.getInwEndtNo());
			structTO.setRiEndtNo(itemTO.getRiEndtNo());
			structTO.setRiskBlock(itemTO.getRiskBlock());
			structTO.setRbgNo(itemTO.getRbgNo());
			structTO.setBranchCode(itemTO.getBranchCode());
			structTO.setPremiumCurrency(itemTO.getPremiumCurrency());
			structTO.setPremiumExchRate(itemTO.getPremiumExchRate());
			structTO.setSumInsured(itemTO.getSumInsured());
			structTO.setSumInsuredOrig(itemTO.getSumInsuredOrig());
			structTO.setPanelType('P');
			structTO.setTransactionStatus('W');
			List one = new ArrayList();
			one.add(itemTO);
			// Each structure gets a list holding only its own item.
			structTO.setInwardPolicyItemTOList(new InwardPolicyItemTOList(one));
			// filterTO is reused on every pass; key, risk block and status are overwritten each
			// time, so every lookup is for the current item only, while the inward number and
			// endorsement stay set.
			filterTO.setInwardKey(itemTO.getInwardKey());
			filterTO.setRiskBlockCode(itemTO.getRiskBlock());
			filterTO.setTransactionStatus('W');
			// Fallback order: saved rows first, then the previous allocation, then the RBG's
			// treaty panel; for example, a block with no saved rows but three previous rows shows
			// those three, and the panel is never read for it.
			AllocationCessionTOList rows = dao.findBlockAllocDetail(filterTO);
			if (rows.size() == 0)
				rows = dao.findPrevAllocDetails(filterTO);
			if (rows.size() == 0) {
				PatternPanelTO panelTO = new PatternPanelTO();
				panelTO.setRbgNo(itemTO.getRbgNo());
				// If the panel is empty too, the structure simply carries an empty allocation
				// list.
				rows = dao.getTreatyPanel(panelTO);
			}
			structTO.setAllocationCessionTOList(rows);
			owProcessTO.getOWProcessStructTOList().add(structTO);
		}
		((CommonRIFactory) FactoryProvider.getRIFactory()).getGenRIHelper().setFeedBackDetails(owProcessTO);
		// Index 0 always exists here because the empty item list already returned, and one
		// structure was added per item.
		keepInSession((OWProcessStructTO) owProcessTO.getOWProcessStructTOList().getTOList().get(0));
		log.debug("<- loadOWProcess()");
		return SUCCESS;
	}

	/**
	 * Works out the shares' sums insured, totals and balances of the allocation as entered, then saves
	 * the allocation of the structure at allocationIndex in the work tier.
	 */
	public String saveAllocationInfo() {
		log.debug("-> saveAllocationInfo() " + allocationIndex);
		CommonRIFactory factory = (CommonRIFactory) FactoryProvider.getRIFactory();
		// Uses the process from the session, so the index refers to the structure order built by
		// loadOWProcess.
		OWProcessStructTO structTO = (OWProcessStructTO) owProcessTO.getOWProcessStructTOList().getTOList().get(allocationIndex);
		// Feedback is worked out over the whole process before the one selected structure is
		// saved.
		factory.getGenRIHelper().setFeedBackDetails(owProcessTO);
		factory.getOWProcessManager().saveAllocation(structTO);
		// The saved structure becomes the current one in the session.
		keepInSession(structTO);
		log.debug("<- saveAllocationInfo()");
		return SUCCESS;
	}

	/**
	 * Confirms the outward process: the work allocation of every risk block goes to the master tier.
	 */
	public String confirmOWProcess() {
		log.debug("-> confirmOWProcess()");
		((CommonRIFactory) FactoryProvider.getRIFactory()).getOWProcessPostingService().confirmOWProcess(owProcessTO);
		// Stores the confirmed process back so later requests see it; owProcessStructTO in the
		// session is left unchanged.
		session.put("owProcessTO", owProcessTO);
		log.debug("<- confirmOWProcess()");
		return SUCCESS;
	}

	/**
	 * Sends the documents of the confirmed structure at allocationIndex to the document server as
	 * one job of module RI, keyed "inwardNo,inwardEndtNo,riEndtNo"; the job id is shown.
	 */
	public String printRIDocuments() {
		log.debug("-> printRIDocuments() " + allocationIndex);
		OWProcessStructTO structTO = (OWProcessStructTO) owProcessTO.getOWProcessStructTOList().getTOList().get(allocationIndex);
		// String concatenation turns a null part into "null"; for example, "INW01", "000" and
		// "001" give "INW01,000,001".
		String uniqueField = structTO.getInwRefNo() + "," + structTO.getInwEndtNo() + "," + structTO.getRiEndtNo();
		List requests = new ArrayList();
		for (Iterator it = structTO.getRiDocumentList().iterator(); it.hasNext();) {
			RIDocumentTO document = (RIDocumentTO) it.next();
			DFRequestVO request = new DFRequestVO();
			request.setTemplateID(document.getDocumentId());
			request.setDispatchType(document.getDispatchType());
			request.setPrinterID(document.getPrinter());
			request.setRequestType(document.getRequestType());
			request.setUniqueField(uniqueField);
			requests.add(request);
		}
		// With no documents on the structure, no job is sent to the document server.
		if (requests.isEmpty()) {
			addActionError(getText("noRecordFound.msg"));
			return INPUT;
		}
		try {
			// All requests go as one job, with no extra parameters and the web operator id as
			// requester.
			dfJobId = new DFClientProxy().executeJob(requests, uniqueField, new HashMap(), "RI", getApexContext().getWebOprId(),
					getApexContext());
		} catch (DFException e) {
			// On failure dfJobId keeps its earlier value and the error result is returned.
			handleException(e);
			return ERROR;
		}
		log.debug("<- printRIDocuments() " + dfJobId);
		return SUCCESS;
	}

	/**
	 * Keeps the field and both session entries in step; every method that changes the current
	 * structure goes through here.
	 */
	private void keepInSession(OWProcessStructTO structTO) {
		owProcessStructTO = structTO;
		session.put("owProcessTO", owProcessTO);
		session.put("owProcessStructTO", structTO);
	}

	public OWProcessTO getOwProcessTO() {
		return owProcessTO;
	}

	public int getAllocationIndex() {
		return allocationIndex;
	}

	public void setAllocationIndex(int allocationIndex) {
		this.allocationIndex = allocationIndex;
	}

	public List getPrinters() {
		return printers;
	}

	public OWProcessRequestTO getProcessRequestTO() {
		return processRequestTO;
	}

	public void setInwardNo(String inwardNo) {
		this.inwardNo = inwardNo;
	}

	public void setInwardEndtNo(String inwardEndtNo) {
		this.inwardEndtNo = inwardEndtNo;
	}

	public String getDfJobId() {
		return dfJobId;
	}
}
