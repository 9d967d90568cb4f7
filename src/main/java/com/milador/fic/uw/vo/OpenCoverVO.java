/*
 * Groups the child collections of one open cover (coinsurers, collations, item sections,
 * declarations, free text, plans and coverages) with its endorsement number and a last alteration
 * number. The collections are raw types, so any element type can be stored and readers must cast
 * what they take out. Each setter keeps the caller's collection object rather than a copy, so
 * later changes to that object show through the getter.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * Value object: Open Cover VO.
 */
public class OpenCoverVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Declared as Collection, like itemSectionVOList, while the other collections here are List,
	 * so no index-based access is available on it.
	 */
	private Collection coinsurerVOList;

	public Collection getCoinsurerVOList() {
		return coinsurerVOList;
	}

	public void setCoinsurerVOList(Collection coinsurerVOList) {
		this.coinsurerVOList = coinsurerVOList;
	}

	/**
	 * A List here, while the field of the same name in PolicyVO is a Collection, so a value moved
	 * from there needs a List to be set here.
	 */
	private List collationVOList;

	public List getCollationVOList() {
		return collationVOList;
	}

	public void setCollationVOList(List collationVOList) {
		this.collationVOList = collationVOList;
	}

	private String endtNo;

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	/**
	 * Independent of the field of the same name in PolicyVO; nothing here copies one to the other.
	 */
	private String IUWP1_POL_LAST_ALT_NO;

	public String getIUWP1_POL_LAST_ALT_NO() {
		return IUWP1_POL_LAST_ALT_NO;
	}

	public void setIUWP1_POL_LAST_ALT_NO(String IUWP1_POL_LAST_ALT_NO) {
		this.IUWP1_POL_LAST_ALT_NO = IUWP1_POL_LAST_ALT_NO;
	}

	private Collection itemSectionVOList;

	public Collection getItemSectionVOList() {
		return itemSectionVOList;
	}

	public void setItemSectionVOList(Collection itemSectionVOList) {
		this.itemSectionVOList = itemSectionVOList;
	}

	private List openCoverDecVOList;

	public List getOpenCoverDecVOList() {
		return openCoverDecVOList;
	}

	public void setOpenCoverDecVOList(List openCoverDecVOList) {
		this.openCoverDecVOList = openCoverDecVOList;
	}

	private List openCoverFreeTextVOList;

	public List getOpenCoverFreeTextVOList() {
		return openCoverFreeTextVOList;
	}

	public void setOpenCoverFreeTextVOList(List openCoverFreeTextVOList) {
		this.openCoverFreeTextVOList = openCoverFreeTextVOList;
	}

	private List openCoverPlanVOList;

	public List getOpenCoverPlanVOList() {
		return openCoverPlanVOList;
	}

	public void setOpenCoverPlanVOList(List openCoverPlanVOList) {
		this.openCoverPlanVOList = openCoverPlanVOList;
	}

	private List policyCoverageVOList;

	public List getPolicyCoverageVOList() {
		return policyCoverageVOList;
	}

	public void setPolicyCoverageVOList(List policyCoverageVOList) {
		this.policyCoverageVOList = policyCoverageVOList;
	}
}
