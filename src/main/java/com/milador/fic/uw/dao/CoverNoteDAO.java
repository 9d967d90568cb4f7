package com.milador.fic.uw.dao;

import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.uw.vo.CoverNoteVO;

/**
 * Cover Note DAO of the underwriting base layer.
 */
public interface CoverNoteDAO extends ApexBaseDAO {

	/**
	 * Looks up the cover note by its number alone, with no policy or endorsement.
	 */
	CoverNoteVO findCoverNote(String coverNoteNo);
}
