/*
 * Adds section terms, class-specific risk rows and copied currency picks to the base open-cover
 * data access, running each statement through a name taken from the SG constants loaded in the
 * constructor. Work-plan and master-plan reads call the parent first and then attach section
 * terms, queried once per plan and section number. Writes and deletes call the parent and then
 * replace or remove the matching section terms. Several loops reuse one filter and set its plan
 * and section numbers before each query, so results depend on the order of those setters.
 * Inserting master sections writes the section row, one risk row chosen by the first character of
 * the class code, then the coverages, subject matters and currency picks.
 */
package com.milador.ficsg.uw.dao.ibatis;

import com.milador.fic.utils.FICStringUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.OpenCoverDAOImpl;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.FireVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.MultiSelectPickListVO;
import com.milador.fic.uw.vo.OpenCoverVO;
import com.milador.fic.uw.vo.PaVO;
import com.milador.fic.uw.vo.SectionTermsVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.fic.uw.vo.WcVO;
import com.milador.ficsg.uw.dao.SGOpenCoverDAO;
import com.milador.ficsg.uw.factory.SGUWSqlConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SGOpenCoverDAOImpl extends OpenCoverDAOImpl implements SGOpenCoverDAO {

	/**
	 * Holds the SG statement names; every statement this class runs itself takes its id from here.
	 */
	SGUWSqlConstants sqlConstants = null;

	private transient FICLogger log =
		(FICLogger) FICLogger.getLogger(OpenCoverDAOImpl.class, "UW");

	public SGOpenCoverDAOImpl() {
		// The proxy's constants are cast to SGUWSqlConstants, so construction throws
		// ClassCastException if the proxy returns another constants type.
		sqlConstants = (SGUWSqlConstants) UnderWritingProxy.getUWSqlConstants();
	}

	/**
	 * @see com.milador.fic.uw.dao.OpenCoverDAO#insertWorkPlanSection(com.milador.fic.uw.vo.ItemSectionVO)
	 */
	public void insertWorkPlanSection(ItemSectionVO oItemSectionVO) {
		log.debug("----->insertWorkPlanSection()");

			super.insertWorkPlanSection(oItemSectionVO);
			//Insert and Update Section Terms.
			Collection colSectionTermsVO = oItemSectionVO.getSectionTermsVOList();
			// Terms are written only when the list has entries; updateSectionTerms deletes the
			// stored terms for this policy, plan and section before inserting.
			if(oItemSectionVO.getSectionTermsVOList() != null && oItemSectionVO.getSectionTermsVOList().size() > 0) {
				// A fresh filter is keyed by the section's policy, plan and section number, so the
				// caller's data is not re-keyed.
				FilterVO oFilterVO = new FilterVO();
				oFilterVO.setPolNo(oItemSectionVO.getPolNo());	
				oFilterVO.setPlanNo(oItemSectionVO.getPlanNo());	
				oFilterVO.setSectNo(oItemSectionVO.getIUWP2_SECT_NO());
				updateSectionTerms(oItemSectionVO.getSectionTermsVOList(), oFilterVO);
			}
			
			
		log.debug("<-----insertWorkPlanSection()");
	}

	/**
	 * @see com.milador.fic.uw.dao.OpenCoverDAO#findWorkPlanSection(com.milador.fic.uw.vo.FilterVO)
	 */
	public ItemSectionVO findWorkPlanSection(FilterVO oFilterVO) {
		log.debug("----->findWorkPlanSection()");
		
		ItemSectionVO itemSectionVO = null;
		Collection sectionTermsVOList = null;
		
		// The caller's filter goes unchanged to both the section query and the terms query; if the
		// parent finds no section, setting the terms throws NullPointerException.
		itemSectionVO = (ItemSectionVO)super.findWorkPlanSection(oFilterVO);

		sectionTermsVOList = (Collection)getSectionTerms(oFilterVO);
		itemSectionVO.setSectionTermsVOList(sectionTermsVOList);
		
		log.debug("<-----findWorkPlanSection()");
		return itemSectionVO;
	}
	
	/**
	 * Reads work section terms for whatever plan and section the filter carries at call time; the
	 * loops below re-key the filter before each call.
	 */
	public Collection getSectionTerms(FilterVO oFilterVO) {
			return (Collection) findAll(sqlConstants.SELECTTO_IOWSECTTRM, oFilterVO);
	}


	public Collection findAllWorkPlanSection(FilterVO oFilterVO) {
		log.debug("----->findAllWorkPlanSection()");

		Collection sectionTermsVOList = null;
		ItemSectionVO oItemSectionVO = null;
		
		// find ItemSectionVO
		Collection itemSectionVOList = (Collection)findAllWorkPlanSectionSG(oFilterVO);

		// find SectTermsVO for each ItemSecitonV0
		if(itemSectionVOList != null) {	
			Iterator itr = itemSectionVOList.iterator();

			// get ItemSectionVO one by one
			while(itr.hasNext()) {
				oItemSectionVO = (ItemSectionVO)itr.next();
				// This overwrites the plan and section numbers on the caller's filter, so after the loop the
				// filter holds the last section's, not the ones passed in.
				oFilterVO.setPlanNo(oItemSectionVO.getPlanNo());
				oFilterVO.setSectNo(oItemSectionVO.getIUWP2_SECT_NO());
		
				// One terms query runs per section, so a cover with five sections issues five
				// queries after the section load.
				sectionTermsVOList = (Collection)getSectionTerms(oFilterVO);
				oItemSectionVO.setSectionTermsVOList(sectionTermsVOList);			
			}
		}

		log.debug("<-----findAllWorkPlanSection()");
		return itemSectionVOList;
	}

	/**
	 * Loads work sections, then for each one re-keys the caller's filter and fills in its risk
	 * row, coverages and subject matters; when the method returns, the filter holds the last
	 * section's plan and section numbers.
	 */
	public Collection findAllWorkPlanSectionSG(FilterVO oFilterVO) {
	
		ItemSectionRiskVO itemSectionRiskVO = null;
		
		// get IOWPLAD 
		Collection itemSectionVOList = (Collection)findAll(sqlConstants.SELECTIOWPLAD, oFilterVO);
		
		// get IWWPLT
		ItemSectionVO oItemSectionVO  = null;
		Collection colSubjMatterVO = null;
		Iterator it = itemSectionVOList.iterator();
		while (it.hasNext()) {
			oItemSectionVO = (ItemSectionVO)it.next();
			log.debug("ItemSection's Section No."+oItemSectionVO.getPlanNo()+"/"+oItemSectionVO.getIUWP2_SECT_NO());	
	
			// Set PlanNo, Section No.
			oFilterVO.setPlanNo(oItemSectionVO.getPlanNo());	
			oFilterVO.setSectNo(oItemSectionVO.getIUWP2_SECT_NO());	
		
			// Only the first character is read, so a code such as "3A" is handled as class '3' and
			// an empty code throws StringIndexOutOfBoundsException; a character outside '1' to '5'
			// runs no risk query.
			char classCode = oItemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);
			switch (classCode) {
			
				case '1' : // Motor
					itemSectionRiskVO = (ItemSectionRiskVO)findRow(sqlConstants.SELECTIOWPL2V, oFilterVO);
					break;
				case '2' : // Marine
					itemSectionRiskVO = (ItemSectionRiskVO)findRow(sqlConstants.SELECTIOWPL2M, oFilterVO);
					break;
				case '3' : // Personal Accident
					itemSectionRiskVO = (ItemSectionRiskVO)findRow(sqlConstants.SELECTIOWPL2P, oFilterVO);
					break;
				case '4' : // Work Compensation
					itemSectionRiskVO = (ItemSectionRiskVO)findRow(sqlConstants.SELECTIOWPL2W, oFilterVO);
					break;
				case '5' : // Fire
					itemSectionRiskVO = (ItemSectionRiskVO)findRow(sqlConstants.SELECTIOWPL2F, oFilterVO);
					break;
			}
			oItemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
			// Coverages and subject matters are queried with the filter already re-keyed to this
			// section.
			Collection itemCovgList = (Collection)findAll(sqlConstants.SELECTIOWPL3, oFilterVO);
			oItemSectionVO.setCoverageVOList(itemCovgList);
			
			colSubjMatterVO = (Collection)getSubjMatters(oFilterVO);
			oItemSectionVO.setSubjMatterVOList(colSubjMatterVO);
			
		}	
		
		return itemSectionVOList;
	}

	/**
	 * @see com.milador.fic.uw.dao.OpenCoverDAO#updateWorkPlanSection(com.milador.fic.uw.vo.ItemSectionVO)
	 */
	public void updateWorkPlanSection(ItemSectionVO oItemSectionVO) {
		log.debug("Open Cover->updatePlanDetail()",
			"Open Cover No"+oItemSectionVO.getPolNo()+"Item No"+oItemSectionVO.getIUWP2_PLAN_NO()+"/"+oItemSectionVO.getIUWP2_SECT_NO());
	
		FilterVO oFilterVO = new FilterVO();	
	
		//Update ItemSection.
		super.updateWorkPlanSection(oItemSectionVO);

		//Update Section Terms.
		oFilterVO.setPolNo(oItemSectionVO.getPolNo());	
		// The plan number for the terms filter comes from getPlanNo, the same source the insert
		// path uses.
		oFilterVO.setPlanNo(oItemSectionVO.getPlanNo());
		oFilterVO.setSectNo(oItemSectionVO.getIUWP2_SECT_NO());
		// Unlike insert, this always deletes the existing terms first, so a null or empty list
		// clears all terms for the plan section.
		updateSectionTerms(oItemSectionVO.getSectionTermsVOList(), oFilterVO);

		log.debug("<-----updateWorkPlanSection");
	}


	/**
	 * Replaces terms by deleting and then inserting: the filter keys the delete, while the
	 * inserted rows carry their own keys, so both must name the same policy, plan and section for
	 * the new rows to take the place of the old ones.
	 */
	public void updateSectionTerms(Collection sectionTermsVOList, FilterVO oFilterVO) {
		log.debug("<-----updateSectionTerms");

		//Delete all Section Terms before insert
		deleteSectionTerms(oFilterVO);
		if(sectionTermsVOList != null && sectionTermsVOList.size() > 0) {
			insertAll(sqlConstants.INSERTTO_IOWSECTTRM, sectionTermsVOList);
		}
		
		log.debug("----->updateSectionTerms");
	}


	public void deleteSectionTerms(FilterVO oFilterVO) {
		log.debug("<-----deleteSectionTerms");
		// Removes the work section terms matched by the filter's policy, plan and section values.
		delete(sqlConstants.DELETEIOWSECTTRM, oFilterVO);
		log.debug("----->deleteSectionTerms");
	}
	
	/**
	 * @see com.milador.fic.uw.dao.OpenCoverDAO#deleteFromWork(com.milador.fic.uw.vo.FilterVO)
	 */
	public void deleteFromWork(FilterVO oFilterVO) {
		log.debug("----->deleteFromWork");
		// The parent delete runs first, then the work section terms are removed with the same
		// filter.
		super.deleteFromWork(oFilterVO);
		deleteSectionTerms(oFilterVO);
		log.debug("<-----deleteFromWork");
	}	

	/**
	 * @see com.milador.fic.uw.dao.ibatis.OpenCoverDAOImpl#deleteWorkPlanSection(com.milador.fic.uw.vo.FilterVO)
	 */
	public void deleteWorkPlanSection(FilterVO oFilterVO) {
		// Along with the parent's rows, this clears the work section terms and runs the SG
		// plan-data delete, all with one filter.
		super.deleteWorkPlanSection(oFilterVO);
		deleteSectionTerms(oFilterVO);
		delete(sqlConstants.DELETEIOWPLTDATA_SG, oFilterVO);
	}

	/**
	 * @see com.milador.fic.uw.dao.ibatis.OpenCoverDAOImpl#findMasterPlanSection(com.milador.fic.uw.vo.FilterVO)
	 */
	public ItemSectionVO findMasterPlanSection(FilterVO oFilterVO) {
		log.debug("----->findMasterPlanSection");

		ItemSectionVO oItemSectionVO = null;
		Collection sectionTermsVOList = null;
		
		oItemSectionVO = (ItemSectionVO)super.findMasterPlanSection(oFilterVO);

		// Master terms come from the master terms statement, while the work variant uses
		// getSectionTerms; a missing parent row leads to NullPointerException on the next line.
		sectionTermsVOList = (Collection)findAll(sqlConstants.SELECTTO_IOMSECTTRM, oFilterVO);
		oItemSectionVO.setSectionTermsVOList(sectionTermsVOList);

			
		log.debug("<-----findMasterPlanSection");	
		return oItemSectionVO;	
	}

	/**
	 * @see com.milador.fic.uw.dao.ibatis.OpenCoverDAOImpl#findAllMasterPlanSection(com.milador.fic.uw.vo.FilterVO)
	 */
	public Collection findAllMasterPlanSection(FilterVO oFilterVO) {
		log.debug("----->findAllMasterPlanSection");

		ItemSectionVO oItemSectionVO = null;
		Collection sectionTermsVOList = null;

		// find ItemSectionVO
		Collection itemSectionVOList = (Collection)super.findAllMasterPlanSection(oFilterVO);

		// find SectTermsVO for each ItemSecitonV0
		FilterVO tmpFilterVO = new FilterVO();
		// A separate filter carries the policy number plus each section's plan and section, so
		// unlike the work loop, the caller's filter is not re-keyed.
		tmpFilterVO.setPolNo(oFilterVO.getPolNo());	
		if(itemSectionVOList != null) {	
			Iterator itr = itemSectionVOList.iterator();

			// get ItemSectionVO one by one
			while(itr.hasNext()) {
				oItemSectionVO = (ItemSectionVO)itr.next();
				tmpFilterVO.setPlanNo(oItemSectionVO.getPlanNo());
				tmpFilterVO.setSectNo(oItemSectionVO.getIUWP2_SECT_NO());
		
				sectionTermsVOList = (Collection)findAll(sqlConstants.SELECTTO_IOMSECTTRM, tmpFilterVO);
				oItemSectionVO.setSectionTermsVOList(sectionTermsVOList);			
			}
		}

		// Blanking the plan number affects later queries that share this filter, for example the
		// ones findMasterOPenCoverInfo runs after this call.
		if(FICStringUtils.isNotEmpty(oFilterVO.getEndtCode())) // query master itemSection by AltNo
			oFilterVO.setPlanNo("");
	
		log.debug("<-----findAllMasterPlanSection");	
		return itemSectionVOList;
	}


	/**
	 * @see com.milador.fic.uw.dao.ibatis.OpenCoverDAOImpl#insertToWorkItemSectionInfo(java.util.Collection)
	 */
	protected void insertToWorkItemSectionInfo(Collection itemSectionVOItems) {
		log.debug("----->insertToWorkItemSectionInfo");

		// After the parent inserts the sections, each non-empty terms list goes to the work terms
		// table with no delete first, unlike updateSectionTerms.
		super.insertToWorkItemSectionInfo(itemSectionVOItems);

		ItemSectionVO itemSectionVO = null;

		Iterator it = itemSectionVOItems.iterator();
		while (it.hasNext()) {
			itemSectionVO = (ItemSectionVO)it.next();

			//Insert Section Terms
			if (itemSectionVO.getSectionTermsVOList()!= null && itemSectionVO.getSectionTermsVOList().size()>0) 
				insertAll(sqlConstants.INSERTTO_IOWSECTTRM, itemSectionVO.getSectionTermsVOList());
		}
		log.debug("<-----insertToWorkItemSectionInfo");
	}


	protected void insertToItemSection(Collection itemSectionVOItems) {
		log.debug("----->insertToItemSection");
	
			// The parent's version is not called here; insertToItemSectionSG writes the master
			// section rows, and then each section's non-empty terms go to the master terms table.
			insertToItemSectionSG(itemSectionVOItems);
		
			ItemSectionVO itemSectionVO = null;

			Iterator it = itemSectionVOItems.iterator();
			while (it.hasNext()) {
				itemSectionVO = (ItemSectionVO)it.next();

				//Insert Section Terms
				if (itemSectionVO.getSectionTermsVOList()!= null && itemSectionVO.getSectionTermsVOList().size()>0) 
					insertAll(sqlConstants.INSERTTO_IOMSECTTRM, itemSectionVO.getSectionTermsVOList());
			}

		log.debug("<-----insertToItemSection");
	}
	

	/**
	 * Each section must carry a non-null risk VO, which is stamped with the section's item number
	 * before any insert. The cast in each case must match the class code: code "2" needs a
	 * MarineVO, or the cast throws ClassCastException. A code outside '1' to '5' writes no risk
	 * row but still writes the coverages, subject matters and currency picks.
	 */
	protected void insertToItemSectionSG(Collection itemSectionVOItems) {

		ItemSectionVO itemSectionVO = null;
		ItemSectionRiskVO itemSectionRiskVO = null;

		Iterator it = itemSectionVOItems.iterator();
		while (it.hasNext()) {
			itemSectionVO = (ItemSectionVO)it.next();
			
			itemSectionRiskVO = itemSectionVO.getItemSectionRiskVO();
			itemSectionRiskVO.setIUWP2_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
		
			//Insert IOMPLAD - ItemSectionVO
			insert(sqlConstants.INSERTIOMPLAD, itemSectionVO);
		
			//Insert IOMPL2 - ItemSectionRiskVO
			char sectClass = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);
			switch (sectClass) {
				case '1'://Motor
					VehicleVO vehicleVo = (VehicleVO)itemSectionRiskVO;
					insert(sqlConstants.INSERTIOMPL2V, vehicleVo);
					break;
				case '2'://Marine
					MarineVO marineVO = (MarineVO)itemSectionRiskVO;
					insert(sqlConstants.INSERTIOMPL2M, marineVO);
					break;
				case '3'://Personal Accident
					PaVO paVo = (PaVO)itemSectionRiskVO;
					insert(sqlConstants.INSERTIOMPL2P, paVo);
					break;
				case '4'://Work Compensation
					WcVO wcVo = (WcVO)itemSectionRiskVO;
					insert(sqlConstants.INSERTIOMPL2W, wcVo);
					break;
				case '5'://Fire
					FireVO fireVo = (FireVO) itemSectionRiskVO;
					insert(sqlConstants.INSERTIOMPL2F, fireVo);
					break;
			}

			//Insert IOMPL3ITEM - Item Coverage
			insertAll(sqlConstants.INSERTIOMPL3ITEM, itemSectionVO.getCoverageVOItems());
			
			//Insert IOMPLS (Subject Matter of Master Plan)
			insertAll(sqlConstants.INSERTIOMPLS, itemSectionVO.getSubjMatterVOList());
		
			//Insert Master Item
			insertMasterMultiAuxPickListInfo(itemSectionVO);
		}
	}


	protected void insertToItemSectionAlter(OpenCoverVO oOpenCoverVO) {
		log.debug("----->insertToItemSectionAlter");

		// The parent's alteration insert runs first; this adds the endorsement copy of the section
		// terms.
		super.insertToItemSectionAlter(oOpenCoverVO);
		Collection itemSectionVOItems = oOpenCoverVO.getItemSectionVOList();
		String lastAltNo = oOpenCoverVO.getEndtNo();
		ItemSectionVO itemSectionVO = null;

		Iterator it = itemSectionVOItems.iterator();
		while (it.hasNext()) {
			itemSectionVO = (ItemSectionVO)it.next();

			//insert Section Terms into IOMPISECTTRM
			ArrayList sectionTermsVOList = (ArrayList)itemSectionVO.getSectionTermsVOList();
			// A null list is skipped, but an empty one still reaches insertAll; the cast means a
			// terms list of any type other than ArrayList throws ClassCastException.
			if(sectionTermsVOList != null) {

				SectionTermsVO sectionTermsVO = null;

				for (int i = 0; i < sectionTermsVOList.size(); i++) {
					sectionTermsVO = (SectionTermsVO)sectionTermsVOList.get(i);
					// Every term in the list is stamped with the open cover's endorsement number,
					// so all inserted rows share that number.
					sectionTermsVO.setEndtNo(lastAltNo);
				}
				insertAll(sqlConstants.INSERTTO_IOMPISECTTRM, sectionTermsVOList);
			}
		}
		log.debug("<-----insertToItemSectionAlter");
	}

	/**
	 * @see com.milador.fic.uw.dao.ibatis.OpenCoverDAOImpl#deleteMaster(com.milador.fic.uw.vo.FilterVO)
	 */
	public void deleteMaster(FilterVO oFilterVO) {
		log.debug("----->deleteMaster");

		// Master section terms are deleted after the parent delete, using the same filter.
		super.deleteMaster(oFilterVO);

		//Delete Section Terms.
		delete(sqlConstants.DELETEIOMSECTTRM, oFilterVO);
			
		log.debug("<-----deleteMaster");
	}
	
	
	/**
	 * Builds the master cover from separate queries on one filter; findAllMasterPlanSection runs
	 * before the policy coverage, coinsurer, free text and collation queries, so when an
	 * endorsement code is set, those later queries see an empty plan number.
	 */
	public OpenCoverVO findMasterOPenCoverInfo(FilterVO oFilterVO) {
		
		OpenCoverVO oOpenCoverVO = (OpenCoverVO) findRow(sqlConstants.SELECTALLIOMPL1A,oFilterVO);
		oOpenCoverVO.setOpenCoverDecVOList(findAll(sqlConstants.SELECTMASTEROPENCOVERDEC, oFilterVO));
		oOpenCoverVO.setOpenCoverPlanVOList(findAll(sqlConstants.SELECTIOMPLAH, oFilterVO));
		oOpenCoverVO.setItemSectionVOList(findAllMasterPlanSection(oFilterVO));
		oOpenCoverVO.setPolicyCoverageVOList(findAll(sqlConstants.SELECTIOMPL3POLICY, oFilterVO));
		Collection colCoinsurerVOList = (Collection)findAll(sqlConstants.SELECTIOMCOIN, oFilterVO);
		oOpenCoverVO.setOpenCoverFreeTextVOList(findAll(sqlConstants.SELECTIOMDESC,oFilterVO));
		oOpenCoverVO.setCoinsurerVOList(colCoinsurerVOList);
		oOpenCoverVO.setCollationVOList(findAll(sqlConstants.SELECTIOMCOLLDOC,oFilterVO));
		
		return oOpenCoverVO;
	}

	/**
	 * @see com.milador.fic.uw.dao.ibatis.OpenCoverDAOImpl#findWorkOpenCoverInfo(com.milador.fic.uw.vo.FilterVO)
	 */
	public OpenCoverVO findWorkOpenCoverInfo(FilterVO oFilterVO) {
		
		// Adds the work coinsurers and collation documents to what the parent returns.
		OpenCoverVO oOpenCoverVO = super.findWorkOpenCoverInfo(oFilterVO);
		Collection colCoinsurerVOList = (Collection)findAll(sqlConstants.SELECTIOWCOIN, oFilterVO);
		oOpenCoverVO.setCoinsurerVOList(colCoinsurerVOList);
		oOpenCoverVO.setCollationVOList(findAll(sqlConstants.SELECTIOWCOLLDOC,oFilterVO));
		return oOpenCoverVO;
	}

