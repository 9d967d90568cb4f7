package com.milador.fic.uw.ejb;

import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.uw.uwservice.CoverNoteService;
import com.milador.fic.uw.vo.CoverNoteVO;

/**
 * Cover Note Bean of the underwriting base layer.
 */
public class CoverNoteBean extends ApexBaseSessionBean implements CoverNoteService {

	/**
	 * The cover note of the number from the master file, or null when there is none.
	 */
	public CoverNoteVO findCoverNote(String coverNoteNo) {
		log.debug("-> findCoverNote()", coverNoteNo);
		// The DAO's result passes through unchanged, so null reaches the caller when the number is
		// unknown.
		CoverNoteVO coverNoteVO = com.milador.fic.uw.utils.UnderWritingProxy.getCoverNoteDao().findCoverNote(coverNoteNo);
		log.debug("<- findCoverNote()");
		return coverNoteVO;
	}
}
