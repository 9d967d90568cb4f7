/*
 * Moves an SG claim movement between work tables, where a held movement lives, and master tables,
 * on top of the base ClaimsDAOHelper, running iBATIS statements through Spring's
 * SqlMapClientTemplate. holdClaims writes the SG work header after the base hold.
 * retrieveHeldClaim builds a full claim by reading each part from work tables and falling back to
 * master or archived ones, then returns it as a copied SGClaimVO. postClaims reloads the held
 * claim and copies it to master through insertToMaster, then records it in the used-claims table
 * and deletes the work rows. For LOB "4", PA work rows are read before the master copy and deleted
 * after it; for LOB "3", diagnosis rows are inserted into master and then deleted from the work
 * file inside insertToMaster.
 */
package com.milador.ficsg.claims.datacontroller.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.auxmaster.utils.DateUtil;
import com.milador.fic.claims.datacontroller.ibatis.ClaimsDAOHelper;
import com.milador.fic.claims.vo.ClaimAmtVO;
import com.milador.fic.claims.vo.ClaimCodeReserveVO;
import com.milador.fic.claims.vo.ClaimDocChkListVO;
import com.milador.fic.claims.vo.ClaimPolicyItemVO;
import com.milador.fic.claims.vo.ClaimPolicyVO;
import com.milador.fic.claims.vo.ClaimProductDocChkListVO;
import com.milador.fic.claims.vo.ClaimVO;
import com.milador.fic.claims.vo.ClaimantPaymentDtlVO;
import com.milador.fic.claims.vo.ClaimantPaymentHdrVO;
import com.milador.fic.claims.vo.ClaimantServiceProviderDetailsVO;
import com.milador.fic.claims.vo.ClaimantServiceProviderVO;
import com.milador.fic.claims.vo.ClaimsAddnVO;
import com.milador.fic.claims.vo.ClaimsGenericRiskVO;
import com.milador.fic.claims.vo.FireRiskVO;
import com.milador.fic.claims.vo.MarineRiskVO;
import com.milador.fic.claims.vo.MotorRiskHdrVO;
import com.milador.fic.claims.vo.PARiskDetailVO;
import com.milador.fic.claims.vo.PARiskHdrVO;
import com.milador.fic.claims.vo.PARiskMediclaimVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.claims.factory.SGClaimFactory;
import com.milador.ficsg.claims.vo.PADiagnosisVO;
import com.milador.ficsg.claims.vo.SGClaimHeaderVO;
import com.milador.ficsg.claims.vo.SGClaimVO;
import com.milador.ficsg.claims.vo.SGPARiskDetailVO;
import com.milador.ficsg.claims.vo.SGPARiskHdrVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataIntegrityViolationException;

/**
 * Subclass of ClaimsDAOHelper whose overrides wrap the base hold, retrieve, post, abandon and
 * delete steps with SG header and PA handling; the no-argument methods each return a fixed
 * statement id.
 */
public class SGClaimsDAOHelper extends ClaimsDAOHelper {
    /**
     * log instance variable for debug and error information
     */
    protected transient FICLogger log = FICLogger.getLogger(this.getClass().getName(), "CLMS");

    /**
     * Posts a held movement: reloads it, copies it to master, records it in the used-claims table,
     * then removes its work rows, its SG work header and, for LOB "4", its PA work rows;
     * deleteRICIDetails4Claim runs unless the claim is an orphan. The returned VO is the reloaded
     * one, not the argument. Data access errors are logged with claim and movement numbers and
     * rethrown.
     */
    public ClaimVO postClaims(APXCTXT ctx, ClaimVO claimVo) {
        log.debug("--> postClaims()");

        String migrationFlag = "N";

        try {
            // user stays empty, so the debug calls in this method log no operator id.
            String user = "";

            // The claim number is taken from the caller's VO before the reload, and it keys the
            // used-claims lookup and the RI delete.
            String claimNo = claimVo.getClaimNo();
            // The orphan flag is read from the caller's header before retrieveHeldClaim replaces
            // claimVo; a missing header leaves it "", which counts as not orphan.
            String orphanClaims = "";
            if (claimVo.getClaimHeaderVO() != null) {
                orphanClaims = claimVo.getClaimHeaderVO().getOrphanClaims();
            }

            // retrieveHeldClaim returns a new SGClaimVO built from the stored rows, so what goes
            // to master comes from the database, not from fields the caller set but never saved.
            claimVo = retrieveHeldClaim(ctx, claimVo);

            // This is read while the work rows still exist. It is empty when there is no PA work
            // header for this claim and movement, and the later delete then does nothing.
            List sgPARiskHdrVOList = getSGPaRiskDetailVoList(claimVo);

            // Calls this class's insertToMaster, which also writes the SG master header, the
            // summary header and the LOB-specific rows.
            insertToMaster(ctx, claimVo);

            /*
             * select the used claim row and insert or update in the used claim table depending on the existence of the row.
             */
            SGClaimHeaderVO selectedWHdrVo = (SGClaimHeaderVO) claimVo.getClaimHeaderVO();

            if (selectedWHdrVo != null) {
                // Status "P" is set on the header inside claimVo, the object passed to the
                // used-claims insert or update below; the local variable is then overwritten by
                // the used-claims row for this claim number.
                selectedWHdrVo.setNumStatus("P");
                selectedWHdrVo = (SGClaimHeaderVO)getSqlMapClientTemplate().queryForObject(""
                        + "SGClaims.getUsedClaims_SG", claimNo);
            }

            // A claim without a header, or a claim number with no used-claims row, leads to an
            // insert; an existing row is updated.
            if (selectedWHdrVo == null) {
                log.debug(user, "claimNo=" + claimVo.getClaimNo());
                getSqlMapClientTemplate().insert(sqlConstants.insertUsedClaims,
                        claimVo);
            } else {
                getSqlMapClientTemplate().update(sqlConstants.updateUsedClaims,
                        claimVo);
            }

            log.debug(user, "before deleting claimVO=" + claimVo);
            // The base delete is called, not this class's override, because the LOB "4" PA work
            // rows are removed below from the list captured before insertToMaster.
            super.deleteHeldClaims(ctx, claimVo);
            // The SG work header of this movement is deleted; another movement of the claim held
            // meanwhile keeps its own.
            getSqlMapClientTemplate().delete("SGClaims.deleteWHdr_SG", claimVo);
            // The header must be present here; for LOB "4" each captured PA work header is deleted
            // along with its detail rows.
            if (claimVo.getClaimHeaderVO().getLOB().equals("4")) {
                log.debug("PA CLASS DELETE " +
                        ((SGClaimHeaderVO)claimVo.getClaimHeaderVO())
                                .getLOB());
                for (Iterator it = sgPARiskHdrVOList.iterator(); it.hasNext();) {
                    deleteToWorkInjryDetails((SGPARiskHdrVO) it.next());
                }
            }

            // Orphan claims skip the RI delete; retrieveHeldClaim also loads no RI list for them.
            if (!("Y".equals(orphanClaims))) {
                deleteRICIDetails4Claim(ctx, claimNo);
            }

            log.debug(user, "before returning claimVO=" + claimVo);
            log.debug(user, "<-- postClaims");
        } catch (DataIntegrityViolationException e) {
            log.error("Claim No" + claimVo.getClaimNo(),
                    "Mvmtno" + claimVo.getMvmtNo(), "", e);
            throw e;
        } catch (DataAccessException e) {
            log.error("Claim No" + claimVo.getClaimNo(),
                    "Mvmtno" + claimVo.getMvmtNo(), "", e);
            throw e;
        }
        log.debug("<-- postClaims()");
        return claimVo;
    }

