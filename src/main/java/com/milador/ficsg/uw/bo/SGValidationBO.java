/*
 * Checks each item of a policy that has a risk block against that block's sum-insured limits, for
 * the quarter in which the item takes effect, and adds errors to the policy when a limit is
 * passed. riskBlockLimitCheck overrides the hook inherited from ValidationBO. It walks the
 * policy's item sections and reads each block's limits through SGAuxillaryDC. It then works out a
 * year, a quarter and a day bucket from the item's effective date and reads the amounts already
 * used in that bucket from the set-up tables. Marine blocks (type 6) take a separate path that
 * also checks a linked hull block's voyage limit. Results reach callers only as errors added to
 * the shared policyVO.
 */
package com.milador.ficsg.uw.bo;

import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.ValidationBO;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.rb.RiskBlockHelper;
import com.milador.fic.uw.setup.vo.MarineRbVO;
import com.milador.fic.uw.setup.vo.RbMasterVO;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UWConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.uw.mc.SGAuxillaryDC;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Overrides only riskBlockLimitCheck; every other validation step is inherited from ValidationBO
 * unchanged.
 */
public class SGValidationBO extends ValidationBO {
    /**
     * This is for log
     */
    private transient FICLogger log = FICLogger.getLogger
    (SGValidationBO.class, "UW");

    /**
     * Passes the policy and underwriting context up unchanged; the check later reads the policy
     * through the inherited policyVO field.
     */
    public SGValidationBO(PolicyVO policyVO, UnderWritingMC oUnderWritingMC) {
        super(policyVO, oUnderWritingMC);
    }

