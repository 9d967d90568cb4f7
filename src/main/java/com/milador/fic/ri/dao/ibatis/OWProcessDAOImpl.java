/*
 * Implements OWProcessDAO by running one named iBatis statement per method, with the inherited
 * findAll, findRow, insert and delete doing the work. List reads are wrapped in the typed list
 * classes the interface returns, or passed back raw where it declares List; single-row reads are
 * cast to the declared type. deleteBlockAllocDetailMaster is the one method that runs several
 * statements. Enquiry methods use the OWProcessEnquiry map and all others the OWProcessTransaction
 * map. Apart from its logger the class holds no state; initDao registers the char handler used for
 * the one-letter status and record type codes.
 */
package com.milador.fic.ri.dao.ibatis;

import com.ibatis.sqlmap.engine.impl.ExtendedSqlMapClient;
import com.ibatis.sqlmap.engine.type.CustomTypeHandler;
import com.ibatis.sqlmap.engine.type.TypeHandler;
import com.ibatis.sqlmap.engine.type.TypeHandlerFactory;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.ri.dao.OWProcessDAO;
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
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.logger.FICLogger;

import java.util.List;

/**
 * iBatis implementation of the outward RI process DAO; each method runs the statement of the
 * same name in the OWProcessTransaction or OWProcessEnquiry map.
 */
public class OWProcessDAOImpl extends ApexBaseDAOImpl implements OWProcessDAO {

	/**
	 * Logger with the RI category; each method logs its entry and exit at debug level.
	 */
	private FICLogger log = FICLogger.getLogger(OWProcessDAOImpl.class, "RI");

	/**
	 * Lets the RI statements map the one-letter code columns to char properties.
	 */
	protected void initDao() {
		// The cast requires the client to be iBatis's ExtendedSqlMapClient. The type handler
		// factory belongs to the whole client, so this registration also applies to every other
		// statement map that the client loads.
		TypeHandlerFactory factory = ((ExtendedSqlMapClient) getSqlMapClient()).getDelegate().getTypeHandlerFactory();
		// A single CustomTypeHandler wrapping CharTypeHandlerCallback is shared by both
		// registrations below.
		TypeHandler handler = new CustomTypeHandler(new CharTypeHandlerCallback());
		factory.register(char.class, handler);
		// Registering the boxed type as well as the primitive covers properties declared either
		// way.
		factory.register(Character.class, handler);
	}

	public InwardPolicyItemTOList findInwardPolicyItemList(OWProcessFilterTO filterTO) throws FASystemException {
		log.debug("-> findInwardPolicyItemList()");
		// findAll returns the raw result list, and the InwardPolicyItemTOList constructor wraps it
		// for callers.
		InwardPolicyItemTOList result = new InwardPolicyItemTOList(findAll("OWProcessTransaction.findInwardPolicyItemList", filterTO));
		log.debug("<- findInwardPolicyItemList()");
		return result;
	}

	public List findInwardBookingItemList(OWProcessFilterTO filterTO) throws FASystemException {
		log.debug("-> findInwardBookingItemList()");
		// Returned as the raw list of mapped rows, without a typed wrapper.
		List result = findAll("OWProcessTransaction.findInwardBookingItemList", filterTO);
		log.debug("<- findInwardBookingItemList()");
		return result;
	}

	public List findDetailsFromMasterProcessStructTOList(OWProcessFilterTO filterTO) throws FASystemException {
		log.debug("-> findDetailsFromMasterProcessStructTOList()");
		// OWProcessDelegate calls this with status 'W' and only looks at the size of the result,
		// so for that caller the selected columns play no part.
		List result = findAll("OWProcessTransaction.findDetailsFromMasterProcessStructTOList", filterTO);
		log.debug("<- findDetailsFromMasterProcessStructTOList()");
		return result;
	}

