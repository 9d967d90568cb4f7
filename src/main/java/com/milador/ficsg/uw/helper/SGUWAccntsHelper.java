package com.milador.ficsg.uw.helper;

import com.milador.fic.acnt.dto.vo.DrCrVO;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.PolicyBO;
import com.milador.fic.uw.helper.UWAccntsHelper;
import com.milador.fic.uw.vo.InstItemVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.acnt.dto.vo.SGVoucherVO;

import java.util.HashMap;

/**
 * SG accounts helper: debug tracing around the parent's behaviour, and the fund type of each note raised.
 */
public class SGUWAccntsHelper extends UWAccntsHelper {

	public SGUWAccntsHelper(PolicyBO policyBO) {
		super(policyBO);
	}
	
	public SGUWAccntsHelper(PolicyVO policyVO) {
		super(policyVO);
	}
	
	private transient FICLogger log = FICLogger.getLogger(SGUWAccntsHelper.class,"UW");
	
	/**
	 * Logs entry, then hands off to the parent with the same arguments; the note raised keeps the
	 * policy's fund type (its domicile), by which a voucher of that fund finds it.
	 */
	@Override
	protected DrCrVO createDrCrNote(InstItemVO instItemVO, HashMap accntsCovgMap, String strCreate) {
		log.debug("---->SGCreateDrCrNote");
		DrCrVO drCrVO = super.createDrCrNote(instItemVO, accntsCovgMap, strCreate);
		keepFundType(drCrVO);
		return drCrVO;
	}

	/**
	 * A note keeps its domicile as its fund type, by which a voucher of that fund finds it.
	 */
	public static void keepFundType(DrCrVO drCrVO) {
		if (drCrVO.getDomicileCode() != null) {
			SGVoucherVO fundVO = new SGVoucherVO();
			fundVO.setAccountCode(drCrVO.getAccountCode());
			fundVO.setSource(drCrVO.getSource());
			fundVO.setReference(drCrVO.getReference());
			fundVO.setFundTypeCode(drCrVO.getDomicileCode());
			((CommonFactory) FactoryProvider.getAccountsFactory()).getSettlementDaoInstance().insert("SGAcnt.InsertMasterVoucher_SG", fundVO);
		}
	}

}
