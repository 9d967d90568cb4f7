/*
 * Carries one cover code and its description together with several untyped collections and an
 * SGItemSectionVO, each set and read through plain setters and getters with no checks or
 * conversion. The object only holds references: whatever a caller stores is exactly what later
 * callers get back.
 */
package com.milador.ficsg.uw.vo;

import java.io.Serializable;
import java.util.Collection;

public class DFCoverCodeVO implements Serializable
{
	//Properties
	private String coverCode = "";
	private String coverCodeDesc = "";
	
	/**
	 * The collections and the section object start as null, unlike the two strings, so readers
	 * must handle null when nothing was set.
	 */
	private Collection coverageList;
	private Collection itemList;
	private SGItemSectionVO itemSectionVO;
	private Collection sortSGNmitemList;
	private Collection sortRegNoItemList;
	
	//Setter
	public void setCoverCode(String coverCode)
	{
		this.coverCode = coverCode;
	}
	
	public void setCoverCodeDesc(String coverCodeDesc)
	{
		this.coverCodeDesc = coverCodeDesc;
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
	
	/**
	 * Keeps the given reference itself, so later edits the caller makes to that collection are
	 * seen through this object too.
	 */
	public void setSortSGNmitemList(Collection sortNmItemList)
	{
		this.sortSGNmitemList = sortNmItemList;
	}
	
	public void setSortRegNoItemList(Collection sortRegNoItemList)
	{
		this.sortRegNoItemList = sortRegNoItemList;
	}
	
	//Getter
	public String getCoverCode()
	{
		return this.coverCode;
	}
	
	public String getCoverCodeDesc()
	{
		return this.coverCodeDesc;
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
