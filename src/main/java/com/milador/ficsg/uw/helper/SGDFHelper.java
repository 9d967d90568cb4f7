/*
 * Builds the copy-type list of a policy value object. It fetches the codes grouped under "DFHI"
 * for module "UW" through the aux server proxy, then makes one DFRequestVO per code and looks up
 * that code's description in the misc code table. It sets the list on the policy object, which
 * must be an SGDFPolicyVO. Lookup failures are printed and do not stop the method.
 */
package com.milador.ficsg.uw.helper;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.df.vo.DFRequestVO;
import com.milador.fic.uw.helper.DFHelper;
import com.milador.fic.uw.vo.DFPolicyVO;
import com.milador.ficsg.uw.vo.SGDFPolicyVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SGDFHelper extends DFHelper {

public void populateDFPolicyVO(DFPolicyVO dfPolicyVO , APXCTXT ctx) {
		Collection lsCopyTypes = null;
		Collection<DFRequestVO> copyTypeList = new ArrayList<DFRequestVO>();
		FICAuxServerProxy oFICAuxServerProxy = new FICAuxServerProxy();
		try {
			// If this lookup throws, lsCopyTypes stays null and the policy still gets an empty
			// list.
			lsCopyTypes = oFICAuxServerProxy.getGroupedCodes(ctx, "DFHI", "UW");
		} catch (Exception execp) {
			execp.printStackTrace();
		}
		if (lsCopyTypes != null && lsCopyTypes.size() > 0) {
			Iterator lsCopyTypesItr = lsCopyTypes.iterator();
			while (lsCopyTypesItr.hasNext()) {
					DFRequestVO oDFRequestVO = new DFRequestVO();
					oDFRequestVO.setCopyTypeCd((String) lsCopyTypesItr.next());
					HashMap aux = null;
					String strCodDesc = null;
					try {
						// description of the copy type from the misc code table
						aux=(HashMap) oFICAuxServerProxy.findByPrimaryKey(ctx, "Iaxmmccd", "DFHD::"+oDFRequestVO.getCopyTypeCd());
						// A missing row makes aux null and this line throw, which the catch below
						// absorbs, so that copy type keeps a null description.
						strCodDesc = (String) aux.get("IAXMC_CD_DC");
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					oDFRequestVO.setCopyTypeDesc(strCodDesc);
					copyTypeList.add(oDFRequestVO);
			}
			
		}
		
		((SGDFPolicyVO)dfPolicyVO).setDfCopyTypeList(copyTypeList);
		
	}
}
