/*
 * Loads the RI details of one policy endorsement. getRIPolicyDetails puts the policy and
 * endorsement numbers into a filter object and reads the record through the master file DAO, which
 * must be an SGMasterFileDAO. It then adds the description of the record's delivery mode.
 */
package com.milador.ficsg.uw.helper;

import com.milador.aic.common.SecureAPEXCTXT;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.MasterFileDAO;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.services.ri.vo.RIPolicyVO;

	public class SGRIHelper {
		
	private static transient FICLogger log = FICLogger.getLogger(SGRIHelper.class,"UW");
	
	public static RIPolicyVO getRIPolicyDetails(String polNo, String endtNo)
	{

		FilterVO filterVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getFilterVO();
		filterVO.setPolNo(polNo);
		filterVO.setEndtNo(endtNo);
		
		
		MasterFileDAO masterFileDAO = UnderWritingProxy.getMasterFileDao();
		RIPolicyVO riPolicyVO =	((SGMasterFileDAO)masterFileDAO).getRIPolicyDetails(filterVO);
		String deliveryModeDesc = "";
		try{
			// If the description lookup throws, the empty string set above is stored instead.
			deliveryModeDesc = AuxillaryDC.getAuxMiscDesc("DELY::",riPolicyVO.getIUWP1_DELIVERY_MODE(),new SecureAPEXCTXT());
		}catch(Exception e){
			e.printStackTrace();
		}
		riPolicyVO.setIUWP1_DELIVERY_MODE_DESC(deliveryModeDesc);
		return riPolicyVO;
	}
	
}
