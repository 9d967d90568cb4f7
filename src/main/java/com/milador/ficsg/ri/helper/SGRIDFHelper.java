/*
 * Builds the outward reinsurance process structure for one inward reference and endorsement. In
 * the two-argument form it also merges and totals that structure's facultative feedback data.
 * getDFProcessTO(String) reads process records with transaction status 'W', falling back to 'M'.
 * It fills each record with policy items, allocation cessions and their participants, calls
 * getBookDetails to append booking records, copies participant data from allocations onto matching
 * bookings, then computes share totals and attaches an SGDFProcessTO with facultative summaries.
 * getDFProcessTO(String, APXCTXT) takes the parent helper's result, folds its facultative feedback
 * structs together by cession number and groups cumulative book items by instalment. The DAO field
 * is set only by getOwProcessDAO, and several steps read the field directly, so that getter must
 * have run on the instance first.
 */
package com.milador.ficsg.ri.helper;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AuxException;
import com.milador.aic.common.exception.FABusinessException;
import com.milador.aic.common.exception.FASystemException;
import com.milador.aic.common.exception.PartyException;
import com.milador.fic.ri.client.delegate.DelegateFactory;
import com.milador.fic.ri.dao.OWProcessDAO;
import com.milador.fic.ri.helper.GenRIHelper;
import com.milador.fic.ri.helper.RIDFHelper;
import com.milador.fic.ri.services.AllocationCessionTO;
import com.milador.fic.ri.services.AllocationCessionTOList;
import com.milador.fic.ri.services.InwardBookingItemTO;
import com.milador.fic.ri.services.InwardPolicyItemTO;
import com.milador.fic.ri.services.OWFacultativeTO;
import com.milador.fic.ri.services.OWInfoRequestTO;
import com.milador.fic.ri.services.OWProcessParticipantTOList;
import com.milador.fic.ri.services.OWProcessRequestTO;
import com.milador.fic.ri.to.BookItemDefinitionTO;
import com.milador.fic.ri.to.BookItemTO;
import com.milador.fic.ri.to.BookItemTOList;
import com.milador.fic.ri.to.owprocess.BookingCessionTO;
import com.milador.fic.ri.to.owprocess.BookingCessionTOList;
import com.milador.fic.ri.to.owprocess.BookingHeaderTO;
import com.milador.fic.ri.to.owprocess.EnquiryFilterTO;
import com.milador.fic.ri.to.owprocess.InwardBookItemTO;
import com.milador.fic.ri.to.owprocess.InwardBookingItemTOList;
import com.milador.fic.ri.to.owprocess.InwardPolicyItemTOList;
import com.milador.fic.ri.to.owprocess.OWFacultativeTOList;
import com.milador.fic.ri.to.owprocess.OWParticipantCoverageTO;
import com.milador.fic.ri.to.owprocess.OWProcessFilterTO;
import com.milador.fic.ri.to.owprocess.OWProcessInstalTOList;
import com.milador.fic.ri.to.owprocess.OWProcessInstallmentTO;
import com.milador.fic.ri.to.owprocess.OWProcessParticipantTO;
import com.milador.fic.ri.to.owprocess.OWProcessStructTO;
import com.milador.fic.ri.to.owprocess.OWProcessStructTOList;
import com.milador.fic.ri.to.owprocess.PolicyBookingTO;
import com.milador.fic.ri.to.owprocess.PolicyHeaderTO;
import com.milador.fic.ri.to.owprocess.RIBookItemTO;
import com.milador.fic.ri.util.BookItemUtil;
import com.milador.fic.ri.util.CommBasisUtil;
import com.milador.fic.ri.util.FinanceUtil;
import com.milador.fic.ri.util.RIDAOFactory;
import com.milador.fic.utils.UtilsConstants;
import com.milador.fic.utils.UtilsProxy;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.ri.common.to.owprocess.SGAllocationCessionTO;
import com.milador.ficsg.ri.common.to.owprocess.df.SGDFFacCodeVO;
import com.milador.ficsg.ri.common.to.owprocess.df.SGDFProcessTO;
import com.milador.ficsg.ri.service.dao.SGOWProcessDAO;
import com.milador.ficsg.uw.services.ri.vo.RIPolicyVO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Extends RIDFHelper with its own booking-detail assembly and an override of the two-argument
 * getDFProcessTO. The SG-specific queries it needs (fac codes, brokerage sums, fac premium
 * details, summed fac sum insured, cumulative book items) are reached through the SGOWProcessDAO
 * field rather than through RIDAOFactory.
 */
public class SGRIDFHelper extends RIDFHelper {
	
	/**
	 * One logger for all instances; every debug and error message of this class goes through it
	 * with the "RI" argument.
	 */
	private static FICLogger log = FICLogger.getLogger(RIDFHelper.class, "RI");
	
