/*
 * Drives the accounts enquiry actions end to end through ActionRunner, on data set up by
 * AcntTestData. A policy's debit note is settled by a receipt, and then the tests check the
 * settlement enquiry, the document data of the posted voucher and the document template enquiry.
 */
package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;

import com.milador.fic.acnt.client.Receipts;
import com.milador.fic.acnt.dao.ACNTDFDao;
import com.milador.fic.acnt.dto.settlement.SettlementItem;
import com.milador.fic.acnt.dto.vo.DocumentVO;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.action.SGAccountsEnquiry;

import java.util.List;

import org.junit.Test;

/**
 * The accounts enquiry: the settlement of a posted policy's debit note by a receipt, with its
 * documents defaulted, and the document template check; a posted voucher's document data with the
 * items it settled.
 */
public class AccountsEnquiryTest {

	@Test
	public void settlementsOfAVoucherWithItsDocuments() throws Exception {
		AcntTestData.policy("ENQPOL0001", "ENQAGT", "80");
		// The receipt's amount equals the note's 80, so allocating it settles the note in full.
		ActionRunner receipt = AcntTestData.receipt("ENQAGT", "80", "80", "");
		String reference = ((com.milador.fic.acnt.client.Receipts) receipt.getAction()).getVoucher().getReference();
		assertEquals("success", AcntTestData.allocate(receipt));
		ActionRunner runner = new ActionRunner();
		// The receipt is allocated before the enquiry, so the master search by its reference finds
		// its one settlement and its receipt document.
		assertEquals("success", runner.run("/acnt", "findSettlements", "voucherSearch.accountCode", "ENQAGT", "voucherSearch.source", "AC",
				"voucherSearch.voucherNumber", reference, "voucherSearch.selectMaster", "true"));
		SGAccountsEnquiry enquiry = (SGAccountsEnquiry) runner.getAction();
		assertEquals(1, enquiry.getSettlements().size());
		assertEquals("settlementEnquiry", enquiry.getInvokedAction());
		assertEquals("ACRCPT", ((DocumentVO) enquiry.getVoucher().getDocumentVOList().iterator().next()).getDocumentId());
	}

	@Test
	public void theDocumentDataOfAPostedVoucherCarriesTheItemsItSettled() throws Exception {
		AcntTestData.policy("ENQPOL0002", "ENQAGT2", "80");
		ActionRunner receipt = AcntTestData.receipt("ENQAGT2", "80", "80", "");
		VoucherVO voucher = ((Receipts) receipt.getAction()).getVoucher();
		assertEquals("success", AcntTestData.allocate(receipt));
		ACNTDFDao dao = (ACNTDFDao) FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-ACNT.xml",
				"dfSearchDao");
		// getMasterHeaderVO drops items with no settled or written-off amount, so the single item
		// left is the policy's note.
		List items = dao.getMasterHeaderVO(voucher, null).getSettlementItems();
		assertEquals(1, items.size());
		SettlementItem item = (SettlementItem) items.get(0);
		// The item's text and its settled prime amount are joined so that one assert checks both:
		// the whole 80 of the note was settled by the receipt of 80.
		assertEquals("ENQAGT2/UW/ENQPOL0002000101-0001 80", item + " " + item.getSettlementAmount().getPrimeAmount().intValue());
	}

	@Test
	public void unknownDocumentTemplateIsRefused() throws Exception {
		ActionRunner runner = new ActionRunner();
		// An unknown document id sends the action back to input; the known receipt template, given
		// a voucher search, succeeds.
		assertEquals("input", runner.run("/acnt", "addDFTemplateEnquiry", "documentVO.documentId", "NOSUCH", "documentVO.requestType", "online"));
		assertEquals("success", new ActionRunner().run("/acnt", "addDFTemplateEnquiry", "documentVO.documentId", "ACRCPT",
				"documentVO.requestType", "online", "voucherSearch.accountCode", "ENQAGT", "voucherSearch.source", "AC",
				"voucherSearch.voucherNumber", "ENQR1"));
	}
}
