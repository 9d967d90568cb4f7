/*
 * Extends the callback helper's claim population so that, after the base class builds a claim, the
 * claim's reinsurance company headers are filtered and the survivors are stored on the SG claim
 * object. Only the populateClaimVO override changes behaviour.
 */
package com.milador.ficsg.claims.helper;

import com.milador.fic.claims.helper.DFCallBackHelper;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimsRICompanyHeaderVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.claims.vo.SGClaimVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SGDFCallBackHelper extends DFCallBackHelper {
	private FICLogger log = FICLogger.getLogger(SGDFCallBackHelper.class);

	public SGDFCallBackHelper() {
	}

	/**
	 * Populates the claim and collects the RI company headers whose
	 * treaty/fac type is neither "R" nor "T".
	 * 
	 * @param uniqueKey
	 * @return ClaimVO  
	 */
	@Override
	 public ClaimVO populateClaimVO(String uniqueKey) {
		 // The base class builds the claim first. Filtering only reads its already-loaded RI
		 // header list.
		 ClaimVO claimVO = super.populateClaimVO(uniqueKey);
		 ClaimsRICompanyHeaderVO claimsRIHeaderVO;
		    // A null claim, a null list or an empty list skips filtering entirely. The DF list on
		    // the SG claim is then not set at all.
		    if(claimVO!=null && claimVO.getClaimsRICompanyHeaderVOList()!=null && claimVO.getClaimsRICompanyHeaderVOList().size()>0)
		    {
		    	Collection tempRICompanyHeaderVOList = new ArrayList();
		    	 Iterator itr = claimVO.getClaimsRICompanyHeaderVOList().iterator();
		    	 while(itr.hasNext())
		    	 {
		    		 claimsRIHeaderVO = (ClaimsRICompanyHeaderVO)itr.next(); 
		    		 // Headers with a null treaty/fac value are dropped too. For example, the
		    		 // values "F", "R", null and "T" leave only the "F" header.
		    		 if(claimsRIHeaderVO.getTreatyFac()!=null && !claimsRIHeaderVO.getTreatyFac().equals("R") && !claimsRIHeaderVO.getTreatyFac().equals("T"))
		    		 		tempRICompanyHeaderVOList.add(claimsRIHeaderVO);
		    	 }
		    	 ((SGClaimVO)claimVO).setDfCoInFacClaimsRICompanyHeaderVOList(tempRICompanyHeaderVOList);
		    }
		 return claimVO;
	}
}
