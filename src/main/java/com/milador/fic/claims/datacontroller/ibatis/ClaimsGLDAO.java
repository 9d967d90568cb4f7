package com.milador.fic.claims.datacontroller.ibatis;

import com.milador.fic.claims.datacontroller.ClaimsGLDC;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;

/**
 * Claims DAO of claims GL: runs the claims SQL map statements.
 */
public class ClaimsGLDAO extends ApexBaseDAOImpl implements ClaimsGLDC {
}
