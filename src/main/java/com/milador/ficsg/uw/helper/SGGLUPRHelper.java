/*
 * Posts UPR ledger entries. createDrCrNot reads the last extraction month from the master file and
 * works out the last day of that month and of the next one. For each header row, grouped by
 * category, branch, product and premium currency, it builds one DrCrVO whose coverages come from
 * that group's detail rows, then posts it through an AccountsAdapter. Reversal entries ("R") use
 * the later date and negated amounts. A failure to create the adapter or to post a group ends the
 * run with an IllegalStateException.
 */
package com.milador.ficsg.uw.helper;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AccAdapterException;
import com.milador.aic.common.exception.InvalidDataException;
import com.milador.aic.common.exception.ObjectNotFoundException;
import com.milador.fic.acnt.adapter.proxy.AccountsAdapter;
import com.milador.fic.acnt.dto.vo.AccountsCoverageVO;
import com.milador.fic.acnt.dto.vo.DrCrVO;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.MasterFileDAO;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.helper.GLUPRHelper;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.GLExtractionVO;
import com.milador.fic.uw.vo.GLUPRDetailVO;
import com.milador.fic.uw.vo.GLUPRHeaderVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SGGLUPRHelper extends GLUPRHelper {
	private transient FICLogger log = FICLogger.getLogger(SGGLUPRHelper.class,"UW");
	/**
	 * Current entry (C): dated on the last day of the UPR month.
	 * Reversal entry (R): dated on the last day of the following month, amounts negated.
	 * @param apxCTXT
	 */
	public void createDrCrNot(APXCTXT apxCTXT,String currentOrReverssalEntry){
		log.debug("------>createDrCrNot()");

		UWSqlConstants uwSqlConstants = UnderWritingProxy.getUWSqlConstants();
		GLExtractionVO glExtractionVO;
		// A null flag means a current entry, and any value other than "R" is also handled as
		// current.
		if(currentOrReverssalEntry==null){
            currentOrReverssalEntry="C";
		}
		
		AccountsAdapter accntsAdapter= null;
		try	{
			
			// If construction fails the run stops with the cause, since nothing can be posted.
			accntsAdapter= new AccountsAdapter("UW",apxCTXT);

		} catch(ObjectNotFoundException exp){
			exp.printStackTrace();
			throw new IllegalStateException("Accounts adapter could not be created", exp);
		} catch(InvalidDataException exp){
			exp.printStackTrace();
			throw new IllegalStateException("Accounts adapter could not be created", exp);
		} catch(AccAdapterException exp){
			exp.printStackTrace();
			throw new IllegalStateException("Accounts adapter could not be created", exp);
		} 		
		MasterFileDAO masterFileDAO= UnderWritingProxy.getMasterFileDao();
		glExtractionVO= (GLExtractionVO)masterFileDAO.findRow(uwSqlConstants.SELECTIAMUPPM_GLUPR,"01");
		String uprMonthDate=glExtractionVO.getLastExtraction();
		Calendar currentCalendar = Calendar.getInstance();
		Calendar reversalCalendar = Calendar.getInstance();
		// uprMonthDate is read as MMYYYY, with the month in the first two characters and the year
		// in the next four, so a shorter or non-numeric value throws here.
		int year = Integer.parseInt(uprMonthDate.substring(2, 6));
		int date=1;
		int currentMonth = Integer.parseInt(uprMonthDate.substring(0, 2));
		// Calendar months count from zero, so currentMonth-1 is the extraction month and
		// currentMonth is the month after it. For month 12, the reversal month index 12 is taken
		// by the lenient Calendar as January of the next year.
		currentCalendar.set(year, currentMonth-1, 1);
		reversalCalendar.set(year, currentMonth, 1);
		// Setting the day to the month's actual maximum gives its last day, for example 28 or 29
		// for month 02 depending on the year. The hours and minutes stay those of the moment the
		// method ran.
		currentCalendar.set(Calendar.DATE, currentCalendar.getActualMaximum(Calendar.DATE));
		
		//Date of current entry
		Date currDueDate=currentCalendar.getTime();
		
		
		//Date of Reverse Entry
		reversalCalendar.set(Calendar.MONTH, currentMonth);
		// This is the same step for the following month, so extraction month 02 gives a reversal
		// date on day 31 of month 03.
		reversalCalendar.set(Calendar.DATE, reversalCalendar.getActualMaximum(Calendar.DATE));
		
		
		Date reversalDate=reversalCalendar.getTime();

		/** 
		 * Picking up records from UPR table
		 * Grouping based on Category/Branch/Product/PremCurrCode
		 */
		Collection uprComplexVOList=masterFileDAO.findAll(uwSqlConstants.SELECTGLUPRHEADER, null);
		GLUPRHeaderVO glUPRHeaderVO=null;
		Collection uprPKeyList=null;
		GLUPRDetailVO glUPRDetailVO=null;
		String strCategory = null ;
		String strBranch = null;
		String strProduct = null;
		String strPremCurrency = null;
		String referencyKey= null;
		AccountsCoverageVO accountsCoverageVO = null;
		List accountsCoverageVOList =null;
		Collection DrCrVOList= new ArrayList();
		FinanceAmount uprAmount = null;
		Iterator uprComplexVOListItr=uprComplexVOList.iterator();
		while(uprComplexVOListItr.hasNext()){
			glUPRHeaderVO=(GLUPRHeaderVO)uprComplexVOListItr.next();
			strCategory=glUPRHeaderVO.getCategory();
			strBranch=glUPRHeaderVO.getBranch();
			strProduct=glUPRHeaderVO.getProduct();
			strPremCurrency=glUPRHeaderVO.getPremCurrency();

			DrCrVO drCrVO= new DrCrVO();

			// The four group values are joined without separators, so this key also names the
			// group in error messages and prefixes each coverage reference.
			referencyKey=strCategory+strBranch+strProduct+strPremCurrency;
			//account posting
			drCrVO.setCategoryCode(strCategory);
			drCrVO.setBranchCode(strBranch);
			drCrVO.setProductCode(strProduct);
			drCrVO.setReference(referencyKey);
			drCrVO.setEntryOperator(apxCTXT.getWebOprId());
			drCrVO.setModuleId("UW");
			drCrVO.setSource("UPR");
			drCrVO.setDueDate(currDueDate);
			drCrVO.setAccountDate(currDueDate);

			//If current entry then following conditions will not be executed
			if(currentOrReverssalEntry.equals("R")){
				drCrVO.setDueDate(reversalDate);
				drCrVO.setAccountDate(reversalDate);
			}
		
			uprPKeyList=masterFileDAO.findAll(uwSqlConstants.SELECTGLUPRDETAIL, glUPRHeaderVO);
			accountsCoverageVOList= new ArrayList();
			// The flag is reset for each group, so a failed amount keeps only its own group from
			// being posted.
			boolean amountFailed=false;

			Iterator uprPKeyListItr=uprPKeyList.iterator();
			while(uprPKeyListItr.hasNext()){
				glUPRDetailVO=(GLUPRDetailVO)uprPKeyListItr.next();
				accountsCoverageVO= new AccountsCoverageVO();

				// The coverage code is the detail key from index 18 on. A key shorter than 18
				// characters throws here, outside the try below, and ends the run.
				accountsCoverageVO.setCoverageCode(glUPRDetailVO.getKey().substring(18));
				accountsCoverageVO.setReference(referencyKey+glUPRDetailVO.getKey());

				try{
					// If the amount cannot be built, this group is not posted.
					uprAmount= Utils.createFinanceAmount(strPremCurrency,glUPRDetailVO.getPremCurrencyRate(),glUPRDetailVO.getPrimeUPR() );
					uprAmount.setBaseAmount(glUPRDetailVO.getBaseUPR());
					if(currentOrReverssalEntry.equals("R")){
						uprAmount=uprAmount.negate();
					}
					accountsCoverageVO.setCoverageCurrentBalance(uprAmount);
					accountsCoverageVO.setSource("UPR");
				}catch(Exception exp){
					log.debug(apxCTXT.getWebOprId(),"Error While create finance Amount"+referencyKey);
					amountFailed=true;
					exp.printStackTrace();
				}
				// The coverage is added even when its amount failed, but the flag then keeps the
				// whole group unposted.
				accountsCoverageVOList.add(accountsCoverageVO);
			} // End while
			drCrVO.setCoverages(accountsCoverageVOList);
		// Groups posted before a failure stay posted, so the run is not all-or-nothing.
		try{
		// A posting failure stops the run with the cause; the groups posted before it stay posted, so
		// posting is not all-or-nothing.
		if(!amountFailed){
			accntsAdapter.createGLEntry("","GL", referencyKey,drCrVO);
		}
		}catch(InvalidDataException exp){
			exp.printStackTrace();
			throw new IllegalStateException("GL entry could not be posted for "+referencyKey, exp);
		}catch(AccAdapterException exp){
			exp.printStackTrace();
			throw new IllegalStateException("GL entry could not be posted for "+referencyKey, exp);
		} 
		DrCrVOList.add(drCrVO);

	}// End while Main
		log.debug("<------createDrCrNot()");
			
	}

}
