/*
 * Holds an occupation class code and description alongside the same collections and
 * SGItemSectionVO as the cover-code holder, exposed only through direct setters and getters.
 * Values pass through unchanged, and nothing ties the code to what the collections contain.
 */
package com.milador.ficsg.uw.vo;

import java.io.Serializable;
import java.util.Collection;

public class DFOccClassCodeVO implements Serializable
{
	//Properties
	private String occClassCode = "";
	private String occClassCodeDesc = "";
	/**
	 * Left null until set, whereas the code and description start as empty strings.
	 */
	private Collection coverageList;
	private Collection itemList;
	/**
	 * Default Java serialization writes this object and the collections' elements along with the
	 * holder, so each must be serializable at that time or writing fails.
	 */
	private SGItemSectionVO itemSectionVO;
	private Collection sortSGNmitemList;
	private Collection sortRegNoItemList;
	
	//Setter
	public void setOccClassCode(String occClassCode)
	{
		this.occClassCode = occClassCode;
	}
	
	public void setOccClassCodeDesc(String occClassCodeDesc)
	{
		this.occClassCodeDesc = occClassCodeDesc;
	}
	
	public void setCoverageList(Collection coverageList)
	{
		this.coverageList = coverageList;
	}
	
	public void setItemList(Collection itemList)
	{
		this.itemList = itemList;
	}
	
	public void setItemSectionVO(SGItemSectionVO itemSectionVO)
	{
		this.itemSectionVO = itemSectionVO;
	}
	
	public void setSortSGNmitemList(Collection sortNmItemList)
	{
		this.sortSGNmitemList = sortNmItemList;
	}
	
	public void setSortRegNoItemList(Collection sortRegNoItemList)
	{
		this.sortRegNoItemList = sortRegNoItemList;
	}
	
	//Getter
	public String getOccClassCode()
	{
		return this.occClassCode;
	}
	
	public String getOccClassCodeDesc()
	{
		return this.occClassCodeDesc;
	}
	
	public Collection getCoverageList()
	{
		return this.coverageList;
	}
	
	public Collection getItemList()
	{
		return this.itemList;
	}
	
	public SGItemSectionVO getItemSectionVO()
	{
		return this.itemSectionVO;
	}
	
	public Collection getSortSGNmitemList()
	{
		return this.sortSGNmitemList;
	}
	
	public Collection getSortRegNoItemList()
	{
		return this.sortRegNoItemList;
	}
}
