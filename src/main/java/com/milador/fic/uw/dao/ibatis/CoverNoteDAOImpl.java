package com.milador.fic.uw.dao.ibatis;

import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.CoverNoteDAO;
import com.milador.fic.uw.vo.CoverNoteVO;

/**
 * Cover note DAO of the underwriting base layer: the cover books and their cover notes.
 */
public class CoverNoteDAOImpl extends ApexBaseDAOImpl implements CoverNoteDAO {

	private FICLogger log = FICLogger.getLogger(CoverNoteDAOImpl.class);

	public CoverNoteVO findCoverNote(String coverNoteNo) {
		log.debug("-> findCoverNote()", coverNoteNo);
		// The cover note number is the statement's whole parameter.
		CoverNoteVO coverNoteVO = (CoverNoteVO) findRow("FICUW_Master.selectCoverNote", coverNoteNo);
		log.debug("<- findCoverNote()");
		return coverNoteVO;
	}
}
