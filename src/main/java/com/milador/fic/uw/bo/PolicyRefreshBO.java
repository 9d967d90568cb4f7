package com.milador.fic.uw.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.exception.RefreshException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Policy Refresh BO of the underwriting base layer: refreshes a policy's client, book date and
 * items; the messages it raises stay on the policy.
 */
public class PolicyRefreshBO {

	private transient FICLogger log = FICLogger.getLogger(PolicyRefreshBO.class, "UW");

	private HashMap dynamicMessages = new HashMap();

	protected UnderWritingMC oUnderWritingMC;

	public PolicyRefreshBO(UnderWritingMC underWritingMC, PolicyVO policyToRefresh, boolean isEnqRefresh) {
		oUnderWritingMC = underWritingMC;
		policyVO = policyToRefresh;
		enqRefresh = isEnqRefresh;
		apexContext = underWritingMC.getApxContext();
		// Without a context, the log entries carry no user.
		userId = apexContext == null ? null : apexContext.getWebOprId();
	}

	public PolicyRefreshBO() {
	}

	/** Keeps a value (paramValue) for the text of the next message under the name paramName. */
	public void addDynamicMessage(String paramName, String paramValue) {
		dynamicMessages.put(paramName, paramValue);
	}

	/** Records the message errorCode (fatal when so flagged) on the policy with the values kept so far. */
	public void addError(String errorCode, boolean fatal) {
		policyVO.addErrors(errorCode, fatal, dynamicMessages);
		// Replaced rather than cleared, so the map handed to the policy is not changed by later
		// messages.
		dynamicMessages = new HashMap();
	}

	protected APXCTXT apexContext;

	protected boolean enqRefresh;

	protected PolicyVO policyVO;

	/** The description of code auxCode in numbered auxiliary table tableType (fieldName names the field); null without a code. */
	public String refreshAuxCode(String tableType, String auxCode, String fieldName) {
		if (auxCode == null || auxCode.trim().length() == 0) {
			return null;
		}
		try {
			return AuxillaryDC.getAuxDesc(tableType, auxCode, apexContext);
		} catch (RefreshException e) {
			log.error(userId, "UW", "refresh of " + fieldName, e);
			return null;
		}
	}

	/** The description of code miscCode in miscellaneous code type codeType ("XXXX::"; fieldName names the field); null without a code. */
	public String refreshAuxMiscCode(String codeType, String miscCode, String fieldName) {
		// A blank or whitespace-only code skips the lookup and gives null.
		if (miscCode == null || miscCode.trim().length() == 0) {
			return null;
		}
		try {
			return AuxillaryDC.getAuxMiscDesc(codeType, miscCode, apexContext);
		} catch (RefreshException e) {
			// A failed lookup is only logged and gives null, so the refresh carries on.
			log.error(userId, "UW", "refresh of " + fieldName, e);
			return null;
		}
	}

	/** A policy without a book (accounting) date is booked today. */
	protected void refreshBookDate() {
		if (policyVO.getIUWP1_ACC_DT() == null) {
			// Today's date, with the current time of day.
			policyVO.setIUWP1_ACC_DT(new Date());
		}
	}

	/** The client's details (country, campaign, trade, ... descriptions) follow its code. */
	protected void refreshIUWP1_CLI_CD() throws RefreshException {
		if (policyVO.getClientVO() != null) {
			refreshClientVO();
		}
	}

	/** The descriptions of the client's details; filled by the country layer. */
	protected void refreshClientVO() {
	}

	/** The items take the policy's keys and, where they have none, its expiry date. */
	protected void refreshItemSection() {
		for (Iterator it = policyVO.getItemSectionVOList() == null ? null : policyVO.getItemSectionVOList().iterator(); it != null && it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			itemSectionVO.setPolNo(policyVO.getPolNo());
			itemSectionVO.setEndtNo(policyVO.getEndtNo());
			// Only an empty item end date is filled, so an item's own end date is kept through a
			// later change to the policy expiry.
			if (itemSectionVO.getIUWP2_ITEM_TO_DT() == null) {
				itemSectionVO.setIUWP2_ITEM_TO_DT(policyVO.getIUWP1_EXP_DT());
			}
		}
	}

	/** Each item of the policy is refreshed (descriptions, risk, coverages) by the item section refresh. */
	public void refreshItemSectionVisitor() {
		log.debug("-> refreshItemSectionVisitor()");
		// One refresh BO serves every item of the policy.
		ItemSectionRefreshBO itemRefreshBO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getItemSectionRefreshBO(oUnderWritingMC, enqRefresh);
		for (Iterator it = policyVO.getItemSectionVOList() == null ? null : policyVO.getItemSectionVOList().iterator(); it != null && it.hasNext();) {
			itemRefreshBO.refreshItemSection((ItemSectionVO) it.next());
		}
		log.debug("<- refreshItemSectionVisitor()");
	}

	/** Refreshes the policy: its client, its book date and its items. */
	public void refreshPolicy() {
		log.debug("-> refreshPolicy()");
		try {
			// A client that fails to refresh records the non-fatal message E_FICUW_338, and the
			// refresh goes on to the book date and the items.
			refreshIUWP1_CLI_CD();
		} catch (RefreshException e) {
			log.error(userId, "UW", "refresh of client " + policyVO.getIUWP1_CLI_CD(), e);
			addError("E_FICUW_338", false);
		}
		refreshBookDate();
		refreshItemSection();
		log.debug("<- refreshPolicy()");
	}

	protected String userId;
}
