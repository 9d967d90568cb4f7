package com.milador.ficsg.uw.dao.ibatis;

import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.MasterFileDAOImpl;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.setup.vo.FileSysVO;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.UWCacheManager;
import com.milador.fic.uw.utils.UWConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.DriverVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PaVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.factory.SGUWSqlConstants;
import com.milador.ficsg.uw.vo.DedExcessVO;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGISOSLogVO;
import com.milador.ficsg.uw.vo.SGItemSectionClauseVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGMarineVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGWcVO;
import com.milador.ficsg.uw.vo.TripDetailsVO;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SGMasterFileDAOImpl extends MasterFileDAOImpl implements SGMasterFileDAO {

    SGUWSqlConstants sqlConstants = null;
    private List appendixD, listAnalysisList;
    private transient FICLogger log = FICLogger.getLogger(SGMasterFileDAOImpl.class.getName(), "UW");

    public SGMasterFileDAOImpl() {
        sqlConstants = (SGUWSqlConstants) UnderWritingProxy.getUWSqlConstants();
    }

    @Override
    public void insertMasterPa(PaVO paVo) {
        super.insertMasterPa(paVo);

    }

    @Override
    public void insertMasterCoverage(Collection coverageVOList) {
        super.insertMasterCoverage(coverageVOList);
    }

    @Override
    public void findItemSection(ItemSectionVO itemSectionVO, FilterVO filter) {
        Collection travellerDetailsVOList = null;
        super.findItemSection(itemSectionVO, filter);
        // The first character of the class screen code picks the section type; an empty code
        // throws StringIndexOutOfBoundsException. Only '3' has extra data to load here.
        char sectClass = ((ItemSectionVO) itemSectionVO).getIUWP2_CL_SCR_CD().charAt(0);
        switch (sectClass) {
            case '3':
                travellerDetailsVOList = findAll("FICUW_SG_Master.selectIUMPL2P_TRAVELLER_SG", filter); //find traveller details from master file
                // The traveller list is set only when rows are found, so an empty result leaves
                // any list already on the VO.
                if (travellerDetailsVOList != null && travellerDetailsVOList.size() > 0) {
                    ((SGItemSectionVO) itemSectionVO).setTravellerVOList(travellerDetailsVOList);
                }
        }
    }

    @Override
    public void insertToMasterFile(PolicyVO policyVO) {
        log.debug("---->insertToMasterFile");
        //Insertion to master policy file is done by the parent method
        super.insertToMasterFile(policyVO);
        // The parent first writes the common policy rows; the extra policy row and the coverage
        // rows follow it.
        insert("FICUW_SG_Master.insertToiumpl1a_sg", policyVO);
        /** Insertion to master policy coverage file */
        insertAll(sqlConstants.INSERTTOIUMPL4P_SG, policyVO.getPolicyCoverageVOItems());
        log.debug("<----insertToMasterFile");
    }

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
        return (String) findRow("FICUW_SG_Master.selectIuwmomlog_sg_status", "");
    }

    @Override
    public Collection getBatchDetailVoCollection(BatchDetailVO batchDetailVO) {
        log.debug("->getBatchDetailVoCollection()");
        Collection batchDetailsList = new ArrayList();
        BatchDetailVO tmpBatchDetailVO = null;
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.select_iumpl2i_sg", batchDetailVO);
        Iterator it = colBatchDetailVO.iterator();
        while (it.hasNext()) {
            tmpBatchDetailVO = (BatchDetailVO) it.next();
            /** Batch values and the APX control number are taken from the input batch detail VO */
            tmpBatchDetailVO.setBatchId(batchDetailVO.getBatchId());
            tmpBatchDetailVO.setBatchType(batchDetailVO.getBatchType());
            tmpBatchDetailVO.setStage(batchDetailVO.getStage());
            tmpBatchDetailVO.setApxCtxt(batchDetailVO.getApxCtxt());
            // Key8 joins key1 and key2 as strings; for example "A1" and "007" give "A1007". A null
            // key becomes the text "null".
            tmpBatchDetailVO.setKey8(batchDetailVO.getKey1() + batchDetailVO.getKey2());
            batchDetailsList.add(tmpBatchDetailVO);
        }
        log.debug("<-getBatchDetailVoCollection()");
        return batchDetailsList;
    }

    @Override
    public Collection getGurntNO(BatchHeaderVO batchHeaderVO) {
        return findAll("FICUW_SG_Master.selectIuwmomlog_sg_gurntno", batchHeaderVO);
    }


    @Override
    public Collection getBatchStatus(BatchHeaderVO batchHeaderVO) {
        return findAll("FICUW_SG_Master.selectIuwmomlog_sg_e_status", batchHeaderVO);
    }

    @Override
    public void updateMOMAbandonStatus(BatchDetailVO batchDetailVO) {

        log.debug("->updateMOMAbandonStatus()");
        //Update status in item section
        update("FICUW_SG_Master.updateIumpl2i_sg_status_abandon", batchDetailVO);
        //Delete data from log table
        delete("FICUW_SG_Master.deleteIuwmomlog_sg", batchDetailVO);
        log.debug("<-updateMOMAbandonStatus()");

    }

    @Override
    public void insertToMOMLog(Collection colBatchDetails) {
        log.debug("->insertToMOMLog()");
        Iterator it = colBatchDetails.iterator();
        while (it.hasNext()) {
            BatchDetailVO batchDetailVO = (BatchDetailVO) it.next();
            // The system file is read from the cache under the key "01" on every pass; a null
            // entry would throw NullPointerException at the next line.
            FileSysVO iaxmsysf = UWCacheManager.getInstance().getCacheFileSysVO("01");
            //Auto terminate period is taken from the system file
            batchDetailVO.setKey9(iaxmsysf.getIAXSY_AUT_TRM1());
            insert("FICUW_SG_Master.insertToIuwmomlog_sg", batchDetailVO);
            // This exit message is logged once per inserted row, inside the loop.
            log.debug("<-insertToMOMLog()");
        }
    }

    @Override
    public void updateMOMExtStatus(BatchDetailVO batchDetailVO) {
        update("FICUW_SG_Master.updateIumpl2i_sg_status_extraction", batchDetailVO);
    }

    @Override
    public Collection findAllExtractedPollItems(BatchHeaderVO batchHeaderVO) {
        return findAll("FICUW_SG_Master.selectIuwmomlog_sg_post", batchHeaderVO);
    }
    @Override
    public void updateMOMPostStatus(BatchDetailVO batchDetailVO) {
        update("FICUW_SG_Master.updateIumpl2i_sg_status_post", batchDetailVO);
    }
    @Override
    public void updatePostStatusInLog(BatchDetailVO batchDetailVO) {
        update("FICUW_SG_Master.updateIuwmomlog_sg", batchDetailVO);
    }


    @Override
    public Collection findAllBatch(BatchHeaderVO batchHeaderVO, int startRow, int endRow) {
        // Only when no batch id, no batch status and no filter3 are given is the plain batch-id
        // query used; any one of them switches to the options query.
        if (
                !Utils.isNotEmpty(batchHeaderVO.getBatchId()) &&
                !Utils.isNotEmpty(batchHeaderVO.getBatchStatus()) &&
                batchHeaderVO.getFilter3() == null) {
            return findAll("FICUW_SG_Master.selectIuwmomlog_sg_batch_id", batchHeaderVO, startRow, endRow);
        } else {
            return findAll("FICUW_SG_Master.selectIuwmomlog_sg_options", batchHeaderVO, startRow, endRow);
        }

    }

    public Collection findItemsectionVOList(FilterVO oFilterVO) {
        Collection itemSectionVOlist = findAll("FICUW_SG_Master.selectIumpl2i_pKey", oFilterVO);
        SGItemSectionVO sgItemSectionVO = null;
        SGItemSectionClauseVO itemSectionClauseVO = null;
        for (Iterator itr = itemSectionVOlist.iterator(); itr.hasNext();) {
            sgItemSectionVO = (SGItemSectionVO) itr.next();
            itemSectionClauseVO = sgItemSectionVO.getSGItemSectionClauseVO();
            // The shared filter is given each row's item and section number before the clause
            // lookup, so it holds the last row's keys after the loop.
            oFilterVO.setItemNo(sgItemSectionVO.getIUWP2_ITEM_NO());
            oFilterVO.setSectNo(sgItemSectionVO.getIUWP2_SECT_NO());
            itemSectionClauseVO = (SGItemSectionClauseVO) findRow("FICUW_SG_Master.SELECTTO_IUMSECTTXTCL_SG", oFilterVO);
            // A section without a clause row keeps the clause VO it already had.
            if (itemSectionClauseVO != null) {
                sgItemSectionVO.setSGItemSectionClauseVO(itemSectionClauseVO);
            }
        }
        return itemSectionVOlist;
    }

    @Override
    public String recentISOSBatchStatus() {
        return (String) findRow("FICUW_SG_Master.selectIuwisoslog_sg_prevbatch_status", "");
    }

    /**
     * Reads the trip rows for the batch and fills each with the batch id, a date of birth where
     * only the default date is present, and a name where none is present.
     */
    @Override
    public Collection getISOSBatchDetailVoCollection(BatchDetailVO batchDetailVO) {
        Collection batchDetailsList = new ArrayList();
        BatchDetailVO tmpBatchDetailVO = null;
        SGISOSLogVO oSGISOSLogVO = null;
        PartyVO partyVO = null;
        String batchId = batchDetailVO.getBatchId();
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectiumpl1a_trip_sg_itemleveldetails", batchDetailVO);
        Iterator it = colBatchDetailVO.iterator();
        while (it.hasNext()) {
            oSGISOSLogVO = (SGISOSLogVO) it.next();
            oSGISOSLogVO.setBatchId(batchId); //setting each batch id
            String code = oSGISOSLogVO.getAgentCode();
            Date insuredDOB = oSGISOSLogVO.getInsuredDOB();

            // A missing date of birth arrives as UWConstants.DEFAULT_ORACLE_DATE, so only then is
            // the party record read to fill it in. insuredDOB is dereferenced directly, so a null
            // date of birth from the query throws NullPointerException.
            if (insuredDOB.equals(UWConstants.DEFAULT_ORACLE_DATE)) {
                // A RefreshException is printed and swallowed, so the row keeps the default date
                // and the batch goes on.
                try {
                    partyVO = BusinessLogicUtil.getPartyVO(code);
                } catch (RefreshException e) {
                    e.printStackTrace();
                }

                // partyVO is declared outside the loop and never reset, so after a failed lookup
                // it still holds the party from an earlier row and that party's date of birth is
                // copied in.
                if (partyVO != null) {
                    oSGISOSLogVO.setInsuredDOB(partyVO.getDOB());
                }
            }

            // Rows without an insured name, for example company policies, fall back to the company
            // name.
            if (Utils.isEmpty(oSGISOSLogVO.getInsuredName())) {
                oSGISOSLogVO.setInsuredName(oSGISOSLogVO.getCompanyName());
            }
        }

        // The rows are changed in place and the query's own collection is returned;
        // batchDetailsList is not used.
        return colBatchDetailVO;
    }

    @Override
    public void insertToISOSLog(Collection colLog) {

        Iterator it = colLog.iterator();
        while (it.hasNext()) {
            SGISOSLogVO oSGISOSLogVO = (SGISOSLogVO) it.next();
            insert("FICUW_SG_Master.insertToIuwisoslog_sg", oSGISOSLogVO);
        }
    }
    @Override
    public void updateISOSExtStatus(BatchDetailVO batchDetailVO) {
        // The trip rows and the item section rows are both marked, trip rows first.
        update("FICUW_SG_Master.updateiumpl2i_trip_sg_status", batchDetailVO);
        update("FICUW_SG_Master.updateIumpl2i_sg_status_extraction_isos", batchDetailVO);
    }
    @Override
    public void updateISOSPostStatus(BatchDetailVO batchDetailVO) {
        update("FICUW_SG_Master.updateIumpl2i_trip_sg_status_post", batchDetailVO);
        update("FICUW_SG_Master.updateisosIumpl2i_sg_status_post", batchDetailVO);
    }
    @Override
    public void updateISOSPostStatusInLog(String batchId) {
        update("FICUW_SG_Master.updateiuwisoslog_sg_post", batchId);
    }
    @Override
    public Collection findAllExtractedISOSPollItems(BatchHeaderVO batchHeaderVO) {
        return findAll("FICUW_SG_Master.selectiuwisoslog_sg_details", batchHeaderVO);
    }

    @Override
    public Collection findAllExtBatches(BatchHeaderVO batchHeaderVO) {
        return findAll("FICUW_SG_Master.selectiuwisoslog_sg_post", batchHeaderVO);
    }

    @Override
    public void updateISOSAbandonStatus(BatchDetailVO batchDetailVO) {
        update("FICUW_SG_Master.updateiumpl2i_trip_sg_status_abandon", batchDetailVO);
        update("FICUW_SG_Master.updateisosiumpl2i_sg_status_abandon", batchDetailVO);
        // The ISOS log rows are deleted through the work mapping, not the master one.
        delete("FICUW_SG_Work.delete_iuwisoslog_sg", batchDetailVO);
    }

    @Override
    public Collection getISOSBatchStatus(BatchHeaderVO batchHeaderVO) {
         return findAll("FICUW_SG_Master.selectiuwisoslog_sg_e_status", batchHeaderVO);
    }

    @Override
    public Collection findAllISOSBatch(BatchHeaderVO batchHeaderVO, int startRow, int endRow) {
        // The same rule as findAllBatch, except filter1 is tested in place of filter3.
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
        return findAll("FICUW_SG_Master.selectFic_batch_header_filters", batchId);
    }


    @Override
    public void insertToItemSection(Collection itemSectionVOItems) {
        TripDetailsVO tripDetailsVO=null;
        SGCoverageVO oCoverageVO = null;
        Collection coverageVOList = null;
        SGItemSectionVO itemSectionVO = null;
        Collection tripDetailsVOList = null;
        Collection dedCollection = null;
        SGItemSectionClauseVO sgItemSectionClauseVO = null;
        // The parent first writes the common item section rows, then the extra rows are added for
        // every item.
        super.insertToItemSection(itemSectionVOItems);
        //Insertion to Master item section

        insertAll("FICUW_SG_Master.insertToiumpl2i_sg", itemSectionVOItems);
        ItemSectionRiskVO itemSectionRiskVO = null;
        Iterator itr = itemSectionVOItems.iterator();
        while (itr.hasNext()) {
            itemSectionVO = (SGItemSectionVO) itr.next();
            
            itemSectionRiskVO = itemSectionVO.getItemSectionRiskVO();
            // The risk VO is given the item number of its section before any risk row is written.
            itemSectionRiskVO.setIUWP2_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
            //insert clause and comments for item section

            sgItemSectionClauseVO = itemSectionVO.getSGItemSectionClauseVO();
            // A clause row is written for every item, whatever its section type.
            insert("FICUW_SG_Master.INSERTTO_IUMSECTTXTCL_SG", sgItemSectionClauseVO);
            // The first character of the class screen code picks the risk table: '1' vehicle with
            // drivers, '2' marine, '3' personal accident with trips and travellers, '4' workmen
            // compensation. Any other code writes no risk row. A risk VO of the wrong type throws
            // ClassCastException.
            char sectClass = ((ItemSectionVO) itemSectionVO).getIUWP2_CL_SCR_CD().charAt(0);
            switch (sectClass) {
                case '1':
                    VehicleVO vehicleVo = (VehicleVO) itemSectionRiskVO;
                    insertMasterDriverSG(vehicleVo);
                    break;
                case '2':
                    SGMarineVO sgMarineVO = (SGMarineVO) itemSectionRiskVO;
                    insert("FICUW_SG_Master.INSERTTO_IUMPL2M_SG", sgMarineVO);
                    break;
                case '3':
                    /* To insert trip details */
                    
                    insertTripDetails(itemSectionVO);
                   
                    SGPaVO sgPaVO = (SGPaVO) itemSectionRiskVO;
                    insert("FICUW_SG_Master.INSERTTO_IUMPL2P_SG", sgPaVO);
                    insertSGTravellerDetails(itemSectionVO);

                    break;
                case '4':
                    SGWcVO sgWcVO = (SGWcVO) itemSectionRiskVO;
                    insert("FICUW_SG_Master.INSERTTO_IUMPL2W_SG", sgWcVO);
                    break;
            }

            coverageVOList = itemSectionVO.getCoverageVOItems();
            for (Iterator itItemSectionCVG = itemSectionVO.getCoverageVOItems().iterator(); itItemSectionCVG.hasNext();) {
                oCoverageVO = (SGCoverageVO) itItemSectionCVG.next();

                // Each coverage's own increased sum insured takes the currency and exchange rate
                // of the coverage's sum insured before the coverage rows are written.
                oCoverageVO.getIUWP3_OWN_INCR_SI().setPrimeCurrency(oCoverageVO.getIUWP3_SI_CURR());
                oCoverageVO.getIUWP3_OWN_INCR_SI().setExchangeRate(oCoverageVO.getIUWP3_SI_CURR_RATE());
            }
            insertAll("FICUW_SG_Master.insertToIUMPL3_SG", coverageVOList);

            //insert deductible and excess details
            dedCollection = itemSectionVO.getDeductibleExcessVOList();
            // Deductible rows are written only when a list is present, each with the item and
            // section number of its section.
            if (dedCollection != null) {
                for (Iterator itrded = dedCollection.iterator(); itrded.hasNext();) {

                    DedExcessVO dedExcessVO = (DedExcessVO) itrded.next();
                    dedExcessVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
                    dedExcessVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());

                }

                insertAll("FICUW_SG_Master.INSERTTOIUMP2LDED", dedCollection);
            }
        }
    }

    /**
     * Gives every driver the endorsement number of the vehicle, then writes the drivers.
     */
    public void insertMasterDriverSG(VehicleVO vehicleVo) {
        DriverVO driverVO = null;
        Collection driverVOList = vehicleVo.getDriverVOItems();
        // A null driver list skips the loop but is still passed to insertAll.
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
        return findAll("FICUW_SG_Master.selectFic_batch_header_filters_mom", batchHeaderVO);
    }
     // To Access Trip Details
     @Override
     public Collection getTripDetails(FilterVO filterVO)
    {
       
        Collection tripDetailsVOList = findAll("FICUW_SG_Master.selecttripdetails_master", filterVO);
        
        return tripDetailsVOList;
    }

    // To get the recent batch status for LTA
    @Override
    public String recentLTABatchStatus() {
        return (String) findRow("FICUW_SG_Master.selectlta_prevbatch_status", "");
    }

    // For Get Master Detail VO
    @Override
    public Collection getMasterDetailVO(BatchDetailVO batchDetailVO) {
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectiumpl1a_lta_details", batchDetailVO);
        return colBatchDetailVO;
    }


    // For Get Work Detail VO
    @Override
    public Collection getWorkDetailVO(BatchDetailVO batchDetailVO) {
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectiuwpl1a_lta_details", batchDetailVO);
        return colBatchDetailVO;
    }

     // For Get Driver Master Detail VO
    @Override
    public Collection getDriverMasterDetailVO(BatchDetailVO batchDetailVO) {
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectiumpl2v_lta_details", batchDetailVO);
        return colBatchDetailVO;
    }

     // For Get Driver Work Detail VO
    @Override
    public Collection getDriverWorkDetailVO(BatchDetailVO batchDetailVO) {
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectiuwpl2v_lta_details", batchDetailVO);
        return colBatchDetailVO;
    }

     // For Get LogImport Detail VO
    @Override
    public Collection getLogImportDetailVO(BatchHeaderVO batchHeaderVO) {
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectfic_logimport_sg_lta_details", batchHeaderVO);
        return colBatchDetailVO;
    }

    // For Get Owner Master Detail VO
    @Override
    public Collection getOwnerMasterDetailVO(BatchDetailVO batchDetailVO) {
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectiumpldr_lta_details", batchDetailVO);
        return colBatchDetailVO;
    }

    // For Get Owner Work Detail VO
    @Override
    public Collection getOwnerWorkDetailVO(BatchDetailVO batchDetailVO) {
        Collection colBatchDetailVO = findAll("FICUW_SG_Master.selectiuwpldr_lta_details", batchDetailVO);
        return colBatchDetailVO;
    }
    // For Insert to LTA Log
    @Override
    public void insertErrRecordsToLTALog(Collection errRecordsCollection) {

        Iterator it = errRecordsCollection.iterator();
        while (it.hasNext()) {
            BatchDetailVO batchDetailVO = (BatchDetailVO) it.next();
            insert("FICUW_SG_Master.inserterrrecordsToltalog_sg", batchDetailVO);
        }
    }
    @Override
    public void insertToLTALog(Collection colBatchDetails) {

        Iterator it = colBatchDetails.iterator();
        while (it.hasNext()) {
            BatchDetailVO batchDetailVO = (BatchDetailVO) it.next();

            insert("FICUW_SG_Master.insertto_ltaexportlog", batchDetailVO);
        }
    }
}
