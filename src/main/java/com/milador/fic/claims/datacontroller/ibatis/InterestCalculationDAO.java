package com.milador.fic.claims.datacontroller.ibatis;

import com.milador.fic.claims.datacontroller.InterestCalculationDC;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;

/**
 * Claims DAO of interest calculations on claims: runs the claims SQL map statements.
 */
public class InterestCalculationDAO extends ApexBaseDAOImpl implements InterestCalculationDC {
}
