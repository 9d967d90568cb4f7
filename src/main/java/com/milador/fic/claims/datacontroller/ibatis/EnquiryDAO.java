/*
 * Runs the Claims.getClaimMovements SQL map statement with the caller's parameter map and returns
 * the rows it finds.
 */
package com.milador.fic.claims.datacontroller.ibatis;

import com.milador.fic.claims.datacontroller.EnquiryDC;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;

import java.util.List;
import java.util.Map;

/**
 * Claims DAO of the enquiries.
 */
public class EnquiryDAO extends ApexBaseDAOImpl implements EnquiryDC {

	public List getClaimMovements(Map param) {
		return findAll("Claims.getClaimMovements", param);
	}
}
