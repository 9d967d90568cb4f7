package com.milador.fic.claims.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.df.interfaces.DFWrapper;
import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.framework.to.FrameWorkTO;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.claims.service.CallBackHelperServiceImpl;

import java.util.Map;

/**
 * The claims printing bean that the document server calls back: the data of a claim movement's
 * document, found by its key (claim number, movement number and movement type joined), with the
 * additional document fields (debit/credit notes, addresses, payee fields, sum insured in words).
 */
public class ClaimsDFPrintingBean extends ApexBaseSessionBean implements DFWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the key finds no claim. The document setup entries are added last, so they
	 * override claim values with the same key.
	 */
	public Map getHashMapData(String uniqueField, Map docSetupMap, APXCTXT apxctxt) {
		log.debug("-> getHashMapData()", uniqueField);
		// Found through the default claims factory; the context is used only to add the extra
		// document fields.
		ClaimVO claimVO = ((CommonClaimFactory) FactoryProvider.getClaimsFactory()).getDFCallBackHelper().populateClaimVO(uniqueField);
		if (claimVO == null) {
			return null;
		}
		// The extra fields come from the "callBackHelperService" bean of the named Spring context,
		// which must define it.
		claimVO = ((CallBackHelperServiceImpl) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICC-SG.xml", "callBackHelperService")).populateDFAdditionalFields(
				apxctxt, claimVO);
		Map data = FrameWorkTO.docValuesOf(claimVO);
		data.putAll(docSetupMap);
		log.debug("<- getHashMapData()");
		return data;
	}
}
