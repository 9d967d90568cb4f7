package com.milador.ficsg.claims.datacontroller.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.auxmaster.utils.DateUtil;
import com.milador.fic.claims.datacontroller.ibatis.FNOLDAO;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.claims.datacontroller.SGFNOLDC;
import com.milador.ficsg.claims.factory.SGClaimFactory;
import com.milador.ficsg.claims.vo.SGClaimHeaderVO;
import com.milador.ficsg.claims.vo.SGClaimVO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class SGFNOLDAO extends FNOLDAO implements SGFNOLDC {

	protected transient FICLogger log = FICLogger.getLogger(this.getClass()
			.getName(), "CLMS");
	

	/**
	 * Overrides the FNOLDAO. Inserts or updates the SG work claim header
	 * after holding the FNOL.
	 *
	 * @param   ctx
	 * @param   claimVO   ClaimVO
	 */
	public void holdFNOL(APXCTXT ctx, ClaimVO claimVO) {
		log.debug("--> holdFNOL()");
		try {
			// Invoke overridden method in FNOLDAO
			super.holdFNOL(ctx, claimVO);
			// Uses the claim number and movement number as keys to find out whether a work header
			// already exists for this movement.
			HashMap param = new HashMap();
			param.put("claimNo",claimVO.getClaimNo());
			param.put("mvmtNo",claimVO.getMvmtNo());
			SGClaimHeaderVO selectedWHdrVo = (SGClaimHeaderVO) getSqlMapClientTemplate().queryForObject(getWorkChdr_SG(),param);
			// With no work header found, insert one; otherwise update the existing one. A null
			// osPrem or estimateAmt is set to zero before the insert, so those columns are written
			// as 0 and not null.
			if (selectedWHdrVo == null) {
				if (claimVO.getClaimPolicyVO().getOsPrem() == null){
					claimVO.getClaimPolicyVO().setOsPrem(new BigDecimal(0));
				}
				if (claimVO.getClaimHeaderVO().getEstimateAmt() == null){
					claimVO.getClaimHeaderVO().setEstimateAmt(new BigDecimal(0));
				}
				getSqlMapClientTemplate().insert(getInsertWorkChdr_SG(),claimVO.getClaimHeaderVO());
		}else{
			getSqlMapClientTemplate().update(getUpdateWorkHeader_SG(),claimVO.getClaimHeaderVO());
			}
			log.debug("<-- holdFNOL()");
		} catch (Exception e) {
			// Errors are logged and rethrown, so the caller learns that the hold, or the
			// SG header write after it, failed.
			log.error(("ClaimNo :" + claimVO.getClaimNo()),("MvmtNo" + claimVO.getMvmtNo()),
					"Error Occur while hold the FNOL", e);
			throw new RuntimeException("Error Occur while hold the FNOL", e);
		}
	}

	/**
	 * Overrides the FNOLDAO. Posts the FNOL and writes the SG claim header
	 * to the master and summary tables, then removes the held FNOL.
	 *
	 * @param   ctx
	 * @param   claimVO   ClaimVO
	 * @return  claimVO   ClaimVO
	 */
	public ClaimVO postFNOL(APXCTXT ctx, ClaimVO claimVO) {

		log.debug("--> postFNOL()");

		String user = ctx.getWebOprId();
		// Invoke overridden method in FNOLDAO
		claimVO = super.postFNOL(ctx, claimVO);

		//------------ Delete the Record if Amendment happens -------//
		String SubmvmtType = ("" + claimVO.getSubMvmtType());
		// Building the string with "" + turns a null sub-movement type into "null", so trim()
		// cannot throw here.
		if ("AMND".equals(SubmvmtType.trim())) {
			// Delete the Details from masters
			deleteFromSGMaster(ctx, claimVO);
			// For an amendment, the old SG master and summary headers are deleted before the
			// inserts below, so the new inserts do not sit beside the previous rows.
			deleteFromSGSummary(user, claimVO);
		}

		//Insert into the SG master claim header
		getSqlMapClientTemplate().insert(insertMasterChdr_SG(),claimVO.getClaimHeaderVO());
		//Insert into the SG summary claim header
		getSqlMapClientTemplate().insert(insertSummaryChdr_SG(),claimVO.getClaimHeaderVO());
		//Delete header from the Work database
		deleteHeldFNOL(ctx, claimVO);
		log.debug("<-- postFNOL()");
		return claimVO;

	}


	/**
	 * Overrides the FNOLDAO. Retrieves the claim from masters together with
	 * the SG claim header.
	 *
	 * @param   ctx
	 * @param   claimVO   ClaimVO
	 *
	 * @return  sgClaimVo   ClaimVO
	 */
	public ClaimVO retrieveFromMasters(APXCTXT ctx, ClaimVO claimVO) {

		log.debug("--> retrieveFromMasters()");
		// Casts factory to SGClaimFactory. Any other factory type throws ClassCastException here,
		// outside the try block.
		SGClaimsHelper sgClaimsHelper = ((SGClaimFactory) factory).getSGClaimsHelper();
		SGClaimVO sgClaimVo = (SGClaimVO) factory.getClaimVO();
		try {

			String enquirySQL = "";
			// Reads the table status before super.retrieveFromMasters reassigns claimVO, so the
			// archive choice depends on the caller's object.
			boolean archived = "AR".
					equalsIgnoreCase(claimVO.getTableStatus());
			Map claimMap = new HashMap();
			claimMap.put("claimNo",claimVO.getClaimNo());
			claimMap.put("mvmtNo",claimVO.getMvmtNo());
			// Invoke overridden method in FNOLDAO
			claimVO = super.retrieveFromMasters(ctx, claimVO);
			if (claimVO == null) {
				return null;
			}

			// Retrieve Master Claim Header
			enquirySQL = archived ? "SGClaims.getArchivedCHdr_SG" :
					getMasterChdr_SG();
			// Archived claims read their header from the archive statement; all other claims read
			// it from the master header.
			SGClaimHeaderVO selectedMHdrVo = (SGClaimHeaderVO) getSqlMapClientTemplate().queryForObject(enquirySQL,claimMap);

			if (selectedMHdrVo != null) {
				// A stored date of 0 or less counts as absent. A missing notice date becomes ""
				// and does not change the movement date. A missing loss date is left as it is.
				if(selectedMHdrVo.getNoticeDate_long()>0){
					selectedMHdrVo.setNoticeDate(DateUtil.proToJava(selectedMHdrVo.getNoticeDate_long()));
					claimVO.setMovementDate(selectedMHdrVo.getNoticeDate());
				}else{
					selectedMHdrVo.setNoticeDate("");
				}
				if(selectedMHdrVo.getLossDate_long()>0){
					selectedMHdrVo.setLossDate(DateUtil.proToJava(selectedMHdrVo.getLossDate_long()));
				}
			}

			// Replaces the header from super with the SG header, even when that header is null.
			claimVO.setClaimHeaderVO(selectedMHdrVo);

			if(claimVO!=null){
				// The returned object is the new SGClaimVO filled from claimVO.
				sgClaimsHelper.copyObject(claimVO, sgClaimVo);
			}
			log.debug("<-- retrieveFromMasters()");
		} catch (Exception e) {
			log.error(("ClaimNo :" + claimVO.getClaimNo()),("MvmtNo" + claimVO.getMvmtNo()),
					"Error occur while retrieve the Data from Master", e);
			throw new RuntimeException("Error occur while retrieve the Data from Master", e);
		}
		log.debug("<-- retrieveFromMasters()");
		return sgClaimVo;

	}


	/**
	 * Overrides the FNOLDAO. Retrieves the held claim together with the
	 * SG work claim header.
	 *
	 * @param   ctx
	 * @param   claimVO   ClaimVO
	 * @return  selectedVo   ClaimVO
	 */
	public ClaimVO retrieveHeldFNOLClaim(APXCTXT ctx, ClaimVO claimVO) {

		log.debug("--> retrieveHeldFNOLClaim()");
		HashMap param = new HashMap();
		param.put("claimNo",claimVO.getClaimNo());
		param.put("mvmtNo",claimVO.getMvmtNo());
		// Invoke overridden method
		claimVO = super.retrieveHeldFNOLClaim(ctx, claimVO);
		// When no SG work claim row exists, null is returned even though super found a held claim.
		SGClaimVO selectedVo = (SGClaimVO) getSqlMapClientTemplate().queryForObject(getWClaimVO_SG(),param);
		if (selectedVo == null) {
			return selectedVo;
		}
		try {
			SGClaimsHelper sgClaimsHelper = ((SGClaimFactory) factory).getSGClaimsHelper();

			//Retrieve Claim Header
			SGClaimHeaderVO selectedWHdrVo = (SGClaimHeaderVO) getSqlMapClientTemplate().queryForObject(getWorkCHdr_SG(),param);
			// selectedVo is already known to be non-null at this point, so this check always
			// passes.
			if(selectedVo != null){
				sgClaimsHelper.copyObject(claimVO, selectedVo);
			}
			// Set the header on selectedVo

			selectedVo.setClaimHeaderVO(selectedWHdrVo);
		} catch (Exception e) {
			log.error(("ClaimNo :" + claimVO.getClaimNo()),("MvmtNo" + claimVO.getMvmtNo()),
					"Error occur while retrieve the Hold Data", e);
			throw new RuntimeException("Error occur while retrieve the Hold Data", e);
		}
		log.debug("<-- retrieveHeldFNOLClaim()");
		return selectedVo;
	}


	/**
	 * Deletes the SG header from masters in case of amendments.
	 *
	 * @param   ctx
	 * @param   claimVO   ClaimVO
	 */
	public void deleteFromSGMaster(APXCTXT ctx, ClaimVO claimVO) {

		log.debug("--> deleteFromSGMaster()");
		//Delete the SG master claim header
		getSqlMapClientTemplate().delete("SGClaims.deleteMHdr_SG",claimVO);
		log.debug("<-- deleteFromSGMaster()");
	}

	/**
	 * Deletes the SG header from summary in case of amendments.
	 *
	 * @param   user
	 * @param   claimVO   ClaimVO
	 */
	public void deleteFromSGSummary(String user, ClaimVO claimVO) {

		log.debug("--> deleteSGFromSummary()");
		// The second debug line prints the movement number under the label "ClaimNo".
		log.debug(user, "ClaimNo -->" + (claimVO.getClaimNo()));
		log.debug(user, "ClaimNo -->" + (claimVO.getMvmtNo()));
		Map claimMap = new HashMap();
		claimMap.put("claimNo",claimVO.getClaimNo());
		claimMap.put("lastMvmtno",claimVO.getMvmtNo());
		//Delete the SG summary claim header
		getSqlMapClientTemplate().delete("SGClaims.deleteSHdr_SG",claimVO);
		log.debug("<-- deleteSGFromSummary()");
	}


	/**
	 * Overrides the FNOLDAO. Deletes the held FNOL and the SG work claim
	 * header.
	 *
	 * @param   ctx
	 * @param   claimVO   ClaimVO
	 */
	public void deleteHeldFNOL(APXCTXT ctx, ClaimVO claimVO) {

		log.debug("--> deleteHeldFNOL()");
		//Invoke overridden method in FNOLDAO
		super.deleteHeldFNOL(ctx, claimVO);
		getSqlMapClientTemplate().delete("SGClaims.deleteWHdr_SG",claimVO);
		log.debug("<-- deleteHeldFNOL()");
	}

	/**
	 * The statement ids below can be overridden by subclasses so that other tables or queries can
	 * be used.
	 */
	protected String getWorkChdr_SG(){
		return "SGClaims.getWorkCHdr_SG";
	}

	protected String getInsertWorkChdr_SG(){
		return "SGClaims.insertWorkCHdr_SG";
	}

	protected String getUpdateWorkHeader_SG(){
		return "SGClaims.updateWorkCHdr_SG";
	}

	protected String getWorkCHdr_SG(){
		return "SGClaims.getWorkCHdr_SG";
	}

	protected String getWClaimVO_SG(){
		return "SGClaims.getWClaimVO_SG";
	}

	protected String insertMasterChdr_SG(){
		return "SGClaims.insertMasterCHdr_SG";
	}

	protected String getMasterChdr_SG(){
		return "SGClaims.getMasterCHdr_SG";
	}

	protected String insertSummaryChdr_SG(){
		return "SGClaims.insertSummaryCHdr_SG";
	}

	protected String getMasterChdr_SG_Rece_Attention(){
		return "SGClaims.getMasterCHdr_SG_Rece_Attention";
	}

	protected String getWorkCHdr_SG_Rece_Attention(){
		return "SGClaims.getWorkCHdr_SG_Rece_Attention";
	}

	public String getPolicyCount(HashMap paramMap){
		long lossDate = 0;
		// Converts the loss date string with DateUtil.javaToPro and adds the result as
		// lossDate_long to the caller's map before the count query runs.
		lossDate = DateUtil.javaToPro((String)paramMap.get("lossDate"));
		paramMap.put("lossDate_long",lossDate);
		return (String) findRow(sqlConstants.getCount, paramMap);
	}

}
