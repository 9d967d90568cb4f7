package com.milador.fic.uw.dao;

import com.milador.fic.utils.dao.ApexBaseDAO;

/**
 * Open Cover DAO of the underwriting base layer.
 */
public interface OpenCoverDAO extends ApexBaseDAO {
}
