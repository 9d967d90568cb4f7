package com.milador.fic.uw.uwservice;

import com.milador.fic.uw.vo.CoverNoteVO;

/**
 * Cover Note Service of the underwriting base layer.
 */
public interface CoverNoteService {

	/**
	 * Looks up a single cover note by its number.
	 */
	CoverNoteVO findCoverNote(String coverNoteNo);
}
