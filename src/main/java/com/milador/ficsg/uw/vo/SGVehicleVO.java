/*
 * Extends VehicleVO with one TEXT data element of length 12, labelled by the key
 * FICUW.bodytypeDesc.label, which starts as a single space.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.common.catalogue.DataElement;
import com.milador.fic.common.catalogue.DataType;
import com.milador.fic.uw.vo.VehicleVO;

public class SGVehicleVO extends VehicleVO {

	@DataElement(dataType=DataType.TEXT, length=12,label="FICUW.bodytypeDesc.label")
	private String IUWP2_MR_BODY_TP_DESC = " ";
	
	

	public String getIUWP2_MR_BODY_TP_DESC() {
		return IUWP2_MR_BODY_TP_DESC;
	}

	public void setIUWP2_MR_BODY_TP_DESC(String iuwp2_MR_BODY_TP_DESC) {
		IUWP2_MR_BODY_TP_DESC = iuwp2_MR_BODY_TP_DESC;
	}
	
	
}
