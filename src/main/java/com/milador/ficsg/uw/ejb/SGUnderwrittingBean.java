/*
 * Extends the general underwriting bean with further operations; most methods fetch a DAO from
 * UnderWritingProxy and pass their argument to one DAO method or one named query. Three batch
 * families, MOM, ISOS and LTA, share one cycle: a recent-status check, then an extraction that
 * generates a batch id and queues the header at stage 1, then a post or abandon run queued later
 * on the same id. Separate methods record log rows and statuses for those runs. Document dispatch
 * methods move postage between a running top-up balance, a postal day transaction and a posting
 * row. Policy reads choose the work or master file by WIP status, a status flag or a primary-key
 * lookup, and the report methods build compliance summaries by repeating queries over fixed
 * parameter grids.
 */
package com.milador.ficsg.uw.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.FASystemException;
import com.milador.aic.common.exception.NumGenException;
import com.milador.fic.utils.batchframework.BatchProcessHelper;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.CoverNoteRefreshBO;
import com.milador.fic.uw.dao.SetUpDAO;
import com.milador.fic.uw.dao.WorkFileDAO;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.ren.RenewalHelper;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.uwservice.UnderWritingService;
import com.milador.fic.uw.vo.CoverBookVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.uw.bo.SGCoverNoteRefreshBO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.dao.SGWorkFileDAO;
import com.milador.ficsg.uw.helper.LTAHelper;
import com.milador.ficsg.uw.mc.SGUnderWritingMC;
import com.milador.ficsg.uw.vo.RenDCSeriesSetupVO;
import com.milador.ficsg.uw.vo.SGFilterVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGReportDetailVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGReportRegisterVO;
import com.milador.ficsg.uw.vo.SGRiskBlockVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Adds no instance state besides the logger, so calls do not depend on each other through fields;
 * any order they need comes from the data they read and write through the DAOs.
 */
public class SGUnderwrittingBean extends com.milador.fic.uw.ejb.UnderWritingBean implements com.milador.ficsg.uw.service.SGUnderWrittingService {

    /**
     * Transient, so it is skipped if an instance is serialized; field initializers do not run on
     * deserialization, so after a round trip this field would hold null.
     */
    private transient FICLogger log = FICLogger.getLogger(SGUnderwrittingBean.class.getName(), "UW");


    /**
     * Only passes on the master DAO's recent-batch status string; the meaning of each value is set
     * by that DAO query, not here.
     */
    public String validatePreviousBatch() {
        log.debug("validatePreviousBatch()");
        return ((SGMasterFileDAO) UnderWritingProxy.getMasterFileDao()).recentBatchStatus();
    }


    /**
     * Starts a MOM extraction. A new batch id from the number generator is written both to the
     * caller's header and to the returned map under BATCHID. The header is then filled with
     * operator id, stage 1, new-batch flag, component UW, product, type MOM_EXT and the context,
     * and is queued. The header is changed in place, so the caller also sees the new id on it.
     */
    public HashMap startMOMExtraction(BatchHeaderVO batchHeaderVO, APXCTXT apxCtxt) {
        log.debug("->startMOMExtraction()");
        String batchId = null;
        HashMap momMap = null;
        try {
            momMap = new HashMap();
            // Generation comes first because the header and the map both carry the id; if it
            // fails, batchId is still null when the exception below is built.
            batchId = Utils.generateAppNumber("FICB", "FICB");
            log.debug("Batchid:", batchId);
            batchHeaderVO.setBatchId(batchId);
            /** Setting the operator id */
            batchHeaderVO.setUserId(apxCtxt.getWebOprId());
            /** By Default setting the stage to 1 for the extraction*/
            batchHeaderVO.setStage(1);
            batchHeaderVO.setNewBatch(true);
            batchHeaderVO.setComponentId("UW");
            batchHeaderVO.setProduct(apxCtxt.getProductName());

            momMap.put("BATCHID", batchId);
            batchHeaderVO.setBatchType("MOM_EXT");
            log.debug("BatchType:", batchHeaderVO.getBatchType());
            batchHeaderVO.setApxCtxt(apxCtxt);
            // Queuing is the final step, so the batch goes out with a complete header; an
            // unchecked exception here is not caught and propagates instead of the map being
            // returned.
            BatchProcessHelper.sendBatchQueue(batchHeaderVO);
        } catch (NumGenException e) {
            // Wraps the checked number-generation failure in the system exception; nothing has
            // been queued yet, because generation runs before sendBatchQueue.
            throw new FASystemException("Error in generating BatchID", batchId, e);
        }
        log.debug("<-startMOMExtraction()");
        return momMap;

    }

    /**
     * Forwards the detail filter to the master DAO and returns its collection unchanged; the ISOS
     * and LTA variants further down follow the same shape with their own DAO methods.
     */
    public Collection getBatchDetailVoCollection(BatchDetailVO batchDetailVO) {
        log.debug("->getBatchDetailVoCollection()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getBatchDetailVoCollection()");
        return sgMasterFileDAO.getBatchDetailVoCollection(batchDetailVO);
    }

    /**
     * Reuses the id already on the header rather than generating one, and queues it again as
     * MOM_POST at stage 2 with a new start time. The id is read back from the header after queuing
     * and returned.
     */
    public String startMOMPostBatch(BatchHeaderVO batchHeaderVO, APXCTXT apxCtxt) {
        log.debug("->startMOMPostBatch()");
        log.debug("Batch Id::->" + batchHeaderVO.getBatchId());
        String batchId = batchHeaderVO.getBatchId();
        /** Setting the operator id */
        batchHeaderVO.setUserId(apxCtxt.getWebOprId());
        batchHeaderVO.setNewBatch(true);
        /** By Default setting the stage to 2*/
        batchHeaderVO.setStage(2);
        /**Setting Batch Start Date*/
        batchHeaderVO.setBatchStartTime(new Timestamp((new Date()).getTime()));
        batchHeaderVO.setBatchType("MOM_POST");
        /**Setting Component Id & Product name in BatchHeaderVO */
        batchHeaderVO.setComponentId("UW");
        batchHeaderVO.setProduct(apxCtxt.getProductName());
        /** Setting context in BatchHeaderVO */
        batchHeaderVO.setApxCtxt(apxCtxt);

        BatchProcessHelper.sendBatchQueue(batchHeaderVO);
        log.debug("<-startMOMPostBatch()", "Bacth Id" + batchId);

        return batchHeaderVO.getBatchId();

    }

    /**
     * Prepared the same way as the MOM post run but typed MOM_ABAN; it keeps stage 2, while the
     * ISOS and LTA abandon runs set stage 3.
     */
    public String startMOMAbandonBatch(BatchHeaderVO batchHeaderVO, APXCTXT apxCtxt) {
        log.debug("->startMOMAbandonBatch()");
        log.debug("Batch Id::->" + batchHeaderVO.getBatchId());
        batchHeaderVO.getBatchId();
        /** Setting the operator id */
        batchHeaderVO.setUserId(apxCtxt.getWebOprId());
        batchHeaderVO.setNewBatch(true);
        /** By Default setting the stage to 2*/
        batchHeaderVO.setStage(2);
        /**Setting Batch Start Date*/
        batchHeaderVO.setBatchStartTime(new Timestamp((new Date()).getTime()));
        batchHeaderVO.setBatchType("MOM_ABAN");
        /**Setting Component Id & Product name in BatchHeaderVO */
        batchHeaderVO.setComponentId("UW");
        batchHeaderVO.setProduct(apxCtxt.getProductName());
        /** Setting context in BatchHeaderVO */
        batchHeaderVO.setApxCtxt(apxCtxt);

        BatchProcessHelper.sendBatchQueue(batchHeaderVO);
        log.debug("<-startMOMPostBatch()");

        return batchHeaderVO.getBatchId();

    }


    /**
     * Fetches the MOM batch's policies through the generic findAll with a named master query; the
     * header itself is the query parameter, so whatever fields it carries make up the filter.
     */
    public  Collection getPolEnd(BatchHeaderVO batchHeaderVO) {
        log.debug("->getPolEnd()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getPolEnd()");
        return sgMasterFileDAO.findAll("FICUW_SG_Master.selectiumpl1a_mom_pol",batchHeaderVO);

    }

    /**
     * Paged list of MOM batches; startRow and endRow go straight to findAllBatch, so their base
     * and whether endRow is inclusive are set by the DAO.
     */
    public Collection getMOMBtachPickList(BatchHeaderVO batchFilterVO, int startRow, int endRow) {
        log.debug("->getMOMBtachPickList()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getMOMBtachPickList()");
        return sgMasterFileDAO.findAllBatch(batchFilterVO, startRow,endRow);
    }

    /**
     * Batch status rows for the header; the ISOS and LTA versions below call their own DAO methods
     * with the same argument type.
     */
    public Collection getBatchStatus(BatchHeaderVO batchHeaderVO) {
        log.debug("->getBatchStatus()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getBatchStatus()");
        return sgMasterFileDAO.getBatchStatus(batchHeaderVO);
    }

    /**
     * Writes the whole detail collection to the MOM log in one DAO call; an empty collection is
     * passed on as it is.
     */
    public void insertToMOMLog(Collection colBatchDetails){
        log.debug("->insertToMOMLog()");
         SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                 .getMasterFileDao();
        log.debug("<-insertToMOMLog()");
         sgMasterFileDAO.insertToMOMLog(colBatchDetails);
    }

    /**
     * Extraction, post and abandon status updates for MOM each take one detail VO and make one DAO
     * call, so a run with many details calls them once per detail.
     */
    public void updateMOMExtStatus(BatchDetailVO batchDetailVO) {
        log.debug("->updateMOMExtStatus()");

        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-updateMOMExtStatus()");
        sgMasterFileDAO.updateMOMExtStatus(batchDetailVO);

    }

