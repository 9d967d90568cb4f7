/*
 * Extends the GL link DAO with extraction header and detail queries taking a where-clause map, a
 * header count by stgId, and steps keyed by session id: a customised summary, posting to a flat
 * table, and a delete for rounding.
 */
package com.milador.ficsg.acnt.dao;

import com.milador.fic.acnt.dao.GLLinkDao;

public interface SGGLLinkDao extends GLLinkDao {
    public java.util.List getGLExtractionHeaderDetails(java.util.HashMap whereClause);
    public java.util.List getGLExtractionDetails(java.util.HashMap whereClause);
    public java.util.List generateGLsummaryCustomized(final String sessId);
    public void glPostingToFlatTable(String sessid);
    public int getGLExtractionHeaderDetailsCount(String stgId);   
    public void deleteIamtrlhForRounding(String sessid);
}
