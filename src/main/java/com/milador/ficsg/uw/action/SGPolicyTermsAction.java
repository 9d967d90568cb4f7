/*
 * Runs the policy terms-and-conditions screen of an underwriting web action. It loads the clause
 * list for a policy and endorsement, adds one clause or a whole clause group, removes the ticked
 * clauses and saves the list. showPolicyTerms writes the policy and endorsement numbers into
 * filterVO. The add methods copy those numbers onto each new term, and savePolicyTerms passes
 * filterVO to the delete before it inserts the list. The add and delete methods change the
 * in-memory policy terms list only and keep its sequence numbers running from 1.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.auxmaster.vo.IaxmcldtVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.action.PolicyTermsAction;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.uwservice.UnderWritingService;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.PolicyTermsVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SGPolicyTermsAction extends PolicyTermsAction
{
	PolicyTermsVO policyTermsVO;
	String strCodeClause;
	APXCTXT apxCTXT;
	/**
	 * Built once per action instance from the UW factory. Its policy and endorsement numbers are
	 * shared state between showPolicyTerms, the add methods and savePolicyTerms.
	 */
	FilterVO filterVO = ((CommonUWFactory)FactoryProvider.getUWFactory()).getFilterVO();
	/**
	 * Incremented for each clause over 90000 characters and never reset, so it carries over
	 * between savePolicyTerms calls on the same instance. The first hit starts strCodeClause and
	 * later hits append a comma and the code.
	 */
	private int count=0;
	/**
	 * Logs under the PolicyTermsAction logger name, not this subclass's name.
	 */
	private FICLogger log = FICLogger.getLogger(PolicyTermsAction.class);
	/**
	 * Replaces the stored terms for the policy and endorsement in filterVO with the current list.
	 * deletePolicyTerms runs first and insertPolicyTerms follows with the whole list, so terms
	 * removed on screen are gone from storage. Any exception is logged and handled, and the method
	 * returns "error".
	 */
	public String savePolicyTerms()
	{
		apxCTXT = getApexContext();
		try
		{
			// Collect the clause codes whose detail text is longer than 90000 characters
			if(getPolicyTermsList()!=null){
				Iterator itrPolicyTermsVO = getPolicyTermsList().iterator();
				while(itrPolicyTermsVO.hasNext())
				{
					policyTermsVO = (PolicyTermsVO)itrPolicyTermsVO.next();
					log.debug("Policy Terms & Conditions Clause code ::-> "+policyTermsVO.getClauseCode());
					if(Utils.isNotEmpty(policyTermsVO.getDetailDesc())) {
						if(policyTermsVO.getDetailDesc().length() > 90000) 
						{
								log.debug("Policy Terms & Conditions Clausecode desc length ::->"+policyTermsVO.getDetailDesc().length());
								count++;
								if(count == 1)
									strCodeClause = policyTermsVO.getClauseCode();
								else
									strCodeClause = strCodeClause +','+ policyTermsVO.getClauseCode();
						}
					}
				}
			}
			UnderWritingService oUnderWritingService = UnderWritingProxy.getUnderWritingService();
			oUnderWritingService.deletePolicyTerms(filterVO);
			oUnderWritingService.insertPolicyTerms(getPolicyTermsList());
		}
		catch (Exception exception)
		{
			// apxCTXT is assigned at the start of this action.
			log.error(apxCTXT.getWebOprId(), "UW", "Save Policy Terms", exception);
			handleException(exception);
			return "error";
		}

		return "success";
	}

	/**
	 * Loads the terms for the posted hdnPolNo and hdnEndtNo into the list and fills each clause
	 * description from auxiliary table "53". Both actType branches make the same getPolicyTerms
	 * call; actType only picks the result, "ENQUIRY" for ENQUIRY and "input" otherwise.
	 */
	public String showPolicyTerms()
	{
		apxCTXT = getApexContext();
		String actType = req.getParameter("actType");
		String strPolNo = req.getParameter("hdnPolNo").trim();
		String strEndtNo = req.getParameter("hdnEndtNo").trim();
		try
		{
			// These numbers stay in filterVO for later add and save calls on this instance.
			filterVO.setPolNo(strPolNo);
			filterVO.setEndtNo(strEndtNo);
			UnderWritingService oUnderWritingService = UnderWritingProxy.getUnderWritingService();
			if(actType!=null && actType.equals("ENQUIRY")){
				setPolicyTermsList(oUnderWritingService.getPolicyTerms(filterVO));
				}
			else{
				setPolicyTermsList(oUnderWritingService.getPolicyTerms(filterVO));
		    }
			Iterator itrTermsVOList = getPolicyTermsList().iterator();
			while(itrTermsVOList.hasNext())
			{
				policyTermsVO = (PolicyTermsVO)itrTermsVOList.next();
				String strClauseDesc = AuxillaryDC.getAuxDesc("53", policyTermsVO.getClauseCode(),apxCTXT);
				policyTermsVO.setClauseCodeDesc(strClauseDesc);
			}
		}
		catch(RefreshException refreshexception){
			// A RefreshException is handled but does not return "error". The method goes on to its
			// normal result, with descriptions filled only for the terms before the failure.
			handleException(refreshexception);
			log.error(apxCTXT.getWebOprId(),"UW","Policy Terms",refreshexception.getMsgid(),refreshexception);
		}
		catch (Exception exception)
		{
			handleException(exception);
			log.error(apxCTXT.getWebOprId(), "UW", "Policy Terms", exception);
			return "error";
		}
		if(actType!=null && actType.equals("ENQUIRY"))
			return "ENQUIRY";
		return "input";
	}

	/**
	 * Appends one clause when validateClauseCode returns "Y"; otherwise it adds error E_FICUW_230.
	 * Both paths return "input".
	 */
	public String addPolicyTerms()
	{
		apxCTXT = getApexContext();
		PolicyTermsVO policyTermsVO = ((CommonUWFactory)FactoryProvider.getUWFactory()).getPolicyTermsVO();
		String strClauseCode = req.getParameter("hdnClauseCode");
		String strClauseCodeDesc = req.getParameter("hdnClauseCodeDesc");
		String validClauseCd = BusinessLogicUtil.validateClauseCode(strClauseCode,apxCTXT);
		if(validClauseCd == "Y")
		{
			// A missing list is created here and the first clause gets 1. Otherwise the number is
			// size plus one, padded to three digits and parsed back: a size of 4 gives "005" and
			// so 5.
			if(getPolicyTermsList() == null)
			{
				setPolicyTermsList(new ArrayList());
				policyTermsVO.setSeqNo(1);
			}
			else
			{
				policyTermsVO.setSeqNo(Integer.parseInt(Utils.prefixZeros(getPolicyTermsList().size()+1,3)));
			}
			policyTermsVO.setClauseCode(strClauseCode);
			try
			{
				// The auxiliary description replaces the posted hdnClauseCodeDesc. If the lookup
				// throws RefreshException, the posted value is kept.
				strClauseCodeDesc = AuxillaryDC.getAuxDesc("53", policyTermsVO.getClauseCode(),apxCTXT);
			}
			catch(RefreshException refreshexception)
			{log.error(apxCTXT.getWebOprId(),"UW","Add Policy Terms",refreshexception.getMsgid(),refreshexception);
			handleException(refreshexception);
			}
			policyTermsVO.setClauseCodeDesc(strClauseCodeDesc);
			// A clause added on its own is always marked applied.
			policyTermsVO.setAppliedFlag("Y");
			String detailDesc="";
			UWSqlConstants sqlConstants = UnderWritingProxy.getUWSqlConstants();
			// Detail text is read from setup data by clause code; savePolicyTerms measures this
			// text against 90000 characters.
			detailDesc = (String)UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTIAXMCLAH_DT,strClauseCode);
			policyTermsVO.setDetailDesc(detailDesc);
			policyTermsVO.setPolNo(filterVO.getPolNo());
			policyTermsVO.setEndtNo(filterVO.getEndtNo());
			getPolicyTermsList().add(policyTermsVO);
		}
		else
		{
			addActionError(getText("E_FICUW_230"));
			return "input";
		}
		return "input";
	}

	/**
	 * Removes the terms whose clause codes were ticked in "optTerm" and then renumbers the rest.
	 */
	public String deletePolicyTerms()
	{
		PolicyTermsVO policyTermsVO = ((CommonUWFactory)FactoryProvider.getUWFactory()).getPolicyTermsVO();
		Collection newTermsnConditionsVOList = new ArrayList();
		String[] clauseCdList = req.getParameterValues("optTerm");
		Iterator iterator = getPolicyTermsList().iterator();
		while(iterator.hasNext()){
			policyTermsVO = (PolicyTermsVO)iterator.next();
			// Every term whose clause code matches any selected value is removed, including
			// duplicates of the same code. If no "optTerm" values are posted, clauseCdList is null
			// and nothing is removed.
			for(int i=0; clauseCdList != null && i < clauseCdList.length; i++) {
				if(policyTermsVO.getClauseCode().equals(clauseCdList[i])) {
					newTermsnConditionsVOList.add(policyTermsVO);
				}
			}
		}
		// Matches are collected first and removed in a second pass, so the list is never changed
		// while it is being iterated.
		Iterator itr = newTermsnConditionsVOList.iterator();
		while(itr.hasNext()){
			PolicyTermsVO nTermsnConditionsVO = (PolicyTermsVO)itr.next();
			getPolicyTermsList().remove(nTermsnConditionsVO);
		}
		// Renumber the remaining terms
		 int i = 1;
		 // Numbers run 1, 2, 3 in list order, so deleting the second of three terms leaves numbers
		 // 1 and 2.
		 Iterator iterator1 = getPolicyTermsList().iterator();
		 while(iterator1.hasNext()){
		  policyTermsVO = (PolicyTermsVO)iterator1.next();
		  policyTermsVO.setSeqNo(Integer.parseInt(Utils.prefixZeros(i,3)));
		  i++;
		 }
		return "input";
	}
  /**
   * Adds every clause of a clause group. An invalid group gives E_FICUW_231 and a group with no
   * clauses gives E_FICUW_234. A checkClauseCodeExists result of "Y" gives E_FICUW_235 and adds
   * nothing. All paths return "input".
   */
  public String addGrpPolicyTerms()
	{
		apxCTXT = getApexContext();
		String GrpCdExists = "";
		String strClauseGrpCode = req.getParameter("hdnClauseGrpCode");
		String validGrpClsCd	= BusinessLogicUtil.validategroupedClauseCode(strClauseGrpCode,apxCTXT);
		if(validGrpClsCd == "Y"){
			Collection colClauseGrpCodeDetails = BusinessLogicUtil.getClauseCodes(strClauseGrpCode);
			if(getPolicyTermsList() == null)
			{
				// The list is created before the empty-group check, so a rejected empty group
				// still leaves an empty list in place.
				setPolicyTermsList(new ArrayList());
			}
			if(colClauseGrpCodeDetails.isEmpty())
			{
				addActionError(getText("E_FICUW_234"));
				return "input";
			}
			else
			{
				GrpCdExists = BusinessLogicUtil.checkClauseCodeExists(colClauseGrpCodeDetails,getPolicyTermsList());
				if(GrpCdExists.equals("Y"))
				{
					addActionError(getText("E_FICUW_235"));
					return "input";
				}
				else
				{
					PolicyTermsVO policyTermsVO = null;
					for(Iterator colClauseGrpCodeDetailsItr = colClauseGrpCodeDetails.iterator();colClauseGrpCodeDetailsItr.hasNext();)
					{
						// A new term object is made for each clause, so every added element is a
						// separate object.
						policyTermsVO = ((CommonUWFactory)FactoryProvider.getUWFactory()).getPolicyTermsVO();
						IaxmcldtVO iaxmcldtVO = (IaxmcldtVO)colClauseGrpCodeDetailsItr.next();
						// Every clause takes list size plus one, so an empty list starts at 1 and the
						// numbers stay consecutive.
						policyTermsVO.setSeqNo(Integer.parseInt(Utils.prefixZeros(getPolicyTermsList().size()+1,3)));
						policyTermsVO.setPolNo(filterVO.getPolNo());
						policyTermsVO.setEndtNo(filterVO.getEndtNo());
						policyTermsVO.setClauseCode(iaxmcldtVO.getClsGrpData());
						String strClauseDesc = null;
						try
						{
							// On RefreshException this clause's description stays null and the
							// loop goes on to the next clause.
							strClauseDesc = AuxillaryDC.getAuxDesc("53", policyTermsVO.getClauseCode(),apxCTXT);
						}
						catch(RefreshException refreshexception)
						{log.error(apxCTXT.getWebOprId(),"UW","Add Grp Policy Terms",refreshexception.getMsgid(),refreshexception);
						handleException(refreshexception);
						}
						policyTermsVO.setClauseCodeDesc(strClauseDesc);
						String strAppliedFlag = "";
						// The applied flag comes from the group row's status, or an empty string
						// when that status is null.
						if(iaxmcldtVO.getClsGrpCodeStatus()!=null)
						{
							strAppliedFlag = iaxmcldtVO.getClsGrpCodeStatus();
						}
						policyTermsVO.setAppliedFlag(strAppliedFlag);
						String detailDesc="";
						UWSqlConstants sqlConstants = UnderWritingProxy.getUWSqlConstants();
						detailDesc = (String)UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTIAXMCLAH_DT,policyTermsVO.getClauseCode());
						policyTermsVO.setDetailDesc(detailDesc);
						getPolicyTermsList().add(policyTermsVO);
					}
				}
			}
		}//Validate Grp Clause Code
		else{
			addActionError(getText("E_FICUW_231"));
			return "input";
		}
		return "input";
	}

	public FilterVO getFilterVO() {
		return filterVO;
	}

	/**
	 * Replacing filterVO changes which policy and endorsement later adds copy and savePolicyTerms
	 * deletes.
	 */
	public void setFilterVO(FilterVO filterVO) {
		this.filterVO = filterVO;
	}
}
