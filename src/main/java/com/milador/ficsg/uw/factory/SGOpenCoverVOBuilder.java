/*
 * Turns the open-cover policy built by the parent builder into its SG form. First, each item
 * section's coverages and the policy coverages are replaced with SG copies, and some code fields
 * are trimmed. Later steps cast to the SG types, so they rely on that replacement having run
 * first. Alternate currency rates, marine vessel age and the incremental sum-insured limits are
 * then set. For portal id 1, portal defaults are added: flags, a book date no earlier than the
 * open UW accounting period, instalment dates, a 180-day expiry for term "04" and the operator id.
 */
package com.milador.ficsg.uw.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.auxiliary.proxy.FICAuxilliaryProxy;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.FICDateUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import com.milador.fic.uw.exception.NoProductSetupException;
import com.milador.fic.uw.factory.OpenCoverVOBuilder;
import com.milador.fic.uw.utils.DataCopy;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.InstallmentVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.NewBizDefaultVO;
import com.milador.fic.uw.vo.PolicyCoverageVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.utils.Utils;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGMarineVO;
import com.milador.ficsg.uw.vo.SGPolicyCoverageVO;
import com.milador.ficsg.uw.vo.SGPolicyVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public class SGOpenCoverVOBuilder extends OpenCoverVOBuilder
{
	protected FICLogger log = FICLogger.getLogger(this.getClass().getName());
	
	public SGOpenCoverVOBuilder()
	{
		super();		
	}	

	/**
	 * The parent's exceptions pass through unchanged. The parent's result must be an SGPolicyVO,
	 * and its marine risks must be SGMarineVO, because both are cast to those types below.
	 */
	@Override
	public PolicyVO buildPolicyVO(NewBizDefaultVO newBizDefaultVO, APXCTXT apxContext) throws NoProductSetupException,
			NoCoverageSetupException 
	{
		log.debug("----->buildPolicyVO");
		PolicyVO policyVO = null;
		
		policyVO = super.buildPolicyVO(newBizDefaultVO,apxContext);

		DataCopy dataCopy = new DataCopy();
		ItemSectionVO tmpItemSectionVO;
		CoverageVO prodCoverageVO;
		CoverageVO sgCoverageVO;
		PolicyCoverageVO tmpPolicyCoverageVO;
		PolicyCoverageVO sgPolicyCoverageVO;

		Collection<ItemSectionVO> itemSectionVOList =policyVO.getItemSectionVOList();
		if(itemSectionVOList!=null)
		{
			for(Iterator<ItemSectionVO> iter = itemSectionVOList.iterator();iter.hasNext();)
			{
				tmpItemSectionVO = (ItemSectionVO) iter.next();
				Collection<CoverageVO> coverageVOList = tmpItemSectionVO.getCoverageVOList();
				// Each coverage is replaced by a new SGCoverageVO filled through DataCopy, and the
				// new list replaces the old one; the second item loop below depends on this, since
				// it casts every coverage to SGCoverageVO.
				Collection sgCoverageVOList = new ArrayList<CoverageVO>();					
				
				for(Iterator iterCoverageVO = coverageVOList.iterator();iterCoverageVO.hasNext();)
				{
					prodCoverageVO = (CoverageVO)iterCoverageVO.next();
					sgCoverageVO = new SGCoverageVO();
					sgCoverageVO = (SGCoverageVO)dataCopy.dataCopy(prodCoverageVO, sgCoverageVO);
					sgCoverageVOList.add(sgCoverageVO);
				}
				tmpItemSectionVO.setCoverageVOList(sgCoverageVOList);
				tmpItemSectionVO.setIUWP2_RSK_CAT(tmpItemSectionVO.getIUWP2_RSK_CAT().trim());
				// The first character of the screen code selects the risk handling, and only '2',
				// whose risk object is cast to MarineVO, has its ship class, origin, destination
				// and packing codes trimmed; the screen code must be non-empty for charAt(0).
				switch (tmpItemSectionVO.getIUWP2_CL_SCR_CD().charAt(0)) 
				{
				case '2': 
					MarineVO marineVO = (MarineVO)tmpItemSectionVO.getItemSectionRiskVO();
					marineVO.setIUWP2_MA_SHIP_CL(marineVO.getIUWP2_MA_SHIP_CL().trim());
					marineVO.setIUWP2_MA_ORG_CD(marineVO.getIUWP2_MA_ORG_CD().trim());
					marineVO.setIUWP2_MA_DEST_CD(marineVO.getIUWP2_MA_DEST_CD().trim());
					marineVO.setIUWP2_MA_PACK_CD(marineVO.getIUWP2_MA_PACK_CD().trim());
					break;

				default:
					break;
				}
			}
		}
		
		Collection<PolicyCoverageVO> policyCoverageVOList = policyVO.getPolicyCoverageVOList();
		// Policy-level coverages are replaced with SGPolicyCoverageVO copies in the same way; when
		// the list is null, nothing is replaced.
		Collection sgPolicyCoverageVOList = new ArrayList<PolicyCoverageVO>();
		if(policyCoverageVOList!=null)
		{
			for(Iterator<PolicyCoverageVO> iter = policyCoverageVOList.iterator();iter.hasNext();)
			{
				tmpPolicyCoverageVO = (PolicyCoverageVO) iter.next();
				sgPolicyCoverageVO = new SGPolicyCoverageVO();
				sgPolicyCoverageVO = (SGPolicyCoverageVO)dataCopy.dataCopy(tmpPolicyCoverageVO, sgPolicyCoverageVO);
				sgPolicyCoverageVOList.add(sgPolicyCoverageVO);
			}
			policyVO.setPolicyCoverageVOList(sgPolicyCoverageVOList);
		}  
		
		// The alternate premium and sum-insured currency rates start out equal to the home rates.
		policyVO.setIUWP1_PRM_CUR_RT_ALT(policyVO.getIUWP1_PRM_CUR_RT_HM());
		policyVO.setIUWP1_SI_CUR_RT_ALT(policyVO.getIUWP1_SI_CUR_RT_HM());
		
		// The item list is read again; a null list gives no items here, as in the first
		// loop.
		Iterator itr = itemSectionVOList != null ? itemSectionVOList.iterator() : new ArrayList<ItemSectionVO>().iterator();
		while(itr.hasNext())
		{
			ItemSectionVO itemSectionVO = (ItemSectionVO)itr.next();
			
			if(itemSectionVO.getItemSectionRiskVO() instanceof MarineVO)
			{
				MarineVO marineVO = (MarineVO)itemSectionVO.getItemSectionRiskVO();
				// Spaces are removed before parsing, so "19 98" becomes "1998". The age is the
				// current calendar year minus that year, stored as text, and a non-numeric value
				// makes parseInt throw NumberFormatException.
				String yearLaunched = marineVO.getIUWP2_MA_YR_LNCH().replace(" ", "");
				if(Utils.isNotEmpty(yearLaunched))
				{
					int currentYear = Calendar.getInstance().get(Calendar.YEAR);
					int vesselAge = currentYear - Integer.parseInt(yearLaunched);
					((SGMarineVO)marineVO).setIUWP2_MA_VESSEL_AGE(Integer.toString(vesselAge));
				}	
			}
			
			Iterator itrCvg = itemSectionVO.getCoverageVOList().iterator();
			while(itrCvg.hasNext())
			{
				// The max is read from the incremental sum insured before the portal zeroing, so
				// it keeps the value the parent set; for portal id 1, the incremental sum insured
				// itself then becomes zero.
				CoverageVO covgVO = (CoverageVO)itrCvg.next();
				((SGCoverageVO)covgVO).setIUWP3_INCR_RT_SI_MIN(covgVO.getIUWP3_INCR_SI_MIN());
				((SGCoverageVO)covgVO).setIUWP3_INCR_RT_SI_MAX(covgVO.getIUWP3_INCR_SI());
				//if portal defaulting , then set inc si to 0
				if(apxContext.getPortalid()==1)
					((SGCoverageVO)covgVO).setIUWP3_INCR_SI(FinanceAmount.getZeroFinanceAmount());	
			}
			
		}


		
		if(apxContext.getPortalid()==1)
		{
			((SGPolicyVO)policyVO).setNcpFlag(true); //NCP Flag
			((SGPolicyVO)policyVO).setIUWP1_DR_NOTE_ISS("Y"); //Dr Note Issuance Flag 
			
			//set book date to accounting period date if current Book Date is older
			Date bookDate = policyVO.getIUWP1_ACC_DT();
			// The book date moves forward to the open UW accounting period only when both dates
			// exist and the book date is earlier; if the lookup fails, the error is printed and
			// the book date stays as it was.
			try {
				Date accOpenPeriod = FICAuxilliaryProxy.getFICAuxilliaryService().getAccountingPeriod("UW");
				log.debug("Accounting Period :" + accOpenPeriod);
				log.debug("Book Date :" + bookDate);
				if (bookDate != null && accOpenPeriod != null) 
				{
			        if (bookDate.compareTo(accOpenPeriod) < 0) 
			        {      	
			        	policyVO.setIUWP1_ACC_DT(accOpenPeriod);
			        }
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			//set installment date as policy book date
			InstallmentVO installmentVO;
			// This runs after the book date step, so every instalment takes the date that may have
			// been moved forward.
			Collection installmentVOList =  policyVO.getInstallmentVOList();
			if(installmentVOList !=null)
			{
				for(Iterator itrInst = installmentVOList.iterator();itrInst.hasNext();)
				{
					installmentVO = (InstallmentVO)itrInst.next();
					log.debug("Instalment Date is getting set to Book Date");
					installmentVO.setIUWP1_INST_DT(policyVO.getIUWP1_ACC_DT());
				}
			}
			
			// For term "04", the expiry is the inception date plus 180 days, computed through the
			// date's string form.
			if(policyVO.getIUWP1_TERM().equals("04"))
			{
				String fromDate = FICDateUtils.formatDateToString(policyVO.getIUWP1_ICP_DT());
				String toDate = FICDateUtils.addDaysToDate(fromDate, Integer.toString(180));
				policyVO.setIUWP1_EXP_DT(FICDateUtils.getUtilDate(toDate));
		
			}
			((SGPolicyVO) policyVO).setPortalOprId(newBizDefaultVO.getOprId());
		}		
		log.debug("<-----buildPolicyVO");
		return policyVO;
	}

}
