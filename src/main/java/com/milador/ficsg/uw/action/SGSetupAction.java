/*
 * Backs a renewal DC series setup screen. ShowRenDCSeriesSetupScreen returns the request's
 * actionType parameter as the outcome. SaveRenDCSeries stores renDCSeriesSetupVO unless the
 * service reports that the setup already exists. SearchRenewalDCSeries fetches one page of matches
 * for filterVO. The constructor creates the VO and filter so submitted values have objects to bind
 * to, and each handler looks up the service bean afresh.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.common.action.ApexBaseAction;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.RenDCSeriesSetupVO;
import com.milador.ficsg.uw.vo.SGFilterVO;

import java.util.Collection;

public class SGSetupAction extends ApexBaseAction {

	private RenDCSeriesSetupVO renDCSeriesSetupVO;
	private APXCTXT apxCTXT = null;
	private SGFilterVO filterVO = null;
	private Collection cRenDCSeriesSetupVO;
	/**
	 * Page size for the search; with startRow it fixes the offset of the page fetched.
	 */
	private int recordSize = 25;
	/**
	 * Set to true only after a save completes, so it can tell a successful insert apart from an
	 * error return.
	 */
	private boolean insertSuccess = false;
	
	public SGSetupAction() {
		log.debug("->SGSetupAction");

		renDCSeriesSetupVO = new RenDCSeriesSetupVO();
		filterVO = new SGFilterVO();

		log.debug("<-SGSetupAction");
	}

	public String ShowRenDCSeriesSetupScreen() {
		log.debug("->ShowRenDCSeriesSetupScreen");
		getApexContext();

		// The outcome comes directly from the request, so the caller chooses which result is
		// shown; a missing parameter yields null.
		String actionType = req.getParameter("actionType");

		log.debug("<-ShowRenDCSeriesSetupScreen");
		return actionType;
	}
	
	public String SaveRenDCSeries() {
		log.debug("->saveRenDCSeries()");
		boolean isSetupAlreadyExists = false;
		try {

			apxCTXT = getApexContext();
			SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
			// True means a matching setup already exists; the save is then skipped, error
			// E_FICUW_SG_0042 is added, and the screen stays on input.
			isSetupAlreadyExists = sgUnderWritingService.countRenDCSeries(renDCSeriesSetupVO);
						
			if(isSetupAlreadyExists){
				addActionError(getText("E_FICUW_SG_0042"));
				return "input";
			}else{				
				sgUnderWritingService.SaveRenDCSeries(renDCSeriesSetupVO, apxCTXT);
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("Error occured while trying to save Series Setup",
					renDCSeriesSetupVO.getCategory()
							+ renDCSeriesSetupVO.getProdGroupCd()
							+ renDCSeriesSetupVO.getYearId()
							+ renDCSeriesSetupVO.getPrefix() + e);
			// Any failure during the check or the save shows E_FICUW_SG_33 and leaves
			// insertSuccess unchanged.
			addActionError(getText("E_FICUW_SG_33"));
			return "input";
		}
		// Reached only when the save returned normally, because the duplicate path and the error
		// path both return earlier.
		this.insertSuccess = true;
		
		log.debug("<-saveRenDCSeries()");
		
		return "success";
	}
	
	public String SearchRenewalDCSeries(){
		
		log.debug("<-SearchRenewalDCSeries()");
		try {
			apxCTXT = getApexContext();
			SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
			// startRow counts pages, not rows: startRow 2 with recordSize 25 gives offset 50, so
			// rows 50 onward are fetched, 25 at most.
			cRenDCSeriesSetupVO = sgUnderWritingService.SearchRenewalDCSeries(filterVO, filterVO.getStartRow()*recordSize, recordSize);
		} catch (Exception e) {
			// The error text is built from the setup VO's fields, not from the search filter.
			addFieldError("Error occured while trying to search Series Setup", renDCSeriesSetupVO.getCategory()
							+ renDCSeriesSetupVO.getProdGroupCd()
							+ renDCSeriesSetupVO.getYearId()
							+ renDCSeriesSetupVO.getPrefix() + e);
			log.error(apxCTXT.getWebOprId(), "UW",
					"Renewal DC Series Setup", "E_FICUW_228", e);
			handleException(e);
			return "input";
		}
		
		log.debug("<-SearchRenewalDCSeries()");		
		
		return "success";
	}

	public RenDCSeriesSetupVO getRenDCSeriesSetupVO() {
		return renDCSeriesSetupVO;
	}

	public void setRenDCSeriesSetupVO(RenDCSeriesSetupVO renDCSeriesSetupVO) {
		this.renDCSeriesSetupVO = renDCSeriesSetupVO;
	}

	public Collection getCRenDCSeriesSetupVO() {
		return cRenDCSeriesSetupVO;
	}

	public void setCRenDCSeriesSetupVO(Collection renDCSeriesSetupVO) {
		cRenDCSeriesSetupVO = renDCSeriesSetupVO;
	}

	public int getRecordSize() {
		return recordSize;
	}

	public void setRecordSize(int recordSize) {
		this.recordSize = recordSize;
	}

	public SGFilterVO getFilterVO() {
		return filterVO;
	}

	public void setFilterVO(SGFilterVO filterVO) {
		this.filterVO = filterVO;
	}

	public boolean isInsertSuccess() {
		return insertSuccess;
	}

	public void setInsertSuccess(boolean insertSuccess) {
		this.insertSuccess = insertSuccess;
	}
}
