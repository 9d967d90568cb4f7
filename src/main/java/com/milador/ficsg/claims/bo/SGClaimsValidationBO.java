/*
 * Adds two claim checks to ClaimsValidationBO. validateFNOLClaimWithSamePolicyAndLossDate counts
 * existing records matching the claim's policy number, loss date and movement number, and flags a
 * duplicate when any exist. validateClaimVO runs the parent validation first. It then finds the
 * previous movement's closing balance and compares it with the sum of the current reserves'
 * opening balances. The two balance fields are reset at the start of each validateClaimVO call and
 * hold that call's working values.
 */
package com.milador.ficsg.claims.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.bo.ClaimsValidationBO;
import com.milador.fic.claims.claimsservice.IClaimsBeanService;
import com.milador.fic.claims.claimsservice.IEnquiryBeanService;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.ClaimCodeReserveVO;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.EnquiryClaimMvmtResultVO;
import com.milador.fic.claims.vo.EnquiryClaimMvmtsVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.ficsg.claims.datacontroller.SGFNOLDC;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SGClaimsValidationBO extends ClaimsValidationBO{
	/**
	 * Closing balance of the movement just before the current one; stays null when no such
	 * movement is found.
	 */
	private BigDecimal prevClosingBal;
	/**
	 * Running total of the opening balances of the claim's code reserves.
	 */
	private BigDecimal currOpenningBal = BigDecimal.ZERO;
	protected EnquiryClaimMvmtResultVO claimMovementsList;
	/** The IClaimsBean service. */
	protected IClaimsBeanService claimsBeanService;

	/** The IEnquiryBean service. */
	protected IEnquiryBeanService enquiryBeanService;

	/** The CommonClaimsFactory object. */
	protected CommonClaimFactory factory;
		


	public void validateFNOLClaimWithSamePolicyAndLossDate(ClaimVO claimVo, APXCTXT claimCTXT ) {

		claimCTXT.getWebOprId();
		int count=0;
		String count_str=null;
		CommonClaimFactory mainFactory = (CommonClaimFactory)FactoryProvider.getClaimsFactory(claimCTXT.getProductName());
		HashMap map = new HashMap();
		map.put("policyno", claimVo.getClaimPolicyVO().getPolicyNo());
		map.put("lossDate",  claimVo.getClaimHeaderVO().getLossDate() );
		map.put("mvmtNo",  claimVo.getClaimHeaderVO().getMvmtNo() );
		// The FNOL data controller is cast to SGFNOLDC to reach getPolicyCount. The count comes
		// back as text, and a null or blank result leaves count at zero.
		count_str = ((SGFNOLDC)mainFactory.getFnolBO().getFnolDC()).getPolicyCount(map);
		if(count_str != null && ! "".equals(count_str.trim())){
			count = Integer.parseInt(count_str);
		}
		if(count > 0){			
			claimVo.addErrors("E_FICC_SG_026", false, null);
		}
	}

	/**
	 * Left-pads to four digits: 7 gives "0007", 42 gives "0042", 1234 gives "1234". Values from
	 * 1000 up are returned unpadded, and a negative value such as -1 takes the first branch and
	 * gives "000-1".
	 */
	public static String prefixZeros(int l)
	{
		if(l<10)
		{
			return "000"+l;	
		}
		else if(l<100)
		{
			return "00"+l;
		}
		else if(l<1000)
		{
			return "0"+l;
		}
		else
		{
			return l+"";
		}
	}
	
	@Override
	public ClaimVO validateClaimVO(ClaimVO claimVo, APXCTXT claimCTXT ) {
		super.validateClaimVO(claimVo, claimCTXT);
		
		prevClosingBal = null;
		currOpenningBal = BigDecimal.ZERO;
		
		// Builds the previous movement number: "0005" parses to 5, becomes 4, and is padded to
		// "0004". A non-numeric movement number throws here, before the try, so the exception
		// reaches the caller.
		int IntmvmtNo =  Integer.parseInt(claimVo.getMvmtNo());
		IntmvmtNo=IntmvmtNo-1;
		String PrevmvmtNo = prefixZeros(IntmvmtNo);
		List newArrayList = new ArrayList();		
		String Status = "" ;
		String ClmNo = "" ;
		
		/* Get Previous Closing Balance */
		
		ClmNo = claimVo.getClaimNo();
		try
		{
		CommonClaimFactory factory = (CommonClaimFactory)FactoryProvider.getClaimsFactory(claimCTXT.getProductName());
		// Queried with an empty status. The result is a collection of lists of movement VOs, and
		// if several match the previous number the last one read wins.
		claimMovementsList = factory.getEnquiryMC().getClaimMovements(claimCTXT,ClmNo,Status);
		
			Iterator it = claimMovementsList.getEnquiryClaimMvmtsVO().iterator();
			while(it.hasNext()){
				newArrayList = (List) it.next();
				Iterator it1 = newArrayList.iterator();
				while(it1.hasNext())
						{
							EnquiryClaimMvmtsVO enquiryClaimMvmtsVO = (EnquiryClaimMvmtsVO)it1.next();
							
							if(enquiryClaimMvmtsVO.getMvmtNo().compareTo(PrevmvmtNo)==0)
							{
								prevClosingBal  = enquiryClaimMvmtsVO.getClosingBalance();
							}
						}
			}
			
			
		// Get Openning Balance by adding all reserve balance OB if movementType is not NC
		
		
		if(!(claimVo.getMvmtType().equalsIgnoreCase("NC")))
		{
		/**Checking each CodeReserveList Reserve balances Total **/
			Iterator it1 = claimVo.getClaimCodeReserveList().iterator();
			
			while(it1.hasNext())
				{
					ClaimCodeReserveVO claimcodereservevo = (ClaimCodeReserveVO)it1.next();
					currOpenningBal  = currOpenningBal.add(claimcodereservevo.getOBOrg());
				}
			
		}			
			
		/** Comparing prevClosingBal and currOpenningBal Balance */
		
		if(prevClosingBal.compareTo(currOpenningBal)!=0)
		{
			
			// compareTo ignores scale, so 100.0 and 100.00 count as equal and only a difference in
			// value raises this error.
			claimVo.addErrors("E_FICC_0058", true, null);
		}
		
		
		}
		catch(Exception e1)
		{
			// Any exception in the lookup or comparison is printed and not rethrown. The ClaimVO
			// is still returned with whatever errors were added before it.
			e1.printStackTrace();
		}
		
		
		return claimVo;
	
		
	}

	

}
