/*
 * Extends the DF policy value object with three raw Collection lists, which are stored and
 * returned by reference with no copying and no check of element types.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.vo.DFPolicyVO;

import java.util.Collection;

/**
 * The unchecked warning is suppressed for the whole class because the lists use the raw Collection
 * type.
 */
@SuppressWarnings("unchecked")
public class SGDFPolicyVO extends DFPolicyVO {
	/**
	 * All three lists stay null until their setter is called.
	 */
	private Collection coverCodeList;
	private Collection occClassCodeList;
	private Collection dfCopyTypeList;
	
	public Collection getCoverCodeList() {
		return coverCodeList;
	}

	public void setCoverCodeList(Collection coverCodeList) {
		this.coverCodeList = coverCodeList;
	}

	public Collection getOccClassCodeList() {
		return occClassCodeList;
	}

	public void setOccClassCodeList(Collection occClassCodeList) {
		this.occClassCodeList = occClassCodeList;
	};
	public Collection getDfCopyTypeList() {
		return dfCopyTypeList;
	}

	public void setDfCopyTypeList(Collection dfCopyTypeList) {
		this.dfCopyTypeList = dfCopyTypeList;
	}
}
