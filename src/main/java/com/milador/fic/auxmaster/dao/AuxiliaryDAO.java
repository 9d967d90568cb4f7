package com.milador.fic.auxmaster.dao;

import com.milador.fic.auxmaster.vo.BankSearchVO;
import com.milador.fic.utils.dao.ApexBaseDAO;

import java.util.HashMap;
import java.util.List;

/**
 * Reads the auxiliary master tables: one row of an aux table by its key, the bank accounts.
 */
public interface AuxiliaryDAO extends ApexBaseDAO {

	/**
	 * The key is split on "::" and each part becomes a parameter, e.g. "TYPE::CODE" gives KEY1 and
	 * KEY2.
	 */
	public HashMap findByPrimaryKey(String auxCode, String key);

	public List getBankResults(BankSearchVO bankSearchVO);

	/** The clause of the code, with its text filled in (null when there is none). */
	public com.milador.fic.auxmaster.vo.ClauseSearchVO getTextClauseModifiedResults(com.milador.fic.auxmaster.vo.ClauseSearchVO clauseSearchVO);
}
