package com.milador.ficsg.uw.post;

import com.milador.fic.party.vo.CorporateVO;
import com.milador.fic.party.vo.IndividualVO;
import com.milador.fic.uw.exception.PartyPostingException;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.post.PrePersistence;
import com.milador.fic.uw.vo.ClientVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.uw.vo.SGPolicyVO;

/**
 * Site specific extension of PrePersistence.
 */

public class SGPrePersistence extends PrePersistence
{  

	public SGPrePersistence(UnderWritingMC controller) {
		super(controller);
	}

	// referencing generic persistence class variables 
	public PolicyVO policyVO = null;
	public IndividualVO objIndividualVO = null;
	public CorporateVO objCorporateVO = null;

	/**
	 * For a new client, or when the Client Update flag is Y, sets the NRIC number
	 * on the individual VO, or the UEN number and nature of business on the corporate VO.
	 */
	@Override
	public void clientUpdateSetVO() throws PartyPostingException
	{
		// The super call must run first: it creates the VOs that are copied into these fields
		// below.
		super.clientUpdateSetVO();
		
		// referencing the instances of generic persistence from super class.
		policyVO = super.policyVO;
		objIndividualVO = super.objIndividualVO;
		objCorporateVO = super.objCorporateVO;
		
		String clientCode = policyVO.getIUWP1_CLI_CD();
		// A missing client code means a new client, so the identity numbers are always set then;
		// otherwise only when the update flag is Y. A null update flag with a client code present
		// throws NullPointerException.
		if (clientCode == null || clientCode.trim().equals("") || policyVO.getClientUpdateFlag().equals("Y"))
		{
			
			ClientVO objClientVO = policyVO.getClientVO();
			String sClientTp = objClientVO.getIUWPC_CLI_TP();
			// Any client type other than "O" is treated as an individual; a null client type
			// throws NullPointerException.
			if (!sClientTp.equals("O"))
			{	
				// Casting requires the policy VO to be an SGPolicyVO.
				objIndividualVO.setPAN(((SGPolicyVO) policyVO).getClientNRICNo());
			}
			else
			{	
				objCorporateVO.setRegistrationNumber
										(((SGPolicyVO)policyVO).getClientUENNo());
				objCorporateVO.setNatureOfBusiness
													(((SGPolicyVO)policyVO).getClientNOB());
			}
															
		}
		
	}
			
}
