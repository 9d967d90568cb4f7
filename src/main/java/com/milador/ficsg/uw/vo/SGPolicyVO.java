/*
 * Extends the policy value object with extra client, cedant, date and flag fields, most of them
 * plain getter/setter pairs, plus a few methods that derive values. getCompHouseInfo normalises
 * line breaks in the stored text when it is read and writes the result back to the field.
 * getSortedVehicleItems and getSortedPAItems build a filter from this policy's policy and
 * endorsement numbers, ask the underwriting service for sorted items, and keep only those whose
 * class code starts with a given digit. getIUWP1_CURR_CUM_SI_BASE and the two maximum methods
 * total sums insured, and the maximum methods group the inherited item list by item number.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.uwservice.UnderWritingService;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Most string fields start as an empty string or a single space, so reading one before any setter
 * gives a non-null value. coInsCount and openContNo have no initialiser and start as null. Every
 * date field except dischargeDt also starts as null.
 */
public class SGPolicyVO extends PolicyVO {

    private static final long serialVersionUID = 2706180654289057410L;
    private String clientDomicleCode = "";
    private String clientDomicleDesc = "";
    private String agentBrokerFlag = "";
    private String clientGSTRegisteredFlag = "";
    private String cedantDomicleCode = "";
    private String cedantDomicleDesc = "";
    private String accDateDefaultType = "";
    private String accDateRederiveFlag = "";
    private Date confirmCoverDate;
    private Date docReceivedDate;
    private String compHouseInfo = "";

    private Date declPeriodFrom;
    private Date declPeriodTo;

    private String checkerName = " ";

    private String coInsCount;
    private String openContNo;
    private Date acceptanceOfQuot;
    private Date confirmationOfCover;
    /**
     * Defaults to "N", unlike the other string flags here, which start empty or as a single space.
     */
    private String defaultItemEffDate = "N";
    private String ETA_OR_ETD = "";

    private boolean ncpFlag = false;

    private String signedLOI = " ";

    /**
     * Starts as Utils.ZERO_DATE rather than null. getStrDischargeDt and setStrDischargeDt convert
     * this same field to and from text through DateUtils, so both accessor pairs read and write
     * one value.
     */
    private Date dischargeDt = Utils.ZERO_DATE;
    private String autoExtend = " ";
    private String collateralPosted = " ";
    private String sealed = " ";

    private String portalOprId = " ";
    private String clientNRICNo = " ";
    private String clientUENNo = " ";

    private Date clientGSTRegDt;
    private String clientNOB = " ";

    public String getETA_OR_ETD() {
        return ETA_OR_ETD;
    }

    public void setETA_OR_ETD(String aETA_OR_ETD) {
        ETA_OR_ETD = aETA_OR_ETD;
    }

    /**
     * Starts as an empty ArrayList, so it can be iterated without a null check. The setter stores
     * the caller's collection reference as given, so later changes to that collection are seen
     * here, and passing null leaves the field null.
     */
    protected Collection deductibleExcessVOList = new ArrayList();

    public String getClientDomicleCode() {
        return clientDomicleCode;
    }

    public void setClientDomicleCode(String clientDomicleCode) {
        this.clientDomicleCode = clientDomicleCode;
    }

    public String getClientDomicleDesc() {
        return clientDomicleDesc;
    }

    public void setClientDomicleDesc(String clientDomicleDesc) {
        this.clientDomicleDesc = clientDomicleDesc;
    }

    public String getAgentBrokerFlag() {
        return agentBrokerFlag;
    }

    public void setAgentBrokerFlag(String agentBrokerFlag) {
        this.agentBrokerFlag = agentBrokerFlag;
    }

    public String getClientGSTRegisteredFlag() {
        return clientGSTRegisteredFlag;
    }

    public void setClientGSTRegisteredFlag(String clientGSTRegisteredFlag) {
        this.clientGSTRegisteredFlag = clientGSTRegisteredFlag;
    }

