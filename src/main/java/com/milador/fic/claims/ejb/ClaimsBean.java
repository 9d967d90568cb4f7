package com.milador.fic.claims.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.claims.claimsservice.IClaimsBeanService;
import com.milador.fic.claims.datacontroller.ibatis.FNOLDAO;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimsOSResrvExtractionVO;
import com.milador.fic.claims.vo.ClaimsTreatyPaidVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

/**
 * Claims service bean (bean "claimsBeanService"): validates claim movements and first notices of
 * loss and keeps them through the factory's DAO helper; the GL activities go through
 * ClaimsGLActivity.
 */
public class ClaimsBean implements IClaimsBeanService {

	private transient FICLogger log = FICLogger.getLogger(ClaimsBean.class, "CLMS");

	private CommonClaimFactory factory(APXCTXT ctx) {
		return (CommonClaimFactory) FactoryProvider.getClaimsFactory(ctx.getProductName());
	}

	public ClaimVO holdClaim(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		log.debug(ctx.getWebOprId(), "-> holdClaim()", claimVo.getClaimNo(), claimVo.getMvmtNo());
		claimVo = factory(ctx).getClaimsValidationBO().validateClaimVO(claimVo, ctx);
		if (!claimVo.hasFatalErrors()) {
			factory(ctx).getClaimsDAOHelper().holdClaims(ctx, claimVo);
		}
		log.debug(ctx.getWebOprId(), "<- holdClaim()");
		return claimVo;
	}

	public ClaimVO postClaim(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		log.debug(ctx.getWebOprId(), "-> postClaim()", claimVo.getClaimNo(), claimVo.getMvmtNo());
		ClaimVO held = factory(ctx).getClaimsDAOHelper().retrieveHeldClaim(ctx, claimVo);
		if (held == null) {
			throw new ClaimsException("E_FICC_MISC_0006", "No held movement " + claimVo.getClaimNo() + "/" + claimVo.getMvmtNo(), null);
		}
		held = factory(ctx).getClaimsValidationBO().validateClaimVO(held, ctx);
		if (held.hasFatalErrors()) {
			return held;
		}
		ClaimVO posted = factory(ctx).getClaimsDAOHelper().postClaims(ctx, held);
		log.debug(ctx.getWebOprId(), "<- postClaim()");
		return posted;
	}

	public ClaimVO retrieveHeldClaim(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		return factory(ctx).getClaimsDAOHelper().retrieveHeldClaim(ctx, claimVo);
	}

	public void abandonClaim(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		log.debug(ctx.getWebOprId(), "-> abandonClaim()", claimVo.getClaimNo(), claimVo.getMvmtNo());
		ClaimVO held = factory(ctx).getClaimsDAOHelper().retrieveHeldClaim(ctx, claimVo);
		if (held == null) {
			throw new ClaimsException("E_FICC_MISC_0006", "No held movement " + claimVo.getClaimNo() + "/" + claimVo.getMvmtNo(), null);
		}
		factory(ctx).getClaimsDAOHelper().abandonClaims(ctx, held);
		log.debug(ctx.getWebOprId(), "<- abandonClaim()");
	}

	public void holdFNOL(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		((FNOLDAO) factory(ctx).getFNOLDC()).holdFNOL(ctx, claimVo);
	}

	public ClaimVO postFNOL(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		return ((FNOLDAO) factory(ctx).getFNOLDC()).postFNOL(ctx, claimVo);
	}

	public void updateAuthStatus(APXCTXT ctx, ClaimVO claimVo) throws ClaimsException {
		log.debug(ctx.getWebOprId(), "-> updateAuthStatus()", claimVo.getClaimNo(), claimVo.getAuthStatus());
		factory(ctx).getClaimsDAOHelper().update("Claims.updateAuthStatus", claimVo);
	}

	public String createActivityForTreatyClmPaid(APXCTXT ctx, ClaimsTreatyPaidVO claimsTreatyPaidVO) throws ClaimsException {
		return new ClaimsGLActivity(factory(ctx)).createActivityForTreatyClmPaid(ctx, claimsTreatyPaidVO);
	}

	public String createActivityForOSReserve(APXCTXT ctx, ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException {
		return new ClaimsGLActivity(factory(ctx)).createActivityForOSReserve(ctx, extractionVO);
	}
}
