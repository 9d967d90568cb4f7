/*
 * Extends DFProcessTO with SG data for a DF process: the facCodeList and facPremDetailsList
 * collections, a feedback struct list, the policy's RIPolicyVO and two uwCommission amounts. All
 * members are plain get/set pairs that store and return the caller's references without copying,
 * so changes made through a returned collection are seen by every holder of this object.
 */
package com.milador.ficsg.ri.common.to.owprocess.df;

import com.milador.fic.ri.to.owprocess.OWProcessStructTOList;
import com.milador.fic.ri.to.owprocess.df.DFProcessTO;
import com.milador.fic.utils.UtilsConstants;
import com.milador.ficsg.uw.services.ri.vo.RIPolicyVO;

import java.math.BigDecimal;
import java.util.Collection;

public class SGDFProcessTO extends DFProcessTO{
	private static final long serialVersionUID = 1L;
	/**
	 * Raw Collections: element types are not checked, so readers must cast, and both start as
	 * null.
	 */
	private Collection facCodeList;
	private Collection facPremDetailsList;
	/**
	 * Created up front so the getter returns an empty list, not null, before any setter runs;
	 * passing null to the setter undoes that.
	 */
	private OWProcessStructTOList sgDfFacFeedBackStructTOList = new OWProcessStructTOList();
	private RIPolicyVO riPolicyVO;
	/**
	 * Both commission fields start at UtilsConstants.EMPTY_ZERO rather than null, so reads before
	 * a setter never return null; the setters accept null unchecked.
	 */
	private BigDecimal uwCommissionOrg = UtilsConstants.EMPTY_ZERO;
	private BigDecimal uwCommissionBase = UtilsConstants.EMPTY_ZERO;
	public BigDecimal getUwCommissionOrg() {
		return uwCommissionOrg;
	}
	public void setUwCommissionOrg(BigDecimal uwCommissionOrg) {
		this.uwCommissionOrg = uwCommissionOrg;
	}
	public BigDecimal getUwCommissionBase() {
		return uwCommissionBase;
	}
	public void setUwCommissionBase(BigDecimal uwCommissionBase) {
		this.uwCommissionBase = uwCommissionBase;
	}
	/**
	 * @return the facPremDetailsList
	 */
	public Collection getFacPremDetailsList()
	{
		return facPremDetailsList;
	}
	
	/**
	 * @param facPremDetailsList the facPremDetailsList to set
	 */
	public void setFacPremDetailsList(Collection facPremDetailsList)
	{
		this.facPremDetailsList = facPremDetailsList;
	}
	/**
	 * @return Returns the facCodeList.
	 */
	public Collection getFacCodeList() {
		return facCodeList;
	}
	
	/**
	 * @param facCodeList The facCodeList to set.
	 */
	public void setFacCodeList(Collection facCodeList) {
		this.facCodeList = facCodeList;
	}
	
	/**
	 * @return the sgDfFacFeedBackStructTOList
	 */
	public OWProcessStructTOList getSgDfFacFeedBackStructTOList()
	{
		return sgDfFacFeedBackStructTOList;
	}
	
	/**
	 * @param sgDfFacFeedBackStructTOList the sgDfFacFeedBackStructTOList to set
	 */
	public void setSgDfFacFeedBackStructTOList(
	        OWProcessStructTOList sgDfFacFeedBackStructTOList)
	{
		this.sgDfFacFeedBackStructTOList = sgDfFacFeedBackStructTOList;
	}
	public RIPolicyVO getRiPolicyVO() {
		return riPolicyVO;
	}
	public void setRiPolicyVO(RIPolicyVO riPolicyVO) {
		this.riPolicyVO = riPolicyVO;
	}

}
