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
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.ficsg.ri.common.to.owprocess.SGAllocationCessionTO;
import com.milador.ficsg.ri.common.to.owprocess.df.SGDFFacCodeVO;
import com.milador.ficsg.ri.common.to.owprocess.df.SGDFProcessTO;
import com.milador.ficsg.ri.helper.SGRIDFHelper;
import com.milador.ficsg.uw.services.SGRIIntegrationService;
import com.milador.ficsg.uw.services.ri.vo.RIPolicyVO;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The data of the RI documents of a policy with a treaty and a facultative cession, booked once.
 */
public class SGRIDFHelperTest {

	@Test
	public void documentDataCarriesTheFacultativeReinsurerAndItsBookings() throws Exception {
		RITestData.policy("POLDF1", "FACDF1");
		RITestData.confirmedAllocation("POLDF1", "FACDF1");
		JdbcTemplate jdbc = RITestData.jdbc();
		jdbc.update("INSERT INTO RI_POLICY_HEADER (INWARD_KEY, LAST_BOOK_SEQ_NO) VALUES ('POLDF10', 1)");
		jdbc.update("INSERT INTO RI_BOOK_HEADER (INWARD_KEY, BOOKING_SEQ_NO, INW_ENDT_NO, ALLOC_SEQ_NO, BOOK_REF_NO, BOOK_START_DATE,"
				+ " PREMIUM_CURRENCY, PREMIUM_EXCH_RATE) VALUES ('POLDF10', 1, '0', 1, '01', DATE '2026-03-01', 'SGD', 1)");
		jdbc.update("INSERT INTO RI_BOOK_CESSION VALUES ('POLDF10', 1, 'QS01', 'T', '01')");
		jdbc.update("INSERT INTO RI_BOOK_CESSION VALUES ('POLDF10', 1, 'FACDF1', 'F', '01')");
		String[][] items = {{"RIPREM", "100"}, {"RICOMM", "-20"}, {"RIBKGE", "-5"}, {"RIAGCM", "-15"}};
		for (String[] item : items) {
			jdbc.update("INSERT INTO RI_BOOK_ITEM VALUES ('POLDF10', 1, 'FACDF1', NULL, ?, ?, ?)", item[0], item[1], item[1]);
		}
		// the policy in the underwriting master file: header, user text, installment and a marine section
		jdbc.update("INSERT INTO IUMPL1A (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_EFF_DT, IUWP1_DELIVERY_MODE) VALUES ('POLDF1', '0', DATE '2026-03-01', 'E')");
		jdbc.update("INSERT INTO IUMUTXT (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_ATEXT1) VALUES ('POLDF1', '0', 'Warehouse cover')");
		jdbc.update("INSERT INTO IUMINST (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_INST_NO, IUWP1_INST_DT) VALUES ('POLDF1', '0', 1, DATE '2026-03-01')");
		jdbc.update("INSERT INTO IUMPL1I (IUWPI_POL_NO, IUWPI_ENDT_NO, IUWPI_INST_NO, IUWPI_GPREM_PRIME) VALUES ('POLDF1', '0', '01', 500)");
		jdbc.update("INSERT INTO IUMPL2I (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_SECT_NO, IUWP2_CL_SCR_CD) VALUES ('POLDF1', '0', '00001', '001', '2M')");
		jdbc.update("INSERT INTO IUMPL2M (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_SECT_NO, IUWP2_MA_NAME1) VALUES ('POLDF1', '0', '00001', '001', 'MV Orchid')");
		SGRIDFHelper helper = (SGRIDFHelper) ((CommonRIFactory) FactoryProvider.getRIFactory()).getRIDFHelper();

		OWProcessStructTO structTO = helper.getDFProcessTO("POLDF1,0");
		SGDFProcessTO dfTO = (SGDFProcessTO) structTO.getProcessTO();
		assertEquals(1, dfTO.getDfProcessList().size());
		SGDFFacCodeVO facVO = (SGDFFacCodeVO) dfTO.getFacCodeList().iterator().next();
		assertEquals("Fac Re FACDF1", facVO.getFacName());
		assertEquals("1 Raffles Place", facVO.getAddress1());
		assertEquals(-5, facVO.getBrokerageSum().intValue());
		assertEquals(100000, facVO.getSumFacSI().intValue());
		assertEquals("Placed by broker", facVO.getRemarks1());
		assertEquals("02/03/2026", ((SGDFFacCodeVO) dfTO.getFacPremDetailsList().iterator().next()).getAllocationDate());
		assertEquals(1, structTO.getPolicyBookingList().size());

		structTO = helper.getDFProcessTO("POLDF1,0,0", new APXCTXT());
		dfTO = (SGDFProcessTO) structTO.getProcessTO();
		assertEquals(1, dfTO.getSgDfFacFeedBackStructTOList().size());
		OWProcessStructTO feedBackTO = (OWProcessStructTO) dfTO.getSgDfFacFeedBackStructTOList().getTOList().get(0);
		BookingCessionTO cessionTO = (BookingCessionTO) ((PolicyBookingTO) feedBackTO.getPolicyBookingList().get(0)).getBookCessTOList().getTOList().get(0);
		assertEquals(15, ((SGAllocationCessionTO) cessionTO.getAllocationCessionTO()).getUwCommissionOrg().intValue());
		assertEquals(1, feedBackTO.getBookingCessionTOList().size());
		// the policy details come from underwriting through the SG integration service
		assertTrue(DelegateFactory.getUWServiceBean(new SecureAPEXCTXT()) instanceof SGRIIntegrationService);
		RIPolicyVO riPolicyVO = dfTO.getRiPolicyVO();
		assertEquals("By e-mail", riPolicyVO.getIUWP1_DELIVERY_MODE_DESC());
		assertEquals("01/03/2026", riPolicyVO.getStrIUWP1_EFF_DT());
		assertEquals("Warehouse cover", riPolicyVO.getUserTextVO().getIUWP1_ATEXT1());
		assertEquals(1, riPolicyVO.getInstallmentVOList().size());
		assertEquals(500, ((InstItemVO) riPolicyVO.getInstItemVOList().iterator().next()).getPrimeIUWPI_GPREM().intValue());
		ItemSectionVO sectionVO = (ItemSectionVO) riPolicyVO.getItemSectionVOList().iterator().next();
		assertEquals("MV Orchid", ((MarineVO) sectionVO.getItemSectionRiskVO()).getIUWP2_MA_NAME1());
	}
}