    /**
     * Method to make a Risk Block Check in case minimum one of the risk block setup is created */
    protected void riskBlockLimitCheck() {
        UWSqlConstants sqlConstants = UnderWritingProxy.getUWSqlConstants();
        log.debug("->riskBlockLimitCheck()");
        String endtCd = null;

        String strIUWP2_RSK_BLK_CD = null;
        Date itemEffectiveDate = null;
        BigDecimal cumSi = UWConstants.BIGDECIMAL_ZERO;
        BigDecimal incrSi = UWConstants.BIGDECIMAL_ZERO;
        BigDecimal grossAvailableSI = UWConstants.BIGDECIMAL_ZERO;
        BigDecimal retnAvailableSI = UWConstants.BIGDECIMAL_ZERO;
        BigDecimal bdOwnIncrSI = UWConstants.BIGDECIMAL_ZERO;
        BigDecimal retnLimit = UWConstants.BIGDECIMAL_ZERO;
        BigDecimal grossLimit = UWConstants.BIGDECIMAL_ZERO;
        BigDecimal incrSIGrossAvailableSI = UWConstants.BIGDECIMAL_ZERO;
        BigDecimal incrSIRetnAvailableSI = UWConstants.BIGDECIMAL_ZERO;
        BigDecimal availableSI = UWConstants.BIGDECIMAL_ZERO;

        //Collection for storing ItemSectionVO details
        Collection itemSectionVOList = policyVO.getItemSectionVOItems();
        // Only items with a non-blank risk block code are checked; all other items are passed over
        // without any lookup.
        Iterator itemSectionVOIterator = itemSectionVOList.iterator();
        Collection colRbMasterVO = null;
        while (itemSectionVOIterator.hasNext()) {

            ItemSectionVO itemsectionvo = (ItemSectionVO) itemSectionVOIterator.next();
            strIUWP2_RSK_BLK_CD = itemsectionvo.getIUWP2_RSK_BLK_CD();
            if ((strIUWP2_RSK_BLK_CD != null) && !(strIUWP2_RSK_BLK_CD.trim().equals(""))) {

                endtCd = itemsectionvo.getIUWP2_ENDT_CD();

                // The base amounts of the item's own cumulative and incremental sums insured are
                // what gets compared with the block limits.
                cumSi = itemsectionvo.getIUWP2_OWN_CUM_SI().getBaseAmount();
                incrSi = itemsectionvo.getIUWP2_OWN_INCR_SI().getBaseAmount();

                itemEffectiveDate = itemsectionvo.getIUWP2_ITEM_EFF_DT();

                // Endorsement code 05 measures the full cumulative own sum insured against the
                // block, and any other code measures only the increment. For example, cumulative
                // 500,000 with increment 100,000 counts 500,000 under 05 and 100,000 otherwise.
                if (endtCd.equals("05"))
                    bdOwnIncrSI = cumSi;
                else
                    bdOwnIncrSI = incrSi;

                HashMap riskBlockLevelMap = null;

                riskBlockLevelMap = new SGAuxillaryDC().findIbmrkcdLevelMap(strIUWP2_RSK_BLK_CD);
                // A missing block set-up ends the whole check at once, so the items after this one
                // are not checked either.
                if (riskBlockLevelMap == null) {
                    log.error("Risk Block setup doesn't exists" + strIUWP2_RSK_BLK_CD, "");
                    return;
                }
                String riskType = (String) riskBlockLevelMap.get("RISKBLOCKTYPE");
                log.debug("Risk Type::->" + riskType + "Gross Limit." + riskBlockLevelMap.get("GROSSLIMIT") + "Retentation Limit." + riskBlockLevelMap.get("RETNLIMIT"));
                // Both limits are read from the map through their string form. A zero retention
                // limit means the block does not apply to this item, and it is skipped.
                retnLimit = new BigDecimal(riskBlockLevelMap.get("RETNLIMIT").toString());
                grossLimit = new BigDecimal(riskBlockLevelMap.get("GROSSLIMIT").toString());
                //Risk Block not applicable for this item
                if (retnLimit.compareTo(UWConstants.BIGDECIMAL_ZERO) == 0)
                    continue;
                // Calendar months are zero-based, hence the +1; li_mm then picks one of the four
                // quarter cases below.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(itemEffectiveDate);
                int ls_year = calendar.get(Calendar.YEAR);
                int li_mm = calendar.get(Calendar.MONTH) + 1;
                long bucketno = 0l;
                long ls_quarter = 0l;
                Date d1 = null;
                // Each case moves the calendar to the quarter's first day (month index 0, 3, 6 or
                // 9); set(year, month, day) leaves the time fields of the effective date as they
                // were. bucketno is DateUtils.dateDiff from that start plus one. For an effective
                // date in May, the quarter is 2 and the start is 1 April of the same year.
                switch (li_mm) {

                    //Q1
                    case 1:
                    case 2:
                    case 3:
                        ls_quarter = 1l;
                        calendar.set(ls_year, 0, 1);
                        d1 = calendar.getTime();
                        bucketno = DateUtils.dateDiff(itemEffectiveDate, d1) + 1;
                        break;
                    //Q2
                    case 4:
                    case 5:
                    case 6:
                        ls_quarter = 2l;
                        calendar.set(ls_year, 3, 1);
                        d1 = calendar.getTime();
                        bucketno = DateUtils.dateDiff(itemEffectiveDate, d1) + 1;
                        break;
                    //Q3
                    case 7:
                    case 8:
                    case 9:
                        ls_quarter = 3l;
                        calendar.set(ls_year, 6, 1);
                        d1 = calendar.getTime();
                        bucketno = DateUtils.dateDiff(itemEffectiveDate, d1) + 1;
                        break;
                    //Q4
                    case 10:
                    case 11:
                    case 12:
                        ls_quarter = 4l;
                        calendar.set(ls_year, 9, 1);
                        d1 = calendar.getTime();
                        bucketno = DateUtils.dateDiff(itemEffectiveDate, d1) + 1;
                        break;
                }
                // riskBlockMasterVO is the query key (block code, year, quarter), and tRbMasterVO
                // receives the rows read back by the queries.
                RbMasterVO riskBlockMasterVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getRbMasterVO();
                RbMasterVO tRbMasterVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getRbMasterVO();
                riskBlockMasterVO.setIACOD_RSK(strIUWP2_RSK_BLK_CD);
                String year = String.valueOf(ls_year);
                String qtr = String.valueOf(ls_quarter);
                log.debug("Year" + year, "Qtr" + qtr);
                riskBlockMasterVO.setINNOS_YEAR(year);
                riskBlockMasterVO.setINNOS_QUARTER(qtr);

                log.debug("Risk Block validation type " + FICConfigUtils.getConfigProp("FICUW", "FICUW/RiskBlockValidationType"));
                // The available amounts are reset for each item, so amounts read for an earlier
                // item cannot enter this item's sums.
                grossAvailableSI = UWConstants.BIGDECIMAL_ZERO;
                retnAvailableSI = UWConstants.BIGDECIMAL_ZERO;
                availableSI = UWConstants.BIGDECIMAL_ZERO;

                // Type 6 is the marine branch; every other type must first pass the parent-limit
                // check before any used amounts are read.
                if (!(riskType.equals("6"))) {
                    // When the parent limit is exceeded, the available amounts are not read and
                    // stay zero for this item.
                    if (RiskBlockHelper.isParentLimitExceeded(strIUWP2_RSK_BLK_CD, ls_year, ls_quarter, bucketno)) {
                        policyVO.addErrors("E_FICUW_101", true, null);
                    } else {

                        // get the GrossAvailableSI from the master table
                        colRbMasterVO = UnderWritingProxy.getSetUpDao().findAll(sqlConstants.SELECTIBMEMSI, riskBlockMasterVO);
                        // If several rows come back, the last one wins. bucketno picks the getter
                        // INAMT_SI<bucketno> through getInvokeMethod; for example, bucket 46 reads
                        // INAMT_SI46.
                        Iterator it = colRbMasterVO.iterator();
                        while (it.hasNext()) {
                            tRbMasterVO = (RbMasterVO) it.next();
                            grossAvailableSI = (BigDecimal) getInvokeMethod(tRbMasterVO, "INAMT_SI" + bucketno);
                        }
                        // get the RetnAvailableSI from the master table
                        colRbMasterVO = UnderWritingProxy.getSetUpDao().findAll(sqlConstants.SELECTIBMEMRT, riskBlockMasterVO);
                        // Uses the same key and the same bucket getter, but reads from the
                        // retention query instead of the gross one.
                        Iterator it1 = colRbMasterVO.iterator();
                        while (it1.hasNext()) {
                            tRbMasterVO = (RbMasterVO) it1.next();
                            retnAvailableSI = (BigDecimal) getInvokeMethod(tRbMasterVO, "INAMT_SI" + bucketno);
                        }

                    }
                } else {
                    // get the RetnAvailableSI from the master table for type Marine
                    colRbMasterVO = UnderWritingProxy.getSetUpDao().findAll(sqlConstants.SELECTIBMEMRT, riskBlockMasterVO);
                    // For marine, only INAMT_SI1 of the last retention row is read, whatever the
                    // bucket, while the gross and retention amounts stay zero.
                    Iterator it = colRbMasterVO.iterator();
                    while (it.hasNext()) {
                        tRbMasterVO = (RbMasterVO) it.next();
                        availableSI = tRbMasterVO.getINAMT_SI1();
                    }
                }
                log.debug("bdOwnIncrSI::->" + bdOwnIncrSI, "availableSI::->" + grossAvailableSI);
                // The gross and retention checks also run for marine items, with those amounts
                // at zero.
                incrSIGrossAvailableSI = bdOwnIncrSI.add(grossAvailableSI);
                incrSIRetnAvailableSI = bdOwnIncrSI.add(retnAvailableSI);


                log.debug("incrSIGrossAvailableSI::->" + incrSIGrossAvailableSI + "RetnLimit" + retnLimit + "GrossLimit" + grossAvailableSI);

                // A gross breach adds E_FICUW_101 with flag true, and a retention breach adds
                // E_FICUW_SG_0051 with flag false. Both checks run, so one item can add both
                // errors. Example: own 100,000 plus 950,000 already used, against a gross limit of
                // 1,000,000, gives 1,050,000, which is over.
                if (incrSIGrossAvailableSI.compareTo(grossLimit) > 0) {
                    policyVO.addErrors("E_FICUW_101", true, null);
                }

                if (incrSIRetnAvailableSI.compareTo(retnLimit) > 0) {
                    policyVO.addErrors("E_FICUW_SG_0051", false, null);
                }
                // Risk check for Marine Type
                if (riskType.equals("6")) {
                    // The block's marine row supplies a linked hull code and the block's own
                    // voyage hull limit. With no row, hull stays empty and hullLimit stays zero.
                    MarineRbVO marineRBVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getMarineRbVO();
                    marineRBVO.setIacodRsk(strIUWP2_RSK_BLK_CD);
                    Collection results = (Collection) UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTIBMRKMR, marineRBVO);
                    Iterator it = results.iterator();
                    String hull = "";
                    double hullLimit = 0.0;
                    if (it.hasNext()) {
                        marineRBVO = (MarineRbVO) it.next();
                        hull = marineRBVO.getIacodHull();
                        hullLimit = marineRBVO.getInamtVyHullLimit();
                    }
                    BigDecimal hullAvailableSI = UWConstants.BIGDECIMAL_ZERO;
                    // When a hull code is linked, the hull's limit replaces the block's own.
                    // hullLimit is zeroed, then read from the hull's marine row, and the hull's
                    // used amount for this bucket is read only when that limit is positive.
                    if (hull != null && hull.trim().length() != 0) {
                        hullLimit = 0.0d;
                        marineRBVO.setIacodRsk(hull);
                        results = (Collection) UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTIBMRKMR, marineRBVO);
                        it = results.iterator();
                        if (it.hasNext()) {
                            marineRBVO = (MarineRbVO) it.next();
                            hullLimit = marineRBVO.getInamtVyHullLimit();
                            if (hullLimit > 0.0d) {
                                riskBlockMasterVO.setIACOD_RSK(hull);
                                // The key is re-pointed to the hull code and then replaced by the
                                // row read back; the year and quarter keys carry over from the
                                // item.
                                riskBlockMasterVO = (RbMasterVO) UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTIBMEMSI, riskBlockMasterVO);
                                if (riskBlockMasterVO != null)
                                    hullAvailableSI = (BigDecimal) getInvokeMethod(riskBlockMasterVO, "INAMT_SI" + bucketno);
                            }
                        }
                    }

                    // The total adds the item's own amount, the marine retention amount and the
                    // hull's used amount; passing hullLimit adds E_FICUW_101. With hullLimit zero,
                    // any positive total raises it.
                    BigDecimal totAvailableSI = bdOwnIncrSI.add(availableSI).add(hullAvailableSI);
                    if (totAvailableSI.compareTo(new BigDecimal(hullLimit)) > 0) {
                        policyVO.addErrors("E_FICUW_101", true, null);
                    }

                }

            }
        }
    }
}
