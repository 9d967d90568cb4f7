/*
 * Builds the document view of one inward policy or endorsement from the DAO of the outward
 * process. getDFProcessTO first reads the master structures with status 'M' and the installments.
 * Then, structure by structure, it reads the earlier allocation rows, the booking headers and the
 * booked cessions of each header. Every facultative cession found is paired with its allocation
 * row and its book items, and wrapped with its header's booking data in a new feedback structure
 * of its own. One filter object is reused and changed across all these queries, so the order of
 * the calls decides which keys each query sees.
 */
package com.milador.fic.ri.helper;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AuxException;
import com.milador.aic.common.exception.PartyException;
import com.milador.fic.ri.dao.OWProcessDAO;
import com.milador.fic.ri.services.AllocationCessionTO;
import com.milador.fic.ri.to.owprocess.BookingCessionTO;
import com.milador.fic.ri.to.owprocess.BookingCessionTOList;
import com.milador.fic.ri.to.owprocess.BookingHeaderTO;
import com.milador.fic.ri.to.owprocess.OWProcessFilterTO;
import com.milador.fic.ri.to.owprocess.OWProcessStructTO;
import com.milador.fic.ri.to.owprocess.OWProcessStructTOList;
import com.milador.fic.ri.to.owprocess.PolicyBookingTO;
import com.milador.fic.ri.to.owprocess.df.DFProcessTO;
import com.milador.fic.ri.util.CommonRIFactory;
import com.milador.fic.ri.util.RIDAOFactory;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Iterator;
import java.util.List;

/**
 * Supplies the data of the RI documents (DF) of an inward policy or endorsement: its confirmed
 * risk blocks with their allocation, the premium installments, and one feedback structure for
 * each booked facultative cession.
 */
public class RIDFHelper {

	/**
	 * Shared by all instances; each call of getDFProcessTO logs its entry with the key and its
	 * exit with the number of structures read.
	 */
	private static FICLogger log = FICLogger.getLogger(RIDFHelper.class, "RI");

	/**
	 * Fetches the DAO from RIDAOFactory on each call; getDFProcessTO asks once and uses that one
	 * DAO for all of its queries.
	 */
	public OWProcessDAO getOwProcessDAO() {
		return RIDAOFactory.getOWProcessDAO();
	}

