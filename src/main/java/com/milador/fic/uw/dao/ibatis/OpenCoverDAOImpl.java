package com.milador.fic.uw.dao.ibatis;

import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.uw.dao.OpenCoverDAO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.OpenCoverVO;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.vo.CoverageVO;

/**
 * Open Cover DAOImpl of the underwriting base layer.
 */
public class OpenCoverDAOImpl extends ApexBaseDAOImpl implements OpenCoverDAO {

	private transient FICLogger log = FICLogger.getLogger(OpenCoverDAOImpl.class, "UW");

	public void deleteFromWork(FilterVO p1) {
	}

	public void deleteMaster(FilterVO p1) {
	}

	public void deleteWorkPlanSection(FilterVO p1) {
	}

	public Object findAllMasterPlanSection(FilterVO p1) {
		return null;
	}

	public Object findMasterPlanSection(FilterVO filterVO) {
		log.debug("-> findMasterPlanSection()", filterVO.getPolNo());
		ItemSectionVO itemSectionVO = (ItemSectionVO) findRow("FICUW_Master.selectMasterPlanSection", filterVO);
		if (itemSectionVO != null) {
			itemSectionVO.setCoverageVOList(findAll("FICUW_Master.selectMasterPlanCoverages", filterVO));
		}
		log.debug("<- findMasterPlanSection()");
		return itemSectionVO;
	}

	public OpenCoverVO findWorkOpenCoverInfo(FilterVO p1) {
		return null;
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

	public Object getSubjMatters(FilterVO p1) {
		return null;
	}

	public void insertMasterMultiAuxPickListInfo(ItemSectionVO p1) {
	}

	protected void insertToItemSectionAlter(OpenCoverVO p1) {
	}

	protected void insertToWorkItemSectionInfo(Collection p1) {
	}

	public void insertWorkPlanSection(ItemSectionVO p1) {
	}

	public void updateWorkPlanSection(ItemSectionVO itemSectionVO) {
		log.debug("-> updateWorkPlanSection()", itemSectionVO.getPolNo());
		update("FICUW_Work.updateWorkPlanSection", itemSectionVO);
		if (itemSectionVO.getCoverageVOList() != null) {
			for (Iterator it = itemSectionVO.getCoverageVOList().iterator(); it.hasNext();) {
				CoverageVO coverageVO = (CoverageVO) it.next();
				coverageVO.setPolNo(itemSectionVO.getPolNo());
				Map row = new HashMap();
				row.put("coverage", coverageVO);
				row.put("planNo", itemSectionVO.getPlanNo());
				row.put("sectNo", itemSectionVO.getIUWP2_SECT_NO());
				update("FICUW_Work.updateWorkPlanCoverage", row);
			}
		}
		log.debug("<- updateWorkPlanSection()");
	}
}
