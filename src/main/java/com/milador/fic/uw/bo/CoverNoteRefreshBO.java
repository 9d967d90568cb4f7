package com.milador.fic.uw.bo;

import com.milador.fic.uw.vo.CoverBookVO;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.ficsg.uw.vo.SGCoverNoteVO;

/**
 * Cover Note Refresh BO of the underwriting base layer.
 */
public class CoverNoteRefreshBO {

	public CoverNoteRefreshBO(SGCoverNoteVO p1, UnderWritingMC p2, boolean p3) {
	}

	public CoverNoteRefreshBO(boolean p1) {
	}

	public CoverNoteRefreshBO() {
	}

	public void addCoverBook(CoverBookVO p1) {
	}

	public void refreshCoverNote() {
	}
}
