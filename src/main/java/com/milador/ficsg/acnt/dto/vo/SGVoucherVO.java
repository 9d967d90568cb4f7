package com.milador.ficsg.acnt.dto.vo;

import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.common.catalogue.DataElement;
import com.milador.fic.common.catalogue.DataType;

/**
 * Voucher VO that adds a fund type code and its description.
 */
public class SGVoucherVO extends VoucherVO {

	/**
	 * The data element allows a fund type code of up to 4 characters.
	 */
	@DataElement(dataType = DataType.ACCOUNT, length = 4.0, label = "ACNT_FundType.label")
	private  String fundTypeCode;
	private  String fundTypeCdDesc;
	/**
	 * @return Returns the fundTypeCdDesc.
	 */
	public String getFundTypeCdDesc() {
		return fundTypeCdDesc;
	}
	/**
	 * @param fundTypeCdDesc The fundTypeCdDesc to set.
	 */
	public void setFundTypeCdDesc(String fundTypeCdDesc) {
		this.fundTypeCdDesc = fundTypeCdDesc;
	}

	/**
	 * @return Returns the fundTypeCode.
	 */
	public String getFundTypeCode() {
		return fundTypeCode;
	}
	/**
	 * @param fundTypeCode The fundTypeCode to set.
	 */
	public void setFundTypeCode(String fundTypeCode) {
		this.fundTypeCode = fundTypeCode;
	}

	/**
	 * Checks the search criteria entered
	 * returns a boolean value to indicate the
	 * criteria entered or not.
	 */
	public boolean getDrCrFlag(){
		boolean drCrFlag = false;

		if ((isNotNull(getPolicyNo())) || (isNotNull(getClaimNo())) || (isNotNull(getSlipNo()))|| (isNotNull(getSearchBranchCode())) || (isNotNull(getSearchProductCode())) || (isNotNull(getSearchClientCode()))) {
			drCrFlag = true;
		}
		if ((isNotNull(getLinkReference()))){
			drCrFlag = true;
		}
		if (isNotNull(getFundTypeCode())){
			drCrFlag = true;
		}
		if (!drCrFlag){
			// A null date filter throws NullPointerException here when either due date is set and
			// no earlier criterion matched.
			if (((getDueDateFrom() != null) || (getDueDateTo() != null)) && (getDateFilter().equals("dueDate"))){
				drCrFlag = true;
			}
		}
		if(!drCrFlag){
			if((getUwYrFrom() != null ) || (getUwYrTo() != null)){
				drCrFlag = true;
			}
		}
		if(!drCrFlag){
			if(getIsOutwardDomestic() || getIsOutwardForeign()){
				drCrFlag = true;
			}
		}

		return drCrFlag;
	}


}
