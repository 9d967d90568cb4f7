package com.milador.fic.uw.dao;

import com.milador.fic.utils.dao.ApexBaseDAO;

/**
 * Set Up DAO of the underwriting base layer.
 */
public interface SetUpDAO extends ApexBaseDAO {
}
