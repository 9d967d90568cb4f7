/*
 * Serves the settlement facade by handing each voucher operation to the settlement DAO, fetched
 * from the accounts factory on every call, and logging entry and exit. Two methods add their own
 * rules. Allocation is skipped when the accounts business object says the voucher needs
 * authorisation. Document defaulting builds one online document per collation template of the
 * source, but only when the voucher has no documents.
 */
package com.milador.fic.acnt.service;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dao.SettlementDao;
import com.milador.fic.acnt.dto.settlement.SettlementItem;
import com.milador.fic.acnt.dto.vo.DocumentVO;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.utils.framework.FactoryProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The settlement service bean: runs the vouchers through the accounts factory's settlement DAO.
 */
public class SettlementBean extends ApexBaseSessionBean implements com.milador.fic.acnt.service.facade.Settlement {

	private static final long serialVersionUID = 1L;

	/**
	 * The DAO is looked up on each call instead of being held in a field, so the bean keeps no DAO
	 * state of its own.
	 */
	private SettlementDao dao() {
		return ((CommonFactory) FactoryProvider.getAccountsFactory()).getSettlementDaoInstance();
	}

	public VoucherVO createNewReceipt(VoucherVO voucher, APXCTXT apxctxt) {
		log.debug("-> createNewReceipt()");
		// The DAO takes the context first, the reverse of this method's argument order.
		VoucherVO result = dao().createNewReceipt(apxctxt, voucher);
		log.debug("<- createNewReceipt()");
		return result;
	}

	public VoucherVO createNewPayment(VoucherVO voucher, APXCTXT apxctxt) {
		log.debug("-> createNewPayment()");
		VoucherVO result = dao().createNewPayment(apxctxt, voucher);
		log.debug("<- createNewPayment()");
		return result;
	}

	public HashMap createJournalEntry(VoucherVO voucher, APXCTXT apxctxt) {
		log.debug("-> createJournalEntry()");
		HashMap result = dao().createJournalEntry(apxctxt, voucher);
		log.debug("<- createJournalEntry()");
		return result;
	}

	public HashMap findAllSettlementItems(VoucherVO voucher, APXCTXT apxctxt) {
		log.debug("-> findAllSettlementItems()");
		HashMap result = dao().findAllSettlementItems(apxctxt, voucher);
		log.debug("<- findAllSettlementItems()");
		return result;
	}

	/**
	 * Allocates the voucher against the items; a voucher that needs authorisation
	 * (AccountsBO.checkAuth) stays held and is not allocated (null comes back).
	 */
	public SettlementItem doAllocation(List settlementItems, VoucherVO voucher, APXCTXT apxctxt) {
		log.debug("-> doAllocation()");
		CommonFactory factory = (CommonFactory) FactoryProvider.getAccountsFactory();
		// When checkAuth returns true the DAO is never called, so callers must read null as
		// "held", not as a failed allocation.
		if (factory.getAccountsBO().checkAuth(voucher)) {
			log.debug("<- doAllocation() held for authorisation");
			return null;
		}
		SettlementItem result = dao().doAllocation(apxctxt, settlementItems, voucher);
		log.debug("<- doAllocation()");
		return result;
	}

	public VoucherVO backToFilterScreen(VoucherVO voucher, APXCTXT apxctxt) {
		// Unlike the other methods, this passes no context to the DAO and logs nothing.
		return dao().backToFilterScreen(voucher);
	}

	/**
	 * Defaults the documents to print for the voucher's source (the DF templates set up for it)
	 * when the voucher has none.
	 */
	public VoucherVO doCollationDefaulting(VoucherVO voucher, APXCTXT apxctxt, String source) {
		log.debug("-> doCollationDefaulting()");
		// A null list and an empty list both trigger defaulting; a voucher with any documents
		// keeps them untouched.
		if (voucher.getDocumentVOList() == null || voucher.getDocumentVOList().isEmpty()) {
			// Each row the statement returns is cast to String and used as a document id, so the
			// statement must return single string values.
			List templates = dao().findAll("Acnt.selectCollationTemplates", source);
			List documents = new ArrayList();
			for (Iterator it = templates.iterator(); it.hasNext();) {
				// Each template gets a new DocumentVO from the factory.
				DocumentVO document = ((CommonFactory) FactoryProvider.getAccountsFactory()).getDocumentVO();
				document.setDocumentId((String) it.next());
				document.setRequestType("online");
				documents.add(document);
			}
			// With no templates, a null list is still replaced by an empty one.
			voucher.setDocumentVOList(documents);
		}
		log.debug("<- doCollationDefaulting()");
		return voucher;
	}
}
