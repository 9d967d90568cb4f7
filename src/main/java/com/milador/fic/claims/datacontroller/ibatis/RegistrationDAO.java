package com.milador.fic.claims.datacontroller.ibatis;

import com.milador.fic.claims.datacontroller.RegistrationDC;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;

/**
 * Claims DAO of claim registration: runs the claims SQL map statements.
 */
public class RegistrationDAO extends ApexBaseDAOImpl implements RegistrationDC {
}
