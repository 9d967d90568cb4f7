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

	ItemSectionVO findItemSectionVO(FilterVO p1);

	Date getIumpl1h_expdt_polno(String p1);

	PolicyVO getMasterPolicyDetails(FilterVO p1);

	PolicyVO getPostedPolicyDetails(FilterVO p1);

	void insertToMasterFile(PolicyVO p1);
}
