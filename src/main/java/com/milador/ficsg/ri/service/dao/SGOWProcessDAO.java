/*
 * Declares the SG data-access contract on top of OWProcessDAO: treaty detail reads, block
 * allocation reads and writes, allocation enquiry, treaty panel lookup and several filter-driven
 * list queries. Each method declares FASystemException, and the list queries return raw
 * Collections whose element types callers must know and cast.
 */
package com.milador.ficsg.ri.service.dao;

import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.ri.dao.OWProcessDAO;
import com.milador.fic.ri.services.AllocationCessionTO;
import com.milador.fic.ri.services.AllocationCessionTOList;
import com.milador.fic.ri.to.owprocess.EnquiryFilterTO;
import com.milador.fic.ri.to.owprocess.OWProcessFilterTO;
import com.milador.fic.ri.to.owprocess.setup.PatternPanelTO;

import java.util.Collection;

public interface SGOWProcessDAO extends OWProcessDAO {

	/**
	 * Takes and returns an AllocationCessionTO, so an implementation may fill the given object or
	 * return another one.
	 */
	public AllocationCessionTO getOutwardTreatyDetails(AllocationCessionTO allocCessTO)
			throws FASystemException;

	public AllocationCessionTOList findBlockAllocDetail(OWProcessFilterTO owFilterTO)
			throws FASystemException;

	public void addBlockAllocDetail(AllocationCessionTO allocCessTO) throws FASystemException;

	public void insertBlockAllocDetailMaster(AllocationCessionTO allocCessTO)
			throws FASystemException;
	
	public AllocationCessionTOList findAllocationDetailsEnquiry(EnquiryFilterTO enquiryFilterTO) throws FASystemException;
	
	@Override
	public AllocationCessionTOList findPrevAllocDetails(OWProcessFilterTO filterTO)
			throws FASystemException;
	
	public AllocationCessionTOList getTreatyPanel(PatternPanelTO patternPanelTO)throws FASystemException;
	
	public Collection getFacCodeList(OWProcessFilterTO owFilterTO)throws FASystemException;
	
	public Collection getbrokCodeList(OWProcessFilterTO owFilterTO)throws FASystemException;
	
	public Collection getFacPremDetailsList(OWProcessFilterTO owFilterTO)throws FASystemException;
	
	public Collection findSumFacSI(OWProcessFilterTO owFilterTO)throws FASystemException;
	
	public Collection getCumulativeBookItemTOList(OWProcessFilterTO owFilterTO)throws FASystemException;
}
