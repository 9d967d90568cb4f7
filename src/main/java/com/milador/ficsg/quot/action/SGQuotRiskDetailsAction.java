/*
 * Extends the quotation risk-details action with section deductibles, section text clauses and
 * travellers, held in fields that the add, delete and save actions edit. The constructor puts SG
 * subtypes in place of the inherited item-section, PA and marine VOs so that later casts to
 * SGQuotItemSectionVO hold. getRiskItemDetails loads the section and copies its deductible and
 * traveller lists into fields. Add and delete actions then change and renumber those lists.
 * saveRisk checks deductible descriptions, writes both lists back onto the section VO and then
 * delegates the save. Clause text is fetched, extended and stored through the SGQuotation service
 * bean.
 */
package com.milador.ficsg.quot.action;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.quot.action.QuotRiskDetailsAction;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.utils.QuotRefreshUtil;
import com.milador.fic.quot.utils.QuotUtil;
import com.milador.fic.utils.FICStringUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.Utils;
import com.milador.ficsg.quot.proxy.SGQuotProxy;
import com.milador.ficsg.quot.service.SGQuotationService;
import com.milador.ficsg.quot.services.vo.SGQuotDeductibleVO;
import com.milador.ficsg.quot.services.vo.SGQuotItemSectionVO;
import com.milador.ficsg.quot.services.vo.SGQuotMarineVO;
import com.milador.ficsg.quot.services.vo.SGQuotPAVO;
import com.milador.ficsg.quot.services.vo.SGQuotTravellerVO;
import com.milador.ficsg.quot.utils.SGQuotBusinessLogicUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SGQuotRiskDetailsAction extends QuotRiskDetailsAction {

	private static final long serialVersionUID = 6363607155791819418L;
	private SGQuotBusinessLogicUtil sgUtil = new SGQuotBusinessLogicUtil();
	/**
	 * This holds the section deductible details.
	 * 
	 */
	private Collection sgQuotSectionDeductibleList;
	/**
	 * Working deductible: getRiskItemDetails leaves the last list entry here, and the delete and
	 * save passes reuse it as their loop variable.
	 */
	private SGQuotDeductibleVO sgQuotDeductibleVO;
	/**
	 * Comma-separated codes of over-long deductible descriptions, built by saveSectDeductibleCode
	 * for its error message.
	 */
	private String strSectionDedCode;
	/**
	 * Number of over-long descriptions found by saveSectDeductibleCode; any non-zero value makes
	 * it return input.
	 */
	private int count = 0;
	/**
	 * Filter reused by showQuotSectClauses and saveQuotSectClauses to key the clause lookup and
	 * update by quote, endorsement, option, item and section number.
	 */
	private QuotFilterVO quotFilterVO = new QuotFilterVO();
	/**
	 * Section clause text as shown, extended and saved by the clause actions.
	 */
	private String strTextClause;
	private SGQuotBusinessLogicUtil sgQuotBusinessLogicUtil = new SGQuotBusinessLogicUtil();
	private String newStr = null;
	/**
	 * Starts as an empty list; getRiskItemDetails replaces it only when the section carries a
	 * non-null traveller list.
	 */
	private Collection travellerVOList = new ArrayList();

	private transient FICLogger log = FICLogger.getLogger(
			SGQuotRiskDetailsAction.class, "QUOT");
	

	public Collection getSgQuotSectionDeductibleList() {
		return sgQuotSectionDeductibleList;
	}

	public void setSgQuotSectionDeductibleList(
			Collection sgQuotSectionDeductibleList) {
		this.sgQuotSectionDeductibleList = sgQuotSectionDeductibleList;
	}

	public SGQuotDeductibleVO getSgQuotDeductibleVO() {
		return sgQuotDeductibleVO;
	}

	public void setSgQuotDeductibleVO(SGQuotDeductibleVO sgQuotDeductibleVO) {
		this.sgQuotDeductibleVO = sgQuotDeductibleVO;
	}

	public String getStrSectionDedCode() {
		return strSectionDedCode;
	}

	public void setStrSectionDedCode(String strSectionDedCode) {
		this.strSectionDedCode = strSectionDedCode;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public QuotFilterVO getQuotFilterVO() {
		return quotFilterVO;
	}

	public void setQuotFilterVO(QuotFilterVO quotFilterVO) {
		this.quotFilterVO = quotFilterVO;
	}

	public String getStrTextClause() {
		return strTextClause;
	}

	public void setStrTextClause(String strTextClause) {
		this.strTextClause = strTextClause;
	}

	public String getNewStr() {
		return newStr;
	}

	public void setNewStr(String newStr) {
		this.newStr = newStr;
	}

	// This constructor sets the new vo for the section variable. So that
	// we can pick the variable from action class to jsp. With out it the vo has
	// to be declared with same type both in parent and child action class. So
	// it !!!HAS!! to be in the constructor otherwise it will mess with the
	// entire jsp mapping.
	public SGQuotRiskDetailsAction() {
		quotItemSectionVO = new SGQuotItemSectionVO();
		quotPaVO = new SGQuotPAVO();
		quotMarineVO = new SGQuotMarineVO();
	}
	
	@Override
	public String getRiskItemDetails() {
		// Request parameters are read before the parent call; i18NLabelKey1 serves as the product
		// code in the DEFT auxiliary key below.
		APXCTXT apxCTXT = getApexContext();
		String actType = req.getParameter("actType");
		String prodCode  = req.getParameter("i18NLabelKey1");
		
		String error = super.getRiskItemDetails();
		if(error.equals("error")){
			return error;
		}
		// The cast requires the parent to leave an SGQuotItemSectionVO in place, as the
		// constructor sets up; any other type throws ClassCastException.
		quotItemSectionVO = (SGQuotItemSectionVO) super.getQuotItemSectionVO();
		SGQuotItemSectionVO sgQuotItemSectionVO = (SGQuotItemSectionVO) quotItemSectionVO;
		sgQuotSectionDeductibleList = sgQuotItemSectionVO.getSGQuotSectionDeductibleList();
		
		Iterator itrsgQuotSectionDeductibleList = sgQuotSectionDeductibleList.iterator();
		
		// Leaves sgQuotDeductibleVO holding the last deductible in the list, or unchanged when the
		// list is empty.
		while (itrsgQuotSectionDeductibleList.hasNext()) {
			sgQuotDeductibleVO = (SGQuotDeductibleVO) itrsgQuotSectionDeductibleList.next();
		}

		if (sgQuotItemSectionVO.getTravellerVOList() != null) {
			travellerVOList = sgQuotItemSectionVO.getTravellerVOList();
		}

		// Default limit of liability text when none is set.
		if(	sgQuotItemSectionVO.getSectionLOL() == null || sgQuotItemSectionVO.getSectionLOL().trim().equals("") ){
			sgQuotItemSectionVO.setSectionLOL("up to T.S.I.");
		}
		
		//For Section Level Additional flag default value from DEFT auxiliary table
		String addtionalFlag = sgQuotItemSectionVO.getQuotAdditionalFlag();
		if(FICStringUtils.isNullOrEmpty(addtionalFlag)) {
			// The lookup key is DEFT:: plus the product code. A null description defaults to Y, a
			// value that trims to N is stored as exactly N, and any other value is stored as
			// returned.
			String addtionalFlagDesc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd","DEFT::" + prodCode ,apxCTXT);
			if(addtionalFlagDesc==null){
				addtionalFlagDesc="Y";
			}else if(addtionalFlagDesc.trim().equals("N")){
				addtionalFlagDesc="N";
			}
			sgQuotItemSectionVO.setQuotAdditionalFlag(addtionalFlagDesc);
		}
	
		// ENQUIRY selects the read-only result; any other actType, including none, gives input.
		if(actType!=null && actType.equals("ENQUIRY")){
			return "ENQUIRY";
		}
			
		
		return "input";
	}
	

	// This method '!!!NEEDS!!!' to be overridden. Since the super class
	// has no variables defined for section deductible. With out these this
	// section deductible list added on quotItemSectionVO will not be stored.
	@Override
	public String saveRisk() {
		String result = null;
		String status = null;
		try {	
			
			// Deductible descriptions are checked first, so an over-long one returns input before
			// anything is set on the section or saved.
			status = saveSectDeductibleCode();
			if (status.equalsIgnoreCase("INPUT")) {
				return "input";
			}
			
			
			// setItemSection runs before the traveller list is attached, and the section VO is
			// handed to the parent so that its save sees the SG subtype carrying both lists.
			setItemSection();
			((SGQuotItemSectionVO) quotItemSectionVO)
					.setTravellerVOList(travellerVOList);
			super.setQuotItemSectionVO(quotItemSectionVO);
			result = super.saveRisk();
			return result;
			
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
	}

	public String addQuotSecDeductibleCode() {
		APXCTXT apxCTXT = getApexContext();
		SGQuotDeductibleVO sgQuotDeductibleVO = new SGQuotDeductibleVO();
		String strDedCode = req.getParameter("hdnDedCode");
		String strDedCodeDesc = req.getParameter("hdnDedCodeDesc");
		// The description sent in the request is replaced by the auxiliary description looked up
		// under DED:: plus the code; a null lookup adds an action error and nothing is added.
		strDedCodeDesc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", "DED::"+strDedCode , apxCTXT);
		
		if (sgQuotSectionDeductibleList != null
				&& sgQuotSectionDeductibleList.size() != 0) {
			if (strDedCode != null) {
				Iterator itr = sgQuotSectionDeductibleList.iterator();
				while (itr.hasNext()) {
					SGQuotDeductibleVO dedVo = (SGQuotDeductibleVO) itr.next();
					if (dedVo.getDedCode().equals(strDedCode)) {
						addActionError(getText("E_FICQ_REF_0041"));
					}
				}
			}
		}

		if (strDedCodeDesc != null) {
			if (sgQuotSectionDeductibleList == null) {
				sgQuotSectionDeductibleList = new ArrayList();
				sgQuotDeductibleVO.setSeqNo(1);
			} else {
				// The new sequence number is the current size plus one, e.g. two entries give 3,
				// passed through QuotUtil.prefixZeros with width 3 and parsed back to an int; a
				// newly created list starts at 1.
				sgQuotDeductibleVO.setSeqNo(Integer.parseInt(QuotUtil
						.prefixZeros(sgQuotSectionDeductibleList.size() + 1, 3)));
			}
			sgQuotDeductibleVO.setDedCode(strDedCode);
			sgQuotDeductibleVO.setDedCodeDesc(strDedCodeDesc);
			// The new deductible takes its quote, endorsement, option, item and section keys from
			// the current section VO.
			sgQuotDeductibleVO.setQuotNo(quotItemSectionVO.getQuotNo());
			sgQuotDeductibleVO.setQuotEndtNo(quotItemSectionVO.getQuotEndtNo());
			sgQuotDeductibleVO.setQuotOptNo(quotItemSectionVO.getQuotOptNo());
			sgQuotDeductibleVO.setItemNo(quotItemSectionVO.getItemNo());
			sgQuotDeductibleVO.setSectionNo(quotItemSectionVO.getSectionNo());
			sgQuotSectionDeductibleList.add(sgQuotDeductibleVO);
			SGQuotItemSectionVO quotItemSectionVO = new SGQuotItemSectionVO();
			quotItemSectionVO.setSGQuotSectionDeductibleList(sgQuotSectionDeductibleList);
		} else {
			addActionError( getText("E_FICQ_REF_0041") );
		}
		return "input";
	}

	/**
	 * Removes the deductibles whose codes were ticked as "optTerm" and renumbers the rest from 1
	 * in list order. With none ticked nothing is removed.
	 */
	public String deleteQuotSecDeductibleCode() {	
		sgQuotDeductibleVO = new SGQuotDeductibleVO();			
		Collection newSGQuotSectionDeductibleList = new ArrayList();
		String[] DedCdList = req.getParameterValues("optTerm");
		for (Iterator iterator = sgQuotSectionDeductibleList.iterator(); iterator.hasNext();) {
			sgQuotDeductibleVO = (SGQuotDeductibleVO) iterator.next();
			for (int i = 0; DedCdList != null && i < DedCdList.length; i++) {
				if (sgQuotDeductibleVO.getDedCode().equals(DedCdList[i])) {
					newSGQuotSectionDeductibleList.add(sgQuotDeductibleVO);
				}
			}
		}

		// Matches are removed in a second pass so the list is not changed while it is being
		// iterated, which would throw ConcurrentModificationException.
		for (Iterator itr = newSGQuotSectionDeductibleList.iterator(); itr.hasNext();) {
			SGQuotDeductibleVO nSGQuotDeductibleVO = (SGQuotDeductibleVO) itr.next();
			sgQuotSectionDeductibleList.remove(nSGQuotDeductibleVO);
		}
		// Remaining entries are numbered 1, 2, 3 in list order, e.g. deleting the second of three
		// leaves numbers 1 and 2.
		int i = 1;
		for (Iterator iterator = sgQuotSectionDeductibleList.iterator(); iterator.hasNext();) {
			sgQuotDeductibleVO = (SGQuotDeductibleVO) iterator.next();
			sgQuotDeductibleVO.setSeqNo(Integer.parseInt(QuotUtil.prefixZeros(i, 3)));
			i++;
		}
		return "input";
	}

	/**
	 * Collects every deductible whose description is longer than 300 characters into a
	 * comma-separated code list, e.g. codes D1 and D3 give D1,D3, and reports them in one action
	 * error placed between two message texts. When none is too long, or the list is null, the list
	 * is set on the section VO and success is returned.
	 */
	public String saveSectDeductibleCode() {
		Iterator iterator;
		if (sgQuotSectionDeductibleList != null) {
			for (iterator = sgQuotSectionDeductibleList.iterator(); iterator.hasNext();) {
				sgQuotDeductibleVO = (SGQuotDeductibleVO) iterator.next();
				if (sgQuotDeductibleVO.getDedCodeDesc().length() > 300) {
					count++;
					if (count == 1) {
						strSectionDedCode = sgQuotDeductibleVO.getDedCode();
					} else {
						strSectionDedCode = strSectionDedCode + ','+ sgQuotDeductibleVO.getDedCode();
					}
				}
			}

			if (count != 0) {
				addActionError(getText("detaildesc2.error") + ' '+ strSectionDedCode + ' '+ getText("detaildesc1.error"));
				return "input";
			}
		}
		((SGQuotItemSectionVO) quotItemSectionVO)
				.setSGQuotSectionDeductibleList(sgQuotSectionDeductibleList);
		setQuotItemSectionVO(quotItemSectionVO);
		return "success";
	}

	public String showQuotSectClauses() {
		// The hidden quote keys from the request go into both the filter and the section VO, so a
		// later saveQuotSectClauses targets the same section.
		String quotNo = req.getParameter("hdnquotNo");
		String quotEndtNo = req.getParameter("hdnquotEndtNo");
		String quotOptNo = req.getParameter("hdnquotOptNo");
		String itemNo = req.getParameter("hdnquotItemNo");
		String sectionNo = req.getParameter("hdnquotSectionNo");
		String actType = req.getParameter("actType");
		try {
			quotFilterVO.setQuotNo(quotNo);
			quotFilterVO.setQuotEndtNo(quotEndtNo);
			quotFilterVO.setQuotOptNo(quotOptNo);
			quotFilterVO.setItemNo(itemNo);
			quotFilterVO.setSectionNo(sectionNo);
			quotItemSectionVO.setQuotNo(quotNo);
			quotItemSectionVO.setQuotEndtNo(quotEndtNo);
			quotItemSectionVO.setQuotOptNo(quotOptNo);
			quotItemSectionVO.setItemNo(itemNo);
			quotItemSectionVO.setSectionNo(sectionNo);
			SGQuotationService sgquotationService = (SGQuotationService) SGQuotProxy.getBean("SGQuotation");
			strTextClause = sgquotationService.findQuotSectClause(quotFilterVO);
			// Double quotes in the fetched clause text are escaped as &quot; before it is stored;
			// a null result or a service failure ends in error.
			strTextClause = strTextClause.replaceAll("\"", "&quot;");
			quotItemSectionVO.setTextClause(strTextClause);
		} catch (FASystemException e) {			
			e.printStackTrace();
			return "error";
		} catch (Exception e) {			
			e.printStackTrace();
			return "error";
		}
		// ENQUIRY selects the read-only result; anything else gives input.
		if(actType!=null && actType.equals("ENQUIRY")){
			return "ENQUIRY";
		}
		return "input";
	}
	
	
	public String insertClauses(){
		APXCTXT apxCTXT = getApexContext();
		String strClauseCd = req.getParameter("hdnClauseCode");	
		 
		try {
			String validClauseCd = sgQuotBusinessLogicUtil.validateClauseCode(strClauseCd, apxCTXT);
			if(validClauseCd=="Y"){
				// The clause text is appended after one space to the existing section text.
				// Carriage returns are then dropped, line feeds become <BR> and double quotes
				// become &quot;, e.g. A\r\nB becomes A<BR>B.
				String strClauseText = sgQuotBusinessLogicUtil.getClauseText(strClauseCd);
				String strClauseDetail = quotItemSectionVO.getTextClause();
				strTextClause = strClauseDetail.concat(" ").concat(strClauseText.toString());
				strTextClause = strTextClause.replaceAll("\r", "");
				strTextClause = strTextClause.replaceAll("\n", "<BR>");
				strTextClause = strTextClause.replaceAll("\"", "&quot;");
				quotItemSectionVO.setTextClause(strTextClause);
			}
			return "input";
		} catch (Exception e) {			
			e.printStackTrace();
			return "error";
		}
	}

	@Override
	public String deleteDriver() {
		return super.deleteDriver();
	}
	
	/**
	 * Builds the filter from the section VO's keys and its current clause text, then updates the
	 * stored section clause through the SGQuotation service; any exception gives error.
	 */
	public String saveQuotSectClauses() {
		try {
			quotFilterVO.setQuotNo(quotItemSectionVO.getQuotNo());
			quotFilterVO.setQuotEndtNo(quotItemSectionVO.getQuotEndtNo());
			quotFilterVO.setQuotOptNo(quotItemSectionVO.getQuotOptNo());
			quotFilterVO.setItemNo(quotItemSectionVO.getItemNo());
			quotFilterVO.setSectionNo(quotItemSectionVO.getSectionNo());
			quotFilterVO.setTextClause(quotItemSectionVO.getTextClause());
			SGQuotationService sgquotationService = (SGQuotationService) SGQuotProxy.getBean("SGQuotation");
			sgquotationService.updateQuotSectClause(quotFilterVO);
			return "success";
		} catch (Exception e) {		
			e.printStackTrace();
			return "error";
		}
	}

	public String showItemTextClause() {
		try {
			String sgClauseDetail = "";
			String clauseCode = req.getParameter("hdnClauseCode");
			// A null or empty clause code leaves the section text unchanged and still returns
			// input; a failed lookup adds message E_FICQ_REF_0046 and returns error.
			if (clauseCode != null && !clauseCode.equals("")) {
				SGQuotationService sgquotationService = (SGQuotationService) SGQuotProxy
						.getBean("SGQuotation");
				sgClauseDetail = sgquotationService.showItemTextClause(clauseCode);
				log.debug("sgClauseDetail From DB::" + sgClauseDetail);
				quotItemSectionVO.setTextClause(sgClauseDetail);
			}
			return "input";
		} catch (Exception e) {			
			e.printStackTrace();
			addActionError( getText("E_FICQ_REF_0046") );
			return "error";
		}

	}
	
	@Override
	public String addDriver() {
		return super.addDriver();
	}
	
	@Override
	public String addTripDetails() {
		return super.addTripDetails();
	}

	@Override
	public String deleteTripDetails() {
		return super.deleteTripDetails();
	}

	public String addSGTraveller() {
		log.debug("-->addSGTraveller()");
		setItemSection();
		SGQuotTravellerVO sgQuotTravellerVO = new SGQuotTravellerVO();
		// A null traveller list adds nothing. For a non-empty list, the new traveller's number is
		// the size plus one passed through Utils.prefixZeros with width 2, e.g. three existing
		// travellers give number 4. An empty list is replaced by a new one attached to the section
		// VO, and its first traveller gets 01.
		int travellerVOSize = 1;
		if (travellerVOList != null) {
			if (travellerVOList.isEmpty() == false) {
				travellerVOSize = travellerVOList.size();
				sgQuotTravellerVO.setTravellerNo(Utils
						.prefixZeros(travellerVOSize + 1, 2));
			} else {
				travellerVOList = new ArrayList();
				((SGQuotItemSectionVO) quotItemSectionVO)
						.setTravellerVOList(travellerVOList);
				sgQuotTravellerVO.setTravellerNo("01");
			}
			travellerVOList.add(sgQuotTravellerVO);

		}
		log.debug("<--addSGTraveller()");
		return "input";
	}
	
	public String deleteSGTraveller() {
		log.debug("-->deleteSGTraveller()");
		setItemSection();
		SGQuotTravellerVO sgQuotTravellerVO = null;
		Collection newTravellerVOList = new ArrayList();
		// With no traveller ticked nothing is removed.
		String[] sTravellerNo = req.getParameterValues("chkDelTraveller");
		log.debug("sTravellerNo : " + sTravellerNo);
		// Travellers whose numbers were ticked under chkDelTraveller are gathered first and
		// removed in a second pass, so the list is not changed while it is being iterated.
		for (Iterator iterator = travellerVOList.iterator(); iterator.hasNext();) {
			sgQuotTravellerVO = (SGQuotTravellerVO) iterator.next();
			for (int i = 0; sTravellerNo != null && i < sTravellerNo.length; i++) {
				if (sgQuotTravellerVO.getTravellerNo().equals(sTravellerNo[i])) {
					newTravellerVOList.add(sgQuotTravellerVO);
				}
			}
		}

		for (Iterator itr = newTravellerVOList.iterator(); itr.hasNext();) {
			SGQuotTravellerVO nTravellerVO = (SGQuotTravellerVO) itr.next();
			travellerVOList.remove(nTravellerVO);
		}
		// The remaining travellers are renumbered from 1 in list order through Utils.prefixZeros
		// with width 2, e.g. deleting 02 of three makes 03 become number 2.
		int i = 0;
		for (Iterator iterator = travellerVOList.iterator(); iterator.hasNext();) {
			sgQuotTravellerVO = (SGQuotTravellerVO) iterator.next();
			sgQuotTravellerVO.setTravellerNo(Utils.prefixZeros(i + 1, 2));
			i++;
		}
		log.debug("<--deleteSGTraveller()");
		return "input";
	}

	@Override
	public String doRefresh() {
		// The current section VO is passed to the parent setter before the refresh runs, so the
		// refresh works on this action's SG section VO.
		super.setQuotItemSectionVO(quotItemSectionVO);
		String result = super.doRefresh();
		return result;
	}
	
	@Override
	public String deleteCoverage() {
		String result = super.deleteCoverage();
		return result;
	}
	
	@Override
	public String addCoverage() {
		String result = super.addCoverage();
		return result;
	}
	
	@Override
	public String addQuotSectionTerms() {
		String result = super.addQuotSectionTerms();
		return result;
	}
	
	@Override
	public String deleteQuotSectionTerms() {
		String result = super.deleteQuotSectionTerms();
		return result;
	}
	
	@Override
	public String addGrpQuotSectionTerms() {		
		return super.addGrpQuotSectionTerms();
	}
	
	public String saveSectionTerm(){
		// Copies the inherited section-terms list onto the section VO without saving anything, and
		// always returns success.
		quotItemSectionVO.setQuotSectionTermsVOList(quotsectionTermsVOList);
		return "success";
	}

	public Collection getTravellerVOList() {
		return travellerVOList;
	}

	public void setTravellerVOList(Collection travellerVOList) {
		this.travellerVOList = travellerVOList;
	}

}
