/*
 * Routes a claims filter screen request to a follow-on action by forwarding the servlet request,
 * picking the target from one of three request parameters and from the sub movement type held in
 * the bound filter VO. Adding a movement forwards with openHeldFlag=N, opening a held movement
 * forwards with openHeldFlag=Y, and the menu path opens the payment enquiry. When claims
 * authorization is enabled, opening a movement whose authorization is PENDING first withdraws that
 * request and blanks the stored auth id and status. The result name tells the framework whether
 * the target already answered (NONE), an error text is set (error), or the filter screen shows
 * again (success).
 */
package com.milador.ficsg.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AuthorizationException;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.aic.common.exception.InvalidDataException;
import com.milador.fic.auth.proxy.AuthorizationProxy;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.servicecontroller.ClaimFilterAction;
import com.milador.fic.claims.vo.ClaimFilterVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.opensymphony.webwork.ServletActionContext;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletResponse;

public class SGClaimFilterAction extends ClaimFilterAction {
	FICLogger log = FICLogger.getLogger(SGClaimFilterAction.class);

	/**
	 * Filter criteria set through setClaimFilterVO; validateMvmtDate reads it without a null
	 * check, so if it is null the call ends in the catch and returns success.
	 */
	private ClaimFilterVO claimFilterVO;
	
	private static final long serialVersionUID = 1L;

