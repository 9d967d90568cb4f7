/*
 * Serializable request handed to the rule engine's execute method. It carries an effective date,
 * module and project ids, the PolicyVO held in the field named object, and a list of detail
 * entries. Every field is null until set, and the accessors neither copy nor check what they
 * receive.
 */
package com.milador.fic.ruleengine.vo;

import java.io.Serializable;
import com.milador.fic.uw.vo.PolicyVO;
import java.util.ArrayList;
import java.util.Date;

/**
 * Value object: RRRequest VO.
 */
public class RRRequestVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date effectiveDate;

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	private String moduleId;

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	private PolicyVO object;

	public PolicyVO getObject() {
		return object;
	}

	public void setObject(PolicyVO object) {
		this.object = object;
	}

	private String projectId;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	/**
	 * An untyped ArrayList, so nothing here limits what its elements are; the getter returns the
	 * live list.
	 */
	private ArrayList rrRequestDetailList;

	public ArrayList getRrRequestDetailList() {
		return rrRequestDetailList;
	}

	public void setRrRequestDetailList(ArrayList rrRequestDetailList) {
		this.rrRequestDetailList = rrRequestDetailList;
	}
}
