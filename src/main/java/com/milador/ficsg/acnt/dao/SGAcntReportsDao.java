/*
 * Extends the base reports DAO with a call that returns SOA report data as a HashMap for a
 * ReportsVO and context.
 */
package com.milador.ficsg.acnt.dao;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dao.AcntReportsDao;
import com.milador.fic.acnt.dto.search.ReportsVO;

import java.util.HashMap;

public interface SGAcntReportsDao extends AcntReportsDao {
    public HashMap getSOAReportData(APXCTXT apxctxt, ReportsVO sgAcntReportsVO) ;

}
