/*
 * Master-file reads of posted policies and sections, keyed by a filter, and the write that posts a
 * policy.
 */
package com.milador.fic.uw.dao;

import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.uw.vo.FilterVO;
import java.util.Date;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;

/**
 * Master File DAO of the underwriting base layer.
 */
public interface MasterFileDAO extends ApexBaseDAO {

	/**
	 * Refuses a section that is not posted rather than returning null.
	 */
	ItemSectionVO findItemSectionVO(FilterVO filterVO);

	Date getIumpl1h_expdt_polno(String polNo);

	PolicyVO getMasterPolicyDetails(FilterVO filterVO);

	PolicyVO getPostedPolicyDetails(FilterVO filterVO);

	void insertToMasterFile(PolicyVO policyVO);
}
