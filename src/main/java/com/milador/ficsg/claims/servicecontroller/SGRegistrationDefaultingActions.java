/*
 * Handles registration actions: defaulting new claim details, reopening held claims, and loading
 * additional risk details for an injured party into wcRiskVO for the view.
 */
package com.milador.ficsg.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.WCRiskVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.HashMap;

public class SGRegistrationDefaultingActions extends SGClaimsGenericAction {
	private static final long serialVersionUID = 1L;
	FICLogger log =  FICLogger.getLogger(SGRegistrationDefaultingActions.class);
	WCRiskVO wcRiskVO;
	protected CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider.getClaimsFactory();
	/**
	 * Starts wcRiskVO as an empty VO from the claims factory, so getWcRiskVO returns an object
	 * before any load.
	 */
	public SGRegistrationDefaultingActions()
	{
		wcRiskVO=factory.getWCRiskVO();  
	}
	
	/**
	 * Delegates to the inherited defaultClaims with movement type "NC".
	 */
	public String defaultClaimDetails4Registration(){
		return defaultClaims("NC");
	}
	
	//For Registration
	public String openHeldClaimsRegistration(){
		log.debug( "--> openHeldClaimsRegistration()");
		String mvmtType = req.getParameter("actionOpenItem");
		debug("","mvmtType="+mvmtType);
		// Only "FT" reopens the claim as FT; every other value reopens it as NC.
		if (mvmtType.equals("FT"))
		{
			return openHeldClaim("FT");
		}
		else
		{
			log.debug( "<-- openHeldClaimsRegistration()");
			return openHeldClaim("NC");
		}
	}
	
	/**
	 * Returns "login" when there is no context, "error" after any failure with message set to
	 * translated text, and "success" otherwise.
	 */
	public String openWCAdditionalInfo(){
		APXCTXT ctx =getApexContext();
  	  if (ctx == null)
  		  return "login";
  	  debug(getUser(),"----->openWCAdditionalInfo in action");
		String claimNo=req.getParameter("claimNo");
		debug(getUser(),"ClaimNo="+claimNo);
		String mvmtNo=req.getParameter("mvmtNo");
		debug(getUser(),"MvmtNo="+mvmtNo);
		String injPartyId=req.getParameter("injPartyId");
		debug(getUser(),"Injury PartyId="+injPartyId);
		String view=req.getParameter("view");
		String strIndex = req.getParameter("rowIndex");
		debug(getUser(),"strIndex="+strIndex);
		HashMap<String,String> hm = new HashMap<String,String>();
		hm.put("claimNo", claimNo);
		hm.put("mvmtNo", mvmtNo);
		hm.put("injPartyID",injPartyId);
		hm.put("view", view);
		try
	    {
			wcRiskVO = enquiryBeanService.openWCAdditionalInfo(ctx, (HashMap)hm);
			debug(getUser(),"wcRiskVO in action"+wcRiskVO);	
			// The returned VO gets the request's injPartyId. A null result is replaced with a
			// fresh factory VO, so the view always has an object.
			if(wcRiskVO!=null)
				wcRiskVO.setInjPartyID(injPartyId);
			if(wcRiskVO == null)
			{	
				wcRiskVO =factory.getWCRiskVO();
			}
    
	    } catch (ClaimsException ce) {
	  	  // A ClaimsException uses its own error code as the message key, falling back to
	  	  // E_FICC_MISC_0006. The key is logged and then replaced by its text.
	  	  message = ce.getErrorCode();
	  	  ce.printStackTrace();
	  	  if (message ==null)
	  		  message = "E_FICC_MISC_0006"; //$NON-NLS-1$
	  	  logError(message,ce);
	  	message = getText(message);
		  return "error";
	    } catch (Exception e) {
	  	  // Any other exception uses the default key's text for both the message and the log.
	  	  e.printStackTrace();
	  	  message = getText("E_FICC_MISC_0006"); //$NON-NLS-1$
	  	  logError(message,e);
	  	  return "error";
	    }		
  	  debug(getUser(),"<---openWCAdditionalInfo in action");
  	  return "success";
	}
	public WCRiskVO getWcRiskVO() {
		return wcRiskVO;
	}

	public void setWcRiskVO(WCRiskVO wcRiskVO) {
		this.wcRiskVO = wcRiskVO;
	}

}
