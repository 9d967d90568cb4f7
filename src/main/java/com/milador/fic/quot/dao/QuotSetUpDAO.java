package com.milador.fic.quot.dao;

import com.milador.fic.quot.vo.setup.QuotINISysVO;
import com.milador.fic.utils.dao.ApexBaseDAO;

import java.util.Collection;

/**
 * Reads the quotation setup: the product INI defaults and the risk master data.
 */
public interface QuotSetUpDAO extends ApexBaseDAO {

	Collection findAllZaxminit(QuotINISysVO quotINISysVO);

	/**
	 * One master row each, keyed by risk block here and by vehicle make below.
	 */
	Object findIbmrkmr(String riskBlock);

	Object findIbmrkmt(String make);
}
