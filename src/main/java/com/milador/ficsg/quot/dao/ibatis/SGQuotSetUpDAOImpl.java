/*
 * Implements both SG setup lookups by running a named single-row statement through the inherited
 * findRow, with the key as its only parameter.
 */
package com.milador.ficsg.quot.dao.ibatis;

import com.milador.fic.quot.dao.ibatis.QuotSetUpDAOImpl;
import com.milador.ficsg.quot.dao.SGQuotSetUpDAO;

import java.util.HashMap;

public class SGQuotSetUpDAOImpl extends QuotSetUpDAOImpl implements SGQuotSetUpDAO {
	
    public Object findIbmrkcd(String riskBlock)
    {
    	return (Object)findRow("ficquotsetup_sg.selectibmrkcd_sg", riskBlock);
	}
    
	 public HashMap getIaxmPort(String portCode){
		    // The row is cast to HashMap, so the statement's result must be a map.
		    return (HashMap)findRow("ficquotsetup_sg.selectIAXMPORT", portCode);
		}

}
