package com.milador.fic.uw.dao.ibatis;

import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.uw.dao.OpenCoverDAO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.OpenCoverVO;
import com.milador.fic.uw.utils.UnderWritingProxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.vo.CoverageVO;

/**
 * Open Cover DAOImpl of the underwriting base layer: the plan sections of an open cover (IOWPLAD
 * work, IOMPLAD master), their coverages (IOWPL3, IOMPL3), the work sections' subject matters
 * (IOWPLS), the plans' pick-list data (IOWPLTDATA, IOMPLTDATA) and the plan sections as each
 * alteration left them (IOMPIAD).
 */
public class OpenCoverDAOImpl extends ApexBaseDAOImpl implements OpenCoverDAO {

	private transient FICLogger log = FICLogger.getLogger(OpenCoverDAOImpl.class, "UW");

	/** Copies the posted open cover's plan sections (filter's policy) into the work file for an endorsement. */
	public void copyToWorkFile(FilterVO filterVO) {
		log.debug("-> copyToWorkFile()", filterVO.getPolNo());
		// The read uses only the policy, so every posted plan section is copied whatever plan or
		// section is on the filter.
		insertToWorkItemSectionInfo((Collection) findAllMasterPlanSection(filterVO));
		log.debug("<- copyToWorkFile()");
	}

	/** Removes the whole open cover (filter's policy) from the work file: its plan sections, coverages and subject matters. */
	public void deleteFromWork(FilterVO filterVO) {
		log.debug("-> deleteFromWork()", filterVO.getPolNo());
		// Only the policy is kept, so every plan section of the open cover is removed.
		FilterVO openCover = new FilterVO();
		openCover.setPolNo(filterVO.getPolNo());
		deleteWorkPlanSections(openCover);
		log.debug("<- deleteFromWork()");
	}

	/** Removes the posted open cover's plan sections and their coverages, before its new alteration is posted. */
	public void deleteMaster(FilterVO filterVO) {
		log.debug("-> deleteMaster()", filterVO.getPolNo());
		// Coverages are removed before their sections, in the same order as the work-file removal.
		delete("FICUW_Master.deleteMasterPlanCoverages", filterVO);
		delete("FICUW_Master.deleteMasterPlanSections", filterVO);
		log.debug("<- deleteMaster()");
	}

	/** Removes the work plan section of the filter (policy, plan, section) with its coverages and subject matters. */
	public void deleteWorkPlanSection(FilterVO filterVO) {
		log.debug("-> deleteWorkPlanSection()", filterVO.getPolNo(), filterVO.getPlanNo());
		deleteWorkPlanSections(filterVO);
		log.debug("<- deleteWorkPlanSection()");
	}

	private void deleteWorkPlanSections(FilterVO filterVO) {
		// Child rows go before their sections. The filter sets the scope: the policy alone removes
		// every plan section, while policy, plan and section remove just one.
		delete("FICUW_Work.deleteWorkPlanCoverages", filterVO);
		delete("FICUW_Work.deleteWorkPlanSubjMatters", filterVO);
		delete("FICUW_Work.deleteWorkPlanSections", filterVO);
	}

	/** The posted plan sections of the open cover (filter's policy), each with its coverages. */
	public Object findAllMasterPlanSection(FilterVO filterVO) {
		log.debug("-> findAllMasterPlanSection()", filterVO.getPolNo());
		FilterVO openCover = new FilterVO();
		openCover.setPolNo(filterVO.getPolNo());
		List sections = findAll("FICUW_Master.selectMasterPlanSection", openCover);
		withCoverages(sections, "FICUW_Master.selectMasterPlanCoverages");
		log.debug("<- findAllMasterPlanSection()");
		return sections;
	}

	/** The work plan sections of the open cover (filter's policy), each with its coverages. */
	public Collection findAllWorkPlanSection(FilterVO filterVO) {
		// Unlike the master read, the caller's filter is used as given, so a plan or section on it
		// narrows the list.
		List sections = findAll("FICUW_Work.selectWorkPlanSection", filterVO);
		// The coverage statement id comes from the proxy here, while findWorkOpenCoverInfo names
		// its own.
		withCoverages(sections, UnderWritingProxy.getUWSqlConstants().SELECTIOWPL3);
		return sections;
	}