	public OWProcessInstalTOList findDFInstDetailEnquiry(OWProcessFilterTO filterTO) throws FASystemException {
		log.debug("-> findDFInstDetailEnquiry()");
		// Wraps the instalment rows for the filter in OWProcessInstalTOList.
		OWProcessInstalTOList result = new OWProcessInstalTOList(findAll("OWProcessTransaction.findDFInstDetailEnquiry", filterTO));
		log.debug("<- findDFInstDetailEnquiry()");
		return result;
	}

	public AllocationCessionTOList getTreatyPanel(PatternPanelTO patternPanelTO) throws FASystemException {
		log.debug("-> getTreatyPanel()");
		// Takes a PatternPanelTO rather than a filter; the panel's rows come back wrapped as
		// allocation cessions.
		AllocationCessionTOList result = new AllocationCessionTOList(findAll("OWProcessTransaction.getTreatyPanel", patternPanelTO));
		log.debug("<- getTreatyPanel()");
		return result;
	}

	public AllocationCessionTO getOutwardTreatyDetails(AllocationCessionTO allocCessTO) throws FASystemException {
		log.debug("-> getOutwardTreatyDetails()");
		// Reads one row, with the allocation TO supplying the parameters, and casts it to
		// AllocationCessionTO.
		AllocationCessionTO result = (AllocationCessionTO) findRow("OWProcessTransaction.getOutwardTreatyDetails", allocCessTO);
		log.debug("<- getOutwardTreatyDetails()");
		return result;
	}

	public AllocationCessionTOList findBlockAllocDetail(OWProcessFilterTO filterTO) throws FASystemException {
		log.debug("-> findBlockAllocDetail()");
		// With status 'W' in the filter, this is the read the posting service confirms from; it
		// re-inserts each returned row into the master tier.
		AllocationCessionTOList result = new AllocationCessionTOList(findAll("OWProcessTransaction.findBlockAllocDetail", filterTO));
		log.debug("<- findBlockAllocDetail()");
		return result;
	}

	public void addBlockAllocDetail(AllocationCessionTO allocCessTO) throws FASystemException {
		log.debug("-> addBlockAllocDetail()");
		// Inserts one work row; saveAllocation calls it once per allocation row, with allocSeqNo
		// counting from 1.
		insert("OWProcessTransaction.addBlockAllocDetail", allocCessTO);
		log.debug("<- addBlockAllocDetail()");
	}

	public void deleteBlockAllocDetail(OWProcessFilterTO filterTO) throws FASystemException {
		log.debug("-> deleteBlockAllocDetail()");
		// Deletes by whatever the filter carries: saveAllocation sets the inward key and risk
		// block, and the posting service also sets status 'W'.
		delete("OWProcessTransaction.deleteBlockAllocDetail", filterTO);
		log.debug("<- deleteBlockAllocDetail()");
	}

	public void insertBlockAllocDetailMaster(AllocationCessionTO allocCessTO) throws FASystemException {
		log.debug("-> insertBlockAllocDetailMaster()");
		// Inserts one master row; the posting service passes it the work row after switching its
		// status to 'M' and restamping its date.
		insert("OWProcessTransaction.insertBlockAllocDetailMaster", allocCessTO);
		log.debug("<- insertBlockAllocDetailMaster()");
	}

	/**
	 * Removes what the risk block's last confirm wrote: its RI GL link, the participants of its cessions, its
	 * facultative placements and its master allocation.
	 */
	public void deleteBlockAllocDetailMaster(OWProcessFilterTO filterTO) throws FASystemException {
		log.debug("-> deleteBlockAllocDetailMaster()");
		// The GL link, participant and facultative rows are deleted before the master allocation
		// rows, which go last; all four statements take the same filter.
		delete("OWProcessTransaction.deleteGLLink", filterTO);
		delete("OWProcessTransaction.deleteBlockAllocPart", filterTO);
		delete("OWProcessTransaction.deleteFacultative", filterTO);
		delete("OWProcessTransaction.deleteBlockAllocDetailMaster", filterTO);
		log.debug("<- deleteBlockAllocDetailMaster()");
	}

