/*
 * Declares the business operations of the SG accounts bean; the remote interface extends it and
 * the bean class implements it, so both expose the same methods. The SOA methods read, count, page
 * and update agent setup and report history. The four HashMap methods build report data, with
 * navigate choosing among the other three by the "navigate" entry of the parameter map.
 */
package com.milador.ficsg.acnt.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.ficsg.acnt.vo.SOAAgentVO;
import com.milador.ficsg.acnt.vo.SOAFilterVO;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public interface SGAccountsService {

	public abstract void doUpdate(Collection soaAgentVoList) throws RemoteException;

	public abstract Collection doEnquiry(SOAFilterVO soaFilterVO, int startnum, int nofrec)
			throws RemoteException;

	public abstract BigDecimal getSOAAgentListCount(SOAFilterVO soaFilterVO)
			throws RemoteException;

	public abstract List getSOAReportInterval() throws RemoteException;

	public abstract void insertReportHist(SOAAgentVO agentVo) throws RemoteException;

	public abstract Collection getSOAAgentReportDetails(SOAAgentVO filterVO)
			throws RemoteException;

	public abstract BigDecimal getSettledAmountForSOAAgent(SOAAgentVO filterVO)
			throws RemoteException;

	public abstract SOAAgentVO getSOAReportVO(String accCode) throws RemoteException;

	public abstract SOAAgentVO getSOAReportVO(SOAFilterVO soaFilterVO) throws RemoteException;

	public abstract void updateSOASetup(SOAAgentVO agentVo) throws RemoteException;

	/**
	 * Callers put the report name under "navigate"; the chosen report's map returns the row list
	 * together with the enriched parameter map.
	 */
	public abstract HashMap navigate(APXCTXT apxctxt, HashMap Parameters)
			throws RemoteException;

	public abstract HashMap refundPremiumList(APXCTXT apxctxt, HashMap refundPremiumParameters)
			throws RemoteException;

	public abstract HashMap cashReceiptList(APXCTXT apxctxt, HashMap cashReceiptParameters)
			throws RemoteException;

	public abstract HashMap outStandingPremiumList(APXCTXT apxctxt, HashMap outStandingParameters)
			throws RemoteException;

}
