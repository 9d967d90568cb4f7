/*
 * Extends OpenCoverDAO with three Map-based coverage-currency operations: one update and two
 * lookups whose map keys are set by the implementation.
 */
package com.milador.ficsg.uw.dao;

import com.milador.fic.uw.dao.OpenCoverDAO;

import java.util.Map;

public abstract interface SGOpenCoverDAO extends OpenCoverDAO {

    public abstract void updateCoverageCodeCurr(Map map);

    public abstract Map getupdateCoverageCodeCurr(Map map);

    public abstract Map getupdateCoverageMasterCodeCurr(Map conditions);
}
