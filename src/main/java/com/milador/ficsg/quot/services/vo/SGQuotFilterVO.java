/*
 * Extends the shared filter VO with a terms collection that starts as an empty ArrayList. It also
 * adds rederiveInstallFlag, catalogued as a one-character BOOLEAN under a label key.
 */
package com.milador.ficsg.quot.services.vo;

import com.milador.fic.common.catalogue.DataElement;
import com.milador.fic.common.catalogue.DataType;
import com.milador.fic.quot.services.vo.QuotFilterVO;

import java.util.ArrayList;
import java.util.Collection;

public class SGQuotFilterVO extends QuotFilterVO {
	
	
	private Collection QuotTermsVOList = new ArrayList();

    @DataElement(dataType = DataType.BOOLEAN, length =1,label ="rederiveinstallments.label")
	private boolean rederiveInstallFlag ;


	
	
	public Collection getQuotTermsVOList() {
		return QuotTermsVOList;
	}
	public void setQuotTermsVOList(Collection quotTermsVOList) {
		// Stores the given collection as passed, so a null argument replaces the empty default
		// with null.
		QuotTermsVOList = quotTermsVOList;
	}
	
	public boolean isRederiveInstallFlag() {
		return rederiveInstallFlag;
	}
	public void setRederiveInstallFlag(boolean rederiveInstallFlag) {
		this.rederiveInstallFlag = rederiveInstallFlag;
	}
}