	public void insertBlockAllocPart(OWProcessParticipantTO participantTO) throws FASystemException {
		log.debug("-> insertBlockAllocPart()");
		// Inserts one participant. For a treaty row the posting service inserts each of the
		// treaty's participants; for a facultative row it inserts a single participant with a 100
		// percent share.
		insert("OWProcessTransaction.insertBlockAllocPart", participantTO);
		log.debug("<- insertBlockAllocPart()");
	}

	public void insertFacultative(OWFacultativeTO owFacultativeTO) throws FASystemException {
		log.debug("-> insertFacultative()");
		// Inserts the placement the posting service builds from an 'F' row: the inward key, the
		// cession number as fac code, the risk block and the commission basis.
		insert("OWProcessTransaction.insertFacultative", owFacultativeTO);
		log.debug("<- insertFacultative()");
	}

	/**
	 * Books the confirmed cessions of the risk block for the RI GL link (RI_GL_LINK): the treaty
	 * premium ("T") of each treaty participant and the unearned premium ("U") of each outward cession.
	 */
	public void insertGLLink(OWProcessFilterTO filterTO) throws FASystemException {
		log.debug("-> insertGLLink()");
		// One insert statement books the whole block from the filter. The posting service runs it
		// after inserting the block's master and participant rows and before deleting its work
		// rows.
		insert("OWProcessTransaction.insertGLLink", filterTO);
		log.debug("<- insertGLLink()");
	}

	public AllocationCessionTOList findPrevAllocDetails(OWProcessFilterTO filterTO) throws FASystemException {
		log.debug("-> findPrevAllocDetails()");
		// Wraps the previous allocation rows for the filter in AllocationCessionTOList.
		AllocationCessionTOList result = new AllocationCessionTOList(findAll("OWProcessTransaction.findPrevAllocDetails", filterTO));
		log.debug("<- findPrevAllocDetails()");
		return result;
	}

	public AllocationCessionTOList findAllocationDetailsEnquiry(EnquiryFilterTO enquiryFilterTO) throws FASystemException {
		log.debug("-> findAllocationDetailsEnquiry()");
		// Enquiry reads take an EnquiryFilterTO instead of an OWProcessFilterTO.
		AllocationCessionTOList result = new AllocationCessionTOList(findAll("OWProcessEnquiry.findAllocationDetailsEnquiry", enquiryFilterTO));
		log.debug("<- findAllocationDetailsEnquiry()");
		return result;
	}

	public String getCleanCutFlag(String cessionNumber) throws FASystemException {
		log.debug("-> getCleanCutFlag()");
		// The flag is the String the statement selects for the cession number, returned without
		// conversion.
		String result = (String) findRow("OWProcessTransaction.getCleanCutFlag", cessionNumber);
		log.debug("<- getCleanCutFlag()");
		return result;
	}

	public List findBlockAllocPart(AllocationCessionTO allocCessTO) throws FASystemException {
		log.debug("-> findBlockAllocPart()");
		// Participants of one allocation row, returned as the raw list.
		List result = findAll("OWProcessTransaction.findBlockAllocPart", allocCessTO);
		log.debug("<- findBlockAllocPart()");
		return result;
	}

	public OWProcessParticipantTOList getTreatyParticipantDetails(String treatyCode) throws FASystemException {
		log.debug("-> getTreatyParticipantDetails()");
		// The posting service passes a 'T' row's cession number here and sets the row's inward key
		// on each participant before inserting it.
		OWProcessParticipantTOList result = new OWProcessParticipantTOList(findAll("OWProcessTransaction.getTreatyParticipantDetails", treatyCode));
		log.debug("<- getTreatyParticipantDetails()");
		return result;
	}

	public OWFacultativeTOList searchFacEnquiry(EnquiryFilterTO enquiryFilterTO) throws FASystemException {
		log.debug("-> searchFacEnquiry()");
		// Facultative placements matching the enquiry filter, wrapped in OWFacultativeTOList.
		OWFacultativeTOList result = new OWFacultativeTOList(findAll("OWProcessEnquiry.searchFacEnquiry", enquiryFilterTO));
		log.debug("<- searchFacEnquiry()");
		return result;
	}

