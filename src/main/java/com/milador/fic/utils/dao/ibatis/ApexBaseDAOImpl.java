/*
 * Runs named iBatis statements for the DAOs through Spring's SqlMapClientTemplate, which manages
 * the SqlMapClient session for each call. Single-statement methods hand the statement id and
 * parameter straight to the template and return its result. insertAll and updateAll share
 * runBatch, which sends a whole collection to the database as one JDBC batch inside one template
 * callback.
 */
package com.milador.fic.utils.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.milador.fic.utils.dao.ApexBaseDAO;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Base DAO: runs the statements of the iBatis SQL maps through the shared SqlMapClient.
 */
public class ApexBaseDAOImpl extends SqlMapClientDaoSupport implements ApexBaseDAO {

	public Object findRow(String statementId, Object param) {
		return getSqlMapClientTemplate().queryForObject(statementId, param);
	}

	/** Fills the given result object from the row; returns it, or null when there is no row. */
	public Object findRow(String statementId, Object param, Object resultObject) {
		// iBatis fills resultObject with the row's columns instead of creating a new object.
		return getSqlMapClientTemplate().queryForObject(statementId, param, resultObject);
	}

	public List findAll(String statementId, Object param) {
		return getSqlMapClientTemplate().queryForList(statementId, param);
	}

	public List findAll(String statementId) {
		return getSqlMapClientTemplate().queryForList(statementId);
	}

	public List findAll(String statementId, Object param, int skip, int max) {
		// skip rows are passed over and at most max rows are returned; for example, skip 20 and
		// max 10 give rows 21 to 30 of the result.
		return getSqlMapClientTemplate().queryForList(statementId, param, skip, max);
	}

	public Map findMap(String statementId, Object param, String keyProperty, String valueProperty) {
		// keyProperty and valueProperty name properties of each result row. Every row adds one
		// entry, so a later row with the same key replaces the earlier one.
		return getSqlMapClientTemplate().queryForMap(statementId, param, keyProperty, valueProperty);
	}

	public Object insert(String statementId, Object param) {
		return getSqlMapClientTemplate().insert(statementId, param);
	}

	public int update(String statementId, Object param) {
		return getSqlMapClientTemplate().update(statementId, param);
	}

	public int delete(String statementId, Object param) {
		return getSqlMapClientTemplate().delete(statementId, param);
	}

	public void insertAll(final String statementId, final Collection params) {
		runBatch(statementId, params, true);
	}

	public void updateAll(final String statementId, final Collection params) {
		runBatch(statementId, params, false);
	}

	private void runBatch(final String statementId, final Collection params, final boolean insert) {
		// A null or empty collection returns here, so no session or batch is opened.
		if (params == null || params.isEmpty()) {
			return;
		}
		// execute runs the callback on one executor and turns a SQLException into Spring's
		// unchecked data access exception.
		getSqlMapClientTemplate().execute(new SqlMapClientCallback() {
			public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
				executor.startBatch();
				// next() runs exactly once in each pass, in whichever branch is taken, so each
				// parameter is queued once.
				for (Iterator it = params.iterator(); it.hasNext();) {
					if (insert) {
						executor.insert(statementId, it.next());
					} else {
						executor.update(statementId, it.next());
					}
				}
				// executeBatch sends every queued statement and returns the total row count;
				// runBatch drops it.
				return Integer.valueOf(executor.executeBatch());
			}
		});
	}
}
