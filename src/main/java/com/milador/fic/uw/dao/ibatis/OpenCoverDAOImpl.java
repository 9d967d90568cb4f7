package com.milador.fic.uw.dao.ibatis;

import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.uw.dao.OpenCoverDAO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.OpenCoverVO;
import java.util.Collection;

/**
 * Open Cover DAOImpl of the underwriting base layer.
 */
public class OpenCoverDAOImpl extends ApexBaseDAOImpl implements OpenCoverDAO {

	// uwgen-begin
	public void deleteFromWork(FilterVO p1) {
	}

	public void deleteMaster(FilterVO p1) {
	}

	public void deleteWorkPlanSection(FilterVO p1) {
	}

	public Object findAllMasterPlanSection(FilterVO p1) {
		return null;
	}

	public Object findMasterPlanSection(FilterVO p1) {
		return null;
	}

	public OpenCoverVO findWorkOpenCoverInfo(FilterVO p1) {
		return null;
	}

	public Object findWorkPlanSection(FilterVO p1) {
		return null;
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

	public void updateWorkPlanSection(ItemSectionVO p1) {
	}
	// uwgen-end
}