	public OWProcessParticipantTOList findFacParticipantEnquiry(OWFacultativeTO owFacultativeTO) throws FASystemException {
		log.debug("-> findFacParticipantEnquiry()");
		// Participants of one facultative placement, read through the enquiry map.
		OWProcessParticipantTOList result = new OWProcessParticipantTOList(findAll("OWProcessEnquiry.findFacParticipantEnquiry", owFacultativeTO));
		log.debug("<- findFacParticipantEnquiry()");
		return result;
	}

	public List findPartCoverageList(OWProcessParticipantTO participantTO) throws FASystemException {
		log.debug("-> findPartCoverageList()");
		// Coverage rows of one participant, returned as a raw list.
		List result = findAll("OWProcessTransaction.findPartCoverageList", participantTO);
		log.debug("<- findPartCoverageList()");
		return result;
	}

	public PolicyHeaderTO getSeqNoMaster(String inwardKey) throws FASystemException {
		log.debug("-> getSeqNoMaster()");
		// Keyed by the inward key string alone; the single row is cast to PolicyHeaderTO.
		PolicyHeaderTO result = (PolicyHeaderTO) findRow("OWProcessTransaction.getSeqNoMaster", inwardKey);
		log.debug("<- getSeqNoMaster()");
		return result;
	}

	public List findBookHeaderWork(OWProcessFilterTO filterTO) throws FASystemException {
		log.debug("-> findBookHeaderWork()");
		// Booking header rows for the filter, returned raw.
		List result = findAll("OWProcessTransaction.findBookHeaderWork", filterTO);
		log.debug("<- findBookHeaderWork()");
		return result;
	}

	public InwardBookingItemTOList findBookItemSource(OWProcessFilterTO filterTO) throws FASystemException {
		log.debug("-> findBookItemSource()");
		// Source booking items for the filter, wrapped in InwardBookingItemTOList.
		InwardBookingItemTOList result = new InwardBookingItemTOList(findAll("OWProcessTransaction.findBookItemSource", filterTO));
		log.debug("<- findBookItemSource()");
		return result;
	}

	public BookingCessionTOList findInwardBookDetail(OWProcessFilterTO filterTO) throws FASystemException {
		log.debug("-> findInwardBookDetail()");
		// Booking cessions for the filter, wrapped in BookingCessionTOList.
		BookingCessionTOList result = new BookingCessionTOList(findAll("OWProcessTransaction.findInwardBookDetail", filterTO));
		log.debug("<- findInwardBookDetail()");
		return result;
	}

	public BookItemTOList findBookItemMaster(BookingCessionTO bookingCessionTO) throws FASystemException {
		log.debug("-> findBookItemMaster()");
		// Book items of one booking cession, wrapped in BookItemTOList.
		BookItemTOList result = new BookItemTOList(findAll("OWProcessTransaction.findBookItemMaster", bookingCessionTO));
		log.debug("<- findBookItemMaster()");
		return result;
	}

	public List findInwardBookDetailPart(BookingCessionTO bookingCessionTO) throws FASystemException {
		log.debug("-> findInwardBookDetailPart()");
		// Participants of one booking cession, returned raw.
		List result = findAll("OWProcessTransaction.findInwardBookDetailPart", bookingCessionTO);
		log.debug("<- findInwardBookDetailPart()");
		return result;
	}

	public List findInwardPartBookItem(OWProcessParticipantTO participantTO) throws FASystemException {
		log.debug("-> findInwardPartBookItem()");
		// Booking items of one participant, returned raw.
		List result = findAll("OWProcessTransaction.findInwardPartBookItem", participantTO);
		log.debug("<- findInwardPartBookItem()");
		return result;
	}

	public OWFacultativeTO getFacDetails(BookingCessionTO bookingCessionTO) throws FASystemException {
		log.debug("-> getFacDetails()");
		// The facultative placement behind one booking cession, cast to OWFacultativeTO.
		OWFacultativeTO result = (OWFacultativeTO) findRow("OWProcessTransaction.getFacDetails", bookingCessionTO);
		log.debug("<- getFacDetails()");
		return result;
	}

}
