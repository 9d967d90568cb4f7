package com.milador.fic.uw.bo;

import com.milador.fic.uw.vo.CoverBookVO;
import com.milador.fic.uw.vo.CoverNoteVO;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.ficsg.uw.vo.SGCoverNoteVO;

/**
 * Cover Note Refresh BO of the underwriting base layer.
 */
public class CoverNoteRefreshBO {

	/** The cover note that refreshCoverNote refreshes. */
	private CoverNoteVO oCoverNoteVO;

	/**
	 * Only this constructor sets the cover note that refreshCoverNote reads. The other
	 * constructors leave it null.
	 */
	public CoverNoteRefreshBO(SGCoverNoteVO coverNoteVO, UnderWritingMC oUnderWritingMC, boolean isEnqRefresh) {
		this.oCoverNoteVO = coverNoteVO;
	}

	public CoverNoteRefreshBO(boolean isEnqRefresh) {
	}

	public CoverNoteRefreshBO() {
	}

	public void addCoverBook(CoverBookVO coverBookVO) {
	}

	/** Takes the cover note's line of business from its product, unless that is a package of several. */
	public void refreshCoverNote() {
		String productCode = oCoverNoteVO.getICVNT_PRD_CD();
		// A blank or package product leaves the line of business as it was.
		if (productCode != null && productCode.trim().length() > 0 && !BusinessLogicUtil.isPackageProduct(productCode)) {
			oCoverNoteVO.setICVNT_LOB(BusinessLogicUtil.findLOB(productCode));
		}
	}
}