	/**
	 * Null until getOwProcessDAO first runs on this instance. Code that calls SG-only queries on
	 * the field directly depends on that lookup having happened already.
	 */
	SGOWProcessDAO owProcessDAO = null;
	/**
	 * Fetches the sgOWProcessDAO bean from the named Spring context file through the service
	 * locator on the first call and returns the cached field afterwards. The declared return type
	 * is the wider OWProcessDAO, so SG-only queries are called on the field, whose type is
	 * SGOWProcessDAO.
	 */
	public OWProcessDAO getOwProcessDAO() 
	{
		if(owProcessDAO==null)
			owProcessDAO = (SGOWProcessDAO)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICRI-SG.xml", "sgOWProcessDAO");
		return owProcessDAO; 
	}

	
	/**
	 * Expects uniqueField as "inwardNo,inwardEndtNo"; further parts are ignored and fewer than two
	 * parts make uniqueId[1] throw. Returns the first completed process struct, whose processTO
	 * carries the full list and the facultative summary. When no record exists for either status
	 * it returns a fresh empty struct whose processTO is null. FASystemException and
	 * FABusinessException are logged and the struct built so far is still returned.
	 */
	public OWProcessStructTO getDFProcessTO(String uniqueField)
			throws PartyException, AuxException 
	{
		// A new context created here and passed unchanged to every refresh lookup and to the
		// held-state check; nothing is set on it in this method.
		APXCTXT apx= new APXCTXT();
		OWProcessStructTO dfProcessStruct= new OWProcessStructTO();
		OWProcessStructTOList  processTOList = new OWProcessStructTOList();
		OWProcessInstalTOList owProcessInstalTOList = new OWProcessInstalTOList();
		OWProcessFilterTO filterTo= new OWProcessFilterTO();
		EnquiryFilterTO enquiryFilterTO =  new EnquiryFilterTO();
		
		// dfRequestData holds the raw process records from the DAO; dfProcessData collects the
		// same structs once each has been filled in, and is what the totals loop and the summary
		// use.
		List dfRequestData= new ArrayList();
		List dfProcessData= new ArrayList();
		
		// Facultative summary collections, replaced by SGOWProcessDAO results in the held or
		// not-held branch and then matched to each other by fac code.
		Collection facCodeList =  new ArrayList();
		Collection brokList = new ArrayList();
		Collection facPremList = new ArrayList();
		
		// Stays null unless at least one process record is completed, and the summary section
		// below is skipped in that case.
		SGDFProcessTO dfto = null;
		Collection sumFacSI =  new ArrayList();
		String[] uniqueId = uniqueField.split(",");
		
		if(uniqueId != null) 
		{
			filterTo.setInwardNo(uniqueId[0]);
			filterTo.setInwardEndtNo(uniqueId[1]);
			// Inward number and endorsement number joined with no separator, so "A1" and "2" give
			// "A12". This joined key later replaces the inward number on the filter for the
			// facultative summary queries, and it is also written to the error logs.
			String inwardkeyForFac = filterTo.getInwardNo() + (filterTo.getInwardEndtNo()).toString();

			try{
				//Check For PendingforApproval record
				filterTo.setTransactionStatus('W');
				dfRequestData = getOwProcessDAO().findDetailsFromMasterProcessStructTOList(filterTo);				// dfRequestData is returning ArrayList Of OWProcessStructTO vo
				owProcessInstalTOList = getOwProcessDAO().findDFInstDetailEnquiry(filterTo); 						// owProcessInstalTOList  is returning the Premium Installment List Of DF
				// Status 'M' is tried only when the 'W' query returns nothing. The instalment list
				// is re-read with the same status so that records and instalments come from the
				// same status.
				if(dfRequestData==null||dfRequestData.size()==0){
					//if data doesnt exist for pendingForapproval then check record in master
					filterTo.setTransactionStatus('M');
					filterTo.setTransactionStatus('M');
					enquiryFilterTO.setTransactionStatus('M');
					dfRequestData = getOwProcessDAO().findDetailsFromMasterProcessStructTOList(filterTo);
					owProcessInstalTOList = getOwProcessDAO().findDFInstDetailEnquiry(filterTo);
				}
				
				if(dfRequestData!=null){
					// Each record is completed in place and appended to dfProcessData. filterTo is
					// narrowed per record to that record's RI endorsement, risk block and rbg
					// number, so every following query on filterTo returns rows for this record
					// only.
					for(int i =0; i<dfRequestData.size(); i++)
					{
						dfProcessStruct = (OWProcessStructTO)dfRequestData.get(i);
						// The inward endorsement number from the key overwrites whatever the DAO
						// put on the record.
						dfProcessStruct.setInwEndtNo(uniqueId[1]); 													//set inward end no 
					
						filterTo.setRiEndtNo(dfProcessStruct.getRiEndtNo());  										//set RiEndorser no
						filterTo.setRiskBlockCode(dfProcessStruct.getRiskBlock());									//set Risk block code
						filterTo.setRbgNo(dfProcessStruct.getRbgNo());
						enquiryFilterTO.setRiEndtNo(dfProcessStruct.getRiEndtNo());  										//set RiEndorser no
						enquiryFilterTO.setRiskBlockCode(dfProcessStruct.getRiskBlock());	
						InwardPolicyItemTOList inwardPolicyItemTOList = RIDAOFactory.getOWProcessDAO().findInwardPolicyItemList(filterTo);
						InwardPolicyItemTO inwardPolicyItemTO = null;
						// Each policy item gets the result of the same query, because filterTo
						// does not change inside this loop; all items of one record therefore
						// share equal booking item lists.
						Iterator iterator = inwardPolicyItemTOList.iterator();
						while(iterator.hasNext()){
							// For each InwardPolicyItemTo get the InwardBookingItemTOList from OWProcessDAO
							inwardPolicyItemTO = (InwardPolicyItemTO) iterator.next();
							List list=RIDAOFactory.getOWProcessDAO().findInwardBookingItemList(filterTo);
							inwardPolicyItemTO.setInwardBookingList(list);
							
						}
						// inwardPolicyItemTO is the last item the loop visited, so the policy item
						// list must not be empty. With several items, the last one decides the
						// record's premium currency, exchange rate and branch.
						dfProcessStruct.setPremiumCurrency(inwardPolicyItemTO.getPremiumCurrency());							// set PremiumCurrency
						dfProcessStruct.setPremiumExchRate(inwardPolicyItemTO.getPremiumExchRate());							// set PremiumExchRate
						dfProcessStruct.setBranchCode(inwardPolicyItemTO.getBranchCode());
						
						// Allocation cessions for this record, read with the narrowed filter. They
						// are completed in place here and later stored on the struct and matched
						// against bookings.
						AllocationCessionTOList allocationTOList = RIDAOFactory.getOWProcessDAO().findPrevAllocDetails(filterTo);

						Iterator alloCessionIterator = allocationTOList.getTOList().iterator();												// Iterate each of the AllocationCessionTO
						while(alloCessionIterator.hasNext()){
							AllocationCessionTO objAllocationCessionTO = (AllocationCessionTO) alloCessionIterator.next();
							// Each allocation takes the current status ('W' or 'M') so that
							// participant queries keyed on the allocation read the same status as
							// the process query.
							objAllocationCessionTO.setTransactionStatus(filterTo.getTransactionStatus());
							
							log.debug("--> findBlockAllocPart()");
							
							// For record type 'T' only the first character of the clean-cut flag
							// is kept, so the DAO must return a non-empty string for each such
							// cession number.
							if('T' == objAllocationCessionTO.getRecordType()){
								String cleanCutFlag = RIDAOFactory.getOWProcessDAO().getCleanCutFlag(objAllocationCessionTO.getCessionNumber());
								objAllocationCessionTO.setCleanCutFlag(cleanCutFlag.charAt(0));
							}
							// Commission percent is set from the allocation's own commission basis
							// only when that basis has non-blank text; a blank or null basis
							// leaves the percent as loaded.
							String commBasis = objAllocationCessionTO.getCommBasis();
							if(commBasis!=null && !commBasis.trim().equals("")){
								new GenRIHelper().setAllocommissionPercent(objAllocationCessionTO , commBasis);
							}
							List listfacParticiapnt = new ArrayList();
							// Types other than 'R' read their participants from the DAO. An 'R'
							// allocation instead gets exactly one built participant with basis
							// "OGR" and HUNDRED as share, main agent share and sub agent share,
							// carrying the allocation's basis description and the current status.
							if(objAllocationCessionTO.getRecordType() != 'R'){		
								listfacParticiapnt = RIDAOFactory.getOWProcessDAO().findBlockAllocPart(objAllocationCessionTO);
							}else{
								OWProcessParticipantTO participantTO = new OWProcessParticipantTO();
								participantTO.setCommBasis("OGR");
								participantTO.setCommBasisDesc(objAllocationCessionTO.getCommBasisDesc());
								participantTO.setSharePercent(UtilsConstants.HUNDRED);
								participantTO.setMainAgentShare(UtilsConstants.HUNDRED);
								participantTO.setSubAgentShare(UtilsConstants.HUNDRED);
								participantTO.setTransactionStatus(filterTo.getTransactionStatus());
								listfacParticiapnt.add(participantTO);
							}

							log.debug("<-- findBlockAllocPart()");

							if(listfacParticiapnt != null && listfacParticiapnt.size() > 0){
								Iterator participatIter = listfacParticiapnt.iterator();
								while(participatIter.hasNext()){
									OWProcessParticipantTO participantTO = (OWProcessParticipantTO) participatIter.next();
									participantTO.setTransactionStatus(filterTo.getTransactionStatus());
									// The description is read straight from the lookup result, so
									// every participant's commission basis short code must resolve
									// in CommBasisUtil.
									participantTO.setCommBasisDesc(CommBasisUtil.getInstance().getCommBasisDefByShortCode(participantTO.getCommBasis()).getDescription()); //desc for comm basis

									// For a 'T' allocation the treaty's participants are queried
									// once per allocated participant. Calculated share, main agent
									// share and sub agent share are copied from the treaty
									// participant with the same code; if codes repeat, the last
									// match wins.
									if(objAllocationCessionTO.getRecordType() == 'T'){

										OWProcessParticipantTOList treatyParticipantList = RIDAOFactory.getOWProcessDAO().getTreatyParticipantDetails(objAllocationCessionTO.getCessionNumber());
										Iterator itrPartList = treatyParticipantList.iterator();
										while(itrPartList.hasNext()){
											OWProcessParticipantTO treatyParticipantTO = (OWProcessParticipantTO) itrPartList.next();
											treatyParticipantTO.setTransactionStatus(filterTo.getTransactionStatus());
											if(treatyParticipantTO.getParticipantCode().equals(participantTO.getParticipantCode())){
												participantTO.setCalShare(treatyParticipantTO.getCalShare());
												participantTO.setMainAgentShare(treatyParticipantTO.getMainAgentShare());
												participantTO.setSubAgentShare(treatyParticipantTO.getSubAgentShare());	
											}
										}
								    }else if(objAllocationCessionTO.getRecordType() == 'F'){
								    
								    	// A fresh enquiry filter is built from the first policy
								    	// item's inward key, the cession number, the inward number
								    	// and the allocation's RI endorsement. Only the first
								    	// facultative result is attached to the allocation; an
								    	// empty result attaches none.
								    	EnquiryFilterTO enqFilterTO = new EnquiryFilterTO();//created new EnquiryFilter Object
								    	enqFilterTO.setInwardKey(((InwardPolicyItemTO)inwardPolicyItemTOList.getTOList().get(0)).getInwardKey());
								    	enqFilterTO.setCessionNumber(objAllocationCessionTO.getCessionNumber());
								    	enqFilterTO.setInwardReferenceNo(filterTo.getInwardNo());
										enqFilterTO.setRiEndtNo(objAllocationCessionTO.getRiEndtNo());
								    	OWFacultativeTOList owFacList = RIDAOFactory.getOWProcessDAO().searchFacEnquiry(enqFilterTO);
										if(owFacList.size() > 0){
											OWFacultativeTO  owFacTO= (OWFacultativeTO)owFacList.getTOList().get(0);
											objAllocationCessionTO.setOwFacultativeTO(owFacTO);
										
									     	// The facultative record's commission basis, when
									     	// non-blank, sets the commission percent again,
									     	// overriding any percent set earlier from the
									     	// allocation's own basis.
									     	String commBasisF = objAllocationCessionTO.getOwFacultativeTO().getCommBasis();
									     	if(commBasisF!=null && !commBasisF.trim().equals("")){
									     		new GenRIHelper().setAllocommissionPercent(objAllocationCessionTO , commBasisF);
										    } 
									     	OWProcessParticipantTOList facpartList = RIDAOFactory.getOWProcessDAO().findFacParticipantEnquiry(owFacTO);
									     		
								     		Iterator itrPartList = facpartList.iterator();
											while(itrPartList.hasNext()){
												OWProcessParticipantTO facParticipantTO = (OWProcessParticipantTO) itrPartList.next();
												facParticipantTO.setTransactionStatus(filterTo.getTransactionStatus());
												// A facultative participant matches only when both
												// participant code and participant sequence number
												// agree. Broker code, broker percent and brokerage
												// basis are then copied onto the allocated
												// participant; other fields stay as loaded.
												if(facParticipantTO.getParticipantCode().equals(participantTO.getParticipantCode()) && (facParticipantTO.getParticipantSeqNo() == participantTO.getParticipantSeqNo())){
													participantTO.setBrokerCode(facParticipantTO.getBrokerCode());
													participantTO.setBrokerPercent(facParticipantTO.getBrokerPercent());
													participantTO.setBrokBasis(facParticipantTO.getBrokBasis());									
												}
											}
								    	}
									}
								}//end of participant loop
									
								OWProcessParticipantTOList participantList = new OWProcessParticipantTOList(listfacParticiapnt);
								// description is never changed from the empty string, so every
								// cession with at least one participant gets an empty cession name
								// here.
								String description = "";
								
								// Set Participant depending on the record type
								if(objAllocationCessionTO.getRecordType() == 'T' || objAllocationCessionTO.getRecordType() == 'R'){
									objAllocationCessionTO.setTreatyParticipantTOList(participantList);
								}else if(objAllocationCessionTO.getRecordType() == 'F'){
									objAllocationCessionTO.getOwFacultativeTO().setFacParticipantList(participantList);
								}

								if(description != null){
									objAllocationCessionTO.setCessionName(description);	
								}
							}// end of if

						}//end of allocation loop
						
						// From here on the struct holds the completed allocations and policy
						// items. The booking match below iterates these same lists, so they must
						// be attached before getBookDetails runs.
						dfProcessStruct.setAllocationCessionTOList(allocationTOList);								// setallocationTOList
						dfProcessStruct.setInwardPolicyItemTOList(inwardPolicyItemTOList);							// setInwardPolicyItemTOList
						// Get Booking Details From Allocation Cession Details
						Iterator itrPolicyItemList = inwardPolicyItemTOList.iterator();
						while(itrPolicyItemList.hasNext()){
							inwardPolicyItemTO = (InwardPolicyItemTO) itrPolicyItemList.next();
							
							List inwardKeyList = new ArrayList();
							
							// getBookDetails sets the shared filter's status to 'W' and changes
							// its inward key and booking sequence number. Only the status is saved
							// and restored, so the matching below and any later record keep the
							// 'W' or 'M' chosen above.
							char tierStatus = filterTo.getTransactionStatus();
							getBookDetails(filterTo, inwardPolicyItemTO, dfProcessStruct);
							filterTo.setTransactionStatus(tierStatus);
							inwardKeyList.add(inwardPolicyItemTO.getInwardKey());
							
							// getBookDetails appends to the struct's booking list, so on the
							// second and later policy items this loop revisits bookings added for
							// earlier items as well as the new ones.
							Iterator policyBookingListIter = dfProcessStruct.getPolicyBookingList().iterator();
							while(policyBookingListIter.hasNext()){
								com.milador.fic.ri.to.owprocess.PolicyBookingTO policyBookingTO = (com.milador.fic.ri.to.owprocess.PolicyBookingTO) policyBookingListIter.next();
								int count=0;
								filterTo.setBookingSeqNo(policyBookingTO.getBookingSeqNo());
								
								// For each booking, every allocation cession is paired with each
								// of the booking's cessions that has the same cession number; each
								// such pair drives the participant, name and field copying below.
								Iterator allocListIter = dfProcessStruct.getAllocationCessionTOList().getTOList().iterator();
								while(allocListIter.hasNext()){
									AllocationCessionTO allocationCessionTO = (AllocationCessionTO) allocListIter.next();
									allocationCessionTO.setTransactionStatus(filterTo.getTransactionStatus());
								
									Iterator bookCessTOListIter = policyBookingTO.getBookCessTOList().getTOList().iterator();
									while(bookCessTOListIter.hasNext()){
										BookingCessionTO bookingCessionTO = (BookingCessionTO) bookCessTOListIter.next();
										bookingCessionTO.setTransactionStatus(filterTo.getTransactionStatus());
										if(allocationCessionTO.getCessionNumber().equals(bookingCessionTO.getCessionNumber())){
											if(allocationCessionTO.getRecordType() == 'T' || allocationCessionTO.getRecordType() == 'R'){
												Iterator paticipantIter = allocationCessionTO.getTreatyParticipantTOList().iterator();
												while(paticipantIter.hasNext()){
													OWProcessParticipantTO allocTreatyParticipantTO = (OWProcessParticipantTO) paticipantIter.next();
													allocTreatyParticipantTO.setTransactionStatus(filterTo.getTransactionStatus());
													
													Iterator bookTreatyPartIter = bookingCessionTO.getAllocationCessionTO().getTreatyParticipantTOList().iterator();
													while(bookTreatyPartIter.hasNext()){
														OWProcessParticipantTO bookingTreatyPartTO = (OWProcessParticipantTO) bookTreatyPartIter.next();
														bookingTreatyPartTO.setTransactionStatus(filterTo.getTransactionStatus());
														// Only booking participants whose booking sequence
														// equals this booking's and whose participant
														// sequence equals the allocation participant's
														// receive code, description, commission basis and
														// share. Their coverage rows are then loaded and
														// each row is stamped with that participant code.
														if((policyBookingTO.getBookingSeqNo() == bookingTreatyPartTO.getBookSeqNo()) && (allocTreatyParticipantTO.getParticipantSeqNo() == bookingTreatyPartTO.getParticipantSeqNo())){
															bookingTreatyPartTO.setParticipantCode(allocTreatyParticipantTO.getParticipantCode());
															bookingTreatyPartTO.setParticipantDesc(allocTreatyParticipantTO.getParticipantDesc());
															bookingTreatyPartTO.setCommBasis(allocTreatyParticipantTO.getCommBasis());
															bookingTreatyPartTO.setCommBasisDesc(CommBasisUtil.getInstance().getCommBasisDefByShortCode(allocTreatyParticipantTO.getCommBasis()).getDescription());
															bookingTreatyPartTO.setSharePercent(allocTreatyParticipantTO.getSharePercent());
															
															List objCoverageList = RIDAOFactory.getOWProcessDAO().findPartCoverageList(bookingTreatyPartTO);
				
															List participantCoverageList = new ArrayList();
															Iterator iteratorCovgTO = objCoverageList.iterator();
															while (iteratorCovgTO.hasNext()) {
																OWParticipantCoverageTO  covgTO =	(OWParticipantCoverageTO)iteratorCovgTO.next();
																covgTO.setParticipantCode(bookingTreatyPartTO.getParticipantCode());
																participantCoverageList.add(covgTO);
															}
				
															bookingTreatyPartTO.setParticipantCoverageList(participantCoverageList);
														}
													}
												}
											}
											if(allocationCessionTO.getRecordType() == 'F'){
												
												// The facultative risk block code on the booking
												// starts with the allocation's risk block code, and
												// the rest is taken as a booking reference. With
												// allocation block "RB1" (length 3) and facultative
												// block "RB1007", the reference is "007". The
												// facultative code must be at least as long as the
												// allocation code or substring throws.
												String facRiskBlockCode = (String)bookingCessionTO.getAllocationCessionTO().getOwFacultativeTO().getRiskBlockCode();											
												String allocRiskBlockCode = (String)allocationCessionTO.getRiskBlock();
												int allocRiskBlockLength = allocRiskBlockCode.length();
												String bookingRefNo = facRiskBlockCode.substring(allocRiskBlockLength);
												
												Iterator paticipantIter = allocationCessionTO.getOwFacultativeTO().getFacParticipantList().iterator();
												while(paticipantIter.hasNext()){											
													OWProcessParticipantTO allocTreatyParticipantTO = (OWProcessParticipantTO) paticipantIter.next();
													allocTreatyParticipantTO.setTransactionStatus(filterTo.getTransactionStatus());
													
													// Participants are copied only when that derived
													// reference equals this booking's reference number;
													// for other bookings of the same cession nothing is
													// changed.
													if(bookingRefNo.equals(policyBookingTO.getBookRefNo())){
														Iterator bookFacPartIter = bookingCessionTO.getAllocationCessionTO().getOwFacultativeTO().getFacParticipantList().iterator();
														while(bookFacPartIter.hasNext()){
															OWProcessParticipantTO bookingTreatyPartTO = (OWProcessParticipantTO) bookFacPartIter.next();
															bookingTreatyPartTO.setTransactionStatus(filterTo.getTransactionStatus());
															
															if((policyBookingTO.getBookingSeqNo() == bookingTreatyPartTO.getBookSeqNo()) && (allocTreatyParticipantTO.getParticipantSeqNo() == bookingTreatyPartTO.getParticipantSeqNo())){
																bookingTreatyPartTO.setParticipantCode(allocTreatyParticipantTO.getParticipantCode());
																bookingTreatyPartTO.setParticipantDesc(allocTreatyParticipantTO.getParticipantDesc());
																
																log.debug("Count :->"+count);
																count++;
																bookingTreatyPartTO.setCommBasis(allocTreatyParticipantTO.getCommBasis());
																bookingTreatyPartTO.setCommBasisDesc(CommBasisUtil.getInstance().getCommBasisDefByShortCode(allocTreatyParticipantTO.getCommBasis()).getDescription());
																bookingTreatyPartTO.setSharePercent(allocTreatyParticipantTO.getSharePercent());

																// Facultative booking participants also take broker
																// code, percent, description and brokerage basis
																// from the allocation participant, which the treaty
																// path does not copy.
																bookingTreatyPartTO.setBrokerCode(allocTreatyParticipantTO.getBrokerCode());
																bookingTreatyPartTO.setBrokerPercent(allocTreatyParticipantTO.getBrokerPercent());
																bookingTreatyPartTO.setBrokerDesc(allocTreatyParticipantTO.getBrokerDesc());															
																bookingTreatyPartTO.setBrokBasis(allocTreatyParticipantTO.getBrokBasis());

																List objCoverageList = RIDAOFactory.getOWProcessDAO().findPartCoverageList(bookingTreatyPartTO); 

																List participantCoverageList = new ArrayList();
																Iterator iteratorCovgTO = objCoverageList.iterator();
																while (iteratorCovgTO.hasNext()) {
																	OWParticipantCoverageTO  covgTO =	(OWParticipantCoverageTO)iteratorCovgTO.next();
																	covgTO.setParticipantCode(bookingTreatyPartTO.getParticipantCode());
																	participantCoverageList.add(covgTO);
																}
																bookingTreatyPartTO.setParticipantCoverageList(participantCoverageList);
															}
														}
													}
												}
											}

											// The booking cession's own record type chooses the
											// naming path. 'T' names come from the treaty lookup
											// by cession number, and 'F' names come from the party
											// lookup together with four address lines.
											if(bookingCessionTO.getRecordType() == 'T'){
												bookingCessionTO.getAllocationCessionTO().setCessionName(RIDAOFactory.getFICRIServiceDAO().findOWTreatyByKey(allocationCessionTO.getCessionNumber()));
												bookingCessionTO.getAllocationCessionTO().setCessionNumber(allocationCessionTO.getCessionNumber());
												bookingCessionTO.setCessionName(RIDAOFactory.getFICRIServiceDAO().findOWTreatyByKey(allocationCessionTO.getCessionNumber()));

											} else if(bookingCessionTO.getRecordType() == 'F'){
												bookingCessionTO.getAllocationCessionTO().setCessionNumber(allocationCessionTO.getCessionNumber());

												bookingCessionTO.getAllocationCessionTO().setCessionName(RIDAOFactory.getRefreshDAO().refreshPartyCode(apx, allocationCessionTO.getCessionNumber()));
												//get facildty address by using fic party jar method
												com.milador.fic.party.proxy.PartyProxy proxy = new com.milador.fic.party.proxy.PartyProxy();
												com.milador.fic.party.vo.AddressVO addressVO = null;
												// The address object is read without a null check,
												// so every facultative cession number reaching this
												// point must resolve to a party address.
												addressVO = proxy.getPartyAddress(bookingCessionTO.getAllocationCessionTO().getCessionNumber());
												bookingCessionTO.getAllocationCessionTO().setAddress1(addressVO.getLine1());
												bookingCessionTO.getAllocationCessionTO().setAddress2(addressVO.getLine2());
												bookingCessionTO.getAllocationCessionTO().setAddress3(addressVO.getLine3());
												bookingCessionTO.getAllocationCessionTO().setAddress4(addressVO.getLine4());
												
											}

											// Record type, commission basis, cession type, share
											// and both sum insured values on the booking's
											// allocation always come from the matched allocation,
											// whatever the booking rows held.
											bookingCessionTO.getAllocationCessionTO().setRecordType(allocationCessionTO.getRecordType());
											bookingCessionTO.getAllocationCessionTO().setCommBasis(allocationCessionTO.getCommBasis());
											bookingCessionTO.getAllocationCessionTO().setCessionType(allocationCessionTO.getCessionType());
											bookingCessionTO.getAllocationCessionTO().setSharePercent(allocationCessionTO.getSharePercent());
											bookingCessionTO.getAllocationCessionTO().setSumInsured(allocationCessionTO.getSumInsured());
											bookingCessionTO.getAllocationCessionTO().setSumInsuredOrig(allocationCessionTO.getSumInsuredOrig());
										}
									}
								}
							}
			
						}
		
						// The record is appended only after all its bookings have been matched, so
						// dfProcessData never holds a half-built struct unless an exception
						// interrupts the loop.
						dfProcessData.add(dfProcessStruct);
						processTOList.setTOList(dfProcessData); 
					}					
	
					// Logic Added for calculations
					for(int k=0; k<dfProcessData.size(); k++){
					dfProcessStruct = (OWProcessStructTO)dfProcessData.get(k);
					java.math.BigDecimal totalOutward =UtilsConstants.EMPTY_ZERO;
					java.math.BigDecimal shareSI= UtilsConstants.EMPTY_ZERO;
					java.math.BigDecimal shareSIOrig= UtilsConstants.EMPTY_ZERO;
					java.math.BigDecimal totalOutwardOrig =UtilsConstants.EMPTY_ZERO;
						
					java.math.BigDecimal totalPercent =UtilsConstants.EMPTY_ZERO;
					List treatypanelList = dfProcessStruct.getAllocationCessionTOList().getTOList();
					for(int i=0; i < treatypanelList.size();i++) {
						AllocationCessionTO allocationCessionTO =   (AllocationCessionTO)treatypanelList.get(i);
						// Allocations with a non-zero actual amount add nothing to the totals, so
						// a record whose allocations all have amounts keeps its earlier totals and
						// a balance equal to its full sum insured.
						if(allocationCessionTO!=null && allocationCessionTO.getActualAmt()==0){
							totalPercent= totalPercent.add(allocationCessionTO.getSharePercent());
								shareSI  = FinanceUtil.computeShareValue(dfProcessStruct.getSumInsured(),allocationCessionTO.getSharePercent());
								shareSIOrig  = FinanceUtil.computeShareValue(dfProcessStruct.getSumInsuredOrig(),allocationCessionTO.getSharePercent());

								totalOutward =totalOutward.add(shareSI);
								totalOutwardOrig =totalOutwardOrig.add(shareSIOrig);

								dfProcessStruct.setTotalPercent(totalPercent);
								dfProcessStruct.setTotalOutward(totalOutward);
								dfProcessStruct.setTotalOutwardOrig(totalOutwardOrig);
								
								// Overwritten by each qualifying allocation, so the record ends
								// with the allocation date of the last allocation that had a zero
								// actual amount.
								dfProcessStruct.setAllocationDate(allocationCessionTO.getAllocationDate());
	
							}
						}
					// Balance is sum insured minus the summed outward shares, in base and original
					// currency. A sum insured of 1000 with outward shares of 400 and 350 leaves
					// 250.
					dfProcessStruct.setBalance(dfProcessStruct.getSumInsured().subtract(totalOutward) );
					dfProcessStruct.setBalanceOrig(dfProcessStruct.getSumInsuredOrig().subtract(totalOutwardOrig));
					dfProcessStruct.setSharePerBalance(UtilsConstants.HUNDRED.subtract(totalPercent) );
					}
				}	
					
					// The summary TO exists only when at least one record was completed. Without
					// it the header, facultative and premium section below is skipped and a null
					// processTO is attached.
					if(dfProcessData!= null && dfProcessData.size()>0){
						dfto = new SGDFProcessTO();
						dfto.setDfProcessList(processTOList);
						dfto.setOwProcessInstalTOList(owProcessInstalTOList);
					}
					// Output date format comes from the application's configured pattern and is
					// used for the effective and expiry dates copied to the summary.
					SimpleDateFormat dFormat = new SimpleDateFormat(UtilsProxy.getDatePattern());
	

					//get address and its code by using fic party jar method
					com.milador.fic.party.proxy.PartyProxy proxy = new com.milador.fic.party.proxy.PartyProxy();
					com.milador.fic.party.vo.AddressVO addressVO = null;
					if(dfto != null && dfto.getDfProcessList().getTOList()!=null &&dfto.getDfProcessList().getTOList().size()>0){
						// The summary is hung on the first record, which is also the struct this
						// method returns, so callers reach all records through its processTO.
						dfProcessStruct = (OWProcessStructTO) dfto.getDfProcessList().getTOList().get(0);
	
						OWInfoRequestTO infoRequestTO =  new OWInfoRequestTO();
						OWProcessRequestTO oWProcessRequestTO = new OWProcessRequestTO();
						infoRequestTO.setInwEndtNo(dfProcessStruct.getInwEndtNo());
						infoRequestTO.setInwRefNo(dfProcessStruct.getInwRefNo());
	
						// The first policy item of the first record supplies every header field of
						// the summary. Effective and expiry dates are passed to the formatter, so
						// both must be non-null.
						if(dfProcessStruct.getInwardPolicyItemTOList()!=null&&dfProcessStruct.getInwardPolicyItemTOList().getTOList()!=null){
							InwardPolicyItemTO inwardPolicyItemTO = (InwardPolicyItemTO) dfProcessStruct.getInwardPolicyItemTOList().getTOList().get(0);
							dfto.setInwRefNo(inwardPolicyItemTO.getInwRefNo());
							dfto.setInwEndtNo(inwardPolicyItemTO.getInwEndtNo());
							dfto.setInwardType(inwardPolicyItemTO.getInwardType());
							dfto.setProductCode(inwardPolicyItemTO.getProductCode());
							dfto.setBranchCode(inwardPolicyItemTO.getBranchCode());
							dfto.setBusinessType(inwardPolicyItemTO.getBusinessType());
							dfto.setEndtType(inwardPolicyItemTO.getEndtType());
							dfto.setInwUWYear(inwardPolicyItemTO.getInwUWYear());
							dfto.setClientCode(inwardPolicyItemTO.getClientCode());
							dfto.setAgentCode(inwardPolicyItemTO.getAgentCode());
							dfto.setOrAgentCode(inwardPolicyItemTO.getOrAgentCode());
							dfto.setAccumulationCode(inwardPolicyItemTO.getAccumulationCode());
							dfto.setEndtCode(inwardPolicyItemTO.getEndtCode());
							log.debug("EffDate--"+ dFormat.format(inwardPolicyItemTO.getEffDate()));
	
							dfto.setEffDate(dFormat.format(inwardPolicyItemTO.getEffDate()));
	
							log.debug("ExpDate--"+	dFormat.format(inwardPolicyItemTO.getExpDate()));
	
							dfto.setExpDate(dFormat.format(inwardPolicyItemTO.getExpDate()));
							dfto.setDtInwIncpDate(inwardPolicyItemTO.getDtInwIncpDate());		
							dfto.setIssueDate(inwardPolicyItemTO.getIssueDate());
							dfto.setAccDate(inwardPolicyItemTO.getAccDate());
							dfto.setRiEndtNo(dfProcessStruct.getRiEndtNo());
							//refresh branch code
							dfto.setBranchDesc(RIDAOFactory.getRefreshDAO().refreshBranchCode(apx, inwardPolicyItemTO.getBranchCode()));
							//refresh product
							dfto.setProdDesc(RIDAOFactory.getRefreshDAO().refreshProduct(apx, inwardPolicyItemTO.getProductCode()));
							//refresh agentcode
							dfto.setAgentDesc(RIDAOFactory.getRefreshDAO().refreshPartyCode(apx, inwardPolicyItemTO.getAgentCode()));
							//refresh client code
							dfto.setClientDesc(RIDAOFactory.getRefreshDAO().refreshPartyCode(apx, inwardPolicyItemTO.getClientCode()));
	
							oWProcessRequestTO.setInwardRefNo(inwardPolicyItemTO.getInwRefNo());
							oWProcessRequestTO.setInwardEndtNo(inwardPolicyItemTO.getInwEndtNo());
							oWProcessRequestTO.setInwardType(inwardPolicyItemTO.getInwardType());
							DelegateFactory delegateFactory = DelegateFactory.getInstance();
							// The held-state answer picks the status for the facultative summary
							// queries: 'W' when held, 'M' otherwise. Apart from that status and
							// some logging, the two branches are identical.
							if (delegateFactory.getOWProcessDelegate().isRIinHeldState(oWProcessRequestTO,apx)) {
								filterTo.setTransactionStatus('W');
								// The summary queries are keyed on the joined inward and
								// endorsement key, not on the inward number alone.
								filterTo.setInwardNo(inwardkeyForFac);
								// Reads the field directly; it was set by the getOwProcessDAO
								// calls at the start of this try block.
								facCodeList = owProcessDAO.getFacCodeList(filterTo);
								brokList = owProcessDAO.getbrokCodeList(filterTo);
								facPremList = owProcessDAO.getFacPremDetailsList(filterTo); 
								log.debug("size of the Fac Premium List" + facPremList.size());
								sumFacSI = owProcessDAO.findSumFacSI(filterTo);							                        
								log.debug("size of the Fac sumFacSI List" + sumFacSI.size());
	
								// Each fac code row gets its party name and four address lines,
								// then data from the other three lists, matched by fac code.
								Iterator iterator = facCodeList.iterator();
								while(iterator.hasNext()){
									SGDFFacCodeVO sgDFFacCodeVO = (SGDFFacCodeVO)iterator.next();
									String facDesc = RIDAOFactory.getRefreshDAO().refreshPartyCode(apx, sgDFFacCodeVO.getFacCode());
									sgDFFacCodeVO.setFacName(facDesc);
	
									//get facildty address by using fic party jar method
									addressVO = proxy.getPartyAddress(sgDFFacCodeVO.getFacCode());
									sgDFFacCodeVO.setAddress1(addressVO.getLine1());
									sgDFFacCodeVO.setAddress2(addressVO.getLine2());
									sgDFFacCodeVO.setAddress3(addressVO.getLine3());
									sgDFFacCodeVO.setAddress4(addressVO.getLine4());
	
									// When several brokerage rows share a fac code, the last one's
									// brokerage sum is kept.
									Iterator iterator2 = brokList.iterator();
									while(iterator2.hasNext()){
										SGDFFacCodeVO sgDFFacCodeVO2 = (SGDFFacCodeVO)iterator2.next();
										if(sgDFFacCodeVO.getFacCode().equals(sgDFFacCodeVO2.getFacCode())){
											sgDFFacCodeVO.setBrokerageSum(sgDFFacCodeVO2.getBrokerageSum());
										}	  
									}
	
									// Commission and brokerage rates come from the premium rows
									// with the same fac code; the last match wins.
									Iterator iter=facPremList.iterator();
									while(iter.hasNext())
									{
										SGDFFacCodeVO sgDFFacCodeVo3 = (SGDFFacCodeVO)iter.next();
										if(sgDFFacCodeVO.getFacCode().equals(sgDFFacCodeVo3.getFacCode()))
										{
											sgDFFacCodeVO.setFacCommRate(sgDFFacCodeVo3.getFacCommRate()); 
											sgDFFacCodeVO.setFacBrkgRate(sgDFFacCodeVo3.getFacBrkgRate()); 
										}
									}
	
									// Sum insured is accumulated across every row with the same
									// fac code: rows of 100 and 50 give 150. The share percent and
									// the five remarks are taken from the last matching row.
									BigDecimal totFacSI=UtilsConstants.EMPTY_ZERO;
									Iterator iterator21 = sumFacSI.iterator();
									while(iterator21.hasNext()){
										SGDFFacCodeVO sgDFFacCodeVo1 = (SGDFFacCodeVO)iterator21.next();
										BigDecimal sumFacSIValue = sgDFFacCodeVo1.getSumFacSI();
										if(sgDFFacCodeVO.getFacCode().equals(sgDFFacCodeVo1.getFacCode())){
											totFacSI=totFacSI.add(sumFacSIValue);
											sgDFFacCodeVO.setSumFacSI(totFacSI);
											log.debug("sumFacSI -->"+totFacSI+"For"+sgDFFacCodeVO.getFacCode());
											sgDFFacCodeVO.setFacSharePerc(sgDFFacCodeVo1.getFacSharePerc()); 
											sgDFFacCodeVO.setRemarks1(sgDFFacCodeVo1.getRemarks1());
											sgDFFacCodeVO.setRemarks2(sgDFFacCodeVo1.getRemarks2());
											sgDFFacCodeVO.setRemarks3(sgDFFacCodeVo1.getRemarks3());
											sgDFFacCodeVO.setRemarks4(sgDFFacCodeVo1.getRemarks4());
											sgDFFacCodeVO.setRemarks5(sgDFFacCodeVo1.getRemarks5());
										}
									}
	
								}
								dfto.setFacCodeList(facCodeList);
								//Fac premium details
								filterTo.setTransactionStatus('W');
								filterTo.setInwardNo(inwardkeyForFac);
								log.debug("Inward Key for Fac" + inwardkeyForFac);
	
								Iterator iterator1 = facPremList.iterator();
								while(iterator1.hasNext()){
									SGDFFacCodeVO sgDFFacCodeVo = (SGDFFacCodeVO)iterator1.next();
									log.debug("Fac Code"+sgDFFacCodeVo.getFacCode());
									
									// reformat allocation date from yyyy-MM-dd to dd/MM/yyyy
									String allocYY = sgDFFacCodeVo.getAllocationDate().substring(0,4);
									String allocMM = sgDFFacCodeVo.getAllocationDate().substring(5,7);
									String allocDD = sgDFFacCodeVo.getAllocationDate().substring(8,10);
									sgDFFacCodeVo.setAllocationDate(allocDD+"/"+allocMM+"/"+allocYY);	
								}
								log.debug("size of the Fac Premium List" + facPremList);
								dfto.setFacPremDetailsList(facPremList);
							}else{
								filterTo.setTransactionStatus('M');
								filterTo.setInwardNo(inwardkeyForFac);
								facCodeList = owProcessDAO.getFacCodeList(filterTo);
								brokList = owProcessDAO.getbrokCodeList(filterTo);
								facPremList = owProcessDAO.getFacPremDetailsList(filterTo); 
								log.debug("size of the Fac Premium List" + facPremList.size());
								sumFacSI = owProcessDAO.findSumFacSI(filterTo);							                        
								log.debug("size of the Fac sumFacSI List" + sumFacSI.size());
	
								Iterator iterator = facCodeList.iterator();
								while(iterator.hasNext()){
									SGDFFacCodeVO sgDFFacCodeVO = (SGDFFacCodeVO)iterator.next();
									String facDesc = RIDAOFactory.getRefreshDAO().refreshPartyCode(apx, sgDFFacCodeVO.getFacCode());
									sgDFFacCodeVO.setFacName(facDesc);
	
									//get facildty address by using fic party jar method
									addressVO = proxy.getPartyAddress(sgDFFacCodeVO.getFacCode());
									sgDFFacCodeVO.setAddress1(addressVO.getLine1());
									sgDFFacCodeVO.setAddress2(addressVO.getLine2());
									sgDFFacCodeVO.setAddress3(addressVO.getLine3());
									sgDFFacCodeVO.setAddress4(addressVO.getLine4());
	
									Iterator iterator2 = brokList.iterator();
									while(iterator2.hasNext()){
										SGDFFacCodeVO sgDFFacCodeVO2 = (SGDFFacCodeVO)iterator2.next();
										if(sgDFFacCodeVO.getFacCode().equals(sgDFFacCodeVO2.getFacCode())){
											sgDFFacCodeVO.setBrokerageSum(sgDFFacCodeVO2.getBrokerageSum());
										}	  
									}
	
									Iterator iter=facPremList.iterator();
									while(iter.hasNext())
									{
										SGDFFacCodeVO sgDFFacCodeVo3 = (SGDFFacCodeVO)iter.next();
										if(sgDFFacCodeVO.getFacCode().equals(sgDFFacCodeVo3.getFacCode()))
										{
											sgDFFacCodeVO.setFacCommRate(sgDFFacCodeVo3.getFacCommRate()); 
											sgDFFacCodeVO.setFacBrkgRate(sgDFFacCodeVo3.getFacBrkgRate()); 
										}
									}
	
									BigDecimal totFacSI=UtilsConstants.EMPTY_ZERO;
									Iterator iterator21 = sumFacSI.iterator();
									while(iterator21.hasNext()){
										SGDFFacCodeVO sgDFFacCodeVo1 = (SGDFFacCodeVO)iterator21.next();
										BigDecimal sumFacSIValue = sgDFFacCodeVo1.getSumFacSI();
										if(sgDFFacCodeVO.getFacCode().equals(sgDFFacCodeVo1.getFacCode())){
											totFacSI=totFacSI.add(sumFacSIValue);
											sgDFFacCodeVO.setSumFacSI(totFacSI);
											log.debug("sumFacSI -->"+totFacSI+"For"+sgDFFacCodeVO.getFacCode());
											sgDFFacCodeVO.setFacSharePerc(sgDFFacCodeVo1.getFacSharePerc()); 
											sgDFFacCodeVO.setRemarks1(sgDFFacCodeVo1.getRemarks1());
											sgDFFacCodeVO.setRemarks2(sgDFFacCodeVo1.getRemarks2());
											sgDFFacCodeVO.setRemarks3(sgDFFacCodeVo1.getRemarks3());
											sgDFFacCodeVO.setRemarks4(sgDFFacCodeVo1.getRemarks4());
											sgDFFacCodeVO.setRemarks5(sgDFFacCodeVo1.getRemarks5());
										}
									}
	
								}
								dfto.setFacCodeList(facCodeList);
								//Fac premium details
								filterTo.setTransactionStatus('M');
								filterTo.setInwardNo(inwardkeyForFac);
								log.debug("Inward Key for Fac" + inwardkeyForFac);
	
								Iterator iterator1 = facPremList.iterator();
								while(iterator1.hasNext()){
									SGDFFacCodeVO sgDFFacCodeVo = (SGDFFacCodeVO)iterator1.next();
	
									// reformat allocation date from yyyy-MM-dd to dd/MM/yyyy
									String allocYY = sgDFFacCodeVo.getAllocationDate().substring(0,4);
									String allocMM = sgDFFacCodeVo.getAllocationDate().substring(5,7);
									String allocDD = sgDFFacCodeVo.getAllocationDate().substring(8,10);
									sgDFFacCodeVo.setAllocationDate(allocDD+"/"+allocMM+"/"+allocYY);				
								}
								dfto.setFacPremDetailsList(facPremList);
							}
						}
					}
				// When no record was found, this sets a null processTO on the empty struct created
				// at the start, which is then returned.
				dfProcessStruct.setProcessTO(dfto);	
			}catch ( FASystemException e ) {
				log.debug("Error while generating DF ,Error Occured while calling getDFProcessTO() method","inwardkeyForFac:"+inwardkeyForFac);
				log.error("Error while generating DF","Error Occured while calling getDFProcessTO() method",e);
				e.printStackTrace();
			}catch ( FABusinessException e ) {
				log.debug("Error while generating DF ,Error Occured while calling isRIinHeldState() from getDFProcessTO() method","inwardkeyForFac:"+inwardkeyForFac);
				log.error("Error while generating DF","Error Occured while calling isRIinHeldState() from getDFProcessTO() method",e);
				e.printStackTrace();
			}
			return dfProcessStruct;
		}else {
			log.error("Param2 is empty",uniqueField);
		}
		return null;

	}

