package com.milador.fic.claims.datacontroller.ibatis;

import com.milador.fic.claims.datacontroller.AdjustmentDC;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;

/**
 * Claims DAO of claim adjustments: runs the claims SQL map statements.
 */
public class AdjustmentDAO extends ApexBaseDAOImpl implements AdjustmentDC {
}
