/*
 * Extends the outward processing screen action with checks on share percentages, balances, the
 * accounting period and facultative cessions, before and after confirmation. showRIFeedBack reads
 * the first structure of the shared owProcessTO and checks that the share percents of its cessions
 * sum to 100. It then reports every structure's errors and checks the accounting period. If all
 * pass, it stores a cloned process in the session as tempOWProcessTO, calls the inherited
 * confirmOWProcess, and merges the RI collation documents into the structure chosen by
 * allocationIndex. saveAllocationInfo runs the inherited save first, then applies the facultative
 * checks to the selected structure only.
 */
package com.milador.ficsg.ri.client.action.owprocess;

import com.milador.fic.df.vo.DFPrinterSetupVO;
import com.milador.fic.ri.client.action.owprocess.OWProcessAction;
import com.milador.fic.ri.services.AllocationCessionTO;
import com.milador.fic.ri.to.ErrorTO;
import com.milador.fic.ri.to.ErrorTOList;
import com.milador.fic.ri.to.owprocess.OWProcessInstalTOList;
import com.milador.fic.ri.to.owprocess.OWProcessInstallmentTO;
import com.milador.fic.ri.to.owprocess.OWProcessStructTO;
import com.milador.fic.ri.to.owprocess.OWProcessStructTOList;
import com.milador.fic.ri.to.owprocess.OWProcessTO;
import com.milador.fic.ri.to.owprocess.PolicyBookingTO;
import com.milador.fic.ri.to.owprocess.df.RIDocumentTO;
import com.milador.fic.ri.to.owprocess.df.RIDocumentTOList;
import com.milador.fic.ri.util.CommonRIFactory;
import com.milador.fic.ri.util.RIDFProxy;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.FICDateUtils;
import com.milador.fic.utils.UtilsConstants;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.ri.helper.SGRIHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This action handles events from the OWProcess screen.
 */
public class SGOWProcessAction extends OWProcessAction {

	/**
	 * Logger for this class under the RI category; the catch block below records failed postings
	 * with the operator id.
	 */
	private FICLogger log = FICLogger.getLogger(SGOWProcessAction.class, "RI");