	/**
	 * Appends one PolicyBookingTO per booking header of the policy item's inward key to the
	 * struct's booking list; earlier entries are kept. Each booking carries its source items and
	 * its cessions, and each cession is completed by record type. The shared filter is modified,
	 * and the struct's premium currency and exchange rate are overwritten by each header in turn.
	 */
	public void getBookDetails(OWProcessFilterTO owProcessFilterTO, InwardPolicyItemTO inwardPolicyItemTO,OWProcessStructTO owProcessStructTO) throws FASystemException {
		log.debug("inside getBookDetails"+inwardPolicyItemTO.getInwRefNo());
		owProcessFilterTO.setInwardKey(inwardPolicyItemTO.getInwardKey());
		// This booking sequence number is replaced at once by the master's last booking sequence
		// for the same inward key; only the master value reaches the header query.
		owProcessFilterTO.setBookingSeqNo(inwardPolicyItemTO.getLastBookSeqNo());
		PolicyHeaderTO	seqNoTO = RIDAOFactory.getOWProcessDAO().getSeqNoMaster(inwardPolicyItemTO.getInwardKey());		
		owProcessFilterTO.setBookingSeqNo(seqNoTO.getLastBookSeqNo());
		List bookHeaderList = RIDAOFactory.getOWProcessDAO().findBookHeaderWork(owProcessFilterTO);
		
		Iterator itInwBookItr = bookHeaderList.iterator();
		while (itInwBookItr.hasNext()) {
			BookingHeaderTO bookHeaderTO = (BookingHeaderTO) itInwBookItr.next();
			
			// Set for every header, so the struct ends with the last header's currency and
			// exchange rate.
			owProcessStructTO.setPremiumCurrency(bookHeaderTO.getPremiumCurrency());												// setPremiumCurrency
			owProcessStructTO.setPremiumExchRate(bookHeaderTO.getPremiumExchRate());												// setPremiumExchRate
	
			com.milador.fic.ri.to.owprocess.PolicyBookingTO policyBookingTO = new com.milador.fic.ri.to.owprocess.PolicyBookingTO();
			
			policyBookingTO.setInwEndtNo(bookHeaderTO.getInwEndtNo());
			policyBookingTO.setInwKey(bookHeaderTO.getInwKey());
			policyBookingTO.setInwRefNo(inwardPolicyItemTO.getInwRefNo());
			policyBookingTO.setInwType(inwardPolicyItemTO.getInwardType());
			policyBookingTO.setItemNo(inwardPolicyItemTO.getItemNo());
			policyBookingTO.setSectionNo(inwardPolicyItemTO.getSectionNo());
			policyBookingTO.setPremiumCurrency(bookHeaderTO.getPremiumCurrency());
			policyBookingTO.setPremiumExchRate(bookHeaderTO.getPremiumExchRate());
			policyBookingTO.setAllocSeqNo(bookHeaderTO.getAllocSeqNo());
			policyBookingTO.setBookingSeqNo(bookHeaderTO.getBookingSeqNo());
			policyBookingTO.setRiskBlockCode(inwardPolicyItemTO.getRiskBlock());
			policyBookingTO.setBookStartDate(bookHeaderTO.getBookStartDate());
			policyBookingTO.setBookEndDate(bookHeaderTO.getBookEndDate());
			policyBookingTO.setInstPer(bookHeaderTO.getInstPer());

			policyBookingTO.setAuthID(bookHeaderTO.getAuthID());
			
			policyBookingTO.setAuthStatus(bookHeaderTO.getAuthStatus());

			owProcessFilterTO.setInwardKey(bookHeaderTO.getInwKey());
			owProcessFilterTO.setBookingSeqNo(bookHeaderTO.getBookingSeqNo());
			// The filter object is shared with the caller, so after this method returns its
			// transaction status is W and its inward key and booking sequence number are those of
			// the last booking header read. getDFProcessTO passes its own filterTo here and puts
			// its transaction status back after each call.
			owProcessFilterTO.setTransactionStatus('W');
			
			// Source booking items are copied into InwardBookingItemTO objects with base and
			// original amounts, item code and the reference number turned into a string.
			InwardBookingItemTOList inwardBookingItemList = RIDAOFactory.getOWProcessDAO().findBookItemSource(owProcessFilterTO);
			InwardBookingItemTOList objInwardBookingList =  new InwardBookingItemTOList();	
			Iterator inwBookingItemListIterator = inwardBookingItemList.iterator();
			while(inwBookingItemListIterator.hasNext()){
				InwardBookItemTO inwardBookItemTO = (InwardBookItemTO)inwBookingItemListIterator.next();
				InwardBookingItemTO objinwardBookingItemTO =new InwardBookingItemTO(); 
				objinwardBookingItemTO.setBaseAmount(inwardBookItemTO.getBookAmountBase());
				objinwardBookingItemTO.setOrigAmount(inwardBookItemTO.getBookAmountOrig());
				objinwardBookingItemTO.setBookingRefNo(inwardBookItemTO.getBookingRefNo()+"");
				objinwardBookingItemTO.setBookItemCode(inwardBookItemTO.getBookItem());
				objInwardBookingList.add(objinwardBookingItemTO);			
			}
			policyBookingTO.setInwardBookingItemTOList(objInwardBookingList);
		
			policyBookingTO.setBookRefNo(bookHeaderTO.getBookRefNo());
			
				
			// Cessions for this header, read with status 'W' and the header's inward key and
			// booking sequence. Each gets that status, the policy item's RI endorsement and the
			// header's booking mode.
			BookingCessionTOList bookingCessionTOList = RIDAOFactory.getOWProcessDAO().findInwardBookDetail(owProcessFilterTO);
			Iterator itrBookCessTOList = bookingCessionTOList.iterator();
			log.debug("inside getBookDetails bookingCessionTOList, size"+bookingCessionTOList.size());
			while(itrBookCessTOList.hasNext()){
				BookingCessionTO bookingCessionTO = (BookingCessionTO)itrBookCessTOList.next();
				bookingCessionTO.setTransactionStatus(owProcessFilterTO.getTransactionStatus());
				bookingCessionTO.setRiEndtNo(inwardPolicyItemTO.getRiEndtNo());
				bookingCessionTO.setBookMode(bookHeaderTO.getBookMode());
				
				// Each master book item gets its description and inward and outward sign flags
				// from the book item definition. Items whose code has no definition keep their
				// fields as loaded.
				BookItemTOList bookItemTOList = RIDAOFactory.getOWProcessDAO().findBookItemMaster(bookingCessionTO);
				Iterator bookItemIter = bookItemTOList.iterator();
				while(bookItemIter.hasNext()){
					BookItemTO bookItemTO = (BookItemTO)bookItemIter.next();
					BookItemDefinitionTO bookItemDefinitionTO = BookItemUtil.getInstance().getBookItemDefTO(bookItemTO.getBookItemCode());
					if(bookItemDefinitionTO != null){
						bookItemTO.setBookItemDescription(bookItemDefinitionTO.getDescription());
						bookItemTO.setOutwardPlus(bookItemDefinitionTO.isOutwardPlus());	
						bookItemTO.setInwardPlus(bookItemDefinitionTO.isInwardPlus());	
					}
				}
				bookingCessionTO.getBookItemTOList().setTOList(bookItemTOList.getTOList());
				OWProcessParticipantTOList objOWFacParticipantList = new OWProcessParticipantTOList();
				// An 'R' cession gets one built participant with basis "OGR" and HUNDRED as all
				// three shares. Its gross premium and single premium book item are taken from the
				// cession's premium TO.
				if(bookingCessionTO.getRecordType() == 'R'){
					List objPartList =  new ArrayList();
					OWProcessParticipantTO participantTO = new OWProcessParticipantTO();
					participantTO.setCommBasis("OGR");
					participantTO.setSharePercent(UtilsConstants.HUNDRED);
					participantTO.setMainAgentShare(UtilsConstants.HUNDRED);
					participantTO.setSubAgentShare(UtilsConstants.HUNDRED);

					participantTO.setGrossPremBase(bookingCessionTO.getBookItemTOList().getPremiumTO().getBaseAmount());
					participantTO.setGrossPremOrig(bookingCessionTO.getBookItemTOList().getPremiumTO().getOrigAmount());

					objPartList.add(participantTO);
	
					if(objPartList != null && objPartList.size() > 0){
						
						Iterator objPartListIterator = objPartList.iterator();
						while(objPartListIterator.hasNext()){
							OWProcessParticipantTO  objFacParticipantTO = (OWProcessParticipantTO) objPartListIterator.next();
							List objPartBookItemList = new ArrayList();
							BookItemTO bookItemTO = new BookItemTO();
							// The premium book item code is derived from the struct's rbg number,
							// and its definition is used without a null check, so that code must
							// have a definition.
							BookItemDefinitionTO bookItemDefinitionTO = BookItemUtil.getInstance().getBookItemDefTO(BookItemUtil.getInstance().getPremCode(owProcessStructTO.getRbgNo()));

							bookItemTO.setBookItemCode(BookItemUtil.getInstance().getPremCode(owProcessStructTO.getRbgNo()));
							bookItemTO.setBookItemDescription(bookItemDefinitionTO.getDescription());
							bookItemTO.setBaseAmount(bookingCessionTO.getBookItemTOList().getPremiumTO().getBaseAmount());
							bookItemTO.setOrigAmount(bookingCessionTO.getBookItemTOList().getPremiumTO().getOrigAmount());
							bookItemTO.setOutwardPlus(bookItemDefinitionTO.isOutwardPlus());
							bookItemTO.setInwardPlus(bookItemDefinitionTO.isInwardPlus());
							objPartBookItemList.add(bookItemTO);
							objFacParticipantTO.setBookItemTOList(new BookItemTOList(objPartBookItemList));
						}

						objOWFacParticipantList.setTOList(objPartList);
						bookingCessionTO.getAllocationCessionTO().setTreatyParticipantTOList(objOWFacParticipantList);
					}
				}
	
				// A 'T' cession loads its participants and each participant's book items, with
				// definitions filled in where one exists. When no participants come back, the
				// treaty participant list is left unset.
				if(bookingCessionTO.getRecordType() == 'T'){
					List objPartList = RIDAOFactory.getOWProcessDAO().findInwardBookDetailPart(bookingCessionTO);
					log.debug("<-- findInwardBookDetailPart()");
					if(objPartList != null && objPartList.size() > 0){
						
						Iterator objPartListIterator = objPartList.iterator();
						while(objPartListIterator.hasNext()){
							OWProcessParticipantTO  objFacParticipantTO = (OWProcessParticipantTO) objPartListIterator.next();
							objFacParticipantTO.setTransactionStatus(owProcessFilterTO.getTransactionStatus());
							List objPartBookItemList = RIDAOFactory.getOWProcessDAO().findInwardPartBookItem(objFacParticipantTO);
							Iterator partBookItemIter = objPartBookItemList.iterator();
							while(partBookItemIter.hasNext()){
								BookItemTO bookItemTO = (BookItemTO)partBookItemIter.next();
								BookItemDefinitionTO bookItemDefinitionTO = BookItemUtil.getInstance().getBookItemDefTO(bookItemTO.getBookItemCode());
								if(bookItemDefinitionTO != null){
									bookItemTO.setBookItemDescription(bookItemDefinitionTO.getDescription());
									bookItemTO.setOutwardPlus(bookItemDefinitionTO.isOutwardPlus());	
									bookItemTO.setInwardPlus(bookItemDefinitionTO.isInwardPlus());	
								}
							}
							objFacParticipantTO.setBookItemTOList(new BookItemTOList(objPartBookItemList));
						}
						objOWFacParticipantList.setTOList(objPartList);
						bookingCessionTO.getAllocationCessionTO().setTreatyParticipantTOList(objOWFacParticipantList);
					}
							
				}
	
				// An 'F' cession reads its facultative record and participants with their book
				// items. The facultative record returned by getFacDetails must be non-null, as the
				// participant list is set on it.
				if(bookingCessionTO.getRecordType() == 'F'){
					log.debug("--> getFacDetails()");
					OWFacultativeTO owFacultativeTO = new OWFacultativeTO();
					owFacultativeTO.setRiskBlockCode(policyBookingTO.getInwKey() + policyBookingTO.getBookRefNo());
					owFacultativeTO.setFacCode(bookingCessionTO.getCessionNumber());
					OWFacultativeTO facultativeTO = RIDAOFactory.getOWProcessDAO().getFacDetails(bookingCessionTO);

					log.debug("--> findInwardBookDetailPart()");

					List objPartList = RIDAOFactory.getOWProcessDAO().findInwardBookDetailPart(bookingCessionTO);
					
					log.debug("<-- findInwardBookDetailPart()");

					Iterator objPartListIterator = objPartList.iterator();
					while(objPartListIterator.hasNext()){
						OWProcessParticipantTO objFacParticipantTO = (OWProcessParticipantTO) objPartListIterator.next();
						objFacParticipantTO.setTransactionStatus(owProcessFilterTO.getTransactionStatus());
						List objPartBookItemList = RIDAOFactory.getOWProcessDAO().findInwardPartBookItem(objFacParticipantTO); 
						Iterator partBookItemIter = objPartBookItemList.iterator();
						while(partBookItemIter.hasNext()){
							BookItemTO bookItemTO = (BookItemTO)partBookItemIter.next();
							BookItemDefinitionTO bookItemDefinitionTO = BookItemUtil.getInstance().getBookItemDefTO(bookItemTO.getBookItemCode());
							if(bookItemDefinitionTO != null){
								bookItemTO.setBookItemDescription(bookItemDefinitionTO.getDescription());			
								bookItemTO.setOutwardPlus(bookItemDefinitionTO.isOutwardPlus());		
								bookItemTO.setInwardPlus(bookItemDefinitionTO.isInwardPlus());			
							}
						}
						objFacParticipantTO.setBookItemTOList(new BookItemTOList(objPartBookItemList));
					}
					objOWFacParticipantList.setTOList(objPartList);
					facultativeTO.setFacParticipantList(objOWFacParticipantList);
					bookingCessionTO.getAllocationCessionTO().setOwFacultativeTO(facultativeTO);
				}
					
				}
	
				// The cession list is attached after every cession is completed, and the booking
				// is then added to the struct's shared booking list.
				policyBookingTO.setBookCessTOList(bookingCessionTOList);
				owProcessStructTO.getPolicyBookingList().add(policyBookingTO);
				log.debug("<-- inside getBookDetails");
		}
	 }


