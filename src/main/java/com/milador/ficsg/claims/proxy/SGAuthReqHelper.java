/*
 * Chooses the authorisation sub-process code for a claim from the orphan-claims flag on its
 * header, its movement type, its sub-movement type and its next action. Orphan claims are matched
 * by the first chain of checks and all others by the second; an empty string means nothing
 * matched.
 */
package com.milador.ficsg.claims.proxy;

import com.milador.fic.claims.proxy.AuthReqHelper;
import com.milador.fic.claims.vo.ClaimVO;

public class SGAuthReqHelper extends AuthReqHelper {
	//CLAIMS AUTH related sub process
	public String getAuthSubProcess(ClaimVO claimVO) {
		String subProcess = "";
		String orphanClaims = claimVO.getClaimHeaderVO().getOrphanClaims();
		String movtType = claimVO.getMvmtType();
		String subMvmtType = claimVO.getSubMvmtType();
		if(subMvmtType == null)
			subMvmtType = "";
		String nextAction = claimVO.getNextAction();
		if("Y".equals(orphanClaims)){
			if(movtType.equalsIgnoreCase("NC") || movtType.equalsIgnoreCase("RO"))
				subProcess = "OCREGN";
			else if(movtType.equalsIgnoreCase("PY") || (movtType.equalsIgnoreCase("RV") && "".equalsIgnoreCase(subMvmtType.trim())))
				subProcess = "OCPYMNT";
			else if(movtType.equalsIgnoreCase("RC") || (movtType.equalsIgnoreCase("AD") && "RC".equals(nextAction)))
				subProcess = "OCREV";
			else if(movtType.equalsIgnoreCase("RV"))
				subProcess = "OCRCV";
			else if(movtType.equalsIgnoreCase("CC"))
				subProcess = "OCCLS";
		}else{
			if((movtType.equalsIgnoreCase("NC") || movtType.equalsIgnoreCase("RO")))
				subProcess = "CLMREG";
			else if(movtType.equalsIgnoreCase("PY"))
				subProcess = "CLMPYMT";
			else if(movtType.equalsIgnoreCase("RC") ||(movtType.equalsIgnoreCase("AD") && "RC".equals(nextAction)))
				subProcess = "CLMREV";
			else if((movtType.equalsIgnoreCase("RV") && !"".equals(subMvmtType.trim())))
				subProcess = "CLMRCV";
			else if(movtType.equalsIgnoreCase("CC"))
				subProcess = "CLMCLS";else if(movtType.equalsIgnoreCase("OC"))
					subProcess = "OCCCLREG";		
		}
		return subProcess;
	}
}
