/*
 * Reads and writes Singapore underwriting data through named statements. Item sections are stored
 * and loaded by section class, together with their class-specific risk rows, trips, travellers,
 * clauses, coverages and deductibles. Three batch flows, MOM, ISOS and LTA, each log items, mark
 * them extracted, and then post or abandon them through paired status updates on item, work and
 * log tables; callers decide which step runs. Postage balances move through top-up,
 * day-transaction and account-close rows, and each new day row is built from the active one. A
 * compliance timeline and many reinsurance register reports are assembled from single-row totals
 * plus a page of rows, and they change the filter object they are given.
 */
package com.milador.ficsg.uw.dao.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.MasterFileDAOImpl;
import com.milador.fic.uw.exception.NoSetupException;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.setup.vo.FileSysVO;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UWCacheManager;
import com.milador.fic.uw.utils.UWConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.DriverVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.MarineClaimsHandlingVO;
import com.milador.fic.uw.vo.OtherDetailsVO;
import com.milador.fic.uw.vo.PaVO;
import com.milador.fic.uw.vo.PolicyCoverageVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.fic.uw.vo.UserTextVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.factory.SGUWSqlConstants;
import com.milador.ficsg.uw.services.ri.vo.RIPolicyVO;
import com.milador.ficsg.uw.utils.SGBusinessLogicUtil;
import com.milador.ficsg.uw.vo.DedExcessVO;
import com.milador.ficsg.uw.vo.LTAReportVO;
import com.milador.ficsg.uw.vo.RenDCSeriesSetupVO;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGDocDispatchVO;
import com.milador.ficsg.uw.vo.SGFilterVO;
import com.milador.ficsg.uw.vo.SGISOSLogVO;
import com.milador.ficsg.uw.vo.SGItemSectionClauseVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGMarineVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGReportDetailVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGRiskBlockVO;
import com.milador.ficsg.uw.vo.SGSingReReportRegisterVO;
import com.milador.ficsg.uw.vo.SGTravellerVO;
import com.milador.ficsg.uw.vo.SGWcVO;
import com.milador.ficsg.uw.vo.TaxInvoiceReportVO;
import com.milador.ficsg.uw.vo.TripDetailsVO;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * DAO for the SG LTA export and import batches, COI records and document dispatch, built on the
 * generic master file DAO. The appendixD field makes instances hold state between calls.
 *
 * Singapore-specific master-file data access; each method maps to one named statement in the
 * FICUW_SG_Master namespace, or a short fixed sequence of them.
 *
 * Singapore-specific report DAO. Each finder fills the cedent details onto the shared filter, runs
 * its named queries, then stamps the same filter-derived and aggregate values onto every row of
 * the paged result.
 *
 * Raw lists come from the iBATIS findAll/findRow results, and every element is cast to
 * SGSingReReportRegisterVO.
 *
 * Singapore report queries for the marine and accident loss registers. Each method loads cedent
 * details into the filter, runs one or more summary queries, then fetches a page of rows. The page
 * is set by start and recordSize. The method then stamps the report header and quarter label onto
 * every row.
 *
 * Each report method fills the filter's cedent fields through cedentDetails first, then copies
 * them onto every returned row as the letter heading.
 *
 * Singapore master file DAO implementation.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SGMasterFileDAOImpl extends MasterFileDAOImpl implements SGMasterFileDAO {

    // Holds the statement names that are not written inline, such as the SG coverage and driver
    // inserts and the RI selects. The constructor fills it by casting the proxy's constants
    // object, so a constants object of another type fails with ClassCastException as soon as the
    // DAO is built.
    SGUWSqlConstants sqlConstants = null;
    // listAnalysisList gets a new list at the start of each findAnalysisSubClasses call, and that
    // list is returned. A later call therefore does not empty a list returned earlier, but the
    // field itself is shared by every caller of this instance.
    private List appendixD, listAnalysisList;
    // Marked transient so the logger is left out if the DAO is serialized; it logs under the UW
    // category.
    private transient FICLogger log = FICLogger.getLogger(SGMasterFileDAOImpl.class.getName(), "UW");

    // Each instance looks the constants up once, and later methods read statement names from the
    // field instead of calling the proxy again.
    public SGMasterFileDAOImpl() {
        sqlConstants = (SGUWSqlConstants) UnderWritingProxy.getUWSqlConstants();
    }

    // Kept only as a delegating override, so PA master inserts behave exactly as in the parent.
    @Override
    public void insertMasterPa(PaVO paVo) {
        super.insertMasterPa(paVo);

    }

    // Delegates unchanged; the SG coverage table is filled by insertToMasterFile and
    // insertToItemSection instead.
    @Override
    public void insertMasterCoverage(Collection coverageVOList) {
        super.insertMasterCoverage(coverageVOList);
    }

    // Lets the parent fill the section, then adds travellers for class '3' sections only. Every
    // other class returns with just the parent's data.
    @Override
    public void findItemSection(ItemSectionVO itemSectionVO, FilterVO filter) {
        Collection travellerDetailsVOList = null;
        super.findItemSection(itemSectionVO, filter);
        // The branch uses only the first character of the class code. An empty code throws
        // StringIndexOutOfBoundsException and a null code throws NullPointerException before any
        // lookup.
        char sectClass = ((ItemSectionVO) itemSectionVO).getIUWP2_CL_SCR_CD().charAt(0);
        switch (sectClass) {
            case '3':
                // Travellers are selected with the caller's filter unchanged; unlike
                // getSGItemSectionVoList, no item or section numbers are set on it here.
                travellerDetailsVOList = findAll("FICUW_SG_Master.selectIUMPL2P_TRAVELLER_SG", filter); //find traveller details from master file
                // An empty traveller result is not written back, so the section keeps any
                // traveller list it already held. The cast below assumes the section object is an
                // SGItemSectionVO.
                if (travellerDetailsVOList != null && travellerDetailsVOList.size() > 0) {
                    ((SGItemSectionVO) itemSectionVO).setTravellerVOList(travellerDetailsVOList);
                }
        }
    }

    // Adds two SG-specific inserts after the parent's policy insert. All three use the same
    // policyVO and always run in this fixed order within one call.
    @Override
    public void insertToMasterFile(PolicyVO policyVO) {
        log.debug("---->insertToMasterFile");
        //Insertion to master policy file is done by the parent method
        super.insertToMasterFile(policyVO);
        // Adds the SG policy row, keyed from the same policy object the parent has just stored.
        insert("FICUW_SG_Master.insertToiumpl1a_sg", policyVO);
        /** Insertion to master policy coverage file */
        insertAll(sqlConstants.INSERTTOIUMPL4P_SG, policyVO.getPolicyCoverageVOItems());
        log.debug("<----insertToMasterFile");
    }

    // Delegating overrides: SG adds nothing to posted or master policy reads.
    @Override
    public PolicyVO getPostedPolicyDetails(FilterVO filter) {
        return super.getPostedPolicyDetails(filter);
    }

    @Override
    public PolicyVO getMasterPolicyDetails(FilterVO filter) {
        return super.getMasterPolicyDetails(filter);
    }

    @Override
    public String recentBatchStatus() {
        // Runs the MOM log status query with an empty-string parameter. The result is cast to
        // String, so the statement must map its single column to text.
        return (String) findRow("FICUW_SG_Master.selectIuwmomlog_sg_status", "");
    }

    // Loads the item section rows selected by the batch detail and turns each into a batch detail
    // for the batch framework, stamped with the input's batch values. The returned list is new,
    // but its elements are the query's own objects, changed in place.
    @Override
    public Collection getBatchDetailVoCollection(BatchDetailVO batchDetailVO) {
        log.debug("->getBatchDetailVoCollection()");
        Collection batchDetailsList = new ArrayList();
        BatchDetailVO tmpBatchDetailVO = null;
        // The input batch detail is also the query parameter, so the caller must set on it
        // whatever keys the statement reads.
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.select_iumpl2i_sg", batchDetailVO);
        Iterator it = colBatchDetailVO.iterator();
        while (it.hasNext()) {
            // The cast requires the statement's result map to produce BatchDetailVO rows.
            tmpBatchDetailVO = (BatchDetailVO) it.next();
            /** Batch values and the APX control number are taken from the input batch detail VO */
            tmpBatchDetailVO.setBatchId(batchDetailVO.getBatchId());
            tmpBatchDetailVO.setBatchType(batchDetailVO.getBatchType());
            tmpBatchDetailVO.setStage(batchDetailVO.getStage());
            tmpBatchDetailVO.setApxCtxt(batchDetailVO.getApxCtxt());
            // key8 is a plain string join of key1 and key2: key1 "P01" and key2 "0005" give
            // "P010005", and a null key contributes the text "null".
            tmpBatchDetailVO.setKey8(batchDetailVO.getKey1() + batchDetailVO.getKey2());
            batchDetailsList.add(tmpBatchDetailVO);
        }
        log.debug("<-getBatchDetailVoCollection()");
        return batchDetailsList;
    }

    @Override
    public Collection getGurntNO(BatchHeaderVO batchHeaderVO) {
        // Returns the MOM log rows matched by the batch header, with no post-processing.
        return findAll("FICUW_SG_Master.selectIuwmomlog_sg_gurntno", batchHeaderVO);
    }


    @Override
    public Collection getBatchStatus(BatchHeaderVO batchHeaderVO) {
        // Lists extraction status rows from the MOM log for the header; the ISOS and LTA flows
        // have their own versions of this query.
        return findAll("FICUW_SG_Master.selectIuwmomlog_sg_e_status", batchHeaderVO);
    }

    // Abandons MOM items by first resetting their item-section status and then deleting their MOM
    // log rows, both keyed by the same batch detail.
    @Override
    public void updateMOMAbandonStatus(BatchDetailVO batchDetailVO) {

        log.debug("->updateMOMAbandonStatus()");
        //Update status in item section
        update("FICUW_SG_Master.updateIumpl2i_sg_status_abandon", batchDetailVO);
        //Delete data from log table
        delete("FICUW_SG_Master.deleteIuwmomlog_sg", batchDetailVO);
        log.debug("<-updateMOMAbandonStatus()");

    }

    // Writes one MOM log row per batch detail. Before its insert, each row is stamped with the
    // auto-terminate period from system file record "01".
    @Override
    public void insertToMOMLog(Collection colBatchDetails) {
        log.debug("->insertToMOMLog()");
        Iterator it = colBatchDetails.iterator();
        while (it.hasNext()) {
            BatchDetailVO batchDetailVO = (BatchDetailVO) it.next();
            // The cached system file is fetched again for every row. If the cache returns null for
            // "01", the next line throws NullPointerException before that row is inserted.
            FileSysVO iaxmsysf = UWCacheManager.getInstance().getCacheFileSysVO("01");
            //Auto terminate period is taken from the system file
            batchDetailVO.setKey9(iaxmsysf.getIAXSY_AUT_TRM1());
            // Any key9 value the caller set is overwritten before this insert.
            insert("FICUW_SG_Master.insertToIuwmomlog_sg", batchDetailVO);
            log.debug("<-insertToMOMLog()");
        }
    }

    @Override
    public void updateMOMExtStatus(BatchDetailVO batchDetailVO) {
        // Marks the item section rows named by the batch detail as extracted for MOM.
        update("FICUW_SG_Master.updateIumpl2i_sg_status_extraction", batchDetailVO);
    }

    @Override
    public Collection findAllExtractedPollItems(BatchHeaderVO batchHeaderVO) {
        // Returns the MOM log rows ready for the post run of the given batch header.
        return findAll("FICUW_SG_Master.selectIuwmomlog_sg_post", batchHeaderVO);
    }
    @Override
    public void updateMOMPostStatus(BatchDetailVO batchDetailVO) {
        // Updates only the item-section status; the MOM log row is updated separately by
        // updatePostStatusInLog.
        update("FICUW_SG_Master.updateIumpl2i_sg_status_post", batchDetailVO);
    }
    @Override
    public void updatePostStatusInLog(BatchDetailVO batchDetailVO) {
        // Log-side half of posting; pairs with updateMOMPostStatus on the item section.
        update("FICUW_SG_Master.updateIuwmomlog_sg", batchDetailVO);
    }


    // Pages MOM log batches between startRow and endRow, choosing one of two statements by which
    // search fields the header carries.
    @Override
    public Collection findAllBatch(BatchHeaderVO batchHeaderVO, int startRow, int endRow) {
        // Utils.isNotEmpty is negated here, so the batch-id statement runs only when batch id and
        // status are both empty and filter3 is null. For example, an empty header picks the
        // batch-id statement, while a status of "E" alone switches to the options statement.
        if (
                !Utils.isNotEmpty(batchHeaderVO.getBatchId()) &&
                !Utils.isNotEmpty(batchHeaderVO.getBatchStatus()) &&
                batchHeaderVO.getFilter3() == null) {
            return findAll("FICUW_SG_Master.selectIuwmomlog_sg_batch_id", batchHeaderVO, startRow, endRow);
        } else {
            return findAll("FICUW_SG_Master.selectIuwmomlog_sg_options", batchHeaderVO, startRow, endRow);
        }

    }

    // Loads every section for the filter, then attaches each section's clause text. The loop
    // writes each section's item and section numbers onto the caller's filter, so afterwards the
    // filter holds those of the last section.
    public Collection findItemsectionVOList(FilterVO oFilterVO) {
        Collection itemSectionVOlist = findAll("FICUW_SG_Master.selectIumpl2i_pKey", oFilterVO);
        SGItemSectionVO sgItemSectionVO = null;
        SGItemSectionClauseVO itemSectionClauseVO = null;
        for (Iterator itr = itemSectionVOlist.iterator(); itr.hasNext();) {
            sgItemSectionVO = (SGItemSectionVO) itr.next();
            itemSectionClauseVO = sgItemSectionVO.getSGItemSectionClauseVO();
            // The filter is rekeyed to this section before the clause lookup so that the clause
            // matches this item and section.
            oFilterVO.setItemNo(sgItemSectionVO.getIUWP2_ITEM_NO());
            oFilterVO.setSectNo(sgItemSectionVO.getIUWP2_SECT_NO());
            // A clause lookup that finds nothing is not written back, so the section keeps the
            // clause object it already carried.
            itemSectionClauseVO = (SGItemSectionClauseVO) findRow("FICUW_SG_Master.SELECTTO_IUMSECTTXTCL_SG", oFilterVO);
            if (itemSectionClauseVO != null) {
                sgItemSectionVO.setSGItemSectionClauseVO(itemSectionClauseVO);
            }
        }
        // Returns the query's own list, with its elements updated in place.
        return itemSectionVOlist;
    }

    @Override
    public String recentISOSBatchStatus() {
        // Reads the status of the previous ISOS batch, passing an empty string as the parameter
        // like the MOM version.
        return (String) findRow("FICUW_SG_Master.selectIuwisoslog_sg_prevbatch_status", "");
    }

    // Builds ISOS batch items from trip-level rows selected by the batch detail. A missing date of
    // birth is filled from the party record, and a blank insured name is filled from the company
    // name.
    @Override
    public Collection getISOSBatchDetailVoCollection(BatchDetailVO batchDetailVO) {
        Collection batchDetailsList = new ArrayList();
        BatchDetailVO tmpBatchDetailVO = null;
        SGISOSLogVO oSGISOSLogVO = null;
        PartyVO partyVO = null;
        // The batch id is read once before the loop and written onto every row.
        String batchId = batchDetailVO.getBatchId();
        // The trip item-level statement must return SGISOSLogVO rows for the cast inside the loop.
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectiumpl1a_trip_sg_itemleveldetails", batchDetailVO);
        Iterator it = colBatchDetailVO.iterator();
        while (it.hasNext()) {
            oSGISOSLogVO = (SGISOSLogVO) it.next();
            oSGISOSLogVO.setBatchId(batchId); //setting each batch id
            // The row's agent code is the key passed to the party lookup below.
            String code = oSGISOSLogVO.getAgentCode();
            Date insuredDOB = oSGISOSLogVO.getInsuredDOB();

            // A missing date of birth arrives as UWConstants.DEFAULT_ORACLE_DATE, so only then is
            // the party record read to fill it in; without a party's date it is left blank.
            // insuredDOB is dereferenced directly, so a null date of birth from the query throws
            // NullPointerException.
            if (insuredDOB.equals(UWConstants.DEFAULT_ORACLE_DATE)) {
                // A RefreshException is logged and swallowed, so the batch goes on.
                try {
                    partyVO = BusinessLogicUtil.getPartyVO(code);
                } catch (RefreshException e) {
                    log.error("Error While getting party details", "Invalid party code" + code, e);
                    partyVO = null;
                }

                // partyVO is declared outside the loop but is cleared after a failed lookup, so
                // the date of birth is then left blank.
                oSGISOSLogVO.setInsuredDOB(partyVO != null ? partyVO.getDOB() : null);
            }

            // Utils.isEmpty decides the fallback. A row whose names are both blank ends up with
            // the blank company name as its insured name.
            if (Utils.isEmpty(oSGISOSLogVO.getInsuredName())) {
                oSGISOSLogVO.setInsuredName(oSGISOSLogVO.getCompanyName());
            }
        }

        // Returns the query result itself, so its rows are the modified objects and not copies.
        return colBatchDetailVO;
    }

    // Inserts one ISOS log row per element, in iteration order. Every element must be an
    // SGISOSLogVO, or the cast throws ClassCastException.
    @Override
    public void insertToISOSLog(Collection colLog) {

        Iterator it = colLog.iterator();
        while (it.hasNext()) {
            SGISOSLogVO oSGISOSLogVO = (SGISOSLogVO) it.next();
            insert("FICUW_SG_Master.insertToIuwisoslog_sg", oSGISOSLogVO);
        }
    }
    // Marks extraction on the trip rows first and then on the item-section rows, both keyed by the
    // same batch detail.
    @Override
    public void updateISOSExtStatus(BatchDetailVO batchDetailVO) {
        update("FICUW_SG_Master.updateiumpl2i_trip_sg_status", batchDetailVO);
        update("FICUW_SG_Master.updateIumpl2i_sg_status_extraction_isos", batchDetailVO);
    }
    // Posts the trip rows and then the item-section rows, in the same order as the extraction
    // update.
    @Override
    public void updateISOSPostStatus(BatchDetailVO batchDetailVO) {
        update("FICUW_SG_Master.updateIumpl2i_trip_sg_status_post", batchDetailVO);
        update("FICUW_SG_Master.updateisosIumpl2i_sg_status_post", batchDetailVO);
    }
    @Override
    public void updateISOSPostStatusInLog(String batchId) {
        // Keyed by the batch id alone, not by an item, when the ISOS log is marked as posted.
        update("FICUW_SG_Master.updateiuwisoslog_sg_post", batchId);
    }
    @Override
    public Collection findAllExtractedISOSPollItems(BatchHeaderVO batchHeaderVO) {
        // Returns the ISOS log detail rows that the post run works on for this header.
        return findAll("FICUW_SG_Master.selectiuwisoslog_sg_details", batchHeaderVO);
    }

    @Override
    public Collection findAllExtBatches(BatchHeaderVO batchHeaderVO) {
        // Lists ISOS batches from the log for the post run, keyed by the header.
        return findAll("FICUW_SG_Master.selectiuwisoslog_sg_post", batchHeaderVO);
    }

    // Abandons ISOS items. Trip and item-section statuses are reset through master statements,
    // then the log rows are removed through a statement in the work namespace.
    @Override
    public void updateISOSAbandonStatus(BatchDetailVO batchDetailVO) {
        update("FICUW_SG_Master.updateiumpl2i_trip_sg_status_abandon", batchDetailVO);
        update("FICUW_SG_Master.updateisosiumpl2i_sg_status_abandon", batchDetailVO);
        delete("FICUW_SG_Work.delete_iuwisoslog_sg", batchDetailVO);
    }

    @Override
    public Collection getISOSBatchStatus(BatchHeaderVO batchHeaderVO) {
         // ISOS counterpart of getBatchStatus, reading extraction status rows from the ISOS log.
         return findAll("FICUW_SG_Master.selectiuwisoslog_sg_e_status", batchHeaderVO);
    }

    @Override
    public Collection findAllISOSBatch(BatchHeaderVO batchHeaderVO, int startRow, int endRow) {
        // Same paging choice as findAllBatch, but the third field checked here is filter1 instead
        // of filter3. Setting any of batch id, status or filter1 selects the options statement.
        if (
                !Utils.isNotEmpty(batchHeaderVO.getBatchId()) &&
                !Utils.isNotEmpty(batchHeaderVO.getBatchStatus()) &&
                batchHeaderVO.getFilter1() == null) {
            return findAll("FICUW_SG_Master.selectiuwisoslog_sg_batch_id", batchHeaderVO, startRow, endRow);
        } else {
            return findAll("FICUW_SG_Master.selectiuwisoslog_sg_options", batchHeaderVO, startRow, endRow);
        }
    }
     @Override
     public Collection getBatchExtractioDates(String batchId) {
        log.debug("->in getBatchExtractioDates dao");
        // Selects the batch header filter rows stored for the given batch id.
        return findAll("FICUW_SG_Master.selectFic_batch_header_filters", batchId);
    }


    // Stores SG item sections after the parent's insert. For each section it writes the clause
    // row, the class-specific risk rows, the coverages with their sum-insured currency and any
    // deductibles. All SG section rows are then inserted at the end.
    @Override
    public void insertToItemSection(Collection itemSectionVOItems) {
        TripDetailsVO tripDetailsVO=null;
        SGCoverageVO oCoverageVO = null;
        Collection coverageVOList = null;
        SGItemSectionVO itemSectionVO = null;
        Collection tripDetailsVOList = null;
        Collection dedCollection = null;
        SGItemSectionClauseVO sgItemSectionClauseVO = null;
        // The parent's section insert runs before any SG child rows are written for the same
        // sections.
        super.insertToItemSection(itemSectionVOItems);
        ItemSectionRiskVO itemSectionRiskVO = null;
        Iterator itr = itemSectionVOItems.iterator();
        while (itr.hasNext()) {
            itemSectionVO = (SGItemSectionVO) itr.next();
            
            // Every section must carry a risk object; a null one throws NullPointerException here,
            // before anything is written for that section.
            itemSectionRiskVO = itemSectionVO.getItemSectionRiskVO();
            // The risk object takes the section's item number, so the class-specific risk row is
            // stored under the same item.
            itemSectionRiskVO.setIUWP2_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
            //insert clause and comments for item section

            sgItemSectionClauseVO = itemSectionVO.getSGItemSectionClauseVO();
            // The clause row is written for every section, whatever its class.
            insert("FICUW_SG_Master.INSERTTO_IUMSECTTXTCL_SG", sgItemSectionClauseVO);
            // Branching uses only the first character of the class code. Classes other than '1' to
            // '4' write no risk row.
            char sectClass = ((ItemSectionVO) itemSectionVO).getIUWP2_CL_SCR_CD().charAt(0);
            switch (sectClass) {
                case '1':
                    // For class '1' the risk object must be a VehicleVO; its drivers are inserted
                    // through insertMasterDriverSG.
                    VehicleVO vehicleVo = (VehicleVO) itemSectionRiskVO;
                    insertMasterDriverSG(vehicleVo);
                    break;
                case '2':
                    // Class '2' risk objects must be SGMarineVO, or the cast throws
                    // ClassCastException.
                    SGMarineVO sgMarineVO = (SGMarineVO) itemSectionRiskVO;
                    insert("FICUW_SG_Master.INSERTTO_IUMPL2M_SG", sgMarineVO);
                    break;
                case '3':
                    /* To insert trip details */
                    
                    insertTripDetails(itemSectionVO);
                   
                    // For class '3', trip details go in first, then the PA risk row, then the
                    // travellers. The risk object must be an SGPaVO.
                    SGPaVO sgPaVO = (SGPaVO) itemSectionRiskVO;
                    insert("FICUW_SG_Master.INSERTTO_IUMPL2P_SG", sgPaVO);
                    // Travellers go in after the PA row, through the delete-then-insert helper.
                    insertSGTravellerDetails(itemSectionVO);

                    break;
                case '4':
                    // Class '4' risk objects must be SGWcVO; they go into their own master
                    // statement.
                    SGWcVO sgWcVO = (SGWcVO) itemSectionRiskVO;
                    insert("FICUW_SG_Master.INSERTTO_IUMPL2W_SG", sgWcVO);
                    break;
            }

            coverageVOList = itemSectionVO.getCoverageVOItems();
            // Each coverage's own-increase sum-insured amount gets its currency and exchange rate
            // from the coverage's SI fields, so the batch insert below stores the amount with that
            // currency and rate.
            for (Iterator itItemSectionCVG = itemSectionVO.getCoverageVOItems().iterator(); itItemSectionCVG.hasNext();) {
                oCoverageVO = (SGCoverageVO) itItemSectionCVG.next();

                oCoverageVO.getIUWP3_OWN_INCR_SI().setPrimeCurrency(oCoverageVO.getIUWP3_SI_CURR());
                oCoverageVO.getIUWP3_OWN_INCR_SI().setExchangeRate(oCoverageVO.getIUWP3_SI_CURR_RATE());
            }
            // Coverages are inserted as one batch per section, after the currency loop has
            // finished.
            insertAll("FICUW_SG_Master.insertToIUMPL3_SG", coverageVOList);

            //insert deductible and excess details
            dedCollection = itemSectionVO.getDeductibleExcessVOList();
            // A null deductible list is skipped entirely; an empty one reaches insertAll with no
            // rows.
            if (dedCollection != null) {
                for (Iterator itrded = dedCollection.iterator(); itrded.hasNext();) {

                    DedExcessVO dedExcessVO = (DedExcessVO) itrded.next();
                    // Deductibles have no item or section number of their own until these two
                    // lines copy them from the section.
                    dedExcessVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
                    dedExcessVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());

                }

                insertAll("FICUW_SG_Master.INSERTTOIUMP2LDED", dedCollection);
            }
        }
        //Insertion to Master item section, after the PA rows whose insured's birth date it takes
        insertAll("FICUW_SG_Master.insertToiumpl2i_sg", itemSectionVOItems);
    }

    // Stamps each driver with the vehicle's endorsement number, then inserts the drivers in one
    // batch under the SG driver statement.
    public void insertMasterDriverSG(VehicleVO vehicleVo) {
        DriverVO driverVO = null;
        Collection driverVOList = vehicleVo.getDriverVOItems();
        // A null driver list skips the stamping loop.
        if (driverVOList != null) {
            for (Iterator driSetEndt = driverVOList.iterator(); driSetEndt.hasNext();) {
                driverVO = (DriverVO) driSetEndt.next();
                driverVO.setEndtNo(vehicleVo.getEndtNo());
            }
        }

        insertAll(sqlConstants.INSERTTOIUMPLDR_SG, driverVOList);

    }

    @Override
    public Collection getMOMBatchExtractioDates(BatchHeaderVO batchHeaderVO) {
        log.debug("->in getBatchExtractioDates dao");
        // Selects the MOM batch header filter rows for the given header; the ISOS-style
        // getBatchExtractioDates takes a batch id instead.
        return findAll("FICUW_SG_Master.selectFic_batch_header_filters_mom", batchHeaderVO);
    }
     // To Access Trip Details
     @Override
     public Collection getTripDetails(FilterVO filterVO)
    {
       
        // Returns the master trip rows that match the filter, with no post-processing.
        Collection tripDetailsVOList = findAll("FICUW_SG_Master.selecttripdetails_master", filterVO);
        
        return tripDetailsVOList;
    }

    // To get the recent batch status for LTA
    @Override
    public String recentLTABatchStatus() {
        // Reads the status of the most recent LTA batch, using an empty-string parameter like the
        // MOM and ISOS versions.
        return (String) findRow("FICUW_SG_Master.selectlta_prevbatch_status", "");
    }

    // For Get Master Detail VO
    @Override
    public Collection getMasterDetailVO(BatchDetailVO batchDetailVO) {
        // Master-side half of the LTA detail pair; getWorkDetailVO runs the matching work-side
        // query with the same batch detail.
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectiumpl1a_lta_details", batchDetailVO);
        return colBatchDetailVO;
    }


    // For Get Work Detail VO
    @Override
    public Collection getWorkDetailVO(BatchDetailVO batchDetailVO) {
        // Work-side counterpart of getMasterDetailVO.
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectiuwpl1a_lta_details", batchDetailVO);
        return colBatchDetailVO;
    }

     // For Get Driver Master Detail VO
    @Override
    public Collection getDriverMasterDetailVO(BatchDetailVO batchDetailVO) {
        // Master-side driver rows for the LTA batch detail; getDriverWorkDetailVO reads the work
        // side.
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectiumpl2v_lta_details", batchDetailVO);
        return colBatchDetailVO;
    }

     // For Get Driver Work Detail VO
    @Override
    public Collection getDriverWorkDetailVO(BatchDetailVO batchDetailVO) {
        // Work-side counterpart of getDriverMasterDetailVO.
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectiuwpl2v_lta_details", batchDetailVO);
        return colBatchDetailVO;
    }

     // For Get LogImport Detail VO
    @Override
    public Collection getLogImportDetailVO(BatchHeaderVO batchHeaderVO) {
        // Reads LTA import log rows, keyed by the header rather than by a batch detail.
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectfic_logimport_sg_lta_details", batchHeaderVO);
        return colBatchDetailVO;
    }

    // For Get Owner Master Detail VO
    @Override
    public Collection getOwnerMasterDetailVO(BatchDetailVO batchDetailVO) {
        // Master-side owner rows for the LTA batch detail; getOwnerWorkDetailVO reads the work
        // side.
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectiumpldr_lta_details", batchDetailVO);
        return colBatchDetailVO;
    }

    // For Get Owner Work Detail VO
    @Override
    public Collection getOwnerWorkDetailVO(BatchDetailVO batchDetailVO) {
        // Work-side counterpart of getOwnerMasterDetailVO.
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectiuwpldr_lta_details", batchDetailVO);
        return colBatchDetailVO;
    }
    // For Insert to LTA Log
    @Override
    public void insertErrRecordsToLTALog(Collection errRecordsCollection) {

        // Inserts each error record into the LTA log one at a time. Every element must be a
        // BatchDetailVO.
        Iterator it = errRecordsCollection.iterator();
        while (it.hasNext()) {
            BatchDetailVO batchDetailVO = (BatchDetailVO) it.next();
            insert("FICUW_SG_Master.inserterrrecordsToltalog_sg", batchDetailVO);
        }
    }
    @Override
    public void insertToLTALog(Collection colBatchDetails) {

        // Writes each batch detail to the LTA export log, with one insert per element.
        Iterator it = colBatchDetails.iterator();
        while (it.hasNext()) {
            BatchDetailVO batchDetailVO = (BatchDetailVO) it.next();

            insert("FICUW_SG_Master.insertto_ltaexportlog", batchDetailVO);
        }
    }
	
	/*
	 * This DAO method is used to update the LTA status of the policies
	 * in the master table.
	 */
	 public void updateLTAExtStatus(BatchDetailVO batchDetailVO)
	 {
	 	update("FICUW_SG_Master.updateiumpl2i_sg_lta_status",batchDetailVO);
	 	
	 }
	 
	 /*
	  * This DAO method is used to update master, work and audit tables
	  * for post extract related items, and the import log unless key1 is "A".
	  */
	 
	 public void updateLTAPostStatus(BatchDetailVO batchDetailVO) {
	     // These four updates share one batch detail and always run, before the optional COI and
	     // import-log updates.
	     update("FICUW_SG_Master.updatepost_lta_status_iumpl2i_sg",batchDetailVO);
	     update("FICUW_SG_Master.update_post_lta_status_iuwpl2i_sg",batchDetailVO);
	     update("FICUW_SG_Master.update_post_lta_status_iuaa2i_sg",batchDetailVO);
	     update("FICUW_SG_Master.update_post_iumnote_sg_lta_status",batchDetailVO);
	     // The COI update runs only when key10 is non-empty.
	     if(Utils.isNotEmpty(batchDetailVO.getKey10()))
	     	update("FICUW_SG_Master.updateficcoisgpost",batchDetailVO);
	     // key1 is dereferenced directly, so a null key1 throws NullPointerException after the
	     // four table updates have already run.
	     if(!batchDetailVO.getKey1().equals("A"))
	     {
	     	// key2 is reformatted in place before the import-log update, so the caller's batch
	     	// detail keeps the formatted value afterwards.
	     	batchDetailVO.setKey2(DateUtils.getFormattedDateString(batchDetailVO.getKey2()));
	     	// key1 "E" selects the _e import-log statement; any other value except "A" uses the
	     	// plain one.
	     	if(batchDetailVO.getKey1().equals("E"))
	     		update("FICUW_SG_Master.update_importlog_sg_post_e",batchDetailVO);
	     	else
	     		update("FICUW_SG_Master.update_importlog_sg_post",batchDetailVO);
	     }
	 }
	 
	 /*
	  * Updates the post status in the export log for the given batch.
	  */
	 public void updateLTAPostStatusInLog(String batchId) {
	     update("FICUW_SG_Master.updatepoststatus_fic_logexport_sg",batchId);
	 }
	 /*
	  * This DAO method is used to get the status of the LTA export batches.
	  */
	 public Collection getLTABatchStatus(BatchHeaderVO batchHeaderVO) {
	 	return findAll("FICUW_SG_Master.select_fic_exportlog_sg_e_status",batchHeaderVO);
	 }
	 
	 /*
	  * Deletes the export log entry of an abandoned LTA batch.
	  */
	 public void updateLTAAbandonStatus(BatchDetailVO batchDetailVO)
	 {
	 	delete("FICUW_SG_Master.delete_fic_exportlog_sg",batchDetailVO);
	 }
	 
	 /*
	  * Updates master, work and audit tables for abandoned LTA items,
	  * and the import log unless key1 is "A".
	  */
	 public void updateLTAItemAbandonStatus(BatchDetailVO batchDetailVO) {
	     // Mirrors updateLTAPostStatus step for step with the abandon statements, including the
	     // key10 COI update and the choice of import-log statement by key1.
	     update("FICUW_SG_Master.update_lta_iumpl2i_sg_status_abandon",batchDetailVO);
	     update("FICUW_SG_Master.update_lta_iuwpl2i_sg_status_abandon",batchDetailVO);
	     update("FICUW_SG_Master.update_lta_iuaa2i_sg_status_abandon",batchDetailVO);
	     update("FICUW_SG_Master.update_Abandon_iumnote_sg_lta_status",batchDetailVO);
	     if(Utils.isNotEmpty(batchDetailVO.getKey10()))
	     	update("FICUW_SG_Master.updateficcoisgabn",batchDetailVO);
	     if(!batchDetailVO.getKey1().equals("A"))
	     {
	     	// As in the post path, key2 is rewritten on the caller's object before the import-log
	     	// update.
	     	batchDetailVO.setKey2(DateUtils.getFormattedDateString(batchDetailVO.getKey2()));
	     	if(batchDetailVO.getKey1().equals("E"))
	     		update("FICUW_SG_Master.update_importlog_sg_abn_e",batchDetailVO);
	     	else
	     		update("FICUW_SG_Master.update_importlog_sg_abn",batchDetailVO);
	     }
	 	
	 }
	 
	 /*
	  * This method is used to get the List of LTA export batches.
	  */
	 public Collection findAllLTAExtBatches(BatchHeaderVO batchHeaderVO)
	 {
	   return findAll("FICUW_SG_Master.select_fic_exportlog_sg",batchHeaderVO);	
	 }
	 
	 /*
	  * This DAO method is used to get a page of LTA batches, filtered by the
	  * given options when any of them is set.
	  */
	 public Collection findAllLTABatch(BatchHeaderVO batchHeaderVO,int startRow,int endRow) {
	     // The batch-id statement is used only when batch id and status are both empty and filter9
	     // is null; setting any of them selects the options statement.
	     if(!Utils.isNotEmpty(batchHeaderVO.getBatchId())&&!Utils.isNotEmpty(batchHeaderVO.getBatchStatus())&&batchHeaderVO.getFilter9()==null)
			return findAll("FICUW_SG_Master.select fic_exportlog_sg_batchId",batchHeaderVO,startRow,endRow);
	 		else
		    return findAll("FICUW_SG_Master.select_fic_exportlog_sg_options",batchHeaderVO,startRow,endRow);
	 }
	 
	 /*
	  * This DAO method is used in export process to get the Collection of
	  * policy details from the master tables for post extract run.
	  */
	 public Collection findAllExtractedLTAPolItems(BatchHeaderVO batchHeaderVO) {
	     return findAll("FICUW_SG_Master.select_fic_exportlog_sg_iumpl1a_post",batchHeaderVO);
	 }
	 /*
	  * This DAO method is used in export process to get the Collection of
	  * policy details from the work tables for post extract run.
	  */
	 public Collection findAllExtractedWorkLTAPolItems(BatchHeaderVO batchHeaderVO) {
	     return findAll("FICUW_SG_Work.select_fic_exportlog_sg_iuwpl1a_post",batchHeaderVO);
	 }
	 
	 /*
	  * To insert records into COI table.
	  */
	 public void insertToCOI(SGFilterVO sgFilterVO) {
	 	log.debug("->in insertToCOI DAO()");
	     	insert("FICUW_SG_Master.insertToFic_coi_sg",sgFilterVO);
	 	log.debug("<-in insertToCOI() DAO");
	 
	 }
	 
	 /*
	  * To get the details of COI.
	  */
	 
	 public Collection getCOIDetails(SGFilterVO sgFilterVO) {
	 	
	       return findAll("FICUW_SG_Master.selectFic_coi_sg",sgFilterVO);
	 		
	 }
	 
	 /*
	  * Builds the collection of batch detail items to be logged for an
	  * imported LTA report, by report type in key19.
	  */
	 public Collection getBatchDetailLTAVoCollection(BatchDetailVO batchDetailVO)
	 {
	 	log.debug("->getBatchDetailVoCollection()");
	 	// Items are produced by key19: "C" and "F" fan out one item per policy of the LTA number,
	 	// "E" keeps the input item, and "D" fans out one item per Appendix D row. Any other key19
	 	// yields an empty list, and a null key19 throws NullPointerException.
	 	Collection batchDetailsList = new ArrayList();
	 	BatchDetailVO tempBatchDetailVO = null;
	 	int count;
	 	// The count comes back as text and goes through Integer.parseInt, so a null or non-numeric
	 	// result throws NumberFormatException.
	 	if(batchDetailVO.getKey19().equals("C"))
	 	{
	 		count = Integer.parseInt((String)findRow("FICUW_SG_Master.select_logimportltac_sg",batchDetailVO));
	 		
	 		// Blank key11 and key12 on the input become empty strings before any items are built,
	 		// so no copied item carries null there.
	 		if(Utils.isEmpty(batchDetailVO.getKey11()))
		 		batchDetailVO.setKey11("");
	 		if(Utils.isEmpty(batchDetailVO.getKey12()))
	 			batchDetailVO.setKey12("");
	 		
	 		//no matching records: the item itself is logged as an error
	 		if(count == 0)
	 		{
	 			
	 			batchDetailVO.setKey20("E");
	 			// The input object itself goes into the list, not a copy, so later changes by the
	 			// caller show in the result.
	 			batchDetailsList.add(batchDetailVO);
	 		}
	 		
	 		else
	 		{
	 			//get the list of policies for the given lta number
	 			Collection policyNoList =findAll("FICUW_SG_Master.select_logimportltapolnum_sg",batchDetailVO);
	 			// For example, an LTA number with two policies yields two new items that differ
	 			// only in key9.
	 			Iterator iter = policyNoList.iterator();
	 			//for each policy set all the values before it is added to the list
	 			while(iter.hasNext())
	 			{
	 			    LTAReportVO oLTAReportVO = (LTAReportVO)iter.next();
	 			    // Each new item starts empty. It receives key9 from the policy row, key20 "N",
	 			    // and keys 19, 18, 6, 5, 7, 11, 12, 8 and 2 from the input; every other field,
	 			    // such as key1 or key10, stays at its default.
	 			    tempBatchDetailVO = new BatchDetailVO();
	 			    tempBatchDetailVO.setKey9(oLTAReportVO.getPolNo());
	 			    tempBatchDetailVO.setKey20("N");
	 			    tempBatchDetailVO.setKey19(batchDetailVO.getKey19());
	 			    tempBatchDetailVO.setKey18(batchDetailVO.getKey18());
	 			    tempBatchDetailVO.setKey6(batchDetailVO.getKey6());
	 			    tempBatchDetailVO.setKey5(batchDetailVO.getKey5());
	 			    tempBatchDetailVO.setKey7(batchDetailVO.getKey7());
	 			    tempBatchDetailVO.setKey11(batchDetailVO.getKey11());
	 			    tempBatchDetailVO.setKey12(batchDetailVO.getKey12());
	 			    tempBatchDetailVO.setKey8(batchDetailVO.getKey8());
	 			    tempBatchDetailVO.setKey2(batchDetailVO.getKey2());
	 			    batchDetailsList.add(tempBatchDetailVO);

	 			}
	 		}
	 	}
	 	
	 	// Same as the "C" branch except for the count statement; the policy list comes from the
	 	// same statement as in "C".
	 	if(batchDetailVO.getKey19().equals("F"))
	 	{
	 		count =Integer.parseInt((String)findRow("FICUW_SG_Master.select_logimportltaf_sg",batchDetailVO));
	 		if(Utils.isEmpty(batchDetailVO.getKey11()))
		 		batchDetailVO.setKey11("");
	 		if(Utils.isEmpty(batchDetailVO.getKey12()))
	 			batchDetailVO.setKey12("");
	 		
	 		if(count == 0)
	 		{
	 			batchDetailVO.setKey20("E");
	 			batchDetailsList.add(batchDetailVO);
	 		}
	 		else
	 		{
	 			
	 			//get the list of policies for the given lta number
	 			Collection policyNoList =findAll("FICUW_SG_Master.select_logimportltapolnum_sg",batchDetailVO);
	 			Iterator iter = policyNoList.iterator();
	 			//for each policy set all the values before it is added to the list
	 			while(iter.hasNext())
	 			{
	 			    LTAReportVO oLTAReportVO = (LTAReportVO)iter.next();
	 			    tempBatchDetailVO = new BatchDetailVO();
	 			    tempBatchDetailVO.setKey9(oLTAReportVO.getPolNo());
	 			    tempBatchDetailVO.setKey20("N");
	 			    tempBatchDetailVO.setKey19(batchDetailVO.getKey19());
	 			    tempBatchDetailVO.setKey18(batchDetailVO.getKey18());
	 			    tempBatchDetailVO.setKey6(batchDetailVO.getKey6());
	 			    tempBatchDetailVO.setKey5(batchDetailVO.getKey5());
	 			    tempBatchDetailVO.setKey7(batchDetailVO.getKey7());
	 			    tempBatchDetailVO.setKey11(batchDetailVO.getKey11());
	 			    tempBatchDetailVO.setKey12(batchDetailVO.getKey12());
	 			    tempBatchDetailVO.setKey8(batchDetailVO.getKey8());
	 			    tempBatchDetailVO.setKey2(batchDetailVO.getKey2());
	 			    batchDetailsList.add(tempBatchDetailVO);

	 			
	 			}
	 		}
	 	}
		/*
		 * For report type E with a policy number and key6 set, the item is
		 * marked as error or normal depending on the import log count.
		 */
	 	if(batchDetailVO.getKey19().equals("E") && batchDetailVO.getKey9()!=null && (!batchDetailVO.getKey9().equals("")) && batchDetailVO.getKey6()!=null && (!batchDetailVO.getKey6().equals("")))
	 	{
	 		// This branch normalises key11 and key12 before counting and reuses the "F" count
	 		// statement.
	 		if(Utils.isEmpty(batchDetailVO.getKey11()))
		 		batchDetailVO.setKey11("");
	 		if(Utils.isEmpty(batchDetailVO.getKey12()))
	 			batchDetailVO.setKey12("");
	 		count =Integer.parseInt((String)findRow("FICUW_SG_Master.select_logimportltaf_sg",batchDetailVO));
	 		if(count == 0)
	 		{
	 			
	 			batchDetailVO.setKey20("E");
	 			batchDetailsList.add(batchDetailVO);
	 		}
	 		else
	 		{
	 			
	 			// In both outcomes the input object itself is added; only key20 differs.
	 			batchDetailVO.setKey20("N");
	 			batchDetailsList.add(batchDetailVO);
	 				}
	 	}
/*
	 * Appendix D items are looked up separately for valid (V) and complete (C) entries.
*/	 	if(batchDetailVO.getKey19().equals("D"))
	 	{
	 		// Only key20 "V" or "C" produce items. Any other key20 under report type "D" leaves
	 		// the list empty, and a null key20 throws NullPointerException.
	 		if(batchDetailVO.getKey20().equals("V"))
		 	{ 
	 			// The lookup goes through the proxy's master file DAO instead of this instance,
	 			// and its result is stored in the appendixD field.
	 			appendixD = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.select_logandimportD_sg",batchDetailVO);
			 	// With no Appendix D rows, the input item is marked "E", given key2 "V" and blank
			 	// dates, and added itself.
			 	if(appendixD.size()==0){
			 		batchDetailVO.setKey20("E");
			 		batchDetailVO.setKey2("V");
			 		batchDetailVO.setKey11("");
			 		batchDetailVO.setKey12("");
			 		batchDetailsList.add(batchDetailVO);
			 	}
			 	else{
			 		Iterator it = appendixD.iterator();
			        while(it.hasNext())
			        {
			        	// Each Appendix D row is a BatchHeaderVO whose filter8, filter7 and
			        	// filter9 feed key11, key12 and key9.
			        	BatchHeaderVO batchHeaderVO = (BatchHeaderVO) it.next();
				    		// These writes go to the input object before it is copied, so the
				    		// input ends up holding the values of the last row.
				    		batchDetailVO.setKey2("V");
				    		if(batchHeaderVO.getFilter8()!=null){
				    			// filter8 is parsed as an integer date value and turned into a
				    			// date string with DateUtils; non-numeric text throws
				    			// NumberFormatException.
				    			batchDetailVO.setKey11(DateUtils.dateToString(
										DateUtils.proToJava(Integer.parseInt(batchHeaderVO.getFilter8()))));
				    		}
				    		if(batchHeaderVO.getFilter7()!=null){
				    			batchDetailVO.setKey12(DateUtils.dateToString(
										DateUtils.proToJava(Integer.parseInt(batchHeaderVO.getFilter7()))));
				    		}
				    		if(batchHeaderVO.getFilter9()!=null){
				    		batchDetailVO.setKey9(batchHeaderVO.getFilter9());
				    		}
				    		// The copy made here is what goes into the list, so each row yields
				    		// its own item.
				    		tempBatchDetailVO = new BatchDetailVO();
					 	    tempBatchDetailVO.setKey9(batchDetailVO.getKey9());
					 	    tempBatchDetailVO.setKey20("N");
					 	    tempBatchDetailVO.setKey19(batchDetailVO.getKey19());
					 	    tempBatchDetailVO.setKey18(batchDetailVO.getKey18());
					 	    tempBatchDetailVO.setKey6(batchDetailVO.getKey6());
					 	    tempBatchDetailVO.setKey5(batchDetailVO.getKey5());
					 	    tempBatchDetailVO.setKey7(batchDetailVO.getKey7());
					 	    tempBatchDetailVO.setKey11(batchDetailVO.getKey11());
					 	    tempBatchDetailVO.setKey12(batchDetailVO.getKey12());
					 	    tempBatchDetailVO.setKey8(batchDetailVO.getKey8());
					 	    tempBatchDetailVO.setKey2(batchDetailVO.getKey2());
					 	    batchDetailsList.add(tempBatchDetailVO);
			        }
			 	}    
		 	}
		 	else if(batchDetailVO.getKey20().equals("C"))
		 	{
		 		// Same flow as the "V" branch but with the "C" statement; here key2 becomes "C".
		 		appendixD = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.select_logandimportDC_sg",batchDetailVO);
			 	if(appendixD.size()==0){
			 		batchDetailVO.setKey20("E");
			 		batchDetailVO.setKey2("C");
			 		batchDetailVO.setKey11("");
			 		batchDetailVO.setKey12("");
			 		batchDetailsList.add(batchDetailVO);
			 	}
			 	else{
			 		Iterator it = appendixD.iterator();
			        while(it.hasNext())
			        {
			        	BatchHeaderVO batchHeaderVO = (BatchHeaderVO) it.next();
			        	// Unlike the "V" branch, the input's own key20 is set to "N" for every
			        	// row.
			        	batchDetailVO.setKey20("N");
				    		batchDetailVO.setKey2("C");
				    		if(batchHeaderVO.getFilter8()!=null){
				    			batchDetailVO.setKey11(DateUtils.dateToString(
										DateUtils.proToJava(Integer.parseInt(batchHeaderVO.getFilter8()))));
				    		}
				    		if(batchHeaderVO.getFilter7()!=null){
				    			batchDetailVO.setKey12(DateUtils.dateToString(
										DateUtils.proToJava(Integer.parseInt(batchHeaderVO.getFilter7()))));
				    		}
				    		if(batchHeaderVO.getFilter9()!=null){
				    		batchDetailVO.setKey9(batchHeaderVO.getFilter9());
				    		}
				    		tempBatchDetailVO = new BatchDetailVO();
					 	    tempBatchDetailVO.setKey9(batchDetailVO.getKey9());
					 	    tempBatchDetailVO.setKey20("N");
					 	    tempBatchDetailVO.setKey19(batchDetailVO.getKey19());
					 	    tempBatchDetailVO.setKey18(batchDetailVO.getKey18());
					 	    tempBatchDetailVO.setKey6(batchDetailVO.getKey6());
					 	    tempBatchDetailVO.setKey5(batchDetailVO.getKey5());
					 	    tempBatchDetailVO.setKey7(batchDetailVO.getKey7());
					 	    tempBatchDetailVO.setKey11(batchDetailVO.getKey11());
					 	    tempBatchDetailVO.setKey12(batchDetailVO.getKey12());
					 	    tempBatchDetailVO.setKey8(batchDetailVO.getKey8());
					 	    tempBatchDetailVO.setKey2(batchDetailVO.getKey2());
					 	    batchDetailsList.add(tempBatchDetailVO);
			        }
		 		}
		 	}
	 	}
	 	log.debug("<-getBatchDetailVoCollection()");
	 	return batchDetailsList;
	}
	 
	// Inserts each batch detail into the LTA import log.
	 public void insertToFICLTALogImport(Collection colBatchDetails) {
	 	// Inserts each item into the LTA import log. Report type "E" items use their own statement
	 	// and all others use the shared one, so key19 must be non-null on every element.
	 	log.debug("->insertToLTALog()");
	 	BatchDetailVO batchDetailVO;
		Iterator it = colBatchDetails.iterator();
	    while(it.hasNext())
	    {
	    	batchDetailVO = (BatchDetailVO)it.next();	
	 	
	      if(batchDetailVO.getKey19().equals("E"))
	 	  insert("FICUW_SG_Master.insertToltaloge_sg",batchDetailVO);
	      else
	 	  insert("FICUW_SG_Master.insertToltalog_sg",batchDetailVO);
	 	  log.debug("<-insertToLTALog()");
	      }
	 }
	 /*
	  * This method is used to get the details of error policies.
	  */
	 public Collection findAllErrorImportPolItems(BatchHeaderVO batchHeaderVO) {
		   return findAll("FICUW_SG_Master.selectfic_log_sg_lta_details",batchHeaderVO);
	 }
	 
	 /*
	  * Replaces the document dispatch records for each dispatched item.
	  */
	 public void confirmDispatch(Collection docDispatchDetails){
		 // Replaces each dispatch record by deleting it and inserting it again from the same
		 // object; a record that had no row is simply inserted.
		 log.debug("->confirmDispatch()");
		 Iterator it = docDispatchDetails.iterator();
		 while(it.hasNext())
		    {
			 	SGDocDispatchVO sgDispvoImpl = (SGDocDispatchVO) it.next();
			 	delete("FICUW_SG_Master.deleteToIum_doc_disp_sg", sgDispvoImpl);
			    insert("FICUW_SG_Master.insertToIum_doc_disp_sg", sgDispvoImpl);
			    log.debug("<-confirmDispatch()");
		    }
	}
	
	// Builds the compliance timeline for one policy: up to six activity rows, from document
	// received through renewal confirmation. Each row has the working days elapsed and a Compliant
	// or Non-Compliant remark against the days allowed for that event pair and party type. Rows
	// without an activity date are left out. Any exception stops the build, and the rows gathered
	// so far are returned.
	@Override
	public Collection findUWCompliance(FilterVO sgfilterVO) {
		log.debug("->findUWCompliance()"+sgfilterVO.getPolNo()+"/"+sgfilterVO.getEndtNo());
		// Holiday counts and allowed-day lookups go through the proxy's DAO, while activity names
		// and the template lookup use this instance.
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		List compList = new ArrayList();
		List compDetails = new ArrayList();
		boolean isRenewalExistsforPol = false;
		int renNo=0;
		// The print server client supplies the first printed date of a document for a given key
		// and template.
		DFClientProxy fPrintServer = new DFClientProxy();
		String renPolicy = null;
		SGReportDetailVO tSGReportDetailVO = new SGReportDetailVO();
		new FilterVO();
		
		try {
			// The compliance query is keyed by the caller's filter; an empty result returns an
			// empty list.
			compList = findAll("FICUW_SG_Master.selectuwCompliance",sgfilterVO);
			if(compList.size() != 0 && compList != null) {
				SGReportDetailVO listReportFilterVO = null;
				
				// Only the first compliance row is processed, because the loop runs once.
				for (int i = 0; i < 1; i ++) {
					listReportFilterVO = (SGReportDetailVO) compList.get(i);
					SGReportDetailVO nReportDetailVO = null;
					String activity="";
					int noOfEventDays = 0;
					int holidays=0;
					long noOfDays=0;
					long weekEndsCount=0;
					Date activityDate=null;
					String partyType="";
					String eventType="";
					Date expDate=null;
					Date docfirstORrenewalPrintDate=null;
					Date docfirstORrenewalDispatchDate=null;
					// The policy number carries the renewal count from position 15 on
					Integer lastDigit = Integer.parseInt(listReportFilterVO.getPolNo().substring(15));
					 renNo = Integer.parseInt(listReportFilterVO.getPolNo().substring(15));
					log.debug("Renewal No."+renNo);
					 renNo = renNo +1;
					  renPolicy = listReportFilterVO.getPolNo().substring(0,14);
					
						renPolicy = renPolicy + "0"+String.valueOf(renNo);
						log.debug("Renewal Policy no is "+renPolicy);
						// BusinessLogicUtil.isPolicyExistInWip on the renewal number decides
						// whether the renewal print row and the renewal notice row are computed.
						isRenewalExistsforPol = BusinessLogicUtil.isPolicyExistInWip(renPolicy);
						log.debug("Is"+renPolicy+"exists in WIP ->"+isRenewalExistsforPol);
					
						// A renewal count of 0 selects document type UWDP and any other count
						// selects UWRP; getDocTemplate uses this type to find the template.
						if(lastDigit == 0)
						{
							listReportFilterVO.setDocIdType("UWDP");
						}
					 else{
						listReportFilterVO.setDocIdType("UWRP");
					 }
						
					 // getDocTemplate also writes the matching document code onto this row object.
					 String docTemplate = getDocTemplate(listReportFilterVO);
						if(docTemplate!=null)
						{
							// The first print date is keyed by policy number plus endorsement
							// number. When the template lookup returns null the date stays null,
							// and the print row is dropped.
							docfirstORrenewalPrintDate =  fPrintServer.getFirstPrintedDate(listReportFilterVO.getPolNo() +listReportFilterVO.getEndtNo(),docTemplate);
							log.debug("->docTemplate"+docTemplate+"Policy No. & EndtNo."+listReportFilterVO.getPolNo()+"::"+listReportFilterVO.getEndtNo());
						}
						expDate = listReportFilterVO.getExpiryDate();
						docfirstORrenewalDispatchDate = listReportFilterVO.getDocDispatchDate();
						
					nReportDetailVO = new SGReportDetailVO();
					// lastDigit is recomputed from the same characters and keeps the same value.
					lastDigit = Integer.parseInt(listReportFilterVO.getPolNo().substring(15));
					//Docuemnt Receive Date
					nReportDetailVO.setActivityDate(listReportFilterVO.getDocReceivedDate());
					nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
					nReportDetailVO.setEventToDate(listReportFilterVO.getDocReceivedDate());
					
					//Get the partytype
					partyType= listReportFilterVO.getPersCorp();
					
					//first row
					activity="UWDR";
					// Each activity's display name comes from the master activity table, keyed by
					// its code, here UWDR.
					String act = (String)findRow("FICUW_SG_Master.selectMasterActivityCompliance",activity);
				    nReportDetailVO.setActivity(act);
					nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
					nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
					nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
					// The received row has no elapsed time, so days, remarks and dispatch mode
					// show "-".
					nReportDetailVO.setNoOfDays("-");
					nReportDetailVO.setRemarks("-");
					nReportDetailVO.setDispatchMode("-");
					
					// This first row is always added.
					compDetails.add(nReportDetailVO);
					//2nd row
					nReportDetailVO = new SGReportDetailVO();
					//Time from "Document Received" till "Document First Print Date"
					 activity="UWDP";
					 String act1 = (String)findRow("FICUW_SG_Master.selectMasterActivityCompliance",activity);
					nReportDetailVO.setActivity(act1);
					nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
					nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
					nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
					//load the column-activity
					//for document first print
					if(lastDigit == 0)
					{
						// Print row, for renewal count 0 only: working days run from document
						// received to first print.
						nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
						nReportDetailVO.setEventToDate(docfirstORrenewalPrintDate);
						
						// The holiday count uses the from and to dates just set on this row. A
						// null count throws NullPointerException, which the outer handler catches.
						holidays = ((Integer)sgMasterFileDAO.findRow("FICUW_SG_Master.select_holiday",nReportDetailVO)).intValue();
						noOfDays = SGBusinessLogicUtil.dateDiff(listReportFilterVO.getDocReceivedDate(), docfirstORrenewalPrintDate);
						
						weekEndsCount = SGBusinessLogicUtil.weekEndsCount(listReportFilterVO.getDocReceivedDate(), docfirstORrenewalPrintDate);
						// Weekends are taken off the stored count, and holidays only in the
						// comparison. With 10 days, 2 weekend days and 1 holiday, the row shows 8
						// and 7 is compared with the allowance, so an allowance of 5 gives
						// Non-Compliant.
						noOfDays =noOfDays -weekEndsCount;
						nReportDetailVO.setNoOfDays(noOfDays+"");
						// Allowed days are looked up by the key "from|to|party type", here
						// "UWDR|UWDP|" followed by the party type, and the text is parsed with
						// Integer.parseInt.
						eventType="UWDR|UWDP|"+partyType;
						String eventDays = (String) sgMasterFileDAO.findRow("FICUW_SG_Master.iaxmcompliance",eventType);
						nReportDetailVO.setNoOfEventDaysallows(eventDays);
						noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
						if(noOfDays-holidays > noOfEventDays)
						{
							nReportDetailVO.setRemarks("Non-Compliant");
						}
							else if(noOfDays-holidays == 0)
							{
								// When days less holidays is exactly 0, both the remark and the
								// day count show "-".
								nReportDetailVO.setRemarks("-");
								nReportDetailVO.setNoOfDays("-");
							}
							else
							{
								nReportDetailVO.setRemarks("Compliant");
							}
						nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
						nReportDetailVO.setDispatchMode("-");
						// The print row is added only when a print date was found.
						if(docfirstORrenewalPrintDate != null)
						{
							nReportDetailVO.setActivityDate(docfirstORrenewalPrintDate);
							compDetails.add(nReportDetailVO);
						}
					}
					else
					{
						// For a non-zero renewal count the print row gets placeholders and is not
						// added to the result.
						nReportDetailVO.setActivityDate(activityDate);
						nReportDetailVO.setRemarks("-");
						nReportDetailVO.setNoOfDays("-");
						nReportDetailVO.setDispatchMode("-");
					}
					
					//3rd row
					//Time from "Document Received" to "Document Dispatch Date"
					nReportDetailVO = new SGReportDetailVO();
					activity="UWDD";
					String act2 = (String)findRow("FICUW_SG_Master.selectMasterActivityCompliance",activity);
					nReportDetailVO.setActivity(act2);
					nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
					nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
					nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
					//load the column-activity
					if(lastDigit == 0)
					{
					 // Dispatch row, for renewal count 0 only: working days from document received
					 // to dispatch.
					 nReportDetailVO.setActivityDate(listReportFilterVO.getDocDispatchDate());
					 nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
					 nReportDetailVO.setEventToDate(listReportFilterVO.getDocDispatchDate());
					 nReportDetailVO.setEventToDate(listReportFilterVO.getDocDispatchDate());
					 holidays = ((Integer)sgMasterFileDAO.findRow("FICUW_SG_Master.select_holiday",nReportDetailVO)).intValue();
					 noOfDays = SGBusinessLogicUtil.dateDiff(listReportFilterVO.getDocReceivedDate(), listReportFilterVO.getDocDispatchDate());
					 // Here holidays also come off the stored count: 9 days less 1 holiday less 2
					 // weekend days stores 6, and 6 against an allowance of 5 gives Non-Compliant.
					 noOfDays = noOfDays-holidays;
					 weekEndsCount = SGBusinessLogicUtil.weekEndsCount(listReportFilterVO.getDocReceivedDate(), listReportFilterVO.getDocDispatchDate());
					 noOfDays =noOfDays -weekEndsCount;
					 nReportDetailVO.setNoOfDays(noOfDays+"");
					
					 // The allowance for this row uses the pair UWDR|UWDD.
					 eventType="UWDR|UWDD|"+partyType;
					 String eventDays2 = (String) sgMasterFileDAO.findRow("FICUW_SG_Master.iaxmcompliance",eventType);
					 nReportDetailVO.setNoOfEventDaysallows(eventDays2);
						noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
					 if(noOfDays > noOfEventDays)
						{
							nReportDetailVO.setRemarks("Non-Compliant");
						}
						else if(noOfDays == 0)
						{
							nReportDetailVO.setRemarks("-");
							nReportDetailVO.setNoOfDays("-");
						}
						else
						{
							nReportDetailVO.setRemarks("Compliant");
						}
					 	//get the dispatch Date
					 	nReportDetailVO.setEventFromDate(listReportFilterVO.getDocDispatchDate());
						// After the count, the event-from date has been replaced by the dispatch
						// date, and the dispatch mode is copied from the compliance row.
						nReportDetailVO.setDispatchMode(listReportFilterVO.getDispatchMode());
						// The row is added only when the compliance row carries a dispatch date.
						if(nReportDetailVO.getActivityDate() != null)
						{
							compDetails.add(nReportDetailVO);
						}
					}
					else
					{
						// A non-zero renewal count gets a placeholder dispatch row, which is not
						// added.
						nReportDetailVO.setActivityDate(activityDate);
						nReportDetailVO.setEventFromDate(activityDate);
						nReportDetailVO.setEventToDate(activityDate);
						nReportDetailVO.setRemarks("-");
						nReportDetailVO.setNoOfDays("-");
					 	nReportDetailVO.setDispatchMode("-");
					}
					
					//4th row
					//Time from expiry date to the renewal first print date, for renewal policies only
					
					nReportDetailVO = new SGReportDetailVO();
					// Renewal print row: it runs only when the next renewal exists and measures
					// from the current expiry date to the renewal's first print.
					activity = "UWRP";
					String act3 = (String)findRow("FICUW_SG_Master.selectMasterActivityCompliance",activity);
					nReportDetailVO.setActivity(act3);
					nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
					nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
					nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
					nReportDetailVO.setDispatchMode("-");
					if(isRenewalExistsforPol)
					{

					// A temporary row holding the renewal number and type UWRP drives the template
					// lookup for the renewal.
					SGReportDetailVO objTmpSGReportDetailVO2 = new SGReportDetailVO();
					objTmpSGReportDetailVO2.setPolNo(renPolicy);
					objTmpSGReportDetailVO2.setDocIdType(activity);
					String docTempl = getDocTemplate(objTmpSGReportDetailVO2);
					log.debug("->docTemplate1"+docTempl+"Renewal Policy No."+renPolicy);
					if(docTempl!=null && docTempl.length()!=0)
					{
						// The renewal's print date is keyed by the renewal number plus "000".
						docfirstORrenewalPrintDate = fPrintServer.getFirstPrintedDate(renPolicy + "000",docTempl);
						log.debug("->docTemplate1"+docTempl+"doc FirstORrenewalPrintDate."+docfirstORrenewalPrintDate);
					}
					log.debug("Renewal Notice 1st Print Date-> "+docfirstORrenewalPrintDate);
					nReportDetailVO.setActivityDate(docfirstORrenewalPrintDate);
					nReportDetailVO.setEventToDate(listReportFilterVO.getDocDispatchDate());
					holidays = ((Integer)sgMasterFileDAO.findRow("FICUW_SG_Master.select_holiday",nReportDetailVO)).intValue();
					// Days from expiry to renewal print, less holidays and weekends, are compared
					// with the allowance for UWDD|UWRC.
					noOfDays = SGBusinessLogicUtil.dateDiff(expDate,docfirstORrenewalPrintDate);
					noOfDays = noOfDays-holidays;
					weekEndsCount = SGBusinessLogicUtil.weekEndsCount(expDate, docfirstORrenewalPrintDate);
					 noOfDays =noOfDays -weekEndsCount;
					 nReportDetailVO.setNoOfDays(noOfDays+"");
					
					 eventType="UWDD|UWRC|"+partyType;
					 String eventDays3 = (String) sgMasterFileDAO.findRow("FICUW_SG_Master.iaxmcompliance",eventType);
					 nReportDetailVO.setNoOfEventDaysallows(eventDays3);
						noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
					 if(noOfDays > noOfEventDays)
						{
							nReportDetailVO.setRemarks("Non-Compliant");
						}
						else if(noOfDays == 0)
						{
							nReportDetailVO.setRemarks("-");
							nReportDetailVO.setNoOfDays("-");
						}
						else
						{
							nReportDetailVO.setRemarks("Compliant");
						}
						 nReportDetailVO.setEventFromDate(listReportFilterVO.getDocDispatchDate());
					
					// The row is added only when a renewal print date is present.
					if(nReportDetailVO.getActivityDate() != null)
					{
						compDetails.add(nReportDetailVO);
					}
					}
					else
					{
						// Without a renewal, the row gets placeholders and is not added.
						nReportDetailVO.setActivityDate(activityDate);
						nReportDetailVO.setRemarks("-");
						nReportDetailVO.setNoOfDays("");
					}
					
					//5th row
					log.debug("Traversing through dispatch of renewal Notice eventUWRN");
					nReportDetailVO = new SGReportDetailVO();
					// Renewal notice dispatch row, computed only when the next renewal exists.
					activity="UWRN";
					String act4 = (String)findRow("FICUW_SG_Master.selectMasterActivityCompliance",activity);
					nReportDetailVO.setActivity(act4);
					nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
					nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
					nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
					if(isRenewalExistsforPol)
					{
						//get the renewal status
						log.debug("Policy No."+sgfilterVO.getPolNo()+"Endt. No."+sgfilterVO.getEndtNo());
					// The renewal dispatch lookup is keyed by the caller's filter, not by the
					// compliance row.
					tSGReportDetailVO = (SGReportDetailVO)findRow("FICUW_SG_Master.selectuwCompliance_Renewal",sgfilterVO);
					if(tSGReportDetailVO != null)
					{
						log.debug("Renewal Dispatch exists for"+sgfilterVO.getPolNo()+"/"+sgfilterVO.getEndtNo());
						nReportDetailVO.setActivityDate(tSGReportDetailVO.getDocDispatchDate());
						nReportDetailVO.setDispatchMode(tSGReportDetailVO.getDispatchMode());
						nReportDetailVO.setEventFromDate(tSGReportDetailVO.getDocDispatchDate());
						Date expDateRN = null;
						
						eventType="UWRN|UWRN|"+partyType;
						String eventDays4 = (String) sgMasterFileDAO.findRow("FICUW_SG_Master.iaxmcompliance",eventType);
						nReportDetailVO.setNoOfEventDaysallows(eventDays4);
							noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
						// The target date comes from the expiry date and the allowance for
						// UWRN|UWRN through SGBusinessLogicUtil.expDateDiff.
						expDateRN = SGBusinessLogicUtil.expDateDiff(expDate, noOfEventDays);
						nReportDetailVO.setEventToDate(expDateRN);
						holidays = ((Integer)sgMasterFileDAO.findRow("FICUW_SG_Master.select_holiday",nReportDetailVO)).intValue();
						noOfDays = SGBusinessLogicUtil.dateDiff(tSGReportDetailVO.getDocDispatchDate(),expDateRN);
						noOfDays = noOfDays-holidays;
						weekEndsCount = SGBusinessLogicUtil.weekEndsCount(tSGReportDetailVO.getDocDispatchDate(), expDateRN);
						noOfDays =noOfDays -weekEndsCount;
						nReportDetailVO.setNoOfDays(noOfDays+"");
						
						// Compliance here compares dates, not counts. Dispatch strictly before the
						// target date is Compliant, and on or after it is Non-Compliant; the day
						// count is shown but not compared.
						if(expDateRN.after(tSGReportDetailVO.getDocDispatchDate()))
						{
							nReportDetailVO.setRemarks("Compliant"); 
						}else{
							
							nReportDetailVO.setRemarks("Non-Compliant");             
						}
						nReportDetailVO.setEventFromDate(tSGReportDetailVO.getDocDispatchDate());
						// The row is added only when the renewal dispatch date is present; a
						// missing renewal dispatch record adds nothing.
						if(nReportDetailVO.getActivityDate() != null)
						{
							compDetails.add(nReportDetailVO);
						}
					}
					}
					else
					{
						nReportDetailVO.setActivityDate(activityDate);
						nReportDetailVO.setDispatchMode("-");
						nReportDetailVO.setNoOfDays("-");
						nReportDetailVO.setRemarks("-");
					}
					
					//6th row
					//Document Received to Renewal Confirmation
					nReportDetailVO = new SGReportDetailVO();
					// Renewal confirmation row: it is always looked up, whether or not a renewal
					// exists.
					activity="UWRC";
					String act5 = (String)findRow("FICUW_SG_Master.selectMasterActivityCompliance",activity);
					nReportDetailVO.setActivity(act5);
					nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
					nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
					nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
					//Date diff between renewal confirmation and dooc received
					nReportDetailVO.setEndtNo(listReportFilterVO.getEndtNo());
					
					// The dispatch date lookup is keyed by this row, so activity name, policy,
					// product, client and endorsement are all set before it runs.
					SGReportDetailVO sgReportFilter = new SGReportDetailVO();
					sgReportFilter = (SGReportDetailVO)sgMasterFileDAO.findRow("FICUW_SG_Master.selectDocDispDate",nReportDetailVO);
					if(sgReportFilter != null) {
						
						nReportDetailVO.setDispatchMode(sgReportFilter.getDispatchMode());
						nReportDetailVO.setActivityDate(sgReportFilter.getActivityDate());
						nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
						nReportDetailVO.setEventToDate(sgReportFilter.getActivityDate());
						
						// Days from document received to the confirmation date, less holidays and
						// weekends, are compared with the allowance for UWDR|UWRC.
						holidays = ((Integer)sgMasterFileDAO.findRow("FICUW_SG_Master.select_holiday",nReportDetailVO)).intValue();
						noOfDays = SGBusinessLogicUtil.dateDiff(listReportFilterVO.getDocReceivedDate(), nReportDetailVO.getActivityDate());
						noOfDays = noOfDays-holidays;
						weekEndsCount = SGBusinessLogicUtil.weekEndsCount(listReportFilterVO.getDocReceivedDate(), nReportDetailVO.getActivityDate());
						 noOfDays =noOfDays -weekEndsCount;
						 nReportDetailVO.setNoOfDays(noOfDays+"");
						eventType="UWDR|UWRC|"+partyType;
						String eventDays4 = (String) sgMasterFileDAO.findRow("FICUW_SG_Master.iaxmcompliance",eventType);
						nReportDetailVO.setNoOfEventDaysallows(eventDays4);
						noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
						if(noOfDays > noOfEventDays)
						{
							nReportDetailVO.setRemarks("Non-Compliant");
						}
						else if(noOfDays == 0)
						{
							nReportDetailVO.setRemarks("-");
							nReportDetailVO.setNoOfDays("-");
						}
						else
						{
							nReportDetailVO.setRemarks("Compliant");
						}
						// Added whenever the confirmation lookup returns a row.
						compDetails.add(nReportDetailVO);						
						
					} else {
						nReportDetailVO.setDispatchMode("-");
						nReportDetailVO.setActivityDate(activityDate);
						nReportDetailVO.setRemarks("-");
						nReportDetailVO.setNoOfDays("-");
					}
				}
			}
		} catch (Exception e) {
			// Any exception, including parse failures and null counts, is logged, and the partial
			// list is returned.
			log.error("Exception","Error Occured while generating the Report for refundPremiumList",e);
		}
		
		log.debug("<-findUWCompliance()"+sgfilterVO.getPolNo()+"/"+sgfilterVO.getEndtNo());
		return compDetails;
	}
	
	@Override
	public int getImportDateAndAppendix(BatchHeaderVO batchHeaderVO){
		log.debug("->getImportDateAndAppendix()");
		 // The statement returns a number as text, which is parsed here; a null result throws
		 // NumberFormatException.
		 String paramVo=(String)(findRow("FICUW_SG_Master.select_logandimport_sg_errormsg",batchHeaderVO));
		return (Integer.parseInt(paramVo));
	}
	
	@Override
	public Collection getPreviousTopUp(SGFilterVO sgFilterVO){
		// The top-up operations that follow each map to one statement keyed by the filter: list
		// earlier top-ups, mark inactive, credit a new top-up, and update the day transaction.
		Collection compList = findAll("FICUW_SG_Master.select_ium_mail_topup_sg",sgFilterVO);
		return compList;
	}
	@Override
	public void updateInActiveStatus(SGFilterVO sgFilterVO){
		update("FICUW_SG_Master.update_iuw_mail_topup_sg",sgFilterVO);
	}
	@Override
	public void creditTopUp(SGFilterVO sgFilterVO){
		insert("FICUW_SG_Master.insert_ium_mail_topup_sg",sgFilterVO);
		}
	@Override
	public void updateToIum_Mail_Tran_SG(SGFilterVO sgFilterVO){
		update("FICUW_SG_Master.update_ium_mail_day_tran_sg",sgFilterVO);
		}

    /**
	 * This method retrieves the current entry date.
	 * 
	 * @param sgFilterVO
	 * @return SGFilterVO
	 */
    @Override
    public SGFilterVO findCurrentEntryDate(SGFilterVO sgFilterVO) {
        // The lookup goes through the proxy's master file DAO rather than this instance.
        log.debug("->findCurrentEntryDate()");
        return (SGFilterVO) UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectcurrentdate",
                sgFilterVO);
    }

    @Override
    public void updateAccountDate(SGFilterVO sgFilterVO) {
        log.debug("->updateAccountDate()");
        // Writes the filter's account date through a single update statement.
        update("FICUW_SG_Master.updateaccountdate", sgFilterVO);
    }

    // Closes the postage account for a day. It records the account date, builds a closing
    // day-transaction row from the active one, deactivates the active rows and inserts the closing
    // row.
    @Override
    public void insertDayPostate(SGFilterVO sgFilterVO) {
        log.debug("->updateAccountDate() :" + sgFilterVO.getToDate());
        SGFilterVO sSGFilterVO = new SGFilterVO();
        // The account date row is inserted from the caller's filter before the active day row is
        // read.
        insert("FICUW_SG_Master.insertaccountdate", sgFilterVO);

        SGFilterVO oSGFiletVO = (SGFilterVO) findRow(
                "FICUW_SG_Master.select_iuw_mail_day_tran_sg_active", sgFilterVO);
        // Without an active row, the closing row gets no previous balance or open amount.
        if (oSGFiletVO != null) {
            // The closing row's previous balance is the active row's previous plus current
            // balance: 100.00 and 25.50 give 125.50.
            sSGFilterVO.setAsofPrevDayBal(oSGFiletVO.getAsofPrevDayBal().add(oSGFiletVO.getAsofCurrDayBal()));
        }

        // The current balance of the closing row always starts at 0.00.
        sSGFilterVO.setAsofCurrDayBal(new BigDecimal("0.00"));
        if (oSGFiletVO != null) {
            sSGFilterVO.setOpenAmount(oSGFiletVO.getOpenAmount());
        }
        sSGFilterVO.setToDate(sgFilterVO.getToDate());
        // The active row has already been read before this update, so its balances are captured
        // first.
        update("FICUW_SG_Master.update_iuw_mail_day__tran_sg_inactive", sgFilterVO);
        // The closing row carries only the fields set above: balances, open amount and the
        // caller's to-date.
        insert("FICUW_SG_Master.insert_into_iuw_mail_day_tran_sg_accnt_close", sSGFilterVO);

        log.debug("<-updateAccountDate()");
    }

    @Override
    public Collection topUpEnquiry(SGFilterVO oSGFilterVO, int startRow, int endRow) {
        return findAll("FICUW_SG_Master.select_iuwmailtopupenquiry", oSGFilterVO, startRow, endRow);
    }

    @Override
    public Collection getPostageUsageSummary(SGFilterVO oSGFilterVO, int startRow, int endRow) {
        return findAll("FICUW_SG_Master.select_maling_summary_list", oSGFilterVO, startRow, endRow);
    }

    @Override
    public SGFilterVO validatePostingAmount(SGFilterVO sgFilterVO) {
        log.debug("->validatePostingAmount()");
        // Returns the active top-up row for the filter, which callers use to check a posting
        // amount.
        return (SGFilterVO) findRow("FICUW_SG_Master.select_iuw_mail_topup_sg_active", sgFilterVO);
    }

    @Override
    public void updateTopDateBalance(SGFilterVO sgFilterVO) {
        log.debug("->validatePostingAmount()");
        // Updates the active top-up row with the balance values on the filter.
        update("FICUW_SG_Master.update_iuw_mail_topup_sg_active", sgFilterVO);
    }

    @Override
    public SGFilterVO selectPostalDayTransaction(SGFilterVO sgFilterVO) {
        log.debug("->validatePostingAmount()");
        // Reads the active day-transaction row for the filter.
        return (SGFilterVO) findRow("FICUW_SG_Master.select_iuw_mail_day_tran_sg_active", sgFilterVO);
    }

    @Override
    public void updatePostalDayTransaction(SGFilterVO sgFilterVO) {
        log.debug("->updatePostalDayTransaction()");
        // Updates the active day-transaction row in place, unlike insertPostalDayTransaction,
        // which replaces it.
        update("FICUW_SG_Master.update_iuw_mail_day__tran_sg_active", sgFilterVO);
    }

    // Starts a new day-transaction row from the active one. The previous balance is carried
    // forward and the posted amount is taken off the open amount; then the active rows are
    // deactivated and the new row is inserted.
    @Override
    public void insertPostalDayTransaction(SGFilterVO sgFilterVO) {
        log.debug("->insertPostalDayTransaction()");
        SGFilterVO sSGFilterVO = new SGFilterVO();

        // All active rows are read; when several match, the last one in the result decides the new
        // row's values.
        Collection oSGFiletVO = findAll("FICUW_SG_Master.select_iuw_mail_day_tran_sg_active", sgFilterVO);
        Iterator iter = oSGFiletVO.iterator();
        while (iter.hasNext()) {
            SGFilterVO mSGFilterVO = (SGFilterVO) iter.next();
            // Example: previous 100.00 and current 25.50 carry forward as 125.50, and open 500.00
            // less postage 12.30 leaves 487.70.
            sSGFilterVO.setAsofPrevDayBal(mSGFilterVO.getAsofPrevDayBal().add(mSGFilterVO.getAsofCurrDayBal()));
            sSGFilterVO.setOpenAmount(mSGFilterVO.getOpenAmount().subtract(sgFilterVO.getPostageAmt()));
            // The dispatch date and amount come from the caller's filter but are copied only
            // inside the loop, so with no active row the new row has none of these fields set.
            sSGFilterVO.setDispatchDate(sgFilterVO.getDispatchDate());
            sSGFilterVO.setAmount(sgFilterVO.getAmount());
        }
        // Deactivation runs after the read and is keyed by the caller's filter.
        update("FICUW_SG_Master.update_iuw_mail_day__tran_sg_inactive", sgFilterVO);

        insert("FICUW_SG_Master.insert_into_iuw_mail_day_tran_sg", sSGFilterVO);
    }

    @Override
    public void insertPostingData(SGFilterVO sgFilterVO) {
        log.debug("->insertPostingData()");
        // Records one posting transaction from the filter.
        insert("FICUW_SG_Master.insert_into_iuw_mail_post_tran_sg", sgFilterVO);
        log.debug("<-insertPostingData()");
    }

    // Returns the mailing details for the document category. Q, P, CV, V and CL each have their
    // own source statement; any other category returns an empty SGFilterVO, and a null category
    // throws NullPointerException.
    @Override
    public SGFilterVO refreshDocDispatch(SGFilterVO sgFilterVO) {
        SGFilterVO sSGFilterVO = new SGFilterVO();
        // At most one branch matches, since each compares with a different fixed code, and that
        // lookup's result replaces the empty object.
        if (sgFilterVO.getCategory().equals("Q")) {
            sSGFilterVO = (SGFilterVO) findRow("FICUW_SG_Master.selectficq_m_quot_mail", sgFilterVO);
        }
        if (sgFilterVO.getCategory().equals("P")) {
            sSGFilterVO = (SGFilterVO) findRow("FICUW_SG_Master.selectiumpl1a_mail", sgFilterVO);
        }
        if (sgFilterVO.getCategory().equals("CV")) {
            sSGFilterVO = (SGFilterVO) findRow("FICUW_SG_Master.selectiumnote_mail", sgFilterVO);
        }
        if (sgFilterVO.getCategory().equals("V")) {
            sSGFilterVO = (SGFilterVO) findRow("FICUW_SG_Master.selectacnt_m_drcr_mail", sgFilterVO);
        }
        if (sgFilterVO.getCategory().equals("CL")) {
            sSGFilterVO = (SGFilterVO) findRow("FICUW_SG_Master.selectficc_s_chdr_mail", sgFilterVO);
        }
        return sSGFilterVO;
    }

    //SG STarts

    @Override
    public SGFilterVO defaultDispatchForAmend(SGFilterVO sgFilterVO) {
        // The empty object is discarded; the caller receives the lookup result directly.
        SGFilterVO sSGFilterVO = new SGFilterVO();
        sSGFilterVO = (SGFilterVO) findRow("FICUW_SG_Master.selectamend_mail", sgFilterVO);
        return sSGFilterVO;
    }

    @Override
    public Collection getDocumentNoList(SGFilterVO sgFilterVO, int startRow, int recordSize) {
        // If any one of the six dispatch fields is non-empty, the filtered statement is used; with
        // all six empty, the full list is paged instead.
        if (Utils.isNotEmpty(sgFilterVO.getDispatchMode()) || Utils.isNotEmpty(sgFilterVO.getDispatchDoc())
                || Utils.isNotEmpty(sgFilterVO.getDispatchNo()) || Utils.isNotEmpty(sgFilterVO.getDispatchDate())
                || Utils.isNotEmpty(sgFilterVO.getAgentCode()) || Utils.isNotEmpty(sgFilterVO.getClientCode())) {
            return findAll("FICUW_SG_Master.selectamend_mail_dispatchno", sgFilterVO, startRow, recordSize);
        } else {
            return findAll("FICUW_SG_Master.selectamend_mail_dispatchno_all", sgFilterVO, startRow, recordSize);
        }
    }

    @Override
    public void updatePostingData(SGFilterVO sgFilterVO) {
        // Updates the posting transaction row that matches the filter.
        update("FICUW_SG_Master.update_iuw_mail_post_tran_sg", sgFilterVO);
    }

    @Override
    public SGFilterVO getCurrentEntryDate(SGFilterVO sgFilterVO) {
        SGFilterVO sSGFilterVO = new SGFilterVO();
        // As in defaultDispatchForAmend, the new object is replaced by the lookup result.
        sSGFilterVO = (SGFilterVO) findRow("FICUW_SG_Master.select_ium_mail_acnt_post_sg_current_date", sgFilterVO);
        return sSGFilterVO;
    }

    //	 SG Ends

    /**
	 * Runs the abandon-batch query for the given batch and returns its
	 * result as a number.
	 * 
	 * @param batchId
	 * @return
	 */
    @Override
    public int abandonBatch(String batchId) {
        // A null or non-numeric result throws NumberFormatException.
        return Integer.parseInt((String) findRow("FICUW_SG_Master.select_abandonbatch", batchId));
    }

    @Override
    public int validBatch(String batchId) {
        // Same text-to-int conversion as abandonBatch, for the valid-batch count.
        return Integer.parseInt((String) findRow("FICUW_SG_Master.select_validbatch", batchId));
    }

    /*brokerEnq */
    @Override
    public String findCompHouseInfo(FilterVO filterVO) {
        // Returns the single text value that the CompHouse statement selects for the filter.
        return (String) findRow("FICUW_SG_Master.selectToiumpl1a_SG_CompHouse", filterVO);
    }

    @Override
    public int abandonISOSBatch(String batchId) {
        // ISOS counterparts of abandonBatch and validBatch; the batch id is logged first.
        log.debug("abandonISOSBatch()" + "Batch Id ::" + batchId);
        return Integer.parseInt((String) findRow("FICUW_SG_Master.select_abandonisosbatch", batchId));
    }

    @Override
    public int validISOSBatch(String batchId) {
        log.debug("validISOSBatch()" + "Batch Id ::" + batchId);
        return Integer.parseInt((String) findRow("FICUW_SG_Master.select_validisosbatch", batchId));
    }

    /**
	 * This helper method populates the member itemSectionRiskVO (and, for class 3,
	 * the trip and traveller details) of each ItemSectionVO in the collection,
	 * based on the section class.
	 * @param itemSectionVOList
	 * @return
	 */

    private Collection getSGItemSectionVoList(Collection itemSectionVOList) {
        log.debug("-> getSGItemSectionVoList()");
        Collection tripDetailsVOList = null;
        SGItemSectionVO itemSectionVO = null;
        Collection travellerDetailsVOList = null;
        PartyVO partyVO = null;
        // One filter is reused for every section and rekeyed with that section's policy,
        // endorsement, item and section numbers before the lookups.
        FilterVO filter = new FilterVO();
        MarineClaimsHandlingVO marineClaimsHandlingVO = new MarineClaimsHandlingVO();
        ItemSectionRiskVO itemSectionRiskVO = null;
        Iterator itItemSect = itemSectionVOList.iterator();
        while (itItemSect.hasNext()) {
            itemSectionVO = (SGItemSectionVO) itItemSect.next();
            //Setting the default values for filter
            filter.setPolNo(itemSectionVO.getPolNo());
            filter.setEndtNo(itemSectionVO.getEndtNo());
            filter.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
            filter.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
            log.debug("policy No ------> " + filter.getPolNo() + "EndtNo -------> " + filter.getEndtNo()
                    + "Item No -------> " + filter.getItemNo() + "Section No--->" + filter.getSectNo());
            //Get Section Class of Section
            char sectClass = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);
            log.debug("Section Class" + sectClass);

            //Based on Section Class get the corresponding Refer Tables
            switch (sectClass) {
            case '2':
                // Class '2' reads the marine row. When the row is found and carries a non-blank
                // claims party code, the party's name, address lines, phone and fax are copied
                // into the claims-handling object.
                itemSectionRiskVO = (ItemSectionRiskVO) findRow("FICUW_SG_Master.SELECTIUMPL2M_PKEY_SG", filter);
                SGMarineVO sgMarineVO =(SGMarineVO)itemSectionRiskVO;
                log.debug("sgMarineVO from ItemSectionRiskVO "+sgMarineVO);
                if (sgMarineVO != null) {
                    try {
                        if (sgMarineVO.getIUWP2_MA_CLMP_CD() != null
                                && !("".equalsIgnoreCase(sgMarineVO.getIUWP2_MA_CLMP_CD().trim()))) {
                            partyVO = BusinessLogicUtil.getPartyVO(sgMarineVO.getIUWP2_MA_CLMP_CD());
                        }
                        if (partyVO != null) {
                            log.debug("partyVO.getName() " + partyVO.getName());
                            log.debug("partyVO.getAddressLine1() " + partyVO.getAddressLine1());
                            log.debug("partyVO.getAddressLine2() " + partyVO.getAddressLine2());
                            log.debug("partyVO.getAddressLine3() " + partyVO.getAddressLine3());
                            log.debug("partyVO.getAddressLine4() " + partyVO.getAddressLine4());
                            log.debug("partyVO.getMailingPhone() " + partyVO.getMailingPhone());
                            log.debug("partyVO..getMailingFax() " + partyVO.getMailingFax());

                            marineClaimsHandlingVO.setName(partyVO.getName());
                            marineClaimsHandlingVO.setAddrLine1(partyVO.getAddressLine1());
                            marineClaimsHandlingVO.setAddrLine2(partyVO.getAddressLine2());
                            marineClaimsHandlingVO.setAddrLine3(partyVO.getAddressLine3());
                            marineClaimsHandlingVO.setAddrLine4(partyVO.getAddressLine4());
                            marineClaimsHandlingVO.setPhone(partyVO.getMailingPhone());
                            marineClaimsHandlingVO.setFax(partyVO.getMailingFax());
                        }
                    } catch (RefreshException re) {
                        // Party lookup failures are logged, and the claims-handling object is
                        // still attached to the marine row.
                        log.error("Error While getting Claim Handling details",
                                "Invalid party code" + sgMarineVO.getIUWP2_MA_CLMP_CD(), re);

                    } catch (Exception e) {
                        log.error("Error While getting Claim Handling details",
                                "Invalid party code" + sgMarineVO.getIUWP2_MA_CLMP_CD(), e);
                    }
                    log.debug("marineClaimsHandlingVO " + marineClaimsHandlingVO);
                    sgMarineVO.setMarineClaimsHandlingVO(marineClaimsHandlingVO);

                }
                log.debug("sgMarineVO after setting claimsHandlingVO" + sgMarineVO);
                // The risk object is set even when the marine lookup found nothing.
                itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);

                break;

            case '3':
                // Class '3' always gets its trip list, gets travellers only when there are any,
                // and gets its PA risk row.
                tripDetailsVOList = findAll("FICUW_SG_Master.selecttripdetails_master", filter);
                itemSectionVO.setTripDetailsVOList(tripDetailsVOList);
                travellerDetailsVOList = findAll("FICUW_SG_Master.selectIUMPL2P_TRAVELLER_SG", filter);
                if (travellerDetailsVOList != null && travellerDetailsVOList.size() > 0) {
                    itemSectionVO.setTravellerVOList(travellerDetailsVOList);
                }
                itemSectionRiskVO = (ItemSectionRiskVO) findRow("FICUW_SG_Master.selectIumpl2p_pKey_sg", filter);
                itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
                break;
            case '4':
                // Class '4' gets its own risk row; class '1' and every other class fall through to
                // the default branch and get nothing here.
                itemSectionRiskVO = (ItemSectionRiskVO) findRow("FICUW_SG_Master.SELECTIUMPL2W_PKEY_SG", filter);
                itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
                break;

            default:
                break;
            }

        }
        log.debug("<- getSGItemSectionVoList()");
        // Returns the same collection it was given, with its elements updated in place.
        return itemSectionVOList;
    }

    // Fills the filter from the SINGRE reports properties file: the treaty code, the participant
    // name, the guarantor name and registration number, two sum-insured thresholds, the ceding
    // company code with its name, address, phone and fax, and the FI_CO code. Every failure is
    // logged and swallowed, and the filter is returned in whatever state it reached.
    @Override
    public ReportFilterVO cedentDetails(ReportFilterVO reportFilterVO) {
        log.debug("-> cedentDetails()");
        PartyVO partyVO = null;
        String strKey = null;
        String fileName = null;
        String strValue = null;
        Properties properties = new Properties();
        try {
            fileName = "FICUW_SINGRE_Reports.properties";
            log.debug("File Name ::" + fileName);
            // The file name is appended directly to the configured FICUW/FilePath value, so that
            // value must end with a path separator.
            String filePath = FICConfigUtils.getConfigProp("FICUW", "FICUW/FilePath") + fileName;
            FileInputStream fis = new FileInputStream(filePath);
            // The stream is closed in the finally block even when loading fails.
            try {
                properties.load(fis);
            } finally {
                fis.close();
            }
            log.debug("File Path ::" + filePath);
            // Properties keys come back in hash order, not file order, so when a party lookup
            // throws, which later keys are left unapplied cannot be predicted.
            Enumeration enumration = properties.keys();
            while (enumration.hasMoreElements()) {
                strKey = (String) enumration.nextElement();
                log.debug("KEY :: " + strKey);
                strValue = properties.getProperty(strKey);
                log.debug("VALUE :: " + strValue);
                // Keys not listed here are ignored. Each matched key writes one field, casting the
                // filter to SGReportFilterVO.
                if (strKey.equals("SINGRE_TREATY")) {
                    log.debug("SINGRE_TREATY ::" + strValue);
                    ((SGReportFilterVO) reportFilterVO).setSingReCode(strValue);
                } else if (strKey.equals("PARTICIPANT_CODE")) {
                    log.debug("Participant  Company Code ::" + strValue);
                    // The participant party's name becomes the filter's name, which the report
                    // methods copy to each row as ToName.
                    partyVO = BusinessLogicUtil.getPartyVO(strValue);
                    if (partyVO != null) {
                        ((SGReportFilterVO) reportFilterVO).setName(partyVO.getName());
                    }
                } else if (strKey.equals("GURANTOR_FULLNAME")) {
                    log.debug("Gurantor Full Name ::" + strValue);
                    ((SGReportFilterVO) reportFilterVO).setGurantorFullName(strValue);
                } else if (strKey.equals("GURANTOR_COREGISTRATIONNUMBER")) {
                    log.debug("Gurantor Co Registration Number ::" + strValue);
                    ((SGReportFilterVO) reportFilterVO).setGurantorCoRegNo(strValue);
                } else if (strKey.equals("CAR/EAR_IUWP1_INCR_SI_BASE")) {
                    // Threshold values are parsed with new BigDecimal; non-numeric text throws
                    // NumberFormatException, which the general handler catches.
                    log.debug("CAR/EAR IUWP1_INCR_SI_BASE ::" + strValue);
                    ((SGReportFilterVO) reportFilterVO).setCar_ear_IUWP1_INCR_SI_BASE(new BigDecimal(strValue));
                } else if (strKey.equals("FIRE_LOP_MAJOR_RISK_ADVICE_IUWP1_INCR_SI_BASE")) {
                    log.debug("FIRE_LOP_MAJOR_RISK_ADVICE IUWP1_INCR_SI_BASE ::" + strValue);
                    ((SGReportFilterVO) reportFilterVO).setFire_lop_IUWP1_INCR_SI_BASE(new BigDecimal(strValue));
                } else if (strKey.equals("CEDING_COMPANY")) {
                    log.debug("Ceding Company Code ::" + strValue);
                    // The company code is set even when the party lookup returns null.
                    partyVO = BusinessLogicUtil.getPartyVO(strValue);
                    ((SGReportFilterVO) reportFilterVO).setCompanyCode(strValue);
                    // The address fields are filled only when a party is found, and the fax comes
                    // from the party's mailing fax, not its office fax.
                    if (partyVO != null) {

                        ((SGReportFilterVO) reportFilterVO).setCompanyName(partyVO.getName());
                        ((SGReportFilterVO) reportFilterVO).setAddressLine1(partyVO.getAddressLine1());
                        ((SGReportFilterVO) reportFilterVO).setAddressLine2(partyVO.getAddressLine2());
                        ((SGReportFilterVO) reportFilterVO).setAddressLine3(partyVO.getAddressLine3());
                        ((SGReportFilterVO) reportFilterVO).setAddressLine4(partyVO.getAddressLine4());
                        ((SGReportFilterVO) reportFilterVO).setAddressCity(partyVO.getAddressCity());
                        ((SGReportFilterVO) reportFilterVO).setAddressCountry(partyVO.getAddressCountry());
                        ((SGReportFilterVO) reportFilterVO).setAddressZip(partyVO.getAddressZip());
                        ((SGReportFilterVO) reportFilterVO).setPhone(partyVO.getPhone());
                        ((SGReportFilterVO) reportFilterVO).setFax(partyVO.getMailingFax());

                        log.debug("Office Fax" + partyVO.getOfficeFax() + "Mailing Fax" + partyVO.getMailingFax()
                                + "Mailing Fax Num" + partyVO.getMailingFaxNum() + "Resid. Fax"
                                + partyVO.getResidenceFax());
                    }
                } else if (strKey.equals("FI_CO")) {
                    log.debug("FI_CO Code ::" + strValue);
                    ((SGReportFilterVO) reportFilterVO).setFiCo(strValue);
                }
            }
        } catch (RefreshException e) {
            // The message names strValue, the value of the key being processed when the lookup
            // failed.
            log.error("Error While Generating Quarterly SOA Report", "Invalid party code" + strValue, e);

        }

        catch (FileNotFoundException e) {
            log.error("Error While Generating Quarterly SOA Report", fileName + "File Not Found", e);
        } catch (IOException e) {
            log.error("Error While Generating Quarterly SOA Report", fileName + "Error", e);
        } catch (Exception e) {
            log.error("Error While Generating Quarterly SOA Report", fileName + "Error", e);
        }
        log.debug("<- cedentDetails()");
        // Returns the same filter object it was given.
        return reportFilterVO;
    }// Logger

    // Computes the statement-of-account columns once for the whole filter and stamps them on every
    // row of the page. A is the premium total times the gross share percentage; C is acquisition
    // cost plus agent commission; D is the commission percentage of A minus C; E is paid losses as
    // an absolute value; B is the current-quarter cash loss from the filter.
    @Override
    public List findQuarterlySOA(ReportFilterVO reportFilterVO, int start, int recordSize, final APXCTXT apxCtxt) {

        log.debug("-> findQuarterlySOA()");
        cedentDetails(reportFilterVO);
        List soaList = new ArrayList(); //Final Result is stored here
        BigDecimal singReValueA = Utils.ZERO_DECIMAL;
        BigDecimal singReValueC = Utils.ZERO_DECIMAL;
        // The accounting year is taken from the underwriting year before any query runs.
        reportFilterVO.setYear(String.valueOf((((SGReportFilterVO) reportFilterVO).getUwYear())));//To set Accounting Year 

        SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
        // The page of rows and the single summary row come from the same statement, and the
        // summary row supplies both percentages.
        soaList = findAll("FICUW_SG_Master.select_singRe_quarterly_soa", reportFilterVO, start, recordSize);
        String businessCode = (String) findRow("FICUW_SG_Master.select_singRe_businesscode", reportFilterVO);
        singReVO = (SGSingReReportRegisterVO) findRow("FICUW_SG_Master.select_singRe_quarterly_soa", reportFilterVO);
        //Column A
        BigDecimal ValueA = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_a", reportFilterVO);
        if (ValueA == null) {
            ValueA = Utils.ZERO_DECIMAL;
        } else {
            // Share A stays zero when the premium total is null. Example: 40 percent of 10000
            // gives 4000. Dividing by 100 always terminates, so divide needs no rounding mode, but
            // a null summary row throws NullPointerException here.
            singReValueA = (singReVO.getPercShareGrssPrems().divide(new BigDecimal(100))).multiply(ValueA);
        }
        //Column C
        BigDecimal initialValueC = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_c", reportFilterVO);
        BigDecimal agentComm = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_agentComm_quarterly_c", reportFilterVO);
        if (initialValueC == null) {
            initialValueC = Utils.ZERO_DECIMAL;
        }
        if (agentComm == null) {
            agentComm = Utils.ZERO_DECIMAL;
        }
        // Share C is the sum of the two totals, each defaulted to zero: 300 plus 200 gives 500.
        BigDecimal ValueC = initialValueC.add(agentComm);
        if (ValueC == null) {
            ValueC = Utils.ZERO_DECIMAL;
        } else {
            singReValueC = ValueC;
        }
        //Column E
        BigDecimal PaidLossesE = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_e", reportFilterVO);
        if (PaidLossesE == null) {
            PaidLossesE = Utils.ZERO_DECIMAL;
        }
        // Paid losses are taken as absolute values, so -1200 becomes 1200.
        PaidLossesE = PaidLossesE.abs();
        log.debug("->Paid Losses" + PaidLossesE);
        //Column G
        BigDecimal OutstandingLosses = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_ol", reportFilterVO);
        if (OutstandingLosses == null) {
            OutstandingLosses = Utils.ZERO_DECIMAL;
        }
        //Column D
        BigDecimal reInsuranceComm = singReVO.getPercShareOrgnlAcqnCost();
        // With a 25 percent commission, A of 4000 and C of 500, D is 0.25 times 3500, which is
        // 875.
        BigDecimal ValueD = reInsuranceComm.divide(new BigDecimal(100)).multiply((singReValueA.subtract(singReValueC)));
        //Column B
        BigDecimal ValueB = ((SGReportFilterVO) reportFilterVO).getCashLossCACurrQtr(); //Cash Loss C/A Values for the Current Quarter are Stored here
        //Column F: A + B - (C + D + E); G (Outstanding Losses) is not included
        BigDecimal BalanceDue = singReValueA.add(ValueB).subtract(singReValueC.add(ValueD).add(PaidLossesE));

//        --Converting quarter for display purpose in the Reports
        if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q1")) {
            ((SGReportFilterVO) reportFilterVO).setQuarter("1st");
        } else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q2")) {
            ((SGReportFilterVO) reportFilterVO).setQuarter("2nd");
        } else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q3")) {
            ((SGReportFilterVO) reportFilterVO).setQuarter("3rd");
        } else {
            ((SGReportFilterVO) reportFilterVO).setQuarter("4th");
        }
        // With B of 100, the balance due is 4000 plus 100 less 500, 875 and 1200, which gives
        // 1525. The filter's quarter has already been rewritten from its Q code to a label, so any
        // value other than Q1 to Q3, including a label left by an earlier call, becomes "4th".
        for (Iterator lt = soaList.iterator(); lt.hasNext();) {
            singReVO = (SGSingReReportRegisterVO) lt.next();
            singReVO.setBusinessCode(businessCode);
            singReVO.setValueShareA(singReValueA);
            singReVO.setValueShareB(ValueB);        //Cash Loss (C/A)   
            singReVO.setValueShareC(singReValueC); // Outward S/Commissions       
            singReVO.setBalanceDue(BalanceDue);    // A+B-C-D-E is stored in Balance Due
            singReVO.setValuePaidLosses(PaidLossesE);
            singReVO.setValueOutstandingLosses(OutstandingLosses);
            singReVO.setReInsuranceComm(reInsuranceComm);
            singReVO.setValueReInsuranceComm(ValueD);//Re-Insurance Commission
            singReVO.setUwyear(String.valueOf(((SGReportFilterVO) reportFilterVO).getUwYear()));
            singReVO.setQuarter(((SGReportFilterVO) reportFilterVO).getQuarter());//Quarter 
            //Values from Cedent Mstr Table
            singReVO.setAddressLine1(((SGReportFilterVO) reportFilterVO).getAddressLine1());
            singReVO.setAddressLine2(((SGReportFilterVO) reportFilterVO).getAddressLine2());
            singReVO.setAddressLine3(((SGReportFilterVO) reportFilterVO).getAddressLine3());
            singReVO.setAddressLine4(((SGReportFilterVO) reportFilterVO).getAddressLine4());
            singReVO.setAddressCity(((SGReportFilterVO) reportFilterVO).getAddressCity());
            singReVO.setAddressCountry(((SGReportFilterVO) reportFilterVO).getAddressCountry());
            singReVO.setAddressZip(((SGReportFilterVO) reportFilterVO).getAddressZip());
            singReVO.setPhone(((SGReportFilterVO) reportFilterVO).getPhone());
            singReVO.setFax(((SGReportFilterVO) reportFilterVO).getFax());
            singReVO.setCompanyName(((SGReportFilterVO) reportFilterVO).getCompanyName());
            singReVO.setToName(((SGReportFilterVO) reportFilterVO).getName());
            log.debug("A %" + singReVO.getPercShareGrssPrems() + "A. Gross Premiums" + singReVO.getValueShareA() + "B Share->" + singReVO.getValueShareB() + "C %" + singReVO.getPercShareGrssPrems() + "Original Acquision Cost" + singReVO.getValueShareB() + 
                    "D  Reinsurance Commission.. % " + singReVO.getReInsuranceComm() + "" + singReVO.getValueReInsuranceComm() + "E  Paid Losses" + singReVO.getValuePaidLosses() + "F  Balance Due To(From)SRC" + singReVO.getBalanceDue() + "G  Outstanding Losses" + singReVO.getValueOutstandingLosses());
        }

        log.debug("<- findQuarterlySOA()");
        return soaList;
    }

    @Override
    public List findPaidLB(ReportFilterVO reportFilterVO, int start, int recordSize, final APXCTXT apxCtxt) {
        // Cedent details are loaded onto the filter before the queries, so the heading fields are
        // ready for the row loop.
        cedentDetails(reportFilterVO);
        log.debug("-> findPaidLB()");

        List paidLBList = new ArrayList();
        SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
        String businessCode = (String) findRow("FICUW_SG_Master.select_singRe_businesscode", reportFilterVO);
        // The paid total defaults to zero when the lookup returns null.
        BigDecimal ValueA = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
        if (ValueA == null) {
            ValueA = Utils.ZERO_DECIMAL;
        }
        paidLBList = findAll("FICUW_SG_Master.select_singRe_paidlb", reportFilterVO, start, recordSize);
//            --Converting quarter for display purpose in the Reports
        if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q1")) {
            ((SGReportFilterVO) reportFilterVO).setQuarter("1st");
        } else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q2")) {
            ((SGReportFilterVO) reportFilterVO).setQuarter("2nd");
        } else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q3")) {
            ((SGReportFilterVO) reportFilterVO).setQuarter("3rd");
        } else {
            ((SGReportFilterVO) reportFilterVO).setQuarter("4th");
        }
        // Each row's quarter label is read from the filter, which was converted in place just
        // above; passing the same filter again turns any earlier label into "4th".
        for (Iterator lt = paidLBList.iterator(); lt.hasNext();) {
            singReVO = (SGSingReReportRegisterVO) lt.next();
            singReVO.setBusinessCode(businessCode);
            singReVO.setPaidAmountBase(ValueA);
            singReVO.setQuarter(((SGReportFilterVO) reportFilterVO).getQuarter());
            singReVO.setUwyear(String.valueOf(((SGReportFilterVO) reportFilterVO).getUwYear()));
            //Values from Cedent Mstr Table
            singReVO.setAddressLine1(((SGReportFilterVO) reportFilterVO).getAddressLine1());
            singReVO.setAddressLine2(((SGReportFilterVO) reportFilterVO).getAddressLine2());
            singReVO.setAddressLine3(((SGReportFilterVO) reportFilterVO).getAddressLine3());
            singReVO.setAddressLine4(((SGReportFilterVO) reportFilterVO).getAddressLine4());
            singReVO.setAddressCity(((SGReportFilterVO) reportFilterVO).getAddressCity());
            singReVO.setAddressCountry(((SGReportFilterVO) reportFilterVO).getAddressCountry());
            singReVO.setAddressZip(((SGReportFilterVO) reportFilterVO).getAddressZip());
            singReVO.setPhone(((SGReportFilterVO) reportFilterVO).getPhone());
            singReVO.setFax(((SGReportFilterVO) reportFilterVO).getFax());
            singReVO.setCompanyName(((SGReportFilterVO) reportFilterVO).getCompanyName());
            singReVO.setToName(((SGReportFilterVO) reportFilterVO).getName());
        }
        log.debug("<- findPaidLB()");
        return paidLBList;
    }

    @Override
    public List findOutstandingLB(ReportFilterVO reportFilterVO, int start, int recordSize, final APXCTXT apxCtxt) {

        log.debug("-> findOutstandingLB()");
        // Outstanding-loss counterpart of findPaidLB, with the same heading and quarter handling.
        cedentDetails(reportFilterVO);
        List osLBList = new ArrayList();
        SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
        String businessCode = (String) findRow("FICUW_SG_Master.select_singRe_businesscode", reportFilterVO);
        // The outstanding total is stamped on each row as returned, with no zero default.
        BigDecimal ValueA = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
        osLBList = findAll("FICUW_SG_Master.select_singRe_outstandinglb", reportFilterVO, start, recordSize);
//            --Converting quarter for display purpose in the Reports
        if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q1")) {
            ((SGReportFilterVO) reportFilterVO).setQuarter("1st");
        } else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q2")) {
            ((SGReportFilterVO) reportFilterVO).setQuarter("2nd");
        } else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q3")) {
            ((SGReportFilterVO) reportFilterVO).setQuarter("3rd");
        } else {
            ((SGReportFilterVO) reportFilterVO).setQuarter("4th");
        }
        for (Iterator lt = osLBList.iterator(); lt.hasNext();) {
            singReVO = (SGSingReReportRegisterVO) lt.next();
            singReVO.setBusinessCode(businessCode);
            singReVO.setOsAmountBase(ValueA);
            singReVO.setQuarter(((SGReportFilterVO) reportFilterVO).getQuarter());
            singReVO.setUwyear(String.valueOf(((SGReportFilterVO) reportFilterVO).getUwYear()));
            //Values from Cedent Mstr Table
            singReVO.setAddressLine1(((SGReportFilterVO) reportFilterVO).getAddressLine1());
            singReVO.setAddressLine2(((SGReportFilterVO) reportFilterVO).getAddressLine2());
            singReVO.setAddressLine3(((SGReportFilterVO) reportFilterVO).getAddressLine3());
            singReVO.setAddressLine4(((SGReportFilterVO) reportFilterVO).getAddressLine4());
            singReVO.setAddressCity(((SGReportFilterVO) reportFilterVO).getAddressCity());
            singReVO.setAddressCountry(((SGReportFilterVO) reportFilterVO).getAddressCountry());
            singReVO.setAddressZip(((SGReportFilterVO) reportFilterVO).getAddressZip());
            singReVO.setPhone(((SGReportFilterVO) reportFilterVO).getPhone());
            singReVO.setFax(((SGReportFilterVO) reportFilterVO).getFax());
            singReVO.setCompanyName(((SGReportFilterVO) reportFilterVO).getCompanyName());
            singReVO.setToName(((SGReportFilterVO) reportFilterVO).getName());
        }
        log.debug("<- findOutstandingLB()");
        return osLBList;


    }

    // Reads the current outstanding total, then the same quarter's total for each of the four
    // previous underwriting years, and stamps all five, with their years, on each row of the page.
    @Override
    public List findQuarterlyMarineHull(ReportFilterVO reportFilterVO, int start, int recordSize, final APXCTXT apxCtxt) {
        log.debug("-> findQuarterlyMarineHull()");
        cedentDetails(reportFilterVO);
        List marineList = new ArrayList();
        // The current-year total is read before the extraction period changes, so it uses the
        // caller's period.
        BigDecimal valueA = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
        if (valueA == null) {
            valueA = Utils.ZERO_DECIMAL;
        }
        // Each earlier year sets the filter's extraction period to that year's quarter bounds. For
        // underwriting year 2020 and Q2, the first is 01/04/2019 to 30/06/2019 and the last is
        // 01/04/2016 to 30/06/2016.
        int uwYear1 = ((SGReportFilterVO) reportFilterVO).getUwYear() - 1;
        reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(getQuarterStartDate(uwYear1, ((SGReportFilterVO) reportFilterVO).getQuarter())));
        reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(getQuarterEndDate(uwYear1, ((SGReportFilterVO) reportFilterVO).getQuarter())));
        BigDecimal ValueShareAuwYear1 = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
        if (ValueShareAuwYear1 == null) {
            ValueShareAuwYear1 = Utils.ZERO_DECIMAL;
        }
        int uwYear2 = ((SGReportFilterVO) reportFilterVO).getUwYear() - 2;
        reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(getQuarterStartDate(uwYear2, ((SGReportFilterVO) reportFilterVO).getQuarter())));
        reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(getQuarterEndDate(uwYear2, ((SGReportFilterVO) reportFilterVO).getQuarter())));
        BigDecimal ValueShareAuwYear2 = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
        if (ValueShareAuwYear2 == null) {
            ValueShareAuwYear2 = Utils.ZERO_DECIMAL;
        }
        int uwYear3 = ((SGReportFilterVO) reportFilterVO).getUwYear() - 3;
        reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(getQuarterStartDate(uwYear3, ((SGReportFilterVO) reportFilterVO).getQuarter())));
        reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(getQuarterEndDate(uwYear3, ((SGReportFilterVO) reportFilterVO).getQuarter())));
        BigDecimal ValueShareAuwYear3 = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
        if (ValueShareAuwYear3 == null) {
            ValueShareAuwYear3 = Utils.ZERO_DECIMAL;
        }
        int uwYear4 = ((SGReportFilterVO) reportFilterVO).getUwYear() - 4;
        reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(getQuarterStartDate(uwYear4, ((SGReportFilterVO) reportFilterVO).getQuarter())));
        reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(getQuarterEndDate(uwYear4, ((SGReportFilterVO) reportFilterVO).getQuarter())));
        BigDecimal ValueShareAuwYear4 = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
        if (ValueShareAuwYear4 == null) {
            ValueShareAuwYear4 = Utils.ZERO_DECIMAL;
        }
        // The page query runs with the fourth earlier year's period still on the filter, and the
        // caller sees that period afterwards.
        marineList = findAll("FICUW_SG_Master.select_marinecargo_plb", reportFilterVO, start, recordSize);
        for (Iterator iter = marineList.iterator(); iter.hasNext();) {
            SGSingReReportRegisterVO singReVO = (SGSingReReportRegisterVO) iter.next();
            //To Set value of Quarter for display in Report
            if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q1")) {
                // Here the label goes on each row, and the filter keeps its Q code, unlike in
                // findPaidLB.
                singReVO.setQuarter("1st");
            } else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q2")) {
                singReVO.setQuarter("2nd");
            } else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q3")) {
                singReVO.setQuarter("3rd");
            } else {
                singReVO.setQuarter("4th");
            }
            singReVO.setUwyear(String.valueOf(((SGReportFilterVO) reportFilterVO).getUwYear()));
            singReVO.setValueShareA(valueA);
            singReVO.setValueShareAuwYear1(ValueShareAuwYear1);
            singReVO.setValueShareAuwYear2(ValueShareAuwYear2);
            singReVO.setValueShareAuwYear3(ValueShareAuwYear3);
            singReVO.setValueShareAuwYear4(ValueShareAuwYear4);
            // Each earlier year is stamped as text beside its total.
            singReVO.setUwYear1(String.valueOf(uwYear1));
            singReVO.setUwYear2(String.valueOf(uwYear2));
            singReVO.setUwYear3(String.valueOf(uwYear3));
            singReVO.setUwYear4(String.valueOf(uwYear4));
            singReVO.setAddressLine1(((SGReportFilterVO) reportFilterVO).getAddressLine1());
            singReVO.setAddressLine2(((SGReportFilterVO) reportFilterVO).getAddressLine2());
            singReVO.setAddressLine3(((SGReportFilterVO) reportFilterVO).getAddressLine3());
            singReVO.setAddressLine4(((SGReportFilterVO) reportFilterVO).getAddressLine4());
            singReVO.setAddressCity(((SGReportFilterVO) reportFilterVO).getAddressCity());
            singReVO.setAddressCountry(((SGReportFilterVO) reportFilterVO).getAddressCountry());
            singReVO.setAddressZip(((SGReportFilterVO) reportFilterVO).getAddressZip());
            singReVO.setPhone(((SGReportFilterVO) reportFilterVO).getPhone());
            singReVO.setFax(((SGReportFilterVO) reportFilterVO).getFax());
            singReVO.setCompanyName(((SGReportFilterVO) reportFilterVO).getCompanyName());
            singReVO.setToName(((SGReportFilterVO) reportFilterVO).getName());


        }
        log.debug("<- findQuarterlyMarineHull()");
        return marineList;
    }

    /*
     *  MARINE HULL
     */
    @Override
    public List findQuarterlyMarineHullList(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {

        // Pages the outstanding-loss rows with business code, quarter label, year and cedent
        // heading; no totals are computed.
        log.debug("-> findQuarterlyMarineHullList()");
        cedentDetails(reportFilterVO);

        List marineList = new ArrayList();
        String businessCode = (String)findRow("FICUW_SG_Master.select_singRe_businesscode",reportFilterVO);
        marineList = findAll("FICUW_SG_Master.select_singRe_outstandinglb", reportFilterVO, start, recordSize );
        SGSingReReportRegisterVO singReVO = null;

        Iterator iter = marineList.iterator();

        while(iter.hasNext()){
           singReVO = (SGSingReReportRegisterVO)iter.next();
           singReVO.setBusinessCode(businessCode);
           if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")){
              singReVO.setQuarter("1st");
           }else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")){
              singReVO.setQuarter("2nd");
           }else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")){
              singReVO.setQuarter("3rd");
           }else{
              singReVO.setQuarter("4th");
           }

           singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));

           singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
           singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
           singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
           singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
           singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
           singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
           singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
           singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
           singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());

           singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
           singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
        }
        log.debug("<- findQuarterlyMarineHullList()");
        return marineList;
    }

    @Override
    public List findMhQuarterlySOA(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {

        // Uses the same column arithmetic as findQuarterlySOA, but B is the filter's cash loss
        // value rather than the current-quarter one. The all-quarters cash loss is stored
        // alongside it, and no quarter label or year is set on the rows.
        log.debug("->findMhQuarterlySOA()");

        List soaList = new ArrayList();
        cedentDetails(reportFilterVO);

        BigDecimal singReValueA = Utils.ZERO_DECIMAL;
        BigDecimal singReValueC = Utils.ZERO_DECIMAL;
        BigDecimal reInsuranceComm = Utils.ZERO_DECIMAL;

        SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();

        soaList = findAll("FICUW_SG_Master.select_singRe_quarterly_soa", reportFilterVO, start, recordSize );
        String businessCode = (String)findRow("FICUW_SG_Master.select_singRe_businesscode",reportFilterVO);

        singReVO = (SGSingReReportRegisterVO)findRow("FICUW_SG_Master.select_singRe_quarterly_soa", reportFilterVO);
        /******** To set the percentage share with the columns ***************/

        BigDecimal ValueA = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_a", reportFilterVO);
        if( ValueA == null )
            ValueA = Utils.ZERO_DECIMAL;
        else{
            singReValueA = singReVO.getPercShareGrssPrems().divide(new BigDecimal(100)).multiply(ValueA);
        }

        BigDecimal initialValueC = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_quarterly_c", reportFilterVO);
        BigDecimal agentComm = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_agentComm_quarterly_c", reportFilterVO);

        if( initialValueC == null ){
            initialValueC =Utils.ZERO_DECIMAL;
        }
        if( agentComm == null ){
            agentComm =Utils.ZERO_DECIMAL;
        }
        BigDecimal ValueC = initialValueC.add(agentComm);

        if( ValueC == null )
            ValueC = Utils.ZERO_DECIMAL;
        else
            singReValueC = ValueC;

        BigDecimal PaidLossesE = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_e", reportFilterVO);
        if( PaidLossesE == null )
            PaidLossesE = Utils.ZERO_DECIMAL;
        PaidLossesE = PaidLossesE.abs();
       log.debug("->Paid Losses" + PaidLossesE);

        BigDecimal OutstandingLosses = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_ol", reportFilterVO);
        if( OutstandingLosses == null )
            OutstandingLosses = Utils.ZERO_DECIMAL;

        // The commission percentage is taken from the summary row only when that row exists;
        // otherwise it stays zero, which makes D zero.
        if(singReVO != null)
        reInsuranceComm =  singReVO.getPercShareOrgnlAcqnCost();

        BigDecimal ValueD = reInsuranceComm.divide(new BigDecimal(100)).multiply(singReValueA.subtract(singReValueC));
        BigDecimal ValueB = ((SGReportFilterVO)reportFilterVO).getCashLossCA();
        BigDecimal ValueB5 = ((SGReportFilterVO)reportFilterVO).getCashLossCATotAllQtrs();
        // The balance due follows the same rule: A plus B, less C, D and E.
        BigDecimal BalanceDue = (singReValueA.add(ValueB)).subtract((singReValueC.add(ValueD)).add(PaidLossesE));

        Iterator lt = soaList.iterator();
        while(lt.hasNext()){
            singReVO = (SGSingReReportRegisterVO)lt.next();
            singReVO.setBusinessCode(businessCode);
            singReVO.setValueShareA(singReValueA);
            singReVO.setValueShareB(ValueB);
            singReVO.setValueShareCT(ValueB5);
            singReVO.setValueShareC(singReValueC);
            singReVO.setValueReInsuranceComm(ValueD);

            singReVO.setBalanceDue(BalanceDue);
            singReVO.setValuePaidLosses(PaidLossesE);
            singReVO.setValueOutstandingLosses(OutstandingLosses);
            singReVO.setReInsuranceComm(reInsuranceComm);

            singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
            singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
            singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
            singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
            singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
            singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
            singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
            singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
            singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());

            singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
            singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
            log.debug("A %"+ singReVO.getPercShareGrssPrems() + "A. Gross Premiums" + singReVO.getValueShareA() +"B Share->"+singReVO.getValueShareB() +"C %"+singReVO.getPercShareGrssPrems()+"Original Acquision Cost"+singReVO.getValueShareB()+"D  Reinsurance Commission.. % "+singReVO.getReInsuranceComm()+""+singReVO.getValueReInsuranceComm()+"E  Paid Losses"+singReVO.getValuePaidLosses()+"F  Balance Due To(From)SRC" + singReVO.getBalanceDue() + "G  Outstanding Losses" +singReVO.getValueOutstandingLosses());
        }
        log.debug("<- findMhQuarterlySOA()");
        return soaList;
    }


    @Override
    public List findMarineHullPL(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {

        // Paid-loss counterpart of findQuarterlyMarineHull: the current paid total and the same
        // quarter's paid totals for four earlier years are stamped on each row.
        log.debug("->findMarineHullPL()");

        cedentDetails(reportFilterVO);
        List marineList = new ArrayList();

        // The current-year total is read with the caller's period, before the four period changes
        // below.
        BigDecimal valueA = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
        if( valueA == null )
            valueA = Utils.ZERO_DECIMAL;

        // Re-run the query for the same quarter of each of the four previous underwriting years
        int uwYear1 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 1;

        reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro ( getQuarterStartDate( uwYear1, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );
        reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro ( getQuarterEndDate( uwYear1, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );

        BigDecimal valueShareAuwYear1 = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
        if( valueShareAuwYear1 == null )
            valueShareAuwYear1 = Utils.ZERO_DECIMAL;

        int uwYear2 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 2;

        reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro ( getQuarterStartDate( uwYear2, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );
        reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro ( getQuarterEndDate( uwYear2, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );

        BigDecimal valueShareAuwYear2 = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
        if( valueShareAuwYear2 == null )
            valueShareAuwYear2 = Utils.ZERO_DECIMAL;

        int uwYear3 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 3;

        reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro ( getQuarterStartDate( uwYear3, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );
        reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro ( getQuarterEndDate( uwYear3, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );

        BigDecimal valueShareAuwYear3 = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
        if( valueShareAuwYear3 == null )
            valueShareAuwYear3 = Utils.ZERO_DECIMAL;

        int uwYear4 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 4;

        reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro ( getQuarterStartDate( uwYear4, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );
        reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro ( getQuarterEndDate( uwYear4, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );

        BigDecimal valueShareAuwYear4 = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
        if( valueShareAuwYear4 == null )
            valueShareAuwYear4 = Utils.ZERO_DECIMAL;

        // Like the four year lookups before it, the page query runs with the filter's period set
        // to the last earlier year.
        marineList = findAll("FICUW_SG_Master.select_marinecargo_plb", reportFilterVO, start, recordSize);

        SGSingReReportRegisterVO singReVO = null;
        Iterator iter = marineList.iterator();

        while(iter.hasNext()){
            singReVO = (SGSingReReportRegisterVO)iter.next();

            if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")){
                singReVO.setQuarter("1st");
            }else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")){
                singReVO.setQuarter("2nd");
            }else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")){
                singReVO.setQuarter("3rd");
            }else{
                singReVO.setQuarter("4th");
            }

            singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));

            singReVO.setValueShareA(valueA); // current year
            singReVO.setValueShareAuwYear1(valueShareAuwYear1); // 1st previous year
            singReVO.setValueShareAuwYear2(valueShareAuwYear2); // 2nd previous year
            singReVO.setValueShareAuwYear3(valueShareAuwYear3); // 3rd previous year
            singReVO.setValueShareAuwYear4(valueShareAuwYear4); // 4th previous year

            singReVO.setUwYear1(String.valueOf(uwYear1));
            singReVO.setUwYear2(String.valueOf(uwYear2));
            singReVO.setUwYear3(String.valueOf(uwYear3));
            singReVO.setUwYear4(String.valueOf(uwYear4));

            singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
            singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
            singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
            singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
            singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
            singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
            singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
            singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
            singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());

            singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
            singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
        }
        log.debug("<- findMarineHullPL()");
        return marineList;
    }

    @Override
    public List findMarineCargoSOA(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {
        // Same arithmetic as findMhQuarterlySOA; the difference is that B is stored as the credit
        // cash loss value instead of share B.
        log.debug("->findMarineCargoSOA()");

        cedentDetails(reportFilterVO);
        List soaList = new ArrayList();

        BigDecimal singReValueA = Utils.ZERO_DECIMAL;
        BigDecimal singReValueC = Utils.ZERO_DECIMAL;
        BigDecimal reInsuranceComm = Utils.ZERO_DECIMAL;

        SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
        soaList = findAll("FICUW_SG_Master.select_singRe_quarterly_soa", reportFilterVO, start, recordSize );

        // The summary row is read after the page. It supplies the gross share percentage and, when
        // present, the commission percentage.
        singReVO = (SGSingReReportRegisterVO)findRow("FICUW_SG_Master.select_singRe_quarterly_soa", reportFilterVO);

        String businessCode = (String)findRow("FICUW_SG_Master.select_singRe_businesscode",reportFilterVO);

        BigDecimal ValueA = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_a", reportFilterVO);
        if( ValueA == null )
            ValueA = Utils.ZERO_DECIMAL;
        else{
            singReValueA = singReVO.getPercShareGrssPrems().divide(new BigDecimal(100)).multiply(ValueA);
        }

        BigDecimal initialValueC = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_quarterly_c", reportFilterVO);
        BigDecimal agentComm = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_agentComm_quarterly_c", reportFilterVO);

        if( initialValueC == null ){
            initialValueC =Utils.ZERO_DECIMAL;
        }
        if( agentComm == null ){
            agentComm =Utils.ZERO_DECIMAL;
        }
        BigDecimal ValueC = initialValueC.add(agentComm);

        if( ValueC == null )
            ValueC = Utils.ZERO_DECIMAL;
       else
            singReValueC = ValueC;

        BigDecimal PaidLossesE = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_e", reportFilterVO);
        if( PaidLossesE == null )
            PaidLossesE = Utils.ZERO_DECIMAL;
        PaidLossesE = PaidLossesE.abs();
        log.debug("->Paid Losses" + PaidLossesE);

        BigDecimal OutstandingLosses = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_ol", reportFilterVO);
        if( OutstandingLosses == null )
            OutstandingLosses = Utils.ZERO_DECIMAL;

        if(singReVO != null)
            reInsuranceComm =  singReVO.getPercShareOrgnlAcqnCost();

        BigDecimal ValueD = reInsuranceComm.divide(new BigDecimal(100)).multiply(singReValueA.subtract(singReValueC));
        BigDecimal ValueB = ((SGReportFilterVO)reportFilterVO).getCashLossCA();
        BigDecimal ValueB5 = ((SGReportFilterVO)reportFilterVO).getCashLossCATotAllQtrs();
        BigDecimal BalanceDue = (singReValueA.add(ValueB)).subtract((singReValueC.add(ValueD)).add(PaidLossesE));

        Iterator lt = soaList.iterator();
        while(lt.hasNext()){
            singReVO = (SGSingReReportRegisterVO)lt.next();
            singReVO.setBusinessCode(businessCode);
            singReVO.setValueShareA(singReValueA);
            singReVO.setValueCreditCashLoss(ValueB);
            singReVO.setValueShareCT(ValueB5);
            singReVO.setValueReInsuranceComm(ValueD);
            singReVO.setValueShareC(singReValueC);
            singReVO.setBalanceDue(BalanceDue);
            singReVO.setValuePaidLosses(PaidLossesE);

            singReVO.setValueOutstandingLosses(OutstandingLosses);
            singReVO.setReInsuranceComm(reInsuranceComm);

            singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
            singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
            singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
            singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
            singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
            singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
            singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
            singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
            singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());

            singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
            singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
            log.debug("A %"+ singReVO.getPercShareGrssPrems() + "A. Gross Premiums" + singReVO.getValueShareA() +"B Share->"+singReVO.getValueShareB() +"C %"+singReVO.getPercShareGrssPrems()+"Original Acquision Cost"+singReVO.getValueShareB()+"D  Reinsurance Commission.. % "+singReVO.getReInsuranceComm()+""+singReVO.getValueReInsuranceComm()+"E  Paid Losses"+singReVO.getValuePaidLosses()+"F  Balance Due To(From)SRC" + singReVO.getBalanceDue() + "G  Outstanding Losses" +singReVO.getValueOutstandingLosses());
        }

        log.debug("<- findMarineCargoSOA()");
        return soaList;
    }

	/**
	 * Returns Marine Cargo Outstanding Losses for the given params provided in
	 * VO
	 * 
	 * @param reportFilterVO,
	 *            start, recordSize
	 */
	@Override
	public List findMarineCargoOLB(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) {

		log.debug("->findMarineCargoOLB()");
		cedentDetails(reportFilterVO);
		List marineList = new ArrayList();
		BigDecimal valueA;
		BigDecimal valueShareAuwYear1;
		BigDecimal valueShareAuwYear2;
		BigDecimal valueShareAuwYear3;
		BigDecimal valueShareAuwYear4;
		SGSingReReportRegisterVO singReVO;
		int uwYear1;
		int uwYear2;
		int uwYear3;
		int uwYear4;

		// The current outstanding total is read first, with the caller's period; then the same
		// quarter of each of four earlier years is read, each overwriting the filter's extraction
		// period.
		valueA = (BigDecimal) findRow(
				"FICUW_SG_Master.select_singRe_outstandinglb_a",
				reportFilterVO);
		if (valueA == null) {
			valueA = Utils.ZERO_DECIMAL;
		}
		uwYear1 = ((SGReportFilterVO) reportFilterVO).getUwYear() - 1;
		reportFilterVO.setExtractionPeriodFrom(DateUtils
				.javaToPro(getQuarterStartDate(uwYear1,
						((SGReportFilterVO) reportFilterVO).getQuarter())));
		reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(getQuarterEndDate(
				uwYear1, ((SGReportFilterVO) reportFilterVO).getQuarter())));
		valueShareAuwYear1 = (BigDecimal) findRow(
				"FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
		if (valueShareAuwYear1 == null) {
			valueShareAuwYear1 = Utils.ZERO_DECIMAL;
		}
		uwYear2 = ((SGReportFilterVO) reportFilterVO).getUwYear() - 2;
		reportFilterVO.setExtractionPeriodFrom(DateUtils
				.javaToPro(getQuarterStartDate(uwYear2,
						((SGReportFilterVO) reportFilterVO).getQuarter())));
		reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(getQuarterEndDate(
				uwYear2, ((SGReportFilterVO) reportFilterVO).getQuarter())));

		valueShareAuwYear2 = (BigDecimal) findRow(
				"FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
		if (valueShareAuwYear2 == null) {
			valueShareAuwYear2 = Utils.ZERO_DECIMAL;
		}
		uwYear3 = ((SGReportFilterVO) reportFilterVO).getUwYear() - 3;
		reportFilterVO.setExtractionPeriodFrom(DateUtils
				.javaToPro(getQuarterStartDate(uwYear3,
						((SGReportFilterVO) reportFilterVO).getQuarter())));
		reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(getQuarterEndDate(
				uwYear3, ((SGReportFilterVO) reportFilterVO).getQuarter())));
		valueShareAuwYear3 = (BigDecimal) findRow(
				"FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
		if (valueShareAuwYear3 == null) {
			valueShareAuwYear3 = Utils.ZERO_DECIMAL;
		}
		uwYear4 = ((SGReportFilterVO) reportFilterVO).getUwYear() - 4;
		reportFilterVO.setExtractionPeriodFrom(DateUtils
				.javaToPro(getQuarterStartDate(uwYear4,
						((SGReportFilterVO) reportFilterVO).getQuarter())));
		reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(getQuarterEndDate(
				uwYear4, ((SGReportFilterVO) reportFilterVO).getQuarter())));
		valueShareAuwYear4 = (BigDecimal) findRow(
				"FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
		if (valueShareAuwYear4 == null) {
			valueShareAuwYear4 = Utils.ZERO_DECIMAL;
		}
		// The page query uses the period the last lookup left on the filter, the fourth earlier
		// year's quarter.
		marineList = findAll("FICUW_SG_Master.select_marinecargo_plb",
				reportFilterVO, start, recordSize);
		Iterator iter = marineList.iterator();
		while (iter.hasNext()) {
			singReVO = (SGSingReReportRegisterVO) iter.next();
			if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q1")) {

				singReVO.setQuarter("1st");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q2")) {
				singReVO.setQuarter("2nd");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q3")) {
				singReVO.setQuarter("3rd");
			} else {
				singReVO.setQuarter("4th");
			}
			singReVO.setUwyear(String.valueOf(((SGReportFilterVO) reportFilterVO).getUwYear()));
			singReVO.setValueShareA(valueA);
			singReVO.setValueShareAuwYear1(valueShareAuwYear1);
			singReVO.setValueShareAuwYear2(valueShareAuwYear2);
			singReVO.setValueShareAuwYear3(valueShareAuwYear3);
			singReVO.setValueShareAuwYear4(valueShareAuwYear4);
			singReVO.setUwYear1(String.valueOf(uwYear1));
			singReVO.setUwYear2(String.valueOf(uwYear2));
			singReVO.setUwYear3(String.valueOf(uwYear3));
			singReVO.setUwYear4(String.valueOf(uwYear4));
			singReVO.setAddressLine1(((SGReportFilterVO) reportFilterVO).getAddressLine1());
			singReVO.setAddressLine2(((SGReportFilterVO) reportFilterVO).getAddressLine2());
			singReVO.setAddressLine3(((SGReportFilterVO) reportFilterVO).getAddressLine3());
			singReVO.setAddressLine4(((SGReportFilterVO) reportFilterVO).getAddressLine4());
			singReVO.setAddressCity(((SGReportFilterVO) reportFilterVO).getAddressCity());
			singReVO.setAddressCountry(((SGReportFilterVO) reportFilterVO).getAddressCountry());
			singReVO.setAddressZip(((SGReportFilterVO) reportFilterVO).getAddressZip());
			singReVO.setPhone(((SGReportFilterVO) reportFilterVO).getPhone());
			singReVO.setFax(((SGReportFilterVO) reportFilterVO).getFax());
			singReVO.setCompanyName(((SGReportFilterVO) reportFilterVO).getCompanyName());
			singReVO.setToName(((SGReportFilterVO) reportFilterVO).getName());
		}
		log.debug("<- findMarineCargoOLB()");	
		return marineList;
	}

	
	/**
	 * Returns Marine Cargo Paid Losses for the given params provided in VO
	 * 
	 * @param reportFilterVO,start,
	 *            recordSize
	 */
	@Override
	public List findMarineCargoPLB(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) {

		// Pages paid-loss rows and stamps business code, quarter label, year and cedent heading on
		// each; no totals are looked up.
		log.debug("-> findMarineCargoPLB()");

		cedentDetails(reportFilterVO);
		List marineCargoPlbList = new ArrayList();
		Iterator lt;

		SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();

		// Find Class of Business Code for Marine Cargo
		String businessCode = ((String) findRow(
				"FICUW_SG_Master.select_singRe_businesscode", reportFilterVO));

		marineCargoPlbList = findAll("FICUW_SG_Master.select_singRe_paidlb",
				reportFilterVO, start, recordSize);

		// Format UW PERIOD to 1st, 2nd, 3rd & 4th
		if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q1")) {
			((SGReportFilterVO) reportFilterVO).setQuarter("1st");
		} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q2")) {
			((SGReportFilterVO) reportFilterVO).setQuarter("2nd");
		} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q3")) {
			((SGReportFilterVO) reportFilterVO).setQuarter("3rd");
		} else {
			((SGReportFilterVO) reportFilterVO).setQuarter("4th");
		}

		// The label stamped on each row was converted on the filter just above.
		lt = marineCargoPlbList.iterator();
		while (lt.hasNext()) {
			singReVO = (SGSingReReportRegisterVO) lt.next();

			// Assign Business Code to marineCargoplb List
			singReVO.setBusinessCode(businessCode);

			// UW PERIOD
			singReVO.setQuarter(((SGReportFilterVO) reportFilterVO).getQuarter());
			singReVO.setUwyear(String.valueOf(((SGReportFilterVO) reportFilterVO).getUwYear()));

			singReVO.setAddressLine1(((SGReportFilterVO) reportFilterVO).getAddressLine1());
			singReVO.setAddressLine2(((SGReportFilterVO) reportFilterVO).getAddressLine2());
			singReVO.setAddressLine3(((SGReportFilterVO) reportFilterVO).getAddressLine3());
			singReVO.setAddressLine4(((SGReportFilterVO) reportFilterVO).getAddressLine4());
			singReVO.setAddressCity(((SGReportFilterVO) reportFilterVO).getAddressCity());
			singReVO.setAddressCountry(((SGReportFilterVO) reportFilterVO).getAddressCountry());
			singReVO.setAddressZip(((SGReportFilterVO) reportFilterVO).getAddressZip());
			singReVO.setPhone(((SGReportFilterVO) reportFilterVO).getPhone());
			singReVO.setFax(((SGReportFilterVO) reportFilterVO).getFax());
			singReVO.setCompanyName(((SGReportFilterVO) reportFilterVO).getCompanyName());
			singReVO.setToName(((SGReportFilterVO) reportFilterVO).getName());
		}
		log.debug("<- findMarineCargoPLB()");
		return marineCargoPlbList;

	}
	
	
	
	/**
	 * Returns Marine Hull Paid Losses for the given params provided in VO
	 * 
	 * @param reportFilterVO,start,
	 *            recordSize
	 */
	@Override
	public List getPaidLosses(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) {

		// Returns the same paid-loss rows as findMarineCargoPLB, but puts the quarter label on
		// each row while the filter keeps its Q code.
		log.debug("-> getPaidLosses()");
		cedentDetails(reportFilterVO);
		List marineHullList = new ArrayList();

		Iterator iter;

		SGSingReReportRegisterVO singReVO;

		String businessCode = ((String) findRow(
				"FICUW_SG_Master.select_singRe_businesscode", reportFilterVO));
		marineHullList = findAll("FICUW_SG_Master.select_singRe_paidlb",
				reportFilterVO, start, recordSize);

		iter = marineHullList.iterator();
		while (iter.hasNext()) {
			singReVO = (SGSingReReportRegisterVO) iter.next();
			singReVO.setBusinessCode(businessCode);
			singReVO.setUwyear(String.valueOf(((SGReportFilterVO) reportFilterVO).getUwYear()));
			if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q1")) {

				singReVO.setQuarter("1st");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q2")) {
				singReVO.setQuarter("2nd");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q3")) {
				singReVO.setQuarter("3rd");
			} else {
				singReVO.setQuarter("4th");
			}

			singReVO.setAddressLine1(((SGReportFilterVO) reportFilterVO).getAddressLine1());
			singReVO.setAddressLine2(((SGReportFilterVO) reportFilterVO).getAddressLine2());
			singReVO.setAddressLine3(((SGReportFilterVO) reportFilterVO).getAddressLine3());
			singReVO.setAddressLine4(((SGReportFilterVO) reportFilterVO).getAddressLine4());
			singReVO.setAddressCity(((SGReportFilterVO) reportFilterVO).getAddressCity());
			singReVO.setAddressCountry(((SGReportFilterVO) reportFilterVO).getAddressCountry());
			singReVO.setAddressZip(((SGReportFilterVO) reportFilterVO).getAddressZip());
			singReVO.setPhone(((SGReportFilterVO) reportFilterVO).getPhone());
			singReVO.setFax(((SGReportFilterVO) reportFilterVO).getFax());
			singReVO.setCompanyName(((SGReportFilterVO) reportFilterVO).getCompanyName());
			singReVO.setToName(((SGReportFilterVO) reportFilterVO).getName());

		}
		log.debug("<- getPaidLosses()");
		return marineHullList;
	}

	/**
	 * Returns Marine Hull Outstanding Losses for the given params provided in
	 * VO
	 * 
	 * @param reportFilterVO,
	 *            start, recordSize
	 */
	@Override
	public List getOutLosses(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) {

		// Pages outstanding-loss rows and sets each row's total to the outstanding total,
		// defaulted to zero.
		log.debug("-> getOutLosses()");
		cedentDetails(reportFilterVO);
		List marineCargoList = new ArrayList();

		Iterator iter;

		SGSingReReportRegisterVO singReVO;

		BigDecimal ValueC;

		// Find Business Code for Marine Hull
		String businessCode = ((String) findRow(
				"FICUW_SG_Master.select_singRe_businesscode", reportFilterVO));

		// Find total outstanding losses (C) for Marine Hull
		ValueC = (BigDecimal) findRow(
				"FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
		if (ValueC == null) {
			ValueC = Utils.ZERO_DECIMAL;
		}
		marineCargoList = findAll("FICUW_SG_Master.select_singRe_outstandinglb",
				reportFilterVO, start, recordSize);

		iter = marineCargoList.iterator();
		while (iter.hasNext()) {
			singReVO = (SGSingReReportRegisterVO) iter.next();

			singReVO.setBusinessCode(businessCode);
			singReVO.setUwyear(String.valueOf(((SGReportFilterVO) reportFilterVO).getUwYear()));

			singReVO.setTotal(ValueC);

			if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q1")) {

				singReVO.setQuarter("1st");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q2")) {
				singReVO.setQuarter("2nd");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q3")) {
				singReVO.setQuarter("3rd");
			} else {
				singReVO.setQuarter("4th");
			}
			singReVO.setAddressLine1(((SGReportFilterVO) reportFilterVO).getAddressLine1());
			singReVO.setAddressLine2(((SGReportFilterVO) reportFilterVO).getAddressLine2());
			singReVO.setAddressLine3(((SGReportFilterVO) reportFilterVO).getAddressLine3());
			singReVO.setAddressLine4(((SGReportFilterVO) reportFilterVO).getAddressLine4());
			singReVO.setAddressCity(((SGReportFilterVO) reportFilterVO).getAddressCity());
			singReVO.setAddressCountry(((SGReportFilterVO) reportFilterVO).getAddressCountry());
			singReVO.setAddressZip(((SGReportFilterVO) reportFilterVO).getAddressZip());
			singReVO.setPhone(((SGReportFilterVO) reportFilterVO).getPhone());
			singReVO.setFax(((SGReportFilterVO) reportFilterVO).getFax());
			singReVO.setCompanyName(((SGReportFilterVO) reportFilterVO).getCompanyName());
			singReVO.setToName(((SGReportFilterVO) reportFilterVO).getName());
		}
		log.debug("<- getOutLosses()");
		return marineCargoList;

	}

	/**
	 * Returns Miscellaneous Accident Losses for the given params provided in VO
	 * 
	 * @param reportFilterVO,start,
	 *            recordSize
	 */
	@Override
	public List getAccdLosses(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) {

		// Pages miscellaneous paid-loss rows with the misc business code and paid total, and looks
		// up a classification for each row.
		log.debug("-> getAccdLosses()");

		cedentDetails(reportFilterVO);

		List miscAccdList = new ArrayList();
		List classificatiosgeyList = new ArrayList();

		Iterator iter;

		SGSingReReportRegisterVO singReVO;

		BigDecimal ValueA;

		// Find Class of Business Code for miscellaneous- Accident
		String businessCode = ((String) findRow(
				"FICUW_SG_Master.select_singre_businesscode_misc",
				reportFilterVO));

		// Find Accident Paid Losses

		ValueA = (BigDecimal) findRow(
				"FICUW_SG_Master.select_singre_paidlb_a_misc", reportFilterVO);

		if (ValueA == null) {
			ValueA = Utils.ZERO_DECIMAL;
		}
		// Find miscellaneous accident paid losses
		miscAccdList = findAll("FICUW_SG_Master.select_singre_paidlb_misc",
				reportFilterVO, start, recordSize);

		iter = miscAccdList.iterator();
		while (iter.hasNext()) {
			singReVO = (SGSingReReportRegisterVO) iter.next();
			singReVO.setBusinessCode(businessCode);
			singReVO.setPaidAmountBase(ValueA);

			singReVO.setUwyear(String.valueOf(((SGReportFilterVO) reportFilterVO).getUwYear()));

			if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q1")) {
				singReVO.setQuarter("1st");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q2")) {
				singReVO.setQuarter("2nd");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q3")) {
				singReVO.setQuarter("3rd");
			} else {
				singReVO.setQuarter("4th");
			}

			// The classification lookup is keyed by the row itself, after its quarter has been
			// set. Only the first result is used, and an empty result throws
			// IndexOutOfBoundsException.
			classificatiosgeyList = findAll(
					"FICUW_SG_Master.select_classificatiosgey", singReVO);
			String classificatiosgey = (String)classificatiosgeyList.get(0);
			singReVO.setClassificatiosgey(classificatiosgey);
			singReVO.setAddressLine1(((SGReportFilterVO) reportFilterVO).getAddressLine1());
			singReVO.setAddressLine2(((SGReportFilterVO) reportFilterVO).getAddressLine2());
			singReVO.setAddressLine3(((SGReportFilterVO) reportFilterVO).getAddressLine3());
			singReVO.setAddressLine4(((SGReportFilterVO) reportFilterVO).getAddressLine4());
			singReVO.setAddressCity(((SGReportFilterVO) reportFilterVO).getAddressCity());
			singReVO.setAddressCountry(((SGReportFilterVO) reportFilterVO).getAddressCountry());
			singReVO.setAddressZip(((SGReportFilterVO) reportFilterVO).getAddressZip());
			singReVO.setPhone(((SGReportFilterVO) reportFilterVO).getPhone());
			singReVO.setFax(((SGReportFilterVO) reportFilterVO).getFax());
			singReVO.setCompanyName(((SGReportFilterVO) reportFilterVO).getCompanyName());
			singReVO.setToName(((SGReportFilterVO) reportFilterVO).getName());
		}

		log.debug("<- getAccdLosses()");
		return miscAccdList;
	}

   /** This method is used to generate records for CSV retort
     *for single reinsurance  
     * */
    @Override
    public List getAccounts(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT ctxt){
       
    
        // Misc version of the statement of account: A, E and the outstanding total come from misc
        // statements, while the two C totals use the same statements as the other reports.
        log.debug("-> getAccounts()");
       cedentDetails(reportFilterVO);
       
      
       List soaList =new ArrayList();
      
       BigDecimal singReValueA=Utils.ZERO_DECIMAL;
       BigDecimal singReValueC=Utils.ZERO_DECIMAL;
       SGSingReReportRegisterVO singReVO=new SGSingReReportRegisterVO();
       
       soaList= findAll("FICUW_SG_Master.select_singRe_quarterly_soa_misc", reportFilterVO, start, recordSize);
       singReVO=(SGSingReReportRegisterVO) findRow("FICUW_SG_Master.select_singRe_quarterly_soa_misc", reportFilterVO);
       String businessCode=(String) findRow("FICUW_SG_Master.select_singre_businesscode_misc",reportFilterVO);
       
       //Finding ValueShareA
       BigDecimal ValueA =(BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_a_misc", reportFilterVO);
       if(ValueA==null){
           ValueA=Utils.ZERO_DECIMAL;
       	 } 
       else {
       	// A null summary row throws NullPointerException here whenever the premium total is
       	// present.
       	singReValueA = singReVO.getPercShareGrssPrems().divide(new BigDecimal(100)).multiply(ValueA);
       }
       
       
       //Finding Value Share C
       BigDecimal initialValueC =(BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_c", reportFilterVO);
       if(initialValueC==null){  
    	  initialValueC=Utils.ZERO_DECIMAL;
       	}
               
       BigDecimal agentComm =(BigDecimal) findRow("FICUW_SG_Master.select_singRe_agentComm_quarterly_c", reportFilterVO);
       if(agentComm==null){
       	agentComm=Utils.ZERO_DECIMAL;
           }
       
       BigDecimal ValueC=initialValueC.add(agentComm);
       if(ValueC==null){
      	 ValueC=Utils.ZERO_DECIMAL;
       	}
       else{
       	singReValueC=ValueC;
       }
       
       //finding Paid Losses
       BigDecimal  PaidLossesE =(BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_e_misc", reportFilterVO);
       if(PaidLossesE ==null){
       	PaidLossesE = Utils.ZERO_DECIMAL;
           }
       
       PaidLossesE = PaidLossesE.abs();
       log.debug("->Paid Losses"+ PaidLossesE);
       
       //finding Outstanding Losses
       BigDecimal  OutstandingLosses =(BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_ol_misc",reportFilterVO);
       if(OutstandingLosses ==null){
       	OutstandingLosses =Utils.ZERO_DECIMAL;
           }
       
       // The commission percentage is always read from the summary row here.
       BigDecimal reInsuranceComm=singReVO.getPercShareOrgnlAcqnCost();
       
       //Value Insurance Commision
       BigDecimal ValueD=reInsuranceComm.divide(new BigDecimal(100)).multiply(singReValueA.subtract(singReValueC));
       
       //Finding Value B
       BigDecimal ValueB=((SGReportFilterVO)reportFilterVO).getCashLossCACurrQtr();
       
       //Finding Balance Due
       BigDecimal BalanceDue=(singReValueA.add(ValueB)).subtract((singReValueC.add(ValueD)).add(PaidLossesE));
       
       //setting the values
       Iterator lt=soaList.iterator();
       // Each row gets the same totals, the quarter label and the cedent heading, while the
       // filter's quarter stays as its Q code.
       while(lt.hasNext()){
       	 singReVO=(SGSingReReportRegisterVO)lt.next();
       	
		singReVO.setBusinessCode(businessCode);
		singReVO.setValueShareA(singReValueA);
		singReVO.setValueShareB(ValueB);
		singReVO.setValueShareC(singReValueC);
		singReVO.setBalanceDue(BalanceDue);
		singReVO.setValuePaidLosses(PaidLossesE);
		singReVO.setValueOutstandingLosses(OutstandingLosses);
		singReVO.setReInsuranceComm(reInsuranceComm);
		singReVO.setValueReInsuranceComm(ValueD);
		singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
		
		if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")){
		    singReVO.setQuarter("1st");
		} else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")) {
		    singReVO.setQuarter("2nd");
		} else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")) {
		    singReVO.setQuarter("3rd");
		} else {
		    singReVO.setQuarter("4th");
		}
		
		singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
		singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
		singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
		singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
		singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
		singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
		singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
		singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
		singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
		singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
		singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
		log.debug("A %"+singReVO.getPercShareGrssPrems()+"A. Gross Premiums"+singReVO.getValueShareA()+
				  "B Share->"+singReVO.getValueShareB()+
				  "C %"+singReVO.getPercShareGrssPrems()+"Original Acquision Cost"+singReVO.getValueShareB()+
				  "D  Reinsurance Commission.. % "+singReVO.getReInsuranceComm()+""+singReVO.getValueReInsuranceComm()+
				  "E  Paid Losses"+singReVO.getValuePaidLosses()+
				  "F  Balance Due To(From)SRC"+singReVO.getBalanceDue()+
		          "G  Outstanding Losses"+singReVO.getValueOutstandingLosses());
       }
      log.debug("<- getAccounts()");
      return soaList;
}
    
 /** This method is used to generate records for CSV retort for Marine cargo PLBL
     * */
    @Override
    public List findMarineCargoPLBLM(ReportFilterVO reportFilterVO,int start, int recordSize, APXCTXT ctxt){
        // Paid-loss variant with five totals, the current year plus the same quarter of four
        // earlier years, with each year kept as text for the rows.
        log.debug("-> findMarineCargoPLBLM()");
        SGSingReReportRegisterVO singReVO;
       
        cedentDetails(reportFilterVO);
    	List marineList;
    	marineList=new ArrayList();
    	//finding valueShareA for the current year 
    	BigDecimal valueA=(BigDecimal)findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
    	if(valueA==null){
    		valueA=Utils.ZERO_DECIMAL;
    	}
    	
    	//finding valueShareA for the last previous year
    	int uwYear1=((SGReportFilterVO)reportFilterVO).getUwYear()-1;
    	String uwyear1S=String.valueOf(uwYear1);
    	// The quarter bounds are built as day/month/year text and converted with
    	// DateUtils.javaToPro before being set on the filter.
    	String formDate=getQuarterStartDate(uwYear1,((SGReportFilterVO)reportFilterVO).getQuarter());
    	String toDate=getQuarterEndDate(uwYear1,((SGReportFilterVO)reportFilterVO).getQuarter());
    	reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(formDate));
    	reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(toDate));
    	BigDecimal valueShareAuwYear1=(BigDecimal)findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
    	if(valueShareAuwYear1==null){
    	    valueShareAuwYear1=Utils.ZERO_DECIMAL;
    	}
     	
     	//finding valueShareA for the 2 previous year
    	int uwYear2=((SGReportFilterVO)reportFilterVO).getUwYear()-2;
    	String uwyear2=String.valueOf(uwYear2);
    	formDate=getQuarterStartDate(uwYear2,((SGReportFilterVO)reportFilterVO).getQuarter());
    	toDate=getQuarterEndDate(uwYear2,((SGReportFilterVO)reportFilterVO).getQuarter());
    	
    	reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(formDate));
    	reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(toDate));
    	BigDecimal valueShareAuwYear2=(BigDecimal)findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
    	if(valueShareAuwYear2==null){
    	    valueShareAuwYear2=Utils.ZERO_DECIMAL;
    	}
     	
     	//finding valueShareA for the 3 previous year
    	int uwYear3=((SGReportFilterVO)reportFilterVO).getUwYear()-3;
    	String uwyear3 = String.valueOf(uwYear3);
    	formDate=getQuarterStartDate(uwYear3,((SGReportFilterVO)reportFilterVO).getQuarter());
    	toDate=getQuarterEndDate(uwYear3,((SGReportFilterVO)reportFilterVO).getQuarter());
    	
    	reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(formDate));
    	reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(toDate));
    	BigDecimal valueShareAuwYear3=(BigDecimal)findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
    	if(valueShareAuwYear3==null){
    	    valueShareAuwYear3=Utils.ZERO_DECIMAL;
    	}
     	
     	//finding valueShareA for the 4 previous year
    	int uwYear4=((SGReportFilterVO)reportFilterVO).getUwYear()-4;
    	String uwyear4=String.valueOf(uwYear4);
    	formDate=getQuarterStartDate(uwYear4,((SGReportFilterVO)reportFilterVO).getQuarter());
    	toDate=getQuarterEndDate(uwYear4,((SGReportFilterVO)reportFilterVO).getQuarter());
    	
    	reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(formDate));
    	reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(toDate));
        
    	
    	BigDecimal valueShareAuwYear4=(BigDecimal)findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
    	if(valueShareAuwYear4==null){
    	    valueShareAuwYear4=Utils.ZERO_DECIMAL;
    	}
     	marineList=findAll("FICUW_SG_Master.select_marinecargo_plb", reportFilterVO,start,recordSize);
     	Iterator iter=marineList.iterator();
     	while(iter.hasNext()){

    	        singReVO=(SGSingReReportRegisterVO)iter.next();
    	       
    	        
    	        if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")){
    			    singReVO.setQuarter("1st");
		}else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")) {
			    singReVO.setQuarter("2nd");
			} else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")) {
			    singReVO.setQuarter("3rd");
			} else {
			    singReVO.setQuarter("4th");
			}
    	        singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));

				singReVO.setValueShareA(valueA);
				singReVO.setValueShareAuwYear1(valueShareAuwYear1);
				singReVO.setValueShareAuwYear2(valueShareAuwYear2);
				singReVO.setValueShareAuwYear3(valueShareAuwYear3);
				singReVO.setValueShareAuwYear4(valueShareAuwYear4);
				singReVO.setUwYear1(uwyear1S);
				singReVO.setUwYear2(uwyear2);
				singReVO.setUwYear3(uwyear3);
				singReVO.setUwYear4(uwyear4);
				
				singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
				singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
				singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
				singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
				singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
				singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
				singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
				singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
				singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
				singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
				singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
     	}
    	log.debug("<- findMarineCargoPLBLM()");
    	return marineList;
    	}
    
    
  
    
  
 /** This method is used to generate records for CSV retort
   *for analysis subclasses  
   * */
    @Override
    public List findAnalysisSubClasses(ReportFilterVO reportFilterVO,int start, int recordSize,APXCTXT ctxt){
           // Builds the sub-class analysis. The gross share percentage comes from the misc summary
           // row, then each sub-class on the page gets its gross premium, acquisition cost, paid
           // and outstanding totals.
           log.debug("-> findAnalysisSubClasses()");
           cedentDetails(reportFilterVO);
           listAnalysisList=new ArrayList();
           SGSingReReportRegisterVO singReVO=new SGSingReReportRegisterVO();
           // The year is set from the underwriting year before the summary lookup.
           reportFilterVO.setYear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
           //getting the percentage value
                 singReVO=(SGSingReReportRegisterVO) findRow("FICUW_SG_Master.select_singRe_quarterly_soa_misc", reportFilterVO);
                  // A null summary row throws NullPointerException here.
                  BigDecimal grossPremiumsPerc=singReVO.getPercShareGrssPrems();
        
           //selecting all the sub classes 
           List subList=null;
           subList=findAll("FICUW_SG_Master.select_subclassanalysis", reportFilterVO,start,recordSize);
                  
           Iterator iter=subList.iterator();
           while(iter.hasNext()){
                SGSingReReportRegisterVO element=(SGSingReReportRegisterVO)iter.next();
                // Each sub-class code is written into the filter's category, so the four lookups
                // below are keyed by it, and the filter ends holding the last code.
                reportFilterVO.setCategory(element.getSubClass());
                
                //finding gross premeiums,acquisition cost,paid losses, outstanding losses
                BigDecimal grossPremiums=(BigDecimal) findRow("FICUW_SG_Master.select_grosspremium", reportFilterVO);
                if(grossPremiums==null){
                    grossPremiums=Utils.ZERO_DECIMAL;
                 } else {
                    // Gross premium and acquisition cost are both scaled by the gross share
                    // percentage: 40 percent turns 5000 into 2000 and 800 into 320. Paid and
                    // outstanding losses are kept as returned.
                    grossPremiums=grossPremiumsPerc.divide(new BigDecimal(100)).multiply(grossPremiums);
                 }
                
                BigDecimal originalAcqCost=(BigDecimal) findRow("FICUW_SG_Master.select_origacqcost", reportFilterVO);
                if(originalAcqCost==null){
                    originalAcqCost=Utils.ZERO_DECIMAL;
                 } else {
                    originalAcqCost=grossPremiumsPerc.divide(new BigDecimal(100)).multiply(originalAcqCost);
                 }
                 
                BigDecimal paidLosses=(BigDecimal) findRow("FICUW_SG_Master.select_paidlosses", reportFilterVO);
                if(paidLosses==null){
                    paidLosses=Utils.ZERO_DECIMAL;
                } 
                BigDecimal outstandingLosses=(BigDecimal) findRow("FICUW_SG_Master.select_outstandlosses", reportFilterVO);
                if(outstandingLosses==null){
                    outstandingLosses=Utils.ZERO_DECIMAL;
                }     
                
               //Setting the sub class values on the register VO
                if(reportFilterVO.getCategory().equals("AWC")){
                    // Each of the fourteen listed sub-class codes writes its own four fields; a
                    // code not listed sets no figures.
                    singReVO.setValueAwcGrossPremiums(grossPremiums);
                    singReVO.setValueAwcAcquisitionCost(originalAcqCost);
                    singReVO.setValueAwcPaidLosses(paidLosses);
                    singReVO.setValueAwcOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("BOND")){
                    singReVO.setValueBondGrossPremiums(grossPremiums);
                    singReVO.setValueBondAcquisitionCost(originalAcqCost);
                    singReVO.setValueBondPaidLosses(paidLosses);
                    singReVO.setValueBondOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("BURG")){
                    singReVO.setValueBurgGrossPremiums(grossPremiums);
                    singReVO.setValueBurgAcquisitionCost(originalAcqCost);
                    singReVO.setValueBurgPaidLosses(paidLosses);
                    singReVO.setValueBurgOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("C/EA")){
                    singReVO.setValueCeaGrossPremiums(grossPremiums);
                    singReVO.setValueCeaAcquisitionCost(originalAcqCost);
                    singReVO.setValueCeaPaidLosses(paidLosses);
                    singReVO.setValueCeaOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("ENG")){
                    singReVO.setValueEngGrossPremiums(grossPremiums);
                    singReVO.setValueEngAcquisitionCost(originalAcqCost);
                    singReVO.setValueEngPaidLosses(paidLosses);
                    singReVO.setValueEngOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("FG")){
                    singReVO.setValueFgGrossPremiums(grossPremiums);
                    singReVO.setValueFgAcquisitionCost(originalAcqCost);
                    singReVO.setValueFgPaidLosses(paidLosses);
                    singReVO.setValueFgOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("MED")){
                    singReVO.setValueMedGrossPremiums(grossPremiums);
                    singReVO.setValueMedAcquisitionCost(originalAcqCost);
                    singReVO.setValueMedPaidLosses(paidLosses);
                    singReVO.setValueMedOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("MON")){
                    singReVO.setValueMonGrossPremiums(grossPremiums);
                    singReVO.setValueMonAcquisitionCost(originalAcqCost);
                    singReVO.setValueMonPaidLosses(paidLosses);
                    singReVO.setValueMonOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("OTH")){
                    singReVO.setValueOthGrossPremiums(grossPremiums);
                    singReVO.setValueOthAcquisitionCost(originalAcqCost);
                    singReVO.setValueOthPaidLosses(paidLosses);
                    singReVO.setValueOthOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("PA")){
                    singReVO.setValuePaGrossPremiums(grossPremiums);
                    singReVO.setValuePaAcquisitionCost(originalAcqCost);
                    singReVO.setValuePaPaidLosses(paidLosses);
                    singReVO.setValuePaOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("PI")){
                    singReVO.setValuePiGrossPremiums(grossPremiums);
                    singReVO.setValuePiAcquisitionCost(originalAcqCost);
                    singReVO.setValuePiPaidLosses(paidLosses);
                    singReVO.setValuePiOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("PL")){
                    singReVO.setValuePlGrossPremiums(grossPremiums);
                    singReVO.setValuePlAcquisitionCost(originalAcqCost);
                    singReVO.setValuePlPaidLosses(paidLosses);
                    singReVO.setValuePlOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("TPA")){
                    singReVO.setValueTpaGrossPremiums(grossPremiums);
                    singReVO.setValueTpaAcquisitionCost(originalAcqCost);
                    singReVO.setValueTpaPaidLosses(paidLosses);
                    singReVO.setValueTpaOutStandLosses(outstandingLosses);
                } else if(reportFilterVO.getCategory().equals("WC")){
                    singReVO.setValueWcGrossPremiums(grossPremiums);
                    singReVO.setValueWcAcquisitionCost(originalAcqCost);
                    singReVO.setValueWcPaidLosses(paidLosses);
                    singReVO.setValueWcOutStandLosses(outstandingLosses);
                }
                singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
                singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
                singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
                singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
                singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
                singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
                singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
                singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
                singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
                singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
                singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
                listAnalysisList.add(singReVO);
           }
            log.debug("<- findAnalysisSubClasses()");
            return listAnalysisList;
         }

	/**
	 * returns the end date of the given uw year & quarter
	 */
	private String getQuarterEndDate(int uwYear, String quarter) {
		// Returns day/month/year text: Q1 ends on 31/03, Q2 on 30/06, Q3 on 30/09 and Q4 on 31/12,
		// so 2019 and Q3 give 30/09/2019. Any other quarter returns null.
		log.debug("->getQuarterEndDate()" + "Year" + uwYear + "quarter" + quarter);
		String quarterStartDate = null;
		if (quarter.equals("Q1")) {
			quarterStartDate = "31/03/" + uwYear;
		} else if (quarter.equals("Q2")) {
			quarterStartDate = "30/06/" + uwYear;
		} else if (quarter.equals("Q3")) {
			quarterStartDate = "30/09/" + uwYear;
		} else if (quarter.equals("Q4")) {
			quarterStartDate = "31/12/" + uwYear;
		}
		log.debug("<-getQuarterStartDate()");
		return quarterStartDate;
	}
	/**
     * returns the start date of the given uw year & quarter
     */
    private String getQuarterStartDate(int uwYear, String quarter) 
	{
		// Q1 to Q4 start on 01/01, 01/04, 01/07 and 01/10. Any other quarter, including a display
		// label such as "2nd", returns null.
		log.debug("->getQuarterStartDate()" + "Year" + uwYear + "quarter" + quarter);
		String quarterStartDate = null;
		if (quarter.equals("Q1")) {
			quarterStartDate = "01/01/" + uwYear;
		} else if (quarter.equals("Q2")) {
			quarterStartDate = "01/04/" + uwYear;
		} else if (quarter.equals("Q3")) {
			quarterStartDate = "01/07/" + uwYear;
		} else if (quarter.equals("Q4")) {
			quarterStartDate = "01/10/" + uwYear;
		}
		log.debug("<-getQuarterStartDate()");
		return quarterStartDate;	
	}

	@Override
	public ItemSectionVO findItemSectionVO(FilterVO filter) {
		// Extends the parent's section with its clause, the risk row for classes '2', '3' and '4',
		// trips and travellers for class '3', and the deductibles.
		log.debug("---->findItemSectionVO() in SG ");
		//Find the ItemsectionVO from the parent class
		SGItemSectionVO itemSectionVO = (SGItemSectionVO) super.findItemSectionVO(filter);
	
		ItemSectionRiskVO itemSectionRiskVO = null;
		Collection tripDetailsVOList = null;
		Collection travellerDetailsVOList = null;
		Collection dedCollection = null;
		SGItemSectionClauseVO sgItemSectionClauseVO = null;

		// The clause is set even when the lookup finds nothing, replacing any clause already on
		// the section.
		sgItemSectionClauseVO= (SGItemSectionClauseVO) findRow("FICUW_SG_Master.SELECTTO_IUMSECTTXTCL_SG",filter);
		itemSectionVO.setSGItemSectionClauseVO(sgItemSectionClauseVO);
	

		// Classes other than '2', '3' and '4' get no risk row here.
		char sectClass = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0) ; 
		switch (sectClass)   {
		case '2':
			itemSectionRiskVO = (ItemSectionRiskVO) findRow("FICUW_SG_Master.SELECTIUMPL2M_PKEY_SG", filter);
				itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
			break;
		case '3':
				itemSectionRiskVO = (ItemSectionRiskVO) findRow("FICUW_SG_Master.selectIumpl2p_pKey_sg", filter);
				itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
				tripDetailsVOList = findAll("FICUW_SG_Master.selecttripdetails_master", filter);
				// Trip details are set only when the list is non-empty.
				if ( tripDetailsVOList.size() != 0 && tripDetailsVOList != null )  {
					itemSectionVO.setTripDetailsVOList(tripDetailsVOList);
				}
				travellerDetailsVOList = findAll("FICUW_SG_Master.selectIUMPL2P_TRAVELLER_SG", filter);
				
				if ( travellerDetailsVOList != null && travellerDetailsVOList.size() > 0 )  {
					itemSectionVO.setTravellerVOList(travellerDetailsVOList);
				}
		break;
		case '4':
				itemSectionRiskVO = (ItemSectionRiskVO) findRow("FICUW_SG_Master.SELECTIUMPL2W_PKEY_SG", filter);
				itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
			break;
		}
	// Deductibles are always set, for every class.
	dedCollection = findAll("FICUW_SG_Master.selectToIUMP2LDED", filter);		
	itemSectionVO.setDeductibleExcessVOList(dedCollection);
	return itemSectionVO;
	}


	
	/**
	 * This method returns the Item Section VO List from the data store
	 */
	@Override
	public List getItemSectionVOList(FilterVO filter) {
		// Each parent section's item and section numbers are written onto the caller's filter, and
		// the section gets its deductibles when any exist; afterwards the filter holds the last
		// section's item and section numbers.
		List sgitemSectionList = new ArrayList();
		ItemSectionVO itemSectionVO;
		List itemSectionList = super.getItemSectionVOList(filter);
		Collection dedCollection = null;
		Iterator itItemSect = itemSectionList.iterator();
		
		while(itItemSect.hasNext()) {
			itemSectionVO = (ItemSectionVO) itItemSect.next();
			itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);

	   	filter.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
	   	filter.setSectNo(itemSectionVO.getIUWP2_SECT_NO());

			dedCollection = findAll("FICUW_SG_Master.selectToIUMP2LDED", filter);

			// An empty deductible result leaves the section's list as the parent set it.
			if (!dedCollection.isEmpty()) {
				((SGItemSectionVO)itemSectionVO).setDeductibleExcessVOList(dedCollection);
			}
			sgitemSectionList.add(itemSectionVO);
		}
		return sgitemSectionList;
	}
	/**
   * This method gets the rows of the Quarter SOA Report.
   *
   * @param reportFilterVO Report filter.
   * @param apxCtxt Application context.
   * @return Quarter SOA report rows.
   */
  @Override
  public List findMotorVechileQuarSOA(ReportFilterVO reportFilterVO,int start, int recordSize,APXCTXT apxCtxt) {
  		// Uses the same columns and formulas as findQuarterlySOA: A from the gross share
  		// percentage, C from the two cost totals, D from the commission percentage of A minus C, E
  		// as absolute paid losses, and B as the current-quarter cash loss.
  		log.debug("-> findMotorVechileQuarSOA()");
  		cedentDetails(reportFilterVO);
  		List soaList = new ArrayList();
  		BigDecimal singReValueA = Utils.ZERO_DECIMAL; // Share A
  		BigDecimal singReValueC = Utils.ZERO_DECIMAL; // Share C
  		reportFilterVO.setYear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
  		
  		SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
  		soaList = findAll("FICUW_SG_Master.select_singRe_quarterly_soa",reportFilterVO,start,recordSize);

  		String businessCode = (String)findRow("FICUW_SG_Master.select_singRe_businesscode", reportFilterVO);

  		// Both percentages are read from this summary row without a null check.
  		singReVO = (SGSingReReportRegisterVO)findRow("FICUW_SG_Master.select_singRe_quarterly_soa", reportFilterVO);
  		
		BigDecimal ValueA = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_quarterly_a", reportFilterVO);
		
		if (ValueA == null)  {
			ValueA = Utils.ZERO_DECIMAL;
		}
		else  {
			singReValueA = singReVO.getPercShareGrssPrems().divide(new BigDecimal(100)).multiply(ValueA);
		}
		
		BigDecimal initialValueC  = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_quarterly_c",reportFilterVO);
		BigDecimal agentComm  = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_agentComm_quarterly_c",reportFilterVO);

		if (initialValueC == null)  {
			initialValueC = Utils.ZERO_DECIMAL; 
		}
		if (agentComm == null)  {
			agentComm = Utils.ZERO_DECIMAL; 
		}
		
		BigDecimal ValueC = initialValueC.add(agentComm);
		
		if (ValueC == null)  {
			ValueC = Utils.ZERO_DECIMAL; 
		}
		else  {
			singReValueC = ValueC;
		}
		
		BigDecimal PaidLossesE  = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_quarterly_e",reportFilterVO);
		
		if (PaidLossesE == null)  {
			PaidLossesE = Utils.ZERO_DECIMAL; 
		}
		PaidLossesE = PaidLossesE.abs();
		
		log.debug("->Paid Losses" + PaidLossesE);
		
		BigDecimal OutstandingLosses  = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_quarterly_ol",reportFilterVO);		
	
		if (OutstandingLosses == null)  {
			OutstandingLosses = Utils.ZERO_DECIMAL; 
		}

		BigDecimal reInsuranceComm = singReVO.getPercShareOrgnlAcqnCost();	
		BigDecimal ValueD = reInsuranceComm.divide(new BigDecimal(100)).multiply(singReValueA.subtract(singReValueC));
		BigDecimal ValueB = ((SGReportFilterVO)reportFilterVO).getCashLossCACurrQtr();
		BigDecimal BalanceDue = singReValueA.add(ValueB).subtract(singReValueC.add(ValueD).add(PaidLossesE));	
		
		if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")) {
			 ((SGReportFilterVO)reportFilterVO).setQuarter("1st"); }
		else if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")) {
			 ((SGReportFilterVO)reportFilterVO).setQuarter("2nd"); }
		else if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")) {
			 ((SGReportFilterVO)reportFilterVO).setQuarter("3rd"); }
		else {
			((SGReportFilterVO)reportFilterVO).setQuarter("4th"); }
				
  		// The quarter label on each row is the one just written onto the filter.
  		for (Iterator lt = soaList.iterator(); lt.hasNext(); ) {
  			singReVO = (SGSingReReportRegisterVO)lt.next();
  			singReVO.setBusinessCode(businessCode);
  			singReVO.setValueShareA(singReValueA);
  			singReVO.setValueShareB(ValueB);
  			singReVO.setValueShareC(singReValueC);
  			singReVO.setBalanceDue(BalanceDue);
  			singReVO.setValuePaidLosses(PaidLossesE);  		
  			singReVO.setValueOutstandingLosses(OutstandingLosses);
  			singReVO.setReInsuranceComm(reInsuranceComm);
  			singReVO.setValueReInsuranceComm(ValueD);
  			singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
  			singReVO.setQuarter(((SGReportFilterVO)reportFilterVO).getQuarter());
  			singReVO.setAddressLine1((((SGReportFilterVO)reportFilterVO).getAddressLine1()));
  			singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
  			singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
  			singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
  			singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
  			singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
  			singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
  			singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
  			singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
  			singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
  			singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
  				
  			log.debug("A %" + singReVO.getPercShareGrssPrems() 
  			+ "A. Gross Premiums" + singReVO.getValueShareA() 
  		+ "B Share->" + singReVO.getValueShareB()
  	  + "C %" + singReVO.getPercShareGrssPrems()
  		+ "Original Acquision Cost" + singReVO.getValueShareB()
  		+ "D  Reinsurance Commission.. % " + singReVO.getReInsuranceComm()
  		+ "" + singReVO.getValueReInsuranceComm() 
  		+ "E  Paid Losses"  + singReVO.getValuePaidLosses()
  			+ "F  Balance Due To(From)SRC"+ singReVO.getBalanceDue()
  			+ "G  Outstanding Losses" + singReVO.getValueOutstandingLosses());
  			
  		}
		log.debug("<- findMotorVechileQuarSOA");
  			return soaList;
  }
  /**
   * This method gets the rows of the Paid Losses Report.
   *
   * @param reportFilterVO Report filter.
   * @param apxCtxt Application context.
   * @return Paid losses report rows.
   */
  @Override
  public List findMotorVechilePLB(ReportFilterVO reportFilterVO,int start, int recordSize,APXCTXT apxCtxt) {
  		// Paid-loss rows, with the paid total defaulted to zero, the quarter label converted on
  		// the filter, and the cedent heading.
  		cedentDetails(reportFilterVO);
  		log.debug("-> findMotorVechilePLB()");
  		List paidLBList = new ArrayList();	
  		SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
		String businessCode = (String)findRow("FICUW_SG_Master.select_singRe_businesscode", reportFilterVO);
		BigDecimal ValueA = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_paidlb_a",reportFilterVO);
		
		if (ValueA == null)  {
			ValueA = Utils.ZERO_DECIMAL; 
		}
		
		paidLBList = findAll("FICUW_SG_Master.select_singRe_paidlb",reportFilterVO,start,recordSize);	

		if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")) {
			((SGReportFilterVO)reportFilterVO).setQuarter("1st"); }
		else if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")) {
			((SGReportFilterVO)reportFilterVO).setQuarter("2nd");	}
		else if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")) {
			((SGReportFilterVO)reportFilterVO).setQuarter("3rd"); }
		else {
			((SGReportFilterVO)reportFilterVO).setQuarter("4th"); }
		
  		for (Iterator lt = paidLBList.iterator(); lt.hasNext(); ) {		
  			singReVO = (SGSingReReportRegisterVO)lt.next();
  			singReVO.setBusinessCode(businessCode);
  			singReVO.setPaidAmountBase(ValueA);
  			singReVO.setQuarter(((SGReportFilterVO)reportFilterVO).getQuarter());
  			singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
  			singReVO.setAddressLine1((((SGReportFilterVO)reportFilterVO).getAddressLine1()));
  			singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
  			singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
  			singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());  
  			singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
  			singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
  			singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
  			singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
  			singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
  			singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
  			singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
  		}
  		log.debug("<- findMotorVechilePLB()");
  		return paidLBList;
  }
  /**
   * This method gets the rows of the Outstanding Losses Report.
   *
   * @param reportFilterVO Report filter.
   * @param apxCtxt Application context.
   * @return Outstanding losses report rows.
   */
  @Override
  public List findMotorVechileOLB(ReportFilterVO reportFilterVO,int start, int recordSize,APXCTXT apxCtxt) {
  		// Outstanding counterpart of findMotorVechilePLB; its total is stamped as returned, with
  		// no zero default.
  		log.debug("-> findMotorVechileOLB()");	
  		cedentDetails(reportFilterVO);
  		List osLBList = new ArrayList();	
  		SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
  		String businessCode = (String)findRow("FICUW_SG_Master.select_singRe_businesscode", reportFilterVO);
		BigDecimal ValueA = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_outstandinglb_a",reportFilterVO);
		osLBList = findAll("FICUW_SG_Master.select_singRe_outstandinglb",reportFilterVO,start,recordSize);	

		if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")) {
			((SGReportFilterVO)reportFilterVO).setQuarter("1st"); }
		else if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")) {
			((SGReportFilterVO)reportFilterVO).setQuarter("2nd");	}
		else if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")) {
			((SGReportFilterVO)reportFilterVO).setQuarter("3rd"); }
		else {
			((SGReportFilterVO)reportFilterVO).setQuarter("4th"); }
		
  		for (Iterator lt = osLBList.iterator(); lt.hasNext(); ) {		
  			singReVO = (SGSingReReportRegisterVO)lt.next();
  			singReVO.setBusinessCode(businessCode);
  			singReVO.setOsAmountBase(ValueA);
  			singReVO.setQuarter(((SGReportFilterVO)reportFilterVO).getQuarter());	
  			singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
  			singReVO.setAddressLine1((((SGReportFilterVO)reportFilterVO).getAddressLine1()));
  			singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
  			singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
  			singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
  			singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
  			singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
  			singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
  			singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
  			singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
  			singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
  			singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
  		}
  		log.debug("<- findMotorVechileOLB()");
  		return osLBList;
  }
	/** findMiscAccidentOlb()
	 * This method is for Misc accident Outstanding LB Report
	 * 
	 * @param reportFilterVO
	 * @param start
	 * @param recordSize
	 * @param apxCtxt
	 * @return  list 
	 */
			 
	public List findMiscAccidentOlb(ReportFilterVO reportFilterVO, int start,                       
			 int recordSize, APXCTXT apxCtxt) {                   
		
	// Pairs each outstanding-loss row with the sub-class paid-loss figures. The sub-class page is
	// fetched once, and every row receives the same figures.
	log.debug("-> findMiscAccidentOlb()");
	String businessCode="";
	cedentDetails(reportFilterVO);
	List  AccidentMiscOlbList = new ArrayList();
	List  AccidentMiscOlbSubList = new ArrayList();
	List  classificatiosgeyList = new ArrayList();
	SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
	// The misc business code and outstanding total are read once for all rows.
	businessCode=(String)this.findRow("FICUW_SG_Master.select_singre_businesscode_misc", reportFilterVO);
	BigDecimal ValueA=(BigDecimal)this.findRow("FICUW_SG_Master.select_singRe_outstandinglb_a_misc", reportFilterVO);
	AccidentMiscOlbList =  this.findAll("FICUW_SG_Master.select_singre_outstandinglb_miscc",
    			reportFilterVO, start, recordSize);
	// The sub-class list is paged with the same start and record size as the main list.
	AccidentMiscOlbSubList =  this.findAll("FICUW_SG_Master.select_singRe_miscaccdntolb_subclass",
			reportFilterVO, start, recordSize);	
		//to get the quarter
	if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1"))
		((SGReportFilterVO)reportFilterVO).setQuarter("1st");
	else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2"))
		((SGReportFilterVO)reportFilterVO).setQuarter("2nd");
	else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3"))
			((SGReportFilterVO)reportFilterVO).setQuarter("3rd");
	else 
			((SGReportFilterVO)reportFilterVO).setQuarter("4th");
	
	Iterator lt = AccidentMiscOlbList.iterator();	
	while(lt.hasNext()) { 
		singReVO = (SGSingReReportRegisterVO)lt.next();
		Iterator iter = AccidentMiscOlbSubList.iterator();
		while(iter.hasNext()) { 
			SGSingReReportRegisterVO subClassVO = new SGSingReReportRegisterVO();
			subClassVO = (SGSingReReportRegisterVO)iter.next();
				// Paid losses arrive as text and are parsed with new BigDecimal; null text throws
				// NullPointerException and non-numeric text throws NumberFormatException. Here the
				// construction sub-class is matched as "CEAR".
				if(subClassVO.getSubClass().equals("AWC")) {
					singReVO.setValueAwcPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("BOND")) {
					singReVO.setValueBondPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("BURG")) {
					singReVO.setValueBurgPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("CEAR")) {
					singReVO.setValueCeaPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("ENG")) {
					singReVO.setValueEngPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("FG")) {
					singReVO.setValueFgPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("MED")) {
					singReVO.setValueMedPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("MON")) {
					singReVO.setValueMonPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("OTH")) {
					singReVO.setValueOthPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("PA")) {
					singReVO.setValuePaPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("PI")) {
					singReVO.setValuePiPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("PL")) {
					singReVO.setValuePlPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("TPA")) {
					singReVO.setValueTpaPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				} else if(subClassVO.getSubClass().equals("WC")) {
					singReVO.setValueWcPaidLosses(new BigDecimal(subClassVO.getPaidLosses()));
				}
		}
		// for setting business code
		singReVO.setBusinessCode(businessCode);
		// to settting the osamountbase
		singReVO.setOsAmountBase(ValueA);
		singReVO.setQuarter(((SGReportFilterVO)reportFilterVO).getQuarter());
		// Classification is looked up per row, keyed by the row, and only the first result is
		// used.
		classificatiosgeyList = this.findAll("FICUW_SG_Master.select_classificatiosgey", singReVO);
		String classificatiosgey=(String) classificatiosgeyList.get(0);
		singReVO.setClassificatiosgey(classificatiosgey);
		singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
		singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
		singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
		singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
		singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
		singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
		singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
		singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
		singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
		singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
		singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
		singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
		
	}
	log.debug("<- findMiscAccidentOlb()");
	return AccidentMiscOlbList;
	
} //End of findMiscAccidentOlb()
	
	 /**
     * findPerfBondDeclaration()
     * This method is for Performance Bond Declaration report
     * 
     * @param reportFilterVO
     * @param start
     * @param recordSize
     * @param apxCtxt
     * @return  list 
     */
	
	public List findPerfBondDeclaration(ReportFilterVO reportFilterVO, int start,                       
			 int recordSize, APXCTXT apxCtxt) {                   
		
	// Pages performance bond declaration rows and stamps on each the quarter label, the cedent
	// heading, the guarantor name and registration number from the properties file, and the
	// underwriting year.
	log.debug("-> findPerfBondDeclaration()");
	List perfBondList =new ArrayList();
	//to get the details of cedent
	cedentDetails(reportFilterVO);
	perfBondList =  this.findAll("FICUW_SG_Master.select_singRe_perfbonddecln",
			reportFilterVO, start, recordSize);
	// The year is set only after the page query has run.
	reportFilterVO.setYear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
	if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1"))
		((SGReportFilterVO)reportFilterVO).setQuarter("1st");
	else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2"))
		((SGReportFilterVO)reportFilterVO).setQuarter("2nd");
	else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3"))
		((SGReportFilterVO)reportFilterVO).setQuarter("3rd");
	else 
		((SGReportFilterVO)reportFilterVO).setQuarter("4th");
	
	Iterator iter = perfBondList.iterator();
    while(iter.hasNext()) { 
    	 SGSingReReportRegisterVO singReVO = (SGSingReReportRegisterVO)iter.next();
         singReVO.setQuarter(((SGReportFilterVO)reportFilterVO).getQuarter());
         singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
		 singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
		 singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
		 singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
		 singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
		 singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
		 singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
		 singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
		 singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
		 singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
		 singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
         singReVO.setGurantorFullName(((SGReportFilterVO)reportFilterVO).getGurantorFullName());
         singReVO.setGurantorCoRegNo(((SGReportFilterVO)reportFilterVO).getGurantorCoRegNo());
         singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
         
    }
    	
	log.debug("<- findPerfBondDeclaration()");
	return perfBondList;
	
} //End of findPerfBondDeclaration()
	
	
	 /**
     * findFireLopQtly()
     * This method is for fire lop quarterly report
     * 
     * @param reportFilterVO
     * @param start
     * @param recordSize
     * @param apxCtxt
     * @return  list 
     */
	public List findFireLopQtly(ReportFilterVO reportFilterVO, int start,                       
			 int recordSize, APXCTXT apxCtxt) {                   
		
	// Pages fire LOP rows and labels each with the month and year of the extraction period end.
	log.debug("-> findFireLopQtly()");
	List fireLopList =new ArrayList();
	cedentDetails(reportFilterVO);
	fireLopList =  this.findAll("FICUW_SG_Master.select_singRe_firelop_los",
			reportFilterVO, start, recordSize);
	 
	Iterator iter = fireLopList.iterator();
     while(iter.hasNext()) {
    	 SGSingReReportRegisterVO singReVO = (SGSingReReportRegisterVO)iter.next();
    	 singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
    	 // The quarter end is held as day/month/year text: characters 3 to 4 give the month and 6
    	 // onward the year, so 30/06/2021 becomes "June,2021". Any month other than 03, 06 or 09
    	 // becomes December.
    	 singReVO.setQuarterTo(DateUtils.proToJava(reportFilterVO.getExtractionPeriodTo()));
    	 String month = singReVO.getQuarterTo().substring(3,5);
    	 if("03".equals(month))
    		 month = "March";
    	 else if("06".equals(month))
    		 month = "June";
    	 else if("09".equals(month))
    		 month = "September";
    	 else
    		 month = "December";
    	 
    	 
    	 String year = singReVO.getQuarterTo().substring(6);
    	 String outPutFormat = month + "," + year;
    	 singReVO.setQuarterTo(outPutFormat);
    	 singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
    	 singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
    	 singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
    	 singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
    	 singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
    	 singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
    	 singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
    	 singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
    	 singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
    	 singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
    	 singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
     }
	log.debug("<- findFireLopQtly()");
	return fireLopList;
	
} //End of findFireLopQtly()
	
	 /**
     * findPerformancBond()
     * This method is for performance bond report
     * 
     * @param reportFilterVO
     * @param start
     * @param recordSize
     * @param apxCtxt
     * @return  list 
     */
	public List findPerformancBond(ReportFilterVO reportFilterVO, int start,                       
			 int recordSize, APXCTXT apxCtxt) {                   
		
	// Pages performance bond rows with the year and cedent heading; no quarter label is set.
	log.debug("-> findPerformancBond()");
	List performancBondList =new ArrayList();
	cedentDetails(reportFilterVO);
	performancBondList =  this.findAll("FICUW_SG_Master.select_singRe_performanc_bond",
			reportFilterVO, start, recordSize);
	
	Iterator iter = performancBondList.iterator();
    while(iter.hasNext()) { 
    	SGSingReReportRegisterVO singReVO = (SGSingReReportRegisterVO)iter.next();
		singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
		singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
		singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
		singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
		singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
		singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
		singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
		singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
		singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
		singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
		singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
		singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
		}
	log.debug("<- findPerformancBond()");
	return performancBondList;
	
} //End of findPerformancBond()
	


	 /**
     * findCarEarBcqb()
     * This method is for car/ear BCQB report
     * 
     * @param reportFilterVO
     * @param start
     * @param recordSize
     * @param apxCtxt
     * @return  list 
     */
	
	public List findCarEarBcqb(ReportFilterVO reportFilterVO, int start,                       
		 int recordSize, APXCTXT apxCtxt) {                   
	
		log.debug("-> findCarEarBcqb()");
		List  carEarList = new ArrayList();
		cedentDetails(reportFilterVO);
		SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
		carEarList =   this.findAll("FICUW_SG_Master.select_singRe_carear_bcqb",
		reportFilterVO, start, recordSize);
		// The quarter on the shared filter is converted once, after the query, from its "Qn" code
		// to the display label.
		if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1"))
			((SGReportFilterVO)reportFilterVO).setQuarter("1st");
		else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2"))
			((SGReportFilterVO)reportFilterVO).setQuarter("2nd");
		else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3"))
			((SGReportFilterVO)reportFilterVO).setQuarter("3rd");
		else 
			((SGReportFilterVO)reportFilterVO).setQuarter("4th");
		// Rows get only the cedent heading; the year and the converted quarter stay on the filter.
		Iterator lt = carEarList.iterator();
		while(lt.hasNext()) {
			singReVO = (SGSingReReportRegisterVO)lt.next();
		
			// for setting cedent details
			singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
			singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
			singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
			singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
			singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
			singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
			singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
			singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
			singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
			singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
			singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
		}
		log.debug("<- findCarEarBcqb()");
		return carEarList;

	} //End of findCarEarBcqb()	
    
	public Collection findMonthilyFrasgingDocket(SGFilterVO sgFilterVO) {
		// Returns the posting transactions selected by the filter; both log lines run before the
		// query.
		log.debug("->findMonthilyFrasgingDocket()");
		log.debug("<-findMonthilyFrasgingDocket()");
		return  this.findAll("FICUW_SG_Master.select_ium_mail_post_tran_sg", sgFilterVO);
	}
	
	public int abandonLTABatch(String batchId){
		log.debug("abandonLTABatch()Batch Id ::"+batchId);
		// The abandon-ready count is parsed from text; a null result throws NumberFormatException.
		return Integer.parseInt((String)this.findRow("FICUW_SG_Master.select_abandonltabatch",batchId))	;
	}	
	
	public int validLTABatch(String batchId){
		log.debug("abandonLTABatch()Batch Id ::"+batchId);
		// The valid LTA batch count is parsed the same way; the log label reused here is the
		// abandon one.
		return Integer.parseInt((String)this.findRow("FICUW_SG_Master.select_validltabatch",batchId))	;
	}
	
	public void insertTripDetails(SGItemSectionVO itemSectionVO )
	{		
		// Moves a section's trips. For each trip the matching work-table rows are deleted, then
		// all trips are inserted into the master table in one batch; a null or empty list does
		// nothing.
		Collection tripDetailsVOList=null;
		TripDetailsVO tripDetailsVO=null;
		tripDetailsVOList=itemSectionVO.getTripDetailsVOList();
			
		if(tripDetailsVOList!=null && tripDetailsVOList.size()!=0)
		{
			Iterator it=tripDetailsVOList.iterator();
			while(it.hasNext())
			{
				tripDetailsVO=(TripDetailsVO)it.next();
				// The delete runs once per trip, with that trip as the key.
				this.delete("FICUW_SG_Work.delete_Pol_EndNo_iuwpl2i_trip_sg", tripDetailsVO);
				
			}
			this.insertAll("FICUW_SG_Master.insertToiumpl2i_trip_sg", tripDetailsVOList);
		}
		
	}

	
	// Finds the document template for the report row's document type. Each document code set up
	// for the type is tried against work templates and then master templates, stopping at the
	// first non-empty one. The row must be an SGReportDetailVO, and its document code is left set
	// to the last code tried.
	public String getDocTemplate(FilterVO sgfilterVO) {
		log.debug("->getDocTemplate()Policy No."+((SGReportDetailVO)sgfilterVO).getPolNo()
				+"Endt. No."+((SGReportDetailVO)sgfilterVO).getEndtNo());
		
		// Starts as empty text, which is what comes back when no codes exist or an exception is
		// thrown before any lookup.
		String docTemplate = "";
		try
		{		
			String activity =((SGReportDetailVO)sgfilterVO).getDocIdType();
			log.debug("Activity Code "+activity);
			List docTemplateType=findAll("FICUW_SG_Master.selectDocCode",activity);
			if(docTemplateType!=null && docTemplateType.size()>0)
			{
				// each document code is looked up in the work table, then in the master table;
				// the loop stops at the first non-empty template
				Iterator it=docTemplateType.iterator();
				while(it.hasNext())
				{
					String docType=(String)it.next();
					
					((SGReportDetailVO)sgfilterVO).setDocIdCode(docType) ;
					docTemplate = (String) this.findRow("FICUW_SG_Work.getDocTemplateWork", (SGReportDetailVO)sgfilterVO);
					
					if(docTemplate != null && docTemplate.length()!=0)	{
						break;
					}
					// The master lookup runs only when the work lookup did not yield a non-empty
					// template. Its result replaces the work result for this code.
					docTemplate = (String) this.findRow("FICUW_SG_Master.getDocTemplateMaster",(SGReportDetailVO) sgfilterVO);
					if(docTemplate != null && docTemplate.length()!=0)	{
						break;
					}
					
				}
				// An empty result is logged as an error with the policy and endorsement, and then
				// returned.
				if(docTemplate != null && docTemplate.length()==0)	{
					log.error("->getDocTemplate + Policy No:",sgfilterVO.getPolNo()+"Endt. No."+sgfilterVO.getEndtNo());
					return docTemplate;
				}
				
				
			}
		} catch(Exception e){
			// Exceptions are logged, and the method returns the last template value it held.
			log.error("->getDocTemplate + Policy No:",sgfilterVO.getPolNo(),e);
			
		}
		log.debug("<-getDocTemplate()"+docTemplate);
		return docTemplate;
	}
	
	public Collection findSearchSubMatter(ItemSectionVO itemSectionVO)

	{
		log.debug("->findSearchSubMatter()");
		// Returns the rows of the iaxmgrpl_sg statement, keyed by the item section.
		return findAll("FICUW_SG_Master.select_iaxmgrpl_sg",itemSectionVO);
	}
	
	/**This method will bring in the item no list
	 * @param sgPaVO
	 * @param startRow
	 * @param recordSize
	 * @return
	 */
	public Collection getItemNoList(SGPaVO sgPaVO,int startRow, int recordSize){
		log.debug("->getItemNoList()");
		// Pages item numbers for the PA object between startRow and the record size.
		return findAll("FICUW_SG_Master.selectitemno_all",sgPaVO,startRow,recordSize);
	}
        
       /**
        * Get the item details for the given filter
        * @param filterVO
        * @param apexCtx
        * @return
        */
	public Collection showSGHeldItems(FilterVO filterVO, APXCTXT apexCtx)
	{
		log.debug("->showSGHeldItems()");
		// Held items come from the work namespace, while showSGPostedItems reads the master
		// namespace.
		Collection cItemFilterVO = findAll("FICUW_SG_Work.selectitemdetails",filterVO);
		log.debug("<-showSGHeldItems()");
		return cItemFilterVO;
	}
	
	@Override
	public Collection showSGPostedItems(FilterVO filterVO,APXCTXT apexCtx) {
	    	log.debug("->showSGPostedItems()");
	    	// Posted counterpart of showSGHeldItems.
	    	Collection cItemFilterVO = findAll("FICUW_SG_Master.selectitemdetailspost", filterVO);
	    	log.debug("<-showSGPostedItems()");
	    	return cItemFilterVO;
	}
	
	   @Override
	   public BatchHeaderVO refreshISOSBatch(BatchHeaderVO batchHeaderVO)
	   {
           // Reads the ISOS batch row for the header through the batchdes statement.
           return (BatchHeaderVO) findRow("FICUW_SG_Master.selectisosbatchdes", batchHeaderVO);
       }
	
	@Override
	public Collection getMasterCoverCodes(FilterVO filterVO) {
			// This cover code finder and the occ class finders below each run one master
			// statement; the item finders take a HashMap whose keys the statements read.
			log.debug("->getMasterCoverCodes()");
	    	Collection coverCodesList = findAll("FICUW_SG_Master.selectiumpl2i_covercodes_sg", filterVO);			
			log.debug("<-getMasterCoverCodes()");
			return coverCodesList;
	}

	@Override
	public Collection getMasterItemsForCoverCode(HashMap map) {
		log.debug("->getMasterItemsForCoverCode()");
    	Collection itemList = findAll("FICUW_SG_Master.selectiumpl2i_items_cvrcd_sg", map);			
		log.debug("<-getMasterItemsForCoverCode()");
		return itemList;
	}

	@Override
	public Collection getMasterSortItemsForCoverCode(HashMap map) {
		log.debug("->getMasterSortItemsForCoverCode()");
    	Collection itemList = findAll("FICUW_SG_Master.selectiumpl2i_sort_items_cvrcd_sg", map);
		log.debug("<-getMasterSortItemsForCoverCode()");
		return itemList;
	}

	@Override
	public Collection getMasterSortRegNoItemsForCoverCode(HashMap map) {
		log.debug("->getMasterSortRegNoItemsForCoverCode()");
    	Collection itemList = findAll("FICUW_SG_Master.selectiuwpl2i_sort_regno_items_cvrcd_sg", map);			
		log.debug("<-getMasterSortRegNoItemsForCoverCode()");
		return itemList;
	}
	
	@Override
	public Collection getMasterOccClassCodes(FilterVO filterVO) {
		log.debug("->getMasterOccClassCodes()");
    	Collection occClassCodesList = findAll("FICUW_SG_Master.selectiumpl2i_occclasscodes_sg", filterVO);			
		log.debug("<-getMasterOccClassCodes()");
		return occClassCodesList;
	}
	
	@Override
	public Collection getMasterItemsForOccClassCode(HashMap map) {
		log.debug("->getMasterItemsForOccClassCode()");
    	Collection itemList = findAll("FICUW_SG_Master.selectiumpl2i_items_occclasscd_sg", map);			
		log.debug("<-getMasterItemsForOccClassCode()");
		return itemList;
	}

	@Override
	public Collection getMasterSortItemsForOccClassCode(HashMap map) {
		log.debug("->getMasterSortItemsForOccClassCode()");
    	Collection itemList = findAll("FICUW_SG_Master.selectiumpl2i_sort_items_occclasscd_sg", map);			
		log.debug("<-getMasterSortItemsForOccClassCode()");
		return itemList;
	}

	@Override
	public Collection getMasterSortRegNoItemsForOccClassCode(HashMap map) {
		log.debug("->getMasterSortRegNoItemsForOccClassCode()");
    	Collection itemList = findAll("FICUW_SG_Master.selectiumpl2i_sort_regno_items_occclasscd_sg", map);			
		log.debug("<-getMasterSortRegNoItemsForOccClassCode()");
		return itemList;
	}
	
	@Override
	public String getRenewalDCProductGp(String prodCode)
	{
		log.debug("->SGMasterFileDAOImpl.getRenewalDCProductGp()");
		// The product group lookup uses the SG Setup namespace rather than the master one.
		return (String) findRow("FICUW_SG_Setup.select_Iaxmgpdt_Prodgrp", prodCode);
	}
	@Override
	public String getRenewalDCPrefix(RenDCSeriesSetupVO renDCSeriesSetupVO)  throws NoSetupException
	{
		String strSeries = null;
		log.debug("->SGMasterFileDAOImpl.getRenewalDCPrefix()");
		// A missing series throws NoSetupException. Its message joins product group, year and
		// prefix without separators, so group "G1", year "21" and prefix "R" read "G121R".
		strSeries = (String) findRow("FICUW_SG_Setup.select_Fic_RenDcSeries_SG", renDCSeriesSetupVO);
		if (strSeries == null)
		{
			log.debug("Item Risk Detail", "No Series Setup exists for Renewal Paramaters", renDCSeriesSetupVO.getProdGroupCd()+renDCSeriesSetupVO.getYearId()+renDCSeriesSetupVO.getPrefix());
			throw new NoSetupException("No Series Setup exists for Renewal for Parameters ="+renDCSeriesSetupVO.getProdGroupCd()+renDCSeriesSetupVO.getYearId()+renDCSeriesSetupVO.getPrefix());
		}
		else
		{
			return strSeries;
		}
	}
	
	@Override
	public void SaveRenDCSeries(RenDCSeriesSetupVO renDCSeriesSetupVO,APXCTXT apxctxt)
	{
		log.debug("->SGMasterFileDAOImpl.SaveRenDCSeries()", renDCSeriesSetupVO.getProdGroupCd()+renDCSeriesSetupVO.getCategory()+renDCSeriesSetupVO.getYearId()+renDCSeriesSetupVO.getPrefix());
		// Inserts the series setup row; apxctxt is not used in the insert.
		insert("FICUW_SG_Setup.Insert_Fic_RenDcSeries_SG", renDCSeriesSetupVO);
		log.debug("<-SGMasterFileDAOImpl.SaveRenDCSeries()");
    }
	@Override
	public List findRenewalDCSeriesSetup(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt) 
	{
		// Any failure in the query is logged and rethrown as FASystemException with the cause
		// attached.
		try{
			log.debug("->SGMasterFileDAOImpl.findRenewalDCSeriesSetup()", ((SGReportFilterVO)reportFilterVO).getProdGroupCd()+((SGReportFilterVO)reportFilterVO).getCategory()+((SGReportFilterVO)reportFilterVO).getYearId()+((SGReportFilterVO)reportFilterVO).getPrefix());
			log.debug("<-SGMasterFileDAOImpl.findRenewalDCSeriesSetup()");
			return findAll("FICUW_SG_Setup.select_rep_Fic_RenDcSeries_SG", reportFilterVO, start, recordSize);
		}
		catch(Exception e)
		{
			log.error("<-SGMasterFileDAOImpl.findRenewalDCSeriesSetup ", ((SGReportFilterVO)reportFilterVO).getProdGroupCd()+((SGReportFilterVO)reportFilterVO).getCategory()+((SGReportFilterVO)reportFilterVO).getYearId()+((SGReportFilterVO)reportFilterVO).getPrefix(),e);
			throw new FASystemException("findRenewalDCSeriesSetup failed", e);
		}
	}
	
	@Override
	public String checkMigratedPolicyStatus(BatchDetailVO batchDetailVO)
	{
		log.debug("->SGMasterFileDAOImpl.checkMigratedPolicyStatus()");
		// Returns the migrated-policy status text selected for the batch detail.
		String migratedPolicyStatus = (String) findRow("FICUW_SG_Master.select_dm_policy_status_sg", batchDetailVO);
		log.debug("<-SGMasterFileDAOImpl.checkMigratedPolicyStatus()");
		return migratedPolicyStatus;
    } 
	
	@Override
	public SGReportFilterVO findbalanceCarriedForward(SGReportFilterVO sgFilterVO)
	{
	    log.debug("->findbalanceCarriedForward()");
	    log.debug("<-findbalanceCarriedForward()");
	    // Turns the full month name into a three-letter upper-case code and the four-digit year
	    // into its last two digits for the query, then puts both back on the filter before
	    // returning. Example: "September" and "2021" query as "SEP" and "21".
	    String month=sgFilterVO.getMonth();
	    String year=sgFilterVO.getYear();
	    // Matching ignores case. A name not listed is passed through unchanged, and a null month
	    // throws NullPointerException.
	    if(month.equalsIgnoreCase("JANUARY"))
	        sgFilterVO.setMonth("JAN");
	    else if(month.equalsIgnoreCase("FEBRUARY"))
	        sgFilterVO.setMonth("FEB");
	    else if(month.equalsIgnoreCase("MARCH"))
	        sgFilterVO.setMonth("MAR");
	    else if(month.equalsIgnoreCase("APRIL"))
	        sgFilterVO.setMonth("APR");
	    else if(month.equalsIgnoreCase("MAY"))
	        sgFilterVO.setMonth("MAY");
	    else if(month.equalsIgnoreCase("JUNE"))
	        sgFilterVO.setMonth("JUN");
	    else if(month.equalsIgnoreCase("JULY"))
	        sgFilterVO.setMonth("JUL");
	    else if(month.equalsIgnoreCase("AUGUST"))
	        sgFilterVO.setMonth("AUG");
	    else if(month.equalsIgnoreCase("SEPTEMBER"))
	        sgFilterVO.setMonth("SEP");
	    else if(month.equalsIgnoreCase("OCTOBER"))
	        sgFilterVO.setMonth("OCT");
	    else if(month.equalsIgnoreCase("NOVEMBER"))
	        sgFilterVO.setMonth("NOV");
	    else if(month.equalsIgnoreCase("DECEMBER"))
	        sgFilterVO.setMonth("DEC");
	    
	    // substring(2) keeps everything after the first two characters, so "2021" becomes "21".
	    sgFilterVO.setYear(sgFilterVO.getYear().substring(2));
	    
	        	    
		SGReportFilterVO sgReportFilterVO = (SGReportFilterVO)findRow("FICUW_SG_Master.select_ium_mail_day_tran_sg_bal_carr",sgFilterVO);
		// The original month and year are restored, so callers see their own values after the
		// call.
		sgFilterVO.setMonth(month);
		sgFilterVO.setYear(year);
		return sgReportFilterVO;
	}

	@Override
	public SGFilterVO isDispatchClosed(SGFilterVO sgFilterVO)
	{
		SGFilterVO sSGFilterVO=new SGFilterVO();
		// The new object is replaced by the lookup result.
		sSGFilterVO=(SGFilterVO) findRow("FICUW_SG_Master.isDispatchClosed",sgFilterVO);
		return sSGFilterVO;
	}
	
	/**
	 * The method is used for updating the number general setup when the policy is posted.
	 */
	@Override
	public void updateNumberGenSetUp(SGFilterVO sgFilterVO)
	{
		log.debug("->updateNumberGenSetUp() :"+sgFilterVO.getToDate());
	    update("FICUW_SG_Master.update_Number_Gen_Setup_Post",sgFilterVO);
	    log.debug("<-updateNumberGenSetUp()");
	}
	@Override
	public List findTaxInvoiceReport(ReportFilterVO sgFilterVO, int start, int recordSize,APXCTXT apxCtxt)
	{
		log.debug("->findTaxInvoiceReport()");
		
		List taxList= new ArrayList();
		TaxInvoiceReportVO invoiceReportVO=null;
		BigDecimal commPercent=new BigDecimal(0.0);
		BigDecimal commAmount=new BigDecimal(0.0);
		// The page is fetched first; each of its rows is then filled in place by the lookups that
		// follow.
		taxList =  findAll("FICUW_SG_Master.select_Tax_Invoice_Report", sgFilterVO, start, recordSize);
		// Each report row gets four lookups, each choosing a different category and sub-category
		// pair on the shared filter. The pairs are CM/" " for agent commission, TX/CM for tax on
		// agent commission, CM/OR for OR commission and TX/OR for tax on OR commission. The
		// lookups are keyed by the row's policy. Once this method returns, the filter still holds
		// the last pair, TX/OR, and the last row's policy.
		for(Iterator iterator=taxList.iterator();iterator.hasNext();)
		{
			invoiceReportVO=(TaxInvoiceReportVO)iterator.next();
			((SGReportFilterVO)sgFilterVO).setPolNo(invoiceReportVO.getPolNo());
			((SGReportFilterVO)sgFilterVO).setCoverageCategory("CM");
			((SGReportFilterVO)sgFilterVO).setCoverageSubCategory(" ");
			commPercent = (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoveragePerc",sgFilterVO);
			commAmount= (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoverageCommAmount",sgFilterVO);
			invoiceReportVO.setAgentComm(commPercent);
			invoiceReportVO.setAgentCommAmt(commAmount);
			((SGReportFilterVO)sgFilterVO).setCoverageCategory("TX");
			((SGReportFilterVO)sgFilterVO).setCoverageSubCategory("CM");
			commPercent = (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoveragePerc",sgFilterVO);
			commAmount= (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoverageCommTaxAmount",sgFilterVO);
			invoiceReportVO.setAgentCommTax(commPercent);
			invoiceReportVO.setAgentCommTaxAmt(commAmount);
			((SGReportFilterVO)sgFilterVO).setCoverageCategory("CM");
			((SGReportFilterVO)sgFilterVO).setCoverageSubCategory("OR");
			commPercent = (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoveragePerc",sgFilterVO);
			commAmount= (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoverageORCommAmount",sgFilterVO);
			invoiceReportVO.setOrComm(commPercent);
			invoiceReportVO.setOrCommAmt(commAmount);
			((SGReportFilterVO)sgFilterVO).setCoverageCategory("TX");
			((SGReportFilterVO)sgFilterVO).setCoverageSubCategory("OR");
			commPercent = (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoveragePerc",sgFilterVO);
			commAmount= (BigDecimal)findRow("FICUW_SG_Master.selectMPCCoverageORCommTaxAmount",sgFilterVO);
			invoiceReportVO.setOrCommTax(commPercent);
			invoiceReportVO.setOrCommTaxAmt(commAmount);
		}
		log.debug("<-findTaxInvoiceReport()");
		return taxList;
	}
	
	@Override
	public List findRITaxInvoiceReport(ReportFilterVO sgFilterVO, int start, int recordSize,APXCTXT apxCtxt)
	{
		log.debug("->findRITaxInvoiceReport()");
		
		List taxList= new ArrayList();		
		taxList =  findAll("FICUW_SG_Master.select_RI_Tax_Invoice_Report", sgFilterVO, start, recordSize);
		
		// Only a non-empty page is changed: one blank TaxInvoiceReportVO is appended to the inner
		// list of the last row.
		if((taxList !=null) && (taxList.size() > 0))
		{
			int listSize=taxList.size();
			TaxInvoiceReportVO invoiceReportVO=(TaxInvoiceReportVO)taxList.get(listSize-1);
			TaxInvoiceReportVO reportVO=new TaxInvoiceReportVO();			
			invoiceReportVO.getList().add(reportVO);
		}
		log.debug("<-findRITaxInvoiceReport()");
		return taxList;
	}
	
	@Override
	public int countMPCINVCProductCode(String productCode)
	{
		try {
			log.debug("-> countMPCINVCProductCode()" + productCode);
			// The count is unboxed; a null result throws NullPointerException, which the catch
			// wraps as FASystemException.
			return ((Integer) findRow("FICUW_SG_Setup.count_MPCINVCProductCode", productCode)).intValue();
		} catch (Exception e) {
			log.error("<-SGMasterFileDAOImpl.countMPCINVCProductCode ", productCode, e);
			throw new FASystemException("countMPCINVCProductCode failed", e);
		}
	}
	
	@Override
	public boolean findPolCoverageTax(String polNo)
	{
		// Returns true only when the policy has coverage rows and every one has a zero new
		// increase premium. The first non-zero premium returns false at once, and no rows also
		// gives false. Example: premiums 0 and 0 give true; 0 and 15.00 give false.
		log.debug("->findPolCoverageTax()"+polNo);
		List polCovList = new ArrayList();
		boolean isTax=false;
		polCovList =  findAll("FICUW_SG_Master.findPolCoverageTax", polNo);
		if((polCovList !=null) && (polCovList.size() > 0))
		{
			for (Iterator itr=polCovList.iterator();itr.hasNext();)
			{
				PolicyCoverageVO polCovVo= (PolicyCoverageVO)itr.next();
				// compareTo ignores scale, so 0.00 counts as zero.
				if(polCovVo.getPrimeIUWP4_NEW_INCR_PREM().compareTo(new BigDecimal(0))!=0)
				{
					isTax= false;
					return isTax;
				}
				else
				{
					isTax=true;
				}
			}
		}
		log.debug("<-findPolCoverageTax()"+polNo);
		log.debug("isTax="+isTax);
		return isTax;
	}
	
	
	public int getMPCCovCode(String productCode)
    {
        try {
            log.debug("-> getMPCCovCode()" + productCode);
            // The Integer is unboxed on return; a null result throws NullPointerException, which
            // is wrapped as FASystemException.
            return (Integer) findRow("FICUW_SG_Setup.select_MPCCov", productCode);
        } catch (Exception e) {
            log.error("<-SGMasterFileDAOImpl.getMPCCovCode ", productCode, e);
            throw new FASystemException("getMPCCovCode failed", e);
        }
    }
	
	@Override
	public Collection getRiskBlockItemWiseList(SGRiskBlockVO oSGRiskBlockVO)
	{
	    return findAll("FICUW_SG_Master.selectRiskBlockItemWiseDetails", oSGRiskBlockVO);
	}
	
	@Override
	public RIPolicyVO getRIPolicyDetails(FilterVO filterVO)
    {
        // The RI policy row is read first and used at once, so a null result throws
        // NullPointerException on the next line.
        RIPolicyVO riPolicyVO = (RIPolicyVO)findRow(sqlConstants.SELECTIUMPL1AFORRI, filterVO);
    	riPolicyVO.setOtherDetailsVO((OtherDetailsVO) findRow(sqlConstants.SELECTIUMOTHR_PKEY, filterVO));
    	riPolicyVO.setUserTextVO((UserTextVO) findRow(sqlConstants.SELECTIUMUTXT_PKEY, filterVO));
    	Collection instVOList = findAll(sqlConstants.SELECTIUMINST_PKEY, filterVO);
    	riPolicyVO.setInstallmentVOList(instVOList);
    	// Installment items come from the inherited getInstallmentDetails, called with the same
    	// filter.
    	Collection instItemVOList = getInstallmentDetails(filterVO);
    	riPolicyVO.setInstItemVOList(instItemVOList);
    	
    	List<ItemSectionVO> itemSectionList = findAll(sqlConstants.SELECTIUMPL2IFORRI, filterVO);
        if (itemSectionList != null) {
          for (ItemSectionVO itemSectionVO : itemSectionList) {
            // The caller's filter is rekeyed per section, so it ends holding the last section's
            // item and section numbers.
            filterVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
            filterVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
            char sectClass = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);
            // only sections of class '2' carry risk details for RI
            switch(sectClass){
              case '2':
                itemSectionVO.setItemSectionRiskVO((ItemSectionRiskVO) findRow(sqlConstants.SELECTIUMPL2MFORRI, filterVO));
                break;
              default:
                break;
            }
          }
        }
        // The section list is set on the policy even when the query returned null.
        riPolicyVO.setItemSectionVOList(itemSectionList);
    	return riPolicyVO;
    }
	
	public void insertSGTravellerDetails(SGItemSectionVO itemSectionVO) 
	{
		// Replaces a section's travellers: work-table rows for its policy, endorsement, item and
		// section are deleted, then the section's traveller list is inserted into the master
		// table.
		log.debug("--> insertSGTravellerDetails()");
		Collection travellerDetailsVOList = null;
		SGTravellerVO sgTravellerVO = null;
		FilterVO oFilterVO = new FilterVO();
		
		travellerDetailsVOList = itemSectionVO.getTravellerVOList();
    	
		// A new filter built from the section's keys drives the delete, so the section object
		// itself is not changed.
		oFilterVO.setPolNo(itemSectionVO.getPolNo());
		oFilterVO.setEndtNo(itemSectionVO.getEndtNo());
		oFilterVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
		oFilterVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
		log.debug("Item No."+itemSectionVO.getIUWP2_ITEM_NO(), "Sect.No"+itemSectionVO.getIUWP2_SECT_NO());
		delete("FICUW_SG_Work.deleteIUWPL2P_TRAVELLER_SG",oFilterVO);
		
		insertAll("FICUW_SG_Master.insertIUMPL2P_TRAVELLER_SG",travellerDetailsVOList);
		
		log.debug("<-- insertSGTravellerDetails()");
	}
}
