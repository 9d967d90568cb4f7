package com.milador.fic.claims.helper;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.claims.datacontroller.ibatis.FNOLDAO;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

/**
 * Prepares claim data for documents printed by the document framework. The document key is the
 * claim number followed by the 4-digit movement number and the 2-letter movement type.
 */
public class DFCallBackHelper {

	private transient FICLogger baseLog = FICLogger.getLogger(DFCallBackHelper.class, "CLMS");

	/**
	 * The claim movement of the document key, held or posted; null when the key names none.
	 */
	public ClaimVO populateClaimVO(String uniqueKey) {
		baseLog.debug("-> populateClaimVO()", uniqueKey);
		if (uniqueKey == null || uniqueKey.length() <= 6) {
			return null;
		}
		CommonClaimFactory factory = (CommonClaimFactory) FactoryProvider.getClaimsFactory();
		ClaimVO claimVo = factory.getClaimVO();
		claimVo.setClaimNo(uniqueKey.substring(0, uniqueKey.length() - 6));
		claimVo.setMvmtNo(uniqueKey.substring(uniqueKey.length() - 6, uniqueKey.length() - 2));
		APXCTXT ctx = new APXCTXT();
		ctx.setWebOprId("DF");
		ClaimVO populated = factory.getClaimsDAOHelper().retrieveHeldClaim(ctx, claimVo);
		if (populated == null) {
			populated = ((FNOLDAO) factory.getFNOLDC()).retrieveFromMasters(ctx, claimVo);
		}
		baseLog.debug("<- populateClaimVO()", populated != null);
		return populated;
	}
}