    public void updateMOMPostStatus(BatchDetailVO batchDetailVO) {
        log.debug("<-updateMOMPostStatus()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("->updateMOMPostStatus()");
        sgMasterFileDAO.updateMOMPostStatus(batchDetailVO);

    }

    public void updatePostStatusInLog(BatchDetailVO batchDetailVO) {
        log.debug("->updatePostStatusInLog()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-updatePostStatusInLog()");
        sgMasterFileDAO.updatePostStatusInLog(batchDetailVO);
    }

    public void updateMOMAbandonStatus(BatchDetailVO batchDetailVO) {
      log.debug("->updateMOMAbandonStatus()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-updateMOMAbandonStatus()");
        sgMasterFileDAO.updateMOMAbandonStatus(batchDetailVO);
    }

    /**
     * ISOS counterpart of getPolEnd: the same findAll call, with only the named query differing.
     */
    public Collection getISOSPolEnd(BatchHeaderVO batchHeaderVO)
    {
        log.debug("getISOSPolEnd()->");
        SGMasterFileDAO oSGMasterFileDAO =(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getISOSPolEnd()");
        return oSGMasterFileDAO.findAll("FICUW_SG_Master.selectiumpl1a_isos_pol",batchHeaderVO);
    }

    /**
     * ISOS form of the previous-batch status check; the string is returned without interpretation.
     */
    public String validateISOSPreviousBatch() {
        log.debug("validateISOSPreviousBatch()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-validateISOSPreviousBatch()");
        return oSGMasterFileDAO.recentISOSBatchStatus();
    }

    /**
     * Same steps as the MOM extraction, typed ISOS_EXT, except that no operator id is set here, so
     * the header's user id is whatever the caller put there.
     */
    public HashMap startISOSExtraction(BatchHeaderVO batchHeaderVO, APXCTXT apxCTXT) {
        log.debug("startISOSExtraction()->");
        String batchId = null;
        HashMap map=null;
        try {
            map=new HashMap();
            batchId = Utils.generateAppNumber("FICB", "FICB");
            log.debug("Batchid:", batchId);
            batchHeaderVO.setBatchId(batchId);

            /** By Default setting the stage to 1 for the extraction*/
            batchHeaderVO.setStage(1);
            batchHeaderVO.setNewBatch(true);

            /**Setting Component Id & Product name in BatchHeaderVO */
            batchHeaderVO.setComponentId("UW");
            batchHeaderVO.setProduct(apxCTXT.getProductName());

            map.put("BATCHID", batchId);
            batchHeaderVO.setBatchType("ISOS_EXT");
            log.debug("BatchType:", batchHeaderVO.getBatchType());
            /** Setting context in BatchHeaderVO */
            batchHeaderVO.setApxCtxt(apxCTXT);
            BatchProcessHelper.sendBatchQueue(batchHeaderVO);
        } catch (NumGenException e) {
            throw new FASystemException("Error in generating BatchID", batchId, e);
        }
        log.debug("<-startISOSExtraction()");
        return map;
    }


    /**
     * Detail rows for an ISOS batch, straight from the master DAO.
     */
    public Collection getISOSBatchDetailVoCollection(BatchDetailVO batchDetailVO) {
        log.debug("getISOSBatchDetailVoCollection()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getBatchDetailVoCollection()");
        return oSGMasterFileDAO.getISOSBatchDetailVoCollection(batchDetailVO);
    }


    /**
     * Writes all given ISOS details to the log in one call.
     */
    public void insertToISOSLog(Collection colBatchDetails) {
        log.debug("insertToISOSLog()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        oSGMasterFileDAO.insertToISOSLog(colBatchDetails);
        log.debug("<-insertToISOSLog()");

    }

    public void updateISOSExtStatus(BatchDetailVO batchDetailVO) {
        log.debug("updateISOSExtStatus()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
               oSGMasterFileDAO.updateISOSExtStatus(batchDetailVO);
        log.debug("<-updateISOSExtStatus()");
    }

    /**
     * Queues the ISOS post run at stage 2 on the existing batch id with a new start time, and
     * returns that id.
     */
    public String startISOSPostBatch(BatchHeaderVO batchHeaderVO, APXCTXT apxCTXT) {
        log.debug("->startISOSPostBatch()");
        log.debug("Batch Id::->" + batchHeaderVO.getBatchId());
        String batchId = batchHeaderVO.getBatchId();
        /** Setting the operator id */
        batchHeaderVO.setUserId(apxCTXT.getWebOprId());
        batchHeaderVO.setNewBatch(true);
        /** Setting Component Id & Product */
        batchHeaderVO.setComponentId("UW");
        batchHeaderVO.setProduct(apxCTXT.getProductName());
        /** By Default setting the stage*/
        batchHeaderVO.setStage(2);
        /**Setting Batch Start Date*/
        batchHeaderVO.setBatchStartTime(new Timestamp((new Date()).getTime()));
        batchHeaderVO.setBatchType("ISOS_POST");
        /**Setting Component Id & Product name in BatchHeaderVO */
        batchHeaderVO.setComponentId("UW");
        batchHeaderVO.setProduct(apxCTXT.getProductName());
        /** Setting context in BatchHeaderVO */
        batchHeaderVO.setApxCtxt(apxCTXT);

        BatchProcessHelper.sendBatchQueue(batchHeaderVO);
        log.debug("<-startISOSPostBatch()", "Bacth Id" + batchId);

        return batchHeaderVO.getBatchId();
    }

    /**
     * Unlike updatePostStatusInLog, this takes only a batch id, not a detail VO, so the DAO update
     * is keyed by the batch id alone.
     */
    public void updateISOSPostStatusInLog(String batchId) {
        log.debug("->updatePostStatusInLog()");
        SGMasterFileDAO oSGMasterFileDAO =(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        oSGMasterFileDAO.updateISOSPostStatusInLog(batchId);
        log.debug("<-updatePostStatusInLog()");
    }

    public void updateISOSPostStatus(BatchDetailVO batchDetailVO) {
        log.debug("->updateISOSPostStatus()");
        SGMasterFileDAO oSGMasterFileDAO= (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        oSGMasterFileDAO.updateISOSPostStatus(batchDetailVO);
        log.debug("<-updateISOSPostStatus()");
    }

    /**
     * Queues the ISOS abandon run at stage 3 on the existing id, typed ISOS_ABAN, and returns the
     * id from the header.
     */
    public String startISOSAbandonBatch(BatchHeaderVO batchHeaderVO, APXCTXT apxCTXT) {
        log.debug("->startISOSAbandonBatch()");
        log.debug("Batch Id::->" + batchHeaderVO.getBatchId());
        String batchId = batchHeaderVO.getBatchId();
        batchHeaderVO.setUserId(apxCTXT.getWebOprId());
        batchHeaderVO.setNewBatch(true);
        batchHeaderVO.setStage(3);
        /**Setting Batch Start Date*/
        batchHeaderVO.setBatchStartTime(new Timestamp((new Date()).getTime()));
        batchHeaderVO.setBatchType("ISOS_ABAN");
        /**Setting Component Id & Product name in BatchHeaderVO */
        batchHeaderVO.setComponentId("UW");
        batchHeaderVO.setProduct(apxCTXT.getProductName());
        /** Setting context in BatchHeaderVO */
        batchHeaderVO.setApxCtxt(apxCTXT);

        BatchProcessHelper.sendBatchQueue(batchHeaderVO);
        log.debug("<-startISOSAbandonBatch()", "Bacth Id" + batchId);

        return batchHeaderVO.getBatchId();
    }

    /**
     * Records the abandon outcome for one ISOS detail row.
     */
    public void updateISOSAbandonStatus(BatchDetailVO batchDetailVO) {
        log.debug("->startISOSAbandonBatch()");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        oSGMasterFileDAO.updateISOSAbandonStatus(batchDetailVO);
        log.debug("<-startISOSAbandonBatch()");
    }

    public Collection getISOSBatchStatus(BatchHeaderVO batchHeaderVO) {
        log.debug("->getISOSBatchStatus()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
              log.debug("<-getISOSBatchStatus()");
        return sgMasterFileDAO.getISOSBatchStatus(batchHeaderVO);
    }

    /**
     * Paged ISOS batch list; the row bounds pass straight to findAllISOSBatch.
     */
    public Collection getISOSBtachPickList(BatchHeaderVO batchHeaderVO, int startRow, int endRow) {
        log.debug("->getISOSBtachPickList()");
        SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getISOSBtachPickList()");
        return oSGMasterFileDAO.findAllISOSBatch(batchHeaderVO, startRow,endRow);
    }

    /**
     * Extraction dates keyed by a bare batch id; the MOM variant below takes a full header
     * instead.
     */
    public Collection getBatchExtractionDates(String batchId) {
        log.debug("->getBatchExtractionDates()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getBatchExtractionDates()");
        return sgMasterFileDAO.getBatchExtractioDates(batchId);
    }

    /**
     * Trip details come only from the work file and only when a policy number is present; with no
     * policy number the result is null, not an empty collection, so callers must handle null.
     */
    public Collection getTripDetails(FilterVO filterVO, APXCTXT apxCTXT) {
        log.debug("->getTripDetails()");
        Collection  tripDetailsVOList=null;
        if(Utils.isNotEmpty(filterVO.getPolNo()))
        {
            SGWorkFileDAO oSGWorkFileDAO =(SGWorkFileDAO)UnderWritingProxy
            .getWorkFileDao();
            tripDetailsVOList=oSGWorkFileDAO.getTripDetails(filterVO);
        }

         log.debug("<-getTripDetails()");
        return tripDetailsVOList;
    }

    /**
     * Saves the whole trip list through the work DAO in a single call, with no policy check made
     * here.
     */
    public void saveTripDetails(Collection tripDetailsVOList, APXCTXT apxCTXT) {
       log.debug("saveRiskDetails()->");
       SGWorkFileDAO oSGWorkFileDAO =(SGWorkFileDAO)UnderWritingProxy
            .getWorkFileDao();
       oSGWorkFileDAO.saveTripDetails(tripDetailsVOList);
       log.debug("<-saveRiskDetails()");
    }


    /**
     * MOM extraction dates for the header, from the master DAO.
     */
    public Collection getMOMBatchExtractionDates(BatchHeaderVO batchHeaderVO) {
        log.debug("getMOMBatchExtractionDates()->");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getMOMBatchExtractionDates()");
        return sgMasterFileDAO.getMOMBatchExtractioDates(batchHeaderVO);
    }

    /**
     * Enquiry form of getTripDetails: a policy still in WIP is read from the work file, any other
     * from the master file. As before, a blank policy number yields null.
     */
    public Collection getEnqTripDetails(FilterVO filterVO, APXCTXT apxCTXT) {
        log.debug("->getTripDetails()");
        Collection  tripDetailsVOList=null;
        if(Utils.isNotEmpty(filterVO.getPolNo()))
        {
            boolean isPolicyExist = BusinessLogicUtil.isPolicyExistInWip(filterVO.getPolNo());
            if (isPolicyExist) {
                SGWorkFileDAO oSGWorkFileDAO =(SGWorkFileDAO)UnderWritingProxy.getWorkFileDao();
                tripDetailsVOList=oSGWorkFileDAO.getTripDetails(filterVO);
            }
            else {
                SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
                tripDetailsVOList = sgMasterFileDAO.getTripDetails(filterVO);
            }
        }
        return tripDetailsVOList;
    }

    /**
     * Both LTA policy reads here go through the master DAO's findAll with the header as parameter;
     * only the named query differs between the two.
     */
    public Collection getLTAPolEnd(BatchHeaderVO batchHeaderVO) {
        log.debug("getLTAPolEnd()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
         log.debug("<-getLTAPolEnd()");
        return oSGMasterFileDAO.findAll("FICUW_SG_Master.selectiumpl1a_lta_pol",batchHeaderVO);

    }
    public Collection getWorkLTAPolEnd(BatchHeaderVO batchHeaderVO)
    {
        log.debug("getWorkLTAPolEnd()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        Collection getWorkDetailVO = oSGMasterFileDAO.findAll("FICUW_SG_Master.selectiuwpl1a_lta_pol",batchHeaderVO);
        log.debug("<-getWorkLTAPolEnd()");
        return getWorkDetailVO;
    }


    /**
     * LTA form of the previous-batch status check.
     */
    public String validateLTAPreviousBatch() {
        log.debug("validateLTAPreviousBatch()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-validateLTAPreviousBatch()");
        return oSGMasterFileDAO.recentLTABatchStatus();
    }

    /**
     * LTA extraction adds a gate: after the header is filled, LTAHelper decides whether the batch
     * can be extracted. If not, the map gets EXTFLAG set to N and nothing is queued; otherwise
     * EXTFLAG is the empty string and the header is queued. The id is generated before the check,
     * so a refused extraction still uses up a number and returns it under BATCHID.
     */
    public HashMap startLTAExtraction(BatchHeaderVO batchHeaderVO, APXCTXT apxCTXT) {
        log.debug("startLTAExtraction()->");
        String batchId = null;
        boolean extFlag=false;
        String temp="";
        HashMap map=null;
        try {
            map=new HashMap();
            batchId = Utils.generateAppNumber("FICB", "FICB");
            log.debug("Batchid:", batchId);
            batchHeaderVO.setBatchId(batchId);
            // By Default setting the stage
            batchHeaderVO.setStage(1);
            batchHeaderVO.setNewBatch(true);
            // Setting Component Id & Product
            batchHeaderVO.setComponentId("UW");
            batchHeaderVO.setProduct(apxCTXT.getProductName());
            map.put("BATCHID", batchId);
            batchHeaderVO.setBatchType("LTA_EXT");
            log.debug("BatchType:", batchHeaderVO.getBatchType());
            //Setting context in BatchHeaderVO
            batchHeaderVO.setApxCtxt(apxCTXT);
            LTAHelper olHelper=new LTAHelper();
            extFlag=olHelper.isBatchExtraclable(batchHeaderVO);
            // This return skips both the queue call and the exit log line.
            if(!extFlag)
            {
                temp="N";
                map.put("EXTFLAG", temp);
                return map;
            }
            // temp is still the empty string here, so a caller that tests for N sees the
            // extraction as accepted.
            map.put("EXTFLAG", temp);
            BatchProcessHelper.sendBatchQueue(batchHeaderVO);
        } catch (NumGenException e) {
            throw new FASystemException("Error in generating BatchID", batchId, e);
        }
        log.debug("<-startLTAExtraction()");
        return map;
    }

    /**
     * This method and the five after it each pass the detail VO to the master DAO method of the
     * same name and return its collection unchanged; none of them check or merge results.
     */
    public Collection getMasterDetailVO(BatchDetailVO batchDetailVO)
    {
       log.debug("getMasterDetailVO()->");
       SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
       log.debug("<-getMasterDetailVO()");
       return oSGMasterFileDAO.getMasterDetailVO(batchDetailVO);
    }

    public Collection getWorkDetailVO(BatchDetailVO batchDetailVO)
    {
        log.debug("getWorkDetailVO()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();

      log.debug("<-getWorkDetailVO()");
      return oSGMasterFileDAO.getWorkDetailVO(batchDetailVO);
    }

    /**
     * Import log detail rows for the batch header, from the master DAO.
     */
    public Collection getLogImportDetailVO(BatchHeaderVO batchHeaderVO)
    {
        log.debug("getLogImportDetailVO()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getLogImportDetailVO()");
        return oSGMasterFileDAO.getLogImportDetailVO(batchHeaderVO);
    }

    public Collection getDriverMasterDetailVO(BatchDetailVO batchDetailVO)
    {
        log.debug("getDriverMasterDetailVO()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
         log.debug("<-getDriverMasterDetailVO()");
         return oSGMasterFileDAO.getDriverMasterDetailVO(batchDetailVO);
    }

    public Collection getDriverWorkDetailVO(BatchDetailVO batchDetailVO)
    {
        log.debug("getDriverWorkDetailVO()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getDriverWorkDetailVO()");
        return oSGMasterFileDAO.getDriverWorkDetailVO(batchDetailVO);
    }

    public Collection getOwnerMasterDetailVO(BatchDetailVO batchDetailVO)
    {
        log.debug("getOwnerMasterDetailVO()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getOwnerMasterDetailVO()");
        return oSGMasterFileDAO.getOwnerMasterDetailVO(batchDetailVO);
    }

    public Collection getOwnerWorkDetailVO(BatchDetailVO batchDetailVO)
    {
        log.debug("getOwnerWorkDetailVO()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getOwnerWorkDetailVO()");
        return oSGMasterFileDAO.getOwnerWorkDetailVO(batchDetailVO);
    }

    /**
     * Writes the whole error collection to the LTA log in one call.
     */
    public void insertErrRecordsToLTALog(Collection errRecordsCollection)
    {
       log.debug("insertErrRecordsToLTALog()->");
       SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
       oSGMasterFileDAO.insertErrRecordsToLTALog(errRecordsCollection);
       log.debug("<-insertErrRecordsToLTALog()");
      }


    /**
     * Writes all given LTA details to the log in one call; the status update below takes one
     * detail at a time.
     */
    public void insertToLTALog(Collection colBatchDetails) {
        log.debug("insertToLTALog()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        oSGMasterFileDAO.insertToLTALog(colBatchDetails);
        log.debug("<-insertToLTALog()");
    }

    public void updateLTAExtStatus(BatchDetailVO batchDetailVO) {
        log.debug("updateLTAExtStatus()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
        oSGMasterFileDAO.updateLTAExtStatus( batchDetailVO);
        log.debug("<-updateLTAExtStatus()");
    }

    /**
     * Queues the LTA post run at stage 2 on the existing id with a new start time and returns that
     * id.
     */
    public String startLTAPostBatch(BatchHeaderVO batchHeaderVO, APXCTXT apxCTXT) {
        log.debug("->startLTAPostBatch()");
        log.debug("Batch Id::->" + batchHeaderVO.getBatchId());
        String batchId = batchHeaderVO.getBatchId();
        //Setting the operator id
        batchHeaderVO.setUserId(apxCTXT.getWebOprId());
        batchHeaderVO.setNewBatch(true);
        // Setting Component Id & Product
        batchHeaderVO.setComponentId("UW");
        batchHeaderVO.setProduct(apxCTXT.getProductName());
        // By Default setting the stage
        batchHeaderVO.setStage(2);
        //Setting Batch Start Date
        batchHeaderVO.setBatchStartTime(new Timestamp((new Date()).getTime()));
        batchHeaderVO.setBatchType("LTA_POST");
        //Setting context in BatchHeaderVO
        batchHeaderVO.setApxCtxt(apxCTXT);

        BatchProcessHelper.sendBatchQueue(batchHeaderVO);
        log.debug("<-startLTAPostBatch()", "Bacth Id" + batchId);

        return batchHeaderVO.getBatchId();

    }


    /**
     * Queues the LTA abandon run at stage 3 typed LTA_ABAN, like the ISOS abandon, and returns the
     * id.
     */
    public String startLTAAbandonBatch(BatchHeaderVO batchHeaderVO, APXCTXT apxCTXT) {
        log.debug("->startLTAAbandonBatch()");
        log.debug("Batch Id::->" + batchHeaderVO.getBatchId());
        String batchId= batchHeaderVO.getBatchId();
        //Setting the Operator Id
        batchHeaderVO.setUserId(apxCTXT.getWebOprId());
        batchHeaderVO.setNewBatch(true);
        // Setting Component Id & Product
        batchHeaderVO.setComponentId("UW");
        batchHeaderVO.setProduct(apxCTXT.getProductName());
        // By Default setting the stage
        batchHeaderVO.setStage(3);
        //Setting Batch start date
        batchHeaderVO.setBatchStartTime(new Timestamp((new Date()).getTime()));
        batchHeaderVO.setBatchType("LTA_ABAN");
        //Setting context in BatchHeaderVO
        batchHeaderVO.setApxCtxt(apxCTXT);
        BatchProcessHelper.sendBatchQueue(batchHeaderVO);
        log.debug("<-startLTAAbandonBatch()", "Bacth Id" + batchId);

        return batchHeaderVO.getBatchId();

    }

    /**
     * LTA batch status rows for the header.
     */
    public Collection getLTABatchStatus(BatchHeaderVO batchHeaderVO) {
        log.debug("->getLTABatchStatus()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getLTABatchStatus()");
        return sgMasterFileDAO.getLTABatchStatus(batchHeaderVO);
    }



    /**
     * Paged LTA batch list; the row bounds pass straight to findAllLTABatch.
     */
    public Collection getLTABtachPickList(BatchHeaderVO batchHeaderVO, int startRow, int endRow) {
        log.debug("->getISOSBtachPickList()");
        SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO)UnderWritingProxy
                .getMasterFileDao();
          log.debug("<-getISOSBtachPickList()");
        return oSGMasterFileDAO.findAllLTABatch(batchHeaderVO, startRow,endRow);
    }

    /**
     * Inserts the COI record described by the filter; getCOIDetails below reads such records back
     * with the same VO type.
     */
    public void insertToCOI(SGFilterVO sgFilterVO) {
         log.debug("-> insertToCOI()");
         SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                 .getMasterFileDao();
         sgMasterFileDAO.insertToCOI(sgFilterVO);
         log.debug("<- insertToCOI()");
  }

    public Collection getCOIDetails(SGFilterVO sgFilterVO) {
        log.debug("-> getCOIDetails()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                 .getMasterFileDao();
        log.debug("<- getCOIDetails()");
         return sgMasterFileDAO.getCOIDetails(sgFilterVO);
    }

    /**
     * Queues an LTA import under a newly generated id, typed LTA_IMP and stamped with the current
     * time. It sets neither stage nor new-batch flag, so those keep the caller's values. When it
     * returns normally the result is always true; a number-generation failure surfaces as
     * FASystemException, not as false.
     */
    public boolean startLTAImport(BatchHeaderVO batchHeaderVO,APXCTXT apxCtxt) {
        log.debug("->startLTAImport()");
        String batchId = null;
        boolean insersuccessfully=true;
        try {
            batchId = Utils.generateAppNumber("FICB", "FICB");
            log.debug("Batchid:", batchId);
            log.debug("BatchType:", batchHeaderVO.getBatchType());
            //Setting context in BatchHeaderVO
            batchHeaderVO.setApxCtxt(apxCtxt);
            batchHeaderVO.setComponentId("UW");
            batchHeaderVO.setProduct(apxCtxt.getProductName());
            batchHeaderVO.setBatchId(batchId);
            batchHeaderVO.setBatchType("LTA_IMP");
            //Setting Batch Start Date
            batchHeaderVO.setBatchStartTime(new Timestamp((new Date()).getTime()));
            BatchProcessHelper.sendBatchQueue(batchHeaderVO);
        } catch (NumGenException e) {
            throw new FASystemException("Error in generating BatchID", batchId, e);
        }
        log.debug("<-startLTAImport()");
        return insersuccessfully;
    }

    /**
     * Writes the import log rows in one DAO call.
     */
    public void insertToFICLTALogImport(Collection colBatchDetails) {
       log.debug("->insertToFICLTALogImport()");
       SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        sgMasterFileDAO.insertToFICLTALogImport(colBatchDetails);
        log.debug("<-insertToFICLTALogImport()");

    }



    /**
     * LTA detail rows for the batch, unchanged from the DAO.
     */
    public Collection getBatchDetailLTAVoCollection(BatchDetailVO batchDetailVO) {
        log.debug("->getBatchDetailLTAVoCollection()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-getBatchDetailLTAVoCollection()");
        return sgMasterFileDAO.getBatchDetailLTAVoCollection(batchDetailVO);

    }

    /**
     * Confirms dispatch for the whole collection in one DAO call, with no logging or per-row
     * checks here.
     */
    public void confirmDispatch(Collection docDispatchDetails) {
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
        .getMasterFileDao();
               sgMasterFileDAO.confirmDispatch(docDispatchDetails);
    }


    /**
     * Chooses the file by WIP status: a policy still in WIP is read through the work DAO, any
     * other through the master DAO. The overloads taking SGReportFilterVO below read master report
     * queries only.
     */
    public Collection findUWCompliance(FilterVO sgfilterVO) {
        boolean isPolicyExist = BusinessLogicUtil.isPolicyExistInWip(sgfilterVO.getPolNo());
        if (!isPolicyExist) {
            SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                    .getMasterFileDao();
            return sgMasterFileDAO.findUWCompliance(sgfilterVO);
        }
        else{
            SGWorkFileDAO sgworkFileDAO= (SGWorkFileDAO)UnderWritingProxy.getWorkFileDao();
            return  sgworkFileDAO.findUWCompliance(sgfilterVO);
            }

    }

    /**
     * One page of the quotation compliance report: start and recordSize go to the paged findAll
     * with the report filter as parameter.
     */
    public Collection findQUOTCompliance(SGReportFilterVO sgReportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        List resultList = sgMasterFileDAO.findAll("FICUW_SG_Master.selectQuotCompRep", sgReportFilterVO, start, recordSize);
        return resultList;
    }


    /**
     * One page of the underwriting compliance report, paged the same way as the quotation page
     * above.
     */
    public Collection findUWCompliance(SGReportFilterVO sgReportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        List resultList = sgMasterFileDAO.findAll("FICUW_SG_Master.selectuwcomprep", sgReportFilterVO, start, recordSize);
        return resultList;
    }

    /**
     * Unpaged quotation compliance rows, read with a third named query.
     */
    public Collection findUWComplianceQuot(SGReportFilterVO sgReportFilterVO) {
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        List resultList = sgMasterFileDAO.findAll("FICUW_SG_Master.selectuwquotcomprep", sgReportFilterVO);
        return resultList;
    }

    /**
     * Multipurpose lookup chosen by the selection entry, a string from 1 to 7. Each case reads its
     * inputs from the map and writes its result back into the same map, which is then returned. An
     * unknown selection returns the map unchanged, and a missing selection throws
     * NullPointerException at the first equals call.
     */
    public HashMap findData(HashMap data){
        log.debug("->findData()");
        SGMasterFileDAO sgMasterFileDAO= (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
        String selection= (String) data.get("selection");
        // Selection 1: the document codes for the activity; each is put under docTemplateType in
        // turn, so only the last one in list order remains.
        if(selection.equals("1")){
            String activity= (String) data.get("activity");
            List docTemplateType = sgMasterFileDAO.findAll("FICUW_SG_Master.selectDocCode",activity);
            if (docTemplateType != null && docTemplateType.size() > 0) {
                Iterator it = docTemplateType.iterator();
                while(it.hasNext()) {
                    data.put("docTemplateType", (String)it.next());
                }
            }
        }
        else if(selection.equals("2")){
            // Selections 2, 3 and 7 each read a template id for the VO stored under
            // sgReportDetailVO, from the work query, the master query and the master quotation
            // query respectively, and store the single result under docTemplate.
            SGReportDetailVO sgReportDetailVO=(SGReportDetailVO)data.get("sgReportDetailVO");
            String docTemplate= (String) sgMasterFileDAO.findRow("FICUW_SG_Work.getDocTemplateWork",sgReportDetailVO);
            data.put("docTemplate",docTemplate);
        }
        else if(selection.equals("3")){
            SGReportDetailVO sgReportDetailVO=(SGReportDetailVO)data.get("sgReportDetailVO");
            String docTemplate= (String) sgMasterFileDAO.findRow("FICUW_SG_Master.getDocTemplateMaster",sgReportDetailVO);
            data.put("docTemplate",docTemplate);
        }
        else if(selection.equals("4")){
            // Selection 4 looks up the activity's description and stores it under actDesc.
            String activity= (String) data.get("activity");
            String actDesc= (String) sgMasterFileDAO.findRow("FICUW_SG_Master.selectMasterActivityCompliance", activity);
            data.put("actDesc",actDesc);
        }
        else if(selection.equals("5")){
            // Selection 5 expects a nested map under input holding REF, MILE and PC; that map is
            // itself the query parameter, and the result is stored under allowedDays.
            HashMap input= (HashMap) data.get("input");
            log.debug("Ref. Id"+(String) input.get("REF")+"Mile Stone ID"+(String) input.get("MILE")+"PC"+(String) input.get("PC"));
            String allowedDays= (String) sgMasterFileDAO.findRow("FICUW_SG_Master.getEventsAllowedDaysPersCorp",input);
            log.debug("Allowed days are "+allowedDays);
            data.put("allowedDays",allowedDays);
        }
        else if(selection.equals("6")){
            // Selection 6 reads a separate key, sgReportDetailVOActivity, and expects an Integer
            // back, which is stored under holidays.
            SGReportDetailVO sgReportDetailVOActivity=(SGReportDetailVO)data.get("sgReportDetailVOActivity");
            Integer holidays=(Integer)sgMasterFileDAO.findRow("FICUW_SG_Master.select_holiday",sgReportDetailVOActivity);
            log.debug("holidays are"+holidays);
            data.put("holidays",holidays);
        }
        else if(selection.equals("7")){
            SGReportDetailVO sgReportDetailVO=(SGReportDetailVO)data.get("sgReportDetailVO");
            String docTemplate= (String) sgMasterFileDAO.findRow("FICUW_SG_Master.getDocTemplateMasterQuot",sgReportDetailVO);
            log.debug("Doc. Template ID"+docTemplate);
            data.put("docTemplate",docTemplate);
        }
        log.debug("<-findData()");
        return data;
    }
    /**
     * Concatenates a quotation page and an underwriting page fetched with the same start and
     * recordSize, so the list can hold up to twice recordSize rows; quotation rows come first and
     * the two parts are neither merged nor sorted.
     */
    public Collection findUWQUOTCompliance(SGReportFilterVO sgReportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        List quotuwCompRepList  = new ArrayList();
        quotuwCompRepList.addAll(findQUOTCompliance(sgReportFilterVO, start, recordSize, apxCtxt));
        quotuwCompRepList.addAll(findUWCompliance(sgReportFilterVO, start, recordSize, apxCtxt));
        return quotuwCompRepList ;
    }

    /**
     * Returns the DAO's int for the header unchanged.
     */
    public int getImportDateAndAppendix(BatchHeaderVO batchHeaderVO){
        log.debug("getImportDateAndAppendix()->");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        log.debug("<-getImportDateAndAppendix()");
        return sgMasterFileDAO.getImportDateAndAppendix(batchHeaderVO);
    }

    /**
     * Credits a top-up. Each previous top-up row overwrites the balances, so the last row in the
     * DAO's order decides: both before-balances take that row's carried-forward balance after, and
     * both after-balances add the credit amount. Example: a last row carried forward at 120.00 and
     * a credit of 30.00 give before-balances of 120.00 and after-balances of 150.00.
     */
    public void  creditTopUp(SGFilterVO sgFilterVO) {
       log.debug("creditTopUp()->");
       SGFilterVO sgFilterVO1=new SGFilterVO();
       SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
       Collection compList = oSGMasterFileDAO.getPreviousTopUp(sgFilterVO);
       Iterator it = compList.iterator();
       while (it.hasNext()) {
           sgFilterVO1 = (SGFilterVO) it.next();
           sgFilterVO.setBalBefBF(sgFilterVO1.getBalAftCF());
           sgFilterVO.setBalBefCF(sgFilterVO1.getBalAftCF());
           sgFilterVO.setBalAftBF(sgFilterVO.getBalBefBF().add(sgFilterVO.getCreditAmount()));
           sgFilterVO.setBalAftCF(sgFilterVO.getBalBefCF().add(sgFilterVO.getCreditAmount()));
    }
     // The row used for the balances is made inactive first, then the credit row is written and
     // updateToIum_Mail_Tran_SG runs. With no previous rows the loop does not run, sgFilterVO1 is
     // still the empty VO made at the start, and the incoming balances are left as they came.
     oSGMasterFileDAO.updateInActiveStatus(sgFilterVO1);
     oSGMasterFileDAO.creditTopUp(sgFilterVO);
     oSGMasterFileDAO.updateToIum_Mail_Tran_SG(sgFilterVO);
     log.debug("<-creditTopUp()");
     }

    /**
     * Current entry date for the filter, from the master DAO.
     */
    public SGFilterVO findCurrentEntryDate(SGFilterVO sgFilterVO , APXCTXT apxCTXT) {
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        return sgMasterFileDAO.findCurrentEntryDate(sgFilterVO);
    }

    /**
     * Day-start posting runs three DAO writes in a fixed order, account date, then the day row,
     * then the number generator setup, all with the same filter VO.
     */
    public void startDayPostingAccount(SGFilterVO sgFilterVO) {
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        sgMasterFileDAO.updateAccountDate(sgFilterVO);
        sgMasterFileDAO.insertDayPostate(sgFilterVO);
        sgMasterFileDAO.updateNumberGenSetUp(sgFilterVO);
    }

    /**
     * Paged top-up enquiry; the row bounds go straight to the DAO.
     */
    public Collection topUpEnquiry(SGFilterVO oSGFilterVO, APXCTXT apxCTXT, int startRow, int endRow) {
        log.debug("-> topUpEnquiry()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                 .getMasterFileDao();
         log.debug("<- topUpEnquiry()");
         return sgMasterFileDAO.topUpEnquiry(oSGFilterVO , startRow, endRow);
    }

    /**
     * Paged postage usage summary; start and recordSize pass to the DAO unchanged.
     */
    public Collection getPostageUsageSummary(SGFilterVO sgFilterVO, APXCTXT apxCtxt, int start, int recordSize) {
        log.debug("-> getPostageUsageSummary()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                 .getMasterFileDao();
         log.debug("<- getPostageUsageSummary()");
         return sgMasterFileDAO.getPostageUsageSummary(sgFilterVO ,start,recordSize);
    }

    /**
     * Writes the top-up balance from the filter; the dispatch methods below call the DAO method
     * directly with a VO holding only the new amount.
     */
    public void updateTopDateBalance(SGFilterVO sgFilterVO) {
        log.debug("-> updateTopDateBalance()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                 .getMasterFileDao();
        sgMasterFileDAO.updateTopDateBalance(sgFilterVO);
        log.debug("<- updateTopDateBalance()");
    }


    /**
     * Writes the postal day transaction from the filter, as the dispatch methods below also do
     * with computed amounts.
     */
    public void updatePostalDayTransaction(SGFilterVO sgFilterVO) {
        log.debug("-> updatePostalDayTransaction()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                 .getMasterFileDao();
        sgMasterFileDAO.updatePostalDayTransaction(sgFilterVO);
        log.debug("<- updatePostalDayTransaction()");
    }

    /**
     * Returns the VO the DAO builds for a dispatch refresh.
     */
    public SGFilterVO refreshDocDispatch(SGFilterVO sgFilterVO) {
        log.debug("-> refreshDocDispatch()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                 .getMasterFileDao();
        log.debug("<- refreshDocDispatch()");
        return sgMasterFileDAO.refreshDocDispatch(sgFilterVO);
    }
    /**
     * Returns the DAO's default dispatch values for an amendment.
     */
    public SGFilterVO defaultDispatchForAmend(SGFilterVO sgFilterVO) {
        log.debug("-> defaultDispatchForAmend()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                 .getMasterFileDao();
        log.debug("<- defaultDispatchForAmend()");
        return sgMasterFileDAO.defaultDispatchForAmend(sgFilterVO);
    }


    /**
     * Paged document number list from the master DAO.
     */
    public Collection getDocumentNoList(SGFilterVO sgFilterVO, int startRow, int recordSize) {
        log.debug("-> getDocumentNoList()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                 .getMasterFileDao();
         log.debug("<- getDocumentNoList()");
         return sgMasterFileDAO.getDocumentNoList(sgFilterVO,startRow,recordSize);
    }

    /**
     * Updates the posting row for the filter.
     */
    public void  updatePostingData(SGFilterVO sgFilterVO) {
        log.debug("-> updatePostingData()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                 .getMasterFileDao();
         sgMasterFileDAO.updatePostingData(sgFilterVO);
         log.debug("<- updatePostingData()");
    }


    /**
     * Same DAO lookup family as findCurrentEntryDate, through getCurrentEntryDate and without the
     * context argument.
     */
    public SGFilterVO getCurrentEntryDate(SGFilterVO sgFilterVO ) {
        log.debug("-> getCurrentEntryDate()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        log.debug("<- getCurrentEntryDate()");
        return sgMasterFileDAO.getCurrentEntryDate(sgFilterVO);
    }

    /**
     * Returns the DAO's int result for abandoning the batch id.
     */
    public int abandonBatch(String batchId) {
    log.debug("-> abandonBatch()"+batchId);
    SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
    log.debug("<- abandonBatch()");
    return sgMasterFileDAO.abandonBatch(batchId);
    }

    /**
     * Counts the MPCINVC entries for a product code; validateRenewalOnLine treats any count above
     * zero as the trigger for its extra check.
     */
    public int countMPCINVCProductCode(String productCode) {
    log.debug("-> countMPCINVCProductCode()"+productCode);
    SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
    log.debug("<- countMPCINVCProductCode()");
    return sgMasterFileDAO.countMPCINVCProductCode(productCode);
    }

    /**
     * Returns the DAO's boolean for the policy number.
     */
    public boolean findPolCoverageTax(String polNo) {
    log.debug("-> findPolCoverageTax()");
    SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
    log.debug("<- findPolCoverageTax()");
    return sgMasterFileDAO.findPolCoverageTax(polNo);
    }



    /**
     * Returns the DAO's int for the batch id.
     */
    public int validBatch(String batchId) {
        log.debug("-> validBatch()"+batchId);
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        log.debug("<- validBatch()");
        return sgMasterFileDAO.validBatch(batchId);
    }

    /**
     * Reads from the work file when the status flag equals PN, otherwise from the master file; a
     * null status flag throws NullPointerException at the equals call.
     */
    public  String findCompHouseInfo(FilterVO filterVO) {
        String compHouseInfo = null;
        if (filterVO.getStatusflag().equals("PN")) {
            SGWorkFileDAO oSGWorkFileDAO =(SGWorkFileDAO)UnderWritingProxy
            .getWorkFileDao();
            compHouseInfo =oSGWorkFileDAO.findCompHouseInfo(filterVO);
        }

        else {
            SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy
            .getMasterFileDao();
            compHouseInfo =oSGMasterFileDAO.findCompHouseInfo(filterVO);
        }
            return compHouseInfo;
        }

    /**
     * Writes only to the work file, whatever file findCompHouseInfo read from.
     */
    public void updateCompHouseInfo(PolicyVO policyVO) {
        SGWorkFileDAO oSGWorkFileDAO =(SGWorkFileDAO)UnderWritingProxy
        .getWorkFileDao();
         oSGWorkFileDAO.updateCompHouseInfo(policyVO);
    }


    /**
     * Builds the compliance summary rows. For type M it walks two party types, five document types
     * and five compliance codes, one query per combination; QTDP and QTCC use the quotation
     * queries and the other types the underwriting ones, and only the first row of each result is
     * kept. The caller's filter is changed throughout, and any exception is logged and the rows
     * gathered so far returned.
     */
    public Collection findCOPSummaryReport(SGReportFilterVO sgReportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {
        log.debug("-> SGUnderwrittingBean-findCOPSummaryReport()");
        new SGReportRegisterVO();
        String[] PC = {"I", "O"};
        String[] DOCTYPE = {"QTDP", "QTCC", "UWDD", "UWRN", "UWRC"};
            String[] COMPTYPE = {"2", "1", "5", "4", "3"};
        List arrangeData = new ArrayList();
        try {
            SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
            // The M test runs once, before the loop sets the compliance type to each code in turn,
            // so on return the filter's type holds the last code used, not M.
            if (sgReportFilterVO.getComplianceType().equals("M") ){
                for (int i = 0; i < PC.length; i++) {
                    for (int j = 0; j < DOCTYPE.length; j++) {
                        for (int k = 0; k < COMPTYPE.length; k++) {
                        List data = new ArrayList();
                        sgReportFilterVO.setPersonalCorporate(PC[i]);
                        sgReportFilterVO.setDocType(DOCTYPE[j]);
                        sgReportFilterVO.setComplianceType(COMPTYPE[k]);
                            log.debug("Party Type :" + PC[i], "Doc Type :" + DOCTYPE[j], "Complicance Type :" + COMPTYPE[k]);
                            if ((DOCTYPE[j].equals("QTDP")) || (DOCTYPE[j].equals("QTCC"))) {
                                log.debug("Quotation Query getting called");
                                data = sgMasterFileDAO.findAll("FICUW_SG_Master.copuwSummary", sgReportFilterVO, start, recordSize);
                            log.debug("Data Size for QUOT:"+data.size());
                                }
                            else {
                                log.debug("UW Query getting called");
                                data = sgMasterFileDAO.findAll("FICUW_SG_Master.copuwSummary_UW", sgReportFilterVO, start, recordSize);
                                log.debug("Data Size for UW:"+data.size());
                            }
                        // A combination with no rows adds nothing, so the number of rows per
                        // document type varies.
                        if (data != null && data.size() > 0) {
                            arrangeData.add(data.get(0));
                        }
                    }
                    // After the five codes, one current-month total is fetched for the same party
                    // and document type; the filter still carries the last compliance code, 3, at
                    // this point.
                    List dataConcise = null;
                    if ((DOCTYPE[j].equals("QTDP")) || (DOCTYPE[j].equals("QTCC"))) {
                        log.debug("Quotation Query getting called for dataConcise");
                        dataConcise = sgMasterFileDAO.findAll("FICUW_SG_Master.currentMonth", sgReportFilterVO ,start,recordSize);
                        log.debug("Quot dataConcise size:" + dataConcise.size());
                        }
                    else{
                    log.debug("FICUW Query getting called for dataConcise");
                        dataConcise = sgMasterFileDAO.findAll("FICUW_SG_Master.currentMonth_UW", sgReportFilterVO , start,recordSize);
                        log.debug("Ficuw dataConcise size:"+dataConcise.size());
                        }
                    if (dataConcise != null && dataConcise.size() > 0) {
                        SGReportRegisterVO sgreportFilterVO1 = (SGReportRegisterVO) dataConcise.get(0);
                        sgreportFilterVO1.setComplianceType("Total-Current Month");
                        arrangeData.add(sgreportFilterVO1);

                        String date = sgReportFilterVO.getMonth();
                        log.debug("date (Month):" + date);

                        // The month is expected as month/year; the month part is parsed to an int,
                        // so a non-numeric value throws NumberFormatException and ends the report
                        // through the catch below.
                        String[] currMonthYear = sgReportFilterVO.getMonth().split("/");
                        Integer currMonth = Integer.parseInt(currMonthYear[0]);
                        log.debug("currMonth" + currMonth);
                        // January rolls back to December of the previous year
                        String prevMth;
                        if (currMonth == 1) {
                            prevMth = 12 + "/" + (Integer.parseInt(currMonthYear[1]) - 1);
                        } else {
                            // Other months step back within the same year; the int is written
                            // without padding, so a month part of 07 becomes 6.
                            prevMth = (currMonth - 1) + "/" + currMonthYear[1];
                        }
                        log.debug("prevMth" + prevMth);

                        sgReportFilterVO.setMonth(prevMth);
                        log.debug("DOCTYPE[j]:" + DOCTYPE[j]);
                        if ((DOCTYPE[j].equals("QTDP")) || (DOCTYPE[j].equals("QTCC"))){
                            log.debug("2 Quot Query getting called for dataConcise Current Month");
                            dataConcise = sgMasterFileDAO.findAll("FICUW_SG_Master.currentMonth", sgReportFilterVO, start, recordSize);
                        }
                        else{
                            log.debug("2 FICUW Query getting called for dataConcise Current Month");
                            dataConcise = sgMasterFileDAO.findAll("FICUW_SG_Master.currentMonth_UW", sgReportFilterVO, start, recordSize);
                        }

                        // Reads the first row without a size check; on an empty result get(0)
                        // throws, the catch below logs it, and the method returns the rows
                        // gathered before.
                        SGReportRegisterVO sgreportFilterVO2 = (SGReportRegisterVO) dataConcise.get(0);
                        sgreportFilterVO2.setComplianceType("Total-Last Month");
                        arrangeData.add(sgreportFilterVO2);
                        log.debug("arrangeData Size:" + arrangeData.size());
                        // Same month of the previous year: the original month text is kept and the
                        // year reduced by one, so a month part of 03 stays 03.
                        Integer currYear = Integer.parseInt(currMonthYear[1]);
                        String prevYear = (currMonthYear[0]) + "/" + (currYear - 1);
                        sgReportFilterVO.setMonth(prevYear);
                        log.debug("DOCTYPE[j]:"+DOCTYPE[j]);
                            if ((DOCTYPE[j].equals("QTDP")) || (DOCTYPE[j].equals("QTCC"))) {
                                log.debug("2 Quot Query getting called for dataConcise last Month");
                                dataConcise = sgMasterFileDAO.findAll("FICUW_SG_Master.currentMonth", sgReportFilterVO, start, recordSize);
                                log.debug("Quot dataConcise size Last Month:"+dataConcise.size());
                        }
                        else {
                                log.debug("2 Ficuw Query getting called for dataConcise last Month");
                                dataConcise = sgMasterFileDAO.findAll("FICUW_SG_Master.currentMonth_UW", sgReportFilterVO, start, recordSize);
                                log.debug("Ficuw dataConcise size Last Month:" + dataConcise.size());
                        }
                        SGReportRegisterVO sgreportFilterVO3 = (SGReportRegisterVO) dataConcise.get(0);
                        sgreportFilterVO3.setComplianceType("Total-Same Month Last Year");
                        arrangeData.add(sgreportFilterVO3);
                        // Puts back the caller's month before the next document type. When no
                        // current-month total was found the month was never changed, so no restore
                        // is needed on that path.
                        sgReportFilterVO.setMonth(date);
                    }
                    }
                }
            }
            else {
                String[] PC1 = {"I", "O"};
                String[] DOCTYPE1 = {"QTDP", "QTCC", "UWDD", "UWRN", "UWRC"};

                String[] Month = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
                String[] Mth = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};

                String year = sgReportFilterVO.getYear();
                log.debug("year::" + year);
                for (int j = 0; j < DOCTYPE1.length; j++) {
                    for (int mth = 0; mth < Month.length; mth++) {
                        // Month strings are two-digit month, slash, the filter's year, the same
                        // form the M branch splits.
                        String mmyyyy = Month[mth] + "/" + year;
                    List data = new ArrayList();
                    List data1 = new ArrayList();
                    sgReportFilterVO.setMonth(mmyyyy);
                    sgReportFilterVO.setPersonalCorporate(PC1[0]);
                    sgReportFilterVO.setDocType(DOCTYPE1[j]);
                        log.debug("Month: "+sgReportFilterVO.getMonth());
                        log.debug("PC1[0]: "+PC1[0]);
                        log.debug("DOCTYPE1[j]: "+DOCTYPE1[j]);
                        if ((DOCTYPE1[j].equals("QTDP")) || (DOCTYPE1[j].equals("QTCC"))) {
                            log.debug("Quot Query getting called for data last Month");
                            data = sgMasterFileDAO.findAll("FICUW_SG_Master.currentMonth", sgReportFilterVO , start,recordSize);
                    }
                        else  {
                            log.debug("FICUW Query getting called for data last Month");
                            data = sgMasterFileDAO.findAll("FICUW_SG_Master.currentMonth_UW", sgReportFilterVO , start,recordSize);
                    }
                        if (data != null && data.size() > 0

                                ) {
                        data1.add(data.get(0));
                        data = new ArrayList();

                        sgReportFilterVO.setPersonalCorporate(PC1[1]);
                            log.debug("For sgReportFilterVO personnel corporate:"+sgReportFilterVO.getPersonalCorporate());
                            if ((DOCTYPE1[j].equals("QTDP")) || (DOCTYPE1[j].equals("QTCC"))) {
                                log.debug("Quot Query getting called for data last Month");
                                data = sgMasterFileDAO.findAll("FICUW_SG_Master.currentMonth", sgReportFilterVO, start, recordSize);
                        }
                            else {
                                log.debug("FICUW Query getting called for data last Month");
                                data = sgMasterFileDAO.findAll("FICUW_SG_Master.currentMonth_UW", sgReportFilterVO, start, recordSize);
                        }
                        // The O result is read with get(0) without a size check; an empty result
                        // throws and ends the report through the catch.
                        SGReportRegisterVO sgreportFilterVOCorporate = (SGReportRegisterVO) data.get(0);
                        SGReportRegisterVO sgreportFilterVOPersonal = (SGReportRegisterVO) data1.get(0);
                        sgreportFilterVOPersonal.setComplianceCorporate(sgreportFilterVOCorporate.getCompliance());
                        sgreportFilterVOPersonal.setNonComplianceCorporate(sgreportFilterVOCorporate.getNonCompliance());
                            // Labels the row with the month abbreviation, a dash and the year from
                            // its third character on; for a four-character year that is its last
                            // two characters, and a year shorter than two characters throws here.
                            sgreportFilterVOPersonal.setUwyr(Mth[mth] + "-" + year.substring(2));
                        arrangeData.add(sgreportFilterVOPersonal);
                            log.debug("Size Of arrangeData:" + arrangeData.size());
                    }
                }
                }
            }

            log.debug("<- SGUnderwrittingBean-findCOPSummaryReport()");
        }

        catch (Exception e) {
            e.printStackTrace();
            log.error("<- SGUnderwrittingBean-findCOPSummaryReport()", e.getMessage(), e);
        }
        return arrangeData;
    }



    /**
     * Returns the DAO's int for abandoning an ISOS batch.
     */
    public int abandonISOSBatch(String batchId) {
        log.debug("->abandonISOSBatch()Batch Id" + batchId);
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-abandonISOSBatch()Batch Id" + batchId);
        return sgMasterFileDAO.abandonISOSBatch(batchId);
    }

    /**
     * Returns the DAO's int for the ISOS batch id.
     */
    public int validISOSBatch(String batchId) {
        log.debug("->validISOSBatch()Batch Id"+batchId);
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-validISOSBatch()Batch Id"+batchId);
        return sgMasterFileDAO.validISOSBatch(batchId);
    }

    public Collection getDedExcessCodes(FilterVO oFilterVO) {
        SGUnderWritingMC oSGUnderWritingMC = new SGUnderWritingMC();
        // A posted endorsement takes its deductibles through the business layer, while a held one
        // reads the work-file rows directly.
        if(UnderWritingProxy.getMasterFileDao().findRow(UnderWritingProxy.getUWSqlConstants().SELECTIUMPL1A_PKEY, oFilterVO) != null)
        {
            return oSGUnderWritingMC.getDedExcessList(oFilterVO);
        }
        else
        {
            return UnderWritingProxy.getWorkFileDao().findAll("FICUW_SG_Work.SELECTIUWPLDED_pkey",oFilterVO);
        }
    }

    /**
     * Deleting and inserting are separate calls, so replacing a policy's work deductibles means
     * calling deleteDedCodesFromWork and then insertDedCodesIntoWork.
     */
    public void deleteDedCodesFromWork(FilterVO oFilterVO) {
        UnderWritingProxy.getWorkFileDao().delete("FICUW_SG_Work.DELETEIUWPLDED_pkey",oFilterVO);
    }

    /**
     * Inserts every VO in the collection through one insertAll call with the named work query.
     */
    public void insertDedCodesIntoWork(Collection collDeductibleExcessVOList) {
        UnderWritingProxy.getWorkFileDao().insertAll("FICUW_SG_Work.INSERTTOIUWPLDED_pkey",collDeductibleExcessVOList);
    }

    /**
     * Records a new dispatch. In POST mode it checks the postage against the top-up balance and,
     * when the postage is lower, reduces that balance; it then adds the postage to the matching
     * postal day row or inserts one. Every mode then derives the transaction number and module
     * from the category and inserts the posting row. It returns null on success and the string
     * true when the balance is too low, in which case nothing is written.
     */
    public String confirmNewDocDispatch(SGFilterVO sgFilterVO) {
        log.debug("->confirmNewDocDispatch()");
        SGFilterVO oSGFilterVO = null;
        SGFilterVO pSGFilterVO = null;
        BigDecimal amount = new BigDecimal(0);
        BigDecimal openAmount = new BigDecimal(0);
        String status = null;

        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        if (sgFilterVO.getDispatchMode().equals("POST")) {
            oSGFilterVO = sgMasterFileDAO
                    .validatePostingAmount(sgFilterVO);
            // When no balance row comes back the balance step is skipped and the dispatch goes
            // ahead without a check.
            if (oSGFilterVO != null) {
                // The test is strict and compares double values: postage equal to the balance is
                // refused. Example: a balance of 50.00 and postage of 3.20 store 46.80 through a
                // new VO that carries only the amount.
                if (sgFilterVO.getPostageAmt().doubleValue() < oSGFilterVO
                        .getBalanceAfterCarForward().doubleValue()) {
                    SGFilterVO aSGFilterVO = new SGFilterVO();
                    amount = oSGFilterVO.getBalanceAfterCarForward()
                            .subtract(sgFilterVO.getPostageAmt());
                    aSGFilterVO.setAmount(amount);
                    sgMasterFileDAO.updateTopDateBalance(aSGFilterVO);
                } else {
                    status = "true";
                    return status;
                }
            }

            pSGFilterVO = sgMasterFileDAO
                    .selectPostalDayTransaction(sgFilterVO);
            // If a day row exists and its dispatch date, formatted by DateUtils, equals the
            // incoming date string, the postage is added to the spent figure and taken from the
            // open amount, e.g. 12.00 and 88.00 with postage 3.20 become 15.20 and 84.80. A
            // different date inserts a new row with the postage as amount; no row at all writes
            // nothing here.
            if (pSGFilterVO != null) {
                String dispatchDate = DateUtils
                        .getFormattedDateString(pSGFilterVO.getDispatchDate());
                if (dispatchDate.equals(sgFilterVO.getDispatchDate())) {
                    SGFilterVO aSGFilterVO = new SGFilterVO();
                    amount = pSGFilterVO.getAsofCurrDayBal().add( sgFilterVO.getPostageAmt());
                    openAmount = pSGFilterVO.getOpenAmount().subtract( sgFilterVO.getPostageAmt());
                    aSGFilterVO.setOpenAmount(openAmount);
                    aSGFilterVO.setAmount(amount);
                    sgMasterFileDAO
                            .updatePostalDayTransaction(aSGFilterVO);
                }

                else {
                    sgFilterVO.setAmount(sgFilterVO.getPostageAmt());
                    sgMasterFileDAO
                            .insertPostalDayTransaction(sgFilterVO);

                 }
             }
        }
        // Transaction number by category: Q joins quotation number, quotation endorsement and
        // option; P joins policy and endorsement; CV, CL, V and O each use one field. Any other
        // category leaves transaction number and module id as they came, and concat on a null part
        // throws NullPointerException.
        if (sgFilterVO.getCategory().equals("Q")) {
            sgFilterVO.setTransactionNo(sgFilterVO.getQuotNo().concat(
                    sgFilterVO.getQuotEndtNo().concat(sgFilterVO.getQuotOptNo())));
            sgFilterVO.setModuleId("QUOT");
        } else if (sgFilterVO.getCategory().equals("P")) {
            sgFilterVO.setTransactionNo(sgFilterVO.getPolNo().concat(
                    sgFilterVO.getEndtNo()));
            sgFilterVO.setModuleId("UW");

        }
        else if (sgFilterVO.getCategory().equals("CV")) {
        sgFilterVO.setTransactionNo(sgFilterVO.getCovNoteNo());
        sgFilterVO.setModuleId("CVNT");
        }
        else if (sgFilterVO.getCategory().equals("CL"))  {
            sgFilterVO.setTransactionNo(sgFilterVO.getClaimNo());
            sgFilterVO.setModuleId("CLM");
        // A payee with exactly one dash keeps only the part before it, e.g. A-B becomes A; a value
        // with no dash stays as is, and one with two or more dashes is left unchanged.
        if (Utils.isNotEmpty(sgFilterVO.getPayee())) {
            String[] payee = sgFilterVO.getPayee().split("-");
            if (payee.length == 2) {
                sgFilterVO.setPayee(payee[0]);
            } else if (payee.length == 1) {
                sgFilterVO.setPayee(payee[0]);
            }
        }
            log.debug("Payee Code:"+sgFilterVO.getPayee());
        }
        else if (sgFilterVO.getCategory().equals("V"))  {
          sgFilterVO.setTransactionNo(sgFilterVO.getVochNo());
          sgFilterVO.setModuleId("ACNT");
        }
        else if (sgFilterVO.getCategory().equals("O"))  {
                sgFilterVO.setTransactionNo(sgFilterVO.getOthers());
                sgFilterVO.setModuleId("OTHR");
        }
        // The posting row records the postage as its amount in every mode, even when no balance
        // was touched.
        sgFilterVO.setAmount(sgFilterVO.getPostageAmt());
        sgMasterFileDAO.insertPostingData(sgFilterVO);
        log.debug("<-confirmNewDocDispatch()");
        return status;
    }

    /**
     * Amends a dispatch. The earlier postage, held in balanceAmount, is given back before the new
     * postage is charged, so the balance becomes balance plus old minus new, e.g. 40.00 + 5.00 −
     * 7.00 = 38.00. The sufficiency test compares the new postage with the balance before the old
     * amount is added back, and returns true without writing when it fails.
     */
    public String confirmAmendDocDispatch(SGFilterVO sgFilterVO) {
        log.debug("->confirmAmendDocDispatch()");
        BigDecimal amount = new BigDecimal(0);
        BigDecimal openAmount = new BigDecimal(0);
        BigDecimal balAmount = new BigDecimal(0);
        String status = null;
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        if (sgFilterVO.getDispatchMode().equals("POST")) {
            SGFilterVO oSGFilterVO = sgMasterFileDAO.validatePostingAmount(sgFilterVO);
            if (oSGFilterVO != null) {
                if ( sgFilterVO.getPostageAmt().doubleValue() < oSGFilterVO
                                .getBalanceAfterCarForward().doubleValue()) {

                    SGFilterVO aSGFilterVO = new SGFilterVO();
                    balAmount = oSGFilterVO.getBalanceAfterCarForward().add( sgFilterVO.getBalanceAmount());
                    amount = balAmount.subtract(sgFilterVO.getPostageAmt());
                    aSGFilterVO.setAmount(amount);
                    sgMasterFileDAO.updateTopDateBalance(aSGFilterVO);
                }
                else{
                    status = "true";
                    return status;
                }
            }
       SGFilterVO pSGFilterVO = sgMasterFileDAO.selectPostalDayTransaction(sgFilterVO);
       if (pSGFilterVO != null) {
           SGFilterVO aSGFilterVO = new SGFilterVO();
           // For the day transaction, the previous amount is taken off the spent figure and given
           // back to the open figure before the new postage is applied. Unlike a new dispatch,
           // there is no date match, and no row is inserted when none exists.
           balAmount = pSGFilterVO.getAsofCurrDayBal().subtract(sgFilterVO.getBalanceAmount());
           // Example: spent 20.00, old postage 5.00 and new postage 7.00 give 22.00; an open
           // amount of 30.00 becomes 28.00.
           amount = balAmount.add(sgFilterVO.getPostageAmt());

           balAmount = pSGFilterVO.getOpenAmount().add(sgFilterVO.getBalanceAmount());
           openAmount = balAmount.subtract(sgFilterVO.getPostageAmt());

           aSGFilterVO.setOpenAmount(openAmount);
           aSGFilterVO.setAmount(amount);
           sgMasterFileDAO.updatePostalDayTransaction(aSGFilterVO);
          }
    }
        if (sgFilterVO.getCategory().equals("Q")) {
            sgFilterVO.setTransactionNo(sgFilterVO.getQuotNo().concat(
                    sgFilterVO.getQuotEndtNo().concat(sgFilterVO.getQuotOptNo())));
            sgFilterVO.setModuleId("QUOT");
        } else if (sgFilterVO.getCategory().equals("P")) {
            sgFilterVO.setTransactionNo(sgFilterVO.getPolNo().concat(
                    sgFilterVO.getEndtNo()));
            sgFilterVO.setModuleId("UW");

        }
        else if (sgFilterVO.getCategory().equals("CV")) {
                sgFilterVO.setTransactionNo(sgFilterVO.getCovNoteNo());
                sgFilterVO.setModuleId("CVNT");
            }
        else if (sgFilterVO.getCategory().equals("CL"))  {
                sgFilterVO.setTransactionNo(sgFilterVO.getClaimNo());
                sgFilterVO.setModuleId("CLM");
        if (Utils.isNotEmpty(sgFilterVO.getPayee())) {
            String[] payee = sgFilterVO.getPayee().split("-");
            if (payee.length == 2) {
                sgFilterVO.setPayee(payee[0]);
            } else if (payee.length == 1) {
                sgFilterVO.setPayee(payee[0]);
            }
        }
          log.debug("Payee Code:"+sgFilterVO.getPayee());
        }
        else if (sgFilterVO.getCategory().equals("V"))  {
          sgFilterVO.setTransactionNo(sgFilterVO.getVochNo());
          sgFilterVO.setModuleId("ACNT");
        }
        else if (sgFilterVO.getCategory().equals("O"))  {
                sgFilterVO.setTransactionNo(sgFilterVO.getOthers());
                sgFilterVO.setModuleId("OTHR");
        }
        sgFilterVO.setAmount(sgFilterVO.getPostageAmt());
        // Ends with updatePostingData rather than an insert, so it writes to the posting row
        // already recorded for the transaction.
        sgMasterFileDAO.updatePostingData(sgFilterVO);
        log.debug("<- confirmAmendDocDispatch()");
        return status;
    }

    /**
     * Reads the clause text by code through the setup DAO; the empty string set first is replaced
     * by whatever findRow returns, cast to String.
     */
    public String showTextClause(String clauseCode) {
        log.debug("------->showTextClause() in SG ");
        String descDetail = "";
        log.debug("<-showTextClause()Clause Code"+clauseCode);
        descDetail = (String) UnderWritingProxy.getSetUpDao().findRow("FICUW_SG_Setup.selectiaxmclah_cd_dc_sg",clauseCode);
        log.debug("<-showTextClause()Desc Detail from DB"+descDetail);
        return descDetail;

    }

    /**
     * Monthly docket rows for the filter, straight from the master DAO.
     */
    public Collection findMonthilyFrasgingDocket(SGFilterVO sgFilterVO) {
        log.debug("->findMonthilyFrasgingDocket()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-findMonthilyFrasgingDocket()");
        return sgMasterFileDAO
                .findMonthilyFrasgingDocket(sgFilterVO);
    }

    /**
     * Returns the DAO's int for abandoning an LTA batch.
     */
    public int abandonLTABatch(String batchId) {
        log.debug("->abandonLTABatch()Batch Id" + batchId);
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-abandonLTABatch()Batch Id" + batchId);
        return sgMasterFileDAO.abandonLTABatch(batchId);
    }

    /**
     * Returns the DAO's int for the LTA batch id.
     */
    public int validLTABatch(String batchId) {
        log.debug("->validLTABatch()Batch Id"+batchId);
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy
                .getMasterFileDao();
        log.debug("<-validLTABatch()Batch Id"+batchId);
        return sgMasterFileDAO.validLTABatch(batchId);
    }

    /**
     * Single-row lookup of the batch's output file name, keyed by the header's fields and cast to
     * String.
     */
    public String findBatchOutFileName(BatchHeaderVO batchHeaderVO) {
        log.debug("->findBatchOutFileName()" + batchHeaderVO.getBatchId(), "Batch Type" + batchHeaderVO.getBatchType());
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        return (String) sgMasterFileDAO.findRow("FICUW_SG_Master.SELECTBATCH_OUTFILE_NAME", batchHeaderVO);
    }

    /**
     * Import log error rows for the LTA batch described by the header.
     */
    public Collection getErrorRecords(BatchHeaderVO batchHeaderVO) {
        log.debug("getErrorRecords()->");
        SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        log.debug("<-getErrorRecords()");
        return oSGMasterFileDAO.findAll("FICUW_SG_Master.select_fic_importlog_lta_pol", batchHeaderVO);
    }

    /**
     * Searches subject matter for the item section through the master DAO.
     */
    public Collection getSearchSubMatter(ItemSectionVO itemSectionVO) {
        log.debug("->getSearchSubMatter()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        log.debug("<-getSearchSubMatter()");
        return sgMasterFileDAO.findSearchSubMatter(itemSectionVO);
    }

    /**
     * Paged item number list; row bounds pass through unchanged.
     */
    public Collection getItemNoList(SGPaVO sgPaVO, int startRow, int recordSize){
        log.debug("-> getItemNoList()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        log.debug("<- getItemNoList()");
        return sgMasterFileDAO.getItemNoList(sgPaVO,startRow,recordSize);
    }

    /**
     * Held items are read through the master DAO with the filter and context; the posted items
     * below use the same signature.
     */
    public Collection showSGHeldItems(FilterVO filterVO,APXCTXT apexCtx){
        log.debug("-> showSGHeldItems()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        log.debug("<- showSGHeldItems()");
        return sgMasterFileDAO.showSGHeldItems(filterVO, apexCtx);
    }

    public Collection showSGPostedItems(FilterVO filterVO,APXCTXT apexCtx){
        log.debug("-> showSGPostedItems()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        log.debug("<- showSGPostedItems()");
        return sgMasterFileDAO.showSGPostedItems(filterVO, apexCtx);
    }


    /**
     * COI extraction rows for the header, via a named master query.
     */
    public Collection getCOIExtractionDetails(BatchHeaderVO batchHeaderVO) {
        log.debug("getCOIExtractionDetails()->");
        SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        log.debug("<-getCOIExtractionDetails()");
        return oSGMasterFileDAO.findAll("FICUW_SG_Master.select_fic_coi_ext_detail", batchHeaderVO);
    }

    /**
     * Returns the header the DAO builds when refreshing an ISOS batch.
     */
    public BatchHeaderVO refreshISOSBatch(BatchHeaderVO batchHeaderVO) {
        log.debug("-> refreshISOSBatch()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        log.debug("<- refreshISOSBatch()");
        return sgMasterFileDAO.refreshISOSBatch(batchHeaderVO);
    }


    /**
     * Joins two query results for the same header; the second is appended to the first, so the
     * first query's rows come first and the returned collection is the first DAO result itself,
     * which must allow addAll.
     */
    public Collection getABNExtractionDetails(BatchHeaderVO batchHeaderVO) {
        log.debug("getABNExtractionDetails()->");
        SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        Collection getABNExtractionDetails = oSGMasterFileDAO.findAll("FICUW_SG_Master.select_iuaapol_lta_pol", batchHeaderVO);
        Collection tempABNExtractionDetails = oSGMasterFileDAO.findAll("FICUW_SG_Master.select_iuaapol_lta_pol_abn", batchHeaderVO);
        if (tempABNExtractionDetails.size() > 0)
            getABNExtractionDetails.addAll(tempABNExtractionDetails);
        log.debug("<-getABNExtractionDetails()");
        return getABNExtractionDetails;
    }

    /**
     * Cover note extraction rows for the LTA header.
     */
    public Collection getCOVExtractionDetails(BatchHeaderVO batchHeaderVO) {
        log.debug("getCOVExtractionDetails()->");
        SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        log.debug("<-getCOVExtractionDetails()");
        return oSGMasterFileDAO.findAll("FICUW_SG_Master.select_covernote_lta_ext", batchHeaderVO);
    }


    /**
     * Delegates the LTA extraction rows to a new LTAHelper and returns its collection.
     */
    public Collection getLTAExtractionDetails(BatchHeaderVO batchHeaderVO) {
        log.debug("->getLTAExtractionDetails()");
        LTAHelper oHelper=new LTAHelper();
        Collection getMasterDetailVO = oHelper.getLTAExtractionDetails(batchHeaderVO);
        log.debug("<- getLTAExtractionDetails()");
        return getMasterDetailVO;

    }

    /**
     * Writes the appendix A log for an LTA run. Each detail in colBatchDetails gets an export log
     * row and three status updates; each entry in updateExportLogList is inserted or updated by
     * whether a log row exists; each entry in deleteExportLogList has its row deleted. The lists
     * run in that order, one statement per call, with no rollback of earlier writes on a failure
     * here.
     */
    public void appendixAlogging(Collection colBatchDetails, Collection updateExportLogList,Collection deleteExportLogList) {
        log.debug("->appendixAlogging()");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
        Iterator it = colBatchDetails.iterator();
        while(it.hasNext())
        {
            BatchDetailVO batchDetailVO = (BatchDetailVO)it.next();
            // Unlike the update list below, these inserts run without an existence check.
            oSGMasterFileDAO.insert("FICUW_SG_Master.insertto_ltaexportlog", batchDetailVO);
            oSGMasterFileDAO.update("FICUW_SG_Master.updateiumpl2i_sg_lta_status", batchDetailVO);
            oSGMasterFileDAO.update("FICUW_SG_Master.update_iuwpl2i_sg_lta_status", batchDetailVO);
            oSGMasterFileDAO.update("FICUW_SG_Master.update_iumnote_sg_lta_status", batchDetailVO);        }
        if (updateExportLogList.size() > 0) {
            Iterator it1 = updateExportLogList.iterator();
            while (it1.hasNext()) {
                BatchDetailVO obatchDetailVO = (BatchDetailVO) it1.next();
                boolean result = false;
                // The existence check expects a BigDecimal count: zero means insert, any other
                // value update, and a null result would throw at compareTo.
                BigDecimal bdNoRecords = (BigDecimal) oSGMasterFileDAO.findRow(
                        "FICUW_SG_Master.selectficlogexportisexist", obatchDetailVO);
                result = bdNoRecords.compareTo(new BigDecimal(0)) != 0;
                if (!result) {
                    oSGMasterFileDAO.insert("FICUW_SG_Master.insertto_ltaexportlog", obatchDetailVO);
                } else {
                    oSGMasterFileDAO.update("FICUW_SG_Master.updateficexportlogsg", obatchDetailVO);
                }
            }
        }
        if (deleteExportLogList.size() > 0) {
            Iterator it1 = deleteExportLogList.iterator();
            while (it1.hasNext()) {
                BatchDetailVO obatchDetailVO = (BatchDetailVO) it1.next();
                oSGMasterFileDAO.delete("FICUW_SG_Master.deleteficexportlogsg_c", obatchDetailVO);
            }
        }
        log.debug("<-appendixAlogging()");
    }

    /**
     * Handles an import result: accepted details are written to the export log and then marked
     * with update_importlog_sg_ext_e, while error details go to the LTA error log and are marked
     * with update_importlog_sg_ext. Empty lists skip their loops.
     */
    public void insertErrorRecords(Collection colBatchDetails, Collection errorrecordsList) {
        log.debug("->insertErrorRecords()");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
        if (colBatchDetails.size() > 0) {
            Iterator it = colBatchDetails.iterator();
            while (it.hasNext()) {
                BatchDetailVO batchDetailVO = (BatchDetailVO) it.next();
                // an own vehicle that the batch already takes (from the master, or from another import) is sent once
                if (((BigDecimal) oSGMasterFileDAO.findRow("FICUW_SG_Master.selectficlogexportisexist", batchDetailVO)).signum() == 0) {
                    oSGMasterFileDAO.insert("FICUW_SG_Master.insertto_ltaexportlog", batchDetailVO);
                } else {
                    oSGMasterFileDAO.update("FICUW_SG_Master.updateficexportlogsg", batchDetailVO);
                }
                oSGMasterFileDAO.update("FICUW_SG_Master.update_importlog_sg_ext_e", batchDetailVO);
            }
        }
        if(errorrecordsList.size() > 0){
            Iterator it = errorrecordsList.iterator();
            while(it.hasNext()){
                BatchDetailVO obatchDetailVO = (BatchDetailVO)it.next();
                oSGMasterFileDAO.insert("FICUW_SG_Master.inserterrrecordsToltalog_sg", obatchDetailVO);
                oSGMasterFileDAO.update("FICUW_SG_Master.update_importlog_sg_ext", obatchDetailVO);
            }
        }
        log.debug("<-insertErrorRecords()");
    }

    /**
     * COI variant: each new detail gets an export log row and an updateficcoisgext update; each
     * detail in updateCoiList updates the COI export log and runs the same updateficcoisgext
     * update. Empty lists skip their loops.
     */
    public void insertCoiRecords(Collection colBatchDetails, Collection updateCoiList) {
        log.debug("->insertErrorRecords()");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
        if (colBatchDetails.size() > 0) {
            Iterator it = colBatchDetails.iterator();
            while (it.hasNext()) {
                BatchDetailVO batchDetailVO = (BatchDetailVO) it.next();
                oSGMasterFileDAO.insert("FICUW_SG_Master.insertto_ltaexportlog", batchDetailVO);
                oSGMasterFileDAO.update("FICUW_SG_Master.updateficcoisgext", batchDetailVO);
                }
            }
        if(updateCoiList.size() > 0){
            Iterator it = updateCoiList.iterator();
            while(it.hasNext()){
                BatchDetailVO obatchDetailVO = (BatchDetailVO)it.next();
                oSGMasterFileDAO.update("FICUW_SG_Master.updateficlogexportcoi", obatchDetailVO);
                oSGMasterFileDAO.update("FICUW_SG_Master.updateficcoisgext", obatchDetailVO);
                }
            }
        log.debug("<-insertErrorRecords()");
        }

    /**
     * Marks an LTA post in two steps, first the log by the header's batch id and then the status
     * from the detail VO; the two arguments are not checked against each other.
     */
    public void updateLTALog(BatchHeaderVO batchHeaderVO, BatchDetailVO batchDetailVO)
    {
        log.debug("->updateLTALog()");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
        oSGMasterFileDAO.updateLTAPostStatusInLog(batchHeaderVO.getBatchId());
        oSGMasterFileDAO.updateLTAPostStatus(batchDetailVO);
        log.debug("<-updateLTALog()");
    }

    /**
     * Abandons at two levels, batch status and then item status, both from the same detail VO.
     */
    public void updateLTAAbandon(BatchDetailVO batchDetailVO)
    {
        log.debug("->updateLTAAbandon()");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
        oSGMasterFileDAO.updateLTAAbandonStatus(batchDetailVO);
        oSGMasterFileDAO.updateLTAItemAbandonStatus(batchDetailVO);
        log.debug("<-updateLTAAbandon()");
    }

    /**
     * Each abandoned policy gets an export log row followed by update_iuaa2i_sg, one detail at a
     * time.
     */
    public void insertAbnPolicyToLTALog(Collection colBatchDetails) {
        log.debug("insertAbnPolicyToLTALog()->");
        SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
        Iterator it = colBatchDetails.iterator();
        while (it.hasNext()) {
            BatchDetailVO batchDetailVO = (BatchDetailVO) it.next();
            oSGMasterFileDAO.insert("FICUW_SG_Master.insertto_ltaexportlog", batchDetailVO);
            oSGMasterFileDAO.update("FICUW_SG_Master.update_iuaa2i_sg", batchDetailVO);
        }
        log.debug("<-insertAbnPolicyToLTALog()");
    }


    /**
     * Saves a renewal DC series setup; any exception, checked or not, is logged with product
     * group, category, year id and prefix joined without separators and rethrown as
     * FASystemException, so callers see one exception type.
     */
    public void SaveRenDCSeries(RenDCSeriesSetupVO renDCSeriesSetupVO, APXCTXT apxctxt) {
        try {
            log.debug("SGUnderwrittingBean.SaveRenDCSeries()->");
            SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
            oSGMasterFileDAO.SaveRenDCSeries(renDCSeriesSetupVO, apxctxt);
            log.debug("SGUnderwrittingBean.SaveRenDCSeries()<-");
        } catch (Exception e) {
            log.error("->SGMasterFileDAOImpl.SaveRenDCSeries ", renDCSeriesSetupVO.getProdGroupCd() + renDCSeriesSetupVO.getCategory() + renDCSeriesSetupVO.getYearId() + renDCSeriesSetupVO.getPrefix(), e);
            throw new FASystemException("SaveRenDCSeries failed", e);
        }
    }

    /**
     * Reads the series list through the master DAO with a setup query name and the filter VO as
     * parameter.
     */
    public Collection SearchRenewalDCSeries(FilterVO filterVO, int startRow, int endRow) {
        log.debug("SearchRenewalDCSeries()->");
        SGMasterFileDAO oSGMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        log.debug("<-SearchRenewalDCSeries()");
        return oSGMasterFileDAO.findAll("FICUW_SG_Setup.select_all_Fic_RenDcSeries_SG",filterVO);
    }

    /**
     * Returns the VO the DAO fills with the carried-forward balance.
     */
    public  SGReportFilterVO findbalanceCarriedForward(SGReportFilterVO sgFilterVO) {
        log.debug("-> findbalanceCarriedForward()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        log.debug("<- findbalanceCarriedForward()");
        return sgMasterFileDAO.findbalanceCarriedForward(sgFilterVO);
    }

    /**
     * Returns the DAO's VO for the dispatch-closed check.
     */
    public SGFilterVO isDispatchClosed(SGFilterVO sgFilterVO) {
        log.debug("-> isDispatchClosed()");
        SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
        log.debug("<- isDispatchClosed()");
        return sgMasterFileDAO.isDispatchClosed(sgFilterVO);
    }

    /**
     * @param oItemFilterVO Item Filter VO Containing the primary key values
     * @return ItemFilterVO having Vehicle Details
     */
    public ItemFilterVO findVehicleDetails(ItemFilterVO oItemFilterVO) {
        log.debug("->findVehicleDetails()" +
                  "Policy No." + oItemFilterVO.getPolNo() +
                  "Endt. No" + oItemFilterVO.getEndtNo() +
                  "Item No." + oItemFilterVO.getOldItemNo() +
                  "Section No." + oItemFilterVO.getSectNo()
                  );
    // The five work-file lookups from here on differ only in the named query; each returns the
    // single matching row cast to ItemFilterVO.
    SGWorkFileDAO oSGWorkFileDAO=(SGWorkFileDAO)UnderWritingProxy.getWorkFileDao();

    return (ItemFilterVO)oSGWorkFileDAO.findRow("FICUW_SG_Work.selectVehicleFileds",oItemFilterVO);

}

    /**
        * @param oItemFilterVO Item Filter VO Containing the primary key values
        * @return ItemFilterVO having Marine Details
        */
       public ItemFilterVO findMarineDetails(ItemFilterVO oItemFilterVO) {
           log.debug("->findMarineDetails()" +
                     "Policy No." + oItemFilterVO.getPolNo() +
                     "Endt. No" + oItemFilterVO.getEndtNo() +
                     "Item No." + oItemFilterVO.getOldItemNo() +
                     "Section No." + oItemFilterVO.getSectNo()
                     );
       SGWorkFileDAO oSGWorkFileDAO=(SGWorkFileDAO)UnderWritingProxy.getWorkFileDao();

       return (ItemFilterVO)oSGWorkFileDAO.findRow("FICUW_SG_Work.selectMarineFileds",oItemFilterVO);

    }
        public ItemFilterVO findPaDetails(ItemFilterVO oItemFilterVO) {
               log.debug("->findPaDetails()" +
                     "Policy No." + oItemFilterVO.getPolNo() +
                     "Endt. No" + oItemFilterVO.getEndtNo() +
                     "Item No." + oItemFilterVO.getOldItemNo() +
                     "Section No." + oItemFilterVO.getSectNo()
                     );
       SGWorkFileDAO oSGWorkFileDAO=(SGWorkFileDAO)UnderWritingProxy.getWorkFileDao();

       return (ItemFilterVO)oSGWorkFileDAO.findRow("FICUW_SG_Work.selectPAFileds",oItemFilterVO);

    }

    public ItemFilterVO findWicDetails(ItemFilterVO oItemFilterVO) {
           log.debug("->findWicDetails()" +
                     "Policy No." + oItemFilterVO.getPolNo() +
                     "Endt. No" + oItemFilterVO.getEndtNo() +
                     "Item No." + oItemFilterVO.getOldItemNo() +
                     "Section No." + oItemFilterVO.getSectNo()
                     );
       SGWorkFileDAO oSGWorkFileDAO=(SGWorkFileDAO)UnderWritingProxy.getWorkFileDao();

       return (ItemFilterVO)oSGWorkFileDAO.findRow("FICUW_SG_Work.selectWICFileds",oItemFilterVO);

    }
     public ItemFilterVO findFireDetails(ItemFilterVO oItemFilterVO) {
           log.debug("->findFireDetails()" +
                     "Policy No." + oItemFilterVO.getPolNo() +
                     "Endt. No" + oItemFilterVO.getEndtNo() +
                     "Item No." + oItemFilterVO.getOldItemNo() +
                     "Section No." + oItemFilterVO.getSectNo()
                     );
       SGWorkFileDAO oSGWorkFileDAO=(SGWorkFileDAO)UnderWritingProxy.getWorkFileDao();

       return (ItemFilterVO)oSGWorkFileDAO.findRow("FICUW_SG_Work.selectFireFileds",oItemFilterVO);

    }


    /**
     * Master-file counterparts of the five work-file lookups above: the same key fields, with
     * query names ending in Master.
     */
    public ItemFilterVO findVehicleMasterDetails(ItemFilterVO oItemFilterVO) {
           log.debug("->findVehicleDetails()" +
                     "Policy No." + oItemFilterVO.getPolNo() +
                     "Endt. No" + oItemFilterVO.getEndtNo() +
                     "Item No." + oItemFilterVO.getOldItemNo() +
                     "Section No." + oItemFilterVO.getSectNo()
                     );
       SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();

       return (ItemFilterVO)oSGMasterFileDAO.findRow("FICUW_SG_Master.selectVehicleFiledsMaster",oItemFilterVO);

    }

    public ItemFilterVO findMarineMasterDetails(ItemFilterVO oItemFilterVO) {
           log.debug("->findMarineDetails()" +
                     "Policy No." + oItemFilterVO.getPolNo() +
                     "Endt. No" + oItemFilterVO.getEndtNo() +
                     "Item No." + oItemFilterVO.getOldItemNo() +
                     "Section No." + oItemFilterVO.getSectNo()
                     );
       SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();

       return (ItemFilterVO)oSGMasterFileDAO.findRow("FICUW_SG_Master.selectMarineFiledsMaster",oItemFilterVO);

    }

    public ItemFilterVO findPaMasterDetails(ItemFilterVO oItemFilterVO) {
           log.debug("->findPaDetails()" +
                     "Policy No." + oItemFilterVO.getPolNo() +
                     "Endt. No" + oItemFilterVO.getEndtNo() +
                     "Item No." + oItemFilterVO.getOldItemNo() +
                     "Section No." + oItemFilterVO.getSectNo()
                     );
       SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();

       return (ItemFilterVO)oSGMasterFileDAO.findRow("FICUW_SG_Master.selectPAFiledsMaster",oItemFilterVO);

    }

    public ItemFilterVO findWicMasterDetails(ItemFilterVO oItemFilterVO) {
           log.debug("->findWicDetails()" +
                     "Policy No." + oItemFilterVO.getPolNo() +
                     "Endt. No" + oItemFilterVO.getEndtNo() +
                     "Item No." + oItemFilterVO.getOldItemNo() +
                     "Section No." + oItemFilterVO.getSectNo()
                     );
       SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();

       return (ItemFilterVO)oSGMasterFileDAO.findRow("FICUW_SG_Master.selectWICFiledsMaster",oItemFilterVO);

    }


     public ItemFilterVO findFireMasterDetails(ItemFilterVO oItemFilterVO) {
           log.debug("->findFireDetails()" +
                     "Policy No." + oItemFilterVO.getPolNo() +
                     "Endt. No" + oItemFilterVO.getEndtNo() +
                     "Item No." + oItemFilterVO.getOldItemNo() +
                     "Section No." + oItemFilterVO.getSectNo()
                     );
       SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();

       return (ItemFilterVO)oSGMasterFileDAO.findRow("FICUW_SG_Master.selectFireFiledsMaster",oItemFilterVO);

    }



    /**
     * Runs the base renewal validation from UnderWritingService, then adds one check for product
     * codes with MPCINVC entries. The result map's STATUS is Error or Success, with ERRORCD set on
     * the errors added here.
     */
    public HashMap validateRenewalOnLine(BatchHeaderVO batchHeaderVO, APXCTXT aPXCTXT) {
        log.debug("->validateRenewalOnLine()", "Batch ID" + batchHeaderVO.getBatchId());
        HashMap validationMap = null;
        FilterVO oFilterVO = null;
       RenewalHelper oRenewalHelper = new RenewalHelper();
        SGUnderWritingMC oSGUnderWritingMC = new SGUnderWritingMC();
        try {
            UnderWritingService oUnderWritingService = UnderWritingProxy.getUnderWritingService();
            validationMap = oUnderWritingService.validateRenewalOnLine(batchHeaderVO, aPXCTXT);
            // The extra check runs only when the base status is not Error and the product code in
            // filter12 has at least one MPCINVC entry; otherwise the base map is returned as it
            // came.
            if (!validationMap.get("STATUS").equals("Error") && (countMPCINVCProductCode(batchHeaderVO.getFilter12()) > 0))
            {
                oFilterVO = oRenewalHelper.findLatestEndtNo(batchHeaderVO);
                // When isCovgYear2SIZero holds for the latest endorsement found, the result
                // becomes error E_FICUW_236; otherwise the status is overwritten with Success.
                if (oSGUnderWritingMC.isCovgYear2SIZero(aPXCTXT, oFilterVO)) {
                    validationMap.put("STATUS", "Error");
                    validationMap.put("ERRORCD", "E_FICUW_236");
                } else
                    validationMap.put("STATUS", "Success");

            }
        } catch (Exception e) {
            // Any failure, including a missing STATUS entry that makes equals throw, is reported
            // as error E_FICUW_00; an existing map keeps its other entries, and a null map is
            // replaced by a new one.
            log.error("<-validateRenewalOnLine()", "Batch ID" + batchHeaderVO.getBatchId(), e);
            if (validationMap == null) {
                validationMap = new HashMap();
            }
            validationMap.put("STATUS", "Error");
            validationMap.put("ERRORCD", "E_FICUW_00");

        }
        log.debug("<-validateRenewalOnLine()", "Batch ID" + batchHeaderVO.getBatchId());
        return validationMap;
    }

    /**
     * Reports whether a setup already exists: true for a count of one or more, false for zero or a
     * null result; turning the Integer into text and parsing it back gives the same int.
     */
    public boolean countRenDCSeries(RenDCSeriesSetupVO renDCSeriesSetupVO) {
        SetUpDAO setUpDAO = UnderWritingProxy.getSetUpDao();
        Integer count = (Integer) setUpDAO.findRow("FICUW_SG_Setup.select_count_fic_rendcseries_sg", renDCSeriesSetupVO);
        boolean isSetupAlreadyExists = false;
        if(count != null){
            int total = Integer.parseInt(String.valueOf(count));
            if(total >= 1)
                isSetupAlreadyExists = true;
        }
        return isSetupAlreadyExists;
    }

    /**
     * Returns the VO the work DAO fills with the staff item sequence number.
     */
    public SGPaVO populateStaffItemSeqNo(SGPaVO sgPaVO) {
        log.debug("->populateStaffItemSeqNo()");
        SGWorkFileDAO oSGWorkFileDAO = (SGWorkFileDAO)UnderWritingProxy.getWorkFileDao();
        log.debug("<-populateStaffItemSeqNo()");
        return oSGWorkFileDAO.populateStaffItemSeqNo(sgPaVO);

    }

    /**
     * Mapped items for the filter, read from the work file.
     */
    public Collection findRelItemColl(ItemFilterVO tItemFilterVO) {
        SGWorkFileDAO oSGWorkFileDAO = (SGWorkFileDAO)UnderWritingProxy.getWorkFileDao();
        return oSGWorkFileDAO.findAll("FICUW_SG_Work.SELECT_MappedItems", tItemFilterVO);
    }

     /**
      * Builds the risk block enquiry. Master rows come first, each with retention and premium
      * taken from its retention percentage, and their sums are collected. Only when there are no
      * master rows are held-cover rows used. The input VO becomes the summary, returned under VO
      * with the rows under COLL.
      */
     public HashMap getRiskBlockItemWiseList(SGRiskBlockVO oSGRiskBlockVO, APXCTXT apxCTXT) {
        log.debug("->getRiskBlockItemWiseList(), From Date ::" + oSGRiskBlockVO.getFromDate() + ",Risk Block Code::"  + oSGRiskBlockVO.getRiskBlockCode());
        WorkFileDAO oWorkFileDAO = (SGWorkFileDAO)UnderWritingProxy.getWorkFileDao();
        SGRiskBlockVO tSGRiskBlockVO = new SGRiskBlockVO();
        Collection riskBlkList = new ArrayList();
        BigDecimal sgPremium=new BigDecimal(0);
        BigDecimal sgiRetention=new BigDecimal(0);

        BigDecimal totalSI=new BigDecimal(0);
        BigDecimal totalSGiRetention=new BigDecimal(0);
        BigDecimal totalGrossPremium=new BigDecimal(0);
        BigDecimal totalSGPremium=new BigDecimal(0);
        HashMap inputMap=new HashMap();
        HashMap returnMap=new HashMap();
        Collection riskBlkHCList = new ArrayList();
        BigDecimal retenPerc=new BigDecimal(0);
        // Master rows are read through the work DAO but with a master query; held-cover rows are
        // read only when this list is null or empty, so the two sources never mix.
        riskBlkList = oWorkFileDAO.findAll("FICUW_SG_Master.selectRiskBlockItemWiseDetails", oSGRiskBlockVO);
        if(riskBlkList != null && !riskBlkList.isEmpty()) {
            log.debug("Traversing Master policies.,Total Master Polcies are::" + riskBlkList.size());
            Iterator it = riskBlkList.iterator();
            while (it.hasNext()) {
                tSGRiskBlockVO = (SGRiskBlockVO)it.next();
                inputMap.put("policyNo", tSGRiskBlockVO.getPolNo());
                inputMap.put("endtNo", tSGRiskBlockVO.getEndtNo());
                inputMap.put("itemNo", tSGRiskBlockVO.getItemNo());
                inputMap.put("sectNo", tSGRiskBlockVO.getSectNo());
                inputMap.put("riskblock", tSGRiskBlockVO.getRiskBlockCode());
                // inputMap is reused for each row with all five keys overwritten, so no value
                // carries over between rows.
                retenPerc = (BigDecimal)oWorkFileDAO.findRow("FICUW_SG_Master.getRetentionPerc", inputMap);
                log.debug("Retention Percentage is ::" + retenPerc);
                if(retenPerc != null){
                    // Retention and premium are the row's SI and gross premium times the
                    // percentage over 100; dividing by 100 always gives an exact decimal, so the
                    // unscaled divide does not throw. Example: 25 percent on an SI of 1000 gives
                    // 250, and on a premium of 80 gives 20.
                    sgiRetention = tSGRiskBlockVO.getSgISI().multiply(retenPerc.divide(new BigDecimal(100)));
                    sgPremium = tSGRiskBlockVO.getGrossPremium().multiply(retenPerc.divide(new BigDecimal(100)));
                }
                else{
                    // No percentage counts as zero, so the row still adds its SI and gross premium
                    // to the totals but nothing to the retention totals.
                    retenPerc=new BigDecimal(0);
                    sgiRetention=new BigDecimal(0);
                    sgPremium=new BigDecimal(0);
                }
                log.debug("Retention Perc. ::" + retenPerc + "SGI Retention" + sgiRetention + "Gross Premium" + tSGRiskBlockVO.getGrossPremium() + ", SG SI" + tSGRiskBlockVO.getSgISI() + ",SG Premium" + sgPremium);
                tSGRiskBlockVO.setSgIRetention(sgiRetention);
                tSGRiskBlockVO.setSgIPremium(sgPremium);
                totalSI=totalSI.add(tSGRiskBlockVO.getSgISI());
                totalSGiRetention=totalSGiRetention.add(sgiRetention);
                totalGrossPremium=totalGrossPremium.add(tSGRiskBlockVO.getGrossPremium());
                totalSGPremium=totalSGPremium.add(sgPremium);
                tSGRiskBlockVO.setClientDesc(BusinessLogicUtil.getPartyName(tSGRiskBlockVO.getClientCd()));
            }
        }
        else {
            // Held-cover rows carry no retention: they add only SI and gross premium, are flagged
            // with heldCover Y, and are then appended to the result list.
            log.debug("Traversing held policies");
            riskBlkHCList = getHeldCoverPolicies(oSGRiskBlockVO);
            if (riskBlkHCList != null && !riskBlkHCList.isEmpty()) {
                log.debug("Total held cover policies are..." + riskBlkHCList.size());
                Iterator it = riskBlkHCList.iterator();
                while (it.hasNext()) {
                    tSGRiskBlockVO = (SGRiskBlockVO) it.next();
                    totalSI = totalSI.add(tSGRiskBlockVO.getSgISI());
                    totalGrossPremium = totalGrossPremium.add(tSGRiskBlockVO.getGrossPremium());
                    tSGRiskBlockVO.setClientDesc(BusinessLogicUtil.getPartyName(tSGRiskBlockVO.getClientCd()));
                    tSGRiskBlockVO.setHeldCover("Y");

                }
                riskBlkList.addAll(riskBlkHCList);
            }
        }
        // With rows from either source, the input VO becomes the header with the description, the
        // four totals and the enquiry time; with no rows at all the method returns null, not an
        // empty map.
        if(riskBlkList != null && !riskBlkList.isEmpty()){
            try {
                oSGRiskBlockVO.setRiskBlockDesc(AuxillaryDC.getAuxDesc("8", oSGRiskBlockVO.getRiskBlockCode(), apxCTXT));
            } catch (RefreshException e) {
                    log.error("Error while refreshing" + tSGRiskBlockVO.getRiskBlockCode(), "", e);
            }
            oSGRiskBlockVO.setFromDate(oSGRiskBlockVO.getFromDate());
            oSGRiskBlockVO.setSgISI(totalSI);
            oSGRiskBlockVO.setSgIRetention(totalSGiRetention);
            oSGRiskBlockVO.setGrossPremium(totalGrossPremium);
            oSGRiskBlockVO.setSgIPremium(totalSGPremium);
            oSGRiskBlockVO.setAccumlatedEnqDate(new Date());
            returnMap.put("VO",oSGRiskBlockVO);
            returnMap.put("COLL",riskBlkList);
            log.debug("<-getRiskBlockItemWiseList()");
            return returnMap;
        }
        else
            return null;
     }

    /**
     * Reads held-cover rows for the same filter from the work file with the work query.
     */
    private Collection getHeldCoverPolicies(SGRiskBlockVO oSGRiskBlockVO){
        log.debug("->getHeldCoverPolicies(), From Date ::" + oSGRiskBlockVO.getFromDate() + ",Risk Block Code::"  + oSGRiskBlockVO.getRiskBlockCode());
        WorkFileDAO oWorkFileDAO = (SGWorkFileDAO)UnderWritingProxy.getWorkFileDao();
        Collection tmpHCRiskBlkList = new ArrayList();
        tmpHCRiskBlkList = oWorkFileDAO.findAll("FICUW_SG_Work.selectRiskBlockItemWiseDetails", oSGRiskBlockVO);
        log.debug("->getHeldCoverPolicies()");
        return tmpHCRiskBlkList;
    }


    /**
     * Adds the cover book through an SGCoverNoteRefreshBO built with false, used through the base
     * CoverNoteRefreshBO type.
     */
    public void addCoverBook(CoverBookVO oCoverBook) {
        log.debug("->addCoverBookCover Book"+oCoverBook.getICVBK_NO());
        CoverNoteRefreshBO coverNoteRefreshBO=new SGCoverNoteRefreshBO(false);
        coverNoteRefreshBO.addCoverBook(oCoverBook);
        log.debug("<-addCoverBookCover Book"+oCoverBook.getICVBK_NO());
    }

    /**
     * Returns the renewal DC prefix from the master DAO; any exception from the DAO propagates
     * under the declared throws clause.
     */
    public String getRenewalDCPrefix(RenDCSeriesSetupVO renDCSeriesSetupVO) throws Exception {
        log.debug("->getRenewalDCPrefix()");
        String prefix = ((SGMasterFileDAO) UnderWritingProxy.getMasterFileDao()).getRenewalDCPrefix(renDCSeriesSetupVO);
        log.debug("<-getRenewalDCPrefix()");
        return prefix;
    }

}