    /**
     * Runs the base delete of held rows, then, when the SG header has LOB "4", deletes the SG PA
     * work headers and their detail rows. The PA list is queried after the base delete, so it
     * finds rows only where the base delete has left the SG PA work tables untouched.
     */
    @Override
    public void deleteHeldClaims(APXCTXT ctx, ClaimVO claimVo) {
        log.debug("--> deleteHeldClaims" + claimVo.getClaimNo() + "  " +
                claimVo.getMvmtNo());
        super.deleteHeldClaims(ctx, claimVo);
        // A null header skips the PA step; a header that is not an SGClaimHeaderVO throws
        // ClassCastException.
        if (((SGClaimHeaderVO)claimVo.getClaimHeaderVO()) != null) {
            if (((SGClaimHeaderVO)claimVo.getClaimHeaderVO()).getLOB()
                    .equals("4")) {
                for (Iterator it = getSGPaRiskDetailVoList(claimVo).iterator(); it.hasNext();) {
                    deleteToWorkInjryDetails((SGPARiskHdrVO) it.next());
                }
            }
        }
        log.debug("<-- deleteHeldClaims()");
    }

    /**
     * Copies the held movement to master in this order: base insert, SG master header, per-claim
     * summary header, then LOB-specific rows. postClaims calls it before its used-claims and
     * delete steps, so the work rows read here are still present.
     */
    @Override
    public void insertToMaster(APXCTXT ctx, ClaimVO claimVo) {
        String user = "";
        // Operator id from the context, used only in the debug logs.
        user = ctx.getWebOprId();
        log.debug(user, "--> insertToMaster()");
        super.insertToMaster(ctx, claimVo);

        // The summary key holds claimNo alone, so one summary row serves every movement of a
        // claim: a post that finds no row inserts it, and later posts update it.
        Map map1 = new HashMap();
        map1.put("claimNo", claimVo.getClaimNo());

        // The SG master header is inserted without an existence check, once per post.
        getSqlMapClientTemplate().insert(insertMasterChdrSG(),
                claimVo.getClaimHeaderVO());
        SGClaimHeaderVO selectedVo = (SGClaimHeaderVO)getSqlMapClientTemplate()
                .queryForObject(getSummaryChdrSG(), map1);
        if (selectedVo == null) {
            SGClaimHeaderVO selectedWHdrVo = (SGClaimHeaderVO) claimVo.getClaimHeaderVO();
            claimVo.setClaimHeaderVO(selectedWHdrVo);
            getSqlMapClientTemplate().insert(insertSummaryChdr_SG(),
                    claimVo.getClaimHeaderVO());

        } else {
            getSqlMapClientTemplate().update(updateSummaryChdr_SG(),
                    claimVo.getClaimHeaderVO());

        }

        // For LOB "4", the SG PA work headers of this claim and movement are read and copied into
        // master tables together with their detail rows.
        if (claimVo.getClaimHeaderVO().getLOB().equals("4")) {
            log.debug("PA CLASS INSERT TO MASTER " +
                    claimVo.getClaimHeaderVO().getLOB());
            for (Iterator it = getSGPaRiskDetailVoList(claimVo).iterator(); it.hasNext();) {
                insertWorkInjuryDetails((SGPARiskHdrVO) it.next());
            }
        }

        // For LOB "3", diagnoses are read for each PA risk header on the VO, inserted into master
        // and then deleted from the work file; they are keyed by claim, movement, injured party
        // and policy.
        if (claimVo.getClaimHeaderVO().getLOB().equals("3")) {
            PARiskHdrVO paRiskHdrVO = null;
            List paRiskHdrList = claimVo.getPaRiskHdrList();
            List diagnosisList = null;
            // One map is reused across the loop; injPartyId and policyNo are overwritten for each
            // header, while claimNo and mvmtNo stay fixed.
            Map map = new HashMap();
            map.put("claimNo", claimVo.getClaimNo());
            map.put("mvmtNo", claimVo.getMvmtNo());
            if (paRiskHdrList != null) {
                for (Iterator it = paRiskHdrList.iterator(); it.hasNext();) {
                    paRiskHdrVO = (PARiskHdrVO) it.next();
                    if (paRiskHdrVO != null) {
                        map.put("injPartyId", paRiskHdrVO.getInjPartyId());
                        // Only the first ten characters of the policy number are used. A policy
                        // number shorter than ten characters throws
                        // StringIndexOutOfBoundsException, and a missing policy VO throws
                        // NullPointerException.
                        map.put("policyNo", claimVo.getClaimPolicyVO()
                                .getPolicyNo().substring(0, 10));
                        diagnosisList = getSqlMapClientTemplate()
                                .queryForList(""
                                + "SGClaims.getDiagonsisDetailsForInsertingIntoMaster", map);
                        log.debug(user, "--------------before inserting claimVo=" +
                                claimVo.getMvmtNo());
                        // The insert runs before the delete, and both use the same fetched list,
                        // so the rows reach master before their work copies are removed.
                        insertToDiagnosisDetails(diagnosisList);

                        deleteDianosisDetails(diagnosisList);
                    }
                }
            }
        }
        log.debug(user, "<-- insertToMaster()");
    }

    /**
     * Abandons through the base, then removes held rows through this class's deleteHeldClaims
     * (base delete plus the LOB "4" PA cleanup), and finally deletes the SG work header of the
     * movement.
     */
    @Override
    public void abandonClaims(APXCTXT ctx, ClaimVO claimVO) {
        super.abandonClaims(ctx, claimVO);
        deleteHeldClaims(ctx, claimVO);
        getSqlMapClientTemplate().delete("SGClaims.deleteWHdr_SG", claimVO);
    }

    /**
     * Deletes one SG PA work header, then each of its detail rows, using the detail list that
     * getSGPaRiskDetailVoList attached; a null header is skipped. Each row object is passed as the
     * statement parameter, so the statements take their keys from it.
     */
    private void deleteToWorkInjryDetails(SGPARiskHdrVO sgPARiskHdrVO) {
        if (sgPARiskHdrVO != null) {
            log.debug("--> deleteToWorkInjryDetails" +
                    sgPARiskHdrVO.getClaimNo() + " " + sgPARiskHdrVO.getMvmtNo());
            SGPARiskDetailVO sgPARiskDetailVO = null;

            getSqlMapClientTemplate().delete("SGClaims.delete_ficc_w_risk_pa_hdr_sg", sgPARiskHdrVO);

            for (Iterator iter = sgPARiskHdrVO.getDetailList().iterator(); iter.hasNext();) {
                sgPARiskDetailVO = (SGPARiskDetailVO) iter.next();
                getSqlMapClientTemplate().delete("SGClaims.delete_ficc_w_risk_pa_dtl_sg", sgPARiskDetailVO);
            }
        }
        log.debug("<-- deleteToWorkInjryDetails");

    }

    /**
     * Deletes each given diagnosis from the work file, one statement per row; an empty list
     * deletes nothing.
     */
    private void deleteDianosisDetails(Collection diagnosisList) {
        log.debug("--> deleteDianosisDetails");
        PADiagnosisVO padiagnosisVO = null;
        for (Iterator it = diagnosisList.iterator(); it.hasNext();) {
            padiagnosisVO = (PADiagnosisVO) it.next();
            getSqlMapClientTemplate().delete("SGClaims.deleteworkfile", padiagnosisVO);
        }
        log.debug("--> deleteDianosisDetails");
    }

