package com.milador.fic.uw.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.exception.NoCoverageSetupException;
import com.milador.fic.uw.exception.NoProductSetupException;
import com.milador.fic.uw.setup.vo.ProductSetupVO;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.NewBizDefaultVO;
import com.milador.fic.uw.vo.PolicyVO;
import java.util.Calendar;
import java.util.Date;

/**
 * Abstract VOBuilder of the underwriting base layer.
 */
public class AbstractVOBuilder {

	public PolicyVO buildPolicyVO(NewBizDefaultVO newBizDefaultVO, APXCTXT apxContext) throws NoProductSetupException, NoCoverageSetupException {
		// the policy header defaulted from the starter screen and the product's setup: one year of cover from today, booked today
		ProductSetupVO productSetupVO = (ProductSetupVO) UnderWritingProxy.getSetUpDao().findRow(
				"FICUW_Setup.SELECTIAXMPRODSETUP", newBizDefaultVO.getProductCode());
		if (productSetupVO == null) {
			throw new NoProductSetupException("No setup for product " + newBizDefaultVO.getProductCode());
		}
		PolicyVO policyVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getPolicyVO(newBizDefaultVO);
		policyVO.setPolNo(newBizDefaultVO.getPolicyNo());
		policyVO.setEndtNo("000");
		policyVO.setIUWP1_POL_NO(newBizDefaultVO.getPolicyNo());
		policyVO.setIUWP1_ENDT_NO("000");
		policyVO.setIUWP1_PRD_CD(newBizDefaultVO.getProductCode());
		policyVO.setIUWP1_PRM_CUR(productSetupVO.getPremiumCurrency());
		policyVO.setIUWP1_SI_CUR(productSetupVO.getPremiumCurrency());
		policyVO.setIUWP1_CLI_CD(newBizDefaultVO.getClientCode());
		policyVO.setIUWP1_ACC_CD(newBizDefaultVO.getAgentCode());
		Date today = DateUtils.getCurrentDate();
		Calendar expiry = Calendar.getInstance();
		expiry.setTime(today);
		expiry.add(Calendar.YEAR, 1);
		expiry.add(Calendar.DAY_OF_MONTH, -1);
		policyVO.setIUWP1_ICP_DT(today);
		policyVO.setIUWP1_EFF_DT(today);
		policyVO.setIUWP1_ENT_DT(today);
		policyVO.setIUWP1_ACC_DT(today);
		policyVO.setIUWP1_EXP_DT(expiry.getTime());
		policyVO.setIUWP1_ENTRY_OPR(apxContext.getWebOprId());
		policyVO.setClientUpdateFlag("N");
		return policyVO;
	}
}
