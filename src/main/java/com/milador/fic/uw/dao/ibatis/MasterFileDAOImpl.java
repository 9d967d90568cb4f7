package com.milador.fic.uw.dao.ibatis;

import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.uw.dao.MasterFileDAO;
import com.milador.fic.uw.vo.FilterVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import com.milador.fic.uw.vo.CoverageVO;
import java.util.Collection;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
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

	/**
	 * A master section (policy, endorsement, item, section of the filter) with its coverages, numbered
	 * in code order and held as its coverage list, items and map by coverage code; the sums insured start
	 * at zero and the risk, installment, subject matter and additional risk lists empty.
	 */
	public ItemSectionVO findItemSectionVO(FilterVO filterVO) {
		ItemSectionVO itemSectionVO = (ItemSectionVO) findRow("FICUW_Master.selectItemSectionRen", filterVO);
		itemSectionVO.setIUWP2_CUM_SI(FinanceAmount.getZeroFinanceAmount());
		itemSectionVO.setIUWP2_OWN_CUM_SI(FinanceAmount.getZeroFinanceAmount());
		itemSectionVO.setItemSectionRiskVO(new ItemSectionRiskVO());
		ArrayList coverages = new ArrayList(findAll("FICUW_Master.selectCoverageRen", filterVO));
		itemSectionVO.setCoverageVOMap(new java.util.HashMap());
		for (int i = 0; i < coverages.size(); i++) {
			CoverageVO coverageVO = (CoverageVO) coverages.get(i);
			itemSectionVO.getCoverageVOMap().put(coverageVO.getIUWP3_COVG_CD(), coverageVO);
			coverageVO.setIUWP3_COVG_SEQ(new BigDecimal(i + 1));
			coverageVO.setIUWP3_OLD_CUM_SI(FinanceAmount.getZeroFinanceAmount());
			coverageVO.setIUWP3_OLD_CUM_PREM(FinanceAmount.getZeroFinanceAmount());
		}
		itemSectionVO.setCoverageVOList(coverages);
		itemSectionVO.setCoverageVOItems(coverages);
		itemSectionVO.setInstCoverageVOItems(new ArrayList());
		itemSectionVO.setSubjMatterVOList(new ArrayList());
		itemSectionVO.setAdditionalRiskList(new ArrayList());
		return itemSectionVO;
	}

	/**
	 * The premium items of each installment of a master policy endorsement, in installment order.
	 */
	public Collection getInstallmentDetails(FilterVO filterVO) {
		return findAll("FICUW_Master.selectInstItemMaster", filterVO);
	}

	/** The item sections of a master policy endorsement, in item and section order. */
	public List getItemSectionVOList(FilterVO p1) {
		return findAll("FICUW_Master.selectPolicyItemSectionsMaster", p1);
	}

	/** The expiry date of the policy in the policy history. */
	public Date getIumpl1h_expdt_polno(String polNo) {
		return (Date) findRow("FICUW_Master.selectIumpl1hExpDt", polNo);
	}

	/** A master policy endorsement with its item sections and its instalment items. */
	public PolicyVO getMasterPolicyDetails(FilterVO filterVO) {
		PolicyVO policyVO = (PolicyVO) findRow(sqlConstants.SELECTIUMPL1A_PKEY, filterVO);
		if (policyVO != null) {
			FilterVO sections = new FilterVO();
			sections.setPolNo(filterVO.getPolNo());
			sections.setEndtNo(filterVO.getEndtNo());
			policyVO.setItemSectionVOList(getItemSectionVOList(sections));
			policyVO.setInstItemVOItems(getInstallmentDetails(sections));
		}
		return policyVO;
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
		update("FICUW_Master.mergeIumpl2h", policyVO);
		insert("FICUW_Master.insertVehiclesFromWork", policyVO);
		insert("FICUW_Master.insertInstItemsFromWork", policyVO);
		insert("FICUW_Master.insertCoveragesFromWork", policyVO);
		insert("FICUW_Master.insertPremiumsFromWork", policyVO);
		insert("FICUW_Master.insertPaFromWork", policyVO);
		insert("FICUW_Master.insertTripsFromWork", policyVO);
		insert("FICUW_Master.insertTravellersFromWork", policyVO);
	}

	protected UWSqlConstants sqlConstants = UnderWritingProxy.getUWSqlConstants();
}
