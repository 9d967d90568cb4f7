/*
 * Declares the queries and updates of the outward RI process, which OWProcessDAOImpl runs over
 * iBatis. A risk block's allocation lives first in the work tier. OWProcessManager clears it with
 * deleteBlockAllocDetail and then re-adds each row with addBlockAllocDetail. On confirm,
 * OWProcessPostingService reads those rows with findBlockAllocDetail and clears the block's
 * earlier master rows with deleteBlockAllocDetailMaster. It then inserts master rows, participants
 * and facultative placements, books the GL link and finally deletes the work rows. Every method
 * declares FASystemException.
 */
package com.milador.fic.ri.dao;

import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.ri.services.AllocationCessionTO;
import com.milador.fic.ri.services.AllocationCessionTOList;
import com.milador.fic.ri.services.OWFacultativeTO;
import com.milador.fic.ri.services.OWProcessParticipantTOList;
import com.milador.fic.ri.to.BookItemTOList;
import com.milador.fic.ri.to.owprocess.BookingCessionTO;
import com.milador.fic.ri.to.owprocess.BookingCessionTOList;
import com.milador.fic.ri.to.owprocess.EnquiryFilterTO;
import com.milador.fic.ri.to.owprocess.InwardBookingItemTOList;
import com.milador.fic.ri.to.owprocess.InwardPolicyItemTOList;
import com.milador.fic.ri.to.owprocess.OWFacultativeTOList;
import com.milador.fic.ri.to.owprocess.OWProcessFilterTO;
import com.milador.fic.ri.to.owprocess.OWProcessInstalTOList;
import com.milador.fic.ri.to.owprocess.OWProcessParticipantTO;
import com.milador.fic.ri.to.owprocess.PolicyHeaderTO;
import com.milador.fic.ri.to.owprocess.setup.PatternPanelTO;

import java.util.List;

/**
 * Data access of the outward RI process: the inward policy items, the allocation of each risk
 * block (work tier 'W', master tier 'M'), its participants, facultative placements and bookings.
 */
public interface OWProcessDAO {

	public InwardPolicyItemTOList findInwardPolicyItemList(OWProcessFilterTO filterTO) throws FASystemException;

	public List findInwardBookingItemList(OWProcessFilterTO filterTO) throws FASystemException;

	/**
	 * OWProcessDelegate filters this by inward number, endorsement number and status 'W', and only
	 * checks whether the list is empty: any row means the policy's RI is held.
	 */
	public List findDetailsFromMasterProcessStructTOList(OWProcessFilterTO filterTO) throws FASystemException;

	public OWProcessInstalTOList findDFInstDetailEnquiry(OWProcessFilterTO filterTO) throws FASystemException;

	public AllocationCessionTOList getTreatyPanel(PatternPanelTO patternPanelTO) throws FASystemException;

	public AllocationCessionTO getOutwardTreatyDetails(AllocationCessionTO allocCessTO) throws FASystemException;

	/**
	 * With inward key, risk block and status 'W', this gives the block's saved work rows; an empty
	 * list makes the posting service skip the block.
	 */
	public AllocationCessionTOList findBlockAllocDetail(OWProcessFilterTO filterTO) throws FASystemException;

	public void addBlockAllocDetail(AllocationCessionTO allocCessTO) throws FASystemException;

	/**
	 * Removes the work rows matching the filter; it is called before every save of a block and
	 * after the block's confirm.
	 */
	public void deleteBlockAllocDetail(OWProcessFilterTO filterTO) throws FASystemException;

	public void insertBlockAllocDetailMaster(AllocationCessionTO allocCessTO) throws FASystemException;

	/**
	 * Clears everything an earlier confirm wrote for the block, so a re-confirmed block is written
	 * afresh.
	 */
	public void deleteBlockAllocDetailMaster(OWProcessFilterTO filterTO) throws FASystemException;

	public void insertBlockAllocPart(OWProcessParticipantTO participantTO) throws FASystemException;

	public void insertFacultative(OWFacultativeTO owFacultativeTO) throws FASystemException;

	/**
	 * Called once per confirmed block, after its master, participant and facultative rows are
	 * inserted and before its work rows are deleted.
	 */
	public void insertGLLink(OWProcessFilterTO filterTO) throws FASystemException;

	public AllocationCessionTOList findPrevAllocDetails(OWProcessFilterTO filterTO) throws FASystemException;

	public AllocationCessionTOList findAllocationDetailsEnquiry(EnquiryFilterTO enquiryFilterTO) throws FASystemException;

	public String getCleanCutFlag(String cessionNumber) throws FASystemException;

	public List findBlockAllocPart(AllocationCessionTO allocCessTO) throws FASystemException;

	/**
	 * The posting service passes the cession number of a treaty ('T') row here and copies the
	 * row's inward key into each participant returned.
	 */
	public OWProcessParticipantTOList getTreatyParticipantDetails(String treatyCode) throws FASystemException;

	public OWFacultativeTOList searchFacEnquiry(EnquiryFilterTO enquiryFilterTO) throws FASystemException;

	public OWProcessParticipantTOList findFacParticipantEnquiry(OWFacultativeTO owFacultativeTO) throws FASystemException;

	public List findPartCoverageList(OWProcessParticipantTO participantTO) throws FASystemException;

	public PolicyHeaderTO getSeqNoMaster(String inwardKey) throws FASystemException;

	public List findBookHeaderWork(OWProcessFilterTO filterTO) throws FASystemException;

	public InwardBookingItemTOList findBookItemSource(OWProcessFilterTO filterTO) throws FASystemException;

	public BookingCessionTOList findInwardBookDetail(OWProcessFilterTO filterTO) throws FASystemException;

	public BookItemTOList findBookItemMaster(BookingCessionTO bookingCessionTO) throws FASystemException;

	public List findInwardBookDetailPart(BookingCessionTO bookingCessionTO) throws FASystemException;

	public List findInwardPartBookItem(OWProcessParticipantTO participantTO) throws FASystemException;

	public OWFacultativeTO getFacDetails(BookingCessionTO bookingCessionTO) throws FASystemException;
}
