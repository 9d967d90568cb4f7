/*
 * Endorsement action whose constructor installs an SGQuotationVO as the quotation object before
 * any request is handled, while quotEndtDefault only delegates to QuotEndtAction.
 */
package com.milador.ficsg.quot.action;

import com.milador.fic.quot.action.QuotEndtAction;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;

public class SGQuotEndtAction extends QuotEndtAction {

	private static final long serialVersionUID = 3018317942323263407L;
	public SGQuotEndtAction(){
		setQuotationVO(new SGQuotationVO());
	}
	
	public String quotEndtDefault() {
		return super.quotEndtDefault();
	}
}
