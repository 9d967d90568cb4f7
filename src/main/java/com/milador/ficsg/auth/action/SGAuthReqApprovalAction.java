/*
 * Checks the requests marked on the screen before the parent action accepts them.
 * acceptAuthRequest runs validateAcceptAuthRequest first and calls the parent's acceptAuthRequest
 * only when validation returns SUCCESS. When the configuration flag is on, validation reads the
 * open accounting period for "UW". It then parses the "markedReqs" parameter into rows and
 * columns. For each UW row it adds an action error if the policy's book date falls before that
 * open period.
 */
package com.milador.ficsg.auth.action;

import com.milador.fic.auth.action.AuthReqApprovalAction;
import com.milador.fic.auxiliary.proxy.FICAuxilliaryProxy;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.FICStringUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.uw.utils.SGBusinessLogicUtil;

import java.util.Date;
import java.util.StringTokenizer;

/*******************************************************************************
 * @Screen      :  Authorization Request Approval
 * 				 
 * @Process	 :	Accept Auth Request
 * ****************************************************************************/


public class SGAuthReqApprovalAction extends AuthReqApprovalAction {
	
	private FICLogger log = FICLogger.getLogger(SGAuthReqApprovalAction.class);
	
		public String acceptAuthRequest()
		{
			// The parent is never called on failure, so none of the marked requests is accepted if
			// any one row fails.
			String result =  validateAcceptAuthRequest();
			if(FICStringUtils.isNotEmpty(result) && result.equalsIgnoreCase("SUCCESS"))
			{
				super.acceptAuthRequest();
				return "success";
			}
			else
			{
				return "input";
			}
		}
		
		public String validateAcceptAuthRequest()
		{
			log.debug("---> validateAcceptAuthRequest()");
			String reqId = req.getParameter("markedReqs");
			log.debug("For Validation Request Id is ----> : "+reqId);
			boolean errorOccured = false;
			// StringTokenizer treats each character of its delimiter string as a separator, so
			// "$$" splits on every single '$' and "::" splits on every ':'. Empty tokens are
			// skipped.
			StringTokenizer rowST = new StringTokenizer(reqId,"$$");
			
			String accPeriodValidationAgaintsBookDt = FICConfigUtils.getConfigProp("FICUW", "/FICUW/ValidateAccPeriodAgainstBookDt");
			
			// The check runs only when the flag is exactly "Y"; any other value, or null, skips
			// straight to SUCCESS.
			if("Y".equals(accPeriodValidationAgaintsBookDt))
			{
				try
				{
					Date accOpenPeriod = FICAuxilliaryProxy.getFICAuxilliaryService().getAccountingPeriod("UW");
					
					while(rowST.hasMoreTokens())
					{
						String authRow = (String)rowST.nextToken();
						StringTokenizer columnSt = new StringTokenizer(authRow,"::");
						
						// Columns 1, 3 and 4 are skipped, column 2 holds the level value and
						// column 5 the business process. A row with fewer than five columns throws
						// NoSuchElementException, which the catch below turns into the generic
						// error.
						columnSt.nextToken();
						String strLvl = (String)columnSt.nextToken();//Contains Policy No/Client ID etc.
						columnSt.nextToken();
						columnSt.nextToken();
						String strBizProcess = (String) columnSt.nextToken();
						
						if (strBizProcess.equals("UW")) 
						{
							// The policy number is the first 16 characters of the level value; a
							// shorter value throws and is caught below.
							String polNo = strLvl.substring(0, 16);
							Date bookDate = SGBusinessLogicUtil.getBookDate(polNo);
							log.debug("Policy No :"+polNo);
							
							// Only a book date strictly earlier than the open period fails; an
							// equal date passes, and a null on either side skips the row. The loop
							// does not stop at the first failure, so each failing policy gets its
							// own error.
							if((bookDate!=null && accOpenPeriod!=null) && (bookDate.compareTo(accOpenPeriod)<0))
							{
								addActionError(getText("E_FICUW_SG_0055")+polNo);
								errorOccured = true;
							}
						}
					}
					
				}
				catch (Exception e)
				{
					errorOccured = true;
					e.printStackTrace();
					addActionError(getText("E_FIC_0001"));
				}
				
				if(errorOccured) return INPUT;
			}
			
			log.debug("<--- validateAcceptAuthRequest()");
			return SUCCESS;
		}

}
