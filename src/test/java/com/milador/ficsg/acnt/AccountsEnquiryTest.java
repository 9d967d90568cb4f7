package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;

import com.milador.fic.acnt.dto.vo.DocumentVO;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.action.SGAccountsEnquiry;
import com.milador.ficsg.acnt.util.Constants;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The accounts enquiry: a voucher's settlements with its documents defaulted, and the document
 * template check.
 */
public class AccountsEnquiryTest {

	@Test
	public void settlementsOfAVoucherWithItsDocuments() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(Constants.SG_APP_CTX_DAO, "dataSource"));
		jdbc.update("INSERT INTO ACMV (ACMV_ACC_CD, ACMV_SOURCE, ACMV_REFERENCE, ACMV_MOV_NO, ACMV_VCH_ACC_CD, ACMV_VCH_SOURCE, ACMV_VCH_REFERENCE, "
				+ "ACMV_AMT_PRIME, ACMV_AMT_BASE, ACMV_WRITE_OFF, ACMV_BAL_PRIME, ACMV_GL_ACT_NO) VALUES ('ENQAGT', 'UW', 'ENQDN1', '00001', 'ENQAGT', "
				+ "'AC', 'ENQR1', 80, 80, 0, 20, 'GLENQ1')");
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/acnt", "findSettlements", "voucherSearch.accountCode", "ENQAGT", "voucherSearch.source", "AC",
				"voucherSearch.voucherNumber", "ENQR1", "voucherSearch.selectMaster", "true"));
		SGAccountsEnquiry enquiry = (SGAccountsEnquiry) runner.getAction();
		assertEquals(1, enquiry.getSettlements().size());
		assertEquals("settlementEnquiry", enquiry.getInvokedAction());
		assertEquals("ACRCPT", ((DocumentVO) enquiry.getVoucher().getDocumentVOList().iterator().next()).getDocumentId());
	}

	@Test
	public void unknownDocumentTemplateIsRefused() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("input", runner.run("/acnt", "addDFTemplateEnquiry", "documentVO.documentId", "NOSUCH", "documentVO.requestType", "online"));
		assertEquals("success", new ActionRunner().run("/acnt", "addDFTemplateEnquiry", "documentVO.documentId", "ACRCPT",
				"documentVO.requestType", "online", "voucherSearch.accountCode", "ENQAGT", "voucherSearch.source", "AC",
				"voucherSearch.voucherNumber", "ENQR1"));
	}
}