    public String getCompHouseInfo() {
        // This check is false when compHouseInfo is null, so null is returned unchanged instead of
        // failing on indexOf.
        if (compHouseInfo instanceof String) {
            String compHouse = compHouseInfo;
            // Rewriting runs only when a carriage return is present. A lone "\r" not followed by
            // "\n" survives, because only the pair is replaced. A value that already starts with
            // "\n" but has no "\r" is not given the leading space.
            if (compHouse.indexOf("\r") != -1) {
                // replaceAll takes a regular expression, but "\r\n" matches just the literal pair.
                // For example, "\r\nA\r\nB" becomes "\nA\nB".
                compHouse = compHouse.replaceAll("\r\n", "\n");
                // prefix a leading line break with a space
                if (compHouse.startsWith("\n")) {
                    // Continuing the example, "\nA\nB" becomes " \nA\nB". replaceFirst touches
                    // only that leading break.
                    compHouse = compHouse.replaceFirst("\n", " \n");
                }
            }
            // Writes the normalised text back to the field, so this getter changes state. A second
            // call finds no "\r" left and returns the same text.
            compHouseInfo = compHouse;
        }
        return compHouseInfo;
    }

    public Collection getSortedVehicleItems() {
        ArrayList retAl = new ArrayList();
        Collection itemSectionVOList = null;
        try {
            // Any exception from the lookup or the loop is caught below and printed, and the items
            // gathered so far are returned. A failure therefore yields an empty or partial list,
            // never null.
            UnderWritingService uwService = UnderWritingProxy.getUnderWritingService();
            FilterVO filterVO = new FilterVO();
            // The filter carries only the policy and endorsement numbers inherited from PolicyVO.
            // The order of the result is the order the service returns, because the loop only
            // filters.
            filterVO.setPolNo(this.getPolNo());
            filterVO.setEndtNo(this.getEndtNo());
            itemSectionVOList = uwService.sortedVehicleItems(filterVO);
            if (itemSectionVOList != null) {
                ItemSectionVO itemSectionVO;
                String lob;
                for (Iterator it = itemSectionVOList.iterator(); it.hasNext(); ) {
                    itemSectionVO = (ItemSectionVO) it.next();
                    lob = itemSectionVO.getIUWP2_CL_SCR_CD();
                    // Keeps items whose class code begins with '1'. A null or empty code throws
                    // here, and the catch turns that into a truncated result.
                    if (lob.charAt(0) == '1') {
                        retAl.add(itemSectionVO);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retAl;
    }

    public Collection getSortedPAItems() {
        ArrayList retAl = new ArrayList();
        Collection itemSectionVOList = null;
        try {
            UnderWritingService uwService = UnderWritingProxy.getUnderWritingService();
            FilterVO filterVO = new FilterVO();
            filterVO.setPolNo(this.getPolNo());
            filterVO.setEndtNo(this.getEndtNo());
            // Same flow as getSortedVehicleItems, but it asks sortedPAItems for the items.
            itemSectionVOList = uwService.sortedPAItems(filterVO);
            if (itemSectionVOList != null) {
                ItemSectionVO itemSectionVO;
                String lob;
                for (Iterator it = itemSectionVOList.iterator(); it.hasNext(); ) {
                    itemSectionVO = (ItemSectionVO) it.next();
                    lob = itemSectionVO.getIUWP2_CL_SCR_CD();
                    // Keeps codes beginning with '3'. A null or empty code again ends the loop
                    // early through the catch.
                    if (lob.charAt(0) == '3') {
                        retAl.add(itemSectionVO);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retAl;
    }

    public String getCedantDomicleCode() {
        return cedantDomicleCode;
    }

    public void setCedantDomicleCode(String cedentDomicleCode) {
        this.cedantDomicleCode = cedentDomicleCode;
    }

    public String getCedantDomicleDesc() {
        return cedantDomicleDesc;
    }

    public void setCedantDomicleDesc(String cedantDomicleDesc) {
        this.cedantDomicleDesc = cedantDomicleDesc;
    }

    public String getAccDateDefaultType() {
        return accDateDefaultType;
    }

    public void setAccDateDefaultType(String accDateDefaultType) {
        this.accDateDefaultType = accDateDefaultType;
    }

    public String getAccDateRederiveFlag() {
        return accDateRederiveFlag;
    }

    public void setAccDateRederiveFlag(String accDateRederiveFlag) {
        this.accDateRederiveFlag = accDateRederiveFlag;
    }
    public Date getConfirmCoverDate() {
        return confirmCoverDate;
    }
    public void setConfirmCoverDate(Date confirmCoverDate) {
        this.confirmCoverDate = confirmCoverDate;
    }
    public Date getDocReceivedDate() {
        return docReceivedDate;
    }
    public void setDocReceivedDate(Date docReceivedDate) {
        this.docReceivedDate = docReceivedDate;
    }

    public Date getDeclPeriodFrom() {
        return declPeriodFrom;
    }

    public void setDeclPeriodFrom(Date declPeriodFrom) {
        this.declPeriodFrom = declPeriodFrom;
    }

    public Date getDeclPeriodTo() {
        return declPeriodTo;
    }

    public void setDeclPeriodTo(Date declPeriodTo) {
        this.declPeriodTo = declPeriodTo;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    public String getCoInsCount() {
        return coInsCount;
    }

    public void setCoInsCount(String coInsCount) {
        this.coInsCount = coInsCount;
    }

    public Collection getDeductibleExcessVOList() {
        return deductibleExcessVOList;
    }

    public void setDeductibleExcessVOList(Collection deductibleExcessVOList) {
        this.deductibleExcessVOList = deductibleExcessVOList;
    }

    public String getOpenContNo() {
        return openContNo;
    }

    public void setOpenContNo(String openContNo) {
        this.openContNo = openContNo;
    }

    public void setCompHouseInfo(String compHouseInfo) {
        this.compHouseInfo = compHouseInfo;
    }

    public Date getAcceptanceOfQuot() {
        return acceptanceOfQuot;
    }

    public void setAcceptanceOfQuot(Date date) {
        acceptanceOfQuot = date;
    }

    public Date getConfirmationOfCover() {
        return confirmationOfCover;
    }

    public void setConfirmationOfCover(Date date) {
        confirmationOfCover = date;
    }

    public String getDefaultItemEffDate() {
        return defaultItemEffDate;
    }

    public void setDefaultItemEffDate(String defaultItemEffDate) {
        this.defaultItemEffDate = defaultItemEffDate;
    }

    public BigDecimal getIUWP1_CURR_CUM_SI_BASE() {
        // Adds the incremental base sum insured to the cumulative one from PolicyVO. For example,
        // 100000 cumulative plus 25000 incremental gives 125000.
        return getIUWP1_CUM_SI_BASE().add(getIUWP1_INCR_SI_BASE());
    }

    public String getSignedLOI() {
        return signedLOI;
    }

    public void setSignedLOI(String signedLOI) {
        this.signedLOI = signedLOI;
    }

    public Date getDischargeDt() {
        return dischargeDt;
    }

    public String getStrDischargeDt() {
        return DateUtils.dateToString(this.dischargeDt);
    }

    public void setDischargeDt(Date dischargeDt) {
        this.dischargeDt = dischargeDt;
    }

    public void setStrDischargeDt(String strDischargeDt) {
        // Overwrites the same field that getDischargeDt reads, using the Date that
        // DateUtils.getUtilDate returns for the text.
        this.dischargeDt = DateUtils.getUtilDate(strDischargeDt);
    }

    public String getAutoExtend() {
        return autoExtend;
    }

    public void setAutoExtend(String autoExtend) {
        this.autoExtend = autoExtend;
    }

    public String getCollateralPosted() {
        return collateralPosted;
    }

    public void setCollateralPosted(String collateralPosted) {
        this.collateralPosted = collateralPosted;
    }

    public String getSealed() {
        return sealed;
    }

    public void setSealed(String sealed) {
        this.sealed = sealed;
    }

    public String getPortalOprId() {
        return portalOprId;
    }

    public void setPortalOprId(String portalOprId) {
        this.portalOprId = portalOprId;
    }

    public String getClientNRICNo() {
        return clientNRICNo;
    }

    public void setClientNRICNo(String clientNRICNo) {
        this.clientNRICNo = clientNRICNo;
    }

    public String getClientUENNo() {
        return clientUENNo;
    }

    public void setClientUENNo(String clientUENNo) {
        this.clientUENNo = clientUENNo;
    }

    public Date getClientGSTRegDt() {
        return clientGSTRegDt;
    }

    public void setClientGSTRegDt(Date clientGSTRegDt) {
        this.clientGSTRegDt = clientGSTRegDt;
    }

    public String getClientNOB() {
        return this.clientNOB;
    }

    public void setClientNOB(String nob) {
        this.clientNOB = nob;
    }

    // sums the base sum insured per item number and returns the largest total
    public BigDecimal getItemWithMaximumSI() {

        // Starts at zero, so the method returns 0 when the item list is null or empty, or when
        // every total is zero or negative.
        BigDecimal maxSI = new BigDecimal(0);
        HashMap<String, BigDecimal> cumSIMap = new HashMap<String, BigDecimal>();
        if (this.getItemSectionVOList() != null) {
            for (Object itemObj : this.getItemSectionVOList()) {
                // Every element must be an SGItemSectionVO, or the cast throws a
                // ClassCastException that this method does not catch.
                SGItemSectionVO item = (SGItemSectionVO) itemObj;
                String key = item.getIUWP2_ITEM_NO();
                // Rows sharing an item number are summed. Item "1" with rows 100+0 and 50+10
                // totals 160, item "2" with one row of 120 stays 120, and the loop below then
                // returns 160. Rows with a null item number are grouped under the null key.
                if (cumSIMap.get(key) == null) {
                    cumSIMap.put(key, item.getBaseIUWP2_INCR_SI().add(item.getBaseIUWP2_CUM_SI()));
                } else {
                    BigDecimal si = cumSIMap.get(key);
                    si = si.add(item.getBaseIUWP2_INCR_SI().add(item.getBaseIUWP2_CUM_SI()));
                    cumSIMap.put(key, si);
                }
            }

            Iterator itr = cumSIMap.keySet().iterator();
            while (itr.hasNext()) {
                String key = (String) itr.next();
                BigDecimal si = cumSIMap.get(key);
                // compareTo ignores scale, so 160 and 160.00 count as equal, and the strict test
                // keeps whichever equal total was seen first.
                if (maxSI.compareTo(si) < 0) {
                    maxSI = si;
                }
            }
        }
        return maxSI;
    }

    // sums the own-share base sum insured per item number and returns the largest total
    public BigDecimal getItemWithMaximumOurShareSI() {

        // Same grouping and maximum as getItemWithMaximumSI, but each row contributes its
        // own-share incremental plus cumulative base sum insured. For example, an item with rows
        // 40+0 and 20+5 totals 65.
        BigDecimal maxSI = new BigDecimal(0);
        HashMap<String, BigDecimal> cumSIMap = new HashMap<String, BigDecimal>();
        if (this.getItemSectionVOList() != null) {
            for (Object itemObj : this.getItemSectionVOList()) {
                SGItemSectionVO item = (SGItemSectionVO) itemObj;
                String key = item.getIUWP2_ITEM_NO();
                if (cumSIMap.get(key) == null) {
                    cumSIMap.put(key, item.getBaseIUWP2_OWN_INCR_SI().add(item.getBaseIUWP2_OWN_CUM_SI()));
                } else {
                    BigDecimal si = cumSIMap.get(key);
                    si = si.add(item.getBaseIUWP2_OWN_INCR_SI().add(item.getBaseIUWP2_OWN_CUM_SI()));
                    cumSIMap.put(key, si);
                }
            }

            Iterator itr = cumSIMap.keySet().iterator();
            while (itr.hasNext()) {
                String key = (String) itr.next();
                BigDecimal si = cumSIMap.get(key);
                if (maxSI.compareTo(si) < 0) {
                    maxSI = si;
                }
            }
        }
        return maxSI;
    }

    public boolean isNcpFlag() {
        return ncpFlag;
    }

    public void setNcpFlag(boolean ncpFlag) {
        this.ncpFlag = ncpFlag;
    }
}