	/**
	 * uniqueField is "inwardNo,inwardEndtNo,riEndtNo"; the structure returned carries the
	 * DFProcessTO of the factory as its process TO.
	 */
	public OWProcessStructTO getDFProcessTO(String uniqueField, APXCTXT apxctxt) throws PartyException, AuxException {
		log.debug("-> getDFProcessTO() " + uniqueField);
		// String.split drops trailing empty parts, so the key needs three parts with a non-empty
		// last one: "P100,0,1" gives three keys, while "P100,0," or "P100,0" gives two, and the
		// read of keys[2] throws ArrayIndexOutOfBoundsException.
		String[] keys = uniqueField.split(",");
		OWProcessDAO dao = getOwProcessDAO();
		OWProcessFilterTO filterTO = new OWProcessFilterTO();
		filterTO.setInwardNo(keys[0]);
		filterTO.setInwardEndtNo(keys[1]);
		filterTO.setRiEndtNo(keys[2]);
		// Only status 'M' is read; the structure returned at the end carries the same status.
		filterTO.setTransactionStatus('M');
		List structList = dao.findDetailsFromMasterProcessStructTOList(filterTO);
		// The RI factory must be a CommonRIFactory, or this cast throws ClassCastException.
		DFProcessTO dfProcessTO = ((CommonRIFactory) FactoryProvider.getRIFactory()).getDFProcessTO();
		dfProcessTO.setInwRefNo(keys[0]);
		dfProcessTO.setInwEndtNo(keys[1]);
		dfProcessTO.setRiEndtNo(keys[2]);
		dfProcessTO.setDfProcessList(new OWProcessStructTOList(structList));
		// Must run before the loop: the loop writes the inward key, risk block and booking number
		// into this same filter, so the installments are read with only the three references and
		// the status set.
		dfProcessTO.setOwProcessInstalTOList(dao.findDFInstDetailEnquiry(filterTO));
		for (Iterator it = structList.iterator(); it.hasNext();) {
			OWProcessStructTO structTO = (OWProcessStructTO) it.next();
			filterTO.setInwardKey(structTO.getInwardKey());
			filterTO.setRiskBlockCode(structTO.getRiskBlock());
			// Reset to 0 for each structure, because the inner loop leaves the number of the
			// previous structure's last header in the filter; the allocation and header queries of
			// this structure then start from booking number 0 and not from a leftover number.
			filterTO.setBookingSeqNo(0);
			structTO.setAllocationCessionTOList(dao.findPrevAllocDetails(filterTO));
			for (Iterator headers = dao.findBookHeaderWork(filterTO).iterator(); headers.hasNext();) {
				BookingHeaderTO headerTO = (BookingHeaderTO) headers.next();
				// The booked cessions are read per header, keyed by that header's booking number.
				filterTO.setBookingSeqNo(headerTO.getBookingSeqNo());
				for (Iterator cessions = dao.findInwardBookDetail(filterTO).iterator(); cessions.hasNext();) {
					BookingCessionTO cessionTO = (BookingCessionTO) cessions.next();
					// Only facultative ('F') cessions go into the feedback; other record types are
					// skipped before their book items are read.
					if (cessionTO.getRecordType() != 'F') {
						continue;
					}
					cessionTO.setBookItemTOList(dao.findBookItemMaster(cessionTO));
					// Pairs the cession with its allocation row, an 'F' row with the same cession
					// number. If several rows match, the last one wins; if none does, the cession
					// keeps the allocation it came with. An 'F' row whose cession number is null
					// throws NullPointerException here.
					for (Iterator rows = structTO.getAllocationCessionTOList().iterator(); rows.hasNext();) {
						AllocationCessionTO row = (AllocationCessionTO) rows.next();
						if (row.getRecordType() == 'F' && row.getCessionNumber().equals(cessionTO.getCessionNumber())) {
							cessionTO.setAllocationCessionTO(row);
						}
					}
					// Copies the header's key, booking number, reference and start date, so the
					// feedback carries its booking without the header object; the booking's
					// cession list holds this one cession only.
					PolicyBookingTO bookingTO = new PolicyBookingTO();
					bookingTO.setInwKey(headerTO.getInwKey());
					bookingTO.setBookingSeqNo(headerTO.getBookingSeqNo());
					bookingTO.setBookRefNo(headerTO.getBookRefNo());
					bookingTO.setBookStartDate(headerTO.getBookStartDate());
					BookingCessionTOList cessionList = new BookingCessionTOList();
					cessionList.add(cessionTO);
					bookingTO.setBookCessTOList(cessionList);
					// A new feedback structure for every facultative cession: a header with two
					// 'F' cessions gives two structures with the same inward key and risk block.
					OWProcessStructTO feedBackTO = new OWProcessStructTO();
					feedBackTO.setInwardKey(structTO.getInwardKey());
					feedBackTO.setRiskBlock(structTO.getRiskBlock());
					feedBackTO.getPolicyBookingList().add(bookingTO);
					dfProcessTO.getDfFacFeedBackStructTOList().add(feedBackTO);
				}
			}
		}
		// A fresh structure, not one of those read above: it carries the three references, status
		// 'M' and the process object, whose lists hold all the data gathered.
		OWProcessStructTO result = new OWProcessStructTO();
		result.setInwRefNo(keys[0]);
		result.setInwEndtNo(keys[1]);
		result.setRiEndtNo(keys[2]);
		result.setTransactionStatus('M');
		result.setProcessTO(dfProcessTO);
		log.debug("<- getDFProcessTO() " + structList.size());
		return result;
	}
}