/**
 * @see com.milador.fic.uw.dao.ibatis.OpenCoverDAOImpl
 */
public void insertMasterMultiAuxPickListInfo(ItemSectionVO itemSectionVO) {

	// For any plan other than "001", the SI and premium currency values held for plan "001" are
	// copied to this plan. The VO is keyed to "001" for the read, then re-keyed to the section's
	// plan before the delete and insert. For example, plan "002" reads IUWP1_SI_CUR under "001"
	// and writes it under "002".
	if(!itemSectionVO.getPlanNo().equals("001"))
	{
		MultiSelectPickListVO multiSelectPickListVO = new MultiSelectPickListVO();

		//SI Currency
		multiSelectPickListVO.setFieldKey("FIC_CURRENCY_VIEW::FICCurrency");
		multiSelectPickListVO.setOpenCoverNo(itemSectionVO.getPolNo());

		multiSelectPickListVO.setPlanNo("001");
		multiSelectPickListVO.setFieldId("IUWP1_SI_CUR");
		String fieldData = (String) findRow(sqlConstants.SELECTIOWPLTDATA, multiSelectPickListVO);
	
		multiSelectPickListVO.setFieldData(fieldData);
		multiSelectPickListVO.setPlanNo(itemSectionVO.getPlanNo());
		delete(sqlConstants.DELETEIOWPLTDATA, multiSelectPickListVO);
		insert(sqlConstants.INSERTIOWPLTDATA, multiSelectPickListVO);	

		//Prem Currency
		multiSelectPickListVO.setFieldId("IUWP1_PRM_CUR");	
		// The VO still holds the section's plan from the step above, so it is reset to "001"
		// before the read.
		multiSelectPickListVO.setPlanNo("001");
		fieldData = (String) findRow(sqlConstants.SELECTIOWPLTDATA, multiSelectPickListVO);
	
		multiSelectPickListVO.setFieldData(fieldData);
		multiSelectPickListVO.setPlanNo(itemSectionVO.getPlanNo());
		delete(sqlConstants.DELETEIOWPLTDATA, multiSelectPickListVO);
		insert(sqlConstants.INSERTIOWPLTDATA, multiSelectPickListVO);	
	}
	
	// The parent's version runs afterwards for every plan, "001" included.
	super.insertMasterMultiAuxPickListInfo(itemSectionVO);
	
}

	public void updateCoverageCodeCurr(Map map) {
		log.debug("->updateCoverageCodeCurr().");
		// Updates through the map's keys; nothing is returned.
		update(sqlConstants.UPDATECOVERAGECODECURR, map);
		log.debug("->updateCoverageCodeCurr().");
	
	}

	public Map getupdateCoverageCodeCurr(Map map){
		Map mapDNote = new HashMap();
		// Returns the single row found for the map's keys, cast to Map.
		mapDNote = (Map) findRow(sqlConstants.GETUPDATECOVERAGECODECURR, map);
		return mapDNote;
		
	}	
	
	public Map getupdateCoverageMasterCodeCurr(Map map){
		Map mapDNote = new HashMap();
		// Reads one row as a Map through findRow, using the statement named by
		// UPDATECOVERAGECODEMASTERCURRMAP.
		mapDNote = (Map) findRow(sqlConstants.UPDATECOVERAGECODEMASTERCURRMAP, map);
		return mapDNote;
		
	}	

}