	/**
	 * Claims factory from FactoryProvider; used here only to build the fresh claim VO that carries
	 * the blanked auth fields.
	 */
	protected CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider
	.getClaimsFactory();

	
	/**
	 * Only one request parameter is acted on, checked in the order add, open, menu item. If none
	 * is set, or the code is not listed, the dispatcher stays null and the forward throws, which
	 * the catch turns into "success", the filter screen. The targets read the claim and movement
	 * number (claimNo, mvmtNo) that the filter screen posts with the request.
	 */
	public String validateMvmtDate() {
		try {
			debug(getUser(), "---> validateMvmtDate()");
			String actionOpenItem = req.getParameter("actionOpenItem");
			String actionAddItem = req.getParameter("actionAddItem");
			String actionItem = req.getParameter("actionItem");
			debug(getUser(), "actionOpenItem = " + actionOpenItem);
			debug(getUser(), "actionAddItem = " + actionAddItem);
			debug(getUser(), "actionItem = " + actionItem);
			
			// Read up front, but only the open path uses it, to split NT between the plain and the
			// amendment claim data action.
			String subMvmtTp = claimFilterVO.getSubMvmtType();
			
			debug(getUser(), "claimFilterVO.getSubMvmtType() = " + claimFilterVO.getSubMvmtType());
			// Response taken from the WebWork ServletActionContext, paired with the inherited
			// request for the forward.
			HttpServletResponse res = ServletActionContext.getResponse();

			RequestDispatcher rd = null;
			// Add branch: each code maps to a default-details action with openHeldFlag=N; an
			// unknown code leaves rd null.
			if (actionAddItem != null) {
				debug(getUser(), "in AMAD if actionAddItem " + actionAddItem);
				if ("NC".equals(actionAddItem)) {
					// The only add target with the SG prefix; the code is passed on as mvmtType.
					rd = req.getRequestDispatcher("SGDefaultClaimDetails4Registration.action?mvmtType="
							+ actionAddItem + "&&openHeldFlag=N");
				} else if ("GC".equals(actionAddItem)) {
					rd = req.getRequestDispatcher("defaultClaimForGeneralChange.action?mvmtType="
							+ actionAddItem + "&openHeldFlag=N");
				} else if ("CC".equals(actionAddItem)) {
					rd = req.getRequestDispatcher("defaultClaimDetailsForClaimClosure.action?mvmtType="
							+ actionAddItem + "&openHeldFlag=N");
				} else if ("RC".equals(actionAddItem)) {
					rd = req.getRequestDispatcher("defaultClaimDetailsForReviseClaim.action?mvmtType="
							+ actionAddItem + "&openHeldFlag=N");
				} else if ("RO".equals(actionAddItem)) {
					rd = req.getRequestDispatcher("defaultClaimDetailsForClaimReopen.action?mvmtType="
							+ actionAddItem + "&openHeldFlag=N");
				} else if ("PY".equals(actionAddItem)) {
					// Payment carries two dates: lastMvmtDate from the filter VO and mvmtDate from
					// the action's claimVo; a null date is appended as the text null.
					rd = req.getRequestDispatcher("defaultClaimForPayment.action?mvmtType="
							+ actionAddItem
							+ "&lastMvmtDate="
							+ claimFilterVO.getMvmtdate()
							+ "&mvmtDate="
							+ claimVo.getMovementDate()
							+ "&openHeldFlag=N");
				} else if ("AD".equals(actionAddItem)) {
					debug(getUser(), "actionAddItem = " + actionAddItem);
					rd = req.getRequestDispatcher("defaultClaimForAdjustment.action?mvmtType="
							+ actionAddItem + "&openHeldFlag=N");
				} else if ("AMAD".equals(actionAddItem)) { // for adjustment amendment
					debug(getUser(), "actionAddItem = " + actionAddItem);
					// Amendment reuses the adjustment action: mvmtType is fixed to AD and
					// isAmendment=true marks it, so AMAD itself is never passed on.
					rd = req.getRequestDispatcher("defaultClaimForAdjustment.action?mvmtType=AD" + "&isAmendment=true" + "&openHeldFlag=N");
				} else if ("SL".equals(actionAddItem)) {
					debug(getUser(), "actionAddItem = " + actionAddItem);
					// Salvage, subrogation and litigation are all sent as mvmtType RV, with the
					// chosen code as subMvmtType so the target can tell them apart.
					rd = req.getRequestDispatcher("defaultClaimForSalvage.action?mvmtType=RV" + "&subMvmtType="
							+ actionAddItem + "&openHeldFlag=N");
				} else if ("SR".equals(actionAddItem)) {
					debug(getUser(), "actionAddItem = " + actionAddItem);
					rd = req.getRequestDispatcher("defaultClaimForSubrogation.action?mvmtType=RV" + "&subMvmtType="
							+ actionAddItem + "&openHeldFlag=N");
				} else if ("LT".equals(actionAddItem)) {
					debug(getUser(), "actionAddItem = " + actionAddItem);
					rd = req.getRequestDispatcher("defaultClaimDetailsForLitigation.action?mvmtType=RV" + "&subMvmtType="
							+ actionAddItem + "&openHeldFlag=N");
				} else if ("RR".equals(actionAddItem)) { 
				// for Revise RI action
					debug(getUser(), "actionAddItem = " + actionAddItem);
					rd = req.getRequestDispatcher("defaultClaimsForReviseRI.action?mvmtType="
							+ actionAddItem + "&openHeldFlag=N");
				} else if("OC".equals(actionAddItem)){
					// for one claim conversion action
					debug(getUser(), "actionAddItem = " + actionAddItem);
					debug(getUser(), "claimVo.getClaimHeaderVO().getConversionFlag() = " + claimVo.getClaimHeaderVO().getConversionFlag());
					// conversionFlag is always sent as Y; the claim header's own flag is only
					// logged.
					rd = req.getRequestDispatcher("defaultClaimDetails4OCCRegistration.action?mvmtType="
								+ actionAddItem + "&conversionFlag=" + "Y" + "&openHeldFlag=N");
				}
				  else if ("CR".equals(actionAddItem)) {
					// CR uses the same payment action and dates as PY; only mvmtType differs.
					rd = req.getRequestDispatcher("defaultClaimForPayment.action?mvmtType="
							+ actionAddItem
							+ "&lastMvmtDate="
							+ claimFilterVO.getMvmtdate()
							+ "&mvmtDate="
							+ claimVo.getMovementDate()
							+ "&openHeldFlag=N");
				} else if ("NT".equals(actionAddItem)) {
					// NT on the add path is always an amendment: subMvmtTp=AMND is added whatever
					// the filter's sub movement type is.
					rd = req.getRequestDispatcher("defaultClaimForAmendNotification.action?mvmtType="
							+ actionAddItem + "&openHeldFlag=N"+ "&subMvmtTp=AMND");
				}
				else if ("SLCR".equals(actionAddItem)) { 
				// Salvage CR
					rd = req.getRequestDispatcher("defaultClaimForSalvage.action?mvmtType=RV"
							+ "&subMvmtType="
							+ actionAddItem + "&openHeldFlag=N");
				} else if ("RV".equals(actionAddItem)) { 
				// SG Payment screen
					rd = req.getRequestDispatcher("defaultClaimForPayment.action?mvmtType=RV"
							+ "&subMvmtType= "
							// Default subMvmtType to empty string to load the Payment page screen and not the Salvage/Recovery screen
							+ "&openHeldFlag=N");
				}
				
				
			} else if (actionOpenItem != null) {
				debug(getUser(), "in AMAD if actionOpenItem " + actionOpenItem);
				
				
				// Authorization handling runs only on the open path and only when authorization is
				// enabled for CLAIMS; otherwise the open goes straight to dispatch.
				if(new AuthorizationProxy().isEnableAuth("CLAIMS")){
					APXCTXT apexContext = getApexContext();
					
					// Without an apex context no dispatch is tried; the error text is resolved
					// from E_FICC_MISC_0001.
					if (apexContext == null) {
						message = getText("E_FICC_MISC_0001");
						return "error";
					}
					
					String user = apexContext.getWebOprId();
					
					debug(user,"authorization eneabled:claimFilterVO - "+claimFilterVO);
					
					// Only a PENDING status triggers withdrawal; any other status, including null,
					// goes straight to dispatch.
					if("PENDING".equals(claimFilterVO.getAuthStatus())){ //if authorization status is pending
						try {
							debug(user,"sending withdraw request - authId - "+claimFilterVO.getAuthId()+": authStatus - "+claimFilterVO.getAuthStatus());
							// A null or empty auth id skips the withdrawal, but the open still
							// continues.
							if(claimFilterVO.getAuthId()!=null&&!"".equals(claimFilterVO.getAuthId())){
								
								// Claim, movement and auth keys passed to the debug overload that
								// logs A_FICC_AUTH_0003 before and A_FICC_AUTH_0004 after the
								// withdrawal.
								Map keyValues=new HashMap();
								keyValues.put("ClaimNo",claimFilterVO.getClaimNo());
								keyValues.put("MvmtNo",claimFilterVO.getLastMvmt());
								keyValues.put("AuthId",claimFilterVO.getAuthId());
								keyValues.put("AuthStatus",claimFilterVO.getAuthStatus());
								
								debug(user,"CLMS","Authorization","A_FICC_AUTH_0003",keyValues);
								
								// Withdrawal runs before the claim's stored status is reset; if it
								// throws, the reset is not attempted.
								enquiryBeanService.withDrawAuthRequest(apexContext,claimFilterVO.getAuthId(),user);
								
								// Replaces the action's claimVo with a fresh VO holding only claim
								// number, movement number and blanked auth fields; the PY, CR, OC
								// and PM targets below then read movement date, header or movement
								// number from this new object.
								claimVo=factory.getClaimVO();
								claimVo.setClaimNo(claimFilterVO.getClaimNo());
								claimVo.setMvmtNo(claimFilterVO.getLastMvmt());
								// Auth id and status are reset to a single space, not to an empty
								// string or null.
								claimVo.setAuthId(" ");
								claimVo.setAuthStatus(" ");
								try {
									debug(user,"before sending withdraw request - claimVo"+claimVo);
									claimsBeanService.updateAuthStatus(apexContext,claimVo);
								} catch (ClaimsException ce) {
									ce.printStackTrace();
									// The exception's error code is used when present, else
									// E_FICC_MISC_0034; it is logged as a code and then replaced
									// by its text.
									message = ce.getErrorCode();
									if (message == null) {
										message = "E_FICC_MISC_0034";
									}
									error(getUser(),
											"CLMS",
											"FILTER", message);
									message = getText(message);
									return "error";
								}
								
								debug(user,"CLMS","Authorization","A_FICC_AUTH_0004",keyValues);
								
								debug(user,"withdrawn request successfully");
							}
						} catch (InvalidDataException ie) {
							// Both invalid data and authorization failures of the withdrawal map
							// to E_FICC_AUTH_0005 and end the request with error.
							message = "E_FICC_AUTH_0005";
							logError(message,ie);
							message = getText(message);
							return "error";
						} catch (AuthorizationException ae) {
							message = "E_FICC_AUTH_0005";
							logError(message,ae);
							message = getText(message);
							return "error";
						}
						
					}
				}
				
				
				
				// NT is split by the filter's sub movement type: without AMND it goes to
				// SGGetClaimData here, with AMND it falls through to the getClaimData branch
				// further down. Example: NT with AMND fails this test and matches the later NT
				// test.
				if ("NT".equals(actionOpenItem) && !"AMND".equals(subMvmtTp)) {
					rd = req.getRequestDispatcher("SGGetClaimData.action?mvmtType="
							+ actionOpenItem + "&openHeldFlag=Y");
				} else if ("NC".equals(actionOpenItem)) {
					rd = req.getRequestDispatcher("SGOpenHeldClaimsRegistration.action?mvmtType="
							+ actionOpenItem + "&openHeldFlag=Y");
				} else if ("GC".equals(actionOpenItem)) {
					rd = req.getRequestDispatcher("openHeldClaimForGeneralChange.action?mvmtType="
							+ actionOpenItem + "&openHeldFlag=Y");
				} else if ("CC".equals(actionOpenItem)) {
					rd = req.getRequestDispatcher("openHeldClaimForClaimClosure.action?mvmtType="
							+ actionOpenItem + "&openHeldFlag=Y");
				} else if ("RC".equals(actionOpenItem)) {
					rd = req.getRequestDispatcher("openHeldClaimForReviseClaim.action?mvmtType="
							+ actionOpenItem + "&openHeldFlag=Y");
				} else if ("RO".equals(actionOpenItem)) {
					rd = req.getRequestDispatcher("openHeldClaimForReopen.action?mvmtType="
							+ actionOpenItem + "&openHeldFlag=Y");
				} else if ("PY".equals(actionOpenItem)) {
					// Held PY and CR both go to retrieveHeldPayment with the same two dates as on
					// the add path.
					rd = req.getRequestDispatcher("retrieveHeldPayment.action?mvmtType="
							+ actionOpenItem
							+ "&lastMvmtDate="
							+ claimFilterVO.getMvmtdate()
							+ "&mvmtDate="
							+ claimVo.getMovementDate()
							+ "&openHeldFlag=Y");
	
				} else if ("AD".equals(actionOpenItem)) {
					rd = req.getRequestDispatcher("retrieveHeldAdjustment.action?mvmtType="
							+ actionOpenItem + "&openHeldFlag=Y");
				} else if ("AMAD".equals(actionOpenItem)) { // for adjustment amendment
					// As on the add path, AMAD opens the held adjustment with mvmtType AD and
					// isAmendment=true.
					rd = req.getRequestDispatcher("retrieveHeldAdjustment.action?mvmtType=AD" + "&isAmendment=true" + "&openHeldFlag=Y");
				} else if ("SL".equals(actionOpenItem)) {// Salvage
					// Held salvage, subrogation, litigation and salvage CR keep mvmtType RV and
					// send the code as subMvmtType.
					rd = req.getRequestDispatcher("retrieveHeldSalvage.action?mvmtType=RV" + "&subMvmtType=" + actionOpenItem + "&openHeldFlag=Y");
				} else if ("SR".equals(actionOpenItem)) {// Subrogation
					rd = req.getRequestDispatcher("retrieveHeldSubrogation.action?mvmtType=RV" + "&subMvmtType=" + actionOpenItem + "&openHeldFlag=Y");
				}  else if ("LT".equals(actionOpenItem)) {// Litigation
					rd = req.getRequestDispatcher("retrieveHeldLitigation.action?mvmtType=RV" + "&subMvmtType=" + actionOpenItem + "&openHeldFlag=Y");
				} else if ("RR".equals(actionOpenItem)) { 
				// For Revise RI Claim	
					rd = req.getRequestDispatcher("openHeldReviseRIClaim.action?mvmtType="
							+ actionOpenItem + "&openHeldFlag=Y");
				} else if("OC".equals(actionOpenItem)){
					// for one claim conversion action
					debug(getUser(), "claimVo.getClaimHeaderVO().getConversionFlag() = " + claimVo.getClaimHeaderVO().getConversionFlag() + "&openHeldFlag=Y");
					rd = req.getRequestDispatcher("openHeldClaims4OCCRegistration.action?mvmtType="
								+ actionOpenItem + "&conversionFlag=" + "Y" + "&openHeldFlag=Y");
				}
				else if("FT".equals(actionOpenItem)){ // Fast Track
					// FT is handled only when opening a held item; on the add path it leaves rd
					// null.
					rd = req.getRequestDispatcher("openHeldClaimsFastTrack.action?mvmtType="
							+ actionOpenItem + "&openHeldFlag=Y");
				} else if ("CR".equals(actionOpenItem)) {
					rd = req.getRequestDispatcher("retrieveHeldPayment.action?mvmtType="
							+ actionOpenItem
							+ "&lastMvmtDate="
							+ claimFilterVO.getMvmtdate()
							+ "&mvmtDate="
							+ claimVo.getMovementDate()
							+ "&openHeldFlag=Y");
				} else if ("NT".equals(actionOpenItem) && "AMND".equals(subMvmtTp)) {
					rd = req.getRequestDispatcher("getClaimData.action?mvmtType="
							+ actionOpenItem + "&openHeldFlag=Y"+ "&subMvmtTp=AMND");
				}
				else if ("SLCR".equals(actionOpenItem)){
					rd = req.getRequestDispatcher("retrieveHeldSalvage.action?mvmtType=RV" + "&subMvmtType=" + actionOpenItem + "&openHeldFlag=Y");
				} else if ("RV".equals(actionOpenItem)){ 
				// SG Payment screen
					rd = req.getRequestDispatcher("retrieveHeldPayment.action?mvmtType=RV" + "&subMvmtType= " + "&openHeldFlag=Y");
								// Default subMvmtType to empty string to load the Payment page screen and not the Salvage/Recovery screen 
				}
			} else if(actionItem != null){ //if the menu item is clicked
					// Menu branch: only PM is routed; any other value leaves rd null.
					debug(getUser(), "in AMAD if actionItem " + actionItem + "&openHeldFlag=Y");
					
					if("PM".equals(actionItem)){
						// Claim number comes from the filter VO but movement number from the
						// action's claimVo.
						rd = req.getRequestDispatcher("getPaymentEnquiryData.action?claimNo="+ claimFilterVO.getClaimNo()+"&mvmtNo="+claimVo.getMvmtNo()+"&option=view&openHeldFlag=Y");
					}
				
			}
				
			
			// Forwarding hands the same request and response to the target action, which writes
			// the reply.
			rd.forward(req, res);

			// The target has answered the request; the filter screen is not shown again.
			return NONE;
		} catch (Exception e3) {
			debug(getUser(), "Exception....." + e3);
			e3.printStackTrace();
			// Every failure, including a missing dispatcher, shows the filter screen again.
			return "success";
		} finally {
			debug(getUser(), "<-- getClaimsForMvmts()");

		}
	}
	
	//~ Mutator methods ========================================================
	
	
	/**
	 * @return Returns the claimFilterVO.
	 */
	public ClaimFilterVO getClaimFilterVO() {
		return claimFilterVO;
	}
	
	/**
	 * @param claimFilterVO The claimFilterVO to set.
	 */
	public void setClaimFilterVO(ClaimFilterVO claimFilterVO) {
		this.claimFilterVO = claimFilterVO;
	}
	
	
	
}