	/**
	 * Takes the struct built by RIDFHelper.getDFProcessTO and, when it is not null, adds SG data
	 * to its SGDFProcessTO. It merges facultative feedback structs with the same cession number,
	 * attaches the RI policy VO, groups cumulative book items by instalment, and sums the RIAGCM
	 * amounts per fac code. Any exception during the later steps is printed and the partly
	 * enriched struct is still returned.
	 */
	@Override
	public OWProcessStructTO getDFProcessTO(String uniqueField,APXCTXT apxctxt)
			throws PartyException, AuxException {
		// Gets the DF process structure from the parent helper
		OWProcessStructTO owProcessStructTO=super.getDFProcessTO(uniqueField,apxctxt);
		
		OWProcessFilterTO owProcessFilterTO= new OWProcessFilterTO();
		// The parent result may be null; its status is copied only when it is not.
		if(owProcessStructTO!=null)
			owProcessFilterTO.setTransactionStatus(owProcessStructTO.getTransactionStatus());
		
		// uniqueField needs at least three comma-separated parts here, the third being the RI
		// endorsement number for the cumulative query; fewer parts make the indexing throw.
		String[] uniqueId = uniqueField.split(",");
		if(uniqueId != null) 
		{
			owProcessFilterTO.setInwardNo(uniqueId[0]);
			owProcessFilterTO.setInwardEndtNo(uniqueId[1]);
			owProcessFilterTO.setRiEndtNo(uniqueId[2]);
			
			if(owProcessStructTO!=null){
			
				// The parent's processTO must be an SGDFProcessTO for this cast to succeed.
				SGDFProcessTO dfProcessTO= (SGDFProcessTO)owProcessStructTO.getProcessTO();
				OWProcessStructTOList sgDfFacFeedBackStructTOList= new OWProcessStructTOList();
				
				// Builds a new list in which each cession number appears once. The first feedback
				// struct for a cession number is kept, and later ones with the same number are
				// added into it.
				if(dfProcessTO.getDfFacFeedBackStructTOList()!=null && dfProcessTO.getDfFacFeedBackStructTOList().size()>0){
					 
					for(int i=0;i<dfProcessTO.getDfFacFeedBackStructTOList().getTOList().size();i++){
						
						OWProcessStructTO owProcessStrucTO=(OWProcessStructTO)dfProcessTO.getDfFacFeedBackStructTOList().getTOList().get(i);
						
						// Only the first booking of each feedback struct and the first cession of
						// that booking are read; both must exist.
						PolicyBookingTO policyBooking=(PolicyBookingTO) owProcessStrucTO.getPolicyBookingList().get(0);
						BookingCessionTO bookingCessionTO=(BookingCessionTO)policyBooking.getBookCessTOList().getTOList().get(0);
						String dfCessionNumber=bookingCessionTO.getCessionNumber();
						AllocationCessionTO allocationCession=bookingCessionTO.getAllocationCessionTO();
						
						RIBookItemTO riBrok=null;
						RIBookItemTO riPrem=null;
						RIBookItemTO riComm=null;
						// Picks the brokerage, premium and commission items by code; if a code
						// appears twice, the last item wins, and other codes are ignored.
						Iterator itr=bookingCessionTO.getBookItemTOList().getTOList().iterator();
						while(itr.hasNext())
						{
							RIBookItemTO tempRIBookItem=(RIBookItemTO)itr.next();
							
							if(tempRIBookItem.getBookItemCode().equals("RIBKGE"))
							{
								riBrok=tempRIBookItem;
							}else if(tempRIBookItem.getBookItemCode().equals("RIPREM")){
								riPrem=tempRIBookItem;
							}else if(tempRIBookItem.getBookItemCode().equals("RICOMM")){
								riComm=tempRIBookItem;
							}
							
						}
						
						if(sgDfFacFeedBackStructTOList.size()!=0){
							boolean isCessionNoExists=false;
							AllocationCessionTO sgAllocationCession=null;
							OWProcessStructTO sgOWProcessStrucTO=null;
							PolicyBookingTO sgPolicyBooking=null;;
							BookingCessionTO sgBookingCessionTO=null;;
							
							// Stops at the first kept struct with the same cession number, so
							// sgBookingCessionTO then refers to that match.
							for(int j=0;j<sgDfFacFeedBackStructTOList.size();j++){
								
								sgOWProcessStrucTO=(OWProcessStructTO)sgDfFacFeedBackStructTOList.getTOList().get(j);
								sgPolicyBooking=(PolicyBookingTO) sgOWProcessStrucTO.getPolicyBookingList().get(0);
								sgBookingCessionTO=(BookingCessionTO)sgPolicyBooking.getBookCessTOList().getTOList().get(0);
								String sgCessionNumber=sgBookingCessionTO.getCessionNumber();
								
								//If CessionNumbers Matches Then the premium of the matched entry is updated below
								if(dfCessionNumber.equals(sgCessionNumber) ){
									isCessionNoExists=true;
									break;
								}
								
							}
							// Amounts of a duplicate struct are added into the kept one. A kept
							// RIPREM base of 1000 plus an incoming 500 becomes 1500, and likewise
							// for original amounts and for RIBKGE and RICOMM when both sides have
							// them.
							if(isCessionNoExists){
								
								RIBookItemTO sgRIBrok=null;
								RIBookItemTO sgRIPrem=null;
								RIBookItemTO sgRIComm=null;
								
								sgAllocationCession=sgBookingCessionTO.getAllocationCessionTO();
								//Here Get THe Sum Of Premimums For All Blocks 
								//Note - Could Be More Than 2 RiskBlocks For a Fac 
								//When the Above Happens we should Modify the new premium amount for The existing premium amount
								Iterator itr1=sgBookingCessionTO.getBookItemTOList().getTOList().iterator();
								while(itr1.hasNext())
								{
									RIBookItemTO sgRIBookItem=(RIBookItemTO)itr1.next();
									
									if(sgRIBookItem.getBookItemCode().equals("RIBKGE"))
									{
										sgRIBrok=sgRIBookItem;
									}else if(sgRIBookItem.getBookItemCode().equals("RIPREM")){
										sgRIPrem=sgRIBookItem;
									}else if(sgRIBookItem.getBookItemCode().equals("RICOMM")){
										sgRIComm=sgRIBookItem;
									}
									
								}
								
								
								//Means that RIBrok Was Not Added To The Facultative & It is as Zero.
								if(sgRIBrok==null && riBrok!=null){
									List newRiItemList=new ArrayList();
									newRiItemList.add(riBrok);
									newRiItemList.add(sgRIPrem);
									newRiItemList.add(sgRIComm);
									sgBookingCessionTO.getBookItemTOList().setTOList(newRiItemList);
								}else if(sgRIBrok!=null && riBrok!=null){
									sgRIBrok.setBaseAmount(sgRIBrok.getBaseAmount().add(riBrok.getBaseAmount()));
									sgRIBrok.setOrigAmount(sgRIBrok.getOrigAmount().add(riBrok.getOrigAmount()));
								}
								
								if(sgRIPrem!=null && riPrem!=null){
									sgRIPrem.setBaseAmount(sgRIPrem.getBaseAmount().add(riPrem.getBaseAmount()));
									sgRIPrem.setOrigAmount(sgRIPrem.getOrigAmount().add(riPrem.getOrigAmount()));
								}
								
								if(sgRIComm!=null && riComm!=null){
									sgRIComm.setBaseAmount(sgRIComm.getBaseAmount().add(riComm.getBaseAmount()));
									sgRIComm.setOrigAmount(sgRIComm.getOrigAmount().add(riComm.getOrigAmount()));
								}
								
								//Update The AllocationCession for Summing Up the Sum of the AllocationCession
								sgAllocationCession.setSumInsured(sgAllocationCession.getSumInsured().add(allocationCession.getSumInsured()));
								sgAllocationCession.setSumInsuredOrig(sgAllocationCession.getSumInsuredOrig().add(allocationCession.getSumInsuredOrig()));
							}else{
								// A cession number not seen before starts a new entry; the same
								// happens for the very first struct, when the list is still empty.
								sgDfFacFeedBackStructTOList.add(owProcessStrucTO);
							}
						}else{
							sgDfFacFeedBackStructTOList.add(owProcessStrucTO);
						}
			
					}
                        	
					}
				// Merged list is stored separately, and the unmerged list stays on the TO for the
				// commission totals below.
				dfProcessTO.setSgDfFacFeedBackStructTOList(sgDfFacFeedBackStructTOList);
				
				 String inwNo = dfProcessTO.getInwRefNo();
				 String inwEndtNo = dfProcessTO.getInwEndtNo();
				 RIPolicyVO riPolicyVO = SGRIHelper.getRIPolicyVO(inwNo, inwEndtNo);
				
				
				dfProcessTO.setRiPolicyVO(riPolicyVO);
				try {
					
					// Reads the field directly, so it relies on getOwProcessDAO having already run
					// on this instance.
					Collection cumBookItemTOList = owProcessDAO.getCumulativeBookItemTOList(owProcessFilterTO);
					OWProcessStructTOList owProcessStructTOList = dfProcessTO.getDfProcessList();
					List bookCessTOList = new ArrayList();
					if (cumBookItemTOList != null && cumBookItemTOList.size() > 0) {
					// Walks instalments in order and groups the cumulative rows with the same
					// instalment number by cession number. Each group starts with the row's
					// booking sequence, cession, record type and the instalment date. Rows (1, A,
					// RIPREM), (1, A, RICOMM) and (2, A, RIPREM) give a group for instalment 1
					// with two items and one for instalment 2 with one.
					for (int i = 0; i < dfProcessTO.getOwProcessInstalTOList().size(); i++) {
						OWProcessInstallmentTO installmentTO = (OWProcessInstallmentTO) dfProcessTO.getOwProcessInstalTOList().getTOList().get(i);
						String instNo = installmentTO.getInstalNo();
						Date instDate = installmentTO.getInstDate();
						Iterator itr = cumBookItemTOList.iterator();
						while (itr.hasNext()) {
						BookingCessionTO bookCessTO = (BookingCessionTO) itr.next();
						
						if(bookCessTO.getInstNo().equals(instNo))
						{
						    if(bookCessTOList.size()==0)
						    {
						    	BookingCessionTO tempBookCessTO = new BookingCessionTO();
					    		tempBookCessTO.setInstNo(instNo);
					    		tempBookCessTO.setBookStartDate(instDate);
					    		tempBookCessTO.setBookSeqNo(bookCessTO.getBookSeqNo());
					    		tempBookCessTO.setCessionNumber(bookCessTO.getCessionNumber());
					    		tempBookCessTO.setRecordType(bookCessTO.getRecordType());
					    		
					    		BookItemTOList bookItemTOList = new BookItemTOList();
					    		RIBookItemTO riBookItemTO = new RIBookItemTO();
								riBookItemTO.setBookItemCode(bookCessTO.getBookItem());
								riBookItemTO.setBaseAmount(bookCessTO.getBookBaseAmount());
								riBookItemTO.setOrigAmount(bookCessTO.getBookOrigAmount());
								bookItemTOList.add(riBookItemTO);
								tempBookCessTO.setBookItemTOList(bookItemTOList);
								
								bookCessTOList.add(tempBookCessTO);
						    }
						    else
						    {
						    	// A group matches only when both cession number and instalment
						    	// number agree; the matching row's amounts are then added as
						    	// another book item of that group.
						    	BookingCessionTO instBookingCessionTO = null;
								boolean isBookingCessionTOExist = false;
								
								Iterator bookItr = bookCessTOList.iterator();
								while(bookItr.hasNext())
								{
									instBookingCessionTO = (BookingCessionTO) bookItr.next();
									if(bookCessTO.getCessionNumber().equals(instBookingCessionTO.getCessionNumber()) && bookCessTO.getInstNo().equals(instBookingCessionTO.getInstNo()))
									{
										isBookingCessionTOExist = true;
										break;
									}
								}
								if(isBookingCessionTOExist)
								{
									BookItemTOList bookItemTOList = instBookingCessionTO.getBookItemTOList();
									RIBookItemTO riBookItemTO = new RIBookItemTO();
									riBookItemTO.setBookItemCode(bookCessTO.getBookItem());
									riBookItemTO.setBaseAmount(bookCessTO.getBookBaseAmount());
									riBookItemTO.setOrigAmount(bookCessTO.getBookOrigAmount());
									bookItemTOList.add(riBookItemTO);
								}
								else
								{
									BookingCessionTO tempBookCessTO = new BookingCessionTO();
						    		tempBookCessTO.setInstNo(instNo);
						    		tempBookCessTO.setBookSeqNo(bookCessTO.getBookSeqNo());
						    		tempBookCessTO.setBookStartDate(instDate);
						    		tempBookCessTO.setCessionNumber(bookCessTO.getCessionNumber());
						    		tempBookCessTO.setRecordType(bookCessTO.getRecordType());
						    		
						    		BookItemTOList bookItemTOList = new BookItemTOList();
						    		RIBookItemTO riBookItemTO = new RIBookItemTO();
									riBookItemTO.setBookItemCode(bookCessTO.getBookItem());
									riBookItemTO.setBaseAmount(bookCessTO.getBookBaseAmount());
									riBookItemTO.setOrigAmount(bookCessTO.getBookOrigAmount());
									bookItemTOList.add(riBookItemTO);
									tempBookCessTO.setBookItemTOList(bookItemTOList);
									bookCessTOList.add(tempBookCessTO);
								}
					
						    }
						}
						} 
					}
				} 
					
					// Each merged feedback struct receives every instalment group whose cession
					// number equals its allocation cession's number, so one fac sees its items
					// across all instalments.
					if(dfProcessTO.getSgDfFacFeedBackStructTOList() != null && dfProcessTO.getSgDfFacFeedBackStructTOList().size() > 0
					  && bookCessTOList.size() > 0){
							
						Iterator feedBackStructItr = dfProcessTO.getSgDfFacFeedBackStructTOList().iterator();
					  
							while(feedBackStructItr.hasNext()){
									
								OWProcessStructTO feedBackOwProcessStructTO = (OWProcessStructTO)feedBackStructItr.next();
							
								BookingCessionTOList facBasedBookingCessionTOList = new BookingCessionTOList();
								PolicyBookingTO polBookingTO = (PolicyBookingTO)feedBackOwProcessStructTO.getPolicyBookingList().get(0);
								BookingCessionTO bookCessTO = (BookingCessionTO)polBookingTO.getBookCessTOList().getTOList().get(0);
								String cessionNumber = bookCessTO.getAllocationCessionTO().getCessionNumber();
									
								for(int i=0;i<bookCessTOList.size();i++){
										
									BookingCessionTO tempBookCessionTO = (BookingCessionTO)bookCessTOList.get(i);
										if(cessionNumber.equals(tempBookCessionTO.getCessionNumber()))
											facBasedBookingCessionTOList.add(tempBookCessionTO);		
								}
								feedBackOwProcessStructTO.setBookingCessionTOList(facBasedBookingCessionTOList);							
							} 
						
					}
					
						// For each merged feedback struct, scans every unmerged feedback struct
						// with the same fac code (ignoring case) and totals its RIAGCM items. The
						// totals are stored as underwriting commission on the merged cession's
						// allocation.
						if(dfProcessTO.getSgDfFacFeedBackStructTOList() != null && dfProcessTO.getSgDfFacFeedBackStructTOList().size() > 0
						  && bookCessTOList.size() > 0){
							
							List bookCesSgDf = new ArrayList();
							List bookCesDf = new ArrayList();
							Iterator oWProcessStructTOlistItr = dfProcessTO.getSgDfFacFeedBackStructTOList().iterator();
							
								while(oWProcessStructTOlistItr.hasNext()){
									
									BigDecimal uwComission = UtilsConstants.EMPTY_ZERO;
									BigDecimal uwComissionBase = UtilsConstants.EMPTY_ZERO;
									OWProcessStructTO oWProcessStructTO = (OWProcessStructTO)oWProcessStructTOlistItr.next();
									
									PolicyBookingTO polBookingTO = (PolicyBookingTO)oWProcessStructTO.getPolicyBookingList().get(0);
									BookingCessionTO bookCessTO = (BookingCessionTO)polBookingTO.getBookCessTOList().getTOList().get(0);
									bookCesSgDf = bookCessTO.getBookItemTOList().getTOList();
									String facCodeSg = bookCessTO.getCessionNumber();
									RIBookItemTO rIBookItemTO = null;
									
								if(dfProcessTO.getDfFacFeedBackStructTOList() != null && dfProcessTO.getDfFacFeedBackStructTOList().size() > 0
								  && bookCessTOList.size() > 0){
								
									Iterator oWProcessStructTOlistItrDf = dfProcessTO.getDfFacFeedBackStructTOList().iterator();
					  
									while(oWProcessStructTOlistItrDf.hasNext()){
								
										OWProcessStructTO oWProcessStructTODf = (OWProcessStructTO)oWProcessStructTOlistItrDf.next();
										
										PolicyBookingTO polBookingTODf = (PolicyBookingTO)oWProcessStructTODf.getPolicyBookingList().get(0);
										BookingCessionTO bookCessTODf = (BookingCessionTO)polBookingTODf.getBookCessTOList().getTOList().get(0);
										bookCesDf = bookCessTODf.getBookItemTOList().getTOList();
										String facCodeDf = bookCessTODf.getCessionNumber();
									
										if(facCodeSg.equalsIgnoreCase(facCodeDf)){
									
											for(int i=0;i<bookCesDf.size();i++){
									
												rIBookItemTO = (RIBookItemTO)bookCesDf.get(i);
												// Absolute values are summed, so RIAGCM amounts of
												// -30 and 20 give 50, in both original and base
												// currency.
												if (rIBookItemTO.getBookItemCode().equals("RIAGCM")){
													
													uwComission = uwComission.add(rIBookItemTO.getOrigAmount().abs());
													uwComissionBase = uwComissionBase.add(rIBookItemTO.getBaseAmount().abs());
												 }
											}	
									
										}
									}
									
								}
								// The allocation cession must be an SGAllocationCessionTO for the
								// cast to succeed.
								SGAllocationCessionTO sgAllocationCessionTO = (SGAllocationCessionTO)bookCessTO.getAllocationCessionTO();
								sgAllocationCessionTO.setUwCommissionOrg(uwComission);
								sgAllocationCessionTO.setUwCommissionBase(uwComissionBase);
								
							}						
							
						}
					
				} catch (Exception e) {
					// Any failure from the cumulative query onward is only printed; the struct is
					// returned with whatever enrichment finished before the failure.
					e.printStackTrace();
				}
					
	}
			return owProcessStructTO;
	}else{
		log.error("Param2 is empty",uniqueField);
	}
	
		return null;
	}
	
}
