package com.milador.fic.uw.dao.ibatis;

import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.uw.dao.SetUpDAO;
import com.milador.fic.utils.framework.SqlConstants;

/**
 * Set Up DAOImpl of the underwriting base layer.
 */
public class SetUpDAOImpl extends ApexBaseDAOImpl implements SetUpDAO {

	/**
	 * Set once, when the DAO is built, from the underwriting proxy; it is typed as the shared
	 * SqlConstants.
	 */
	protected SqlConstants sqlConstants = com.milador.fic.uw.utils.UnderWritingProxy.getUWSqlConstants();
}
