/*
 * Adds a cover book through the SG underwriting service. Before saving, it sets status "6" when an
 * agent code is given and checks that the note number range is not reversed.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.action.CoverBookStarterAction;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;

public class SGCoverBookStarterAction extends CoverBookStarterAction {

	private APXCTXT apxCTXT = null;
	FICLogger log = FICLogger.getLogger(SGCoverBookStarterAction.class);

	public SGCoverBookStarterAction() {
		this.coverBookVO = super.getCoverBookVO();
	}

	// To Add Cover Book
	public String addSGCoverBook() {

		this.log.debug("--> addSGCoverBook()");

		try {
			SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService) SGUnderWritingProxy
					.getBean("SGUnderwritting");

			// A cover book issued to an agent gets status "6"
			if (!(coverBookVO.getICVBK_AGENT_CD().equals("")))
				coverBookVO.setICVBK_STATUS("6");

			// A non-numeric start or end throws and ends in handleException and "ADDFAILED".
			int start = Integer.parseInt(coverBookVO.getICVBK_NOTE_STR());
			int end = Integer.parseInt(coverBookVO.getICVBK_NOTE_END());

			// An equal start and end is accepted, so 100 to 100 is a single note, while 100 to 99
			// returns "MAINFTL" with E_FICUW_162.
			if (end >= start) {
				sgUnderWrittingService.addCoverBook(this.coverBookVO);
				return SUCCESS;
			} else {
				addActionError(getText("E_FICUW_162"));
				return "MAINFTL";
			}
		} catch (Exception e) {
			// apxCTXT here is only the value given through setApxCTXT.
			this.log.error(this.apxCTXT.getWebOprId(), "UW", "UWConstants.ACoverBook",
					"E_FICUW_163", e);
			handleException(e);
		}
		return "ADDFAILED";
	}

	public APXCTXT getApxCTXT() {
		return apxCTXT;
	}

	public void setApxCTXT(APXCTXT apxCTXT) {
		this.apxCTXT = apxCTXT;
	}

}
