/*
 * Points the inherited claim SQL statement ids at mapped statements in the SGClaims namespace. The
 * constructor overwrites eleven fields from ClaimsSqlConstants, so any code that reads them from
 * an instance of this class runs the SG queries.
 */
package com.milador.ficsg.claims.factory;

import com.milador.fic.claims.factory.ClaimsSqlConstants;

public class SGClaimsSqlConstants extends ClaimsSqlConstants 
{

	public SGClaimsSqlConstants() 
	{
		insertMClaimVO = "SGClaims.insertClaimVO_SG";
		insertWClaimVO = "SGClaims.insertWClaimVO_SG";
		updateWClaimVO = "SGClaims.updateWClaimVO_SG";
		getMClaimVO = "SGClaims.getClaimVO_SG";
		getWClaimVO = "SGClaims.getWClaimVO_SG";
		getHeldClaimsEnquiry = "SGClaims.getHeldClaimsEnquiry_SG";
		getWorkCHdr = "SGClaims.getWorkCHdr_SG";
		getMasterCHdr = "SGClaims.getMasterCHdr_SG";
		getOpenClaimsForMvmts = "SGClaims.getOpenClaimsForMvmts_SG";
		getSummaryCHdr = "SGClaims.getSummaryCHdr_SG";
		getWClaimsRICompanyHeaderVO = "SGClaims.getSGWClaimsRICompanyHeaderVO";

	}
	/**
	 * These two ids are new public fields declared here, not reassignments of inherited ones. Only
	 * code that refers to this class directly can reach them.
	 */
	public String getupdateMClaimVO = "SGClaims.updateMasterOSCHdr_SG";
	public String getupdateWClaimVO = "SGClaims.updateWorkOSCHdr_SG";
}
