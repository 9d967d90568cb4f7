/*
 * Carries the criteria of a heads-of-account mapping list, the hoa and module id, together with a
 * list of errors found on them, as a serializable bean that is read and written only through its
 * accessors.
 */
package com.milador.fic.acnt.dto.gl;

import java.io.Serializable;
import java.util.List;

/**
 * The criteria of the heads-of-account mapping list.
 */
public class HOAMappingVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hoa;

	private String moduleId;

	/**
	 * Starts null, and nothing in this class creates or fills it; whatever list a caller sets is
	 * kept and returned as given.
	 */
	private List errorVOList;

	public String getHoa() {
		return hoa;
	}

	public void setHoa(String hoa) {
		this.hoa = hoa;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public List getErrorVOList() {
		return errorVOList;
	}

	public void setErrorVOList(List errorVOList) {
		this.errorVOList = errorVOList;
	}
}
