/*
 * Maps the three setup lookups onto named ficquotsetup statements, each a single query call on the
 * inherited DAO base.
 */
package com.milador.fic.quot.dao.ibatis;

import com.milador.fic.quot.dao.QuotSetUpDAO;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.factory.QuotSqlConstants;
import com.milador.fic.quot.vo.setup.QuotINISysVO;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.framework.FactoryProvider;

import java.util.Collection;

/**
 * Runs the quotation setup statements: product INI keywords (ZAXMINIT), vessel (IBMRKMR) and
 * vehicle make (IBMRKMT) master rows.
 */
public class QuotSetUpDAOImpl extends ApexBaseDAOImpl implements QuotSetUpDAO {

	public Collection findAllZaxminit(QuotINISysVO quotINISysVO) {
		return findAll("ficquotsetup.selectZAXMINIT", quotINISysVO);
	}

	public Object findIbmrkmr(String riskBlock) {
		// The vessel statement id is read from the SqlConstants object that the module factory
		// returns, unlike the two fixed ids in this class; the cast requires that object to be a
		// QuotSqlConstants.
		QuotSqlConstants sql = (QuotSqlConstants) ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getSqlConstants();
		return findRow(sql.SELECTIBMRKMR, riskBlock);
	}

	public Object findIbmrkmt(String make) {
		return findRow("ficquotsetup.selectibmrkmt", make);
	}
}
