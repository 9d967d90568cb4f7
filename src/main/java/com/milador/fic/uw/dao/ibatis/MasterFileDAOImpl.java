package com.milador.fic.uw.dao.ibatis;

import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.uw.dao.MasterFileDAO;
import com.milador.fic.uw.vo.FilterVO;
import java.util.Collection;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PaVO;
import com.milador.fic.uw.vo.PolicyVO;
import java.util.List;
import java.util.Date;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;

/**
 * Master File DAOImpl of the underwriting base layer.
 */
public class MasterFileDAOImpl extends ApexBaseDAOImpl implements MasterFileDAO {

	public void findItemSection(ItemSectionVO p1, FilterVO p2) {
	}

	public ItemSectionVO findItemSectionVO(FilterVO p1) {
		return null;
	}

	/**
	 * The premium items of each installment of a master policy endorsement, in installment order.
	 */
	public Collection getInstallmentDetails(FilterVO filterVO) {
		return findAll("FICUW_Master.selectInstItemMaster", filterVO);
	}

	public List getItemSectionVOList(FilterVO p1) {
		return null;
	}

	/** The expiry date of the policy in the policy history. */
	public Date getIumpl1h_expdt_polno(String polNo) {
		return (Date) findRow("FICUW_Master.selectIumpl1hExpDt", polNo);
	}

	public PolicyVO getMasterPolicyDetails(FilterVO filterVO) {
		return (PolicyVO) findRow(sqlConstants.SELECTIUMPL1A_PKEY, filterVO);
	}

	public PolicyVO getPostedPolicyDetails(FilterVO p1) {
		return null;
	}

	public void insertMasterCoverage(Collection p1) {
	}

	public void insertMasterPa(PaVO p1) {
	}

	public void insertToItemSection(Collection p1) {
	}

	public void insertToMasterFile(PolicyVO policyVO) {
		insert("FICUW_Master.INSERTIUMPL1A", policyVO);
		update("FICUW_Master.mergeIumpl1h", policyVO);
		insert("FICUW_Master.insertPolicyDocuments", policyVO);
		insert("FICUW_Master.insertItemsFromWork", policyVO);
		insert("FICUW_Master.insertVehiclesFromWork", policyVO);
	}

	protected UWSqlConstants sqlConstants = UnderWritingProxy.getUWSqlConstants();
}
