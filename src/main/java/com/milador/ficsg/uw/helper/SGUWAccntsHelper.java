package com.milador.ficsg.uw.helper;

import com.milador.fic.acnt.dto.vo.DrCrVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.PolicyBO;
import com.milador.fic.uw.helper.UWAccntsHelper;
import com.milador.fic.uw.vo.InstItemVO;
import com.milador.fic.uw.vo.PolicyVO;

import java.util.HashMap;

/**
 * SG accounts helper; currently adds only debug tracing around the parent's behaviour.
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
	 * Logs entry, then hands off to the parent with the same arguments.
	 */
	@Override
	protected DrCrVO createDrCrNote(InstItemVO instItemVO, HashMap accntsCovgMap, String strCreate) {
		log.debug("---->SGCreateDrCrNote");
		return super.createDrCrNote(instItemVO, accntsCovgMap, strCreate);
	}

}
