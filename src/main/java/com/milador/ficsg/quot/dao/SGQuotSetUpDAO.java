/*
 * Adds two single-row lookups to the quotation setup DAO, one keyed by a risk block and one by a
 * port code.
 */
package com.milador.ficsg.quot.dao;

import com.milador.fic.quot.dao.QuotSetUpDAO;

import java.util.HashMap;

public interface SGQuotSetUpDAO extends QuotSetUpDAO {
	
	public Object findIbmrkcd(String riskBlock);
	
	public HashMap getIaxmPort(String portCode);
	
}
