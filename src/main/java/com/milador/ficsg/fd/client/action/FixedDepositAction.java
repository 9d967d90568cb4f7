/*
 * Backs the bank account, fixed deposit entry, fixed deposit maintenance and asset screens. Form
 * values are bound into the value objects through the getters and setters, and each action method
 * reads them, gets the service from FixedDepositProxy and writes results back for the view. It
 * returns SUCCESS, INPUT or ERROR, with messages queued through addActionError. Several fields
 * carry state between calls: displayDetailPart decides whether the detail part is shown,
 * bankAccResult collects account rows until confirmBkAC saves them, and ifHeldExists, set by
 * refreshFDEntry, changes what calculateFD checks. A location or currency description of a single
 * space is treated as not found.
 */
package com.milador.ficsg.fd.client.action;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.ficsg.fd.helper.FixedDepositHelper;
import com.milador.ficsg.fd.service.FixedDepositService;
import com.milador.ficsg.fd.utils.FixedDepositProxy;
import com.milador.ficsg.fd.vo.BankAccResultVO;
import com.milador.ficsg.fd.vo.BankAccSearchVO;
import com.milador.ficsg.fd.vo.FixedDepositEntryVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FixedDepositAction extends ApexBaseAction{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Most methods reassign this from getApexContext() before any service or lookup call, so a
	 * value set through setApxCTXT is replaced on the next action.
	 */
	protected APXCTXT apxCTXT = null;
	private FICLogger log = FICLogger.getLogger(FixedDepositAction.class);
	/**
	 * Working account row. confirmBkAC copies its bank code onto every detail row,
	 * addbankAccDetails appends it to bankAccResult, and editbankAC leaves the last loaded row
	 * here.
	 */
	private BankAccResultVO bankAccResultVO = new BankAccResultVO();
	private BankAccSearchVO bankAccSearchVO = new BankAccSearchVO();
	private FixedDepositEntryVO fdEntryVO = new FixedDepositEntryVO();
	/**
	 * Rows of BankAccResultVO for the account screen. Search and edit replace the list,
	 * addbankAccDetails appends to it, the two delete methods remove from it, and confirmBkAC
	 * sends it to the service.
	 */
	private List bankAccResult = new ArrayList();
	/**
	 * A value of 0 hides the detail part. The search methods set it to the row count, most other
	 * methods set it to 1, and addbankAccDetails increments it.
	 */
	private int displayDetailPart = 0;
	/**
	 * Set to 1 when refreshFDEntry finds a held entry for the reference. While it is 1,
	 * calculateFD skips the reference combination check. fixedDepositEntry and confirmFDEntry
	 * reset it to 0.
	 */
	private int ifHeldExists = 0;
	/**
	 * Filled by showTotalAssetStarter and sent back through the setter. updateAssetDetails copies
	 * it into fdEntryVO before saving.
	 */
	protected Collection assetMaintainList = new ArrayList();
 	/**
 	 * Becomes true only after the updateAssetDetails service call returns without throwing. No
 	 * method in this class sets it back to false.
 	 */
 	private boolean updateSuccess = false;
 	/**
 	 * Results of fdMaintenanceSearch, holding FixedDepositEntryVO rows, not account rows.
 	 */
 	private List maintenanceList = new ArrayList();
	 
	/**
	 * calculateFD reaches its date range check through a static call on the class, not through
	 * this instance.
	 */
	private FixedDepositHelper fdHelper = new FixedDepositHelper();

	 public FixedDepositHelper getFdHelper() {
		return fdHelper;
	}
	public void setFdHelper(FixedDepositHelper fdHelper) {
		this.fdHelper = fdHelper;
	}
 /**
  * Forward to Fixed Deposit Entry Parameter Screen 
  */
	public String fixedDepositEntry(){
		
		// Clearing the held flag and replacing the entry object gives a blank form. Without this,
		// calculateFD would still skip the reference check for a previously opened held entry.
		ifHeldExists = 0;
		displayDetailPart = 0;
		fdEntryVO = new FixedDepositEntryVO();
		return SUCCESS;
	}
	/**
	 * Opens the screen for a new bank account entry
	 */
	public String createNewbankAC(){
		
		new ArrayList();
		new BankAccResultVO();
		displayDetailPart = 0;
		
		return SUCCESS;
	}
	/**
	 * This Method will search for existing Bank accounts matching the search criteria
	 */
	public String searchbankAccRecord(){
	
		log.debug("--> searchbankAccRecord()");
		apxCTXT = getApexContext();
		
		try{
			FixedDepositService objFdService = FixedDepositProxy.getFixedDepositService();
			// Runs the search with the bound criteria. The number of rows found becomes
			// displayDetailPart, so an empty result gives E_FICFD_SG_0007 and ERROR.
			bankAccResult = (List)objFdService.searchbankAccRecord(bankAccSearchVO,apxCTXT);
			displayDetailPart = bankAccResult.size();
			
			if(displayDetailPart <= 0){
				addActionError(getText("E_FICFD_SG_0007"));
				return ERROR;
			}
			
			// Fills each row's location and currency labels. The string it returns is not checked,
			// so a missing description queues its message while this method goes on to SUCCESS.
			getAuxDesc(bankAccResult);
			
			
		}catch(Exception ex){
			// Any exception, including a service failure or a null list, returns ERROR without
			// adding a message.
			ex.printStackTrace();
			
			log.debug("<-- searchbankAccRecord()");
			return ERROR;
			
		}	
		
		log.debug("<-- searchbankAccRecord()");
		return SUCCESS;
		
	}
	
	/**
	 * Looks up two descriptions for each row: the location under the "DOMC::" category and the
	 * currency through FinanceAmount. It stops at the first row whose description is a single
	 * space, with E_FICFD_SG_0005 or E_FICFD_SG_0006, and rows before that row keep their labels.
	 * Only RefreshException is caught here; other exceptions reach the caller's catch.
	 */
	private String getAuxDesc(List bankAccResult){
		
		log.debug("->getAuxPartyDesc()");
		String desc = "";
		apxCTXT = getApexContext();
		
		try{
			
			Iterator itrResultList = bankAccResult.iterator();
			
			while(itrResultList.hasNext()){
				
				BankAccResultVO bkResultVO = (BankAccResultVO)itrResultList.next();
				
				desc = AuxillaryDC.getAuxMiscDesc("DOMC::",bkResultVO.getLocation(),apxCTXT);
				log.debug("Desc For Location="+desc);
				
				if((desc.equals(" "))||(desc==null)){
					addActionError(getText("E_FICFD_SG_0005"));
					return ERROR;
				}else{
					bkResultVO.setLocDesc(desc);

					// desc is reused, so the location value it held is already stored in the row
					// before the currency lookup overwrites it.
					desc = FinanceAmount.getCurrencyDescription(bkResultVO.getCurrCode(),apxCTXT);
					log.debug("Desc For Currency="+desc);
					
					if((desc.equals(" "))||(desc==null)){
						addActionError(getText("E_FICFD_SG_0006"));
						return ERROR;
					}else{
						bkResultVO.setCurrDesc(desc);
					}
						
				}
				
			}
			
		}catch(RefreshException rex){
			rex.printStackTrace();
			return ERROR;
		}
		
		log.debug("<-getAuxPartyDesc()");
		return SUCCESS;
	}
	
	/**
	 * Method which will call the confirmBkAC method of service class
	 */
	public String confirmBkAC(){
		
		log.debug("-->confirmBkAC()");
		apxCTXT = getApexContext();
		
		try{
					
			FixedDepositService objFDService = FixedDepositProxy.getFixedDepositService();
			
			// An empty list gives E_FICFD_SG_0012. A null list throws and ends in the catch.
			if(this.bankAccResult.size()==0){
				addActionError(getText("E_FICFD_SG_0012"));
				return ERROR;
			}
			
			if(this.bankAccResult.size() > 0){
				Iterator itrBklist = this.bankAccResult.iterator();
				while(itrBklist.hasNext()){
					
					BankAccResultVO bkVO = (BankAccResultVO)itrBklist.next();
					// Every detail row takes the bank code of the header row before it is
					// validated. Rows before a failing row keep the copied code even when ERROR is
					// returned.
					bkVO.setbankCode(bankAccResultVO.getbankCode());
					
					displayDetailPart = 1;
					
					boolean returnType = false;
					
					// Both checks run before returning, so a row with neither location nor
					// currency shows E_FICFD_SG_0011 and E_FICFD_SG_0013 together. The loop stops
					// at the first bad row.
					if(bkVO.getLocation().equals("")){
						addActionError(getText("E_FICFD_SG_0011"));
						returnType = true;
					}
					
					if(bkVO.getCurrCode().equals("")){
						addActionError(getText("E_FICFD_SG_0013"));
						returnType = true;
					}
						
					if(returnType)
						return ERROR;	
				}
				// The header is saved first and then the details. Both happen only after every row
				// has passed validation.
				objFDService.confirmBkAC(bankAccResultVO,apxCTXT);
				objFDService.confirmBkDetails(this.bankAccResult,apxCTXT);	
			}
				
			// After saving, the header is reset and the detail part hidden. bankAccResult keeps
			// the saved rows.
			displayDetailPart = 0;
			bankAccResultVO = new BankAccResultVO();
			new ArrayList();
			
		}catch(Exception ex){
			ex.printStackTrace();
			
			log.debug("<-- confirmBkAC()");
			return ERROR;
			
		}	
		
		log.debug("<--confirmBkAC()");
		return SUCCESS;
	}
	
	/**
	 * Add more currency details for existing bank account
	 */
	public String addbankAccDetails(){
	
		log.debug("--> addbankAccDetails()");
		
		try{
			
			// The bank code comes from the request parameter bkCode, not from the bound form
			// object.
			String bkCode = req.getParameter("bkCode");
			bankAccResultVO.setbankCode(bkCode);
			
			bankAccResultVO.setLocation(bankAccResultVO.getLocation());
			bankAccResultVO.setCurrCode(bankAccResultVO.getCurrCode());
			bankAccResultVO.setFdAccCode(bankAccResultVO.getFdAccCode());
			bankAccResultVO.setFdiAccCode(bankAccResultVO.getFdiAccCode());
			bankAccResultVO.setFdCurrentCode(bankAccResultVO.getFdCurrentCode());
			
			bankAccResultVO.setCurrentBal(bankAccResultVO.getCurrentBal());

			bankAccResultVO.setAddDetailCount(bankAccResultVO.getAddDetailCount());
		
			// This counter grows on every call, including calls that then fail validation.
			displayDetailPart += 1;

			if(bankAccResult ==null)
				bankAccResult = new ArrayList();

			// loc and curr hold the previous row's pair. Each row is therefore compared only with
			// the row just before it.
			String loc = "";
			String curr = "";
			
			if(bankAccResult.size() > 0){
				Iterator itrEditlist = bankAccResult.iterator();
				while(itrEditlist.hasNext()){
					BankAccResultVO bkAccResultVO = (BankAccResultVO)itrEditlist.next();
					boolean returnType = false;
					
					if(bkAccResultVO.getLocation().equals("")){
						addActionError(getText("E_FICFD_SG_0011"));
						returnType = true;
					}
					
					if(bkAccResultVO.getCurrCode().equals("")){
						addActionError(getText("E_FICFD_SG_0013"));
						returnType = true;
					}
					
					// Example: rows (A,X),(A,X) give E_FICFD_SG_0015, but rows (A,X),(B,Y),(A,X)
					// do not, because the repeat is not adjacent. The row being added is only
					// checked on a later call, once it is in the list.
					if((loc.equals(bkAccResultVO.getLocation()))&&(curr.equals(bkAccResultVO.getCurrCode()))){
						addActionError(getText("E_FICFD_SG_0015"));
						returnType = true;
					}
					
					if(returnType)
						return ERROR;
					
					loc = bkAccResultVO.getLocation();
					curr = bkAccResultVO.getCurrCode();
				}
				
			}
			
			// Appends the bound row object itself. The method returns INPUT so the entry screen is
			// shown again with the extra row.
			bankAccResult.add(bankAccResultVO);
			
			log.debug("--> addbankAccDetails()");
			return INPUT;
			
		}catch(FASystemException fas){
			fas.printStackTrace();
			
			log.debug("<-- addbankAccDetails()");
			return ERROR;
			
		}catch(Exception e){
			e.printStackTrace();
			
			log.debug("<-- addbankAccDetails()");
			return ERROR;
		}		
	
	}
	
	/**
	 * Edit the details of selected bank account
	 */
	public String editbankAC(){
	
		log.debug("--> editbankAC()");
		apxCTXT = getApexContext();
		
		try{
				
			String bkCode = req.getParameter("bkCode");
			FixedDepositService objFDService = FixedDepositProxy.getFixedDepositService();
			// Loads every stored detail row for the bank code given in the request.
			bankAccResult = (List)objFDService.editbankAC(bkCode,apxCTXT);
			
			log.debug("bankAccResult Size="+bankAccResult.size());
			
			Iterator itrEditlist = bankAccResult.iterator();
			
			while(itrEditlist.hasNext()){
				
				// Each row in turn becomes the working row, so the last row is left as
				// bankAccResultVO. Every row is marked with an add count and edit count of 1.
				bankAccResultVO = (BankAccResultVO)itrEditlist.next();
				bankAccResultVO.setbankCode(bankAccResultVO.getbankCode());
				bankAccResultVO.setAddDetailCount(1L);
				bankAccResultVO.setEditCount(1);
				
				// Stays at its previous value when the service returns no rows.
				displayDetailPart = 1;
			}
			
			getAuxDesc(bankAccResult);
			
		}catch(Exception ex){
			ex.printStackTrace();
			
			log.debug("<-- editbankAC()");
			return ERROR;
			
		}	
		
		log.debug("<-- editbankAC()");
		return SUCCESS;
		
	}
	
	/**
	 * Method will delete the selected Bank Account Details
	 */	
	public String deletebankDetails(){
	
		log.debug("--> deletebankDetails()");
		apxCTXT = getApexContext();
		
		try{
		
			FixedDepositService objFDService = FixedDepositProxy.getFixedDepositService();
			Collection checkedBkDelList = new ArrayList();
			// Iterating a copy keeps the scan independent of the list the screen is bound to.
			ArrayList fdDetailsList = new ArrayList(bankAccResult);
			Iterator itrBkDtl = fdDetailsList.iterator();
									
			while(itrBkDtl.hasNext()){
				BankAccResultVO bkVO = (BankAccResultVO)itrBkDtl.next(); 
			
				boolean checked = bkVO.getSelected();
			
				if(checked){
					checkedBkDelList.add(bkVO);						
				}
			}
						
			// The service deletes the selected rows before they leave the screen list, so a
			// service failure leaves the list unchanged and returns ERROR.
			objFDService.deletebankDetails((List) checkedBkDelList,apxCTXT);
			 
			Iterator itr = checkedBkDelList.iterator();
						
			while (itr.hasNext()) {
				
				BankAccResultVO bkVO = (BankAccResultVO)itr.next();
				// List.remove(Object) removes the first element equal to the selected row.
				bankAccResult.remove(bkVO);
				displayDetailPart = 1;
		    	
			}
						
		}catch(Exception ex){
			ex.printStackTrace();
			
			log.debug("<-- deletebankDetails()");
			return ERROR;
			
		}	
		
		log.debug("<-- deletebankDetails()");
		return SUCCESS;
		
	}
	
	/**
	 * Calls confirmFDEntry method of service class
	 */
	public String confirmFDEntry(){
		
		log.debug("--> confirmFDEntry()");
		apxCTXT = getApexContext();
		
		try{
			
			String returnType = "";
			boolean locCombinationCheck = false;
			FixedDepositService objFDService = FixedDepositProxy.getFixedDepositService();
			
			// The location combination must pass first. If it fails, the method returns
			// E_FICFD_SG_0018 before any calculation.
			locCombinationCheck = objFDService.locCombinationCheck(fdEntryVO,apxCTXT);
			
			if(!locCombinationCheck){
				addActionError(getText("E_FICFD_SG_0018"));
				return ERROR;
			}
			
			// Validates and recalculates again before saving, so fdEntryVO is replaced by the
			// service's result. calculateFD returns INPUT on success, and only the ERROR string
			// stops the save.
			returnType = calculateFD();
			
			log.debug("returnType="+returnType);
			if(returnType.equalsIgnoreCase("ERROR"))
				return ERROR;
			
			// Saves the recalculated entry. The state is reset below only once this returns
			// without throwing.
			objFDService.confirmFDEntry(fdEntryVO,apxCTXT);
			
			displayDetailPart = 0;
			ifHeldExists = 0;
			fdEntryVO = new FixedDepositEntryVO();
			
		}catch(Exception ex){
			ex.printStackTrace();
			
			log.debug("<-- confirmFDEntry()");
			return ERROR;
			
		}
		
		log.debug("<-- confirmFDEntry()");
		return SUCCESS;
		
	}
	
	/**
	 * Method which will call the calculateFD() method of service class
	 */
	public String calculateFD(){
		
		log.debug("<-- calculateFD()");
		
		try{
			apxCTXT = getApexContext();
			
			FixedDepositService objFDService = FixedDepositProxy.getFixedDepositService();
			
			
			// The rate is kept here because the service's returned object gets it set back at the
			// end of this method.
			BigDecimal iterestRate = fdEntryVO.getInterestRt();
			
			// Copies the prime amounts of the accumulated interest and the principal into
			// temporary fields before validation. A null amount throws, and the catch returns
			// ERROR without a message.
			fdEntryVO.setTempAccInterest(fdEntryVO.getAccInterest().getPrimeAmount());
			fdEntryVO.setTempPrincipal(fdEntryVO.getPrincipalPrimeAmt().getPrimeAmount());
			
			displayDetailPart = 0;
			boolean returnType = false;
			boolean refCombinationCheck = false;
			
			// The reference combination is only checked for a new entry. For a held entry opened
			// by refreshFDEntry the check is skipped.
			if(ifHeldExists == 0){
				refCombinationCheck = objFDService.refCombinationCheck(fdEntryVO,apxCTXT);
				
				if(!refCombinationCheck){
					addActionError(getText("E_FICFD_SG_0016"));
					returnType = true;
				}
				
			}
			
			// compareTo ignores scale, so both 0 and 0.00 give E_FICFD_SG_0001.
			if(fdEntryVO.getInterestRt().compareTo(new BigDecimal(0)) == 0){
				addActionError(getText("E_FICFD_SG_0001"));
				returnType = true;
			}
					
			if(fdEntryVO.getPrincipalPrimeAmt().isZero()){
				addActionError(getText("E_FICFD_SG_0002"));
				returnType = true;
			}
				
			if(fdEntryVO.getDOD()==null){
				addActionError(getText("E_FICFD_SG_0003"));
				returnType = true;
			}
				
			if(fdEntryVO.getDOM()==null){
				addActionError(getText("E_FICFD_SG_0004"));
				returnType = true;
			}
			
			// The range check runs only when both dates are present, because a missing date
			// already has its own message.
			if(fdEntryVO.getDOM()!=null && fdEntryVO.getDOD()!=null){
				
				if(!FixedDepositHelper.isDateInRange(fdEntryVO.getDOD(),fdEntryVO.getDOM())){
					addActionError(getText("E_FICFD_SG_0014"));
					returnType = true;
				}
			}
			
			// Every check runs before this return, so all failing messages show together.
			if(returnType)
				return ERROR;	
			
				displayDetailPart = 1;
				// The service returns a new entry object that replaces the bound one. The method
				// returns INPUT so the screen shows the calculated values.
				fdEntryVO = objFDService.calculateFD(fdEntryVO,apxCTXT);
				fdEntryVO.setInterestRt(iterestRate);
				
		}catch(Exception e){
			e.printStackTrace();
			
			log.debug("--> calculateFD()");
			return ERROR;
		
		}
			
		log.debug("--> calculateFD()");
		
		return INPUT;
	
	}
	
	/**
	 * Method which will refresh the held FD entry for the given reference number and the location description
	 */
	public String refreshFDEntry(){
		
		log.debug("<-- refreshFDEntry()");
		apxCTXT = getApexContext();
		displayDetailPart = 0;
		String desc = "";
		String accYr = "";
		String accMnth = "";
		String accyrm = "";
		
		try{
			
			FixedDepositEntryVO fdEntryVO1 = new FixedDepositEntryVO();
			int temp = 0;
			
			// With a reference number, the location and bank code must both be present
			// (E_FICFD_SG_0017) before the held entry can be looked up.
			if(fdEntryVO.getRefNo()!=null && !fdEntryVO.getRefNo().equals("")){
				
				if(fdEntryVO.getLocation()==null || fdEntryVO.getLocation().trim().equals("") || fdEntryVO.getbankCode()== null || fdEntryVO.getbankCode().equals("")){
								
					addActionError(getText("E_FICFD_SG_0017"));
					return ERROR;
					
				}
				
				FixedDepositService objFDService = FixedDepositProxy.getFixedDepositService();
				fdEntryVO1 = objFDService.openHeldFDEntry(fdEntryVO,apxCTXT);
				
				// When a held entry is found it replaces the form's entry and sets the held flag.
				// When none is found the flag is cleared and the typed values stay.
				if(fdEntryVO1 != null){
					ifHeldExists = 1;
					fdEntryVO = fdEntryVO1;
				}else{
					ifHeldExists = 0;
				}
				
				// temp records that a reference or a location was handled. If neither was, the
				// method fails below with E_FICFD_SG_0023.
				temp = 1;
			}
			
			if (fdEntryVO.getLocation()!=null && !fdEntryVO.getLocation().equals(" ")&&!fdEntryVO.getLocation().equals("")){
				
				
				desc = AuxillaryDC.getAuxMiscDesc("DOMC::", fdEntryVO.getLocation(), apxCTXT);
				log.debug("Location Desc="+desc);
				// When the lookup returns a single space, that same value is stored rather than
				// treated as an error.
				if (desc.equals(" ") || desc == null) {
					fdEntryVO.setLocDesc(" ");
				} else{
					fdEntryVO.setLocDesc(desc);
				}
				
				temp = 1;
			
			}
			if(temp == 0){
				addActionError(getText("E_FICFD_SG_0023"));
				return ERROR;
			}
			
			// fdEntryVO1 starts as a new object, so it is null only when the lookup ran and found
			// nothing. This branch also runs when no reference number was given.
			if(fdEntryVO1 != null){
				if(fdEntryVO.getAccYrMnth()!=null && !fdEntryVO.getAccYrMnth().equals("")){
					
					String unformatAccYrMth = fdEntryVO.getAccYrMnth();
					if(unformatAccYrMth != null){
						// The first two characters are the month and the rest the year. With a
						// four-digit year, "MMYYYY" becomes "MM/YYYY", and any other length is
						// left as it is. A value shorter than two characters throws, and the
						// general catch reports E_FICFD_SG_0011.
						accMnth = unformatAccYrMth.substring(0,2);
						accYr = unformatAccYrMth.substring(2);
						
						if(accYr.length() == 4){
							accyrm = accMnth + "/" + accYr;
							fdEntryVO.setAccYrMnth(accyrm);
						}else{
							fdEntryVO.setAccYrMnth(fdEntryVO.getAccYrMnth());
						}
					}				
				}
			}else{
				fdEntryVO.setLocation(fdEntryVO.getLocation());
			}
			
			
		}catch(RefreshException re) {
		
			// A RefreshException goes to handleException and then falls through to return INPUT,
			// not ERROR.
			handleException(re);
		
			log.debug("--> refreshFDEntry()");
		
		}catch (Exception e) {
			e.printStackTrace();
			
			addActionError(getText("E_FICFD_SG_0011"));
			log.debug("--> refreshFDEntry()");
			return ERROR;
		}
		
		log.debug("--> refreshFDEntry()");
		return INPUT;
	
	}
	/**
	 * Method which will delete selected fd details;
	 */
	
	public String deleteFDDetails(){
		
		log.debug("->deleteFDDetails()");
		
		Collection list = new ArrayList();
		ArrayList fdDetailsList = new ArrayList(bankAccResult);
		Iterator itrFDlist = fdDetailsList.iterator();
		
		while(itrFDlist.hasNext()){
		
			BankAccResultVO bkVO = (BankAccResultVO)itrFDlist.next();
			boolean checked = bkVO.getSelected();
		
			if(checked){
				list.add(bkVO);
			}
		}
		
		Iterator itr = list.iterator();
		
		while(itr.hasNext()){
			
			BankAccResultVO bkVO = (BankAccResultVO)itr.next();
			
			bankAccResult.remove(bkVO);
			displayDetailPart = 1;
		}
	
		log.debug("<-deleteFDDetails()");
	
		return SUCCESS;
	}
	
	/**
	 * Method for Button Bank Account Search
	 */
	public String backToSearchScreen(){
		
		new BankAccResultVO();
		displayDetailPart = 0;
		return SUCCESS;
	}
	
	/**
	 * Method which will forward the control to FD Maintenance (Search Screen)
	 */
	public String fdMaintenance(){
		
		new BankAccSearchVO();
		displayDetailPart = 0;
		return SUCCESS;
	}
	/**
	 * Method which will refresh the Location/ Currency Desc
	 */
	public String refreshFDMaintenance(){
		
		log.debug("-->refreshFDMaintenance()");
		
		String desc ="";
		apxCTXT = getApexContext();
		
		try{
			
			// Each description is looked up only when its code is non-empty. A null code throws,
			// and the catch returns ERROR without a message.
			if(!bankAccSearchVO.getLocation().equals("")){
				desc = AuxillaryDC.getAuxMiscDesc("DOMC::",bankAccSearchVO.getLocation(),apxCTXT);
				log.debug("Desc For Location="+desc);
				if((desc.equals(" "))||(desc==null)){
					addActionError(getText("E_FICFD_SG_0005"));
					return ERROR;
				}else
					bankAccSearchVO.setLocDesc(desc);
			}
			
			if(!bankAccSearchVO.getCurrencyCode().equals("")){
				desc = FinanceAmount.getCurrencyDescription(bankAccSearchVO.getCurrencyCode(),apxCTXT);
				log.debug("Desc For Currency="+desc);
				if((desc.equals(" "))||(desc==null)){
					addActionError(getText("E_FICFD_SG_0006"));
					return ERROR;
				}else	
					bankAccSearchVO.setCurrencyDesc(desc);
			}					
		}catch (Exception ex){
			ex.printStackTrace();
			return ERROR;
		}
		
		log.debug("<--refreshFDMaintenance()");
		return SUCCESS;
	}
	/**
	 * Method for FD Maintenance Search
	 */
	public String fdMaintenanceSearch(){
		
		log.debug("-->fdMaintenanceSearch()");
		
		String desc = "";
		apxCTXT = getApexContext();
		
		try{
			FixedDepositService objFDService = FixedDepositProxy.getFixedDepositService();
			
			// Rows here are FixedDepositEntryVO. An empty result gives E_FICFD_SG_0007.
			maintenanceList = (List)objFDService.fdMaintenanceSearch(bankAccSearchVO, apxCTXT);
			log.debug("Size of maintenanceList :-"+maintenanceList.size());
			
			displayDetailPart = maintenanceList.size();
			
			if(displayDetailPart <= 0)
			{
				addActionError(getText("E_FICFD_SG_0007"));
				return ERROR;
			}
			
			Iterator itrResultList = maintenanceList.iterator();
			
			while(itrResultList.hasNext()){
				
				// This local variable shadows the field, so the bound entry form is left
				// untouched.
				FixedDepositEntryVO fdEntryVO = (FixedDepositEntryVO)itrResultList.next();
				
				desc = AuxillaryDC.getAuxMiscDesc("DOMC::",fdEntryVO.getLocation(),apxCTXT);
				log.debug("Desc For Location="+desc);
				
				if((desc.equals(" "))||(desc==null)){
					addActionError(getText("E_FICFD_SG_0005"));
					return ERROR;
				}else{
					fdEntryVO.setLocDesc(desc);

					desc = FinanceAmount.getCurrencyDescription(fdEntryVO.getCurrency(),apxCTXT);
					log.debug("Desc For Currency="+desc);
					
					if((desc.equals(" "))||(desc==null)){
						addActionError(getText("E_FICFD_SG_0006"));
						return ERROR;
					}else{
						fdEntryVO.setCurrDesc(desc);
					}
						
				}
				
			}
			
			
		}catch (Exception ex){
			// Any failure in the search or a lookup is reported as E_FICFD_SG_0022.
			ex.printStackTrace();
			addActionError(getText("E_FICFD_SG_0022"));
			return ERROR;
		}

		log.debug("<--fdMaintenanceSearch()");
		return SUCCESS;
	}
	
	
	/**
	 * Method which will delete details of bank account in FD Maintenance Screen
	 */
	public String deleteFDMaintenanceDetails(){
		
		log.debug("-->deleteFDMaintenanceDetails()");
		apxCTXT = getApexContext();
		
		try{
		
			FixedDepositService objFDService = FixedDepositProxy.getFixedDepositService();
			Collection checkedFDDelList = new ArrayList();
			// The service deletes the selected entries before they are removed from the screen
			// list. If the delete throws, the list stays as it was.
			ArrayList fdDetailsList = new ArrayList(maintenanceList);
			Iterator itrBkDtl = fdDetailsList.iterator();
									
			while(itrBkDtl.hasNext()){
				FixedDepositEntryVO fdEntryVO = (FixedDepositEntryVO)itrBkDtl.next(); 
			
				boolean checked = fdEntryVO.getSelected();
			
				if(checked){
					checkedFDDelList.add(fdEntryVO);						
				}
			}
						
			objFDService.deleteFDDetails((List) checkedFDDelList,apxCTXT);
			 
			Iterator itr = checkedFDDelList.iterator();
						
			while (itr.hasNext()) {
				
				FixedDepositEntryVO fdEntryVO = (FixedDepositEntryVO)itr.next();
				maintenanceList.remove(fdEntryVO);
				
				// Checked after each removal. When the last row goes, the detail part is hidden
				// and the search criteria are cleared.
				if(maintenanceList.size() == 0){
					displayDetailPart = 0;
					bankAccSearchVO = new BankAccSearchVO();
				}else{
					displayDetailPart = 1;
				}
				
		    	
			}
						
		}catch(Exception ex){
			ex.printStackTrace();
			
			log.debug("<-- deleteFDMaintenanceDetails()");
			return ERROR;
			
		}	
		
		log.debug("<--deleteFDMaintenanceDetails()");
		return SUCCESS;
		
	}
	
	/** 
	 * Method which will load the total asset details
	 * @return whether success or failure
	 */		
	public String showTotalAssetStarter(){

		log.debug("->showTotalAssetStarter()");
		
		try{
		
			FixedDepositService objFDService = FixedDepositProxy.getFixedDepositService();
			// Loads asset rows for the current entry with no context argument. Any failure gives
			// E_FICUW_SG_0044.
			assetMaintainList = objFDService.showTotalAssetStarter(fdEntryVO);
			
			log.debug("assetMaintainList size->" + assetMaintainList.size());

		
		}catch(Exception e){
			e.printStackTrace();
			
			addActionError(getText("E_FICUW_SG_0044"));
			return ERROR;
		}
		
		log.debug("<-showTotalAssetStarter()");
		return SUCCESS;
	
	}
	
	/**
	 * Method to update asset details
	 * @return whether success or failure
	 */
	public String updateAssetDetails(){
		
		log.debug("->updateAssetDetails()");
		
		// A null list skips the copy, so the service receives whatever asset list fdEntryVO
		// already held.
		if(assetMaintainList != null){
			log.debug("assetMaintainList Size From Screen"+assetMaintainList.size());
			this.fdEntryVO.setAssetMaintainList(assetMaintainList);
			log.debug("assetMaintainList size After Setting->:"+this.fdEntryVO.getAssetMaintainList());

		}
		try{
			
			FixedDepositService objFDService = FixedDepositProxy.getFixedDepositService();
			objFDService.updateAssetDetails(fdEntryVO);
			// Set only after the service returns. A failure gives E_FICUW_SG_0045.
			updateSuccess = true;
			
		}catch(Exception e){
			e.printStackTrace();
		
			addActionError(getText("E_FICUW_SG_0045"));
			
			return ERROR;	
		
		}
		
		log.debug("<-updateAssetDetails()");
		return SUCCESS;
	}

	/**
	 * 
	 * @return BankAccResultVO
	 */
	public BankAccResultVO getBankAccResultVO() {
		return bankAccResultVO;
	}
	
	/**
	 * Setter method for Bank Account Result Details
	 * @param bankAccResultVO
	 */
	public void setBankAccResultVO(BankAccResultVO bankAccResultVO) {
		this.bankAccResultVO = bankAccResultVO;
	}
	
	/**
	 * Getter for Bank Account Search Details
	 */
	public BankAccSearchVO getBankAccSearchVO() {
		return bankAccSearchVO;
	}
	
	/**
	 * Setter for Bank Account Search Details
	 * @param bankAccSearchVO
	 */
	public void setBankAccSearchVO(BankAccSearchVO bankAccSearchVO) {
		this.bankAccSearchVO = bankAccSearchVO;
	}
	
	/**
	 * Getter Method for bank Account search result details
	 * @return List
	 */
	public List getbankAccResult() {
		return bankAccResult;
	}
	
	/**
	 * Setter Method for bank account search result details
	 * @param bankAccResult
	 */
	public void setbankAccResult(List bankAccResult) {
		this.bankAccResult = bankAccResult;
	}
	
	/**
	 * Getter Method for fdEntryVO
	 * @return FixedDepositEntryVO
	 */
	public FixedDepositEntryVO getFdEntryVO() {
		return fdEntryVO;
	}
	
	/**
	 * Setter Method for FixedDepositEntryVO
	 * @param fdEntryVO
	 */
	public void setFdEntryVO(FixedDepositEntryVO fdEntryVO) {
		this.fdEntryVO = fdEntryVO;
	}
	
	/**
	 * Getter method to get APX CTX
	 * @return APXCTXT
	 */
	public APXCTXT getApxCTXT() {
		return apxCTXT;
	}
	
	/**
	 * Setter method to set APX CTX
	 * @param apxCTXT
	 */
	public void setApxCTXT(APXCTXT apxCTXT) {
		this.apxCTXT = apxCTXT;
	}
	
	/**
	 * Getter Method to get auto complete flag
	 * @return Auto Complete Flag
	 */
	public String getAutoCompleteFlag() {
		return autoCompleteFlag;
	}

	/**
	 * Getter to get the value of part of the screen to be displayed
	 * @return int
	 */
	public int getDisplayDetailPart() {
		return displayDetailPart;
	}
	
	/**
	 * Setter to set the value of part of the screen to be displayed
	 * @param i
	 */
	public void setDisplayDetailPart(int i) {
		// A posted value replaces whatever the last action set, so it decides which part the next
		// view shows.
		displayDetailPart = i;
	}
	public Collection getAssetMaintainList() {
		return assetMaintainList;
	}
	public void setAssetMaintainList(Collection assetMaintainList) {
		this.assetMaintainList = assetMaintainList;
	}
	public boolean isUpdateSuccess() {
		return updateSuccess;
	}
	public void setUpdateSuccess(boolean updateSuccess) {
		this.updateSuccess = updateSuccess;
	}
	public int getIfHeldExists() {
		return ifHeldExists;
	}
	/**
	 * A posted value replaces the flag that calculateFD reads to decide whether the reference
	 * check runs.
	 */
	public void setIfHeldExists(int ifHeldExists) {
		this.ifHeldExists = ifHeldExists;
	}
	public List getMaintenanceList() {
		return maintenanceList;
	}
	/**
	 * Replaces the list that deleteFDMaintenanceDetails copies and removes rows from.
	 */
	public void setMaintenanceList(List maintenanceList) {
		this.maintenanceList = maintenanceList;
	}
}
