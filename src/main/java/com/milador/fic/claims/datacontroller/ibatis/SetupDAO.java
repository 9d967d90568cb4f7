package com.milador.fic.claims.datacontroller.ibatis;

import com.milador.fic.claims.datacontroller.SetupDC;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;

/**
 * Claims DAO of claims setup: runs the claims SQL map statements.
 */
public class SetupDAO extends ApexBaseDAOImpl implements SetupDC {
}
