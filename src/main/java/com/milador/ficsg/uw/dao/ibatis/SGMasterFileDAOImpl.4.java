package com.milador.ficsg.uw.dao.ibatis;

import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.MasterFileDAOImpl;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.MarineClaimsHandlingVO;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.vo.SGFilterVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGMarineVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

/**
 * Singapore-specific master-file data access; each method maps to one named statement in the
 * FICUW_SG_Master namespace, or a short fixed sequence of them.
 */
public class SGMasterFileDAOImpl extends MasterFileDAOImpl implements SGMasterFileDAO {
    private transient FICLogger log = FICLogger.getLogger(SGMasterFileDAOImpl.class.getName(), "UW");

    /**
	 * This method retrieves the current entry date.
	 * 
	 * @param sgFilterVO
	 * @return SGFilterVO
	 */
    @Override
    public SGFilterVO findCurrentEntryDate(SGFilterVO sgFilterVO) {
        log.debug("->findCurrentEntryDate()");
        // Runs through the DAO from UnderWritingProxy rather than this instance's own findRow,
        // unlike the other methods here.
        return (SGFilterVO) UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectcurrentdate",
                sgFilterVO);
    }

    @Override
    public void updateAccountDate(SGFilterVO sgFilterVO) {
        log.debug("->updateAccountDate()");
        update("FICUW_SG_Master.updateaccountdate", sgFilterVO);
    }

    @Override
    public void insertDayPostate(SGFilterVO sgFilterVO) {
        // Order matters: the account date is inserted first, then the active day row is read
        // before it is marked inactive, because the closing row is built from the balances of that
        // active row.
        log.debug("->updateAccountDate() :" + sgFilterVO.getToDate());
        SGFilterVO sSGFilterVO = new SGFilterVO();
        insert("FICUW_SG_Master.insertaccountdate", sgFilterVO);

        // When no active day row exists, the closing row keeps its previous-day balance and open
        // amount unset; only the current-day balance and date are filled.
        SGFilterVO oSGFiletVO = (SGFilterVO) findRow(
                "FICUW_SG_Master.select_iuw_mail_day_tran_sg_active", sgFilterVO);
        if (oSGFiletVO != null) {
            // Carries the day forward: the new previous-day balance is the old previous plus the
            // old current, e.g. 100.00 + 25.50 = 125.50.
            sSGFilterVO.setAsofPrevDayBal(oSGFiletVO.getAsofPrevDayBal().add(oSGFiletVO.getAsofCurrDayBal()));
        }

        // The closing row always starts the new day with a current-day balance of 0.00.
        sSGFilterVO.setAsofCurrDayBal(new BigDecimal("0.00"));
        if (oSGFiletVO != null) {
            sSGFilterVO.setOpenAmount(oSGFiletVO.getOpenAmount());
        }
        sSGFilterVO.setToDate(sgFilterVO.getToDate());
        // The inactive update must run after the read above, or the select would no longer find
        // the active row.
        update("FICUW_SG_Master.update_iuw_mail_day__tran_sg_inactive", sgFilterVO);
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
        return (SGFilterVO) findRow("FICUW_SG_Master.select_iuw_mail_topup_sg_active", sgFilterVO);
    }

    @Override
    public void updateTopDateBalance(SGFilterVO sgFilterVO) {
        log.debug("->validatePostingAmount()");
        update("FICUW_SG_Master.update_iuw_mail_topup_sg_active", sgFilterVO);
    }

    @Override
    public SGFilterVO selectPostalDayTransaction(SGFilterVO sgFilterVO) {
        log.debug("->validatePostingAmount()");
        return (SGFilterVO) findRow("FICUW_SG_Master.select_iuw_mail_day_tran_sg_active", sgFilterVO);
    }

    @Override
    public void updatePostalDayTransaction(SGFilterVO sgFilterVO) {
        log.debug("->updatePostalDayTransaction()");
        update("FICUW_SG_Master.update_iuw_mail_day__tran_sg_active", sgFilterVO);
    }

    @Override
    public void insertPostalDayTransaction(SGFilterVO sgFilterVO) {
        log.debug("->insertPostalDayTransaction()");
        SGFilterVO sSGFilterVO = new SGFilterVO();

        // The active rows must be read before the inactive update at the step below, since that
        // update takes them out of the active set.
        Collection oSGFiletVO = findAll("FICUW_SG_Master.select_iuw_mail_day_tran_sg_active", sgFilterVO);
        Iterator iter = oSGFiletVO.iterator();
        // If several active rows come back, the values of the last one win; if none come back, an
        // almost empty row is inserted.
        while (iter.hasNext()) {
            SGFilterVO mSGFilterVO = (SGFilterVO) iter.next();
            // For example, a previous balance of 100.00 and a current balance of 25.50 give a new
            // previous balance of 125.50.
            sSGFilterVO.setAsofPrevDayBal(mSGFilterVO.getAsofPrevDayBal().add(mSGFilterVO.getAsofCurrDayBal()));
            // The open amount is reduced by this posting, e.g. 500.00 - 12.30 = 487.70.
            sSGFilterVO.setOpenAmount(mSGFilterVO.getOpenAmount().subtract(sgFilterVO.getPostageAmt()));
            sSGFilterVO.setDispatchDate(sgFilterVO.getDispatchDate());
            sSGFilterVO.setAmount(sgFilterVO.getAmount());
        }
        update("FICUW_SG_Master.update_iuw_mail_day__tran_sg_inactive", sgFilterVO);

        insert("FICUW_SG_Master.insert_into_iuw_mail_day_tran_sg", sSGFilterVO);
    }

    @Override
    public void insertPostingData(SGFilterVO sgFilterVO) {
        log.debug("->insertPostingData()");
        insert("FICUW_SG_Master.insert_into_iuw_mail_post_tran_sg", sgFilterVO);
        log.debug("<-insertPostingData()");
    }

    @Override
    public SGFilterVO refreshDocDispatch(SGFilterVO sgFilterVO) {
        SGFilterVO sSGFilterVO = new SGFilterVO();
        // Category must not be null, because equals is called on it. The categories are exclusive,
        // so at most one lookup runs. An unrecognised category returns an empty new SGFilterVO; a
        // recognised one returns whatever its lookup returns.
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
        SGFilterVO sSGFilterVO = new SGFilterVO();
        sSGFilterVO = (SGFilterVO) findRow("FICUW_SG_Master.selectamend_mail", sgFilterVO);
        return sSGFilterVO;
    }

    @Override
    public Collection getDocumentNoList(SGFilterVO sgFilterVO, int startRow, int recordSize) {
        // If any dispatch, agent or client criterion is set, the filtered query runs; if none is
        // set, the unfiltered "_all" query runs over the same paging window.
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
        update("FICUW_SG_Master.update_iuw_mail_post_tran_sg", sgFilterVO);
    }

    @Override
    public SGFilterVO getCurrentEntryDate(SGFilterVO sgFilterVO) {
        SGFilterVO sSGFilterVO = new SGFilterVO();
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
        // The query must return a numeric String. A non-numeric value throws
        // NumberFormatException, and a null value fails in the same way.
        return Integer.parseInt((String) findRow("FICUW_SG_Master.select_abandonbatch", batchId));
    }

    @Override
    public int validBatch(String batchId) {
        // Same rule as abandonBatch: the query result must be a String holding an integer.
        return Integer.parseInt((String) findRow("FICUW_SG_Master.select_validbatch", batchId));
    }

    /*brokerEnq */
    @Override
    public String findCompHouseInfo(FilterVO filterVO) {
        return (String) findRow("FICUW_SG_Master.selectToiumpl1a_SG_CompHouse", filterVO);
    }

    @Override
    public int abandonISOSBatch(String batchId) {
        log.debug("abandonISOSBatch()" + "Batch Id ::" + batchId);
        // The batch id is logged before the lookup, so it is on record even when the parse fails.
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
        // The list is updated in place and the same collection is returned. Every element must be
        // an SGItemSectionVO.
        log.debug("-> getSGItemSectionVoList()");
        Collection tripDetailsVOList = null;
        SGItemSectionVO itemSectionVO = null;
        Collection travellerDetailsVOList = null;
        PartyVO partyVO = null;
        // One FilterVO is reused for every element, and its key fields are overwritten on each
        // pass.
        FilterVO filter = new FilterVO();
        // This claims-handling object is created once, so every class 2 section in the list is
        // given the same instance.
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
                itemSectionRiskVO = (ItemSectionRiskVO) findRow("FICUW_SG_Master.SELECTIUMPL2M_PKEY_SG", filter);
                // A class 2 row must be an SGMarineVO, otherwise the cast throws
                // ClassCastException.
                SGMarineVO sgMarineVO =(SGMarineVO)itemSectionRiskVO;
                log.debug("sgMarineVO from ItemSectionRiskVO "+sgMarineVO);
                if (sgMarineVO != null) {
                    try {
                        // partyVO is declared outside the loop, so a blank claims party code
                        // leaves the party found for an earlier section in place.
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
                itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);

                break;

            case '3':
                tripDetailsVOList = findAll("FICUW_SG_Master.selecttripdetails_master", filter);
                itemSectionVO.setTripDetailsVOList(tripDetailsVOList);
                travellerDetailsVOList = findAll("FICUW_SG_Master.selectIUMPL2P_TRAVELLER_SG", filter);
                // The traveller list is set only when it is non-empty, so an empty result leaves
                // the section's existing list untouched.
                if (travellerDetailsVOList != null && travellerDetailsVOList.size() > 0) {
                    itemSectionVO.setTravellerVOList(travellerDetailsVOList);
                }
                itemSectionRiskVO = (ItemSectionRiskVO) findRow("FICUW_SG_Master.selectIumpl2p_pKey_sg", filter);
                itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
                break;
            case '4':
                itemSectionRiskVO = (ItemSectionRiskVO) findRow("FICUW_SG_Master.SELECTIUMPL2W_PKEY_SG", filter);
                itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
                break;

            // Other section classes are left unchanged.
            default:
                break;
            }

        }
        log.debug("<- getSGItemSectionVoList()");
        return itemSectionVOList;
    }

    @Override
    public ReportFilterVO cedentDetails(ReportFilterVO reportFilterVO) {
        log.debug("-> cedentDetails()");
        PartyVO partyVO = null;
        String strKey = null;
        String fileName = null;
        String strValue = null;
        // The report settings file sits in the directory named by FICUW/FilePath. Each recognised
        // key fills one field on the report filter.
        Properties properties = new Properties();
        try {
            fileName = "FICUW_SINGRE_Reports.properties";
            log.debug("File Name ::" + fileName);
            String filePath = FICConfigUtils.getConfigProp("FICUW", "FICUW/FilePath") + fileName;
            properties.load(new FileInputStream(filePath));
            log.debug("File Path ::" + filePath);
            Enumeration enumration = properties.keys();
            // Properties gives no fixed key order, so the fields may be filled in any order.
            // Because one try block covers the whole loop, a failure on one key skips every key
            // not yet reached.
            while (enumration.hasMoreElements()) {
                strKey = (String) enumration.nextElement();
                log.debug("KEY :: " + strKey);
                strValue = properties.getProperty(strKey);
                log.debug("VALUE :: " + strValue);
                // These branches cast to SGReportFilterVO, so the argument must be that subtype or
                // the cast throws ClassCastException, which is then caught and logged below.
                if (strKey.equals("SINGRE_TREATY")) {
                    log.debug("SINGRE_TREATY ::" + strValue);
                    ((SGReportFilterVO) reportFilterVO).setSingReCode(strValue);
                } else if (strKey.equals("PARTICIPANT_CODE")) {
                    log.debug("Participant  Company Code ::" + strValue);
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
                    log.debug("CAR/EAR IUWP1_INCR_SI_BASE ::" + strValue);
                    ((SGReportFilterVO) reportFilterVO).setCar_ear_IUWP1_INCR_SI_BASE(new BigDecimal(strValue));
                } else if (strKey.equals("FIRE_LOP_MAJOR_RISK_ADVICE_IUWP1_INCR_SI_BASE")) {
                    log.debug("FIRE_LOP_MAJOR_RISK_ADVICE IUWP1_INCR_SI_BASE ::" + strValue);
                    ((SGReportFilterVO) reportFilterVO).setFire_lop_IUWP1_INCR_SI_BASE(new BigDecimal(strValue));
                } else if (strKey.equals("CEDING_COMPANY")) {
                    log.debug("Ceding Company Code ::" + strValue);
                    partyVO = BusinessLogicUtil.getPartyVO(strValue);
                    ((SGReportFilterVO) reportFilterVO).setCompanyCode(strValue);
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
        return reportFilterVO;
    }

}
