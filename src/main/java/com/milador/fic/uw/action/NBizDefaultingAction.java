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
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.quot.dao.QuotationDAO;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.utils.Utils;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import com.milador.fic.uw.vo.InstallmentVO;
import com.milador.fic.uw.vo.PolicyCoverageVO;
import com.milador.fic.uw.vo.PolicyCopyVO;
import java.util.Arrays;

/**
 * NBiz Defaulting Action of the underwriting base layer.
 */
public class NBizDefaultingAction extends ApexBaseAction {

	public String NBizDefaulting() {
		// the starter screen's entries are checked, then the new policy takes the next number of its series
		// (the shared generator) and is defaulted into the work file
		log.debug("-> NBizDefaulting()");
		// Every validation message is added as an action error, but only a fatal one stops the
		// defaulting.
		if (isErrorExists(UnderWritingProxy.getUnderWritingService().validateStarter(newBizDefaultVO))) {
			return INPUT;
		}
		try {
			BusinessLogicUtil.generatePolicyNumber(newBizDefaultVO);
			// The generator can leave the number empty; then nothing is defaulted.
			if (Utils.isEmpty(newBizDefaultVO.getPolicyNo())) {
				addActionError(getText("E_FICUW_154"));
				return INPUT;
			}
			// A master policy number gives builder indicator 4; otherwise it is 1.
			newBizDefaultVO.setBuilderIndicator(Utils.isNotEmpty(newBizDefaultVO.getMasterPolicyNo()) ? (byte) 4 : (byte) 1);
			policyVO = UnderWritingProxy.getUnderWritingService().doDefaulting(newBizDefaultVO, getApexContext());
			// The defaulting messages are shown as action messages, so they never block the
			// result.
			setErrorVOList(policyVO.getErrorVOList());
			settlementVOCol = policyVO.getSettlementVOCol();
			// the screen shows the new policy as the work file holds it (its term and defaults)
			policyVO = heldPolicy();
			policyCoverageVOList = policyVO.getPolicyCoverageVOItems();
			documentMap = BusinessLogicUtil.getDocumentDetail();
			collationDocEntryVOList = policyVO.getCollationVOList();
			// The tab flag is the text of the co-insurance flag, "true" or "false".
			policyVO.setNoTabPage(String.valueOf(newBizDefaultVO.isCoinsurance()));
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		log.debug("<- NBizDefaulting()");
		return SUCCESS;
	}

	/**
	 * Refreshes the underwriting screen's policy: its messages are shown, a fatal one keeps the user on the input.
	 */
	public String NBizRefersh() {
		log.debug("-> NBizRefersh()");
		underWritingRefresh();
		log.debug("<- NBizRefersh()");
		return isErrorExists(policyVO.getErrorVOList()) ? INPUT : SUCCESS;
	}

	public String ShowStarterScreen() {
		// the starter screen of a new policy
		return SUCCESS;
	}

	public String addCoinsurances() {
		// the policy is co-insured: our share (above 0, at most 100) and the co-insurance type are kept in the work file
		log.debug("-> addCoinsurances()");
		BigDecimal share = policyVO.getIUWP1_COINS_SHARE();
		// The share must be above 0 and at most 100: 0 and 100.5 are refused, 100 is accepted. The
		// message goes on the policy, and nothing is written.
		if (share == null || share.signum() <= 0 || share.compareTo(new BigDecimal(100)) > 0) {
			policyVO.addErrors("E_FICUW_COINS_SHARE", true, new HashMap());
			return INPUT;
		}
		policyVO.setIUWP1_COINS_DET("Y");
		if (Utils.isEmpty(policyVO.getIUWP1_COINS_TP())) {
			// With no type chosen, the type is L.
			policyVO.setIUWP1_COINS_TP("L");
		}
		UnderWritingProxy.getWorkFileDao().update("FICUW_Work.updateCoinsurance", policyVO);
		policyVO.setNoTabPage("true");
		log.debug("<- addCoinsurances()");
		return SUCCESS;
	}

	public String addDocument() {
		// the document code chosen on the screen is collated with the work policy
		log.debug("-> addDocument()");
		try {
			String docCode = req.getParameter("hdnDocCode");
			HashMap document = documentKey(docCode);
			// The description comes from auxiliary table 77 for the chosen code.
			document.put("docDesc", AuxillaryDC.getAuxDesc("77", docCode, getApexContext()));
			UnderWritingProxy.getWorkFileDao().insert("FICUW_Work.insertPolicyDocument", document);
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		// The list is re-read only after a successful insert, so the screen shows the stored
		// documents.
		readDocuments();
		log.debug("<- addDocument()");
		return SUCCESS;
	}

	private HashMap documentKey(String docCode) {
		HashMap document = new HashMap();
		document.put("polNo", policyVO.getPolNo());
		document.put("endtNo", policyVO.getEndtNo());
		document.put("docCode", docCode);
		return document;
	}

	private void readDocuments() {
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(policyVO.getPolNo());
		filterVO.setEndtNo(policyVO.getEndtNo());
		collationDocEntryVOList = UnderWritingProxy.getWorkFileDao().findAll("FICUW_Work.selectPolicyDocuments", filterVO);
		// The work file is read first. Only an empty result falls back to the master file.
		if (collationDocEntryVOList.isEmpty()) {
			// a posted policy's documents are on the master file
			collationDocEntryVOList = UnderWritingProxy.getMasterFileDao().findAll("FICUW_Master.selectPostedPolicyDocuments", filterVO);
		}
		policyVO.setCollationVOList(collationDocEntryVOList);
	}

	/**
	 * The coverage code on the screen (hdnCovgCode, a code of auxiliary table 10) becomes a
	 * policy-level coverage of the held policy; an unknown code or one the policy has is refused.
	 */
	public String addPolicyCoverage() {
		log.debug("-> addPolicyCoverage()");
		try {
			String covgCode = req.getParameter("hdnCovgCode");
			PolicyVO held = heldPolicy();
			if (held == null) {
				return INPUT;
			}
			policyVO = held;
			// An empty code gets a blank description, which the check below refuses as an unknown
			// code.
			String covgDesc = Utils.isEmpty(covgCode) ? " " : AuxillaryDC.getAuxDesc("10", covgCode, getApexContext());
			List coverages = policyVO.getPolicyCoverageVOItems() == null ? new ArrayList() : new ArrayList(policyVO.getPolicyCoverageVOItems());
			if (" ".equals(covgDesc)) {
				addActionError(getText("E_FICUW_COVG_CODE"));
				return INPUT;
			}
			// Codes are compared exactly, so a code the policy already has is refused before
			// anything is written.
			for (Iterator it = coverages.iterator(); it.hasNext();) {
				if (covgCode.equals(((PolicyCoverageVO) it.next()).getIUWP4_COVG_CD())) {
					addActionError(getText("E_FICUW_COVG_EXISTS"));
					return INPUT;
				}
			}
			PolicyCoverageVO coverage = ((CommonUWFactory) FactoryProvider.getUWFactory()).getPolicyCoverageVO();
			coverage.setPolNo(policyVO.getPolNo());
			coverage.setEndtNo(policyVO.getEndtNo());
			// The new sequence is the count plus one: with three coverages it is 4. This relies on
			// deletePolicyCoverage keeping the sequences at 1 to n.
			coverage.setIUWP4_COVG_SEQ(new BigDecimal(coverages.size() + 1));
			coverage.setIUWP4_COVG_CD(covgCode);
			coverage.setIUWP4_COVG_CD_DESC(covgDesc);
			coverages.add(coverage);
			savePolicyCoverages(coverages);
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		log.debug("<- addPolicyCoverage()");
		return SUCCESS;
	}

	/** The held policy's policy-level coverages are rewritten with the work policy. */
	private void savePolicyCoverages(Collection coverages) {
		// Both lists on the policy and the screen's list are set before the write, so they all
		// show the same coverages.
		policyVO.setPolicyCoverageVOItems(coverages);
		policyVO.setPolicyCoverageVOList(coverages);
		policyCoverageVOList = coverages;
		UnderWritingProxy.getWorkFileDao().updateWorkFile(policyVO);
	}

	/**
	 * The policy of the screen (policyVO's number and endorsement) as it is held in the work file,
	 * with its documents and items; null, with its message, when it is not held.
	 */
	private PolicyVO heldPolicy() {
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(policyVO.getPolNo());
		// An empty endorsement number is read as "000".
		filterVO.setEndtNo(Utils.isEmpty(policyVO.getEndtNo()) ? "000" : policyVO.getEndtNo());
		PolicyVO held = UnderWritingProxy.getWorkFileDao().getWorkFile(filterVO);
		if (held == null) {
			addActionError(getText("E_FICUW_NOT_HELD"));
		}
		return held;
	}

	protected Collection collationDocEntryVOList;

	public String deleteCoinsurances() {
		// the policy is no longer co-insured: we hold the whole share
		log.debug("-> deleteCoinsurances()");
		policyVO.setIUWP1_COINS_DET("N");
		policyVO.setIUWP1_COINS_TP(null);
		// Without co-insurance the share goes back to the whole, 100.
		policyVO.setIUWP1_COINS_SHARE(new BigDecimal(100));
		UnderWritingProxy.getWorkFileDao().update("FICUW_Work.updateCoinsurance", policyVO);
		policyVO.setNoTabPage("false");
		log.debug("<- deleteCoinsurances()");
		return SUCCESS;
	}

	public String deleteDocument() {
		// the documents ticked on the screen are taken off the work policy
		log.debug("-> deleteDocument()");
		String[] docCodes = req.getParameterValues("chkDocument");
		// When nothing is ticked the parameter is null and no delete runs, but the list is still
		// re-read.
		for (int i = 0; docCodes != null && i < docCodes.length; i++) {
			UnderWritingProxy.getWorkFileDao().delete("FICUW_Work.deletePolicyDocument", documentKey(docCodes[i]));
		}
		readDocuments();
		log.debug("<- deleteDocument()");
		return SUCCESS;
	}

	/** The policy-level coverages ticked on the screen (chkPolicyCoverage: their codes) leave the held policy. */
	public String deletePolicyCoverage() {
		log.debug("-> deletePolicyCoverage()");
		try {
			PolicyVO held = heldPolicy();
			if (held == null) {
				return INPUT;
			}
			policyVO = held;
			// Nothing ticked gives an empty list, and then every coverage is kept.
			List ticked = req.getParameterValues("chkPolicyCoverage") == null ? new ArrayList() : Arrays.asList(req.getParameterValues("chkPolicyCoverage"));
			List kept = new ArrayList();
			for (Iterator it = policyVO.getPolicyCoverageVOItems().iterator(); it.hasNext();) {
				PolicyCoverageVO coverage = (PolicyCoverageVO) it.next();
				if (!ticked.contains(coverage.getIUWP4_COVG_CD())) {
					// The kept coverages are renumbered from 1: deleting sequence 2 of 3 makes the
					// former 3 into 2.
					coverage.setIUWP4_COVG_SEQ(new BigDecimal(kept.size() + 1));
					kept.add(coverage);
				}
			}
			savePolicyCoverages(kept);
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		log.debug("<- deletePolicyCoverage()");
		return SUCCESS;
	}

	/**
	 * The held policy is abandoned: its items are kept in the abandon file and the policy leaves the
	 * work file with everything held under it.
	 */
	public String doAbandon() {
		log.debug("-> doAbandon()");
		try {
			PolicyVO held = heldPolicy();
			if (held == null) {
				return INPUT;
			}
			((CommonUWFactory) FactoryProvider.getUWFactory()).createUnderWritingMC(getApexContext()).updateAbandonRiskDetails(held);
			FilterVO filterVO = new FilterVO();
			filterVO.setPolNo(held.getPolNo());
			filterVO.setEndtNo(held.getEndtNo());
			UnderWritingProxy.getWorkFileDao().deleteWorkFile(filterVO);
			// The screen then shows the policy as it was held before it was abandoned.
			policyVO = held;
			addActionMessage(getText("I_FICUW_ABANDONED"));
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		log.debug("<- doAbandon()");
		return SUCCESS;
	}

	public String doConvertQuotToPolicy() {
		// the quotation named on the screen (quotNo, quotEndtNo, quotOptNo) becomes a held policy with its items;
		// the policy number is the one entered, or the next of the series (newBizDefaultVO)
		log.debug("-> doConvertQuotToPolicy()");
		try {
			QuotFilterVO filterVO = new QuotFilterVO();
			filterVO.setQuotNo(req.getParameter("quotNo"));
			// A missing endorsement number is read as "000", and a missing option below as "001".
			filterVO.setQuotEndtNo(Utils.isEmpty(req.getParameter("quotEndtNo")) ? "000" : req.getParameter("quotEndtNo"));
			filterVO.setQuotOptNo(Utils.isEmpty(req.getParameter("quotOptNo")) ? "001" : req.getParameter("quotOptNo"));
			QuotationDAO quotationDAO = ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotationDAO();
			QuotationVO quotationVO = quotationDAO.findQuotation(filterVO);
			if (quotationVO == null) {
				addActionError(getText("E_FICUW_QUOT_NOT_FOUND"));
				return INPUT;
			}
			quotationVO.setQuotItemSectionVOList(quotationDAO.findAllQuotItemSectionVO(filterVO));
			newBizDefaultVO.setProductCode(quotationVO.getProduct());
			// A number entered on the screen is kept. The series is drawn on only when the number
			// is empty.
			if (Utils.isEmpty(newBizDefaultVO.getPolicyNo())) {
				BusinessLogicUtil.generatePolicyNumber(newBizDefaultVO);
			}
			quotationVO.setPolicyNo(newBizDefaultVO.getPolicyNo());
			// a quotation on a posted policy becomes that policy's next endorsement; the built policy is rated from the quotation
			CommonUWFactory uwFactory = (CommonUWFactory) FactoryProvider.getUWFactory();
			FilterVO postedVO = new FilterVO();
			postedVO.setPolNo(quotationVO.getPolicyNo());
			// The policy number decides the builder: a number already on the master file gives an
			// endorsement.
			policyVO = BusinessLogicUtil.isPolicyExistInMaster(postedVO) ? uwFactory.getQuotEndtVOBuilder().buildVO(quotationVO, getApexContext())
					: uwFactory.getQuotVOBuilder().buildVO(quotationVO, getApexContext());
			// Rating runs on the built policy before it is inserted.
			uwFactory.getQuotItemRating(quotationVO, getApexContext(), new HashMap(), new HashMap()).doRating(policyVO);
			// the agent typed on the screen; without one an endorsement keeps the posted policy's
			if (!Utils.isEmpty(newBizDefaultVO.getAgentCode())) {
				policyVO.setIUWP1_ACC_CD(newBizDefaultVO.getAgentCode());
			}
			UnderWritingProxy.getWorkFileDao().insertBuiltPolicy(policyVO);
			// saveRating updates the rows that insertBuiltPolicy has just written, so it must
			// follow the insert.
			saveRating(policyVO);
			// a quotation paid by instalments gives the policy its plan: each due amount's share of the total
			List instalments = (List) quotationDAO.findAllQuotInstallments(filterVO);
			if (!instalments.isEmpty()) {
				// Each instalment's percentage is its amount times 100 over the total, to 4
				// places, rounded half up. Amounts 300, 300 and 400 give 30.0000, 30.0000 and
				// 40.0000. Three equal amounts give 33.3333 each, which add up to 99.9999. A zero
				// total throws and ends in the catch.
				BigDecimal total = new BigDecimal(0);
				for (Iterator it = instalments.iterator(); it.hasNext();) {
					total = total.add((BigDecimal) ((Map) it.next()).get("amount"));
				}
				List plan = new ArrayList();
				for (Iterator it = instalments.iterator(); it.hasNext();) {
					Map instalment = (Map) it.next();
					InstallmentVO installmentVO = new InstallmentVO();
					installmentVO.setIUWP1_INST_DT((Date) instalment.get("dueDate"));
					installmentVO.setIUWP1_INST_PER(((BigDecimal) instalment.get("amount")).multiply(new BigDecimal(100))
							.divide(total, 4, BigDecimal.ROUND_HALF_UP).toString());
					plan.add(installmentVO);
				}
				policyVO.setInstallmentVOList(plan);
				CommonUWFactory factory = (CommonUWFactory) FactoryProvider.getUWFactory();
				// The allocator turns the plan into the instalment items that the next line
				// inserts.
				factory.getInstallmentAllocator(factory.createUnderWritingMC(getApexContext())).visit(policyVO);
				UnderWritingProxy.getWorkFileDao().insertAll("FICUW_Work.insertInstItem", policyVO.getInstItemVOItems());
			}
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		log.debug("<- doConvertQuotToPolicy()");
		return SUCCESS;
	}

	/** The posted policy to copy, the new policy's number and the date it is covered from (doPolicyCopy). */
	protected PolicyCopyVO policyCopyVO = new PolicyCopyVO();

	public PolicyCopyVO getPolicyCopyVO() {
		return policyCopyVO;
	}

	/**
	 * Copies a posted policy into a new one held in the work file (policyCopyVO): the policy as last
	 * posted, with its items, their vehicles and coverages, under the new number; a policy that is not
	 * posted, or a new number already taken, is refused.
	 */
	public String doPolicyCopy() {
		log.debug("-> doPolicyCopy()");
		try {
			FilterVO posted = new FilterVO();
			posted.setPolNo(policyCopyVO.getPolNo());
			// The last endorsement on the master file is the one copied. No row means the policy
			// is not posted.
			posted.setEndtNo((String) UnderWritingProxy.getMasterFileDao().findRow("FICUW_Master.selectLastEndtNoMaster", policyCopyVO.getPolNo()));
			if (posted.getEndtNo() == null || Utils.isEmpty(policyCopyVO.getNewPolicyNo())) {
				addActionError(getText("E_FICUW_224"));
				return INPUT;
			}
			// A new number that is already taken is refused before anything is built.
			if (BusinessLogicUtil.checkDuplicatePolicy(policyCopyVO.getNewPolicyNo())) {
				addActionError(getText("E_FICUW_155"));
				return INPUT;
			}
			CommonUWFactory factory = (CommonUWFactory) FactoryProvider.getUWFactory();
			policyVO = ((com.milador.fic.uw.factory.EndtVOBuilder) factory.createVOBuilder((byte) 2)).buildVO(posted);
			policyVO = factory.createPolicyBO(policyVO, factory.createUnderWritingMC(getApexContext())).doPolicyCopy(policyCopyVO, policyVO);
			UnderWritingProxy.getWorkFileDao().insertBuiltPolicy(policyVO);
			// The coverages are read back as the work file now holds them.
			policyCoverageVOList = heldPolicy().getPolicyCoverageVOItems();
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		log.debug("<- doPolicyCopy()");
		return SUCCESS;
	}

	public String doDFPrinting() {
		// each document collated with the policy is sent to DocFlow, once a copy type, as one job keyed by the
		// policy and endorsement number (19 characters); the job id is kept on the policy
		log.debug("-> doDFPrinting()");
		try {
			CommonUWFactory factory = (CommonUWFactory) FactoryProvider.getUWFactory();
			com.milador.fic.uw.vo.DFPolicyVO dfPolicyVO = factory.getDFPolicyVO();
			dfPolicyVO.setPolicy(policyVO);
			factory.getDFHelper().populateDFPolicyVO(dfPolicyVO, getApexContext());
			Collection copyTypes = dfPolicyVO.getDfCopyTypeList();
			// The job key is the policy number followed by the endorsement number, as plain text.
			String uniqueField = policyVO.getPolNo() + policyVO.getEndtNo();
			// The documents are re-read first, so the job covers the stored collation.
			readDocuments();
			List requests = new ArrayList();
			for (Iterator it = collationDocEntryVOList.iterator(); it.hasNext();) {
				String docCode = ((com.milador.fic.uw.vo.CollationVO) it.next()).getCopyTypeCd();
				// Every document gives at least one request. With no copy types it is one request
				// with no copy type; with three copy types it is three requests.
				Iterator copies = copyTypes == null || copyTypes.isEmpty() ? null : copyTypes.iterator();
				do {
					com.milador.fic.df.vo.DFRequestVO request = new com.milador.fic.df.vo.DFRequestVO();
					request.setTemplateID(docCode);
					request.setRequestType("PRINT");
					request.setUniqueField(uniqueField);
					request.setCopyTypeCd(copies == null ? null : ((com.milador.fic.df.vo.DFRequestVO) copies.next()).getCopyTypeCd());
					requests.add(request);
				} while (copies != null && copies.hasNext());
			}
			// With no documents, no job is sent.
			if (requests.isEmpty()) {
				addActionError(getText("E_FICUW_DF_NO_DOCUMENT"));
				return INPUT;
			}
			policyVO.setDFJobId(new com.milador.fic.df.client.DFClientProxy().executeJob(requests, uniqueField, new HashMap(),
					"FICUW", getApexContext().getWebOprId(), getApexContext()));
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		log.debug("<- doDFPrinting()");
		return SUCCESS;
	}

	/** The held policy of the screen's number and endorsement is opened from the work file with its documents and policy-level coverages. */
	public String doOpenHeld() {
		log.debug("-> doOpenHeld()");
		PolicyVO held = heldPolicy();
		if (held == null) {
			return INPUT;
		}
		policyVO = held;
		collationDocEntryVOList = policyVO.getCollationVOList();
		policyCoverageVOList = policyVO.getPolicyCoverageVOItems();
		log.debug("<- doOpenHeld()");
		return SUCCESS;
	}

	public String doPosting() {
		// the policy on the screen is read back from the work file and posted to the master file
		log.debug("-> doPosting()");
		try {
			PolicyVO held = heldPolicy();
			if (held == null) {
				return INPUT;
			}
			policyVO = held;
			policyCoverageVOList = policyVO.getPolicyCoverageVOItems();
			UnderWritingProxy.getUnderWritingService().postPolicy(policyVO, getApexContext());
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		log.debug("<- doPosting()");
		return SUCCESS;
	}

	/**
	 * The summary rating of the policy on the screen: the held policy, with its items and their
	 * coverages, is refreshed and validated, then rated by the country's controller (its items, then
	 * its policy-level coverages); its rated premiums are kept on the work file. The messages of the
	 * refresh and of the rating are shown.
	 */
	public void doSummaryRating() {
		log.debug("-> doSummaryRating()");
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(policyVO.getPolNo());
		filterVO.setEndtNo(policyVO.getEndtNo());
		PolicyVO heldVO = UnderWritingProxy.getWorkFileDao().getWorkFile(filterVO);
		if (heldVO == null) {
			addActionError(getText("E_FICUW_POLICY_NOT_HELD"));
			return;
		}
		policyVO = heldVO;
		policyCoverageVOList = policyVO.getPolicyCoverageVOItems();
		underWritingRefresh();
		// The refresh messages are all added as action errors here. Only a fatal one stops before
		// rating.
		if (isErrorExists(policyVO.getErrorVOList())) {
			return;
		}
		// This counts the refresh messages, so that only the rating's messages are added below.
		// With 2 refresh messages and 1 from rating, that is subList(2, 3).
		int refreshErrors = policyVO.getErrorVOList().size();
		try {
			CommonUWFactory factory = (CommonUWFactory) FactoryProvider.getUWFactory();
			com.milador.fic.uw.mc.UnderWritingMC controller = factory.createUnderWritingMC(getApexContext());
			controller.setPolicyBO(factory.createPolicyBO(policyVO, controller));
			controller.ratePolicy();
			saveRating(policyVO);
		} catch (com.milador.fic.uw.exception.NoRateSetupException e) {
			// A missing rate setup shows its own code, with the exception message as its argument.
			// Nothing is saved then.
			addActionError(getText(e.getErrorCode(), new String[] {e.getMessage()}));
		} catch (Exception e) {
			handleException(e);
		}
		// The result is ignored: the call only adds the rating's messages.
		isErrorExists(policyVO.getErrorVOList().subList(refreshErrors, policyVO.getErrorVOList().size()));
		log.debug("<- doSummaryRating()");
	}

	/**
	 * The rated premiums of the policy go to its work file: each coverage's final rate and premium,
	 * each item's premium, each policy-level coverage's rate and premium and the policy's premium summary.
	 */
	private void saveRating(PolicyVO ratedVO) {
		com.milador.fic.uw.dao.WorkFileDAO workFileDAO = UnderWritingProxy.getWorkFileDao();
		for (Iterator it = ratedVO.getItemSectionVOList().iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			workFileDAO.update("FICUW_Work.updateItemRating", itemSectionVO);
			for (Iterator c = itemSectionVO.getCoverageVOList().iterator(); c.hasNext();) {
				com.milador.fic.uw.vo.CoverageVO coverageVO = (com.milador.fic.uw.vo.CoverageVO) c.next();
				coverageVO.setPolNo(itemSectionVO.getPolNo());
				coverageVO.setEndtNo(itemSectionVO.getEndtNo());
				coverageVO.setIUWP3_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
				coverageVO.setIUWP3_SECT_NO(itemSectionVO.getIUWP2_SECT_NO());
				workFileDAO.update("FICUW_Work.updateCoverageRating", coverageVO);
			}
		}
		// A policy with no policy-level coverage list skips this step.
		for (Iterator it = ratedVO.getPolicyCoverageVOItems() == null ? null : ratedVO.getPolicyCoverageVOItems().iterator(); it != null && it.hasNext();) {
			workFileDAO.update("FICUW_SG_Work.updatePolicyCoverageRating", it.next());
		}
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(ratedVO.getPolNo());
		filterVO.setEndtNo(ratedVO.getEndtNo());
		// The premium rows are deleted before the insert, so rating again replaces them instead of
		// adding to them.
		workFileDAO.delete("FICUW_Work.deletePolicyPremium", filterVO);
		for (Iterator it = ratedVO.getPolicyPremiumVOItems().iterator(); it.hasNext();) {
			HashMap row = new HashMap();
			row.put("polNo", ratedVO.getPolNo());
			row.put("endtNo", ratedVO.getEndtNo());
			row.put("premium", it.next());
			workFileDAO.insert("FICUW_Work.insertPolicyPremium", row);
		}
	}

	/**
	 * Saves the underwriting screen's entries to the work policy.
	 */
	public String doUnderwriting() {
		log.debug("-> doUnderwriting()");
		try {
			// policyVO holds the form's entries as posted.
			UnderWritingProxy.getWorkFileDao().updateWorkFile(policyVO);
			// the form posts the header alone: the screen lists the held policy's coverages
			policyCoverageVOList = heldPolicy().getPolicyCoverageVOItems();
		} catch (Exception e) {
			handleException(e);
			return INPUT;
		}
		log.debug("<- doUnderwriting()");
		return SUCCESS;
	}

	protected String documentMap;

	public String getDocumentMap() {
		return documentMap;
	}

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
				// Every message becomes an action error, even one that is not fatal. Once any
				// message is fatal the result stays true.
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

	/** Posts the held policy that the work management system names (request polNo, endtNo). */
	public String postPolicyFromWMS() {
		log.debug("-> postPolicyFromWMS()");
		// The request's numbers replace those on policyVO. doPosting reads the held policy again
		// with them.
		policyVO.setPolNo(req.getParameter("polNo"));
		policyVO.setEndtNo(req.getParameter("endtNo"));
		if (heldPolicy() == null) {
			return INPUT;
		}
		log.debug("<- postPolicyFromWMS()");
		return doPosting();
	}

	public void setErrorVOList(Collection errors) {
		if (errors != null) {
			for (Iterator it = errors.iterator(); it.hasNext();) {
				// These are shown as messages, never as errors, so they do not change the result.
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

	/** The text of the clause code on the screen (hdnClauseCode); an unknown code is refused. */
	public String showPolicyTextClause() {
		log.debug("-> showPolicyTextClause()");
		String clauseCode = req.getParameter("hdnClauseCode");
		// Anything but "Y" from the check refuses the code, and the text is not read.
		if (!"Y".equals(BusinessLogicUtil.validateClauseCode(clauseCode, getApexContext()))) {
			addActionError(getText("E_FICUW_230"));
			return INPUT;
		}
		textClause = UnderWritingProxy.getUnderWritingService().showPolicyTextClause(clauseCode, getApexContext());
		log.debug("<- showPolicyTextClause()");
		return SUCCESS;
	}

	protected String textClause;

	public String getTextClause() {
		return textClause;
	}

	public Collection getPolicyCoverageVOList() {
		return policyCoverageVOList;
	}

	/**
	 * Refreshes the policy on the screen (client, dates, its items) and validates it; the messages stay on the policy.
	 */
	public void underWritingRefresh() {
		log.debug("-> underWritingRefresh()");
		CommonUWFactory factory = (CommonUWFactory) FactoryProvider.getUWFactory();
		com.milador.fic.uw.mc.UnderWritingMC controller = factory.createUnderWritingMC(getApexContext());
		factory.getPolicyRefreshHelper(controller, policyVO, false).refreshPolicy();
		// After the refresh, a missing item set is filled from the item list, or left empty,
		// before validation reads it.
		if (policyVO.getItemSectionVOItems() == null) {
			policyVO.setItemSectionVOItems(policyVO.getItemSectionVOList() == null ? new ArrayList() : policyVO.getItemSectionVOList());
		}
		factory.createValidationBO(policyVO, controller).validatePolicy();
		log.debug("<- underWritingRefresh()");
	}
}
