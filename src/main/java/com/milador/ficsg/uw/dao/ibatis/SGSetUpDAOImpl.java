/*
 * Adds to the base setup data access one lookup that returns a port row, found by its code, as a
 * map.
 */
package com.milador.ficsg.uw.dao.ibatis;

import com.milador.fic.uw.dao.ibatis.SetUpDAOImpl;
import com.milador.ficsg.uw.dao.SGSetUpDAO;
import com.milador.ficsg.uw.factory.SGUWSqlConstants;

import java.util.HashMap;

public class SGSetUpDAOImpl extends SetUpDAOImpl implements SGSetUpDAO {
	public SGSetUpDAOImpl() {
		super();
	}

	/**
	 * @see com.milador.ficsg.uw.dao.SGSetUpDAO#getIaxmPort(java.lang.String)
	 */
	public HashMap getIaxmPort(String portCode) {
		
		// The inherited sqlConstants is cast to the SG type to reach SELECTIAXMPORT.
		return (HashMap) findRow(((SGUWSqlConstants) sqlConstants).SELECTIAXMPORT, portCode);
	}

}
