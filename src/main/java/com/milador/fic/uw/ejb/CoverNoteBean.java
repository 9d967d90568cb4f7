package com.milador.fic.uw.ejb;

import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.uw.uwservice.CoverNoteService;
import com.milador.fic.uw.vo.CoverNoteVO;

/**
 * Cover Note Bean of the underwriting base layer.
 */
public class CoverNoteBean extends ApexBaseSessionBean implements CoverNoteService {

	// uwgen-begin
	public CoverNoteVO findCoverNote(String p1) {
		return null;
	}
	// uwgen-end
}
