/*
 * Transfer object built on FrameWorkTO that wraps one QuotationVO together with a coverCodeList
 * and an occClassCodeList. The empty constructor sets nothing, so all three fields start null.
 */
package com.milador.ficsg.quot.services.vo;

import com.milador.fic.quot.services.vo.QuotationVO;
import com.milador.fic.utils.framework.to.FrameWorkTO;

import java.io.Serializable;
import java.util.Collection;

public class SGDFQuotationVO extends FrameWorkTO implements Serializable {
	private QuotationVO quotationVO;
	private Collection coverCodeList;
	private Collection occClassCodeList;
	
	public SGDFQuotationVO(){
		
	}

	public QuotationVO getQuotationVO() {
		return quotationVO;
	}

	public void setQuotationVO(QuotationVO quotationVO) {
		this.quotationVO = quotationVO;
	}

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
	}
	
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer("");
		// Prints only the two collections and leaves out quotationVO. The output starts with ", "
		// because nothing is written before the first entry.
		sb.append(", coverCodeList =" + coverCodeList).append(", occClassCodeList =" + occClassCodeList);
		return sb.toString();
	}
	
}
