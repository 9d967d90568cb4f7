package com.milador.fic.ri.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AuxException;
import com.milador.aic.common.exception.PartyException;
import com.milador.fic.df.interfaces.DFWrapper;
import com.milador.fic.ri.to.owprocess.OWProcessStructTO;
import com.milador.fic.ri.util.CommonRIFactory;
import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.framework.to.FrameWorkTO;

import java.util.Map;

/**
 * The RI printing bean that the document server calls back: the data of the RI documents of an
 * inward policy or endorsement, found by its key "inwardNo,inwardEndtNo,riEndtNo".
 */
public class RIDFPrintingBean extends ApexBaseSessionBean implements DFWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * uniqueField must be "inwardNo,inwardEndtNo,riEndtNo"; RIDFHelper.getDFProcessTO splits it
	 * and fails on fewer than three parts.
	 */
	public Map getHashMapData(String uniqueField, Map docSetupMap, APXCTXT apxctxt) throws PartyException, AuxException {
		log.debug("-> getHashMapData()", uniqueField);
		OWProcessStructTO structTO = ((CommonRIFactory) FactoryProvider.getRIFactory()).getRIDFHelper().getDFProcessTO(
				uniqueField, apxctxt);
		Map data = FrameWorkTO.docValuesOf(structTO.getProcessTO());
		// The setup entries are added after the process values, so a setup key that matches a
		// process value replaces it.
		data.putAll(docSetupMap);
		log.debug("<- getHashMapData()");
		return data;
	}
}