    /**
     * Inserts one SG PA header and its detail rows into master. A null header, or one with no
     * claim or movement number, is skipped.
     */
    private void insertWorkInjuryDetails(SGPARiskHdrVO sgPARiskHdrVO) {

        if ((sgPARiskHdrVO != null) && (sgPARiskHdrVO.getClaimNo() != null) && (sgPARiskHdrVO.getMvmtNo() != null)) {

            log.debug("--> insertWorkInjuryDetails" +
                    sgPARiskHdrVO.getClaimNo() + sgPARiskHdrVO.getMvmtNo() +
                    "TwoByThreeWagesDays " + sgPARiskHdrVO.getTwoByThreeWagesDays());
            SGPARiskDetailVO sgPARiskDetailVO = null;

            // Null day counts are replaced with empty strings on the VO itself before the insert,
            // so the statement receives "" rather than null for these two fields.
            if (sgPARiskHdrVO.getTwoByThreeWagesDays() == null) {
                sgPARiskHdrVO.setTwoByThreeWagesDays("");
            }

            if (sgPARiskHdrVO.getFullWagesDays() == null) {
                sgPARiskHdrVO.setFullWagesDays("");
            }

            getSqlMapClientTemplate().insert("SGClaims.insertinto_ficc_m_risk_pa_hdr_sg", sgPARiskHdrVO);

            // Detail rows are inserted after their header, in list order.
            for (Iterator iter = sgPARiskHdrVO.getDetailList().iterator(); iter.hasNext();) {
                sgPARiskDetailVO = (SGPARiskDetailVO) iter.next();
                getSqlMapClientTemplate().insert("SGClaims.insertinto_ficc_m_risk_pa_dtl_sg", sgPARiskDetailVO);
            }
        }
        log.debug("<-- insertWorkInjuryDetails");
    }

    /**
     * Inserts each fetched diagnosis into master with SGClaims.inserttomaster, one statement per
     * row; an empty list inserts nothing.
     */
    private void insertToDiagnosisDetails(Collection diagnosisList) {
        log.debug("--> insertToDiagnosisDetails");
        PADiagnosisVO padiagnosisVO = null;
        for (Iterator it = diagnosisList.iterator(); it.hasNext();) {
            padiagnosisVO = (PADiagnosisVO) it.next();
            getSqlMapClientTemplate().insert("SGClaims.inserttomaster", padiagnosisVO);

        }
        log.debug("<-- insertToDiagnosisDetails");
    }

    /**
     * Loads the SG PA work headers of the claim and movement, one an injured party, each with its
     * own detail rows attached. It returns an empty list when claimVo, its claim number or its
     * movement number is null, or when no header row exists.
     */
    private List getSGPaRiskDetailVoList(ClaimVO claimVo) {

        log.debug("--> getSGPaRiskDetailVoList");
        List sgPARiskHdrVOList = new ArrayList();
        if ((claimVo != null) && (claimVo.getClaimNo() != null) && (claimVo.getMvmtNo() != null)) {
            // One header query, then one detail query per header with the header as parameter, so
            // n headers cost n + 1 queries.
            sgPARiskHdrVOList = getSqlMapClientTemplate()
                    .queryForList("SGClaims.select_ficc_w_risk_pa_hdr_sg", claimVo);
            for (Iterator it = sgPARiskHdrVOList.iterator(); it.hasNext();) {
                SGPARiskHdrVO osgPARiskHdrVO = (SGPARiskHdrVO) it.next();
                // The detail result is cast to ArrayList for setDetailList.
                osgPARiskHdrVO.setDetailList((ArrayList)getSqlMapClientTemplate()
                        .queryForList("SGClaims.select_ficc_w_risk_pa_dtl_sg_enquery", osgPARiskHdrVO));
            }
        }
        log.debug("<-- getSGPaRiskDetailVoList");
        return sgPARiskHdrVOList;
    }

    protected String getOpenClaimsForMvmts() {
        return ("SGClaims.getOpenClaimsForMvmts_SG");
    }

    protected String insertMClaimVO() {
        return ("SGClaims.insertClaimVO_SG");
    }

    /**
     * Master claim lookup, used by retrieveHeldClaim when the base retrieve returns null.
     */
    protected String getMClaimVO() {
        return ("SGClaims.getClaimVO_SG");
    }


    protected String insertWClaimVO() {
        return ("SGClaims.insertWClaimVO_SG");
    }

    protected String updateWClaimVO() {
        return ("SGClaims.updateWClaimVO_SG");
    }

    protected String getWClaimVO() {
        return ("SGClaims.getWClaimVO_SG");
    }

    protected String getHeldClaimsEnquiry() {

        return ("SGClaims.getHeldClaimsEnquiry_SG");
    }

    protected String getUpdateWorkHeaderSG() {
        return ("SGClaims.updateWorkCHdr_SG");
    }

    /**
     * Statement used by insertToMaster to insert the SG master header from the claim's header VO.
     */
    protected String insertMasterChdrSG() {
        return ("SGClaims.insertMasterCHdr_SG");
    }

    /**
     * Statement used by holdClaims to write the SG work header.
     */
    protected String getInsertWorkHdrSG() {
        return ("SGClaims.insertWorkCHdr_SG");
    }

    /**
     * Work header lookup keyed by a map of claimNo and mvmtNo; holdClaims uses it, and
     * retrieveHeldClaim reads it first.
     */
    protected String getWorkCHdrSG() {
        return ("SGClaims.getWorkCHdr_SG");
    }

    /**
     * Master header lookup, the fallback in retrieveHeldClaim when no work header exists.
     */
    protected String getMasterChdr() {
        return ("SGClaims.getMasterCHdr_SG");
    }

    protected String getWorkCHdr_SG_Rece_Attention() {
        return ("SGClaims.getWorkCHdr_SG_Rece_Attention");
    }

    protected String getMasterCHdr_SG_Rece_Attention() {
        return ("SGClaims.getMasterCHdr_SG_Rece_Attention");
    }

    /**
     * Holds the claim through the base class, then writes the SG work header. Any exception is
     * logged and rethrown as an unchecked exception, so the caller sees a failed hold.
     */
    @Override
    public void holdClaims(APXCTXT ctx, ClaimVO claimVo) {

        try {
            log.debug("--> holdClaims()");
            // The base hold runs first; if it throws, no SG work header is written and the
            // exception is wrapped below.
            super.holdClaims(ctx, claimVo);
            Map hMap = new HashMap();
            hMap.put("claimNo", claimVo.getClaimNo());
            hMap.put("mvmtNo", claimVo.getMvmtNo());
            // The lookup and the delete below use both claimNo and mvmtNo.
            SGClaimHeaderVO selectedWHdrVo = (SGClaimHeaderVO)getSqlMapClientTemplate().queryForObject(getWorkCHdrSG(), hMap);

            // The header must be an SGClaimHeaderVO with a non-null receipt-of-all-documents date;
            // a null date throws NullPointerException, which the catch wraps. A blank date leaves
            // the long form as it was.
            if (!((SGClaimHeaderVO)claimVo.getClaimHeaderVO()).getReceiptOfAllDocDate().trim().isEmpty()) {
                ((SGClaimHeaderVO)claimVo.getClaimHeaderVO()).setReceiptOfAllDocDate_long(DateUtil.javaToPro(((SGClaimHeaderVO)claimVo.getClaimHeaderVO()).getReceiptOfAllDocDate()));
            }

            // When a work header is found, it is deleted and reinserted from the current header.
            // When none is found, it is inserted.
            if (!(selectedWHdrVo == null)) {
                log.debug("Receipt of All Doc -->" +
                        ((SGClaimHeaderVO)claimVo.getClaimHeaderVO()).getReceiptOfAllDocDate());
                getSqlMapClientTemplate().delete("SGClaims.deleteWHdr_SG", claimVo);
                getSqlMapClientTemplate().insert(getInsertWorkHdrSG(), claimVo.getClaimHeaderVO());
            } else {
                log.debug("Receipt of All Doc -->" +
                        ((SGClaimHeaderVO)claimVo.getClaimHeaderVO()).getReceiptOfAllDocDate());
                getSqlMapClientTemplate().insert(getInsertWorkHdrSG(), claimVo.getClaimHeaderVO());
            }

            log.debug("<-- holdClaims()");
        } catch (Exception e) {
            log.error("Claim No" + claimVo.getClaimNo(),
                    "Mvmtno" + claimVo.getMvmtNo(), "", e);
            throw new RuntimeException(e);
        }

    }


