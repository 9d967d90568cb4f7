/*
 * Web actions for the diagnosis rows of a claim movement. claimStater loads the rows into
 * cPADiagnosis through SGClaimBeanService. sgDiagnosisDetails checks the rows posted back, first
 * with local rules for missing fields and repeats, then through the service's validateDiagnosis.
 * confirmDiagnosis runs that same check and then saves the rows. Before reaching the service, each
 * row is stamped with the claim, movement, injured party and policy taken from the request.
 * superUser carries the warn-then-accept step from one call to the next, and getDiagDesc answers a
 * single code lookup with a small XML body.
 */
package com.milador.ficsg.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.utils.Utils;
import com.milador.ficsg.claims.ejb.SGClaimBeanService;
import com.milador.ficsg.claims.factory.SGClaimFactory;
import com.milador.ficsg.claims.vo.PADiagnosisVO;
import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.webwork.interceptor.ServletRequestAware;
import com.opensymphony.xwork.ActionSupport;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class SGDiagnosisAction  extends ActionSupport implements ServletRequestAware {
							
	protected transient  FICLogger log = FICLogger.getLogger(this.getClass().getName(), "CLMS");
	protected CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider.getClaimsFactory();
	//required for put request in apxctxt
	protected HttpServletRequest req;
	protected HttpSession          session;

	//required for put response in apxctxt for description
	HttpServletResponse resp = null;

	private APXCTXT      apxCTXT      = null;       //apxCTXT associated with this request

	/**
	 * Starts as the factory's empty VO that claimStater fills. sgDiagnosisDetails reassigns this
	 * field to each row it iterates, so afterwards it points at the last posted row.
	 */
	private PADiagnosisVO pADiagnosisVO = ((SGClaimFactory)factory).getPADiagnosisVO();

	protected SGClaimBeanService sgClaimBeanService;
	Collection cPADiagnosis = new ArrayList();

	private String validationConfirmed="N";
	private String validationMessage;
	/**
	 * Starts at "yes". sgDiagnosisDetails sets it to "validate" when it stops on warnings, and
	 * confirmDiagnosis sets it back to "yes" after a save.
	 */
	private String superUser="yes";
	Boolean saveStatus=false;

	public String claimStater() {
		log.debug("->claimStater()");
		apxCTXT = (APXCTXT) this.getApexContext();
		int mvmNo=0;
		try {
			String claimNo = req.getParameter("claimNo");
			String mvmtNo = req.getParameter("mvmtNo");
			String injPartyId = req.getParameter("injPartyId");
			String injPartyDesc = req.getParameter("injPartyDesc");
			String view = req.getParameter("view");
			String policyNo = req.getParameter("policyNo");
			String mvmtType = req.getParameter("mvmtType");
			
			pADiagnosisVO.setClaimNo(claimNo);
			pADiagnosisVO.setMvmtNo(mvmtNo);
			pADiagnosisVO.setInjPartyId(injPartyId);
			pADiagnosisVO.setInjPartyDesc(injPartyDesc);
			pADiagnosisVO.setView(view);
			// The policy parameter must be at least 10 characters long, and only its first 10 are
			// kept.
			pADiagnosisVO.setPolicyNo((policyNo.substring(0,10)));
			pADiagnosisVO.setMvmtType(mvmtType);
			log.debug("view-----",view);
			// Any view other than "Y" loads the rows through the other-movement lookup.
			if(view.equals("") || !view.equals("Y")){
				cPADiagnosis=((SGClaimBeanService) sgClaimBeanService).viewDiagnosisOtherMvmt(pADiagnosisVO,apxCTXT);
			}
			else{
				if(mvmtType.equals("PY")){
					// For a PY movement the rows come from the movement before it. For example,
					// mvmtNo "5" becomes 4, which is passed to Utils.prefixZeros with 4 before the
					// lookup.
					mvmNo=Integer.parseInt(mvmtNo);
					mvmNo--;
					pADiagnosisVO.setMvmtNo(Utils.prefixZeros(mvmNo, 4));
				}
				cPADiagnosis=((SGClaimBeanService) sgClaimBeanService).viewDiagnosis(pADiagnosisVO,apxCTXT);
			}	

		} catch (RemoteException e) {

			addFieldError("Claim Start",getText("E_FICC_SG_007"));
			log.error("SG_FICC_Claim.DIAG.error", "", e);
			return ERROR;
		}
		log.debug("<-claimStater()");
		return SUCCESS;
	}

	public String getDiagDesc(){
		log.debug("->getDiagDesc()");
		apxCTXT = (APXCTXT) this.getApexContext();
		String diagDesc="";
		try {
			// The code arrives in the "data" parameter, and the answer is written straight to the
			// response rather than through a view.
			String diagCode = ServletActionContext.getRequest().getParameter("data");
			resp = ServletActionContext.getResponse();
			resp.setContentType("text/xml");
			diagDesc=AuxillaryDC.getAuxMiscDesc("DIAG::", diagCode, apxCTXT);
			// The description is escaped so that characters such as & or < cannot break the <desc>
			// element.
			resp.getWriter().write("<desc>" + escapeXml(diagDesc) + "</desc>");
			ServletActionContext.setResponse(resp);
		} catch (RefreshException e) {
			try {
				// When the lookup raises RefreshException, the literal text "null" is sent as the
				// description.
				diagDesc="null";
				resp.getWriter().write("<desc>" + diagDesc + "</desc>");
				ServletActionContext.setResponse(resp);
				return "";
			} catch (Exception e1) {
				log.error("SG_FICC_Claim.DIAG.error", "", e);
				log.debug("<-getDiagDesc()");
				return "ERROR";
			}
		}
		catch (Exception e) {
			addFieldError("Diagnosis Description",getText("E_FICC_SG_008"));
			log.error("SG_FICC_Claim.DIAG.error", "", e);
			log.debug("<-getDiagDesc()");
			return ERROR;
		}
		log.debug("<-getDiagDesc()");
		return "";
	}

	public String sgDiagnosisDetails(){
		log.debug("->SGDiagnosisDetails()");
		apxCTXT = (APXCTXT) this.getApexContext();

		PADiagnosisVO pADiagnosisVOS= null ;
		Collection tempCollection=new ArrayList();
		try{
			Collection cPADiagnosisList=new ArrayList();
			String claimNo = req.getParameter("claimNo");
			String mvmtNo = req.getParameter("mvmtNo");
			String injPartyId = req.getParameter("injPartyId");
			String injPartyDesc = req.getParameter("injPartyDesc");
			String view = req.getParameter("view");
			String policyNo = req.getParameter("policyNo");
			
			// Each posted row is normalised here. Its text amount becomes consultAmount, for
			// example "1,250.50" becomes 1250.50 once the commas are removed, and it is stamped
			// with the request's keys.
			if(!(cPADiagnosis.size()==0) && (cPADiagnosis!=null)){
				for (Iterator itr = cPADiagnosis.iterator(); itr.hasNext();) {
					pADiagnosisVO = (PADiagnosisVO) itr.next();
					if (pADiagnosisVO!=null) {
						String amount=pADiagnosisVO.getConsultAmt();
						// An empty text amount leaves any earlier consultAmount unchanged.
						if(!(amount.equals(""))){
							BigDecimal resAmt = new BigDecimal(amount.replace(",",""));
							pADiagnosisVO.setConsultAmount(resAmt);
						}
						pADiagnosisVO.setClaimNo(claimNo);
						pADiagnosisVO.setMvmtNo(mvmtNo);
						pADiagnosisVO.setInjPartyId(injPartyId);
						pADiagnosisVO.setInjPartyDesc(injPartyDesc);
						pADiagnosisVO.setPolicyNo((policyNo.substring(0,10)));
						tempCollection.add(pADiagnosisVO);
					}
				}	
			}
			
			String dupilcateRows="";
			// Local checks run before the service call. The result "true" means some row is
			// incomplete, "false" means two rows repeat, and "" means the rows passed.
			dupilcateRows= getDuplicateRow(tempCollection);
			if(!dupilcateRows.equals("")){
				// On a local error, the normalised rows are kept so the screen shows what was
				// entered.
				cPADiagnosis=tempCollection;
					if(dupilcateRows.equals("true")){
						addFieldError("Error:",getText("E_FICC_SG_014"));
						return ERROR;
					}
					if(dupilcateRows.equals("false")){
						addFieldError("Error:",getText("E_FICC_SG_008"));
						return ERROR;
				}
			}
			
			// The whole list travels to validateDiagnosis on a single VO, namely the last row from
			// the loop above.
			pADiagnosisVO.setTotalDiagList(tempCollection);
			cPADiagnosisList=sgClaimBeanService.validateDiagnosis(pADiagnosisVO,apxCTXT);

			String status="Diagnosis Code/s ";
			String statusDiagnonsisCode="";
			String statusNext=" exceed/s ";
			String days="";
			String statusMiddle=" respectively in ";
			String claimNoForError="";
			String statusLast=" Please check the dates";
			String validEntry = "";
			LinkedHashSet setCode=new LinkedHashSet();
			LinkedHashSet setDays=new LinkedHashSet();
			LinkedHashSet setClaimNo=new LinkedHashSet();
			if(!(cPADiagnosis.size()==0) && (cPADiagnosis!=null)){
			// Checking Condition
				for(Iterator itrCondition = cPADiagnosisList.iterator(); itrCondition.hasNext();){
					pADiagnosisVOS = (PADiagnosisVO) itrCondition.next();
					// Only rows the service flagged count toward the message. validEntry ends up
					// "false" if any flagged row is an error, else "true".
					if(pADiagnosisVOS.getValidEntry()!=null && !pADiagnosisVOS.getValidEntry().equals("")){
						setCode.add(pADiagnosisVOS.getDiagnosisCd());
						setDays.add(pADiagnosisVOS.getNoOfDays());
						setClaimNo.add(pADiagnosisVOS.getDbClaimNo());
						if(pADiagnosisVOS.getValidEntry().equals("false")){
						  validEntry = "false";
						}else if(!validEntry.equals("false")){
						  validEntry = "true";
						}
					}
				 }
			}
			// Each set keeps its values in first-seen order without repeats. For example, codes
			// {A01,B02}, days {30,45} and claim {C1} give "Diagnosis Code/s A01,B02 exceed/s 30,45
			// respectively in C1. Please check the dates".
			statusDiagnonsisCode=getErrorCode(setCode);
			days=getErrorCode(setDays);
			claimNoForError=getErrorCode(setClaimNo);

			if(!statusDiagnonsisCode.equals(""))
				validationMessage=status+statusDiagnonsisCode+statusNext+days+statusMiddle+claimNoForError+"."+statusLast;
			//Set Error message
			if(validEntry.equals("false")) {
				addFieldError(validationMessage,validationMessage);
				cPADiagnosis=tempCollection;
				return ERROR;
			} else if(validEntry.equals("true") && getSuperUser().equals("yes")) {
				setSuperUser("validate");
				cPADiagnosis=tempCollection;
				return ERROR;
			}
			cPADiagnosis=tempCollection;
		}
		catch(RemoteException e){
			addFieldError("Diagnosis Detail Validation",getText("E_FICC_SG_009"));
			log.error("SG_FICC_Claim.DIAG.error", "", e);
			return ERROR;
		}
		log.debug("<-SGDiagnosisDetails()");
		return SUCCESS;
	}
		
	String getDuplicateRow(Collection tempCollection){
		PADiagnosisVO pADiagnosisVOScreen=null;
		String status="";
		HashSet set= new HashSet();
		for( Iterator itr = tempCollection.iterator(); itr.hasNext();) {
			pADiagnosisVOScreen = (PADiagnosisVO) itr.next();

			// Two rows with the same code, date and amount build the same key, so the set ends up
			// smaller than the list.
			set.add(pADiagnosisVOScreen.getDiagnosisCd()+pADiagnosisVOScreen.getConsultDate()+pADiagnosisVOScreen.getConsultAmount());

			// rows with a missing code, date or amount
			String emptyAmt="";
			// A null amount gives "null" and counts as missing, as does any amount equal to zero.
			emptyAmt=pADiagnosisVOScreen.getConsultAmount()+"";
			// A row counts as incomplete when its code or date is empty, its amount is null, or
			// its amount equals zero, for example 0.00.
			if(pADiagnosisVOScreen.getDiagnosisCd().equals("") || pADiagnosisVOScreen.getConsultDate().equals("") || 
					emptyAmt.equals("null") || new BigDecimal(emptyAmt).signum()==0){
				status="true";
			}
		}
		// This check comes after the loop, so a repeat overrides "true" and yields "false".
		if(tempCollection.size() != set.size())
			status ="false";
		return status;
	}

	private static String escapeXml(String value) {
		// String.valueOf turns a null description into "null" instead of failing. For example,
		// "A&B" becomes "A&amp;B".
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private String getErrorCode(LinkedHashSet set){
		String status="";
		String finalStatus="";
		for(Iterator iterator = set.iterator();iterator.hasNext();) 
			status=status+(String)iterator.next()+",";
		if(!status.equals(""))
			finalStatus=status.substring(0 ,status.length()-1);
		return finalStatus;
	}

	public String confirmDiagnosis() {
		log.debug("->confirmDiagnosis()");
		apxCTXT = (APXCTXT) this.getApexContext();
		Collection tempCollectionConfirm=new ArrayList();
		PADiagnosisVO pADiagnosisVO= new PADiagnosisVO();
		try{
			// Marks the request as confirmed before running the same checks sgDiagnosisDetails
			// applies. Any error from those checks ends the save.
			validationConfirmed="Y";
			String errorDesc= sgDiagnosisDetails(); 
			if(errorDesc.equalsIgnoreCase("error"))
				return errorDesc;
			String claimNo = req.getParameter("claimNo");
			String mvmtNo = req.getParameter("mvmtNo");
			String injPartyId = req.getParameter("injPartyId");
			String injPartyDesc = req.getParameter("injPartyDesc");
			String view = req.getParameter("view");
			String policyNo = req.getParameter("policyNo");

			log.debug(cPADiagnosis.size()+"");
			// cPADiagnosis now holds the rows that sgDiagnosisDetails normalised, and they are
			// stamped again from the request before saving.
			if(!(cPADiagnosis.size()==0) && (cPADiagnosis!=null)) {
				for (Iterator itr = cPADiagnosis.iterator(); itr.hasNext();) {
					pADiagnosisVO = (PADiagnosisVO) itr.next();
					if (pADiagnosisVO!=null) {
						String amount=pADiagnosisVO.getConsultAmt();
						
						if(!(amount.equals(""))){
							BigDecimal resAmt = new BigDecimal(amount.replace(",",""));
							pADiagnosisVO.setConsultAmount(resAmt);
						}
						pADiagnosisVO.setClaimNo(claimNo);
						pADiagnosisVO.setMvmtNo(mvmtNo);
						pADiagnosisVO.setInjPartyId(injPartyId);
						pADiagnosisVO.setInjPartyDesc(injPartyDesc);
						pADiagnosisVO.setPolicyNo((policyNo.substring(0,10)));

						tempCollectionConfirm.add(pADiagnosisVO);
					}
				}
			}
			pADiagnosisVO.setTotalDiagList(tempCollectionConfirm);
			sgClaimBeanService.confirmDiagnosis(tempCollectionConfirm,apxCTXT);

			// After a save, superUser goes back to "yes", so the next edit is warned again, and
			// saveStatus tells the view the save went through.
			setSuperUser("yes");
			cPADiagnosis=tempCollectionConfirm;
			saveStatus=true;
		}catch(RemoteException e) {
			addFieldError("Confirm Diagnosis",getText("E_FICC_SG_010"));
			log.error("SG_FICC_Claim.DIAG.error", "", e);
			return ERROR;
		}
		log.debug("->confirmDiagnosis()");
		return SUCCESS;
	}

 	public void setServletRequest(HttpServletRequest req) {
		this.req = req;
	}

	public SGClaimBeanService getSGClaimBeanService() {
    	return sgClaimBeanService;
   }

    public HttpSession getSession() {
        // Passing false means no session is created. When none exists, getApexContext returns
        // null.
        return this.req.getSession(false);
    }

    protected APXCTXT getApexContext() {
    	HttpSession session = this.getSession();
        if (session == null) return null;
            // The request context is stored in the session under "wuiAPEXCTXT".
            return (APXCTXT) session.getAttribute("wuiAPEXCTXT");
    }

    public APXCTXT getApxCTXT() {
		return apxCTXT;
	}

	public void setApxCTXT(APXCTXT apxCTXT) {
		this.apxCTXT = apxCTXT;
	}

	public PADiagnosisVO getPadiagnosisVO() {
        return pADiagnosisVO;
    }

    public void setPadiagnosisVO(PADiagnosisVO padiagnosisVO) {
        this.pADiagnosisVO = padiagnosisVO;
    }

    public Collection getCPADiagnosis() {
 		return cPADiagnosis;
 	}

    public void setCPADiagnosis(Collection diagnosis) {
 		cPADiagnosis = diagnosis;
 	}

    public String getValidationMessage() {
		return validationMessage;
	}

	public void setValidationMessage(String validationMessage) {
		this.validationMessage = validationMessage;
	}

	public String getValidationConfirmed() {
		return validationConfirmed;
	}

	public void setValidationConfirmed(String validationConfirmed) {
		this.validationConfirmed = validationConfirmed;
	}

	public Boolean getSaveStatus() {
		return saveStatus;
	}

	public void setSaveStatus(Boolean saveStatus) {
		this.saveStatus = saveStatus;
	}

	public String getSuperUser() {
		return superUser;
	}

	public void setSuperUser(String superUser) {
		this.superUser = superUser;
	}

	public SGClaimBeanService getSgClaimBeanService() {
		return sgClaimBeanService;
	}

	public void setSgClaimBeanService(SGClaimBeanService sgClaimBeanService) {
		this.sgClaimBeanService = sgClaimBeanService;
	}



}
