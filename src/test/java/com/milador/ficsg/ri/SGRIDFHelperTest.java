/*
 * Checks the data the RI document helper gathers for a posted and confirmed policy. The test
 * inserts by hand one booking (treaty QS01 and the facultative cession, with premium, commission,
 * brokerage and agent commission items) and the policy's user text and instalment in the
 * underwriting tables. It then reads the document process twice: by policy and endorsement, and by
 * policy, endorsement and index with a context. The second read is the feedback view.
 */
package com.milador.ficsg.ri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.SecureAPEXCTXT;
import com.milador.fic.ri.client.delegate.DelegateFactory;
import com.milador.fic.ri.to.owprocess.BookingCessionTO;
import com.milador.fic.ri.to.owprocess.OWProcessStructTO;
import com.milador.fic.ri.to.owprocess.PolicyBookingTO;
import com.milador.fic.ri.util.CommonRIFactory;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.vo.InstItemVO;
import com.milador.ficsg.ri.common.to.owprocess.SGAllocationCessionTO;
import com.milador.ficsg.ri.common.to.owprocess.df.SGDFFacCodeVO;
import com.milador.ficsg.ri.common.to.owprocess.df.SGDFProcessTO;
import com.milador.ficsg.ri.helper.SGRIDFHelper;
import com.milador.ficsg.uw.services.SGRIIntegrationService;
import com.milador.ficsg.uw.services.ri.vo.RIPolicyVO;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The data of the RI documents of a posted policy whose outward process placed a treaty and a
 * facultative cession, booked once.
 */
public class SGRIDFHelperTest {

	@Test
	public void documentDataCarriesTheFacultativeReinsurerAndItsBookings() throws Exception {
		// The start date 2026-03-01 is the one the booking header and the instalment row below
		// use, and the one the policy VO shows at the end.
		RITestData.policy("QDF0000001", "POLDF1", new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-03-01"), "1000");
		RITestData.confirmedAllocation("POLDF1");
		// the booking of the facultative cession (nothing in the program books yet)
		JdbcTemplate jdbc = RITestData.jdbc();
		// LAST_BOOK_SEQ_NO 1 matches the single booking sequence 1 inserted next.
		jdbc.update("INSERT INTO RI_POLICY_HEADER (INWARD_KEY, LAST_BOOK_SEQ_NO) VALUES ('POLDF1000', 1)");
		jdbc.update("INSERT INTO RI_BOOK_HEADER (INWARD_KEY, BOOKING_SEQ_NO, INW_ENDT_NO, ALLOC_SEQ_NO, BOOK_REF_NO, BOOK_START_DATE,"
				+ " PREMIUM_CURRENCY, PREMIUM_EXCH_RATE) VALUES ('POLDF1000', 1, '000', 1, '01', DATE '2026-03-01', 'SGD', 1)");
		// Booking 1 holds two cessions under book ref 01: treaty QS01 (T) and facultative REIN003
		// (F).
		jdbc.update("INSERT INTO RI_BOOK_CESSION VALUES ('POLDF1000', 1, 'QS01', 'T', '01')");
		jdbc.update("INSERT INTO RI_BOOK_CESSION VALUES ('POLDF1000', 1, 'REIN003', 'F', '01')");
		// Each pair is an item code and an amount. The amount is written into both amount columns
		// of REIN003's row, so brokerage comes to -5 and agent commission to -15.
		String[][] items = {{"RIPREM", "100"}, {"RICOMM", "-20"}, {"RIBKGE", "-5"}, {"RIAGCM", "-15"}};
		for (String[] item : items) {
			jdbc.update("INSERT INTO RI_BOOK_ITEM VALUES ('POLDF1000', 1, 'REIN003', NULL, ?, ?, ?)", item[0], item[1], item[1]);
		}
		// the policy's user text and instalment plan in the underwriting master file (posting writes neither yet)
		jdbc.update("INSERT INTO IUMUTXT (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_ATEXT1) VALUES ('POLDF1', '000', 'Warehouse cover')");
		jdbc.update("INSERT INTO IUMINST (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_INST_NO, IUWP1_INST_DT) VALUES ('POLDF1', '000', 1, DATE '2026-03-01')");
		SGRIDFHelper helper = (SGRIDFHelper) ((CommonRIFactory) FactoryProvider.getRIFactory()).getRIDFHelper();

		// The key "policy,endorsement" gives one document process. Its reinsurer entry sums the
		// RIBKGE item to -5, and its facultative sum insured is 100000, the 10 % share of
		// 1,000,000.
		OWProcessStructTO structTO = helper.getDFProcessTO("POLDF1,000");
		SGDFProcessTO dfTO = (SGDFProcessTO) structTO.getProcessTO();
		assertEquals(1, dfTO.getDfProcessList().size());
		SGDFFacCodeVO facVO = (SGDFFacCodeVO) dfTO.getFacCodeList().iterator().next();
		assertEquals("Straits Facultative Re Pte Ltd", facVO.getFacName());
		assertEquals("1 Raffles Place", facVO.getAddress1());
		assertEquals(-5, facVO.getBrokerageSum().intValue());
		assertEquals(100000, facVO.getSumFacSI().intValue());
		// The allocation date is compared with today's date in dd/MM/yyyy, since the allocation
		// was confirmed earlier in this same test.
		assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()),
				((SGDFFacCodeVO) dfTO.getFacPremDetailsList().iterator().next()).getAllocationDate());
		assertEquals(1, structTO.getPolicyBookingList().size());

		// A third key part, index 0, with a context, gives the feedback view. It has one feedback
		// structure, whose first booking cession carries a uw commission of 15 against the RIAGCM
		// amount of -15.
		structTO = helper.getDFProcessTO("POLDF1,000,0", new APXCTXT());
		dfTO = (SGDFProcessTO) structTO.getProcessTO();
		assertEquals(1, dfTO.getSgDfFacFeedBackStructTOList().size());
		OWProcessStructTO feedBackTO = (OWProcessStructTO) dfTO.getSgDfFacFeedBackStructTOList().getTOList().get(0);
		BookingCessionTO cessionTO = (BookingCessionTO) ((PolicyBookingTO) feedBackTO.getPolicyBookingList().get(0)).getBookCessTOList().getTOList().get(0);
		assertEquals(15, ((SGAllocationCessionTO) cessionTO.getAllocationCessionTO()).getUwCommissionOrg().intValue());
		assertEquals(1, feedBackTO.getBookingCessionTOList().size());
		// the policy details come from underwriting through the SG integration service
		assertTrue(DelegateFactory.getUWServiceBean(new SecureAPEXCTXT()) instanceof SGRIIntegrationService);
		RIPolicyVO riPolicyVO = dfTO.getRiPolicyVO();
		// The start date passed to policy, shown as dd/MM/yyyy.
		assertEquals("01/03/2026", riPolicyVO.getStrIUWP1_EFF_DT());
		assertEquals("Warehouse cover", riPolicyVO.getUserTextVO().getIUWP1_ATEXT1());
		assertEquals(1, riPolicyVO.getInstallmentVOList().size());
		// The instalment item's premium of 1000 is the instalment amount passed to policy.
		assertEquals(1000, ((InstItemVO) riPolicyVO.getInstItemVOList().iterator().next()).getPrimeIUWPI_GPREM().intValue());
		assertEquals(1, riPolicyVO.getItemSectionVOList().size());
	}
}