    /**
     * Loads a complete claim for one movement. Most parts are read from work tables first and from
     * master ones when absent; for the risk, payment, surveyor and generic-risk parts the order is
     * reversed, archived or master first and work second. The assembled claimVo is copied into a
     * new SGClaimVO, and that copy is returned. Returns null when neither the base retrieve nor
     * the master claim query finds the movement.
     */
    @Override
    public ClaimVO retrieveHeldClaim(APXCTXT ctx, ClaimVO claimVo) {
        log.debug("--> retrieveHeldClaim()");
        // Requires the factory to be an SGClaimFactory; otherwise ClassCastException is thrown
        // before any query.
        SGClaimsHelper sgClaimsHelper = ((SGClaimFactory)factory)
                .getSGClaimsHelper();
        // sgClaimVo receives the copy at the end and is what the method returns; claimVo is only
        // the working object.
        SGClaimVO sgClaimVo = (SGClaimVO)factory.getClaimVO();
        Map map;
        ClaimPolicyVO selectedPolicyWHdrVo = null;
        String productid = null;
        boolean checkOTAIFlag = false;
        String enquirySQL;
        boolean archived;

        try {
            map = new HashMap();
            All:{
                map.put("claimNo", claimVo.getClaimNo());
                // This map is the parameter for most later queries. Keys added along the way
                // (claimCode, itemNo, policyNo, clientCode, payeeCode, injPartyId and others) stay
                // in it, so later statements see the last value put.
                map.put("mvmtNo", claimVo.getMvmtNo());

                // The base class may return null. The master claim is then used; a movement that
                // is neither held nor posted answers null, as the base does.
                claimVo = super.retrieveHeldClaim(ctx, claimVo);

                if (claimVo == null) {
                    claimVo = (SGClaimVO)getSqlMapClientTemplate()
                            .queryForObject(getMClaimVO(), map);
                }
                if (claimVo == null) {
                    return null;
                }

                String user = ctx.getWebOprId();
                // Read before the header is replaced below, so the flag comes from the header
                // loaded by the base or master query.
                String orphanClaims = "";
                if (claimVo.getClaimHeaderVO() != null) {
                    orphanClaims = claimVo.getClaimHeaderVO().getOrphanClaims();
                }

                SGClaimHeaderVO selectedWHdrVo = (SGClaimHeaderVO)getSqlMapClientTemplate()
                        .queryForObject(getWorkCHdrSG(), map);


                // With neither a work nor a master header, the next line throws
                // NullPointerException, which neither catch clause below handles.
                if (selectedWHdrVo == null) {
                    selectedWHdrVo = (SGClaimHeaderVO)getSqlMapClientTemplate()
                            .queryForObject(getMasterChdr(), map);
                }
                // proToJava turns a stored long date into its text form; receipt and loss dates
                // are converted whatever their long value.
                selectedWHdrVo.setReceiptOfAllDocDate(DateUtil.proToJava(selectedWHdrVo.getReceiptOfAllDocDate_long()));
                log.debug("Receipt of All Doc -->" +
                        selectedWHdrVo.getRegistrationDate());
                selectedWHdrVo.setLossDate(DateUtil.proToJava(selectedWHdrVo.getLossDate_long()));
                log.debug("Loss Date -->" +
                        selectedWHdrVo.getLossDate());

                claimVo.setRegistrationDate(DateUtil.proToJava(selectedWHdrVo
                        .getRegistrationDate_long()));
                log.debug("Registration Date -->" +
                        claimVo.getRegistrationDate());

                // A notice date of zero or less means none, so the text date is set empty instead
                // of being converted; the movement date follows the same rule.
                if (selectedWHdrVo.getNoticeDate_long() > 0) {
                    selectedWHdrVo.setNoticeDate(DateUtil.proToJava(selectedWHdrVo
                            .getNoticeDate_long()));
                } else {
                    selectedWHdrVo.setNoticeDate("");
                }

                if (claimVo.getMovementDate_long() > 0) {
                    claimVo.setMovementDate(DateUtil.proToJava(claimVo
                            .getMovementDate_long()));
                } else {
                    claimVo.setMovementDate("");
                }

                // The SG header read here replaces whatever header the base retrieve attached.
                claimVo.setClaimHeaderVO(selectedWHdrVo);

                List claimCodeReserveList = new ArrayList();
                claimCodeReserveList = (ArrayList)getSqlMapClientTemplate()
                        .queryForList(sqlConstants.getWorkClaimCdReserve, map);

                // Work reserves take precedence; master ones are read only when the work query
                // returns no rows.
                if (claimCodeReserveList.size() <= 0) {
                    claimCodeReserveList = (ArrayList)getSqlMapClientTemplate()
                            .queryForList(sqlConstants.getMasterClaimCdResv, map);
                }

                log.debug(user, "claimCodeReserveList =" +
                        claimCodeReserveList);

                if (claimCodeReserveList != null) {

                    // For each reserve, claimCode is added to the shared map and used to load the
                    // description and allocation list; allocations fall back from work to master
                    // separately for each reserve. After the loop the map keeps the last reserve's
                    // claimCode.
                    for (int i = 0; i < claimCodeReserveList.size(); i++) {//Starting of for loop

                        ClaimCodeReserveVO claimCodeReserveVO = (ClaimCodeReserveVO)claimCodeReserveList
                                .get(i);
                        map.put("claimCode", claimCodeReserveVO.getClaimCode());

                        String claimCode = claimCodeReserveVO.getClaimCode();
                        String claimCodeDesc = (String)getSqlMapClientTemplate()
                                .queryForObject(sqlConstants.getClaimCodeDesc,
                                map);
                        claimCodeReserveVO.setClaimCodeDesc(claimCodeDesc);

                        List claimCodeReserveAllocationList = (ArrayList)getSqlMapClientTemplate()
                                .queryForList(sqlConstants
                                .getWorkClaimCodeReserveAlloc, map);

                        if (claimCodeReserveAllocationList == null ||
                                claimCodeReserveAllocationList.size() <= 0) {
                            claimCodeReserveAllocationList = (ArrayList)getSqlMapClientTemplate()
                                    .queryForList(sqlConstants
                                    .getMasterClaimCodeReserveAlloc, map);
                        }

                        claimCodeReserveVO
                                .setClaimCodeReserveAllocationList(claimCodeReserveAllocationList);

                    }//End of for loop

                    // Only for movement type "OC": the reserve summaries of the whole claim, keyed
                    // by claim number alone, are attached.
                    if ("OC".equals(claimVo.getMvmtType())) {
                        List claimCodeReserveSummaryList = getSqlMapClientTemplate()
                                .queryForList(sqlConstants
                                .getAllClaimCodeReserveSummaryVO,
                                claimVo.getClaimNo());

                        claimVo.setClaimCodeReserveSummaryList(claimCodeReserveSummaryList);
                    }

                }

                log.debug(user, "before getWorkDFReqData :map ---" + map);
                List listDFReqDataVo = getSqlMapClientTemplate()
                        .queryForList(sqlConstants.getWorkDFReqData, map);

                // A null work result is kept as null; only an empty list triggers the master
                // query.
                if ((listDFReqDataVo != null) &&
                        (listDFReqDataVo.size() == 0)) {
                    listDFReqDataVo = getSqlMapClientTemplate()
                            .queryForList(sqlConstants.getMasterDFReqData, map);
                }

                claimVo.setClaimDFReqVO(listDFReqDataVo);

                log.debug(user, "before getWorkDocChklist :map ---" + map);
                List listSelectedDocChkListVO = getSqlMapClientTemplate()
                        .queryForList(sqlConstants.getWorkDocChklist, map);
                if (listSelectedDocChkListVO.size() <= 0) {
                    listSelectedDocChkListVO = getSqlMapClientTemplate()
                            .queryForList(sqlConstants.getMasterDocChklist,
                            map);
                }
                log.debug(user, "returned claimDocChkListVO List = " +
                        listSelectedDocChkListVO);

                // When a checklist exists, a product checklist VO takes its id from the first row.
                // selectedPolicyWHdrVo is still null here, so the product code is filled in later,
                // once the policy has been loaded.
                if ((listSelectedDocChkListVO != null) &&
                        (listSelectedDocChkListVO.size() > 0)) {

                    ClaimProductDocChkListVO claimProductDocChkListVO = factory
                            .getClaimProductDocChkListVO();
                    claimProductDocChkListVO
                            .setChkListId(((ClaimDocChkListVO)listSelectedDocChkListVO
                                    .get(0)).getDocChkListId());
                    if (selectedPolicyWHdrVo != null) {
                        claimProductDocChkListVO
                                .setProductCd(selectedPolicyWHdrVo
                                        .getProductCd());
                    }
                    claimVo.setClaimProductDocChkListVO(claimProductDocChkListVO);
                }

                claimVo.setClaimDocChkListVO(listSelectedDocChkListVO);
                // Policy header from work, else master; with neither, the date conversion below
                // throws NullPointerException.
                selectedPolicyWHdrVo = (ClaimPolicyVO)getSqlMapClientTemplate()
                        .queryForObject(getWorkHdrPolicyVO(), map);
                if (selectedPolicyWHdrVo == null) {
                    selectedPolicyWHdrVo = (ClaimPolicyVO)getSqlMapClientTemplate()
                            .queryForObject(sqlConstants.getMasterHdrPolicyVo,
                            map);
                }
                selectedPolicyWHdrVo.setPolFromDate(DateUtil
                        .proToJava(selectedPolicyWHdrVo.getPolFromDate_long()));
                selectedPolicyWHdrVo.setPolToDate(DateUtil
                        .proToJava(selectedPolicyWHdrVo.getPolToDate_long()));
                productid = selectedPolicyWHdrVo.getProductCd();
                if (claimVo.getClaimProductDocChkListVO() != null) {
                    claimVo.getClaimProductDocChkListVO().setProductCd(productid);
                }
                // The OTAI flag is "Y" when isOTAIProductGroup accepts the policy's product code,
                // else "N".
                checkOTAIFlag = isOTAIProductGroup(productid);
                if (checkOTAIFlag) {
                    selectedPolicyWHdrVo.setOTAIFlag("Y");
                } else {
                    selectedPolicyWHdrVo.setOTAIFlag("N");
                }
                log.debug(user, "OTAI FLAG Work==" +
                        selectedPolicyWHdrVo.getOTAIFlag());
                log.debug(user, "selectedPolicyWHdrVo==" +
                        selectedPolicyWHdrVo);

                // Claim amounts from work, else master; the VO may stay null.
                ClaimAmtVO selectedClaimAmtVo = (ClaimAmtVO)getSqlMapClientTemplate()
                        .queryForObject(sqlConstants.getWorkCAmt, map);

                if (selectedClaimAmtVo == null) {
                    selectedClaimAmtVo = (ClaimAmtVO)getSqlMapClientTemplate()
                            .queryForObject(sqlConstants.getMasterCAmt, map);
                }

                claimVo.setClaimAmtVO(selectedClaimAmtVo);

                // Breaking out of this block skips the policy item, coverage and installment
                // loading for orphan claims or when no policy header was found.
                All_Item:{
                    // Retrieve ClaimPolicyItemVO Details
                    if ("Y".equals(orphanClaims)) {
                        break All_Item;
                    }

                    if (selectedPolicyWHdrVo == null) {
                        break All_Item;
                    }

                    // These keys drive the coverage query below; the item lookups themselves take
                    // only claim and movement numbers.
                    map.put("itemNo", selectedPolicyWHdrVo.getItemNo());
                    map.put("sectionNo", selectedPolicyWHdrVo.getSectionNo());
                    map.put("policyNo", selectedPolicyWHdrVo.getPolicyNo());
                    map.put("endNo",
                            selectedPolicyWHdrVo.getEndorsementNo());

                    ClaimPolicyItemVO claimPolicyItemVO = factory
                            .getClaimPolicyItemVO();
                    claimPolicyItemVO.setClaimNo(claimVo.getClaimNo());
                    claimPolicyItemVO.setMvmtNo(claimVo.getMvmtNo());

                    // The work item lookup overwrites the reference with its result, so the
                    // fallback builds a new key VO before querying the other statement.
                    claimPolicyItemVO = (ClaimPolicyItemVO)getSqlMapClientTemplate()
                            .queryForObject(sqlConstants.getWClaimPolicyItemVO,
                            claimPolicyItemVO);

                    if (claimPolicyItemVO == null) {
                        claimPolicyItemVO = factory.getClaimPolicyItemVO();
                        claimPolicyItemVO.setClaimNo(claimVo.getClaimNo());
                        claimPolicyItemVO.setMvmtNo(claimVo.getMvmtNo());
                        claimPolicyItemVO = (ClaimPolicyItemVO)getSqlMapClientTemplate()
                                .queryForObject(sqlConstants.getClaimPolicyItemVO,
                                claimPolicyItemVO);
                    }

                    log.debug(user, "claimPolicyItemVO==" +
                            claimPolicyItemVO);

                    if (claimPolicyItemVO != null) {
                        List listSelectedClaimPolicyItemCoverageVO = (ArrayList)getSqlMapClientTemplate()
                                .queryForList(sqlConstants
                                .getWorkClaimPolicyItemCoverageVO, map);

                        // Coverage falls back to master only on an empty work list; the list is
                        // attached only when non-null.
                        if ((listSelectedClaimPolicyItemCoverageVO != null) &&
                                (listSelectedClaimPolicyItemCoverageVO.size() == 0)) {

                            listSelectedClaimPolicyItemCoverageVO = (ArrayList)getSqlMapClientTemplate()
                                    .queryForList(sqlConstants
                                    .getMasterClaimPolicyItemCoverageVO,
                                    map);
                        }

                        log.debug(user,
                                "listSelectedClaimPolicyItemCoverageVO" +
                                listSelectedClaimPolicyItemCoverageVO);

                        if (listSelectedClaimPolicyItemCoverageVO != null) {
                            claimPolicyItemVO
                                    .setClaimPolicyItemCoverageList(listSelectedClaimPolicyItemCoverageVO);
                        }

                        selectedPolicyWHdrVo.setClaimPolicyItemVO(claimPolicyItemVO);
                    }

                    // endorsementNo is added next to endNo with the same value. Installments come
                    // from the work statement only, with no master fallback.
                    map.put("endorsementNo",
                            selectedPolicyWHdrVo.getEndorsementNo());
                    map.put("policyNo", selectedPolicyWHdrVo.getPolicyNo());
                    map.put("agentCd", selectedPolicyWHdrVo.getAgentCd());
                    List selectedClaimPInstallmentsVO = getSqlMapClientTemplate()
                            .queryForList(sqlConstants
                            .getWorkPolicyInstallment, map);

                    if (selectedClaimPInstallmentsVO != null) {
                        selectedPolicyWHdrVo.setClaimPInstallmentsVO(selectedClaimPInstallmentsVO);
                    }

                }

                // The policy is attached after its item and installments have been set on it.
                claimVo.setClaimPolicyVO(selectedPolicyWHdrVo);

                All_RID:{
                    // 1) First Workfile data
                    // 2) If no data in work files then get from master
                    if (!("Y".equals(orphanClaims))) {
                        // Work RI rows of types "C" and "R" are combined into one list; addAll
                        // appends to the list returned by the first call. Master RI rows are
                        // loaded only when both are empty.
                        List l = retrieveWRIVODetails(ctx, claimVo, "C");
                        l.addAll(retrieveWRIVODetails(ctx, claimVo, "R"));
                        if (l.size() <= 0) {
                            claimVo.setClaimsRICompanyHeaderVOList(retrieveMRIVODetails(ctx,
                                    claimVo));
                        } else {
                            claimVo.setClaimsRICompanyHeaderVOList(l);
                        }
                    }
                }

                List claimantServiceProviderList = new ArrayList();

                // Table status "AR", in any case, switches the master-side statements below to
                // their archived variants; the work statements are the same either way.
                archived = "AR"
                        .equalsIgnoreCase(claimVo.getTableStatus());

                enquirySQL = archived ?
                        sqlConstants.getArchivedClaimantServiceProviderVO :
                        sqlConstants.getMClaimantServiceProviderVO;

                // Service providers come from work first, then from the archived or master
                // statement when work has none.
                claimantServiceProviderList = (ArrayList)getSqlMapClientTemplate()
                        .queryForList(sqlConstants
                        .getWClaimantServiceProviderVO, map);

                if (claimantServiceProviderList.size() <= 0) {
                    claimantServiceProviderList = (ArrayList)getSqlMapClientTemplate()
                            .queryForList(enquirySQL, map);
                }

                if (claimantServiceProviderList == null) {
                    claimantServiceProviderList = new ArrayList();
                }

                log.debug(user, "claimantServiceProviderList = [" +
                        claimantServiceProviderList + "]");

                // Each provider's details are read by its clientCode from the archived or master
                // statement only, never from work, and attached to the provider even when null.
                for (int i = 0; i < claimantServiceProviderList.size(); i++) {
                    ClaimantServiceProviderVO claimantServiceProviderVO = (ClaimantServiceProviderVO)claimantServiceProviderList
                            .get(i);

                    map.put("clientCode", claimantServiceProviderVO
                            .getClientCode());

                    ClaimantServiceProviderDetailsVO claimantServiceProviderDetailsVO = factory
                            .getClaimantServiceProviderDetailsVO();

                    enquirySQL = archived ?
                            sqlConstants.getArchivedClaimantServiceProviderDetailsVO :
                            sqlConstants.getMClaimantServiceProviderDetailsVO;

                    claimantServiceProviderDetailsVO = (ClaimantServiceProviderDetailsVO)getSqlMapClientTemplate()
                            .queryForObject(enquirySQL, map);

                    log.debug(user, "claimantServiceProviderDetailsVO = [" +
                            claimantServiceProviderDetailsVO + "]");

                    claimantServiceProviderVO
                            .setClaimantServiceProviderDetailsVO(claimantServiceProviderDetailsVO);

                }

                List surveyorList = new ArrayList();

                // Surveyors are read in the reverse order: archived or master first, and work only
                // when that returns no rows.
                enquirySQL = archived ?
                        sqlConstants.getArchivedSurveyorDetailsVO :
                        sqlConstants.getSurveyorDetailsVO;
                surveyorList = (ArrayList)getSqlMapClientTemplate()
                        .queryForList(enquirySQL, map);

                if (surveyorList.size() <= 0) {
                    surveyorList = (ArrayList)getSqlMapClientTemplate()
                            .queryForList(sqlConstants.getWSurveyorDetailsVO,
                            map);
                }

                // Claim related
                claimVo.setClaimantServiceProviderVOList(claimantServiceProviderList);
                claimVo.setSurveyorDetailsVOList(surveyorList);
                claimVo.setClaimCodeReserveList(claimCodeReserveList);

                // Additional claim data is read from master only.
                claimVo.setClaimsAddnVO(getMasterClaimsAddnVO(claimVo));

                // Payments are loaded only for movement types "PY" and "RV", in any case.
                if ("PY".equalsIgnoreCase(claimVo.getMvmtType()) ||
                        "RV".equalsIgnoreCase(claimVo.getMvmtType())) {

                    List selectedClaimantPaymentHdrList = null;

                    Payment: {

                        // Any exception while loading payments is logged with an error code and
                        // swallowed. The claim is still returned, with whatever header list had
                        // been read, or an empty one.
                        try {
                            enquirySQL = archived ?
                                    sqlConstants.getArchivedPayHdr :
                                    sqlConstants.getMPaymentHdr;

                            // Payment headers come from the archived or master statement first,
                            // then from work when that list is empty.
                            selectedClaimantPaymentHdrList = (ArrayList)getSqlMapClientTemplate()
                                    .queryForList(enquirySQL, map);

                            if (selectedClaimantPaymentHdrList.size() <= 0) {
                                selectedClaimantPaymentHdrList = (ArrayList)getSqlMapClientTemplate()
                                        .queryForList(sqlConstants
                                        .getWPayHdr, map);
                            }

                            log.debug(user,
                                    "--> selectedClaimantPaymentHdrList" +
                                    selectedClaimantPaymentHdrList);

                            if (selectedClaimantPaymentHdrList != null) {
                                ClaimantPaymentHdrVO selectedClaimantPaymentHdrVO = null;

                                ClaimantPaymentDtlVO claimantPaymentDtlVO = null;

                                for (int i = 0; i < selectedClaimantPaymentHdrList
                                        .size(); i++) {
                                    selectedClaimantPaymentHdrVO = (ClaimantPaymentHdrVO)selectedClaimantPaymentHdrList
                                            .get(i);

                                    log.debug(user,
                                            "--> selectedClaimantPaymentHdrVO" +
                                            selectedClaimantPaymentHdrVO);

                                    List selectedClaimantPaymentDtlList = null;

                                    if (selectedClaimantPaymentHdrVO != null) {

                                        // Each header's details are read by payeeCode from the
                                        // archived or master statement only.
                                        map.put("payeeCode",
                                                selectedClaimantPaymentHdrVO
                                                 .getPayeeCode());

                                        enquirySQL = archived ?
                                                sqlConstants.getArchivedPayDtl :
                                                sqlConstants.getMPaymentDtl;

                                        selectedClaimantPaymentDtlList = (ArrayList)getSqlMapClientTemplate()
                                                 .queryForList(enquirySQL,
                                                map);

                                        log.debug(user,
                                                "--> selectedClaimantPaymentDtlList" +
                                                selectedClaimantPaymentDtlList);

                                        if (selectedClaimantPaymentDtlList != null) {

                                            for (int j = 0; j <
                                                    selectedClaimantPaymentDtlList
                                                    .size(); j++) {
                                                claimantPaymentDtlVO = (ClaimantPaymentDtlVO)selectedClaimantPaymentDtlList
                                                        .get(j);

                                                if (claimantPaymentDtlVO != null) {

                                                    String claimCode = claimantPaymentDtlVO
                                                            .getClaimCode();

                                                    map.put("claimCode",
                                                            claimCode);

                                                    // A description is looked up only for a non-empty
                                                    // claim code, though claimCode is put into the map
                                                    // even when empty or null.
                                                    if (!(claimCode == null ||
                                                            "".equals(claimCode))) {
                                                        claimantPaymentDtlVO
                                                                .setClaimCodeDesc((String)getSqlMapClientTemplate()
                                                                 .queryForObject(sqlConstants
                                                                .getClaimCodeDesc,
                                                                map));
                                                    }

                                                }

                                            }

                                            selectedClaimantPaymentHdrVO
                                                    .setListClaimantPaymentDtlList(selectedClaimantPaymentDtlList);

                                        }

                                    }

                                }
                            }

                        } catch (Exception e) {// Payment
                            log.error(user, "CLMS",
                                    "Claims Payment",
                                    "E_FICC_PYMT_0028");// Payment
                        }

                        log.debug(user, "--> Completed retrieveFromMaster");

                        // A null list is replaced by an empty one, so a PY or RV claim gets an
                        // empty payment header list rather than null.
                        if (selectedClaimantPaymentHdrList == null) {
                            selectedClaimantPaymentHdrList = new ArrayList();
                        }

                        claimVo
                                .setClaimantPaymentHdrList(selectedClaimantPaymentHdrList);
                    }
                }

                // The header's LOB code picks which risk data is loaded: "1", "2", "3", "4" or
                // "5"; any other code loads none. Each branch reads archived or master first and
                // work second.
                if (selectedWHdrVo.getLOB().equals("1")) {
                    MotorRiskHdrVO motorRiskHdrVO = new MotorRiskHdrVO();

                    enquirySQL = archived ?
                            sqlConstants.getArchivedMotorRiskHdrVO :
                            sqlConstants.getMotorRiskHdrVO;

                    motorRiskHdrVO = (MotorRiskHdrVO)getSqlMapClientTemplate()
                            .queryForObject(enquirySQL, map);

                    if (motorRiskHdrVO == null) {
                        motorRiskHdrVO = (MotorRiskHdrVO)getSqlMapClientTemplate()
                                .queryForObject(sqlConstants
                                .getWMotorRiskHdrVO, map);
                    }

                    log.debug(user, "motorRiskHdrVO =" + motorRiskHdrVO);

                    if (motorRiskHdrVO != null) {

                        List motorRiskDriverDetailsList = new ArrayList();
                        enquirySQL = archived ?
                                sqlConstants.getArchivedMotorRiskDriverDetailVO :
                                sqlConstants.getMotorRiskDriverDetailVO;

                        motorRiskDriverDetailsList = (ArrayList)getSqlMapClientTemplate()
                                .queryForList(enquirySQL, map);

                        // Unlike most lists here, the driver, third-party and claimant lists fall
                        // back to work only when the first query returns null, not when it returns
                        // an empty list.
                        if (motorRiskDriverDetailsList == null) {
                            motorRiskDriverDetailsList = (ArrayList)getSqlMapClientTemplate()
                                    .queryForList(sqlConstants
                                    .getWMotorRiskDriverDetailVO, map);
                        }

                        if (motorRiskDriverDetailsList != null) {
                            motorRiskHdrVO
                                    .setMotorRiskDriverDetailsList(motorRiskDriverDetailsList);
                        }

                        List motorRiskTPDetailList = new ArrayList();
                        enquirySQL = archived ?
                                sqlConstants.getArchivedMotorRiskTPDetailVO :
                                sqlConstants.getMotorRiskTPDetailVO;

                        motorRiskTPDetailList = (ArrayList)getSqlMapClientTemplate()
                                .queryForList(enquirySQL, map);

                        if (motorRiskTPDetailList == null) {
                            motorRiskTPDetailList = (ArrayList)getSqlMapClientTemplate()
                                    .queryForList(sqlConstants
                                    .getWMotorRiskTPDetailVO, map);
                        }

                        log.debug(user, "motorRiskTPDetailList =" +
                                motorRiskTPDetailList);

                        motorRiskHdrVO
                                .setMotorRiskTPDetailList(motorRiskTPDetailList);

                        enquirySQL = archived ?
                                sqlConstants.getArchivedMotorRiskClaimantDetailVO :
                                sqlConstants.getMotorRiskClaimantDetailVO;

                        List motorRiskClaimantDetailVOList = getSqlMapClientTemplate()
                                .queryForList(enquirySQL, map);

                        if (motorRiskClaimantDetailVOList == null) {
                            motorRiskClaimantDetailVOList = getSqlMapClientTemplate()
                                    .queryForList(sqlConstants
                                    .getWMotorRiskClaimantDetailVO, map);
                        }

                        log.debug(user, "motorRiskClaimantDetailVOList =" +
                                motorRiskClaimantDetailVOList);

                        motorRiskHdrVO
                                .setMotorRiskClaimantDetailList(motorRiskClaimantDetailVOList);
                        // The motor header is attached only when one was found.
                        claimVo.setMotorRiskHdrVO(motorRiskHdrVO);
                    }
                } else if (selectedWHdrVo.getLOB().equals("2")) {

                    MarineRiskVO marineRiskVO = new MarineRiskVO();
                    // map1 is a separate parameter map holding only the port code for the
                    // description lookup.
                    Map map1 = new HashMap();
                    enquirySQL = archived ?
                            sqlConstants.getArchivedMarineRiskVO :
                            sqlConstants.getMarineRiskVO;

                    marineRiskVO = (MarineRiskVO)getSqlMapClientTemplate()
                            .queryForObject(enquirySQL, map);

                    if (marineRiskVO == null) {
                        marineRiskVO = (MarineRiskVO)getSqlMapClientTemplate()
                                .queryForObject(sqlConstants.getWMarineRiskVO,
                                map);
                    }

                    if (marineRiskVO != null) {
                        map1.put("code", marineRiskVO.getPortFrom());

                        if (marineRiskVO.getPortFrom() != null &&
                                !marineRiskVO.getPortFrom().equals("")) {
                            // String concatenation turns a null description into the text "null".
                            String desc = "" +
                                    (String)getSqlMapClientTemplate()
                                     .queryForObject(sqlConstants
                                    .getAuxIaxmportCodeDesc, map1);
                            marineRiskVO.setPortFromDesc(desc);
                        }

                        map1.put("code", marineRiskVO.getPortTo());
                        if (marineRiskVO.getPortTo() != null &&
                                !marineRiskVO.getPortTo().equals("")) {
                            String desc = "" +
                                    (String)getSqlMapClientTemplate()
                                     .queryForObject(sqlConstants
                                    .getAuxIaxmportCodeDesc, map1);
                            marineRiskVO.setPortToDesc(desc);
                        }
                    }
                    log.debug(user, "marineRiskVO = " + marineRiskVO);
                    // The marine VO is attached even when null.
                    claimVo.setMarineRiskVo(marineRiskVO);
                } else if (selectedWHdrVo.getLOB().equals("3")) {

                    List paRiskHdrList = new ArrayList();
                    PARiskHdrVO paRiskHdrVO = null;
                    enquirySQL = archived ?
                            sqlConstants.getArchivedPARiskHdrVO :
                            sqlConstants.getPARiskHdrVO;

                    paRiskHdrList = getSqlMapClientTemplate()
                            .queryForList(enquirySQL, map);

                    // PA headers fall back to work when the list is null or empty.
                    if (paRiskHdrList == null || paRiskHdrList.size() == 0) {
                        paRiskHdrList = getSqlMapClientTemplate()
                                .queryForList(sqlConstants.getWPARiskHdrVO,
                                map);
                    }

                    log.debug(user, "paRiskHdrList = " + paRiskHdrList);

                    if (paRiskHdrList != null) {

                        log.debug(user, "paRiskHdrList size =" +
                                paRiskHdrList.size());

                        for (int i = 0; i < paRiskHdrList.size(); i++) {
                            paRiskHdrVO = (PARiskHdrVO)paRiskHdrList.get(i);

                            log.debug(user, "paRiskHdrVO= " + paRiskHdrVO);

                            PARiskDetailVO paRiskDetailVO = null;
                            if (paRiskHdrVO != null) {
                                // injPartyId in the shared map keys this header's detail and
                                // mediclaim lookups; each lookup falls back to work on its own.
                                map.put("injPartyId",
                                        paRiskHdrVO.getInjPartyId());
                                paRiskDetailVO = factory.getPARiskDetailVO();

                                enquirySQL = archived ?
                                        sqlConstants.getArchivedPARiskDetailVO :
                                        sqlConstants.getPARiskDetailVO;

                                paRiskDetailVO = (PARiskDetailVO)getSqlMapClientTemplate()
                                        .queryForObject(enquirySQL, map);

                                if (paRiskDetailVO == null) {

                                    paRiskDetailVO = (PARiskDetailVO)getSqlMapClientTemplate()
                                            .queryForObject(sqlConstants
                                            .getWPARiskDetailVO, map);
                                }

                                PARiskMediclaimVO paRiskMediclaimVO = factory
                                        .getPARiskMediclaimVO();

                                enquirySQL = archived ?
                                        sqlConstants.getArhivedPARiskMediclaimVO :
                                        sqlConstants.getPARiskMediclaimVO;

                                paRiskMediclaimVO = (PARiskMediclaimVO)getSqlMapClientTemplate()
                                        .queryForObject(enquirySQL, map);

                                if (paRiskMediclaimVO == null) {

                                    paRiskMediclaimVO = (PARiskMediclaimVO)getSqlMapClientTemplate()
                                            .queryForObject(sqlConstants
                                            .getWPARiskMediclaimVO, map);
                                }

                                paRiskHdrVO.setPaRiskDetailVO(paRiskDetailVO);

                                paRiskHdrVO
                                        .setPaRiskMediclaimVO(paRiskMediclaimVO);
                            }
                        }

                        claimVo.setPaRiskHdrList(paRiskHdrList);
                    }

                } else if (selectedWHdrVo.getLOB().equals("4")) {

                    List wcList = new ArrayList();
                    enquirySQL = archived ?
                            sqlConstants.getArchivedWCRiskVO :
                            sqlConstants.getWCRiskVO;

                    wcList = getSqlMapClientTemplate()
                            .queryForList(enquirySQL, map);

                    // The LOB "4" risk list falls back to work only when empty.
                    if (wcList.size() == 0) {

                        wcList = getSqlMapClientTemplate()
                                .queryForList(sqlConstants.getWWCRiskVO, map);
                    }

                    log.debug(user, "wcList =" + wcList);
                    claimVo.setWcList(wcList);
                } else if (selectedWHdrVo.getLOB().equals("5")) {

                    FireRiskVO fireRiskVO = factory.getFireRiskVO();
                    enquirySQL = archived ?
                            sqlConstants.getArchivedFireRiskVO :
                            sqlConstants.getFireRiskVO;

                    fireRiskVO = (FireRiskVO)getSqlMapClientTemplate()
                            .queryForObject(enquirySQL, map);

                    if (fireRiskVO == null) {
                        fireRiskVO = (FireRiskVO)getSqlMapClientTemplate()
                                .queryForObject(sqlConstants
                                .getWFireRiskVO, map);
                    }

                    // Fire brigade dates are converted only when a fire VO was found.
                    if (fireRiskVO != null) {
                        fireRiskVO.setFireBrigadeAttendedDate(DateUtil
                                .proToJava(fireRiskVO
                                .getFireBrigadeAttendedDate_long()));
                        fireRiskVO.setFireBrigadeReportDate(DateUtil
                                .proToJava(fireRiskVO
                                .getFireBrigadeReportDate_long()));
                    }

                    log.debug(user, "fireRiskVO =" + fireRiskVO);
                    claimVo.setFireRiskVO(fireRiskVO);
                }

                ClaimsGenericRiskVO claimsGenericRiskVO = null;

                enquirySQL = archived ?
                        sqlConstants.getArchivedClaimsGenericRiskVO :
                        sqlConstants.getClaimsGenericRiskVO;

                claimsGenericRiskVO = (ClaimsGenericRiskVO)getSqlMapClientTemplate()
                        .queryForObject(enquirySQL, map);

                // Generic risk is read for every LOB, from archived or master first, else from
                // work.
                if (claimsGenericRiskVO == null) {
                    claimsGenericRiskVO = (ClaimsGenericRiskVO)getSqlMapClientTemplate()
                            .queryForObject(sqlConstants
                            .getWClaimsGenericRiskVO, map);
                }

                log.debug(user, "claimsGenericRiskVO =" + claimsGenericRiskVO);
                claimVo.setClaimsGenericRiskVO(claimsGenericRiskVO);
                if (claimVo != null) {
                    // copyObject fills sgClaimVo from the assembled claimVo.
                    sgClaimsHelper.copyObject(claimVo, sgClaimVo);
                }

                ((SGClaimHeaderVO)claimVo.getClaimHeaderVO())
                        .setReceiptOfAllDocDate(DateUtil
                        .proToJava(((SGClaimHeaderVO)claimVo.getClaimHeaderVO())
                        .getReceiptOfAllDocDate_long()));
                log.debug("Receipt of All Doc -->" +
                        claimVo.getClaimHeaderVO().getRegistrationDate());

                log.debug("<-- retrieveHeldClaim()");
            }

            // The copy made by copyObject is returned, not claimVo.
            return sgClaimVo;
        } catch (DataIntegrityViolationException e) {
            log.error("Claim No" + claimVo.getClaimNo(),
                    "Mvmtno" + claimVo.getMvmtNo(), "", e);
            throw e;
        } catch (DataAccessException e) {
            log.error("Claim No" + claimVo.getClaimNo(),
                    "Mvmtno" + claimVo.getMvmtNo(), "", e);
            throw e;
        }
    }


