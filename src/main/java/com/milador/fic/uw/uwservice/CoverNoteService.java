package com.milador.fic.uw.uwservice;


import com.milador.fic.uw.vo.CoverNoteVO;
/**
 * Cover Note Service of the underwriting base layer.
 */
public interface CoverNoteService {

	// uwgen-begin
	CoverNoteVO findCoverNote(String p1);
	// uwgen-end
}