	/**
	 * Posts the open cover's plan sections as its endorsement leaves them: an alteration first
	 * removes the posted ones; the work plan sections, their coverages the items posted, are written
	 * to the master and recorded as the alteration's, then leave the work file.
	 */
	public void postPlanSections(String polNo, String endtNo) {
		log.debug("-> postPlanSections()", polNo, endtNo);
		FilterVO filterVO = new FilterVO();
		filterVO.setPolNo(polNo);
		// a reader of its own, as the country's reader leaves the last plan and section on it
		FilterVO reader = new FilterVO();
		reader.setPolNo(polNo);
		OpenCoverVO openCoverVO = new OpenCoverVO();
		openCoverVO.setEndtNo(endtNo);
		// Copied into a new list before the sections are changed and posted.
		openCoverVO.setItemSectionVOList(new ArrayList(findAllWorkPlanSection(reader)));
		for (Iterator it = openCoverVO.getItemSectionVOList().iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			// The master write posts the coverage items, so each section's items are set from the
			// coverage list just read.
			itemSectionVO.setCoverageVOItems(itemSectionVO.getCoverageVOList());
		}
		// Endorsement "000" has nothing posted to remove. Any other value, null included, removes
		// the posted sections first.
		if (!"000".equals(endtNo)) {
			deleteMaster(filterVO);
		}
		// The work rows are removed last, because the pick-list write copies from the work file.
		insertToItemSection(openCoverVO.getItemSectionVOList());
		insertToItemSectionAlter(openCoverVO);
		deleteFromWork(filterVO);
		log.debug("<- postPlanSections()");
	}

	/** Writes the plan sections with their coverages (the items posted) and pick-list data into the master file. */
	protected void insertToItemSection(Collection itemSectionVOItems) {
		for (Iterator it = itemSectionVOItems.iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			insert("FICUW_Master.insertMasterPlanSection", itemSectionVO);
			// Writes the coverage items, not the coverage list; postPlanSections fills the items
			// before this runs.
			insertAll(UnderWritingProxy.getUWSqlConstants().INSERTIOMPL3ITEM, itemSectionVO.getCoverageVOItems());
			insertMasterMultiAuxPickListInfo(itemSectionVO);
		}
	}

	/** Reads each plan section's coverages with the statement. */
	private void withCoverages(List sections, String statementId) {
		for (Iterator it = sections.iterator(); it.hasNext();) {
			ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
			// Each section is read with its own policy, plan and section, not with the caller's
			// filter.
			FilterVO section = new FilterVO();
			section.setPolNo(itemSectionVO.getPolNo());
			section.setPlanNo(itemSectionVO.getPlanNo());
			section.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
			itemSectionVO.setCoverageVOList(findAll(statementId, section));
		}
	}

	public Object findMasterPlanSection(FilterVO filterVO) {
		log.debug("-> findMasterPlanSection()", filterVO.getPolNo());
		// The caller's filter is used for both reads. When no section is found, the result is null
		// and no coverages are read.
		ItemSectionVO itemSectionVO = (ItemSectionVO) findRow("FICUW_Master.selectMasterPlanSection", filterVO);
		if (itemSectionVO != null) {
			itemSectionVO.setCoverageVOList(findAll("FICUW_Master.selectMasterPlanCoverages", filterVO));
		}
		log.debug("<- findMasterPlanSection()");
		return itemSectionVO;
	}

	/**
	 * The held open cover (filter's policy): its endorsement held in the work file, the last
	 * posted alteration, and its work plan sections with their coverages.
	 */
	public OpenCoverVO findWorkOpenCoverInfo(FilterVO filterVO) {
		log.debug("-> findWorkOpenCoverInfo()", filterVO.getPolNo());
		Map param = new HashMap();
		param.put("polNo", filterVO.getPolNo());
		OpenCoverVO openCoverVO = new OpenCoverVO();
		// Either value can be null when no work endorsement or posted alteration is found.
		openCoverVO.setEndtNo((String) findRow("FICUW_Work.selectOpenCoverHeldEndtNo", param));
		openCoverVO.setIUWP1_POL_LAST_ALT_NO((String) findRow("FICUW_Master.selectOpenCoverLastAltNo", param));
		FilterVO openCover = new FilterVO();
		openCover.setPolNo(filterVO.getPolNo());
		// A filter with only the policy, so all work plan sections are read.
		List sections = findAll("FICUW_Work.selectWorkPlanSection", openCover);
		withCoverages(sections, "FICUW_Work.selectWorkPlanCoverages");
		openCoverVO.setItemSectionVOList(sections);
		log.debug("<- findWorkOpenCoverInfo()");
		return openCoverVO;
	}

	public Object findWorkPlanSection(FilterVO filterVO) {
		log.debug("-> findWorkPlanSection()", filterVO.getPolNo());
		ItemSectionVO itemSectionVO = (ItemSectionVO) findRow("FICUW_Work.selectWorkPlanSection", filterVO);
		if (itemSectionVO != null) {
			itemSectionVO.setCoverageVOList(findAll("FICUW_Work.selectWorkPlanCoverages", filterVO));
		}
		log.debug("<- findWorkPlanSection()");
		return itemSectionVO;
	}

