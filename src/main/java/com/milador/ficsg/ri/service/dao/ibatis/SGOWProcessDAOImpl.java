/*
 * Extends the base outward-process DAO so that allocation reads and writes also run a matching SG
 * statement. Reads call the superclass first and run the SG query with the same filter. When both
 * lists are the same length, each base row's fields are copied onto the SG row at the same index.
 * SG rows of record type 'F' are then marked priority facultative when a base row with an equal
 * cession number is. Writes run the base insert and then the SG insert with the same object, which
 * must be an SGAllocationCessionTO.
 */
package com.milador.ficsg.ri.service.dao.ibatis;

import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.ri.dao.ibatis.OWProcessDAOImpl;
import com.milador.fic.ri.services.AllocationCessionTO;
import com.milador.fic.ri.services.AllocationCessionTOList;
import com.milador.fic.ri.to.owprocess.EnquiryFilterTO;
import com.milador.fic.ri.to.owprocess.OWProcessFilterTO;
import com.milador.fic.ri.to.owprocess.setup.PatternPanelTO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.ri.common.to.owprocess.SGAllocationCessionTO;
import com.milador.ficsg.ri.helper.SGRIHelper;
import com.milador.ficsg.ri.service.dao.SGOWProcessDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class SGOWProcessDAOImpl extends OWProcessDAOImpl implements SGOWProcessDAO
{
	/**
	 * Instance logger used for the entry and exit traces and for error logging in each method.
	 */
	FICLogger log = FICLogger.getLogger(SGOWProcessDAOImpl.class);
	/**
	 * Statement ids passed to the inherited findAll and insert; each method uses one of them with
	 * its filter or TO as the parameter.
	 */
	private interface SGSQLStatement
	{
		String FINDBLOCKALLOCDETAIL = "OWProcessTransaction_SG.findBlockAllocDetail";
		String INSERTBLOCKALLOCDETAIL = "OWProcessTransaction_SG.InsertBlockAllocDetail";
		String INSERTBLOCKALLOCDETAILMASTER = "OWProcessTransaction_SG.insertBlockAllocDetailMaster";
		String FINDALLOCATIONDETAILSENQUIRY = "OWProcessEnquiry_SG.findAllocationDetailsEnquiry";
		String FINDPREVALLOCDETAILS = "OWProcessTransaction_SG.findPrevAllocDetails";
		String FINDFACCODEDETAILS = "OWProcessTransaction_SG.findfacCodeDetails";
		String FINDBROKLIST = "OWProcessTransaction_SG.FindBrokList";
		String FINDFACPREMDETAILSFROMWORK = "OWProcessTransaction_SG.FINDFACPREMDETAILSFROMWORK";
		String FINDRETNINCRSI = "OWProcessTransaction_SG.FINDRETNINCRSI";
		
		String FINDSUMFACSI = "OWProcessTransaction_SG.findSumFacSI";
		String FINDCUMBOOKITEMTOLIST = "OWProcessTransaction_SG.findCumBookTOList";
		
		
	}

	/**
	 * Always returns a new SGAllocationCessionTO. It is filled from the base result when that is
	 * non-null and otherwise keeps its defaults, so callers never get null. Any exception from the
	 * superclass or the copy is logged and rethrown as FASystemException.
	 */
	public AllocationCessionTO getOutwardTreatyDetails(AllocationCessionTO owPanelTO) throws FASystemException
	{
		log.debug("->getOutwardTreatyDetails()");
		SGRIHelper sgRIHelper = new SGRIHelper();
		SGAllocationCessionTO oSGAllocationCessionTO = new SGAllocationCessionTO();
		AllocationCessionTO allocationCessionTO = null;		
		try{
		allocationCessionTO = super.getOutwardTreatyDetails(owPanelTO);
		if(allocationCessionTO != null){
			// Source comes first and destination second, so fields flow from the base TO into the
			// SG TO; getTreatyPanel uses the same order.
			sgRIHelper.copyObject(allocationCessionTO, oSGAllocationCessionTO);			
		}		
		log.debug("<-getOutwardTreatyDetails()");
		}catch (Exception e) {
			log.error("Failed to get Outward Treaty Details::", "", e);
			throw new FASystemException("Failed to get Outward Treaty Details::", e.getMessage());
		}
		return oSGAllocationCessionTO;
	}

	/**
	 * Merges the base block allocation rows into the SG rows and returns only the SG rows, with
	 * base fields and priority flags applied.
	 */
	public AllocationCessionTOList findBlockAllocDetail(OWProcessFilterTO owProcessFilterTO) throws FASystemException
	{
		log.debug("->findBlockAllocDetail()");
		SGAllocationCessionTO tmpSGAllocationCessionTO = new SGAllocationCessionTO();
		SGRIHelper sgRIHelper = new SGRIHelper();
		List blockAllocDetailList = super.findBlockAllocDetail(owProcessFilterTO).getTOList();
		int blockAllocDetailListSize = 0;
		List sgBlockAllocDetailList = null;		
		sgBlockAllocDetailList = findAll(SGSQLStatement.FINDBLOCKALLOCDETAIL, owProcessFilterTO);
		// The exception is raised only when both lists are null; if just one is null, execution
		// continues to the size calls below.
		if (blockAllocDetailList == null && sgBlockAllocDetailList == null) 
		{
			throw new FASystemException("Unable to Process RIW_BLOCK_ALLOC_DETAIL ::");
		}

		blockAllocDetailListSize = blockAllocDetailList.size();
		log.debug("blockAllocDetailListSize" + blockAllocDetailListSize, "SG-blockAllocDetailListSize" + sgBlockAllocDetailList.size());
		
		// Rows are paired by index only, so the copy assumes both queries return rows in the same
		// order. For example, 3 base rows and 3 SG rows give three copies. With 3 base rows and 2
		// SG rows nothing is copied, and the SG rows keep only what the SG query filled.
		if (blockAllocDetailListSize == sgBlockAllocDetailList.size()) {
			for (int j = 0; j < blockAllocDetailListSize; j++) {
				sgRIHelper.copyObject(blockAllocDetailList.get(j), sgBlockAllocDetailList.get(j));
				// The cast throws ClassCastException if the SG statement yields another type. The
				// element is put back at the same index, so list size and order are unchanged.
				tmpSGAllocationCessionTO = (SGAllocationCessionTO) sgBlockAllocDetailList.get(j);
				sgBlockAllocDetailList.remove(j);
				sgBlockAllocDetailList.add(j, tmpSGAllocationCessionTO);
			}
		}
		// This pass runs whether or not the copy ran. Every base row is checked against every SG
		// row, so 50 rows on each side means 2500 checks. The flag is only ever set to true here
		// and never cleared.
		Iterator blockAllocListItr = blockAllocDetailList.iterator();
		while (blockAllocListItr.hasNext()) 
		{
			AllocationCessionTO allocationCessionTO = (AllocationCessionTO) blockAllocListItr.next();
			Iterator sgBlockAllocListItr = sgBlockAllocDetailList.iterator();
			while (sgBlockAllocListItr.hasNext()) 
			{
				SGAllocationCessionTO sgAllocationCessionTO = (SGAllocationCessionTO) sgBlockAllocListItr.next();

				// All three conditions must hold: equal cession numbers, an SG record type of 'F',
				// and priority fac set on the base row.
				if(sgAllocationCessionTO.getCessionNumber() == allocationCessionTO.getCessionNumber() && sgAllocationCessionTO.getRecordType() == 'F' && allocationCessionTO.isPriorityFac())
				{						
					sgAllocationCessionTO.setPriorityFac(true);					
				}	
			}
		}						 
		log.debug("<-findBlockAllocDetail()");
		return new AllocationCessionTOList(sgBlockAllocDetailList);
	}


	/**
	 * The base insert runs before the SG insert, so a failure in the cast or the SG insert
	 * surfaces after the base row has been passed to the superclass.
	 */
	public void addBlockAllocDetail(AllocationCessionTO objAllocationCessionTO) throws FASystemException
	{		
		log.debug("->addBlockAllocDetail()");
		try
		{
			super.addBlockAllocDetail(objAllocationCessionTO);
			// A non-SG TO fails this cast inside the try, so it is wrapped in FASystemException
			// like any insert error.
			insert(SGSQLStatement.INSERTBLOCKALLOCDETAIL, (SGAllocationCessionTO)objAllocationCessionTO);
		}
		catch (Exception ex)
		{
			log.error("error while inserting BLOCKALLOCDETAIL", "ex:", ex);
			throw new FASystemException("BLOCKALLOCDETAIL addition error", ex);
		}		
		log.debug("<-addBlockAllocDetail()");

	}

	/**
	 * Uses the same base-then-SG order as addBlockAllocDetail but has no debug tracing. On failure
	 * it prints the stack trace, logs it, and throws with the cause's message appended to the
	 * text.
	 */
	public void insertBlockAllocDetailMaster(AllocationCessionTO allocationCessionTO) throws FASystemException
	{		
		try
		{
			super.insertBlockAllocDetailMaster(allocationCessionTO);			
			insert(SGSQLStatement.INSERTBLOCKALLOCDETAILMASTER, (SGAllocationCessionTO)allocationCessionTO);			
		}
		catch (Exception e)
		{
			e.printStackTrace();
			log.error("Error While Inserting in to ri_block_alloc_detail_SG", "", e);
			throw new FASystemException("Error While Inserting in to ri_block_alloc_detail" + e.getMessage());			
		}		
	}

	/**
	 * Enquiry variant of the same merge. A null base list is not an error here.
	 */
	public AllocationCessionTOList findAllocationDetailsEnquiry(EnquiryFilterTO enquiryFilterTO) throws FASystemException
	{
		log.debug("->findAllocationDetailsEnquiry()");
		int blockAllocDetailListSize = 0;
		SGAllocationCessionTO tmpSGAllocationCessionTO = new SGAllocationCessionTO();
		SGRIHelper sgRIHelper = new SGRIHelper();
		List liFindAllocationDetails = super.findAllocationDetailsEnquiry(enquiryFilterTO).getTOList();
		List sgListFindAllocationDetails =  findAll(SGSQLStatement.FINDALLOCATIONDETAILSENQUIRY, enquiryFilterTO);
		
		if (liFindAllocationDetails == null) 
		{
			// Replacing null with an empty list keeps size() and the iterator working. With 0 base
			// rows and 4 SG rows the sizes differ, so the 4 SG rows are returned without copy or
			// priority flags.
			liFindAllocationDetails = new ArrayList();
		}		
		
		blockAllocDetailListSize = liFindAllocationDetails.size();
		log.debug("blockAllocDetailListSize" + blockAllocDetailListSize, "SG-blockAllocDetailListSize" + sgListFindAllocationDetails.size());
		if (blockAllocDetailListSize == sgListFindAllocationDetails.size()) 
		{
			for (int j = 0; j < blockAllocDetailListSize; j++) 
			{
				sgRIHelper.copyObject(liFindAllocationDetails.get(j), sgListFindAllocationDetails.get(j));
				
				tmpSGAllocationCessionTO = (SGAllocationCessionTO) sgListFindAllocationDetails.get(j);
				sgListFindAllocationDetails.remove(j);
				sgListFindAllocationDetails.add(j, tmpSGAllocationCessionTO);
			}
		}	
		Iterator blockAllocListItr = liFindAllocationDetails.iterator();
		while (blockAllocListItr.hasNext()) 
		{
			AllocationCessionTO allocationCessionTO = (AllocationCessionTO) blockAllocListItr.next();
			Iterator sgBlockAllocListItr = sgListFindAllocationDetails.iterator();
			while (sgBlockAllocListItr.hasNext()) 
			{
				SGAllocationCessionTO sgAllocationCessionTO = (SGAllocationCessionTO) sgBlockAllocListItr.next();

				if(sgAllocationCessionTO.getCessionNumber() == allocationCessionTO.getCessionNumber() && sgAllocationCessionTO.getRecordType() == 'F' && allocationCessionTO.isPriorityFac())
				{						
					sgAllocationCessionTO.setPriorityFac(true);					
				}	
			}
		}							
		log.debug("<-findAllocationDetailsEnquiry()");
		return new AllocationCessionTOList(sgListFindAllocationDetails);
	}

	/**
	 * Previous-allocation variant of the merge.
	 */
	public AllocationCessionTOList findPrevAllocDetails(OWProcessFilterTO owProcessFilterTO) throws FASystemException
	{
		log.debug("->findPrevAllocDetails()");
		SGAllocationCessionTO tmpSGAllocationCessionTO = new SGAllocationCessionTO();
		int blockAllocDetailListSize = 0;
		List prodPrevAllocList = super.findPrevAllocDetails(owProcessFilterTO).getTOList();
		List sgPrevAllocList = findAll(SGSQLStatement.FINDPREVALLOCDETAILS, owProcessFilterTO);
		SGRIHelper sgRIHelper = new SGRIHelper();
				
		if(prodPrevAllocList == null)
		{
			// A null base list is an error here, thrown before the SG list's size is read.
			throw new FASystemException("Failed to Found Previous Allocation Details From Master::");			
		}
		blockAllocDetailListSize = prodPrevAllocList.size();
		log.debug("blockAllocDetailListSize" + blockAllocDetailListSize, "SG-blockAllocDetailListSize" + sgPrevAllocList.size());
		if (blockAllocDetailListSize == sgPrevAllocList.size())
		{
			for (int j = 0; j < blockAllocDetailListSize; j++) 
			{
				sgRIHelper.copyObject(prodPrevAllocList.get(j), sgPrevAllocList.get(j));			 	
				tmpSGAllocationCessionTO = (SGAllocationCessionTO) sgPrevAllocList.get(j);
				sgPrevAllocList.remove(j);
				sgPrevAllocList.add(j, tmpSGAllocationCessionTO);
			}
		}		
		Iterator blockAllocListItr = prodPrevAllocList.iterator();
		while (blockAllocListItr.hasNext()) 
		{
			AllocationCessionTO allocationCessionTO = (AllocationCessionTO) blockAllocListItr.next();
			Iterator sgBlockAllocListItr = sgPrevAllocList.iterator();
			while (sgBlockAllocListItr.hasNext()) 
			{
				SGAllocationCessionTO sgAllocationCessionTO = (SGAllocationCessionTO) sgBlockAllocListItr.next();

				if(sgAllocationCessionTO.getCessionNumber() == allocationCessionTO.getCessionNumber() && sgAllocationCessionTO.getRecordType() == 'F' && allocationCessionTO.isPriorityFac())
				{						
					sgAllocationCessionTO.setPriorityFac(true);					
				}	
			}
		}
		log.debug("<-findPrevAllocDetails()");
		return new AllocationCessionTOList(sgPrevAllocList);
	}

	/**
	 * Unlike the other reads, runs no SG query. Each base row is copied into a fresh
	 * SGAllocationCessionTO, so the result has the same size and order as the base list.
	 */
	public AllocationCessionTOList getTreatyPanel(PatternPanelTO patternPanelTO) throws FASystemException
	{
		log.debug("->getTreatyPanel()");
		try
		{
			SGAllocationCessionTO oSGAllocationCessionTO = null;
			AllocationCessionTO allocationCessionTO = null;
			SGRIHelper sgRIHelper = new SGRIHelper();
			List sgAllocationCessionTOList = new ArrayList();
			int blockAllocDetailListSize = 0;		
			List allocationCessionTOList = (List)super.getTreatyPanel(patternPanelTO).getTOList();			
			if (allocationCessionTOList == null)
			{
				// A null base list yields an empty result rather than an error.
				allocationCessionTOList = new ArrayList();
			}		
			blockAllocDetailListSize = allocationCessionTOList.size();
			for (int j = 0; j < blockAllocDetailListSize; j++) 
			{
				oSGAllocationCessionTO = new SGAllocationCessionTO();				
				sgRIHelper.copyObject(allocationCessionTOList.get(j), oSGAllocationCessionTO);
				// Adding at index j onto a list that grows by one each pass appends, which
				// preserves the base order.
				sgAllocationCessionTOList.add(j, oSGAllocationCessionTO);
			}
			log.debug("<-getTreatyPanel()");
			return new AllocationCessionTOList(sgAllocationCessionTOList);
		}
		catch (Exception e) 
		{
			// Any exception, including one from the copy, is logged and rethrown as
			// FASystemException.
			log.error("Failed to get Treaty Panel::", e.getMessage(), e);
			throw new FASystemException("Failed to get Treaty Panel::", e.getMessage());
		}
	}
	
	/**
	 * Runs FINDFACCODEDETAILS with the filter. The filter must be non-null because its transaction
	 * status is read for logging first.
	 */
	public Collection getFacCodeList(OWProcessFilterTO filterTo)//Get FAC List
	{
		log.debug("-->getFacCodeList();");
		log.debug("Transaction Status for Fac Code List" + filterTo.getTransactionStatus());
		// The result is used as returned; its size is logged before returning.
		Collection facList = this.findAll(SGSQLStatement.FINDFACCODEDETAILS, filterTo);
		log.debug("Size Of facList:" + facList.size());
		log.debug("-->getFacCodeList();");
		return (facList);
	}
	/**
	 * Returns the rows of FINDBROKLIST; the local name facList is reused from the fac code lookup.
	 */
	public Collection getbrokCodeList(OWProcessFilterTO filterTo)//Get Brokerage List
	{
		log.debug("-->getbrokCodeList();");
		log.debug("Transaction Status for BrokerageList" + filterTo.getTransactionStatus());
		Collection facList = this.findAll(SGSQLStatement.FINDBROKLIST, filterTo);
		log.debug("Size Of BrokFacList:" + facList.size());
		log.debug("-->getbrokCodeList();");
		return (facList);
	}
	
	/**
	 * Runs FINDFACPREMDETAILSFROMWORK with the filter, after logging the filter's transaction
	 * status, and returns the collection as is.
	 */
	public Collection getFacPremDetailsList(OWProcessFilterTO filterTo)
	{
		log.debug("-->getFacPremDetailsList();");
		log.debug("Transaction Status for Fac Prem Details List" + filterTo.getTransactionStatus());
		Collection facPremList = this.findAll(SGSQLStatement.FINDFACPREMDETAILSFROMWORK, filterTo);
		log.debug("Size Of facPremList:" + facPremList.size());
		log.debug("<--getFacPremDetailsList();");
		return (facPremList);		
	}
	
	/**
	 * Runs FINDSUMFACSI with the filter and returns its rows, logging only the result size.
	 */
	public Collection findSumFacSI(OWProcessFilterTO filterTo)
	{		
		Collection sumFacSIList = this.findAll(SGSQLStatement.FINDSUMFACSI, filterTo);
		log.debug("Size Of findSumFacSI:" + sumFacSIList.size());
		log.debug("<--findSumFacSI();");
		return (sumFacSIList);		
	}
	
	/**
	 * Runs FINDCUMBOOKITEMTOLIST with the filter and returns the result without logging or
	 * wrapping.
	 */
	public Collection getCumulativeBookItemTOList(OWProcessFilterTO owProcessFilterTO) throws FASystemException
	{
		Collection cumBookItemTOList = (Collection)this.findAll(
				SGSQLStatement.FINDCUMBOOKITEMTOLIST,
				owProcessFilterTO);
		
		return cumBookItemTOList;
	}
}