	/**
	 * Validates the allocation, runs the feedback and confirmation of the
	 * outward processing and merges the RI collation documents.
	 */
	public String showRIFeedBack() {
		// Any exception thrown in the body, including from the inherited confirmation, becomes a
		// FATAL action error and the ERROR result.
		try {
			log.debug("--> FeedBackProcess() ");
			// Set by any reported error or warning and by a failed accounting period check; all of
			// these are collected before ERROR is returned, so the user sees every message at
			// once.
			boolean returnFlag = false;
			if (hasFieldErrors()) {
				return INPUT;
			}
			// Only the first structure is used for the share check; an empty structure list throws
			// here and ends in the catch block.
			OWProcessStructTO processStruct = (OWProcessStructTO) owProcessTO.getOWProcessStructTOList()
					.getTOList().get(0);
			if (processStruct != null) {
				List treatypanelList = processStruct
						.getAllocationCessionTOList().getTOList();
				BigDecimal totalPercent = UtilsConstants.EMPTY_ZERO;
				for (int i = 0; i < treatypanelList.size(); i++) {
					AllocationCessionTO allocationCessionTO = (AllocationCessionTO) treatypanelList
							.get(i);
					if (allocationCessionTO != null) {
						// Only cessions whose actual amount is zero add their share percent.
						// Example: shares 60 and 30 give a total of 90 and a share balance of 10,
						// which fails the check below when the panel type is 'P'.
						if (allocationCessionTO.getActualAmt() == 0)
							totalPercent = totalPercent.add(allocationCessionTO
									.getSharePercent());
					}
				}
				// The remaining share is stored even when the check below fails.
				processStruct.setSharePerBalance(UtilsConstants.HUNDRED.subtract(totalPercent));
				if (totalPercent.compareTo(UtilsConstants.HUNDRED) != 0
						&& processStruct.getPanelType() == 'P') {
					addFieldError("SharePer :: ", new StringBuilder( "ERROR :: ").append(getText("sharePer.msg")).toString());
					// A failed share check also moves the allocation-complete flag from 'Y' to
					// 'N'.
					if (processStruct.getAllocComplete() == 'Y')
						processStruct.setAllocComplete('N');
					return INPUT;
				}
				// Cloned before setFeedBackDetails and confirmOWProcess act on owProcessTO; its
				// structure list is later replaced by the separately cloned structures built in
				// the loop below.
				tempOWProcessTO = (OWProcessTO) owProcessTO.clone();
				OWProcessStructTOList psTOList = owProcessTO
						.getOWProcessStructTOList();
				OWProcessStructTOList structTOList = ((CommonRIFactory) FactoryProvider
				.getRIFactory()).getOWProcessStructTOList();
				for (int ipsto = 0; ipsto < psTOList.size(); ipsto++) {
					OWProcessStructTO psto = (OWProcessStructTO) psTOList
					.getTOList().get(ipsto);
					OWProcessStructTO structTO = (OWProcessStructTO) psto
					.clone();
					structTOList.add(structTO);
				}
				Iterator itrStructTOList = owProcessTO
						.getOWProcessStructTOList().iterator();
				ErrorTO errorTO = null;
				while (itrStructTOList.hasNext()) {
					OWProcessStructTO processStructTO = (OWProcessStructTO) itrStructTOList
							.next();
					ErrorTOList errorTOList = processStructTO
							.getErrorTOList();
					// A nonzero balance on a structure creates error E_RI_OWPRCS_0020, not a
					// warning, keyed by the structure's inward key and handed to its
					// setErrorTOList.
					if (processStructTO.getBalance().compareTo(UtilsConstants.EMPTY_ZERO) != 0) {
						errorTO = ((CommonRIFactory) FactoryProvider.getRIFactory())
								.getErrorTO();
						errorTO.setErrorCode("E_RI_OWPRCS_0020");
						errorTO.setErrorSeverity(40000);
						errorTO.setProcessState('L');
						errorTO.setProcessKey(processStructTO
								.getInwardKey());
						errorTO.setWarning(false);
						processStructTO.setErrorTOList(errorTO);
					}
					// Read again because the balance check may have changed the structure's error
					// list.
					errorTOList = processStructTO.getErrorTOList();
					if (errorTOList != null) {
						Iterator errList = errorTOList.iterator();
						while (errList.hasNext()) {
							errorTO = (ErrorTO) errList.next();
							String errorType = "";
							// Warnings set the flag too, so a warning alone also makes the method
							// return ERROR. Each message reads as "<type> :: <text> :: <risk
							// block> - <RBG no>".
							returnFlag = true;
							if (errorTO.isWarning())
								errorType = "WARNING";
							else
								errorType = "ERROR";
							addActionError(new StringBuilder( errorType).append(" :: ").append(getText(errorTO.getErrorCode())).append(" :: ").append(processStructTO.getRiskBlock()).append(" - ").append(processStructTO.getRbgNo()).toString());
						}
					}
					// Reported errors are cleared from the structure, so a later pass over the
					// same object starts with an empty list.
					if (processStructTO.getErrorTOList() != null)
						processStructTO.getErrorTOList().getTOList().clear();
				}
				OWProcessInstalTOList processInstalTOList = owProcessTO
						.getOwProcessInstalTOList();
				String accPeriodValidationAgaintsBookDt = FICConfigUtils
						.getConfigProp("FICRI",
								"/FICRI/ValidateAccPeriodAgainstBookDt");
				/*
				 * If this property is 'N' then check the first installment
				 * against the open accounting period, else use the current
				 * date as accDate
				 */
				if ("N".equals(accPeriodValidationAgaintsBookDt)) {
					if (processInstalTOList != null && processInstalTOList.size() > 0) {
						OWProcessInstallmentTO processInstallmentTO = (OWProcessInstallmentTO) processInstalTOList
								.getTOList().get(0);
						String errMsg = ((CommonRIFactory) FactoryProvider.getRIFactory())
								.getGenRIHelper().validateAcntOpenPeriod(
										processInstallmentTO);
						// The helper signals success with the string "noError"; any other value is
						// shown as one fixed message.
						if (!errMsg.equals("noError")) {
							addActionError(getText("effDateLessThanAccdate.msg"));
							returnFlag = true;
						}
					}
				} else {
					// setting currDate to AccDate
					owProcessTO.setAccDate(FICDateUtils.getCurrentDate());
				}
				// Reached only after every structure and the accounting period have been checked.
				if (returnFlag == true) {
					return ERROR;
				}
				// The session copy gets the structure clones taken before the feedback details
				// were set on owProcessTO.
				tempOWProcessTO.setOWProcessStructTOList(structTOList);
				((CommonRIFactory) FactoryProvider.getRIFactory()).getGenRIHelper()
						.setFeedBackDetails(owProcessTO);
				getSession().put("tempOWProcessTO", tempOWProcessTO);
				
				// Runs the inherited confirmation only after the session copy is stored.
				confirmOWProcess();
				
				RIDFProxy dfProxy=((CommonRIFactory) FactoryProvider.getRIFactory()).getRIDFProxy();
				// The printer list is kept in the inherited printers field.
				printers=dfProxy.printerList();
				if(printers.size()>0){
					DFPrinterSetupVO vo =(DFPrinterSetupVO)printers.get(0);
				}

				List documentTODetailList = new ArrayList();
				documentTODetailList.add(documentTO);
				
				// set the RI installment date from the first booking of an active policy
				if (owProcessTO != null) {

					List processStructTOList = new ArrayList();
					processStructTOList = owProcessTO
							.getOWProcessStructTOList().getTOList();
					// Reads the booking list of owProcessStructTO as it stands before that field
					// is reassigned below. Only bookings with status AC or PT and book ref "01"
					// set the installment date; if several match, the last one wins.
					List listPolicyBookingList = owProcessStructTO.getPolicyBookingList();
					Iterator itrlistPolicyBookingList = listPolicyBookingList.iterator();
					while(itrlistPolicyBookingList.hasNext()){
						PolicyBookingTO objPolicyBookingTO = (PolicyBookingTO)itrlistPolicyBookingList.next();
						if(objPolicyBookingTO.getPolicyStatus().equals("AC") || objPolicyBookingTO.getPolicyStatus().equals("PT")){
							if(objPolicyBookingTO.getBookRefNo().equals("01")){
								processRequestTO.setRiInstallemntDate(objPolicyBookingTO.getBookStartDate());
							}
						}
					}
				}

				// allocationIndex selects which structure receives the merged documents.
				owProcessStructTO = (OWProcessStructTO) owProcessTO.getOWProcessStructTOList()
						.getTOList().get(allocationIndex);
				// Merge the RI collation documents into the document list of
				// the selected structure
				if (owProcessStructTO != null) {
					// Get the RICollation Document
					RIDocumentTOList riDocList = SGRIHelper
							.getRICollationDocument(getApexContext());
					if (riDocList != null && riDocList.getTOList().size() > 0) {
						// no documents yet: set this list to owStructTO
						if (owProcessStructTO.getRiDocumentList().getTOList()
								.size() == 0) {
							owProcessStructTO.setRiDocumentTOList(riDocList);
						}
						// add the missing documents to the existing list in the
						// owStructTO
						if (owProcessStructTO.getRiDocumentList()
								.getTOList().size() != 0) {
							// Documents are matched by document id; a collation document is
							// appended only if no existing document has the same id. When the list
							// was just set above, every id is found and nothing is added.
							Iterator itr = riDocList.getTOList()
									.iterator();
							RIDocumentTO documentTO;
							while (itr.hasNext()) {
								boolean isDocExists = false;
								RIDocumentTO collationDocumentTO = (RIDocumentTO) itr
										.next();
								for (int i = 0; i < owProcessStructTO
										.getRiDocumentList().getTOList()
										.size(); i++) {
									documentTO = (RIDocumentTO) owProcessStructTO
											.getRiDocumentList().getTOList()
											.get(i);
									if (documentTO.getDocumentId().equals(
											collationDocumentTO
													.getDocumentId())) {
										isDocExists = true;
										break;
									}
								}
								if (!isDocExists) {
									owProcessStructTO.getRiDocumentList()
											.getTOList().add(
													collationDocumentTO);
								}
							}
						}
					}
				}
				// validate the facultative cessions: cession type not blank,
				// one cession type per cession number and one commission basis
				Iterator itr = owProcessTO.getOWProcessStructTOList().getTOList().iterator();
				AllocationCessionTO allocationCessionTO;
				// Shared across all structures, so a cession number must carry the same cession
				// type in every structure; the first type seen for a number is kept. Example:
				// cession C1 with type A in one structure and type B in another gives
				// E_RI_OWPRCS_0035 followed by C1.
				HashMap<String, String> cessionTypeMap = new HashMap<String, String>();
				while(itr.hasNext()){
					owProcessStructTO = (OWProcessStructTO)itr.next();
					// Reset for each structure, so the commission basis only has to agree within
					// one structure.
					String CommBasis = null;
					for (int i = 0; i < owProcessStructTO.getAllocationCessionTOList().getTOList().size(); i++) {
						allocationCessionTO =(AllocationCessionTO) owProcessStructTO.getAllocationCessionTOList().getTOList().get(i);
						if(allocationCessionTO.getRecordType() == 'F'){
							// A null cession type passes; only a non-null value that is blank
							// after trimming fails.
							if(allocationCessionTO.getCessionType()!= null && allocationCessionTO.getCessionType().trim().equals("")) {
								addActionError(getText("E_RI_OWPRCS_0034"));
								return ERROR;
							}
							
							if(cessionTypeMap.get(allocationCessionTO.getCessionNumber()) != null && !cessionTypeMap.get(allocationCessionTO.getCessionNumber()).equals(allocationCessionTO.getCessionType())){
	                            addActionError(new StringBuilder(getText("E_RI_OWPRCS_0035")).append(allocationCessionTO.getCessionNumber()).toString());
	                            return ERROR;
							}
							
							if(cessionTypeMap.get(allocationCessionTO.getCessionNumber()) == null){
								cessionTypeMap.put(allocationCessionTO.getCessionNumber(),allocationCessionTO.getCessionType());
							}
							
                            // The first facultative cession's basis becomes the reference. If it
                            // is empty, its zero length skips all later comparisons; if it is
                            // null, the next cession's basis is taken instead.
                            if(CommBasis == null){
                                CommBasis = allocationCessionTO.getCommBasis(); 
                            } else if(CommBasis.length() >0 && (!allocationCessionTO.getCommBasis().equals(CommBasis))){
                                addActionError(getText("E_RI_OWPRCS_0036"));
                                return ERROR;
                            } 
						}
					}
				}
				// Reached only after confirmation has run and every facultative cession has
				// passed.
				return SUCCESS;
			} else {
				// A null first structure is reported with the same share-percent message.
				addFieldError("SharePer :: ", new StringBuilder("ERROR :: ").append(getText("sharePer.msg")).toString());
				return INPUT;
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error(getApexContext().getWebOprId(), "RI",
					"Outward Processing Posting", e);
			addActionError(new StringBuilder("FATAL :: RI :: ").append(getText("TransactionFailed.msg")).toString());
			return ERROR;
		}
	}

	@Override
	public String saveAllocationInfo() {
		// The inherited save runs first, so the checks below see the data after it and cannot stop
		// it; when they pass, the inherited result is returned unchanged.
		String result = super.saveAllocationInfo();
		AllocationCessionTO allocationCessionTO;
		String CommBasis = null;
		// Only the structure at allocationIndex is checked, for blank cession types and a single
		// commission basis.
		owProcessStructTO = (OWProcessStructTO) owProcessTO
				.getOWProcessStructTOList().getTOList().get(allocationIndex);
		for (int i = 0; i < owProcessStructTO.getAllocationCessionTOList().getTOList().size(); i++) {
			allocationCessionTO =(AllocationCessionTO) owProcessStructTO.getAllocationCessionTOList().getTOList().get(i);
			if(allocationCessionTO.getRecordType() == 'F'){
				if(allocationCessionTO.getCessionType()!= null && allocationCessionTO.getCessionType().trim().equals("")) {
					addActionError(getText("E_RI_OWPRCS_0034"));
					return ERROR;
				}
				if(CommBasis == null){
                    CommBasis = allocationCessionTO.getCommBasis(); 
                } else if(CommBasis.length() >0 && (!allocationCessionTO.getCommBasis().equals(CommBasis))){
                    addActionError(getText("E_RI_OWPRCS_0036"));
                    return ERROR;
                } 
			}
		}
		return result;
	}
}
