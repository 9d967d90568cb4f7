package com.milador.fic.utils.dao;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The statement runner that every DAO offers: each method runs the named SQL map statement.
 */
public interface ApexBaseDAO {

	/**
	 * With iBatis, this returns null when no row matches and fails when more than one row matches.
	 * Count statements come back as Integer.
	 */
	Object findRow(String statementId, Object param);

	List findAll(String statementId, Object param);

	List findAll(String statementId, Object param, int skip, int max);

	Map findMap(String statementId, Object param, String keyProperty, String valueProperty);

	/**
	 * With iBatis, this returns the generated key when the statement defines one, otherwise null.
	 */
	Object insert(String statementId, Object param);

	int update(String statementId, Object param);

	int delete(String statementId, Object param);

	void insertAll(String statementId, Collection params);

	void updateAll(String statementId, Collection params);
}