	/** The subject matters of the work plan section of the filter (policy, plan, section). */
	public Object getSubjMatters(FilterVO filterVO) {
		log.debug("-> getSubjMatters()", filterVO.getPolNo(), filterVO.getPlanNo());
		List subjMatters = findAll("FICUW_Work.selectWorkPlanSubjMatters", filterVO);
		log.debug("<- getSubjMatters()");
		return subjMatters;
	}

	/** Posts the plan's pick-list data (its currencies) from the work file to the master. */
	public void insertMasterMultiAuxPickListInfo(ItemSectionVO itemSectionVO) {
		log.debug("-> insertMasterMultiAuxPickListInfo()", itemSectionVO.getPolNo(), itemSectionVO.getPlanNo());
		insert("FICUW_Master.insertMasterPlanPickList", itemSectionVO);
		log.debug("<- insertMasterMultiAuxPickListInfo()");
	}

	/** Records the open cover's plan sections as its alteration (endorsement number) leaves them. */
	protected void insertToItemSectionAlter(OpenCoverVO openCoverVO) {
		log.debug("-> insertToItemSectionAlter()", openCoverVO.getEndtNo());
		for (Iterator it = openCoverVO.getItemSectionVOList().iterator(); it.hasNext();) {
			// A new row for each section, each carrying the same endorsement number.
			Map row = new HashMap();
			row.put("section", it.next());
			row.put("endtNo", openCoverVO.getEndtNo());
			insert("FICUW_Master.insertMasterPlanSectionAlter", row);
		}
		log.debug("<- insertToItemSectionAlter()");
	}

	/** Writes the plan sections with their coverages and subject matters into the work file. */
	protected void insertToWorkItemSectionInfo(Collection itemSectionVOItems) {
		log.debug("-> insertToWorkItemSectionInfo()");
		for (Iterator it = itemSectionVOItems.iterator(); it.hasNext();) {
			insertWorkPlanSectionRows((ItemSectionVO) it.next());
		}
		log.debug("<- insertToWorkItemSectionInfo()");
	}

	/** Makes a new work plan section with its coverages and subject matters. */
	public void insertWorkPlanSection(ItemSectionVO itemSectionVO) {
		log.debug("-> insertWorkPlanSection()", itemSectionVO.getPolNo(), itemSectionVO.getPlanNo());
		insertWorkPlanSectionRows(itemSectionVO);
		log.debug("<- insertWorkPlanSection()");
	}

	private void insertWorkPlanSectionRows(ItemSectionVO itemSectionVO) {
		insert("FICUW_Work.insertWorkPlanSection", itemSectionVO);
		saveWorkPlanCoverages(itemSectionVO);
		// A section without a subject matter list writes no subject matters.
		if (itemSectionVO.getSubjMatterVOList() != null) {
			for (Iterator it = itemSectionVO.getSubjMatterVOList().iterator(); it.hasNext();) {
				insert("FICUW_Work.insertWorkPlanSubjMatter", sectionRow(itemSectionVO, "subjMatter", it.next()));
			}
		}
	}

	/** A row of the plan section's: the element under its name, with the section (its plan SI currency) and its policy, plan and section numbers. */
	private Map sectionRow(ItemSectionVO itemSectionVO, String name, Object element) {
		// The section's keys sit beside the element, so the statement needs no keys on the element
		// itself.
		Map row = new HashMap();
		row.put(name, element);
		row.put("section", itemSectionVO);
		row.put("polNo", itemSectionVO.getPolNo());
		row.put("planNo", itemSectionVO.getPlanNo());
		row.put("sectNo", itemSectionVO.getIUWP2_SECT_NO());
		return row;
	}

	private void saveWorkPlanCoverages(ItemSectionVO itemSectionVO) {
		// A section without a coverage list saves no coverages.
		if (itemSectionVO.getCoverageVOList() != null) {
			for (Iterator it = itemSectionVO.getCoverageVOList().iterator(); it.hasNext();) {
				CoverageVO coverageVO = (CoverageVO) it.next();
				// Each coverage takes the section's policy number before it is saved.
				coverageVO.setPolNo(itemSectionVO.getPolNo());
				// New and changed sections both save their coverages through this update
				// statement.
				update("FICUW_Work.updateWorkPlanCoverage", sectionRow(itemSectionVO, "coverage", coverageVO));
			}
		}
	}

	public void updateWorkPlanSection(ItemSectionVO itemSectionVO) {
		log.debug("-> updateWorkPlanSection()", itemSectionVO.getPolNo());
		// The section row is saved first, then its coverages; its subject matters are left
		// unchanged.
		update("FICUW_Work.updateWorkPlanSection", itemSectionVO);
		saveWorkPlanCoverages(itemSectionVO);
		log.debug("<- updateWorkPlanSection()");
	}
}
