/*
 * Remote EJB view of the SG quotation service. It offers a compliance lookup, comp-house info read
 * and update, deductible code read and insert, section clause find and update, and clause text by
 * code. Every method declares both RemoteException and the general Exception, so callers must
 * handle both.
 */
package com.milador.ficsg.quot.ejb;

import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.ficsg.quot.services.vo.SGQuotReportDetailVO;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

public interface SGQuotation extends EJBObject {
	
	public Collection findQuotCompliance(SGQuotReportDetailVO quotationVO)throws java.rmi.RemoteException, Exception;
	public String findCompHouseInfo(QuotFilterVO qFilterVO) throws java.rmi.RemoteException, Exception;
	public void updateCompHouseInfo(QuotationVO quotationVO) throws java.rmi.RemoteException, Exception;
	public Collection findAllQuotDeductibleCd(QuotFilterVO filter) throws java.rmi.RemoteException, Exception;
	public void insertDeductibleCd(Collection sgQuotDeductibleList,
			QuotFilterVO filter) throws java.rmi.RemoteException, Exception; 
	
	/**
	 * Find via EJB
	 * Find Quotation Section Clauses for Insertion
	 */
	public String findQuotSectClause(QuotFilterVO filter)throws java.rmi.RemoteException, Exception;
	public void updateQuotSectClause(QuotFilterVO filter)throws java.rmi.RemoteException, Exception;
	public String showItemTextClause(String clauseCode)throws java.rmi.RemoteException, Exception;
	 
}
