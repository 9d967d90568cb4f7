/*
 * Turns each coverage's premium change into one premium row for the instalment plan, then hands
 * the rows to allocateInstallments. That method is empty here, so the rows are spread only by a
 * subclass. visit sets the shared state, objPolicyVO, alInstMiscVO and the section map, before
 * calling it.
 */
package com.milador.fic.uw.factory;

import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.mc.UnderWritingMC;
import java.util.List;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.InstallMiscVO;
import com.milador.fic.uw.vo.ItemSectionVO;

/**
 * Installment Allocate Visitor of the underwriting base layer.
 */
public class InstallmentAllocateVisitor {

	/**
	 * The controller is not kept.
	 */
	public InstallmentAllocateVisitor(UnderWritingMC underWritingMC) {
	}

	public InstallmentAllocateVisitor() {
	}

	/**
	 * Recreated by every visit, so rows from an earlier visit are dropped.
	 */
	protected List alInstMiscVO;

	protected FICLogger log = FICLogger.getLogger(getClass(), "UW");

	/**
	 * Spreads the policy's premium over its instalment plan: each coverage's premium is one
	 * miscellaneous row of the policy's account, allocated by the country's allocateInstallments.
	 */
	public void visit(PolicyVO policyVO) {
		log.debug("-> visit()");
		objPolicyVO = policyVO;
		objPolicyVO.setItemSectionVOItems(policyVO.getItemSectionVOList());
		objPolicyVO.setInstallmentVOItems(policyVO.getInstallmentVOList());
		// The per-item instalments start empty on each visit.
		objPolicyVO.setInstItemVOItems(new ArrayList());
		HashMap itemSections = new HashMap();
		alInstMiscVO = new ArrayList();
		for (Iterator it = policyVO.getItemSectionVOList().iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			// Item "001", section "02" gives the key "001/02". With a repeated key the later
			// section wins in the map, but both still add rows.
			itemSections.put(itemSectionVO.getIUWP2_ITEM_NO() + "/" + itemSectionVO.getIUWP2_SECT_NO(), itemSectionVO);
			// A section with a null coverage list adds no rows.
			for (Iterator c = itemSectionVO.getCoverageVOList() == null ? new ArrayList().iterator() : itemSectionVO.getCoverageVOList().iterator(); c.hasNext();) {
				CoverageVO coverageVO = (CoverageVO) c.next();
				InstallMiscVO misc = new InstallMiscVO();
				misc.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
				misc.setSecNo(itemSectionVO.getIUWP2_SECT_NO());
				misc.setAccCode(policyVO.getIUWP1_ACC_CD());
				misc.setCovgCode(coverageVO.getIUWP3_COVG_CD());
				misc.setCovgCat("PR");
				misc.setCovgCurr(policyVO.getIUWP1_PRM_CUR());
				misc.setCurrRate(coverageVO.getIUWP3_PREM_CURR_RATE());
				misc.setLevel("I");
				misc.setCovgGnInd("G");
				misc.setSource("C");
				misc.setCovgInstInd("Y");
				// Each coverage needs its incremental premium set, because the amounts are read
				// from it.
				misc.setOrgAmt(coverageVO.getIUWP3_INCR_PREM().getPrimeAmount());
				misc.setBaseAmt(coverageVO.getIUWP3_INCR_PREM().getBaseAmount());
				alInstMiscVO.add(misc);
			}
		}
		objPolicyVO.setItemSectionVOMap(itemSections);
		// The map is set first so that the allocator can look up each row's section.
		allocateInstallments();
		log.debug("<- visit()");
	}

	/** Spreads the rows over the instalment plan: only the country's allocator knows its plan rules. */
	protected void allocateInstallments() {
	}

	/**
	 * The policy of the current visit, read by allocateInstallments.
	 */
	protected PolicyVO objPolicyVO;
}
