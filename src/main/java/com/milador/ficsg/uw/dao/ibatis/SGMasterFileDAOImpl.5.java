package com.milador.ficsg.uw.dao.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.MasterFileDAOImpl;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGSingReReportRegisterVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Singapore-specific report DAO. Each finder fills the cedent details onto the shared filter, runs
 * its named queries, then stamps the same filter-derived and aggregate values onto every row of
 * the paged result.
 */
public class SGMasterFileDAOImpl extends MasterFileDAOImpl implements SGMasterFileDAO {

    private transient FICLogger log = FICLogger.getLogger(SGMasterFileDAOImpl.class.getName(), "UW");// Logger

    /**
     * Builds the quarterly statement of account. Columns A to G are computed once for the whole
     * filter, and every returned row carries the same figures.
     */
    @Override
    public List findQuarterlySOA(ReportFilterVO reportFilterVO, int start, int recordSize, final APXCTXT apxCtxt) {

        log.debug("-> findQuarterlySOA()");
        cedentDetails(reportFilterVO);
        List soaList = new ArrayList(); //Final Result is stored here
        BigDecimal singReValueA = Utils.ZERO_DECIMAL;
        BigDecimal singReValueC = Utils.ZERO_DECIMAL;
        // Queries run after this line read the year from the filter, so it must be copied from the
        // underwriting year before any findRow or findAll call.
        reportFilterVO.setYear(String.valueOf((((SGReportFilterVO) reportFilterVO).getUwYear())));//To set Accounting Year 

        SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
        soaList = findAll("FICUW_SG_Master.select_singRe_quarterly_soa", reportFilterVO, start, recordSize);
        String businessCode = (String) findRow("FICUW_SG_Master.select_singRe_businesscode", reportFilterVO);
        // Runs the list statement as a single-row query only to read the share percentages used
        // for columns A and D. The variable is then reused as the loop row, so these percentages
        // are not kept past the loop.
        singReVO = (SGSingReReportRegisterVO) findRow("FICUW_SG_Master.select_singRe_quarterly_soa", reportFilterVO);
        //Column A
        BigDecimal ValueA = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_a", reportFilterVO);
        if (ValueA == null) {
            ValueA = Utils.ZERO_DECIMAL;
        } else {
            // Column A is the gross premium scaled by the percentage share. For example, a share
            // of 25 on 4000 gives 0.25 * 4000 = 1000. Dividing by 100 always terminates, so
            // BigDecimal raises no rounding error here. When the query returns null, A stays zero.
            singReValueA = (singReVO.getPercShareGrssPrems().divide(new BigDecimal(100))).multiply(ValueA);
        }
        //Column C
        BigDecimal initialValueC = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_c", reportFilterVO);
        // Column C is the outward commission plus the agent commission. A null from either query
        // counts as zero, so C is never null.
        BigDecimal agentComm = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_agentComm_quarterly_c", reportFilterVO);
        if (initialValueC == null) {
            initialValueC = Utils.ZERO_DECIMAL;
        }
        if (agentComm == null) {
            agentComm = Utils.ZERO_DECIMAL;
        }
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
        // Paid losses are made positive so that they are always subtracted in the balance,
        // whatever sign the query returns.
        PaidLossesE = PaidLossesE.abs();
        log.debug("->Paid Losses" + PaidLossesE);
        //Column G
        BigDecimal OutstandingLosses = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_ol", reportFilterVO);
        if (OutstandingLosses == null) {
            OutstandingLosses = Utils.ZERO_DECIMAL;
        }
        //Column D
        BigDecimal reInsuranceComm = singReVO.getPercShareOrgnlAcqnCost();
        // Column D applies the reinsurance commission percentage to the premium net of
        // commissions. For example, 10 on (1000 - 200) gives 0.10 * 800 = 80. This relies on
        // singReValueA and singReValueC, so it must come after both are set.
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
        // Every row gets the same aggregates, business code and cedent details; only the query's
        // own columns differ per row.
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

    /**
     * Builds the paid loss bordereau. The base paid amount is fetched once and copied onto every
     * row.
     */
    @Override
    public List findPaidLB(ReportFilterVO reportFilterVO, int start, int recordSize, final APXCTXT apxCtxt) {
        // Fills the address, company and contact fields on the filter that the row loop copies
        // later.
        cedentDetails(reportFilterVO);
        log.debug("-> findPaidLB()");

        List paidLBList = new ArrayList();
        SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
        String businessCode = (String) findRow("FICUW_SG_Master.select_singRe_businesscode", reportFilterVO);
        BigDecimal ValueA = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
        // A missing total is shown as zero rather than null.
        if (ValueA == null) {
            ValueA = Utils.ZERO_DECIMAL;
        }
        // The row query runs before the quarter is converted below, so it still sees the Q form.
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

    /**
     * Builds the outstanding loss bordereau in the same way as findPaidLB, using the outstanding
     * amount as the base.
     */
    @Override
    public List findOutstandingLB(ReportFilterVO reportFilterVO, int start, int recordSize, final APXCTXT apxCtxt) {

        log.debug("-> findOutstandingLB()");
        cedentDetails(reportFilterVO);
        List osLBList = new ArrayList();
        SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
        String businessCode = (String) findRow("FICUW_SG_Master.select_singRe_businesscode", reportFilterVO);
        // Unlike the paid version, a null total is stored on the rows as is.
        BigDecimal ValueA = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
        // The row query runs before the quarter conversion below.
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

    /**
     * Builds the marine report. It reads the outstanding amount for the current period and for the
     * same quarter in each of the four prior underwriting years.
     */
    @Override
    public List findQuarterlyMarineHull(ReportFilterVO reportFilterVO, int start, int recordSize, final APXCTXT apxCtxt) {
        log.debug("-> findQuarterlyMarineHull()");
        cedentDetails(reportFilterVO);
        List marineList = new ArrayList();
        // Runs with whatever extraction period the caller set, before the loop below overwrites
        // it.
        BigDecimal valueA = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
        if (valueA == null) {
            valueA = Utils.ZERO_DECIMAL;
        }
        // Each prior-year lookup overwrites the extraction period on the shared filter. The steps
        // must stay in this order, because every query reads the period set just above it.
        int uwYear1 = ((SGReportFilterVO) reportFilterVO).getUwYear() - 1;
        // getQuarterStartDate reads the quarter in its Q form. For that reason this method
        // converts the quarter on each row rather than on the filter.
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
        // By this point the filter's period is the one for four years back, and the row query runs
        // with that period.
        marineList = findAll("FICUW_SG_Master.select_marinecargo_plb", reportFilterVO, start, recordSize);
        for (Iterator iter = marineList.iterator(); iter.hasNext();) {
            SGSingReReportRegisterVO singReVO = (SGSingReReportRegisterVO) iter.next();
            //To Set value of Quarter for display in Report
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
            singReVO.setValueShareAuwYear1(ValueShareAuwYear1);
            singReVO.setValueShareAuwYear2(ValueShareAuwYear2);
            singReVO.setValueShareAuwYear3(ValueShareAuwYear3);
            singReVO.setValueShareAuwYear4(ValueShareAuwYear4);
            // The prior years are stored as text next to their amounts, so the report can label
            // each column. For example, an underwriting year of 2020 gives 2019, 2018, 2017 and
            // 2016.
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
}
