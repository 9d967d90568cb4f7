/*
 * Web action for three screens: document dispatch entry, underwriting compliance enquiry and
 * policy enquiry movement. Dispatch entries are staged in sgDocDispatchVOList. addDocDispatch
 * validates one entry and appends it with a sequence number equal to its index. deleteDocDispatch
 * removes entries by those indices and renumbers the rest. confirmDocDisp hands the list to the SG
 * underwriting service and then sets it to null. The enquiry methods call the service to load
 * records, then fill in descriptions and party names for display.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.WorkFileVO;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.SGDocDispatchVO;
import com.milador.ficsg.uw.vo.SGReportDetailVO;
import com.opensymphony.webwork.ServletActionContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class SGCOPAction extends ApexBaseAction {
	private WorkFileVO workFileVO = new WorkFileVO();
	private SGDocDispatchVO sgDocDispatchVO = new SGDocDispatchVO();
	/**
	 * Staged dispatch entries; each entry's seqNo matches its list index, and deleteDocDispatch
	 * depends on that to remove entries by position.
	 */
	private ArrayList sgDocDispatchVOList = new ArrayList();
	private SGReportDetailVO sgReportDetailvo = new SGReportDetailVO();
	private ArrayList sgComplianceDetailList = new ArrayList();
	private FilterVO sgfilterVo = new FilterVO();
	/**
	 * Page of policy search results filled by showPolicyEnquiryMovt.
	 */
	private Collection cWorkFileVO;
	private APXCTXT apxCTXT;

	FICLogger log = FICLogger.getLogger(SGCOPAction.class);

	public String ShowDocumentDispatchScreen() {
		log.debug("-->ShowDocumentDispatchScreen");
		return SUCCESS;
	}

	public String addDocDispatch() {
		log.debug("->addDocDispatch()");
		ServletActionContext.getRequest().getSession(false);
		apxCTXT = getApexContext();
		try {
			String transNo = "";
			// The category selects which request parameter holds the transaction number: QA uses
			// quotNo, PC uses policyNo, CL uses claimNo and VO uses txtVoucherNo. A blank value
			// returns INPUT. Any other category leaves the transaction number unset. A missing
			// parameter throws and ends in ERROR.
			if (sgDocDispatchVO.getCategory().equals("QA")) {
				if (req.getParameter("quotNo").trim().equals("")) {
					addFieldError("RecordsAdd", getText("FICUW.TransactionNo.msg"));
					return INPUT;
				} else {
					transNo = req.getParameter("quotNo");
					sgDocDispatchVO.setTransactionNo(transNo);
				}			
			} else if (sgDocDispatchVO.getCategory().equals("PC")) {
				if (req.getParameter("policyNo").trim().equals("")) {
					addFieldError("RecordsAdd", getText("FICUW.TransactionNo.msg"));
					return INPUT;
				} else {
					transNo = req.getParameter("policyNo");
					sgDocDispatchVO.setTransactionNo(transNo);
				}
			} else if (sgDocDispatchVO.getCategory().equals("CL")) {
				if (req.getParameter("claimNo").trim().equals("")) {				
					addFieldError("RecordsAdd", getText("FICUW.TransactionNo.msg"));
					return INPUT;
				} else {
					transNo = req.getParameter("claimNo");
					sgDocDispatchVO.setTransactionNo(transNo);
				}
			} else if (sgDocDispatchVO.getCategory().equals("VO")) {
				if (req.getParameter("txtVoucherNo").trim().equals("")) {					
					addFieldError("RecordsAdd", getText("FICUW.TransactionNo.msg"));
					return INPUT;
				} else {
					transNo = req.getParameter("txtVoucherNo");
					sgDocDispatchVO.setTransactionNo(transNo);
				}
			}
			// Dispatch mode, document and date are checked in that order, and only the first blank
			// one is reported.
			if (req.getParameter("dispatchMode").trim().equals("")) {									
				addFieldError("RecordsAdd", getText("FICUW.DispatchMode.msg"));
				return INPUT;
			} else if (req.getParameter("dispatchDoc").trim().equals("")) {									
				addFieldError("RecordsAdd", getText("FICUW.DispatchDoc.msg"));
				return INPUT;
			} else if (sgDocDispatchVO.getDispatchDate().equals("")) {
				addFieldError("RecordsAdd", getText("FICUW.DispatchDate.msg"));
				return INPUT;
			} else {
				sgDocDispatchVO.setTransactionEndtNo(req.getParameter("quotEndtNo"));
				sgDocDispatchVO.setTransactionOptNo(req.getParameter("quotOptNo"));
				sgDocDispatchVO.setDispatchDoc(req.getParameter("dispatchDoc"));
				sgDocDispatchVO.setDispatchMode(req.getParameter("dispatchMode"));
				// seqNo is taken before the add, so it equals the new entry's index; with two
				// entries already staged, the new one gets "2".
				sgDocDispatchVO.setSeqNo(String.valueOf(sgDocDispatchVOList.size()));

				sgDocDispatchVOList.add(sgDocDispatchVO);
				log.debug("Size == " + sgDocDispatchVOList.size());

				if (sgDocDispatchVOList != null) {

					String prospCd, insureDesc = "";
					// Every staged entry gets its insured description refreshed from a party
					// lookup on its transaction number. After the loop, sgDocDispatchVO refers to
					// the last entry.
					Iterator itr = sgDocDispatchVOList.iterator();
					while (itr.hasNext()) {
						sgDocDispatchVO = (SGDocDispatchVO) itr.next();
						prospCd = sgDocDispatchVO.getTransactionNo();
						insureDesc = BusinessLogicUtil.getPartyName(prospCd);
						sgDocDispatchVO.setInsuredDesc(insureDesc);
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
			return ERROR;
		}

		return SUCCESS;
	}

	public String confirmDocDisp() {
		log.debug("-->confirmDocument Dispatch");
		apxCTXT = getApexContext();
		try {
			SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService) SGUnderWritingProxy
					.getBean("SGUnderwritting");
			// The whole staged list is sent in one call; if it throws, the method returns ERROR
			// and the list is left as it was.
			sgUnderWrittingService.confirmDispatch(sgDocDispatchVOList);

		} catch (Exception e) {
			e.printStackTrace();
			return ERROR;
		}
		// The list is cleared only after confirmDispatch returns without an exception.
		sgDocDispatchVOList = null;
		addActionMessage(getText("FICUW.RecordsSaved.msg"));

		return SUCCESS;
	}

	public String deleteDocDispatch() {
		ServletActionContext.getRequest().getSession(false);
		apxCTXT = getApexContext();
		try {

			// delSeqNos is a slash-separated list of indices, such as "0/2". String.split drops
			// trailing empty strings, so length is 0 only when the parameter holds nothing but
			// slashes. An empty parameter gives one empty element, which fails to parse and ends
			// in ERROR.
			String delSeqNos[] = req.getParameter("delSeqNos").split("/");
			if (delSeqNos.length > 0) {
				// Remove from the end so earlier indices stay valid
				for (int i = delSeqNos.length - 1; i >= 0; i--) {
					// intValue() makes this the index-based remove. With "0/2", index 2 goes first
					// and then index 0; this keeps the indices valid only when they are listed in
					// ascending order.
					sgDocDispatchVOList.remove(new Integer(delSeqNos[i]).intValue());
				}

				// Renumbers the survivors so seqNo matches the index again: removing 0 and 2 from
				// four entries turns the old 1 and 3 into 0 and 1.
				for (int i = 0; i < sgDocDispatchVOList.size(); i++) {
					sgDocDispatchVO = (SGDocDispatchVO) sgDocDispatchVOList.get(i);
					sgDocDispatchVO.setSeqNo(String.valueOf(i));
				}
			} else {


				addFieldError("RecordsDelete", getText("FICUW.RecordsDeleteNotSelect.msg"));

				return INPUT;
			}

		} catch (Exception e) {

			e.printStackTrace();
			return ERROR;
		}

		return SUCCESS;
	}

	public String showCOPEnquiry() {
		return SUCCESS;
	}

	public String showComplaintEnquiry() {
		apxCTXT = getApexContext();
		return SUCCESS;
	}

	public String getUWComplianceEnquiry() {
		log.debug("->getUWComplianceEnquiry()");
		ServletActionContext.getRequest().getSession(false);
		apxCTXT = getApexContext();
		String policyNo = req.getParameter("hdnpolicy");
		String uwEndtNo = req.getParameter("hdnendtNumber");
		try {
			sgReportDetailvo.setPolNo(policyNo);
			sgReportDetailvo.setEndtNo(uwEndtNo);
			log.debug("Policy No." + policyNo + "Endt. No." + uwEndtNo);
			SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy
					.getBean("SGUnderwritting");
			sgComplianceDetailList = (ArrayList) sgUnderWritingService.findUWCompliance(sgReportDetailvo);

			if (sgComplianceDetailList.size() == 0 || sgComplianceDetailList == null) {
				// No compliance records for the policy and endorsement returns INPUT with an
				// action error.
				addActionError((getText("FICUW.ComplianceRecordsNotFound.msg")));
				log.debug("<-getUWComplianceEnquiry()");
				return INPUT;
			} else {
				// Each record is given the requested endorsement number, plus the product
				// description and client name when those codes are non-blank. sgReportDetailvo
				// ends up pointing at the last record.
				Iterator itr = sgComplianceDetailList.iterator();
				while (itr.hasNext()) {
					sgReportDetailvo = (SGReportDetailVO) itr.next();
					sgReportDetailvo.setEndtNo(uwEndtNo);
					log.debug("" + sgReportDetailvo.getConfirmCoverDate());
					if (sgReportDetailvo.getProdCode() != null && !sgReportDetailvo.getProdCode().equals("")) {
						sgReportDetailvo.setProdCodeDesc(BusinessLogicUtil
								.getProductCodeDesc(sgReportDetailvo.getProdCode(), apxCTXT));
					}
					if (sgReportDetailvo.getClientCode() != null && !sgReportDetailvo.getClientCode().equals("")) {
						sgReportDetailvo.setClientCodeDesc(BusinessLogicUtil.getPartyName(sgReportDetailvo
								.getClientCode()));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.debug("<-getUWComplianceEnquiry()");
			return ERROR;
		}
		log.debug("<-getUWComplianceEnquiry()");
		return SUCCESS;
	}

	public String backToSearch() {
		log.debug("--> backToSearch():: ");
		return SUCCESS;
	}

	public String showPolicyEnquiryMovt() {
		log.debug("->showPolicyEnquiryMovt()" + "Mode" + this.workFileVO.getMode());
		String strMode = this.workFileVO.getMode();
		int startRow = this.workFileVO.getStartRow();

		log.debug("->showPolicyEnquiryMovt()");
		// This local context shadows the apxCTXT field, which this method does not update.
		APXCTXT apxCTXT = getApexContext();
		this.workFileVO.setUserBranchList(new ArrayList());
		try {
			// Mode W searches work in progress, B searches both sets with all endorsements and A
			// searches archived policies. A null, empty or "M" mode searches master policies. Any
			// other value leaves cWorkFileVO as it was. The offset is startRow times recordSize:
			// page 2 with 10 rows starts at 20.
			if (strMode != null && !strMode.equals("") && !strMode.equals("M")) {
				if (strMode.equals("W")) {
					cWorkFileVO = UnderWritingProxy.getUnderWritingService().doSearchWIP(this.workFileVO,
							(startRow * recordSize), recordSize);
				}

				else if (strMode.equals("B"))
					cWorkFileVO = UnderWritingProxy.getUnderWritingService().doSearchBothPoliciesAllEndts(this.workFileVO,
							apxCTXT, (startRow * recordSize), recordSize);
				else if (strMode.equals("A"))
					cWorkFileVO = UnderWritingProxy.getUnderWritingService().doSearchArchivePolicies(this.workFileVO,
							apxCTXT, (startRow * recordSize), recordSize);
			} else {
				cWorkFileVO = UnderWritingProxy.getUnderWritingService().doSearchMasterPolicies(this.workFileVO,
						apxCTXT, (startRow * recordSize), recordSize);
			}
			this.workFileVO.setStartRow(startRow);
			if (cWorkFileVO != null) {
				WorkFileVO workFileVO = null;
				Iterator it = cWorkFileVO.iterator();
				while (it.hasNext()) {
					workFileVO = (WorkFileVO) it.next();
					// Each result row gets its client name from a party lookup on its client code.
					workFileVO.setClientName(BusinessLogicUtil.getPartyName(workFileVO.getClientCode()));
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			log.error(apxCTXT.getWebOprId(), "UW", "Policy Enquiry Movement ", e);
			log.debug("<-showPolicyEnquiryMovt()");
			return ERROR;
		}
		log.debug("<-showPolicyEnquiryMovt()");
		return SUCCESS;
	}

	public APXCTXT getApxCTXT() {
		return apxCTXT;
	}

	public void setApxCTXT(APXCTXT apxCTXT) {
		this.apxCTXT = apxCTXT;
	}

	public HttpServletRequest getReq() {
		return req;
	}

	public void setReq(HttpServletRequest req) {
		this.req = req;
	}

	public WorkFileVO getWorkFileVO() {
		return workFileVO;
	}

	public void setWorkFileVO(WorkFileVO workFileVO) {
		this.workFileVO = workFileVO;
	}

	public Collection getCWorkFileVO() {
		return cWorkFileVO;
	}

	public void setCWorkFileVO(Collection workFileVO) {
		cWorkFileVO = workFileVO;
	}

	public SGDocDispatchVO getSgDocDispatchVO() {
		return sgDocDispatchVO;
	}

	public void setSgDocDispatchVO(SGDocDispatchVO sgDocDispatchVO) {
		this.sgDocDispatchVO = sgDocDispatchVO;
	}

	public ArrayList getSgDocDispatchVOList() {
		return sgDocDispatchVOList;
	}

	public void setSgDocDispatchVOList(ArrayList sgDocDispatchVOList) {
		this.sgDocDispatchVOList = sgDocDispatchVOList;
	}

	public SGReportDetailVO getSgReportDetailvo() {
		return sgReportDetailvo;
	}

	public void setSgReportDetailvo(SGReportDetailVO sgReportDetailvo) {
		this.sgReportDetailvo = sgReportDetailvo;
	}

	public ArrayList getSgComplianceDetailList() {
		return sgComplianceDetailList;
	}

	public void setSgComplianceDetailList(ArrayList sgComplianceDetailList) {
		this.sgComplianceDetailList = sgComplianceDetailList;
	}

	public FilterVO getSgfilterVo() {
		return sgfilterVo;
	}

	public void setSgfilterVo(FilterVO sgfilterVo) {
		this.sgfilterVo = sgfilterVo;
	}

}
