/*
 * Runs the settlement enquiry and lets the user attach DF template documents to a voucher that the
 * action keeps between requests, then run a DF job over them. The voucher field starts as a
 * factory-built instance and is later replaced by the results of collation defaulting and of the
 * DF job. documentVO holds the template ID currently being entered. Each action method reloads the
 * enquiry through the parent's findSettlements and sets the invoked action ("settlementEnquiry" or
 * "document"), which picks the screen section. Adding a template strips null entries from the
 * document list, validates the ID, appends it and then resets documentVO.
 */
package com.milador.ficsg.acnt.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.client.AccountsEnquiry;
import com.milador.fic.acnt.common.ficinterface.AuxProxy;
import com.milador.fic.acnt.dto.vo.DocumentVO;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.acnt.service.AccountsAuxValidator;
import com.milador.fic.acnt.service.facade.Settlement;
import com.milador.fic.acnt.util.ObjectUtil;
import com.milador.fic.utils.FICDateUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.acnt.common.ficinterface.SGDFProxy;
import com.milador.ficsg.acnt.dto.vo.SGVoucherVO;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class SGAccountsEnquiry extends AccountsEnquiry {
	
	private FICLogger log = FICLogger.getLogger(SGAccountsEnquiry.class, "Accounts");
	
	private Settlement accountsSettlementService;
	
	/**
	 * Built from the accounts factory when the action is created, so the first request sees a
	 * non-null voucher.
	 */
	private VoucherVO voucher =  ((CommonFactory) FactoryProvider.getAccountsFactory()).getVoucherVO();
	private DocumentVO documentVO;
	
	/**
	 * Runs the parent enquiry and then replaces the voucher with the service's collation defaults
	 * for the searched source. On a RemoteException the voucher keeps its old value and INPUT is
	 * returned, although the invoked action has already been set.
	 */
	@Override
	public String findSettlements() {
		log.debug("SGAccountsEnquiry-->findSettlements()");
		APXCTXT apexContext = getApexContext();
		super.findSettlements();
		setInvokedAction("settlementEnquiry");
		try {
			voucher = accountsSettlementService.doCollationDefaulting(voucher, apexContext, voucherSearch.getSource());
		} catch (RemoteException e) {
			e.printStackTrace();
			return INPUT;
		}
		log.debug("SGAccountsEnquiry<--findSettlements()");
		return SUCCESS;
	}
	
	
	/**
	 * Method to Execute DF And Redirect to Search Screen
	 * 
	 * @return String
	 */
	
	public String executeDFEnquiry() {
		try{
			log.debug("SGAccountsEnquiry-->executeDFEnquiry()");
			ObjectUtil.print(voucher);
			
			// The accounting date comes from a hidden request field, not from voucherSearch, and
			// it is parsed even when no documents are attached.
			String strAccDate = req.getParameter("hdnAccountingDate");
			Date accDate=FICDateUtils.getUtilDate(strAccDate);
			Collection documentList=voucher.getDocumentVOList();
			// The search criteria are copied in and the DF job runs only when a document list
			// exists. The object the job returns replaces the voucher, so every later step works
			// on the job result.
			if(documentList!=null){
				voucher.setSource(voucherSearch.getSource());
				voucher.setAccountingDate(accDate);
				voucher.setAccountCode(voucherSearch.getAccountCode());
				voucher.setReference(voucherSearch.getVoucherNumber());
				voucher.setAccountName(voucherSearch.getAccountName());
				voucher.setLastMovementNo(voucherSearch.getMovementNumber());
				voucher = (VoucherVO) SGDFProxy.executeJob(voucher,getApexContext());
			}
			super.findSettlements();
			setInvokedAction("document");
			ObjectUtil.print(voucher);
		}catch(Exception e){
			e.printStackTrace();
			log.error("Error Occur while executeDFEnquiry()",e.getMessage());
			setInvokedAction("document");
			// Any failure, including date parsing or the job itself, is reported under the single
			// field key "DF Issue" with E_AC_0167.
			addFieldError("DF Issue",getText("E_AC_0167"));
			return INPUT;
		}
		log.debug("SGAccountsEnquiry<--executeDFEnquiry()");
		return SUCCESS;
	}
	
	/**
	 * Method to Add Document VO List to Voucher VO and Redirect to Search Screen
	 * 
	 * @return String
	 */
	
	public String addDFTemplateEnquiry() {
		log.debug("SGAccountsEnquiry-->addDFTemplateEnquiry()");
		
		APXCTXT apexContext = getApexContext();
		populateAllCurrencies();
		// Null slots left from earlier requests are dropped before the new entry is appended.
		checkNullInVoucherDocumentList(voucher);
	
		try{
			// A null or blank document ID is never validated or added; it records E_AC_0178
			// and redirects to the page again.
			if(documentVO.getDocumentId() != null  && !documentVO.getDocumentId().trim().equals("")){
				// Validate for DF Template ID, Exists or not
				AccountsAuxValidator.validateDFTemplateID(documentVO, apexContext);

				// If Validation Fails Redirect to page again
				if(isErrorExists(documentVO.getErrorVOList())){
					// The rejected documentVO is kept so the page can show the entered ID with its
					// errors.
					setInvokedAction("document");
					return INPUT;
				}
				
				// If Validation Success, Add document to Documentlist of VoucherVO
				voucher.addDocumentVOList(documentVO);
			}else{
				documentVO.addErrors("documentVO.documentId", getText("E_AC_0178"),true, null);
				setInvokedAction("document");
				return INPUT;
			}
		}catch(Exception e){
			// Exceptions here return INPUT without adding a field error, and the document is not
			// added.
			log.error("Error Occur while addDFTemplateEnquiry()", e.getMessage());
			e.printStackTrace();
			setInvokedAction("document");
			return INPUT;
		}

		// Create new instance of DocumentVO to add new DF code
		documentVO = ((CommonFactory) FactoryProvider
				.getAccountsFactory()).getDocumentVO();
		
		// Call to Find Settlement Enquiry
		super.findSettlements();
		
		log.debug("SGAccountsEnquiry<--addDFTemplateEnquiry()");
		setInvokedAction("document");
		return SUCCESS;
	}
	
	/**
	 * Rebuilds the document list without nulls and keeps the order, so [a, null, b] becomes [a,
	 * b]. When every entry is null the original list stays as it was, because the replacement
	 * happens only if at least one document survives. The cast requires the voucher to hold a
	 * List.
	 */
	protected void checkNullInVoucherDocumentList(VoucherVO voucher) {
		log.debug("SGAccountsEnquiry-->checkNullInVoucherDocumentList()");
		if ((voucher.getDocumentVOList() != null)
				&& (voucher.getDocumentVOList().size() > 0)) {
			List dfList = (List) voucher.getDocumentVOList();
			List tmpDFList = new ArrayList();
			for (int i = 0; i < dfList.size(); i++) {
				DocumentVO document = (DocumentVO) dfList.get(i);
				if (document != null) {
					tmpDFList.add(document);
				}
			}
			if ((tmpDFList != null) && (tmpDFList.size() > 0)) {
				voucher.getDocumentVOList().clear();
				voucher.setDocumentVOList(tmpDFList);
			}
		}
		log.debug("SGAccountsEnquiry<--checkNullInVoucherDocumentList()");
	}
	
	public Settlement getAccountsSettlementService() {
		return accountsSettlementService;
	}

	public void setAccountsSettlementService(
			Settlement accountsSettlementService) {
		this.accountsSettlementService = accountsSettlementService;
	}	
	public VoucherVO getVoucher() {
		return voucher;
	}	
	public void setVoucher(VoucherVO voucher) {
		this.voucher = voucher;
	}
	public DocumentVO getDocumentVO() {
		return documentVO;
	}
	public void setDocumentVO(DocumentVO documentVO) {
		this.documentVO = documentVO;
	}
	
	/**
	 * After the parent's check, looks up the fund type description under "DOMC::" plus the
	 * voucher's fund type code and stores it on the voucher. The voucher must be an SGVoucherVO
	 * for the cast to succeed. The parent's result is returned unchanged.
	 */
	@Override
	public String checkPendingVoucherFromMVIX() {
		log.debug("SGReceipts -->checkPendingVoucherFromMVIX()");
		APXCTXT apexContext = getApexContext();
		
		String result = super.checkPendingVoucherFromMVIX();
		
		if (voucher != null) {
			String fundTp = ((SGVoucherVO) voucher).getFundTypeCode();
			String fundTpDesc = AuxProxy.getMiscellaneousDescription("DOMC::"+fundTp, apexContext);
			((SGVoucherVO) voucher).setFundTypeCdDesc(fundTpDesc);
			
		}
		
		log.debug("SGReceipts <--checkPendingVoucherFromMVIX()");

		return result;

	}
	
}
