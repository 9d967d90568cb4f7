/*
 * Reads aux master rows through named statements. A composite key is split into numbered
 * parameters for the table's own find statement. Bank and clause searches pass their search
 * objects straight through. Each method logs entry and exit.
 */
package com.milador.fic.auxmaster.dao.ibatis;

import com.milador.fic.auxmaster.dao.AuxiliaryDAO;
import com.milador.fic.auxmaster.vo.BankSearchVO;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.logger.FICLogger;

import java.util.HashMap;
import java.util.List;

/**
 * Runs the AuxServer statements: each aux table has its statement "AuxServer.find" + aux code,
 * which takes the parts of the key "TYPE::CODE" as KEY1, KEY2 and returns the row's columns.
 */
public class AuxiliaryDAOImpl extends ApexBaseDAOImpl implements AuxiliaryDAO {

	private transient FICLogger log = FICLogger.getLogger(AuxiliaryDAOImpl.class, "AUX");

	public HashMap findByPrimaryKey(String auxCode, String key) {
		log.debug("-> findByPrimaryKey() " + auxCode + " " + key);
		HashMap param = new HashMap();
		// A null key gives no KEY parameters. For example, "DFTP::INV01" gives KEY1="DFTP" and
		// KEY2="INV01". Trailing empty parts are dropped by split, so "A::" gives only KEY1.
		String[] parts = key == null ? new String[0] : key.split("::");
		for (int i = 0; i < parts.length; i++) {
			// Numbering starts at 1, matching the KEY1, KEY2 names the statements read.
			param.put("KEY" + (i + 1), parts[i]);
		}
		// The statement name is built from auxCode, so each aux code needs its own find statement.
		HashMap row = (HashMap) findRow("AuxServer.find" + auxCode, param);
		log.debug("<- findByPrimaryKey()");
		return row;
	}

	public List getBankResults(BankSearchVO bankSearchVO) {
		log.debug("-> getBankResults()");
		List result = findAll("AuxServer.getBankResults", bankSearchVO);
		log.debug("<- getBankResults()");
		return result;
	}

	public com.milador.fic.auxmaster.vo.ClauseSearchVO getTextClauseModifiedResults(
			com.milador.fic.auxmaster.vo.ClauseSearchVO clauseSearchVO) {
		log.debug("-> getTextClauseModifiedResults() " + clauseSearchVO.getClauseCode());
		// The search object is the statement's parameter; the row found comes back as a separate
		// ClauseSearchVO.
		com.milador.fic.auxmaster.vo.ClauseSearchVO found = (com.milador.fic.auxmaster.vo.ClauseSearchVO) findRow(
				"AuxServer.getTextClauseModifiedResults", clauseSearchVO);
		log.debug("<- getTextClauseModifiedResults()");
		return found;
	}
}