    /**
     * Builds a key from the claim's claim and movement numbers and returns the master
     * additional-data row, or null when there is none.
     */
    protected ClaimsAddnVO getMasterClaimsAddnVO(ClaimVO selectedVo) {

        ClaimsAddnVO addnVO = factory.getClaimsAddnVO();
        addnVO.setClaimNo(selectedVo.getClaimNo());
        addnVO.setMvmtNo(selectedVo.getMvmtNo());

        return (ClaimsAddnVO)getSqlMapClientTemplate()
                .queryForObject(sqlConstants.getMasterClaimsAddnVO, addnVO);

    }

    /**
     * Summary header lookup keyed by claimNo alone; insertToMaster uses it to choose between
     * insert and update.
     */
    protected String getSummaryChdrSG() {
        return ("SGClaims.getSummaryCHdr_SG");
    }


    /**
     * Update statement for the summary header, used when the lookup finds a row.
     */
    protected String updateSummaryChdr_SG() {
        return ("SGClaims.updateSummaryCHdr_SG");

    }

    /**
     * Insert statement for the summary header, used when no summary row exists.
     */
    protected String insertSummaryChdr_SG() {
        return ("SGClaims.insertSummaryCHdr_SG");

    }

    protected String getSummaryCHdr_SG_Rece_Attention() {
        return ("SGClaims.getSummaryCHdr_SG_Rece_Attention");
    }

    /**
     * Work policy header statement from the shared constants; retrieveHeldClaim reads it before
     * the master one.
     */
    protected String getWorkHdrPolicyVO() {
        return (sqlConstants.getWorkHdrPolicyVo);
    }
}
